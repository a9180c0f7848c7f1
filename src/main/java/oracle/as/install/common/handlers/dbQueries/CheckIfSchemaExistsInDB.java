/*
 * Checks, as an installer validation step, whether a named schema is registered in a database,
 * reporting every problem through the returned HandlerOutput. executeHandler reads the connection
 * string, credentials, schema name and type, and a few flags from HandlerInput. For Oracle it
 * first checks the connect string's shape with checkConnectStringFormat and isValidRACString, then
 * builds a thin JDBC URL. For Microsoft it builds a URL from colon-separated parts. Once
 * connected, checkIfSchemaExist looks the schema up in schema_version_registry. Failures are added
 * through setHandlerOutputError and summed up by setHandlerOutputHeader, and both log through the
 * logger field that executeHandler sets first.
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

/**
 * This class is used to check if a particular Schema is already existing in the DB
 */
public class CheckIfSchemaExistsInDB implements BaseHandler {
   /**
    * Assigned from HandlerInput at the start of executeHandler, or built as a console logger in
    * its outer catch; setHandlerOutputError and setHandlerOutputHeader log through it, so they
    * depend on executeHandler having set it.
    */
   private Logger logger = null;
   /**
    * Bundle that holds the log templates such as LOG-ENTER-METHOD and LOG-FETCH-VALUE; the field
    * name is filled in by GenericResourceUtil.replaceString.
    */
   private String logResourceBundleName = "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";

   /**
    * Interface method implemented
    *
    * @return String String containing the handler description.
    **/
   public String getDescription() {
      return "This checks if the Schema exists in the Database";
   }

   /**
    * Main handler implementation.
    *
    * @param in    HandlerInput
    * @param factory HandlerOutputFactory
    * @return HandlerOutput - Need to return HandlerOutput.getOutputForValidationHandler()
    **/
   public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory factory) {
      // Stays null unless a connection was actually opened; the later null check uses this to tell
      // that no connection was attempted.
      Connection con = null;
      HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
      // Collects failures that don't return early; only when it stays true is the status set to
      // success at the end.
      boolean isHandlerPassed = true;
      String connectionString = null;
      // Default used when no databaseType is given or its value isn't one of the two supported
      // types.
      String strDatabaseType = "Oracle";
      // Declared outside the try because the outer catch and the final header both pass it as a
      // message parameter; it is still null if the failure comes before it is read.
      String schemaType = null;

      //load the messages and logs resource bundle
      MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle",getClass().getClassLoader());
      // Any exception not caught by the inner try, including one from a null HandlerInput, ends in
      // the outer catch, which reports INST-07115 and marks the output failed.
      try {
         // Must come before any helper call, because the helpers log through this field.
         logger = in.getLogger();
         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD",getClass().getClassLoader()), new String[] {"executeHandler"}));

         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] {"connectionString"}));
         GenericDataItem connectionStringProperty = in.get("connectionString");

         // Each input value is logged only when its item isn't marked secure; the same pattern
         // repeats for every field below.
         if (connectionStringProperty != null) {
            connectionString = connectionStringProperty.getValue();
            if (!connectionStringProperty.isSecure()) {
               logger.info("\n[INSTALL_INTERVIEW] Connection String: " + connectionString);
            }
         }
         // Validate the conectString before making connection
         if ((connectionStringProperty == null) || (connectionString == null) || (connectionString.trim().length() == 0)) {
            setHandlerOutputError(output, "INST-07063", null,
                                  null, null);
            String[] txtParams = new String[1];
            txtParams[0] = schemaType;
            setHandlerOutputHeader(output, "INST-07115",
                                                   txtParams, null, null,
                                                   "Error in validating Database details");
            output.setStatus(STATUS_FAILED);
            logger.info("\n[INSTALL_INTERVIEW] Error in validating Database details");
            return output;
         }
         //Now verify the schema details - name and type
         boolean schemaDetailsNotValid = false;
         String schemaName = null;

         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] {"schemaName"}));
         GenericDataItem schemaNameProperty = in.get("schemaName");
         if (schemaNameProperty != null) {
            schemaName = schemaNameProperty.getValue();
            if (!schemaNameProperty.isSecure()) {
               logger.info("\n[INSTALL_INTERVIEW] Schema Name: " + schemaName);
            }
         }

         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] {"schemaType"}));
         GenericDataItem schemaTypeProperty = in.get("schemaType");
         if (schemaTypeProperty != null) {
            schemaType = schemaTypeProperty.getValue();
            if (!schemaTypeProperty.isSecure()) {
               logger.info("\n[INSTALL_INTERVIEW] Schema Type: " + schemaType);
            }
         }



         String userName = null;
         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] {"userName"}));
         GenericDataItem userNameProperty = in.get("userName");
         if (userNameProperty != null) {
            userName = userNameProperty.getValue();
            if (!userNameProperty.isSecure()) {
               logger.info("\n[INSTALL_INTERVIEW] User Name: " + userName);
            }
         }

         String password = null;
         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] {"password"}));
         GenericDataItem passwordProperty = in.get("password");
         if (passwordProperty != null) {
            password = passwordProperty.getValue();
            if (!passwordProperty.isSecure()) {
               // Even for a non-secure item only a masked placeholder is logged, never the value.
               logger.info("\n[INSTALL_INTERVIEW] Password: ********");
            }
         }

         boolean isServiceIdUsed = false;
         String strIsServiceIdUsed = null;
         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] {"isServiceIdUsed"}));
         GenericDataItem isServiceIdUsedProperty = in.get("isServiceIdUsed");
         if (isServiceIdUsedProperty != null) {

            strIsServiceIdUsed = isServiceIdUsedProperty.getValue();
            if (!isServiceIdUsedProperty.isSecure()) {
               logger.info("\n[INSTALL_INTERVIEW] isServiceIdUsed: " +
                           strIsServiceIdUsed);
            }
            // Boolean.parseBoolean is true only for "true" in any case; anything else, null
            // included, gives false.
            isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
         }

         // When true, alternate error ids are used and any connect string containing "@" is
         // rejected further down with INST-07306.
         boolean isRACDBRestricted = false;
         String strIsRACDBRestricted = null;
         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] {"isRACDBRestricted"}));
         GenericDataItem isRACDBRestrictedProperty = in.get("isRACDBRestricted");
         if (isRACDBRestrictedProperty != null) {

            strIsRACDBRestricted = isRACDBRestrictedProperty.getValue();
            if (!isRACDBRestrictedProperty.isSecure()) {
               logger.info("\n[INSTALL_INTERVIEW] isRACDBRestricted: " +
                           strIsRACDBRestricted);
            }
            isRACDBRestricted = Boolean.parseBoolean(strIsRACDBRestricted);
         }

         String racDBCauseString = null;
         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] {"racDBCauseString"}));
         GenericDataItem racDBCauseStringProperty = in.get("racDBCauseString");
         if (racDBCauseStringProperty != null) {

            racDBCauseString = racDBCauseStringProperty.getValue();
            if (!racDBCauseStringProperty.isSecure()) {
               logger.info("\n[INSTALL_INTERVIEW] racDBCauseString: " +
                           racDBCauseString);
            }
         }
         // A value like "@Page.Field" is turned into screen text by processFieldString; if nothing
         // comes back the cause falls back to "Installer".
         racDBCauseString = processFieldString(racDBCauseString);
         if (racDBCauseString == null)
            racDBCauseString = "Installer";

         String racDBActionString = null;
         logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] {"racDBActionString"}));
         GenericDataItem racDBActionStringProperty = in.get("racDBActionString");
         if (racDBActionStringProperty != null) {

            racDBActionString = racDBActionStringProperty.getValue();
            if (!racDBActionStringProperty.isSecure()) {
               logger.info("\n[INSTALL_INTERVIEW] racDBActionString: " +
                           racDBActionString);
            }
         }
         // Same resolution as the cause string, but with an empty default, since it is only used
         // as an action parameter.
         racDBActionString = processFieldString(racDBActionString);
         if (racDBActionString == null)
            racDBActionString = "";
       logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] {"databaseType"}));
         GenericDataItem databaseTypeProperty = in.get("databaseType");
         String strDBtype = null;

         if (databaseTypeProperty != null) {
           strDBtype = databaseTypeProperty.getValue();
           // A blank type keeps the "Oracle" default, and any value other than Oracle or Microsoft
           // (case ignored) is also forced back to "Oracle"; for example "DB2" ends up as
           // "Oracle".
           if(strDBtype!= null && strDBtype.trim().length()!=0)
            strDatabaseType=strDBtype;
           //supports Oracle and Microsoft only
           if(!(strDatabaseType.equalsIgnoreCase("Oracle") || strDatabaseType.equalsIgnoreCase("Microsoft")))
             strDatabaseType="Oracle";

           // The logged value is the normalized type, not the raw input.
           if (!databaseTypeProperty.isSecure()) {
              logger.info("\n[INSTALL_INTERVIEW] Databse type: " +
                          strDatabaseType);
           }
         }

         // Starts true so that the Microsoft path, which does no format check, still reports
         // INST-07064 if no connection results.
         boolean isValidConnectString = true;
         String strServiceIdErrId = "INST-07222";
         String strServiceNameErrId = "INST-07221";

         // Restricted mode swaps in a different pair of service id and service name error ids;
         // which one is used later depends on isServiceIdUsed.
         if (isRACDBRestricted) {
            strServiceIdErrId = "INST-07311";
            strServiceNameErrId = "INST-07310";
         }


         // Catches only ClassNotFoundException and SQLException, turning them into specific
         // errors; other exceptions reach the outer catch.
         try {

             // Oracle path: check the format, then connect either through a multi-node "@" string
             // or through a simple host:port:id string.
             if(strDatabaseType.equalsIgnoreCase("Oracle")){
                 // Examples: "dbhost:1521:orcl" passes (no "@" or "^"), "h1:1521^h2:1522@svc"
                 // passes (both present), and "dbhost:1521@svc" fails (an "@" without a "^").
                 isValidConnectString =
                    checkConnectStringFormat(connectionString);
                 // No early return here. The connection block is skipped, con stays null, and the
                 // final isHandlerPassed check adds the summary header.
                 if (!isValidConnectString) {
                    if (isServiceIdUsed) {
                       setHandlerOutputError(output, strServiceIdErrId, null,
                                             null, null);
                       isHandlerPassed = false;

                    } else {
                       setHandlerOutputError(output, strServiceNameErrId,
                                             null, null, null);
                       isHandlerPassed = false;
                    }

                 }

                 if (isValidConnectString) {
                    // The simple form must split into exactly three colon-separated parts and
                    // contain no "@". For example, "dbhost:1521" gives two parts and fails. This
                    // return carries only the error, with no header.
                    if (!connectionString.contains("^")) {
                       String[] connectionStringParams =
                          connectionString.split(":");
                       if (connectionStringParams == null ||
                           connectionStringParams.length != 3 ||
                           connectionString.contains("@")) {
                          isValidConnectString = false;
                          if (isServiceIdUsed) {
                             setHandlerOutputError(output,
                                                   strServiceIdErrId, null,
                                                   null, null);
                             isHandlerPassed = false;

                          } else {
                             setHandlerOutputError(output,
                                                   strServiceNameErrId,
                                                   null, null, null);
                             isHandlerPassed = false;
                          }
                          output.setStatus(STATUS_FAILED);
                          return output;
                       }
                    } else {
                       // In restricted mode the node check is skipped, because a "^" string that
                       // got past the format check also contains "@" and is rejected just below.
                       if (!isRACDBRestricted &&
                           !(isValidRACString(connectionString))) {
                          isValidConnectString = false;
                          if (isServiceIdUsed) {
                             setHandlerOutputError(output,
                                                   strServiceIdErrId, null,
                                                   null, null);
                             isHandlerPassed = false;

                          } else {
                             setHandlerOutputError(output,
                                                   strServiceNameErrId,
                                                   null, null, null);
                             isHandlerPassed = false;
                          }
                          output.setStatus(STATUS_FAILED);
                          return output;
                       }
                    }
                    // load the Oracle JDBC drivers
                    String driverName = "oracle.jdbc.driver.OracleDriver";
                    // If the driver class is missing, the ClassNotFoundException catch reports
                    // INST-07064.
                    Class.forName(driverName);
                    // the SYS user has to connect as SYSDBA
                    if (userName.toUpperCase().equals("SYS"))
                       userName = "SYS AS SYSDBA";
                    // Only reached with a string that has both "@" and "^", or neither; the "@"
                    // case is the multi-node form.
                    if (connectionString.indexOf("@") !=
                        -1) { // implies its TAF enabled connectionstring
                        // The resolved cause and action strings fill the message parameters of
                        // both the error and the header before returning.
                        if(isRACDBRestricted){
                            String[][] causeParams =
                                new String[1][1];
                            causeParams[0] =
                                new String[] { racDBCauseString};
                            String[][] actionParams =
                                new String[1][1];
                            actionParams[0] =
                                new String[] { racDBActionString};
                            setHandlerOutputError(output, "INST-07306", null,
                                        causeParams, actionParams);
                            setHandlerOutputHeader(output,
                                                                   "INST-07306", null,
                                                                   causeParams,
                                                                   actionParams,
                                                                   "Error in validating Database details");
                           output.setStatus(STATUS_FAILED);
                           logger.info("\n[INSTALL_INTERVIEW] Error in validating Database details");
                            return output;
                        }
                       // Builds a DESCRIPTION with one ADDRESS per node. Example:
                       // "h1:1521^h2:1522@svc" gives ADDRESS entries for h1/1521 and h2/1522 and
                       // SERVICE_NAME=svc. The user and password are passed to getConnection
                       // separately.
                       String url =
                          "jdbc:oracle:thin:@(DESCRIPTION="; // connection string
                       // for
                       // TAF
                       String[] connectionParams =
                          connectionString.split("@");
                       // The service name is the text between the first and second "@"; anything
                       // after a second "@" is ignored.
                       String serviceName =
                          connectionParams[1]; // service
                       // name
                       String[] hostPortInfo =
                          connectionParams[0].split("\\^");
                       // Each "^"-separated node is split on ":", and only its first two parts are
                       // used as host and port.
                       for (int i = 0; i < hostPortInfo.length; i++) {
                          String[] nodeInfo = hostPortInfo[i].split(":");
                          String host = nodeInfo[0];
                          String port = nodeInfo[1];
                          if (host != null && port != null) {
                             url +=
                                     "(ADDRESS=(PROTOCOL=TCP)(HOST=" + host +
                                     ")(PORT=" + port + "))";
                          }
                       }
                       url +=
                               " (CONNECT_DATA= (SERVICE_NAME=" + serviceName +
                               ")))"; // connect
                       // using
                       // TAF
                       // connection string
                       con = DriverManager.getConnection(url, userName, password);
                    } else {
                       String url;
                       // With a SID the string is used as it is, e.g.
                       // "jdbc:oracle:thin:@dbhost:1521:orcl". Otherwise "dbhost:1521:orcl"
                       // becomes "jdbc:oracle:thin:@//dbhost:1521/orcl", using the third part as a
                       // service name.
                       if (isServiceIdUsed)
                          url =
                                  "jdbc:oracle:thin:@" + connectionString; // connecting using SID or service id
                       else {
                          String[] connectionStringParams =
                             connectionString.split(":"); // connecting using service name
                          url =
                                  "jdbc:oracle:thin:@//" + connectionStringParams[0] + ":" +
                                  connectionStringParams[1] + "/" +
                                  connectionStringParams[2];
                       }
                       con =
                               DriverManager.getConnection(url, userName, password);
                    }
                 }
             }

             if(strDatabaseType.equalsIgnoreCase("Microsoft") ){
                 String connectString="";
                 String[] connectionStringParams = connectionString.split(":");
                    // Any other part count leaves connectString empty. No registered driver
                    // accepts an empty URL, so DriverManager.getConnection throws a SQLException,
                    // which ends as INST-07064 unless a code or text match applies.
                    if(connectionStringParams.length == 2){
                        // construct the connect string with host ,port
                        connectString = "jdbc:oracle:sqlserver://"+connectionString+";User="+userName+";Password="+password;

                    }else if(connectionStringParams.length == 3){
                     // construct the connect string with host ,port and instance name
                     connectString = "jdbc:oracle:sqlserver://"+(connectionStringParams[0]+":"+connectionStringParams[1])+";instanceName="+
                     connectionStringParams[2]+";User="+userName+";Password="+password;

                    }else if(connectionStringParams.length == 4){  // host,port,instance and database name
                    // construct the connect string with host ,port, instance and database name

                     connectString = "jdbc:oracle:sqlserver://"+(connectionStringParams[0]+":"+connectionStringParams[1])+";instanceName="+
                     connectionStringParams[2]+";databaseName="+connectionStringParams[3]+";User="+userName+";Password="+password;
                    }



                 // load the MS SQL Oracle specific JDBC drivers
                 DriverManager.registerDriver(new SQLServerDriver());

                 // Unlike the Oracle path, the credentials travel inside the URL rather than as
                 // separate arguments.
                 con = DriverManager.getConnection(connectString);
             }

             // The INST-07064 error is added only when the format was judged valid, so an invalid
             // format doesn't get a second error.
             if (con == null) {
                     if (isValidConnectString) {
                         setHandlerOutputError(output, "INST-07064", null,
                                               null, null);
                         isHandlerPassed = false;
                     }
                 } else {

                // Now check if the schema is avaiable in the DB
          
                if (schemaNameProperty == null ||
                    schemaName == null || schemaName.trim().length() == 0) {
                    // The schema name and type are checked only after a connection has succeeded,
                    // and both checks run before returning so both errors can be listed.
                    setHandlerOutputError(output, "INST-07067",null,null, null);
                    schemaDetailsNotValid = true;
                }

                if (schemaTypeProperty == null ||
                    schemaType == null || schemaType.trim().length() == 0) {
                    setHandlerOutputError(output, "INST-07066",null, null,
                                          null);
                    schemaDetailsNotValid = true;
                }

                // Returns with the summary header built from schemaType, which may be null or
                // blank here.
                if (schemaDetailsNotValid) {
                    String[] txtParams = new String[1];
                    txtParams[0] = schemaType;
                    setHandlerOutputHeader(output, "INST-07115",
                                                           txtParams, null,
                                                           null,
                                                           "Error in validating Database details");
                    output.setStatus(STATUS_FAILED);
                    logger.info("\n[INSTALL_INTERVIEW] Error in validating Database details");
                    return output;
                }


                    // schemaType is passed as the comp_id filter, and schemaName is compared with
                    // the owner column. For example, type "MDS" with name "dev_mds" matches a row
                    // whose owner is "DEV_MDS " after trimming and ignoring case.
                    if (!checkIfSchemaExist(con, schemaType, schemaName)) {
                        String[][] causeParams =
                            new String[1][1];
                        causeParams[0] =
                                new String[] { schemaType};
                        setHandlerOutputError(output, "INST-07068", null,
                                    causeParams, null);
                        isHandlerPassed = false;
                    }
                     // Closed only on this normal path, after the lookup.
                     con.close();
                }

            } catch (ClassNotFoundException e) {
                logger.info("Class not found exception" +
                            e.getMessage());
                logger.log(ODLLevel.SEVERE, "Exception", e);
                setHandlerOutputError(output, "INST-07064", null, null, null);
                isHandlerPassed = false;

            } catch (SQLException e) {
                // The vendor error code chooses a specific message. The meaning the code gives
                // each one is in the log line beside it.
                logger.log(ODLLevel.SEVERE, "Exception", e);
                isHandlerPassed = false;
                boolean isGranularMessageFound = false;
                int errorCode = e.getErrorCode();
                if (errorCode == 17002) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07119", null, null,
                                          null);
                    String msg = "Cannot connect, is listener down?";
                    logger.info("\n[INSTALL_INTERVIEW] " + msg);
                } else if (errorCode == 1017) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07120", null, null,
                                          null);
                    String msg = "Cannot connect, is password bad?";
                    logger.info("\n[INSTALL_INTERVIEW] " + msg);
                } else if (errorCode == 28009) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07121", null, null,
                                          null);
                    String msg =
                        "Cannot connect, did you specificy AS SYSDBA?";
                    logger.info("\n[INSTALL_INTERVIEW] " + msg);
                } else if (errorCode == 1034) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07122", null, null,
                                          null);
                    String msg = "Cannot connect, is database down?";
                    logger.info("\n[INSTALL_INTERVIEW] " + msg);
                }

                // These text checks run regardless of the code checks, so one exception can add
                // two errors, for example a code match plus a message containing ORA-12514.
                String eMsg = e.getMessage();
                if (eMsg != null && eMsg.indexOf("ORA-12505") != -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07110", null, null,
                                          null);
                    String msg = "Cannot connect, Invalid service id";
                    logger.info("\n[INSTALL_INTERVIEW] " + msg);
                }
                if (eMsg != null && eMsg.indexOf("ORA-12514") != -1) {
                    isGranularMessageFound = true;
                    setHandlerOutputError(output, "INST-07111", null, null,
                                          null);
                    String msg = "Cannot connect, Invalid service name";
                    logger.info("\n[INSTALL_INTERVIEW] " + msg);
                }

                // The generic connection error is used only when neither a code nor a text match
                // added a more specific one.
                if (!isGranularMessageFound) {
                    setHandlerOutputError(output, "INST-07064", null, null,
                                          null);
                }
            }

            // Reached after all paths that don't return early. Any recorded failure adds the
            // INST-07115 header, with schemaType as its text parameter.
            if (isHandlerPassed) {
                output.setStatus(STATUS_SUCCESS);
            } else {
                // set handler output header
                String[] txtParams = new String[1];
                txtParams[0] = schemaType;
                setHandlerOutputHeader(output, "INST-07115",
                                       txtParams, null, null,
                                       "Error in validating Database details");
		output.setStatus(STATUS_FAILED);    // this is to mark the message display outcome.
                logger.info("\n[INSTALL_INTERVIEW] Error in validating Database details");
            }
              
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] {"executeHandler"}));
            return output;
        }
        catch (Exception e) {
            if (logger != null) {
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } else {
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if(in == null)
                    logger.info("\n[INSTALL_INTERVIEW] HandlerInput is null");
                logger.log(ODLLevel.SEVERE, "Exception", e);

            }
            // The same schemaType value, possibly null, fills both the error cause parameter and
            // the header text parameter.
            String[][] causeParams = new String[1][1];
            causeParams[0] = new String[] { schemaType };
            logger.info("\n[INSTALL_INTERVIEW] Exception occured during the execution of the handler"+e.getMessage());
            setHandlerOutputError(output, "INST-07115", null,
                                  causeParams, null);
            String[] txtParams = new String[1];
            txtParams[0] = schemaType;
            setHandlerOutputHeader(output, "INST-07115",
                                   txtParams, null, null,
                                   "Error in validating schema details");
            output.setStatus(STATUS_FAILED);
            logger.info("\n[INSTALL_INTERVIEW] Error in validating schema details");
            return output;
        }
    }

    /**
     * Progress listeners are accepted but not kept, so no progress events are sent.
     */
    public void addListener(HandlerProgressListener handlerProgressListener) {

    }

    public void removeListener(HandlerProgressListener handlerProgressListener) {

    }

     // Resolves a "@page.field" key to its translated screen text; other keys are returned as they are

     public String processFieldString(String key) {
       // Null or blank keys come back unchanged, so the caller's own default still applies.
       if(key==null||key.trim().length()==0){
         return key;
       }
       System.out.println("In processFieldString"+key);

       String pageName = null,varName=null;
       // For "@DBPage.CAUSE" the page is "DBPage" and the field is "CAUSE". A key with no "."
       // makes substring throw, and the catch returns the key as it is.
       if (key.trim().startsWith("@")) {
         try {
           pageName=key.trim().substring(1,key.indexOf("."));

           varName=key.trim().substring(key.indexOf(".")+1);

           String temp = (String)getTranslatedResourceVal(varName,pageName);
           // Use regular expressions to match all the strings and replace with empty
           // '&' , ':'
           if (temp!=null) {


            // After the removals, "<html><u>D</u>atabase:</html>" becomes "Database".
            temp = temp.replaceAll("&","");
            temp = temp.replaceAll(":",""); // end
            // Use regular expressions to match 'html' and replace them with empty String
            // html >
             temp = temp.replaceAll("<[hH][tT][mM][lL]>","");
            // /html>
             temp = temp.replaceAll("<\\/[hH][tT][mM][lL]>","");
            // Underline   " u>"
             temp = temp.replaceAll("<[uU]>","");
            // "/u>"
             temp = temp.replaceAll("<\\/[uU]>","");
           }
           // May be null when the resource lookup returns null, in which case the caller's default
           // takes over.
           return temp;
         }catch (Exception e) {
           return key;// return the same key
         }
       }
       else{
         return key;
       }
     }
     /**
      * Looks up the page in the DataManager singleton, finds the item by name, and returns the
      * screen resource for its external name on that page. A missing page returns the key, and any
      * exception, such as a missing item, also returns the key.
      */
     public final Object getTranslatedResourceVal(String key,String pageName) {
       try {
 	 SinglePageData singlePageData = DataManager.getInstance().getPageData().getPageData(pageName);

         if (singlePageData == null) {
           return key;
         }
         System.out.println("Obtained the single page data.."+singlePageData.getName());
         PageDataItem pageDataItem = singlePageData.getPageDataItemByName(key);
         System.out.println("External name.."+pageDataItem.getExternalName());
         return ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), pageName);
       } catch (Exception e) {
         return key;// return the same key
       }
     }

    /**
     * @param con     java.sql.Connection
     * @param comp_id The id of the schema component (fixed)
     * @param schemaName  The schema name to query for (user can change)
     * @return true if a schema owner with that name is registered for the component
     */
    public static boolean checkIfSchemaExist(Connection con, String comp_id,
                                             String schemaName) {
        // The result is false both when no owner matches and when the query throws a SQLException,
        // for example if the registry table can't be read.
        boolean isSchemaPresent = false;
        try {
            // Fetches every row for the component and filters by name in Java, so the
            // case-insensitive, trimmed comparison on the owner column is what decides the match.
            PreparedStatement stmt = con.prepareStatement(
                "SELECT owner, mrc_name FROM schema_version_registry where comp_id = ?");
            stmt.setString(1, comp_id);
            ResultSet rs =
                stmt.executeQuery();
            while (rs.next()) {
                // The loop stops at the first owner that matches.
                if (schemaName.equalsIgnoreCase(rs.getString(1).trim())) {
                    isSchemaPresent = true;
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
     * Each call adds one HandlerError whose text is "ID: cause" with the first action as its fix,
     * so several calls list several errors. If the message can't be loaded, only a warning is
     * logged.
     */
    private void setHandlerOutputError(HandlerOutput output, String errID,
                                       String[] txtParams,
                                       String[][] causeParams,
                                       String[][] actionParams) {
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams,
                                       actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": " +
                                      msg.getMesgCause()[0],
                                      msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
            logger.info("\n[INSTALL_INTERVIEW] ERROR: " + errID);
            logger.info("\n[INSTALL_INTERVIEW] Cause: " +
                    msg.getMesgCause()[0]);
            logger.info("\n[INSTALL_INTERVIEW] Action: " +
                        msg.getMesgAction()[0]);
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }

    }

    /**
     * Sets the output's summary message from the message text of errID, and uses defaultMsg when
     * the message can't be loaded.
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID,
                                        String[] txtParams,
                                        String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg) {
        try {
            Message msg =
                MessageUtil.getMessage(errID, txtParams, causeParams,
                                       actionParams);
            output.setMessage(msg.getMesgText());
        } catch (Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            output.setMessage(defaultMsg);
        }
    }

    public boolean checkConnectStringFormat(String connectString) {
        if (connectString == null)
            return false;
        int index = connectString.indexOf("@");
        int index1 = connectString.indexOf("^");
        if ((index == -1 && index1 == -1) || (index > 0 && index1 > 0))
            return true;
        return false;
    }

    /**
     * Only strings containing "@" are inspected; any other string is accepted here.
     */
    public boolean isValidRACString(String dbConnectString) {

        try {

            if (dbConnectString.indexOf("@") !=
                -1) { // implies its RAC enabled connectionstring
                String[] connectionParams = dbConnectString.split("@");
                String serviceName = connectionParams[1]; // service name
                String[] hostPortInfo = connectionParams[0].split("\\^");
                // split drops trailing empty parts, so a trailing "^" is caught here. For example,
                // "h1:1^h2:2^@svc" has two "^" but only two nodes, so it returns false.
                if (hostPortInfo.length <=
                    countCharacter(connectionParams[0], "^"))
                    return false;
                for (int i = 0; i < hostPortInfo.length; i++) {
                    String[] nodeInfo = hostPortInfo[i].split(":");
                    String host = nodeInfo[0];
                    String port = nodeInfo[1];
                    // ":1521" yields an empty host and is rejected. "h:" yields no port part, so
                    // the index error lands in the catch. A string ending in "@" also lands there,
                    // because the service part is missing.
                    if (host == null || port == null ||
                        host.length() == 0 || port.length() == 0) {
                        return false;
                    }
                }

            }
            return true;
        } catch (Exception exp) {
            return false;
        }
    }

    /**
     * Counts single-character positions equal to ch, so a ch longer than one character always
     * gives 0. Because str is lowercased first, an upper-case letter in ch never matches.
     */
    public int countCharacter(String str, String ch) {
        int count = 0;

        str = str.toLowerCase();
        String c = "";
        for (int i = 0; i < str.length(); i++) {
            c = str.substring(i, i + 1);
            if (c.equals(ch))
                count++;
        }
        return count;
    }

}
