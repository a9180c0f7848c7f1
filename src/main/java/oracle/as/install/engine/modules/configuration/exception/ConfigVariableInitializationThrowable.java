/*
 * Builds the error for a config variable that was not initialized. The base factory formats the
 * message with the variable ID as its only argument, and the resulting ID and text are copied into
 * this subtype so callers can catch this case on its own.
 */
package oracle.as.install.engine.modules.configuration.exception;

import oracle.as.install.engine.modules.configuration.resources.ConfigurationExtensionErrorID;

/**
 * Throwable for a config variable that could not be initialized
 */
public class ConfigVariableInitializationThrowable
  extends ConfigExtensionThrowable
{
  private ConfigVariableInitializationThrowable(ConfigExtensionThrowable throwable)
  {
    super(throwable.getErrorID(), throwable.getMessage());
  }
  
  public static ConfigVariableInitializationThrowable createInstance(String variableID)
  {
    ConfigExtensionThrowable throwable =
      ConfigExtensionThrowable.createInstance(ConfigurationExtensionErrorID.ERR_VARIABLE_NOT_INITIALIZED_ID, new String[] {variableID});
    return new ConfigVariableInitializationThrowable(throwable);
  }
}
