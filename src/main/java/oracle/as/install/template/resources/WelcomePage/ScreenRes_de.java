package oracle.as.install.template.resources.WelcomePage;

import java.util.ListResourceBundle;

/**
 * German bundle, chosen by ResourceBundle for locales with language "de"; any key left out here is
 * taken from the base ScreenRes.
 */
public class ScreenRes_de extends ListResourceBundle
{
    /**
     * Returns the shared static array, so the rows must hold the same keys as the base bundle to
     * stay consistent.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    public static final Object[][] contents =
    {
        /* The Header label key of welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,"Willkommen"},

        /* The checkbox to indicate whether the page should be shown next time onwards */
        {ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,"&Diese Seite k\u00fcnftig nicht mehr anzeigen."},

        /* Message That appears in the Welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,"Willkommen beim Installationsprogramm f\u00fcr Oracle Fusion Middleware 12<i>c</i> WebLogic.\n\nDieses Installationsprogramm f\u00fchrt Sie durch die Installation von WebLogic 12<i>c</i>. Weitere Informationen finden Sie im <i>Oracle Fusion Middleware WebLogic Installation Guide</i>.\n\n W\u00e4hlen Sie \"<u>W</u>eiter\", um die Installation zu starten.\n\nKontextbezogene Hilfe ist jederzeit verf\u00fcgbar, indem Sie \"<u>H</u>ilfe\" ausw\u00e4hlen."},

        /* The default value for the tree list of the installation wizard. */
        {ResourceKeyConstants.TREE_DATA,"Willkommen"},

        /* The value that has to be shown in the title bar of the installation wizard. */
        {ResourceKeyConstants.WIZARD_TITLE_TEXT, "Oracle Fusion Middleware 12c WebLogic-Installation"},

        {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle und/oder verbundene Unternehmen. All rights reserved. Alle Rechte vorbehalten.</html>" },
    };
}
