/*
 * Supplies the Korean text for the application-server selection page as a list resource bundle.
 * ResourceBundle.getBundle picks this class by its _ko suffix for a Korean locale, calls
 * getContents once and answers later lookups from the key/value rows it returns. A key missing
 * here falls through to the parent bundle, if getBundle set one.
 */
package oracle.as.install.template.resources.SelectASTypePage;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own; the public no-argument constructor is what lets getBundle create it
 * by reflection.
 */
public class ScreenRes_ko extends ListResourceBundle
{
  /**
   * Constructor
   */
  public ScreenRes_ko()
  {
  }
  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so every instance reads the
    // same rows.
    return contents;
  }

  /**
   * Each row is a key and its display text. Keys must match the lookup strings exactly, including
   * the spaces in the first three keys and the triple T in the radio-button keys. If a key
   * appeared twice, only its last row would take effect, because the rows are loaded into a map in
   * order.
   */
  static final public Object[][] contents = {
  {"INSTALL JBOSS", "JBoss"},
  {"INSTALL AND CONFIGURE LATER TYPE", "WebSphere"},
  {"INSTALL AND CONFIGURE TYPE", "WebLogic Server"},
  
  {"SELECT_AS_TYPE_PAGE_MAIN_HEADER_LABEL", "<html>Application Server</html>"},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WEBSPHERE_DESCRIPTION_MESSAGE", "WebSphere \uc124\uce58\uac00 \uac10\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 Middleware \ud648\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c WebSphere \uc9c0\uc6d0\uc774 \uc788\uc2b5\ub2c8\ub2e4."},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WLS_DESCRIPTION_MESSAGE", "WLS \uc124\uce58\uac00 \uac10\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 Middleware \ud648\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c WebLogic Server \uc9c0\uc6d0\uc774 \uc788\uc2b5\ub2c8\ub2e4."},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTON_JBOSS_DESCRIPTION_MESSAGE", "JBoss \uc124\uce58\uac00 \uac10\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 Middleware \ud648\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c JBoss \uc9c0\uc6d0\uc774 \uc788\uc2b5\ub2c8\ub2e4."},
  {"SELECT_AS_TYPE_PAGE_APPSERVER_LOC_MESSAGE", "Application Server \uc720\ud615 \ubc0f \uc11c\ubc84 \ub514\ub809\ud1a0\ub9ac\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624(WLS \uc9c0\uc6d0\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub3c4\ub85d WLS \uc124\uce58)."},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WLS_TEXT", "WebLogic Server"},  
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WEBSPHERE_TEXT", "WebSphere"},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_JBOSS_TEXT", "JBoss"},
  {"TREE_DATA", "Application Server"},
  {"SELECT_AS_TYPE_PAGE_WEBSPHERE_TREE_DISPLAY_VALUE", "AppServer - WebSphere"},
  {"SELECT_AS_TYPE_PAGE_JBOSS_TREE_DISPLAY_VALUE", "AppServer - JBoss"},
  {"SELECT_AS_TYPE_PAGE_WLS_TREE_DISPLAY_VALUE", "AppServer - WebLogic Server"},
  {"SELECT_AS_TYPE_PAGE_APPSERVER_LOC_LABEL", "Application Server \uc704\uce58(&A)"},
  {"SELECT_AS_TYPE_PAGE_APPSERVER_BROWSE","\ucc3e\uc544\ubcf4\uae30(&R)"},
  {"SELECT_AS_TYPE_PAGE_WEBSPHERE_NAME_STRING", "\uc774\ub984"},
  {"SELECT_AS_TYPE_PAGE_WEBSPHERE_VERSION_STRING", "\ubc84\uc804"},
  };
}
