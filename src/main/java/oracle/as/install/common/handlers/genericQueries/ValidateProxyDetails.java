/*
 * Validates proxy settings, then proves them with a live test through
 * OCMUtils.testProxyCredentials. executeHandler reads canValuesBeBalnk, proxyServer and proxyPort
 * from the HandlerInput, checks that the server and port are present and that the port parses as
 * an int, and only then reads the optional user name and password and runs the test. Each failure
 * path records an INST error and a header message through the two private helpers. Those helpers
 * log through the logger field, so executeHandler sets that field before any helper can run. The
 * values read are kept in instance fields that the steps of one call share.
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
import oracle.as.install.engine.modules.install.util.OCMUtils;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Handler whose result is a validation HandlerOutput with STATUS_SUCCESS or STATUS_FAILED; the
 * four proxy strings it reads live in fields declared after the listener methods.
 */
public class ValidateProxyDetails implements BaseHandler {

    /**
     * Set from the HandlerInput at the start of executeHandler; the helpers and the outer catch
     * log through it, so it must be non-null before either of them runs.
     */
    private Logger logger = null;
    /**
     * Bundle holding the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD templates;
     * GenericResourceUtil.replaceString substitutes the method name or input key into each trace
     * line.
     */
    private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

    public String getDescription() {

        return "Validates the proxy Details.";

    }

    /**
     * The outputFactory parameter is not used, because the output comes from the static factory
     * method. Success comes only when blanks are allowed and both fields are blank, or when the
     * proxy test passes; every other path fails with exactly one INST code.
     */
    public HandlerOutput executeHandler(HandlerInput input, HandlerOutputFactory outputFactory) {
        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
        // Loads the bundle used for the INST message lookups in the helpers; it runs before the
        // try, so a throw here is not handled by this method.
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
                                 getClass().getClassLoader());
        try {
            logger = input.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-ENTER-METHOD",
                                                                                         getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));

            // get canValuesBeBalnk
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "canValuesBeBalnk" }));
            GenericDataItem canValuesBeBalnkProperty = input.get("canValuesBeBalnk");
            String strCanValuesBeBalnk = null;
            boolean canValuesBeBalnk = false;
            if (canValuesBeBalnkProperty != null) {
                strCanValuesBeBalnk = canValuesBeBalnkProperty.getValue();
                if (canValuesBeBalnkProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE, "canValuesBeBalnk: " + strCanValuesBeBalnk);
                }
            }
            // Boolean.parseBoolean yields true only for "true" in any case; a missing item leaves
            // the string null, which parses to false, so blank values are rejected unless the
            // input opts in.
            canValuesBeBalnk = Boolean.parseBoolean(strCanValuesBeBalnk);

            // get proxyServer
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "proxyServer" }));
            GenericDataItem proxyServerProperty = input.get("proxyServer");
            // proxyServer is assigned only when the item exists; otherwise it keeps its current
            // value, which starts as the empty string.
            if (proxyServerProperty != null) {
                proxyServer = proxyServerProperty.getValue();
                // Values marked secure are never written to the trace log; only non-secure ones
                // are traced.
                if (proxyServerProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE, "proxyServer: " + proxyServer);
                }
            }

            // get proxyPort
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "proxyPort" }));
            GenericDataItem proxyPortProperty = input.get("proxyPort");
            if (proxyPortProperty != null) {
                proxyPort = proxyPortProperty.getValue();
                if (proxyPortProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE, "proxyPort: " + proxyPort);
                }
            }

            // Validate values
            // If the values can be blank and user has left it blank, return success
            if (canValuesBeBalnk && proxyServer.trim().length() == 0 && proxyPort.trim().length() == 0) {
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                output.setStatus(STATUS_SUCCESS);
                return output;
            } else if (proxyServerProperty == null || proxyServer == null || proxyServer.trim().length() == 0) {
                // The error entry text comes from the loaded bundle; the header falls back to the
                // given default string if its lookup throws.
                setHandlerOutputError(output, "INST-07185", null, null, null);
                setHandlerOutputHeader(output, "INST-07185", null, null, null, "Error in validating proxy credentials");
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                output.setStatus(STATUS_FAILED);
                return output;
            } else if (proxyPortProperty == null || proxyPort == null || proxyPort.trim().length() == 0) {
                setHandlerOutputError(output, "INST-07186", null, null, null);
                setHandlerOutputHeader(output, "INST-07186", null, null, null, "Error in validating proxy credentials");
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                output.setStatus(STATUS_FAILED);
                return output;
            }

            // Validate port is integer
            int port = 0;
            // parseInt does not trim, so " 8080" passes the trimmed emptiness check above but
            // fails here with INST-07187, while "8080" gives 8080. "99999999999" overflows int and
            // also fails here. No range check follows, so "70000" goes on to the test.
            try {
                port = Integer.parseInt(proxyPort);
            } catch (Exception e) {
                setHandlerOutputError(output, "INST-07187", null, null, null);
                setHandlerOutputHeader(output, "INST-07187", null, null, null, "Error in validating proxy credentials");
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                output.setStatus(STATUS_FAILED);
                return output;
            }

            // Prepare proxy user name
            // get proxyUserName
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "proxyUserName" }));
            // The user name and password are optional: if an item is absent, its field keeps its
            // current value and the test still runs.
            GenericDataItem proxyUserNameProperty = input.get("proxyUserName");
            if (proxyUserNameProperty != null) {
                proxyUserName = proxyUserNameProperty.getValue();
                if (proxyUserNameProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE, "proxyUserName: " + proxyUserName);
                }
            }


            // Prepare proxy password
            // get proxyPassword
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "proxyPassword" }));
            GenericDataItem proxyPasswordProperty = input.get("proxyPassword");
            if (proxyPasswordProperty != null) {
                proxyPassword = proxyPasswordProperty.getValue();
                if (proxyPasswordProperty.isSecure() == false) {
                    // Logs a mask instead of the value, so even a password item not marked secure
                    // never reaches the trace log.
                    logger.log(ODLLevel.TRACE, "proxyPassword: ******");
                }
            }

            // test proxy credentials
            boolean isSuccess = false;
            // Any exception from the test is folded into a false result, so it ends in INST-07188
            // rather than in the outer catch's INST-07189.
            try {
                isSuccess = OCMUtils.testProxyCredentials(proxyServer, port, proxyUserName, proxyPassword);
            } catch (Exception ex) {
                isSuccess = false;
            }
            if (isSuccess) {
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                output.setStatus(STATUS_SUCCESS);
                return output;
            } else {
                setHandlerOutputError(output, "INST-07188", null, null, null);
                setHandlerOutputHeader(output, "INST-07188", null, null, null,
                                       "Error in validating Oracle Configuration Manager credentials");
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                output.setStatus(STATUS_FAILED);
                return output;
            }
        } catch (Exception e) {
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                // With no logger from the input, a console logger named "Exception" is built.
                // Turning off parent handlers sends records only to this console handler, and the
                // field becomes non-null for the helpers called below.
                logger = Logger.getLogger("Exception");
                logger.addHandler(new java.util.logging.ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (input == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            setHandlerOutputError(output, "INST-07189", null, null, null);
            setHandlerOutputHeader(output, "INST-07189", null, null, null, "Error in validating LDAP credentials");
            output.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));
            return output;
        }


    }

    /**
     * Progress listeners are accepted but not stored, so this handler raises no progress events.
     */
    public void addListener(HandlerProgressListener listener) { }

    public void removeListener(HandlerProgressListener listener) { }

    /**
     * These start empty and are overwritten by executeHandler only when the matching input item is
     * present.
     */
    private String proxyServer = "";
    private String proxyPort = "";
    private String proxyUserName = "";
    private String proxyPassword = "";

    /**
     * Builds one HandlerError from the message for errID, using only the first cause line and
     * first action line and prefixing the cause with the ID. It adds the error to the output and
     * logs the text, cause and action. Every call here passes null for all three parameter arrays.
     */
    private void setHandlerOutputError(HandlerOutput output, String errID, String txtParams[], String causeParams[][],
                                       String actionParams[][]) {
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
     * Sets the output message to the text for errID. If the lookup throws, it logs a warning and
     * uses defaultMsg instead, so the output always gets some message.
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID, String txtParams[], String causeParams[][],
                                        String actionParams[][], String defaultMsg) {
        try {
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            output.setMessage(defaultMsg);
        }
    }
}
