/*
 * Validates a user-supplied directory that should hold a gcc library and a stdc library for the
 * current Linux or Solaris platform. getPlatformDir picks a platform key, running uname on Linux
 * to tell 32-bit from 64-bit. executeHandler uses that key to choose which input properties name
 * the two files, and checks that both files exist. It then passes their paths to
 * checkIfLibraryVersionCorrect, which runs strings and file pipelines through sh and accepts only
 * when each pipeline's grep -c count is at least one. Errors are attached through the two message
 * helpers, which need the logger field set first.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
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
import oracle.sysman.oii.oiix.OiixPlatform;

public class ValidateLibraryLocation implements BaseHandler {
    private Logger logger = null;
    private String logResourceBundleName =
        "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
    /**
     * Split on single spaces into an argument array for getOutput; it is run only on Linux, to
     * detect an x86_64 kernel.
     */
    private static String command = "uname -a";

    public String getDescription() {
        String description =
            "Handler for validation of gcc library existence and properties";
        return description;
    }

    public void addListener(HandlerProgressListener handlerProgressListener) {
    }

    public void removeListener(HandlerProgressListener handlerProgressListener) {
    }

    public HandlerOutput executeHandler(HandlerInput aHandlerInput,
                                        HandlerOutputFactory aFactory) throws HandlerException {

        HandlerOutput handlerOutput =
            HandlerOutputFactory.getOutputForValidationHandler();
        // Loaded before the try block so the helpers can resolve the INST-074xx codes on every
        // path.
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
                                 this.getClass().getClassLoader());
        boolean isSilentInstall = true;

        try {
            // Cleared by any failed check. Most failures are recorded and execution continues, so
            // several errors can be reported in one run; the flag alone decides the final status.
            boolean isHandlerPassed = true;
            // Set first, because the helpers and executeCommand all log through this field.
            logger = aHandlerInput.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-ENTER-METHOD",
                                                                                         this.getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));

            String gccLibraryVersion = "";
            String gccLibrary = "";
            String stdcLibrary = "";
            String libraryLocation = "";
            // Get the platform
            String platform = this.getPlatformDir();

            // Get the Platform Specific Properties
            if (platform.equals("linux")) {
                // Each platform key selects its own three property names. The linux key also
                // covers a failed uname run, because getPlatformDir falls back to the 32-bit key
                // in that case.
                gccLibraryVersion =
                        getValueFromProperty(aHandlerInput, "gccLibraryLinux32Bitx86Version");
                gccLibrary =
                        getValueFromProperty(aHandlerInput, "gccLibraryLinux32Bitx86Name");
                stdcLibrary =
                        getValueFromProperty(aHandlerInput, "stdcLibraryLinux32Bitx86Name");
            } else if (platform.equals("linux64")) {
                gccLibraryVersion =
                        getValueFromProperty(aHandlerInput, "gccLibraryLinux64Bitx8664Version");
                gccLibrary =
                        getValueFromProperty(aHandlerInput, "gccLibraryLinux64Bitx8664Name");
                stdcLibrary =
                        getValueFromProperty(aHandlerInput, "stdcLibraryLinux64Bitx8664Name");
            } else if (platform.equals("solaris")) {
                gccLibraryVersion =
                        getValueFromProperty(aHandlerInput, "gccLibrarySolaris64BitSparcVersion");
                gccLibrary =
                        getValueFromProperty(aHandlerInput, "gccLibrarySolaris64BitSparcName");
                stdcLibrary =
                        getValueFromProperty(aHandlerInput, "stdcLibrarySolaris64BitSparc6Name");
            } else { // resort to the default
                // Any other platform, including the empty key getPlatformDir returns for unlisted
                // platforms, passes without looking at the libraries.
                logger.info("GCC Validation not required for this platform");
                handlerOutput.setStatus(STATUS_SUCCESS);
                return handlerOutput;
            }

            // A blank name is reported only on standard output and does not stop the run: the file
            // checks still execute, and the handler ends failed.
            if (gccLibrary.trim().equals("") || stdcLibrary.trim().equals("") ||
                gccLibraryVersion.trim().equals("")) {
                System.out.println("Error in retrieving the library constants"); 
                isHandlerPassed = false;
            }

            // GCC Library Location
            GenericDataItem libraryLocationProperty =
                aHandlerInput.get("gccLibraryLocation");
            if (libraryLocationProperty != null) 
            {
                libraryLocation = libraryLocationProperty.getValue();
                // Secure values are kept out of the trace log.
                if (!libraryLocationProperty.isSecure())
                    logger.log(ODLLevel.TRACE,"Library Location: " + libraryLocation);
            } 
            else
                logger.info("Value of the Library Location not specified");

            //if library location not passed or is blank
            if (libraryLocation == null ||
                libraryLocation.trim().length() == 0) {
                logger.log(ODLLevel.ERROR,"Library Location can not be left blank");
                // This returns a failure status with no error added.
                handlerOutput.setStatus(STATUS_FAILED);
                return handlerOutput;
            }

            // Trimmed once here so both path joins below use the same value; the library names
            // themselves are not trimmed.
            libraryLocation = libraryLocation.trim();
            // Check GCC Library
            logger.info("GCC Library: " + libraryLocation +
                            System.getProperty("file.separator") +
                            gccLibrary);
            // Example: location /usr/lib with the name libx.so gives /usr/lib/libx.so on a system
            // whose separator is a slash.
            File gccFile =
                new File(libraryLocation + System.getProperty("file.separator") +
                         gccLibrary);
            // params holds one row with the library name, passed as both the cause and the action
            // parameters so the message can name the missing file.
            if (!gccFile.exists()) {
                String[][] params = new String[1][1]; 
                params[0] = new String[]{ gccLibrary };
                setHandlerOutputError(handlerOutput,
                                      "INST-07422", null, params, params);
                setHandlerOutputHeader(handlerOutput,
                                       "INST-07422", null, params, params,
                                       "GCC library does not exists");
                logger.info(" GCC library does not exists");
                isHandlerPassed = false;
            }

            // Check STDC Library
            File stdcFile =
                new File(libraryLocation + System.getProperty("file.separator") +
                         stdcLibrary);
            // Checked even when the gcc file is missing, so INST-07422 and INST-07423 can both
            // appear in one run.
            if (!stdcFile.exists()) {
                String[][] params = new String[1][1]; 
                params[0] = new String[]{ stdcLibrary };
                setHandlerOutputError(handlerOutput,
                                      "INST-07423", null, params, params);
                setHandlerOutputHeader(handlerOutput,
                                       "INST-07423", null, params, params,
                                       "STDC Library does not exists");
                logger.info(" STDC Library does not exists");
                isHandlerPassed = false;
            }


            //If we reach here, the libraries exist, let us check if they are of the correct version
            if (isHandlerPassed) {
                String gccLibraryLocation = libraryLocation + File.separator + gccLibrary;
                String stdcLibraryLocation = libraryLocation + File.separator + stdcLibrary;
                
                boolean isLibVersionCorrect = true;
                // Every outcome other than a true result, including any exception from a probe,
                // records INST-07424 and fails the handler.
                try {    
                    isLibVersionCorrect =
                            checkIfLibraryVersionCorrect(platform,gccLibraryLocation, stdcLibraryLocation);
                    
                    if (!isLibVersionCorrect) {
                       setHandlerOutputError(handlerOutput,
                                              "INST-07424", null, null,
                                              null);
                                setHandlerOutputHeader(handlerOutput,
                                                       "INST-07424", null, null, null,
                                                       "Error in validating the version of libraries at the provided location");
                                isHandlerPassed = false;
                    }
                }
                catch (InterruptedException e) {
                    setHandlerOutputError(handlerOutput,
                                                              "INST-07424", null, null,
                                                              null);
                                                setHandlerOutputHeader(handlerOutput,
                                                                       "INST-07424", null, null, null,
                                                                       "Error in validating the version of libraries at the provided location");
                    logger.log(ODLLevel.SEVERE, "Exception", e);

                        isHandlerPassed = false;
                }
                catch (IOException e) {
                    setHandlerOutputError(handlerOutput,
                                                              "INST-07424", null, null,
                                                              null);
                                                setHandlerOutputHeader(handlerOutput,
                                                                       "INST-07424", null, null, null,
                                                                       "Error in validating the version of libraries at the provided location");
                    logger.log(ODLLevel.SEVERE, "Exception", e);
                    isHandlerPassed = false;
                }
                catch (Exception e) {
                    setHandlerOutputError(handlerOutput,
                                                              "INST-07424", null, null,
                                                              null);
                                                setHandlerOutputHeader(handlerOutput,
                                                                       "INST-07424", null, null, null,
                                                                       "Error in validating the version of libraries at the provided location");
                    logger.log(ODLLevel.SEVERE, "Exception", e);

                    isHandlerPassed = false;
                }
               
            }
            // Status comes only from the flag; each error was already attached when its check
            // failed.
            if (isHandlerPassed) {
                handlerOutput.setStatus(STATUS_SUCCESS);
            } else {
                handlerOutput.setStatus(STATUS_FAILED);
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));
            return handlerOutput;
        } catch (Exception e) {
            // Reached for failures outside the version probe, such as a null input or a throwing
            // getLogger; the status becomes failed, but no INST error is added.
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                // Console-only fallback logger, so the exception is still recorded when the
                // input's logger was never obtained.
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (aHandlerInput == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            handlerOutput.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));
            return handlerOutput;
        }
    }

    /**
     * Runs a fixed sequence of shell probes, each only while every earlier probe passed, so the
     * first failing probe decides the result and later ones are skipped. The two GCC symbol checks
     * run on every platform; the rest confirm word size and architecture for the given key.
     * Example for linux64: GCC_3.0, then GCC_3.3 excluding GCC_3.3.1 lines, then GCC_4.2.0, then
     * file -L reporting 64-bit x86-64 for both libraries. An unknown key returns the result of the
     * symbol checks alone.
     */
    private boolean checkIfLibraryVersionCorrect(String platform, String gccLibraryLocation, String stdcLibraryLocation) throws IOException, InterruptedException, Exception{
   
       // the paths are embedded in shell command lines, so quote them
       gccLibraryLocation = shellQuote(gccLibraryLocation);
       // Quoting happens only here; the existence checks in executeHandler used the raw, unquoted
       // paths.
       stdcLibraryLocation = shellQuote(stdcLibraryLocation);

       // Starts true so the first probe always runs.
       boolean isLibVersionCorrect = true;
       
       if(isLibVersionCorrect){
           String command = "strings -a " + gccLibraryLocation + " | grep -c \"GCC_3.0\"";
           isLibVersionCorrect =  executeCommand(command);
       }
       
       if(isLibVersionCorrect){
           // grep -v first drops every line containing GCC_3.3.1, so the count covers only the
           // remaining lines that mention GCC_3.3.
           String command = "strings -a " + gccLibraryLocation + " | grep -v \"GCC_3.3.1\" | grep -c \"GCC_3.3\"";
            isLibVersionCorrect =  executeCommand(command);
       }

	if(platform.equalsIgnoreCase("linux")){
        	if(isLibVersionCorrect){
            		// file -L follows symbolic links, so the format of the link's target is
            		// reported; 32-bit and 80386 must both appear on the same output line.
            		String command = "file -L " + gccLibraryLocation + " | grep \"32-bit\" | grep -c \"80386\"";
            		isLibVersionCorrect =  executeCommand(command);
       		}

       		if(isLibVersionCorrect){
            		String command = "file -L " + stdcLibraryLocation + " | grep \"32-bit\" | grep -c \"80386\"";
            		isLibVersionCorrect =  executeCommand(command);
       		}

	} else if(platform.equalsIgnoreCase("linux64")){
		
		if(isLibVersionCorrect){
           		String command = "strings -a " + gccLibraryLocation + " | grep -c \"GCC_4.2.0\"";
           		isLibVersionCorrect =  executeCommand(command);
       		}

       		if(isLibVersionCorrect){
            		String command = "file -L " + gccLibraryLocation + " | grep \"64-bit\" | grep -c \"x86-64\"";
            		isLibVersionCorrect =  executeCommand(command);
       		}

       		if(isLibVersionCorrect){
            		String command = "file -L " + stdcLibraryLocation + " | grep \"64-bit\" | grep -c \"x86-64\"";
            		isLibVersionCorrect =  executeCommand(command);
		}
	} else if(platform.equalsIgnoreCase("solaris")){
		
		if(isLibVersionCorrect){
            		// Same word-size check, with SPARC in place of x86-64; file is called here
            		// without -L.
            		String command = "file " + gccLibraryLocation + " | grep \"64-bit\" | grep -c \"SPARC\"";
            		isLibVersionCorrect =  executeCommand(command);
       		}

       		if(isLibVersionCorrect){
            		String command = "file " + stdcLibraryLocation + " | grep \"64-bit\" | grep -c \"SPARC\"";
            		isLibVersionCorrect =  executeCommand(command);
		}	
       
	}
       return isLibVersionCorrect;
    }

    // Wraps a value in single quotes for use as one sh argument
    private static String shellQuote(String value) {
        // Closes the quote, adds an escaped quote and reopens it: /opt/it's becomes
        // '/opt/it'\''s', which sh reads as the single argument /opt/it's.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * Returns the empty string when the property is absent, so the blank-name check in
     * executeHandler treats a missing property and an empty one alike.
     */
    private String getValueFromProperty(HandlerInput handlerInput,
                                        String propertyName) {
        String propertyValue = "";
        GenericDataItem property = handlerInput.get(propertyName);
        if (property != null) {
            propertyValue = property.getValue();
        }
        return propertyValue;
    }
    /**
     *  Returns the name of the platform specific directory the products ships.
     */
    private String getPlatformDir() {
        // Returns "linux", "linux64" or "solaris", and the empty string for every other platform.
        String platform_dir = "";

        int platId = OiixPlatform.getCurrentPlatform();
        switch (platId) {
        case OiixPlatform.LINUX:
            String temp = null;
            try {
                // A failure to run uname is only printed; temp stays null, which selects the
                // 32-bit key.
                temp = getOutput(command.split(" "));
            } catch (IOException e) {
                System.out.println(e);
            } catch (InterruptedException e) {
                System.out.println(e);
            }
            //to differentiate between linux 32 bit and 64 bit
            if (temp != null &&
                temp.toLowerCase().indexOf("x86_64") != -1) {
                // Example: uname output containing "x86_64" matches case-insensitively and gives
                // linux64, while output naming i686 gives linux.
                platform_dir = "linux64";
            } else {
                platform_dir = "linux";
            }
            break;

        case OiixPlatform.SOLARIS:
            platform_dir = "solaris";
            break;
        
        default:
            break;
        }
        return platform_dir;
    }


    /**
     * Waits for the process to finish, then collects only the lines the reader reports as ready,
     * joined with newlines and with no trailing newline; if nothing is ready, the result is the
     * empty string.
     */
    private static String getOutput(String[] commandArray) throws IOException,
                                                                  InterruptedException {
        Runtime runtime = Runtime.getRuntime();
        Process process = runtime.exec(commandArray, null, null);
        BufferedReader outputReader =
            new BufferedReader(new InputStreamReader(process.getInputStream()));
        process.waitFor();
        StringBuffer buffer = new StringBuffer();
        if (outputReader.ready()) {
            buffer.append(outputReader.readLine());
            while (outputReader.ready()) {
                buffer.append('\n' + outputReader.readLine());
            }
        }
        return buffer.toString();
    }

    /**
     * Runs the pipeline through sh -c so the shell interprets the pipes and quotes, then reads the
     * first output line, which for these pipelines is the grep -c count. Example: "2" yields true
     * and "0" yields false. No output yields false with a log line, and non-numeric output throws
     * NumberFormatException to the caller, which reports INST-07424.
     */
    private boolean executeCommand(String command) throws IOException,
                                                           InterruptedException,
                                                           Exception {

        String cmd[] = { "sh", "-c", command };
        Runtime runtime = Runtime.getRuntime();
        Process process = runtime.exec(cmd);
        process.waitFor();
        BufferedReader buf =
            new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = "";
        line = buf.readLine();

        if (line == null || line.trim().length() == 0) {
            logger.info("ERROR: Could not validate the version of library" );
            return false;
        }

        if (Integer.parseInt(line) < 1) {
            return false;
        }
        buf.close();
        return true;
    }

    /**
     * Uses the same lookup as the header helper, but adds a HandlerError of the form "<code>:
     * <first cause>" with the first action as its fix. On any exception, only a warning is logged
     * and no error is added.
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
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
            handlerOutput.addError(err);

       } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }

    /**
     * Sets the output message to the resolved INST text, or to defaultMsg when the lookup throws.
     */
    private void setHandlerOutputHeader(HandlerOutput handlerOutput,
                                        String errID, String[] txtParams,
                                        String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg) {
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            handlerOutput.setMessage(msg.getMesgText());

        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            handlerOutput.setMessage(defaultMsg);
        }
    } 

}
