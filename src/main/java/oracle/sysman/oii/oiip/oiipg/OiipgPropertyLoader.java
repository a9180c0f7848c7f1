/*
 * Locates and reads the installer's inventory settings. getLocationFileLoc picks its source by
 * platform group. On Windows it reads the inst_loc value under the Oracle registry key, or under
 * its WOW6432NODE view when setWOW64(true) was called first. On Unix it reads inventory_loc from
 * the pointer file whose path, s_unixPtrFileLoc, is resolved at class load and again on
 * setUnixPtrFileLocFromSysProps. loadInstallerProperties then reads oraInstaller.properties from
 * an inventory directory, and the static getters and setters read or write single keys of such a
 * Properties object.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Properties;

import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtil;

/**
*@Description
*
**The OiipgPropertyLoader object is used to read/write the properties from the
*$ORA_INST/oraInstallerproperties file.
**/
public class  OiipgPropertyLoader
{
	private static final	String ETC_ORA_INST_LOC	= "/etc/oraInst.loc";

	/**
	 * Joined to the inventory directory by loadInstallerProperties, so "/u01/inv" yields
	 * "/u01/inv" plus the platform separator plus this name.
	 */
	public static final String LOCATION_FILE_NAME = "oraInstaller.properties";

	// Registry constants for NT
	public static final String HKEY_LOCAL_MACHINE	= "HKEY_LOCAL_MACHINE";
	public static final String ORACLE_KEY			= "SOFTWARE\\ORACLE";
	/**
	 * Registry value name read under ORACLE_KEY or ORACLE_WOW64_KEY; it has the same text as
	 * KEY_INSTLOC.
	 */
	public static final String LOCVALUE				= "inst_loc";

	public static final String HKEY_CURRENT_USER =		"HKEY_CURRENT_USER";
	public static final String ENVIRONMENT_KEY =			"Environment";
	public static final String PATH_VALUE =				"Path";
	// Unix reads the inventory pointer file (oraInst.loc),
	// but it's contents are in a slightly different format.
	private static String s_unixPtrFileLoc = initUnixPtrFileLoc();
	/**
	 * Key of the inventory directory inside the pointer file, read by getUnixPropLoc.
	 */
	public static final String UNIX_LOCATION_FILE_LOC =	"inventory_loc";
	/**
	 * Key of the group name inside the pointer file, read by getUnixGroup.
	 */
	public static final String UNIX_GROUP_PTR =			"inst_group";

	public static final String  SOL_PROPERTIES_HEADER = "Oracle Installer Location File Location";
	public static final String	ORACLE_WOW64_KEY	= "SOFTWARE\\WOW6432NODE\\ORACLE";
	private static final String OUI_INVPTRLOC = "OUI_INVPTRLOC";

	// Whether the 32-bit registry view (WOW6432NODE) is to be read
	private static boolean s_bWOW64 = false;

	// Property keys of oraInstaller.properties
	public static final String KEY_INSTVER = "instver";
	public static final String KEY_INSTLOC = "inst_loc";
	public static final String KEY_SCRATCHPATH = "oracle.installer.scratchPath";
	public static final String KEY_NATIVE_EXTRACTDIR = "oracle.installer.NatLibDir";
	public static final String KEY_LOGLOC = "oracle.installer.log_loc";
	public static final String KEY_LIBLOC = "oracle.installer.lib_loc";

	/**
	 * Only getWin32PropLoc reads this flag; when it is true on a platform other than WINDOWS_64 or
	 * WINDOWS_AMD64, that lookup throws IOException.
	 */
	public static void setWOW64( boolean flag ) { s_bWOW64 = flag; }
	public static boolean getWOW64() { return s_bWOW64; }


	/**
	 * Resolves the pointer file path in order: the oracle.installer.invPtrLoc system property,
	 * then a non-blank OUI_INVPTRLOC variable, then a per-platform default.
	 */
	private	static String initUnixPtrFileLoc()
	{
		String ptrLoc = System.getProperty("oracle.installer.invPtrLoc");
		String loc;

		if(ptrLoc != null){
			loc = ptrLoc;
		}else if((ptrLoc = OiipgEnvironment.getEnv(OUI_INVPTRLOC))!=null && !ptrLoc.trim().equals("")){
			loc = ptrLoc;
		}else{  //set default value of it based on platform
			int curPlatId = OiixPlatform.getCurrentPlatform();
			switch (curPlatId)
			{
				case OiixPlatform.LINUX:
				case OiixPlatform.LINUX_AMD64:
				case OiixPlatform.LINUX_PPC:
					loc = "/etc/oraInst.loc";
					break;
				case OiixPlatform.SEQUENT:
				case OiixPlatform.AIX_PPC64:
				case OiixPlatform.AIX:
					loc = "/etc/oraInst.loc";
					break;
				default:
					loc = "/var/opt/oracle/oraInst.loc";
					break;
			}
		}
		return loc;
	}

	/**
	 * Re-runs the resolution so that a system property or environment change made after class load
	 * reaches getUnixPropLoc and getUnixProps.
	 */
	public static void setUnixPtrFileLocFromSysProps()
	{
		s_unixPtrFileLoc = initUnixPtrFileLoc();
	}

	public static String getUnixPtrFileLoc() { return s_unixPtrFileLoc; }

//----------------------------------------
	public Properties loadInstallerProperties(String invLoc) throws IOException
	{
		// Stays null when invLoc is null. Any failure while opening or parsing also resets it to
		// null after the stack trace is printed, so callers see null in both cases.
		Properties retProp = null;
		try
		{
			if(invLoc !=null)
			{
				retProp = new Properties();
				if(isDebug())
					OiixDebug.debug("OiipgPropertyLoader","opening " + invLoc+File.separatorChar+LOCATION_FILE_NAME);
				FileInputStream   fis = new FileInputStream(invLoc+File.separatorChar+LOCATION_FILE_NAME);
				retProp.load(fis);
				fis.close();
				if(isDebug())
					OiixDebug.debug("OiipgPropertyLoader","done this successfully");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			retProp = null;
			if(isDebug())
				OiixDebug.debug("OiipgPropertyLoader","returning null");
		}
		return retProp;
	}
//-----------------------------------------
	private static boolean isDebug()
	{
		return false;
	}

	private static final boolean	s_debug=false;
	private static final int s_debugCategory=131072;

//----------------------------------------------------------------//
//-----------------LOCATION FILE LOC-------------------------------//
//----------------------------------------------------------------//
	public static String getLocationFileLoc(String oraInstLoc) throws IOException
	{
		/**
		@ This method returns the inventory location, read from the registry
		@ on Windows or from the inventory pointer file on Unix.
		@ The existence is not checked
		*
		@param	oraInstLoc - the location of oraInst.loc if already known, or null.
		*
		@return	String representing the inventory location.
		*/
		String	locFileLoc			= null;

		int curPlatId = OiixPlatform.getCurrentPlatform();
		int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);

		// Platform groups other than UNIX and MS_PLATS leave the switch with locFileLoc still
		// null.
		switch (curPlatGroup)
		{
			case OiixPlatform.UNIX: // Unix
				locFileLoc = getUnixPropLoc(oraInstLoc);
				break;
			case OiixPlatform.MS_PLATS: // Win32
				locFileLoc = getWin32PropLoc();
				break;
		} //end switch(curPlatGroup)

		return locFileLoc;
	}

	public static String getLocationFileLoc() throws IOException
	{
		// Passing null makes getUnixPropLoc fall back to the cached pointer path.
		return getLocationFileLoc (null);
	}

//-------------------------------------------------
	private static String getWin32PropLoc() throws IOException
	{
		/**
		@ For NT, read the registry to find out the inventory location.
		*
		@return	the registry value, or null if the key does not exist
		*/
	    /** Variables Used :
		@var	sInvKey	- string representing the key to query.
		@var    arg     - string array to pass as args to MessageFormat
		@var    sMsg    - string of error message to display
		*/
		String	directory			= null;
		String 	sKey				= ORACLE_KEY;
		try
		{
			// With the flag set, the 32-bit view key is used, but only on the two 64-bit Windows
			// platforms. This IOException is not an OiilNativeException, so it propagates past the
			// catch below unchanged.
			if	( s_bWOW64 )
			{
				if((OiixPlatform.getCurrentPlatform() == OiixPlatform.WINDOWS_64) || (OiixPlatform.getCurrentPlatform() == OiixPlatform.WINDOWS_AMD64))
				{
					sKey = ORACLE_WOW64_KEY;
				}
				else
					throw new IOException(OiixResourceBundle.getString( "S_WOW64_REGISTRY_ACCESS_ERROR" ));
			}

			// A missing key is not an error; directory stays null and is returned.
			boolean retVal = OiipwWin32NativeCalls.RegKeyExists(HKEY_LOCAL_MACHINE, sKey);
			if(retVal)
			{
				directory = OiipwWin32NativeCalls.RegGetValue( HKEY_LOCAL_MACHINE, sKey, LOCVALUE );
				if(isDebug())
					OiixDebug.debug("OiipgPropertyLoader","Value of the key = " + directory );
			}
			return directory;
		}
		catch(OiilNativeException e)
		{
			String sMsg = OiixResourceBundle.getString(
                             "S_ERR_INST_LOC_REG_ENTRY" );

            // The message names the full value path, for example
            // HKEY_LOCAL_MACHINE\SOFTWARE\ORACLE\inst_loc.
            String sInvKey = HKEY_LOCAL_MACHINE + "\\" + sKey + "\\" + LOCVALUE;
			Object[] arg = {sInvKey};
			sMsg = MessageFormat.format(sMsg, arg );
			throw new IOException( sMsg );
		}
	}

//-------------------------------------------------
	private static String getUnixPropLoc(String oraInstLoc) throws IOException
	{

		String	directory		= null;

		// Precedence is: the argument, else the cached pointer path, and the system property
		// overrides both when it is set.
		if(oraInstLoc == null)
		{
			oraInstLoc = s_unixPtrFileLoc;
		}
		String ptrLoc = System.getProperty("oracle.installer.invPtrLoc");
		if ( ptrLoc != null)
		  oraInstLoc = System.getProperty("oracle.installer.invPtrLoc");
		File f = new File(oraInstLoc);
		// A pointer file that does not exist gives null rather than an exception; a file without
		// inventory_loc also gives null.
		if(f.exists())
		{
			try
			{
				FileInputStream din = new FileInputStream( oraInstLoc );
				Properties sol_properties = new Properties();
				sol_properties.load(din);
				din.close();
				directory = sol_properties.getProperty( UNIX_LOCATION_FILE_LOC );
			}
			catch( IOException ioe )
			{
				String sMsg = OiixResourceBundle.getString(
						"S_ERR_INV_PTR_FILE" );
				// The message names the cached pointer path, even when the argument or the system
				// property chose the file that was read.
				Object[] arg = {s_unixPtrFileLoc};
				sMsg = MessageFormat.format(sMsg, arg );

				throw new IOException(sMsg);
			}
		}
		return directory;
	}

	private static Properties getUnixProps() throws IOException
	{
		Properties pro = new Properties();
		// A missing pointer file yields an empty Properties, so getUnixGroup then returns "".
		if( OiixUtil.isFileExists( s_unixPtrFileLoc ) )
		{
			FileInputStream din = new FileInputStream( s_unixPtrFileLoc );
			pro.load( din );
			din.close();
		}

		return pro;
	}

	public static String getUnixGroup()

	{
		String sGroup = "";
		// Non-Unix platforms, an unreadable pointer file and an absent inst_group entry all give
		// "".
		if ( OiixInstallUtil.isUnix() )
		{
			Properties props = null;
			try
			{
				props = getUnixProps();
			}
			catch (IOException e)
			{
				return "";
			}

			sGroup = props.getProperty( UNIX_GROUP_PTR );
			if ( sGroup == null )
				sGroup = "";
		}
		return sGroup;
	}


	public static OiiiVersion getPropertiesInstVer(Properties properties)
	{
		if( properties == null)
			return	null;

		// Returns null when either properties or the instver entry is missing; otherwise the
		// string is wrapped in OiiiVersion.
		String ver = properties.getProperty(KEY_INSTVER);
		if (ver==null)
			return	null;
		else
			return new OiiiVersion( ver );
	}//end of method

	public static void setPropertiesInstVer (Properties properties,String ver) throws
		NullPointerException
	{

		// A null value is ignored and leaves any existing entry in place.
		if( ver==null )
		      return;

		if( properties == null)
				properties = new Properties();

		if(isDebug())
			OiixDebug.debug("OiipgPropertyLoader","setting version = "+ver);

		properties.put(KEY_INSTVER,ver);
	}
//--------------------------------------------------Property start
	public static String getPropertiesInstLoc(Properties properties)
	{

		if (properties == null)
			return	null;

		else
		{

			return	properties.getProperty(KEY_INSTLOC);
		}
	}//end of method
	public static void setPropertiesInstLoc (Properties properties,String loc)
	{

		if( loc==null )
		      return;

		if( properties == null)
			properties = new Properties();

		if(isDebug())
			OiixDebug.debug("OiipgPropertyLoader","setting installer location = "+loc);

		properties.put(KEY_INSTLOC,loc);
	}
//------------------------------------------------
	public static String getPropertiesLogLoc(Properties properties)
	{

		if (properties == null)
			return	null;

		else
		{

			return	properties.getProperty(KEY_LOGLOC);
		}
	}//end of method
	public static void setPropertiesLogLoc (Properties properties,String loc)
	{

		if( loc==null )
		      return;

		if( properties == null)
			properties = new Properties();

		if(isDebug())
			OiixDebug.debug("OiipgPropertyLoader","setting log location = "+loc);

		properties.put(KEY_LOGLOC,loc);
	}
//--------------------------------------Property start
	public static String getPropertiesLibLoc(Properties properties)
	{

		if (properties == null)
			return	null;

		else
		{

			return	properties.getProperty(KEY_LIBLOC);
		}
	}//end of method
	public static void setPropertiesLibLoc (Properties properties,String loc)
	{

		if( loc==null )
		      return;

		if( properties == null)
			properties = new Properties();

		if(isDebug())
			OiixDebug.debug("OiipgPropertyLoader","setting lib location = "+loc);

		properties.put(KEY_LIBLOC,loc);
	}



	public static String getPropertiesScratchPath(Properties properties)
	{

		if (properties == null)
			return	null;

		else
		{
			return	properties.getProperty(KEY_SCRATCHPATH);
		}
	}//end of method

	public static void setPropertiesScratchPath (Properties properties,String loc)
	{

		if( loc==null )
		      return;

		if(isDebug())
			OiixDebug.debug("OiipgPropertyLoader","setting scratch dir = "+loc);


		properties.put(KEY_SCRATCHPATH,loc);
	}
//--------------------------------------Property start
	public static String getPropertiesNativeExtractDir(Properties properties)
	{
		// Unlike the other getters, this one has no null check on properties.
		return properties.getProperty(KEY_NATIVE_EXTRACTDIR);
	}//end of method
	public static void setPropertiesNativeExtractDir (Properties properties,String loc)
	{

		if( loc==null )
		      return;

		if(isDebug())
			OiixDebug.debug("OiipgPropertyLoader","setting native library extraction/loading location= "+loc);

		properties.put(KEY_NATIVE_EXTRACTDIR,loc);
	}
	/*
	* This method returns true if two directories are same.
	*/
	public static boolean isSamePath(String loc1, String loc2)
	{
		int curPlatId = OiixPlatform.getCurrentPlatform();
		int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);

		// On Windows, a case-insensitive match returns true at once. Otherwise control falls into
		// the exact test, which trims only loc1: " /u01 " against "/u01" matches, but "/u01"
		// against " /u01" does not. Platform groups not listed return false.
		switch (curPlatGroup)
		{
			case OiixPlatform.MS_PLATS: // Win32, falls through to the exact comparison
				if (loc1.equalsIgnoreCase(loc2))
				{
					if(isDebug())
						OiixDebug.debug("OiipgPropertyLoader","Found a match for loc in classpath");
					return true;
				}
			case 2:
			case 23:
			case 46:
			case 87:
			case 110:
			case 173:
			case 197:
			case 209:
			case 211:
			case 212:
			case 226:
			case 267:
			case 278:
			case 293:
			case 421:
			case 453:
			case 522:
			case 610:
				if (loc1.trim().equals(loc2))
				{
					if(isDebug())
						OiixDebug.debug("OiipgPropertyLoader","Found a match for loc in classpath");
					return true;
				}
				break;
		}
		return false;
	}
}
