/*
 * Holds Italian text for the installation type page, used by ResourceBundle.getBundle for the it
 * locale. Its nine keys match those of the other locale bundles here, so the incompatibility and
 * missing-featureset messages come from the base ScreenRes. A key added only to the base table
 * shows its base text for Italian until a row is added below.
 */
package oracle.as.install.template.resources.InstallTypeSelectionPage;

import java.util.ListResourceBundle;

public class ScreenRes_it extends ListResourceBundle{

  @Override
  public Object[][] getContents() {
    return contents;
  }
  public static final Object[][] contents = {
    new Object[] {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL",
                  "<html>Tipo di installazione</html>"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT",
                  "<html><u>T</u>ipica<br><ul>Installa il seguente o i seguenti prodotti e componenti software:<br><ul><li>Server WebLogic</li><br><li>Oracle Coherence</li></ul></ul></html>"},


    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT",
                  "<html><u>P</u>ersonalizzata<br><ul>Scegliere i prodotti e componenti software da installare<br>ed eseguire operazioni facoltative di configurazione</ul></html>"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT",
                  "Installazione s&tandard"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT",
                  "&Installazione personalizzata"},
    new Object[] {"SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE",
                  "Tipico"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE",
                "Personalizzata"},

    new Object[] {"TREE_DATA", "Tipo di installazione"},
    
    new Object[] {"SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG"  , "Durante il processo di installazione, sarà possibile selezionare le funzioni da installare in un secondo momento."}
  };

}
