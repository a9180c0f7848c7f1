/*
 * Builds an XML description of a host from an OipchSystem and prints it to a PrintWriter. The root
 * SYSTEM element holds sections for memory, CPUs, user groups, network, cluster, partitions,
 * devices and, when available, runlevels. getWriter chooses a platform-specific subclass. That
 * subclass supplies the user/group, partition and device sections, while the other sections are
 * built here from the same OipchSystem. save calls the section builders in a fixed order, and each
 * one returns an element that is appended to the root before the whole tree is printed.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.xml.parser.v2.XMLElement;

/**
 *  Object to write a system XML file.
 *  OS specific subclass.
 */
public abstract class OipchSystemWriter
{

   /**
    * Maps the current platform code to a subclass, so several platform variants share one writer.
    * For example, LINUX_AMD64 and LINUX_S390 both give OipchLinuxSystemWriter. A platform not
    * listed in any case falls through to default and leaves the result null, so callers must check
    * for null before calling save.
    */
   static OipchSystemWriter getWriter() {

      OipchSystemWriter oSystemWriter = null;

      int iPlatform = OiixPlatform.getCurrentPlatform();
      switch (iPlatform) {
         case OiixPlatform.LINUX:
         case OiixPlatform.LINUX_IA64:
         case OiixPlatform.LINUX_S390_64:
         case OiixPlatform.LINUX_S390:
         case OiixPlatform.LINUX_AMD64:
            oSystemWriter = new OipchLinuxSystemWriter();
            break;
         case OiixPlatform.SOLARIS_SPARC64:
         case OiixPlatform.SOLARIS_INTEL:
         case OiixPlatform.SOLARIS_INTEL64:
         case OiixPlatform.SOLARIS:
            oSystemWriter = new OipchSolarisSystemWriter();
            break;
         case OiixPlatform.DIGITAL_UNIX:
            oSystemWriter = new OipchDECSystemWriter();
            break;
         case OiixPlatform.AIX_PPC64:
         case OiixPlatform.AIX:
            oSystemWriter = new OipchAIXSystemWriter();
            break;
         case OiixPlatform.WINDOWS_64:
         case OiixPlatform.WINDOWS_AMD64:
         case OiixPlatform.WINDOWS_NT:
            oSystemWriter = new OipchWindowsSystemWriter();
            break;
         case OiixPlatform.HP_UX:
         case OiixPlatform.HP_IA64:
         case OiixPlatform.HP_IA32:
            oSystemWriter = new OipchHPSystemWriter();
            break;

         default: break;
      }

      return oSystemWriter;

   }

   /**
    *  Write the system file.
    *  @return        Error code - never fails for now
    */
   int save(OipchSystem oSys, PrintWriter pWriter)
      throws IOException
   {
      // Create new system XML Element - root
      XMLElement xmlSystem = new XMLElement("SYSTEM");

      // now iterate thru and call the get detail methods of the node
      XMLElement xmlElement = getMemoryDetails(oSys);
      // The order of these appends sets the order of the children in the printed XML. Memory comes
      // first, then CPU, user/group, network, cluster, partitions and devices, with runlevel last.
      xmlSystem.appendChild(xmlElement);

      xmlElement = getCPUDetails(oSys);
      xmlSystem.appendChild(xmlElement);

      xmlElement = getUserGrpDetails(oSys);
      xmlSystem.appendChild(xmlElement);

      xmlElement = getNetworkDetails(oSys);
      xmlSystem.appendChild(xmlElement);

      xmlElement = getClusterDetails(oSys);
      xmlSystem.appendChild(xmlElement);

      xmlElement = getPartitionsDetails(oSys);
      xmlSystem.appendChild(xmlElement);

      xmlElement = getDevicesDetails(oSys);
      xmlSystem.appendChild(xmlElement);

      xmlElement = getRunlevelDetails(oSys);
      // The RUNLEVEL child is added only when the first call returns an element, that is, when
      // runlevels are initialized. Otherwise the section is left out entirely rather than written
      // empty.
      if (xmlElement != null) xmlSystem.appendChild(getRunlevelDetails(oSys));

      // Write XML document to the print writer
      xmlSystem.print(pWriter);

      // The method returns 0 on every normal path. Failures reach the caller only as a thrown
      // exception.
      return 0;
   }

   abstract XMLElement getPartitionsDetails(OipchSystem oSys);

   abstract XMLElement getDevicesDetails(OipchSystem oSys);

   /**
    * Returns null when runlevels are not initialized, and save relies on that to skip the section.
    * Otherwise it returns RUNLEVEL with the DEFAULT and CURRENT strings taken unchanged from the
    * system.
    */
   private XMLElement getRunlevelDetails(OipchSystem oSys) {

      boolean bInitialized = oSys.areRunlevelsInitialized();
      if (bInitialized) {
         String currentRunlevel = oSys.getCurrentRunlevel();
         String defaultRunlevel = oSys.getDefaultRunlevel();

         // Get the runlevels object
         XMLElement xmlRunlevel = new XMLElement("RUNLEVEL");
         xmlRunlevel.setAttribute("DEFAULT", defaultRunlevel);
         xmlRunlevel.setAttribute("CURRENT", currentRunlevel);

         return xmlRunlevel;
      }
      else return null;
   }

   /**
    * Always returns a CLUSTER element, even when there are no cluster details, in which case it
    * has no attributes or children. Otherwise CRS and VENDOR are set to the strings "true" or
    * "false", and each node name becomes a NODE child in array order.
    */
   private XMLElement getClusterDetails(OipchSystem oSys) {

      // Get the cluster object
      XMLElement xmlCluster = new XMLElement("CLUSTER");

      OipchClusterDetails oClusterDetails = oSys.getClusterDetails();
      if (oClusterDetails != null) {
         xmlCluster.setAttribute("CRS", new Boolean(oClusterDetails.hasCRS()).toString());
         xmlCluster.setAttribute("VENDOR", new Boolean(oClusterDetails.hasVendorClusterware()).toString());

         String oNodes[] = oClusterDetails.getNodes();
         if (oNodes != null && oNodes.length > 0) {
            for (int i = 0; i < oNodes.length; i++) xmlCluster.appendChild(getClusterNode(oNodes[i]));
         }
      }

      return xmlCluster;
   }

   private XMLElement getClusterNode (String sNode) {

      XMLElement xmlNode = new XMLElement("NODE");
      xmlNode.setAttribute("NAME", sNode);

      return xmlNode;

   }

   /**
    * Always returns a NETWORK element. It stays empty when no network details exist, and otherwise
    * it carries the host name, the IP address and one child per host NIC, in the collection's
    * iteration order.
    */
   private XMLElement getNetworkDetails(OipchSystem oSys) {

      XMLElement xmlNet = new XMLElement("NETWORK");
      OipchNetworkDetails oNetDetails = oSys.getNetworkDetails();

      // If the network details exist, add the host info and iterate thru the NICs.
      if (oNetDetails != null) {
         xmlNet.setAttribute("HOSTNAME", oNetDetails.getHostName());
         xmlNet.setAttribute("IP", oNetDetails.getHostAddress());

         Iterator oNICs = oNetDetails.getHostNICs().iterator();

         if (oNICs != null) {
            while (oNICs.hasNext()) {
               xmlNet.appendChild(getNIC(oNICs.next()));
            } // end while
         } // end if
      }

      return xmlNet;
   }

   private XMLElement getNIC(Object ob) {

      XMLElement xmlNIC = null;

      // Only OipchNIC entries produce an element. Any other object makes this method return null.
      if (ob instanceof OipchNIC) {
         OipchNIC oNIC = (OipchNIC)ob;
         xmlNIC = new XMLElement("NIC");
         xmlNIC.setAttribute("NAME", oNIC.getName());
         xmlNIC.setAttribute("SUBNET", oNIC.getSubnet());
         String mask = oNIC.getMask();
         // SUBNET_MASK is written only for a non-null, non-empty mask. NAME, SUBNET and TYPE are
         // always set.
         if (mask != null && !mask.equals("")) xmlNIC.setAttribute("SUBNET_MASK", mask);
         xmlNIC.setAttribute("TYPE", oNIC.getType());
      }

      return xmlNIC;
   }

   abstract XMLElement getUserGrpDetails(OipchSystem oSys);

   /**
    * Builds MEMORY with up to three children: available memory, physical memory and swap. Each
    * child is added only when its getter returns non-null, so MEMORY can be empty. For example, a
    * swap size of 4 with unit OipchMemory.GB yields SWAP_SIZE VALUE="4" UNIT="GB".
    */
   private XMLElement getMemoryDetails(OipchSystem oSys) {

      XMLElement xmlMem = new XMLElement ("MEMORY");

      // Get the memory object
      OipchMemory oMem = oSys.getAvailableMemory();

      // If the memory object exists every thing is ok so iterate thru the mem attrib.
      if (oMem != null) {
         XMLElement xmlAvailMem = new XMLElement ("AVAILABLE_MEMORY");

         Long oLong = new Long (oMem.getSize());
         xmlAvailMem.setAttribute("VALUE", oLong.toString());
         xmlAvailMem.setAttribute("UNIT", getStrUnit(oMem.getUnit()));

         xmlMem.appendChild(xmlAvailMem);

      }

      oMem = oSys.getPhysicalMemory();

      if (oMem != null) {

         XMLElement xmlPhysMem = new XMLElement ("PHYSICAL_MEMORY");

         Long oLong = new Long (oMem.getSize());
         xmlPhysMem.setAttribute("VALUE", oLong.toString());
         xmlPhysMem.setAttribute("UNIT", getStrUnit(oMem.getUnit()));

         xmlMem.appendChild(xmlPhysMem);

      }

      oMem = oSys.getSwapSpace();

      if (oMem != null) {

         XMLElement xmlSwapMem = new XMLElement ("SWAP_SIZE");

         Long oLong = new Long (oMem.getSize());
         xmlSwapMem.setAttribute("VALUE", oLong.toString());
         xmlSwapMem.setAttribute("UNIT", getStrUnit(oMem.getUnit()));

         xmlMem.appendChild(xmlSwapMem);

      }

      // return memory object
      return xmlMem;
   }

   /**
    * Returns a CPU element with one VENDOR child for each OipchCPU the iterator yields. Entries of
    * any other type are skipped without an error. The speed is written as a decimal string, and
    * the unit string is copied as given.
    */
   private XMLElement getCPUDetails(OipchSystem oSys) {

      XMLElement xmlCPUs = new XMLElement("CPU");
      Iterator oCPUs = oSys.getCPUs();

      // If the cpu list is not null iterate thru the list
      if (oCPUs != null) {
         // now build a VENDOR element for each CPU
         while (oCPUs.hasNext()) {

            Object oCpuOb = oCPUs.next();

            if (oCpuOb instanceof OipchCPU) {

               OipchCPU oCPU = (OipchCPU) oCpuOb;

               if (oCPU != null) {

                  XMLElement xmlCPU = new XMLElement("VENDOR");
                  xmlCPU.setAttribute("VALUE", oCPU.getVendor());
                  Long oLong = new Long(oCPU.getSpeed());
                  xmlCPU.setAttribute("SPEED", oLong.toString());
                  xmlCPU.setAttribute("UNIT", oCPU.getSpeedUnit());
                  xmlCPUs.appendChild(xmlCPU);
               }
            }
         } // end while
      } // end if


      // return the cpu object
      return xmlCPUs;
   }

   private String getStrUnit (int iUnit) {

      // Only OipchMemory.GB maps to "GB". Every other unit code, including unrecognized ones, is
      // reported as "MB".
      String sUnit = "MB"; // intialize MB as default

      // unit code 1 stands for GB
      if (iUnit == OipchMemory.GB) sUnit = "GB";

      return sUnit;

   }

}
