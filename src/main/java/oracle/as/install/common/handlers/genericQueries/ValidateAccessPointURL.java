package oracle.as.install.common.handlers.genericQueries;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/***
 * Validates the URL specified by the user. To validate the URL, the handler
 * tries to connect to the URL. Optionally parameters, it can take Http-Proxy
 * information, where the proxy-host and proxy-port can be specified.
 */
public class ValidateAccessPointURL implements BaseHandler {

  /**
   * Set from the handler input on each executeHandler call; both output helpers log through it, so
   * it must be assigned before they run.
   */
  private Logger logger = null;
  private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

  /**
   * No description is provided; callers receive null.
   */
  public String getDescription() {
    return null;
  } 

  private String regEx = "([\\d\\w-+_~./]+\\:[\\d]{1,5}$)";
  /**
   * Rebuilt on every call, but regEx itself is overwritten when urlRegEx is supplied, and it keeps
   * that value for later calls on the same instance that supply none.
   */
  private Pattern pattern;
  private Matcher matcher;

  public HandlerOutput executeHandler(HandlerInput in,HandlerOutputFactory outputFactory) {

    // The same output object is returned from every exit path, including the exception path.
    HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
    MessageUtil.loadResource(
        "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
        getClass().getClassLoader());
    /* Initial True flag. It becomes false whenever the handler encounters
       validation issues.
     */
    boolean isHandlerPassed = true; 
    try {
      logger = in.getLogger();
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
          .getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
          new String[] { "canURLBeEmpty" }));
      //get the canURLBeEmpty and convert to boolean from string
      String strcanURLBeEmpty = null; 
      boolean canURLBeEmpty = false;
      GenericDataItem canURLBeEmptyProperty = in.get("canURLBeEmpty");
      if (canURLBeEmptyProperty != null) {
         strcanURLBeEmpty = canURLBeEmptyProperty.getValue();
         if (!canURLBeEmptyProperty.isSecure()) {
           logger.log(ODLLevel.TRACE, "canURLBeEmpty: " + strcanURLBeEmpty);
         }
      }
      // Boolean.parseBoolean gives true only for "true" in any letter case; a missing item, and so
      // a null string, gives false.
      canURLBeEmpty = Boolean.parseBoolean(strcanURLBeEmpty);
  
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
          .getMessage(logResourceBundleName, "LOG-ENTER-METHOD",
              getClass().getClassLoader()),
          new String[] { "executeHandler" }));

      // get the URL to validate
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
          .getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
          new String[] { "url" }));
      String url = null;
      GenericDataItem urlProperty = in.get("url");
      if (urlProperty != null) {
        url = urlProperty.getValue();
        if (!urlProperty.isSecure()) {
          logger.log(ODLLevel.TRACE, "URL: " + url);
        }
      }

      //check if empty url is allowed, if so, return SUCCESS
      if(canURLBeEmpty) 
      {
          // Only null or zero-length values count as empty here; a whitespace-only URL continues
          // on to the pattern check.
          if(url==null || url.length()==0)
          {
             output.setStatus(STATUS_SUCCESS);
             logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                    .getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                    new String[] { "executeHandler" }));
             return output;             
          }
      }
      //URL is required, If URL is null, ERROR
      if (urlProperty == null || url == null || url.length()==0) {
        setHandlerOutputError(output, "INST-07156", null, (String[][]) null,
            (String[][]) null);
        setHandlerOutputHeader(output, "INST-07156", null, (String[][]) null,
            (String[][]) null, "Error in validating URL");
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
            .getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
            new String[] { "executeHandler" }));
        output.setStatus(STATUS_FAILED);
         return output;
      }
      
      //get http-proxy host
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
          .getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
          new String[] { "proxyHost" }));
      // The proxy values are optional; a null value leaves the corresponding JVM proxy property as
      // it is during the connection attempt.
      String proxyHost = null;
      GenericDataItem proxyHostProperty = in.get("proxyHost");
      if (proxyHostProperty != null) {
        proxyHost = proxyHostProperty.getValue();
        if (!proxyHostProperty.isSecure()) {
          logger.log(ODLLevel.TRACE, "proxyHost: " + proxyHost);
        }
      }

      //get http-proxy port
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
          .getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
          new String[] { "proxyPort" }));
      String proxyPort = null;
      GenericDataItem proxyPortProperty = in.get("proxyPort");
      if (proxyPortProperty != null) {
        proxyPort = proxyPortProperty.getValue();
        if (!proxyPortProperty.isSecure()) {
          logger.log(ODLLevel.TRACE, "proxyPort: " + proxyPort);
        }
      }

      //get customized url regEx
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
          .getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
          new String[] { "urlRegEx" }));
      String urlRegEx = null;
      GenericDataItem urlRegExProperty = in.get("urlRegEx");
      if (urlRegExProperty != null) {
        urlRegEx = urlRegExProperty.getValue();
        if (!urlRegExProperty.isSecure()) {
          logger.log(ODLLevel.TRACE, "urlRegEx: " + urlRegEx);
        }
      }
      // A supplied pattern fully replaces the default one.
      if (urlRegEx != null)// if regEx is not provided, use predefined regEx
        regEx = urlRegEx;
      pattern = Pattern.compile(regEx);
      // matches() requires the whole URL to fit the pattern, not just a substring of it.
      matcher = pattern.matcher(url);
      if (!matcher.matches()) {
         isHandlerPassed = false;
         // The URL is passed as the cause parameter so the message can name the rejected value.
         setHandlerOutputError(output, "INST-07157", null, new String[][] { {url}},
                               (String[][]) null);
         setHandlerOutputHeader(output, "INST-07157", null, (String[][]) null,
            (String[][]) null, "Error in validating URL");
        output.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
            .getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
            new String[] { "executeHandler" }));
        return output;
      }      
      String urlString = "http://"+url;
      if (!isURLAccessible(urlString, proxyHost, proxyPort)) {
        setHandlerOutputError(output, "INST-07158", null, 
                              new String[][] { {url}},
                              (String[][]) null);
        setHandlerOutputHeader(output, "INST-07158", null, (String[][]) null,
            (String[][]) null, "Error in validating URL");
        output.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
            .getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
            new String[] { "executeHandler" }));
        return output;
      }
      output.setStatus(STATUS_SUCCESS);
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
          .getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
          new String[] { "executeHandler" }));

    } catch (Exception e) {
      if (logger != null) {
        logger.log(ODLLevel.SEVERE, "Exception", e);
      } else {
        logger = Logger.getLogger("Exception");
        logger.addHandler(new ConsoleHandler());
        logger.setUseParentHandlers(false);
        if (in == null) {
          logger.info("HandlerInput is null");
        }
        logger.log(ODLLevel.SEVERE, "Exception", e);
      }
      // Any unexpected exception, including a failure to compile a supplied urlRegEx, is reported
      // as INST-07159.
      setHandlerOutputError(output,"INST-07159",
                            null, (String[][]) null,
                            (String[][]) null);
      setHandlerOutputHeader(output,"INST-07159",
                             null, (String[][]) null,
                             (String[][]) null,
                             "Error in validating URL");                        
      output.setStatus(STATUS_FAILED);
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
          .getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
          new String[] { "executeHandler" }));

    }
    return output;
  }

  /*** 
   * Uses URL class for URL validation. Optional parameters(proxyHost, proxyPort)
   * are set as JVM system properties. At the end of validation, it clears the 
   * proxy settings.
   * 
   * @param urlString the URL to validate
   * @param proxyHost the proxy host name
   * @param proxyPort the proxy port number
   * 
   * @return <code>true</code> if the URL can be accessed and <code>false</code>
   * if URL cannot be accessed.
   */
  public static boolean isURLAccessible(String urlString, String proxyHost,
                                        String proxyPort) {
    //get the old proxy settings, so it can be re-set later 
    Properties props = System.getProperties();
    // The current proxy values are saved before anything is overridden so that clearProxySettings
    // can put them back afterwards.
    String pHost = props.getProperty("http.proxyHost");//old proxy host
    String pPort = props.getProperty("http.proxyPort");//old proxy port

    boolean isAccessible = false;
    try {
      // The URL is parsed before the proxy properties are touched, so a malformed URL returns
      // false without changing them.
      URL url = new URL(urlString);
      // This writes to the live system properties, so the proxy change is JVM-wide while the
      // connection is attempted.
      if (proxyHost != null)
        props.put("http.proxyHost", proxyHost);
      if (proxyPort != null)
        props.put("http.proxyPort", proxyPort);

      HttpURLConnection httpURLConnection =
             (HttpURLConnection)url.openConnection();
      // The connection timeout is 6000 ms. The response status is never read, so accessible here
      // means a connection could be opened, whatever the server would answer.
      httpURLConnection.setConnectTimeout(6000);
      httpURLConnection.connect();
      httpURLConnection.disconnect();
      isAccessible = true;
     } catch (IOException e) {
       isAccessible = false;
     } catch(Exception e) {
       isAccessible = false;
     }
    // Runs after both success and failure, because every exception is caught above, so the proxy
    // values are always restored before returning.
    clearProxySettings(pHost, pPort);
    return isAccessible;
  }
  /***
   * This method resets the proxy settings to old proxy values(if proxy values
   * existed before handler invoked).Otherwise, it clears the new proxy values 
   * which were set by this handler.
   * @param proxyHost old proxyHost(may be null)
   * @param proxyPort old proxyPort(may be null)
   */
  private static void clearProxySettings(String proxyHost, String proxyPort) {
    // Each saved value is put back, or the property is removed if there was none. For example,
    // with no proxy set beforehand and a proxyHost of "proxy" supplied, http.proxyHost is cleared
    // again afterwards.
    Properties props = System.getProperties();
    if (proxyHost != null)
      props.put("http.proxyHost", proxyHost);
    else
      System.clearProperty("http.proxyHost");
    if (proxyPort != null)
      props.put("http.proxyPort", proxyPort);
    else
      System.clearProperty("http.proxyPort");
  }

  /**
   * Builds a HandlerError from the first cause and the first action entry of the resolved message;
   * if resolution fails, only a warning is logged and no error is added.
   */
  private void setHandlerOutputError(HandlerOutput output, String errID,
                                     String[] txtParams, 
                                     String[][] causeParams,
                                     String[][] actionParams) {
    try {
      Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      HandlerError err = new HandlerError();
      err.addErrorMessageAndFix(errID+": "+msg.getMesgCause()[0],msg.getMesgAction()[0]);
      err.setErrorCode(errID);
      output.addError(err);
      logger.info("Error:" + msg.getMesgText());
      logger.info("Cause:" + msg.getMesgCause()[0]);
      logger.info("Action:" + msg.getMesgAction()[0]);
    } catch (Exception e) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
    }
  }

  /**
   * Sets the output headline from the resolved message text, falling back to defaultMsg when the
   * message cannot be loaded.
   */
  private void setHandlerOutputHeader(
                        HandlerOutput output,
                        String errID,
                        String[] txtParams,
                        String[][] causeParams,
                        String[][] actionParams,
                        String defaultMsg) {
    try {
      Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      output.setMessage(msg.getMesgText());
    } catch (Exception e) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
      output.setMessage(defaultMsg);
    }
  }

  /**
   * Progress listeners are ignored; both listener methods do nothing.
   */
  public void addListener(HandlerProgressListener listener) {}

  public void removeListener(HandlerProgressListener listener) {}
}
