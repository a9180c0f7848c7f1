/*
 * Installs the test repository, then patches the installed component definition and a feature set,
 * and checks that the library generator regenerates and rolls back under a patch id. The
 * Class-Path of the library jar's manifest shows which definition is in effect. Each rollback is
 * checked by comparing the installed file with the text read before patching.
 */
package com.oracle.cie.gdr.external.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.TestRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A patched component definition changes the library entries: the library is regenerated from it,
 * and the rollback brings back the installed definition and its library; a patched feature set is
 * brought back the same way.
 */
class LibraryGeneratorImplTest
{
  @TempDir
  Path tmp;

  /**
   * Reads the Class-Path attribute from the main section of the jar's manifest.
   */
  private static String classPath(File jar) throws Exception
  {
    try (JarFile jf = new JarFile(jar))
    {
      return jf.getManifest().getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
    }
  }

  @Test
  void regenerationAndRollback() throws Exception
  {
    File home = tmp.resolve("home").toFile();
    TestRepository.install(TestRepository.makeShipHome(tmp.resolve("ship").toFile()), home);
    File jar = new File(home, TestRepository.LIBRARY_JAR);
    File installed = new File(home, "inventory/Components/demo.core/1.0/compDef.xml");
    String original = new String(Files.readAllBytes(installed.toPath()), StandardCharsets.UTF_8);
    // After install, the library's one entry is lib/core.txt.
    assertTrue(classPath(jar).endsWith("lib/core.txt"), classPath(jar));

    // Both the single- and double-quoted forms of the entry are swapped for bin/run.sh, which
    // covers either quoting in the installed XML. The patched copy lives under home/patch.
    TestRepository.write(new File(home, "patch/compDef.xml"), original.replace("lib/core.txt'", "bin/run.sh'")
        .replace("\"lib/core.txt\"", "\"bin/run.sh\""));
    // Modified files are given relative to the home directory.
    List<File> modified = Collections.singletonList(new File("patch/compDef.xml"));
    LibraryGeneratorImpl generator = new LibraryGeneratorImpl(home);
    assertEquals(Collections.singleton(jar), generator.queryLibraries(Collections.singletonList(new File("demo/lib/core.txt"))));
    // p1 is the patch id that the rollback below names.
    assertTrue(generator.regenerateLibrary(modified, "p1"));
    assertTrue(classPath(jar).endsWith("bin/run.sh"), classPath(jar));

    // Rolling back p1 must restore both the installed compDef.xml text and the original Class-Path
    // entry.
    assertTrue(generator.rollbackLibraries("p1"));
    assertEquals(original, new String(Files.readAllBytes(installed.toPath()), StandardCharsets.UTF_8));
    assertTrue(classPath(jar).endsWith("lib/core.txt"), classPath(jar));

    File featureSet = new File(home, "inventory/featuresets/demo.fs_1.0.xml");
    String installedSet = new String(Files.readAllBytes(featureSet.toPath()), StandardCharsets.UTF_8);
    // The feature set patch sits under tempInventory with the same relative path as its installed
    // file, and after regeneration the inventory copy carries the patched text.
    TestRepository.write(new File(home, "tempInventory/featuresets/demo.fs_1.0.xml"),
        installedSet.replaceFirst("version=\"1.0\">", "version=\"1.0\" description=\"patched\">"));
    assertTrue(generator.regenerateLibrary(Collections.singletonList(new File("tempInventory/featuresets/demo.fs_1.0.xml")), "p2"));
    assertTrue(new String(Files.readAllBytes(featureSet.toPath()), StandardCharsets.UTF_8).contains("patched"));
    assertTrue(generator.rollbackLibraries("p2"));
    assertEquals(installedSet, new String(Files.readAllBytes(featureSet.toPath()), StandardCharsets.UTF_8));
  }
}
