/*
 * Runs one patch-tool command on a home: main passes the arguments to runCommand, which calls
 * parse to fill the session fields and OPatchEnv, then finds the public no-argument process method
 * that matches the command by reflection and invokes it. Each command that reads or changes the
 * inventory takes a hold on it through loadInventory; runCommand releases that hold in a finally
 * block with the same caller name and version. Apply and rollback move through prerequisite
 * checks, confirmation, file changes, an inventory save and post-patch steps, and record their
 * progress with setState. The integer constants are the exit codes; OPatchACL turns 73 and 76 into
 * exceptions.
 */
package oracle.opatch;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Vector;

import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.opatchprereq.ConflictOutput;
import oracle.opatch.opatchprereq.PrereqAPI;
import oracle.opatch.opatchprereq.PrereqResult;
import oracle.ops.mgmt.cluster.Cluster;

/**
 * One run of the patch tool on a home: reads the command line into OPatchEnv and hands the
 * command to its process&lt;Command&gt; method, which returns the exit code. Commands: apply,
 * napply, rollback, nrollback, lsinventory (lsinv), lspatches, lsnodes (the cluster facts the
 * node detection reads), version and util napply/nrollback; "-help" after a command, or alone,
 * prints its usage, and -report runs the checks of apply and rollback without changing anything.
 */
public class OPatchSession
{
    /**
     * runCommand skips the final "succeeded/failed" line for this command, so its output holds
     * only the patch lines that callers read.
     */
    public static final String LSPATCHES = "lspatches";

    static final int OK = 0;
    static final int ERROR = 1;
    static final int INVENTORY_LOAD_ERROR = 73;
    static final int PREREQ_ERROR = 74;
    static final int CONFLICT_ERROR = 75;
    static final int VERIFY_ERROR = 76;
    static final int ROLLBACK_ERROR = 104;
    static final int USER_CANCEL = 130;
    static final int PATCH_LOCATION_ERROR = 135;

    /**
     * Null until the first call to getVersion; after that it holds either the version read or
     * "n/a".
     */
    private static String s_version = null;
    /**
     * Static and set only through OPatchACL; only processLspatches reads it.
     */
    private static int s_patchFormat = 0;

    private String m_command = "";
    /**
     * Holds the bare words of the command line plus the values of -ph and -phBaseDir, in the order
     * they were given.
     */
    private final Vector m_operands = new Vector();
    /**
     * A file listing patch locations, one per line, which apply reads after loading the inventory.
     */
    private String m_phBaseFile = null;
    /**
     * The raw comma-separated value of -id, for example "111,222".
     */
    private String m_ids = null;
    private boolean m_help = false;
    /**
     * Null when -oh was not given; runCommand then uses the OPatch.ORACLE_HOME property.
     */
    private String m_oracleHome = null;

    /**
     * The tool's version, from the OPATCH_VERSION line of version.txt beside this class.
     */
    public static synchronized String getVersion()
    {
        // The file is read at most once per JVM; later calls return the cached value, including a
        // cached "n/a".
        if (s_version != null)
            return s_version;
        // Set before reading, so a missing resource or a file without a matching line leaves
        // "n/a".
        s_version = "n/a";
        InputStream is = OPatchSession.class.getResourceAsStream("version.txt");
        if (is == null)
            return s_version;
        try
        {
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = br.readLine()) != null)
            {
                int colon = line.indexOf(':');
                if (line.startsWith("OPATCH_VERSION") && colon != -1)
                {
                    // Takes the text after the first colon, trimmed: "OPATCH_VERSION: X " gives
                    // "X".
                    s_version = line.substring(colon + 1).trim();
                    break;
                }
            }
            br.close();
        }
        catch (IOException e)
        {
            OLogger.debug("OPatchSession: cannot read version.txt: " + e.getMessage());
        }
        return s_version;
    }

    /**
     * -1 marks a patch location that holds several patches (a bundle), 0 a single patch.
     */
    static void setPatchFormat(int format)
    {
        s_patchFormat = format;
    }

    public void main(String[] args) throws InvocationTargetException, IllegalAccessException
    {
        // Without arguments the command is "", which runCommand answers with the general help and
        // ERROR.
        String command = (args == null || args.length == 0) ? "" : args[0];
        // The result is stored for the caller to exit with, not returned.
        OPatchEnv.setOpatchExitCode(runCommand(command, args == null ? new String[0] : args));
    }

    /**
     * Runs the command and returns its exit code, after printing whether the tool succeeded.
     */
    int runCommand(String command, String[] args) throws InvocationTargetException, IllegalAccessException
    {
        int code;
        // A parse complaint stops the run before any home or log file is touched.
        String failure = parse(args);
        if (failure != null)
        {
            OLogger.println(failure);
            OLogger.println(OLogger.getString("help.opatch"));
            code = ERROR;
        }
        else if (m_command.length() == 0 || m_command.startsWith("-"))
        {
            OLogger.println(OLogger.getString("help.opatch"));
            code = m_help ? OK : ERROR;
        }
        else if (m_help)
        {
            // Reads the usage text under the key "help." plus the command, for example
            // "help.napply".
            OLogger.println(OLogger.getString("help." + m_command));
            code = OK;
        }
        else
        {
            // -oh takes precedence over the property; an empty value resolves through
            // getAbsolutePath to the current directory.
            String oh = (m_oracleHome != null) ? m_oracleHome : System.getProperty("OPatch.ORACLE_HOME", "");
            OPatchEnv.setOracleHome(new File(oh).getAbsolutePath());
            // The log is opened under the home before dispatch, so each process method writes to
            // it.
            OLogger.openLogFile(OPatchEnv.getOracleHome());
            // Builds the method name from the command, for example "napply" becomes
            // "processNapply"; getMethod finds only public methods, so each command handler must
            // be public and take no arguments.
            String name = "process" + Character.toUpperCase(m_command.charAt(0)) + m_command.substring(1);
            Method m = null;
            try
            {
                m = getClass().getMethod(name, new Class[0]);
            }
            catch (NoSuchMethodException e)
            {
                OLogger.println("Unknown command " + m_command + "\n" + OLogger.getString("help.opatch"));
            }
            if (m == null)
                code = ERROR;
            else
            {
                try
                {
                    // An exception thrown inside the handler arrives wrapped in
                    // InvocationTargetException and reaches the caller; OPatchACL and OPatchSDK
                    // unwrap it.
                    code = ((Integer) m.invoke(this, new Object[0])).intValue();
                }
                finally
                {
                    // Runs even when the handler throws, so the inventory hold is always given
                    // back after dispatch.
                    InventorySessionManager.releaseInventorySession(OPatchEnv.getCallerName(),
                                                                    OPatchEnv.getCallerVersion());
                }
            }
        }
        if (!m_command.equals(LSPATCHES))
        {
            if (code == OK)
                OLogger.println("\nOPatch succeeded.");
            else
                OLogger.println("\nOPatch failed with error code " + code);
        }
        return code;
    }

    /**
     * Reads the command line into the session and OPatchEnv; returns the complaint about a bad
     * option, or null.
     */
    private String parse(String[] args)
    {
        int i = 0;
        // A first argument that is not an option is the command; "lsinv" is an alias for
        // lsinventory.
        if (args.length > 0 && !args[0].startsWith("-"))
        {
            m_command = args[0].equals("lsinv") ? "lsinventory" : args[0];
            i = 1;
            // "util napply /p" becomes the command napply with options read from index 2; any
            // other utility is rejected.
            if (m_command.equals("util"))
            {
                if (args.length < 2 || !(args[1].equals("napply") || args[1].equals("nrollback")))
                    return "util: the utilities are napply and nrollback.";
                m_command = args[1];
                i = 2;
            }
        }
        else if (args.length > 0)
            m_command = args[0].equals("-help") || args[0].equals("-h") ? "" : args[0];
        for (; i < args.length; i++)
        {
            String a = args[i];
            // An option that needs a value but stands last fails its test and falls through to the
            // unknown-option branch: "-oh" at the end gives "Unknown option -oh".
            boolean hasValue = i + 1 < args.length;
            // Because the loop starts at 0 when the first argument is an option, "-help" given
            // first is also seen here and sets m_help.
            if (a.equals("-help") || a.equals("-h"))
                m_help = true;
            else if (a.equals("-oh") && hasValue)
                m_oracleHome = args[++i];
            else if (a.equalsIgnoreCase("-invPtrLoc") && hasValue)
                OPatchEnv.setInvPtrLoc(args[++i]);
            else if (a.equals("-silent"))
                OPatchEnv.setSilent(true);
            else if (a.equals("-report"))
                OPatchEnv.setReportMode(true);
            else if (a.equals("-force"))
                OPatchEnv.setForce(true);
            else if (a.equals("-local"))
                OPatchEnv.setLocal(true);
            else if (a.equals("-all_nodes"))
                OPatchEnv.setLocal(false);
            else if (a.equals("-no_inventory"))
                OPatchEnv.setInvmod(false);
            else if (a.equals("-local_node") && hasValue)
                OPatchEnv.setUserSuppliedLocalNode(args[++i]);
            else if (a.equals("-remote_nodes") && hasValue)
                OPatchEnv.setUserSuppliedRemoteNodes(args[++i].split(","));
            else if (a.equalsIgnoreCase("-phBaseFile") && hasValue)
                m_phBaseFile = args[++i];
            else if ((a.equals("-ph") || a.equals("-phBaseDir")) && hasValue)
                m_operands.add(args[++i]);
            else if (a.equals("-id") && hasValue)
                m_ids = args[++i];
            else if (a.equalsIgnoreCase("-generateSteps") || a.equals("-verbose"))
                continue;
            else if (a.startsWith("-"))
                return "Unknown option " + a;
            else
                m_operands.add(a);
        }
        // Null means the whole line was accepted; when -local and -all_nodes both appear, the
        // later one wins.
        return null;
    }

    private static void setState(OPatchState state)
    {
        // The state goes through the shared state manager of the factory, not into a field of the
        // session.
        OPatchStateManagerFactory.getInstance().setCurrentState(state);
    }

    /**
     * The home's inventory, held for this run; a command that changes it holds it for writing.
     */
    private HomeInventory loadInventory(boolean write)
    {
        // The second argument asks for a read-only hold, so apply and rollback, which pass
        // write=true, request a writable one.
        try
        {
            InventorySession session = InventorySessionManager.getInventorySession(OPatchEnv.getOracleHome(), !write,
                                                                                 OPatchEnv.getCallerName(),
                                                                                 OPatchEnv.getCallerVersion());
            // The state moves to INVENTORY_LOADED only when the inventory was actually obtained.
            setState(OPatchState.INVENTORY_LOADED);
            return session.getHomeInventory();
        }
        catch (ROSessionException e)
        {
            OLogger.println("Inventory load failed: " + e.getMessage());
        }
        catch (RWSessionException e)
        {
            OLogger.println("Inventory load failed: " + e.getMessage());
        }
        // A failed load returns null after printing the reason; every caller maps null to
        // INVENTORY_LOAD_ERROR (73).
        return null;
    }

    private void printHeader(HomeInventory inv)
    {
        OLogger.println("Home              : " + inv.getOracleHome());
        OLogger.println("Central Inventory : " + (inv.getCentralInventory().length() > 0 ? inv.getCentralInventory() : "n/a"));
        OLogger.println("   from           : " + (inv.getInvPtrLoc().length() > 0 ? inv.getInvPtrLoc() : "n/a"));
        OLogger.println("OPatch version    : " + getVersion());
        try
        {
            // The log file name comes from the logger's internal method through OPatchACL; passing
            // this satisfies its check that the caller is an oracle.opatch class, and a refusal is
            // only written to the debug log.
            Object log = OPatchACL.invokeOLogger(this, "getLogFileName", null);
            OLogger.println("Log file location : " + (log == null ? "n/a" : log));
        }
        catch (IllegalAccessException e)
        {
            OLogger.debug(e.getMessage());
        }
        OLogger.println("");
    }

    /**
     * The cluster facts of the home, one "label : value" a line, as the node detection reads
     * them.
     */
    public Integer processLsnodes()
    {
        String oh = OPatchEnv.getOracleHome();
        Crs crs = Crs.getInstance(oh);
        String[] nodes = crs.getNodes();
        boolean shared = false;
        try
        {
            // The shared-path check runs only when the cluster reports nodes; any exception leaves
            // shared as false.
            shared = nodes.length > 0 && Cluster.isSharedPath(oh, nodes);
        }
        catch (Exception e)
        {
            OLogger.debug("lsnodes: " + e.getMessage());
        }
        StringBuffer nodeList = new StringBuffer();
        // The node names are joined with single spaces, with no space before the first: {"a","b"}
        // gives "a b".
        for (int i = 0; i < nodes.length; i++)
            nodeList.append(i == 0 ? "" : " ").append(nodes[i]);
        OLogger.println("Grid infrastructure type : " + crs.getCrsType());
        OLogger.println("Clusterware  stack is up : " + crs.isStackRunning());
        OLogger.println("Cluster            nodes : " + nodeList);
        OLogger.println("Home  is  shared : " + shared);
        OLogger.println("Grid    Home    location : " + crs.getGridHome());
        return Integer.valueOf(OK);
    }

    public Integer processVersion()
    {
        OLogger.println("OPatch Version: " + getVersion());
        return Integer.valueOf(OK);
    }

    public Integer processLsinventory()
    {
        // Listing takes only a read-only hold.
        HomeInventory inv = loadInventory(false);
        if (inv == null)
            return Integer.valueOf(INVENTORY_LOAD_ERROR);
        printHeader(inv);
        Vector tl = inv.getTopLevelComponents();
        OLogger.println("Installed Top-level Products (" + tl.size() + "):\n");
        printComponents(tl);
        OLogger.println("There are " + inv.getComponents().size() + " products installed in this home.\n");
        OLogger.println("Installed Products (" + inv.getComponents().size() + "):\n");
        printComponents(inv.getComponents());
        Vector patches = inv.getPatches();
        if (patches.isEmpty())
            OLogger.println("\nThere are no Interim patches installed in this home.");
        else
            OLogger.println("\nInterim patches (" + patches.size() + ") :");
        for (int i = 0; i < patches.size(); i++)
        {
            OneOffEntry p = (OneOffEntry) patches.get(i);
            // A patch without an applied-on date shows "n/a".
            OLogger.println("\nPatch  " + p.getID() + "     : applied on "
                            + (p.getAppliedOn() == null ? "n/a" : p.getAppliedOn().toString()));
            OLogger.println("Unique Patch ID:  " + p.getUniquePatchID());
            OLogger.println("Patch description:  \"" + p.getDescription() + "\"");
            OLogger.println("   Bugs fixed:");
            OLogger.println("     " + join(p.getBugs(), ", "));
        }
        OLogger.println("\n--------------------------------------------------------------------------------");
        return Integer.valueOf(OK);
    }

    private static void printComponents(Vector comps)
    {
        for (int i = 0; i < comps.size(); i++)
        {
            InstalledComponent c = (InstalledComponent) comps.get(i);
            StringBuffer line = new StringBuffer(c.getName());
            // The name is padded to 60 columns before the version; a name of 60 characters or more
            // gets no padding, and the version follows it directly.
            while (line.length() < 60)
                line.append(' ');
            OLogger.println(line.append(c.getVersion()).toString());
        }
    }

    private static String join(Vector v, String sep)
    {
        StringBuffer buff = new StringBuffer();
        // A separator goes only between elements, so an empty vector gives "".
        for (int i = 0; i < v.size(); i++)
            buff.append(i == 0 ? "" : sep).append(v.get(i));
        return buff.toString();
    }

    /**
     * One line per applied patch: its id and description.
     */
    public Integer processLspatches()
    {
        HomeInventory inv = loadInventory(false);
        if (inv == null)
            return Integer.valueOf(INVENTORY_LOAD_ERROR);
        Vector patches = inv.getPatches();
        for (int i = 0; i < patches.size(); i++)
        {
            OneOffEntry p = (OneOffEntry) patches.get(i);
            // Each line is "id;description", with no header, so callers can split on the
            // semicolon.
            OLogger.println(p.getID() + ";" + p.getDescription());
        }
        // a part of a bundle named as the patch location must be among them
        String loc = OPatchEnv.getPatchloc();
        // Checked only when OPatchACL has set patch format -1 and a patch location is set; the id
        // comes from that location's metadata.
        if (s_patchFormat == -1 && loc != null && loc.length() > 0)
        {
            // A location without metadata throws NotFoundException, which leaves runCommand
            // wrapped in InvocationTargetException and is rethrown unwrapped by OPatchACL.
            String id = OneOffEntry.read(loc).getID();
            if (inv.getPatch(id) == null)
            {
                OLogger.println("Patch " + id + " of " + loc + " is not applied in " + inv.getOracleHome() + ".");
                // OPatchACL turns this code into VerifyFailedException.
                return Integer.valueOf(VERIFY_ERROR);
            }
        }
        return Integer.valueOf(OK);
    }

    public Integer processApply()
    {
        // The current directory is used only when neither -phBaseFile nor any location was given.
        Vector locations = new Vector(m_operands);
        if (m_phBaseFile == null && locations.isEmpty())
            locations.add(System.getProperty("user.dir"));
        return Integer.valueOf(apply(locations));
    }

    /**
     * Applies every patch found in the sub-folders of the location given (or the current
     * folder).
     */
    public Integer processNapply()
    {
        Vector locations = new Vector();
        if (m_phBaseFile == null)
        {
            // Only the first operand is used as the base folder.
            File base = new File(m_operands.isEmpty() ? System.getProperty("user.dir") : (String) m_operands.get(0));
            File[] subs = base.listFiles();
            if (subs != null)
            {
                // The sub-folders are sorted by path so the patches are applied in name order:
                // base/111, base/222 and base/readme give [base/111, base/222] when only the first
                // two contain the metadata file.
                Arrays.sort(subs);
                for (int i = 0; i < subs.length; i++)
                    if (new File(subs[i], OneOffEntry.METADATA).isFile())
                        locations.add(subs[i].getPath());
            }
            if (locations.isEmpty())
            {
                OLogger.println("No patch found under " + base.getPath() + ".");
                return Integer.valueOf(PATCH_LOCATION_ERROR);
            }
        }
        // Under -phBaseFile the list starts empty, and apply fills it from the file.
        return Integer.valueOf(apply(locations));
    }

    private int apply(Vector locations)
    {
        // Apply needs a writable hold, because the inventory is saved at the end.
        HomeInventory inv = loadInventory(true);
        if (inv == null)
            return INVENTORY_LOAD_ERROR;
        printHeader(inv);
        // Locations from the file are appended after the ones given on the command line; blank
        // lines are skipped and each line is trimmed.
        if (m_phBaseFile != null)
        {
            try
            {
                BufferedReader br = new BufferedReader(new FileReader(m_phBaseFile));
                String line;
                while ((line = br.readLine()) != null)
                    if (line.trim().length() > 0)
                        locations.add(line.trim());
                br.close();
            }
            catch (IOException e)
            {
                OLogger.println("Cannot read the patch list " + m_phBaseFile + ": " + e.getMessage());
                return PATCH_LOCATION_ERROR;
            }
        }
        PatchObject[] patches = new PatchObject[locations.size()];
        OneOffEntry[] entries = new OneOffEntry[locations.size()];
        try
        {
            for (int i = 0; i < patches.length; i++)
            {
                String loc = (String) locations.get(i);
                // A zip file is unpacked first, and the unpacked folder is used from then on.
                if (loc.toLowerCase().endsWith(".zip") && new File(loc).isFile())
                    loc = OPatchSessionHelper.unzipPatch(loc);
                patches[i] = new PatchObject(loc);
                entries[i] = patches[i].getOneOffEntry();
                // After the loop, the patch location is the last one processed.
                OPatchEnv.setPatchloc(loc);
            }
        }
        catch (NotFoundException e)
        {
            OLogger.println(e.getMessage());
            return PATCH_LOCATION_ERROR;
        }
        catch (IOException e)
        {
            OLogger.println("Cannot unpack the patch: " + e.getMessage());
            return PATCH_LOCATION_ERROR;
        }
        setState(OPatchState.PREREQ);
        String oh = OPatchEnv.getOracleHome();
        // All three checks run before anything is printed; the results are then printed in order,
        // and the run stops at the first one that FAILED.
        PrereqResult[] checks = {
            PrereqAPI.checkApplicable(oh, patches),
            PrereqAPI.checkPatchApplicableOnCurrentPlatform(oh, patches),
            PrereqAPI.checkPatchApplyDependents(oh, entries)
        };
        for (int i = 0; i < checks.length; i++)
        {
            OLogger.println(checks[i].toString());
            if (checks[i].getResult() == PrereqResult.ExecuteStatus.FAILED)
                return PREREQ_ERROR;
        }
        // Each patch is checked for active files on its own, and the run stops at the first
        // failure.
        for (int i = 0; i < patches.length; i++)
        {
            PrereqResult active = PrereqAPI.checkActiveFilesAndExecutables(oh, patches[i]);
            if (active.getResult() == PrereqResult.ExecuteStatus.FAILED)
            {
                OLogger.println(active.toString());
                return PREREQ_ERROR;
            }
        }
        ConflictOutput conflicts = PrereqAPI.checkConflictAgainstOH(oh, entries);
        OLogger.println(conflicts.toString());
        if (conflicts.getResult() == PrereqResult.ExecuteStatus.FAILED)
            return CONFLICT_ERROR;
        // An empty list means every patch is already covered, and the run ends with OK without
        // changing anything.
        OneOffEntry[] toApply = conflicts.getListOfPatchesThatCanGoNow();
        if (toApply.length == 0)
        {
            OLogger.println("There is no patch to apply; the home already has the fixes.");
            return OK;
        }
        OneOffEntry[] superseded = conflicts.getSupersededPatches();
        // Report mode returns before the confirmation prompt and before any file or inventory
        // change.
        if (OPatchEnv.isReportMode())
        {
            OLogger.println("REPORT: patches " + ids(toApply) + " would be applied"
                            + (superseded.length > 0 ? " after rolling back " + ids(superseded) : "")
                            + "; nothing was changed.");
            return OK;
        }
        if (!confirm("Patches " + ids(toApply) + " will be applied to " + oh
                     + (superseded.length > 0 ? " after rolling back " + ids(superseded) : "") + "."))
            return USER_CANCEL;
        setState(OPatchState.PATCHING);
        try
        {
            // Superseded patches are restored and removed from the in-memory inventory before any
            // new file is written.
            for (int i = 0; i < superseded.length; i++)
            {
                OPatchSessionHelper.restoreFiles(oh, superseded[i].getID());
                inv.removePatch(superseded[i].getID());
                OLogger.println("Patch " + superseded[i].getID() + " rolled back, superseded by the new patches.");
            }
            for (int i = 0; i < toApply.length; i++)
            {
                OLogger.println("Applying interim patch '" + toApply[i].getID() + "' to OH '" + oh + "'");
                OPatchSessionHelper.applyFiles(oh, toApply[i]);
                // Under -no_inventory the files are still patched, but the new patch entries are
                // not added.
                if (OPatchEnv.isInvmod())
                    inv.addPatch(toApply[i]);
            }
            if (OPatchEnv.isInvmod())
            {
                // The inventory is saved once, after every patch has been applied.
                inv.save();
                setState(OPatchState.INVENTORY_UPDATED);
            }
        }
        catch (IOException e)
        {
            // A failure partway through leaves the files already written in place and the
            // inventory unsaved.
            OLogger.printStackTrace(e);
            OLogger.println("Patching failed: " + e.getMessage());
            return ERROR;
        }
        for (int i = 0; i < toApply.length; i++)
        {
            // Post-patch steps run only for patches whose location holds the automation file.
            if (!new File(toApply[i].getRelativePatchLocation(), OneOffEntry.AUTOMATION).isFile())
                continue;
            // The patch location is pointed at this patch before its steps run.
            OPatchEnv.setPatchloc(toApply[i].getRelativePatchLocation());
            String failure = runPostPatchSteps("fmwApply");
            if (failure != null)
            {
                OLogger.println("Patch " + toApply[i].getID() + " is applied, but its post-patch steps failed: " + failure);
                // Stops at the first failure; by then the files and the inventory already hold
                // every patch.
                return ERROR;
            }
        }
        for (int i = 0; i < toApply.length; i++)
            OLogger.println("Patch " + toApply[i].getID() + " successfully applied.");
        return OK;
    }

    /**
     * Runs the automation steps of the version-specific part (fmwApply or fmwRollback), which is
     * looked up when needed so that the session does not depend on it; returns the reason it
     * failed, or null.
     */
    private static String runPostPatchSteps(String method)
    {
        try
        {
            // The class is looked up by name at call time; a missing class or method falls into
            // the general catch and is returned as the reason.
            Method m = Class.forName("oracle.opatch.OPatchVersionSpecific").getDeclaredMethod(method, new Class[0]);
            m.setAccessible(true);
            m.invoke(null, new Object[0]);
            return null;
        }
        catch (InvocationTargetException e)
        {
            OLogger.printStackTrace(e.getTargetException());
            // A target exception without a message yields the text "null", so the caller still
            // receives a non-null reason.
            return String.valueOf(e.getTargetException().getMessage());
        }
        catch (Exception e)
        {
            OLogger.printStackTrace(e);
            return "the automation support is not available (" + e + ")";
        }
    }

    private static String ids(OneOffEntry[] entries)
    {
        StringBuffer buff = new StringBuffer();
        // Ids are joined with commas and no spaces: "111,222".
        for (int i = 0; i < entries.length; i++)
            buff.append(i == 0 ? "" : ",").append(entries[i].getID());
        return buff.toString();
    }

    /**
     * In silent mode the answer is yes; otherwise the user is asked on the console, and
     * anything but y (or no answer) stops the run.
     */
    private static boolean confirm(String what)
    {
        // Silent mode answers yes without reading the console.
        if (OPatchEnv.isSilent())
            return true;
        OLogger.println(what + "\nDo you want to proceed? [y|n]");
        String answer = null;
        try
        {
            answer = new BufferedReader(new InputStreamReader(System.in)).readLine();
        }
        catch (IOException e)
        {
            OLogger.debug(e.getMessage());
        }
        OLogger.printlnOnLog("User Responded with: " + answer);
        // The answer is trimmed and compared without case, so " Y " counts as yes; end of input
        // gives null, which counts as no.
        if (answer != null && answer.trim().equalsIgnoreCase("y"))
            return true;
        // Marks the exit as the user's choice before the caller returns USER_CANCEL.
        OPatchEnv.setExitWithUserReq(true);
        return false;
    }

    public Integer processRollback()
    {
        // Rollback needs at least one id; without one it fails before the inventory is loaded.
        if (m_ids == null || m_ids.trim().length() == 0)
        {
            OLogger.println("rollback needs the patch id: -id <patch id>");
            return Integer.valueOf(ERROR);
        }
        HomeInventory inv = loadInventory(true);
        if (inv == null)
            return Integer.valueOf(INVENTORY_LOAD_ERROR);
        printHeader(inv);
        String[] ids = m_ids.split(",");
        OPatchEnv.setRollbackPatchid(m_ids);
        setState(OPatchState.PREREQ);
        // Each id must be applied and rollbackable, and no other applied patch may list it as a
        // prerequisite unless that patch is also being rolled back: with -id 111 while 222 needs
        // 111 the code is 104, but -id 111,222 passes.
        for (int i = 0; i < ids.length; i++)
        {
            String id = ids[i].trim();
            OneOffEntry p = inv.getPatch(id);
            if (p == null)
            {
                OLogger.println("Patch " + id + " is not applied in the home " + inv.getOracleHome() + ".");
                return Integer.valueOf(ROLLBACK_ERROR);
            }
            if (!p.isRollbackable())
            {
                OLogger.println("Patch " + id + " cannot be rolled back.");
                return Integer.valueOf(ROLLBACK_ERROR);
            }
            Vector applied = inv.getPatches();
            for (int j = 0; j < applied.size(); j++)
            {
                OneOffEntry other = (OneOffEntry) applied.get(j);
                if (other.getPrereqPatches().contains(id) && !Arrays.asList(ids).contains(other.getID()))
                {
                    OLogger.println("Patch " + other.getID() + " needs patch " + id + "; roll it back first.");
                    return Integer.valueOf(ROLLBACK_ERROR);
                }
            }
        }
        // Report mode stops after the checks and before the prompt and any change.
        if (OPatchEnv.isReportMode())
        {
            OLogger.println("REPORT: patches " + m_ids + " would be rolled back; nothing was changed.");
            return Integer.valueOf(OK);
        }
        if (!confirm("Patches " + m_ids + " will be rolled back from " + inv.getOracleHome() + "."))
            return Integer.valueOf(USER_CANCEL);
        // The rollback post-patch steps run at most once, before any file is restored, as soon as
        // one listed patch has stored automation.
        for (int i = 0; i < ids.length; i++)
        {
            File stored = new File(OPatchSessionHelper.getStorage(inv.getOracleHome(), ids[i].trim()),
                                   OPatchSessionHelper.STORED_AUTOMATION);
            if (stored.isFile())
            {
                String failure = runPostPatchSteps("fmwRollback");
                if (failure != null)
                {
                    OLogger.println("The post-patch steps of the rollback failed: " + failure);
                    return Integer.valueOf(ERROR);
                }
                break;
            }
        }
        setState(OPatchState.PATCHING);
        try
        {
            // Files are restored for each id in the order given, and entries are removed only when
            // the inventory may be changed.
            for (int i = 0; i < ids.length; i++)
            {
                String id = ids[i].trim();
                OLogger.println("Rolling back interim patch '" + id + "' from OH '" + inv.getOracleHome() + "'");
                OPatchSessionHelper.restoreFiles(inv.getOracleHome(), id);
                if (OPatchEnv.isInvmod())
                    inv.removePatch(id);
            }
            if (OPatchEnv.isInvmod())
            {
                inv.save();
                setState(OPatchState.INVENTORY_UPDATED);
            }
        }
        catch (IOException e)
        {
            OLogger.printStackTrace(e);
            OLogger.println("Rollback failed: " + e.getMessage());
            return Integer.valueOf(ERROR);
        }
        for (int i = 0; i < ids.length; i++)
            OLogger.println("Patch " + ids[i].trim() + " successfully rolled back.");
        return Integer.valueOf(OK);
    }

    public Integer processNrollback()
    {
        // nrollback takes the same options and path as rollback.
        return processRollback();
    }
}
