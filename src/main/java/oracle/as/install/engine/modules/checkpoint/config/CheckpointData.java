package oracle.as.install.engine.modules.checkpoint.config;

import oracle.as.install.engine.datamodel.DataSource;

/*
 * Data source holding the checkpoint data.
 */

 public class CheckpointData implements DataSource {

  private  String version;

  // Release data, treated as a single entity.
  private Release release;

  /**
   * The release stays null until addReleaseData runs, and every method that goes through it throws
   * until then.
   */
  public CheckpointData(String version) {
    this.version = version;
  }

  public String getVersion() {
    return this.version;
  }

  public void addReleaseData(Release r) {
      this.release = r;
  }

  public Release getReleaseData() {
    return this.release;
  }

  public String getType() {
    return "CHECKPOINT";
  }

  /**
   *  Returns all modules of the release.
   *
   *  @return all modules of the release.
   */
  public CheckpointUnitContainer[] getData() {
    Release release = getReleaseData();
    return release.getAllModules();
  }
  /**
   * Returns the module of the given type.
   */
  public CheckpointUnitContainer getModuleByType(String type) {
    return this.release.getModuleByType(type);
  }

  /**
   * Returns the module with the given name.
   */
  public CheckpointUnitContainer getModuleByName(String name) {
    return this.release.getModuleByName(name);
  }
  /**
   *  Returns the successfully executed modules.
   */
  public CheckpointUnitContainer[] getSuccessfulModules() {
    // The status must match exactly, including case: "Success".
    return this.release.getModulesByStatus("Success");
  }

  /**
   *  Returns the modules that are not successful.
   */
  public CheckpointUnitContainer[] getLaunchableModules() {
    // This returns every module whose status is not "Success", so failed and undefined modules
    // both get launched again.
    return this.release.getExcludedModulesByStatus("Success");
  }

  /**
   *  Removes the CheckpointModule from the Release.
   */
  public boolean deleteModuleByName(String moduleName) {
     return this.release.deleteModuleByName(moduleName);
  }

  /**
   *  Removes the CheckpointModule from the Release.
   */
  public boolean deleteModuleByType(String moduleType) {
       return this.release.deleteModuleByType(moduleType);
  }



}
