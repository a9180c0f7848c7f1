/*
 * Checks that a database user holds administrator rights, for a handler that reports the result
 * through a HandlerOutput. executeHandler reads connectionString, userName, password,
 * isServiceIdUsed and databaseType from the HandlerInput, validates them, and builds a JDBC URL
 * for Oracle, SQL Server or DB2. It then opens a connection and hands it to a role query:
 * checkIfOracleUserIsDBA for Oracle and DB2, checkIfMicrosoftUserIsDBA for SQL Server. Each
 * failure adds an INST-coded error through setHandlerOutputError, and the status is set once at
 * the end or on an early return. The helpers log through the logger field that executeHandler
 * assigns, so they rely on it having run first.
 */
package oracle.as.install.common.handlers.dbQueries;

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

import weblogic.jdbc.db2.DB2Driver;
import weblogic.jdbc.sqlserver.SQLServerDriver;

/**
 * Implements BaseHandler; the listener methods are empty, so no progress events are published
 * while the check runs.
 */
public class CheckIfUserIsDBAUsingWLJars implements BaseHandler {

    /**
     * Stays null until executeHandler copies the input's logger here; the public check methods and
     * both output helpers log through it.
     */
    private Logger logger = null;

    /**
     * Bundle for log-line templates such as LOG-ENTER-METHOD and LOG-FETCH-VALUE, read with
     * GenericResourceUtil; the error texts come from a different bundle that MessageUtil loads.
     */
    private String logResourceBundleName =
        "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";

    public CheckIfUserIsDBAUsingWLJars() {
    }

    /**
     * Description of the Handler.
     *
     * @return Description of the Handler
     */
    @Override
    public String getDescription() {
        return "This checks if the Schema exists in the Database";
    }

    @Override
    public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory out) {

        Connection con = null;
        // Created before the try so every return path, including the outer catch, fills and
        // returns the same object.
        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
        // Collects failures from the connection and role checks without stopping; the status is
        // decided from it only after all checks for the chosen database type have run.
        boolean isHandlerPassed = true;
        // Default type, kept when databaseType is absent, blank or not one of the three supported
        // names.
        String strDatabaseType = "Oracle";

        // setHandlerOutputError and setHandlerOutputHeader resolve INST ids through MessageUtil,
        // so this load has to come before either is called.
        MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle",
                                 this.getClass().getClassLoader());
        try {

            // If the input is null, this line throws before logger is set, and the outer catch
            // then builds a console logger to report it.
            logger = in.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-ENTER-METHOD",
                                                                                         this.getClass().getClassLoader()),
                                                          new String[] { "executeHandler" }));

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "connectionString" }));
            String connectionString = null;
            GenericDataItem connectionStringProperty = in.get("connectionString");

            // Values are echoed to the log only when the item is not marked secure.
            if (connectionStringProperty != null) {
                connectionString = connectionStringProperty.getValue();
                if (!connectionStringProperty.isSecure()) {
                    logger.info("\n[INSTALL_INTERVIEW] Connection String: " + connectionString);
                }
            }
            // A missing, null or whitespace-only connection string fails at once with INST-07063,
            // and the other inputs are never read.
            if ((connectionStringProperty == null) || (connectionString == null) ||
                (connectionString.trim().length() == 0)) {
                setHandlerOutputError(output, "INST-07063", null, null, null);
                setHandlerOutputHeader(output, "INST-07065", null, null, null,
                                       "Error in validating Database details");
                output.setStatus(STATUS_FAILED);
                logger.info("\n[INSTALL_INTERVIEW] Error in validating Database details");
                return output;
            }

            String userName = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "userName" }));
            GenericDataItem userNameProperty = in.get("userName");

            if (userNameProperty != null) {
                userName = userNameProperty.getValue();
                if (!userNameProperty.isSecure()) {
                    logger.info("\n[INSTALL_INTERVIEW] User Name: " + userName);
                }
            }
            // Same early exit for the user name, with INST-07074 and its own header text.
            if ((userNameProperty == null) || (userName == null) ||
                (userName.trim().length() == 0)) {
                setHandlerOutputError(output, "INST-07074", null, null, null);
                setHandlerOutputHeader(output, "INST-07076", null, null, null,
                                       "Error in validating Database user name");
                output.setStatus(STATUS_FAILED);
                logger.info("\n[INSTALL_INTERVIEW] Error in validating Database user name");
                return output;
            }

            String password = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "password" }));
            // The password gets no emptiness check; whatever the item holds, including null, goes
            // to the driver.
            GenericDataItem passwordProperty = in.get("password");

            if (passwordProperty != null) {
                password = passwordProperty.getValue();
                if (!passwordProperty.isSecure()) {
                    // Only a mask is logged, never the password itself.
                    logger.info("\n[INSTALL_INTERVIEW] Password: ********");
                }
            }

            boolean isServiceIdUsed = false;
            String strIsServiceIdUsed = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "isServiceIdUsed" }));
            GenericDataItem isServiceIdUsedProperty = in.get("isServiceIdUsed");

            if (isServiceIdUsedProperty != null) {
                strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
                if (!isServiceIdUsedProperty.isSecure()) {
                    logger.info("\n[INSTALL_INTERVIEW] isServiceIdUsed: " + strIsServiceIdUsed);
                }
                // parseBoolean gives true only for "true" in any case; an absent item or any other
                // text gives false, which selects the host:port:service form below.
                isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
            }

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "databaseType" }));
            GenericDataItem databaseTypeProperty = in.get("databaseType");
            String strDBtype = null;

            if (databaseTypeProperty != null) {
                strDBtype = databaseTypeProperty.getValue();
                // A blank value keeps the "Oracle" default, and any unrecognised name such as
                // "MySQL" is reset to it. The caller's casing is kept, which is why later
                // comparisons ignore case.
                if (strDBtype != null && strDBtype.trim().length() != 0) {
                    strDatabaseType = strDBtype;
                }
                if (!strDatabaseType.equalsIgnoreCase("Oracle") &&
                    !strDatabaseType.equalsIgnoreCase("Microsoft") &&
                    !strDatabaseType.equalsIgnoreCase("DB2"))
                    strDatabaseType = "Oracle";
                if (!databaseTypeProperty.isSecure()) {
                    logger.info("\n[INSTALL_INTERVIEW] Database type: " + strDatabaseType);
                }
            }

            // The inner try maps driver-loading and SQL failures to specific INST ids; any other
            // exception escapes to the outer catch and the generic INST-07076 result.
            try {
                // Holds the name as typed, so the DBA lookup searches for SYS even after the login
                // name is rewritten below.
                String originalUserName = "";
                // oracle specific part
                if (strDatabaseType.equalsIgnoreCase("Oracle")) {
                    // A format failure only records an error; the connection block below is
                    // skipped, and the method ends with the INST-07076 header at the bottom.
                    boolean isValidConnectString = checkConnectStringFormat(connectionString);
                    if (!isValidConnectString) {
                        if (isServiceIdUsed) {
                            setHandlerOutputError(output,
                                                  "INST-07222", null, null,
                                                  null);
                            isHandlerPassed = false;
                        } else {
                            setHandlerOutputError(output,
                                                  "INST-07221", null, null,
                                                  null);
                            isHandlerPassed = false;
                        }
                    }

                    if (isValidConnectString) {

                    // Passing the format check with a caret means an @ is also present, so this is
                    // the multi-node form. A bad one returns at once with STATUS_FAILED, without
                    // the header that the normal end of the method sets.
                    if (connectionString.contains("^")) {
                        if (!isValidRACString(connectionString)) {
                            isValidConnectString = false;
                            if (isServiceIdUsed) {
                                setHandlerOutputError(output,
                                                      "INST-07222", null, null,
                                                      null);
                                isHandlerPassed = false;
                            } else {
                                setHandlerOutputError(output,
                                                      "INST-07221", null, null,
                                                      null);
                                isHandlerPassed = false;
                            }
                            output.setStatus(STATUS_FAILED);
                            return output;
                        }
                    } else {
                        // With no caret, the format check also ruled out @, so the string must
                        // split into exactly three colon parts. For example, "db1:1521:orcl"
                        // passes and "db1:1521" fails.
                        String[] connectionStringParams = connectionString.split(":");
                        if (connectionStringParams == null ||
                            connectionStringParams.length != 3 || connectionString.contains("@")) {
                            isValidConnectString = false;
                            if (isServiceIdUsed) {
                                setHandlerOutputError(output,
                                                      "INST-07222", null, null,
                                                      null);
                                isHandlerPassed = false;
                            } else {
                                setHandlerOutputError(output,
                                                      "INST-07221", null, null,
                                                      null);
                                isHandlerPassed = false;
                            }
                            output.setStatus(STATUS_FAILED);
                            return output;
                        }

                    }
                    
                        originalUserName = userName;
                        String driverName = "oracle.jdbc.driver.OracleDriver";
                        // Loads the Oracle thin driver; if it is not on the classpath, the
                        // ClassNotFoundException catch records INST-07064.
                        Class.forName(driverName);
                        // The match ignores case, so "sys" or "Sys" also logs in with the SYSDBA
                        // role.
                        if (userName.toUpperCase().equals("SYS")) {
                            userName = "SYS AS SYSDBA";
                        }

                        // The multi-node form is expanded into a DESCRIPTION with one ADDRESS per
                        // node. For example, "h1:1521^h2:1522@svc" yields two ADDRESS entries and
                        // SERVICE_NAME=svc. Credentials are passed to getConnection separately.
                        if (connectionString.indexOf("@") != -1) {
                            String url = "jdbc:oracle:thin:@(DESCRIPTION=";
                            // RAC connection string
                            String[] connectionParams = connectionString.split("@");
                            String serviceName = connectionParams[1];
                            String[] hostPortInfo = connectionParams[0].split("\\^");
                            for (int i = 0; i < hostPortInfo.length; i++) {
                                String[] nodeInfo = hostPortInfo[i].split(":");
                                String host = nodeInfo[0];
                                String port = nodeInfo[1];
                                if (host == null || port == null)
                                    continue;
                                url +=
                                        "(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + "))";
                            }
                            url += " (CONNECT_DATA= (SERVICE_NAME=" + serviceName + ")))";
                            con = DriverManager.getConnection(url, userName, password);
                        } else {
                            String url;
                            // The service-id flag decides the URL shape. With "db1:1521:orcl",
                            // true gives "jdbc:oracle:thin:@db1:1521:orcl", and false gives
                            // "jdbc:oracle:thin:@//db1:1521/orcl", which treats the third part as
                            // a service name.
                            if (isServiceIdUsed) {
                                url = "jdbc:oracle:thin:@" + connectionString;
                            } else {
                                String[] connectionStringParams =
                                    connectionString.split(":");
                                url =
                                        "jdbc:oracle:thin:@//" + connectionStringParams[0] + ":" +
                                        connectionStringParams[1] + "/" +
                                        connectionStringParams[2];
                            }
                            con = DriverManager.getConnection(url, userName, password);
                        }
                        if (con == null) {
                            logger.info("\n[INSTALL_INTERVIEW] Connection not obtained");
                            setHandlerOutputError(output, "INST-07064", null, null, null);
                            isHandlerPassed = false;
                        } else {
                            logger.info("\n[INSTALL_INTERVIEW] Connection obtained");
                            // Queries with the name as typed, not the SYSDBA form; a user without
                            // the role adds INST-07075 but does not stop the method.
                            if (checkIfOracleUserIsDBA(con, originalUserName) ==
                                false) {
                                logger.info("\n[INSTALL_INTERVIEW] Invalid User name");
                                setHandlerOutputError(output,
                                                      "INST-07075", null, null,
                                                      null);
                                isHandlerPassed = false;
                            }
                            // The connection is closed here, after the role check, on the path
                            // where it was obtained.
                            con.close();
                        } // if con!=null
                    } // if is valid
                }

                // weblogic application server related stuff
                if (strDatabaseType.equalsIgnoreCase("Microsoft")) {
                    String connectString = "";
                    String[] connectionStringParams = connectionString.split(":");

                    if (connectionStringParams.length == 2)
                        connectString =
                                "jdbc:weblogic:sqlserver://" + connectionString + ";User=" + userName +
                                ";Password=" + password;
                    else if (connectionStringParams.length == 3)
                        connectString =
                                "jdbc:weblogic:sqlserver://" + connectionStringParams[0] + ":" +
                                connectionStringParams[1] + ";instanceName=" +
                                connectionStringParams[2] + ";User=" + userName + ";Password=" +
                                password;
                    else if (connectionStringParams.length == 4)
                        connectString =
                                "jdbc:weblogic:sqlserver://" + connectionStringParams[0] + ":" +
                                connectionStringParams[1] + ";instanceName=" +
                                connectionStringParams[2] + ";databaseName=" +
                                connectionStringParams[3] + ";User=" + userName + ";Password=" +
                                password;
                    // Registers the WebLogic SQL Server driver on every run; the credentials
                    // already sit in the URL, so the one-argument getConnection is used.
                    java.sql.DriverManager.registerDriver(new SQLServerDriver());
                    con = DriverManager.getConnection(connectString);
                    if (con == null) {
                        logger.info("\n[INSTALL_INTERVIEW] Connection not obtained");
                        setHandlerOutputError(output, "INST-07064", null, null, null);
                        isHandlerPassed = false;
                    } else {
                        logger.info("\n[INSTALL_INTERVIEW] Connection obtained");
                        // Passes the user name as typed; checkIfMicrosoftUserIsDBA compares it
                        // case-sensitively against the sysadmin member list.
                        if (checkIfMicrosoftUserIsDBA(con, userName) == false) {
                            logger.info("\n[INSTALL_INTERVIEW] Invalid User name");
                            setHandlerOutputError(output, "INST-07075", null, null, null);
                            isHandlerPassed = false;
                        }
                        con.close();
                    } // if con!=null
                }

                // weblogic application server related stuff
                if (strDatabaseType.equalsIgnoreCase("DB2")) {
                    String connectString = "";
                    String[] connectionStringParams = connectionString.split(":");
                    // DB2 needs exactly host:port:database, for example "db2h:50000:SAMPLE". Any
                    // other shape skips the connection and records INST-07064 directly.
                    if (connectionStringParams.length == 3) {
                        connectString =
                                "jdbc:weblogic:db2://" + connectionStringParams[0] + ":" +
                                connectionStringParams[1] + ";" + "DatabaseName=" +
                                connectionStringParams[2];

                        java.sql.DriverManager.registerDriver(new DB2Driver());
                        con = DriverManager.getConnection(connectString, userName, password);
                        if (con == null) {
                            logger.info("\n[INSTALL_INTERVIEW] Connection not obtained");
                            setHandlerOutputError(output, "INST-07064", null, null, null);
                            isHandlerPassed = false;
                        } else {
                            logger.info("\n[INSTALL_INTERVIEW] Connection obtained");
                            // The DB2 connection is checked with the same DBA_ROLE_PRIVS query as
                            // the Oracle path, using the upper-cased user name.
                            if (checkIfOracleUserIsDBA(con, userName) == false) {
                                logger.info("\n[INSTALL_INTERVIEW] Invalid User name");
                                setHandlerOutputError(output, "INST-07075", null, null, null);
                                isHandlerPassed = false;
                            }
                            con.close();
                        } // if con!=null
                    } else {
                        logger.info("\n[INSTALL_INTERVIEW] Connection not obtained");
                        setHandlerOutputError(output, "INST-07064", null, null, null);
                        isHandlerPassed = false;
                    }
                }
            } catch (ClassNotFoundException e) {
                logger.info("Class not found exception" + e.getMessage());
                logger.log(ODLLevel.SEVERE, "Exception", e);
                setHandlerOutputError(output, "INST-07064", null, null, null);
                isHandlerPassed = false;
            } catch (SQLException e) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
                isHandlerPassed = false;

                boolean isGranularMessageFound = false;
                int errorCode = e.getErrorCode();

                // The log line below pairs code 17002 with a listener that may be down.
                if (errorCode == 17002) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07119", null, null,
                                          null);
                    String listenerMessage =
                        "Cannot connect, is listener down?";
                    logger.info("\n[INSTALL_INTERVIEW] Cannot connect, is listener down?");
                } else if (errorCode == 1017) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07120", null, null,
                                          null);
                    String passwordMessage =
                        "Cannot connect, is password bad?";
                    logger.info("\n[INSTALL_INTERVIEW] Cannot connect, is password bad?");
                } else if (errorCode == 28009) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07121", null, null,
                                          null);
                    String sysdbaMessage =
                        "Cannot connect, did you specificy AS SYSDBA?";
                    logger.info("\n[INSTALL_INTERVIEW] Cannot connect, did you specificy AS SYSDBA?");
                } else if (errorCode == 1034) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07122", null, null,
                                          null);
                    String databaseMessage =
                        "Cannot connect, is database down?";
                    logger.info("\n[INSTALL_INTERVIEW] Cannot connect, is database down?");
                }

                String errorMsg = e.getMessage();
                if (errorMsg != null && errorMsg.indexOf("ORA-12505") != -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07110", null, null,
                                          null);
                    String serviceIdMessage =
                        "Cannot connect, Invalid service id";
                    logger.info("\n[INSTALL_INTERVIEW] Cannot connect, Invalid service id");
                }

                if (errorMsg != null && errorMsg.indexOf("ORA-12514") != -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07111", null, null,
                                          null);
                    String serviceNameMessage =
                        "Cannot connect, Invalid service name";
                    logger.info("\n[INSTALL_INTERVIEW] Cannot connect, Invalid service name");
                }

                // The generic INST-07064 is added only when neither the vendor codes nor the
                // message texts matched.
                if (isGranularMessageFound == false) {
                    setHandlerOutputError(output, "INST-07064", null, null,
                                          null);
                }
            }

            // Any recorded failure, whichever database type produced it, ends with the INST-07076
            // header and the fallback text if that id cannot be resolved.
            if (isHandlerPassed) {
                output.setStatus(STATUS_SUCCESS);
            } else {
                setHandlerOutputHeader(output, "INST-07076", null, null, null,
                                       "Error in validating Database user name");
                logger.info("\n[INSTALL_INTERVIEW] Error in validating Database user name");
                output.setStatus(STATUS_FAILED);
            }

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));
            return output;

        } catch (Exception e) {

            // Reached for unexpected exceptions, including a null HandlerInput. If the input
            // logger was never obtained, a named logger with its own console handler is built, and
            // parent forwarding is switched off so records go only to that console.
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (in == null)
                    logger.info("\n[INSTALL_INTERVIEW] HandlerInput is null");
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }

            // The same id is used for both the error entry and the header, so the caller sees one
            // consistent failure.
            setHandlerOutputError(output, "INST-07076", null, null, null);
            setHandlerOutputHeader(output, "INST-07076", null, null, null,
                                   "Error in validating Database user name");
            output.setStatus(STATUS_FAILED);
            logger.info("\n[INSTALL_INTERVIEW] Error in validating Database user name");
            return output;

        }

    }

    /**
     * Returns true when DBA_ROLE_PRIVS has a row granting the DBA role to the upper-cased name, so
     * "scott" is looked up as "SCOTT". A SQLException, for example when the session cannot read
     * that view, is logged and gives false rather than propagating.
     */
    public boolean checkIfOracleUserIsDBA(Connection con, String userName) {
        boolean isUserDBA = false;
        try {
            PreparedStatement stmt =
                con.prepareStatement("select GRANTEE from DBA_ROLE_PRIVS where GRANTED_ROLE='DBA' and GRANTEE=?");
            stmt.setString(1, userName.toUpperCase());
            ResultSet rs;
            rs = stmt.executeQuery();
            if (rs.next())
                isUserDBA = true;
            rs.close();
        } catch (SQLException e) {
            logger.info("Exception:" + e.getMessage());
            isUserDBA = false;
        }

        return isUserDBA;
    }

    /**
     * Calls sp_helpsrvrolemember for the sysadmin role and returns true on the first row whose
     * second column equals userName exactly, case included. An empty result or any SQLException
     * gives false.
     */
    public boolean checkIfMicrosoftUserIsDBA(Connection con, String userName) {
        try {
            CallableStatement cs = con.prepareCall("{call sp_helpsrvrolemember(?)}");
            cs.setString(1, "sysadmin");
            ResultSet rs = cs.executeQuery();
            while (rs.next()) {
                if (userName.equals(rs.getString(2))) {
                    return true;
                }
            }
            rs.close();
        } catch (SQLException e) {
            logger.info("Exception:" + e.getMessage());
            return false;
        }

        return false;
    }

    /**
     * Resolves errID into cause and action texts, adds a HandlerError whose message is "ID: cause"
     * with the first action as its fix, and mirrors all three to the log. Errors build up on the
     * output. If resolution throws, only a warning is logged and no error entry is added.
     */
    private void setHandlerOutputError(HandlerOutput output, String errID,
                                       String[] txtParams,
                                       String[][] causeParams,
                                       String[][] actionParams) {
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0],
                                      msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
            logger.info("\n[INSTALL_INTERVIEW] " + "ERROR: " + errID);
            logger.info("\n[INSTALL_INTERVIEW] " + "Cause: " + msg.getMesgCause()[0]);
            logger.info("\n[INSTALL_INTERVIEW] " + "Action: " + msg.getMesgAction()[0]);
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }

    /**
     * Sets the Handler Output Header.
     * Loads the Message using the errID and params from handler resource bundle.
     * Sets message into the output header.
     * @param output HandlerOutput
     * @param errID String
     * @param txtParams String[]
     * @param causeParams String[][]
     * @param actionParams String[][]
     * @param defaultMsg String
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID,
                                        String[] txtParams,
                                        String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg) {
        // When the id cannot be resolved and the lookup throws, the caller's defaultMsg becomes
        // the header instead.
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
     * Accepts a string with neither '@' nor '^', or with both appearing after the first character.
     * For example, "db1:1521:orcl" and "h1:1521^h2:1522@svc" pass, while "h1:1521@svc" (no caret)
     * and "^h1@svc" (caret at index 0) fail. Null fails.
     */
    public boolean checkConnectStringFormat(String connectString) {
        if (connectString == null)
            return false;
        int atIndex, caretIndex;
        atIndex = connectString.indexOf("@");
        caretIndex = connectString.indexOf("^");
        if (atIndex == -1 && caretIndex == -1)
            return true;
        if (atIndex > 0 && caretIndex > 0) // for RAC connect string
            return true;
        return false;
    }

    /**
     * Splits on @ into the host list and service, then splits the host list on carets. Each node
     * must have a non-empty host and port. A string without @ is returned as valid here;
     * exceptions from missing parts become false.
     */
    public boolean isValidRACString(String dbConnectString) {
        try {
            if (dbConnectString.indexOf("@") != -1) {
                // RAC connection string
                String[] connectionParams = dbConnectString.split("@");
                String serviceName = connectionParams[1];
                String[] hostPortInfo = connectionParams[0].split("\\^");
                // split drops trailing empty strings, so the piece count must exceed the caret
                // count. For example, "h1:1521^" gives one piece for one caret and is rejected,
                // while "h1:1521^h2:1522" gives two pieces for one caret.
                if (hostPortInfo.length <= countCharacter(connectionParams[0],
                                                          "^")) {
                    return false;
                }
                for (int i = 0; i < hostPortInfo.length; i++) {
                    // A node without a colon, or an empty node from "^^", has no index 1 and
                    // throws; the catch turns that into false. "h1:1521@" fails the same way,
                    // since splitting on @ leaves no service element.
                    String[] nodeInfo = hostPortInfo[i].split(":");
                    String host = nodeInfo[0];
                    String port = nodeInfo[1];
                    if (host == null || port == null || host.length() == 0 ||
                        port.length() == 0) {
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Counts the one-character substrings of the lower-cased text that equal the argument, so only
     * a one-character argument can match; ("a^b^c", "^") gives 2.
     */
    public int countCharacter(String text, String character) {
        int count = 0;

        text = text.toLowerCase();
        for (int ii = 0; ii < text.length(); ii++) {
            String c = text.substring(ii, ii + 1);
            if (c.equals(character)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Registration is ignored; this handler keeps no listeners and reports only through the
     * returned HandlerOutput.
     */
    @Override
    public void addListener(HandlerProgressListener handlerProgressListener) {
    }

    @Override
    public void removeListener(HandlerProgressListener handlerProgressListener) {
    }
}
