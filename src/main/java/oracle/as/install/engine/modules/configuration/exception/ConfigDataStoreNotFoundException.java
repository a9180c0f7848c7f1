package oracle.as.install.engine.modules.configuration.exception;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.install.engine.resources.EngineResourceID;

/**
 * This is a runtime exception that is thrown when the config action data store
 * cannot be found
 */
public class ConfigDataStoreNotFoundException
  extends InstallEngineRuntimeException
{
  private static int errorCode = EngineResourceID.CONFIG_DATA_STORE_NOT_FOUND;
  
  public ConfigDataStoreNotFoundException()
  {
    // Takes no parameters, so the message for this code must need none.
    super(errorCode);
  }
}
