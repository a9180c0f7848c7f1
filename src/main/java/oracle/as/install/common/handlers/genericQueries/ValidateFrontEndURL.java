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
 * The class is used to validate Front End URL
 * 
 * <B>INPUT DESCRIPTION:</B><BR>
 * <ul>
 * <li>name: frontEndURL</li>
 * <li>type: String</li>
 * <li>is required: yes</li>
 * <li>description: Front End URL to validate</li>
 * <li>name: protocols</li>
 * <li>type: String</li>
 * <li>is required: yes</li>
 * <li>description: Valid protocol list</li>
 * </ul>
 * 
 */

public class ValidateFrontEndURL implements BaseHandler {

	private Logger logger = null;
	/**
	 * Bundle for the enter, fetch and exit log messages in executeHandler.
	 */
	private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

	public String getDescription() {
		return "This checks if the entered Front End URL is valid or not";
	}

	public HandlerOutput executeHandler(HandlerInput handlerInput,
			HandlerOutputFactory handlerOutputFactory) throws HandlerException {
		HandlerOutput handlerOutput = HandlerOutputFactory
				.getOutputForValidationHandler();
		// Loads the genericQueries message bundle into MessageUtil before any INST-0701x message
		// is looked up; this call sits outside the try block, so an exception from it is not
		// turned into INST-07016.
		MessageUtil.loadResource(
				"oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
				getClass().getClassLoader());
		
		try {
			// Cleared by any failing check without returning early, so the port, host and protocol
			// checks all run and can each add an error.
			boolean isHandlerPassed = true;
			logger = handlerInput.getLogger();
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-ENTER-METHOD",
							getClass().getClassLoader()),
					new String[] { "executeHandler" }));

			// Get the specified Front End URL
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "frontEndURL" }));
			GenericDataItem dataItem = handlerInput.get("frontEndURL");
			if (dataItem != null) {
				// Stored in the instance field, which keeps its value between calls; the null
				// check below tests dataItem first, so a stale value is never used when the item
				// is missing.
				frontEndURL = dataItem.getValue();
				if (!dataItem.isSecure())
					logger.log(ODLLevel.TRACE, "Front End URL: " + frontEndURL);
			}
			if (dataItem == null || frontEndURL == null || frontEndURL.length() == 0) {
				// Stop execution, if no URL specified
				setHandlerOutputError(handlerOutput, "INST-07011", null, null,
						null);
				setHandlerOutputHeader(handlerOutput, "INST-07011", null, null,
						null, "Error in validating the Front End URL");
				logger.info(GenericResourceUtil.replaceString(
						GenericResourceUtil.getMessage(logResourceBundleName,
								"LOG-EXIT-METHOD"),
						new String[] { "executeHandler" }));
				handlerOutput.setStatus(STATUS_FAILED);
				return handlerOutput;
			}
			// Get the valid protocol list
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "protocols" }));
			// Unlike frontEndURL, this item is not null-checked; if it is absent, getValue throws
			// and the catch block reports INST-07016.
			dataItem = handlerInput.get("protocols");
			protocols = dataItem.getValue();
			if (!dataItem.isSecure())
				logger.log(ODLLevel.TRACE, "Valid Protocol List: " + protocols);

			// Compile and use regular expression
			java.util.regex.Pattern separatorPattern = java.util.regex.Pattern
					.compile("[,:]+");
			String[] urlParts;
			urlParts = separatorPattern.split(frontEndURL);

			if ((urlParts != null && urlParts.length >= 3 && urlParts[0] != null
					&& urlParts[1] != null && urlParts[2] != null)) {
				String protocol = urlParts[0];
				// Drops the leading "//". A second part shorter than two characters, as in
				// "http:x:80", makes substring throw and ends in INST-07016.
				String host = urlParts[1].substring(2, urlParts[1].length());
				String port = urlParts[2];
				String input = protocol + "://" + host + ":" + port;

				if (!input.equals(frontEndURL)) {
					logger
							.info("Enter the URl in the valid format [http://<host.domainname>:<port>]");
					setHandlerOutputError(handlerOutput, "INST-07015", null,
							null, null);
					isHandlerPassed = false;
				}

				else {
					// check if the port is valid
					if (port != null)
						try {
							// Only checks that the text parses as an int, so "80/x" adds
							// INST-07014 while "99999" passes.
							Integer.parseInt(port);

						} catch (NumberFormatException e) {
							setHandlerOutputError(handlerOutput, "INST-07014",
									null, null, null);
							isHandlerPassed = false;

						}

					// check if host has a valid IP address or is a valid host
					// name
					try {
						// Fails with INST-07013 when the name cannot be resolved; this may perform
						// a name-service lookup.
						InetAddress.getByName(host);
					} catch (UnknownHostException ex) {
						setHandlerOutputError(handlerOutput, "INST-07013",
								null, null, null);
						isHandlerPassed = false;

					}

					// check whether the protocol is one of the valid protocols
					boolean foundProtocol = false;
					// The allowed list uses the same separators, so "http,https" and "http:https"
					// both give two tokens; matching is exact and case-sensitive.
					String[] tokens = separatorPattern.split(protocols);

					for (int i = 0; i < tokens.length; i++) {
						if (protocol.equals(tokens[i])) {

							foundProtocol = true;
						}

					}

					if (!foundProtocol) {
						// The whole protocol list is passed as the action parameters of
						// INST-07012.
						String[][] params = new String[1][1];
						params[0] = new String[] { protocols };
						setHandlerOutputError(handlerOutput, "INST-07012",
								null, null, params);
						isHandlerPassed = false;

					}
				}
			} else {
				logger
						.info("Enter the URl in the valid format [http://<host.domainname>:<port>]");
				setHandlerOutputError(handlerOutput, "INST-07015", null, null,
						null);
				isHandlerPassed = false;
			}
			if (isHandlerPassed) {
				handlerOutput.setStatus(STATUS_SUCCESS);
			} else {
				// The header is the general INST-07010 message; the specific causes were added as
				// separate errors above.
				setHandlerOutputHeader(handlerOutput, "INST-07010", null, null,
						null, "Error in validating the Front End URL");
				handlerOutput.setStatus(STATUS_FAILED);
			}
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
					new String[] { "executeHandler" }));
			return handlerOutput;
		} catch (Exception e) {
			// A null handlerInput or a failure before the logger was set reaches here with logger
			// null, so a console logger is built to report it.
			if (logger != null) {
				logger.log(ODLLevel.SEVERE, "Exception", e);
			} else {
				logger = Logger.getLogger("Exception");
				logger.addHandler(new ConsoleHandler());
				logger.setUseParentHandlers(false);
				if (handlerInput == null) {
					logger.info("HandlerInput is null");
				}
				logger.log(ODLLevel.SEVERE, "Exception", e);
			}
			setHandlerOutputError(handlerOutput, "INST-07016", null, null, null);
			setHandlerOutputHeader(handlerOutput, "INST-07016", null, null,
					null, "Error in validating the Front End URL");
			handlerOutput.setStatus(STATUS_FAILED);
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
					new String[] { "executeHandler" }));
			return handlerOutput;
		}
	}

	/**
	 * Instance state written by executeHandler and read later in the same call.
	 */
	private String frontEndURL = "";
	private String protocols = "";

	/**
	 * Adds one HandlerError with "ID: first cause" and the first action; if the lookup throws,
	 * only a warning is logged and no error is added, though callers still mark the output failed.
	 */
	private void setHandlerOutputError(HandlerOutput handlerOutput,
			String errID, String[] txtParams, String[][] causeParams,
			String[][] actionParams) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams,
					actionParams);
			HandlerError err = new HandlerError();
			err.addErrorMessageAndFix(
					errID + ": " + msg.getMesgCause()[0], msg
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

	/**
	 * Uses the looked-up message text, or defaultMsg when the lookup throws.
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

	public void addListener(HandlerProgressListener listener) {
		// Listener not supported
	}

	public void removeListener(HandlerProgressListener listener) {
		// Listener not supported
	}

}
