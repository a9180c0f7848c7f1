/*
 * Validates that the disk holding the Oracle home has room for the product, returning a validation
 * HandlerOutput whose status is success or failed. executeHandler reads oracleHomeLocation and
 * installType from the HandlerInput and measures free space with CheckFreeSpaceForHome. It then
 * asks InstallerConfig for the total installation size of an InstallerSession set to either the
 * matching install type or the default one. Required and available sizes are both compared in MB.
 * The two private helpers turn an INST message ID into an error entry and a header message, and
 * they use the logger field that executeHandler sets first.
 */
package oracle.as.install.common.handlers.genericQueries;

import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.external.InstallerSession;

import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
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

/**
 * This handler checks if the disk space required based on install type is
 * sufficient or not.
 * <B>INPUT DESCRIPTION:</B><BR>
 * Oracle Home location    --> oracleHomeLocation <BR>
 * install type            --> installType <BR>
 * 
 * <B>OUTPUT DESCRIPTION:</B><BR>
 * None <BR>
 * 
 */

public class ValidateDiskSpace implements BaseHandler {

	/**
	 * Set from the handler input at the start of executeHandler, or replaced by a console logger
	 * in the catch block; the private helpers log through it, so they assume it is already
	 * assigned.
	 */
	private Logger logger = null;
	private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

	/**
	 * Every path returns the same validation output: failed with INST-07080 for a missing home,
	 * success or failed after the space comparison, or failed with INST-07081 when any exception
	 * is thrown along the way.
	 */
	public HandlerOutput executeHandler(HandlerInput handlerInput,
			HandlerOutputFactory handlerOutputFactory) {
		String oracleHomeLocation = null;
		String installType = null;
		HandlerOutput handlerOutput = HandlerOutputFactory
				.getOutputForValidationHandler();
		String arguments[] = null;
		String params[][] = null;
		long diskspaceRequiredInMB = 0;
		long diskspaceAvailableInMB = 0;
		InstallType installtypeObj = null;

		try {

			// Get a Logger
			logger = handlerInput.getLogger();

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(
							"oracle.as.install.engine.resources.EngineResourceBundle",
							"LOG-ENTER-METHOD", getClass().getClassLoader()),
					new String[] { "executeHandler" }));
			// Get the Oracle Home Location
			GenericDataItem dataItem = handlerInput.get("oracleHomeLocation");
			// A missing item leaves oracleHomeLocation null, which the empty-home check below
			// turns into INST-07080.
			if (dataItem != null) {
				oracleHomeLocation = dataItem.getValue();
				// Values marked secure are logged as CheckpointProperty.SECURE_VALUE instead of
				// their content.
				if (!dataItem.isSecure()) {
					logger.info(GenericResourceUtil.replaceString(
							GenericResourceUtil.getMessage(
									"oracle.as.install.engine.resources.EngineResourceBundle",
									"LOG-VALUE-OBTAINED",
									getClass().getClassLoader()),
							new String[] { oracleHomeLocation }));
				} else
					logger.info(GenericResourceUtil.replaceString(
							GenericResourceUtil.getMessage(
									"oracle.as.install.engine.resources.EngineResourceBundle",
									"LOG-VALUE-OBTAINED",
									getClass().getClassLoader()),
							new String[] { CheckpointProperty.SECURE_VALUE }));
			}
			// Get the Install Type
			dataItem = handlerInput.get("installType");
			if (dataItem != null) {
				// stripMnemonic removes the mnemonic marker from the display value so it can match
				// InstallType.getName() exactly in the loop below.
				installType = StringUtils.stripMnemonic(dataItem.getValue());
				if (!dataItem.isSecure())
					logger.info(GenericResourceUtil.replaceString(
							GenericResourceUtil.getMessage(
									"oracle.as.install.engine.resources.EngineResourceBundle",
									"LOG-VALUE-OBTAINED"),
							new String[] { installType }));
				else
					logger.info(GenericResourceUtil.replaceString(
							GenericResourceUtil.getMessage(
									"oracle.as.install.engine.resources.EngineResourceBundle",
									"LOG-VALUE-OBTAINED"),
							new String[] { CheckpointProperty.SECURE_VALUE }));
			}

			// Do Oracle Home validation
			arguments = new String[] { oracleHomeLocation };
			params = new String[1][arguments.length];
			params[0] = arguments;
			// Checked before any disk or session lookup, so a null or empty home fails without
			// touching the file system.
			if (oracleHomeLocation == null || oracleHomeLocation.length() == 0) {
				setHandlerOutputError(handlerOutput, "INST-07080", null, null,
						null);
				setHandlerOutputHeader(handlerOutput, "INST-07080", null, null,
						null, "Error in validating Oracle Home location");
				handlerOutput.setStatus(STATUS_FAILED);
				logger.info(GenericResourceUtil.replaceString(
						GenericResourceUtil.getMessage(
								"oracle.as.install.engine.resources.EngineResourceBundle",
								"LOG-EXIT-METHOD"), new String[] { "Oracle home is null"}));

				return handlerOutput;
			}

			// Get all the install types that the product supports
			Set<InstallType> allInstallTypes = NextGenOUIUtill
					.getInstallTypesNew(null, oracleHomeLocation);

			// Create an instance of CheckFreeSpaceForHome class

			CheckFreeSpaceForHome checkFreeSpaceForHome = new CheckFreeSpaceForHome();

			// get the disk space available in the Oracle home location (mount
			// points)
			diskspaceAvailableInMB = checkFreeSpaceForHome.getAvailableDiskSpace(
					oracleHomeLocation, true);

			// If install type is present, check if sufficient space available
			// for the selected install type

			if (installType != null && installType.length() != 0) {

				// Check for the disk space required for the selected install
				// type

				for (InstallType tempInstallType : allInstallTypes) {
					// Names are matched exactly and the first match wins. If no install type
					// matches, diskspaceRequiredInMB stays 0 and the comparison below succeeds
					// whenever any space is available.
					if (tempInstallType.getName().equals(installType)) {

						InstallerSession installerSession = (InstallerSession) NextGenOUIUtill
								.getSession(null, oracleHomeLocation);
						installerSession.setInstallType(tempInstallType);
						// Bytes are converted to MB by integer division, which truncates:
						// 1,572,864 bytes gives 1 MB.
						diskspaceRequiredInMB = InstallerConfig
								.getTotalInstallationSize(installerSession)
								/ (1024 * 1024);
						break;
					}

				}

				// The comparison is strict, so available space exactly equal to the requirement
				// fails: 500 required and 500 available goes to INST-07081.
				if (diskspaceRequiredInMB < diskspaceAvailableInMB) {
					
					handlerOutput.setStatus(STATUS_SUCCESS);
                    return handlerOutput;
				}

				else {
					setHandlerOutputError(handlerOutput, "INST-07081", null,
							null, null);
					setHandlerOutputHeader(
							handlerOutput,
							"INST-07081",
							null,
							null,
							null,
							"The available disk space is not sufficient for installing all the install types for the Product");
					handlerOutput.setStatus(STATUS_FAILED);
					return handlerOutput;

				}
			} else {
				// If it is default install type check if sufficient disk space
				// available for the default install type
				InstallerSession installerSession = (InstallerSession) NextGenOUIUtill
						.getSession(null, oracleHomeLocation);
				// With no install type given, the size comes from the default install type,
				// whatever the number of install types the product has.
				installerSession.setInstallType(NextGenOUIUtill
						.getDefaultInstallTypeNew());
				diskspaceRequiredInMB = InstallerConfig
						.getTotalInstallationSize(installerSession)
						/ (1024 * 1024);
				// The single-type and multi-type branches run the same strict comparison; they
				// differ only in the error code and fallback text on failure, INST-07081 here and
				// INST-07080 in the else branch.
				if (allInstallTypes.size() == 1) {
					installtypeObj = NextGenOUIUtill.getDefaultInstallTypeNew();
					if (diskspaceRequiredInMB < diskspaceAvailableInMB) {

						logger.info(GenericResourceUtil
								.replaceString(
										GenericResourceUtil
												.getMessage(
														"oracle.as.install.engine.resources.EngineResourceBundle",
														"LOG-EXIT-METHOD"),
										new String[] { "Disk space comparision" }));

						handlerOutput
								.setStatus(STATUS_SUCCESS);
					} else {
						setHandlerOutputError(handlerOutput, "INST-07081",
								null, null, null);
						setHandlerOutputHeader(handlerOutput, "INST-07081",
								null, null, null,
								"The available disk space is not sufficient for installing the Product");
						handlerOutput.setStatus(STATUS_FAILED);
					}
				} else {
					if (diskspaceRequiredInMB < diskspaceAvailableInMB) {

						logger.info(GenericResourceUtil
								.replaceString(
										GenericResourceUtil
												.getMessage(
														"oracle.as.install.engine.resources.EngineResourceBundle",
														"LOG-EXIT-METHOD"),
										new String[] { "Disk space comparision" }));

						handlerOutput
								.setStatus(STATUS_SUCCESS);
					} else {
						// INST-07080 is the same code used for an empty Oracle home, here with a
						// fallback asking for a different home or more space.
						setHandlerOutputError(handlerOutput, "INST-07080",
								null, null, null);
						setHandlerOutputHeader(
								handlerOutput,
								"INST-07080",
								null,
								null,
								null,
								"Specify a different Oracle home or increase disk space.");
						handlerOutput.setStatus(STATUS_FAILED);
					}

				}

				// Both default-type branches reach this single return; the selected-type branch
				// returned earlier.
				return handlerOutput;
			}
		} catch (Exception e) {
			// Any exception from the lookups above lands here, including one thrown before the
			// logger was obtained, in which case a standalone console logger is built so the
			// failure is still reported.
			if (logger != null) {

			logger.log(ODLLevel.SEVERE, "Exception", e);
		} else {

			logger = Logger.getLogger("Exception");

			logger.addHandler(new ConsoleHandler());

			// Stops records from also going to the parent handlers, so each message prints once
			// through the ConsoleHandler added above.
			logger.setUseParentHandlers(false);

			if (handlerInput == null) {

				logger.info("HandlerInput is null");

			}

			logger.log(ODLLevel.SEVERE, "Exception", e);

		}
			// log the error and set the handlerOutput status as FAIL and return
						// from the method
						setHandlerOutputError(handlerOutput, "INST-07081", null, null,
								null);
						setHandlerOutputHeader(handlerOutput, "INST-07081", null, null,
								null, "Error in obtaining disk space");
						// Status is set to failed even if the message lookups in the helpers
						// failed and added no error entry.
						handlerOutput.setStatus(STATUS_FAILED);
						// The exit message here is read from the genericQueries log bundle, not
						// the engine bundle used for the other log messages in this method.
						logger
								.info(GenericResourceUtil
										.replaceString(
												GenericResourceUtil
														.getMessage(
																"oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle",
																"LOG-EXIT-METHOD"),
												new String[] { "Error in getting disk space" }));
						return handlerOutput;
					}
	}


	/**
	 * Progress listeners are not used; both listener methods ignore their argument.
	 */
	public void addListener(HandlerProgressListener listener) {
		
	}

	public void removeListener(HandlerProgressListener listener) {
		
	}

	public String getDescription() {
		return "This handler checks if the disk space required based on install type is sufficient or not.";
	}

	/**
	 * Sets the output message from the INST message text; if the MessageUtil lookup or reading the
	 * text throws, the given defaultMsg is used instead.
	 */
	private void setHandlerOutputHeader(HandlerOutput handlerOutput,
			String errID, String[] txtParams, String[][] causeParams,
			String[][] actionParams, String defaultMsg) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams,
					actionParams);
			handlerOutput.setMessage(msg.getMesgText());
		} catch (Exception e) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
			handlerOutput.setMessage(defaultMsg);
		}
	}

	/**
	 * Adds one HandlerError carrying "ID: first cause" and the first action, then logs text, cause
	 * and action. A lookup failure is only logged as a warning, so no error entry is added in that
	 * case.
	 */
	private void setHandlerOutputError(HandlerOutput handlerOutput,
			String errID, String[] txtParams, String[][] causeParams,
			String[][] actionParams) {
		try {

			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams,
					actionParams);
			HandlerError err = new HandlerError();
			err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg
					.getMesgAction()[0]);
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
