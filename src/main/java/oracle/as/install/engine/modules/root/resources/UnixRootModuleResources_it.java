/*
 * Supplies Italian text for ROOT-1001 and ROOT-1002; getContents hands ListResourceBundle this
 * table, which it reads once on first lookup and caches.
 */
package oracle.as.install.engine.modules.root.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This is the locale class for Unix Root Module.
 */
public class UnixRootModuleResources_it extends ListResourceBundle implements MessageIdKeyResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Doubled apostrophes such as un''altra and ''{0}'' collapse to single ones when the pattern
     * is formatted.
     */
    static final Object[][] contents =  {
        { "ROOT-1001", "È necessario eseguire uno script di configurazione come root prima di continuare l''installazione. Lasciando aperta questa finestra, aprire un''altra finestra " + "ed eseguire ''{0}'' come root." }, 
        { "ROOT-1002", "Un file radice esiste già. Il nuovo contenuto verrà aggiunto alla fine." },
    };

}
