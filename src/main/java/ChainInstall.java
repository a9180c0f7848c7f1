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

/**
 * Flags the installer to run a follow-on session driven by a response file; only installAction
 * does anything.
 */
public class  ChainInstall implements OiilAction
{
    // returns the description of the action from the resource bundle
    public String getDescription(Vector inputs)
    {
        // Same lookup order as the other descriptions: "chainInstall_desc_runtime", then
        // "chainInstall_desc", then the bare key.
        return(OiActionGeneralRes.getString("chainInstall_desc"));
   }

    public void installAction(Vector inputs, Vector outLogObjects)
    throws OiilActionException
    {
		// retrieve the required parameters and set the session variables
        OiicPullSession instSession = (OiicPullSession) retItem(inputs, "installSession");
		// May be null when the input is missing; NEXT_SESSION is still set to TRUE with a null
		// response location.
		String sRespFile = (String) retItem(inputs, "responseFileLocation");
		setChainedInstall(sRespFile, instSession);
    }

    public void saveAndInstallAction(Vector inputs, Vector outLogObjects, Vector outBackupObjects)
    throws OiilActionException
    {
    }
    public void deinstallAction(Vector inputs, Vector inLogObjects)
    throws OiilDeinstallException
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



    private Object retItem(Vector inputs, String param)
    {
        int pos = OiixVectorOps.vectIndexOf(inputs, param);

        if (pos == -1)
            return (null);

        OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
        return (aie.getObject());
    }

public void setChainedInstall(String sResponseFile, OiicPullSession instSession)
{
	// The three variables are set in order and the first exception stops the rest, so a failure
	// after NEXT_SESSION leaves a chained session requested without its response file or page
	// setting; exceptions are only printed.
	try
	{
		// Get the session object from the Session Context
		OiicSessionContext oSessionContext = instSession.getSessionContext();

		// Get a handle to variable NEXT_SESSION
		OiisVariable oVar = oSessionContext.getVariable("NEXT_SESSION");

		// Set the value for variable NEXT_SESSION to TRUE
		oVar.setValue(new OiisAdvisedValue(Boolean.TRUE, true));

		// Get a handle to variable NEXT_SESSION_RESPONSE
		oVar = oSessionContext.getVariable("NEXT_SESSION_RESPONSE");

		// Set the value for variable NEXT_SESSION_RESPONSE to the response file location
		oVar.setValue(new OiisAdvisedValue(sResponseFile, true));

		// Get a handle to variable SHOW_END_SESSION_PAGE
		oVar = oSessionContext.getVariable("SHOW_END_SESSION_PAGE");

		// Set the value for variable SHOW_END_SESSION_PAGE to FALSE
		oVar.setValue(new OiisAdvisedValue(Boolean.FALSE, true));


	}
	catch (OiisVarSettingException e)
	{
		e.printStackTrace();
	}
	catch (OiifbCancelException e)
	{
		e.printStackTrace();
	}

}
}
