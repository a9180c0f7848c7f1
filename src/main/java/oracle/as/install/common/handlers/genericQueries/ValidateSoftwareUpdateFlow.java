/*
 * Runs the software update flow as an installer validation step and turns its outcome into a
 * handler result. executeHandler loads the message bundle, takes its logger from the input, calls
 * ExecuteSoftwareUpdateFlow.executeFlow(true), and maps a true result to STATUS_SUCCESS and a
 * false result or any exception to STATUS_FAILED with error INST-07421. The two private helpers
 * fill the output's error entry and header text from that message ID, and both write through the
 * logger field, which executeHandler sets before either is called.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.install.updates.ExecuteSoftwareUpdateFlow;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Generic Handler to validate the software update flow.
 *
 */
public class ValidateSoftwareUpdateFlow implements BaseHandler {
    /**
     * Set on each call from the handler input, or to a console logger when it is still null as an
     * exception is handled; the private helpers read it, so it must be set before they run.
     */
    private Logger logger                    = null;
    /**
     * Bundle for the LOG-ENTER-METHOD and LOG-EXIT-METHOD templates, which are filled in with the
     * method name through replaceString.
     */
    private String logResourceBundleName     =
        "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
    
    /**
     * Constructor
     *
     */
    public ValidateSoftwareUpdateFlow() {
        
    }
    
    
    public String getDescription() {
        return "Validates the software update credentials and executes the flow";
    }


    /**
     * Handler logic is executed when this method is called.
     *
     * @param input HandlerInput
     * @param outputFactory HandlerOutputFactory
     * @return HandlerOutput
     */
    public HandlerOutput executeHandler(HandlerInput input, HandlerOutputFactory outputFactory) {
        // instantiate a HandlerOutput Object
        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
        
        // load the message bundle
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
                                 getClass().getClassLoader());

        // Any exception in the steps below, including one from a null input or a null logger,
        // lands in the outer catch, which still returns a failed output.
        try {
            logger = input.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[] { "executeHandler" }));
            boolean isSuccess = false;
            try{
                // Exceptions from the flow are caught here and counted as a false result, so they
                // reach the INST-07421 branch below rather than the outer catch.
                isSuccess = ExecuteSoftwareUpdateFlow.executeFlow(true);
            }catch (Exception ex){
                isSuccess = false;
            }
            if (isSuccess) {
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
                output.setStatus(STATUS_SUCCESS);
                return output;

            } else {
                // The error entry is added first; the header is set on its own and falls back to
                // the given English text if INST-07421 cannot be looked up.
                setHandlerOutputError(output, "INST-07421", null, null, null);
                setHandlerOutputHeader(output, "INST-07421", null, null, null,
                                       "Error in executing the software update flow");
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
                output.setStatus(STATUS_FAILED);
                return output;
            }
        } catch (Exception e) {
            // When the logger field is still null, as when input is null on the first call, a
            // named console logger with parent handlers turned off is built so the exception is
            // still reported.
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
               if (input == null)
                    logger.info("HandlerInput is null");
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            // Same error ID as the false-result branch, so callers see one failure message
            // whatever the cause.
            setHandlerOutputError(output, "INST-07421", null, null, null);
            setHandlerOutputHeader(output, "INST-07421", null, null, null,
                                   "Error in executing the software update flow");
            output.setStatus(STATUS_FAILED);

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
            return output;
        }
    }
    /**
     * Builds a HandlerError from the bundle text for errID, using only the first cause and first
     * action lines, and logs text, cause and action; a lookup failure is logged as a warning and
     * leaves the output without an error entry.
     */
    private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams,
                                       String[][] actionParams) {
        try {
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }
    /**
     * Sets the output header to the bundle text for errID, or to defaultMsg when the lookup
     * throws.
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams,
                                        String[][] actionParams, String defaultMsg) {
        try {
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            output.setMessage(defaultMsg);
        }

    }
    /**
     * Listeners are accepted and ignored; this handler reports no progress events.
     */
    public void addListener(HandlerProgressListener listener) {
    }

    public void removeListener(HandlerProgressListener listener) {
    }

}
