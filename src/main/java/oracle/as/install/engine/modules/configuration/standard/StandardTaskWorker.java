package oracle.as.install.engine.modules.configuration.standard;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.TaskWorker;

/**
 * Executes the fired up ConfigActions.
 */
public class StandardTaskWorker
        extends Thread
        implements TaskWorker {

  /**
   *  The ConfigAction which this worker runs via a thread.
   */
  private ConfigAction m_configAction;

  public StandardTaskWorker( final ConfigAction action) {
    m_configAction = action;
  }

  public ConfigAction getConfigAction() {
    return m_configAction;
  }

  /**
   * The action is started on this worker's own thread only when start() is called; calling run()
   * directly executes it on the caller's thread.
   */
  public void run() {
    m_configAction.notifyStart();
  }

}
