/*
 * Answers queries on a reference host XML document through the inherited getNode and getDocument
 * lookups: presence of STEP, STEPS or EXCLUDE children, range bounds, swap-size and
 * kernel-property nodes. getOSNode picks the first OPERATING_SYSTEM element under
 * CERTIFIED_SYSTEMS whose reference version equals the given one, calling checkVersion, which
 * builds that version through getRefVersion. getRefVersion reads the platform id through
 * getCurrentPlatform each time, taken from the root's PLATID attribute or else from the running
 * platform, and Linux platforms compare vendor and version together.
 */
package oracle.sysman.oip.oipc.oipch;

import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oix.oixd.OixdInvalidDocumentException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OipchGenericRefHost extends OipchGenericRefData
{

  public OipchGenericRefHost()
  {
  }

  /**
   * True when getNode finds a STEP node relative to oNode; hasStepsNodes and hasExcludeNode follow
   * the same pattern for STEPS and EXCLUDE.
   */
  public boolean hasStepNodes(Node oNode)
  {
    Node oStepNode = null;
    oStepNode = getNode("STEP", oNode);
    if (oStepNode != null)
    {
      return true;
    }
    return false;
  }


  public boolean hasStepsNodes(Node oNode)
  {
    Node oStepNode = null;
    oStepNode = getNode("STEPS", oNode);
    if (oStepNode != null)
    {
      return true;
    }
    return false;
  }


 /**
  * See if this is a range property (tunable).
  */

  public boolean isRangeProperty(Node oNode)
  {
    NamedNodeMap      oAttribs = null;
    Node              oAttrib1 = null;
    Node              oAttrib2 = null;

    boolean           bIsRange = false;

    // A null node or one without attributes is not a range; either bound alone is enough, for
    // example ATLEAST="1024" with no ATMOST.
    if (oNode != null)
    {
      oAttribs = oNode.getAttributes();
      if (oAttribs != null)
      {
        oAttrib1 = oAttribs.getNamedItem("ATLEAST");
        oAttrib2 = oAttribs.getNamedItem("ATMOST");
        if (oAttrib1 != null  ||  oAttrib2 != null)
        {
          bIsRange = true;
        }
      }
    }
    return bIsRange;
  }

  public Node getSwapSizeNode()
  {
    // getSwapSizeNodes, further down, resolves one level deeper, to the STEPS child of this node.
    String sSwapSizeNode = "SYSTEM/MEMORY/SWAP_SIZE";
    return getNode(sSwapSizeNode);
  }

  public Node getKernelStepsNode()
  {
    String sKernelStepsNode = "CERTIFIED_SYSTEMS/OPERATING_SYSTEM/KERNEL/PROPERTY";
    return getNode(sKernelStepsNode);
  }

 /**
  * See if we have the right OS/version in this node.
  */

  private boolean checkVersion(Node oOSNode, OipchVersion oVer)
      throws OixdInvalidDocumentException
  {
    boolean        bReturn  = false;
    // The reference version is rebuilt for every candidate node, re-reading PLATID each time.
    OipchVersion   oRefVer = getRefVersion(oOSNode);

    // A null oVer never matches; equality is decided by oVer.equals against the reference version.
    if (oVer != null  &&  oVer.equals(oRefVer))
    {
      bReturn = true;
    }
    return bReturn;
  }

  public int getCurrentPlatform()
       throws OixdInvalidDocumentException
  {
    // Requires a loaded document with a root element.
    Node oHostNode = getDocument().getDocumentElement();
    NamedNodeMap oNodeAttribs   = oHostNode.getAttributes();
    Node oAttrib = null;
    String sPlatID="";
    if(oNodeAttribs!=null)
    {
         oAttrib = oNodeAttribs.getNamedItem("PLATID");
	 // PLATID is parsed as a decimal int, so "46" yields 46; a non-numeric value throws
	 // NumberFormatException.
	 if(oAttrib!=null)
         {
	     sPlatID = oAttrib.getNodeValue();
	     return Integer.parseInt(sPlatID);
         }
	 else
	   return OiixPlatform.getCurrentPlatform();
    }
    // Reached only when the root element has no attribute map.
    return 0;
  }

  /**
   * get a reference OS version.
   * If supplied, it is taken from the VALUE attribute of the VERSION node.
   */

  private OipchVersion getRefVersion(Node oOSNode)
            throws OixdInvalidDocumentException
  {
    OipchVersion   oRefVer = null;
    int iPlatID = getCurrentPlatform();
    String sVersion = null;
    String sVendor  = "";
    // A missing VERSION node or VALUE attribute leaves sVersion null.
    Node oVersionNode =  getNode("VERSION",oOSNode);
    if(oVersionNode!=null)
    {
         NamedNodeMap oNodeAttribs = oVersionNode.getAttributes();
         Node oAttrib = null;

         if(oNodeAttribs!=null)
         {
	     oAttrib = oNodeAttribs.getNamedItem("VALUE");
	     if(oAttrib!=null)
	       sVersion = oAttrib.getNodeValue();
         }
    }

    switch(iPlatID)
    {
      // These platforms compare vendor and version together
      case OiixPlatform.LINUX:
      case OiixPlatform.LINUX_IA64:
      case OiixPlatform.LINUX_S390:
      case OiixPlatform.LINUX_AMD64:
                // Vendor defaults to an empty string; vendor "redhat" with version "5" builds
                // "redhat-5", and a missing version puts the text "null" after the dash.
                Node oVendorNode =  getNode("VENDOR",oOSNode);
		if(oVendorNode!=null)
		{
		    NamedNodeMap oNodeAttribs = oVendorNode.getAttributes();
		    Node oAttrib = null;

		    if(oNodeAttribs!=null)
		    {
			oAttrib = oNodeAttribs.getNamedItem("VALUE");
			if(oAttrib!=null)
			  sVendor = oAttrib.getNodeValue();
		    }
		}
                oRefVer = new OipchLinuxOSVersion(sVendor+"-"+sVersion);
                break;
     // Every other platform compares the version alone, which may be null.
     default:oRefVer = new OipchVersion(sVersion);

    }

    return oRefVer;
  } /* getRefVersion() */

 /**
  * Get the OS Node that matches the current system OS and supplied version.
  */

  public Node getOSNode(OipchVersion oVer)
            throws OixdInvalidDocumentException
  {
    Node         oOSNode         = null;
    Node         oCertifiedSystemsNode = getNode("CERTIFIED_SYSTEMS");

    if (oCertifiedSystemsNode != null)
    {
      NodeList oOSNodes     = oCertifiedSystemsNode.getChildNodes();
      if (oOSNodes != null)
      {
        int      nOSNodes     = oOSNodes.getLength();

        // Only element children named OPERATING_SYSTEM, in any letter case, are checked, in
        // document order.
        for (int i = 0 ; i < nOSNodes ; ++i)
        {
          oOSNode = oOSNodes.item(i);
          if (oOSNode.getNodeType() == Node.ELEMENT_NODE)
          {
            if (oOSNode.getNodeName().equalsIgnoreCase("OPERATING_SYSTEM"))
            {
              if (checkVersion(oOSNode, oVer))
              {
               return oOSNode;
              }
            }
          }
          // Cleared on each non-matching pass so that finishing the loop returns null rather than
          // the last child.
          oOSNode = null;
        }
      }
    }
    return oOSNode;
  }


  public boolean hasExcludeNode(Node oNode)
  {
    Node oExcludeNode = null;
    oExcludeNode = getNode("EXCLUDE", oNode);
    if (oExcludeNode != null)
    {
      return true;
    }
    return false;
  }


  public Node getSwapSizeNodes()
  {
    String sSwapSizeNode = "SYSTEM/MEMORY/SWAP_SIZE/STEPS";
    return getNode(sSwapSizeNode);
  }                              
}
