/*
 * Checks LDAP connection details, then asks SSOHelper for SSO database information and passes only
 * when that yields an orasso_pswd entry. executeHandler first clears its instance fields, then
 * reads hostName, port, password and userDN in that order. It stops at the first one that is
 * missing or empty, recording that field's INST error under a shared INST-07078 header. SSLEnabled
 * is optional and read last. The private helpers build the error entry and header message and log
 * through the logger field, which executeHandler sets from the input before they can run.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.util.HashMap;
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
 * Checks that a valid SSO is reachable with the given LDAP connection details by
 * retrieving the orasso password through SSOHelper.
 */
public class ValidateSSO implements BaseHandler {

    /**
     * Set from the HandlerInput at the start of executeHandler; the helpers and the catch block
     * log through it, so it must be non-null before they run.
     */
    private Logger logger = null;
    private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
    /**
     * These hold the values for one call, and executeHandler resets them at its start so nothing
     * read by an earlier call on the same instance is reused. The reset replaces PORT's "389" with
     * "", so the port must come from the input.
     */
    private String HOSTNAME = "";
    private String PORT = "389";
    private String SSLENABLED = "false";
    private String USERDN = "";
    private String PASSWORD = "";

    public String getDescription() {
        return "Verifies if it is a valid SSO";
    }

    /**
     * The outputFactory parameter is not used. Each validation failure sets one field-specific
     * INST code, a missing SSO password sets INST-07210, and any exception sets INST-07294.
     */
    public HandlerOutput executeHandler(HandlerInput input, HandlerOutputFactory outputFactory) {
        HOSTNAME = "";
        PORT = "";
        SSLENABLED = "false";
        USERDN = "";
        PASSWORD = "";

        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
        // Loads the named bundle through MessageUtil before the try, so a throw from this call is
        // not handled by this method.
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle",
                                 getClass().getClassLoader());
        try {
            logger = input.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-ENTER-METHOD",
                                                                                         getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));
            //Read the hostname.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "hostName" }));

            GenericDataItem hostNameProperty = input.get("hostName");
            if (hostNameProperty != null) {
                HOSTNAME = hostNameProperty.getValue();
                if (hostNameProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE, "Host name: " + HOSTNAME);
                }
            }

            // The length is checked without trimming, so a host of "  " passes here and is handed
            // on to SSOHelper.
            if ((hostNameProperty == null) || (HOSTNAME == null) || (HOSTNAME.length() == 0)) {
                // The error entry carries the field-specific code, while the header uses the
                // shared INST-07078 text with the LDAP default message as fallback.
                setHandlerOutputError(output, "INST-07013", null, null, null);
                setHandlerOutputHeader(output, "INST-07078", null, null, null,
                                       "Error in validating LDAP credentials");
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                output.setStatus(STATUS_FAILED);
                return output;
            }

            //Read the port.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "port" }));
            GenericDataItem portProperty = input.get("port");

            if (portProperty != null) {
                PORT = portProperty.getValue();
                if (portProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE, "port: " + PORT);
                }
            }

            // The port is only checked for presence, not parsed; it goes to SSOHelper as a string,
            // so "abc" passes this step.
            if ((portProperty == null) || (PORT == null) || (PORT.length() == 0)) {
                setHandlerOutputError(output, "INST-07014", null, null, null);
                setHandlerOutputHeader(output, "INST-07078", null, null, null,
                                       "Error in validating LDAP credentials");
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                output.setStatus(STATUS_FAILED);
                return output;
            }

            //Read the password.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "password" }));

            GenericDataItem passwordProperty = input.get("password");

            if (passwordProperty != null) {
                PASSWORD = passwordProperty.getValue();
                if (passwordProperty.isSecure() == false) {
                    // Logs a mask instead of the value, so a password item not marked secure still
                    // never reaches the trace log.
                    logger.log(ODLLevel.TRACE, "Password: ******");
                }
            }

            // The password is checked before userDN; the order of these checks decides which
            // single error is reported when several fields are missing.
            if ((passwordProperty == null) || (PASSWORD == null) || (PASSWORD.length() == 0)) {
                setHandlerOutputError(output, "INST-07305", null, null, null);
                setHandlerOutputHeader(output, "INST-07078", null, null, null,
                                       "Error in validating LDAP credentials");
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                output.setStatus(STATUS_FAILED);
                return output;
            }

            //Read the userDN.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "userDN" }));
            GenericDataItem userDNProperty = input.get("userDN");
            if (userDNProperty != null) {
                USERDN = userDNProperty.getValue();
                if (userDNProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE, "userDN: " + USERDN);
                }
            }
            if ((userDNProperty == null) || (USERDN == null) || (USERDN.length() == 0)) {
                setHandlerOutputError(output, "INST-07304", null, null, null);
                setHandlerOutputHeader(output, "INST-07078", null, null, null,
                                       "Error in validating LDAP credentials");
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));

                output.setStatus(STATUS_FAILED);

                return output;
            }

            //Read the SSL Enabled flag.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "SSLEnabled" }));
            GenericDataItem SSLEnabledProperty = input.get("SSLEnabled");

            // SSLEnabled is optional: when it is absent, SSLENABLED stays "false" from the reset,
            // and Boolean.parseBoolean below maps anything other than "true" in any case to false.
            if (SSLEnabledProperty != null) {
                SSLENABLED = SSLEnabledProperty.getValue();
                if (SSLEnabledProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE, "SSLEnabled: " + SSLENABLED);
                }
            }
            // try to retrieve Orasso Password
            SSOHelper ssoHelper = new SSOHelper(HOSTNAME, PORT, USERDN, PASSWORD, (Boolean.parseBoolean(SSLENABLED)));
            HashMap ssoInfo = ssoHelper.getSSODBInfo();
            // Only this entry of the returned map is used. A null value, whether the key is absent
            // or mapped to null, fails with INST-07210. If the map itself were null, this get
            // would throw into the outer catch.
            String oraSSOPassword = (String)ssoInfo.get("orasso_pswd");

            logger.info("Checking for valid SSO");
            if (oraSSOPassword == null) {
                setHandlerOutputError(output, "INST-07210", null, null, null);
                setHandlerOutputHeader(output, "INST-07210", null, null, null,
                                       "Error in obtaining 10g SSO information");
                output.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                // Also prints a marker to standard output in addition to the log.
                System.out.println("BAD SSO !!!!");
                return output;
            } else {
                output.setStatus(STATUS_SUCCESS);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                return output;
            }
        } catch (Exception e) {
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                // With no logger from the input, a console logger named "Exception" is built.
                // Turning off parent handlers sends records only to this console handler, and the
                // field becomes non-null for the helpers below.
                logger = Logger.getLogger("Exception");
                logger.addHandler(new java.util.logging.ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (input == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }

            setHandlerOutputError(output, "INST-07294", null, null, null);
            setHandlerOutputHeader(output, "INST-07294", null, null, null, "Error in validating SSO credentials");
            output.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));
            return output;
        }
    }

    /**
     * Builds one HandlerError from the message for errID, using only the first cause line and
     * first action line with the ID prefixed. It adds the error to the output and logs text, cause
     * and action. Callers here always pass null parameter arrays.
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
     * Sets the output message to the text for errID, falling back to defaultMsg with a logged
     * warning if the lookup throws, so a message is always set.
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

    /**
     * Listeners are accepted but not stored, so this handler raises no progress events.
     */
    public void addListener(HandlerProgressListener listener) { }

    public void removeListener(HandlerProgressListener listener) { }

}
