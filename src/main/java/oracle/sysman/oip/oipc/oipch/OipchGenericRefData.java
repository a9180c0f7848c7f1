package oracle.sysman.oip.oipc.oipch;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oix.oixd.OixdInvalidDocumentException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A reference document kept as a DOM, with lookups of nodes by path such as
 * "CERTIFIED_SYSTEMS/OPERATING_SYSTEM". Names are matched without regard to case.
 */
public class OipchGenericRefData
{
   /**
    * Null until load succeeds. getNode then returns null.
    */
   private Document m_oDocument;

   public OipchGenericRefData()
   {
   }

   /**
    * Reads the reference document from a file.
    */
   public void load(String sFile)
         throws OixdInvalidDocumentException
   {
      try {
         // Any parser or I/O error is wrapped. After a failed load, the earlier document is kept.
         m_oDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(sFile));
      } catch (Exception e) {
         throw new OixdInvalidDocumentException(e);
      }
   }

   public Document getDocument()
   {
      return m_oDocument;
   }

   /**
    * @return the first node on the path below the document element, or null
    */
   public Node getNode(String sPath)
   {
      return (m_oDocument == null) ? null : getNode(sPath, m_oDocument.getDocumentElement());
   }

   /**
    * @return the first node on the path below the given node, or null
    */
   public Node getNode(String sPath, Node oParent)
   {
      Node oNode = oParent;
      // The path starts below the parent. For "A/B", only the first A child is searched for B, so
      // a B under a later A is not found.
      String[] asNames = sPath.split("/");
      for (int i = 0; i < asNames.length && oNode != null; i++) {
         Node oFound = null;
         for (Node oChild = oNode.getFirstChild(); oChild != null && oFound == null; oChild = oChild.getNextSibling()) {
            if (oChild.getNodeType() == Node.ELEMENT_NODE && oChild.getNodeName().equalsIgnoreCase(asNames[i]))
               oFound = oChild;
         }
         oNode = oFound;
      }
      return oNode;
   }
}
