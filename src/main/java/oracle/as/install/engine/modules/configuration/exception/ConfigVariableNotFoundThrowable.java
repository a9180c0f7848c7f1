/*
 * Builds the error for a config variable that was not found. The base factory formats the message
 * with the variable ID as its only argument, and the ID and text are copied into this subtype.
 */
package oracle.as.install.engine.modules.configuration.exception;

import oracle.as.install.engine.modules.configuration.resources.ConfigurationExtensionErrorID;

public class ConfigVariableNotFoundThrowable extends ConfigExtensionThrowable
{
  private ConfigVariableNotFoundThrowable(ConfigExtensionThrowable throwable)
  {
    super(throwable.getErrorID(), throwable.getMessage());
  }

  public static ConfigVariableNotFoundThrowable createInstance(String variableID)
  {
    ConfigExtensionThrowable throwable = ConfigExtensionThrowable.createInstance(ConfigurationExtensionErrorID.ERR_VARIABLE_NOT_FOUND_ID, new String[]{variableID});
    return new ConfigVariableNotFoundThrowable(throwable);
  }
}
