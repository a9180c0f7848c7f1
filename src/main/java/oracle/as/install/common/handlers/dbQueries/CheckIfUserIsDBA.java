/*
 * Checks the installer's database connection details and reports through a HandlerOutput whether
 * the given user holds the DBA role on Oracle or the sysadmin server role on SQL Server.
 * executeHandler reads connectionString, userName, password, isServiceIdUsed and databaseType from
 * the input and checks the connect string with checkConnectStringFormat and isValidRACString. It
 * then builds a JDBC URL, opens a connection and hands it to checkIfOracleUserIsDBA or
 * checkIfMicrosoftUserIsDBA. Failures become error entries and a header message through
 * setHandlerOutputError and setHandlerOutputHeader, whose INST- ids resolve against the bundle
 * executeHandler loads first. The logger field is assigned at the start of executeHandler and the
 * helpers log through it, so they expect to run after that assignment.
 */
package oracle.as.install.common.handlers.dbQueries;

import com.oracle.ias.jdbc.sqlserver.SQLServerDriver;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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
 * Description:This Class is derived from BaseHandler. Its implementation of handle Function is coded such that
 * It returns an output indicating whether the given database user has DBA (or sysadmin) privileges.
*/

public class CheckIfUserIsDBA implements BaseHandler {
    /**
     * Assigned from the handler input on each executeHandler call, or replaced by a console logger
     * in the outer catch when none was assigned; every helper method logs through it.
     */
    private Logger logger = null;
    /**
     * Bundle for the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD patterns used in
     * progress logging; the INST- message ids come from the separate bundle loaded through
     * MessageUtil at the top of executeHandler.
     */
    private String logResourceBundleName = "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";

    public String getDescription() {
        return "This checks if the Schema exists in the Database";
    }

    /**
     * This method checks if the given user has DBA privileges in the Target DB.
     * @param in HandlerInput
     * @param factory HandlerOutputFactory
     * @return HandlerOutput HandlerOutput
     */
    public HandlerOutput executeHandler(HandlerInput in, 
                                        HandlerOutputFactory factory) {

        // Missing or blank connection string or user name returns at once with STATUS_FAILED.
        // Otherwise one database branch runs, and a ClassNotFoundException or SQLException from it
        // only marks the result failed, so the common status block near the end still runs. Any
        // other exception goes to the outer catch, which returns a failed output with INST-07076.
        Connection connection = null;
        //initialize output
        HandlerOutput output = 
            HandlerOutputFactory.getOutputForValidationHandler();
        GenericDataItem userNameProperty;
        GenericDataItem passwordProperty;
        GenericDataItem connectionStringProperty;
        GenericDataItem isServiceIdUsedProperty;
        GenericDataItem databaseTypeProperty;
        // Cleared by each failing check below and read once at the end to choose STATUS_SUCCESS,
        // or STATUS_FAILED with the INST-07076 header.
        boolean isHandlerPassed = true;
        String userName; //user name for the connection
        String password; //password for the connection
        String connectionString; //connection string for the target DB
        boolean isServiceIdUsed; // is service name being used in connection string
        String strIsServiceIdUsed;
        // Stays Oracle when databaseType is absent, blank or not one of the two supported values,
        // so the Oracle branch is the fallback.
        String strDatabaseType = "Oracle";
        String strDBtype;

        // Load all the Messages
        MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle",this.getClass().getClassLoader());

        try {
             // If in is null this call throws, and control reaches the outer catch with no logger
             // yet assigned on a fresh instance.
             logger = in.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                                "LOG-ENTER-METHOD", 
                                                                                                this.getClass().getClassLoader()), 
                                                                                                new String[] { 
                                                                                                "executeHandler" }));
            //fetch the connection string
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                                "LOG-FETCH-VALUE"), new String[] { "connectionString" }));
            connectionString = null;
            connectionStringProperty = in.get("connectionString");
            if (connectionStringProperty != null) {
                connectionString = connectionStringProperty.getValue();
                // Input values are written to the log only when the data item is not marked
                // secure.
                if (!connectionStringProperty.isSecure()) {
                    logger.info("\n[INSTALL_INTERVIEW] Connection String: " + connectionString);
                }
            }
            //throw the error if it is not set
            if (connectionStringProperty == null || connectionString == null || 
                connectionString.trim().length() == 0) {
                // A whitespace-only string counts as missing because of the trim. INST-07063 and
                // the INST-07065 header are used only for this case, and this early return skips
                // the LOG-EXIT-METHOD log.
                setHandlerOutputError(output, 
                                      "INST-07063", 
                                      null, null, null);
                setHandlerOutputHeader(output, 
                                       "INST-07065", 
                                       null, null, null, 
                                       "Error in validating Database details");
                output.setStatus(STATUS_FAILED);
                logger.info("\n[INSTALL_INTERVIEW] Error in validating Database details");
                //return the output immediately
                return output;
            }

            // Get the username from the input model
            userName = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                                "LOG-FETCH-VALUE"), new String[] { "userName" }));

            userNameProperty = in.get("userName");
            if (userNameProperty != null) {
                userName = userNameProperty.getValue();
                if (!userNameProperty.isSecure()) {
                    logger.info("\n[INSTALL_INTERVIEW] User Name: " + userName);
                }
            }
            // Validate if the user name is set in the Input Model
            if (userNameProperty == null || userName == null || 
                userName.trim().length() == 0) {
                // Same early-return pattern as the connection string, with INST-07074 as the error
                // and INST-07076 as the header.
                setHandlerOutputError(output, 
                                      "INST-07074", null, 
                                      null, null);
                setHandlerOutputHeader(output, 
                                       "INST-07076", 
                                       null, null, null, 
                                       "Error in validating Database user name");
                output.setStatus(STATUS_FAILED);
                logger.info("\n[INSTALL_INTERVIEW] Error in validating Database user name");
                return output;
            }

            // Get the password from the input model
            password = null;
            
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                                "LOG-FETCH-VALUE"), new String[] { "password" }));

            // The password is not validated; a null or empty value is passed to the driver
            // unchanged.
            passwordProperty = in.get("password");
            if (passwordProperty != null) {
                password = passwordProperty.getValue();
                if (!passwordProperty.isSecure()) {
                    // Only a mask is logged, never the value, and only when the item is not marked
                    // secure.
                    logger.info("\n[INSTALL_INTERVIEW] Password: ********");
                }
            }

            //diffferentiate between tns string(using service name) and
            //regular connection string (using SID)
              isServiceIdUsed = false;
            strIsServiceIdUsed = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                                "LOG-FETCH-VALUE"), new String[] { 
                                                                                                "isServiceIdUsed" }));

            isServiceIdUsedProperty = in.get("isServiceIdUsed");
            if (isServiceIdUsedProperty != null) {
                strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
                if (!isServiceIdUsedProperty.isSecure()) {
                    logger.info("\n[INSTALL_INTERVIEW] isServiceIdUsed: " + strIsServiceIdUsed);
                }
                // Only the text true, in any letter case, gives true. A null value or text such as
                // yes gives false.
                isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
            } 
            
            //get the DB type
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                                "LOG-FETCH-VALUE"), 
                                                                                                new String[] { "databaseType" }));
            databaseTypeProperty = in.get("databaseType");
            
             if (databaseTypeProperty != null) {
                 strDBtype = databaseTypeProperty.getValue();
                 if (strDBtype != null && strDBtype.trim().length() != 0) {
                     strDatabaseType = strDBtype;
                 }
                 // Any other text, for example xyz, is replaced with Oracle, so after this line
                 // strDatabaseType matches exactly one of the two branches below.
                 if(!strDatabaseType.equalsIgnoreCase("Oracle") && !strDatabaseType.equalsIgnoreCase("Microsoft")) {
                     strDatabaseType = "Oracle";
                 }
                 if (!databaseTypeProperty.isSecure()) {
                     logger.info("\n[INSTALL_INTERVIEW] " +
                                 "Database type: " + strDatabaseType);
                 }
             }
             
             // This inner try catches only ClassNotFoundException and SQLException, so those
             // failures fall through to the shared status block instead of the outer catch.
             try {
                 // user name as entered, before any SYSDBA suffix is applied
                 String originalUserName = "";
                 
                 //oracle check for dBA
                 if(strDatabaseType.equalsIgnoreCase("Oracle")){
                     //check if the connectionString is in the right format
                     if (!checkConnectStringFormat(connectionString)) {
                        // This branch does not return; it records the error and lets the final
                        // block set the INST-07076 header and STATUS_FAILED. INST-07222 or
                        // INST-07221 is chosen by the isServiceIdUsed flag.
                        if (isServiceIdUsed) {
                            setHandlerOutputError(output, 
                                                  "INST-07222", 
                                                   null, null, null);
                            isHandlerPassed = false;
                        } else {
                            setHandlerOutputError(output, 
                                                  "INST-07221", 
                                                   null, null, null);
                            isHandlerPassed = false;
                        }
                     } else {
                         if (!connectionString.contains("^")) { //No need to do this for RAC
                             String[] connectionStringParams = connectionString.split(":");
                             // A plain string must split into exactly three parts on colons. For
                             // example dbhost:1521:orcl passes, while dbhost:1521 gives 2 parts
                             // and fails.
                             if (connectionStringParams == null || connectionStringParams.length != 3 ||
                                 (connectionString.contains("@"))) {
                                 if (isServiceIdUsed) {
                                     setHandlerOutputError(output, 
                                                           "INST-07222", 
                                                           null, null, null);
                                     isHandlerPassed = false;
                                 } else {
                                     setHandlerOutputError(output, 
                                                           "INST-07221", 
                                                           null, null, null);
                                     isHandlerPassed = false;
                                 }
                                 // Unlike the format failure above, this returns immediately, so
                                 // no header message is set and the exit log is not written.
                                 output.setStatus(STATUS_FAILED);
                                 return output;
                             }
                         } else {
                             //validate the RAC connect string
                             if (!isValidRACString(connectionString)) {
                                 // A failing RAC string gets the same flag-dependent error id and
                                 // the same immediate return as a malformed plain string.
                                 if (isServiceIdUsed) {
                                     setHandlerOutputError(output, 
                                                           "INST-07222", 
                                                           null, null, null);
                                     isHandlerPassed = false;
                                 } else {
                                     setHandlerOutputError(output, 
                                                           "INST-07221", 
                                                           null, null, null);
                                     isHandlerPassed = false;
                                 }
                                 output.setStatus(STATUS_FAILED);
                                 return output;
                             }
                         }
                         
                         // The name as typed is kept before the SYS rewrite, so the role query
                         // later looks up SYS rather than SYS AS SYSDBA.
                         originalUserName = userName;
                         
                         String driverName = "oracle.jdbc.driver.OracleDriver";
                         // Loading the class lets the driver register itself with DriverManager; a
                         // missing driver raises ClassNotFoundException, handled below with
                         // INST-07064.
                         Class.forName(driverName);
            
                         // The comparison is on the uppercased name, so sys or Sys also connects
                         // as SYS AS SYSDBA.
                         if (userName.toUpperCase().equals("SYS")) {
                             userName = "SYS AS SYSDBA";
                         }
                         
                         // The RAC form "h1:p1^h2:p2@svc" becomes one ADDRESS entry per node
                         // inside a DESCRIPTION. The user name and password are passed separately,
                         // not in the URL.
                         if (connectionString.indexOf("@") != -1) {
                             String url = "jdbc:oracle:thin:@(DESCRIPTION=";
                             String[] connectionParams = connectionString.split("@");
                             String serviceName = connectionParams[1];
                             String[] hostPortInfo = connectionParams[0].split("\\^");
            
                             // For h1:1521^h2:1522@svc this appends
                             // (ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521)) and then the h2 entry.
                             // The line after it closes the URL with (CONNECT_DATA=
                             // (SERVICE_NAME=svc))).
                             for (int i = 0; i < hostPortInfo.length; i++) {
                                 String[] nodeInfo = hostPortInfo[i].split(":");
            
                                 String host = nodeInfo[0];
                                 String port = nodeInfo[1];
            
                                 if (host != null && port != null) {
                                     url = url + 
                                           "(ADDRESS=(PROTOCOL=TCP)(HOST=" +
                                           host + ")(PORT=" +
                                           port + "))";
                                 }
                             }
            
                             url = url + " (CONNECT_DATA= (SERVICE_NAME=" + 
                                   serviceName + 
                                   ")))";
            
                             connection = DriverManager.getConnection(url, userName, password);
                         } else {
                             String url;
                             // With the flag set, dbhost:1521:orcl is appended unchanged as
                             // jdbc:oracle:thin:@dbhost:1521:orcl. Without it, the three parts are
                             // rearranged into jdbc:oracle:thin:@//dbhost:1521/orcl.
                             if (isServiceIdUsed) {
                                 url = "jdbc:oracle:thin:" 
                                   + "@" + connectionString;
                             } else {
                                 String[] connectionStringParams = 
                                     connectionString.split(":");
            
                                 url = "jdbc:oracle:thin:" 
                                    + "@" 
                                    + "//" 
                                    + connectionStringParams[0] + ":" + connectionStringParams[1] + 
                                    "/" + connectionStringParams[2];
                             }
                             connection = 
                                     DriverManager.getConnection(url, userName, 
                                                                 password);
                         }
                         // Connecting and checking are distinct failures: no connection gives
                         // INST-07064, while a connection whose user lacks the role gives
                         // INST-07075.
                         if (connection == null) {
                             logger.info("\n[INSTALL_INTERVIEW] Connection not obtained");
                              setHandlerOutputError(output, 
                                                    "INST-07064", 
                                                    null, null, null);
                              isHandlerPassed = false;
                          } else {
                             logger.info("\n[INSTALL_INTERVIEW] Connection obtained");
            
                             // Validate if the user name has DBA privilege.
                             if (!checkIfOracleUserIsDBA(connection, originalUserName)) {
                                 logger.info("\n[INSTALL_INTERVIEW] Invalid User name");
                                 setHandlerOutputError(output, 
                                                       "INST-07075", 
                                                       null, null, null);
                                 isHandlerPassed = false;
                             }
                             // The connection is closed only after the role check; an SQLException
                             // from close is caught below and marks the handler failed.
                             connection.close();
                         }
                    }
                }
                
                // This branch skips the Oracle format checks and the SYS rewrite. User name and
                // password go into the URL rather than into separate getConnection arguments.
                if(strDatabaseType.equalsIgnoreCase("Microsoft")){
                     String connectString = "";
                     String[] connectionStringParams = connectionString.split(":");
                     if(connectionStringParams.length == 2){
                        connectString = "jdbc:oracle:sqlserver://"+connectionString +";User="+userName+";Password="+password;
                    }
                    else if(connectionStringParams.length == 3){
                        connectString = "jdbc:oracle:sqlserver://"+ connectionStringParams[0]+":"+ connectionStringParams[1] +";instanceName="+connectionStringParams[2]+";User="+userName+";Password="+password;
                    }
                    else if(connectionStringParams.length == 4){
                       connectString = "jdbc:oracle:sqlserver://"+ connectionStringParams[0]+":"+ connectionStringParams[1] +";instanceName="+connectionStringParams[2]+";databaseName="+connectionStringParams[3]+";User="+userName+";Password="+password;
                   }
                    
                    // A new driver instance is registered with DriverManager on every call before
                    // the string-only getConnection overload is used.
                    DriverManager.registerDriver (new SQLServerDriver());
                    connection = DriverManager.getConnection(connectString);
                    

                    if (connection == null) {
                          logger.info("\n[INSTALL_INTERVIEW] Connection not obtained");
                          setHandlerOutputError(output, 
                                                 "INST-07064", 
                                                 null, null, null);
                          isHandlerPassed = false;
                      } else {
                          logger.info("\n[INSTALL_INTERVIEW] Connection obtained");
            
                          // Validate if the user name has sysadmin privilege.
                          if (!checkIfMicrosoftUserIsDBA(connection, userName)) {
                              logger.info("\n[INSTALL_INTERVIEW] Invalid User name");
                              setHandlerOutputError(output, 
                                                       "INST-07075", 
                                                       null, null, null);
                              isHandlerPassed = false;
                          }
                          connection.close();
                      }
                }
        } catch (ClassNotFoundException e) {
            // Reached when the Oracle driver class cannot be loaded; it is reported as the generic
            // connection error INST-07064.
            logger.info("Class not found exception" + e.getMessage());
            logger.log(ODLLevel.SEVERE, "Exception", e);
            setHandlerOutputError(output, 
                                  "INST-07064", 
                                  null, null, null);
            isHandlerPassed = false;
        } catch (SQLException e) {
            logger.log(ODLLevel.SEVERE, "Exception", e);
            isHandlerPassed = false;

            // get error code 
            int errorCode;
            boolean isGranularMessageFound = false;

            // The vendor code selects at most one of the specific errors below; codes not listed
            // add nothing here and leave the decision to the message checks that follow.
            errorCode = e.getErrorCode();

            if (errorCode == 17002) { // listener down
                isGranularMessageFound = true;
                setHandlerOutputError(output, 
                                      "INST-07119", 
                                      null, null, null);
                String listenerDownMessage = "Cannot connect, is listener down?";
                logger.info("\n[INSTALL_INTERVIEW] " + listenerDownMessage);
            } else if (errorCode == 1017) { // wrong password
                isGranularMessageFound = true;
                setHandlerOutputError(output, 
                                      "INST-07120", 
                                      null, null, null);
                String badPasswordMessage = "Cannot connect, is password bad?";
                logger.info("\n[INSTALL_INTERVIEW] " + badPasswordMessage);
            } else if (errorCode == 28009) { // not AS SYSDBA
                isGranularMessageFound = true;
                setHandlerOutputError(output, 
                                      "INST-07121", 
                                      null, null, null);
                String sysdbaMessage = "Cannot connect, did you specificy AS SYSDBA?";
                logger.info("\n[INSTALL_INTERVIEW] " + sysdbaMessage);
            } else if (errorCode == 1034) { // database down
                isGranularMessageFound = true;
                setHandlerOutputError(output, 
                                      "INST-07122", 
                                      null, null, null);
                String databaseDownMessage = 
                    "Cannot connect, is database down?";
                logger.info("\n[INSTALL_INTERVIEW] " + databaseDownMessage);
            }

            // check for invalid service id / service name errors
            String errorMsg = e.getMessage();
            // These message checks run even when an error code above already matched, so one
            // exception can add two error entries to the output.
            if ((errorMsg != null) && 
                (errorMsg.indexOf("ORA-12505") != 
                 -1)) {
                isGranularMessageFound = true;
                setHandlerOutputError(output, 
                                      "INST-07110", 
                                      null, null, null);
                String invalidServiceIdMessage = 
                    "Cannot connect, Invalid service id";
                logger.info("\n[INSTALL_INTERVIEW] " + invalidServiceIdMessage);
            }
            if ((errorMsg != null) && 
                (errorMsg.indexOf("ORA-12514") != 
                 -1)) {
                isGranularMessageFound = true;
                setHandlerOutputError(output, 
                                      "INST-07111", 
                                      null, null, null);
                String invalidServiceNameMessage = 
                    "Cannot connect, Invalid service name";
                logger.info("\n[INSTALL_INTERVIEW] " + invalidServiceNameMessage);
            }

            // if no granular messages found use generic messages
            if (!isGranularMessageFound) {
                setHandlerOutputError(output, 
                                      "INST-07064", 
                                      null, null, null);
            }
        }

        // Reached after either branch or after a caught ClassNotFoundException or SQLException.
        // Any recorded failure gets the INST-07076 header and STATUS_FAILED, and only a run with
        // no failure reports STATUS_SUCCESS.
        if (isHandlerPassed) {
             output.setStatus(STATUS_SUCCESS);
         } else {
             //output message has to be set for prereqs, it is used as prereq check summary
             //get the value using the errorID
            setHandlerOutputHeader(output, 
                                   "INST-07076", 
                                   null, null, null, 
                                   "Error in validating Database user name");
              logger.info("\n[INSTALL_INTERVIEW] Error in validating Database user name");
             output.setStatus(STATUS_FAILED);
         }
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                            "LOG-EXIT-METHOD"), 
                                                                                            new String[] { "executeHandler" }));
        return output;
        } catch (Exception e) {
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                // No logger was assigned, so a console-only logger is made. Turning off parent
                // handlers keeps the record from also going through the root logger's handlers.
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (in == null) {
                    logger.info("\n[INSTALL_INTERVIEW] HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            setHandlerOutputError(output, 
                                  "INST-07076", null, null, 
                                  null);
            setHandlerOutputHeader(output, 
                                   "INST-07076", null, null, 
                                   null, "Error in validating Database user name");
            output.setStatus(STATUS_FAILED);
             logger.info("\n[INSTALL_INTERVIEW] Error in validating Database user name");
            return output;
        }
    }

    /**
     * This method checks whether the user has a DBA privilege. 
     * @param con - Connection Object
     * @param userName - user name
     * @return boolean - returns true  -  if the user is granted the DBA role 
     */
    public boolean checkIfOracleUserIsDBA(Connection con, String userName) {
        boolean isUserDBA = false;
        
        PreparedStatement stmt;
        try {
            // The name is bound as a parameter and uppercased, since Oracle stores unquoted user
            // names in upper case; for example, system matches the grantee SYSTEM.
            stmt = con.prepareStatement("select GRANTEE from DBA_ROLE_PRIVS where GRANTED_ROLE='DBA' and GRANTEE=?");
            stmt.setString(1, userName.toUpperCase());
            
            ResultSet rs = stmt.executeQuery();
            // Any single row means a DBA grant was found; no row leaves the result false.
            if(rs.next())
                isUserDBA = true;    
            rs.close();
        } catch (SQLException e) {
            // Query failures, such as lacking access to DBA_ROLE_PRIVS, are logged through the
            // logger field and reported as not DBA.
            logger.info("Exception:" + e.getMessage());
            isUserDBA = false;
        }

        return isUserDBA;
    }


   /**
    * This method checks whether the user has a Microsoft sql server DBA privilege.
    * @param con - Connection Object
    * @param userName - user name
    * @return boolean - returns true  -  if connected user has DBA priviledge 
    */
    public boolean checkIfMicrosoftUserIsDBA(Connection con, String userName) 
    {
	try{

    // The procedure is called with sysadmin and returns one row per member of that server role.
    CallableStatement cs = con.prepareCall("{call sp_helpsrvrolemember(?)}");
      cs.setString(1,"sysadmin");
    ResultSet rs = cs.executeQuery();

      // Each row's second column is compared with the user name by exact, case-sensitive equality,
      // and the first match returns true at once.
      while (rs.next())
      if (userName.equals(rs.getString(2)))
	{
	return true;
    	}    
      rs.close();
	
   } catch (SQLException e) {
       // Any SQLException, including lack of permission to run the procedure, is logged and
       // reported as not sysadmin.
       logger.info("Exception:" + e.getMessage());

   }
    return false;
    }

     /**
      * This function adds an error built from the given error id to the HandlerOutput object
      *@param output
      *@param errID
      *@param txtParams - list of parameters
      * @param causeParams
      * @param actionParams
     */
    private void setHandlerOutputError(HandlerOutput output, String errID, 
                                       String[] txtParams, 
                                       String[][] causeParams, 
                                       String[][] actionParams) 
    {

        try {

            // The id is resolved against the bundle loaded at the start of executeHandler; cause
            // and action parameters fill in the message placeholders.
            Message msg = 
                MessageUtil.getMessage(errID, txtParams, causeParams, 
                                       actionParams);
            HandlerError err = new HandlerError();
            // Only the first cause and first action of the message are used; the error text
            // becomes the id, a colon and the cause.
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
            logger.info("\n[INSTALL_INTERVIEW] ERROR: " + errID);
            logger.info("\n[INSTALL_INTERVIEW] Cause: " + msg.getMesgCause()[0]);
            logger.info("\n[INSTALL_INTERVIEW] Action: " + msg.getMesgAction()[0]);
        } catch (Exception e) {
            // Any failure while resolving the message is only logged, so no error entry is added
            // to the output for this id.
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }
    
    /**
     * This function sets the HandlerOutput object message 
     *@param output
     *@param errID
     *@param txtParams - list of parameters
     * @param causeParams
     * @param actionParams
     * @param defaultMsg - message used if the resource cannot be loaded
    */
   private void setHandlerOutputHeader(HandlerOutput output, String errID, 
                                       String[] txtParams, 
                                       String[][] causeParams, 
                                       String[][] actionParams,
                                       String defaultMsg) 
   {
       try {

           Message msg = 
               MessageUtil.getMessage(errID, txtParams, causeParams, 
                                      actionParams);
           // On success the header is the resolved message text, not the cause or action used for
           // error entries.
           output.setMessage(msg.getMesgText());
       } catch (Exception e) {
           logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
           // The caller-supplied default text is used when the id cannot be resolved, so the
           // header is still set.
           output.setMessage(defaultMsg);
       }
   }

    /**
     * This method checks whether the input string is a valid connect string.
     * @param connectString
     * @return boolean - true - if valid connect string
     */
    public boolean checkConnectStringFormat(String connectString) {
        // A null string is reported as invalid instead of throwing.
        if (connectString == null) {
            return false;
        }
        int index = connectString.indexOf("@");
        int index1 = connectString.indexOf("^");
        
        // Because && binds tighter than ||, the string passes when it contains neither @ nor ^, or
        // both at positions after 0. For example, dbhost:1521:orcl and h1:1521^h2:1521@svc pass,
        // while dbhost:1521@svc fails for lacking ^.
        if (index == -1 && index1 == -1 || index > 0 && index1 > 0)
        return true;
        
        return false; // connectString is invalid
    }
    
    /**
     * This method validates the RAC connect string.
     * @param dbConnectString
     * @return boolean - true - if correct connect string
     */
     public boolean isValidRACString(String dbConnectString) {
         try {
         
         // A string without @ is accepted unchanged; executeHandler calls this only after the
         // format check has required @ together with ^.
         if (dbConnectString.indexOf("@") != -1){
               
               String[] connectionParams = dbConnectString.split("@");
               // A missing service part, as in h1:1^h2:2@, yields a single element, so index 1
               // throws and the catch returns false.
               String serviceName = connectionParams[1];
               String[] hostPortInfo = connectionParams[0].split("\\^");
               int carrotCount = countCharacter(connectionParams[0],"^");
               
               // split drops trailing empty strings, so h1:1521^@svc gives one node for one caret
               // and is rejected. A well-formed list always has one more node than carets.
               if (hostPortInfo.length <= carrotCount)
                   return false;
               
                for (int i=0;i<hostPortInfo.length;i++){
                  
                 // Each node must be host:port. A node without a colon, or with an empty segment
                 // between carets, throws on index 1 and is rejected by the catch. A node with an
                 // empty host, as in :1521, fails the length check.
                 String[] nodeInfo = hostPortInfo[i].split(":");
                 
                    String host = nodeInfo[0];
                   String port = nodeInfo[1];
                  if (host == null || port == null || host.length() == 0 || port.length() == 0)
                      return false;
                }
             } 
               
                return true;
           } catch (Exception e) {
               return false;
           }
      }
    
    /**
     * This method counts the number of occurences of a particular character in the string.
     * @param text
     * @param character
     * @return -int - count of occurrences
     */
   public int countCharacter(String text, String character) {
           int count = 0;
           // Lowercasing affects only letters, so counting a symbol such as ^ is unchanged. For
           // h1:1521^h2:1521 the result is 1.
           text = text.toLowerCase();
           for(int i = 0; i < text.length(); i++) {
               // Each position is compared as a one-character substring, so only a one-character
               // argument can ever be counted.
               String c = text.substring(i, i+1);
               if (c.equals(character))
                   count++;
           }
           return count;
      }
    
     /**
      * This method adds a listener
      * @see oracle.as.install.engine.modules.handler.definition.BaseHandler#addListener(oracle.as.install.engine.modules.handler.event.HandlerProgressListener)
      * @param handlerProgressListener
      */
    public void addListener(HandlerProgressListener handlerProgressListener) 
    {
    }
   
     
      /**
     * This method removes the listener
     * @see oracle.as.install.engine.modules.handler.definition.BaseHandler#removeListener(oracle.as.install.engine.modules.handler.event.HandlerProgressListener)
     * @param handlerProgressListener
     */
    public void removeListener(HandlerProgressListener handlerProgressListener) {
    }

}
