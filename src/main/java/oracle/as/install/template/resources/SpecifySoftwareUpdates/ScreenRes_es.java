/*
 * Supplies Spanish text for the installer's software updates screen as a fixed table of key and
 * value pairs. The class extends ListResourceBundle, so the standard ResourceBundle machinery
 * calls getContents, turns the returned pairs into its lookup table, and answers getString or
 * getObject calls by key. The bundle is picked by its _es suffix when Spanish is the requested
 * locale. A key not present here is looked for in a parent bundle of the same base name, if one
 * exists. No state is kept beyond the static contents array, and callers need no particular call
 * order.
 */
package oracle.as.install.template.resources.SpecifySoftwareUpdates;

import java.util.ListResourceBundle;

/**
 * The resource bundle provides the Spanish translation for the strings and GUI components
 * displayed in this screen.
 */
public class ScreenRes_es extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this, rather than screen code, when the bundle first needs its lookup
   * table. It hands back the static array itself, not a copy, so every call returns the same
   * object. Each inner array must hold exactly two elements, a String key first and its value
   * second. ListResourceBundle throws a NullPointerException on a null key or a null value, so
   * every new row needs both filled in. Rows added to the array reach the lookup with no further
   * registration.
   */
  public Object[][] getContents() { 
      // ListResourceBundle reads the rows in array order into its own table, so the order of rows
      // does not change which key finds which value. If two rows ever shared a key, the later row
      // would replace the earlier one in that table. Ampersands inside values such as "&Cancelar"
      // are stored as part of the text, and nothing in this class interprets them.
      return contents;
  }
  
  /**
   * Keys are matched as exact strings against the names the screen code asks for, so each must
   * keep every character as written, spelling included. Renaming a key here alone makes its lookup
   * fall back to a parent bundle, or throw a MissingResourceException from getString if none has
   * it. Values that start with <html> carry their own markup, such as <br> and <b>. Values holding
   * {0} and {1} are patterns whose numbered slots the caller fills, for example with
   * java.text.MessageFormat: the pattern "Se han encontrado {0} actualizaciones" with the argument
   * 3 gives "Se han encontrado 3 actualizaciones". A key whose value is an empty string still
   * counts as present, so no fallback happens for it.
   */
  public static final Object[][] contents = { 
    {"SPECIFY_MY_ORACLE_SUPPORT_DETAILS", "Actualizaciones de My Oracle Support"},
    {"SPECIFY_DOWNLOAD_LOCATION", "Actualizaciones de Directorio Local"},
    {"SKIP_SOFTWARE_UPDATES", "Omitir Actualizaciones de Software"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_MAIN_HEADER_LABEL", "<html>Actualizaciones de Software</html>"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_MY_ORACLE_SUPPORT_DETAILS_DESCRIPTION_MESSAGE", "Permite al usuario buscar y descargar actualizaciones de software de My Oracle Support con el nombre de usuario y la contraseña de la cuenta de My Oracle Support. Haga clic en \"Probar Conexión\" para probar las credenciales."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_DOWNLOAD_LOCATION_DESCRIPTION_MESSAGE", "Permite al usuario buscar y especificar la ruta de acceso al directorio en el que las actualizaciones de software están disponibles."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_BUTTTON_SKIP_UPDATES_DESCRIPTION_MESSAGE", ""},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_MY_ORACLE_SUPPORT_DETAILS_TEXT", "Buscar Actualizaciones en &My Oracle Support"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_DOWNLOAD_LOCATION_TEXT", "Buscar Actualizaciones en el Directorio &Local"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_SKIP_UPDATES_TEXT", "&Omitir Actualizaciones de Software"},
    {"TREE_DATA", "Actualizaciones de Software"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DETAILS_TREE_DISPLAY_VALUE", "Actualizaciones de My Oracle Support"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_LOCATION_TREE_DISPLAY_VALUE", "Actualizaciones de Directorio Local"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_SKIP_UPDATES_TREE_DISPLAY_VALUE", "Omitir Actualizaciones de Software"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_USER_NAME_VALUE", "Nombre de &Usuario:"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_PWD_VALUE", "&Contraseña:"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_PROXY_SETTINGS_VALUE", "Valores de P&roxy"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_TEST_CONNECTION_VALUE", "P&robar Conexión"},
    
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_LOCATION_VALUE", "&Directorio Local:"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_BROWSE_VALUE", "E&xaminar"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_DESC_HEADER_MSG_VALUE", "Seleccione un método para instalar las actualizaciones de software (requisitos, parches críticos, parches temporales, etc...) para esta sesión de instalación"},
    
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_HEADER", "Valores de Proxy"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ENABLE_PROXT_TXT", "Activar Pro&xy"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SERVER_PROMPT", "Servidor &Proxy:"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PORT_PROMPT", "&Puerto del Proxy:"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_USER_PROMPT", "Usua&rio de Proxy:"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PASS_PROMPT", "&Contraseña:"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_TEST_CONN_BTN_TXT", "P&robar Conexión"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_OK_BTN_TXT", "&Aceptar"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_CANCEL_BTN_TXT", "&Cancelar"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_DESCRIPTION", "Los siguientes campos activan la comunicación con My Oracle Support mediante una conexión segura a Internet."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ADDITIONAL_TXT", "Deje el nombre de usuario y la contraseña en blanco si el servidor proxy no necesita autenticación."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SUCCESS_MSG", "Prueba de conexión correcta."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_EMPTY_ERROR_TXT", "Debe proporcionar el puerto y servidor proxy."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_FAILURE_MSG", "No se puede establecer conexión. Verifique las credenciales."},    
        
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_SUCCESS_TXT", "La prueba de conexión ha sido correcta."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_FAILURE_TXT", "La prueba de conectividad no ha sido correcta"},
        
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_ONE_TXT", "<html>La prueba de conectividad no se ha realizado correctamente.<br><br><b>Causa probable:</b> ACCESO DENEGADO</html>"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_TWO_TXT", "<html>La prueba de conexión no se ha realizado correctamente.<br><br><b>Causa Probable:</b> DIRECCIÓN URL CON FORMATO INCORRECTO</html>"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_THREE_TXT", "<html>La prueba de conectividad no se ha realizado correctamente.<br><br><b>Causa probable:</b> NO HAY CONFIGURACIÓN DE PROXY</html>"},        
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FOUR_TXT", "<html>La prueba de conexión no se ha realizado correctamente.<br><br><b>Causa Probable:</b> URL NO VÁLIDA</html>"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FIVE_TXT", "<html>La prueba de conectividad no se ha realizado correctamente.<br><br><b>Causa probable:</b> HOST DESCONOCIDO</html>"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_INFO_TXT", "Información"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_ERROR_TXT", "Error"},
        
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS_TXT", "<html>La prueba de conectividad no se ha realizado correctamente.<br><br><b>Causa probable:</b> Falta la contraseña y el nombre de usuario de My Oracle Support.</html>"},        
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TXT", "Las credenciales de My Oracle Support introducidas son incorrectas. Si decide continuar, las actualizaciones de software no se descargarán de My Oracle Support."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_STAGE_LOCATION_INCORRECT_TXT", "La ubicación de almacenamiento en zona intermedia especificada es incorrecta. Proporcione la ruta de acceso correcta desde la que se descargan las actualizaciones de software o seleccione otras opciones para continuar."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_SEARCH_FOR_UPDATES_VALUE", "&Buscar Actualizaciones"},
        
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTIVITY_TEST_RESULTS_TXT", "Resultados de la Prueba de Conectividad"},
        
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DOWNLOAD_MSG", "Las actualizaciones de software encontradas en el directorio de My Oracle Support se descargarán e instalarán de forma automática."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_DOWNLOAD_MSG", "El software actualizado del directorio local se instalará automáticamente."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_UPDATE_FOUND_MSG", "Se han encontrado {0} actualizaciones (de la cuenta de My Oracle Support: {1})"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_UPDATE_FOUND_MSG", "Se han encontrado {0} actualizaciones (del directorio local: {1})"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_NAME_HEADER", "Nombre de la Actualización"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_TYPE_HEADER", "Tipo de Actualización"},
    {"SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_AND_RESTART_MESSAGE", "<html>Las actualizaciones se descargarán e instalarán ahora.<br><b>Algunas de las actualizaciones requieren reiniciar Installer.<br>Installer se reiniciará una vez que se realice la descarga.</b><br>¿Desea continuar?</html>"},
    {"SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_MESSAGE", "<html>Las actualizaciones se descargarán e instalarán ahora.<br>¿Desea continuar?</html>"},
    {"SPECIFY_SOFTWARE_UPDATES_INSTALL_AND_RESTART_MESSAGE", "<html>Las actualizaciones se instalarán ahora.<br><b>Algunas de las actualizaciones requieren reiniciar Installer.</b><br>¿Desea continuar?</html>"},
    {"SPECIFY_SOFTWARE_UPDATES_INSTALL_MESSAGE", "<html>Las actualizaciones se instalarán ahora.<br>¿Desea continuar?</html>"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATES_FOUND_TXT", "No se ha encontrado ninguna actualización."},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_FOUND_MSG", "Se han encontrado {0} actualizaciones"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATE_FOUND_MSG", "No se ha encontrado ninguna actualización"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_INSTALL_ALL_UPDATES_VALUE", "&Instalar Todas las Actualizaciones"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PROT_NUMBER_FORMAT_ERROR_TXT", "El puerto proxy debe ser un valor numérico."},
    };
}
