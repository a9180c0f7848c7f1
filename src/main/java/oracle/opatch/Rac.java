/*
 * Works out, once per run, whether the Oracle home being patched belongs to a multi-node cluster
 * and which nodes besides the local one should get the patch, and offers helpers that copy files
 * or directories or run a command on one remote node through the SRVM ClusterCmd API. getInstance
 * drives detection from OPatchEnv flags, the inventory and the output of an "opatch lsnodes" run
 * made in getClusterNodes, then derives the local and remote nodes via getLocalNode and
 * getRemoteNodes. The verdict is one of the shared RacType constants, with a RacDiagCode and node
 * lists attached, kept in the static racType cache. getClusterNodes also fills the static crsType,
 * crsUp, cfs and gridHome fields that getInstance reads afterward, so it must run before those
 * checks. shouldPropagate and shouldRemoteRun turn a RacType into yes/no answers, and the srvm
 * helpers turn both SRVM exceptions and false return values into RuntimeException.
 */
package oracle.opatch;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.opatchprereq.PrereqAPI;
import oracle.opatch.opatchprereq.PrereqResult;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * All detection state is static; a Rac instance is only needed for toString(homeInv) and as the
 * target of the reflective time-string calls in the srvm helpers. The cached racType field starts
 * null and is filled by getInstance.
 */
public class Rac
{
    // the only one instance for this application
    private static RacType racType = null;
    /**
     * Set only by the static block below; getClusterNodes clears it when nodes.lst is missing or
     * unreadable, so later calls in the same run skip simulation.
     */
    static boolean racSim = false;

    /**
     * Simulation node list, resolved against the Oracle home location; each line is one node and
     * the first line is taken as the local node.
     */
    private static final String racFile = "nodes.lst";

    /**
     * Stays NONE until getClusterNodes parses lsnodes output, which also sets crsUp, cfs and
     * gridHome below; cfs starts from the -cfs flag and is only ever switched on afterward, never
     * back off.
     */
    private static Crs.CrsType crsType = Crs.CrsType.NONE;

    // for RAC checking. true if crs is up
    static boolean crsUp = false;

    // true if a system has Clustered Shared Volume (e.g., OCFS or ASM)
    static boolean cfs = OPatchEnv.isUserSuppliedCFS();

    // crs home path
    private static String gridHome = "";

    /**
     * Runs once at class load and reads a JVM system property, not an environment variable, so
     * simulation is turned on with -DOPATCH_RAC_SIMULATION=true in any letter case.
     */
    static
    {
        // system property to turn on rac simulation
        String racSimEnvVar = System.getProperty("OPATCH_RAC_SIMULATION");

        if (racSimEnvVar != null &&
            racSimEnvVar.equalsIgnoreCase("true"))
        {
            System.out.println("OPARCH_RAC_SIMULATION set to " + racSimEnvVar);
            racSim = true;
        }
    }

    /**
     * @return string contains all state. Caller must call getInstance()
     * first to make sure all state are initiated. Otherwise, returned string
     * does not have all field filled up and sometimes can be blank.
     */
    public String toString(OracleHomeInventory homeInv)
    {
        // With no cached racType this reports the uninitialized state without starting detection.
        // With a cached value, getInstance below returns the cache except on its -local and
        // null-inventory paths, which reassign it first.
        StringBuffer buff = new StringBuffer("[Rac: ");
        if(racType != null)
        {
            buff.append(racType);
            // shouldPropagate is evaluated on the cached value, which is non-null in this branch,
            // so its NullPointerException cannot occur here.
            boolean shouldProp = shouldPropagate(racType);
            buff.append(", should propagate file= ");
            buff.append(shouldProp);
            RacType racType = getInstance(homeInv);

            String racTypeDetail = racType.getDetail();
            String localNode    = racType.getLocalNode();
            String[] remoteNodes = racType.getRemoteNodes();
            String racDiagMsg    = racType.getRacDiagMessage();

            buff.append(", local node=\"");
            buff.append(localNode);
            buff.append("\"");
            buff.append(", remote nodes=\"");
            // remoteNodes is a fresh array from getRemoteNodes and never null; an empty list
            // simply prints nothing after the remote nodes label.
            for(int i=0; i<remoteNodes.length; i++)
            {
                buff.append("\"");
                buff.append(remoteNodes[i]);
                buff.append("\"");
                buff.append(" ");
            }

            buff.append(", racTypeDetail=\"");
            buff.append(racTypeDetail);
            buff.append("\"");
            buff.append(", racDiagMsg=\"");
            buff.append(racDiagMsg);
            buff.append(" ]");
        }
        else
        {
            buff.append("Rac has not been initialized]");
        }

        return buff.toString();
    }

    // The constant indicate the type of rac you have
    public static class RacDiagCode
    {
        /**
         * Leaves code at 0, which selects the N/A entry.
         */
        private RacDiagCode(){}

        private int code = 0;

        private RacDiagCode(int code)
        {
            this.code = code;
        }

        /**
         * These are instance fields, so each of the seven constants below looks up all six
         * localized strings through OLogger when RacDiagCode is initialized.
         */
        String msg0 = "N/A";
        String msg1 = OLogger.getString("OUI-67137");
        String msg2 = OLogger.getString("OUI-67138");
        String msg3 = OLogger.getString("OUI-67139");
        String msg4 = OLogger.getString("OUI-67140");
        String msg5 = OLogger.getString("OUI-67141");
        String msg6 = OLogger.getString("OUI-67142");

        /**
         * Array position equals the code given to the constructor, from 0 for UN_INIT through 6
         * for LOCAL_FLAG_REQUESTED; a code outside 0..6 would make getRacDiagMsg throw
         * ArrayIndexOutOfBoundsException.
         */
        String racMessages[] = { msg0, msg1, msg2, msg3, msg4, msg5, msg6 };

        String getRacDiagMsg()
        {
            return racMessages[code];
        } // end getRacDiagMsg

        public String toString()
        {
            // Shows only the resolved message, not the numeric code.
            StringBuffer buff = new StringBuffer("[RacDiagCode: ");
            buff.append(getRacDiagMsg());
            buff.append(" ]");
            return buff.toString();
        }

        /**
         * Codes 1 to 6 line up in order with msg1 to msg6; a new constant needs a matching message
         * appended to racMessages.
         */
        public final static RacDiagCode UN_INIT                      = new RacDiagCode(0);
        public final static RacDiagCode SHARED_ORACLE_HOME           = new RacDiagCode(1);
        public final static RacDiagCode NODE_LIST_DETECTED_PATCH_LOCAL   = new RacDiagCode(2);
        public final static RacDiagCode NODE_LIST_ONE_ELEMENT        = new RacDiagCode(3);
        public final static RacDiagCode NON_CLUSTER_ORACLE_HOME      = new RacDiagCode(4);
        public final static RacDiagCode CAN_PROPAGATE_ORACLE_HOME    = new RacDiagCode(5);
        public final static RacDiagCode LOCAL_FLAG_REQUESTED         = new RacDiagCode(6);
    } // end RacDiagCode

    /**
     * The four constants stand for detection outcomes; getInstance attaches the diagnosis code,
     * local node, remote nodes and prompt to whichever constant it picks, so these setters change
     * values seen by every holder of that constant for the rest of the run.
     */
    public static class RacType
    {
        // racDiagCode indicates type of RAC. The initial value is UN_INIT
        private RacDiagCode racDiagCode         = RacDiagCode.UN_INIT;

        // set/get string to inform user to startup the clusterware stack.
        private String     crsDownPrompt        = "";

        /**
         * Called only on NO_RAC when the clusterware stack is down and the crsctl binary exists
         * under the grid home; the value is a full path to the start command.
         */
        private void setCrsDownPrompt(String prompt)
        {
            crsDownPrompt = prompt;
        }

        /**
         * An empty string means no start command was found or the stack-down case never arose.
         */
        protected String getCrsDownPrompt()
        {
            return crsDownPrompt;
        }

        private void setRacDiagCode(RacDiagCode code)
        {
            racDiagCode = code;
        }

        /**
         * Resolves through the diagnosis code's message table, e.g. LOCAL_FLAG_REQUESTED yields
         * msg6.
         */
        protected String getRacDiagMessage()
        {
            return racDiagCode.getRacDiagMsg();
        }

        public RacDiagCode getRacDiagCode()
        {
            return racDiagCode;
        }

        /**
         * Left blank when nodes come from the user-supplied node list, or in -no_inventory mode
         * without -local_node.
         */
        private String     localNode            = "";
        private String[]   remoteNodes          = new String[0];

        // Deep copy of remote node list. otherwise it could be changed by caller
        public String[] getRemoteNodes()
        {
            // A new array is built on every call, so callers may change it without touching the
            // stored list; the String elements themselves are shared but immutable.
            String[] retVal = new String[remoteNodes.length];
            for(int i=0; i< remoteNodes.length; i++)
            {
                retVal[i]=remoteNodes[i];
            }

            return retVal;
        } // getRemoteNodes

        public void setRemoteNodes(String[] nodes)
        {
            // nodes must be non-null because its length is read first; the array is copied element
            // by element so later changes to the caller's array do not show here.
            remoteNodes = new String[nodes.length];
            for(int i=0; i<nodes.length; i++)
            {
                remoteNodes[i] = nodes[i];
            }
        } // setRemoteNodes

        public String getLocalNode()
        {
            return localNode;
        } // getLocalNode

        public void setLocalNode(String node)
        {
            localNode=node;
        } // setLocalNode

        public String toString()
        {
            // Shows the constant's name and its localized detail, not the node lists or diagnosis.
            StringBuffer buff = new StringBuffer("[RacType: ");
            buff.append("typeDesc= ");
            buff.append(typeDesc);
            buff.append(", detail= ");
            buff.append(getDetail());
            buff.append(" ]");
            return buff.toString();
        }

        // The constant indicate the type of rac you have
        String typeDesc = "";
        private RacType()
        {
        }

        /**
         * A RacType built here is none of the constants, so getDetail gives it the fallback
         * message.
         */
        public RacType(String type)
        {
            typeDesc = type;
        }

        // Format detail string e.g. "Rac single node", etc
        public String getDetail()
        {
            // Compares by identity against the constants; SHARED_MULTIPLE_NODE and any instance
            // from the public constructor fall through to the OUI-67145 message.
            String detail = "";
            if(this == NO_RAC)
            {
                detail = OLogger.getString("OUI-67144");
            }
            else
            if (this == SINGLE_NODE)
            {
                detail = OLogger.getString("OUI-67146");
            }
            else
            if (this ==  MULTIPLE_NODE)
            {
                detail = OLogger.getString("OUI-67147");
            }
            else
            {
                detail = OLogger.getString("OUI-67145");
            }

            return detail;
        } // getDetail


        // The constant indicate the type of rac you have
        public final static RacType NO_RAC                      = new RacType("NO_RAC");

        /**
         * getInstance in this class never assigns SINGLE_NODE; single-node outcomes are reported
         * as NO_RAC with a diagnosis code.
         */
        public  final static RacType SINGLE_NODE                = new RacType("SINGLE_NODE");
        public  final static RacType MULTIPLE_NODE              = new RacType("MULTIPLE_NODE");

        // All nodes are sharing the same file system, for instance cluster file system
        public  final static RacType SHARED_MULTIPLE_NODE       = new RacType("SHARED_MULTIPLE_NODE");

    }//end RacType

    /**
     * Return if OPatch should propagate files to remote node when appropriate
     *
     * @return      If OPatch should propagate files to remote node when appropriate
     */
    public static boolean shouldPropagate(RacType racType)
           throws NullPointerException
    {
        // -no_inventory is read as the negation of OPatchEnv.isInvmod(); in that mode the answer
        // below ignores the type entirely.
        boolean no_inventory = ! OPatchEnv.isInvmod();

        StringBuffer buff = new StringBuffer("Rac::shouldPropagate()");
        OLogger.debug(buff);

        // Null is logged and then reported as NullPointerException rather than returning false.
        if(racType==null)
        {
            buff = new StringBuffer(" racType is NULL");
            OLogger.debug(buff);

            throw new NullPointerException("Rac::shouldPropagateChange() gets null argument racType");
        }

        // Without the inventory the result depends only on -remote_nodes having been given and the
        // RacType holding at least one remote node; getRemoteNodes never returns null, so the
        // length test decides.
        if(no_inventory)
        {
            buff = new StringBuffer(" -no_inventory, attempt to get remoteNodes from racType");
            OLogger.debug(buff);

            String[] remoteNodes = racType.getRemoteNodes();

            if(OPatchEnv.isUserSuppliedRemoteNodes() &&
               remoteNodes!=null && remoteNodes.length>0)
            {
                buff = new StringBuffer(" -no_inventory -remote_nodes >= 1 node, return true");
                OLogger.debug(buff);
                return true;
            }
            else
            {
                buff = new StringBuffer(" -no_inventory but empty remote nodes, return false");
                OLogger.debug(buff);

                return false;
            }
        }

        // Only MULTIPLE_NODE propagates, and -local turns that off too; SHARED_MULTIPLE_NODE,
        // NO_RAC and SINGLE_NODE always return false here.
        if(racType == RacType.MULTIPLE_NODE)
        {
            if(OPatchEnv.isLocal())
            {
                return false;
            }
            return true;
        }
        else
        {
            return false;
        }
    }// end shouldPropagate

    /**
     * Return if Opatch should do remote invocation(e.g cleaning the directory)
     *
     * @return      If Opatch forks remote invocation(e.g cleaning the directory) to other nodes
     */
    public static boolean shouldRemoteRun(RacType racType)
           throws NullPointerException
    {
        // Same gating as shouldPropagate, including the -no_inventory rule and the
        // NullPointerException on null; only the final type test differs.
        boolean no_inventory = ! OPatchEnv.isInvmod();

        StringBuffer buff = new StringBuffer("Rac::shouldPropagate()");
        OLogger.debug(buff);

        if(racType==null)
        {
            buff = new StringBuffer(" racType is NULL");
            OLogger.debug(buff);

            throw new NullPointerException("Rac::shouldPropagateChange() gets null argument racType");
        }

        if(no_inventory)
        {
            buff = new StringBuffer(" -no_inventory, attempt to get remoteNodes from racType");
            OLogger.debug(buff);

            String[] remoteNodes = racType.getRemoteNodes();

            if(OPatchEnv.isUserSuppliedRemoteNodes() &&
               remoteNodes!=null && remoteNodes.length>0)
            {
                buff = new StringBuffer(" -no_inventory -remote_nodes >= 1 node, return true");
                OLogger.debug(buff);
                return true;
            }
            else
            {
                buff = new StringBuffer(" -no_inventory but empty remote nodes, return false");
                OLogger.debug(buff);

                return false;
            }
        }

        // Also admits SHARED_MULTIPLE_NODE, e.g. a shared home detected without -local gives false
        // from shouldPropagate but true here.
        if((racType == RacType.MULTIPLE_NODE) || (racType == RacType.SHARED_MULTIPLE_NODE))
        {
            if(OPatchEnv.isLocal())
            {
                return false;
            }
            return true;
        }
        else
        {
            return false;
        }
    }// end shouldRemoteRun

  /**
   * Holder class: the ClusterCmd is created on the first getClusterCmd call, and JVM class
   * initialization makes every caller get that one instance.
   */
  private static class ClusterCmdHolder
  {
    static final ClusterCmd clusterCmd= new ClusterCmd();
  }

  private static ClusterCmd getClusterCmd()
  {
    return ClusterCmdHolder.clusterCmd;
  }

  /**
   * Reads the OUI write rule first; when it says not to continue, srvmCopyDirectoryRecursive logs
   * and returns without copying.
   */
  public static void srvmCopyOneoffsRecursive(String node,
                                              String src)
         throws RuntimeException
  {
       boolean cont = Rules.OUIWrite_continue();

       try
       {
           StringBuffer ts = new StringBuffer("Start srvm-copying all one-offs from ");
           ts.append(src);
           ts.append(" to node ");
           ts.append(node);
           ts.append(" at ");
           // The time string comes from OLogger through the reflective OPatchACL.invokeOLogger on
           // a throwaway Rac; IllegalAccessException becomes a RuntimeException with only its
           // message, other RuntimeExceptions pass through unchanged.
           ts.append(OPatchACL.invokeOLogger(new Rac(), "getCurrentTimeString",((Class[])null)).toString());

           // src doubles as the destination path, so the directory lands at the same absolute
           // location on node.
           srvmCopyDirectoryRecursive(node, src, cont);

           ts = new StringBuffer("Finish srvm-copying all one-offs from ");
           ts.append(src);
           ts.append(" to node ");
           ts.append(node);
           ts.append(" at ");
           ts.append(OPatchACL.invokeOLogger(new Rac(), "getCurrentTimeString",((Class[])null)).toString());
       }
       catch(RuntimeException e)
       {
           throw e;
       }
       catch(IllegalAccessException e)
       {
           throw new RuntimeException(e.getMessage());
       }
  }

  /**
   * Same flow and exception mapping as srvmCopyOneoffsRecursive for a saved-patch directory; only
   * the log text differs.
   */
  public static void srvmCopySavedPatchInPatchStorage(String node,
                                                      String src)
         throws RuntimeException
  {
       boolean cont = Rules.OUIWrite_continue();

       try
       {
           StringBuffer ts = new StringBuffer("Start srvm-copying all saved patch from ");
           ts.append(src);
           ts.append(" to node ");
           ts.append(node);
           ts.append(" at ");
           ts.append(OPatchACL.invokeOLogger(new Rac(), "getCurrentTimeString",((Class[])null)).toString());

           srvmCopyDirectoryRecursive(node, src, cont);

           ts = new StringBuffer("Finish srvm-copying all saved patch from ");
           ts.append(src);
           ts.append(" to node ");
           ts.append(node);
           ts.append(" at ");
           ts.append(OPatchACL.invokeOLogger(new Rac(), "getCurrentTimeString",((Class[])null)).toString());
       }
       catch(RuntimeException e)
       {
           throw e;
       }
       catch(IllegalAccessException e)
       {
           throw new RuntimeException(e.getMessage());
       }
  }

   public static void srvmCopyDirectoryRecursive(String node,
                                                 String src,
                                                 boolean cont)
             throws RuntimeException
   {
       StringBuffer buff = new StringBuffer("Rac::srvmCopyDirectoryRecursive()");
       OLogger.debug(buff);

       // The single shared ClusterCmd instance from the holder is used for both the existence
       // check and the copy.
       ClusterCmd clusterCmd = getClusterCmd();
       boolean ok = true;

       // ClusterCmd's directory copy takes a node array; here it always holds exactly one node.
       String[] nodeList = new String[1];
       nodeList[0] = node;

       // With cont false nothing is checked, created or copied, and the method returns normally.
       if (!cont)
       {
           buff = new StringBuffer("REPORT: Rac::srvmCopyDirectoryRecursive() skips copy recursively the dir. ");
           buff.append(src);
           buff.append(" to node ");
           buff.append(node);

           OLogger.debug(buff);
           return;
       }

       try
       {
           // The target directory is created on the remote node first when absent; any exception
           // from either SRVM call becomes a RuntimeException carrying the SRVM message.
           boolean exist = clusterCmd.dirExists(node, src);
           if (!exist)
           {
               buff = new StringBuffer("Rac::srvmCopyDirectoryRecursive(): mkdirs ");
               buff.append(src);
               buff.append(" on node \"");
               buff.append(node);
               buff.append("\"");
               OLogger.debug(buff);

               ok = clusterCmd.createDirInNode(node, src);
           }
       }
       catch(Exception e)
       {
           buff = new StringBuffer(e.getMessage());
           buff.append("\n");
           buff.append(" (Exception thrown from SRVM) during SRVM createDirInNode()");

           throw new RuntimeException(buff.toString());
       }

       // ok is false only when createDirInNode reported failure; an existing directory leaves ok
       // true.
       if (!ok)
       {
           buff = new StringBuffer("Rac::srvmCopyDirectoryRecursive() failed to create ");
           buff.append(src);
           buff.append(" on node \"");
           buff.append(node);
           buff.append("\"");
           OLogger.debug(buff);

           throw new RuntimeException(buff.toString());
       }

       try
       {
           buff = new StringBuffer("Rac::srvmCopyDirectoryRecursive() copy directory recursively from \"");
           buff.append(src);
           buff.append("\" to node \"");
           buff.append(node);
           buff.append("\"");
           OLogger.debug(buff);

           // Destination equals src on the remote side, so the local layout is mirrored at the
           // same path.
           ok = clusterCmd.copyDirContentsToNodes(nodeList, src);
       }
       catch(Exception e)
       {
           buff = new StringBuffer("Rac::srvmCopyDirectoryRecursive() fails to copy ");
           buff.append(src);
           buff.append(" to node \"");
           buff.append(node);
           buff.append("\" with destination = \"");
           buff.append(src);
           buff.append("\"");
           buff.append(" (Exception thrown from SRVM)");

           throw new RuntimeException(buff.toString());
       }

       // SRVM can report failure by returning false instead of throwing; both outcomes end as
       // RuntimeException so callers handle one failure type.
       if (!ok)
       {
           buff = new StringBuffer("Rac::srvmCopyDirectoryRecursive() fails to copy ");
           buff.append(src);
           buff.append(" from node ");
           buff.append(node);
           buff.append(" to ");
           buff.append(src);
           buff.append(" (no exception thrown from SRVM)");

           throw new RuntimeException(buff.toString());
       }
  }

   /* @param   node
    * @param   src

    * @exception RuntimeException    srvm were not generating exceptions but
    *                                returning false. This case is converted
    *                                to Exception.
    */
   public static void srvmCopyPatchFile(String node, String src)
          throws RuntimeException
   {
       // Copies one file to the same absolute path on node; an exception or a false return from
       // SRVM both become RuntimeException, as the javadoc above describes.
       StringBuffer buff = new StringBuffer("Rac::srvmCopyPatchFile()");
       OLogger.debug(buff);

       ClusterCmd clusterCmd = getClusterCmd();
       boolean ok = true;

       // For unit test
       boolean cont = Rules.SystemWrite_continue();

       try
       {
           // Gated by the system-write rule, not the OUI write rule used for directories; when the
           // rule is false the copy is skipped and ok stays true, so the method returns normally.
           if (cont)
           {
               buff = new StringBuffer("Rac::srvmCopyPatchFile(): copy file ");
               buff.append(src);
               buff.append(" to node \"");
               buff.append(node);
               buff.append("\"");
               OLogger.debug(buff);

               StringBuffer ts = new StringBuffer("Start srvm-copying file ");
               ts.append(src);
               ts.append(" to node ");
               ts.append(node);
               ts.append(" at ");
               ts.append(OPatchACL.invokeOLogger(new Rac(), "getCurrentTimeString",((Class[])null)).toString());

               // src is passed as both source and destination path.
               ok = clusterCmd.copyFileToNode(src, node, src);

               ts = new StringBuffer("Finish srvm-copying file ");
               ts.append(src);
               ts.append(" to node ");
               ts.append(node);
               ts.append(" at ");
               ts.append(OPatchACL.invokeOLogger(new Rac(), "getCurrentTimeString",((Class[])null)).toString());
           }
           else
           {
               buff = new StringBuffer("REPORT: Rac::srvmCopyPatchFile() skips copying file ");
               buff.append(src);
               buff.append(" to node \"");
               buff.append(node);
               buff.append("\"");

               OLogger.debug(buff);
           }
       }
       catch(Exception e)
       {
           buff = new StringBuffer("Rac::srvmCopyPatchFile() fails to copy ");
           buff.append(src);
           buff.append(" to node ");
           buff.append(node);
           buff.append("\"");
           buff.append(" (Exception thrown from SRVM)");

           OLogger.debug(buff);

           throw new RuntimeException(buff.toString());
       }

       if (!ok)
       {
           buff = new StringBuffer("Rac::srvmCopyPatchFile() fails to copy ");
           buff.append(src);
           buff.append(" to node ");
           buff.append(node);
           buff.append("\"");
           buff.append(" (no exception thrown from SRVM)");

           OLogger.debug(buff);

           throw new RuntimeException(buff.toString());
       }
  }

  /**
   * Same flow as the two-argument form but the remote copy is written to dst, e.g. src /a/x.jar
   * with dst /b/x.jar puts the file at /b/x.jar on node.
   */
  public static void srvmCopyPatchFile(String node, String src, String dst)
         throws RuntimeException
  {
      StringBuffer buff = new StringBuffer("Rac::srvmCopyPatchFile()");
      OLogger.debug(buff);

      ClusterCmd clusterCmd = getClusterCmd();
      boolean ok = true;

      // For unit test
      boolean cont = Rules.SystemWrite_continue();

      try
      {
          if (cont)
          {
              buff = new StringBuffer("Rac::srvmCopyPatchFile(): copy file ");
              buff.append(src);
              buff.append(" to node \"");
              buff.append(node);
              buff.append("\"");
              buff.append(" from ");
              buff.append(src);
              buff.append(" to ");
              buff.append(dst);
              OLogger.debug(buff);

              StringBuffer ts = new StringBuffer("Start srvm-copying file ");
              ts.append(src);
              ts.append(" to node ");
              ts.append(node);
              ts.append(" as ");
              ts.append(dst);
              ts.append(" at ");
              ts.append(OPatchACL.invokeOLogger(new Rac(), "getCurrentTimeString",((Class[])null)).toString());

              // Exceptions are caught by the general catch below and rethrown as RuntimeException
              // without the SRVM message, which is logged at debug only in the buffer text.
              ok = clusterCmd.copyFileToNode(src, node, dst);

              ts = new StringBuffer("Finish srvm-copying file ");
              ts.append(src);
              ts.append(" to node ");
              ts.append(node);
              ts.append(" as ");
              ts.append(dst);
              ts.append(" at ");
              ts.append(OPatchACL.invokeOLogger(new Rac(), "getCurrentTimeString",((Class[])null)).toString());
          }
          else
          {
              buff = new StringBuffer("REPORT: Rac::srvmCopyPatchFile() skips copying file ");
              buff.append(src);
              buff.append(" to node \"");
              buff.append(node);
              buff.append("\"");

              OLogger.debug(buff);
          }
      }
      catch(Exception e)
      {
          buff = new StringBuffer("Rac::srvmCopyPatchFile() fails to copy ");
          buff.append(src);
          buff.append(" to node ");
          buff.append(node);
          buff.append("\"");
          buff.append(" (Exception thrown from SRVM)");

          OLogger.debug(buff);

          throw new RuntimeException(buff.toString());
      }

      if (!ok)
      {
          buff = new StringBuffer("Rac::srvmCopyPatchFile() fails to copy ");
          buff.append(src);
          buff.append(" to node ");
          buff.append(node);
          buff.append("\"");
          buff.append(" (no exception thrown from SRVM)");

          OLogger.debug(buff);

          throw new RuntimeException(buff.toString());
      }
  }

  public static void srvmRunRemoteCommand(String node, String remoteCmd)
         throws RuntimeException
  {
      // This first log line stays in buff and is reused in the failure message at the end of the
      // method.
      StringBuffer buff = new StringBuffer("Rac::srvmRunRemoteCommand(): invoke \"");
      buff.append(remoteCmd);
      buff.append("\" on node \"");
      buff.append(node);
      buff.append("\"");
      OLogger.debug(buff);

      ClusterCmd clusterCmd = getClusterCmd();
      boolean ok = true;

      boolean cont = Rules.SystemWrite_continue();

      // Empty argument and environment arrays are passed to runCmd, so everything the command
      // needs must already be in the remoteCmd string itself.
      String[] args = new String[0];
      String[] env = new String[0];

      String[] nodeList = new String[1];
      nodeList[0] = node;

      try
      {
          if (cont)
          {
              StringBuffer ts = new StringBuffer("Start Cluster command ");
              ts.append(remoteCmd);
              ts.append(" on node ");
              ts.append(node);
              ts.append(" at ");
              ts.append(OPatchACL.invokeOLogger(new Rac(), "getCurrentTimeString",((Class[])null)).toString());
              // Unlike the copy helpers, start and finish times are written to the log.
              OLogger.printlnOnLog(ts.toString());

              ok = clusterCmd.runCmd(remoteCmd, args, env, nodeList);

              ts = new StringBuffer("Finish Cluster command ");
              ts.append(remoteCmd);
              ts.append(" on node ");
              ts.append(node);
              ts.append(" at ");
              ts.append(OPatchACL.invokeOLogger(new Rac(), "getCurrentTimeString",((Class[])null)).toString());
              OLogger.printlnOnLog(ts.toString());
          }
          else
          {
              buff = new StringBuffer("REPORT: Rac::srvmRunRemoteCommand() skips invoking remote command");
              OLogger.debug(buff);
          }
      }
      catch(Exception e)
      {
          // The exception text includes the SRVM message after the node name.
          buff = new StringBuffer("Invocation of command \"" + remoteCmd + "\"");
          buff.append("on node \"" + node + "\", failed:");
          buff.append(e.getMessage());
          OLogger.debug(buff);

          throw new RuntimeException(buff.toString());
      }

      if (!ok)
      {
          // buff still holds the opening line here, so the message reads like
          // Rac::srvmRunRemoteCommand(): invoke "cmd" on node "n1", failed (no Exception thrown
          // from SRVM). With cont false, ok stays true and this cannot fire.
          buff.append(", failed (no Exception thrown from SRVM)");
          throw new RuntimeException(buff.toString());
      }
  }

    // -----------------------------------------------------------------------
    // Get a instance of RacType
    // Return a instance of RacType
    //
    // @return      a RacType instacnce
    // -----------------------------------------------------------------------
    public static RacType getInstance(OracleHomeInventory homeInv, boolean recalculate)
    {
        // Clearing the cache forces full detection; the -local and null-inventory paths reassign
        // the cache anyway.
        if (recalculate)
        {
            racType = null;
        }

        return getInstance(homeInv);
    }


    // -----------------------------------------------------------------------
    // Get a instance of RacType
    // Return a instance of RacType
    //
    // @return      a RacType instacnce
    // -----------------------------------------------------------------------
    public static RacType getInstance(OracleHomeInventory homeInv)
    {
        StringBuffer buff = new StringBuffer("Rac::getInstance()");
        OLogger.debug(buff);

        boolean no_inventory = ! OPatchEnv.isInvmod();
        boolean isLocal = OPatchEnv.isLocal();

        // -local short-circuits everything, including the cache: NO_RAC with LOCAL_FLAG_REQUESTED
        // is stored and returned on every call while the flag is set.
        if(isLocal)
        {
            buff.append(", -local specified, do not detect RAC, assume it is a single system.");
            OLogger.debug(buff);

            // Cache the information so we do not generate many error messages
            racType = RacType.NO_RAC;
            racType.setRacDiagCode(RacDiagCode.LOCAL_FLAG_REQUESTED);
            return racType;
        }

        // A null inventory is expected only with -no_inventory, where detection goes on using
        // OPatchEnv values; in inventory mode it gives NO_RAC before the cache is consulted.
        if(homeInv==null)
        {
            if(no_inventory)
            {
                buff = new StringBuffer(" OracleHomeInventory homeInv is NULL because caller is running ");
                buff.append("in -no_inventory mode.");
                OLogger.debug(buff);
            }
            else
            {
                buff = new StringBuffer(" OracleHomeInventory homeInv is NULL, set racType to NO_RAC");
                OLogger.debug(buff);

                //Cache the information
                racType = RacType.NO_RAC;
                racType.setRacDiagCode(RacDiagCode.NON_CLUSTER_ORACLE_HOME);
                return racType;
            }
        }

        // Every path below stores its verdict in racType, so later calls return the first result
        // until getInstance(homeInv, true) clears it.
        if(racType!=null)
        {
            buff = new StringBuffer(" racType has been initialized, just return the cached object");
            OLogger.debug(buff);

            return racType;
        }

        buff = new StringBuffer(" initializing racType");
        OLogger.debug(buff);

        String oracleHomePath = "";
        OUIOracleHomeInfo  homeInfo = null;

        // Path of DB home
        if(! no_inventory)
        {
            // homeInfo stays null in -no_inventory mode; getLocalNode checks that mode before it
            // would dereference homeInfo.
            homeInfo = homeInv.getOUIOracleHomeInfo();
            oracleHomePath = homeInfo.getLocation();
        }
        else
        {
            oracleHomePath = OPatchEnv.getOracleHome();
        }

        String curWorkDir = System.getProperty("OPatch.RUNNING_DIR");
        if( (curWorkDir == null) || curWorkDir.equals(""))
        {
            // Backward compatability mode
            curWorkDir = oracleHomePath + File.separator + "OPatch";
        }

        // The list is read before the flag check but is used only when isUserSuppliedNodes is
        // true.
        String[] supplied_nodes = OPatchEnv.getUserSuppliedNodes();
        // User-supplied nodes skip inventory and cluster detection entirely: after the prereq
        // check, the list becomes the remote node list as given and the local node is left blank.
        if( OPatchEnv.isUserSuppliedNodes() )
        {
            // Check if user supplied nodes are configured or not.
            PrereqResult resObj = PrereqAPI.checkSuppliedNodesApplicable(oracleHomePath);
            // A FAILED prereq sets error code 17 on the state manager and aborts detection with
            // PrereqFailedException, leaving racType as it was.
            if (resObj.getResult() == PrereqResult.ExecuteStatus.FAILED )
            {
                buff = new StringBuffer("Prerequisite check \"CheckSuppliedNodesApplicable\" failed.");
                buff.append(resObj.toString());
                OLogger.println(buff.toString());
                OPatchStateManagerFactory.getInstance().setErrorCode(17);
                throw new PrereqFailedException("Prerequisite check \"CheckSuppliedNodesApplicable\" failed.");
            }

            // Overriding cfs, just in case if it is wrong
            boolean cfs = OPatchEnv.isUserSuppliedCFS() ? true : isCFS(oracleHomePath, supplied_nodes, "");

            // Setting racType to SHARED_MULTIPLE_NODE if Cluster Shared Volume is detected
            if (cfs) {
              // The cfs tested here is a local variable that shadows the static Rac.cfs; it is
              // true when -cfs was given or isCFS finds the home shared across the supplied nodes
              // with a blank local node name, and the static field is not updated.
              buff = new StringBuffer(" CFS detected, set racType to SHARED_MULTIPLE_NODE");
              OLogger.debug(buff);

              // Sharing ORACLE_HOME. It does not matter if we detect RAC OR not
              racType = RacType.SHARED_MULTIPLE_NODE;
              // Cache additional information
              racType.setRacDiagCode(RacDiagCode.SHARED_ORACLE_HOME);
              racType.setLocalNode("");
              racType.setRemoteNodes(supplied_nodes);
              return racType;
            }

            buff = new StringBuffer(" Certify this  racType as MULTIPLE_NODES");
            OLogger.debug(buff);

            // Cache the infomation
            racType = RacType.MULTIPLE_NODE;
            // Cache additional information
            racType.setRacDiagCode(RacDiagCode.CAN_PROPAGATE_ORACLE_HOME);
            racType.setLocalNode("");
            racType.setRemoteNodes(supplied_nodes);

            // Logs the supplied list as the set of nodes to patch; no subset or local-node
            // filtering is applied on this path.
            dumpList(supplied_nodes, "Certified RAC, nodes to be patched (excluding local node) are:");

            return racType;
        } // isUserSuppliedNodes

        if(homeInv!=null)
        {
            // All inventory homes are scanned and the first one flagged as a CRS home is taken;
            // without one the home is classed NO_RAC with NON_CLUSTER_ORACLE_HOME.
            Vector homes = homeInv.getOUIInstallInventory()
                                  .getHomes();
            String crsHome = null;
            for (int i = 0; i < homes.size(); i++) {
                OUIOracleHomeInfo home = (OUIOracleHomeInfo) homes.get(i);
                if (home.isCRSHome())
                {
                    crsHome = home.getLocation();
                    buff = new StringBuffer("Crs Home is \""+crsHome+"\"");
                    OLogger.debug(buff);
                    break;
                }
            }
            if ((crsHome==null) || crsHome.equals(""))
            {
                // No clusterware installation, there is no RAC
                buff = new StringBuffer(" No GI setup detected. There must be no RAC installation");
                OLogger.debug(buff);

                // Cache the information
                racType = RacType.NO_RAC;
                racType.setRacDiagCode(RacDiagCode.NON_CLUSTER_ORACLE_HOME);
                return racType;
            }
            // gi setup is detected. check if the oracle home passed is a DB home
            // by searching the component
            InstalledComponent [] topComps = homeInv.getTopLevelInstalledComponents();
            // Requires exactly one top-level component whose ID is oracle.server or oracle.crs;
            // e.g. a home with two top-level components, or one whose single component has another
            // ID, is classed NO_RAC.
            if (topComps.length != 1 ||
                (topComps[0].getID().equals("oracle.server") == false &&
                 topComps[0].getID().equals("oracle.crs") == false)) {
                buff = new StringBuffer("Oracle Home is neither database home nor grid home.");
                OLogger.debug(buff);

                // Cache the information
                racType = RacType.NO_RAC;
                racType.setRacDiagCode(RacDiagCode.NON_CLUSTER_ORACLE_HOME);
                return racType;
            }
        }

        // Must come before the checks below because getClusterNodes sets crsType, crsUp, cfs and
        // gridHome from the lsnodes output; in -no_inventory mode it returns an empty list.
        String[] clusterNodes = getClusterNodes(homeInv);

        //crs stack is down so we can't get the true cluster node information
        //besides, there is only one node in which crs stack has not been started.
        if (crsType==Crs.CrsType.CRS && !crsUp)
        {
            // With a CRS-type stack that is not up the node list cannot be trusted, so the result
            // is NO_RAC with NODE_LIST_DETECTED_PATCH_LOCAL, plus a start-command prompt when
            // crsctl is found.
            buff = new StringBuffer(" Clusterware stack is down. Can't detect nodes information. ");
            OLogger.debug(buff);

            racType = RacType.NO_RAC;

            //offer user the prompt
            String crsCtlCmd = gridHome + File.separator + StringResource.CRSCTL_COMMAND;
            // The crsctl path is built under gridHome from lsnodes, with .exe added on Windows
            // before the existence test; if gridHome was never parsed it stays blank and the path
            // begins at the root separator.
            if (OPatchEnv.isWindows()) {
              crsCtlCmd = crsCtlCmd + ".exe";
            }
            if (new File(crsCtlCmd).exists()) {
                String startCmd = gridHome + File.separator + StringResource.START_CLUSTER_COMMAND;
                racType.setCrsDownPrompt(startCmd);
            }

            //Default
            racType.setRacDiagCode(RacDiagCode.NODE_LIST_DETECTED_PATCH_LOCAL);

            return racType;
        }


        // In inventory mode zero or one cluster node leaves no remote target: null or empty gives
        // NON_CLUSTER_ORACLE_HOME, exactly one gives NODE_LIST_ONE_ELEMENT. In -no_inventory mode
        // the empty list is expected, so detection carries on to the user-supplied options.
        if(clusterNodes==null ||
           clusterNodes.length==0 ||
           clusterNodes.length==1)
        {
            if(no_inventory == false)
            {
                buff = new StringBuffer( " User did not use -no_inventory, so why clusterNodes are empty?");
                OLogger.debug(buff);

                if(clusterNodes==null ||
                   clusterNodes.length==0)
                {
                    buff = new StringBuffer(" clusterNodes is null or empty, set racType to NO_RAC");
                    OLogger.debug(buff);

                    // Cache the information
                    racType = RacType.NO_RAC;
                    racType.setRacDiagCode(RacDiagCode.NON_CLUSTER_ORACLE_HOME);
                    return racType;
                }
                if(clusterNodes.length==1)
                {
                    buff = new StringBuffer(" clusterNodes has only one node, set racType to NO_RAC");
                    OLogger.debug(buff);

                    // Cache the information
                    racType = RacType.NO_RAC;
                    racType.setRacDiagCode(RacDiagCode.NODE_LIST_ONE_ELEMENT);
                    return racType;
                }
            }// end if no_inventory == false

            buff = new StringBuffer(" user runs with -no_inventory, that's why clusterNodes are empty.  ");
            buff.append("Continue with detecting RAC.");
            OLogger.debug(buff);
        }

        String localNode = "";

        // homeInfo may be null here; getLocalNode tries simulation, -local_node, the -no_inventory
        // blank, the inventory's own local node, then the first cluster node, in that order.
        localNode = getLocalNode(homeInfo, clusterNodes);

        buff = new StringBuffer("Rac::getInstance(): local node is \"");
        buff.append(localNode);
        buff.append("\"");
        OLogger.debug(buff);

        // If the caller did not use -no_inventory, then no reason to have localNode = null
        if( (localNode==null) || localNode.equals("") )
        {
            // In inventory mode a blank local node ends as NO_RAC with
            // NODE_LIST_DETECTED_PATCH_LOCAL; in -no_inventory mode a blank is normal when
            // -local_node was not given.
            if(no_inventory == false)
            {
                buff = new StringBuffer(" User didn't run with -no_inventory, why is localNode null or blank?");
                OLogger.debug(buff);

                buff = new StringBuffer(" Can not get localNode, set racType to NO_RAC");
                OLogger.debug(buff);

                // Cache the information
                racType = RacType.NO_RAC;
                racType.setRacDiagCode(RacDiagCode.NODE_LIST_DETECTED_PATCH_LOCAL);
                return racType;
            }
            buff = new StringBuffer(" user runs with -no_inventory, that's why local node returned is blank");
            OLogger.debug(buff);
        }

        // Remote nodes come from -remote_nodes when given, otherwise from the full clusterNodes
        // list, which still contains the local node; that is removed further down.
        String[] remoteNodes = getRemoteNodes(clusterNodes, localNode);

        if( (remoteNodes == null) || (remoteNodes.length == 0) )
        {
            // In both modes an empty or null list ends as NO_RAC with NON_CLUSTER_ORACLE_HOME; the
            // branches only change the log text.
            if(no_inventory)
            {
                buff = new StringBuffer(" user runs with -no_inventory, that's why remoteNodes returned ");
                buff.append("might be empty (possibly because user didn't supply -remote_nodes arg.)");
                OLogger.debug(buff);

                if(remoteNodes == null)
                {
                    buff = new StringBuffer(" -no_inventory but remoteNodes is null, set racType to NO_RAC");
                }
                else
                {
                    buff = new StringBuffer(" -no_inventory but remoteNodes is empty, set racType to NO_RAC");
                }
                OLogger.debug(buff);

                // Cache the information
                racType = RacType.NO_RAC;
                racType.setRacDiagCode(RacDiagCode.NON_CLUSTER_ORACLE_HOME);

                return racType;
            }

            // Caller is NOT using -no_inventory. Why is remoteNodes is empty
            buff = new StringBuffer(" User didn't run with -no_inventory, why are remote nodes empty?");
            OLogger.debug(buff);
            if(remoteNodes == null || remoteNodes.length==0)
            {
                if(remoteNodes == null)
                {
                    buff = new StringBuffer(" remoteNodes is null, set racType to NO_RAC");
                }
                else // remoteNodes.length==0)
                {
                    buff = new StringBuffer(" remoteNodes is empty, set racType to NO_RAC");
                }
                OLogger.debug(buff);

                // Cache the information
                racType = RacType.NO_RAC;
                racType.setRacDiagCode(RacDiagCode.NON_CLUSTER_ORACLE_HOME);
                return racType;
            }
        }// end if(remoteNodes == null ||
         //        remoteNodes.length==0)

        // By now, we have remoteNodes.
        if(no_inventory)
        {
            // In -no_inventory mode the user list is accepted as is, without the subset and
            // local-node filtering done below; -cfs selects SHARED_MULTIPLE_NODE, otherwise
            // MULTIPLE_NODE, and localNode is the -local_node value or blank.
            if(OPatchEnv.isUserSuppliedCFS())
            {
                buff = new StringBuffer(" User used -no_inventory and -remote_nodes and -cfs.  ");
                buff.append("OPatch will certify this racType as SHARED_MULTIPLE_NODE");
                buff.append(" using supplied node list, hopefully the list contains no localNode.");
                OLogger.debug(buff);

                // Sharing ORACLE_HOME. It does not matter if we detect RAC OR not
                racType = RacType.SHARED_MULTIPLE_NODE;
                // Cache additional information
                racType.setRacDiagCode(RacDiagCode.SHARED_ORACLE_HOME);
                racType.setLocalNode(localNode);
                racType.setRemoteNodes(remoteNodes);
            }
            else
            {
                buff = new StringBuffer(" User used -no_inventory and -remote_nodes.  ");
                buff.append("OPatch will certify this racType as MULTIPLE_NODES");
                buff.append(" using supplied node list, hopefully the list contains no localNode.");
                OLogger.debug(buff);

                // Cache the infomation
                racType = RacType.MULTIPLE_NODE;
                // Cache additional information
                racType.setRacDiagCode(RacDiagCode.CAN_PROPAGATE_ORACLE_HOME);
                racType.setLocalNode(localNode);
                racType.setRemoteNodes(remoteNodes);
            }

            // Returns here because clusterNodes is empty in this mode, so the subset check below
            // has nothing to compare against.
            dumpList(remoteNodes, "Certified RAC, nodes to be patched (taken from user with trust) are:");

            // We cannot continue checking further since we have no true picture of nodes
            return racType;
        } // end if(no_inventory)


        // CHECK remote nodes is a sub-set of clusterNodes
        boolean isSubSet = RacProcessor.subset(clusterNodes, remoteNodes);

        // When RacProcessor.subset reports that remoteNodes is not within clusterNodes, both lists
        // are logged and the result is NO_RAC with NODE_LIST_DETECTED_PATCH_LOCAL.
        if(isSubSet == false)
        {
            buff = new StringBuffer(" remoteNodes is not a sub-set of clusterNodes, set racType to NO_RAC");
            OLogger.debug(buff);

            dumpList(clusterNodes, "Cluster Nodes:");
            dumpList(remoteNodes, "Remote Nodes:");
            racType = RacType.NO_RAC;
            // Cache additional information
            racType.setRacDiagCode(RacDiagCode.NODE_LIST_DETECTED_PATCH_LOCAL);
            return racType;
        } // if(isSubSet == false)

        // (remoteNodes <> localNode) has length >= 1
        String[] localNodeList = new String[1];
        // The local node is wrapped in a one-element list for RacProcessor.setSubtraction; the
        // result, logged as remote nodes excluding the local node, is what gets stored on the
        // chosen type.
        localNodeList[0] = localNode;
        String[] rNodesExcludingLocal = RacProcessor.setSubtraction(remoteNodes, localNodeList);

        dumpList(rNodesExcludingLocal, "Remote nodes excluding local node:");

        // A null or empty result leaves no node to send the patch to, so NO_RAC with
        // NODE_LIST_DETECTED_PATCH_LOCAL is returned.
        if( (rNodesExcludingLocal == null) ||
            (rNodesExcludingLocal.length==0) )
        {
            buff = new StringBuffer(" cannot filter out local node from remote nodes, set racType to NO_RAC");
            OLogger.debug(buff);

            dumpList(remoteNodes, "Remote Nodes:");
            dumpList(localNodeList, "Local Node:");

            //Cache the data
            racType = RacType.NO_RAC;
            // Cache additional information
            racType.setRacDiagCode(RacDiagCode.NODE_LIST_DETECTED_PATCH_LOCAL);
            return racType;
        } // if( (rNodesExcludingLocal == null) ||
          //      (rNodesExcludingLocal.length==0) )

        // We get all node information. We want to know if we should allow
        // multiple nodes propagation or not.
        // All these info will be cached here


        // CHECK : CFS
        if (Rac.cfs)
        {
          // Uses the static Rac.cfs, which is true when -cfs was given or lsnodes reported the
          // home as shared; the shared type still records the local node and the filtered remote
          // nodes.
          buff = new StringBuffer(" CFS detected, set racType to SHARED_MULTIPLE_NODE");
          OLogger.debug(buff);

          // Sharing ORACLE_HOME. It does not matter if we detect RAC OR not
          racType = RacType.SHARED_MULTIPLE_NODE;
          // Cache additional information
          racType.setRacDiagCode(RacDiagCode.SHARED_ORACLE_HOME);
          racType.setLocalNode(localNode);
          racType.setRemoteNodes(rNodesExcludingLocal);
          return racType;
        }

        buff = new StringBuffer(" Certify this  racType as MULTIPLE_NODES");
        OLogger.debug(buff);

        // MULTIPLE_NODE is the only type for which shouldPropagate can return true in inventory
        // mode.
        racType = RacType.MULTIPLE_NODE;

        // Cache additional information
        racType.setRacDiagCode(RacDiagCode.CAN_PROPAGATE_ORACLE_HOME);
        racType.setLocalNode(localNode);
        racType.setRemoteNodes(rNodesExcludingLocal);

        dumpList(rNodesExcludingLocal, "Certified RAC, nodes to be patched (excluding local node) are:");
        dumpList(localNodeList, "Certificed RAC, local node is:");

        buff = new StringBuffer(" racType has been initialized, just return the cached object");
        OLogger.debug(buff);

        return racType;
    } // end getInstance()

    /**
     * Writes the header, a newline, then each node in double quotes with no separator, e.g. header
     * X with {a, b} logs X then "a""b"; a null or empty array logs the null-list text and nothing
     * is thrown.
     */
    private static void dumpList(String[] nodes, String header)
    {
        StringBuffer buff = null;
        buff = new StringBuffer(header);
        buff.append("\n");

        if(nodes==null || nodes.length==0)
        {
            buff.append("Null list, cannot print out content");
        }
        else
        if(nodes.length==0)
        {
            buff.append("Empty list, cannot print out content");
        }
        else
        {
            for(int i=0; i< nodes.length; i++)
            {
                String node = nodes[i];
                buff.append("\"");
                buff.append(node);
                buff.append("\"");
            }
        }
        OLogger.debug(buff);
    }


    private static String[] getClusterNodes(OracleHomeInventory hInv)
    {
        StringBuffer buff = new StringBuffer("Rac::getClusterNodes()");
        OLogger.debug(buff);

        // Stays empty when lsnodes fails, so getInstance then sees zero nodes.
        String[] clusterNodes = new String[0];

        boolean no_inventory = ! OPatchEnv.isInvmod();

        // Special case of simulation mode
        if(racSim && hInv!=null)
        {
            // Simulation reads nodes.lst from the Oracle home, e.g. lines n1, n2, n3 give {n1, n2,
            // n3}; getLocalNode then takes n1 as local and getRemoteNodes returns all three. The
            // list is returned before lsnodes runs, so crsType and the other lsnodes fields are
            // not set.
            OUIOracleHomeInfo hInfo = hInv.getOUIOracleHomeInfo();
            String oracleHomePath = hInfo.getLocation();

            StringBuffer path = new StringBuffer(oracleHomePath);
            path.append(File.separator);
            path.append(racFile);
            File file = new File(path.toString());

            // A missing file turns simulation off for the rest of the run, and detection falls
            // through to the normal path.
            if(file==null || file.exists()==false)
            {
                buff = new StringBuffer(" Running in RAC simulation node but file \"");
                buff.append(path.toString());
                buff.append("\" does not exist.  RAC simulation will be turned off.");
                OLogger.verbose(new Object(), buff);

                // File does not exist, RAC sim won't work
                racSim = false;
            }
            else
            {
                buff = new StringBuffer(" Opening file \"");
                buff.append(path.toString());
                buff.append("\" to get node list, assuming local node first.");
                OLogger.verbose(new Object(), buff);

                try
                {
                    FileReader fr      = new FileReader(file);
                    BufferedReader br  = new BufferedReader(fr);
                    String entry = null;
                    ArrayList simNodes = new ArrayList();

                    // Each line becomes one entry exactly as read, blank lines included.
                    while( (entry = br.readLine()) != null )
                    {
                        simNodes.add(entry);
                    }

                    int size = simNodes.size();
                    clusterNodes = new String[size];
                    for(int i=0; i<size; i++)
                    {
                        clusterNodes[i] = (String)simNodes.get(i);
                    }

                    br.close();
                    return clusterNodes;
                }
                catch(IOException e)
                {
                    // A read failure also turns simulation off and falls through to the normal
                    // path with an empty starting list.
                    racSim = false;

                    buff = new StringBuffer(" Cannot parse the simulated node list.");
                    OLogger.verbose(new Object(), buff);
                } // end of getting data of simulated node list
            }
        } // end if(racSim)

        // Caller does not want to use inventory
        if(no_inventory)
        {
            // Returns before running lsnodes, so crsType, crsUp, cfs and gridHome keep whatever
            // values they already had.
            buff = new StringBuffer(" -no_inventory, return the empty list as caller");
            OLogger.debug(buff);

            // always return empty list
            return new String[0];
        }

        // Get clusterNodes from invoking "opatch lsnodes"
        OUIOracleHomeInfo homeInfo = hInv.getOUIOracleHomeInfo();

        // The opatch script runs from OPatch.RUNNING_DIR, or from <home>/OPatch when that property
        // is unset or blank.
        String curWorkDir = System.getProperty("OPatch.RUNNING_DIR");
        if( (curWorkDir == null) || curWorkDir.equals(""))
        {
            // Backward compatability mode
            curWorkDir = homeInfo.getLocation() + File.separator + "OPatch";
        }

        // e.g. RUNNING_DIR /oh/OPatch and home /oh give /oh/OPatch/opatch lsnodes -oh /oh; on
        // Windows the whole line is wrapped as cmd /C "...".
        String lsnodesCmd = curWorkDir + File.separator + "opatch "
                           + "lsnodes" + " -oh " +hInv.getOracleHomePath();

       if(OPatchEnv.isWindows())
       {
         lsnodesCmd = "cmd /C \"" + lsnodesCmd + "\"";
        }


        buff = new StringBuffer("lsnodes command is : " +lsnodesCmd);
        OLogger.debug(buff);

        SystemCall.ExecReturn rt = SystemCall.runtimeExec(lsnodesCmd);

        if(rt.isOK())
        {
            // Output is matched line by line against fixed labels; each value starts one character
            // past the label, skipping the space, and is trimmed, e.g. Cluster            nodes :
            // n1 n2 gives n1 n2. Lines without a known label are only logged.
            String[] lines = rt.getNormalMessage().split("\n");
            String type = "";
            String status = "";
            String nodeStr = "";
            String share = "";

            buff = new StringBuffer("Output of lsnodes command :\n ");
            for (int i=0; i<lines.length; i++)
            {
              buff.append(lines[i]);
              if(lines[i].startsWith("Grid infrastructure type :")) {
                  type = lines[i].substring("Grid infrastructure type :".length()+1).trim();
              } else if(lines[i].startsWith("Clusterware  stack is up :")) {
                  status = lines[i].substring("Clusterware  stack is up :".length()+1).trim();
              } else if(lines[i].startsWith("Cluster            nodes :")) {
                  nodeStr = lines[i].substring("Cluster            nodes :".length()+1).trim();
              } else if(lines[i].startsWith("Oracle  Home  is  shared :")) {
                share = lines[i].substring("Oracle  Home  is  shared :".length()+1).trim();
              } else if(lines[i].startsWith("Grid    Home    location :")) {
                  gridHome = lines[i].substring("Grid    Home    location :".length()+1).trim();
              }
            }
            OLogger.debug(buff);

            // The type is taken only when the type, stack status and shared-home lines were all
            // found; otherwise crsType becomes NONE, which keeps getInstance out of its stack-down
            // branch.
            if (!type.equals("") && !status.equals("") && !share.equals("")) {
              //set up clusterware type
              crsType = Crs.CrsType.valueOf(type);
            } else {
              buff = new StringBuffer(" Cannot capture output from 'lsnodes' command, set racType to NO_RAC");
              OLogger.debug(buff);
              crsType = Crs.CrsType.NONE;
            }

            //crs status
            crsUp = Boolean.valueOf(status);

            //cfs
            cfs = cfs ? true : Boolean.valueOf(share).booleanValue();

            // Boolean.valueOf above is true only for "true" in any case, so a missing status means
            // crsUp is false, and cfs stays true once set. Nodes are split on single spaces: n1 n2
            // gives two entries, while an empty nodeStr gives one empty entry, which getInstance
            // counts as a one-node list.
            clusterNodes = nodeStr.split(" ");
        }
        else
           OLogger.printlnOnLog("Exception happens in calling 'lsnodes' command : \n"+rt.getErrorMessage());
        // When lsnodes fails, its error output goes to the log and the empty list from the start
        // of the method is returned.
        buff = new StringBuffer("RAC::getClusterNodes() returned a list of ");
        buff.append(clusterNodes.length);
        buff.append(" elements.");
        OLogger.debug(buff);

        return clusterNodes;
    }

    private static String getLocalNode(OUIOracleHomeInfo homeInfo, String[] clusterNodes)
    {
        StringBuffer buff = new StringBuffer("Rac::getLocalNode() with clusterNodes=");
        String nodesString = RacProcessor.getNodesString(clusterNodes);
        buff.append(nodesString);
        OLogger.debug(buff);

        String localNode = "";

        boolean no_inventory = ! OPatchEnv.isInvmod();

        // Check racSim in this way so you can quickly change the
        // on/off state of this vaiable
        if(racSim)
        {
            // Simulation treats the first line of nodes.lst as the local node without lowercasing
            // it.
            buff = new StringBuffer("   Rac Simulation is true, return 1st node as local node");
            OLogger.debug(buff);

            return clusterNodes[0];
        }

        // Getting the "-local_node" from command line arg.
        if( OPatchEnv.isUserSuppliedLocalNode())
        {
            // -local_node takes priority over the inventory and is returned exactly as typed,
            // without lowercasing.
            buff = new StringBuffer("  user supplied -local_node, use it then: ");
            localNode = OPatchEnv.getUserSuppliedLocalNode();
            buff.append(localNode);
            OLogger.debug(buff);

            return localNode;
        }

        if(no_inventory)
        {
            // This check comes before any use of homeInfo, which is null in -no_inventory mode.
            buff = new StringBuffer("  user supplied -no_inventory, set local node to blank");
            OLogger.debug(buff);

            localNode = "";
            return localNode;
        }

        // Getting the local node from ORACLE_HOME from OUI methods
        // introduced in 10.2.
        try
        {
            buff = new StringBuffer(" try 10.2 OUI OiiiOracleHomeInfo::getLocalNode()");
            OLogger.debug(buff);

            // A non-null answer is lowercased; any Throwable, such as a method missing from an
            // older OUI, is logged and falls through to the default below.
            localNode = homeInfo.getLocalNode();

            if(localNode != null)
            {
                return localNode.toLowerCase();
            }
            else
            {
                buff = new StringBuffer(" localNode returned from OiiiOracleHomeInfo::getLocalNode() is NULL.  ");
                buff.append("It could be this is a pre-10.2 home or it is a shared home.");
                OLogger.debug(buff);
            }
        }
        catch(Throwable t)
        {
            // Pre-10.2 OUI does not provide this method
            buff = new StringBuffer("  10.2 OUI OiiiOracleHomeInfo::getLocalNode() throws error: ");
            buff.append(t.getMessage());
            OLogger.debug(buff);
        } // end 10.2 getLocal()

        // Default to the first cluster node
        if(clusterNodes!=null &&
           clusterNodes.length > 0)
        {
            // The fallback is the first cluster node, lowercased on return, e.g. NodeA becomes
            // nodea; with no cluster nodes the result is blank.
            buff = new StringBuffer(" try to get local node again, default to the 1st node in cluster nodes ");
            OLogger.debug(buff);

            localNode = clusterNodes[0];
        }

        return localNode.toLowerCase();
    } // end getLocalNode()

    // Given cluster nodes and local node,
    // returns remote nodes
    // that will be used to patch remote nodes
    private static String[] getRemoteNodes(String[] clusterNodes, String localNode)
    {
        StringBuffer buff = new StringBuffer("Rac::getRemoteNodes()");
        OLogger.debug(buff);

        // Sources are tried in order: the simulation list, -remote_nodes under -no_inventory,
        // -remote_nodes alone, then the detected cluster nodes.
        String[] remoteNodes = new String[0];
        boolean no_inventory = ! OPatchEnv.isInvmod();

        if(racSim)
        {
            // Returns the full simulated list, local node included; getInstance takes the local
            // node out later.
            return clusterNodes;
        }

        if(no_inventory)
        {
            buff = new StringBuffer(" user specified -no_inventory");
            OLogger.debug(buff);

            if(! OPatchEnv.isUserSuppliedRemoteNodes() )
            {
                buff = new StringBuffer(" user specified -no_inventory but did not give -remote_nodes.  ");
                buff.append("Return empty list to caller.");
                OLogger.debug(buff);

                return new String[0];
            }

            buff = new StringBuffer(" user specified both -no_inventory and -remote_nodes, use the list then");
            OLogger.debug(buff);

            remoteNodes = OPatchEnv.getUserSuppliedRemoteNodes();

            // A list whose first element is null is treated the same as an empty one.
            if( (remoteNodes == null) ||
                (remoteNodes.length == 0) ||
                (remoteNodes[0] == null) )
            {
                buff = new StringBuffer(" user specified both -no_inventory and -remote_nodes, ");
                buff.append("but the list is either empty or null.  Return empty list to caller.");
                OLogger.debug(buff);

                return new String[0];
            }
            else
            {
                buff = new StringBuffer(" user specified both -no_inventory and -remote_nodes, ");
                buff.append("there are ");
                buff.append(remoteNodes.length);
                buff.append(" nodes retrieved thru cmd. arg.");
                OLogger.debug(buff);

                dumpList(remoteNodes, "Remote Nodes given thru cmd. arg.");

                return remoteNodes;
            }
        } // end if no_inventory


        //
        // -no_inventory is not used, -remote_nodes is used
        if(OPatchEnv.isUserSuppliedRemoteNodes() )
        {
            buff = new StringBuffer(" user specified -remote_nodes");
            OLogger.debug(buff);

           remoteNodes = OPatchEnv.getUserSuppliedRemoteNodes();

           // Same null, empty and null-first-element rule as in the -no_inventory branch above.
           if( (remoteNodes == null) ||
               (remoteNodes.length == 0) ||
               (remoteNodes[0] == null) )
           {
               buff = new StringBuffer(" user specified -remote_nodes, ");
               buff.append("but the list is empty or null.  Return empty list to caller");
               OLogger.debug(buff);

               return new String[0];
           }
           else// remoteNodes.length > 0
           {
               buff = new StringBuffer(" user specified -remote_nodes, ");
               buff.append("there are ");
               buff.append(remoteNodes.length);
               buff.append(" nodes retrieved thru cmd. arg.");
               OLogger.debug(buff);

               dumpList(remoteNodes, "Remote Nodes given thru cmd. arg.");

               return remoteNodes;
           }
        } //getUserSuppliedRemoteNodes


        if(remoteNodes!=null &&
           remoteNodes.length > 0 &&
           Rules.shouldCheckRACPrereq())
        {
        }

        // CASE ANY use does not use -no_inventory, and does not use -remote_nodes:
        // This is how we supply remote nodes to caller
        buff = new StringBuffer(" No cmd. arg. given, return clusterNodes detected as remoteNodes.");
        OLogger.debug(buff);

        // The cluster list is returned as is, so it still contains the local node that getInstance
        // later removes.
        remoteNodes = clusterNodes;

        return remoteNodes;
    }
    // Returns true if OracleHome is installed in a shared file system
    public static boolean isCFS(String oracleHomePath, String[] remoteNodes, String localNodeName)
    {
        // Any Exception or Throwable, including a NullPointerException from a null remoteNodes in
        // the logging loop, is logged and reported as false, i.e. not shared.
        StringBuffer buff = new StringBuffer("Rac::isCFS()");
        OLogger.debug(buff);

        boolean cfs = false;

        try
        {
            buff = new StringBuffer(" about to call SRVM Cluster::isSharedPath()");
            buff.append(" with oracleHomePath=\"");
            buff.append(oracleHomePath);
            buff.append("\", localNodeName=\"");
            buff.append(localNodeName);
            buff.append("\"");
            buff.append(", remote nodes=");
            for(int i=0; i<remoteNodes.length; i++)
            {
                buff.append("\"");
                buff.append(remoteNodes[i]);
                buff.append("\"");
            }
            OLogger.debug(buff);

            // The result comes only from SRVM Cluster.isSharedPath; the localNodeName passed from
            // getInstance is blank.
            cfs = Cluster.isSharedPath(oracleHomePath, remoteNodes, localNodeName);
        }
        catch(Exception e)
        {
            buff = new StringBuffer(" Got a Exception while trying to detect shared FS: \"");
            buff.append(e.getMessage());
            buff.append("\"");
            buff.append(", ignored and assume this is not a shared FS");
            OLogger.debug(buff);
        }
        catch(Throwable t)
        {
            buff = new StringBuffer(" Got unknown error while trying to detect shared FS: \"");
            buff.append(t.getMessage());
            buff.append("\"");
            buff.append(", ignored and assume this is not a shared FS");
            OLogger.debug(buff);
        }

        buff = new StringBuffer("Rac::isCFS() returned ");
        buff.append(cfs);
        OLogger.debug(buff);

        return cfs;

    }// end isCFS

} // end Rac
