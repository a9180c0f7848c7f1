/*
 * Passes a given error ID and preformatted message straight to the base throwable.
 */
package oracle.as.install.engine.modules.configuration.exception;

public class UnsupportedVariableTypeException extends ConfigExtensionThrowable
{
  private UnsupportedVariableTypeException(int errorID, String message)
  {
    super(errorID, message);
  }
}
