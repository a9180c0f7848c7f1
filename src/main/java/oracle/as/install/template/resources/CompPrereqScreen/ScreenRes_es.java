/*
 * Supplies the Spanish text for the prerequisite screen, chosen by getBundle for a Spanish locale
 * through the _es suffix, with the base ScreenRes as parent for any key not found here. All 14
 * keys of ResourceKeyConstants are mapped, so a lookup of the RETRY key, for instance, returns
 * "&Reintentar" rather than "&Retry".
 */
package oracle.as.install.template.resources.CompPrereqScreen;

import java.util.ListResourceBundle;

/**
 * The Spanish resource bundle for ComponentPrerequisiteScreen.
 *
 */
public class ScreenRes_es extends ListResourceBundle
{

  /**
   * Default constructor.
   */
  public ScreenRes_es()
  {
    // A public no-argument constructor is what getBundle needs to create the class.
    super();
  }

  /**
   * Fetches the content of the resource bundle.
   * @return the contents of this resource bundle.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each message is a single literal, and the abort label puts its & before b rather than the
   * leading A; non-ASCII letters such as ó come through only if the compiler reads the source in
   * its actual encoding.
   */
  public static final Object[][] contents = 
  {

    {ResourceKeyConstants.PREREQ_SCREEN_MAIN_HEADER_LABEL, 
                                                 "Comprobaciones de Requisitos"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_LABEL,
                                          "&Comprobaciones de Requisitos"},
                                          
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_TEXT, "&Reintentar"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_ABORT_BUTTON_TEXT, "A&bortar"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_CONTINUE_BUTTON_TEXT, "&Continuar"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_TEXT, "&Parar"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT, 
                                                "Selección"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT, 
                                                "Comprobar"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT, 
                                                "Necesario"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT, 
                                                "Estado"},

    {ResourceKeyConstants.PREREQ_SCREEN_GENERIC_MESSAGE,
      "Las comprobaciones de requisitos se realizan llamando a los módulos de requisitos"},

    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT,
      "Haga clic en el botón Reintentar para volver a intentar la comprobación de requisitos"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT,
      "Haga clic en el botón Parar para parar la comprobación de requisitos en cualquier momento."},
    
    {ResourceKeyConstants.TREE_DATA, "Comprobaciones de Requisitos"}
  };

}
