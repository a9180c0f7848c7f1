package oracle.as.install.template.resources.WelcomePage;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle for zh_CN; any key it lacks is resolved first from zh, then from the
 * base ScreenRes.
 */
public class ScreenRes_zh_CN extends ListResourceBundle
{
    /**
     * Returns the static table that ListResourceBundle builds its lookup from.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    public static final Object[][] contents =
    {
        /* The Header label key of welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,"\u6b22\u8fce\u4f7f\u7528"},

        /* The checkbox to indicate whether the page should be shown next time onwards */
        {ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,"\u4ee5\u540e\u4e0d\u518d\u663e\u793a\u6b64\u9875(&D)\u3002"},

        /* Message That appears in the Welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,"\u6b22\u8fce\u4f7f\u7528 Oracle Fusion Middleware 12<i>c</i> WebLogic \u5b89\u88c5\u7a0b\u5e8f\u3002\n\n\u6b64\u5b89\u88c5\u7a0b\u5e8f\u5c06\u6307\u5bfc\u60a8\u5b8c\u6210 WebLogic 12<i>c</i> \u7684\u5b89\u88c5\u3002\u6709\u5173\u8be6\u7ec6\u4fe1\u606f, \u8bf7\u53c2\u9605 <i>Oracle Fusion Middleware WebLogic Installation Guide</i>\u3002\n\n \u9009\u62e9\u201c\u4e0b\u4e00\u6b65(<u>N</u>)\u201d\u53ef\u5f00\u59cb\u5b89\u88c5\u3002\n\n\u9009\u62e9\u201c\u5e2e\u52a9(<u>H</u>)\u201d\u53ef\u968f\u65f6\u83b7\u53d6\u4e0a\u4e0b\u6587\u76f8\u5173\u5e2e\u52a9\u3002"},

        /* The default value for the tree list of the installation wizard. */
        {ResourceKeyConstants.TREE_DATA,"\u6b22\u8fce\u4f7f\u7528"},
        
        /* The value that has to be shown in the title bar of the installation wizard. */
        {ResourceKeyConstants.WIZARD_TITLE_TEXT, "Oracle Fusion Middleware 12c WebLogic \u5b89\u88c5"},

        {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>\u7248\u6743\u6240\u6709 (c) 1996, 2013, Oracle \u548c/\u6216\u5176\u9644\u5c5e\u516c\u53f8\u3002\u4fdd\u7559\u6240\u6709\u6743\u5229\u3002</html>" },
    };
}
