package oracle.as.install.engine.modules.presentation.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oracle.as.install.engine.EngineLauncher;
import oracle.as.install.engine.EngineLauncherTest;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.input.PageDataHelper;
import oracle.as.install.engine.modules.input.util.RoadMapParser;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.action.DisplayConfigParseAction;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.dWizard.WizardSequence;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Builds the wizard's pages from a roadmap as the GUI operations do before the wizard shows, in a
 * child JVM (the engine's data manager and configuration store are static): the screen classes the
 * roadmap names, their texts from the page data, and what a page hands to validation.
 */
public class PageSequenceGeneratorTest
{
  @TempDir
  Path home;

  @Test
  public void installRoadmapWalksTheNextGenScreensWithTheirTitles() throws Exception
  {
    // Each line is the screen class, the title and the label; titles are compared exactly, markup
    // included.
    String out = pages("roadmap.xml");
    assertEquals("WelcomePage|Welcome|Welcome\n"
                 + "SpecifyOracleHomePage|<html>Installation Location</html>|Installation Location\n"
                 + "InstallTypeSelectionPage|<html>Installation Type</html>|Installation Type\n"
                 + "InstallationSummaryPage|Installation Summary|Installation Summary\n"
                 + "InstallProgressPage|<html>Installation Progress<html>|Installation Progress\n"
                 + "InstallationCompletedPage|Installed Configuration:|Installation Complete\n", out);
  }

  @Test
  public void deinstallAndPrerequisiteOperationsShowTheirOwnScreens() throws Exception
  {
    assertEquals("DeinstallWelcomePage|<html>Welcome</html>|Welcome\n"
                 + "InstallationSummaryPage|Deinstallation Summary|Deinstallation Summary\n"
                 + "InstallProgressPage|<html>Deinstallation Progress<html>|Deinstallation Progress\n"
                 + "InstallationCompletedPage|Deinstalled Configuration:|Deinstallation Complete\n",
                 pages("deinstallWizardRoadmap.xml"));
    assertEquals("WelcomePage|Welcome|Welcome\n"
                 + "PrereqScreen|<html>Prerequisite Checks<html>|Prerequisite Checks\n", pages("prereqRoadmap.xml"));
  }

  @Test
  public void olderScreenFamiliesLoadAndHandTheHomeToValidation() throws Exception
  {
    // The second argument makes the child run the install location page's validation.
    String out = pages("screenFamiliesRoadmap.xml", "validate");
    assertEquals("WelcomePage|Welcome|Welcome\n"
                 + "SpecifyInstallLocationPage|<html>Specify Installation Location</html>|Installation Location\n"
                 + "m_txtField=" + new File(home.toFile(), "oh1") + "\n", out);
  }

  /** The pages the child JVM builds from the roadmap, one "class|title|label" line each. */
  private String pages(String... args) throws Exception
  {
    // Pages runs in a child JVM because the data manager and configuration store are static.
    return childLines(home, Pages.class, args);
  }

  /**
   * Runs the main class in a child JVM in the folder home, headless and with a bootstrap folder of
   * its own, and returns the lines it prints that start with "PAGE ", without that prefix.
   */
  public static String childLines(Path home, Class<?> main, String... args) throws Exception
  {
    List<String> command = new ArrayList<String>();
    command.add(new File(System.getProperty("java.home"), "bin" + File.separator + "java").getPath());
    command.add("-Djava.awt.headless=true");
    // The child's temporary files stay under home.
    command.add("-Djava.io.tmpdir=" + home);
    command.add("-Duser.home=" + home);
    // A fresh bootstrap folder per child, since the child's Files.copy of install.properties fails
    // if the file exists.
    command.add("-DBOOTSTRAP_DIR=" + Files.createTempDirectory(home, "bootstrap"));
    command.add("-cp");
    command.add(EngineLauncherTest.classPath());
    command.add(main.getName());
    for (String arg : args)
      command.add(arg);
    // Stderr is kept apart, so only stdout is filtered and stderr becomes the failure message.
    Process p = new ProcessBuilder(command).directory(home.toFile()).start();
    // Closing stdin makes any read by the child see end of input.
    p.getOutputStream().close();
    byte[] out = p.getInputStream().readAllBytes();
    String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
    // On timeout waitFor returns false, and exitValue would throw.
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), err);
    StringBuilder pages = new StringBuilder();
    // Pages ends its lines with '\n' itself, so splitting on '\n' leaves no '\r' on them.
    for (String line : new String(out, StandardCharsets.UTF_8).split("\n"))
    {
      if (line.startsWith("PAGE "))
        pages.append(line.substring(5)).append('\n');
    }
    return pages.toString();
  }

  /**
   * The child: reads the roadmap and its page data as the input module does, the display
   * configuration as the presentation module does, and prints the pages of the sequence.
   */
  public static class Pages
  {
    public static void main(String[] args) throws Exception
    {
      // args[0] is a roadmap file in oracle/config on the class path.
      WizardSequence sequence = sequence(args[0]);
      StringBuilder out = new StringBuilder();
      for (int i = 0; i < sequence.getPageCount(); i++)
      {
        WizardPage page = sequence.getPageAt(i);
        out.append("PAGE ").append(page.getContent().getClass().getSimpleName()).append('|').append(page.getPageTitle())
           .append('|').append(page.getLabel()).append('\n');
        // Any second argument turns on validation, only for the screens.SpecifyInstallLocationPage
        // class.
        if (args.length > 1 && page.getContent().getClass().getName().endsWith("screens.SpecifyInstallLocationPage"))
        {
          BaseWizardPage content = (BaseWizardPage)page.getContent();
          // updateModel runs before validateData.
          content.updateModel();
          HandlerDataset data = content.validateData();
          // The dataset must hold a validatable named m_txtField, or this throws.
          out.append("PAGE m_txtField=").append(data.getValidatableByName("m_txtField").getValue()).append('\n');
        }
      }
      // Printed in one go after the loop, so a failure partway prints no page lines.
      System.out.print(out);
      System.out.flush();
      // System.exit ends the child even if threads started by the wizard classes are still
      // running; the parent waits for it to exit.
      System.exit(0);
    }

    /** The wizard's pages of the roadmap (a file of the class path's oracle/config), as the GUI operations build them. */
    public static WizardSequence sequence(String roadmapFile) throws Exception
    {
      // The bootstrap folder as the engine launcher lays it out: install.properties and a
      // shiphome.jar with the configuration files of the class path
      File ext = new File(System.getProperty("BOOTSTRAP_DIR"), "ext/jlib");
      ext.mkdirs();
      // The resource must be on the class path; a missing one gives a null stream.
      try (InputStream in = Pages.class.getClassLoader().getResourceAsStream("ext/jlib/install.properties"))
      {
        Files.copy(in, new File(ext, "install.properties").toPath());
      }
      // writeShiphomeJar is private to EngineLauncher and is invoked with a null receiver, so it
      // must stay static; a rename fails only at run time.
      Method shiphomeJar = EngineLauncher.class.getDeclaredMethod("writeShiphomeJar", File.class);
      shiphomeJar.setAccessible(true);
      shiphomeJar.invoke(null, new File(ext, "shiphome.jar"));

      ConfigurationStore store = ConfigurationStore.getInstance();
      // The configuration location and roadmap are set before the roadmap is parsed.
      store.setProperty("oracle.install.engine.config.location", "/oracle/config");
      store.setProperty("oracle.as.install.engine.roadmap", roadmapFile);
      RoadMapParser roadMap = new RoadMapParser();
      roadMap.parse("/oracle/config/" + roadmapFile);
      DataManager dataManager = DataManager.getInstance();
      // The page data comes from the parsed roadmap.
      dataManager.addDataSource(new PageDataHelper(roadMap.getData()).getPageData());
      new DisplayConfigParseAction("/oracle/config/displayConfig.xml").execute();
      // Both are set before the sequence is built.
      dataManager.setProperty("PRESENTATION_MODULE", new PresentationModule());
      dataManager.setProperty("DYNAMIC_WIZARD", new ModifiedDWizard());
      return new PageSequenceGenerator().getSequence();
    }
  }
}
