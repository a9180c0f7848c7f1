/*
 * Runs registry, shortcut and Windows service install actions on the local machine through
 * OiixRegistryOps, OiixFolderOps and OiixServiceOps. Each run* handler reads the "Action" input
 * and dispatches to a helper. Native errors are rethrown as OiilActionException named after the
 * action. When a call throws OiipgPlatformNotSupportedException, the exception is swallowed and
 * the action ends quietly.
 */
package oracle.sysman.oii.oiil;

import oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiix.OiixFolderOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixRegistryOps;
import oracle.sysman.oii.oiix.OiixServiceOps;

/**
 *  Windows native install actions that are run on the local machine.
 */
public class OiilWinActionsInstall extends OiilWinActions
{

	/**
	 *  Constructor.
	 */
	public OiilWinActionsInstall()
	{
		// Marks the actions as an install run outside cluster mode, so no node list is kept and
		// every call acts on this machine.
		m_bInstall = true;
		m_bCluster = false;
	}

	/**
	 *  Handle the 'RegAction'.
	 */
	protected void runRegAction(OiilWinActionInputs inputs, OiisCompContext context) throws OiilActionException
	{
		String   sAction = inputs.getValueAsString("Action");
		String   sRoot   = inputs.getRegRootValue();
		String   sKey    = inputs.getValueAsString("Key");

		// Only createKey and setvalue are acted on; other Action values return without touching
		// the registry.
		if(sAction.equalsIgnoreCase("createKey"))
		{ 
				try {
				OiixRegistryOps.RegCreateKey(sRoot, sKey);
				} catch (OiilNativeException ne) {
					throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
				}
		}

		else if(sAction.equalsIgnoreCase("setvalue"))
		{
				try {
				String   sType       = inputs.getValueAsString("Type");
				  String   sName       = inputs.getValueAsString("Name");
				  String   sVal        = inputs.getValueAsString("Value");
				  inputs.getValueAsString("UpdateType");
				  // The update type is read as an int and is passed on only in case 3.
				  int   nUpdateType = inputs.getValueAsInt("UpdateType");


					// Setter by code: 1 RegSetBinValue, 2 RegSetNumValue, 3 RegSetValue with the
					// update type, 4 RegSetStringArrayValue; any other code sets nothing.
					switch(getValueType(sType))
					{
						case 1:
							OiixRegistryOps.RegSetBinValue(sRoot, sKey, sName, sVal);
							break;
						case 2:
							// parseInt is not guarded here, so a value such as "abc" throws
							// NumberFormatException out of the action instead of an
							// OiilActionException.
							OiixRegistryOps.RegSetNumValue(sRoot, sKey, sName, Integer.parseInt(sVal));
							break;
						case 3:
							OiixRegistryOps.RegSetValue(sRoot, sKey, sName, sVal, nUpdateType);
							break;
						case 4:
							String[] saVal = OiixFunctionOps.explodeString(this.removeBraces(sVal), ",");
							OiixRegistryOps.RegSetStringArrayValue(sRoot, sKey, sName, saVal);
							break;
					}
				}
				catch (OiilNativeException ne) {
					throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
				}
		}
	}


	/**
	 *  Handle the 'ShortcutAction'.
	 */
	protected void runShortcutAction(OiilWinActionInputs inputs, OiisCompContext context) throws OiilActionException
	{
		String   sAction = inputs.getValueAsString("Action");


		// An empty Action is treated as create; unknown actions do nothing.
		if(sAction.equals("") || sAction.equalsIgnoreCase("create"))
			createItem(inputs);
		else
			if(sAction.equalsIgnoreCase("remove"))
				removeItem(inputs);
	}


	/**
	 *  Handle the 'ServiceAction'.
	 */
	protected void runServiceAction(OiilWinActionInputs inputs, OiisCompContext context) throws OiilActionException
	{
		String   sAction = inputs.getValueAsString("Action");


		if(sAction.equalsIgnoreCase("create"))
			createService(inputs);
		else
		if(sAction.equalsIgnoreCase("remove"))
			deleteService(inputs);
		else
		if(sAction.equalsIgnoreCase("start"))
			startService(inputs);
		else
		if(sAction.equalsIgnoreCase("stop"))
			stopService(inputs);
	}

	/**
	 *  Add NT shortcut action
	 */
	private void createItem(OiilWinActionInputs inputs) throws OiilActionException
	{
	  String    sExeName = inputs.getValueAsNativePath("ExeName");
	  String    sWorkdir = inputs.getValueAsNativePath("WorkingDirectory");
	  String    sFolderName = inputs.getValueAsNativePath("FolderName");
	  inputs.getValueAsNativePath("Icon");
	  String    sIconFileName = inputs.getValueAsNativePath("IconSrc");
	  String    sItemName = inputs.getValueAsString("ItemName");
	  String    sParamName = inputs.getValueAsString("Parameters");
	  String  sParamList = inputs.getValueAsString("ParametersList");
	  String  sStartupItem = inputs.getValueAsString("StartupItem");
	  String  sDesktopItem = inputs.getValueAsString("DesktopItem");
	  int       nIconIdx = inputs.getValueAsInt("IconIndex");
	  int       nCmdType = inputs.getValueAsInt("RunType");

	
	// A parameter containing a space is quoted first; ParametersList is appended only when
	// Parameters is non-empty, so an empty Parameters drops the list entirely.
	if(sParamName.indexOf(' ') != -1)
	  sParamName = this.addQuotes(sParamName);
	if(!sParamName.equals(""))
	{
	  sParamName = sParamName + " " + this.removeBraces(sParamList.trim());
	  sParamName = sParamName.trim();
	}

	// Without an explicit icon source, the executable itself supplies the icon at IconIndex.
	if(sIconFileName.equals(""))
	  sIconFileName = sExeName;

	try {
		// The Programs item is always created, and the startup and desktop copies reuse the same
		// arguments; an unsupported-platform exception at any step skips the remaining steps
		// without error.
		OiixFolderOps.ntCreateItem(sExeName, sParamName, sFolderName, sItemName, sIconFileName, nIconIdx, sWorkdir, nCmdType);
	    if(isTrue(sStartupItem))
		  OiixFolderOps.ntCreateStartupItem(sExeName, sParamName, sFolderName, sItemName, sIconFileName, nIconIdx, sWorkdir, nCmdType);
	    if(isTrue(sDesktopItem))
		  OiixFolderOps.ntCreateDesktopItem(sExeName, sParamName, sFolderName, sItemName, sIconFileName, nIconIdx, sWorkdir, nCmdType);
	} catch (OiipgPlatformNotSupportedException oe) {
	}
	catch (OiilNativeException ne) {
		throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
	}
	}


  /**
   *  Delete all instances of the windows shortcut.
   */
  public void removeItem(OiilWinActionInputs inputs) throws OiilActionException
  {
    String  sFolderName = inputs.getValueAsNativePath("FolderName");
    String  sItemName = inputs.getValueAsString("ItemName");
  String    sStartupItem = inputs.getValueAsString("StartupItem");
  String  sDesktopItem = inputs.getValueAsString("DesktopItem");

   try {
		// As at creation, the startup and desktop copies are removed only when flagged, so flags
		// left off here leave those copies in place.
		OiixFolderOps.ntRemoveItem(sFolderName, sItemName);
      if(isTrue(sStartupItem))
		OiixFolderOps.ntRemoveStartupItem(sFolderName, sItemName);
      if(isTrue(sDesktopItem))
		OiixFolderOps.ntRemoveDesktopItem(sFolderName, sItemName);
	} catch (OiipgPlatformNotSupportedException oe) {
	}
	catch (OiilNativeException ne) {
		throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
	}
}


	/**
	 *  Create Windows Service.
	 */
	private void createService(OiilWinActionInputs inputs) throws OiilActionException
	{
		String    sExeName = inputs.getValueAsString("ExeName");
		String    sServiceName = inputs.getValueAsString("ServiceName");
		String    sDisplayName = inputs.getValueAsString("DisplayName");
		String    sDepName = inputs.getValueAsString("DependencyNames");
		String    sAccountName = inputs.getValueAsString("AccountName");
		String    sPassword = inputs.getValueAsString("Password");
		int       nAccess = inputs.getValueAsInt    ("Access");
		int       nType = inputs.getValueAsInt    ("Type");
		int       nStartType = inputs.getValueAsInt    ("StartType");
		int       nErrCtrl = inputs.getValueAsInt    ("ErrorControl");

		try {
			// Takes the same arguments as the cluster variant but no node list, so the service is
			// created locally.
			OiixServiceOps.ntCreateServiceAdvanced(sExeName,sServiceName, nAccess, nStartType, nType, nErrCtrl, sDepName, sAccountName, sPassword, sDisplayName);
		}	catch (OiipgPlatformNotSupportedException oe) {
		}
		catch (OiilNativeException ne) {
			throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
		}
	}



	/**
	 *  Delete Windows Service.
	 */
	public void deleteService(OiilWinActionInputs inputs) throws OiilActionException
	{
		String    sServiceName = inputs.getValueAsString("ServiceName");

		try {
			// Delete, start and stop each make one local call; unsupported platforms are ignored
			// and native errors are wrapped with the action name.
			OiixServiceOps.ntDeleteService(sServiceName);
		} catch (OiipgPlatformNotSupportedException oe) {
		}
		catch (OiilNativeException ne) {
			throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
		}
	}


	/**
	 *  Start Windows Service
	 */
	public void startService(OiilWinActionInputs inputs) throws OiilActionException
	{
		String    sServiceName = inputs.getValueAsString("ServiceName");

		try {
			OiixServiceOps.ntStartService(sServiceName);
		} catch (OiipgPlatformNotSupportedException oe) {
		}
		catch (OiilNativeException ne) {
			throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
		}
	}


	/**
	 *  Stop Windows Service
	 */
	public void stopService(OiilWinActionInputs inputs) throws OiilActionException
	{
		String    sServiceName = inputs.getValueAsString("ServiceName");

		try {
			OiixServiceOps.ntStopService(sServiceName);
		} catch (OiipgPlatformNotSupportedException oe) {
		}
		catch (OiilNativeException ne) {
			throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
		}
	}
 
 }
