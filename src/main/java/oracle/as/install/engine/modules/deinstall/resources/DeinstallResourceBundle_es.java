/*
 * Gives Spanish texts for the same 27 keys as the base DeinstallResourceBundle.
 * ResourceBundle.getBundle chooses it for Spanish locales such as es or es_ES, and takes any key
 * it lacks from the base class, so a missing entry shows in English rather than failing. Keys, and
 * the position and meaning of the {0} and {1} placeholders, have to match the base table.
 */
package oracle.as.install.engine.modules.deinstall.resources;

import java.util.ListResourceBundle;

/**
 * <p>The Deinstall Resource Bundle</p>
 *
 *
 */
public class DeinstallResourceBundle_es extends ListResourceBundle {
    
    /*
     * @return List of message keys and values
     */
    public Object[][] getContents() {
        // Returns the static table; ListResourceBundle reads each inner array as a String key and
        // its value.
        return contents;
    }
    
    /**
     * Placeholders keep the base order: in CONNECTION_FAILED, {0} is the host and {1} the port, so
     * the arguments hostA and 7001 give No se ha podido conectar a la granja con la credencial
     * proporcionada: Host hostA Puerto 7001. Accented letters are written literally and rely on
     * the compiler reading this file in the encoding it was saved with. No apostrophes appear, so
     * no MessageFormat quoting is needed.
     */
    public static final Object[][] contents = {
        
        { "START_DEINSTALL", "Iniciando desinstalación silenciosa..."},
        { "PROCESSING_INPUT", "Procesando entrada del usuario" },
        { "START_OH_DEINSTALL", "Iniciando desinstalación del directorio raíz de Oracle..."},
        { "END_OH_DEINSTALL", "La desinstalación del directorio raíz de Oracle ha terminado"},

        { "CONNECTION_FAILED", 
            "No se ha podido conectar a la granja con la credencial proporcionada: " +
            "Host {0} Puerto {1}"},

        { "CONNECTION_SUCCESS", 
            "Conectado correctamente a la granja. " +
            "Continuando con la desinstalación del componente de granja" },

        { "FARM_DEINSTALL_END", 
            "Desinstalación de la granja terminada. " +
            "Continuando con la desinstalación del directorio raíz de Oracle, si se ha seleccionado" },            

        { "APP_DEINSTALL_SUCC", "La aplicación J2EE presente en {0} se ha desinstalado correctamente" },
        { "COMP_DEINSTALL_SUCC", "El componente del sistema presente en {0} se ha desinstalado correctamente" },
        { "INST_DEINSTALL_SUCC", "La instancia de Application Server presente en {0} se ha desinstalado correctamente" },
        { "STOP_OH_DEINSTALL" ,"La desinstalación del directorio raíz de Oracle ha terminado."},
        { "START_MANAGED_ASINSTANCE_DEINSTALL", "Iniciando la desinstalación de instancias de AS gestionadas..." },
        { "STOP_MANAGED_ASINSTANCE_DEINSTALL", "La desinstalación de instancias de AS gestionadas ha terminado." },
        { "START_UNMANAGED_ASINSTANCE_DEINSTALL", "Iniciando desinstalación de instancias de AS no gestionadas..." },
        { "STOP_UNMANAGED_ASINSTANCE_DEINSTALL", "La desinstalación de instancias de AS no gestionadas ha terminado." },
        { "INTERNAL_ERROR", "Fallo en la operación interna, consulte los logs para obtener más información."},
        { "CALL_ON_ASINSTANCE", "Llamando a la operación de desinstalación en la instancia {0} "},
        { "SUCCESS_ON_ASINSTANCE", "{0} desinstalado correctamente"},
        { "COMPLETE_ON_ASINSTANCE", "La desinstalación de la instancia ha terminado correctamente."},
        { "HANDLE_ON_ASINSTANCE", "Manejador de instancia disponible."},
        { "REMOVE_OPMN_BOTH_INSTANCE", "Eliminando el servicio de OPMN."},
        { "UNMANANAGED_INSTANCE_OPMN_PROCESS", "El proceso de OPMN de instancia se está ejecutando."},
        { "UNMANANAGED_INSTANCE_STOPPING_OPMN_PROCESS", "Parando el proceso de OPMN..."},
        { "UNMANANAGED_INSTANCE_STOPPED_OPMN_PROCESS", "El proceso de OPMN se ha parado correctamente."},
        { "UNMANANAGED_INSTANCE_REMOVING_DIR", "Eliminando directorios..."},
        { "UNMANANAGED_INSTANCE_REMOVE_DIR", "Los directorios se han eliminado correctamente."},
        { "UNMANANAGED_INSTANCE_SUCCESS", "La desinstalación de la instancia ha terminado correctamente."}                                          
    };
}
