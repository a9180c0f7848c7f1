/*
 * Checks the application server type chosen for an install. executeHandler reads the middleware
 * home, the server directory and the server type from the handler input. It defaults the type to
 * WLS and rejects any type other than WLS, WAS or JBOSS. When a middleware home is given, it
 * cross-checks the type against that home: isWLSInstalled looks for registry.xml, and getAppServer
 * reads APPSERVER_TYPE from oracle_common/.product.properties. Failures turn message IDs into a
 * HandlerError and a header message, and the result is the status set on the returned
 * HandlerOutput.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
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


public class ValidateASType implements BaseHandler
{
	/**
	 * Taken from the handler input on each executeHandler call; replaced by a console logger when
	 * an exception occurs before it is set.
	 */
	private java.util.logging.Logger logger = null;
        /**
         * Bundle holding the enter, fetch and exit log message templates used by executeHandler.
         */
        private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

    public ValidateASType()
    {
        super();
    }

    public String getDescription()
    {
        String description =
            "Validation handler to verify the that the valida Application Server Types are specified ";
        return description;
    }


    /**
     * Returns the validation output with STATUS_SUCCESS or STATUS_FAILED set. Exceptions raised
     * during validation, including those from a null input, are logged and end in STATUS_FAILED
     * instead of propagating.
     */
    public HandlerOutput executeHandler(HandlerInput in,
                                        HandlerOutputFactory f) throws HandlerException
    {
        HandlerOutput v = HandlerOutputFactory.getOutputForValidationHandler();
         String bundleName = 
                "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle";

        // The message bundle must be loaded before setHandlerOutputError and
        // setHandlerOutputHeader resolve INST-07440 or INST-07441.
        MessageUtil.loadResource(bundleName, this.getClass().getClassLoader());
        boolean isSilentInstall = true;
    
        
        try
        {
                boolean isHandlerPassed = true;
                logger = in.getLogger();   
                logger.info(GenericResourceUtil.replaceString
                 (GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD",
                 this.getClass().getClassLoader()),
                 new String[] { "executeHandler" }));
		        	// The empty defaults stay when an input item is missing. Values of items
		        	// marked secure are kept out of the trace log.
		        	String mwHome = "";
		        	String appServerDirectory = "";
		        	String appServerType = "";
		        	GenericDataItem mwHomeProperty = in.get("mwHomeLocation");
					 if (mwHomeProperty!=null) 
					 {
							mwHome = mwHomeProperty.getValue();
							if (!mwHomeProperty.isSecure())
							logger.log(ODLLevel.TRACE, 
							"MiddleWare Home Directory: " + mwHome);
						} 
					else
						logger.info("Could not retrieve MiddleWare Home Directory");
					
					GenericDataItem appServerDirectoryProperty = in.get("appServerDir");
					if (appServerDirectoryProperty!=null) 
					{
						appServerDirectory = appServerDirectoryProperty.getValue();
						if (!appServerDirectoryProperty.isSecure())
						logger.log(ODLLevel.TRACE, 
						"Application Server Directory: " + appServerDirectory);
					} 
					else
						logger.info("Application Server Directory not specified");
					//for the any install we shall make the appServerType WLS default leter if its not an any install we will over ride this
					appServerType = "WLS"; // by default make this as WLS
					
					 String strErr = "INST-07060";
                        logger.info(GenericResourceUtil.replaceString
                        (GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
                        new String[]{ "appServerType" }));
                    GenericDataItem appServerTypeProperty = in.get("appServerType");
                    if (appServerTypeProperty!=null) 
					{
						appServerType = appServerTypeProperty.getValue();
						if (!appServerTypeProperty.isSecure())
						logger.log(ODLLevel.TRACE, 
						"Kind of Application Server: " + appServerType);
					} else
						logger.info("Could not retrieve Kind of Application Server");
					
					// This only fires when the input item is missing, and in that case the type is
					// already WLS from the default above. An item that is present but blank does
					// not match here and is rejected by the list check below.
					if ( (appServerTypeProperty == null) && ((appServerType == null) || (appServerType.trim().length() ==0)) )					
					{
						appServerType ="WLS"; // default to a WLS if this property has not been written
					}
                    
					// The comparison trims and ignores case, so " wls " passes, while an empty
					// value fails with INST-07440.
					if(!((appServerType.trim()).equalsIgnoreCase("WLS")) && !((appServerType.trim()).equalsIgnoreCase("WAS")) &&!((appServerType.trim()).equalsIgnoreCase("JBOSS")))
					{
						setHandlerOutputError(v,
						"INST-07440", null,
						null, null);
						setHandlerOutputHeader(v,
						"INST-07440", null,
						null, null,
						"Incorrect Application Server Type specified. Supported Application Server Types are WLS, WAS and JBOSS.");
						isHandlerPassed=false;
					}
					else
					{
					// Validate the application server type against the Middleware home, if one was given.
					if ((mwHomeProperty!=null) && (mwHome != null) && (mwHome.trim().length() != 0))
					{
						// The check runs only for a non-blank home; without one, a type that
						// passed the list check succeeds without looking at the disk. WLS requires
						// registry.xml in the home. WAS or JBOSS requires that file to be absent,
						// plus an APPSERVER_TYPE equal to the chosen type or unreadable product
						// properties ("NONE"). For example, WAS with no registry.xml and
						// APPSERVER_TYPE=JBOSS gives false and INST-07441.
						boolean validmwHome = false;
						boolean wlsInstalled = isWLSInstalled(mwHome);
						
						if (appServerType.trim().equalsIgnoreCase("WLS"))  // specified app server type is a weblogic server
						{
							if (wlsInstalled)
							{
								validmwHome = true;  //we have a chosen WLS which is detected - so return true
							}
							else
							{
								validmwHome = false;// WLS chosen but not detected - mismatch
							}
							
						} 
						else   //specified app server type is not WLS
						{
							if (wlsInstalled)
							{
								validmwHome = false;  //a WLS is detected while another type was chosen - mismatch
							}
							else
							{
								String asType = null;
								asType = getAppServer(mwHome); // get the installed appliation server type
								if ( (asType.equalsIgnoreCase("NONE"))||(asType.trim().equalsIgnoreCase(appServerType.trim())) ) //either no application server property exists or both the detected appServerType and specified appServerType are same
								{
									validmwHome = true;
								}
								else
								{
									validmwHome = false;// we have a detected and chosen other app servers but mismatch
								}
								
							}
						}
							
						// This branch is reached only after the list check passed, so the home
						// match alone decides the status here.
						isHandlerPassed= validmwHome;
						if (!validmwHome)
						{
							setHandlerOutputError(v,
							"INST-07441", null,
							null, null);
							setHandlerOutputHeader(v,
							"INST-07441", null,
							null, null,
							"Incorrect Application Server Type specified. "+appServerType+" does not match with the Application Server detected in the Middleware home");
						}
					}
					
					} //global else end here
					
							
				if(isHandlerPassed)
					v.setStatus(STATUS_SUCCESS);
				else
					v.setStatus(STATUS_FAILED);

				logger.info(GenericResourceUtil.replaceString
					(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
					new String[]{ "executeHandler" }));    
				return v;
        }
        catch (Exception e)
        {
            // The logger is still null when the exception came before in.getLogger(), for example
            // from a null input, so a console logger is built to record it.
            if(logger != null)
                logger.log(ODLLevel.SEVERE, "Exception", e);
            else
            {
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if(in == null)
                    logger.info("HandlerInput is null");
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            v.setStatus(STATUS_FAILED);

                        logger.info(GenericResourceUtil.replaceString
                          (GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                          new String[]{ "executeHandler" }));   
                        return v;
        }
    }
    
    /**
     * Resolves the message ID and builds a HandlerError pairing the ID and the first cause with
     * the first action. It logs the text, cause and action, then attaches the error to the output.
     * If resolution fails, only a warning is logged and no error is added.
     */
    private void setHandlerOutputError(HandlerOutput v,String errID,
                                                String[] txtParams,
                                                String[][] causeParams,
                                                String[][] actionParams)
        {
                try
                {
                        Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);

                        HandlerError err = new HandlerError();
                        err.addErrorMessageAndFix(errID + ": "+
                                                msg.getMesgCause()[0],
                                                msg.getMesgAction()[0]);
                                        err.setErrorCode(errID);
                        logger.info("Error:" + msg.getMesgText());
                        logger.info("Cause:" + msg.getMesgCause()[0]);
                        logger.info("Action:" + msg.getMesgAction()[0]);

                        v.addError(err);
                } 
                catch (Exception e)
                {
                        logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
                }
        }

    /**
     * Sets the output message to the resolved text, or to defaultMsg when resolution throws, so
     * the output gets a message either way.
     */
    private void setHandlerOutputHeader(HandlerOutput v, String errID, 
                                                String[] txtParams, 
                                                String[][] causeParams, 
                                                String[][] actionParams,
                                                String defaultMsg)
    {
        try {

            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, 
                                                 actionParams);

            v.setMessage(msg.getMesgText());

        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            v.setMessage(defaultMsg);
        }
    }
        /**
         * Listener registration does nothing; progress is reported only through the returned
         * output.
         */
        public void addListener(HandlerProgressListener l)
        {
        }

        public void removeListener(HandlerProgressListener l)
        {
        }
        
        /**
          * converts a version string like 1.7.1 and converts it into integer
          * by replacing all . and appending it 
          * @return integer
          */
         private int getVersionAsInt(String versionString)
         {
         	// For example, "1.7.1" becomes "171" and then 171. Any character other than a digit or
         	// dot makes parseInt throw NumberFormatException.
         	versionString =	versionString.replace(".","");
         	return Integer.parseInt(versionString);
         	
         }
        
         //----------------------------------------------------------
       	/**
       	 * check to see if there is a WLS installed in the given home,
       	 * by looking for its registry.xml file
       	 */
       	public boolean isWLSInstalled(String homeLocation)
       	{
       		// The only test is whether registry.xml exists directly in the home; its content is
       		// not read.
       		boolean wlsInstalled = true;
       		File registry =  new File(homeLocation+File.separator+"registry.xml");
       		if (!registry.exists())
       		{
       			wlsInstalled = false;
       		}
       		return wlsInstalled;
       	}
       
         //-------------------------------------------------------
     	/**
     	 * Utility to get the type of application server detected for a give home
     	 * @return the APPSERVER_TYPE property, or "NONE" if it can't be read
     	 */
     	public String getAppServer(String homeLocation)
     	{
     		
     		try
 			{
     			// The path is the home, then oracle_common, then .product.properties, joined with
     			// the platform separator.
     			File f  = new File(homeLocation+File.separator + "oracle_common" +File.separator + ".product.properties");
     			//check if the property file exists 
     			if(!f.exists())
     			{
     				return "NONE";    //NONE = we don't have a property file
     			}
     			Properties pro = new Properties();
     			FileInputStream in = new FileInputStream(f);
     			pro.load(in);    			
     			// A file without APPSERVER_TYPE makes getProperty return null and trim throw,
     			// which the catch maps to "NONE" like any read failure. Trimming keeps surrounding
     			// spaces from breaking the caller's comparison.
     			return pro.getProperty("APPSERVER_TYPE").trim();
 			}
 			catch(Exception exp)
 			{
 				exp.printStackTrace();
 				return "NONE";
 			}
     		
     	}
   //---------------------------------------------------------	
         
    
}
