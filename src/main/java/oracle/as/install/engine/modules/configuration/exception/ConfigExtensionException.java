/*
 * Builds checked exceptions whose message is looked up in the configuration module bundle under
 * "CONF" plus the numeric error code, filled in with any arguments, with the cause attached as it
 * is created. The constructor is private, so instances come only from the static factories.
 */
package oracle.as.install.engine.modules.configuration.exception;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.MissingResourceException;

import oracle.as.install.engine.modules.configuration.resources.ConfigModuleResourceBundle;
import oracle.as.install.engine.modules.configuration.resources.ConfigurationExtensionErrorID;

public class ConfigExtensionException extends Exception
{
  private int m_errorID;
  private static ListResourceBundle resourceBundle =
    new ConfigModuleResourceBundle();
  private static String baseString="CONF";
  
  private ConfigExtensionException(int myErrorID,String myMessage)
  {
    super(myMessage);
    m_errorID=myErrorID;
  }
  
  public static ConfigExtensionException createInstance(int errorCode, String[] errorArgs, Throwable cause)
  {
    // Error code 12 gives the resource key "CONF12". errorArgs must not be null, since
    // formatMessage reads its length.
    String message = formatMessage(baseString+errorCode, errorArgs);
    ConfigExtensionException exception = new ConfigExtensionException(errorCode, message);
    exception.initCause(cause);
    return exception;
  }
  
  public static ConfigExtensionException createInstance(int errorCode, Throwable cause)
  {
    String message = formatMessage(baseString+errorCode, new String[0]);
    ConfigExtensionException exception = new ConfigExtensionException(errorCode, message);
    exception.initCause(cause);
    return exception;
  }
  
  private static String formatMessage(String resourceKey, Object[] args)
  {
    
    String message = null;
    
    String Msg = null;
    // A missing key is swallowed here, so a failed lookup does not stop the exception from being
    // built.
    try
    {
      Msg = resourceBundle.getString(resourceKey);
    }
    catch(MissingResourceException mre)
    {
    }
    // Fall back to the key itself when no message is defined
    if ( Msg == null )
      Msg = resourceKey;
    
    // With no arguments the text is returned unparsed, so MessageFormat quoting such as doubled
    // apostrophes stays literal in the message.
    if ( args.length > 0 )
    {
      MessageFormat mf = new MessageFormat(Msg);
      message = mf.format(args);
    }
    else
    {
      message = Msg;
    }
      return message;

    
  }

  public static ConfigExtensionException createVariableNotFoundExceptionInstance(String variableName)
  {
    // The variable-not-found throwable carries the detailed message and becomes the cause, while
    // the returned exception carries the internal-error code.
    ConfigExtensionThrowable throwable = ConfigExtensionThrowable.createInstance(ConfigurationExtensionErrorID.ERR_VARIABLE_NOT_FOUND_ID, new String[]{variableName});
    return createInstance(ConfigurationExtensionErrorID.ERR_INTERNAL_ERROR_ID, throwable);
  }
}
