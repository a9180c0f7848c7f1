/*
 * Checks whether a named distribution at a given version is installed in an Oracle Home, and
 * reports the result as a validation result. executeHandler reads oracleHome, distributionName,
 * distributionVersion and failOnSuccess from the handler input. A missing value among the first
 * three fails with INST-07520. The OracleHomeInventory is queried only when the home directory
 * exists and NextGenOUIUtill reports installed distributions for the staged ship home; otherwise
 * the check passes. The inventory answer combined with failOnSuccess picks success, INST-07542 or
 * INST-07543. The two private helpers turn ids into errors and a message, and they depend on the
 * logger field being set.
 */
package oracle.as.install.common.handlers.homeQueries;

import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.external.OracleHomeInventory;

import java.io.File;
import java.util.Map;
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
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Passes if the given distribution exists in the given OracleHome. With failOnSuccess set,
 * fails if it exists instead.
 */

public class CheckIfDistributionExistsInGivenOH implements BaseHandler {

	/**
	 * Assigned from the handler input at the start of executeHandler. If it is still null when an
	 * exception is caught, the catch block builds a console logger instead.
	 */
	private Logger logger = null;

	private String logResourceBundleName = "oracle.as.install.common.handlers.homeQueries.resources.HomeQueriesLogResourceBundle";

	public String getDescription() {
		return "Checks if a distribution is insatlled in the given OracleHome";
	}

	/**
	 * Every path returns the same validation output, with its status set. Errors are also added
	 * when a check fails or an exception is caught.
	 */
	public HandlerOutput executeHandler(HandlerInput handlerInput,
			HandlerOutputFactory outputFactory) {

		HandlerOutput handlerOutput = HandlerOutputFactory
				.getOutputForValidationHandler();
		MessageUtil.loadResource(
				"oracle.as.install.common.handlers.homeQueries.resources.HomeQueriesResourceBundle",
				this.getClass().getClassLoader());

		try {

			this.logger = handlerInput.getLogger();

			String oracleHome = null;
			String distributionName = null;
			String distributionVersion = null;
			// Boolean.parseBoolean yields true only for "true" in any letter case, so any other
			// value, or no value, leaves the normal meaning.
			boolean failOnSuccess = false;

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-ENTER-METHOD",
							this.getClass().getClassLoader()),
					new String[] { "executeHandler" }));

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "oracleHome" }));

			GenericDataItem dataItemHomeLocation = handlerInput
					.get("oracleHome");
			if (dataItemHomeLocation != null) {
				oracleHome = dataItemHomeLocation.getValue();
				if (!dataItemHomeLocation.isSecure())
					logger.log(ODLLevel.TRACE, "Oracle Home is : " + oracleHome);
			} else {
				logger.info("Oracle Home not passed.");
			}

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "distributionName" }));

			GenericDataItem dataItemdistributionName = handlerInput
					.get("distributionName");
			if (dataItemdistributionName != null) {
				distributionName = dataItemdistributionName.getValue();
				if (!dataItemdistributionName.isSecure())
					logger.log(ODLLevel.TRACE, "Distribution Name is : "
							+ distributionName);
			} else {
				logger.info("Distribution Name not passed.");
			}

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "distributionVersion" }));

			GenericDataItem dataItemdistributionVersion = handlerInput
					.get("distributionVersion");
			if (dataItemdistributionVersion != null) {
				distributionVersion = dataItemdistributionVersion.getValue();
				if (!dataItemdistributionVersion.isSecure())
					logger.log(ODLLevel.TRACE, "Distribution Version is : "
							+ distributionVersion);
			} else {
				logger.info("Distribution Version  not passed.");
			}

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "failOnSuccess" }));

			GenericDataItem dataItemFailOnSuccess = handlerInput
					.get("failOnSuccess");
			if (dataItemFailOnSuccess != null) {
				failOnSuccess = Boolean.parseBoolean(dataItemFailOnSuccess
						.getValue());
				if (!dataItemFailOnSuccess.isSecure())
					logger.log(ODLLevel.TRACE, "failOnSuccess is : "
							+ failOnSuccess);
			} else {
				logger.info("failOnSuccess is not passed . Defaulting to false.");
			}

			// Placeholder parameters for INST-07520, used for the text, the cause and the action
			// alike.
			String[] arguments = new String[] { "Oracle" };
			String[][] params = new String[1][1];
			params[0] = new String[] { "Oracle" };

			// All three values are required, and an empty string counts as missing.
			if (oracleHome == null || oracleHome.length() == 0
					|| distributionName == null || distributionName.length() == 0
					|| distributionVersion == null || distributionVersion.length() == 0) {
				this.setHandlerOutputError(handlerOutput, "INST-07520",
						arguments, params, params);
				this.setHandlerOutputHeader(handlerOutput, "INST-07520",
						arguments, params, params,
						"Error in validating Oracle Home location");
				handlerOutput.setStatus(STATUS_FAILED);
				logger.info(GenericResourceUtil.replaceString(
						GenericResourceUtil.getMessage(logResourceBundleName,
								"LOG-EXIT-METHOD"),
						new String[] { "executeHandler" }));
				return handlerOutput;
			}

			File oracleHomeDir = new File(oracleHome);

			// The ship home always comes from this system property; the input has no way to
			// override it.
			String shiphomeLocation = System.getProperty("SHIPHOME_STAGE_DIR");
			// A null or empty map is treated as an empty home, which skips the inventory query.
			Map mapInstalledDist = NextGenOUIUtill.getInstalledDistributionInfo(shiphomeLocation, oracleHome);

			/* verifying Oracle Home*/
			if (oracleHomeDir.exists() && null != mapInstalledDist && !mapInstalledDist.isEmpty()) {
				OracleHomeInventory inventory = InventoryFactory.getOracleHomeInventory(oracleHomeDir);
				boolean isDistributionInstalled = inventory.isDistributionInstalled(
						distributionName, distributionVersion);

				// The four cases: not installed with the normal mode fails with INST-07542;
				// installed with the normal mode passes; installed with failOnSuccess fails with
				// INST-07543; not installed with failOnSuccess passes.
				if (!isDistributionInstalled && !failOnSuccess) {
					// Only cause parameters are given, as the single row {distributionName,
					// oracleHome}; the text and action parameters are null.
					String[][] causeParam = new String[1][2];
					causeParam[0] = new String[] { distributionName,
							oracleHome };
					this.setHandlerOutputError(handlerOutput,
							"INST-07542", null, causeParam, null);
					this.setHandlerOutputHeader(handlerOutput,
							"INST-07542", null, causeParam, null,
							"Missing " + distributionName
									+ " distribution in " + oracleHome);
					handlerOutput.setStatus(STATUS_FAILED);
				} else if (isDistributionInstalled && !failOnSuccess) {
					handlerOutput.setStatus(STATUS_SUCCESS);

				} else if (isDistributionInstalled && failOnSuccess) { 
					String[][] causeParam = new String[1][2];
					// The row pairs the name of the distribution that NextGenOUIUtill is handling
					// with the distribution found in the home. The fallback header reuses the
					// "Missing" wording of the INST-07542 case.
					causeParam[0] = new String[] {NextGenOUIUtill.getDistribution().getName(), distributionName };
					this.setHandlerOutputError(handlerOutput,
							"INST-07543", null, causeParam, null);
					this.setHandlerOutputHeader(handlerOutput,
							"INST-07543", null, causeParam, null,
							"Missing " + distributionName
									+ " distribution in " + oracleHome);
					handlerOutput.setStatus(STATUS_FAILED);
				} else {
					handlerOutput.setStatus(STATUS_SUCCESS);
				}
			} else { // oracle home location doesn't exist or contains no installed components
				// A nonexistent home, or one with no installed distributions, passes even when
				// failOnSuccess is set.
				handlerOutput.setStatus(STATUS_SUCCESS);
			}
			return handlerOutput;
		} catch (Exception ex) {
			if (this.logger != null)
				logger.log(ODLLevel.SEVERE, "Exception", ex);
			else {
				// The logger is named "Exception", and parent handlers are turned off, so this
				// output goes only to the console handler.
				logger = Logger.getLogger("Exception");
				logger.addHandler(new ConsoleHandler());
				logger.setUseParentHandlers(false);
				if (handlerInput == null)
					logger.info("HandlerInput is null");

				logger.log(ODLLevel.SEVERE, "Exception", ex);
			}
			String[] arguments = new String[] { "Oracle" };
			String[][] params = new String[1][1];
			params[0] = new String[] { "Oracle" };

			// Every unexpected exception is reported with the same INST-07520 id that missing
			// inputs use, but with its own fallback header text.
			this.setHandlerOutputError(handlerOutput, "INST-07520", arguments, params, params);
			this.setHandlerOutputHeader(handlerOutput, "INST-07520", arguments, params, params,
					"Unexpected error in validating Oracle Home Directory");
			
			handlerOutput.setStatus(STATUS_FAILED);
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
					new String[] { "executeHandler" }));
			return handlerOutput;
		}
	}

	/**
	 * Progress listeners are ignored, so this handler reports no progress events.
	 */
	public void addListener(HandlerProgressListener listener) {
	}

	public void removeListener(HandlerProgressListener listener) {
	}

	/**
	 * Sets the resolved message text as the output message, or defaultMsg if resolving it throws.
	 */
	private void setHandlerOutputHeader(HandlerOutput handlerOutput,
			String errID, String[] txtParams, String[][] causeParams,
			String[][] actionParams, String defaultMsg) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams,
					actionParams);
			logger.info("message from handler.." + msg.getMesgText());
			handlerOutput.setMessage(msg.getMesgText());
		} catch (Exception ex) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", ex);
			handlerOutput.setMessage(defaultMsg);
		}
	}

	/**
	 * Adds an error built from the first cause and first action of the resolved message, with the
	 * cause prefixed by the id. If that fails, only a warning is logged and no error entry is
	 * added.
	 */
	private void setHandlerOutputError(HandlerOutput handlerOutput,
			String errID, String[] txtParams, String[][] causeParams,
			String[][] actionParams) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams,
					actionParams);
			HandlerError err = new HandlerError();
			err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0],
					msg.getMesgAction()[0]);
			err.setErrorCode(errID);
			handlerOutput.addError(err);
			logger.info("Error:" + msg.getMesgText());
			logger.info("Cause:" + msg.getMesgCause()[0]);
			logger.info("Action:" + msg.getMesgAction()[0]);
		} catch (Exception ex) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", ex);
		}
	}
	
}
