/*
 * Creates throwables for config action lifecycle errors. The base ConfigExtensionThrowable factory
 * formats the message from the error ID and its arguments, and the ID and text are then copied
 * into this subtype.
 */
package oracle.as.install.engine.modules.configuration.exception;

/**
 * Throwable for errors in the lifecycle of a config extension action.
 */
public class ConfigActionLifecycleThrowable extends ConfigExtensionThrowable
{
  /**
   * Only the error ID and message are copied, so the stack trace of the throwable passed in is not
   * kept.
   */
  private ConfigActionLifecycleThrowable(ConfigExtensionThrowable throwable)
  {
    super(throwable.getErrorID(),throwable.getMessage());
  }

  public static ConfigActionLifecycleThrowable createInstance(int errorID,
                                                              String[] errorArgs)
  {
    ConfigExtensionThrowable throwable =
      ConfigExtensionThrowable.createInstance(errorID, errorArgs);
    return new ConfigActionLifecycleThrowable(throwable);
  }


}
