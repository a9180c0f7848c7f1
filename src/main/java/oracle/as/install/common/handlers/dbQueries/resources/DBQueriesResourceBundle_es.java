/*
 * Supplies Spanish text for database connection, schema and work repository validation messages,
 * looked up by string key through the standard ListResourceBundle mechanism. Each message code has
 * three keys with the suffixes -ERR, -CAUSE and -ACTION, holding the error summary, its cause and
 * the suggested user action. getContents hands the static contents table to the base class, which
 * resolves keys by exact match, so the order of rows does not matter; for example, 07119 to 07122
 * appear before 07110. Placeholders such as {0} and {1} stay in the returned strings unfilled, and
 * INST-07227-ACTION maps to an empty string rather than being absent.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

/**
 * Constant strings constaining DBQueries related Mesages
 * in Spanish
 *
 *
 *
 */
public class DBQueriesResourceBundle_es extends ListResourceBundle
{
  /**
   *returns the contents.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so any change to its rows is visible to
    // every later load of this bundle. ListResourceBundle reads these pairs once into its lookup
    // table, and a null key or value among them would cause a NullPointerException at that point.
    // Keys not found here fall through to the parent bundle. getString("INST-07068-CAUSE") returns
    // the schema sentence with {0} still in place, and getString("INST-07227-ACTION") returns ""
    // without reaching the parent.
    return contents;
  }

  // keys
  /**
   * Contents.
   */
  public static final Object[][] contents =
{
  {"INST-07062-ERR", "Error al conectar a la base de datos"}, 
  {"INST-07062-CAUSE", "Se ha producido un error inesperado al intentar " + "conectar a la base de datos"}, 
  {"INST-07062-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y que la" + " cadena de conexi\u00f3n, el nombre de usuario y la " + "contrase\u00f1a son correctos. Introduzca un nombre de usuario v\u00e1lido con " + "privilegios de DBA"}, 


  {"INST-07063-ERR", "Error al conectar a la base de datos. Falta la cadena de" + " conexi\u00f3n"}, 
  {"INST-07063-CAUSE", "Falta la cadena de conexi\u00f3n"}, 
  {"INST-07063-ACTION", "Proporcione un valor v\u00e1lido para la cadena de conexi\u00f3n"}, 


  {"INST-07064-ERR", "Error al conectar a la base de datos"}, 
  {"INST-07064-CAUSE", "No se ha podido conectar a la base de datos con las " + "credenciales especificadas"}, 
  {"INST-07064-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y que la" + " cadena de conexi\u00f3n, el nombre de usuario y la" + " contrase\u00f1a son correctos. Introduzca un nombre de usuario v\u00e1lido con" + " privilegios de DBA"}, 


  {"INST-07065-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07065-CAUSE", "Se ha producido un error inesperado al intentar " + "conectar a la base de datos"}, 
  {"INST-07065-ACTION", "Vuelva a intentarlo y compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y " + "que la cadena de conexi\u00f3n, el nombre de usuario y la " + "contrase\u00f1a son correctos. Introduzca un nombre de usuario v\u00e1lido con " + "privilegios de DBA"}, 


  {"INST-07066-ERR", "Error al validar los detalles de la base de datos. Falta " + "el tipo de esquema"}, 
  {"INST-07066-CAUSE", "Falta el tipo de esquema"}, 
  {"INST-07066-ACTION", "Proporcione un valor v\u00e1lido para el tipo de esquema"}, 


  {"INST-07067-ERR", "Error al validar los detalles de la base de datos. Falta " + "el nombre del esquema"}, 
  {"INST-07067-CAUSE", "Falta el esquema"}, 
  {"INST-07067-ACTION", "Proporcione un valor v\u00e1lido para el nombre del esquema"}, 


  {"INST-07068-ERR", "Error al validar los detalles de la base de datos. " + "Esquema no v\u00e1lido"}, 
  {"INST-07068-CAUSE", "El esquema especificado {0}, no existe en la " + "base de datos especificada"}, 
  {"INST-07068-ACTION", "Compruebe el nombre del esquema y las credenciales de" + " la base de datos"}, 


  {"INST-07074-ERR", "Error al validar los detalles de la base de datos. " + "Valor nulo"}, 
  {"INST-07074-CAUSE", "Falta el nombre de usuario"}, 
  {"INST-07074-ACTION", "Proporcione un nombre de usuario v\u00e1lido con privilegios de DBA"}, 


  {"INST-07075-ERR", "Error al validar los detalles de la base de datos. " + "Usuario no v\u00e1lido"}, 
  {"INST-07075-CAUSE", "El usuario no tiene privilegios de DBA"}, 
  {"INST-07075-ACTION", "Proporcione un usuario con privilegios de DBA"}, 


  {"INST-07076-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07076-CAUSE", "Se ha producido un error inesperado al intentar " + "conectar a la base de datos"}, 
  {"INST-07076-ACTION", "Vuelva a intentarlo y compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n " + "y que la cadena de conexi\u00f3n, el nombre de usuario y la" + " contrase\u00f1a son correctos. Introduzca un nombre de usuario v\u00e1lido con" + " privilegios de DBA"}, 

  
  {"INST-07119-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07119-CAUSE", "No se ha podido conectar a la base de datos con las" + " credenciales especificadas. El listener podr\u00eda estar ca\u00eddo"}, 
  {"INST-07119-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y " +  "que la cadena de conexi\u00f3n, el nombre de usuario y la contrase\u00f1a son " +  "correctos. Introduzca un nombre de usuario v\u00e1lido con privilegios de DBA"}, 
  
  {"INST-07120-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07120-CAUSE", "No se ha podido conectar a la base de datos con las " + "credenciales proporcionadas. Usuario o contrase\u00f1a no v\u00e1lidos"}, 
  {"INST-07120-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n" + " y que la cadena de conexi\u00f3n, el nombre de" + " usuario y la contrase\u00f1a son " +  "correctos. Introduzca un nombre de usuario v\u00e1lido con privilegios de DBA"},
  
  {"INST-07121-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07121-CAUSE", "No se ha podido conectar a la base de datos con las" + " credenciales especificadas. El usuario no es SYSDBA"}, 
  {"INST-07121-ACTION", "Compruebe los valores. " +"Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y " + "que la cadena de conexi\u00f3n, el nombre de" + " usuario y la contrase\u00f1a son " + "correctos. Introduzca un nombre de usuario v\u00e1lido con privilegios de DBA"},
  
  {"INST-07122-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07122-CAUSE", "No se ha podido conectar a la base de datos con las" + " credenciales especificadas. La base de " +  "datos podr\u00eda estar ca\u00edda"}, 
  {"INST-07122-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n " +  "y que la cadena de conexi\u00f3n, el nombre de usuario y la" + " contrase\u00f1a son correctos. Introduzca un nombre de usuario v\u00e1lido con" +  " privilegios de DBA"}, 
  
  {"INST-07110-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07110-CAUSE", "No se ha podido conectar a la base de datos con las" + " credenciales especificadas. Identificador de servicio no v\u00e1lido"}, 
  {"INST-07110-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y " + "que la cadena de conexi\u00f3n, el nombre de usuario y la contrase\u00f1a son " + "correctos. Introduzca un nombre de usuario v\u00e1lido con privilegios de DBA"}, 
  
  {"INST-07111-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07111-CAUSE", "No se ha podido conectar a la base de datos con las" + " credenciales especificadas. Nombre de servicio no v\u00e1lido"}, 
  {"INST-07111-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y " + "que la cadena de conexi\u00f3n, el nombre de usuario y la contrase\u00f1a son " + "correctos. Introduzca un nombre de usuario v\u00e1lido con privilegios de DBA"}, 


  {"INST-07112-ERR", "Error al obtener detalles del esquema"}, 
  {"INST-07112-CAUSE", "Se ha producido un error inesperado al intentar obtener " + "los detalles del esquema"}, 
  {"INST-07112-ACTION", "Intente volver a realizar la ejecuci\u00f3n y " + "compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y " + "que la cadena de conexi\u00f3n, el nombre de usuario y la contrase\u00f1a son " + "correctos. Introduzca un nombre de usuario v\u00e1lido con privilegios de DBA"}, 


  {"INST-07113-ERR", "Error al obtener detalles del esquema"}, 
  {"INST-07113-CAUSE", "Error al validar los detalles del esquema. No se han " + "podido recuperar los detalles del esquema de la base de datos"}, 
  {"INST-07113-ACTION", "Intente volver a realizar la ejecuci\u00f3n y " + "compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y " +  "que la cadena de conexi\u00f3n, el nombre de usuario y la contrase\u00f1a son " + "correctos. Introduzca un nombre de usuario v\u00e1lido con privilegios de DBA"}, 


  {"INST-07114-ERR", "Error al obtener detalles del esquema"}, 
  {"INST-07114-CAUSE", "Error al validar los detalles del esquema. La tabla del" + " registro de esquema no existe"}, 
  {"INST-07114-ACTION", "Proporcione una base de datos que tenga esquemas cargados"}, 


  {"INST-07115-ERR", "Error al validar los detalles del esquema {0}"}, 
  {"INST-07115-CAUSE", "Se ha producido un error inesperado al validar los " + "detalles del esquema {0}"}, 
  {"INST-07115-ACTION", "Vuelva a intentarlo y compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y " + "que la cadena de conexi\u00f3n, el nombre de usuario y la contrase\u00f1a son " + "correctos. Introduzca un nombre de usuario v\u00e1lido con privilegios de DBA"}, 


  {"INST-07221-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07221-CAUSE", "La cadena de conexi\u00f3n especificada no tiene un " + "formato v\u00e1lido"}, 
  {"INST-07221-ACTION", "Proporcione el valor en el siguiente formato. " + "Formato: nombre_host:puerto:nombre_servicio. Para" + " la base de datos Real Application Cluster, " + "nombre_host1:puerto1^nombre_host2:puerto2@nombre_servicio"}, 


  {"INST-07222-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07222-CAUSE", "La cadena de conexi\u00f3n especificada no tiene un " + "formato v\u00e1lido"}, 
  {"INST-07222-ACTION", "Proporcione el valor con el siguiente formato. " + "Formato: nombre de host:puerto:sid. En el caso de una base de datos Real Application Cluster, utilice nombre de host1:puerto1^nombre de host2:puerto2@nombre de servicio"}, 


  {"INST-07223-ERR", "Error al obtener los detalles del repositorio de trabajo"}, 
  {"INST-07223-CAUSE", "La tabla del repositorio de trabajo no existe"}, 
  {"INST-07223-ACTION", "Proporcione una base de datos que tenga repositorios cargados"}, 


  {"INST-07224-ERR", "Error al obtener los detalles del repositorio de trabajo"}, 
  {"INST-07224-CAUSE", "Error al obtener los detalles del repositorio de trabajo. " + "No se han podido recuperar los detalles de repositorio de la base de datos"}, 
  {"INST-07224-ACTION", "Intente volver a realizar la ejecuci\u00f3n y " + "compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n" + " y de que la cadena de conexi\u00f3n, el nombre " + "de usuario y la contrase\u00f1a son correctos."}, 


  {"INST-07225-ERR", "Error al validar los detalles del repositorio de trabajo"}, 
  {"INST-07225-CAUSE", "Se ha producido un error inesperado al validar los " + "detalles del repositorio de trabajo"}, 
  {"INST-07225-ACTION", "Vuelva a intentarlo y compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n" + " y de que la cadena de conexi\u00f3n, el nombre de usuario y la" + " contrase\u00f1a son correctos."}, 


  {"INST-07226-ERR", "Error al validar los detalles de la base de datos. " + "Repositorio de trabajo no v\u00e1lido"}, 
  {"INST-07226-CAUSE", "El repositorio {0} especificado no existe en la" + " base de datos proporcionada"}, 
  {"INST-07226-ACTION", "Compruebe el nombre de repositorio {0} y las " + "credenciales de la base de datos"}, 


  {"INST-07227-ERR", "Error al validar los detalles del repositorio de trabajo"}, 
  {"INST-07227-CAUSE", "Proporcione un nombre de repositorio de {0} v\u00e1lido"}, 
  {"INST-07227-ACTION", ""}, 


  {"INST-07228-ERR", "Error al conectar a la base de datos"}, 
  {"INST-07228-CAUSE", "No se ha podido conectar a la base de datos con las " + "credenciales especificadas"}, 
  {"INST-07228-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y" + " de que la cadena de conexi\u00f3n, el nombre de usuario y la " + "contrase\u00f1a son correctos."}, 


  {"INST-07229-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07229-CAUSE", "No se ha podido conectar a la base de datos con las " + "credenciales especificadas. El listener podr\u00eda estar ca\u00eddo"}, 
  {"INST-07229-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y" + " de que la cadena de conexi\u00f3n, el nombre " + "de usuario y la contrase\u00f1a son correctos"}, 


  {"INST-07230-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07230-CAUSE", "No se ha podido conectar a la base de datos con las " + "credenciales proporcionadas. Usuario o contrase\u00f1a no v\u00e1lidos"}, 
  {"INST-07230-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y" + " de que la cadena de conexi\u00f3n, el nombre " + "de usuario y la contrase\u00f1a son correctos"}, 


  {"INST-07231-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07231-CAUSE", "No se ha podido conectar a la base de datos con las " + "credenciales especificadas. El usuario no es SYSDBA"}, 
  {"INST-07231-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y " + "de que la cadena de conexi\u00f3n, el nombre " + "de usuario y la contrase\u00f1a son correctos"}, 


  {"INST-07232-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07232-CAUSE", "No se ha podido conectar a la base de datos con las " + "credenciales especificadas. La base de datos podr\u00eda estar ca\u00edda"}, 
  {"INST-07232-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y" + " de que la cadena de conexi\u00f3n, el nombre " + "de usuario y la contrase\u00f1a son correctos"}, 


  {"INST-07233-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07233-CAUSE", "No se ha podido conectar a la base de datos con las " + "credenciales especificadas. Identificador de servicio no v\u00e1lido"}, 
  {"INST-07233-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y" + " de que la cadena de conexi\u00f3n, el nombre " + "de usuario y la contrase\u00f1a son correctos"}, 


  {"INST-07234-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07234-CAUSE", "No se ha podido conectar a la base de datos con las " + "credenciales especificadas. Nombre de servicio no v\u00e1lido"}, 
  {"INST-07234-ACTION", "Compruebe los valores. " + "Aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n y" + " de que la cadena de conexi\u00f3n, el nombre " + "de usuario y la contrase\u00f1a son correctos"}, 


  {"INST-07239-ERR", "Error al validar los detalles de la base de datos. " + "Esquema no v\u00e1lido"}, 
  {"INST-07239-CAUSE", "No se ha podido conectar al esquema {0} especificado"}, 
  {"INST-07239-ACTION", "Compruebe el nombre del esquema y las credenciales de " + "la base de datos"}, 


  {"INST-07285-ERR", "Error al validar los detalles de la base de datos. " + "Esquema no v\u00e1lido"}, 
  {"INST-07285-CAUSE", "El nombre de esquema {0} y el tipo de esquema {1} no coinciden"}, 
  {"INST-07285-ACTION", "Proporcione un nombre de esquema v\u00e1lido para {1}"}, 


  {"INST-07306-ERR", "Error al validar los detalles de la base de datos. La " + "base de datos RAC no est\u00e1 soportada"}, 
  {"INST-07306-CAUSE", "La base de datos RAC no est\u00e1 soportada para {0}"}, 
  {"INST-07306-ACTION", "{0}"}, 

  
  {"INST-07310-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07310-CAUSE", "La cadena de conexi\u00f3n especificada no tiene un " + "formato v\u00e1lido"}, 
  {"INST-07310-ACTION", "Proporcione el valor con el siguiente formato. " + "Formato: nombre de host:puerto:nombre de servicio"}, 
  
  {"INST-07311-ERR", "Error al validar los detalles de la base de datos"}, 
  {"INST-07311-CAUSE", "La cadena de conexi\u00f3n especificada no tiene un " + "formato v\u00e1lido"}, 
  {"INST-07311-ACTION", "Proporcione el valor con el siguiente formato. " + "Formato: nombre de host:puerto:sid"}, 
};
 
  
}
