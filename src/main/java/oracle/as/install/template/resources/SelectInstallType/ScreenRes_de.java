/*
 * German texts for the Select Install Type page, chosen by ResourceBundle.getBundle through the
 * _de suffix when the locale's language is German. The table fills the same six keys as the base
 * ScreenRes, so no lookup for this page falls back to the English text.
 */
package oracle.as.install.template.resources.SelectInstallType;

import java.util.ListResourceBundle;

public class ScreenRes_de extends ListResourceBundle
{
    public static final Object[][] contents =
    {   
        /*
         * General UI elements
         */
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE,"Installation und Konfiguration"},
                
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE_LATER,"Später installieren und konfigurieren"},
        
       /*
        *     Text for the Select Install Type Page.
        */
         
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL,
                "Installationsart auswählen"},
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT,
                "<html><b><u>S</u>oftwarekomponenten und -anwendungen installieren und konfigurieren</b><br>" +
                "Installiert binäre Daten in ORACLE_HOME und konfiguriert <BR>Arbeitsinstanzen in INSTANCE_HOME.</html>"},
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT,
                "<html><b><u>S</u>oftwarekomponenten und -anwendungen installieren</b><br>" +
                "Installiert binäre Daten in ORACLE_HOME, aber konfiguriert keine funktionierende <BR>Instanz von installierten Komponenten.</html>"},
                
       /*
        * Resource item for the tree entry of the Select Install Type page.
        */
        {  ResourceKeyConstants.TREE_DATA,  "Installationsart auswählen"},
    };

    /**
     * As in the base class, hands back the static table itself.
     */
    public Object[][] getContents()
    {
        return (contents);
    }
}
