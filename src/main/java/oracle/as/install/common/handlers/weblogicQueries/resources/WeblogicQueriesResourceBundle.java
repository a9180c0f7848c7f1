/*
 * Supplies the installer's message texts for administration-server connection checks,
 * home-location, instance and component validation, platform detection and running-process checks,
 * as one table of key-to-text pairs that the standard resource bundle machinery serves by key.
 * Each numeric code appears as up to three entries whose keys end in -ERR, -CAUSE or -ACTION, so a
 * caller wanting the full message for a code looks up each suffixed key separately. The table is
 * handed to the base class through getContents, which reads it lazily on the first lookup. Texts
 * containing {0} are returned with the placeholder still in place.
 */
package oracle.as.install.common.handlers.weblogicQueries.resources;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, ResourceBundle.getBundle can load it by its fully qualified
 * class name. With no locale suffix in that name, it acts as the base bundle that getBundle falls
 * back to when no locale-specific class of the same base name is found. getString returns the text
 * paired with a key, and a key missing here and from any parent bundle raises
 * MissingResourceException. For example, getString("INST-07243-ACTION") returns "Enter a valid
 * hostname". getKeys enumerates every key in the table, including keys whose text is empty.
 */
public class WeblogicQueriesResourceBundle extends ListResourceBundle {
    /**
     * Each inner array must hold exactly a String key at index 0 and a non-null value at index 1.
     * When the base class builds its lookup map on first use, a null key or value causes a
     * NullPointerException. If a key were repeated, the later pair would replace the earlier one
     * in that map. The {0} markers follow java.text.MessageFormat syntax but are not filled in by
     * the bundle, so callers format the text themselves. For example, MessageFormat.format on
     * "Enter a valid {0} home location" with argument "Middleware" yields "Enter a valid
     * Middleware home location". In INST-07240 the placeholder sits directly before "components"
     * with no space, so any separating space must come from the argument.
     */
    public static final Object[][] contents = {
            {
                "INST-07240-ERR", "Error in obtaining {0}components from Oracle WebLogic Middleware Administration Server."
            },
            {
                "INST-07240-CAUSE", "Error in obtaining {0}components from Oracle WebLogic Middleware Administration Server."
            },
            {
                "INST-07240-ACTION",
                "Check the given credentials. Make sure the Oracle WebLogic Middleware Administration Server is up and hostname, port, user name and administration password are correct."
            },
            {
                "INST-07241-ERR", "Error in obtaining connection with Oracle WebLogic Middleware Administration Server"
            },
            {
                "INST-07241-CAUSE",
                "Unable to connect to Oracle WebLogic Middleware Administration Server. Credentials entered are null or contains invalid characters"
            },
            {
                "INST-07241-ACTION",
                "Make sure the Middleware Administration Server is up and hostname, port, user name and administration password are correct"
            },
            {
                "INST-07242-ERR", "Error in obtaining connection with Oracle WebLogic Middleware Administration Server"
            },
            {
                "INST-07242-CAUSE", "Unable to connect to Oracle WebLogic Middleware Administration Server."
            },
            {
                "INST-07242-ACTION",
                "Make sure the Oracle Middleware Administration Server is up and hostname, port, user name and administration password are correct"
            },
            {
                "INST-07243-ERR", "Unable to connect to Oracle WebLogic Middleware Administration Server. Hostname is missing."
            },
            {
                "INST-07243-CAUSE",
                "Unable to connect to Oracle WebLogic Middleware Administration Server. Hostname is missing."
            },
            {
                "INST-07243-ACTION", "Enter a valid hostname"
            },
            {
                "INST-07244-ERR", "Unable to connect to Oracle WebLogic Middleware Administration Server. Port number is missing."
            },
            {
                "INST-07244-CAUSE", "Unable to connect to Oracle WebLogic Middleware Administration Server. Port number is missing."
            },
            {
                "INST-07244-ACTION", "Enter a valid port"
            },
            {
                "INST-07245-ERR", "Unable to connect Oracle WebLogic Middleware Administration Server. Admin User name is missing."
            },
            {
                "INST-07245-CAUSE", "Unable to connect Oracle WebLogic Middleware Administration Server. Admin User name is missing."
            },
            {
                "INST-07245-ACTION", "Enter a valid admin user name"
            },
            {
                "INST-07246-ERR", "Error in validating {0} home location"
            },
            {
                "INST-07246-CAUSE", "Enter a valid value for {0} home location"
            },
            {
                "INST-07246-ACTION", ""
            },
            {
                "INST-07247-ERR", "Error in validating {0} home location"
            },
            {
                "INST-07247-CAUSE", "Specified {0} home location is either not valid or missing"
            },
            {
                "INST-07247-ACTION", "Enter a valid {0} home location"
            },
            {
                "INST-07248-ERR", "Error in validating {0} home location"
            },
            {
                "INST-07248-CAUSE", "Specified {0} home location is not a valid location"
            },
            {
                "INST-07248-ACTION", "Enter a valid {0} home location"
            },
            {
                "INST-07249-ERR", "Error in validating {0} home location"
            },
            {
                "INST-07249-CAUSE", "An unexpected error occurred during the validation of {0} home location"
            },
            {
                "INST-07249-ACTION", "Check the values"
            },
            {
                "INST-07250-ERR", "Error in validating Middleware home and WebLogic home"
            },
            {
                "INST-07250-CAUSE", "Specified WebLogic home is not associated with the given Middleware home"
            },
            {
                "INST-07250-ACTION", "Enter a WebLogic home which is associated with the specified Oracle Middleware home"
            },
            {
                "INST-07251-ERR", "Error in validating Middleware home and WebLogic home"
            },
            {
                "INST-07251-CAUSE", "An unexpected error occurred during the validation of Oracle Middleware home and WebLogic home"
            },
            {
                "INST-07251-ACTION", "Check the values"
            },
            {
                "INST-07252-ERR", "Error while obtaining default Middleware home and WebLogic home directories"
            },
            {
                "INST-07252-CAUSE", "An unexpected error occurred while obtaining default Oracle Middleware home and WebLogic home directories"
            },
            {
                "INST-07252-ACTION", "Check the values"
            },
            {
                "INST-07253-ERR", "Error in validating instance name"
            },
            {
                "INST-07253-CAUSE", "Specified instance name is not a valid instance name"
            },
            {
                "INST-07253-ACTION", "Enter a valid instance name associated with the specified instance home"
            },
            {
                "INST-07254-ERR", "Error in validating instance name"
            },
            {
                "INST-07254-CAUSE", "An unexpected error occurred during the validation of instance name"
            },
            {
                "INST-07254-ACTION", "Check the values"
            },
            {
                "INST-07255-ERR", "Error in validating instance name"
            },
            {
                "INST-07255-CAUSE", "instance name is incorrect"
            },
            {
                "INST-07255-ACTION", "Enter a valid value for instance name"
            },
            {
                "INST-07256-ERR", "Error in validating {0} component name"
            },
            {
                "INST-07256-CAUSE", "Component type failed validation"
            },
            {
                "INST-07256-ACTION", "Enter a valid value for {0} component name"
            },
            {
                "INST-07257-ERR", "Error in validating component type"
            },
            {
                "INST-07257-CAUSE", "Component type failed validation"
            },
            {
                "INST-07257-ACTION", "Enter a valid value for component type"
            },
            {
                "INST-07258-ERR", "Error in validating component name"
            },
            {
                "INST-07258-CAUSE", "An unexpected error occurred during the validation of component name"
            },
            {
                "INST-07258-ACTION", "Verify the instance home location"
            },
            {
                "INST-07259-ERR", "Error in validating {0} component name"
            },
            {
                "INST-07259-CAUSE", "Specified value for {0} component name already exists"
            },
            {
                "INST-07259-ACTION", "Provide a different value"
            },
            {
                "INST-07260-ERR", "Error in validating {0} component name"
            },
            {
                "INST-07260-CAUSE",
                "Specified value for {0} component name is not valid. A directory with the same name already exists under INST_HOME/config/{0}"
            },
            {
                "INST-07260-ACTION", "Provide a different value"
            },
            {
                "INST-07261-ERR", "Error in validating component name"
            },
            {
                "INST-07261-CAUSE", "Specified component name is not a valid component name"
            },
            {
                "INST-07261-ACTION", "Enter a valid component name associated with the specified instance"
            },
            {
                "INST-07262-ERR", "Error in validating instance details in the domain"
            },
            {
                "INST-07262-CAUSE", "Specified instance details are not valid"
            },
            {
                "INST-07262-ACTION", "Enter a valid instance name available in the domain. Make sure the instance home entered is in conjunction with the instance name."
            },
            {
                "INST-07263-ERR", "Error in validating instance name"
            },
            {
                "INST-07263-CAUSE", "Specified instance name is not valid"
            },
            {
                "INST-07263-ACTION", "Enter a valid instance name available in the domain."
            },
            {
                "INST-07264-ERR", "Error in validating instance details in the domain"
            },
            {
                "INST-07264-CAUSE", "An unexpected error occurred during the validation of instance details"
            },
            {
                "INST-07264-ACTION", "Check the values. Verify the instance name and instance home location"
            },
            {
                "INST-07265-ERR", "Error in validating instance name"
            },
            {
                "INST-07265-CAUSE", "An unexpected error occurred during the validation of instance name"
            },
            {
                "INST-07265-ACTION", "Check the values. Verify the instance name"
            },
            {
                "INST-07266-ERR", "Error in validating component name in the domain"
            },
            {
                "INST-07266-CAUSE", "Specified {0} component name already exists in the domain"
            },
            {
                "INST-07266-ACTION", "Provide a different value"
            },
            {
                "INST-07267-ERR", "Error in validating component name in the domain"
            },
            {
                "INST-07267-CAUSE", "An unexpected error occurred during the validation of component name"
            },
            {
                "INST-07267-ACTION", "Check the values. Verify the component name"
            },
            {
                "INST-07268-ERR", "Error in validating component name in the domain"
            },
            {
                "INST-07268-CAUSE", "Specified {0} component name does not exist in the domain"
            },
            {
                "INST-07268-ACTION", "Enter an existing component name"
            },
            {
                "INST-07269-ERR", "Error while obtaining default values for instance name and instance location"
            },
            {
                "INST-07269-CAUSE", "An unexpected error occurred while obtaining default values for instance name and instance location"
            },
            {
                "INST-07269-ACTION", "Check the values and try again"
            },
            {
                "INST-07270-ERR", "Error in validating instance name in the domain"
            },
            {
                "INST-07270-CAUSE", "Specified instance name already exists in the domain"
            },
            {
                "INST-07270-ACTION", "Provide a different value"
            },
            {
                "INST-07271-ERR", "Error in validating instance name in the domain"
            },
            {
                "INST-07271-CAUSE", "An unexpected error occurred during the validation of instance name"
            },
            {
                "INST-07271-ACTION", "Check the values. Verify the instance name"
            },
            {
                "INST-07272-ERR", "Error while obtaining the component names from the instance home"
            },
            {
                "INST-07272-CAUSE", "An unexpected error occurred while obtaining the component names from the instance home"
            },
            {
                "INST-07272-ACTION", "Check the values. Verify the instance home location"
            },
            {
                "INST-07273-ERR", "Error while obtaining the component names of a given component type from the instance home"
            },
            {
                "INST-07273-CAUSE",
                "An unexpected error occurred while obtaining the component names of a given component type from the instance home"
            },
            {
                "INST-07273-ACTION", "Check the values. Verify the instance home location"
            },
            {
                "INST-07275-ERR", "Error in validating {0} home location"
            },
            {
                "INST-07275-CAUSE", "Specified {0} home location does not have read/write permissions"
            },
            {
                "INST-07275-ACTION", "Provide read/write permissions for the {0} home location"
            },
            {
                "INST-07276-ERR", "Error in validating {0} home location"
            },
            {
                "INST-07276-CAUSE", "Enter a valid value for {0} home location"
            },
            {
                "INST-07276-ACTION", ""
            },
            {
                "INST-07277-ERR", "Error in validating {0} name"
            },
            {
                "INST-07277-CAUSE", "Specified {0} name is either not valid or the corresponding location is not empty"
            },
            {
                "INST-07277-ACTION", "Enter a valid {0} name"
            },
            {
                "INST-07278-ERR", "Error in validating {0} home location"
            },
            {
                "INST-07278-CAUSE", "Specified {0} home location does not have Read/Write permissions"
            },
            {
                "INST-07278-ACTION", "Provide Read/Write permissions for the specified {0} home location"
            },
            {
                "INST-07279-ERR", "Error in validating {0} home location"
            },
            {
                "INST-07279-CAUSE", "An unexpected error occurred during the validation of {0} home location"
            },
            {
                "INST-07279-ACTION", "Check the values"
            },
            {
                "INST-07280-ERR", "Error in validating domain credentials"
            },
            {
                "INST-07280-CAUSE", "Enter a valid value for MBean name"
            },
            {
                "INST-07281-ERR", "Error in validating domain credentials"
            },
            {
                "INST-07281-CAUSE", "{0} is not set up in the specified domain"
            },
            {
                "INST-07281-ACTION", "Enter a domain which has {0} set up"
            },
            {
                "INST-07282-ERR", "Error in validating {0} home location"
            },
            {
                "INST-07282-CAUSE", "Specified {0} home location does not exist"
            },
            {
                "INST-07282-ACTION", "Provide an existing {0} home location"
            },
            {
                "INST-07286-ERR", "Error in validating Middleware home location"
            },
            {
                "INST-07286-CAUSE", "Specified Oracle Middleware home location does not have minimum version {0} of WebLogic server. If the version is incorrect then configuring with the Weblogic server will fail."
            },
            {
                "INST-07286-ACTION", "Provide a Oracle Middleware home location which contains WebLogic server with minimum version {0} or upgrade the Weblogic server to {0} or higher version and restart the install."
            },
            {
                "INST-07287-ERR", "Error in obtaining connection with Oracle WebLogic Middleware Administration Server"
            },
            {
                "INST-07287-CAUSE", "Unable to connect to Oracle WebLogic Middleware Administration Server. Server is not running."
            },
            {
                "INST-07287-ACTION", "Make sure the Middleware Administration Server is up"
            },
            {
                "INST-07288-ERR", "Error in obtaining connection with Oracle WebLogic Middleware Administration Server"
            },
            {
                "INST-07288-CAUSE", "Unable to connect to Oracle WebLogic Middleware Administration Server. Invalid username/password"
            },
            {
                "INST-07288-ACTION", "Enter a valid username and password"
            },
            {
                "INST-07289-ERR", "Error in validating WebLogic Server Directory"
            },
            {
                "INST-07289-CAUSE", "Specified WebLogic Server Directory is either not valid or empty"
            },
            {
                "INST-07289-ACTION", "Enter a valid WebLogic Server Directory"
            },
            {
                "INST-07302-ERR", "Error in validating Domain"
            },
            {
                "INST-07302-CAUSE", "Specified domain cannot be used for Expand Cluster configuration"
            },
            {
                "INST-07302-ACTION", "Specify a domain which has clusters"
            },
            {
                "INST-07303-ERR", "Error in validating Domain"
            },
            {
                "INST-07303-CAUSE", "Specified domain cannot be used for Extend Domain configuration"
            },
            {
                "INST-07303-ACTION", "Specify a domain which has at least one component not configured"
            },
            {
                "INST-07404-ERR", "Error in validating Oracle home"
            },
            {
                "INST-07404-CAUSE", "Specified Oracle home value is null"
            },
            {
                "INST-07404-ACTION", "Specify the correct Oracle home name"
            },
            {
                "INST-07405-ERR", "Error in validating Oracle home"
            },
            {
                "INST-07405-CAUSE", "The specified Oracle home does not match with the Domain Oracle home "
            },
            {
                "INST-07405-ACTION", "Specify Oracle home name same as that of the Domain Oracle home "
            },
            {
                "INST-07406-ERR", "Error in validating {0} home location"
            },
            {
                "INST-07406-CAUSE", "Specified {0} home location is either not valid or is empty"
            },
            {
                "INST-07406-ACTION", "Enter a valid {0} home location"
            },
            {
                "INST-07407-ERR", "Error in detecting machine platform or JVM bits."
            },
            {
                "INST-07407-CAUSE", "Unable to detect machine platform or JVM bits."
            },
            {
                "INST-07407-ACTION", "Make sure machine platform and JVM are supported."
            },
            {
                "INST-07408-ERR", "Cannot install or configure the product on a 32-bit JVM on a 64-bit machine."
            },
            {
                "INST-07408-CAUSE", "Unable to install or configure the product on a 32-bit JVM on a 64-bit machine."
            },
            {
                "INST-07408-ACTION", "Make sure to install and configure the product in supported modes."
            },
            {
                "INST-07537-ERR", "The weblogic server processes are still running."
            },
            {
                "INST-07537-CAUSE", "Unable to install while the weblogic processes are running."
            },
            {
                "INST-07537-ACTION", "Make sure that the node manager and the weblogic servers are shutdown before the installation."
            }
    };

    /**
     * Gets the contents of the subclass.
     *
     * @return The content
     */
    protected Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle calls this once,
        // when the first lookup occurs, and copies the pairs into its own map. Edits made to the
        // array after that point are therefore not seen by lookups on a bundle instance that has
        // already loaded. The ordering of entries has no effect on lookup, because retrieval goes
        // through that map rather than scanning the array.
        return contents;
    }
}
