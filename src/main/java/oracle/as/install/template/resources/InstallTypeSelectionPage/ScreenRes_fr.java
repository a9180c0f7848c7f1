/*
 * Gives French text for the installation type page, selected for the fr locale by
 * ResourceBundle.getBundle. It has the same nine keys as the other locale bundles in this package,
 * and the remaining four message keys come from the base ScreenRes.
 */
package oracle.as.install.template.resources.InstallTypeSelectionPage;

import java.util.ListResourceBundle;

public class ScreenRes_fr extends ListResourceBundle {

  @Override
  public Object[][] getContents() {
    return contents;
  }
  /**
   * The & falls inside a word in both radio labels, before t in standard and before a in
   * personnalisée, and it stays part of the stored string for whatever reads it. Each row keeps
   * the key-then-text order that the ListResourceBundle contents format expects.
   */
  public static final Object[][] contents = {
    new Object[] {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL",
                  "<html>Type d'installation</html>"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT",
                  "<html><u>S</u>tandard<br><ul>Permet d'installer les produits et composants logiciels suivants :<br><ul><li>WebLogic Server</li><br><li>Oracle Coherence</li></ul></ul></html>"},


    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT",
                  "<html><u>P</u>ersonnalisé<br><ul>Permet de choisir les produits et composants logiciels à installer<br>et de réaliser une configuration facultative</ul></html>"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT",
                  "Installation s&tandard"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT",
                  "Installation personn&alisée"},
    new Object[] {"SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE",
                  "Standard"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE",
                  "Personnalisée"},

    new Object[] {"TREE_DATA", "Type d'installation"},
    
    new Object[] {"SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG"  , "Vous pourrez sélectionner les fonctionnalités à installer ultérieurement lors du processus d'installation."}
  };

}
