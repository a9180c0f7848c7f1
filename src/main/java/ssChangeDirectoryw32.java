/*
 * An installer action that changes the current directory to the "directory" input through the
 * native changeDir of ssOiGeneralClassw32221. installAction checks the input, reports progress
 * through an optional ProgressListener, creates the native helper, and calls changeDir. A native
 * failure becomes an OiilActionException named ChangeDirException, while any other exception from
 * the call is only printed. cloneAction reruns installAction, getDescription uses the
 * "changeDirectory_desc" resource, and the remaining lifecycle methods are empty.
 */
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
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class  ssChangeDirectoryw32 implements OiilAction, OiilActionCloneCapable
{
    /**
     * The key ends in "_desc", so OiActionGeneralRes tries "changeDirectory_desc_runtime" first,
     * then "changeDirectory_desc", before falling back to the key text; %1% is then paired with
     * the directory.
     */
    public String getDescription(Vector inputs)
    {
        String[] variables = new String[1];
        String[] values    = new String[1];

        // %1% -> directory
        variables[0] = new String("%1%" );
        values[0]    = new String((String) retItem(inputs, "directory"));

        // Get a description string from resource bundle and instantiate it, variables with values
        String descStr = OiActionGeneralRes.getString("changeDirectory_desc");
        descStr = OiixInstantiateString.processString(descStr, variables, values);

        return(descStr);
    }

    /**
     * Cloning performs the same change with the same inputs, including creating a new native
     * helper.
     */
    public void cloneAction(Vector inputs, Vector outLogObjects)
    throws OiilActionException
    {
        // Just call installAction() and get the same funcionality of the clone
        installAction(inputs, outLogObjects);
    }

    /**
     * The steps run in a fixed order: validate, send status, load the native helper, change
     * directory. A bad input therefore fails before any library is loaded.
     */
    public void installAction(Vector inputs, Vector outLogObjects)
    throws OiilActionException
    {

        // retrieve the required parameters and change the current directory

        String dirName   = (String) retItem(inputs, "directory"    );

        // if the directory is not specified (either null or empty) then throw an exception
        if (dirName == null || dirName == "")
        {
            // Severity 1 is shared with the native-failure path below; only exName distinguishes
            // the two.
            int       severity = 1;
            String    exName   = "InvalidInputException";
            String    exString = OiActionGeneralRes.getString("InvalidInputException_desc");
            throw new OiilActionException(exName, exString, severity);
        }

        // we need to change to the new directory, so

        // Setting progress message
        OiixProgressListener oListnr = (OiixProgressListener) retItem(inputs,"ProgressListener");

        // The listener input is optional; when it is absent, the status update is skipped and the
        // change still runs.
        if(oListnr != null)
        {
            // Set progress message
            String[] values = null;
            values = new String[] {dirName};
            // {0} in the progress pattern becomes dirName; for example, "Changing to {0}" with
            // "C:\app" gives "Changing to C:\app".
            String sProgMsg = MessageFormat.format(OiActionGeneralRes.getString("S_CHANGEDIRECTORY_PROG_MSG"), values);
            oListnr.setStatus(sProgMsg);
        }

        // The constructor loads the native library and runs outside the try, so a load failure
        // leaves installAction unwrapped rather than as an OiilActionException.
        ssOiGeneralClassw32221 soi = new ssOiGeneralClassw32221();
        try
        {
            soi.changeDir(dirName); // this function throws an exception if there is a problem changing to the directory
        }
        catch(OiilNativeException e)
        {
            // The native exception's own details are dropped; the caller gets only the generic
            // ChangeDirException text from the resource bundle.
            int       severity = 1;
            String    exName   = "ChangeDirException";
            String    exString = OiActionGeneralRes.getString("ChangeDirException_desc");
            throw new OiilActionException(exName, exString, severity);

        }
        catch (Exception e)
        {
            // Any other exception from changeDir is printed and swallowed, so installAction
            // returns as if it had succeeded.
            e.printStackTrace();
        }

    }


    /**
     * Deinstall and the other phases below do nothing, so the directory is never changed back.
     */
    public void deinstallAction(Vector inputs, Vector inLogObjects)
    throws OiilDeinstallException
    {
    }

    public void saveAndInstallAction(Vector inputs, Vector outLogObjects, Vector outBackupObjects)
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
     * Package-private lookup by input name; returns the element's payload, or null when
     * vectIndexOf gives -1.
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
