package oracle.as.install.coherence.resources.WelcomePage;

import java.util.ListResourceBundle;

public class ScreenRes_ja extends ListResourceBundle {

  /**
   * Here the '&' marker sits in a parenthesised letter at the end of the checkbox label instead of
   * before the first letter, and Latin-script names stay as plain ASCII between the escapes.
   */
  public static final Object[][] contents = {
      {
          ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,
          "\u3088\u3046\u3053\u305d"},
      {
          ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,
          "\u4eca\u5f8c\u3053\u306e\u30da\u30fc\u30b8\u3092\u8868\u793a\u3057\u306a\u3044(&D)"},
      {
          ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,
          "Oracle Fusion Middleware 12g Coherence\u30a4\u30f3\u30b9\u30c8\u30fc\u30e9\u3078\u3088\u3046\u3053\u305d\u3002\n\n"+
          "\u8a73\u7d30\u306f\u3001<i>\u300eOracle Fusion Middleware\u30a4\u30f3\u30b9\u30c8\u30ec\u30fc\u30b7\u30e7\u30f3\u30fb\u30d7\u30e9\u30f3\u30cb\u30f3\u30b0\u30fb\u30ac\u30a4\u30c9\u300f</i>\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n\n"+
          "\u300c\u30d8\u30eb\u30d7\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001\u72b6\u6cc1\u4f9d\u5b58\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3067\u304d\u307e\u3059\u3002\n"+
          "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u958b\u59cb\u3059\u308b\u306b\u306f\u3001\u300c\u6b21\u3078\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"},
      {
          ResourceKeyConstants.TREE_DATA,
          "\u3088\u3046\u3053\u305d"},
      {
          ResourceKeyConstants.WIZARD_TITLE_TEXT,
          "Oracle Coherence\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9"},
          {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle and/or its affiliates. All rights reserved.</html>"}

  };

  /**
   * Same contract as the base class: returns the static table for ListResourceBundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
