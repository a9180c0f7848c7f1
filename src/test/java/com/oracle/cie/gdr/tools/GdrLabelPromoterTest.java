/*
 * Runs the label promoter and the top-level directory service in child JVMs against a view built
 * in a temp folder, with stubs/bin first on PATH so the source-control command is taken from
 * there. The first test turns the test ship home's stage into a dev tree and adds the resources,
 * mappings and promotion file a promotion reads. It then promotes to prod and checks the moved
 * files and the view's transaction record. The second test checks how the view's .labels file maps
 * a series to a top-level directory.
 */
package com.oracle.cie.gdr.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.TestRepository;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The label promoter and the top-level directory service run in a view whose source-control
 * command is the stand-in from stubs/bin.
 */
class GdrLabelPromoterTest
{
  @TempDir
  Path tmp;

  private static String location(Class<?> cls) throws Exception
  {
    return new File(cls.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
  }

  /**
   * Runs a main class of this project with the stand-in command first on the path, in the view.
   */
  private String run(File view, String... mainAndArgs) throws Exception
  {
    // The three slots before the arguments hold the java launcher, -cp and the class path.
    String[] cmd = new String[mainAndArgs.length + 3];
    cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
    cmd[1] = "-cp";
    // Test classes are included because TopLevelDirectoryPrinter lives among them.
    cmd[2] = location(GdrLabelPromoter.class) + File.pathSeparator + location(GdrLabelPromoterTest.class);
    System.arraycopy(mainAndArgs, 0, cmd, 3, mainAndArgs.length);
    // stderr is merged into stdout, so the returned text holds all the child's output and serves
    // as the assertion message.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    // The relative stubs/bin resolves against the working directory of the test run.
    pb.environment().put("PATH", new File("stubs/bin").getAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
    // The view root reaches the child only through this environment variable.
    pb.environment().put("ADE_VIEW_ROOT", view.getPath());
    Process p = pb.start();
    // Output is read to the end before waitFor, so the child cannot block on a full pipe. The exit
    // code is not checked; the tests judge by files and output.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor();
    return out;
  }

  private static void jar(File f) throws Exception
  {
    f.getParentFile().mkdirs();
    // Creates an empty but valid jar with no entries.
    new JarOutputStream(Files.newOutputStream(f.toPath())).close();
  }

  @Test
  void promotesDevDistributionToProd() throws Exception
  {
    File view = tmp.resolve("view").toFile();
    File gdr = new File(view, "gdr");
    File stage = new File(TestRepository.makeShipHome(tmp.resolve("ship").toFile()), "Disk1/stage");
    File dev = new File(gdr, "dev");
    gdr.mkdirs();
    Files.move(stage.toPath(), dev.toPath());
    new File(gdr, "prod").mkdirs();
    // The .labels line holds a product, a label and a top-level directory, here gdr for the GDR
    // product.
    TestRepository.write(new File(view, ".labels"), "GDR GDR_MAIN_GENERIC_121212.0900 gdr\n");
    TestRepository.write(new File(dev, "distributions/info/Demo_Dist_1.0.xml"),
        "<installer-info xmlns='http://xmlns.oracle.com/cie/gdr/nfo'/>");
    TestRepository.write(new File(dev, "distributions/resources/Demo_Dist_1.0/distribution.properties"), "name=Demo\n");
    jar(new File(dev, "distributions/resources/modules/Demo_Dist_1.0.jar"));
    for (String fs : new String[] { "demo.fs_1.0", "demo.ext_1.0" })
    {
      TestRepository.write(new File(dev, "featuresets/resources/" + fs + "/featureset.properties"), "name=" + fs + "\n");
      jar(new File(dev, "featuresets/resources/modules/" + fs + ".jar"));
    }
    // The label map ties series DEMO_MAIN_GENERIC to demo.core 1.0.
    TestRepository.write(new File(dev, "mappings/label-map.xml"),
        "<label-map xmlns='http://xmlns.oracle.com/cie/gdr/lbm'><mapping series='DEMO_MAIN_GENERIC'>"
        + "<component name='demo.core' version='1.0'/></mapping></label-map>");
    // The promotion p1 lists one distribution as name:version, and the -name argument below
    // selects it.
    TestRepository.write(new File(dev, "promotion/p1.properties"), "promotion.distributions=Demo Dist:1.0\n");

    String out = run(view, GdrLabelPromoter.class.getName(), "-dir", gdr.getPath(), "-name", "p1", "-dryRun", "false");
    assertTrue(new File(gdr, "prod/distributions/Demo_Dist_1.0.xml").isFile(), out);
    // Promotion moves rather than copies: the dev descriptor must be gone afterwards.
    assertFalse(new File(dev, "distributions/Demo_Dist_1.0.xml").exists(), out);
    assertTrue(new File(gdr, "prod/promotion/p1.properties").isFile(), out);
    String transaction = new String(Files.readAllBytes(new File(view, ".transaction").toPath()), StandardCharsets.UTF_8);
    // The view's .transaction file must mention ciall once the promotion has run.
    assertTrue(transaction.contains("ciall"), transaction);
  }

  @Test
  void topLevelDirectoryComesFromViewLabels() throws Exception
  {
    File view = tmp.resolve("view").toFile();
    TestRepository.write(new File(view, ".labels"), "DEMO DEMO_MAIN_GENERIC_121212.0900 demo_top\n");
    // The label DEMO_MAIN_GENERIC_121212.0900 starts with the series name given here, and its line
    // names demo_top, so the expected output is view/demo_top.
    String out = run(view, TopLevelDirectoryPrinter.class.getName(), view.getPath(), "DEMO_MAIN_GENERIC");
    assertEquals(new File(view, "demo_top").getPath(), out.trim());
    // with no arguments the service prints the labels of the view
    out = run(view, TopLevelDirectoryService.class.getName());
    assertTrue(out.contains("DEP_LABEL             : DEMO_MAIN_GENERIC_121212.0900 (Primary Product for the view)"), out);
    assertTrue(out.contains("PRODUCT TOPLEVEL DIRS : demo_top"), out);
  }
}
