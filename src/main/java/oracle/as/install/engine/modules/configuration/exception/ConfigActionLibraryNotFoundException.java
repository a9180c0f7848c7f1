package oracle.as.install.engine.modules.configuration.exception;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;

/**
 * This is a runtime exception that is thrown when no
 * config action are found in the provided library
 */
public class ConfigActionLibraryNotFoundException
  extends InstallEngineRuntimeException
{
  private static int errorCode = 1065;
  
  public ConfigActionLibraryNotFoundException(String libraryPath, String configActionName)
  {
    // The code selects the message text; the two parameters below fill it in order, library path
    // first.
    super(errorCode);
    String[] parameters = {libraryPath, configActionName};
    setErrorMessageParameters(parameters);
  }
}
