/*
 * Supplies the Spanish texts of the silent installer's messages as a table of key and text pairs
 * that ResourceBundle lookups read by key. The _es suffix on the class is what
 * ResourceBundle.getBundle matches for a Spanish locale. The keys match those of the French
 * bundle, so callers ask for one key and get whichever language the locale selects. getContents
 * hands the static contents table to ListResourceBundle, which builds its lookup map from it.
 * Texts holding {0}, {1} or {2} are patterns whose slots the calling module fills at run time,
 * while texts without slots, such as EXIT0 or COPYING_FILES, are used as they stand.
 */
package oracle.as.install.engine.modules.silent.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Resource bundle for the Silent Install engine
 */
public class SilentInstallResourceBundle_es extends ListResourceBundle implements MessageIdKeyResourceBundle
{
    /**
     * Returns the localized resources as an array of <MessageID, message> pairs.
     * Each Message might contain substitution parameters, which will be filled
     * in by the calling module at run time.<br>
     * @return Object[][] array of <MessageID, message> pairs
     */
    @Override
    protected Object[][] getContents()
    {
        // Returns the shared contents array itself rather than a copy, and ListResourceBundle
        // loads its pairs into a map when the bundle is first queried. When a key appears twice,
        // as LAUNCHING_CONFIG_ACTIONS does, the later pair replaces the earlier one in that map,
        // so lookups get the text that starts with [CONFIG]. If a text is filled with
        // MessageFormat, slots are taken by position: CONFIG_COMPLETE_SUCCESSFULLY with arguments
        // "Copia" and "Oracle Home" gives "Copia de Oracle Home ha terminado correctamente."
        // FAILED_EXITING_DUE_TO_VALIDATION_FAILURE repeats {0}, so its one argument appears twice.
        // The \n in RULE-0006 puts the message on its own line after "ERROR:".
        return contents;
    }

    /**
     * Identifies and associates message ids ( keys ) with the actual localized message strings.
     */
    static final Object[][] contents = {
        {"RULE-0001", "Deben aparecer todas las siguientes variables." },
        {"RULE-0002", "Debe aparecer al menos una de las siguientes variables." },
        {"RULE-0003", "Debe aparecer sólo una de las siguientes variables" },
        {"RULE-0004", "Iniciando evaluación de regla: {0}." },
        {"RULE-0005", "La regla: {0} se ha aplicado correctamente" },
        {"RULE-0006", "ERROR:\n{0}" },
        {"RULE_InstallType_Error","Seleccione un único tipo de instalación. Las variables SOFTWARE ONLY TYPE, BASIC TYPE o ADVANCED TYPE de la sección GENÉRICO deben estar definidas en true."},
        {"RULE_OnlySupportedInstallType_Error","Actualmente sólo están soportadas \"Tipo de Instalación de Sólo Software\" e \"Instalación Básica\". Defina la variable SOFTWARE ONLY TYPE o BASIC INSTALL TYPE en la sección GENÉRICO en true."},
        {"Rule_OC4J_Selected_Error","Siempre se debe seleccionar OC4J en una instalación de AS. Defina el valor para la variable OC4J de la sección SISTEMA en true."},
        {"Rule_OHNotNull_Error","Proporcione un valor para la variable ORACLE HOME PATH"},
        {"Rule_InstanceNameNotNull_Error","Proporcione un valor para la variable IAS INSTANCE NAME"},
        {"Rule_InstancePasswdNotNull_Error","Proporcione un valor para la variable IAS INSTANCE PASSWORD"},
        {"VALIDATIONS_ENABLED", "Las validaciones están activadas para esta sesión." },
        {"VALIDATIONS_DISABLED", "Las validaciones están desactivadas para esta sesión."},
        {"STARTED_FILTER", "Filtro Iniciado:" },
        {"ERROR_ABORTING_INSTALL",  "[ERROR] {0}. Abortando la instalación" },
        {"EXIT1", "EXIT[1]" },
        {"EXIT0", "EXIT[0]" },
        {"FILTER_COMPLETED_SUCCESSFULLY",  "El filtro {0} ha terminado correctamente."  },
        {"VERIFYING_DATA", "Verificando datos..." },
        {"VERIFICATION_COMPLETED", "Verificación terminada..." },
        {"INTERNAL_ERROR_ABORT_INSTALL_MSG", "Error Interno: Abortando la Instalación" },
        {"LAUNCHING_CONFIG_ACTIONS", "Iniciando Acciones de Configuración..."  },
        {"LAUNCH_FILE_COPY_OP", "Preparando para Iniciar Operaciones de Copia de Archivos..."  },
        {"CREATING_PAGE_SEQ", "Creando secuencia de página a partir de orígenes de datos..."  },
        {"PAGE_SEQ", "Secuencia de Página:"  },
        {"RESPONSE_FILE_DATA_INCOMPLETE","[ERROR] Los datos del archivo de respuesta no están completos." },
        {"PROCESSING_EVENT","Procesando evento:" },
        {"ERROR_IN_READING_RSP_FILE", "Error al leer el archivo de respuesta. Abortando la instalación." },
        {"ERROR_DURING_FILE_COPY", "Error Interno: Fallo al copiar el archivo. Abortando la instalación" },
        {"PREREQ_RESULT_NOT_AVAILABLE", "Resultado No Disponible" },
        {"PREREQ_SUCCESS", "Comprobación de {0}: Correcta." },
        {"PREREQ_FAIL", "Error: Fallo de la comprobación de {0}." },
        {"PREREQ_WARNING", "Advertencia: Fallo de la comprobación de {0}." },
        {"PREREQ_FAILED_ABORTING_INSTALL", "Fallo de requisitos. Abortando la instalación" },
        {"CONFIG_INITIALIZE_ERROR", "Error al inicializar la configuración.\nFallo de {0} de {1}." },
        {"CONFIG_COMPLETE_SUCCESSFULLY", "{0} de {1} ha terminado correctamente." },
        {"CONFIG_COMPLETE_FAILED", "Fallo de {0} de {1}." },
        {"LAUNCHING_CONFIG_ACTIONS", "[CONFIG] Iniciando Acciones de Configuración..." },
        {"CONFIG_FAILED", "[CONFIG] Fallo." },
        {"ACTION", "[ACTION]: " },
        {"VALIDATION_FAILED_EXIT_MSG", "Fallo de validación. Saliendo debido a un fallo de validación de datos." },
        {"FAILED_EXITING_DUE_TO_VALIDATION_FAILURE", "Fallo de {0}. Saliendo de {0} debido a un fallo de validación de datos." },
        {"COPYING_FILES", "Copiando Archivos..." },
        {"STARTED_CONFIG", "Configuración Iniciada:" },
        {"CONFIG_SUCCESS_MSG", "La configuración: {0} ha terminado correctamente" },
        {"CONFIG_SUCCESS_LOG_MSG", "[CONFIG] ACTION:{0} : RETURN STATUS [SUCCESS]" }, //for log file
        {"CONFIG_FAIL_MSG", "Fallo de la configuración: {0}" },
        {"CONFIG_FAIL_LOG_MSG", "[CONFIG] ACTION:{0} : RETURN STATUS [FAILED]" },
        {"ERROR_WHILE_RUNNING_CONFIG", "Error al ejecutar la configuración.\nFallo de {0} de {1}." },
        {"CONFIG_STR", "[CONFIG]" },
        {"QUESTION_RECEIVED", "Pregunta Recibida:" },
        {"CONFIG_SUC_STR", "[CONFIG] SUCCESS:" },
        {"CONFIG_WARNING_STR", "[CONFIG] WARNING:" },
        {"CONFIG_FAILED_STR", "[CONFIG] FAILED:" },
        {"CONFIG_STEP_RETURN_SUCCESS", "[CONFIG] STEP: {0} : RETURN STATUS [SUCCESS]" },
        {"CONFIG_STEP_RETURN_FAILED", "[CONFIG] STEP: {0} : RETURN STATUS [FAILED]" },
        {"VALIDATION_ERROR", "[VALIDATION] [ERROR]:" },
        {"VALIDATION_SUGGESTION", "[VALIDATION] [SUGGESTION]:" },

        // Software Updates interview message
        {"EXECUTE_SOFTWARE_UPDATES_ERROR_MSG", "Se ha producido un error al comprobar las actualizaciones de la "
                                               + "ubicación de almacenamiento en zona intermedia especificada. "
                                               + "Asegúrese de que ha introducido los valores correctos o seleccione "
                                               + "saltar las actualizaciones de software."},

        // Silent Install patchset message
        {"SILENT_INSTALL_PATCHSET_MESSAGE1", "La instalación ha terminado correctamente" },
        {"SILENT_INSTALL_PATCHSET_MESSAGE2", "La instalación de {0} en el directorio raíz de {1} ha terminado correctamente." },
        {"SILENT_INSTALL_PATCHSET_MESSAGE3", "La instalación de {0} en el directorio raíz de {1} y {2} ha terminado correctamente." },
        {"SILENT_INSTALL_PATCHSET_MESSAGE_HOME", " directorio raíz" },
        {"SILENT_INSTALL_PATCHSET_MESSAGE_HOME1", " directorio raíz " },
        {"SILENT_INSTALL_PATCHSET_MESSAGE_AND", " y " },
        {"SILENT_INSTALL_PATCHSET_MESSAGE4", "La instalación de {0} ha terminado correctamente." },
        {"SILENT_INSTALL_PATCHSET_MESSAGE4_FRAGMENT1", "{0} en {1}" },
        {"READ_RESPONSE_FILE_MESSAGE", "Leyendo archivo de respuestas..." }
    };
}
