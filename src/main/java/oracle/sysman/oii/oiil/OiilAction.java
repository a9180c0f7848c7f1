package oracle.sysman.oii.oiil;

import java.util.Vector;

/**
 * An install action of an action library. The inputs are a Vector of OiilActionInputElement;
 * the install step adds to outLogObjects what its deinstall step needs later to reverse it.
 */
public interface OiilAction
{
    public String getDescription(Vector inputs);

    public void installAction(Vector inputs, Vector outLogObjects) throws OiilActionException;

    public void deinstallAction(Vector inputs, Vector inLogObjects) throws OiilDeinstallException;

    /**
     * Like installAction, but it also fills outBackupObjects. The undo and commit methods take
     * such objects back as inBackupObjects.
     */
    public void saveAndInstallAction(Vector inputs, Vector outLogObjects, Vector outBackupObjects)
        throws OiilActionException;

    /**
     * The deinstall counterpart reads earlier log objects and emits its own log and backup
     * objects.
     */
    public void saveAndDeinstallAction(Vector inputs, Vector inLogObjects, Vector outLogObjects,
        Vector outBackupObjects) throws OiilDeinstallException;

    public void undoInstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects)
        throws OiilUndoException;

    public void undoDeinstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects,
        Vector outLogObjects) throws OiilUndoException;

    public void commitInstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects,
        Vector outLogObjects) throws OiilCommitException;

    public void commitDeinstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects)
        throws OiilCommitException;
}
