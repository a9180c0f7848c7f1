/*
 * Runs registry, shortcut and Windows service install actions on each selected cluster node rather
 * than on the local machine. The constructor stores the node list through setSelectedNodes, and
 * every later action reads it. Each run* handler reads the "Action" input and dispatches to a
 * helper. Registry and service helpers hand the node list to OiipwClusterWindowsOps in one call.
 * Shortcut helpers loop over the nodes, find each node's target folder in its Shell Folders
 * registry key, and copy or delete the .lnk file there. Remote failures become OiilActionException
 * with the remote error message.
 */
package oracle.sysman.oii.oiil;

import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiix.OiixFolderOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixServiceOps;

/**
 *  Windows native install actions that are run on the selected cluster nodes.
 */
public class OiilWinActionsClusterInstall extends OiilWinActions
{

	/**
	 * Node names that the registry, shortcut and service helpers loop over or pass whole, so it
	 * must be set before any action runs.
	 */
	protected String[] m_selectedNodesArr;
	/**
	 * The same nodes as one '|'-terminated string; only createService uses this form.
	 */
	protected String m_sSelectedNodes;
	
    /**
     *  Constructor.
     */
    public OiilWinActionsClusterInstall(String[] nodes)
    {
        // Inherited flags mark this action set as an install run in cluster mode; the node list is
        // stored after them so both node fields are ready before any action.
        m_bInstall = true;
        m_bCluster = true;
        setSelectedNodes(nodes);
    }

	/**
	 *  Store the selected nodes, also as a '|'-terminated list.
	 */
	protected void setSelectedNodes(String[] nodes)
	{
		m_selectedNodesArr = nodes;
		m_sSelectedNodes = OiixFunctionOps.implodeList(m_selectedNodesArr,"|");
		// A trailing '|' is appended after joining, so a joined "n1|n2" becomes "n1|n2|" and the
		// last name also ends with the separator.
		m_sSelectedNodes = m_sSelectedNodes.concat("|");
	}


	/**
	 *  Handle the 'RegAction'.
	 */
	protected void runRegAction(OiilWinActionInputs inputs, OiisCompContext context) throws OiilActionException
	{
		String   sAction = inputs.getValueAsString("Action");
		String   sRoot   = inputs.getRegRootValue();
		String   sKey    = inputs.getValueAsString("Key");

		// Only "createKey" and "setvalue" are handled, case-insensitively; any other Action
		// returns without touching the registry or raising an error.
		if(sAction.equalsIgnoreCase("createKey"))
		{
			try
			{	
				OiipwClusterWindowsOps.registryCreateKey(sRoot,sKey,m_selectedNodesArr);
			}
			catch (OiipgRemoteOpsException oce)
			{
				throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
			}
		}
		else
			if(sAction.equalsIgnoreCase("setvalue"))
			{
				try
				{	
					String   sType       = inputs.getValueAsString("Type");
					String   sName       = inputs.getValueAsString("Name");
					String   sVal        = inputs.getValueAsString("Value");
					inputs.getValueAsString("UpdateType");


					// The code from getValueType picks the registrySetValue overload: 1 and 3 pass
					// the raw string, 2 an Integer, 4 a String array; any other code sets nothing.
					switch(getValueType(sType))
					{
						case 1:
							OiipwClusterWindowsOps.registrySetValue(sRoot, sKey, sName, sVal,m_selectedNodesArr);
							break;
						case 2:
							Integer nVal = null;
							try {
								// A value such as "12" becomes Integer 12, while "abc" fails
								// parsing.
								nVal = Integer.valueOf(sVal);
							} catch (NumberFormatException nfe) {
								// not a number: the value is passed on as null
							}
							OiipwClusterWindowsOps.registrySetValue(sRoot, sKey, sName, nVal,m_selectedNodesArr);
							break;
						case 3:
							OiipwClusterWindowsOps.registrySetValue(sRoot, sKey, sName, sVal,m_selectedNodesArr);
							break;
						case 4:
							// Braces are stripped from the value and the rest is split on commas,
							// giving one array element per comma-separated part.
							String[] saVal = OiixFunctionOps.explodeString(this.removeBraces(sVal), ",");
							OiipwClusterWindowsOps.registrySetValue(sRoot, sKey, sName, saVal ,m_selectedNodesArr);
							break;
					}
				}
				catch (OiipgRemoteOpsException oce)
				{
					throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
				}
			}
	}


	/**
	 *  Handle the 'ShortcutAction'.
	 */
	protected void runShortcutAction(OiilWinActionInputs inputs, OiisCompContext context) throws OiilActionException
	{
		String   sAction = inputs.getValueAsString("Action");


		// An empty Action counts as create, so shortcut entries that omit it still create the
		// item; unknown actions do nothing.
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


		// Matching is case-insensitive; an Action other than create, remove, start or stop is
		// ignored.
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
	 *  Add NT shortcut action to cluster
	 */
	protected void createItem(OiilWinActionInputs inputs) throws OiilActionException
	{
		String  sStartupItem = inputs.getValueAsString("StartupItem");
		String  sDesktopItem = inputs.getValueAsString("DesktopItem");

		// The Programs shortcut (item type 0, registry value "Common Programs") is always copied;
		// the desktop (1) and startup (2) copies follow only when their flags pass isTrue.
		createItem(inputs, 0,      "Common Programs");

		if(isTrue(sDesktopItem))
			createItem(inputs, 1, "Common Desktop");

		if(isTrue(sStartupItem))
			createItem(inputs, 2, "Common Startup");
	}


		/**
	 *  Delete all instances of the windows shortcut from cluster.
	 */
	protected void removeItem(OiilWinActionInputs inputs) throws OiilActionException
	{
		String  sStartupItem = inputs.getValueAsString("StartupItem");
		String  sDesktopItem = inputs.getValueAsString("DesktopItem");

		// The Programs entry is always removed, and the desktop and startup ones only when their
		// flags pass isTrue, so flags left off at removal leave those copies on the nodes.
		removeItem(inputs, "Common Programs");

		if(isTrue(sDesktopItem))
			removeItem(inputs, "Common Desktop");

		if(isTrue(sStartupItem))
			removeItem(inputs, "Common Startup");
	}

	/**
	 *  Add NT shortcut action
	 */
	protected void createItem(OiilWinActionInputs inputs, int nItemType, String sItemValue) throws OiilActionException
	{
		// Copies a shortcut that is already on the local machine to each node rather than creating
		// it there, so the local .lnk under the folder for nItemType must exist before this runs.
		String    sFolderName = inputs.getValueAsNativePath("FolderName");
		String    sItemName = inputs.getValueAsString("ItemName");

		String sFolderLocation = "";

		int nUser = 0;

		// On the three Windows platforms tested here, one local copy for user 0 is sent to each
		// node; on any other platform the copies for user 0 and user 1 are both sent to each node.
		if ((OiixPlatform.getCurrentPlatform() == OiixPlatform.WINDOWS_NT) ||
			(OiixPlatform.getCurrentPlatform() == OiixPlatform.WINDOWS_64) || 
			(OiixPlatform.getCurrentPlatform() == OiixPlatform.WINDOWS_AMD64))
		{
			String sFolderLocationLocal = "";
			for( int i=0; i<m_selectedNodesArr.length;i++)
			{		
				try 
				{
					sFolderLocationLocal = OiixFolderOps.GetNativeFolderLocationLocal(nItemType, nUser);					
					try 
					{
						// Each node's own Shell Folders value named sItemValue gives the remote
						// target folder, so nodes whose folders differ each get their own path.
						sFolderLocation = OiipwClusterWindowsOps.getRegStringDataOnNode(
								"HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders",
									sItemValue,
									m_selectedNodesArr[i]);
					}
					catch (OiipgRemoteOpsException oce)
					{
						throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
					}
				
				} catch (OiipgPlatformNotSupportedException oe) {					
				}
				catch (OiilNativeException ne) 
				{
					throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
				}

				String  sItemLocationLocal = sFolderLocationLocal+"\\"+sFolderName+"\\"+sItemName+".lnk";
				// Example: remote folder "C:\S", FolderName "App" and ItemName "Tool" give
				// "C:\S\App\Tool.lnk"; the local path is built from the same folder and item
				// names.
				String  sItemLocationRemote = sFolderLocation+"\\"+sFolderName+"\\"+sItemName+".lnk";
				String  sfLocation = sFolderLocation+"\\"+sFolderName;

				// create support directory on remote node

				try {
					// The folder is created first so the transfer into FolderName has a directory
					// to land in.
					OiipgClusterOps.createDirOnNode(m_selectedNodesArr[i],sfLocation);
					OiipgClusterOps.transferFileToNode(sItemLocationLocal,m_selectedNodesArr[i],sItemLocationRemote);
					
				} catch (OiipgRemoteOpsException oce)
				{
					throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
				}
			}
		}
		else
		{
			// Local locations do not depend on the node, so they are resolved once outside the
			// loop; only the remote folder is looked up per node.
			String sFolderLocationLocalGeneral = "";

			try {
				sFolderLocationLocalGeneral = OiixFolderOps.GetNativeFolderLocationLocal(nItemType, nUser=0);		
			} catch (OiipgPlatformNotSupportedException oe) {					
			}
			catch (OiilNativeException ne) 
			{
				throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
			}

			String sFolderLocationLocalCurrent = "";

			try {
				sFolderLocationLocalCurrent = OiixFolderOps.GetNativeFolderLocationLocal(nItemType, nUser=1);		
			} catch (OiipgPlatformNotSupportedException oe) {					
			}
			catch (OiilNativeException ne) 
			{
				throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
			}

			String  sItemLocationLocalGeneral = sFolderLocationLocalGeneral+"\\"+sFolderName+"\\"+sItemName+".lnk";
			String  sItemLocationLocalCurrent = sFolderLocationLocalCurrent+"\\"+sFolderName+"\\"+sItemName+".lnk";

			for( int i=0; i<m_selectedNodesArr.length;i++)
			{
				try {
					sFolderLocation = OiipwClusterWindowsOps.getRegStringDataOnNode("HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders",
								sItemValue, m_selectedNodesArr[i]);
				} catch (OiipgRemoteOpsException oce)
				{
					throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
				}
				
				String  sItemLocation = sFolderLocation+"\\"+sFolderName+"\\"+sItemName+".lnk";
				
				// create support directory on remote node

				try {
					OiipgClusterOps.createDirOnNode(m_selectedNodesArr[i],sFolderLocation+"\\"+sFolderName);
					// The user 0 copy is sent first and then the user 1 copy, each after its
					// remote folder is created.
					OiipgClusterOps.transferFileToNode(sItemLocationLocalGeneral,m_selectedNodesArr[i],sItemLocation);
					OiipgClusterOps.createDirOnNode(m_selectedNodesArr[i],sFolderLocation+"\\"+sFolderName);
					OiipgClusterOps.transferFileToNode(sItemLocationLocalCurrent,m_selectedNodesArr[i],sItemLocation);

				} catch (OiipgRemoteOpsException oce)
				{
					throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
				}		
			}
		}
	}

	/**
	 *  Delete all instances of the windows shortcut.
	 */
	protected void removeItem(OiilWinActionInputs inputs, String sItemValue) throws OiilActionException
	{
		String    sFolderName = inputs.getValueAsNativePath("FolderName");
		String    sItemName = inputs.getValueAsString("ItemName");

		String sFolderLocation = "";

		// Nodes are handled in array order, and the first remote failure ends the loop, leaving
		// later nodes untouched.
		for( int i=0; i<m_selectedNodesArr.length;i++)
		{
			try {
			sFolderLocation = OiipwClusterWindowsOps.getRegStringDataOnNode(
								"HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders",
								sItemValue,
								m_selectedNodesArr[i]);
			}
			catch (OiipgRemoteOpsException oce)
			{
				throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
			}

			String  sItemLocation = sFolderLocation+"\\"+sFolderName+"\\"+sItemName+".lnk";
			
			String  sfLocation = sFolderLocation+"\\"+sFolderName;

			try {
				OiipgClusterOps.removeFileOnNode(m_selectedNodesArr[i],sItemLocation);
				// The folder is deleted only when its listing comes back empty, so other shortcuts
				// sharing FolderName keep it in place.
				if ( OiipgClusterOps.listDirectory(m_selectedNodesArr[i],sfLocation).length == 0 )
				{
					OiipgClusterOps.removeDirOnNode(m_selectedNodesArr[i],sfLocation);
				}

			} catch (OiipgRemoteOpsException oce)
			{
				throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
			}

		}
	}


	/**
	 *  Create Windows Service.
	 */
	protected void createService(OiilWinActionInputs inputs) throws OiilActionException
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
			// Unlike the other service helpers, creation passes the '|'-terminated node string
			// rather than the array; an unsupported-platform exception is swallowed, so no service
			// is created and no error is raised.
			OiixServiceOps.ntCreateServiceAdvanced(sExeName,sServiceName, nAccess, nStartType, nType, nErrCtrl, sDepName, sAccountName, sPassword, sDisplayName, m_sSelectedNodes);
 
		}	catch (OiipgPlatformNotSupportedException oe) {
		}
		catch (OiilNativeException ne) {
			throw new OiilActionException(inputs.getName()+"Exception", ne.getExceptionString());
		}
	}



	/**
	 *  Delete Windows Service.
	 */
	protected void deleteService(OiilWinActionInputs inputs) throws OiilActionException
	{
		String    sServiceName = inputs.getValueAsString("ServiceName");

		try {
			// One call deletes the service on all selected nodes; start and stop below follow the
			// same pattern.
			OiipwClusterWindowsOps.deleteServiceOnNodes(sServiceName,m_selectedNodesArr);
		} catch (OiipgRemoteOpsException oce)
		{
			throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
		}
	}


	/**
	 *  Start Windows Service
	 */
	protected void startService(OiilWinActionInputs inputs) throws OiilActionException
	{
		String sServiceName = inputs.getValueAsString("ServiceName");

		try {
			OiipwClusterWindowsOps.startServiceOnNodes(sServiceName,m_selectedNodesArr);
		} catch (OiipgRemoteOpsException oce)
		{
			throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
		}
	}


	/**
	 *  Stop Windows Service
	 */
	protected void stopService(OiilWinActionInputs inputs) throws OiilActionException
	{
		String sServiceName = inputs.getValueAsString("ServiceName");

		try {
			OiipwClusterWindowsOps.stopServiceOnNodes(sServiceName,m_selectedNodesArr);
		} catch (OiipgRemoteOpsException oce)
		{
			throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
		}
	}


 }
