/*
 * Gives French texts for the same 27 keys as the base DeinstallResourceBundle.
 * ResourceBundle.getBundle chooses it for French locales such as fr or fr_CA, and takes any key it
 * lacks from the base class. Keys, and the {0} and {1} placeholders, must match the base table.
 */
package oracle.as.install.engine.modules.deinstall.resources;

import java.util.ListResourceBundle;

/**
 * <p>The Deinstall Resource Bundle</p>
 *
 *
 */
public class DeinstallResourceBundle_fr extends ListResourceBundle {
    
    /*
     * @return List of message keys and values
     */
    public Object[][] getContents() {
        // Returns the static table; ListResourceBundle reads each inner array as a String key and
        // its value.
        return contents;
    }
    
    /**
     * Entries that take arguments, such as APP_DEINSTALL_SUCC and CALL_ON_ASINSTANCE, double every
     * apostrophe because java.text.MessageFormat prints '' as one apostrophe. A single apostrophe
     * would start quoted text, drop the apostrophe itself and print any placeholder inside the
     * quoted span literally. Formatted with the path /opt/app, APP_DEINSTALL_SUCC gives
     * L'application J2EE présente dans /opt/app a été désinstallée. Entries without arguments,
     * like CONNECTION_SUCCESS, use single apostrophes, which stay correct only while they are
     * printed without MessageFormat.
     */
    public static final Object[][] contents = {
        
        { "START_DEINSTALL", "Démarrage de la désinstallation sans invite..." },
        { "PROCESSING_INPUT", "Traitement de l'entrée utilisateur" },
        { "START_OH_DEINSTALL", "Démarrage de la désinstallation du répertoire d'origine Oracle Home..." },
        { "END_OH_DEINSTALL", "Désinstallation du répertoire d'origine Oracle Home terminée" },

        { "CONNECTION_FAILED", "Impossible de se connecter au groupe d''instances (farm) "
            + "avec les informations d''identification et de connexion fournies : hôte {0} ; port {1}" },

        { "CONNECTION_SUCCESS", 
            "La connexion au groupe d'instances (farm) a été établie. " +
            "Poursuite de la désinstallation du composant de ce groupe d'instances (farm)" },

        { "FARM_DEINSTALL_END", 
            "La désinstallation du groupe d'instances (farm) est terminée. " +
            "Poursuite de la désinstallation du répertoire d'origine Oracle Home (si elle est sélectionnée)" },
                
        { "APP_DEINSTALL_SUCC", "L''application J2EE présente dans {0} a été désinstallée" },
        { "COMP_DEINSTALL_SUCC", "Le composant système présent dans {0} a été désinstallé" },
        { "INST_DEINSTALL_SUCC", "L''instance de serveur d''applications présente dans {0} a été désinstallée" },
        { "STOP_OH_DEINSTALL" ,"La désinstallation du répertoire d'origine Oracle Home est terminée."},
        { "START_MANAGED_ASINSTANCE_DEINSTALL", "Démarrage de la désinstallation des instances AS gérées..." },
        { "STOP_MANAGED_ASINSTANCE_DEINSTALL", "Fin de la désinstallation des instances AS gérées." },
        { "START_UNMANAGED_ASINSTANCE_DEINSTALL", "Démarrage de la désinstallation des instances AS non gérées..." },
        { "STOP_UNMANAGED_ASINSTANCE_DEINSTALL", "Fin de la désinstallation des instances AS non gérées." },
        { "INTERNAL_ERROR", "Echec d'une opération interne. Pour plus de détails, consultez les journaux."},
        { "CALL_ON_ASINSTANCE", "Appel de l''opération de désinstallation sur l''instance {0} "},
        { "SUCCESS_ON_ASINSTANCE", "L''élément {0} a été désinstallé"},
        { "COMPLETE_ON_ASINSTANCE", "La désinstallation de l'instance est terminée."},
        { "HANDLE_ON_ASINSTANCE", "Le descripteur de l'instance est disponible."},
        { "REMOVE_OPMN_BOTH_INSTANCE", "Suppression du service OPMN."},
        { "UNMANANAGED_INSTANCE_OPMN_PROCESS", "Le processus OPMN de l'instance est en cours d'exécution."},
        { "UNMANANAGED_INSTANCE_STOPPING_OPMN_PROCESS", "Arrêt du processus OPMN..."},
        { "UNMANANAGED_INSTANCE_STOPPED_OPMN_PROCESS", "Le processus OPMN a été arrêté."},
        { "UNMANANAGED_INSTANCE_REMOVING_DIR", "Suppression des répertoires..."},
        { "UNMANANAGED_INSTANCE_REMOVE_DIR", "Les répertoires ont été enlevés."},
        { "UNMANANAGED_INSTANCE_SUCCESS", "La désinstallation de l'instance est terminée."}                              
    };
}
