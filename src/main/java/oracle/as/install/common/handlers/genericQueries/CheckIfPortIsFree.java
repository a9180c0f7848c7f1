/*
 * Validates a port value supplied through the handler input. It fails when the value is missing,
 * is not a number, or is reported in use by StaticPortsINIValidator. On a non-Windows host with
 * the isPrivilegePortRestricted flag true, it also fails for ports below 1024. executeHandler
 * reads both inputs, adds HandlerError entries through setHandlerOutputError, sets a header text
 * through setHandlerOutputHeader, and returns a status of success or failure. Both helpers resolve
 * message IDs from the bundle loaded at the start of executeHandler and log through the logger
 * field, so that field must be assigned before either helper runs. Errors accumulate, so one run
 * can report more than one.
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
import oracle.as.install.engine.modules.util.fileutils.StaticPortsINIValidator;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

public class CheckIfPortIsFree implements BaseHandler {
    /**
     * Assigned from the handler input on each call and shared with both private helpers; it is
     * null until executeHandler sets it.
     */
    private Logger logger = null;
    /**
     * Bundle for the entry, fetch and exit log lines; user-facing messages come from the separate
     * bundle loaded in executeHandler.
     */
    private String logResourceBundleName =
        "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
    public CheckIfPortIsFree() {
    }

    public String getDescription() {
        return "Check if a TCP port is free or not";
    }

    /**
     * Returns a validation output whose status is failed when any check clears the pass flag or an
     * exception escapes, and success only when the parsed port passes every check. The
     * outputFactory argument is not used; the output comes from the static factory method.
     */
    public HandlerOutput executeHandler(HandlerInput in,
                                        HandlerOutputFactory outputFactory) {
        String port_num = null;
        HandlerOutput output =
            HandlerOutputFactory.getOutputForValidationHandler();
        // Runs outside the try, so a failure here propagates to the caller instead of producing a
        // failed output; the message IDs used by both helpers are resolved from this bundle.
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
                                 getClass().getClassLoader());
        try {
            // A null input throws here and lands in the outer catch with logger still null, which
            // is why that catch can build its own console logger.
            logger = in.getLogger();
            boolean isHandlerPassed = true;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-ENTER-METHOD",
                                                                                         this.getClass().getClassLoader()),
                                                          new String[]{"executeHandler"}));
            
            boolean isPrivilegePortRestricted = false;
            String strIsPrivilegePortRestricted = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[]{new String("isPrivilegePortRestricted")}));
            
            // A missing item leaves the flag false; values marked secure are kept out of the trace
            // log.
            GenericDataItem isPrivilegePortRestrictedProperty =
                in.get("isPrivilegePortRestricted");
            if (isPrivilegePortRestrictedProperty != null) {
                strIsPrivilegePortRestricted =
                        isPrivilegePortRestrictedProperty.getValue();
                if (!isPrivilegePortRestrictedProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "isPrivilegePortRestricted: " +
                               strIsPrivilegePortRestricted);
                }
            }
            // Boolean.parseBoolean accepts only a case-insensitive "true", so any other text, such
            // as "yes", leaves the restriction off.
            if (strIsPrivilegePortRestricted != null) {
                isPrivilegePortRestricted =
                        Boolean.parseBoolean(strIsPrivilegePortRestricted);
            } else {
                isPrivilegePortRestricted = false;
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[]{new String("port")}));
            GenericDataItem portProperty =
                in.get("port");
            if (portProperty != null) {
                port_num = portProperty.getValue();
                if (!portProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "port: " + port_num);
                }
            }
            // A missing item, a null value and an empty string all fail here before any parse,
            // with an empty cause parameter.
            if ((portProperty == null) ||
                (port_num == null) || (port_num.length() == 0)) {
                String[][] causeParam = new String[1][1];
                causeParam[0] = new String[] { "" };
                // On a non-Windows host with the restriction on, the privileged-port message
                // INST-07316 is chosen; on Windows, or with the restriction off, INST-07106.
                if (!System.getProperty("os.name").startsWith("Win")) {
                    if (isPrivilegePortRestricted) {
                        setHandlerOutputError(output,
                                              "INST-07316",
                                              null, causeParam, null);
                    } else {
                        setHandlerOutputError(output,
                                              "INST-07106",
                                              null, causeParam, null);
                    }
                } else {
                    setHandlerOutputError(output,
                                          "INST-07106",
                                          null, causeParam, null);
                }
                // The last argument is the header text used only if INST-07107 cannot be resolved.
                setHandlerOutputHeader(output,
                                       "INST-07107",
                                       null, null, null,
                                       "Error in validating port value");
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[]{"executeHandler"}));
                output.setStatus(STATUS_FAILED);
                return output;
            } else {

                try {
                    // Non-numeric text such as "abc" throws NumberFormatException, which the catch
                    // below handles with "abc" as the cause parameter.
                    int port = Integer.parseInt(port_num);
                    boolean isPortInUse = false;
                    
                        // A port in use records an error but does not return, so the
                        // privileged-port check below still runs and can add a second error for
                        // the same port.
                        isPortInUse = StaticPortsINIValidator.isPortInUse(port);
                        if (isPortInUse) {
                            isHandlerPassed = false;
                            String[][] causeParam = new String[1][1];
                            causeParam[0] = new String[] { port_num };
                            if (!System.getProperty("os.name").startsWith("Win")) {
                                if (isPrivilegePortRestricted) {
                                    setHandlerOutputError(output,
                                                          "INST-07316",
                                                          null, causeParam,
                                                          null);
                                } else {
                                    setHandlerOutputError(output,
                                                          "INST-07106",
                                                          null, causeParam,
                                                          null);
                                }
                            } else {
                                setHandlerOutputError(output,
                                                      "INST-07106",
                                                      null, causeParam, null);
                            }
                        }
                        // Example: port "80" on a Linux host with the restriction on and the port
                        // free yields one INST-07274 error, then the INST-07107 header and a
                        // failed status; the same input on Windows passes.
                        if (!System.getProperty("os.name").startsWith("Win")) {
                            if (isPrivilegePortRestricted) {
                                if (port < 1024) {
                                    isHandlerPassed = false;
                                     String[][] causeParam =
                                        new String[1][1];
                                    causeParam[0] =
                                            new String[] { port_num };
                                    setHandlerOutputError(output,
                                                          "INST-07274",
                                                          null, causeParam,
                                                          null);
                                }
                            }
                        }
                   
                   
                } catch (Exception e) {
                    // Covers a parse failure or an exception from the in-use check, reported with
                    // the same message choice as an in-use port.
                    logger.log(ODLLevel.SEVERE, "Exception", e);
                    String[][] causeParam = new String[1][1];
                    causeParam[0] = new String[] { port_num };
                    if (!System.getProperty("os.name").startsWith("Win")) {
                        if (isPrivilegePortRestricted) {
                            setHandlerOutputError(output,
                                                  "INST-07316",
                                                  null, causeParam, null);
                        } else {
                            setHandlerOutputError(output,
                                                  "INST-07106",
                                                  null, causeParam, null);
                        }
                    } else {
                        setHandlerOutputError(output,
                                              "INST-07106",
                                              null, causeParam, null);
                    }
                    isHandlerPassed = false;
                }
                // isHandlerPassed starts true and is cleared by each failed check, so it alone
                // decides the final status; the error list is not consulted.
                if (isHandlerPassed) {
                    output.setStatus(STATUS_SUCCESS);
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                 "LOG-EXIT-METHOD"),
                                                                  new String[]{"executeHandler"}));
                    return output;
                } else {
                    setHandlerOutputHeader(output,
                                           "INST-07107",
                                           null, null, null,
                                           "Error in validating port value");
                    output.setStatus(STATUS_FAILED);
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                 "LOG-EXIT-METHOD"),
                                                                  new String[]{"executeHandler"}));
                    return output;
                }
            }
        } catch (Exception e) {
            // Reached for exceptions not handled above, such as a null input; the fallback logger
            // gives the helpers called next a non-null logger to write to.
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                logger =
                        Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler()); //create a ConsoleHandler
                logger.setUseParentHandlers(false); //Turn off the default logger handlers
                if (in == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            // INST-07087 serves as both error and header, with no cause parameters.
            setHandlerOutputError(output,
                                  "INST-07087",
                                  null, null, null);
            setHandlerOutputHeader(output,
                                   "INST-07087",
                                   null, null, null,
                                   "Error in validating port file");
            output.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[]{"executeHandler"}));
            return output;
        }
    }

    /**
     * Progress listeners are not tracked; both listener methods do nothing.
     */
    public void addListener(HandlerProgressListener listener) {
    }

    public void removeListener(HandlerProgressListener listener) {
    }
    /**
     * Builds one HandlerError from the first cause line and first action line of the resolved
     * message, with the ID as prefix, e.g. "INST-07106: " followed by the cause text. If
     * resolution or indexing throws, only a warning is logged and no error is added, while the
     * caller still sets a failed status.
     */
    private void setHandlerOutputError(HandlerOutput output, String errID,
                                       String[] txtParams, String[][] causeParams,
                                       String[][] actionParams) {
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams,
                                       actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0],
                                      msg.getMesgAction()[0]);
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
     * Sets the output's message text from errID, falling back to defaultMsg if the lookup throws;
     * it adds no error entry.
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID,
                                        String[] txtParams, String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg) {
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams,
                                       actionParams);
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            output.setMessage(defaultMsg);
        }
    }

}
