/*
 * Supplies the Spanish text for installer messages about Oracle and Middleware home locations,
 * components, patch sets and feature-set dependencies, as a ListResourceBundle keyed by message
 * code. Each code appears as three keys ending in -ERR, -CAUSE and -ACTION, so a caller builds a
 * full message by looking up all three with the same prefix. ResourceBundle.getBundle selects this
 * class by its _es suffix for a Spanish locale, creates it through its no-argument constructor,
 * and then calls getContents to fill its lookup table. Values hold positional placeholders such as
 * {0} and {1} that the caller must fill. Keys not defined here are looked up in the parent bundles
 * that getBundle chains behind this one.
 */
package oracle.as.install.common.handlers.homeQueries.resources;

import java.util.ListResourceBundle;

/**
 * Spanish messages for the home queries
 */
public class HomeQueriesResourceBundle_es extends ListResourceBundle
{    
    /**
     * Kept public with no arguments because ResourceBundle.getBundle creates the bundle by
     * reflection and needs an accessible no-argument constructor; adding parameters or lowering
     * its visibility would stop the bundle from loading. It keeps no state of its own, since all
     * text lives in the static contents table.
     */
    public HomeQueriesResourceBundle_es()
    {
    }
    
    /**
     * Called by ListResourceBundle the first time a key is requested, not by application code; the
     * returned pairs are copied into an internal hash map that answers every later lookup. Lookup
     * is by exact, case-sensitive key, so the order of rows in the table does not matter. For
     * example, INST-07308 is listed before INST-07307 and both still resolve. A null key or value
     * in any row makes that first lookup fail with a NullPointerException. A key missing from
     * every bundle in the chain raises MissingResourceException. Keys whose value is an empty
     * string, such as INST-07059-ACTION, resolve to that empty string instead.
     */
    @Override
    protected Object[][] getContents() 
    {
        // Returns the same shared static array on every call; each row is a key followed by its
        // message. A key repeated in the table would leave only one of its values in the lookup
        // map, so each code prefix must stay unique when rows are added. Placeholders follow
        // java.text.MessageFormat syntax. For example, formatting INST-07417-CAUSE with the
        // arguments "A" and "B" yields "A no se ha instalado en B que ha especificado. Proporcione
        // otra ubicación". Formatting INST-07543-CAUSE needs two arguments in the same way. A
        // single quote added to any value would be read by MessageFormat as a quoting character
        // and would have to be doubled.
        return contents;
    }

    /**
     * The contents of this resource
     */
    public static final Object[][] contents = 
    {
        {"INST-07020-ERR",    "Error al obtener la ubicaci\u00f3n {0} por defecto"}, 
        {"INST-07020-CAUSE",  "Se ha producido un error inesperado al obtener la "
            + "ubicaci\u00f3n del directorio ra\u00edz por defecto"},
        {"INST-07020-ACTION", "Proporcione un valor v\u00e1lido"},
        
        {"INST-07021-ERR",    "Error al obtener los directorios ra\u00edz de Oracle "
            + "disponibles"}, 
        {"INST-07021-CAUSE",  "Se ha producido un error inesperado al obtener los "
            + "directorios ra\u00edz de Oracle disponibles"},
        {"INST-07021-ACTION", "Proporcione un valor v\u00e1lido"},

        {"INST-07058-ERR",    "Error al validar la ubicaci\u00f3n del directorio "
            + "ra\u00edz de Oracle"}, 
        {"INST-07058-CAUSE",  "Se ha producido un error inesperado al validar la "
            + "ubicaci\u00f3n del directorio ra\u00edz de Oracle"},
        {"INST-07058-ACTION", "Proporcione un valor v\u00e1lido"},

        {"INST-07059-ERR",    "Error al validar la ubicaci\u00f3n del directorio "
            + "ra\u00edz de Oracle"}, 
        {"INST-07059-CAUSE",  "Falta la ubicaci\u00f3n del directorio ra\u00edz de Oracle "
            + "especificada. Proporcione una ubicaci\u00f3n de "
            + "directorio ra\u00edz de Oracle v\u00e1lida"},
        {"INST-07059-ACTION", ""},

        {"INST-07060-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz "
            + "de Oracle"}, 
        {"INST-07060-CAUSE",  "La ubicaci\u00f3n del directorio ra\u00edz de Oracle "
            + "especificada no es una ubicaci\u00f3n de directorio ra\u00edz "
            + "de {0} v\u00e1lida"},
        {"INST-07060-ACTION", "Proporcione una direcci\u00f3n de directorio ra\u00edz "
            + "de {0} v\u00e1lida"},

        {"INST-07072-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz "
            + "de Oracle"}, 
        {"INST-07072-CAUSE",  "La ubicaci\u00f3n del directorio ra\u00edz de Oracle "
            + "especificada es un directorio ra\u00edz de Oracle que ya existe"},
        {"INST-07072-ACTION", "Proporcione una ubicaci\u00f3n de directorio vac\u00eda o "
            + "que no exista"},
        
        {"INST-07073-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz "
            + "de Oracle"}, 
        {"INST-07073-CAUSE",  "La ubicaci\u00f3n del directorio ra\u00edz de Oracle "
            + "especificada no es una ubicaci\u00f3n de directorio ra\u00edz "
            + "de {0} v\u00e1lida"},
        {"INST-07073-ACTION", "Proporcione una ubicaci\u00f3n de directorio vac\u00eda o "
            + "que no exista o una ubicaci\u00f3n de directorio ra\u00edz de "
            + "{0} v\u00e1lida"},    
            
        {"INST-07096-ERR",    "No se ha encontrado un componente necesario en el directorio "
            + "ra\u00edz de Oracle"},
        {"INST-07096-CAUSE",  "Puede que falten uno o m\u00e1s de los componentes "
            + "necesarios para las opciones de instalaci\u00f3n seleccionadas "
            + "en el directorio ra\u00edz de Oracle"},
        {"INST-07096-ACTION", "Especifique un directorio ra\u00edz de Oracle v\u00e1lido "
            + "con todos los componentes necesarios"},
            
        {"INST-07097-ERR",    "Error al validar el nombre del componente"},
        {"INST-07097-CAUSE",  "El nombre del componente especificado no es correcto"},
        {"INST-07097-ACTION", "Proporcione un nombre de componente v\u00e1lido"},
         
        {"INST-07098-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz "
            + "de Oracle"},
        {"INST-07098-CAUSE",  "El componente {0} no est\u00e1 disponible en el directorio "
            + "ra\u00edz de Oracle, pero se ha seleccionado para su configuraci\u00f3n."},
        {"INST-07098-ACTION", "Deseleccione el componente anterior para su configuraci\u00f3n"},

        {"INST-07099-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz "
            + "de Oracle"},
        {"INST-07099-CAUSE",  "Los componentes {0} no est\u00e1n disponibles en el directorio "
            + "ra\u00edz de Oracle, pero se han seleccionado para su configuraci\u00f3n."},
        {"INST-07099-ACTION", "Deseleccione los componentes anteriores para su configuraci\u00f3n"},
         
        {"INST-07124-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz "
            + "de Oracle"},
        {"INST-07124-CAUSE",  "El componente {0} no est\u00e1 disponible en el directorio "
            + "ra\u00edz de Oracle, pero se ha seleccionado para su instalaci\u00f3n."},
        {"INST-07124-ACTION", "Deseleccione el componente anterior"},

        {"INST-07125-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz de "
            + "Oracle"},
        {"INST-07125-CAUSE",  "Los componentes {0} no est\u00e1n disponibles en el directorio "
            + "ra\u00edz de Oracle, pero se han seleccionado para su instalaci\u00f3n."},
        {"INST-07125-ACTION", "Deseleccione los componentes anteriores"},
               
        {"INST-07290-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz de "
            + "Oracle"},
        {"INST-07290-CAUSE",  "El directorio ra\u00edz de Middleware especificado ya tiene un "
            + "directorio ra\u00edz de {0}. En un directorio ra\u00edz de Middleware "
            + "s\u00f3lo puede residir una ubicaci\u00f3n de directorio ra\u00edz {0}."},
        {"INST-07290-ACTION", "Proporcione otra ubicaci\u00f3n de directorio ra\u00edz de "
            + "Middleware"},    

        {"INST-07291-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz de "
            + "Oracle"},
        {"INST-07291-CAUSE",  "El nombre del componente superior especificado es nulo."},
        {"INST-07291-ACTION", "Proporcione un nombre de componente v\u00e1lido"},           

        {"INST-07292-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz de "
            + "Middleware"},
        {"INST-07292-CAUSE",  "La ubicaci\u00f3n del directorio ra\u00edz de Middleware "
            + "especificada no es v\u00e1lida. Proporcione una ubicaci\u00f3n de "
            + "directorio ra\u00edz de Middleware v\u00e1lida"},
        {"INST-07292-ACTION", "Proporcione una ubicaci\u00f3n de directorio ra\u00edz de "
            + "Middleware v\u00e1lida."},    

        {"INST-07308-ERR",    "Oracle Universal Content Management ya est\u00e1 instalado y "
            + "configurado en la ubicaci\u00f3n {0}"},
        {"INST-07308-CAUSE",  "Oracle Universal Content Management ya est\u00e1 instalado y "
            + "configurado en la ubicaci\u00f3n {0}"},
        {"INST-07308-ACTION", "Seleccione no configurar de nuevo o desinstalar Oracle "
            + "Universal Content Management y, a continuaci\u00f3n, "
            + "intente volver a configurar"},

        {"INST-07307-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz "
            + "de Oracle"},
        {"INST-07307-CAUSE",  "La ubicaci\u00f3n del directorio ra\u00edz de Oracle "
            + "especificada no est\u00e1 en la ubicaci\u00f3n del directorio "
            + "ra\u00edz de Middleware. Proporcione una ubicaci\u00f3n v\u00e1lida para "
            + "el directorio ra\u00edz de Oracle."},
        {"INST-07307-ACTION", ""},    

        {"INST-07414-ERR", "Error al validar {0}"}, 
        {"INST-07414-CAUSE", "{0} que ha especificado no tiene validez"},
        {"INST-07414-ACTION", "Proporcione un valor v\u00e1lido {0}"},
        
        {"INST-07415-ERR",   "Error al validar el tipo de directorio ra\u00edz"}, 
        {"INST-07415-CAUSE", "El tipo de directorio ra\u00edz especificado no es "
            + "correcto"},
        {"INST-07415-ACTION", "Proporcione un tipo de directorio ra\u00edz v\u00e1lido"},
        
        {"INST-07416-ERR",    "Error al validar {0}"}, 
        {"INST-07416-CAUSE", "Se ha producido un error inesperado al validar {0}"},
        {"INST-07416-ACTION", "Proporcione un valor v\u00e1lido"},

        {"INST-07417-ERR",    "Error al validar {0}"}, 
        {"INST-07417-CAUSE", "{0} no se ha instalado en {1} que ha especificado. "
            + "Proporcione otra ubicaci\u00f3n"},
        {"INST-07417-ACTION", "Proporcione {0} diferente"},

        {"INST-07520-ERR", "Error al validar la ubicaci\u00f3n del directorio ra\u00edz {0}"}, 
        {"INST-07520-CAUSE", "Introduzca un valor v\u00e1lido para la ubicaci\u00f3n de "
            + "directorio ra\u00edz {0}"},
        {"INST-07520-ACTION", ""},
        
        {"INST-07521-ERR",    "Error al validar la ubicaci\u00f3n del directorio "
            + "ra\u00edz {0}"}, 
        {"INST-07521-CAUSE",  "La ubicaci\u00f3n de directorio ra\u00edz {0} especificada no existe"},
        {"INST-07521-ACTION", "Proporcione una ubicaci\u00f3n de directorio ra\u00edz {0} existente"},

        {"INST-07522-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz {0}"}, 
        {"INST-07522-CAUSE",  "La ubicaci\u00f3n del directorio ra\u00edz {0} especificada no "
            + "tiene permisos de lectura/escritura"},
        {"INST-07522-ACTION", "Proporcione permisos de lectura/escritura para la ubicaci\u00f3n "
            + "del directorio ra\u00edz {0}"},

        {"INST-07523-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz {0}"}, 
        {"INST-07523-CAUSE",  "La ubicaci\u00f3n de directorio ra\u00edz {0} especificada no es "
            + "v\u00e1lida o est\u00e1 vac\u00eda"},
        {"INST-07523-ACTION", "Introduzca una ubicaci\u00f3n de directorio ra\u00edz {0} v\u00e1lida."},

        {"INST-07524-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz {0}"}, 
        {"INST-07524-CAUSE",  "La ubicaci\u00f3n de directorio ra\u00edz {0} especificada no es una "
            + "ubicaci\u00f3n v\u00e1lida"},
        {"INST-07524-ACTION", "Introduzca una ubicaci\u00f3n de directorio ra\u00edz {0} v\u00e1lida."},

        {"INST-07525-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz {0}"}, 
        {"INST-07525-CAUSE",  "Se ha producido un error inesperado durante la validaci\u00f3n de "
            + "la ubicaci\u00f3n del directorio ra\u00edz de {0}"},
        {"INST-07525-ACTION", "Compruebe los valores"},

        {"INST-07526-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz {0}"}, 
        {"INST-07526-CAUSE",  "La ubicaci\u00f3n de directorio ra\u00edz {0} especificada no es una "
            + "ubicaci\u00f3n v\u00e1lida"},
        {"INST-07526-ACTION", "Introduzca una ubicaci\u00f3n de directorio ra\u00edz {0} v\u00e1lida."},
        
        {"INST-07527-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz de "
            + "Middleware"}, 
        {"INST-07527-CAUSE",  "La ubicaci\u00f3n del directorio ra\u00edz de Oracle Middleware "
            + "especificada no tiene la versi\u00f3n adecuada de WebLogic Server"},
        {"INST-07527-ACTION", "Proporcione una ubicaci\u00f3n del directorio ra\u00edz de Oracle "
            + "Middleware que contenga WebLogic Server con una versi\u00f3n soportada"},
            
        {"INST-07530-ERR", "Se ha encontrado un componente de juego de parches en el "
            + "directorio ra\u00edz de Oracle"},
        {"INST-07530-CAUSE", "El juego de parches ya se ha aplicado al directorio ra\u00edz "
            + "de Oracle"},
        {"INST-07530-ACTION", "Especifique un directorio ra\u00edz de Oracle al que a\u00fan no "
            + "se le haya aplicado el juego de parches."},
            
        {"INST-07531-ERR", "Error al validar el contenido del directorio ra\u00edz de Oracle"},
        {"INST-07531-CAUSE", "El directorio ra\u00edz de Oracle proporcionado no contiene {0}."},
        {"INST-07531-ACTION", "Para aplicar un parche a la versi\u00f3n actual, "
            + "proporcione un directorio ra\u00edz de Oracle que contenga el producto "
            + "mencionado anteriormente. Si opta por continuar, s\u00f3lo se aplicar\u00e1n "
            + "parches al directorio oracle_common y a cualquier componente com\u00fan a ambos productos."},

        {"INST-07532-ERR", "Error al validar el contenido del directorio ra\u00edz de Oracle"},
        {"INST-07532-CAUSE", "El directorio ra\u00edz de Oracle proporcionado no contiene {0}."},
        {"INST-07532-ACTION", "Para aplicar un parche a la versi\u00f3n actual, proporcione un "
            + "directorio ra\u00edz de Oracle que contenga el producto mencionado anteriormente. "
            + "Si opta por continuar, s\u00f3lo se aplicar\u00e1n parches al directorio "
            + "oracle_common y a cualquier componente com\u00fan a ambos productos."},      
            
        {"INST-07533-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz "
            + "de Middleware"},
        {"INST-07533-CAUSE",  "Falta la ubicaci\u00f3n del directorio ra\u00edz de Middleware "
            + "especificada."},
        {"INST-07533-ACTION", "Proporcione una ubicaci\u00f3n de directorio ra\u00edz de "
            + "Middleware v\u00e1lida"},    

        {"INST-07534-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz "
            + "de Oracle"},
        {"INST-07534-CAUSE",  "La ubicaci\u00f3n del directorio ra\u00edz de Oracle "
            + "especificada no est\u00e1 en la ubicaci\u00f3n del directorio ra\u00edz de "
            + "Middleware. Proporcione un nombre de directorio s\u00f3lo para el "
            + "directorio ra\u00edz de Oracle."},
        {"INST-07534-ACTION", "Proporcione otra ubicaci\u00f3n de directorio ra\u00edz de "
            + "Oracle que est\u00e9 en el directorio ra\u00edz de Middleware."},
        
        {"INST-07536-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz "
        + "de Oracle"},
        {"INST-07536-CAUSE",  "La ubicaci\u00f3n del directorio ra\u00edz de middleware "
        + "especificada no tiene los directorios ra\u00edz de Oracle necesarios instalados. "
        + "Los directorios ra\u00edz de Oracle para los siguientes componentes no est\u00e1n "
        + "instalados: {0}."},
        {"INST-07536-ACTION", "Proporcione otra ubicaci\u00f3n de directorio ra\u00edz de "
        + "Middleware o instale los productos Oracle necesarios e intente realizar "
        + "la instalaci\u00f3n de nuevo"},

        {"INST-07539-ERR",    "Se ha encontrado {0} en el directorio ra\u00edz de Oracle"},
        {"INST-07539-CAUSE",  "Este directorio ra\u00edz de Oracle ya contiene una versi\u00f3n "
            + "de {0} que no se puede actualizar con esta instalaci\u00f3n"},
        {"INST-07539-ACTION", "Especifique otro directorio ra\u00edz de Oracle o uno que pueda "
            + "actualizar este Installer."},
        
        { "INST-07540-ERR",    "Faltan los juegos de funciones dependientes en {0}"},
        { "INST-07540-CAUSE",  "Introduzca un elemento {0} v\u00e1lido que tenga todos los "
            + "juegos de funciones dependientes"},
        { "INST-07540-ACTION", ""},

        { "INST-07541-ERR",    "Error al validar las dependencias del juego de funciones en {0}"},
        {"INST-07541-CAUSE",   "Error Inesperado"},
        { "INST-07541-ACTION", ""},
        
        {"INST-07542-ERR",    "Error al validar la ubicaci\u00f3n del directorio ra\u00edz "
            + "de Oracle"},
        {"INST-07542-CAUSE",  "La distribuci\u00f3n {0} no se ha instalado en el directorio "
            + "ra\u00edz de Oracle especificado."},
        {"INST-07542-ACTION", "Seleccione otra ubicaci\u00f3n del directorio ra\u00edz de Oracle."},
        
        {"INST-07543-ERR", "Error al validar la ubicaci\u00f3n del directorio ra\u00edz de Oracle."},
        {"INST-07543-CAUSE", "{0} no se puede instalar en un directorio ra\u00edz de Oracle que "
            + "ya ha instalado {1}."},
        {"INST-07543-ACTION", "Seleccione otra ubicaci\u00f3n del directorio ra\u00edz de Oracle."}
        
    };
}
