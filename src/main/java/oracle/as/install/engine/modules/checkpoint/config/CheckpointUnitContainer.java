/*
 * Groups named, typed checkpoint units under a provider with its own status, offering lookup by
 * name or status and removal by name or type.
 */
package oracle.as.install.engine.modules.checkpoint.config;

public interface CheckpointUnitContainer extends CheckpointProvider {

  public CheckpointUnit[] getCheckpointUnits();
  public CheckpointUnit getCheckpointUnitIdentifiedByName(String name);
  public CheckpointUnit[] getCheckpointUnitsIdentifiedByStatus(String status);
  public boolean deleteCheckpointUnitByName(String name);
  public boolean deleteCheckpointUnitByType(String name);   
  
}
