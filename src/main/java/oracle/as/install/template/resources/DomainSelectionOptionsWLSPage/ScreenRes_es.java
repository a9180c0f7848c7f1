/*
 * Supplies Spanish display text for the same domain selection page: choice labels, administrator
 * and host fields, input hints and the Identity Management domain warning.
 * ResourceBundle.getBundle selects this class for a Spanish locale by its _es suffix.
 * ListResourceBundle reads getContents once, on the first lookup, and then serves every key from
 * the map it built. The keys match those of the German and French tables, so the page shows
 * whichever language the locale selects without changing its lookups.
 */
package oracle.as.install.template.resources.DomainSelectionOptionsWLSPage;

import java.util.ListResourceBundle;

/**
 * A key absent here falls back to the parent bundle. When there is no parent, getString throws
 * MissingResourceException, so a key renamed in page code must also be renamed in this table.
 */
public class ScreenRes_es extends ListResourceBundle {
 /**
  * Invoked by the ListResourceBundle machinery, not by page code. Every row has to be a
  * two-element pair of String key and non-null value, or the map build throws.
  */
 public Object[][] getContents() {
     // Hands back the static array directly; since the lookup map is filled only once per bundle
     // instance, later changes to the array are not seen by that instance.
     return contents;
 }
 /**
  * The password hint and INVALID_CHAR_MSG_STRING carry the same sentence as separate literals, so
  * editing one leaves the other unchanged. Literal pieces joined with + become one compile-time
  * string with no space inserted: "... entre 8 y 30 caracteres, empezar con un " + "carácter ..."
  * relies on the trailing space of the first piece. The user-name hint begins with "\n".
  * Empty-valued keys resolve to "" instead of falling back to the parent bundle.
  */
 public static final Object[][] contents = {

     { "FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL",
         "Seleccionar Dominio" },

     { "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL",
         "Crear Nuevo &Dominio" },

     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL",
         "E&xtender Dominio Existente" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL",
         "&Contraseña de Usuario:" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL",
         "Nombre de &Usuario:" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL",
         "Confirmar Contrase&ña:" },

     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL",
         "Introduzca los detalles de administración de dominio" },

     { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL",
         "Nombre del H&ost:" },

     { "FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL",
         "&Puerto:" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL",
         "Co&ntraseña de Usuario:" },

     { "FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE",
         "Para utilizar un dominio existente, el dominio debe estar activo y en ejecución." },
     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
       "Las contraseñas válidas deben tener entre 8 y 30 caracteres, empezar con un " +
       "carácter alfabético, usar sólo caracteres alfanuméricos, de subrayado (_), " +
       "el signo del dólar ($) o el símbolo de almohadilla (#) e incluir al menos un número." },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",
         "" },

     { "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL",
         "Nombre de Do&minio:"
     },
     { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE",
         "" },
     {"CREATE NEW FARM","Crear Dominio"},
     {"JOIN EXISTING FARM","Usar Dominio Existente"},
     {"NO DOMAIN","Configurar Sin Dominio"},
     {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Crear Detalles de Nuevo Dominio"},
     {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT", "Usar Detalles de Dominio Existente"},
     {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE",
      "El nombre de dominio sólo puede contener caracteres alfanuméricos, de subrayado (_) o guiones (-)."},
     {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE",""},
     {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE","\nEl valor de nombre de usuario sólo puede "+
       "contener caracteres alfanuméricos, de subrayado (_) o guión (-)."},
     {"INVALID_TEXT_CHAR_MSG_STRING","El valor sólo puede contener caracteres alfanuméricos, de subrayado (_) o guiones (-)."},
     {"INVALID_CHAR_MSG_STRING",
      "Las contraseñas válidas deben tener entre 8 y 30 caracteres, empezar con un " +
      "carácter alfabético, usar sólo caracteres alfanuméricos, de subrayado (_), " +
      "el signo del dólar ($) o el símbolo de almohadilla (#) e incluir al menos un número."
     },
     { "TREE_DATA","Usar Dominio Existente" },
     { "FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL","Configu&rar Sin Dominio"},
     {"FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE" ,""},
     {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG" ,"WebLogic Server ya debe estar instalado."},
     {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN" ,"WebLogic Server ya debe estar instalado y el dominio " + 
                                                                        "debe estar activo y en ejecución."},
     {"EXTEND_CLUSTER_LABEL_TEXT","Ampliar C&luster"},
     {"EXTEND_CLUSTER_IN_FOCUS_TEXT", ""},
     {"EXPAND_CLUSTER_DISPLAY_VALUE","Ampliar Cluster"},
     //Warning shown if the selected domain is not a valid Identity Management domain
     {
       "WARNING_MESSAGE_INVALID_IDM_DOMAIN",
       "El dominio seleccionado no es un dominio de Identity Management válido o " + 
       "Installer no puede determinar si es un dominio válido. Si ha creado el dominio " + 
       "con Installer de Identity Management, ignore este mensaje y continúe. Si no ha " + 
       "creado el dominio con Installer de Identity Management, consulte la documentación " +
       "de Identity Management para obtener información sobre cómo verificar si el dominio " + 
       "es válido. Seleccione Sí para continuar o No para volver a la misma pantalla " +
       "y especificar los detalles de otro dominio."
      }

 };
}
