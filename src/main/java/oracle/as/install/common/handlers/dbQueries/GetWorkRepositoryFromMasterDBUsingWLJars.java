/*
 * Reads the names of work repositories from a master repository database for an installer handler.
 * executeHandler takes a connection string, user name, password, a service-id flag and a database
 * type from the handler input. It builds a JDBC URL for the "Oracle", "Microsoft", "DB2" or
 * "MySQL" type, connects, and calls getSchemaNames to query SNP_REM_REP for rows of type "W",
 * which it publishes as the computed value "workRepository". Errors are added to the shared
 * handlerOutput field and clear isHandlerPassed, which sets the final status.
 * checkConnectStringFormat, isValidRACString and countCharacter vet Oracle strings before any URL
 * is built.
 */
package oracle.as.install.common.handlers.dbQueries;

import com.mysql.jdbc.Driver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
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

import weblogic.jdbc.db2.DB2Driver;
import weblogic.jdbc.sqlserver.SQLServerDriver;

/**
 * Connects to the master repository database with the connection details
 * supplied as handler input and reads the names of the work repositories.
 *
 *
 * Steps
 *    1. All input values are obtained from the handler input.
 *    2. The work repository names are read from SNP_REM_REP.
 */

public class GetWorkRepositoryFromMasterDBUsingWLJars implements BaseHandler {
    
    /**
     * Taken from the handler input at the start of each run and also used by getSchemaNames and
     * both helpers, so these must not run before executeHandler has set it. The outer catch
     * replaces it with a console logger only when it is still null.
     */
    private Logger logger = null;
    /**
     * Bundle holding the enter, exit and fetch log texts; the user-facing error messages come from
     * a different bundle that executeHandler loads first.
     */
    private String logResourceBundleName = "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";
    /**
     * Replaced only when a connection is obtained and queried; executeHandler does not clear it,
     * so on one instance it carries over from run to run and is what gets published as
     * "workRepository".
     */
    private Vector<String> workRepository = new Vector<String>();
    /**
     * Shared with setHandlerOutputError and getSchemaNames, which add errors to it, so it must be
     * created before either is called.
     */
    ComputationHandlerOutput handlerOutput = null;
    /**
     * Any recorded error clears it, including errors caught inside getSchemaNames. After the main
     * try block it decides between STATUS_SUCCESS and STATUS_FAILED.
     */
    boolean isHandlerPassed = true;

    /**
     * Returns the description of this handler.
     * @return - The description.
     */
    @Override
    public String getDescription() {
        return "This checks if the Database is up or not.";
    }

    /**
     * Executes this handler.
     * @param in - The handler input.
     * @param factory - The handler output factory.
     * @return The handler output.
     */
    @Override
    public HandlerOutput 
      executeHandler(HandlerInput in, HandlerOutputFactory factory) {
        // Set by at most one of the four database branches; it stays null when that branch rejects
        // the connection string.
        Connection connection = null;
        // Created before the outer try so the outer catch always has an output object to fill and
        // return.
        handlerOutput = HandlerOutputFactory.getOutputForComputationHandler();
        isHandlerPassed = true;
        // Used when the "databaseType" item is missing or blank.
        String strDatabaseType = "Oracle";
        //Loading local resource bundle
        MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle", this.getClass().getClassLoader());
        try {
            // A null input throws here, before any value is read; the outer catch handles that
            // case.
            logger = in.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[] { "executeHandler" }));

            //Get the input values of this handler

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "connectionString" }));
            String connectionString = null;
            GenericDataItem connectionStringProperty = in.get("connectionString");
            if (connectionStringProperty != null) {
                connectionString = connectionStringProperty.getValue();
                // Values marked secure are never traced; the password below is not traced in any
                // case.
                if (!connectionStringProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "Connection String: " + connectionString);
                }
            }

            // A missing or blank connection string skips every connection attempt and goes to the
            // final else, which reports INST-07063.
            if (connectionStringProperty != null && (connectionString != null && connectionString.trim().length() != 0)) {
                String userName = null;
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "userName" }));
                GenericDataItem userNameProperty = in.get("userName");
                if (userNameProperty != null) {
                    userName = userNameProperty.getValue();
                    if (!userNameProperty.isSecure()) {
                        logger.log(ODLLevel.TRACE, "User Name: " + userName);
                    }
                }

                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "password" }));
                String password = null;
                GenericDataItem passwordProperty = in.get("password");
                if (passwordProperty != null) {
                    password = passwordProperty.getValue();
                }
                
                boolean isServiceIdUsed = false;
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),new String[] { "isServiceIdUsed" }));
                String strIsServiceIdUsed = null;
                GenericDataItem isServiceIdUsedProperty = in.get("isServiceIdUsed");
                if (isServiceIdUsedProperty != null) {
                    strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
                    if (!isServiceIdUsedProperty.isSecure()) {
                        logger.log(ODLLevel.TRACE, "isServiceIdUsed: " + strIsServiceIdUsed);
                    }
                    // Only a case-insensitive "true" gives true: "TRUE" gives true, while "yes" or
                    // a missing value leaves it false. The flag picks the URL form and which of
                    // two error ids is reported.
                    isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
                }                

                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "databaseType" }));
                GenericDataItem databaseTypeProperty = in.get("databaseType");
                String strDBtype = null;
                if (databaseTypeProperty != null) {
                    strDBtype = databaseTypeProperty.getValue();
                    // A blank value leaves the "Oracle" default, and the check below makes sure
                    // exactly one of the four branches that follow will match.
                    if(strDBtype != null && strDBtype.trim().length() != 0){
                        strDatabaseType = strDBtype;
                    }
                    // Any database type other than the four recognised names, compared without
                    // regard to case, falls back to "Oracle". The branches below also compare
                    // without regard to case.
                    if(!strDatabaseType.equalsIgnoreCase("Oracle") && !strDatabaseType.equalsIgnoreCase("Microsoft")
                         && !strDatabaseType.equalsIgnoreCase("DB2") && !strDatabaseType.equalsIgnoreCase("MySQL")){
                        strDatabaseType = "Oracle";
                    }
                    if(!databaseTypeProperty.isSecure()) {
                        // Traced after normalisation, so the log shows the type actually used, not
                        // the raw input.
                        logger.log(ODLLevel.TRACE, "Databse type: " + strDatabaseType);
                    }
                }

                // Starts true; the DB2 and MySQL branches only ever set it to false. It tells the
                // null-connection check below whether an error has already been recorded.
                boolean isValidConnectString = true;

                //Compute the output of this handler
                try {

                    // Four separate ifs rather than else-ifs. This works because strDatabaseType
                    // is always one of the four names by now, so only one block runs.
                    if(strDatabaseType.equalsIgnoreCase("Oracle")){
                        //Check if connect string format is valid
                        isValidConnectString = checkConnectStringFormat(connectionString);
                        if (!isValidConnectString) {
                            if (isServiceIdUsed) {
                                setHandlerOutputError(handlerOutput, "INST-07222", null, null, null);
                                isHandlerPassed = false;
                            } else {
                                setHandlerOutputError(handlerOutput, "INST-07221", null, null, null);
                                isHandlerPassed = false;
                            }
                        } else {
                            //Check if the connectionString, if not RAC, contains colon
                            if (!connectionString.contains("^")) {
                                String[] connectionStringParams = connectionString.split(":");
                                //If using SID, the connectionString contains 3 components separated by colon, it is of the form hostname:port:SID
                                //If using service name, connection String is of the form hostname:port:servicename
                                if (connectionStringParams == null || !(connectionStringParams.length == 3) || connectionString.contains("@")) {
                                    isValidConnectString = false;
                                    if (isServiceIdUsed) {
                                        setHandlerOutputError(handlerOutput, "INST-07222", null, null, null);
                                        isHandlerPassed = false;
                                    } else {
                                        setHandlerOutputError(handlerOutput, "INST-07221", null, null, null);
                                        isHandlerPassed = false;
                                    }
                                    // These early returns skip adding "workRepository" and the
                                    // INST-07112 header that the normal end of the method sets.
                                    handlerOutput.setStatus(STATUS_FAILED);
                                    return handlerOutput;
                                }
                            } else if (!isValidRACString(connectionString)) {
                                isValidConnectString = false;
                                if (isServiceIdUsed) {
                                    setHandlerOutputError(handlerOutput, "INST-07222", null, null, null);
                                    isHandlerPassed = false;
                                } else {
                                    setHandlerOutputError(handlerOutput, "INST-07221", null, null, null);
                                    isHandlerPassed = false;
                                }
                                handlerOutput.setStatus(STATUS_FAILED);
                                return handlerOutput;
                            }

                            String driverName = "oracle.jdbc.driver.OracleDriver";
                            // Loads the Oracle driver class by name. If it is missing,
                            // ClassNotFoundException is reported below as INST-07228.
                            Class.forName(driverName);

                            // The match ignores case, so "sys" or "Sys" also becomes "SYS AS
                            // SYSDBA".
                            if (userName.toUpperCase().equals("SYS")) {
                                userName = "SYS AS SYSDBA";
                            }

                            // Because checkConnectStringFormat accepts "@" only together with "^",
                            // this branch is the multi-host form and the else branch is the plain
                            // form.
                            if (connectionString.indexOf("@") != -1) {
                                String url = "jdbc:oracle:thin:@(DESCRIPTION=";
                                // Example: "h1:1521^h2:1522@svc" gives serviceName "svc" and two
                                // nodes. The URL becomes
                                // "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(ADDRESS=(PROTOCOL=TCP)(HOST=h2)(PORT=1522))
                                // (CONNECT_DATA= (SERVICE_NAME=svc)))".
                                String[] connectionParams = connectionString.split("@");
                                String serviceName = connectionParams[1];
                                // now comes the ip address and port
                                String[] hostPortInfo = (connectionParams[0].split("\\^"));
                                // looping in the ip port with description
                                for (int i = 0; i < hostPortInfo.length; i++) {
                                    String[] nodeInfo = hostPortInfo[i].split(":");
                                    String host = nodeInfo[0];
                                    String port = nodeInfo[1];
                                    if (host != null && port != null) {
                                        url = url + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + "))";
                                    }
                                }
                                url = url + " (CONNECT_DATA= (SERVICE_NAME=" + serviceName + ")))";
                                connection = DriverManager.getConnection(url, userName, password);
                            } else {
                                String url = null;
                                // With the flag set, "dbhost:1521:orcl" is used as it is, giving
                                // "jdbc:oracle:thin:@dbhost:1521:orcl". Without it the same string
                                // becomes "jdbc:oracle:thin:@//dbhost:1521/orcl".
                                if (isServiceIdUsed) {
                                    url = "jdbc:oracle:thin:@" + connectionString;
                                } else {
                                    String[] connectionStringParams = connectionString.split(":");
                                    url = "jdbc:oracle:thin:@//" + connectionStringParams[0] + ":" + connectionStringParams[1] +
                                    "/" + connectionStringParams[2];
                                }
                                connection = DriverManager.getConnection(url, userName, password);
                            }
                        }
                     }//Oracle DB Type

                    if(strDatabaseType.equalsIgnoreCase("Microsoft")) {
                        String connectString = "";
                        isValidConnectString = true;

                        String[] connectionStringParams = connectionString.split(":");
                        if(connectionStringParams.length == 2){
                            connectString = "jdbc:weblogic:sqlserver://" + connectionString + ";User=" + userName +
                                             ";Password=" + password;
                        }else if(connectionStringParams.length == 3){
                            connectString = "jdbc:weblogic:sqlserver://" + connectionStringParams[0] + ":" +
                                            connectionStringParams[1] + ";instanceName=" + connectionStringParams[2] +
                                            ";User=" + userName + ";Password=" + password;
                        }else if(connectionStringParams.length == 4){
                            connectString = "jdbc:weblogic:sqlserver://" + connectionStringParams[0] + ":" +
                                            connectionStringParams[1] + ";instanceName=" + connectionStringParams[2] +
                                            ";databaseName=" + connectionStringParams[3] +
                                            ";User=" + userName + ";Password=" + password;
                        }else{
                            setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
                            isHandlerPassed = false;
                            isValidConnectString = false;
                        }
                        if (isValidConnectString) {
                            // The driver is registered again on every run that reaches this point.
                            DriverManager.registerDriver(new SQLServerDriver());
                            connection = DriverManager.getConnection(connectString);
                        }
                    }//if SQLServer DB Type

                    if(strDatabaseType.equalsIgnoreCase("DB2")){
                        String connectString = "";
                        String[] connectionStringParams = connectionString.split(":");
                        if( connectionStringParams.length < 3 || connectionStringParams.length > 3){
                            isValidConnectString = false;
                        }
                        if (isValidConnectString) {
                            connectString =
                                "jdbc:weblogic:db2://" + connectionStringParams[0] + ":" + connectionStringParams[1] +
                                ";" + "DatabaseName=" + connectionStringParams[2];
                            DriverManager.registerDriver(new DB2Driver());
                            connection = DriverManager.getConnection(connectString, userName, password);
                        }else{
                            setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
                            isHandlerPassed = false;
                        }                        
                    }//if DB2 DB Type

                    if(strDatabaseType.equalsIgnoreCase("MySQL")){
                        String connectString = "";
                        String[] connectionStringParams = connectionString.split(":");
                        if( connectionStringParams.length < 3 || connectionStringParams.length > 3){
                            isValidConnectString = false;
                        }
                        if (isValidConnectString) {
                            connectString = "jdbc:mysql://" + connectionStringParams[0] + ":" +
                                             connectionStringParams[1] + "/" + connectionStringParams[2];
                            DriverManager.registerDriver (new Driver());
                            connection = DriverManager.getConnection(connectString, userName, password);
                        } else {
                            setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
                            isHandlerPassed = false;
                        }
                    }//if Mysql DB Type

                    // A missing connection with a string that passed validation gets the generic
                    // INST-07228. When validation failed, an error has already been added, so none
                    // is added here.
                    if(connection == null){
                        if(isValidConnectString){
                            setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
                            isHandlerPassed = false;
                        }
                    }else{
                        logger.info("Connection obtained");
                        // getSchemaNames catches its own SQLException, records the error and
                        // returns an empty vector, so the close below still runs.
                        workRepository = getSchemaNames(connection, "W");
                        connection.close();
                    }
                } catch (ClassNotFoundException e) {
                    logger.log(ODLLevel.SEVERE, "Exception", e);
                    setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
                    isHandlerPassed = false;
                } catch (SQLException e) {
                    logger.log(ODLLevel.SEVERE, "Exception", e);
                    isHandlerPassed = false;
                    boolean isGranularMessageFound = false;
                    int errorCode = e.getErrorCode();
                    if (errorCode == 17002) {
                        isGranularMessageFound = true;
                        setHandlerOutputError(handlerOutput, "INST-07229", null, null, null);
                        logger.info("Cannot connect, is listener down?");
                    } else if (errorCode == 1017) {
                        isGranularMessageFound = true;
                        setHandlerOutputError(handlerOutput, "INST-07230", null, null, null);
                        logger.info("Cannot connect, is password bad?");
                    } else if (errorCode == 28009) {
                        isGranularMessageFound = true;
                        setHandlerOutputError(handlerOutput, "INST-07231", null, null, null);
                        logger.info("Cannot connect, did you specificy AS SYSDBA?");
                    } else if (errorCode == 1034) {
                        //java.sql.SQLException: ORA-01034: ORACLE not available
                        isGranularMessageFound = true;
                        setHandlerOutputError(handlerOutput, "INST-07232", null, null, null);
                        logger.info("Cannot connect, is database down?");
                    }

                    String errorMsg = e.getMessage();
                    // Matched by substring of the message text, since only the text carries this
                    // value.
                    if (errorMsg != null && errorMsg.indexOf("ORA-12505") != -1) {
                        // java.sql.SQLException: Listener refused the connection with the following error:
                        // ORA-12505, TNS:listener does not currently know of SID given in connect descriptor
                        isGranularMessageFound = true;
                        setHandlerOutputError(handlerOutput, "INST-07233", null, null, null);
                        logger.info("Cannot connect, Invalid service id");
                    }

                    if (errorMsg != null && errorMsg.indexOf("ORA-12514") != -1) {
                        // java.sql.SQLException: Listener refused the connection with the following error:
                        // ORA-12514, TNS:listener does not currently know of service requested in connect descriptor
                        isGranularMessageFound = true;
                        setHandlerOutputError(handlerOutput, "INST-07234", null, null, null);
                        logger.info("Cannot connect, Invalid service name");
                    }

                    if (!isGranularMessageFound) {
                        setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
                    }
                }

                // Published on every path that reaches here, including failures, in which case it
                // holds the field's earlier value.
                handlerOutput.addSingleComputedValue("workRepository", workRepository);
                logger.info("workRepository:" + workRepository);

                // isHandlerPassed is reset to true at the start of each run.
                if(isHandlerPassed) {
                    handlerOutput.setStatus(STATUS_SUCCESS);
                } else {
                   // The header text falls back to the given default if INST-07112 cannot be
                   // loaded.
                   setHandlerOutputHeader(handlerOutput, "INST-07112", null, null, null,
                           "Error in obtaining schema details");
                   handlerOutput.setStatus(STATUS_FAILED);
                }
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] {
                                                              "executeHandler" }));
                return handlerOutput;
            } else { //no connect string
                // The error and the header are both set, so the user sees a cause as well as a
                // summary.
                setHandlerOutputError(handlerOutput, "INST-07063", null, null, null);
                setHandlerOutputHeader(handlerOutput, "INST-07112", null, null, null, "Error in obtaining schema details");
                handlerOutput.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
                return handlerOutput;
            }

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
            // INST-07112 serves as both the error entry and the header here.
            setHandlerOutputError(handlerOutput, "INST-07112", null, null, null);
            setHandlerOutputHeader(handlerOutput, "INST-07112", null, null, null, "Error in obtaining schema details");
            handlerOutput.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
            return handlerOutput;
        }
    }

    /**
     * Returns a list of all available schemas.
     * @param con -- connection to database
     * @param repository_id - repository id
     * @return A list of all valid schemas.
     */

    public Vector<String> getSchemaNames(Connection con, String repository_id) {

        Vector<String> v_Schemas = new Vector<String>();
        try {
            // The repository type is bound as a parameter; executeHandler passes "W".
            PreparedStatement stmt = con.prepareStatement("SELECT REP_NAME from SNP_REM_REP where REP_TYPE = ?");
            boolean isSchemaAvailable = false;
            stmt.setString(1, repository_id);
            ResultSet rs = stmt.executeQuery();
            // Each row adds one REP_NAME value in result order; duplicates are kept as returned.
            v_Schemas = new Vector<String>(1);
            while (rs.next()) {
                isSchemaAvailable = true;
                System.out.println("rs.getString(1):" + rs.getString(1));
                v_Schemas.add(rs.getString(1));
            }
            // No rows gives an empty vector, never null, so callers can publish it directly.
            if(!isSchemaAvailable){
                v_Schemas = new Vector<String>();
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            boolean isGranularMessageFound = false;
            String errorMsg = e.getMessage();
            // A table-missing message gives INST-07223; every other SQL error gives INST-07224.
            if (errorMsg != null && errorMsg.indexOf("ORA-00942") != -1) {
                isGranularMessageFound = true;
                // java.sql.SQLException: ORA-00942: table or view does not exist
                setHandlerOutputError(handlerOutput, "INST-07223", null, null, null);
                logger.info("SNP_REM_REP Table or view does not exist");
            }
            if (!isGranularMessageFound) {
                setHandlerOutputError(handlerOutput, "INST-07224", null, null, null);
            }
            isHandlerPassed = false;
        }
        return v_Schemas;

    }

    /**
     *  This function will set the errors if they are encountered during the
     *  processing of the handler execution. These errors will be displayed to
     *  user on screen.
     *
     *  @param output  HandlerOutput
     *  @param errID   String - message id of the error
     *  @param txtParams   String[] - message token parameter values
     *  @param causeParams String[][] - text substitution for cause depends on token
     *  @param actionParams String[][] - text substitution for action depends on token
     *
     */

    private void setHandlerOutputError(HandlerOutput output, String errID ,
                                       String[] txtParams, String[][] causeParams,
                                       String[][] actionParams) {

        try  {

            // Depends on the message bundle that executeHandler loads first. A failure here, or an
            // empty cause or action array below, is only logged as a warning, and no error entry
            // is added for that id.
            Message msg      = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            // The shown text is "<id>: <first cause>"; the first action becomes the suggested fix.
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);

            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
        }
        catch(Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }

    }

    /**
     * Sets the summary message of the output from the text of errID, or from defaultMsg if the
     * message cannot be loaded.
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID,
                                        String[] txtParams, String[][] causeParams,
                                        String[][] actionParams, String defaultMsg) {

        try  {
            Message msg      = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            output.setMessage(msg.getMesgText());
         }
         catch(Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            output.setMessage(defaultMsg);
         }
    }

    /**
     * No listener is stored, so this handler reports no progress events.
     */
    public void addListener(HandlerProgressListener handlerProgressListener) {
    }

    public void removeListener(HandlerProgressListener handlerProgressListener) {
    }

    

    /*
    * checks if the connect string passed is a valid one or not
    */
    public boolean checkConnectStringFormat(String connectString) {
        // null is rejected at once, so callers need no separate null check.
        if (connectString == null) {
            return false;
        }
        
        int index = connectString.indexOf("@");
        int index1 = connectString.indexOf("^");

        // Accepts a string with neither "@" nor "^", or with both after position 0. "h:1521:orcl"
        // gives true and "h1:1^h2:2@svc" gives true, while "h:1521@svc" (no "^") and "^h:1@svc"
        // (index 0) give false.
        return ((index == -1 && index1 == -1) || (index > 0 && index1 > 0));
      
    }    

    /**
    *   checks if the string is a valid RAC string or not, by validating with null
    *   @return true if everything looks fine else false
    */
    public boolean isValidRACString(String dbConnectString) {
        try {
            // RAC simplified form
            // host1:port1^host2:port2@servicename
            if (dbConnectString.indexOf("@") != -1) {
                String[] connectionParams = dbConnectString.split("@");
                // Nothing after "@" makes split return one element, so this index throws and the
                // catch returns false: "h1:1^h2:2@" fails.
                String serviceName = connectionParams[1];
                String[] hostPortInfo = (connectionParams[0].split("\\^"));
                // split drops trailing empty parts, so a trailing "^" leaves fewer parts than
                // carets: "h1:1^" gives 1 part and 1 caret and fails, while "h1:1^h2:2" gives 2
                // parts against 1 caret and passes.
                if(hostPortInfo.length <= countCharacter(connectionParams[0], "^")){
                    return false;
                }
                // looping in the ip port with description
                for (int i = 0; i < hostPortInfo.length; i++) {
                    // Each node needs a non-empty host and port. A node without ":" throws on
                    // nodeInfo[1], and an empty node from "^^" gives an empty host; both end as
                    // false.
                    String[] nodeInfo = hostPortInfo[i].split(":");
                    String host = nodeInfo[0];
                    String port = nodeInfo[1];
                    if (host != null && port != null && host.length() != 0 && port.length() != 0) {
                        // as long as host/port values are valid within connect string, they are good
                    } else {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
    * Counts how often the given character occurs in the text.
    * @param text the text to search
    * @param character the character to count, as a one-character string
    * @return the number of occurrences
    */
    public int countCharacter(String text, String character) {
        int count = 0;
        // Lower-casing has no effect on "^". Each one-character piece is compared with the
        // argument, so a longer argument never matches and the count is 0.
        text = text.toLowerCase();
        for (int i = 0; i < text.length(); i++) {
            String piece = text.substring(i, i + 1);
            if (piece.equals(character)) {
                count++;
            }
        }
        return count;
    }
 
}
