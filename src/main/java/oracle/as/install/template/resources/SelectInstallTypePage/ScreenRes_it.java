/*
 * Supplies the Italian text for the install-type page. ResourceBundle.getBundle selects it for
 * Italian locales ahead of the base ScreenRes, and it carries all ten keys of that bundle.
 */
package oracle.as.install.template.resources.SelectInstallTypePage;

import java.util.ListResourceBundle;

public class ScreenRes_it extends ListResourceBundle 
{
   public Object[][] getContents()
   {
      return contents;
   } //getContents

   /**
    * The blank lines between pairs are only layout. The {0} entry doubles the apostrophe in
    * dell''installazione and those around bin, as MessageFormat requires, while the other entries
    * keep single apostrophes. As in French, the configure radio text underlines n and the
    * software-only text underlines o. INSTANCE HOME appears here as HOME ISTANZA.
    */
   public static final Object[][] contents =
   {
         { "INSTALL AND CONFIGURE LATER TYPE", 
            "Installa software - Non configurare" },

         { "INSTALL AND CONFIGURE TYPE", 
            "Installazione e configurazione" },

         { "SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL",
            "<html>Selezionare il tipo di installazione</html>" },

         {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_LATER_DESCRIPTION_MESSAGE",
            "Installa solo il software. Al termine dell''installazione, " + "utilizzare il file config.{0} nella directory " +
            "''bin'' della ORACLE HOME per configurare le istanze di lavoro " +
            "dei componenti installati."},

         {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_DESCRIPTION_MESSAGE",
		 "Una volta completata l'installazione, è possibile modificare l'istanza configurata " +
            "utilizzando Enterprise Manager o la console di amministrazione del server WebLogic."},

         {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT", 
		 "<html>I<u>n</u>stalla e configura" +
            "<br>Installa i file binari in una ORACLE HOME e configura l'istanza " +
            "<BR>di lavoro in una HOME ISTANZA.</html>" },

         { "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT",
		 "<html>Installa s<u>o</u>ftware - Non configurare" +
            "<br>Affinché i componenti installati possano funzionare è necessario " +
            "configurarli eseguendo la configurazione guidata.</html>" },

         { "TREE_DATA", "Installazione e configurazione" },

         {"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_LATER_TREE_DISPLAY_VALUE", "Installa solo"},

         {"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_TREE_DISPLAY_VALUE", "Installazione e configurazione"}
   };

}
