/*
 * Provides the Spanish texts for the installation-completed page as a ListResourceBundle keyed by
 * ResourceKeyConstants. ResourceBundle.getBundle picks this class for a Spanish locale through its
 * _es suffix, with the English ScreenRes as its parent. There are no rows for
 * DEINSTALLATION_COMPLETED_PAGE_HEADER_LABEL and DEINSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL,
 * so those two lookups return the English strings. All other keys resolve to the Spanish text
 * below.
 */
package oracle.as.install.template.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what ties this class to the Spanish language during bundle lookup. A Spanish
 * locale with a country, such as es_MX, also falls back to this class when no more specific bundle
 * exists.
 */
public class ScreenRes_es extends ListResourceBundle {
	/**
	 * As in the other bundles, ListResourceBundle reads this table once on first use and caches
	 * it. Edits to the array after that point do not reach later lookups.
	 */
	public Object[][] getContents() {
		// Accented vowels, ñ and the inverted question mark are literal characters. They need a
		// source encoding at compile time that matches the file.
		return contents;
	}

	/**
	 * Each inner array is one key/value pair, and its first element must be a String key. The {0}
	 * placeholders in the file, overwrite and permission messages stay for the caller to format,
	 * as in the English and German tables.
	 */
	public static final Object[][] contents = {
	{ResourceKeyConstants.TREE_DATA, "Instalación Terminada"},
	{ResourceKeyConstants.TREE_DATA_DEINSTALL, "Desinstalación Terminada"},	
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_HEADER_LABEL, "Instalación Terminada"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL, "Configuración Instalada:" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL, "<html><b>Pasos Siguientes:</b></html>" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL, "Configuración de Instalación:" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL, "    &Guardar   " },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL, "<html><br><b>Pasos Siguientes:</b><br><br></html>"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS, "La instalación de Oracle WebLogic se ha realizado correctamente" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE, "Fallo en la instalación de Oracle WebLogic" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE, "El nombre de archivo sólo puede contener caracteres alfanuméricos, de subrayado (_), guiones (-) o puntos (.) y debe empezar por un carácter alfanumérico. Proporcione un nombre de archivo diferente." },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_ERROR_HEADER, "Error" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE, "El nombre del directorio sólo puede contener caracteres alfanuméricos, de subrayado (_), guiones (-), puntos (.) o caracteres de espacio y debe empezar por un carácter alfanumérico. Proporcione un nombre de directorio diferente." },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE, "Ya existe el archivo especificado {0}. ¿Desea sobrescribir el archivo?" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER, "Advertencia de Archivo de Configuración" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR, "No se puede escribir en el archivo especificado {0}. Proporcione una ubicación diferente." },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE, "Fallo al guardar el archivo de configuración en {0}" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER, "Mensaje de Archivo de Configuración" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE, "Se ha creado correctamente el archivo de configuración en {0}." },
	
	{ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_INSTALL_TXT, "Instalar"},
	{ResourceKeyConstants.ORACLE_HOME_SIZE_TEXT, "Tamaño del Directorio Raíz de Oracle:"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE, "El directorio especificado {0} no tiene permiso de escritura. Proporcione un directorio con permiso de escritura"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT, "Las funciones se han instalado correctamente."},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT, "Las funciones se han desinstalado correctamente."},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS, "La desinstalación de Oracle Distribution ha terminado correctamente" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT, "Desinstalar Ubicación"}

	};
}
