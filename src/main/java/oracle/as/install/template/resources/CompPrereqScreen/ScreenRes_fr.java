package oracle.as.install.template.resources.CompPrereqScreen;

import java.util.ListResourceBundle;

/**
 * The French resource bundle for ComponentPrerequisiteScreen.
 *
 */
public class ScreenRes_fr extends ListResourceBundle
{

  /**
   * Default constructor.
   */
  public ScreenRes_fr()
  {
    super();
  }

  /**
   * Fetches the content of the resource bundle.
   * @return the contents of this resource bundle.
   */
  protected Object[][] getContents()
  {
    // Any key missing here falls back to the English ScreenRes through the parent chain, so
    // untranslated entries show in English instead of failing.
    return contents;
  }

  /**
   * The table header puts its mnemonic on P and Arrêter uses T, so that it stays apart from
   * Abandonner on Alt+A in this locale.
   */
  public static final Object[][] contents = 
  {

    {ResourceKeyConstants.PREREQ_SCREEN_MAIN_HEADER_LABEL, 
                                                 "Vérifications des prérequis"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_LABEL,
                                          "Vérifications de &prérequis"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_TEXT, "&Réessayer"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_ABORT_BUTTON_TEXT, "&Abandonner"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_CONTINUE_BUTTON_TEXT, "&Continuer"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_TEXT, "Arrê&ter"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT, 
                                              "Sélection"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT, 
                                              "Vérification"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT, 
                                              "Obligatoire"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT, 
                                              "Statut"},

    {ResourceKeyConstants.PREREQ_SCREEN_GENERIC_MESSAGE,
      "Les vérifications des prérequis sont effectuées en appelant " +
                            "les modules de prérequis"},

    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT,
      "Cliquez sur le bouton Réessayer pour réessayer les prérequis"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT,
      "Cliquez sur le bouton Arrêter pour arrêter la vérification " +
                            "des prérequis à tout moment."},


    {ResourceKeyConstants.TREE_DATA, "Vérifications des prérequis"}
  };

}
