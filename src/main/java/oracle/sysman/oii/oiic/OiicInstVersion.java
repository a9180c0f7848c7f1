package oracle.sysman.oii.oiic;

import java.util.ResourceBundle;

import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class provides access to Installer Version Information.
 *
 * @see oracle.sysman.oii.oiii.OiiiVersion
 */

public class OiicInstVersion
{
    /**
     * Every cached value is filled at once by loadVersion(), so a single null check reloads the
     * whole set from the bundle.
     */
    private static OiiiVersion s_oInstVersion = null;
    private static OiiiVersion s_oDeInstVersion = null;
    private static OiiiVersion s_oInvMinInstVersion = null;
    private static String s_sReleaseLevel = null;
    private static OiiiVersion s_oCompatibleInstVer = null;
    private static String s_oVersionString;
    private static String s_sOuiVersionForOuica = null;
    private static OiiiVersion s_oOuiConfigVariablesVersion = null;


    private static String s_sCopyrightCurrentYear = null;

    public static OiiiVersion getInstallerVersion()
    {
        if (s_oInstVersion == null)
        {
            // The lazy loading is unsynchronized, so concurrent first calls may each reload;
            // because every call sets the same values, this only repeats work.
            loadVersion();
        }
        return s_oInstVersion;
    }

    /**
     * Returns the minimum version of the installer which 
     * can be used for uninstalling.
     * @return the minimum installer version for deinstall
     */
    public static OiiiVersion getInstallerVersionForDeInstall()
    {
        if(s_oDeInstVersion == null)
        {
          loadVersion();
        }
        return s_oDeInstVersion;
    }


    public static String getReleaseLevel()
    {
        if (s_sReleaseLevel == null)
        {
            loadVersion();
        }
        return s_sReleaseLevel;
    }

    public static String getCopyrightCurrentYear()
    {
        if (s_sCopyrightCurrentYear == null)
        {
            loadVersion();
        }
        return s_sCopyrightCurrentYear;
    }

    /**
     * Returns the minimum version of the installer 
     * which has to be used to interact with inventory.
     * @return the minimum installer version for the inventory
     */
    public static OiiiVersion getInventoryMinInstVersion()
    {
        if(s_oInvMinInstVersion == null)
        {
          loadVersion();
        }
        return s_oInvMinInstVersion;
    }

    /**
     * Returns the compatible version of the installer between whom
     * the response file can be transfered.
     * @return the compatible installer version
     */
    public static OiiiVersion getCompatibleInstallerVersion()
    {
        if(s_oCompatibleInstVer == null)
        {
          loadVersion();
        }
        return s_oCompatibleInstVer;
    }    

    private static void loadVersion()
    {
        // The OUIVersion bundle must be on the classpath and hold every key read below; a missing
        // bundle or key throws MissingResourceException.
        ResourceBundle oResBundle = ResourceBundle.getBundle("OUIVersion");
        s_oInstVersion = new OiiiVersion(oResBundle.getString("INSTALLER_VERSION"));
        s_oDeInstVersion = new OiiiVersion(oResBundle.getString("MIN_INSTALLER_VERSION_FOR_DEINSTALL"));
        s_oInvMinInstVersion = new OiiiVersion(oResBundle.getString("INVENTORY_MIN_OUI_VERSION"));
        s_oCompatibleInstVer = new OiiiVersion(oResBundle.getString("COMPATIBLE_OUI_VERSION"));
        s_sReleaseLevel = oResBundle.getString("RELEASE_LEVEL");
        s_sOuiVersionForOuica = oResBundle.getString("OUI_VERSION_FOR_OUICA");
        s_oOuiConfigVariablesVersion = new OiiiVersion(oResBundle.getString("OUI_CONFIG_VARIABLES_VERSION"));
        s_sCopyrightCurrentYear = oResBundle.getString("COPYRIGHT_CURRENT_YEAR");
    }

    public static String getVersionString()
    {
        // The formatted string is cached separately from loadVersion(), so a later reload does not
        // change it.
        if (s_oVersionString != null)
        {
            return s_oVersionString;
        }
        String sRelLevel = getReleaseLevel();

        String[] arr =
                new String[] {getInstallerVersion().toString(),
                              OiixResourceBundle.getString("S_RLEVEL_" + sRelLevel)};

        s_oVersionString = OiixResourceBundle.getString("S_OUI_VERSION", arr);
        return s_oVersionString;
    }


    public static String getOUIVersionForOuica()
    {
      // Like the other getters, this one calls loadVersion() when the value has not been loaded.
      if (s_sOuiVersionForOuica == null)
      {
        loadVersion();
      }      
      return s_sOuiVersionForOuica;
    }

    public static OiiiVersion getOuiConfigVariablesVersion()
    {
        if (s_oOuiConfigVariablesVersion == null)
        {
            loadVersion();
        }
        return s_oOuiConfigVariablesVersion;
    }

}
