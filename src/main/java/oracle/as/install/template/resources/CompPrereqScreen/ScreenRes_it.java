/*
 * Supplies the Italian text for the prerequisite screen; getBundle picks it for an Italian locale
 * by the _it suffix and falls back to the base ScreenRes for any missing key. It maps all 14 keys,
 * so the ABORT key, for example, gives "I&nterrompi" where English has "&Abort".
 */
package oracle.as.install.template.resources.CompPrereqScreen;

import java.util.ListResourceBundle;

/**
 * The Italian resource bundle for ComponentPrerequisiteScreen.
 *
 */
public class ScreenRes_it extends ListResourceBundle
{

  /**
   * Default constructor.
   */
  public ScreenRes_it()
  {
    // Public and without arguments so getBundle can instantiate the class reflectively.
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
   * Labels mark p, R, n, C and s with &, no two alike; each of the three long messages is split
   * over two literals whose first part ends in a space, so the concatenation reads, for example,
   * "...richiamando i moduli dei prerequisiti" with one space between the words.
   */
  public static final Object[][] contents = 
  {

    {ResourceKeyConstants.PREREQ_SCREEN_MAIN_HEADER_LABEL, 
                                                 "Controlli dei prerequisiti"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_LABEL,
                                          "Controlli dei &prerequisiti"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_TEXT, "&Riprova"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_ABORT_BUTTON_TEXT, "I&nterrompi"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_CONTINUE_BUTTON_TEXT, "&Continua"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_TEXT, "Arre&sta"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT, 
                                              "Selezione"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT, 
                                              "Controllo"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT,
                                              "Obbligatorio"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT, 
                                              "Stato"},

    {ResourceKeyConstants.PREREQ_SCREEN_GENERIC_MESSAGE,
      "I controlli dei prerequisiti vengono eseguiti richiamando " +
                            "i moduli dei prerequisiti"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT,
      "Fare clic sul pulsante Riprova per provare di nuovo il controllo " +
                            "dei prerequisiti"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT,
      "Fare clic sul pulsante Arresta per arrestare il " +
                            "controllo dei prerequisiti in qualsiasi momento."},


    {ResourceKeyConstants.TREE_DATA, "Controlli dei prerequisiti"}
  };

}
