package oracle.as.install.engine.modules.checkpoint.config;

import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;

/*
 * This interface is implemented by classes containing aggregate data.
 * Aggregate data means checkpoint module level data.
 */

public interface CheckpointUnit extends CheckpointProvider {

  /*
   * @return Value object filled with aggregate data.
   */
  public CheckpointAttributes getProperties();

  /*
   * Add aggregate property.
   * @param property Property to be added
   * @exception IllegalArgumentException Throws this exception if value is null
   */
  public void  addProperty(CheckpointProperty property) throws IllegalArgumentException;

}
