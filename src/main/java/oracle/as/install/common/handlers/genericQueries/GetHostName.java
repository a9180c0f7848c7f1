/*
 * Reports the local host's name as the computed value hostName. executeHandler takes the canonical
 * name from InetAddress.getLocalHost and, when that is localhost.localdomain, swaps in the plain
 * host name before adding it to computationOutput for the Windows and Unix platform groups. Other
 * platform groups add no value but still report success, and any exception inside the try yields
 * hostName localhost with success status.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.net.InetAddress;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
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

public class GetHostName implements BaseHandler {
    
    //*** Class Variables
    private Logger                    logger = null;
    private String                    logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
	/**
	 * Replaced at the start of each executeHandler call; only hostName is added to it.
	 */
	private ComputationHandlerOutput  computationOutput;
    
	public String getDescription() {
		return "This handler returns the host name";
	}
	
	/**
	 * Returns the host name
     * 
	 * @return HandlerOutput - hostName
	 * @see ComputationHandlerOutput
	 */
	public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory factory) throws HandlerException {
		//*** Initialization, instantiation and variables declaration goes here   
		computationOutput = HandlerOutputFactory.getOutputForComputationHandler();
		// Loaded outside the try, so a failure here propagates to the caller instead of reaching
		// the localhost fallback.
		MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle", this.getClass().getClassLoader());

        try {

            // Setup the logger.
            logger = in.getLogger();
            // Start the handler
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[] { "executeHandler" }));

   			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "driveName" }));
                                    
            // Get the platform on which the installation is running
            int curPlatId = OiixPlatform.getCurrentPlatform();
            int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
            String hostName;
            InetAddress address;
			// Both platform groups run the same lookup; any other group adds no hostName but still
			// ends with success below.
			switch(curPlatGroup)
            {        
            case OiixPlatform.MS_PLATS:
                logger.info("Current platform group is Windows");
                address = InetAddress.getLocalHost();
                // getCanonicalHostName performs a reverse lookup and returns the textual IP
                // address when no name can be found.
                hostName = address.getCanonicalHostName();
                // When the name is localhost.localdomain (ignoring case), getHostName, which skips
                // the reverse lookup, is used instead; if that call throws, localhost is added and
                // the next line still adds hostName with its unchanged value.
                try{
                    if( hostName.equalsIgnoreCase("localhost.localdomain")){
                        hostName = (InetAddress.getLocalHost()).getHostName();
                    }
                }catch(Exception e){
                    computationOutput.addSingleComputedValue("hostName","localhost");
                }
                computationOutput.addSingleComputedValue("hostName", "" + hostName);
                break;
            case OiixPlatform.UNIX:
                logger.info("Current platform group is Unix");
                address = InetAddress.getLocalHost();
                hostName = address.getCanonicalHostName();
                try{
                // Same replacement as in the Windows branch.
                if( hostName.equalsIgnoreCase("localhost.localdomain")){
                    hostName = (InetAddress.getLocalHost()).getHostName();
                }
                }catch(Exception e){
                    computationOutput.addSingleComputedValue("hostName","localhost");
                }
                computationOutput.addSingleComputedValue("hostName", "" + hostName);
            // The Unix case has no break and falls into default, which only breaks.
            default:
                //nothing
                break;
            }
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
            // Success is reported whether or not a hostName value was added.
            computationOutput.setStatus(STATUS_SUCCESS);
			return computationOutput;
			
        }catch(Exception e){
            
            // Fall back to localhost
            computationOutput.addSingleComputedValue("hostName","localhost");
            // Any exception in the try, such as a failed getLocalHost or a null input breaking
            // in.getLogger(), still returns success with hostName localhost.
            computationOutput.setStatus(STATUS_SUCCESS);
            return computationOutput;
		}	    
    }
	
   
  
    /*************************************************************************************************
     * Some Built-in Handler events
     *************************************************************************************************/
    
	public void addListener(HandlerProgressListener l) {
	}
    
	public void removeListener(HandlerProgressListener l) {
	}
 
    /**
     * sets the error for this handler. generates the cause and action from the error bundle
     */
    private void setHandlerOutputError(HandlerOutput v, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams) {
        Message msg ;
        HandlerError   err;
        try{
            // Only the first cause and action entries are used; lookup failures are logged as
            // warnings and add no error.
            msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": "+msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            v.addError(err);
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" +msg.getMesgAction()[0]);
        }catch(Exception e){
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }        
    }
    
    /**
     * This function sets the header message for the handler output from the message bundle,
     * falling back to defaultMsg if the message cannot be loaded
     */
    private void setHandlerOutputHeader(HandlerOutput v, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams, String defaultMsg) {
        Message msg ;
        try{
            // defaultMsg becomes the header when the bundle lookup throws.
            msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            v.setMessage(msg.getMesgText());
        } catch(Exception e){
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            v.setMessage(defaultMsg);
        }
    }
    
}
