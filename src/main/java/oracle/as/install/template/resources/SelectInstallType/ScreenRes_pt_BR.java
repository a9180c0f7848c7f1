/*
 * Brazilian Portuguese texts for the Select Install Type page. ResourceBundle.getBundle chooses
 * them through the _pt_BR suffix only for the pt language with country BR. Otherwise it falls back
 * to a plain pt class, if one exists, and then to the base ScreenRes.
 */
package oracle.as.install.template.resources.SelectInstallType;

import java.util.ListResourceBundle;

public class ScreenRes_pt_BR extends ListResourceBundle
{
    public static final Object[][] contents =
    {
        /*
         * General UI elements
         */
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE,"Instalação e Configuração"},
                
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE_LATER,"Instalar e Configurar Posteriormente"},
        
       /*
        *~     Text for the Select Install Type Page.~
        */
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL,
                "Selecionar Tipo de Instalação"},
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT,
                "<html><b><u>I</u>nstalar e Configurar os Componentes e Aplicações do Software</b><br>" +
                "Instala binários em um ORACLE_HOME e configura <BR>instâncias de trabalho em um INSTANCE_HOME.</html>"},
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT,
                "<html><b>Instalar Componentes e Aplicações de <u>S</u>oftware </b><br>" +
                "Instala binários em um ORACLE_HOME, mas não configura uma instância de <BR>trabalho em nenhum dos componentes instalados.</html>"},
        
         
         {  ResourceKeyConstants.TREE_DATA,  "Selecionar Tipo de Instalação"},
           
    };

    /**
     * Returns the shared static table, not a copy.
     */
    public Object[][] getContents()
    {
        return (contents);
    }
}
