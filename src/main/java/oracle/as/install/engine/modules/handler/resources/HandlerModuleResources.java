/*
 * Default handler message bundle with an empty contents array, so a key looked up directly in this
 * bundle throws MissingResourceException.
 */
package oracle.as.install.engine.modules.handler.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Default messages.
 *
 */

public class HandlerModuleResources extends ListResourceBundle implements MessageIdKeyResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }
    static final Object[][] contents = new Object[][] {
    };
}
