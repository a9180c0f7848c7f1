/*
 * Undoes, at deinstall, the Windows actions that runActions in OiilWinActions hands to it. Each
 * handler reads the action's Action attribute and undoes only the kinds that create something; it
 * skips the rest. A native failure becomes an OiilActionException named after the action kind plus
 * "Exception", and runActions logs it before moving to the next action. Off Windows, the shortcut
 * and service steps do nothing.
 */
package oracle.sysman.oii.oiil;

import oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiix.OiixFolderOps;
import oracle.sysman.oii.oiix.OiixRegistryOps;
import oracle.sysman.oii.oiix.OiixServiceOps;

/**
 * Undoes the Windows actions of a component on the local machine when it is deinstalled: the
 * keys it created are deleted, its shortcuts removed and its services stopped and deleted.
 */
public class OiilWinActionsDeinstall extends OiilWinActions
{
    public OiilWinActionsDeinstall()
    {
        m_bInstall = false;
        m_bCluster = false;
    }

    protected void runRegAction(OiilWinActionInputs inputs, OiisCompContext context) throws OiilActionException
    {
        // Only createKey actions are undone. Every other action is skipped, including one with no
        // Action attribute, which is read as "".
        if (!inputs.getValueAsString("Action").equalsIgnoreCase("createKey"))
            return;
        try
        {
            // A short root such as HKLM is first written out by getRegRootValue, here as
            // HKEY_LOCAL_MACHINE.
            OiixRegistryOps.RegDeleteKey(inputs.getRegRootValue(), inputs.getValueAsString("Key"));
        }
        catch (OiilNativeException ne)
        {
            // For example, a failed RegAction gives the exception name "RegActionException".
            throw new OiilActionException(inputs.getName() + "Exception", ne.getExceptionString());
        }
    }

    protected void runShortcutAction(OiilWinActionInputs inputs, OiisCompContext context) throws OiilActionException
    {
        String sAction = inputs.getValueAsString("Action");
        // Unlike the registry and service actions, an empty Action counts as create here, so a
        // shortcut entry without an Action attribute is still removed.
        if (!(sAction.equals("") || sAction.equalsIgnoreCase("create")))
            return;
        String sFolderName = inputs.getValueAsNativePath("FolderName");
        String sItemName = inputs.getValueAsString("ItemName");
        try
        {
            // The item is always removed from its folder. Its startup and desktop copies are
            // removed only when StartupItem or DesktopItem is "true", "T" or "yes".
            OiixFolderOps.ntRemoveItem(sFolderName, sItemName);
            if (isTrue(inputs.getValueAsString("StartupItem")))
                OiixFolderOps.ntRemoveStartupItem(sFolderName, sItemName);
            if (isTrue(inputs.getValueAsString("DesktopItem")))
                OiixFolderOps.ntRemoveDesktopItem(sFolderName, sItemName);
        }
        catch (OiipgPlatformNotSupportedException oe)
        {
            // nothing to remove off Windows
        }
        catch (OiilNativeException ne)
        {
            throw new OiilActionException(inputs.getName() + "Exception", ne.getExceptionString());
        }
    }

    protected void runServiceAction(OiilWinActionInputs inputs, OiisCompContext context) throws OiilActionException
    {
        if (!inputs.getValueAsString("Action").equalsIgnoreCase("create"))
            return;
        String sServiceName = inputs.getValueAsString("ServiceName");
        try
        {
            try
            {
                // A failed stop is ignored so that the delete below still runs; only a failed
                // delete is reported.
                OiixServiceOps.ntStopService(sServiceName);
            }
            catch (OiilNativeException ne)
            {
                // a service that is not running is deleted all the same
            }
            OiixServiceOps.ntDeleteService(sServiceName);
        }
        catch (OiipgPlatformNotSupportedException oe)
        {
            // nothing to delete off Windows
        }
        catch (OiilNativeException ne)
        {
            throw new OiilActionException(inputs.getName() + "Exception", ne.getExceptionString());
        }
    }
}
