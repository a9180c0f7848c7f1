package oracle.as.install.engine.modules.configuration.command;

import java.util.Properties;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * Passes checkpoint properties at the action level to the tracker.
 */
public class WriteCheckpointCommand extends Command
{
  /**
   * The checkpoint data to be written at the configuration action level.
   */
  private Properties m_checkpointData;

  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public WriteCheckpointCommand(StandardConfigurationTracker manager,
                                ConfigAction action)
  {
    super(manager, action);
  }

  @Override
  public void execute()
  {
    // Null data is passed on if setCheckpointData was not called.
    _tracker.onConfigActionWriteCheckpoint(_action,m_checkpointData);
  }

  /**
   * This method sets the checkpoint data. 
   * Users of this class must use this method to set the checkpoint data. 
   * Failure to do so will result in undefined behavior.
   * 
   * @param checkpointData the checkpoint data.
   */
  public void setCheckpointData(Properties checkpointData)
  {
    // Stores the caller's Properties as they are; changes made before execute are seen by the
    // tracker.
    m_checkpointData = checkpointData;   
  }
  
  /**
   * This method gets the checkpoint data.
   * 
   * @return the checkpoint data.
   */
  public Properties getCheckpointData()
  {
    return this.m_checkpointData;
  }
}
