package oracle.as.install.engine.util;

import java.util.logging.Logger;

/**
 * Hands out the engine's loggers.
 */
public class LogFactory
{
  /** The engine logger, localized through the engine's resource bundle. */
  private static final String ENGINE_LOGGER = "oracle.as.install.engine";

  /**
   * @return the engine logger
   */
  public static Logger getLogger()
  {
    // This name is shared by every caller. java.util.logging rejects a later request for it with a
    // different bundle name.
    return Logger.getLogger(ENGINE_LOGGER, EngineConstants.ENGINE_RESOURCES_FILE);
  }

  /**
   * @param name the logger name, usually the class name of the caller
   * @return the named logger
   */
  public static Logger getLogger(String name)
  {
    // No resource bundle is attached, so messages go out as given.
    return Logger.getLogger(name);
  }
}
