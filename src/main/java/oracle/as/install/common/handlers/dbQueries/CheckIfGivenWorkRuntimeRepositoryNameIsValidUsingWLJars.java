/*
 * Checks that a connection string and credentials reach a database whose SNP_REM_REP table lists
 * the given work repository name under repository type R. executeHandler reads its inputs, picks a
 * JDBC URL form for the database type (plain Oracle, Oracle service id, Oracle multi-address, SQL
 * Server, DB2 or MySQL), opens a connection and then calls checkIfSchemaExist. Oracle strings are
 * screened first by checkConnectStringFormat and then by isValidRACString, which relies on
 * countCharacter. Each failure adds an INST message through setHandlerOutputError, which logs
 * through the logger field, so that field must be set before any error is recorded. Most failing
 * paths end with an INST-07225 summary and a failed status, while a few return early with only
 * their specific error.
 */
package oracle.as.install.common.handlers.dbQueries;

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
 *
 * This class is used to check if a given workrepository  is a valid runtime repository to the connection specified.
 * by using Weblogic jars.
 *
 */

public class CheckIfGivenWorkRuntimeRepositoryNameIsValidUsingWLJars implements BaseHandler
{

    /**
     * Set from the handler input at the start of each executeHandler call and read by both message
     * helpers, so they depend on it being assigned first; the outer catch builds a console logger
     * when it is still null.
     */
    private Logger logger = null;
    /**
     * Bundle holding the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD templates; each one
     * is filled with a method or input name through GenericResourceUtil.replaceString.
     */
    private String logResourceBundleName =
        "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";

    /**
     * Holds no setup; all state is gathered per call in executeHandler.
     */
    public CheckIfGivenWorkRuntimeRepositoryNameIsValidUsingWLJars()
    {
    }
   
    public String getDescription()
    {
        return "This checks if the Schema exists in the Database";
    }


    /**
     * Connects to a database with given parameters and checks if the given work repository name
     * is registered in the SNP_REM_REP table.
     * @param handlerInput Handler with input parameters.
     * @param factory HandlerOutputFactory instance for output.
     * @return Handler result
     */
    public HandlerOutput executeHandler(HandlerInput handlerInput, HandlerOutputFactory factory)
    {
        String connectString;
        String userName;
        String password;

        Connection con = null;
        // One validation output collects every error added below, so several errors can pile up on
        // it before the final status is chosen.
        HandlerOutput handlerOutput = HandlerOutputFactory.getOutputForValidationHandler();
        // Starts true and is cleared by any failure; after the connection is closed it decides
        // between STATUS_SUCCESS and the INST-07225 summary.
        boolean isHandlerPassed = true;

        // Default database type, kept when the databaseType input is absent or blank.
        String strDatabaseType="Oracle";
        // REP_TYPE value that checkIfSchemaExist filters on.
        String repository_id="R";
        // Fills the parameter of the INST-07115, INST-07225, INST-07226, INST-07227 and INST-07229
        // messages.
        String repositoryTypeName = "Work Runtime"; 
        // The message bundle is loaded before any error or header is built, since both helpers
        // look messages up by INST id through MessageUtil.
        MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle",
                                 this.getClass().getClassLoader());

       // Any exception the inner try does not handle, such as a null handler input failing at
       // getLogger, lands in the final catch and yields INST-07229.
       try
        {
            // Get the Logger
            logger = handlerInput.getLogger();

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-ENTER-METHOD",
                                                                                         this.getClass().getClassLoader()),
                                                                                         new String[] { "executeHandler" }));

            // Gather the input.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "connectionString" }));

            connectString = null;

            // Each input is read the same way: fetch the item by key, take its value, and trace
            // the value only when the item is not marked secure.
            GenericDataItem connectionStringProperty = handlerInput.get("connectionString");

            if (connectionStringProperty != null)
            {
                connectString = connectionStringProperty.getValue();

                if (!connectionStringProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "Connection String: " + connectString);
                }
            }


            // A missing item, a null value or a whitespace-only string all fail here before any
            // other input is read; for example "   " trims to length 0.
            if ((connectionStringProperty == null) || (connectString == null) || (connectString.trim().length() == 0))
            {
                setHandlerOutputError(handlerOutput, "INST-07063", null, null, null);
                String repositoryTypeNameText[] = new String[1];
                repositoryTypeNameText[0] = repositoryTypeName;
                // Two errors are added, INST-07063 alone and INST-07115 with the repository type,
                // and INST-07115 also becomes the header text.
                setHandlerOutputError(handlerOutput, "INST-07115", repositoryTypeNameText, null, null);
                setHandlerOutputHeader(handlerOutput, "INST-07115", repositoryTypeNameText, null, null,
                                       "Error in validating Database details");
                handlerOutput.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                             "LOG-EXIT-METHOD"),
                                                                                             new String[] { "executeHandler" }));
                return handlerOutput;
            }

            // Set only on the blank repository name path further down.
            boolean schemaDetailsNotValid = false;

            // Gather the input.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "workRepositoryName" }));

            String workRepositoryName = null;
            // The repository name is read here but checked only after a connection exists, so a
            // blank name combined with a bad connect string reports the connection error instead.
            GenericDataItem odiMailPropValueProperty = handlerInput.get("workRepositoryName");

            if (odiMailPropValueProperty != null)
            {
                workRepositoryName = odiMailPropValueProperty.getValue();

                if (!odiMailPropValueProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "Repository Name: " + workRepositoryName);
                }
            }

            // Gather the input.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "userName" }));

            userName = null;

            GenericDataItem userNameProperty = handlerInput.get("userName");

            if (userNameProperty != null)
            {
                userName = userNameProperty.getValue();

                if (!userNameProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "User Name: " + userName);
                }
            }


            // Gather the input.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "password" }));

            password = null;

            GenericDataItem passwordProperty = handlerInput.get("password");

            if (passwordProperty != null)
            {
                password = passwordProperty.getValue();

                if (!passwordProperty.isSecure())
                {
                    // Only a mask is written to the trace, never the value itself.
                    logger.log(ODLLevel.TRACE, "Password: ********");
                }
            }
            
            // Gather the input.
            boolean isServiceIdUsed = false;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "isServiceIdUsed" }));

            String strIsServiceIdUsed = null;

            GenericDataItem isServiceIdUsedProperty = handlerInput.get("isServiceIdUsed");

            if (isServiceIdUsedProperty != null)
            {
                strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
                
                if (!isServiceIdUsedProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "isServiceIdUsed: " + strIsServiceIdUsed);
                }
                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // text, or an absent item, leaves false, which selects the host:port:service URL
                // form.
                isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
            }
            
            // Gather the input.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-FETCH-VALUE"),
                                                          new String[] { "databaseType" }));
            GenericDataItem databaseTypeProperty = handlerInput.get("databaseType");
            String strDBtype = null;
            if (databaseTypeProperty != null)
            {
                strDBtype = databaseTypeProperty.getValue();

                // A blank value keeps the "Oracle" default rather than replacing it.
                if (strDBtype != null &&  strDBtype.trim().length() != 0)
                    strDatabaseType = strDBtype;
                
                // Any unrecognised database type falls back to Oracle. The comparison ignores
                // case, as do the branches below.
                if ((!strDatabaseType.equalsIgnoreCase("Oracle")) && (!strDatabaseType.equalsIgnoreCase("Microsoft")) && (!strDatabaseType.equalsIgnoreCase("DB2")) && (!strDatabaseType.equalsIgnoreCase("MySQL")))
                   {
                    strDatabaseType="Oracle";
                   }
                if (!databaseTypeProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "Databse type: " + strDatabaseType);
                }
            }
            
            // Stays true for Microsoft, DB2 and MySQL until their own parsing; the Oracle branch
            // clears it when either format check fails, which later stops the generic INST-07228
            // from being added on top.
            boolean isValidConnectString = true;
            
            // Only ClassNotFoundException and SQLException are handled by this try; other runtime
            // failures go to the outer catch.
            try {
        
                if (strDatabaseType.equalsIgnoreCase ("Oracle"))
                {
                    // '@' and '^' must either both be absent or both be present
                     isValidConnectString = checkConnectStringFormat(connectString);
                    // A failed format check records INST-07222 or INST-07221 but does not return;
                    // the rest of the Oracle branch is skipped and the method ends with the
                    // INST-07225 summary.
                    if (isValidConnectString == false){
                    if (isServiceIdUsed == true){
                        setHandlerOutputError(handlerOutput, "INST-07222", null, null,
                    					  null);
                            isHandlerPassed = false;
                            }else{
                                setHandlerOutputError(handlerOutput, "INST-07221", null, null,
                                                      null);
                                isHandlerPassed = false;
                            }
                    }
             
                    // Without '^' the connect string must be host:port:service;
                    // otherwise it must be a valid RAC string
                    if (isValidConnectString == true)
                    {
                     if (connectString.contains("^") == false)
                     {
                      // Example: "dbhost:1521:orcl" splits into three parts and passes, while
                      // "dbhost:1521" gives two parts and fails.
                      String[] splitValues = connectString.split(":");
                      if (splitValues == null || splitValues.length != 3 || connectString.contains("@"))
                      {
                       isValidConnectString = false;

                       if (isServiceIdUsed == true){
                           setHandlerOutputError(handlerOutput, "INST-07222", null, null,
                                                 null);
                                         isHandlerPassed = false;
                                         }else{
                                             setHandlerOutputError(handlerOutput, "INST-07221", null, null,
                                                                   null);
                                             isHandlerPassed = false;
                                         }
                       // This early return sets the failed status itself and skips the INST-07225
                       // summary; the finally block still runs but has no connection to close yet.
                       handlerOutput.setStatus(STATUS_FAILED);
                       return handlerOutput;
                        }
                     }
                     else if (isValidRACString(connectString) == false)
                        {
                         // Reached only when '^' is present, so every host:port segment has been
                         // checked before the URL below is built from it.
                         isValidConnectString = false;

                         if (isServiceIdUsed == true){
                             setHandlerOutputError(handlerOutput, "INST-07222", null, null,
                                                   null);
                                           isHandlerPassed = false;
                                           }else{
                                               setHandlerOutputError(handlerOutput, "INST-07221", null, null,
                                                                     null);
                                               isHandlerPassed = false;
                                           }
                         handlerOutput.setStatus(STATUS_FAILED);
                         return handlerOutput;
                        }
                 
                 //Load the Oracle JDBC driver
                    String driverName = "oracle.jdbc.driver.OracleDriver";
                    // Loading the driver class lets it register with DriverManager; if the class
                    // is absent, the ClassNotFoundException handler below reports INST-07228.
                    Class.forName(driverName);

                	              
                     // The name is upper-cased before comparing, so "sys" or "Sys" also become
                     // "SYS AS SYSDBA" and connect with the SYSDBA role.
                     if (userName.toUpperCase().equals("SYS"))
                    {
               	      userName = "SYS AS SYSDBA";
                    }

                    //Build a RAC descriptor URL from host:port^host:port@service
                    if (connectString.indexOf("@") != -1)
                    {
               	      String[] splitValues = connectString.split("@");
               	      String strServiceName = splitValues[1];
               	      String[] strServerInfo = (splitValues[0]).split("\\^");
               	      // Credentials are passed separately rather than embedded in the URL. For
               	      // example "h1:1521^h2:1521@svc" becomes one DESCRIPTION with two ADDRESS
               	      // entries and SERVICE_NAME=svc.
               	      String URL = "jdbc:oracle:thin:@(DESCRIPTION=";
               	      for (int indexServerInfo = 0; indexServerInfo < strServerInfo.length; ++indexServerInfo)
                          {
                          String[] serverAndPort = (strServerInfo[indexServerInfo]).split(":");
                          String vhostName = serverAndPort[0];
                          String vport = serverAndPort[1];
                          if (vhostName != null && vport !=null)
                          {
                         	 URL += "(ADDRESS=(PROTOCOL=TCP)(HOST=" + vhostName + ")(PORT=" + vport + "))";
                          }

                          }
                           URL += " (CONNECT_DATA= (SERVICE_NAME=" + strServiceName + ")))";
                           con = DriverManager.getConnection (URL, userName, password);
                            }

                    else
                        {

                          // Get the connection.
                          if (isServiceIdUsed )
                            connectString = "jdbc:oracle:thin:@" + connectString;
                          else
                          {
                            // Without a service id the three parts become a service-name URL, e.g.
                            // "dbhost:1521:orcl" gives "jdbc:oracle:thin:@//dbhost:1521/orcl";
                            // with a service id the string is appended unchanged, giving
                            // "jdbc:oracle:thin:@dbhost:1521:orcl".
                            String[] splitValues = connectString.split(":");
                            connectString = "jdbc:oracle:thin:@//" + splitValues[0] + ":" + splitValues[1] + "/" + splitValues[2];
                          }
                          con = DriverManager.getConnection (connectString, userName, password);
                       }
                    }
                   }
                    // Microsoft SQLServer !!!
                    if (strDatabaseType.equalsIgnoreCase ("Microsoft"))
                    {
                        String jdbcUrl = "";
                        isValidConnectString = true;
                        // The number of ':' parts picks the URL shape: "dbhost:1433" gives two
                        // parts, "dbhost:1433:inst" three and "dbhost:1433:inst:db" four; any
                        // other count is rejected.
                        String[] splitV = connectString.split(":");
                     
                        if (splitV.length == 2) // has format host:port
                        {
                            // For SQL Server the user and password are placed in the URL itself,
                            // so getConnection is called with the URL alone.
                            jdbcUrl = "jdbc:weblogic:sqlserver://" + connectString + ";User=" + userName + ";Password=" + password;
                        }else if (splitV.length == 3) // has format host:port:instance
                        {
                            jdbcUrl = "jdbc:weblogic:sqlserver://" + splitV[0] + ":" + splitV[1] + ";instanceName=" + splitV[2] + ";User=" + userName + ";Password=" + password;
                        } else if (splitV.length == 4) 
						{ 
							jdbcUrl = "jdbc:weblogic:sqlserver://" + splitV[0] + ":" + splitV[1] + ";instanceName=" 
                                                          + splitV[2] + ";databaseName=" + splitV[3] + ";User=" + userName + ";Password=" + password; 
						} else {
                            // A rejected shape records INST-07228 and leaves con null; because
                            // isValidConnectString is now false, the con == null check below does
                            // not add INST-07228 a second time.
                            setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
                            isHandlerPassed = false;
                            isValidConnectString = false;
                            }
                        if (isValidConnectString)
                        {
                            // An instance of the WebLogic SQL Server driver is registered
                            // explicitly before connecting.
                            weblogic.jdbc.sqlserver.SQLServerDriver driver = new weblogic.jdbc.sqlserver.SQLServerDriver();
                            DriverManager.registerDriver(driver);
                            con = DriverManager.getConnection(jdbcUrl);
                        }
                    }
                    
                    if (strDatabaseType.equalsIgnoreCase ("DB2"))
                    {
                        String jdbcUrl = "";
                        String[] splitV = connectString.split(":");
                        if(splitV.length <3 || splitV.length > 3)
                        {isValidConnectString = false;} 
                        
                    if (isValidConnectString)  
                    {
                        jdbcUrl = "jdbc:weblogic:db2://" + splitV[0] +":" + splitV[1] +";" + "DatabaseName=" + splitV[2];
                        
                        weblogic.jdbc.db2.DB2Driver driver = new weblogic.jdbc.db2.DB2Driver();
                        DriverManager.registerDriver(driver);
                        con = DriverManager.getConnection(jdbcUrl, userName, password);
                    }
                    else 
                    { 
                     setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
                     isHandlerPassed = false;
                    }

                 }
                    if (strDatabaseType.equalsIgnoreCase ("MySQL"))
                    {
                        String jdbcUrl = "";
                        String[] splitV = connectString.split(":");
                        if(splitV.length <3 || splitV.length > 3)
                        {isValidConnectString = false;} 
                        
                    if (isValidConnectString)  
                    {
                        jdbcUrl = "jdbc:mysql://" + splitV[0] +":" + splitV[1] +"/" + splitV[2];
                        java.sql.Driver driver = new com.mysql.jdbc.Driver();
                        DriverManager.registerDriver(driver);
                        con = DriverManager.getConnection(jdbcUrl, userName, password);
                    }
                    else 
                    { 
                     setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
                     isHandlerPassed = false;
                    }

                 }
                // con is null when no branch connected; INST-07228 is added only while
                // isValidConnectString is true, so a path that already recorded its own format
                // error is not reported twice.
                if (con == null)
                    {
                        if (isValidConnectString)
                        {
                        setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
                        isHandlerPassed = false;
                        }
                    } else
                    {
                    	// The repository name is only checked after a connection succeeds. A
                    	// missing or blank name returns status 3 at once and skips the final
                    	// INST-07225 summary; the finally block closes the connection.
                    	if(odiMailPropValueProperty == null || workRepositoryName == null || workRepositoryName.trim().length() == 0)
                    	{
                    		schemaDetailsNotValid = true;
                    		String[] errParams = new String[1];
                            errParams[0] = repositoryTypeName;
                            setHandlerOutputError(handlerOutput, "INST-07227", errParams, null, null);
                            setHandlerOutputHeader(handlerOutput, "INST-07227", errParams, null, null,
                                                   "Error in validating Database details");
                            handlerOutput.setStatus(STATUS_FAILED);
                            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                                         "LOG-EXIT-METHOD"),
                                                                                                         new String[] { "executeHandler" }));
                            return handlerOutput;
                    	}else
                    	{
                        // The stored names are compared with the given one; a miss adds
                        // INST-07226, whose cause and action both take the repository type.
                        boolean isValidSchema = checkIfSchemaExist(con, repository_id, workRepositoryName);
                                                    if (!isValidSchema)
                                                    {
                                                        String[][] causeMessageTxtParams = new String[1][1];
                                                        causeMessageTxtParams[0] = new String[] { repositoryTypeName };
                                                        setHandlerOutputError(handlerOutput, "INST-07226", null,
                                                                              causeMessageTxtParams,
                                                                              causeMessageTxtParams);
                                                        // The connection is closed here and again in
                                                        // finally; JDBC makes close on an already closed
                                                        // connection a no-op.
                                                        isHandlerPassed = false;
                                                    }
                                                    // On other paths the finally block closes the
                                                    // connection.
                                                    con.close();
                    }
                }
            }catch (ClassNotFoundException ce)
            {
               // A missing driver class is reported with the generic INST-07228 message.
               logger.info("Class not found exception" + ce.getMessage());
               logger.log(ODLLevel.SEVERE, "Exception", ce);
               setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
               isHandlerPassed = false;
            }catch (SQLException sql)
            {
               logger.log(ODLLevel.SEVERE, "Exception", sql);
               isHandlerPassed = false;
               boolean isGranularMessageFound = false;
               // Vendor error codes are matched first, then ORA- text in the message; both checks
               // run, so one exception can add a code-based error and a message-based one.
               int errorCode = sql.getErrorCode();

               if (errorCode == 17002)
               {
                   isGranularMessageFound = true;
                   setHandlerOutputError(handlerOutput, "INST-07229", null, null, null);
                   logger.info("Cannot connect, is listener down?");
               }
               else if (errorCode == 1017)
               {
                   isGranularMessageFound = true;
                   setHandlerOutputError(handlerOutput, "INST-07230", null, null, null);
                   logger.info("Cannot connect, is password bad?");
               }
               else if (errorCode == 28009)
               {
                   isGranularMessageFound = true;
                   setHandlerOutputError(handlerOutput, "INST-07231", null, null, null);
                   logger.info("Cannot connect, did you specificy AS SYSDBA?");
               }else if (errorCode == 1034)
               {
                   isGranularMessageFound = true;
                   setHandlerOutputError(handlerOutput, "INST-07232", null, null, null);
                   logger.info("Cannot connect, is database down?");
               }
               // The message text is searched by substring, e.g. a message containing ORA-12514
               // adds INST-07234.
               String errormsg = sql.getMessage();
               if (errormsg != null)
                {
                if (errormsg.indexOf("ORA-12505") != -1)
                {
                   isGranularMessageFound = true;
                   setHandlerOutputError(handlerOutput, "INST-07233", null, null, null);
                   logger.info("Cannot connect, Invalid service id");
               }
                if (errormsg.indexOf("ORA-12514") != -1)
                {
                   isGranularMessageFound = true;
                   setHandlerOutputError(handlerOutput, "INST-07234", null, null, null);
                   logger.info("Cannot connect, Invalid service name");
               }
           

                }
                // INST-07228 is the fallback only when neither the code nor the message matched.
                if (!isGranularMessageFound)
                {
                    setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
               }
            }
            finally
            {
               // Runs on every exit from the inner try, including its early returns; a failure
               // while closing is only logged as a warning and does not change the result.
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

          
            // Reached after the inner try unless it returned early; any failure above adds
            // INST-07225 after the specific errors, e.g. a wrong password gives INST-07230 and
            // then INST-07225.
            if (isHandlerPassed)
            {
                handlerOutput.setStatus(STATUS_SUCCESS);
            }
            else
            {
                String[] errParams = new String[1];
                errParams[0] = repositoryTypeName;
                setHandlerOutputError(handlerOutput, "INST-07225", errParams, null, null);
                setHandlerOutputHeader(handlerOutput, "INST-07225", errParams, null, null,
                                       "Error in validating Database details");
                handlerOutput.setStatus(STATUS_FAILED);
            }

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));
            return handlerOutput;
        }
        catch (Exception e)
        {
            // The logger is null only when the failure came before handlerInput.getLogger()
            // returned, such as with a null handler input; a console logger is then built so the
            // helpers below, which log through the field, can run.
            if (logger != null)
            {
                // Log exception
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            else
            {
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());

                // Parent handlers are turned off so each record is printed once, by the console
                // handler added here.
                logger.setUseParentHandlers(false);

                if (handlerInput == null)
                {
                    logger.info("HandlerInput is null");
                }

                logger.log(ODLLevel.SEVERE, "Exception", e);
            }

            String[][] causeMessageTxtParams = new String[1][1];
            causeMessageTxtParams[0] = new String[] { repositoryTypeName };

            logger.info("Exception occured during the execution of the handler" + e.getMessage());
            // This path reports INST-07229 with the repository type as cause parameter and uses a
            // schema-details default header.
            setHandlerOutputError(handlerOutput, "INST-07229", null, causeMessageTxtParams, null);
            String[] errParams = new String[1];
            errParams[0] = repositoryTypeName;
            setHandlerOutputHeader(handlerOutput, "INST-07229", errParams, null, null,
                                   "Error in validating schema details");
            handlerOutput.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                         "LOG-EXIT-METHOD"),
                                                          new String[] { "executeHandler" }));
            return handlerOutput;
        }
    }

    /**
     * Reads every REP_NAME whose REP_TYPE equals repository_id and returns true on the first match
     * with workRepositoryName, ignoring case. The stored name is trimmed but the given one is not,
     * so "WORKREP  " in the table matches "workrep", while " workrep" given never matches. A
     * SQLException, such as one raised when SNP_REM_REP is not in the connected schema, gives
     * false. The connection is left open for the caller.
     */
    public static boolean checkIfSchemaExist(Connection con,String repository_id, String workRepositoryName)
                                     {
                                        boolean isRepositoryPresent = false;
                                            try
                                                {
                                                // The type is bound as a parameter rather than
                                                // joined into the SQL text.
                                                PreparedStatement stmt = con.prepareStatement("SELECT REP_NAME from SNP_REM_REP where REP_TYPE = ?");
                                                stmt.setString(1, repository_id);
                                                ResultSet rs = stmt.executeQuery();
                                                while (rs.next()){

                                                // Check if the name of the repository matches with the user entered value
                                                // If details match then repository is present in the schema
                                                if (workRepositoryName.equalsIgnoreCase((rs.getString(1)).trim()))
                                                {
                                                isRepositoryPresent = true;
                                                break;
                                                }
                                                }
                                                rs.close();
                                                 }catch (SQLException e) {
                                                isRepositoryPresent = false;
                                                                        }
                                          return isRepositoryPresent;
    }

    /**
     * Progress listeners are not kept, so adding or removing one has no effect.
     */
    public void addListener(HandlerProgressListener handlerProgressListener)
    {
    }

    public void removeListener(HandlerProgressListener handlerProgressListener)
    {
    }

    /**
     * Looks the INST id up through MessageUtil and adds one HandlerError to the output, so
     * repeated calls accumulate errors; the text, cause and action are also logged. If the lookup
     * or indexing throws, a warning is logged and no error is added for that id.
     */
    private void setHandlerOutputError(HandlerOutput handlerOutput, String errID, String[] txtParams,
                                       String[][] causeMessageTxtParams, String[][] actionTxtParams)
    {
        try
        {
            Message message = MessageUtil.getMessage(errID, txtParams, causeMessageTxtParams, actionTxtParams);
            HandlerError handlerError = new HandlerError();
            // Only the first cause and first action entries are used; the shown text takes the
            // form "INST-xxxxx: cause".
            handlerError.addErrorMessageAndFix(errID + ": " + message.getMesgCause()[0], message.getMesgAction()[0]);
            handlerError.setErrorCode(errID);
            handlerOutput.addError(handlerError);
            logger.info("Error:" + message.getMesgText());
            logger.info("Cause:" + message.getMesgCause()[0]);
            logger.info("Action:" + message.getMesgAction()[0]);
        }
        catch (Exception e)
        {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    

    }

    /**
     * Sets the output's headline from the message text of the INST id; if the lookup throws,
     * defaultMsg is used instead.
     */
    private void setHandlerOutputHeader(HandlerOutput handlerOutput, String errID, String[] txtParams,
                                        String[][] causeMessageTxtParams, String[][] actionTxtParams, String defaultMsg)
    {
        try
        {
            Message message = MessageUtil.getMessage(errID, txtParams, causeMessageTxtParams, actionTxtParams);
            handlerOutput.setMessage(message.getMesgText());
        }
        catch (Exception e)
        {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            handlerOutput.setMessage(defaultMsg);
        }
    

    }
    
    public boolean checkConnectStringFormat(String connectString)  
    {  
        if (connectString == null)
        {
         return false;
        }
        int indexatPos = connectString.indexOf("@");  
        int indexupPos = connectString.indexOf("^");
        if ((indexatPos == -1 && indexupPos == -1) || (indexatPos > 0 && indexupPos > 0))  
                   // connectString has Host:Port:service or Host:Port:SID  
        {  
         return true;  
        } else          // Invalid Connect String Format  
        {  
         return false;  
        }  
    }

    /**
     * Returns true without checks when there is no '@'; otherwise the text before '@' must hold
     * host:port segments separated by '^'. Any exception while parsing, including one from a null
     * argument, becomes false.
     */
    public boolean isValidRACString(String dbConnectString)
    {
        try
        {
            if (dbConnectString.indexOf("@") != -1)
            {
                String[] splitValues = dbConnectString.split("@");
                // Reading the service name makes a missing one fail: "h1:1521^h2:1521@" splits
                // into a single piece, so index 1 throws and the catch returns false.
                String strServiceName = splitValues[1];
                String[] strServerInfo = (splitValues[0]).split("\\^");
                // split drops trailing empty pieces, so a trailing '^' leaves no more pieces than
                // separators: "h1:1521^" gives one piece and one '^', and 1 <= 1 returns false.
                int serverCount = countCharacter(splitValues[0],"^");
           	    if (strServerInfo.length <= serverCount)
                    return false;
           	 	
                for (int indexServerInfo = 0; indexServerInfo < strServerInfo.length; ++indexServerInfo)
                {
            	    // Each segment needs a non-empty host and port: ":1521" has an empty host,
            	    // while "h1" or an empty segment from "^^" has no second part, so indexing
            	    // throws and false is returned. Parts after the port are ignored.
            	    String[] serverAndPort = (strServerInfo[indexServerInfo]).split(":");
            	    String vhostName = serverAndPort[0];
            	    String vport = serverAndPort[1];
            	    if (vhostName == null || vport == null || vhostName.length() == 0 || vport.length() == 0)
                      return false;
            	}
            }
        }
        catch ( Exception e)
        {
          return false;
        }
        return true;
    }
    
    /**
     * Counts positions whose one-character substring equals ch, after lower-casing the string,
     * which leaves '^' unchanged; a ch of any other length never matches and gives 0. Example:
     * "h1:1^h2:1^h3:1" gives 2.
     */
    public int countCharacter(String str, String ch)
    {
  	    int count = 0;

  	    //convert the string to lowercase
  	    str = str.toLowerCase();
  	    //Now Loop through each character
  	    for (int i = 0; i < str.length(); i++)
  	    {
   	 	    String individualChar = str.substring(i,i+1) ;
   	        if (individualChar.equals(ch))
   	        {
   	    	    count = count + 1;
   	        }		
  	    }
   	    return count;
    }
}
