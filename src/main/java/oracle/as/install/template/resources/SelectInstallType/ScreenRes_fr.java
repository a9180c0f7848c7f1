/*
 * French texts for the Select Install Type page, chosen by ResourceBundle.getBundle through the
 * _fr suffix when the locale's language is French. It holds the same six keys as the base
 * ScreenRes, with the long radio texts built from several joined literals.
 */
package oracle.as.install.template.resources.SelectInstallType;

import java.util.ListResourceBundle;

public class ScreenRes_fr extends ListResourceBundle
{
    /**
     * The radio headings underline n and o, letters inside a word, where the English headings
     * underline a word's first letter. The header and the tree entry both read Sélectionner un
     * type d'installation.
     */
    public static final Object[][] contents =
      {
        
        /*
         * General UI elements
         */
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE,"Installer et configurer"},
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE_LATER,"Installer et configurer ultérieurement"},
        
       /*
        *     French version of resource items for the Select Install Type and related screens.
        */
        
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL,
                "Sélectionner un type d'installation"},
                 
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT,
                "<html><b>I<u>n</u>staller et configurer les applications"+
                " et composants logiciels</b><br>Installe les fichiers binaires dans un répertoire"+
                " d'origine ORACLE_HOME et configure les <BR>instances de travail dans un répertoire d'origine d'instance INSTANCE_HOME."},
               
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT,
                "<html><b>Installer les applications et composants l<u>o</u>giciels</b><br>Installe"+
                " les fichiers binaires dans un répertoire d'origine ORACLE_HOME," + 
                " mais ne configure pas d'<BR>instance de travail des composants installés.</html>"},
        
        {  ResourceKeyConstants.TREE_DATA,  "Sélectionner un type d'installation"},

    };

    /**
     * Returns the shared static table as is, not a copy.
     */
    public Object[][] getContents()
    {
        return (contents);
    }
}
