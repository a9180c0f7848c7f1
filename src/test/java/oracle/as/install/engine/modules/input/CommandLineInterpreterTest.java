/*
 * Checks that CommandLineInterpreter keeps parsing after -nocheckForUpdates, so that both it and
 * the -restart after it set their system properties. One operation, GUIInstall, is registered and
 * marked as the default.
 */
package oracle.as.install.engine.modules.input;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.logging.Logger;

import oracle.as.install.engine.config.xml.EngineOperation;
import oracle.as.install.engine.config.xml.EngineOperations;

import org.junit.jupiter.api.Test;

public class CommandLineInterpreterTest
{
  @Test
  public void optionAfterNocheckForUpdatesIsParsed() throws Exception
  {
    EngineOperations operations = new EngineOperations();
    EngineOperation install = new EngineOperation();
    install.setID("GUIInstall");
    install.setCommandLineParams("i;install");
    install.setDefault(true);
    operations.getEngineOperation().add(install);
    CommandLineInterpreter interpreter =
      new CommandLineInterpreter(new String[] { "-nocheckForUpdates", "-restart" }, operations, null);
    interpreter.setLogger(Logger.getLogger("test"));
    interpreter.parse();
    // These are JVM-wide system properties, and they stay set after the test ends.
    assertEquals("true", System.getProperty("oracle.install.skip.software.updates"));
    assertEquals("true", System.getProperty("oracle.install.engine.restart.mode"));
  }
}
