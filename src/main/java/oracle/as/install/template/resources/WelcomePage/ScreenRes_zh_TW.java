package oracle.as.install.template.resources.WelcomePage;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese bundle for zh_TW; each key it lacks is resolved first from zh, then from the
 * base ScreenRes.
 */
public class ScreenRes_zh_TW extends ListResourceBundle
{
    /**
     * Returns the static key/value table used for this locale.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
    public static final Object[][] contents = 
    {
        /* The Header label key of welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,"\u6b61\u8fce"},

        /* The checkbox to indicate whether the page should be shown next time onwards */
        {ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,"\u4ee5\u5f8c\u4e0d\u8981\u518d\u986f\u793a\u6b64\u9801\u9762(&D)."},

        /* Message That appears in the Welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,"\u6b61\u8fce\u4f7f\u7528 Oracle Fusion Middleware 12<i>c</i> WebLogic \u5b89\u88dd\u7a0b\u5f0f.\n\n\u6b64\u5b89\u88dd\u7a0b\u5f0f\u5c07\u5f15\u5c0e\u60a8\u5b8c\u6210 WebLogic 12<i>c</i> \u5b89\u88dd. \u5982\u9700\u8a73\u7d30\u8cc7\u8a0a, \u8acb\u53c3\u95b1 <i>Oracle Fusion Middleware WebLogic Installation Guide</i>.\n\n \u9078\u53d6\u300c\u4e0b\u4e00\u6b65(<u>N</u>)\u300d, \u5373\u53ef\u958b\u59cb\u9032\u884c\u5b89\u88dd.\n\n\u5982\u9700\u76f8\u95dc\u5167\u5bb9\u8aaa\u660e, \u8acb\u96a8\u6642\u9078\u53d6\u300c\u8aaa\u660e(<u>H</u>)\u300d."},

        /* The default value for the tree list of the installation wizard. */
        {ResourceKeyConstants.TREE_DATA,"\u6b61\u8fce"},

        /* The value that has to be shown in the title bar of the installation wizard. */
        {ResourceKeyConstants.WIZARD_TITLE_TEXT, "Oracle Fusion Middleware 12c WebLogic \u5b89\u88dd" },

        {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>\u7248\u6b0a\u6240\u6709 (c) 1996, 2013, Oracle \u548c (\u6216) \u5176\u95dc\u4fc2\u516c\u53f8. \u4fdd\u7559\u4e00\u5207\u6b0a\u5229.</html>" },
    };
}
