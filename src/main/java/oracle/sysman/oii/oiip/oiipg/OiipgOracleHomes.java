package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.osd.unix.OiipuReadOratab;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;

/**
 * The homes as the operating system records them besides the inventory. On Windows each home
 * has a registry key KEY_&lt;name&gt; below SOFTWARE\ORACLE holding its location, name and
 * program group; older installers also counted homes as HOME0, HOME1, ... Unix records homes
 * only in oratab, so the registry operations have nothing to do there.
 */
public class OiipgOracleHomes
{
   public static final String HKLM            = "HKEY_LOCAL_MACHINE";
   public static final String ORACLE_KEY      = "SOFTWARE\\ORACLE";
   private static final String KEY_PREFIX     = "KEY_";
   private static final String HOME_PREFIX    = "HOME";
   private static final String HOME_COUNTER   = "HOME_COUNTER";
   private static final String LAST_HOME      = "LAST_HOME";

   private OiipgOracleHomes()
   {
   }

   private static boolean hasRegistry()
   {
      // Only Windows keeps a registry of homes.
      return OiixInstallUtil.isWindows();
   }

   private static OiilNativeException noRegistry()
   {
      return new OiilNativeException("This platform keeps no registry of homes.");
   }

   /**
    * @return the registry key of the home, below HKEY_LOCAL_MACHINE
    */
   public static String getHomeKey(String sHomeName) throws OiilNativeException
   {
      if (!hasRegistry())
      {
         throw noRegistry();
      }
      // For example, the home name "db1" gives SOFTWARE\ORACLE\KEY_db1.
      return ORACLE_KEY + "\\" + KEY_PREFIX + sHomeName;
   }

   /**
    * @return the program group recorded for the home, or the name of the home when none is
    */
   public static String getHomeGroupName(String sHomeName) throws OiilNativeException
   {
      String sKey = getHomeKey(sHomeName);
      String sGroup = null;
      // The key is checked first so that a home without a key falls back to its name instead of
      // failing.
      if (OiipwWin32NativeCalls.RegKeyExists(HKLM, sKey))
      {
         sGroup = OiipwWin32NativeCalls.RegGetValue(HKLM, sKey, "ORACLE_GROUP_NAME");
      }
      // An empty group value counts as none.
      return (sGroup == null || sGroup.length() == 0) ? sHomeName : sGroup;
   }

   /**
    * @return the names of the homes the registry records, none on a platform without registry
    */
   public static String[] getAllOracleHomeNames() throws OiilNativeException
   {
      // Unlike getHomeKey, this returns an empty list on Unix instead of throwing.
      return hasRegistry() ? OiipwWin32NativeCalls.GetAllOracleHomeNames() : new String[0];
   }

   /**
    * @return the homes the operating system records: the registry on Windows, oratab on Unix
    */
   public static Vector getOsdOracleHomeInfo() throws OiilNativeException
   {
      Vector oHomes = new Vector();
      if (hasRegistry())
      {
         String[] asLocs = OiipwWin32NativeCalls.GetAllOracleHomes();
         String[] asNames = OiipwWin32NativeCalls.GetAllOracleHomeNames();
         // Names are paired with locations by index. A location without a matching name gets a
         // null name.
         for (int i = 0; asLocs != null && i < asLocs.length; i++)
         {
            String sName = (asNames != null && i < asNames.length) ? asNames[i] : null;
            oHomes.addElement(new OiiiOracleHomeInfo(-1, asLocs[i], sName, OiiiOracleHomeInfo.S_ORACLE_HOME));
         }
         return oHomes;
      }
      try
      {
         // oratab holds only locations, so these homes carry no name.
         Vector oLocs = new OiipuReadOratab().getAllOracleHomes();
         for (int i = 0; i < oLocs.size(); i++)
         {
            oHomes.addElement(new OiiiOracleHomeInfo(-1, (String) oLocs.elementAt(i), OiiiOracleHomeInfo.S_ORACLE_HOME));
         }
      }
      catch (IOException e)
      {
         // An oratab read failure is wrapped so that callers deal with a single exception type.
         throw new OiilNativeException(e.getMessage());
      }
      return oHomes;
   }

   /**
    * @return true on Windows when the installer writes a KEY_&lt;name&gt; key rather than the old
    *         numbered HOMEn keys
    */
   public static boolean is10gRegistrySetupRequired(String sHomeName)
   {
      return hasRegistry() && !DefaultOraparamIni.createOldStyleRegEntries();
   }

   /**
    * Writes the key of the home with its location and name; where that fails (or the platform
    * keeps no registry) the failure is logged.
    */
   public static void createOracleHomeEntry(String sHomePath, String sHomeName)
   {
      try
      {
         // On a platform without registry, getHomeKey throws and the failure is only logged, so
         // this method never throws.
         String sKey = getHomeKey(sHomeName);
         OiipwWin32NativeCalls.RegCreateKey(HKLM, sKey);
         OiipwWin32NativeCalls.RegSetValue(HKLM, sKey, "ORACLE_HOME", sHomePath);
         OiipwWin32NativeCalls.RegSetValue(HKLM, sKey, "ORACLE_HOME_NAME", sHomeName);
      }
      catch (OiilNativeException e)
      {
         OiiolTextLogger.appendText("The registry entry of the home " + sHomeName + " was not made: "
               + e.getExceptionString());
      }
   }

   /**
    * Writes the values of the home's key.
    * @throws OiipgRegistryException when the registry cannot be written
    */
   public static void setup10gStyleRegEntries(String sHomeKey, String[] asNames, String[] asValues)
      throws OiipgRegistryException
   {
      writeRegEntries(sHomeKey, asNames, asValues, "");
   }

   /**
    * Writes the values of the home's key on the given nodes, or on this one when none is given; a
    * failure is logged.
    */
   public static void setup10gStyleRegEntriesOnNodes(String sHomeKey, String[] asNames, String[] asValues,
         String[] asNodes)
   {
      String sNodes = (asNodes == null) ? "" : OiixFunctionOps.implodeList(asNodes, ",");
      try
      {
         writeRegEntries(sHomeKey, asNames, asValues, sNodes);
      }
      catch (OiipgRegistryException e)
      {
         OiiolTextLogger.appendText("The registry entries of " + sHomeKey + " were not written on " + sNodes
               + ": " + e.getErrorMessage());
      }
   }

   private static void writeRegEntries(String sHomeKey, String[] asNames, String[] asValues, String sNodes)
      throws OiipgRegistryException
   {
      if (!hasRegistry())
      {
         throw new OiipgRegistryException(noRegistry().getMessage());
      }
      try
      {
         // The key is created before its values are written.
         OiipwWin32NativeCalls.RegCreateKey(HKLM, sHomeKey, sNodes);
         // Values are paired with names by index, so asValues needs at least as many entries as
         // asNames.
         for (int i = 0; i < asNames.length; i++)
         {
            OiipwWin32NativeCalls.RegSetValue(HKLM, sHomeKey, asNames[i], asValues[i], sNodes);
         }
      }
      catch (OiilNativeException e)
      {
         throw new OiipgRegistryException(e.getExceptionString(), e);
      }
   }

   /**
    * Gives the session the registry variables of its home, ORACLE_HOME_KEY and
    * ORACLE_HOME_FOLDER, and with old-style entries also records the home as the last one.
    * @throws IOException when the registry cannot be written or the variables cannot be set
    */
   public static void setupRegEntriesAndContext(OiicSessionContext oContext, boolean bOldStyleRegEntries)
      throws IOException
   {
      if (!hasRegistry())
      {
         OiiolTextLogger.appendText("No registry entries are made for homes on this platform.");
         return;
      }
      String sHomeName = (String) oContext.getVarValue("ORACLE_HOME_NAME");
      String sHomeLoc = (String) oContext.getVarValue("ORACLE_HOME");
      try
      {
         String sKey = getHomeKey(sHomeName);
         // createOracleHomeEntry logs instead of throwing, so a failed write still lets the
         // session variables be set.
         createOracleHomeEntry(sHomeLoc, sHomeName);
         oContext.setVarValue("ORACLE_HOME_KEY", sKey);
         // The group is read after the key is written and falls back to the home name.
         oContext.setVarValue("ORACLE_HOME_FOLDER", getHomeGroupName(sHomeName));
         if (bOldStyleRegEntries)
         {
            OiipwWin32NativeCalls.RegSetValue(HKLM, ORACLE_KEY, LAST_HOME, sHomeName);
         }
      }
      catch (OiilNativeException e)
      {
         // Every failure reaches the caller as an IOException with the message only.
         throw new IOException(e.getExceptionString());
      }
      catch (OiisVarSettingException e)
      {
         throw new IOException(e.getMessage());
      }
      catch (OiifbCancelException e)
      {
         throw new IOException(e.getMessage());
      }
   }

   /**
    * Checks that the registry does not give the home's name to another location.
    * @throws IOException when it does
    */
   public static void validateHomeWithRegEntries(OiiiOracleHomeInfo oHome) throws IOException
   {
      if (!hasRegistry())
      {
         return;
      }
      try
      {
         String sKey = getHomeKey(oHome.getName());
         if (OiipwWin32NativeCalls.RegKeyExists(HKLM, sKey))
         {
            String sLoc = OiipwWin32NativeCalls.RegGetValue(HKLM, sKey, "ORACLE_HOME");
            // A key without an ORACLE_HOME value passes. The locations are compared with
            // equalPathStrs, ignoring case on Windows.
            if (sLoc != null && !OiipgFileSystem.equalPathStrs(sLoc, oHome.getLocation()))
            {
               throw new IOException("The home name " + oHome.getName() + " is registered for " + sLoc + ".");
            }
         }
      }
      catch (OiilNativeException e)
      {
         throw new IOException(e.getExceptionString());
      }
   }

   /**
    * Removes the key of a home that left the inventory.
    */
   public static void removeHome(String sHomePath, String sHomeName) throws OiilNativeException
   {
      // A null name does nothing.
      if (!hasRegistry() || sHomeName == null)
      {
         return;
      }
      String sKey = getHomeKey(sHomeName);
      if (OiipwWin32NativeCalls.RegKeyExists(HKLM, sKey))
      {
         OiipwWin32NativeCalls.RegDeleteKey(HKLM, sKey);
      }
   }

   /**
    * Moves the key of a renamed home to its new name.
    */
   public static void updateHomeName(String sOldName, String sHomePath, String sNewName) throws OiilNativeException
   {
      if (!hasRegistry())
      {
         return;
      }
      String sOldKey = getHomeKey(sOldName);
      String sNewKey = getHomeKey(sNewName);
      // The new key is completed before the old one is removed. A failure part way therefore
      // leaves the old key in place.
      OiipwWin32NativeCalls.RegCreateKey(HKLM, sNewKey);
      // A rename that changes only case gives the same key. Copying it onto itself is skipped, and
      // so is removing it at the end, which would otherwise delete the key just written.
      if (!sNewKey.equalsIgnoreCase(sOldKey) && OiipwWin32NativeCalls.RegKeyExists(HKLM, sOldKey))
      {
         OiipwWin32NativeCalls.RegCopyKey(HKLM, sOldKey, HKLM, sNewKey);
      }
      // Location and name are written after the copy so they override the copied values.
      OiipwWin32NativeCalls.RegSetValue(HKLM, sNewKey, "ORACLE_HOME", sHomePath);
      OiipwWin32NativeCalls.RegSetValue(HKLM, sNewKey, "ORACLE_HOME_NAME", sNewName);
      if (!sNewKey.equalsIgnoreCase(sOldKey))
      {
         removeHome(sHomePath, sOldName);
      }
   }

   /**
    * Records the new location of a moved home.
    */
   public static void updateHomePath(String sHomeName, String sHomePath) throws OiilNativeException
   {
      if (!hasRegistry())
      {
         return;
      }
      OiipwWin32NativeCalls.RegSetValue(HKLM, getHomeKey(sHomeName), "ORACLE_HOME", sHomePath);
   }

   /**
    * Sets the counter of numbered homes to the number of homes the registry records under the
    * given key's parent.
    */
   public static void setHomeCounters(String sHomeKey)
   {
      if (!hasRegistry() || sHomeKey == null)
      {
         return;
      }
      try
      {
         String[] asKeys = OiipwWin32NativeCalls.GetAllOracleHomeKeys();
         int iCount = (asKeys == null) ? 0 : asKeys.length;
         // The counter is the number of keys GetAllOracleHomeKeys returns. A failure is logged,
         // never thrown.
         OiipwWin32NativeCalls.RegSetValue(HKLM, ORACLE_KEY, HOME_COUNTER, String.valueOf(iCount));
      }
      catch (OiilNativeException e)
      {
         OiiolTextLogger.appendException(e);
      }
   }

   /**
    * Writes the numbered HOMEn keys again from the KEY_&lt;name&gt; keys, so that both agree.
    */
   public static void syncAllHomes() throws OiilNativeException
   {
      if (!hasRegistry())
      {
         return;
      }
      String[] asLocs = OiipwWin32NativeCalls.GetAllOracleHomes();
      String[] asNames = OiipwWin32NativeCalls.GetAllOracleHomeNames();
      for (int i = 0; asLocs != null && i < asLocs.length; i++)
      {
         // Keys are numbered from 0 in the order of GetAllOracleHomes. Three homes give HOME0 to
         // HOME2 and a counter of 3.
         String sKey = ORACLE_KEY + "\\" + HOME_PREFIX + i;
         OiipwWin32NativeCalls.RegCreateKey(HKLM, sKey);
         OiipwWin32NativeCalls.RegSetValue(HKLM, sKey, "ORACLE_HOME", asLocs[i]);
         // A home without a matching name gets a key with its location only.
         if (asNames != null && i < asNames.length)
         {
            OiipwWin32NativeCalls.RegSetValue(HKLM, sKey, "ORACLE_HOME_NAME", asNames[i]);
         }
      }
      OiipwWin32NativeCalls.RegSetValue(HKLM, ORACLE_KEY, HOME_COUNTER,
            String.valueOf(asLocs == null ? 0 : asLocs.length));
   }
}
