/*
 * Checks Oracle Configuration Manager registration details by reading the customer identification
 * number, the support user name, the country code and optional proxy settings from the
 * HandlerInput into instance fields. executeHandler validates the fields in a fixed order and
 * stops at the first failure: missing ID (INST-07134), non-numeric ID (INST-07139), missing user
 * name (INST-07135), missing country code (INST-07136). It then passes generateProperties' result
 * to ValidateOCM.testRegistration. A failed test gives INST-07137 and any other exception gives
 * INST-07138. generateProperties reads only the fields, so it reflects whatever the latest
 * executeHandler call stored on this instance.
 */
package oracle.as.install.common.handlers.genericQueries;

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
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.others.ValidateOCM;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This handler is to execute a OCM registration and validate the 
 * OCM credentials.
 * 
 */
public class ValidateOCMDetails implements BaseHandler
{

    /**
     *  Override the getDescription method of the BaseHandler.
     *  @return the handler description
     */
    public String getDescription()
    {
      // Fixed text; unlike the container-name handler, this one returns a real description.
      return "Validates the OCM credentials"; 
    }
    
    /**
     *  This will take the customer identification number, the my oracle support
     *  user name, the country code and the proxy details, and test an OCM
     *  registration with them.
     */
    public HandlerOutput executeHandler(HandlerInput in,
            HandlerOutputFactory outputFactory)
    {
      // create handler output
      HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
      
      // Loads the bundle that resolves every INST- code used below; the call runs before the try,
      // so its failures are not caught here.
      MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle", this.getClass().getClassLoader());
      try
      {
        // Assigned before any helper call, since both helpers log through this field.
        logger = in.getLogger();

        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
            logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[] { "executeHandler" }));
        
        // Fetch the customer identification number.
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
            logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "customerIdentificationNo" }));
        
        GenericDataItem customerIdentificationNoProperty = in
            .get("customerIdentificationNo");
        if (customerIdentificationNoProperty != null)
        {
          // Stored in a field rather than a local because generateProperties reads it later.
          customerIdentificationNo = customerIdentificationNoProperty.getValue();
          
          // Only items not marked secure are traced.
          if (!customerIdentificationNoProperty.isSecure())
            logger.log(ODLLevel.TRACE,"Customer Identification No: " + customerIdentificationNo);
        }
        
        // in case of empty customer identification number, then throw an msg and fail
        if ((customerIdentificationNoProperty == null) || (customerIdentificationNo == null)
            || (customerIdentificationNo.length() == 0))
        { // Prepare the error/action display in the console.
          setHandlerOutputError(output, "INST-07134", null, null, null);
          setHandlerOutputHeader(output, "INST-07134", null, null, null,
              "Error in validating Oracle Configuration Manager Service credentials");
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
              logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
          output.setStatus(STATUS_FAILED);
          return output;
        }
        
        // The customer identification number must be numeric.
        try {
          // Only the check matters; the parsed value is discarded. parseLong accepts a leading
          // sign, so "-12" passes. "12a", " 12", or anything beyond 9223372036854775807 throws and
          // fails with INST-07139.
          Long.parseLong(customerIdentificationNo);
        }
        catch(Exception e)
        {
          // This inner catch gives numeric failures their own code instead of letting them reach
          // the outer INST-07138 handler.
          setHandlerOutputError(output, "INST-07139", null, null, null);
          setHandlerOutputHeader(output, "INST-07139", null, null, null,
              "Error in validating Oracle Configuration Manager Service credentials");
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
              logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
          output.setStatus(STATUS_FAILED);
          return output;
        }
        
        // Fetch the my oracle support user name.
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
            logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "myOracleSupportUserName" }));
        
        GenericDataItem myOracleSupportUserNameProperty = in
            .get("myOracleSupportUserName");
        if (myOracleSupportUserNameProperty != null)
        {
          // Presence is the only check on this value; content and format are not examined.
          myOracleSupportUserName = myOracleSupportUserNameProperty.getValue();
          
          if (!myOracleSupportUserNameProperty.isSecure())
            logger.log(ODLLevel.TRACE,"My Oracle Support User Name: " + myOracleSupportUserName);
        }
        
        // in case of empty my oracle support user name, then throw an msg and fail
        if ((myOracleSupportUserNameProperty == null) || (myOracleSupportUserName == null)
            || (myOracleSupportUserName.length() == 0))
        { // Prepare the error/action display in the console.
          setHandlerOutputError(output, "INST-07135", null, null, null);
          setHandlerOutputHeader(output, "INST-07135", null, null, null,
              "Error in validating Oracle Configuration Manager Service credentials");
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
              logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
          output.setStatus(STATUS_FAILED);
          return output;
        }
        
        // Fetch the country code.
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
            logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "countryCode" }));
        
        GenericDataItem countryCodeProperty = in
            .get("countryCode");
        if (countryCodeProperty != null)
        {
          // As with the other fields, an empty string and a missing item both fail below.
          countryCode = countryCodeProperty.getValue();
          if (!countryCodeProperty.isSecure())
            logger.log(ODLLevel.TRACE,"Country Code: " + countryCode);
        }
        
        // in case of empty countryCode, then throw an msg and fail
        if ((countryCodeProperty == null) || (countryCode == null)
            || (countryCode.length() == 0))
        { // Prepare the error/action display in the console.
          setHandlerOutputError(output, "INST-07136", null, null, null);
          setHandlerOutputHeader(output, "INST-07136", null, null, null,
              "Error in validating Oracle Configuration Manager Service credentials");
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
              logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
          output.setStatus(STATUS_FAILED);
          return output;
        }
        
        // The item is optional. When it is absent, strEnabledProxy keeps its previous value:
        // "false" on a new instance, or whatever an earlier call stored.
        GenericDataItem isEnableProxyProperty  = in
            .get("isEnableProxy");
        if (isEnableProxyProperty != null)
        {
          strEnabledProxy = isEnableProxyProperty.getValue();
          if (!isEnableProxyProperty.isSecure())
            logger.log(ODLLevel.TRACE,"Is Proxy Enabled: " +  strEnabledProxy);
        }
        
        // parseBoolean yields true only for "true" in any letter case; "yes", "1" or null all give
        // false.
        isEnableProxy = Boolean.parseBoolean(strEnabledProxy);
        // Proxy items are read only when the proxy is enabled. A missing item leaves its field at
        // "" or at a prior call's value, and no emptiness check is applied.
        if (isEnableProxy) {
          GenericDataItem proxyServerProperty  = in
              .get("proxyServer");
          if (proxyServerProperty != null)
          {
            proxyServer = proxyServerProperty.getValue();
            if (!proxyServerProperty.isSecure())
              logger.log(ODLLevel.TRACE,"Proxy Server: " +  proxyServer);
          }
         
          GenericDataItem proxyPortProperty  = in
              .get("proxyPort");
          if (proxyPortProperty != null)
          {
            proxyPort = proxyPortProperty.getValue();
            if (!proxyPortProperty.isSecure())
              logger.log(ODLLevel.TRACE,"Proxy Port: " + proxyPort);
          }
          
          GenericDataItem proxyUserNameProperty  = in
              .get("proxyUserName");
          if (proxyUserNameProperty != null)
          {
            proxyUserName = proxyUserNameProperty.getValue();
            if (!proxyUserNameProperty.isSecure())
              logger.log(ODLLevel.TRACE,"Proxy User Name: " + proxyUserName);
          }
          
          GenericDataItem proxyPasswordProperty  = in
              .get("proxyPassword");
          if (proxyPasswordProperty != null)
          {
            proxyPassword = proxyPasswordProperty.getValue();
            // The password itself is never logged; only a mask is traced, and only when the item
            // isn't secure.
            if (!proxyPasswordProperty.isSecure())
              logger.log(ODLLevel.TRACE,"Proxy Password: ********");
          }
        }
        
        // Test the OCM registration with the collected details.
        try
        {
          // Built from the fields just filled, so every validation above must run first.
          Properties proxyProperties = generateProperties();
          // Any exception from the registration test, including one from generateProperties, is
          // caught by the inner handler and reported as INST-07137.
          ValidateOCM.testRegistration(proxyProperties);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
             logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
          
          output.setStatus(STATUS_SUCCESS);
          return output;
        }
        catch(Exception ex)
        { // Prepare the error/action display in the console.
          setHandlerOutputError(output, "INST-07137", null, null, null);
          setHandlerOutputHeader(output, "INST-07137", null, null, null,
          "Error in validating Oracle Configuration Manager credentials");
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
              logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
          output.setStatus(STATUS_FAILED);
          return output;
        }  
      }
      catch (Exception e)
      {
        // A null logger here means in.getLogger() was never reached, typically because the input
        // was null.
        if (logger != null)
          logger.log(ODLLevel.SEVERE, "Exception",e);
        else
        {
          logger = Logger.getLogger("Exception");
          logger.addHandler(new ConsoleHandler());
          // Keeps records from also going through the root logger's handlers, so each prints once.
          logger.setUseParentHandlers(false);
          
          if (in == null)
              logger.info("HandlerInput is null");
          
          logger.log(ODLLevel.SEVERE, "Exception",e);
        }
        
        
        // The fixed header text below is shown only if INST-07138 can't be resolved from the
        // bundle.
        setHandlerOutputError(output, "INST-07138", null, null, null);
        setHandlerOutputHeader(output, "INST-07138", null, null, null,
            "Error in validating LDAP credentials");
        output.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
            logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
        return output;
      }
    }
    
    // Method to generate properties.
    public Properties generateProperties() {
      // The key names are what ValidateOCM.testRegistration receives; proxy keys are added only
      // when the proxy is enabled.
      Properties ocmProperties = new Properties();
      
      ocmProperties.setProperty("csiNumber", customerIdentificationNo);
      ocmProperties.setProperty("myOracleSupportAcc", myOracleSupportUserName);
      ocmProperties.setProperty("countryCD", countryCode);
      
      // String concatenation yields "true" or "false".
      ocmProperties.setProperty("b_useProxy", ""+isEnableProxy);
      
      if(isEnableProxy) {
        // Properties rejects null values, so a null proxy field throws NullPointerException here,
        // which executeHandler reports as INST-07137.
        ocmProperties.setProperty("http.proxyHost", proxyServer);
        ocmProperties.setProperty("http.proxyPort", proxyPort);
        
        // Authentication is turned on only for a non-blank user name. For example, "  " trims to
        // empty and sets b_useAuthentication to false. The password is passed as stored, even if
        // it is empty.
        if ((proxyUserName  != null) && (proxyUserName.trim().length() > 0)) {
          ocmProperties.setProperty("b_useAuthentication", "true");
          ocmProperties.setProperty("http.proxyUser", proxyUserName);
          ocmProperties.setProperty("http.proxyPassword", proxyPassword);
        }
        else {
          ocmProperties.setProperty("b_useAuthentication", "false");
        } 
      }
      
      return ocmProperties;
    }
    
    /**
     * These fields persist across calls on one instance, so a value left unset by a later input
     * keeps the earlier one.
     */
    private String customerIdentificationNo = "";
    private String myOracleSupportUserName = "";
    private String countryCode = "";
    
    private String proxyServer = "";
    private String proxyPort = "";
    private String proxyUserName = "";
    private String proxyPassword = "";
    private String strEnabledProxy = "false";
    /**
     * Parsed from strEnabledProxy in executeHandler, and it decides whether generateProperties
     * emits the proxy keys.
     */
    private boolean isEnableProxy = false;
    
    /**
     * Set per call by executeHandler; both helpers depend on it being non-null.
     */
    private Logger logger = null;
        
    // Resource Bundle for logging messages
    private String logResourceBundleName =
    "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

    /**
     * Add an error with its cause and action to the handler output.
     */
    private void setHandlerOutputError(HandlerOutput output, String errID, String txtParams[],
        String causeParams[][], String actionParams[][])
    {
      try
      {
        Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
        
        HandlerError err = new HandlerError();
        // Takes index 0 of the cause and action arrays, so a message must define at least one of
        // each. Otherwise the resulting exception skips adding the error.
        err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
        err.setErrorCode(errID);
        output.addError(err);
        logger.info("Error:" + msg.getMesgText());
        logger.info("Cause:" + msg.getMesgCause()[0]);
        logger.info("Action:" + msg.getMesgAction()[0]);
      }
      catch(Exception e)
      {
        // When lookup fails the output gets no error entry, though executeHandler still marks it
        // failed.
        logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
      }
    }

    /**
     * Set the message on handler output from a property file.
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID, String txtParams[],
        String causeParams[][], String actionParams[][], String defaultMsg)
    {
      
      try
      {
        Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
        output.setMessage(msg.getMesgText());
      }
      catch(Exception e)
      {
        logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        // The caller's default text stands in whenever the ID can't be resolved.
        output.setMessage(defaultMsg);
      }
    }

    /**
     * Listener registration is a no-op; no progress is reported.
     */
    @Override
    public void addListener(HandlerProgressListener listener)
    {
    } 

    @Override
    public void removeListener(HandlerProgressListener listener)
    {
    }
    
}
