package oracle.as.install.engine.modules.checkpoint.config;

/**
 *  Checkpointable identifies an object that needs to persist its state.
 */
public interface Checkpointable {

  /**
   *  Persists the state of this object as a checkpoint.
   */
  public void createCheckpoint();

}
