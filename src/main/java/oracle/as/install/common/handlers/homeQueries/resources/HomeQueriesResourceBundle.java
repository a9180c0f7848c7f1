/*
 * Default-locale table of installer messages for home-location checks, served as a
 * ListResourceBundle. ResourceBundle.getBundle builds the class through its public constructor,
 * and on the first lookup ListResourceBundle reads the key/value pairs returned by getContents
 * into its own map. Each numbered message code appears as three keys ending in -ERR, -CAUSE and
 * -ACTION, so a caller can fetch the short error, its cause and the suggested action by adding a
 * suffix to the code. Values are raw text: placeholders such as {0} are not filled here, and
 * pieces joined with + form one value, so trailing spaces inside a piece matter.
 */
package oracle.as.install.common.handlers.homeQueries.resources;

import java.util.ListResourceBundle;

/**
 * As the base of its bundle family this class ends the parent chain, so a key absent from the
 * table makes ResourceBundle.getString throw MissingResourceException. If a caller formats these
 * texts with java.text.MessageFormat, INST-07290-CAUSE uses {0} twice, so one argument fills both
 * spots, while INST-07543-CAUSE needs two arguments for {0} and {1}. Under the same rules a single
 * quote added to any text would need doubling to print. The escaped quotes in INST-07551-CAUSE put
 * literal double quotes around the install type.
 */
public class HomeQueriesResourceBundle extends ListResourceBundle
{

   /**
    * A public no-argument constructor is required because ResourceBundle.getBundle instantiates
    * bundle classes reflectively. Removing it or narrowing its access would stop this class from
    * loading as a bundle. Every instance shares the single static contents array, so creating more
    * instances adds no entries.
    */
   public HomeQueriesResourceBundle()
   {
      // The ListResourceBundle constructor does not read the table. The pairs are loaded lazily on
      // the first handleGetObject or getKeys call, so a malformed entry only surfaces at the first
      // lookup, not at construction.
      super();
   }

   /**
   * Get the contents for the resource bundle.
   * 
   * @return Object[][]
   */
   protected Object[][] getContents()
   {
      // Returns the shared static array itself. ListResourceBundle expects every pair to hold a
      // String key followed by a non-null value and throws NullPointerException otherwise. The
      // order of pairs does not affect lookup, so codes such as 07308 listed before 07307 resolve
      // normally. For example, code 07521 gives INST-07521-ERR, INST-07521-CAUSE and
      // INST-07521-ACTION, each with one {0} that a caller fills with the same home name.
      return contents;
   }

   /**
   * The resource bundle, consisting of name, value pairs.
   */
   public static final Object [][]contents =
   {

     {
      "INST-07020-ERR"
      , "Error in obtaining default {0} location"
      }
     ,{
       "INST-07020-CAUSE"
       ,"An unexpected error occurred while obtaining default home location"
       }
     ,{
       "INST-07020-ACTION"
         , "Provide a valid value"
         }
     ,{
       "INST-07021-ERR"
        , "Error in obtaining available Oracle homes"
        }
     ,{
       "INST-07021-CAUSE"
       , "An unexpected error occurred while obtaining available Oracle homes"
       }
     ,{
       "INST-07021-ACTION"
        ,"Provide a valid value"
        }
     ,{
       "INST-07058-ERR"
        , "Error in validating Oracle home location"
        }
     ,{
	   "INST-07058-CAUSE"
	   , "An unexpected error occurred while validating Oracle home location"
	   }
     ,{
       "INST-07058-ACTION"
      , "Provide a valid value"
      }
	 ,{
	   "INST-07059-ERR"
	   , "Error in validating Oracle home location"
	   }
	 ,{
	   "INST-07059-CAUSE"
	   , "Oracle home location Specified is missing. Provide a valid Oracle home location"
	   }
	  ,{
	    "INST-07059-ACTION"
	   , ""
	   }
	  ,{
		"INST-07060-ERR"
          , "Error in validating Oracle home location"
       }
	  ,{
		 "INST-07060-CAUSE"
	 , "The Oracle home location specified is not a valid {0} home location"
	 }
	  ,{
		"INST-07060-ACTION"
		, "Provide a valid {0} home location"
	  }
	  ,{
		"INST-07072-ERR"
		, "Error in validating Oracle home location"
	  }
	  ,{
		"INST-07072-CAUSE"
		, "The Oracle home location specified is an existing Oracle home"
	  }
	  ,{
		"INST-07072-ACTION"
		, "Provide an empty or nonexistent directory location"
	  }
	  ,{
		"INST-07073-ERR"
		, "Error in validating Oracle home location"
	  }
	  ,{
		"INST-07073-CAUSE"
		, "The Oracle home location specified is not a valid {0} home location"
	  }
	  ,{
		"INST-07073-ACTION"
		, "Provide an empty or nonexistent directory location or a valid {0} home location"
	  }
	  ,{
		"INST-07096-ERR"
		, "Required component not found in Oracle home"
	  }
	  ,{
		"INST-07096-CAUSE"
		, "One or more of the required components required for the install options selected may be missing from the Oracle home"
	  }
	  ,{
		"INST-07096-ACTION"
		, "Specify a valid Oracle home with all required Components"
	  }
	  ,{
		"INST-07097-ERR"
		, "Error in validating component name"
	  }
	  ,{
		 "INST-07097-CAUSE"
		, "Component name specified is not correct"
	  }
	  ,{
		"INST-07097-ACTION"
		, "Provide a valid component name"
	  }
	  ,{
		"INST-07098-ERR"
		, "Error in validating Oracle home location"
	  }
	  ,{
		"INST-07098-CAUSE"
		, "Component {0} is not available in the Oracle home but selected for configuration."
	  }
	  ,{
		"INST-07098-ACTION"
		, "Deselect the above component for configuration"
	   }
	   ,{
	     "INST-07099-ERR"
		 , "Error in validating Oracle home location"
	   }
	   ,{
	     "INST-07099-CAUSE"
	    , "Components {0} are not available in the Oracle home but selected for configuration."
	   }
	   ,{
	     "INST-07099-ACTION"
	    , "Deselect the above components for configuration"
	   }
	   ,{
		"INST-07124-ERR"
		, "Error in validating Oracle home location"
	   }
	   ,{
	     "INST-07124-CAUSE"
	    , "Component {0} is not available in the Oracle home but selected for installation."
	   }
	   ,{
	     "INST-07124-ACTION"
	    , "Deselect the above component"
	   }
	   ,{
		"INST-07125-ERR"
		, "Error in validating Oracle home location"
	   }
	   ,{
	     "INST-07125-CAUSE"
	    , "Components {0} are not available in the Oracle home "
		+ "but selected for installation."
	   }
	   ,{
	     "INST-07125-ACTION"
	    , "Deselect the above components"
	   }
	   ,{
	     "INST-07290-ERR"
		 , "Error in validating Oracle home location"
	   }
       ,{
	     "INST-07290-CAUSE"
	     , "Specified Middleware home already has a {0} home. "
		+ "Only one {0} home location can reside under a Middleware home."
	   }
       ,{
	     "INST-07290-ACTION"
	     , "Provide a different Middleware home location"
	   },
	   {
		 "INST-07291-ERR"
		, "Error in validating Oracle home location"
	   },
	   {
		 "INST-07291-CAUSE"
		, "Top Component name specified is null."
	   },
	   {
		"INST-07291-ACTION"
		, "Provide a valid component name"
	   },
	   {
		"INST-07292-ERR"
		, "Error in validating Middleware home location"
	   },
	   {
		"INST-07292-CAUSE"
	   		, "Middleware home location specified is not a valid location."
	   		+ " Provide a valid Middleware home location"
	   },
	   {
		"INST-07292-ACTION"
		, "Provide a valid Middleware home location."
	   },
	   {
		"INST-07308-ERR"
		, "Oracle Universal Content Management is already installed and configured at location {0}"
	   },
	   {
		"INST-07308-CAUSE"
		, "Oracle Universal Content Management is already installed and configured at location {0}"
	   },
	   {
		"INST-07308-ACTION"
		, "Either select not to configure again or uninstall Oracle Universal Content Management and then try to reconfigure"
	   },
	   {
		"INST-07307-ERR"
		, "Error in validating Oracle home location"
	   },
	   {
		"INST-07307-CAUSE"
		, "Oracle home location specified is not inside Middleware home location. Provide a valid location for Oracle home."
	   },
	   {
		"INST-07307-ACTION"
	   		, ""
	   },
	   {
		   "INST-07414-ERR"
			   , "Error in validating {0}"
	   },
	   {
		   "INST-07414-CAUSE"
		   , "Specified {0} is not valid"
	   },
	   {
		   "INST-07414-ACTION"
			   , "Provide a valid value {0}"
	   },
	   {
		   "INST-07415-ERR"
			   , "Error in validating Home Type"
	   },
	   {
		   "INST-07415-CAUSE"
		   , "Home Type Specified is not Correct"
	   },
	   {
		   "INST-07415-ACTION"
			   , "Provide a valid a valid Home Type"
	   },
	   {
		   "INST-07416-ERR"
			   , "Error in validating {0}"
	   },
	   {
		   "INST-07416-CAUSE"
		   , "An unexpected error occurred while validating {0}"
	   },
	   {
		   "INST-07416-ACTION"
			   , "Provide a valid value"
	   },
	   {
		   "INST-07417-ERR"
			   , "Error in validating the {0}"
	   },
	   {
		   "INST-07417-CAUSE"
		   , "{0} has not been installed in the specified {1}. Provide a different Location"
	   },
	   {
		   "INST-07417-ACTION"
			   , "Provide a different {0}"
	   },
	   {
		"INST-07520-ERR"
		, "Error in validating {0} location"
	   },
	   {
		"INST-07520-CAUSE"
		, "Enter a valid value for {0} location"
	   },
	   {
		"INST-07520-ACTION"
	   		, ""
	   },
	   {
		"INST-07521-ERR"
		, "Error in validating {0} home location"
	   },
	   {
		"INST-07521-CAUSE"
		, "Specified {0} home location does not exist"
	   },
	   {
		"INST-07521-ACTION"
		, "Provide an exisiting {0} home location"
	   },
	   {
		"INST-07522-ERR"
		, "Error in validating {0} home location"
	   },
	   {
		"INST-07522-CAUSE"
		, "Specified {0} home location does not have read/write permissions"
	   },
	   {
		"INST-07522-ACTION"
		, "Provide read/write permissions for the {0} home location"
	   },
	   {
		"INST-07523-ERR"
		, "Error in validating {0} home location"
	   },
	   {
		"INST-07523-CAUSE"
	   		, "Specified {0} home location is either not valid or empty"
	   },
	   {
		"INST-07523-ACTION"
		, "Enter a valid {0} home location"
	   },
	   {
		"INST-07524-ERR"
		, "Error in validating {0} home location"
	   },
	   {
		"INST-07524-CAUSE"
		, "Specified {0} home location is not a valid location"
	   },
	   {
		"INST-07524-ACTION"
		, "Enter a valid {0} home location"
	   },
	   {
		"INST-07525-ERR"
		, "Error in validating {0} home location"
	   },
	   {
		"INST-07525-CAUSE"
	   		, "An unexpected error occurred during the validation of {0} home location"
	   },
	   {
		"INST-07525-ACTION"
		, "Check the values"
	   },
		{
		"INST-07526-ERR"
		, "Error in validating {0} home location"
		},
		{
		"INST-07526-CAUSE"
	   		, "Specified {0} home location is not a valid location"
		},
		{
		"INST-07526-ACTION"
		, "Enter a valid {0} home location"
		},
		{
		"INST-07527-ERR"
		, "Error in validating Middleware home location"
		},
		{
		"INST-07527-CAUSE"
	   		, "Specified Oracle Middleware home location does not have appropriate version of WebLogic server"
		},
		{
		"INST-07527-ACTION"
		, "Provide a Oracle Middleware home location which contains WebLogic server with a supported version"
		},
		{
		"INST-07530-ERR"
		, "Patchset component found in Oracle home"
		},
		{
		"INST-07530-CAUSE"
	   		, "This Patchset has already been applied to the Oracle home"
		},
		{
		"INST-07530-ACTION"
		, "Specify an Oracle home where the patchset has not already been applied."
		},
		{
		"INST-07531-ERR"
		, "Error in validating contents of Oracle home"
		},
		{
		"INST-07531-CAUSE"
	   		, "The Oracle home provided does not contain {0}."
		},
		{
		"INST-07531-ACTION"
		, "In order to patch your existing version please provide an Oracle home that contains the product mentioned above. If you choose to continue, only the oracle_common directory and any components that both products have in common will be patched."
		},
		{
		"INST-07532-ERR"
			, "Error in validating contents of Oracle home"
		},
		{
		"INST-07532-CAUSE"
	  		, "The Oracle home provided does not contain {0}."
		},
		{
		"INST-07532-ACTION"
			, "In order to patch your existing version please provide an Oracle home that contains the product mentioned above. If you choose to continue, only the oracle_common directory and any components that both products have in common will be patched."
		},
		{
		"INST-07533-ERR"
			, "Error in validating Middleware home location"
		},
		{
		"INST-07533-CAUSE"
	  		, "Middleware home location specified is missing."
		},
		{
		"INST-07533-ACTION"
			, "Provide a valid Middleware home location"
		},
		{
		"INST-07534-ERR"
			, "Error in validating Oracle home location"
		},
		{
		"INST-07534-CAUSE"
	  		, "Oracle home location specified is not inside Middleware home location. Provide a directory name only for Oracle home."
		},
		{
		"INST-07534-ACTION"
			, "Provide a different Oracle home location which is inside Middleware home."
		},
		{
		"INST-07536-ERR"
			, "Error in validating Oracle home location"
		},
		{
		"INST-07536-CAUSE"
	  		, "Middleware home location specified does not have the required Oracle homes installed in it. The Oracle homes for the following components are not installed: {0}."
		},
		{
		"INST-07536-ACTION"
			, "Provide a different Middleware home location or install the required Oracle Products and try the install again"
		},
		{
		"INST-07539-ERR"
			, "{0} found in Oracle home"
		},
		{
		"INST-07539-CAUSE"
	  		, "This Oracle home already contains a version of {0} which cannot be updated by this installation"
		},
		{
		"INST-07539-ACTION"
			, "Specify either a new Oracle Home Directory or an Oracle Home which can be updated by this installer."
		},
		{
		"INST-07540-ERR"
			, "Missing Dependent Feature sets in {0}"
		},
		{
		"INST-07540-CAUSE"
	  		, "Enter a valid {0} which has all required dependent featuresets "
		},
		{
		"INST-07540-ACTION"
			, ""
		},
		{
		"INST-07541-ERR"
			, "Error in validating Feature set Dependencies in {0}"
		},
		{
		"INST-07541-CAUSE"
	  		, "Unexpected Error"
		},
		{
		"INST-07541-ACTION"
			, ""
		},
		{
		"INST-07542-ERR"
			, "Error in validating Oracle Home location."
		},
		{
		"INST-07542-CAUSE"
	  		, "The distribution {0} is not installed in the given Oracle Home."
		},
		{
		"INST-07542-ACTION"
			, "Choose a different Oracle Home location."
		},
		{
		"INST-07543-ERR"
				, "Error in validating Oracle Home location."
			},
		{
		"INST-07543-CAUSE"
		  		, "{0} cannot be installed in an Oracle Home that has {1} already installed."
			},
		{
		"INST-07543-ACTION"
				, "Choose a different Oracle Home location."
			},
		{
		"INST-07544-ERR"
					, "Error in validating Oracle Home location."
		},
		{
		"INST-07544-CAUSE"
		  		, "Oracle Home provided is null or empty"
		},
		{
		"INST-07544-ACTION"
					, "Provide a different Oracle Home location."
		},
		{
		"INST-07545-ERR"
						, "Error in validation. Unexpected Error"
		},
		{
		"INST-07545-CAUSE"
		  		, "Unexpected Error. {0}"
		},
		{
		"INST-07545-ACTION"
						, ""
						},
		{
		"INST-07546-ERR"
			, "Error in validating installation type."
		},
		{
		"INST-07546-CAUSE"
	  		, "Unable to find install type {0}"
		},
		{
		"INST-07546-ACTION"
			, "Provide a valid install type"
		},
		{
		"INST-07547-ERR"
			, "Incompatible installation type."
		},
		{
		"INST-07547-CAUSE"
	  		, "Incompatible installation type provided. {0}"
		},
		{
		"INST-07547-ACTION"
			, "Select a valid install type. Check http://www.oracle.com/pls/topic/lookup?ctx=fmw121200&id=installhome for details about compatible products and install types."
		},
		{
		"INST-07548-ERR"
			, "No compatible installation type found."
		},
		{
		"INST-07548-CAUSE"
	  		, "The selected distribution does not have any compatible install type for the selected Oracle Home."
		},
		{
		"INST-07548-ACTION"
			, "Provide a different oracle Home. Check http://www.oracle.com/pls/topic/lookup?ctx=fmw121200&id=installhome for details about compatible products and install types."
		},
		{
		"INST-07549-ERR"
			, "No compatible installation type found."
		},
		{
		"INST-07549-CAUSE"
	  		, "Incompatible Installation Type : {0}"
		},
		{
		"INST-07549-ACTION"
			, "Incompatibility Details : {0}"
		},
		{
		"INST-07550-ERR"
			, "Unable to find dependent featuresets for the selected installation type"
		},
		{
		"INST-07550-CAUSE"
	  		, "Unable to find dependent featuresets for the selected installation type. {0}"
		},
		{
		"INST-07550-ACTION"
			, "Select a different install type or provide a different Oracle Home having all dependencies. Check http://www.oracle.com/pls/topic/lookup?ctx=fmw121200&id=installhome for details about compatible products and install types."
		},
		{
		"INST-07551-ERR"
			, "Unable to find dependent featuresets for the selected installation type"
		},
		{
		"INST-07551-CAUSE"
	  		, "Not all depenedent featuresets for install type \"{0}\" could be found. {1}"
		},
		{
		"INST-07551-ACTION"
			, "Select a different Oracle Home having all dependencies. Check http://www.oracle.com/pls/topic/lookup?ctx=fmw121200&id=installhome for details about compatible products and install types."
		}
};
}
