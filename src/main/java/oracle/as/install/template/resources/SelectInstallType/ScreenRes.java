/*
 * Supplies the base English texts for the Select Install Type page as a ListResourceBundle. Each
 * row of the table pairs a key from ResourceKeyConstants with its text. The classes in this
 * package with a locale suffix fill the same keys. ResourceBundle.getBundle falls back to this
 * class when no suffixed class matches the locale, or when a key is absent from the one that does.
 */
package oracle.as.install.template.resources.SelectInstallType;

import java.util.ListResourceBundle;

public class ScreenRes extends ListResourceBundle
{
    public static final Object[][] contents =
    {
       /*
        *     General UI elements 
        */
        
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE,"Install and Configure"},
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE_LATER,"Install and Configure Later"},
        
       /*
        *     Resource Items for the Select Install Type related screens.
        */
        
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL,
                "Select Installation Type"},
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT,
                "<html><b><u>I</u>nstall and Configure Software Components and Applications</b><br>" + 
                "Installs binaries in an ORACLE_HOME and configure working <BR>instances in an INSTANCE_HOME.</html>"},
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT,
                "<html><b>Install <u>S</u>oftware Components and Applications</b><br>" + 
                "Installs binaries in an ORACLE_HOME, but do not configure a working <BR>instance of any installed components.</html>"},
                
                
       /*
        * Resource item for the tree entry of the Select Install Type page.
        */
        
        {  ResourceKeyConstants.TREE_DATA,  "Select Install Type"},
        
    };
    
    /**
     * Returns the shared static array itself, not a copy, so a change to its rows is seen by every
     * caller.
     */
    public Object[][] getContents()
    {
        return (contents);
    }
}
