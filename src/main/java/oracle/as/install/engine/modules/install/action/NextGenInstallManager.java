package oracle.as.install.engine.modules.install.action;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.install.command.DiskChangeCommand;
import oracle.as.install.engine.modules.install.command.InstallBeginCommand;
import oracle.as.install.engine.modules.install.command.InstallCommand;
import oracle.as.install.engine.modules.install.command.InstallErrorCommand;
import oracle.as.install.engine.modules.install.command.InstallLogCommand;
import oracle.as.install.engine.modules.install.command.InstallPhaseDescriptionCommand;
import oracle.as.install.engine.modules.install.command.InstallProgressCommand;
import oracle.as.install.engine.modules.install.command.InstallSuccessCommand;
import oracle.as.install.engine.modules.install.content.InstallDataModel;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;
import oracle.as.install.engine.modules.install.updates.UpdateStaticVariables;
import oracle.as.install.engine.modules.install.util.InstallManagerFactory;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.install.util.MyOracleSupportUtils;
import oracle.as.install.engine.modules.install.util.OUIObjectFactory;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.util.ConfigurationStore;

/**
 * OUI facade of common services required for launching OUI
 */
public class NextGenInstallManager extends InstallManager implements
    Installer.InstallerEventListener {

  /**
   * Logger
   */
  private Logger m_logger = Logger.getLogger(getClass().getName());

  /**
   * This is null until launchOUI() runs, and dispose() and the suspend and resume calls depend on
   * it.
   */
  private Installer m_installer;

  /**
   * This is true only while m_installer.start() is executing. suspendInstall() and resumeInstall()
   * are ignored otherwise.
   */
  boolean running;

  boolean suspended;

  // oracleHome for which root scripts will be created
  private static String oracleHomeForCreatingRootFile = null;

  // This Vector will contain the percentage complete
  // of all installations excluding deinstallations.
  // Each installation (install/patch) will have an equivalent
  // percentage complete.
  private static Vector<String> percentageVector = null;

  // This Vector will contain the oracle home locations used for
  // installations.
  private static Vector<String> oracleHomeLocations = null;

  // This Vector will contain the top level component names
  // used for installations.
  private static Vector<String> topComponentNames = null;

  /**
   * These counters are static, so they are shared by every manager in the JVM across chained
   * sessions.
   */
  public static int installSessionCount = 0;

  public static int totalInstallSessionCount = 0;

  public static int totalToBeAdjustedPercentage = 0;

  private ProgressListener progressListener;

  public NextGenInstallManager(List<InstallDataModel> installDataModel,
      ProgressListener progressListener) {
    super(installDataModel, progressListener);
    this.progressListener = progressListener;
  }

  public NextGenInstallManager(String oracleHomePath,
      ProgressListener progressListener) {
    super(oracleHomePath, progressListener);
    this.progressListener = progressListener;
  }

  /**
   * @see oracle.as.install.engine.modules.install.action.Installer
   */
  public void launchOUI() throws Exception {
    // The install mode is read from the system property on every call. "uninstall" selects a
    // deinstall session.
    m_installer = OUIObjectFactory.getInstance(
        InstallManagerFactory.getInstallerType(), isDeinstallSession());
    // Commands and this listener are wired up before any early return, so even "nocopy" success
    // goes through the success command.
    intializeInstaller(m_installer);

    String mode = System.getProperty("oracle.install.engine.mode", "install");

    if (mode.equalsIgnoreCase("nocopy")) {
      // No copy: report success right away without running OUI
      m_installer.succeed();
      return;
    }

    OUILaunchAssistant launchAssistant = new OUILaunchAssistant();
    Properties configuration = launchAssistant.getLaunchProperties();

    // Configuration must happen before initializeVariableMap() and start().
    m_installer.configure(configuration);

    m_installer.initializeVariableMap(launchAssistant
        .getOneClickRequiredOUIArgs(null));

    // The running flag brackets start(), so suspend and resume act only during the run.
    setRunning(true);
    m_installer.start();
    setRunning(false);
  }

  /**
   * This spreads totalToBeAdjustedPercentage across the session weights. For example, with a total
   * of 10 over 3 sessions, the average is 3 and the remainder is 1, so the first entry gets +4 and
   * the others get +3. Each entry is stored back as a String. Any exception, including a missing
   * vector or a non-numeric entry, is printed and leaves the entries processed so far changed.
   */
  public void adjustPercentageValues() {
    try {
      if (NextGenInstallManager.totalInstallSessionCount == 1) {
        // Nothing to spread when only one session runs
        return;
      }
      if (NextGenInstallManager.totalToBeAdjustedPercentage == 0) {
        return;
      }
      // Average percentage.
      int adjustedPercentage = (NextGenInstallManager.totalToBeAdjustedPercentage / NextGenInstallManager.totalInstallSessionCount);
      // Remaining will be spread in order.
      int diffInVal = (NextGenInstallManager.totalToBeAdjustedPercentage - (adjustedPercentage * NextGenInstallManager.totalInstallSessionCount));

      // The remainder of an int division by a positive count is never negative. This clamp only
      // matters for negative totals.
      if (diffInVal < 0) {
        diffInVal = 0;
      }

      for (int i = 0; i < percentageVector.size(); i++) {

        // Stop at the first entry without a percentage
        if (percentageVector.get(i) == null) {
          return;
        }
        int percentage = Integer.parseInt(percentageVector.get(i));

        percentage = percentage + adjustedPercentage;

        // The remainder goes one point at a time to the first diffInVal entries, in order.
        if ((diffInVal > 0) && (i < diffInVal)) {
          percentage = percentage + 1;
        }

        // Now remove the original element and insert .. to have proper order.
        percentageVector.remove(i);
        percentageVector.insertElementAt("" + percentage, i);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //
  // Checks if percentage weightage is correctly set or not.
  //
  public static boolean checkIfWeightageIsSetForChainInstallations() {
    boolean isSuccess = true;
    try {
      // Don't bother for deinstallations
      if (!NextGenInstallManager.isDeinstallSession()) {
        if (NextGenInstallManager.totalInstallSessionCount == 1) {
          return true;
        }

        Vector<String> percentageVector = NextGenInstallManager.getPercentageVector();
        // A vector with one entry too many or too few fails, even if the entries sum to 100.
        if (percentageVector.size() != totalInstallSessionCount) {
          return false;
        }

        int completedPercentage = 0;
        for (int i = 0; i < percentageVector.size(); i++) {
          // Didnot get the percentage for this element... return false
          if (percentageVector.get(i) == null) {
            return false;
          }

          int weightage = Integer.parseInt(percentageVector.get(i));
          completedPercentage = completedPercentage + weightage;
        }

        if (completedPercentage != 100) {
          return false;
        }

        return isSuccess;
      }
    } catch (Exception e) {
      e.printStackTrace();
      isSuccess = false;
    }
    return isSuccess;
  }

  /**
   * OUI execution suspends at the next available InstallCommand
   * 
   * @see oracle.as.install.engine.modules.install.action.Installer
   */
  public void suspendInstall() {
    // The calls are guarded, so repeated suspend requests reach the installer only once.
    if ((m_installer != null) && isRunning() && !isSuspended()) {
      m_installer.suspend();
      setSuspended(true);
    }
  }

  /**
   * OUI execution resumes for a suspended Instance
   * 
   * @see oracle.as.install.engine.modules.install.action.Installer
   */
  public void resumeInstall() {
    // Resume is forwarded only when a suspend was forwarded earlier.
    if ((m_installer != null) && isRunning() && isSuspended()) {
      m_installer.resume();
      setSuspended(false);
    }
  }

  /**
   * @see oracle.as.install.engine.modules.install.action.Installer
   */
  public void notifyBegin(int status, String message) {
    progressListener.onBegin(status, message);
  }

  /**
   * @see oracle.as.install.engine.modules.install.action.Installer
   */
  public void notifyProgress(int status, String message) {

    progressListener.onUpdate(status, message);
  }

  /**
   * @see oracle.as.install.engine.modules.install.action.Installer
   */
  public void notifyPercentageComplete(int status, int percentComplete) {
    progressListener.onProgress(status, percentComplete);
  }

  /**
   * @see oracle.as.install.engine.modules.install.action.Installer
   */

  public void notifySuccess(int status, String message) {
    progressListener.onSuccess(status, message);
  }

  /**
   * @see oracle.as.install.engine.modules.install.action.Installer
   */
  public void notifyError(int status, String message, Throwable t) {
    progressListener.onError(status, message, t);
  }

  /**
   * @see oracle.as.install.engine.modules.install.action.Installer
   */
  public void notifyLog(int status, String message) {
    progressListener.onLog(status, message);
  }

  /**
   * @see oracle.as.install.engine.modules.install.action.Installer
   */
  public void onInstallEvent(InstallCommand command) {
    // Each event carries its own behaviour, and this manager just runs it.
    command.execute();
  }

  public void notifyPhaseDescription(int status, InstallPhase phase,
      PhaseState phaseState) {
    progressListener.onPhaseChange(status, phase, phaseState);
  }

  public String onDiskChange(int status, String defaultDiskLocation,
      String diskLabel, int diskNumber) {
    return progressListener.onDiskChange(status, defaultDiskLocation,
        diskLabel, diskNumber);
  }

  // private helper methods
  private void intializeInstaller(Installer installer) {
    // Each command holds both this manager, for the notify callbacks, and the installer.
    InstallBeginCommand installBeginCommand = new InstallBeginCommand(this,
        installer);
    InstallErrorCommand installErrorCommand = new InstallErrorCommand(this,
        installer);
    InstallProgressCommand installProgressCommand = new InstallProgressCommand(
        this, installer);
    InstallSuccessCommand installSuccessCommand = new InstallSuccessCommand(
        this, installer);
    InstallLogCommand installLogCommand = new InstallLogCommand(this, installer);
    InstallPhaseDescriptionCommand installPhaseCommand = new InstallPhaseDescriptionCommand(
        this, installer);
    DiskChangeCommand diskChangeCommand = new DiskChangeCommand(this, installer);

    installer.setInstallBeginCommand(installBeginCommand);
    installer.setInstallErrorCommand(installErrorCommand);
    installer.setInstallProgressCommand(installProgressCommand);
    installer.setInstallSuccessCommand(installSuccessCommand);
    installer.setInstallLogCommand(installLogCommand);
    installer.setInstallPhaseCommand(installPhaseCommand);
    installer.setDiskChangeCommand(diskChangeCommand);
    // This class will be registered for InstallCommand notification
    installer.addListener(this);

  }

  /**
   * Only the "uninstall" mode, compared case-insensitively, counts as a deinstall. A missing
   * property means "install".
   */
  public static boolean isDeinstallSession() {
    // This will be set to true if it is a deinstall session
    String mode = System.getProperty("oracle.install.engine.mode", "install");
    if (mode.equalsIgnoreCase("uninstall")) {
      return true;
    }
    return false;
  }

  public void setRunning(boolean installStarted) {
    running = installStarted;
  }

  public boolean isRunning() {
    return running;
  }

  public void setSuspended(boolean suspended) {
    this.suspended = suspended;
  }

  public boolean isSuspended() {
    return suspended;
  }

  public void dispose() {
    // Log file permissions are changed before the installer releases its resources.
    InventoryManager.changeLogFilePermissions();
    m_installer.dispose();
  }

  public static String getOracleHomeForCreatingRootFile() {
    return oracleHomeForCreatingRootFile;
  }

  public static Vector<String> getPercentageVector() {
    return percentageVector;
  }

  public static Vector<String> getOracleHomeLocations() {
    return oracleHomeLocations;
  }

  public static Vector<String> getTopComponentNames() {
    return topComponentNames;
  }

  public static void setTopComponentNames(Vector<String> topComponentNames) {
    NextGenInstallManager.topComponentNames = topComponentNames;
  }

  /***************************************************************************
   * Helper class to assist in creation of launch information for OUI
   ***************************************************************************/
  class OUILaunchAssistant {

    /**
     * This builds the variable map handed to OUI. Later puts win, so session variables and then
     * the update static variables override any same-named key set earlier.
     */
    public HashMap getOneClickRequiredOUIArgs(InstallDataModel idm) {
      HashMap ocReqOUIArgs = new HashMap(5);
      // get arguments for one-click OUI

      // update args as per platform

      // Nothing required for windows platform
      if (InventoryManager.isWindowsPlatform() == false) {

        InventoryManager inventoryManager = InventoryManager.getInstance();
        if (inventoryManager.isDefaultInventorySet() == false) {
          ocReqOUIArgs.put("INVENTORY_LOCATION",
              inventoryManager.getInventoryLocation());
          ocReqOUIArgs.put("UNIX_GROUP_NAME",
              inventoryManager.getInstallGroup());
        }
      }

      // OCM args
      try {

        DataManager dataManager = DataManager.getInstance();

        String responseFile = (String) dataManager
            .getProperty("oracle.install.collector.response.file");
        // When the ccr component is missing, or a response file already exists in the Oracle home,
        // updates are declined with empty usernames.
        if (!MyOracleSupportUtils.ccrComponentAvailableInShiphome()) {
          ocReqOUIArgs.put("METALINK_USERNAME", "");
          ocReqOUIArgs.put("MYORACLESUPPORT_USERNAME", "");
          ocReqOUIArgs
              .put("DECLINE_SECURITY_UPDATES", Boolean.valueOf("true"));
        } else {
          if (MyOracleSupportUtils.checkIfOCMResponseFileIsPresentInOracleHome()) {
            ocReqOUIArgs.put("METALINK_USERNAME", ""); // For now putting empty
            ocReqOUIArgs.put("MYORACLESUPPORT_USERNAME", ""); // For now putting
                                                              // empty
            ocReqOUIArgs
                .put("DECLINE_SECURITY_UPDATES", Boolean.valueOf("true"));
          } else {
            // The precedence is: upgrade of the existing collector, then a supplied response file,
            // then the user's entries.
            if (MyOracleSupportUtils.checkIfOCMInOracleHomeIsUpgradable()) {
              ocReqOUIArgs.put("COLLECTOR_UPGRADE", Boolean.valueOf("true"));
            } else if (responseFile != null) {
              ocReqOUIArgs.put("COLLECTOR_RESPONSE_FILE", responseFile);
            } else {
              // Check first if variables are set using DataManager
              // If not then use the old way

              // Flag to check if var. can be fetched from data manager
              boolean isVariablesSetUsingDataManager = false;

              try {
                // To check if user has entered username/password.
                // If yes, check in DataManager & fetch the values from there.
                HashMap sessionVariables = (HashMap) DataManager.getInstance()
                    .getProperty("MYORACLESUPPORT_SESSION_VARIABLES");
                // A non-empty session map from DataManager replaces all of the per-variable screen
                // lookups below.
                if (sessionVariables != null && sessionVariables.size() > 0) {
                  // Fetch values from data manager
                  isVariablesSetUsingDataManager = true;
                  ocReqOUIArgs.putAll(sessionVariables);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }

              if (!isVariablesSetUsingDataManager) {
                // Every missing screen value becomes an empty string, or false for the two flags,
                // so each key is always present.
                String temp = null;
                // Get metalink username
                temp = GetScreenVariableValue
                    .getGlobalVariableValue("MYORACLESUPPORT_USERNAME");
                if (temp != null) {
                  ocReqOUIArgs.put("MYORACLESUPPORT_USERNAME", temp);
                } else {
                  // NO METALINK USERNAME
                  ocReqOUIArgs.put("MYORACLESUPPORT_USERNAME", "");
                }

                // Get metalink Password
                temp = GetScreenVariableValue
                    .getGlobalVariableValue("MYORACLESUPPORT_PASSWORD");
                if (temp != null) {
                  ocReqOUIArgs.put("MYORACLESUPPORT_PASSWORD", temp);
                } else {
                  // NO METALINK PASSWORD
                  ocReqOUIArgs.put("MYORACLESUPPORT_PASSWORD", "");
                }

                // Get Decline Security Updates flag
                temp = GetScreenVariableValue.getGlobalVariableValue("DECLINE_SECURITY_UPDATES");
                if (temp == null)
                {
                  ocReqOUIArgs.put("DECLINE_SECURITY_UPDATES", Boolean.valueOf(
                      "false"));
                } else
                {
                  ocReqOUIArgs.put("DECLINE_SECURITY_UPDATES", Boolean.valueOf(
                      temp));
                }

                // Get Security Updates via MyOracle Support flag
                temp = GetScreenVariableValue.getGlobalVariableValue("SECURITY_UPDATES_VIA_MYORACLESUPPORT");

                if (temp == null)
                {
                  ocReqOUIArgs.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT",
                      Boolean.valueOf("false"));
                } else
                {
                  ocReqOUIArgs.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT",
                      Boolean.valueOf(temp));
                }

                // Get proxy host
                temp = GetScreenVariableValue.getGlobalVariableValue("PROXY_HOST");
                if (temp != null) {
                  ocReqOUIArgs.put("PROXY_HOST", temp);
                } else {
                  // NO PROXY HOST
                  ocReqOUIArgs.put("PROXY_HOST", "");
                }

                // Get proxy port
                temp = GetScreenVariableValue.getGlobalVariableValue("PROXY_PORT");
                if (temp != null) {
                  ocReqOUIArgs.put("PROXY_PORT", temp);
                } else {
                  // NO PROXY PORT
                  ocReqOUIArgs.put("PROXY_PORT", "");
                }

                // Get proxy username
                temp = GetScreenVariableValue.getGlobalVariableValue("PROXY_USER");
                if (temp != null) {
                  ocReqOUIArgs.put("PROXY_USER", temp);
                } else {
                  // NO PROXY USER
                  ocReqOUIArgs.put("PROXY_USER", "");
                }

                // Get proxy password
                temp = GetScreenVariableValue.getGlobalVariableValue("PROXY_PWD");
                if (temp != null) {
                  ocReqOUIArgs.put("PROXY_PWD", temp);
                } else {
                  // NO PROXY PWD
                  ocReqOUIArgs.put("PROXY_PWD", "");
                }

                // Get SupportHub URL
                temp = GetScreenVariableValue.getGlobalVariableValue("COLLECTOR_SUPPORTHUB_URL");
                if (temp != null) {
                  // SupportHub URL
                  ocReqOUIArgs.put("COLLECTOR_SUPPORTHUB_URL", temp);
                } else {
                  // NO SUPPORTHUB URL
                  ocReqOUIArgs.put("COLLECTOR_SUPPORTHUB_URL", "");
                }
              }
            }
          }
        }
        // COLLECTOR_IGNORE_CONFIGURATION is false only when a decline value exists and is not
        // "true". A missing value means true.
        Object declineUpdatesObj = ocReqOUIArgs.get("DECLINE_SECURITY_UPDATES");
        String declineUpdates = null;
        declineUpdates = declineUpdatesObj == null ? null
            : declineUpdatesObj.toString();
        if (declineUpdates != null && !declineUpdates.equals("true")) {
          ocReqOUIArgs.put("COLLECTOR_IGNORE_CONFIGURATION",
              Boolean.valueOf("false"));
        } else {
          ocReqOUIArgs.put("COLLECTOR_IGNORE_CONFIGURATION",
              Boolean.valueOf("true"));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      // Now get session variables & put in ocReqOUIArgs
      // These variables are pre-pended key: text.
      try {
        HashMap<String, String> sessionVariables = (HashMap) DataManager
            .getInstance().getProperty("SESSION_VARIABLES");

        if (sessionVariables != null && sessionVariables.size() > 0) {
          Set<String> keys = sessionVariables.keySet();
          Iterator<String> i = keys.iterator();
          String key, value;

          while (i.hasNext()) {
            key = i.next();
            value = sessionVariables.get(key);
            // A key that already contains ":" is kept as it is. Any other key gets the "session:"
            // prefix, so "A" becomes "session:A".
            if (key.indexOf(":") != -1) {
              ocReqOUIArgs.put(key, value);
            } else {
              // Prepend "session:" to key-value pair
              ocReqOUIArgs.put("session:" + key, value);
            }
          }
        }
      }

      catch (Exception e) {
        e.printStackTrace();
      }

      // Put all the update static variables
      try {
        HashMap updateVariables = UpdateStaticVariables.OUIInputMap;

        if (updateVariables != null && updateVariables.size() > 0) {
          ocReqOUIArgs.putAll(updateVariables);
        }
      }

      catch (Exception e) {
        e.printStackTrace();
      }

      return ocReqOUIArgs;
    }

    /**
     * @return Properties to be passed to ouiAPIs
     */
    public Properties getLaunchProperties() {
      // This builds the property set passed to configure().
      Properties prp = new Properties();
      // Pick up runtime OUI arguments from the data manager

      String[] runtimeOUIArgs = (String[]) DataManager.getInstance()
          .getProperty("OUI_RUNTIME_ARGS");

      // Recognised flags are matched case-insensitively, and unknown arguments are ignored.
      for (int i = 0; i < runtimeOUIArgs.length; i++) {

        if (runtimeOUIArgs[i].equalsIgnoreCase("-printtime")) {
          m_logger.info("[OUI] Setting oracle.installer.printtime to true");
          prp.setProperty("oracle.installer.printtime", "true");
        } else if (runtimeOUIArgs[i].equalsIgnoreCase("-printmemory")) {
          m_logger.info("[OUI] Setting oracle.installer.printmemory to true");
          prp.setProperty("oracle.installer.printmemory", "true");

        } else if (runtimeOUIArgs[i].equalsIgnoreCase("-printdiskusage")) {
          m_logger.info("[OUI] Setting oracle.installer.printdiskusage to true");
          prp.setProperty("oracle.installer.printdiskusage", "true");

        } else if (runtimeOUIArgs[i].equalsIgnoreCase("-silent")) {
          m_logger.info("[OUI] Setting oracle.installer.silent to true");
          prp.setProperty("oracle.installer.silent", "true");

        } else if (runtimeOUIArgs[i].equalsIgnoreCase("-ignoreDiskWarning")) {
          m_logger.info("[OUI] Setting oracle.installer.ignoreDiskWarning to true");
          prp.setProperty("oracle.installer.ignoreDiskWarning", "true");

        }
      }

      // The OUI location is derived from the BOOTSTRAP_DIR property, as that path followed by
      // "oui".
      String scratchPath = System.getProperty("BOOTSTRAP_DIR");

      prp.setProperty("oracle.installer.oui_loc", scratchPath
          + File.separator + "oui");
      prp.setProperty("oracle.installer.scratchPath", scratchPath);
      // The location the installer was started from, as a launcher sets it; else the oui
      // directory, as the clone launch does.
      prp.setProperty("oracle.installer.startup_location",
          System.getProperty("oracle.installer.startup_location", scratchPath + File.separator + "oui"));

      // exit on prereq failure
      prp.setProperty("oracle.installer.exitOnPrereqFailure", "true");

      // exit on variable validation failure
      prp.setProperty("oracle.installer.exitOnVarValidationFailure", "true");

      // oui should not wait for any variable input
      prp.setProperty("oracle.installer.silent", "true");

      // allow oui to leave the leftovers
      prp.setProperty("oracle.installer.cleanUpOnExit", "false");

      prp.setProperty("oracle.installer.force", "true");

      prp.setProperty("oracle.installer.ouiApiMode", "true");

      if (NextGenInstallManager.isDeinstallSession()) {
        // remove all files on deinstall
        prp.setProperty("oracle.installer.removeallfiles", "true");
      }

      // Property to decide whether inventory backup is to be done or not.
      ConfigurationStore configStore = ConfigurationStore.getInstance();
      String backupInventory = configStore
          .getProperty("oracle.install.engine.backup.inventory");
      // Inventory backup stays off unless the configuration store holds a value parsing to true.
      boolean isBackupInventory = false;
      if (backupInventory != null) {
        isBackupInventory = Boolean.parseBoolean(backupInventory);
      }
      prp.setProperty("oracle.installer.backupInventory", Boolean
          .toString(isBackupInventory));

return prp;
}
}
}
