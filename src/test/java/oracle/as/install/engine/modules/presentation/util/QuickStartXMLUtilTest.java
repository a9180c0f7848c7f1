/*
 * Checks that a quick-start command whose executable uses %BOOTSTRAP_DIR% still runs when that
 * folder's path holds a space. A QuickStart with one selected task that carries a UNIX command is
 * shown on a throwaway panel and then invoked. The test then waits for the file the command
 * creates. BOOTSTRAP_DIR is saved first and put back in finally.
 */
package oracle.as.install.engine.modules.presentation.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JPanel;

import oracle.as.install.engine.modules.presentation.config.quickstart.xml.Command;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.Platform;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.PlatformType;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.QuickStart;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.SimpleTaskList;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.Task;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class QuickStartXMLUtilTest
{
  @TempDir
  Path tmp;

  @Test
  public void runsCommandWithBootstrapPathHoldingASpace() throws Exception
  {
    // The space in "boot dir" is the case under test.
    File bootstrap = tmp.resolve("boot dir").toFile();
    bootstrap.mkdir();
    String old = System.getProperty("BOOTSTRAP_DIR");
    System.setProperty("BOOTSTRAP_DIR", bootstrap.getPath());
    try {
      Command command = new Command();
      // Once %BOOTSTRAP_DIR% is replaced by the path, touch creates an empty file named done in
      // that folder.
      command.setExecutable("touch %BOOTSTRAP_DIR%/done");
      Platform platform = new Platform();
      platform.setType(PlatformType.UNIX);
      command.getPlatform().add(platform);
      Task task = new Task();
      task.setResource("Run");
      task.setSelected(true);
      task.getCommand().add(command);
      QuickStart quickStart = new QuickStart();
      quickStart.getSimpleTaskList().add(new SimpleTaskList());
      quickStart.getSimpleTaskList().get(0).getTask().add(task);

      // Shown first with the task list; invokeQuickStartCommands then runs the selected task's
      // command.
      QuickStartXMLUtil.getInstance().showQuickStartOptions(quickStart, new JPanel());
      QuickStartXMLUtil.getInstance().invokeQuickStartCommands();

      File done = new File(bootstrap, "done");
      // The command may finish after invoke returns, so the test polls up to 100 times at 50 ms,
      // which is about five seconds.
      for (int i = 0; i < 100 && !done.exists(); i++)
        Thread.sleep(50);
      assertTrue(done.exists());
    } finally {
      if (old == null) System.clearProperty("BOOTSTRAP_DIR"); else System.setProperty("BOOTSTRAP_DIR", old);
    }
  }
}
