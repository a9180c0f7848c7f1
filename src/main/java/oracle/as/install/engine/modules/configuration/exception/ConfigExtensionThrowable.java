package oracle.as.install.engine.modules.configuration.exception;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

import oracle.as.install.engine.modules.configuration.resources.ConfigModuleResourceBundle;

/**
 * Base Throwable to be used in Config Extension
 */
public class ConfigExtensionThrowable extends Throwable
{
    
  protected int m_errorID; //ID of the exception. Can be used by subclasses too
  /**
   * The error code is appended to this prefix, so code 9005 reads the key "CONF9005".
   */
  private static String s_baseString = "CONF"; //All resource keys start with this. The error code is appended to it
  private static ListResourceBundle s_resourceBundle = new ConfigModuleResourceBundle();
  
  
  /**
   * Formats the message associated with the resource key and the key's arguments
   * picked from args
   * @param resourceKey
   * @param args
   * @return the formatted message
   */
  public static String formatMessage(String resourceKey, Object[] args)
  {
    String message=null;
    // Unlike ConfigExtensionException, there is no fallback here: an undefined key makes getString
    // throw MissingResourceException out of every createInstance.
    String Msg = s_resourceBundle.getString(resourceKey);
    // A null args array throws NullPointerException here, so callers with no arguments must pass
    // an empty array.
    if ( args.length > 0 )
    {
      // MessageFormat fills {0}, {1} and so on by position; placeholders with no matching argument
      // are left in the text as is.
      MessageFormat mf = new MessageFormat(Msg);
      message = mf.format(args);
    }
    else
      message = Msg;
    return message;

  }
  
  /**
   * Constructor for this class.
   *
   * @param errorID
   * @param errorMessage
   */
  public ConfigExtensionThrowable(int errorID,String errorMessage)
  {
    super(errorMessage);
    m_errorID=errorID;
  }
  
  /**
   * Factory method to create instance of this class
   * @param errorCode The exception code. It is appended to the base string
   * to form the resource key of the message
   * @param errorArgs String arguments that are inserted in the error message
   * @param cause The cause of this throwable
   * @return The created instance
   */
  public static ConfigExtensionThrowable createInstance(int errorCode,
                                                           String[] errorArgs,
                                                           Throwable cause)
  {
    String message = formatMessage(s_baseString + errorCode, errorArgs);
    ConfigExtensionThrowable throwable = new ConfigExtensionThrowable(errorCode, message);
    // A null cause is allowed and leaves the cause unset; initCause can still be called only once.
    throwable.initCause(cause);
    return throwable;
  }
  
  public static ConfigExtensionThrowable createInstance(int errorCode, Throwable cause)
  {
    String message = formatMessage(s_baseString + errorCode, new String [0]);
    ConfigExtensionThrowable throwable = new ConfigExtensionThrowable(errorCode, message);
    throwable.initCause(cause);
    return throwable;
  }
 
  public static ConfigExtensionThrowable createInstance(int errorCode)
  {
    String message = formatMessage(s_baseString + errorCode, new String [0]);
    return new ConfigExtensionThrowable(errorCode, message);
  }
  
  public static ConfigExtensionThrowable createInstance(int errorCode, String[] errorArgs)
  {
    String message = formatMessage(s_baseString + errorCode, errorArgs);
    return new ConfigExtensionThrowable(errorCode, message);
  }
  
  public void setErrorID(int errorID)
  {
    m_errorID = errorID;
  }
  
  public int getErrorID()
  {
    return m_errorID;
  }
}
