/*
 * Acts as a wizard step that sets up the inventory. On a forward move it reads the inventory
 * location and UNIX group variables from its variable owner, passes them to the session interface
 * manager's doInvSetupOperations and returns that result. A result of 1 also clears the advice
 * flag on one of the two variables, chosen by whether the bootstrap reports that a UNIX group is
 * needed. The other helpers write or load installer property files and copy their locations into
 * system properties.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class is used by the WCCE for operations pertaining to the inventory
 * setup. It passes the inventory location and group to
 * doInvSetupOperations of the session interface manager.
 */
class OiicInvSetupWCCE implements OiifbWizOperation
{
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 4;

    private OiisVariableOwner m_vo;
    
    // Boolean value indicating whether an error has occurred.
    private boolean m_errorOcc = false;
    
    /**
     * Index returned by getNext, fixed at construction.
     */
    private int m_nextInd;

    public OiicInvSetupWCCE(OiisVariableOwner vo, int nextInd)
    {
        m_vo = vo;
        m_nextInd = nextInd;
    } // end of constructor.
    
    @Override
    public void dispose()
    {
    } // end of dispose.
    
    @Override
    public void initialize()
    {
        OiiolTextLogger.appendText(OiixResourceBundle.getString("S_TL_INIT_SAV_SETUP"));
    } // end of initialize.
    
    /**
     * A back move returns 1 at once, without reading variables or touching the inventory.
     */
    @Override
    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        OiiolTextLogger.appendText(OiixResourceBundle.getString("S_TL_DOOP_INVSETUP"));
        
        // If this is Back operation, no need to do anything here.
        if(isBack)
        {
            return 1;
        }
        
        OiipgBootstrap pgb=new OiipgBootstrap ();
        
        // Retrieve the required information from the variable owner.
        OiisVariable oInvLoc = m_vo.getVariable("INVENTORY_LOCATION");
        // getVariable must find both names and their values must be Strings; otherwise the
        // dereference or cast throws.
        String sInvLoc = (String)oInvLoc.getValue();
        
        OiisVariable oUnixGroup = m_vo.getVariable("UNIX_GROUP_NAME");
        String unixGroup = (String)oUnixGroup.getValue();

        OiicSessionInterfaceManager oInterfaceManager = OiicSessionInterfaceManager.getInterfaceManager();

        int retVal = oInterfaceManager.doInvSetupOperations(sInvLoc, unixGroup);
        // Only a result of 1 triggers the advice change: when a UNIX group is needed the group
        // variable loses its advice flag, otherwise the inventory location does. Any other value
        // is returned unchanged.
        if(retVal==1)
        {
            if(pgb.isUnixGroupNeeded()){
                oUnixGroup.setAdvice(false);
            }
            else{
                oInvLoc.setAdvice(false);
            }
            return retVal;
        }
        return retVal;
    } // end of doOperation.
    
    /**
     * Builds a Properties whose scratch and native-extract entries come from the scratch-path
     * system property and whose log and lib entries are set to locationFileLoc. It writes that
     * through writeLocationFile into the same directory and returns false in every case.
     */
    private boolean saveInvProperties(String locationFileLoc, String unixGroup)
    {
        String scratchDirLoc = locationFileLoc;
        String nativeExtractLoc = locationFileLoc;
        String cust_libLoc = locationFileLoc;
        String cust_logLoc = locationFileLoc;
        new OiipgBootstrap ();
        String sPath = System.getProperty("oracle.installer.scratchPath");
        Properties m_properties = new Properties();
        OiipgPropertyLoader.setPropertiesScratchPath(m_properties, sPath);
        OiipgPropertyLoader.setPropertiesNativeExtractDir(m_properties, sPath);
        OiipgPropertyLoader.setPropertiesLogLoc(m_properties, cust_logLoc);
        OiipgPropertyLoader.setPropertiesLibLoc(m_properties, cust_libLoc);
        writeLocationFile(m_properties, locationFileLoc);
        return false;
    } // end of saveInvProperties.
    
    /**
     * Loads the installer properties for invLoc and copies them into system properties. The
     * scratch path is copied only if it is not already set; the log location, lib location and
     * NatLibDir are always overwritten, the last two from the same lib entry. An IOException while
     * loading ends the process through exitWithErrMsg.
     */
    private void setSystemProperties(String invLoc)
    {
        OiipgPropertyLoader pg = new OiipgPropertyLoader();
        try
        {
            Properties props = pg.loadInstallerProperties(invLoc);
            Properties sysProps = System.getProperties();
            if (sysProps.get("oracle.installer.scratchPath") == null)
            {
                String propVal = OiipgPropertyLoader.getPropertiesScratchPath(props);
                sysProps.put("oracle.installer.scratchPath", propVal);
            }
            String propVal = OiipgPropertyLoader.getPropertiesLogLoc(props);
            sysProps.put("oracle.installer.log_loc", propVal);
            propVal = OiipgPropertyLoader.getPropertiesLibLoc(props);
            sysProps.put("oracle.installer.lib_loc", propVal);
            propVal = OiipgPropertyLoader.getPropertiesLibLoc(props);
            sysProps.put("oracle.installer.NatLibDir", propVal);
            System.setProperties(sysProps);
        }
        catch (IOException exp)
        {
            exitWithErrMsg(OiixResourceBundle.getString("S_ERROR_LOAD_PROP"));
        }
    } // end of setSystemProperties.
    
    /**
     * Shows the message in an error alert, then terminates the JVM with status 0.
     */
    private void exitWithErrMsg(String msg)
    {
        OiifmAlert.displayError(msg);
        System.exit(0);
    } // end of exitWithErrMsg.
    
    public int getNext()
    {
        return m_nextInd;
    }

    /**
     * Writes props, or an empty set when props is null, to oraInstaller.properties inside
     * sLocation, replacing any existing file; an IOException is printed and otherwise ignored.
     */
    public static void writeLocationFile (Properties props,String sLocation)
    {
        FileOutputStream fos = null;
        String file=sLocation+File.separatorChar+"oraInstaller.properties";
        if(props==null)
        {
            props = new Properties();
        }
        try
        {
            fos = new FileOutputStream(file);
            props.save(fos,"Oracle Installer Properties -FallBack");
            fos.close();
        }
            
        catch (IOException e)
        {
            e.printStackTrace();
        }
    } // end of writeLocationFile.
     
    
} // end of class OiicInvSetupWCCE.
