package oracle.as.install.template.resources.WelcomePage;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle; ResourceBundle tries pt_BR first, then pt, then the base ScreenRes
 * for each key.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
    /**
     * Returns the static table; each row pairs a key from ResourceKeyConstants with its localized
     * text.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
    public static final Object[][] contents = 
    {
        /* The Header label key of welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,"Bem-vindo"},

        /* The checkbox to indicate whether the page should be shown next time onwards */
        {ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,"&N\u00e3o exibir esta p\u00e1gina no futuro."},

        /* Message That appears in the Welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,"Bem-vindo ao Oracle Fusion Middleware 12<i>c</i> WebLogic.\n\nEsse instalador orientar\u00e1 voc\u00ea durante a instala\u00e7\u00e3o do WebLogic 12<i>c</i>. Para obter mais informa\u00e7\u00f5es, consulte o <i>Oracle Fusion Middleware WebLogic Installation Guide</i>.\n\n Selecione <u>P</u>r\u00f3ximo antes de come\u00e7ar a instala\u00e7\u00e3o.\n\nA ajuda contextual \u00e9 disponibilizada a qualquer momento ao selecionar <u>A</u>juda."},

        /* The default value for the tree list of the installation wizard. */
        {ResourceKeyConstants.TREE_DATA,"Bem-vindo"},

        /* The value that has to be shown in the title bar of the installation wizard. */
        {ResourceKeyConstants.WIZARD_TITLE_TEXT, "Instala\u00e7\u00e3o do Oracle Fusion Middleware 12c WebLogic" },

        {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle e/ou suas empresas afiliadas. Todos os direitos reservados.</html>" },
    };
}
