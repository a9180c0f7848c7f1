/*
 * Builds an OipchLinuxOS from the child elements of an OS node and returns it from createOS.
 * createOS walks the element children and matches names case-insensitively: VERSION, VENDOR, NAME
 * and ARCHITECTURE read a VALUE attribute, PACKAGES goes to addPackageDetails, and KERNEL goes to
 * addKernelDetails. GLIBC and KERNEL are skipped when the system property named by
 * OipchRefHostReader.S_IF_REFHOST is true. A required attribute that is missing raises
 * OixdInvalidDocumentException with message OUI-11101, and version or package format errors are
 * wrapped in the same exception. Element order matters because VENDOR combines the vendor with
 * whatever OS version has been set before it.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.IOException;

import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oix.oixd.OixdInvalidDocumentException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Linux specific reader for 'OS' section of a *-check.xml document. */
public class OipchLinuxOSReader  extends OipchOSReader
{
    /**
     * Holds the OS object built by the latest createOS call; both helper methods fill it in
     * through the interfaces they receive.
     */
    private OipchLinuxOS m_oLinuxOS = null;
    /**
     * Protected constructor.
     * @param oNode A Node for the 'OS' section in the check.xml file.
     * @param iPlatID The platform identifier value.
     */
    protected OipchLinuxOSReader(Node oNode, int iPlatID)
    {
        // The base class keeps the node and the platform ID; createOS reads them as m_oNode and
        // m_iPlatID.
        super(oNode, iPlatID);
    }
    /**
     * Creates an OS object that manages the platform.
     * @return An OipchOS object.
     * @throws OixdInvalidDocumentException The document contains invalid information.
     */
    protected OipchOS createOS() throws OixdInvalidDocumentException
    {
        Node    oOSNode;
        Node    oAttrib = null;
        int     nOSNodes, i;
        NamedNodeMap oOSNodeAttribs;
        NodeList oOSNodes;
        // A fresh object on each call, so calling createOS again never adds to an earlier result.
        m_oLinuxOS = new OipchLinuxOS();
        m_oLinuxOS.setPlatformID(m_iPlatID);
        // A null child list leaves the new OS with only its platform ID set.
        oOSNodes = m_oNode.getChildNodes();
        if (oOSNodes != null)
        {
            nOSNodes = oOSNodes.getLength();
            oOSNodeAttribs = null;
            for (i = 0; i < nOSNodes; i++)
            {
                oOSNode = oOSNodes.item(i);
                // Text, comment and other non-element children, such as whitespace between tags,
                // are skipped.
                if (oOSNode.getNodeType() == Node.ELEMENT_NODE)
                {
                    // Element names that match none of the branches below are ignored without
                    // error.
                    if (oOSNode.getNodeName().equalsIgnoreCase("VERSION"))
                    {
                        oOSNodeAttribs = oOSNode.getAttributes();
                        // A null attribute map skips the element quietly; only a map without VALUE
                        // is treated as an error.
                        if (oOSNodeAttribs != null)
                        {
                            oAttrib = oOSNodeAttribs.getNamedItem("VALUE");
                            if (oAttrib == null)
                            {
                                String[] args = { "VERSION", "VALUE"  };
                                // The two arguments name the element and the missing attribute for
                                // the OUI-11101 message.
                                throw new OixdInvalidDocumentException(
                                                "OUI-11101",
                                                OiixResourceBundle.getString(
                                                "oracle.sysman.oip.oipc.oipch."
                                                + "resources.OipchRuntimeRes",
                                                "OUI-11101",
                                                args));
                            }
                            try
                            {
                                // The VALUE is parsed as a Linux version; a badly formed value
                                // surfaces below as an invalid-document error.
                                OipchLinuxVersion ver = new OipchLinuxVersion(oAttrib.getNodeValue());
                                m_oLinuxOS.setOSVersion(ver);
                            }
                            catch (OipchIncorrectVersionFormatException e)
                            {
                                throw new OixdInvalidDocumentException(e);
                            }
                        }
                    }
                    else if (oOSNode.getNodeName().equalsIgnoreCase("VENDOR"))
                    {
                        oOSNodeAttribs = oOSNode.getAttributes();
                        if (oOSNodeAttribs != null)
                        {
                            oAttrib = oOSNodeAttribs.getNamedItem("VALUE");
                            if (oAttrib == null)
                            {
                            	String[] args = { "VENDOR", "VALUE" };
                            	throw new OixdInvalidDocumentException(
                                    "OUI-11101",
                                    OiixResourceBundle.getString(
                                    "oracle.sysman.oip.oipc.oipch."
                                    + "resources.OipchRuntimeRes",
                                    "OUI-11101",
                                    args));
                            }
							// The vendor is stored on its own first, so the getOSVendor call a few
							// lines down sees it.
							OipchVendor vendor = new OipchVendor(oAttrib.getNodeValue());
                            m_oLinuxOS.setOSVendor(vendor);
                          //create a new OS_Version Object from the vendor and version objects we've created.
                            OipchLinuxOSVersion ver = new OipchLinuxOSVersion
                            				((m_oLinuxOS.getOSVendor() + "-" + (m_oLinuxOS.getOSVersion())));
                            // This replaces any OipchLinuxVersion set by an earlier VERSION
                            // element with the combined vendor-version object. A VERSION element
                            // that comes later overwrites the combined one again.
                            m_oLinuxOS.setOSVersion(ver);
                        }
                    }
                    else if (oOSNode.getNodeName().equalsIgnoreCase("NAME"))
                    {
                        oOSNodeAttribs = oOSNode.getAttributes();
                        if (oOSNodeAttribs != null)
                        {
                            oAttrib = oOSNodeAttribs.getNamedItem("VALUE");
                            if (oAttrib == null)
                            {
                            	String[] args = { "NAME", "VALUE" };
                            	throw new OixdInvalidDocumentException(
                                    "OUI-11101",
                                    OiixResourceBundle.getString(
                                    "oracle.sysman.oip.oipc.oipch."
                                    + "resources.OipchRuntimeRes",
                                    "OUI-11101",
                                    args));
                            }
                            // Stored as given, with no format check.
                            m_oLinuxOS.setOSName(oAttrib.getNodeValue());
                        }
                    }
                    else if (oOSNode.getNodeName().equalsIgnoreCase("ARCHITECTURE"))
                    {
                        oOSNodeAttribs = oOSNode.getAttributes();
                        if (oOSNodeAttribs != null)
                        {
                            oAttrib = oOSNodeAttribs.getNamedItem("VALUE");
                            if (oAttrib == null)
                            {
                            	String[] args = { "ARCHITECTURE", "VALUE" };
                            	throw new OixdInvalidDocumentException(
                                    "OUI-11101",
                                    OiixResourceBundle.getString(
                                    "oracle.sysman.oip.oipc.oipch."
                                    + "resources.OipchRuntimeRes",
                                    "OUI-11101",
                                    args));
                            }
                            // Stored as given, with no format check.
                            m_oLinuxOS.setOSArch(oAttrib.getNodeValue());
                        }
                    }
                    else if (oOSNode.getNodeName().equalsIgnoreCase("PACKAGES"))
                    {
                        // The OS object is passed as an OipchIHasPackages, so packages are added
                        // to m_oLinuxOS.
                        addPackageDetails(m_oLinuxOS, oOSNode);
                    }
                    else if (oOSNode.getNodeName().equalsIgnoreCase("GLIBC"))
                    {
                        // Ignore GLIBC version if it is reference host generation
                        if (!Boolean.getBoolean(OipchRefHostReader.S_IF_REFHOST))
                        {
                            // Boolean.getBoolean is true only when the named system property
                            // exists and equals "true" in any case. An unset property therefore
                            // lets GLIBC be parsed.
                            oOSNodeAttribs = oOSNode.getAttributes();
                            if (oOSNodeAttribs != null)
                            {
                                oAttrib = oOSNodeAttribs.getNamedItem("VALUE");
                                if (oAttrib == null)
                                {
                                    String[] args = { "GLIBC"  , "VALUE"};
                                    throw new OixdInvalidDocumentException(
                                               "OUI-11101",
                                                OiixResourceBundle.getString(
                                                   "oracle.sysman.oip.oipc.oipch."
                                                + "resources.OipchRuntimeRes",
                                                "OUI-11101",
                                                args));
                                }
                                try
                                {
                                    // Parsed as a glibc version; a format error is wrapped in the
                                    // catch below.
                                    m_oLinuxOS.setGLibCVersion(
                                        new OipchLinuxGlibcVersion(oAttrib.getNodeValue()));
                                }
                                catch (OipchIncorrectVersionFormatException e)
                                {
                                    throw new OixdInvalidDocumentException(e);
                                }
                            }
                         }           
                    }
                    else if (oOSNode.getNodeName().equalsIgnoreCase("KERNEL"))
                    {
                        // Ignore KERNEL if it is reference host generation
                        if (!Boolean.getBoolean(OipchRefHostReader.S_IF_REFHOST))
                        {
                            // Only the children of KERNEL are passed on; attributes on the KERNEL
                            // element itself are not read.
                            NodeList oKernelProps = oOSNode.getChildNodes();
                            addKernelDetails(m_oLinuxOS, oKernelProps);
                        }
                    }
                }
            }
        }
        // Values for elements that were absent stay as the new OipchLinuxOS had them.
        return m_oLinuxOS;
    }
    /**
     * Loads the OipchPackage objects with information from the nodelist.
     * @param oOS The OipchOS object used to manage this data.
     * @param oPackages The node containing the package data.
     * @throws OixdInvalidDocumentException The document has invalid data.
     */
    private void addPackageDetails(OipchIHasPackages oOS, Node oPackages)
                        throws OixdInvalidDocumentException
    {
          // The PACKAGES node comes from createOS, where it was matched as an element, so its
          // attribute map is read without a null check.
          NamedNodeMap oNodeAttribs = oPackages.getAttributes();
          OipchRangeList oRangeList;
          OipchInverseRangeList oInvRangeList = null;
          boolean bIfRangeParameter = false;
          // Packages are either listed in the VALUE attribute, separated by commas,
          // or described by child PACKAGE elements.
           OipchPackage oPkg;
          // A VALUE attribute takes priority; when it is present, child PACKAGE elements are not
          // looked at.
          Node oAttrib  = oNodeAttribs.getNamedItem("VALUE");
          // Used only to decide, for each child, whether it is described by a range.
          OipchGenericRefHost ogrh = new OipchGenericRefHost(); 
          
          if (oAttrib != null)
          {
             String sPkgs  = oAttrib.getNodeValue();
             // Each comma-separated piece becomes one package that has a name only. For example,
             // "a,b" yields two packages named a and b, with no version or architecture.
             String[] asPkgs = OiixFunctionOps.explodeString(sPkgs, ",");
             for (int i=0; i< asPkgs.length; i++) 
             {
                // Packages are created through the factory with this reader's platform ID, not
                // constructed directly.
                oPkg = OipchPackage.createNewInstance(m_iPlatID);
                oPkg.setName(asPkgs[i]);
                oOS.addPackage(oPkg);
             }
          }
          else
          
          {
             // Each child PACKAGE element may hold EXCLUDE elements with inverse ranges.
            NodeList oPackagesNodeList = oPackages.getChildNodes();
             int nPackages = oPackagesNodeList.getLength();
             int i, j;
             boolean bExclude;
             Node oPkgNode, nameNode;
             NodeList oExcludeNodes, childExcludeNode;
             NamedNodeMap oExcludeNodeAttribs;

             for (j = 0; j < nPackages; j++)
             {
                oPkgNode = oPackagesNodeList.item(j);
                // Evaluated for every child, including text nodes, before the PACKAGE element
                // check below.
                bIfRangeParameter = ogrh.isRangeProperty(oPkgNode);
                
                oAttrib  = null;
                if (oPkgNode.getNodeType() == Node.ELEMENT_NODE
                    && oPkgNode.getNodeName().equalsIgnoreCase("PACKAGE"))
                {
                oNodeAttribs = oPkgNode.getAttributes();
                   
                if (oNodeAttribs != null)
                {
                    oPkg = OipchPackage.createNewInstance(m_iPlatID);
                    // The range list is built from the package attributes on every pass, but it is
                    // attached only in the range branch.
                    oRangeList = new OipchRangeList(oNodeAttribs);
                    String oInvList = "";
                    oExcludeNodes = oPkgNode.getChildNodes();
                    if (oExcludeNodes != null)
                    {
                       oExcludeNodeAttribs = null;
                       int nExcludeNodes = oExcludeNodes.getLength();
                      // Each EXCLUDE child gives one inverse range list, added to the package in
                      // document order.
                      for (i = 0; i < nExcludeNodes; i++)
                      {
                            Node oExcludeNode = oExcludeNodes.item(i);
                            if (oExcludeNode.getNodeType() == Node.ELEMENT_NODE &&	
                                   oExcludeNode.getNodeName().equalsIgnoreCase
                                                                      ("EXCLUDE"))
                             {
                             oExcludeNodeAttribs = oExcludeNode.getAttributes();
                             if ( oExcludeNodeAttribs != null)
                             {
                                oInvRangeList = new OipchInverseRangeList
                                      (oExcludeNodeAttribs);
                                      oInvList = oInvList + oInvRangeList.toString();
                              }
                            }
                           // The list is reset after each child, so a child that is not an EXCLUDE
                           // element adds nothing and no list is added twice.
                           if (oInvRangeList != null)
                           oPkg.addInverseRangeList(oInvRangeList);
                           oInvRangeList = null;
                      }   //for
                   }   //Exclude Nodes

                      // In range mode only the range list and the NAME attribute are used; any
                      // other attributes of the element are not applied.
                      if (bIfRangeParameter)
                      {
                          bExclude = true;
                         childExcludeNode = oPkgNode.getChildNodes();
                            try
                        {
                            if(oRangeList !=null)
                            {
                           oPkg.setRangeList(oRangeList);
                                
                           }
                           // NAME is passed through setProperty under its own attribute name, so
                           // the package implementation decides what it sets.
                           nameNode = oNodeAttribs.getNamedItem("NAME");
                            if(nameNode != null)
                            {
                              oPkg.setProperty(nameNode.getNodeName(),
                                               nameNode.getNodeValue());
                            }
                        }
                          catch (OipchIncorrectPackageFormatException e)
                        {
                            // A package rejected by setRangeList or setProperty turns the whole
                            // document invalid.
                            throw new OixdInvalidDocumentException(e);
                        }
                      } //bIfRangeParameter
                      else
                      {
                      // Without ranges, each attribute in turn goes to setProperty; an attribute
                      // the package does not accept ends the parse with an invalid-document error.
                      for(i = 0; i < oNodeAttribs.getLength(); i++)
                      {
                          oAttrib  = oNodeAttribs.item(i);
                         // Only VAR values get placeholder handling; every other attribute is
                         // passed on unchanged in the else branch.
                         if (oAttrib.getNodeName().equals("VAR"))
                         {
                          //check if var contains value as %XXXX%
                            if(oAttrib.getNodeValue().indexOf("%") != -1)
                            {
                              String[] kernelVer = new String[1];
                              // Any "%" in the value triggers this command, even when the value
                              // holds no %KERNEL_RELEASE% token.
                              String cmd = "uname -r";
                              String verToAppend;
                                String[] arg = new String[1];
                                String[] arg1 = new String[1];
                                String tempPkgName = null;
                              
                               try
                               {
                                    // The command runs once for each VAR attribute that contains
                                    // "%", with no caching between packages.
                                    kernelVer = OipchRunCommand.runLocalUnixCommand(cmd);
                                }
                                  catch(IOException ioe)
                                {
                                   // On failure the release becomes an empty string, so the name
                                   // is still built and parsing continues.
                                   ioe.printStackTrace();
                                   kernelVer[0] = "";
                                 }
                               verToAppend = kernelVer[0];
                               arg[0] = new String("%KERNEL_RELEASE%");
                               // Trimmed so that a trailing newline or spaces from the command
                               // output do not end up in the package name.
                               verToAppend = verToAppend.trim();
                               
                               arg1[0] = new String(verToAppend);
                               // processString receives the value, the %KERNEL_RELEASE% token and
                               // the trimmed release as its replacement; its result is set as the
                               // property.
                               tempPkgName = OiixInstantiateString.processString
                                 (oAttrib.getNodeValue(), arg, arg1);
                               
                              try
                                  {
                           oPkg.setProperty(oAttrib.getNodeName()
                                                                         ,tempPkgName);
                                 }
                                 catch (OipchIncorrectPackageFormatException e)
                         {
                                 	throw new OixdInvalidDocumentException(e);
                         }
                              }
                             else
                             {
                                 try
                         {
                            // A VAR without "%" is set as it stands.
                            oPkg.setProperty(oAttrib.getNodeName()
                                                                         ,oAttrib.getNodeValue());
                               }
                               catch (OipchIncorrectPackageFormatException e)
                         { 
                                throw new OixdInvalidDocumentException(e);
                        }
                     }
                         }  //if oAttrib
                       else
                                  {
                                    try
                                  {
                                        // Attributes other than VAR, such as NAME or VERSION, go
                                        // straight to setProperty.
                                        oPkg.setProperty(oAttrib.getNodeName()
                                 ,oAttrib.getNodeValue());
                               }
                               catch (OipchIncorrectPackageFormatException e) 
                         {
                                	throw new OixdInvalidDocumentException(e);
                               }
                              } 
                     } //for
                      } //bIfRangeParameter
                     // Each PACKAGE element must end up with a name, from either NAME or VAR, or
                     // parsing stops with OUI-11101.
                     if (oPkg.getName() == null)
                     {
                          String[] args
                             = { "NAME", "VALUE"};
                          throw new OixdInvalidDocumentException(
                                                "OUI-11101",
                                                OiixResourceBundle.getString(
                                                  "oracle.sysman.oip.oipc.oipch."
                                                  + "resources.OipchRuntimeRes",
                                                  "OUI-11101",
                                                  args));
                     }
                     // Packages are added in document order, and duplicates are not filtered here.
                     oOS.addPackage(oPkg);
                } //oNodeAttribs
                }//PACKAGE
            }//nPackages
                     } //else
          }    //addPackageDetails
    /**
     * Loads the OipchKernelInfo object containing the OipchKernelProperty objects
     * into the OipchOS object. This is a series of properties
     * containing node names and node values.
     * @param oOS The OipchOS object used to manage the information.
     * @param oKernelProps NodeList containing the Kernel Properties.
     * @throws OixdInvalidDocumentException The document has invalid data.
     */
    private void addKernelDetails(OipchIHasKernel oOS, NodeList oKernelProps)
                                throws OixdInvalidDocumentException
    {
        OipchKernelInfo oKernelInfo;
        Node oKernelPropNode;
        Node oAttrib;
        int nKernelProps;
        int i;
        NamedNodeMap oNodeAttribs;
        // Properties are appended to the kernel info the OS object already holds; no new kernel
        // object is created.
        oKernelInfo = oOS.getKernel();
        nKernelProps = oKernelProps.getLength();
        for (i = 0; i < nKernelProps; i++)
        {
            oKernelPropNode = oKernelProps.item(i);
            OipchKernelProperty oKernelProp;
            String sName = null;
            String sValue = null;
            // Unlike the matching in createOS, the element name here is compared case-sensitively,
            // so "property" is skipped.
            if ((oKernelPropNode.getNodeType() == Node.ELEMENT_NODE)
                  && (oKernelPropNode.getNodeName().equals("PROPERTY")))
            {
                oNodeAttribs = oKernelPropNode.getAttributes();
                oKernelProp = null;
                oNodeAttribs.getLength();
                // NAME is checked before VALUE, so a PROPERTY element missing both reports NAME.
                oAttrib = oNodeAttribs.getNamedItem("NAME");
                if (oAttrib == null)
                {
                    String[] args = { "PROPERTY", "NAME" };
                    throw new OixdInvalidDocumentException(
                                        "OUI-11101",
                                        OiixResourceBundle.getString(
                                          "oracle.sysman.oip.oipc.oipch."
                                          + "resources.OipchRuntimeRes",
                                          "OUI-11101",
                                          args));
                }
                // The name is kept as written; the VERSION test below is case-sensitive as well.
                sName  = oAttrib.getNodeValue();
                oAttrib = oNodeAttribs.getNamedItem("VALUE");
                if (oAttrib == null)
                {
                    String[] args = { "PROPERTY", "VALUE" };
                    throw new OixdInvalidDocumentException(
                                        "OUI-11101",
                                        OiixResourceBundle.getString(
                                          "oracle.sysman.oip.oipc.oipch."
                                          + "resources.OipchRuntimeRes",
                                          "OUI-11101",
                                          args));
                }
                sValue = oAttrib.getNodeValue();
                // A property named VERSION becomes a version property; every other name is tried
                // as a number first.
                if (sName.equals("VERSION"))
                {
                    try
                    {
                        // A badly formed kernel version is an invalid-document error; it does not
                        // fall back to a string.
                        OipchVersion oVer = new OipchLinuxVersion(sValue);
                        oKernelProp = new OipchVerKernelProperty(sName, oVer);
                    }
                    catch (OipchIncorrectVersionFormatException e)
                    {
                        throw new OixdInvalidDocumentException(e);
                    }
                }
                else
                {
                    try
                    {
                        // Decimal parse first. For example, "4096" becomes the number 4096, and
                        // "-1" is also accepted.
                        Long lValue = new Long(sValue);
                        oKernelProp = new OipchNumKernelProperty(sName, lValue);
                    }
                    catch (NumberFormatException e)
                    {
                        // The prefix check is made on a lower-cased copy, so "0X1F" is handled
                        // too, while the original text is kept for any string fallback.
                        String sHex = "0x";
                        if (sValue.toLowerCase().startsWith(sHex))
                        {
                            // For "0x1F" the digits are "1F", which parse in base 16 to 31.
                            String sHexValue = sValue.substring(sHex.length());
                            if (sHexValue.length() > 0)
                            {
                                try
                                {
                                    // Long.valueOf with radix 16 also accepts a sign, so "0x-1"
                                    // gives -1.
                                    Long lValue = Long.valueOf(sHexValue, 16);
                                    oKernelProp = new OipchNumKernelProperty(sName, lValue);
                                }
                                catch (NumberFormatException e2)
                                {
                                    // Hex digits that do not parse, such as "0xZZ", keep the
                                    // original text as a string property.
                                    oKernelProp = new OipchStrKernelProperty(sName, sValue);
                                }
                            }
                        }
                        // Still null when the value has no 0x prefix or has nothing after it.
                        if (oKernelProp == null)
                        {
                            oKernelProp = new OipchStrKernelProperty(sName, sValue);
                        }
                    }
        }
                // A non-numeric value without the 0x prefix, or the bare "0x", is kept as a
                // string property.
                oKernelInfo.addProperty(oKernelProp);
            }
        } /* for */
    } /* addKernelDetails */
}
