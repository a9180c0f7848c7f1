package oracle.sysman.oii.oiip.oiipg;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;

import oracle.sysman.oii.oiic.OiicClusterInstallInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Checks that the nodes of a cluster can take part in an install: that they answer on the
 * network and that the cluster layer can run commands on them as the installing user. A node
 * that fails a check gets the reason recorded in the cluster install information.
 */
public class OiipgClusterChecks
{
   private static final String RUNTIME_RES = "oracle.sysman.oii.oiir.OiirRuntimeRes";

   private OiipgClusterChecks()
   {
   }

   /**
    * @param iTimeoutSeconds how long a node may take to answer
    * @param oProgress told which node is being checked, or null
    * @return the nodes that answer, in the given order
    */
   public static String[] getAliveNodes(String[] asNodes, int iTimeoutSeconds, OiicClusterInstallInfo oInfo,
         OiixProgressListener oProgress)
   {
      List<String> oAlive = new ArrayList<String>();
      for (String sNode : asNodes)
      {
         if (oProgress != null)
         {
            oProgress.setStatus(sNode);
         }
         boolean bAlive;
         try
         {
            // The timeout is in milliseconds, so 5 seconds gives 5000. An unknown host name is an
            // IOException, so it also counts as not answering.
            bAlive = InetAddress.getByName(sNode).isReachable(iTimeoutSeconds * 1000);
         }
         catch (IOException e)
         {
            bAlive = false;
         }
         if (bAlive)
         {
            oAlive.add(sNode);
         }
         else if (oInfo != null)
         {
            oInfo.addAvailabilityError(sNode,
                  OiixResourceBundle.getString(RUNTIME_RES, "S_NODE_NOT_REACHABLE", new String[] { sNode }));
         }
      }
      return oAlive.toArray(new String[oAlive.size()]);
   }

   /**
    * Runs a command that does nothing on each node through the cluster layer.
    * @return the nodes on which it ran
    * @throws OiipgClusterException when it ran on none of the given nodes
    */
   public static String[] checkUserEquivalence(String[] asNodes, OiicClusterInstallInfo oInfo)
      throws OiipgClusterException
   {
      // Null or no nodes give an empty result rather than the exception thrown when no node
      // passes.
      if (asNodes == null || asNodes.length == 0)
      {
         return new String[0];
      }
      List<String> oPassed = new ArrayList<String>();
      ClusterCmd oCmd = new ClusterCmd();
      for (String sNode : asNodes)
      {
         String sError = null;
         try
         {
            // A case-sensitive file system is taken to mean Unix nodes, where /bin/true does
            // nothing; otherwise the command runs through cmd.exe.
            if (!oCmd.runCmd(OiipgFileSystem.isCaseSensitive() ? "/bin/true" : "cmd.exe /c exit 0", null, null,
                  new String[] { sNode }))
            {
               sError = OiixResourceBundle.getString(RUNTIME_RES, "S_USER_EQUIVALENCE_FAILED", new String[] { sNode });
            }
         }
         catch (ClusterException e)
         {
            sError = OiixResourceBundle.getString(RUNTIME_RES, "S_USER_EQUIVALENCE_FAILED", new String[] { sNode })
                  + " " + e.getMessage();
         }
         if (sError == null)
         {
            oPassed.add(sNode);
         }
         else
         {
            // Each failing node is logged and recorded, but only a failure on every node stops the
            // caller.
            OiiolTextLogger.appendText(sError);
            if (oInfo != null)
            {
               oInfo.addAvailabilityError(sNode, sError);
            }
         }
      }
      if (oPassed.isEmpty())
      {
         // The exception names all the given nodes, for example "n1,n2".
         String sNodes = OiixFunctionOps.implodeList(asNodes, ",");
         throw new OiipgClusterException("S_USER_EQUIVALENCE_FAILED",
               OiixResourceBundle.getString(RUNTIME_RES, "S_USER_EQUIVALENCE_FAILED", new String[] { sNodes }));
      }
      return oPassed.toArray(new String[oPassed.size()]);
   }
}
