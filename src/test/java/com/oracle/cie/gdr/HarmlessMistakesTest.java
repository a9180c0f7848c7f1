/*
 * Points three entry points at an empty temporary directory, or at a missing folder inside it.
 * Each case checks both the exception type and the wording reported, so changing any of those
 * messages fails this test.
 */
package com.oracle.cie.gdr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.tools.FeatureSetDependencyAnalyzer;
import com.oracle.cie.gdr.tools.InstallationSizeAnalyzer;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A home without a registry, a missing home and an unknown distribution are refused with the
 * code's own messages.
 */
class HarmlessMistakesTest
{
  @TempDir
  Path tmp;

  @Test
  void toolsRefuseMissingHomesAndDistributions() throws Exception
  {
    // The directory exists but holds no inventory.
    File empty = tmp.resolve("empty").toFile();
    empty.mkdirs();
    InventoryException noRegistry = assertThrows(InventoryException.class, () -> InventoryFactory.getOracleHomeInventory(empty));
    assertTrue(noRegistry.getMessage().contains("inventory is invalid or does not exist"), noRegistry.getMessage());

    Exception noHome = assertThrows(Exception.class, () -> new InstallationSizeAnalyzer(new File(empty, "missing")).analyse());
    assertTrue(noHome.getMessage().startsWith("OracleHome provided did not exist"), noHome.getMessage());

    // The missing file is looked for under distributions as name_version.xml, and the message
    // quotes the absolute home path in brackets.
    FileNotFoundException noDist = assertThrows(FileNotFoundException.class,
        () -> new FeatureSetDependencyAnalyzer(empty, "Nothing", "1.0"));
    assertEquals("Unable to locate distributions/Nothing_1.0.xml under [" + empty.getAbsolutePath() + "]", noDist.getMessage());
  }
}
