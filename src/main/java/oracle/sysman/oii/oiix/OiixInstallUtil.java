package oracle.sysman.oii.oiix;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicBaseApp;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;

public class OiixInstallUtil 
{
  /**
   * Options are stored as these strings in system properties, and Boolean.getBoolean reads them
   * back.
   */
  private static final String TRUE = "true";
  private static final String FALSE = "false";
  
  /**
   * Return true if executing in API mode
   * @return boolean - true if executing in APImode
   */
  public static boolean isAPIMode()
  {
      // The mode checks below are true only when the system property equals "true", ignoring case;
      // an unset property counts as false.
      return isOptionSet("oracle.installer.ouiApiMode");
  }
  
  /**
   * Return true if user run environment is UNIX.
   * @return boolean - true if the platform is UNIX
   */
  public static boolean isUnix()
  {
      // Platform group -1 is the Unix group that OiixPlatform checks against.
      return OiixPlatform.isPlatInGroup(OiixPlatform.UNIX,OiixPlatform.getCurrentPlatform());
  }
  
  /**
   * Return true if user run environment is Windows.
   * @return boolean - true if the platform is Windows
   */
  public static boolean isWindows()
  {
      // Platform group -3 is the Windows group that OiixPlatform checks against.
      return OiixPlatform.isPlatInGroup(OiixPlatform.MS_PLATS,OiixPlatform.getCurrentPlatform());
  }
  
  /**
   * Return true if executing in Silent mode
   * @return boolean - true if executing in Silent mode
   */
  public static boolean isSilent()
  {
      return isOptionSet("oracle.installer.silent");
  }
  
  /**
   * Return true if executing in AddNode mode
   * @return boolean - true if executing in AddNode mode
   */
  public static boolean isAddNodeMode()
  {
      return isOptionSet("oracle.installer.addNode");
  }
  
  /**
   * Return true if executing in AttachHome mode
   * @return boolean - true if executing in AttachHome mode
   */
  public static boolean isAttachHomeMode()
  {
      return isOptionSet("oracle.installer.attachHome");
  }
  
  /**
   * Return true if executing in Debug mode
   * @return boolean - true if executing in Debug mode
   */
  public static boolean isDebug()
  {
      return isOptionSet("oracle.installer.debug");
  }

  /**
   * Return true if executing in Installaddons mode
   * @return boolean - true if executing in Installaddons mode
   */
  public static boolean isInstallAddOn()
  {
      return isOptionSet("oracle.installer.installaddons");
  }

     /**
     * Return true if the system property represented by the given key
     * is set to "true".
     * @param  key   Property key
     * @return Value - value for the specified property key
     */
    public static boolean isOptionSet( String key )
    {
        // Reads a JVM system property, not oraparam.ini; a missing or non-"true" value gives
        // false.
        return Boolean.getBoolean(key);
    }

    /**
     * Return the value of true or false according to the option name
     * passed in from oraparam.ini.
     * This function can be used by installer action class to check if
     * some action to be taken or not according to the setting in oraparam.ini
     * @param  key   option name in oraparam.ini
     * @return boolean for this option
     */
    public static boolean isOptionTrueInOraparam( String key )
    {
        String val =  DefaultOraparamIni.getOraparamProfileString( key,null);
        // A missing key gives null, and parseBoolean(null) returns false.
        return Boolean.parseBoolean(val);
    }

    /**
     * Set the option represented by the given key to true
     * @param  key   Property key
     */
    public static void setOption( String key )
    {
        // Changes the process-wide system property, which affects every later isOptionSet check
        // for this key.
        System.setProperty( key, TRUE );
    }

    /**
     * Unset the option represented by the given key to false
     * @param  key   Property key
     */
    public static void unsetOption( String key )
    {
        System.setProperty( key, FALSE );
    }
    
    /**
     * A non-null invLoc is returned unchanged and is not checked for writability.
     */
    public static String getInventoryLocation(String invLoc) throws OiifbEndIterateException{

        // Resolve the inventory location
        if ( invLoc == null )
        {
            // a custom inventory location takes precedence
            String inventoryLoc = System.getProperty( "oracle.installer.custom_inventory" );
            // When the property is blank (whitespace-only or empty), the location file pointer is
            // used instead.
            if ( !StringUtil.isNullOrEmpty( inventoryLoc, true ) )
            {
                invLoc = inventoryLoc;
            }
            else
            {
                // use default precedence pointer if custom_inventory is not specified
                try
                {
                    invLoc = OiipgPropertyLoader.getLocationFileLoc();
                }
                catch ( IOException e )
                {
                    // If the location file cannot be read, null is returned without a writability
                    // check.
                    invLoc = null;
                }
                   
            }
            
            //Now check if this location is a writable or not
            try
            {
                // checkWritablePath may reject the path; a rejection ends the current iteration
                // with a localized error.
                if(!StringUtil.isNullOrEmpty(invLoc, true))
                    OiipgFileSystem.checkWritablePath(invLoc);
            }
            catch(OiipgPathException pge)
            {
                //if this is an invalid path, delete it
                if(pge.getLevel() == OiipgPathException.INVALID_PATH)
                {
                    // Only a path rejected as INVALID_PATH is deleted; other rejection levels just
                    // throw.
                    File f = new File(invLoc);
                    f.delete();
                }
                String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                              "S_INV_LOC_INVALID_ERR");
                throw new OiifbEndIterateException(sMsg);
            }  
        }
        return invLoc;
    }
    
    /**
     * Check if the given property is set in the defaults overridden
     * properties of the installer.
     * @param  key   Property key
     * @return boolean 
     */
    public static boolean isDefaultsOverriddenPropSet( String key )
    {
        boolean bDefaultsOverriddenSet = false;
        Properties props = getDefaultsOverriddenProps();
        
        if (props != null)
        {
            // A key present with an empty value still counts as set.
            bDefaultsOverriddenSet = (props.getProperty(key) != null);
        }
        
        return bDefaultsOverriddenSet;
    }
    
    /**
     * Return the defaults overridden properties of the current installer.
     * @return Properties
     */
    public static Properties getDefaultsOverriddenProps()
    {
        OiicBaseApp oInstaller = getInstallerInstance();
        
        // Throws NullPointerException if no installer instance exists for the current mode.
        return oInstaller.getDefaultsOverriden();
    }
    
    private static OiicBaseApp getInstallerInstance()
    {
        // The API-mode flag chooses which singleton supplies the installer.
        if(OiixInstallUtil.isAPIMode())
            return OiicAPIInstaller.getAPIInstallerInstance();
        else
        	return OiicInstaller.getOiicInstallerInstance();
    }
}
