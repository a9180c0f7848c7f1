package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of user-facing installer error texts for database and schema validation. Each error
 * code has three keys built as INST-nnnnn-ERR, INST-nnnnn-CAUSE and INST-nnnnn-ACTION. The three
 * are looked up by appending those suffixes to the code. Adding a code means adding all three keys
 * with the same prefix, or a lookup for the missing part fails with MissingResourceException.
 */
public class DBQueriesResourceBundle extends ListResourceBundle {

      /**
       * Called once by ListResourceBundle, which copies the pairs into its lookup table. Order in
       * the array has no effect on lookup, so codes need not be sorted. If a key appears twice,
       * the later entry wins.
       */
      protected Object[][] getContents() {
         return contents; 
       }

      /**
       * Message texts that contain {0} or {1} expect arguments from the caller, and the indices
       * must match what the caller passes. INST-07068, 07115, 07226, 07227 and 07239 take one name
       * as {0}. INST-07285 takes the schema name as {0} and the schema type as {1}. Its ACTION
       * uses only {1}. INST-07306 ACTION is just {0}, so the caller supplies the whole action
       * text. If these strings are formatted with MessageFormat, a literal apostrophe must be
       * written as two apostrophes. Several codes share the same ERR text and differ only in
       * CAUSE. For example, 07119 through 07122 and 07110 to 07111 all read as a validation error,
       * and their causes name the listener, credentials, SYSDBA role, database state, service id
       * or service name. The connect-string formats in 07221, 07222, 07310 and 07311 are shown to
       * the user as written. The hostname:port:servicename and hostname:port:sid forms use colons.
       * The cluster form joins host:port pairs with ^ and puts @ before the service name.
       */
      public static final Object contents[][] = {

           /**
            * INST-07062: Error in connecting to the Database.
            * Cause: An unexpected error occurred while trying to connect to the Database
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges
            */
           {"INST-07062-ERR", "Error in connecting to the Database"},
           {"INST-07062-CAUSE", "An unexpected error occurred while trying to connect to the Database"},
           {"INST-07062-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},

           /**
            * INST-07063: Error in connecting to the Database. Connect String is missing
            * Cause: Connect string is missing
            * Action: Provide a valid value for Connection String
            */
           {"INST-07063-ERR", "Error in connecting to the Database. Connect String is missing"},
           {"INST-07063-CAUSE", "Connect string is missing"},
           {"INST-07063-ACTION", "Provide a valid value for Connection String"},

           /**
            * INST-07064 Error in connecting to the Database
            * Cause: Unable to connect to the Database with the given credentials
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges
            */
           {"INST-07064-ERR", "Error in connecting to the Database"},
           {"INST-07064-CAUSE", "Unable to connect to the Database with the given credentials"},
           {"INST-07064-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},

           /**
            * INST-07065 Error in validating Database details
            * Cause: An unexpected error occurred while trying to connect to the Database
            * Action: Try again and check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges
            */
           {"INST-07065-ERR", "Error in validating Database details"},
           {"INST-07065-CAUSE", "An unexpected error occurred while trying to connect to the Database"},
           {"INST-07065-ACTION", "Try again and check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},

           /**
            * INST-07066 Error in validating Database details. Schema Type is missing
            * Cause: Schema type is missing
            * Action: Provide a valid value for Schema Type
            */
           {"INST-07066-ERR", "Error in validating Database details. Schema Type is missing"},
           {"INST-07066-CAUSE", "Schema type is missing"},
           {"INST-07066-ACTION", "Provide a valid value for Schema Type"},


           /**
            * INST-07067 Error in validating Database details. Schema name is missing
            * Cause: Schema is missing
            * Action: Provide a valid value for Schema Name
            */
           {"INST-07067-ERR", "Error in validating Database details. Schema name is missing"},
           {"INST-07067-CAUSE", "Schema is missing"},
           {"INST-07067-ACTION", "Provide a valid value for Schema Name"},

           /**
            * INST-07068 Error in validating Database details. Invalid Schema
            * Cause: Specified {0} schema does not exist in the given Database
            * Action: Check the schema name and the Database credentials
            */
           {"INST-07068-ERR", "Error in validating Database details. Invalid Schema"},
           {"INST-07068-CAUSE", "Specified {0} schema does not exist in the given Database"},
           {"INST-07068-ACTION", "Check the schema name and the Database credentials"},

           /**
            * INST-07074 Error in validating Database details. Null Value
            * Cause: User name is missing
            * Action: Provide a valid user name with DBA privileges
            */
           {"INST-07074-ERR", "Error in validating Database details. Null Value"},
           {"INST-07074-CAUSE", "User name is missing"},
           {"INST-07074-ACTION", "Provide a valid user name with DBA privileges"},

           /**
            * INST-07075 Error in validating Database details. Invalid user
            * Cause: User does not have DBA privileges
            * Action: Provide a user with DBA privileges
            */
           {"INST-07075-ERR", "Error in validating Database details. Invalid user"},
           {"INST-07075-CAUSE", "User does not have DBA privileges"},
           {"INST-07075-ACTION", "Provide a user with DBA privileges"},

           /**
            * INST-07076: Error in validating Database details
            * Cause: An unexpected error occurred while trying to connect to the Database
            * Action: Try again and check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges
            */
           {"INST-07076-ERR", "Error in validating Database details"},
           {"INST-07076-CAUSE", "An unexpected error occurred while trying to connect to the Database"},
           {"INST-07076-ACTION", "Try again and check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},

           /**
            * INST-07119: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. Listener could be down
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges
            */
           {"INST-07119-ERR", "Error in validating Database details"},
           {"INST-07119-CAUSE", "Unable to connect to the Database with the given credentials. Listener could be down"},
           {"INST-07119-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},

           /**
            * INST-07120: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. Invalid user name/password
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges
            */
           {"INST-07120-ERR", "Error in validating Database details"},
           {"INST-07120-CAUSE", "Unable to connect to the Database with the given credentials. Invalid user name/password"},
           {"INST-07120-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},


           /**
            * INST-07121: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. User is not a SYSDBA
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges
            */
           {"INST-07121-ERR", "Error in validating Database details"},
           {"INST-07121-CAUSE", "Unable to connect to the Database with the given credentials. User is not a SYSDBA"},
           {"INST-07121-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},

           /**
            * INST-07122: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. Database could be down
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges
            */
           {"INST-07122-ERR", "Error in validating Database details"},
           {"INST-07122-CAUSE", "Unable to connect to the Database with the given credentials. Database could be down"},
           {"INST-07122-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},

           /**
            * INST-07110: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. Invalid service id
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges
            */
           {"INST-07110-ERR", "Error in validating Database details"},
           {"INST-07110-CAUSE", "Unable to connect to the Database with the given credentials. Invalid service id"},
           {"INST-07110-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},


           /**
            * INST-07111: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. Invalid service name
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges
            */
           {"INST-07111-ERR", "Error in validating Database details"},
           {"INST-07111-CAUSE", "Unable to connect to the Database with the given credentials. Invalid service name"},
           {"INST-07111-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},
           
           /**
            * INST-07112 Error in obtaining schema details
            * Cause    : An unexpected error occurred while trying to get schema details
            * Action   : Try executing again and check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges 
            }*/       
           {"INST-07112-ERR"       , "Error in obtaining schema details"},
           {"INST-07112-CAUSE"     , "An unexpected error occurred while trying to get schema details"},
           {"INST-07112-ACTION"    , "Try executing again and check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"},         

           /**
            * INST-07113 Error in obtaining schema details
            * Cause    : Error in validating schema details. Could not fetch schema details from database
            * Action   : Try executing again and check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges
            }*/             
           {"INST-07113-ERR"       , "Error in obtaining schema details"},
           {"INST-07113-CAUSE"     , "Error in validating schema details. Could not fetch schema details from database"},
           {"INST-07113-ACTION"    , "Try executing again and check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges"}, 

           /**
            * INST-07114 Error in obtaining schema details
            * Cause    : Error in validating schema details. Schema Registry table does not exist
            * Action   : Provide a Database which has schemas loaded
            }*/             
           {"INST-07114-ERR"       , "Error in obtaining schema details"},
           {"INST-07114-CAUSE"     , "Error in validating schema details. Schema Registry table does not exist"},
           {"INST-07114-ACTION"    , "Provide a Database which has schemas loaded"}, 
           
           /**
            * INST-07115 Error in validating {0} schema details
            * Cause    : An unexpected error occurred while validating {0} schema details
            * Action   : Try again and check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges 
            }*/             
           {"INST-07115-ERR"       , "Error in validating {0} schema details"},
           {"INST-07115-CAUSE"     , "An unexpected error occurred while validating {0} schema details"},
           {"INST-07115-ACTION"    , "Try again and check the values. Make sure the Database is up and running and connect string, user name and password are correct. Enter a valid user name with DBA privileges" },
           
           /**
            * INST-07221 Error in validating database details
            * Cause: Specified connect string is not in a valid format
            * Action: Provide the value in the following format. Format: hostname:port:servicename , For Real Application Cluster Database hostname1:port1^hostname2:port2@servicename
            */
           {"INST-07221-ERR", "Error in validating database details"},
           {"INST-07221-CAUSE", "Specified connect string is not in a valid format"},
           {"INST-07221-ACTION", "Provide the value in the following format. Format: hostname:port:servicename , For Real Application Cluster Database hostname1:port1^hostname2:port2@servicename"},

           /**
            * INST-07222 Error in validating database details
            * Cause: Specified connect string is not in a valid format
            * Action: Provide the value in the following format. Format: hostname:port:sid , For a Real Application Cluster Database, use hostname1:port1^hostname2:port2@servicename
            */
           {"INST-07222-ERR", "Error in validating database details"},
           {"INST-07222-CAUSE", "Specified connect string is not in a valid format"},
           {"INST-07222-ACTION", "Provide the value in the following format. Format: hostname:port:sid , For a Real Application Cluster Database, use hostname1:port1^hostname2:port2@servicename"},

           /**
            * INST-07223 Error in obtaining work repository details
            * Cause    : Work repository table does not exist
            * Action   : Provide a Database which has repositories loaded
            }*/             
           {"INST-07223-ERR"       , "Error in obtaining work repository details"},
           {"INST-07223-CAUSE"     , "Work repository table does not exist"},
           {"INST-07223-ACTION"    , "Provide a Database which has repositories loaded"}, 
           
           /**
            * INST-07224 Error in obtaining work repository details
            * Cause    : Error in obtaining work repository details. Could not fetch repository details from database
            * Action   : Try executing again and check the values. Make sure the Database is up and running and connect string, user name and password are correct.
            }*/             
           {"INST-07224-ERR"       , "Error in obtaining work repository details"},
           {"INST-07224-CAUSE"     , "Error in obtaining work repository details. Could not fetch repository details from database"},
           {"INST-07224-ACTION"    , "Try executing again and check the values. Make sure the Database is up and running and connect string, user name and password are correct."}, 
           
           /**
            * INST-07225 Error in validating work repository details
            * Cause    : An unexpected error occurred while validating work repository details
            * Action   : Try again and check the values. Make sure the Database is up and running and connect string, user name and password are correct. 
            }*/             
           {"INST-07225-ERR"       , "Error in validating work repository details"},
           {"INST-07225-CAUSE"     , "An unexpected error occurred while validating work repository details"},
           {"INST-07225-ACTION"    , "Try again and check the values. Make sure the Database is up and running and connect string, user name and password are correct."},        
           
           /**
            * INST-07226 Error in validating Database details. Invalid Work Repository
            * Cause: Specified {0} repository does not exist in the given Database
            * Action: Check the {0} repository name and the Database credentials
            */
           {"INST-07226-ERR"          , "Error in validating Database details. Invalid Work Repository"},
           {"INST-07226-CAUSE"        , "Specified {0} repository does not exist in the given Database"},
           {"INST-07226-ACTION"       , "Check the {0} repository name and the Database credentials"},    
           
           /**
            * INST-07227: Error in validating work repository details
            * Cause: Provide a valid {0} repository name
            * Action: 
            */
           {"INST-07227-ERR"          , "Error in validating work repository details"},
           {"INST-07227-CAUSE"        , "Provide a valid {0} repository name"},
           {"INST-07227-ACTION"       , ""},        
           
           /**
            * INST-07228: Error in connecting to the Database
            * Cause: Unable to connect to the Database with the given credentials
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct.
            */
           {"INST-07228-ERR", "Error in connecting to the Database"},
           {"INST-07228-CAUSE", "Unable to connect to the Database with the given credentials"},
           {"INST-07228-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct."},
           
           /**
            * INST-07229: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. Listener could be down
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct
            */
           {"INST-07229-ERR", "Error in validating Database details"},
           {"INST-07229-CAUSE", "Unable to connect to the Database with the given credentials. Listener could be down"},
           {"INST-07229-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct"},
           
           /**
            * INST-07230: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. Invalid user name/password
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct
            */
           {"INST-07230-ERR", "Error in validating Database details"},
           {"INST-07230-CAUSE", "Unable to connect to the Database with the given credentials. Invalid user name/password"},
           {"INST-07230-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct"},  
           
           /**
            * INST-07231: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. User is not a SYSDBA
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct
            */
           {"INST-07231-ERR", "Error in validating Database details"},
           {"INST-07231-CAUSE", "Unable to connect to the Database with the given credentials. User is not a SYSDBA"},
           {"INST-07231-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct"},  
           
           /**
            * INST-07232: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. Database could be down
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct
            */
           {"INST-07232-ERR", "Error in validating Database details"},
           {"INST-07232-CAUSE", "Unable to connect to the Database with the given credentials. Database could be down"},
           {"INST-07232-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct"}, 
           
           /**
            * INST-07233: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. Invalid service id
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct
            */
           {"INST-07233-ERR", "Error in validating Database details"},
           {"INST-07233-CAUSE", "Unable to connect to the Database with the given credentials. Invalid service id"},
           {"INST-07233-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct"},            
           
           /**
            * INST-07234: Error in validating Database details
            * Cause: Unable to connect to the Database with the given credentials. Invalid service name
            * Action: Check the values. Make sure the Database is up and running and connect string, user name and password are correct
            */
           {"INST-07234-ERR", "Error in validating Database details"},
           {"INST-07234-CAUSE", "Unable to connect to the Database with the given credentials. Invalid service name"},
           {"INST-07234-ACTION", "Check the values. Make sure the Database is up and running and connect string, user name and password are correct"}, 
           
           /**
            * INST-07239 Error in validating Database details. Invalid Schema
            * Cause: Not able to connect to the specified {0} Schema
            * Action: Check the schema name and the Database credentials
            */
           {"INST-07239-ERR", "Error in validating Database details. Invalid Schema"},
           {"INST-07239-CAUSE", "Not able to connect to the specified {0} Schema"},
           {"INST-07239-ACTION", "Check the schema name and the Database credentials"},
           
           /**
            * INST-07285 Error in validating Database details. Invalid Schema
            * Cause: The schema name {0} and schema type {1} do not match
            * Action: Provide a valid schema name for {1}
            */
           {"INST-07285-ERR", "Error in validating Database details. Invalid Schema"},
           {"INST-07285-CAUSE", "The schema name {0} and schema type {1} do not match"},
           {"INST-07285-ACTION", "Provide a valid schema name for {1}"},           
           
           /**
            * INST-07306 Error in validating Database details. RAC Dabase is not supported
            * Cause: RAC Database is not supported for {0}
            * Action: {0}
            }*/              
           {"INST-07306-ERR", "Error in validating Database details. RAC Dabase is not supported"},
           {"INST-07306-CAUSE", "RAC Database is not supported for {0}"},
           {"INST-07306-ACTION", "{0}"},
           
           /**
            * INST-07310 Error in validating database details
            * Cause: Specified connect string is not in a valid format
            * Action: Provide the value in the following format. Format: hostname:port:servicename
            */
           {"INST-07310-ERR", "Error in validating database details"},
           {"INST-07310-CAUSE", "Specified connect string is not in a valid format"},
           {"INST-07310-ACTION", "Provide the value in the following format. Format: hostname:port:servicename"},

           /**
            * INST-07311 Error in validating database details
            * Cause: Specified connect string is not in a valid format
            * Action: Provide the value in the following format. Format: hostname:port:sid
            */
           {"INST-07311-ERR", "Error in validating database details"},
           {"INST-07311-CAUSE", "Specified connect string is not in a valid format"},
           {"INST-07311-ACTION", "Provide the value in the following format. Format: hostname:port:sid"}
        };
}
