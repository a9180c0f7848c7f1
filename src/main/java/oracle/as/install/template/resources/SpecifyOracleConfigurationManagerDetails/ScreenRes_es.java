package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetails;

import java.util.ListResourceBundle;

/**
 * Spanish resource bundle for this installer screen. ResourceBundle picks it by the "_es" suffix
 * when the locale's language is Spanish, so the key set should match the base bundle. Keys missing
 * here fall back to the parent bundle at lookup time, and lookups of keys found in neither throw
 * MissingResourceException.
 */
public class ScreenRes_es extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates the bundle by reflection, so this public no-argument
     * constructor has to stay.
     */
    public ScreenRes_es() {
    }

    /**
     * ListResourceBundle reads this array once, on the first lookup, and builds its key map from
     * it. Each inner array must be a key String followed by its value. A repeated key is not
     * rejected, and the later pair takes the place of the earlier one.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * This array is public, static and mutable, so any caller can replace one of its entries.
     * Values are fixed at class load because every multi-line text is built from "+" chains of
     * literals. Several "_IN_FOUCS_TXT" keys, the message-pane key and other keys map to an empty
     * string. They stay present so lookups find them instead of falling back. A "&" in a label
     * marks the mnemonic letter that follows it, for example "&Aceptar" gives A. Labels shown in
     * the same dialog should avoid giving two of them the same letter. Texts with embedded quotes
     * use \" escapes, and the license paragraphs end in "\n\n" so that the parts still stay
     * separated when they are shown one after another.
     */
    public static final Object[][] contents =
    {

        /* Main Header Label */
        { "SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL" , "Detalles de Oracle Configuration Manager" },

        /* Sub header Label */
        { "SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL" , "Especificar Detalles de Oracle Configuration Manager" },

        /* Custom Message Pane */
        { "SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS" , "" },

        /* Enable Oracle Configuration Manager */
        { "SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT","&Activar Oracle Configuration Manager" },

        /* Customer Security Identifier */
        { "SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_TXT","&Número de Identificación de Cliente:" },

        /* Customer Security Identifier In Focus*/
        { "SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_IN_FOUCS_TXT","" },

        /* My Oracle Support Username */
        { "SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_TXT","Nombre de Usuario de la Cuenta de &My Oracle Support:" },

        /* My Oracle Support Username In Focus*/
        { "SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_IN_FOUCS_TXT","" },

        /* Country Code */
        { "SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_TXT","&Código de País:" },

        /* Country Code In Focus*/
        { "SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_IN_FOUCS_TXT","" },

        /* Connection Settings Button */
        { "SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_TXT","Valores de &Conexión" },

        /* Connection Settings Button In Focus*/
        { "SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_IN_FOUCS_TXT","Si una conexión de la red a Internet necesita realizarse a través de un proxy, utilice \"Valores de Conexión\"." },

        /* Test Registration */
        { "SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_TXT","&Probar Registro" },

        /*Test Registration in Focus */
        { "SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_IN_FOUCS_TXT","Proporcione el número CSI, la cuenta de My Oracle Support y el código de país asociado al acuerdo de servicio. Para verificar la información, haga clic en el botón \"Probar Registro\"." },

        /* Info Text 1*/
        { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1","Oracle Configuration Manager le permite asociar la información de configuración a la cuenta de My Oracle Support. Al registrar la solicitud de servicio en Oracle, puede enlazar la solicitud a los datos de configuración recopilados previamente en este ORACLE_HOME. Si no desea activar Oracle Configuration Manager ahora, consulte Oracle Configuration Manager Installation and Administration Guide para terminar la configuración más adelante." },

        /* Info Text 2*/
        { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2","Proporcione el número CSI, la cuenta de My Oracle Support y el código de país asociado al acuerdo de servicio. Para verificar la información, haga clic en el botón \"Probar Registro\"." },

        /* Info Text 3*/
        { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3","Si una conexión de la red a Internet necesita realizarse a través de un proxy, utilice \"Valores de Conexión\"." },

        /* Oracle Configuration Manager License Dialog Header  */
        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER","Licencia de Oracle Configuration Manager" },

        /* Oracle Configuration Manager License Dialog Accept Button Text  */
        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT","&Aceptar Acuerdo de Licencia" },

        /* Oracle Configuration Manager License Dialog Decline Button Text  */
        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT","&Rechazar Acuerdo de Licencia" },

        /* Oracle Configuration Manager License Dialog Description  */
        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION","El uso de Oracle Configuration Manager está sujeto a la aceptación del Acuerdo de Licencia que se presenta a continuación. Hacer clic en \"Aceptar Acuerdo de Licencia\" implica la aceptación de este acuerdo." },

        /* Oracle Configuration Manager License Dialog Text 1  */
        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1","ACUERDO DE USO DE HERRAMIENTAS DE CONEXIÓN DE ORACLE \n\n" +
            "Introducción \n" +
            "El cliente (en lo sucesivo denominado \"Cliente\" o \"usted\") se compromete a aceptar las " +
            "siguientes condiciones acerca del uso de las herramientas de conexión activa de Oracle, incluyendo " +
            "Oracle Configuration Manager y Remote Diagnostic Agent, que haya descargado de la dirección Web de " +
            "soporte técnico de Oracle o que haya recibido de Oracle, y de los servicios que Oracle proporciona " +
            "en relación con estas herramientas (conjuntamente, las \"Herramientas\"). La aceptación individual por " +
            "parte de una persona de este acuerdo certifica que ésta tendrá autoridad para aceptar el mismo en " +
            "nombre del Cliente.\n\nEstas condiciones complementan a las del acuerdo de licencia o de distribución " +
            "contraído con Oracle y las de las políticas de soporte técnico de Oracle. En caso de conflicto entre el " +
            "acuerdo de licencia, o de distribución o las políticas de soporte técnico y las siguientes condiciones, " +
            "se aplicarán las pertinentes de las que aparecen a continuación.\n\n " },

        /* Oracle Configuration Manager License Dialog Text 2  */
        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2","Descripción de Herramientas: " +
            "Tipos de Dato Recopilados y Forma de Almacenamiento y Uso de Herramientas " +
            "están diseñados para recopilar información técnica sobre la configuración del entorno " +
            "Oracle y el rendimiento de los programas Oracle (p. ej., hardware, base de datos, servidor de " +
            "aplicación y métricas de configuración de aplicaciones, así como archivos de rastreo de errores y " +
            "de diagnóstico) (denominados, de forma colectiva, \"Datos de Configuración\") y para enviar los Datos " +
            "de Configuración a Oracle. Hay disponibles ejemplos de Datos de Configuración adicionales a petición " +
            "del usuario. La documentación que acompaña a cada Herramienta incluye instrucciones de instalación y " +
            "configuración, además de una descripción del método usado para enviar los Datos de Configuración a " +
            "Oracle. Las Herramientas no accederán a, recopilarán ni almacenarán ningún tipo de información " +
            "identificable (con la excepción del nombre de contacto local, en el caso de que se produzcan problemas " +
            "con la transmisión de los Datos de Configuración) ni archivos de datos de negocio que residen en el " +
            "entorno de producción.\n\n" },

        /* Oracle Configuration Manager License Dialog Text 3  */
        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3",
            "Cuando los Datos de Configuración se han enviado a Oracle, se almacenan en repositorios protegidos " +
            "mediante contraseña y se utilizan para ayudar en la resolución de las solicitudes de servicio y otros " +
            "problemas con los programas, para proporcionar recomendaciones sobre la configuración o el despliegue " +
            "de los programas y con fines de planificación de servicios y productos. Adicionalmente, debido a que la " +
            "información proporcionada será actual, ésta puede ser utilizada por Oracle para ayudar en la gestión de " +
            "su cartera de productos, para el cumplimiento de servicios y de licencia y para permitir a Oracle mejorar " +
            "o recomendar ofertas de servicios y productos. Oracle cumplirá con la Política de Privacidad, disponible en " +
            "www.vendor.example/html/privacy.html, según se vayan realizando los servicios.\n\n" +
            "Licencia \n" +
            "Las Herramientas se utilizarán únicamente según el uso autorizado de los programas Oracle para el que " +
            "tiene una licencia de Oracle. El derecho de utilizar las Herramientas finalizará al vencimiento de " +
            "esta licencia o al vencimiento o caducidad de la licencia y soporte de la actualización de software. " +
            "A menos que se especifique en el acuerdo de licencia o de distribución con Oracle, las Herramientas no se " +
            "utilizarán para ofrecer servicios por o para terceros, no se compartirán con éstos ni se proporcionará " +
            "acceso a las mismas por parte de terceros.\n\n" },


        /* Oracle Configuration Manager License Dialog Text 4  */
        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4","GARANTÍAS, EXENCIONES Y RECURSOS EXCLUSIVOS \n" +
            "LAS HERRAMIENTAS ESTÁN SUJETAS A LAS GARANTÍAS DE SERVICIO Y RECURSOS EXCLUSIVOS ESTABLECIDOS EN EL ACUERDO " +
            "DE LICENCIA O DE DISTRIBUCIÓN ENTRE USTED Y ORACLE. ORACLE NO GARANTIZA QUE LAS VERSIONES DE LAS HERRAMIENTAS SEAN " +
            "LAS MÁS RECIENTES, QUE LAS HERRAMIENTAS ESTÉN LIBRES DE ERRORES, QUE FUNCIONEN SIN INTERRUPCIÓN NI QUE SEAN " +
            "COMPLETAMENTE SEGURAS; NO SIENDO APLICABLES OTRAS GARANTÍAS IMPLÍCITAS O EXPRESAS DE CONDICIONES DE VENTA, " +
            "CALIDAD SATISFACTORIA Y CONVENIENCIA PARA UN FIN PARTICULAR. LAS HERRAMIENTAS NO SON CONSIDERADAS PROGRAMAS EN " +
            "LOS TÉRMINOS DEL ACUERDO O ACUERDOS DE LICENCIA O DISTRIBUCIÓN CON ORACLE.\n\n" +
            "Cumplimiento de Leyes de Exportación \n" +
            "Usted se compromete a cumplir con las leyes de exportación de los EE.UU. y a no exportar ninguna de las " +
            "Herramientas, en forma directa o indirecta, en violación de dichas leyes.\n\n" +
            "Oracle Corporation \n" +
            "World Headquarters \n" +
            "100 Example Street \n" +
            "Springfield, CA 00000 \n" +
            "USA \n" +
            "Consultas: \n" +
            "Teléfono: (+1) 555.010.0000 \n" +
            "Fax (+1) 555.010.0001\n\n" },

        /* Oracle Configuration Manager Connection Settings Dialog Header Label  */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_HEADER","Proxy para Carga de Configuración" },

        /* Oracle Configuration Manager Connection Settings Dialog Configure Proxy */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_ENABLE_PROXT_TXT","&Usar Proxy para Acceder a Internet" },

        /* Oracle Configuration Manager Connection Settings Dialog Proxy Server Prompt */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_SERVER_PROMPT","Servidor &Proxy:" },

        /* Oracle Configuration Manager Connection Settings Dialog Proxy Port Prompt */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_PORT_PROMPT","&Puerto del Proxy:" },

        /* Oracle Configuration Manager Connection Settings Dialog Proxy Username Prompt */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_USER_PROMPT","Usua&rio de Proxy:" },

        /* Oracle Configuration Manager Connection Settings Dialog Proxy Password Prompt */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_PASS_PROMPT","&Contraseña:" },

        /* Oracle Configuration Manager Connection Settings Dialog Test Connection Button Text */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_TEST_CONN_BTN_TXT","P&robar Conexión" },

        /* Oracle Configuration Manager Connection Settings Dialog Ok Button Text */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_OK_BTN_TXT","&Aceptar" },

        /* Oracle Configuration Manager Connection Settings Dialog Cancel Button Text */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_CANCEL_BTN_TXT","&Cancelar" },

        /* Oracle Configuration Manager Connection Settings Dialog Description Txt */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_DESCRIPTION","Los siguientes campos permiten a Oracle Configuration Manager comunicarse con los Servicios de Soporte Oracle mediante una conexión segura a Internet." },

        /* Oracle Configuration Manager Connection Settings Dialog Additional Txt */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_ADDITIONAL_TXT","Deje el nombre de usuario y la contraseña en blanco si el servidor proxy no necesita autenticación." },

        /* Oracle Configuration Manager Connection Settings Dialog Success Sub message */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_SUCCESS_MSG","Prueba de conexión correcta." },

        /* Oracle Configuration Manager Proxy Prompts-Both empty Error Message */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_EMPTY_ERROR_TXT","Debe proporcionar el puerto y servidor proxy." },

        /* Oracle Configuration Manager Proxy Dialog - Failure Message */
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_FAILURE_MSG","No se puede establecer la conexión a Oracle Configuration Manager. Verifique las credenciales" },

        /* Oracle Configuration Manager Page - Registration Success Message */
        { "SPECIFY_OCM_DETAILS_REGISTRATION_SUCCESS_MSG","Prueba de conexión correcta." },

        /* Oracle Configuration Manager Page - Registration Failure Message */
        { "SPECIFY_OCM_DETAILS_REGISTRATION_FAILURE_MSG","No se puede establecer la conexión a Oracle Configuration Manager. Verifique las credenciales" },

        /* Oracle Configuration Manager Registration - CSI Error Message */
        { "SPECIFY_OCM_DETAILS_REGISTRATION_CSI_NULL_MSG","Proporcione un número de identificación de cliente válido" },

        /* Oracle Configuration Manager Registration - My Oracle Support Account Username Error Message */
        { "SPECIFY_OCM_DETAILS_REGISTRATION_MY_ORACLE_SUPPORT_NULL_MSG","Proporcione un usuario de la cuenta de My Oracle Support válido" },

        /* Oracle Configuration Manager Registration - Country Code Error Message */
        { "SPECIFY_OCM_DETAILS_REGISTRATION_COUNTRY_NULL_MSG","Proporcione un código de país válido" },

        /* Oracle Configuration Manager Inputs Empty Message */
        { "SPECIFY_OCM_DETAILS_CONT_WITHOUT_REGISTRATION_TEXT","No ha proporcionado toda la información necesaria para configurar Oracle Configuration Manager o ha " +
            "especificado entradas no válidas. ¿Desea continuar con la configuración de Oracle Configuration Manager?" },

        /* Tree Data*/
        { "TREE_DATA" , "Detalles de Oracle Configuration Manager" }

    };

}
