/*
 * Names used to locate screen resource bundles, which are resolved as base package, screen
 * subpackage and class name.
 */
package oracle.as.install.engine.modules.presentation.ui.resources.util;

/**
 * For defining the constants used in Screen Resource Based functionality.
 */
public interface ScreenResourceConstants
{
    // ---------------------------------------------------------------------
    // START : Constants
    // ---------------------------------------------------------------------

    public static final String SCREEN_RESOURCE_BASE_PACKAGE_PATH         = "oracle.as.install.engine.modules.presentation.ui.resources.screenresources";

    /**
     * An alternative base package, for template resources.
     */
    public static final String TEMPLATE_SCREEN_RESOURCE_BASE_PACKAGE_PATH = "oracle.as.install.template.resources";

    /**
     * Base class name of each bundle; locale-specific classes add suffixes such as _de or _zh_CN.
     */
    public static final String SCREEN_RESOURCE_CLASS_NAME                = "ScreenRes";

    // ---------------------------------------------------------------------
    // END : Constants
    // ---------------------------------------------------------------------
}
