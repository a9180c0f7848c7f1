package oracle.as.install.common.handlers.homeQueries;

import static oracle.as.install.common.handlers.HandlerJobs.errors;
import static oracle.as.install.common.handlers.HandlerJobs.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import com.oracle.cie.gdr.TestRepository;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.installation.DistributionInstallationSession;

import oracle.as.install.engine.modules.handler.definition.HandlerOutput;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The home handlers on a home where the test ship home's distribution is installed. */
class HomeHandlersTest
{
  private static final String PAGE = "homePage";

  @TempDir
  static Path s_tmp;
  private static File s_ship;
  private static File s_home;

  @BeforeAll
  static void installedHome() throws Exception
  {
    s_ship = TestRepository.makeShipHome(s_tmp.resolve("ship").toFile());
    s_home = s_tmp.resolve("home").toFile();
    DistributionInstallationSession session =
        (DistributionInstallationSession) InstallerConfig.getInstallerSession(s_ship, s_home);
    InstallerConfig.setInstallType(session, InstallerConfig.getDefaultInstallType(session));
    TestRepository.install(session);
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
    assertEquals(0, run(PAGE, "featureSets", "oracleHome", newHome, "shiphomeLocation", s_ship.getPath()).getStatus());
    HandlerOutput installed = run(PAGE, "featureSets", "oracleHome", s_home.getPath(), "shiphomeLocation", s_ship.getPath());
    assertEquals(3, installed.getStatus());
    assertTrue(errors(installed).startsWith("INST-07541"), errors(installed));
    HandlerOutput noHome = run(PAGE, "featureSets", "oracleHome", "", "shiphomeLocation", s_ship.getPath());
    assertEquals(3, noHome.getStatus());
    assertTrue(errors(noHome).startsWith("INST-07520"), errors(noHome));
  }

  @Test
  void allDependenciesAreVerified() throws Exception
  {
    assertEquals(0, run(PAGE, "dependencies", "oracleHome", s_home.getPath(), "installType", "Typical").getStatus());
  }
}
