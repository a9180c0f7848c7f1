package oracle.as.install.engine.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This class is For resource bundle engine usage.
 */
public class EngineResourceBundle_es extends ListResourceBundle implements MessageIdKeyResourceBundle {
    /**
    * @return Object[][]
    */
    @Override
    protected Object[][] getContents() { return contents ; }

    /**
    * Object array which contains the message keys and translated values
    */
    public static final Object[][] contents = {
    /* CHECKSTYLE:OFF */
    {"LOG_ENVIRONMENT_VARIABLE","Registrando Variables de Entorno"},
    {"LOG_SYSTEM_PROPERTIES","Registrando Propiedades del Sistema"},
    {"RESPONSE_FILE_NOT_SPECIFIED","Error: no se ha especificado el archivo de respuesta.\n"+
    "Especifique uno válido. Sintaxis: setup.exe/runInstaller -silent "+
    "-responseFile <Ruta de acceso completa al archivo de respuesta>"},
    
    {"RESPONSE_FILE_DOES_NOT_EXIST","Error: el archivo de respuesta {0} no existe.\n"+
    "Especifique uno válido. Sintaxis: setup.exe/runInstaller -silent "+
    "-responseFile <Ruta de acceso completa al archivo de respuesta>"},
    {"RESPONSE_FILE","Archivo de Respuesta: "},
    
    {"COLLECTOR_RESPONSE_FILE_NOT_SPECIFIED","Error: No se ha especificado el archivo de respuesta.\n"+
    "Especifique un archivo de respuesta válido. Sintaxis: "+
    "setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <Ruta de acceso completa al archivo de respuesta>"},
    {"COLLECTOR_RESPONSE_FILE_DOES_NOT_EXIST","Error: El archivo de respuesta: {0} no existe.\n"+
    "Especifique un archivo de respuesta válido. Sintaxis: "+
    "setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <Ruta de acceso completa al archivo de respuesta>"},
    {"COLELCTOR_RESPONSE_FILE","Archivo de Respuesta de Recopilador: "},

    {"TMP_LOCATION_NOT_SPECIFIED","Debe especificar la ubicaci\u00f3n temporal"},
    {"TMP_LOCATION","Ubicaci\u00f3n Temporal: "},
    {"BOOTSTRAP_LOCATION","Ubicaci\u00f3n de Inicializaci\u00f3n: "},
    {"RECORD","Registro: "},
    {"SETTING","Valor "},
    {"TO"," a "},
    {"OPERATION","Operaci\u00f3n: "},
    {"PARSE_ERROR","\nError de An\u00e1lisis: "},
    {"SPECIFY_ONE_OPERATION_AT_A_TIME","Especifique una operaci\u00f3n cada vez: "},
    {"AND"," y "},
    {"SETTING_OPERATION_PARAM","Definiendo par\u00e1metros de operaci\u00f3n para:"},
    {"DEFAULT_OPERATION_NOT_SPECIFIED","Operaci\u00f3n por defecto no especificada: "},
    {"LOG","Log: "},
    {"SCRATCH_PATH_NOT_LOADED","Sesi\u00f3n de instalaci\u00f3n no v\u00e1lida. Ruta de acceso de trabajo temporal no cargada"},
    {"HANDLER_DIR_NOT_PRESENT","El directorio de manejadores no existe."},
    {"SETTING_OUI_HANDLER_DIR","Definiendo OUI/JLIB como classpath de manejadores."},
    {"FILE_DOES_NOT_EXISTS","El archivo: {0} no existe "},
    {"NULL_FILE","Archivo Nulo"},
    {"BASE_LOCATION_CANNOT_BE_NULL","La ubicaci\u00f3n base no puede ser nula"},
    {"BASE_LOCATION_DOES_NOT_EXIST","La ubicaci\u00f3n base no existe"},
    {"INVALID_OPTION_WITH_ARG","Los argumentos de la l\u00ednea de comandos \"{0}\" o el modo de instalaci\u00f3n especificados no son v\u00e1lidos."},
    {"INVALID_OPTION","El argumento de la l\u00ednea de comandos o el modo de instalaci\u00f3n especificado no es v\u00e1lido."},
    {"WIN_INVALID_OPTION_WITH_ARG","Los argumentos de la l\u00ednea de comandos \"{0}\" o el modo de instalaci\u00f3n especificados no son v\u00e1lidos. Escriba setup.exe -help en la l\u00ednea de comandos para obtener instrucciones sobre la sintaxis adecuada de la l\u00ednea de comandos. "},
    {"WIN_INVALID_OPTION","El argumento de la l\u00ednea de comandos o el modo de instalaci\u00f3n especificado no es v\u00e1lido. Escriba setup.exe -help en la l\u00ednea de comandos para obtener instrucciones sobre la sintaxis adecuada de la l\u00ednea de comandos. "},
    {"ERROR","Error" },
    {"WARNING","Advertencia" },
    {"RETRY","Reintentar" },
    {"CONTINUE","Continuar" },
    {"CANCEL","&Cancelar" },
    {"JAR_NOT_PRESENT","ADVERTENCIA: La \u00faltima versi\u00f3n de {0} no est\u00e1 "+
     "disponible en {1} "},
    {"LOADING_JARS","Cargando {0}. Se cargar\u00e1 la \u00faltima versi\u00f3n disponible en "+
     "{1}. "},
    {"XSERVER_MSG","Se ha denegado el acceso a X-Server en el host"},
    {"FATAL_DISPLAY_ERR","[Error Fatal] La variable DISPLAY no se ha definido correctamente: "},
    {"FATAL_DISPLAY_RESOLUTION","[Resoluci\u00f3n] Verifique que la variable de entorno "
     +"DISPLAY se ha definido correctamente \n"
     +"y que hay un servidor X11 en el sistema. Si va a \n"
     +"ejecutar Oracle Installer como un usuario diferente o en un host diferente, \n"
     +"puede que necesite utilizar el comando xhost para asegurarse de que el host/usuario \n"
     +"tiene permiso para escribir en la pantalla.\n"},
    {"NO_DISPLAY_SET_MSG","\nNo se ha definido ninguna variable DISPLAY de X11. \n"
     +"Defina esta variable con un valor v\u00e1lido, por ejemplo:\n\n"
     +"Defina DISPLAY=localhost:0.0"},
    {"WRITING_TO_RESPONSE_FILE","Escribiendo Archivo de Respuesta"},
    {"WRITING_RESPONSE_FILE_MSG","Escribiendo archivo de respuesta en:"},
    {"READING_RESPONSE_FILE","Leyendo Archivo de Respuesta"},
    {"FATAL_NO_RSP_FILE_ERR","Error fatal: No se ha especificado ning\u00fan archivo de respuesta"},
    {"FATAL_RSP_FILE_NOT_READABLE_ERR","Error fatal: No se puede leer "+
     "la ubicaci\u00f3n del archivo de respuesta."},
    {"RSP_FILE_VALID_CHAR_MSG","Aseg\u00farese de que se puede leer el "+
     "archivo de respuesta y de que la ruta de acceso del archivo de "+
     "respuesta no contiene ning\u00fan car\u00e1cter especial.\n"+
     "S\u00f3lo se permiten caracteres alfanum\u00e9ricos, _, punto y espacio."},
    {"RSP_FILE_READ_ERR_MSG","Error: Se ha producido un error al leer "+
     "el archivo de respuesta. Aseg\u00farese de que el archivo de respuesta existe y tiene el formato correcto."},
    {"RSP_FILE_NOT_DEFINED_MSG","Error fatal: No se ha definido la ubicaci\u00f3n del "+
     "archivo de respuesta."},
    {"RSP_LOC_NOT_WRITABLE","Error fatal: No se puede escribir en la ubicaci\u00f3n del archivo "+
     "de respuesta."},
    {"RSP_LOC_NOT_WRITABLE_SUGGESTION","Aseg\u00farese de que se puede leer el archivo de respuesta"+
     " y que la ruta de acceso del archivo de respuesta no contiene "+
     "ning\u00fan car\u00e1cter especial.\n"+
     "S\u00f3lo se permiten caracteres alfanum\u00e9ricos, de subrayado (_), gui\u00f3n (-) o punto (.) y espacio."},
    {"FATAL_RSP_FILE_NOT_WRITABLE_ERR","Error fatal: No se puede escribir en la ubicaci\u00f3n del "+
     "archivo de respuesta.\n"+
     "Aseg\u00farese de que la ruta de acceso del archivo de respuesta "+
     "tiene los permisos adecuados y de que la ruta de acceso del "+
     "archivo de respuesta no contiene ning\u00fan car\u00e1cter especial."},
    {"ERROR_IN_WRITING_RSP_FILE_MSG","Error al escribir en el archivo de respuesta. Aseg\u00farese de que "+
     "se puede escribir en la ruta de acceso del archivo de respuesta."},
    {"ADDING_TO_CLASSPATH","Agregando a classpath:"},
    {"ALL_SH_JARS_NOT_LOADED_MSG","No se han cargado todos los archivos jar del shiphome. Saliendo."},
    {"INVALID_SESSION_SCRATHCPATH_NOT_LOADED","Sesi\u00f3n de instalaci\u00f3n no v\u00e1lida. Ruta de acceso de trabajo temporal no cargada"},
    {"WRONG_DATA_FORMAT","Formato de Datos Incorrecto:" },
    {"CMD_IS_MSG","El comando es: "},
    {"SUCCESS_MSG","Correcto..."},
    {"FAILURE_MSG","Fallo..."},
    {"OH_PARENT_DIR_IS_NOT_MW_HOME_SKIPPING_PATCH_MSG","El directorio principal del directorio "+
                      "ra\u00edz de Oracle no es un directorio ra\u00edz de Middleware v\u00e1lido. Saltando la "+
                      "desinstalaci\u00f3n de parches de WLS."},
    {"UNINSTALL_CMD_IS_MSG","El comando de desinstalaci\u00f3n es: "},
    {"ORACLE_HOME_CANNOT_BE_NULL_MSG","El directorio ra\u00edz de Oracle no puede ser nulo"},
    {"UNINSTALL_WLS_PATCHES_MSG","Intentando desinstalar parches de WLS..."},
    {"PATCH_INSTALL_SUCCESS","Instalaci\u00f3n del parche correcta"},
    {"PATCH_INSTALL_FAILURE","Fallo de instalaci\u00f3n del parche"},
    {"PATCH_UNINSTALL_SUCCESS","Desinstalaci\u00f3n del parche correcta"},
    {"PATCH_UNINSTALL_FAILURE","Fallo de desinstalaci\u00f3n del parche"},
    {"FAILED_TO_RETRIEVE_TOP_COMP_MSG","Fallo al recuperar los detalles del componente de "+
                      "nivel superior del directorio ra\u00edz de Oracle. Saltando la desinstalaci\u00f3n de "+
                      "parches de WLS."},
    {"PATCH_DIR_EXISTS_MSG","El directorio de parches existe..."},
    {"PATCH_FILE_DOES_NOT_EXIST","El archivo de parches no existe"},
    {"ERR_UNABLE_TO_CREATE_LOG_MSG","ERROR: No se ha podido crear el archivo log <{0}>"},
    {"ERR_NO_UNINSTALL_PATCHES","ERROR>> No hay ning\u00fan parche que desinstalar. Se ha saltado la desinstalaci\u00f3n de parches."},
    {"ERR_NO_INSTALL_PATCHES","ERROR>> No hay ning\u00fan parche que instalar. Se ha saltado la instalaci\u00f3n de parches."},
    {"ATTEMPT_INSTALL_PATCH","Intentando instalar {0} parches"},
    {"ATTEMPT_UNINSTALL_PATCH","Intentando desinstalar {0} parches"},
    {"INVALID_WEBLOGIC_MW_HOME_MESSAGE","El directorio ra\u00edz de Middleware ({0}) proporcionado no es un directorio ra\u00edz de WebLogic Middleware v\u00e1lido. Se saltar\u00e1 la instalaci\u00f3n de parches"},

    {"SOFTWARE_UPDATES_DIR_NOT_SPECIFIED","Error: No se ha especificado el directorio de actualizaciones.\n"+
    "Especifique un directorio v\u00e1lido. Sintaxis: setup.exe/runInstaller -updatesDir <Ruta de acceso completa al directorio>"},
    {"SOFTWARE_UPDATES_DIR_DOES_NOT_EXIST","Error: El directorio de actualizaciones {0} no es v\u00e1lido o no existe.\n"+
    "Especifique un directorio v\u00e1lido. Sintaxis: setup.exe/runInstaller -updatesDir <Ruta de acceso completa al directorio>"}

    /* CHECKSTYLE:ON */
  };

}
