/*
 * Writes a small response file as UTF-8 with a non-ASCII character in a path value, then checks
 * that the reader's text still holds that value unchanged.
 */
package oracle.as.install.engine.modules.response.action;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A response file is read whole, accented values included.
 */
public class ResponseFileReaderTest
{
  @Test
  public void readsAResponseFileWithAnAccentedHomePath(@TempDir Path dir) throws Exception
  {
    Path rsp = dir.resolve("r.rsp");
    // The encoding is explicit, so é is stored as two bytes that only a UTF-8 decode turns back
    // into one character.
    Files.write(rsp, ("[ENGINE]\nResponse File Version=1.0.0.0.0\n[GENERIC]\n"
                      + "ORACLE_HOME=/home/jos\u00e9/oh\n").getBytes(StandardCharsets.UTF_8));

    String text = new INIFileReader(rsp.toString()).readResponseFile();

    assertTrue(text.contains("ORACLE_HOME=/home/jos\u00e9/oh"), text);
  }
}
