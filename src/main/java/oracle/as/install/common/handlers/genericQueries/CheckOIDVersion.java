/*
 * Checks, as an installer computation handler, whether a directory server reports an expected
 * version. executeHandler reads host, port, binddn, bindpass and version from the handler input
 * and stops with a distinct INST error code at the first one that is missing or blank. It then
 * reads isSSLEnabled and calls checkVersion, which reads the server's orcldirectoryversion
 * attribute through LDAPSearchUtil and compares it exactly or by prefix. The two private helpers
 * write into the shared computationOutput and use the logger field, so executeHandler must set
 * that field before either helper runs.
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

public class CheckOIDVersion implements BaseHandler {
  
  /**
   * Bundle used only for log text; the INST messages come from the bundle that executeHandler
   * loads through MessageUtil.
   */
  private String logResourceBundleName="oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
  
  /**
   * Set from the handler input at the start of each executeHandler run, or to a console logger in
   * its catch block; both helpers dereference it.
   */
  private Logger logger=null;
  /**
   * Replaced at the top of each executeHandler call; the helpers and the status calls all write
   * into this one object, which is then returned.
   */
  private ComputationHandlerOutput computationOutput;
  
  public String getDescription(){
    return "This handler helps check the version of Oracle Internet Directory";
  }
  
  public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory factory) throws HandlerException {
    computationOutput=HandlerOutputFactory.getOutputForComputationHandler();
    // Loads the bundle holding the INST-07xxx texts so MessageUtil.getMessage in the helpers can
    // resolve them; it runs before the try, so an exception here leaves the method instead of
    // producing an INST-07213 result.
    MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle", this.getClass().getClassLoader());
    
    try {
      
      // get the logger
      logger=in.getLogger();
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[]{"executeHandler"}));
      GenericDataItem di=null;
      
      String host=null;
      String port=null;
      String binddn=null;
      String bindpass=null;
      String version=null;
      boolean isSSLEnabled=false;
      
      
      // Each required value follows one pattern: fetch the data item, trace its value only when
      // the item is not marked secure, then fail on a null item, a null value or a whitespace-only
      // value.
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"host"}));
      di = in.get("host");
      if(di!=null){
        host=di.getValue();
        if(!di.isSecure()) logger.log(ODLLevel.TRACE, "Host is : "+host);
      } else{
        logger.info("Host not passed");
      }
      
      // Host missing or blank gives INST-07152, a header, failed status and a return without
      // contacting the server; port, binddn, bindpass and version follow with INST-07153, 07154,
      // 07155 and 07211, so only the first missing value is reported.
      if(di==null || host==null || host.trim().length()==0 ){
        setHandlerOutputError(computationOutput,"INST-07152",null,null,null);
        setHandlerOutputHeader(computationOutput,"INST-07152",null,null,null,"Error in checking the version of Oracle Internet Directory");
        computationOutput.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
        return computationOutput;
      }
      
      
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"port"}));
      di = in.get("port");
      if(di!=null){
        port=di.getValue();
        if(!di.isSecure()) logger.log(ODLLevel.TRACE, "Port is : "+port);
      } else{
        logger.info("Port not passed");
      }
      
      if(di==null || port==null || port.trim().length()==0 ){
        setHandlerOutputError(computationOutput,"INST-07153",null,null,null);
        setHandlerOutputHeader(computationOutput,"INST-07153",null,null,null,"Error in checking the version of Oracle Internet Directory");
        computationOutput.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
        return computationOutput;
      }
      
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"binddn"}));
      di = in.get("binddn");
      if(di!=null){
        binddn=di.getValue();
        if(!di.isSecure()) logger.log(ODLLevel.TRACE, "binddn is : "+binddn);
      } else{
        logger.info("binddn not passed");
      }
      
      if(di==null || binddn==null || binddn.trim().length()==0 ){
        setHandlerOutputError(computationOutput,"INST-07154",null,null,null);
        setHandlerOutputHeader(computationOutput,"INST-07154",null,null,null,"Error in checking the version of Oracle Internet Directory");
        computationOutput.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
        return computationOutput;
      }
      
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"bindpass"}));
      di = in.get("bindpass");
      if(di!=null){
        bindpass=di.getValue();
        // The password is never written out; even for a non-secure item the trace shows a fixed
        // mask.
        if(!di.isSecure()) logger.log(ODLLevel.TRACE, "bindpass is : ********");
      } else{
        logger.info("bindpass not passed");
      }
      
      if(di==null || bindpass==null || bindpass.trim().length()==0 ){
        setHandlerOutputError(computationOutput,"INST-07155",null,null,null);
        setHandlerOutputHeader(computationOutput,"INST-07155",null,null,null,"Error in checking the version of Oracle Internet Directory");
        computationOutput.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
        return computationOutput;
      }
      
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"version"}));
      di = in.get("version");
      if(di!=null){
        version=di.getValue();
        if(!di.isSecure()) logger.log(ODLLevel.TRACE, "version is : "+version);
      } else{
        logger.info("version not passed");
      }
      
      // The version may end in "%", which checkVersion treats as a prefix wildcard.
      if(di==null || version==null || version.trim().length()==0 ){
        setHandlerOutputError(computationOutput,"INST-07211",null,null,null);
        setHandlerOutputHeader(computationOutput,"INST-07211",null,null,null,"Error in checking the version of Oracle Internet Directory");
        computationOutput.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
        return computationOutput;
      }
    
      
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"isSSLEnabled"}));
      di=in.get("isSSLEnabled");
      // Boolean.parseBoolean gives true only for "true" in any letter case, so any other value,
      // including null, selects a non-SSL connection.
      isSSLEnabled=Boolean.parseBoolean(di.getValue());
      if (!di.isSecure()) logger.log(ODLLevel.TRACE, "isSSLEnabled: " + isSSLEnabled);
      
      if(checkVersion(host,port,binddn,bindpass,isSSLEnabled,version)){
        computationOutput.setStatus(STATUS_SUCCESS);
      }else {
        // Builds the display form of the required version for the message: "11%" becomes "11" and
        // then "11g" because the prefix has two characters, "11.1%" stays "11.1", and a version
        // without a wildcard is shown unchanged.
        if (version.indexOf("%") > 1) {
          version = version.substring(0,version.indexOf("%"));
          if (version.length() == 2) {version += "g";}
        }
        // The version is passed as the cause parameters of INST-07212, not as its text parameters.
        String[][] paramInPrefix = new String[1][1];
        paramInPrefix[0] = new String[]{version};
        setHandlerOutputError(computationOutput,"INST-07212",null,paramInPrefix,null);
        setHandlerOutputHeader(computationOutput,"INST-07212",null,null,null,"Error in checking the version of Oracle Internet Directory");
        computationOutput.setStatus(STATUS_FAILED);
      }
      
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
      return computationOutput;

    }catch (Exception t){
      if(logger!=null) {
        logger.log(ODLLevel.SEVERE, "Exception", t);
        t.printStackTrace();
      }
      else{
        logger = Logger.getLogger("Exception");
        logger.addHandler(new ConsoleHandler());
        logger.setUseParentHandlers(false);
        if(in==null) logger.info("HandlerInput is null");
        logger.log(ODLLevel.SEVERE, "Exception", t);
      }      
      setHandlerOutputError(computationOutput,"INST-07213",null,null,null);
      setHandlerOutputHeader(computationOutput,"INST-07213",null,null,null,"Error in checking the version of Oracle Internet Directory");
      computationOutput.setStatus(STATUS_FAILED);
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
      return computationOutput;
    }
  }
  
  /*
   *@param host, ldaphost
   *@param port, ldapport
   *@param binddn, binddn for ldap operation
   *@param bindpass, password for binddn
   *@param isSSLEnabled, if ssl connection
   *@param version, version of OID required
   *@return boolean, if Version matches, we return true, else we return false
   */
  public boolean checkVersion(String host, String port, String binddn, String bindpass, boolean isSSLEnabled, String version) throws Exception{
    LDAPSearchUtil searchUtil = new LDAPSearchUtil(host, port, binddn, bindpass, isSSLEnabled);
    // Asks for the orcldirectoryversion attribute with an empty base and a match-all filter; the
    // result map is keyed by attribute name.
    HashMap<String, String> searchresult = searchUtil.ldapSearch("","objectclass=*",0,new String[] {"orcldirectoryversion"});
    // The second space-separated token is taken as the version, so a value such as "OID
    // 11.1.1.9.0" gives "11.1.1.9.0"; a value with no space, or no such attribute, throws, and
    // executeHandler turns that into INST-07213.
    String [] strResult = searchresult.get("orcldirectoryversion").split(" ");
    String oidVersion = strResult[1];
    // A "%" at index 2 or later makes the text before it a prefix, so "11%" matches "11.1.1.9.0";
    // a "%" at index 0 or 1, as in "1%", is not a wildcard, and the whole string, "%" included,
    // must equal the server version.
    if (version.indexOf("%") > 1) {
      version = version.substring(0,version.indexOf("%"));
      if (oidVersion.startsWith(version)) return true;
      else return false;
    }else if (oidVersion.equals(version)) return true;
    else return false;
  }
  
  public void addListener(HandlerProgressListener handlerProgressListener) {
         //not implemented
  }
  
  public void removeListener(HandlerProgressListener handlerProgressListener) {
         //not implemented
  }
  
  /**
   * Builds a HandlerError from the first cause and first action of the resolved message and logs
   * the text, cause and action. If resolution throws, only a warning is logged and no error entry
   * is added, though the caller still sets the failed status.
   */
  private void setHandlerOutputError(HandlerOutput handlerOutput, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams) {
    try {
      Message msg=MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      HandlerError err = new HandlerError();
      err.addErrorMessageAndFix(msg.getMesgCause()[0], msg.getMesgAction()[0]);
      handlerOutput.addError(err);
      logger.info("Error:"+msg.getMesgText());
      logger.info("Cause:"+msg.getMesgCause()[0]);
      logger.info("Action:"+msg.getMesgAction()[0]);
    } catch (Exception e) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
    }
  }
  
  /**
   * Sets the output's headline to the resolved message text, or to defaultMsg when resolution
   * throws.
   */
  private void setHandlerOutputHeader(HandlerOutput handlerOutput, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams, String defaultMsg) {
    try {
      Message msg=MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      handlerOutput.setMessage(msg.getMesgText());
    } catch (Exception e) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
      handlerOutput.setMessage(defaultMsg);
    }
  }
  
  /**
   * Runs checkVersion against two sample hosts and prints the results; any exception is swallowed
   * without output. The settings ldap.host, ldap.port and ldap.password point both runs at one
   * directory instead of the samples.
   */
  public static void main(String[] args){
    CheckOIDVersion ck = new CheckOIDVersion();
    String host = System.getProperty("ldap.host");
    String pass = System.getProperty("ldap.password", "<password>");
    try{
      // The runs pass "11%" and "10%", so each returns true for any server version beginning with
      // those digits; the default ports differ between the runs unless ldap.port is set.
      System.out.println("Search::"+ck.checkVersion(host==null?"ldap1.example":host,System.getProperty("ldap.port","3060"),"cn=orcladmin",pass,false,"11%"));
      System.out.println("Search::"+ck.checkVersion(host==null?"ldap2.example":host,System.getProperty("ldap.port","389"),"cn=orcladmin",pass,false,"10%"));
    }catch(Exception e){
    }
  }
  
}
