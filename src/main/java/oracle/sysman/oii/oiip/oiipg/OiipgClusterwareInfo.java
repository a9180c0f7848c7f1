/*
 * Describes the cluster the installer runs on, through a single process-wide instance that
 * getClusterwareInfo builds on first use. A CRS location yields a CRS-backed instance; failing
 * that, a two-part name and version taken from DefaultOraparamIni or the
 * oracle.installer.clusterware property yields one built from a component ID. The
 * vendor-clusterware implementation replaces it when none is found, when the pair is malformed, or
 * when the CRS instance reports no cluster while vendor clusterware is flagged. Subclasses supply
 * the abstract queries and fill the node fields, and several defaults here return null or false.
 */
package oracle.sysman.oii.oiip.oiipg;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.util.Vector;

import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.scan.ScanFactory;
import oracle.sysman.oii.oiic.OiicSystemPropertyOps;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public abstract class OiipgClusterwareInfo {
	private static OiipgClusterwareInfo s_oClusterwareInfo;

	/**
	 * Filled by subclasses; at this level they stay null.
	 */
	protected String [] m_nodeNames = null ;	
	protected String m_localNodeName = null ;

	private static void createClusterwareInfo() {
        boolean bClusterwareInfo = false;
		// check for the CRS location
		String sCRSLocation = OiicSystemPropertyOps.getCRSLocation();
		// A CRS location takes precedence over both the oraparam data and the system property.
		if (sCRSLocation != null) {
			s_oClusterwareInfo = new OiipgCRSClusterwareInfo(sCRSLocation);
            bClusterwareInfo = true;
		} else {
			// if CRS location was null, check for DefaultOraparamIni
			// or system property
			String[] clusterwareInfo = DefaultOraparamIni.getClusterwareInfo();
			// The property is used only when DefaultOraparamIni returns nothing, and it is split
			// on commas, so "comp,11.2" becomes {"comp","11.2"}.
			if (clusterwareInfo == null) {
				String clusterwareInfoStr = System.getProperty("oracle.installer.clusterware");
				if (clusterwareInfoStr != null) {
					clusterwareInfo = OiixFunctionOps.explodeString(clusterwareInfoStr, ",");
				}
			}
			if (clusterwareInfo != null) {
                bClusterwareInfo = true;
				// A pair of the wrong length leaves the instance null, which the fallback below
				// replaces with the vendor implementation.
				if (clusterwareInfo.length != 2) {
					// malformed clusterware info is only logged

					OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
							"OIIPG1102"));
					s_oClusterwareInfo = null;
				} else {
					OiiiCompInstallID compID = getCompInstallID(clusterwareInfo);
					s_oClusterwareInfo = new OiipgCRSClusterwareInfo(compID);
				}
			}
		}
        // if no CRS was found fall back
        // to vendor clusterware
        boolean vendorClusterware = DefaultOraparamIni.isVendorClusterware();
        // After this step the instance is non-null, so later getClusterwareInfo calls reuse it
        // instead of rebuilding.
        if( !bClusterwareInfo || s_oClusterwareInfo == null || (!s_oClusterwareInfo.isCluster() && vendorClusterware)) {
            OiiolTextLogger.appendText(OiixResourceBundle.getString(
                    "oracle.sysman.oii.oiir.OiirRuntimeRes", 
                    "OIIPG1103"));
            s_oClusterwareInfo = new OiipgVendorClusterwareInfo();
        }
	}

	public static OiipgClusterwareInfo getClusterwareInfo() {
		if (s_oClusterwareInfo == null)
			OiipgClusterwareInfo.createClusterwareInfo();
		return OiipgClusterwareInfo.s_oClusterwareInfo;
	}

	public abstract boolean isCluster();

	protected abstract String getClusterwareLocation();

	String getSoftwareVersion(String sNodeName) {
		return null;
	}

	String getActiveVersion() {
		return null;
	}

	/**
	 * Index 0 is taken as the component name and index 1 is parsed as its version.
	 */
	private static OiiiCompInstallID getCompInstallID(String[] clusterwareInfo) {
		Vector plats = OiixPlatform.getCurrentPlatformVector();

		OiiiVersion version = new OiiiVersion(clusterwareInfo[1]);

		OiiiCompInstallID compInstallId = new OiiiCompInstallID(clusterwareInfo[0], version, plats, new OiiiVersion(
				"0.0.0.0.0"), 1, 1, 0);

		return compInstallId;
	}

	public String[] getNodeNames() {
		return m_nodeNames;
	}

	String getLocalNodeName() {
		return m_localNodeName;
	}
	
	/**
     *	This method checks if Vendor Clusterware is present or not.
     */
	public boolean isVendorClusterwarePresent() {
		// Builds a fresh vendor instance on each call, independent of the shared instance.
		OiipgVendorClusterwareInfo vcInfo = new OiipgVendorClusterwareInfo();
		return vcInfo.isCluster();
	}

	/**
    *	This method returns the Vendor Clusterware node list.
    */
	public String[] getVendorClusterwareNodes() {
		OiipgVendorClusterwareInfo vcInfo = new OiipgVendorClusterwareInfo();
		String[]  vcNodeList = null;
		if (vcInfo.isCluster()) {
			String[] vcNodes = vcInfo.getNodeNames();
			if (vcNodes != null && vcNodes.length > 0) {
				// Returns a copy of the vendor instance's array, or null when there is no vendor
				// cluster or it has no nodes.
				vcNodeList = new String[vcNodes.length];
				System.arraycopy(vcNodes, 0, vcNodeList, 0, vcNodes.length);
			}
		}
		return vcNodeList;
	}

	
	
	/**
     *	This method returns the private node name for the node specified.
     */
	abstract String getPrivateNodeName(String nodeName);

	/**
     * This method returns the virtual host Name for the node specified .
     */
	abstract String getVirtualHostName(String nodeName);

	/**
 * This method returns the cluster name configured.
 */
public String getClusterName(  )
{
    return null;
}

	public boolean isGNSConfigured() {
		return false;
	}
	
	public boolean isDependentOnASM(String dbUniqueName) {
		return false;
	}
	
	public boolean isDependentOnASM(String dbUniqueName, String nodeName) {
		return false;
	}
    
    public String getScanName(  )
    {
        try
        {
            // Any exception from the SCAN lookup is logged and turned into null.
            return ScanFactory.getInstance(  ).getScan(  ).getScanName(  );
        }
        catch ( Exception e )
        {
            
            OiiolTextLogger.appendException( e );
            return null;
        }
        
    }
    
    public boolean isClusterDatabase(String dbUniqueName)
    {
        try
        {
            // Any exception, including an unknown database name, is logged and reported as false.
            return DatabaseFactory.getInstance(  ).getDatabase( dbUniqueName ).isClusterDatabase(  );
        }
        catch(Exception e)
        {
            OiiolTextLogger.appendException( e );
            return false; 
        }
    }
}
