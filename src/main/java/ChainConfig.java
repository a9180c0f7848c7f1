/*
 * An installer action that, on install, stores two inputs in the session: the encapsulating
 * aggregate name goes into ENCAPSULATING_AGGREGATE_NAME and its file location into
 * INSTALL_INFO_DIR. installAction pulls the session and both strings out of the input Vector
 * through retItem, then hands them to setChainConfigVars, which writes each one as an advised
 * value through the session context. Every other lifecycle method is empty, so deinstall, undo,
 * commit and save leave both variables as they are.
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

public class  ChainConfig implements OiilAction
{

    // returns the description of the action from the resource bundle
    public String getDescription(Vector inputs)
    {
        // The key ends in "_desc", so OiActionGeneralRes first tries "chainConfig_desc_runtime",
        // then "chainConfig_desc", and returns the key itself if neither is in the bundle.
        return(OiActionGeneralRes.getString("chainConfig_desc"));
   }

    public void installAction(Vector inputs, Vector outLogObjects)
    throws OiilActionException
    {
		// retrieve the required parameters and set the session variables
        OiicPullSession instSession = (OiicPullSession) retItem(inputs, "installSession");
		String sEncapsulatingAggregateName = (String) retItem(inputs, "encapsulatingAggregateName");
		String sEncapAggrFileLocation = (String) retItem(inputs, "encapsulatingAggrFileLocation");
		// retItem yields null for any input name that is not in the Vector, and that null is
		// passed on unchanged.
		setChainConfigVars(sEncapsulatingAggregateName, sEncapAggrFileLocation, instSession);

    }

    /**
     * Only installAction does any work; the save, deinstall, undo and commit phases are
     * deliberately empty.
     */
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



    /**
     * Finds the element by name with vectIndexOf and returns its payload; the -1 check turns an
     * absent name into null instead of an out-of-range index.
     */
    private Object retItem(Vector inputs, String param)
    {
        int pos = OiixVectorOps.vectIndexOf(inputs, param);

        if (pos == -1)
            return (null);

        OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
        return (aie.getObject());
    }

//---------------------------------------------------------------------------
public void setChainConfigVars(String sEncapsulatingAggregateName, String sEncapAggrLocation, OiicPullSession instSession)
//---------------------------------------------------------------------------
{
	// The name is set before the location, so if the first setValue throws, INSTALL_INFO_DIR is
	// never reached and keeps its prior value.
	try
	{
		// Get the session object from the Session Context
		OiicSessionContext oSessionContext = instSession.getSessionContext();

		// Get a handle to variable ENCAPSULATING_AGGREGATE_NAME
		OiisVariable oVar = oSessionContext.getVariable("ENCAPSULATING_AGGREGATE_NAME");

		// Set the value for variable ENCAPSULATING_AGGREGATE_NAME to the name of the encapsulating aggregate
		oVar.setValue(new OiisAdvisedValue(sEncapsulatingAggregateName, true));

		// Get a handle to variable INSTALL_INFO_DIR
		oVar = oSessionContext.getVariable("INSTALL_INFO_DIR");

		// Set the value for variable INSTALL_INFO_DIR to the location of the encapsulating aggregate
		oVar.setValue(new OiisAdvisedValue(sEncapAggrLocation, true));
	}
	catch (OiisVarSettingException e)
	{
		// Both failure kinds are printed and not rethrown, so installAction returns normally even
		// when a variable was not set.
		e.printStackTrace();
	}
	catch (OiifbCancelException e)
	{
		e.printStackTrace();
	}
}
}
