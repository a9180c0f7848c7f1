/*
 * Supplies Spanish text for the installer's presentation layer as a fixed table of key and value
 * pairs served through the standard resource bundle lookup. The table lives in one static array,
 * and the only override hands that array to the base class, which turns it into its key index on
 * first use. Callers then fetch a value by key. When the base name matches and the requested
 * locale is Spanish, ResourceBundle.getBundle selects this class by its _es suffix. Any key not
 * found here is looked up in the parent bundle chain.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies handleGetObject and getKeys on top of getContents, so this subclass
 * only provides data. A lookup such as getString("WIZARD_EXIT_MESSAGE") returns the stored value
 * "¿Seguro que desea salir?", with the escape already resolved by the compiler. If a key is
 * missing here and in every parent bundle, getString throws MissingResourceException instead of
 * returning null. The class needs a public no-argument constructor, here the implicit default one,
 * so that getBundle can instantiate it reflectively.
 */
public class PresentationModuleGenericResources_es extends ListResourceBundle {
	/**
	 * Implements the abstract getContents of ListResourceBundle. The annotation makes compilation
	 * fail if the signature stops matching that method, which would otherwise leave the bundle
	 * empty or the class abstract.
	 */
	@Override
	protected Object[][] getContents() {
		// Hands the base class the same static array on every call. The base class reads it on the
		// first lookup and copies each pair into its own map. Each inner array must hold a String
		// key at index 0 and a non-null value at index 1. A null key or value makes that load
		// throw NullPointerException. If a key appeared twice, the pair read later would overwrite
		// the earlier one, so order only matters for duplicates. Values are returned exactly as
		// stored. Ampersands, HTML tags and entities such as &lt; are not interpreted by the
		// bundle.
		return contents;
	}

	public static final Object[][] contents = {
			{ "CHECKPOINT_CONFIRMATION_DIALOG_TITLE",
					"Recuadro de Di\u00E1logo Punto de Control" },
			{ "CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON", "S&\u00ED" },
			{ "CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON", "&No" },
			{ "CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE",
					"Installer ha detectado una instalaci\u00F3n no terminada. \u00BFDesea continuar?" },
			{
					"CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE",
					"El programa de desinstalaci\u00F3n ha detectado una desinstalaci\u00F3n no terminada. \u00BFDesea continuar con ella?" },
			{ "WIZARD_TITLE",
					"Instalaci\u00f3n de Oracle Fusion Middleware 11g" },
			{
					"WEBLOGIC_CONFIG_WIZARD_TITLE",
					"Asistente de Configuraci\u00f3n de Oracle Weblogic" },
			{ "WIZARD_EXIT_MESSAGE","\u00BFSeguro que desea salir?"},
			{ "WIZARD_EXIT_MESSAGE_BOX_HEADER","Salir"},
			{
					"INVENTORY_LOCKED_MESSAGE",
					"Se ha detectado otra sesi\u00F3n de instalaci\u00F3n. Otra sesi\u00F3n est\u00E1 utilizando el inventario y no se"
							+ " puede obtener un bloqueo de lectura. "
							+ "Salga/cancele la otra sesi\u00F3n de instalaci\u00F3n o intente la instalaci\u00F3n actual una vez haya terminado la otra"
							+ " sesi\u00F3n de instalaci\u00F3n." },
			{ "INVENTORY_LOCKED_MESSAGE_HEADER", "Error" },
			{ "DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL", "&Instalar" },
			{ "DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE", "&Configurar" },
			{ "DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL", "&Desinstalar" },

			{"PREREQ_CONFIRMATION_DIALOG_TITLE",
				"Recuadro de Di\u00E1logo Requisitos"},
			{"PREREQ_CONFIRMATION_DIALOG_YES_BUTTON", "S&\u00ED"},
			{"PREREQ_CONFIRMATION_DIALOG_NO_BUTTON", "&No"},
			{"PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE",
				"Est\u00E1 disponible la \u00FAltima versi\u00F3n de la definici\u00F3n de requisitos. "
					+"\u00BFDesea ejecutar las \u00FAltimas definiciones de requisitos?"},
			{"PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE",
				"Est\u00E1 disponible la \u00FAltima versi\u00F3n de la definici\u00F3n de requisitos. "
					+"\u00BFDesea descargar y ejecutar las \u00FAltimas definiciones de requisitos?"},
			{ "DIR_NAME", "Nombre del Directorio" },
			{ "DIR_TYPE", "Tipo de Directorio"},
			{"DISK_CHANGE_DIALOG_OK_BUTTON", "Aceptar"},
			{"DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE",
					"Introduzca el disco con la etiqueta {0} y el n\u00FAmero {1} o busque la ubicaci\u00F3n que contiene los archivos para el disco y, a continuaci\u00F3n, haga clic en"
							+ " Aceptar "},
			{ "DISKCHANGE_CONFIRMATION_DIALOG_TITLE",
					"Recuadro de Di\u00E1logo Cambio de Disco" },
			{ "UNIX_ROOTSH_DIALOG_OK_BUTTON", "Aceptar" },
			{
					"UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE",
					"Ejecute el archivo de comandos root.sh como superusuario y, a continuaci\u00F3n,"
							+ " haga clic en el bot\u00F3n Aceptar para continuar" },
			{
					"UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE",
					"Recuadro de Di\u00E1logo Confirmaci\u00F3n de oracleRoot.sh" },
			{ "RETRY_HANDLER_DIALOG_CONTINUE_BUTTON", "&Continuar" },
			{ "RETRY_HANDLER_DIALOG_RETRY_BUTTON", "&Reintentar" },
			{ "RETRY_HANDLER_DIALOG_CANCEL_BUTTON", "Canc&elar" },
			{
					"RETRY_HANDLER_DIALOG_TEXT_MESSAGE",
					"Se ha producido un error durante la instalaci\u00F3n/enlace/configuraci\u00F3n del componente. Seleccione si desea continuar,"
							+ " reintentar o cancelar la instalaci\u00F3n." },
			{ "RETRY_HANDLER_DIALOG_TITLE", "Error" },
			{ "INSTALL_CANCEL_HANDLER_DIALOG", "Recuadro de Di\u00E1logo Cancelaci\u00F3n de Instalaci\u00F3n" },
			{ "INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON", "Ace&ptar" },
			{ "INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS", "P&arar Instalaci\u00F3n de Todos los Componentes" },
			{ "INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT", "Parar Instalaci\u00F3n de Es&te Componente" },
			{ "ALERT_HANDLER_DIALOG_YES_BUTTON", "S&\u00ED" },
			{ "ALERT_HANDLER_DIALOG_OK_BUTTON", "Ace&ptar" },
			{ "ALERT_HANDLER_DIALOG_NO_BUTTON", "&No" },
			{ "ALERT_HANDLER_DIALOG_CANCEL_BUTTON", "&Cancelar" },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_BROWSE_BUTTON_TEXT",
					"&Examinar" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_INFOCUS_TEXT",
					"Puede especificar un grupo de sistema operativo con permiso de escritura en el directorio" +
					" de inventario. Puede dejar el campo en blanco si desea realizar las operaciones anteriores como " +
					"superusuario"},
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_MESSAGE", "" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_INFOCUS_TEXT",
					"Como parte de esta instalaci\u00F3n, deber\u00E1 especificar un directorio para los archivos de"
							+ " Installer. En el directorio de inventario, Installer configura"
							+ " autom\u00E1ticamente subdirectorios para cada producto que contiene datos de"
							+ " inventario y ocupar\u00E1 normalmente 10 MB por producto."
							},
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_LABEL",
					"&Directorio de Inventario:" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_MAIN_HEADER_LABEL",
					"<html>Especificar Directorio de Inventario</html>" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_LABEL",
					"Nombre de Grupo de &Sistema Operativo:" },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_HEADER",
					"Directorio de Inventario" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_PANEL_HEADER",
					"Introduzca la ruta de acceso completa del directorio de inventario" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_PANEL_HEADER",
					"Especificar Nombre de Grupo de Sistema Operativo" },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OK_BTN_TEXT",
					"&Aceptar" },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_CANCEL_BTN_TEXT",
					"&Cancelar" },
			// silent and GUI modes use separate error messages
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_SILENT_ERROR_MESSAGE",
					"\n\n" + "\u00C9sta es la primera instalaci\u00F3n en este host. "
							+ "Como parte de esta instalaci\u00F3n, deber\u00E1 especificar"
							+ " un directorio para los archivos de Installer. \u00C9ste se"
							+ " denomina \"directorio de inventario\". En el directorio de inventario, Installer"
							+ " configura autom\u00E1ticamente subdirectorios para cada producto que"
							+ " contiene datos de inventario y ocupar\u00E1 normalmente 150 KB por producto.\n"
							+ "Se recomienda crear este archivo (oraInst.loc) en el directorio {1}."
							+ " Para hacerlo, necesitar\u00E1 privilegios de ra\u00EDz. Puede salir de"
							+ " Installer y ejecutar el archivo de comandos que hay en Disk1/stage/Response/createCentralInventory.sh "
							+ "para configurar la ubicaci\u00F3n del inventario central.\n\n"
							+ "Si decide no crear el archivo de punteros de la ubicaci\u00F3n de inventario central"
							+ " ({0}) y continuar con la instalaci\u00F3n, puede crear un archivo en cualquier"
							+ " ubicaci\u00F3n de escritura con el contenido\n" + "inventory_loc=<ubicaci\u00F3n_inventario>\n"
							+ "inst_group=<nombre_grupo> \n" + "y ejecutar Installer"
							+ " con el indicador -invPtrLoc. \n\n" + "Ej.: ./runInstaller -invPtrLoc <ruta de acceso absoluta al archivo> " },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE",
					"\n" + "\u00C9sta es la primera instalaci\u00F3n en este host. Como parte de esta instalaci\u00F3n, tendr\u00E1 que "
							+ "especificar un directorio para los archivos de Installer. \u00C9ste se denomina \"directorio "
							+ "de inventario\". En el directorio de inventario, Installer configura autom\u00E1ticamente subdirectorios "
							+ "para cada producto que contiene datos de inventario y ocupar\u00E1 normalmente 150 KB por producto. "
							+ "\n\nIntroduzca la ruta de acceso completa al directorio de inventario.\nPuede especificar un grupo "
							+ "de sistema operativo que tenga permisos de escritura en dicho directorio." },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG",
					"Especifique un valor v\u00E1lido para la ubicaci\u00F3n de inventario" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_NOT_ABLE_TO_CREATE_INV_LOC_MSG",
					"" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING",
					"Se ha especificado una ubicaci\u00F3n de inventario no v\u00E1lida. La ubicaci\u00F3n no es v\u00E1lida, el identificador "
							+ "de usuario efectivo no coincide con el propietario del archivo o el proceso no es de superusuario. El sistema indica que es necesario dicho privilegio. Introduzca la ubicaci\u00F3n absoluta del inventario." },	
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING",
					"Se ha especificado un nombre de grupo de sistema operativo no v\u00E1lido."},
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_TEXT",
					"Continuar &Instalaci\u00F3n con Inventario Local"},
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_INFOCUS_TEXT",
					"Crea el archivo de ubicaci\u00F3n del puntero del inventario para esta sesi\u00F3n. Tambi\u00E9n puede crear un archivo en"
							+ " cualquier ubicaci\u00F3n de escritura con el contenido\n"
							+ "ubicaci\u00F3n_inv=&lt;ruta_acceso_absoluta_a_ubicaci\u00F3n_inventario&gt;\n"
							+ "inst_group=&lt;nombre_grupo_sistema_operativo&gt;\n"
							+ " y ejecutar Installer con el indicador -invPtrLoc. Ej.: ./runInstaller"
							+ " -invPtrLoc &lt;ruta de acceso absoluta al archivo&gt;" },
	        { "PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE", "Secuencia de p\u00E1gina de inicio generada" },
	    	{ "PAGE_SEQUENCE_GENERATOR_MESSAGE", "Generando secuencia para p\u00E1gina: " },

			{ "LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE",
					"Iniciando generaci\u00f3n de la secuencia del asistente." },
			{ "LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE",
					"Generaci\u00f3n de la secuencia del asistente en curso." },
			{ "LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE",
					"Generaci\u00f3n de la secuencia del asistente terminada." },
			{ "LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE",
					"Iniciando la configuraci\u00f3n del asistente." },
			{ "LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE",
					"Iniciando la configuraci\u00f3n de la ayuda." },
			{ "LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE",
					"Configuraci\u00f3n de la ayuda correcta." },
			{ "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START",
					"Iniciando generaci\u00f3n de asistente." },
			{ "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE",
					"Generaci\u00f3n de asistente terminada." },
			{ "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START",
					"Iniciando generaci\u00f3n de marco del asistente" },
			{ "LAUNCH_WIZARD_ACTION_STATUS_DONE",
					"Generaci\u00f3n de marco del asistente terminada." },
			{ "CHECKPOINT_CONFIRMATION_DIALOG_HELP_BUTTON",
					"A&yuda" },
			{ "CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON",
					"Aceptar" },
			{ "CLOSE_BUTTON_TEXT",
					"&Cerrar" },
			{ "INSUFFICIENT_SPACE_IN_THE_INVENTORY",
					"Espacio insuficiente en la ubicaci\u00F3n especificada para crear un inventario. "
							+ "Especifique otra ubicaci\u00F3n" },
			{
					"INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS",
					"Espacio insuficiente para crear los archivos log en la ubicaci\u00F3n de inventario especificada. "	
							+ "Cree espacio en el inventario especificado {0} o apunte a otro inventario" },
			{
				"INVENTORY_DIALOG_CONFIRMATION_MESSAGE",
				"Antes de continuar con la instalaci\u00F3n, es necesario realizar algunas acciones con privilegios de ra\u00EDz. "
					+ "Ejecute el script {0} en otra ventana y, a continuaci\u00F3n, pulse \"Aceptar\" para continuar con la instalaci\u00F3n.\n"
					+ "Si no tiene privilegios de ra\u00EDz y desea continuar con la instalaci\u00F3n, seleccione la opci\u00F3n \"Continuar Instalaci\u00F3n " +
							"con Inventario Local\"" },
			{
				"INVENTORY_DIALOG_CONFIRMATION_HEADER_MESSAGE",
				"Recuadro de Di\u00E1logo Confirmaci\u00F3n de Ubicaci\u00F3n de Inventario"},	
			{ "INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE",
                "Instalaci\u00f3n de Oracle Fusion Middleware 11g" },
            { 
            	"SELECT_BROWSER_TEXT",
            	"No se ha encontrado el explorador por defecto. Introduzca la ubicaci\u00F3n del explorador" 
            },
			
			{
						 		"SELECT_BROWSER_TEXT_HEADER",
						 		"Ruta de Acceso del Explorador"
             },
		    {
			  "COPYRIGHT_TEXT",
			  "<html>Copyright (c) 1999, 2013, Oracle y/o sus filiales. Todos los derechos reservados.</html>"
		    },
		    {
		    	  "NO_HELP_FOUND_MESSAGE",
		    	  "No se han encontrado temas de ayuda para este producto."		    	
		    },
			/*RADIO BUTTON 1 OF 2*/
			{
				"CHECKPOINT_RADIO_BTNMSG",
				"<html><u>S</u>\u00ED. Reiniciar la aplicaci\u00f3n desde el \u00faltimo punto de control.</html>"
			},
			
			/*RADIO BUTTON 2 OF 2*/
			{
				"CHECKPOINT_RADIO_BTNMSG_NO",
				"<html><u>N</u>o. Suprimir el punto de control e iniciar la instalaci\u00f3n desde el principio.</html>"
			},
			
			/*WARNING MESSAGE*/
			{
				"CHECKPOINT_WARNING_MESSAGE",
				"\u00BFSeguro que desea continuar? No se recomienda. Se borrar\u00E1n todos los datos de punto de control."
			},	    
			
			/*DIALOG TITLE*/
			{
				"CHECKPOINT_CONFIRMATION_DIALOG2_TITLE",
				"Advertencia"
			},
			
	    	/*CANCEL BUTTON*/
			{
				"CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON",
				"Cancelar"
			}
	};
}
