package oracle.as.install.engine.modules.checkpoint.config;

/*
 * This interface is implemented by classes which contain the
 * module data
 */

public interface CheckpointProvider {

  /**
   * The name is the key for lookup and delete operations in the containers.
   */
  public String getName();
  public String getType();
  public String getStatus();

}
