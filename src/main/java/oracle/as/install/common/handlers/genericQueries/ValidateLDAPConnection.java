/*
 * Checks, during installation, that a directory server can be reached and bound with the host,
 * port, SSL choice, bind DN and password given in a HandlerInput, and reports the result as a
 * validation HandlerOutput. executeHandler reads each input item into instance fields, fails early
 * with a specific message code when a required value is absent, and can compare the LDAP type
 * against an allowed list. It then calls validateLDAPConnection, which reads those same fields to
 * build two environment tables and asks an identity store factory for a store instance. Because
 * the methods share state through fields, executeHandler must fill them before
 * validateLDAPConnection runs, and an instance should not be used by two callers at once. Failures
 * become HandlerError entries plus a header message through the two setHandlerOutput helpers.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.util.Hashtable;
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
import oracle.security.idm.IdentityStore;
import oracle.security.idm.IdentityStoreFactory;
import oracle.security.idm.IdentityStoreFactoryBuilder;

/**
 * This handler validates the LDAP Connection and credentials.
 * 
 * 
  * The properties which are accepted by this handler are:
  * 
  *
 * <ul>
 * <li> Type of the LDAP </li> (String) LDAPType (Example: Oracle Internet Directory)
 * <li> Hostname of LDAP Server </li> (String) hostName
 * <li> SSL enabled </li> (boolean) SSLEnabled
 * <li> port </li> (String) port
 * <li> userDN </li> (String) userDN
 * <li> password </li> (String) password
 * <li> User Search Information provided </li> (boolean) isUserSearchInformationProvided
 * <li> User Name Attribute </li> (String) usrNameAttr
 * <li> User Search Base </li> (String) usrSearch
 * <li> User Object Class </li> (String) usrObjectClass
 * <li> Group Search Information provided </li> (boolean) isGroupSearchInformationProvided
 * <li> Group Name Attribute </li> (String) groupNameAttr
 * <li> Group Search Base </li> (String) groupSearch
 * <li> Group Object Class </li> (String) groupObjectClass
 * <li> Name of the field for which this handler is used </li> (String) fieldName
 * <li> Whether the LDAP type is to be verified </li> (boolean) isLDAPTypeToBeVerified
 * <li> Comma separated list of valid LDAP types </li> (String) validLDAPTypes
 * </ul>
 * 
 * The output this handler returns is:
 *
 *   Error Code, Error message and its associated cause and action in case of any error encountered in this Handler.
 *   
 */
public class ValidateLDAPConnection implements BaseHandler {
    /**
     * This method tries to connect to the directory service with the fetched values.
     * @return true if the connection was established, false otherwise
     */    
    private boolean validateLDAPConnection(){
      // Any LDAPType not matched below keeps the OID code, so VENDOR always ends up as one of the
      // five vendor constants. LDAPType must be non-null here: these comparisons run before the
      // try block, so a null throws out of this method and executeHandler's outer catch reports it
      // as INST-07078 rather than INST-07079.
      String VENDOR = IDENTIFY_FOR_OID; // "OID";
      
      // Matching ignores case, so "openldap" and "OpenLDAP" both select the OpenLDAP code.
      if(LDAPType.equalsIgnoreCase("Active Directory")) {
          VENDOR = IDENTIFY_FOR_AD; // "AD";
      }
      else if(LDAPType.equalsIgnoreCase("Sun Directory Server")) {
          VENDOR = IDENTIFY_FOR_IP; //"IP";
      }
      else if(LDAPType.equalsIgnoreCase("eDirectory")) {
          VENDOR = IDENTIFY_FOR_ED; //"ED";
      }
      else if(LDAPType.equalsIgnoreCase("OpenLDAP")) {
          VENDOR = IDENTIFY_FOR_OL; //"OL";
      }
      else if(LDAPType.equalsIgnoreCase("Oracle Internet Directory")) {
          VENDOR = IDENTIFY_FOR_OID; //"OID";
      }

      try {
          String vendor = VENDOR;
          String ldapHostname = HOSTNAME;
            String ldapPort = PORT; 
            // Boolean(String) yields true only for "true" in any case; "yes", "1" or an empty
            // string all give false and select the plain ldap prefix.
            boolean useSsl = new Boolean(SSLENABLED);
            String ldapPrincipal= USERDN;
            String ldapCredential = PASSWORD;
            String ldapUserNameAttribute = USERNAMEATTR;
            // Multiple search bases are separated by semicolons, e.g. "ou=a;ou=b" becomes two
            // entries. An empty string still splits into one empty element, which is why the store
            // entries below are guarded by a trimmed-length check. A null field throws here and
            // the catch turns it into a false result.
            String[] ldapUserSearchBases = USERSEARCH.split(";");
            String[] ldapUserObjectClasses = USEROBJECTCLASS.split(";");
            String ldapGroupNameAttribute = GROUPNAMEATTR;
            String[] ldapGroupSearchBases = GROUPSEARCH.split(";");
            String[] ldapGroupObjectClasses = GROUPOBJECTCLASS.split(";");
            logger.info("LDAPType:" + LDAPType);
            logger.info("VENDOR:" + VENDOR);
            logger.info("HOSTNAME:" + HOSTNAME);
            logger.info("PORT:" + PORT);
            logger.info("SSLENABLED:" + SSLENABLED);
            logger.info("USERDN:" + USERDN);
            // The credential itself is never written to the log.
            logger.info("PASSWORD: <Secure Value> ");
            logger.info("USERNAMEATTR:" + USERNAMEATTR);
            logger.info("USERSEARCH:" + USERSEARCH);
            logger.info("USEROBJECTCLASS:" + USEROBJECTCLASS);
            logger.info("GROUPNAMEATTR:" + GROUPNAMEATTR);
            logger.info("GROUPSEARCH:" + GROUPSEARCH);
            logger.info("GROUPOBJECTCLASS:" + GROUPOBJECTCLASS);

            // factEnv configures the factory (URL, bind principal, credentials, name attributes);
            // storeEnv configures the store instance (search bases and object classes as String
            // arrays).
            IdentityStoreFactoryBuilder builder = new IdentityStoreFactoryBuilder();
          IdentityStoreFactory factory = null;
          IdentityStore store = null;
            Hashtable factEnv = new Hashtable();
            Hashtable storeEnv = new Hashtable();
            
            
            // The OID branch and the other branch put the same keys with the same values, so the
            // vendor only changes which factory class is picked further down.
            if (vendor.equalsIgnoreCase(IDENTIFY_FOR_OID)) {
                if (useSsl) {
                    // The URL is the protocol prefix, the host, a colon and the port: with SSL on,
                    // host h and port 636 give the ldaps prefix followed by h:636. PORT is not
                    // checked as numeric here.
                    factEnv.put(IM_PROVIDER_URL_PROPERTY_NAME, LDAPS_PROTOCOL + ldapHostname + ":" + ldapPort);
                } else {

                    factEnv.put(IM_PROVIDER_URL_PROPERTY_NAME, LDAP_PROTOCOL + ldapHostname + ":" + ldapPort);
                }
                
                factEnv.put(IM_SECURITY_PRINCIPAL_PROPERTY_NAME, ldapPrincipal);
                factEnv.put(IM_SECURITY_CREDENTIALS_PROPERTY_NAME, ldapCredential);
                // A name attribute is passed only when its flag is true and the value is not
                // blank; otherwise the factory's own default applies.
                if (isUserSearchInformationProvided) {
                    if (ldapUserNameAttribute != null && ldapUserNameAttribute.trim().length() > 0) {
                        factEnv.put(USER_NAME_ATTR_PROPERTY_NAME, ldapUserNameAttribute);
                    }
                }
                 
                if (isGroupSearchInformationProvided) {
                    if (ldapGroupNameAttribute != null && ldapGroupNameAttribute.trim().length() > 0) {
                        factEnv.put(ROLE_NAME_ATTR_PROPERTY_NAME, ldapGroupNameAttribute);
                    }
                }
                
            } else {
                if (useSsl) {
                    factEnv.put(IM_PROVIDER_URL_PROPERTY_NAME, LDAPS_PROTOCOL + ldapHostname + ":" + ldapPort);
                } else {
                    factEnv.put(IM_PROVIDER_URL_PROPERTY_NAME, LDAP_PROTOCOL + ldapHostname + ":" + ldapPort);
                }
                factEnv.put(IM_SECURITY_PRINCIPAL_PROPERTY_NAME, ldapPrincipal);
                factEnv.put(IM_SECURITY_CREDENTIALS_PROPERTY_NAME, ldapCredential);
                if (isUserSearchInformationProvided) {
                    if (ldapUserNameAttribute != null && ldapUserNameAttribute.trim().length() > 0) {
                        factEnv.put(USER_NAME_ATTR_PROPERTY_NAME, ldapUserNameAttribute);
                    }
                }
                 
                if (isGroupSearchInformationProvided) {
                    if (ldapGroupNameAttribute != null && ldapGroupNameAttribute.trim().length() > 0) {
                        factEnv.put(ROLE_NAME_ATTR_PROPERTY_NAME, ldapGroupNameAttribute);
                    }
                }
            }

            // As with factEnv, both branches here add identical entries, each only when its flag
            // is set and the raw field is non-blank.
            if(!vendor.equalsIgnoreCase(IDENTIFY_FOR_OID)){
                if (isUserSearchInformationProvided) {
                    if (USERSEARCH != null && USERSEARCH.trim().length() > 0) {
                        // The array from the split is stored, not the raw string, so "ou=a;ou=b"
                        // reaches the store as two bases.
                        storeEnv.put(USER_SEARCH_BASE_PROPERTY_NAME, ldapUserSearchBases);
                    }
                    
                    if (USEROBJECTCLASS != null && USEROBJECTCLASS.trim().length() > 0) {
                        storeEnv.put(USER_OBJECT_CLASS_PROPERTY_NAME, ldapUserObjectClasses);
                    }
                }
                
                if (isGroupSearchInformationProvided) {
                    if (GROUPSEARCH != null && GROUPSEARCH.trim().length() > 0) {
                        storeEnv.put(ROLE_SEARCH_BASE_PROPERTY_NAME, ldapGroupSearchBases);
                    }
                    if (GROUPOBJECTCLASS != null && GROUPOBJECTCLASS.trim().length() > 0) {
                        storeEnv.put(ROLE_OBJECT_CLASS_PROPERTY_NAME, ldapGroupObjectClasses);
                    }
                }
            }
            else {
                if (isUserSearchInformationProvided) {
                    if (USERSEARCH != null && USERSEARCH.trim().length() > 0) {
                        storeEnv.put(USER_SEARCH_BASE_PROPERTY_NAME, ldapUserSearchBases);}
                    if (USEROBJECTCLASS != null && USEROBJECTCLASS.trim().length() > 0) {
                        storeEnv.put(USER_OBJECT_CLASS_PROPERTY_NAME, ldapUserObjectClasses);
                    }
                }
                if (isGroupSearchInformationProvided) {
                    if (GROUPSEARCH != null && GROUPSEARCH.trim().length() > 0) {
                        storeEnv.put(ROLE_SEARCH_BASE_PROPERTY_NAME, ldapGroupSearchBases);
                    }
                    if (GROUPOBJECTCLASS != null && GROUPOBJECTCLASS.trim().length() > 0) {
                        storeEnv.put(ROLE_OBJECT_CLASS_PROPERTY_NAME, ldapGroupObjectClasses);
                    }
                }
            }

          //setting the context classloader of the current thread to the loader of this class.  
           try{
               // Makes this class's loader the thread's context loader before the factories are
               // looked up by class name; if that throws, the error is logged and the connection
               // attempt still goes ahead.
               Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
            }catch(Exception e){
                logger.log(ODLLevel.SEVERE, "Exception while trying to set the Classloader", e);
            }
            
            if (useSsl) {
                // This is the standard JNDI LDAP property that names the socket factory class; it
                // is only set when SSL is on, so plain connections use the default sockets.
                factEnv.put("java.naming.ldap.factory.socket", "oracle.as.install.common.handlers.genericQueries.CustomSocketFactory");
            }
          
          // Each of the five vendor codes maps to one factory class name, and since vendor is
          // always one of those codes, factory is assigned on every path before it is used.
          if (vendor.equalsIgnoreCase(IDENTIFY_FOR_OID)) {
              factory = builder.getIdentityStoreFactory(OID_IDENTITYSTORE_FACTORY, factEnv);
          } else if (vendor.equalsIgnoreCase(IDENTIFY_FOR_AD)) {
              factory = builder.getIdentityStoreFactory(AD_IDENTITYSTORE_FACTORY, factEnv);
          } else if (vendor.equalsIgnoreCase(IDENTIFY_FOR_IP)) {
              factory = builder.getIdentityStoreFactory(IP_IDENTITYSTORE_FACTORY, factEnv);
          } else if (vendor.equalsIgnoreCase(IDENTIFY_FOR_ED)) {
              factory = builder.getIdentityStoreFactory(ED_IDENTITYSTORE_FACTORY, factEnv);
          } else if (vendor.equalsIgnoreCase(IDENTIFY_FOR_OL)) {
              factory = builder.getIdentityStoreFactory(OL_IDENTITYSTORE_FACTORY, factEnv);
          }
            // Obtaining the store instance is the connection test itself: reaching this line
            // without an exception is treated as success, and any exception thrown while building
            // the factory or store lands in the catch below.
            store = factory.getIdentityStoreInstance(storeEnv);
            logger.info("Connection established to directory service");
            
            return true;

        } catch (Exception e) {
             // The exception is only logged; the caller sees false and reports the generic
             // connection error INST-07079.
             logger.log(ODLLevel.SEVERE, "Exception", e);
          return false;
        }
    }
    


    /**
     * These fields carry input values from executeHandler to validateLDAPConnection.
     * executeHandler resets host through LDAP type on entry (PORT to an empty string, not the 389
     * shown here), but the three group fields are not reset there. A call whose input lacks them
     * therefore keeps values stored by an earlier call on the same instance.
     */
    private String HOSTNAME             = "";
    private String PORT                 = "389";
    private String SSLENABLED           = "false";
    private String USERDN               = "";
    private String PASSWORD             = "";
    private String USERSEARCH           = "";
    private String USERNAMEATTR         = "";
    private String USEROBJECTCLASS      = "";
    private String GROUPSEARCH          = "";
    private String GROUPNAMEATTR        = "";
    private String GROUPOBJECTCLASS     = "";
    private String LDAPType             = "Oracle Internet Directory";

  
    
    /**
     * Keys understood by the identity store factory for its environment table: provider URL, bind
     * principal and bind credentials.
     */
    private static final String IM_PROVIDER_URL_PROPERTY_NAME = "ADF_IM_PROVIDER_URL";
    private static final String IM_SECURITY_PRINCIPAL_PROPERTY_NAME = "ADF_IM_SECURITY_PRINCIPAL";
    private static final String IM_SECURITY_CREDENTIALS_PROPERTY_NAME = "ADF_IM_SECURITY_CREDENTIALS";
  /**
   * Optional factEnv keys for the attribute holding user and role names, added only when the
   * matching search flag is set.
   */
  private static final String USER_NAME_ATTR_PROPERTY_NAME  = "USER_NAME_ATTR";
    private static final String ROLE_NAME_ATTR_PROPERTY_NAME  = "ROLE_NAME_ATTR";
    /**
     * storeEnv keys whose values are String arrays produced by splitting the semicolon-separated
     * inputs.
     */
    private static final String USER_SEARCH_BASE_PROPERTY_NAME = "USER_SEARCH_BASES";
    private static final String USER_OBJECT_CLASS_PROPERTY_NAME = "USER_OBJECT_CLASSES";  
    private static final String ROLE_SEARCH_BASE_PROPERTY_NAME = "ROLE_SEARCH_BASES";
    private static final String ROLE_OBJECT_CLASS_PROPERTY_NAME = "ROLE_OBJECT_CLASSES";

  /**
   * Internal vendor codes chosen from LDAPType; they decide which factory class name is handed to
   * the builder.
   */
  private static final String IDENTIFY_FOR_OID = "OID";
  private static final String IDENTIFY_FOR_AD  = "AD";
  private static final String IDENTIFY_FOR_IP  = "IP";
  private static final String IDENTIFY_FOR_ED  = "ED";
  private static final String IDENTIFY_FOR_OL  = "OL";
  /**
   * Prefix joined with host and port to form the provider URL; the SSL flag picks between the two.
   */
  private static final String LDAP_PROTOCOL    = "ldap://";
  private static final String LDAPS_PROTOCOL   = "ldaps://";
  /**
   * Fully qualified factory class names passed to IdentityStoreFactoryBuilder, one for each vendor
   * code.
   */
  private static final String OID_IDENTITYSTORE_FACTORY = "oracle.security.idm.providers.oid.OIDIdentityStoreFactory";
  private static final String AD_IDENTITYSTORE_FACTORY  = "oracle.security.idm.providers.ad.ADIdentityStoreFactory";
    private static final String IP_IDENTITYSTORE_FACTORY  = "oracle.security.idm.providers.iplanet.IPIdentityStoreFactory";
    private static final String ED_IDENTITYSTORE_FACTORY  = "oracle.security.idm.providers.edir.EDIdentityStoreFactory";
    private static final String OL_IDENTITYSTORE_FACTORY  = "oracle.security.idm.providers.openldap.OLdapIdentityStoreFactory";
     /**
      * Set from the HandlerInput at the start of executeHandler; the helper methods and
      * validateLDAPConnection log through it, so they rely on that assignment having run.
      */
     private Logger logger=null;
  
  //Flag to identify if the user and Group Search Information is provided by the User.
  private boolean isUserSearchInformationProvided = false;
  /**
   * Both flags are cleared again in executeHandler before being read, so they never carry over
   * between calls.
   */
  private boolean isGroupSearchInformationProvided = false;
  
  /**
   * Holds name of the field for which this handler is used in.
   */
  private String fieldName = "LDAP";

  /**
   * Bundle holding the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD templates used for
   * trace messages.
   */
  private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
    
  public String getDescription() {
    return "Validates LDAP Connection";
  }

    /**
     * Reads inputs in a fixed order, returning at the first failing check: hostName, port,
     * password, userDN are required; the rest are optional. Then comes the optional LDAP type
     * check, and the live connection test last. Every return sets a status on the output; success
     * is set only after all checks pass.
     */
    public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory outputFactory) {
    // Clears the previous call's values so an absent optional item falls back to these defaults
    // rather than leftover data.
    HOSTNAME = ""; PORT = ""; SSLENABLED = "false"; USERDN = "";PASSWORD = ""; 
    USERSEARCH = ""; USERNAMEATTR = ""; USEROBJECTCLASS = ""; LDAPType = "Oracle Internet Directory";
    
    // The static factory method supplies the output; errors and the header message are attached to
    // it by the helpers below.
    HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
    // Loads the message bundle so that MessageUtil.getMessage in the two helpers can resolve the
    // INST codes; if a code cannot be resolved, the helpers catch the failure.
    MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle", this.getClass().getClassLoader());

      try {
            // A null HandlerInput throws here, before logger is set, which is why the outer catch
            // has a branch that builds its own console logger.
            logger = in.getLogger();
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[] { "executeHandler" }));
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "hostName" }));
          GenericDataItem hostNameProperty = in.get("hostName");

          if(hostNameProperty!=null){
              HOSTNAME  = hostNameProperty.getValue();
              if(!hostNameProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "Host name: "+HOSTNAME);
          }
          // Host is required: a missing item, a null value or an empty string all fail with
          // INST-07013. A string of spaces passes, since the length is not trimmed.
          if(hostNameProperty==null||HOSTNAME==null||HOSTNAME.length()==0){
              setHandlerOutputError(output, "INST-07013", null, null, null);
              // Each missing-field failure carries its own error code but shares the INST-07078
              // header, with the English text used if that code cannot be resolved.
              setHandlerOutputHeader(output, "INST-07078", null, null, null, "Error in validating LDAP credentials");
              logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
              output.setStatus(STATUS_FAILED);
              return output;
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "LDAPType" }));
          GenericDataItem LDAPTypeProperty = in.get("LDAPType");
 
          if(LDAPTypeProperty!=null){
              // LDAPType is optional; when absent, the default set at entry, "Oracle Internet
              // Directory", selects the OID factory.
              LDAPType  = LDAPTypeProperty.getValue();
              logger.info("LDAPType input:" + LDAPType);
              if(!LDAPTypeProperty.isSecure()) {
                  logger.log(ODLLevel.TRACE, "LDAPType: "+LDAPType);
              }
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "port" }));
          GenericDataItem portProperty = in.get("port");

          if(portProperty!=null){
              PORT = portProperty.getValue();
              if(!portProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "port: "+PORT);
          }
          // Port is required in the same way as host and fails with INST-07014; the entry reset to
          // an empty string means an absent item is caught here too.
          if(portProperty==null||PORT==null||PORT.length()==0){
              setHandlerOutputError(output, "INST-07014", null, null, null);
              setHandlerOutputHeader(output, "INST-07078", null, null, null,"Error in validating LDAP credentials");
              logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
              output.setStatus(STATUS_FAILED);
              return output;
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "password" }));
          GenericDataItem passwordProperty = in.get("password");

          if(passwordProperty!=null){
              PASSWORD = passwordProperty.getValue();
              if(!passwordProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "Password: <Secure Value>");
          }
          // Password is required and fails with INST-07305; it is checked before userDN, so when
          // both are missing only the password error is reported.
          if(passwordProperty==null||PASSWORD==null||PASSWORD.length()==0){
              setHandlerOutputError(output, "INST-07305", null, null, null);
              setHandlerOutputHeader(output, "INST-07078", null, null, null,"Error in validating LDAP credentials");
              logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
              output.setStatus(STATUS_FAILED);
              return output;
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "userDN" }));
          GenericDataItem userDNProperty = in.get("userDN");

          if(userDNProperty!=null){
              USERDN = userDNProperty.getValue();
              if(!userDNProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "userDN: "+USERDN);
          }
          // The bind DN is required and fails with INST-07304.
          if(userDNProperty==null||USERDN==null||USERDN.length()==0){
              setHandlerOutputError(output, "INST-07304", null, null, null);
              setHandlerOutputHeader(output, "INST-07078", null, null, null,"Error in validating LDAP credentials");
              logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
              output.setStatus(STATUS_FAILED);
              return output;
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "SSLEnabled" }));
          GenericDataItem SSLEnabledProperty = in.get("SSLEnabled");

          if(SSLEnabledProperty!=null){
              // Optional; without this item SSLENABLED stays "false" from the entry reset, so a
              // plain ldap URL is built.
              SSLENABLED  = SSLEnabledProperty.getValue();
              if(!SSLEnabledProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "SSLEnabled: "+SSLENABLED);
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "usrSearch" }));
          GenericDataItem usrSearchProperty = in.get("usrSearch");

          if(usrSearchProperty!=null){
              // Search base, name attribute and object class values are optional and only take
              // effect when isUserSearchInformationProvided is true.
              USERSEARCH = usrSearchProperty.getValue();
              if(!usrSearchProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "usrSearch: "+USERSEARCH);
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "usrNameAttr" }));
          GenericDataItem usrNameAttrProperty = in.get("usrNameAttr");

          if(usrNameAttrProperty!=null){
              USERNAMEATTR = usrNameAttrProperty.getValue();
              if(!usrNameAttrProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "usrNameAttr: "+USERNAMEATTR);
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "usrObjectClass" }));
          GenericDataItem usrObjectClassProperty = in.get("usrObjectClass");

          if(usrObjectClassProperty!=null){
              USEROBJECTCLASS = usrObjectClassProperty.getValue();
              if(!usrObjectClassProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "usrObjectClass: "+USEROBJECTCLASS);
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "groupSearch" }));
          GenericDataItem groupSearchProperty = in.get("groupSearch");

          if(groupSearchProperty!=null){
              // Group values are used only when isGroupSearchInformationProvided is true; if
              // absent from this input they keep their previous contents, since the entry reset
              // skips them.
              GROUPSEARCH = groupSearchProperty.getValue();
              if(!groupSearchProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "groupSearch: "+GROUPSEARCH);
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "groupNameAttr" }));
          GenericDataItem groupNameAttrProperty = in.get("groupNameAttr");

          if(groupNameAttrProperty!=null){
              GROUPNAMEATTR = groupNameAttrProperty.getValue();
              if(!groupNameAttrProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "groupNameAttr: "+GROUPNAMEATTR);
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "groupObjectClass" }));
          GenericDataItem groupObjectClassProperty = in.get("groupObjectClass");

          if(groupObjectClassProperty!=null){
              GROUPOBJECTCLASS = groupObjectClassProperty.getValue();
              if(!groupObjectClassProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "groupObjectClass: "+GROUPOBJECTCLASS);
          }
         
          
          // Cleared before reading so a missing item means false for this call.
          isUserSearchInformationProvided = false;
          isGroupSearchInformationProvided = false;
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "isUserSearchInformationProvided" }));
          GenericDataItem isUserSearchInformationProvidedProperty = in.get("isUserSearchInformationProvided");

          if(isUserSearchInformationProvidedProperty!=null){
              // parseBoolean gives true only for "true" in any case; any other text, including
              // "1", leaves user search settings out of both tables.
              isUserSearchInformationProvided  = Boolean.parseBoolean(isUserSearchInformationProvidedProperty.getValue());
              if(!isUserSearchInformationProvidedProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "isUserSearchInformationProvided: "+isUserSearchInformationProvided);
          }
          
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "isGroupSearchInformationProvided" }));
          GenericDataItem isGroupSearchInformationProvidedProperty = in.get("isGroupSearchInformationProvided");

          if(isGroupSearchInformationProvidedProperty!=null){
              isGroupSearchInformationProvided  = Boolean.parseBoolean(isGroupSearchInformationProvidedProperty.getValue());
              if(!isGroupSearchInformationProvidedProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "isGroupSearchInformationProvided: "+isGroupSearchInformationProvided);
          }


          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "fieldName" }));
          GenericDataItem fieldNameProperty = in.get("fieldName");

          if(fieldNameProperty!=null){
            // Stored in the field only; nothing in this class reads fieldName after this point.
            fieldName = fieldNameProperty.getValue();
              if(!fieldNameProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "fieldName: "+fieldName);
          }

          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "isLDAPTypeToBeVerified" }));
          
          boolean isLDAPTypeToBeVerified = false;
          
          String strIsLDAPTypeToBeVerified  = "false";
          GenericDataItem isLDAPTypeToBeVerifiedProperty = in.get("isLDAPTypeToBeVerified");
          if(isLDAPTypeToBeVerifiedProperty!=null){
              strIsLDAPTypeToBeVerified = isLDAPTypeToBeVerifiedProperty.getValue();
              if(!isLDAPTypeToBeVerifiedProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "isLDAPTypeToBeVerified: "+strIsLDAPTypeToBeVerified);
          }
         // Absent or non-"true" text means the type check below is skipped.
         isLDAPTypeToBeVerified = Boolean.parseBoolean(strIsLDAPTypeToBeVerified);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "validLDAPTypes" }));
          String validLDAPTypes = "";
          GenericDataItem validLDAPTypesProperty = in.get("validLDAPTypes");
          if(validLDAPTypesProperty!=null) {
              validLDAPTypes  = validLDAPTypesProperty.getValue();
              if(!validLDAPTypesProperty.isSecure())
                  logger.log(ODLLevel.TRACE, "validLDAPTypes: "+validLDAPTypes);
          }          

          // The type check runs only when requested and the allowed list is non-blank; an empty
          // list means every type is accepted.
          if(isLDAPTypeToBeVerified&&validLDAPTypes!=null&&validLDAPTypes.trim().length()>0){
              logger.info("Validating LDAP Types");
              boolean isValidLDAP = false;
              // Entries are not trimmed and the match is exact and case-sensitive: with the list
              // "OpenLDAP, eDirectory" the second entry is " eDirectory", so an LDAPType of
              // "eDirectory" does not match it.
              String ldap[] = validLDAPTypes.split(",");
              for(int i=0,size=ldap.length;i<size;i++) {
                  if(ldap[i].equals(LDAPType)) {
                      isValidLDAP = true;
                  }
              }
    
              if(!isValidLDAP){
                // The cause message receives the rejected type and the action message receives the
                // allowed list, one parameter each, for substitution into INST-07144.
                String [][] causeParams =new String[1][1];
                causeParams[0] = new String[]{LDAPType};
                
                String[][] actionParams = new String[1][1];                
                actionParams[0] = new String[]{ validLDAPTypes };

                      setHandlerOutputError(output, "INST-07144", null, causeParams, actionParams);
                      setHandlerOutputHeader(output, "INST-07144", null, null, null,"Error in validating LDAP credentials");
                output.setStatus(STATUS_FAILED);
                      logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
                return output;
                }
          }
          logger.info("Checking for LDAP Connection");
          //Check that a connection can be established with the input values.
          if(!validateLDAPConnection()){
            setHandlerOutputError(output, "INST-07079", null, null, null);
            setHandlerOutputHeader(output, "INST-07079", null, null, null,"Error in validating LDAP credentials");
            output.setStatus(STATUS_FAILED);
              logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
            return output;
          }
 
          // Reached only when every required value was present, the type passed or was not
          // checked, and the store instance was created.
          output.setStatus(STATUS_SUCCESS);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
      } catch (Exception e) {
          // Any exception not handled above ends here. If logger was never set, most likely
          // because the input was null, a standalone console logger is built so that the failure
          // is still recorded.
          if(logger!= null)
            logger.log(ODLLevel.SEVERE, "Exception", e);
          else {
            logger = Logger.getLogger("Exception");
            logger.addHandler(new ConsoleHandler());
            logger.setUseParentHandlers(false);
            if(in == null)
              logger.info("HandlerInput is null");
            logger.log(ODLLevel.SEVERE, "Exception", e);
          }
        // Unexpected failures are all reported as INST-07078 for both the error entry and the
        // header.
        setHandlerOutputError(output, "INST-07078", null, null, null);
        setHandlerOutputHeader(output, "INST-07078", null, null, null,"Error in validating LDAP credentials");
        output.setStatus(STATUS_FAILED);
          logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
      }
      return output;
    }

     /**
      * Resolves errID to a Message and adds one HandlerError whose text is the code, a colon and
      * the first cause line, paired with the first action line. If resolving fails, or the message
      * has no cause or action entry, the exception is logged as a warning and no error is added,
      * although the caller still sets the failed status.
      */
     private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams) {
                    try{
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            // The code prefix means the cause shown to the user starts with the INST code, e.g.
            // "INST-07013: " followed by the cause text.
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
                        logger.info("Error:" + msg.getMesgText());
                        logger.info("Cause:" + msg.getMesgCause()[0]);
                        logger.info("Action:" + msg.getMesgAction()[0]);
                    }catch(Exception e){
                        logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
                    }
                }
     /**
      * Sets the output's top-level message to the resolved text for errID. If the message cannot
      * be loaded, the English defaultMsg is used instead, so a failed validation always carries
      * some message.
      */
     private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams,String defaultMsg) {
                    try{
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            output.setMessage(msg.getMesgText());
          }catch(Exception e){
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            output.setMessage(defaultMsg);
          }
        }

    /**
     * This handler sends no progress events, so adding or removing listeners has no effect.
     */
    public void addListener(HandlerProgressListener listener) {}
    public void removeListener(HandlerProgressListener listener) {}
}
