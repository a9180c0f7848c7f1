/*
 * Supplies the Spanish text for installer messages about WebLogic Administration Server
 * connections, home-directory checks, instance and component names, domain checks and JVM or
 * platform detection. Each message code is stored under up to three keys, ending in -ERR, -CAUSE
 * and -ACTION, and each key maps to one string. The standard ResourceBundle lookup reaches these
 * pairs through getContents, which hands back the shared static array. Text such as {0} is stored
 * as written, because this bundle does not fill in placeholders.
 */
package oracle.as.install.common.handlers.weblogicQueries.resources;

import java.util.ListResourceBundle;

/**
 * Spanish resource bundle for the WebLogic query messages.
 *
 */
public class WeblogicQueriesResourceBundle_es extends ListResourceBundle
  {
    /**
     * returns the contents of the ResourceBundle.
     *
     * @return Object[][] representing the contents.
     */
    @Override
    protected Object[][] getContents()
    {
      // Returns the same static array on every call, not a copy. ListResourceBundle reads it the
      // first time a key is looked up and then serves later lookups from its own cached map, so
      // changing the array after that has no effect on lookups. Each row must be a two-element
      // pair of a String key and a non-null value, because a null in either place raises a
      // NullPointerException when the table is loaded. A key not found here is looked up next in
      // the parent bundle. If no bundle in the chain has it, getString throws
      // MissingResourceException.
      return contents;
    } // end of getContents()

    /**
     * Contents of this ResourceBundle
     */
    public static final Object[][] contents =
      {
          {"INST-07240-ERR","Error al obtener {0} componentes de Oracle WebLogic Middleware Administration Server." },
          {"INST-07240-CAUSE","Error al obtener {0} componentes de Oracle WebLogic Middleware Administration Server." },
          {"INST-07240-ACTION","Compruebe las credenciales especificadas. Asegúrese de que Oracle WebLogic Middleware Administration Server está activo y que el nombre de host, el puerto y la contraseña de administración son correctos."},
          
          {"INST-07241-ERR","Error al obtener la conexión con Oracle WebLogic Middleware Administration Server" },
          {"INST-07241-CAUSE","No se ha podido conectar a Oracle WebLogic Middleware Administration Server. Las credenciales introducidas son nulas o contienen caracteres no válidos" },
          {"INST-07241-ACTION","Asegúrese de que Middleware Administration Server está activo y que el nombre de host, el puerto, el nombre de usuario y la contraseña de administración son correctos"},
                    
          {"INST-07242-ERR","Error al obtener la conexión con Oracle WebLogic Middleware Administration Server" },
          {"INST-07242-CAUSE","No se ha podido conectar a Oracle WebLogic Middleware Administration Server." },
          {"INST-07242-ACTION","Asegúrese de que Oracle Middleware Administration Server está activo y que el nombre de host, el puerto, el nombre de usuario y la contraseña de administración son correctos"},

          {"INST-07243-ERR", "No se ha podido conectar a Oracle WebLogic Middleware Administration Server. Falta el nombre del host."},
          {"INST-07243-CAUSE", "No se ha podido conectar a Oracle WebLogic Middleware Administration Server. Falta el nombre del host."},
          {"INST-07243-ACTION", "Introduzca un nombre de host válido"},
                    
          {"INST-07244-ERR", "No se ha podido conectar a Oracle WebLogic Middleware Administration Server. Falta el número de puerto."},
          {"INST-07244-CAUSE", "No se ha podido conectar a Oracle WebLogic Middleware Administration Server. Falta el número de puerto."},
          {"INST-07244-ACTION", "Introduzca un puerto válido"},
                    
          {"INST-07245-ERR", "No se ha podido conectar a Oracle WebLogic Middleware Administration Server. Falta el nombre de usuario administrador."},
          {"INST-07245-CAUSE", "No se ha podido conectar a Oracle WebLogic Middleware Administration Server. Falta el nombre de usuario administrador."},
          {"INST-07245-ACTION", "Introduzca un nombre de usuario administrador válido"},

          {"INST-07246-ERR","Error al validar la ubicación del directorio raíz {0}"},
          {"INST-07246-CAUSE","Introduzca un valor válido para la ubicación de directorio raíz {0}"},
          {"INST-07246-ACTION","" },

          {"INST-07247-ERR","Error al validar la ubicación del directorio raíz {0}"},
          {"INST-07247-CAUSE","Falta la ubicación del directorio raíz especificado {0} o no es válida"},
          {"INST-07247-ACTION","Introduzca una ubicación de directorio raíz {0} válida." },

          {"INST-07248-ERR","Error al validar la ubicación del directorio raíz {0}"},
          {"INST-07248-CAUSE","La ubicación de directorio raíz {0} especificada no es una ubicación válida"},
          {"INST-07248-ACTION","Introduzca una ubicación de directorio raíz {0} válida."},

          {"INST-07249-ERR","Error al validar la ubicación del directorio raíz {0}"},
          {"INST-07249-CAUSE","Se ha producido un error inesperado durante la validación de la ubicación del directorio raíz de {0}"},
          {"INST-07249-ACTION","Compruebe los valores"},

          {"INST-07250-ERR","Error al validar el directorio raíz de Middleware y de WebLogic"},
          {"INST-07250-CAUSE","El directorio raíz de WebLogic especificado no está asociado al directorio raíz de Middleware proporcionado"},
          {"INST-07250-ACTION","Introduzca un directorio raíz de WebLogic que esté asociado al directorio raíz de Oracle Middleware especificado"},

          {"INST-07251-ERR","Error al validar el directorio raíz de Middleware y de WebLogic"},
          {"INST-07251-CAUSE","Se ha producido un error inesperado durante la validación del directorio raíz de Oracle Middleware y de WebLogic"},
          {"INST-07251-ACTION","Compruebe los valores"},

          {"INST-07252-ERR","Error al obtener los directorios raíz de Middleware y de WebLogic por defecto"},
          {"INST-07252-CAUSE","Se ha producido un error inesperado al obtener los directorios raíz por defecto de Oracle Middleware y de WebLogic"},
          {"INST-07252-ACTION","Compruebe los valores"},

          {"INST-07253-ERR","Error al validar el nombre de la instancia"},
          {"INST-07253-CAUSE","El nombre de instancia especificado no es un nombre de instancia válido"},
          {"INST-07253-ACTION","Introduzca un nombre de instancia válido asociado al directorio raíz de instancia especificado"},

          {"INST-07254-ERR","Error al validar el nombre de la instancia"},
          {"INST-07254-CAUSE","Se ha producido un error inesperado durante la validación del nombre de instancia"},
          {"INST-07254-ACTION","Compruebe los valores"},

          {"INST-07255-ERR","Error al validar el nombre de la instancia"},
          {"INST-07255-CAUSE","el nombre de la instancia no es correcto"},
          {"INST-07255-ACTION","Introduzca un valor válido para el nombre de la instancia"},

          {"INST-07256-ERR","Error al validar el nombre de componente {0}"},
          {"INST-07256-CAUSE","Fallo de validación del tipo de componente"},
          {"INST-07256-ACTION","Introduzca un valor válido para el nombre de componente {0}"},

          {"INST-07257-ERR","Error al validar el tipo de componente"},
          {"INST-07257-CAUSE","Fallo de validación del tipo de componente"},
          {"INST-07257-ACTION","Introduzca un valor válido para el tipo de componente"},

          {"INST-07258-ERR","Error al validar el nombre del componente"},
          {"INST-07258-CAUSE","Se ha producido un error inesperado durante la validación del nombre de componente"},
          {"INST-07258-ACTION","Verifique la ubicación del directorio raíz de la instancia"},

          {"INST-07259-ERR","Error al validar el nombre de componente {0}"},
          {"INST-07259-CAUSE","Ya existe el valor especificado para el nombre de componente {0}"},
          {"INST-07259-ACTION","Proporcione un valor diferente"},

          {"INST-07260-ERR","Error al validar el nombre de componente {0}"},
          {"INST-07260-CAUSE","El valor especificado para el nombre del componente {0} no es válido. Ya existe un directorio con ese nombre en INST_HOME/config/{0}"},
          {"INST-07260-ACTION","Proporcione un valor diferente"},

          {"INST-07261-ERR","Error al validar el nombre del componente"},
          {"INST-07261-CAUSE","El nombre de componente especificado no es un nombre de componente válido"},
          {"INST-07261-ACTION","Introduzca un nombre de componente válido asociado a la instancia especificada"},

          {"INST-07262-ERR","Error al validar los detalles de la instancia en el dominio"},
          {"INST-07262-CAUSE","Los detalles de instancia especificados no son válidos"},
          {"INST-07262-ACTION","Introduzca un nombre de instancia válido que esté disponible en el dominio. Asegúrese de que el directorio raíz de instancia se ha introducido junto con el nombre de instancia."},

          {"INST-07263-ERR","Error al validar el nombre de la instancia"},
          {"INST-07263-CAUSE","El nombre de instancia especificado no es válido"},
          {"INST-07263-ACTION","Introduzca un nombre de instancia válido que esté disponible en el dominio."},

          {"INST-07264-ERR","Error al validar los detalles de la instancia en el dominio"},
          {"INST-07264-CAUSE","Se ha producido un error inesperado durante la validación de los detalles de la instancia"},
          {"INST-07264-ACTION","Compruebe los valores. Verifique el nombre de la instancia y la ubicación del directorio raíz de la instancia"},

          {"INST-07265-ERR","Error al validar el nombre de la instancia"},
          {"INST-07265-CAUSE","Se ha producido un error inesperado durante la validación del nombre de instancia"},
          {"INST-07265-ACTION","Compruebe los valores. Verifique el nombre de la instancia"},

          {"INST-07266-ERR","Error al validar el nombre del componente en el dominio"},
          {"INST-07266-CAUSE","Ya existe el nombre de componente {0} especificado en el dominio"},
          {"INST-07266-ACTION","Proporcione un valor diferente"},

          {"INST-07267-ERR","Error al validar el nombre del componente en el dominio"},
          {"INST-07267-CAUSE","Se ha producido un error inesperado durante la validación del nombre de componente"},
          {"INST-07267-ACTION","Compruebe los valores. Verifique el nombre del componente"},

          {"INST-07268-ERR","Error al validar el nombre del componente en el dominio"},
          {"INST-07268-CAUSE","El nombre del componente {0} especificado no existe en el dominio"},
          {"INST-07268-ACTION","Introduzca un nombre de componente existente"},

          {"INST-07269-ERR","Error al obtener valores por defecto para el nombre de la instancia y la ubicación de la instancia"},
          {"INST-07269-CAUSE","Se ha producido un error inesperado al obtener los valores por defecto del nombre y la ubicación de la instancia"},
          {"INST-07269-ACTION","Compruebe los valores y vuelva a intentarlo"},

          {"INST-07270-ERR","Error al validar el nombre de la instancia en el dominio"},
          {"INST-07270-CAUSE","Ya existe el nombre de la instancia especificado en el dominio"},
          {"INST-07270-ACTION","Proporcione un valor diferente"},

          {"INST-07271-ERR","Error al validar el nombre de la instancia en el dominio"},
          {"INST-07271-CAUSE","Se ha producido un error inesperado durante la validación del nombre de instancia"},
          {"INST-07271-ACTION","Compruebe los valores. Verifique el nombre de la instancia"},

          {"INST-07272-ERR","Error al obtener los nombres de los componentes del directorio raíz de la instancia"},
          {"INST-07272-CAUSE","Se ha producido un error inesperado al obtener los nombres de componentes del directorio raíz de la instancia"},
          {"INST-07272-ACTION","Compruebe los valores. Verifique la ubicación del directorio raíz de la instancia"},

          {"INST-07273-ERR","Error al obtener los nombres de los componentes de un tipo de componentes determinado del directorio raíz de la instancia"},
          {"INST-07273-CAUSE","Se ha producido un error inesperado al obtener los nombres de componentes de un tipo de componente concreto del directorio raíz de la instancia"},
          {"INST-07273-ACTION","Compruebe los valores. Verifique la ubicación del directorio raíz de la instancia"},

          {"INST-07275-ERR","Error al validar la ubicación del directorio raíz {0}"},
          {"INST-07275-CAUSE","La ubicación del directorio raíz {0} especificada no tiene permisos de lectura/escritura"},
          {"INST-07275-ACTION","Proporcione permisos de lectura/escritura para la ubicación del directorio raíz {0}"},

          {"INST-07276-ERR","Error al validar la ubicación del directorio raíz {0}"},
          {"INST-07276-CAUSE","Introduzca un valor válido para la ubicación de directorio raíz {0}"},
          {"INST-07276-ACTION","" },

          {"INST-07277-ERR","Error al validar el nombre {0}"},
          {"INST-07277-CAUSE","El nombre especificado {0} no es válido o la ubicación correspondiente no está vacía"},
          {"INST-07277-ACTION","Introduzca un nombre {0} válido"},

          {"INST-07278-ERR","Error al validar la ubicación del directorio raíz {0}"},
          {"INST-07278-CAUSE","La ubicación del directorio raíz {0} especificada no tiene permisos de lectura/escritura"},
          {"INST-07278-ACTION","Proporcione permisos de lectura/escritura para la ubicación del directorio raíz {0} especificada"},

          {"INST-07279-ERR","Error al validar la ubicación del directorio raíz {0}"},
          {"INST-07279-CAUSE","Se ha producido un error inesperado durante la validación de la ubicación del directorio raíz de {0}"},
          {"INST-07279-ACTION","Compruebe los valores"},

          {"INST-07280-ERR","Error al validar las credenciales del dominio"},
          {"INST-07280-CAUSE","Introduzca un valor válido para el nombre de MBean"},

          {"INST-07281-ERR","Error al validar las credenciales del dominio"},
          {"INST-07281-CAUSE","No se ha configurado {0} en el dominio especificado"},
          {"INST-07281-ACTION","Introduzca un dominio en el que se haya configurado {0}"},
          
          {"INST-07282-ERR","Error al validar la ubicación del directorio raíz {0}"},
          {"INST-07282-CAUSE","La ubicación de directorio raíz {0} especificada no existe"},
          {"INST-07282-ACTION","Proporcione una ubicación de directorio raíz de {0} existente"},
      
          {"INST-07286-ERR","Error al validar la ubicación del directorio raíz de Middleware"},
          {"INST-07286-CAUSE","La ubicación del directorio raíz de Oracle Middleware especificada no tiene la versión {0} como mínimo del servidor de WebLogic. Si la versión no es la correcta, se producirá un error en la configuración del servidor de Weblogic."},
          {"INST-07286-ACTION","Proporcione una ubicación del directorio raíz de Oracle Middleware que contenga la versión {0} como mínimo del servidor de WebLogic, o bien, actualice el servidor de Weblogic a la versión {0} o superior y reinicie la instalación."},
      
          {"INST-07287-ERR","Error al obtener la conexión con Oracle WebLogic Middleware Administration Server" },
          {"INST-07287-CAUSE","No se ha podido conectar a Oracle WebLogic Middleware Administration Server. El servidor no está en ejecución." },
          {"INST-07287-ACTION","Asegúrese de que Middleware Administration Server está activo"},
      
          {"INST-07288-ERR","Error al obtener la conexión con Oracle WebLogic Middleware Administration Server" },
          {"INST-07288-CAUSE","No se ha podido conectar a Oracle WebLogic Middleware Administration Server. Nombre de usuario/contraseña no válidos" },
          {"INST-07288-ACTION","Introduzca un nombre de usuario y contraseña válidos"},
          
          {"INST-07289-ERR","Error al validar el directorio de WebLogic Server"},
          {"INST-07289-CAUSE","El directorio de WebLogic Server especificado no es válido o está vacío"},
          {"INST-07289-ACTION","Introduzca un directorio de WebLogic Server válido"},   
          
          {"INST-07302-ERR","Error al validar dominio"},
          {"INST-07302-CAUSE","No se puede usar el dominio especificado para la configuración Ampliar Cluster"},
          {"INST-07302-ACTION","Especifique un dominio con clusters"},
          
          {"INST-07303-ERR","Error al validar dominio"},
          {"INST-07303-CAUSE","No se puede usar el dominio especificado para la configuración Ampliar Dominio"},
          {"INST-07303-ACTION","Especifique un dominio con al menos un componente sin configurar"},
          
          {"INST-07404-ERR","Error al validar el directorio raíz de Oracle"},
          {"INST-07404-CAUSE","El valor de directorio raíz de Oracle especificado es nulo"},
          {"INST-07404-ACTION","Especifique el nombre de directorio raíz de Oracle correcto"},
          
          {"INST-07405-ERR","Error al validar el directorio raíz de Oracle"},
          {"INST-07405-CAUSE","El directorio raíz de Oracle especificado no coincide con el directorio raíz de Oracle del dominio " },
          {"INST-07405-ACTION","Especifique un nombre de directorio raíz de Oracle igual que el del directorio raíz de Oracle del dominio "},
          
          {"INST-07406-ERR","Error al validar la ubicación del directorio raíz {0}"},
          {"INST-07406-CAUSE","La ubicación del directorio raíz de {0} especificada no es válida o está vacía"},
          {"INST-07406-ACTION","Introduzca una ubicación de directorio raíz {0} válida."},
          
          
          {"INST-07407-ERR", "Error al detectar la plataforma de la máquina o los bits de JVM."},
          {"INST-07407-CAUSE", "No se ha podido detectar la plataforma de la máquina o los bits de JVM."},
          {"INST-07407-ACTION", "Asegúrese de que la plataforma de la máquina y la versión de JVM están soportadas."},
          
          {"INST-07408-ERR", "No se puede instalar ni configurar el producto en una JVM de 32 bits de una máquina de 64 bits."},
          {"INST-07408-CAUSE", "No se ha podido instalar ni configurar el producto en una JVM de 32 bits de una máquina de 64 bits."},
          {"INST-07408-ACTION", "Asegúrese de instalar y configurar el producto en los modos soportados."}, 
      
          {"INST-07537-ERR", "Los procesos de servidor de Weblogic siguen en ejecución."},
          {"INST-07537-CAUSE", "No se puede instalar mientras los procesos de Weblogic sigan en ejecución."},
          {"INST-07537-ACTION", "Asegúrese de cerrar el gestor de nodos y los servidores de Weblogic antes de la instalación."}           
      

      };
   }
