/*
 * Supplies the installer presentation layer's message texts as a Java resource bundle keyed by
 * message id. A ResourceBundle lookup calls getContents once, on the first key request, and turns
 * the static two-column table into its internal map; later requests read only that map. Every id
 * from INST-03000 to INST-03029 appears three times: a message entry with suffix ERR or INT, then
 * a CAUSE and an ACTION entry. The texts carry MessageFormat-style placeholders such as {0} and
 * {1}, which the caller fills when it formats the looked-up string.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * The class name carries no locale suffix, so ResourceBundle.getBundle treats it as the base
 * bundle for this base name and falls back to it when no locale-specific variant is found. Lookups
 * go through the methods inherited from ListResourceBundle, such as getString and getObject; this
 * class adds no method of its own for the MessageIdKeyResourceBundle interface it declares.
 */
public class PresentationModuleResourceBundle 
   extends ListResourceBundle 
   implements MessageIdKeyResourceBundle
{
   /**
    * ResourceBundle.getBundle creates class-based bundles reflectively through a public
    * no-argument constructor. If this constructor were removed, given parameters or made
    * non-public, loading the bundle would fail with MissingResourceException instead of returning
    * it.
    */
   public PresentationModuleResourceBundle()
   {
      // The parent constructor loads nothing. The table is read lazily, on the first key lookup,
      // not when the object is created.
      super();
   }

   /**
    * ListResourceBundle calls this at most once per instance, under its own lock, and copies each
    * row into a HashMap with row[0] as the key and row[1] as the value. A null key or value in any
    * row makes that copy throw NullPointerException. A key that repeats silently replaces the
    * earlier value, because the last put wins.
    */
   protected Object[][] getContents() 
   {
      // Returns the shared static table itself, so every instance of this bundle is built from the
      // same array.
      return contents;
   }

   /**
    * Each row is {key, text}, and the key must be a String because the loader casts row[0] to
    * String. Keys are matched exactly and case-sensitively, so looking up "inst-03002-err" finds
    * nothing and getString throws MissingResourceException. Ids 03000 to 03002 and 03020 to 03029
    * use the ERR suffix, while 03003 to 03019 use INT. As a worked example, formatting the
    * INST-03002-ERR text with the argument "a.b.Page" gives "Error: Class a.b.Page is not found."
    * The ACTION texts for 03000 to 03019 expect two arguments, which are placed in quotes on
    * separate lines after a blank line. When these strings pass through MessageFormat, a single
    * apostrophe starts quoted text and suppresses placeholders, so a new text needing one must
    * write it as two apostrophes. Braces that are not placeholders must also be quoted.
    */
   public static final Object[][] contents = 
   {
      {"INST-03000-ERR", "Error: ClassName is blank in roadmap file for page: {0}"},
      {"INST-03000-CAUSE", "The ClassName provided for the page named {0} is either null or blank or the class is nonexistent."},
      {"INST-03000-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03001-ERR", "Error: ClassName is null or not provided in roadmap file for page: {0}"},
      {"INST-03001-CAUSE", "The ClassName provided for the page named {0} is either null or blank or the class is nonexistent."},
      {"INST-03001-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03002-ERR", "Error: Class {0} is not found."},
      {"INST-03002-CAUSE", "Either Class {0} is not present or it has an invalid format or it has been compiled with a different version of java compiler."},
      {"INST-03002-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03003-INT", "Internal Error: Runtime error occurred while loading page : {0}"},
      {"INST-03003-CAUSE", "Error occurred while loading the class for page {0}"},
      {"INST-03003-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03004-INT", "Internal Error: The Resource Key name provided is blank"},
      {"INST-03004-CAUSE", "Resource Key name provided is blank"},
      {"INST-03004-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03005-INT", "Internal Error: Exception occurred while constructing the Navigation Tree"},
      {"INST-03005-CAUSE", "Error while constructing the Navigation Tree"},
      {"INST-03005-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03006-INT", "Internal Error: Exception occurred while preparing the Action Queue"},
      {"INST-03006-CAUSE", "Error occurred while preparing the Action Queue"},
      {"INST-03006-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03007-INT", "Internal Error: Exception occurred while loading the help files."},
      {"INST-03007-CAUSE", "The help files are corrupt or the help files are not present."},
      {"INST-03007-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03008-INT", "Internal Error: Exception occurred while parsing the displayConfig.xml file"},
      {"INST-03008-CAUSE", "The format of displayConfig.xml is corrupt."},
      {"INST-03008-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03009-INT", "Internal Error: Exception occurred launching the welcome window."},
      {"INST-03009-CAUSE", "Error occurred launching the welcome window"},
      {"INST-03009-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03010-INT", "Internal Error: Exception occurred launching the Wizard."},
      {"INST-03010-CAUSE", "Error occurred launching the Wizard"},
      {"INST-03010-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03011-INT", "Internal Error: Exception occurred while setting the UI default properties."},
      {"INST-03011-CAUSE", "Error occurred while setting the UI default properties"},
      {"INST-03011-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03012-INT", "Internal Error: Unknown Exception occurred."},
      {"INST-03012-CAUSE", "Unknown exception occurred during installation"},
      {"INST-03012-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03013-INT", "Internal Error: Exception while creating the Wizard Sequence"},
      {"INST-03013-CAUSE", "The sequence provided in roadmap.xml is not proper."},
      {"INST-03013-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03014-INT", "Internal Error: Exception occurred while creating the validation tree"},
      {"INST-03014-CAUSE", "Error occurred while creating the validation tree"},
      {"INST-03014-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03015-INT", "Internal Error: Exception occurred while selecting the next page."},
      {"INST-03015-CAUSE", "Error occurred while selecting the next page"},
      {"INST-03015-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03016-INT", "Internal Error: Exception occurred while updating the data model with user-specified data"},
      {"INST-03016-CAUSE", "Error occurred while updating the data model with user-specified data"},
      {"INST-03016-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03017-INT", "Internal Error: Exception occurred while restoring the data from checkpoint."},
      {"INST-03017-CAUSE", "The checkpoint data is corrupted."},
      {"INST-03017-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03018-INT", "Internal Error: Exception occurred while shrinking the image."},
      {"INST-03018-CAUSE", "Either the image is corrupted or the machine has not enough memory to perform the operation."},
      {"INST-03018-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03019-INT", "Internal Error: Error while fetching the image."},
      {"INST-03019-CAUSE", "Either the image is not present or the image is corrupted."},
      {"INST-03019-ACTION", "Provide the following files to Oracle Support Services: \n\n\"{0}\"\n\"{1}\""},
      {"INST-03020-ERR", "Error in connecting to the Database. Connect string is missing"},
      {"INST-03020-CAUSE", "Connect String is missing"},
      {"INST-03020-ACTION", "Provide a valid value"},
      {"INST-03021-ERR", "Error in connecting to the Database"},
      {"INST-03021-CAUSE", "Unable to connect to the Database with the given credentials"},
      {"INST-03021-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},
      {"INST-03022-ERR", "Error in validating Database details. Schema Type is missing"},
      {"INST-03022-CAUSE", "Schema Type is missing"},
      {"INST-03022-ACTION", "Provide a valid value"},
      {"INST-03023-ERR", "Error in validating Database details"},
      {"INST-03023-CAUSE", "Unable to connect to the Database with the given credentials. Listener could be down"},
      {"INST-03023-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},
      {"INST-03024-ERR", "Error in validating Database details"},
      {"INST-03024-CAUSE", "Unable to connect to the Database with the given credentials. Invalid user name/password"},
      {"INST-03024-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},
      {"INST-03025-ERR", "Error in validating Database details"},
      {"INST-03025-CAUSE", "Unable to connect to the Database with the given credentials. User is not a SYSDBA"},
      {"INST-03025-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},
      {"INST-03026-ERR", "Error in validating Database details"},
      {"INST-03026-CAUSE", "Unable to connect to the Database with the given credentials. Database could be down"},
      {"INST-03026-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},
      {"INST-03027-ERR", "Error in validating Database details"},
      {"INST-03027-CAUSE", "Unable to connect to the Database with the given credentials. Invalid service id"},
      {"INST-03027-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},
      {"INST-03028-ERR", "Error in validating Database details"},
      {"INST-03028-CAUSE", "Unable to connect to the Database with the given credentials. Invalid service name"},
      {"INST-03028-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},
      {"INST-03029-ERR", "Error in validating Database details"},
      {"INST-03029-CAUSE", "Could not find {0} type Schema in the Database"},
      {"INST-03029-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"}
   };
}
