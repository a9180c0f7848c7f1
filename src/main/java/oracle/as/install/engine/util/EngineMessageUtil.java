package oracle.as.install.engine.util;

import java.util.logging.Logger;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * The message util contains methods to format messages on to the screen.
 */
public class EngineMessageUtil {

  /**
   * This is assigned in the static block below, after the resource bundle is loaded, so logging is
   * available before any message lookup runs.
   */
  private static Logger m_logger;

  static {
    // The engine bundle has to be registered before getMessage can resolve any error ID, which is
    // why this runs once when the class loads.
    MessageUtil.loadResource(EngineConstants.ENGINE_RESOURCES_FILE, 
                             EngineMessageUtil.class.getClassLoader());
    m_logger = LogFactory.getLogger(EngineMessageUtil.class.getName());
  }

  private static final String NEWLINE =  "\n";

  private static final String ERROR_PREPEND  = "[ERROR]: ";

  private static final String CAUSE_PREPEND  = "[CAUSE]: ";

  private static final String ACTION_PREPEND = "[ACTION]: ";

  private static final String ERRID_PREPEND = "INST-0";

  /**
   * To get a message object containing all
   * the details associated with ERROR ID
   * @param errID
   * @param txtParams
   * @param causeParams
   * @param actionParams
   * @return Message object, or null if the resource could not be loaded
   */
  public static Message getMessage(String errID, String[] txtParams,
                                      String[][] causeParams, 
                                      String[][] actionParams) {

  // Any failure is logged and turned into a null return, so callers have to be prepared to receive
  // null.
  try {
      return MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
    } catch (Exception e) {
      m_logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
    }

    return null;
  }

  /* Produces a formatted error message with error, cause and action 
   */
  public static String 
    getFormattedErrorMessage(String errID, 
                             String[] txtParams, 
                             String[][] causeParams, 
                             String[][] actionParams)
  {
    // msg is null when loading fails, in which case only the error ID is reported.
    Message msg = getMessage(errID, txtParams, causeParams, actionParams);
    if (msg == null)
    {
      return ERROR_PREPEND + errID + NEWLINE;
    }
    
 	  StringBuffer messageBuffer = new StringBuffer();
 	  messageBuffer.append(ERROR_PREPEND + msg.getMesgText() + NEWLINE);
  
 	  String[] cause = msg.getMesgCause();
 	  String[] action = msg.getMesgAction();
    
 	  // One cause, one action approach
 	  if (cause != null)
 	  {
      // Actions are paired with causes one to one. An action is consumed only when its slot is
      // non-empty; an empty slot is not skipped here but is stepped over by the loop below.
      int actionIndex = 0;

      // Example: causes [c1, c2] with actions [a1, "", a3] give c1/a1, then c2 with no action, and
      // finally a3 from the trailing loop.
      for (int causeIndex = 0; causeIndex < cause.length; causeIndex++)
      {
        if ((cause[causeIndex] != null) && (!cause[causeIndex].equals("")))
        {
          messageBuffer.append(CAUSE_PREPEND +
             cause[causeIndex] + NEWLINE);

          if ((action != null) && (actionIndex < action.length))
          {
            if (action[actionIndex] != null &&
              (!action[actionIndex].equals("")) )
            {
              messageBuffer.append(ACTION_PREPEND +
                action[actionIndex++] + NEWLINE);
            }
          }
        }
      }

      // If we still have action items to be printed, print them all
      while (action != null && actionIndex < action.length) 
      {
        if (action[actionIndex] != null &&
          (!action[actionIndex].equals("")) )
        {
          messageBuffer.append(ACTION_PREPEND +
            action[actionIndex] + NEWLINE);
        }

        // The index is advanced even for empty entries; without this the loop would never end.
        actionIndex++;
      }
	  }
    
 	  return messageBuffer.toString();
  }

  public static String getFormattedErrorMessage(InstallEngineRuntimeException exception) {

    // Exception IDs are stored without the prefix, so for example ID 12345 is looked up as
    // "INST-012345".
    return EngineMessageUtil.getFormattedErrorMessage
                                                    (ERRID_PREPEND + exception.getInstallEngineRuntimeErrorID()
                                                     , exception.getErrorMessageParameters()
                                                     , exception.getCauseParameters()
                                                     , exception.getActionParameters());
  }


}
