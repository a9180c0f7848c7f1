package oracle.as.install.template.resources.WelcomePage;

import java.util.ListResourceBundle;

/**
 * Base bundle for the welcome page; ResourceBundle falls back to it when no locale-specific
 * ScreenRes_xx class matches, so every key in ResourceKeyConstants must appear here.
 */
public class ScreenRes extends ListResourceBundle 
{
    /**
     * ListResourceBundle calls this once and builds its lookup from the pairs, so each row must be
     * {String key, value}.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * An "&" in a label marks the next letter as the mnemonic; the display text uses HTML tags and
     * \n line breaks, so the renderer must accept both.
     */
    public static final Object[][] contents = 
    {
        /* The Header label key of welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,"Welcome"},

        /* The checkbox to indicate whether the page should be shown next time onwards */
        {ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,"&Do not display this page in the future."},

        /* Message That appears in the Welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,"Welcome to Oracle Fusion Middleware 12<i>c</i> WebLogic Installer.\n\nThis installer will guide you through the installation of WebLogic 12<i>c</i>. For more information, see the <i>Oracle Fusion Middleware WebLogic Installation Guide</i>.\n\n Select <u>N</u>ext to begin the installation.\n\nContext-sensitive help is available at any time by selecting <u>H</u>elp."},

        /* The default value for the tree list of the installation wizard. */
        {ResourceKeyConstants.TREE_DATA,"Welcome"},

        /* The value that has to be shown in the title bar of the installation wizard. */
        {ResourceKeyConstants.WIZARD_TITLE_TEXT, "Oracle Fusion Middleware 12c WebLogic Installation"},

        {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle and/or its affiliates. All rights reserved.</html>" },
    };
}
