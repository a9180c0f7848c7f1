package oracle.as.install.coherence.resources.WelcomePage;

import java.util.ListResourceBundle;

public class ScreenRes_ko extends ListResourceBundle {

  /**
   * As in the ja and zh bundles, the checkbox label puts its '&' marker in a trailing
   * parenthesised letter, and the display text still carries <i> and <u> markup around ASCII
   * words.
   */
  public static final Object[][] contents = {
      {
          ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,
          "\uc2dc\uc791"},
      {
          ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,
          "\ub2e4\uc74c\ubd80\ud130\ub294 \uc774 \ud398\uc774\uc9c0\ub97c \ud45c\uc2dc\ud558\uc9c0 \uc54a\uc74c(&D)"},
      {
          ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,
          "Oracle Fusion Middleware 12g Coherence Installer\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4.\n\n"+
          "\uc790\uc138\ud55c \ub0b4\uc6a9\uc740 <i>Oracle Fusion Middleware Installation Planning Guide</i>\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624.\n\n"+
          "\ubb38\ub9e5\uc5d0 \ub530\ub978 \ub3c4\uc6c0\ub9d0\uc744 \ubcf4\ub824\uba74 [\ub3c4\uc6c0\ub9d0(<u>H</u>)]\uc744 \ub204\ub974\uc2ed\uc2dc\uc624.\n"+
          "\uc124\uce58\ub97c \uc2dc\uc791\ud558\ub824\uba74 [\ub2e4\uc74c(<u>N</u>)]\uc744 \ub204\ub974\uc2ed\uc2dc\uc624."},
      {
          ResourceKeyConstants.TREE_DATA,
          "\uc2dc\uc791"},
      {
          ResourceKeyConstants.WIZARD_TITLE_TEXT,
          "Oracle Coherence \uc124\uce58 \ub9c8\ubc95\uc0ac"},
          {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle and/or its affiliates. All rights reserved.</html>"}

  };

  /**
   * Returns the static table that ListResourceBundle indexes on first lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
