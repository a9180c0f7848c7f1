/*
 * Checks whether a database is reachable by reading connection settings from the handler input,
 * building a JDBC URL for one of four database types, opening a connection and closing it at once.
 * executeHandler drives the whole flow: it stores the input's logger in the logger field, which
 * setHandlerOutputError and setHandlerOutputHeader then use, so those helpers must run only after
 * that assignment. For Oracle it first validates the connect string with checkConnectStringFormat
 * and, for multi-host strings, with isValidRACString, which relies on countCharacter. Failures are
 * reported by adding INST error entries and a header message to the HandlerOutput and setting a
 * failed status, while a successful connection sets STATUS_SUCCESS.
 */
package oracle.as.install.common.handlers.dbQueries;

import com.mysql.jdbc.Driver;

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

import weblogic.jdbc.db2.DB2Driver;
import weblogic.jdbc.sqlserver.SQLServerDriver;

/**
 * This Handler checks if the DB is up or not using the WebLogic DB jars.
 * This class provides support for the following Database types and checks if database is reachable or not.
 * <p/>
 * 1. Oracle.
 * 2. Microsoft.
 * 3. IBM DB2.
 * 4. MySQL.
 */
public class CheckIfDBIsUpUsingWLJars implements BaseHandler {
    /**
     * Stays null until executeHandler copies the input's logger into it; the private output
     * helpers log through this field, so they depend on that assignment having happened.
     */
    private Logger logger =
        null;

    /**
     * Bundle for the LOG-* trace messages only; the INST-* error texts come from the separate
     * bundle loaded at the start of executeHandler.
     */
    private String logResourceBundleName =
        "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";

    /**
     * The factory parameter is not read; the output comes from the static validation-handler
     * factory method. Checks run in a fixed order: missing connection string returns at once, then
     * the inputs are read, the database type is resolved, and exactly one type branch tries to
     * connect.
     */
    public HandlerOutput executeHandler(HandlerInput input, HandlerOutputFactory factory) {
        Connection connection = null;
        // A validation-handler output, so errors are collected on it and a single status is set
        // before each return.
        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
        // Cleared by any branch or catch that records an error; read once at the end to choose
        // between success and failure status.
        boolean isHandlerPassed = true;
        // Default used when no databaseType item is supplied at all; in that case the fallback
        // check further down is skipped and Oracle is used as is.
        String strDatabaseType = "Oracle";

        // Load the resource bundle so that the error messages are resolved.
        MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle",
                                 this.getClass().getClassLoader());

        //Get the Logger
        try {
            // If input is null this throws, and the outer catch builds its own console logger
            // because this field is still null.
            logger = input.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-ENTER-METHOD",
                                                                                         this.getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));

            // step 1 get the connection string as input
            String connectionString =
                null;
            // Unlike the entry message, this lookup passes no class loader to getMessage.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "connectionString" }));
            // The same gdi variable is reused for every input item below, so each check must use
            // it before the next input.get overwrites it.
            GenericDataItem gdi =
                input.get("connectionString");
            if (gdi != null) {
                connectionString = gdi.getValue();
                // Items marked secure are never echoed to the log; only their presence is used.
                if (!gdi.isSecure()) {
                    logger.info("\n[INSTALL_INTERVIEW] Connection String: " + connectionString);
                }
            }
            // Null, empty or whitespace-only strings all fail here with INST-07063 plus an
            // INST-07229 header, before any other input is read.
            if (gdi == null || connectionString == null || connectionString.trim().length() == 0) {
                setHandlerOutputError(output, "INST-07063", null, null, null);
                setHandlerOutputHeader(output, "INST-07229", null, null, null,
                                       "Error in connecting to the Database");
                output.setStatus(STATUS_FAILED);
                logger.info("\n[INSTALL_INTERVIEW] Error in connecting to the Database");
                return output;
            }

            // step 2 get the user name as input
            String userName = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "userName" }));
            // userName may stay null when the item is missing; the Oracle branch uppercases it, so
            // a null there throws and ends in the outer catch with INST-07229.
            gdi = input.get("userName");
            if (gdi != null) {
                userName = gdi.getValue();
                if (!gdi.isSecure()) {
                    logger.info("\n[INSTALL_INTERVIEW] User Name: " + userName);
                }
            }

            // step 3 get the password as input
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "password" }));
            String password = null;
            gdi = input.get("password");
            if (gdi != null) {
                password = gdi.getValue();
                if (!gdi.isSecure()) {
                    // The password value itself is never logged, only a fixed mask, and only when
                    // the item is not secure.
                    logger.info("\n[INSTALL_INTERVIEW] Password: ********");
                }
            }

            // step 4 get whether a service id is used as input
            boolean isServiceIdUsed = false;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "isServiceIdUsed" }));
            String strIsServiceIdUsed = null;
            gdi = input.get("isServiceIdUsed");
            if (gdi != null) {
                strIsServiceIdUsed = gdi.getValue();
                if (!gdi.isSecure()) {
                    logger.info("\n[INSTALL_INTERVIEW] isServiceIdUsed: " + strIsServiceIdUsed);
                }
                // parseBoolean returns true only for "true" in any case; null, "yes" or "1" all
                // give false, so the flag defaults to false.
                isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "databaseType" }));

            // The type value is trimmed only for the blank test; a value with surrounding spaces,
            // such as " DB2", fails the name comparison and falls back to Oracle.
            gdi = input.get("databaseType");
            String strDBtype = null;
            if (gdi != null) {
                strDBtype = gdi.getValue();

                if (strDBtype != null && strDBtype.trim().length() != 0) {
                    strDatabaseType = strDBtype;
                }
                // An unknown type falls back silently to Oracle rather than failing. If
                // databaseType is missing or blank, the default set at the top is Oracle. This
                // test and the dispatch below ignore case.
                if (!strDatabaseType.equalsIgnoreCase("Oracle") && !strDatabaseType.equalsIgnoreCase("Microsoft") &&
                    !strDatabaseType.equalsIgnoreCase("DB2") && !strDatabaseType.equalsIgnoreCase("MySQL")) {
                    strDatabaseType = "Oracle";
                }
                // Logs the resolved type after the fallback, not the raw input value.
                if (!gdi.isSecure()) {
                    logger.info("\n[INSTALL_INTERVIEW] Databse type: " + strDatabaseType);
                }
            }

            // Shared by all four branches; the final null-connection test reads it to add the
            // generic INST-07228 only when no branch already reported a bad format, so one failure
            // yields one error.
            boolean isValidConnectString = true;
            try {
                //This section of code will build the connection string as per
                //the database type and pass it to Driver Manager to retrieve the
                //connection.

                if (strDatabaseType.equalsIgnoreCase("Oracle")) {
                    //Connect to the Oracle Database.
                    isValidConnectString = checkConnectStringFormat(connectionString);
                    // SID-style and service-name inputs get different error texts, chosen by the
                    // isServiceIdUsed flag; the connection attempt is then skipped but the method
                    // continues to the common failure handling.
                    if (!isValidConnectString) {
                        if (isServiceIdUsed) {
                            setHandlerOutputError(output, "INST-07222", null, null, null);
                            isHandlerPassed = false;
                        } else {
                            setHandlerOutputError(output, "INST-07221", null, null, null);
                            isHandlerPassed = false;
                        }
                    }
                    if (isValidConnectString) {
                        // check if connection string is for RAC or non-RAC oracle database
                        if (!connectionString.contains("^")) {
                            // Single-instance strings need exactly three colon-separated parts,
                            // e.g. "dbhost:1521:orcl" gives {"dbhost","1521","orcl"};
                            // "dbhost:1521" gives two parts and fails here with an immediate
                            // return.
                            String[] connectionStringParams = connectionString.split(":");
                            if (connectionStringParams == null ||
                                connectionStringParams.length != 3 || connectionString.contains("@")) {
                                isValidConnectString = false;
                                if (isServiceIdUsed) {
                                    setHandlerOutputError(output, "INST-07222", null, null, null);
                                    isHandlerPassed = false;
                                } else {
                                    setHandlerOutputError(output, "INST-07221", null, null, null);
                                    isHandlerPassed = false;
                                }
                                // Unlike the format failure above, this path and the RAC one below
                                // return directly, without the common failure header set at the
                                // end.
                                output.setStatus(STATUS_FAILED);
                                return output;
                            }
                        } else {
                            // Reached only when the string contains "^"; checkConnectStringFormat
                            // has already required that "@" is present too and that neither is the
                            // first character.
                            String format_rac_input = connectionString;
                            //validate RAC connect string description format
                            // validate connection string format - checks for null host name or port number
                            boolean validRACConnString = isValidRACString(format_rac_input);

                            if (!validRACConnString) {
                                isValidConnectString = false;
                                if (isServiceIdUsed) {
                                    setHandlerOutputError(output, "INST-07222", null, null, null);
                                    isHandlerPassed = false;
                                } else {
                                    setHandlerOutputError(output, "INST-07221", null, null, null);
                                    isHandlerPassed = false;
                                }
                                output.setStatus(STATUS_FAILED);
                                return output;
                            }
                        }


                        String driverName =
                            "oracle.jdbc.driver.OracleDriver";
                        // Loads the Oracle thin driver by name; if the class is absent the
                        // ClassNotFoundException catch reports INST-07228.
                        Class.forName(driverName);

                        // Matching is case-insensitive through toUpperCase, so "sys" or "Sys" is
                        // also rewritten to connect with the SYSDBA role.
                        if (userName.toUpperCase().equals("SYS")) {
                            userName = "SYS AS SYSDBA";
                        }

                        // Only RAC strings can reach here with "@", since a string with "@" but no
                        // "^" was rejected by checkConnectStringFormat.
                        if (connectionString.indexOf("@") != -1) {
                            // build url as  jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=...)...(CONNECT_DATA=(SERVICE_NAME=...)))

                            //make a url
                            String url =
                                "jdbc:oracle:thin:@(DESCRIPTION=";

                            // The user and password are passed separately, so the three-argument
                            // getConnection is used.
                            String[] connectionParams = connectionString.split("@");
                            // Everything after the first "@" up to any second "@" is the service
                            // name; isValidRACString has already confirmed this element exists.
                            String serviceName = connectionParams[1]; // service name
                            String[] hostPortInfo =
                                connectionParams[0].split("\\^"); // contains host and port info


                            // Each "^"-separated node adds one ADDRESS entry, e.g.
                            // "h1:1521^h2:1521@svc" yields two ADDRESS entries for h1 and h2
                            // followed by " (CONNECT_DATA= (SERVICE_NAME=svc)))".
                            for (int i = 0; i < hostPortInfo.length; i++) {
                                // build other part of URL according to number of hosts
                                String[] nodeInfo =
                                    hostPortInfo[i].split(":"); // contains host and port
                                // isValidRACString already rejected nodes with an empty host or a
                                // missing port, so both indexes exist here.
                                String host =
                                    nodeInfo[0]; // host name
                                String port =
                                    nodeInfo[1]; // port number
                                if (host != null && port != null) {
                                    url +=
                                        "(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + "))";

                                }
                            }

                            url +=
                                " (CONNECT_DATA= (SERVICE_NAME=" + serviceName + ")))";
                            //Get the server manager connection to the Database to be used for
                            //querying.
                            connection =
                                    DriverManager.getConnection(url, userName, password);
                        } else {
                            // non-RAC connect string
                            //make a url
                            String url;
                            // With the flag set the raw string is appended, giving the SID form
                            // "jdbc:oracle:thin:@dbhost:1521:orcl"; otherwise the same three parts
                            // become the service form "jdbc:oracle:thin:@//dbhost:1521/orcl".
                            if (isServiceIdUsed) {
                                url = "jdbc:oracle:thin:@" + connectionString;

                            } else {
                                // The three-part length was already checked before the driver was
                                // loaded, so indexes 0 to 2 are present.
                                String[] connectionStringParams = connectionString.split(":");
                                url = "jdbc:oracle:thin:@//" + connectionStringParams[0] + ":" +
                                      connectionStringParams[1] + "/" + connectionStringParams[2];

                            }
                            //Get the server manager connection to the Database to be used for
                            //querying.
                            connection =
                                    DriverManager.getConnection(url, userName, password);
                        }
                    }
                }
                // Credentials are embedded in the URL for this type, so the one-argument
                // getConnection is used. A string with one, five or more colon-separated parts
                // gets INST-07228 and no connection attempt.
                if (strDatabaseType.equalsIgnoreCase("Microsoft")) {
                    //Connect to the Microsoft SQLServer Database.

                    String connectString =
                        "";

                    isValidConnectString = true;

                    String[] connectionStringParams = connectionString.split(":");
                    if (connectionStringParams.length == 2) {
                        connectString =
                                "jdbc:weblogic:sqlserver://" + connectionString + ";User=" + userName +
                                ";Password=" + password;
                    } else if (connectionStringParams.length == 3) {
                        // A third part is taken as the instance name, e.g. "sqlhost:1433:inst1"
                        // adds ";instanceName=inst1"; a fourth part also adds ";databaseName=...".
                        connectString =
                                "jdbc:weblogic:sqlserver://" + connectionStringParams[0] + ":" +
                                connectionStringParams[1] + ";instanceName=" + connectionStringParams[2] +
                                ";User=" + userName + ";Password=" + password;
                    } else if (connectionStringParams.length == 4) {
                        connectString =
                                "jdbc:weblogic:sqlserver://" + connectionStringParams[0] + ":" +
                                connectionStringParams[1] + ";instanceName=" + connectionStringParams[2] +
                                ";databaseName=" + connectionStringParams[3] + ";User=" + userName +
                                ";Password=" + password;
                    } else {
                        setHandlerOutputError(output, "INST-07228", null, null, null);
                        isHandlerPassed = false;
                        isValidConnectString = false;
                    }


                    if (isValidConnectString) {
                        // A new driver instance is registered on every run of this branch before
                        // connecting, rather than loaded by class name as in the Oracle branch.
                        DriverManager.registerDriver(new SQLServerDriver());
                        connection =
                                DriverManager.getConnection(connectString);
                    }
                }

                if (strDatabaseType.equalsIgnoreCase("DB2")) {
                    //Connect to the DB2 Database.

                    String connectString =
                        "";


                    String[] connectionStringParams = connectionString.split(":");
                    // Equivalent to a length other than three; isValidConnectString still holds
                    // its initial true here because only the Oracle branch changes it before this
                    // point.
                    if (connectionStringParams.length < 3 || connectionStringParams.length > 3) {
                        isValidConnectString = false;
                    }
                    if (isValidConnectString) {
                        connectString =
                                "jdbc:weblogic:db2://" + connectionStringParams[0] + ":" + connectionStringParams[1] +
                                ";" + "DatabaseName=" + connectionStringParams[2];


                        DriverManager.registerDriver(new DB2Driver());
                        connection =
                                DriverManager.getConnection(connectString, userName, password);
                    } else {
                        setHandlerOutputError(output, "INST-07228", null, null, null);
                        isHandlerPassed = false;
                    }
                }

                if (strDatabaseType.equalsIgnoreCase("MySQL")) {
                    //Connect to the MySQL Database.

                    String connectString =
                        "";


                    String[] connectionStringParams = connectionString.split(":");
                    if (connectionStringParams.length < 3 || connectionStringParams.length > 3) {
                        isValidConnectString = false;
                    }

                    if (isValidConnectString) {
                        connectString =
                                "jdbc:mysql://" + connectionStringParams[0] + ":" + connectionStringParams[1] + "/" +
                                connectionStringParams[2];
                        DriverManager.registerDriver(new Driver());
                        connection =
                                DriverManager.getConnection(connectString, userName, password);
                    } else {
                        setHandlerOutputError(output, "INST-07228", null, null, null);
                        isHandlerPassed = false;
                    }
                }

                // A null connection with a valid string means no branch produced a connection and
                // none recorded a specific error, so the generic INST-07228 is added here.
                if (connection == null) {
                    if (isValidConnectString) {
                        setHandlerOutputError(output, "INST-07228", null, null, null);
                        isHandlerPassed = false;
                    }
                } else {
                    logger.info("\n[INSTALL_INTERVIEW] Connection obtained");
                    // The connection only proves reachability; it is closed straight away and
                    // never queried.
                    connection.close();
                }

            } catch (ClassNotFoundException e) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
                setHandlerOutputError(output, "INST-07228", null, null, null);
                isHandlerPassed = false;
            } catch (SQLException e) {
                // Specific INST codes are chosen from the vendor error code first, then from ORA
                // text in the message; any match suppresses the generic INST-07228 fallback.
                logger.log(ODLLevel.SEVERE, "Exception", e);
                isHandlerPassed = false;
                boolean isGranularMessageFound =
                    false;
                int errorCode = e.getErrorCode();
                // Each recognised vendor code maps to its own INST error, as the accompanying log
                // text describes; only one of these four can match since they are in an else-if
                // chain.
                if (errorCode == 17002) {
                    // IO Error - listener could be non-functional, this is taken as listener down for our error messaging
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07229", null, null, null);
                    String listenerDownMessage =
                        "\n[INSTALL_INTERVIEW] Cannot connect, is listener down?";
                    logger.info(listenerDownMessage);
                } else if (errorCode == 1017) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07230", null, null, null);
                    String badPasswordMessage =
                        "\n[INSTALL_INTERVIEW] Cannot connect, is password bad?";
                    logger.info(badPasswordMessage);
                } else if (errorCode == 28009) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07121", null, null,
                                          null);
                    String sysdbaMessage =
                        "\n[INSTALL_INTERVIEW] Cannot connect, did you specificy AS SYSDBA?";
                    logger.info(sysdbaMessage);
                } else if (errorCode == 1034) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07232", null, null, null);
                    String databaseDownMessage =
                        "\n[INSTALL_INTERVIEW] Cannot connect, is database down?";
                    logger.info(databaseDownMessage);
                }

                // The ORA text checks below are independent of the code checks and of each other,
                // so one exception can add more than one error, e.g. a code match plus an
                // ORA-12514 message.
                String errorMsg =
                    e.getMessage();
                if (errorMsg != null && errorMsg.indexOf("ORA-12505") != -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07233", null, null,
                                          null);
                    String invalidServiceIdMessage =
                        "\n[INSTALL_INTERVIEW] Cannot connect, Invalid service id";
                    logger.info(invalidServiceIdMessage);
                }
                if (errorMsg != null && errorMsg.indexOf("ORA-12514") != -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07234", null, null,
                                          null);
                    String invalidServiceNameMessage =
                        "\n[INSTALL_INTERVIEW] Cannot connect, Invalid service name";
                    logger.info(invalidServiceNameMessage);
                }
                if (!isGranularMessageFound) {
                    setHandlerOutputError(output, "INST-07228", null, null, null);
                }

            }

            // On failure the header is always INST-07228, whatever specific error was added above.
            if (isHandlerPassed) {
                output.setStatus(STATUS_SUCCESS);
            } else {
                setHandlerOutputHeader(output, "INST-07228", null, null, null,
                                       "Error in connecting to the Database");
                logger.info("\n[INSTALL_INTERVIEW] Error in connecting to the Database");
                output.setStatus(STATUS_FAILED);

            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));
            // Normal exit; the outer catch handles anything thrown outside the two inner catches,
            // including a null input or a null user name.
            return output;
        } catch (Exception e) {
            // The field is still null when the failure happened before the input's logger was
            // read, so a local console logger named "Exception" is built to record it.
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (input == null) {
                    logger.info("\n[INSTALL_INTERVIEW] HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }

            // Unexpected failures always report INST-07229 both as the error and as the header.
            setHandlerOutputError(output, "INST-07229", null, null, null);
            setHandlerOutputHeader(output, "INST-07229", null, null, null,
                                   "Error in connecting to the Database");
            output.setStatus(STATUS_FAILED);
            logger.info("\n[INSTALL_INTERVIEW] Error in connecting to the Database");
            return output;

        }
    }

    /**
     * Listeners are not stored, so no progress events are ever sent.
     */
    public void addListener(HandlerProgressListener handlerProgressListener) {
		//Not Implemented
	}

    /**
     * Ignores the listener, matching addListener.
     */
    public void removeListener(HandlerProgressListener handlerProgressListener) {
		//Not Implemented
	}

    /**
     * Populate the HandlerOutput with the Error.
     *
     * @param output
     * @param errID
     * @param txtParams
     * @param causeParams
     * @param actionParams
     */
    private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams,
                                       String[][] actionParams) {
        // Only the first cause and first action of the message are used; any lookup failure, such
        // as an unknown ID or empty arrays, is logged as a warning and no error entry is added,
        // though the caller still sets the status.
        try {
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            // The error ID is prefixed to the cause text, e.g. "INST-07228: " followed by the
            // first cause.
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
            logger.info("\n[INSTALL_INTERVIEW] ERROR: " + errID);
            logger.info("\n[INSTALL_INTERVIEW] Cause: " + msg.getMesgCause()[0]);
            logger.info("\n[INSTALL_INTERVIEW] Action: " + msg.getMesgAction()[0]);
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }

    /**
     * Populate the HandlerOutput with the header message.
     *
     * @param output
     * @param errID
     * @param txtParams
     * @param causeParams
     * @param actionParams
     * @param defaultMsg
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams,
                                        String[][] actionParams, String defaultMsg) {
        // If the message cannot be resolved, the caller-supplied default text is used instead, so
        // the output always gets some header.
        try {
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            output.setMessage(defaultMsg);
        }
    }

    /**
     * This Method validates the format of the connectString.
     * <p/>
     * Either no '@' and no '^' is present, or both are present after the first character.
     *
     * @param connectString
     * @return boolean
     */
    public boolean checkConnectStringFormat(String connectString) {
        // Null is rejected here; an empty string has neither separator and is accepted as
        // single-instance form, but executeHandler never passes one.
        if (connectString == null)
            return false;

        //Find out which type of connectString is provided to connect to the DB.
        //RAC looks like this     : <hostname:port>^<hostname:port>@servicename
        //Single Instance looks at: <hostname:port:service>
        int index =
            connectString.indexOf("@");
        // Both separators must be found at an index above zero, e.g. "h1:1521^h2:1521@svc" has "^"
        // at 7 and "@" at 15 and passes, while "@svc" has "@" at 0 and fails.
        int index1 =
            connectString.indexOf("^");

        // Only presence and position are checked here, not the order of the separators or the
        // contents between them.
        if (index == -1 && index1 == -1) {
            //This is a single instance connectString.
            return true;
        } else {
            //This is a RAC connectString, both separators are required.
            if ((index > 0) && (index1 > 0)) {
                return true;
            }
            // Reached when just one separator is present, e.g. "dbhost:1521@svc", or when either
            // one is the first character.
            return false;
        }

    }


    /**
     * This Method checks whether all the required information is populated or not in the DB connect
     * String - Host Name & Port Number Information.
     *
     * @param dbConnectString
     * @return boolean
     */
    public boolean isValidRACString(String dbConnectString) {

        try {
            // A string without "@" is accepted unchanged; only RAC strings are inspected.
            if (dbConnectString.indexOf("@") != -1) {
                String[] connectionParams = dbConnectString.split("@");
                // Throws when nothing follows "@", because split drops the trailing empty element;
                // the catch below turns that into false.
                String serviceName = connectionParams[1]; // service name
                String[] hostPortInfo =
                    connectionParams[0].split("\\^"); // contains host and port info

                // split also drops trailing empty node segments, so a trailing "^" is caught by
                // comparing counts: "h1:1521^@svc" gives one segment but one "^", and 1 <= 1
                // returns false.
                if (hostPortInfo.length <= countCharacter(connectionParams[0], "^")) {
                    return false;
                }


                for (int i = 0; i < hostPortInfo.length; i++) {
                    String[] nodeInfo =
                        hostPortInfo[i].split(":"); // contains host and port
                    String host =
                        nodeInfo[0]; // host name
                    // A node without a colon, such as "h1" in "h1^h2:1521@svc", has no index 1 and
                    // throws, which the catch reports as invalid.
                    String port =
                        nodeInfo[1]; // port number
                    // An empty host such as ":1521" splits to {"", "1521"} and fails on the length
                    // test.
                    if (host == null || port == null || host.length() == 0 || port.length() == 0) {
                        return false;
                    }

                }
            }
            return true;
        } catch (Exception e) {
            // Any exception, including index errors from missing parts, means an invalid string
            // rather than a failure of the handler.
            return false;
        }

    }


    /**
     * This Method counts the number of occurance of character in string
     *
     * @param text
     * @param character
     * @return int
     */
    public int countCharacter(String text, String character) {
        int count =
            0;

        // Lowercasing leaves "^" unchanged, so it does not affect the count made for
        // isValidRACString.
        text =
                text.toLowerCase();

        // Compares one-character substrings, so only a single-character search string can ever
        // match; empty text returns 0.
        for (int i = 0; i < text.length(); i++) {
            String c =
                text.substring(i, i + 1);
            if (c.equals(character)) {
                count++;
            }
        }
        return count;
    }

    public String getDescription() {
        // Fixed text, independent of the database type that is checked.
        return "This checks if the Database is up or not.";
    }

}
