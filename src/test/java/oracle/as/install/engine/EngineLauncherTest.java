/*
 * Starts EngineLauncher in a child JVM for each test, because the engine ends its JVM, and checks
 * the exit code and the merged stdout and stderr text. run builds the java command from the tests'
 * class path, a headless flag, and a user.home and java.io.tmpdir inside the temporary folder,
 * then waits for the child. install assembles a full silent install: a stage from the installer
 * core's own test, an oraInst.loc that points to an inventory in the temporary folder, and a
 * product folder of page and prerequisite files placed ahead on the class path. The install and
 * deinstall tests then inspect the home, the inventory file and the checkpoint.
 */
package oracle.as.install.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oracle.as.install.engine.modules.util.others.GenericUtils;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the engine as the README starts it, in its own JVM since the engine ends the JVM.
 */
public class EngineLauncherTest
{
  /**
   * Per-test folder that serves as the child's user.home, working directory and tmpdir, and as the
   * parent of every home and inventory, so one run never sees another run's state.
   */
  @TempDir
  Path home;

  @Test
  public void helpPrintsTheUsageAndExitsWithZero() throws Exception
  {
    // The usage text must name -silent and the -responseFile option together with its argument.
    Result r = run("-help");
    assertEquals(0, r.exitCode, r.output);
    assertTrue(r.output.contains("-silent"), r.output);
    assertTrue(r.output.contains("-responseFile <response file>"), r.output);
  }

  @Test
  public void silentRunWithoutTheRequiredHomeNamesItAndFails() throws Exception
  {
    // The response file has only its version line and an empty GENERIC section, so no ORACLE_HOME
    // is given.
    Path rsp = Files.write(home.resolve("r.rsp"),
        "[ENGINE]\nResponse File Version=1.0.0.0.0\n[GENERIC]\n".getBytes(StandardCharsets.UTF_8));
    Result r = run("-silent", "-responseFile", rsp.toString());
    // Any nonzero exit code passes, but the message must name the missing ORACLE_HOME variable.
    assertNotEquals(0, r.exitCode, r.output);
    assertTrue(r.output.contains("Provide a value for Variable Name:ORACLE_HOME"), r.output);
  }

  @Test
  public void silentInstallCopiesAStageIntoANewHome() throws Exception
  {
    // Installs into home/oh, which does not exist yet.
    Result r = install(responseFile(home.resolve("oh")));

    assertEquals(0, r.exitCode, r.output);
    // The memory check is the single prerequisite written by install, and its reference value is 1
    // MB of available memory.
    assertTrue(r.output.contains("AvailableMemory Check: Success."), r.output);
    assertTrue(r.output.contains("The installation of Test component completed successfully."), r.output);
    // The home must hold bin/a.txt with the text copied, and the inventory must list the home's
    // path.
    assertEquals("copied", new String(Files.readAllBytes(home.resolve("oh/bin/a.txt")), StandardCharsets.UTF_8));
    assertTrue(inventory().contains(home.resolve("oh").toString()), r.output);
    // The checkpoint of the run, that a later run offers to resume from
    assertTrue(new String(Files.readAllBytes(home.resolve("oraInventory/checkpoint/AS/11.1.1.0.0/checkpoint.xml")),
        StandardCharsets.UTF_8).contains("<module name=\"install\" status=\"Success\""), r.output);
  }

  @Test
  public void silentDeinstallRemovesTheHomeItWasStartedFrom() throws Exception
  {
    Path oh = home.resolve("oh");
    // Installs first, so there is a home and an inventory entry for the deinstall to remove.
    assertEquals(0, install(responseFile(oh)).exitCode);
    // The deinstall response file names the distribution by the name that the install reported.
    Path rsp = write(home.resolve("d.rsp"),
        "[ENGINE]\nResponse File Version=1.0.0.0.0\n[GENERIC]\nSELECTED_DISTRIBUTION=Test component\n");

    // A home's deinstall starts from its oui/bin folder
    Result r = run(List.of("-Doracle.installer.invPtrLoc=" + home.resolve("oraInst.loc"),
        "-Doracle.installer.startup_location=" + oh.resolve("oui/bin")), "-silentdeinstall", "-responseFile",
        rsp.toString());

    // Success here means exit code 0, the uninstall message, the home folder gone and its path
    // absent from the inventory.
    assertEquals(0, r.exitCode, r.output);
    assertTrue(r.output.contains("The uninstall of Test component completed successfully."), r.output);
    assertFalse(Files.exists(oh), r.output);
    assertFalse(inventory().contains(oh.toString()), r.output);
  }

  @Test
  public void helpInAHomeNamesTheSilentDeinstallModeTheEngineTakes() throws Exception
  {
    // A home of the newer kind, whose oui/bin the engine is started from, lists the deinstall modes
    write(home.resolve("oh/inventory/registry.xml"), "");
    Files.createDirectories(home.resolve("oh/oui/bin"));
    // No invPtrLoc is passed, so only the startup location tells the engine that it runs inside a
    // home.
    Result r = run(List.of("-Doracle.installer.startup_location=" + home.resolve("oh/oui/bin")), "-help");
    assertEquals(0, r.exitCode, r.output);
    // one mode per run, named as the engine's operations take it
    assertTrue(r.output.contains("-sd, -silentdeinstall"), r.output);
  }

  /**
   * Overwrites r.rsp in the temporary folder and writes the home path with the platform's
   * separators.
   */
  private Path responseFile(Path oh) throws Exception
  {
    return write(home.resolve("r.rsp"), "[ENGINE]\nResponse File Version=1.0.0.0.0\n[GENERIC]\nORACLE_HOME=" + oh + "\n");
  }

  /**
   * Installs the installer core's smallest stage, through the engine, as the response file says.
   * The product's pages, on the class path as the engine's own configuration files are: the home,
   * the prerequisite checks (one, on free memory, from the stage's prereq folder), the summary, the
   * install and the configuration.
   */
  private Result install(Path rsp) throws Exception
  {
    // The stage is built first because the prerequisite files below go into its prereq folder.
    Path stage = makeStage(home.resolve("stage"));
    // inst_group is left empty. The pointer file tells the child to put its inventory inside the
    // temporary folder.
    Path pointer = write(home.resolve("oraInst.loc"),
        "inventory_loc=" + home.resolve("oraInventory") + "\ninst_group=\n");
    // run merges product into the child's class path ahead of the tests' path, so its
    // oracle/config files are found before any resource with the same name later in the path.
    Path product = home.resolve("product");
    Path config = product.resolve("oracle/config");
    // The first page starts the run
    write(config.resolve("roadmap.xml"), ("<pages>"
        + page("SpecifyInstallLocationPage", "SpecifyOracleHomePage", "installLocation.xml", "standard", "PrereqScreen")
        + page("PrereqScreen", "PrereqScreen", "prereq.xml", "prereq", "InstallationSummaryPage")
        + page("InstallationSummaryPage", "InstallationSummaryPage", "installSummary.xml", "summary", "InstallProgressPage")
        + page("InstallProgressPage", "InstallProgressPage", "installProgress.xml", "progress", "ConfigurationPage")
        + page("ConfigurationPage", "ConfigurationPage", "configuration.xml", "configuration", null) + "</pages>")
        .replaceFirst("<page ", "<page start_page='true' "));
    // Every page after the home page gets an empty list of data items.
    write(config.resolve("prereq.xml"), "<pageData pageName='PrereqScreen'><dataItems/></pageData>");
    write(config.resolve("installSummary.xml"), "<pageData pageName='InstallationSummaryPage'><dataItems/></pageData>");
    write(config.resolve("installProgress.xml"), "<pageData pageName='InstallProgressPage'><dataItems/></pageData>");
    write(config.resolve("configuration.xml"), "<pageData pageName='ConfigurationPage'><dataItems/></pageData>");
    // The folder for this platform is named by GenericUtils.getPlatformDir.
    Path prereq = stage.resolve("prereq").resolve(GenericUtils.getPlatformDir());
    // Names the files written below: the checks entry set, the rule map, the knowledge sources,
    // the input list and refhost.xml as reference. javalibs is left empty.
    write(prereq.resolve("prerequisite.properties"), "entry_point=\"checks\"\nrulemap=rulemap.xml\n"
        + "knowledgesource=knowledgesources.xml\nprerequisite_input=checks.xml\njavalibs=\nreffiles=refhost.xml\n");
    // Two knowledge sources, one built from the live host and one from the reference host file.
    write(prereq.resolve("knowledgesources.xml"), "<KNOWLEDGE_SOURCES>"
        + "<KNOWLEDGE_SOURCE NAME='host' BUILDER='oracle.sysman.oip.oipc.oipch.OipchHostBuilder'/>"
        + "<KNOWLEDGE_SOURCE NAME='refhost' BUILDER='oracle.sysman.oip.oipc.oipch.OipchRefHostBuilder'/></KNOWLEDGE_SOURCES>");
    // Maps the rule AvailableMemory to the checkAvailableMemory method of its ruleset class.
    write(prereq.resolve("rulemap.xml"), "<RULEMAP><RULESET NAME='MemoryChecks'"
        + " CLASS='oracle.sysman.oip.oipc.oipcz.OipczMemoryChecks'><RULE NAME='AvailableMemory'"
        + " METHOD='checkAvailableMemory'/></RULESET></RULEMAP>");
    // One prerequisite in the checks set, which ties the rule to refhost.xml.
    write(prereq.resolve("checks.xml"), "<PREREQUISITES><PREREQUISITE_SET NAME='checks'><PREREQUISITE NAME='AvailableMemory'"
        + " RULESET='MemoryChecks' RULE='AvailableMemory' REFFILE='refhost.xml'><TITLE>Free memory</TITLE>"
        + "<DESCRIPTION>d</DESCRIPTION><ERROR_MESSAGE>e</ERROR_MESSAGE></PREREQUISITE></PREREQUISITE_SET></PREREQUISITES>");
    // The reference value is 1 MB of available memory.
    write(prereq.resolve("refhost.xml"),
        "<HOST><SYSTEM><MEMORY><AVAILABLE_MEMORY VALUE='1' UNIT='MB'/></MEMORY></SYSTEM></HOST>");
    // SHIPHOME_STAGE_DIR points to the stage. The -cp entry is merged by run rather than passed on
    // as it stands.
    return run(List.of("-DSHIPHOME_STAGE_DIR=" + stage, "-Doracle.installer.invPtrLoc=" + pointer,
        "-cp", product.toString()), "-silent", "-responseFile", rsp.toString());
  }

  /**
   * Builds one roadmap page element, and a null next gives a last page with no nextPages. For
   * example, page("PrereqScreen", "PrereqScreen", "prereq.xml", "prereq",
   * "InstallationSummaryPage") gives a prereq page whose class is
   * oracle.as.install.template.screensnextgen.PrereqScreen and whose default next page is
   * InstallationSummaryPage.
   */
  private static String page(String name, String screen, String data, String type, String next)
  {
    return "<page name='" + name + "' description='" + name + "' className='oracle.as.install.template.screensnextgen."
        + screen + "' pageDataFile='" + data + "' type='" + type + "'>"
        + (next == null ? "" : "<nextPages><page name='" + next + "' default='true'/></nextPages>") + "</page>";
  }

  private static Path write(Path file, String text) throws Exception
  {
    // Creating the parent folders lets any nested path be written, and Files.write with no options
    // truncates an existing file.
    Files.createDirectories(file.getParent());
    return Files.write(file, text.getBytes(StandardCharsets.UTF_8));
  }

  private String inventory() throws Exception
  {
    // The inventory lives under the location written into oraInst.loc by install.
    return new String(Files.readAllBytes(home.resolve("oraInventory/ContentsXML/inventory.xml")),
        StandardCharsets.UTF_8);
  }

  /** The installer core's smallest stage, as its own silent install test makes it. */
  private static Path makeStage(Path stage) throws Exception
  {
    // Calls the makeStage helper of another test class by reflection. That class must be on the
    // test class path, or Class.forName throws ClassNotFoundException.
    Method make = Class.forName("oracle.sysman.oii.oiic.OiicSilentInstallTest")
        .getDeclaredMethod("makeStage", Path.class);
    // Needed because getDeclaredMethod also returns methods that are not public.
    make.setAccessible(true);
    return (Path)make.invoke(null, stage);
  }

  private Result run(String... args) throws Exception
  {
    // Runs with no extra JVM options.
    return run(new ArrayList<String>(), args);
  }

  /** Runs the engine with the given JVM options; a "-cp" among them goes before the test's path. */
  private Result run(List<String> options, String... args) throws Exception
  {
    List<String> command = new ArrayList<String>();
    // Uses the same java executable as the running tests.
    command.add(new File(System.getProperty("java.home"), "bin" + File.separator + "java").getPath());
    command.add("-Djava.awt.headless=true");
    command.add("-Duser.home=" + home);
    // createDirectories returns the folder it made, so the tmpdir folder exists before the child
    // starts.
    command.add("-Djava.io.tmpdir=" + Files.createDirectories(home.resolve("tmp")));
    String cp = classPath();
    // For example, the options ["-Dx", "-cp", "product"] add -Dx to the command and make the class
    // path product followed by the tests' path. The index is advanced past the value it consumes.
    for (int i = 0; i < options.size(); i++)
    {
      if (options.get(i).equals("-cp"))
        cp = options.get(++i) + File.pathSeparator + cp;
      else
        command.add(options.get(i));
    }
    command.add("-cp");
    command.add(cp);
    command.add(EngineLauncher.class.getName());
    for (String arg : args)
      command.add(arg);
    // Runs in the temporary folder with stderr merged into stdout, so one read collects all the
    // output in order.
    Process p = new ProcessBuilder(command).directory(home.toFile()).redirectErrorStream(true).start();
    // Closing stdin gives the child end of input instead of leaving it waiting for typing.
    p.getOutputStream().close();
    // readAllBytes blocks until the child closes its output, normally when it exits, so the wait
    // below mostly confirms the exit.
    byte[] out = p.getInputStream().readAllBytes();
    // waitFor returns false if the child is still alive after 120 seconds, and the test then
    // fails.
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    return new Result(p.exitValue(), new String(out, StandardCharsets.UTF_8));
  }

  /** The class path of the tests, for their child JVMs: the JVM's, and that of a launcher's class loader if any. */
  public static String classPath() throws Exception
  {
    // Starts from java.class.path and, when the tests' loader is a URLClassLoader, appends its
    // URLs as file paths. Each of those URLs must be a file URI, or new File(URI) throws.
    StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
    ClassLoader loader = EngineLauncherTest.class.getClassLoader();
    if (loader instanceof URLClassLoader)
    {
      for (URL url : ((URLClassLoader)loader).getURLs())
        cp.append(File.pathSeparator).append(new File(url.toURI()).getPath());
    }
    return cp.toString();
  }

  /**
   * Exit code and merged output of one child run.
   */
  private static class Result
  {
    final int exitCode;
    final String output;

    Result(int exitCode, String output)
    {
      this.exitCode = exitCode;
      this.output = output;
    }
  }
}
