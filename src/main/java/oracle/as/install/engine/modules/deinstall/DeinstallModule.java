/*
 * Runs a deinstall as an engine partner module. launchModule fires a response-file event and
 * derives the home path from the startup location. It then calls initDeinstall, which parses
 * Uninstall_Data.xml into idm for the OUI_INSTALLER type, sets idmRead and wakes waiting threads.
 * processModuleEvent shares this object's monitor and waits for idmRead before acting: in silent
 * mode it runs the before-deinstall hooks and fires START_DEINSTALL_OPERATION, while other events
 * go to a DeinstallManager or start a background launch. The ProgressListener callbacks record the
 * static PROGRESS_STATUS and pass each status on to listeners.
 */
package oracle.as.install.engine.modules.deinstall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.checkpoint.config.Checkpointable;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointUpdateListener;
import oracle.as.install.engine.modules.deinstall.event.DeinstallLogEvent;
import oracle.as.install.engine.modules.deinstall.event.DeinstallModuleEvent;
import oracle.as.install.engine.modules.deinstall.event.DeinstallProgressEvent;
import oracle.as.install.engine.modules.deinstall.loader.DeconfigClassLoader;
import oracle.as.install.engine.modules.deinstall.manager.DeinstallManager;
import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.ProgressListener;
import oracle.as.install.engine.modules.install.content.InstallDataModel;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;
import oracle.as.install.engine.modules.install.event.InstallLogEvent;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;
import oracle.as.install.engine.modules.install.event.InstallPhaseChangeEvent;
import oracle.as.install.engine.modules.install.util.InstallDataParser;
import oracle.as.install.engine.modules.install.util.InstallManagerFactory;
import oracle.as.install.engine.modules.presentation.ui.common.dialogs.AlertHandlerDialog;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.response.action.ResponseEvent;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;
import oracle.as.install.engine.modules.silent.util.SilentModuleGenericResourceUtil;
import oracle.as.install.engine.modules.util.CommonUtilities;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.modules.util.installaction.InstallActionException;
import oracle.as.install.engine.modules.util.installaction.InstallActionProviderUtility;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.resources.EngineResourceBundle;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;

public class DeinstallModule extends PartnerModuleImpl implements CheckpointProvider, Checkpointable, ProgressListener,
                                                                  CheckpointUpdateListener {

    /**
     * Home path cut from the startup location in launchModule; for example "/opt/app/home/oui/bin"
     * becomes "/opt/app/home/", keeping the trailing separator.
     */
    private String m_oraclehomepath;
    /**
     * Created on the first event that reaches the final branch of processModuleEvent for the
     * OUI_INSTALLER type, then reused with the idm list it was given.
     */
    private DeinstallManager m_deinstallManager;
    /**
     * Replaced by a fresh factory instance on every launchOUI call.
     */
    private InstallManager m_installManager;
    /**
     * Read and written only inside synchronized methods; processModuleEvent waits on this object
     * until initDeinstall sets it.
     */
    private boolean idmRead = false;
    //declare a logger.
    public Logger logger = Logger.getLogger(this.getClass().getName());
    /**
     * Null until executeAction runs, which happens only for the OUI_INSTALLER type; after that it
     * holds at most one parsed data model.
     */
    public List<InstallDataModel> idm = null;
    /**
     * Static, so all instances share it; the progress callbacks write it, and it is set to the
     * failed status when a launch throws.
     */
    public static int PROGRESS_STATUS = DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_NOT_STARTED;
    public DeconfigClassLoader m_deconfigLoader;
    /**
     * Static, and reassigned by each constructor call and again when a response-file read
     * completes in silent mode.
     */
    protected static SilentInstallTextLogger silentInstallTextLogger;
    /**
     * Set before a launch thread starts and cleared by launchOUI when the launch returns or
     * throws, so a second event in the meantime starts no new thread.
     */
    public boolean running = false;

    /**
     * Default Constructor
     */
    public DeinstallModule() {
        silentInstallTextLogger = SilentInstallTextLogger.getInstance();
    }

    /**
     * This method will be invoked whenever some event is dispatched from main engine.
     *
     *
     * @param e InstallEvent object
     */
    protected synchronized void processModuleEvent(InstallEvent e) {
        // A response-file read failure prints an error and calls cleanUpAndExit(1) before any
        // deinstall work.
        if (e.getID() == ResponseEvent.RESPONSE_FILE_READ_ERROR) {
        	silentInstallTextLogger.printError(SilentModuleGenericResourceUtil.getMessage("ERROR_IN_READING_RSP_FILE"));
            logger.info("EXIT[1]");
            InstallEngine.getInstance().cleanUpAndExit(1);
        } else if (e.getID() == ResponseEvent.RESPONSE_FILE_READ_COMPLETE) {
            logger.log(ODLLevel.INFO,
                       "Look up for Silent Mode" + System.getProperty("oracle.install.engine.operation"));
            // Outside silent mode, a completed read needs no further work here.
            if (isSilentMode()) {
                silentInstallTextLogger = SilentInstallTextLogger.getInstance();
                silentInstallTextLogger.print(GenericResourceUtil.getMessage("oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle",
                                                                     "START_DEINSTALL"));
                
                // Wait until the uninstall data has been parsed
                while (!idmRead)
                    try {
                        // wait releases the monitor so the synchronized initDeinstall can run, set
                        // idmRead and call notifyAll; the loop re-checks the flag after each
                        // wakeup, and an interrupt is only printed before waiting again.
                        wait();
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                try {
                    // Runs the hooks registered for before a deinstall; an InstallActionException
                    // is logged and followed by cleanUpAndExit(1).
                    InstallActionProviderUtility.getInstance().invokeExecuteBeforeDeinstall();
                } catch (InstallActionException e1){
                    logger.log(ODLLevel.SEVERE, "Error during START INSTALL OPERATION - "
                                                + (e1.getMessage() != null ? e1.getMessage() : GenericUtils.getStackTrace(e1)));
                    String ENGINE_OPERATION =
                        System.getProperty("oracle.install.engine.operation");
                    if ("Deinstall".equals(ENGINE_OPERATION))
                    {
                        AlertHandlerDialog.showDialog(GenericResourceUtil.getMessage(EngineResourceBundle.class.getName(),
                                                                             "ERROR"),
                                                  GenericResourceUtil.getMessage(EngineResourceBundle.class.getName(),
                                                                             "ERROR") +  " : " +
                                                                                (e1.getMessage() != null ? e1.getMessage() : GenericUtils.getStackTrace(e1)),
                                                  1,
                                                  0,
                                                  0, 0, true);
                    }
                    InstallEngine.getInstance().cleanUpAndExit(1);
                }
                // Fired after the hooks complete without an exception, so that listeners receive
                // START_DEINSTALL_OPERATION.
                InstallEvent event = new DeinstallModuleEvent(this, DeinstallModuleEvent.START_DEINSTALL_OPERATION);
                notifyListeners(event);
            }
        } else {
            // Every other event id lands here and, like the silent path, blocks until the
            // uninstall data is parsed.
            System.out.println("In the UI mode and waiting for event complete");
            while (!idmRead)
                try {
                    wait();
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            logger.log(ODLLevel.INFO, "Receiving events from the user to start the Deisntall process");
            // The OUI_INSTALLER type hands the event to a DeinstallManager built over idm; any
            // other type starts a background launch through initailiseDeinstall.
            if (InstallManagerFactory.getInstallerType().equals("OUI_INSTALLER")) {
                if (m_deinstallManager == null) {
                    m_deinstallManager = new DeinstallManager(this, idm);
                }
                m_deinstallManager.setEvent(e);
                m_deinstallManager.initailiseDeinstall();
            } else {
                initailiseDeinstall();
            }
        }
    }

    /**
     * Launches OUI on a background thread unless a launch is already running.
     */
    private void initailiseDeinstall() {
        try {

            // Called only from the synchronized processModuleEvent, so this check and set happen
            // under the monitor; launchOUI clears the flag from the worker thread.
            if (!running) {
                running = true;
                Thread ouiThread = new Thread() {
                    public void run() {
                        // Failures inside the thread are caught here; the outer catch only sees
                        // errors while creating or starting the thread, and both paths mark
                        // PROGRESS_STATUS as failed.
                        try {
                            launchOUI();
                        } catch (Exception x) {
                            System.out.println("PROGRESS_UPDATE_FAILED");
                            x.printStackTrace();
                            PROGRESS_STATUS = InstallModuleEvent.PROGRESS_UPDATE_FAILED;
                            logger.log(ODLLevel.ERROR, "Error occurred during OUI launch", x);

                        }
                    }
                };
                ouiThread.start();
            }
        } catch (Exception x) {
            System.out.println("PROGRESS_UPDATE_FAILED");
            x.printStackTrace();
            logger.log(ODLLevel.ERROR, "Error during installation phase", x);
            PROGRESS_STATUS = InstallModuleEvent.PROGRESS_UPDATE_FAILED;
        }
    }

    public void launchOUI() throws Exception {
        m_installManager =
                InstallManagerFactory.getInstance(InstallManagerFactory.getInstallerType(), null, this);
        // The default locale is saved before the launch and restored afterwards; on an exception,
        // running is reset and the exception is rethrown without restoring the locale.
        DataManager.getInstance().setProperty("DEFAULT_LOCALE", Locale.getDefault());

        try {
            m_installManager.launchOUI();
        } catch (Exception e) {
            running = false;
            throw e;
        }
        running = false;
        Locale.setDefault((Locale)DataManager.getInstance().getProperty("DEFAULT_LOCALE"));
    }

    public void launchModule(String name) throws PartnerModuleLaunchException {
        super.launchModule(name);
        if (isSilentMode())
            silentInstallTextLogger.print(CommonUtilities.getSilentCopyRightText());
        // With a response file, the start of reading is announced; without one,
        // RESPONSE_FILE_READ_COMPLETE is fired at once. Either way these events go out before
        // initDeinstall runs, so processModuleEvent may receive them before idmRead is set and
        // must wait.
        if (dataManager.getProperty("oracle.install.response.file") != null) {
            silentInstallTextLogger.print(SilentModuleGenericResourceUtil.getMessage("READ_RESPONSE_FILE_MESSAGE"));
            notifyListeners(ResponseEvent.RESPONSE_FILE_READ_START);
        } else {
            notifyListeners(ResponseEvent.RESPONSE_FILE_READ_COMPLETE);
        }

        String deinstallScriptPath = System.getProperty("oracle.installer.startup_location");
        // The startup location must contain "oui" + separator + "bin". Everything before its last
        // occurrence becomes the home path and replaces both system properties; otherwise errors
        // are logged and cleanUpAndExit(1) is called.
        if (deinstallScriptPath.contains("oui" + File.separator + "bin")) {
            int indexBin = deinstallScriptPath.lastIndexOf("oui" + File.separator + "bin");
            m_oraclehomepath = deinstallScriptPath.substring(0, indexBin);
            System.setProperty("oracle.installer.startup_location", m_oraclehomepath);
            System.setProperty("oracle.home.completepage", m_oraclehomepath);
            // Set the variable ORACLE_HOME in data center while the Deinstall module is launching.
            logger.log(ODLLevel.TRACE, "Value of ORACLE_HOME variable is being set");
            DataCenter.getInstance().setValue("ORACLE_HOME", m_oraclehomepath, false);
            logger.log(ODLLevel.TRACE,
                       "Value of ORACLE_HOME variable is being set" + DataCenter.getInstance().getValue("ORACLE_HOME"));
        } else {
            logger.log(ODLLevel.ERROR, "Unable to execute the Application");
            logger.log(ODLLevel.ERROR, "Deinstall script is corrupted");
            InstallEngine.getInstance().cleanUpAndExit(1);
        }

        try {
            logger.log(ODLLevel.TRACE, "Deinstall Module initialised");
            initDeinstall();
        } catch (Exception x) {
            // initDeinstall wraps parse errors in a RuntimeException, so the cause here is that
            // RuntimeException, with the original error beneath it.
            throw new PartnerModuleLaunchException(x);
        }
    }

    public Logger getLogger() {
        return logger;
    }

    protected Logger getModuleLogger() {
        return getLogger();
    }

    public String getType() {
        return null;
    }

    public String getStatus() {
        return null;
    }

    /**
     * Writes nothing, yet onBegin still calls it on every begin notification.
     */
    @Override
    public void createCheckpoint() {
    }

    /**
     * This method parses the uninstall data, switches the engine to uninstall mode
     * and wakes up the threads waiting for the data.
     */
    public synchronized void initDeinstall() {
        // If parsing throws, idmRead stays false and the error is thrown on, so launchModule
        // reports a launch failure.
        try {
            getLogger().log(ODLLevel.INFO, "DeInstallModule: Begin config file parsing");

            // Only the OUI_INSTALLER type parses the file; for other types idm stays null but
            // idmRead is still set.
            if (InstallManagerFactory.getInstallerType().equals("OUI_INSTALLER"))
            {
                executeAction();
            }
            PROGRESS_STATUS = DeinstallModuleEvent.PARSED_CONFIG;
            getLogger().log(ODLLevel.INFO, "DeinstallModule: End config file parsing");
            logger.log(ODLLevel.INFO, "Class loading during module launch");
            // The uninstall mode property is set before the flag and notifyAll, so woken threads
            // already see it.
            System.setProperty("oracle.install.engine.mode",
                               "uninstall");
            System.setProperty("oracle.install.engine.mode",
                               "uninstall");
            idmRead = true;
            notifyAll();
        } catch (Exception e) {
            e.printStackTrace();
            getLogger().log(ODLLevel.TRACE, "DeInstallModule: Error during config file parsing");
            throw new RuntimeException(e);
        }
    }

    // Reads Uninstall_Data.xml from the configured location into the data model list
    private void executeAction() throws Exception {
        try {
            // Each call replaces idm with a new list; when the parser returns no data, the list
            // stays empty rather than null.
            idm = new ArrayList<InstallDataModel>(2);
            // The file name is appended to the configured location with "/"; for example,
            // "/tmp/cfg" gives "/tmp/cfg/Uninstall_Data.xml".
            InstallDataParser idp = new InstallDataParser(ConfigurationStore.getInstance().getProperty("oracle.install.engine.config.location") + "/"+"Uninstall_Data.xml");
            if (idp.getData()!=null)
            {
                getLogger().log(ODLLevel.TRACE, "DeInstallModule: Reading the Uninstall.xml"+idp.getData().getVariables().toString());
                idm.add(idp.getData());
            }
        } catch (Exception x) {
            throw x;
        }

    }


    /**
     * onBegin, onUpdate and onError record the status and notify listeners with the bare id, and
     * onError drops its message and throwable; onSuccess instead wraps the status in a
     * DeinstallModuleEvent.
     */
    public void onBegin(int status, String message) {
        PROGRESS_STATUS = status;
        createCheckpoint();
        notifyListeners(status);
    }

    public void onUpdate(int status, String message) {
        PROGRESS_STATUS = status;
        notifyListeners(status);
    }

    public void onSuccess(int status, String message) {
        PROGRESS_STATUS = status;
        DeinstallModuleEvent e = new DeinstallModuleEvent(this, status);
        notifyListeners(e);
    }

    public void onError(int status, String message, Throwable t) {
        PROGRESS_STATUS = status;
        notifyListeners(status);
    }

    /**
     * Progress percentages go out as events without touching PROGRESS_STATUS.
     */
    public void onProgress(int status, int percentComplete) {
        DeinstallProgressEvent e = new DeinstallProgressEvent(this, percentComplete);
        notifyListeners(e);
    }

    public void onLog(int status, String message) {
        // Every message is echoed to standard output; the deinstall log status yields a
        // DeinstallLogEvent and any other status an InstallLogEvent.
        System.out.println(message);
        if (status == DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_LOG) {
            DeinstallLogEvent e = new DeinstallLogEvent(this, message);
            notifyListeners(e);
        } else {
            InstallLogEvent e = new InstallLogEvent(this, message);
            notifyListeners(e);
        }
    }

    public void onPhaseChange(int status, InstallPhase phase, PhaseState state) {
        // GENERATED_DEINSTALL_XML is reported as a module event, and phase and state are dropped;
        // every other status becomes a phase-change event carrying them.
        if (status == DeinstallModuleEvent.GENERATED_DEINSTALL_XML) {
            DeinstallModuleEvent dme =
                new DeinstallModuleEvent(this,status);
            notifyListeners(dme);
        }
        else
        {
            InstallPhaseChangeEvent e = new InstallPhaseChangeEvent(this, phase, state);
            notifyListeners(e);
        }
    }

    /**
     * Includes the two response-file outcomes that processModuleEvent handles before its general
     * branch.
     */
    protected int[] getEvents() {
        return new int[] { DeinstallModuleEvent.START_DEINSTALL_OPERATION,
                           DeinstallModuleEvent.SAVE_DEINSTALL_XML,
                           ResponseEvent.RESPONSE_FILE_READ_ERROR,
                           ResponseEvent.RESPONSE_FILE_READ_COMPLETE};
    }

    public String onDiskChange(int installphase, String discnumber, String discpath, int associateddiscnum) {
        return null;
    }

    private boolean isSilentMode() {
        // Case-insensitive match on "SilentDeinstall"; any other operation value, including
        // "Deinstall", counts as UI mode.
        return System.getProperty("oracle.install.engine.operation").equalsIgnoreCase("SilentDeinstall");
    }


}
