/*
 * Supplies French texts for the keys of the base ScreenRes bundle, and ResourceBundle.getBundle
 * picks this class for French locales through the _fr suffix. Keys missing here fall back to the
 * parent bundle.
 */
package oracle.as.install.template.resources.SpecifyMWHomeLocationPage;

import java.util.ListResourceBundle;

/**
 * Uses the implicit public no-argument constructor, which the bundle loader needs.
 */
public class ScreenRes_fr extends ListResourceBundle {
  /**
   * Returns the shared static array itself; changes to its rows would reach every caller.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows pair each key with its French text. The middleware label puts the colon alone on the
   * second line after <br>, and keeps <U>&M</U> around the first letter of the middleware word.
   * The two browse texts are the same word with & before different letters. The Oracle home hint
   * is two literals joined with +, so the space at the end of the first one keeps the words apart.
   */
  public static final Object[][] contents =
  {
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL ,
      "Indiquer l'emplacement d'installation"
    } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL ,
           "Emplac. du rép. d'origine &Oracle Home :"
         } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL,
          "<html>Emplac. rép. d'origine Oracle Home <U>&M</U>iddleware <br> :</html>"
        }  ,
    {     ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
               "P&arcourir"
              }
               ,
         { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT,
              "Pa&rcourir",}
               ,
         {   ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
              ""}
            ,
              { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT,
                  "Entrez le nom de votre répertoire d'origine Oracle Home Middleware. Il s'agit du répertoire où résideront les fichiers "
                  + "de configuration du logiciel et les processus d'exécution. Les composants d'exécution écriront dans ce répertoire uniquement."}
                , { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT,
            "Sélectionnez un répertoire d'origine Middleware existant dans la liste déroulante ou entrez le chemin absolu correspondant"}
               ,
         { ResourceKeyConstants.TREE_DATA,
            "Indiquer l'emplacement d'installation"}
  };
}
