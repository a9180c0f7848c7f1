/*
 * Stores the parsed command line, the merged properties, the calling mode and the exit code in
 * static fields that every class of the run reads and writes. The session's parser, OPatchACL and
 * OPatchSDK call the setters; the commands and the inventory session calls then read the getters.
 * Because all of it is static and nothing here resets it, a value set by one run stays in place
 * for a later run in the same JVM until something sets it again. Most values are plain stores;
 * only the inventory pointer lookup, the node lists and the database selection derive a result.
 */
package oracle.opatch;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

/**
 * The settings of one OPatch run: the command line as parsed by the session, the merged
 * properties, the calling mode and the exit code to leave with. Everything is static, since a
 * run handles one command.
 */
public class OPatchEnv
{
    /**
     * Replaced as a whole by setOPatchProperties, never merged into; getOPatchProperty reads only
     * from the object that was stored last.
     */
    private static Properties s_properties = new Properties();
    private static boolean s_calledByOPatchauto = false;
    private static boolean s_gridEnv = false;
    /**
     * Empty means no -invPtrLoc was given, and getInvPtrLoc then falls back to the system pointer
     * file.
     */
    private static String s_invPtrLoc = "";
    private static String s_originalCommand = "";
    /**
     * Stays 0 until OPatchSession.main stores the code that runCommand returned.
     */
    private static int s_exitCode = 0;
    private static boolean s_srvmUtility = false;
    private static boolean s_exitWithUserReq = false;
    private static String s_oracleHome = "";
    private static String s_patchLoc = "";
    private static String s_rollbackPatchId = "";
    private static String s_lspQueryFile = "";
    /**
     * Starts true, so the inventory is updated unless -no_inventory turns this off.
     */
    private static boolean s_invmod = true;
    private static boolean s_local = false;
    private static boolean s_silent = false;
    private static boolean s_force = false;
    private static boolean s_report = false;
    /**
     * Null, or an array of length 0, means no remote nodes were given.
     */
    private static String[] s_remoteNodes = null;
    private static String s_localNode = null;
    private static boolean s_cfs = false;
    /**
     * Never null: setSelectedDatabases stores an empty vector in place of null.
     */
    private static Vector s_selectedDatabases = new Vector();
    /**
     * True only after a non-null vector was set; an empty non-null vector still counts as set.
     */
    private static boolean s_cmdDatabase = false;
    /**
     * Sent with the version to the inventory session manager when the inventory is taken and
     * released, so the same pair must be in place at both calls.
     */
    private static String s_callerName = "OPatch";
    /**
     * Filled when the class loads, from OPatchSession.getVersion, which yields "n/a" when
     * version.txt is missing.
     */
    private static String s_callerVersion = OPatchSession.getVersion();

    public static void setOPatchProperties(Properties props)
    {
        // A null argument is replaced by an empty object, so getOPatchProperty always returns its
        // default in that case instead of failing.
        s_properties = (props == null) ? new Properties() : props;
    }

    public static String getOPatchProperty(String name, String defaultValue)
    {
        return s_properties.getProperty(name, defaultValue);
    }

    public static void setCallingMode(boolean opatchauto)
    {
        s_calledByOPatchauto = opatchauto;
        // Calling this with false does not restore the name "OPatch" once it has been switched to
        // "opatchauto".
        if (opatchauto)
            s_callerName = "opatchauto";
    }

    public static boolean calledByOPatchauto()
    {
        return s_calledByOPatchauto;
    }

    public static void setGridEnv(boolean grid)
    {
        s_gridEnv = grid;
    }

    public static boolean isGridEnv()
    {
        return s_gridEnv;
    }

    /**
     * Null is stored as empty, which getInvPtrLoc treats as "not given".
     */
    public static void setInvPtrLoc(String loc)
    {
        s_invPtrLoc = (loc == null) ? "" : loc;
    }

    /**
     * The inventory pointer file given with -invPtrLoc, else the system one when it exists, else
     * an empty string.
     */
    public static String getInvPtrLoc()
    {
        // The explicit value wins: with -invPtrLoc /x/oraInst.loc, /x/oraInst.loc is returned even
        // if that file does not exist.
        if (s_invPtrLoc.length() > 0)
            return s_invPtrLoc;
        // On Windows there is no system file to try, so an unset value gives an empty string.
        String sys = isWindows() ? "" : "/etc/oraInst.loc";
        // Elsewhere, the system file is used only when it exists as a regular file; otherwise the
        // result is an empty string.
        if (sys.length() > 0 && new File(sys).isFile())
            return sys;
        return "";
    }

    public static void setOriginalCommand(String cmd)
    {
        s_originalCommand = cmd;
    }

    public static String getOriginalCommand()
    {
        return s_originalCommand;
    }

    public static void setOpatchExitCode(int code)
    {
        s_exitCode = code;
    }

    public static int getOpatchExitCode()
    {
        return s_exitCode;
    }

    public static void setSrvmUtility(boolean srvm)
    {
        s_srvmUtility = srvm;
    }

    public static boolean isSrvmUtility()
    {
        return s_srvmUtility;
    }

    public static void setExitWithUserReq(boolean userReq)
    {
        s_exitWithUserReq = userReq;
    }

    public static boolean isExitWithUserReq()
    {
        return s_exitWithUserReq;
    }

    public static void setOracleHome(String oh)
    {
        s_oracleHome = oh;
    }

    public static String getOracleHome()
    {
        return s_oracleHome;
    }

    public static void setPatchloc(String loc)
    {
        s_patchLoc = loc;
    }

    public static String getPatchloc()
    {
        return s_patchLoc;
    }

    public static void setRollbackPatchid(String id)
    {
        s_rollbackPatchId = id;
    }

    public static String getRollbackPatchid()
    {
        return s_rollbackPatchId;
    }

    public static void setLsp_queryfile(String file)
    {
        s_lspQueryFile = file;
    }

    public static String getLsp_queryfile()
    {
        return s_lspQueryFile;
    }

    /**
     * False under -no_inventory: files are patched but the inventory is left alone.
     */
    public static void setInvmod(boolean invmod)
    {
        s_invmod = invmod;
    }

    public static boolean isInvmod()
    {
        return s_invmod;
    }

    public static void setLocal(boolean local)
    {
        s_local = local;
    }

    public static boolean isLocal()
    {
        return s_local;
    }

    public static void setSilent(boolean silent)
    {
        s_silent = silent;
    }

    public static boolean isSilent()
    {
        return s_silent;
    }

    public static void setForce(boolean force)
    {
        s_force = force;
    }

    public static boolean isForce()
    {
        return s_force;
    }

    /**
     * Under -report the checks run and the steps are told, but nothing is written.
     */
    public static void setReportMode(boolean report)
    {
        s_report = report;
    }

    public static boolean isReportMode()
    {
        return s_report;
    }

    public static void setUserSuppliedRemoteNodes(String[] nodes)
    {
        s_remoteNodes = nodes;
    }

    public static boolean isUserSuppliedRemoteNodes()
    {
        // The remote nodes count as supplied only when there is at least one entry.
        return s_remoteNodes != null && s_remoteNodes.length > 0;
    }

    public static String[] getUserSuppliedRemoteNodes()
    {
        return s_remoteNodes;
    }

    public static void setUserSuppliedLocalNode(String node)
    {
        s_localNode = node;
    }

    public static boolean isUserSuppliedLocalNode()
    {
        return s_localNode != null && s_localNode.length() > 0;
    }

    public static String getUserSuppliedLocalNode()
    {
        return s_localNode;
    }

    /**
     * The local node followed by the remote nodes, as far as they were given.
     */
    public static boolean isUserSuppliedNodes()
    {
        // True when either the local node or at least one remote node was given.
        return isUserSuppliedLocalNode() || isUserSuppliedRemoteNodes();
    }

    public static String[] getUserSuppliedNodes()
    {
        // The local node comes first, followed by the remote nodes in their given order: local
        // "n1" with remote {"n2","n3"} gives {"n1","n2","n3"}, and an empty local node is left
        // out.
        Vector nodes = new Vector();
        if (isUserSuppliedLocalNode())
            nodes.add(s_localNode);
        for (int i = 0; s_remoteNodes != null && i < s_remoteNodes.length; i++)
            nodes.add(s_remoteNodes[i]);
        return (String[]) nodes.toArray(new String[nodes.size()]);
    }

    public static void setUserSuppliedCFS(boolean cfs)
    {
        s_cfs = cfs;
    }

    public static boolean isUserSuppliedCFS()
    {
        return s_cfs;
    }

    public static void setSelectedDatabases(Vector dbs)
    {
        // A null argument clears the selection to an empty vector and marks it as not set on the
        // command line.
        s_selectedDatabases = (dbs == null) ? new Vector() : dbs;
        s_cmdDatabase = dbs != null;
    }

    public static Vector getSelectedDatabases()
    {
        return s_selectedDatabases;
    }

    public static boolean isSetCmdDatabase()
    {
        return s_cmdDatabase;
    }

    public static String getCallerName()
    {
        return s_callerName;
    }

    public static String getCallerVersion()
    {
        return s_callerVersion;
    }

    public static boolean isWindows()
    {
        // Compares a lower-cased prefix, so "Windows 10" and "windows server" both match; a
        // missing os.name reads as "" and does not match.
        return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
    }
}
