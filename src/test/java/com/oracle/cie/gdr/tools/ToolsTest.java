/*
 * Runs the dependency analyzer, the meta-data validator, the component archive splitter and the
 * size analyzer against a fresh test ship home. Each test builds its own ship home under the temp
 * folder.
 */
package com.oracle.cie.gdr.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.TestRepository;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.utils.ComponentArchiveSplitter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The repository tools run on the test ship home and an installed home.
 */
class ToolsTest
{
  @TempDir
  Path tmp;

  private File stage() throws Exception
  {
    return new File(TestRepository.makeShipHome(tmp.resolve("ship").toFile()), "Disk1/stage");
  }

  @Test
  void dependencyAnalyzerFollowsRequires() throws Exception
  {
    FeatureSetDependencyAnalyzer analyzer = new FeatureSetDependencyAnalyzer(stage(), TestRepository.DIST, TestRepository.V);
    FeatureSet ext = analyzer.getFeatureSet("demo.ext", "1.0");
    List<FeatureSet> deps = analyzer.getFeatureSetDependencies(ext);
    // The last dependency of demo.ext is demo.fs, its one requires entry. Conversely, demo.ext is
    // the first dependant of demo.fs.
    assertEquals("demo.fs", deps.get(deps.size() - 1).getName());
    assertEquals(ext, analyzer.getFeatureSetDependants(analyzer.getFeatureSet("demo.fs", "1.0")).get(0));
  }

  @Test
  void validatorPassesAndReportsBrokenFeatureSet() throws Exception
  {
    File stage = stage();
    GdrMetaDataValidator validator = new GdrMetaDataValidator(stage);
    validator.validate();
    assertTrue(validator.getFailedDistributions().isEmpty());
    assertTrue(validator.getFailedFeatures().isEmpty());

    // Overwrites one feature set with cut-off XML. A new validator is built for the second run,
    // which must report exactly that one feature set.
    TestRepository.write(new File(stage, "featuresets/demo.ext_1.0.xml"), "<feature-set-def");
    validator = new GdrMetaDataValidator(stage);
    validator.validate();
    assertTrue(validator.hasFailure());
    assertEquals(1, validator.getFailedFeatures().size());
  }

  @Test
  void splitterMakesComponentArchive() throws Exception
  {
    File out = tmp.resolve("split").toFile();
    new ComponentArchiveSplitter(stage(), out).split();
    // The archive is named component-version.carb, and its entries keep the
    // nginstall/stage/Components prefix.
    File carb = new File(out, "demo.core-1.0.carb");
    try (JarFile jar = new JarFile(carb))
    {
      assertNotNull(jar.getEntry("nginstall/stage/Components/demo.core/1.0/compDef.xml"));
      assertNotNull(jar.getEntry("nginstall/stage/Components/demo.core/1.0/DataFiles/filegroup1.jar"));
    }
  }

  @Test
  void sizeAnalyzerSumsComponentTargets() throws Exception
  {
    File home = tmp.resolve("home").toFile();
    // The ship home is two levels above Disk1/stage.
    File ship = stage().getParentFile().getParentFile();
    TestRepository.install(ship, home);
    // System.out is swapped to capture the report and restored in finally, even if analyse throws.
    PrintStream out = System.out;
    ByteArrayOutputStream report = new ByteArrayOutputStream();
    System.setOut(new PrintStream(report, true, "UTF-8"));
    try
    {
      new InstallationSizeAnalyzer(home).analyse();
    }
    finally
    {
      System.setOut(out);
    }
    String text = report.toString("UTF-8");
    // 10B matches the sizes declared in compDef.xml (5 + 5), not the bytes actually written
    // ("run\n" is 4 and "core\n" is 5). The report must also not list run.sh.
    assertTrue(text.contains("Calculated Size: 10B"), text);
    assertFalse(text.contains("run.sh"), text);
  }
}
