/*
 * Joins the fix-up scripts of failed prerequisite checks into one shell script. A single shared
 * instance listens for prerequisite events. Once a checker is registered, it reads the checker's
 * results summary and properties, builds a "ruleset/rule" to file map from the fix-up map files,
 * and writes the script below the results location.
 */
package oracle.sysman.oip.oipc.oipcf;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqChecker;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqListener;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqResultsSummary;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqEvent;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteCheck;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Gathers the fix-ups of the checks that failed into one script. The fix-up map files (property
 * "fixupmap", relative to the configuration location) hold
 * <pre>
 *   &lt;FIXUPMAP&gt;
 *     &lt;FIXUP RULESET="OSChecks" RULE="CertifiedVersions" FILE="fixups/os.sh"/&gt;
 *   &lt;/FIXUPMAP&gt;
 * </pre>
 * At each session or retry end, the fix-up files of the failed and warning checks are joined, in
 * check order, into fixup/runfixup.sh below the results location.
 */
public class OipcfFixUpGenerator implements OipcpIPrereqListener
{
   public static final String S_FIXUP_SCRIPT = "runfixup.sh";

   /**
    * Created lazily in getFixUpGenerator under the class lock.
    */
   private static OipcfFixUpGenerator s_oGenerator;

   /**
    * Null until registerChecker runs; events are ignored while it is null.
    */
   private OipcpIPrereqChecker        m_oChecker;

   private OipcfFixUpGenerator()
   {
   }

   public static synchronized OipcfFixUpGenerator getFixUpGenerator()
   {
      if (s_oGenerator == null)
         s_oGenerator = new OipcfFixUpGenerator();
      return s_oGenerator;
   }

   public void registerChecker(OipcpIPrereqChecker oChecker)
   {
      m_oChecker = oChecker;
   }

   public void onPrereqEvent(OipcpPrereqEvent oEvent)
   {
      // Only event IDs 1 and 5 trigger generation. IOExceptions are printed to stderr and not
      // thrown, so the event source goes on.
      if ((oEvent.getID() == 1 || oEvent.getID() == 5) && m_oChecker != null) {
         try {
            generateFixUps(m_oChecker.getResultsSummary(), m_oChecker.getPrereqProps());
         } catch (IOException e) {
            System.err.println("Cannot generate the fix-up script: " + e.getMessage());
         }
      }
   }

   /**
    * @return the script written, or null when no failed check has a fix-up
    */
   public File generateFixUps(OipcpIPrereqResultsSummary oSummary, OipcuPrereqProps oProps)
         throws IOException
   {
      // The map is re-read on every call, so edits to the map files take effect on the next event.
      Map oFixUps = readFixUpMap(oProps);
      Vector vChecks = oSummary.getChecksToRetry();
      StringBuffer sb = new StringBuffer();
      for (Iterator oItr = vChecks.iterator(); oItr.hasNext();) {
         OipcpPrerequisiteCheck oCheck = (OipcpPrerequisiteCheck) oItr.next();
         // Checks with no result, or whose result is not failed, add nothing.
         if (oCheck.getResult() == null || !oCheck.getResult().isFailed())
            continue;
         // Builds the key the same way readFixUpMap does. For example, RULESET="OSChecks" and
         // RULE="CertifiedVersions" give "OSChecks/CertifiedVersions".
         String sFile = (String) oFixUps.get(oCheck.getRuleSet() + "/" + oCheck.getRule());
         if (sFile == null)
            continue;
         sb.append("# Fix-up for ").append(oCheck.getName()).append("\n");
         // The whole fix-up file is read as UTF-8. A missing or unreadable file throws and aborts
         // the script for every check.
         sb.append(new String(Files.readAllBytes(new File(sFile).toPath()), "UTF-8")).append("\n");
      }
      // An empty buffer means no check contributed, so no directory or file is created.
      if (sb.length() == 0)
         return null;

      File oDir = new File(oProps.getResultsLoc(), "fixup");
      oDir.mkdirs();
      File oScript = new File(oDir, S_FIXUP_SCRIPT);
      // Overwrites any earlier script, with the platform default encoding. try-with-resources
      // closes the writer.
      try (PrintWriter oOut = new PrintWriter(new FileWriter(oScript))) {
         oOut.print("#!/bin/sh\n");
         oOut.print(sb);
      }
      // Sets execute permission for the owner only.
      oScript.setExecutable(true, true);
      return oScript;
   }

   /**
    * @return "ruleset/rule" to the absolute fix-up file
    */
   private static Map readFixUpMap(OipcuPrereqProps oProps)
         throws IOException
   {
      Map oMap = new HashMap();
      Iterator oFiles = oProps.getFilesListForProperty(OipcuPrereqProps.S_PREREQ_FIXUPMAP_PROP_NAME);
      // A null iterator means the property lists no files, which gives an empty map.
      while (oFiles != null && oFiles.hasNext()) {
         String sFile = OiixPathOps.concatPath(oProps.getConfigLoc(), (String) oFiles.next());
         NodeList oNodes;
         try {
            oNodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(sFile))
                  .getElementsByTagName("FIXUP");
         } catch (IOException e) {
            // IOExceptions pass through unchanged. Parser setup and parse errors are wrapped with
            // the file name.
            throw e;
         } catch (Exception e) {
            throw new IOException("Cannot parse fix-up map " + sFile + ": " + e.getMessage(), e);
         }
         for (int i = 0; i < oNodes.getLength(); i++) {
            Element oNode = (Element) oNodes.item(i);
            // A later FIXUP with the same ruleset and rule, in this file or a later one, replaces
            // the earlier entry. Absent attributes read as empty strings.
            oMap.put(oNode.getAttribute("RULESET") + "/" + oNode.getAttribute("RULE"),
                  OiixPathOps.concatPath(oProps.getConfigLoc(), oNode.getAttribute("FILE")));
         }
      }
      return oMap;
   }
}
