/*
 * Decides whether a database can be reached by opening, and then closing, one JDBC connection
 * built from the handler input's connectionString, userName, password, isServiceIdUsed and
 * databaseType items. executeHandler reads the inputs and picks Oracle or Microsoft SQL Server.
 * For Oracle it checks the string with checkConnectStringFormat, then isValidRACString or a
 * three-part split, before it builds a thin URL. Each failure becomes a HandlerError through
 * setHandlerOutputError, and a summary message is set through setHandlerOutputHeader. Both helpers
 * use the logger field that executeHandler sets first, and MessageUtil must have the message
 * bundle loaded before either is called.
 */
package oracle.as.install.common.handlers.dbQueries;

import com.oracle.ias.jdbc.sqlserver.SQLServerDriver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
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
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Implements the checks if DB is up or not
 */
public class CheckIfDBIsUpForNonDBAUser implements BaseHandler {

  /**
   * Set from the handler input at the start of each executeHandler call and read by both private
   * helpers, so it is shared state between calls on the same instance.
   */
  private Logger logger = null;
  
  /**
   * Bundle for the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD templates, whose
   * placeholder is filled with the method or property name.
   */
  private String logResourceBundleName =
      "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";

  /**
   * Implements BaseHandler.getDescription()
   */
  public String getDescription() {
    return "This checks if the Database is up or not.";
  }

  /**
   * Implements BaseHandler.executeHandler() Obtains the connectString,
   * username, password and database type from the handler input
   * and connects to database. If connectString is missing or empty
   * then the handler fails. A missing or unknown database type
   * defaults to Oracle. User SYS is connected AS SYSDBA.
   * @param in
   * @param factory
   * @return HandlerOutput
   */
  public HandlerOutput executeHandler(HandlerInput in,
      HandlerOutputFactory factory) {

    // Stays null unless a DriverManager call succeeds; the null check after both database branches
    // relies on this.
    Connection connection = null;
    HandlerOutput handlerOutput =
        HandlerOutputFactory.getOutputForValidationHandler();
    // Cleared by any validation or connection error; once cleared, the status is set to failed and
    // the INST-07228 header is used.
    boolean isHandlerPassed = true;
    String strDatabaseType = "Oracle"; // Default
    // Load the message bundle
    MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle",this.getClass().getClassLoader());

    try {
      
      logger = in.getLogger();
      
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,"LOG-ENTER-METHOD",this.getClass().getClassLoader()), new String[] {"executeHandler"}));
            
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,"LOG-FETCH-VALUE"), new String[] {"connectionString"}));
      
      String connectionString = null;
      
      // get the connectionString property
      GenericDataItem connectionStringProperty =
          in.get("connectionString");
      // Values of items marked secure are read but never written to the trace log.
      if (connectionStringProperty != null) {
        connectionString = connectionStringProperty.getValue();
        if (!connectionStringProperty.isSecure()) {
          logger.log(ODLLevel.TRACE, "Connection String: " + connectionString);
        }
      }
      // Blank input such as "   " is rejected here like a missing item, so later code can split
      // the string without a null check.
      if (connectionStringProperty == null || connectionString == null || connectionString.trim().length() == 0) {
        // connect string property is not found return from handler.
        setHandlerOutputError(handlerOutput, "INST-07063", null,
            (String[][])null, (String[][])null);
        setHandlerOutputHeader(handlerOutput, "INST-07062", null,
            (String[][])null, (String[][])null,
            "Error in connecting to the Database");
        handlerOutput.setStatus(STATUS_FAILED);

        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,"LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
        
        return handlerOutput;
      }

      String userName = null;
      
      // get the userName property
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,"LOG-FETCH-VALUE"), new String[] {"userName"}));
      
      GenericDataItem userNameProperty = in.get("userName");
      if (userNameProperty != null) {
        userName = userNameProperty.getValue();
        
        if (!userNameProperty.isSecure()) {
          logger.log(ODLLevel.TRACE, "User Name: " + userName);
        }
        
      }

      //get the password property
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,"LOG-FETCH-VALUE"), new String[] {"password"}));
      
      String password = null;
      GenericDataItem passwordProperty = in.get("password");
      if (passwordProperty != null) {
        password = passwordProperty.getValue();
        
        if (!passwordProperty.isSecure()) {
          // Even for a non-secure item the password itself is never logged, only a mask.
          logger.log(ODLLevel.TRACE, "Password: ********");
        }
        
      }

      boolean isServiceIdUsed = false;
      
      //get the isServiceIdUsed property
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,"LOG-FETCH-VALUE"), new String[] {"isServiceIdUsed"}));
      
      String strIsServiceIdUsed = null;
      GenericDataItem isServiceIdUsedProperty =
        in.get("isServiceIdUsed");
      if (isServiceIdUsedProperty != null) {
        strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
        
        if (!isServiceIdUsedProperty.isSecure()) {
          logger.log(ODLLevel.TRACE, "isServiceIdUsed: " + strIsServiceIdUsed);
        }
        
        // parseBoolean gives true only for "true" in any case; a missing item or any other text
        // leaves SID-style addressing.
        isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
      }

      //get the databaseType property
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,"LOG-FETCH-VALUE"), new String[] {"databaseType"}));
      
      GenericDataItem databaseTypeProperty =
        in.get("databaseType");
      String strDBtype = null;
      if (databaseTypeProperty != null) {
        strDBtype = databaseTypeProperty.getValue();
        // A blank or null value keeps the "Oracle" default.
        if ((strDBtype != null) && (strDBtype.trim().length()!=0)) {
          strDatabaseType = strDBtype;
        }
        // Any value other than Oracle or Microsoft, in any case, falls back to Oracle; the later
        // checks ignore case too.
        if (!strDatabaseType.equalsIgnoreCase("Oracle") && !strDatabaseType.equalsIgnoreCase("Microsoft"))
        {
          strDatabaseType="Oracle";
        }
        
        // The logged value is the one after the fallback, so "Sybase" is traced as "Oracle".
        if (!databaseTypeProperty.isSecure()) {
          logger.log(ODLLevel.TRACE, "Databse type: " + strDatabaseType);
        }
        
      }

      boolean isValidConnectString = true;
      try {
        //check database type and perform check accordingly
        if(strDatabaseType.equalsIgnoreCase("Oracle"))
        {
          // A format error here records an error but does not return; the method goes on to the
          // null-connection check, where isValidConnectString being false stops a second error.
          isValidConnectString = checkConnectStringFormat(connectionString);
  
          if (!isValidConnectString) {
            // connect string format is bad.
            if (isServiceIdUsed) {
              // The error code depends only on isServiceIdUsed, not on which check failed.
              setHandlerOutputError(handlerOutput, "INST-07222",
                  null, (String[][])null, (String[][])null);
              isHandlerPassed = false;
            } else {
              setHandlerOutputError(handlerOutput, "INST-07221",
                  null, (String[][])null, (String[][])null);
              isHandlerPassed = false;
            }
          }
  
          // check to make sure if it's a valid RAC config string.
          if (isValidConnectString) {
            // A "^" means a RAC list of hosts; checkConnectStringFormat has already ensured that
            // such a string also holds "@".
            if (connectionString.contains("^")) {
              if (!isValidRACString(connectionString)) {
                isValidConnectString = false;
                if (isServiceIdUsed) {
                  setHandlerOutputError(handlerOutput, "INST-07222",
                      null, (String[][])null, (String[][])null);
                  isHandlerPassed = false;
                } else {
                  setHandlerOutputError(handlerOutput, "INST-07221",
                      null, (String[][])null, (String[][])null);
                  isHandlerPassed = false;
                }
  
                // Returns at once, so unlike the other failure paths no header message is set and
                // no exit line is logged.
                handlerOutput.setStatus(STATUS_FAILED);
                return handlerOutput;
  
              }
            } else {
              // non RAC db
              String [] connectionStringParams = connectionString.split(":");
              
              // For "dbhost:1521:orcl" the split gives three parts and passes; "dbhost:1521" gives
              // two and fails.
              if (connectionStringParams == null
                || connectionStringParams.length != 3 || connectionString.contains("@")) {
                isValidConnectString = false;
                
                if (isServiceIdUsed) {
                  setHandlerOutputError(handlerOutput, "INST-07222",
                      null, (String[][])null, (String[][])null);
                  isHandlerPassed = false;
                } else {
                  setHandlerOutputError(handlerOutput, "INST-07221",
                      null, (String[][])null, (String[][])null);
                  isHandlerPassed = false;
                }
                
                handlerOutput.setStatus(STATUS_FAILED);
                return handlerOutput;
                
              }
            }
  
            String driverName = "oracle.jdbc.driver.OracleDriver";
            // Loads the Oracle driver class; if it is absent the ClassNotFoundException handler
            // below records INST-07064.
            Class.forName(driverName);
  
            // Matches "sys" in any case; the user name is then sent as "SYS AS SYSDBA".
            if (userName.toUpperCase().equals("SYS")) {
              userName = "SYS AS SYSDBA";
            }
  
            // If there are multiple hosts in the connectionString
            // connect using service name otherwise connect using SID or service name.
            // RAC connectionString has @ - host1:port^host2:port^host3:port@servicename
            String url = null;
            // For "h1:1521^h2:1521@svc" the loop adds one ADDRESS per host, giving
            // "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(ADDRESS=(PROTOCOL=TCP)(HOST=h2)(PORT=1521))
            // (CONNECT_DATA= (SERVICE_NAME=svc)))".
            if (connectionString.indexOf("@") != -1) {
              
              url = "jdbc:oracle:thin:@(DESCRIPTION=";
              String[] connectionParams = connectionString.split("@");
              String serviceName = connectionParams[1];
              String[] hostPortInfo = connectionParams[0].split("\\^");
              for(int i=0;i<hostPortInfo.length;i++) {
                String[] nodeInfo = hostPortInfo[i].split(":");
                String host = nodeInfo[0];
                String port = nodeInfo[1];
                if(host != null && port != null) {  
                  url += "(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + "))";
                }
              }
              
              url += " (CONNECT_DATA= (SERVICE_NAME=" + serviceName + ")))";
              connection = DriverManager.getConnection(url, userName, password);
            } else {
              // non RAC db
              if (isServiceIdUsed) {
                // With isServiceIdUsed the string is passed as is, so "dbhost:1521:orcl" becomes
                // "jdbc:oracle:thin:@dbhost:1521:orcl".
                url = "jdbc:oracle:thin:@" + connectionString;
              } else {
                // Otherwise the third part is treated as a service name: "dbhost:1521:orcl"
                // becomes "jdbc:oracle:thin:@//dbhost:1521/orcl".
                String [] connectionStringParams = connectionString.split(":");
                
                url =
                  "jdbc:oracle:thin:@//" + connectionStringParams[0] + ":" +
                  connectionStringParams[1] + "/" + connectionStringParams[2];

              }
              
              connection =
                DriverManager.getConnection(url, userName, password);
            }
          }
        }
        
        //Create diff connect string if SQL Server type is choosen 
        if(strDatabaseType.equalsIgnoreCase("Microsoft"))   //SQL Server
        {
           // None of the Oracle format checks apply on this branch; only the number of
           // colon-separated parts decides the URL.
           String connectString = "";
           String[] connectionStringParams = connectionString.split(":"); 
           
           if(connectionStringParams.length == 2) {	//When only server name and port is provided
        	   connectString = "jdbc:oracle:sqlserver://"
               + connectionString + ";User="+userName +";Password="+password;
           } else if(connectionStringParams.length == 3) { // In case of named instance default database is assumed.
             connectString = "jdbc:oracle:sqlserver://"
          	   + connectionStringParams[0]+":"+connectionStringParams[1] + ";instanceName=" + connectionStringParams[2] 
          	   + ";User="+ userName +";Password="+password;
           } else if(connectionStringParams.length == 4) { // database name is provided
             // "srv:1433:inst:appdb" adds both instanceName=inst and databaseName=appdb.
             connectString = "jdbc:oracle:sqlserver://"
          	   + connectionStringParams[0]+":"+connectionStringParams[1] + ";instanceName=" + connectionStringParams[2]
          	   + ";databaseName=" + connectionStringParams[3] 
          	   + ";User="+ userName +";Password="+password;
           }
           // A new driver instance is registered with DriverManager on each run of this branch,
           // before the URL is opened.
           DriverManager.registerDriver(new SQLServerDriver());
           connection = DriverManager.getConnection(connectString);           
        }

        // Reached with no connection when the Oracle format check failed; the error is already
        // recorded then, so only the valid-string case adds INST-07228.
        if (connection == null) {
          if (isValidConnectString) {
            setHandlerOutputError(handlerOutput, "INST-07228",
                null, (String[][])null, (String[][])null);
            isHandlerPassed = false;
          }
        } else {
          logger.info("Connection obtained");
          // The connection is only a probe and is closed straight away; nothing is run on it.
          connection.close();
        }
      } catch (ClassNotFoundException e) {
        logger.log(ODLLevel.SEVERE, "Exception", e);
        setHandlerOutputError(handlerOutput, "INST-07064", null,
            (String[][])null, (String[][])null);
        isHandlerPassed = false;
      } catch (SQLException e) {
        logger.log(ODLLevel.SEVERE, "Exception", e);
        isHandlerPassed = false;
        boolean isGranularMessageFound = false;
        // The vendor error code and the message text are tested separately, so one exception can
        // add more than one granular error.
        int errorCode = e.getErrorCode();
        
        if (errorCode == 17002) { //comm error
          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07229",
              null, (String[][])null, (String[][])null);
          logger.info("Cannot connect, is listener down?");
        } else if (errorCode == 1017) { // bad password
          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07230",
              null, (String[][])null, (String[][])null);
          logger.info("Cannot connect, is password bad?");
        } else if (errorCode == 28009) { // SYS without AS SYSDBA
          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07231",
              null, (String[][])null, (String[][])null);
          logger.info("Cannot connect, did you specificy AS SYSDBA?");
        } else if (errorCode == 1034) {
          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07232",
              null, (String[][])null, (String[][])null);
          logger.info("Cannot connect, is database down?");
        }
        
        String errorMsg = e.getMessage();
        // The message-text checks run after the code checks and add errors of their own; the
        // logged text marks 12505 as an invalid service id and 12514 as an invalid service name.
        if ((errorMsg != null) && (errorMsg.indexOf("ORA-12505") != -1)) {
          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07233",
              null, (String[][])null, (String[][])null);
          logger.info("Cannot connect, Invalid service id");
        }  
        
        if ((errorMsg != null) && (errorMsg.indexOf("ORA-12514") != -1)) {
          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07234",
              null, (String[][])null, (String[][])null);
          logger.info("Cannot connect, Invalid service name");
        } 
        
        // Any SQLException that matched no known code or message still gets the generic INST-07228
        // error.
        if (!isGranularMessageFound) {
          setHandlerOutputError(handlerOutput, "INST-07228",
              null, (String[][])null, (String[][])null);
        }
      }

      if (isHandlerPassed) {
        handlerOutput.setStatus(STATUS_SUCCESS);
      } else {
        // Every failure that reaches here gets the same INST-07228 summary, whatever the specific
        // errors added above.
        setHandlerOutputHeader(handlerOutput, "INST-07228",
            null, (String[][])null, (String[][])null,
            "Error in connecting to the Database");
        handlerOutput.setStatus(STATUS_FAILED);
      }
      
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,"LOG-EXIT-METHOD"), new String[] {"executeHandler"}));      
      return handlerOutput;
    } catch (Exception e) {
      // The logger is null only if the failure came before in.getLogger returned, for example when
      // the input itself is null.
      if (logger != null) {
        logger.log(ODLLevel.SEVERE, "Exception", e);
      } else {
        // The fallback logger writes only to the console, with parent handlers turned off, so the
        // message is not printed twice.
        logger = Logger.getLogger("Exception");
        logger.addHandler(new ConsoleHandler());
        logger.setUseParentHandlers(false);

        if (in == null) {
          logger.info("HandlerInput is null");
        }

        logger.log(ODLLevel.SEVERE, "Exception", e);
      }

      setHandlerOutputError(handlerOutput, "INST-07229", null,
          (String[][])null, (String[][])null);
      setHandlerOutputHeader(handlerOutput, "INST-07229", null,
          (String[][])null, (String[][])null,
          "Error in connecting to the Database");
      handlerOutput.setStatus(STATUS_FAILED);

      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,"LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
      
      return handlerOutput;
    }
  }

  /**
   * Builds one HandlerError from the bundle entry for errID, using only the first cause and first
   * action line, and appends it to the output. If the lookup or any step fails, the exception is
   * only logged, so no error is added, and the caller's status decision is unchanged.
   */
  private void setHandlerOutputError(HandlerOutput handlerOutput,
      String errID, String[] txtParams, String[][] causeParams, String[][] actionParams) {
    try {
      
      Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      HandlerError err = new HandlerError();

      // The shown fix text is the cause prefixed with the code, for example "INST-07230: <cause>",
      // paired with the action text.
      err.addErrorMessageAndFix((errID + ": " + msg.getMesgCause()[0]), msg.getMesgAction()[0]);
      err.setErrorCode(errID);
      handlerOutput.addError(err);

      logger.info("Error:"+msg.getMesgText());
      logger.info("Cause:"+msg.getMesgCause()[0]);
      logger.info("Action:"+msg.getMesgAction()[0]);
    } catch (Exception e) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
    }
  }

  /**
   * Sets the output's summary message from the bundle text for errID, and falls back to defaultMsg
   * when the lookup throws.
   */
  private void setHandlerOutputHeader(HandlerOutput handlerOutput,
      String errID, String[] txtParams, String[][] causeParams, String[][] actionParams, String defaultMsg) {
    try {
      Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      handlerOutput.setMessage(msg.getMesgText());
    } catch (Exception e) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
      handlerOutput.setMessage(defaultMsg);
    }
  }

  /**
   * Implements BaseHandler.addListener()
   * @param handlerProgressListener
   */
  public void addListener(HandlerProgressListener handlerProgressListener) {
  }

  /**
   * Implements BaseHandler.removeListener()
   * @param handlerProgressListener
   */
  public void removeListener(HandlerProgressListener handlerProgressListener) {
  }

  /**
   * Checks if the connectString is of valid format.
   * Returns true if the connectString contains neither '@' nor '^'
   * (non RAC, e.g. host:port:sid) or contains both after the first
   * character (RAC, e.g. host1:port1^host2:port2@service)
   * @param connectString
   * @return boolean to indicate if the connectString
   * is valid or not
   */
  public boolean checkConnectStringFormat(String connectString) {
    // Null counts as an invalid format; an empty string has neither marker and is accepted.
    if (connectString == null) {
      return false;
    }
    int index = connectString.indexOf("@");
    int index1 = connectString.indexOf("^");

    // For "host:1521:orcl" both indexes are -1 and it passes; for "h1:1^h2:1@svc" both are
    // positive and it passes.
    if (index == -1 && index1 == -1) {
      // non RAC string check
      return true;
    } else if (index > 0 && index1 > 0) {
      // RAC string check - both @ and ^ present
      return true;
    } else {
      // Reached when only one marker is present, or when either sits at position 0, as in "@svc"
      // or "^h1:1@svc".
      return false;
    }
  }


  /**
   * Checks if the connectString for RAC is valid or not. Checks if host and port 
   * has values through which RAC is connected
   * @param dbConnectString
   * @return 
   */
  public boolean isValidRACString(String dbConnectString) {

    // Every parsing failure, such as an index out of range, is turned into false by the catch
    // below.
    try {

      String[] connectionParams = null;
      String host = null;
      String port = null;
      
      // RAC connectionString has @ - host1:port^host2:port^host3:port@servicename
      if (dbConnectString.indexOf("@") != -1) {
        // means it's a connection string for RAC
        connectionParams = dbConnectString.split("@");
        // For "h1:1^h2:1@" the split yields one part, so this index throws and the method returns
        // false.
        String serviceName = connectionParams[1];
        String[] hostPortInfo = connectionParams[0].split("\\^");
        // split drops trailing empty parts, so "h1:1^h2:1^@svc" gives 2 entries against 2 carets
        // and fails; "h1:1^h2:1@svc" gives 2 against 1 and passes.
        if(hostPortInfo.length <= countCharacter(connectionParams[0],"^")) {
          // a ^ without a following host:port entry
          return false;
        }
        // We can have more than 2 host and ports
        for(int i=0;i<hostPortInfo.length;i++) {
          // An entry with no colon, such as "h1", has one part, so reading the port throws and the
          // result is false; ":1521" gives an empty host and fails the length check.
          String[] nodeInfo = hostPortInfo[i].split(":");
          host = nodeInfo[0];
          port = nodeInfo[1];

          if(host == null || port == null || host.length() == 0 || 
            port.length() == 0) {
            return false;
          }
        }
      }
    } catch(Exception e) {
      return false;
    }

    // A string with no "@" skips all checks and is reported valid.
    return true;
  }

  /**
   * Returns the count of characters found in the input string 
   * @param text
   * @param character
   * @return count
   */
  public int countCharacter(String text, String character){
    int count = 0;
    // Lower-casing only affects letters, so counting a symbol such as "^" is unchanged.
    text = text.toLowerCase(); 
    for (int i = 0; i < text.length(); i++) {
    // Compares one-character substrings, so a multi-character argument never matches; for
    // "a:1^b:2" and "^" the count is 1.
    String c = text.substring(i, i+1);
      if ( c.equals(character) )
        count++;
    }
    return count;
  }

}
