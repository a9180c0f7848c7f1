/*
 * Checks that a database schema can be logged into and is registered with a matching type, and
 * reports the outcome as a validation result. executeHandler reads databaseType, isServiceIdUsed,
 * schemaType, connectionString, schemaName and schemaPassword from the handler input. It returns a
 * failed output at the first missing value or badly formed Oracle connect string, using
 * checkConnectStringFormat and isValidRACString for the format checks. It then calls canConnect
 * for the schema and, for DISCOVERER, for each auxiliary schema; canConnect hands connect strings
 * containing '@' to canConnectForRACDB. The logger field is assigned inside executeHandler and is
 * read by every helper that logs, so executeHandler must set it before they run.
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
 * This class checks if all the schemas are present in the database.
 * 
 */
public class CheckIfAllSchemasArePresent implements BaseHandler 
{
    /**
     * Assigned from the handler input at the start of executeHandler, or replaced by a console
     * logger in its outer catch when that assignment never happened; the output helpers and the
     * Portal branch of the registry check log through it.
     */
    private Logger logger = null;
    /**
     * Bundle holding the enter, exit and fetch log messages; the INST message bundle is loaded
     * separately in executeHandler.
     */
    private String logResourceBundleName = 
            "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";
    /**
     * Matched case-sensitively against schemaType in executeHandler, but case-insensitively
     * against schemaType and schemaName in the registry checks.
     */
    private static final String PORTAL = "PORTAL";
    private static final String DISCOVERER = "DISCOVERER";
    public static final String[] PORTAL_AUX_SCHEMAS = {"_DEMO", "_APP", "_PUBLIC", "_APPROVAL"};
    /**
     * Suffixes appended to a DISCOVERER schema name: with name "DISC", the handler also logs in as
     * "DISC_PS" using the same password.
     */
    private static final String[] DISCOVERER_AUX_SCHEMAS = {"_PS"};

    
    
    /**
     * Sets no state, so logger stays null until executeHandler runs.
     */
    public CheckIfAllSchemasArePresent()
    {
    }
    
    
    /**
     * This function returns a description of the handler.
     * 
     * @return the handler description.
     */
    public String getDescription()
    {
        // Fixed text; it does not depend on any input.
        return "This checks if all the schemas are present in the Database";
    }
    
    /**
     * This method does the validation. This method is responsible for executing the handler
     * functionality.
     * 
     * @param input the HandlerInput object.
     * @param handlerOutputFactory the HandlerOutputFactory object.
     * 
     * @return HandlerOutput object.
     */
    public HandlerOutput executeHandler(HandlerInput input,
                                        final HandlerOutputFactory handlerOutputFactory)
    {
        // Taken from the static factory method, not the handlerOutputFactory argument; every
        // return path below sets a status on it first.
        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
        // Only the two exception handlers of the connection check set this to false; the early
        // validation failures return directly instead.
        boolean isHandlerPassed = true;
        // Declared outside the try so the outer catch can pass it into its message parameters;
        // there it is still null when the failure came before the schemaType input was read.
        String schemaType = null;
        
        // Must run before any setHandlerOutputError or setHandlerOutputHeader call, because they
        // look up the INST message IDs in this bundle; it sits outside the try, so a failure here
        // leaves executeHandler as an exception.
        MessageUtil.loadResource(
                "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle",
                this.getClass().getClassLoader());
        try
        {
            // Assigned first so that every later log call and helper has a logger; if input is
            // null this throws, and the outer catch builds a fallback logger because this field is
            // still null.
            logger = input.getLogger();
            logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(logResourceBundleName, 
                    "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[] {"executeHandler"}));
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                "LOG-FETCH-VALUE"), new String[] {"databaseType"}));
            /* Fetch all the inputs 
               The following are the inputs that are required by the handler:
                  1. databaseType: Microsoft/Oracle
                  2. isServiceIdUsed
                  3. connectionString
                  4. schemaType
                  5. schemaName
                  6. schemaPassword
            */
            String databaseType = "Oracle";
            String strDBtype = null;
	    // A missing item leaves databaseType at "Oracle", which routes the request through the
	    // Oracle format checks and the Oracle driver.
	    GenericDataItem databaseTypeProperty = input.get("databaseType");
            if (databaseTypeProperty != null)
            {
                strDBtype = databaseTypeProperty.getValue();
                // Only "Microsoft", in any letter case, replaces the "Oracle" default, and is
                // stored as "Microsoft", the spelling that canConnect compares.
                if (strDBtype != null && strDBtype.trim().length() != 0 && strDBtype.equalsIgnoreCase("Microsoft"))
                {
                    databaseType = "Microsoft";
                }
                // The value is traced only when the item is not marked secure; the same pattern is
                // repeated for each input below.
                if (!databaseTypeProperty.isSecure()) {
                  logger.log(ODLLevel.TRACE, "Databse type: " + databaseType);
                }
            }
            // Defaults to false when the item is missing; it chooses between the SID-style URL and
            // the //host:port/name URL, and between error IDs INST-07222 and INST-07221.
            boolean isServiceIdUsed = false;
            String strIsServiceIdUsed = null;
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                "LOG-FETCH-VALUE"), new String[] {"isServiceIdUsed"}));
	    GenericDataItem isServiceIdUsedProperty = input.get("isServiceIdUsed");
            if (isServiceIdUsedProperty != null)
            {
              strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
              if (!isServiceIdUsedProperty.isSecure()) {
                  logger.log(ODLLevel.TRACE, "isServiceIdUsed: " + strIsServiceIdUsed);
              }
              // parseBoolean is true only for "true" in any letter case, so null, "yes" or "1" all
              // give false.
              isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                "LOG-FETCH-VALUE"), new String[] {"schemaType"}));
	    GenericDataItem schemaTypeProperty = input.get("schemaType");
            if (schemaTypeProperty != null)
            {
              schemaType = schemaTypeProperty.getValue();
              if (!schemaTypeProperty.isSecure()) {
                  logger.log(ODLLevel.TRACE, "Schema Type: " + schemaType);
              }
            }
            // schemaType is checked first, so its header is built without parameters; the later
            // missing-value headers pass schemaType as the text parameter.
            if (schemaTypeProperty == null || schemaType == null || schemaType.trim().length() == 0)
            {
                setHandlerOutputError(output, "INST-07066", null, null, null);
                setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
                output.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                    logResourceBundleName, 
                    "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                return output;
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                "LOG-FETCH-VALUE"), new String[] {"connectionString"}));
            String connectionString = null;
	    GenericDataItem connectionStringProperty =  input.get("connectionString");
            if (connectionStringProperty != null)
            {
              connectionString = connectionStringProperty.getValue();
              if (!connectionStringProperty.isSecure()) {
                  logger.log(ODLLevel.TRACE, "Connection String: " + connectionString);
              }
            }
            // A missing or blank connect string fails with INST-07063; this applies to both
            // database types.
            if (connectionStringProperty == null || connectionString == null || 
                connectionString.trim().length() == 0)
            {
                setHandlerOutputError(output, "INST-07063", null, null, null);
                String[] txtParams = new String[1];
                txtParams[0] = schemaType;
                setHandlerOutputHeader(output, "INST-07115", txtParams, null, null, "Error in validating Database details");
                output.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                    logResourceBundleName, 
                    "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                return output;
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                "LOG-FETCH-VALUE"), new String[] {"schemaName"}));
            String schemaName = null;
	    GenericDataItem schemaNameProperty = input.get("schemaName");
            if (schemaNameProperty != null)
            {
              schemaName = schemaNameProperty.getValue();
              if (!schemaNameProperty.isSecure()) {
                  logger.log(ODLLevel.TRACE, "Schema Name: " + schemaName);
              }
            }
            // Failure for a missing or blank schema name, reported as INST-07067.
            if (schemaNameProperty == null || schemaName == null || schemaName.trim().length() == 0)
            {
                setHandlerOutputError(output, "INST-07067", null, null, null);
                String[] txtParams = new String[1];
                txtParams[0] = schemaType;
                setHandlerOutputHeader(output, "INST-07115", txtParams, null, null, "Error in validating Database details");
                output.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                    logResourceBundleName, 
                    "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                return output;
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, 
                "LOG-FETCH-VALUE"), new String[] {"schemaPassword"}));
            // Unlike the other values, the password is not required; a null or empty password is
            // passed as is to the driver, which decides whether the login fails.
            String schemaPassword = null;
	    GenericDataItem schemaPasswordProperty = input.get("schemaPassword");
            if (schemaPasswordProperty != null)
            {
              schemaPassword = schemaPasswordProperty.getValue();
              if (!schemaPasswordProperty.isSecure()) {
                  // Only a fixed mask is logged, never the password value, even for items not
                  // marked secure.
                  logger.log(ODLLevel.TRACE, "schemaPassword: ****");
              }
            }                        
            // Validate the Database details- If the database is Oracle DB, and the connection string is not there in the expected format, thrown an error
            if(databaseType.equals("Oracle"))
            {
              // Rejects strings that have only one of '@' and '^', or either one at position 0;
              // for example "db:1521:orcl" and "h1:1521^h2:1521@svc" pass, "db@svc" fails. A
              // Microsoft database skips all of these format checks.
              if(!checkConnectStringFormat(connectionString))
              {
                  // The same choice of INST-07222 (service id used) or INST-07221 is repeated for
                  // each format failure below.
                  if(isServiceIdUsed)
                  {
                    setHandlerOutputError(output, "INST-07222", null, null, null);
                    setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
                    output.setStatus(STATUS_FAILED);
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                        logResourceBundleName, 
                        "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                    return output;
                  }
                  else
                  {
                    setHandlerOutputError(output, "INST-07221", null, null, null);
                    setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
                    output.setStatus(STATUS_FAILED);
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                        logResourceBundleName, 
                        "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                    return output;
                  }                                  
              }
              else if(!connectionString.contains("^"))
              {
                  // A single-instance string must split into exactly three colon-separated parts,
                  // e.g. "db:1521:orcl" passes while "db:1521" gives two parts and fails. The same
                  // three-part form is accepted whether or not a service id is used; only the URL
                  // that canConnect builds from it differs.
                  String[] connectionStringParams = connectionString.split(":");
                  if(null == connectionStringParams || connectionStringParams.length != 3 || connectionString.contains("@"))
                  {
                    if(isServiceIdUsed)
                    {
                      setHandlerOutputError(output, "INST-07222", null, null, null);
                      setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
                      output.setStatus(STATUS_FAILED);
                      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                          logResourceBundleName, 
                          "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                      return output;
                    }
                    else
                    {
                      setHandlerOutputError(output, "INST-07221", null, null, null);
                      setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
                      output.setStatus(STATUS_FAILED);
                      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                          logResourceBundleName, 
                          "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                      return output;
                    }
                  }
              }
              /*Validating the connect string for RAC, if user had provided RAC connectString*/
              else
              {
                  // Reached when the string contains '^', which the format check above has paired
                  // with an '@', e.g. "h1:1521^h2:1522@svc".
                  if(!isValidRACString(connectionString))
                  {
                    if(isServiceIdUsed)
                    {
                      setHandlerOutputError(output, "INST-07222", null, null, null);
                      setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
                      output.setStatus(STATUS_FAILED);
                      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                          logResourceBundleName, 
                          "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                      return output;
                    }
                    else
                    {
                      setHandlerOutputError(output, "INST-07221", null, null, null);
                      setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
                      output.setStatus(STATUS_FAILED);
                      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                          logResourceBundleName, 
                          "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                      return output;
                    }
                  }            
              }
            }
            // Validation over
            
            try
            { 
                // Everything below the format checks may throw; ClassNotFoundException and
                // SQLException are turned into specific errors here, and any other exception falls
                // to the outer catch.
                logger.info("Checking Schema : " + schemaName);
                // isAuxSchema is false here, so a successful login is also checked against the
                // schema registry. A result of -1 fails with INST-07239 naming the schema; 0 fails
                // with INST-07285, passing the name and type as both cause and action parameters.
                int result = canConnect(databaseType,connectionString,schemaType,
                                        schemaName,schemaPassword,isServiceIdUsed,false);
                if (result == -1)
                {
                    String[][] causeParams = new String[1][1];
                    causeParams[0] = new String[] {schemaName};
                    setHandlerOutputError(output, "INST-07239", null, causeParams, null);
                    setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
                    output.setStatus(STATUS_FAILED);
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                        logResourceBundleName, 
                        "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                    return output;
                }
                else if (result == 0)
                {
                    String[][] causeParams = new String[1][2];
                    causeParams[0] = new String[] {schemaName, schemaType};
                    setHandlerOutputError(output, "INST-07285", null, causeParams, causeParams);
                    setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
                    output.setStatus(STATUS_FAILED);
                    logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                        logResourceBundleName, 
                        "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                    return output;                
                }                
                // The exact, case-sensitive match on schemaType leaves this null for every type
                // except DISCOVERER, so the loop below runs only for that type.
                String[] auxShemas = null;
                if (PORTAL.equals(schemaType))
                {
                    // Portal auxiliary schemas are not checked
                }
                else if (DISCOVERER.equals(schemaType))
                {
                    auxShemas = DISCOVERER_AUX_SCHEMAS;
                }
                if (auxShemas != null)
                {
                    // Each auxiliary name is the main name plus a suffix, checked with isAuxSchema
                    // true so only the login matters. The first failing schema, e.g. "DISC_PS"
                    // with -1, returns at once and the remaining suffixes are not tried.
                    for (int i = 0; i < auxShemas.length; i++)
                    {
                        logger.info("Checking Schema : " + schemaName + auxShemas[i]);
                        result = canConnect(databaseType, connectionString, schemaType, 
                                            (schemaName + auxShemas[i]), schemaPassword, isServiceIdUsed, true);
                        if (result == -1)
                        {
                            String[][] causeParams = new String[1][1];
                            causeParams[0] = new String[] {schemaName + auxShemas[i]};
                            setHandlerOutputError(output, "INST-07239", null, causeParams, null);
                            setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
                            output.setStatus(STATUS_FAILED);
                            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                                logResourceBundleName, 
                                "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                            return output;
                        }
                        else if (result == 0)
                        {
                            String[][] causeParams = new String[1][2];
                            causeParams[0] = new String[] {schemaName + auxShemas[i], schemaType};
                            setHandlerOutputError(output, "INST-07285", null, causeParams, causeParams);
                            setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
                            output.setStatus(STATUS_FAILED);
                            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                                logResourceBundleName, 
                                "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
                            return output;                
                        }
                    }
                }
            }
            catch(java.lang.ClassNotFoundException e)
            {
              logger.info("Class not found exception" + e.getMessage() );
              logger.log(ODLLevel.SEVERE, "Exception", e);
              setHandlerOutputError(output, "INST-07064", null, null, null);
              isHandlerPassed = false;
            }
            catch(java.sql.SQLException e)
            {
              // The numeric error-code branches are exclusive, but the two message-text checks
              // below run after them and add errors of their own, so one exception can add more
              // than one error. For example, code 17002 with "ORA-12505" in its text adds both
              // INST-07119 and INST-07110.
              logger.log(ODLLevel.SEVERE, "Exception", e);
              isHandlerPassed = false;
              boolean isGranularMessageFound = false;
              int errorCode = e.getErrorCode();
              if(errorCode == 17002)
              {
                  String[][] params = new String[1][1];
                  params[0] = new String[] {schemaType};
                 isGranularMessageFound = true;
                 setHandlerOutputError(output, "INST-07119", null, params, params);
                 logger.info("Cannot connect, is listener down?");
              }
              else if(errorCode == 1017)
              {
                  String[][] params = new String[1][1];
                  params[0] = new String[] {schemaType};
                 isGranularMessageFound = true;
                 setHandlerOutputError(output, "INST-07120", null, params, params);
                 logger.info("Cannot connect, is schemaPassword bad?");
              }
              else if(errorCode == 28009)
              {
                 isGranularMessageFound = true;
                 setHandlerOutputError(output, "INST-07121", null, null, null);
                 logger.info("Cannot connect, did you specificy AS SYSDBA?");

              }
              else if(errorCode == 1034)
              {
                 isGranularMessageFound = true;
                 setHandlerOutputError(output, "INST-07122", null, null, null);
                 logger.info("Cannot connect, is database down?");
              }
              String errorMsg = e.getMessage();
              if(errorMsg != null && errorMsg.indexOf("ORA-12505") != -1)
              {
                 isGranularMessageFound = true;
                 setHandlerOutputError(output, "INST-07110", null, null, null);
                 logger.info("Cannot connect, Invalid service id");

              }
              if(errorMsg != null && errorMsg.indexOf("ORA-12514") != -1)
              {
                 isGranularMessageFound = true;
                 setHandlerOutputError(output, "INST-07111", null, null, null);
                 logger.info("Cannot connect, Invalid service name");
              }
              // The generic INST-07064 is added only when neither the error code nor the message
              // text matched.
              if(!isGranularMessageFound)
              {
                 setHandlerOutputError(output, "INST-07064", null, null, null);
              }
            }   
            // Reaching this with the flag still true means every checked schema gave 1, since any
            // -1 or 0 has already returned.
            if (isHandlerPassed)
            {
                output.setStatus(STATUS_SUCCESS);
            }
            else
            {
                output.setStatus(STATUS_FAILED);
                // The failure header is added once here for both exception paths, after their
                // specific errors.
                setHandlerOutputHeader(output, "INST-07115", null, null, null, "Error in validating Database details");
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                logResourceBundleName, 
                "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
            return output;
        }
        catch(Exception e)
        {
            // Catches everything not handled above: a null input, failures before the connection
            // check, and exceptions from the connection helpers other than ClassNotFoundException
            // and SQLException, such as an index error on a malformed RAC node.
            if(logger != null)
            {
             logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            else
            {
             // Used only when the field was never assigned, e.g. when input is null; the console
             // handler with parent handlers turned off makes these records go to the console
             // alone.
             logger = Logger.getLogger("Exception");
             logger.addHandler(new ConsoleHandler());
             logger.setUseParentHandlers(false);
             if(input == null )
                logger.info("HandlerInput is null");
             logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            // schemaType may still be null here, in which case the message parameters carry null.
            String[][] causeParams = new String[1][1];
            causeParams[0] = new String[] {schemaType};
            logger.info("Exception occured during the execution of the handler" + e.getMessage());
            // INST-07115 serves here as the error ID itself, not just the header, with schemaType
            // as its cause parameter.
            setHandlerOutputError(output, "INST-07115", null, causeParams, null);
            String[] txtParams = new String[1];
            txtParams[0] = schemaType;
            setHandlerOutputHeader(output, "INST-07115", txtParams, null, null, "Error in validating schema details");
            output.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                logResourceBundleName, 
                "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
            return output;
        }
    }
    
    /***
     * Attempt to connect to the given scheme and query the schema registry.
     * @param databaseType
     * @param connectionString
     * @param schemaType   APPSERVER, DISCOVERER, etc.
     * @param schemaName
     * @param schemaPassword
     * @param isServiceIdUsed 
     * @param isAuxSchema - a schema that is not required to be in the MR, so do not
     *                      check (the connect and return value of 1 is all that is
     *                      done).
     * @return -1 if unable to connect
     *          0 if can connect, but wrong schema type
     *          1 if can connect and schema type is correct
     * @throws Exception
     */
    public int canConnect(String databaseType,String connectionString, String schemaType,
                              String schemaName,String schemaPassword,boolean isServiceIdUsed, 
                              boolean isAuxSchema)throws Exception
    {
       try 
       {
          Connection connection = null;
          // executeHandler passes only "Oracle" or "Microsoft"; any other value leaves connection
          // null and the method returns -1.
          if(databaseType.equals("Oracle"))
          {
              String driverName = "oracle.jdbc.driver.OracleDriver";
              // Loads the Oracle driver class by name; when the class is absent, the
              // ClassNotFoundException reaches executeHandler, which reports INST-07064.
              Class.forName(driverName);
              // "sys" in any letter case becomes "SYS AS SYSDBA". The rewritten name is used both
              // as the login user and as the owner bound into the registry query, and it is also
              // what the RAC path receives.
              if(schemaName.toUpperCase().equals("SYS"))
              {
                  schemaName = "SYS AS SYSDBA";
              }
              // Any '@' sends the request to the RAC path, which ignores isServiceIdUsed and
              // always builds //host:port/service URLs.
              if(connectionString.indexOf("@") != -1)
              {
                  return canConnectForRACDB(connectionString,schemaType,schemaName,schemaPassword,isAuxSchema);
              }
              // With service id, append serviceId after @
              String url;
              if(isServiceIdUsed)
              {
                  // The connect string is appended as given, e.g. "db:1521:orcl" gives
                  // "jdbc:oracle:thin:@db:1521:orcl".
                  url =  "jdbc:oracle:thin:@" + connectionString;
              }
              // Without service id, convert connectionString from host:port:dbname 
              // format to url of the format jdbc:oracle:thin:@//host:port/dbname
              else
              {
                  // For example, "db:1521:orcl" becomes "jdbc:oracle:thin:@//db:1521/orcl"; a
                  // string that does not split into three parts returns -1 without attempting a
                  // connection.
                  String[] connectionStringParams = connectionString.split(":");
                  if(connectionStringParams.length != 3)
                  {
                      return -1; // Implies it was not able to connect
                  }
                  url = "jdbc:oracle:thin:@//" + connectionStringParams[0] + ":" + 
                                                 connectionStringParams[1] + "/" + 
                                                 connectionStringParams[2];
              }
              // A refused login or unreachable host surfaces as an SQLException, which
              // executeHandler maps to an error through its code or message.
              connection = DriverManager.getConnection(url,schemaName,schemaPassword);
          }
          else if(databaseType.equals("Microsoft"))
          {
              String connectString = "jdbc:oracle:sqlserver://" + connectionString + ";User=" + schemaName +";" + "Password=" + schemaPassword;
              // A new driver instance is registered on every call before connecting.
              DriverManager.registerDriver (new SQLServerDriver());
              connection = DriverManager.getConnection(connectString); 
          }
          
          // Could not connect
          if (connection == null)
             return -1;
          // Connected, but it is an auxiliary schema, so skip the registry check and return 1
          if (isAuxSchema)
             return 1;
          
          // Check if the schema type is matching
          // Exception should occur here if the MR schema doesnt exist
          try
          {
              // The owner is bound as a parameter and compared case-insensitively. A row is
              // accepted when MR_TYPE equals schemaType or "APPSERVER", ignoring case: with type
              // "PORTAL" and rows {"SOA", "APPSERVER"} the result is 1, and with no rows for the
              // owner it is 0.
              String query = "SELECT MR_TYPE FROM schema_version_registry "+
                              "WHERE UPPER(OWNER)=UPPER(?)";
              PreparedStatement stmt = connection.prepareStatement(query);
              stmt.setString(1, schemaName);
              ResultSet rs = stmt.executeQuery();

             boolean isValidSchemaType = false;
              while(rs.next())
              {
                  String type = rs.getString(1);
                  if(type.equalsIgnoreCase(schemaType) || type.equalsIgnoreCase("APPSERVER"))
                  {
                      isValidSchemaType = true;
                      break;
                  }
              }
              if(!isValidSchemaType)
              {
                  return 0; // Valid schema not found
              }
              connection.close();
          }
          catch (Exception e)
          {
              // ORA-00942 (table or view does not exist) is ignored when the
              // Portal 10g MR is used.
              if (e.getMessage().indexOf("ORA-00942") > -1 &&
                  PORTAL.equalsIgnoreCase(schemaType) && PORTAL.equalsIgnoreCase(schemaName)) 
              {
                  // The portal 10g mr is being used
                  logger.info("PORTAL 10g MR is being used, hence ignore the error ORA-00942");
                  return 1;
              }
              // Any other failure, including a registry table that is missing for a non-Portal
              // schema, goes back to executeHandler for mapping.
              throw e;
          }
          return 1;
       }
       catch(Exception e) 
       {
          // Rethrown unchanged, so callers see the original exception type.
          throw e;
       }
    }
    
    /***
     * Attempt to connect to rac db and query the schema registry.
     * @param connectionString
     * @param schemaType   APPSERVER, DISCOVERER, etc.
     * @param schemaName
     * @param schemaPassword
     * @param isAuxSchema - a schema that is not required to be in the MR, so do not
     *                      check (the connect and return value of 1 is all that is
     *                      done).
     * @return -1 if unable to connect
     *          0 if can connect, but wrong schema type
     *          1 if can connect and schema type is correct
     * @throws Exception
     */    
    public int canConnectForRACDB(String connectionString,String schemaType,
                              String schemaName,String schemaPassword, boolean isAuxSchema) throws Exception
    {
        try
        {
              Connection connection = null;
              // For "h1:1521^h2:1522@svc" the parts are "h1:1521^h2:1522" and "svc"; only the
              // second part is used as the service name.
              String[] connectionParams = connectionString.split("@");
              String serviceName = connectionParams[1];
              // '^' is escaped because split takes a regular expression, in which a bare '^'
              // anchors instead of matching.
              String[] hostPortInfo = connectionParams[0].split("\\^");
              int numNodes = hostPortInfo.length;
              String[] urls = new String[numNodes];
              // Nodes are tried in the order given, and a node that refuses the login throws and
              // ends the loop, so a result of 1 requires every node to accept the credentials and
              // pass the registry check.
              for (int i=0; i<numNodes; i++)
              {
                  // A node entry without ':' has no port element, and the resulting index error is
                  // not one that executeHandler maps to a specific message.
                  String[] nodeInfo = hostPortInfo[i].split(":");
                  String host = nodeInfo[0];
                  String port = nodeInfo[1];
                   
                  // Build the url of this node in the format jdbc:oracle:thin:@//host:port/servicename
                  urls[i] = "jdbc:oracle:thin:@//" + host + ":" + port + "/" + serviceName;
                   
                  //Only if connection to a node is successful, we will try the next node.
                  connection = DriverManager.getConnection(urls[i],schemaName, schemaPassword);

                  // Could not connect
                  if (connection == null)
                      return -1;
                  // Connected, but it is an auxiliary schema, so skip the registry check
                  if (isAuxSchema)
                    continue; // go to next node

                  // Check if the schema type is matching
                  // Exception should occur here if the MR schema doesnt exist
                  try
                  {
                      // Same registry check as the single-instance path, repeated on each node's
                      // own connection.
                      String query = "SELECT MR_TYPE FROM schema_version_registry "+
                                      "WHERE UPPER(OWNER)=UPPER(?)";
                      PreparedStatement stmt = connection.prepareStatement(query);
                      stmt.setString(1, schemaName);
                      ResultSet rs = stmt.executeQuery();

                     boolean isValidSchemaType = false;
                      while(rs.next())
                      {
                          String type = rs.getString(1);
                          if(type.equalsIgnoreCase(schemaType) || type.equalsIgnoreCase("APPSERVER"))
                          {
                              isValidSchemaType = true;
                              break;
                          }
                      }
                      // A node without a matching registry row returns 0 at once, and later nodes
                      // are not tried.
                      if(!isValidSchemaType)
                      {
                          return 0; // Valid schema not found
                      }
                      connection.close();
                  }
                  catch (Exception e)
                  {
                      // ORA-00942 (table or view does not exist) is ignored when the
                      // Portal 10g MR is used.
                      if (e.getMessage().indexOf("ORA-00942") > -1 &&
                          PORTAL.equalsIgnoreCase(schemaType) && PORTAL.equalsIgnoreCase(schemaName)) 
                      {
                          // The portal 10g mr is being used
                          logger.info("PORTAL 10g MR is being used, hence ignore the error ORA-00942");
                          // Skips only this node's registry check; the loop continues with the
                          // next node.
                          continue; // go to next node
                      }
                      throw e;
                  }
              }
              // Reached only after every node connected and, unless the schema is auxiliary or the
              // Portal case applied, matched the registry.
              return 1;
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    
    /**
     * This function sets the error in the HandlerOutput along with the errorID.
     * 
     * @param output the HandlerOutput object.
     * @param errID the error ID.
     * @param txtParams the error text parameters.
     * @param causeParams the cause parameters.
     * @param actionParams the action parameters.
     */
    private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams, 
                                       String[][] causeParams, String[][] actionParams)
    {
        // Failures to build or add the message, such as an unknown ID or a message with no cause
        // or action, are only logged as a warning, so the output can end up with no error while
        // the caller still sets a failed status.
        try
        {   
            // Looks the ID up in the bundle loaded at the start of executeHandler and fills in the
            // supplied parameters.
            Message msg = MessageUtil.getMessage(errID, txtParams,
                                                        causeParams, actionParams);
            HandlerError err = new HandlerError();
            // Only the first cause and first action are kept, with the ID prefixed to the cause,
            // e.g. "INST-07239: " followed by the cause text.
            err.addErrorMessageAndFix(errID + ": " +msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
            logger.info("Error:"+msg.getMesgText());
            logger.info("Cause:"+msg.getMesgCause()[0]);
            logger.info("Action:"+msg.getMesgAction()[0]);
        }
        catch(Exception e)
        {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }
    
    /**
     * This method sets the output header.
     * 
     * @param output the HandlerOutput object.
     * @param errID the Error ID.
     * @param txtParams the error text parameters.
     * @param causeParams the cause parameters.
     * @param actionParams The action parameters.
     * @param defaultMsg the default message.
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams, 
                                       String[][] causeParams, String[][] actionParams, 
                                       String defaultMsg)
    {
        try
        { 
            // Sets only the output's header text; errors are added separately through
            // setHandlerOutputError.
            Message msg = MessageUtil.getMessage(errID, txtParams,
                                                        causeParams, actionParams);
            output.setMessage(msg.getMesgText());
        }
        catch(Exception e)
        {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            // The caller's default text is used when the message lookup fails, so the header is
            // still set.
            output.setMessage(defaultMsg);
        }
    }
    
    /**
     * This is used to add handler event listeners to the handler.
     * 
     * @param handlerProgressListener
     */
    public void addListener(final HandlerProgressListener handlerProgressListener) 
    {
    }
    
    
    /**
     * This is used to remove handler event listeners from the handler.
     * @param handlerProgressListener
     */
    public void removeListener(final HandlerProgressListener handlerProgressListener) 
    {
    }
    
    /*
        This method checks if the connect string format passed is valid or not (singleton or RAC)
    */
    
    public boolean checkConnectStringFormat(String connectString)
    {
        // A null string counts as invalid.
        if(connectString == null)
            return false;

        // Only the presence and position of the two markers are checked, not their order or what
        // lies between them.
        int index = connectString.indexOf("@");
        int index1 = connectString.indexOf("^");
        // Neither @ nor ^: single instance connectString
        if(index==-1 && index1==-1)
        {
            // For example "db:1521:orcl"; the colon count is checked by executeHandler afterwards.
            return true;
        }
        // Both @ and ^ present and not at the start: RAC db connectString
        else if(index >0 && index1 > 0)
        {
            // Both markers after position 0, e.g. "h1:1521^h2:1522@svc"; "@svc^h1" fails because
            // '@' is at 0.
            return true;
        }
        // Covers a string with only one of the markers, e.g. "db@svc", and a string with either
        // marker at the start.
        return false;
    }
    
    
    /*
        This method checks if the given RAC db connect string format is valid or not
    */
    
    public boolean isValidRACString(String dbConnectString)
    {
        try
        {
                // A string without '@' counts as valid; executeHandler calls this only after the
                // format check has paired '^' with '@'.
                if(dbConnectString.indexOf("@") != -1)
                {
                    String[] connectionParams = dbConnectString.split("@");
                    // When nothing follows '@', e.g. "h1:1521^h2:1522@", split drops the trailing
                    // empty part, and this index throws into the catch, which returns false.
                    String serviceName = connectionParams[1];
                    // split also drops trailing empty pieces here, which the count comparison
                    // below relies on.
                    String[] hostPortInfo = connectionParams[0].split("\\^");
                
                    // The number of hosts is not greater than the number of ^, means some host was missed 
                    if(hostPortInfo.length <= countCharacter(connectionParams[0],"^"))
                        return false;

                    for (int i=0; i<hostPortInfo.length; i++)
                    {
                        // An entry without ':' such as "h1" gives one element, so reading the port
                        // throws and the method returns false; an empty leading entry, as in
                        // "^h2:2", yields an empty host and also fails.
                        String[] nodeInfo = hostPortInfo[i].split(":");
                        String host = nodeInfo[0];
                        String port = nodeInfo[1];
                        // The host name or port in a host:port pair is missing
                        if(host == null || port == null || host.length()==0 || port.length()==0)
                        {
                            return false; 
                        }
                    }  
                    return true;
                }
                return true;
        }
        catch(Exception e)
        {
            // Any exception, including a null argument, is treated as an invalid string rather
            // than passed on.
            return false;
        }
    }
    
    /*
        This method is used to count number of this specified character in a string
    */            
    public int countCharacter(String text, String character)
    {
        // Counts by comparing one-character substrings, so the character argument must be exactly
        // one character long to match anything.
        int count = 0;
        // Only the text is lowercased, not the argument, so an uppercase letter argument never
        // matches; '^' is unaffected. For "a^b^c" and "^" the result is 2.
        text=text.toLowerCase();
        for (int i = 0; i<text.length(); i++)
        {
            String c = text.substring(i,i+1);
            if (c.equals(character)) 
                count++;
        }
        // Zero for an empty text or when the character does not occur.
        return count;
         
    }
}
