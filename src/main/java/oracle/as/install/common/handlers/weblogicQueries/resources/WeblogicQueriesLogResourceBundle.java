/*
 * Base messages for log lines, looked up by key; numbered placeholders such as {0} and {1} are
 * filled from the arguments the caller supplies.
 */
package oracle.as.install.common.handlers.weblogicQueries.resources;

import java.util.ListResourceBundle;

/**
 * Base log-message bundle for the server home handlers. It is used when no bundle for the
 * requested locale exists, and it supplies any key a locale bundle lacks.
 */
public class WeblogicQueriesLogResourceBundle extends ListResourceBundle {
    @Override
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key and its text; lookups match keys exactly as written, including the double
     * hyphen in one of them, and keys must not repeat.
     */
    public static final Object[][] contents = {
        {"LOG-ENTER-METHOD", "Entering method {0}"},
        {"LOG-EXIT-METHOD", "Exiting method {0}"},
        {"LOG-FETCH-VALUE", "Fetching the value of {0}"},
        {"LOG-VALUE-OBTAINED", "Value of input {0}"},
        {"LOG-CONNECTING-MAS", "Trying to connect to the MAS"},
        {"LOG-MAS-CONNECTION-NOT-OBTAINED", "Could not connect to the MAS server "},
        {"LOG-MAS-CONNECTION-OBTAINED", "Connection to the MAS obtained"},
        {"LOG-MBEAN-METHOD-INVOKED", "Invoking method {0}"},
        {"LOG-COMPONENT-TYPE--NULL", "Component type is null. Getting all components of the farm"},
        {"LOG-SCHEMA-TYPE-NULL", "Schema type is null. Getting all schemas of the farm"},
        {"LOG-OUTPUT-OBTAINED", "Computed Value of {0} is {1}"},
        {"LOG-DEFAULT-VALUE-NULL", "Default {0} is null. Taking the value as {1}"},
        {"PORT_NUMBER_NOT_SET", "isPortInfoRequired is set to false. Port number could not be found"},
        {"PORT_NUMBER_NOT_SET_WARNING_MESSAGE", "WARNING: {0} port number is not found in the input {1}. Give the value in the form hostname:instancename:componentname:port"}
    };
}
