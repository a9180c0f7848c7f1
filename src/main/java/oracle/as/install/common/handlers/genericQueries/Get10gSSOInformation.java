/*
 * Reads LDAP connection settings (host, port, bind DN, bind password, SSL flag) from the handler
 * input, looks up single sign-on database details in the directory, and returns them as computed
 * values. executeHandler validates the four string inputs in a fixed order and stops at the first
 * missing or blank one with its own INST code. It then calls getSSODBInfo, which chains several
 * LDAP searches, each using a DN taken from the previous result. Both error helpers read the
 * logger field, so a logger must be assigned before they run, which is why each catch block
 * installs a console logger when none was obtained.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.util.HashMap;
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
import oracle.as.install.engine.modules.handler.exception.HandlerException;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 *  The component is used to obtain SSO information from LDAP.
 */

@SuppressWarnings("unchecked")
public class Get10gSSOInformation implements BaseHandler {

  /**
   * Bundle for the enter, exit and fetch log lines, resolved through GenericResourceUtil rather
   * than MessageUtil.
   */
  private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
  /**
   * Taken from the handler input on each call; the error helpers dereference it without a null
   * check.
   */
  private Logger logger = null;
  /**
   * Replaced at the start of every executeHandler call and filled by the helpers and the lookup.
   */
  private ComputationHandlerOutput output;

  /**
   * Map keys shared by getSSODBInfo, which writes them, and executeHandler, which reads them back.
   */
  public static final String DB_GLOBAL_NAME = "db_global_name";
  public static final String NET_DESC_STRING = "net_desc_string";
  public static final String SSO_PS_PSWD = "sso_ps_pswd";
  public static final String SSO_PA_PSWD = "sso_pa_pswd";

  public Get10gSSOInformation() {
  }

  public String getDescription() {
    return("This handler obtains SSO information using given LDAP credentials.");
  }

  /**
   * Status is set to 3 on any validation failure, thrown exception or failed LDAP lookup, and to 0
   * only when the computed values are added.
   */
  public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory factory) throws HandlerException {
    output = HandlerOutputFactory.getOutputForComputationHandler();
    // Makes the INST-07xxx codes resolvable by MessageUtil.getMessage inside the two helpers.
    MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle", getClass().getClassLoader());

    try {
      logger = in.getLogger();
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", getClass().getClassLoader()),
      new String[] { "executeHandler" }));
      // These lines only log which names will be read; the actual reads follow one at a time.
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "host" }));
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "port" }));
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "binddn" }));
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "bindpass" }));

      String host = null;
      String port = null;
      String binddn = null;
      String bindpass = null;
      boolean isSSLEnabled = false;
      GenericDataItem value = null;


      //fetch host property
      value = in.get("host");
      if (value != null){
        host = value.getValue();
        // Secure items are never traced, so their values do not reach the log.
        if (value.isSecure() == false){
          logger.log(ODLLevel.TRACE,"Host is : " + host);
        }
      } else{
        logger.info("Host not passed");
      }
      // The null check on value is needed because host stays null when the item is absent. A blank
      // value such as "  " trims to length 0 and fails the same way, giving INST-07152.
      if (value == null || host == null || host.trim().length() == 0){
          setHandlerOutputError(output, "INST-07152", null, null, null);
          setHandlerOutputHeader(output, "INST-07152", null, null, null, "Error in obtaining 10g SSO information");
          output.setStatus(STATUS_FAILED);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
          return (output);
      }

      //fetch port property
      value = in.get("port");
      if (value != null){
        port = value.getValue();
        if (value.isSecure() == false){
          logger.log(ODLLevel.TRACE,"Port is : " + port);
        }
      } else{
        logger.info("Port not passed");
      }
      // Port is checked only for being present and non-blank; it is passed on as a string without
      // parsing.
      if (value == null || port == null || port.trim().length() == 0){
          setHandlerOutputError(output, "INST-07153", null, null, null);
          setHandlerOutputHeader(output, "INST-07153", null, null, null, "Error in obtaining 10g SSO information");
          output.setStatus(STATUS_FAILED);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
          return (output);
      }

      //fetch binddn property
      value = in.get("binddn");
      if (value != null){
        binddn = value.getValue();
        if (value.isSecure() == false){
          logger.log(ODLLevel.TRACE,"binddn is : " + binddn);
        }
      } else{
        logger.info("binddn not passed");
      }
      if (value == null || binddn == null || binddn.trim().length() == 0){
          setHandlerOutputError(output, "INST-07154", null, null, null);
          setHandlerOutputHeader(output, "INST-07154", null, null, null, "Error in obtaining 10g SSO information");
          output.setStatus(STATUS_FAILED);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
          return (output);
      }

      //fetch bindpass property
      value = in.get("bindpass");
      if (value != null){
        bindpass = value.getValue();
        if (value.isSecure() == false){
          // Even a non-secure password item is traced only as a fixed mask.
          logger.log(ODLLevel.TRACE,"bindpass is : ********");
        }
      } else{
        logger.info("bindpass not passed");
      }
      if (value == null || bindpass == null || bindpass.trim().length() == 0){
          setHandlerOutputError(output, "INST-07155", null, null, null);
          setHandlerOutputHeader(output, "INST-07155", null, null, null, "Error in obtaining 10g SSO information");
          output.setStatus(STATUS_FAILED);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
          return (output);
      }

     //fetch isSSLEnabled property
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "isSSLEnabled" }));
      value = in.get("isSSLEnabled");
      // Unlike the four inputs above, this item is not null-checked: if it is absent,
      // value.getValue() throws a NullPointerException that the outer catch reports as INST-07210.
      // Boolean.parseBoolean yields true only for "true" in any case, so "yes" or null gives
      // false.
      isSSLEnabled = Boolean.parseBoolean(value.getValue());
      if (value.isSecure() == false){
        logger.log(ODLLevel.TRACE,"isSSLEnabled: " + isSSLEnabled);
      }
      // Failures during the lookup are logged and reported as an error with status 3.
      try {
        // getSSODBInfo returns null when a NullPointerException occurs during the searches; any
        // other exception propagates into the catch below.
        HashMap result = getSSODBInfo(host, port, binddn, bindpass, isSSLEnabled);
        if (result != null){
          String dbGlobalName = (String) result.get(DB_GLOBAL_NAME);
          String netDescString = (String) result.get(NET_DESC_STRING);
          String ssoPSPwd = (String) result.get(SSO_PS_PSWD) ;
          String ssoPAPwd = (String) result.get(SSO_PA_PSWD) ;
          // Only the global name and descriptor are logged; the two password values go only into
          // the computed values.
          logger.info("db global name: " + dbGlobalName);
          logger.info("net desc string: " + netDescString);
          // These output names differ from the map keys and are what later consumers of this
          // handler read.
          output.addSingleComputedValue("dbGlobalName", dbGlobalName);
          output.addSingleComputedValue("netDescString", netDescString);
          output.addSingleComputedValue("ssoPSPwd", ssoPSPwd);
          output.addSingleComputedValue("ssoPAPwd", ssoPAPwd);
        } else {
          // Throwing here sends a null lookup result down the same INST-07210 path as a search
          // failure.
          throw new Exception("SSO information could not be read from the directory");
        }
      } catch (Exception e){
        if (logger != null)  {
          logger.log(ODLLevel.SEVERE, "Exception", e);
          e.printStackTrace();
      }
      else {

        // A console logger is created so that the error helpers below, which call logger directly,
        // have one to use.
        logger = Logger.getLogger("Exception");
        logger.addHandler(new ConsoleHandler());
        logger.setUseParentHandlers(false);

        // For some reason, we arrived here when we shouldn't have ...
        if (in == null) {
          logger.info("HandlerInput is null");
        }

        logger.log(ODLLevel.SEVERE, "Exception", e);
      }
      // The error entry carries cause and action, while the header sets the summary text shown for
      // the output.
      setHandlerOutputError(output, "INST-07210", null, null, null);
      setHandlerOutputHeader(output, "INST-07210", null, null, null, "Error in obtaining 10g SSO information");
      output.setStatus(STATUS_FAILED);
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
      return (output);
   }
      // Reached only after a successful lookup.
      output.setStatus(STATUS_SUCCESS);
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
     return (output);
    } catch (Exception e) {
      // Catches anything thrown before the lookup, including a failure of in.getLogger() or the
      // missing isSSLEnabled item.
      if (logger != null) {
        logger.log(ODLLevel.SEVERE, "Exception", e);
      }
      else {
        // Same fallback as the inner catch, needed because the exception may have occurred before
        // logger was assigned.
        logger = Logger.getLogger("Exception");
        logger.addHandler(new ConsoleHandler());
        logger.setUseParentHandlers(false);

        // For some reason, we arrived here when we shouldn't have ...
        if (in == null) {
          logger.info("HandlerInput is null");
        }

        logger.log(ODLLevel.SEVERE, "Exception", e);
      }

      setHandlerOutputError(output, "INST-07210", null, null, null);
      setHandlerOutputHeader(output, "INST-07210", null, null, null, "Error in obtaining 10g SSO information");
      output.setStatus(STATUS_FAILED);
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
      return (output);
    }
  }

  public void addListener(HandlerProgressListener l) {
  }

  public void removeListener(HandlerProgressListener l) {
  }

  /**
   * Builds a HandlerError from the first cause and first action of the INST message for errID and
   * attaches it to output.
   */
  private void setHandlerOutputError(HandlerOutput output,
                                     String errID,
                                     String[] txtParams,
                                     String[][] causeParams,
                                     String[][] actionParams) {
    Message msg = null;
    HandlerError err = null;

    try
    {
      msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      err = new HandlerError();
      // An empty cause or action array throws here and is handled by the catch, so no error is
      // attached in that case.
      err.addErrorMessageAndFix(msg.getMesgCause()[0], msg.getMesgAction()[0]);
      output.addError(err);
      logger.info("Error:" + msg.getMesgText());
      logger.info("Cause:" + msg.getMesgCause()[0]);
      logger.info("Action:" + msg.getMesgAction()[0]);
    }
    catch (Exception e)
    {
      // The caller still sets the failure status, so a resource problem only loses the detailed
      // error entry.
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
    }
  }

  /**
   *  Sets the message for the Output Container of handler
   *  @param output     HandlerOutput  Output container
   *  @param errID      String         Error ID
   *  @param txtParams  String[]       Text Parameters
   *  @param causeParams String[][]    Cause Parameters
  *  @param actionParams String[][]  Action Parameters
   *  @param defaultMsg String      Default Msg :Message If Loading from bundle fails .
   */
  private void setHandlerOutputHeader(HandlerOutput output,
                                      String errID,
                                      String[] txtParams,
                                      String[][] causeParams,
                                      String[][] actionParams,
                                      String defaultMsg) {

    Message msg = null;

    try {
      msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      output.setMessage(msg.getMesgText());
    } catch (Exception e) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
      // Keeps the output message non-empty when the INST code cannot be resolved.
      output.setMessage(defaultMsg);
    }
  }

  /**
   * Returns the database global name, net descriptor and two password attributes read from the
   * directory, or null when a NullPointerException occurs. The search results are maps keyed by
   * attribute name, and each search starts from a DN derived from the previous one.
   */
  public HashMap getSSODBInfo(String host, String port, String binddn, String bindpass, boolean isSSLEnabled) throws Exception {

    LDAPSearchUtil ldapUtil = new LDAPSearchUtil(host, port, binddn, bindpass, isSSLEnabled);
    try {
      String dbDN;
      String repDN = null;
      String dbname;
      HashMap result = new HashMap();
      HashMap searchresult = null;
          try{
              // First route: the SSO server entry's seeAlso attribute gives the DN of the database
              // entry.
              searchresult = ldapUtil.ldapSearch("orclApplicationCommonName=ORASSO_SSOSERVER,cn=SSO,cn=Products,cn=OracleContext", "objectclass=*", 0, (new String[] {"seeAlso"}));
              dbDN = (String) searchresult.get("seeAlso");
          }
          catch (NullPointerException e){
              // Fallback when the first route raises a NullPointerException: read orclreplicaid
              // from the entry with the empty base DN and build the replication DN. For replica id
              // "r1" this gives "orclreplicaid=r1,cn=replication configuration", whose seeAlso is
              // then read.
              searchresult = ldapUtil.ldapSearch("", "objectclass=*", 0, (new String[] {"orclreplicaid"}));
              repDN = "orclreplicaid=" + (String)searchresult.get("orclreplicaid") + ",cn=replication configuration";

              searchresult = ldapUtil.ldapSearch(repDN,"objectclass=*",0,(new String[] {"seeAlso"}));
              dbDN = (String) searchresult.get("seeAlso");

          }
          // The database entry supplies both the global name and the net descriptor in one search.
          searchresult = ldapUtil.ldapSearch( dbDN , "objectclass=*", 0, (new String[] {"orcldbglobalname", "orclnetdescstring"}));
          dbname = (String) searchresult.get("orcldbglobalname");

          result.put(DB_GLOBAL_NAME, dbname);
          result.put(NET_DESC_STRING, (String) searchresult.get("orclnetdescstring"));

          // The global name is embedded in the resource DN; for dbname "db1" the base becomes
          // "OrclResourceName=ORASSO_PS,orclReferenceName=db1,cn=IAS Infrastructure
          // Databases,...". The same pattern with ORASSO_PA follows.
          searchresult = ldapUtil.ldapSearch( "OrclResourceName=ORASSO_PS,orclReferenceName=" + dbname + ",cn=IAS Infrastructure Databases,cn=IAS,cn=Products,cn=OracleContext", "objectclass=*", 0, (new String[] {"orclpasswordattribute"}));
          result.put(SSO_PS_PSWD, (String) searchresult.get("orclpasswordattribute"));

          searchresult = ldapUtil.ldapSearch( "OrclResourceName=ORASSO_PA,orclReferenceName=" + dbname + ",cn=IAS Infrastructure Databases,cn=IAS,cn=Products,cn=OracleContext", "objectclass=*", 0, (new String[] {"orclpasswordattribute"}));
          result.put(SSO_PA_PSWD, (String) searchresult.get("orclpasswordattribute"));

         return result;
    }
    catch (NullPointerException ne){

         // A NullPointerException outside the fallback ends the lookup with null, which
         // executeHandler reports as INST-07210.
         ne.printStackTrace();
         return null;

    }
  }
}
