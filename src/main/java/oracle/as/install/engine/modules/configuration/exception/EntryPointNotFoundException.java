package oracle.as.install.engine.modules.configuration.exception;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.install.engine.resources.EngineResourceID;

/**
 * This is a runtime exception that is thrown when the entry point XML
 * defining the config actions is not found.
 */
public class EntryPointNotFoundException
  extends InstallEngineRuntimeException
{
  private static int errorCode = EngineResourceID.ENTRY_POINT_NOT_FOUND;
  
  public EntryPointNotFoundException()
  {
    // Takes no parameters, so the message for this code must need none.
    super(errorCode);
  }
}
