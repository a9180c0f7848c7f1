/*
 * Korean locale variant of the handler messages, currently empty; ResourceBundle lookups fall back
 * along the parent chain for every key.
 */
package oracle.as.install.engine.modules.handler.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 *
 * Default messages.
 * Translated in Korean.
 *
 */

public class HandlerModuleResources_ko extends ListResourceBundle implements MessageIdKeyResourceBundle {
    protected Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = new Object[][] {
    };
}
