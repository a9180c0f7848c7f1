/*
 * Writes a ConfigTools object, with only its entry point set, through XMLResultWriter, and checks
 * that the file written holds its element with that entry point.
 */
package oracle.as.install.engine.modules.configuration.standard;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.as.install.engine.modules.configuration.xml.ConfigTools;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The result file of a configuration run.
 */
public class XMLResultWriterTest
{
  @TempDir
  Path m_tmp;

  @Test
  public void writesTheConfigurationToTheResultFile() throws Exception
  {
    File result = m_tmp.resolve("configResult.xml").toFile();
    ConfigTools config = new ConfigTools();
    config.setEntryPoint("Configuration");
    // The writer gets the result path here and the same file as a URL in writeResult.
    XMLResultWriter writer = new XMLResultWriter(result.getPath());
    writer.setConfigObject(config);
    writer.writeResult(result.toURI().toURL());
    assertTrue(Files.readString(result.toPath()).contains("<ConfigTools entryPoint=\"Configuration\""));
  }
}
