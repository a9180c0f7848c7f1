package oracle.as.install.engine.modules.util.shortcututil.resources;

import java.util.ListResourceBundle;

/**
 * Shortcut utility module resource file.
 */
public class ShortcutUtilResources_it
        extends ListResourceBundle
{
    /**
     * Return the resource content.
     *
     * @return Content array.
     */
    protected Object[][] getContents()
    {
        // ListResourceBundle calls this method to populate its lookup table from the shared static
        // array, taking column zero of each row as the key and column one as the value. It returns
        // that array directly, so the rows above are exactly what lookups see. A null key or value
        // in any row would make the first lookup fail with an exception, and a key not listed here
        // falls back to the parent bundle. The run-type text here keeps the word runtype inside a
        // pattern, so only the {0} argument changes between calls, for example a value of NORMAL
        // gives Impostazione di runtype su NORMAL.
        return contents;
    }

    /**
     * Resource bundle contents. Format is
     * Key (String) | Value (String)
     */
    public static final Object[][] contents = {
        {"CREATE_SHORTCUT_ITEM_MESSAGE", "Creazione di un nuovo elemento scelta rapida."},
        {"CREATE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Creazione scelta rapida riuscita. "},
        {"CREATE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "Creazione di un nuovo elemento scelta rapida desktop."},
        {"CREATE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Creazione scelta rapida desktop riuscita. "},
        {"CREATE_STARTUP_SHORTCUT_ITEM_MESSAGE", "Creazione di un nuovo elemento scelta rapida di avvio."},
        {"CREATE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Creazione scelta rapida di avvio riuscita. "},
        {"REMOVE_SHORTCUT_ITEM_MESSAGE", "Rimozione dell'elemento scelta rapida."},
        {"REMOVE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Rimozione scelta rapida riuscita. "},
        {"REMOVE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "Rimozione dell'elemento scelta rapida desktop."},
        {"REMOVE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Rimozione scelta rapida desktop riuscita. "},
        {"REMOVE_STARTUP_SHORTCUT_ITEM_MESSAGE", "Rimozione dell'elemento scelta rapida di avvio."},
        {"REMOVE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Rimozione scelta rapida di avvio riuscita. "},
        {"INVOKE_OUI_ACTION_MESSAGE", "Richiamo dell'azione OUI."},
        {"INVOKE_OUI_ACTION_SUCCESS_MESSAGE", "Richiamo dell'azione OUI riuscito."},
        {"SET_EXECUTABLE_MESSAGE", "Impostazione dell''eseguibile su {0}"},
        {"SET_PARAMETER_MESSAGE", "Impostazione del parametro su {0}"},
        {"SET_FOLDER_MESSAGE", "Impostazione del nome della cartella su {0}"},
        {"SET_ITEM_MESSAGE", "Impostazione di itemName su {0}"},
        {"SET_WORKING_DIR_MESSAGE", "Impostazione di workingDir su {0}"},
        {"SET_ICON_FILE_MESSAGE", "Impostazione di iconFileName su {0}"},
        {"SET_ICON_MESSAGE", "Impostazione dell''icona su {0}"},
        {"SET_PARAMETERS_MESSAGE", "Impostazione dei parametri su {0}"},
        {"SET_RUNTYPE_MESSAGE", "Impostazione di runtype su {0}"},
        {"KEY_NAME_NULL_MESSAGE", "La chiave non pu\u00f2 essere nulla o vuota"},
        {"SUB_KEY_NAME_NULL_MESSAGE", "La chiave secondaria non pu\u00f2 essere nulla o vuota"},
        {"VALUE_NULL_MESSAGE", "Il valore non pu\u00f2 essere nullo o vuoto"},
        {"DATA_NULL_MESSAGE", "I dati non possono essere nulli o vuoti"},
        {"ADD_REMOVE_ENTITY_NULL_MESSAGE", "L'entit\u00e0 Aggiungi/rimuovi programma non pu\u00f2 essere nulla"},
        {"DISPLAY_NAME_NULL_MESSAGE", "Il nome visualizzato non pu\u00f2 essere nullo o vuoto. \u00c8 un valore obbligatorio."},
        {"UNINSTALL_STRING_NAME_NULL_MESSAGE", "La stringa di disinstallazione non pu\u00f2 essere nulla o vuota. \u00c8 un valore obbligatorio."},
        {"UNINSTALL_SUBKEY_CREATION_MESSAGE", "Creazione della chiave secondaria di disinstallazione"},
        {"UNINSTALL_SUBKEY_SUCCESS_MESSAGE", "Creazione della chiave secondaria di disinstallazione riuscita"},
        {"UNINSTALL_STRING_REGISTER_MESSAGE", "Registrazione della stringa di disinstallazione"},
        {"UNINSTALL_STRING_REGISTER_SUCCESS_MESSAGE", "Registrazione della stringa di disinstallazione riuscita"},
        {"DISPLAY_NAME_REGISTER_MESSAGE", "Registrazione del nome visualizzato"},
        {"DISPLAY_NAME_REGISTER_SUCCESS_MESSAGE", "Registrazione del nome visualizzato riuscita"},
        {"APPLICATION_DIRECTORY_REGISTER_MESSAGE", "Registrazione della directory dell'applicazione"},
        {"APPLICATION_DIRECTORY_REGISTER_SUCCESS_MESSAGE", "Registrazione della directory dell'applicazione riuscita"},
        {"DISPLAY_VERSION_REGISTER_MESSAGE", "Registrazione della versione visualizzata"},
        {"DISPLAY_VERSION_REGISTER_SUCCESS_MESSAGE", "Registrazione della versione visualizzata riuscita"},
        {"HELP_LINK_REGISTER_MESSAGE", "Registrazione del collegamento alla Guida"},
        {"HELP_LINK_REGISTER_SUCCESS_MESSAGE", "Registrazione del collegamento alla Guida riuscita"},
        {"PROGRAM_GROUP_REGISTER_MESSAGE", "Registrazione del gruppo di programmi"},
        {"PROGRAM_GROUP_REGISTER_SUCCESS_MESSAGE", "Registrazione del gruppo di programmi riuscita"},
        {"PUBLISHER_REGISTER_MESSAGE", "Registrazione del publisher"},
        {"PUBLISHER_REGISTER_SUCCESS_MESSAGE", "Registrazione del publisher riuscita"},
        {"URL_INFO_REGISTER_MESSAGE", "Registrazione delle informazioni sull'URL"},
        {"URL_INFO_REGISTER_SUCCESS_MESSAGE", "Registrazione delle informazioni sull'URL riuscita"},
        {"DISPLAY_ICON_REGISTER_MESSAGE", "Registrazione dell'icona visualizzata"},
        {"DISPLAY_ICON_REGISTER_SUCCESS_MESSAGE", "Registrazione dell'icona visualizzata riuscita"}
    };
}
