/*
 * Connects to an Oracle database through the JDBC thin driver and lists the schema owners
 * registered in schema_version_registry for one component id. Four public entry points differ only
 * in how they build the JDBC URL: host, port and service name; host, port and SID; or a connect
 * string in either of two forms. Each one resets the static output and resultSet, loads the
 * message bundle, connects and calls getSchemaNames. It then turns a missing result or any
 * exception into message ids through setHandlerOutputError. Callers get a Vector that holds either
 * owner name strings or, on failure, the HandlerResultset those calls fill.
 */
package oracle.as.install.engine.modules.presentation.util.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Every member is static, so the class is used without an instance; main only constructs one.
 */
public class GetSchemaDetails {

	/**
	 * Logger tied to a resource bundle; the info calls below pass literal text, and the warning in
	 * setHandlerOutputError passes the exception too.
	 */
	private static Logger logger = Logger.getLogger(
			"oracle.as.install.engine.modules.presentation",
			"oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle");
	/**
	 * Used only by createErrorObject, which calls the static getOutputForValidationHandler through
	 * this instance.
	 */
	private static HandlerOutputFactory factory = HandlerOutputFactory
			.getInstance();
	/**
	 * Shared output that setHandlerOutputError adds errors to and marks failed; each entry point
	 * replaces it before connecting, so errors are collected per call.
	 */
	private static HandlerOutput output = HandlerOutputFactory
			.getOutputForValidationHandler();
	/**
	 * Shared result set that setHandlerOutputError returns; every error in one call adds this same
	 * object to the caller's Vector, so two entries can point to one result set.
	 */
	private static HandlerResultset resultSet = new HandlerResultset("DBDetails");
	
	/**
	 * Builds jdbc:oracle:thin:@//server:port/service, so "dbhost", "1521", "svc1" gives
	 * jdbc:oracle:thin:@//dbhost:1521/svc1. Returns the owner names from getSchemaNames, or a
	 * one-entry Vector holding an error result set.
	 */
	public static Vector getSchemaDetailsUsingServiceName ( String serverName, String port, String servicename, String userName, String password, String SchemaType ) {
	    Connection connection = null;
	    Vector v_Schemas = null;
	    /* Initialize all the variables for every call so as to 
	     * avoid same value being re-used across multiple calls.
	     */
	    output = HandlerOutputFactory.getOutputForValidationHandler();
	    resultSet = new HandlerResultset("DBDetails");
    	/* Load the resourcebundle */
    	MessageUtil.loadResource("oracle.as.install.engine.modules.presentation.resources.PresentationModuleResourceBundle");
	    /* Get the connection to the Oracle RDBMS. */
	    try {
	       String driverName = "oracle.jdbc.driver.OracleDriver";
	       // Loading the driver class registers it with DriverManager; if the class is not on the
	       // classpath the ClassNotFoundException branch returns INST-03021.
	       Class.forName(driverName);
	       String url = "jdbc:oracle:thin:@//" + serverName + ":" + port
				+ "/" + servicename;
	       // Any case of "sys" becomes "SYS AS SYSDBA"; a null userName throws
	       // NullPointerException here, which the final catch turns into INST-03021.
	       if( userName.toUpperCase().equals ( "SYS" ) )  userName = "SYS AS SYSDBA";
	       connection = DriverManager.getConnection(url, userName, password);
	       // A null result means no registry rows or a failed query; both are reported as
	       // INST-03029, with SchemaType passed as the cause parameter.
	       v_Schemas = getSchemaNames ( connection, SchemaType );
	       if ( v_Schemas == null ) {
	    	  v_Schemas = new Vector(1);
	    	  // One row holding the component id, filled into the cause text of INST-03029.
	    	  String[][] causeParams = new String[1][1];
	    	  causeParams[0] = new String[] { SchemaType };
	    	  v_Schemas.add ( setHandlerOutputError("INST-03029",
	    		                                null, causeParams,
	    			                            null, "Error in connecting to the Database" ) );
	       }
	       connection.close();
	    } catch (ClassNotFoundException e) {
	    	v_Schemas = new Vector(1);
			v_Schemas.add ( setHandlerOutputError("INST-03021", null, null, null,
					                             "Error in connecting to the Database" ) );
	    } catch (SQLException e) { 
	    	v_Schemas = new Vector(1);
			boolean isGranularMessageFound = false;
	    	// Each recognised vendor error code adds its own message id and logs a matching hint;
	    	// the codes are mutually exclusive, so at most one of these four branches runs.
	    	int i = e.getErrorCode();
	    	if (i == 17002){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03023",
										   null, null, null,
										   "Error in connecting to the Database" ) );
				String listenerDownMsg = "Cannot connect, is listener down?";
				logger.info(listenerDownMsg);
			}else if (i == 1017){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03024",
										   null, null, null,
				                           "Error in connecting to the Database" ) );
				String passwordBadMsg = "Cannot connect, is password bad?";
				logger.info(passwordBadMsg);
			} else if (i == 28009){
				isGranularMessageFound = true;
				String sysdbaMsg = "Cannot connect, did you specificy AS SYSDBA?";
				v_Schemas.add( setHandlerOutputError ("INST-03025",
										  		null, null, null,
										  		"Error in connecting to the Database" ) );
				logger.info(sysdbaMsg);
			}else if (i == 1034){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03026",
										   null, null, null,
			                               "Error in connecting to the Database" ) );	
				String databaseDownMsg = "Cannot connect, is database down?";
				logger.info(databaseDownMsg);
			}

			// These text checks run after the code checks and not instead of them, so a code of
			// 17002 with ORA-12505 in the message adds INST-03023 and then INST-03027.
			String errorMsg = e.getMessage();
			if(errorMsg!=null && errorMsg.indexOf("ORA-12505")!=-1){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03027",
										   null, null, null,
		                                   "Error in connecting to the Database" ) );
				String invalidServiceIdMsg = "Cannot connect, Invalid service id";
				logger.info(invalidServiceIdMsg);
			}
			if(errorMsg!=null && errorMsg.indexOf("ORA-12514")!=-1){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError ("INST-03028",
                                           	   null, null, null,
                                           	   "Error in connecting to the Database" ) );
				String invalidServiceNameMsg = "Cannot connect, Invalid service name";
				logger.info(invalidServiceNameMsg);				
			} 

			// The generic INST-03021 is added only when neither a code nor a text check matched.
			if(!isGranularMessageFound){
				v_Schemas.add( setHandlerOutputError("INST-03021",
										   null, null, null,
				                           "Error in connecting to the Database" ) );  
			}
			
		} catch (Exception e) {
			v_Schemas = new Vector(1);
			v_Schemas.add( setHandlerOutputError("INST-03021", null, null, null,
					                             "Error in connecting to the Database" ) );
		}
	   return v_Schemas;
	}
	
	/**
	 * Accepts "host1:port1^host2:port2@service" for a multi-address descriptor, or
	 * "host:port:service" for a single node, then follows the same lookup and error mapping as the
	 * overload above.
	 */
	public static Vector getSchemaDetailsUsingServiceName(String connectionString, String userName,
			                                     String password, String SchemaType) {
	    Connection connection = null;
	    Vector v_Schemas = null;
	    /* Initialize all the variables for every call so as to 
	     * avoid same value being re-used across multiple calls.
	     */
        output = HandlerOutputFactory.getOutputForValidationHandler();
	    resultSet = new HandlerResultset("DBDetails");
	    /* Load the resourcebundle */
    	MessageUtil.loadResource("oracle.as.install.engine.modules.presentation.resources.PresentationModuleResourceBundle");
	    try {
		       String driverName = "oracle.jdbc.driver.OracleDriver";
		       Class.forName(driverName);
		       //The SYS user has to connect as SYSDBA
		       if( userName.toUpperCase().equals ( "SYS" ) )  userName = "SYS AS SYSDBA";
		       
		       //Constructing the connect descriptor from a list of nodes
		       //Example : host1:port1^host2:port2@servicename
		       if(connectionString.indexOf("@")!=-1)
		       {
	                // Example: "h1:1521^h2:1522@svc" gives
	                // jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(ADDRESS=(PROTOCOL=TCP)(HOST=h2)(PORT=1522))
	                // (CONNECT_DATA= (SERVICE_NAME=svc))).
	                String url = "jdbc:oracle:thin:@(DESCRIPTION=";
		    	    String[] connectionParams = connectionString.split("@");
		    	    // With nothing after "@", split drops the trailing empty part, so index 1
		    	    // throws and the final catch returns INST-03021.
		    	    String serviceName = connectionParams[1];
		    	    // split takes a regular expression, so the caret must be escaped; unescaped it
		    	    // would match the start of the string and not split the nodes.
		    	    String[] hostPortInfo = connectionParams[0].split("\\^");
		    	    
		    	    for(int i=0; i<hostPortInfo.length; i++)
		    	    {
		    	    	// A node without a colon has no index 1, so the next lines throw and the
		    	    	// call ends with INST-03021.
		    	    	String[] nodeInfo = hostPortInfo[i].split(":");
		    	    	String host = nodeInfo[0];
		    	    	String port = nodeInfo[1];
		    	    	if(host!=null && port!=null)
		    	    	   url += "(ADDRESS=(PROTOCOL=TCP)(HOST="+host+")(PORT="+port+"))";
		    	    }
		    	    url += " (CONNECT_DATA= (SERVICE_NAME="+serviceName+")))";
		    	    connection = DriverManager.getConnection(url, userName, password);
		       }
		       //Constructing the URL from a single node
		       //Example : host1:port1:servicename
		       else
		       {
		            // Example: "h1:1521:svc" gives jdbc:oracle:thin:@//h1:1521/svc; fewer than
		            // three parts throws and ends in INST-03021.
		            String[] connectionStringParams = connectionString.split(":");
		    	    String url = "jdbc:oracle:thin:@//"+connectionStringParams[0]+ ":" +connectionStringParams[1]+
			                 "/"+connectionStringParams[2];
		    	    connection = DriverManager.getConnection(url, userName, password);
		       }
		       
		       v_Schemas = getSchemaNames ( connection, SchemaType );
		       if ( v_Schemas == null ) {
		    	  v_Schemas = new Vector(1);
		    	  String[][] causeParams = new String[1][1];
		    	  causeParams[0] = new String[] { SchemaType };
		    	  v_Schemas.add ( setHandlerOutputError("INST-03029",
                                        null, causeParams,
		    			                            null, "Error in connecting to the Database" ) );
		       }
		       connection.close();
	    } catch (ClassNotFoundException e) {
	    	v_Schemas = new Vector(1);
				v_Schemas.add( setHandlerOutputError("INST-03021", null, null, null,
				                                     "Error in connecting to the Database" ) );
		} catch (SQLException e) { 
	    	v_Schemas = new Vector(1);
			boolean isGranularMessageFound = false;
	    	int i = e.getErrorCode();
	    	if (i == 17002){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03023",
										   null, null, null,
										   "Error in connecting to the Database" ) );
				String listenerDownMsg = "Cannot connect, is listener down?";
				logger.info(listenerDownMsg);
			}else if (i == 1017){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03024",
										   null, null, null,
				                           "Error in connecting to the Database" ) );
				String passwordBadMsg = "Cannot connect, is password bad?";
				logger.info(passwordBadMsg);
			} else if (i == 28009){
				isGranularMessageFound = true;
				String sysdbaMsg = "Cannot connect, did you specificy AS SYSDBA?";
				v_Schemas.add( setHandlerOutputError ("INST-03025",
										  		null, null, null,
										  		"Error in connecting to the Database" ) );
				logger.info(sysdbaMsg);
			}else if (i == 1034){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03026",
										   null, null, null,
			                               "Error in connecting to the Database" ) );	
				String databaseDownMsg = "Cannot connect, is database down?";
				logger.info(databaseDownMsg);
			}

			String errorMsg = e.getMessage();
			if(errorMsg!=null && errorMsg.indexOf("ORA-12505")!=-1){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03027",
										   null, null, null,
		                                   "Error in connecting to the Database" ) );
				String invalidServiceIdMsg = "Cannot connect, Invalid service id";
				logger.info(invalidServiceIdMsg);
			}
			if(errorMsg!=null && errorMsg.indexOf("ORA-12514")!=-1){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError ("INST-03028",
                                           	   null, null, null,
                                           	   "Error in connecting to the Database" ) );
				String invalidServiceNameMsg = "Cannot connect, Invalid service name";
				logger.info(invalidServiceNameMsg);				
			} 

			if(!isGranularMessageFound){
				v_Schemas.add( setHandlerOutputError("INST-03021",
										   null, null, null,
				                           "Error in connecting to the Database" ) );  
			}
			
		} catch (Exception e) {
			v_Schemas = new Vector(1);
					v_Schemas.add( setHandlerOutputError("INST-03021", null, null, null,
						                                     "Error in connecting to the Database" ) );
		}
	   return v_Schemas;
	}
		
	public static Vector getSchemaDetails(String serverName, String port, String sid,
			                              String userName, String password, String SchemaType) {
	    Connection connection = null;
	    Vector v_Schemas = null;
	    /* Initialize all the variables for every call so as to 
	     * avoid same value being re-used across multiple calls.
	     */
	    output = HandlerOutputFactory.getOutputForValidationHandler();
	    resultSet = new HandlerResultset("DBDetails");
	    /* Load the resourcebundle */
    	MessageUtil.loadResource("oracle.as.install.engine.modules.presentation.resources.PresentationModuleResourceBundle");
	    /* Get the connection to the Oracle RDBMS. */
	    try {
	       String driverName = "oracle.jdbc.driver.OracleDriver";
	       Class.forName(driverName);
	       String url = "jdbc:oracle:thin:@" + serverName + ":" + port
					+ ":" + sid;
	       if( userName.toUpperCase().equals ( "SYS" ) )  userName = "SYS AS SYSDBA";
	       connection = DriverManager.getConnection(url, userName, password);
	       v_Schemas = getSchemaNames ( connection, SchemaType );
	       if ( v_Schemas == null ) {
	    	  v_Schemas = new Vector(1);
	    	  String[][] causeParams = new String[1][1];
	    	  causeParams[0] = new String[] { SchemaType };
	    	  v_Schemas.add ( setHandlerOutputError("INST-03029",
	    		                                null, causeParams,
	    			                            null, "Error in connecting to the Database" ) );
	       }
	       connection.close();
	    } catch (ClassNotFoundException e) {
	    	v_Schemas = new Vector(1);
			v_Schemas.add ( setHandlerOutputError("INST-03021", null, null, null,
					                             "Error in connecting to the Database" ) );
	    } catch (SQLException e) { 
	    	v_Schemas = new Vector(1);
			boolean isGranularMessageFound = false;
	    	int i = e.getErrorCode();
	    	if (i == 17002){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03023",
										   null, null, null,
										   "Error in connecting to the Database" ) );
				String listenerDownMsg = "Cannot connect, is listener down?";
				logger.info(listenerDownMsg);
			}else if (i == 1017){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03024",
										   null, null, null,
				                           "Error in connecting to the Database" ) );
				String passwordBadMsg = "Cannot connect, is password bad?";
				logger.info(passwordBadMsg);
			} else if (i == 28009){
				isGranularMessageFound = true;
				String sysdbaMsg = "Cannot connect, did you specificy AS SYSDBA?";
				v_Schemas.add( setHandlerOutputError ("INST-03025",
										  		null, null, null,
										  		"Error in connecting to the Database" ) );
				logger.info(sysdbaMsg);
			}else if (i == 1034){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03026",
										   null, null, null,
			                               "Error in connecting to the Database" ) );	
				String databaseDownMsg = "Cannot connect, is database down?";
				logger.info(databaseDownMsg);
			}

			String errorMsg = e.getMessage();
			if(errorMsg!=null && errorMsg.indexOf("ORA-12505")!=-1){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03027",
										   null, null, null,
		                                   "Error in connecting to the Database" ) );
				String invalidServiceIdMsg = "Cannot connect, Invalid service id";
				logger.info(invalidServiceIdMsg);
			}
			if(errorMsg!=null && errorMsg.indexOf("ORA-12514")!=-1){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError ("INST-03028",
                                           	   null, null, null,
                                           	   "Error in connecting to the Database" ) );
				String invalidServiceNameMsg = "Cannot connect, Invalid service name";
				logger.info(invalidServiceNameMsg);				
			} 

			if(!isGranularMessageFound){
				v_Schemas.add( setHandlerOutputError("INST-03021",
										   null, null, null,
				                           "Error in connecting to the Database" ) );  
			}
			
		} catch (Exception e) {
			v_Schemas = new Vector(1);
					v_Schemas.add( setHandlerOutputError("INST-03021", null, null, null,
						                                     "Error in connecting to the Database" ) );
		}
	   return v_Schemas;
	}
	
	/**
	 * Same as the connect-string overload above, except that a string without "@" goes to the
	 * driver unchanged.
	 */
	public static Vector getSchemaDetails(String connectionString, String userName,
            String password, String SchemaType) {
	    Connection connection = null;
	    Vector v_Schemas = null;
	    /* Initialize all the variables for every call so as to 
	     * avoid same value being re-used across multiple calls.
	     */
	    output = HandlerOutputFactory.getOutputForValidationHandler();
	    resultSet = new HandlerResultset("DBDetails");
	    /* Load the resourcebundle */
    	MessageUtil.loadResource("oracle.as.install.engine.modules.presentation.resources.PresentationModuleResourceBundle");
	    try {
		       String driverName = "oracle.jdbc.driver.OracleDriver";
		       Class.forName(driverName);
		       //The SYS user has to connect as SYSDBA
		       if( userName.toUpperCase().equals ( "SYS" ) )  userName = "SYS AS SYSDBA";
		       
		       //Constructing the connect descriptor from a list of nodes
		       //Example : host1:port1^host2:port2@servicename
		       if(connectionString.indexOf("@")!=-1)
		       {
	                String url = "jdbc:oracle:thin:@(DESCRIPTION=";
		    	    String[] connectionParams = connectionString.split("@");
		    	    String serviceName = connectionParams[1];
		    	    String[] hostPortInfo = connectionParams[0].split("\\^");
		    	    
		    	    for(int i=0; i<hostPortInfo.length; i++)
		    	    {
		    	    	String[] nodeInfo = hostPortInfo[i].split(":");
		    	    	String host = nodeInfo[0];
		    	    	String port = nodeInfo[1];
		    	    	if(host!=null && port!=null)
		    	    	   url += "(ADDRESS=(PROTOCOL=TCP)(HOST="+host+")(PORT="+port+"))";
		    	    }
		    	    url += " (CONNECT_DATA= (SERVICE_NAME="+serviceName+")))";
		    	    connection = DriverManager.getConnection(url, userName, password);
		       }
		       //Otherwise the connect string is appended to the thin driver prefix as is
		       else
		       {
		    	    // Example: "h1:1521:sid1" gives the SID-style jdbc:oracle:thin:@h1:1521:sid1,
		    	    // unlike the service-name overload, which would build
		    	    // jdbc:oracle:thin:@//h1:1521/sid1.
		    	    String url = "jdbc:oracle:thin:@" +connectionString;
		    	    connection = DriverManager.getConnection(url, userName, password);
		       }
		       
		       v_Schemas = getSchemaNames ( connection, SchemaType );
		       if ( v_Schemas == null ) {
		    	  v_Schemas = new Vector(1);
		    	  String[][] causeParams = new String[1][1];
		    	  causeParams[0] = new String[] { SchemaType };
		    	  v_Schemas.add ( setHandlerOutputError("INST-03029",
                                        null, causeParams,
		    			                            null, "Error in connecting to the Database" ) );
		       }
		       connection.close();
	    } catch (ClassNotFoundException e) {
	    	v_Schemas = new Vector(1);
				v_Schemas.add( setHandlerOutputError("INST-03021", null, null, null,
				                                     "Error in connecting to the Database" ) );
		} catch (SQLException e) { 
	    	v_Schemas = new Vector(1);
			boolean isGranularMessageFound = false;
	    	int i = e.getErrorCode();
	    	if (i == 17002){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03023",
										   null, null, null,
										   "Error in connecting to the Database" ) );
				String listenerDownMsg = "Cannot connect, is listener down?";
				logger.info(listenerDownMsg);
			}else if (i == 1017){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03024",
										   null, null, null,
				                           "Error in connecting to the Database" ) );
				String passwordBadMsg = "Cannot connect, is password bad?";
				logger.info(passwordBadMsg);
			} else if (i == 28009){
				isGranularMessageFound = true;
				String sysdbaMsg = "Cannot connect, did you specificy AS SYSDBA?";
				v_Schemas.add( setHandlerOutputError ("INST-03025",
										  		null, null, null,
										  		"Error in connecting to the Database" ) );
				logger.info(sysdbaMsg);
			}else if (i == 1034){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03026",
										   null, null, null,
			                               "Error in connecting to the Database" ) );	
				String databaseDownMsg = "Cannot connect, is database down?";
				logger.info(databaseDownMsg);
			}

			String errorMsg = e.getMessage();
			if(errorMsg!=null && errorMsg.indexOf("ORA-12505")!=-1){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError("INST-03027",
										   null, null, null,
		                                   "Error in connecting to the Database" ) );
				String invalidServiceIdMsg = "Cannot connect, Invalid service id";
				logger.info(invalidServiceIdMsg);
			}
			if(errorMsg!=null && errorMsg.indexOf("ORA-12514")!=-1){
				isGranularMessageFound = true;
				v_Schemas.add( setHandlerOutputError ("INST-03028",
                                           	   null, null, null,
                                           	   "Error in connecting to the Database" ) );
				String invalidServiceNameMsg = "Cannot connect, Invalid service name";
				logger.info(invalidServiceNameMsg);				
			} 

			if(!isGranularMessageFound){
				v_Schemas.add( setHandlerOutputError("INST-03021",
										   null, null, null,
				                           "Error in connecting to the Database" ) );  
			}
			
		} catch (Exception e) {
			v_Schemas = new Vector(1);
					v_Schemas.add( setHandlerOutputError("INST-03021", null, null, null,
						                                     "Error in connecting to the Database" ) );
		}
	   return v_Schemas;
	}
	
	/**
	 * Builds a failed result set from caller-supplied text, with header as the message and one
	 * error holding ErrorMsg and FixMsg. It uses no message ids and none of the shared static
	 * fields.
	 */
	public static HandlerResultset createErrorObject(String header, String ErrorMsg, String FixMsg) {
		// This local output and the resultSet below shadow the static fields, so a call here
		// leaves the state of any schema lookup in progress unchanged.
		HandlerOutput output = factory.getOutputForValidationHandler();
		HandlerError err = new HandlerError();
		err.addErrorMessageAndFix(ErrorMsg, FixMsg);
		output.addError(err);
		output.setMessage(header);
		output.setStatus(BaseHandler.STATUS_FAILED);
		HandlerResultset resultSet = new HandlerResultset("DBDetails");
		resultSet.addOutput(output);
		return resultSet;
	}
	
	/**
	 * Looks up errID with its parameters and records the first cause and action as an error on the
	 * shared output. It marks that output failed, adds it to the shared resultSet and returns that
	 * set. On any exception it logs a warning and sets only defaultMsg as the message, adding no
	 * error entry and setting no status.
	 */
	private static HandlerResultset setHandlerOutputError(String errID, String[] txtParams, String[][] causeParams,
			                                              String[][] actionParams, String defaultMsg) {
		try {
           Message msg = MessageUtil.getMessage ( errID, txtParams, causeParams, actionParams );
		   HandlerError err = new HandlerError();
		   // Only the first cause and action are used; an empty array throws here and falls into
		   // the catch with defaultMsg.
		   err.addErrorMessageAndFix( msg.getMesgCause()[0], msg.getMesgAction()[0]);
		   output.addError( err );
		   output.setMessage(msg.getMesgText());
		   output.setStatus ( BaseHandler.STATUS_FAILED );
		   // Adds the same output again on every call, so two errors in one call leave it in the
		   // set twice, each time carrying both errors.
		   resultSet.addOutput ( output );
		   logger.info("Error:"  + msg.getMesgText()) ; 
		   logger.info("Cause:"  + msg.getMesgCause()[0]);
		   logger.info("Action:" + msg.getMesgAction()[0]);
		   return resultSet;
		} catch ( Exception e ) {
        	logger.log(ODLLevel.WARNING ,"Resource Loading Exception" , e);
        	output.setMessage( defaultMsg );
        	resultSet.addOutput(output);
        	return resultSet;
		}
	}

	 /**
	  * Returns the owner column of every registry row whose comp_id matches, in result order. It
	  * returns null when no row matches or when preparing or running the query fails. A failure
	  * while reading rows returns the owners read so far.
	  */
	 public static Vector getSchemaNames ( Connection con, String comp_id ) {
	        Vector v_Schemas = null; 
	        try {
	            PreparedStatement stmt = con.prepareStatement (
	            		"SELECT owner, mrc_name FROM schema_version_registry where comp_id = ?" );
	            // The component id is bound as a parameter value, so quotes in it do not change
	            // the SQL text.
	            stmt.setString ( 1, comp_id );
	            boolean isSchemaAvailable = false;
	            ResultSet rs = stmt.executeQuery ();
	            v_Schemas = new Vector(1);
	            while (rs.next()) {
	            	isSchemaAvailable = true;
	            	v_Schemas.add ( rs.getString(1) ); // Get the owner names
	            }
	            // Null rather than an empty Vector is the signal the entry points check for to
	            // report INST-03029.
	            if ( ! isSchemaAvailable )
	            	v_Schemas = null;					// Return null if the schema is not available.
	            rs.close();
	        } catch (SQLException e) {
	        	logger.info ( "Exception while retrieving the schema details" );
	        	logger.info ( e.getMessage() );
	        }	 
	        return v_Schemas;
	 }
   
   /**
    * Only constructs an instance, does no lookup and prints nothing.
    */
   public static void main ( String[] args ) {
	   new GetSchemaDetails();
   }
}
