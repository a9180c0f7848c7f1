package oracle.as.install.engine.modules.install.action;

import java.util.HashMap;
import java.util.Properties;

import oracle.as.install.engine.modules.install.command.DiskChangeCommand;
import oracle.as.install.engine.modules.install.command.InstallBeginCommand;
import oracle.as.install.engine.modules.install.command.InstallCommand;
import oracle.as.install.engine.modules.install.command.InstallErrorCommand;
import oracle.as.install.engine.modules.install.command.InstallLogCommand;
import oracle.as.install.engine.modules.install.command.InstallPhaseDescriptionCommand;
import oracle.as.install.engine.modules.install.command.InstallProgressCommand;
import oracle.as.install.engine.modules.install.command.InstallSuccessCommand;

/**
 * Facade for running OUI
 * 
 * Refer to OUI Java docs for details
 * 
 * 
 */
public interface Installer {

  // lifecycle
  public void start();

  /**
   * Reports a successful install to the registered success command without running the install.
   * The manager calls this in "nocopy" mode.
   */
  public void succeed();

  /**
   * Asks the running install to pause. The manager calls this only while running and not already
   * suspended.
   */
  public void suspend();

  /**
   * Continues a paused install. The manager calls this only while running and suspended.
   */
  public void resume();

  /**
   * Takes the launch properties built by the manager. It is called before start().
   */
  public void configure(Properties properties) throws Exception;

  /**
   * Supplies the OUI variables (keys to values) that are used for the run.
   */
  public void initializeVariableMap(HashMap variableMap);

  // Installer event handlers
  public void setInstallSuccessCommand(InstallSuccessCommand command);

  public void setInstallBeginCommand(InstallBeginCommand command);

  public void setInstallErrorCommand(InstallErrorCommand command);

  public void setInstallProgressCommand(InstallProgressCommand command);

  public void setInstallLogCommand(InstallLogCommand command);

  public void setInstallPhaseCommand(
      InstallPhaseDescriptionCommand phaseCommand);

  public void setDiskChangeCommand(DiskChangeCommand diskChangeCommand);

  /**
   * Registered listeners are handed each InstallCommand through onInstallEvent.
   */
  public void addListener(InstallerEventListener listener);

  // disposing of all resources associated with this Installer
  public void dispose();

  /**
   * Callback interface for InstallerEventListeners of Installer instances Any
   * Clients that require notification of InstallerEvents should implement this
   * interface
   * 
   * 
   */
  interface InstallerEventListener {
    /**
     * The receiver decides how to handle the command. The manager simply executes it.
     */
    public void onInstallEvent(InstallCommand event);
  }

}
