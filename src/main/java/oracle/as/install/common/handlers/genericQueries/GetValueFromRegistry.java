/*
 * Looks up one Windows registry value for the installer's handler engine and publishes it as the
 * computed value named result. executeHandler reads the Key, SubKey and Value items from the
 * handler input in that order. It fails with a separate message ID for the first item that is
 * missing or empty, and otherwise asks OiixRegistryOps for the value. The platform group is
 * resolved once per class load in a static block, and on any group not mapped to WINDOWS the
 * handler succeeds without computing a value. The two private helpers turn a message ID into an
 * error entry and a header message on the output, using the resource bundle loaded at the start of
 * executeHandler.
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
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixRegistryOps;

/**
 * GetValueFromRegistry Handler reads the value of a registry key on Windows
 * and sets the result key to that value.
 */

public class GetValueFromRegistry implements BaseHandler {
    /**
     * Set from the handler input on each executeHandler call and shared with the two message
     * helpers. It keeps its value between calls on the same instance.
     */
    private Logger logger = null;
    private String logResourceBundleName =
        "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
    /**
     * Resolved once when the class loads, so every instance and every call sees the same platform
     * and group.
     */
    private static final int curPlatId = OiixPlatform.getCurrentPlatform();
    private static final int curPlatGroup =
        OiixPlatform.getPlatGroup(curPlatId);
    /**
     * Stays null for any platform group the switch does not list; executeHandler treats that like
     * UNIX, succeeding with no result value.
     */
    private static String strPlatformGroup = null;
    static {
        switch (curPlatGroup) {
        // Both MS_PLATS and DESKTOP map to WINDOWS, so either group takes the registry path in
        // executeHandler.
        case OiixPlatform.MS_PLATS:
            strPlatformGroup = "WINDOWS";
            break;
        case OiixPlatform.DESKTOP:
            strPlatformGroup = "WINDOWS";
            break;
        case OiixPlatform.UNIX:
            strPlatformGroup = "UNIX";
            break;
        }
    }

    /**
     * Simple BaseHandler constructor
     */
    public GetValueFromRegistry() {
    }

    /**
     * Does Nothing
     * @param pListen
     */
    public void addListener(HandlerProgressListener pListen) {
    }

    /**
     * Returns a short description of this handler
     * @return a short description of this handler
     */
    public String getDescription() {
        return "Gets the value from registry";
    }

    /**
     * GetValueFromRegistry reads the value of one of the registry keys and returns it
     * @param handlerInput - The Input Object for this Handler which contains the Key, SubKey and Value items
     * @param handlerOutputFactory - An utility Interface to get instances of the proper HandlerOutput.
     * @return Returns the HandlerOutput for this Computation Handler.
     */
    public HandlerOutput executeHandler(HandlerInput handlerInput,
                                        HandlerOutputFactory handlerOutputFactory) {

        //Setting the OutputFactory, loading the resource and declaring the return for the Handler
        ComputationHandlerOutput computationOutput =
            HandlerOutputFactory.getOutputForComputationHandler();
        // Must happen before either helper runs, because MessageUtil.getMessage looks up the
        // INST-0718x IDs in this bundle. If that lookup fails, the helpers only log a warning and
        // the header falls back to its default text.
        MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
                                 this.getClass().getClassLoader());
        try {
            // Done inside the try so that a null handlerInput throws here and reaches the catch.
            // The catch then builds a console logger if none has been set yet.
            logger = handlerInput.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                "LOG-ENTER-METHOD",
                                this.getClass().getClassLoader()),
                        new String[] { "executeHandler" }));
            if(strPlatformGroup != null && strPlatformGroup.equals("WINDOWS")) {
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                "LOG-FETCH-VALUE"),
                        new String[] { "Key" }));
                //get the value for Key
                String Key = null;
                GenericDataItem KeyProperty = handlerInput.get("Key");
                // A secure item still supplies its value but is kept out of the trace log; the
                // same pattern is used for SubKey and Value.
                if (KeyProperty!=null) {
                    Key = KeyProperty.getValue();
                    if (!KeyProperty.isSecure()) {
                        logger.log(ODLLevel.TRACE, "Key: "+Key);
                    }
                }
                // A missing item, a null value and an empty string all fail the same way with
                // INST-07181. The exit message is logged before returning because the method has
                // several exit points.
                if (KeyProperty == null ||
                    Key == null || Key.length() == 0) {
                    setHandlerOutputError(computationOutput, "INST-07181", null,
                                              null, null);
                    setHandlerOutputHeader(computationOutput, "INST-07181", null,
                                           null, null,
                                           "Error while obtaining registry key value");
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                        "LOG-EXIT-METHOD"),
                                new String[] { "executeHandler" }));
                    computationOutput.setStatus(STATUS_FAILED);
                    return computationOutput;
                }
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                "LOG-FETCH-VALUE"),
                        new String[] { "SubKey" }));
                //get the value for SubKey
                String SubKey = null;
                GenericDataItem SubKeyProperty = handlerInput.get("SubKey");
                if (SubKeyProperty!=null) {
                    SubKey = SubKeyProperty.getValue();
                    if (!SubKeyProperty.isSecure()) {
                        logger.log(ODLLevel.TRACE, "SubKey: "+SubKey);
                    }
                }
                // Same check as for Key, but with its own ID INST-07182 so the reported message
                // tells which input was absent.
                if (SubKeyProperty == null ||
                    SubKey == null || SubKey.length() == 0) {
                    setHandlerOutputError(computationOutput, "INST-07182", null,
                                              null, null);
                    setHandlerOutputHeader(computationOutput, "INST-07182", null,
                                           null, null,
                                           "Error while obtaining registry key value");
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                        "LOG-EXIT-METHOD"),
                                new String[] { "executeHandler" }));
                    computationOutput.setStatus(STATUS_FAILED);
                    return computationOutput;
                }
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                "LOG-FETCH-VALUE"),
                        new String[] { "Value" }));
                //get the value for Value
                String Value = null;
                GenericDataItem ValueProperty = handlerInput.get("Value");
                if (ValueProperty!=null) {
                    Value = ValueProperty.getValue();
                    if (!ValueProperty.isSecure()) {
                        logger.log(ODLLevel.TRACE, "Value: "+Value);
                    }
                }
                // INST-07183 marks a missing or empty Value. Only when all three items are present
                // does the registry lookup run.
                if (ValueProperty == null ||
                    Value == null || Value.length() == 0) {
                    setHandlerOutputError(computationOutput, "INST-07183", null,
                                              null, null);
                    setHandlerOutputHeader(computationOutput, "INST-07183", null,
                                           null, null,
                                           "Error while obtaining registry key value");
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                        "LOG-EXIT-METHOD"),
                                new String[] { "executeHandler" }));
                    computationOutput.setStatus(STATUS_FAILED);
                    return computationOutput;
                }

                String output = "";
                // Any failure reading the registry is swallowed and leaves output as the empty
                // string. A missing registry entry therefore still ends in STATUS_SUCCESS, with
                // result set to "".
                try {
                    output = OiixRegistryOps.RegGetValue(Key, SubKey,
                                                            Value);
                } catch (Exception e) {
                    output="";
                }

                    //Create the Computed Output variable
                computationOutput.addSingleComputedValue("result",output);
                // Callers read the registry value from the computed value named result. Success is
                // reported whether or not the lookup returned anything.
                computationOutput.setStatus(STATUS_SUCCESS);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                "LOG-OUTPUT-OBTAINED"),
                        new String[] { "result", output }));
                return computationOutput;
            } else {
                //Output on Non-Windows platform
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                "LOG-EXIT-METHOD"),
                        new String[] { "executeHandler" }));
                // Non-Windows platforms succeed without adding result, so callers cannot assume
                // that value is present.
                computationOutput.setStatus(STATUS_SUCCESS);
                return computationOutput;
            }
        } catch (Exception e) {
            // logger is null only when getLogger was never reached on an instance that never had
            // one. A standalone console logger named Exception is then created, with parent
            // handlers turned off so the trace prints once.
            if (logger!=null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                logger=Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (handlerInput ==null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            // The failure is reported under INST-07184 whatever the exception was.
            setHandlerOutputError(computationOutput, "INST-07184", null, null, null);
            setHandlerOutputHeader(computationOutput, "INST-07184", null, null, null, "Error in validating LDAP credentials");
            computationOutput.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                            "LOG-EXIT-METHOD"),
                    new String[] { "executeHandler" }));
            return computationOutput;
        }
    }

    /**
     * Does Nothing
     * @param pListen
     */
    public void removeListener(HandlerProgressListener pListen) {
    }

    /**
     * Sets the error string in the handlerOutput object.
     * @param handlerOutput - object to which the error string is to be set
     * @param errID - Error ID
     * @param txtParams  - Text parameters
     * @param causeParams - Cause parameters
     * @param actionParams - Action parameters
     */
    private void setHandlerOutputError(HandlerOutput handlerOutput,
                                       String errID, String[] txtParams,
                                       String[][] causeParams,
                                       String[][] actionParams) {
        // Errors from the message lookup, or from reading the first cause and action entries, are
        // caught here. A bad ID therefore only logs a warning and adds no HandlerError to the
        // output.
        try{
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            // Only index 0 of the cause and action arrays is used. For errID INST-07181, the entry
            // text is "INST-07181: " followed by that first cause.
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            handlerOutput.addError(err);
            logger.info("Error:"+msg.getMesgText());
            logger.info("Cause:"+msg.getMesgCause()[0]);
            logger.info("Action:"+msg.getMesgAction()[0]);
        } catch(Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }

    /**
        * Sets the detailed message in the handlerOutput object.
        * @param handlerOutput - object to which the detailed string is to be set
        * @param errID - Error ID
        * @param txtParams - Text parameters
        * @param causeParams - Cause parameters
        * @param actionParams - Action parameters
        * @param defaultMsg - Default Message
        */
    private void setHandlerOutputHeader(HandlerOutput handlerOutput,
                                        String errID, String[] txtParams,
                                        String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg) {
        // Unlike the error helper, a failed lookup here still leaves a message on the output by
        // falling back to defaultMsg.
        try{
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            handlerOutput.setMessage(msg.getMesgText());
        } catch(Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            handlerOutput.setMessage(defaultMsg);
        }
    }
}
