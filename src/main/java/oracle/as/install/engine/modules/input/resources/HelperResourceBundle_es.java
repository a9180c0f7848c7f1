/*
 * Supplies the Spanish text for the installer's command-line help as key and message pairs, using
 * the same keys in the same order as the French and Italian tables. ResourceBundle.getBundle picks
 * this class when the requested locale is Spanish, because its name is the shared base name plus
 * the _es suffix. The bundle then calls getContents to build its lookup map, and every later
 * getString or getObject reads from that map. Adding a message means adding a two-element row to
 * contents, a String key followed by its text, and giving the same key a row in the other language
 * tables.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

/* HelperResourceBundle_es.java
* returns Resource for Help Spanish Bundle
 */
 
public class HelperResourceBundle_es extends ListResourceBundle
{  
   // -- NOTE ---------------------
   // All messages that needs to be translated into different languages should 
   // be added in the "static final Object[][] contents" structure
   // -- NOTE ---------------------

   static final Object[][] contents = {
       {"USAGE_KEY", "Sintaxis:"},
       {"MODE_KEY", "Donde mode incluye:"},
       {"MODE_HELP_KEY", "[Mode es un parámetro obligatorio. Sólo se puede especificar un modo.]"},
       {"OPTION_KEY", "Donde las opciones incluyen:"},
       {"HELP_MESSAGE", "Muestra la sintaxis anterior."},
       {"GUI_OPTION_MESSAGE", "Modo de operación por defecto. Inicia Installer en modo GUI para la instalación. (Este modo se inicia si no se especifica ninguno.)"},
       {"SILENT_OPTION_MESSAGE", "Para operaciones en modo silencioso, las entradas serán un archivo de respuesta o una lista de pares de valor-variable de la línea de comandos."},
       {"RESPONSE_FILE_MESSAGE", "Especifica el archivo de respuesta y la ruta de acceso que se deben utilizar."},
       {"DEINSTALL_OPTION_MESSAGE", "Inicia Installer en modo de desinstalación."},
       {"SILENT_DEINSTALL_OPTION_MESSAGE", "Para operaciones en modo de desinstalación silenciosa, las entradas serán un archivo de respuesta o una lista de pares de valor-variable de la línea de comandos."},
       {"CONFIG_ONLY_MESSAGE", "Para operaciones sólo de configuración. En este modo, los binarios no se copiarán."},
       {"STANDALONE_PREREQUISITE_MESSAGE", "Para la ejecución de requisitos en un modo autónomo."},
       {"STANDALONE_VALIDATION_MESSAGE", "Para la ejecución de validación y requisitos en modo autónomo."},
       {"SILENT_STANDALONE_VALIDATION_MESSAGE", "Para la ejecución de validación y requisitos en modo autónomo silencioso, las entradas serán un archivo de respuesta o una lista de pares de valor-variable de la línea de comandos."},
       {"PATCH_GUI_INSTALL_MESSAGE", "Para operaciones de aplicación de parches en modo GUI."},
       {"PATCH_SILENT_INSTALL_MESSAGE", "Para operaciones de aplicación de parches en modo silencioso."},
       {"IGNORE_SYS_PREREQS_MESSAGE", "Para ignorar los resultados de comprobaciones de requisitos del sistema."},
       {"EXECUTE_SYS_PREREQS_MESSAGE", "Ejecuta las comprobaciones de requisitos del sistema y sale."},
       {"PARAM_FILE_MESSAGE", "Especifica la ubicación del archivo oraparam.ini que utilizará OUI."},
       {"INV_PTR_LOC_MESSAGE", "Inicia Installer con una ubicación de inventario personalizada. invPtrLoc debe apuntar a un archivo que contenga la siguiente información."},
       {"NO_VALIDATION_MESSAGE", "Desactiva las validaciones. Se puede llamar con el modo GUI o silencioso."},
       {"NO_DEFAULT_INPUT_MESSAGE", "Desactiva el cálculo de valores por defecto (relleno previo de valores al cargar la pantalla) en la instalación de GUI."},
       {"COMMANDLINE_VARIABLE_USAGE", "Sintaxis de las Variables de la Línea de Comandos:"},
       {"COMMANDLINE_VARIABLE_USAGE_MESSAGE", "Las variables de la línea de comandos se especifican utilizando <nombre=valor>; por ejemplo:"},
       {"JRE_LOC_MESSAGE", "Ruta de acceso donde está instalado Java Runtime Environment. OUI no se puede ejecutar sin él."},
       {"LOG_LEVEL_MESSAGE", "Para filtrar mensajes de log con un nivel de prioridad inferior a <nivel>. Las opciones válidas son: Grave, advertencia, información, configuración, detalle, muy detallado, más detallado, básico, general, detallado, rastreo. El uso de básico, general, detallado, rastreo está anticuado."},
       {"LOG_FILE_MESSAGE", "Especifique un nombre de archivo log."},
       {"DEBUG_MESSAGE", "Para obtener información de depuración de OUI."},
       {"FORCE_MESSAGE", "Permite la instalación en modo silencioso en un directorio no vacío."},
       {"PRINT_DISK_USAGE_MESSAGE", "Registra información de depuración para el uso del disco."},
       {"PRINT_MEMORY_MESSAGE", "Ruta de acceso donde está instalado Java Runtime Environment. OUI no se puede ejecutar sin él."},
       {"PRINT_TIME_MESSAGE", "Registra información de depuración para el uso del tiempo."},
       {"WAIT_FOR_COMPLETION_MESSAGE", "Para Windows. setup.exe esperará que termine en lugar de iniciar el motor de java y salir."},
       {"NO_CONSOLE_MESSAGE", "Para suprimir la visualización de mensajes en la consola. No se asigna la consola."},
       {"NO_WAIT_MESSAGE", "Para Windows. No espera que el usuario haga clic en Intro en la consola después de terminar la tarea (instalación, etc.)."},
       {"INSTALL_VARIABLES_MSG", "Las variables de Installer se especifican utilizando:\n          varName=value"},
       {"SESSION_VARIABLE_MSG", "Las variables de sesión de OUI se especifican utilizando:\n                           session:varName=value"},
       {"COMPONENT_VARIABLE_MSG", "Las variables de componente OUI se especifican utilizando:\n                           session:compInternalName:[Version:]varName"},
       {"SESSION_VARIABLE_HELP", ""},
       {"COMPONENT_VARIABLE_HELP", "El orden de consulta es compInternalName:Version:varName, compInternalName:varName."},
       {"EXAMPLE", "Ejemplo: "},
       {"EXAMPLE1", "Ejemplo 1: "},
       {"EXAMPLE2", "Ejemplo 2: "},
       {"NO_CHECK_FOR_UPDATES_MESSAGE", "Para desactivar la comprobación de todas las actualizaciones"},
	   {"UPDATES_DIR_MESSAGE", "Para especificar el directorio en el que se han descargado las últimas actualizaciones. Se puede utilizar en modo desconectado."}
       //Add the usage message in different languages to this contents bundle
   };
   
   /**
    * ListResourceBundle calls this the first time a key is looked up or the key set is requested,
    * and copies each row into a hash map. A change made to contents after that first load is
    * therefore not seen by this bundle instance. Each row must hold a String key and then a
    * non-null value: a null in either slot makes the load throw NullPointerException. When a key
    * appears twice, only the later row's text is kept.
    */
   protected Object[][] getContents()
    {
        // Returns the static table itself, so getString("USAGE_KEY") on this bundle yields
        // "Sintaxis:". Likewise getString("EXAMPLE1") yields "Ejemplo 1: ", keeping its trailing
        // space so the text printed after the label stays separate from it. Rows such as
        // INSTALL_VARIABLES_MSG carry their own newline and run of spaces, so the varName=value
        // line is already indented when the message is printed unchanged.
        return contents;   
    }
}
