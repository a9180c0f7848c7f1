/*
 * Drives a clone run through the shared OUICloneInstaller in one of three modes: configure, setup
 * or link. Each mode fetches the installer instance, wires event commands and this manager as its
 * listener, builds launch properties and an argument map through the inner OUILaunchAssistant,
 * then calls the matching start method. Installer events arrive as InstallCommand objects run in
 * onInstallEvent, and the notify methods pass them on to the ProgressListener unchanged. The
 * running and suspended flags gate suspendInstall and resumeInstall, and dispose needs one of the
 * mode methods to have set m_installer first.
 */
package oracle.as.install.engine.modules.clone.manager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.clone.action.OUICloneInstaller;
import oracle.as.install.engine.modules.clone.constants.CloneModuleConstants;
import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.Installer;
import oracle.as.install.engine.modules.install.action.ProgressListener;
import oracle.as.install.engine.modules.install.command.DiskChangeCommand;
import oracle.as.install.engine.modules.install.command.InstallBeginCommand;
import oracle.as.install.engine.modules.install.command.InstallCommand;
import oracle.as.install.engine.modules.install.command.InstallErrorCommand;
import oracle.as.install.engine.modules.install.command.InstallLogCommand;
import oracle.as.install.engine.modules.install.command.InstallPhaseDescriptionCommand;
import oracle.as.install.engine.modules.install.command.InstallProgressCommand;
import oracle.as.install.engine.modules.install.command.InstallSuccessCommand;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.core.ojdl.logging.ODLLevel;


public class CloneManger extends InstallManager
{

    /**
     * Logger named after the runtime class, so a subclass logs under its own name.
     */
    private Logger m_logger = Logger.getLogger(getClass().getName());


    /**
     * Read by OUILaunchAssistant as the ORACLE_HOME argument and as the shiphome system property.
     */
    public String oracleHomePath;

    /**
     * Set only by configure, setup or link; while null, suspendInstall and resumeInstall do
     * nothing and dispose cannot run.
     */
    private OUICloneInstaller m_installer;

    /**
     * Target of every notify method; none of them checks it for null, so the constructor must
     * receive a non-null listener.
     */
    private ProgressListener progressListener;


    /**
     * Only changed through setRunning; suspend and resume act only while it is true.
     */
    boolean running;
    /**
     * Tracks whether the installer was suspended, so repeated suspend or resume calls become
     * no-ops.
     */
    boolean suspended;

    public CloneManger(String oracleHomePath, ProgressListener proListner)
    {
        // The superclass gets the same path and listener, and this class also keeps its own copies
        // for the inner assistant and the notify methods.
        super(oracleHomePath, proListner);

        this.oracleHomePath = oracleHomePath;
        this.progressListener = proListner;
    }

    public void configure() throws Exception
    {
        System.out.println("Entering CloneManager:configure method ...");
        m_installer = OUICloneInstaller.getInstance();
        System.out.println("CloneManager:configure intializing engine clone installer for OUI ...");
        // Each mode rewires the commands, because the installer comes from getInstance rather than
        // from this manager.
        this.intializeInstaller(m_installer);

        // The inner class is not static, so it is created on this instance and reads this
        // manager's oracleHomePath and m_logger.
        OUILaunchAssistant launchAssistant = this.new OUILaunchAssistant();
        Properties configuration = launchAssistant.getLaunchProperties();

        System.out.println("CloneManager:configure invoking configure on engine clone installer for OUI ...");
        // Configure and setup pass the same mode value of 3; link passes 2.
        m_installer.configure(configuration, 3);

        System.out.println("CloneManager:configure gathering oui arguments ...");
        // Building the map also sets the shiphome system property as a side effect when the home
        // path is non-null.
        HashMap ouiArgsMap = launchAssistant.getOneClickRequiredOUIArgs();

        System.out.println("CloneManager:configure initializing engine clone installer with oui arguments ...");
        m_installer.initializeVariableMap(ouiArgsMap);

        System.out.println("CloneManager:configure invoking startConfigure on engine clone installer for OUI ...");

        m_installer.startConfigure();
        System.out.println("Leaving CloneManager:configure methond.");

    }

    /**
     * Same sequence as configure, except that linking is turned off in the properties before the
     * installer is configured, and startSetup runs at the end.
     */
    public void setup() throws Exception
    {
        m_installer = OUICloneInstaller.getInstance();
        this.intializeInstaller(m_installer);

        OUILaunchAssistant launchAssistant = this.new OUILaunchAssistant();
        Properties configuration = launchAssistant.getLaunchProperties();
        m_logger.log(ODLLevel.INFO, "Setting no link option as false");
        // This must come before m_installer.configure, since that call is what receives the
        // properties.
        configuration.setProperty("oracle.installer.link", "false");

        m_installer.configure(configuration, 3);

        HashMap ouiArgsMap = launchAssistant.getOneClickRequiredOUIArgs();

        m_installer.initializeVariableMap(ouiArgsMap);


        m_installer.startSetup();

    }

    /**
     * Unlike setup, link passes the launch properties unchanged and uses mode value 2 before
     * calling startLink.
     */
    public void link() throws Exception
    {
        m_installer = OUICloneInstaller.getInstance();
        this.intializeInstaller(m_installer);

        OUILaunchAssistant launchAssistant = this.new OUILaunchAssistant();
        Properties configuration = launchAssistant.getLaunchProperties();

        m_installer.configure(configuration, 2);

        HashMap ouiArgsMap = launchAssistant.getOneClickRequiredOUIArgs();

        m_installer.initializeVariableMap(ouiArgsMap);


        m_installer.startLink();

    }

    /**
     * The flag is set only after m_installer.suspend returns, so if that call throws, the manager
     * still reports itself as not suspended.
     */
    public void suspendInstall()
    {
        if (m_installer != null && isRunning())
        {
            if (!isSuspended())
            {
                m_installer.suspend();
                setSuspended(true);
            }
        }
    }

    /**
     * Mirrors suspendInstall: it acts only while the installer is running and suspended, and
     * clears the flag after resume returns.
     */
    public void resumeInstall()
    {
        if (m_installer != null && isRunning())
        {
            if (isSuspended())
            {
                m_installer.resume();
                setSuspended(false);
            }
        }
    }

    /**
     * This and the notify methods below forward each event to the listener with their arguments
     * unchanged.
     */
    public void notifyBegin(int event, String action)
    {
        this.progressListener.onBegin(event, action);
    }

    public void notifyProgress(int event, String details)
    {
        this.progressListener.onUpdate(event, details);
    }

    public void notifyPercentageComplete(int event, int percentageComplete)
    {
        this.progressListener.onProgress(event, percentageComplete);
    }

    public void notifySuccess(int event, String message)
    {
        this.progressListener.onSuccess(event, message);
    }

    public void notifyError(int event, String messages, Throwable t)
    {
        this.progressListener.onError(event, messages, t);
    }

    public void notifyLog(int event, String details)
    {
        this.progressListener.onLog(event, details);
    }

    /**
     * The commands registered in intializeInstaller were built with this manager and the
     * installer, so running one here can route the event to the matching notify method.
     */
    public void onInstallEvent(InstallCommand cmd)
    {
        cmd.execute();
    }

    public void notifyPhaseDescription(int event, InstallPhase phase, PhaseState phasestate)
    {
        this.progressListener.onPhaseChange(event, phase, phasestate);
    }

    /**
     * Returns the listener's answer unchanged, and this is the only callback that passes a value
     * back to the installer.
     */
    public String onDiskChange(int event, String filename, String image, int mediaNumber)
    {
        return this.progressListener.onDiskChange(event, filename, image, mediaNumber);
    }

    /**
     * Creates one command for each event kind, all bound to this manager and the given installer,
     * registers them on it, and then adds this manager as a listener.
     */
    private void intializeInstaller(Installer installer)
    {
        InstallBeginCommand installBeginCommand = new InstallBeginCommand(this, installer);
        InstallErrorCommand installErrorCommand = new InstallErrorCommand(this, installer);
        InstallProgressCommand installProgressCommand = new InstallProgressCommand(this, installer);
        InstallSuccessCommand installSuccessCommand = new InstallSuccessCommand(this, installer);
        InstallLogCommand installLogCommand = new InstallLogCommand(this, installer);
        InstallPhaseDescriptionCommand installPhaseCommand =
            new InstallPhaseDescriptionCommand(this, installer);

        DiskChangeCommand diskChangeCommand = new DiskChangeCommand(this, installer);

        installer.setInstallBeginCommand(installBeginCommand);
        installer.setInstallErrorCommand(installErrorCommand);
        installer.setInstallProgressCommand(installProgressCommand);
        installer.setInstallSuccessCommand(installSuccessCommand);
        installer.setInstallLogCommand(installLogCommand);
        installer.setInstallPhaseCommand(installPhaseCommand);
        installer.setDiskChangeCommand(diskChangeCommand);

        installer.addListener(this);
    }

    /**
     * The only way the running flag changes; suspendInstall and resumeInstall stay inert until it
     * is set to true.
     */
    public void setRunning(boolean installStarted)
    {
        this.running = installStarted;
    }

    public boolean isRunning()
    {
        return this.running;
    }

    public void setSuspended(boolean suspended)
    {
        this.suspended = suspended;
    }

    public boolean isSuspended()
    {
        return this.suspended;
    }

    /**
     * m_installer is not null-checked, so configure, setup or link must have run first.
     */
    public void dispose()
    {
        System.out.println("CloneManager:dispose invoking m_installer.dispose ");
        m_installer.dispose();
    }

    /**
     * Builds the two inputs every mode hands to the installer: launch Properties and the OUI
     * variable map.
     */
    class OUILaunchAssistant
    {

        /**
         * Fixed entries go in first and extras parsed from OUI_RUNTIME_ARGS are merged last, so an
         * extra with the same key wins; for example, a runtime argument "DEP_MODE=Typical"
         * replaces "Complete".
         */
        public HashMap getOneClickRequiredOUIArgs()
        {
            HashMap ocReqOUIArgs = new HashMap(5);

            String source = CloneManger.this.oracleHomePath;
            // Stored even when the path is null, since HashMap accepts null values.
            ocReqOUIArgs.put(CloneModuleConstants.ORACLE_HOME, source);

            // System.setProperty throws NullPointerException on a null value, hence the guard.
            if (source != null)
            {
                System.setProperty("oracle.instal.engine.shiphome_location", source);
            }

            if (InventoryManager.isWindowsPlatform() == false)
            {
                InventoryManager inventoryManager = InventoryManager.getInstance();

                m_logger.log(ODLLevel.INFO,
                         "The default inventory value is " + inventoryManager.isDefaultInventorySet());
                // On non-Windows hosts without a default inventory, the inventory location and
                // install group are passed to OUI explicitly.
                if (inventoryManager.isDefaultInventorySet() == false)
                {
                    ocReqOUIArgs.put("INVENTORY_LOCATION", inventoryManager.getInventoryLocation());
                    m_logger.log(ODLLevel.INFO,
                             "The inventory location is " + inventoryManager.getInventoryLocation());
                    ocReqOUIArgs.put("UNIX_GROUP_NAME", inventoryManager.getInstallGroup());
                }

            }

            ocReqOUIArgs.put("DEP_MODE", "Complete");
            ocReqOUIArgs.put("TLDepModes", "Complete");

            // DataManager must hold a String array under OUI_RUNTIME_ARGS: another type fails the
            // cast, and a null reaches args.length in getExtraSessionVarsForOUI and throws.
            String[] runtimeOUIArgs =
                (String[])DataManager.getInstance().getProperty("OUI_RUNTIME_ARGS");

            // An empty String array, not an empty string or null.
            ocReqOUIArgs.put("CLUSTER_NODES", new String[0]);

            Map extraSessionVarsForOUI = getExtraSessionVarsForOUI(runtimeOUIArgs);
            m_logger.log(ODLLevel.INFO,
                     "" + " Extra parameters for OUI executable: " + extraSessionVarsForOUI);
            System.out.println("CloneManager:OUILaunchAssistant::getOneClickRequiredOUIArgs  extra session variables for OUI: " +
                               extraSessionVarsForOUI);
            if (extraSessionVarsForOUI != null && extraSessionVarsForOUI.size() > 0)
            {
                ocReqOUIArgs.putAll(extraSessionVarsForOUI);
            }
            m_logger.log(ODLLevel.INFO, "" + " All arugments for oui executable:" + ocReqOUIArgs);
            System.out.println(" CloneManager:OUILaunchAssistant::getOneClickRequiredOUIArgs All arugments for executable:" +
                               ocReqOUIArgs);
            return ocReqOUIArgs;

        }

        /**
         * Every path derives from the BOOTSTRAP_DIR system property; for example, "/tmp/boot"
         * yields oui_loc and startup_location "/tmp/boot/oui", while an unset property gives
         * "null/oui" through string concatenation.
         */
        public Properties getLaunchProperties()
        {
            Properties prp = new Properties();
            m_logger.log(ODLLevel.INFO, "Setting the launch properties for OUI");
            String[] runtimeOUIArgs =
                (String[])DataManager.getInstance().getProperty("OUI_RUNTIME_ARGS");
            String scratchPath = System.getProperty("BOOTSTRAP_DIR");
            prp.setProperty("oracle.installer.oui_loc", scratchPath + File.separator + "oui");
            prp.setProperty("oracle.installer.scratchPath", scratchPath);
            prp.setProperty("oracle.installer.startup_location", scratchPath + File.separator + "oui");


            {
                prp.setProperty("oracle.installer.exitOnPrereqFailure", "true");
                prp.setProperty("oracle.installer.exitOnVarValidationFailure", "true");
            }

            prp.setProperty("oracle.installer.silent", "true");
            prp.setProperty("oracle.installer.cleanUpOnExit", "true");

            prp.setProperty("oracle.installer.force", "true");
            prp.setProperty("oracle.installer.ouiApiMode", "true");

            return prp;
        }

        /**
         * Walks the runtime arguments, skips blank ones, drops -scratchpath and -invPtrLoc
         * together with their values, drops -clone, and parses the rest as key=value pairs. For
         * example, {"-scratchpath", "/tmp/x", "-clone", "A=1 B=2"} yields {A=1, B=2}, and a later
         * duplicate key overwrites an earlier one.
         */
        private Map getExtraSessionVarsForOUI(String[] args)
        {
            String s_arg = null;

            String orginalArgument = "";

            HashMap extraSessionVarsForOUI = new HashMap(5);

            for (int idx = 0; idx < args.length; idx++)
            {
                s_arg = args[idx];

                if (s_arg == null || s_arg.trim().equals(""))
                {
                    continue;
                }

                orginalArgument = s_arg;


                // these options take a value, which is skipped as well
                if (s_arg.equalsIgnoreCase("-scratchpath") || s_arg.equalsIgnoreCase("-invPtrLoc"))
                {
                    // Moves past the option's value; if the option is the last argument, the loop
                    // simply ends.
                    idx++;
                }
                else if (s_arg.equalsIgnoreCase("-" + "clone"))
                {
                    continue;
                }
                else
                {

                    Map map = getExtraOUISessionVarsMap(s_arg);

                    if (map != null && map.size() > 0)
                    {
                        extraSessionVarsForOUI.putAll(map);
                    }

                }
            }

            return extraSessionVarsForOUI;
        }
    }

    /**
     * Returns null for a null or blank argument or one without '='. Otherwise it decodes "%20" to
     * spaces, splits on single spaces and keeps only tokens with exactly one '='. For example,
     * "A=1%20B=x=y%20C" gives the tokens "A=1", "B=x=y" and "C", and the result is {A=1}.
     */
    public static final Map<String, String> getExtraOUISessionVarsMap(String s_arg)
    {
        if (s_arg != null)
        {
            if (s_arg.trim().equals(""))
            {
                return null;
            }

            if (s_arg.contains("="))
            {
                Map<String, String> extraSessionVarsForOUI = new HashMap<String, String>(5);

                String allKeyValueString = null;

                if (s_arg.contains("%20"))
                {

                    // "%20" has no regex metacharacters, so replaceAll matches it literally here.
                    allKeyValueString = s_arg.replaceAll("%20", " ");
                }
                else
                {
                    allKeyValueString = s_arg;

                }
                String[] allKeyValueString_arr = allKeyValueString.split(" ");

                for (int i = 0; i < allKeyValueString_arr.length; i++)
                {
                    String keyValueString = allKeyValueString_arr[i];
                    if (keyValueString != null)
                    {
                        if (keyValueString.contains("="))
                        {
                            String[] keyval = keyValueString.split("=");
                            // Drops "B=x=y" (three parts) and "B=" (String.split discards the
                            // trailing empty part, leaving one), but "=v" gives two parts and is
                            // stored under an empty key.
                            if (keyval.length == 2)
                            {
                                extraSessionVarsForOUI.put(keyval[0], keyval[1]);
                            }
                        }
                    }
                }
                return extraSessionVarsForOUI;
            }

        }
        return null;
    }
}
