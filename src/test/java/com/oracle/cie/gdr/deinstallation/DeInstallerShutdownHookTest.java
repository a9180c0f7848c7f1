/*
 * Checks in a child JVM that the deinstaller shutdown hook removes what was registered with it
 * once that JVM exits. The test launches this class's main with a file and a directory tree,
 * expects exit code 0, then checks that both are gone.
 */
package com.oracle.cie.gdr.deinstallation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Files and forced directories handed to the hook are gone once the process that registered them
 * exits.
 */
class DeInstallerShutdownHookTest
{
  @TempDir
  Path tmp;

  /**
   * The process under test: registers a file and a forced directory, then exits.
   */
  public static void main(String[] args)
  {
    // The plain file uses the one-argument add and the directory uses the forced form. main
    // returns at once, so the hook runs on normal JVM exit.
    DeInstallerShutdownHook.add(new File(args[0]));
    DeInstallerShutdownHook.add(new File(args[1]), true);
  }

  private static String location(Class<?> cls) throws Exception
  {
    return new File(cls.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
  }

  @Test
  void hookDeletesFilesAndForcedDirectoriesAtExit() throws Exception
  {
    File file = Files.createFile(tmp.resolve("left.txt")).toFile();
    File dir = tmp.resolve("expanded").toFile();
    new File(dir, "sub").mkdirs();
    Files.createFile(dir.toPath().resolve("sub/x.txt"));
    // The child's class path is built from the code sources of the test class and the hook class.
    String cp = location(DeInstallerShutdownHookTest.class) + File.pathSeparator + location(DeInstallerShutdownHook.class);
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", cp,
        DeInstallerShutdownHookTest.class.getName(), file.getPath(), dir.getPath())
        .inheritIO().start();
    assertEquals(0, p.waitFor());
    assertFalse(file.exists());
    // The directory holds a nested file, so the sub folder vanishing shows a non-empty tree was
    // removed.
    assertFalse(new File(dir, "sub").exists());
  }
}
