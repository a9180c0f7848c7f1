/*
 * Runs whole install and deinstall cycles on homes built in JUnit temporary folders, using the
 * TestRepository helper to stage a ship home and drive the installer. After each step, the tests
 * check files on disk, the per-component reference counter and what the inventory API reports.
 * Further cases cover two distributions sharing one component, a counter file with unreadable
 * content, and a stray text file among patch records. The remaining cases cover the console, CSV
 * and XML output of the dump tool, and installing and removing a single component archive.
 */
package com.oracle.cie.gdr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.deinstallation.ComponentArchiveDeInstaller;
import com.oracle.cie.gdr.deinstallation.DeInstallationSession;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.external.OracleHomeInventory;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.installation.ComponentArchiveInstallationSession;
import com.oracle.cie.gdr.installation.ComponentArchiveInstaller;
import com.oracle.cie.gdr.installation.ReferenceCounter;
import com.oracle.cie.gdr.tools.InventoryDump;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Installs the test distribution into a home, reads the home through the inventory API and the
 * dump tool, and removes it again.
 */
class RepositoryJobsTest
{
  @TempDir
  Path tmp;

  @Test
  void distributionInstallInventoryAndDeinstall() throws Exception
  {
    // makeShipHome stages the distribution under ship, and install fills home and returns it.
    File ship = TestRepository.makeShipHome(tmp.resolve("ship").toFile());
    File home = TestRepository.install(ship, tmp.resolve("home").toFile());
    assertTrue(new File(home, TestRepository.LIBRARY_JAR).isFile());
    assertEquals("run\n", new String(Files.readAllBytes(new File(home, "demo/bin/run.sh").toPath()), StandardCharsets.UTF_8));
    // One installed distribution holds one reference on the component. Each counter taken in these
    // tests is released before the home is used again.
    ReferenceCounter counter = ReferenceCounter.getReferenceCounter(home, ReferenceCounter.RefType.components, TestRepository.COMP, TestRepository.V);
    assertEquals(1, counter.getRefCount());
    ReferenceCounter.releaseReferenceCounter(counter);

    OracleHomeInventory inventory = InventoryFactory.getOracleHomeInventory(home);
    assertTrue(inventory.isDistributionInstalled(TestRepository.DIST, TestRepository.V));
    assertTrue(inventory.isFeatureSetinstalled(TestRepository.FS, TestRepository.V));
    assertEquals(TestRepository.COMP, inventory.getInstalledComponents().iterator().next().getName());
    assertTrue(inventory.getInstalledPatches().isEmpty());

    TestRepository.uninstall(home);
    assertFalse(new File(home, "demo/bin/run.sh").exists());
    // Removing the only distribution deletes its files and the registry too.
    assertFalse(new File(home, "inventory/registry.xml").exists());
  }

  @Test
  void sharedComponentIsKeptUntilItsLastDistributionGoes() throws Exception
  {
    File home = tmp.resolve("home").toFile();
    TestRepository.install(TestRepository.makeShipHome(tmp.resolve("ship").toFile()), home);
    // A second ship home under another distribution name installs the same component into the same
    // home, raising its count to 2.
    TestRepository.install(TestRepository.makeShipHome(tmp.resolve("ship2").toFile(), "Other Dist"), home);
    ReferenceCounter counter = ReferenceCounter.getReferenceCounter(home, ReferenceCounter.RefType.components, TestRepository.COMP, TestRepository.V);
    assertEquals(2, counter.getRefCount());
    ReferenceCounter.releaseReferenceCounter(counter);

    // The one-argument uninstall removes the test distribution. The shared files stay while Other
    // Dist is still installed.
    TestRepository.uninstall(home);
    assertTrue(new File(home, "demo/bin/run.sh").isFile());
    assertTrue(new File(home, TestRepository.LIBRARY_JAR).isFile());
    OracleHomeInventory inventory = InventoryFactory.getOracleHomeInventory(home);
    inventory.refresh();
    assertFalse(inventory.isDistributionInstalled(TestRepository.DIST, TestRepository.V));
    assertTrue(inventory.isDistributionInstalled("Other Dist", TestRepository.V));

    // Once the last distribution holding the component goes, its files go too.
    TestRepository.uninstall(home, "Other Dist");
    assertFalse(new File(home, "demo/bin/run.sh").exists());
  }

  @Test
  void counterWithUnreadableCountIsFreedAgain() throws Exception
  {
    File home = tmp.resolve("home").toFile();
    // The path comes from the counter's own directory and file-name methods, so the content
    // written there is what the lookup reads.
    File file = new File(ReferenceCounter.getReferenceCountDirectory(home, ReferenceCounter.RefType.components),
        ReferenceCounter.getReferenceCountFileName(TestRepository.COMP, TestRepository.V, null));
    // Non-numeric content makes the four-argument lookup throw GdrException.
    TestRepository.write(file, "x");
    assertThrows(GdrException.class,
        () -> ReferenceCounter.getReferenceCounter(home, ReferenceCounter.RefType.components, TestRepository.COMP, TestRepository.V));

    TestRepository.write(file, "2");
    // The six-argument form, given null and false, succeeds on the same file once it holds 2 and
    // reports exactly that value.
    ReferenceCounter counter = ReferenceCounter.getReferenceCounter(home, ReferenceCounter.RefType.components,
        TestRepository.COMP, TestRepository.V, null, false);
    assertNotNull(counter);
    assertEquals(2, counter.getRefCount());
    ReferenceCounter.releaseReferenceCounter(counter);
  }

  @Test
  void inventoryReadsPastNonXmlFilesAmongPatches() throws Exception
  {
    File home = TestRepository.install(TestRepository.makeShipHome(tmp.resolve("ship").toFile()), tmp.resolve("home").toFile());
    // A text file among the patch records neither stops the inventory from loading nor counts as a
    // patch.
    TestRepository.write(new File(home, "inventory/patches/README.txt"), "notes\n");
    OracleHomeInventory inventory = InventoryFactory.getOracleHomeInventory(home);
    assertTrue(inventory.isDistributionInstalled(TestRepository.DIST, TestRepository.V));
    assertTrue(inventory.getInstalledPatches().isEmpty());
  }

  @Test
  void inventoryDumpWritesConsoleCsvAndXml() throws Exception
  {
    File home = TestRepository.install(TestRepository.makeShipHome(tmp.resolve("ship").toFile()), tmp.resolve("home").toFile());
    File csv = tmp.resolve("inv.csv").toFile();
    File xml = tmp.resolve("inv.xml").toFile();
    // System.out is swapped for a UTF-8 buffer for the console run and restored in finally, even
    // if main throws.
    PrintStream out = System.out;
    ByteArrayOutputStream console = new ByteArrayOutputStream();
    System.setOut(new PrintStream(console, true, "UTF-8"));
    try
    {
      InventoryDump.main(new String[] { "-oracle_home", home.getPath() });
    }
    finally
    {
      System.setOut(out);
    }
    // The two runs differ only in the output file's extension, and one gives comma-separated lines
    // while the other gives component elements.
    InventoryDump.main(new String[] { "-oracle_home", home.getPath(), "-output_file", csv.getPath() });
    InventoryDump.main(new String[] { "-oracle_home", home.getPath(), "-output_file", xml.getPath() });
    assertTrue(console.toString("UTF-8").contains("Component: demo.core 1.0"));
    assertTrue(new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8).contains("Component,demo.core,1.0"));
    String dump = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8);
    assertTrue(dump.contains("<component name=\"demo.core\" version=\"1.0\"/>"), dump);
  }

  @Test
  void componentArchiveInstallAndDeinstall() throws Exception
  {
    File ship = TestRepository.makeShipHome(tmp.resolve("ship").toFile());
    File home = tmp.resolve("home").toFile();
    // The distribution file in the staged ship home supplies the directory map the archive session
    // is built with.
    Distribution dist = DistributionHelper.getInstance().getDistribution(new File(ship, "Disk1/stage/distributions/Demo_Dist_1.0.xml"));
    ComponentArchiveInstallationSession session =
        new ComponentArchiveInstallationSession(ship, home, false, null, null, dist.getDirectoryMap(), null, null);
    TestRepository.install(new ComponentArchiveInstaller(session, null), home);
    assertTrue(new File(home, "demo/lib/core.txt").isFile());
    assertTrue(InventoryFactory.getOracleHomeInventory(home).isComponentInstalled(TestRepository.COMP, TestRepository.V));

    // The deinstaller is given a single reference built from the component's name and version.
    TestRepository.uninstall(new ComponentArchiveDeInstaller(new DeInstallationSession(home),
        null, Collections.singleton(InstallerConfig.createReference(TestRepository.COMP, TestRepository.V))), home);
    assertFalse(new File(home, "demo/lib/core.txt").exists());
  }
}
