package oracle.sysman.oip.oipc.oipch;

import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oix.oixd.OixdInvalidDocumentException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the OPERATING_SYSTEM section of a reference host document into an OipchOS. This reader
 * takes the NAME, VERSION and ARCHITECTURE children; platform readers take more.
 */
public class OipchOSReader
{
   /** the OPERATING_SYSTEM node */
   protected Node m_oNode;

   /** the platform identifier value */
   protected int  m_iPlatID;

   protected OipchOSReader(Node oNode, int iPlatID)
   {
      m_oNode = oNode;
      m_iPlatID = iPlatID;
   }

   /**
    * @return the reader for the platform
    */
   public static OipchOSReader getReader(Node oNode, int iPlatID)
   {
      // Only the Linux codes have their own reader.
      switch (iPlatID) {
         case OiixPlatform.LINUX:
         case OiixPlatform.LINUX_IA64:
         case OiixPlatform.LINUX_S390_64:
         case OiixPlatform.LINUX_S390:
         case OiixPlatform.LINUX_AMD64:
         case OiixPlatform.LINUX_PPC:
            return new OipchLinuxOSReader(oNode, iPlatID);
         default:
            return new OipchOSReader(oNode, iPlatID);
      }
   }

   /**
    * Reads only element children and takes their VALUE attribute. Names match without regard to
    * case. Other children, such as VENDOR, UPDATE or PACKAGES, are ignored here.
    */
   protected OipchOS createOS()
         throws OixdInvalidDocumentException
   {
      OipchOS oOS = new OipchOS();
      // The platform comes from the caller, not from the node.
      oOS.setPlatformID(m_iPlatID);
      // When an element repeats, the last one wins.
      for (Node oChild = m_oNode.getFirstChild(); oChild != null; oChild = oChild.getNextSibling()) {
         if (oChild.getNodeType() != Node.ELEMENT_NODE)
            continue;
         String sValue = ((Element) oChild).getAttribute("VALUE");
         if (oChild.getNodeName().equalsIgnoreCase("VERSION"))
            oOS.setOSVersion(new OipchVersion(sValue));
         else if (oChild.getNodeName().equalsIgnoreCase("NAME"))
            oOS.setOSName(sValue);
         else if (oChild.getNodeName().equalsIgnoreCase("ARCHITECTURE"))
            oOS.setOSArch(sValue);
      }
      return oOS;
   }
}
