package oracle.as.install.engine.modules.configuration.exception;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;

/**
 * This is a runtime exception that is thrown when the config action data store
 * cannot be found
 */
public class ConfigDataStoreNotFoundException
  extends InstallEngineRuntimeException
{
  private static int errorCode = 1066;
  
  public ConfigDataStoreNotFoundException()
  {
    // Takes no parameters, so the message for this code must need none.
    super(errorCode);
  }
}
