/*
 * Checks the weblogic page's server and tools handlers against homes built in the JUnit temporary
 * folder. serverHome lays out a weblogic.jar under wlserver/server/lib and an inventory registry
 * that names a distribution with a given version. The tests then vary that version or the folder
 * contents, and read the status (0 accepted, 3 refused) and the error prefix through HandlerJobs.
 */
package oracle.as.install.common.handlers.weblogicQueries;

import static oracle.as.install.common.handlers.HandlerJobs.errors;
import static oracle.as.install.common.handlers.HandlerJobs.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.as.install.engine.modules.handler.definition.HandlerOutput;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The server home handlers on homes made in a temporary folder. */
class ServerHomeHandlersTest
{
  /**
   * Page name that every run in this class is made under.
   */
  private static final String PAGE = "weblogicPage";

  @TempDir
  Path m_dir;

  /**
   * Each version gets its own folder named home plus the version, so several homes can exist side
   * by side in one test.
   */
  private Path serverHome(String version) throws Exception
  {
    Path home = m_dir.resolve("home" + version);
    Files.createDirectories(home.resolve("wlserver/server/lib"));
    // The two bytes begin a zip signature but do not make a complete jar.
    Files.write(home.resolve("wlserver/server/lib/weblogic.jar"), new byte[] { 'P', 'K' });
    Files.createDirectories(home.resolve("inventory"));
    Files.write(home.resolve("inventory/registry.xml"),
                ("<registry><distributions><distribution name=\"WebLogic Server for FMW\" version=\"" + version
                 + "\"/></distributions></registry>").getBytes("UTF-8"));
    return home;
  }

  @Test
  void serverHomeOfTheRequiredVersion() throws Exception
  {
    // 12.2.1 is accepted against the required 12.1.3 because it is higher at the second component.
    assertEquals(0, run(PAGE, "server", "homeLocation", serverHome("12.2.1").toString(),
                        "wlsReqVersion", "12.1.3").getStatus());
    // a higher first component decides, whatever the later ones are
    assertEquals(0, run(PAGE, "server", "homeLocation", serverHome("14.1.1").toString(),
                        "wlsReqVersion", "12.2.1").getStatus());
    // 12.1.2 falls below 12.1.3 at the third component, so this home is refused with INST-07286.
    HandlerOutput older = run(PAGE, "server", "homeLocation", serverHome("12.1.2").toString(),
                              "wlsReqVersion", "12.1.3");
    assertEquals(3, older.getStatus());
    assertTrue(errors(older).startsWith("INST-07286"), errors(older));
    // A folder that holds an unrelated file but none of a home's layout is refused with
    // INST-07248.
    Path plain = Files.createDirectories(m_dir.resolve("plain"));
    Files.write(plain.resolve("readme.txt"), new byte[] { 'x' });
    HandlerOutput notHome = run(PAGE, "server", "homeLocation", plain.toString(), "wlsReqVersion", "12.1.3");
    assertEquals(3, notHome.getStatus());
    assertTrue(errors(notHome).startsWith("INST-07248"), errors(notHome));
  }

  @Test
  void toolsHomeHasThePlugin() throws Exception
  {
    // The tools home is accepted when its features folder holds the weblogic plugin folder, whose
    // name carries a version suffix.
    Path home = Files.createDirectories(m_dir.resolve("tools/features/oracle.eclipse.tools.helios.weblogic_1.7.2.201106"));
    assertEquals(0, run(PAGE, "tools", "homeLocation", m_dir.resolve("tools").toString()).getStatus());
    // A features folder that holds only another plugin is refused with INST-07248.
    Path other = Files.createDirectories(m_dir.resolve("other/features/org.eclipse.core_3.6"));
    HandlerOutput out = run(PAGE, "tools", "homeLocation", m_dir.resolve("other").toString());
    assertEquals(3, out.getStatus());
    assertTrue(errors(out).startsWith("INST-07248"), errors(out));
    // An empty folder gives the INST-07406 error, and its status is not asserted.
    HandlerOutput empty = run(PAGE, "tools", "homeLocation", Files.createDirectories(m_dir.resolve("empty")).toString());
    assertTrue(errors(empty).startsWith("INST-07406"), errors(empty));
  }
}
