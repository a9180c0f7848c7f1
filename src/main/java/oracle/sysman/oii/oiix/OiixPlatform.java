package oracle.sysman.oii.oiix;

import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.platform.GroupInfoHolder;
import com.oracle.cie.gdr.platform.PlatformInfoHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The OiixPlatform class provides information on platforms and platform groups
 * supported by installer.
 */

public class OiixPlatform
{
	// Platforms

	// PC Platforms
	/** Code value for windows NT platform. */
	public static final int WINDOWS_NT = 912;
	/** Code value for windows 64 platform. */
	public static final int WINDOWS_64 = 208;
	/** Code value for windows AMD64 platform. */
	public static final int WINDOWS_AMD64 = 233;
	/** Code value for windows 95 platform. */
	public static final int WINDOWS_95 = 615;
	/** Code value for windows 98 platform. */
	public static final int WINDOWS_98 = 50;
	/** Code value for linux x86 platform. */
	public static final int LINUX = 46;
	/** Code value for linux amd64 platform. */
	public static final int LINUX_AMD64 = 226;
	/** Code value for linux s390 platform. */
	public static final int LINUX_S390 = 211;
	/** Code value for linux s390 x 64 platform. */
	public static final int LINUX_S390_64 = 209;
	/** Code value for linux PPC platform. */
	public static final int LINUX_PPC = 227;
	/** Code value for linux lop platform. */
	public static final int LINUX_LOP = 249;

	/** Code value for HPIA 32 platform. */
	public static final int HP_IA32 = 278;
	/** Code value for HPIA 64 platform. */
	public static final int HP_IA64 = 197;
	/** Code value for mac os x platform. */
	public static final int MACOSX = 421;
	/** Code value for mac os x intel platform. */
	public static final int MAC_OS_IN = 293;
	/** Code value for mac os x intel 64 platform. */
	public static final int MAC_OS_IN64 = 522;

	
	// UNIX Platforms
	/** Code value for linux ia64 platform. */
	public static final int LINUX_IA64 = 110;
	/** Code value for linux itanium platform. */
	public static final int LINUX_ITANIUM = 214;
	/** Code value for solaris sparc platform. */
	public static final int SOLARIS = 453;
	/** Code value for solaris spark 64 platform. */
	public static final int SOLARIS_SPARC64 = 23;
	/** Code value for alpha nt platform. */
	public static final int DEC_ALPHA_NT = 601;
	/** Code value for solaris intel platform. */
	public static final int SOLARIS_INTEL = 173;
	/** Code value for solaris intel 64 platform. */
	public static final int SOLARIS_INTEL64 = 267;
	/** Code value for siemens nixdorf platform. */
	public static final int SIEMENS_NIXDORF = 467;
	/** Code value for siemens pyramid platform. */
	public static final int SIEMENS_PYRAMID = 295;
	/** Code value for digital unix platform. */
	public static final int DIGITAL_UNIX = 87;
	/** Code value for aix platform. */
	public static final int AIX = 610;
	/** Code value for aix ppc 64 platform. */
	public static final int AIX_PPC64 = 212;
	/** Code value for sequent platform. */
	public static final int SEQUENT = 198;
	/** Code value for unixware platform. */
	public static final int UNIXWARE = 918;
	/** Code value for alpha vms platform. */
	public static final int DEC_ALPHA_VMS = 913;
	/** Code value for data general platform. */
	public static final int DATA_GENERAL = 162;
	/** Code value for hp ux platform. */
	public static final int HP_UX = 2;
	/** Code value for hp ux 64 platform. */
	public static final int HP_UX64 = 59;
	/** Code value for OS 390 platform. */
	public static final int OS_390 = 30;
	/** Code value for z OS platform. */
	public static final int Z_OS = 30; // This is same as OS_390 ID .
	/** Code value for netware 411 platform. */
	public static final int NETWARE_411 = 21;
	/** Code value for netware 500 platform. */
	public static final int NETWARE_500 = 10021;
	/** Code value for nec ux 4800 platform. */
	public static final int NEC_UX_4800 = 111;
	/** Code value for hitachi platform. */
	public static final int HITACHI = 90;
	/** Code value for sgi platform. */
	public static final int SGI = 168;
	/** Code value for ncos platform. */
	public static final int NCOS = 888;


	/**
	 * Default value for unknown platform.
	 */
	public static final int UNKNOWN = 0;

	// Initialize the platform and platform group data
	private static Vector<OiixPlatformInfo> m_oSupportedPlatformsInfo; // Vector of currently
														// supported platform.
														// Instances of
														// OiixPlatformInfo
	private static int[] m_oSupportedPlatforms; // List of
												// currently supported
												// platforms
	private static String s_forcedPlat = null;
	/**
	 * Platform ID forced by system property; when it names a supported platform,
	 * computeCurPlatformInfo returns it before any OS matching or override by name.
	 */
	private static String s_forcedPlatID = null;
	/**
	 * The OS fields are filled once by checkSysProps unless setSysProps has already set them, and
	 * are then never reread from the JVM.
	 */
	private static String s_osname = null;
	private static String s_osarch = null;
	private static String s_osver = null;
	private static String s_osdatamodel = null;
	/** Holds the ID of the current platform as a vector. */
	private static Vector<Integer> m_currentPlatformVector = null;

	/** Instances of OiixPlatformGroupInfo for the supported platform groups */
	private static Vector<OiixPlatformGroupInfo> m_oSupportedPlatGroupsInfo;
	/** IDs of the supported platform groups */
	private static int[] m_oSupportedPlatGroups;
	
	/**
	 * Both ID tables and their info vectors are filled in the same map iteration order, so index i
	 * of m_oSupportedPlatforms matches element i of m_oSupportedPlatformsInfo until optimize
	 * replaces the vector.
	 */
	static
	{
		Map<Integer, PlatformInfoHolder> platformInfoHolders;
		Map<Integer, GroupInfoHolder> groupInfoHolders;
		try {
			platformInfoHolders = PlatformInfoHelper.getInstance().getPlatformInfoHolders();
			groupInfoHolders = PlatformInfoHelper.getInstance().getGroupInfoHolders();
		} catch (Exception e) {
			// Any failure to load the platform data aborts class initialization, so every later
			// use of OiixPlatform in this JVM fails as well.
			throw new IllegalStateException(e);
		}

		m_oSupportedPlatformsInfo = new Vector<OiixPlatformInfo>(platformInfoHolders.size(), 5);
		m_oSupportedPlatforms = new int[platformInfoHolders.size()];
		int x = 0;
		for (Integer id : platformInfoHolders.keySet())
		{
			PlatformInfoHolder holder = platformInfoHolders.get(id);
			OiixPlatformInfo pi = new OiixPlatformInfo(holder);
			m_oSupportedPlatformsInfo.addElement(pi);
			m_oSupportedPlatforms[x++] = id;
		}

		// platform group information
		m_oSupportedPlatGroupsInfo = new Vector<OiixPlatformGroupInfo>(groupInfoHolders.size(), 5);
		// Group IDs are stored as the helper's map keys; the ID returned by getGroupID comes from
		// the holder, and lookups rely on the two being the same.
		m_oSupportedPlatGroups = new int[groupInfoHolders.size()];
		List<GroupInfoHolder> topLevelGroups = new ArrayList<GroupInfoHolder>();
		x = 0;
		for (Integer id : groupInfoHolders.keySet())
		{
			GroupInfoHolder holder = groupInfoHolders.get(id);
			OiixPlatformGroupInfo pgi = new OiixPlatformGroupInfo(holder);
			// Top-level holders are collected here so their IDs can be copied into
			// m_oTopLevelPlatGroups once the group count is known.
			if (holder.isTopLevel())
			{
				topLevelGroups.add(holder);
			}
			m_oSupportedPlatGroupsInfo.addElement(pgi);
			m_oSupportedPlatGroups[x++] = id;
		}
		// collect the ids of the top level groups
		m_oTopLevelPlatGroups = new int[topLevelGroups.size()];
		for (int i = 0; i < topLevelGroups.size(); i++)
		{
			GroupInfoHolder holder = topLevelGroups.get(i);
			// m_oTopLevelPlatGroups is declared further down, but static initialization runs in
			// textual order and that declaration has no initializer, so this assignment is not
			// overwritten.
			OiixPlatform.m_oTopLevelPlatGroups[i] = holder.getId();
		}
	}

	/** Holds information about the current platform */
	private static OiixPlatformInfo s_curPlatformInfo = null;
	
	// ========================================================================
	// Private PlatformGroupInfo functions
	// ========================================================================

	static OiixPlatformGroupInfo getPlatGroupInfo(int groupID) 
	{
		for(OiixPlatformGroupInfo pgi : m_oSupportedPlatGroupsInfo)
		{
			if (pgi.getGroupID() == groupID)
			{
				return pgi;
			}
		}
		return null; // no match found
	}

	static OiixPlatformGroupInfo getPlatGroupInfo(String commonName)
	{
		for(OiixPlatformGroupInfo pgi : m_oSupportedPlatGroupsInfo)
		{
			// Case-insensitive match; a null commonName never matches and yields null.
			if (pgi.getCommonName().equalsIgnoreCase(commonName))
			{
				return pgi;
			}
		}
		return null; // no match found
	}

	// ========================================================================
	// Private PlatformInfo functions
	// ========================================================================
	/**
	 * Locates OiixPlatformInfo instance based on the plat ID.
	 * 
	 * @return The OiixPlatformInfo instance, null if not found.
	 */
	private static OiixPlatformInfo getPlatformInfo(int platID)
	{
		for(OiixPlatformInfo pi : m_oSupportedPlatformsInfo)
		{
			if (pi.getPlatID() == platID)
			{
				return pi;
			}
		}
		return null;
	}

	/**
	 * Locates OiixPlatformInfo instance based on the common name (SOLARIS vs
	 * "SOLARIS_SPARC"). Match could be any of these:
	 * <ul>
	 * <li>common name: {@link OiixPlatformInfo#getCommonName}
	 * <li>OS name: {@link OiixPlatformInfo#hasOSName}
	 * </ul>
	 * 
	 * @param commonName
	 *            corresponds to an instance of OiixPlatformInfo
	 * @return The OiixPlatformInfo instance, null if not found.
	 */
	private static OiixPlatformInfo getPlatformInfo(String commonName)
	{
		for (OiixPlatformInfo pi : m_oSupportedPlatformsInfo)
		{
			// The first platform whose common name or OS name matches wins, so the order of
			// m_oSupportedPlatformsInfo decides between platforms that share an OS name.
			if (pi.getCommonName().equalsIgnoreCase(commonName)
					|| pi.hasOSName(commonName))
			{
				return pi;
			}
		}
		return null;
	}

	// ========================================================================
	// OiixPlatform public functions
	// ========================================================================

	public static String getPlatformName(int ID)
	{
		return getPlatformDisplayName(ID);
	}

	/**
	 * Get the display name of the given platform ID
	 * 
	 * @param ID
	 *            The internal platform ID.
	 * @return The display name based on current locale. If failure, returns
	 *         null.
	 */
	public static String getPlatformDisplayName(int ID)
	{
		try
		{
			validatePlatform(ID);
			// Display names come from resource keys of the form S_PLATFORM_<id>, e.g.
			// S_PLATFORM_46 for LINUX.
			String s = "S_PLATFORM_" + String.valueOf(ID);
			String s2 = OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes", s);
			return s2;
		}
		catch (Exception ex)
		{
			// An unsupported ID or a missing resource key both return null.
			return null;
		}
	}

	/**
	 * Returns the common name for the given platform ID
	 * 
	 * @param platID
	 *            The internal platform ID.
	 * @return The common name of the platform, null on failure.
	 */
	public static String getPlatformCommonName(int platID)
	{
		String retName = null;

		OiixPlatformInfo pi = getPlatformInfo(platID);
		if (pi != null)
		{
			retName = pi.getCommonName();
		}

		return retName;
	}

	/**
	 * Returns the directory name for the given platform ID
	 * 
	 * @param platID
	 *            The internal platform ID.
	 * @return The directory name of the platform, null on failure.
	 */
	public static String getPlatformDirectoryName(int platID)
	{
		String retName = null;

		OiixPlatformInfo pi = getPlatformInfo(platID);
		if (pi != null)
		{
			retName = pi.getDirectoryName();
		}

		return retName;
	}

	/**
	 * Provides the OS Name for the given platform ID.
	 * 
	 * @param platID
	 *            The internal platform ID.
	 * @return The OS name of the platform, null on failure.
	 */
	public static String getPlatformOSName(int platID)
	{
		String retName = null;

		OiixPlatformInfo pi = getPlatformInfo(platID);
		if (pi != null)
		{
			retName = pi.getOSName();
		}

		return retName;
	}

	/**
	 * Same as getPlatformIDFromDisplayName.
	 * 
	 * @param sPlatform
	 *            The display name for the platform (e.g., "Solaris")
	 * @return the internal ID
	 */
	public static int getPlatformID(String sPlatform)
	{
		return getPlatformIDFromDisplayName(sPlatform);
	}

	/**
	 * Translates the platform display name to an internal platform ID.
	 * 
	 * @param dispName
	 *            Platform display name, case INsensitive.
	 * @return The corresponding ID, or UNKNOWN if there is no match.
	 */
	public static int getPlatformIDFromDisplayName(String dispName)
	{
		int retID = UNKNOWN;

		// Iterates the full ID array even after optimize, since optimize replaces only the info
		// vector.
		for (int id : m_oSupportedPlatforms)
		{
			String s = "S_PLATFORM_" + String.valueOf(id);
			String oPlatform = OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes", s);

			// A missing resource key here is not caught and propagates to the caller.
			if (oPlatform.equalsIgnoreCase(dispName))
			{
				retID = id;
				break;
			}
		}

		return retID;
	}

	/**
	 * Finds the platform ID matching common name (or OS name - BACKWARD
	 * COMPATIBLE).
	 * 
	 * @param commonName
	 *            The common name (or OS name) of the platform
	 * @return The platform ID, or UNKNOWN if there is no match.
	 */
	public static int getPlatformIDFromCommonName(String commonName)
	{
		int retID = UNKNOWN;
		if (commonName != null && commonName.length() >= 1)
		{
			String s = null;

			// BACKWARD COMPATIBILITY:
			// if this OS name corresponds to a platform, make sure
			// it is translated to common name if the desired i.d.
			// is one of the following:
			// WINDOWS_NT, WINDOWS_95, WINDOWS_98, SOLARIS
			int backwardCompats[] =
			{ WINDOWS_NT, WINDOWS_95, WINDOWS_98, SOLARIS };
			// No break: when several of these platforms share the OS name, the last one in this
			// list wins.
			for (int id : backwardCompats)
			{
				OiixPlatformInfo info = getPlatformInfo(id);

				if (info != null)
				{
					if (info.hasOSName(commonName))
					{
						s = info.getCommonName();
					}
				}
			}

			// no OS name translation was made, so the given value is
			// used as the common name directly
			if (s == null)
			{
				s = commonName;
			}

			for(OiixPlatformInfo pi : m_oSupportedPlatformsInfo)
			{
				// A common name resolving to no supported platform returns UNKNOWN (0).
				if (pi.getCommonName().equalsIgnoreCase(s))
				{
					retID = pi.getPlatID();
					break;
				}
			}
		}
		return retID;
	}

	/**
	 * Finds the platform ID matching the given directory name.
	 * 
	 * @param directoryName
	 *            The directory name, case insensitive.
	 * @return The platform ID, or UNKNOWN if there is no match.
	 */
	public static int getPlatformIDFromDirectoryName(String directoryName)
	{
		int retID = UNKNOWN;

		for(OiixPlatformInfo pi : m_oSupportedPlatformsInfo)
		{
			// A null directoryName never matches, so UNKNOWN is returned.
			if (pi.getDirectoryName().equalsIgnoreCase(directoryName))
			{
				retID = pi.getPlatID();
				break;
			}
		}

		return retID;
	}

	/**
	 * Retrieve the common name of a group of platforms
	 * 
	 * @param groupID
	 *            The internal ID of the group being queried.
	 * @returns The common name of the platform group, null if not found.
	 */
	public static String getPlatGroupCommonName(int groupID)
	{
		String retName = null;

		OiixPlatformGroupInfo pgi = getPlatGroupInfo(groupID);
		if (pgi != null)
		{
			retName = pgi.getCommonName();
		}

		return retName;
	}

	/**
	 * Finds out the ID of the platform group within the 'negative' space from
	 * its common name.
	 * 
	 * @param commonName
	 *            The common name
	 * @returns The platform group ID
	 */
	public static int getPlatGroupIDFromCommonName(String commonName)
	{
		int retID = UNKNOWN;

		for(OiixPlatformGroupInfo pgi : m_oSupportedPlatGroupsInfo)
		{
			if (pgi.getCommonName().equalsIgnoreCase(commonName))
			{
				retID = pgi.getGroupID();
				break;
			}
		}

		return retID;
	}

	/**
	 * @param commonName
	 *            The common name of a platform or plat group
	 * @return The corresponding ID (positive for plat, negative for group)
	 */
	public static int getPlatOrGroupIDFromCommonName(String commonName)
	{
		int retID = getPlatformIDFromCommonName(commonName);
		// UNKNOWN is 0, so a platform ID of 0 would always fall through to the group lookup.
		if (retID == UNKNOWN)
			retID = getPlatGroupIDFromCommonName(commonName);

		return retID;
	}

	/**
	 * Check if a platform is within a specified platform group.
	 * 
	 * @param groupID
	 *            A reference to a particular platform group.
	 * @param platID
	 *            A reference to a particular platform.
	 */
	public static boolean isPlatInGroup(int groupID, int platID)
	{
		boolean retVal = false;

		OiixPlatformGroupInfo pgi = getPlatGroupInfo(groupID);
		if (pgi != null)
		{
			retVal = pgi.containsPlat(platID);
		}

		return retVal;
	}

	/**
	 * Retrieves all platforms within a specified platform group.
	 * 
	 * @param groupID
	 *            A reference to a particular platform group.
	 * @returns A vector of integer IDs for the contained platforms.
	 */
	public static Vector<Integer> getPlatsInGroup(int groupID)
	{
		Vector<Integer> retVect = new Vector<Integer>();

		OiixPlatformGroupInfo pgi = getPlatGroupInfo(groupID);
		if (pgi != null)
		{
			// Returns a fresh copy from the group, so callers may modify it.
			retVect = pgi.containedPlats();
		}

		return retVect;
	}

	/**
	 * Retrieves all plat groups within a specified platform group.
	 * 
	 * @param groupID
	 *            A reference to a particular platform group.
	 * @returns A vector of integer IDs for the platform groups contained within
	 *          this one.
	 */
	public static Vector<Integer> getPlatGroupsInGroup(int groupID)
	{
		Vector<Integer> retVect = new Vector<Integer>();

		OiixPlatformGroupInfo pgi = getPlatGroupInfo(groupID);
		if (pgi != null)
		{
			retVect = pgi.containedPlatGroups();
		}

		return retVect;
	}

	/**
	 * Get all the plats in a group, even from the subgroups
	 */
	public static Vector<Integer> getAllPlatsInGroup(int groupID)
	{
		Vector<Integer> retVect = new Vector<Integer>();

		OiixPlatformGroupInfo pgi = getPlatGroupInfo(groupID);
		if (pgi != null)
		{
			retVect = pgi.allContainedPlats();
		}

		return retVect;
	}

	/**
	 * This function returns a displayable name for a given group of platforms.
	 * 
	 * @param groupID
	 *            The ID of a group of platforms.
	 * @returns The name of the platform group suitable for display, null if
	 *          the ID is out of range.
	 */
	public static String getPlatGroupDisplayName(int groupID)
	{
		// convert the negative id back to a positive index.
		int absGID = groupID * -1;
		// Assumes group IDs run -1 to -n with no gaps; e.g. with 5 groups, -5 maps to
		// S_PLATGROUP_5 and -6 returns null. A positive ID gives a negative absGID, which passes
		// this check.
		if (absGID <= m_oSupportedPlatGroups.length)
		{
			String s = "S_PLATGROUP_" + String.valueOf(absGID);
			String sNlsMsg = OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes", s);
	
			return sNlsMsg;
		}
		return null;
	}

	/**
	 * Retrieves the ID of the first platform group containing a specified
	 * platform.
	 * 
	 * @param platId
	 *            The platform to retrieve the containing group of.
	 * @returns The ID for the group or 0 if there is no containing group.
	 */
	public static int getPlatGroup(int platId)
	{
		int retId = 0;
		for(OiixPlatformGroupInfo pgi : m_oSupportedPlatGroupsInfo)
		{
			// Groups are scanned in storage order; because containsPlat also checks subgroups, a
			// parent group can be returned before the subgroup that directly lists the platform.
			if (isPlatInGroup(pgi.getGroupID(), platId) == true)
			{
				retId = pgi.getGroupID();
				break;
			}
		}
		return retId;
	}

	/**
	 * This function validates that a given value is within the range supported
	 * by installer.
	 * 
	 * @param nID
	 *            The ID (within int range) of the platform (based on OS or any
	 *            other criteria) being tested.
	 * @exception OiixEnumException
	 *                if the ID is not a supported platform.
	 */
	public static void validatePlatform(int nID) throws OiixEnumException
	{
		boolean found = false;
		for (int id : m_oSupportedPlatforms)
		{
			if (nID == id)
			{
				found = true;
				break;
			}
		}
		if (!found)
			throw new OiixEnumException("S_PLATFORM_RANGE");
	}

	/**
	 * Get a list of platforms supported by installer.
	 * 
	 * @return an array of integers, each containing the ID of a supported
	 *         platform.
	 */
	public static int[] getPlatforms()
	{
		// Returns the internal array, so callers that write into it change the supported set.
		return m_oSupportedPlatforms;
	}

	/**
	 * Alternate call to getPlatforms() above.
	 * 
	 * @return Vector with supported platforms.
	 */
	public static Vector<Integer> getPlatformsAsVect()
	{
		Vector<Integer> v = new Vector<Integer>();

		for (int m_oSupportedPlatform : m_oSupportedPlatforms)
		{
			v.addElement(m_oSupportedPlatform);
		}
		return v;
	}

	/**
	 * Get a list of platform groups supported by installer.
	 * 
	 * @return a list of one or more platform group IDs.
	 */
	public static int[] getPlatGroups()
	{
		return m_oSupportedPlatGroups;
	}

	/** IDs of the top level plat groups */
	private static int[] m_oTopLevelPlatGroups;

	public static int[] getTLPlatGroups()
	{
		return m_oTopLevelPlatGroups;
	}

	/**
	 * Detects the current platform.
	 * <p>
	 * Detection is driven by the JVM properties os.name, os.arch, os.version
	 * and sun.arch.data.model. The result is cached and computed only once.
	 * <p>
	 * oracle.installer.platformID or oracle.installer.platform can also be
	 * set, to force the platform. If found, no additional OS tests will be
	 * made.
	 * 
	 * @return The ID of the current platform, or UNKNOWN if it could not be
	 *         detected.
	 */
	public static int getCurrentPlatform()
	{
		// Lazy init with no synchronization; concurrent first calls may compute the info more than
		// once.
		if (s_curPlatformInfo == null)
		{
			s_curPlatformInfo = computeCurPlatformInfo();
		}

		if (s_curPlatformInfo == null)
		{
			return UNKNOWN;
		}
		else
		{
			return s_curPlatformInfo.getPlatID();
		}
	}

	/** Obtains processor architecture os.arch */
	public static String getCurrentPlatformArch()
	{
		if (s_curPlatformInfo == null)
		{
			s_curPlatformInfo = computeCurPlatformInfo();
		}

		if (s_curPlatformInfo == null)
			return null;
		else
			return s_curPlatformInfo.getOSArch();
	}

	/**
	 * Returns a vector consisting of the current platform that is executing.
	 * 
	 * @return Vector holding the ID of the current platform.
	 */
	public static Vector<Integer> getCurrentPlatformVector()
	{
		if (m_currentPlatformVector == null)
		{
			m_currentPlatformVector = new Vector<Integer>(1, 1);
			// Cached on first call; later changes through setSysProps do not refresh it.
			m_currentPlatformVector.addElement(getCurrentPlatform());
		}
		return m_currentPlatformVector;
	}

	/**
	 * Returns a optimized vector that can be passed to compose the filter. If
	 * the given vector contains the current platform, the vector holding only
	 * the current platform is returned, otherwise the given vector.
	 * 
	 * @param vPlats
	 *            platformIDs to check if can be optimized
	 * @return "optimized" plat vector
	 */
	public static Vector<Integer> getOptimizedPlatformVector(Vector<Integer> vPlats)
	{
		Vector<Integer> v = vPlats;
		int currentPlatId = getCurrentPlatform();
		// When vPlats holds the current platform, the shared cached vector is returned, so callers
		// must not modify the result.
		if (vPlats.indexOf(new Integer(currentPlatId)) != -1)
			v = getCurrentPlatformVector();
		return v;
	}

	/**
	 * Retrieves the current platform
	 * 
	 * @return OS name of the current platform
	 */
	public static String getCurrentPlatformCommonName()
	{
		return getCurrentPlatformOSName();
	}

	/**
	 * Obtains the 'pure' common name of the current platform. Contrary to
	 * {@link #getCurrentPlatformCommonName()}, this does not fallback the value
	 * to OS Name.
	 * 
	 * @return The common name of the platform, without fall-back value.
	 */
	public static String getCurrentPlatformCommonNameEx()
	{
		if (s_curPlatformInfo == null)
		{
			s_curPlatformInfo = computeCurPlatformInfo();
		}

		if (s_curPlatformInfo == null)
			return null;
		else
			return s_curPlatformInfo.getCommonName();
	}

	/**
	 * Retrieves the current platform's directory name
	 * 
	 * @return Directory name of the current platform
	 */
	public static String getCurrentPlatformDirectoryName()
	{
		if (s_curPlatformInfo == null)
		{
			s_curPlatformInfo = computeCurPlatformInfo();
		}

		if (s_curPlatformInfo == null)
		{
			return null;
		}
		// Uses the module field s_osarch rather than the clone's arch; when the holder has no
		// directory name of its own, the parent holder's is used.
		PlatformInfoHolder info = s_curPlatformInfo.getMatchingOsArch(s_osarch);
		String dir = info.getDirectoryName();
		if ((dir==null || dir.length()<1) && info.hasParent())
		{
			dir = info.getParent().getDirectoryName();
		}
		return dir;
	}

	/**
	 * Obtains the OS version of the current platform.
	 * 
	 * @return The OS version in string format.
	 */
	public static String getCurrentPlatformOSVer()
	{
		if (s_curPlatformInfo == null)
		{
			s_curPlatformInfo = computeCurPlatformInfo();
		}

		if (s_curPlatformInfo == null)
			return null;
		else
			return s_curPlatformInfo.getOSVer();
	}

	/**
	 * Get the operating system name. This is NOT the Oracle platform ID code.
	 * 
	 * @return A string containing the OS name, e.g., "SunOS"
	 */
	public static String getCurrentPlatformOSName()
	{
		if (s_curPlatformInfo == null)
		{
			s_curPlatformInfo = computeCurPlatformInfo();
		}

		if (s_curPlatformInfo == null)
			return null;
		else
			return s_curPlatformInfo.getOSName();
	}

	/*
	 * Products overide the system properties set by the java virtual machine.
	 */
	public static void setSysProps (String forcedPlat, String osname, String osarch, String osver)
	{
		// Takes effect only if called before the current platform is first computed, because the
		// result is cached in s_curPlatformInfo.
		s_forcedPlat = forcedPlat;
		s_osname = osname;
		s_osarch = osarch;
		s_osver = osver;
	}

	private static void checkSysProps()
	{
		if (s_forcedPlat == null)
		{
			s_forcedPlat = System.getProperty("oracle.installer.platform", null);
		}

		if (s_forcedPlatID == null)
		{
			s_forcedPlatID = System.getProperty(
					"oracle.installer.platformID", null);
		}

		// get names used to find Valid platform
		if (s_osname == null)
			s_osname = System.getProperty("os.name", "");
		if (s_osarch == null)
			s_osarch = System.getProperty("os.arch", "");
		if (s_osver == null)
			s_osver = System.getProperty("os.version", "");
		if (s_osdatamodel == null)
		{
			s_osdatamodel = System.getProperty("sun.arch.data.model", "");
			// When the JVM reports no data model, WINDOWS_64's data model is used if the OS name
			// and arch match it. The code assumes WINDOWS_64 exists in the platform data;
			// otherwise info is null here.
			if (s_osdatamodel.length()<1)
			{
				// no data model reported: take it from WINDOWS_64 if the OS matches it
				OiixPlatformInfo info = getPlatformInfo(WINDOWS_64);
				if(info.matchesOSName(s_osname,true) && info.matchesOSArch(s_osarch, true))
				{
					s_osdatamodel = info.getDataModel();
				}
			}
		}
	}

	/**
	 * Optimizes internal data to use just one platform.
	 * 
	 * WARNING: This is a dangerous call - custom set properties such as those
	 * created using setSysProps may behave unexpectedly or not as expected
	 * after this call has been made.
	 * 
	 * Calculates current platform and replaces the supported platform
	 * information with a vector holding only the current platform.
	 */
	public static void optimize()
	{
		if (s_curPlatformInfo == null)
		{
			s_curPlatformInfo = computeCurPlatformInfo();
		}

		if (s_curPlatformInfo != null)
		{
			// After this call, name- and ID-based lookups see only the current platform, while
			// getPlatforms still returns the full ID list.
			m_oSupportedPlatformsInfo = new Vector<OiixPlatformInfo>(1);
			m_oSupportedPlatformsInfo.addElement(s_curPlatformInfo);
		}
	}

	private static OiixPlatformInfo computeCurPlatformInfo()
	{
		// obtain sys props if any
		checkSysProps();

		// get names used to find Valid platform
		// optimization: don't overwrite original values, so future calls to
		// methods are not affected by overriding (in particular, the Enums
		// constructs)
		String forcedPlat = s_forcedPlat;
		String osname = s_osname;
		String osarch = s_osarch;
		String osver = s_osver;
		String osdatamodel = s_osdatamodel;

		// BACKWARD COMPATIBILITY. When an ID has been set, no processing is
		// needed to find the plat.
		if (s_forcedPlatID != null && s_forcedPlatID.length() > 0)
		{
			// A non-numeric forced ID throws NumberFormatException here. An unknown numeric ID
			// falls through to name-based detection.
			Integer forcedPlatID = new Integer(s_forcedPlatID);
			OiixPlatformInfo retInfo;
			if ((retInfo = getPlatformInfo(forcedPlatID.intValue())) != null)
				return retInfo;
		}

		OiixPlatformInfo retInfo;

		// a forced platform may be given by common name or OS name
		if ((retInfo = getPlatformInfo(forcedPlat)) == null)
		{
			// collect all platforms matching the OS name
			List<OiixPlatformInfo> matches = new ArrayList<OiixPlatformInfo>();
			// Matching runs in stages: OS name, then architecture, version and data model. Each
			// stage drops only candidates that declare that attribute and mismatch it, and runs
			// only while more than one candidate remains.
			for (OiixPlatformInfo info : m_oSupportedPlatformsInfo)
			{
				if (info.matchesOSName(osname, true))
				{
					matches.add(info);
				}
			}
			
			// narrow down the search
			if (matches.size()==1)
			{
				retInfo = matches.get(0);
			}
			else if (matches.size()>1)
			{
				// there could be a case when there are more matches for
				// this osname.  Choose the match that matches the architecture,
				// if none do match that could get the first one
				Iterator<OiixPlatformInfo> it = matches.iterator();
				while (it.hasNext())
				{
					OiixPlatformInfo info = it.next();
					if (info.hasOSArch())
					{
						if (!info.matchesOSArch(osarch, true))
						{
							it.remove();
						}
					}
				}
				
				if (matches.size() > 1) {
					Iterator<OiixPlatformInfo> it1 = matches.iterator();
					while (it1.hasNext()) {
						OiixPlatformInfo info = it1.next();
						if (info.hasOSVer()) {
							if (!info.matchesOSVer(osver)) {
								it1.remove();
							}
						}
					}
				}
				// Choose a matching dataModel Platform,
				// if none do match that could get the first one
				if (matches.size() > 1) {
					Iterator<OiixPlatformInfo> it1 = matches.iterator();
					while (it1.hasNext()) {
						OiixPlatformInfo info = it1.next();
						if (info.hasDataModel()) {
							if (!info.matchesDataModel(osdatamodel)) {
								it1.remove();
							}
						}
					}
				}
				// If every candidate was filtered out, retInfo stays null and UNKNOWN is reported.
				if (!matches.isEmpty())
					retInfo = matches.get(0);
			}

			if(retInfo!=null)
			{
				// Only detected platforms get this correction; a forced platform is returned
				// uncloned and without environment values.
				if (retInfo.getPlatID() == SOLARIS) {
					osver = getCorrectedVersion(osname);
				}

				//optimization: return cloned platform info instance rather than
				// kept reference
				retInfo = (OiixPlatformInfo)retInfo.clone();
				
				// and set environment values
				retInfo.setOSArch(osarch);
				// The clone carries the detected environment values, so the shared
				// supported-platform entry keeps its configured ones.
				retInfo.setOSVer(osver);
				retInfo.setOSName(osname);
			}
		}

		return retInfo;
	}

	private static String getCorrectedVersion(String osname)
	{
		String osver = s_osver;
		OiixPlatformInfo pi = getPlatformInfo(SOLARIS);
		if (pi != null && osname.equals(pi.getOSName()))
		{
			// A missing property keeps the version read from the JVM.
			osver = System.getProperty("oracle.installer.unixVersion", osver);
			if (osver != null)
			{
				int i = osver.indexOf('.');
				if (i < 0)
				{
					i = osver.length();
				}
				String osMajorVer = osver.substring(0, i);
				String osMinVer = osver.substring(i);
				try
				{
					int iMajorVersion = Integer.valueOf(osMajorVer);
					// major versions above 3 are reduced by 3
					int iCorrectedMajorVersion = (iMajorVersion > 3) ? (iMajorVersion - 3)
							: iMajorVersion;
					// For example, "5.10" becomes "2.10" and "3.1" stays "3.1"; without a dot,
					// e.g. "11", the minor part is empty and the result is "8".
					osver = "" + iCorrectedMajorVersion + osMinVer;
				}
				catch (NumberFormatException e)
				{
					// On a non-numeric major version the unmodified value is returned.
					System.err.println("Cannot correct " + osver);
				}
			}
		}
		return osver;
	}

	// ========================================================================
	// static constants
	// ========================================================================

	/** Indicates not a specific platform, but all unix platforms */
	public static final int UNIX = -1;

	/**
	 * Value representing ALL desktop platforms, no matter if 32 or 64 bit. */
	public static final int DESKTOP = -2;

	/**
	 * Value representing all general MS platforms.
	 */
	public static final int MS_PLATS = -3;

	/**
	 * Value representing all platforms.
	 */
	public static final int ALL_PLATFORMS = -10;

	/**
	 * returns true if the platform 'plat' is contained within
	 * the vector 'platOrGroupIDs' of platforms and platform
	 * groups
	 * @param platOrGroupIDs IDs of platforms (positive) and platform groups (negative)
	 * @param platID the platform to look for
	 * @return true if the platform is contained
	 */
	public static boolean platInVector(Vector<Integer> platOrGroupIDs, int platID)
	{
		if (platOrGroupIDs != null)
		{
			for(int platOrGroupID : platOrGroupIDs)
			{
				// A direct match is checked before group expansion. Negative entries are expanded
				// through their group contents, which recurse through nested groups; a cycle
				// between groups would not terminate.
				if (platOrGroupID == platID) return true;
				if (platOrGroupID < 0)
				{
					OiixPlatformGroupInfo pgi = getPlatGroupInfo(platOrGroupID);
					if (pgi != null)
					{
						if (pgi.containsPlat(platID)) return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Translates platIDs vector to an array of strings of common names.
	 * @param plats Vector of platIDs.
	 * @return corresponding array of common names for platform ids. Returns null if
	 * vector is null.
	 */
	public static String[] platIDsToCommonNameArray ( Vector<Integer> plats)
	{
		if (plats == null) return null;
		int numPlats = plats.size();
		String sArr[] = new String[plats.size()];
		for (int i = 0; i < numPlats; i++)
		{
			int platId = plats.elementAt(i);
			// Unknown IDs give null entries rather than being skipped.
			sArr [i] = OiixPlatform.getPlatformCommonName(platId);
		}

		return sArr;
	}

	/**
	 * Translates array of common names to a Vector of platforms.
	 * @param commonNames strings for plat common names.
	 * @return corresponding vector - null if commonNames is null.
	 */
	public static Vector <Integer> platCommonNamesToIDVect ( String commonNames[])
	{
		if (commonNames == null) return null;
		int numPlats = commonNames.length;
		Vector <Integer> platIds = new Vector<Integer>();

		for (int i = 0; i < numPlats; i++)
		{
			int platId = getPlatformIDFromCommonName(commonNames[i]);
			// Unknown names are added as UNKNOWN (0), so the result keeps the same length as the
			// input.
			platIds.addElement(platId);
		}

		return platIds;
	}


}
