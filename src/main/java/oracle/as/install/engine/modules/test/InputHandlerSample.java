package oracle.as.install.engine.modules.test;

import java.io.File;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.handler.exception.HandlerException;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This purpose of this class is to demonstrate a sample input handler
 * that implements the BaseHandler interface
 */
public class InputHandlerSample implements BaseHandler 
{
  //Logger taken from the handler input
    private Logger logger = null;
    
    /**
     * @see BaseHandler#getDescription()
     */
    public String getDescription()
    {
        return "This is an input Handler"; 
    }

    /**
     * @see BaseHandler#executeHandler (HandlerInput, HandlerOutputFactory)
     */
    @SuppressWarnings("empty-statement")
    public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory f) throws HandlerException
    {
        try
        {
            //Get logger
            logger = in.getLogger();

            //Get required parameters
            GenericDataItem ohProperty = in.get("oracleHome");
            // A missing "oracleHome" item gives null here and fails on getValue, which ends up in
            // the catch below.
            String oh = ohProperty.getValue();
            //check if oh is secure or not before printing
            if(!ohProperty.isSecure())
              logger.log(ODLLevel.TRACE,"Oracle Home: " + oh);

	        GenericDataItem farmNameProperty = in.get("farmName");
            String farmName = farmNameProperty.getValue();
            //check if farmName is secure or not before printing
            if(!farmNameProperty.isSecure())
                logger.log(ODLLevel.TRACE,"Farm name: " + farmName);

            //prepare the output
            ComputationHandlerOutput  c = HandlerOutputFactory.getOutputForComputationHandler();

	    //populate the output. In this case the value of the instance Home
	    String ih = oh + "/" + farmName;
	    // The suffix counter starts at 1, so the first clash on oh/farm gives oh/farm_1, then
	    // oh/farm_2, and so on.
	    String base = ih; int i = 1;
	    logger.info("Starting Instance Home calculation");
	    // This loops until a path that does not exist is found; it never stops while every
	    // candidate exists.
	    while(true) {
                File myFile = new File(ih);

		if(!myFile.exists()) break;
		ih = base + "_" + i++;
            };
	    logger.info("Returning instanceHome: "+ih);
            // The value is computed before status and error are set, so all three go back together
            // in one output.
            c.addSingleComputedValue("instanceHome", ih); 

	    //set the status code of this handler
            c.setStatus(STATUS_FAILED);

            //set failure error messages
            HandlerError err = new HandlerError();
            // This error message is attached on every call, whatever the loop found.
            err.addErrorMessageAndFix("Error calculating the instanceHome","Pass the right farm Name");
            c.addError(err);

            return c;
        }
        catch(Exception x)
        {
            // Any failure, including a missing "oracleHome" or "farmName" item, reaches the caller
            // only as a HandlerException.
            throw new HandlerException(x);
        }
    }

    /**
     * @see BaseHandler#addListener(HandlerProgressListener)
     */
    public void addListener(HandlerProgressListener l)
    {
    }

        /**
         * @see BaseHandler#removeListener(HandlerProgressListener)
         */
    public void removeListener(HandlerProgressListener l)
    {
    }
}
