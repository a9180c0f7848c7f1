package oracle.as.install.template.resources.WelcomePage;

import java.util.ListResourceBundle;

/**
 * French bundle for language "fr"; keys it does not define are resolved from the base ScreenRes.
 */
public class ScreenRes_fr extends ListResourceBundle
{
    /**
     * Returns the static table of key/value rows that ListResourceBundle indexes by key.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    public static final Object[][] contents =
    {
        /* The Header label key of welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,"Bienvenue"},

        /* The checkbox to indicate whether the page should be shown next time onwards */
        {ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,"&Ne plus afficher cette page ult\u00e9rieurement."},

        /* Message That appears in the Welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,"Bienvenue dans le programme d'installation WebLogic Oracle Fusion Middleware 12<i>c</i>.\n\nCe programme d'installation vous guidera tout au long de l'installation de WebLogic 12<i>c</i>. Pour plus d'informations, reportez-vous au manuel <i>Oracle Fusion Middleware WebLogic Installation Guide</i>.\n\n S\u00e9lectionnez <u>S</u>uivant pour lancer l'installation.\n\nL'aide contextuelle est disponible \u00e0 tout moment en cliquant sur <u>A</u>ide."},

        /* The default value for the tree list of the installation wizard. */
        {ResourceKeyConstants.TREE_DATA,"Bienvenue"},
        
        /* The value that has to be shown in the title bar of the installation wizard. */
        {ResourceKeyConstants.WIZARD_TITLE_TEXT, "Installation d'Oracle Fusion Middleware 12c WebLogic"},

        {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle et/ou ses affili\u00e9s. Tous droits r\u00e9serv\u00e9s.</html>" },
    };
}
