package oracle.sysman.oii.oiip.oiipg;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The OiipgEnvironment class finds the environment of the system, on which
 * the JVM resides.
 */
public class OiipgEnvironment
{
	// Registry location of the system environment on Windows
	private static String key = "HKEY_LOCAL_MACHINE";
	private static String subKey = "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";

	/**
	    Returns detailed message for common errors ran into when running GUI tools
	    on a platform with incorrectly set DISPLAY.
	**/
	public static String getDisplayErrorDetails()
	{
		// The result stays empty on non-Unix platform groups, so callers get an empty string
		// rather than null.
		StringBuffer	        value		    = new StringBuffer("");
		String[]				saMessageArgs	= {""};
		int						nMessageList    = 14;
		int curPlatId = OiixPlatform.getCurrentPlatform();
		int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);


		// A platform group of -1 means Unix. After the Unix case, control falls into the empty
		// default, so nothing more is appended.
		switch(curPlatGroup)
		{
			case OiixPlatform.UNIX: // Unix

				// This appends the numbered message parts 1 through 13 in order. The loop starts
				// at 1 and stops before nMessageList, so raising nMessageList to 15 would also
				// append part 14.
				for(int i=1; i < nMessageList; i++)
				{
					value.append(OiixResourceBundle.getString("S_ERR_DISPLAY_INCORRECT_"+i));
				}

				//set xclock location for the platform
				switch(curPlatId)
				{
					case OiixPlatform.HP_UX:
					case OiixPlatform.DIGITAL_UNIX:
					case OiixPlatform.HP_IA64:
					case OiixPlatform.AIX_PPC64:
					case OiixPlatform.HP_IA32:
					case OiixPlatform.AIX:
						// This fills the single argument of S_ERR_DISPLAY_XCLOCK_LOC. Platforms
						// not listed keep the empty string as the location.
						saMessageArgs[0] = "/usr/bin/X11/xclock";
						break;

					case OiixPlatform.SOLARIS_SPARC64:
					case OiixPlatform.SOLARIS_INTEL:
					case OiixPlatform.SOLARIS_INTEL64:
					case OiixPlatform.SOLARIS:
						saMessageArgs[0] = "/usr/openwin/bin/xclock";
						break;

					case OiixPlatform.LINUX:
					case OiixPlatform.LINUX_AMD64:
						// This falls into the empty default, which only ends the switch, so it
						// behaves like a break.
						saMessageArgs[0] = "/usr/X11R6/bin/xclock";
					default:
						break;
				}

				value.append(OiixResourceBundle.getString("S_ERR_DISPLAY_XCLOCK_LOC", saMessageArgs));

			default: // do nothing for windows
		}//end switch

		return value.toString();
	}

	/**
	    Reads the given variable from the system environment in the Windows
	    registry. Returns an empty string on other platforms or if the value
	    cannot be read.

	@param	varName   name of the environment variable
	@return	value of the variable, or an empty string

	   @see OiipwWin32NativeCalls#RegGetValue*/
	public static String getSystemEnvironment(String varName)
	{
		String value = "";
		int curPlatId = OiixPlatform.getCurrentPlatform();
		int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);


		switch(curPlatGroup)
		{
			// Only the listed Win32 platform ids read the registry. Other ids in this group return
			// the empty string.
			case OiixPlatform.MS_PLATS : // Win32
				try
				{
					switch(curPlatId)
					{
						case OiixPlatform.WINDOWS_64:
						case OiixPlatform.WINDOWS_AMD64:
						case OiixPlatform.WINDOWS_NT:
							// The variable is read from the machine-wide environment in the
							// registry, not from this process's environment.
							value = OiipwWin32NativeCalls.RegGetValue(key,subKey,varName);
						break;

						default:
						break;
					}
				}
				catch (OiilNativeException ne)
				{
					//presumed that the error occurred means that the variable's not there
				}
			// The Win32 case falls into the empty default, so every path ends at the return.
			default:
				//do nothing for unix
		}

		return value;
	}

	/**
	 * Callers get a read-only view of the cached map. Changes made through setEnv still show up in
	 * it, because it wraps the same map.
	 */
	public static Map<String, String> getEnvMap()
	{
		return Collections.unmodifiableMap( getWritableEnvMap() );
	}

    public static String [] getEnvArr()
    {
		return getEnvArr( getEnvMap() );
	}

	/**
	 * Each entry becomes "NAME=value". For example, {PATH=/bin} becomes ["PATH=/bin"]. The array
	 * order follows the map's iteration order, which a HashMap does not fix.
	 */
	public static String [] getEnvArr( Map<String, String> env )
	{
		String [] envp = new String [ env.size() ];
		int i=0;
		for ( Map.Entry<String, String> entry : env.entrySet() )
		{
			envp[i++] = entry.getKey() + "=" + entry.getValue();
		}

		return envp;
	}

	// Cached copy of the process environment, lazily initialized
	private static Map<String, String> environment = null;
	/**
	 * The cache copies System.getenv() once, on first use, because that map cannot be modified.
	 * Later changes to the real process environment are not picked up, and setEnv changes only
	 * this copy on Unix.
	 */
	protected static Map<String, String> getWritableEnvMap()
	{
		if ( environment == null )
		{
			if ( OiixPlatform.getPlatGroup( OiixPlatform.getCurrentPlatform() ) == OiixPlatform.MS_PLATS ) // Win32
			{
				// Windows variable names are case-insensitive
				environment = new TreeMap<String, String>( String.CASE_INSENSITIVE_ORDER );
				environment.putAll( System.getenv() );
			}
			else
			{
				environment = new HashMap<String, String>( System.getenv() );
			}
		}
		return environment;
	}

	/**
	    Returns the value of the environment variable, or an empty string if
	    it is not set.
	*/
	public static String getEnv(String varName)
	{
		// A variable that is unset and one set to "" both yield "", so callers cannot tell them
		// apart.
		String val = getEnvMap().get( varName );
		return (val==null ? "" : val);
	}

	/**
	    Sets the local environment variable, appending to, replacing or
	    prepending to its existing value, separated by ';'.

	@param	varName   variable name
	@param	value     value to be set
	@param	bAppend   append the value to the existing one
	@param	bReplace  replace the existing value (when not appending)

	   @see OiipwWin32NativeCalls#PutEnv	   */
	public static void setEnv(
		String varName,
		String value,
		boolean bAppend,
		boolean bReplace)
	{
		String sExistingVal = getEnv(varName);
		String sNewVal = "";
		// This joins with ';' only when both parts are non-empty and the existing value has no
		// trailing ';'. For example, "a" plus "b" gives "a;b", "a;" plus "b" gives "a;b", and ""
		// plus "b" gives "b".
		if(bAppend)
		{
			if(sExistingVal.length() > 0 &&
				!sExistingVal.endsWith(";") &&
				value.length() > 0)
			{
				sExistingVal = sExistingVal + ";";
			}
			sNewVal = sExistingVal + value;
		}
		else
		{
			if(bReplace)
			{
				sNewVal = value;
			}
			else
			{
				// Prepending always inserts ';'. For example, "b" with an empty existing value
				// gives "b;", and "b" with "a" gives "b;a".
				sNewVal = value + ";" + sExistingVal;
			}
		}
		setEnv(varName, sNewVal);

	}

	//NOTE: The below method adds the variable to the cached environment
	//and, on Windows, to the process environment
	public static void setEnv(String varName, String value)
	{
		// The cache is updated first, so getEnv reflects the new value on every platform.
		getWritableEnvMap().put( varName, value );
		int curPlatId = OiixPlatform.getCurrentPlatform();
		int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
		switch(curPlatGroup)
		{
			// Only Win32 also pushes the value into the process environment. On Unix only the
			// cached map changes.
			case OiixPlatform.MS_PLATS : // Win32
				OiipwWin32NativeCalls.PutEnv(varName,value);
			default:
				//do nothing for unix
		}


	}

	/**
	    Method sends a message to all windows in the system  informing that a change
	   has occured in registry.

	   @see OiipwWin32NativeCalls#SendIniChangeMessage	   */
	public static void SendIniChangeMessage()
	{
		OiipwWin32NativeCalls.SendIniChangeMessage();
	}

	/**
	  Method calls platform dependant native method RegSetWideCharsetValue which
	 sets the variable in the system environment in the registry, then sets
	 the expanded value in the local environment.
	  Throws OiilNativeException

	@param	varName   variable name
	@param	value     variable value

	   @see OiipwWin32NativeCalls#RegSetWideCharsetValue	   */
	public static void setSystemEnvironment(String varName,	String value)
	throws OiilNativeException
	{
		int curPlatId = OiixPlatform.getCurrentPlatform();
		int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
		switch(curPlatGroup)
		{
			case OiixPlatform.MS_PLATS : // Win32
				switch(curPlatId)
				{
					case OiixPlatform.WINDOWS_64:
					case OiixPlatform.WINDOWS_AMD64:
					case OiixPlatform.WINDOWS_NT:

						// This writes the unexpanded value to the machine-wide registry
						// environment before the local copy is updated. If this call throws, the
						// local environment is left unchanged.
						OiipwWin32NativeCalls.RegSetWideCharsetValue(key, subKey, varName, value, true,true, "");
						// value with all the variables expanded
						String sExpValue = OiipwWin32NativeCalls.expandEnvironmentStrings(value);
						setEnv(varName, sExpValue);
						// Other windows are notified only after both the registry and the local
						// values are set.
						OiipwWin32NativeCalls.SendIniChangeMessage();
					break;

					default:
					break;
				}
			default:
				//do nothing for unix
		}

	}

	/**
	    Method calls platform dependant native method RegGetValue which reads the
	    entry from registry based on input key , subkey and value.
	    Returns an empty string on other platforms or if the value cannot be read.

	   @see OiipwWin32NativeCalls#RegGetValue*/
	public static String regGetValue(String sKey, String sSubKey, String Value)
	{
		String value = "";
		int curPlatId = OiixPlatform.getCurrentPlatform();
		int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);


		switch(curPlatGroup)
		{
			case OiixPlatform.MS_PLATS : // Win32
				switch(curPlatId)
				{
					case OiixPlatform.WINDOWS_64:
					case OiixPlatform.WINDOWS_AMD64:
					case OiixPlatform.WINDOWS_NT:
						// A native failure is taken to mean the value is absent, so the method
						// returns "" instead of throwing.
						try
						{
							value = OiipwWin32NativeCalls.RegGetValue(sKey,sSubKey,Value);
						}
						catch (OiilNativeException ne)
						{
							//presumed that the reason an exception is thrown is that the variable doesn't exist
						}
					break;

					default:
					break;
				}
			default:
				//do nothing for unix
		}

		return value;
	}

	/**
	    Method calls platform specific method to get the current working directory
	  Throws OiilNativeException
	@return	STRING          current working directory, or an empty string on other platforms

	*/
	public static String getCurrentWorkingDir()
	throws OiilNativeException
	{
		String value = "";
		int curPlatId = OiixPlatform.getCurrentPlatform();
		int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);


		// Platform groups other than Win32 (-3) and Unix (-1) return "".
		switch(curPlatGroup)
		{
			case OiixPlatform.MS_PLATS : // Win32
				value = OiipwWin32NativeCalls.getCurrentWorkingDir();
				break;
			case OiixPlatform.UNIX: // Unix
				value = OiipuUnixOps.getCurrentWorkingDir();
				break;
		}

		return value;
	}

	/**
	    Method calls platform specific method to change the current working directory
	 Returns the result of the platform call, or -1 on other platforms
	  Throws OiilNativeException
	@return	Integer
	@param	STRING

	   @see OiipwWin32NativeCalls#changeDir
	   @see OiipuUnixOps#changeDir	   */

	public static int changeDir(
		String dirName)
	throws OiilNativeException
	{
		int value = -1;
		int curPlatId = OiixPlatform.getCurrentPlatform();
		int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);


		// Platform groups other than Win32 and Unix return -1 without making any native call.
		switch(curPlatGroup)
		{
			case OiixPlatform.MS_PLATS : // Win32
				value = OiipwWin32NativeCalls.changeDir(dirName);
				break;
			case OiixPlatform.UNIX: // Unix
				value = OiipuUnixOps.changeDir(dirName);
				break;
		}

		return value;
	}


	/**
	    Method calls platform specific method to return the list of groups the current
	  user belongs to. Supported on Unix only.

	@return	STRING[]        groups the current user is part of

	   @see OiipuUnixOps#getUnixGroups	   */
	public static String[] getUnixGroups()
	{
		int curPlatId = OiixPlatform.getCurrentPlatform();
		// Each Unix-only accessor below follows the same pattern: delegate on group -1, otherwise
		// throw an unchecked exception with a localized message.
		if(OiixPlatform.getPlatGroup(curPlatId) == OiixPlatform.UNIX)
		{
			return OiipuUnixOps.getUnixGroups();
		}
		else
		{
			String[] args = {"getUnixGroups", "UNIX"};
			String message = OiixResourceBundle.getString(
				"S_METHOD_UNSUPPORTED_ON_PLATOFRM_EXCEPTION",
				args);
			throw new OiipgMethodUnsupportedOnPlatformException(message);

		}
	}

	/**
	    Method calls platform specific method to returns current active group of the
	given user. Supported on Unix only.

	@return	STRING          current active group of the user.

	@param	uidname STRING  user name
	   @see OiipuUnixOps#ssgetCurrentGroupOfUserux	   */
	public static String ssgetCurrentGroupOfUserux(String uidname)
	{
		int curPlatId = OiixPlatform.getCurrentPlatform();
		if(OiixPlatform.getPlatGroup(curPlatId) == OiixPlatform.UNIX)
		{
			return OiipuUnixOps.ssgetCurrentGroupOfUserux(uidname);
		}
		else
		{
			String[] args = {"getCurrentGroupOfUser", "UNIX"};
			String message = OiixResourceBundle.getString(
				"S_METHOD_UNSUPPORTED_ON_PLATOFRM_EXCEPTION",
				args);
			throw new OiipgMethodUnsupportedOnPlatformException(message);

		}
	}

	/**
	    Method calls platform specific method to returns the user id.
	    Supported on Unix only.
	@return	INTEGER         user id of currently logged in user.

	   @see OiipuUnixOps#ssgetUidux
	*/
	public static int ssgetUidux()
	{
		int curPlatId = OiixPlatform.getCurrentPlatform();
		if(OiixPlatform.getPlatGroup(curPlatId) == OiixPlatform.UNIX)
		{
			return OiipuUnixOps.ssgetUidux();
		}
		else
		{
			String[] args = {"getUid", "UNIX"};
			String message = OiixResourceBundle.getString(
				"S_METHOD_UNSUPPORTED_ON_PLATOFRM_EXCEPTION",
				args);
			throw new OiipgMethodUnsupportedOnPlatformException(message);

		}
	}


	/**
	    Method calls platform specific method to returns the user name of uid.
	    Supported on Unix only.
	@return	STRING          user name of uid

	   @see OiipuUnixOps#ssgetUidNameux
	*/
	public static String ssgetUidNameux()
	{
		int curPlatId = OiixPlatform.getCurrentPlatform();
		if(OiixPlatform.getPlatGroup(curPlatId) == OiixPlatform.UNIX)
		{
			return OiipuUnixOps.ssgetUidNameux();
		}
		else
		{
			String[] args = {"getUidName", "UNIX"};
			String message = OiixResourceBundle.getString(
				"S_METHOD_UNSUPPORTED_ON_PLATOFRM_EXCEPTION",
				args);
			throw new OiipgMethodUnsupportedOnPlatformException(message);

		}
	}

	/**
	    Method calls platform specific method to returns the current active group of
	the user. Supported on Unix only.

	@return	STRING          current active group of the user

	@param	uname STRING    user name
	   @see OiipuUnixOps#ssgetCurrentActiveUserGroupux	   */
	public static String ssgetCurrentActiveUserGroupux(String uname)
	{
		int curPlatId = OiixPlatform.getCurrentPlatform();
		if(OiixPlatform.getPlatGroup(curPlatId) == OiixPlatform.UNIX)
		{
			return OiipuUnixOps.ssgetCurrentActiveUserGroupux(uname);
		}
		else
		{
			String[] args = {"getCurrentActiveUserGroup", "UNIX"};
			String message = OiixResourceBundle.getString(
				"S_METHOD_UNSUPPORTED_ON_PLATOFRM_EXCEPTION",
				args);
			throw new OiipgMethodUnsupportedOnPlatformException(message);

		}
	}

	/**
		Gets the environment variable value named by the first argument and prints it
		@see
			getEnv
	*/
	public static void main(String argv[])
	{
		// This requires at least one argument. Without one, indexing argv[0] throws
		// ArrayIndexOutOfBoundsException.
		String value = OiipgEnvironment.getEnv(argv[0]);
		System.out.println(argv[0]+" is "+value);
	}
}
