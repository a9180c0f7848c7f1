/*
 * Supplies French text for ROOT-1001 and ROOT-1002, keyed the same as the base bundle so that a
 * lookup by message ID resolves per locale.
 */
package oracle.as.install.engine.modules.root.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This is the locale class for Unix Root Module.
 */
public class UnixRootModuleResources_fr extends ListResourceBundle implements MessageIdKeyResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Each '' in ROOT-1001 renders as one apostrophe under MessageFormat, as in l''installation,
     * while {0} sits in escaped double quotes instead.
     */
    static final Object[][] contents =  {
        { "ROOT-1001", "Pour pouvoir procéder à l''installation, vous devez d''abord exécuter un script de configuration en tant qu''utilisateur root. Laissez cette fenêtre ouverte et " + "ouvrez-en une autre pour exécuter \"{0}\" en tant qu''utilisateur root." }, 
        { "ROOT-1002", "Le fichier racine existe déjà. Le nouveau contenu racine sera ajouté à la fin." },
    };

}
