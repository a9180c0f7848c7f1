/*
 * French locale bundle for handler messages holding no entries; ResourceBundle lookup therefore
 * continues to the parent bundle for every key.
 */
package oracle.as.install.engine.modules.handler.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 *
 * Default messages.
 * Translated in French.
 *
 */

public class HandlerModuleResources_fr extends ListResourceBundle implements MessageIdKeyResourceBundle {
    protected Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = new Object[][] {
    };
}
