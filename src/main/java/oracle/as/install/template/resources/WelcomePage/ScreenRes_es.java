package oracle.as.install.template.resources.WelcomePage;

import java.util.ListResourceBundle;

/**
 * Spanish bundle for language "es"; keys it does not define fall back to the base ScreenRes.
 */
public class ScreenRes_es extends ListResourceBundle
{
    /**
     * Returns the static key/value table; each row pairs a ResourceKeyConstants key with its text.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    public static final Object[][] contents =
    {
        /* The Header label key of welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,"Bienvenido"},

        /* The checkbox to indicate whether the page should be shown next time onwards */
        {ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,"&No mostrar esta p\u00e1gina en el futuro."},

        /* Message That appears in the Welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,"Bienvenido al Installer de Oracle Fusion Middleware 12<i>c</i> WebLogic.\nEste Installer le guiar\u00e1 a trav\u00e9s de la instalaci\u00f3n WebLogic 12<i>c</i>. For more information, see the <i>Oracle Fusion Middleware WebLogic Installation Guide</i>.\n\n Haga clic en <u>S</u>iguiente para iniciar la instalaci\u00f3n.\n\nSi hace clic en <u>A</u>yuda puede acceder a la ayuda sensible al contexto."},

        /* The default value for the tree list of the installation wizard. */
        {ResourceKeyConstants.TREE_DATA,"Bienvenido"},

        /* The value that has to be shown in the title bar of the installation wizard. */
        {ResourceKeyConstants.WIZARD_TITLE_TEXT, "Instalaci\u00f3n de Oracle Fusion Middleware 12c WebLogic"},

        {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle y/o sus filiales. Todos los derechos reservados.</html>" },
    };
}
