/*
 * Supplies German text for ROOT-1001 and ROOT-1002, chosen by ResourceBundle lookup for German
 * locales before it falls back to the base bundle for any missing key.
 */
package oracle.as.install.engine.modules.root.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This is the locale class for Unix Root Module.
 */
public class UnixRootModuleResources_de extends ListResourceBundle implements MessageIdKeyResourceBundle  {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * ROOT-1001 quotes {0} with escaped double quotes rather than doubled apostrophes, and the
     * space before each + sits in the left literal, so the joined sentence keeps its word breaks.
     */
    static final Object[][] contents =  {
        { "ROOT-1001", "Ein Konfigurationsskript muss als Root ausgeführt werden, bevor mit der Installation fortgefahren werden kann. Lassen Sie dieses Fenster geöffnet, öffnen Sie ein anderes Fenster, und führen Sie \"{0}\" " + "als Root aus." }, 
        { "ROOT-1002", "Root-Datei bereits vorhanden. Es wird neuer Root-Content " + "angehängt." },
    };

}
