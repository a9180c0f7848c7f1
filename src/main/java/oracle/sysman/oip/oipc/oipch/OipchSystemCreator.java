/*
 * Abstract base for per-platform system collectors. getCreator maps the current platform code to a
 * concrete subclass and returns null for any code it does not list. getSystem calls the subclass's
 * createSystem only while m_oSystem is null and caches the result. Subclasses use the protected
 * helpers to fill memory, environment, cluster and network details into the OipchSystem they
 * build.
 */
package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiin.OiinNetOps;
import oracle.sysman.oii.oiip.oiipg.OiipgCRSClusterwareInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterwareInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgMemory;
import oracle.sysman.oii.oiip.oiipg.OiipgNetwork;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Abstract superclass for platform specific system data collectors.
 * 
 */
public abstract class OipchSystemCreator
{
  /** the platform code, as returned by OiixPlatform.getCurrentPlatform() */
  protected int m_iPlatID = 0;

  /** the system object to construct */
  protected OipchSystem m_oSystem;

  protected OipchSystemCreator(int iPlatID)
  {
    m_iPlatID = iPlatID;
  }


  /**
   * @return a system data collector engine for the current platform
   */
  public static OipchSystemCreator getCreator()
  {
    OipchSystemCreator oSystemCreator = null;
    // Codes without a case fall to default and leave the creator null, so callers must check for
    // null.
    int iPlat = OiixPlatform.getCurrentPlatform();
    switch (iPlat)
    {  
      case OiixPlatform.LINUX:
      case OiixPlatform.LINUX_IA64:
      case OiixPlatform.LINUX_S390_64:
      case OiixPlatform.LINUX_S390:
      case OiixPlatform.LINUX_AMD64:
      case OiixPlatform.LINUX_PPC:
        oSystemCreator = new OipchLinuxSystemCreator(iPlat);
        break;
      case OiixPlatform.HP_UX:
      case OiixPlatform.HP_IA64:
      case OiixPlatform.HP_IA32:
        oSystemCreator = new OipchHPSystemCreator(iPlat);
        break;
      case OiixPlatform.SOLARIS_SPARC64:
      case OiixPlatform.SOLARIS_INTEL:
      case OiixPlatform.SOLARIS_INTEL64:
      case OiixPlatform.SOLARIS:
        oSystemCreator = new OipchSolarisSystemCreator(iPlat);
        break;
      case OiixPlatform.WINDOWS_64:
      case OiixPlatform.WINDOWS_AMD64:
      case OiixPlatform.WINDOWS_NT:
        oSystemCreator = new OipchWindowsSystemCreator(iPlat);
        break;
      case OiixPlatform.AIX_PPC64:
      case OiixPlatform.AIX:
        oSystemCreator = new OipchAIXSystemCreator(iPlat);
        break;
      case OiixPlatform.DIGITAL_UNIX:
        oSystemCreator = new OipchDECSystemCreator(iPlat);
        break;
      case OiixPlatform.MAC_OS_IN:
      case OiixPlatform.MACOSX:
      case OiixPlatform.MAC_OS_IN64:
        oSystemCreator = new OipchMacSystemCreator(iPlat);
        break;
      default:
        break;
    }

    return oSystemCreator;
  }

  /**
   * 
   * @return the configured session system object.
   */
  final OipchSystem getSystem()
  {
    // The first call builds the system and later calls return the cached object. If createSystem
    // returns null, the next call tries again.
    if (m_oSystem == null)
    {
      m_oSystem = createSystem();
    }
    return m_oSystem;
  }
  
  /**
   * 
   * @return the configured session system object.
   */
  protected abstract OipchSystem createSystem();
  
  /**
   * Returns the User and Unix Group as info.
   */
  public abstract OipchUser updateUserAndGroup(OipchSystem oSystem, String sUnixList);

  /**
   * Stores available and total physical memory as two separate OipchMemory objects on the system.
   */
  protected void updateMemoryInfo(OipchSystem oSystem)
  {
    OipchMemory oAvblMem = new OipchMemory();
    oAvblMem
        .setSize(OiipgMemory.getAvailablePhysicalMemory(), 0);
    oSystem.setAvailableMemory(oAvblMem);
    OipchMemory oTotalMem = new OipchMemory();
    oTotalMem
        .setSize(OiipgMemory.getTotalPhysicalMemory(), 0);
    oSystem.setPhysicalMemory(oTotalMem);
  }

  protected void updateEnvVarsInfo(OipchSystem oSystem)
  {
    // Only these seven names are recorded. Each one is stored with whatever getEnv returns for it.
    String[] asDefaultEnvVars =
      { "PATH", "CLASSPATH", "LD_LIBRARY_PATH", "TEMP", "TMP", "TMPDIR",
        "ORACLE_HOME" };
    
    String sVal = null;
    OipchEnvironmentDetails oEnvDetails = oSystem.getEnvironmentDetails();
    for (int i = 0; i < asDefaultEnvVars.length; i++)
    {
      sVal = OiixEnvironmentOps.getEnv(asDefaultEnvVars[i]);
      oEnvDetails.setProperty(asDefaultEnvVars[i], sVal);
    }
  }

  /**
   * Both flags start false. The CRS flag is replaced by isCluster only when the clusterware info
   * is a CRS instance, while the vendor-clusterware flag and the node names are always taken from
   * the info object.
   */
  protected void updateClusterInfo(OipchSystem oSystem)
  {
    OipchClusterDetails oClusterDetails = new OipchClusterDetails();
    //before assuming a non computer cluster check if there is one
    OipchOracleHomes oh = new OipchOracleHomes();
    oh.getInstallInventory();
    oClusterDetails.setCRS(false);
    oClusterDetails.setVendorClusterware(false);
    OiipgClusterwareInfo oClusterInfo = OiipgClusterwareInfo.getClusterwareInfo();
   
    if (oClusterInfo instanceof OiipgCRSClusterwareInfo)
    {
      oClusterDetails.setCRS(oClusterInfo.isCluster());  
    }
    
    oClusterDetails.setVendorClusterware(oClusterInfo.isVendorClusterwarePresent());
    oClusterDetails.setNodes(oClusterInfo.getNodeNames());
    oSystem.setClusterDetails(oClusterDetails);
  }

  /**
   * Records the host name and address from OiinNetOps, together with the interface list built by
   * getNICs.
   */
  protected void updateNetworkDetails(OipchSystem oSystem)
  {
    OipchNetworkDetails oNetworkDetails = new OipchNetworkDetails();
    OiinNetOps oNetOps = OiinNetOps.getNetOps();
    oNetworkDetails.setHostName(oNetOps.getHostName());
    oNetworkDetails.setHostAddress(oNetOps.getHostAddress());
    List oNICs = getNICs();
    oNetworkDetails.setHostNICs(oNICs);
    oSystem.setNetworkDetails(oNetworkDetails);
  }

  private List getNICs()
  {
    String[] asNics = null;
    List oList = new ArrayList();
    try
    {
      asNics = OiipgNetwork.getNetworkInterfaceList();
      if(asNics!=null&&asNics.length>0)
      {
      for(int i=0;i<asNics.length;i++)
      {
        // each entry has the form name:ip:mask
        StringTokenizer st = new StringTokenizer(asNics[i],":");
        String sName = st.nextToken();
        String sIP = st.nextToken();
        String sMask = st.nextToken();
        OipchNIC oNIC = new OipchNIC();
        oNIC.setName(sName);
        oNIC.setSubnet(sIP);
        oNIC.setMask(sMask);
        // Each interface is classified on its own, as PRIVATE when the network check reports it
        // private and otherwise PUBLIC.
        if(OiipgNetwork.areInterfacesPrivate(new String[]{sName}))
        {
          oNIC.setType("PRIVATE");
        }
        else
        {
          oNIC.setType("PUBLIC");
        }
        oList.add(oNIC);
      }
      }
    }
    catch (OiilNativeException e)
    {
    }
    // A native exception while listing interfaces gives an empty list; one thrown during the
    // private check returns the interfaces added so far.
    return oList;
  }
  /**
   * Reads the same scratch-path property as the Solaris OS collector, with an empty string when it
   * is unset.
   */
  protected String getScratchPath()
  {
    return System.getProperty("oracle.installer.scratchPath", "");
  }

}
