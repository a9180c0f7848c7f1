/*
 * Installer handler that, on Windows, checks that no service named "OracleProcessManager_" plus
 * the instanceName input exists. The platform group is resolved once at class load; on any other
 * group executeHandler succeeds at once. A missing or empty name or any unexpected exception fails
 * with INST-07409, and an existing service fails with INST-07410. The two private helpers take the
 * message for an error id from the resource bundle loaded at the start of executeHandler: one
 * attaches a HandlerError with cause and action, the other sets the output's message text and
 * falls back to a default when lookup fails.
 */
package oracle.as.install.common.handlers.genericQueries;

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
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixServiceOps;

/**
 * The only per-instance state is the logger, which executeHandler replaces on each call.
 */
public class CheckIfInstanceServiceAlreadyExists implements BaseHandler {
    
    // Logger name and resource bundle
    private Logger logger = null;    
    private String logResourceBundleName = 
                     "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
    
    /**
     * Computed once when the class loads; the static block maps DESKTOP as well as MS_PLATS to
     * "WINDOWS" and leaves any other group null, which executeHandler treats as not Windows.
     */
    private static final int curPlatId    = OiixPlatform.getCurrentPlatform();
    private static final int curPlatGroup  = OiixPlatform.getPlatGroup(curPlatId);
    private static String strPlatformGroup = null;
    
    static {
        switch(curPlatGroup) {
            case OiixPlatform.UNIX:
                strPlatformGroup = "UNIX";
                break;
            case OiixPlatform.MS_PLATS:
                strPlatformGroup = "WINDOWS";
                break;
            case OiixPlatform.DESKTOP:
                strPlatformGroup = "WINDOWS";
                break;
        }
    }
    /**
     * This method returns the description of the handler.
     * @return Description of the handler
     */
    public String getDescription() {
        return "Checks if service for the given instance name already exists";
    }
 
    
    /**
    * This method is used to check if service for a given instance name already exists
    * @param input Input Data object for the Handler
    * @return Output Data object for the Handler
    */
    public HandlerOutput executeHandler(HandlerInput input, HandlerOutputFactory outputFactory) {
        
        // One output object collects the status, errors and message for every return path below.
        ComputationHandlerOutput computationOutput = HandlerOutputFactory.getOutputForComputationHandler();
        
        //Get the resource bundle for the error messages
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
                                 getClass().getClassLoader());
        // If input is null, input.getLogger() throws, and the catch installs a console logger and
        // records "HandlerInput is null".
        try{
            //Get the logger
            logger = input.getLogger();
            // logging Entering executeHandler
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-ENTER-METHOD",getClass().getClassLoader()),new String[]{ "executeHandler" }));
        
            // There is no such service to collide with on non-Windows groups, so these succeed
            // without reading any input.
            if(strPlatformGroup == null || !strPlatformGroup.equals("WINDOWS")) { 
                // Log Exiting executeHandler
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                            "LOG-EXIT-METHOD"),new String[]{ "executeHandler" }));
                computationOutput.setStatus(STATUS_SUCCESS);
                return computationOutput;
            }
            // Log fetching the instanceName value
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-FETCH-VALUE"),new String[]{ "instanceName" }));
            String instanceName = null;
            GenericDataItem instanceNameProperty = input.get("instanceName");
            if(instanceNameProperty!=null) {
                instanceName = instanceNameProperty.getValue();
                // Values flagged secure are kept out of the trace log.
                if(!instanceNameProperty.isSecure())
                    logger.log(ODLLevel.TRACE, "instanceName: "+instanceName);
            }
            // A missing item, a null value and an empty string all fail with INST-07409; a name of
            // only spaces passes this check.
            if((instanceNameProperty== null) || (instanceName == null) || (instanceName.length() == 0)) {
                setHandlerOutputError(computationOutput, "INST-07409", null, null, null);
                setHandlerOutputHeader(computationOutput, "INST-07409", null, null, null, "Error in validating instance name");
                // Log Exiting executeHandler
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                            "LOG-EXIT-METHOD"),new String[]{ "executeHandler" }));
                computationOutput.setStatus(STATUS_FAILED);
                return computationOutput;  
            }
            
            // For instance name "inst1" the service checked is "OracleProcessManager_inst1".
            String serviceName = "OracleProcessManager_"+instanceName;
            try {
                // Absence is detected only through an OiilNativeException whose message is
                // "ServiceDoesNotExist"; any other native error is rethrown and ends in the
                // INST-07409 failure below.
                OiixServiceOps.queryService(serviceName);
            } catch(OiilNativeException e) {
                if(e.getMessage().equalsIgnoreCase("ServiceDoesNotExist")) {
                    logger.log(ODLLevel.INFO, serviceName+" "+e.getMessage() );
                    computationOutput.setStatus(STATUS_SUCCESS);
                    // Log Exiting executeHandler
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                            "LOG-EXIT-METHOD"),new String[]{ "executeHandler" }));
                    return computationOutput;  
                } else 
                    throw e;
                
            }
            
            // Reaching this line means queryService returned without an exception, so the service
            // already exists.
            logger.log(ODLLevel.SEVERE, "Service for the given instance name already exists, "+
                                        "please choose a different instance name");
            setHandlerOutputError(computationOutput, "INST-07410", null, null, null);
            setHandlerOutputHeader(computationOutput, "INST-07410", null, null, null, "Error in validating instance name");
            computationOutput.setStatus(STATUS_FAILED);
            // Log Exiting executeHandler
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-EXIT-METHOD"),new String[]{ "executeHandler" }));
            return computationOutput;  
        }catch(Exception e){
            // The logger is null only if getting it from the input failed; the fallback sends
            // output to the console alone.
            if(logger!= null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else { 
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if(input == null)
                    logger.info("HandlerInput is null");
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            setHandlerOutputError(computationOutput, "INST-07409", null, null, null);
            setHandlerOutputHeader(computationOutput, "INST-07409", null, null, null, "Error in validating instance name");
            computationOutput.setStatus(STATUS_FAILED);
            // Log Exiting executeHandler
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-EXIT-METHOD"),new String[]{ "executeHandler" }));
            return computationOutput;
        }
    }

    /**
     * Adds a HandlerError whose text is the id plus the first cause and whose fix is the first
     * action; if the message has no cause or action, indexing throws before addError, so only a
     * warning is logged and no error is attached.
     */
    private void setHandlerOutputError(HandlerOutput output, String errID,
                                       String[] txtParams, String[][] causeParams, String[][] actionParams) {
        try{
        Message msg = MessageUtil.getMessage(errID,txtParams,causeParams,actionParams);
        HandlerError error = new HandlerError();
        error.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0],msg.getMesgAction()[0]);
        error.setErrorCode(errID);
        output.addError(error);
        // Log the Error
        logger.info("Error:"+msg.getMesgText());
        logger.info("Cause:"+msg.getMesgCause()[0]);
        logger.info("Action:"+msg.getMesgAction()[0]);
        }catch(Exception e){
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }

    /**
     * Sets the output's message to the resolved text, or to defaultMsg when the lookup throws.
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams, 
                                        String[][] causeParams, 
                                        String[][] actionParams, String defaultMsg){
        try{
                Message msg = MessageUtil.getMessage(errID,txtParams,causeParams,actionParams);
                output.setMessage(msg.getMesgText());
        }catch(Exception e){
                logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
                output.setMessage(defaultMsg);
        }
    }
    /**
     * Required to implement BaseHandler interface
     */         
    public void  addListener(HandlerProgressListener listener){
        // No implementation required
    }            
    
    /**    
     * Required to implement BaseHandler interface
     */        
    public void removeListener(HandlerProgressListener listener){
        // No implementation required
    }            
}
