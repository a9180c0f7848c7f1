/*
 * Wraps the native Win32 registry and service calls for a list of cluster nodes, turning each
 * native failure into an OiipgRemoteOpsException that keeps the native exception as its cause.
 * Writes, deletes and service control hand the nodes to the native layer as one string built by
 * nodes(). Reads of a registry value, of subkeys or of a service state first pass checkLocal,
 * which throws unless the node names this host, and then query the local registry or service
 * manager. Commands such as icacls and shutdown go through ClusterCmd in runOnNodes instead, which
 * reports a false result and a ClusterException as the same exception type.
 */
package oracle.sysman.oii.oiip.osd.win32;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * Registry and service operations on the nodes of a Windows cluster. Changes go through the
 * native calls that take the list of nodes to apply them on; queries are answered for this node,
 * as the native layer reads only the local registry and services.
 */
public class OiipwClusterWindowsOps
{
   /** Status of a running service, as the native service query gives it. */
   private static final int SERVICE_RUNNING = 4;

   private OiipwClusterWindowsOps()
   {
   }

   private static String nodes(String[] asNodes)
   {
      // A null array becomes the empty string; otherwise the names are handed to implodeList with
      // a comma as separator.
      return (asNodes == null) ? "" : OiixFunctionOps.implodeList(asNodes, ",");
   }

   private static OiipgRemoteOpsException remoteError(OiilNativeException e)
   {
      // The native exception string becomes the message and the native exception the cause, so
      // these errors carry no error id.
      return new OiipgRemoteOpsException(e.getExceptionString(), e);
   }

   private static boolean isLocalNode(String sNode)
   {
      // A null node is never local, so checkLocal rejects it.
      if (sNode == null)
      {
         return false;
      }
      try
      {
         String sHost = InetAddress.getLocalHost().getHostName();
         // Only the part before the first dot of each name is compared, ignoring case, so node
         // "Node1.corp" matches host "node1"; a name that starts with a dot is kept whole because
         // indexOf must be above zero.
         String sShort = (sHost.indexOf('.') > 0) ? sHost.substring(0, sHost.indexOf('.')) : sHost;
         String sShortNode = (sNode.indexOf('.') > 0) ? sNode.substring(0, sNode.indexOf('.')) : sNode;
         return sShortNode.equalsIgnoreCase(sShort) || sNode.equalsIgnoreCase("localhost");
      }
      catch (UnknownHostException e)
      {
         // When the local host name cannot be resolved, only the literal name localhost counts as
         // local.
         return sNode.equalsIgnoreCase("localhost");
      }
   }

   private static void checkLocal(String sNode) throws OiipgRemoteOpsException
   {
      if (!isLocalNode(sNode))
      {
         // Thrown for any node other than this host, since the native reads take no node list.
         throw new OiipgRemoteOpsException("The registry and services of node " + sNode + " can only be read there.");
      }
   }

   /** Splits "HKEY_LOCAL_MACHINE\\A\\B" into the root and the key below it. */
   private static String[] splitKey(String sKey)
   {
      // Splits at the first backslash only, so deeper separators stay in the key part; a string
      // without a backslash is taken whole as the root, with an empty key.
      int iSep = sKey.indexOf('\\');
      return (iSep < 0) ? new String[] { sKey, "" } : new String[] { sKey.substring(0, iSep), sKey.substring(iSep + 1) };
   }

   public static String getRegStringDataOnNode(String sKey, String sValue, String sNode) throws OiipgRemoteOpsException
   {
      // Refuses a remote node before reading, because RegGetValue reads this host's registry.
      checkLocal(sNode);
      String[] asKey = splitKey(sKey);
      try
      {
         return OiipwWin32NativeCalls.RegGetValue(asKey[0], asKey[1], sValue);
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   public static String[] getRegSubKey(String sKey, String sNode) throws OiipgRemoteOpsException
   {
      checkLocal(sNode);
      String[] asKey = splitKey(sKey);
      try
      {
         return OiipwWin32NativeCalls.RegEnumKeysw32(asKey[0], asKey[1]);
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   public static void registryCreateKey(String sRoot, String sKey, String[] asNodes) throws OiipgRemoteOpsException
   {
      try
      {
         OiipwWin32NativeCalls.RegCreateKey(sRoot, sKey, nodes(asNodes));
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   public static void registryDeleteKey(String sRoot, String sKey, String[] asNodes) throws OiipgRemoteOpsException
   {
      try
      {
         OiipwWin32NativeCalls.RegDeleteKey(sRoot, sKey, nodes(asNodes));
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   /**
    * Deletes the key, given with its root, and all keys below it.
    */
   public static void registryDeleteKeyRecursivelyOnNodes(String sKey, String[] asNodes) throws OiipgRemoteOpsException
   {
      String[] asKey = splitKey(sKey);
      try
      {
         // Subkeys are listed from this host's registry, and a null list means there are none;
         // each one is deleted on the nodes before its parent, depth first, so for A holding B
         // holding C the deletes run C, B, A.
         String[] asSubKeys = OiipwWin32NativeCalls.RegEnumKeysw32(asKey[0], asKey[1]);
         for (int i = 0; asSubKeys != null && i < asSubKeys.length; i++)
         {
            registryDeleteKeyRecursivelyOnNodes(sKey + "\\" + asSubKeys[i], asNodes);
         }
         OiipwWin32NativeCalls.RegDeleteKey(asKey[0], asKey[1], nodes(asNodes));
      }
      catch (OiilNativeException e)
      {
         // A failure stops the recursion at once, and keys already deleted stay deleted.
         throw remoteError(e);
      }
   }

   public static void registryDeleteValue(String sRoot, String sKey, String sValue, String[] asNodes)
      throws OiipgRemoteOpsException
   {
      try
      {
         OiipwWin32NativeCalls.RegDeleteValue(sRoot, sKey, sValue, nodes(asNodes));
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   public static void registrySetValue(String sRoot, String sKey, String sName, String sValue, String[] asNodes)
      throws OiipgRemoteOpsException
   {
      // Stores a plain string, not one whose environment variables are expanded.
      registrySetValue(sRoot, sKey, sName, sValue, false, asNodes);
   }

   /**
    * @param bExpand true to store the value as a string that holds environment variables
    */
   public static void registrySetValue(String sRoot, String sKey, String sName, String sValue, boolean bExpand,
         String[] asNodes) throws OiipgRemoteOpsException
   {
      try
      {
         OiipwWin32NativeCalls.RegSetValue(sRoot, sKey, sName, sValue, bExpand, nodes(asNodes));
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   public static void registrySetValue(String sRoot, String sKey, String sName, Integer oValue, String[] asNodes)
      throws OiipgRemoteOpsException
   {
      try
      {
         // oValue is unboxed here, so it must not be null.
         OiipwWin32NativeCalls.RegSetNumValue(sRoot, sKey, sName, oValue.intValue(), nodes(asNodes));
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   public static void registrySetValue(String sRoot, String sKey, String sName, String[] asValue, String[] asNodes)
      throws OiipgRemoteOpsException
   {
      try
      {
         OiipwWin32NativeCalls.RegSetStringArrayValue(sRoot, sKey, sName, asValue, nodes(asNodes));
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   public static void createServiceOnNodes(String sExeName, String sServiceName, int iStartType, String[] asNodes)
      throws OiipgRemoteOpsException
   {
      try
      {
         // 0xF01FF is full access to the service, 0x10 a service of its own process, 1 an
         // error that is logged and lets start-up go on.
         OiipwWin32NativeCalls.ntCreateServiceAdvanced(sExeName, sServiceName, 0xF01FF, 0x10, iStartType, 1, "", null,
               null, sServiceName, nodes(asNodes));
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   public static void deleteServiceOnNodes(String sServiceName, String[] asNodes) throws OiipgRemoteOpsException
   {
      try
      {
         OiipwWin32NativeCalls.ntDeleteService(sServiceName, nodes(asNodes));
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   public static void deleteServiceOnNode(String sServiceName, String sNode) throws OiipgRemoteOpsException
   {
      // The single node is wrapped in a one-element list and goes through the same native call as
      // the list form.
      deleteServiceOnNodes(sServiceName, new String[] { sNode });
   }

   public static void startServiceOnNodes(String sServiceName, String[] asNodes) throws OiipgRemoteOpsException
   {
      try
      {
         OiipwWin32NativeCalls.ntStartService(sServiceName, nodes(asNodes));
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   public static void stopServiceOnNodes(String sServiceName, String[] asNodes) throws OiipgRemoteOpsException
   {
      try
      {
         OiipwWin32NativeCalls.ntStopService(sServiceName, nodes(asNodes));
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   public static void stopServiceOnNode(String sServiceName, String sNode) throws OiipgRemoteOpsException
   {
      stopServiceOnNodes(sServiceName, new String[] { sNode });
   }

   public static boolean checkServiceRunningOnNode(String sServiceName, String sNode) throws OiipgRemoteOpsException
   {
      checkLocal(sNode);
      try
      {
         // True only when the native state equals SERVICE_RUNNING; any other state gives false.
         return OiipwWin32NativeCalls.ssntQueryServicew32(sServiceName) == SERVICE_RUNNING;
      }
      catch (OiilNativeException e)
      {
         throw remoteError(e);
      }
   }

   /**
    * Gives the users of the nodes full control of the path, or takes it back.
    * @throws OiipgRemoteFileOperationException when the permissions cannot be changed
    */
   public static void setPermissions(String[] asNodes, String sPath, boolean bGrant)
      throws OiipgRemoteOpsException, OiipgRemoteFileOperationException
   {
      // bGrant picks both the icacls switch and the principal argument.
      String sGrant = bGrant ? "/grant" : "/remove";
      try
      {
         // With bGrant true this runs icacls on the path with /grant Users:F /T, with false with
         // /remove Users /T; /T applies the change to everything under the path.
         runOnNodes(asNodes, "icacls", new String[] { sPath, sGrant, bGrant ? "Users:F" : "Users", "/T" });
      }
      catch (OiipgRemoteOpsException e)
      {
         // A failed command is reported as a file operation failure, with the same message and the
         // remote error as its cause.
         throw new OiipgRemoteFileOperationException(e.getMessage(), e);
      }
   }

   /**
    * Restarts the nodes, from the given home's environment.
    */
   public static void rebootNode(String[] asNodes, String sSrcLoc)
      throws OiipgRemoteOpsException, OiipgRemoteFileOperationException
   {
      // Runs shutdown /r /t 0 on the listed nodes through ClusterCmd, which asks for a restart
      // with no delay.
      runOnNodes(asNodes, "shutdown", new String[] { "/r", "/t", "0" });
   }

   /**
    * Tells the programs of this node that the environment in the registry changed. The programs
    * of the other nodes read the changed registry, which the native calls wrote there, when they
    * start.
    */
   public static void updateEnv(String[] asNodes, String sSrcLoc) throws OiipgRemoteOpsException
   {
      for (String sNode : asNodes)
      {
         // Only entries that name this host send the broadcast, once for each such entry; other
         // nodes are skipped.
         if (isLocalNode(sNode))
         {
            OiipwWin32NativeCalls.SendIniChangeMessage();
         }
      }
   }

   private static void runOnNodes(String[] asNodes, String sCmd, String[] asArgs) throws OiipgRemoteOpsException
   {
      try
      {
         // A false result from runCmd becomes an exception naming the command and the node list.
         if (!new ClusterCmd().runCmd(sCmd, asArgs, null, asNodes))
         {
            throw new OiipgRemoteOpsException("The command " + sCmd + " failed on " + nodes(asNodes) + ".");
         }
      }
      catch (ClusterException e)
      {
         // A ClusterException keeps its message and becomes the cause.
         throw new OiipgRemoteOpsException(e.getMessage(), e);
      }
   }
}
