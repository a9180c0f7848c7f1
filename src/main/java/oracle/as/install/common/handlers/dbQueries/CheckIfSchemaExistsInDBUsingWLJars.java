/*
 * Checks that the database details an installer screen collected can open a connection and that a
 * named schema is recorded in the schema_version_registry table. executeHandler reads the
 * connection string, credentials, schema name and type, and RAC flags from HandlerInput, and
 * normalises the database type to Oracle, Microsoft, DB2 or MySQL. It then builds a JDBC URL for
 * that type, connects, and passes the connection to checkIfSchemaExist. The field strDatabaseType
 * is set in executeHandler and read by checkIfSchemaExist, so the type must be set before the
 * query runs. Each failure adds an error through setHandlerOutputError, and the run ends with a
 * header message and a SUCCESS or FAILED status.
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

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

import weblogic.jdbc.db2.DB2Driver;
import weblogic.jdbc.sqlserver.SQLServerDriver;

/**
 * Installer handler whose fields are per-instance state that executeHandler resets or reassigns at
 * the start of each run.
 */
public class CheckIfSchemaExistsInDBUsingWLJars implements BaseHandler {
	
	/**
	 * Stays null until executeHandler takes it from the handler input; setHandlerOutputError and
	 * setHandlerOutputHeader log through it, so they depend on that assignment.
	 */
	private Logger logger=null;
	/**
	 * Bundle holding the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD templates, used
	 * only for log lines and never for user-facing errors.
	 */
	private String logResourceBundleName="oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";
	
	/**
	 * Selected database type, which executeHandler writes and checkIfSchemaExist reads to choose
	 * the table qualifier.
	 */
	private String strDatabaseType = "Oracle";
	

	public String getDescription() {
		return "This checks if the Schema exists in the Database";
	}
	/**
	 * 
	 * Validates the database details and checks if the schema exists in the database.
	 */
	public HandlerOutput executeHandler(HandlerInput handlerInput,
			HandlerOutputFactory handlerOutputFactory) {
		
		Connection con = null;
		
		// Uses the static factory method for a validation-style output; every error and the final
		// status are recorded on this one object.
		HandlerOutput output =
				HandlerOutputFactory.getOutputForValidationHandler();
		
		boolean isHandlerPassed = true;
		// Reset on each call so that a type chosen by an earlier run on the same instance does not
		// carry over.
		strDatabaseType = "Oracle";
		String schemaType = null;
	
		// Loads the bundle from which MessageUtil.getMessage resolves the INST-xxxxx ids; it must
		// run before the first setHandlerOutputError call, or every lookup falls into that
		// method's warning path.
		MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle", this.getClass().getClassLoader());
	    try{
		    // A null handlerInput fails here, before the logger is set, and the outer catch then
		    // builds its own console logger.
		    logger=handlerInput.getLogger();
	    	logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[]{"executeHandler"}));
			String connectionString = null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"connectionString"}));

			GenericDataItem connectionStringItem = handlerInput.get("connectionString");
			if (connectionStringItem != null)
            {
                connectionString = connectionStringItem.getValue();
                if(connectionStringItem.isSecure()==false) {
                	 logger.info("\n[INSTALL_INTERVIEW] Connection String: "+connectionString);
                }
            }

			// A connection string is mandatory; without one the handler stops at once. schemaType
			// has not been read yet, so the header text parameter is null.
			if (connectionStringItem == null || connectionString == null	|| connectionString.trim().length() == 0) {
				setHandlerOutputError(output, "INST-07063",	null	, null, null);
				String txtParams[] = new String[1];
				txtParams[0] = schemaType;
				setHandlerOutputHeader(output,
						"INST-07115",txtParams, null, null, "Error in validating Database details");
				output.setStatus(STATUS_FAILED);
                logger.info("\n[INSTALL_INTERVIEW] Error in validating Database details");
				
				return output;
			}
		
			boolean schemaDetailsNotValid = false;

			// Obtain Database schema name.
			String schemaName = null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"schemaName"}));
			GenericDataItem schemaNameItem = handlerInput.get("schemaName");
			if (schemaNameItem != null)
			{
				schemaName =schemaNameItem.getValue();
                if(schemaNameItem.isSecure()==false) {
                	logger.info("\n[INSTALL_INTERVIEW] Schema Name: "+schemaName);
                }
			}
			
			// Obtain Database schema id.
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"schemaType"}));

			GenericDataItem schemaTypeItem;
			schemaTypeItem = handlerInput.get("schemaType");
			if (schemaTypeItem != null)
			{
				schemaType = schemaTypeItem.getValue();
				if(schemaTypeItem.isSecure()==false) {
					logger.info("\n[INSTALL_INTERVIEW] Schema Type: "+schemaType);
				}
			}
			
			// Obtain login credentials
			
			String userName = null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"userName"}));
			
			GenericDataItem userNameItem = handlerInput.get("userName");
			if (userNameItem != null)
			{
				userName =userNameItem.getValue();
				if(userNameItem.isSecure()==false) {
					logger.info("\n[INSTALL_INTERVIEW] User Name: "+userName);
				}
			}
			String password = null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"password"}));
			
			GenericDataItem passwordItem = handlerInput.get("password");
			if (passwordItem != null)
			{
				password =passwordItem.getValue();
				if(passwordItem.isSecure()==false) {
					// Only a mask is logged, and only when the item is not marked secure; the
					// actual password never reaches the log.
					logger.info("\n[INSTALL_INTERVIEW] Password: ********");
				}
			}
			boolean isServiceIdUsed=false;
			String strIsServiceIdUsed=null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"isServiceIdUsed"}));
			GenericDataItem isServiceIdUsedItem = handlerInput.get("isServiceIdUsed");
			if (isServiceIdUsedItem != null)
			{
				strIsServiceIdUsed = isServiceIdUsedItem.getValue();
				if(isServiceIdUsedItem.isSecure()==false) {
					logger.info("\n[INSTALL_INTERVIEW] isServiceIdUsed: "+strIsServiceIdUsed);
				}
				// Boolean.parseBoolean yields true only for "true" in any case; any other value
				// leaves the flag false.
				isServiceIdUsed=Boolean.parseBoolean(strIsServiceIdUsed);
			}
			
			boolean isRACDBRestricted=false;
			String strIsRACDBRestricted=null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"isRACDBRestricted"}));

			GenericDataItem isRACDBRestrictedItem = handlerInput.get("isRACDBRestricted");
			if (isRACDBRestrictedItem != null)
			{
				strIsRACDBRestricted = isRACDBRestrictedItem.getValue();
				if(isRACDBRestrictedItem.isSecure()==false) {
					logger.info("\n[INSTALL_INTERVIEW] isRACDBRestricted: "+strIsRACDBRestricted);
				}
				isRACDBRestricted=Boolean.parseBoolean(strIsRACDBRestricted);
			}
			String racDBCauseString = null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"racDBCauseString"}));

			GenericDataItem racDBCauseStringItem = handlerInput.get("racDBCauseString");
			if (racDBCauseStringItem != null)
			{
				racDBCauseString = racDBCauseStringItem.getValue();
				if(racDBCauseStringItem.isSecure()==false) {
					logger.info("\n[INSTALL_INTERVIEW] racDBCauseString: "+racDBCauseString);
				}
			}
			// A value of the form "@Page.var" is replaced by that page item's resource text. A
			// missing or unresolvable value becomes "Installer", which fills the cause of
			// INST-07306.
			racDBCauseString=processFieldString(racDBCauseString);
			if(racDBCauseString==null){
				racDBCauseString="Installer";
			}
			String racDBActionString = null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"racDBActionString"}));

			GenericDataItem racDBActionStringItem = handlerInput.get("racDBActionString");
			if (racDBActionStringItem != null)
			{
				racDBActionString = racDBActionStringItem.getValue();
				if(racDBActionStringItem.isSecure()==false) {
					logger.info("\n[INSTALL_INTERVIEW] racDBActionString: "+racDBActionString);
				}
			}
			racDBActionString=processFieldString(racDBActionString);
			if(racDBActionString==null){
				// The action text defaults to empty rather than null, because it is passed as a
				// message parameter.
				racDBActionString="";
			}
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"databaseType"}));
			GenericDataItem databaseTypeItem = handlerInput.get("databaseType");
			String strDBtype=null;
			if (databaseTypeItem != null)
			{
				strDBtype = databaseTypeItem.getValue();
				// A blank or missing value keeps the default "Oracle". The later branches compare
				// ignoring case, so "mysql" and "MySQL" select the same path.
				if(strDBtype!=null && strDBtype.trim().length()!=0){
					strDatabaseType=strDBtype;
				}
				// Any type other than the four known ones falls back to "Oracle". The later
				// branches ignore case too.
				if(!(strDatabaseType.equalsIgnoreCase("Oracle") 
						|| strDatabaseType.equalsIgnoreCase("Microsoft")
						|| strDatabaseType.equalsIgnoreCase("DB2")
						|| strDatabaseType.equalsIgnoreCase("MySQL"))){
					strDatabaseType="Oracle";
				}
				
				if(databaseTypeItem.isSecure()==false) {
					logger.info("\n[INSTALL_INTERVIEW] Databse type: "+strDatabaseType);
				}
			}
			
			// Starts as true so that the DB2 and MySQL branches, which never pass through the
			// Oracle format check, begin from a valid state.
			boolean isValidConnectString = true;
			String strServiceIdErrId="INST-07222";
			String strServiceNameErrId="INST-07221";
			// On a restricted RAC database, a different pair of message ids replaces the SID and
			// service-name errors.
			if(isRACDBRestricted==true){
				strServiceIdErrId="INST-07311";
				strServiceNameErrId="INST-07310";
			}
			try {
				if(strDatabaseType.equalsIgnoreCase("Oracle")){
				
					// See checkConnectStringFormat: "h:1521:orcl" and "h1:1521^h2:1521@svc" pass,
					// but "h:1521@svc" fails. On failure no return happens here; the run falls
					// through to the shared checks near the end.
					isValidConnectString = checkConnectStringFormat(connectionString);
					if(isValidConnectString==false){
						if(isServiceIdUsed==true){
							setHandlerOutputError(output, strServiceIdErrId, null, null, null);
							isHandlerPassed=false;
						}else{
							setHandlerOutputError(output, strServiceNameErrId, null, null, null);
							isHandlerPassed=false;
						}
					}
					
					if(isValidConnectString==true){
						// A plain string must split into exactly three colon-separated parts,
						// host:port:sid-or-service. For example, "dbhost:1521:orcl" gives three
						// parts, while "dbhost:1521" gives two and returns at once.
						if(connectionString.contains("^")==false){
							String[] connectionStringParams=connectionString.split(":");
							
							if(connectionStringParams==null || connectionStringParams.length!=3 || connectionString.contains("@")==true){
								isValidConnectString=false;
								if(isServiceIdUsed==true){
									setHandlerOutputError(output,strServiceIdErrId, null, null, null);
									isHandlerPassed=false;
								}else{
									setHandlerOutputError(output, strServiceNameErrId, null, null, null);
									isHandlerPassed=false;
								}
								output.setStatus(STATUS_FAILED);
								return output;
							}
						}else{
							// The RAC form is validated here only when the database is not
							// restricted; a restricted database is rejected further down with
							// INST-07306 once the "@" is seen.
							if(isRACDBRestricted==false){
								if(isValidRACString(connectionString)==false){
									isValidConnectString=false;
									if(isServiceIdUsed==true){
										setHandlerOutputError(output, strServiceIdErrId, null, null, null);
										isHandlerPassed=false;
									}else{
										setHandlerOutputError(output, strServiceNameErrId, null, null, null);
										isHandlerPassed=false;
									}
									output.setStatus(STATUS_FAILED);
									return output;
								}
							}
						}
						

						String driverName = "oracle.jdbc.driver.OracleDriver";
						
						// Loads the Oracle thin driver by name; if it is absent, the
						// ClassNotFoundException catch reports INST-07064.
						Class.forName(driverName);
						
						// A SYS login, in any case, is given the SYSDBA role by rewriting the user
						// name that is passed to getConnection.
						if(userName.toUpperCase().equals("SYS")){
							userName="SYS AS SYSDBA";
						}
						if (connectionString.indexOf("@") != -1){
							// RAC connect strings are not allowed on a restricted database
							if(isRACDBRestricted==true){
								
								String[][] causeParams = new String[1][1];
								causeParams[0] = new String[]{racDBCauseString};
								String[][] actionParams = new String[1][1];
								actionParams[0] = new String[]{racDBActionString};
								
								setHandlerOutputError(output,"INST-07306", null, causeParams, actionParams);
								
								setHandlerOutputHeader(output, "INST-07306",null, causeParams, actionParams, "Error in validating Database details");
								output.setStatus(STATUS_FAILED);
				                logger.info("\n[INSTALL_INTERVIEW] Error in validating Database details");
								
								return output;
							}
							
							// Builds a descriptor URL with one ADDRESS entry for each
							// "^"-separated host:port. For example, "h1:1521^h2:1522@svc" becomes
							// jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(ADDRESS=(PROTOCOL=TCP)(HOST=h2)(PORT=1522))
							// (CONNECT_DATA= (SERVICE_NAME=svc))).
							String urlPwd = "jdbc:oracle:thin:@" +
									"(DESCRIPTION=";
							String connectionParams[] = connectionString.split("@");
							String serviceName=connectionParams[1];
							
							String[] hostPortStr=connectionParams[0].split("\\^");
							for(int i=0;i<hostPortStr.length;i++){
								String[] hostPortSplit=hostPortStr[i].split(":");
								String host=hostPortSplit[0];
								String port=hostPortSplit[1];
								if(host!=null && port!=null){
									urlPwd =urlPwd +"(ADDRESS=(PROTOCOL=TCP)(HOST="+host+")(PORT="+port+"))";
								}
							}
							urlPwd = urlPwd +" (CONNECT_DATA= (SERVICE_NAME="+serviceName+")))";
							con = DriverManager.getConnection(urlPwd,userName,password);
						}else{
							String urlPwd="";
							// The SID form keeps the colons, as in jdbc:oracle:thin:@h:1521:orcl.
							// The service form uses the slash syntax, as in
							// jdbc:oracle:thin:@//h:1521/orcl.
							if(isServiceIdUsed==true){
								urlPwd = "jdbc:oracle:thin:@" + connectionString;
							}else{
								String connectionStringParams[] =connectionString.split(":");
								urlPwd = "jdbc:oracle:thin:@//" +connectionStringParams[0]+ ":"+connectionStringParams[1] + "/" + connectionStringParams[2];
							}
							con = DriverManager.getConnection(urlPwd,userName,password);
						}
									
					}
				}
				if(strDatabaseType.equalsIgnoreCase("Microsoft")){
					String connectString="";
					isValidConnectString = true;
					
					
					String connectionStringParams[] =connectionString.split(":");  
					if(connectionStringParams.length == 2){
						connectString = "jdbc:weblogic:sqlserver://" + connectionString+";User="+userName+";Password="+password;
					}else {
						if(connectionStringParams.length == 3){
							connectString = "jdbc:weblogic:sqlserver://" +(connectionStringParams[0]+":"+connectionStringParams[1])+";instanceName="+connectionStringParams[2]+";User="+userName+";Password="+password;
						}else{
							if(connectionStringParams.length == 4){
								connectString = "jdbc:weblogic:sqlserver://" +(connectionStringParams[0]+":"+connectionStringParams[1])+";instanceName="+connectionStringParams[2]+";databaseName="+connectionStringParams[3]+";User="+userName+";Password="+password;
							}else{
								setHandlerOutputError(output,"INST-07228", null, null, null);
								isHandlerPassed=false;
								isValidConnectString = false;
							}
						}
					}
					
					
					if(isValidConnectString==true){
						// Registers the WebLogic SQL Server driver so that DriverManager can match
						// the jdbc:weblogic:sqlserver URL.
						DriverManager.registerDriver(new SQLServerDriver());
	
						con = DriverManager.getConnection(connectString);
					}
				}
				if(strDatabaseType.equalsIgnoreCase("DB2")){
					String connectString="";
					String connectionStringParams[] =connectionString.split(":");
					if(connectionStringParams.length <3 || connectionStringParams.length > 3){
						isValidConnectString=false;
					}
					if(isValidConnectString==true){
						connectString = "jdbc:weblogic:db2://" +
								connectionStringParams[0]+":"+
								connectionStringParams[1]+
								";"+"DatabaseName="+connectionStringParams[2];
					
						DriverManager.registerDriver(new DB2Driver());
						con = DriverManager.getConnection(connectString,userName,password);
					}else{
						setHandlerOutputError(output,"INST-07228", null, null, null);
						isHandlerPassed=false;
					}
				}
				if(strDatabaseType.equalsIgnoreCase("MySQL")){
					String connectString="";
					String connectionStringParams[] =connectionString.split(":");
					if(connectionStringParams.length <3 || connectionStringParams.length > 3){
						isValidConnectString=false;
					}
					if(isValidConnectString==true){
						connectString="jdbc:mysql://" +
								connectionStringParams[0]+":"+
								connectionStringParams[1]+"/"+
								connectionStringParams[2];
					
						DriverManager.registerDriver(new Driver());
						
						con = DriverManager.getConnection(connectString,userName,password);
					}else{
						setHandlerOutputError(output,"INST-07228", null, null, null);
						isHandlerPassed=false;
					}
				}
				
				// A null connection with an invalid string already has its format error recorded,
				// so INST-07228 is added only when the string was accepted.
				if (con == null) {
					if(isValidConnectString==true){
						setHandlerOutputError(output,"INST-07228", null, null, null);
						isHandlerPassed=false;
					}
				} else {

					// In either case, if any credentials are not obtained
					if (schemaNameItem == null || schemaName == null || schemaName.trim().length() == 0) {
						// Schema name and type are checked only after a connection exists; both
						// errors can be added before the single return below.
						setHandlerOutputError(output,"INST-07067", null,	null, null);
						schemaDetailsNotValid = true;
					}
					if (schemaTypeItem == null || schemaType == null || schemaType.trim().length() == 0) {
						setHandlerOutputError(output,"INST-07066", null,	null, null);
						schemaDetailsNotValid = true;
					}
	
					// If one or more of the schema details is not obtained, then stop handler processing
					// and return.
					
					if (schemaDetailsNotValid) {
						String txtParams[] = new String[1];
						txtParams[0] = schemaType;
						setHandlerOutputHeader(output,
								"INST-07115",txtParams, null, null, "Error in validating Database details");
						output.setStatus(STATUS_FAILED);
		                logger.info("\n[INSTALL_INTERVIEW] Error in validating Database details");
						
						return output;
					}
					// Check if schema exists.
					if (!checkIfSchemaExist(con, schemaType, schemaName)) {
						
						// Reached when no registry row for comp_id has an owner equal to
						// schemaName; schemaType fills the cause text.
						String[][] causeParams = new String[1][1];
						causeParams[0] = new String[]{schemaType};
					setHandlerOutputError(output,"INST-07068", null, causeParams, null);
						isHandlerPassed = false;
					}
					// The connection is closed only on this path; a return or an exception earlier
					// leaves it to the caller's JVM.
					con.close();
				}			
				
			} 
			catch (ClassNotFoundException e) {
				// The only checked class-loading step is the Oracle driver, so this maps to the
				// generic connection error INST-07064.
				logger.info("Class not found exception" + e.getMessage());
		        logger.log(ODLLevel.SEVERE,"Exception",e);
		        setHandlerOutputError(output,"INST-07064", null, null, null);
				isHandlerPassed = false;
			} catch (SQLException e) {
		        // Vendor error codes are mapped to specific messages, following the texts logged
		        // in each case. Because the code checks and the message checks below are
		        // independent, more than one error can be added for a single exception.
		        logger.log(ODLLevel.SEVERE,"Exception",e);
		        isHandlerPassed = false;
		        int errorCode=0;
		        boolean isGranularMessageFound=false;
		        
		        errorCode=e.getErrorCode();
		        // 17002 is logged as listener down, 1017 as a bad password, 28009 as missing AS
		        // SYSDBA, and 1034 as the database being down.
		        if(errorCode==17002){
		        	isGranularMessageFound=true;
			        String listenerDownMessage = "Cannot connect, is listener down?";
			        setHandlerOutputError(output,"INST-07119", null, null, null);
			        logger.info("\n[INSTALL_INTERVIEW] "+listenerDownMessage);
		        }
		        else if(errorCode==1017){
		        	isGranularMessageFound=true;
		        	String badPasswordMessage="Cannot connect, is password bad?";
		        	setHandlerOutputError(output,"INST-07120", null, null, null);
		        	logger.info("\n[INSTALL_INTERVIEW] "+badPasswordMessage);
		        }
		        else if(errorCode==28009){
		        	isGranularMessageFound=true;
		        	String sysdbaMessage="Cannot connect, did you specificy AS SYSDBA?";
		        	setHandlerOutputError(output,"INST-07121", null, null, null);
		        	logger.info("\n[INSTALL_INTERVIEW] "+sysdbaMessage);
		        }
		        else if(errorCode==1034){
		        	isGranularMessageFound=true;
		        	String databaseDownMessage="Cannot connect, is database down?";
		        	setHandlerOutputError(output,"INST-07122", null, null, null);
		        	logger.info("\n[INSTALL_INTERVIEW] "+databaseDownMessage);
		        }
		        
		        String errorMsg=e.getMessage();
		       
		        	if(errorMsg!=null){
		        		// Matches the ORA-12505 and ORA-12514 codes inside the message text rather
		        		// than through getErrorCode, and logs them as an invalid service id and an
		        		// invalid service name.
		        		if(errorMsg.indexOf("ORA-12505") != -1){ 
		        			isGranularMessageFound=true;
		        			setHandlerOutputError(output, "INST-07110", null, null, null);
		        			String invalidServiceIdMessage="Cannot connect, Invalid service id";
		        			logger.info("\n[INSTALL_INTERVIEW] "+invalidServiceIdMessage);
		        		}	
		        	} 
		        	if(errorMsg!=null){  
		        		if(errorMsg.indexOf("ORA-12514") != -1){ 
		        			isGranularMessageFound=true;
		        			setHandlerOutputError(output, "INST-07111", null, null, null);
		        			String invalidServiceNameMessage="Cannot connect, Invalid service name";
		        			logger.info("\n[INSTALL_INTERVIEW] "+invalidServiceNameMessage);
		        		} 
		        	}
		        	
		        	// Falls back to INST-07064 only when neither an error code nor a message text
		        	// was recognised.
		        	if(isGranularMessageFound==false){
		        		setHandlerOutputError(output, "INST-07064", null, null, null);
		        	}
				
			}
			// Any error added along the way has set isHandlerPassed to false, so the header and
			// FAILED status are applied once here, with schemaType as the text parameter.
			if(isHandlerPassed==true){
				output.setStatus(STATUS_SUCCESS);
			}else{
				String txtParams[] = new String[1];
				txtParams[0] = schemaType;
				setHandlerOutputHeader(output,
						"INST-07115",txtParams, null, null, "Error in validating Database details");
				logger.info("\n[INSTALL_INTERVIEW] Error in validating Database details");
				output.setStatus(STATUS_FAILED);
			}
		    
	    	logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
	    }catch (Exception e) {
			// Catches whatever the inner catches do not, including runtime exceptions thrown while
			// reading or using the inputs.
			if(logger!=null){
				logger.log(ODLLevel.SEVERE,"Exception",e);
			}else{
				// The logger is still null only if the failure came before handlerInput.getLogger,
				// so a console-only JDK logger is created so the exception is still reported.
				logger=Logger.getLogger("Exception");
				logger.addHandler(new ConsoleHandler());
				logger.setUseParentHandlers(false);
				if(handlerInput==null){
					logger.info("\n[INSTALL_INTERVIEW] HandlerInput is null");
				}
				logger.log(ODLLevel.SEVERE,"Exception",e);
			}
			String[][] causeParams = new String[1][1];
			causeParams[0] = new String[]{schemaType};
			logger.info("\n[INSTALL_INTERVIEW] Exception occured during the execution of the handler" + e.getMessage());
			// INST-07115 serves as both the error entry and the header, with schemaType as the
			// cause parameter in one and the text parameter in the other.
			setHandlerOutputError(output,"INST-07115", null, causeParams, null);
			String txtParams[] = new String[1];
			txtParams[0] = schemaType;
			setHandlerOutputHeader(output,
					"INST-07115",txtParams, null, null, "Error in validating schema details");
			output.setStatus(STATUS_FAILED);
			logger.info("\n[INSTALL_INTERVIEW] Error in validating schema details");
		}
		
		return output;
	}
	
	
	/**
	 * Null or blank input is returned unchanged; after trimming, a value starting with "@" is
	 * treated as a page-item reference, and any other value is returned as is.
	 */
	public String processFieldString(String key){
		if(key==null || key.trim().length()==0){
			return key;
		}
		System.out.println("In processFieldString"+key);
		
		String pageName=null;
		String varName=null;
		String temp=null;
		
 		if(key.trim().startsWith("@")){			
			try{
				
				
				// The page is the text between "@" and the first ".", and the item is everything
				// after it. For example, "@DBPage.cause" gives page "DBPage" and item "cause";
				// with no "." the substring call throws and the catch returns the key.
				pageName=key.trim().substring(1,key.indexOf("."));
				varName=key.trim().substring(key.indexOf(".")+1);
				temp = (String) getTranslatedResourceVal(varName,pageName);
				if(temp != null){
					// Strips "&", ":", the html tags and the u tags from the resource text so that
					// it can be inserted into a message as plain words.
					temp=temp.replaceAll("&","");
					temp=temp.replaceAll(":","");
					temp=temp.replaceAll("<html>","");
					temp=temp.replaceAll("</html>","");
					temp=temp.replaceAll("\u003Cu\u003E","");
					temp=temp.replaceAll("\u003C/u\u003E","");
				}
			 // A null translation is returned as null, and the caller then substitutes its own
			 // default.
			 return temp;
			}
			catch(Exception e){
		    	// Error in obtaining resource
				return key;	
			}
		}else{
			return key;
		}
	}
	
	
	/**
	 * Looks up the page in the DataManager singleton, finds the item by name, and resolves that
	 * item's external name through ScreenResourceUtil. A missing page, or any exception such as a
	 * missing item, returns the key itself.
	 */
	public final Object getTranslatedResourceVal(String key, String pageName) {
		// Get the resource value of the named item on the given page; falls back to the key.
		 try {
		        SinglePageData spgd = DataManager.getInstance().getPageData().getPageData(pageName);		        
		        if (spgd == null) {
		        	return key;
		        }
		        		        
		        System.out.println("Obtained the single page data.." + spgd.getName());
		        PageDataItem pageDataItem = spgd.getPageDataItemByName(key);
		        System.out.println("External name.." + pageDataItem.getExternalName());
		        return ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), pageName); 	 	        
		    } catch(Exception e) {
		    	// Error in obtaining resource
		    	return key;	    
		    }
	}

	/**
	 * Returns true only when some registry row for comp_id has an owner that, once trimmed, equals
	 * schemaName ignoring case. For example, "dev_mds" matches "DEV_MDS ". A SQLException gives
	 * false.
	 */
	public boolean checkIfSchemaExist(Connection con, String comp_id, String schemaName) {
		boolean isSchemaPresent = false;    
		try {
			PreparedStatement stmt = null;
			ResultSet rs = null;
			
			// To check if schema with schema_id exists in schema table.
			
			
			if(strDatabaseType.equalsIgnoreCase("DB2")){
				// On DB2 the registry table is qualified with the nullid schema; the other types
				// query it unqualified.
				stmt = con.prepareStatement("SELECT owner, mrc_name FROM nullid.schema_version_registry where comp_id = ?");
			}else{
				stmt = con.prepareStatement("SELECT owner, mrc_name FROM schema_version_registry where comp_id = ?");
			}
			// comp_id is bound as a parameter rather than concatenated into the SQL; the caller
			// passes schemaType here.
			stmt.setString(1, comp_id);
			rs = stmt.executeQuery();
			while (rs.next()) {
				// Compare obtained schema compared with schema users obtained from specified database.
				if (schemaName.equalsIgnoreCase(rs.getString(1).trim()))
				{					
					// The loop stops at the first matching owner; the mrc_name column is fetched
					// but not read.
					isSchemaPresent=true;
					break;
				}
			}
			rs.close();
			return isSchemaPresent;
		} catch (SQLException e) {
			isSchemaPresent = false;
		}
		return isSchemaPresent;
	}
	/**
	 * 
	 * Adds an error with the cause and action of the given message id to the handler output.
	 */
    private void setHandlerOutputError(HandlerOutput out, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams) {
        try {
        	// The added error reads "ID: cause", with the first action as its fix. If the lookup
        	// fails, only a warning is logged and no error is added, so the final status still
        	// follows isHandlerPassed alone.
        	Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            out.addError(err);
            logger.info("\n[INSTALL_INTERVIEW] ERROR: "+errID);
            logger.info("\n[INSTALL_INTERVIEW] Cause: "+msg.getMesgCause()[0]);
            logger.info("\n[INSTALL_INTERVIEW] Action: "+msg.getMesgAction()[0]);
        } catch (Exception e) {
        	logger.log(ODLLevel.WARNING,"Resource Loading Exception",e);
        }
    }

    private void setHandlerOutputHeader(HandlerOutput out, String errID, String[] txtParams,
            String[][] causeParams, String[][] actionParams, String defaultMsg){
        try {
        	Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            // The message text becomes the output header; a failed lookup uses defaultMsg instead.
            out.setMessage(msg.getMesgText());
        } catch (Exception e) {
        	logger.log(ODLLevel.WARNING,"Resource Loading Exception",e);
            out.setMessage(defaultMsg);
        }
        
    }

    /**
     * Progress listeners are not kept, so registering one has no effect.
     */
    public void addListener(HandlerProgressListener handlerProgressListener) {
    }

    public void removeListener(HandlerProgressListener handlerProgressListener) {
    }
    /** 
     * 	To validate the connect-string
     */
    public boolean checkConnectStringFormat(String connectString){
    	// Accepts either a plain string with neither "@" nor "^", or a RAC string with both, each
    	// past position 0.
    	if(connectString==null){
			return false;
		}
		int index=connectString.indexOf("@");
		int index1=connectString.indexOf("^");
		
		// For example, "h:1521:orcl" has neither character and passes.
		if(index == -1 && index1 == -1){
			return true;
		}
		// For example, "h1:1^h2:2@svc" has both characters past the start and passes.
		if(index > 0 && index1 > 0){
			return true;
		}
		
		// A string with only one of the two characters, or with one at position 0, such as
		// "h:1521@svc", fails.
		return false;
    }
    /**
     *	Check the RAC connect-string
     */
    public boolean isValidRACString(String dbConnectString){
    	try{
    		
			// A string with no "@" is accepted without further checks.
			if (dbConnectString.indexOf("@") != -1){
				String connectionParams[] = dbConnectString.split("@");
				String serviceName=connectionParams[1];
				String[] hostPortStr=connectionParams[0].split("\\^");
				// split drops trailing empty strings, so a trailing "^" leaves fewer pieces than
				// carets. For example, "h1:1^@svc" gives one piece against one caret and fails.
				if(hostPortStr.length<=countCharacter(connectionParams[0], "^")){
					return false;
				}
				for(int i=0;i<hostPortStr.length;i++){
					// A piece without a port, such as "h1" in "h1^h2:1@svc", throws
					// ArrayIndexOutOfBoundsException, which the catch turns into false, as it does
					// for a missing service after "@".
					String[] hostPortSplit=hostPortStr[i].split(":");
					String host=hostPortSplit[0];
					String port=hostPortSplit[1];
					if(host==null || port==null || host.length()==0  || port.length()==0){
						return false;
					}
					
				}
			}
			
			
    		
    	}catch(Exception e){
    		return false;
    	}
		
    	return true;
    }
    public int countCharacter(String text,String character){
    	int count=0;
    	// Counts positions equal to the one-character string; the text is lowercased first, so
    	// letters match only when character is lowercase. For example, "a^b^c" counted for "^"
    	// gives 2.
    	text = text.toLowerCase();
    	for(int i=0;i<text.length();i++){
    		String c = text.substring(i, i+1);
    		if(c.equals(character)){
    			count++;
    		}
    	}
    	return count;
    }
}
