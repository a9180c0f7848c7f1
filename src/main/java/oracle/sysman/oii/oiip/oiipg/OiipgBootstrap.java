/*
 * Bootstraps the installer on Windows and Unix hosts. It picks the per-platform native library and
 * installer executable paths, records the central inventory location, creates scratch directories
 * and validates a proposed inventory directory. On Windows the location is kept in the inst_loc
 * registry value under HKEY_LOCAL_MACHINE\SOFTWARE\ORACLE. On Unix it is kept in a pointer
 * properties file with inventory_loc and inst_group keys. When the Unix user cannot write that
 * file or the inventory, writeInvLoc has writeRootScript generate a shell script for root to run.
 * The static s_UnixGroup and S_UNIX_ROOT_SCRIPT_NAME are shared across calls, so helpers that name
 * the script see a path only after writeRootScript has run.
 */
package oracle.sysman.oii.oiip.oiipg;

import com.oracle.cie.common.util.StringUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInventoryException;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oii.oiix.OiixUtilityOps;

/**
 * This class represents the Installer bootstrap that applies to all platforms
 * including the default one. Platform groups are -3 (Windows) and -1 (Unix).
 */
public class OiipgBootstrap
{
   /**
    * Read once at class load with Boolean.getBoolean, so debug output is on only when
    * oracle.installer.debug equals "true" (case-insensitive), and later changes to the property
    * have no effect.
    */
   private static boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
   private static final int s_debugCategory = 131072;

   /* Native Location Defines */
   public static final String WIN32_NATIVE_LOC   = "bin\\win32";
   /**
    * Relative native-library directories chosen by getNativeLibraryLoc from the current platform
    * id. The Windows entries use backslash separators and the Unix entries use forward slashes.
    */
   public static final String WIN64_NATIVE_LOC   = "bin\\win64";
   public static final String SOLARIS_NATIVE_LOC = "bin/solaris";

   public static final String SOLARIS_SPARC64_NATIVE_LOC = "bin/solaris_sparc64";
   public static final String SOLARIS_INTEL_NATIVE_LOC = "bin/intelsolaris32";
   public static final String SOLARIS_INTEL64_NATIVE_LOC = "bin/intelsolaris";
   public static final String AIX_NATIVE_LOC     = "bin/aix";
   public static final String AIX_PPC64_NATIVE_LOC = "bin/aix_ppc64";
   public static final String DIGITAL_UNIX_NATIVE_LOC = "bin/decunix";
   public static final String LINUX_NATIVE_LOC   = "bin/linux";
   public static final String LINUX_AMD64_NATIVE_LOC = "bin/linux64";
   public static final String LINUX_S390_NATIVE_LOC = "bin/linuxS390_31";
   public static final String LINUX_S390_64_NATIVE_LOC = "bin/linuxS390";
   public static final String HP_UX_NATIVE_LOC   = "bin/hpunix";
   public static final String HP_IA32_NATIVE_LOC = "bin/hpia32";
   public static final String HP_IA64_NATIVE_LOC = "bin/hpia64";
   public static final String MAC_NATIVE_LOC   =   "bin/mac_osx";
   public static final String MAC_OS_IN_NATIVE_LOC   =   "bin/osx";
   public static final String MAC_OS_IN64_NATIVE_LOC   =   "bin/osx64";

   /* Native Library Name Defines */
   public static final String WIN32_NATIVE_NM    = "oraInstaller.dll";
   /**
    * Has no extension: getNativeLibraryFileName appends .so, .sl or .jnilib from
    * getNativeLibraryExt. The Windows name already ends in .dll.
    */
   public static final String UNIX_NATIVE_NM     = "liboraInstaller";
   /**
    * Returned by getSharedLibraryName as a bare name, with no lib prefix and no extension.
    */
   public static final String SHARED_NM          = "oraInstaller";

   /* Registry access defines */
   public static final String HKEY_LOCAL_MACHINE = "HKEY_LOCAL_MACHINE";
   /**
    * Registry subkey under HKEY_LOCAL_MACHINE whose inst_loc value is read by updateInventoryLoc
    * and isCleanMachine and written by setInstallerKey.
    */
   public static final String ORACLE_KEY         = "SOFTWARE\\ORACLE";
   /**
    * Appended to the Unix default inventory base (e.g. /u01/app plus oraInventory).
    * DEFAULT_INVENTORY_WIN32 is the Windows counterpart under ORACLE_BASE or Program Files\Oracle.
    */
   public static final String DEFAULT_INVENTORY  = "oraInventory";
   public static final String DEFAULT_INVENTORY_WIN32  = "Inventory";
   public static final String JAR_FILENAME       = "OraInstaller.jar";

   public static final String WIN32_MSVCR71 = "msvcr71.dll";
   public static final String WIN64_MSVCRT = "msvcrt.dll";

   /* Installer executables and root script */
   private static final String OUI_EXEC_UNIX     = "runInstaller";
   private static final String OUI_EXEC_WINDOWS  = "setup.exe";
   /**
    * Null until writeRootScript calls initRootScriptName. showGroupAlert and
    * getInstRootSHNeededMsg format this value into their messages, so calling them earlier gives a
    * null script name.
    */
   public static String S_UNIX_ROOT_SCRIPT_NAME = null;

   /* For Solaris */
   public static final String EXECFILE_SOL       = "runInstaller";

   /* Native Library Defines */
   public static final String Z_OS_NATIVE_LOC    = "bin/os390";
   /**
    * Also filled in by modifyUnixInstallFile and writeRootScript when it is empty: first the
    * active group, then the user's group, and the result is trimmed. changeGroup and the generated
    * root script read it.
    */
   public static String s_UnixGroup = null; // set in writeInvLoc and setUnixGroup

   /* Here are the static variables used by the bootstrap code */
   public static final int   s_curPlatformId     =
                                OiixPlatform.getCurrentPlatform();
   /**
    * Both values are computed once when the class loads. Every platform switch below branches on
    * them, and a group that is neither UNIX nor MS_PLATS matches no case, so most methods then do
    * nothing.
    */
   public static final int   s_curPlatformGroup  =
                                OiixPlatform.getPlatGroup(s_curPlatformId);
   /**
    * Subdirectory name used by getOUIExecLoc for its fallback layout bin/platform/<platform
    * dir>/<executable>.
    */
   public static final String PLATFORM = "platform";


   /**
    * Don't assume that you cannot find any exec. Some times the exec may be
    * in bin/platform/dir mode.
    *
    * @param sOUILoc
    * - String, The location of OUI
    * @return String, The location of the OUI exec of the current platform
    */
   public static String getOUIExecLoc(String sOUILoc)
   {
      // getOUIExecLoc tries the flat layout first, e.g. /stage plus bin gives
      // /stage/bin/runInstaller on Unix or \stage\bin\setup.exe on Windows.
      String sOUIExecLoc = null;
      String sExecLoc = OiixPathOps.concatPath(sOUILoc, "bin");

      if(s_curPlatformGroup == OiixPlatform.UNIX)
      {
         sOUIExecLoc = OiixPathOps.concatPath(sExecLoc, OiipgBootstrap.OUI_EXEC_UNIX);
      }
      else if(s_curPlatformGroup == OiixPlatform.MS_PLATS)
      {
         sOUIExecLoc = OiixPathOps
               .concatPath(sExecLoc, OiipgBootstrap.OUI_EXEC_WINDOWS);
      }

      // If the flat candidate is missing, the result becomes bin/platform/<current platform
      // directory>/<executable> under the OUI location. This second path is returned without
      // checking that it exists.
      File f = new File(sOUIExecLoc);
      if(!f.exists())
      {
         sExecLoc = OiixPathOps.concatPath(sExecLoc, OiipgBootstrap.PLATFORM);
         sExecLoc = OiixPathOps.concatPath(sExecLoc, OiixPlatform
               .getCurrentPlatformDirectoryName());
         if(s_curPlatformGroup == OiixPlatform.UNIX)
         {
            sOUIExecLoc = OiixPathOps.concatPath(sExecLoc,
                  OiipgBootstrap.OUI_EXEC_UNIX);
         }
         else if(s_curPlatformGroup == OiixPlatform.MS_PLATS)
         {
            sOUIExecLoc = OiixPathOps.concatPath(sExecLoc,
                  OiipgBootstrap.OUI_EXEC_WINDOWS);
         }

      }
      // Converted to native separators only at the end, so callers get the platform's form
      // whichever branch built the path.
      sOUIExecLoc = OiixPathOps.getNativeForm(sOUIExecLoc);
      return sOUIExecLoc;
   }

   /* Starts:- Methods related to general bootstrapping */

   /* Method used to initialize root script */
   private void initRootScriptName(String sInventoryLoc)
   {
        // writeRootScript passes the inventory location here, so the root script lands inside the
        // inventory, e.g. /u01/app/oraInventory gives /u01/app/oraInventory/orainstRoot.sh. An
        // empty value falls back to oracle.installer.ORACLE_HOME, then to /tmp. The separator is a
        // hard-coded '/'.
        if(StringUtil.isNullOrEmpty(sInventoryLoc))
        {
            sInventoryLoc = System.getProperty("oracle.installer.ORACLE_HOME","/tmp");
        }
        S_UNIX_ROOT_SCRIPT_NAME = sInventoryLoc + "/orainstRoot.sh";
   }

   /**
    * Method used to check if the bootstrap needs to check the Inventory
    * location during a Install/Clone/Uninstall session.
    * @return boolean indicates whether the locations need to bechecked
    */
   public boolean ignoreLocChecks()
   {
      // True only on Unix. validateInvLocForSetup then skips its install.inventory write probe and
      // ignores SecurityException. On Windows both checks run.
      boolean bRet = false;
      if (s_curPlatformGroup == OiixPlatform.UNIX)
      {
         bRet = true;
      }
      return bRet;
   }

   /**
    * Load the Native Library.
    */
   public static void loadNativeLib()
   {
      // Only the MS_PLATS and UNIX groups load a library. Any other group returns without loading
      // anything.
      switch (s_curPlatformGroup)
      {
         case OiixPlatform.MS_PLATS:
            OiipwWin32NativeCalls.loadNativeLib();
            break;
         case OiixPlatform.UNIX:
            OiipuUnixOps.loadNativeLib();
            break;
      }
   }

   /**
    * Is Invocation of native library needed
    *
    * @return true if the native library is needed
    */
   public static boolean isNatLibExecNeeded()
   {
      // True for exactly the three HP-UX ids and MACOSX, the same ids for which
      // getNativeLibraryExt returns .sl or .jnilib instead of .so.
      boolean retVal;

      // HP-UX and Mac platforms
      switch(s_curPlatformId)
      {
         case OiixPlatform.HP_UX :
         case OiixPlatform.HP_IA64 :
         case OiixPlatform.HP_IA32 :
         case OiixPlatform.MACOSX :
            retVal = true;
            break;
         default:
            retVal = false;
      }

      return retVal;
   }

   /**
    * Set the Inventory location information.
    * @param String invLoc
    * @throws IOException
    */
   public void setInventoryLoc(String invLoc) throws IOException
   {
      // Windows stores the location in the registry. Unix rewrites the whole pointer file with the
      // current s_UnixGroup as inst_group. Other groups are ignored.
      switch(s_curPlatformGroup)
      {
         case OiixPlatform.MS_PLATS:
            setInstallerKey(invLoc);
            break;
         case OiixPlatform.UNIX:
            modifyUnixInstallFile(invLoc);
            break;
      }
   }

   /**
    * Update the Inventory Location information.
    * @param String invLoc
    * @throws IOException
    */
   public void updateInventoryLoc(OiicSessionInterfaceManager osim , String invLoc,
         String sUnixGroup) throws IOException
   {
      String dest;

      switch(s_curPlatformGroup)
      {
         case OiixPlatform.MS_PLATS:
            try
            {
               // The registry is rewritten only when the stored value differs from invLoc,
               // ignoring case, or when reading it raises OiilNativeException, e.g. a missing
               // value.
               dest = OiipwWin32NativeCalls.RegGetValue(OiipgBootstrap.HKEY_LOCAL_MACHINE,
                  OiipgBootstrap.ORACLE_KEY, "inst_loc");
               if(!dest.equalsIgnoreCase(invLoc))
                  setInstallerKey(invLoc);
            }
            catch(OiilNativeException ne)
            {
               setInstallerKey(invLoc);
            }
            break;
         case OiixPlatform.UNIX:
            // checkInvFile is true only when the pointer file already names invLoc with a
            // compatible group. Otherwise writeInvLoc runs with no node list and may fall back to
            // the root-script path.
            boolean fileExists = checkInvFile(invLoc, sUnixGroup);
            if(!fileExists)
            {
                writeInvLoc(osim, invLoc, sUnixGroup, null);
            }
            break;
      }
   }

   /**
    * Checks whether no inventory location has been recorded on this machine.
    * @return true if no inventory location is set
    */
   public boolean isCleanMachine()
   {
      // Any failure to read the stored location counts as a clean machine. A machine is not clean
      // only when a location value is actually read.
      boolean bRet = false;
      switch(s_curPlatformGroup)
      {
         case OiixPlatform.MS_PLATS:
         {
            String dest = null;
            try
            {
               dest = OiipwWin32NativeCalls.RegGetValue(OiipgBootstrap.HKEY_LOCAL_MACHINE,
                  OiipgBootstrap.ORACLE_KEY, "inst_loc");
               // A null registry value, or any exception from the native call caught below, makes
               // bRet true.
               if((dest == null) || (dest.length() < 0))
               {
                  bRet = true;
               }
            }
            catch(Exception exMs)
            {
               bRet = true;
            }
         }
            break;
         case OiixPlatform.UNIX:
            FileInputStream fis = null;
            try
            {
               // On Unix the pointer file is parsed as Java properties. A missing or unreadable
               // file, or an empty inventory_loc, makes the machine count as clean.
               String sFile = OiipgPropertyLoader.getUnixPtrFileLoc();
               fis = new FileInputStream(sFile);

               Properties props = new Properties();
               props.load(fis);
               String sInvLoc = (String)props.get("inventory_loc");
               if(StringUtil.isNullOrEmpty(sInvLoc, true))
               {
                  bRet = true;
               }
               else
               {
                  bRet = false;
               }
            }
            catch(Exception e)
            {
               bRet = true;
            }
            finally
            {
               // The stream is closed in finally whatever the outcome. A close failure is ignored
               // because bRet is already decided.
               if(fis != null)
               {
                  try
                  {
                     fis.close();
                  }
                  catch(Exception exFis)
                  {
                  }
               }
            }
            break;
      }
      return bRet;
   }

   /**
    * Modify the Inventory Location information.
    * @param String destLoc
    * @throws IOException
    */
   public void setInstallerKey(String destLoc) throws IOException
   {
      // Registry errors are only printed to stderr and not thrown, so callers of setInventoryLoc
      // or updateInventoryLoc on Windows get no exception when the write fails.
      try
      {
         OiipwWin32NativeCalls.RegSetValue(OiipgBootstrap.HKEY_LOCAL_MACHINE,
            OiipgBootstrap.ORACLE_KEY, "inst_loc", destLoc);
      }
      catch(OiilNativeException e)
      {
         System.err.println("Error accessing the registry" + e);
      }
   }

   /**
    * Modify the Inventory Location information.
    * @param String destLoc
    * @throws IOException
    */
   public void modifyUnixInstallFile(String destLoc) throws IOException
   {
      // A null pointer path makes the two-argument form use OiipgPropertyLoader's default
      // pointer-file location.
      modifyUnixInstallFile(destLoc, null);
   }

   /**
    * Overwrites the pointer file with exactly two properties, inventory_loc and inst_group. An
    * empty destLoc is replaced by getDefaultLocationFileLoc and an empty unixPtrLoc by the default
    * pointer path.
    */
   public void modifyUnixInstallFile(String destLoc, String unixPtrLoc)
         throws IOException
   {
      if(StringUtil.isNullOrEmpty(unixPtrLoc))
      {
         unixPtrLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
      }
      Properties sol_properties = new Properties();

      if(StringUtil.isNullOrEmpty(destLoc))
      {
         destLoc = getDefaultLocationFileLoc();
      }

      // Group resolution order: an existing s_UnixGroup, then the active group, then the group of
      // user.name. The result is written back to the static, so later writeRootScript and
      // changeGroup calls use the same group.
      if(StringUtil.isNullOrEmpty(s_UnixGroup))
      {
         s_UnixGroup = getCurrentActiveUserGroupName();
      }

      if (StringUtil.isNullOrEmpty(s_UnixGroup))
      {
        s_UnixGroup = getCurrentUserGroupName();
      }

      // Null becomes an empty string, so the file then gets an empty inst_group entry rather than
      // no entry.
      s_UnixGroup = (s_UnixGroup != null) ? s_UnixGroup.trim() : "";

      sol_properties.put("inventory_loc", destLoc);
      sol_properties.put("inst_group", s_UnixGroup);

      // The parent directory is created first, e.g. /var/opt/oracle for
      // /var/opt/oracle/oraInst.loc, so writing to a fresh location does not fail.
      String sDir = OiixPathOps.getParentDir(unixPtrLoc);
      FileOutputStream dout = null;
      try
      {
         File f = new File(sDir);
         OiixFileOps.mkdirs(f);
         dout = new FileOutputStream(unixPtrLoc);
         if(s_debug)
            OiixDebug.debug("OiipgBootstrap",
               "Saving the Unix resource file properties to " + unixPtrLoc);
         // Properties.save writes the header comment and a timestamp comment before the key=value
         // lines. Key order follows the Hashtable, not the order of the put calls.
         sol_properties.save(dout, "Oracle Installer Location File Location");
         dout.close();
      }
      catch(IOException ie)
      {
         // The IOException is rethrown unchanged, so failures reach the caller of setInventoryLoc
         // or modifyUnixInstallFile.
         throw ie;
      }
   }

   /**
    * True only when inventory_loc equals destLoc exactly (case-sensitive) and the groups agree. If
    * both groups are non-empty after trimming they must match. If inst_group is absent, sUnixGroup
    * must be empty. Example: stored oinstall checked against " dba" gives false, checked against
    * "" gives true. Any exception, such as a missing file or missing inventory_loc, gives false.
    */
   private boolean checkInvFile(String destLoc, String sUnixGroup)
   {
      boolean bRet = false;
      try
      {
         String sFile = OiipgPropertyLoader.getUnixPtrFileLoc();
         FileInputStream fis = new FileInputStream(sFile);

         Properties props = new Properties();
         props.load(fis);
         String sStr = (String)props.get("inventory_loc");
         String sGroup = (String)props.get("inst_group");
         if(sStr.equals(destLoc))
         {
            bRet = true;
         }

         // Compare current group with group specified in the oraInst.loc
         sUnixGroup = sUnixGroup.trim();
         if(sGroup != null)
         {
            sGroup = sGroup.trim();
            if (!sGroup.equals(sUnixGroup) && sGroup.length() != 0 && sUnixGroup.length() != 0)
            {
               bRet = false;
            }
         }
         else  // oraInst.loc does not contain 'inst_group'
         {
            if(sUnixGroup.length() != 0)
            {
               bRet = false;
            }
         }
      }
      catch(Exception e)
      {
         bRet = false;
      }
      return bRet;
   }

   /**
    * Scans /u01 through /u09 in order. It returns <mount>/app/<name from ssgetUidNameux> for the
    * first mount that exists and passes OiipgFileSystem.checkWritablePath without throwing. For
    * example, with no /u01 and a usable /u02 it returns /u02/app/<name>. Returns null when nothing
    * qualifies or off Unix.
    */
   public String getDefaultBaseIfExist()
   {
      int curPlatId = OiixPlatform.getCurrentPlatform();
      int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);

      switch(curPlatGroup)
      {
         case OiixPlatform.UNIX:
         {
            for (int i = 1; i <= 9; i++)
            {
               String path = "/u0" + i;
               if (new File(path).exists())
               {
                  String testPath = path + File.separator + "app" + File.separator + OiixEnvironmentOps.ssgetUidNameux();
                  try
                  {
                     OiipgFileSystem.checkWritablePath(testPath);
                     return testPath;
                  }catch(Exception e){}
               }
            }
         }
            break;
      }

      return null;
   }

   /**
    * With ORACLE_BASE set, Windows gives <ORACLE_BASE>\Inventory and Unix gives the sibling
    * oraInventory, e.g. /u01/app/oracle becomes /u01/app/oraInventory.
    */
   public String getDefaultLocationFileLoc()
   {
      String sDir = OiipgEnvironment.getEnv("ORACLE_BASE");
      if(!StringUtil.isNullOrEmpty(sDir))
      {
         sDir = OiixPathOps.getStandardForm(sDir);

         switch(s_curPlatformGroup)
         {
            case OiixPlatform.MS_PLATS:
               sDir = OiixPathOps.concatPath(sDir, DEFAULT_INVENTORY_WIN32);
               break;
            case OiixPlatform.UNIX:
               sDir = OiixPathOps.concatPath(sDir, "..");
               sDir = OiixPathOps.getUnexpandedCanonicalPath(sDir);
               sDir = OiixPathOps.concatPath(sDir, DEFAULT_INVENTORY);
               break;
         }
         sDir = OiixPathOps.getNativeForm(sDir);
      }
      else
      {
         // Without ORACLE_BASE on Windows the default is <Program Files>\Oracle\Inventory, with a
         // backslash added when the returned directory lacks one. On a native failure the trace is
         // printed and sDir keeps the value getEnv returned.
         if(s_curPlatformGroup == OiixPlatform.MS_PLATS)
         {
            try
            {
               sDir = OiipwWin32NativeCalls.GetProgramFilesDir();
               if(!sDir.endsWith("\\"))
               {
                  sDir += "\\";
               }
               sDir += "Oracle\\" + OiipgBootstrap.DEFAULT_INVENTORY_WIN32;
            }
            catch(OiilNativeException e)
            {
               e.printStackTrace();
            }
         }

         if(s_curPlatformGroup == OiixPlatform.UNIX)
         {
            // Unix precedence: the oracle.installer.inventory_location property wins. Next comes
            // the location named in an existing platform default pointer file, then the parent of
            // a writable /u0N/app/<user> base plus oraInventory, and last user.home plus
            // oraInventory.
            String locationFileLoc = System.getProperty("oracle.installer.inventory_location");
            String defInvPtrLoc;

            if(locationFileLoc == null)
            {
               int curPlatId = OiixPlatform.getCurrentPlatform();

               switch(curPlatId)
               {
                  case OiixPlatform.LINUX:
                  case OiixPlatform.LINUX_AMD64:
                  case OiixPlatform.LINUX_PPC:
                     defInvPtrLoc = "/etc/oraInst.loc";
                     break;
                  case OiixPlatform.SEQUENT:
                  case OiixPlatform.AIX_PPC64:
                  case OiixPlatform.AIX:
                     defInvPtrLoc = "/etc/oraInst.loc";
                     break;
                  default:
                     defInvPtrLoc = "/var/opt/oracle/oraInst.loc";
                     break;
               }
               // A location read from an existing pointer file is used as is, with no oraInventory
               // appended. A read failure drops through to the directory-based defaults below.
               if(new File(defInvPtrLoc).exists())
               {
                  try
                  {
                     locationFileLoc = OiipgPropertyLoader.getLocationFileLoc(defInvPtrLoc);
                     OiiolTextLogger.appendText(OiixResourceBundle.getString(
                          "oracle.sysman.oii.oiir.OiirRuntimeRes",
                           "S_DEF_INV_LOC_DEV_INVPTRLOC", new String[]{defInvPtrLoc}));
                  }
                  catch(IOException e)
                  {
                     locationFileLoc = null;
                  }
               }
               if( locationFileLoc == null )
               {
                  locationFileLoc = getDefaultBaseIfExist();
                  if ( locationFileLoc != null )
                  {
                     // Example: /u01/app/oracle becomes /u01/app/oracle/.., which resolves to
                     // /u01/app. The lines below then make it /u01/app/oraInventory.
                     locationFileLoc = OiixPathOps.concatPath(locationFileLoc, "..");
                     locationFileLoc = OiixPathOps.getUnexpandedCanonicalPath(locationFileLoc);
                  }
                  else
                  {
                     locationFileLoc = System.getProperty("user.home");
                     OiiolTextLogger.appendText(OiixResourceBundle.getString(
                         "oracle.sysman.oii.oiir.OiirRuntimeRes", 
                         "S_DEF_INV_USER_HOME_DIR"));
                  }

                  locationFileLoc = OiixPathOps.getStandardForm(locationFileLoc);
                  locationFileLoc = OiixPathOps.directorify(locationFileLoc);
                  locationFileLoc += DEFAULT_INVENTORY;
               }
            }
            else
            {
               OiiolTextLogger.appendText(OiixResourceBundle.getString(
                  "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEF_INV_SESSION_VAR"));
            }

            // Logged in every Unix case, so the install log records which inventory default was
            // chosen and why.
            OiiolTextLogger.appendText(OiixResourceBundle.getString(
               "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEF_INV_LOCATION",
               new String[]
               {locationFileLoc}));
            sDir = locationFileLoc;
         }
      }
      return sDir;
   }

   /**
    * Fallback used after getCurrentActiveUserGroupName when resolving s_UnixGroup. Both read the
    * user from the user.name system property.
    */
   public String getCurrentUserGroupName()
   {
      String v_strUser = System.getProperty("user.name");
      return OiixEnvironmentOps.ssgetCurrentGroupOfUserux(v_strUser);
   }

   public String getCurrentActiveUserGroupName()
   {
      String v_strUser = System.getProperty("user.name");
      return OiixEnvironmentOps.ssgetCurrentActiveUserGroupux(v_strUser);
   }

   /**
    * The dialog is wanted only on Unix when neither cloning nor silent mode is active. pSession is
    * touched only in the Unix branch, so on Windows it is never dereferenced.
    */
   public boolean showInventoryLocationDialog(OiicPullSession pSession )
   {
      boolean bRet = false;
      switch(s_curPlatformGroup)
      {
         case OiixPlatform.MS_PLATS:
         default:
            break;
         case OiixPlatform.UNIX:
            if(!(pSession.isCloneMode() || OiicPullSession.isSilentMode()))
            {
               bRet = true;
            }
            break;
      }
      return bRet;
   }

   /**
    * This method is used to get the first writable drive on windows.
    */
   public String getFirstWritableDrive()
   {
      // Probes c:\oraInventory, d:\oraInventory and so on, through y, since the loop stops before
      // z. It returns the first one that exists, is a directory and is writable. It returns ""
      // when none qualifies or when not on Windows.
      String name = "";
      if(OiixPlatform.isPlatInGroup(OiixPlatform.MS_PLATS,
         s_curPlatformId))
      {
         char c[] = new char[]
         {'c'};
         while(c[0] < 'z')
         {
            name = new String(c);

            if(s_debug)
               OiixDebug.debug("OiipgBootstrap", "Drive name is " + name);

            name += ":" + File.separatorChar + DEFAULT_INVENTORY;
            File f = new File(name);
            try
            {
               if(f.exists() && f.isDirectory() && f.canWrite())
               {
                  break;
               }
               else
               {
                  // Resetting name on every miss makes an unsuccessful scan end with "" rather
                  // than the last drive tried.
                  name = "";
                  c[0]++;
               }
            }
            catch(SecurityException se)
            {
               name = "";
               se.printStackTrace();
               c[0]++;
               continue;
            }
         }
      }
      return name;
   }

   /* Starts:- platform specific methods */
   /**
    * This method is used to return the file separated native lib loc.
    * @return String The location of the native library.
    */
   public static String getNativeLibraryLoc()
   {
      // Maps the platform id to a directory constant, e.g. LINUX_AMD64 gives bin/linux64 and
      // WINDOWS_AMD64 gives bin\win64. Ids not listed, and groups other than MS_PLATS and UNIX,
      // give null.
      String retLoc = null;
      switch(s_curPlatformGroup)
      {
         case OiixPlatform.MS_PLATS:
            switch(s_curPlatformId)
            {
               case OiixPlatform.WINDOWS_98:
               case OiixPlatform.WINDOWS_95:
               case OiixPlatform.WINDOWS_NT:
                  retLoc = OiipgBootstrap.WIN32_NATIVE_LOC;
                  break;
               case OiixPlatform.WINDOWS_64:
               case OiixPlatform.WINDOWS_AMD64:
                  retLoc = OiipgBootstrap.WIN64_NATIVE_LOC;
                  break;
            }
            break;
         case OiixPlatform.UNIX:
            switch(s_curPlatformId)
            {
               case OiixPlatform.SOLARIS:
                  retLoc = OiipgBootstrap.SOLARIS_NATIVE_LOC;
                  break;
               case OiixPlatform.SOLARIS_SPARC64:
                  retLoc = OiipgBootstrap.SOLARIS_SPARC64_NATIVE_LOC;
                  break;
               case OiixPlatform.SOLARIS_INTEL:
                  retLoc = OiipgBootstrap.SOLARIS_INTEL_NATIVE_LOC;
                  break;
               case OiixPlatform.SOLARIS_INTEL64:
                  retLoc = OiipgBootstrap.SOLARIS_INTEL64_NATIVE_LOC;
                  break;

               case OiixPlatform.AIX:
                  retLoc = OiipgBootstrap.AIX_NATIVE_LOC;
                  break;
               case OiixPlatform.AIX_PPC64:
                  retLoc = OiipgBootstrap.AIX_PPC64_NATIVE_LOC;
                  break;
               case OiixPlatform.DIGITAL_UNIX:
                  retLoc = OiipgBootstrap.DIGITAL_UNIX_NATIVE_LOC;
                  break;
               case OiixPlatform.LINUX:
                  retLoc = OiipgBootstrap.LINUX_NATIVE_LOC;
                  break;
               case OiixPlatform.LINUX_AMD64:
                  retLoc = OiipgBootstrap.LINUX_AMD64_NATIVE_LOC;
                  break;
               case OiixPlatform.LINUX_S390:
                  retLoc = OiipgBootstrap.LINUX_S390_NATIVE_LOC;
                  break;
               case OiixPlatform.LINUX_S390_64:
                  retLoc = OiipgBootstrap.LINUX_S390_64_NATIVE_LOC;
                  break;
               case OiixPlatform.HP_IA64:
                  retLoc = OiipgBootstrap.HP_IA64_NATIVE_LOC;
                  break;
               case OiixPlatform.HP_IA32:
                  retLoc = OiipgBootstrap.HP_IA32_NATIVE_LOC;
                  break;
               case OiixPlatform.HP_UX:
                  retLoc = OiipgBootstrap.HP_UX_NATIVE_LOC;
                  break;
               case OiixPlatform.MACOSX:
                  retLoc = MAC_NATIVE_LOC;
                  break;
               case OiixPlatform.Z_OS:
                  retLoc = Z_OS_NATIVE_LOC;
                  break;
               case OiixPlatform.MAC_OS_IN:
                  retLoc = MAC_OS_IN_NATIVE_LOC;
                  break;
               case OiixPlatform.MAC_OS_IN64:
                  retLoc = MAC_OS_IN64_NATIVE_LOC;
                  break;
               default:
                  retLoc = null;
            }
      }
      return retLoc;
   }

   /**
    * This method is used to return the file native lib extension.
    * @return String The the extension of the native library.
    */
   public static String getNativeLibraryExt()
   {
      // Only the HP-UX ids (.sl) and MACOSX (.jnilib) differ. Every other id, including the other
      // Mac ids, gets .so.
      String retName;
      switch(s_curPlatformId)
      {
         // HP-UX platforms
         case OiixPlatform.HP_UX :
         case OiixPlatform.HP_IA64 :
         case OiixPlatform.HP_IA32:
            retName = ".sl";
            break;
         // Mac platform
         case OiixPlatform.MACOSX:
            retName = ".jnilib";
            break;
         default:
            retName = ".so";
            break;
      }
      return retName;
   }

   /**
    * This method is used to return the native lib file name.
    * @return String The the file name of the native library.
    */
   public static String getNativeLibraryFileName()
   {
      // Example: Linux gives liboraInstaller.so, HP_IA64 gives liboraInstaller.sl and Windows
      // gives oraInstaller.dll. A group other than MS_PLATS or UNIX gives null.
      String retName = null;
      switch(s_curPlatformGroup)
      {
         case OiixPlatform.MS_PLATS:
            retName = WIN32_NATIVE_NM;
            break;
         case OiixPlatform.UNIX:
            retName = UNIX_NATIVE_NM + getNativeLibraryExt();
            break;
         default:
            break;
      }
      return retName;
   }

   /**
    * This method is used to return the shared library name.
    * @return String The The shared library name.
    */
   public static String getSharedLibraryName()
   {
      return SHARED_NM;
   }

   /**
    * Unix only. It fixes the group and permissions of an existing inventory directory, then
    * records the location. It goes through the root script and osim when the pointer or inventory
    * is not writable, or when nodes are given. Otherwise it writes the pointer file directly. In
    * both cases it ends by writing the platform file into the inventory.
    */
   public void writeInvLoc(OiicSessionInterfaceManager osim, String locationFileLoc,
      String sUnixGroup, String[] nodeList)
               throws IOException
   {
      switch(s_curPlatformGroup)
      {
         case OiixPlatform.MS_PLATS:
         default:
            break;
         case OiixPlatform.UNIX:
         {
           // The group is resolved in the same order as in modifyUnixInstallFile, starting from
           // the argument. It must be stored in s_UnixGroup before changeGroup below, which reads
           // only the static.
           if( StringUtil.isNullOrEmpty( sUnixGroup, true ))
           {
               sUnixGroup = getCurrentActiveUserGroupName();
           }

           if (StringUtil.isNullOrEmpty(sUnixGroup))
           {
             sUnixGroup = getCurrentUserGroupName();
           }

           sUnixGroup = (sUnixGroup != null) ? sUnixGroup.trim() : "";
           s_UnixGroup = sUnixGroup;
           String scrLoc;

           String unixPtrLoc = OiipgPropertyLoader.getUnixPtrFileLoc();

           boolean chggrp  = false;
           if( OiixUtil.isFileExists(locationFileLoc))
           {
               OiiolTextLogger.appendText("Performing chgrp on " + locationFileLoc + " to " + s_UnixGroup);
               chggrp = changeGroup(locationFileLoc);
               if( !chggrp )
               {
                  OiiolTextLogger.appendText("Can't chgrp " + locationFileLoc + " to " + s_UnixGroup);
               }
               // Mode 0770 is applied whether or not chgrp succeeded.
               OiipgBootstrap.setUnixPermissions(locationFileLoc, 0770);

           }

           // hasWritePermissions checks the nearest existing ancestor for paths that do not exist
           // yet. A non-empty nodeList always forces the root-script path so the setup can be
           // repeated on those nodes.
           if(!hasWritePermissions(unixPtrLoc) || !hasWritePermissions(locationFileLoc) ||
                   ( nodeList != null && nodeList.length > 0 ))
           {
               try
               {
                   scrLoc = writeRootScript(unixPtrLoc, locationFileLoc);
               }
               catch(IOException ioe)
               {
                  String[] arr ={S_UNIX_ROOT_SCRIPT_NAME};
                  String errmsg = OiixResourceBundle.getString("S_UNIX_SCRIPT_ERR", arr);
                  OiiolTextLogger.writeMessageToConsole(errmsg);
                  throw new IOException(errmsg);
               }

               // Without a session manager there is no way to run the root operations, so the
               // error message carries the script location for the user.
               if ( osim == null )
               {
                    Object[] args ={scrLoc};
                    throw new IOException( OiixResourceBundle.getString("S_INV_SETUP_API_ERR", args ));
                }

                // A false result from performInvSetupRootOperations becomes an IOException with an
                // empty message.
                if( !osim.performInvSetupRootOperations(nodeList) )
                {
                        throw new IOException("");
                }
            }
            else
            {
               // Even when both paths are writable, a failed chgrp still produces a root script
               // and a warning naming the group and script, because changing the group needs root.
               if( !chggrp )
               {

                  try
                  {
                     writeRootScript(unixPtrLoc, locationFileLoc);
                     showGroupAlert(sUnixGroup);
                  }
                  catch(IOException ioe)
                  {
                     String[] arr ={S_UNIX_ROOT_SCRIPT_NAME};
                     String errmsg = OiixResourceBundle.getString("S_UNIX_SCRIPT_ERR", arr);
                     OiiolTextLogger.writeMessageToConsole(errmsg);
                     throw new IOException(errmsg);
                  }
               }

               // Updates oraInst.loc
               setInventoryLoc(locationFileLoc);
               // Applied after setInventoryLoc has rewritten the pointer file, so the new file
               // ends up readable by all users.
               setUnixPermissions(unixPtrLoc, 0644);
            }

            // Creates the platform file in the inventory location
            OiiiInstallAreaControl.writePlatformFile(locationFileLoc);

            break;
         }
      }
   }

   /**
    * Set the Unix Group name.
    */
   public static void setUnixGroup(String sUnixGroup)
   {
      // Stored as given, without trimming. Later resolution replaces it only when it is null or
      // empty.
      s_UnixGroup = sUnixGroup;
   }

   public boolean isUnixGroupNeeded()
   {
      // True on Unix unless the session is silent. It matches the non-silent condition used by
      // showInventoryLocationDialog.
      return ((s_curPlatformGroup == OiixPlatform.UNIX) && !OiicPullSession.isSilentMode() );
   }

   public boolean isRepaintRequired()
   {
      return (s_curPlatformGroup == OiixPlatform.UNIX);
   }
   /**
    * Write the Unix Root Script.
    */

   public String writeRootScript(String inventoryPtrLoc, String inventoryLoc)
         throws IOException
   {
       // Writes orainstRoot.sh into the inventory location and returns its path. The script checks
       // it runs as uid 0 and prepares the pointer directory. It then either copies the
       // inventory-local pointer copy into place or writes the pointer file itself, sets
       // permissions, and optionally changes the group. Afterwards the method writes that
       // inventory-local pointer copy and sets its mode to 0660.
       if( StringUtil.isNullOrEmpty(s_UnixGroup ))
       {
            s_UnixGroup = getCurrentActiveUserGroupName();
       }

       if (StringUtil.isNullOrEmpty(s_UnixGroup))
       {
           s_UnixGroup = getCurrentUserGroupName();
       }

       s_UnixGroup = (s_UnixGroup != null) ? s_UnixGroup.trim() : "";

       // Template lines. Entries 1 to 3 get quoted values appended later, and entries from index 4
       // on are written verbatim. Inside them the shell variables $INVPTR, $INVLOC and $GRP are
       // used in double quotes.
       String[]scriptLines ={ "#!/bin/sh",
       "INVPTR=", "INVLOC=", "GRP=",
       "PTRDIR=`dirname \"$INVPTR\"`;",
       OiixResourceBundle.getString("S_ROOTSH_INV_LOC_COM"),
       "if [ ! -d \"$PTRDIR\" ]; then",
       " $MKDIR -p \"$PTRDIR\";",
       "fi",
       "$ECHO \""+OiixResourceBundle.getString("S_ROOTSH_INV_LOC")+
       "($INVPTR)\";",
       "$ECHO    \"inventory_loc=$INVLOC\" > \"$INVPTR\"",
       "$ECHO    \"inst_group=$GRP\" >> \"$INVPTR\"",
       "chmod 644 \"$INVPTR\"",
       OiixResourceBundle.getString("S_ROOTSH_INV_DIR_COM"),
       "if [ ! -d \"$INVLOC\" ];then",
       " $ECHO \""+OiixResourceBundle.getString("S_ROOTSH_INV_DIR")+
       "($INVLOC)\";",
       " $MKDIR -p \"$INVLOC\";",
       "fi"
       };
       String[] scriptLines2;

       initRootScriptName(inventoryLoc);
       // The script's parent directory is created first, so a fresh inventory location does not
       // make the FileWriter fail.
       File f = new File(S_UNIX_ROOT_SCRIPT_NAME);
       f = new File(f.getParent());
       OiixFileOps.mkdirs(f);
       BufferedWriter scriptFile = new BufferedWriter(new FileWriter(
         S_UNIX_ROOT_SCRIPT_NAME));

       String line = (scriptLines[0]) + "\n";
       scriptFile.write(line, 0, line.length());

       // Tools are referenced through absolute /bin paths, so the script does not depend on root's
       // PATH.
       line = "AWK=/bin/awk\n";
       scriptFile.write(line, 0, line.length());
       line = "CHMOD=/bin/chmod\n";
       scriptFile.write(line, 0, line.length());
       line = "CHGRP=/bin/chgrp\n";
       scriptFile.write(line, 0, line.length());
       line = "CP=/bin/cp\n";
       scriptFile.write(line, 0, line.length());
       line = "ECHO=/bin/echo\n";
       scriptFile.write(line, 0, line.length());
       line = "MKDIR=/bin/mkdir\n";
       scriptFile.write(line, 0, line.length());


       // Extracts the numeric uid from id output such as "uid=0(root) gid=0(root)": splitting on
       // "(" gives uid=0, and splitting on "=" gives 0. A non-zero uid prints a message and exits
       // with status 1.
       line = "RUID=`/usr/bin/id|$AWK -F\\( '{print $1}'|$AWK -F\\= '{print $2}'`\n";
       scriptFile.write(line, 0, line.length());

       line = "if [ ${RUID} != \"0\" ];then\n";
       scriptFile.write(line, 0, line.length());

       line = "   $ECHO \""+OiixResourceBundle.getString("S_ROOTSH_ISROOT")+
         "\"\n";
       scriptFile.write(line, 0, line.length());
       line = "   exit 1\n";
       scriptFile.write(line, 0, line.length());
       line = "fi\n";
       scriptFile.write(line, 0, line.length());

       // Script part that sets the permission of, or creates, the directory of the inventory pointer file
       line = inventoryPtrLoc;
       // The pointer directory is the text before the last '/', e.g. /etc/oraInst.loc gives /etc.
       // This requires at least one '/'; otherwise substring throws. An existing directory gets
       // chmod 755, a missing one is created.
       int indexInvLoc = line.lastIndexOf("/");
       line = line.substring(0,indexInvLoc);
       String line1 = "if [ -d " + quoteForShell(line) + " ]; then\n";
       scriptFile.write(line1, 0, line1.length());
       line1 = "$CHMOD 755 " + quoteForShell(line) + ";\n";
       scriptFile.write(line1, 0, line1.length());
       line1 = "else\n";
       scriptFile.write(line1, 0, line1.length());
       line1 = "$MKDIR -p " + quoteForShell(line) + ";\n";
       scriptFile.write(line1, 0, line1.length());
       line1 = "fi\n";
       scriptFile.write(line1, 0, line1.length());

       int beginInd = inventoryPtrLoc.lastIndexOf("/");
       int lengthInvPtr = inventoryPtrLoc.length();
       // The path of the pointer copy inside the inventory, e.g. /u01/app/oraInventory plus
       // /oraInst.loc gives /u01/app/oraInventory/oraInst.loc.
       String invPtrFileLoc = inventoryLoc + inventoryPtrLoc.substring(beginInd, lengthInvPtr);

        String[]scriptLines3 ={
        "if [ -f "+quoteForShell(invPtrFileLoc)+" ]; then",
        "$CP "+quoteForShell(invPtrFileLoc)+" " + quoteForShell(inventoryPtrLoc) +";",
        "$CHMOD 644 " +quoteForShell(inventoryPtrLoc),
        "else",
        "fi",
        "$ECHO \""+OiixResourceBundle.getString("S_ROOTSH_CHMOD")+"\""+
        quoteForShell(inventoryLoc)+"\".\n"+
        OiixResourceBundle.getString("S_ROOTSH_CHMOD_ADDING")+
        OiixResourceBundle.getString("S_ROOTSH_CHMOD_REMOVING")+"\";",
        "$CHMOD -R g+rw,o-rwx "+quoteForShell(inventoryLoc)+";",
        "if [ $? != 0 ]; then",
        " $ECHO \""+OiixResourceBundle.getString("S_ROOTSH_CHMOD_ERR")+"\""+quoteForShell(inventoryLoc)+"\"\n"+
          OiixResourceBundle.getString("S_ROOTSH_CHMOD_ADDING")+","+
          OiixResourceBundle.getString("S_ROOTSH_CHMOD_REMOVING")+
          OiixResourceBundle.getString("S_ROOTSH_FAILED")+"\";",
        "fi"
        };

        scriptLines2 = new String []
       {
        "$ECHO \""+OiixResourceBundle.getString("S_ROOTSH_CHGRP")+"\""+
        quoteForShell(inventoryLoc) + "\"" + OiixResourceBundle.getString("S_ROOTSH_TO") +
        "\"" + quoteForShell(s_UnixGroup) + "\".\";",
        "$CHGRP -R "+quoteForShell(s_UnixGroup)+" "+quoteForShell(inventoryLoc)+";",
        "if [ $? != 0 ]; then",
        " $ECHO \""+OiixResourceBundle.getString("S_ROOTSH_CHGRP_ERR")+"\""+
        quoteForShell(inventoryLoc)+"\""+OiixResourceBundle.getString("S_ROOTSH_TO")+
        "\""+quoteForShell(s_UnixGroup) +"\""+
        OiixResourceBundle.getString("S_ROOTSH_FAILED")+"\";",
        "fi"
       };

       // scriptLines3 has 10 entries, so this writes the first 4, ending with "else". The
       // remaining 6, starting with "fi", are written after the template body. The INVPTR, INVLOC
       // and GRP lines and the template therefore run only when no inventory-local pointer copy
       // exists.
       for(int i=0; i < (scriptLines3.length-6); i++)
       {
          line = scriptLines3[i] +"\n";
          scriptFile.write(line,0,line.length());
       }

       // Values are single-quoted with quoteForShell, so spaces or shell characters in paths and
       // group names are not interpreted by the shell.
       line = scriptLines[1] + quoteForShell(inventoryPtrLoc) + "\n";
      scriptFile.write(line, 0, line.length());
      line = scriptLines[2] + quoteForShell(inventoryLoc) + "\n";
      scriptFile.write(line, 0, line.length());
      line = scriptLines[3] + quoteForShell(s_UnixGroup) + "\n";
      scriptFile.write(line, 0, line.length());

      for (int i = 4; i < scriptLines.length; i++)
      {
         line = scriptLines[i] + "\n";
         scriptFile.write(line, 0, line.length());
      }

      // Closes the if/else opened above. The recursive chmod that follows (group read-write,
      // others none) and its error check run in both branches.
      line = scriptLines3[scriptLines3.length-6] + "\n";
      scriptFile.write(line, 0, line.length());

      line = scriptLines3[scriptLines3.length-5] + "\n";
      scriptFile.write(line, 0, line.length());
      line = scriptLines3[scriptLines3.length-4] + "\n";
      scriptFile.write(line, 0, line.length());
      line = scriptLines3[scriptLines3.length-3] + "\n";
      scriptFile.write(line, 0, line.length());
      line = scriptLines3[scriptLines3.length-2] + "\n";
      scriptFile.write(line, 0, line.length());
      line = scriptLines3[scriptLines3.length-1] + "\n";
      scriptFile.write(line, 0, line.length());

       // The chgrp block is emitted only for a non-empty group. With an empty group the inventory
       // keeps whatever group the files already have.
       if(s_UnixGroup.length() > 0 )
       {
         for (int i = 0; i < scriptLines2.length; i++)
         {
            line = scriptLines2[i] + "\n";
            scriptFile.write(line, 0, line.length());
         }
       }

      line = "$ECHO \""+OiixResourceBundle.getString("S_ROOTSH_COMPLETE")+
        "\"" + "\n";
      scriptFile.write(line, 0, line.length());

      scriptFile.flush();
      scriptFile.close();
      // Mode 0770 makes the script executable by its owner and group.
      OiipgBootstrap.setUnixPermissions(S_UNIX_ROOT_SCRIPT_NAME, 0770);


      // Create a copy of the inventory pointer file in the inventory location
      BufferedWriter invPtrFile = new BufferedWriter(new FileWriter(invPtrFileLoc));
      // This copy is the file the script's first branch copies into the pointer location.
      // FileWriter replaces any earlier copy, and the values are written unquoted in key=value
      // form.
      line = "inventory_loc="+inventoryLoc+"\n";
      invPtrFile.write(line, 0, line.length());
      line = "inst_group="+s_UnixGroup+"\n";
      invPtrFile.write(line, 0, line.length());
      invPtrFile.flush();
      invPtrFile.close();

      OiipgBootstrap.setUnixPermissions(invPtrFileLoc, 0660);

      return S_UNIX_ROOT_SCRIPT_NAME;
   }

   /**
    * Wraps the value in single quotes and turns each embedded quote into '\'' (close, escaped
    * quote, reopen), e.g. it's becomes 'it'\''s'.
    */
   private static String quoteForShell(String value)
   {
      return "'" + value.replace("'", "'\\''") + "'";
   }

   /**
    * For a missing path it walks up to the nearest existing ancestor. Example: with
    * /u01/app/oraInventory absent and /u01/app present, the answer is canWrite of /u01/app. A
    * relative path with no existing ancestor gives false.
    */
   public static boolean hasWritePermissions(String fileName)
   {
      File file = new File(fileName);
      if (file.exists())
      {
          return file.canWrite();
      }
      else
      {
          String parent = file.getParent();
          if (parent != null)
          {
            return hasWritePermissions(parent);
          }
          else
          {
              return false;
          }
      }
   }

   /**
    * An unset group counts as success, since there is nothing to change. Only a non-zero return
    * from OiipuUnixOps.chgrp yields false.
    */
   public static boolean changeGroup(String fname)
   {
      if( s_UnixGroup == null || s_UnixGroup.length() == 0 )
      {
         return true;
      }
      if(OiipuUnixOps.chgrp(fname, s_UnixGroup) != 0)
      {
         return false;
      }
      return true;
   }

   /**
    * Never throws. A non-zero return from chmod prints a warning showing the mode in octal, e.g.
    * 0770 is shown as 770.
    */
   public static void setUnixPermissions(String destFile, int fmode)
   {
      boolean bError = false;
      String sErr = null;
      try
      {
         bError = OiipuUnixOps.chmod(destFile, fmode) != 0;
      }
      catch( OiilNativeException e)
      {
         Object[] args = { destFile, Integer.toOctalString(fmode),
                           e.getMessage() };
         sErr = OiixResourceBundle.getString("S_PERMISSIONS_NOT_SET", args);
      }
      if( bError )
      {
         if( sErr != null )
         {
            System.err.println(sErr);
         }
         else
         {
         System.err.println("Warning: Can't chmod "
                              + destFile + " to " + Integer.toOctalString(fmode));
      }
      }
   }

   /**
    * Names S_UNIX_ROOT_SCRIPT_NAME, so it has to run after writeRootScript, as writeInvLoc does.
    */
   public void showGroupAlert(String groupName)
   {
      String [] arr= {groupName, S_UNIX_ROOT_SCRIPT_NAME};
      String ga = OiixResourceBundle.getString("S_UNIX_GROUP_ERR", arr);

      OiifmAlert.displayAlert(OiixResourceBundle.getString("S_CAUTION"),
                              ga,
                              OiifmAlert.WARNING,
                              OiifmAlert.YES,
                              10);
   }

   /**
    * Both messages name S_UNIX_ROOT_SCRIPT_NAME. The cluster variant is chosen when
    * OiipgDetectCluster reports cluster mode.
    */
   public static String getInstRootSHNeededMsg()
   {
     // A different message is shown when running in cluster mode.
     OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();
     String sMsg ;
     if (detectCluster.isClusterMode()) {
       sMsg = OiixResourceBundle.getString("S_ROOTSH_NEEDED_CLUSTER",
                  new Object[] {S_UNIX_ROOT_SCRIPT_NAME});
     } else {
       sMsg = OiixResourceBundle.getString("S_ROOTSH_NEEDED",
                  new Object[] {S_UNIX_ROOT_SCRIPT_NAME});
     }
     return sMsg;

   }

   /**
    * Precedence: the oracle.installer.scratchPath property, then TEMP, then TMP, then c:\temp on
    * Windows or /tmp elsewhere. The base must pass checkWritablePath, or a message goes to stderr
    * and an IOException is thrown. The directory name is sDirName plus the session timestamp.
    */
   public static String initScratchLoc(String sDirName) throws IOException
   {
      String sScratchPath = System.getProperty("oracle.installer.scratchPath");

      if( StringUtil.isNullOrEmpty(sScratchPath) )
      {
         String sTemp = OiipgEnvironment.getEnv("TEMP");
         if (StringUtil.isNullOrEmpty(sTemp))
         {
            sTemp = OiipgEnvironment.getEnv("TMP");
         }

         if (StringUtil.isNullOrEmpty(sTemp))
         {
            switch (s_curPlatformGroup)
            {
               case OiixPlatform.MS_PLATS:
                 sTemp = "c:\\temp";
                 break;
               default:
                  sTemp = "/tmp";
                  break;
            }
         }

         try
         {
            OiipgFileSystem.checkWritablePath(sTemp);
         }
         catch( OiipgPathException e )
         {
            String sMsg = OiixResourceBundle.getString(
                  "S_SCRATCHPATH_ERROR", new Object[]{sTemp});
            System.err.println(sMsg);
            throw new IOException( e.getMessage() );
         }

         sScratchPath = OiixPathOps.concatPath(sTemp,
                                               sDirName +
                                               OiixUtilityOps
                                                .getSessionTimeStamp());
      }

      File fScratchPath = new File(sScratchPath);

      int i = 0;
      // Suffixes accumulate rather than replace: if path and path0 both exist, the next candidate
      // is path01, then path012.
      while (fScratchPath.exists())
      {
         sScratchPath = sScratchPath + i;
         fScratchPath = new File(sScratchPath);
         i++;
      }

      // The created path is saved into the property. A later call reads that path, finds it
      // existing and creates a suffixed sibling, so every call makes a new directory.
      if (fScratchPath.mkdirs())
      {
         // Save it in System Properties for future use.
         System.setProperty("oracle.installer.scratchPath", sScratchPath);
      }
      else
      {
         String sMsg = OiixResourceBundle.getString(
               "S_SCRATCHPATH_ERROR", new Object[] {sScratchPath});
         throw new IOException(sMsg);
      }
      return sScratchPath;
   }

   /**
    * Validates the inventory location before an installation or cloning
    * session.
    */
   public boolean validateInvLocForSetup(String sInvLoc)
   throws OiiiInventoryException
   {
      // Decided by a fresh instance. On Unix it is true, which skips the write probe and the
      // SecurityException error below.
      boolean bCheck = new OiipgBootstrap().ignoreLocChecks();
      // A null or blank location is rejected before any file system access.
      if( StringUtil.isNullOrEmpty(sInvLoc, true ))
      {
         String sMsg = OiixResourceBundle.getString(
               "oracle.sysman.oii.oiir.OiirRuntimeRes",
               "S_INV_LOC_NULL_ERR");
         throw new OiiiInventoryException(sMsg, 4);
      }

      sInvLoc = sInvLoc.trim();
      File f = new File(sInvLoc);

      try
      {
         // An existing location must not already hold a ContentsXML directory, unless
         // oracle.installer.useExistingInventory is true. It must also be a directory with a
         // readable platform file, and on Windows pass a write probe.
         if (f.exists())
         {
            // Start - Check if you can install to a clean machine
            // If ContentsXML already exists in the location, an inventory
            // has already been created there.
            String sPath = OiixPathOps.concatPath(sInvLoc, "ContentsXML") ;
            File fContentsXML = new File (sPath);
            boolean useExistingInventory = Boolean.getBoolean("oracle.installer.useExistingInventory");
            if ( (fContentsXML.exists()) && (fContentsXML.isDirectory()) && (!useExistingInventory))
            {
               String sMsg = OiixResourceBundle.getString(
                     "oracle.sysman.oii.oiir.OiirRuntimeRes",
                     "S_CLEAN_MACHINE_WITH_EXISTING_DEFAULT_CENTRAL_INVENTORY",
                     new Object[] {sInvLoc, sInvLoc });
               throw new OiiiInventoryException(sMsg, 4);
            }
            // End - Check if you can install to a clean machine


            if (!f.isDirectory())
            {
               String sMsg = OiixResourceBundle.getString(
                     "oracle.sysman.oii.oiir.OiirRuntimeRes",
                     "S_INV_LOC_INVALID_ERR");
               throw new OiiiInventoryException(sMsg, 4);
            }
            else if (!OiiiInstallAreaControl.readPlatformFile(sInvLoc))
            {
               Object[] obj = {sInvLoc};
               String sMsg = OiixResourceBundle.getString(
                     "oracle.sysman.oii.oiir.OiirRuntimeRes",
                     "S_INV_LOC_PLATFORM_ERR", obj );
               throw new OiiiInventoryException(sMsg, 4);
            }
            else // Do permission check
            {
               if ( !bCheck )
               {
                  // Write probe: open install.inventory in append mode, creating it if needed, and
                  // write the platform file. A probe file that did not exist before is deleted
                  // afterwards. Any IOException while writing or closing becomes a permission
                  // error.
                  boolean bRet = true;
                  if (!sInvLoc.endsWith(File.separator))
                     sInvLoc = sInvLoc + File.separator;

                  File invFile = new File(sInvLoc + "install.inventory");
                  boolean bDelete = true;
                  if (invFile.exists() )
                     bDelete = false;

                  FileOutputStream op = null;
                  try
                  {
                     op = new FileOutputStream(sInvLoc + "install.inventory",
                     true);
                     OiiiInstallAreaControl.writePlatformFile(sInvLoc);
                  }
                  catch(IOException ie)
                  {
                     bRet = false;
                  }
                  finally
                  {
                     try
                     {
                        if (op != null)
                        op.close();
                     }
                     catch(IOException ie)
                     {
                        bRet = false;
                     }
                  }
                  if (bDelete)
                     invFile.delete();
                  if (!bRet)
                  {
                     String sMsg = OiixResourceBundle.getString(
                        "oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_INV_LOC_PERM_ERR");
                     throw new OiiiInventoryException(sMsg, 4);
                  }

               }

            }
         }
         else
         {
            // A missing location is created with its parents. A failure is reported with the
            // create-error message.
            if( !OiixFileOps.mkdirs(f) )
            {
               String sMsg = OiixResourceBundle.getString(
                     "oracle.sysman.oii.oiir.OiirRuntimeRes",
                     "S_INV_LOC_CREATE_ERR");
               throw new OiiiInventoryException(sMsg, 4);
            }
         }
      }
      catch(SecurityException se)
      {
         // On Unix a SecurityException is ignored and the method still returns true. On Windows it
         // becomes a permission error.
         if (!bCheck)
         {
            // PERM ERROR
            se.printStackTrace();
            String sMsg = OiixResourceBundle.getString(
                  "oracle.sysman.oii.oiir.OiirRuntimeRes",
                  "S_INV_LOC_PERM_ERR");
            throw new OiiiInventoryException(sMsg, 4);
         }
      }

      // Returns true or throws, never false, so callers only need to handle
      // OiiiInventoryException.
      return true;
   }


}
