package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;

import oracle.ewt.dialog.directory.DirectoryDrive;

import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * The file system as the installer sees it: whether paths are case sensitive, the volumes they
 * lie on and their free space, writable locations and permissions.
 */
public class OiipgFileSystem
{
   public static final String SCRATCH_PATH_PROPERTY = "oracle.installer.scratchPath";

   public OiipgFileSystem()
   {
   }

   /**
    * @return false on Windows, where names are matched without regard to case
    */
   public static boolean isCaseSensitive()
   {
      // The callers below also use this test as "not Windows", to pick the shell and how
      // permissions are set.
      return !OiixInstallUtil.isWindows();
   }

   /**
    * @return true when both paths name the same location once made absolute, with "." and ".."
    *         resolved and a trailing separator dropped; case is ignored where the file system
    *         ignores it
    */
   public static boolean equalPathStrs(String sPath1, String sPath2)
   {
      if (sPath1 == null || sPath2 == null)
      {
         // Two nulls are equal; a null and a non-null path never are.
         return sPath1 == sPath2;
      }
      String s1 = normalize(sPath1);
      String s2 = normalize(sPath2);
      // The comparison is textual only. Two different spellings of one directory reached through a
      // link compare unequal here; areLocsSame handles that case.
      return isCaseSensitive() ? s1.equals(s2) : s1.equalsIgnoreCase(s2);
   }

   /**
    * As equalPathStrs, and also true when both paths lead to the same existing directory through
    * links or mount points.
    */
   public boolean areLocsSame(String sLoc1, String sLoc2)
   {
      if (equalPathStrs(sLoc1, sLoc2))
      {
         return true;
      }
      // Reached with a null only when exactly one path is null, since two nulls were already equal
      // above.
      if (sLoc1 == null || sLoc2 == null)
      {
         return false;
      }
      File f1 = new File(sLoc1);
      File f2 = new File(sLoc2);
      // Canonical paths are compared only when both paths exist, because only then do links
      // resolve to real directories.
      if (f1.exists() && f2.exists())
      {
         try
         {
            return equalPathStrs(f1.getCanonicalPath(), f2.getCanonicalPath());
         }
         catch (IOException e)
         {
            return false;
         }
      }
      return false;
   }

   private static String normalize(String sPath)
   {
      // "." and ".." are resolved without looking at the disk, so "/a/b/../c" becomes "/a/c" even
      // where b is a link. Path also drops a trailing separator.
      return new File(sPath).getAbsoluteFile().toPath().normalize().toString();
   }

   /**
    * Makes sure the path is a directory that can be written, creating it and its parents when
    * they are missing.
    * @return the absolute form of the path
    * @throws OiipgPathException when a part of the path is a file, or the directory cannot be
    *         created or written
    */
   public static String checkWritablePath(String sPath) throws OiipgPathException
   {
      File oDir = new File(sPath).getAbsoluteFile();
      mkdirs(oDir);
      if (!oDir.canWrite())
      {
         throw new OiipgPathException("The directory " + oDir.getPath() + " cannot be written.",
               OiipgPathException.NOT_WRITABLE);
      }
      return oDir.getPath();
   }

   /**
    * Creates the directory and its missing parents.
    * @throws OiipgPathException when the path or one of its parents is a file, or a directory
    *         cannot be created
    */
   public static void mkdirs(File oDir) throws OiipgPathException
   {
      // Every ancestor is checked first. A file anywhere in the path then gives INVALID_PATH
      // rather than the less precise CANNOT_CREATE.
      for (File oPart = oDir.getAbsoluteFile(); oPart != null; oPart = oPart.getParentFile())
      {
         if (oPart.exists() && !oPart.isDirectory())
         {
            throw new OiipgPathException("The path " + oPart.getPath() + " is not a directory.",
                  OiipgPathException.INVALID_PATH);
         }
      }
      // The second isDirectory covers mkdirs failing because another process created the directory
      // in the meantime.
      if (!oDir.isDirectory() && !oDir.mkdirs() && !oDir.isDirectory())
      {
         throw new OiipgPathException("The directory " + oDir.getPath() + " cannot be created.",
               OiipgPathException.CANNOT_CREATE);
      }
   }

   /**
    * @return the mount point (the root on Windows) of the volume the path lies on; for a path that
    *         does not exist yet, that of its nearest existing parent
    */
   public String getVolumeName(String sPath)
   {
      File oFile = nearestExisting(sPath);
      if (oFile == null)
      {
         return null;
      }
      try
      {
         // toRealPath follows links, so the volume is the one the target lies on.
         Path oPath = oFile.toPath().toRealPath();
         FileStore oStore = Files.getFileStore(oPath);
         Path oParent = oPath.getParent();
         // This climbs while the parent is on the same store and stops at the mount point. For
         // example, /u01/app/x on a volume mounted at /u01 gives /u01.
         while (oParent != null && oStore.equals(Files.getFileStore(oParent)))
         {
            oPath = oParent;
            oParent = oPath.getParent();
         }
         return oPath.toString();
      }
      catch (IOException e)
      {
         // Without a readable store, the nearest existing path itself is returned.
         return oFile.getPath();
      }
   }

   /**
    * @return the bytes that can still be written on the volume of the path
    */
   public long getVolumeFreeSpace(String sVolume)
   {
      File oFile = nearestExisting(sVolume);
      return (oFile == null) ? 0 : oFile.getUsableSpace();
   }

   /**
    * @return true when the volume of the path has at least that many bytes free
    */
   public static boolean isSpaceAvailable(int iBytes, String sPath)
   {
      File oFile = nearestExisting(sPath);
      // iBytes is an int, so at most about 2 GB can be asked for.
      return (oFile != null) && (oFile.getUsableSpace() >= iBytes);
   }

   private static File nearestExisting(String sPath)
   {
      if (sPath == null)
      {
         return null;
      }
      File oFile = new File(sPath).getAbsoluteFile();
      // This walks up to the first existing ancestor. The result is null only when not even the
      // root exists.
      while (oFile != null && !oFile.exists())
      {
         oFile = oFile.getParentFile();
      }
      return oFile;
   }

   /**
    * @return the roots of the file system
    */
   public DirectoryDrive[] getDirectoryDrives()
   {
      File[] aoRoots = File.listRoots();
      DirectoryDrive[] aoDrives = new DirectoryDrive[aoRoots.length];
      for (int i = 0; i < aoRoots.length; i++)
      {
         aoDrives[i] = new DirectoryDrive(aoRoots[i]);
      }
      return aoDrives;
   }

   /**
    * @return the directory below which homes are made by default: the user's home directory
    */
   public String getDefBaseLocation()
   {
      return System.getProperty("user.home");
   }

   /**
    * @param sLocation a home location, absolute or relative to the default base, or null
    * @return the full default location of a home
    */
   public String getDefHomeLocation(String sLocation)
   {
      if (sLocation == null || sLocation.trim().length() == 0)
      {
         return getDefBaseLocation();
      }
      // An absolute path is kept only when it is at least two levels deep. For example, "/u01/app"
      // is kept, but "/u01" is joined below the base.
      if (new File(sLocation).isAbsolute() && new File(sLocation).getParentFile() != null
            && new File(sLocation).getParentFile().getParentFile() != null)
      {
         return sLocation;
      }
      return OiixPathOps.getNativeForm(OiixPathOps.concatPath(getDefBaseLocation(), sLocation));
   }

   /**
    * @return the scratch directory of the installer, or the directory for temporary files
    */
   public static String getTempLoc()
   {
      String sTemp = System.getProperty(SCRATCH_PATH_PROPERTY);
      // A blank scratch path counts as unset.
      if (sTemp == null || sTemp.trim().length() == 0)
      {
         sTemp = System.getProperty("java.io.tmpdir");
      }
      return sTemp;
   }

   /**
    * Has the file removed when the installer ends.
    */
   public static void registerFileToDelete(File oFile)
   {
      // Java deletes these files only when the JVM ends normally, and a directory only when it is
      // empty.
      oFile.deleteOnExit();
   }

   /**
    * Sets the permissions of a file from an octal string such as "755".
    * @throws IOException when the string is not octal or the permissions cannot be set
    */
   public static void setPermissions(String sFile, String sOctal) throws IOException
   {
      int iMode;
      try
      {
         // The string is read in base 8, so "755" gives 493. A digit 8 or 9 is rejected.
         iMode = Integer.parseInt(sOctal, 8);
      }
      catch (NumberFormatException e)
      {
         throw new IOException("Not an octal permission: " + sOctal);
      }
      applyMode(new File(sFile), iMode);
   }

   /**
    * Sets the permissions of a file from a mode such as 0754; a failure is left to the caller to
    * notice, as the file keeps its old permissions.
    */
   public static void changePermission(String sFile, int iMode)
   {
      try
      {
         applyMode(new File(sFile), iMode);
      }
      catch (IOException e)
      {
         System.err.println(e.getMessage());
      }
   }

   private static void applyMode(File oFile, int iMode) throws IOException
   {
      if (!oFile.exists())
      {
         throw new IOException("No such file: " + oFile.getPath());
      }
      if (!isCaseSensitive())
      {
         // Windows keeps only the read-only attribute.
         if (!oFile.setWritable((iMode & 0200) != 0))
         {
            throw new IOException("Cannot change the permissions of " + oFile.getPath());
         }
         return;
      }
      Set<PosixFilePermission> oPerms = new HashSet<PosixFilePermission>();
      // Array index i is permission bit i, from others-execute at bit 0 to owner-read at bit 8. So
      // 0754 gives rwxr-xr--. Bits above 0777 are ignored.
      PosixFilePermission[] aoBits =
      {
         PosixFilePermission.OTHERS_EXECUTE, PosixFilePermission.OTHERS_WRITE, PosixFilePermission.OTHERS_READ,
         PosixFilePermission.GROUP_EXECUTE, PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_READ,
         PosixFilePermission.OWNER_EXECUTE, PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_READ
      };
      for (int i = 0; i < aoBits.length; i++)
      {
         if ((iMode & (1 << i)) != 0)
         {
            oPerms.add(aoBits[i]);
         }
      }
      // The set replaces all permissions the file had; bits not set are removed.
      Files.setPosixFilePermissions(oFile.toPath(), oPerms);
   }

   /**
    * Runs a command through the system shell and waits for it.
    * @return the exit status of the command, or -1 when it cannot be run
    */
   public static int sysFunction(String sCommand)
   {
      String[] asCmd = isCaseSensitive() ? new String[] { "/bin/sh", "-c", sCommand }
            : new String[] { "cmd.exe", "/c", sCommand };
      try
      {
         // With inheritIO the command writes to the installer's own console, and it cannot stall
         // on an unread pipe.
         Process oProcess = new ProcessBuilder(asCmd).inheritIO().start();
         return oProcess.waitFor();
      }
      catch (IOException e)
      {
         return -1;
      }
      catch (InterruptedException e)
      {
         // The interrupt flag is restored so that callers further up still see it.
         Thread.currentThread().interrupt();
         return -1;
      }
   }
}
