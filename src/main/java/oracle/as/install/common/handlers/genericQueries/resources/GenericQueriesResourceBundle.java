/*
 * Supplies the installer's message catalogue as Java's list-based resource bundle: one table maps
 * each INST- code, suffixed -ERR, -CAUSE or -ACTION, to its error, cause or suggested action text.
 * The bundle machinery creates the class through its public no-argument constructor. On the first
 * key lookup it calls getContents once and copies the rows into its own map, and later lookups
 * read that map. Callers ask for a code's three keys separately; the class does no formatting, so
 * any {0} or {1} placeholder reaches the caller as stored.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

/**
 * Class contains the error resource key and descriptions
 */

public class GenericQueriesResourceBundle extends ListResourceBundle
{
  /**
   * Must stay public with no arguments, because ResourceBundle.getBundle creates the bundle from
   * its class name by reflection. It then looks up a locale-specific sibling class, for example
   * one ending in a language suffix, before falling back to this one.
   */
  public GenericQueriesResourceBundle()
  {
    // ListResourceBundle's constructor does not read the table. The key map is built lazily on the
    // first lookup, so the static table must be fully set up before any getString call. Static
    // initialisation guarantees this when the class loads.
    super();
  }

  /**
   * Called by ListResourceBundle on the first lookup, not by message code directly. It returns the
   * shared static table itself, so the bundle's map holds exactly the rows present at that moment.
   * A key missing from the table makes this bundle report nothing, and getString then tries any
   * parent bundle before throwing MissingResourceException.
   */
  protected Object[][] getContents()
  {
    // Each row is read as row[0] for the key and row[1] for the value. A null key or value in any
    // row makes the first lookup fail with a NullPointerException. If a key appears twice, the
    // later row overwrites the earlier one in the map.
    return contents;
  }

  /**
   * Each inner array is a {String key, String text} pair. Keys come in triples per code (-ERR,
   * -CAUSE, -ACTION), and callers build the key by joining code and suffix. Row order does not
   * matter because lookup is by key, so codes need not be in numeric order. Some ACTION values are
   * the empty string; getString returns "" for them rather than throwing. Placeholders follow
   * MessageFormat syntax. For example, getString("INST-07012-ACTION") returns the text ending "is
   * {0}", and MessageFormat.format with the argument "http, https" turns it into "...is http,
   * https". Entries such as INST-07174-ACTION use both {0} and {1}, so the caller must supply two
   * arguments.
   */
  public static final Object[][] contents =
    {
      {"INST-07010-ERR", "Error in validating the Front End URL"},
      {"INST-07010-CAUSE", "Front End URL value is null or contains invalid characters"},
      {"INST-07010-ACTION", "Provide a valid URL in [http://host.domainname:port] format"},

      {"INST-07011-ERR", "Validation of Front End URL failed. Null Value"},
      {"INST-07011-CAUSE", "Provide a valid value for Front End URL"},
      {"INST-07011-ACTION", ""},

      {"INST-07012-ERR", "Validation of Front End URL failed. Invalid Protocol"},
      {"INST-07012-CAUSE", "Validation of Front End URL failed. The protocol entered is not valid"},
      {"INST-07012-ACTION", "Provide a valid protocol. The valid protocol list is {0}"},

      {"INST-07013-ERR", "Validation of Hostname failed. Invalid Host"},
      {"INST-07013-CAUSE", "The hostname entered is not valid"},
      {"INST-07013-ACTION", "Provide a valid hostname"},

      {"INST-07014-ERR", "Validation of port value failed. Invalid port"},
      {"INST-07014-CAUSE", "The port entered is not valid"},
      {"INST-07014-ACTION", "Provide a valid port number"},

      {"INST-07015-ERR", "Validation of Front End URL failed. Invalid format"},
      {"INST-07015-CAUSE", "Validation of Front End URL failed. The front end URL entered is not valid"},
      {"INST-07015-ACTION", "Provide a valid URL in [http://host.domainname:port] format"},


      {"INST-07016-ERR", "Error in validating the Front End URL"},
      {"INST-07016-CAUSE", "An unexpected error occurred while validating the Front End URL"},
      {"INST-07016-ACTION", "Provide a valid value"},

      {"INST-07017-ERR", "Error in obtaining free space"},
      {"INST-07017-CAUSE", "Error in obtaining free space. Value for drive name contains invalid characters"},
      {"INST-07017-ACTION", "Provide a valid value"},

      {"INST-07018-ERR", "Error in obtaining free space. Null Value"},
      {"INST-07018-CAUSE", "Error in obtaining free space. Value for drive name is null"},
      {"INST-07018-ACTION", "Provide a valid value"},

      {"INST-07019-ERR", "Error in obtaining free space"},
      {"INST-07019-CAUSE", "An unexpected error occurred while calculating available free space"},
      {"INST-07019-ACTION", "Provide a valid value"},


      {"INST-07061-ERR", "Error in obtaining default port file location"},
      {"INST-07061-CAUSE", "An unexpected error occurred while obtaining default port file location"},
      {"INST-07061-ACTION", "Provide a valid value"},


      {"INST-07078-ERR", "Error in validating LDAP credentials"},
      {"INST-07078-CAUSE", "An unexpected error occurred while validating LDAP credentials"},
      {"INST-07078-ACTION", "Provide a valid value"},

      {"INST-07079-ERR", "Error in validating LDAP credentials"},
      {"INST-07079-CAUSE", "Could not connect to LDAP with the given credentials."},
      {"INST-07079-ACTION", "Verify the credentials. Make sure that hostname, port and password are correct"},

      {"INST-07080-ERR", "Error in validating available disk space"},
      {"INST-07080-CAUSE", "Space required is missing or not a valid value"},
      {"INST-07080-ACTION", "Provide a valid value"},

      {"INST-07081-ERR", "Error in validating available disk space"},
      {"INST-07081-CAUSE", "Insufficient space to install the selected components"},
      {"INST-07081-ACTION", "Specify a different Oracle Home or increase disk space."},

      {"INST-07082-ERR", "Error in validating available disk space"},
      {"INST-07082-CAUSE", "An unexpected error occurred while validating available disk space"},
      {"INST-07082-ACTION", "Provide a valid value"},

      {"INST-07083-ERR", "Error in validating port file"},
      {"INST-07083-CAUSE", "Specified port file location is missing"},
      {"INST-07083-ACTION", "Provide a valid value"},

      {"INST-07084-ERR", "Error in validating port file"},
      {"INST-07084-CAUSE", "Specified port file is invalid"},
      {"INST-07084-ACTION", "Specify a valid file"},

      {"INST-07085-ERR", "Error in validating port file"},
      {"INST-07085-CAUSE", "Specified port file does not exist"},
      {"INST-07085-ACTION", "Specify a valid file"},

      {"INST-07086-ERR", "Error in validating port file"},
      {"INST-07086-CAUSE", "An unexpected error occurred while parsing the port file"},
      {"INST-07086-ACTION", "Verify the file. Check if the values are provided in the proper format. There should be at least one section in the file."},

      {"INST-07087-ERR", "Error in validating port file"},
      {"INST-07087-CAUSE", "An unexpected error occurred while validating port file"},
      {"INST-07087-ACTION", "Provide a valid value. Check if the values are provided in the proper format. There should be at least one section in the file."},


      {"INST-07093-ERR", "Error in validating port file"},
      {"INST-07093-CAUSE", "Keys {0} does not have proper values"},
      {"INST-07093-ACTION", "Provide valid values. Ensure that the port is free, valid and it is not used by any other Oracle Home"},

      {"INST-07094-ERR", "Error in validating port file"},
      {"INST-07094-CAUSE", "Ports {0} are not free or not valid"},
      {"INST-07094-ACTION", "Ensure that the port is free, valid and it is not used by any other Oracle Home. If ports are specified using a file, check if proper values are given for key."},

      {"INST-07095-ERR", "Error in validating port file"},
      {"INST-07095-CAUSE", "Key {0} does not have proper value"},
      {"INST-07095-ACTION", "Provide a valid value"},

      {"INST-07100-ERR", "Error in validating port file"},
      {"INST-07100-CAUSE", "Port {0} is duplicated"},
      {"INST-07100-ACTION", "Provide different ports"},

      {"INST-07101-ERR", "Error in validating port file"},
      {"INST-07101-CAUSE", "Ports {0} are duplicated"},
      {"INST-07101-ACTION", "Provide different ports"},

      {"INST-07102-ERR", "Error in validating port file"},
      {"INST-07102-CAUSE", "Port {0} is already used by existing Oracle Homes"},
      {"INST-07102-ACTION", "Provide a port which is valid and free"},

      {"INST-07103-ERR", "Error in validating port file"},
      {"INST-07103-CAUSE", "Ports {0} are already used by existing Oracle Homes"},
      {"INST-07103-ACTION", "Provide port values which are valid and free"},


      {"INST-07104-ERR", "Error in validating port file"},
      {"INST-07104-CAUSE", "Key {0} should not be specified as a range"},
      {"INST-07104-ACTION", "Provide a single port which is valid and free"},

      {"INST-07105-ERR", "Error in validating port file"},
      {"INST-07105-CAUSE", "Key {0} should not be specified as a range"},
      {"INST-07105-ACTION", "Provide single port values which are valid and free"},

      {"INST-07106-ERR", "Error in validating port file"},
      {"INST-07106-CAUSE", "Port {0} is not free or not valid"},
      {"INST-07106-ACTION", "Ensure that the port ( a number between 0 - 65535 ) is free and it is not used by any other Oracle Home. If ports are specified using a file, check if proper values are given for key"},

      {"INST-07107-ERR", "Error in validating port value"},
      {"INST-07107-CAUSE", "An unexpected error occurred while validating port value"},
      {"INST-07107-ACTION", "Provide a valid value"},

      {"INST-07108-ERR", "Error in validating components selected for configuration"},
      {"INST-07108-CAUSE", "An unexpected error occurred while processing the handler"},
      {"INST-07108-ACTION", "Select valid components"},

      {"INST-07109-ERR", "Error in validating components selected for configuration"},
      {"INST-07109-CAUSE", "At least one component should be selected for configuration"},
      {"INST-07109-ACTION", "Select at least one component for configuration"},

      {"INST-07123-ERR", "Error in validating port file"},
      {"INST-07123-CAUSE", "Specified file is empty or does not contain valid entries"},
      {"INST-07123-ACTION", "Provide a valid file"},

      {"INST-07150-ERR", "Error in validating jpsRootDN value"},
      {"INST-07150-CAUSE", "Specified JPS Root DN value is not valid"},
      {"INST-07150-ACTION", "Provide a valid value. Make sure that the root DN provided is an empty container."},

      {"INST-07151-ERR", "Error in validating jpsRootDN value"},
      {"INST-07151-CAUSE", "Provide a valid value for JPS Root DN"},
      {"INST-07151-ACTION", ""},

      {"INST-07152-ERR", "Error in obtaining LDAP Host"},
      {"INST-07152-CAUSE", "An unexpected error occurred while processing the handler"},
      {"INST-07152-ACTION", "Provide a valid value"},

      {"INST-07153-ERR", "Error in obtaining LDAP Port"},
      {"INST-07153-CAUSE", "An unexpected error occurred while processing the handler"},
      {"INST-07153-ACTION", "Provide a valid value"},

      {"INST-07154-ERR", "Error in obtaining LDAP binddn"},
      {"INST-07154-CAUSE", "An unexpected error occurred while processing the handler"},
      {"INST-07154-ACTION", "Provide a valid value"},

      {"INST-07155-ERR", "Error in obtaining LDAP bindpass"},
      {"INST-07155-CAUSE", "An unexpected error occurred while processing the handler"},
      {"INST-07155-ACTION", "Provide a valid value"},


      {"INST-07132-ERR", "Error in validating jpsRootDN value"},
      {"INST-07132-CAUSE", "User(s) {0} are not present in the specified LDAP"},
      {"INST-07132-ACTION", "Users \"fmwadmin\" and \"systemuser\" must be present. The user must also have privileges to create users and groups"},

      {"INST-07133-ERR", "Error in obtaining LDAP bindpass"},
      {"INST-07133-CAUSE", "User {0} does not have permission to create {1}"},
      {"INST-07133-ACTION", "Users \"fmwadmin\" and \"systemuser\" must be present. The user must also have privileges to create users and groups"},

      {"INST-07134-ERR", "Error in validating Oracle Configuration Manager Service credentials"},
      {"INST-07134-CAUSE", "Customer Identification Number is missing or invalid"},
      {"INST-07134-ACTION", "Provide a valid value for Customer Identification Number"},

      {"INST-07135-ERR", "Error in validating Oracle Configuration Manager Service credentials"},
      {"INST-07135-CAUSE", "The support user name is missing"},
      {"INST-07135-ACTION", "Provide a valid value for My Oracle Support User Name"},

      {"INST-07136-ERR", "Error in validating Oracle Configuration Manager Service credentials"},
      {"INST-07136-CAUSE", "Country Code value is incorrect"},
      {"INST-07136-ACTION", "Provide a valid value for Country Code"},

      {"INST-07137-ERR", "Error in validating Oracle Configuration Manager Service credentials"},
      {"INST-07137-CAUSE", "Could not connect Oracle Configuration Manager Service with the specified credentials"},
      {"INST-07137-ACTION", "Verify the values. Make sure the Customer Identification Number, My Oracle Support User Name and the Country code are correct"},

      {"INST-07138-ERR", "Error in validating Oracle Configuration Manager Service credentials"},
      {"INST-07138-CAUSE", "An unexpected error occurred while validating the Oracle Configuration Manager Service credentials"},
      {"INST-07138-ACTION", "Verify the values and try again"},

      {"INST-07139-ERR", "Error in validating Oracle Configuration Manager Service credentials"},
      {"INST-07139-CAUSE", "Provide a valid value for Customer Identification Number"},
      {"INST-07139-ACTION", "CSI number must contain numeric characters only"},

      {"INST-07156-ERR", "Error in validating URL"},
      {"INST-07156-CAUSE", "Provide a valid value the URL"},
      {"INST-07156-ACTION", ""},


      {"INST-07157-ERR", "Error in validating URL"},
      {"INST-07157-CAUSE", "URL {0} is not valid"},
      {"INST-07157-ACTION", "Provide a valid URL in [hostname.domainname:port] format and make sure the given URL is accessible"},

      {"INST-07158-ERR", "Error in validating URL"},
      {"INST-07158-CAUSE", "URL {0} is not accessible."},
      {"INST-07158-ACTION", "Provide a valid URL which is accessible."},

      {"INST-07159-ERR", "Error in validating URL"},
      {"INST-07159-CAUSE", "An unexpected error occurred while validating the URL"},
      {"INST-07159-ACTION", "Verify the values and try again"},

      {"INST-07144-ERR", "Error in validating LDAP Credentials"},
      {"INST-07144-CAUSE", "Specified LDAP Type ( {0} ) is not valid"},
      {"INST-07144-ACTION", "Valid values are \"{0}\". Enter a valid LDAP Type"},


      {"INST-07169-ERR", "Error in validating port file"},
      {"INST-07169-CAUSE", "Port range {0} is not valid. Start range is greater than end range"},
      {"INST-07169-ACTION", "Provide a valid port range"},

      {"INST-07172-ERR", "Error in validating port file"},
      {"INST-07172-CAUSE", "Key {0} is missing in the section [{1}]"},
      {"INST-07172-ACTION", "Provide a value for the key"},

      {"INST-07173-ERR", "Error in validating port file"},
      {"INST-07173-CAUSE", "Keys {0} are missing in the section [{1}]"},
      {"INST-07173-ACTION", "Provide valid value for the keys"},


      {"INST-07174-ERR", "Error in validating port file"},
      {"INST-07174-CAUSE", "Key {0} is not valid in the section [{1}]"},
      {"INST-07174-ACTION", "Valid keys for section [{0}] are {1}"},

      {"INST-07175-ERR", "Error in validating port file"},
      {"INST-07175-CAUSE", "Keys {0} were not valid in the section [{1}]"},
      {"INST-07175-ACTION", "Valid keys for section [{0}] are {1}"},


      {"INST-07176-ERR", "Error in validating port file"},
      {"INST-07176-CAUSE", "Key {0} is duplicated"},
      {"INST-07176-ACTION", "Remove duplicate entries"},

      {"INST-07177-ERR", "Error in validating port file"},
      {"INST-07177-CAUSE", "Keys {0} are duplicated"},
      {"INST-07177-ACTION", "Remove duplicate entries"},

      {"INST-07179-ERR", "Error in validating port file"},
      {"INST-07179-CAUSE", "Port range {0} are not valid. Start range is greater than end range"},
      {"INST-07179-ACTION", "Provide a valid port range"},

      {"INST-07180-ERR", "Error in validating port file"},
      {"INST-07180-CAUSE", "Specified Port range {0} does not have free port."},
      {"INST-07180-ACTION", "Provide a different range. Check if the same range is mentioned more than once in the file."},

      {"INST-07181-ERR", "Error while obtaining registry key value"},
      {"INST-07181-CAUSE", "An error occurred while obtaining a registry key value"},
      {"INST-07181-ACTION", "Provide a valid value for Registry Key"},

      {"INST-07182-ERR", "Error while obtaining registry key value"},
      {"INST-07182-CAUSE", "An error occurred while obtaining a registry key value"},
      {"INST-07182-ACTION", "Provide a valid value for Registry Sub Key"},

      {"INST-07183-ERR", "Error while obtaining registry key value"},
      {"INST-07183-CAUSE", "An error occurred while obtaining a registry key value"},
      {"INST-07183-ACTION", "Provide a valid value for Registry Property Name"},

      {"INST-07184-ERR", "Error while obtaining registry key value"},
      {"INST-07184-CAUSE", "An unexpected error occurred while obtaining registry key value"},
      {"INST-07184-ACTION", "Verify the values and try again"},

      {"INST-07185-ERR", "Error in validating proxy credentials"},
      {"INST-07185-CAUSE", "Provide a valid value for Proxy Server"},
      {"INST-07185-ACTION", ""},

      {"INST-07186-ERR", "Error in validating proxy credentials"},
      {"INST-07186-CAUSE", "Provide a valid value for Proxy Port"},
      {"INST-07186-ACTION", ""},

      {"INST-07187-ERR", "Error in validating proxy credentials"},
      {"INST-07187-CAUSE", "Specified Proxy port is not a valid value"},
      {"INST-07187-ACTION", "Provide a valid number for Proxy Port"},

      {"INST-07188-ERR", "Error in validating proxy credentials"},
      {"INST-07188-CAUSE", "Could not establish connection to the specified proxy credentials"},
      {"INST-07188-ACTION", "Verify the values. Make sure the proxy server, proxy port values are correct"},

      {"INST-07189-ERR", "Error in validating proxy credentials"},
      {"INST-07189-CAUSE", "An unexpected error occurred while obtaining registry key value"},
      {"INST-07189-ACTION", "Verify the values and try again"},


      {"INST-07202-ERR", "Error in validating container name"},
      {"INST-07202-CAUSE", "Provide a valid value for container name"},
      {"INST-07202-ACTION", ""},

      {"INST-07203-ERR", "Error in validating container name"},
      {"INST-07203-CAUSE", "Specified value is a reserved key word."},
      {"INST-07203-ACTION", "Provide value other than {0}"},

      {"INST-07204-ERR", "Error in validating container name"},
      {"INST-07204-CAUSE", "An unexpected error occurred while validating the URL"},
      {"INST-07204-ACTION", "Verify the values and try again"},

      {"INST-07205-ERR", "Error in validating port file"},
      {"INST-07205-CAUSE", "Port {0} is duplicated for keys {1}"},
      {"INST-07205-ACTION", "Provide different ports"},

      {"INST-07206-ERR", "Error in validating port file"},
      {"INST-07206-CAUSE", "Port {0} (JMX Port No + 1 ) is not free"},
      {"INST-07206-ACTION", "JMX Port No + 1 will be used as Java Object Cache Local Port No. Specify a value for Java Object Cache Local Port No key or provide a JMX Port No which has also (JMX Port No + 1 ) free"},

      {"INST-07207-ERR", "Error in validating port file"},
      {"INST-07207-CAUSE", "Port {0} (JMX Port No + 2 ) is not free"},
      {"INST-07207-ACTION", "JMX Port No + 2 will be used as Java Object Cache Remote Port No. Specify a value for Java Object Cache Remote Port No key or provide a JMX Port No which has also (JMX Port No + 2 ) free"},

      {"INST-07208-ERR", "Error in validating port file"},
      {"INST-07208-CAUSE", "Reserved ports are not allowed under section [{0}]. Key(s) {1} have Operating System reserved port entries."},
      {"INST-07208-ACTION", "Provide different port(s)"},


      {"INST-07210-ERR", "Error in obtaining 10g SSO information"},
      {"INST-07210-CAUSE", "An unexpected error occurred while obtaining 10g SSO information"},
      {"INST-07210-ACTION", "Verify the LDAP credentials. Make sure that hostname, port, binddn, password are correct"},

      {"INST-07211-ERR", "Error in obtaining Oracle Internet Directory version"},
      {"INST-07211-CAUSE", "An unexpected error occurred while processing the handler"},
      {"INST-07211-ACTION", "Provide a valid value"},

      {"INST-07212-ERR", "Error in checking the version of Oracle Internet Directory"},
      {"INST-07212-CAUSE", "Version of the given Oracle Internet Directory is not {0}"},
      {"INST-07212-ACTION", "Provide an alternate Oracle Internet Directory location"},

      {"INST-07213-ERR", "Error in checking the version of Oracle Internet Directory"},
      {"INST-07213-CAUSE", "An unexpected error occurred while checking the version of Oracle Internet Directory"},
      {"INST-07213-ACTION", "Verify the LDAP credentials. Make sure that hostname, port, binddn, password are correct"},


      {"INST-07214-ERR", "Error in validating URL"},
      {"INST-07214-CAUSE", "Specified URL is not valid"},
      {"INST-07214-ACTION", "Provide a valid value for the URL"},

      {"INST-07215-ERR", "Error in validating URL"},
      {"INST-07215-CAUSE", "Specified URL is not correct format"},
      {"INST-07215-ACTION", "Provide a valid URL"},

      {"INST-07216-ERR", "Error in validating URL"},
      {"INST-07216-CAUSE", "Specified URL is not accessible"},
      {"INST-07216-ACTION", "Provide a valid URL"},

      {"INST-07217-ERR", "Error in validating URL"},
      {"INST-07217-CAUSE", "Specified URL is not accessible"},
      {"INST-07217-ACTION", "Provide a valid URL"},


      {"INST-07274-ERR", "Error in validating port value"},
      {"INST-07274-CAUSE", "Port {0} is not valid. Privileged ports are not allowed"},
      {"INST-07274-ACTION", "Provide a different value"},


      {"INST-07293-ERR", "Error in validating SSO credentials"},
      {"INST-07293-CAUSE", "Given OID does not have a proper SSO."},
      {"INST-07293-ACTION", "Provide an OID with a 10g SSO."},

      {"INST-07294-ERR", "Error in validating SSO credentials"},
      {"INST-07294-CAUSE", "Could not retrieve SSO information with the given credentials."},
      {"INST-07294-ACTION", "Verify the credentials. Make sure that hostname, port and password are correct"},


      {"INST-07300-ERR", "Error in validating UCM Installer Location"},
      {"INST-07300-CAUSE", "UCM Installer Location is missing"},
      {"INST-07300-ACTION", "Provide a valid value for UCM Installer Location"},

      {"INST-07301-ERR", "Error in validating UCM Installer Location"},
      {"INST-07301-CAUSE", "Specified UCM Installer Location is empty"},
      {"INST-07301-ACTION", "Provide a valid value for UCM Installer Location."},


      {"INST-07295-ERR", "Error in validating UCM Installer Location"},
      {"INST-07295-CAUSE", "Specified UCM Installer Location is not valid"},
      {"INST-07295-ACTION", "Provide a valid value for UCM Installer Location."},

      {"INST-07296-ERR", "Error in validating UCM Installer Location"},
      {"INST-07296-CAUSE", "An unexpected error occurred while processing the handler"},
      {"INST-07296-ACTION", "Provide a valid value"},

      {"INST-07297-ERR", "Error in validating Web Server HTTP Address"},
      {"INST-07297-CAUSE", "Webserver HTTP Address is missing"},
      {"INST-07297-ACTION", "Provide a valid value for Webserver HTTP Address"},

      {"INST-07298-ERR", "Error in validating Web Server HTTP Address"},
      {"INST-07298-CAUSE", "Specified Web Server HTTP Address is not valid"},
      {"INST-07298-ACTION", "The Web Server HTTP Address has to be in http(s)://[host]:[port]?/[webroot] format"},

      {"INST-07299-ERR", "Error in validating Web Server HTTP Address"},
      {"INST-07299-CAUSE", "An unexpected error occurred while processing the handler"},
      {"INST-07299-ACTION", "Provide a valid value"},


      {"INST-07304-ERR", "Validation of User Name failed. Invalid User Name"},
      {"INST-07304-CAUSE", "The user name entered is not valid"},
      {"INST-07304-ACTION", "Provide a valid user name"},


      {"INST-07305-ERR", "Validation of password value failed. Invalid password"},
      {"INST-07305-CAUSE", "The password entered is not valid"},
      {"INST-07305-ACTION", "Provide a valid password"},

      {"INST-07314-ERR", "Error in validating port file"},
      {"INST-07314-CAUSE", "Port {0} is not valid"},
      {"INST-07314-ACTION", "Provide a valid port number ( a number between {0} )"},

      {"INST-07315-ERR", "Error in validating port value"},
      {"INST-07315-CAUSE", "An unexpected error occurred while validating port value"},
      {"INST-07315-ACTION", "Provide a valid value"},

      {"INST-07316-ERR", "Error in validating port file"},
      {"INST-07316-CAUSE", "Port {0} is not free or not valid"},
      {"INST-07316-ACTION", "Ensure that the port ( a number between 1024 - 65535 ) is free and it is not used by any other Oracle Home. If ports are specified using a file, check if proper values are given for key."},



      {"INST-07409-ERR", "Error in validating instance name"},
      {"INST-07409-CAUSE", "Unexpected error in validating instance name"},
      {"INST-07409-ACTION", "Make sure entered values are correct"},
      
      {"INST-07410-ERR", "Error in validating instance name"},
      {"INST-07410-CAUSE", "Specified instance name is not valid, a windows service with the specified instance name already exists"},
      {"INST-07410-ACTION", "Provide a different instance name"},
     
      {"INST-07411-ERR", "Error in validating oracle home"},
      {"INST-07411-CAUSE", "Provide valid value for Oracle Home Directory."},
      {"INST-07411-ACTION",""},
     
      {"INST-07412-ERR", "Error in validating Oracle Home"},
      {"INST-07412-CAUSE", "Oracle Home Directory name cannot be oracle_common."},
      {"INST-07412-ACTION", "Provide a different value for Oracle Home Directory."},
      
      {"INST-07413-ERR", "Error in validating Oracle Home"},
      {"INST-07413-CAUSE", "Unexpected error in validating Oracle Home Directory"},
      {"INST-07413-ACTION", "Make sure entered values are correct"},

          
      {"INST-07420-ERR", "Error in validating Oracle Home"},
      {"INST-07420-CAUSE", "Oracle Home Directory name cannot be {0}."},
      {"INST-07420-ACTION", "Provide a different value for Oracle Home Directory."},
      
      {"INST-07421-ERR", "Error in executing the software update flow"},
      {"INST-07421-CAUSE", "An error occurred while validating the values for software updates"},
      {"INST-07421-ACTION", "Make sure entered values are correct"},


      {"INST-07422-ERR", "Error in validating library"},
      {"INST-07422-CAUSE", "The library {0} does not exists in the provided location"},
      {"INST-07422-ACTION", "Make sure the library {0} exists in the provided location"},
    
      {"INST-07423-ERR", "Error in validating library"},
      {"INST-07423-CAUSE", "The library {0} does not exists in the provided location"},
      {"INST-07423-ACTION", "Make sure the library {0} exists in the provided location"},
      
      {"INST-07424-ERR", "Error in validating library"},
      {"INST-07424-CAUSE", "The version of library at the provided location is not as expected"},
      {"INST-07424-ACTION", "Make sure the version of library at the provided location is correct"},
      
      {"INST-07425-ERR", "Error in verifying version of Application Server"},
      {"INST-07425-CAUSE", "Could not access versionInfo script under the Application Server Directory provided"},
      {"INST-07425-ACTION", "Make sure the the Application Server directory has versionInfo script under bin folder"},
      
      {"INST-07426-ERR", "Error in verifying version of Application Server"},
      {"INST-07426-CAUSE", "The version of Application Server is not valid"},
      {"INST-07426-ACTION", "Make sure the the version of Application Server is at least {0}"},
   
      {"INST-07427-ERR", "Error in verifying Application Server"},
      {"INST-07427-CAUSE", "The Application Server Directory does not refer to WebSphere Application Server"},
      {"INST-07427-ACTION", "Provide the directory location of WebSphere Application Server"},
      
      
      {"INST-07440-ERR", "Error in validating Application Server Type"},
      {"INST-07440-CAUSE", "Validation of Application Server Type failed. Supported Application Server Types are WLS and WAS."},
      {"INST-07440-ACTION", "Specify a valid Application Server Type. Supported Application Server Types are WLS and WAS."},

      {"INST-07441-ERR", "Error in validating Application Server Type"},
      {"INST-07441-CAUSE", "Validation of Application Server Type failed. Specified Application Server Type does not match with the Application Server detected in the Middleware home."},
      {"INST-07441-ACTION", "Specify a valid Application Server Type."},
      
      
      {"INST-07535-ERR", "Error in obtaining hostname"},
      {"INST-07535-CAUSE", "An unexpected error occurred while retrieving hostname"},
      {"INST-07535-ACTION", "Provide a valid value"},
      
      {"INST-07538-ERR", "The OPMN processes are still running."},
      {"INST-07538-CAUSE", "Unable to install while the OPMN processes are running."},
      {"INST-07538-ACTION", "Make sure that opmnctl stopall is run before the installation."},
    
      {"INST-07939-ERR", "Error in validating install types "},  
      {"INST-07939-CAUSE", "Unexpected error in validating install types"},
      {"INST-07939-ACTION", "Make sure entered values are correct"},

      {"INST-07940-ERR", "Error in validating install types "},
      {"INST-07940-CAUSE", "This installation type cannot be installed, because the selected Oracle Home contains Oracle Fusion Middleware Infrastructure."},
      {"INST-07940-ACTION", "For more information about the prerequisites for this install type, see Installing and Configuring Oracle HTTP Server in the Oracle Fusion Middleware documentation library."},

      {"INST-07941-ERR", "Error in validating install types "},
      {"INST-07941-CAUSE", "This installation type cannot be installed, because Oracle Fusion Middleware Infrastructure is not installed in the selected Oracle Home."},
      {"INST-07941-ACTION", "For more information about the prerequisites for this install type, see Installing and Configuring Oracle HTTP Server in the Oracle Fusion Middleware documentation library."},
    };
}
