import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixRegistryOps;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This action sets an environment variable on the specified , WINDOWS 95/98 operating system.
 */
public class sssetenvw95 implements OiilAction , OiilActionCloneCapable {

    /**
     * The boot directory read from the registry is joined with this file name to give the path of
     * the startup batch file that is edited.
     */
    private static String s_SystemFile = "autoexec.bat";
    
/**
 * Returns the description of this action.
 *
 * @param oii a Vector of OiilActionInputElements, which are input object  required by this action.
 *
 * @return the description in string format.
 */
    public String getDescription (Vector oii) {
           String variables[] = new String[2];
        String values[] = new String[2];
        variables[0] = new String("%1%");
        variables[1] = new String("%2%");
        values[0] = new String((String) retItem(oii, "name"));
        values[1] = new String((String) retItem(oii, "value"));

        /*
        * Get the description string from the resource file.
        */
        String descStr = OiActionGeneralRes.getString("setenv_95_desc");

        // Replace %n% string with names and value
        descStr = OiixInstantiateString.processString(descStr, variables, values);
          return descStr;
    }

    /**
     * Does the clone operation, but simply executes installAction()
     */
    public void cloneAction(Vector oii, Vector oio) throws OiilActionException {
        installAction(oii, oio);
    }
    
/**
 * Does the installation operation for this action.
 *
 * @param oii a Vector of OiilActionInputElements, which are input objects required by this action.
 *            Input objects are mandatory for actions, and must exist prior to calling installAction().
 * @param oio a Vector of OiilActionOutputElements, which are output objects of this action to be 
 *            logged into the Output Inventory. This action does not modify this vector.
 *
 * @exception OiilActionException is thrown when 'name' or 'value' is missing.
 */
    public void installAction(Vector oii, Vector oio) throws OiilActionException {
        String name = (String) retItem(oii, "name");
        String value = (String) retItem(oii, "value");

        // 'append' is an optional parameter in the input item vector
        boolean bAppend = false;
        Boolean appendFlag = (Boolean) retItem(oii, "append");
        if (appendFlag != null)
            bAppend = appendFlag.booleanValue();

        // 'replace' is an optional parameter in the input item vector
        boolean bReplace = false;
        Boolean replaceFlag = (Boolean) retItem(oii, "replace");
        if (replaceFlag != null)
            bReplace = replaceFlag.booleanValue();
        
        // 'doNotPersistEnv' is an optional parameter in the input item vector
        boolean bDoNotPersistEnv = false;
        Boolean doNotPersistFlag = (Boolean) retItem(oii, "doNotPersistEnv");
        if (doNotPersistFlag != null)
            bDoNotPersistEnv = doNotPersistFlag.booleanValue();
        
        // Unlike the UNIX action, the optional flags are read before this check; the check still
        // comes before any file or environment change.
        if ((name == null) || (value == null)) {
            String exName = "InvalidInputException";
            String exString = OiActionGeneralRes.getString("InvalidInputException_desc");
            throw new OiilActionException(exName, exString);
        }
        new ssOiGeneralClassw32221();

        // Get the Progress Listener from the Input vector, if available.
        OiixProgressListener oListnr = (OiixProgressListener) retItem(oii, "ProgressListener");
        if (oListnr != null) {
            // Set the progress message
            String[] values = new String[2];
            values[0] = name;
            values[1] = value;
            String sProgMsg = 
                MessageFormat.format(OiActionGeneralRes.getString("S_SETENV_PROG_MSG"), values);
            oListnr.setStatus(sProgMsg);
        }
        
        try {
            // update autoexec
            String sWinDir = OiixRegistryOps.RegGetValue("HKEY_LOCAL_MACHINE",
                "Software\\Microsoft\\Windows\\CurrentVersion\\Setup",
                "BootDir");
            // Guarantees a trailing separator before the file name is added. Example: "C:" becomes
            // "C:\" and so gives "C:\autoexec.bat".
            sWinDir = sWinDir.trim();
            if (sWinDir.endsWith(File.separatorChar + "") == false) // not ends with /xx/
                sWinDir += File.separatorChar;
                
            ssUpdateEnvFilew32 oUpdate = 
                (new ssUpdateEnvFilew32(sWinDir + this.s_SystemFile));
            // The batch file is updated with the raw value, before the quoting and ';' added
            // below.
            oUpdate.updateEnvVar(name, value, bAppend, bReplace);

            // update the environment
            value = value.trim();

            // if there is a space in value - we need to have "" so the commands work properly
            if (value.indexOf(" ") != -1 && value.startsWith("\"") == false)
                value = "\"" + value + "\"" ;    // add double qutotes

            // environment
            if (value.endsWith(";") == false)
                value += ";";                    // append a ; if it doesnt already exists

            String sExistingVal = OiixEnvironmentOps.getEnv (name);
            // check if such environment already exists
            if (sExistingVal != null) {
                sExistingVal = sExistingVal.trim(); // remove surrounding spaces
                // Append has priority over replace. Example: existing "C:\a" with value "C:\b;"
                // gives "C:\a;C:\b;". With replace, the new value stands alone. Otherwise it is
                // prepended, giving "C:\b;C:\a". Unlike the UNIX action, an existing copy of the
                // value is not removed first.
                if (bAppend == true) {           // Append
                    if (sExistingVal.endsWith(";") == false)
                        sExistingVal += ";";     // make sure it ends with a ";"
                    value = sExistingVal + value;
                } else if (bReplace == false) {
                    /* If value is to be replace, no need to do anything */
                   
                    /* Default is to prepend */
                    value += sExistingVal;       // prepend
                }
            }

            // set the environment variable
            OiixEnvironmentOps.setEnv(name, value);
            // With 'doNotPersistEnv' set, the variable is still set here, but the change is not
            // announced through SendIniChangeMessage.
            if (bDoNotPersistEnv == false)
            {
                OiixEnvironmentOps.SendIniChangeMessage(); // announce the environment change
            }
        } catch (FileNotFoundException fileNotFound) {
            throw new OiilActionException(fileNotFound.toString(), fileNotFound.getMessage());
        } catch (IOException ioe) {
            throw new OiilActionException(ioe.toString(), ioe.getMessage());
        } catch (OiilNativeException nativeEx) {
            throw new OiilActionException(nativeEx.toString(), nativeEx.getMessage());
        }
   }    //installAction

/**
 * Does the deinstallation operation for this action.
 *
 * @param oii a Vector of OiilActionInputElements, which are input objects required by this action.
 *            Input objects are mandatory for actions, and must exist prior to calling deinstallAction().
 * @param oio a Vector of OiilLogObjectElements to be deleted.  This action does not delete any elements on this vector.
 *
 * @exception OiilDeinstallException is thrown on error.
 */
    public void deinstallAction(Vector oii, Vector oio) throws OiilDeinstallException {
        String name = (String) retItem(oii, "name");
        String value = (String) retItem(oii, "value");

        // 'doNotPersistEnv' is an optional parameter in the input item vector
        boolean bDoNotPersistEnv = false;
        Boolean doNotPersistFlag = (Boolean) retItem(oii, "doNotPersistEnv");
        if (doNotPersistFlag != null)
            bDoNotPersistEnv = doNotPersistFlag.booleanValue();

        if ((name == null) || (value == null)) {
            String exName = "InvalidInputException";
            String exString = OiActionGeneralRes.getString("InvalidInputException_desc");
            throw new OiilDeinstallException(exName, exString);
        }

        try {
            // update autoexec
            String sWinDir = OiixRegistryOps.RegGetValue("HKEY_LOCAL_MACHINE",
                "Software\\Microsoft\\Windows\\CurrentVersion\\Setup",
                "BootDir");
            sWinDir = sWinDir.trim();
            if (sWinDir.endsWith(File.separatorChar + "") == false) // not ends with /xx/
                sWinDir += File.separatorChar;
                
            ssUpdateEnvFilew32 oUpdate = 
                (new ssUpdateEnvFilew32(sWinDir + this.s_SystemFile));
            // The trailing true chooses the removal form of updateEnvVar. Append and replace are
            // both passed as false.
            oUpdate.updateEnvVar(name, value, false, false, true);

            // update the environment
            value = value.trim();

            // if there is a space in value - we need to have "" so the commands work properly
            if (value.indexOf(" ") != -1 && value.startsWith("\"") == false)
                value = "\"" + value + "\"" ;    // add double quotes

            // environment
            if (value.endsWith(";") == false)
                value += ";";                    // append a ; if it doesnt already exists

            // The existing value is passed to removeEntry untrimmed. The entry being removed is
            // first quoted and ';'-terminated, the same way installAction stored it, so the two
            // forms match.
            String sExistingVal;
            sExistingVal = OiixEnvironmentOps.getEnv (name);
            // check if such environment already exists
            String sNewVal = "";

            // If the variable does not exist, it is set to an empty value.
            if (sExistingVal != null) {  
                sNewVal = oUpdate.removeEntry(sExistingVal, value);
            }

            // set the environment variable
            OiixEnvironmentOps.setEnv(name, sNewVal);
            if (bDoNotPersistEnv == false)
            {
                OiixEnvironmentOps.SendIniChangeMessage(); // announce the environment change
            }
        } catch (OiilNativeException nativeEx) {
        } catch (FileNotFoundException fileNotFound) {
        } catch (IOException ioe) {
        } catch (OiilActionException actionEx) {
            throw new OiilDeinstallException(actionEx.toString(), actionEx.getMessage());
        }
    }

    /**
     * Does nothing for this action.
     */
    public void saveAndInstallAction(Vector oii, Vector oio, Vector oir) throws OiilActionException {
    }

    /**
     * Does nothing for this action.
     */
   public void saveAndDeinstallAction(Vector oii, Vector oic, Vector oio, Vector oir) throws OiilDeinstallException {
    }

    /**
     * Does nothing for this action.
     */
    public void undoInstallAction(Vector oii, Vector oic, Vector oir) throws OiilUndoException {
    }

    /**
     * Does nothing for this action.
     */
    public void undoDeinstallAction(Vector oii, Vector oic, Vector oir, Vector oio) throws OiilUndoException {
    }

    /**
     * Does nothing for this action.
     */
    public void commitInstallAction(Vector oii, Vector oic, Vector oir, Vector oio) throws OiilCommitException {
    }
    
    /**
     * Does nothing for this action.
     */
    public void commitDeinstallAction(Vector oii, Vector oic, Vector oir) throws OiilCommitException {
    }

    // Utility methods

    /*
     * Method: retItem(); 
     * Purpose: To retrun the corresponding action item from the Vector 
     * given a string for which to look for.
     */
    Object retItem (Vector inputs, String param) {
        int pos = OiixVectorOps.vectIndexOf (inputs, param);
        if (pos == -1)          // If not found, return null;
            return null;

        OiilActionInputElement aie =
                (OiilActionInputElement) inputs.elementAt(pos);

        return (aie.getObject());

    }
}
