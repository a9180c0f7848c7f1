/*
 * Base bundle of log message templates for the generic-queries handlers. ResourceBundle.getBundle
 * uses it when no locale subclass matches, and as the parent for any key a locale subclass lacks.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

public class GenericQueriesLogResourceBundle extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Key strings, TOAL_SPACE_REQUIRED included, must be spelled exactly the same in every locale
     * bundle, because lookups match them verbatim; {0} and {1} are the argument slots.
     */
    public static final Object[][] contents = {
            { "LOG-ENTER-METHOD", "Entering method {0}" },
            { "LOG-EXIT-METHOD", "Exiting method {0}" },
            { "LOG-FETCH-VALUE", "Fetching the value of {0}" },
            { "LOG-VALUE-OBTAINED", "Value of input {0}"},
            { "LOG-OUTPUT-OBTAINED", "Computed Value of {0} is {1}"},
            {"LOG-DEFAULT-VALUE-NULL", "Default {0} is null. Taking the value as {1}"},
            {"SPACE_REQUIRED", "Space required for"},
            {"TOAL_SPACE_REQUIRED", "Total Space required"},
            {"SPACE_AVAILABLE", "Space Available"}
    };
}
