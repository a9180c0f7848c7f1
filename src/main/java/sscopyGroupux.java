import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;

/**
 * The file group copy actions on Unix (copyGroupFromJar and copyExpandedGroup of the file
 * actions library): the runner hands in the group's entries with either the fetched group jar
 * ("JarLoc") or the group's place in the expanded stage ("groupRelLoc"). Deinstall deletes the
 * files that the copy logged.
 */
public class sscopyGroupux extends copyActionHelper implements OiilAction
{
    public String getDescription(Vector inputs)
    {
        String[] variables = { "%1%" };
        // String.valueOf turns a missing "copyGroup" input into the text "null" instead of
        // throwing.
        String[] values = { String.valueOf(retItem(inputs, "copyGroup")) };
        return OiixInstantiateString.processString(OiActionFileRes.getString("copyGroup_desc"), variables, values);
    }

    public void installAction(Vector inputs, Vector outLogObjects) throws OiilActionException
    {
        String[] selectedNodes = (String[]) retItem(inputs, "remoteNodes");
        // A null or empty node list means a local copy; any listed node turns on the cluster path.
        installCopyGroupAction(inputs, outLogObjects, selectedNodes != null && selectedNodes.length > 0);
    }

    public void installCopyGroupAction(Vector inputs, Vector outputs, boolean bCluster) throws OiilActionException
    {
        OiicPullSession instSession = (OiicPullSession) retItem(inputs, "installSession");
        OiisCompInstallation compInstall = (OiisCompInstallation) retItem(inputs, "compInstallation");
        OiifrProgressActionListener list = (OiifrProgressActionListener) retItem(inputs, "ProgressListener");
        Vector gpEntries = (Vector) retItem(inputs, "gpEntries");
        String permissions = (String) retItem(inputs, "permissions");
        String owner = (String) retItem(inputs, "owner");
        String group = (String) retItem(inputs, "group");
        // Boolean.TRUE.equals counts a missing or non-Boolean input as false.
        boolean isDllGroup = Boolean.TRUE.equals(retItem(inputs, "DllGroup"));
        boolean bDefaultGroup = Boolean.TRUE.equals(retItem(inputs, "DefaultGroup"));
        String groupRelLoc = (String) retItem(inputs, "groupRelLoc");

        // The expanded location wins. "JarLoc" is read only when "groupRelLoc" is absent, and
        // "DefaultGroup" is then not passed on.
        if (groupRelLoc != null)
        {
            copyExpandedGroup(instSession, compInstall, list, bCluster, groupRelLoc, gpEntries, permissions, owner,
                group, false, compInstall.getCompInstallID(), isDllGroup, outputs);
        }
        else
        {
            copyGroupFromJar(instSession, compInstall, list, bCluster, (String) retItem(inputs, "JarLoc"), gpEntries,
                permissions, owner, group, false, isDllGroup, bDefaultGroup, outputs);
        }
    }

    /**
     * Unix has no libraries that are in use while they are replaced, so every file is copied as
     * it is.
     */
    protected boolean performDllChecks(OiiiCompInstallID myID, OiiiSourceAccess sAccess, String groupRelLoc,
        String sourceFile, String[] destFileArray, boolean bCluster, boolean bExpanded, boolean bCopyDllFromTemp)
    {
        return true;
    }

    /**
     * Gives the file the octal permissions, and the owner and group when they are named.
     */
    protected void setPermissions(String destFile, String filePermissions, String owner, String group)
        throws OiilActionException
    {
        // The mode is set before ownership, so a failed mode change stops the call before chown
        // runs. A zero return means success, and a null or empty mode skips this step.
        if (filePermissions != null && filePermissions.length() > 0
            && OiixFileOps.changePermissions(destFile, filePermissions) != 0)
        {
            throw permissionException(destFile, filePermissions);
        }
        if ((owner != null && owner.length() > 0) || (group != null && group.length() > 0))
        {
            try
            {
                // A null is passed on as "", so the native call never gets null. The check above
                // ensures at least one of the two is named.
                if (OiipuUnixOps.chown(destFile, owner == null ? "" : owner, group == null ? "" : group) != 0)
                    throw permissionException(destFile, owner + ":" + group);
            }
            catch (OiilNativeException ne)
            {
                // A native failure gets the same exception name and severity 2 as a non-zero
                // return, so callers see one kind of error.
                throw new OiilActionException("ChangePermissionsException", ne.getExceptionString(), 2);
            }
        }
    }

    private OiilActionException permissionException(String destFile, String perms)
    {
        String[] variables = { "%1%", "%2%", "%3%" };
        // The third placeholder is left empty.
        String[] values = { destFile, perms, "" };
        String exString = OiixInstantiateString.processString(
            OiActionFileRes.getString("ChangePermissionsException_desc"), variables, values);
        return new OiilActionException("ChangePermissionsException", exString, 2);
    }

    public void deinstallAction(Vector inputs, Vector inLogObjects) throws OiilDeinstallException
    {
        deinstallCopyGroupAction(inputs, inLogObjects);
    }

    public void saveAndInstallAction(Vector inputs, Vector outLogObjects, Vector outBackupObjects)
        throws OiilActionException
    {
        // Nothing is saved aside, so outBackupObjects is passed over unchanged.
        installAction(inputs, outLogObjects);
    }

    public void saveAndDeinstallAction(Vector inputs, Vector inLogObjects, Vector outLogObjects,
        Vector outBackupObjects) throws OiilDeinstallException
    {
        deinstallAction(inputs, inLogObjects);
    }

    public void undoInstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects)
        throws OiilUndoException
    {
        try
        {
            deinstallCopyGroupAction(inputs, inLogObjects);
        }
        catch (OiilDeinstallException e)
        {
            // Undo of an install is the deinstall. The failure is rewrapped with its name, text
            // and severity kept.
            throw new OiilUndoException(e.getExceptionName(), e.getExceptionString(), e.getExceptionSeverity());
        }
    }

    public void undoDeinstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects,
        Vector outLogObjects) throws OiilUndoException
    {
        // Deleted files are not kept, so there is nothing to bring back.
    }

    public void commitInstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects,
        Vector outLogObjects) throws OiilCommitException
    {
        // The copied files stay as they are; nothing was kept aside to drop.
    }

    public void commitDeinstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects)
        throws OiilCommitException
    {
        // The deleted files are gone once deinstall has run; nothing is kept to commit.
    }
}
