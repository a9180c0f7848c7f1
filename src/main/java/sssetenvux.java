import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This action sets an environment variable on the specified , UNIX operating system.
 */
public class sssetenvux implements OiilAction, OiilActionCloneCapable {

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
        String descStr = OiActionGeneralRes.getString("setenv_SOL_desc");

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
        // Both inputs are checked before any flag is read, so a missing one fails without touching
        // the environment.
        if ((name == null) || (value == null)) {
            String exName = "InvalidInputException";
            String exString = OiActionGeneralRes.getString("InvalidInputException_desc");
            throw new OiilActionException(exName, exString);
        }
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
        
        // Get existing value of environment variable 'name'
        String path = getSystemEnvironment(name);
        
        // Remove entry 'value' 
        String newPath = removeEntry (path, value);

        // Append/prepend to path
        if (bAppend) {
            // Adds a separator only when the remainder has no trailing ':' and there is something
            // to append. Example: remainder "/a:" with value "/b" gives "/a:/b".
            if (!newPath.endsWith(":") && value.length() > 0 && newPath.length() > 0) 
               newPath += ":";
            newPath += value;
        } else if (bReplace) {
            /* Replace existing path with value */
            newPath = value;
        } else {
            /* Prepend the value if there is some content in the path */
            if (!value.endsWith(":") && newPath.length() > 0) 
               value += ":";
            // With prepending, value "/b" and remainder "/a:" give "/b:/a:". An empty remainder
            // leaves value as it is.
            newPath = value + newPath;
        }

        // Set variable and value
        OiixEnvironmentOps.setEnv(name, newPath);

        // The pair is only recorded in the session context during install or clone mode; other
        // modes, or a missing session, change the environment alone.
        OiicPullSession pullSession = (OiicPullSession) retItem(oii, "installSession");
        if (pullSession != null &&
            (pullSession.isInstallMode() || pullSession.isCloneMode()))
        {
            pullSession.getSessionContext().setEnvironmentVariablesSet(name, newPath);
        }
   }

    /**
     * This method removes the newStr from mainStr.
     */
     private String removeEntry (String mainStr, String newStr)  {
         // Trim  mainStr
         mainStr = mainStr.trim();

         // If mainStr is empty string, return immediately
         if (mainStr.length() == 0)
             return "";

         //Trim newStr
         newStr = newStr.trim();

         // Append ":" in both strings
         if (!mainStr.endsWith(":")) mainStr = mainStr + ":";
         // Both strings are made to end with ':' so an entry at the end of mainStr is matched the
         // same way as one in the middle.
         if (!newStr.endsWith(":")) newStr = newStr + ":";

         String tempMainStr = ":" + mainStr;
         String tempNewStr = ":" + newStr;

         // Get the location of newStr
         int foundPos = tempMainStr.indexOf(tempNewStr);

         // If foundPos is -1, then newStr does not exists inside  mainStr
         if (foundPos == -1)
             return mainStr;

         // Remove newStr from mainStr
         String firstHalf = mainStr.substring(0, foundPos);
         // Cuts out newStr including its trailing ':', so no empty entry is left behind.
         String secondHalf = mainStr.substring(foundPos+newStr.length(), mainStr.length());
         return (firstHalf + secondHalf);
     }

    /**
     * Does nothing for this action.
     */
    public void deinstallAction(Vector oii, Vector oio) throws OiilDeinstallException {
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
    private Object retItem (Vector inputs, String param) {
        // Returns null when the key is absent; callers treat null as "not supplied".
        int pos = OiixVectorOps.vectIndexOf (inputs, param);
        if (pos == -1)          // If not found, return null;
            return null;

        OiilActionInputElement aie =
                (OiilActionInputElement) inputs.elementAt(pos);

        return (aie.getObject());
    }

    /*
     * Method: getSystemEnvironment(); 
     * Purpose: To return the value of an environment variable.
     */
    public String getSystemEnvironment (String varName) {
        String       path = "";
        
        path = OiixEnvironmentOps.getEnv (varName);
        return (path);
    }
}
