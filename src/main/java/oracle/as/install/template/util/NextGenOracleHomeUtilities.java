/*
 * Reports whether everything an install type would add is already present in an Oracle home, by
 * asking an installer session to validate the installation. The install type is picked by name
 * from the types found for the home, or taken as the default when only one type exists; with
 * several types and no name, the answer is false. The result is true only when validation throws
 * InstallationValidationException. That exception's message is kept in a static field read through
 * getMessage, so the message belongs to the latest call.
 */
package oracle.as.install.template.util;

import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.utils.InstallationValidationException;

import java.util.Set;

import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;

public class NextGenOracleHomeUtilities 
{
    /**
     * A null or blank home throws IllegalArgumentException to the caller. Every later failure,
     * including an unmatched install type name or finding no install types, returns false.
     */
    public static boolean isEverythingAlreadyInstalled(String oracleHome, String installType)
    {
        // Cleared at the start of each call, so a message from an earlier call is not reported for
        // this one.
        failureMessage = null;
        InstallType installTypeObj = null;
        
        if(oracleHome == null || oracleHome.length() == 0)
        {
            throw new IllegalArgumentException("Oracle Home value cannot be null or blank");
        }

        try
        {
            Set<InstallType> allInstallTypes = NextGenOUIUtill.getInstallTypesNew(null, oracleHome);
            if( allInstallTypes == null || allInstallTypes.size() == 0 )
            {
                throw new IllegalArgumentException("No install type detected.");
            }
            
            if(installType != null && installType.length() != 0)
            {
                for (InstallType tempInstallType : allInstallTypes)
                {
                    if(tempInstallType.getName().equals(installType))
                    {
                        installTypeObj = tempInstallType;
                        break;
                    }
                }
            }
            else
            {
                //No install type specified, but if there is only one install type, select that
                if(allInstallTypes.size() == 1)
                {
                    installTypeObj = NextGenOUIUtill.getDefaultInstallTypeNew();
                }
                else
                {
                    //Return false as if an install type isn't specified, there is no way of knowing which install type the user wants to validate.
                    return false;
                }
            }
            
            if(installTypeObj == null)
                throw new Exception("Unable to determine the install type");

            InstallerSession installerSession = (InstallerSession) NextGenOUIUtill.getSession(null, oracleHome);
            installerSession.setInstallType(installTypeObj);
            
            // An incompatible install type is reported as not installed, without validating.
            if(installTypeObj.isIncompatible())
            {
                return false;
            }
            
            try 
            {
                // Validation passing means something remains to be installed, so the result is
                // false.
                installerSession.validateInstallation();
                return false;
            } 
            catch (Exception ex) 
            {
                if (ex instanceof InstallationValidationException) 
                {
                    failureMessage = ex.getMessage();
                    return true;
                } 
                else 
                {
                    return false;
                }
            }
        }
        catch (Exception ex)
        {
            return false;
        }
    }
   
    public static String getMessage()
    {
        return failureMessage;
    }
    
    private static String failureMessage = null;
}
