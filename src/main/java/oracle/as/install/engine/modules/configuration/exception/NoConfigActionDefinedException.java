package oracle.as.install.engine.modules.configuration.exception;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.install.engine.resources.EngineResourceID;

/**
 * This is a runtime exception that is thrown when no config actions are 
 * defined to the entry point XML
 */
public class NoConfigActionDefinedException
  extends InstallEngineRuntimeException
{
  private static int errorCode = EngineResourceID.NO_ACTION_DEFINED;
  
  public NoConfigActionDefinedException()
  {
    // Takes no parameters, so the message for this code must need none.
    super(errorCode);
  }
}
