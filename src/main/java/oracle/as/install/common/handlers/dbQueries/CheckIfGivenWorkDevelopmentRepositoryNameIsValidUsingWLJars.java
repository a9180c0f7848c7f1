/*
 * Validates an installer's Work Development repository entry. It reads the connection string,
 * schema name, credentials, a service-id flag and a database type from the HandlerInput, and
 * checks the connection string against the format for that database type. It then builds a JDBC
 * URL for Oracle, SQL Server, DB2 or MySQL, connects, and looks up the name in SNP_REM_REP rows
 * whose REP_TYPE is "W". Each failure adds a message-id error to the HandlerOutput, and the final
 * status is success or failed. The logger field is set at the start of every call and is used by
 * the error helpers, so they must run after it is set.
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

public class CheckIfGivenWorkDevelopmentRepositoryNameIsValidUsingWLJars implements BaseHandler { 

    /**
     * Stays null until executeHandler assigns it from the input, or from the console fallback in
     * the outer catch. Both output helpers log through it.
     */
    private Logger         logger = null;
    /**
     * Bundle holding the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD texts used for
     * trace lines.
     */
    private String logResourceBundleName = "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";
  

    /**
     * Holds no setup; the only per-call state is the logger field, which executeHandler reassigns
     * on each run.
     */
    public CheckIfGivenWorkDevelopmentRepositoryNameIsValidUsingWLJars() {
  
    }


    /**
     * Returns fixed text; nothing here depends on the inputs.
     */
    public String getDescription() {
      return "This checks if the Schema exists in the Database";
    }

    /**
     * Returns the same output object on every path, with status STATUS_FAILED or STATUS_SUCCESS
     * and any errors attached. The early returns for a missing connection string, a malformed
     * Oracle string or a missing schema name skip the summary INST-07225 error that the end of the
     * method adds.
     */
    public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory factory) 
    {
        Connection con = null;
        // Built from the static validation-handler method rather than the factory argument, and
        // created before the try so that the outer catch can still fill it.
        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();        
        // Cleared by every failing check, then read once after the inner try to choose between
        // success and the summary error INST-07225.
        boolean isHandlerPassed = true;
        // The database type falls back to Oracle when the input has no type, an empty one or an
        // unknown one.
        String strDatabaseType = "Oracle"; // set Oracle  is default
        // REP_TYPE value bound into the SNP_REM_REP query.
        String repositoryType = "W";  //Work Development   
        // Fills the text and cause parameters of the INST-07115, 07225, 07226, 07227 and 07229
        // messages.
        String repositoryTypeName = "Work Development";  
        
        // Must run before any setHandlerOutputError or setHandlerOutputHeader call. Otherwise the
        // message lookups throw inside those helpers, which only log a warning and attach nothing.
        MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle", this.getClass().getClassLoader());
        
        try 
        {

            // Assigned inside the try, so a null input or a failing getLogger reaches the outer
            // catch with logger still null, and that catch then builds a console logger.
            logger = in.getLogger();
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                         "LOG-ENTER-METHOD",                                                                                         
                                                                                         this.getClass().getClassLoader()),                                                                                         
                                                                                         new String[] { "executeHandler" }));
            
            String connectionString;
            String strSchemaName ;                          
            
            // 1. Check if required parameters are present              
                                                    
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                         "LOG-FETCH-VALUE"), new String[] { "connectionString" }));                                                                                                                                                           
           
            connectionString = null;        
            // The connection string is the only input checked before anything else. A missing,
            // null, empty or whitespace-only value ends the call at once, with no connection
            // attempt.
            GenericDataItem connectionStringProperty = in.get("connectionString");
            if ((connectionStringProperty != null)) {
              connectionString = connectionStringProperty.getValue();
              if (!connectionStringProperty.isSecure()) {
                this.logger.log(ODLLevel.TRACE, "Connection String: " + connectionString);
              }
            }
                    
            if ((connectionStringProperty == null) || (connectionString == null)  || (connectionString.trim().length() == 0)) {                 
                // Two errors are added, the generic 07063 and the repository-specific 07115; the
                // header then takes the 07115 text.
                setHandlerOutputError(output, "INST-07063" , null , null , null);                    
                String[] txtParams = new String[1];
                txtParams[0] = repositoryTypeName;              
                setHandlerOutputError(output, "INST-07115" , txtParams , null , null );
                setHandlerOutputHeader(output, "INST-07115" , txtParams, null, null, "Error in validating Database details" );
                output.setStatus(STATUS_FAILED);      
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                             "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));    
                 return output;
              }

          boolean schemaDetailsNotValid = false;
          strSchemaName = null;   
         
         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                     "LOG-FETCH-VALUE"), new String[] { "workRepositoryName" }));                                                                                                                                                           

                 // The schema name is only read here. Its null and blank checks wait until a
                 // connection has succeeded, so connection problems are reported first.
                 GenericDataItem schemaNameProperty = in.get("workRepositoryName");
                 if ((schemaNameProperty != null))
                 {
                     strSchemaName = schemaNameProperty.getValue();

                                     if (!schemaNameProperty.isSecure())
                                     {
                                         this.logger.log(ODLLevel.TRACE, "Schema Name" + ": " + strSchemaName);
                                     }
                 }         
         String userName = null;

         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                     "LOG-FETCH-VALUE"), new String[] { "userName" }));                                                                                                                                                           

             // May stay null. On the Oracle path, userName.toUpperCase() throws if it does, and
             // that exception is handled by the outer catch as INST-07229.
             GenericDataItem userNameProperty = in.get("userName");
             if ((userNameProperty != null))
             {
                 userName = userNameProperty.getValue();

                             if (!userNameProperty.isSecure())
                             {
                                 this.logger.log(ODLLevel.TRACE, "User Name" + ": " + userName);
                             }
             }
         String password = null;

             logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                         "LOG-FETCH-VALUE"), new String[] { "password" }));                                                                                                                                                           

                 GenericDataItem passwordProperty = in.get("password");
                 if ((passwordProperty != null))
                 {
                     password = passwordProperty.getValue();

                                 // The trace line prints a fixed mask, so the password never
                                 // reaches the log even when the item is not marked secure.
                                 if (!passwordProperty.isSecure())
                                 {
                                     // the password value itself is never written to the log
                                     this.logger.log(ODLLevel.TRACE, "Password" + ": " + "******");
                                 }
                 }

        boolean isServiceIdUsed = false;
        String strIsServiceIdUsed = null;

        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                    "LOG-FETCH-VALUE"), new String[] { "isServiceIdUsed" }));                                                                                                                                                           

            GenericDataItem isServiceIdUsedProperty = in.get("isServiceIdUsed");
            if ((isServiceIdUsedProperty != null))
            {
                strIsServiceIdUsed = isServiceIdUsedProperty.getValue();

                            if (!isServiceIdUsedProperty.isSecure())
                            {
                                this.logger.log(ODLLevel.TRACE, "isServiceIdUsed" + ": " + strIsServiceIdUsed);
                            }

                            // Boolean.parseBoolean gives true only for "true" in any letter case;
                            // a null, a missing item or any other text leaves the flag false.
                            isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
            }

                     // Check for Database type                     
                     
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                             "LOG-FETCH-VALUE"), new String[] { "databaseType" }));                                                                                                                                                           
                    GenericDataItem databaseTypeProperty = in.get("databaseType");   
                    String strDBtype = null;
                         if (databaseTypeProperty != null)
                         {
                             strDBtype = databaseTypeProperty.getValue();

                         // An empty or whitespace-only value keeps the Oracle default instead of
                         // overwriting it.
                         if ( ( (strDBtype != null) && (strDBtype.trim().length() != 0)) )
                         {
                           strDatabaseType = strDBtype;

                         }
                             // Matching ignores case, so "mysql" and "MySQL" pick the same branch
                             // below. Any unknown value, for example "Postgres", is replaced by
                             // "Oracle" before the trace line prints it.
                             if (!(strDatabaseType.equalsIgnoreCase("Oracle")) && !(strDatabaseType.equalsIgnoreCase("Microsoft")) && 
                                 !(strDatabaseType.equalsIgnoreCase("DB2"))  && !(strDatabaseType.equalsIgnoreCase("MySQL")))
                             {
                               strDatabaseType = "Oracle";
                             }

                             if (!databaseTypeProperty.isSecure())
                             {
                                 this.logger.log(ODLLevel.TRACE, "Databse type" + ": " + strDatabaseType);
                             }
                         }                     

                                                               
            // Starts true and is cleared only by a format check. The con == null check near the
            // end reads it so that a rejected string does not also get a second INST-07228.
            boolean isValidConnectString = true;
            
            // check connection string if format else override isValidConnectString = false
            
            try
            {

              // The checks below ignore case, as the check above does.
              if (strDatabaseType.equalsIgnoreCase("Oracle"))
              {
                
                // Passes either a string with neither "@" nor "^", or one where both appear after
                // the first character. For example "h1:1521:orcl" passes and "h1:1521@svc" fails.
                isValidConnectString = checkConnectStringFormat(connectionString);
                
                if (!isValidConnectString)
                {                
                
                  // The flag picks which format message is shown: 07222 when set, 07221 otherwise.
                  // Execution does not return here; the cleared flag skips the connect block, and
                  // the end of the method adds INST-07225.
                  if (isServiceIdUsed)
                  {
                    setHandlerOutputError(output, "INST-07222" , null , null , null);                    
                    isHandlerPassed = false;
                  }
                  else
                  {
                    setHandlerOutputError(output, "INST-07221" , null , null , null);                    
                    isHandlerPassed = false;
                  }
                }
  
                
                
                if (isValidConnectString)
                {
                
                   // Strings without "^" must be single-instance. For example "db1:1521:orcl"
                   // splits into 3 parts and passes, while "db1:1521" (2 parts) returns failed
                   // right away.
                   if (!connectionString.contains("^"))
                   {
                    
                    String[] connectionStringParams = connectionString.split(":");

            
                     if ((connectionStringParams == null) || (connectionStringParams.length != 3) || 
                        (connectionString.contains("@")))
                     {
                        isValidConnectString = false;
                       if (isServiceIdUsed)
                       {
                          setHandlerOutputError(output, "INST-07222" , null , null , null);                    
                          isHandlerPassed = false;
                       }
                        else
                       {
                          setHandlerOutputError(output, "INST-07221" , null , null , null);                    
                          isHandlerPassed = false;
                       }
                         
                        output.setStatus(STATUS_FAILED);                                      
                        return output;
                     } 
                   } 
                   else
                   {  
                     // A string containing "^" has already passed the format check, so it also
                     // contains "@" and gets the node-by-node RAC check.
                     if (!isValidRACString(connectionString))
                     {
                       isValidConnectString = false;
                       if (isServiceIdUsed)
                       {
                         setHandlerOutputError(output, "INST-07222" , null , null , null);                    
                          isHandlerPassed = false;
                       }
                       else
                       {
                          setHandlerOutputError(output, "INST-07221" , null , null , null);                    
                          isHandlerPassed = false;
                       }
                                              
                      output.setStatus(STATUS_FAILED);                                      
                       return output;
                     }
     
                   }
                 
                 /* Single instance : hostname:port:sid (or service id)
                  * RAC             : <hostname1>:<port1>^<hostnameN>:<portN>@<service-name>
                  */

             String driverName = "oracle.jdbc.driver.OracleDriver";
             // Loads the Oracle thin driver by name; if the class is absent, the
             // ClassNotFoundException catch reports INST-07228.
             Class.forName(driverName);

             // Any letter case of "sys" is replaced with the SYSDBA form, because the comparison
             // uses the upper-cased name.
             if (userName.toUpperCase().equals("SYS"))
               userName = "SYS AS SYSDBA";

             if (connectionString.indexOf("@") != -1)
             {

               // The user name and password are passed separately, not in the URL. Example with
               // one node:
               // jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))
               // (CONNECT_DATA= (SERVICE_NAME=svc))).
               String jdbcUrl = "jdbc:oracle:thin:@(DESCRIPTION=";

               // Example: "h1:1521^h2:1522@svc" gives service "svc" and node parts "h1:1521" and
               // "h2:1522". Each node adds one ADDRESS entry, in input order, before CONNECT_DATA
               // closes the description.
               String[] connectionParams = connectionString.split("@");
               String serviceName = connectionParams[1];
               String[] hostPortInfo = connectionParams[0].split("\\^");
               for (int i = 0; i < hostPortInfo.length; i++)
               {
                 String[] nodeInfo = hostPortInfo[i].split(":");
                 String host = nodeInfo[0];
                 String port = nodeInfo[1];
                 if ((host == null) || (port == null))
                   continue;
                 jdbcUrl = jdbcUrl + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + 
                   host + ")(PORT=" + port + "))";
               }

               jdbcUrl = jdbcUrl + " (CONNECT_DATA= (SERVICE_NAME=" + 
                 serviceName + ")))";

               con = DriverManager.getConnection(jdbcUrl, userName, password);
             }
             else
             {
               String jdbcUrl = "";
               // Example input "db1:1521:orcl". With the flag set the URL is
               // jdbc:oracle:thin:@db1:1521:orcl, and without it
               // jdbc:oracle:thin:@//db1:1521/orcl. The earlier 3-part check guarantees indexes 0
               // to 2 exist.
               if (isServiceIdUsed)
               {
                 jdbcUrl = "jdbc:oracle:thin:@" + connectionString;
               }
               else
               {
                 String[] connectionStringParams = connectionString.split(":");

                 jdbcUrl = "jdbc:oracle:thin:@//" + connectionStringParams[0] + ":" + connectionStringParams[1] + "/" + connectionStringParams[2];
                                                   
               }

               con = DriverManager.getConnection(jdbcUrl, userName, password);
             }

           }
              }

                     // Jdbc URL for sql server
                     
            if (strDatabaseType.equalsIgnoreCase("Microsoft"))
            {
                
              // Reset to true for this branch. The user name and password go into the URL itself,
              // so getConnection is called without separate credentials.
              String connectString = "";
              isValidConnectString = true;
              
              String[] connectionStringParams = connectionString.split(":");               
                 if (connectionStringParams.length == 2) // host:port, no instance name
                 {                   
                      connectString = "jdbc:weblogic:sqlserver://" + connectionString + ";User=" + userName + ";Password=" + password;
                      
                  }
               else if (connectionStringParams.length == 3)
               {         
                  // host:port:instanceName
                  connectString = "jdbc:weblogic:sqlserver://" + connectionStringParams[0] + ":" + connectionStringParams[1] + ";instanceName=" + connectionStringParams[2] + ";User=" + userName + ";Password=" + password;
                                              
               }                
               else if (connectionStringParams.length == 4)
               {         
                  // host:port:instanceName:databaseName
                  String hostAndPort = connectionStringParams[0] + ":" + connectionStringParams[1];
                  connectString = "jdbc:weblogic:sqlserver://" +  hostAndPort + ";instanceName=" + connectionStringParams[2] + ";" + "databaseName=" + connectionStringParams[3] + ";User=" + userName + ";Password=" + password;
                                              
               }
               else
               { 
                  // Any other part count, such as 1 or 5, adds INST-07228 and skips the
                  // connection.
                  setHandlerOutputError(output, "INST-07228" , null , null , null);                    
                  isHandlerPassed = false;  
                  isValidConnectString = false; 
                }                   
               
               if (isValidConnectString)
               {
                DriverManager.registerDriver(new SQLServerDriver());
                                      con = DriverManager.getConnection(connectString);
               }
                   
            } // end if he database is SQL Server database
                     
                     // database is DB2                       
              if (strDatabaseType.equalsIgnoreCase("DB2"))
              {
           
                 String connectString = "";

               
                    String[] connectionStringParams = connectionString.split(":");
     
                    if ((connectionStringParams.length < 3) || (connectionStringParams.length > 3))  
                    {
                        isValidConnectString = false;
                    }
                
                    if (isValidConnectString)
                    {
                         connectString = "jdbc:weblogic:db2://" + connectionStringParams[0] + ":" + connectionStringParams[1] + ";" + "DatabaseName=" + connectionStringParams[2];
                         DriverManager.registerDriver(new DB2Driver());
                         
                         con = DriverManager.getConnection(connectString, userName, password);                        
                    }
                    else { 
                        setHandlerOutputError(output, "INST-07228" , null , null , null);                    
                        isHandlerPassed = false;   
                    }
              } // end DB2 section                     
                 
                     // database is MySQL                      
               if (strDatabaseType.equalsIgnoreCase("MySQL"))
               {
               
                  String connectString = "";
               
                  String[] connectionStringParams = connectionString.split(":");

                  if ((connectionStringParams.length < 3) || (connectionStringParams.length > 3))  
                    isValidConnectString = false;

                  if (isValidConnectString)
                  {
                    connectString = "jdbc:mysql://" + connectionStringParams[0] + ":" + connectionStringParams[1] + "/" + connectionStringParams[2];
                    DriverManager.registerDriver(new Driver());   
                    con = DriverManager.getConnection(connectString, userName, password);
                  }
                  else
                  { 
                       setHandlerOutputError(output, "INST-07228" , null , null , null);                    
                       isHandlerPassed = false;   
                  }
               } // end MySql Section                     

          // Reaching here with no connection adds INST-07228 only when the string was accepted; a
          // rejected string already carries its own format error.
          if (con == null) {
            
            if (isValidConnectString)
            {
                setHandlerOutputError(output, "INST-07228" , null , null , null);                    
                isHandlerPassed = false;                
            } 
          } 
          else
          {
             
             // Both the null and the blank name end the call with INST-07227. The finally block
             // still closes the open connection on these returns.
             if (strSchemaName == null) // check the null condition
             {
                 schemaDetailsNotValid = true;
                 String[] txtParams = new String[1];
                 txtParams[0] = repositoryTypeName;                
                 setHandlerOutputError(output, "INST-07227" , txtParams , null , null);                    
                 setHandlerOutputHeader(output, "INST-07227" , txtParams, null, null, "Error in validating Database details" );              
                 output.setStatus(STATUS_FAILED);      
                 logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                              "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));    
                  return output;                
             }
             else if ((schemaNameProperty == null) || (strSchemaName.trim().length() == 0))
             {
                          schemaDetailsNotValid = true;
                          String[] txtParams = new String[1];
                          txtParams[0] = repositoryTypeName;
                          setHandlerOutputError(output, "INST-07227" , txtParams , null , null);                    
                          setHandlerOutputHeader(output, "INST-07227" , txtParams, null, null, "Error in validating Database details" );
                          output.setStatus(STATUS_FAILED);      
                          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                                       "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));    
                           return output;
             }
             
              // Check if schema exsists, if not set error message
                        if (!checkIfSchemaExist(con, repositoryType, strSchemaName))
                        {
                          // The repository type name fills both the cause and the action
                          // parameters of INST-07226.
                          String[][] causeParams = new String[1][1];
                          causeParams[0] = new String[] { repositoryTypeName };
                          setHandlerOutputError(output, "INST-07226", null, causeParams, causeParams);
                          isHandlerPassed = false;
                        }
                         
              // The early returns above and exceptions thrown after the connection was made leave
              // the close to the finally block.
              con.close();
          }
                                      
          } // end try
          catch (ClassNotFoundException e)
          {
            // Reached only from the Oracle branch's Class.forName; the other branches register
            // driver objects directly.
            logger.info("Class not found exception" + e.getMessage());
            logger.log(ODLLevel.SEVERE, "Exception", e);                        
            setHandlerOutputError(output, "INST-07228" , null , null , null);                    
            isHandlerPassed = false;   
          }  
        catch (SQLException e)
        {
          logger.log(ODLLevel.SEVERE, "Exception", e);        
          isHandlerPassed = false;
          boolean isGranularMessageFound = false;

          // Each listed vendor error code maps to its own message id, and the log line beside it
          // names the likely cause.
          int errorCode = e.getErrorCode();

          if (errorCode == 17002)
          {
            isGranularMessageFound = true;
            setHandlerOutputError(output, "INST-07229" , null , null , null);                    

            logger.info("Cannot connect, is listener down?");
                
          }
          else if (errorCode == 1017)
          {
            isGranularMessageFound = true;
            setHandlerOutputError(output, "INST-07230" , null , null , null);                    

            logger.info("Cannot connect, is password bad?");
                
          }
          else if (errorCode == 28009)
          {
            isGranularMessageFound = true;
            setHandlerOutputError(output, "INST-07231" , null , null , null);                    

            logger.info("Cannot connect, did you specificy AS SYSDBA?");
                
          }
          else if (errorCode == 1034)
              {
            isGranularMessageFound = true;            
            setHandlerOutputError(output, "INST-07232" , null , null , null);                    

            logger.info("Cannot connect, is database down?");
                
          }

          // The message text is scanned as well, independently of the code checks. One exception
          // can therefore add several granular errors; INST-07228 is added only if none matched.
          String errorMsg = e.getMessage();

          if ((errorMsg != null) && (errorMsg.indexOf("ORA-12505") != -1))
          {
            isGranularMessageFound = true;
            setHandlerOutputError(output, "INST-07233" , null , null , null);                    

            logger.info("Cannot connect, Invalid service id");
                
          }
          if ((errorMsg != null) && (errorMsg.indexOf("ORA-12514") != -1))
          {
            isGranularMessageFound = true;
            setHandlerOutputError(output, "INST-07234" , null , null , null);                    

            logger.info("Cannot connect, Invalid service name");
                
          }


          if (!isGranularMessageFound)
          {
            setHandlerOutputError(output, "INST-07228" , null , null , null);                    
          }

        }
        finally
        {
          // Also runs for every early return taken after a connection was made, so those paths do
          // not leave it open. A close failure is logged as a warning and does not change the
          // result.
          if (con != null)
          {
            try
            {
              con.close();
            }
            catch (SQLException e)
            {
              logger.log(ODLLevel.WARNING, "Exception", e);
            }
          }
        }

    // Every failing path that reaches this point gets the summary INST-07225 error on top of its
    // specific error, and the header text comes from 07225.
    if (isHandlerPassed) {          
      output.setStatus(STATUS_SUCCESS);               
    } else {
      String[] txtParams = new String[1];
      txtParams[0] = repositoryTypeName; 
      setHandlerOutputError(output, "INST-07225", txtParams, null, null);
      setHandlerOutputHeader(output, "INST-07225" , txtParams, null, null, "Error in validating Database details" ); 
      output.setStatus(STATUS_FAILED);
    }
    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                 "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));    
    return output;    

      }
      catch (Exception e) {
        // A null logger means the failure happened before or during in.getLogger(). A console-only
        // logger is built so that the helpers below, which log through the field, can still run.
        if (logger != null)
        {
          this.logger.log(ODLLevel.SEVERE, "Exception", e);
        }
        else
        {
          this.logger = Logger.getLogger("Exception");
          logger.addHandler(new ConsoleHandler());
          logger.setUseParentHandlers(false);
          if (in == null)
          {
            logger.info("HandlerInput is null");
          }
          logger.log(ODLLevel.SEVERE, "Exception", e);
        }
        String[][] causeParams = new String[1][1];
        causeParams[0] = new String[] { repositoryTypeName };
        logger.info("Exception occured during the execution of the handler" + e.getMessage());

        // Any unexpected exception, including runtime errors from the parsing or lookup code, ends
        // as INST-07229 with status failed.
        setHandlerOutputError(output, "INST-07229", null, causeParams, null);
        String[] txtParams = new String[1];
        txtParams[0] = repositoryTypeName; 
        setHandlerOutputHeader(output, "INST-07229" , txtParams, null, null, "Error in validating schema details" ); 
        output.setStatus(STATUS_FAILED);      
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                                                                                     "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));             
        return output;
                    
      }
    }  // end executeHandler
   
   // This method checks if the given repository name is registered for the given repository type
   
   public static boolean checkIfSchemaExist(Connection con, String repository_id, String workRepositoryName)
    {
            // Returns true only when some row of the given REP_TYPE has a REP_NAME that, after
            // trimming, equals the name ignoring case. For example a stored "DEV_WORK " matches
            // "dev_work". Any SQLException is reported as not present.
            boolean isRepositoryPresent = false;

        try
        {

            // The repository type is bound as a parameter rather than joined into the SQL text;
            // the name is compared in Java.
            PreparedStatement stmt = con.prepareStatement("SELECT REP_NAME from SNP_REM_REP where REP_TYPE = ?");
            stmt.setString(1, repository_id);
            ResultSet rs = stmt.executeQuery();
            while(rs.next())
            {
                   if(workRepositoryName.equalsIgnoreCase(rs.getString(1).trim()))
                {
                        isRepositoryPresent = true;
                      // Stops at the first match, since one matching row is enough.
                      break;
                   }
            }

            rs.close();
        }

        catch(SQLException e)
        {
                   isRepositoryPresent = false;
        }

        return isRepositoryPresent;
    } // end checkIfSchemaExist


    private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams)
    {
      try {
        // Builds one HandlerError whose text is the id plus the first cause line and whose fix is
        // the first action line. If the lookup throws or returns empty arrays, the exception is
        // caught and logged, and no error is attached to the output.
        Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
        HandlerError err = new HandlerError();
           err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);             
        err.setErrorCode(errID);
        output.addError(err);     
        logger.info("Error:" + msg.getMesgText());
        logger.info("Cause:" + msg.getMesgCause()[0]);
        logger.info("Action:" + msg.getMesgAction()[0]);        
      }
        catch (Exception e)
      {     
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
      }
    }


    private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams, String defaultMsg)
    {
        try {
            // Sets the output's header message from the id's text; if the lookup fails, the given
            // default text is used instead.
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
             output.setMessage(msg.getMesgText());
        }
        catch (Exception e)
        {            
              logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
              output.setMessage(defaultMsg);
        }
  }
 
/* checkConnectStringFormat(String connectString)
   
   Valid Formats are :-
   1. Non-RAC -  <single host>:<port>:<service id>
   2. RAC - <host1:port1>^<host2:port2>@<service name>
*/  

  public boolean checkConnectStringFormat(String connectString)
  {
    // Accepts a string with neither "@" nor "^", or one where both appear at index 1 or later. A
    // string with only one of them fails, as does one starting with either, for example "@svc".
    if (connectString == null)
    {
      return false;
    }
    else  
    {   
      int index = connectString.indexOf("@");
      int index1 = connectString.indexOf("^");  
         
          if (((index == -1) && (index1 == -1)) || ((index > 0) && (index1 > 0)))
        return true;
      else
        return false;      
    }
  }
  
   public boolean isValidRACString(String dbConnectString)
  {
      try
      {
          // Strings without "@" count as valid here. Only strings with "@" are checked host by
          // host.
          if(dbConnectString.indexOf("@") != -1)
          {
              String host = null;
              String port = null;
              String serviceName = null;
              String[] connectionParams = dbConnectString.split("@");
              // A string ending in "@" has no second part. The index error is caught below and the
              // result is false.
              serviceName = connectionParams[1];

              String[] hostPortInfo = connectionParams[0].split("\\^");

              // String.split drops trailing empty pieces, so "h1:1521^" gives 1 piece for 1 caret
              // and fails here. A leading or doubled caret leaves an empty piece, which fails on
              // its missing port inside the loop.
              if(hostPortInfo.length > countCharacter(connectionParams[0], "^"))
              {
                  for(int i = 0; i < hostPortInfo.length; i++)
                  {
                      // Each node must have a non-empty host and port. A node without a colon, for
                      // example "h1", fails through the caught index error, while extra fields
                      // after the port are ignored.
                      String[] nodeInfo = hostPortInfo[i].split(":");

                      host = nodeInfo[0];
                      port = nodeInfo[1];

                      if(host == null || port == null || host.length() == 0 || port.length() == 0)
                          return false;
                  }
              }
              else
              {
                  return false;
              }
          }
          else
          {
              return true;
          }
      }
      catch(Exception e)
      {
          return false;
      }
      return true;
  }

  /**
   * Counts the one-character substrings of the lower-cased text that equal the given string. A
   * multi-character argument always counts 0, and an upper-case letter never matches.
   */
  public int countCharacter(String text, String character)
  {
      int count = 0;
      text = text.toLowerCase();
      String c;
      for(int i = 0; i < text.length(); i++)
      {
          c = text.substring(i, i+1);
          if(c.equals(character))
              count = count + 1;
      }
      return count;
  }

    /**
     * Does nothing with the listener; executeHandler sends no progress events.
     */
    public void addListener(HandlerProgressListener handlerProgressListener) {
    }

    /**
     * Likewise does nothing, since no listener is ever kept.
     */
    public void removeListener(HandlerProgressListener handlerProgressListener) {
    }
}
