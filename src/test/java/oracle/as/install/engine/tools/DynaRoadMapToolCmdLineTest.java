/*
 * Writes small roadmaps under cp/rm, which is first on the child's class path, so "/rm/soa.xml"
 * resolves as a resource there. It then runs the tool and checks the merged XML with XPath. The
 * first test gives two five-page suite chains and both modes. The second gives one suite whose
 * home page branches to a toolType none page with no next pages, and runs prereq mode only.
 */
package oracle.as.install.engine.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

/**
 * Merges two roadmaps made here into the prereq and validation roadmaps, in a child JVM since the
 * tool sets system properties and writes its temp files under java.io.tmpdir.
 */
public class DynaRoadMapToolCmdLineTest
{
  @TempDir
  Path dir;

  @Test
  public void bothModesMergeTheSuiteRoadmapsUnderTheSuitePage() throws Exception
  {
    Path rm = Files.createDirectories(dir.resolve("cp/rm"));
    // Each call writes the chain Welcome → sHome → sSkip (toolType none) → sSummary → sDone, with
    // s the suite prefix.
    roadmap(rm, "soa");
    roadmap(rm, "im");
    // Both minimal roadmaps have just a start page of the install suite class with empty
    // nextPages, under which the tool hangs the suites.
    for (String k : new String[] { "prereq", "valid" })
      Files.write(rm.resolve(k + ".xml"), ("<pages><page name='Start' description='s' type='welcome' start_page='true'"
          + " className='" + DynaRoadMapToolConstants.INSTALL_SUITE_CLASS + "'><nextPages/></page></pages>")
          .getBytes(StandardCharsets.UTF_8));
    // This folder becomes java.io.tmpdir, where the checkpoint folder is expected afterwards.
    Path tmp = Files.createDirectories(dir.resolve("tmp"));
    // The suiteVar/roadmap pairs are given in order; the first pair, SOA, is the one asserted as
    // the default branch below.
    String out = run(tmp, "-mode", "both", "-suiteVar", "m_radioSOA", "-roadmap", "/rm/soa.xml",
        "-suiteVar", "m_radioIM", "-roadmap", "/rm/im.xml", "-minimalPrereq", "/rm/prereq.xml",
        "-minimalValidation", "/rm/valid.xml", "-finalPrereqXML", dir.resolve("p.xml").toString(),
        "-finalValidationXML", dir.resolve("v.xml").toString());

    XPath x = XPathFactory.newInstance().newXPath();
    for (String f : new String[] { "p.xml", "v.xml" })
    {
      Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dir.resolve(f).toFile());
      // The first suite's variable becomes the if name of the start page's default next page.
      assertEquals("m_radioSOA", x.evaluate("/pages/page[@name='Start']/nextPages/page[@default='true']/if/@name", d), out);
      // The second next page is imHome, not the suite's Welcome: suite Welcome pages are skipped
      // and their successor is linked instead.
      assertEquals("imHome", x.evaluate("/pages/page[@name='Start']/nextPages/page[2]/@name", d), out);
      // No Welcome page from either suite stays in the output.
      assertEquals("0", x.evaluate("count(/pages/page[@name='Welcome'])", d), f);
      // imSummary ends up with no next pages, while imDone itself is kept, as the next check
      // shows.
      assertEquals("0", x.evaluate("count(/pages/page[@name='imSummary']/nextPages/page)", d), f);
      assertEquals("1", x.evaluate("count(/pages/page[@name='imDone'])", d), f);
    }
    Document p = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dir.resolve("p.xml").toFile());
    // the prereq roadmap leaves out the pages of tool type none and links past them
    assertEquals("0", x.evaluate("count(/pages/page[@name='soaSkip'])", p));
    assertEquals("soaSummary", x.evaluate("/pages/page[@name='soaHome']/nextPages/page/@name", p));
    // The tool leaves a checkpoint folder under its java.io.tmpdir.
    assertTrue(Files.isDirectory(tmp.resolve("checkpoint")));
  }

  @Test
  public void prereqModeDropsABlockedLastPageAndKeepsItsSiblings() throws Exception
  {
    Path rm = Files.createDirectories(dir.resolve("cp/rm"));
    // soaHome branches to soaExtra, a toolType none page with no next pages, and to soaSummary as
    // the default.
    Files.write(rm.resolve("soa.xml"), ("<pages>"
        + "<page name='Welcome' description='w' type='welcome' className='x.Welcome' start_page='true'>"
        + "<nextPages><page name='soaHome' default='true'/></nextPages></page>"
        + "<page name='soaHome' description='h' type='input' className='x.Home'>"
        + "<nextPages><page name='soaExtra'/><page name='soaSummary' default='true'/></nextPages></page>"
        + "<page name='soaExtra' description='e' type='input' className='x.Extra' toolType='none'/>"
        + "<page name='soaSummary' description='m' type='summary' className='x.Summary'/></pages>")
        .getBytes(StandardCharsets.UTF_8));
    Files.write(rm.resolve("prereq.xml"), ("<pages><page name='Start' description='s' type='welcome' start_page='true'"
        + " className='" + DynaRoadMapToolConstants.INSTALL_SUITE_CLASS + "'><nextPages/></page></pages>")
        .getBytes(StandardCharsets.UTF_8));
    String out = run(Files.createDirectories(dir.resolve("tmp")), "-mode", "prereq", "-suiteVar", "m_radioSOA",
        "-roadmap", "/rm/soa.xml", "-minimalPrereq", "/rm/prereq.xml", "-finalPrereqXML", dir.resolve("p.xml").toString());

    XPath x = XPathFactory.newInstance().newXPath();
    Document p = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dir.resolve("p.xml").toFile());
    // With soaExtra gone, exactly one next page, soaSummary, must remain on soaHome.
    assertEquals("1", x.evaluate("count(/pages/page[@name='soaHome']/nextPages/page)", p), out);
    assertEquals("soaSummary", x.evaluate("/pages/page[@name='soaHome']/nextPages/page/@name", p), out);
    assertEquals("0", x.evaluate("count(/pages/page[@name='soaExtra'])", p));
    assertEquals("1", x.evaluate("count(/pages/page[@name='soaSummary'])", p));
  }

  /**
   * Writes one suite roadmap named after the prefix s, with page names built from it, for example
   * soaHome and soaDone.
   */
  private static void roadmap(Path rm, String s) throws Exception
  {
    Files.write(rm.resolve(s + ".xml"), ("<pages>"
        + "<page name='Welcome' description='w' type='welcome' className='x.Welcome' start_page='true'>"
        + "<nextPages><page name='" + s + "Home' default='true'/></nextPages></page>"
        + "<page name='" + s + "Home' description='h' type='input' className='x.Home'>"
        + "<nextPages><page name='" + s + "Skip' default='true'/></nextPages></page>"
        + "<page name='" + s + "Skip' description='s' type='input' className='x.Skip' toolType='none'>"
        + "<nextPages><page name='" + s + "Summary' default='true'/></nextPages></page>"
        + "<page name='" + s + "Summary' description='m' type='summary' className='x.Summary'>"
        + "<nextPages><page name='" + s + "Done' default='true'/></nextPages></page>"
        + "<page name='" + s + "Done' description='d' type='progress' className='x.Done'/></pages>")
        .getBytes(StandardCharsets.UTF_8));
  }

  private String run(Path tmp, String... args) throws Exception
  {
    List<String> command = new ArrayList<String>();
    command.add(new File(System.getProperty("java.home"), "bin" + File.separator + "java").getPath());
    command.add("-Djava.io.tmpdir=" + tmp);
    command.add("-cp");
    // The cp folder comes first, so the roadmaps written there are found as class-path resources.
    command.add(dir.resolve("cp") + File.pathSeparator + System.getProperty("java.class.path"));
    command.add(DynaRoadMapToolCmdLine.class.getName());
    for (String arg : args)
      command.add(arg);
    // Merged stderr lets one read drain the child's output and puts it in the assertion messages.
    Process p = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
    p.getOutputStream().close();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    // A non-zero exit fails the test and shows the tool's output.
    assertEquals(0, p.exitValue(), out);
    return out;
  }
}
