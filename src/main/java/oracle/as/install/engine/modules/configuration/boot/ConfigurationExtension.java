package oracle.as.install.engine.modules.configuration.boot;

import java.util.logging.Logger;

import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.exception.ConfigExtensionException;
import oracle.as.install.engine.modules.configuration.resources.ConfigurationExtensionErrorID;
import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * The facade for stand alone configuration core module. Client can call
 * <code>kickstart()</code> method to run ConfigurationExtension synchronously
 * in current client thread. Factory method is the only way to instantiate the
 * ConfigurationExtension.
 */
public class ConfigurationExtension implements Standalone
{
  
  private  ConfigActionManager        m_ConfigActionManager;
  private  Logger                     m_logger;

  private ConfigurationExtension (ConfigActionManager manager)
  {
    m_logger = LogFactory.getLogger();
    m_ConfigActionManager = manager;
  }

  /**
   * The constructor is private, so this factory is the only way to build an instance; the manager
   * is stored as given, with no null check.
   */
  public static ConfigurationExtension newInstance (ConfigActionManager manager)
  {
    return new ConfigurationExtension(manager);
  }

  /**
   * Bootstraps configuration extension by starting the action manager
   * synchronously in the current thread.
   * @throws Exception a ConfigExtensionException wrapping the cause of any
   *         failure while starting the action manager.
   */
  public void kickstart () throws Exception
  {
    try
    {
      m_ConfigActionManager.start(); 
    }
    catch (Exception e)
    {
      m_logger.log(ODLLevel.ERROR, e.getMessage(), e);
      e.printStackTrace();
      // Only the cause of the caught exception is wrapped, so a failure thrown without a cause
      // reaches the client with a null cause; the full exception goes only to the log and standard
      // error.
      ConfigExtensionException exception = ConfigExtensionException
          .createInstance(ConfigurationExtensionErrorID.ERR_MANAGER_RUN_ACTION_ID, e
              .getCause());
      throw exception;
    }
  }

  /**
   * Forcibly stop the instance by shutting down the action manager. After
   * this method invoked, client should discard the instance, create new one in
   * order to run another configuration extension task.
   */
  public void forceStop ()
  {
    // The manager is shut down before dispose() runs, so dispose() always sees a stopped manager.
    m_ConfigActionManager.shutdown();
    dispose();
  }

  /**
   * Releases resources held by this instance; there is currently nothing to
   * release.
   */
  public void dispose ()
  {
  }

  protected void setConfigActionManager(ConfigActionManager manager)
  {
    this.m_ConfigActionManager = manager;
  }

  public ConfigActionManager getConfigActionManager()
  {
    return this.m_ConfigActionManager;
  }

}
