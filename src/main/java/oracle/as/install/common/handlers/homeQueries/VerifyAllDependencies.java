/*
 * Checks that an Oracle home location, and optionally a named install type, lead to an install
 * type whose feature dependencies are met. executeHandler reads "oracleHomeLocation" and
 * "installType" from the handler input and rejects an empty home. It then checks either the one
 * named type or every type found for that home. Each check sets the type on a session from
 * NextGenOUIUtill.getSession and calls validateInstallation; an InstallationValidationException
 * counts as a pass and a DependencyException as a failure. Failures go through
 * setHandlerOutputError and setHandlerOutputHeader, which resolve INST- message IDs and use the
 * logger field that executeHandler sets on each call.
 */
package oracle.as.install.common.handlers.homeQueries;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.utils.InstallationValidationException;

import java.util.Set;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;

public class VerifyAllDependencies implements BaseHandler{
  
  /**
   * Stays null until executeHandler assigns it from the input, so the two private helpers below
   * may only run after that assignment.
   */
  private Logger logger = null;
  /**
   * Holds the log message keys such as LOG-ENTER-METHOD, separate from the user-facing INST-
   * bundle loaded in executeHandler.
   */
  private String logResourceBundleName = "oracle.as.install.common.handlers.homeQueries.resources.HomeQueriesLogResourceBundle";
  /**
   * Logged in place of any input value flagged secure, so that value itself never reaches the log.
   */
  private final String SECURE_VALUE = "<SECURE>";
  public VerifyAllDependencies () {
    
  }

  @Override
  public String getDescription() {
     return null;
  }

  @Override
  public HandlerOutput executeHandler(HandlerInput input, HandlerOutputFactory outputFactory) {
    String oracleHomeLocation = null;
    String installType = null;
    // Every return path below sets a status on this object, either STATUS_FAILED or
    // STATUS_SUCCESS.
    HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
    // Loaded before the try block so the INST- message IDs used by both helpers can be resolved.
    MessageUtil.loadResource("oracle.as.install.common.handlers.homeQueries.resources.HomeQueriesResourceBundle", this.getClass().getClassLoader());
    String[] arguments = null;
    String[][] params = null;
    try {
      logger = input.getLogger();
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()),
          new String[]{ "executeHandler" }));

      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
          new String[]{ "oracleHomeLocation" }));
      // RETRIEVE Inputs from GDR
      GenericDataItem homeLocationProperty = input.get("oracleHomeLocation");
      // A missing item leaves the variable null, which the empty-home check below reports as
      // INST-07544.
      if (homeLocationProperty != null) {
        oracleHomeLocation = homeLocationProperty.getValue();
        if (!homeLocationProperty.isSecure()) {
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-VALUE-OBTAINED"),
              new String[]{ oracleHomeLocation }));
        } else {
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-VALUE-OBTAINED"),
              new String[]{ SECURE_VALUE }));
        }
      }
      GenericDataItem installTypeProperty = input.get("installType");
      if (installTypeProperty != null) {
        installType = installTypeProperty.getValue();
        if (!installTypeProperty.isSecure()) {
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-VALUE-OBTAINED"),
              new String[]{ installType }));
        } else {
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-VALUE-OBTAINED"),
              new String[]{ SECURE_VALUE }));
        }
      }
      
      // Wraps arguments as a single row so the message text, cause and action all get the same
      // values; for example, home "H" gives params {{"H"}}.
      arguments = new String[] { oracleHomeLocation };
      params = new String[1][arguments.length];
      params[0] = arguments;
            
      //validate inputs
      if ((oracleHomeLocation == null) || (oracleHomeLocation.length() == 0)) {
        setHandlerOutputError(output, "INST-07544", arguments, params, params);
        setHandlerOutputHeader(output, "INST-07544", arguments, params, params, 
            "Error in validating Oracle Home location");
        output.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                                                      new String[]{ "executeHandler" }));
        return output; 
      }
      
      // A named install type is checked on its own; with no name, every type detected for the home
      // is considered.
      if ((installType != null) && (installType.length() != 0)) { //install type specified 
        //validate installation with install type specified
        Set<InstallType> allInstallTypes = NextGenOUIUtill.getInstallTypesNew(null, oracleHomeLocation);
        InstallType selectedInstallType = null;
        // Matching uses an exact, case-sensitive equals on getName, and the first match wins.
        for (InstallType tempInstallType : allInstallTypes) {
          if (tempInstallType.getName().equals(installType)) {
            selectedInstallType = tempInstallType;
            break;
          }
        }
        if (selectedInstallType == null) {
          arguments = new String[] { installType };
          params = new String[1][arguments.length];
          params[0] = arguments;
          setHandlerOutputError(output, "INST-07546", arguments, params, params);
          setHandlerOutputHeader(output, "INST-07546", arguments, params, params, 
               "Error in validating installation type.");      
          output.setStatus(STATUS_FAILED);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                new String[]{ "executeHandler" }));
          return output;
        }
        // A matching but incompatible type fails, with its incompatibility text passed as the
        // message argument.
        if (selectedInstallType.isIncompatible()) {
          arguments = new String[] { selectedInstallType.getIncompatibility() };
          params = new String[1][arguments.length];
          params[0] = arguments;
          setHandlerOutputError(output, "INST-07547", arguments, params, params);
          setHandlerOutputHeader(output, "INST-07547", arguments, params, params, 
               "Incompatible installation type." );      
          output.setStatus(STATUS_FAILED);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                new String[]{ "executeHandler" }));
          return output;
        }
        // The install type must be set before validateInstallation, because that selection decides
        // which feature dependencies are checked.
        InstallerSession installerSession = (InstallerSession)NextGenOUIUtill.getSession(null, oracleHomeLocation);
        installerSession.setInstallType(selectedInstallType);
        try {
        installerSession.validateInstallation();
        } catch (Exception e) {
          // The dependency details become the only cause value and the action row is null; this
          // return skips the LOG-EXIT-METHOD log line.
          if (e instanceof DependencyException) {
              String[][] causeParam = new String[1][1];
              String[][] actionParam = new String[1][1];
              causeParam[0] = new String[] {((DependencyException)e).getDetails()};
              actionParam[0] = null;
              setHandlerOutputError(output, "INST-07550", null, causeParam, actionParam);
              setHandlerOutputHeader(output, "INST-07550", null, causeParam, actionParam, 
                                     "Unable to find dependent featuresets for the selected installation type");            
              output.setStatus(STATUS_FAILED);
              return output;
          } else if (e instanceof InstallationValidationException) {
            // Treated as a pass, so control falls through to STATUS_SUCCESS.
            logger.log(ODLLevel.TRACE, "All features are installed. ignoring and continuing");
          }  else {
            // Any other exception reaches the outer catch and is reported as INST-07545.
            throw e;
          }
        }
      } else { 
        //do it only for all install types
        Set<InstallType> allInstallTypes = NextGenOUIUtill.getInstallTypesNew(null, oracleHomeLocation);
        // The outer catch turns this into INST-07545, with "No install type detected." as its
        // argument.
        if ((allInstallTypes == null) || (allInstallTypes.size() == 0)) {
          throw new IllegalArgumentException ("No install type detected.");
        }
        boolean bCompatibleInstallTypeFound = false;
        boolean bValidInstallTypeFound = false;
        // The first pass only records whether at least one type is compatible.
        for (InstallType tempInstallType : allInstallTypes) {
          if (!tempInstallType.isIncompatible()) {
            bCompatibleInstallTypeFound = true;
          }
        }
        if (!bCompatibleInstallTypeFound) {
          // No type is compatible, so this adds one INST-07549 error per type, then a closing
          // INST-07548 error; two types give three errors, and each call also sets the header.
          for (InstallType tempInstallType : allInstallTypes) {
            if (tempInstallType.isIncompatible()) {
              String[][] causeParam = new String[1][1];
              String[][] actionParam = new String[1][1];
              // stripMnemonic removes mnemonic markers from the localized name and incompatibility
              // text before display.
              causeParam[0] = new String[] {StringUtils.stripMnemonic(tempInstallType.getLocalizedExternalName())};
              actionParam[0] = new String[] {StringUtils.stripMnemonic(tempInstallType.getIncompatibility())};
              setHandlerOutputError(output, "INST-07549", null, causeParam, actionParam);
              setHandlerOutputHeader(output, "INST-07549", null, causeParam, actionParam, 
                 "Incompatible installation type " + tempInstallType.getLocalizedExternalName() );           
              output.setStatus(STATUS_FAILED);
            }
          }
          arguments = new String[] { oracleHomeLocation };
          params = new String[1][arguments.length];
          params[0] = arguments;
          setHandlerOutputError(output, "INST-07548", arguments, params, params);
          setHandlerOutputHeader(output, "INST-07548", arguments, params, params, 
               "No compatible installation type found." );           
          output.setStatus(STATUS_FAILED);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                                                          new String[]{ "executeHandler" }));
          return output;
        } 
        // The second pass marks success if any compatible type validates or throws
        // InstallationValidationException; other exceptions are swallowed here so the remaining
        // types are still tried.
        for (InstallType tempInstallType : allInstallTypes) {
          if (!tempInstallType.isIncompatible()) {
            InstallerSession installerSession = (InstallerSession)NextGenOUIUtill.getSession(null, oracleHomeLocation);
            installerSession.setInstallType(tempInstallType);
            try {
            installerSession.validateInstallation();
            bValidInstallTypeFound = true;
            } catch (Exception e) {
              if (e instanceof InstallationValidationException) {
                bValidInstallTypeFound = true;
              }
            }
          }
        }
        // Only when no compatible type passed does this pass validate each one again to report
        // why. Each DependencyException adds its own INST-07551 error, and other exceptions except
        // InstallationValidationException go to the outer catch.
        if (!bValidInstallTypeFound) {
          for (InstallType tempInstallType : allInstallTypes) {
            if (!tempInstallType.isIncompatible()) {
              InstallerSession installerSession = (InstallerSession)NextGenOUIUtill.getSession(null, oracleHomeLocation);
              installerSession.setInstallType(tempInstallType);
              try {
              installerSession.validateInstallation();
              } catch (Exception e) {
                if (e instanceof DependencyException) {
                  // The cause row carries two values: the type's display name and the dependency
                  // details.
                  String[][] causeParam = new String[1][2];
                  String[][] actionParam = new String[1][1];
                  causeParam[0] = new String[] {StringUtils.stripMnemonic(tempInstallType.getLocalizedExternalName()), 
                    ((DependencyException)e).getDetails() };
                  actionParam[0] = null;
                  setHandlerOutputError(output, "INST-07551", null, causeParam, actionParam);
                  setHandlerOutputHeader(output, "INST-07551", null, causeParam, actionParam, 
                     "Unable to find dependent featuresets for the selected installation type");  
                  output.setStatus(STATUS_FAILED);
                } else if (e instanceof InstallationValidationException) {
                  logger.log(ODLLevel.TRACE, "All features are installed. ignoring and continuing");
                } else {
                  throw e;
                }
              }            
            }
          }         
          // INST-07548 is added after any INST-07551 errors, whatever the third pass found.
          arguments = new String[] { oracleHomeLocation };
          params = new String[1][arguments.length];
          params[0] = arguments;
          setHandlerOutputError(output, "INST-07548", arguments, params, params);
          setHandlerOutputHeader(output, "INST-07548", arguments, params, params, 
               "No compatible installation type found." );           
          output.setStatus(STATUS_FAILED);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                                                          new String[]{ "executeHandler" }));
          return output;
        } 
      }
      // Reached when the named type validated, or when at least one compatible type passed in the
      // second pass.
      output.setStatus(STATUS_SUCCESS);
      
    } catch(Exception e) {
      // An InstallationValidationException escaping from anywhere in the try block still counts as
      // success.
      if (e instanceof InstallationValidationException) {
        logger.log(ODLLevel.TRACE, "All features are installed. ignoring and continuing");
        output.setStatus(STATUS_SUCCESS);
        return output;
      } else {
          // The exception message is the single argument for the text, cause and action of
          // INST-07545.
          arguments = new String[] { e.getMessage() };
          params = new String[1][arguments.length];
          params[0] = arguments;
          setHandlerOutputError(output, "INST-07545", arguments, params, params);
          setHandlerOutputHeader(output, "INST-07545", arguments, params, params, 
                                 "Error in validation. Unexpected Error.");
          output.setStatus(STATUS_FAILED);
          logger.log(ODLLevel.ERROR, "Error in validation. Unexpected Error",e);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                                                  new String[]{ "executeHandler" }));
      }
    }
    return output;
  }

  /**
   * Listeners are ignored, and this handler reports no progress events.
   */
  @Override
  public void addListener(HandlerProgressListener handlerProgressListener) {
  }

  @Override
  public void removeListener(HandlerProgressListener handlerProgressListener) {
  }
  /**
   * Resolves errID with the given substitutions and adds a HandlerError built from the first cause
   * and action entries. Any lookup or indexing failure is only logged as a warning, so no error is
   * added, while the status set by the caller still marks the failure.
   */
  private void setHandlerOutputError(HandlerOutput output, String errID,
                                    String[] txtParams, String[][] causeParams,
                                    String[][] actionParams) {
    try {
      Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      HandlerError err = new HandlerError();
      // The error ID is prefixed to the cause, for example "INST-07544: " followed by the resolved
      // cause text.
      err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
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
   * Sets the output message from the resolved message text, and uses defaultMsg whenever the
   * lookup throws.
   */
  private void setHandlerOutputHeader(HandlerOutput output, String errID,
                                    String[] txtParams, String[][] causeParams,
                                    String[][] actionParams, String defaultMsg) {
    try {
      Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      logger.info("message from handler.." + msg.getMesgText());
      output.setMessage(msg.getMesgText());
    } catch (Exception e) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
      output.setMessage(defaultMsg);
    }
  }
}
