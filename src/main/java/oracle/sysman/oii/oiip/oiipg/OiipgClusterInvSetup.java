package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.sysman.oii.oiic.OiicClusterInstallInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The central inventory as the other nodes of a cluster have it: which nodes have none yet, where
 * a node keeps it, and whether it can be written there.
 */
public class OiipgClusterInvSetup
{
   private static final String RUNTIME_RES = "oracle.sysman.oii.oiir.OiirRuntimeRes";

   private OiipgClusterInvSetup()
   {
   }

   private static String getPtrFileLoc()
   {
      String sPtrLoc = System.getProperty("oracle.installer.invPtrLoc");
      // A blank property counts as unset and falls back to the default Unix pointer file location.
      return (sPtrLoc != null && sPtrLoc.trim().length() > 0) ? sPtrLoc : OiipgPropertyLoader.getUnixPtrFileLoc();
   }

   /**
    * @return the nodes that have no inventory pointer file yet; a node that cannot be asked is
    *         counted among them
    */
   public static String[] getCleanMachines(String[] asNodes)
   {
      List<String> oClean = new ArrayList<String>();
      if (asNodes == null)
      {
         return new String[0];
      }
      // The same pointer file path is checked on every node.
      String sPtrLoc = getPtrFileLoc();
      for (String sNode : asNodes)
      {
         try
         {
            if (!OiipgClusterOps.fileExistsOnNode(sNode, sPtrLoc))
            {
               oClean.add(sNode);
            }
         }
         catch (OiipgRemoteOpsException e)
         {
            OiiolTextLogger.appendException(e);
            // A failed check is logged and the node is treated as having no pointer file.
            oClean.add(sNode);
         }
      }
      return oClean.toArray(new String[oClean.size()]);
   }

   /**
    * @return the inventory location the pointer file of the node names
    * @throws OiipgRemoteOpsException when the node has no pointer file or it cannot be read
    */
   public static String getInventoryLocationOnNode(String sNode) throws OiipgRemoteOpsException
   {
      String sPtrLoc = getPtrFileLoc();
      if (!OiipgClusterOps.fileExistsOnNode(sNode, sPtrLoc))
      {
         throw new OiipgRemoteOpsException(OiixResourceBundle.getString(RUNTIME_RES, "S_ERROR_INVENTORY_PTR_NOT_EXIST",
               new String[] { sPtrLoc }));
      }
      File oLocal;
      try
      {
         // The node name in the prefix only marks which node the copy came from; createTempFile
         // keeps the name unique.
         oLocal = File.createTempFile("oraInst_" + sNode + "_", ".loc");
      }
      catch (IOException e)
      {
         throw new OiipgRemoteOpsException(e.getMessage(), e);
      }
      try
      {
         OiipgClusterOps.transferFileFromNode(sNode, sPtrLoc, oLocal.getPath());
         Properties oProps = new Properties();
         FileInputStream oIn = new FileInputStream(oLocal);
         try
         {
            // The pointer file is read as key=value lines.
            oProps.load(oIn);
         }
         finally
         {
            oIn.close();
         }
         String sInvLoc = oProps.getProperty(OiipgPropertyLoader.UNIX_LOCATION_FILE_LOC);
         if (sInvLoc == null)
         {
            throw new OiipgRemoteOpsException(OiixResourceBundle.getString(RUNTIME_RES, "S_ERR_INV_PTR_FILE",
                  new String[] { sPtrLoc }));
         }
         // Surrounding blanks in the value are dropped.
         return sInvLoc.trim();
      }
      catch (IOException e)
      {
         // Read failures, like a failed temp file, are wrapped so the caller sees a single
         // exception type.
         throw new OiipgRemoteOpsException(e.getMessage(), e);
      }
      finally
      {
         // The local copy is removed on every path, including when the location is missing from
         // the file.
         oLocal.delete();
      }
   }

   /**
    * As getInventoryLocationOnNode(String); the pointer file of a Unix node serves programs of
    * both word sizes, so the second inventory is the same one.
    */
   public static String getInventoryLocationOnNode(String sNode, boolean bOtherWordSize) throws OiipgRemoteOpsException
   {
      return getInventoryLocationOnNode(sNode);
   }

   /**
    * Checks on each node that a directory can be made in the inventory location, and records an
    * error for each node where it cannot.
    */
   public static void performInventoryPermissionsTestOnNodes(String sInvLoc, OiicClusterInstallInfo oInfo,
         String[] asNodes)
   {
      if (asNodes == null)
      {
         return;
      }
      // One test directory name for all nodes; the current time in the name makes a clash with an
      // existing entry unlikely.
      String sTestDir = OiixPathOps.concatPath(sInvLoc, "invtest" + System.currentTimeMillis());
      for (String sNode : asNodes)
      {
         try
         {
            // Making and then removing the directory must both succeed; a failure in either
            // records the location as not writable on that node.
            OiipgClusterOps.createDirOnNode(sNode, sTestDir);
            OiipgClusterOps.removeDirFromNode(sNode, sTestDir);
         }
         catch (OiipgRemoteOpsException e)
         {
            String sMsg = OiixResourceBundle.getString(RUNTIME_RES, "S_ERR_INV_LOC_NOT_WRITABLE",
                  new String[] { sInvLoc, sNode });
            oInfo.addAvailabilityError(sNode, sMsg + " " + e.getMessage());
         }
      }
   }
}
