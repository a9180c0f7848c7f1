package oracle.as.install.template.resources.WelcomePage;

import java.util.ListResourceBundle;

/**
 * Italian bundle for language "it"; any key left out here falls back to the base ScreenRes.
 */
public class ScreenRes_it extends ListResourceBundle
{
    /**
     * Returns the static table; a duplicate key in it would have one value replace the other when
     * ListResourceBundle builds its map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The checkbox marks N as its mnemonic with "&N"; the help link text is "<u>?</u>", so the
     * whole underlined label is the question mark.
     */
    public static final Object[][] contents =
    {
        /* The Header label key of welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,"Benvenuti"},

        /* The checkbox to indicate whether the page should be shown next time onwards */
        {ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,"&Non visualizzare questa pagina in futuro."},

        /* Message That appears in the Welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,"Benvenuti nell'Installer di Oracle Fusion Middleware 12<i>c</i> WebLogic.\n\nL'Installer assiste l'utente nell'installazione di WebLogic 12<i>c</i>. Per ulteriori informazioni, vedere il manuale <i>Oracle Fusion Middleware WebLogic Installation Guide</i>.\n\n Selezionare <u>S</u>uccessivo per avviare l'installazione.\n\nLa Guida contestuale pu\u00f2 essere consultata in qualsiasi momento facendo clic su <u>?</u>."},

        /* The default value for the tree list of the installation wizard. */
        {ResourceKeyConstants.TREE_DATA,"Benvenuti"},
        
        /* The value that has to be shown in the title bar of the installation wizard. */
        {ResourceKeyConstants.WIZARD_TITLE_TEXT, "Installazione di Oracle Fusion Middleware 12c WebLogic"},

        {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996-2013, Oracle e/o relative consociate. Tutti i diritti riservati.</html>" },
    };
}
