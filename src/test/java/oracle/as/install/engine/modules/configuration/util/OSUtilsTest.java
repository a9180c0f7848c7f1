package oracle.as.install.engine.modules.configuration.util;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class OSUtilsTest
{
  @Test
  public void aCommandThatCannotRunFailsTheCaller()
  {
    // This machine has no command.com, which the environment of Windows 95 is read with; the
    // first read, with the real name, readies process launching for this machine.
    OSUtils.getEnvVars();
    String os = System.getProperty("os.name");
    System.setProperty("os.name", "Windows 95");
    try {
      assertThrows(RuntimeException.class, () -> OSUtils.getEnvVars());
    } finally {
      System.setProperty("os.name", os);
    }
  }
}
