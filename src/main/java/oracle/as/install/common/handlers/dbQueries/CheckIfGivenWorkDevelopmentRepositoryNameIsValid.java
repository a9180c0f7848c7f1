/*
 * Checks a work repository's database details for the installer. It reads connection and login
 * values from the handler input, checks the connection string's shape, opens a JDBC connection to
 * an Oracle or SQL Server database, and looks for the given repository name in SNP_REM_REP under
 * repository type "W". executeHandler drives the whole path. The other methods check string
 * formats, run the lookup and turn message IDs into errors and a header on the HandlerOutput. The
 * logger field is assigned at the start of executeHandler, and the private helpers log through it,
 * so that call must run first.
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

public class CheckIfGivenWorkDevelopmentRepositoryNameIsValid  implements BaseHandler{
	/**
	 * Starts null and is replaced on every executeHandler call; the outer catch tests it for null
	 * to decide whether it must build a console logger.
	 */
	private Logger logger = null;
	/**
	 * Bundle that supplies the enter, exit and fetch log lines through GenericResourceUtil; it is
	 * separate from the INST message bundle loaded in executeHandler.
	 */
	private String logResourceBundleName = 
			"oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";
	
    @Override
    public String getDescription() {
        return "This checks if the Schema exists in the Database";
    }

    @Override
    public void addListener(HandlerProgressListener handlerProgressListener) {
    }

    @Override
    public void removeListener(HandlerProgressListener handlerProgressListener) {
    }

    @Override
    public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory hof) {
		Connection connection = null;
		// One output collects every error added below; each return path sets its status before
		// returning it.
		HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
		// Cleared by each failure path; at the end it decides between success and the INST-07225
		// summary error and header.
		boolean isHandlerPassed = true;
		// Default used when databaseType is absent or blank.
		String strDatabaseType="Oracle";
		
		// REP_TYPE value passed to checkIfSchemaExist; the name on the next line fills the message
		// tokens.
		String repositoryType = "W";
		String repositoryTypeName = "Work Development";
		
		// Loads the INST message bundle before any message ID is resolved by setHandlerOutputError
		// or setHandlerOutputHeader.
		MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle", this.getClass().getClassLoader());
		
		try {
			// When in is null this throws, and the outer catch then builds its own console logger.
			logger = in.getLogger();
			
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[]{"executeHandler"}));
			
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"connectionString"}));
			
			String connectionString = null;
			GenericDataItem connectionStringProperty = in.get("connectionString");
			
			if(connectionStringProperty != null) {
				connectionString = connectionStringProperty.getValue();
				
				if(! connectionStringProperty.isSecure()) {
					logger.log(ODLLevel.TRACE, "Connection String: "+ connectionString);
				}					
			}
			
			// A missing, null or all-blank value such as "   " fails at once with INST-07063 and
			// INST-07115 and a header, before any database work.
			if(connectionStringProperty == null || connectionString == null || connectionString.trim().length() == 0) {
				setHandlerOutputError(output, "INST-07063", null,null,null);
												
				String[] texToken = new String[1];
				texToken[0] = repositoryTypeName; 
				
				setHandlerOutputError(output, "INST-07115", texToken, null, null);
				setHandlerOutputHeader(output, "INST-07115", texToken, null, null,"Error in validating Database details");
				
				output.setStatus(STATUS_FAILED);
				
				logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
				return output;
			}	
			
			boolean schemaDetailsNotValid = false;
			
			String workRepositoryName = null;
			
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"workRepositoryName"}));
			
			GenericDataItem schemaNameProperty = in.get("workRepositoryName");
			
			if(schemaNameProperty != null) {
				workRepositoryName = schemaNameProperty.getValue();				
				
				if(! schemaNameProperty.isSecure()) {
					logger.log(ODLLevel.TRACE, "Schema Name: "+ workRepositoryName);
				}					
			}
			
			String userName = null;
			
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"userName"}));
			
			GenericDataItem userNameProperty = in.get("userName");
			
			if(userNameProperty != null) {
				userName = userNameProperty.getValue();
								
				if(! userNameProperty.isSecure()) {
					logger.log(ODLLevel.TRACE, "User Name: "+ userName);
				}					
			}
			
			String password = null;
            
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"password"}));
			
			GenericDataItem passwordProperty = in.get("password");
			
			if(passwordProperty != null) {
				password = passwordProperty.getValue();				
								
				if(! passwordProperty.isSecure()) {
					// Only a mask is logged, never the value.
					logger.log(ODLLevel.TRACE, "Password: ********");
				}					
			}
			
			boolean isServiceIdUsed = false;
			String strIsServiceIdUsed = null;
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"isServiceIdUsed"}));
			
			GenericDataItem isServiceIdUsedProperty = in.get("isServiceIdUsed");
			
			if(isServiceIdUsedProperty != null) {
				strIsServiceIdUsed = isServiceIdUsedProperty.getValue();				
								
				if(! isServiceIdUsedProperty.isSecure()) {
					logger.log(ODLLevel.TRACE, "isServiceIdUsed: "+ strIsServiceIdUsed);
				}	
				
				// Only "true" in any case gives true; null or any other text leaves it false.
				isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
			}
            
			// databaseType capture
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"databaseType"}));
			GenericDataItem databaseTypeProperty = in.get("databaseType");
			String strDBtype = null;
			if(databaseTypeProperty != null)
			{
				strDBtype = databaseTypeProperty.getValue();
			
				if(strDBtype != null && strDBtype.trim().length() != 0) {
					strDatabaseType=strDBtype;                 
				}
				// Any other value falls back to "Oracle"; the comparison is case-insensitive, as
				// are the later branches.
				if((!strDatabaseType.equalsIgnoreCase("Oracle")) &&  (!strDatabaseType.equalsIgnoreCase("Microsoft"))) {
					strDatabaseType="Oracle";
				}		
				if(! databaseTypeProperty.isSecure()) {
					logger.log(ODLLevel.TRACE, "Databse type: "+ strDatabaseType);
				}
			}
			
			boolean isValidConnectString = true;
			
            try {
             if(strDatabaseType.equalsIgnoreCase("Oracle")) {
               // For example "dbhost:1521:orcl" (no '@' or '^') and "h1:1521^h2:1522@svc" (both)
               // pass, while "h1:1521@svc" fails because it has '@' without '^'.
               isValidConnectString = checkConnectStringFormat(connectionString);
               
               // No return here: the connection code below is skipped, connection stays null, and
               // because isValidConnectString is false no INST-07228 is added; the run ends with
               // the INST-07225 summary.
               if(!isValidConnectString) {
            	   if(isServiceIdUsed) {
            		   setHandlerOutputError(output, "INST-07222", null, null, null);
            		   isHandlerPassed = false;
            	   }
            	   else {
            		   setHandlerOutputError(output, "INST-07221", null, null, null);
            		   isHandlerPassed = false;
            	   }
               }
            	   if(isValidConnectString)
            	   {
            		   // The plain form must split into exactly three parts, e.g.
            		   // "dbhost:1521:orcl"; "dbhost:1521" gives two and returns early, which
            		   // skips the INST-07225 summary and header.
            		   if(! connectionString.contains("^")) {
            			   String[] connectionStringParams = connectionString.split(":");
            				if(connectionStringParams == null || connectionStringParams.length != 3 || connectionString.contains("@")) {
            					isValidConnectString = false;
            					if(isServiceIdUsed) {
            						setHandlerOutputError(output, "INST-07222", null, null, null);
            						isHandlerPassed = false;
            					}
            					else {
            						setHandlerOutputError(output, "INST-07221", null, null, null);
            						isHandlerPassed = false;
            					}
            					
            					output.setStatus(STATUS_FAILED);
            					return output;
            				}
            		   }
            		   
            		   else if(! isValidRACString(connectionString)) {
            			   isValidConnectString = false;
            			   if(isServiceIdUsed) {
            				   setHandlerOutputError(output, "INST-07222", null, null, null);
            				   isHandlerPassed = false;
            			   }
            			   else {
            				   setHandlerOutputError(output, "INST-07221", null, null, null);
            				   isHandlerPassed = false;
            			   }
            			   
            			   output.setStatus(STATUS_FAILED);
            			   return output;
            		   }
            	   
					String driverName = "oracle.jdbc.driver.OracleDriver";
					// Failure to load the driver class lands in the ClassNotFoundException catch
					// below, which reports INST-07228.
					Class.forName(driverName);
					
					// The name is upper-cased only for the comparison, so "sys" or "Sys" also gets
					// the SYSDBA role form.
					if ((userName.toUpperCase()).equals("SYS"))
					{
						userName="SYS AS SYSDBA";
					}						
					String url;				
					//Added to check if it is RAC Connection string 
					if( connectionString.indexOf( "@" ) != -1 ) {
						url =	"jdbc:oracle:thin:";
						url = url+  "@(DESCRIPTION=";
						
						// append the tcp protocls list to the main string
						String connectionParams[] = connectionString.split("@");
						// For "h1:1521^h2:1522@svc" the loop appends one ADDRESS entry per
						// host:port pair, giving
						// "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(ADDRESS=(PROTOCOL=TCP)(HOST=h2)(PORT=1522))
						// (CONNECT_DATA= (SERVICE_NAME=svc)))".
						String serviceName = connectionParams[1]; 
						String[] hostPortInfo =  connectionParams[0].split("\\^");
						for(int i = 0;i < hostPortInfo.length; i++ ) {
                        String nodeInfo[] = hostPortInfo[i].split(":");
                     
						String host = nodeInfo[0];
						String port = nodeInfo[1];
						if(host != null && port !=null)
							{
							url = url +
									"(ADDRESS=(PROTOCOL=TCP)(HOST="+host+")(PORT="+port+"))";
							}
						 }
						url = url + " (CONNECT_DATA= (SERVICE_NAME="+ serviceName +")))";
						connection = DriverManager.getConnection(url, userName, password);
			
					}else {
					
						// With a service id, "dbhost:1521:orcl" becomes
						// "jdbc:oracle:thin:@dbhost:1521:orcl"; otherwise the third part is
						// treated as a service name, giving
						// "jdbc:oracle:thin:@//dbhost:1521/orcl".
						if(isServiceIdUsed) {
							url =	"jdbc:oracle:thin:@" + connectionString;
						}
						else {
							String[] connectionStringParams = connectionString.split(":");
							url =	"jdbc:oracle:thin:@//" + connectionStringParams[0]	 + ":" +	 connectionStringParams[1] + "/" + connectionStringParams[2];
						}
						connection = DriverManager.getConnection(url, userName, password);
					}
        		}
      
             }
             	// This check is separate from the Oracle block; both compare strDatabaseType
             	// without regard to case, so any case of "Oracle" or "Microsoft" that passes
             	// the earlier filter matches its branch.
             	if(strDatabaseType.equalsIgnoreCase("Microsoft")) {
					//<jdbc:oracle:sqlserver://Host:Port;instanceName=instance_name;databaseName=database_name;User=user_name;Password=password>
             	String connectString="";
					// This branch has no format check before the split. "sqlhost:1433" maps to
					// host and port only; "sqlhost:1433:inst1" adds instanceName=inst1;
					// "sqlhost:1433:inst1:mydb" also adds databaseName=mydb. User and password go
					// into the URL itself.
					String[] connectionStringParams = connectionString.split(":");
					if(connectionStringParams.length == 2) {
						connectString = "jdbc:oracle:sqlserver://"+connectionString+";User="+userName+";Password="+password;					
					}
					else if(connectionStringParams.length == 3){
						connectString = "jdbc:oracle:sqlserver://"+(connectionStringParams[0]+":"+connectionStringParams[1])+";instanceName="+connectionStringParams[2]+";User="+userName+";Password="+password;
					}
					else if(connectionStringParams.length == 4) {
						connectString = "jdbc:oracle:sqlserver://"+(connectionStringParams[0]+":"+connectionStringParams[1])+";instanceName="+connectionStringParams[2]+";databaseName="+connectionStringParams[3]+";User="+userName+";Password="+password;					 
					}
					DriverManager.registerDriver(new SQLServerDriver());
					connection = DriverManager.getConnection(connectString);
             	}
					// A null connection after a valid string adds INST-07228; an invalid string
					// already has its format error.
					if(connection == null) {
						if(isValidConnectString) {
							isHandlerPassed = false;
							setHandlerOutputError(output, "INST-07228", null, null, null);
						}
					}
					else{
						// The repository name is checked only after a connection succeeds, so
						// connection errors are reported ahead of a missing name; this path
						// returns with its own header and skips the INST-07225 summary; the finally
						// block closes the connection.
						if(schemaNameProperty == null || workRepositoryName == null || workRepositoryName.trim().length() == 0){

							schemaDetailsNotValid = true;
							
							String[] texToken = new String[1];
							texToken[0] = repositoryTypeName; 			
							
							setHandlerOutputError(output, "INST-07227", texToken, null, null);
							setHandlerOutputHeader(output, "INST-07227", texToken, null, null,"Error in validating Database details");
							
							output.setStatus(STATUS_FAILED);
							
							logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
							return output;
						}
						
						// A false result also covers a failed query, because checkIfSchemaExist
						// turns an SQLException into false.
						if(! checkIfSchemaExist(connection, repositoryType, workRepositoryName)) {
							String[][] causeParams = new String[1][1];
							causeParams[0] = new String[]{repositoryTypeName};
							
							setHandlerOutputError(output, "INST-07226", null, causeParams, causeParams);
							
							isHandlerPassed = false;
						}
						// The early return above and the exception paths leave the close to the
						// finally block.
						connection.close();
					}
				}catch (ClassNotFoundException e){
			        // Any other exception from this inner try, such as a runtime exception, is
			        // handled by the outer catch instead.
			        logger.info("Class not found exception" + e.getMessage());
					logger.log(ODLLevel.SEVERE, "Exception", e);
					setHandlerOutputError(output, "INST-07228", null, null, null);
					isHandlerPassed = false;
				}catch (SQLException e){
					logger.log(ODLLevel.SEVERE, "Exception", e);
					isHandlerPassed = false;
					boolean isGranularMessageFound = false;
					// Vendor error codes are checked first, then the message text. Both ORA checks
					// can add an error for the same exception, and INST-07228 is the fallback only
					// when nothing matched.
					int errorCode = e.getErrorCode();
					if (errorCode == 17002){
						isGranularMessageFound = true;
						setHandlerOutputError(output, "INST-07229", null, null, null);
						logger.info("Cannot connect, is listener down?");
					}
					else if (errorCode == 1017){
						isGranularMessageFound =  true;
						setHandlerOutputError(output, "INST-07230", null, null, null);
						logger.info("Cannot connect, is password bad?");
					}
					else if (errorCode == 28009){
						isGranularMessageFound = true;
						setHandlerOutputError(output, "INST-07231", null, null, null);
						logger.info("Cannot connect, did you specificy AS SYSDBA?");
					}
					else if (errorCode == 1034){
						isGranularMessageFound = true;
						setHandlerOutputError(output, "INST-07232", null, null, null);
						logger.info("Cannot connect, is database down?");
					}
					String errorMsg = e.getMessage();
					if(errorMsg != null && errorMsg.indexOf("ORA-12505") != -1) {
						isGranularMessageFound = true;
						setHandlerOutputError(output, "INST-07233", null, null, null);
						logger.info("Cannot connect, Invalid service id");
					}
					if(errorMsg != null && errorMsg.indexOf("ORA-12514") != -1) {
						isGranularMessageFound = true;
						setHandlerOutputError(output, "INST-07234", null, null, null);
						logger.info("Cannot connect, Invalid service name");
					}
					
					if(!isGranularMessageFound) {
						setHandlerOutputError(output, "INST-07228", null, null, null);
					}	
				} finally {
					// Runs on every exit from the inner try, including the early return for a
					// missing name. On the normal path close runs a second time, which JDBC
					// defines as a no-op on a closed connection.
					if(connection != null) {
						try {
							connection.close();
						} catch (SQLException e) {
							logger.log(ODLLevel.WARNING, "Exception", e);
						}
					}
				}


			// Failures reach this point with their detailed errors already added; this adds the
			// INST-07225 summary on top.
			if(isHandlerPassed)
			{	
				output.setStatus(STATUS_SUCCESS);
			}else{// handler failure 
				// internationalized the handler message to log
				String[] texToken = new String[1];
				texToken[0] = repositoryTypeName; 
				
				setHandlerOutputError(output, "INST-07225", texToken, null, null);
				
				setHandlerOutputHeader(output, "INST-07225", texToken, null, null,"Error in validating Database details");
				
				output.setStatus(STATUS_FAILED);
			}
			
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
	
			return output;
		}catch (Exception e){
			// Reached by any exception the inner catches do not handle, including one from
			// in.getLogger() when in is null.
			if(logger != null){
				logger.log(ODLLevel.SEVERE, "Exception", e);
			}
			else{
				// Fallback logger that writes only to the console and does not also pass records
				// to parent handlers.
				logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if(in == null){
                	logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
				
			}
			
			String[][] causeParams = new String[1][1];
			causeParams[0] = new String[]{repositoryTypeName};
			
			logger.info("Exception occured during the execution of the handler" + e.getMessage());
			// The helpers are only called after logger has been set above, since they log through
			// that field.
			setHandlerOutputError(output, "INST-07229", null, causeParams, null);
			
			String[] texToken = new String[1];
			texToken[0] = repositoryTypeName; 
			setHandlerOutputHeader(output, "INST-07229", texToken, null, null,"Error in validating schema details");
			output.setStatus(STATUS_FAILED);
			
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
	
			return output;
		}
	}

	/**
	 * Runs "SELECT REP_NAME from SNP_REM_REP where REP_TYPE = ?" and scans the rows until a name
	 * matches. Only the stored value is trimmed, and the match ignores case, so "WORKREP" matches
	 * a row " workrep ". An SQLException at any step makes the result false.
	 */
	public static boolean checkIfSchemaExist(Connection con, String repository_id, String workRepositoryName) {
		boolean isRepositoryPresent = false;
		
		try {
			PreparedStatement stmt = con.prepareStatement("SELECT REP_NAME from SNP_REM_REP where REP_TYPE = ?");
			stmt.setString(1, repository_id);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				if(workRepositoryName.equalsIgnoreCase(rs.getString(1).trim())){
					isRepositoryPresent = true;
					break;
				}
			}
			rs.close();
		}catch (SQLException e){
			isRepositoryPresent = false;
		}
		
		return isRepositoryPresent;
	}
	
	/**
	 * Resolves errID through MessageUtil and adds a HandlerError built from the first cause and
	 * first action, e.g. text "INST-07226: <cause>". If resolving or building fails, only a
	 * warning is logged and no error is added to the output.
	 */
	private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
			
			HandlerError err = new HandlerError();
			err.addErrorMessageAndFix(errID+": "+msg.getMesgCause()[0], msg.getMesgAction()[0]);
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
	 * Sets the output's message to the resolved message text, or to defaultMsg if resolving the ID
	 * throws.
	 */
	private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams, String defaultMsg) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
			output.setMessage(msg.getMesgText());
		} catch (Exception e) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
			output.setMessage(defaultMsg);
		}
	}
	
	public boolean checkConnectStringFormat(String connectString) {
		if(connectString == null) {
			return false;
		}	
		int index = connectString.indexOf("@");
		int index1 = connectString.indexOf("^");			
		if((index == -1 && index1 == -1) || (index > 0 && index1 > 0))
			return true;
		else
			return false;
	}
	
	/**
	 * A string without '@' passes untouched; the caller only sends caret strings here, which have
	 * '@'. Any exception inside, such as a missing part after splitting, is caught and yields
	 * false.
	 */
	public boolean isValidRACString(String dbConnectString){  
	try{
		 if( dbConnectString.indexOf( "@" ) != -1 ) {
			 /* NEED TO SPLIT THE INPUTSTRING TO REMOVE THE SID PART 
			  * CONNECTION STRING WILL BE OF THE FOLLOWING FORMAT 
			  * HOST1:PORT1^HOST2:PORT2^HOST3:PORT ... ^HOSTN:PORTN@SID
			  */ 
			 String connectionParams[] = dbConnectString.split("@");
			 // For "h1:1521@" the split gives one element, so this index throws and the method
			 // returns false.
			 String serviceName = connectionParams[1]; 
			 
			 // A trailing caret, as in "h1:1521^@svc", splits into one pair but counts one caret,
			 // so the check below rejects it.
			 String[] hostPortInfo =  connectionParams[0].split("\\^");
			 
			 // NUMBER OF HOST PORT PAIRS MUST BE GREATER THAN THE NUMBER OF CARETS
			 
			 if(hostPortInfo.length <= countCharacter(connectionParams[0], "^") )
				 return false;
			 
			 // Each pair must split into non-empty host and port, e.g. "h1:" splits to ["h1"], so
			 // reading the port throws and the result is false.
			 for(int i = 0;i < hostPortInfo.length; i++ ) {
				 // HOSTINFO WILL BE OF THE FORMAT HOST:PORT
		         String nodeInfo[] = hostPortInfo[i].split(":");
		         String host = nodeInfo[0];
		         String port = nodeInfo[1];
		         if(host == null || port ==null || host.length() ==0 || port.length() ==0 ) {
		        	 return false;
		         }
			 }
		 }
		 }
		 catch(Exception ex) {
			 return false;
		 }	    
		 // success
		 return true;
	}
	
	/**
	 * Counts one-character substrings of text that equal character after text is lower-cased;
	 * character itself is not lower-cased. For "h1^h2^h3" and "^" it returns 2.
	 */
	public int countCharacter(String text,String character) {
		int count = 0;
		text = text.toLowerCase();
		for (int i = 0; i < text.length(); i++)   
		{
			String c =  text.substring(i,i+1);
			if(c.equals(character))
				count++;
		} 
		return count;
	}

}
