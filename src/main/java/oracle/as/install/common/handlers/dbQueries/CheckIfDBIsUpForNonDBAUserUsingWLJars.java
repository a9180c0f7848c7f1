/*
 * Checks whether a database connection can be opened with values supplied to the installer.
 * executeHandler reads connectionString, userName, password, isServiceIdUsed and databaseType from
 * the HandlerInput. It checks the connect string for Oracle, Microsoft, DB2 or MySQL, defaulting
 * to Oracle, then builds a JDBC URL, opens a connection and closes it at once. Oracle node-list
 * strings are checked by checkConnectStringFormat and isValidRACString, which uses countCharacter.
 * Failures become INST message ids through setHandlerOutputError and setHandlerOutputHeader, which
 * share the logger field that executeHandler must assign first, and the output ends as
 * STATUS_SUCCESS or STATUS_FAILED.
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
 * This class checks if the connection to Database can be established.
 */
public class CheckIfDBIsUpForNonDBAUserUsingWLJars implements BaseHandler
{

  /* 
   * Logger instance for this class
   */
  private Logger logger = null;

  /*
   * Resource Bundle name. Must be specified to access localized log messages.
   */
  private String logResourceBundleName =
    "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";

  /** 
   * Default Constructor. 
   */
  public CheckIfDBIsUpForNonDBAUserUsingWLJars()
  {
  }

  /**
   * Return a description of this handler.
   */
  public String getDescription()
  {
    return "This checks if the Database is up or not.";
  }


  /**
   * Returns the same handlerOut on each path. It returns early on a missing connect string or a
   * rejected Oracle string; otherwise it returns after the status is set from ifHandlerPassed, or
   * from the outer catch.
   */
  public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory outputFactory)
  {
    Connection con = null;
    // The output comes from the static factory method; the outputFactory argument is never read.
    // Errors pile up on this object, and the status is set just before each return.
    HandlerOutput handlerOut = HandlerOutputFactory.getOutputForValidationHandler();
    // Cleared by any validation or connection failure; it alone decides the final status at the
    // end of the inner block.
    boolean ifHandlerPassed = true;
    // Default type when databaseType is missing, blank or not one of the four recognized names.
    String strDatabaseType = "Oracle";

    // Loaded outside the try, before any INST message lookup done by the two helper methods.
    MessageUtil.loadResource(
      "oracle.as.install.common.handlers.dbQueries.resources." + "DBQueriesResourceBundle",
      this.getClass().getClassLoader());

    try
    {
      // Assigns the field the helpers log through; if in is null this throws, and the outer catch
      // then builds a console logger instead.
      logger = in.getLogger();
      logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(
                         logResourceBundleName,
                         "LOG-ENTER-METHOD", 
                         this.getClass().getClassLoader()), 
                     new String[] { "executeHandler" }));
      logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(
                         logResourceBundleName,
                         "LOG-FETCH-VALUE"), 
                     new String[] { "connectionString" }));
      
      //Check if a connectionStringProperty value is provided
      String connectionString = null;
      GenericDataItem connectionStringProperty = in.get("connectionString");
      if (connectionStringProperty != null)
      {
        connectionString = connectionStringProperty.getValue();
        
        // Values are traced only when the item is not marked secure.
        if(!connectionStringProperty.isSecure())
        {
          logger.log(ODLLevel.TRACE, "Connection String: " + connectionString);
        }        
      }

      // A missing item, a null value and a whitespace-only value all fail here with INST-07063 and
      // header INST-07062, before any other input is read.
      if (connectionStringProperty == null || 
            connectionString == null || connectionString.trim().length() == 0)
      {
        setHandlerOutputError(handlerOut, "INST-07063", null, null, null);

        setHandlerOutputHeader(handlerOut, "INST-07062", null, null, null, 
                               "Error in connecting to the Database");
        
        handlerOut.setStatus(STATUS_FAILED);
        logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(
                         logResourceBundleName,
                         "LOG-EXIT-METHOD"), 
                     new String[] { "executeHandler" }));
        return handlerOut;
      }
      else
      {
        //Check if userName value is provided
        String userName = null;
        logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(
                         logResourceBundleName,
                         "LOG-FETCH-VALUE"),       
                     new String[] { "userName" }));
        GenericDataItem userNameProperty = in.get("userName");
        if (userNameProperty != null)
        {
          // userName can stay null here; the SYS check further down relies on it being present.
          userName = userNameProperty.getValue();
          
          if(!userNameProperty.isSecure())
          {
            logger.log(ODLLevel.TRACE, "User Name: " + userName);
          }
        }
        
        //Check if password value is provided
        logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(
                         logResourceBundleName,
                         "LOG-FETCH-VALUE"),
                     new String[] { "password" }));
        String password = null;
        GenericDataItem passwordProperty = in.get("password");
        if (passwordProperty != null)
        {
          password = passwordProperty.getValue();
          
          if(!passwordProperty.isSecure())
          {
            // Even for a non-secure item only asterisks are traced, so the password text never
            // reaches the log.
            logger.log(ODLLevel.TRACE, "Password: ********");
          }
        }


        boolean isServiceIdUsed = false;
        logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(
                         logResourceBundleName,
                         "LOG-FETCH-VALUE"),
                     new String[] { "isServiceIdUsed" }));
        String strIsServiceIdUsed = null;
        GenericDataItem isServiceIdUsedProperty = in.get("isServiceIdUsed");
        if (isServiceIdUsedProperty != null)
        {
          strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
          
          if(!isServiceIdUsedProperty.isSecure())
          {
            logger.log(ODLLevel.TRACE, "isServiceIdUsed: " + strIsServiceIdUsed);
          }
          // parseBoolean yields true only for "true" in any letter case; any other text, or a null
          // value, leaves false. The flag picks the SID-style or service-style URL and the
          // INST-07222 or INST-07221 error.
          isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
        }        

        //Check if Database Type value is provided
        logger.info(GenericResourceUtil.replaceString(
                     GenericResourceUtil.getMessage(
                          logResourceBundleName,
                          "LOG-FETCH-VALUE"),
                      new String[] { "databaseType" }));
        GenericDataItem databaseTypeProperty = in.get("databaseType");
        
        String strDBtype = null;
        if (databaseTypeProperty != null)
        {
          strDBtype = databaseTypeProperty.getValue();
          // A blank value keeps the Oracle default, and the check below maps unknown names such as
          // "Postgres" back to Oracle. strDatabaseType is therefore always one of the four names,
          // and exactly one branch below runs.
          if (strDBtype != null && strDBtype.trim().length() != 0)
          {
            strDatabaseType = strDBtype;
          }
          if (!(strDatabaseType.equalsIgnoreCase("Oracle") || strDatabaseType.equalsIgnoreCase("Microsoft") || strDatabaseType.equalsIgnoreCase("DB2") || strDatabaseType.equalsIgnoreCase("MySQL")))
          {
             strDatabaseType = "Oracle";
          }
          
          if(!databaseTypeProperty.isSecure())
          {
            logger.log(ODLLevel.TRACE, "Databse type: " + strDatabaseType);
          }
        }
        
        // Starts true and each branch overwrites it. The check after the branches uses it to tell
        // a rejected connect string, whose error is already set, from a connection that simply
        // came back null.
        boolean isValidConnectString = true;   

      try {
            // The type checks ignore case, matching the case-insensitive check above.
            if (strDatabaseType.equalsIgnoreCase("Oracle"))
            {
                                          
                //check the format of connect string
                isValidConnectString = checkConnectStringFormat(connectionString);
                // A format failure sets the error but does not return: no connection is tried, and
                // the final status block marks the output failed.
                if(!isValidConnectString) 
                {
                  if(isServiceIdUsed)
                  {
                     setHandlerOutputError(handlerOut, "INST-07222", null, null, null);
                     ifHandlerPassed = false;
                  }
                  else
                  {
                     setHandlerOutputError(handlerOut, "INST-07221", null, null, null);
                     ifHandlerPassed = false;
                  }
                }
          
                if (isValidConnectString)
                {
                    // Without '^' the format check has already ruled out '@', so this is the
                    // single-node form host:port:name, which must split into exactly three parts.
                    if (connectionString.contains("^") == false)
                    {
                        String connectionStringParams[] =
                            connectionString.split(":");
                        
                        if ((connectionStringParams == null) || (connectionStringParams.length != 3) || (connectionString.contains("@") == true))
                        {
                            isValidConnectString = false;
                            if(isServiceIdUsed)
                            {
                              setHandlerOutputError(handlerOut, "INST-07222", null, null, null);
                              ifHandlerPassed = false;
                            }
                            else
                            {
                              setHandlerOutputError(handlerOut, "INST-07221", null, null, null);
                              ifHandlerPassed = false;
                            }
                            
                            handlerOut.setStatus(STATUS_FAILED);
                            // Returns at once with only the error and status set; no header
                            // message or exit log entry is written on this path.
                            return handlerOut;
                        }
                    }
                    else
                    {
                        {
                            // With '^' present the string is a node list such as
                            // h1:1521^h2:1521@svc, checked node by node.
                            if (isValidRACString(connectionString) == false)
                            {
                                isValidConnectString = false;
                                if(isServiceIdUsed)
                                {
                                  setHandlerOutputError(handlerOut, "INST-07222", null, null, null);
                                  ifHandlerPassed = false;
                                }
                                else
                                {
                                  setHandlerOutputError(handlerOut, "INST-07221", null, null, null);
                                  ifHandlerPassed = false;
                                }
                                
                                handlerOut.setStatus(STATUS_FAILED);
                                return handlerOut;
                            }
                       }
                 }
            
            
            String driverName = "oracle.jdbc.driver.OracleDriver";
                // Loads the Oracle JDBC driver class; if it cannot be found, the
                // ClassNotFoundException handler reports INST-07064.
                Class.forName(driverName);

            // The SYS account is matched in any letter case and gets the AS SYSDBA suffix. A
            // missing userName makes toUpperCase throw a NullPointerException, which the outer
            // catch reports as INST-07229.
            if (userName.toUpperCase().equals("SYS"))
            {
                userName = "SYS AS SYSDBA";
            }
            
            String url = null;
                // Only node-list strings reach here with '@', since single-node strings containing
                // it were rejected above.
                if (connectionString.indexOf("@") != -1)
                {           
                    url =
                        "jdbc:oracle:thin:@(DESCRIPTION=";           
                   
                
                    // rac string 
                    String connectionParams[] = connectionString.split("@");
                    // Everything after '@' becomes the SERVICE_NAME of the descriptor.
                    String serviceName = connectionParams[1];                 
                        
                    // The caret is escaped because split takes a regular expression, in which a
                    // bare '^' is an anchor.
                    String nodeList[] = connectionParams[0].split("\\^");
                    
                    for (int i = 0; i < nodeList.length; i++)
                    {
                        String nodeParams[] = nodeList[i].split(":");
                        String host = nodeParams[0];
                        String port = nodeParams[1];
                        if (host != null && port != null)
                        {
                            url =
                                    url + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" +
                                    port + "))";
                        }
                     }
                     // Example: h1:1521^h2:1522@svc gives
                     // jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(ADDRESS=(PROTOCOL=TCP)(HOST=h2)(PORT=1522))
                     // (CONNECT_DATA= (SERVICE_NAME=svc))).
                     url =
                           url + " (CONNECT_DATA= (SERVICE_NAME=" + serviceName + ")))";
                    con = DriverManager.getConnection(url, userName, password);
                }
                
                else
                {
                    // For host:1521:orcl, the SID form gives jdbc:oracle:thin:@host:1521:orcl,
                    // while the service form below gives jdbc:oracle:thin:@//host:1521/orcl.
                    if(isServiceIdUsed)
                    {
                      url = "jdbc:oracle:thin:@" + connectionString;
                    }
                    else
                    {
                      String connectionStringParams[] = connectionString.split(":");
                      url = "jdbc:oracle:thin:@//" + connectionStringParams[0] + ":" + connectionStringParams[1] + "/" + connectionStringParams[2];
                    } 
                    
                    con = DriverManager.getConnection(url, userName, password); 
                }
            }
            }
            
            if (strDatabaseType.equalsIgnoreCase("Microsoft"))
            {
                String jdbcUrl = "";
                String host, serverInstance = null, databaseName = null;
                
                String temp[] = null;
                isValidConnectString = true;
                
                // The part count picks the URL shape: host:port, host:port:instance, or
                // host:port:instance:database. Any other count gives INST-07228 with no connection
                // attempt.
                temp = connectionString.split(":");
                
                if (temp.length == 2)
                {
                    // Credentials go into the URL itself, which is why getConnection below is
                    // called with the URL alone.
                    jdbcUrl =
                            "jdbc:weblogic:sqlserver://" + connectionString + ";User=" + userName +
                            ";Password=" + password;
                }
                else if (temp.length == 3)
                {
                    host = temp[0] + ":" + temp[1];
                    serverInstance = temp[2];
                    jdbcUrl =
                            "jdbc:weblogic:sqlserver://" + host + ";instanceName=" + serverInstance +
                            ";User=" + userName + ";Password=" + password;
                }
                else if (temp.length == 4)
                {

                    host = temp[0] + ":" + temp[1];
                    serverInstance = temp[2];
                    databaseName = temp[3];
                    jdbcUrl =
                            "jdbc:weblogic:sqlserver://" + host + ";instanceName=" + serverInstance +
                            ";databaseName=" + databaseName + ";User=" + userName + ";Password=" +
                            password;
                }
                else
                {
                    setHandlerOutputError(handlerOut, "INST-07228", null, null,null);
                    ifHandlerPassed = false;
                    isValidConnectString = false;
                }
                
                if (isValidConnectString)
                {
                    // The WebLogic SQL Server driver is registered with DriverManager on each run,
                    // just before connecting.
                    DriverManager.registerDriver(new SQLServerDriver());
                    con = DriverManager.getConnection(jdbcUrl);

                }
                
            }
            
            if(strDatabaseType.equalsIgnoreCase("DB2"))
            {
              String jdbcUrl = "";
              String connectionStringParams[] = connectionString.split(":");
              // Both bounds together require exactly three parts, host:port:database.
              if(connectionStringParams.length >= 3 && connectionStringParams.length <= 3)
              {
                isValidConnectString = true;
              }
              else
              {
                isValidConnectString = false;
              }
              
              if(isValidConnectString)
              {
                jdbcUrl  = "jdbc:weblogic:db2://" + connectionStringParams[0] + ":" + connectionStringParams[1] + ";" + "DatabaseName=" +connectionStringParams[2];
                DriverManager.registerDriver(new DB2Driver());
                con = DriverManager.getConnection(jdbcUrl, userName, password);
              }
              else
              {
                setHandlerOutputError(handlerOut, "INST-07228", null, null,null);
                ifHandlerPassed = false;
              }
            }

            if(strDatabaseType.equalsIgnoreCase("MySQL"))
            {
              String jdbcUrl = "";
              String connectionStringParams[] = connectionString.split(":");
              if(connectionStringParams.length >= 3 && connectionStringParams.length <= 3)
              {
                isValidConnectString = true;
              }
              else
              {
                isValidConnectString = false;
              }
              
              if(isValidConnectString)
              {
                jdbcUrl  = "jdbc:mysql://"+ connectionStringParams[0] + ":" + connectionStringParams[1] + "/" +connectionStringParams[2];
                DriverManager.registerDriver(new Driver());
                con = DriverManager.getConnection(jdbcUrl, userName, password);
              }
              else
              {
                setHandlerOutputError(handlerOut, "INST-07228", null, null,null);
                ifHandlerPassed = false;
              }
            }

            // A null connection with a still-valid connect string gets the generic INST-07228.
            // When the string was rejected, its own error is already set and nothing more is
            // added.
            if(con == null)
            {
              if(isValidConnectString)
              {
                setHandlerOutputError(handlerOut, "INST-07228", null, null,null);
                ifHandlerPassed = false;
              }
            }
            else
            {
              logger.info("Connection obtained");
              // The connection only proves the database can be reached and is closed at once; a
              // failure while closing is a SQLException and is handled below like a connection
              // error.
              con.close();
            }
        } 
        catch (ClassNotFoundException ex1)
        {
           logger.log(ODLLevel.SEVERE, "Exception", ex1);
           // A missing driver class gets its own error; the final block below still adds the
           // INST-07228 header.
           setHandlerOutputError(handlerOut, "INST-07064", null, null, null);
           ifHandlerPassed = false;
        }
            
        catch (SQLException ex2)
        {
          // ifHandlerPassed is cleared first, so the final block marks the output failed whatever
          // the message lookups below do.
          logger.log(ODLLevel.SEVERE, "Exception", ex2);
          ifHandlerPassed = false;
            boolean isGranularMessageFound = false;
            int errorCode = ex2.getErrorCode();
            // Each listed code maps to one INST id, and the log line names the cause suspected for
            // it. At most one of these four chained branches runs.
            if (errorCode == 17002)
            {
                isGranularMessageFound = true;
                setHandlerOutputError(handlerOut, "INST-07229", null, null, null);
                logger.info("Cannot connect, is listener down?");
            }
            else
            if (errorCode == 1017)
            {
                isGranularMessageFound = true;
                setHandlerOutputError(handlerOut, "INST-07230", null, null, null);
                logger.info("Cannot connect, is password bad?");

            }
            else
            if (errorCode == 28009)
            {
                isGranularMessageFound = true;
                setHandlerOutputError(handlerOut, "INST-07231", null, null, null);
                logger.info("Cannot connect, did you specificy AS SYSDBA?");
            }
            else
            if (errorCode == 1034)
            {
                isGranularMessageFound = true;
                setHandlerOutputError(handlerOut, "INST-07232", null, null, null);
                logger.info("Cannot connect, is database down?");
            }


            String errorMsg = ex2.getMessage();
            if (errorMsg != null)
            {
                // ORA- substrings are matched in the message text separately from the code checks
                // above, so one exception can add a code-based error and a text-based error.
                if (errorMsg.indexOf("ORA-12505") != -1)
                {
                    isGranularMessageFound = true;
                    setHandlerOutputError(handlerOut, "INST-07233", null, null, null);
                    logger.info("Cannot connect, Invalid service id");
                }
            }


            if (errorMsg != null)
            {
                if (errorMsg.indexOf("ORA-12514") != -1)
                {
                    isGranularMessageFound = true;
                    setHandlerOutputError(handlerOut, "INST-07234", null, null, null);
                    logger.info("Cannot connect, Invalid service name");
                }
            }

            // When nothing specific matched, the generic INST-07228 error is added, so an
            // unmatched SQLException still gets an error.
            if(!isGranularMessageFound)
            {
              setHandlerOutputError(handlerOut, "INST-07228", null, null, null);
            }
        }

        
        
        // Every failure on this path shares the header INST-07228, whatever specific error was
        // added.
        if(ifHandlerPassed)
          handlerOut.setStatus(STATUS_SUCCESS);
        else
        {
          setHandlerOutputHeader(handlerOut, "INST-07228", null, null, null, 
                                 "Error in connecting to the Database");

          handlerOut.setStatus(STATUS_FAILED);
          
        }


        logger.info(GenericResourceUtil.replaceString(
                             GenericResourceUtil.getMessage(
                              logResourceBundleName,
                              "LOG-EXIT-METHOD"), 
                         new String[] { "executeHandler" }));

        return handlerOut;
   

            }
        }
    catch (Exception ex)
    {

        // logger is null here only if in.getLogger() never completed, for example when in is null.
        // A console logger named "Exception" then takes its place, so the failure can still be
        // logged.
        if (logger != null)
        { 
          logger.log(ODLLevel.SEVERE, "Exception", ex);
        } 
        else
        {
          logger = Logger.getLogger("Exception");
          logger.addHandler(new ConsoleHandler());
          logger.setUseParentHandlers(false);
          
          if (in == null)
            logger.info("HandlerInput is null");

          logger.log(ODLLevel.SEVERE, "Exception", ex);
        }
       

        // Any other exception, such as a runtime error while reading inputs or building URLs, is
        // reported as INST-07229 for both the error and the header.
        setHandlerOutputError(handlerOut, "INST-07229", null, null, null);

        setHandlerOutputHeader(handlerOut, "INST-07229", null, null, null, 
                               "Error in connecting to the Database");


        handlerOut.setStatus(STATUS_FAILED);
      
               
        logger.info(GenericResourceUtil.replaceString(
                             GenericResourceUtil.getMessage(
                              logResourceBundleName,
                              "LOG-EXIT-METHOD"), 
                         new String[] { "executeHandler" }));
        return handlerOut;
    }
       
}

    /**
     * Set the error message and recovery action
     */
    private void setHandlerOutputError(HandlerOutput handlerOut, String errID,
                                       String[] txtParams,
                                       String[][] causeParams,
                                       String[][] actionParams)
    {
        // Looks up the id and adds a HandlerError whose text is the id plus the first cause line,
        // and whose fix is the first action line. If the lookup or the array access throws, only a
        // warning is logged and no error is added. It logs through the logger field, so
        // executeHandler must have set it first.
        try
        {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams,
                                       actionParams);
            HandlerError handlerError = new HandlerError();
            handlerError.addErrorMessageAndFix(errID + ": " +
                                               msg.getMesgCause()[0],
                                               msg.getMesgAction()[0]);
            handlerError.setErrorCode(errID);

            handlerOut.addError(handlerError);

            // The full message text goes only to the log; the output receives the cause and action
            // lines.
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" + msg.getMesgAction()[0]);

        }
        catch (Exception ex)
        {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception",
                       ex);
        }
    }

    /**
     * Set the header message of the handler output, falling back to the
     * default message if the resource cannot be loaded
     */
    private void setHandlerOutputHeader(HandlerOutput handlerOut,
                                        String errID, String[] txtParams,
                                        String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg)
    {
        // Sets the output's summary message from the text of the id; if the lookup throws, the
        // caller's defaultMsg is used instead.
        try
        {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams,
                                       actionParams);
            handlerOut.setMessage(msg.getMesgText());

        }
        catch (Exception ex)
        {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception",
                       ex);
            handlerOut.setMessage(defaultMsg);
        }
    }

  
    public boolean checkConnectStringFormat(String connectString)
    {
        boolean isValidConnectString = true;
        if (connectString == null)
        {
            return false;
        }
        else
        {
            int index = connectString.indexOf("@");
            int index1 = connectString.indexOf("^");
          
            if ( (index == -1 && index1 == -1))
            {
                isValidConnectString = true;
            }
            else
            if (( index > 0 && index1 > 0))
            {
                isValidConnectString = true;
            }
            else
            {
                isValidConnectString = false;
            }
        }
        return isValidConnectString;
    }


 

    /**
     * Checks a node list of the form host:port^host:port@service, and returns true without checks
     * when there is no '@'. Any exception from array access, such as nothing after '@' or a node
     * without a port, is caught and makes the result false.
     */
    public boolean isValidRACString(String dbConnectString)
    {

        boolean isValidRACString = true;
        try
        {
            if (dbConnectString.indexOf("@") != -1)
            {
                // rac string
                String connectionParams[] = dbConnectString.split("@");
                
                String serviceName = connectionParams[1];
                
                String nodeList[] = connectionParams[0].split("\\^");
                
                // split drops trailing empty strings, so a list ending in '^' gives fewer pieces
                // than carets plus one. For example, h1:1521^@svc gives one piece for one caret
                // and is rejected.
                if (nodeList.length <= countCharacter(connectionParams[0], "^"))
                {
                    return false;
                }


                for (int i = 0; i < nodeList.length; i++)
                {
                    String nodeParams[] = nodeList[i].split(":");
                    String host = nodeParams[0];
                    String port = nodeParams[1];
                    // Host and port must both be non-empty. For example, an empty node between two
                    // carets splits into a single empty part, so reading its port throws and the
                    // catch returns false.
                    if ( (host == null || port == null) || (host.length() == 0 || port.length() == 0))
                    {
                        return false;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            isValidRACString = false;
           
        }
        return isValidRACString;
       }
              


    /**
     * Counts the positions whose one-character substring equals character, so only a one-character
     * argument can ever match. The input is lowercased first, which leaves '^' unchanged; a null
     * inputStr throws.
     */
    public int countCharacter(String inputStr, String character)
     {

          int count = 0;
          String str = inputStr;
          str = str.toLowerCase();
          for (int i = 0; i < str.length(); i++)
          {
              String c = str.substring(i, i + 1);
              if (c.equals(character))
              {
                  count++;
              }
          }
          return count;
     }

    
    /**
     * Progress listeners are accepted but not stored; this handler reports only through its
     * HandlerOutput.
     */
    public void addListener(HandlerProgressListener handlerProgressListener)
    {
        
    }

    /**
     * Nothing is stored, so there is nothing to remove.
     */
    public void removeListener(HandlerProgressListener handlerProgressListener)
    {

    }
}
