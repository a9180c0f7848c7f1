package oracle.as.install.common.handlers.genericQueries;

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

/**
 * Validation handler for the UCM installer location. It fails with status 3 when the location is
 * missing or empty, or when it has no platform installer executable under
 * install/UCM/ContentServer/<platform>. It passes with status 0 otherwise.
 */
public class CheckIfValidUCMInstallerDirectory implements BaseHandler {
    private Logger logger = null;
    private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

    public CheckIfValidUCMInstallerDirectory() {
    }

    @Override
    public String getDescription() {
        return "Verifies if it a valid Middleware Home";
    }

    /**
     * This method validates the UCM Installation Location
     * 
     * @param handlerInput
     * @return HandlerOutput
     * @throws HandlerException
     */
    @Override
    public HandlerOutput executeHandler(HandlerInput handlerInput,
                                        HandlerOutputFactory handlerOutputFactory) throws HandlerException {
        // The output is created before the try so the catch block can still attach an error and
        // return it, even if handlerInput or its logger is null.
        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle", this.getClass().getClassLoader());
        try {
            boolean isHandlerPassed = true;
            logger = handlerInput.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));

            // REQUIRED INPUT VALUES
            //installerLocation
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "installerLocation" }));
            GenericDataItem installerLocationProperty = handlerInput.get("installerLocation");
            if (installerLocationProperty != null) {
                // installerLocation is an instance field, not a local. A value set by an earlier
                // call stays in place when a later input lacks "installerLocation", so the empty
                // check below only catches the very first call without it.
                installerLocation = installerLocationProperty.getValue();
                if (!installerLocationProperty.isSecure())
                    logger.log(ODLLevel.TRACE, "installerLocation: " + installerLocation);
            }
            // A null or zero-length value fails with INST-07300. Whitespace-only text is not
            // trimmed, so it passes this check and goes on to the directory test.
            if (installerLocation == null || installerLocation.length() == 0) {
                //INST-07300 No UCM Installer locaton specified.
                setHandlerOutputError(output, "INST-07300", null, null, null);
                setHandlerOutputHeader(output, "INST-07300", null, null, null,
                                       "Error in validating UCM Installer Location");
                output.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
                return output;
            }

            boolean isEmptyDirectory = false;
            // Check if the provided directory is indeed an empty directory.
            try {
                File file = new File(installerLocation);

                if (file != null && file.exists()) {
                    String[] contents = file.list();
                    //if list returns non-empty contents, then directory is valid.
                    if (null != contents && contents.length > 0) {
                        isEmptyDirectory = false;
                    } else {
                        isEmptyDirectory = true;
                    }
                } else {
                    //file does not exist
                    isEmptyDirectory = true;
                }
            } catch (Exception e) {
                isEmptyDirectory = true;
            }

            // This returns before the executable check, so an empty location reports only
            // INST-07301 and never also INST-07295.
            if (isEmptyDirectory) {
                // INST-07301 Specified UCM Installer location is empty.
                setHandlerOutputError(output, "INST-07301", null, null, null);
                setHandlerOutputHeader(output, "INST-07301", null, null, null,
                                       "Error in validating UCM Installer Location");
                output.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
                return output;
            }

            // The executable path depends on the JVM's os.name, so the check always looks for the
            // installer of the platform running this handler.
            File installerLoc = new File(getUCMExecutableLocation(installerLocation));

            // The file only has to exist. It may be a directory or not executable and still pass.
            if (!installerLoc.exists()) {
                // INST-07295 UCM installer executable not found in the specified location.
                setHandlerOutputError(output, "INST-07295", null, null, null);
                isHandlerPassed = false;
            }

            // Set and return the handler output.
            if (isHandlerPassed) {
                output.setStatus(STATUS_SUCCESS);
            } else {
                setHandlerOutputHeader(output, "INST-07295", null, null, null,
                                       "Error in validating UCM Installer Location");
                output.setStatus(STATUS_FAILED);

            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
            return output;
        } catch (Exception e) {
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                // When the failure happened before the input logger was obtained, a console-only
                // logger stands in. setUseParentHandlers(false) keeps each record from also
                // printing through the root handler.
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (handlerInput == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            //INST-07296 Unexpected error in validating UCM Installer Location.
            setHandlerOutputError(output, "INST-07296", null, null, null);
            setHandlerOutputHeader(output, "INST-07296", null, null, null,
                                   "Error in validating UCM Installer Location");
            output.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
            return output;
        }
    }

    /**
     * This method returns the location of the UCM executable
     * @param mediaRoot location of the UCM installutility media root
     * @return String location of the installutility executable
     */
    public static String getUCMExecutableLocation(String mediaRoot) {
        // os.name is upper-cased so the prefix tests do not depend on its case.
        String osName = System.getProperty("os.name").toUpperCase();
        String platFormDir =
            getPlatformDir(); // get plat form dir i.e 'linux', 'solaris'
        String installerExec = "setup.sh";
        if (osName.startsWith("WINDOWS")) {
            installerExec = "Installer.exe";
        }

        String pathToExecutable =
            mediaRoot + File.separator + "install" + File.separator +
            "UCM" + File.separator + "ContentServer" + File.separator +
            platFormDir + File.separator + installerExec;
        return pathToExecutable;

    }

    /**
     * This method maps the current operating system to the platform directory name
     * of the UCM media. Unknown systems fall back to 'linux'.
     * @return String platform directory name
     */
    public static String getPlatformDir() {
        String osName = System.getProperty("os.name").toUpperCase();
        if (osName.startsWith("WINDOWS")) {
            return "win32";
        }
        if (osName.startsWith("LINUX")) {
            return "linux";
        }
        if (osName.startsWith("SOLARIS")) {
            return "solaris";
        }
        // Both the "SOLARIS" and "SUNOS" names map to the same solaris directory.
        if (osName.startsWith("SUNOS")) {
            return "solaris";
        }
        if (osName.startsWith("AIX")) {
            return "aix";
        }
        if (osName.startsWith("HP-UX")) {
            return "hpux";
        }
        // Any OS not matched above, including macOS, falls back to the linux directory.
        return "linux";
    }
    
    /**
     * Starts as "" so that a first call with no input reaches the INST-07300 branch. It is shared
     * across calls on the same instance.
     */
    private String installerLocation = ""; //INST-07300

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
        // Message lookup failures are only logged, so a missing bundle entry drops this error from
        // the output but the status set by the caller still stands. Index 0 assumes the message
        // defines at least one cause and one action.
        try {
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            // logger must already be set. When it is still null, the resulting exception is
            // swallowed by this catch only to fail again in its own log call.
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
            output.addError(err);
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
        // If the message cannot be loaded, the UI header falls back to defaultMsg, so the header
        // is never left unset.
        try {
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            output.setMessage(defaultMsg);
        }
    }

    /**
     * no-op
     */
    @Override
    public void addListener(HandlerProgressListener listener) {
    }

    /**
     * no-op
     */
    @Override
    public void removeListener(HandlerProgressListener listener) {
    }

}
