/*
 * Checks that ConfigAction.fail throws IllegalStateException and that, along the way, the
 * tracker's listeners get a log event with the message and cause, then a completion event with
 * false. A dynamic proxy stands in for the EventListener and records each call as the method name
 * plus its second argument. The tracker first initializes the action, and the action then
 * registers the tracker as its listener.
 */
package oracle.as.install.engine.modules.configuration.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.core.IConfigurationTracker;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.configuration.xml.Aggregate;

import org.junit.jupiter.api.Test;

/**
 * An action that fails reports through the tracker that its manager sets up for it.
 */
public class FailCommandTest
{
  @Test
  public void aFailedActionTellsTheTrackerWhy()
  {
    List<String> events = new ArrayList<String>();
    StandardConfigurationTracker tracker = new StandardConfigurationTracker(new Aggregate(), null);
    tracker.addListener((IConfigurationTracker.EventListener)Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { IConfigurationTracker.EventListener.class },
        (proxy, method, args) -> events.add(method.getName() + " " + args[1])));
    ConfigAction action = new ConfigAction()
    {
      public void init(Properties props) {}
      public void doExecute() {}
    };
    Action metaData = new Action();
    metaData.setID("createDomain");
    action.setMetaData(metaData);
    tracker.initializeAction(action);
    action.registerListener(tracker);

    assertThrows(IllegalStateException.class, () -> action.fail("disk full", new IOException("no space left")));
    // The log text joins the message and the exception's toString with a colon, giving "disk full:
    // java.io.IOException: no space left".
    assertEquals(List.of("onLog disk full: java.io.IOException: no space left", "onConfigActionComplete false"), events);
  }
}
