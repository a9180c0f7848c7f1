/*
 * Reads connection settings from the handler input, opens a JDBC connection to an Oracle, SQL
 * Server, DB2 or MySQL database, and reads the repository names of type "R" from the SNP_REM_REP
 * table. executeHandler drives the whole flow: it validates the connection string for the chosen
 * database type, builds a type-specific URL, connects, and then calls getSchemaNames. Every
 * failure is recorded on the shared computationOutput through setHandlerOutputError and clears the
 * shared isHandlerPassed flag, which then decides the final status. On the paths that reach the
 * end of the run, the name list is published as the computed value "workRepository", even when it
 * is empty.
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
 * This Handler class gets the workRuntime repository 
 * names from the Master Repository database.
 */
public class GetWorkRuntimeRepositoryFromMasterDBUsingWLJars implements BaseHandler
{
	private Logger logger = null;
	private String logResourceBundleName  = "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";
	/**
	 * Starts empty and is replaced only when a connection is obtained and getSchemaNames runs.
	 */
	private Vector<String> workRepository = new Vector<String>();
	/**
	 * Created fresh by each executeHandler call and shared with getSchemaNames and the two message
	 * helpers, which add errors and the header to it.
	 */
	ComputationHandlerOutput computationOutput = null;
	/**
	 * Set back to true at the start of each run and cleared by any error path, including those
	 * inside getSchemaNames.
	 */
	boolean isHandlerPassed = true;

	@Override
	public String getDescription() 
	{
		return "This checks if the Database is up or not.";
	}

	@Override
	public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory handlerOutputFactory)
	{
		Connection connection = null;
		// Created before the try block so that the outer catch can always attach errors and a
		// status to it.
		computationOutput = HandlerOutputFactory.getOutputForComputationHandler();
		isHandlerPassed = true;
		// Default type, kept when databaseType is absent or blank.
		String strDatabaseType = "Oracle";
		// Loads the bundle that MessageUtil.getMessage reads in the two helpers, so it must run
		// before any error is recorded.
		MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle", this.getClass().getClassLoader());

		try
		{
			// logger initialization
			logger = in.getLogger();
			// A null input throws here, before logger is set, and the outer catch then builds a
			// console logger instead.
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[] { "executeHandler" }));
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "connectionString" }));
			String connectionString = null;
			GenericDataItem connectionStringProperty = in.get("connectionString");
			if (connectionStringProperty != null) {
				connectionString = connectionStringProperty.getValue();
				// Values flagged as secure are never written to the trace log.
				if (!connectionStringProperty.isSecure()) {
					logger.log(ODLLevel.TRACE, "Connection String: " + connectionString);
				}
			}

			// A missing or blank connection string fails at once, and this early return skips
			// publishing workRepository.
			if (connectionStringProperty == null || connectionString == null || connectionString.trim().length() == 0) {
				setHandlerOutputError(computationOutput, "INST-07063", null, null, null);
				setHandlerOutputHeader(computationOutput, "INST-07112", null, null, null, "Error in obtaining schema details");
				computationOutput.setStatus(STATUS_FAILED);
				logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
				return computationOutput;
			}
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
				if (!passwordProperty.isSecure()) {
					// Only a mask is written, never the password value itself.
					logger.log(ODLLevel.TRACE, "Password: ********");
				}
			}
			boolean isServiceIdUsed = false;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "isServiceIdUsed" }));
			String strIsServiceIdUsed = null;
			GenericDataItem isServiceIdUsedProperty = in.get("isServiceIdUsed");
			if (isServiceIdUsedProperty != null) {
				strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
				if (!isServiceIdUsedProperty.isSecure()) {
					logger.log(ODLLevel.TRACE, "isServiceIdUsed: " + strIsServiceIdUsed);
				}
				// Any value other than "true", ignoring case, leaves this false.
				isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
			}

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "databaseType" }));
			GenericDataItem databaseTypeProperty = in.get("databaseType");
			String strDBtype = null;
			if(databaseTypeProperty != null)
			{
				strDBtype = databaseTypeProperty.getValue();
				if(strDBtype != null && strDBtype.trim().length() != 0){
					strDatabaseType = strDBtype;
				}
				// An unknown type falls back to Oracle. This check and the branches below ignore
				// case.
				if(!strDatabaseType.equalsIgnoreCase("Oracle") && 
						!strDatabaseType.equalsIgnoreCase("Microsoft") &&
						!strDatabaseType.equalsIgnoreCase("DB2") && 
						!strDatabaseType.equalsIgnoreCase("MySQL")){
					strDatabaseType = "Oracle";
				}
				if(!databaseTypeProperty.isSecure()){
					logger.log(ODLLevel.TRACE, "Databse type: " + strDatabaseType);
				}
			}
			boolean isValidConnectString = true;
			// Oracle DB-Start
			try {
				// Test connection
				if (strDatabaseType.equalsIgnoreCase("Oracle"))
				{
					// When the format check fails, an error is recorded but the method does not
					// return; the flow falls through to the connection check below with no
					// connection made.
					isValidConnectString = checkConnectStringFormat(connectionString);
					if (!isValidConnectString) {
						if (isServiceIdUsed) {
							setHandlerOutputError(computationOutput, "INST-07222", null, null, null);
							isHandlerPassed = false;
						}
						else {
							setHandlerOutputError(computationOutput, "INST-07221", null, null, null);
							isHandlerPassed = false;
						}
					}
					if (isValidConnectString)
					{
						// The plain form must split into exactly three colon-separated parts, for
						// example "dbhost:1521:orcl"; "dbhost:1521" is rejected.
						if (!connectionString.contains("^")) {
							String[] connectionStringParams = connectionString.split(":");
							if ((connectionStringParams == null) || (connectionStringParams.length != 3) || connectionString.contains("@"))
							{
								isValidConnectString = false;
								if (isServiceIdUsed) {
									setHandlerOutputError(computationOutput, "INST-07222", null, null, null);
									isHandlerPassed = false;
								}
								else {
									setHandlerOutputError(computationOutput, "INST-07221", null, null, null);
									isHandlerPassed = false;
								}
								computationOutput.setStatus(STATUS_FAILED);
								return computationOutput;
							}
						}
						else if (!isValidRACString(connectionString))
						{
							isValidConnectString = false;
							if (isServiceIdUsed) {
								setHandlerOutputError(computationOutput, "INST-07222", null, null, null);
								isHandlerPassed = false;
							}
							else {
								setHandlerOutputError(computationOutput, "INST-07221", null, null, null);
								isHandlerPassed = false;
							}
							computationOutput.setStatus(STATUS_FAILED);
							return computationOutput;
						}
						String driverName = "oracle.jdbc.driver.OracleDriver";
						Class.forName(driverName);
						// SYS, in any letter case, is connected as "SYS AS SYSDBA".
						if (userName.toUpperCase().equals("SYS")) {
							userName = "SYS AS SYSDBA";
						}
						// RAC
						if (connectionString.indexOf("@") != -1) {
							// In the multi-node form the credentials are passed to getConnection
							// separately, not in the URL.
							String url = "jdbc:oracle:thin:@(DESCRIPTION=";
							// Example: "h1:1521^h2:1522@svc" gives two ADDRESS entries, one for h1
							// port 1521 and one for h2 port 1522, and SERVICE_NAME=svc.
							String[] connectionParams = connectionString.split("@");
							String serviceName = connectionParams[1];
							String[] hostPortInfo = connectionParams[0].split("\\^");
							for (int i = 0; i < hostPortInfo.length; i++) 
							{
								String[] nodeInfo = hostPortInfo[i].split(":");
								String host = nodeInfo[0];
								String port = nodeInfo[1];

								if (host != null && port != null) {
									url = url + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + "))";
								}
							}
							url = url + " (CONNECT_DATA= (SERVICE_NAME=" + serviceName + ")))";
							connection = DriverManager.getConnection(url, userName, password);
						}
						else
						{
							String url;
							// With the service-id flag, "h:1521:orcl" is appended as is, giving
							// "jdbc:oracle:thin:@h:1521:orcl"; otherwise it becomes
							// "jdbc:oracle:thin:@//h:1521/orcl".
							if (isServiceIdUsed) {
								url = "jdbc:oracle:thin:@" + connectionString;
							} else {
								String[] connectionStringParams = connectionString.split(":");
								url = "jdbc:oracle:thin:@//" + connectionStringParams[0] + ":" + connectionStringParams[1] + "/" + connectionStringParams[2];
							}
							connection = DriverManager.getConnection(url, userName, password);
						}
					}
				}
				// Oracle DB-End
				// MS SQL Server-Start
				if (strDatabaseType.equalsIgnoreCase("Microsoft"))
				{
					String connectString = "";
					isValidConnectString = true;
					// Two parts are host:port, a third adds instanceName and a fourth adds
					// databaseName; for example "h:1433:inst:db" maps to host h, port 1433,
					// instance inst and database db.
					String[] connectionStringParams = connectionString.split(":");
					if (connectionStringParams.length == 2){
						connectString = "jdbc:weblogic:sqlserver://"+connectionString+";User="+userName+";Password="+password;
					}
					else if (connectionStringParams.length == 3){
						connectString = "jdbc:weblogic:sqlserver://"+(connectionStringParams[0]+":"+connectionStringParams[1])+";instanceName="+connectionStringParams[2]+";User="+userName+";Password="+password;
					}
					else if (connectionStringParams.length == 4){
						connectString = "jdbc:weblogic:sqlserver://"+(connectionStringParams[0]+":"+connectionStringParams[1])+";instanceName="+connectionStringParams[2]+";databaseName="+connectionStringParams[3]+";User="+userName+";Password="+password;
					}
					else{
						setHandlerOutputError(computationOutput, "INST-07228", null, null, null);
						isHandlerPassed = false;
						isValidConnectString = false;
					}
					if(isValidConnectString) {
						// A new driver instance is registered on every run of this branch.
						DriverManager.registerDriver (new SQLServerDriver());
						connection = DriverManager.getConnection(connectString);
					}
				}
				//MS SQL Server-End
				// DB2 - Start
				if (strDatabaseType.equalsIgnoreCase("DB2"))
				{
					String connectString = "";
					String[] connectionStringParams = connectionString.split(":");
					if (connectionStringParams.length < 3 || connectionStringParams.length > 3)
					{
						isValidConnectString = false;
					}
					if (isValidConnectString) {					
						connectString = new StringBuilder().append("jdbc:weblogic:db2://")
								.append(connectionStringParams[0]).append(":").append(connectionStringParams[1]).append(";")								
								.append("DatabaseName=").append(connectionStringParams[2]).toString();					
						DriverManager.registerDriver (new DB2Driver());
						connection = DriverManager.getConnection(connectString, userName, password);
					}
					else{
						setHandlerOutputError(computationOutput, "INST-07228", null, null, null);
						isHandlerPassed = false;
					}
				}
				// DB2-End
				// MYSQL- Start
				if (strDatabaseType.equalsIgnoreCase("MySQL"))
				{
					String connectString = "";
					String[] connectionStringParams = connectionString.split(":");
					if (connectionStringParams.length < 3 || connectionStringParams.length > 3)
					{
						isValidConnectString = false;
					}
					if (isValidConnectString) {
						connectString = "jdbc:mysql://"+connectionStringParams[0]+":"+connectionStringParams[1]+"/"+connectionStringParams[2];
						DriverManager.registerDriver (new Driver());
						connection = DriverManager.getConnection(connectString, userName, password);
					}
					else{
						setHandlerOutputError(computationOutput, "INST-07228", null, null, null);
						isHandlerPassed = false;
					}
				}
				// MYSQL- End
				if (connection == null) {
					if (isValidConnectString) {
						setHandlerOutputError(computationOutput, "INST-07228", null, null, null);
						isHandlerPassed = false;
					}
				} else {
					logger.info("Connection obtained");
					// Get Schema names
					workRepository = getSchemaNames(connection, "R");
					connection.close();
				}

			}
			catch (ClassNotFoundException e) {
				logger.log(ODLLevel.SEVERE, "Exception", e);
				setHandlerOutputError(computationOutput, "INST-07228", null, null, null);
				isHandlerPassed = false;
			}
			catch (SQLException e) {
				logger.log(ODLLevel.SEVERE, "Exception", e);
				isHandlerPassed = false;
				boolean isGranularMessageFound = false;

				// Each known error code maps to its own message ID. The message-text checks below
				// run as well, so a single exception can add more than one error; INST-07228 is
				// added only when nothing matched.
				int errorCode = e.getErrorCode();
				if (errorCode == 17002) 
				{
					isGranularMessageFound = true;
					setHandlerOutputError(computationOutput, "INST-07229", null, null, null);
					logger.info("Cannot connect, is listener down?");
				}
				else if (errorCode == 1017)
				{
					isGranularMessageFound = true;
					setHandlerOutputError(computationOutput, "INST-07230", null, null, null);
					logger.info("Cannot connect, is password bad?");
				}
				else if (errorCode == 28009) 
				{
					isGranularMessageFound = true;
					setHandlerOutputError(computationOutput, "INST-07231", null, null, null);
					logger.info("Cannot connect, did you specificy AS SYSDBA?");
				}
				else if (errorCode == 1034) 
				{
					isGranularMessageFound = true;
					setHandlerOutputError(computationOutput, "INST-07232", null, null, null);
					logger.info("Cannot connect, is database down?");
				}
				String errorMsg = e.getMessage();
				if ((errorMsg != null) && (errorMsg.indexOf("ORA-12505") != -1)) 
				{
					isGranularMessageFound = true;
					setHandlerOutputError(computationOutput, "INST-07233", null, null, null);
					logger.info("Cannot connect, Invalid service id");
				}
				if ((errorMsg != null) && (errorMsg.indexOf("ORA-12514") != -1)) 
				{
					isGranularMessageFound = true;
					setHandlerOutputError(computationOutput, "INST-07234", null, null, null);
					logger.info("Cannot connect, Invalid service name");
				}
				if (!isGranularMessageFound) {
					setHandlerOutputError(computationOutput, "INST-07228", null, null, null);
				}
			}

			//Add the values that are computed while executing the handler
			computationOutput.addSingleComputedValue("workRepository", workRepository);
			logger.info("workRepository:"+workRepository);
			// isHandlerPassed is reset to true at the start of each run.
			if (isHandlerPassed) {
				computationOutput.setStatus(STATUS_SUCCESS);
			}
			else {
				setHandlerOutputHeader(computationOutput, "INST-07112", null, null, null, "Error in obtaining schema details");
				computationOutput.setStatus(STATUS_FAILED);
			}
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
			return computationOutput;

		}
		catch (Exception e) 
		{
			// A null logger means the failure happened before in.getLogger returned, so a
			// console-only logger is set up to report it.
			if (logger != null) {
				logger.log(ODLLevel.SEVERE, "Exception", e);
			}
			else
			{
				logger = Logger.getLogger("Exception");
				logger.addHandler(new ConsoleHandler());
				logger.setUseParentHandlers(false);
				if (in == null) {
					logger.info("HandlerInput is null");
				}
				logger.log(ODLLevel.SEVERE, "Exception", e);
			}
			// computationOutput was created before the try, so it is always non-null here.
			setHandlerOutputError(computationOutput, "INST-07112", null, null, null);
			setHandlerOutputHeader(computationOutput, "INST-07112", null, null, null, "Error in obtaining schema details");			
			computationOutput.setStatus(STATUS_FAILED);
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
			return computationOutput;
		}

	}

	/**
	 * Returns the REP_NAME values for the given REP_TYPE; the handler passes "R". On SQLException
	 * it records an error on computationOutput, clears isHandlerPassed and returns the vector as it stood.
	 */
	public Vector<String> getSchemaNames(Connection con, String repository_id)
	{
		// Get db object
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Vector<String> v_Schemas = new Vector<String>();
		try {
			// The table name is fixed, and only the repository type is bound as a parameter.
			stmt = con.prepareStatement("SELECT REP_NAME from SNP_REM_REP where REP_TYPE = ?");
			boolean isSchemaAvailable = false;
			stmt.setString(1, repository_id);
			rs = stmt.executeQuery();
			// Each row adds its first column, so a type with no rows comes back as an empty
			// vector.
			v_Schemas = new Vector<String>(1);
			while(rs.next()){
				isSchemaAvailable = true;
				System.out.println("rs.getString(1):"+rs.getString(1));
				v_Schemas.add(rs.getString(1));
			}
			if(!isSchemaAvailable){
				v_Schemas = new Vector<String>();
			}
			rs.close();
			stmt.close();

		}
		catch (SQLException e) 
		{

			boolean isGranularMessageFound = false;

			String errorMsg = e.getMessage();
			// A message containing this text is reported as INST-07223; any other SQLException is
			// reported as INST-07224.
			if ((errorMsg != null) && (errorMsg.indexOf("ORA-00942") != -1)) 
			{
				isGranularMessageFound = true;
				setHandlerOutputError(computationOutput, "INST-07223", null, null, null);
				logger.info("SNP_REM_REP Table or view does not exist");
			}
			if (!isGranularMessageFound) {
				setHandlerOutputError(computationOutput, "INST-07224", null, null, null);
			}

			isHandlerPassed = false;
		}
		return v_Schemas;
	}

	/**
	 * Builds the error text from the first cause and the first action of the message. If the
	 * lookup or the indexing throws, only a warning is logged and no error is added, although
	 * callers still clear isHandlerPassed themselves.
	 */
	private void setHandlerOutputError(HandlerOutput v, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams) 
	{
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
			HandlerError err = new HandlerError();
			err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
			err.setErrorCode(errID);
			v.addError(err);
			logger.info("Error:" + msg.getMesgText());
			logger.info("Cause:" + msg.getMesgCause()[0]);
			logger.info("Action:" + msg.getMesgAction()[0]);
		} 
		catch (Exception e) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
		}
	}

	/**
	 * Sets the output's headline message, falling back to defaultMsg when the message cannot be
	 * loaded.
	 */
	private void setHandlerOutputHeader(HandlerOutput v, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams, String defaultMsg) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
			v.setMessage(msg.getMesgText());
		} catch (Exception e) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
			v.setMessage(defaultMsg);
		}
	}

	public boolean checkConnectStringFormat(String connectString) 
	{
		if (connectString == null) {
			return false;
		}
		int index = connectString.indexOf("@");
		int index1 = connectString.indexOf("^");
		return ((index == -1) && (index1 == -1)) || ((index > 0) && (index1 > 0));
	}

	/**
	 * Returns true for any string without "@". Otherwise each caret-separated node before "@" must
	 * have a non-empty host and port, and a service part must follow "@". Any index error, such as
	 * "h1:1^h2:1@" with nothing after "@" or a node with no port, is caught and gives false.
	 */
	public boolean isValidRACString(String dbConnectString)
	{
		try
		{
			if (dbConnectString.indexOf("@") != -1)
			{
				String[] connectionParams = dbConnectString.split("@");
				String serviceName = connectionParams[1];
				String[] racNodes = connectionParams[0].split("\\^");
				int count = countCharacter(connectionParams[0], "^");
				// Because split drops trailing empty pieces, a trailing caret such as "h1:1^@s"
				// yields one piece for one caret and is rejected here.
				if (racNodes.length <= count) {
					return false;
				}
				for (int i = 0; i < racNodes.length; i++)
				{
					String[] nodeInfo = racNodes[i].split(":");
					String nodeName = nodeInfo[0];
					String port = nodeInfo[1];
					if ((nodeName == null) || (port == null) || (nodeName.length() == 0) || (port.length() == 0)) {
						return false;
					}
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
	 * Counts the single-character substrings that equal character. The text is lowercased first,
	 * so an uppercase argument never matches; "^" is unaffected.
	 */
	public int countCharacter(String text, String character)
	{
		int count = 0;
		text = text.toLowerCase();
		int totallength = text.length();
		for (int i = 0; i < totallength; i++)
		{
			String c = text.substring(i, i + 1);
			if (c.equals(character)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Listeners are not kept, so this handler sends no progress events.
	 */
	@Override
	public void addListener(HandlerProgressListener handlerProgressListener) {
	}

	@Override
	public void removeListener(HandlerProgressListener handlerProgressListener) {
	} 
}
