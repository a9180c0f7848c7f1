/*
 * Checks that an InstallManager made for a home passes notifyLog on to the ProgressListener it was
 * given. A proxy records each call as the method name plus its second argument.
 */
package oracle.as.install.engine.modules.install.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The install manager passes the installer's events to the listener it was given.
 */
public class InstallManagerTest
{
  @Test
  public void aManagerMadeForAHomeTellsItsListener()
  {
    List<String> calls = new ArrayList<String>();
    ProgressListener listener = (ProgressListener)Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] { ProgressListener.class }, (proxy, method, args) -> {
          calls.add(method.getName() + " " + args[1]);
          // Returning null suits void listener methods.
          return null;
        });

    new InstallManager("/oh", listener).notifyLog(1, "copying");

    // notifyLog(1, "copying") arrives as onLog with "copying" as its second argument.
    assertEquals("[onLog copying]", calls.toString());
  }
}
