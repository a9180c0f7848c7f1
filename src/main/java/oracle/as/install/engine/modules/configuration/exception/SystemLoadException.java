package oracle.as.install.engine.modules.configuration.exception;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.install.engine.resources.EngineResourceID;

/**
 * This is a runtime exception that is thrown when the given XML file
 * cannot be loaded
 */
public class SystemLoadException
  extends InstallEngineRuntimeException
{
  private final static int errorCode = EngineResourceID.CONFIG_SYSTEM_LOAD_ERR;
  
  public SystemLoadException(String xmlFileName)
  {
    super(errorCode);
    String[] parameters = {xmlFileName};
    // The file name is the single message parameter, {0}.
    setErrorMessageParameters(parameters);
  }
}
