package oracle.as.install.template.resources.WelcomePage;

import java.util.ListResourceBundle;

public class ScreenRes_ko extends ListResourceBundle
{
    /**
     * Returns the static key/value table; keys not present here resolve from the base ScreenRes.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    public static final Object[][] contents =
    {
        /* The Header label key of welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,"\uc2dc\uc791"},

        /* The checkbox to indicate whether the page should be shown next time onwards */
        {ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,"\ub2e4\uc74c\ubd80\ud130\ub294 \uc774 \ud398\uc774\uc9c0\ub97c \ud45c\uc2dc\ud558\uc9c0 \uc54a\uc74c(&D)"},

        /* Message That appears in the Welcome page */
        {ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,"Oracle Fusion Middleware 12<i>c</i> WebLogic Installer\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4.\n\n\uc774 \uc124\uce58 \ud504\ub85c\uadf8\ub7a8\uc740 WebLogic 12<i>c</i>\uc758 \uc124\uce58 \uacfc\uc815\uc744 \uc548\ub0b4\ud569\ub2c8\ub2e4. \uc790\uc138\ud55c \ub0b4\uc6a9\uc740 <i>Oracle Fusion Middleware WebLogic Installation Guide</i>\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624.\n\n \uc124\uce58\ub97c \uc2dc\uc791\ud558\ub824\uba74 [\ub2e4\uc74c(<u>N</u>)]\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.\n\n\uc5b8\uc81c\ub4e0\uc9c0 [\ub3c4\uc6c0\ub9d0(<u>H</u>)]\uc744 \uc120\ud0dd\ud558\uc5ec \ubb38\ub9e5\uc5d0 \ub530\ub978 \ub3c4\uc6c0\ub9d0\uc744 \ubcfc \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

        /* The default value for the tree list of the installation wizard. */
        {ResourceKeyConstants.TREE_DATA,"\uc2dc\uc791"},
        
        /* The value that has to be shown in the title bar of the installation wizard. */
        {ResourceKeyConstants.WIZARD_TITLE_TEXT, "Oracle Fusion Middleware 12c WebLogic \uc124\uce58"},

        {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle and/or its affiliates. All rights reserved.</html>" },
    };
}
