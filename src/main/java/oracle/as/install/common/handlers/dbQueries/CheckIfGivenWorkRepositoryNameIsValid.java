/*
 * Checks, as an installer validation handler, that a named Work repository is recorded in a
 * database reachable from the handler's inputs. executeHandler reads connectionString,
 * workRepositoryName, userName, password, isServiceIdUsed and databaseType from the HandlerInput.
 * It checks the connect string's shape with checkConnectStringFormat and isValidRACString, builds
 * an Oracle thin or SQL Server JDBC URL, and opens a connection. Once connected,
 * checkIfSchemaExist looks for the name among SNP_REM_REP rows of type W. Each failure becomes a
 * HandlerError plus a header message through setHandlerOutputError and setHandlerOutputHeader,
 * which read INST texts from a resource bundle loaded at the start of each run.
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

/**
 * The logger field is the only state that changes. executeHandler assigns it from its input on
 * each run, and the private message helpers then write through it. The listener methods keep
 * nothing.
 */
public class CheckIfGivenWorkRepositoryNameIsValid implements
        BaseHandler {

    /**
     * Assigned in executeHandler, or to a console logger in its outer catch. setHandlerOutputError
     * and setHandlerOutputHeader use it directly, so they must only be called after one of those
     * assignments.
     */
    private Logger logger = null;
    /**
     * Holds the entry, exit and fetch log templates. The INST message texts shown to the user come
     * from the separate bundle that executeHandler loads.
     */
    private String logResourceBundleName = 
        "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";


    public CheckIfGivenWorkRepositoryNameIsValid() {
    }

    public String getDescription() {
        return "This checks if the Schema exists in the Database";
    }

    /**
     * Returns STATUS_SUCCESS only when a connection opens and the Work repository name is found.
     * Every other path returns STATUS_FAILED with at least one error attempted on the output.
     * isHandlerPassed starts true and each failing check clears it. Some early failures return
     * directly. The rest fall through to the status decision, which runs after the finally block
     * has closed any connection.
     */
    public HandlerOutput executeHandler(HandlerInput handlerInput,
                                        HandlerOutputFactory factory) {

        Connection connection = null;
        HandlerOutput output =
            HandlerOutputFactory.getOutputForValidationHandler();
        boolean isHandlerPassed = true;
        // Default used when databaseType is absent or blank. Only Oracle and Microsoft are acted
        // on later, and any other value is reset to this one.
        String strDatabaseType = "Oracle";
        // Bound as the REP_TYPE parameter of the SNP_REM_REP query, so only repositories of this
        // type are compared against the given name.
        String repositoryType = "W";
        // Passed as the single text or cause parameter of the INST-07115, 07227, 07226 and 07225
        // messages.
        String repositoryTypeName = "Work";
        String bundleName="oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle";
        // Must run before any message helper is called so that MessageUtil.getMessage can resolve
        // the INST IDs. If a lookup still throws, the helpers only log a warning, and the header
        // falls back to its default text.
        MessageUtil.loadResource(bundleName,this.getClass().getClassLoader()) ;

        try {
            // Read before anything else. If handlerInput is null this throws, logger stays null,
            // and the outer catch builds a console logger to report it.
            logger = handlerInput.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                         "LOG-ENTER-METHOD", 
                                                                                         this.getClass().getClassLoader()), 
                                                          new String[] {
                                                                        "executeHandler"
                                                          }));
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                         "LOG-FETCH-VALUE"), 
                                                          new String[] {
                                                                        "connectionString"
                                                          }));

            String connectionString = null;
            GenericDataItem connectionStringProperty =
                handlerInput.get("connectionString");
            // A missing item leaves the local value null. The value is traced only when the item
            // is not marked secure.
            if (connectionStringProperty != null) {
                connectionString = connectionStringProperty.getValue();
                if (!connectionStringProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE,
                               "Connection String: " + connectionString);
                }
            }
            // A missing or blank connect string fails at once, before the other inputs are read or
            // any connection is tried.
            if (connectionStringProperty == null ||
                connectionString == null ||
                connectionString.trim().length() == 0) {
                setHandlerOutputError(output, "INST-07063", null, null, null);
                // INST-07063 is added first without parameters. Then INST-07115 is used for both
                // an error and the header, with the repository type name filled in.
                String[] txtParams = new String[1];
                txtParams[0] = repositoryTypeName;
                setHandlerOutputError(output, "INST-07115", txtParams, null,
                                      null);
                setHandlerOutputHeader(output, "INST-07115", txtParams, null,
                                       null, "Error in validating Database details");
                output.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                             "LOG-EXIT-METHOD"), 
                                                              new String[] {
                                                                            "executeHandler"
                                                              }));
                // Status was set just above because this return skips the shared status decision
                // at the end of the method.
                return output;
            }

            boolean schemaDetailsNotValid = false;
            String workRepositoryName = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                         "LOG-FETCH-VALUE"), 
                                                          new String[] {
                                                                        "workRepositoryName"
                                                          }));
            // Read now but validated only after a connection opens. So a blank name combined with
            // bad credentials reports the connection error, not the name error.
            GenericDataItem schemaNameProperty =
                handlerInput.get("workRepositoryName");
            if (schemaNameProperty != null) {
                workRepositoryName = schemaNameProperty.getValue();
                if (!schemaNameProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE,
                               "Schema Name: " + workRepositoryName);
                }
            }

            String userName = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                         "LOG-FETCH-VALUE"), 
                                                          new String[] {
                                                                        "userName"
                                                          }));
            // Stays null when absent. The Oracle branch later upper-cases it to detect a SYS
            // login.
            GenericDataItem userNameProperty =
                handlerInput.get("userName");
            if (userNameProperty != null) {
                userName = userNameProperty.getValue();
                if (!userNameProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "User Name: " + userName);
                }
            }

            String password = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                         "LOG-FETCH-VALUE"), 
                                                          new String[] {
                                                                        "password"
                                                          }));
            GenericDataItem passwordProperty =
                handlerInput.get("password");
            if (passwordProperty != null) {
                password = passwordProperty.getValue();
                if (!passwordProperty.isSecure()) {
                    // Only a mask is traced, never the password itself, even when the item is not
                    // marked secure.
                    logger.log(ODLLevel.TRACE, "Password: ********");
                }
            }

            boolean isServiceIdUsed = false;
            String strIsServiceIdUsed = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                         "LOG-FETCH-VALUE"), 
                                                          new String[] {
                                                                        "isServiceIdUsed"
                                                          }));
            GenericDataItem isServiceIdUsedProperty =
                handlerInput.get("isServiceIdUsed");
            if (isServiceIdUsedProperty != null) {
                strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
                if (!isServiceIdUsedProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE,
                               "isServiceIdUsed: " + strIsServiceIdUsed);
                }
                // parseBoolean gives true only for "true" in any letter case. Null or any other
                // text gives false, which selects the host:port:service form below.
                isServiceIdUsed =
                        Boolean.parseBoolean(strIsServiceIdUsed);
            }

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                         "LOG-FETCH-VALUE"), 
                                                          new String[] {
                                                                        "databaseType"
                                                          }));
   	    // Only a non-null, non-blank value replaces the Oracle default.
   	    GenericDataItem databaseTypeProperty =
                handlerInput.get("databaseType");
            String strDBtype = null;
            if (databaseTypeProperty != null) {
                strDBtype = databaseTypeProperty.getValue();
		if(strDBtype != null && strDBtype.trim().length() != 0) {
			strDatabaseType = strDBtype;
                }
		// Any value other than Oracle or Microsoft, ignoring case, falls back to Oracle. A value
		// like "oracle" is kept as typed; the checks below ignore case too.
		if(!strDatabaseType.equalsIgnoreCase("Oracle") && !strDatabaseType.equalsIgnoreCase("Microsoft"))
			strDatabaseType = "Oracle";
                if (!databaseTypeProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE,
                               "Databse type: " + strDatabaseType);
                }
            }

            // Starts true so that a null connection on the Microsoft path, which has no format
            // check, is still reported as INST-07228 further down.
            boolean isValidConnectString = true;
            try {
		// Oracle path, in order: format check, shape check, driver load, then connect. INST-07222
		// is chosen when a service ID was requested and INST-07221 otherwise.
		if(strDatabaseType.equalsIgnoreCase("Oracle")) {
			// Rejects strings that contain only one of '@' and '^', or either one at position 0. A
			// single-host string with '@', such as h:1521@svc, fails here.
			isValidConnectString =
				checkConnectStringFormat(connectionString);

			// A bad format does not return here. It skips the connect below, leaves the connection
			// null, and ends as failed through the shared status decision.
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
				// Without '^' the string must split into exactly three colon-separated parts and
				// contain no '@'. For example, host:1521:orcl passes, while host:1521 or h:1:s@x
				// returns failed at once.
				if (!connectionString.contains("^")) {
					String[] connectionStringParams = connectionString.split(":");
					if (connectionStringParams == null ||
					     connectionStringParams.length != 3 ||
					     connectionString.contains("@")) {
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
						// Set here because this return skips the status decision at the end of the
						// method. The finally block still runs, although no connection has been
						// opened yet.
						output.setStatus(STATUS_FAILED);
						return output;
					}
				} else {
					// A string with '^' has passed the format check, so it also has '@'.
					// isValidRACString then requires every '^'-separated node to have a non-empty
					// host and port.
					if (!isValidRACString(connectionString)) {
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
				}

				String driverName = "oracle.jdbc.driver.OracleDriver";
				// Loading the class lets DriverManager find the Oracle driver. If the class is
				// missing, the ClassNotFoundException catch below reports INST-07228.
				Class.forName(driverName);

				// The SYS check ignores letter case, so sys or Sys is also sent as SYS AS SYSDBA.
				if (userName.toUpperCase().equals("SYS")) {
					userName = "SYS AS SYSDBA";
				}

				// Builds a DESCRIPTION URL with one ADDRESS per '^'-separated host:port. For
				// example, "h1:1^h2:2@svc" gives two ADDRESS entries and SERVICE_NAME=svc.
				// Credentials are passed to getConnection separately, not in the URL.
				if (connectionString.indexOf("@") != -1) {
					String url =
						"jdbc:oracle:thin:@(DESCRIPTION=";
					String[] connectionParams =
						connectionString.split("@");
					// The text after the first '@' becomes SERVICE_NAME, and everything before it
					// is split into the nodes.
					String serviceName = connectionParams[1];
					String[] hostPortInfo = connectionParams[0].split("\\^");
					for (int i = 0; i < hostPortInfo.length; i++) {
						// isValidRACString has already rejected any node without a ':', so
						// nodeInfo has a host and a port here.
						String[] nodeInfo = hostPortInfo[i].split(":");
						String host = nodeInfo[0];
						String port = nodeInfo[1];
						if (host != null && port != null) {
							url +=
"(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + "))";
						}
					}
					url +=
" (CONNECT_DATA= (SERVICE_NAME=" + serviceName + ")))";
					// A failed connect throws SQLException, which the catch below maps to a
					// specific message by error code and text.
					connection = DriverManager.getConnection(url, userName, password);
				} else {
					String url = "";
					// With the service ID flag, the string is appended as given. For example,
					// host:1521:orcl gives jdbc:oracle:thin:@host:1521:orcl.
					if (isServiceIdUsed) {
						url = "jdbc:oracle:thin:@" + connectionString;
					} else {
						String[] connectionStringParams =
							connectionString.split(":");
						// Without the flag, the same three parts form the //host:port/service
						// form. For example, host:1521:orcl gives
						// jdbc:oracle:thin:@//host:1521/orcl.
						url =
"jdbc:oracle:thin:@//" + connectionStringParams[0] + ":" +
connectionStringParams[1] + "/" + connectionStringParams[2];
					}

					connection =
DriverManager.getConnection(url, userName, password);
				}
			}
		}

		// The Microsoft path has no format check, and the number of colon-separated parts picks
		// the URL form. h:1433 is used as is, h:1433:inst adds instanceName=inst, and a fourth
		// part adds databaseName. Unlike the Oracle path, the user and password are appended into
		// the URL itself.
		if(strDatabaseType.equalsIgnoreCase("Microsoft")) {
			String connectString = "";
			String[] connectionStringParams = connectionString.split(":");
			if(connectionStringParams.length == 2)
				connectString = "jdbc:oracle:sqlserver://" + connectionString + ";User=" + userName + ";Password=" + password;
			else if(connectionStringParams.length == 3)
				connectString = "jdbc:oracle:sqlserver://" + connectionStringParams[0] + ":" + connectionStringParams[1] + 
						";instanceName=" + connectionStringParams[2] + ";User=" + userName + ";Password=" + password;
			else if(connectionStringParams.length == 4)
				connectString = "jdbc:oracle:sqlserver://" + connectionStringParams[0] + ":" + connectionStringParams[1] +
						";instanceName=" + connectionStringParams[2] + ";databaseName=" + connectionStringParams[3] + ";User=" + userName + ";Password=" + password;
				
			// The SQL Server driver is registered on every run, just before connecting.
			DriverManager.registerDriver( new SQLServerDriver());
			connection = DriverManager.getConnection (connectString);
		}

                // INST-07228 is added only if no format error was reported earlier. This keeps a
                // failed Oracle format check from being reported twice.
                if (connection == null) {
                    if (isValidConnectString) {
                        setHandlerOutputError(output, "INST-07228", null, null,
                                              null);
                        isHandlerPassed = false;
                    }
                } else {
                    // The repository name is checked only after a connection succeeds. A blank
                    // name returns status 3 at once; the finally block closes the connection.
                    if (schemaNameProperty == null ||
                        workRepositoryName == null ||
                        workRepositoryName.trim().length() == 0) {
                        schemaDetailsNotValid = true;

                        String[] txtParams = new String[1];
                        txtParams[0] = repositoryTypeName;
                        setHandlerOutputError(output, "INST-07227", txtParams,
                                              null, null);
                        setHandlerOutputHeader(output, "INST-07227", txtParams,
                                               null, null, "Error in validating Database details");
                        output.setStatus(STATUS_FAILED);
                        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                                     "LOG-EXIT-METHOD"), 
                                                                      new String[] {
                                                                                    "executeHandler"
                                                                      }));
                        return output;
                    }
                    // Any SQLException inside the lookup counts as not found. So a missing
                    // SNP_REM_REP table is also reported as INST-07226.
                    if (!checkIfSchemaExist(connection, repositoryType, 
                                            workRepositoryName)) {

                        // The repository type name fills both the cause and the action template of
                        // INST-07226.
                        String[][] causeParams = new String[1][1];
                        causeParams[0] = new String[] { repositoryTypeName };
                        setHandlerOutputError(output, "INST-07226", null,
                                              causeParams, causeParams);
                        isHandlerPassed = false;
                    }
                    // Only reached when the existence check runs; on other paths the finally
                    // block closes the connection.
                    connection.close();
                }

            } catch (ClassNotFoundException e) {
                // Only Class.forName on the Oracle path raises this. It is reported with the
                // generic connection error.
                logger.info("Class not found exception" + e.getMessage());
                logger.log(ODLLevel.SEVERE, "Exception", e);
                setHandlerOutputError(output, "INST-07228", null, null, null);
                isHandlerPassed = false;
            } catch (java.sql.SQLException e) {

                logger.log(ODLLevel.SEVERE, "Exception", e);
                isHandlerPassed = false;
                boolean isGranularMessageFound = false;
                // At most one of the four error codes can match. The message-text checks below may
                // add further errors on top of it.
                int errorCode = e.getErrorCode();
                if (errorCode == 17002) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07229", null, null,
                                          null);
                    String listenerDownMessage =
                        "Cannot connect, is listener down?";
                    logger.info(listenerDownMessage);
                } else if (errorCode == 1017) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07230", null, null,
                                          null);
                    String badPasswordMessage =
                        "Cannot connect, is password bad?";
                    logger.info(badPasswordMessage);
                } else if (errorCode == 28009) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07231", null, null,
                                          null);
                    String sysdbaMessage =
                        "Cannot connect, did you specificy AS SYSDBA?";
                    logger.info(sysdbaMessage);
                } else if (errorCode == 1034) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07232", null, null,
                                          null);
                    String databaseDownMessage =
                        "Cannot connect, is database down?";
                    logger.info(databaseDownMessage);
                }
                // The text checks are independent of the code checks. For example, a message
                // containing ORA-12514 adds INST-07234 even when the error code matched none of
                // the four above.
                String errorMsg = e.getMessage();
                if (errorMsg != null && errorMsg.indexOf("ORA-12505") != -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07233", null, null,
                                          null);
                    String invalidServiceIdMessage =
                        "Cannot connect, Invalid service id";
                    logger.info(invalidServiceIdMessage);

                }
                if (errorMsg != null && errorMsg.indexOf("ORA-12514") != -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07234", null, null,
                                          null);
                    String invalidServiceNameMessage =
                        "Cannot connect, Invalid service name";
                    logger.info(invalidServiceNameMessage);
                }
                // The generic INST-07228 is used only when neither an error code nor a message
                // fragment matched.
                if (!isGranularMessageFound) {
                    setHandlerOutputError(output, "INST-07228", null, null,
                                          null);
                }


            } finally {
                // Runs on every exit from the inner try, including its early returns. A failure to
                // close is only logged as a warning.
                if (connection != null) {
                    try {
                        connection.close();
                    } catch (SQLException e) {
                        logger.log(ODLLevel.WARNING, "Exception", e);
                    }
                }
            }

            // Success requires isHandlerPassed to still be true. On failure the header is always
            // INST-07226, whatever specific errors were added.
            if (isHandlerPassed) {
                output.setStatus(STATUS_SUCCESS);
            } else {
                String[] txtParams = new String[1];
                txtParams[0] = repositoryTypeName;
                setHandlerOutputHeader(output, "INST-07226", txtParams,
                                       null, null, "Error in validating Database details");
                output.setStatus(STATUS_FAILED);
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                         "LOG-EXIT-METHOD"), 
                                                          new String[] {
                                                                        "executeHandler"
                                                          }));
            return output;


        } catch (Exception e) {
            // Reached for any exception not caught inside. When logger is still null, as with a
            // null handlerInput, a console-only logger is built so the exception can be reported.
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                logger =
                        Logger.getLogger("Exception"); // $NON-NLS-NO-LOG2$      
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (handlerInput == null) {
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }

            // The repository type name fills the cause of INST-07229. The header uses INST-07225
            // and its own default text.
            String[][] causeParams = new String[1][1];
            causeParams[0] = new String[] { repositoryTypeName };
            logger.info("Exception occured during the execution of the handler" +
                                                  e.getMessage());
            setHandlerOutputError(output, "INST-07229", null, causeParams,
                                  null);

            String[] txtParams = new String[1];
            txtParams[0] = repositoryTypeName;
            setHandlerOutputHeader(output, "INST-07225", txtParams,
                                   null, null, "Error in validating schema details");
            output.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                         "LOG-EXIT-METHOD"), 
                                                          new String[] {
                                                                        "executeHandler"
                                                          }));
            return output;
        }
    }


    /**
     * The listener is neither stored nor notified, so this handler reports no progress events.
     */
    public void addListener(HandlerProgressListener handlerProgressListener) {
    }

    public void removeListener(HandlerProgressListener handlerProgressListener) {
    }


    /**
     * Binds repositoryId as REP_TYPE and scans the returned names, trimming each one and comparing
     * without regard to letter case; it stops at the first match. For example, a stored " WORKREP1
     * " matches the input workrep1. Any SQLException gives false.
     */
    public static boolean checkIfSchemaExist(Connection connection, 
                                             String repositoryId, 
                                             String workRepositoryName) {

        boolean isRepositoryPresent = false;
        try {

            PreparedStatement stmt = connection.prepareStatement(
                "SELECT REP_NAME from SNP_REM_REP where REP_TYPE = ?");
            stmt.setString(1, repositoryId);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                if (workRepositoryName.equalsIgnoreCase(rs.getString(1).trim())) {
                    isRepositoryPresent = true;

                    break;
                }
            }
            rs.close();

        } catch (java.sql.SQLException e) {
            isRepositoryPresent = false;
        }
        return isRepositoryPresent;
    }

    /**
     * Looks up the message for errID and adds a HandlerError. The error text is the ID followed by
     * the first cause line, and the fix is the first action line. The text, cause and action are
     * then logged. If the lookup throws, only a warning is logged and the output gets no error for
     * this ID.
     */
    private void setHandlerOutputError(HandlerOutput output, String errID,
                                       String[] txtParams, String[][] causeParams,
                                       String[][] actionParams) {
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

    /**
     * Sets the output's summary message from the INST template. If the lookup throws, defaultMsg
     * is used instead, so the output still gets a message.
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID,
                                        String[] txtParams, String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg) {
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
     * Returns true for a string with neither '@' nor '^', or with both at positions past 0. For
     * example, h:1521:orcl and h1:1^h2:2@svc pass, while null, h:1521@svc and h1:1^h2:2 fail.
     */
    public boolean checkConnectStringFormat(String connectString) {
        if (connectString == null) {
            return false;
        } else {
            int index = connectString.indexOf("@");
            int index1 = connectString.indexOf("^");
            if (index == -1 && index1 == -1 ||
                (index > 0 && index1 > 0)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Only strings containing '@' are checked; others return true. The part before '@' is split on
     * '^', and each node must split on ':' into a non-empty host and port. Any exception, such as
     * a node without ':' or nothing after '@', returns false.
     */
    public boolean isValidRACString(String dbConnectString) {
        try {
            if (dbConnectString.indexOf("@") != -1) {
                String[] connectionParams = dbConnectString.split("@");
                String serviceName = connectionParams[1];
                String[] hostPortInfo = connectionParams[0].split("\\^");
                // Catches empty trailing nodes, which split drops. For example, h1:1^@s splits
                // into one node while holding one '^', so 1 <= 1 rejects it. A leading empty node
                // fails later on its missing port.
                if (hostPortInfo.length <=
                    countCharacter(connectionParams[0], "^")) {
                    return false;
                }
                for (int i = 0; i < hostPortInfo.length; i++) {
                    String[] nodeInfo = hostPortInfo[i].split(":");
                    String host = nodeInfo[0];
                    String port = nodeInfo[1];
                    if (host != null && port != null && host.length() != 0 &&
                        port.length() != 0) {
                        continue;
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
     * Compares each one-character substring with character. The text is lower-cased first, which
     * leaves '^' unchanged.
     */
    public int countCharacter(String text, String character) {
        int count = 0;
        text = text.toLowerCase();
        for (int i = 0; i < text.length(); i++) {
            String c = text.substring(i, i + 1);
            if (c.equals(character)) {
                count++;
            }
        }
        return count;
    }
}
