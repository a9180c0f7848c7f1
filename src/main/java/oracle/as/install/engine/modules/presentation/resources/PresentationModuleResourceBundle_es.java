/*
 * Supplies Spanish text for the presentation module's installer messages as a static key/value
 * table that the standard java.util.ResourceBundle machinery reads. getContents hands the shared
 * contents array to ListResourceBundle. On the first lookup, ListResourceBundle copies every pair
 * into its own map and answers getString or getObject from that map afterwards. Keys are an
 * INST-030NN id plus a suffix, so a caller fetches a message, its cause and its suggested action
 * as three separate lookups. Placeholders such as {0} are stored unformatted; substituting them is
 * left to whoever reads the string.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Spanish locales because of its _es suffix, and
 * keys absent here fall through to the parent bundle if a base bundle of the same family exists.
 * getBundle instantiates it reflectively, so it needs a public no-argument constructor, which the
 * implicit default constructor provides. It also declares MessageIdKeyResourceBundle; the only
 * member it supplies itself is getContents.
 */
public class PresentationModuleResourceBundle_es extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle calls this when the first key is looked up, loads the pairs into a map then
   * and reuses that map, so it runs once per bundle instance. Each inner array must be exactly a
   * String key followed by its value. A null key or value makes loading throw
   * NullPointerException. When a key repeats, the later pair wins, because each pair is put into
   * the map in array order.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance reads the same
    // table. Because the library copies it into its map on first lookup, changing an element
    // afterwards does not alter strings already served by a loaded bundle, though a bundle
    // instance loaded later would see the change.
    return contents;
  }

  /**
   * Holds 90 pairs: thirty ids, INST-03000 through INST-03029, each with three keys. The first key
   * ends in -ERR for 03000 to 03002 and 03020 to 03029 but in -INT for 03003 to 03019, so asking
   * for INST-03005-ERR misses and falls through to a parent bundle or throws
   * MissingResourceException. ACTION texts for 03000 to 03019 take two arguments, {0} and {1},
   * each quoted on its own line after a blank line. Accented letters are written as Unicode
   * escapes so the source stays ASCII; adjacent literals joined with + form one compile-time
   * constant, so a split inside a word yields unbroken text.
   */
  public static final Object[][] contents = {
      { "INST-03000-ERR"
      , "Error: ClassName est\u00E1 en blanco en el archivo de " +
      "gu\u00EDa b\u00E1sica para la p\u00E1gina: {0}" },
      { "INST-03000-CAUSE"
      , "ClassName proporcionado para la p\u00E1gina denominada " +
      "{0} es nulo o est\u00E1 en blanco, o bien la clase no existe." },
      { "INST-03000-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03001-ERR"
      , "Error: ClassName es nulo o no se ha proporcionado en el archivo de gu\u00EDa" +
      " b\u00E1sica para la p\u00E1gina: {0}" },
      { "INST-03001-CAUSE"
      , "ClassName proporcionado para la p\u00E1gina denominada {0} es nulo o est\u00E1 en blanco, " +
      "o bien la clase no existe." },
      { "INST-03001-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03002-ERR"
      , "Error: No se ha encontrado la clase {0}." },
      { "INST-03002-CAUSE"
      , "La clase {0} no est\u00E1 presente, tiene un formato no v\u00E1lido o se ha compilado " +
      "con una versi\u00F3n distinta del compilador Java." },
      { "INST-03002-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03003-INT"
      , "Error interno: Se ha producido un error de tiempo de ejecuci\u00F3n al cargar la p\u00E1gina: {0}" },
      { "INST-03003-CAUSE"
      , "Se ha producido un error al cargar la clase para la p\u00E1gina {0}" },
      { "INST-03003-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03004-INT"
      , "Error Interno: El nombre de la clave de recurso proporcionado est\u00E1 en blanco" },
      { "INST-03004-CAUSE"
      , "El nombre de la clave de recurso proporcionado est\u00E1 en blanco" },
      { "INST-03004-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03005-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al crear el \u00E1rbol de navegaci\u00F3n" },
      { "INST-03005-CAUSE"
      , "Error al crear el \u00E1rbol de navegaci\u00F3n" },
      { "INST-03005-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03006-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al preparar la cola de acciones" },
      { "INST-03006-CAUSE"
      , "Se ha producido un error al preparar la cola de acciones" },
      { "INST-03006-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03007-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al cargar los archivos de ayuda." },
      { "INST-03007-CAUSE"
      , "Los archivos de ayuda est\u00E1n corruptos o no est\u00E1n presentes." },
      { "INST-03007-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03008-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al analizar el archivo displayConfig.xml" },
      { "INST-03008-CAUSE"
      , "El formato de displayConfig.xml est\u00E1 corrupto." },
      { "INST-03008-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03009-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al iniciar la ventana de bienvenida." },
      { "INST-03009-CAUSE"
      , "Se ha producido un error al iniciar la ventana de bienvenida" },
      { "INST-03009-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03010-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al iniciar el asistente." },
      { "INST-03010-CAUSE"
      , "Se ha producido un error al iniciar el asistente" },
      { "INST-03010-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03011-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al definir las propiedades por defecto de la interfaz de usuario." },
      { "INST-03011-CAUSE"
      , "Se ha producido un error al definir las propiedades por defecto de la interfaz de usuario" },
      { "INST-03011-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03012-INT"
      , "Error interno: Se ha producido una excepci\u00F3n desconocida." },
      { "INST-03012-CAUSE"
      , "Se ha producido una excepci\u00F3n desconocida durante la instalaci\u00F3n" },
      { "INST-03012-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03013-INT"
      , "Error Interno: Excepci\u00F3n al crear la secuencia del asistente" },
      { "INST-03013-CAUSE"
      , "La secuencia proporcionada en roadmap.xml no es correcta." },
      { "INST-03013-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03014-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al crear el \u00E1rbol de validaci\u00F3n" },
      { "INST-03014-CAUSE"
      , "Se ha producido un error al crear el \u00E1rbol de validaci\u00F3n" },
      { "INST-03014-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03015-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al seleccionar la p\u00E1gina siguiente." },
      { "INST-03015-CAUSE"
      , "Se ha producido un error al seleccionar la p\u00E1gina siguiente" },
      { "INST-03015-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03016-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al actualizar el modelo de datos con los datos especificados por el usuario" },
      { "INST-03016-CAUSE"
      , "Se ha producido un error al actualizar el modelo de datos con los datos especificados por el usuario" },
      { "INST-03016-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03017-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al restaurar los datos del punto de control." },
      { "INST-03017-CAUSE"
      , "Los datos de punto de control est\u00E1n corruptos." },
      { "INST-03017-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03018-INT"
      , "Error interno: Se ha producido una excepci\u00F3n al reducir la imagen." },
      { "INST-03018-CAUSE"
      , "La imagen est\u00E1 corrupta o la m\u00E1quina no tiene suficiente memoria para realizar la operaci\u00F3n." },
      { "INST-03018-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03019-INT"
      , "Error Interno: Error al recuperar la imagen." },
      { "INST-03019-CAUSE"
      , "La imagen no est\u00E1 presente o est\u00E1 corrupta." },
      { "INST-03019-ACTION"
      , "Proporcione los siguientes archivos a los Servicios de Soporte Oracle: \n\n" +
      "\"{0}\"\n\"{1}\"" },
      { "INST-03020-ERR"
      , "Error al conectar a la base de datos. Falta la cadena de conexi\u00F3n" },
      { "INST-03020-CAUSE"
      , "Falta la cadena de conexi\u00F3n" },
      { "INST-03020-ACTION"
      , "Proporcione un valor v\u00E1lido" },
      { "INST-03021-ERR"
      , "Error al conectar a la base de datos" },
      { "INST-03021-CAUSE"
      , "No se ha podido conectar a la base de datos con las credenciales especificadas" },
      { "INST-03021-ACTION"
      , "Compruebe los valores. Aseg\u00FArese de que la base de datos est\u00E1 activa y en ejecuci\u00F3n" +
      " y que la cadena de conexi\u00F3n, el nombre de usuario y la contrase\u00F1a son correctos. " +
      "Introduzca un nombre de usuario v\u00E1lido con privilegios de DBA" },
      { "INST-03022-ERR"
      , "Error al validar los detalles de la base de datos. Falta el tipo de esquema" },
      { "INST-03022-CAUSE"
      , "Falta el tipo de esquema" },
      { "INST-03022-ACTION"
      , "Proporcione un valor v\u00E1lido" },
      { "INST-03023-ERR"
      , "Error al validar los detalles de la base de datos" },
      { "INST-03023-CAUSE"
      , "No se ha podido conectar a la base de datos con las credenciales especificadas. " +
      "El listener podr\u00EDa estar ca\u00EDdo" },
      { "INST-03023-ACTION"
      , "Compruebe los valores. Aseg\u00FArese de que la base de datos est\u00E1 activa y en " +
      "ejecuci\u00F3n y que la cadena de conexi\u00F3n, el nombre de usuario y la contrase\u00F1" +
      "a son correctos. Introduzca un nombre de usuario v\u00E1lido con privilegios de DBA" },
      { "INST-03024-ERR"
      , "Error al validar los detalles de la base de datos" },
      { "INST-03024-CAUSE"
      , "No se ha podido conectar a la base de datos con las credenciales proporcionadas" +
      ". Usuario o contrase\u00F1a no v\u00E1lidos" },
      { "INST-03024-ACTION"
      , "Compruebe los valores. Aseg\u00FArese de que la base de datos est\u00E1 activa y en ejecuci\u00F3n" +
      " y que la cadena de conexi\u00F3n, el nombre de usuario y la contrase\u00F1a son correctos. Introduzca" +
      " un nombre de usuario v\u00E1lido con privilegios de DBA" },
      { "INST-03025-ERR"
      , "Error al validar los detalles de la base de datos" },
      { "INST-03025-CAUSE"
      , "No se ha podido conectar a la base de datos con las credenciales especificadas. " +
      "El usuario no es SYSDBA" },
      { "INST-03025-ACTION"
      , "Compruebe los valores. Aseg\u00FArese de que la base de datos est\u00E1 activa y en ejecuci\u00F3n y" +
      " que la cadena de conexi\u00F3n, el nombre de usuario y la contrase\u00F1a son correctos. Introduzca un nombre" +
      " de usuario v\u00E1lido con privilegios de DBA" },
      { "INST-03026-ERR"
      , "Error al validar los detalles de la base de datos" },
      { "INST-03026-CAUSE"
      , "No se ha podido conectar a la base de datos con las credenciales especificadas. " +
      "La base de datos podr\u00EDa estar ca\u00EDda" },
      { "INST-03026-ACTION"
      , "Compruebe los valores. Aseg\u00FArese de que la base de datos est\u00E1 activa y en ejecuci\u00F3n" +
      " y que la cadena de conexi\u00F3n, el nombre de usuario y la contrase\u00F1a son correctos." +
      " Introduzca un nombre de usuario v\u00E1lido con privilegios de DBA" },
      { "INST-03027-ERR"
      , "Error al validar los detalles de la base de datos" },
      { "INST-03027-CAUSE"
      , "No se ha podido conectar a la base de datos con las credenciales especificadas." +
      " Identificador de servicio no v\u00E1lido" },
      { "INST-03027-ACTION"
      , "Compruebe los valores. Aseg\u00FArese de que la base de datos est\u00E1 activa y en " +
      "ejecuci\u00F3n y que la cadena de conexi\u00F3n, el nombre de usuario y la contrase\u00F1" +
      "a son correctos. Introduzca un nombre de usuario v\u00E1lido con privilegios de DBA" },
      { "INST-03028-ERR"
      , "Error al validar los detalles de la base de datos" },
      { "INST-03028-CAUSE"
      , "No se ha podido conectar a la base de datos con las credenciales especificadas" +
      ". Nombre de servicio no v\u00E1lido" },
      { "INST-03028-ACTION"
      , "Compruebe los valores. Aseg\u00FArese de que la base de datos est\u00E1 activa y en " +
      "ejecuci\u00F3n y que la cadena de conexi\u00F3n, el nombre de usuario y la contrase\u00F1" +
      "a son correctos. Introduzca un nombre de usuario v\u00E1lido " +
      "con privilegios de DBA" },
      { "INST-03029-ERR"
      , "Error al validar los detalles de la base de datos" },
      { "INST-03029-CAUSE"
      , "No se ha encontrado el esquema de tipo {0} en la base de datos" },
      { "INST-03029-ACTION"
      , "Compruebe los valores. Aseg\u00FArese de que la base de datos " +
      "est\u00E1 activa y en ejecuci\u00F3n y " +
      "que la cadena de conexi\u00F3n, el nombre de usuario y la contrase\u00F1" +
      "a son correctos. Introduzca un nombre de usuario v\u00E1lido" +
      " con privilegios de DBA" }
    };
}
