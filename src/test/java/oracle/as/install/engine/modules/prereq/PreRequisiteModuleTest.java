/*
 * Each run builds a bootstrap folder, launches the engine launcher with -silentvalidate in a child
 * JVM, and returns its exit code and combined output. The folder holds install.properties and a
 * shiphome.jar made from the class path's config files, with the roadmap, two page data files and
 * the prereq config replaced. It also holds a platform prereq folder that describes one memory
 * rule checked against a reference host file. The memory figure in that file decides the outcome:
 * 1 MB passes and 100000000 MB fails. Leaving out prerequisite.properties also fails.
 */
package oracle.as.install.engine.modules.prereq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.as.install.engine.EngineLauncher;
import oracle.as.install.engine.modules.util.others.GenericUtils;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Silent standalone prerequisite validation (-silentvalidate) through the engine launcher, in a
 * child JVM, on a bootstrap folder whose roadmap has a prerequisite page and whose prereq folder
 * holds one required memory check.
 */
public class PreRequisiteModuleTest
{
  /**
   * This is an instance field, so each test method gets a fresh folder and the runs do not share
   * files.
   */
  @TempDir
  Path dir;

  @Test
  public void silentValidationRunsThePrerequisiteChecks() throws Exception
  {
    // The reference requires only 1 MB of available memory, so the check passes and the exit code
    // is 0.
    Result r = validate(1);
    assertEquals(0, r.exitCode, r.output);
    assertTrue(r.output.contains("AvailableMemory Check: Success."), r.output);
    assertTrue(r.output.contains("Verification completed"), r.output);
    // validate mode: the checker writes its results to a fresh folder under java.io.tmpdir
    try (Stream<Path> results = Files.walk(dir.resolve("tmp")))
    {
      // The results file is searched for anywhere below tmp, because the checker writes it into a
      // newly named folder.
      assertTrue(results.anyMatch(p -> p.getFileName().toString().equals("checks_results.xml")), r.output);
    }
  }

  @Test
  public void aFailedRequiredCheckEndsTheValidationWithOne() throws Exception
  {
    // A reference of 100000000 MB is beyond the host, so the required check fails and the run
    // exits with 1.
    Result r = validate(100000000);
    assertEquals(1, r.exitCode, r.output);
    assertTrue(r.output.contains("Prereq failed. Aborting Install"), r.output);
  }

  @Test
  public void aPrereqFolderWithoutItsPropertiesEndsTheValidationWithOne() throws Exception
  {
    // Without prerequisite.properties, the run exits with 1 and gives the same abort message as a
    // failed check.
    Result r = validate(1, false);
    assertEquals(1, r.exitCode, r.output);
    assertTrue(r.output.contains("Prereq failed. Aborting Install"), r.output);
  }

  private Result validate(int memoryMB) throws Exception
  {
    return validate(memoryMB, true);
  }

  private Result validate(int memoryMB, boolean withProperties) throws Exception
  {
    Path boot = dir.resolve("boot");
    Path jlib = Files.createDirectories(boot.resolve("ext/jlib"));
    Files.copy(getClass().getResourceAsStream("/ext/jlib/install.properties"), jlib.resolve("install.properties"));
    // Paths.get on the resource URI works only when the config files are plain files on disk.
    Path config = Paths.get(getClass().getResource("/oracle/config/roadmap.xml").toURI()).getParent();
    try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(jlib.resolve("shiphome.jar").toFile()));
         Stream<Path> files = Files.walk(config))
    {
      // The cast turns the stream into an Iterable for the for-each loop. The stream is closed by
      // the try.
      for (Path p : (Iterable<Path>)files.filter(Files::isRegularFile)::iterator)
      {
        String name = config.relativize(p).toString();
        // These four names are skipped here and written below with test content, so each appears
        // in the jar once.
        if (!List.of("roadmap.xml", "prereq.xml", "sum.xml", "prereqConfig.xml").contains(name))
          entry(z, name, Files.readAllBytes(p));
      }
      // PrereqPage is the start page and of type prereq. Its only next page is SummaryPage.
      entry(z, "roadmap.xml", ("<pages>"
          + "<page name='PrereqPage' description='p' start_page='true' className='x.Prereq' pageDataFile='prereq.xml' type='prereq'>"
          + "<nextPages><page name='SummaryPage' default='true'/></nextPages></page>"
          + "<page name='SummaryPage' description='s' className='x.Summary' pageDataFile='sum.xml' type='summary'/>"
          + "</pages>").getBytes(StandardCharsets.UTF_8));
      entry(z, "prereq.xml", "<pageData pageName='PrereqPage'><dataItems/></pageData>".getBytes(StandardCharsets.UTF_8));
      entry(z, "sum.xml", "<pageData pageName='SummaryPage'><dataItems/></pageData>".getBytes(StandardCharsets.UTF_8));
      // The entry point name "checks" matches entry_point in prerequisite.properties and the
      // PREREQUISITE_SET name.
      entry(z, "prereqConfig.xml", "<prerequisite><generic><entrypoint name='checks'/></generic></prerequisite>"
          .getBytes(StandardCharsets.UTF_8));
    }
    // The prereq files go under a subfolder named for the current platform.
    Path prereq = Files.createDirectories(boot.resolve("prereq").resolve(GenericUtils.getPlatformDir()));
    // The properties file names the rule map, the knowledge sources, the check input and the
    // reference file written below. javalibs is left empty.
    if (withProperties)
      write(prereq, "prerequisite.properties", "entry_point=\"checks\"\nrulemap=rulemap.xml\n"
          + "knowledgesource=knowledgesources.xml\nprerequisite_input=checks.xml\njavalibs=\nreffiles=refhost.xml\n");
    write(prereq, "knowledgesources.xml", "<KNOWLEDGE_SOURCES>"
        + "<KNOWLEDGE_SOURCE NAME='host' BUILDER='oracle.sysman.oip.oipc.oipch.OipchHostBuilder'/>"
        + "<KNOWLEDGE_SOURCE NAME='refhost' BUILDER='oracle.sysman.oip.oipc.oipch.OipchRefHostBuilder'/>"
        + "</KNOWLEDGE_SOURCES>");
    // This maps the rule AvailableMemory to the method checkAvailableMemory of the memory ruleset.
    write(prereq, "rulemap.xml", "<RULEMAP><RULESET NAME='MemoryChecks' CLASS='oracle.sysman.oip.oipc.oipcz.OipczMemoryChecks'>"
        + "<RULE NAME='AvailableMemory' METHOD='checkAvailableMemory'/></RULESET></RULEMAP>");
    // This is the one check, and it ties the rule to refhost.xml as its reference.
    write(prereq, "checks.xml", "<PREREQUISITES><PREREQUISITE_SET NAME='checks'>"
        + "<PREREQUISITE NAME='AvailableMemory' RULESET='MemoryChecks' RULE='AvailableMemory' REFFILE='refhost.xml'>"
        + "<TITLE>Free memory</TITLE><DESCRIPTION>d</DESCRIPTION><ERROR_MESSAGE>e</ERROR_MESSAGE>"
        + "</PREREQUISITE></PREREQUISITE_SET></PREREQUISITES>");
    // memoryMB becomes the required available memory in MB, and that value decides pass or fail.
    write(prereq, "refhost.xml", "<HOST><SYSTEM><MEMORY><AVAILABLE_MEMORY VALUE='" + memoryMB
        + "' UNIT='MB'/></MEMORY></SYSTEM></HOST>");
    // The response file holds only the section headers and sets no values.
    Path rsp = write(dir, "r.rsp", "[ENGINE]\nResponse File Version=1.0.0.0.0\n[GENERIC]\n");
    Path tmp = Files.createDirectories(dir.resolve("tmp"));

    List<String> command = new ArrayList<String>();
    // The child uses the same Java installation as the test JVM.
    command.add(new File(System.getProperty("java.home"), "bin" + File.separator + "java").getPath());
    command.add("-Djava.awt.headless=true");
    // Fixing the language keeps the output text matched by the asserts in English.
    command.add("-Duser.language=en");
    command.add("-Duser.home=" + dir);
    // Giving each test its own tmp folder means the results search sees only this run's files.
    command.add("-Djava.io.tmpdir=" + tmp);
    command.add("-DBOOTSTRAP_DIR=" + boot);
    command.add("-cp");
    command.add(System.getProperty("java.class.path"));
    command.add(EngineLauncher.class.getName());
    command.add("-silentvalidate");
    command.add("-responseFile");
    command.add(rsp.toString());
    Process p = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
    // Closing the child's input means any read it makes gets end of stream instead of blocking.
    p.getOutputStream().close();
    // The output is read to end of stream before waiting, so the child cannot block on a full
    // pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    return new Result(p.exitValue(), out);
  }

  private static void entry(ZipOutputStream z, String name, byte[] data) throws Exception
  {
    // Zip entry names need '/', so platform separators from the relative path are replaced.
    z.putNextEntry(new ZipEntry("oracle/config/" + name.replace(File.separatorChar, '/')));
    z.write(data);
    z.closeEntry();
  }

  private static Path write(Path folder, String name, String text) throws Exception
  {
    return Files.write(folder.resolve(name), text.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Holds the child's exit code and its combined stdout and stderr.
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
