/*
 * Spanish texts for the Select Install Type page, chosen by ResourceBundle.getBundle through the
 * _es suffix when the locale's language is Spanish. It fills the same six keys as the base
 * ScreenRes, so none of them fall back to English.
 */
package oracle.as.install.template.resources.SelectInstallType;

import java.util.ListResourceBundle;

public class ScreenRes_es extends ListResourceBundle
{
    public static final Object[][] contents =
    {
        /*
         * General UI elements
         */
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE,"Instalar y Configurar"},
                
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE_LATER,"Instalar y Configurar Más Tarde"},
        
       /*
        *     Text for the Select Install Type Page.
        */
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL,
                "Seleccionar Tipo de Instalación"},
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT,
                "<html><b><u>I</u>nstalar y Configurar Componentes y Aplicaciones de Software</b><br>" +
                 "Instala los binarios en ORACLE_HOME y configura instancias de trabajo <BR>en un INSTANCE_HOME.</html>"},
                
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT,
                "<html><b>Instalar Componentes y Aplicaciones de <u>S</u>oftware</b><br>" +
                "Instala los binarios en ORACLE_HOME, pero no configura ninguna instancia de trabajo <BR>de ningún componente instalado.</html>"},
        /*         
         * Resource item for the tree entry of the Select Install Type page.
         */      
         
         {  ResourceKeyConstants.TREE_DATA,  "Seleccionar Tipo de Instalación"}
           
                
    };

    /**
     * Returns the static table unchanged. Its rows are read as key and value pairs when the bundle
     * is loaded.
     */
    public Object[][] getContents()
    {
        return (contents);
    }
}
