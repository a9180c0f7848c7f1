package oracle.sysman.oii.oiic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oic.oics.OicsCheckPointException;
import oracle.sysman.oic.oics.OicsICheckPointIndexSession;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFileOps;

/**
 * The work done when an installer application ends: checkpoint index sessions that were
 * registered are closed and scratch directories that were registered are removed. exit() then
 * ends the process with the code held by OiicExitCode.
 */
public class OiicExitOps
{
   /**
    * Built on first use; the one instance holds every registration of the process.
    */
   private static OiicExitOps s_oExitOps = null;

   private List<String> m_oDelDirs = new ArrayList<String>();

   private List<OicsICheckPointIndexSession> m_oIndexSessions = new ArrayList<OicsICheckPointIndexSession>();

   private OiicExitOps()
   {
   }

   public static synchronized OiicExitOps getExitOps()
   {
      if (s_oExitOps == null)
      {
         s_oExitOps = new OiicExitOps();
      }
      return s_oExitOps;
   }

   /**
    * Registers a directory to be removed when the application ends.
    */
   public synchronized void addDelDir(String sDir)
   {
      // Null is ignored and a path already registered is not added again, so each directory is
      // removed once.
      if (sDir != null && !m_oDelDirs.contains(sDir))
      {
         m_oDelDirs.add(sDir);
      }
   }

   /**
    * Registers a checkpoint index session to be closed when the application ends.
    */
   public synchronized void addIndexSessionObj(OicsICheckPointIndexSession oSession)
   {
      // Duplicates are found with contains, that is by equals.
      if (oSession != null && !m_oIndexSessions.contains(oSession))
      {
         m_oIndexSessions.add(oSession);
      }
   }

   /**
    * Closes the registered index sessions and removes the registered directories. Each is done
    * once; a failure is logged and the others still run.
    */
   public synchronized void doExitOperations()
   {
      // All sessions are closed before any directory is removed.
      for (OicsICheckPointIndexSession oSession : m_oIndexSessions)
      {
         try
         {
            oSession.closeCheckPointIndexSession();
         }
         catch (OicsCheckPointException e)
         {
            OiiolTextLogger.appendException(e);
         }
      }
      m_oIndexSessions.clear();

      for (String sDir : m_oDelDirs)
      {
         File oDir = new File(sDir);
         // A directory that is already gone is skipped.
         if (oDir.exists())
         {
            OiixFileOps.recdelete(oDir);
         }
      }
      m_oDelDirs.clear();
   }

   /**
    * Does the exit operations and ends the process with the current exit code.
    */
   public void exit()
   {
      doExitOperations();
      // System.exit does not return, so nothing after this call runs.
      System.exit(OiicExitCode.getExitCode());
   }
}
