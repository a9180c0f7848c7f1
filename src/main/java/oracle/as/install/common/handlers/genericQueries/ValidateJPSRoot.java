/*
 * Validates LDAP settings for an installer step: it checks that a directory server can be reached,
 * that a given JPS root DN exists, and that listed user names can be found. executeHandler reads
 * the values from HandlerInput, stops at the first missing or invalid one, and reports it as a
 * coded error on a validation HandlerOutput. The bind and the root-DN search run on a second
 * instance, which stores its JNDI context in ctx for getJPSRoot to use. The user lookup runs on
 * the handler instance itself. It uses the connection fields that executeHandler filled in, plus
 * an identity-store provider chosen from the LDAP type.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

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
import oracle.security.idm.IMException;
import oracle.security.idm.Identity;
import oracle.security.idm.IdentityStore;
import oracle.security.idm.IdentityStoreFactory;
import oracle.security.idm.IdentityStoreFactoryBuilder;
import oracle.security.idm.ObjectNotFoundException;
import oracle.security.idm.Role;
import oracle.security.idm.RoleProfile;
import oracle.security.idm.SearchResponse;
import oracle.security.idm.User;
import oracle.security.idm.UserProfile;

/**
 * Installer validation handler. executeHandler copies input values into the upper-case fields, and
 * the user lookup then reads those fields, so a single instance holds the state of one validation
 * run. Both the progress-listener methods do nothing.
 */
public class ValidateJPSRoot implements BaseHandler
{

    /**
     * Stand-alone run of the two LDAP checks, without the installer's HandlerInput. Both calls go
     * to the same instance because getJPSRoot searches through the context that getLDAPContext
     * stored in that instance. The settings ldap.host, ldap.port and ldap.password point it at a
     * directory instead of the sample.
     */
    public static void main(String[] args)
    {
        try
        {
            ValidateJPSRoot jpsRootValidator = new ValidateJPSRoot();
            // Any bind failure is swallowed and getLDAPContext returns false here. ctx then stays
            // null, and getJPSRoot reports false because the NullPointerException from ldapSearch
            // is caught.
            jpsRootValidator.getLDAPContext(System.getProperty("ldap.host", "ldap-host.example"), System.getProperty("ldap.port", "3060"),
                                 "cn=orcladmin", System.getProperty("ldap.password", "<password>"), false);
            System.out.println("Is Valid JPS Root DN: " +jpsRootValidator.getJPSRoot("cn=OracleContext123"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.err.println(e.toString());
        }

    }

    /**
     * Returns true only if every comma-separated name resolves in the identity store. Each name
     * that does not resolve is appended to missingUsers through addMissingUser. It needs
     * executeHandler to have set HOSTNAME, PORT, SSLENABLED, USERDN, PASSWORD and LDAPType
     * beforehand. Any exception while building the store or searching gives false, and
     * missingUsers may then hold only some of the names.
     */
    private boolean checkIfUsersArePresent(String userNamesForSearch)
    {
        // With no names to check there is nothing to fail, so a null or blank list counts as all
        // present and the store is never built.
        if (userNamesForSearch == null || userNamesForSearch.trim().length() == 0)
        {
            return true;
        }
        // Maps the display name of the LDAP type to a short provider code, ignoring case. For
        // example "openldap" becomes "OL". A type not listed below keeps the default "OID", so the
        // OID provider is used.
        String VENDOR = "OID";

        if(LDAPType.equalsIgnoreCase("Active Directory"))
        {
            VENDOR = "AD";
        }
        else if(LDAPType.equalsIgnoreCase("Sun Directory Server"))
        {
            VENDOR = "IP";
        }
        else if(LDAPType.equalsIgnoreCase("eDirectory"))
        {
            VENDOR = "ED";
        }
        else if(LDAPType.equalsIgnoreCase("OpenLDAP"))
        {
            VENDOR = "OL";
        }
        else if(LDAPType.equalsIgnoreCase("Oracle Internet Directory"))
        {
            VENDOR = "OID";
        }

        try {
            String vendor =  VENDOR; 
            String ldapHostname = HOSTNAME;; 
            String ldapPort = PORT; 
            boolean useSsl = new Boolean(SSLENABLED); 
            String ldapPrincipal = USERDN;; 
            String ldapCredential =PASSWORD; 
            String ldapUserNameAttribute = USERNAMEATTR;;
            // Each search-base and object-class setting is a semicolon-separated list. For example
            // "ou=people,dc=x;ou=staff,dc=x" gives two search bases. An empty setting splits into
            // one empty element, but the guards below keep such arrays out of storeEnv.
            String[] ldapUserSearchBases = USERSEARCH.split(";");
            String[] ldapUserObjectClasses = USEROBJECTCLASS.split(";");
            String ldapGroupNameAttribute = GROUPNAMEATTR;;
            String[] ldapGroupSearchBases = GROUPSEARCH.split(";");
            String[] ldapGroupObjectClasses = GROUPOBJECTCLASS.split(";");

            logger.info("LDAPType:" + LDAPType);
            logger.info("VENDOR:" + VENDOR);
            logger.info("HOSTNAME:" + HOSTNAME);
            logger.info("PORT:" + PORT);
            logger.info("SSLENABLED:" + SSLENABLED);
            logger.info("USERDN:" + USERDN);
            logger.info("PASSWORD: <Secure Value> ");
            logger.info("USERNAMEATTR:" + USERNAMEATTR);
            logger.info("USERSEARCH:" + USERSEARCH);
            logger.info("USEROBJECTCLASS:" + USEROBJECTCLASS);
            logger.info("GROUPNAMEATTR:" + GROUPNAMEATTR);
            logger.info("GROUPSEARCH:" + GROUPSEARCH);
            logger.info("GROUPOBJECTCLASS:" + GROUPOBJECTCLASS);

            IdentityStoreFactoryBuilder builder =  new IdentityStoreFactoryBuilder();
            IdentityStoreFactory factory = null;
            IdentityStore store = null;
            // factEnv configures the provider factory (URL and bind credentials). storeEnv
            // configures the store instance (search bases and object classes). Both branches fill
            // them the same way for OID and for other vendors.
            Hashtable factEnv = new Hashtable();
            Hashtable storeEnv = new Hashtable();
            if(vendor.equalsIgnoreCase("OID"))
            {
                if(useSsl)
                {
                    factEnv.put("ADF_IM_PROVIDER_URL", "ldaps://"+ldapHostname+":"+ldapPort);
                }
                else
                {
                    factEnv.put("ADF_IM_PROVIDER_URL", "ldap://"+ldapHostname+":"+ldapPort);
                }
                factEnv.put("ADF_IM_SECURITY_PRINCIPAL", ldapPrincipal);
                factEnv.put("ADF_IM_SECURITY_CREDENTIALS", ldapCredential);
                // The name attribute is passed only when the user-search flag is set and the
                // attribute is non-blank. Otherwise the provider falls back to its own default
                // attribute.
                if(isUserSearchInformationProvided && ldapUserNameAttribute != null && ldapUserNameAttribute.trim().length() > 0)
                {
                    factEnv.put("USER_NAME_ATTR", ldapUserNameAttribute);
                }
                if(isGroupSearchInformationProvided && ldapGroupNameAttribute != null && ldapGroupNameAttribute.trim().length() > 0)
                {
                    factEnv.put("ROLE_NAME_ATTR", ldapGroupNameAttribute);
                }
            }
            else
            {
                if(useSsl)
                {
                    factEnv.put("ADF_IM_PROVIDER_URL", "ldaps://"+ldapHostname+":"+ldapPort);
                }
                else
                {
                    factEnv.put("ADF_IM_PROVIDER_URL", "ldap://"+ldapHostname+":"+ldapPort);
                }
                factEnv.put("ADF_IM_SECURITY_PRINCIPAL", ldapPrincipal);
                factEnv.put("ADF_IM_SECURITY_CREDENTIALS", ldapCredential);
                if(isUserSearchInformationProvided && ldapUserNameAttribute != null && ldapUserNameAttribute.trim().length() > 0)
                {
                    factEnv.put("USER_NAME_ATTR", ldapUserNameAttribute);
                }
                if(isGroupSearchInformationProvided && ldapGroupNameAttribute != null && ldapGroupNameAttribute.trim().length() > 0)
                {
                    factEnv.put("ROLE_NAME_ATTR", ldapGroupNameAttribute);
                }
            }
            
            if(!vendor.equalsIgnoreCase("OID"))
            {
                if(isUserSearchInformationProvided)
                {
                    if(USERSEARCH != null && USERSEARCH.trim().length() > 0)
                    {
                        storeEnv.put("USER_SEARCH_BASES", ldapUserSearchBases);
                    }
                    if(USEROBJECTCLASS != null && USEROBJECTCLASS.trim().length() > 0)
                    {
                        storeEnv.put("USER_OBJECT_CLASSES", ldapUserObjectClasses);
                    }
                }
                if(isGroupSearchInformationProvided)
                {
                    if(GROUPSEARCH != null && GROUPSEARCH.trim().length() > 0)
                    {
                        storeEnv.put("ROLE_SEARCH_BASES", ldapGroupSearchBases);
                    }
                    if(GROUPOBJECTCLASS != null && GROUPOBJECTCLASS.trim().length() > 0)
                    {
                        storeEnv.put("ROLE_OBJECT_CLASSES", ldapGroupObjectClasses);
                    }
                }
            }
            else
            {
                if(isUserSearchInformationProvided)
                {
                    if(USERSEARCH != null && USERSEARCH.trim().length() > 0)
                    {
                        storeEnv.put("USER_SEARCH_BASES", ldapUserSearchBases);
                    }
                    if(USEROBJECTCLASS != null && USEROBJECTCLASS.trim().length() > 0)
                    {
                        storeEnv.put("USER_OBJECT_CLASSES", ldapUserObjectClasses);
                    }

                }
                if(isGroupSearchInformationProvided)
                {
                    if(GROUPSEARCH != null && GROUPSEARCH.trim().length() > 0)
                    {
                        storeEnv.put("ROLE_SEARCH_BASES", ldapGroupSearchBases);
                    }
                    if(GROUPOBJECTCLASS != null && GROUPOBJECTCLASS.trim().length() > 0)
                    {
                        storeEnv.put("ROLE_OBJECT_CLASSES", ldapGroupObjectClasses);
                    }
                }
            }
            try
            {
                // Points the thread's context class loader at this handler's loader before the
                // factory is built, so the provider class can be found from it. A failure here is
                // only logged and the factory lookup still goes ahead.
                Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
            }
            catch (Exception e)
            {
                logger.log(ODLLevel.SEVERE, "Exception while trying to set the Classloader", e);
            }

            // The vendor code selects the factory class. Since VENDOR is always set to one of the
            // five codes above, exactly one branch assigns factory before it is used.
            if(vendor.equalsIgnoreCase("OID"))
            {
                factory = builder.getIdentityStoreFactory("oracle.security.idm.providers.oid.OIDIdentityStoreFactory", factEnv);


            }
            else if(vendor.equalsIgnoreCase("AD"))
            {
                factory = builder.getIdentityStoreFactory("oracle.security.idm.providers.ad.ADIdentityStoreFactory", factEnv);

            }
            else if(vendor.equalsIgnoreCase("IP"))
            {
                factory = builder.getIdentityStoreFactory("oracle.security.idm.providers.iplanet.IPIdentityStoreFactory", factEnv);

            }
            else if(vendor.equalsIgnoreCase("ED"))
            {
                factory = builder.getIdentityStoreFactory("oracle.security.idm.providers.edir.EDIdentityStoreFactory", factEnv);

            }
            else if(vendor.equalsIgnoreCase("OL"))
            {
                factory = builder.getIdentityStoreFactory("oracle.security.idm.providers.openldap.OLdapIdentityStoreFactory", factEnv);

            }
            store = factory.getIdentityStoreInstance(storeEnv);


             // Names are split on commas without trimming, so "alice, bob" searches for "alice"
             // and " bob" with its leading space.
             String[] usrNames = userNamesForSearch.split(",");

             int len = usrNames.length;

             boolean isAllUsersPresent = true;
             // Every name is checked even after a miss, so the error can list all missing users
             // rather than only the first.
             for(int i=0; i<len; i++)
             {
                 if(!this.searchUser(store, usrNames[i]))
                 {
                     this.addMissingUser(usrNames[i]);
                     isAllUsersPresent = false;
                 }
             }



           logger.info("Connection established to directory service");
           // Returns the combined result: a single miss turns it false, while the whole list is
           // still collected in missingUsers.
           return isAllUsersPresent;
      }

      catch (Exception e)
      {
            // Any failure to build the factory or store, for example a bad bind, ends up here. The
            // caller then reports it the same way as users being absent.
            logger.log(ODLLevel.SEVERE, "Exception", e); 
            return false;
      }
    }

    /**
     * Looks up one user by name and logs it through printIdentity. It returns true when the store
     * finds the user. A not-found result and any other identity-store error both give false and
     * are only logged at info level.
     */
    public boolean searchUser(IdentityStore store, String username){
        int rc = 0;

        // Search User using IdentityStore.searchUser(String)
        logger.info("Searching User using IdentityStore.searchUser(String)");
        try
        {
            Identity user = store.searchUser(username);
            rc = printIdentity(user);
            return true;
        }
        catch (ObjectNotFoundException onfe)
        {
            logger.info("User not found " + onfe.getMessage());
        }
        catch (IMException ime)
        {
            logger.info("User not found " + ime.getMessage());
        }
        return false;
    }

    /**
     * Logs each identity in a search response. The result starts at 1, so an empty response
     * returns 1. Because printIdentity returns SUCCESS, a non-empty response returns 0. An
     * IMException while iterating stops the loop and returns the last value reached.
     */
    public int printSearchResponse(SearchResponse sr)
    {
        int rc = 1;
        try
        {
          // The loop would stop at the first identity that does not print with SUCCESS.
          // printIdentity returns SUCCESS every time, so every entry is logged.
          for (; sr.hasNext(); )
          {
            Identity identity = sr.next();
            rc = printIdentity(identity);
            if ( rc != SUCCESS ) break;
          }
        }
        catch (IMException ime)
        {
          logger.info("Exception " + ime.getMessage());
        }
        return rc;
    }

    /**
     * Logs the kind, name and principal of an identity. The more specific profile type is tested
     * first inside each branch, so a UserProfile is reported as "UserProfile" and not as "User".
     * An identity that is neither a User nor a Role logs the type as "null".
     */
    public int printIdentity(Identity identity){
        int rc = SUCCESS;
        String type = null;
        try
        {
            if (identity instanceof User)
            {
                if (identity instanceof UserProfile)
                    type = "UserProfile";
                else
                    type = "User";
            }
            else if (identity instanceof Role)
            {
                if (identity instanceof RoleProfile)
                    type = "RoleProfile";
                else
                    type = "Role";
            }
            logger.info(type + ": " + identity.getName());
            logger.info("\t Principal  : " + identity.getPrincipal());
        }
        catch (IMException ime)
        {
            logger.info("Exception " + ime.getMessage());
        }
        // rc starts as SUCCESS and is never reassigned, so errors from getName or getPrincipal are
        // only logged and do not change the return value.
        return rc;
    }

    /**
     * Return code that printIdentity and printSearchResponse use for success. printSearchResponse
     * starts from 1, so an empty response is told apart from a printed one.
     */
    private static final int SUCCESS = 0;

    /**
     * Comma-joined list of user names that were not found, rebuilt for each run: executeHandler
     * resets it to null before checkIfUsersArePresent fills it.
     */
    private String missingUsers = null;

    /**
     * JNDI context opened by getLDAPContext and searched by getJPSRoot, so the two calls must go
     * to the same instance and in that order.
     */
    private DirContext ctx = null;

    /**
     * Connection and search settings read by checkIfUsersArePresent. HOSTNAME, PORT, PASSWORD,
     * USERDN and SSLENABLED are overwritten by executeHandler from the input before that call.
     */
    private String HOSTNAME = "";
    private String PORT = "389";
    private  String     SSLENABLED              = "false";
    private  String     USERDN                  = "";
    private  String     PASSWORD                = "";
    private  String     USERSEARCH              = "";
    private  String     USERNAMEATTR            = "";
    private  String     USEROBJECTCLASS         = "";
    private  String     GROUPSEARCH             = "";
    private  String     GROUPNAMEATTR           = "";
    private  String     GROUPOBJECTCLASS        = "";
    /**
     * Display name of the directory type. executeHandler resets it to this default at the start of
     * each run and replaces it if the input supplies LDAPType.
     */
    private  String     LDAPType                = "Oracle Internet Directory";

    /**
     * Gate whether the user and group search settings are passed to the identity store. When
     * false, the provider keeps its own default attributes and bases.
     */
    private boolean isUserSearchInformationProvided            = false;
    private boolean isGroupSearchInformationProvided           = false;

    /**
     * Set from the handler input at the start of executeHandler. setHandlerOutputError and
     * setHandlerOutputHeader log through it, so they rely on it being set first.
     */
    private Logger logger = null;
    private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";


    public  String getDescription()
    {
        return "Validates LDAP Connection";
    }


    /**
     * Runs the checks in a fixed order and returns at the first failure, with status FAILED and
     * one coded error: missing host, missing port, missing JPS root DN, LDAP type not allowed,
     * failed bind, root DN not found, users missing. Password, bind DN, SSL flag, type and user
     * names are optional. Only an output that passes every check is marked SUCCESS.
     */
    public HandlerOutput executeHandler(HandlerInput input, HandlerOutputFactory outputFactory)
    {

        HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();


        // Loads the message bundle through this class's loader so that the INST- codes used by
        // setHandlerOutputError and setHandlerOutputHeader can be resolved.
        MessageUtil
                    .loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",this.getClass().getClassLoader());
        // Resets the type left over from an earlier run on this instance, so an input without
        // LDAPType is treated as the default type.
        LDAPType = "Oracle Internet Directory";

        try
        {
            // Taken first: if the input is null this throws, and the outer catch builds a console
            // logger instead.
            logger = input.getLogger();

            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-ENTER-METHOD",
                                                                             this.getClass()
                                                                                 .getClassLoader()),
                                                            new String[] { "executeHandler" }));

            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                            new String[] { "hostName" }));

            String hostname = null;
            GenericDataItem hostNameProperty = input.get("hostName");
            if (hostNameProperty != null)
            {
                hostname = hostNameProperty.getValue();
                if (!hostNameProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "Host name: " + hostname);
                }

            }
            // An empty host stops the run before any connection is tried. The error code names the
            // missing host, and the header uses the generic LDAP-credential message.
            if (hostNameProperty == null || hostname == null
                || hostname.length() == 0)
            {

                setHandlerOutputError(output, "INST-07013", null,(String[][])null,(String[][])null);

                setHandlerOutputHeader(
                                        output,
                                        "INST-07078",
                                        null,
                                        (String[][]) null,
                                        (String[][]) null, "Error in validating LDAP credentials"); 

                logger.info(
                             GenericResourceUtil.replaceString(
                                                                GenericResourceUtil
                                                                    .getMessage(
                                                                                 logResourceBundleName,
                                                                                 "LOG-EXIT-METHOD"),
                                                                new String[] { "executeHandler" }));

                output.setStatus(STATUS_FAILED);

                return output;
            }
            // Stored in the fields as well as kept as locals, because checkIfUsersArePresent reads
            // the connection values from the fields and not from parameters.
            this.HOSTNAME = hostname;

            String port = null;

            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                            new String[] { "port" }));
            GenericDataItem portProperty = input.get("port");
            if (portProperty != null)
            {
                port = portProperty.getValue();
                if (!portProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "port: " + port);
                }
            }
            // The port is required but is not checked as a number. A value such as "abc" passes
            // here and fails later, when the bind is attempted.
            if (portProperty == null || port == null || port.length() == 0)
            {
                setHandlerOutputError(output, "INST-07014", null,(String[][])null,(String[][])null);
                setHandlerOutputHeader(
                                        output,
                                        "INST-07078",
                                        null,
                                        (String[][]) null,
                                        (String[][]) null, "Error in validating LDAP credentials"); 
                logger.info(
                             GenericResourceUtil.replaceString(
                                                                GenericResourceUtil
                                                                    .getMessage(
                                                                                 logResourceBundleName,
                                                                                 "LOG-EXIT-METHOD"),
                                                                new String[] { "executeHandler" }));

                output.setStatus(STATUS_FAILED);
                return output;

            }
            this.PORT = port;

            String password = null;

            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                            new String[] { "password" }));
            GenericDataItem passwordProperty = input.get("password");
            if (passwordProperty != null)
            {
                password = passwordProperty.getValue();
                if (!passwordProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "Password: <Secure Value>");
                }
            }
            // The password may be null when the input lacks it. It is still stored and used for
            // the bind, and no error is raised at this point.
            this.PASSWORD = password; 

            String userDN = null;

            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                            new String[] { "userDN" }));
            GenericDataItem userDNProperty = input.get("userDN");
            if (userDNProperty != null)
            {
                userDN = userDNProperty.getValue();
                if (!userDNProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "userDN: " + userDN);
                }
            }
            this.USERDN = userDN; 

            String jpsRootDN = null;

            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                            new String[] { "jpsRootDN" }));
            GenericDataItem jpsRootDNProperty = input.get("jpsRootDN");
            if (jpsRootDNProperty != null)
            {
                jpsRootDN = jpsRootDNProperty.getValue();
                if (!jpsRootDNProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "jpsRootDN: " + jpsRootDN);
                }
            }

           // The root DN is required because getJPSRoot uses it as the search base. Without it the
           // run fails with a code of its own, before any connection is made.
           if (jpsRootDNProperty == null || jpsRootDN == null
                    || jpsRootDN.length() == 0)
            {
                setHandlerOutputError(output, "INST-07151", null,(String[][])null,(String[][])null);
                setHandlerOutputHeader(
                                        output,
                                        "INST-07151",
                                        null,
                                        (String[][]) null,
                                        (String[][]) null, "Error in validating LDAP credentials"); 
                logger.info(
                             GenericResourceUtil.replaceString(
                                                                GenericResourceUtil
                                                                    .getMessage(
                                                                                 logResourceBundleName,
                                                                                 "LOG-EXIT-METHOD"),
                                                                new String[] { "executeHandler" }));
                output.setStatus(STATUS_FAILED);
                return output;

            }
           boolean isSSLEnabled = false;

            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                            new String[] { "SSLEnabled" }));

            // Unlike the other values, the SSL flag is written straight into the field. If the
            // input has no SSLEnabled item, the field keeps whatever value it held before on this
            // instance.
            GenericDataItem SSLEnabledProperty = input.get("SSLEnabled");
            if (SSLEnabledProperty != null)
            {
                SSLENABLED = SSLEnabledProperty.getValue();
                 if (!SSLEnabledProperty.isSecure())
                 {
                    logger.log(ODLLevel.TRACE, "SSLEnabled: " + SSLENABLED);
                 }
             }
           // Boolean.parseBoolean is true only for "true" in any case. Any other text, or null,
           // means a plain connection.
           isSSLEnabled = Boolean.parseBoolean(SSLENABLED);

            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                            new String[] { "LDAPType" }));
            GenericDataItem LDAPTypeProperty = input.get("LDAPType");
            if (LDAPTypeProperty != null)
            {
                // Overrides the default type. This value decides the provider used in
                // checkIfUsersArePresent and is compared with validLDAPTypes below.
                LDAPType = LDAPTypeProperty.getValue();

                if (!LDAPTypeProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "LDAPType: " + LDAPType);
                }
            } 

            String userNamesForSearch = null;

            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                            new String[] { "userNamesForSearch" }));
            GenericDataItem userNamesForSearchProperty = input.get("userNamesForSearch");
            if (userNamesForSearchProperty != null)
            {
                userNamesForSearch = userNamesForSearchProperty.getValue();
                if (!userNamesForSearchProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE, "userNamesForSearch: " + userNamesForSearch);
                }
            }

            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                            new String[] { "isLDAPTypeToBeVerified" }));

            boolean isLDAPTypeToBeVerified = false;

            String strIsLDAPTypeToBeVerified = "false";


            // When this flag is not supplied it stays "false", so the type is checked only if the
            // input asks for it.
            GenericDataItem isLDAPTypeToBeVerifiedProperty = input.get("isLDAPTypeToBeVerified");

            if (isLDAPTypeToBeVerifiedProperty != null)
            {
                strIsLDAPTypeToBeVerified = isLDAPTypeToBeVerifiedProperty.getValue();
                if(!isLDAPTypeToBeVerifiedProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE,
                               "isLDAPTypeToBeVerified: " +
                               strIsLDAPTypeToBeVerified);
                }
            }
          isLDAPTypeToBeVerified = Boolean.parseBoolean(strIsLDAPTypeToBeVerified);

            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                            new String[] { "validLDAPTypes" }));
            String validLDAPTypes = "";


            GenericDataItem validLDAPTypesProperty = input.get("validLDAPTypes");

            if (validLDAPTypesProperty != null)
            {
                validLDAPTypes = validLDAPTypesProperty.getValue();
                if(!validLDAPTypesProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE,
                               "validLDAPTypes: " + validLDAPTypes);
                }

            } 



        // The type check runs only when it is enabled and the allowed list is non-blank. An empty
        // list accepts any type.
        if(isLDAPTypeToBeVerified)
        {
            if(validLDAPTypes != null && validLDAPTypes.trim().length() > 0)
            {
                boolean isValidLDAP = false;

                // The allowed types are split on commas and compared exactly, including case and
                // spaces. "OpenLDAP,eDirectory" accepts "eDirectory" but not " eDirectory" or
                // "edirectory".
                String[] ldapTypes = validLDAPTypes.split(",");                 

                int size = ldapTypes.length;

                for(int i=0; i<size; i++)
                {
                    if(ldapTypes[i].equals(LDAPType))
                    {
                        isValidLDAP = true;
                    }
                }
                if(!isValidLDAP)
                {
                    // The rejected type fills the cause text and the full allowed list fills the
                    // action text of INST-07144.
                    String[][] causeParams = new String[1][1];
                    causeParams[0] = new String[] { LDAPType };


                    String[][] actionParams = new String[1][1];
                    actionParams[0] = new String[] { validLDAPTypes };


                     setHandlerOutputError(output, "INST-07144", null,causeParams,actionParams);

                    setHandlerOutputHeader(
                            output,
                            "INST-07144",
                            null,
                            (String[][]) null,
                            (String[][]) null,"Error in validating LDAP credentials"); 

                     output.setStatus(STATUS_FAILED);

                     logger.info(GenericResourceUtil
                                  .replaceString(GenericResourceUtil
                                  .getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
                                                         new String[] {"executeHandler"}));

                    return output;
                 }

            }

        }

            boolean isValidCredentials = false;
            boolean isValidJPSRoot = false;
            try {
                // A separate instance does the bind and the root-DN search. Its ctx field holds
                // the context that getJPSRoot needs, and the handler's own fields are left as they
                // are.
                ValidateJPSRoot jpsRootValidator = new ValidateJPSRoot();
                // Connects over SSL or plain LDAP. A plain connection gives up after 10000 ms. Any
                // naming failure is turned into false and not thrown.
                isValidCredentials = jpsRootValidator.getLDAPContext(hostname,port,userDN,password,isSSLEnabled);

                if (!isValidCredentials)
                {
                    setHandlerOutputError(output, "INST-07079", null,(String[][])null,(String[][])null);

                    setHandlerOutputHeader(
                                            output,
                                            "INST-07079",
                                            null,
                                            (String[][]) null,
                                            (String[][]) null,"Error in validating LDAP credentials"); 

                                    output.setStatus(STATUS_FAILED);
                                    logger.info(
                                            GenericResourceUtil
                            .replaceString(GenericResourceUtil.getMessage(
                                                                            logResourceBundleName,
                                                                            "LOG-EXIT-METHOD"),
                                                                           new String[] { "executeHandler" }));
                   return output;
                }

                 // Reached only after a successful bind, so ctx on that instance is set when the
                 // search runs.
                 isValidJPSRoot=jpsRootValidator.getJPSRoot(jpsRootDN);
            }
            catch (Exception e)
            {
                // An unexpected exception during bind or search is logged here. isValidJPSRoot
                // then stays false and the run reports the root-DN error, not a generic failure.
                logger.info(e.toString());
            }

            if (!isValidJPSRoot)
            {
                setHandlerOutputError(output, "INST-07150", null,(String[][])null,(String[][])null);

                setHandlerOutputHeader(
                                        output,
                                        "INST-07150",
                                        null,
                                        (String[][]) null,
                                        (String[][]) null,"Error in validating LDAP credentials"); 

                                output.setStatus(STATUS_FAILED);
                                logger.info(
                                        GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                                                                                                          logResourceBundleName,
                                                                                                          "LOG-EXIT-METHOD"),
                                                                                                            new String[] { "executeHandler" }));
                return output;
            }   
            // Now Validate If ldap users are present in the ldap

            this.setMissingUsers(null);
            // Runs on this instance, using the fields filled in above. missingUsers was just reset
            // to null, so only names that miss in this run are collected.
            boolean isAllUsersPresent = checkIfUsersArePresent(userNamesForSearch);

            if(!isAllUsersPresent)
            {
                String[][] causeParams = new String[1][1];
                // A space is appended to the collected list before it fills the cause text of
                // INST-07132.
                causeParams[0] = new String[] {this.getMissingUsers() + " "};
                
                 setHandlerOutputError(output, "INST-07132", null,causeParams,(String[][])null);

                setHandlerOutputHeader(
                                        output,
                                        "INST-07132",
                                        null,
                                        (String[][]) null,
                                        (String[][]) null,"Error in validating LDAP credentials"); 

                                output.setStatus(STATUS_FAILED);
                                logger.info(
                                        GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(
                                                                                                          logResourceBundleName,
                                                                                                          "LOG-EXIT-METHOD"),
                                                                                                            new String[] { "executeHandler" }));
                return output;
            }


        output.setStatus(STATUS_SUCCESS);
        logger.info(GenericResourceUtil
                    .replaceString(GenericResourceUtil
                                   .getMessage( logResourceBundleName, "LOG-EXIT-METHOD"),
                                                   new String[] {"executeHandler"}));
        return output;
        }
        catch (Exception e)
        {
            // The logger is null only when reading it from the input failed, for example with a
            // null input. A console logger is made so that the exception is still recorded.
            if(logger != null){
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }  else {
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if(input == null){
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            } 

            // Any unexpected exception in the steps above is reported as the generic validation
            // error INST-07078 with status FAILED.
            setHandlerOutputError(output, "INST-07078", null,(String[][])null,(String[][])null);
            setHandlerOutputHeader(
                                    output,
                                    "INST-07078",
                                    null,
                                    (String[][]) null,
                                    (String[][]) null, "Error in validating LDAP credentials"); 
            output.setStatus(STATUS_FAILED);
            logger.info(
                         GenericResourceUtil.replaceString(
                                                            GenericResourceUtil
                                                                .getMessage(
                                                                             logResourceBundleName,
                                                                             "LOG-EXIT-METHOD"),
                                                            new String[] { "executeHandler" }));
            return output;
        }
    }

    /**
     * Resolves the message for errID and adds one HandlerError to output. The error holds the
     * code, the first cause line as text and the first action line as the fix. If the lookup or
     * the indexing fails, only a warning is logged, and the output then has no error entry for
     * this code.
     */
    private void setHandlerOutputError(HandlerOutput output,
                                               String errID,String[] txtParams,String[][] causeParams,  String[][] actionParams)
        {
            try{
                Message msg = MessageUtil
                    .getMessage( errID, txtParams,causeParams, actionParams);

                HandlerError err = new HandlerError();
                // Only the first element of the cause and action arrays is used. The fix text
                // shown to the user is the first action line.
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
      * Sets the output's headline to the resolved message text for errID. If resolving fails,
      * defaultMsg is used instead, so the output always gets a message even when the bundle is
      * unavailable.
      */
     private void setHandlerOutputHeader(HandlerOutput output,
                                               String errID,String[] txtParams,
                                               String[][] causeParams,
                                               String[][] actionParams,
                                               String defaultMsg)
        {
            try{
                Message msg = MessageUtil
                    .getMessage( errID, txtParams,causeParams ,actionParams);
                output.setMessage(msg.getMesgText());
            } catch (Exception e) {
                logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
                output.setMessage(defaultMsg);
            }
        }

    /**
     * Register the progress listener with this BaseHandler instance
     * @param listener the progressListener
     */

    public void addListener(HandlerProgressListener listener)
    {
        return;
    }


    /**
     * Remove the registered listener from this BaseHandler instance
     * @param listener the progressListener
     */
    public void removeListener(HandlerProgressListener listener)
    {

        return;
    }


    /**
     * Opens a JNDI context and stores it in ctx. It returns true on success and false on any
     * exception, so callers learn only pass or fail and not the cause. A failed call leaves ctx as
     * it was before.
     */
    public boolean getLDAPContext(String host,
                                String port,
                                String binddn,
                                String bindpass,
                                boolean isSSLEnabled)
    {
        try{

            // A plain connection goes through a worker thread with a 10000 ms limit. The SSL path
            // connects directly, with no timeout of its own.
            if (!isSSLEnabled)
            {

                ctx = getDefaultDirCtx(host,
                                    port,
                                    binddn,
                                    bindpass,
                                    10000);
            }
            else
            {                                 
                    ctx = getSSLDirCtx(host, port,
                              binddn,
                              bindpass);                      
            }
        }
        catch (Exception e)
        {
             return false;
        }
        return true;
        }


        /**
         * Builds the context on a ConnectionThread and waits up to timelimit milliseconds, so a
         * server that never answers cannot block the installer for good. On timeout it interrupts
         * the worker and throws CommunicationException. If the worker finished without a context,
         * it throws the worker's NamingException instead.
         */
        private static InitialLdapContext getDefaultDirCtx (String host,
                                                      String port,
                                                      String bindDN,
                                                      String bindPwd,
                                                      long timelimit)
                                       throws NamingException
      {

          Hashtable hashtable = createCtxHash(host, port, bindDN, bindPwd);

          ConnectionThread connectionThread =
              new ConnectionThread(hashtable, null);

          connectionThread.start();

             try
              {
                  // join returns after the thread finishes or after timelimit ms, whichever comes
                  // first. Interruption of the waiting thread is turned into a
                  // CommunicationException.
                  connectionThread.join(timelimit);
              }
              catch (InterruptedException ie)
              {
                  throw new CommunicationException("Thread InterruptedException encountered - enable to create JNDI connection" );
              }

             // Read through the synchronized accessor, so the value that run() assigned is seen by
             // this waiting thread.
             InitialLdapContext ctx = connectionThread.returnCtx();

              // If the worker is still running and has no context, the wait timed out. The worker
              // is asked to stop and a timeout error is thrown.
              if ( (connectionThread.isAlive()) && (ctx == null) )
              {
                  connectionThread.interrupt();
                  throw new CommunicationException("returnInitialLdapContext() times out after " + timelimit +
                      " ms - JNDI initialization method not returning");
              }

            // The worker has ended without a context, so its NamingException is rethrown, with the
            // stack refilled at this point.
            if (ctx == null)
              {
                  NamingException ne = connectionThread.returnNamingException();
                  ne.fillInStackTrace();
                  throw ne;
              }

              return ctx;

      }

    /**
     * Builds the JNDI environment for a simple bind with referrals followed. It starts from any
     * java.naming.* system properties and then sets the URL, authentication and credentials
     * itself, so those four values always come from the arguments.
     */
    private static Hashtable createCtxHash (String host,
                                      String port,
                                      String bindDN,
                                      String bindPwd)
      {

          Hashtable hashtable      = new Hashtable();
          Enumeration e   = System.getProperties().keys();
          while ( e.hasMoreElements() )
          {
              String key =  (String)e.nextElement();
              // Copies JNDI settings from system properties but skips any property whose value
              // equals the factory class named in this condition, so that factory is never
              // inherited.
              if ( key.startsWith("java.naming.") &&
                  (!System.getProperty(key).equals("com.evermind.server.ApplicationInitialContextFactory")) )
              {
                	hashtable.put (key, System.getProperty(key));
              }
          }

          // Falls back to the JDK LDAP context factory only when no initial factory was inherited
          // from system properties.
          if ( hashtable.get("java.naming.factory.initial") == null)
          {
            hashtable.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory");
          }


          hashtable.put("java.naming.provider.url",               "ldap://" + host + ":" + port + "/");
          hashtable.put("java.naming.security.authentication",    "simple");
          hashtable.put("java.naming.security.principal",         bindDN);
          hashtable.put("java.naming.security.credentials",       bindPwd);
          hashtable.put("java.naming.referral",                   "follow");

          return hashtable;

      }


    /**
     * Returns true only when a subtree search from jpsRootDN returns exactly one cn value. For
     * example, a root entry with no children that carry cn gives 1 and is valid, while a root with
     * two such children gives 3 and is rejected. A missing base, a null ctx or any other exception
     * gives false.
     */
    public boolean getJPSRoot(String jpsRootDN)
    {


        try
        {
            // The filter matches every entry, so the count depends only on how many entries in the
            // subtree carry a cn attribute.
            String objectfilter="objectclass=*";

            Vector<String> searchresult = ldapSearch(ctx,
                                                   jpsRootDN,
                                                   objectfilter,
                                                   SearchControls.SUBTREE_SCOPE,
                                                   new String[] {"cn"});
                        
            if (searchresult == null || searchresult.size() != 1 )
            {
                return false;
            }
            else
            {
                return true;
            }
           
        }
        catch (Exception e)
        {
            return false;
        }
    }



        /**
         * Runs one search and returns the first value of each requested attribute from every
         * result entry, in the order found. A NamingException from starting the search is thrown
         * to the caller. One raised while reading results is printed, and the values collected so
         * far are returned.
         */
        private static Vector ldapSearch(DirContext ctx,
                                            String base,
                                            String filter,
                                            int scope,
                                            String[] attrList)
                               throws NamingException
              {
                  Vector<String> result = new Vector<String>();
                  SearchControls ctls = new SearchControls();
                  // Asks the server for the listed attributes only. Entries that lack all of them
                  // add nothing to the result.
                  ctls.setReturningAttributes(attrList);
                  ctls.setSearchScope(scope);

                  NamingEnumeration ans = ctx.search(base, filter, ctls);

                  try
                  {
                      while (ans.hasMore())
                      {
                          SearchResult sr = (SearchResult) ans.next();

                          Attributes attrs = sr.getAttributes();

                          for (int i = 0; i < attrList.length; i++)
                          {
                              if (attrs.get(attrList[i]) != null)
                              {
                                  // Only the first value of a multi-valued attribute is kept, so
                                  // each entry adds at most one value per requested attribute.
                                  result.add((String) attrs.get(attrList[i]).get(0) 
                                            );
                              }

                          }
                      }
                  }
                  catch (NamingException e)
                  {
                      e.printStackTrace();
                  }
                  return result;
              }

    /**
     * Opens an SSL context using the JSSE socket factory class named here, through the general
     * overload below.
     */
    private static InitialLdapContext getSSLDirCtx
                                          (String host,
                                           String port,
                                           String bindDN,
                                           String bindPwd)
                                   throws NamingException
    {

         return (getSSLDirCtx(  host,
                                port,
                                bindDN,
                                bindPwd,
                                "oracle.ldap.util.jndi.LDAPJSSESocketFactoryImpl"));

     }



    /**
     * Opens an SSL context, making up to three attempts in total. It retries only when the root
     * cause is an SSL or handshake error. Any other naming error stops at once, and the last error
     * is thrown after the final attempt.
     */
    private static InitialLdapContext getSSLDirCtx
                                          (String host,
                                           String port,
                                           String bindDN,
                                           String bindPwd,
                                           String sslSocketFactory)
                                   throws NamingException
      {

          Hashtable hashtable = createCtxHash(host, port, bindDN, bindPwd);

          hashtable.put("java.naming.ldap.factory.socket", sslSocketFactory);

          // LDAP - simple authentication with ssl protocol
          hashtable.put("java.naming.security.protocol", "ssl");

          // When the thread has no context class loader, the system loader is installed so that
          // JNDI has a loader to use for classes such as the socket factory.
          ClassLoader cl = Thread.currentThread().getContextClassLoader();

          if ( cl == null )
          {
              Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
          }

          // retry up to three times on SSL errors
         NamingException  ne = null;

          // Loop indexes 0, 1 and 2 give three attempts. Each success returns at once, so the loop
          // runs to its end only after three SSL failures.
          for ( int i = 0; i <= 2; i++ )
          {
              try
              {
                  return ( new InitialLdapContext(hashtable, null) );
              }
              catch ( NamingException e )
              {

                  Throwable t = e.getRootCause();

                  // SSLHandshakeException is a subclass of SSLException, so this test covers every
                  // SSL failure. These are treated as possibly transient and are retried.
                  if ( (t instanceof SSLHandshakeException)
                      || (t instanceof javax.net.ssl.SSLException ) )
                  {
                      ne = e;
                      continue;
                  }
                  else
                  {
                      ne = e;
                      break;
                  }
              }

          }
          // ne holds the error from the last attempt. For example, three handshake failures throw
          // the third one.
          throw ne;         
      }

    /**
     * Worker that creates an InitialLdapContext from ht, so getDefaultDirCtx can give up waiting
     * on it. Exactly one of ctx or ne is set when run() ends normally.
     */
    private static class ConnectionThread extends Thread
      {
          Hashtable ht   = null;
          /**
           * Kept from the constructor, but run() passes null as the connection controls.
           */
          Control[] ctls = null;

          /**
           * Result fields written by run() and read by getDefaultDirCtx after the join.
           */
          InitialLdapContext ctx = null;
          NamingException    ne  = null;

          public ConnectionThread(Hashtable ht, Control[] ctls)
          {
              this.ht = ht;
              this.ctls = ctls;
          }

          /**
           * Records either the new context or the NamingException that stopped it. Other
           * exceptions are not caught here.
           */
          public void run()
          {

              try
              {
                  ctx = new InitialLdapContext(ht, null);
              }
              catch ( NamingException ne )
              {
                 this.ne = ne;
              }
          }

          /**
           * Synchronized so that the waiting thread reads the context through the monitor. The
           * reference may still be null if the thread has not finished.
           */
          synchronized public InitialLdapContext returnCtx()
          {
              return (ctx);
          }

          public NamingException returnNamingException()
          {
              return (ne);
          }
      }

    public void setMissingUsers(String missingUsers)
    {
        this.missingUsers = missingUsers;
    }
    public String getMissingUsers()
    {
        return missingUsers;
    }

    /**
     * Appends one name to the list of missing users, each entry preceded by ", ". A null or blank
     * list restarts from empty, so the first call with "bob" gives ", bob" and a second call with
     * "amy" gives ", bob, amy".
     */
    public void addMissingUser(String missingUser)
    {
        if(missingUsers == null || missingUsers.trim().length() ==0)
        {
            missingUsers = "";
        }
        missingUsers = missingUsers + ", " + missingUser;   
    }

}
