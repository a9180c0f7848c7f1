/*
 * An installer action that, at install time, records a configuration tool's name and location in
 * the session variables ADDL_UTIL_CONFIG_TOOL_NAME and ADDL_UTIL_CONFIG_TOOL_LOC. installAction
 * passes the key of the session input to updateInputs. updateInputs pulls the session and both
 * strings from the input Vector through retItem and forwards them to setConfigVars, which does the
 * writes. Every other lifecycle method is empty, and getDescription returns null, so the action
 * has no description text and nothing is reverted on deinstall or undo.
 */
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class addUtilConfigTool implements OiilAction
{
    // this action has no description
    public String getDescription(Vector inputs)
    {
        // Returns null rather than a resource lookup, so no "_desc" key is needed for this action.
        return null;
    }

    public void deinstallAction(Vector inputs, Vector inLogObjects)
    throws OiilDeinstallException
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

    public void installAction(Vector inputs, Vector outLogObjects)
    throws OiilActionException
    {
        // The session is read under whatever key is passed here; the only caller passes
        // "installSession".
        updateInputs( inputs, "installSession" );
    }

    public void saveAndDeinstallAction(Vector inputs, Vector inLogObjects,
        Vector outLogObjects, Vector outBackupObjects)
    throws OiilDeinstallException
    {
    }

    public void saveAndInstallAction(Vector inputs, Vector outLogObjects, Vector outBackupObjects)
    throws OiilActionException
    {
    }

    public void undoDeinstallAction(Vector inputs, Vector inLogObjects,
        Vector inBackupObjects, Vector outLogObjects)
    throws OiilUndoException
    {
    }

    public void undoInstallAction(Vector inputs, Vector inLogObjects,
        Vector inBackupObjects)
    throws OiilUndoException
    {
    }

    /**
     * The session comes from the key in sSessionType, while the tool name and location come from
     * the fixed keys "configToolName" and "configToolLocation"; any of them is null when absent.
     */
    private void updateInputs( Vector inputs, String sSessionType )
    {

        // Get all required parameters
        OiicPullSession instSession   = (OiicPullSession)retItem(inputs, sSessionType      );
        String sConfigToolname        =          (String)retItem(inputs, "configToolName"    );
        String sConfigToolLocation    =          (String)retItem(inputs, "configToolLocation");
        // Argument order matters: setConfigVars takes the name first, then the location, then the
        // session.
        setConfigVars( sConfigToolname, sConfigToolLocation, instSession );

    }

    /**
     * Looks up the element by name and returns its payload; an absent name gives null through the
     * -1 check rather than an index error.
     */
    private Object retItem(Vector inputs, String param)
    {
        int pos = OiixVectorOps.vectIndexOf(inputs, param);

        if (pos == -1)
            return (null);

        OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
        return (aie.getObject());
    }

    /**
     * Despite the parameter names, sAggregateName receives the config tool name and sAggrLocation
     * its location from updateInputs.
     */
    private void setConfigVars(String sAggregateName, String sAggrLocation, OiicPullSession instSession)
    {
        // The name variable is written before the location, so a failure on the first setValue
        // skips the second.
        try
        {
            // Get the session object from the Session Context
            OiicSessionContext oSessionContext = instSession.getSessionContext();

            // Get a handle to variable ADDL_UTIL_CONFIG_TOOL_NAME
            OiisVariable oVar = oSessionContext.getVariable("ADDL_UTIL_CONFIG_TOOL_NAME");

            // Set the value for variable ADDL_UTIL_CONFIG_TOOL_NAME to the name of the config tool
            oVar.setValue(new OiisAdvisedValue(sAggregateName, true));

            // Get a handle to variable ADDL_UTIL_CONFIG_TOOL_LOC
            oVar = oSessionContext.getVariable("ADDL_UTIL_CONFIG_TOOL_LOC");

            // Set the value for variable ADDL_UTIL_CONFIG_TOOL_LOC to the location of the config tool
            oVar.setValue(new OiisAdvisedValue(sAggrLocation, true));
        }
        catch (OiisVarSettingException e)
        {
            // Setting errors are only printed, so the install step still completes and the caller
            // sees no exception.
            e.printStackTrace();
        }
        catch (OiifbCancelException e)
        {
            // A cancel raised while a variable is being set is handled the same way: printed and
            // not passed up.
            e.printStackTrace();
        }
    }
}
