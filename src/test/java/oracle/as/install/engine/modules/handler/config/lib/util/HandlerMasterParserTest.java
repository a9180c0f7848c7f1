/*
 * Builds a bootstrap folder whose ext/jlib holds the install.properties test resource and a
 * shiphome.jar that carries handlerLib.xml, then points BOOTSTRAP_DIR at that folder. The test
 * parses the master file and checks that a library listed inside the oui block is marked as OUI.
 * It also checks that a library listed after the block is still read, with its conf file and not
 * marked as OUI.
 */
package oracle.as.install.engine.modules.handler.config.lib.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import oracle.as.install.engine.modules.handler.config.lib.AllHandlerLibraries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The master file of the handler libraries, read from the shiphome jar of a bootstrap folder.
 */
public class HandlerMasterParserTest
{
  @TempDir
  static Path s_tmp;

  @BeforeAll
  public static void bootstrap() throws Exception
  {
    Path ext = Files.createDirectories(s_tmp.resolve("ext/jlib"));
    // The resource must be on the test class path; otherwise in is null and Files.copy fails.
    try (InputStream in = HandlerMasterParserTest.class.getClassLoader().getResourceAsStream("ext/jlib/install.properties"))
    {
      Files.copy(in, ext.resolve("install.properties"));
    }
    // try-with-resources closes the jar, which writes its central directory before the parser
    // reads it.
    try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(ext.resolve("shiphome.jar").toFile())))
    {
      jar.putNextEntry(new ZipEntry("oracle/config/handlerLib.xml"));
      jar.write(("<handlerLib>\n"
                 + "  <oui>\n"
                 + "    <library name=\"ouiQueries\" file=\"ouiQueries.xml\" jar=\"\"/>\n"
                 + "  </oui>\n"
                 + "  <library name=\"genericQueries\" file=\"genericQueries.xml\" jar=\"\"/>\n"
                 + "</handlerLib>\n").getBytes(StandardCharsets.UTF_8));
    }
    // A system property, so it stays set for the rest of the JVM.
    System.setProperty("BOOTSTRAP_DIR", s_tmp.toString());
  }

  @Test
  public void librariesAfterAnOuiBlockAreRead() throws Exception
  {
    HandlerMasterParser parser = new HandlerMasterParser();
    // The path is the jar entry written above, given with a leading slash.
    parser.parse("/oracle/config/handlerLib.xml");
    AllHandlerLibraries libraries = parser.getData();
    assertTrue(libraries.getLibraryInfo("ouiQueries").isOUILib());
    assertEquals("genericQueries.xml", libraries.getLibraryInfo("genericQueries").getConfFile());
    assertFalse(libraries.getLibraryInfo("genericQueries").isOUILib());
  }
}
