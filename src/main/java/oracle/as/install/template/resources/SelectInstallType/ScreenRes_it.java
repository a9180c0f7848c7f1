/*
 * Italian texts for the Select Install Type page, chosen by ResourceBundle.getBundle through the
 * _it suffix when the locale's language is Italian. The table covers all six keys of the base
 * ScreenRes, so the page shows no English text in this locale.
 */
package oracle.as.install.template.resources.SelectInstallType;

import java.util.ListResourceBundle;

public class ScreenRes_it extends ListResourceBundle
{
    public static final Object[][] contents =
    {
        /*
         * General UI elements
         */
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE,"Installazione e configurazione"},
                
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE_LATER,"Installa e configura in seguito"},
        
       /*
        *     Text for the Select Install Type Page.
        */
        
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL,"Selezionare il tipo di installazione"},
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT,
                "<html><b><u>I</u>nstalla e configura componenti software e applicazioni</b><br>" +
                "Installa i file binari in una ORACLE_HOME e configura le istanze <BR>di lavoro in una INSTANCE_HOME.</html>"},
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT,
                "<html><b>Installa <u>c</u>omponenti software e applicazioni</b><br>" +
                "Installa i file binari in una ORACLE_HOME, ma non configura un'istanza <BR>di lavoro di alcun componente installato.</html>"},
                
       /*
        * Resource item for the tree entry of the Select Install Type page.
        */
        {  ResourceKeyConstants.TREE_DATA,  "Selezionare il tipo di installazione"},
    };

    /**
     * Hands back the static table itself; a change to its rows would show in every caller.
     */
    public Object[][] getContents()
    {
        return (contents);
    }
}
