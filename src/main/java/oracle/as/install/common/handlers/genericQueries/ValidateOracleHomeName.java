/*
 * Checks the home path passed in the handler input and returns a validation result. The check
 * fails if the path is missing or empty. It also fails if the path's last component is in a
 * comma-separated list of forbidden names while a registry.xml file sits in its parent directory,
 * or if it equals a fixed reserved name. Names are matched case-sensitively on the Unix platform
 * group and case-insensitively on the two Windows groups. Each failure fills the output through
 * setHandlerOutputError and setHandlerOutputHeader, then sets status FAILED; any unexpected
 * exception becomes an INST-07413 failure.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.io.File;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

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
import oracle.sysman.oii.oiix.OiixPlatform;

public class ValidateOracleHomeName implements BaseHandler {
    /**
     * Null until executeHandler assigns it from the input; both helpers dereference it, so they
     * may only run after it is set.
     */
    private Logger logger = null;
    /**
     * Bundle for log keys such as LOG-ENTER-METHOD and LOG-EXIT-METHOD, not for the INST- error
     * IDs.
     */
    private String logResourceBundleName =
        "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

    public String getDescription() {
        return "Check if oracle home name is oracle_common";
    }

    /**
     * Every return path hands back the same output object. Failures inside the forbidden-name loop
     * return at once without the exit log line, while the other failures reach an exit log.
     */
    public HandlerOutput executeHandler(HandlerInput input, HandlerOutputFactory outputFactory) {
        int curPlatId;
        int curPlatGroup;
        String oracleHome = null;
        // Created before the try block so both catch blocks can still fill in and return it.
        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
        // Loaded before the helpers look up INST- IDs through MessageUtil.getMessage.
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
                                 this.getClass().getClassLoader());
        try {
            // If input is null this throws before logger is set, and the outer catch then builds
            // its own console logger.
            this.logger = input.getLogger();
            boolean isHandlerPassed = true;
            this.logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(this.logResourceBundleName,
                                                                                              "LOG-ENTER-METHOD",
                                                                                              this.getClass().getClassLoader()),
                                                               new String[] { "executeHandler" }));
            this.logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(this.logResourceBundleName,
                                                                                              "LOG-FETCH-VALUE"),
                                                               new String[] { "oracleHome" }));
            GenericDataItem oracleHomeProperty = input.get("oracleHome");
            if (oracleHomeProperty != null) {
                oracleHome = oracleHomeProperty.getValue();
                // The value goes to the trace log only when the item is not marked secure.
                if (!oracleHomeProperty.isSecure()) {
                    this.logger.log(ODLLevel.TRACE, "oracleHome: " + oracleHome);
                }
            }
            // A missing item, a null value and an empty string all give INST-07411; a
            // whitespace-only value passes this test.
            if (oracleHomeProperty == null || oracleHome == null || oracleHome.length() == 0) {
                // One cause parameter holding an empty string fills the message's cause
                // placeholder.
                String[][] causeParam = new String[1][1];
                causeParam[0] = new String[] { "" };
                setHandlerOutputError(output, "INST-07411", (String[])null, causeParam, (String[][])null);
                setHandlerOutputHeader(output, "INST-07411", (String[])null, (String[][])null, (String[][])null,
                                       "Error in validating oracle home value");
                this.logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(this.logResourceBundleName,
                                                                                                  "LOG-EXIT-METHOD"),
                                                                   new String[] { "executeHandler" }));
                output.setStatus(STATUS_FAILED);
                return output;
            }
            // Optional input: when it is absent or empty the forbidden-name check is skipped
            // entirely.
            String invalidNames = null;
            GenericDataItem invalidNamesProperty = input.get("invalidOHNames");
            if (invalidNamesProperty != null) {
                invalidNames = invalidNamesProperty.getValue();
                if (!invalidNamesProperty.isSecure()) {
                    this.logger.log(ODLLevel.TRACE, "invalidNames: " + invalidNames);
                }
            }


            try {
                // Building a File does not touch the disk. getName gives the last component, for
                // example "/u01/homes/abc" gives "abc", and getParent gives "/u01/homes".
                File oracleHomeDir = new File(oracleHome);
                curPlatId = OiixPlatform.getCurrentPlatform();
                curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
                // The invalid names only apply when a registry.xml sits beside the oracle home
                if (invalidNames != null && invalidNames.length() > 0) {
                    File registryFile =
                        new File(oracleHomeDir.getParent() + File.separator + "registry.xml");
                    if (registryFile.exists()) {
                        try {
                            // Entries are not trimmed, so "abc, def" yields " def" with a leading
                            // space, which will not equal a directory named "def"; trailing empty
                            // entries are dropped by split.
                            String[] invalidNamesArray = invalidNames.split(",");
                            int nameCount = invalidNamesArray.length;
                            for (int i = 0; i < nameCount; i++) {
                                String invalidNameItem = invalidNamesArray[i];
                                System.out.println(invalidNameItem);
                                // Unix group: exact, case-sensitive comparison. The first matching
                                // entry ends the handler with INST-07420 carrying that entry as
                                // the cause parameter.
                                if (curPlatGroup == OiixPlatform.UNIX &&
                                    oracleHomeDir.getName().equals(invalidNameItem)) {
                                    String[][] causeParam = new String[1][1];
                                    causeParam[0] = new String[] { invalidNameItem };
                                    setHandlerOutputError(output, "INST-07420", (String[])null,
                                                          causeParam, (String[][])null);
                                    setHandlerOutputHeader(output, "INST-07420", (String[])null,
                                                           (String[][])null, (String[][])null,
                                                           "Error in validating oracle home value");

                                    output.setStatus(STATUS_FAILED);
                                    return output;
                                }
                                // Desktop and MS_PLATS groups compare ignoring case, so a home
                                // named "ABC" matches the entry "abc".
                                if ((curPlatGroup == OiixPlatform.DESKTOP || curPlatGroup == OiixPlatform.MS_PLATS) &&
                                    oracleHomeDir.getName().equalsIgnoreCase(invalidNameItem)) {
                                    String[][] causeParam = new String[1][1];
                                    causeParam[0] = new String[] { invalidNameItem };
                                    setHandlerOutputError(output, "INST-07420", (String[])null,
                                                          causeParam, (String[][])null);
                                    setHandlerOutputHeader(output, "INST-07420", (String[])null,
                                                           (String[][])null, (String[][])null,
                                                           "Error in validating oracle home value");

                                    output.setStatus(STATUS_FAILED);
                                    return output;
                                }
                            }
                        } catch (PatternSyntaxException pse) {
                            // ignored: the name list is then not checked
                        }
                    }
                }
                // Reserved-name check. A platform group other than the three listed skips it and
                // passes. A failure here only clears isHandlerPassed and falls through to the
                // common exit below.
                switch (curPlatGroup) {
                case OiixPlatform.UNIX:
                    this.logger.info("Current platform group is Unix");
                    if (oracleHomeDir.getName().equals("oracle_common")) {
                        setHandlerOutputError(output, "INST-07412", (String[])null,
                                              (String[][])null, (String[][])null);
                        setHandlerOutputHeader(output, "INST-07412", (String[])null,
                                               (String[][])null, (String[][])null,
                                               "Error in validating oracle home value");
                        isHandlerPassed = false;
                    }
                    break;
                // MS_PLATS uses the same case-insensitive comparison as the forbidden-name loop.
                case OiixPlatform.MS_PLATS:
                    this.logger.info("Current platform group is Windows");
                    if (oracleHomeDir.getName().equalsIgnoreCase("oracle_common")) {
                        setHandlerOutputError(output, "INST-07412", (String[])null,
                                              (String[][])null, (String[][])null);
                        setHandlerOutputHeader(output, "INST-07412", (String[])null,
                                               (String[][])null, (String[][])null,
                                               "Error in validating oracle home value");
                        isHandlerPassed = false;
                    }
                    break;
                // The Desktop group logs the same Windows text and applies the same
                // case-insensitive rule as MS_PLATS.
                case OiixPlatform.DESKTOP: this.logger.info("Current platform group is Windows");
                    if (oracleHomeDir.getName().equalsIgnoreCase("oracle_common")) {
                        setHandlerOutputError(output, "INST-07412", (String[])null,
                                              (String[][])null, (String[][])null);
                        setHandlerOutputHeader(output, "INST-07412", (String[])null,
                                               (String[][])null, (String[][])null,
                                               "Error in validating oracle home value");
                        isHandlerPassed = false;
                    }
                    break;
                }
            } catch (Exception e) {
                this.logger.log(ODLLevel.SEVERE, "Exception", e);
                setHandlerOutputError(output, "INST-07413", (String[])null, (String[][])null,
                                      (String[][])null);
                setHandlerOutputHeader(output, "INST-07413", (String[])null, (String[][])null,
                                       (String[][])null, "Error in validating oracle home value");
                isHandlerPassed = false;
            }

            // Reached only when neither the reserved-name check nor the inner catch cleared the
            // flag.
            if (isHandlerPassed) {
                output.setStatus(STATUS_SUCCESS);
                this.logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(this.logResourceBundleName,
                                                                                                  "LOG-EXIT-METHOD"),
                                                                   new String[] { "executeHandler" }));
                return output;
            }
            // Failure exit for the reserved-name and inner-exception cases; the error and message
            // are already on the output.
            output.setStatus(STATUS_FAILED);
            this.logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(this.logResourceBundleName,
                                                                                              "LOG-EXIT-METHOD"),
                                                               new String[] { "executeHandler" }));
            return output;
        } catch (Exception e) {
            // Any exception thrown before or outside the inner try, including from the
            // missing-value branch, ends up here.
            if (this.logger != null) {
                this.logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                // Fallback logger writing only to the console: parent handlers are turned off so
                // records do not also reach the root logger's handlers.
                this.logger = Logger.getLogger("Exception");
                this.logger.addHandler(new ConsoleHandler());
                this.logger.setUseParentHandlers(false);
                // The only case where logger is still null is a failure before input.getLogger()
                // returned, most plainly a null input.
                if (input == null) {
                    this.logger.info("HandlerInput is null");
                }
                this.logger.log(ODLLevel.SEVERE, "Exception", e);
            }

            // The header default here says "name", while the other failure paths pass "value".
            setHandlerOutputError(output, "INST-07413", (String[])null, (String[][])null,
                                  (String[][])null);
            setHandlerOutputHeader(output, "INST-07413", (String[])null, (String[][])null,
                                   (String[][])null, "Error in validating oracle home name");
            output.setStatus(STATUS_FAILED);
            this.logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(this.logResourceBundleName,
                                                                                              "LOG-EXIT-METHOD"),
                                                               new String[] { "executeHandler" }));
            return output;
        }
    }

    /**
     * Looks up errID with its parameters and adds one HandlerError whose text is "errID: first
     * cause" and whose fix is the first action. For example, INST-07420 with cause parameters
     * {{"abc"}} places "abc" in the cause. If the lookup throws or the cause or action arrays are
     * empty, only a warning is logged and no error is added, but the caller still sets the status.
     */
    private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams,
                                       String[][] causeParams, String[][] actionParams) {
        Message msg;
        try {
            msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            // Only element 0 of the cause and action arrays is used; any further entries are
            // ignored.
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
            // The error text, cause and action are written to the log separately from what is
            // placed on the output.
            this.logger.info("Error:" + msg.getMesgText());
            this.logger.info("Cause:" + msg.getMesgCause()[0]);
            this.logger.info("Action:" + msg.getMesgAction()[0]);
        } catch (Exception e) {
            this.logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }

    /**
     * Sets the output's main message to the looked-up text for errID. If the lookup throws, it
     * falls back to defaultMsg, so the output always gets some message.
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams,
                                        String[][] causeParams, String[][] actionParams,
                                        String defaultMsg) {
        Message msg;
        try {
            msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            this.logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            output.setMessage(defaultMsg);
        }
    }

    /**
     * Progress listeners are accepted and dropped; this handler reports no progress events.
     */
    public void addListener(HandlerProgressListener listener) {
    }

    /**
     * The matching no-op: with nothing stored, there is nothing to remove.
     */
    public void removeListener(HandlerProgressListener listener) {
    }

}
