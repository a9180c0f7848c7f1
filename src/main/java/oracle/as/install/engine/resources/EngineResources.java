/*
 * Supplies the installer engine's message catalogue as a Java resource bundle that maps string
 * message ids to message text. Callers look up a key through the standard ResourceBundle API, and
 * ListResourceBundle answers from the key/value pairs that getContents hands back. Each pair is a
 * two-element row of the static contents table, with the id first and the text second. Many texts
 * carry numbered placeholders such as {0} and {1}, which the caller fills with arguments after
 * lookup.
 */
package oracle.as.install.engine.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Keys follow two patterns: a short four-digit form such as INST-1000 with a single text, and a
 * five-digit form where one number yields a triplet of rows. The triplet is a headline key
 * suffixed -INT, -ERR, -WRN, -NOT or -TRACE, plus -CAUSE and -ACTION keys for the same number. For
 * example, INST-01002 gives INST-01002-ERR, INST-01002-CAUSE and INST-01002-ACTION. Code that
 * builds the suffixed key must use the suffix that is actually present for that number: INST-01024
 * only has -WRN, so asking for INST-01024-ERR fails with MissingResourceException.
 * ResourceBundle.getBundle finds locale variants by appending a locale suffix to this class name,
 * so a translated sibling needs the same keys.
 */
public class EngineResources extends ListResourceBundle implements
    MessageIdKeyResourceBundle {
  /**
   * ListResourceBundle calls this when it builds its internal lookup table, and later reads go to
   * that table rather than back to the array. A row with a null key or a null value makes that
   * build throw NullPointerException. If two rows share a key, the row that comes later replaces
   * the earlier one. Several rows hold an empty string, for example INST-1006, INST-01053-CAUSE
   * and INST-01055-ACTION. Those lookups succeed and return "" instead of throwing
   * MissingResourceException.
   */
  protected Object[][] getContents() {
    // Returns the shared static table itself instead of a copy, so every instance of this bundle
    // reads the same rows.
    return contents;
  }

  /**
   * Every row must hold exactly two elements, the String id and then its text. Argument order is
   * fixed by the placeholder numbers. For example, INST-01016-INT expects three arguments: the
   * repeated page, then the section, then the owning page. Most -ACTION texts, such as
   * INST-01000-ACTION, instead take two file paths as {0} and {1}. These are separate from the {0}
   * used by the matching -INT text, so each key is formatted with its own argument list. A -CAUSE
   * text may reuse the headline's argument: INST-01002-CAUSE takes the same undefined flag as
   * INST-01002-ERR. The {n} syntax is the one java.text.MessageFormat fills, and under
   * MessageFormat a single quote starts quoted text. An apostrophe added to any text here would
   * therefore need doubling.
   */
  static final Object[][] contents = {
      { "INST-1000", "Undefined module found: {0}." },
      { "INST-1002", "INTERNAL ERROR: The program has experienced an error for "
          + "some internal or unexpected reason and it must be reported to "
          + "Oracle Support Services." },
      { "INST-1003", "ERROR: An error has occurred. It requires attention from "
          + "the system administrator." },
      { "INST-1004", "WARNING: An action happened or a condition was "
          + "discovered that should be reviewed and may require action (may "
          + "lead to an error)." },
      { "INST-1005", "Error setting log level to: {0}. Resetting log level to: "
          + "NOTIFICATION." },
      { "INST-1006",""},
      { "INST-01000-INT", "Internal Error: Undefined module found: {0}." },
      { "INST-01000-CAUSE", "The module {0} present in engineConfig.xml is undefined." },
      { "INST-01000-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01001-INT", "Abnormal Program Termination." },
      { "INST-01001-CAUSE", "The program has experienced an error for some internal or unexpected reason." },
      { "INST-01001-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01002-ERR", "Error: Undefined flag: {0}." },
      { "INST-01002-CAUSE", "The flag {0} specified on the command line is not supported." },
      { "INST-01002-ACTION", "Refer to the usage: setup.exe -help" },
      { "INST-01003-ERR", "Error: Response file not specified." },
      { "INST-01003-CAUSE", "A response file must be provided when installing in the {0} mode." },
      { "INST-01003-ACTION", "Specify a valid response file. Usage: setup.exe " +
      		"-s -response <Full path to response file>" },
      { "INST-01004-INT", "Internal Error: File not found: {0}." },
      { "INST-01004-CAUSE", "Page data definition {0} for page {1} not found." },
      { "INST-01004-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01005-INT", "Internal Error: Multiple pages found with \"{0}\" "
          + "attribute set to true." },
      { "INST-01005-CAUSE", "There can be only one page with {0} attribute set to true." },
      { "INST-01005-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01006-INT", "Internal Error: No page found with the \"{0}\" "
          + "attribute set to true." },
      { "INST-01006-CAUSE", "At least one page must have the \"{0}\" attribute set to true." },
      { "INST-01006-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01007-ERR", "Error: Invalid input: \"{0}\"" },
      { "INST-01007-CAUSE", "This error is caused due to invalid input on the command line" },
      { "INST-01007-ACTION", "Refer to the command line usage." },
      { "INST-01008-INT", "Internal Error: Operation not specified" },
      { "INST-01008-CAUSE", "Engine did not find an operation to run in this configuration." },
      { "INST-01008-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01009-ERR", "Error: Invalid flags specified for operation \"{0}\": \"{1}\"" },
      { "INST-01009-CAUSE", "Flags specified by the user on the command line are not supported for this operation:{0}" },
      { "INST-01009-ACTION", "Refer to the command line usage." },
      { "INST-01010-INT", "Internal Error: Parse error:{0}" },
      { "INST-01010-CAUSE", "A parse error occurred. The file:\"{0}\" is not in proper format." },
      { "INST-01010-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01011-INT", "Internal Error: More than one incompatible "
          + "operation specified: \"{0}\", \"{1}\"" },
      { "INST-01011-CAUSE", "Incompatible operation specified" },
      { "INST-01011-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01012-INT", "Internal Error: More than one incompatible mode is"
          + " specified at a time: \"{0}\", \"{1}\"" },
      { "INST-01012-CAUSE", "Incompatible modes specified" },
      { "INST-01012-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01013-INT", "Internal Error: Default mode not specified for operation:{0}" },
      { "INST-01013-CAUSE", "Default mode not specified" },
      { "INST-01013-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01014-INT", "Internal Error: Default Operation not specified." },
      { "INST-01014-CAUSE", "Default Operation not specified" },
      { "INST-01014-ACTION", "Contact Oracle Support Services with these log files {0}\n{1}." },
      { "INST-01015-INT", "Internal Error: Found cyclic references to page: "
          + "\"{0}\". Verify file: \"{1}\"." },
      { "INST-01015-CAUSE", "Cyclic references to other pages were found in the page data file: {0}" },
      { "INST-01015-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01016-INT", "Internal Error: Multiple references of page: "
          + "\"{0}\" found in the \"{1}\" section for page: \"{2}\"" },
      { "INST-01016-CAUSE", "Multiple next page references are not supported by the Oracle Install Engine." },
      { "INST-01016-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01017-INT", "Internal Error: The following pages do not have a default next page specified: \"{0}\"" },
      { "INST-01017-CAUSE", "Default Next Page is mandatory for each page." },
      { "INST-01017-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01018-INT", "Internal Error: Duplicate definition found for pages: \"{0}\"." },
      { "INST-01018-CAUSE", "Duplicate definition of pages detected." },
      { "INST-01018-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01019-INT", "Internal Error: Next page sequence not specified "
          + "for the following pages: \"{0}\"." },
      { "INST-01019-CAUSE", "In cases where multiple next pages follow this page, next page sequence is mandatory to define the page flow." },
      { "INST-01019-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01020-INT", "Internal Error: Page definition not found for: \"{0}\"." },
      { "INST-01020-CAUSE", "Each Page should be accompanied by its page definition in the page data file." },
      { "INST-01020-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01021-INT", "Internal Error: Page name not specified for file: \"{0}\"." },
      { "INST-01021-CAUSE", "Page name not specified" },
      { "INST-01021-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01022-INT", "Internal Error: Page name mismatch. Names specified: \"{0}\" and \"{1}\"." },
      { "INST-01022-CAUSE", "Page name mismatch" },
      { "INST-01022-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01023-INT", "Internal Error: Unable to provide usage" },
      { "INST-01023-CAUSE", "No usage available for this option: {0}. For more help refer this to Oracle Support Services." },
      { "INST-01023-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01024-WRN", "Invalid checkpoint file: {0}." },
      { "INST-01024-CAUSE", "The existing checkpoint file is not in the correct format." },
      { "INST-01024-ACTION", "Delete the invalid checkpoint file:{0}" },
      { "INST-01025-WRN", "Invalid checkpoint file: {0}. The release and/or "
          + "version of the product in the checkpoint does not match the "
          + "current product. {1}." },
      { "INST-01025-CAUSE", "Not a valid checkpoint file for the current release/version." },
      { "INST-01025-ACTION", "Delete the invalid checkpoint file" },
      { "INST-01026-ERR", "Response File parse error at Line no: {0} - {1}" },
      { "INST-01026-CAUSE", "The response file may be corrupted or has errors" },
      { "INST-01026-ACTION", "Correct the errors in the response file and "
          + "try the install operation again.\nCheck if you have missed " +
          		"specifying square brackets around the section names" },
      { "INST-01027-ERR", "Section name cannot be empty and should be enclosed in square brackets."},
      { "INST-01027-CAUSE", "The Response File is not a valid response file. The Section Name is not specified or is not specified properly."},
      { "INST-01027-ACTION", "The Response Files are organized into 4 sections namely " +
      		"ENGINE, GENERIC, SYSTEM AND APPLICATIONS. \nEach Section Should be " +
      		"enclosed in square brackets and appropriate entries should be " +
      		"specified under them (Example: [Generic]). Check the Section Names."},
      { "INST-01028-ERR", "Error: No Section defined."},
      { "INST-01028-CAUSE", "The Response File does not have any valid sections " +
      		"specified. The Response File is organized into 4 sections namely " +
      		"ENGINE, GENERIC, SYSTEM and APPLICATIONS.\nAll Section Names are " +
      		"specified within square brackets."},
      { "INST-01028-ACTION", "Verify the Specified Response Files for valid Section Names and Syntaxes"},
      { "INST-01029-ERR", "Response File Parse Error : No Equal Symbol \"=\" was found"},
      { "INST-01029-CAUSE", "The Format of specifying the value for a variable "
          + "inside the response file is as VARIABLE_NAME=VALUE. The Equal Symbol \"=\" was missed"},
      { "INST-01029-ACTION", "Correct the Response File to specify the value for a variable as " +
      		"VARIABLE_NAME=VALUE. Insert the Equal Symbol \"=\" in appropriate " +
      		"position to correct the same"} ,
      { "INST-01030-ERR", "Response File Parse Error"},
      { "INST-01030-CAUSE", "The Variable {0} was not Found in the Response File"},
      { "INST-01030-ACTION", "Specify the Variable in the Response File. The Syntax " +
      		"of specifying a variable is as VARIABLE_NAME=VALUE"} ,
      { "INST-01031-WRN", "Response File Parse Warning. No value found. Ignoring." },
      { "INST-01031-CAUSE", "The Variable {0} was found in the Response File " +
      		"with no value assigned to it and hence it was ignored while the " +
      		"Response File was Parsed." },
      { "INST-01031-ACTION", "Specify the corresponding value." },
      { "INST-01032-INT", "Internal Error: Unable to create the Configuration Manager." },
      { "INST-01032-CAUSE", "Configuration Files are not proper\n:{0}" },
      { "INST-01032-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01033-INT", "Internal Error: Fatal Error Occurred while loading Configuration Actions." },
      { "INST-01033-CAUSE", "Configuration Action Locations specified are incorrect\n:{0}" },
      { "INST-01033-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01034-INT", "Internal Error: Fatal Error Occurred while publishing Configuration Actions." },
      { "INST-01034-CAUSE", "Configuration Actions are improper\n:{0}" },
      { "INST-01034-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01035-INT", "Internal Error: Fatal Error Occurred while loading Configuration Actions." },
      { "INST-01035-CAUSE", "Configuration Actions are improper\n:{0}" },
      { "INST-01035-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01036-INT", "Internal Error: Fatal Error Occurred while setting data for Configuration Actions." },
      { "INST-01036-CAUSE", "Variable: {0} required by Action: {1} not found." },
      { "INST-01036-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01037-INT", "Internal Error: Fatal Error Occurred while initializing data for Configuration Action." },
      { "INST-01037-CAUSE", "Variable: {0} required by Action: {1} not initialized." },
      { "INST-01037-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01038-INT", "Internal Error: Fatal Error Occurred while loading Configuration Action:{0}." },
      { "INST-01038-CAUSE", "Class: {0} not found." },
      { "INST-01038-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01039-INT", "Internal Error: Fatal Error Occurred while running lifecycle methods for Configuration Actions." },
      { "INST-01039-CAUSE", "Lifecycle Error" },
      { "INST-01039-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01040-INT", "Internal Error: There was an error while copying files to this location: {0}.\n Installation cannot continue." },
      { "INST-01040-CAUSE", "Error in copying files" },
      { "INST-01040-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01041-ERR", "Response File Location:{0} is not readable."},
      { "INST-01041-CAUSE", "Response File does not exist or does not have read " +
                "permission. Response File path contains special characters."},
      { "INST-01041-ACTION", "Ensure that the response file exists and is readable. "+
          "The response file path must not contain any special characters.\n" +
          "Only Alphanumeric, _, dot, and space characters are allowed." },
      { "INST-01042-ERR", "An error occurred while reading the response file."},
      { "INST-01042-CAUSE", "Response File does not exist at the specified "
          + "location. Response file is not in the correct format."},
      { "INST-01042-ACTION", "Ensure that the response file exists. "
          + "Ensure that the Response File is in the correct format. The " +
                      "Response Files are organized into 4 sections namely " +
                      "ENGINE, GENERIC, SYSTEM AND APPLICATIONS.\n" +
                      "Each Section Should be enclosed in square brackets and " +
                      "appropriate entries should be specified under them."},
      { "INST-01043-INT", "Internal Error: Response File location not defined." },
      { "INST-01043-CAUSE", "The file location provided to the writer is empty." },
      { "INST-01043-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01044-ERR", "Response File Location: {0} is not writable."},
      { "INST-01044-CAUSE", "The specified file already exists or user does not have "
          + "write permission in the given location. Response File path contains " +
                "special characters."},
      { "INST-01044-ACTION", "Ensure that the response file location is writable. " +
                "The response file path must not contain any special characters.\n" +
                "Only Alphanumeric,_,dot and space characters are allowed." },
      { "INST-01045-WRN", "Response File Parse Error: Section Name \"{0}\" is invalid."},
      { "INST-01045-CAUSE", "Section \"{0}\" does not exist."},
      { "INST-01045-ACTION", "Ensure that the Section name is one of the " +
                      "following 1. ENGINE 2. GENERIC 3. SYSTEM 4. APPLICATIONS"},
      { "INST-01046-INT", "Internal Error: Invalid Install Session."},
      { "INST-01046-CAUSE", "Data Model is empty."},
      { "INST-01046-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      { "INST-01047-ERR", "Silent Install cannot continue, error {0}."},
      { "INST-01047-CAUSE", "Data provided in the response file is insufficient to "
          + "complete this installation. Data provided in the response file is " +
                "incorrect and did not pass all the validations."},
      { "INST-01047-ACTION", "Fill the indicated information in the response file "
          + "and restart installation. Verify and change the indicated values specified " +
                  "in the response file and restart installation."},
      { "INST-01048-INT", "Internal Error: Aborting Silent Install." },
      { "INST-01048-CAUSE", "Error while running silent install" },
      { "INST-01048-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01049-ERR", "There was a problem in creating the page sequence. "
          + "Response File Data is incomplete.\nError: {0}" },
      { "INST-01049-CAUSE", "Data provided in the response file is insufficient to "
          + "complete this installation." },
      { "INST-01049-ACTION", "Fill the indicated information in the response file "
          + "and restart installation." },
      { "INST-01050-INT", "Some required prerequisites for this installation have failed. "
                  + "Installation cannot continue"},
      { "INST-01050-CAUSE", "Response File does not exist at the specified "
                  + "location. Response file is not in the correct format."},
      { "INST-01050-ACTION", "Ensure that the response file exists. "
                  + "Ensure that the Response File is in the correct format. The " +
                  "Response Files are organized into 4 sections namely " +
                  "ENGINE, GENERIC, SYSTEM AND APPLICATIONS.\n" +
                  "Each Section Should be enclosed in square brackets and " +
                  "appropriate entries should be specified under them."},
      { "INST-01051-NOT", "Some required prerequisites for this installation have failed. "
                    + "Installation cannot continue"},
      { "INST-01051-CAUSE", "Failed Prerequisite: {0}"},
      { "INST-01051-ACTION", "Take a look at the failed prerequisites and fix " +
                "the necessary items. Restart the installation after you are done."},
      { "INST-01052-INT", "Error: Property: {0} does not belong to the Section: {1}." +
              " It will be ignored."},
      { "INST-01052-CAUSE", "All variables in the response files are associated with "
          + "a valid section. The variable specified in the response file does " +
              "not belong to the section it appears in." },
      { "INST-01052-ACTION", "Check if the variable is actually a valid property " +
              "name and is present in the appropriate section." },
      { "INST-01053-NOT", "[CONFIG]:: ACTION: {0} running." },
      { "INST-01053-CAUSE", "" },
      { "INST-01053-ACTION", "" },
      { "INST-01054-NOT", "[CONFIG]:: STEP {0} running." },
      { "INST-01054-CAUSE", "" },
      { "INST-01054-ACTION", "" },
      { "INST-01055-TRACE", "Configuration Directory:{0} does not exist." },
      { "INST-01055-CAUSE", "Configuration Actions are loaded from the config "
          + "directory if present in the shiphome. The directory is not present." },
      { "INST-01055-ACTION", "" },
      { "INST-01056-WRN", "The file:{0} cannot be loaded as a configuration action." },
      { "INST-01056-CAUSE", "The Configuration framework loads the configuration "
          + "actions from jars or xml files. This file does not represent a " +
              "configuration action." },
      { "INST-01056-ACTION", "Correct the file and retry" },
      { "INST-01057-WRN", "Invalid Log level: {0} specified." },
      { "INST-01057-CAUSE", "Log levels that can be specified on the command " +
              "line can be: INFO, ERROR, DEBUG" },
      { "INST-01057-ACTION", "Specify a valid log level." },
      { "INST-01058-NOT", "Log level changed to: {0}" },
      { "INST-01058-CAUSE", "" },
      { "INST-01058-ACTION", "" },
      { "INST-01059-NOT", "Following checks will be retried by the Prerequisites checker:\n{0}" },
      { "INST-01059-CAUSE", "" },
      { "INST-01059-ACTION", "" },
      { "INST-01060-NOT", "Error: Prerequisite check: {0} has failed." },
      { "INST-01060-CAUSE", "Prerequisite check: {0} has failed" },
      { "INST-01060-ACTION", "Correct the failed prerequisite and retry" },
      { "INST-01061-NOT", "Warning: An optional Prerequisite check: {0} has failed." },
      { "INST-01061-CAUSE", "" },
      { "INST-01061-ACTION", "" },
      { "INST-01062-ERR", "Invalid Inventory Pointer location: {0} specified on the command line." },
      { "INST-01062-CAUSE", "Inventory pointer file does not exist. Directory specified for the " +
              "inventory cannot be created." },
      { "INST-01062-ACTION", "Create a valid inventory pointer file at the location which is " +
      		"specified on the command line. Inventory pointer file is a property file " +
      		"containing two entries\ninventory_loc=<Directory where new inventory is present " +
      		"or to be created>\nGROUP=<group of the installing user>" },
      { "INST-01063-ERR", "Invalid inventory location:{0}." },
      { "INST-01063-CAUSE", "Directory specified for the inventory cannot be created." },
      { "INST-01063-ACTION", "Provide a writable directory for the inventory." },
      { "INST-01064-INT", "Oracle home value was not set by the Installer." },
      { "INST-01064-CAUSE", "Required Oracle home value not set" },
      { "INST-01064-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01065-INT", "Library: {0} required for Action: {1} not found." },
      { "INST-01065-CAUSE", "Required library not found" },
      { "INST-01065-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01066-INT", "Configuration Data Store not found." },
      { "INST-01066-CAUSE", "Required Configuration Data Store not found" },
      { "INST-01066-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01067-INT", "Error while loading Configuration Actions from file: {0}" },
      { "INST-01067-CAUSE", "Problem while loading the configuration actions" },
      { "INST-01067-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01068-NOT", "No configurations defined for this installation." },
      { "INST-01068-CAUSE", "" },
      { "INST-01068-ACTION", "" },
      { "INST-01069-INT", "Internal Error: Unable to load Configuration Action: {0}" },
      { "INST-01069-CAUSE", "Class not found: {0}" },
      { "INST-01069-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      { "INST-01070-INT", "Internal Error: Entry Point for Configuration Not Found." },
      { "INST-01070-CAUSE", "Entry point not found" },
      { "INST-01070-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\"" },
      };
}
