/*
 * Supplies the Spanish text for the install-type page. ResourceBundle.getBundle picks it for
 * Spanish locales ahead of the base ScreenRes, and it defines all ten keys the base does.
 */
package oracle.as.install.template.resources.SelectInstallTypePage;

import java.util.ListResourceBundle;

public class ScreenRes_es extends ListResourceBundle {

	/**
	 * Returns the shared static table, which ListResourceBundle turns into its key map on first
	 * lookup.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Where the English text names ORACLE HOME and INSTANCE HOME, these values describe the two
	 * directories in Spanish instead. The {0} entry doubles the apostrophes around bin for
	 * MessageFormat. Literal pieces split with + are joined at compile time into one constant
	 * string.
	 */
	public static final Object[][] contents = {
		{ "INSTALL AND CONFIGURE LATER TYPE",
			"Instalar Software - No Configurar" },
		{ "INSTALL AND CONFIGURE TYPE", "Instalar y Configurar" },
		{ "SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL", "<html>Seleccionar "
		+ "Tipo de Instalación</html>" },
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_LATER_DESCRIPTION_MESSAGE",
			"Instala sólo el software. Una vez terminada la instalación, " 
			+"utilice config.{0} del directorio ''bin'' en el directorio raíz de Oracle " 
			+"para configurar las instancias de trabajo de estos componentes instalados."},
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_DESCRIPTION_MESSAGE",
			"Una vez terminada la instalación, puede modificar la instancia configurada con "
			+"Enterprise Manager o la Consola de Administración de WebLogic Server."},
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT",
		"<html><u>I</u>nstalar y Configurar" +
		"<br>Instala binarios en un directorio raíz de Oracle y configura la " +
		"instancia <BR>de trabajo en un directorio raíz de la instancia.</html>" },
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT",
		"<html>Instalar S<u>o</u>ftware: No Configurar" +
		"<br>Para que estos componentes instalados funcionen, se deben " +
		"configurar ejecutando el asistente de configuración.</html>" },
		{ "TREE_DATA", "Instalar y Configurar" },
		{"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_LATER_TREE_DISPLAY_VALUE",
			"Sólo Instalar"},
		{"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_TREE_DISPLAY_VALUE",
			"Instalar y Configurar"}
	};
}
