/*
 * Holds the fallback text for message IDs ROOT-1001 and ROOT-1002, which is used when no
 * locale-specific bundle supplies a key.
 */
package oracle.as.install.engine.modules.root.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This is the locale class for Unix Root Module.
 */
public class UnixRootModuleResources extends ListResourceBundle implements MessageIdKeyResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Under MessageFormat rules, ''{0}'' in ROOT-1001 yields the argument wrapped in single
     * quotes, and the two literals join at compile time into one pattern.
     */
    static final Object[][] contents =  {
        { "ROOT-1001", "A configuration script needs to be run as root before installation can proceed. " + 
                       "Leaving this window open, open another window and run ''{0}'' as root."}, 
        { "ROOT-1002", "Root File Already exists..New root content will be appended." },
    };

}
