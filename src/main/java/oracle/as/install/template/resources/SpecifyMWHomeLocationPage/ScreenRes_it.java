/*
 * Supplies Italian texts for the keys of the base ScreenRes bundle, picked by
 * ResourceBundle.getBundle for Italian locales through the _it suffix. Any key not listed here is
 * resolved from the parent bundle.
 */
package oracle.as.install.template.resources.SpecifyMWHomeLocationPage;

import java.util.ListResourceBundle;

/**
 * Uses the implicit public no-argument constructor, which the bundle loader needs.
 */
public class ScreenRes_it extends ListResourceBundle {
  /**
   * Returns the shared static array, not a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows pair each key with its Italian text. In the middleware label the <U> tag and the & marker
   * fall on different words, first and second line, because the Italian word order puts the
   * middleware word after <br>. The two browse texts mark different letters with &. The Oracle
   * home hint is two literals joined with +, and the trailing space of the first keeps the
   * sentence intact.
   */
  public static final Object[][] contents =
  {
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL ,
      "Specificare la posizione di installazione"
    } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL ,
              "Posizione &Oracle home:"
             } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL ,
               "<html><U>P</U>osizione home<br>&Middleware:</html>"
             }  ,
    {     ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
               "Sfo&glia"
              }
               ,
         { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT,
              "Sfog&lia",}
               ,
         {   ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
              ""}
     ,
       { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT,
             "Immettere il nome directory per la Oracle home all'interno della home Middleware. Si tratta della directory in cui risiederanno i file di configurazione del software "
             + "e i processi runtime. I componenti runtime scriveranno soltanto in questa directory."}
      ,
       { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT,
    "Selezionare una home Middleware esistente dall'elenco a discesa o immettere il percorso assoluto della home Middleware personale"}
               ,
         { ResourceKeyConstants.TREE_DATA,
      "Specificare la posizione di installazione"}
};

}
