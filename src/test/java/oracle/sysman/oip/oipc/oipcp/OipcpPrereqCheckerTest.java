/*
 * Builds a prerequisite configuration in a temporary folder and runs it through the checker. The
 * properties file names a rule map, knowledge sources and a checks input, and the first two are
 * copied from test resources. The checks file holds a four-check set and a one-check set. One test
 * runs the four-check set and checks the summary counts, the listener events and the results file.
 * One expects an exception for a rule that is not in the rule map. One expects the finishing event
 * after a retry that reloads an emptied rule map.
 */
package oracle.sysman.oip.oipc.oipcp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs an entry point through the checker, its rules engine and results writer, the way the
 * install engine's prerequisite module does.
 */
class OipcpPrereqCheckerTest
{
   /**
    * JUnit gives each test a fresh folder, so files written by one test never reach another.
    */
   @TempDir
   Path m_oDir;

   /**
    * Built anew before each test from the files that makeConfiguration writes.
    */
   private OipcuPrereqProps m_oProps;

   @BeforeEach
   void makeConfiguration() throws Exception
   {
      // the host collector keeps its command output below the scratch path, as a session sets it
      System.setProperty("oracle.installer.scratchPath", Files.createDirectories(m_oDir.resolve("scratch")).toString());
      // The properties file names the other three files by bare name, and this folder is passed as
      // the second constructor argument.
      Path oConfig = Files.createDirectories(m_oDir.resolve("prereq"));
      write(oConfig, "prerequisite.properties", "rulemap=rulemap.xml\nknowledgesource=knowledgesources.xml\n"
            + "prerequisite_input=checks.xml\n");
      for (String sName : new String[] { "rulemap.xml", "knowledgesources.xml" }) {
         // If a resource is absent, getResourceAsStream returns null and Files.copy then throws,
         // so both files must be on the test classpath under /prereq.
         try (InputStream oIn = getClass().getResourceAsStream("/prereq/" + sName)) {
            Files.copy(oIn, oConfig.resolve(sName));
         }
      }
      // Two reference hosts for the same AvailableMemory rule: 1 MB here and 100000 GB in the next
      // file. The counts asserted later expect the check against the small one to pass and the big
      // one to fail.
      write(oConfig, "small.xml", "<HOST><SYSTEM><MEMORY><AVAILABLE_MEMORY VALUE=\"1\" UNIT=\"MB\"/></MEMORY></SYSTEM></HOST>");
      write(oConfig, "big.xml", "<HOST><SYSTEM><MEMORY><AVAILABLE_MEMORY VALUE=\"100000\" UNIT=\"GB\"/></MEMORY></SYSTEM></HOST>");
      // "mixed" has one check for each outcome the summary counts: required, optional
      // (REQUIRED="false"), and manual with no rule. "unknownRule" names a rule that the rule map
      // does not define.
      write(oConfig, "checks.xml", "<PREREQUISITES><PREREQUISITE_SET NAME=\"mixed\">"
            + "<PREREQUISITE NAME=\"Enough\" RULESET=\"MemoryChecks\" RULE=\"AvailableMemory\" REFFILE=\"small.xml\"/>"
            + "<PREREQUISITE NAME=\"TooMuch\" RULESET=\"MemoryChecks\" RULE=\"AvailableMemory\" REFFILE=\"big.xml\"/>"
            + "<PREREQUISITE NAME=\"Optional\" RULESET=\"MemoryChecks\" RULE=\"AvailableMemory\" REFFILE=\"big.xml\" REQUIRED=\"false\"/>"
            + "<PREREQUISITE NAME=\"ByHand\" EXECUTION=\"manual\"/>"
            + "</PREREQUISITE_SET><PREREQUISITE_SET NAME=\"unknownRule\">"
            + "<PREREQUISITE NAME=\"Bad\" RULESET=\"MemoryChecks\" RULE=\"NoSuchRule\" REFFILE=\"small.xml\"/>"
            + "</PREREQUISITE_SET></PREREQUISITES>");
      // The third argument is the folder where the results writer puts checks_results.xml, which
      // the first test reads back.
      m_oProps = new OipcuPrereqProps(oConfig.resolve("prerequisite.properties").toString(), oConfig.toString(),
            m_oDir.resolve("log/results").toString());
   }

   @AfterEach
   void clearScratchPath()
   {
      // Cleared so the scratch path set in makeConfiguration does not leak into later tests in the
      // same JVM.
      System.clearProperty("oracle.installer.scratchPath");
   }

   private static void write(Path oDir, String sName, String sText) throws Exception
   {
      Files.write(oDir.resolve(sName), sText.getBytes(StandardCharsets.UTF_8));
   }

   @Test
   void sortsChecksByOutcomeAndWritesResults() throws Exception
   {
      // initialize must run before executePrereqs, as in each test here.
      OipcpIPrereqChecker oChecker = OipcpPrereqCheckerFactory.getPrereqChecker(m_oProps);
      oChecker.initialize();
      // Final so the anonymous listener can add to it; it keeps every event ID in the order it
      // arrives.
      final List<Integer> oEvents = new ArrayList<Integer>();
      oChecker.addPrereqListener(new OipcpIPrereqListener() {
         public void onPrereqEvent(OipcpPrereqEvent oEvent)
         {
            oEvents.add(oEvent.getID());
         }

         public void registerChecker(OipcpIPrereqChecker oRegistered)
         {
         }
      });
      // The writer is just another listener, so it produces the results file from the same events.
      oChecker.addPrereqListener(new OipcpPrereqWriter(m_oProps));

      oChecker.executePrereqs("mixed");

      OipcpIPrereqResultsSummary oSummary = oChecker.getResultsSummary();
      // The summary text is the assertion message, so a failing count shows the whole summary.
      assertEquals(1, oSummary.getSuccessCount(), oSummary.getSummaryText());
      assertEquals(1, oSummary.getFailedCount(), oSummary.getSummaryText());
      assertEquals(1, oSummary.getWarningsCount(), oSummary.getSummaryText());
      assertEquals(1, oSummary.getUserVerifyCount(), oSummary.getSummaryText());
      assertEquals(3, oSummary.getChecksToRetry().size());
      // Read as 0 first, then one 2,3 pair for each of the four checks in the set, and 1 last.
      assertEquals(List.of(0, 2, 3, 2, 3, 2, 3, 2, 3, 1), oEvents);

      String sResults = new String(Files.readAllBytes(m_oDir.resolve("log/results/checks_results.xml")),
            StandardCharsets.UTF_8);
      // The failing required check must appear in the results file with status 7.
      assertTrue(sResults.contains("NAME=\"TooMuch\"") && sResults.contains("STATUS=\"7\""), sResults);
   }

   @Test
   void ruleMissingFromRuleMapStopsTheRun() throws Exception
   {
      OipcpIPrereqChecker oChecker = OipcpPrereqCheckerFactory.getPrereqChecker(m_oProps);
      oChecker.initialize();
      // A rule missing from the rule map surfaces as an exception from executePrereqs, not as a
      // failed check in the summary.
      assertThrows(OipcpPrereqExecException.class, () -> oChecker.executePrereqs("unknownRule"));
   }

   @Test
   void failedRetryStillTellsThatTheRetryFinished() throws Exception
   {
      // The concrete checker type is used here to call onPrereqRetry.
      OipcpPrereqChecker oChecker = (OipcpPrereqChecker) OipcpPrereqCheckerFactory.getPrereqChecker(m_oProps);
      oChecker.initialize();
      // The first run uses the intact rule map, so the retry has results to redo.
      oChecker.executePrereqs("mixed");
      // The latch lets the test wait for event 5 even if it arrives on another thread, and await
      // fails the test after 20 seconds.
      final CountDownLatch oFinished = new CountDownLatch(1);
      oChecker.addPrereqListener(new OipcpIPrereqListener() {
         public void onPrereqEvent(OipcpPrereqEvent oEvent)
         {
            if (oEvent.getID() == 5)
               oFinished.countDown();
         }

         public void registerChecker(OipcpIPrereqChecker oRegistered)
         {
         }
      });
      // the retry reads the rule map again, and it no longer has the rule
      System.setProperty("oracle.installer.dynamicLoadOnPrereqRetry", "true");
      try {
         // Overwrites the copied rule map with an empty one, so the reload finds no
         // AvailableMemory rule and the retry fails.
         write(m_oDir.resolve("prereq"), "rulemap.xml", "<RULEMAP/>");
         oChecker.onPrereqRetry();
         assertTrue(oFinished.await(20, TimeUnit.SECONDS));
      } finally {
         // Cleared in finally so a failed await does not leave dynamic reload switched on for
         // other tests.
         System.clearProperty("oracle.installer.dynamicLoadOnPrereqRetry");
      }
   }
}
