/*
 * An installer action that changes the process's current directory to the "directory" input
 * through OiixEnvironmentOps.changeDir. installAction checks the input, reports progress through
 * an optional ProgressListener, and then performs the change. A rejected input or a nonzero result
 * from changeDir is turned into an OiilActionException with severity 1. cloneAction reruns
 * installAction, getDescription fills %1% of the "changeDirectory" resource with the directory,
 * and the other lifecycle methods are empty, so nothing restores the previous directory.
 */
import java.text.MessageFormat;
import java.util.Vector;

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
 * This class just changes the current directory
 */
public class  ssChangeDirectoryux implements OiilAction, OiilActionCloneCapable
{
    /**
     * The key "changeDirectory" does not end in "_desc", so no "_runtime" variant is tried; if the
     * key is missing, the key text itself is used as the template.
     */
    public String getDescription(Vector inputs)
    {
        String[] variables = new String[1];
        String[] values    = new String[1];

        // %1% -> directory
        variables[0] = new String("%1%");
        values[0]    = new String((String) retItem(inputs, "directory" ));

        // Get a description string from resource bundle and instantiate it, variables with values
        String descStr = OiActionGeneralRes.getString("changeDirectory");
        descStr = OiixInstantiateString.processString(descStr, variables, values);

        return(descStr);
    }

    /**
     * Cloning repeats exactly the same directory change, with the same inputs.
     */
    public void cloneAction(Vector inputs, Vector outLogObjects)
    throws OiilActionException
    {
        // Just call installAction() and get the same funcionality of the clone
        installAction(inputs, outLogObjects);
    }

    /**
     * The input is checked before any progress message is sent, so an invalid directory produces
     * no status update.
     */
    public void installAction(Vector inputs, Vector outLogObjects)
    throws OiilActionException
    {
        // Get dir name
        String dirName = (String) retItem(inputs, "directory");

        // if the directory is not specified (either null or empty) then throw exception
        if (dirName == null || dirName == "")
        {
            // Both failure paths use severity 1; callers tell them apart only by the name
            // InvalidInputException or ChangeDirException.
            int       severity = 1;
            String    exName   = "InvalidInputException";
            String    exString = OiActionGeneralRes.getString("InvalidInputException_desc");
            throw new OiilActionException(exName, exString, severity);
        }

        // else change directory

        // Setting progress message
        OiixProgressListener oListnr = (OiixProgressListener) retItem(inputs,"ProgressListener");

        // The listener is optional; without one the change still happens, just with no status
        // text.
        if(oListnr != null)
        {
            // Set progress message
            String[] values = null;
            values = new String[] {dirName};
            // MessageFormat replaces {0} with dirName; for example, the pattern "Changing to {0}"
            // with "/opt/app" gives "Changing to /opt/app". Single quotes in the resource text act
            // as MessageFormat quoting.
            String sProgMsg = MessageFormat.format(OiActionGeneralRes.getString("S_CHANGEDIRECTORY_PROG_MSG"), values);
            oListnr.setStatus(sProgMsg);
        }

        // Do the actual change directory
        if (OiixEnvironmentOps.changeDir(dirName) != 0)
        {
            int       severity = 1;
            String    exName   = "ChangeDirException";
            String    exString = OiActionGeneralRes.getString("ChangeDirException_desc");
            throw new OiilActionException(exName, exString, severity);
        }
    }

    public void deinstallAction(Vector inputs, Vector inLogObjects)
    throws OiilDeinstallException
    {
    }

    public void saveAndInstallAction(Vector inputs, Vector outLogObjects,
        Vector outBackupObjects)
    throws OiilActionException
    {
    }

    public void saveAndDeinstallAction(Vector inputs, Vector inLogObjects,
        Vector outLogObjects, Vector outBackupObjects)
    throws OiilDeinstallException
    {
    }

    public void undoInstallAction(Vector inputs, Vector inLogObjects,
        Vector inBackupObjects)
    throws OiilUndoException
    {
    }

    public void undoDeinstallAction(Vector inputs, Vector inLogObjects,
        Vector inBackupObjects, Vector outLogObjects)
    throws OiilUndoException
    {
    }

    public void commitInstallAction(Vector inputs, Vector inLogObjects,
        Vector inBackupObjects, Vector outLogObjects)
    throws OiilCommitException
    {
    }

    public void commitDeinstallAction(Vector inputs, Vector inLogObjects,
        Vector inBackupObjects)
    throws OiilCommitException
    {
    }

    /**
     * Package-private lookup by input name; returns the element's payload, or null when the name
     * is absent.
     */
    Object retItem(Vector inputs, String param)
    {
        int pos = OiixVectorOps.vectIndexOf(inputs, param);

        if (pos == -1)
            return (null);

        OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
        return (aie.getObject());
    }
}
