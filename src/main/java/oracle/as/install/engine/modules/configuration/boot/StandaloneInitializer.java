package oracle.as.install.engine.modules.configuration.boot;

import java.util.Properties;

import oracle.as.install.engine.modules.configuration.exception.ConfigExtensionException;

/**
 * StandaloneInitializer initializes and returns ConfigurationExtension object
 * for IU client to run.
 */
public interface StandaloneInitializer 
{

  /**
   * Caches properties passed in before obtaining an ConfigurationExtension
   * object. configure(Properties) is required to collect all properties to
   * create respective ConfigurationExtension object.
   * @param config
   */
  public void configure (Properties config);

  /**
   * Gets an initialized ConfigurationExtension object based on configuration
   * passed in.
   * @throws ConfigExtensionException error loading system configuration, e.g. if XML
   *         document not found, or document invalid
   */
  public Standalone getInitializedInstance (oracle.as.install.engine.boot.BootErrorHandler handler)
                                            throws ConfigExtensionException;
}
