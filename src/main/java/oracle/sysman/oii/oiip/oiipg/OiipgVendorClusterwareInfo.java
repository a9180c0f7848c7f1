/*
 * Detects a vendor clusterware installation and answers cluster queries through the cluster
 * management library. isCluster first asks isVendorCluster, which checks the library on Unix or a
 * registry key on Windows. Only when that check passes does isCluster build a ClusterInfo from the
 * lsnodes location given by getClusterwareLocation and the 9.2 version, saving the node list, the
 * local node and that location. The node-name getters return what isCluster saved, and
 * getVirtualHostName reuses the saved location, so isCluster must run first. Outcomes and library
 * failures go to the text logger rather than being thrown.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiipgVendorClusterwareInfo extends OiipgClusterwareInfo 
{
    /**
     * Set by isCluster only after the vendor check passes; until then it stays null, and
     * getVirtualHostName passes that null on to ClusterInfo.
     */
    private  String m_sLsnodesLoc = null;
    
    OiipgVendorClusterwareInfo() 
    {
    }
   
    /**
     * Check if the current system is a cluster installation
     */
    @Override
    public boolean isCluster() {
        
        // A false vendor check skips the ClusterInfo lookup entirely, leaving the node fields and
        // m_sLsnodesLoc untouched.
        if ( isVendorCluster() ) {

            Version ver92 = Version.get92Version();
            String lsnodesLoc = getClusterwareLocation();
            // Saved before the lookup, so later getVirtualHostName calls use the same location
            // even if the lookup below fails.
            m_sLsnodesLoc = lsnodesLoc;            
            
            try {                
                ClusterInfo clsInfo = new ClusterInfo( lsnodesLoc, ver92 );                
                m_nodeNames = clsInfo.getNodeNames();
                OiiolTextLogger.appendText("List of nodes returned by the clusterware:" + OiixFunctionOps.implodeList(m_nodeNames,","), OiiolTextLogger.LOG_BASIC);
                m_localNodeName = clsInfo.getLocalNodeName();
                OiiolTextLogger.appendText("Local node returned by the clusterware:" + m_localNodeName, OiiolTextLogger.LOG_BASIC);
            } catch (ClusterInfoException ce) {
                OiiolTextLogger.appendText(OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIPG1104", new String[] {ce.getMessage()}));
                OiiolTextLogger.appendException(ce);
                // Any lookup failure makes the system count as non-cluster, though m_nodeNames may
                // already hold the node list if only the local-node query failed.
                return false;
            }
            OiiolTextLogger.appendText(OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIPG1108") );
            return true;
        }else{
            OiiolTextLogger.appendText(OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIPG1107") );
            return false;
        }
    }
        
    /**
     * Returns whether the clusterware installed is a vendor clusterware or not.
     * On Unix, it uses java apis to check if the system is part of a Vendor
     * Cluster and in windows
     * it checks for the HKEY_LOCAL_MACHINE .. Software\oracle\osd9i key in the registry.
     * @return boolean
     */
    private boolean isVendorCluster()
    {
    	boolean bCluster = false;
        // Platform groups other than Unix and Windows leave bCluster false.
        int platGroup = OiixPlatform.getPlatGroup( OiixPlatform.getCurrentPlatform());
        
        if ( platGroup == OiixPlatform.UNIX ) {
        	// If Unix, check for vendor clusterware install.
        	bCluster = Cluster.isVendorCluster();
        	if( OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED )
        	{
        		OiiolTextLogger.appendText("Clusterware checking for vendor clusterware:" + bCluster);
        	}
        }else if ( platGroup == OiixPlatform.MS_PLATS ) {
            // If Windows, check for the "Software\oracle\osd9i" key in the registry.
            String mainKey = "HKEY_LOCAL_MACHINE";
            String subKey  = "Software\\oracle\\osd9i";   
            try {
				bCluster = OiipwWin32NativeCalls.RegKeyExists(mainKey, subKey);
	        	if( OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED )
	        	{
	        		OiiolTextLogger.appendText("Clusterware checking registry:" + mainKey + "\\" + subKey + 
	        				" for vendor clusterware:" + bCluster );	            
	        	}
			} catch (Exception e) {
				// A registry failure is only logged, so the result stays false.
				OiiolTextLogger.appendText(e.getMessage());
			}
        	
        }        
      return bCluster;
    }
    
    /**
     * Returns the public node names
     */
    @Override
    public String[] getNodeNames()
    {
        // Returns what the last successful isCluster stored, not a fresh query of the clusterware.
        return m_nodeNames;
    }

    /**
     * Returns the local node name
     */
    @Override
    protected String getLocalNodeName() 
    {
        return m_localNodeName;
    }

    @Override
    protected String getVirtualHostName( String sNodeName)
    {
        String sVirtualHostName = null;
        Version ver92 = Version.get92Version();
        
        try {                
            // Builds a new ClusterInfo on each call rather than keeping the one from isCluster; a
            // lookup failure is logged and yields null.
            ClusterInfo clsInfo = new ClusterInfo( m_sLsnodesLoc, ver92 );                
            sVirtualHostName = clsInfo.getNodeVIP(sNodeName);
        } catch (ClusterInfoException ce) {
            OiiolTextLogger.appendException(ce);
        }    	
        return  sVirtualHostName;
    }
    
    @Override
    protected String getPrivateNodeName( String sNodeName  )
    {
        String sPrivateNodeName = null;
        
        // A null name returns null without calling the library; a library error is logged and also
        // yields null.
        if ( sNodeName != null )
        {
            try {
                sPrivateNodeName =  ClusterInfo.getPrivateNodeName( sNodeName  );
            } catch (ClusterInfoException e) {
                OiiolTextLogger.appendException(e);
            }
        }
        
        return  sPrivateNodeName;
    }

    @Override
    protected String getClusterwareLocation() {
        String sOUILoc = System.getProperty("oracle.installer.oui_loc");
        String retString;
        // For example, oui_loc "/opt/oui" on Unix gives "/opt/oui/bin"; without it, scratchPath
        // "/tmp/s" gives "/tmp/s/oui/bin".
        if( sOUILoc != null )
        	retString = sOUILoc + File.separator + "bin";
        else
        	retString = System.getProperty("oracle.installer.scratchPath") + File.separator + "oui" + File.separator + "bin";
        return retString;
    }
    
    /**
     * Returns a ClusterInfo object
     */ 
    public static ClusterInfo getClusterInfo()
        throws ClusterInfoException
    {
        Version ver92 = Version.get92Version();
        // A throwaway instance supplies the location, so this works without a prior isCluster call
        // and ignores any saved m_sLsnodesLoc.
        String lsnodesLoc = new OiipgVendorClusterwareInfo().getClusterwareLocation();
        return new ClusterInfo( lsnodesLoc, ver92 );                
    }

} // class OiipgVendorClusterwareInfo
