/*
 * Checks whether the chosen install type suits the chosen Oracle Home. executeHandler reads the
 * install type and the home location from the handler input, and fails at once if either is blank.
 * Otherwise it asks NextGenOUIUtill for the distributions already installed in that home. An
 * existing, populated home and a new home apply roughly opposite rules to the same three
 * middleware-based type phrases. The two private helpers turn an INST message code into a
 * HandlerError and a header message; both log through the logger field, so executeHandler must set
 * that field before it calls them.
 */
package oracle.as.install.common.handlers.genericQueries;

import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.external.OracleHomeInventory;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;

public class ValidateInstallTypesForOHS implements BaseHandler {
    /**
     * Set from the handler input on each call, or set to a console logger in the catch block; both
     * helpers log through it, so it must be non-null before either one runs.
     */
    private Logger logger = null;
    /**
     * Bundle for the LOG-* entry, fetch and exit log messages; it is separate from the INST
     * message bundle loaded in executeHandler.
     */
    private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

    public ValidateInstallTypesForOHS() {
        super();
    }

    public String getDescription() {
        return "This handler checks if an install type is applicable for the selected Oracle Home for OHS.";
    }

    public HandlerOutput executeHandler(HandlerInput aHandlerInput,
                                        HandlerOutputFactory aFactory) {
        String installType = null;
        String oracleHome = null;
        String shiphomeLocation = null;
        // The same validation output object is returned from every path, and the branch taken
        // fills in its errors, message and status.
        HandlerOutput handlerOutput = HandlerOutputFactory.getOutputForValidationHandler();
        // Loaded before the try block so MessageUtil.getMessage in the helpers can resolve the
        // INST codes, including on the exception path.
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
                                 this.getClass().getClassLoader());
        try {
            // Assigned first: if aHandlerInput is null or getLogger throws, the catch block finds
            // logger still null and builds its own.
            logger = aHandlerInput.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-ENTER-METHOD",
                                                                                         this.getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "installType" }));
            GenericDataItem installTypeProperty =
                aHandlerInput.get("installType");
            if (installTypeProperty != null) {
                // Mnemonic markers are stripped so the prefix tests below compare against the
                // plain label text.
                installType =
                        StringUtils.stripMnemonic(installTypeProperty.getValue());
                // Values flagged secure are never written to the trace log.
                if (!installTypeProperty.isSecure())
                    logger.log(ODLLevel.TRACE,
                               "InstallType is : " + installType);
            } else
                logger.info("Install Type not passed");
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "oracleHomeLocation" }));
            GenericDataItem oracleHomeProperty =
                aHandlerInput.get("oracleHomeLocation");
            if (oracleHomeProperty != null) {
                oracleHome = oracleHomeProperty.getValue();
                if (!oracleHomeProperty.isSecure())
                    logger.log(ODLLevel.TRACE,
                               "Oracle Home is : " + oracleHome);
            } else
                logger.info("Oracle Home not passed.");
            // Substitution values for INST-07939: one text parameter, plus a one-row, one-value
            // array passed as both the cause and the action parameters.
            String[] errorParam = { "Oracle" };
            String[][] fixParam = new String[1][1];
            fixParam[0] = new String[] { "Oracle" };
            // A missing property and an empty string are handled the same way; either one yields
            // INST-07939 and a failed status before any disk or inventory access.
            if (oracleHome == null || oracleHome.length() == 0 ||
                installType == null || installType.length() == 0) {
                setHandlerOutputError(handlerOutput, "INST-07939", errorParam,
                                      fixParam, fixParam);
                setHandlerOutputHeader(handlerOutput, "INST-07939",
                                       errorParam, fixParam, fixParam,
                                       "Error in validating install types");
                handlerOutput.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                return handlerOutput;
            } else {
                // System.getProperty returns null when the property is unset, and the value is
                // passed on to NextGenOUIUtill as it is.
                shiphomeLocation = System.getProperty("SHIPHOME_STAGE_DIR");
                File OH = new File(oracleHome);
                // The distribution map is used only to tell an existing, populated home from a new
                // one in the test below.
                Map mapInstalledDist =
                    NextGenOUIUtill.getInstalledDistributionInfo(shiphomeLocation,
                                                                 oracleHome);
                Set<String> setInstallType =
                    NextGenOUIUtill.getInstallTypes(shiphomeLocation,
                                                    oracleHome);
                setInstallType.iterator();
                // A home counts as existing only when the directory exists and the map lists at
                // least one distribution; a missing directory, a null map or an empty map all fall
                // to the new-home branch.
                if (OH.exists() && null !=
                    mapInstalledDist &&
                    !mapInstalledDist.isEmpty()) {
                    OracleHomeInventory inventory =
                        InventoryFactory.getOracleHomeInventory(new File(oracleHome));
                    // Both feature sets must be installed at exactly 12.1.2.0.0 before the
                    // install-type prefix check below runs.
                    if (inventory.isFeatureSetinstalled("wls_server",
                                                        "12.1.2.0.0") &&
                        inventory.isFeatureSetinstalled("em_fmc",
                                                        "12.1.2.0.0")) {
                        // Example: "Fusion Middleware Infrastructure" starts with an accepted
                        // phrase and succeeds; any type that starts with none of the three phrases
                        // gets INST-07940.
                        if (installType.startsWith("Colocated HTTP") ||
                            installType.startsWith("Fusion Middleware") ||
                            installType.startsWith("pre-installed WebLogic Server")) {
                            handlerOutput.setStatus(STATUS_SUCCESS);
                        } else {
                            setHandlerOutputError(handlerOutput,
                                                  "INST-07940", null, null,
                                                  null);
                            setHandlerOutputHeader(handlerOutput,
                                                   "INST-07940", null,
                                                   null, null,
                                                   "Error in validating install types");
                            handlerOutput.setStatus(STATUS_FAILED);
                        }
                    }
                    
                } else {
                    logger.info("It is a new Oracle Home :" + oracleHome);
                    // New home: the three middleware-based types are rejected with INST-07941 and
                    // every other type succeeds. Here the WebLogic phrase may appear anywhere in
                    // the type, not only at its start.
                    if (installType.startsWith("Colocated HTTP") ||
                        installType.startsWith("Fusion Middleware") ||
                        installType.contains("pre-installed WebLogic Server")) {
                        setHandlerOutputError(handlerOutput,
                                              "INST-07941", null, null,
                                              null);
                        setHandlerOutputHeader(handlerOutput, "INST-07941",
                                               null, null, null,
                                               "Error in validating install types");
                        handlerOutput.setStatus(STATUS_FAILED);
                    } else
                        handlerOutput.setStatus(STATUS_SUCCESS);
                }
            }
        } catch (Exception e) {
            // logger is null only when the failure came before getLogger returned, for example
            // with a null aHandlerInput.
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                // Console-only fallback logger; turning parent handlers off prints each record
                // once. It is needed because the helpers below also log through this field.
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (aHandlerInput == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            // Same code as the blank-input case but with no parameters; the header falls back to
            // the "Unexpected error" text if the message lookup throws.
            setHandlerOutputError(handlerOutput, "INST-07939", null, null,
                                  null);
            setHandlerOutputHeader(handlerOutput, "INST-07939", null, null,
                                   null,
                                   "Unexpected error in validating install types");
            handlerOutput.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));
            return handlerOutput;
        }
        return handlerOutput;
    }

    public void addListener(HandlerProgressListener aHandlerProgressListener) {
    }

    public void removeListener(HandlerProgressListener aHandlerProgressListener) {
    }

    /**
     * Sets the output's message to the resolved INST text; any exception during the lookup is
     * logged as a warning, and defaultMsg is used instead.
     */
    private void setHandlerOutputHeader(HandlerOutput handlerOutput,
                                        String errID, String[] txtParams,
                                        String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg) {
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            logger.info("message from handler.." + msg.getMesgText());
            handlerOutput.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            handlerOutput.setMessage(defaultMsg);
        }
    }

    /**
     * Builds one HandlerError whose message is "<code>: <first cause line>", with the first action
     * line as its fix. If the lookup or the indexing throws, only a warning is logged and no error
     * is added, so the output can end failed with no error entry.
     */
    private void setHandlerOutputError(HandlerOutput handlerOutput,
                                       String errID, String[] txtParams,
                                       String[][] causeParams,
                                       String[][] actionParams) {
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": " +
                                      msg.getMesgCause()[0],
                                      msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            handlerOutput.addError(err);
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }

}
