/*
 * Connects to an Oracle or Microsoft SQL Server database and collects the owner and comp_id pairs
 * from schema_version_registry, returning them under "SchemaNames" in a computation handler
 * output. executeHandler reads the connection string, user name, password, service-id flag and
 * database type from the HandlerInput. It checks the shape of the connection string with
 * checkConnectStringFormat and isValidRACString, builds a JDBC URL, opens the connection and
 * passes it to getSchemaNames. Failures are recorded as INST message errors through
 * setHandlerOutputError. The computationOutput, schemaNames and isHandlerPassed fields are shared
 * by executeHandler and getSchemaNames, so executeHandler must set computationOutput and logger
 * before getSchemaNames runs.
 */
package oracle.as.install.common.handlers.dbQueries;

import com.oracle.ias.jdbc.sqlserver.SQLServerDriver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Handler whose single entry point is executeHandler; the listener methods are empty, so no
 * progress events are sent.
 */
public class GetAllSchemasFromDatabase implements BaseHandler {

    private Logger           logger             = null;
    private String           logResourceBundleName   = "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";
    /**
     * Maps each trimmed comp_id to the owners found for it, joined with ":". It is filled by
     * getSchemaNames and published as "SchemaNames" whether the handler passes or fails.
     */
    private HashMap<String, String> schemaNames = new HashMap<String, String>();

    /**
     * Output object shared with getSchemaNames and the two message helpers, which add errors to
     * it; executeHandler replaces it at the start of each call.
     */
    ComputationHandlerOutput computationOutput = null;


    /**
     * Starts true; executeHandler and getSchemaNames only ever set it to false, and the end of
     * executeHandler reads it to choose between STATUS_SUCCESS and STATUS_FAILED.
     */
    boolean                 isHandlerPassed = true;


    public String getDescription() {
        return "This checks if the Database is up or not.";
    }

    /**
     * Returns the computation output in every path: an early failure for a missing connection
     * string, early failures for badly shaped Oracle strings, and otherwise a single status
     * decided by isHandlerPassed. SQL and driver-loading exceptions are turned into INST errors
     * here. Any other exception falls to the outer catch, which reports INST-07112.
     */
    public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory factory)  {
        Connection connection = null;
        this.computationOutput = HandlerOutputFactory.getOutputForComputationHandler();
        // Default type used when databaseType is absent, blank or not one of the two supported
        // values.
        String strDatabaseType = "Oracle";

        // load the dbQueries resource bundle
        MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle", this.getClass().getClassLoader());
        try {

            // If in is null, this call throws, and the outer catch then builds a console logger
            // because logger is still null.
            logger = in.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[] {"executeHandler"}));

            // getting the connect String
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
                        new String[] {"connectionString"}));
            String connectionString = null;
            GenericDataItem connectionStringProperty = in.get("connectionString");
            if (connectionStringProperty != null) {
                connectionString = connectionStringProperty.getValue();
                // Values flagged as secure are never written to the trace log.
                if (!connectionStringProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "Connection String: " + connectionString);
                }
            }
            // A blank or missing connection string stops the handler before any other input is
            // read, with both an error and a header message.
            if (connectionStringProperty == null || (connectionString == null) || connectionString.trim().length() == 0) {
                setHandlerOutputError(this.computationOutput, "INST-07063", null, (String[][])null, (String[][])null);
                setHandlerOutputHeader(this.computationOutput, "INST-07112", null, (String[][])null, (String[][])null, "Error in obtaining schema details");
                this.computationOutput.setStatus(STATUS_FAILED);

                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                            "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                return this.computationOutput;
            }

            // Getting the User Name
            String userName = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
                        new String[] {"userName"}));
            GenericDataItem userNameProperty = in.get("userName");
            if (userNameProperty != null) {
                userName = userNameProperty.getValue();
                if (!userNameProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "User Name: " + userName);
                }
            }

            // Getting the password
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
                        new String[] {"password"}));
            String password = null;
            GenericDataItem passwordProperty = in.get("password");
            if (passwordProperty != null) {
                password = passwordProperty.getValue();
                // The password value itself is never logged; only a mask is written, and only for
                // non-secure items.
                if (!passwordProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "Password: ********");
                }
            }

            // Get Service Id is used
            boolean isServiceIdUsed = false;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
                        new String[] {"isServiceIdUsed"}));
            String strIsServiceIdUsed = null;
            GenericDataItem isServiceIdUsedProperty = in.get("isServiceIdUsed");
            if (isServiceIdUsedProperty != null) {
                strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
                if (!isServiceIdUsedProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "isServiceIdUsed: " + strIsServiceIdUsed);
                }
                // Anything other than a case-insensitive "true", including null, leaves service-id
                // mode off.
                isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
            }

            // getting the database type
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
                        new String[] {"databaseType"}));
            GenericDataItem databaseTypeProperty = in.get("databaseType");
            String strDBtype = null;
            if (databaseTypeProperty != null) {
                strDBtype = databaseTypeProperty.getValue();
                if ((strDBtype != null) && (strDBtype.trim().length() != 0)) {
                    strDatabaseType = strDBtype;
                }
                // The comparison ignores case, as do the checks below.
                if (!(strDatabaseType.equalsIgnoreCase ("Oracle")) && !(strDatabaseType.equalsIgnoreCase ("Microsoft"))) {
                    // An unrecognised type such as "mysql" falls back to Oracle rather than
                    // failing.
                    strDatabaseType = "Oracle";
                }
                if (!databaseTypeProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "Databse type: " + strDatabaseType);
                }
            }


            boolean isValidConnectString = true;
            try {
                // Oracle path. Format errors set isHandlerPassed to false but do not return here;
                // the code then skips the connection, leaves connection null and lets the final
                // status logic report the failure.
                if( strDatabaseType.equalsIgnoreCase ("Oracle")) {
                isValidConnectString = checkConnectStringFormat(connectionString);
                // The error ID depends on the mode: INST-07222 when a service id is used,
                // INST-07221 otherwise. The same choice is repeated in the two checks below.
                if(isValidConnectString == false) {
                    if(isServiceIdUsed == true) {
                        setHandlerOutputError(this.computationOutput, "INST-07222", null, (String[][]) null, (String[][]) null);
                        isHandlerPassed = false;
                    } else {
                        setHandlerOutputError(this.computationOutput, "INST-07221", null, (String[][]) null, (String[][]) null);
                        isHandlerPassed = false;
                    }
                }
                if(isValidConnectString == true) {
                    // A string containing "^" is treated as a RAC node list and must also pass
                    // isValidRACString; failure returns at once with STATUS_FAILED.
                    if(connectionString.contains("^") == true) {
                        if(isValidRACString(connectionString) == false) {
                            isValidConnectString = false;
                            if(isServiceIdUsed == true) {
                                setHandlerOutputError(this.computationOutput, "INST-07222", null, (String[][]) null, (String[][]) null);
                                isHandlerPassed = false;
                            } else {
                                setHandlerOutputError(this.computationOutput, "INST-07221", null, (String[][]) null, (String[][]) null);
                                isHandlerPassed = false;
                            }
                            this.computationOutput.setStatus(STATUS_FAILED);
                            return this.computationOutput;
                        }
                    } else {
                        // A single-host string must have exactly three ":"-separated parts and no
                        // "@". For example, "dbhost:1521:orcl" passes, while "dbhost:1521" fails
                        // and returns.
                        String[] connectionStringParams = connectionString.split(":");
                        if ((connectionStringParams == null) || (connectionStringParams.length != 3) || connectionString.contains("@")) {
                            isValidConnectString = false;
                            if(isServiceIdUsed == true) {
                                setHandlerOutputError(this.computationOutput, "INST-07222", null, (String[][]) null, (String[][]) null);
                                isHandlerPassed = false;
                            } else {
                                setHandlerOutputError(this.computationOutput, "INST-07221", null, (String[][]) null, (String[][]) null);
                                isHandlerPassed = false;
                            }
                            this.computationOutput.setStatus(STATUS_FAILED);
                            return this.computationOutput;
                        }
                    }
                    String driverName = "oracle.jdbc.driver.OracleDriver";
                    // Loads the Oracle driver class; if it cannot be found, the
                    // ClassNotFoundException handler below reports INST-07064.
                    Class.forName(driverName);

                    // The comparison ignores case, so "sys" or "Sys" also becomes a SYSDBA login.
                    if(userName.toUpperCase().equals("SYS") == true) {
                        userName = "SYS AS SYSDBA";
                    }

                    // Only RAC strings reach this branch, because a plain string containing "@"
                    // was rejected above.
                    if(connectionString.indexOf("@") != -1) {
                        // RAC scenarios
                        String url = "jdbc:oracle:thin:@(DESCRIPTION=";
                        // For example, "h1:1521^h2:1521@svc" gives the service "svc" and two
                        // host:port nodes. Each node adds one ADDRESS entry to the descriptor.
                        String[] connectionParams = connectionString.split("@");
                        String serviceName = connectionParams[1];
                        String[] hostPortInfo = connectionParams[0].split("\\^");

                        for(int i=0; i<hostPortInfo.length; i++) {
                            String[] nodeInfo = hostPortInfo[i].split(":");
                            String host = nodeInfo[0];
                            String port = nodeInfo[1];
                            if(host != null && port != null) {
                                url = url + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + "))";
                            }
                        }
                        // Closes the CONNECT_DATA and DESCRIPTION parentheses opened above.
                        url = url + " (CONNECT_DATA= (SERVICE_NAME=" + serviceName + ")))";
                        connection = DriverManager.getConnection(url, userName, password);
                    } else {
                        String url = null;
                        // In service-id mode the checked string is appended as-is after "@".
                        if(isServiceIdUsed == true) {
                            url = "jdbc:oracle:thin:" + "@" + connectionString;
                        } else {
                            String[] connectionStringParams = connectionString.split(":");
                            // Without a service id, the third part is used as a service name. For
                            // example, "dbhost:1521:orcl" becomes
                            // "jdbc:oracle:thin:@//dbhost:1521/orcl".
                            url = "jdbc:oracle:thin:" + "@//" + connectionStringParams[0] + ":" + connectionStringParams[1] + "/" + connectionStringParams[2];
                        }                        
                        connection = DriverManager.getConnection(url, userName, password);
                    }
                }
                } // --- For Oracle DB
                // The database type is "Oracle" or "Microsoft" in any case.
                if( strDatabaseType.equalsIgnoreCase ("Microsoft")) {
                    String connectString = "";
                    // SQL Server path. It is not format-checked, so isValidConnectString stays
                    // true here.
                    String[] connectionStringParams = connectionString.split(":");
                    if(connectionStringParams.length == 2) {
                            connectString = "jdbc:oracle:sqlserver://" + connectionString + ";User=" + userName + ";Password=" + password;
                    } else if(connectionStringParams.length == 3) {
                            connectString = "jdbc:oracle:sqlserver://" + connectionStringParams[0] + ":" + connectionStringParams[1]
                                            + ";instanceName=" + connectionStringParams[2]
                                            + ";User=" + userName + ";Password=" + password;
                    } else if(connectionStringParams.length == 4) {
                            connectString = "jdbc:oracle:sqlserver://" + connectionStringParams[0] + ":" + connectionStringParams[1]
                                            + ";instanceName=" + connectionStringParams[2]
                                            + ";databaseName=" +  connectionStringParams[3]
                                            + ";User=" + userName + ";Password=" + password;
                    }
    
                    // Credentials travel inside the URL for this driver, so the single-argument
                    // getConnection is used.
                    DriverManager.registerDriver (new SQLServerDriver());
                    connection =  DriverManager.getConnection(connectString);
                    
                } // --- For Microsft DB
                
                // INST-07064 is added only when the string passed the format checks. The
                // invalid-format case has already recorded its own error, so it is not reported
                // twice.
                if(connection == null) {
                    if(isValidConnectString == true) {
                        setHandlerOutputError(this.computationOutput, "INST-07064", null, (String[][]) null, (String[][]) null);
                        isHandlerPassed = false;
                    }
                } else {
                    logger.info("Connection obtained");
                    // Schema collection errors are recorded inside getSchemaNames and do not
                    // throw, so the connection is still closed afterwards.
                    getSchemaNames(connection);
                    connection.close();
                }
            } catch (ClassNotFoundException e) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
                setHandlerOutputError(this.computationOutput, "INST-07064", null, (String[][])null, (String[][])null);
                isHandlerPassed = false;
            } catch (SQLException e) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
                isHandlerPassed = false;
                boolean isGranularMessageFound = false;
                // The vendor error code and the message text are checked independently. Each known
                // code adds its own INST error and a log hint.
                int errorCode = e.getErrorCode();
                if(errorCode == 17002) { 
                    isGranularMessageFound = true;
                    setHandlerOutputError(this.computationOutput, "INST-07119", null, (String[][])null, (String[][])null);
                    logger.info("Cannot connect, is listener down?");
                } else if(errorCode == 1017) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(this.computationOutput, "INST-07120", null, (String[][])null, (String[][])null);
                    logger.info("Cannot connect, is password bad?");
                } else if(errorCode == 28009) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(this.computationOutput, "INST-07121", null, (String[][])null, (String[][])null);
                    logger.info("Cannot connect, did you specificy AS SYSDBA?");
                } else if(errorCode == 1034) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(this.computationOutput, "INST-07122", null, (String[][])null, (String[][])null);
                    logger.info("Cannot connect, is database down?");
                }
                // Message checks can add further errors on top of an error-code match; both ORA
                // markers present would add two errors.
                String errorMsg = e.getMessage();
                if(errorMsg != null && (errorMsg.indexOf("ORA-12505") != -1)) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(this.computationOutput, "INST-07110", null, (String[][])null, (String[][])null);
                    logger.info("Cannot connect, Invalid service id");
                }
                if(errorMsg != null && (errorMsg.indexOf("ORA-12514") != -1)) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(this.computationOutput, "INST-07111", null, (String[][])null, (String[][])null);
                    logger.info("Cannot connect, Invalid service name");
                }
                // INST-07064 is the fallback when no specific code or message matched.
                if(isGranularMessageFound == false) {
                    setHandlerOutputError(this.computationOutput, "INST-07064", null, (String[][])null, (String[][])null);
                }
            }
            // The map is published even on failure, so callers may receive an empty or partial map
            // alongside STATUS_FAILED.
            this.computationOutput.addSingleComputedValue("SchemaNames", schemaNames);
            if(isHandlerPassed == true) {
                this.computationOutput.setStatus(STATUS_SUCCESS);
            } else {
                setHandlerOutputHeader(this.computationOutput, "INST-07112", null, (String[][])null, (String[][])null, "Error in obtaining schema details");
                this.computationOutput.setStatus(STATUS_FAILED);
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));

            return this.computationOutput;

        } catch (Exception e) {
            // A null logger means the failure happened before in.getLogger() succeeded, typically
            // because in itself was null.
            if(logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                // Builds a console-only logger so the exception is still reported when the input
                // supplied none.
                logger =
                    Logger.getLogger("Exception");
                final ConsoleHandler handler =
                    new ConsoleHandler();
                logger.addHandler(handler);
                logger.setUseParentHandlers(false);
                if(in == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            // computationOutput was assigned before this try block, so it is non-null here.
            setHandlerOutputError(this.computationOutput, "INST-07112", null, (String[][])null, (String[][])null);
            setHandlerOutputHeader(this.computationOutput, "INST-07112", null, (String[][])null, (String[][])null, "Error in obtaining schema details");
            this.computationOutput.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                        "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
            return this.computationOutput;
        }
    }

    /**
     * Collects the schema names per schema type from the db connection
     * @param con  - db connection
     */
    public void getSchemaNames(Connection con) {
        try {
            // Every row adds one owner under its comp_id. Nothing filters by the connected user.
            Statement stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT owner, comp_id FROM schema_version_registry ");
            while (rs.next()) {
                String schemaName = rs.getString(1);
                String schemaType = rs.getString(2);
                if(schemaName != null) {
                    schemaName = schemaName.trim();
                }
                if(schemaType != null) {
                    schemaType = schemaType.trim();
                }
                // Duplicate types are concatenated. For example, rows (DEV_MDS, MDS) and (QA_MDS,
                // MDS) leave "MDS" mapped to "DEV_MDS:QA_MDS". A null comp_id is stored under the
                // null key.
                String availableSchemaTypes = schemaNames.get(schemaType);
                if(availableSchemaTypes != null) {
                    availableSchemaTypes = availableSchemaTypes + ":";
                    availableSchemaTypes = availableSchemaTypes + schemaName;
                    schemaNames.put(schemaType, availableSchemaTypes);
                } else {
                    schemaNames.put(schemaType, schemaName);
                }
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            boolean isGranularMessageFound = false;
            String errorMsg = e.getMessage();
            // An ORA-00942 message gets the specific INST-07114 error; any other SQL failure gets
            // INST-07113.
            if(errorMsg != null && (errorMsg.indexOf("ORA-00942") != -1)) {
                isGranularMessageFound = true;
                setHandlerOutputError(computationOutput, "INST-07114", null, (String[][])null, (String[][])null);
                logger.info("schema_version_registry Table or view does not exist");
            }
            if(isGranularMessageFound == false) {
                setHandlerOutputError(computationOutput, "INST-07113", null, (String[][])null, (String[][])null);
            }
            // Marks the whole handler as failed, and the caller still closes the connection.
            isHandlerPassed = false;
        }
    }

    /**
     * Set One Error in the Handler output
     */
    private void setHandlerOutputError(HandlerOutput output, String errID,
                                       String[] txtParams,
                                       String[][] causeParams,
                                       String[][] actionParams) {
        // The error entry uses the first cause and first action text of the resolved message. Any
        // failure, such as an unresolvable ID, is only logged, and no error is added to the
        // output.
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams,
                                       actionParams);
            HandlerError err =
                new HandlerError();
            // The cause is prefixed with the ID, for example "INST-07064: <cause>", so the code
            // shows in the displayed fix text.
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0],
                                      msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING,
                        "Resource Loading Exception", e);
        }
    }

    /**
     * Adds Handler Message
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID,
                                        String[] txtParams,
                                        String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg) {
        // Sets the output's summary message from the ID's text.
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams,
                                       actionParams);
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING,
                        "Resource Loading Exception", e);
            // Falls back to the caller's plain text when the message cannot be resolved, so the
            // header is never left unset by a lookup failure.
            output.setMessage(defaultMsg);
        }
    }

    public void addListener(HandlerProgressListener handlerProgressListener) {
    }

    public void removeListener(HandlerProgressListener handlerProgressListener) {
    }
    
    /**
     * Returns true when the string has neither "@" nor "^", or when both appear after position 0.
     * Null, only one of the two markers, or either marker at index 0 returns false. For example,
     * "h1:1^h2:1@svc" is true, and "host@svc" is false.
     */
    public boolean checkConnectStringFormat(String connectString) {
        if(connectString == null) {
            return false;
        }
        int index = connectString.indexOf("@");
        int index1 = connectString.indexOf("^");
        if((index == -1) && (index1 == -1)) {
            return true;
        }
        if((index > 0) && (index1 > 0)) {
            return true;
        }
        return false;
    }
    
    /**
     * Validates the RAC form "host:port^host:port@service". Any exception, such as a missing
     * service part or a node without ":", makes it return false. A string without "@" passes
     * unchecked.
     */
    public boolean isValidRACString(String dbConnectString) {
        try {
            if(dbConnectString.indexOf("@") != -1) {
                String[] connectionParams = dbConnectString.split("@");
                String serviceName = connectionParams[1];
                String[] hostPortInfo = connectionParams[0].split("\\^");
                // split drops trailing empty pieces, so an empty trailing node is caught here.
                // "h1:1^@svc" splits into one node but has one "^", so 1 <= 1 returns false.
                if(hostPortInfo.length <= countCharacter(connectionParams[0], "^")) {
                    return false;
                }

                // Each node must have a non-empty host and port. "h1:1^:2@svc" fails on the empty
                // host.
                for(int i=0; i<hostPortInfo.length; i++) {
                    String[] nodeInfo = hostPortInfo[i].split(":");
                    String host = nodeInfo[0];
                    String port = nodeInfo[1];
                    if(host == null || port == null || host.length() == 0 || port.length() == 0) {
                        return false;
                    }
                }
            }
        } catch(Exception e) {
            return false;
        }
        return true;
    }
    
    /**
     * Counts how often a one-character string occurs in text by comparing each single-character
     * substring. For example, "a^b^c" with "^" gives 2.
     */
    public int countCharacter(String text, String character) {
        int count = 0;
        // Lowercasing means an uppercase character argument can never match.
        text = text.toLowerCase();
        for (int i = 0; i <text.length(); i++) {
            String c = text.substring(i, (i + 1));
            if (c.equals(character)) {
                count++;
            }
        }
        return count;
    }
}
