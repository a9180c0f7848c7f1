package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Records the file operations that an install or removal does on this node, so that they can be
 * repeated on the other nodes of the cluster. Each kind of operation has its own list file in
 * the directory named by oracle.installer.racFilesLoc (the scratch path when it is not set); a
 * move is recorded as its source and destination on one line.
 */
public class OiipgClusterLogger
{
   public static final String RAC_FILES_LOC_PROPERTY = "oracle.installer.racFilesLoc";

   private static final String COPY_LIST    = "copyfiles.lst";
   private static final String DIR_LIST     = "mkdirs.lst";
   private static final String MOVE_LIST    = "movefiles.lst";
   private static final String RMDIR_LIST   = "rmdirs.lst";
   private static final String RMFILE_LIST  = "rmfiles.lst";

   private static OiipgClusterLogger s_oLogger = null;

   private List<String> m_oCopies  = new ArrayList<String>();
   private List<String> m_oDirs    = new ArrayList<String>();
   private List<String> m_oMoves   = new ArrayList<String>();
   private List<String> m_oRmdirs  = new ArrayList<String>();
   private List<String> m_oRmfiles = new ArrayList<String>();

   private OiipgClusterLogger()
   {
   }

   /**
    * Lazily made single instance; the lock keeps two threads from making two loggers.
    */
   public static synchronized OiipgClusterLogger getClusterLogger()
   {
      if (s_oLogger == null)
      {
         s_oLogger = new OiipgClusterLogger();
      }
      return s_oLogger;
   }

   public static void logCopyFile(String sFile)
   {
      OiipgClusterLogger oLogger = getClusterLogger();
      // Locks the same instance as the synchronized methods, so an add never interleaves with a
      // snapshot or a write of the lists.
      synchronized (oLogger)
      {
         oLogger.m_oCopies.add(sFile);
      }
   }

   public static void logDirCommands(String sDir)
   {
      OiipgClusterLogger oLogger = getClusterLogger();
      synchronized (oLogger)
      {
         oLogger.m_oDirs.add(sDir);
      }
   }

   public static void logMoveFiles(String sSource, String sDestination)
   {
      OiipgClusterLogger oLogger = getClusterLogger();
      synchronized (oLogger)
      {
         // Joined by one space; OiipgClusterExecution splits it back by finding where an existing
         // destination file starts.
         oLogger.m_oMoves.add(sSource + " " + sDestination);
      }
   }

   public static void logRmdirCommands(String sDir)
   {
      OiipgClusterLogger oLogger = getClusterLogger();
      synchronized (oLogger)
      {
         oLogger.m_oRmdirs.add(sDir);
      }
   }

   public static void logRmfileCommands(String sFile)
   {
      OiipgClusterLogger oLogger = getClusterLogger();
      synchronized (oLogger)
      {
         oLogger.m_oRmfiles.add(sFile);
      }
   }

   /**
    * @return copies of the recorded operations: the copied files, the made directories, the moves
    *         ("source destination"), the removed directories and the removed files
    */
   synchronized List<List<String>> getRecordedOperations()
   {
      // The order of these lists is relied on by index in OiipgClusterExecution; changing it
      // changes what is repeated.
      List<List<String>> oLists = new ArrayList<List<String>>();
      oLists.add(new ArrayList<String>(m_oCopies));
      oLists.add(new ArrayList<String>(m_oDirs));
      oLists.add(new ArrayList<String>(m_oMoves));
      oLists.add(new ArrayList<String>(m_oRmdirs));
      oLists.add(new ArrayList<String>(m_oRmfiles));
      return oLists;
   }

   private static String getListDir()
   {
      String sDir = System.getProperty(RAC_FILES_LOC_PROPERTY);
      if (sDir == null || sDir.trim().length() == 0)
      {
         sDir = OiipgFileSystem.getTempLoc();
      }
      return sDir;
   }

   /**
    * @return the file that lists the directories to remove from the other nodes
    */
   public String getRmdirListFile()
   {
      return new File(getListDir(), RMDIR_LIST).getPath();
   }

   /**
    * Drops the copies and directories recorded within the removed path, which there is no point
    * in repeating, and writes all lists to their files.
    */
   public synchronized void updateListFiles(String sRemovedPath)
   {
      // Only copies and made directories are dropped; moves and removals are kept as recorded.
      if (sRemovedPath != null)
      {
         dropWithin(m_oCopies, sRemovedPath);
         dropWithin(m_oDirs, sRemovedPath);
      }
      File oDir = new File(getListDir());
      // If the directory neither exists nor can be made, nothing is written and the lists stay in
      // memory only.
      if (!oDir.isDirectory() && !oDir.mkdirs())
      {
         OiiolTextLogger.appendText("Cannot create the directory of the cluster file lists " + oDir.getPath());
         return;
      }
      writeList(new File(oDir, COPY_LIST), m_oCopies);
      writeList(new File(oDir, DIR_LIST), m_oDirs);
      writeList(new File(oDir, MOVE_LIST), m_oMoves);
      writeList(new File(oDir, RMDIR_LIST), m_oRmdirs);
      writeList(new File(oDir, RMFILE_LIST), m_oRmfiles);
   }

   private static void dropWithin(List<String> oList, String sRoot)
   {
      for (Iterator<String> oItr = oList.iterator(); oItr.hasNext();)
      {
         String sPath = oItr.next();
         // The separator is added to the prefix so that removing "/u01/app" does not drop
         // "/u01/application/x"; the path itself is matched separately.
         if (OiipgFileSystem.equalPathStrs(sPath, sRoot)
               || new File(sPath).getAbsolutePath().startsWith(new File(sRoot).getAbsolutePath() + File.separator))
         {
            oItr.remove();
         }
      }
   }

   private static void writeList(File oFile, List<String> oList)
   {
      try
      {
         // The file is overwritten, not appended to, so after each update it holds exactly the
         // current list.
         PrintWriter oOut = new PrintWriter(new FileWriter(oFile));
         try
         {
            for (String sLine : oList)
            {
               oOut.println(sLine);
            }
         }
         finally
         {
            oOut.close();
         }
      }
      catch (IOException e)
      {
         // A failed write is logged and the remaining lists are still written.
         OiiolTextLogger.appendException(e);
      }
   }
}
