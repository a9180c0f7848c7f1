import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicDeinstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionClusterOps;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilLibraryHelper;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixRegistryOps;

/**
 * Action that sets, prepends to, appends to or removes an entry from a system environment
 * variable. It works on the local registry, or on each listed cluster node.
 */
public class sssetenvnt implements OiilAction, OiilActionCloneCapable, OiilActionClusterOps {
   //action to modify the system environment variables

   private static int s_pathLimit = 1023 ; // path limit in WinNT/2000 is less than in other Windows
	//precedence order:
	//a system property for the <platform>.<version> we install in overrides the OS based limit.
	//If none of the above apply take the default
	private static final String WINDOWS_XP_OS_NAME = "Windows XP";
	private static final String WINDOWS_2003_OS_NAME = "Windows 2003";
	private static final String WINDOWS_2003_SERVER_OS_NAME = "Windows Server 2003";

	private static final String WINDOWS_MIN_OS_VER_WITH_NEW_PATH_LIMIT= "5.0";
	/**
	 * The limit is chosen once, when the class loads. It is 1023 by default and 8191 on the named
	 * newer OS versions. A system property named
	 * "oracle.installer.system_env_limit.<platform>.<osver>" overrides both.
	 */
	static
	{
		String osName = OiixPlatform.getCurrentPlatformOSName();
		String osVer = OiixPlatform.getCurrentPlatformOSVer();
		// The version strings are compared part by part as numbers. For example, "10.0" is
		// greater than "5.0", so "10.0" passes this check.
		if (osName.equals(WINDOWS_XP_OS_NAME)||osName.equals(WINDOWS_2003_OS_NAME) || osName.equals(WINDOWS_2003_SERVER_OS_NAME) ||
			(new OiiiVersion(osVer).laterThan(new OiiiVersion(WINDOWS_MIN_OS_VER_WITH_NEW_PATH_LIMIT))))
		{
			s_pathLimit = 8191;
		}

		String propName = "oracle.installer.system_env_limit"
			+ "." + OiixPlatform.getCurrentPlatform()
			+ "." + OiixPlatform.getCurrentPlatformOSVer();
		Integer propValue = Integer.getInteger(propName);
		if (propValue != null)
		{
			s_pathLimit = propValue.intValue();
			OiiolTextLogger.appendText("Setting path limit to"+s_pathLimit);
		}
	}

	// registry key used to set the system environment variables
	private static String key = "HKEY_LOCAL_MACHINE" ;

	//registry subkey used to set the system environment variables
	private static String subKey =
	"SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment" ;

	//full registry key used to set the system environment variables
	private static String S_KEY = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";

	// Overwritten for OiilAction
	public String getDescription( Vector inputs )
	{
		String[] variables = new String[2] ;
		String[] values = new String[2] ;

		variables[0] = new String( "%1%" );
		variables[1] = new String( "%2%" );

		values[0] = new String( (String)retItem( inputs,"name" ) );
		values[1] = new String( (String)retItem( inputs,"value" ) );

		String str = OiActionGeneralRes.getString( "setenv_NT_desc" );

		str = OiixInstantiateString.processString( str, variables, values );
		return str;
	}

	// Overwritten for OiilActionCloneCapable
	public void cloneAction(Vector inputs, Vector outLogObjects)
	throws OiilActionException
	{
		installAction( inputs, outLogObjects );
	}

	// This is the main business of this action-- to install the environment variable
	public void installAction(Vector inputs, Vector outLogObjects)
	throws OiilActionException
	{
		String envName = (String)retItem( inputs,"name" );
		String envValue = (String)retItem( inputs,"value" );

		// Only null values are rejected. An empty value is allowed and simply removes nothing and
		// adds nothing.
		if ( envName == null || envValue == null )
		{
			String exName = "InvalidInputException";
			String exString = OiActionGeneralRes
			.getString( "InvalidInputException_desc" );
			OiilActionException ex =
				new OiilActionException(exName, exString);
			throw ex;
		}

		boolean bAppend = false;
		Boolean appendObj = (Boolean)retItem( inputs,"append" );
		if ( appendObj != null )
		{
			bAppend = appendObj;
		}

		boolean bReplace = false;
		Boolean replaceObj = (Boolean)retItem( inputs,"replace" );
		if ( replaceObj != null )
		{
			bReplace = replaceObj;
		}

		boolean bDoNotPersistEnv = false;
		Boolean doNotPersistObj = (Boolean)retItem( inputs,"doNotPersistEnv" );
		if ( doNotPersistObj != null )
		{
			bDoNotPersistEnv= doNotPersistObj;
		}

		String sProgMsg = null;
		OiixProgressListener oListnr =
			(OiixProgressListener)retItem( inputs, "ProgressListener" );

		if ( oListnr != null )
		{         Object envNameForm = (Object) (envName);
		Object envValueForm = (Object) (envValue);
		Object[] values = { envNameForm,
		envValueForm };

		sProgMsg = MessageFormat.format(
		OiActionGeneralRes.getString( "S_SETENV_PROG_MSG" ), values );
		oListnr.setStatus(sProgMsg);
		}

		// A native failure while setting the variable is reported as an action failure.
		try
		{
			OiicPullSession pullSession =
				(OiicPullSession)retItem( inputs,"installSession" );
			setVariable( envName, envValue, bAppend, bReplace, pullSession, bDoNotPersistEnv );
		}
		catch ( OiilNativeException ne )
		{
			throw new OiilActionException( ne.toString(), ne.getMessage() );
		}
		return;
	}

	/**
	 * Any existing copy of envValue is removed first, so the entry is never duplicated. For
	 * example, the path "a;b" with value "b" and the default prepend gives "b;a".
	 */
	private String getNewPath(String path, String envValue, boolean bAppend, boolean bReplace)
	{
		String newPath = "";

	   //trim path
		path = path.trim();

	   //get the new path that you want for the particular environment variable
		newPath = removeEntry( path,envValue ) ;

		if ( bAppend )
		{
			// A separator is added only when both sides are non-empty. This avoids a leading or
			// trailing ";".
			if ( !newPath.endsWith( ";" ) && envValue.length() > 0 && newPath.length() > 0 )
			{
				newPath += ";" ;
			}

			newPath += envValue ;
		}
		else
		{
			if ( bReplace )
			{
				// Replace applies only when append is false. Append takes precedence if both are
				// set.
				newPath = envValue;
			}
			else
			{
			//append the given entry at the beginning. this is the default behavior
				if ( !envValue.endsWith( ";" ) && envValue.length() > 0 && newPath.length() > 0 )
				{
					envValue += ";" ;
				}

				newPath = envValue + newPath ;
			}
		}

		return newPath;
	}

	/**
	 * Set the environment variable in the pullSession.
	 * No error is thrown if the session is not provided which can
	 * obviously happen when installing an external jar that does not make
	 * use of this service.
	 *
	 * @param envName env name to be set.
	 * @param envValue env value to be set.
	 * @param pullSession session where to set the env .
	 * @throws OiilNativeException .
	 */
	private void setVariable( String envName,
		String envValue,
		boolean bAppend,
		boolean bReplace,
		OiicPullSession pullSession)
	throws OiilNativeException, OiilActionException
	{
		setVariable(envName, envValue, bAppend, bReplace, pullSession, false);
	}

	private void setVariable( String envName,
		String envValue,
		boolean bAppend,
		boolean bReplace,
		OiicPullSession pullSession,
		boolean doNotPersistEnv)
	throws OiilNativeException, OiilActionException
	{
	//       getting the env value
		String path = getSystemEnvironment( envName );

		String newPath = getNewPath(path, envValue, bAppend, bReplace);

		// The length check is on the raw text, before any environment strings are expanded. A
		// value equal to the limit is also rejected.
		if (newPath.length() >= s_pathLimit)
		{
			String exName = "ValueTooLongException";
			String exString = OiActionGeneralRes
			.getString( "ValueTooLongException_desc" );
		   String[] sObjs = { envName, ""+ s_pathLimit};

			exString = MessageFormat.format( exString, sObjs);
         OiilActionException ex =
            new OiilActionException( exName, exString );

			throw ex;
		}
		setSystemEnvironment( envName, newPath, doNotPersistEnv );
		String sExpValue = oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls.expandEnvironmentStrings(newPath);
		// The expanded value is recorded in the session only in install or clone mode, and only
		// when a session is present.
		if ( pullSession != null && ( pullSession.isInstallMode() ||
		   pullSession.isCloneMode() ) )
		{
			pullSession.getSessionContext().
			setEnvironmentVariablesSet( envName, sExpValue );
		}
	}


	private void setRemoteVariable( String envName,
		String envValue,
		boolean bAppend, boolean bReplace, String srcLoc, String node)
	throws OiilActionException, OiipgRemoteOpsException, OiipgRemoteFileOperationException
	{

		setRemoteVariable(envName, envValue, bAppend, bReplace, srcLoc, node, false);
	}
	
	private void setRemoteVariable( String envName,
		String envValue,
		boolean bAppend, boolean bReplace, String srcLoc, String node, boolean bDoNotPersistEnv)
	throws OiilActionException, OiipgRemoteOpsException, OiipgRemoteFileOperationException
	{

	//       getting the env value
		String path = "";

		// When the node has no value, the path stays "" and the new value becomes the whole
		// variable. A failed read is reported, so the node's value is not overwritten.
		try
		{
			path = getRemoteSystemEnvironment( envName, node );
		}
		catch (OiipgRemoteOpsException  roe)
		{
			throw roe;
		}
		String newPath = getNewPath(path, envValue, bAppend, bReplace);

		if (newPath.length() >= s_pathLimit)
		{
			String exName = "ValueTooLongException";
			String exString = OiActionGeneralRes
			.getString( "ValueTooLongException_desc" );
		   String[] sObjs = { envName, ""+ s_pathLimit};
			exString = MessageFormat.format( exString, sObjs);
         OiilActionException ex =
            new OiilActionException( exName, exString );
			throw ex;
		}

		if(!bDoNotPersistEnv) {
			setRemoteSystemEnvironment( envName, newPath, srcLoc, node );
		}
		return;
	}

	/**
	 * Removes the first case-insensitive match of newStr followed by ";". For example, "C:\A;c:\b"
	 * with "C:\B" gives "C:\A". The match starts only where an entry starts, never in the middle
	 * of a longer entry.
	 */
	private String removeEntry( String mainStr, String newStr )
	{
		String sOrigStr = mainStr;
		mainStr = mainStr.trim();

		if ( mainStr.length() == 0 )
		{
			return "";
		}

		//trim newstr
		newStr = newStr.trim();

		boolean bRetain = true;

		// bRetain records whether the input already ended in ";". That decides whether the ";"
		// added here is stripped again afterwards.
		if ( !mainStr.endsWith( ";" ) )
		{
			bRetain = false;
			mainStr += ";";
		}

		if ( !newStr.endsWith( ";" ) )
		{
			newStr += ";";
		}

		String tempMainStr = ( ";" + mainStr ).toLowerCase();
		String tempNewStr = ( ";" + newStr ).toLowerCase();

		int foundPos = tempMainStr.indexOf( tempNewStr );

	//        you couldn't get it at all.
		if ( foundPos == -1 )
		{
			//return the original path
			return sOrigStr;
		}
		String firstHalf = mainStr.substring( 0, foundPos );
		String secondHalf = mainStr.substring( foundPos + newStr.length(), mainStr.length() );

		sOrigStr = firstHalf + secondHalf;

		//remove the last ';'
		if ( !bRetain )
		{
			if ( sOrigStr.endsWith( ";" ) )
			{
				sOrigStr = sOrigStr.substring( 0, sOrigStr.length() - 1 );
			}
		}

		return sOrigStr;
	}

	// Overwritten for OiilAction
	public void deinstallAction(Vector inputs, Vector inLogObjects)
	throws OiilDeinstallException
	{
		String envName = (String)retItem( inputs,"name" );
		String envValue = (String)retItem( inputs,"value" );

		if ( envName == null || envValue == null )
		{
			String exName = "InvalidInputException" ;
			String exString = OiActionGeneralRes
			.getString( "InvalidInputException_desc" );
			OiilDeinstallException ex =
				new OiilDeinstallException(exName, exString);

			throw ex;
		}

		boolean bDoNotPersistEnv = false;
		Boolean doNotPersistObj = (Boolean)retItem( inputs,"doNotPersistEnv" );
		if ( doNotPersistObj != null )
		{
			bDoNotPersistEnv= doNotPersistObj;
		}

		// Deinstall removes only the given entry and leaves the rest of the variable in place. A
		// native error is ignored.
		try{

	   //getting the env value
			String path = getSystemEnvironment( envName );

	   //get the new path that you want for the particular environment variable
			String newPath = removeEntry( path, envValue ) ;

	   //set the particular environment variable
			setSystemEnvironment( envName, newPath, bDoNotPersistEnv );

		}
		catch ( OiilNativeException ne )
		{
		}

	}

	// Overwritten for OiilActionClusterOps
	public void clusterInstallAction(Vector inputs, Vector inLogObjects)
	throws OiilActionException
	{

		String[] selectedNodes = (String[])retItem(inputs, "remoteNodes");
		boolean bCluster = false;
		// With no nodes listed, the cluster install does nothing. The inputs are not checked in
		// that case.
		if (selectedNodes!=null&&selectedNodes.length > 0)
			bCluster = true;
		else
			return;

		String envName = (String)retItem( inputs,"name" );
		String envValue = (String)retItem( inputs,"value" );

		if ( envName == null || envValue == null )
		{
			String exName = "InvalidInputException";
			String exString = OiActionGeneralRes
			.getString( "InvalidInputException_desc" );
			OiilActionException ex =
				new OiilActionException(exName, exString);
			throw ex;
		}

		boolean bAppend = false;
		Boolean appendObj = (Boolean)retItem( inputs,"append" );
		if ( appendObj != null )
		{
			bAppend = appendObj;
		}

		boolean bReplace = false;
		Boolean replaceObj = (Boolean)retItem( inputs,"replace" );
		if ( replaceObj != null )
		{
			bReplace = replaceObj;
		}

		boolean bDoNotPersistEnv = false;
		Boolean doNotPersistObj = (Boolean)retItem( inputs,"doNotPersistEnv" );
		if ( doNotPersistObj != null )
		{
			bDoNotPersistEnv= doNotPersistObj;
		}

		String sProgMsg = null;
		OiixProgressListener oListnr =
			(OiixProgressListener)retItem( inputs, "ProgressListener" );

		if ( oListnr != null )
		{         Object envNameForm = (Object) (envName);
		Object envValueForm = (Object) (envValue);
		Object[] values = { envNameForm,
		envValueForm };

		sProgMsg = MessageFormat.format(
		OiActionGeneralRes.getString( "S_SETENV_PROG_MSG" ), values );
		oListnr.setStatus(sProgMsg);
		}

		OiicPullSession instSession =
			(OiicPullSession)retItem( inputs,"installSession" );
		// The cluster path needs an install session that defines ORACLE_HOME. Without one, the
		// next line throws NullPointerException.
		OiicSessionContext oSessionContext = instSession.getSessionContext();
		String sSrcLoc = (String)oSessionContext.getVariable("ORACLE_HOME").getValue();


		if ( bCluster )
		{
			// Nodes are handled in order. The first remote failure stops the loop, and nodes
			// already updated stay changed.
			for (int i=0; i<selectedNodes.length; i++)
			{
				try{
					setRemoteVariable( envName, envValue, bAppend, bReplace,
						sSrcLoc, selectedNodes[i], bDoNotPersistEnv ) ;
				}catch(OiipgRemoteOpsException oce){
					throw new OiilActionException("Cluster Exception",oce.getErrorMessage());
				}catch(OiipgRemoteFileOperationException oce){
					throw new OiilActionException("RemoteFileOperationException",oce.getErrorMessage());
				}
			}
		}
	}

	// Overwritten for OiilActionClusterOps
	public void clusterDeinstallAction(Vector inputs, Vector inLogObjects)
	throws OiilDeinstallException
	{

		String[] selectedNodes = (String[])retItem(inputs, "remoteNodes");
		if (selectedNodes==null)
			return;


		String envName = (String)retItem( inputs,"name" );
		String envValue = (String)retItem( inputs,"value" );

		if ( envName == null || envValue == null )
		{
			String exName = "InvalidInputException" ;
			String exString = OiActionGeneralRes
			.getString( "InvalidInputException_desc" );
			OiilDeinstallException ex =
				new OiilDeinstallException(
				exName, exString);
			throw ex;
		}

		boolean bDoNotPersistEnv = false;
		Boolean doNotPersistObj = (Boolean)retItem( inputs,"doNotPersistEnv" );
		if ( doNotPersistObj != null )
		{
			bDoNotPersistEnv= doNotPersistObj;
		}

		OiicDeinstallSession instSession =
			(OiicDeinstallSession)retItem( inputs,"installSession" );
		OiicSessionContext oSessionContext = instSession.getSessionContext();
		String sSrcLoc = (String)oSessionContext.getVariable("ORACLE_HOME").getValue();

		if(selectedNodes.length > 0)
		{
		  for(int i=0;i<selectedNodes.length;i++)
		  {
		    	try
			  {
				   //getting the env value
				  String path = getRemoteSystemEnvironment( envName, selectedNodes[i] );

				  //get the new path that you want for the particular environment variable
				  String newPath = removeEntry( path, envValue ) ;

				  //set the particular environment variable
				  if(!bDoNotPersistEnv) {
				     setRemoteSystemEnvironment( envName, newPath, sSrcLoc, selectedNodes[i] );
				  }
			  }
			 catch(OiipgRemoteOpsException oce)
			  {
				  throw new OiilDeinstallException("Cluster Exception",oce.getErrorMessage());
			  }
			 catch(OiipgRemoteFileOperationException oce)
			  {
				  throw new OiilDeinstallException("RemoteFileOperationException",oce.getErrorMessage());
			  }
		  }
		}

	}

	// Overwritten for OiilAction
	public void saveAndInstallAction (Vector inputs,
	Vector outLogObjects, Vector outBackupObjects)
	throws OiilActionException
	{
		return;
	}

	// Overwritten for OiilAction
	public void saveAndDeinstallAction (
	Vector inputs,
	Vector inLogObjects,
	Vector outLogObjects,
	Vector outBackupObjects
	) throws OiilDeinstallException
	{
		return;
	}

	// Overwritten for OiilAction
	public void undoInstallAction (Vector inputs,
	Vector inLogObjects,
	Vector inBackupObjects )
	throws OiilUndoException
	{
		return;
	}

	// Overwritten for OiilAction
	public void undoDeinstallAction (Vector inputs,
	Vector inLogObjects,
	Vector inBackupObjects,
	Vector outLogObjects )
	throws OiilUndoException
	{
		return;
	}

	// Overwritten for OiilAction
	public void commitInstallAction (Vector inputs,
	Vector inLogObjects,
	Vector inBackupObjects,
	Vector outLogObjects )
	throws OiilCommitException
	{
		return;
	}

	// Overwritten for OiilAction
	public void commitDeinstallAction( Vector inputs,
	Vector inLogObjects,
	Vector inBackupObjects )
	throws OiilCommitException
	{
		return;
	}

	// macro to get object without having to type cast downstream
	Object retItem( Vector inputs, String param )
	{
		return oracle.sysman.oii.oiil.OiilLibraryHelper.retItem(inputs, param);
	}

	// Getting the Environment Variable from the registry, given the envName
	public String getSystemEnvironment( String varName )
	throws OiilNativeException
	{
		String path = "";

		try
		{
		   new ssOiGeneralClassw32221();
		   path = ssOiGeneralClassw32221.RegGetValue( key, subKey, varName );

		   if ( path == null )
		   {
		   	path = "";
		   }
		}
		catch ( OiilNativeException ne )
		{
			throw ne;
		}

		return path;
	}

	// Getting the Environment Variable from the registry of the given node, given the envName
	public String getRemoteSystemEnvironment( String varName,String node )
	             throws OiipgRemoteOpsException
	{
		String path = "";

		path = oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps.getRegStringDataOnNode(S_KEY, varName,node);

		if ( path == null )
		{
		   path = "";
		}

		return path;

	}

	// Setting the Environment Variables to the registry, given the envName and envValue
	public void setSystemEnvironment(
		String varName,
		String value )
	throws OiilNativeException
	{
		setSystemEnvironment(varName, value, false);
	}

	public void setSystemEnvironment(
		String varName,
		String value,
		boolean doNotPersistEnv)
	throws OiilNativeException
	{
		// Without persistence, the expanded value is set only in this process's environment. The
		// persisted path also writes the unexpanded value to the registry and broadcasts the
		// environment change.
		if(doNotPersistEnv) {
		System.out.println("doNotPersistEnv");
				String sExpValue = oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls.expandEnvironmentStrings(value);
				OiixEnvironmentOps.setEnv( varName, sExpValue );
		} else {
		System.out.println("PersistEnv");
			OiixRegistryOps.RegSetWideCharsetValue(
				key, subKey, varName, value,
				true, false );
			String sExpValue = oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls.expandEnvironmentStrings(value);
			OiixEnvironmentOps.setEnv( varName, sExpValue );
			OiixEnvironmentOps.SendIniChangeMessage();
		}
	}

	// Setting the Environment Variables to the registry, given the envName and envValue in a cluster Env.
	public void setRemoteSystemEnvironment(
		String varName,
		String value, String srcLoc, String node)
	throws OiipgRemoteOpsException,  OiipgRemoteFileOperationException
	{
	   // Each call updates exactly one node, so one node's failure can be reported on its own.
	   String []nodes= {node};

		OiipwClusterWindowsOps.registrySetValue(key,subKey,varName,value,true,nodes);
		OiipwClusterWindowsOps.updateEnv(nodes, srcLoc);
	}
}
