/*
 * Checks during an install that a named Work Runtime repository is listed in a database's
 * SNP_REM_REP table. executeHandler reads the connection string, repository name, credentials,
 * service-id flag and database type from the HandlerInput. It checks the shape of the connection
 * string, builds an Oracle JDBC URL (single host, or several nodes joined by "^" and followed by
 * "@service") or a SQL Server URL, connects, and then calls checkIfSchemaExist. Each failure adds
 * a HandlerError through setHandlerOutputError, and failed runs also get a summary error and
 * header before the status is set. The helpers log through the logger field that executeHandler
 * assigns first, so they must only run after that assignment.
 */
package oracle.as.install.common.handlers.dbQueries;

import com.oracle.ias.jdbc.sqlserver.SQLServerDriver;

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

/*
This handler does the following :
1. Check if a schema with the name given by user exist in the Database
*/
public class CheckIfGivenWorkRuntimeRepositoryNameIsValid
  implements BaseHandler {

    /*
     * Logger
     */
    private Logger logger = null;

    /*
     * Log Resource Bundle Name(key/value)
     */
    private String logResourceBundleName =
        "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";

    /**
     * No state is set here; the logger is taken from the HandlerInput on each executeHandler call.
     */
    public CheckIfGivenWorkRuntimeRepositoryNameIsValid() {
    }

    /**
     * Returns Description of the handler.
     *
     * @return description
     */
    public String getDescription() {
        // Fixed text, the same for every instance.
        return "This checks if the Schema exists in the Database";
    }

    /**
     * Executes the handler and adds the required output to the HandlerOutput.
     *
     * @param handlerInput request objects of handlers
     * @param factory output for handler
     * @return HandlerOutput
     */
    public HandlerOutput executeHandler(HandlerInput handlerInput,
                                        HandlerOutputFactory factory) {
        // Declared outside the try so the finally block can close any connection that was opened,
        // whichever branch opened it.
        Connection con = null;
        // The output comes from the static validation-output factory method. Errors, the header
        // message and the final status are all collected on this object, and it is the value
        // returned on every return path.
        HandlerOutput output =
            HandlerOutputFactory.getOutputForValidationHandler();
        // Cleared by any failed check or connection error, and read once after the finally block
        // to choose between the summary failure error and success.
        boolean isHandlerPassed = true;
        // Default used when the databaseType input is absent or blank; later only "Oracle" or
        // "Microsoft", in any case, is kept.
        String strDatabaseType = "Oracle";
        // ****************************
        // Parameter Validation Section
        // ****************************

        // Store repository type

        String repositoryType = "R"; // R for Work Runtime rep rep_type
        // Passed as the single text parameter of the summary messages, so they name the repository
        // kind.
        String repositoryTypeName = "Work Runtime";
        // Load DB message Resource Bundle
        MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle",
                                 this.getClass().getClassLoader());

        // The logger is assigned first, because setHandlerOutputError and setHandlerOutputHeader
        // log through the same field. The outer try turns any unexpected exception from the steps
        // below into a failed status with INST-07229.
        try {

            // retrieve logger for this package
            logger = handlerInput.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-ENTER-METHOD",
                                                                                         this.getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "connectionString" }));
            String connectionString = null;
            GenericDataItem connectionStringProperty =
                handlerInput.get("connectionString");
            if (connectionStringProperty != null) {
                connectionString = connectionStringProperty.getValue();
                // Items flagged secure are still read, but their values are kept out of the trace
                // log.
                if (!connectionStringProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "Connection String: " +
                               connectionString);
                }
            }
            // A missing or blank connection string fails at once with two errors and a header; no
            // other input is read and no connection is tried.
            if (connectionStringProperty == null || connectionString == null ||
                connectionString.trim().length() == 0) {
                setHandlerOutputError(output, "INST-07063", null, null, null);
                String[] txtParams = new String[1];
                txtParams[0] = repositoryTypeName;
                setHandlerOutputError(output, "INST-07115", txtParams, null,
                                      null);
                setHandlerOutputHeader(output, "INST-07115", txtParams, null,
                                       null,
                                       "Error in validating Database details");

                output.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                return output;
            }

            boolean schemaDetailsNotValid = false;

            // Storing repository name here

            String workRepositoryName = null;

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "workRepositoryName" }));
            GenericDataItem repositoryNameProperty =
                handlerInput.get("workRepositoryName");
            // The repository name is only read here; its blank check waits until a connection has
            // been made.
            if (repositoryNameProperty != null) {
                workRepositoryName = repositoryNameProperty.getValue();
                if (!repositoryNameProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "Repository Name: " +
                               workRepositoryName);
                }
            }
            // storing user name here

            String userName = null;

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "userName" }));
            GenericDataItem userNameProperty =
                handlerInput.get("userName");
            if (userNameProperty != null) {
                userName = userNameProperty.getValue();
                if (!userNameProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "User Name: " + userName);
                }
            }
            // storing password here

            String password = null;

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "password" }));
            GenericDataItem passwordProperty =
                handlerInput.get("password");
            if (passwordProperty != null) {
                password = passwordProperty.getValue();
                if (!passwordProperty.isSecure()) {
                    // Even for a non-secure item only a mask is written, so the password text
                    // reaches no log line.
                    logger.log(ODLLevel.TRACE, "Password: ********");
                }
            }


            // storing Service Id option of the user

            boolean isServiceIdUsed = false;
            String strIsServiceIdUsed = null;

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "isServiceIdUsed" }));
            GenericDataItem isServiceIdUsedProperty =
                handlerInput.get("isServiceIdUsed");
            if (isServiceIdUsedProperty != null) {
                strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
                if (!isServiceIdUsedProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "isServiceIdUsed: " +
                               strIsServiceIdUsed);
                }
                // Boolean.parseBoolean gives true only for "true" in any case; null or any other
                // value leaves the flag false. The flag picks both the Oracle URL form and which
                // format error, INST-07222 or INST-07221, is reported.
                isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
            }
            
            // storing database type here

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "databaseType" }));
            GenericDataItem databaseTypeProperty =
                handlerInput.get("databaseType");
             String strDBtype = null;
            if (databaseTypeProperty != null) {
                strDBtype = databaseTypeProperty.getValue();
                // A blank value keeps the "Oracle" default.
                if (strDBtype != null && strDBtype.trim().length() != 0) {                                      
                    strDatabaseType = strDBtype;
                }
                // Any other type is folded back to Oracle, so a value such as "mysql" is handled
                // as an Oracle connection string.
                if(!strDatabaseType.equalsIgnoreCase("Oracle")&&
                !strDatabaseType.equalsIgnoreCase("Microsoft"))
                strDatabaseType = "Oracle";
                if (!databaseTypeProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "Databse type: " + strDatabaseType);
                }
            }
            String driverName;
            boolean isValidConnectString = true;

            // This inner try owns the connection: its catches map driver and SQL failures to
            // specific errors, and its finally closes the connection.
            try {
                if(strDatabaseType.equalsIgnoreCase("Oracle")){
                    // A failure here adds the format error but does not return. No connection is
                    // made, so the run ends with only that error and the summary error.
                    isValidConnectString = checkConnectStringFormat(connectionString);
                    if (!isValidConnectString) {
                        if (isServiceIdUsed) {
                            setHandlerOutputError(output, "INST-07222", null,
                                                  null, null);
                            isHandlerPassed = false;
                        } else {
                            setHandlerOutputError(output, "INST-07221", null,
                                                  null, null);
                            isHandlerPassed = false;
                        }
                        
                    }
                    if (isValidConnectString) {
                        // Without "^" the string must split into exactly three colon fields, e.g.
                        // "host:1521:orcl"; "host:1521/orcl" gives two fields and returns failed
                        // at once.
                        if (!connectionString.contains("^")) {
                            String[] connectStringParams =
                                connectionString.split(":");
                            if ((connectStringParams == null ||
                                 connectStringParams.length != 3) ||
                                (connectionString.contains("@"))) {
                                isValidConnectString = false;
                                if (isServiceIdUsed) {
                                    setHandlerOutputError(output, "INST-07222",
                                                          null, null, null);
                                    isHandlerPassed = false;
                                } else {
                                    setHandlerOutputError(output, "INST-07221",
                                                          null, null, null);
                                    isHandlerPassed = false;
                                }
                                output.setStatus(STATUS_FAILED);
                                return output;

                            }
                        } else if (!isValidRACString(connectionString)) {
                            // Reached when "^" is present and isValidRACString has found a node
                            // without both host and port; the format error is added and the
                            // handler returns at once.
                            isValidConnectString = false;
                            if (isServiceIdUsed) {
                                setHandlerOutputError(output, "INST-07222", null,
                                                      null, null);
                                isHandlerPassed = false;
                            } else {
                                setHandlerOutputError(output, "INST-07221", null,
                                                      null, null);
                                isHandlerPassed = false;
                            }
                            output.setStatus(STATUS_FAILED);
                            return output;
                        }
                        // The driver class is loaded by name; if it is absent, the
                        // ClassNotFoundException branch reports INST-07228.
                        driverName = "oracle.jdbc.driver.OracleDriver";
                        Class.forName(driverName);
                        // Any case of "sys" becomes the user string "SYS AS SYSDBA" passed to the
                        // driver. The comparison reads userName, so a null user name ends in the
                        // outer catch.
                        if (userName.toUpperCase().equals("SYS")) {
                            userName = "SYS AS SYSDBA";
                        }
                        // Here "@" only appears in the multi-node form. For example
                        // "h1:1521^h2:1522@svc" becomes a descriptor URL with one entry per node,
                        // "(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(ADDRESS=(PROTOCOL=TCP)(HOST=h2)(PORT=1522))",
                        // closed by " (CONNECT_DATA= (SERVICE_NAME=svc)))".
                        if (connectionString.indexOf("@") != -1) {
                            String dbURL =
                                "jdbc:oracle:thin:@(DESCRIPTION=";
                            String[] nodesInfo =
                                connectionString.split("@");
                            String serviceName = nodesInfo[1];
                            String[] infoPerNode = nodesInfo[0].split("\\^");
                            String host, port;
                            for (int i = 0; i < infoPerNode.length; i++) {
                                String[] connectStringParams =
                                    infoPerNode[i].split(":");
                                host = connectStringParams[0];
                                port = connectStringParams[1];
                                // Both values come from split and are not null; isValidRACString
                                // has already rejected nodes that lack either part.
                                if (host != null && port != null) {
                                    dbURL += "(ADDRESS=" + "(PROTOCOL=TCP)" +
                                        "(HOST=" + host + ")" + "(PORT=" +
                                        port + "))";
                                }
                            }
                            dbURL +=
                                " (CONNECT_DATA=" + " (SERVICE_NAME=" + serviceName + ")))";
                            // The credentials are passed separately, not in the URL.
                            con = DriverManager.getConnection(dbURL, userName, password);
                        } else {
                            String dbURL;
                            // With the service-id flag the three-field string is appended as it
                            // stands, so "host:1521:orcl" gives
                            // "jdbc:oracle:thin:@host:1521:orcl". Without the flag the third field
                            // is used as a service name, giving
                            // "jdbc:oracle:thin:@//host:1521/orcl".
                            if (isServiceIdUsed) {
                                dbURL = "jdbc:oracle:thin:@" + connectionString;
                            } else {
                                int i = 0;
                                String[] connectStringParams =
                                    connectionString.split(":");
                                dbURL =
                                        "jdbc:oracle:thin:@//" + connectStringParams[i] +
                                        ":" + connectStringParams[i + 1] + "/" +
                                        connectStringParams[i + 2];
                            }
                            con =
                                    DriverManager.getConnection(dbURL, userName, password);
                        }
                    }
                }
                // This is a separate if, not an else; for the Oracle type the test fails, so only
                // one branch runs.
                if(strDatabaseType.equalsIgnoreCase("Microsoft")){
                    String jdbcUrl = "";
                    String[] connectStringParams =
                        connectionString.split(":");

                    if ( connectStringParams.length == 2 ){
                        jdbcUrl = "jdbc:oracle:sqlserver://"+connectionString+
                                          ";User="+userName+
                                          ";Password="+password;
                    }
                    else if ( connectStringParams.length == 3 ){
                        jdbcUrl = "jdbc:oracle:sqlserver://"+connectStringParams[0]+":"+connectStringParams[1]+
                        ";instanceName="+connectStringParams[2]+
                        ";User="+userName+
                        ";Password="+password;                            
                    }
                    else if ( connectStringParams.length == 4 ){
                        jdbcUrl = "jdbc:oracle:sqlserver://"+connectStringParams[0]+":"+connectStringParams[1]+
                                ";instanceName="+connectStringParams[2]+
                                ";databaseName="+connectStringParams[3]+                           
                                ";User="+userName+
                                ";Password="+password;
                    }                       
                    // The bundled SQL Server driver is registered with DriverManager before the
                    // URL is used.
                    DriverManager.registerDriver(new SQLServerDriver());
                    con = 
                            DriverManager.getConnection(jdbcUrl);
                }
                                
                // A null connection here follows an Oracle string that failed the format check,
                // and that error is already recorded. INST-07228 is added only when the string had
                // been judged valid.
                if (con == null) {
                    if (isValidConnectString) {
                        setHandlerOutputError(output, "INST-07228", null, null,
                                              null);
                        isHandlerPassed = false;
                    }
                } else {
                    // The repository name is checked only after a connection succeeds. An empty
                    // name returns at once with status 3, and INST-07225 is not added; the finally
                    // block closes the connection.
                    if (repositoryNameProperty == null ||
                        workRepositoryName == null ||
                        workRepositoryName.trim().length() == 0) {
                        schemaDetailsNotValid = true;
                        String[] txtParams = new String[1];
                        txtParams[0] = repositoryTypeName;
                        setHandlerOutputError(output, "INST-07227", txtParams,
                                              null, null);
                        setHandlerOutputHeader(output, "INST-07227", txtParams,
                                               null, null,
                                               "Error in validating Database details");
                        output.setStatus(STATUS_FAILED);
                        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                     "LOG-EXIT-METHOD"),
                                                                      new String[] { "executeHandler" }));
                        return output;
                    }

                    // *******************************************
                    // Check if schema details submitted is valid
                    // *******************************************

                    if (!checkIfSchemaExist(con, repositoryType,
                                            workRepositoryName)) {
                        // When no matching name is found, INST-07226 is added with the repository
                        // kind as both its cause and action parameter.
                        String errorParams[][] =
                        {
                            {
                                repositoryTypeName }
                        };
                        setHandlerOutputError(output, "INST-07226", null,
                                              errorParams, errorParams);
                        isHandlerPassed = false;
                    }
                    // On other paths the finally block closes the connection.
                    con.close();
                }
            } catch (java.lang.ClassNotFoundException e) {
                // Raised only by Class.forName for the Oracle driver, and reported as the generic
                // connection error.
                logger.info("Class not found exception" + e.getMessage());
                logger.log(ODLLevel.SEVERE, "Exception", e);
                setHandlerOutputError(output, "INST-07228", null, null, null);
                isHandlerPassed = false;
            } catch (SQLException e) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
                isHandlerPassed = false;
                boolean isGranularMessageFound = false;
                // The vendor error codes form an else-if chain, so at most one of INST-07229 to
                // INST-07232 is added from them, each with its own logged hint.
                int errorCode = e.getErrorCode();
                if (errorCode == 17002) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07229", null, null,
                                          null);
                    final String listenerDownMessage =
                        "Cannot connect, is listener down?";
                    logger.info(listenerDownMessage);
                } else if (errorCode == 1017) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07230", null, null,
                                          null);
                    final String badPasswordMessage =
                        "Cannot connect, is password bad?";
                    logger.info(badPasswordMessage);
                } else if (errorCode == 28009) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07231", null, null,
                                          null);
                    final String sysdbaMessage =
                        "Cannot connect, did you specificy AS SYSDBA?";
                    logger.info(sysdbaMessage);
                } else if (errorCode == 1034) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07232", null, null,
                                          null);
                    final String databaseDownMessage =
                        "Cannot connect, is database down?";
                    logger.info(databaseDownMessage);
                }
                // The message text is searched independently of the code, so one exception can add
                // a code-based error and also INST-07233 or INST-07234.
                String errorMsg = e.getMessage();
                if (errorMsg != null && errorMsg.indexOf("ORA-12505") != -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07233", null, null,
                                          null);
                    final String invalidServiceIdMessage =
                        "Cannot connect, Invalid service id";
                    logger.info(invalidServiceIdMessage);
                }
                if (errorMsg != null && errorMsg.indexOf("ORA-12514") != -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07234", null, null,
                                          null);
                    final String invalidServiceNameMessage =
                        "Cannot connect, Invalid service name";
                    logger.info(invalidServiceNameMessage);
                }

                // Any SQL failure that matched none of the checks above is reported as INST-07228;
                // isHandlerPassed is already false either way.
                if (!isGranularMessageFound) {
                    setHandlerOutputError(output, "INST-07228", null, null,
                                          null);
                }

            } finally {
                // Errors while closing are only logged as warnings, so they cannot change an
                // outcome already decided.
                if (con != null) {
                    try {
                        con.close();
                    } catch (SQLException e) {
                        logger.log(ODLLevel.WARNING, "Exception", e);
                    }
                }
            }
            // Every failure that reaches this point also gets INST-07225 naming the repository
            // kind, plus the header message, whatever specific error it has already added.
            if (!isHandlerPassed) {
                String[] txtParams = new String[1];
                txtParams[0] = repositoryTypeName;
                setHandlerOutputError(output, "INST-07225", txtParams, null,
                                      null);
                setHandlerOutputHeader(output, "INST-07225", txtParams, null,
                                       null,
                                       "Error in validating Database details");
                output.setStatus(STATUS_FAILED);
            } else {
                output.setStatus(STATUS_SUCCESS);
            }

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));
            // handle unexpected errors
        } catch (Exception e) {
            // The logger is still null if handlerInput.getLogger() was never reached or threw, for
            // example with a null handlerInput. A console-only logger named "Exception" is then
            // stored in the field, so the failure is recorded and the helpers below have a logger
            // to use.
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (handlerInput == null)
                    logger.info("HandlerInput is null");
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }


            String errorParams[][] =
            {
                {
                    repositoryTypeName }
            };

            logger.info("Exception occured during the execution of the handler" +
                        e.getMessage());
            // INST-07229 here carries the repository kind as its cause parameter, and the header
            // uses it as the text parameter.
            setHandlerOutputError(output, "INST-07229", null, errorParams,
                                  null);
            String[] txtParams = new String[1];
            txtParams[0] = repositoryTypeName;
            setHandlerOutputHeader(output, "INST-07229", txtParams, null, null,
                                   "Error in validating schema details");
            output.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));

        }


        // The single return for every path that did not return early.
        return output;
    }

    // *******************************************
    // Check if schema details submitted is valid
    // *******************************************

    /**
     * Method to check if schema details submitted is valid
     *
     * @param con
     * @param repository_id
     * @param workRepositoryName
     * @return boolean
     */
    public static boolean checkIfSchemaExist(Connection con,
                                             String repository_id,
                                             String workRepositoryName) {
        // Stored names are trimmed and compared case-insensitively, but the input is not trimmed.
        // A stored "WORKREP1 " matches "workrep1", while " workrep1" with a leading space does
        // not; the first match stops the scan.
        boolean isRepositoryPresent = false;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        try {
            // REP_TYPE is bound as a parameter; executeHandler passes "R".
            stmt = con.prepareStatement("SELECT REP_NAME from SNP_REM_REP where REP_TYPE = ?");
            stmt.setString(1, repository_id);
            rs =
                    stmt.executeQuery();
            while (rs.next()) {
                if (workRepositoryName.equalsIgnoreCase(rs.getString(1).trim())) {
                    isRepositoryPresent = true;
                    break;
                }
            }
            rs.close();
        } catch (SQLException e) {
            // Any SQL failure, such as a missing table, is reported as "not present" rather than
            // as an error.
            isRepositoryPresent = false;
        }
        return isRepositoryPresent;
    }

    /**
     * Gets the HandlerError message specified by an error identifier.
     *
     * @param output HandlerOutput
     * @param errID The error message identifier
     * @param txtParams text parameters
     * @param causeParams cause parameters
     * @param actionParams action parameters
     */
    private void setHandlerOutputError(HandlerOutput output, String errID,
                                       String[] txtParams,
                                       String[][] causeParams,
                                       String[][] actionParams) {
        // Relies on the bundle loaded at the start of executeHandler. Only the first cause and
        // action entries are used, and the cause is prefixed with the id, e.g. "INST-07228: "
        // followed by the cause. If the message cannot be loaded, the warning is logged and no
        // error is added, so the status still depends only on the caller.
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0],
                                      msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }

    private void setHandlerOutputHeader(HandlerOutput output, String errID,
                                        String[] txtParams,
                                        String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg) {
        // When the message cannot be loaded, defaultMsg is set instead, so the header still gets
        // text.
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            output.setMessage(defaultMsg);
        }
    }
    
    
    /**
     * Progress listeners are not kept; this method and removeListener do nothing.
     */
    public void addListener(HandlerProgressListener handlerProgressListener) {
    }

    public void removeListener(HandlerProgressListener handlerProgressListener) {
    }
    
    /**
     * Accepts a string with neither "@" nor "^", such as "host:1521:orcl", or one with both,
     * neither at position zero, such as "h1:1521^h2:1521@svc". A string with only one of them,
     * such as "h1:1521@svc", or with either one first, returns false, and so does null.
     */
    public boolean checkConnectStringFormat(String connectString) {
        if (connectString == null) {
            return false;
        }
        int index = connectString.indexOf ("@");
        int index1 = connectString.indexOf ("^");
        if ((index == -1 && index1 == -1) || (index > 0 && index1 > 0))
        {
          return true;
        }
        return false;
    }
    
    public boolean isValidRACString (String dbConnectString)
    {
    // Strings without "@" pass unchecked. executeHandler only calls this method when "^" is
    // present, and the format check has already required "@" in that case.
    try
    {
        if (dbConnectString.indexOf ("@") != -1)
        {
          String host;
          String port;


          String[] nodesInfo = dbConnectString.split ("@");
          // A missing service part, as in "h1:1521^h2:1521@", splits into one element, so reading
          // index 1 throws and the catch returns false.
          String serviceName = nodesInfo[1];

          String[] infoPerNode = nodesInfo[0].split ("\\^");
          // split drops trailing empty parts, so a dangling separator shows up as no more parts
          // than "^" characters. "h1:1521^@svc" has one "^" but splits into one part, so it fails.
          int maxNodes = countCharacter(nodesInfo[0], "^");
          if (infoPerNode.length <= maxNodes) // this is where the host-port info is incomplete or string is nulled to nodes.
          {
            return false;
          }
          for (int i = 0; i < infoPerNode.length; i++)
          {
             // A node without a colon, such as "h1" in "h1^h2:1521@svc", makes index 1 out of
             // range, and the catch turns that into false.
             String[] connectStringParams = infoPerNode[i].split (":");
             host = connectStringParams[0];
             port = connectStringParams[1];
             if (host == null || port == null || host.length() == 0 || port.length() == 0) // this is where the connect string has the host or port is nulled
                { return false; }
          }
        }
    }
    catch (Exception e)
    {
        return false;
    }
        return true;
    }
    
    
    /**
     * Counts the positions whose single character equals ch; "a^b^c" with "^" gives 2. The text is
     * lowercased first, so an uppercase letter never matches, and a ch longer than one character
     * gives 0.
     */
    public int countCharacter (String host, String ch)          
    {         
        int           i;         
        int           n;                  
        String        s;                     
        host = host.toLowerCase();         
        n = 0;                 
        for (i = 0; i < host.length(); i++)         
        {                 
            s = host.substring (i, i + 1);                         
            if (s.equals (ch))                         
                n++;                 
        }                         
        return (n);          
    }   
}
