// Stand-in for the diagnostic logging library's configuration class, which java.util.logging loads by name (java.util.logging.config.class).
package oracle.core.ojdl.logging;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.logging.LogManager;

/**
 * Configures java.util.logging when LogManager reads its configuration: records of all loggers
 * go, in ODL text form, to the installer's log file named by the system properties
 * oracle.install.engine.log.dir and oracle.install.engine.log.file (appended to). Without them
 * the JDK's default configuration is read.
 */
public class LoggingConfiguration
{
  public LoggingConfiguration() throws IOException
  {
    String sDir = System.getProperty("oracle.install.engine.log.dir");
    String sFile = System.getProperty("oracle.install.engine.log.file");
    InputStream in;
    if (sDir == null || sFile == null)
    {
      in = Files.newInputStream(Paths.get(System.getProperty("java.home"), "conf", "logging.properties"));
    }
    else
    {
      File log = new File(sDir, sFile);
      log.getParentFile().mkdirs();
      String pattern = log.getPath().replace(File.separatorChar, '/').replace("%", "%%");
      String props = "handlers=java.util.logging.FileHandler\n"
                     + ".level=INFO\n"
                     + "java.util.logging.FileHandler.pattern=" + pattern.replace("\\", "\\\\") + "\n"
                     + "java.util.logging.FileHandler.append=true\n"
                     + "java.util.logging.FileHandler.level=ALL\n"
                     + "java.util.logging.FileHandler.encoding=UTF-8\n"
                     + "java.util.logging.FileHandler.formatter=" + ODLTextFormatter.class.getName() + "\n";
      in = new ByteArrayInputStream(props.getBytes(StandardCharsets.UTF_8));
    }
    try
    {
      LogManager.getLogManager().readConfiguration(in);
    }
    finally
    {
      in.close();
    }
  }
}
