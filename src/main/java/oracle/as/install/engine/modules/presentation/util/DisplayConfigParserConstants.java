/*
 * Holds the string constants the display config parsers use for names in the display XML: element
 * names carry the TAG_ prefix, and the other names have no prefix. The interface has only constant
 * fields, so code uses them by implementing it or through a qualified reference. Each value must
 * match the configuration file's spelling exactly, because XML names are case-sensitive.
 */
package oracle.as.install.engine.modules.presentation.util;

/**
 * Interface, which defines common constants used by the display config
 * parsers.
 * 
 */
public interface DisplayConfigParserConstants {
  // xml tags
  public static final String TAG_DISPLAY = "display";

  public static final String TAG_MODE_PROPERTIES = "modeProperties";

  public static final String TAG_MODE = "mode";

  public static final String TAG_WIZARD_PROPERTIES = "wizardProperties";

  public static final String TAG_BUTTON_PROPERTIES = "buttonProperties";

  public static final String TAG_PROPERTIES = "properties";

  public static final String TAG_BUTTON_IMAGES = "buttonImages";

  public static final String TAG_BUTTON_IMAGE = "buttonImage";

  public static final String TAG_BUTTON_LABELS = "buttonLabels";

  public static final String TAG_BUTTON_LABEL = "buttonLabel";

  public static final String TAG_WELCOMEPAGE_PROPERTIES = "welcomePageProperties";

  public static final String TAG_GENERIC_PROPERTIES = "genericProperties";

  public static final String TAG_IMAGE_ICONS = "imageIcons";

  public static final String TAG_ICON_IMAGE = "iconImage";

  public static final String TAG_ICONS = "icons";

  public static final String TAG_IMAGE = "image";

  public static final String TAG_THEMES = "themes";

  public static final String TAG_THEME = "theme";

  public static final String TAG_FONTS = "fonts";

  public static final String TAG_FONT = "font";

  public static final String TAG_SCREEN_PROPERTIES = "screenProperties";

  public static final String TAG_SCREEN = "screen";

  public static final String TAG_PROGRESSBAR_BILLBOARD_IMAGES = "progressBarBillboardImages";

  public static final String TAG_INSTALL_TYPE = "installType";

  public static final String TAG_PROPERTY = "property";

  public static final String TAG_COMMON = "common";

  /**
   * The value has a lowercase 'b' in "progressbar", unlike progressBarScreenProperties and
   * progressBarBillboardImages. Because XML matching is case-sensitive, the file must use this
   * exact spelling for this element.
   */
  public static final String TAG_PROGRESSBAR_PROPERTIES = "progressbarProperties";

  public static final String TAG_PROGRESSBAR_SCREEN_PROPERTIES = "progressBarScreenProperties";

  public static final String TAG_BILLBOARD_REFRESH_PROPERTIES = "billBoardRefreshProperties";

  public static final String TAG_LOG_PROPERTIES = "logProperties";

  /**
   * PageSequenceGenerator declares its own UNKNOWN field with the same text. There it marks a page
   * whose UI class name is unset, and the installer stops when it sees it.
   */
  public static final String UNKNOWN = "unknown";

  public static final String ID = "id";

  public static final String NAME = "name";

  public static final String VALUE = "value";

  public static final String FILE = "file";

  public static final String TYPE = "type";

  public static final String CLASSNAME = "classname";

  public static final String FONTFAMILY = "fontFamily";

  public static final String SIZE = "size";

  public static final String BOLD = "bold";

  public static final String BILLBOARDIMAGE = "billboardImage";

  public static final String BANNERIMAGE = "bannerImage";

  public static final String NEXT = "next";

  public static final String START = "start";

  public static final String TAG_SCREENIMAGES = "screenImages";

  public static final String TAG_SCREENIMAGE = "screenImage";

  /**
   * BILLBOARD and BANNER are the short forms. BILLBOARDIMAGE and BANNERIMAGE above add the "Image"
   * suffix, so each pair is two distinct strings that are not interchangeable.
   */
  public static final String BILLBOARD = "billboard";

  public static final String BANNER = "banner";

  public static final String TAG_DIALOG_PROPERTIES = "dialogProperties";

}
