/*
 * Validates that a chosen Middleware home holds a WebLogic install at or above a required version,
 * and returns the outcome as a validation handler result. executeHandler reads homeLocation and
 * wlsReqVersion from the handler input. It fails early on an empty path or an empty directory,
 * then checks for known product files and parses inventory/registry.xml. Parsing runs through the
 * inner SAX helper, whose startElement writes the outer isValid flag, so executeHandler reads that
 * flag only after parse has returned. Failures add coded errors through setHandlerOutputError and
 * set a headline through setHandlerOutputHeader, both resolved from the loaded message bundle.
 */
package oracle.as.install.common.handlers.weblogicQueries;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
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
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;

/**
 * This class is used to validate weblogic version installed in middleware home
 * returns appropriate messages to the installer
 * 
 */

public class IsValidNextGenWLS implements BaseHandler {

    /**
     * Set from the handler input at the start of each run; the outer catch in executeHandler
     * substitutes a console logger when it is still null.
     */
    private Logger logger = null;
    /**
     * Bundle holding the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD templates used for
     * the entry, fetch and exit log lines.
     */
    private String logResourceBundleName = "oracle.as.install.common.handlers.weblogicQueries.resources.WeblogicQueriesLogResourceBundle";
    /**
     * Instance state filled from the input items; wlsReqVersion is also read by the inner parser
     * when it compares versions.
     */
    private String homeLocation = "";
    private String wlsReqVersion = "";
    /**
     * Result of the last registry parse: parse resets it to false and startElement sets it when a
     * matching distribution entry is seen.
     */
    private boolean isValid = false;
   
    public String getDescription() {
        return "Verifies if WLS 12 is installed";
    }

    public HandlerOutput executeHandler(HandlerInput input,
                                        HandlerOutputFactory outputFactory) throws HandlerException {
        // This one output object collects all errors, the headline message and the final status
        // for the run.
        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
        // Loaded before the try so that the INST codes can be resolved by the helper methods,
        // including from the outer catch block.
        MessageUtil.loadResource("oracle.as.install.common.handlers.weblogicQueries.resources.WeblogicQueriesResourceBundle",
                                 this.getClass().getClassLoader());
    
        try {
            boolean isHandlerPassed = true;
            // If input is null this line throws, and the outer catch then has to build its own
            // logger because none was assigned.
            this.logger = input.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                            "LOG-ENTER-METHOD", this.getClass().getClassLoader()),
                        new String[] { "executeHandler" }));
            
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                            "LOG-FETCH-VALUE"),  new String[] { "homeLocation" }));
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                            "LOG-FETCH-VALUE"), new String[] { "wlsReqVersion"}));
            // An absent item leaves homeLocation at its current value; secure values are still
            // used but are not written to the trace log.
            GenericDataItem homeLocationProperty = input.get("homeLocation");
            if (homeLocationProperty != null) {
                homeLocation = homeLocationProperty.getValue();
                if (!homeLocationProperty.isSecure())
                    logger.log(ODLLevel.TRACE, "homeLocation: " + homeLocation);
            }

            // Default substitution values for the message texts; the version branch below replaces
            // both with the required version.
            String[] arguments = { "Weblogic" };
            String[][] params = new String[1][1];
            params[0] = new String[]{ "Weblogic" };
           
            if ( homeLocation == null  || homeLocation.length()==0 ){
                // empty home location
                setHandlerOutputError( output, "INST-07246", arguments, params, params );
                setHandlerOutputHeader( output, "INST-07246", arguments, params, params,
                                        "Error in validating Middleware home location" );
                output.setStatus( STATUS_FAILED );
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
                return output;
            }
            
            // Read only after the home passes the empty check, so the early return above leaves
            // wlsReqVersion unchanged.
            GenericDataItem wlsReqVersionProperty = input.get("wlsReqVersion");
            if (wlsReqVersionProperty != null) {
                wlsReqVersion = wlsReqVersionProperty.getValue();
                if (!wlsReqVersionProperty.isSecure())
                    logger.log(ODLLevel.TRACE, "wlsReqVersion: " + wlsReqVersion);
            }
            
            //Check if the Home directory selected is not empty
            boolean isEmptyDirectory =false;
            try{
                File file = new File(homeLocation);
                // A path that is missing, is a plain file (list() returns null) or has no entries
                // is treated as empty.
                if (file != null && file.exists()) { 
                     String[] contents = file.list();
                     if(null != contents && contents.length >0)
                         isEmptyDirectory = false;
                     else
                         isEmptyDirectory = true;
                 }
                 else 
                         isEmptyDirectory = true;
                }catch(Exception e){
                     // any error while reading the directory counts as empty
                     isEmptyDirectory = true;
                }
                // An empty home stops validation here with INST-07289 and a failed status.
                if (isEmptyDirectory) 
                {
                 // empty home location
                 setHandlerOutputError( output, "INST-07289", arguments, params, params );
                 setHandlerOutputHeader( output, "INST-07289", arguments, params, params,
                                         "Error in validating Middleware home location" );
                 output.setStatus( STATUS_FAILED );
                 logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                 "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
                 return output;
               }
             
                // Three markers of a WebLogic install under the home: the product properties file,
                // the server jar and the inventory registry.
                File properties =
                    new File(homeLocation + File.separator + "wlserver" + File.separator +
                             ".product.properties");
                File weblogicJar =
                    new File(homeLocation + File.separator + "wlserver" + File.separator + "server" +
                             File.separator + "lib" + File.separator + "weblogic.jar");
                String registryFile =
                    homeLocation + File.separator + "inventory" + File.separator + "registry.xml";
                File registryXMLFile = new File(registryFile);
               
               
                // INST-07248 is added only when all three markers are missing, and execution still
                // continues to the registry check.
                if ( !properties.exists() && !weblogicJar.exists() && !registryXMLFile.exists() ) {
                    setHandlerOutputError( output, "INST-07248", arguments, params, params );
                    isHandlerPassed = false;
                }
             
               
                // Parse registry.xml
                if ((registryXMLFile.length()) == 0) {
                    // File.length() is 0 for a missing registry as well as an empty one, so a home
                    // without registry.xml fails here too and may receive INST-07248 a second
                    // time.
                    setHandlerOutputError( output, "INST-07248", arguments, params, params );
                    isHandlerPassed = false;
                } else {
                    try {
                        parseCompsXML parseXML = null;
                        parseXML = new parseCompsXML();
                        // parse resets isValid and the inner handler sets it while reading, so
                        // isValid() is meaningful only after this call returns normally.
                        parseXML.parse(registryFile);
                        if ( !isValid() ) {
                            // No Valid WLS version
                            arguments = new String[]{ wlsReqVersion };
                            // Replaces row 0 of the shared params array, so INST-07286 and the
                            // final INST-07248 headline both carry the required version instead of
                            // Weblogic.
                            params[0] = new String[]{ wlsReqVersion };
                            setHandlerOutputError( output, "INST-07286", arguments, params, params );
                            isHandlerPassed = false;
                        } else {
                            isHandlerPassed = true;
                        }
                    } catch (ParseException e) {
                        // A parse failure fails the handler without adding an error entry; only
                        // the INST-07248 headline below is set.
                        isHandlerPassed = false;
                        logger.log(ODLLevel.SEVERE, "Exception", e);
                    } catch(Exception e){
                        isHandlerPassed = false;
                        logger.info("Caught Exception");
                        logger.log(ODLLevel.SEVERE, "Exception", e);
                    }
                }
            // Any failed check above leads to the INST-07248 headline, whichever error codes were
            // added earlier.
            if ( isHandlerPassed ) {
                output.setStatus( STATUS_SUCCESS );
            } else {
                setHandlerOutputHeader( output, "INST-07248", arguments, params, params,
                                        "Error in validating Middleware home location" );
                output.setStatus( STATUS_FAILED );
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                            "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
            return output;
        } catch (Exception e) {
            // logger is null when the failure happened before input.getLogger() ran; the console
            // logger created then stays on the instance.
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
            causeParams[0] = new String[]{ "Middleware" };
            // Unexpected errors are reported under INST-07249, with Middleware as the substitution
            // value.
            setHandlerOutputError( output, "INST-07249", arguments, causeParams, causeParams );
            setHandlerOutputHeader( output, "INST-07249", arguments, causeParams, causeParams,
                                    "Error in validating Middleware home location" );
            output.setStatus( STATUS_FAILED );
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                            "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
            return output;
        }
    }

    /**
     * Builds a HandlerError from the first cause and action lines of the message. If the lookup
     * fails it is only logged, so no error entry is added.
     */
    private void setHandlerOutputError( HandlerOutput output, String errID, String[] txtParams,
                                        String[][] causeParams, String[][] actionParams ) {

        try {
            Message msg = MessageUtil.getMessage( errID, txtParams, causeParams, actionParams );
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix( errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0] );
            err.setErrorCode( errID );
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
            output.addError( err );
        } catch (Exception exp) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", exp);
        }
    }

    /**
     * Sets the output's headline from the message text, falling back to defaultMsg when the lookup
     * throws.
     */
    private void setHandlerOutputHeader( HandlerOutput output, String errID, String[] txtParams,
                                         String[][] causeParams, String[][] actionParams,
                                         String defaultMsg ) {
        try {
            Message msg = MessageUtil.getMessage( errID, txtParams, causeParams, actionParams );
            output.setMessage( msg.getMesgText() );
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

    // Internal class for XMl parsing
    private class parseCompsXML extends EngineSAXParserHelper {
        /**
         * Holds the name of the last distribution element seen; every distribution element
         * overwrites it, including ones that do not match.
         */
        private String distributionName = null;
       

        public parseCompsXML() throws Exception {
            distributionName ="";
        }

        /**
         * Uses this object as the reader's content handler, so startElement runs for each element.
         * Every failure, including a missing file from the FileInputStream constructor, is
         * rethrown as ParseException.
         */
        public void parse(String configFile) throws ParseException {
            try {
                logger.log(ODLLevel.TRACE, "Begin parsing: " + configFile);

                reader.setContentHandler(this);
                // Reset so that a registry without a matching distribution leaves the result
                // false.
                isValid = false;
                InputStream inputStream = new FileInputStream(configFile);

                try {
                    // available() probes the opened stream; if it throws, the file is reported as
                    // not found.
                    inputStream.available();
                } catch (Exception e) {
                    logger.log(ODLLevel.SEVERE, "INST-2003", new Object[] { configFile });
                    FileNotFoundException fileNotFound = new FileNotFoundException(configFile);
                    logger.throwing(this.getClass().getName(), "parse", fileNotFound);
                    throw fileNotFound;
                }
                reader.parse(new InputSource(inputStream));
                 logger.log(ODLLevel.TRACE, "Finished parsing: " + configFile);
            } catch (Exception x) {
                throw new ParseException(x);
            }
        }

        /**
         * Only distribution elements named WebLogic Server for FMW that carry a version attribute
         * change isValid; when several match, the last one decides.
         */
        public void startElement(String uri, String localName, String qName, Attributes attrs) {
            String wlsDistributionName = "WebLogic Server for FMW";
            
            logger.log(ODLLevel.TRACE, "parsing:startElement");
            if ("distribution".equalsIgnoreCase(localName)) {
                distributionName = attrs.getValue("name");
               
                if ((distributionName != null) && (wlsDistributionName.equals(distributionName))) {
                    String ver = attrs.getValue("version");
                    
                    if ( ver != null ) {
                        // Worked example: installed 12.2.1 against required 12.1.3 has equal first
                        // parts, then 2 > 1 at index 1, so it is valid. Installed 12.1.2 against
                        // 12.1.3 is equal up to index 2, where 2 < 3, so it is invalid.
                        String[] versionNumber = ver.split("\\.");
                        String[] reqVersionNumber = wlsReqVersion.split("\\.");
                        try{
                            // The first version component is compared first; when it is higher
                            // the version is valid, and when it is equal the remaining components
                            // decide.
                            if( Integer.parseInt(versionNumber[0]) < Integer.parseInt(reqVersionNumber[0]) ){
                                isValid = false;
                                return;
                            }
                            else if( Integer.parseInt(versionNumber[0]) > Integer.parseInt(reqVersionNumber[0]) ){
                                isValid = true;
                                return;
                            }
                            else{
                                for(int i = 1; i < versionNumber.length; i++) {
                                    if( Integer.parseInt(versionNumber[i]) > Integer.parseInt(reqVersionNumber[i]) ){
                                        isValid = true;
                                        return;
                                    }
                                    else if( Integer.parseInt(versionNumber[i]) < Integer.parseInt(reqVersionNumber[i]) ){
                                        isValid = false;
                                        return;
                                    }
                                }
                                isValid = true;
                            }
                        } catch (Exception e) {
                            // a version that cannot be compared is accepted
                            logger.log(ODLLevel.SEVERE, "Unable to parse registry.xml file. Exception",
                                       e);
                            isValid = true;
                        }
                    }
                }
            }
        }

        /**
         * No closing work is needed per element, because the decision is made in startElement.
         */
        public void endElement(String uri, String localName, String qName) {
           
        }

        /**
         * Returns the last distribution name seen, not the validation result.
         */
        public Object getData() {
            return distributionName;
        }
    }

    /**
     * Reports the outcome of the most recent parse; it is false if no parse has run.
     */
    public boolean isValid() {
        return isValid;
    }

    
}
