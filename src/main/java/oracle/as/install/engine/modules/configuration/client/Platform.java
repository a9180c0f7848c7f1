package oracle.as.install.engine.modules.configuration.client;

/**
 * This class indicates the platform for which an <code>oracle.as.configaction.ConfigAction<code/>
 * will run. A value of ALL indicates that the
 * <code>oracle.as.configaction.ConfigAction<code/> will run on all platforms
 */
public enum Platform 
{
  /**
   * Windows
   */
  WINDOWS, 
  
  /**
   * Unix
   */
  UNIX,
  
  /**
   * Represents all platforms.
   */
  ALL
}
