/*
 * Holds the default-language text for the installation location page as key and string pairs.
 * ResourceBundle.getBundle falls back to these when no locale-specific ScreenRes class in this
 * package matches, or when a matched one lacks a key. The German and Spanish classes beside it
 * carry the same keys, so each locale can answer every lookup this one can.
 */
package oracle.as.install.template.resources.SpecifyOracleHomePage;

import java.util.ListResourceBundle;

/**
 * This is a ListResourceBundle for ScreenRes template
 */
public class ScreenRes extends ListResourceBundle {
    /**
     * Constructor
     */
    public ScreenRes() {
        // Left empty because the pairs are read lazily from getContents on the first lookup.
        // getBundle needs this public no-argument constructor to create the bundle.
        super();
    }

    /**
     * Returns the contents of the ResourceBundle.
     * @return Object[][]
     */
    public Object[][] getContents() {
        // Returns the same static array each time. The superclass copies its pairs into a map once
        // and serves later lookups from that map.
        return contents;
    }

    /**
     * Thirteen pairs. The bundle leaves the {0} in GENERIC_TEXT1 literal, and it is filled only if
     * a caller formats the value, for example with MessageFormat. The html tags in the header
     * value come back unchanged.
     */
    public static final Object[][] contents =
    {
        {
            "TREE_DATA",
            "Installation Location"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL",
            "<html>Installation Location</html>"
        },

        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
            "&Use an Existing Middleware Home"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
            "&Create a new Middleware Home"
        },

        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL",
            "&Oracle Home:"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT",
            "B&rowse"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT",
            "&Reset"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT",
            "Oracle Home may only contain alphanumeric, underscore (_), hyphen (-) or dot(.) characters and it must begin with an alphanumeric character."
        },
        {
            "EXISITING_INSTALLATION_FEATURESET_LABEL",
            "Feature Sets Installed At Selected Oracle Home:"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_VIEW_BUTTON_TEXT",
            "&View"
        },
        {
            "EXISITING_INSTALLATION_NO_FEATURESET_LABEL",
            "No Features are installed at selected Oracle Home."
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT1",
            "The Oracle Home {0} will be used for all Oracle Feature Sets in this installation.\n"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT2",
            "This page only shows Feature Sets installed at the selected Oracle Home.\nIt does not show Feature Sets installed anywhere else."
        }
    };
}
