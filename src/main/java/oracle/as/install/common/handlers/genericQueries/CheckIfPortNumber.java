/*
 * Validates that a port value from the handler input parses as an integer from 0 to 65535. On a
 * non-Windows host with the isPrivilegePortRestricted flag true, the allowed range narrows to 1024
 * to 65535. executeHandler reads the flag first so the allowed range is known before the port is
 * read, and passes that range text as the action parameter of each INST-07314 error. Failures are
 * reported through setHandlerOutputError and setHandlerOutputHeader, which resolve messages from
 * the bundle loaded at entry and log through the logger field, so that field must be set before
 * either runs. No check of whether the port is in use is made.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Check if a TCP port is in the valid range or not
 *
 */
public class CheckIfPortNumber implements BaseHandler
{
  /**
   * Assigned from the handler input in executeHandler and read by both private helpers.
   */
  private Logger            logger                   = null;
  private String            logResourceBundleName    =
    "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

  /**
   * Public constructor
   */
  public CheckIfPortNumber()
  {
  }

  /**
   * Handler Description
   * @return handler description
   */
  public String getDescription()
  {
    return "Check if a TCP port is free or not";
  }

  /**
   * Handler execution method
   * @param in handler input
   * @param outputFactory handler output factory
   * @return handler output
   */
  public HandlerOutput executeHandler(
    HandlerInput in,
    HandlerOutputFactory outputFactory)
  {
    String port_num = null;
    HandlerOutput output =
      HandlerOutputFactory.getOutputForValidationHandler();
    // Loaded outside the try, so a failure here reaches the caller rather than producing a failed
    // output.
    MessageUtil.loadResource(
      "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
      getClass().getClassLoader());
    try
    {
      logger = in.getLogger();
      boolean isHandlerPassed = true;

      logger.info(
        GenericResourceUtil.replaceString(
          GenericResourceUtil.getMessage(
            logResourceBundleName,
            "LOG-ENTER-METHOD",
            this.getClass().getClassLoader()),
          new String[] { "executeHandler" }));

      logger.info(
        GenericResourceUtil.replaceString(
          GenericResourceUtil.getMessage(
            logResourceBundleName,
            "LOG-ENTER-METHOD",
            this.getClass().getClassLoader()),
          new String[] { "executeHandler" }));

      // Shown to the user as the allowed range in error actions; it does not drive the numeric
      // check below.
      String portRange = "0 - 65535";
      
      boolean isPrivilegePortRestricted = false;
      String strIsPrivilegePortRestricted = null;
      logger.info(
        GenericResourceUtil.replaceString(
          GenericResourceUtil.getMessage(
            logResourceBundleName,
            "LOG-FETCH-VALUE"),
          new String[] { new String("isPrivilegePortRestricted") }));
      GenericDataItem isPrivilegePortRestrictedProperty =
        in.get("isPrivilegePortRestricted");
      if (isPrivilegePortRestrictedProperty != null)
      {
        strIsPrivilegePortRestricted = isPrivilegePortRestrictedProperty.getValue();
        if (!isPrivilegePortRestrictedProperty.isSecure())
        {
          logger.log(ODLLevel.TRACE,
            "isPrivilegePortRestricted: " +
            strIsPrivilegePortRestricted);
        }
      }
      // Only a case-insensitive "true" enables the restriction; a missing item or any other text
      // leaves it off.
      if (strIsPrivilegePortRestricted != null) isPrivilegePortRestricted= Boolean.parseBoolean(strIsPrivilegePortRestricted);
      else 
      {
        isPrivilegePortRestricted= false;
      }
      
      // Example: on a Linux host with the flag "true" the range text becomes "1024 - 65535"; on
      // Windows it stays "0 - 65535" whatever the flag.
      if (!System.getProperty("os.name").startsWith("Win") && isPrivilegePortRestricted) {
          portRange = "1024 - 65535";
      }
      
      String[][] actionParam = new String[1][1];
      actionParam[0] = new String[] { portRange };

      logger.info(
        GenericResourceUtil.replaceString(
          GenericResourceUtil.getMessage(
            logResourceBundleName,
            "LOG-FETCH-VALUE"),
          new String[] { new String("port") }));
      GenericDataItem portProperty =
        in.get("port");
      if (portProperty != null)
      {
        port_num = portProperty.getValue();
        if (!portProperty.isSecure())
        {
          logger.log(ODLLevel.TRACE, "port: " + port_num);
        }
      }

      // A missing item, a null value or an empty string fails at once with an empty cause
      // parameter.
      if ((portProperty == null)
        || (port_num == null)
        || (port_num.length() == 0))
      {
        String[][] causeParam = new String[1][1];
        causeParam[0] = new String[] { "" };
          setHandlerOutputError(
              output,
              "INST-07314",
              null,
              causeParam,
              actionParam);

        setHandlerOutputHeader(
          output,
          "INST-07314",
          null,
          null,
          null,
          "Error in validating port value");

        logger.info(
          GenericResourceUtil.replaceString(
            GenericResourceUtil.getMessage(
              logResourceBundleName,
              "LOG-EXIT-METHOD"),
            new String[] { "executeHandler" }));

        output.setStatus(STATUS_FAILED);
        return output;
      } else
      {

        try
        {
          // Text such as "abc", or a value beyond int range such as "99999999999", throws
          // NumberFormatException and is handled in the catch below.
          int port = Integer.parseInt(port_num);

          // Both bounds are checked, and the privilege rule may further reject ports below 1024
          // when the restriction applies on a non-Windows host.
          if (port > 65535 || port < 0) {
            isHandlerPassed = false;
          } else {
            isHandlerPassed = true;
          }
          // Example: "512" passes the bound check, then fails here on Linux with the restriction
          // on but passes on Windows; "70000" fails the bound check on every host.
          if (!System.getProperty("os.name").startsWith("Win")) {
            if (port < 1024) {
               if (isPrivilegePortRestricted) {
                  isHandlerPassed = false;
               }
            }
          }

        } catch (Exception e)
        {
          // The parse failure clears isHandlerPassed, so the failure branch below also runs after
          // this error is added.
          logger.log(ODLLevel.SEVERE, "Exception", e);
          String[][] causeParam = new String[1][1];
          causeParam[0] = new String[] { port_num };
            setHandlerOutputError(
                output,
                "INST-07314",
                null,
                causeParam,
                actionParam);
          isHandlerPassed = false;
        }

        if (isHandlerPassed)
        {
         

          output.setStatus(STATUS_SUCCESS);

          logger.info(
            GenericResourceUtil.replaceString(
              GenericResourceUtil.getMessage(
                logResourceBundleName,
                "LOG-EXIT-METHOD"),
              new String[] { "executeHandler" }));
          return output;

        } else
        {
          // The cause parameter is the raw input text, e.g. "70000", and the action parameter
          // carries the range chosen earlier.
          String[][] causeParam = new String[1][1];
          causeParam[0] = new String[] { port_num };
          setHandlerOutputError(
              output,
              "INST-07314",
              null,
              causeParam,
              actionParam);

          setHandlerOutputHeader(
            output,
            "INST-07314",
            null,
            null,
            null,
            "Error in validating port value");

          output.setStatus(STATUS_FAILED);

          logger.info(
            GenericResourceUtil.replaceString(
              GenericResourceUtil.getMessage(
                logResourceBundleName,
                "LOG-EXIT-METHOD"),
              new String[] { "executeHandler" }));
          return output;
        }
      }
    } catch (Exception e)
    {
      // Reached for exceptions not handled above, such as a null input; a console logger is built
      // when none was set so the helpers below can log.
      if (logger != null)
      {
        logger.log(ODLLevel.SEVERE, "Exception", e);
      } else
      {
        logger = Logger.getLogger("Exception");
        //create a ConsoleHandler
        logger.addHandler(new ConsoleHandler());
        //Turn off the default logger handlers
        logger.setUseParentHandlers(false);
        if (in == null)
          logger.info("HandlerInput is null");
        logger.log(ODLLevel.SEVERE, "Exception", e);
      }
        // INST-07315 serves as both error and header, with no parameters.
        setHandlerOutputError(
            output,
            "INST-07315",
            null,
            null,
            null);

      setHandlerOutputHeader(
        output,
        "INST-07315",
        null,
        null,
        null,
        "Error in validating port file");

      output.setStatus(STATUS_FAILED);
      logger.info(
        GenericResourceUtil.replaceString(
          GenericResourceUtil.getMessage(
            logResourceBundleName,
            "LOG-EXIT-METHOD"),
          new String[] { "executeHandler" }));
      return output;
    }
  }

  /**
   * Listener registration and removal do nothing.
   */
  public void addListener(HandlerProgressListener p1)
  {

  }

  public void removeListener(HandlerProgressListener p1)
  {
  }

  /**
   * Adds one HandlerError from the first cause line and first action line of the resolved message,
   * prefixed with the ID; on any exception it logs a warning and adds nothing.
   */
  private void setHandlerOutputError(
    HandlerOutput output,
    String errID,
    String[] txtParams,
    String[][] causeParams,
    String[][] actionParams)
  {
    try
    {
      Message msg =
        MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);

      HandlerError err = new HandlerError();
      err.addErrorMessageAndFix(
        errID + ": " + msg.getMesgCause()[0],
        msg.getMesgAction()[0]);
      err.setErrorCode(errID);
      output.addError(err);
      logger.info("Error:" + msg.getMesgText());
      logger.info("Cause:" + msg.getMesgCause()[0]);
      logger.info("Action:" + msg.getMesgAction()[0]);
    } catch (Exception e)
    {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
    }
  }

  /**
   * Sets the header text from errID or, if resolution throws, from defaultMsg; it adds no error
   * entry.
   */
  private void setHandlerOutputHeader(
    HandlerOutput output,
    String errID,
    String[] txtParams,
    String[][] causeParams,
    String[][] actionParams,
    String defaultMsg)
  {
    try
    {
      Message msg =
        MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      output.setMessage(msg.getMesgText());
    } catch (Exception e)
    {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
      output.setMessage(defaultMsg);
    }
  }
}
