/*
 * Reads the connection details for a master repository database from the handler input and returns
 * the names of its work repositories to the install engine as the computed value "workRepository".
 * executeHandler validates the connect string and builds a JDBC URL for Oracle (host:port:service,
 * service-id or multi-host form) or for SQL Server. It opens a connection and passes it to
 * getSchemaNames with type "R". Every stage reports errors into the shared field computationOutput
 * and clears the shared flag isHandlerPassed; executeHandler resets both at the start of a run and
 * reads the flag at the end to pick the status. The two setHandlerOutput helpers turn INST message
 * IDs into errors and headers, and they log through the logger field, so executeHandler must set
 * that field before they run.
 */
package oracle.as.install.common.handlers.dbQueries;

import com.oracle.ias.jdbc.sqlserver.SQLServerDriver;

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

/**
 * The output, the pass flag and the result vector are instance fields, not locals. Each run resets
 * computationOutput and isHandlerPassed, but workRepository is replaced only when a connection is
 * obtained, so otherwise it keeps whatever an earlier run on this instance left (empty on a fresh
 * instance).
 */
public class GetWorkRuntimeRepositoryFromMasterDB implements BaseHandler {

    /**
     * Stays null until executeHandler takes the logger from the input; the private helpers and
     * getSchemaNames log through this field.
     */
    private Logger logger = null;
    /**
     * Bundle that holds the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD templates used
     * for trace lines.
     */
    private String logResourceBundleName =
        "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";
    /**
     * Repository names published under the key "workRepository" at the end of a normal run.
     */
    private Vector<String> workRepository = new Vector<String>();
    /**
     * Output for the current run. getSchemaNames and both private helpers write into it, so it
     * must be created before they are called.
     */
    ComputationHandlerOutput computationOutput = null;
    /**
     * Starts true on each run and is cleared by whichever stage records an error; it decides the
     * final status.
     */
    boolean isHandlerPassed = true;

    public GetWorkRuntimeRepositoryFromMasterDB() {
    }

    public String getDescription() {
        return "This checks if the Database is up or not.";
    }

    public HandlerOutput executeHandler(HandlerInput in,
                                        HandlerOutputFactory factory) {
        Connection connection = null;
        // A fresh output object per run keeps errors from an earlier execution out of this one.
        computationOutput = HandlerOutputFactory.getOutputForComputationHandler();
        isHandlerPassed = true;
        // Oracle stays the type when databaseType is absent, blank or neither Oracle nor
        // Microsoft.
        String strDatabaseType = "Oracle";
        // Loads the bundle that MessageUtil.getMessage needs to resolve the INST IDs used by the
        // helpers; without it, lookups fail and only warnings are logged.
        MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle",
                                 this.getClass().getClassLoader());
        try {
            // The logger is assigned first inside the try. If in is null this call throws, and the
            // outer catch then builds a console logger.
            logger = in.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-ENTER-METHOD",
                                                                                         this.getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "connectionString" }));
            String connectionString = null;
            GenericDataItem connectionStringProperty =
                in.get("connectionString");
            if (connectionStringProperty != null) {
                connectionString = connectionStringProperty.getValue();
                // A value is traced only when its data item is not marked secure.
                if (connectionStringProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE,
                               "Connection String: " + connectionString);
                }
            }
            // A missing or blank connection string fails at once with INST-07063 and the
            // INST-07112 header, before the other inputs are read and without adding
            // workRepository.
            if (connectionStringProperty == null ||
                connectionString == null ||
                connectionString.trim().length() == 0) {
                setHandlerOutputError(computationOutput, "INST-07063", null, null, null);
                setHandlerOutputHeader(computationOutput, "INST-07112", null, null, null,
                                       "Error in obtaining schema details");
                computationOutput.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));
                return computationOutput;
            }
            String userName = null;
            // Retrieve userName
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "userName" }));
            GenericDataItem userNameProperty = in.get("userName");
            if (userNameProperty != null) {
                userName = userNameProperty.getValue();
                if (userNameProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE, "User Name: " + userName);
                }
            }
            // Retrieve password
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "password" }));
            String password = null;
            GenericDataItem passwordProperty = in.get("password");
            if (passwordProperty != null) {
                password = passwordProperty.getValue();
                if (passwordProperty.isSecure() == false) {
                    // Only a mask is traced here, never the value read from the item.
                    logger.log(ODLLevel.TRACE, "Password: ********");
                }
            }
            boolean isServiceIdUsed = false;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "isServiceIdUsed" }));
            String strIsServiceIdUsed = null; //By default assume Service Id not used
            GenericDataItem isServiceIdUsedProperty = in.get("isServiceIdUsed");
            if (isServiceIdUsedProperty != null) {
                strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
                if (isServiceIdUsedProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE,
                               "isServiceIdUsed: " + strIsServiceIdUsed);
                }
                // parseBoolean gives true only for "true" in any letter case; "yes" or an empty
                // value leave service-id mode off.
                isServiceIdUsed =
                        Boolean.parseBoolean(strIsServiceIdUsed); // strIsServiceIdUsed  is true / false
            }
            // Retrieve DatabaseType // DatabaseType can be Oracle or Microsoft

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "databaseType" }));
            GenericDataItem databaseTypeProperty =
                in.get("databaseType");
            String strDBtype = null;
            if (databaseTypeProperty != null) {
                strDBtype = databaseTypeProperty.getValue();
                if (strDBtype != null && strDBtype.trim().length() != 0) {
                    strDatabaseType = strDBtype;
                }
                // A value such as "MySQL" is silently replaced by Oracle, so the Oracle path below
                // handles it.
                if (!strDatabaseType.equalsIgnoreCase("Oracle") &&
                    !strDatabaseType.equalsIgnoreCase("Microsoft")) {
                    strDatabaseType = "Oracle";
                }
                if (databaseTypeProperty.isSecure() == false) {
                    logger.log(ODLLevel.TRACE,
                               "Databse type: " + strDatabaseType);
                }
            }
            // Only the Oracle branch can set this false, so for Microsoft it stays true and a null
            // connection later reports INST-07228.
            boolean isValidConnectString = true;
            try {
                //Creating connection for the Oracle database type.
                if (strDatabaseType.equalsIgnoreCase("Oracle")) {
                    // Example: "dbhost:1521:orcl" (no '@', no '^') and "h1:1521^h2:1521@svc" (both
                    // present after position 0) pass, while "dbhost:1521@svc" fails because it has
                    // '@' without '^'.
                    isValidConnectString =
                            checkConnectStringFormat(connectionString);
                    // This failure records an error but does not return. Because
                    // isValidConnectString is false, no connection is attempted, and the
                    // null-connection check below adds no second error.
                    if (!isValidConnectString) {
                        // The error ID depends on the service-id flag: INST-07222 when set,
                        // INST-07221 otherwise. The same choice is repeated for the later format
                        // checks.
                        if (isServiceIdUsed) {
                            setHandlerOutputError(computationOutput, "INST-07222", null,
                                                  null, null);
                            isHandlerPassed = false;
                        } else {
                            setHandlerOutputError(computationOutput, "INST-07221", null,
                                                  null, null);
                            isHandlerPassed = false;
                        }
                    }
                    if (isValidConnectString) {
                        // '^' separates the host:port entries of a RAC connect string
                        if (connectionString.contains("^")) {
                            // This path and the three-part check below return straight away with
                            // FAILED. They skip the INST-07112 header and the workRepository value
                            // that the normal end of the method adds.
                            if (!isValidRACString(connectionString)) {
                                isValidConnectString = false;
                                if (isServiceIdUsed) {
                                    setHandlerOutputError(computationOutput, "INST-07222",
                                                          null, null, null);
                                    isHandlerPassed = false;
                                } else {
                                    setHandlerOutputError(computationOutput, "INST-07221",
                                                          null, null, null);
                                    isHandlerPassed = false;
                                }
                                computationOutput.setStatus(STATUS_FAILED);
                                return computationOutput;
                            }
                        } else {
                            // Without '^' the string must split into exactly three colon parts:
                            // "dbhost:1521:orcl" passes, while "dbhost:1521" (two parts) or
                            // "h:1521:orcl:x" (four) fail.
                            String[] connectionStringParams =
                                connectionString.split(":");
                            if (connectionStringParams == null ||
                                connectionStringParams.length != 3 ||
                                connectionString.contains("@")) {
                                isValidConnectString = false;
                                if (isServiceIdUsed) {
                                    setHandlerOutputError(computationOutput, "INST-07222",
                                                          null, null, null);
                                    isHandlerPassed = false;
                                } else {
                                    setHandlerOutputError(computationOutput, "INST-07221",
                                                          null, null, null);
                                    isHandlerPassed = false;
                                }
                                computationOutput.setStatus(STATUS_FAILED);
                                return computationOutput;
                            }
                        }

                        // Loading the class lets DriverManager find the thin driver. A missing
                        // class lands in the ClassNotFoundException catch below with INST-07228.
                        String driverName =
                            "oracle.jdbc.driver.OracleDriver";
                        //Registering Oracle JDBC Driver class
                        Class.forName(driverName);
                        //SYS has to connect as SYSDBA
                        if (userName.toUpperCase().equals("SYS")) {
                            // The comparison is made on the upper-cased name, so "sys" or "Sys"
                            // also become "SYS AS SYSDBA".
                            userName = "SYS AS SYSDBA";
                        }
                        //Establishing the connection.
                        if (connectionString.indexOf("@") != -1) {
                            // The RAC form "h1:1521^h2:1521@svc" becomes one DESCRIPTION holding
                            // an ADDRESS for each host, h1 port 1521 and h2 port 1521, followed by
                            // CONNECT_DATA with SERVICE_NAME=svc. The credentials are passed
                            // separately rather than placed in the URL.
                            String url =
                                "jdbc:oracle:thin:@(DESCRIPTION=";
                            String[] connectionParams =
                                connectionString.split("@");
                            // Index 1 is the text between the first and second '@';
                            // isValidRACString has already rejected strings with nothing after it.
                            String serviceName = connectionParams[1];
                            String[] hostPortInfo =
                                connectionParams[0].split("\\^");
                            // Each host entry contributes its first two colon parts.
                            // isValidRACString has already rejected entries without a non-empty
                            // host and port.
                            for (int i = 0; i < hostPortInfo.length; i++) {
                                String[] nodeInfo =
                                    hostPortInfo[i].split(":");
                                String host = nodeInfo[0];
                                String port = nodeInfo[1];
                                if (host != null && port != null) {
                                    url +=
  "(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + "))";
                                }
                            }
                            url +=
  " (CONNECT_DATA= (SERVICE_NAME=" + serviceName + ")))";
                            connection = DriverManager.getConnection(url, userName, password);
                        } else {
                            // if isServiceIdUsed is true the connection string is used as given, else host:port:service is turned into //host:port/service
                            String url;
                            // Example: "dbhost:1521:orcl" becomes
                            // "jdbc:oracle:thin:@dbhost:1521:orcl" in service-id mode and
                            // "jdbc:oracle:thin:@//dbhost:1521/orcl" otherwise.
                            if (isServiceIdUsed) {
                                url =
                                        "jdbc:oracle:thin:@" + connectionString;
                            } else {
                                String[] connectionStringParams =
                                    connectionString.split(":");
                                url =
                                        "jdbc:oracle:thin:@//" + connectionStringParams[0] +
                                    ":" + connectionStringParams[1] + "/" +
                                    connectionStringParams[2];
                            }
                            connection =
                                    DriverManager.getConnection(url, userName,
                                                                password);
                        }
                    }
                }
                //Creating connection for the Microsoft database type.
                if (strDatabaseType.equalsIgnoreCase("Microsoft")) {
                    String connectString = "";
                    String[] connecitonStringParams =
                        connectionString.split(":");
                    if (connecitonStringParams.length == 2) {
                        // List Format - jdbc:oracle:sqlserver://<host> [ :<port>][; attribute=value ..]
                        connectString =
                                "jdbc:oracle:sqlserver://" + connectionString + ";User=" +
                                userName + ";Password=" + password;
                    } else if (connecitonStringParams.length == 3) {
                        // List Format -jdbc:oracle:sqlserver://;attribute=value [;...;]
                        connectString =
                                "jdbc:oracle:sqlserver://" + (connecitonStringParams[0] + ":" +
                                                              connecitonStringParams[1]) +
                                ";instanceName=" + connecitonStringParams[2] +
                                ";User=" + userName + ";Password=" + password;
                    } else if (connecitonStringParams.length == 4) {
                        // List Format -jdbc:oracle:sqlserver://;attribute=value [;...;]
                        connectString =
                                "jdbc:oracle:sqlserver://" + (connecitonStringParams[0] + ":" +
                                                              connecitonStringParams[1]) +
                                ";instanceName=" + connecitonStringParams[2] +
                                ";databaseName=" + connecitonStringParams[3] +
                                ";User=" + userName + ";Password=" + password;
                    }
                    //Registering SQL Server JDBC Driver class
                    DriverManager.registerDriver(new SQLServerDriver());
                    connection =
                            DriverManager.getConnection(connectString);
                }
                //See whether connection is successful
                if (connection == null) {
                    // An error is added only for a valid string, because the invalid-format path
                    // already recorded INST-07221 or INST-07222.
                    if (isValidConnectString) {
                        setHandlerOutputError(computationOutput, "INST-07228", null, null,
                                              null);
                        isHandlerPassed = false;
                    }
                } else {

                    logger.info("Connection obtained");
                    // Repository type "R" is the only one requested. getSchemaNames reports its
                    // own SQL failures through computationOutput and isHandlerPassed and returns
                    // an empty vector rather than throwing.
                    workRepository = getSchemaNames(connection, "R");
                    connection.close();
                }

            } catch (ClassNotFoundException e) {

                logger.log(ODLLevel.SEVERE, "Exception", e);
                setHandlerOutputError(computationOutput, "INST-07228", null, null, null);
                isHandlerPassed = false;

            } catch (SQLException e) {
                // Catches failures from getConnection and from close. The vendor error code picks
                // at most one specific message, and otherwise the message text is searched.
                logger.log(ODLLevel.SEVERE, "Exception", e);
                isHandlerPassed = false;
                boolean isGranularMessageFound = false;
                int errorCode = e.getErrorCode();
                // Codes are matched exactly: 17002 gives INST-07229, 1017 gives INST-07230, 28009
                // gives INST-07231 and 1034 gives INST-07232, each with the log line written next
                // to it.
                if (errorCode == 17002) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(computationOutput, "INST-07229", null, null,
                                          null);
                    String listenerDownMessage =
                        "Cannot connect, is listener down?";
                    logger.info(listenerDownMessage);
                } else if (errorCode == 1017) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(computationOutput, "INST-07230", null, null,
                                          null);
                    String badPasswordMessage =
                        "Cannot connect, is password bad?";
                    logger.info(badPasswordMessage);
                } else if (errorCode == 28009) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(computationOutput, "INST-07231", null, null,
                                          null);
                    String sysdbaMessage =
                        "Cannot connect, did you specificy AS SYSDBA?";
                    logger.info(sysdbaMessage);
                } else if (errorCode == 1034) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(computationOutput, "INST-07232", null, null,
                                          null);
                    String databaseDownMessage =
                        "Cannot connect, is database down?";
                    logger.info(databaseDownMessage);
                }
                // The text checks run apart from the code checks, so one exception can add two
                // errors, for example code 1017 together with "ORA-12514" in its message.
                String errorMsg = e.getMessage();
                if (errorMsg != null && errorMsg.indexOf("ORA-12505") !=
                    -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(computationOutput, "INST-07233", null, null,
                                          null);
                    String invalidServiceIdMessage =
                        "Cannot connect, Invalid service id";
                    logger.info(invalidServiceIdMessage);
                }
                if (errorMsg != null && errorMsg.indexOf("ORA-12514") !=
                    -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(computationOutput, "INST-07234", null, null,
                                          null);
                    String invalidServiceNameMessage =
                        "Cannot connect, Invalid service name";
                    logger.info(invalidServiceNameMessage);
                }
                // INST-07228 is the fallback when neither a known code nor a known text matched.
                if (!isGranularMessageFound) {
                    setHandlerOutputError(computationOutput, "INST-07228", null, null,
                                          null);
                }
            }

            // The value is added on failure too; then it holds an empty vector or whatever an
            // earlier run on this instance left.
            computationOutput.addSingleComputedValue("workRepository", workRepository);
            logger.info("workRepository:" + workRepository);
            // The flag can have been cleared here or inside getSchemaNames; either way the
            // INST-07112 header is set before FAILED.
            if (isHandlerPassed) {
                computationOutput.setStatus(STATUS_SUCCESS);
            } else {
                setHandlerOutputHeader(computationOutput, "INST-07112", null, null, null,
                                       "Error in obtaining schema details");
                computationOutput.setStatus(STATUS_FAILED);
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));
            return computationOutput;
        } catch (Exception e) {
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                // The input's logger could not be obtained, so a logger named "Exception" is built
                // that writes only to the console, not to parent handlers. The helpers below then
                // use it.
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (in == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
        }
        // The helpers log through the logger field, which is non-null at this point on either
        // catch branch.
        setHandlerOutputError(computationOutput, "INST-07112", null, null, null);
        setHandlerOutputHeader(computationOutput, "INST-07112", null, null, null,
                               "Error in obtaining schema details");
        //Setting the failure status after an unexpected exception
        computationOutput.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                     "LOG-EXIT-METHOD"),
                                                      new String[] { "executeHandler" }));
        return computationOutput;
    }

    /**
     * Returns the REP_NAME values whose REP_TYPE equals repository_id, in result order. Zero rows
     * give an empty vector. A SQLException also gives an empty vector, records an error on the
     * field computationOutput and clears isHandlerPassed, so computationOutput must be set before this is called.
     */
    public Vector<String> getSchemaNames(Connection con,
                                         String repository_id) {
        ResultSet rs;
        Vector<String> v_Schemas = new Vector<String>();
        try {
            // repository_id is bound as a parameter rather than joined into the SQL text.
            PreparedStatement stmt =
                con.prepareStatement("SELECT REP_NAME from SNP_REM_REP where REP_TYPE = ?");
            boolean isSchemaAvailable = false;
            stmt.setString(1, repository_id);
            rs = stmt.executeQuery();
            // Names are appended in the order the cursor returns them, and duplicates are kept.
            v_Schemas = new Vector<String>(1);
            while (rs.next()) {
                isSchemaAvailable = true;
                // Each name is also printed to standard output, in addition to being added.
                System.out.println("rs.getString(1):" + rs.getString(1));
                v_Schemas.add(rs.getString(1));
            }
            // With no rows, the vector is replaced by a new empty one, so callers get an empty
            // vector rather than null.
            if (!isSchemaAvailable) {
                v_Schemas = new Vector<String>();
            }
            // The result set and statement are closed only on the success path; after an exception
            // the method goes straight to the catch.
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            boolean isGranularMessageFound = false;
            String errorMsg = e.getMessage();
            // Error text containing "ORA-00942" gives INST-07223 and a log line naming
            // SNP_REM_REP; any other SQL failure gives INST-07224.
            if (errorMsg != null && errorMsg.indexOf("ORA-00942") != -1) {
                isGranularMessageFound = true;
                setHandlerOutputError(computationOutput, "INST-07223", null, null,
                                      null);
                String tableMissingMessage =
                    "SNP_REM_REP Table or view does not exist";
                logger.info(tableMissingMessage);
            }
            if (!isGranularMessageFound) {
                setHandlerOutputError(computationOutput, "INST-07224", null, null, null);
            }
            // Clearing the shared flag is what makes executeHandler finish with FAILED even though
            // the connection itself succeeded.
            isHandlerPassed = false;
        }
        return v_Schemas;
    }

    //Method that constructs an error object for the handler output
    private void setHandlerOutputError(HandlerOutput output, String errID,
                                       String[] txtParams,
                                       String[][] causeParams,
                                       String[][] actionParams) {
        try {
            // Resolves the text, cause and action from the bundle loaded at the start of
            // executeHandler; the null parameter arrays mean no placeholders are filled.
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams,
                                       actionParams);
            HandlerError err = new HandlerError();
            // Only the first cause and the first action are used, and the error text reads as
            // "INST-xxxxx: <cause>".
            err.addErrorMessageAndFix(errID + ": " +
                                      msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
        return;
    }

    //Method that sets the message header of the handler output
    private void setHandlerOutputHeader(HandlerOutput output, String errID,
                                        String[] txtParams,
                                        String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg) {
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams,
                                       actionParams);
            // The header is the resolved message text of the given ID.
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            // The caller's default text is used when the ID cannot be resolved, so the output
            // always receives some header.
            output.setMessage(defaultMsg);
        }
        return;
    }

    /**
     * Checks only where '@' and '^' appear, not the host, port or service parts. A null string is
     * rejected.
     */
    public boolean checkConnectStringFormat(String connectString) {
        if (connectString == null) {
            return false;
        }
        int index = connectString.indexOf("@");
        int index1 = connectString.indexOf("^");
        // Cases: "h:1521:orcl" gives -1 and -1, so true; "h1:1521^h2:1521@svc" has both after
        // position 0, so true; "h:1521@svc" gives 5 and -1, so false; "@svc^h" has '@' at 0, so
        // false.
        if ((index == -1 && index1 == -1) ||
            (index > 0 && index1 > 0)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Strings without '@' return true at once. Any exception while parsing, such as a missing
     * port, is turned into false.
     */
    public boolean isValidRACString(String dbConnectString) {
        try {
            if (dbConnectString.indexOf("@") != -1) {
                String[] connectionParams = dbConnectString.split("@");
                // Reading index 1 throws when nothing follows the '@'. For example, "h1:1^h2:2@"
                // splits to a single part, the catch returns false.
                String serviceName = connectionParams[1];
                String[] hostPortInfo = connectionParams[0].split("\\^");
                // split drops trailing empty strings, so a trailing '^' shows up here. "h1:1521^"
                // gives one entry against one caret and fails, while "h1:1521^h2:1521" gives two
                // entries against one and passes.
                if (hostPortInfo.length <=
                    countCharacter(connectionParams[0], "^")) {
                    return false;
                }
                for (int i = 0; i < hostPortInfo.length; i++) {
                    String[] nodeInfo = hostPortInfo[i].split(":");
                    String host = nodeInfo[0];
                    // An entry without a colon, such as "h1", has no second element, so this
                    // throws and the catch returns false. An empty host, as in ":1521", fails the
                    // check below.
                    String port = nodeInfo[1];
                    if (host == null || port == null ||
                        host.length() == 0 || port.length() == 0) {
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
     * Counts positions whose one-character substring equals character, for example 2 for
     * ("h1^h2^h3", "^"). The text is lower-cased first but character is not, so an upper-case
     * letter argument never matches.
     */
    public int countCharacter(String text, String character) {
        int count = 0;
        text = text.toLowerCase();
        for (int i = 0; i < text.length(); i++) {
            String piece = text.substring(i, i + 1);
            if (piece.equals(character)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Progress listeners are not stored; this method and removeListener do nothing.
     */
    public void addListener(HandlerProgressListener handlerProgressListener) {
    }

    public void removeListener(HandlerProgressListener handlerProgressListener) {
    }

}
