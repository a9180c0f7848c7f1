/*
 * Supplies Spanish texts for the keys of the base ScreenRes bundle, and ResourceBundle.getBundle
 * picks this class for Spanish locales through the _es suffix. A key left out here would be
 * resolved from the parent bundle, so every row must use a ResourceKeyConstants key spelled
 * exactly as in the base bundle.
 */
package oracle.as.install.template.resources.SpecifyMWHomeLocationPage;

import java.util.ListResourceBundle;

/**
 * Uses the implicit public no-argument constructor, which the bundle loader needs.
 */
public class ScreenRes_es extends ListResourceBundle {
  /**
   * Returns the shared static array rather than a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows pair each key with its Spanish text. In the middleware label the underlined M sits on the
   * second line, after <br>, because the word order differs from the base text. The two browse
   * texts mark different letters with &. The Oracle home hint is two literals joined with + at
   * compile time, so the space at the start of the second one is needed.
   */
  public static final Object[][] contents =
  {
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL ,
      "Especificar Ubicación de Instalación"
    } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL ,
               "&Ubicación del Directorio Raíz de Oracle:"
             } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL ,
               "<html>Ubicación del Directorio Raíz de <br><U>&M</U>iddleware:</html>"
             }  ,
    {     ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
               "Exa&minar"
              }
               ,
         { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT,
              "Exami&nar",}
               ,
         {   ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
              ""}
       ,
         { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT,
               "Introduzca el nombre del directorio raíz de Oracle en el directorio raíz de Middleware. Éste es el directorio en el que residirán los archivos de configuración del software y procesos de tiempo de ejecución."
               + " Los componentes de tiempo de ejecución se escribirán sólo en este directorio."}
        ,
        { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT,
      "Seleccione un directorio raíz del software intermedio existente de la lista desplegable o introduzca la ruta de acceso absoluta para el directorio raíz del software intermedio"}
               ,
         { ResourceKeyConstants.TREE_DATA,
      "Especificar Ubicación de Instalación"}
};

}
