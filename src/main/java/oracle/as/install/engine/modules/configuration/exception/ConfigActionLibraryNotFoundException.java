package oracle.as.install.engine.modules.configuration.exception;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.install.engine.resources.EngineResourceID;

/**
 * This is a runtime exception that is thrown when no
 * config action are found in the provided library
 */
public class ConfigActionLibraryNotFoundException
  extends InstallEngineRuntimeException
{
  private static int errorCode = EngineResourceID.CONFIG_ACTION_LIBRARY_NOT_FOUND;
  
  public ConfigActionLibraryNotFoundException(String libraryPath, String configActionName)
  {
    // The code selects the message text; the two parameters below fill it in order, library path
    // first.
    super(errorCode);
    String[] parameters = {libraryPath, configActionName};
    setErrorMessageParameters(parameters);
  }
}
