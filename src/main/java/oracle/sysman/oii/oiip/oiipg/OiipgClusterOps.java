package oracle.sysman.oii.oiip.oiipg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * File operations on cluster nodes, done through the cluster layer. Its errors are turned into
 * OiipgRemoteOpsException for a failed command and OiipgRemoteFileOperationException for a
 * failed copy, with the installer's message for the operation.
 */
public class OiipgClusterOps
{
   /**
    * Bundle that every message id in this class is looked up in.
    */
   private static final String RUNTIME_RES = "oracle.sysman.oii.oiir.OiirRuntimeRes";

   /**
    * Everything here is static; the private constructor keeps the class from being instantiated.
    */
   private OiipgClusterOps()
   {
   }

   /**
    * Each call makes a new ClusterCmd, so no cluster state is shared between operations in this
    * class.
    */
   private static ClusterCmd getClusterCmd()
   {
      return new ClusterCmd();
   }

   /**
    * Throws the installer's error for a failed cluster command.
    * @param sMsgId the id of the message, formatted with the arguments
    * @throws OiipgRemoteOpsException always
    */
   public static void throwRemoteOpsException(String sMsgId, String[] asArgs, ClusterException oCause)
      throws OiipgRemoteOpsException
   {
      String sMsg = OiixResourceBundle.getString(RUNTIME_RES, sMsgId, asArgs);
      throw new OiipgRemoteOpsException(sMsgId, sMsg, oCause);
   }

   /**
    * Builds the message of a copy that failed on some of the nodes. The cluster layer does not
    * tell which nodes received the copy, so none is added to the nodes that succeeded.
    * @param vNodesOK receives the nodes on which the copy is known to have succeeded
    * @return the message, followed by the nodes it concerns
    */
   public static String constructOiipgRemoteFileOperationException(String sMsgId, String[] asArgs,
         RemoteFileOperationException oCause, String[] asNodes, Vector vNodesOK)
   {
      String sMsg = OiixResourceBundle.getString(RUNTIME_RES, sMsgId, asArgs);
      // A null or empty node array leaves the message without a bracketed list. For example, nodes
      // {"n1","n2"} are joined with "," and appended as " [n1,n2]".
      if (asNodes != null && asNodes.length > 0)
      {
         sMsg = sMsg + " [" + OiixFunctionOps.implodeList(asNodes, ",") + "]";
      }
      return sMsg;
   }

   public static boolean fileExistsOnNode(String sNode, String sPath) throws OiipgRemoteOpsException
   {
      try
      {
         return getClusterCmd().fileExists(sNode, sPath);
      }
      catch (ClusterException e)
      {
         throwRemoteOpsException("OUI-35030", new String[] { sPath, e.getMessage() }, e);
         // Never reached, because throwRemoteOpsException always throws. The compiler still needs
         // a value on this path.
         return false;
      }
   }

   /**
    * @return the names in the directory on the node, or null when it is not a directory there
    */
   public static String[] listDirectory(String sNode, String sDir) throws OiipgRemoteOpsException
   {
      try
      {
         return getClusterCmd().listDir(sNode, sDir);
      }
      catch (ClusterException e)
      {
         throwRemoteOpsException("OUI-35030", new String[] { sDir, e.getMessage() }, e);
         // Never reached; present only because the method must return on every path.
         return null;
      }
   }

   /**
    * Creates the directory, with its parents, on the node.
    */
   public static void createDirOnNode(String sNode, String sDir) throws OiipgRemoteOpsException
   {
      try
      {
         // A false result and a ClusterException both give OUI-35030. The second argument differs:
         // here it is the node name, below it is the cause's message.
         if (!getClusterCmd().createDirInNode(sNode, sDir))
         {
            throw new OiipgRemoteOpsException("OUI-35030",
                  OiixResourceBundle.getString(RUNTIME_RES, "OUI-35030", new String[] { sDir, sNode }));
         }
      }
      catch (ClusterException e)
      {
         throwRemoteOpsException("OUI-35030", new String[] { sDir, e.getMessage() }, e);
      }
   }

   /**
    * Delegates to createDirOnNode unchanged.
    */
   public static void createDirInNode(String sNode, String sDir) throws OiipgRemoteOpsException
   {
      createDirOnNode(sNode, sDir);
   }

   /**
    * Creates the directory on each node; a node where that fails is logged and skipped.
    */
   public static void createDirInNodes(String[] asNodes, String sDir)
   {
      // asNodes must not be null. A failed node is logged and does not stop the loop.
      for (String sNode : asNodes)
      {
         try
         {
            createDirOnNode(sNode, sDir);
         }
         catch (OiipgRemoteOpsException e)
         {
            OiiolTextLogger.appendText(e.getMessage());
         }
      }
   }

   /**
    * Creates the directory on the node and gives it the octal permissions, e.g. "755".
    * @throws OiipgRemoteOpsException when the directory cannot be created
    * @throws OiipgRemoteFileOperationException when its permissions cannot be set
    */
   public static void createDirOnNodeWithPermission(String sNode, String sDir, String sMode)
      throws OiipgRemoteOpsException, OiipgRemoteFileOperationException
   {
      // The directory must exist before chmod can run. If creation throws, chmod is never tried.
      createDirOnNode(sNode, sDir);
      try
      {
         runOnNode(sNode, "chmod", new String[] { sMode, sDir });
      }
      catch (OiipgRemoteOpsException e)
      {
         // The node is appended in brackets, in the same form
         // constructOiipgRemoteFileOperationException uses for node lists.
         throw new OiipgRemoteFileOperationException(e.getMessage() + " [" + sNode + "]", e);
      }
   }

   private static void runOnNode(String sNode, String sCmd, String[] asArgs) throws OiipgRemoteOpsException
   {
      try
      {
         // runCmd takes a node array, so the single node is wrapped. A false return is reported
         // with the full command line and the node.
         if (!getClusterCmd().runCmd(sCmd, asArgs, null, new String[] { sNode }))
         {
            String sLine = sCmd + " " + OiixFunctionOps.implodeList(asArgs, " ");
            throw new OiipgRemoteOpsException("OUI-25014",
                  OiixResourceBundle.getString(RUNTIME_RES, "OUI-25014", new String[] { sLine, sNode }));
         }
      }
      catch (ClusterException e)
      {
         // Here only the command name goes into the message, not its arguments.
         throwRemoteOpsException("OUI-25014", new String[] { sCmd, e.getMessage() }, e);
      }
   }

   public static void removeFileOnNode(String sNode, String sFile) throws OiipgRemoteOpsException
   {
      try
      {
         if (!getClusterCmd().removeFileFromNode(sNode, sFile))
         {
            throw new OiipgRemoteOpsException("OUI-35030",
                  OiixResourceBundle.getString(RUNTIME_RES, "OUI-35030", new String[] { sFile, sNode }));
         }
      }
      catch (ClusterException e)
      {
         throwRemoteOpsException("OUI-35030", new String[] { sFile, e.getMessage() }, e);
      }
   }

   /**
    * Stops at the first node that fails, so later nodes are not tried. createDirInNodes logs and
    * continues instead.
    */
   public static void removeFileOnNodes(String[] asNodes, String sFile) throws OiipgRemoteOpsException
   {
      for (String sNode : asNodes)
      {
         removeFileOnNode(sNode, sFile);
      }
   }

   /**
    * Removes the directory and all it holds from the node.
    */
   public static void removeDirFromNode(String sNode, String sDir) throws OiipgRemoteOpsException
   {
      try
      {
         getClusterCmd().removeDirFromNodes(new String[] { sNode }, sDir, true);
      }
      catch (ClusterException e)
      {
         throwRemoteOpsException("OUI-35030", new String[] { sDir, e.getMessage() }, e);
      }
   }

   public static void removeDirOnNode(String sNode, String sDir) throws OiipgRemoteOpsException
   {
      removeDirFromNode(sNode, sDir);
   }

   /**
    * Removes the directory and all it holds from the node, unless it is the scratch directory of
    * the running installer.
    * @throws OiipgRemoteOpsException when the removal cannot be run on the node
    * @throws OiipgRemoteFileOperationException when the directory is still there afterwards
    */
   public static void removeDirectoryFromNode(String sNode, String sDir, String sScratchPath)
      throws OiipgRemoteOpsException, OiipgRemoteFileOperationException
   {
      // A null scratch path turns the guard off. The paths are compared with equalPathStrs, not
      // String.equals.
      if (sScratchPath != null && OiipgFileSystem.equalPathStrs(sDir, sScratchPath))
      {
         OiiolTextLogger.appendText("Not removing the scratch directory " + sDir + " on " + sNode);
         return;
      }
      removeDirFromNode(sNode, sDir);
      // The removal is confirmed by looking on the node afterwards. A directory that is still
      // there is reported with no cause.
      if (fileExistsOnNode(sNode, sDir))
      {
         String sMsg = OiixResourceBundle.getString(RUNTIME_RES, "OUI-35030", new String[] { sDir, sNode });
         throw new OiipgRemoteFileOperationException(sMsg + " [" + sNode + "]", null);
      }
   }

   /**
    * Removes from the nodes the directories listed in the file, one on each line.
    */
   public static void removeListedDirsFromNodes(String[] asNodes, String sListFile)
      throws OiipgRemoteOpsException, OiipgRemoteFileOperationException
   {
      List<String> oDirs = new ArrayList<String>();
      try
      {
         BufferedReader oReader = new BufferedReader(new FileReader(sListFile));
         try
         {
            // Blank lines are skipped and each path is trimmed, so surrounding spaces never reach
            // the node.
            for (String sLine = oReader.readLine(); sLine != null; sLine = oReader.readLine())
            {
               if (sLine.trim().length() > 0)
               {
                  oDirs.add(sLine.trim());
               }
            }
         }
         finally
         {
            // Closed on every path, including when readLine throws.
            oReader.close();
         }
      }
      catch (IOException e)
      {
         // The whole list is read before anything is removed, so a read failure leaves every node
         // untouched.
         throw new OiipgRemoteFileOperationException(e.getMessage(), e);
      }
      for (String sDir : oDirs)
      {
         try
         {
            // Each directory is removed from all nodes in one call. The first failure stops the
            // loop, and the later directories stay.
            getClusterCmd().removeDirFromNodes(asNodes, sDir, true);
         }
         catch (ClusterException e)
         {
            throwRemoteOpsException("OUI-35030", new String[] { sDir, e.getMessage() }, e);
         }
      }
   }

   /**
    * Copies a local file to the given path on the node.
    */
   public static void transferFileToNode(String sSrc, String sNode, String sDst) throws OiipgRemoteOpsException
   {
      try
      {
         getClusterCmd().copyFileToNode(sSrc, sNode, sDst);
      }
      catch (ClusterException e)
      {
         throwRemoteOpsException("OUI-35031", new String[] { sSrc, e.getMessage() }, e);
      }
      catch (RemoteFileOperationException e)
      {
         // Unlike transferFileToNodes, a copy failure here becomes OiipgRemoteOpsException.
         throw new OiipgRemoteOpsException("OUI-35031",
               OiixResourceBundle.getString(RUNTIME_RES, "OUI-35031", new String[] { sSrc, e.getMessage() }), e);
      }
   }

   /**
    * Copies a local file into the directory on each node.
    * @throws OiipgRemoteFileOperationException when the copy fails on a node
    */
   public static void transferFileToNodes(String[] asNodes, String sSrc, String sDstDir)
      throws OiipgRemoteOpsException, OiipgRemoteFileOperationException
   {
      // The file keeps its name inside the target directory. For example, "/tmp/a/oui.jar" and
      // "/u01/stage" give "/u01/stage/oui.jar", joined with the local separator.
      String sDst = new File(sDstDir, new File(sSrc).getName()).getPath();
      for (String sNode : asNodes)
      {
         try
         {
            // The first failing node stops the loop. Nodes copied before it keep the file.
            getClusterCmd().copyFileToNode(sSrc, sNode, sDst);
         }
         catch (ClusterException e)
         {
            throwRemoteOpsException("OUI-35031", new String[] { sSrc, e.getMessage() }, e);
         }
         catch (RemoteFileOperationException e)
         {
            // The new Vector is not read after the call.
            String sMsg = constructOiipgRemoteFileOperationException("OUI-35031",
                  new String[] { sSrc, e.getMessage() }, e, new String[] { sNode }, new Vector());
            throw new OiipgRemoteFileOperationException(sMsg, e);
         }
      }
   }

   /**
    * Copies a file of the node to the local path.
    */
   public static void transferFileFromNode(String sNode, String sSrc, String sDst) throws OiipgRemoteOpsException
   {
      try
      {
         getClusterCmd().copyFileFromNode(sNode, sSrc, sDst);
      }
      catch (ClusterException e)
      {
         throwRemoteOpsException("OUI-35031", new String[] { sSrc, e.getMessage() }, e);
      }
      catch (RemoteFileOperationException e)
      {
         throw new OiipgRemoteOpsException("OUI-35031",
               OiixResourceBundle.getString(RUNTIME_RES, "OUI-35031", new String[] { sSrc, e.getMessage() }), e);
      }
   }

   /**
    * Copies a log of this run to the same path on the node that started it.
    */
   public static void copyLogsToCallingNode(String sNode, String sLogFile) throws OiipgRemoteOpsException
   {
      // A null path or a log that is missing locally is skipped without an error.
      if (sLogFile != null && new File(sLogFile).exists())
      {
         // Source and destination are the same path, so the log lands at the identical location on
         // the node.
         transferFileToNode(sLogFile, sNode, sLogFile);
      }
   }

   /**
    * @return the free space of the volume on the node, in kilobytes
    */
   public static long getFreeSpaceOnNode(String sNode, String sVolume) throws OiipgRemoteOpsException
   {
      try
      {
         // Integer division by 1000 drops the remainder. For example, 2048999 gives 2048.
         return getClusterCmd().getFreeSpace(sNode, sVolume) / 1000;
      }
      catch (ClusterException e)
      {
         throwRemoteOpsException("OUI-35030", new String[] { sVolume, e.getMessage() }, e);
         return 0;
      }
   }

   /**
    * @return the full host name of each node
    * @throws OiipgClusterException when a node name cannot be resolved
    */
   public static String[] getHostNamesEx(String[] asNodes) throws OiipgClusterException
   {
      String[] asHosts = new String[asNodes.length];
      for (int i = 0; i < asNodes.length; i++)
      {
         try
         {
            // Each name is resolved through the local resolver before its canonical form is taken.
            asHosts[i] = InetAddress.getByName(asNodes[i]).getCanonicalHostName();
         }
         catch (UnknownHostException e)
         {
            // The first name that cannot be resolved stops the loop. The UnknownHostException is
            // not attached as a cause.
            throw new OiipgClusterException("OUI-35032",
                  OiixResourceBundle.getString(RUNTIME_RES, "OUI-35032", new String[] { asNodes[i] }));
         }
      }
      return asHosts;
   }
}
