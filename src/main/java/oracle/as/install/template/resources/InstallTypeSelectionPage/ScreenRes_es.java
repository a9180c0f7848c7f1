/*
 * Provides Spanish text for the installation type page for the es locale, served by
 * ListResourceBundle from the table below. Only nine keys are defined, and any other key requested
 * under es is answered by the base ScreenRes through the parent chain.
 */
package oracle.as.install.template.resources.InstallTypeSelectionPage;

import java.util.ListResourceBundle;

public class ScreenRes_es extends ListResourceBundle {

  @Override
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Here & stands before the second word of each radio label, Instalación &Típica and Instalación
   * &Personalizada. Those letters match the underlined T and P that open the HTML option text, so
   * the pairing kept in the base bundle also holds for this locale.
   */
  public static final Object[][] contents = {
    new Object[] {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL",
                  "<html>Tipo de Instalación</html>"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT",
                  "<html><u>T</u>ípica<br><ul>Instale los siguientes componentes y productos de software:<br><ul><li>WebLogic Server</li><br><li>Oracle Coherence</li></ul></ul></html>"},


    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT",
                  "<html><u>P</u>ersonalizada<br><ul>Seleccione los componentes y productos de software que desea instalar<br>y realice la configuración opcional</ul></html>"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT",
                  "Instalación &Típica"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT",
                  "Instalación &Personalizada"},
    new Object[] {"SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE",
                  "Típica"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE",
                  "Personalizado"},

    new Object[] {"TREE_DATA", "Tipo de Instalación"},
    
    new Object[] {"SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG"  , "Podrá seleccionar Funciones que Instalar más adelante en el proceso de instalación."}
  };

}
