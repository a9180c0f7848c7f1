/*
 * Runs the prerequisite checker as a separate JVM on a configuration built in a temporary folder,
 * then checks its exit code, its output and its results file. makeConfiguration writes
 * prerequisite.properties and copies the rule map, knowledge sources and vendor files from test
 * resources. It also writes two host reference files and three check sets, and packs the session
 * context into an installer jar under oui/modules. run starts the checker in silent mode on one
 * check set and waits for it. The sets are chosen so that "pass" succeeds, "fail" breaks a
 * required check and "warn" breaks only optional ones.
 */
package oracle.sysman.oip.oipc.oipcc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the prerequisite checker from its main, as the README does, on a configuration made in a
 * temporary folder, and reads its exit code and results file.
 */
class OipccPrereqAppTest
{
   @TempDir
   Path m_oDir;

   /**
    * This folder holds prerequisite.properties and every file it names, and it is passed as
    * -prereqConfigLoc.
    */
   private Path m_oConfig;

   /**
    * This is the modules folder; its parent, oui, is what run passes as -oui_loc.
    */
   private Path m_oOuiLoc;

   @BeforeEach
   void makeConfiguration() throws Exception
   {
      m_oConfig = Files.createDirectories(m_oDir.resolve("prereq"));
      // The property values are file names within the configuration folder. checks.xml holds the
      // check sets written below, and javalibs is left empty.
      write("prerequisite.properties", "rulemap=rulemap.xml\nknowledgesource=knowledgesources.xml\n"
            + "prerequisite_input=checks.xml\nlinux_vendors=LinuxVendors.xml\njavalibs=\n");
      copy("/prereq/rulemap.xml", m_oConfig.resolve("rulemap.xml"));
      copy("/prereq/knowledgesources.xml", m_oConfig.resolve("knowledgesources.xml"));
      copy("/prereq/LinuxVendors.xml", m_oConfig.resolve("LinuxVendors.xml"));
      // Reference values for the checks. 1 MB of memory and kernel 2.0.0 are what the "pass" set
      // relies on the host meeting. Operating system version 1 and a package no host has are what
      // make the "warn" checks fail.
      write("small.xml", "<HOST><SYSTEM><MEMORY><AVAILABLE_MEMORY VALUE=\"1\" UNIT=\"MB\"/></MEMORY></SYSTEM>"
            + "<CERTIFIED_SYSTEMS><OPERATING_SYSTEM><VERSION VALUE=\"1\"/><KERNEL_VERSION VALUE=\"2.0.0\"/>"
            + "<PACKAGES><PACKAGE NAME=\"no-such-package-of-this-test\" VERSION=\"1.0\"/></PACKAGES>"
            + "</OPERATING_SYSTEM></CERTIFIED_SYSTEMS></HOST>");
      // 100000 GB of memory is beyond any test host, so the one required check of the "fail" set
      // fails.
      write("big.xml", "<HOST><SYSTEM><MEMORY><AVAILABLE_MEMORY VALUE=\"100000\" UNIT=\"GB\"/></MEMORY></SYSTEM></HOST>");
      write("checks.xml", "<PREREQUISITES>"
            + "<PREREQUISITE_SET NAME=\"pass\">"
            + check("KernelVersion", "KernelChecks", "KernelVersion", "small.xml", true)
            + check("FreeMemory", "MemoryChecks", "AvailableMemory", "small.xml", true)
            + "</PREREQUISITE_SET>"
            + "<PREREQUISITE_SET NAME=\"fail\">"
            + check("FreeMemory", "MemoryChecks", "AvailableMemory", "big.xml", true)
            + "</PREREQUISITE_SET>"
            + "<PREREQUISITE_SET NAME=\"warn\">"
            + check("OperatingSystem", "OSChecks", "CertifiedVersions", "small.xml", false)
            + check("Package", "PackageChecks", "Packages", "small.xml", false)
            + "</PREREQUISITE_SET>"
            + "</PREREQUISITES>");

      // the session variables come from the installer jar below the installer location
      m_oOuiLoc = Files.createDirectories(m_oDir.resolve("oui/modules"));
      try (JarOutputStream oJar = new JarOutputStream(Files.newOutputStream(
            m_oOuiLoc.resolve("com.oracle.cie.ora-installer_12.0.0.0.jar")))) {
         oJar.putNextEntry(new JarEntry("prereq_context.xml"));
         copy("/prereq_context.xml", oJar);
      }
   }

   /**
    * Values are spliced in without XML escaping, so they must not contain quotes, ampersands or
    * angle brackets.
    */
   private static String check(String sName, String sRuleSet, String sRule, String sRef, boolean bRequired)
   {
      return "<PREREQUISITE NAME=\"" + sName + "\" RULESET=\"" + sRuleSet + "\" RULE=\"" + sRule + "\" REFFILE=\""
            + sRef + "\" REQUIRED=\"" + bRequired + "\"><DESCRIPTION>" + sName + "</DESCRIPTION></PREREQUISITE>";
   }

   private void write(String sName, String sText) throws Exception
   {
      Files.write(m_oConfig.resolve(sName), sText.getBytes(StandardCharsets.UTF_8));
   }

   private static void copy(String sResource, Path oTarget) throws Exception
   {
      try (OutputStream oOut = Files.newOutputStream(oTarget)) {
         copy(sResource, oOut);
      }
   }

   private static void copy(String sResource, OutputStream oOut) throws Exception
   {
      // getResourceAsStream returns null for a missing resource, so a missing test resource
      // surfaces here as a NullPointerException.
      try (InputStream oIn = OipccPrereqAppTest.class.getResourceAsStream(sResource)) {
         oIn.transferTo(oOut);
      }
   }

   /** @return the class path of this JVM with the folder or jar the checker was loaded from */
   private static String classPath() throws Exception
   {
      // The checker's own code location comes first, so the child JVM loads it from where this JVM
      // did; this JVM's whole class path follows.
      return new File(OipccPrereqApp.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath()
            + File.pathSeparator + System.getProperty("java.class.path");
   }

   /** @return the exit code; the output goes to out.txt in the log location */
   private int run(String sEntryPoint, Path oLog, String... asMore) throws Exception
   {
      // The base command always runs silent with the installer location, scratch path,
      // configuration, entry point (the check set name) and log folder. Extra flags such as
      // -detailedExitCodes are appended after it.
      List<String> oCmd = new ArrayList<String>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classPath(),
            "-Djava.awt.headless=true", OipccPrereqApp.class.getName(), "-silent",
            "-oui_loc", m_oDir.resolve("oui").toString(), "-scratchPath", m_oDir.resolve("scratch").toString(),
            "-prereqConfigLoc", m_oConfig.toString(), "-entryPoint", sEntryPoint, "-prereqLogLoc", oLog.toString()));
      oCmd.addAll(Arrays.asList(asMore));
      // The log folder must exist before the output file inside it is opened.
      Files.createDirectories(oLog);
      // Output and errors both go to out.txt, which the tests use as the assertion message.
      // Writing to a file also means no pipe can fill up and stall the child.
      Process oProcess = new ProcessBuilder(oCmd).redirectErrorStream(true)
            .redirectOutput(oLog.resolve("out.txt").toFile()).start();
      // A run that does not end within 120 seconds fails the test here instead of hanging it.
      assertTrue(oProcess.waitFor(120, TimeUnit.SECONDS), "checker did not end");
      return oProcess.exitValue();
   }

   private static String read(Path oFile) throws Exception
   {
      return new String(Files.readAllBytes(oFile), StandardCharsets.UTF_8);
   }

   @Test
   void passingChecksWriteResultsAndExitZero() throws Exception
   {
      Path oLog = m_oDir.resolve("log-pass");
      assertEquals(0, run("pass", oLog, "-detailedExitCodes"), read(oLog.resolve("out.txt")));
      String sResults = read(oLog.resolve("results/checks_results.xml"));
      assertTrue(sResults.contains("NAME=\"KernelVersion\""), sResults);
      // The passing checks must record STATUS="1", and none may record STATUS="7", the value the
      // failing run below writes.
      assertTrue(sResults.contains("STATUS=\"1\"") && !sResults.contains("STATUS=\"7\""), sResults);
   }

   @Test
   void failedRequiredCheckGivesOneOnlyWithDetailedExitCodes() throws Exception
   {
      Path oLog = m_oDir.resolve("log-fail");
      assertEquals(1, run("fail", oLog, "-detailedExitCodes"), read(oLog.resolve("out.txt")));
      assertTrue(read(oLog.resolve("results/checks_results.xml")).contains("STATUS=\"7\""));
      // The same failure without -detailedExitCodes exits 0. A separate log folder keeps its files
      // apart from the first run.
      assertEquals(0, run("fail", m_oDir.resolve("log-fail2")));
   }

   @Test
   void failedOptionalChecksGiveWarningCode() throws Exception
   {
      Path oLog = m_oDir.resolve("log-warn");
      // When only optional checks fail, the detailed exit code is 2 instead of 1.
      assertEquals(2, run("warn", oLog, "-detailedExitCodes"), read(oLog.resolve("out.txt")));
   }

   @Test
   void missingEntryPointEndsTheSession() throws Exception
   {
      Path oLog = m_oDir.resolve("log-none");
      // An entry point that names no check set ends the run with exit code 255 and a message
      // naming that entry point.
      assertEquals(255, run("nosuch", oLog));
      assertTrue(read(oLog.resolve("out.txt")).contains("No checks to execute for entry point:nosuch"));
   }
}
