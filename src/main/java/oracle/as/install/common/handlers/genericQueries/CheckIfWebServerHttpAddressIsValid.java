package oracle.as.install.common.handlers.genericQueries;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.handler.exception.HandlerException;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This class validates the given location of webserver httpAddress
 * 
 */
public class CheckIfWebServerHttpAddressIsValid implements BaseHandler {
    /**
     * Taken from the handler input at the start of each run and used by both helper methods; it
     * stays null if the run fails before that point, in which case the catch block builds a
     * console logger.
     */
    private Logger logger = null;
    /**
     * Bundle holding the enter, fetch and exit log texts written by executeHandler.
     */
    private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
    public CheckIfWebServerHttpAddressIsValid() {
    }

    @Override
    public String getDescription() {
        return "";
    }

    /**
     * This method validates the user provided webserver httpAddress.
     * 
     * @param handlerInput
     * @return HandlerOutput
     * @throws HandlerException
     */
    @Override
    public HandlerOutput executeHandler(HandlerInput handlerInput,
                                        HandlerOutputFactory handlerOutputFactory) throws HandlerException {
        // Created before the try so the catch block can still fill and return the same output
        // object.
        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
        // Loads the bundle that both helpers look the INST codes up in. It sits outside the try,
        // so anything it throws leaves the method as an exception rather than a failed output.
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle", this.getClass().getClassLoader());
        try {
            boolean isHandlerPassed = true;
            logger = handlerInput.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));

            //webserverHttpAddress
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "webserverHttpAddress" }));
            GenericDataItem webserverHttpAddressProperty = handlerInput.get("webserverHttpAddress");
            if (webserverHttpAddressProperty != null) {
                // The value goes into the instance field, so when the item is absent the check
                // below sees whatever the field already holds, initially an empty string.
                webserverHttpAddress = webserverHttpAddressProperty.getValue();
                if (!webserverHttpAddressProperty.isSecure())
                    logger.log(ODLLevel.TRACE, "webserverHttpAddress: " + webserverHttpAddress);
            }
            // A missing or empty address stops at once with INST-07297 as both the detail and the
            // header, skipping all parsing.
            if (webserverHttpAddress == null || webserverHttpAddress.length() == 0) {
                //INST-07297 No webserverHttpAddress specified.
                setHandlerOutputError(output, "INST-07297", null, null, null);
                setHandlerOutputHeader(output, "INST-07297", null, null, null,
                                       "Error in validating Webserver HTTP Address");
                output.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
                return output;
            }

            //Protocol with http or https
            String protocol;
            String hostName;
            // These stay null unless the parsing below finds them; a null port means the address
            // has no port part.
            String webRoot = null;
            String port = null;
            
            //pattern to be searched in string
            Pattern p = Pattern.compile("[,:]+");
            
            //split webserverHttpAddress string with defined pattern
            String[] result = p.split(webserverHttpAddress);
                      
            //mandatory field
            protocol = result[0]; //set protocol in the hostAddress

            //set hostName in the result,optional field(port)
            hostName = result[1].substring(2, result[1].length());
                       
            //check for webRoot
            if (result.length == 3) {
                            // Three pieces means a colon followed the host, so the third piece
                            // holds the port and web root.
                            String portRootString = result[2];
                            if (portRootString.indexOf("/") == 0) {
                                webRoot = portRootString.substring(1, portRootString.length());
                            }
                             else
                                 if (portRootString.indexOf("/") == -1) {
                                     // A third piece with no slash, such as "7777", has no web
                                     // root, which this format requires.
                                     setHandlerOutputError(output, "INST-07298", null, null, null);
                                     isHandlerPassed = false;
                                 }
                                else {
                                    // Only the first two slash-separated parts are kept, so
                                    // "7777/cs" gives port "7777" and web root "cs", while
                                    // "7777/cs/app" also yields web root "cs" and is later
                                    // rejected when the rebuilt address no longer matches.
                                    String[] portWebArr = portRootString.split("/");
                                    port = portWebArr[0];
                                    webRoot = portWebArr[1];
                                }

                        } else if (hostName.indexOf("/") == -1) {
                            //no web root present
                            setHandlerOutputError(output, "INST-07298", null, null, null);
                            isHandlerPassed = false;
                        } else {
                            // Without a port the host piece carries the web root: "host/cs"
                            // becomes host "host" and web root "cs".
                            String[] hostWebArr = hostName.split("/");
                            hostName = hostWebArr[0];
                            webRoot = hostWebArr[1];

                        }
            // The component checks run only if parsing succeeded.
            if (isHandlerPassed) {
                    if (hostName == null || webRoot == null || protocol == null) {
                        setHandlerOutputError(output, "INST-07298", null, null, null);
                        isHandlerPassed = false;
                       }
                    else {
                           //concatenate pieces of strings to setup webserverHttpaddress                              
                                String calculatedVal = "";
                                if (port == null) {
                                    calculatedVal = protocol + "://" + hostName + "/" + webRoot;
                                } else {
                                    calculatedVal =
                                    protocol + "://" + hostName + ":" + port + "/" + webRoot;
                                }
                                if (!calculatedVal.equals(webserverHttpAddress)) {
                                    setHandlerOutputError(output, "INST-07298", null, null, null);
                                    isHandlerPassed = false;
                                }
                                else {
                                    // Now that we split the hostaddress,
                                    //we need to ensure that each component is valid. 
                                    // First we validate the port, if any.
                                    if (port != null) {
                                        // This only checks that the port text parses as an int;
                                        // the parsed value is not kept.
                                        try { Integer.parseInt(port);
                                        } catch (NumberFormatException e1) {
                                            // INST-07014 Invalid HTTP Port.
                                            setHandlerOutputError(output, "INST-07014", null,
                                                          null, null);
                                            isHandlerPassed = false;
                                        }
                                    }
                                    // Now we validate the base host, if any.
                                    try {
                                         // The name is resolved through InetAddress, and an
                                         // unknown host adds INST-07013. The port, host and
                                         // protocol checks all run in turn, so one call can add
                                         // several detail errors.
                                         InetAddress.getByName(hostName);
                                    } catch (UnknownHostException e2) {
                                         setHandlerOutputError(output, "INST-07013", null,
                                                                  null, null);
                                                    isHandlerPassed = false;
                                        }
                                    // The allowed list is split with the same pattern, giving
                                    // "http" and "https". Matching uses equals, so it is
                                    // case-sensitive and "HTTP" is rejected.
                                    String protocols = "http,https";
                                    boolean isValidProtocol = false;
                                    String[] protocolList = p.split(protocols);
                                    for (int i = 0; i < protocolList.length; i++) {
                                        if (protocol.equals(protocolList[i]))          
                                        isValidProtocol = true;        
                                    }

                                    if (!isValidProtocol) {
                                        //INST-07012 The protocol (string before the : in URL) should be valid
                                        String[][] actionParams = new String[1][1];
                                        // The allowed-list text is passed as the action parameter
                                        // of the INST-07012 message.
                                        actionParams[0] = new String[] { protocols };
                                        setHandlerOutputError(output, "INST-07012", null, null, actionParams);
                                        isHandlerPassed = false;
                                            
                                }
                            }
                    } 
            }
            // Set and return the handler output.
            if (isHandlerPassed) {
                output.setStatus(STATUS_SUCCESS);
            } else {
                //INST-07298 Invalid webserverHttpAddress specified
                setHandlerOutputHeader(output, "INST-07298", null, null, null,
                                       "Error in validating Webserver HTTP Address");
                // Whatever detail errors were added, the header is always INST-07298.
                output.setStatus(STATUS_FAILED);
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
            return output;
        } catch (Exception e) {
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                // Reached when the failure came before the logger was taken from the input, e.g. a
                // null handlerInput. The console-only logger lets the exception still be recorded
                // and the helpers still log.
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (handlerInput == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            // Any unexpected exception, including index errors from malformed input, becomes
            // INST-07298.
            setHandlerOutputError(output, "INST-07298", null, null, null);
            setHandlerOutputHeader(output, "INST-07298", null, null, null,
                                   "Error in validating Webserver HTTP Address");
            output.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
            return output;
        }
    }
        /**
         * Holds the last address read. Being an instance field, it keeps its value between calls
         * on the same handler object.
         */
        private String webserverHttpAddress = ""; //INST-07297

    /**
     * setHandlerOutputError method sets Error, Cause and Action for the Exception.
     * @param output
     * @param errID
     * @param txtParams
     * @param causeParams
     * @param actionParams
     */
    private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams,
                                       String[][] causeParams, String[][] actionParams) {
        try {
            // Builds one HandlerError from the first cause and first action texts of the looked-up
            // message, with the cause prefixed by the code, e.g. "INST-07298: " followed by the
            // cause.
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
            // The error is added only after the lookup and logging succeed. Any failure there is
            // logged as a warning, and the output gets no detail error for this code.
            output.addError(err);
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }
    /**
     * setHandlerOutputHeader method sets the error message to be displayed on top in the UI.
     * If the message retrieval fails from the property file, then it uses the 'defaultMsg'
     * as the error message.
     * @param output
     * @param errID
     * @param txtParams
     * @param causeParams
     * @param actionParams
     * @param defaultMsg
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams,
                                        String[][] causeParams, String[][] actionParams,
                                        String defaultMsg) {
        try {
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            // The fallback ensures a failed output still carries a header message when the lookup
            // fails.
            output.setMessage(defaultMsg);
        }
    }

    /**
     * no-op
     */
    @Override
    public void addListener(HandlerProgressListener listener) {
    }

    /**
     * no-op
     */
    @Override
    public void removeListener(HandlerProgressListener listener) {
    }

}
