/*
 * Covers two parts of the install handler. The first test runs a full silent install in a child
 * JVM, with the newer installer type chosen by a system property, and then checks the exit code,
 * the log text, an installed file and the inventory entry. It builds a ship home, an inventory
 * pointer file and a response file in the temp folder first. The second test writes an inventory
 * holding ten homes and points this JVM at it through a system property, which is restored
 * afterwards.
 */
package oracle.as.install.engine.modules.install.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import com.oracle.cie.gdr.TestRepository;

import oracle.as.install.engine.EngineLauncher;
import oracle.as.install.engine.EngineLauncherTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The engine, with the newer installer type, installs a distribution ship home's default install
 * type into a new home through the installer core (the same install the wizard's Install starts).
 */
public class NextGenInstallManagerTest
{
  @TempDir
  Path home;

  @Test
  public void silentInstallPutsTheDistributionIntoANewHome() throws Exception
  {
    File ship = TestRepository.makeShipHome(home.resolve("ship").toFile());
    // inventory_loc names the inventory folder under the temp folder, and inst_group is left
    // empty.
    Path pointer = write(home.resolve("oraInst.loc"), "inventory_loc=" + home.resolve("oraInventory") + "\ninst_group=\n");
    // This minimal response file sets only ORACLE_HOME, which is the new home the install targets.
    Path rsp = write(home.resolve("r.rsp"),
        "[ENGINE]\nResponse File Version=1.0.0.0.0\n[GENERIC]\nORACLE_HOME=" + home.resolve("oh") + "\n");

    // Its own JVM: the engine ends the JVM and the core removes its scratch folder (java.io.tmpdir)
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-Djava.awt.headless=true", "-Duser.home=" + home,
        "-Djava.io.tmpdir=" + Files.createDirectories(home.resolve("tmp")),
        "-Doracle.installer.invPtrLoc=" + pointer, "-DSHIPHOME_STAGE_DIR=" + ship,
        "-Doracle.install.engine.installer=NEXT_GEN_INSTALLER", "-cp", EngineLauncherTest.classPath(),
        EngineLauncher.class.getName(), "-silent", "-responseFile", rsp.toString())
        .directory(home.toFile()).redirectErrorStream(true).start();
    // Closing the child's input means any read it makes sees end of stream instead of blocking.
    p.getOutputStream().close();
    // The output is read to end of stream before waiting, so the child cannot stall on a full
    // output pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // waitFor returns false if the child is still running after 120 seconds.
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));

    // The child's output is the failure message, so a failed assertion shows its log.
    assertEquals(0, p.exitValue(), out);
    assertTrue(out.contains("The installation of Demo Dist 1.0 completed successfully."), out);
    // The default install type of the ship home lays down this file with the content "core" and a
    // newline.
    assertEquals("core\n", new String(Files.readAllBytes(home.resolve("oh/demo/lib/core.txt")), StandardCharsets.UTF_8));
    // The inventory must list a home whose LOC is exactly the new home path.
    assertTrue(new String(Files.readAllBytes(home.resolve("oraInventory/ContentsXML/inventory.xml")),
        StandardCharsets.UTF_8).contains("LOC=\"" + home.resolve("oh") + "\""), out);
  }

  @Test
  public void aNewHomeIsNamedAfterTheHighestNumberedHome() throws Exception
  {
    // The first home has an unnumbered name and IDX 1. The loop adds OracleHome2 through
    // OracleHome10, each with a matching IDX.
    StringBuilder homes = new StringBuilder("<HOME NAME=\"OracleHome\" LOC=\"" + home.resolve("oh") + "\" TYPE=\"O\" IDX=\"1\"/>");
    for (int i = 2; i <= 10; i++)
      homes.append("<HOME NAME=\"OracleHome" + i + "\" LOC=\"" + home.resolve("oh" + i) + "\" TYPE=\"O\" IDX=\"" + i + "\"/>");
    write(Files.createDirectories(home.resolve("oraInventory/ContentsXML")).resolve("inventory.xml"),
        "<INVENTORY><HOME_LIST>" + homes + "</HOME_LIST></INVENTORY>");
    Path pointer = write(home.resolve("oraInst.loc"), "inventory_loc=" + home.resolve("oraInventory") + "\ninst_group=\n");

    // setProperty returns the previous value. The finally block uses it to restore that value, or
    // clears the property if there was none.
    String old = System.setProperty("oracle.installer.invPtrLoc", pointer.toString());
    try
    {
      // The highest number among the ten homes is 10, so the new name is OracleHome11. A plain
      // string comparison would rank OracleHome9 highest instead.
      assertEquals("OracleHome11", AbstractOUIHandler.getOracleHomeName(home.resolve("new").toString()));
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.installer.invPtrLoc");
      else
        System.setProperty("oracle.installer.invPtrLoc", old);
    }
  }

  private static Path write(Path file, String text) throws Exception
  {
    return Files.write(file, text.getBytes(StandardCharsets.UTF_8));
  }
}
