/*
 * Supplies the Spanish texts for the installation and deinstallation summary screen as a table of
 * key and text pairs read through the standard ResourceBundle machinery. ResourceBundle.getBundle
 * picks this class when asked for the ScreenRes base name in this package with a locale whose
 * language is es. It creates the class through the public no-argument constructor, then reads the
 * table through getContents on the first lookup. Callers fetch by key:
 * getString("INSTALLATION_SUMMARY_PAGE_ERROR_HEADER") returns "Error". A key missing here is
 * searched in the parent bundle chain that getBundle sets up, and if no bundle holds it,
 * MissingResourceException is thrown.
 */
package oracle.as.install.template.resources.InstallationSummaryPage;

import java.util.ListResourceBundle;

/**
 * Each row of contents is one key followed by its Spanish text. Keys must match exactly what the
 * screen code passes in, since lookups are case-sensitive string matches. No key or value may be
 * null, because ListResourceBundle throws NullPointerException when it meets one while building
 * its map. Accented letters are written as backslash-u escapes, which Java turns into the real
 * characters when compiling, so the source itself stays plain ASCII.
 */
public class ScreenRes_es extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle instantiates the bundle by reflection, which needs this public
     * constructor with no arguments. It does no work, because all the data lives in the static
     * contents table.
     */
    public ScreenRes_es() {
    }

    /**
     * Returns the static table itself, not a copy, so every instance shares one array.
     * ListResourceBundle calls this only on the first key lookup or key listing for an instance,
     * then copies the pairs into its own map, where a repeated key would keep the text of its
     * later row. Rows added to the array after that first load are not seen by that instance.
     */
    @Override
    public Object[][] getContents() {
        // Texts holding {0} are java.text.MessageFormat patterns. For example, formatting the
        // INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_FAILURE_MESSAGE text with the argument
        // resp.rsp gives "Fallo al guardar el archivo de respuesta en resp.rsp". These Spanish
        // texts contain no apostrophes, so none need the doubling MessageFormat requires. The save
        // failure and file write failure keys carry the same text, as do the two success keys, so
        // each must be edited on its own. The message pane texts embed <b> and <u> tags around
        // single letters and \n line breaks inside the string, and these stay balanced when the
        // wording changes.
        return contents;
    }

    /**
     * Defining content for installation screens.
     */
    public static final Object[][] contents = {
        /* Navigation tree heading strings */
        {
            "TREE_DATA", "Resumen de Instalaci\u00f3n"
        },
        {
            "TREE_DATA_DEINSTALL", "Resumen de Desinstalaci\u00f3n"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_MAIN_HEADER_LABEL", "Resumen de Instalaci\u00f3n"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_HEADER_LABEL", ""
        },
        {
            "INSTALLATION_SUMMARY_PAGE_SAVE_BUTTON_LABEL", "&Guardar Archivo de Respuesta"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FOOTER_LABEL", "Guardar Archivo de Respuesta:"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS",
            "Seleccione <b><u>I</u>nstalar</b> para aceptar las opciones anteriores e iniciar la instalaci\u00f3n.\n\nPara cambiar las opciones anteriores antes de iniciar la instalaci\u00f3n, seleccione la opci\u00f3n que desee cambiar en el panel izquierdo o utilice el bot\u00f3n <u>A</u>tr\u00e1s."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_DEINSTALL",
            "Seleccione <b><u>D</u>esinstalar</b> para aceptar las opciones anteriores e iniciar la desinstalaci\u00f3n.\n\nPara cambiar las opciones anteriores antes de iniciar la desinstalaci\u00f3n, seleccione la opci\u00f3n que desee cambiar en el panel izquierdo o utilice el bot\u00f3n <u>A</u>tr\u00e1s."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_CONFIGURE_ONLY",
            "\nHaga clic en <u>C</u>onfigurar para aceptar esta configuraci\u00f3n e iniciarla.\n\nSi desea realizar cambios en la configuraci\u00f3n antes de iniciar la instalaci\u00f3n, utilice el panel de navegaci\u00f3n y seleccione el tema que desee editar."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_LOCATION_TXT", "Ubicaci\u00f3n de Instalaci\u00f3n"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_DISK_SPACE_TXT", "Espacio en Disco"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_APPLICATIONS_TXT", "Funciones que Instalar"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_DEINSTALL_APPLICATIONS_TXT", "Funciones que Desinstalar"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_SYS_COMPS_TXT", "Componentes del Sistema"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_SOA_SUITE_TXT", "Instalar Oracle WebLogic"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_TREE_TXT", "Desinstalar Oracle WebLogic"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_WENCENTER_SUITE_TXT", "WebCenter Suite"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_OC4J_TXT", "Oracle Containers for J2EE"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_OHS_TXT", "Servidor HTTP de Oracle"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_REQUIRED_TXT", "Necesario"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_AVAILABLE_TXT", "Disponible"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FREE_AFTER_INSTALL_TXT", "Libre despu\u00e9s de la Instalaci\u00f3n"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FREE_AFTER_CONFIGURATION_TXT", "Libre despu\u00e9s de la Configuraci\u00f3n"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_TYPE_TXT", "Tipo"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_INSTANCE_NAME_TXT", "Nombre de Instancia Oracle"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_INSTANCE_HOME_TXT", "Directorio Ra\u00edz de la Instancia de Oracle"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FARM_NAME_TXT", "Nombre de la Granja de Oracle"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_STATIC_PORT_FILE_LOC_TXT", "Ubicaci\u00f3n del Archivo de Puerto Est\u00e1tico"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_OWSM_FILE_BASED_TXT", "Oracle Web Services Manager (OWSM: Basado en Archivos)"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_OWSM_DB_BASED_TXT", "Oracle Web Services Manager (OWSM: Basado en Base de Datos)"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_JSSO_TXT", "Java Single Sign-On (JSSO)"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_ASCONTROL_TXT", "Oracle ASControl (EM)"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FARM_PORT_NO_TXT", "N\u00famero de Puerto de la Granja de Oracle"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_APP_URL_TXT", "URL de Aplicaciones"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_ORACLE_HOME_TXT", "Ubicaci\u00f3n de Directorio Ra\u00edz de Coherence"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_WLS_HOME_TXT", "Ubicaci\u00f3n del Directorio Ra\u00edz de WebLogic Server"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_MIDDLEWARE_HOME_TXT", "Ubicaci\u00f3n del Directorio Ra\u00edz de Oracle"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_PCBPEL_TXT", "Oracle BPEL PM, Mediator, Rules, B2B, Human Workflow"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_ORABAM_TXT", "Oracle Business Activity Monitoring (BAM)"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_EM_TXT", "Enterprise Management"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_SEL_FOR_INSTALL_TXT", "Seleccionado para su Instalaci\u00f3n"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_SEL_FOR_CONFIGURATION_TXT", "Seleccionado para su Configuraci\u00f3n"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_ENTERPRISE_MANAGER_TXT", "Oracle Enterprise Manager"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_COHERENCE_TXT", "Oracle Coherence"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_WASJRF_TXT", "Archivos Necesarios de Java para IBM WebSphere"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_OEPE_TXT", "Oracle WebLogic Server Integrated Suite for Eclipse"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_TOPLINK_TXT", "TopLink"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_MESSAGE", "Mensaje del Archivo de Respuesta"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_FAILURE_MESSAGE", "Fallo al guardar el archivo de respuesta en {0}"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_SUCCESS_MESSAGE", "Se ha creado correctamente el archivo de respuesta en {0}"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", "El nombre de archivo s\u00f3lo puede contener caracteres alfanum\u00e9ricos, de subrayado (_), guiones (-) o puntos (.) y debe empezar por un car\u00e1cter alfanum\u00e9rico. Proporcione un nombre de archivo diferente."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_ERROR_HEADER", "Error"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", "El nombre del directorio s\u00f3lo puede contener caracteres alfanum\u00e9ricos, de subrayado (_), guiones (-), puntos (.) o caracteres de espacio y debe empezar por un car\u00e1cter alfanum\u00e9rico. Proporcione un nombre de directorio diferente."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", "Ya existe el archivo especificado {0}. \u00bfDesea sobrescribir el archivo?"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_WARNING_HEADER", "Advertencia del Archivo de Respuesta"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FILE_NOT_WRITABLE_ERROR", "No se puede escribir en el archivo especificado {0}. Proporcione una ubicaci\u00f3n diferente."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FILE_WRITE_FAILURE_MESSAGE", "Fallo al guardar el archivo de respuesta en {0}"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_MESSAGE_HEADER", "Mensaje del Archivo de Respuesta"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FILE_WRITE_SUCCESS_MESSAGE", "Se ha creado correctamente el archivo de respuesta en {0}"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE", "El directorio especificado {0} no tiene permiso de escritura. Proporcione un directorio con permiso de escritura"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_LOG_FILE_TXT", "Ubicaci\u00f3n del Archivo Log"
        }
    };
}
