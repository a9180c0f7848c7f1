/*
 * Looks up the work repository names held in a master repository database and returns them to the
 * installer as the computed value "workRepository". executeHandler reads the connection string,
 * user, password, isServiceIdUsed flag and database type from the handler input. It checks the
 * connect string, builds a JDBC URL in one of three Oracle forms or a SQL Server form, connects,
 * and hands the connection to getSchemaNames for the query. Failures at every stage become
 * INST-coded errors through setHandlerOutputError, and setHandlerOutputHeader sets the summary
 * text. getSchemaNames writes into the same computationOutput and isHandlerPassed, so
 * executeHandler must set both before calling it.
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
 * Handler that connects to a master repository database (Oracle or Microsoft) and returns the
 * names of its work repositories as the computed value "workRepository". The handler's own fields
 * carry state from one call to the next: workRepository and computationOutput.
 */
public class GetWorkRepositoryFromMasterDB implements BaseHandler {

	  /**
	   * Replaced on each call by the logger from the handler input; the outer catch builds a
	   * console logger when that lookup never ran.
	   */
	  private Logger logger = null;
	  /**
	   * Bundle for the LOG-* entry, exit and fetch messages; the INST-* user messages come from
	   * the bundle loaded by MessageUtil in executeHandler.
	   */
	  private String logResourceBundleName = 
		    "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle"; 
	  /**
	   * Survives between calls and is only reassigned after a successful connection, so a failing
	   * call reports the list from the last query that ran, or an empty list if none has.
	   */
	  private Vector<String> workRepository = new Vector<String>();
	  /**
	   * Held as a field rather than a local so getSchemaNames can add its SQL errors to the output
	   * that executeHandler returns.
	   */
	  ComputationHandlerOutput computationOutput = null;
	  /**
	   * Cleared by any failure path in executeHandler or getSchemaNames; read once near the end to
	   * choose between success and failure status.
	   */
	  boolean isHandlerPassed = true;


	  /**
	   * Progress listeners are not kept, so this handler sends no progress events.
	   */
	  public void addListener(HandlerProgressListener handlerProgressListener)
	  {
	  }

	  public String getDescription()
	  {
	    return "This checks if the Database is up or not.";
	  }

	  public void removeListener(HandlerProgressListener handlerProgressListener)
	  {
	  }

	  /**
	   * Returns the output in every path, including early validation failures and the catch-all,
	   * always carrying either STATUS_SUCCESS or STATUS_FAILED.
	   */
	  public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory factory)
	  {
	    Connection connection = null;
	    // Created before the try so the outer catch always has a non-null output to fill.
	    computationOutput = HandlerOutputFactory.getOutputForComputationHandler();
	    // The flag is a field, so it must be reset here or a failure from an earlier call would
	    // carry over.
	    this.isHandlerPassed = true;
	    // Used when databaseType is absent or blank.
	    String strDatabaseType = "Oracle";
	    // Must run before any setHandlerOutputError or setHandlerOutputHeader call, because
	    // MessageUtil.getMessage looks up the INST-* ids in this bundle.
	    MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle", getClass().getClassLoader());
	    try
	    {
	      // A null input throws here and is handled by the outer catch, which is why that catch
	      // copes with a null logger.
	      this.logger = in.getLogger();
	      this.logger.info(GenericResourceUtil.replaceString(
	        GenericResourceUtil.getMessage(this.logResourceBundleName, "LOG-ENTER-METHOD", getClass().getClassLoader()), 
	        new String[] { "executeHandler" }));
	      this.logger.info(GenericResourceUtil.replaceString(
	        GenericResourceUtil.getMessage(this.logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "connectionString" }));

	      String connectionString = null;
	      GenericDataItem connectionStringProperty = 
	        in.get("connectionString");
	      if (connectionStringProperty != null) {
	        connectionString = connectionStringProperty.getValue();
	        if (!connectionStringProperty.isSecure()) {
	          this.logger.log(ODLLevel.TRACE, "Connection String: " + 
	            connectionString);
	        }

	      }

	      // A missing or blank connection string ends the call at once with both an error and a
	      // header, before any credentials are read.
	      if ((connectionStringProperty == null) || (connectionString == null) || (connectionString.trim().length() == 0))
	      {
	        setHandlerOutputError(computationOutput, 
	          "INST-07063", 
	          null, 
	          null, 
	          null);
	        setHandlerOutputHeader(computationOutput, 
	          "INST-07112", 
	          null, 
	          null, 
	          null, 
	          "Error in obtaining schema details");
	        computationOutput.setStatus(STATUS_FAILED);
	        this.logger.info(GenericResourceUtil.replaceString(
	          GenericResourceUtil.getMessage(this.logResourceBundleName, 
	          "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
	        return computationOutput;
	      }
	      String userName = null;
	      this.logger.info(GenericResourceUtil.replaceString(
	        GenericResourceUtil.getMessage(this.logResourceBundleName, 
	        "LOG-FETCH-VALUE"), new String[] { "userName" }));

	      GenericDataItem userNameProperty = 
	        in.get("userName");
	      if (userNameProperty != null) {
	        userName = userNameProperty.getValue();
	        if (!userNameProperty.isSecure()) {
	          this.logger.log(ODLLevel.TRACE, "User Name: " + userName);
	        }

	      }

	      this.logger.info(GenericResourceUtil.replaceString(
	        GenericResourceUtil.getMessage(this.logResourceBundleName, 
	        "LOG-FETCH-VALUE"), new String[] { "password" }));

	      String password = null;
	      GenericDataItem passwordProperty = 
	        in.get("password");
	      if (passwordProperty != null) {
	        password = passwordProperty.getValue();
	        if (!passwordProperty.isSecure()) {
	          this.logger.log(ODLLevel.TRACE, "Password: ****");
	        }

	      }

	      boolean isServiceIdUsed = false;
	      this.logger.info(GenericResourceUtil.replaceString(
	        GenericResourceUtil.getMessage(this.logResourceBundleName, 
	        "LOG-FETCH-VALUE"), new String[] { "isServiceIdUsed" }));

	      String strIsServiceIdUsed = null;
	      GenericDataItem isServiceIdUsedProperty = 
	        in.get("isServiceIdUsed");
	      if (isServiceIdUsedProperty != null) {
	        strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
	        if (!isServiceIdUsedProperty.isSecure()) {
	          this.logger.log(ODLLevel.TRACE, "isServiceIdUsed: " + 
	            strIsServiceIdUsed);
	        }

	        // Any value other than a case-insensitive "true" leaves the flag false.
	        isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
	      }
	      this.logger.info(GenericResourceUtil.replaceString(
	        GenericResourceUtil.getMessage(this.logResourceBundleName, 
	        "LOG-FETCH-VALUE"), new String[] { "databaseType" }));
	      GenericDataItem databaseTypeProperty = in.get("databaseType");
	      String strDBtype = null;
	      if (databaseTypeProperty != null) {
	        strDBtype = databaseTypeProperty.getValue();
	        if ((strDBtype != null) && (strDBtype.trim().length() != 0)) {
	          strDatabaseType = strDBtype;
	        }
	        // Unknown types fall back to "Oracle", so the branches below only ever see the two
	        // supported values.
	        if ((!strDatabaseType.equalsIgnoreCase("Oracle")) && (!strDatabaseType.equalsIgnoreCase("Microsoft")))
	        {
	          strDatabaseType = "Oracle";
	        }

	        if (!databaseTypeProperty.isSecure()) {
	          this.logger.log(ODLLevel.TRACE, "Databse type: " + 
	            strDatabaseType);
	        }
	      }
	      boolean isValidConnectString = true;
	      try
	      {
	        // These comparisons ignore case, as the check above does.
	        if (strDatabaseType.equalsIgnoreCase("Oracle")) {
	          // Passing this first check only means '@' and '^' are both absent or both present;
	          // the structural checks come below.
	          isValidConnectString = checkConnectStringFormat(connectionString);
	          // This failure does not return; isValidConnectString stays false, so the connection
	          // steps are skipped and the shared tail below sets the failed status.
	          if (!isValidConnectString) {
	            if (isServiceIdUsed) {
	              setHandlerOutputError(computationOutput, 
	                "INST-07222", 
	                null, 
	                null, 
	                null);
	              this.isHandlerPassed = false;
	            } else {
	              setHandlerOutputError(computationOutput, 
	                "INST-07221", 
	                null, 
	                null, 
	                null);
	              this.isHandlerPassed = false;
	            }
	          }
	        }
	        // The else below belongs to the inner if, so the RAC check runs only for Oracle
	        // strings that contain '^'.
	        if (isValidConnectString)
	          if ((strDatabaseType.equalsIgnoreCase("Oracle")) && (!connectionString.contains("^"))) {
	            String[] connectionStringParams = 
	              connectionString.split(":");
	            // The plain form needs exactly three colon parts, for example "db:1521:orcl";
	            // "db:1521" gives two and fails.
	            if ((connectionStringParams == null) || (connectionStringParams.length != 3) || (connectionString.contains("@")))
	            {
	              isValidConnectString = false;
	              if (isServiceIdUsed) {
	                setHandlerOutputError(computationOutput, 
	                  "INST-07222", 
	                  null, 
	                  null, 
	                  null);
	                this.isHandlerPassed = false;
	              } else {
	                setHandlerOutputError(computationOutput, 
	                  "INST-07221", 
	                  null, 
	                  null, 
	                  null);
	                this.isHandlerPassed = false;
	              }
	              computationOutput.setStatus(STATUS_FAILED);
	              return computationOutput;
	            }
	          }
	          else if ((strDatabaseType.equalsIgnoreCase("Oracle")) && (!isValidRACString(connectionString)))
	          {
	            isValidConnectString = false;
	            if (isServiceIdUsed) {
	              setHandlerOutputError(computationOutput, 
	                "INST-07222", 
	                null, 
	                null, 
	                null);
	              this.isHandlerPassed = false;
	            } else {
	              setHandlerOutputError(computationOutput, 
	                "INST-07221", 
	                null, 
	                null, 
	                null);
	              this.isHandlerPassed = false;
	            }
	            computationOutput.setStatus(STATUS_FAILED);
	            return computationOutput;
	          }

	        // Reached for Oracle only when every check above passed; the earlier failure branches
	        // either returned or left isValidConnectString false.
	        if ((strDatabaseType.equalsIgnoreCase("Oracle")) && isValidConnectString) {
	          String driverName = "oracle.jdbc.driver.OracleDriver";
	          Class.forName(driverName);

	          // Logging in as SYS needs the SYSDBA role, so the name is rewritten; the comparison
	          // is case-insensitive through toUpperCase.
	          if (userName.toUpperCase().equals("SYS")) {
	            userName = "SYS AS SYSDBA";
	          }
	          // RAC form: each "host:port" segment between '^' becomes one ADDRESS entry.
	          // "h1:1521^h2:1522@svc" gives
	          // (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(ADDRESS=...(HOST=h2)(PORT=1522))
	          // (CONNECT_DATA= (SERVICE_NAME=svc))). The credentials are passed separately.
	          if (connectionString.indexOf("@") != -1) {
	            String url = 
	              "jdbc:oracle:thin:" + 
	              "@(DESCRIPTION=";
	            String[] connectionParams = connectionString.split("@");
	            // isValidRACString has already confirmed there is a part after '@' and that each
	            // '^' segment splits into a host and a port.
	            String serviceName = connectionParams[1];
	            String[] hostPortInfo = connectionParams[0].split("\\^");
	            for (int i = 0; i < hostPortInfo.length; i++) {
	              String[] nodeInfo = hostPortInfo[i].split(":");

	              String host = nodeInfo[0];
	              String port = nodeInfo[1];

	              if ((host != null) && (port != null)) {
	                url = 
	                  url + 
	                  "(ADDRESS=(PROTOCOL=TCP)(HOST=" + 
	                  host + ")" + "(PORT=" + port + "))";
	              }
	            }

	            url = url + " (CONNECT_DATA= (SERVICE_NAME=" + serviceName + ")))";
	            connection = DriverManager.getConnection(url, userName, password);
	          } else {
	            String url;
	            // With the flag set, the host:port:id string is used after "@" unchanged;
	            // otherwise "db:1521:orcl" becomes "jdbc:oracle:thin:@//db:1521/orcl".
	            if (isServiceIdUsed) {
	              url = "jdbc:oracle:thin:@" + connectionString;
	            } else {
	              String[] connectionStringParams = connectionString.split(":");
	              url = 
	                "jdbc:oracle:thin:@//" + 
	                connectionStringParams[0] + ":" + 
	                connectionStringParams[1] + "/" + 
	                connectionStringParams[2];
	            }

	            connection = DriverManager.getConnection(url, userName, password);
	          }
	        }
	        // The SQL Server URL carries the credentials inside it, so getConnection is called
	        // without separate user and password arguments.
	        if (strDatabaseType.equalsIgnoreCase("Microsoft")) {
	          String connectString = "";
	          String[] connectionStringParams = connectionString.split(":");
	          if (connectionStringParams.length == 2)
	            connectString = 
	              "jdbc:oracle:sqlserver://" + 
	              connectionString + ";" + 
	              "User=" + 
	              userName + ";" + 
	              "Password=" + 
	              password;
	          else if (connectionStringParams.length == 3)
	            connectString = 
	              "jdbc:oracle:sqlserver://" + 
	              connectionStringParams[0] + ":" + 
	              connectionStringParams[1] + ";" + 
	              "instanceName=" + 
	              connectionStringParams[2] + ";" + 
	              "User=" + 
	              userName + ";" + 
	              "Password=" + 
	              password;
	          else if (connectionStringParams.length == 4) {
	            connectString = 
	              "jdbc:oracle:sqlserver://" + 
	              connectionStringParams[0] + ":" + 
	              connectionStringParams[1] + ";" + 
	              "instanceName=" + 
	              connectionStringParams[2] + ";" + 
	              "databaseName=" + 
	              connectionStringParams[3] + ";" + 
	              "User=" + 
	              userName + ";" + 
	              "Password=" + 
	              password;
	          }

	          // Registers a new driver instance on every call so that DriverManager can resolve
	          // the jdbc:oracle:sqlserver URL.
	          DriverManager.registerDriver(new SQLServerDriver());

	          connection = DriverManager.getConnection(connectString);
	        }

	        // Connection stays null when the Oracle checks failed; the isValidConnectString guard
	        // stops a second error from being added in that case.
	        if (connection == null) {
	          if (isValidConnectString) {
	            setHandlerOutputError(computationOutput, 
	              "INST-07228", 
	              null, 
	              null, 
	              null);
	            this.isHandlerPassed = false;
	          }
	        } else {
	          this.logger.info("Connection obtained");
	          // "W" selects the rows whose REP_TYPE is W; any SQL error from the query is recorded
	          // inside getSchemaNames rather than thrown here.
	          this.workRepository = getSchemaNames(connection, "W");
	          connection.close();
	        }
	      }
	      catch (ClassNotFoundException e) {
	        this.logger.log(ODLLevel.SEVERE, "Exception", e);
	        setHandlerOutputError(computationOutput, 
	          "INST-07228", 
	          null, 
	          null, 
	          null);
	        this.isHandlerPassed = false;
	      }
	      catch (SQLException e) {
	        this.logger.log(ODLLevel.SEVERE, "Exception", e);
	        this.isHandlerPassed = false;
	        boolean isGranularMessageFound = false;
	        // The branches below map driver error codes to INST-07229 through INST-07232, as their
	        // log lines describe. The message checks that follow are independent ifs, so one
	        // exception can add more than one error.
	        int errorCode = e.getErrorCode();
	        if (errorCode == 17002) {
	          isGranularMessageFound = true;
	          setHandlerOutputError(computationOutput, 
	            "INST-07229", 
	            null, 
	            null, 
	            null);
	          this.logger.info("Cannot connect, is listener down?");
	        } else if (errorCode == 1017) {
	          isGranularMessageFound = true;
	          setHandlerOutputError(computationOutput, 
	            "INST-07230", 
	            null, 
	            null, 
	            null);
	          this.logger.info("Cannot connect, is password bad?");
	        } else if (errorCode == 28009) {
	          isGranularMessageFound = true;
	          setHandlerOutputError(computationOutput, 
	            "INST-07231", 
	            null, 
	            null, 
	            null);
	          this.logger.info("Cannot connect, did you specificy AS SYSDBA?");
	        } else if (errorCode == 1034) {
	          isGranularMessageFound = true;
	          setHandlerOutputError(computationOutput, 
	            "INST-07232", 
	            null, 
	            null, 
	            null);
	          this.logger.info("Cannot connect, is database down?");
	        }

	        String errorMsg = e.getMessage();
	        if ((errorMsg != null) && (errorMsg.indexOf("ORA-12505") != -1)) {
	          isGranularMessageFound = true;
	          setHandlerOutputError(computationOutput, 
	            "INST-07233", 
	            null, 
	            null, 
	            null);
	          this.logger.info("Cannot connect, Invalid service id");
	        }

	        if ((errorMsg != null) && (errorMsg.indexOf("ORA-12514") != -1)) {
	          isGranularMessageFound = true;
	          setHandlerOutputError(computationOutput, 
	            "INST-07234", 
	            null, 
	            null, 
	            null);
	          this.logger.info("Cannot connect, Invalid service name");
	        }

	        // Falls back to the general connection error when neither the code nor the message
	        // text matched.
	        if (!isGranularMessageFound)
	          setHandlerOutputError(computationOutput, 
	            "INST-07228", 
	            null, 
	            null, 
	            null);
	      }

	      // Added even on failure, so callers always find the key.
	      computationOutput.addSingleComputedValue("workRepository", this.workRepository);
	      this.logger.info("workRepository:" + this.workRepository);

	      // When the flag is false, a failure from getSchemaNames also leads here to the
	      // INST-07112 header and the failed status.
	      if (this.isHandlerPassed) {
	        computationOutput.setStatus(STATUS_SUCCESS);
	      } else {
	        setHandlerOutputHeader(computationOutput, 
	          "INST-07112", 
	          null, 
	          null, 
	          null, 
	          "Error in obtaining schema details");

	        computationOutput.setStatus(STATUS_FAILED);
	      }
	      this.logger.info(GenericResourceUtil.replaceString(
	        GenericResourceUtil.getMessage(this.logResourceBundleName, 
	        "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
	      return computationOutput;
	    }
	    catch (Exception e) {
	      if (this.logger != null) {
	        this.logger.log(ODLLevel.SEVERE, "Exception", e);
	      } else {
	        // The logger is only null when in.getLogger never ran, so a named console logger is
	        // built to report the exception.
	        this.logger = Logger.getLogger("Exception");
	        this.logger.addHandler(new ConsoleHandler());
	        this.logger.setUseParentHandlers(false);
	        if (in == null) {
	          this.logger.info("HandlerInput is null");
	        }
	        this.logger.log(ODLLevel.SEVERE, "Exception", e);
	      }
	      // INST-07112 serves as both the error and the header here, because the cause is unknown.
	      setHandlerOutputError(computationOutput, 
	        "INST-07112", 
	        null, 
	        null, 
	        null);
	      setHandlerOutputHeader(computationOutput, 
	        "INST-07112", 
	        null, 
	        null, 
	        null, 
	        "Error in obtaining schema details");
	      computationOutput.setStatus(STATUS_FAILED);
	      this.logger.info(GenericResourceUtil.replaceString(
	        GenericResourceUtil.getMessage(this.logResourceBundleName, 
	        "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
	      return computationOutput;
	    }
	  }

	  /**
	   * Runs one parameterised query against SNP_REM_REP and collects the first column of each
	   * matching row. It returns a non-null vector in all cases. On SQLException it records
	   * INST-07223 or INST-07224 into the shared computationOutput, clears isHandlerPassed and
	   * returns the empty vector created at entry. Both computationOutput and logger must already
	   * be set.
	   */
	  public Vector<String> getSchemaNames(Connection con,String repository_id)
	  {
	    Vector<String> v_Schemas= new Vector<String>();
	    try
	    {
	      PreparedStatement stmt = null;
	      stmt = con.prepareStatement("SELECT REP_NAME from SNP_REM_REP where REP_TYPE = ?");
	      stmt.setString(1, repository_id);

			ResultSet rs = null;
	        boolean isSchemaAvailable = false;
		
	        rs = stmt.executeQuery();
		        
					v_Schemas = new Vector<String>(1);
					
					while (rs.next()) {
		            isSchemaAvailable = true;
		            System.out.println("rs.getString(1):"+rs.getString(1));
		            v_Schemas.add(rs.getString(1));
	        }
	        // With no rows, the caller gets an empty, non-null vector.
	        if (!isSchemaAvailable) {
	          v_Schemas = new Vector<String>();
	        }
	        rs.close();

	        stmt.close();
	    }
	    catch (SQLException e)
	    {
	      boolean isGranularMessageFound = false;
	      String errorMsg = e.getMessage();
	      // The ORA-00942 text gets its own message naming the missing SNP_REM_REP table; any
	      // other SQL error gets INST-07224.
	      if ((errorMsg != null) && 
	        (errorMsg.indexOf("ORA-00942") != -1)) {
	        isGranularMessageFound = true;
	        setHandlerOutputError(this.computationOutput, 
	          "INST-07223", 
	          null, 
	          null, 
	          null);
	        this.logger.info("SNP_REM_REP Table or view does not exist");
	      }
	      if (!isGranularMessageFound) {
	        setHandlerOutputError(this.computationOutput, 
	          "INST-07224", 
	          null, 
	          null, 
	          null);
	      }
	      this.isHandlerPassed = false;
	    }

	    return v_Schemas;
	  }

	  /**
	   * Resolves errID through MessageUtil and adds a HandlerError whose text is "ID: first cause
	   * line", with the first action line as the fix. If the lookup throws, for example because
	   * the id is not in the loaded bundle, only a warning is logged and no error is added. The
	   * caller's isHandlerPassed change still applies.
	   */
	  private void setHandlerOutputError(HandlerOutput v, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams)
	  {
	    try
	    {
	      Message msg = MessageUtil.getMessage(errID, 
	        txtParams, 
	        causeParams, 
	        actionParams);
	      HandlerError err = new HandlerError();
	      err.addErrorMessageAndFix(errID + 
	        ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
	      err.setErrorCode(errID);
	      v.addError(err);

	      this.logger.info("Error:" + msg.getMesgText());
	      this.logger.info("Cause:" + msg.getMesgCause()[0]);
	      this.logger.info("Action:" + msg.getMesgAction()[0]);
	    } catch (Exception e) {
	      this.logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
	    }
	  }

	  /**
	   * Sets the output's summary message from the id's message text, or uses defaultMsg if the
	   * lookup throws.
	   */
	  private void setHandlerOutputHeader(HandlerOutput v, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams, String defaultMsg)
	  {
	    try
	    {
	      Message msg = MessageUtil.getMessage(errID, 
	        txtParams, 
	        causeParams, 
	        actionParams);
	      v.setMessage(msg.getMesgText());
	    } catch (Exception e) {
	      this.logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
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
	    return ((index == -1) && (index1 == -1)) || (
	      (index > 0) && (index1 > 0));
	  }

	  /**
	   * A string without '@' passes here unchecked. Otherwise there must be a service part after
	   * '@', and every '^' segment before it must have a non-empty host and port. Index errors
	   * from malformed input are caught and become false.
	   */
	  public boolean isValidRACString(String dbConnectString)
	  {
	    try
	    {
	      if (dbConnectString.indexOf("@") != -1) {
	        String[] connectionParams = dbConnectString.split("@");
	        String serviceName = connectionParams[1];
	        String[] hostPortInfo = connectionParams[0].split("\\^");
	        // split drops trailing empty strings, so a trailing '^' yields fewer segments than
	        // separators. "h1:1521^" gives one segment for one '^' and fails.
	        if (hostPortInfo.length <= 
	          countCharacter(connectionParams[0], 
	          "^")) {
	          return false;
	        }
	        for (int i = 0; i < hostPortInfo.length; i++) {
	          // An empty segment, as in "h1:1^^h2:2", splits to a single element, so nodeInfo[1]
	          // throws and the catch returns false.
	          String[] nodeInfo = hostPortInfo[i].split(":");

	          String host = nodeInfo[0];
	          String port = nodeInfo[1];

	          if ((host == null) || (port == null) || (host.length() == 0) || (port.length() == 0))
	          {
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
	   * Counts how many one-character substrings of text equal character. The lowercase step does
	   * not change a count of '^'.
	   */
	  public int countCharacter(String text, String character)
	  {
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
