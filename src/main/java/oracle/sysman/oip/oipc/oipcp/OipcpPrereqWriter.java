/*
 * Listens for checker events, remembers each check that reports a result, and on a session or
 * retry end writes every remembered check as XML. writeResults groups checks by source file, then
 * write groups each file's checks by set name into PREREQUISITE_SET elements, and checkElement
 * turns one check and its result into a PREREQUISITE element. Checks build up over the session, so
 * each write holds every check seen so far.
 */
package oracle.sysman.oip.oipc.oipcp;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes the results of the checks into the results location, one file per prerequisite input
 * file: "checks.xml" gives "checks_results.xml". The files are rewritten at each session or retry
 * end and hold every check run in this session; OipcpResultDOMReader reads them.
 */
public class OipcpPrereqWriter implements OipcpIPrereqListener
{
   private OipcuPrereqProps m_oProps;

   /** checks with a result, in the order they ran */
   private Set              m_oChecks = new LinkedHashSet();

   public OipcpPrereqWriter(OipcuPrereqProps oProps)
   {
      m_oProps = oProps;
   }

   public void onPrereqEvent(OipcpPrereqEvent oEvent)
   {
      switch (oEvent.getID()) {
         case 3:
            // The set ignores a check already added, so a retried check keeps its first place in
            // the order; the event info must be an OipcpPrerequisiteCheck, since writeResults
            // casts it.
            m_oChecks.add(oEvent.getEventInfo());
            break;
         case 1:
         case 5:
            // Each end event rewrites all files from scratch rather than appending.
            writeResults();
            break;
         default:
            break;
      }
   }

   public void registerChecker(OipcpIPrereqChecker oChecker)
   {
      // The writer takes everything it writes from the events it receives.
   }

   /**
    * Writes one file per input file; a file that cannot be written is reported and skipped.
    */
   public synchronized void writeResults()
   {
      // The LinkedHashMap keeps files in the order their first check ran; a check with no source
      // file goes to prerequisites.xml.
      Map oByFile = new LinkedHashMap();
      for (Iterator oItr = m_oChecks.iterator(); oItr.hasNext();) {
         OipcpPrerequisiteCheck oCheck = (OipcpPrerequisiteCheck) oItr.next();
         String sFile = oCheck.getSourceFile() == null ? "prerequisites.xml" : oCheck.getSourceFile();
         Vector v = (Vector) oByFile.get(sFile);
         if (v == null) {
            v = new Vector();
            oByFile.put(sFile, v);
         }
         v.add(oCheck);
      }

      File oDir = new File(m_oProps.getResultsLoc());
      // The result of mkdirs is ignored; if the directory cannot be made, the write fails and is
      // reported below.
      oDir.mkdirs();
      for (Iterator oItr = oByFile.entrySet().iterator(); oItr.hasNext();) {
         Map.Entry oEntry = (Map.Entry) oItr.next();
         String sName = new File((String) oEntry.getKey()).getName();
         // Only the last path part is used and one .xml suffix removed: "/stage/checks.xml" gives
         // "checks_results.xml", and "rules" gives "rules_results.xml".
         sName = (sName.endsWith(".xml") ? sName.substring(0, sName.length() - 4) : sName) + "_results.xml";
         File oFile = new File(oDir, sName);
         try {
            write((Vector) oEntry.getValue(), oFile);
         } catch (Exception e) {
            System.err.println("Cannot write prerequisite results to " + oFile + ": " + e);
         }
      }
   }

   private void write(Vector vChecks, File oFile)
         throws Exception
   {
      Document oDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element oRoot = oDoc.createElement("PREREQUISITES");
      oDoc.appendChild(oRoot);

      Map oSets = new LinkedHashMap();
      for (Iterator oItr = vChecks.iterator(); oItr.hasNext();) {
         OipcpPrerequisiteCheck oCheck = (OipcpPrerequisiteCheck) oItr.next();
         // A check with no set name goes into a set whose NAME is the empty string; sets appear in
         // the order of their first check.
         String sSet = oCheck.getSetName() == null ? "" : oCheck.getSetName();
         Element oSet = (Element) oSets.get(sSet);
         if (oSet == null) {
            oSet = oDoc.createElement("PREREQUISITE_SET");
            oSet.setAttribute("NAME", sSet);
            oRoot.appendChild(oSet);
            oSets.put(sSet, oSet);
         }
         oSet.appendChild(checkElement(oDoc, oCheck));
      }

      Transformer oTransformer = TransformerFactory.newInstance().newTransformer();
      // Indenting only affects layout; the reader sees the same elements.
      oTransformer.setOutputProperty(OutputKeys.INDENT, "yes");
      oTransformer.transform(new DOMSource(oDoc), new StreamResult(oFile));
   }

   private static Element checkElement(Document oDoc, OipcpPrerequisiteCheck oCheck)
   {
      Element oNode = oDoc.createElement("PREREQUISITE");
      oNode.setAttribute("NAME", oCheck.getName());
      setAttribute(oNode, "RULESET", oCheck.getRuleSet());
      setAttribute(oNode, "RULE", oCheck.getRule());
      setAttribute(oNode, "REFFILE", oCheck.getRefFile());
      oNode.setAttribute("REQUIRED", String.valueOf(oCheck.isRequired()));
      // Any mode other than S_MANUAL is written as automatic.
      oNode.setAttribute("EXECUTION", oCheck.getExecutionMode() == OipcpPrerequisiteCheck.S_MANUAL ? "manual"
            : "automatic");
      // addText skips empty texts, and getDescription and getErrorText return an empty string when
      // unset, so such checks get no DESCRIPTION or ERROR_MESSAGE element.
      addText(oDoc, oNode, "TITLE", oCheck.getTitle());
      addText(oDoc, oNode, "DESCRIPTION", oCheck.getDescription());
      addText(oDoc, oNode, "ERROR_MESSAGE", oCheck.getErrorText());

      OipcpPrerequisiteResult oResult = oCheck.getResult();
      if (oResult != null) {
         Element oResultNode = oDoc.createElement("RESULT");
         // The raw status code is written, for example 1 for passed, 7 for failed, 0 for not
         // executed.
         oResultNode.setAttribute("STATUS", String.valueOf(oResult.getResult()));
         oResultNode.setAttribute("TEXT", oResult.getResultText());
         for (Iterator oItr = oResult.getResultDetails().iterator(); oItr.hasNext();) {
            OipcrResultDetails oDetail = (OipcrResultDetails) oItr.next();
            Element oDetailNode = oDoc.createElement("DETAIL");
            setAttribute(oDetailNode, "ACTUAL", oDetail.getActualValue());
            setAttribute(oDetailNode, "EXPECTED", oDetail.getExpectedValue());
            oDetailNode.setAttribute("STATUS", String.valueOf(oDetail.getStatus()));
            oResultNode.appendChild(oDetailNode);
         }
         if (oResult.getException() != null)
            addText(oDoc, oResultNode, "EXCEPTION", String.valueOf(oResult.getException().getMessage()));
         oNode.appendChild(oResultNode);
      }
      return oNode;
   }

   private static void setAttribute(Element oNode, String sName, String sValue)
   {
      // A null value leaves the attribute out instead of writing an empty one.
      if (sValue != null)
         oNode.setAttribute(sName, sValue);
   }

   private static void addText(Document oDoc, Element oParent, String sName, String sText)
   {
      if (sText != null && sText.length() > 0) {
         Element oNode = oDoc.createElement(sName);
         oNode.setTextContent(sText);
         oParent.appendChild(oNode);
      }
   }
}
