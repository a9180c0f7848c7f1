/*
 * Reads the operation lists kept by the shared OiipgClusterLogger and replays them on each node in
 * turn through OiipgClusterOps. The lists are written to their files first, then copied, so the
 * replay works on a snapshot. On each node, directories come first and removals last, so copies
 * land in existing parents and nothing is removed before it is used. The static component list and
 * deinstall entries are only reported in the log.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Repeats on the other nodes of the cluster the file operations that the session did on this
 * node and that OiipgClusterLogger recorded: directories made, files copied and moved, files and
 * directories removed.
 */
public class OiipgClusterExecution
{
   /** The components a deinstall removes, and their entries, noted by the deinstall phase. */
   private static Vector<OiiiCompIdOhPair>   s_vComponents    = new Vector<OiiiCompIdOhPair>();
   /**
    * Starts empty, so its length can be logged even if setDeinstallIcies was never called.
    */
   private static OiiiInstallCompInvEntry[]  s_aoDeinstallIcies = new OiiiInstallCompInvEntry[0];

   private OiicInstallTimeSession       m_oSession;
   private OiifrProgressActionListener  m_oProgress;

   private OiipgClusterExecution(OiicInstallTimeSession oSession, OiifrProgressActionListener oProgress)
   {
      m_oSession = oSession;
      m_oProgress = oProgress;
   }

   public static OiipgClusterExecution getClusterExecutionObj(OiicInstallTimeSession oSession,
         OiifrProgressActionListener oProgress)
   {
      return new OiipgClusterExecution(oSession, oProgress);
   }

   public static synchronized void setComponentList(Vector<OiiiCompIdOhPair> vComponents)
   {
      // A null list becomes an empty one, so the size() logged in repeatOnNodes cannot fail.
      s_vComponents = (vComponents == null) ? new Vector<OiiiCompIdOhPair>() : vComponents;
   }

   public static synchronized void setDeinstallIcies(OiiiInstallCompInvEntry[] aoIcies)
   {
      s_aoDeinstallIcies = (aoIcies == null) ? new OiiiInstallCompInvEntry[0] : aoIcies;
   }

   /**
    * Repeats the recorded operations on each node, in the order: directories, copies, moves,
    * removed files, removed directories.
    * @throws OiifbEndIterateException when an operation fails on a node, which ends the session
    */
   public void executeClusterActions(String[] asNodes) throws OiifbEndIterateException
   {
      try
      {
         repeatOnNodes(asNodes);
      }
      catch (OiipgRemoteOpsException e)
      {
         OiiolTextLogger.appendException(e);
         // The first failing operation on any node stops the whole replay, so later nodes and
         // later operations are not touched.
         throw new OiifbEndIterateException(e.getErrorMessage());
      }
   }

   private void repeatOnNodes(String[] asNodes) throws OiipgRemoteOpsException
   {
      OiipgClusterLogger oLogger = OiipgClusterLogger.getClusterLogger();
      // Passing null drops nothing; it only writes every list to its file.
      oLogger.updateListFiles(null);
      // Indices: 0 copied files, 1 made directories, 2 moves, 3 removed directories, 4 removed
      // files.
      List<List<String>> oOps = oLogger.getRecordedOperations();
      if (m_oSession.isDeinstallMode())
      {
         OiiolTextLogger.appendText("Removing " + s_vComponents.size() + " components ("
               + s_aoDeinstallIcies.length + " entries) on the nodes as well.");
      }
      for (String sNode : asNodes)
      {
         if (m_oProgress != null)
         {
            m_oProgress.setStatus(sNode);
         }
         for (String sDir : oOps.get(1))
         {
            OiipgClusterOps.createDirOnNode(sNode, sDir);
         }
         for (String sFile : oOps.get(0))
         {
            // A recorded file that no longer exists locally is skipped.
            if (new File(sFile).isFile())
            {
               OiipgClusterOps.transferFileToNode(sFile, sNode, sFile);
            }
         }
         for (String sMove : oOps.get(2))
         {
            int iSep = sMove.indexOf(' ');
            // Paths may contain spaces, so the split point is the first space after which the rest
            // names an existing local file. For "/a b/x /c/y", the space at 2 fails and the space
            // at 6 gives "/c/y".
            while (iSep >= 0 && !new File(sMove.substring(iSep + 1)).isFile())
            {
               iSep = sMove.indexOf(' ', iSep + 1);
            }
            String sDest = sMove.substring(iSep + 1);
            // If no split matches, sDest is the whole line, which is normally no file, so the move
            // is skipped.
            if (new File(sDest).isFile())
            {
               OiipgClusterOps.transferFileToNode(sDest, sNode, sDest);
               OiipgClusterOps.removeFileOnNode(sNode, sMove.substring(0, iSep));
            }
         }
         for (String sFile : oOps.get(4))
         {
            OiipgClusterOps.removeFileOnNode(sNode, sFile);
         }
         for (String sDir : oOps.get(3))
         {
            OiipgClusterOps.removeDirFromNode(sNode, sDir);
         }
         if (m_oProgress != null)
         {
            // Progress advances one unit per finished node.
            m_oProgress.addBytes(1);
         }
      }
   }
}
