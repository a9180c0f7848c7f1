package oracle.as.install.common.handlers.homeQueries.resources;

import java.util.ListResourceBundle;

/**
 * Base log-message bundle for the home query handlers. It is used when no bundle for the
 * requested locale exists, and it supplies any key a locale bundle lacks.
 */
public class HomeQueriesLogResourceBundle extends ListResourceBundle
{
    protected Object[][] getContents ()
    {
	return contents;
    }

   /**
    * Each row maps a log key to its text; callers fill {0} and {1} from the string array they
    * pass, in that order.
    */
   public static final Object [] [] contents =	{
	   {"LOG-ENTER-METHOD", "Entering method {0}"},
	   {"LOG-EXIT-METHOD", "Exiting method {0}"},
	   {"LOG-FETCH-VALUE", "Fetching the value of {0}"},
	   {"LOG-VALUE-OBTAINED", "Value of input {0}"},
	   {"LOG-OUTPUT-OBTAINED", "Computed Value of {0} is {1}"},
	   {"LOG-DEFAULT-VALUE-NULL", "Default {0} is null. Taking the value as {1}"},
    };
}
