package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oix.oixd.OixdInvalidDocumentException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads a reference host document:
 * <pre>
 *   &lt;HOST PLATID="226"&gt;
 *     &lt;SYSTEM&gt;&lt;MEMORY&gt;
 *       &lt;PHYSICAL_MEMORY VALUE="1024" UNIT="MB"/&gt; &lt;AVAILABLE_MEMORY VALUE="50" UNIT="MB"/&gt;
 *     &lt;/MEMORY&gt;&lt;/SYSTEM&gt;
 *     &lt;CERTIFIED_SYSTEMS&gt;
 *       &lt;OPERATING_SYSTEM&gt;
 *         &lt;VERSION VALUE="12"/&gt; &lt;VENDOR VALUE="os"/&gt; &lt;UPDATE VALUE="u8"/&gt;
 *         &lt;KERNEL_VERSION VALUE="2.6.18"/&gt;
 *         &lt;PACKAGES&gt;&lt;PACKAGE NAME="bash" VERSION="4.0"/&gt;&lt;/PACKAGES&gt;
 *       &lt;/OPERATING_SYSTEM&gt;
 *     &lt;/CERTIFIED_SYSTEMS&gt;
 *   &lt;/HOST&gt;
 * </pre>
 * Each OPERATING_SYSTEM is read by the OS reader of the platform given by PLATID, or of the
 * running platform.
 */
public class OipchRefHostReader
{
   /**
    * System property that is true while a reference host is being generated; the OS readers
    * then skip host-only data such as kernel and C library details.
    */
   public static final String S_IF_REFHOST = "oracle.installer.generateRefHost";

   private OipchRefHostReader()
   {
   }

   public static OipchRefHost readRefHost(String sFile)
         throws OixdInvalidDocumentException
   {
      OipchGenericRefHost oDoc = new OipchGenericRefHost();
      oDoc.load(sFile);
      // One platform code serves the reader of every OPERATING_SYSTEM in the document.
      int iPlatID = oDoc.getCurrentPlatform();

      OipchRefHost oRefHost = new OipchRefHost();
      // A missing memory element leaves that requirement null.
      oRefHost.setPhysicalMemory(readMemory(oDoc.getNode("SYSTEM/MEMORY/PHYSICAL_MEMORY")));
      oRefHost.setAvailableMemory(readMemory(oDoc.getNode("SYSTEM/MEMORY/AVAILABLE_MEMORY")));

      Node oSystems = oDoc.getNode("CERTIFIED_SYSTEMS");
      // Without CERTIFIED_SYSTEMS, the host has memory data but no OS.
      if (oSystems == null)
         return oRefHost;
      for (Node oNode = oSystems.getFirstChild(); oNode != null; oNode = oNode.getNextSibling()) {
         // Names match without regard to case. Text and other elements are skipped.
         if (oNode.getNodeType() != Node.ELEMENT_NODE || !oNode.getNodeName().equalsIgnoreCase("OPERATING_SYSTEM"))
            continue;
         OipchOS oOS = OipchOSReader.getReader(oNode, iPlatID).createOS();
         // The version is the key under which OipchRefHost files the OS. One OS without it rejects
         // the whole document.
         if (oOS.getOSVersion() == null)
            throw new OixdInvalidDocumentException("OUI-11101", "An OPERATING_SYSTEM of " + sFile + " has no VERSION");
         List oUpdates = new ArrayList();
         for (Node oChild = oNode.getFirstChild(); oChild != null; oChild = oChild.getNextSibling()) {
            // UPDATE values are kept in document order. With none, the OS gets an empty list.
            if (oChild.getNodeType() == Node.ELEMENT_NODE && oChild.getNodeName().equalsIgnoreCase("UPDATE"))
               oUpdates.add(((Element) oChild).getAttribute("VALUE"));
         }
         oRefHost.addOS(oOS, oUpdates);
      }
      return oRefHost;
   }

   /**
    * @return the memory of a VALUE and UNIT (MB or GB) element, or null for no element
    */
   private static OipchMemory readMemory(Node oNode)
         throws OixdInvalidDocumentException
   {
      if (oNode == null)
         return null;
      Element oElement = (Element) oNode;
      OipchMemory oMemory = new OipchMemory();
      try {
         // The VALUE is trimmed. A UNIT other than GB in any case, or no UNIT, means MB. VALUE="2"
         // UNIT="gb" gives 2 GB.
         oMemory.setSize(Long.parseLong(oElement.getAttribute("VALUE").trim()),
               "GB".equalsIgnoreCase(oElement.getAttribute("UNIT")) ? OipchMemory.GB : OipchMemory.MB);
      } catch (NumberFormatException e) {
         // A missing or non-numeric VALUE rejects the whole document.
         throw new OixdInvalidDocumentException("OUI-11101", "Invalid memory VALUE " + oElement.getAttribute("VALUE"));
      }
      return oMemory;
   }
}
