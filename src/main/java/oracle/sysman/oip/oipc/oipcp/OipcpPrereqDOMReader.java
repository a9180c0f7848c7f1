/*
 * Parses prerequisite XML files with the JDK DOM parser into an OipcpPrereqCollection.
 * buildPrereqCollection walks the files in collection order, finds or creates the set for each
 * PREREQUISITE_SET name, and appends the checks that readCheck builds from each PREREQUISITE
 * element. Any read, parse or data error ends the whole build with an OipcpPrereqInputException.
 */
package oracle.sysman.oip.oipc.oipcp;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.sysman.oii.oiix.OiixInvalidDataException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads prerequisite input files of the form
 * <pre>
 *   &lt;PREREQUISITES&gt;
 *     &lt;PREREQUISITE_SET NAME="entry point"&gt;
 *       &lt;PREREQUISITE NAME="..." RULESET="..." RULE="..." REFFILE="..."
 *                     REQUIRED="true|false" EXECUTION="automatic|manual"&gt;
 *         &lt;TITLE&gt;...&lt;/TITLE&gt; &lt;DESCRIPTION&gt;...&lt;/DESCRIPTION&gt;
 *         &lt;ERROR_MESSAGE&gt;...&lt;/ERROR_MESSAGE&gt;
 *       &lt;/PREREQUISITE&gt;
 *     &lt;/PREREQUISITE_SET&gt;
 *   &lt;/PREREQUISITES&gt;
 * </pre>
 * Sets of the same name in several files are joined, in file order.
 */
public class OipcpPrereqDOMReader
{
   /**
    * File paths as Strings; each element is cast to String when it is read.
    */
   private Collection m_oFiles;

   public OipcpPrereqDOMReader(Collection oFiles)
   {
      m_oFiles = oFiles;
   }

   public OipcpPrereqCollection buildPrereqCollection()
         throws OipcpPrereqInputException
   {
      if (m_oFiles == null || m_oFiles.isEmpty())
         throw new OipcpPrereqInputException("No prerequisite input files are given");

      OipcpPrereqCollection oCollection = new OipcpPrereqCollection();
      // An OiixInvalidDataException thrown while the checks are built or added is wrapped as an
      // input error, with the original as its cause.
      try {
         for (Iterator oItr = m_oFiles.iterator(); oItr.hasNext();) {
            String sFile = (String) oItr.next();
            // Sets are found at any depth and in document order, whatever the root element is
            // called.
            NodeList oSets = parse(sFile).getElementsByTagName("PREREQUISITE_SET");
            for (int i = 0; i < oSets.getLength(); i++) {
               Element oSetNode = (Element) oSets.item(i);
               String sSetName = oSetNode.getAttribute("NAME");
               // Looking the name up first joins same-named sets across files and within one file,
               // and the map keeps the first set's position. A missing NAME attribute gives the
               // empty name, so such sets are joined too.
               OipcpPrerequisiteSet oSet = oCollection.getPrereqSet(sSetName);
               if (oSet == null) {
                  oSet = new OipcpPrerequisiteSet(sSetName);
                  oCollection.addPrereqSet(oSet);
               }
               // getElementsByTagName also finds PREREQUISITE elements nested deeper inside the
               // set.
               NodeList oChecks = oSetNode.getElementsByTagName("PREREQUISITE");
               for (int j = 0; j < oChecks.getLength(); j++) {
                  OipcpPrerequisiteCheck oCheck = readCheck((Element) oChecks.item(j));
                  oCheck.setSource(sFile, sSetName);
                  oSet.addCheck(oCheck);
               }
            }
         }
      } catch (OiixInvalidDataException e) {
         throw new OipcpPrereqInputException(e.getMessage(), e);
      }
      return oCollection;
   }

   protected OipcpPrerequisiteCheck readCheck(Element oNode)
         throws OipcpPrereqInputException
   {
      String sName = oNode.getAttribute("NAME");
      if (sName.length() == 0)
         throw new OipcpPrereqInputException("A PREREQUISITE element has no NAME");

      OipcpPrerequisiteCheck oCheck = new OipcpPrerequisiteCheck(sName);
      // attribute turns missing or empty attributes into null, and the automatic-mode test below
      // relies on that.
      oCheck.setRule(attribute(oNode, "RULESET"), attribute(oNode, "RULE"), attribute(oNode, "REFFILE"));
      oCheck.setTexts(childText(oNode, "TITLE"), childText(oNode, "DESCRIPTION"), childText(oNode, "ERROR_MESSAGE"));
      // REQUIRED defaults to true; only "false", in any case, makes a check optional, so "no"
      // still means required.
      oCheck.setRequired(!"false".equalsIgnoreCase(oNode.getAttribute("REQUIRED")));
      // Only "manual", in any case, selects manual mode; a missing or other value means automatic.
      oCheck.setExecutionMode("manual".equalsIgnoreCase(oNode.getAttribute("EXECUTION"))
            ? OipcpPrerequisiteCheck.S_MANUAL : OipcpPrerequisiteCheck.S_AUTOMATIC);
      // Automatic checks must name both RULESET and RULE; manual checks may leave them out, and
      // REFFILE is always optional.
      if (oCheck.getExecutionMode() == OipcpPrerequisiteCheck.S_AUTOMATIC
            && (oCheck.getRuleSet() == null || oCheck.getRule() == null))
         throw new OipcpPrereqInputException("Check " + sName + " names no RULESET and RULE");
      return oCheck;
   }

   private static String attribute(Element oNode, String sName)
   {
      String sValue = oNode.getAttribute(sName);
      return sValue.length() == 0 ? null : sValue;
   }

   /**
    * @return the trimmed text of the first direct child element of that name, or null
    */
   protected static String childText(Element oNode, String sName)
   {
      Element oChild = child(oNode, sName);
      // getTextContent joins the text of all nested nodes.
      return oChild == null ? null : oChild.getTextContent().trim();
   }

   protected static Element child(Element oNode, String sName)
   {
      // Only direct children are scanned, and text and comment nodes are skipped; the name match
      // is exact and the first match wins.
      for (Node oChild = oNode.getFirstChild(); oChild != null; oChild = oChild.getNextSibling()) {
         if (oChild.getNodeType() == Node.ELEMENT_NODE && oChild.getNodeName().equals(sName))
            return (Element) oChild;
      }
      return null;
   }

   private static Document parse(String sFile)
         throws OipcpPrereqInputException
   {
      try {
         // Each file gets a new default factory, which is not namespace-aware, so element names
         // are matched as written, prefix included.
         return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(sFile));
      } catch (IOException e) {
         throw new OipcpPrereqInputException("Cannot read prerequisite input " + sFile + ": " + e.getMessage(), e);
      } catch (SAXException e) {
         throw new OipcpPrereqInputException("Cannot parse prerequisite input " + sFile + ": " + e.getMessage(), e);
      } catch (ParserConfigurationException e) {
         throw new OipcpPrereqInputException(e.getMessage(), e);
      }
   }
}
