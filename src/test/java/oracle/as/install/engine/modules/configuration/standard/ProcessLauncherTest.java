/*
 * Checks that a ProcessLauncher passes the action's params as arguments in the order they were
 * added. It does so by running echo and comparing the captured output. The tracker's
 * initializeAction readies the launcher before init and doExecute are called.
 */
package oracle.as.install.engine.modules.configuration.standard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Properties;

import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.configuration.xml.Aggregate;
import oracle.as.install.engine.modules.configuration.xml.Param;

import org.junit.jupiter.api.Test;

public class ProcessLauncherTest
{
  @Test
  public void passesTheArgumentsInTheOrderOfTheParams() throws Exception
  {
    ProcessLauncher launcher = new ProcessLauncher()
    {
      // echo prints its arguments separated by single spaces, which makes their order visible in
      // the output.
      public String getShellCommand() { return "echo"; }
    };
    Action action = new Action();
    action.setID("copy");
    Properties properties = new Properties();
    for (String id : new String[] { "source", "target", "mode", "owner" }) {
      Param param = new Param();
      param.setID(id);
      param.setValue(id + "Value");
      action.getParam().add(param);
      // The same ids and values go into the properties handed to init.
      properties.setProperty(id, id + "Value");
    }
    launcher.setMetaData(action);
    new StandardConfigurationTracker(new Aggregate(), null).initializeAction(launcher);

    launcher.init(properties);
    launcher.doExecute();

    // Four params give four space-separated words, with source first and owner last.
    assertEquals("sourceValue targetValue modeValue ownerValue", launcher.getProcessOutput());
  }
}
