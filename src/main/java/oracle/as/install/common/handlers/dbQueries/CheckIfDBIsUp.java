/*
 * Validates database connection details given to an installer handler by opening a real JDBC
 * connection and then closing it. executeHandler reads connectionString, userName, password,
 * isServiceIdUsed and databaseType from the HandlerInput. It checks the shape of the connection
 * string with checkConnectStringFormat and isValidRACString, builds a driver URL for the chosen
 * database type, and connects. Failures are recorded on one HandlerOutput through
 * setHandlerOutputError, which adds coded errors, and setHandlerOutputHeader, which sets the
 * summary message, before the status is set. Both helpers log through the logger field, so
 * executeHandler assigns that field from the input before logging anything.
 */
package oracle.as.install.common.handlers.dbQueries;

import com.oracle.ias.jdbc.sqlserver.SQLServerDriver;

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

/**
 * Handler class to check if the Database is up or not.
 */
public class CheckIfDBIsUp implements BaseHandler {

  /**
   * Assigned from the handler input at the start of executeHandler and shared with both output
   * helpers. It stays null if that assignment throws, and the outer catch in executeHandler tests
   * for that case.
   */
  private Logger logger = null;

  /**
   * Bundle holding the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD templates, each
   * filled with a single name by GenericResourceUtil.replaceString.
   */
  private String logResourceBundleName =
    "oracle.as.install.common.handlers.dbQueries.resources.DBQueriesLogResourceBundle";

  /**
   * Returns the description of what this handler does - checks if the Database
   * is up or not
   *
   * @return String A string which gives the description of what this handler
   * does.
   */
  public String getDescription() {
    return "This checks if the Database is up or not.";
  }

  /**
   * Returns a validation output whose status is STATUS_SUCCESS only when a connection was opened
   * and closed without an exception; otherwise the status is STATUS_FAILED and coded errors are
   * added. Inputs are read in a fixed order, and each value not marked secure is echoed to the
   * log, with the password masked.
   */
  public HandlerOutput executeHandler(HandlerInput handlerInput,
                                      HandlerOutputFactory handlerOutputFactory) {
    Connection conn = null;
    // Created before the try so the outer catch can still fill it and return it.
    HandlerOutput handlerOutput =
      HandlerOutputFactory.getOutputForValidationHandler();
    boolean isHandlerPassed = true;
    String strDatabaseType = "Oracle";

    // Loads the message bundle for MessageUtil before either helper looks up an INST message ID.
    MessageUtil.loadResource("oracle.as.install.common.handlers.dbQueries.resources.DBQueriesResourceBundle",
                             this.getClass().getClassLoader());

    try {

      // Assigned first because both output helpers log through this field. A null input makes this
      // line throw, which sends control to the outer catch with logger still null.
      logger = handlerInput.getLogger();
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                   "LOG-ENTER-METHOD",
                                                                                   this.getClass().getClassLoader()),
                                                    new String[] { "executeHandler" }));

      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                   "LOG-FETCH-VALUE"),
                                                    new String[] { "connectionString" }));
      String connectionString = null;
      GenericDataItem connectionStringProperty =
        handlerInput.get("connectionString");

      if (connectionStringProperty != null) {
        connectionString = connectionStringProperty.getValue();

        if (!connectionStringProperty.isSecure()) {
          logger.info("\n[INSTALL_INTERVIEW] Connection String: " +
                      connectionString);
        }
      }

      // A missing item, a null value or a blank value fails at once, before any other input is
      // read, with its own error INST-07063 under the INST-07229 header.
      if (connectionStringProperty == null ||
          connectionString == null || connectionString.trim().length() == 0) {

        setHandlerOutputError(handlerOutput, "INST-07063", null, null, null);

        setHandlerOutputHeader(handlerOutput, "INST-07229", null, null, null,
                               "Error in connecting to the Database");
        handlerOutput.setStatus(STATUS_FAILED);
        logger.info("\n[INSTALL_INTERVIEW] Error in connecting to the Database");
        return handlerOutput;
      }

      String userName = null;
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                   "LOG-FETCH-VALUE"),
                                                    new String[] { "userName" }));
      // Unlike the connection string, userName and password are not checked for absence here.
      GenericDataItem userNameProperty = handlerInput.get("userName");

      if (userNameProperty != null) {
        userName = userNameProperty.getValue();

        if (!userNameProperty.isSecure()) {
          logger.info("\n[INSTALL_INTERVIEW] User Name: " + userName);
        }

      }

      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                   "LOG-FETCH-VALUE"),
                                                    new String[] { "password" }));

      String password = null;
      GenericDataItem passwordProperty = handlerInput.get("password");

      if (passwordProperty != null) {
        password = passwordProperty.getValue();

        if (!passwordProperty.isSecure()) {
          // The password value itself is never logged; only a mask is written, and only when the
          // item is not marked secure.
          logger.info("\n[INSTALL_INTERVIEW] Password: ********");
        }

      }

      boolean isServiceIdUsed = false;
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                   "LOG-FETCH-VALUE"),
                                                    new String[] { "isServiceIdUsed" }));

      String strIsServiceIdUsed = null;
      GenericDataItem isServiceIdUsedProperty =
        handlerInput.get("isServiceIdUsed");

      if (isServiceIdUsedProperty != null) {
        strIsServiceIdUsed = isServiceIdUsedProperty.getValue();

        if (!isServiceIdUsedProperty.isSecure()) {
          logger.info("\n[INSTALL_INTERVIEW] isServiceIdUsed: " +
                      strIsServiceIdUsed);
        }

        // parseBoolean gives true only for "true" in any case; anything else, including null,
        // leaves the flag false. The flag chooses INST-07222 over INST-07221 for format errors and
        // chooses the single-host URL form below.
        isServiceIdUsed = Boolean.parseBoolean(strIsServiceIdUsed);
      }

      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                   "LOG-FETCH-VALUE"),
                                                    new String[] { "databaseType" }));

      GenericDataItem databaseTypeProperty = handlerInput.get("databaseType");
      String strDBtype = null;

      if (databaseTypeProperty != null) {
        // A null or blank value keeps the "Oracle" default set at the top of the method.
        strDBtype = databaseTypeProperty.getValue();

        if (strDBtype != null && strDBtype.trim().length() != 0) {
          strDatabaseType = strDBtype;
        }

        // Only "Oracle" and "Microsoft" are accepted, ignoring case; anything else falls back to
        // Oracle. A value in a different case, such as "oracle", is kept as given; the checks
        // further down ignore case too.
        if ((!strDatabaseType.equalsIgnoreCase("Oracle")) &&
            (!strDatabaseType.equalsIgnoreCase("Microsoft"))) {
          strDatabaseType = "Oracle";

        }

        if (!databaseTypeProperty.isSecure()) {
          logger.info("\n[INSTALL_INTERVIEW] Databse type: " + strDatabaseType);
        }

      }

      boolean isValidConnectString = true;

      try {

        if (strDatabaseType.equalsIgnoreCase("Oracle")) {

          // Firstverify connection string
          isValidConnectString = checkConnectStringFormat(connectionString);

          // A format failure records an error but does not return. The later null check on conn
          // then sees isValidConnectString false and adds nothing more, and the final block sets
          // the INST-07228 header and the failed status.
          if (!isValidConnectString) {

            if (isServiceIdUsed == true) {

              setHandlerOutputError(handlerOutput, "INST-07222", null, null,
                                    null);
              isHandlerPassed = false;
            } else {
              setHandlerOutputError(handlerOutput, "INST-07221", null, null,
                                    null);
              isHandlerPassed = false;
            }

          }

          if (isValidConnectString) {

            // The single-host form must split on ':' into exactly three parts. For example,
            // "dbhost:1521:orcl" passes, while "dbhost:1521" gives two parts and fails.
            if (!connectionString.contains("^")) {
              String[] connectionParamater = connectionString.split(":");

              if (connectionParamater == null ||
                  connectionParamater.length != 3 ||
                  connectionString.contains("@")) {
                isValidConnectString = false;

                if (isServiceIdUsed == true) {

                  setHandlerOutputError(handlerOutput, "INST-07222", null, null,
                                        null);
                  isHandlerPassed = false;
                } else {
                  setHandlerOutputError(handlerOutput, "INST-07221", null, null,
                                        null);
                  isHandlerPassed = false;

                }

                // These failures return at once, so unlike a format failure they skip the final
                // header message and the exit log line.
                handlerOutput.setStatus(STATUS_FAILED);
                return handlerOutput;
              }

            } else {

              // A string containing '^' has already passed the format check, so it also contains
              // an '@' past position zero and is validated as a multi-node list.
              if (!isValidRACString(connectionString)) {
                isValidConnectString = false;

                if (isServiceIdUsed == true) {

                  setHandlerOutputError(handlerOutput, "INST-07222", null, null,
                                        null);
                  isHandlerPassed = false;
                } else {
                  setHandlerOutputError(handlerOutput, "INST-07221", null, null,
                                        null);
                  isHandlerPassed = false;
                }

                handlerOutput.setStatus(STATUS_FAILED);
                return handlerOutput;
              }
            }

            String driverName = "oracle.jdbc.driver.OracleDriver";
            // Loads the thin driver class. If the class is absent, the ClassNotFoundException
            // handler below reports INST-07228.
            Class.forName(driverName);

            // SYS in any case, such as "sys", is replaced by "SYS AS SYSDBA"; the handler for code
            // 28009 below logs a hint about AS SYSDBA.
            if (userName.toUpperCase().equals("SYS")) {
              userName = "SYS AS SYSDBA";
            }

            // Rac connection String
            if (connectionString.indexOf("@") != -1) {
              // The credentials are passed to the getConnection call further down, not put in the
              // URL. Every host:port node becomes one ADDRESS entry in a single DESCRIPTION.
              String url = "jdbc:oracle:thin:@(DESCRIPTION=";

              // Example: "h1:1521^h2:1522@svc" gives the service "svc" and the nodes "h1:1521" and
              // "h2:1522", which produce two ADDRESS entries. isValidRACString has already
              // rejected strings on which these index lookups would throw.
              String[] connectionParams = connectionString.split("@");
              String serviceName = connectionParams[1];
              String hostPortParam = connectionParams[0];
              String[] NodesInfo = hostPortParam.split("\\^");

              for (int i = 0; i < NodesInfo.length; i++) {
                String[] hostPort = NodesInfo[i].split(":");
                String hostName = hostPort[0];
                String Port = hostPort[1];

                if (hostName != null && Port != null) {
                  url =
                      url + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + hostName + ")(PORT=" +
                      Port + "))";
                }

              }

              // This multi-node form always uses SERVICE_NAME, whatever isServiceIdUsed holds.
              url = url + " (CONNECT_DATA= (SERVICE_NAME=" + serviceName + ")))";
              conn = DriverManager.getConnection(url, userName, password);


            } else {
              String url;

              // With the flag set, "dbhost:1521:orcl" is used as given, which yields
              // jdbc:oracle:thin:@dbhost:1521:orcl. Without the flag, the third part follows a
              // slash, which yields jdbc:oracle:thin:@//dbhost:1521/orcl.
              if (isServiceIdUsed == true) {
                url = "jdbc:oracle:thin:@" + connectionString;
              } else {
                String[] connectionParamater = connectionString.split(":");
                url =
                    "jdbc:oracle:thin:@//" + connectionParamater[0] + ":" + connectionParamater[1] +
                    "/" + connectionParamater[2];
              }

              conn = DriverManager.getConnection(url, userName, password);
            }

          }

        }

        // Connection strings on this path get no format check. Two ':' parts are host and port, a
        // third part adds instanceName and a fourth adds databaseName. The credentials go into the
        // URL itself rather than into the getConnection arguments.
        if (strDatabaseType.equalsIgnoreCase("Microsoft")) {
          String connectString = "";
          String[] connectionParamater = connectionString.split(":");

          if (connectionParamater.length == 2) {
            connectString =
                    "jdbc:oracle:sqlserver://" + connectionString + ";User=" + userName +
                    ";Password=" + password;
          } else if (connectionParamater.length == 3) {
            connectString =
                    "jdbc:oracle:sqlserver://" + connectionParamater[0] + ":" + connectionParamater[1] +
                    ";instanceName=" + connectionParamater[2] + ";User=" + userName +
                    ";Password=" + password;
          } else if (connectionParamater.length == 4) {
            connectString =
                    "jdbc:oracle:sqlserver://" + connectionParamater[0] + ":" + connectionParamater[1] +
                    ";instanceName=" + connectionParamater[2] + ";databaseName=" +
                    connectionParamater[3] + ";User=" + userName + ";Password=" +
                    password;
          }

          // Registers this driver instance with DriverManager so the jdbc:oracle:sqlserver URL can
          // be matched by the connect call.
          DriverManager.registerDriver(new SQLServerDriver());
          conn = DriverManager.getConnection(connectString);
        }

        // conn is null here when the Oracle format check failed and no connection was tried. That
        // case already has its error, so the isValidConnectString test prevents adding a second
        // one.
        if (conn == null) {

          if (isValidConnectString) {
            setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
            isHandlerPassed = false;

          }
        }

        else
        {
          logger.info("\n[INSTALL_INTERVIEW] Connection obtained");
          // The connection only serves to prove that the host can be reached and the credentials
          // work, so it is closed at once. An SQLException from close still fails the check
          // through the handler below.
          conn.close();
        }

      } catch (ClassNotFoundException e) {
        logger.log(ODLLevel.SEVERE, "Exception", e);
        setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
        isHandlerPassed = false;
      } catch (SQLException e) {
        // The result is marked failed first. Only one error-code branch can match, but the two
        // message-text tests run independently of it, so one exception can add several errors, for
        // example code 17002 together with ORA-12514 in the text.
        logger.log(ODLLevel.SEVERE, "Exception", e);

        boolean isGranularMessageFound = false;
        isHandlerPassed = false;

        // Grab the error code
        int errorCode = e.getErrorCode();

        // Get the granular messages, based on the error
        if (errorCode == 17002) {
          // Each recognised error code adds its own INST error and writes a hint to the log naming
          // the cause the code is taken to mean.
          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07229", null, null, null);
          String msgListenerDown =
            "\n[INSTALL_INTERVIEW] Cannot connect, is listener down?";
          logger.info(msgListenerDown);


        } else if (errorCode == 1017) {
          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07230", null, null, null);
          String msgPasswordBad =
            "\n[INSTALL_INTERVIEW] Cannot connect, is password bad?";
          logger.info(msgPasswordBad);


        } else if (errorCode == 28009) {
          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07121", null, null, null);
          String msgSysdba =
            "\n[INSTALL_INTERVIEW] Cannot connect, did you specificy AS SYSDBA?";
          logger.info(msgSysdba);


        } else if (errorCode == 1034) {
          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07232", null, null, null);
          String msgDatabaseDown =
            "\n[INSTALL_INTERVIEW] Cannot connect, is database down?";
          logger.info(msgDatabaseDown);

        }

        String errorMsg = e.getMessage();

        // The message text is searched as well as the code because these two cases are recognised
        // only by text.
        if (errorMsg != null && errorMsg.indexOf("ORA-12505") != -1) {

          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07233", null, null, null);

          String msgInvalidServiceId =
            "\n[INSTALL_INTERVIEW] Cannot connect, Invalid service id";
          logger.info(msgInvalidServiceId);
        }

        if (errorMsg != null && errorMsg.indexOf("ORA-12514") != -1) {

          isGranularMessageFound = true;
          setHandlerOutputError(handlerOutput, "INST-07234", null, null, null);

          String msgInvalidServiceName =
            "\n[INSTALL_INTERVIEW] Cannot connect, Invalid service name";
          logger.info(msgInvalidServiceName);
        }

        //The errors were not granular enough, flag default error message
        if (!isGranularMessageFound) {
          // The generic INST-07228 error is added only when neither the code nor the text matched.
          setHandlerOutputError(handlerOutput, "INST-07228", null, null, null);
        }
      }

      // Reached on normal completion and also after a caught ClassNotFoundException or
      // SQLException. On this path the failure header is always INST-07228.
      if (isHandlerPassed) {
        handlerOutput.setStatus(STATUS_SUCCESS);

      } else {
        setHandlerOutputHeader(handlerOutput, "INST-07228", null, null, null,
                               "Error in connecting to the Database");
        logger.info("\n[INSTALL_INTERVIEW] Error in connecting to the Database");

        handlerOutput.setStatus(STATUS_FAILED);

      }

      // The exit line is logged only on this path, not on the early returns or in the outer catch.
      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                   "LOG-EXIT-METHOD"),
                                                    new String[] { "executeHandler" }));

      return handlerOutput;

    }

    catch (Exception e) {

      // Catches any other exception, such as one thrown during the input lookups. If logger was
      // never assigned, a console logger is built so the error is still shown and the helpers
      // below have a logger to write through.
      if (logger != null) {
        logger.log(ODLLevel.SEVERE, "Exception", e);
      } else {
        logger = Logger.getLogger("Exception");
        logger.addHandler(new ConsoleHandler());
        logger.setUseParentHandlers(false);

        if (handlerInput == null) {
          logger.info("\n[INSTALL_INTERVIEW] HandlerInput is null");
        }

        logger.log(ODLLevel.SEVERE, "Exception", e);


      }


      // An unexpected exception uses INST-07229 for both the error and the header.
      setHandlerOutputError(handlerOutput, "INST-07229", null, null, null);

      setHandlerOutputHeader(handlerOutput, "INST-07229", null, null, null,
                             "Error in connecting to the Database");
      handlerOutput.setStatus(STATUS_FAILED);
      logger.info("\n[INSTALL_INTERVIEW] Error in connecting to the Database");
      return handlerOutput;
    }


  }


  /**
   * Looks up errID and adds one HandlerError whose text is "errID: " followed by the first cause
   * line, and whose fix is the first action line. The parameter arrays are passed through to
   * MessageUtil; every call in this class passes nulls. Any exception, such as a missing message
   * or an empty cause array, is logged as a warning and no error is added; the caller's status is
   * unaffected.
   */
  private void setHandlerOutputError(HandlerOutput handlerOutput, String errID,
                                     String[] txtParams,
                                     String[][] causeParams,
                                     String[][] actionParams) {
    try {
      Message msg =
        MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      HandlerError err = new HandlerError();
      err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0],
                                msg.getMesgAction()[0]);
      err.setErrorCode(errID);
      handlerOutput.addError(err);
      logger.info("\n[INSTALL_INTERVIEW] ERROR: " + errID);
      logger.info("\n[INSTALL_INTERVIEW] Cause: " + msg.getMesgCause()[0]);
      logger.info("\n[INSTALL_INTERVIEW] Action: " + msg.getMesgAction()[0]);
    }

    catch (Exception e1) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e1);
    }
  }

  /**
   * Sets the output's summary text from the message for errID. If the lookup throws, defaultMsg is
   * set instead, so a failed lookup still leaves a message on the output.
   */
  private void setHandlerOutputHeader(HandlerOutput handlerOutput,
                                      String errID, String[] txtParams,
                                      String[][] causeParams,
                                      String[][] actionParams,
                                      String defaultMsg) {
    try {
      Message msg =
        MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      handlerOutput.setMessage(msg.getMesgText());
    }

    catch (Exception e) {
      logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
      handlerOutput.setMessage(defaultMsg);
    }


  }


  /**
   * Treats null as invalid. Otherwise a string is valid when it has neither '@' nor '^', or has
   * both with each first found after index zero. "dbhost:1521:orcl" and "h1:1^h2:2@svc" pass;
   * "host@svc" fails because it has '@' without '^', and "^h1:1@svc" fails because '^' is at index
   * zero. The relative order of the two characters is not checked here.
   */
  public boolean checkConnectStringFormat(String connectString) {

    if (connectString == null) {
      return false;
    }

    int index = connectString.indexOf("@");
    int index1 = connectString.indexOf("^");

    if ((index == -1 && index1 == -1) || (index > 0 && index1 > 0)) {
      return true;
    }

    return false;
  }

  /**
   * Returns true without further checks when there is no '@'. Otherwise each '^'-separated node
   * before the first '@' must split into a non-empty host and port. An '@' with nothing after it
   * fails when connectionParams[1] is read, because any exception is caught and returned as false.
   */
  public boolean isValidRACString(String dbConnectString) {

    try {

      // Rac connection String
      if (dbConnectString.indexOf("@") != -1) {
        String[] connectionParams = dbConnectString.split("@");

        String serviceName = connectionParams[1];

        String hostPortParam = connectionParams[0];
        String[] NodesInfo = hostPortParam.split("\\^");

        // split drops trailing empty strings, so a trailing '^' leaves fewer nodes than
        // separators: "h1:1^@svc" gives one node for one '^' and fails. A leading or doubled '^'
        // produces an empty node instead, which fails in the loop below when hostPort[1] is read.
        if (NodesInfo.length <= countCharacter(connectionParams[0], "^")) {
          return false;
        }

        for (int i = 0; i < NodesInfo.length; i++) {
          String[] hostPort = NodesInfo[i].split(":");
          String hostName = hostPort[0];
          String Port = hostPort[1];

          // Only the first two ':' parts of each node are examined, so "h1:1521:x" passes. "h1:"
          // fails through the missing index, and ":1521" fails through the empty host.
          if (hostName == null || Port == null || hostName.length() == 0 ||
              Port.length() == 0) {
            return false;
          }

        }

      }

    } catch (Exception e) {
      return false;
    }

    return true;
  }

  /**
   * Lowercases str, then compares each single-character substring with target and counts the
   * matches. For example, "a^b^c" with "^" gives 2, and a target longer than one character never
   * matches.
   */
  public int countCharacter(String str, String target) {
    int count = 0;
    str = str.toLowerCase();

    for (int i = 0; i < str.length(); i++) {
      String c = str.substring(i, i + 1);

      if (c.equals(target)) {
        count++;
      }
    }

    return count;
  }

  /**
   * Listeners are not supported for this handler.
   */
  public void addListener(HandlerProgressListener listener) {

  }

  /**
   * Listeners are not supported for this handler.
   */
  public void removeListener(HandlerProgressListener listener) {

  }

}
