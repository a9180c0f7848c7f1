/*
 * Checks that the application server at the given directory is a WebSphere installation whose
 * version falls within the requested range, and reports the result as a validation handler output.
 * executeHandler reads appServerType, minVersion, maxVersion and appServerDirectory from the
 * handler input. A type of WLS or JBoss ends the check with success. Any other type leads to a
 * look for properties/version/WAS.product under the directory; that file is parsed as XML and its
 * version elements are compared with the bounds. Failures go through setHandlerOutputError and
 * setHandlerOutputHeader, which log through the logger field, so executeHandler must have set that
 * field first.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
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
import oracle.as.install.engine.modules.prereq.util.download.DownloadUtils;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Handler for validating the version of the Application Server being installed against
 * the specified minimum version.
 */

public class ValidateASVersion implements BaseHandler {

  /**
   * Assigned from the handler input at the start of each executeHandler call and then used by both
   * output helpers, so it is shared instance state rather than a per-call local.
   */
  private Logger logger  = null;

  /**
   * Bundle that supplies the LOG-ENTER-METHOD and LOG-EXIT-METHOD templates for the entry and exit
   * log lines.
   */
  private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
  
  /**
   * Handler description
   */
  public String getDescription() {

    return "Handler for validation of version of Application Server being installed";
  }

  /**
   * Executes the handler
   */
  
  public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory outputFactory) throws HandlerException {
    
    // Built by the static factory rather than the outputFactory parameter; the same object is
    // returned on every path, including after an exception.
    HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
    
    // Loads the message bundle so that MessageUtil.getMessage in the helpers can resolve the
    // INST-07426 and INST-07427 ids.
    MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",getClass().getClassLoader());
    // Starts true and is only switched to false by a failed check; it alone decides the final
    // status.
    boolean isHandlerPassed = true;
    try {
      logger = in.getLogger();
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
          logResourceBundleName,"LOG-ENTER-METHOD",getClass().getClassLoader()),new String[] { "executeHandler" }));
         
      // Inputs default to empty strings rather than null, so the trim calls below work when an
      // item is absent; a missing appServerType gives "", which matches neither WLS nor JBoss.
      String minVersionString = "";
      String maxVersionString = "";
      String appServerDirectory = "";
      String appServerType = "";
      
      GenericDataItem appServerTypeProperty = in.get("appServerType");      
      if (appServerTypeProperty != null) {
        appServerType = appServerTypeProperty.getValue();
        // Values flagged secure are never written to the trace log.
        if (!appServerTypeProperty.isSecure()) {
          logger.log(ODLLevel.TRACE , "Kind of Application Server: " + appServerType);
        }
      } else {
        logger.info("Could not retrieve Kind of Application Server");
      }
      
      /*
       * If the kind of application server is WLS or JBoss, exit the handler
       */
      if(appServerType.trim().equals("WLS") ||
         appServerType.trim().equals("JBoss") ) {
        // The comparison is exact after trimming, so "wls" or "Jboss" does not skip the check and
        // continues to the directory inspection.
        output.setStatus(STATUS_SUCCESS);  
        return output;
      }
      
      GenericDataItem minVersionProperty = in.get("minVersion");      
      if (minVersionProperty != null) {
        minVersionString = minVersionProperty.getValue();
        if (!minVersionProperty.isSecure()) {
          logger.log(ODLLevel.TRACE , "Minimum Version of Application Server Expected: " + minVersionString);
        }
      } else {
        logger.info("Could not retrieve Expected Minimum Version of Application Server");
      }
      
      GenericDataItem maxVersionProperty = in.get("maxVersion");      
      if (maxVersionProperty != null) {
        maxVersionString = maxVersionProperty.getValue();
        if (!maxVersionProperty.isSecure()) {
          logger.log(ODLLevel.TRACE , "Maximum Version of Application Server Expected: " + maxVersionString);
        }
      } else {
        logger.info("Could not retrieve Expected Maximum Version of Application Server");
      }
      
      GenericDataItem appServerDirectoryProperty = in.get("appServerDirectory");      
      if (appServerDirectoryProperty != null) {
        appServerDirectory = appServerDirectoryProperty.getValue();
        if (!appServerDirectoryProperty.isSecure()) {
          logger.log(ODLLevel.TRACE , "Application Server Directory: " + appServerDirectory);
        }
      } else {
        logger.info("Application Server Directory not specified");
      }      
                        
      /*
       * Check for the deployment directory and match to the corresponding app server
       */
      boolean isWebSphere = false;
            
      // Builds <dir>/properties/version/WAS.product; with "/opt/was" on a "/" separator this is
      // "/opt/was/properties/version/WAS.product", and with an empty directory it becomes
      // "/properties/version/WAS.product".
      StringBuilder sBuilder = new StringBuilder(appServerDirectory);
      sBuilder = sBuilder.append(File.separator);
      sBuilder = sBuilder.append("properties");
      sBuilder = sBuilder.append(File.separator);
      sBuilder = sBuilder.append("version");
      sBuilder = sBuilder.append(File.separator);
      sBuilder = sBuilder.append("WAS.product");
      
      File versionInfoXML = new File(sBuilder.toString());
      
      // The existence of this file is the only test that marks the directory as WebSphere; its
      // contents are not read until the parse below.
      if(versionInfoXML.exists()) {
        isWebSphere = true;
      }
      
      if(isHandlerPassed) {
        if(isWebSphere) {
        DOMParser parser = new DOMParser();
        // Parse errors on WAS.product surface as exceptions and are handled by the catch blocks at
        // the end of the method.
        parser.setAttribute("oracle.xml.parser.XMLParser.Standalone",Boolean.TRUE);
        parser.parse(new FileInputStream(versionInfoXML));
        XMLDocument doc = parser.getDocument();
        // Every version element in the file is checked, and each failing one adds its own error
        // and header, so a file with two bad versions yields two errors.
        NodeList list = doc.getElementsByTagName("version");
        for(int i = 0; i < list.getLength(); i++) {
           Node node = list.item(i);
           if(node.getNodeType() == Node.ELEMENT_NODE) {
             // The element's first child is taken as its text; an empty version element has no
             // child, so the resulting exception goes to the generic catch and the status becomes
             // failed.
             System.out.println(node.getFirstChild().getNodeValue());
             String versionString = node.getFirstChild().getNodeValue();
             // A version passes if it equals the minimum after trimming, or if
             // DownloadUtils.isVersionGreater(min, version) returns true, and, when a maximum
             // is given, DownloadUtils.isVersionGreater(max, version) returns false.
             if((!(minVersionString.trim().equals(versionString.trim()))  &&  
                 !(DownloadUtils.isVersionGreater(minVersionString,versionString))) ||
                 (maxVersionString.trim().length() > 0 &&
                  DownloadUtils.isVersionGreater(maxVersionString,versionString))) {
               // Min and max are passed as action parameters. When max is empty, the right half of
               // the condition is skipped because its length is 0; for example, min "7.0" with max
               // "" applies only the minimum test.
               setHandlerOutputError(
                   output,
                   "INST-07426",
                   null,
                   (String[][])null, new String[][] { { minVersionString, maxVersionString } });
               setHandlerOutputHeader(output, 
                                      "INST-07426",
                                      null,
                                      (String[][])null,
                                      new String[][] { { minVersionString, maxVersionString } }, 
                                      "Application Server version is not valid");
               isHandlerPassed = false;
               
             }
            } 
         }
        }        
       }
      
       // A missing WAS.product always yields INST-07427 and failure, whatever version bounds were
       // supplied.
       if(!isWebSphere) {
          setHandlerOutputError(
              output,
              "INST-07427",
              null,
              (String[][])null, (String[][])null);
          setHandlerOutputHeader(output, 
                                 "INST-07427",
                                 null,
                                 (String[][])null,
                                 (String[][])null, 
                                 "The Application Server Directory does not refer to WebSphere application server");
          isHandlerPassed = false;
        }
      if(isHandlerPassed) {
        output.setStatus(STATUS_SUCCESS);
      } else {
        output.setStatus(STATUS_FAILED);
      }
      // Reached only when no exception occurs; the IOException catch below does not log the exit
      // line.
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
          logResourceBundleName,"LOG-EXIT-METHOD"),new String[] { "executeHandler" }));
      
    } catch (IOException e) {    
      // An IOException, such as a failure reading WAS.product, sets the failed status but adds no
      // HandlerError or message to the output.
      System.out.println(e); 
      output.setStatus(STATUS_FAILED);
    } catch (Exception e) {
    	 // The logger is still null only if in.getLogger() itself threw, for example on a null
    	 // input, so a console-only logger is created to report the exception.
    	 if (logger != null) {
             logger.log(ODLLevel.SEVERE, "Exception",e);
           } else {
             logger = Logger.getLogger("Exception");
             logger.addHandler(new ConsoleHandler());
             logger.setUseParentHandlers(false);
             if (in == null){
                 logger.info("HandlerInput is null");
             } 
             logger.log(ODLLevel.SEVERE, "Exception",e);
           }
        // Any errors added before the exception stay on the output alongside the failed status.
        output.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
             logResourceBundleName,"LOG-EXIT-METHOD"),new String[] { "executeHandler" }));
    }
      
    return output;
  }


  /**
   * Listeners are not supported.
   */
  public void addListener(HandlerProgressListener listener) {
  }

  public void removeListener(HandlerProgressListener listener) {
  }
  
  /**
   * Resolves the message for errID and adds a HandlerError built from the first cause and the
   * first action entry, coded with errID. If the message cannot be loaded, only a warning is
   * logged and no error is added to the output.
   */
  private void setHandlerOutputError(
      HandlerOutput output,
      String errID,
      String[] txtParams,
      String[][] causeParams,
      String[][] actionParams) {
    try {
      Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      HandlerError err = new HandlerError();
      err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
      err.setErrorCode(errID);
      logger.info("Error:" + msg.getMesgText());
      logger.info("Cause:" + msg.getMesgCause()[0]);
      logger.info("Action:" + msg.getMesgAction()[0]);
      output.addError(err);

    } catch (Exception e) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
    }
  }

  /**
   * Sets the output's headline text from the resolved message; if resolution fails, defaultMsg is
   * used instead, so the output still gets a message.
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
  
  /*
   * Parses a dotted version string into an int by dropping the dots
   */
  private int getVersionAsInt(String versionString) {
     versionString = versionString.replaceAll("\\.","");
     return Integer.parseInt(versionString);
  }
  
  private boolean isUnix() {
    String os = System.getProperty("os.name");
    // An os.name containing "windows" in any letter case gives false; every other value is treated
    // as Unix.
    if(os.toLowerCase().indexOf("windows") > -1) {
      return false;
    } else {
      return true;
    }
  }
}
