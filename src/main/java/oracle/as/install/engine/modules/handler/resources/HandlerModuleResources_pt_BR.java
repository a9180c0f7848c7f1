/*
 * Brazilian Portuguese bundle for handler messages with an empty contents array, so the pt and
 * base bundles in ResourceBundle's parent chain answer every key.
 */
package oracle.as.install.engine.modules.handler.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 *
 * Default messages.
 * Translated in Brazilian Portuguese.
 *
 */

public class HandlerModuleResources_pt_BR extends ListResourceBundle implements MessageIdKeyResourceBundle {
    protected Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = new Object[][] {
    };
}
