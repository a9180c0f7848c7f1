/*
 * Chooses and builds the InstallManager implementation for an installer type. A static map, filled
 * once at class load, ties the two type keys to fully qualified class names. The public
 * getInstance looks up the key and passes that class name, the data model list and the progress
 * listener to the private getInstance, which loads the class and calls the first public
 * constructor whose parameters accept those two objects. getInstallerType supplies the key from a
 * system property and falls back to the OUI type. Unknown keys, missing classes and reflection
 * failures all end in a null return rather than an exception.
 */
package oracle.as.install.engine.modules.install.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;

import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.ProgressListener;
import oracle.as.install.engine.modules.install.content.InstallDataModel;

/**
 * Purpose     :  This class Load the appropriate class based on the 
 *                Variable "oracle.install.engine.installer" supplied to OUI.
 *                Supported Installer types are :   OUI_INSTALLER and NEXT_GEN_INSTALLER
 */
public class InstallManagerFactory {
    
    /**
     * Key is an installer type constant and value is the class name loaded by reflection; the map
     * is filled only in the static block below.
     */
    private static HashMap<String, String> mapInstallerInfo = null;
    public static final String INSTALLER_KEY     = "oracle.install.engine.installer";
    public static final String OUI_INSTALLER     = "OUI_INSTALLER";
    public static final String NEXT_GEN_INSTALLER = "NEXT_GEN_INSTALLER";
    
    static {
        mapInstallerInfo = new HashMap<String, String>();
        mapInstallerInfo
                .put(OUI_INSTALLER,
                        "oracle.as.install.engine.modules.install.action.InstallManager");
        mapInstallerInfo
                .put(NEXT_GEN_INSTALLER,
                        "oracle.as.install.engine.modules.install.action.NextGenInstallManager");
    }
    
    /*
     * Gets an instance of an object given the fully-qualified classname. This
     * method looks for a constructor that whose parameters match the supplied
     * objects(s) parameter.
     */
    private static Object getInstance(String className, Object[] args) {
        try {
            
            // Each reflection failure in this block is printed, and the method then falls through
            // to return null.
            Class objClass = Class.forName(className);

            // get constructors
            Constructor arrCon[] = objClass.getConstructors();

            // compare parameters
            for (int i = 0; i < arrCon.length; i++) {
                boolean blnParamMatch = true;
                Constructor con = arrCon[i];
                Class[] paramClass = con.getParameterTypes();

                // Class.cast accepts null for any reference type, so a null argument matches any
                // object parameter. A constructor with more parameters than args reads past the
                // array end, and the general catch turns that into a mismatch.
                for (int j = 0; j < paramClass.length; j++) {
                    try {
                        Object param = paramClass[j].cast(args[j]);
                    } catch (ClassCastException e) {
                        blnParamMatch = false;
                        break;
                    } catch (Exception e) {
                        blnParamMatch = false;
                        break;
                    }
                }

                // Constructors are tried in the order getConstructors returns them, and the first
                // match is used.
                if (blnParamMatch)
                    return con.newInstance(args);
            }
            
        } 
        catch (SecurityException e) {
            e.printStackTrace();
        } 
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        } 
        catch (InstantiationException e) {
            e.printStackTrace();
        } 
        catch (IllegalAccessException e) {
            e.printStackTrace();
        } 
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        } 
        catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // no matching constructor found
        return null;
    }
    
    public static InstallManager getInstance(String InstallerType, List<InstallDataModel> installDataModel,
            ProgressListener progressListener ){
     
        // The lookup is exact and case sensitive, so only OUI_INSTALLER and NEXT_GEN_INSTALLER
        // resolve; any other key, null included, returns null.
        String strClassName = mapInstallerInfo.get(InstallerType);
        if (null != strClassName ){
                // A null from the reflective call passes through the cast as null.
                return (InstallManager)getInstance( strClassName,
                new Object[] {installDataModel, progressListener} );
        }
        else 
            return null;
    }
    
    public static String getInstallerType(){
        
        // Any value of the property is returned as it is, even one that getInstance cannot map.
        if(null != System.getProperty( INSTALLER_KEY )){
            return System.getProperty( INSTALLER_KEY );    
        }
        else 
            return OUI_INSTALLER;
    }
}
