/*
 * Runs the command line home tools through OiicToolRun, which returns each run's exit code and
 * output. Every test gets a fresh inventory folder and home1 from makeInventory. Every tool finds
 * that inventory through -invPtrLoc, which names an oraInst.loc holding inventory_loc. Most tests
 * attach home1 first, then check whether its path appears in the inventory.xml found under the
 * inventory folder. Exit code 0 means success and 255 means failure throughout.
 */
package oracle.sysman.oii.oiic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command-line home tools, each started from its main in its own JVM (they end the process
 * with their exit code), on an inventory made in a temporary folder and named with -invPtrLoc.
 */
class OiicHomeToolsTest
{
   @TempDir
   Path m_oTmp;

   /**
    * These fields are set again before each test, so no test depends on another's inventory.
    */
   private Path m_oPtr;
   private Path m_oInv;
   private Path m_oHome;

   @BeforeEach
   void makeInventory() throws IOException
   {
      // Only the folders are made; the inventory's files are left for the tools to create.
      m_oInv = Files.createDirectories(m_oTmp.resolve("inventory"));
      m_oHome = Files.createDirectories(m_oTmp.resolve("home1"));
      m_oPtr = m_oTmp.resolve("oraInst.loc");
      // The pointer in key=value form; inst_group is left empty.
      Files.write(m_oPtr, ("inventory_loc=" + m_oInv + "\ninst_group=\n").getBytes(StandardCharsets.UTF_8));
   }

   private OiicToolRun run(Class<?> oMain, String... asArgs) throws Exception
   {
      // All tool runs in one test share the scratch folder under the temporary folder.
      return OiicToolRun.run(m_oTmp.resolve("scratch"), oMain, asArgs);
   }

   /** The text of the central inventory file, wherever the inventory keeps it. */
   private String inventoryText() throws IOException
   {
      // The inventory is searched rather than read at a fixed path. When no inventory.xml exists
      // yet, the empty string makes contains checks false and does-not-contain checks pass.
      try (Stream<Path> oFiles = Files.walk(m_oInv))
      {
         Path oInvXml = oFiles.filter(p -> p.getFileName().toString().equals("inventory.xml")).findFirst().orElse(null);
         return (oInvXml == null) ? "" : new String(Files.readAllBytes(oInvXml), StandardCharsets.UTF_8);
      }
   }

   private OiicToolRun attach() throws Exception
   {
      // home1 is both the folder name and ORACLE_HOME_NAME; tests that need another home attach it
      // themselves.
      return run(OiicAttachHome.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME=" + m_oHome, "ORACLE_HOME_NAME=home1");
   }

   @Test
   void attachHomeAddsTheHomeToTheInventory() throws Exception
   {
      OiicToolRun oRun = attach();
      // The tool's output is the failure message, so a failing run shows what the tool printed.
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(inventoryText().contains(m_oHome.toString()), oRun.m_sOut);
   }

   @Test
   void attachHomeWithoutOracleHomeFails() throws Exception
   {
      OiicToolRun oRun = run(OiicAttachHome.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME_NAME=home1");
      assertEquals(255, oRun.m_iExit);
      assertTrue(oRun.m_sOut.contains("ORACLE_HOME is not given"), oRun.m_sOut);
   }

   @Test
   void detachHomeRemovesTheHome() throws Exception
   {
      assertEquals(0, attach().m_iExit);
      OiicToolRun oRun = run(OiicDetachHome.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME=" + m_oHome);
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertFalse(inventoryText().contains(m_oHome.toString()), oRun.m_sOut);
   }

   @Test
   void detachHomeApiRemovesTheHome() throws Exception
   {
      assertEquals(0, attach().m_iExit);
      // OiicDetachHomeApiRun takes the home and its name first, then passes the remaining
      // arguments to the API as tool options.
      OiicToolRun oRun = run(OiicDetachHomeApiRun.class, m_oHome.toString(), "home1", "-silent",
            "-invPtrLoc", m_oPtr.toString());
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertFalse(inventoryText().contains(m_oHome.toString()), oRun.m_sOut);
   }

   @Test
   void detachOfAHomeNotInTheInventoryFailsForThatReason() throws Exception
   {
      // a tool that stops without ORACLE_HOME leaves its lock file; its process has ended
      assertEquals(255, run(OiicRemoveHome.class, "-silent", "-invPtrLoc", m_oPtr.toString()).m_iExit);
      // nohome was never created or attached, so the detach has no registered home to act on.
      OiicToolRun oRun = run(OiicDetachHome.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME=" + m_oTmp.resolve("nohome"));
      assertEquals(255, oRun.m_iExit, oRun.m_sOut);
      // the reason reaches the log in the inventory's logs folder
      String sLog = "";
      // Only .log files directly in the inventory's logs folder are read; the test errors if that
      // folder does not exist.
      try (DirectoryStream<Path> oLogs = Files.newDirectoryStream(m_oInv.resolve("logs"), "*.log"))
      {
         for (Path oLog : oLogs)
         {
            // All the logs are joined, so the reason may sit in any one of them.
            sLog += new String(Files.readAllBytes(oLog), StandardCharsets.UTF_8);
         }
      }
      assertTrue(sLog.contains("The home " + m_oTmp.resolve("nohome") + " is not registered in the inventory"), sLog);
   }

   @Test
   void preCloneSetupSkipsAComponentWithoutAResponseFileAndFindsAnInstalledOne() throws Exception
   {
      Path oParam = m_oTmp.resolve("oraparam.ini");
      // COMPONENTS lists comp.a at version 1.0, which the tool reports as 1.0.0.0.0, padded to
      // five parts.
      Files.write(oParam, "[PRECLONE_CHECK]\nCOMPONENTS={\"comp.a\",\"1.0\"}\n".getBytes(StandardCharsets.UTF_8));
      String[] asArgs = { "-silent", "-invPtrLoc", m_oPtr.toString(), "-paramFile", oParam.toString(), "ORACLE_HOME=" + m_oHome };
      OiicToolRun oRun = run(OiicPreCloneSetup.class, asArgs);
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(oRun.m_sOut.contains("The component comp.a 1.0.0.0.0 cannot be installed"), oRun.m_sOut);
      // Skipping the component leaves the home unregistered.
      assertFalse(inventoryText().contains(m_oHome.toString()), oRun.m_sOut);

      // once comp.a is installed in the home, the home has it
      Files.createDirectories(m_oHome.resolve("inventory/ContentsXML"));
      // A comps.xml naming comp.a at the full five-part version, plus the attach below, makes the
      // second run find the component, so no cannot-be-installed line appears.
      Files.write(m_oHome.resolve("inventory/ContentsXML/comps.xml"),
            "<PRD_LIST><COMP_LIST><COMP NAME=\"comp.a\" VER=\"1.0.0.0.0\"/></COMP_LIST></PRD_LIST>".getBytes(StandardCharsets.UTF_8));
      assertEquals(0, attach().m_iExit);
      oRun = run(OiicPreCloneSetup.class, asArgs);
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertFalse(oRun.m_sOut.contains("cannot be installed"), oRun.m_sOut);
   }

   @Test
   void preCloneSetupFailsWhileAnotherSessionHoldsTheInventory() throws Exception
   {
      Path oParam = m_oTmp.resolve("oraparam.ini");
      Files.write(oParam, "[PRECLONE_CHECK]\nCOMPONENTS={\"comp.a\",\"1.0\"}\n".getBytes(StandardCharsets.UTF_8));
      assertEquals(0, attach().m_iExit);
      // The attach must already have made the locks folder, because CREATE makes only the file and
      // not its parent. The held FileLock is seen by the tool's separate JVM, and
      // try-with-resources releases it after the run.
      try (FileChannel oLock = FileChannel.open(m_oInv.resolve("locks/writer.lock"), StandardOpenOption.CREATE,
               StandardOpenOption.WRITE);
           FileLock oHeld = oLock.lock())
      {
         OiicToolRun oRun = run(OiicPreCloneSetup.class, "-silent", "-invPtrLoc", m_oPtr.toString(), "-paramFile",
               oParam.toString(), "ORACLE_HOME=" + m_oHome);
         assertEquals(255, oRun.m_iExit, oRun.m_sOut);
      }
   }

   @Test
   void preCloneSetupWithoutComponentsHasNothingToInstall() throws Exception
   {
      // With no -paramFile there are no components to check, and the run still succeeds.
      OiicToolRun oRun = run(OiicPreCloneSetup.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME=" + m_oHome);
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertFalse(oRun.m_sOut.contains("Exception"), oRun.m_sOut);
   }

   @Test
   void cleanupDetachesTheHome() throws Exception
   {
      assertEquals(0, attach().m_iExit);
      // No exit code is checked here, only that the inventory no longer lists the home.
      OiicToolRun oRun = run(OiicCleanup.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME=" + m_oHome, "ORACLE_HOME_NAME=home1");
      assertFalse(inventoryText().contains(m_oHome.toString()), oRun.m_sOut);
   }

   @Test
   void cleanupKeepsAnOracleBaseThatHoldsOtherData() throws Exception
   {
      // The base holds the home and a sibling folder with a file; cleanup given this ORACLE_BASE
      // must leave that file in place.
      Path oBase = m_oTmp.resolve("base");
      Path oHome = Files.createDirectories(oBase.resolve("home1"));
      Files.createDirectories(oBase.resolve("other"));
      Files.write(oBase.resolve("other/data.txt"), "x".getBytes(StandardCharsets.UTF_8));
      assertEquals(0, run(OiicAttachHome.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME=" + oHome, "ORACLE_HOME_NAME=home1").m_iExit);
      OiicToolRun oRun = run(OiicCleanup.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME=" + oHome, "ORACLE_HOME_NAME=home1", "ORACLE_BASE=" + oBase);
      assertTrue(Files.exists(oBase.resolve("other/data.txt")), oRun.m_sOut);
   }

   @Test
   void removeHomeRemovesTheHome() throws Exception
   {
      assertEquals(0, attach().m_iExit);
      OiicToolRun oRun = run(OiicRemoveHome.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME=" + m_oHome);
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertFalse(inventoryText().contains(m_oHome.toString()), oRun.m_sOut);
   }

   @Test
   void updateNodeListRecordsTheNodes() throws Exception
   {
      assertEquals(0, attach().m_iExit);
      // -local, with localhost as both the only cluster node and the local node.
      OiicToolRun oRun = run(OiicUpdateNodeList.class, "-silent", "-local", "-invPtrLoc",
            m_oPtr.toString(), "ORACLE_HOME=" + m_oHome, "CLUSTER_NODES={localhost}", "LOCAL_NODE=localhost");
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(inventoryText().contains("localhost"), oRun.m_sOut);
   }

   @Test
   void updateHomeDepsRecordsTheDependency() throws Exception
   {
      assertEquals(0, attach().m_iExit);
      Path oHome2 = Files.createDirectories(m_oTmp.resolve("home2"));
      assertEquals(0, run(OiicAttachHome.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME=" + oHome2, "ORACLE_HOME_NAME=home2").m_iExit);
      // Each list entry is one string that joins two home paths with a colon, here home2 and then
      // home1.
      OiicToolRun oRun = run(OiicUpdateHomeDeps.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "HOME_DEPENDENCY_LIST={\"" + oHome2 + ":" + m_oHome + "\"}");
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(inventoryText().contains("DEPHOMELIST") || inventoryText().contains("DEP"), oRun.m_sOut);
   }

   @Test
   void attachSuiteRecordsTheSuiteAndTheNextSaveKeepsIt() throws Exception
   {
      assertEquals(0, attach().m_iExit);
      OiicToolRun oRun = run(OiicAttachSuite.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME=" + m_oHome, "SUITE_NAME=suite1");
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      // the next tool that saves the inventory keeps it
      oRun = run(OiicUpdateNodeList.class, "-silent", "-local", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOME=" + m_oHome, "CLUSTER_NODES={localhost}", "LOCAL_NODE=localhost");
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      // This is checked after both runs, so the SUITE element must survive the node list tool's
      // save.
      assertTrue(inventoryText().contains("<SUITE NAME=\"suite1\"/>"), inventoryText());
   }

   @Test
   void attachSuiteTakesTheOneListedHomeWithoutOracleHome() throws Exception
   {
      assertEquals(0, attach().m_iExit);
      // There is no ORACLE_HOME, and the one home in the ORACLE_HOMES brace list is used instead.
      OiicToolRun oRun = run(OiicAttachSuite.class, "-silent", "-invPtrLoc", m_oPtr.toString(),
            "ORACLE_HOMES={" + m_oHome + "}", "SUITE_NAME=suite1");
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(inventoryText().contains("<SUITE NAME=\"suite1\"/>"), inventoryText());
   }

   @Test
   void installerHelpPrintsTheOptions() throws Exception
   {
      OiicToolRun oRun = run(OiicInstaller.class, "-help");
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertTrue(oRun.m_sOut.contains("-invPtrLoc"), oRun.m_sOut);
   }

   @Test
   void installerRefusesAnUnknownOption() throws Exception
   {
      // No -invPtrLoc is given; the unknown option ends the run with 255 and is named in the
      // output.
      OiicToolRun oRun = run(OiicInstaller.class, "-silent", "-bogus", "ORACLE_HOME=" + m_oHome);
      assertEquals(255, oRun.m_iExit);
      assertTrue(oRun.m_sOut.contains("-bogus"), oRun.m_sOut);
   }

   @Test
   void silentInstallWithoutAResponseFileFails() throws Exception
   {
      // Silent mode without a response file fails, and the output names -responseFile.
      OiicToolRun oRun = run(OiicInstaller.class, "-silent", "-invPtrLoc", m_oPtr.toString());
      assertEquals(255, oRun.m_iExit, oRun.m_sOut);
      assertTrue(oRun.m_sOut.contains("-responseFile"), oRun.m_sOut);
   }

   @Test
   void silentDeinstallRemovesTheHomeAndItsFiles() throws Exception
   {
      assertEquals(0, attach().m_iExit);
      // A file in the home shows that the deinstall removes the folder with its contents, not only
      // the registration.
      Files.write(m_oHome.resolve("file.txt"), "x".getBytes(StandardCharsets.UTF_8));
      OiicToolRun oRun = run(OiicInstaller.class, "-silent", "-deinstall", "-invPtrLoc", m_oPtr.toString(),
            "REMOVE_HOMES={" + m_oHome + "}");
      assertEquals(0, oRun.m_iExit, oRun.m_sOut);
      assertFalse(Files.exists(m_oHome), oRun.m_sOut);
      assertFalse(inventoryText().contains(m_oHome.toString()), oRun.m_sOut);
   }
}
