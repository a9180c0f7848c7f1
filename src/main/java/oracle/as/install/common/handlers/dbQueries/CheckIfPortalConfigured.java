/*
 * Checks supplied database connection details in an installer handler and reports whether a portal
 * is configured on the repository schema. executeHandler reads databaseType, isServiceIdUsed,
 * schemaType, connectionString, schemaName and schemaPassword from the HandlerInput and requires
 * the non-blank ones in that order. For Oracle it checks connect-string syntax with
 * checkConnectStringFormat and isValidRACString, then calls canConnect, which opens a JDBC
 * connection and hands it to getPortalConfigFlag to record isPortalconfigured as a computed value.
 * Failure paths attach error details and a header message and set STATUS_FAILED on the shared
 * output field. The helpers read the output and logger fields, so they depend on executeHandler
 * having set them first.
 */
package oracle.as.install.common.handlers.dbQueries;

import com.oracle.ias.jdbc.sqlserver.SQLServerDriver;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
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
 * Keeps per-run state in instance fields that each executeHandler call overwrites, so the helper
 * methods see the values from the latest run.
 */
public class CheckIfPortalConfigured implements BaseHandler {
    /**
     * Stays null until executeHandler takes the input's logger; the outer catch tests for null to
     * decide whether it must build a console logger.
     */
    private Logger logger = null;
    /**
     * Bundle holding the LOG-ENTER-METHOD, LOG-EXIT-METHOD and LOG-FETCH-VALUE templates; the
     * method name or input key is substituted into them through replaceString.
     */
    private String logResourceBundleName =
        "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";
    /**
     * Created fresh at the start of every executeHandler call and returned from every path;
     * getPortalConfigFlag writes the computed isPortalconfigured value into the same object.
     */
    private ComputationHandlerOutput output;

    public CheckIfPortalConfigured() {
        super();
    }

    @Override
    public String getDescription() {
        return "This checks if portal is configured on the repository";
    }

    @Override
    public HandlerOutput executeHandler(HandlerInput input, HandlerOutputFactory factory) {
        // Assigned before the try block so that the outer catch always has an output object to
        // write the error into, even when reading the input fails.
        output = HandlerOutputFactory.getOutputForComputationHandler();
        boolean isHandlerPassed = true;
        String schemaType = null;
        // Loads the INST- message texts so that setHandlerOutputError and setHandlerOutputHeader
        // can resolve their IDs; if they cannot, the error is only logged and the header falls
        // back to its default text.
        MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle",
                                 getClass().getClassLoader());

        try {
            // A null input makes this line throw NullPointerException; the outer catch then finds
            // logger still null and builds the console fallback logger.
            logger = input.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-ENTER-METHOD",
                                                                                         getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));


            // fetch the inputs
            // datbasetype
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "databaseType" }));
            // Defaults to "Oracle"; only a value equal to "Microsoft" ignoring case switches it.
            // Because trim is used only for the emptiness test, " Microsoft" with a leading space
            // stays Oracle.
            String databaseType = "Oracle";
            String strDBtype = null;
            GenericDataItem databaseTypeProperty = input.get("databaseType");
            if (databaseTypeProperty != null) {
                strDBtype = databaseTypeProperty.getValue();
                if ((strDBtype != null) && (strDBtype.trim().length() != 0) &&
                    (strDBtype.equalsIgnoreCase("Microsoft"))) {
                    // set it only if we get a proper value
                    // otherwise default to oracle
                    databaseType = "Microsoft";
                }
                // Traces the resolved databaseType rather than the raw input, and only when the
                // item is not flagged secure; the same secure check guards every value traced
                // below.
                if (databaseTypeProperty.isSecure() != true) {
                    logger.log(ODLLevel.TRACE, "Databse type: " + databaseType);
                }
            }
            boolean isServiceIdUsed = false;
            String strIsServiceIdUsed = null;

            // Fetch whether a service id is used
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "isServiceIdUsed" }));
            GenericDataItem isServiceIdUsedProperty = input.get("isServiceIdUsed");
            if (isServiceIdUsedProperty != null) {
                strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
                if (isServiceIdUsedProperty.isSecure() != true) {
                    logger.log(ODLLevel.TRACE, "isServiceIdUsed: " + strIsServiceIdUsed);
                }
                // parseBoolean gives true only for "true" in any case, so "yes", "1" or a missing
                // item leave isServiceIdUsed false, which selects the service-name URL and error
                // messages.
                isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
            }

            // Fetch the schema type
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "schemaType" }));
            GenericDataItem schemaTypeProperty = input.get("schemaType");
            if (schemaTypeProperty != null) {
                schemaType = schemaTypeProperty.getValue();
                if (schemaTypeProperty.isSecure() != true) {
                    logger.log(ODLLevel.TRACE, "Schema Type: " + schemaType);
                }
            }

            // schemaType must be non-blank, otherwise INST-07066 is reported; after this check it
            // serves only as a message parameter.
            if ((schemaTypeProperty != null) && (schemaType != null) && (schemaType.trim().length() != 0)) {

                // Fetch the data base connect string
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-FETCH-VALUE"),
                                                              new String[] { "connectionString" }));
                String connectionString = null;
                GenericDataItem connectionStringProperty = input.get("connectionString");
                if (connectionStringProperty != null) {
                    connectionString = connectionStringProperty.getValue();
                    if (connectionStringProperty.isSecure() != true) {
                        logger.log(ODLLevel.TRACE, "Connection String: " + connectionString);
                    }
                }

                // A blank or missing connection string ends the run with INST-07063 and schemaType
                // as the header parameter.
                if ((connectionStringProperty != null) && (connectionString != null) &&
                    (connectionString.trim().length() != 0)) {

                    // Fetch the user name
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                 "LOG-FETCH-VALUE"),
                                                                  new String[] { "schemaName" }));
                    String schemaName = null;
                    GenericDataItem schemaNameProperty = input.get("schemaName");
                    if (schemaNameProperty != null) {
                        schemaName = schemaNameProperty.getValue();
                        if (schemaNameProperty.isSecure() != true) {
                            logger.log(ODLLevel.TRACE, "Schema Name: " + schemaName);
                        }
                    }

                    // A blank or missing schemaName ends the run with INST-07067; the password is
                    // not checked and may reach canConnect as null.
                    if ((schemaNameProperty != null) && (schemaName != null) && (schemaName.trim().length() != 0)) {

                        // Fetch the password
                        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                     "LOG-FETCH-VALUE"),
                                                                      new String[] { "schemaPassword" }));

                        String schemaPassword = null;
                        GenericDataItem schemaPasswordProperty = input.get("schemaPassword");
                        if (schemaPasswordProperty != null) {
                            schemaPassword = schemaPasswordProperty.getValue();
                            if (schemaPasswordProperty.isSecure() != true) {
                                // Only a mask is ever logged for the password, even when the item
                                // is not flagged secure.
                                logger.log(ODLLevel.TRACE, "schemaPassword: ********");
                            }
                        }

                        // do basic syntax error checking
                        if (databaseType.equals("Oracle")) {

                            // checking if we have proper format of connect string
                            // we should have either both @ and ^ character present or both not present

                            if (!checkConnectStringFormat(connectionString)) {

                                // uses oracle service id
                                if (isServiceIdUsed) {
                                    setHandlerOutputError(output, "INST-07222", null, null, null);
                                    setHandlerOutputHeader(output, "INST-07115", null, null, null,
                                                           "Error in validating Database details");
                                    output.setStatus(STATUS_FAILED);
                                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                                 "LOG-EXIT-METHOD"),
                                                                                  new String[] { "executeHandler" }));
                                    return this.output;
                                } else {
                                    // service Name used.
                                    setHandlerOutputError(output, "INST-07221", null, null, null);
                                    setHandlerOutputHeader(output, "INST-07115", null, null, null,
                                                           "Error in validating Database details");
                                    output.setStatus(STATUS_FAILED);
                                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                                 "LOG-EXIT-METHOD"),
                                                                                  new String[] { "executeHandler" }));
                                    return this.output;
                                }
                            } else {
                                // contains either neither or both of @ and ^
                                // we should check RAC string as well now
                                if (!connectionString.contains("^")) {
                                    // check if we have only standard string of format
                                    // host:port:SID
                                    String[] connectionStringParams = connectionString.split(":");
                                    // doing this check of format host:port:SID[service_name]
                                    if ((connectionStringParams == null) || (connectionStringParams.length != 3) ||
                                        (connectionString.contains("@"))) {
                                        // uses oracle service id
                                        if (isServiceIdUsed) {
                                            setHandlerOutputError(output, "INST-07222", null, null, null);
                                            setHandlerOutputHeader(output, "INST-07115", null, null, null,
                                                                   "Error in validating Database details");
                                            output.setStatus(STATUS_FAILED);
                                            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                                         "LOG-EXIT-METHOD"),
                                                                                          new String[] { "executeHandler" }));
                                            return this.output;
                                        } else {
                                            // service Name used.
                                            setHandlerOutputError(output, "INST-07221", null, null, null);
                                            setHandlerOutputHeader(output, "INST-07115", null, null, null,
                                                                   "Error in validating Database details");
                                            output.setStatus(STATUS_FAILED);
                                            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                                         "LOG-EXIT-METHOD"),
                                                                                          new String[] { "executeHandler" }));
                                            return this.output;
                                        }
                                    }
                                } else {
                                    // we have RAC string
                                    if (isValidRACString(connectionString) != true) {
                                        // uses oracle service id
                                        if (isServiceIdUsed) {
                                            setHandlerOutputError(output, "INST-07222", null, null, null);
                                            setHandlerOutputHeader(output, "INST-07115", null, null, null,
                                                                   "Error in validating Database details");
                                            output.setStatus(STATUS_FAILED);
                                            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                                         "LOG-EXIT-METHOD"),
                                                                                          new String[] { "executeHandler" }));
                                            return this.output;
                                        } else {
                                            // service Name used.
                                            setHandlerOutputError(output, "INST-07221", null, null, null);
                                            setHandlerOutputHeader(output, "INST-07115", null, null, null,
                                                                   "Error in validating Database details");
                                            output.setStatus(STATUS_FAILED);
                                            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                                         "LOG-EXIT-METHOD"),
                                                                                          new String[] { "executeHandler" }));
                                            return this.output;
                                        }
                                    }

                                }

                            }
                        }

                        // Reached after the Oracle syntax checks pass, or directly for
                        // "Microsoft". Exceptions from canConnect other than
                        // ClassNotFoundException and SQLException propagate to the outer catch.
                        try {
                            logger.info("Checking Schema : " + schemaName);
                            // canConnect returns false only when no connection object was
                            // produced; connection errors arrive as exceptions in the catch blocks
                            // below.
                            boolean canConnectVar =
                                canConnect(databaseType, connectionString, schemaName, schemaPassword, isServiceIdUsed);
                            if (!canConnectVar) {
                                // One row holding schemaName, used to fill the cause text of
                                // INST-07239.
                                String[][] causeParams = new String[1][1];
                                causeParams[0] = new String[] { schemaName };
                                setHandlerOutputError(output, "INST-07239", null, causeParams, null);
                                setHandlerOutputHeader(output, "INST-07115", null, null, null,
                                                       "Error in validating Database details");
                                output.setStatus(STATUS_FAILED);
                                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                             "LOG-EXIT-METHOD"),
                                                                              new String[] { "executeHandler" }));
                                return this.output;
                            }
                        } catch (ClassNotFoundException e) {
                            logger.info("Class not found exception" + e.getMessage());
                            logger.log(ODLLevel.SEVERE, "Exception", (Throwable)e);
                            setHandlerOutputError(output, "INST-07064", null, null, null);
                            isHandlerPassed = false;
                        } catch (SQLException e) {
                            logger.log(ODLLevel.SEVERE, "Exception", (Throwable)e);
                            isHandlerPassed = false;
                            boolean isGranularMessageFound = false;
                            int errorCode = e.getErrorCode();

                            if (errorCode == 17002) {
                                isGranularMessageFound = true;
                                setHandlerOutputError(output, "INST-07119", null, null, null);
                                logger.info("Cannot connect, is listener down?");
                            } else if (errorCode == 1017) {
                                isGranularMessageFound = true;
                                setHandlerOutputError(output, "INST-07120", null, null, null);
                                logger.info("Cannot connect, is schemaPassword bad?");
                            } else if (errorCode == 28009) {
                                isGranularMessageFound = true;
                                setHandlerOutputError(output, "INST-07121", null, null, null);
                                logger.info("Cannot connect, did you specificy AS SYSDBA?");
                            } else if (errorCode == 1034) {
                                isGranularMessageFound = true;
                                setHandlerOutputError(output, "INST-07122", null, null, null);
                                logger.info("Cannot connect, is database down?");

                            }
                            String errorMsg = e.getMessage();
                            if (errorMsg != null && errorMsg.indexOf("ORA-12505") != -1) {
                                isGranularMessageFound = true;
                                setHandlerOutputError(output, "INST-07110", null, null, null);
                                logger.info("Cannot connect, Invalid service id");
                            }
                            if (errorMsg != null && errorMsg.indexOf("ORA-12514") != -1) {
                                isGranularMessageFound = true;
                                setHandlerOutputError(output, "INST-07111", null, null, null);
                                logger.info("Cannot connect, Invalid service name");
                            }
                            if (!isGranularMessageFound) {
                                setHandlerOutputError(output, "INST-07064", null, null, null);
                            }
                        }


                        // isHandlerPassed is cleared only in the two catch blocks above, so
                        // reaching this point without them means the connection succeeded.
                        if (isHandlerPassed) {
                            output.setStatus(STATUS_SUCCESS);
                            logger.info("XXX: Returning success");
                        } else {
                            output.setStatus(STATUS_FAILED);
                            setHandlerOutputHeader(output, "INST-07115", null, null, null,
                                                   "Error in validating Database details");
                            logger.info("XXX: Returning failure");
                        }

                        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                     "LOG-EXIT-METHOD"),
                                                                      new String[] { "executeHandler" }));
                        return this.output;
                    } else {
                        // schemaName branch: schemaType is passed as the header's text parameter.
                        setHandlerOutputError(output, "INST-07067", null, null, null);
                        String[] txtParams = new String[1];
                        txtParams[0] = schemaType;
                        setHandlerOutputHeader(output, "INST-07115", txtParams, null, null,
                                               "Error in validating Database details");
                        output.setStatus(STATUS_FAILED);

                        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                     "LOG-EXIT-METHOD"),
                                                                      new String[] { "executeHandler" }));

                        return this.output;
                    }
                } else {
                    // connectionString branch: same header as above, with INST-07063 as the error.
                    setHandlerOutputError(output, "INST-07063", null, null, null);
                    String[] txtParams = new String[1];
                    txtParams[0] = schemaType;
                    setHandlerOutputHeader(output, "INST-07115", txtParams, null, null,
                                           "Error in validating Database details");
                    output.setStatus(STATUS_FAILED);

                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                 "LOG-EXIT-METHOD"),
                                                                  new String[] { "executeHandler" }));

                    return this.output;
                }
            } else {
                // schemaType branch: the header has no text parameter because schemaType is blank
                // or missing.
                setHandlerOutputError(output, "INST-07066", null, null, null);
                setHandlerOutputHeader(output, "INST-07115", null, null, null,
                                       "Error in validating Database details");
                output.setStatus(STATUS_FAILED);

                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                              new String[] { "executeHandler" }));

                return this.output;
            }

        } catch (Exception e) {
            // Catches anything thrown while reading the input or connecting that the inner catches
            // did not handle, such as a NullPointerException from a null input.
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", (Throwable)e);
            } else {
                // Fallback console logger named "Exception"; parent handlers are disabled so that
                // each record is printed by this one handler.
                logger = Logger.getLogger("Exception");
                ConsoleHandler handler = new ConsoleHandler();
                logger.addHandler(handler);
                logger.setUseParentHandlers(false);
                if (input == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", (Throwable)e);
            }

            // schemaType may still be null here if the failure came before it was read; it fills
            // both the cause and header parameters.
            String[][] causeParams = new String[1][1];
            causeParams[0] = new String[] { schemaType };
            logger.info("Exception occured during the execution of the handler" + e.getMessage());
            // INST-07115 serves as both the error ID and the header ID in this path, and the
            // default header text mentions schema details rather than database details.
            setHandlerOutputError(output, "INST-07115", null, causeParams, null);

            String[] txtParams = new String[1];
            txtParams[0] = schemaType;
            setHandlerOutputHeader(output, "INST-07115", txtParams, null, null,
                                   "Error in validating schema details");
            output.setStatus(STATUS_FAILED);

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));

            return this.output;
        }
    }

    /* 
     * This method actually checks the DB connections
     */
    public boolean canConnect(String databaseType, String connectionString, String schemaName,
                              String schemaPassword, boolean isServiceIdUsed) throws Exception {
        try {
            Connection connection = null;

            if (databaseType.equals("Oracle")) {
                String driverName = "oracle.jdbc.driver.OracleDriver";
                // Loads the Oracle driver class; a ClassNotFoundException reaches executeHandler's
                // dedicated catch through the rethrow below.
                Class.forName(driverName);

                // A SYS login is rewritten to "SYS AS SYSDBA", in any letter case. It is then
                // passed as the user name in both branches below.
                if ((schemaName.toUpperCase().equals("SYS"))) {
                    schemaName = "SYS AS SYSDBA";
                }

                // host:port^host:port@service form: build an address list descriptor
                if (connectionString.indexOf("@") != -1) {
                    // In the address-list form the credentials are passed to getConnection as a
                    // separate user and password, not in the URL.
                    String url = "jdbc:oracle:thin:@(DESCRIPTION=";
                    // For "h1:1521^h2:1521@svc", this gives the host list "h1:1521^h2:1521" and
                    // service "svc". The URL becomes
                    // "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(ADDRESS=(PROTOCOL=TCP)(HOST=h2)(PORT=1521))
                    // (CONNECT_DATA= (SERVICE_NAME=svc)))". Text after a second @ is ignored.
                    String [] connectionParams = connectionString.split("@");
                    String serviceName = connectionParams[1];

                    // The caret is a regex metacharacter in split, so it is escaped to split on
                    // the literal character.
                    String [] hostPortInfo = connectionParams[0].split("\\^");
                    for (int i=0; i < hostPortInfo.length; i++)
                    {
                        // Relies on isValidRACString having already required host:port in every
                        // entry; an entry without a colon would throw at nodeInfo[1] and be
                        // rethrown.
                        String [] nodeInfo = hostPortInfo[i].split(":");
                        String host = nodeInfo[0];
                        String port = nodeInfo[1];
                        if ((host == null) || (port == null))
                        {
                            continue;
                        }
                        url = url + "(ADDRESS=(PROTOCOL=TCP)(HOST="+ host + ")(PORT=" + port + "))";
                    }

                    url = url + " (CONNECT_DATA= (SERVICE_NAME=" + serviceName +  ")))";
                    connection = DriverManager.getConnection(url, schemaName, schemaPassword);
                } else {
                    // host:port:SID or host:port:service_name form
                    String url_str = null;
                    // With a SID the connection string is appended as is: "dbhost:1521:orcl"
                    // becomes "jdbc:oracle:thin:@dbhost:1521:orcl". Otherwise it is reshaped to
                    // "jdbc:oracle:thin:@//dbhost:1521/orcl", with the third part used as the
                    // service name.
                    if (isServiceIdUsed)
                    {
                        url_str="jdbc:oracle:thin:@" + connectionString;
                    }
                    else
                    {
                        // Depends on executeHandler having verified exactly three parts; a shorter
                        // string would throw ArrayIndexOutOfBoundsException here.
                        String [] connectionStringParams = connectionString.split(":");
                        url_str="jdbc:oracle:thin:@//" + connectionStringParams[0] + ":" +
                                connectionStringParams[1] + "/" + connectionStringParams[2];
                    }
                        connection = DriverManager.getConnection(url_str, schemaName, schemaPassword);
                    
                }
            } else if (databaseType.equals("Microsoft")) {

                String connectString =
                    "jdbc:oracle:sqlserver://" + connectionString + ";User=" + schemaName + ";Password=" +
                    schemaPassword;

                // A new driver instance is registered with DriverManager on every call before
                // connecting.
                DriverManager.registerDriver(new SQLServerDriver());
                connection = DriverManager.getConnection(connectString);
            }

            // Null only when databaseType matched neither supported value.
            if (connection == null) {
                return false;
            } else {
                // Exceptions from the flag query or from close are swallowed here, so true reports
                // only that a connection was opened, whatever the flag outcome.
                try {
                    getPortalConfigFlag(connection);
                    connection.close();
                } catch (Exception ex) {
                }
                return true;
            }

        } catch (Exception e) {
            // Rethrown as is, which lets executeHandler's typed catch blocks match the original
            // exception class.
            throw e;
        }
    }

    /**
     * Runs an anonymous PL/SQL block whose first bind receives the integer returned by
     * wwutl_install.is_portal_configured. A value of 1 records "true" and any other value records
     * "false". A SQLException also records "false". Writes into the output field and logs through
     * the logger field, so it must run after executeHandler has set both.
     */
    public void getPortalConfigFlag(Connection con) {

        try {
            String sqlString = "begin ? := wwutl_install.is_portal_configured(); end;";
            CallableStatement stmt = null;

            stmt = con.prepareCall(sqlString);
            // The OUT parameter must be registered before execution, or reading index 1 afterwards
            // fails.
            stmt.registerOutParameter(1, java.sql.Types.INTEGER);
            stmt.executeQuery();

            // JDBC getInt returns 0 for SQL NULL, so a NULL result takes the "false" branch.
            int val = stmt.getInt(1);
            System.out.println("XXX: got portalConfig value: " + val);
            if (val == 1) {
                output.addSingleComputedValue("isPortalconfigured", "true");
            } else {
                output.addSingleComputedValue("isPortalconfigured", "false");
            }

        } catch (SQLException e) {
            // the portal config flag does not exist
            String errorMsg = e.getMessage();
            logger.info("SQL Exception thrown: " + errorMsg);
            logger.log(ODLLevel.TRACE,
                       "XXX Portal Configuration flag does not exist. Setting isPortalconfigured to false.");
            output.addSingleComputedValue("isPortalconfigured", "false");
        }
    }


    /**
     * This method sets the handler output object with the error details populated
     * This message uses the default properties file.
     * @param output Handler output object
     * @param errID The message ID to be populated in the error
     * @param txtParams The text parameters to be populated
     * @param causeParams Cause paramaters
     * @param actionParams Action paramaters
     */
    private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams,
                                       String[][] causeParams, String[][] actionParams) {
        try {
            Message msg;
            msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();

            // For errID "INST-07064" the stored message reads "INST-07064: " followed by the
            // resolved cause text.
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);

            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", (Throwable)e);
        }
    }

    /**
     * This method sets the handler output object with the Message populated
     * If the message resource bundle is not loaded and if the default message cannot be found,
     * it just uses the default message string.
     * @param output Handler output object
     * @param errID The message ID to be populated in the header
     * @param txtParams The text parameters to be populated
     * @param causeParams Cause paramaters
     * @param actionParams Action paramaters
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams,
                                        String[][] causeParams, String[][] actionParams, String defaultMsg) {
        try {
            Message msg = null;
            msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", (Throwable)e);
            output.setMessage(defaultMsg);
        }
    }

    /**
     * Checks that the connect string has either both or neither of the @ and ^ characters.
     * @param connectString
     * @return
     */
    public boolean checkConnectStringFormat(String connectString) {
        if (connectString == null) {
            return false;
        } else {
            // true if neither character is present, or both are present past the first position
            int index = connectString.indexOf("@");
            int caretIndex = connectString.indexOf("^");
            if ((index == -1 && caretIndex == -1) || (index > 0 && caretIndex > 0)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Method to check if the RAC string has all required parameters
     * @param dbConnectString
     * @return
     */
    public boolean isValidRACString(String dbConnectString) {
        try {

            String serviceName;
            String host;
            String port;

            if (dbConnectString.indexOf("@") != -1) {
                String [] connectionParams = dbConnectString.split("@");
                // "h1:1^h2:2@" splits into a single element, so this index throws and the catch
                // returns false.
                serviceName = connectionParams[1];

                String [] hostPortInfo = connectionParams[0].split("\\^");
                // split drops trailing empty strings, so "h1:1^@svc" yields one entry for one
                // caret and is rejected here. "h1:1^^h2:2@svc" yields three entries for two carets
                // and passes, then fails in the loop on the empty middle entry.
                if (hostPortInfo.length <= countCharacter(connectionParams[0], "^"))
                {
                    return false;
                }
    
                for (int i=0; i < hostPortInfo.length; i++)
                {
                    // An entry without a colon, such as "" or "h1", gives a one-element array, so
                    // nodeInfo[1] throws and the catch returns false.
                    String [] nodeInfo = hostPortInfo[i].split(":");
                    host = nodeInfo[0];
                    port = nodeInfo[1];
                    if ((host == null) || (port== null))
                    {
                        return false;
                    }
                    else{
                        // Rejects entries like ":1521" (empty host); a port of any non-empty text,
                        // numeric or not, is accepted.
                        if ((host.length() == 0) || (port.length() == 0))
                        {
                            return false;
                        }
                        else
                        {
                            continue;
                        }
                    }

                }

            }

            return true;
        } catch (Exception e)
        {
            return false;
        }
    }

    /**
 * Counts the occurrences of a character in the lowercased text
 * @param text
 * @param character
 * @return
 */
    public int countCharacter(String text, String character) {
        // Compares one-character substrings of the lowercased text against character; counting "^"
        // in "h1:1^h2:2" gives 1.
        text = text.toLowerCase();
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            String ch = text.substring(i, i + 1);
            if (ch.equals(character)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Listeners are not stored, so no progress events reach them; removeListener below is likewise
     * empty.
     */
    public void addListener(HandlerProgressListener handlerProgressListener) {

    }

    public void removeListener(HandlerProgressListener handlerProgressListener) {

    }
}
