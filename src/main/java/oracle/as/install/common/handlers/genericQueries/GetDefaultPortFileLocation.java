/*
 * Computes the path of a port list file by joining the "location" input and the "fileName" input
 * with the platform file separator. Both inputs are optional: location defaults to an empty string
 * and fileName to "staticports.ini". The joined path is returned as the computed value
 * "PortFileLocation" with success status. Any exception is logged and reported through the two
 * private helpers as INST-07061 with failed status; the helpers use the logger field, which the
 * catch block sets to a console logger when none was obtained.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.io.File;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

public class GetDefaultPortFileLocation implements BaseHandler {

  /**
   * Set from the handler input on each call; the helpers dereference it without a null check.
   */
  private Logger logger = null;
  private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

  public GetDefaultPortFileLocation() {
  }

  public String getDescription() {
    return("This is an input handler to obtain the default port file location");
  }

  public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory factory) {
    // Kept local, so each call builds its result independently.
    ComputationHandlerOutput output = HandlerOutputFactory.getOutputForComputationHandler();
    MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle", getClass().getClassLoader());

    try {
      logger = in.getLogger();
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", getClass().getClassLoader()),
                                                    new String[] { "executeHandler" }));

      // Fetch the location property
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "location" }));
      GenericDataItem value = in.get("location");
      // An absent location leaves the empty string, so the path starts with the separator, e.g.
      // "/staticports.ini" where the separator is "/".
      String location = "";

      if (value != null){
        location = value.getValue();

        if (value.isSecure() == false){
          logger.log(ODLLevel.TRACE,"Location: " + location);
        }
      }

      // Fetch the name of the portlist file
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
                                                     new String[] { "fileName" }));
      value = in.get("fileName");
      // Used unless a fileName item is supplied.
      String fileName = "staticports.ini";

      if (value != null){
        fileName = value.getValue();

        if (value.isSecure() == false){
          logger.log(ODLLevel.TRACE, "File name: " + fileName);
        }
      }
      else{
          logger.info("File name not passed. Taking the default value: staticports.ini ");
      }

      // Add the port file location to the computed value
      output.addSingleComputedValue("PortFileLocation", location + File.separator + fileName);

      output.setStatus(STATUS_SUCCESS);
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-OUTPUT-OBTAINED"), new String[] { "PortFileLocation", (location  + File.separator + fileName) }));
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
      return (output);
    }
    catch (Exception e) {
      // Reached when in or its logger cannot be used, among other failures.
      if (logger != null) {
        logger.log(ODLLevel.SEVERE, "Exception", e);
      }
      else {
        // A console logger is installed so the helpers below, which call logger directly, can run.
        logger = Logger.getLogger("Exception");
        logger.addHandler(new ConsoleHandler());
        logger.setUseParentHandlers(false);

        // For some reason, we arrived here when we shouldn't have ...
        if (in == null) {
          logger.info("HandlerInput is null");
        }

        logger.log(ODLLevel.SEVERE, "Exception", e);
      }

      setHandlerOutputError(output, "INST-07061", null, null, null);
      setHandlerOutputHeader(output, "INST-07061", null, null, null,
                             "Error in obtaining default port file location");
      output.setStatus(STATUS_FAILED);
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                                                    new String[] { "executeHandler" }));
      return (output);
    }
  }

  private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams) {
    Message msg;
    HandlerError err;

    try {
      msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      err = new HandlerError();
      // The code is prefixed to the cause text and also set as the error code, so consumers can
      // match on errID.
      err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
      err.setErrorCode(errID);
      output.addError(err);
      logger.info("Error:" + msg.getMesgText());
      logger.info("Cause:" + msg.getMesgCause()[0]);
      logger.info("Action:" + msg.getMesgAction()[0]);
    }
    catch (Exception e) {
      // On a resource problem no error entry is added; the caller still sets the failed status.
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
    }
  }


  private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams, String defaultMsg) {

    Message msg;

    try {
      msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      output.setMessage(msg.getMesgText());
    }
    catch (Exception e) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
      // Falls back to the caller's text so the output message is never left unset.
      output.setMessage(defaultMsg);
    }
  }

  public void addListener(HandlerProgressListener l) {
  }

  public void removeListener(HandlerProgressListener l) {
  }
}
