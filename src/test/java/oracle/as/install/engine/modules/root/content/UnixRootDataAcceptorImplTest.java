/*
 * Points the root file location property at a fresh folder whose name ends in a percent sign. It
 * then gets the acceptor, gives it one script line and checks that the line appears in
 * oracleRoot.sh in that folder.
 */
package oracle.as.install.engine.modules.root.content;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The root script goes into the folder that the root file property names.
 */
public class UnixRootDataAcceptorImplTest
{
  /**
   * The test sets this system property before getInstance.
   */
  private static final String ROOT_FILE_LOC = "oracle.as.install.engine.modules.root.file.loc";

  @Test
  public void writesTheRootScriptIntoAFolderEndingInAPercentSign(@TempDir Path dir) throws Exception
  {
    // The trailing % is the case under test: the folder path must be used literally.
    Path folder = Files.createDirectory(dir.resolve("root%"));
    System.setProperty(ROOT_FILE_LOC, folder.toString());
    try
    {
      // The timeout turns a getInstance that never returns into a failure.
      UnixRootDataAcceptorImpl acceptor =
        assertTimeoutPreemptively(Duration.ofSeconds(10), UnixRootDataAcceptorImpl::getInstance);
      acceptor.accept("echo done\n");
      // The script file is read only after dispose, once the acceptor is done with it.
      acceptor.dispose();

      String script = new String(Files.readAllBytes(folder.resolve("oracleRoot.sh")));
      assertTrue(script.contains("echo done"), script);
    }
    finally
    {
      // Cleared in finally so the folder setting does not carry into other tests in the same JVM.
      System.clearProperty(ROOT_FILE_LOC);
    }
  }
}
