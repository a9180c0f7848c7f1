/*
 * Supplies the Spanish text for one installer screen and its license dialog as a fixed table of
 * key/value pairs. The standard ResourceBundle lookup loads this class when the requested locale
 * resolves to Spanish, because the class name adds the _es suffix to the bundle base name
 * ScreenRes. Callers then fetch each string by its key. ListResourceBundle reads the table through
 * getContents and builds its own key map from it. A key missing here is resolved through the
 * parent bundle chain that ResourceBundle sets up. Nothing changes after class loading, since the
 * table is a constant.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetailsLicenseAgreement;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only getContents has to be written; the superclass supplies
 * handleGetObject and getKeys from the returned array. The class must keep a public no-argument
 * constructor, here the implicit one, because ResourceBundle.getBundle creates the instance
 * reflectively.
 */
public class ScreenRes_es extends ListResourceBundle {
  /**
   * Each row is a two-element pair: the key first and the Spanish value second. All 17 values are
   * Strings, so getString works for every key without a ClassCastException. A null key or value
   * would make ListResourceBundle throw a NullPointerException when it builds its map, and a
   * repeated key would let the later row replace the earlier one. Labels keep a '&' before one
   * letter as part of the stored text. The four LICENSE_DIALOG_TEXT entries hold the agreement in
   * consecutive parts, each ending in line breaks.
   */
  public static final Object[][] contents = { { "SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL", "Oracle Configuration Manager" }, 
    { "SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL", "Especificar Detalles de Oracle Configuration Manager" }, 
    { "SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS", "" }, 
    { "SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT", "&Activar Oracle Configuration Manager" }, 
    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1", "Si no desea activar Oracle Configuration Manager ahora, consulte Oracle Configuration Manager Installation and Administration Guide para terminar la configuración más tarde." }, 
    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2", "Proporcione el número CSI, la cuenta de My Oracle Support y el código de país asociado al acuerdo de servicio. Para verificar la información, haga clic en el botón \"Probar Registro\"." }, 
    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3", "Si una conexión de la red a Internet necesita realizarse a través de un proxy, utilice \"Valores de Conexión\"." }, 
    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4", "Oracle Configuration Manager le permite asociar la información de configuración a la cuenta de My Oracle Support. Al registrar la solicitud de servicio en Oracle, puede enlazar la solicitud a los datos de configuración recopilados previamente en este ORACLE_HOME. Para activar Oracle Configuration Manager, es necesario aceptar este acuerdo de licencia" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER", "Licencia de Oracle Configuration Manager" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT", "&Aceptar Acuerdo de Licencia" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT", "&Rechazar Acuerdo de Licencia" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION", "El uso de Oracle Configuration Manager está sujeto a la aceptación del Acuerdo de Licencia que se presenta a continuación. Hacer clic en \"Aceptar Acuerdo de Licencia\" implica la aceptación de este acuerdo." }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1", "ACUERDO DE USO DE HERRAMIENTAS DE CONEXIÓN DE ORACLE \n\nIntroducción \nEl cliente (en lo sucesivo denominado \"Cliente\" o \"usted\") se compromete a aceptar las siguientes condiciones acerca del uso de las herramientas de conexión activa de Oracle, incluyendo Oracle Configuration Manager y Remote Diagnostic Agent, que haya descargado de la dirección Web de soporte técnico de Oracle o que haya recibido de Oracle, y de los servicios que Oracle proporciona en relación con estas herramientas (conjuntamente, las \"Herramientas\"). La aceptación individual por parte de una persona de este acuerdo certifica que ésta tendrá autoridad para aceptar el mismo en nombre del Cliente.\n\nEstas condiciones complementan a las del acuerdo de licencia o de distribución contraído con Oracle y las de las políticas de soporte técnico de Oracle. En caso de conflicto entre el acuerdo de licencia, o de distribución o las políticas de soporte técnico y las siguientes condiciones, se aplicarán las pertinentes de las que aparecen a continuación.\n\n " }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2", "Descripción de Herramientas: Tipos de Dato Recopilados y Forma de Almacenamiento y Uso de Herramientas están diseñados para recopilar información técnica sobre la configuración del entorno Oracle y el rendimiento de los programas Oracle (p. ej., hardware, base de datos, servidor de aplicación y métricas de configuración de aplicaciones, así como archivos de rastreo de errores y de diagnóstico) (denominados, de forma colectiva, \"Datos de Configuración\") y para enviar los Datos de Configuración a Oracle. Hay disponibles ejemplos de Datos de Configuración adicionales a petición del usuario. La documentación que acompaña a cada Herramienta incluye instrucciones de instalación y configuración, además de una descripción del método usado para enviar los Datos de Configuración a Oracle. Las Herramientas no accederán a, recopilarán ni almacenarán ningún tipo de información identificable (con la excepción del nombre de contacto local, en el caso de que se produzcan problemas con la transmisión de los Datos de Configuración) ni archivos de datos de negocio que residen en el entorno de producción.\n\n" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3", "Cuando los Datos de Configuración se han enviado a Oracle, se almacenan en repositorios protegidos mediante contraseña y se utilizan para ayudar en la resolución de las solicitudes de servicio y otros problemas con los programas, para proporcionar recomendaciones sobre la configuración o el despliegue de los programas y con fines de planificación de servicios y productos. Adicionalmente, debido a que la información proporcionada será actual, ésta puede ser utilizada por Oracle para ayudar en la gestión de su cartera de productos, para el cumplimiento de servicios y de licencia y para permitir a Oracle mejorar o recomendar ofertas de servicios y productos. Oracle cumplirá con la Política de Privacidad, disponible en www.vendor.example/html/privacy.html, según se vayan realizando los servicios.\n\nLicencia \nLas Herramientas se utilizarán únicamente según el uso autorizado de los programas Oracle para el que tiene una licencia de Oracle. El derecho de utilizar las Herramientas finalizará al vencimiento de esta licencia o al vencimiento o caducidad de la licencia y soporte de la actualización de software. A menos que se especifique en el acuerdo de licencia o de distribución con Oracle, las Herramientas no se utilizarán para ofrecer servicios por o para terceros, no se compartirán con éstos ni se proporcionará acceso a las mismas por parte de terceros.\n\n" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4", "GARANTÍAS, EXENCIONES Y RECURSOS EXCLUSIVOS \nLAS HERRAMIENTAS ESTÁN SUJETAS A LAS GARANTÍAS DE SERVICIO Y RECURSOS EXCLUSIVOS ESTABLECIDOS EN EL ACUERDO DE LICENCIA O DE DISTRIBUCIÓN ENTRE USTED Y ORACLE. ORACLE NO GARANTIZA QUE LAS VERSIONES DE LAS HERRAMIENTAS SEAN LAS MÁS RECIENTES, QUE LAS HERRAMIENTAS ESTÉN LIBRES DE ERRORES, QUE FUNCIONEN SIN INTERRUPCIÓN NI QUE SEAN COMPLETAMENTE SEGURAS; NO SIENDO APLICABLES OTRAS GARANTÍAS IMPLÍCITAS O EXPRESAS DE CONDICIONES DE VENTA, CALIDAD SATISFACTORIA Y CONVENIENCIA PARA UN FIN PARTICULAR. LAS HERRAMIENTAS NO SON CONSIDERADAS PROGRAMAS EN LOS TÉRMINOS DEL ACUERDO O ACUERDOS DE LICENCIA O DISTRIBUCIÓN CON ORACLE.\n\nCumplimiento de Leyes de Exportación \nUsted se compromete a cumplir con las leyes de exportación de los EE.UU. y a no exportar ninguna de las Herramientas, en forma directa o indirecta, en violación de dichas leyes.\n\nOracle Corporation \nWorld Headquarters \n100 Example Street \nSample City, CA 00000 \nUSA \nConsultas: \nTeléfono: (+1) 555.010.0000 \nFax (+1) 555.010.0001\n\n" }, 
    { "TREE_DATA", "Oracle Configuration Manager" } };
  
  /**
   * ListResourceBundle calls this the first time a key or the key set is requested. The superclass
   * copies the pairs into its own map and does not call it again for the same instance.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so the field and this method expose the
    // same array. Lookups reflect whatever that array holds when the map is first built.
    return contents;
  }
}
