/*
 * Supplies Spanish text for the farm selection page under the same keys as the default ScreenRes
 * bundle. ResourceBundle.getBundle chooses this class for a locale whose language is "es" and sets
 * ScreenRes as its parent. Lookups therefore try these rows first and fall back to the English
 * rows only for keys absent here. For example, getBundle with new Locale("es") followed by
 * getString(ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL) yields "&Puerto:".
 */
package oracle.as.install.template.resources.FarmSelectionOptionsPage;

import java.util.ListResourceBundle;

/**
 * The _es suffix ties this class to the Spanish language code; getBundle creates it by reflection,
 * so it must stay public with a no-argument constructor.
 */
public class ScreenRes_es extends ListResourceBundle
{

   /**
    * Returns the shared static array; ListResourceBundle copies its rows into a lookup map once,
    * on first use, and consults the array only then.
    */
   public Object[][] getContents()
   {
       // No copy is made, so this method returns the very array held in contents.
       return contents;     
   }
   
   /**
    * The keys must match the default bundle's key strings exactly, including the spaced option
    * keys "CREATE NEW FARM" and "JOIN EXISTING FARM", or those lookups fall back to English.
    * Entries with empty text are still found, so they override the parent's value rather than
    * falling back to it. The '&' follows the Spanish word, as in "Confirmar Contrase&ña", where it
    * precedes a non-ASCII letter. Accented letters are literal in the source, so it must be
    * compiled with the encoding it is saved in.
    */
   public static final Object[][] contents =
   {

           {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL,
           "Seleccionar Granja"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL,
             "Crear &Granja"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL,
             "Unirse a Gran&ja"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL,
             "Contraseña de A&dministrador:"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL,
               "Nombre de &Usuario Administrador:"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL,
                 "Confirmar Contrase&ña:"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL,
                 "Introduzca los detalles de administración de la granja"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL,
                "Nombre del H&ost:"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL,
          "&Puerto:"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL,
             "Contraseña de &Administrador:"},
          {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE,
             ""},
          {ResourceKeyConstants.FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE,
             "Crear una nueva granja."},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE,
           "Unirse a una granja existente. Para unirse a una granja existente, la granja debe estar activa y en ejecución."},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE,
             "Las contraseñas válidas deben tener entre 5 y 30 caracteres, empezar con un carácter alfabético, usar sólo caracteres alfanuméricos, de subrayado (_), el signo del dólar ($) o el símbolo de almohadilla (#) e incluir al menos un número."},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE, 
             ""},
         {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL,
             "Nombre de la Gr&anja:"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE,
             ""},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE,
             ""},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE,
             ""},  
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM,
             "Crear Granja"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM,
             "Unirse a Granja"},
          {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT,
             "Detalles para Crear Nueva Granja"},
          {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT,
             "Detalles para Unirse a Granja Existente"},
          {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE,
           "El nombre de granja sólo puede contener caracteres alfanuméricos, de subrayado (_) o guión (-). Pero no debe ser \"AdminServer\"."},
          {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE,
           ""},
          {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE,
           ""},
          {ResourceKeyConstants.INVALID_TEXT_CHAR_MSG_STRING,
           "El valor sólo puede contener caracteres alfanuméricos, de subrayado (_) o guiones (-)."},
          {ResourceKeyConstants.INVALID_CHAR_MSG_STRING,
           "Las contraseñas válidas deben tener entre 5 y 30 caracteres, empezar con un carácter alfabético, usar sólo caracteres alfanuméricos, de subrayado (_), el signo del dólar ($) o el símbolo de almohadilla (#) e incluir al menos un número."},
          {ResourceKeyConstants.TREE_DATA,
           "Unirse a Granja"}
   };
}
