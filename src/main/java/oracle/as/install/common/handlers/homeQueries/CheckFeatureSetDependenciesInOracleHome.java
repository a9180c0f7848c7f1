/*
 * Checks that an Oracle Home already holds the feature sets that the ship home's feature sets
 * depend on, and reports the outcome as a validation result. executeHandler reads the home
 * location, an optional ship home location and a display label from the handler input, then calls
 * NextGenOUIUtill.validateDependency. The label can be an "@page.variable" reference, which
 * processFieldString resolves through getTranslatedResourceVal into translated page text with
 * markup removed. Failures become INST- messages through setHandlerOutputError and
 * setHandlerOutputHeader. Both helpers log through the logger field, which executeHandler assigns
 * from its input first.
 */
package oracle.as.install.common.handlers.homeQueries;

import com.oracle.cie.dependency.DependencyException;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.handler.exception.HandlerException;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * CheckFeatureSetDependenciesInOracleHome Validates that the Oracle Home has the dependencies
 * required by the feature sets of the ship home.
 */

public class CheckFeatureSetDependenciesInOracleHome implements BaseHandler {
    /**
     * Assigned from the handler input at the start of each executeHandler call; the two output
     * helpers log through it.
     */
    private Logger logger = null;
    /**
     * Bundle holding the log templates (LOG-ENTER-METHOD, LOG-FETCH-VALUE, LOG-EXIT-METHOD), whose
     * placeholders are filled by GenericResourceUtil.replaceString.
     */
    private String logResourceBundleName = "oracle.as.install.common.handlers.homeQueries.resources.HomeQueriesLogResourceBundle";

    /**
     * Returns a failed output for a missing home (INST-07520), for a DependencyException
     * (INST-07540) or for any other exception (INST-07541); otherwise it returns success.
     */
    public HandlerOutput executeHandler(HandlerInput handlerInput, HandlerOutputFactory outputFactory) throws HandlerException {

        String homeLocation = null;
        String shiphomeLocation = null;
        String field = null;
        // Created before the try so that every return path fills and returns this same object,
        // including the catch block.
        HandlerOutput handlerOutput = HandlerOutputFactory.getOutputForValidationHandler();
        
        // Loads the INST- message bundle so that MessageUtil.getMessage inside the helpers can
        // resolve the error ids.
        MessageUtil.loadResource(
                        "oracle.as.install.common.handlers.homeQueries.resources.HomeQueriesResourceBundle",
                        this.getClass().getClassLoader());

        
        // Declared outside the try so the outer catch can pass them on; they are still null if the
        // exception happens before they are built.
        String[] arguments = null;
        String[][] params = null;
        
        try {
        	boolean isHandlerPassed = true;

        	logger = handlerInput.getLogger();

        	logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
        			logResourceBundleName, "LOG-ENTER-METHOD",
        			this.getClass().getClassLoader()), new String[] { "executeHandler" }));


            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                    logResourceBundleName, "LOG-FETCH-VALUE"),
                    new String[] { "homeLocation" }));

            GenericDataItem dataItemHomeLocation = handlerInput.get("oracleHomeLocation");

            if (dataItemHomeLocation != null) {
                homeLocation = dataItemHomeLocation.getValue();
                // Values flagged as secure are read but never written to the trace log.
                if (!dataItemHomeLocation.isSecure()) {
                	logger.log(ODLLevel.TRACE, "homeLocation: " + homeLocation);
                }
            }

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                    logResourceBundleName, "LOG-FETCH-VALUE"),
                    new String[] { "shiphomeLocation" }));

            GenericDataItem dataItemshiphomeLocation = handlerInput.get("shiphomeLocation");

            if (dataItemshiphomeLocation != null) {
            	shiphomeLocation = dataItemshiphomeLocation.getValue();
                if (!dataItemshiphomeLocation.isSecure()) {
                	logger.log(ODLLevel.TRACE, "shiphomeLocation : " + shiphomeLocation);
                }
            }

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                    logResourceBundleName, "LOG-FETCH-VALUE"),
                    new String[] { "field" }));

            GenericDataItem dataItemField = handlerInput.get("field");

            if (dataItemField != null) {
            	field = dataItemField.getValue();
                if (!dataItemField.isSecure()) {
                	logger.log(ODLLevel.TRACE, "Text Field name: " + field);
                }
            } else {
                // The "home" default is applied further down, after processFieldString runs.
                logger.info("Field value not passed. Taking the default value: home ");

            }
            
            // Null or blank input comes back unchanged, and an "@page.variable" reference is
            // translated. Only a null result gets the "home" default, so a blank label stays
            // blank.
            field = this.processFieldString(field);
            
            if (field == null) {
            	field = "home";
            }

            // The same array serves as the message text parameters and, wrapped as the single row
            // of params, as both cause and action parameters. For example, with field "home" and
            // no home given, it holds {"home", null}.
            arguments = new String[] { field, homeLocation };
            params = new String[1][arguments.length];
            params[0] = arguments;
        
        	// The home location is mandatory; an empty string counts as missing, and the
        	// dependency check is never reached.
        	if (homeLocation == null || homeLocation.length() == 0) {
        		this.setHandlerOutputError(handlerOutput, "INST-07520", arguments, params, params);
        		this.setHandlerOutputHeader(handlerOutput, "INST-07520", arguments, params, params, "Error in validating Oracle Home location");
                handlerOutput.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                        .getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                        new String[] { "executeHandler" }));
                return handlerOutput;
            }
        	
        	// Only the value "true", in any letter case, counts as deinstall.
        	String strIsDeinstall = System.getProperty("oracle.install.engine.deinstall");
        	
        	// fall back to the staged ship home, except during deinstall
        	if (shiphomeLocation == null || shiphomeLocation.length() == 0) {
        		
        		// During deinstall the ship home stays null or empty and is passed to
        		// validateDependency unchanged.
        		if( !("true".equalsIgnoreCase(strIsDeinstall))) {
        			shiphomeLocation = System.getProperty("SHIPHOME_STAGE_DIR");
    
                }
            }
            try {
            	// Missing dependencies are signalled by a DependencyException; a normal return
            	// means the check passed.
            	NextGenOUIUtill.validateDependency(shiphomeLocation, homeLocation);

            } catch (DependencyException e) {
        		// The fallback header names the field label, so a translated label shows up in the
        		// message.
        		this.setHandlerOutputError(handlerOutput, "INST-07540", arguments, params, params);
        		this.setHandlerOutputHeader(handlerOutput, "INST-07540", arguments, params, params, "Missing Dependent Feature sets in " + field);
                handlerOutput.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                        .getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                        new String[] { "executeHandler" }));
                return handlerOutput;
            }

            handlerOutput.setStatus(STATUS_SUCCESS);
            return handlerOutput;
            
        } catch (Exception e) {
    		// Any other exception, including one from validateDependency that is not a
    		// DependencyException, ends up here and is logged with its stack trace at WARNING.
    		this.setHandlerOutputError(handlerOutput, "INST-07541", arguments, params, params);
    		this.setHandlerOutputHeader(handlerOutput, "INST-07541", arguments, params, params, "Error in validating Feature set Dependencies in " + field);
            handlerOutput.setStatus(STATUS_FAILED);
            logger.log(Level.WARNING, "Error in validating Feature set Dependencies", e);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                    .getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                    new String[] { "executeHandler" }));
            return handlerOutput;
        }

	}

	@Override
	public String getDescription() {
		// No description is supplied.
		return null;
	}

	/**
	 * Progress listeners are ignored, so this handler reports no progress events.
	 */
	@Override
	public void addListener(HandlerProgressListener listener) {

	}

	@Override
	public void removeListener(HandlerProgressListener listener) {

	}
	
	/**
	 * Builds a HandlerError from the first cause and first action of the resolved message, with
	 * the cause prefixed by the id, e.g. "INST-07540: <cause>". If the lookup or the indexing
	 * throws, only a warning is logged and no error entry is added, so the output keeps its status
	 * without an error.
	 */
	private void setHandlerOutputError(HandlerOutput handlerOutput, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
			HandlerError err = new HandlerError();
			err.addErrorMessageAndFix(errID + ": " +msg.getMesgCause()[0], msg.getMesgAction()[0]);
			err.setErrorCode(errID);
			handlerOutput.addError(err);
			logger.info("Error:" + msg.getMesgText());
			logger.info("Cause:" + msg.getMesgCause()[0]);
			logger.info("Action:" + msg.getMesgAction()[0]);
		} catch (Exception ex) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", ex);
		}
	}

	/**
	 * Sets the resolved message text as the output message, or defaultMsg if resolving it throws.
	 */
	private void setHandlerOutputHeader(HandlerOutput handlerOutput, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams, String defaultMsg) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
			logger.info("message from handler.." + msg.getMesgText());
			handlerOutput.setMessage(msg.getMesgText());
		} catch (Exception ex) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", ex);
			handlerOutput.setMessage(defaultMsg);
		}
	}

	public String processFieldString(String key) {
		if (key == null || key.trim().length() == 0)
			return key;
		System.out.println("In processFieldString" + key);
		String pageName = null;
		String varName = null;
		// "@page.variable" refers to a translated label on an installer page
		if (key.trim().startsWith("@")) {
			try{
				// The indexOf offsets come from the untrimmed key. A key with no "." makes indexOf
				// return -1, so substring(1, -1) throws, and the catch returns the key untouched.
				pageName = key.trim().substring(1, key.indexOf("."));
				varName = key.trim().substring(key.indexOf(".") + 1);
				String temp = (String)getTranslatedResourceVal(varName, pageName);
				if(temp != null) {
					// Strips ampersands, colons, and html and u tags in any letter case from the
					// label. For example, "<html>Oracle &Home:</html>" becomes "Oracle Home".
					temp = temp.replaceAll("&", "");
					temp = temp.replaceAll(":", "");
					temp = temp.replaceAll("<[hH][tT][mM][lL]>", "");
					temp = temp.replaceAll("</[hH][tT][mM][lL]>", "");
					temp = temp.replaceAll("<[uU]>", "");
					temp = temp.replaceAll("</[uU]>", "");
				}
				// Can return null when the lookup yields null; executeHandler then falls back to
				// "home".
				return temp;
			}catch(Exception e){
				return key;	
			}
		}
		return key;
	}

    /**
     * Looks up the page in the DataManager singleton, finds the named item, and resolves that
     * item's external name through ScreenResourceUtil for that page. If the page is missing, or
     * any step throws (for example, no item by that name), the untranslated variable name is
     * returned.
     */
    public final Object getTranslatedResourceVal(String varName,String pageName) {
		try{
			SinglePageData pageData = DataManager.getInstance().getPageData().getPageData(pageName);
			if(pageData == null) {
				return varName;
			}
			System.out.println("Obtained the single page data.." + pageData.getName());
			PageDataItem pItem = pageData.getPageDataItemByName(varName);
			System.out.println("External name.." + pItem.getExternalName());
			return ScreenResourceUtil.getResourceValue(pItem.getExternalName(), pageName);
		}catch(Exception e){
			// fall back to the untranslated name
		}
		return varName;
    }

}
