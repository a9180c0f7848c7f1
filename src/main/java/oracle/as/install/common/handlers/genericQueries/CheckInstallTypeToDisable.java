/*
 * Computes the boolean "installTypeToDisable" from the chosen Oracle home. A missing or blank
 * oracleHome fails with INST-07413. Otherwise the value is false only when the home directory
 * exists, NextGenOUIUtill reports a non-empty installed-distribution map for it, and its inventory
 * reports both the wls_server and em_fmc feature sets as installed. Every other successful path
 * yields true with status SUCCESS, and any exception yields INST-07413 with status FAILED. The two
 * private helpers write detail errors and the header text into the shared computationOutput.
 */
package oracle.as.install.common.handlers.genericQueries;

import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.external.OracleHomeInventory;

import java.io.File;
import java.util.Map;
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
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

public class CheckInstallTypeToDisable implements BaseHandler {
    /**
     * Replaced with a fresh computation output at the start of each run, filled by the helpers,
     * and returned from every exit.
     */
    private ComputationHandlerOutput computationOutput;
    private Logger logger = null;
    private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

    public CheckInstallTypeToDisable() {
    }

    @Override
    public String getDescription() {
        return "This handler enables/disables the install type based on the choosen oracle home.";
    }

    @Override
    public HandlerOutput executeHandler(HandlerInput handlerInput,
                                 HandlerOutputFactory handlerOutputFactory) {
        computationOutput = HandlerOutputFactory.getOutputForComputationHandler();
        // Loads the bundle that the INST-07413 lookups need, before any helper call.
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle", this.getClass().getClassLoader());
        try {
            String oracleHome = null;
            String shiphomeLocation = null;

            logger = handlerInput.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));
            
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "oracleHome" }));
            
            GenericDataItem oracleHomeProperty = handlerInput.get("oracleHome");
            if (oracleHomeProperty != null) {
                oracleHome = oracleHomeProperty.getValue();
                if (!oracleHomeProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "Oracle Home is : " + oracleHome);
                }
            } else {
                logger.info("Oracle Home not passed");
            }

            // Trimming makes a whitespace-only home count as missing, so it fails the same way as
            // an absent item.
            if (oracleHomeProperty == null || oracleHome == null || oracleHome.trim().length() == 0) {
                setHandlerOutputError(computationOutput, "INST-07413", null, null, null);
                setHandlerOutputHeader(computationOutput, "INST-07413", null, null, null,
                        "Unexpected error in validating Oracle Home Directory");
                computationOutput.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
                return computationOutput;
            }

            // The shiphome stage directory comes from a JVM system property and is passed on as
            // read, which is null when the property is unset.
            shiphomeLocation = System.getProperty("SHIPHOME_STAGE_DIR");

            File oracleHomeDir = new File(oracleHome);

            // The map describes distributions already installed in the home. A null or empty map,
            // or a home directory that does not exist, sends the run to the new-home branch.
            Map mapInstalledDist = NextGenOUIUtill.getInstalledDistributionInfo(shiphomeLocation, oracleHome);
            if (oracleHomeDir.exists() && null != mapInstalledDist && !mapInstalledDist.isEmpty()) {

                // The inventory is read from the existing home and queried for feature sets by
                // name and version.
                OracleHomeInventory inventory =
                    InventoryFactory.getOracleHomeInventory(new File(oracleHome));

                // the install type stays enabled only if both the WLS server and em_fmc feature sets are installed
                if (inventory.isFeatureSetinstalled("wls_server", "12.1.2.0.0") && inventory.isFeatureSetinstalled("em_fmc", "12.1.2.0.0")) {
                    
                    logger.info("Oracle Home WLS with JRF :" + oracleHome);
                    // false leaves the install type enabled.
                    computationOutput.addSingleComputedValue("installTypeToDisable", false);
                    computationOutput.setStatus(STATUS_SUCCESS);

                } else {

                    logger.info("Oracle Home WLS with JRF :" + oracleHome);
                    // An existing home lacking either feature set disables the install type.
                    computationOutput.addSingleComputedValue("installTypeToDisable", true);
                    computationOutput.setStatus(STATUS_SUCCESS);
                }

            } else {
                logger.info("It is a new Oracle Home :" + oracleHome);
                // A new home, or one with no installed distributions, also disables it.
                computationOutput.addSingleComputedValue("installTypeToDisable", true);
                computationOutput.setStatus(STATUS_SUCCESS);
            }

        } catch (Exception e) {
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                // Console-only logger for failures before the input's logger was obtained, such as
                // a null handlerInput.
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (handlerInput == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }

            // Any exception, including one from the distribution lookup or the inventory, becomes
            // INST-07413 with status FAILED.
            setHandlerOutputError(computationOutput, "INST-07413", null, null, null);
            setHandlerOutputHeader(computationOutput, "INST-07413", null, null, null,
                    "Unexpected error in validating Oracle Home Directory");
            computationOutput.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
            return computationOutput;
        }

         // Every success path reaches this return with a computed value and status SUCCESS.
         return computationOutput;
    }


    @Override
    public void addListener(HandlerProgressListener handlerProgressListener) {
        // nothing to do
    }

    @Override
    public void removeListener(HandlerProgressListener handlerProgressListener) {
        // nothing to do
    }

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
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            // The detail entry is the code plus the first cause text, with the first action text
            // as the fix.
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            // The error is added before the log lines, so a failure while logging no longer drops
            // it; a failed lookup or missing cause or action text still leaves no error.
            output.addError(err);
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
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
            // Falls back to defaultMsg when the lookup or its text fails, so the failed output
            // still shows a header.
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            output.setMessage(defaultMsg);
        }
    }
}
