package oracle.as.install.engine.util;

import oracle.as.install.engine.exception.PartnerModuleLaunchException;

/**
 * Specifies the partner modules and overrides 
 * the functionality to launch the partner module and have a clean up
 * mechanism. Launch partner module enables the launching of several modules in an
 * installation engine.
 */
public interface PartnerModule
{
  /**
   * Launches the module. The input is the module name that is
   * to be launched.
   * @param module   Specifies the module name. 
   * @throws PartnerModuleLaunchException Identifies the error launching/executing the module.
   */
  public void launchModule(String module)
  throws PartnerModuleLaunchException;
  
  /**
   * Enables the cleanup routine before exiting.
   */
  public void onExit();
}
