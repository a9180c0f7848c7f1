/*
 * Validates a chosen OEPE home by checking that its features directory holds an entry whose name
 * starts with a fixed WebLogic tools prefix, and returns the result as a validation handler
 * output. executeHandler reads homeLocation and accepts an empty path at once for a typical
 * install. Otherwise it fails on an empty path or an empty or missing directory, then calls
 * isValidOEPEHome. Error codes and headline text come from the loaded message bundle through
 * setHandlerOutputError and setHandlerOutputHeader, and any unexpected exception is reported as
 * INST-07249.
 */
package oracle.as.install.common.handlers.weblogicQueries;

import java.io.File;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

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

public class IsValidOEPEHome implements BaseHandler {

	/**
	 * Taken from the input on each run; the outer catch builds a console logger if it is still
	 * null.
	 */
	private Logger logger = null;
	private String logResourceBundleName = "oracle.as.install.common.handlers.weblogicQueries.resources.WeblogicQueriesLogResourceBundle";

	public String getDescription() {
		return "Verifies if it a valid OEPE Home";
	}

	public HandlerOutput executeHandler(HandlerInput input,
			HandlerOutputFactory outputFactory) throws HandlerException {
		// This one output object gathers the errors, the headline and the status for the run.
		HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
		MessageUtil.loadResource("oracle.as.install.common.handlers.weblogicQueries.resources.WeblogicQueriesResourceBundle", this.getClass().getClassLoader());

		try {
			boolean isHandlerPassed = true;
			// A null input throws here, and the outer catch then has no logger and creates one.
			this.logger = input.getLogger();			
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()),
					new String[] { "executeHandler" }));

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),  new String[] { "homeLocation" }));
			GenericDataItem homeLocationProperty = input.get("homeLocation");
			if (homeLocationProperty != null) {
				// An absent item leaves homeLocation at its previous value; secure values are kept
				// out of the trace log.
				homeLocation = homeLocationProperty.getValue();
				if (!homeLocationProperty.isSecure())
					logger.log(ODLLevel.TRACE, "homeLocation: " + homeLocation);
			}

			String[] arguments = { "OEPE" };
			String[][] params = new String[1][1];
			params[0] = new String[] { "OEPE" };

			GenericDataItem isTypicalInstallProperty = input.get("isTypicalInstall");			
			// For a typical install an empty home returns success at once, without the exit log
			// line. A non-empty home is still validated below.
			if (isTypicalInstallProperty != null && isTypicalInstallProperty.getValue().trim().equals("true")) {
				if (homeLocation == null || homeLocation.length() == 0) {
					output.setStatus(STATUS_SUCCESS);
					return output;
				}
			}			
			if (homeLocation == null || homeLocation.length() == 0) {				
				setHandlerOutputError(output, "INST-07246", arguments, params, params);
				setHandlerOutputHeader(output, "INST-07246", arguments, params, params, "Error in validating OEPE home location");
				output.setStatus(STATUS_FAILED);
				logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
						new String[] { "executeHandler" }));
				return output;
			}

			// Check if the Home directory selected is not empty
			boolean isEmptyDirectory = false;
			try {
				File file = new File(homeLocation);
				// A path that is missing, is a plain file (list() returns null) or has no entries
				// is treated as empty.
				if (file != null && file.exists()) {
					String[] contents = file.list();
					if (null != contents && contents.length > 0)
						isEmptyDirectory = false;
					else
						isEmptyDirectory = true;
				} else
					isEmptyDirectory = true;
			} catch (Exception e) {
				// any error while reading the directory counts as empty
				isEmptyDirectory = true;
			}
			// An empty home stops here with INST-07406 and a failed status.
			if (isEmptyDirectory) {
				// empty oepe home selected
				setHandlerOutputError(output, "INST-07406", arguments, params, params);
				setHandlerOutputHeader(output, "INST-07406", arguments, params, params, "Error in validating OEPE home location");
				output.setStatus(STATUS_FAILED);
				logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
						new String[] { "executeHandler" }));
				return output;
			}
			
			// INST-07248 is added when the features check fails; the headline and the failed
			// status are set below.
			if(!isValidOEPEHome(homeLocation)) {							 
					 setHandlerOutputError(output, "INST-07248", arguments, params, params);
					 isHandlerPassed = false;	
			}
			
			if (isHandlerPassed) {
				output.setStatus(STATUS_SUCCESS);
			} else {				
				setHandlerOutputHeader(output, "INST-07248", arguments, params, params, "Error in validating OEPE home location");
				output.setStatus(STATUS_FAILED);
			}
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
					new String[] { "executeHandler" }));
			return output;
		} catch (Exception e) {
			// logger is null when the failure came before input.getLogger() ran, so a console
			// logger is built for the remaining messages.
			if (logger != null) {
				logger.log(ODLLevel.SEVERE, "Exception", e);
			} else {
				logger = Logger.getLogger("Exception");
				ConsoleHandler handler = new ConsoleHandler();
				logger.addHandler(handler);
				logger.setUseParentHandlers(false);
				if (input == null)
					logger.info("HandlerInput is null");

				logger.log(ODLLevel.SEVERE, "Exception", e);
			}
			String arguments[] = { "Middleware" };
			String causeParams[][] = new String[1][1];
			causeParams[0] = new String[] { "Middleware" };
			setHandlerOutputError(output, "INST-07249", arguments, causeParams, causeParams);
			setHandlerOutputHeader(output, "INST-07249", arguments, causeParams, causeParams, "Error in validating OEPE home location");
			output.setStatus(STATUS_FAILED);
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
			return output;
		}
	}
	
	/**
	 * Shared across runs of this instance; it keeps its last value when the input carries no
	 * homeLocation item.
	 */
	private String homeLocation = "";
	
	/**
	 * Builds a HandlerError from the first cause and action lines of the message. A lookup failure
	 * is only logged, and then no error entry is added.
	 */
	private void setHandlerOutputError(HandlerOutput output, String errID,
			String[] txtParams, String[][] causeParams, String[][] actionParams) {

		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
			HandlerError err = new HandlerError();
			err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
			err.setErrorCode(errID);
			logger.info("Error:" + msg.getMesgText());
			logger.info("Cause:" + msg.getMesgCause()[0]);
			logger.info("Action:" + msg.getMesgAction()[0]);
			
			output.addError(err);
		} catch (Exception exp) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", exp);
		}
	}

	/**
	 * Sets the headline from the message text, or to defaultMsg when the lookup throws.
	 */
	private void setHandlerOutputHeader(HandlerOutput output, String errID,
			String[] txtParams, String[][] causeParams, String[][] actionParams, String defaultMsg) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
			output.setMessage(msg.getMesgText());			
		} catch (Exception exp) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", exp);
			output.setMessage(defaultMsg);
		}
	}

	/**
	 * Progress listeners are not used, so registration and removal do nothing.
	 */
	public void addListener(HandlerProgressListener handlerProgressListener) {
	}

	public void removeListener(HandlerProgressListener handlerProgressListener) {
	}
	
	/**
	 * Returns true only when oepeHome is a directory whose features subdirectory contains an entry
	 * whose name starts with oracle.eclipse.tools.helios.weblogic_1.7.2. and any suffix. A missing
	 * features directory, no match or any exception gives false.
	 */
	private boolean isValidOEPEHome(String oepeHome) {
		try {
			File oepeDir =  new File(oepeHome);
			
			if(oepeDir.isDirectory()) {
				File featuresDir = new File(oepeDir.getAbsolutePath()+File.separator+"features");
				
				if(featuresDir.isDirectory()) {
					// listFiles returns null when the directory cannot be read; the loop then
					// throws, and the catch below turns that into false.
					File[] fileList = featuresDir.listFiles();
					
					for(int j=0;j<fileList.length;j++) {
						if(fileList[j].getName().startsWith("oracle.eclipse.tools.helios.weblogic_1.7.2.")) {
							// The match is printed to standard output rather than sent to logger.
							System.out.println("In validation found: "+fileList[j].getName());
							return true;							
						}
					}
				} else {
					return false;
				}				
			} 
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
}
