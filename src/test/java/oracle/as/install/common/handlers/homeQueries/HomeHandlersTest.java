package oracle.as.install.common.handlers.homeQueries;

import static oracle.as.install.common.handlers.HandlerJobs.errors;
import static oracle.as.install.common.handlers.HandlerJobs.run;
import static oracle.as.install.common.handlers.HandlerJobs.computed;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.oracle.cie.gdr.TestRepository;

import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.install.util.InventoryManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The home handlers on a home where the test ship home's distribution is installed. */
public class HomeHandlersTest
{
  private static final String PAGE = "homePage";

  @TempDir
  static Path s_tmp;
  private static File s_ship;
  private static File s_home;

  @BeforeAll
  static void installedHome() throws Exception
  {
    // The static TempDir makes the ship home and installed home once, shared by every test in the
    // class.
    s_ship = TestRepository.makeShipHome(s_tmp.resolve("ship").toFile());
    s_home = s_tmp.resolve("home").toFile();
    TestRepository.install(s_ship, s_home);
    // This is set for the whole JVM and never cleared.
    System.setProperty("SHIPHOME_STAGE_DIR", s_ship.getPath());
  }

  @Test
  void distributionIsInTheHome() throws Exception
  {
    assertEquals(0, run(PAGE, "distribution", "oracleHome", s_home.getPath(), "distributionName", TestRepository.DIST,
                        "distributionVersion", TestRepository.V).getStatus());
    HandlerOutput other = run(PAGE, "distribution", "oracleHome", s_home.getPath(), "distributionName", "Other Dist",
                              "distributionVersion", TestRepository.V);
    assertEquals(3, other.getStatus());
    assertTrue(errors(other).startsWith("INST-07542"), errors(other));
  }

  @Test
  void featureSetDependenciesAreInTheHome() throws Exception
  {
    // The ship home's feature sets can go into a new home, but not again into the one that has them.
    String newHome = s_tmp.resolve("newhome").toString();
    // newhome does not exist yet.
    assertEquals(0, run(PAGE, "featureSets", "oracleHome", newHome, "shiphomeLocation", s_ship.getPath()).getStatus());
    HandlerOutput installed = run(PAGE, "featureSets", "oracleHome", s_home.getPath(), "shiphomeLocation", s_ship.getPath());
    assertEquals(3, installed.getStatus());
    assertTrue(errors(installed).startsWith("INST-07541"), errors(installed));
    // An empty oracleHome is expected to give INST-07520, not the already-installed error.
    HandlerOutput noHome = run(PAGE, "featureSets", "oracleHome", "", "shiphomeLocation", s_ship.getPath());
    assertEquals(3, noHome.getStatus());
    assertTrue(errors(noHome).startsWith("INST-07520"), errors(noHome));
  }

  @Test
  void allDependenciesAreVerified() throws Exception
  {
    assertEquals(0, run(PAGE, "dependencies", "oracleHome", s_home.getPath(), "installType", "Typical").getStatus());
  }

  /** Writes the home's component list (inventory/ContentsXML/comps.xml) with one top component. */
  private static void homeWith(Path home, String comp, String version) throws Exception
  {
    Path contents = Files.createDirectories(home.resolve("inventory/ContentsXML"));
    // comp and version go into the XML unescaped, so they must not hold quotes or markup.
    Files.write(contents.resolve("comps.xml"), ("<PRD_LIST><COMP_LIST><COMP NAME=\"" + comp + "\" VER=\"" + version
        + "\" TL=\"T\"/></COMP_LIST></PRD_LIST>").getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Makes dir/oraInventory, whose homes are read from their component lists: mw1 holds a server
   * home and a common home; mw2 a server home alone, so it is no middleware home.
   */
  public static Path middlewareInventory(Path dir) throws Exception
  {
    Path mw1 = dir.resolve("mw1");
    Path mw2 = dir.resolve("mw2");
    homeWith(mw1.resolve("wlserver"), "oracle.wls.top", "12.1.3.0.0");
    homeWith(mw1.resolve("oracle_common"), "oracle.as.common.top", "12.1.3.0.0");
    homeWith(mw2.resolve("wlserver"), "oracle.wls.top", "12.1.3.0.0");
    Path inv = Files.createDirectories(dir.resolve("oraInventory/ContentsXML"));
    // The LOC values are absolute paths inserted unescaped. mw1's two homes and mw2's one are
    // numbered 1 to 3.
    Files.write(inv.resolve("inventory.xml"), ("<INVENTORY><HOME_LIST>"
        + "<HOME NAME=\"wls1\" LOC=\"" + mw1.resolve("wlserver") + "\" TYPE=\"O\" IDX=\"1\"/>"
        + "<HOME NAME=\"common1\" LOC=\"" + mw1.resolve("oracle_common") + "\" TYPE=\"O\" IDX=\"2\"/>"
        + "<HOME NAME=\"wls2\" LOC=\"" + mw2.resolve("wlserver") + "\" TYPE=\"O\" IDX=\"3\"/>"
        + "</HOME_LIST></INVENTORY>").getBytes(StandardCharsets.UTF_8));
    // Returns the oraInventory folder, the parent of ContentsXML, which is the form
    // setInventoryLocation is given.
    return inv.getParent();
  }

  @Test
  void middlewareHomesAreListedFromTheInventory() throws Exception
  {
    Path mw1 = s_tmp.resolve("mw1");
    // The inventory manager is a single instance, so this location stays in effect for later tests
    // in the JVM.
    InventoryManager.getInstance().setInventoryLocation(middlewareInventory(s_tmp).toString());
    // The homes are read from their component lists: the reader of next-generation homes, which
    // another installer run in this JVM may have switched on, must be off. The handler writes its
    // pointer file into java.io.tmpdir, here a folder of the test.
    String nextGen = System.clearProperty("isNextGen");
    // setProperty returns the previous value, which the finally block puts back.
    String tmpDir = System.setProperty("java.io.tmpdir", Files.createDirectories(s_tmp.resolve("javatmp")).toString());
    try
    {
      HandlerOutput out = run(PAGE, "middlewareHomes");
      assertEquals(0, out.getStatus(), errors(out));
      // Only mw1 holds both a server home and a common home, so mw2 must not be listed.
      assertArrayEquals(new String[] { mw1.toString() }, (String[]) computed(out, "middlewareHomes"));
    }
    finally
    {
      // The previous values are restored even when an assertion fails. isNextGen comes back only
      // if it was set before.
      System.setProperty("java.io.tmpdir", tmpDir);
      if (nextGen != null)
        System.setProperty("isNextGen", nextGen);
    }
  }
}
