/*
 * Creates the ORACLE_HOME directory, and optionally the ORACLE_BASE directory, on each remote
 * cluster node during the forward pass of the installer. doOperation reads the REMOTE_NODES,
 * ORACLE_HOME and ORACLE_BASE variables from the shared variable owner. It writes 10g-style
 * registry entries to the nodes when the base class says they are needed. It creates each missing
 * directory only when the path is not on a cluster file system drive. Windows nodes also get
 * home-directory permissions set, and a failure there lets the user stop the wizard.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

class OiifwRemoteHomeSetupWCCE extends OiifwBaseHomeSetupWCCE
{
    /**
     * Derives an octal mode string by subtracting the UMASK setting from 777 as decimal numbers,
     * e.g. the default "0027" parses to 27, 777 - 27 = 750, and "0750" is returned.
     */
    private String getPermission()
    {
        String sUmask = DefaultOraparamIni.getOraparamProfileString("UMASK", "0027");
        int mode = Integer.parseInt("777") - Integer.parseInt(sUmask);
        return "0" + new Integer(mode).toString();
    }

    OiifwRemoteHomeSetupWCCE(OiisVariableOwner oVarOwner)
    {
        super(oVarOwner);
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        int retVal = 0;

        // Setting IGNORECLUSTER to true in the oraparam profile skips all remote setup, and so
        // does moving backwards through the wizard; both cases return 0.
        String val = DefaultOraparamIni.getOraparamProfileString("IGNORECLUSTER","false");
        if(Boolean.parseBoolean(val) == true)
          return retVal;
        if (isBack)
            return retVal;
  
        // A null or empty node list leaves bCluster false, which skips the registry step and both
        // directory loops, so asRemoteNodes is only iterated when it is non-empty.
        OiisVariable oRemoteNodesVar = m_oVarOwner.getVariable("REMOTE_NODES");
        String asRemoteNodes[] = (String[])oRemoteNodesVar.getValue();

        boolean bCluster = false;
        if(asRemoteNodes != null && asRemoteNodes.length > 0)
            bCluster = true;

        //No error trapping done on the following statements.
        if(is10gRegistrySetupRequired() && bCluster)
        {
            // The key names and values are passed as two separate arrays, so they are expected to
            // line up by index.
            String asRegEntries[] = getRegKeys();
            String asRegValues[]  = getRegKeyValues();
            String sHomeKey       = getHomeKey();

            OiipgOracleHomes.setup10gStyleRegEntriesOnNodes(sHomeKey, asRegEntries, asRegValues, asRemoteNodes);
        }

        OiisVariable oHomeLocVar = m_oVarOwner.getVariable("ORACLE_HOME");
        String sHomeLoc = (String) oHomeLocVar.getValue();

        // Both the home and base paths are checked with this one checker; a path on a cluster file
        // system is shared, so it is not created per node.
        OiipgCFSDriveCheck cfsDriveCheck = OiipgCFSDriveCheck.getCFSDriveChecker();

        if(bCluster && !cfsDriveCheck.isDriveOnCFS(sHomeLoc))
        {
            for(String node : asRemoteNodes)
            {
                try
                {
                    // Only missing directories are created: Windows nodes get a plain directory,
                    // and other platforms get the mode derived from UMASK.
                    if(!OiipgClusterOps.fileExistsOnNode(node, sHomeLoc))
                    {
                        if (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.MS_PLATS)
                        {
                            OiipgClusterOps.createDirOnNode(node, sHomeLoc);
                        }
                        else
                        {
                            String mode = getPermission();
                            OiipgClusterOps.createDirOnNodeWithPermission(node, sHomeLoc, mode);
                        }
                    }
                }
                catch (OiipgRemoteOpsException oRoe)
                {
                    OiiolTextLogger.appendText(oRoe.getMessage());
                }
                catch (OiipgRemoteFileOperationException oRfe)
                {
                    OiiolTextLogger.appendText(oRfe.getMessage());
                }

            }

            if(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.MS_PLATS) {
                try {
                    // The final flag comes from Boolean.getBoolean, so it is true only when the
                    // system property oracle.installer.oh_admin_acl is set to "true".
                    OiipwClusterWindowsOps.setPermissions(asRemoteNodes, sHomeLoc,
                                    Boolean.getBoolean("oracle.installer.oh_admin_acl"));
                }
                catch (OiipgRemoteOpsException oRoe)
                {
                    //Error setting OH permissions.
                    String[] args = { oRoe.getErrorMessage() };
                    String sTitle =
                        OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                    "OIIFW1200", args);
                    String sWarning =
                        OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                    "OIIFW1201", args);
                    int iSelect = OiifmAlert.displayAlert(sTitle, sWarning, OiifmAlert.INFORMATION, 5, OiifmAlert.CANCEL, OiifmAlert.SEVERITY_NORMAL, false);
                    // Any answer other than YES ends the wizard iteration, and the exception
                    // carries the remote error message.
                    if ((iSelect != OiifmAlert.YES))
                    {
                        throw new OiifbEndIterateException(args[0]);
                    }
                }
                catch (OiipgRemoteFileOperationException oRfoe)
                {
                    //Error setting OH permissions.
                    String[] args = { oRfoe.getErrorMessage() };
                    String sTitle =
                        OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                    "OIIFW1200", args);
                    String sWarning =
                        OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                    "OIIFW1201", args);
                    int iSelect = OiifmAlert.displayAlert(sTitle, sWarning, OiifmAlert.INFORMATION, 5, OiifmAlert.CANCEL, OiifmAlert.SEVERITY_NORMAL, false);
                    // Same handling as above for file-operation failures: an alert is shown, and
                    // anything but YES throws OiifbEndIterateException.
                    if ((iSelect != OiifmAlert.YES))
                    {
                        throw new OiifbEndIterateException(args[0]);
                    }
                }
            }
        }

        // Create the ORACLE_BASE on the remote nodes, if it is not on shared storage

        String useOracleBase = System.getProperty("oracle.installer.useORACLE_BASE");
        // ORACLE_BASE is handled only when the system property oracle.installer.useORACLE_BASE
        // equals "true" (case-insensitive) and the variable value is non-empty. It uses the same
        // not-shared check, per-node creation and log-and-continue handling as the home directory,
        // but sets no Windows permissions.
        if(useOracleBase != null && useOracleBase.equalsIgnoreCase("true"))
        {
            OiisVariable oOracleBaseVar = m_oVarOwner.getVariable("ORACLE_BASE");
            String sOracleBaseLoc = (String) oOracleBaseVar.getValue();

            if(!StringUtil.isNullOrEmpty(sOracleBaseLoc))
            {
                if(bCluster && !cfsDriveCheck.isDriveOnCFS(sOracleBaseLoc))
                {
                    for(String node : asRemoteNodes)
                    {
                        try
                        {
                            if(!OiipgClusterOps.fileExistsOnNode(node, sOracleBaseLoc))
                            {
                                if (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.MS_PLATS)
                                {
                                    OiipgClusterOps.createDirOnNode(node, sOracleBaseLoc);
                                }
                                else
                                {
                                    String mode = getPermission();
                                    OiipgClusterOps.createDirOnNodeWithPermission(node, sOracleBaseLoc, mode);
                                }
                            }
                        }
                        catch (OiipgRemoteOpsException oRoe)
                        {
                            OiiolTextLogger.appendText(oRoe.getMessage());
                        }
                        catch (OiipgRemoteFileOperationException oRfe)
                        {
                            OiiolTextLogger.appendText(oRfe.getMessage());
                        }
                    }
                }
            }
        }

        return retVal;
    }

    public void dispose()
    {
        //NOP
    }
}
