/*
 * Builds a minimal stage on disk and runs OiizStageVerifier's main, printDepGraph,
 * updateProductSizes and generateRSPFile against its products.xml. makeStage writes the product
 * list, an empty shiphome properties file and one jar per component in the folder its INV_LOC
 * names. It also points the scratch path at a folder inside the stage. Every test calls it first
 * and passes the products.xml path on. The two report jobs must return 0, and they send their
 * messages to a callback that the tests collect as failure output.
 */
package oracle.sysman.oii.oiiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import oracle.sysman.oii.oiix.OiixPlatform;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The stage verifier's jobs on a made stage: a top level component "top" that needs "sub", each
 * with its install jar.
 */
class OiizStageVerifierTest
{
    /**
     * A fresh folder is created for each test, so each stage is built from scratch.
     */
    @TempDir
    Path m_stage;

    private String makeStage() throws Exception
    {
        // Both components list only the running platform, so the stage fits whichever platform the
        // test runs on.
        String sPlat = "<PLAT_LIST><PLAT ID=\"" + OiixPlatform.getCurrentPlatform() + "\"/></PLAT_LIST>";
        // top is the only top-level entry and depends on sub. INV_LOC gives each component's
        // folder relative to the stage, and JAR_NAME gives the jar inside it.
        String sXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PRD_LIST>\n"
            + " <TL_LIST><COMP NAME=\"top\" VER=\"1.0.0.0.0\"/></TL_LIST>\n <COMP_LIST>\n"
            + "  <COMP NAME=\"top\" VER=\"1.0.0.0.0\" TYPE=\"1\" LANGS=\"en\" INV_LOC=\"Components/top/1.0.0.0.0/1\""
            + " JAR_NAME=\"top.jar\" STAGE_VER=\"13.1.0.0.0\">" + sPlat
            + "<DEP_LIST><DEP NAME=\"sub\" VER=\"1.0.0.0.0\"/></DEP_LIST></COMP>\n"
            + "  <COMP NAME=\"sub\" VER=\"1.0.0.0.0\" TYPE=\"1\" LANGS=\"en\" INV_LOC=\"Components/sub/1.0.0.0.0/1\""
            + " JAR_NAME=\"sub.jar\" STAGE_VER=\"13.1.0.0.0\">" + sPlat + "</COMP>\n"
            + " </COMP_LIST>\n</PRD_LIST>\n";
        Path prod = m_stage.resolve("products.xml");
        Files.write(prod, sXml.getBytes(StandardCharsets.UTF_8));
        Files.createFile(m_stage.resolve("shiphomeproperties.xml"));
        for (String sComp : new String[] { "top", "sub" })
        {
            // The folder matches the INV_LOC above, for example Components/top/1.0.0.0.0/1 for
            // top, so each JAR_NAME resolves to the jar written here.
            Path dir = Files.createDirectories(m_stage.resolve("Components/" + sComp + "/1.0.0.0.0/1"));
            try (OutputStream os = Files.newOutputStream(dir.resolve(sComp + ".jar"));
                 JarOutputStream jar = new JarOutputStream(os))
            {
                jar.putNextEntry(new ZipEntry("readme.txt"));
                jar.write(sComp.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The property is set on this JVM, so the in-process calls of the later tests use the
        // stage's scratch folder. The child JVM in the main test gets the same path through -D.
        System.setProperty("oracle.installer.scratchPath", Files.createDirectories(m_stage.resolve("scratch")).toString());
        return prod.toString();
    }

    @Test
    void mainWithAStagePrintsItsContents() throws Exception
    {
        String sLoc = makeStage();
        // main ends its JVM, so it runs in one of its own, with its own temporary folder.
        List<String> cmd = List.of(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
            "-Djava.io.tmpdir=" + Files.createDirectories(m_stage.resolve("javatmp")),
            "-Doracle.installer.scratchPath=" + m_stage.resolve("scratch"),
            "-cp", System.getProperty("java.class.path"), OiizStageVerifier.class.getName(), sLoc);
        // Errors are merged into the output, which is read to the end before waitFor so that a
        // full pipe cannot stall the child.
        Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String sOut = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, proc.waitFor(), sOut);
        assertTrue(sOut.contains("Components List : "), sOut);
        // Each component must appear by its internal name on its own tab-indented line.
        assertTrue(sOut.contains("\t Internal Name : top\n") && sOut.contains("\t Internal Name : sub\n"), sOut);
    }

    @Test
    void printDepGraphShowsTheRulesAndDependees() throws Exception
    {
        String sLoc = makeStage();
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // System.out is swapped for a buffer with autoflush on and is put back in finally, so a
        // failing call still leaves the real stream in place.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try
        {
            OiizStageVerifier.printDepGraph(sLoc);
        }
        finally
        {
            System.setOut(old);
        }
        String sOut = buf.toString("UTF-8");
        assertTrue(sOut.contains("Dependency Graph for top"), sOut);
        // The expected layout puts the rule name indented two spaces and each dependee, as "name,
        // version", four spaces under it.
        assertTrue(sOut.contains("\n  Required"), sOut);
        assertTrue(sOut.contains("\n    sub, 1.0.0.0.0"), sOut);
    }

    @Test
    void updateProductSizesWritesTheSizesAndComponentLists() throws Exception
    {
        String sLoc = makeStage();
        StringBuilder msgs = new StringBuilder();
        // The lambda appends each message on its own line, and the collected text becomes the
        // assertion message if the return code is not 0.
        assertEquals(0, OiizStageVerifier.updateProductSizes(sLoc, m -> msgs.append(m).append('\n')), msgs.toString());
        Properties sizes = new Properties();
        // The sizes file name joins the component name, its version and "Custom": top + 1.0.0.0.0
        // + Custom.
        try (java.io.InputStream in = Files.newInputStream(m_stage.resolve("sizes/top1.0.0.0.0Custom.sizes.properties")))
        {
            sizes.load(in);
        }
        // The file must hold a key for all languages on the running platform.
        assertTrue(sizes.containsKey("ALL_LANGUAGES_" + OiixPlatform.getCurrentPlatform()), sizes.toString());
        String sList = new String(Files.readAllBytes(m_stage.resolve("ComponentList/top_Custom.xml")), StandardCharsets.UTF_8);
        // The component list for top must include sub as well as top itself, since top depends on
        // sub.
        assertTrue(sList.contains("<COMP NAME=\"sub\"") && sList.contains("<COMP NAME=\"top\""), sList);
    }

    @Test
    void generateRSPFileWritesTheResponseFileOfTheTopLevelComponent() throws Exception
    {
        String sLoc = makeStage();
        StringBuilder msgs = new StringBuilder();
        assertEquals(0, OiizStageVerifier.generateRSPFile(sLoc, m -> msgs.append(m).append('\n')), msgs.toString());
        // Only top is top-level, so a single response file, top.Custom.rsp, is expected, and the
        // message count below confirms it.
        String sRsp = new String(Files.readAllBytes(m_stage.resolve("Response/top.Custom.rsp")), StandardCharsets.UTF_8);
        assertTrue(sRsp.contains("RESPONSEFILE_VERSION="), sRsp);
        // SELECTED_LANGUAGES carries the "en" from LANGS in string-list form.
        assertTrue(sRsp.contains("SELECTED_LANGUAGES={\"en\"}"), sRsp);
        assertTrue(msgs.toString().contains("1 response file(s)"), msgs.toString());
    }
}
