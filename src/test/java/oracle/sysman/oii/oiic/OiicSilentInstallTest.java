package oracle.sysman.oii.oiic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import oracle.sysman.oii.oiis.OiisFileEntry;
import oracle.sysman.oii.oiis.OiisFileGroup;
import oracle.sysman.oii.oiis.OiisFileMap;
import oracle.sysman.oii.oiix.OiixPlatform;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The installer's silent sessions, each in its own JVM: an install from a stage made here
 * (products.xml naming one top level component, its install jar with an actions class that copies
 * its file group and fills in a copied file with the component's variable, a context class with
 * that variable, and the file map, the group jar, and the file actions library the copy runs
 * with), the same install run again on the installed home, then a clone of a copy of the
 * installed home, the home added to a node, French added to it from the stage, and the component
 * deinstalled with the dependee the stage gave it.
 */
class OiicSilentInstallTest
{
   /**
    * Used in products.xml, in the response file and in the comps.xml checks; a change here changes
    * them all together.
    */
   private static final String COMP = "tst.comp";
   private static final String VER = "1.0.0.0.0";

   @TempDir
   Path m_oTmp;

   /**
    * Set by every install run and read by the steps after it, so no test may use them before
    * installing.
    */
   private Path m_oInv;
   private Path m_oPtr;
   private Path m_oHome;

   private OiicToolRun install() throws Exception
   {
      return install("");
   }

   private OiicToolRun install(String sDep) throws Exception
   {
      // The quoted value is what the response file gives; the installed greet.txt then begins with
      // hi.
      return install(sDep, COMP + ":GREETING=\"hi\"\n");
   }

   /**
    * Installs the component of a made stage (with the dependee sDep, when given) into home1,
    * silently; the response file gives the component variables sCompVars.
    */
   private OiicToolRun install(String sDep, String sCompVars) throws Exception
   {
      return install(makeStage(m_oTmp.resolve("stage"), sDep, true), sCompVars);
   }

   private OiicToolRun install(Path oStage, String sCompVars) throws Exception
   {
      // Each test has a fresh temp dir, so the inventory starts empty and home1 becomes the first
      // home in it.
      m_oInv = Files.createDirectories(m_oTmp.resolve("inventory"));
      m_oHome = m_oTmp.resolve("home1");
      m_oPtr = write(m_oTmp.resolve("oraInst.loc"), "inventory_loc=" + m_oInv + "\ninst_group=\n");
      // sCompVars goes last, after DEFAULT_SECTION, so each of its lines must end with a newline;
      // an empty string leaves the component without variables.
      Path oRsp = write(m_oTmp.resolve("r.rsp"), "[General]\nRESPONSEFILE_VERSION=2.2.1.0.0\n[DEFAULT_SECTION]\n"
            + "FROM_LOCATION=\"" + oStage.resolve("products.xml") + "\"\nORACLE_HOME=\"" + m_oHome
            + "\"\nORACLE_HOME_NAME=\"home1\"\nTOPLEVEL_COMPONENT={\"" + COMP + "\",\"" + VER + "\"}\n" + sCompVars);
      // Every session gets its own scratch dir, because the loader copies install jars there by
      // name.
      return OiicToolRun.run(m_oTmp.resolve("scratch"), OiicInstaller.class, "-silent", "-responseFile",
            oRsp.toString(), "-invPtrLoc", m_oPtr.toString());
   }

   private String inventoryText() throws IOException
   {
      return new String(Files.readAllBytes(m_oInv.resolve("ContentsXML/inventory.xml")), StandardCharsets.UTF_8);
   }

   @Test
   void silentInstallCopiesTheFilesAndRegistersTheHome() throws Exception
   {
      OiicToolRun oRun = install();

      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertEquals("copied", new String(Files.readAllBytes(m_oHome.resolve("bin/a.txt")), StandardCharsets.UTF_8), oRun.m_sOut);
      assertTrue(inventoryText().contains(m_oHome.toString()), oRun.m_sOut);
      // the component's variable came from the response file
      assertEquals("hi from " + m_oHome, Files.readString(m_oHome.resolve("bin/greet.txt")).trim(), oRun.m_sOut);
   }

   @Test
   void preCopyScriptThatWritesMuchRunsToItsEnd() throws Exception
   {
      // the stage names a pre copy script writing more than a pipe holds; unread, it would block
      // until the timeout ends it with an error
      write(m_oTmp.resolve("stage/pre.sh"), "timeout 30 head -c 1000000 /dev/zero\n");
      // The script is named relative to the stage and run with the given shell.
      write(m_oTmp.resolve("stage/shiphomeinfo.properties"),
            "preCopyScript.install.loc=pre.sh\npreCopyScript.install.shellPath=/bin/sh\n");

      OiicToolRun oRun = install();

      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(Files.exists(m_oHome.resolve("bin/a.txt")), oRun.m_sOut);
   }

   @Test
   void componentWithoutItsVariableFailsTheRun() throws Exception
   {
      // No component variables at all, while the context declares GREETING with a null value.
      OiicToolRun oRun = install("", "");

      assertTrue(oRun.m_iExit != 0, oRun.m_sOut);
      assertTrue(oRun.m_sOut.contains("The variable GREETING cannot be set to null"), oRun.m_sOut);
   }

   @Test
   void stageOnlyANewerInstallerReadsIsRefusedAsInvalid() throws Exception
   {
      Path oStage = makeStage(m_oTmp.resolve("stage"), "", true);
      Path oProducts = oStage.resolve("products.xml");
      // Must match the STAGE_VER text that makeComp writes exactly; if it does not, nothing is
      // replaced and the stage stays valid.
      Files.writeString(oProducts, Files.readString(oProducts).replace("STAGE_VER=\"13.1.0.0.0\"", "STAGE_VER=\"99.1.0.0.0\""));
      OiicToolRun oRun = install(oStage, COMP + ":GREETING=\"hi\"\n");

      assertTrue(oRun.m_iExit != 0, oRun.m_sOut);
      assertTrue(oRun.m_sOut.contains("is not valid"), oRun.m_sOut);
   }

   @Test
   void installAgainIntoTheInstalledHomeKeepsIt() throws Exception
   {
      // The second run reuses r.rsp as install() left it, so it names the same stage and home1.
      assertEquals(0, install().m_iExit);

      // the component is in the home already: nothing is planned and the session reads its saved values back
      OiicToolRun oRun = OiicToolRun.run(m_oTmp.resolve("scratch2"), OiicInstaller.class, "-silent", "-responseFile",
            m_oTmp.resolve("r.rsp").toString(), "-invPtrLoc", m_oPtr.toString());

      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(inventoryText().contains(m_oHome.toString()), oRun.m_sOut);
      assertTrue(new String(Files.readAllBytes(m_oHome.resolve("inventory/ContentsXML/comps.xml")), StandardCharsets.UTF_8)
            .contains("NAME=\"" + COMP + "\""), oRun.m_sOut);
   }

   @Test
   void cloneRegistersTheCopyOfAnInstalledHome() throws Exception
   {
      assertEquals(0, install().m_iExit);
      Path oCopy = m_oTmp.resolve("home2");
      // Files.walk gives a directory before its contents, so each directory exists before its
      // files are copied; the first path is the home itself, which relativizes to the empty path
      // and so creates home2.
      try (Stream<Path> oFiles = Files.walk(m_oHome))
      {
         for (Path p : (Iterable<Path>) oFiles::iterator)
         {
            Files.copy(p, oCopy.resolve(m_oHome.relativize(p).toString()));
         }
      }

      OiicToolRun oRun = OiicToolRun.run(m_oTmp.resolve("scratch2"), OiicInstaller.class, "-silent", "-clone",
            "-invPtrLoc", m_oPtr.toString(), "ORACLE_HOME=" + oCopy, "ORACLE_HOME_NAME=home2");

      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(inventoryText().contains(oCopy.toString()), oRun.m_sOut);
      // the component's clone action filled the copied file in again, and its entry is the copy's
      assertEquals("hi from " + oCopy, Files.readString(oCopy.resolve("bin/greet.txt")).trim(), oRun.m_sOut);
      String sComps = Files.readString(oCopy.resolve("inventory/ContentsXML/comps.xml"));
      // The attribute text must match comps.xml exactly, including its order; OH_IDX 2 because the
      // copy is the inventory's second home.
      assertTrue(sComps.contains("INV_LOC=\"" + oCopy + "\" LANGS=\"en\" NAME=\"" + COMP + "\" OH_IDX=\"2\""), sComps);
      // No entry of the copy may still point at the first home.
      assertFalse(sComps.contains("HOME_IDX=\"1\""), sComps);
   }

   @Test
   void addNodePutsTheHomeOnTheNewNode() throws Exception
   {
      assertEquals(0, install().m_iExit);

      OiicToolRun oRun = OiicToolRun.run(m_oTmp.resolve("scratch2"), OiicInstaller.class, "-silent", "-addNode",
            "-invPtrLoc", m_oPtr.toString(), "ORACLE_HOME=" + m_oHome, "CLUSTER_NEW_NODES={localhost}");

      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(inventoryText().contains("<NODE NAME=\"localhost\"/>"), oRun.m_sOut);
   }

   @Test
   void sessionsInARowOnOneInventoryEachFindItUnlocked() throws Exception
   {
      assertEquals(0, install().m_iExit);
      OiicToolRun oRun = OiicToolRun.run(m_oTmp.resolve("scratch2"), OiicInstaller.class, "-silent", "-addNode",
            "-invPtrLoc", m_oPtr.toString(), "ORACLE_HOME=" + m_oHome, "CLUSTER_NEW_NODES={localhost}");
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      // Deinstall by home, not by component list; afterwards the copied file is gone.
      oRun = OiicToolRun.run(m_oTmp.resolve("scratch3"), OiicInstaller.class, "-silent", "-deinstall",
            "-invPtrLoc", m_oPtr.toString(), "REMOVE_HOMES={" + m_oHome + "}");
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertFalse(Files.exists(m_oHome.resolve("bin/a.txt")), oRun.m_sOut);

      // each session released its locks, so the install after them takes the inventory again
      oRun = OiicToolRun.run(m_oTmp.resolve("scratch4"), OiicInstaller.class, "-silent", "-responseFile",
            m_oTmp.resolve("r.rsp").toString(), "-invPtrLoc", m_oPtr.toString());

      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(Files.exists(m_oHome.resolve("bin/a.txt")), oRun.m_sOut);
   }

   @Test
   void addLanguagesPutsTheChosenLanguageOnTheComponent() throws Exception
   {
      assertEquals(0, install().m_iExit);
      // the stage now offers French as well, which the home does not have
      Path oProducts = m_oTmp.resolve("stage/products.xml");
      // This replaces every LANGS="en" in the file; this stage has no dependee, so only the one
      // component changes.
      write(oProducts, new String(Files.readAllBytes(oProducts), StandardCharsets.UTF_8).replace("LANGS=\"en\"", "LANGS=\"en fr\""));

      // adding languages asks the component for its variable again, given here on the command line
      OiicToolRun oRun = OiicToolRun.run(m_oTmp.resolve("scratch2"), OiicInstaller.class, "-silent", "-addLangs",
            "-invPtrLoc", m_oPtr.toString(), "FROM_LOCATION=" + oProducts, "ORACLE_HOME=" + m_oHome,
            "SELECTED_LANGUAGES={\"fr\"}", COMP + ":GREETING=hi");

      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(new String(Files.readAllBytes(m_oHome.resolve("inventory/ContentsXML/comps.xml")), StandardCharsets.UTF_8)
            .contains("LANGS=\"en fr\""), oRun.m_sOut);
   }

   @Test
   void dependencyIsRecordedAndTheDeinstallTakesTheDependeeAlong() throws Exception
   {
      OiicToolRun oRun = install("tst.dep");

      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(Files.exists(m_oHome.resolve("bin/tst.dep.txt")), oRun.m_sOut);
      Path oComps = m_oHome.resolve("inventory/ContentsXML/comps.xml");
      String sComps = new String(Files.readAllBytes(oComps), StandardCharsets.UTF_8);
      // the top level component lists its dependee, the dependee its referencer
      String sTop = sComps.substring(sComps.indexOf("NAME=\"" + COMP + "\" OH_IDX"), sComps.indexOf("NAME=\"tst.dep\" OH_IDX"));
      assertTrue(Pattern.compile("<DEP_LIST>\\s*<DEP [^>]*NAME=\"tst.dep\"").matcher(sTop).find(), sComps);
      String sDep = sComps.substring(sComps.indexOf("NAME=\"tst.dep\" OH_IDX"));
      assertTrue(Pattern.compile("<REF_LIST>\\s*<REF [^>]*NAME=\"" + COMP + "\"").matcher(sDep).find(), sComps);

      // nothing else needs the dependee: it goes with the top level component
      oRun = OiicToolRun.run(m_oTmp.resolve("scratch2"), OiicInstaller.class, "-silent", "-deinstall",
            "-invPtrLoc", m_oPtr.toString(), "DEINSTALL_LIST={\"" + COMP + "\",\"" + VER + "\"}", "ORACLE_HOME=" + m_oHome);

      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertFalse(Files.exists(m_oHome.resolve("bin/a.txt")), oRun.m_sOut);
      assertFalse(Files.exists(m_oHome.resolve("bin/tst.dep.txt")), oRun.m_sOut);
   }

   /** The smallest stage the stage readers and the component loaders take. */
   static Path makeStage(Path oStage) throws Exception
   {
      return makeStage(oStage, "", false);
   }

   /**
    * The stage; with sDep, it also holds the component sDep (of the same version) that the top
    * level component needs, copying its own file bin/<sDep>.txt; with bGreeting, the top level
    * component has the variable GREETING, which its actions fill in bin/greet.txt with.
    */
   private static Path makeStage(Path oStage, String sDep, boolean bGreeting) throws Exception
   {
      // An empty sDep leaves the top level component with no DEP_LIST.
      String sDepList = sDep.isEmpty() ? "" : "<DEP_LIST><DEP NAME=\"" + sDep + "\" VER=\"" + VER + "\"/></DEP_LIST>";
      // Only the top level component is in TL_LIST; the dependee is reachable only through the
      // DEP_LIST.
      write(oStage.resolve("products.xml"), "<?xml version=\"1.0\" standalone=\"yes\"?>\n<PRD_LIST>\n"
            + "<TL_LIST><COMP NAME=\"" + COMP + "\" VER=\"" + VER + "\"/></TL_LIST>\n<COMP_LIST>\n"
            + makeComp(oStage, COMP, "a.txt", sDepList, bGreeting)
            + (sDep.isEmpty() ? "" : makeComp(oStage, sDep, sDep + ".txt", "", false))
            + "</COMP_LIST>\n</PRD_LIST>\n");

      // the file actions library; its classes come from the installer's class path
      Path oLib = Files.createDirectories(oStage.resolve("action/fileActions/10.1.0.0.0"));
      // If the properties resource is not on the test class path, oIn is null and readAllBytes
      // throws.
      try (JarOutputStream oJar = new JarOutputStream(Files.newOutputStream(oLib.resolve("fileActions.jar")));
           InputStream oIn = OiicSilentInstallTest.class.getResourceAsStream(
                 "/oracle/sysman/oii/oiis/libraries/fileActions/libraryMap.properties"))
      {
         add(oJar, "libraryMap.properties", oIn.readAllBytes());
      }
      return oStage;
   }

   /** The stage files of component sComp, whose file group puts sFile in the home's bin; its products.xml entry. */
   private static String makeComp(Path oStage, String sComp, String sFile, String sDepList, boolean bGreeting)
      throws Exception
   {
      // Relative to the stage and also written as INV_LOC; for tst.comp it is
      // Components/tst.comp/1.0.0.0.0/1/.
      String sCompLoc = "Components/" + sComp + "/" + VER + "/1/";
      // For tst.comp this gives stage.tst.comp.v1_0_0_0_0: the v and the underscores keep every
      // package segment a valid identifier.
      String sPkg = "stage." + sComp + ".v" + VER.replace('.', '_');
      // each its own install jar name: the loader copies install jars to the scratch dir by that name
      String sJar = sComp.equals(COMP) ? "compIns.jar" : sComp + "Ins.jar";

      // the group jar and the file map that places its file in the home (and with bGreeting a
      // template that its actions fill in with its variable GREETING)
      Path oComp = Files.createDirectories(oStage.resolve(sCompLoc));
      Files.createDirectories(oComp.resolve("DataFiles"));
      Vector<OiisFileEntry> oEntries = new Vector<OiisFileEntry>();
      try (JarOutputStream oJar = new JarOutputStream(Files.newOutputStream(oComp.resolve("DataFiles/g1.jar"))))
      {
         add(oJar, sFile, "copied".getBytes(StandardCharsets.UTF_8));
         oEntries.addElement(new OiisFileEntry(sFile, "%ORACLE_HOME%/bin/", 6, "0644"));
         if (bGreeting)
         {
            // With GREETING hi and home /t/home1 the filled file reads "hi from /t/home1", which
            // the tests compare after trim.
            add(oJar, "greet.tmpl", "%GREETING% from %ORACLE_HOME%".getBytes(StandardCharsets.UTF_8));
            oEntries.addElement(new OiisFileEntry("greet.tmpl", "%ORACLE_HOME%/bin/", 6, "0644"));
         }
      }
      OiisFileMap oMap = new OiisFileMap();
      // The group name must match copyGroup("g1") in the generated actions class.
      oMap.addFileGroup("g1", new OiisFileGroup("g1", null, true, oEntries));

      // the actions and context classes of the component, compiled here
      String sSrc = "src/" + sPkg.replace('.', '/');
      // The greeting step comes after copyGroup, so greet.tmpl is already in the home's bin when
      // it is filled in.
      Path oSrc = write(oStage.resolve(sSrc + "/CompActions.java"), "package " + sPkg
            + ";\npublic class CompActions extends oracle.sysman.oii.oiis.OiisCompActions {\n"
            + "  public void stateChangeActions() throws oracle.sysman.oii.oiil.OiilActionException,"
            + " oracle.sysman.oii.oiif.oiifb.OiifbCancelException { copyGroup(\"g1\");\n" + (bGreeting
            ? "    String h = (String) getCompInstall().getContext().getVariable(\"ORACLE_HOME\").getValue();\n"
            + "    java.util.Vector<Object> v = new java.util.Vector<Object>();\n"
            + "    v.add(new oracle.sysman.oii.oiil.OiilActionInputElement(\"source\", h + \"/bin/greet.tmpl\"));\n"
            + "    v.add(new oracle.sysman.oii.oiil.OiilActionInputElement(\"destination\", h + \"/bin/greet.txt\"));\n"
            + "    doAction(oracle.sysman.oii.oiic.OiicPullSession.getCurrentPlatformFileLibraryID(), \"instantiateFile\", v);\n" : "")
            + "  }\n}\n");
      Path oCtx = write(oStage.resolve(sSrc + "/CompContext.java"), "package " + sPkg
            + ";\npublic class CompContext extends oracle.sysman.oii.oiis.OiisCompContext {\n  public CompContext() {"
            + (bGreeting ? " addVariable(createVariable(this, \"GREETING\", null, 1, true, false, false, false));" : "") + " }\n}\n");
      // All components compile into one classes dir; their distinct packages keep the class files
      // apart.
      Path oClasses = Files.createDirectories(oStage.resolve("classes"));
      // Compiled against the tests' own class path, so the base classes resolve; a compile error
      // fails the stage build.
      assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", OiicToolRun.classPath(), "-d",
            oClasses.toString(), oSrc.toString(), oCtx.toString()));
      try (JarOutputStream oJar = new JarOutputStream(Files.newOutputStream(oComp.resolve(sJar))))
      {
         for (String sClass : new String[] { "/CompActions.class", "/CompContext.class" })
         {
            add(oJar, sPkg.replace('.', '/') + sClass, Files.readAllBytes(oClasses.resolve(sPkg.replace('.', '/') + sClass)));
         }
         // The ObjectOutputStream is not closed, since that would close the jar stream as well;
         // flush writes out its buffered bytes before the entry ends.
         oJar.putNextEntry(new JarEntry("fileMap.ser"));
         ObjectOutputStream oOut = new ObjectOutputStream(oJar);
         oOut.writeObject(oMap);
         oOut.flush();
         oJar.closeEntry();
      }
      // PLAT ID is the platform running the tests, so the component applies here; STAGE_VER is the
      // text the invalid stage test replaces.
      return "<COMP NAME=\"" + sComp + "\" VER=\"" + VER + "\" REP_VER=\"0.0.0.0.0\" RELEASE=\"Production\" INV_LOC=\""
            + sCompLoc + "\" LANGS=\"en\" JAR_NAME=\"" + sJar + "\" STAGE_VER=\"13.1.0.0.0\">"
            + "<PLAT_LIST><PLAT ID=\"" + OiixPlatform.getCurrentPlatform() + "\"/></PLAT_LIST>" + sDepList
            + "<EXT_NAME>Test component</EXT_NAME><DESC>A test component</DESC></COMP>\n";
   }

   private static void add(JarOutputStream oJar, String sName, byte[] ab) throws IOException
   {
      oJar.putNextEntry(new JarEntry(sName));
      oJar.write(ab);
      oJar.closeEntry();
   }

   private static Path write(Path oFile, String sText) throws IOException
   {
      // Creates missing parents, so a test may write into the stage before makeStage runs; an
      // existing file is overwritten.
      Files.createDirectories(oFile.getParent());
      try (OutputStream oOut = Files.newOutputStream(oFile))
      {
         oOut.write(sText.getBytes(StandardCharsets.UTF_8));
      }
      return oFile;
   }
}
