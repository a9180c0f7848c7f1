/*
 * Runs the install step of the engine: launchModule starts a background thread whose run() parses
 * one or more install-data XML files into InstallDataModel objects, publishes them in DataManager,
 * checks the checkpoint for an earlier result and commits a checkpoint. Later module events launch
 * the installer on its own thread through an InstallManager from InstallManagerFactory, using the
 * list that run() built, and pause, resume or interrupt it. The installer reports back through the
 * ProgressListener callbacks, which update the static PROGRESS_STATUS, commit checkpoints and
 * forward events to listeners. The running flag keeps one installer thread at a time.
 */
package oracle.as.install.engine.modules.install;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.checkpoint.config.Checkpointable;
import oracle.as.install.engine.modules.checkpoint.event.CheckpointEvent;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointUpdateListener;
import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.ProgressListener;
import oracle.as.install.engine.modules.install.content.InstallDataModel;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;
import oracle.as.install.engine.modules.install.event.InstallDiskChangeEvent;
import oracle.as.install.engine.modules.install.event.InstallErrorEvent;
import oracle.as.install.engine.modules.install.event.InstallLogEvent;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;
import oracle.as.install.engine.modules.install.event.InstallPhaseChangeEvent;
import oracle.as.install.engine.modules.install.event.InstallProgressEvent;
import oracle.as.install.engine.modules.install.util.InstallDataParser;
import oracle.as.install.engine.modules.install.util.InstallManagerFactory;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiic.OiicExitOps;

/**
 * Install module of the application
 */
public class InstallModule extends PartnerModuleImpl implements
    CheckpointProvider, Checkpointable, Runnable, ProgressListener,
    CheckpointUpdateListener {

  /**
   * Set by isRunnable from the checkpoint-restore property in DataManager; it is true only when
   * that property equals "true", ignoring case.
   */
  private boolean isCheckpointEnabled = false;
  /**
   * Set to true when an install or deinstall thread is started and back to false when launchOUI
   * returns or throws, so start events that arrive meanwhile are ignored.
   */
  public boolean running = false;
    
  private static Logger m_logger =
    Logger.getLogger("oracle.as.install.engine.modules.install",
                     "oracle.as.install.engine.modules.install.resources.InstallModuleResources");

  private InstallManager m_installManager;

  /**
   * Static, so every instance shares one status; it holds an InstallModuleEvent id that getStatus
   * turns into a message and that isRunnable compares after asking the checkpoint for the stored
   * status.
   */
  protected static int PROGRESS_STATUS;

  /**
   * Filled by executeAction during run() and handed to launchOUI by the start and deinstall
   * events.
   */
  private List<InstallDataModel> idm = null;

  // The installer thread started by 2210 or 2224, kept so a later 2211 abort can interrupt it.
  private Thread ouiThread = null;

  static { // use engine logger, if module logger is not available
    // Falls back to the engine logger when the module logger is missing.
    if (m_logger == null) {
      m_logger = engineLogger;
    }
    PROGRESS_STATUS = InstallModuleEvent.PROGRESS_UPDATE_INSTALL_NOT_STARTED;
   
  }

  /**
   * Returns as soon as the thread is started; parsing and checkpoint work happen in run(), and
   * only a failure to start the thread is wrapped in PartnerModuleLaunchException.
   */
  public void launchModule(String name) throws PartnerModuleLaunchException {
    super.launchModule(name);
    m_logger.log(ODLLevel.TRACE, "Install Module: Starting thread");
    try {
      new Thread(this).start();
    } catch (Exception x) {
      throw new PartnerModuleLaunchException(x);
    }
  }

  public static Logger getLogger() {
    return m_logger;
  }

  protected Logger getModuleLogger() {
    return InstallModule.getLogger();
  }

  private void executeAction() throws Exception {
    idm = new ArrayList<InstallDataModel>(2);
    String xmlFileLocations =
      ConfigurationStore.getInstance().getConfiguration().getProperty("oracle.as.install.engine.install.data");
    String[] xmlFileLocation = null;
    // Without the property there is one file, config location + "/" + xmlFileName; with
    // "a.xml;b.xml" two files are parsed in that order and the list gets two models.
    if (xmlFileLocations == null) {
      m_logger.info("[INSTALL DATA] default:" +ConfigurationStore.getInstance().getProperty("oracle.install.engine.config.location") + "/" +
             ConfigurationStore.getInstance().getProperty("oracle.as.install.engine.install.xmlFileName"));
      xmlFileLocation = new String[] {ConfigurationStore.getInstance().getProperty("oracle.install.engine.config.location") + "/" +
             ConfigurationStore.getInstance().getProperty("oracle.as.install.engine.install.xmlFileName")};
    } else {
      m_logger.info("[INSTALL DATA] from property file:" + xmlFileLocations);
      // String.split drops trailing empty pieces, so "a.xml;" gives one path, but a leading ";"
      // gives an empty first path.
      xmlFileLocation = xmlFileLocations.split(";");
    }
    for (int i=0; i<xmlFileLocation.length; i++) {
        InstallDataParser idp = new InstallDataParser(xmlFileLocation[i]);
        idm.add(idp.getData()); }
    
    // Publishes the whole list so other modules can read the parsed install data.
    DataManager.getInstance().setProperty("oracle.as.install.engine.install.data.model.list",idm);
  }

  /**
   * The factory picks the manager for the configured installer type and receives this module as
   * its ProgressListener, so the installer's callbacks land in the on* methods below. The default
   * locale is stored before the launch and put back only after the manager's launchOUI returns
   * normally.
   */
  public void launchOUI(List<InstallDataModel> idm) throws Exception {
    m_installManager =
        InstallManagerFactory.getInstance(InstallManagerFactory.getInstallerType(), idm, this);
    DataManager.getInstance().setProperty("DEFAULT_LOCALE", Locale.getDefault());
    try
    {
        m_installManager.launchOUI();
    } catch (Exception e) 
    { 
        this.running = false; 
        throw e;
    } 
    this.running = false;
    Locale.setDefault((Locale)DataManager.getInstance().getProperty("DEFAULT_LOCALE"));
  }

  /**
   * Parsing comes before isRunnable, so the data list is published even when the checkpoint says
   * the install already succeeded; any exception sets the status to failed and sends an
   * InstallErrorEvent.
   */
  public void run() {
    try {
      InstallModule.getLogger().log(ODLLevel.TRACE, "InstallModule: Checking for re-runnability.");
      executeAction();
      if (!isRunnable()) {
        InstallModule.getLogger().log(ODLLevel.TRACE, "InstallModule: Install module need not be launched");
        return;
      }
      InstallModule.getLogger().log(ODLLevel.TRACE, "InstallModule: Begin config file parsing");
      PROGRESS_STATUS = InstallModuleEvent.PARSED_CONFIG;
      // Commits PARSED_CONFIG so a restored run can see how far this module got.
      createCheckpoint();
      InstallModule.getLogger().log(ODLLevel.TRACE, "InstallModule: End config file parsing");
    } catch (Exception x) {
        InstallModule.getLogger().log(ODLLevel.ERROR, "InstallModule: Error during config file parsing", x);
        PROGRESS_STATUS = InstallModuleEvent.PROGRESS_UPDATE_FAILED;
        notifyListeners(new InstallErrorEvent(this, "Error during config file parsing", x));
    }
  }
  public void processModuleEvent(InstallEvent e) {
    int id = e.getID();
    m_logger.log(ODLLevel.TRACE, "processing InstallModule event:" + e.getSource());
    switch (id) {
    case InstallModuleEvent.START_INSTALL_OPERATION:
      try {
          // The check on running keeps a second start event from launching another installer
          // thread while one is active.
          if (!running) 
          {
              running = true;
              // Runs the installer off the event thread; a failure there sets the failed status
              // and notifies listeners with the plain status id, because it cannot reach the outer
              // catch.
              ouiThread = new Thread() {
                  public void run() {
                      try {
                          launchOUI(idm);
                      } catch (Exception x) {
                          System.out.println("PROGRESS_UPDATE_FAILED");
                          x.printStackTrace();
                          PROGRESS_STATUS = InstallModuleEvent.PROGRESS_UPDATE_FAILED;
                          m_logger.log(ODLLevel.ERROR, "Error occurred during OUI launch", x);
                          notifyListeners(PROGRESS_STATUS);
                      }
                  }
              };
              ouiThread.start();
          }
      } catch (Exception x) {
        System.out.println("PROGRESS_UPDATE_FAILED");
        x.printStackTrace();
        m_logger.log(ODLLevel.ERROR, "Error during installation phase", x);
        PROGRESS_STATUS = InstallModuleEvent.PROGRESS_UPDATE_FAILED;
      }
      // Commits a checkpoint on every start event, whether or not a thread was started.
      createCheckpoint();
      break;
    case InstallModuleEvent.STOP_INSTALL_OPERATION:
      // Does nothing until an install or deinstall has been started; interrupt only requests the
      // stop, and the abort-success status is set without waiting for the thread to finish. The
      // abort-failed status is used only if interrupt itself throws.
      if (ouiThread != null) {
        try {
          ouiThread.interrupt();
          PROGRESS_STATUS = InstallModuleEvent.PROGRESS_UPDATE_ABORT_SUCCESS;
        } catch (Exception x) {
          m_logger.log(ODLLevel.NOTIFICATION, "Error aborting install", x);
          PROGRESS_STATUS = InstallModuleEvent.PROGRESS_UPDATE_ABORT_FAILED;
        }
        createCheckpoint();
        notifyListeners(PROGRESS_STATUS);
      }
      break;
    case InstallModuleEvent.PAUSE_OPERATION:
      // Pause and resume are forwarded only while a manager exists and an installer thread is
      // marked running.
      if (m_installManager != null && running)
          m_installManager.suspendInstall();
      break;
    case InstallModuleEvent.RESUME_OPERATION:
      if (m_installManager != null && running)
          m_installManager.resumeInstall();
      break;
   // Uses the same launchOUI(idm) path as the install case but commits no checkpoint afterwards.
   case InstallModuleEvent.START_DEINSTALL_OPERATION:
      System.getProperty("oracle.install.engine.mode", "uninstall");
      if (!running) 
      {
          running = true;
          ouiThread = new Thread() {
              public void run() {
                  try {
                      launchOUI(idm);
                  } catch (Exception x) {
                      System.out.println("PROGRESS_UPDATE_FAILED");
                      x.printStackTrace();
                      PROGRESS_STATUS = InstallModuleEvent.PROGRESS_UPDATE_FAILED;
                      m_logger.log(ODLLevel.ERROR, "Error occurred during OUI launch", x);
                      notifyListeners(PROGRESS_STATUS);
                  }
              }
          };
          ouiThread.start();
      }
      break;

    // Carries the status string stored in the checkpoint; isRunnable sees the restored value only
    // if this event is handled before its status-request notification returns.
    case CheckpointEvent.PARTNER_MODULE_STATUS:
      Object o = e.getData();
      if (o != null) {
        PROGRESS_STATUS = InstallModuleEvent.getId(o.toString());
      }
      break;
    default:
    }
  }

  public String getType() {
    return "install";
  }

  public String getStatus() {
    return InstallModuleEvent.getMessage(PROGRESS_STATUS);
  }

  /**
   * Checkpoint write failures are traced and swallowed, so callers such as the progress callbacks
   * never fail because of them.
   */
  public void createCheckpoint() {
    m_logger.log(ODLLevel.TRACE, "InstallModule: writing to checkpoint now");
    try {
      CheckpointEvent event =
        new CheckpointEvent(this, CheckpointEvent.CHECKPOINT_COMMIT);
      notifyListeners(event);
    } catch (Exception x) {
      m_logger.log(ODLLevel.TRACE, "InstallModule: Error writing to checkpoint");
    }
  }

  /**
   * Returns false only when checkpoint restore is on and the restored status is success; for
   * example, with the property "TRUE" and a stored success status run() stops before setting
   * PARSED_CONFIG, while a null or "yes" property always gives true. Errors while asking the
   * checkpoint also give true, so the install is repeated rather than skipped.
   */
  private boolean isRunnable() {
    DataManager dataManager = DataManager.getInstance();
    String checkpointStatus =
        (String)dataManager.getProperty("oracle.install.engine.modules.checkpoint.restore");

    if (checkpointStatus == null) {
      isCheckpointEnabled = false;
    } else if (checkpointStatus.equalsIgnoreCase("true")) {
      isCheckpointEnabled = true;
    } else {
      isCheckpointEnabled = false;
    }
    if (isCheckpointEnabled) {
        try {
            m_logger.log(ODLLevel.NOTIFICATION, "InstallModule: Looking in the Checkpoint now");
            CheckpointEvent event =
                new CheckpointEvent(this, CheckpointEvent.PARTNER_MODULE_STATUS_REQUEST);
            notifyListeners(event);
            if (PROGRESS_STATUS != InstallModuleEvent.PROGRESS_UPDATE_SUCCESS) {
                return true;
            }
            getLogger().log(ODLLevel.TRACE, "InstallModule: Install module need not be launched");
            return false;
        } catch (Exception x) {
            m_logger.log(ODLLevel.TRACE, "InstallModule: Error reading status from checkpoint");
            return true;
        }
    } else {
        return true;
    }
  }

  /**
   * Asks the checkpoint to drop its data; failures are only traced.
   */
  public void deleteCheckpoint() {
    m_logger.log(ODLLevel.TRACE, "Deleting the checkpoint");
    try {
      CheckpointEvent event =
        new CheckpointEvent(this, CheckpointEvent.CHECKPOINT_DELETE_DATA);
      notifyListeners(event);
    } catch (Exception x) {
      m_logger.log(ODLLevel.TRACE, "InstallModule: Error deleting checkpoint");
    }
  }

  /**
   * Lists the start, pause and resume ids.
   */
  protected int[] getEvents() {
    return new int[] {
      InstallModuleEvent.START_INSTALL_OPERATION,
      InstallModuleEvent.PAUSE_OPERATION,
      InstallModuleEvent.RESUME_OPERATION
    };
  }

  /**
   * Begin, success and error are committed to the checkpoint before listeners are told; onUpdate
   * below only records the status and notifies, so intermediate states are not persisted.
   */
  public void onBegin(int status, String message) {
    PROGRESS_STATUS = status;
    createCheckpoint();
    this.notifyListeners(status);
  }

  public void onUpdate(int status, String message) {
    PROGRESS_STATUS = status;
    this.notifyListeners(status);
  }

  public void onSuccess(int status, String message) {
    PROGRESS_STATUS = status;
    createCheckpoint();
    this.notifyListeners(status);
  }

  public void onError(int status, String message, Throwable t) {
    PROGRESS_STATUS = status;
    createCheckpoint();
    InstallErrorEvent e = new InstallErrorEvent(this, message, t);
    this.notifyListeners(e);
  }

  /**
   * Leaves PROGRESS_STATUS as it is and only sends the percentage.
   */
  public void onProgress(int status, int percentComplete) {
    InstallProgressEvent e =
      new InstallProgressEvent(this, percentComplete);
    this.notifyListeners(e);
  }

  public void setRunning(boolean running) {
      this.running = running;
  }

  public boolean isRunning() {
      return running;
  }

  /**
   * Null messages are dropped without printing or notifying.
   */
  public void onLog(int status, String message) {
      if (message != null) {
          System.out.println("Install Log:" + message);
          InstallLogEvent e = new InstallLogEvent(this, message);
          this.notifyListeners(e);
      }
  }

  public void onPhaseChange(int status, InstallPhase phase,
                            PhaseState state) {
    System.out.println("Install Phase:" + phase + "\t State:" + state);  
    InstallPhaseChangeEvent e =
      new InstallPhaseChangeEvent(this, phase, state);
    this.notifyListeners(e);
  }

  /**
   * Listeners may fill in a new location on the event, and whatever the event holds after
   * notifyListeners returns is passed back to the installer.
   */
  public String onDiskChange(int status, String defaultLocation,
                             String label, int diskNumber) {
    InstallDiskChangeEvent dce =
    new InstallDiskChangeEvent(this, defaultLocation, label,
                               diskNumber);
    this.notifyListeners(dce);
    return dce.getNewDiskLocation();
  }
  
  /**
   * Installer exit operations run when the cleanup property is unset or "true" in any case;
   * "false" skips them. The manager is disposed only if a launch created one.
   */
  public void onExit()
  {
    super.onExit();
    String isCleanUp = System.getProperty("oracle.as.install.engine.cleanup");
    if (isCleanUp == null || isCleanUp.equalsIgnoreCase("true")) 
    {
        getLogger().info("Calling OUI Exit Operations Here.");
        OiicExitOps.getExitOps().doExitOperations();
    }
    if (m_installManager != null) {
      m_installManager.dispose();
    }
  }
}
