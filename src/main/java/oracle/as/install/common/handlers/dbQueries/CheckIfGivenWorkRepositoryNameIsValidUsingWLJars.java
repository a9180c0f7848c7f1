/*
 * Validates the work repository name an installer user entered. executeHandler reads the
 * connection string, repository name, credentials, service-id flag and database type from the
 * HandlerInput, builds a JDBC URL for one of four database types, connects, and asks
 * checkIfSchemaExist whether SNP_REM_REP holds a row of type "W" with that name. Every failure
 * adds a HandlerError through setHandlerOutputError and sets a header message and STATUS_FAILED.
 * The helpers use the logger field and the message bundle that executeHandler sets up first, so
 * they must only run after that setup.
 */
package oracle.as.install.common.handlers.dbQueries;

import com.mysql.jdbc.Driver;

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
 * Acts as a validation handler; the listener methods below do nothing, so no progress events are
 * reported.
 */
public class CheckIfGivenWorkRepositoryNameIsValidUsingWLJars implements BaseHandler {
	
	/**
	 * Stays null until executeHandler takes the input's logger; both output helpers write to it,
	 * and the outer catch builds a console logger if it is still null.
	 */
	private Logger logger = null;
	// Resource Bundle for logging
	private String logResourceBundleName = "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";

	public String getDescription() {
		return "This checks if the Schema exists in the Database";
	}

	/**
	 * This method checks if the given work repository name is present in the
	 * Database.
	 * 
	 * @param in
	 * @param factory
	 * @return the validation result
	 */
	public HandlerOutput executeHandler(HandlerInput in,
			HandlerOutputFactory factory) {

		Connection connection = null;
		HandlerOutput output = null;
		output = HandlerOutputFactory.getOutputForValidationHandler();

		boolean isHandlerPassed = true;

		// Defaults: "Oracle" is used when no usable database type is given, "W" is the REP_TYPE
		// value bound into the query, and "Work" fills the {0} parameter of the INST messages.
		String strDatabaseType = "Oracle";
		String repositoryType = "W";
		String repositoryTypeName = "Work";

		String resourceBundleName = "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle";

		// Must run before any MessageUtil.getMessage call in the helpers, or every message lookup
		// fails and only the default header text is set.
		MessageUtil.loadResource(resourceBundleName, getClass()
				.getClassLoader());

		try {

			// If in is null this throws; the outer catch then logs "HandlerInput is null" through
			// a fresh console logger.
			logger = in.getLogger();

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-ENTER-METHOD",
							getClass().getClassLoader()),
					new String[] { "executeHandler" }));

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "connectionString" }));


			String connectionString = null;
			GenericDataItem m_connectString_VO = in.get("connectionString");

			if (m_connectString_VO != null) {

				connectionString = m_connectString_VO.getValue();
				if (!m_connectString_VO.isSecure()) {
					// Values are traced only when the input item is not marked secure.
					logger.log(ODLLevel.TRACE, "Connection String: " + connectionString);
				}
			}

			// A missing or blank connection string fails at once, before any other input is read,
			// with two errors and a header.
			if ((m_connectString_VO == null) || (connectionString == null)
					|| (connectionString.trim().length() == 0)) {
				setHandlerOutputError(output, "INST-07063", null, null, null);
				String[] txtParams = new String[1];
				txtParams[0] = repositoryTypeName;
				setHandlerOutputError(output, "INST-07115", txtParams, null,
						null);

				setHandlerOutputHeader(output, "INST-07115", txtParams, null,
						null, "Error in validating Database details");

				output.setStatus(STATUS_FAILED);

				logger.info(GenericResourceUtil.replaceString(
						GenericResourceUtil.getMessage(logResourceBundleName,
								"LOG-EXIT-METHOD"),
						new String[] { "executeHandler" }));

				return output;
			}

			boolean schemaDetailsNotValid = false;

			String workRepositoryName = null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "workRepositoryName" }));

			GenericDataItem m_schemaName_VO = in.get("workRepositoryName");

			if (m_schemaName_VO != null) {

				workRepositoryName = m_schemaName_VO.getValue();
				if (!m_schemaName_VO.isSecure()) {
					logger.log(ODLLevel.TRACE, "Schema Name: " + workRepositoryName);
				}
			}

			String userName = null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "userName" }));

			GenericDataItem m_userName_VO = in.get("userName");

			if (m_userName_VO != null) {

				userName = m_userName_VO.getValue();
				if (!m_userName_VO.isSecure()) {
					logger.log(ODLLevel.TRACE, "User Name: " + userName);
				}
			}

			String password = null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "password" }));

			GenericDataItem m_password_VO = in.get("password");

			if (m_password_VO != null) {

				password = m_password_VO.getValue();
				if (!m_password_VO.isSecure()) {
					// Even when the item is not secure, only a mask is logged, never the value.
					logger.log(ODLLevel.TRACE, "Password: ********");
				}
			}

			boolean isServiceIdUsed = false;
			String strIsServiceIdUsed = null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "isServiceIdUsed" }));

			GenericDataItem isServiceIdUsed_VO = in.get("isServiceIdUsed");

			if (isServiceIdUsed_VO != null) {

				strIsServiceIdUsed = isServiceIdUsed_VO.getValue();
				if (!isServiceIdUsed_VO.isSecure()) {
					logger.log(ODLLevel.TRACE, "isServiceIdUsed: " + strIsServiceIdUsed);
				}

				// parseBoolean yields true only for "true" in any case; an absent item or any
				// other text leaves the plain host:port:service form in use.
				isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
			}

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[] { "databaseType" }));

			GenericDataItem databaseType_VO = in.get("databaseType");
			String strDBtype = null;
			if (databaseType_VO != null) {

				strDBtype = databaseType_VO.getValue();

				// A blank or unrecognised databaseType falls back to "Oracle". The list and the
				// branches below are matched ignoring case.
				if (strDBtype != null && strDBtype.trim().length() != 0) {
					strDatabaseType = strDBtype;
				}

				if (!(strDatabaseType.equalsIgnoreCase("Oracle"))
						&& !(strDatabaseType.equalsIgnoreCase("Microsoft"))
						&& !(strDatabaseType.equalsIgnoreCase("DB2"))
						&& !(strDatabaseType.equalsIgnoreCase("MySQL"))) {

					strDatabaseType = "Oracle";

				}
				if (!databaseType_VO.isSecure()) {
					logger.log(ODLLevel.TRACE, "Databse type: " + strDatabaseType);
				}
			}

			// Starts true because the DB2 and MySQL branches only ever clear it; Oracle and
			// Microsoft set it themselves.
			boolean isValidConnectString = true;
			try {

				// These four ifs are independent, but strDatabaseType matches exactly one name
				// ignoring case, so only one branch runs.
				if (strDatabaseType.equalsIgnoreCase("Oracle")) {

					isValidConnectString = checkConnectStringFormat(connectionString);
					// No return on this path: with isValidConnectString false no connection is
					// made, the null-connection check adds nothing more, and the final block sets
					// the INST-07226 header.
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

						// A '^' marks the multi-node form host:port^host:port@service;
						// isValidRACString checks its pieces before the URL is built.
						if (connectionString.contains("^")) {
							if (!(isValidRACString(connectionString))) {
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

						} else {
							// The single-node form must split into exactly three parts, e.g.
							// "db1:1521:orcl".
							String[] connectionStringParams = connectionString
									.split(":");
							if (connectionStringParams == null
									|| connectionStringParams.length != 3
									|| connectionString.contains("@")) {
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
						}

						String driverName = "oracle.jdbc.driver.OracleDriver";
						// A missing driver class throws ClassNotFoundException, reported below as
						// INST-07228.
						Class.forName(driverName);

						// A null userName throws here; that NullPointerException is not caught by
						// the inner handlers and ends in the outer catch. "sys" in any case
						// becomes "SYS AS SYSDBA".
						if (userName.toUpperCase().equals("SYS")) {
							userName = "SYS AS SYSDBA";
						}
						// Builds a TNS descriptor with one ADDRESS per node, e.g.
						// "h1:1521^h2:1521@orcl" gives two ADDRESS entries and SERVICE_NAME=orcl.
						// Credentials are passed to getConnection separately.
						if (connectionString.indexOf("@") != -1) {
							String url = "jdbc:oracle:thin:@(DESCRIPTION=";
							String[] connectionParams = connectionString
									.split("@");
							String serviceName = connectionParams[1];
							String hostPortInfo[] = connectionParams[0]
									.split("\\^");
							for (int i = 0; i < hostPortInfo.length; ++i) {
								String nodeInfo[] = hostPortInfo[i].split(":");
								String host = nodeInfo[0];
								// isValidRACString has already ensured each node splits into a
								// non-empty host and port, so index 1 exists here.
								String port = nodeInfo[1];
								if ((host != null) && (port != null)) {
									url = url
											+ "(ADDRESS=(PROTOCOL=TCP)(HOST="
											+ host + ")(PORT=" + port + "))";
								}
							}
							url = url + " (CONNECT_DATA= (SERVICE_NAME="
									+ serviceName + ")))";
							connection = DriverManager.getConnection(url, userName, password);
						} else {
							String url = "";
							// With the service-id flag the string is used as given,
							// "db1:1521:orcl" giving "jdbc:oracle:thin:@db1:1521:orcl"; otherwise
							// it becomes "jdbc:oracle:thin:@//db1:1521/orcl".
							if (isServiceIdUsed) {
								url = "jdbc:oracle:thin:@" + connectionString;
							} else {
								String[] connectionStringParams = connectionString
										.split(":");
								url = "jdbc:oracle:thin:@//"
										+ connectionStringParams[0] + ":"
										+ connectionStringParams[1] + "/"
										+ connectionStringParams[2];
							}
							connection = DriverManager.getConnection(url,
									userName, password);
						}
					}
				}

				// SQL Server accepts host:port, host:port:instance or host:port:instance:database;
				// credentials go into the URL itself, not into getConnection.
				if (strDatabaseType.equalsIgnoreCase("Microsoft")) {
					String connectString = "";
					isValidConnectString = true;
					String[] connectionStringParams = connectionString
							.split(":");

					if (connectionStringParams.length == 2) {
						connectString = "jdbc:weblogic:sqlserver://"
								+ connectionString + ";" + "User=" + userName
								+ ";" + "Password=" + password;
					} else if (connectionStringParams.length == 3) {
						connectionString = connectionStringParams[0] + ":"
								+ connectionStringParams[1];
						connectString = "jdbc:weblogic:sqlserver://"
								+ connectionString + ";instanceName="
								+ connectionStringParams[2] + ";" + "User="
								+ userName + ";" + "Password=" + password;
					} else if (connectionStringParams.length == 4) {
						connectionString = connectionStringParams[0] + ":"
								+ connectionStringParams[1];
						connectString = "jdbc:weblogic:sqlserver://"
								+ connectionString + ";instanceName="
								+ connectionStringParams[2] + ";"
								+ "databaseName=" + connectionStringParams[3]
								+ ";" + "User=" + userName + ";" + "Password="
								+ password;
					} else {
						setHandlerOutputError(output, "INST-07228", null, null,
								null);
						isHandlerPassed = false;
						isValidConnectString = false;
					}

					if (isValidConnectString) {
						// A new driver instance is registered on each call that reaches this line.
						DriverManager.registerDriver(new SQLServerDriver());
						connection = DriverManager.getConnection(connectString);
					}
				}

				if (strDatabaseType.equalsIgnoreCase("DB2")) {
					String connectString = "";
					String[] connectionStringParams = connectionString
							.split(":");

					if ((connectionStringParams.length < 3)
							|| (connectionStringParams.length > 3)) {
						isValidConnectString = false;
					}

					if (isValidConnectString) {
						connectString = ("jdbc:weblogic:db2://" + connectionStringParams[0]
								+ ":" + connectionStringParams[1] + ";")
								+ "DatabaseName=" + connectionStringParams[2];
						DriverManager.registerDriver(new DB2Driver());
						connection = DriverManager.getConnection(connectString,
								userName, password);
					} else {
						setHandlerOutputError(output, "INST-07228", null, null,
								null);
						isHandlerPassed = false;
					}
				}

				if (strDatabaseType.equalsIgnoreCase("MySQL")) {
					String connectString = "";
					String[] connectionStringParams = connectionString
							.split(":");

					if ((connectionStringParams.length < 3)
							|| (connectionStringParams.length > 3)) {
						isValidConnectString = false;
					}

					if (isValidConnectString) {
						connectString = "jdbc:mysql://"
								+ connectionStringParams[0] + ":"
								+ connectionStringParams[1] + "/"
								+ connectionStringParams[2];
						DriverManager.registerDriver(new Driver());
						connection = DriverManager.getConnection(connectString,
								userName, password);
					} else {
						setHandlerOutputError(output, "INST-07228", null, null,
								null);
						isHandlerPassed = false;
					}
				}

				if (connection == null) {

					// Only adds the generic error when no format error was recorded, so a bad
					// string is not reported twice.
					if (isValidConnectString) {
						setHandlerOutputError(output, "INST-07228", null, null,
								null);
						isHandlerPassed = false;
					}

				} else {

					// The repository name is checked only after a connection succeeds, so
					// connection errors are reported ahead of a missing name. On this path the
					// finally block closes the open connection.
					if ((m_schemaName_VO == null)
							|| (workRepositoryName == null)
							|| (workRepositoryName.trim().length() == 0)) {

						schemaDetailsNotValid = true;
						String[] txtParams = new String[1];
						txtParams[0] = repositoryTypeName;
						setHandlerOutputError(output, "INST-07227", txtParams,
								null, null);
						
						setHandlerOutputHeader(output, "INST-07227", txtParams, null,
								null, "Error in validating Database details");
						output.setStatus(STATUS_FAILED);
						
						logger.info(GenericResourceUtil.replaceString(
								GenericResourceUtil.getMessage(logResourceBundleName,
										"LOG-EXIT-METHOD"),
								new String[] { "executeHandler" }));
						
						return output;
					}

					// checkIfSchemaExist also returns false when its query throws, so a failed
					// query is reported the same way as an absent name.
					if (!checkIfSchemaExist(connection,
							repositoryType, workRepositoryName)) {

						// The single cause parameter fills the repository type name into the
						// INST-07226 cause text.
						String[][] causeParams = new String[1][1];
						causeParams[0] = new String[1];
						causeParams[0][0] = repositoryTypeName;

						setHandlerOutputError(output, "INST-07226", null,
								causeParams, causeParams);
						isHandlerPassed = false;
					}

					// close is reached only when no exception occurs; otherwise the finally block
					// closes the connection.
					connection.close();

				}

			} catch (java.lang.ClassNotFoundException e) {
				// Reached only for the Oracle driver lookup at Class.forName.
				logger.info("Class not found exception" + e.getMessage());
				logger.log(ODLLevel.SEVERE, "Exception", e);
				setHandlerOutputError(output, "INST-07228", null, null, null);
				isHandlerPassed = false;
			} catch (SQLException oe) {
				
				logger.log(ODLLevel.SEVERE, "Exception", oe);
				isHandlerPassed = false;

				boolean isGranularMessageFound = false;
				// Each recognised vendor error code or ORA- text adds its own message; the checks
				// are independent ifs, so a code match and a text match can both add errors.
				int errorCode = oe.getErrorCode();
				if (errorCode == 17002) {
					isGranularMessageFound = true;
					setHandlerOutputError(output, "INST-07229", null, null,
							null);
					logger.info("Cannot connect, is listener down?");
				}
				if (errorCode == 1017) {
					isGranularMessageFound = true;
					setHandlerOutputError(output, "INST-07230", null, null,
							null);
					logger.info("Cannot connect, is password bad?");
				}
				if (errorCode == 28009) {
					isGranularMessageFound = true;
					setHandlerOutputError(output, "INST-07231", null, null,
							null);
					logger.info("Cannot connect, did you specificy AS SYSDBA?");
				}
				if (errorCode == 1034) {
					isGranularMessageFound = true;
					setHandlerOutputError(output, "INST-07232", null, null,
							null);
					logger.info("Cannot connect, is database down?");
				}
				String errorMsg = oe.getMessage();
				if ((errorMsg != null) && (errorMsg.indexOf("ORA-12505") != -1)) {
					isGranularMessageFound = true;
					setHandlerOutputError(output, "INST-07233", null, null,
							null);
					logger.info("Cannot connect, Invalid service id");
				}
				if ((errorMsg != null) && (errorMsg.indexOf("ORA-12514") != -1)) {
					isGranularMessageFound = true;
					setHandlerOutputError(output, "INST-07234", null, null,
							null);
					logger.info("Cannot connect, Invalid service name");
				}
				// Any SQLException not recognised above gets the generic INST-07228 error.
				if (!isGranularMessageFound) {
					setHandlerOutputError(output, "INST-07228", null, null,
							null);
				}
			} finally {
				// Runs on every path out of the inner try, including the early returns; a second
				// close after the explicit one is a no-op for a JDBC Connection.
				if (connection != null) {
					try {
						connection.close();
					} catch (SQLException e) {
						logger.log(ODLLevel.WARNING, "Exception", e);
					}
				}
			}

			// Errors added earlier stay on the output; this step only sets the status and, on
			// failure, replaces the header with INST-07226.
			if (isHandlerPassed) {
				output.setStatus(STATUS_SUCCESS);
			} else {
				String[] txtParams = new String[1];
				txtParams[0] = repositoryTypeName;

				setHandlerOutputHeader(output, "INST-07226", txtParams, null,
						null, "Error in validating Database details");
				output.setStatus(STATUS_FAILED);
			}

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
					new String[] { "executeHandler" }));

			return output;

		} catch (Exception e) {
			
			// Catches whatever the inner handlers do not, such as NullPointerExceptions from
			// missing inputs; a fresh console logger is made only when the input's logger was
			// never obtained.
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

			String[][] causeParams = new String[1][1];
			causeParams[0] = new String[1];
			causeParams[0][0] = repositoryTypeName;


			logger.info("Exception occured during the execution of the handler"
					+ e.getMessage());

			// The logger is set by now, so the helper's own logging works even on this path.
			setHandlerOutputError(output, "INST-07226", null, causeParams, null);
			String[] txtParams = new String[1];
			txtParams[0] = repositoryTypeName;

			// On this path the header is INST-07229 rather than INST-07226, with its own fallback
			// text.
			setHandlerOutputHeader(output, "INST-07229", txtParams, null, null,
					"Error in validating schema details");
			
			output.setStatus(STATUS_FAILED);

			logger
					.info(GenericResourceUtil.replaceString(GenericResourceUtil
							.getMessage(logResourceBundleName,
									"LOG-EXIT-METHOD"),
							new String[] { "executeHandler" }));

			return output;

		}
	}

	/**
	 * Binds the repository type, reads every REP_NAME of that type, and returns true at the first
	 * one that equals the given name ignoring case and after trimming; any SQLException, including
	 * one from the prepare, yields false.
	 */
	public static boolean checkIfSchemaExist(Connection con,
			String repository_id, String workRepositoryName) {

		boolean isRepositoryPresent = false;
		try {
			PreparedStatement stmt = con
					.prepareStatement("SELECT REP_NAME from SNP_REM_REP where REP_TYPE = ?");
			stmt.setString(1, repository_id);

			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				if (workRepositoryName.equalsIgnoreCase(rs.getString(1).trim())) {
					isRepositoryPresent = true;
					break;
				}
			}
			rs.close();

		} catch (SQLException sqle) {
			isRepositoryPresent = false;
		}
		return isRepositoryPresent;

	}

	/**
	 * Turns a message ID into one HandlerError whose text is "ID: first cause" with the first
	 * action as the fix. Any failure, such as a missing key or empty cause array, is only logged
	 * as a warning, and then no error is added to the output.
	 */
	private void setHandlerOutputError(HandlerOutput output, String errID,
			String txtParams[], String causeParams[][] , String actionParams[][]) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams,actionParams);
			HandlerError err = new HandlerError();
			err.addErrorMessageAndFix(errID +": "+ msg.getMesgCause()[0], msg
					.getMesgAction()[0]);
			err.setErrorCode(errID);
			output.addError(err);
			
			logger.info("Error:"+msg.getMesgText());
			logger.info("Cause:"+msg.getMesgCause()[0]);
			logger.info("Action:"+msg.getMesgAction()[0]);
			
		} catch (Exception e) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
		}
	}

	/**
	 * Sets the output's header text from the message ID, falling back to defaultMsg when the
	 * lookup throws.
	 */
	private void setHandlerOutputHeader(HandlerOutput output, String errID,
			String txtParams[], String causeParams[][], String actionParams[][],
			String defaultMsg) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams,
					actionParams);
			output.setMessage(msg.getMesgText());
		} catch (Exception e) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
			output.setMessage(defaultMsg);
		}
	}
	
	public boolean checkConnectStringFormat(String connectString) {
		if (connectString == null) {
			return false;
		}
		
		int index = connectString.indexOf("@");
		int index1 = connectString.indexOf("^");
		
		return (index == -1 && index1 == -1) 
				|| (index > 0 && index1 > 0);
	}
	
	public boolean isValidRACString(String dbConnectString) {
		try {
			if (dbConnectString.indexOf("@") != -1) {
				
				String[] connectionParams = dbConnectString.split("@");
				String serviceName = connectionParams[1];
				String hostPortInfo[] = connectionParams[0].split("\\^");
				// split drops trailing empty strings, so a trailing '^' leaves fewer pieces than
				// carets plus one and fails here.
				if (hostPortInfo.length <= countCharacter(connectionParams[0],
						"^")) {
					return false;
				}
				for (int i = 0; i < hostPortInfo.length; ++i) {

					String nodeInfo[] = hostPortInfo[i].split(":");
					String host = nodeInfo[0];
					String port = nodeInfo[1];
					if ((host == null) || (port == null) || host.length() == 0 || port.length() == 0) {
						return false;
					}
				}
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Compares one-character substrings with the argument, so only a single-character argument can
	 * ever match; a longer one gives 0. Lowercasing does not change '^'.
	 */
	public int countCharacter(String text, String character) {
		int count = 0;

		text = text.toLowerCase();
		for (int i = 0; i < text.length(); ++i) {
			String c = text.substring(i, i + 1);
			if (c.equals(character)) {
				count += 1;
			}
		}
		return count;
	}

	public void addListener(
			HandlerProgressListener handlerProgressListener) {
	}

	public void removeListener(
			HandlerProgressListener handlerProgressListener) {
	}

}
