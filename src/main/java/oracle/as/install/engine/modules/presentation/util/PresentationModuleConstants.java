/*
 * Collects the string constants the presentation module shares: names read from its display
 * configuration, wizard button ids, font and tree-icon keys with default icon file names, page
 * kinds, resource keys and checkpoint names and types. It extends GenericConstants, so anything
 * implementing it sees both sets of names. Several constants hold the same value, so comparing
 * strings alone cannot tell those apart.
 */
package oracle.as.install.engine.modules.presentation.util;

import oracle.as.install.engine.util.GenericConstants;

/** Class To hold Constants Required for this particular Module
  * 
  */
public interface PresentationModuleConstants extends GenericConstants
{
  public static final String PACKAGE_SEPARATOR = "/";
    
  /**
   * Same text as the prefix of this package's name, so loggers named after the module's
   * subpackages fall beneath it in the java.util.logging hierarchy.
   */
  public static final String LOGGER_NAME       = 
    "oracle.as.install.engine.modules.presentation";
    
  /**
   * The two literals join at compile time into the fully qualified name of
   * PresentationResourceBundle, the same bundle PresentationModuleResourceUtil loads through its
   * class literal; renaming that class means changing both.
   */
  public static final String MODULE_RESOURCE_BUNDLE =
    "oracle.as.install.engine.modules.presentation.resources." +
    "PresentationResourceBundle";

  /**
   * A bare file name with no directory, so whoever opens it has to supply the location.
   */
  public static final String DISPLAY_CONFIG_FILE_NAME = 
    "displayConfig.xml"; 
    
  public static final String DISPLAY                  = 
    "display";
    
  /**
   * WIZARD_TITLE through WIZARD_HELP_HS_FILE_NAME are lower camel case, while the three after them
   * use other casing; String.equals is case-sensitive, so spellings must match exactly.
   */
  public static final String WIZARD_TITLE             = 
    "title";
    
  public static final String WIZARD_WIDTH             = 
    "width";
    
  public static final String WIZARD_HEIGHT            = 
    "height";
    
  public static final String WIZARD_BACKGROUND        = 
    "background";
    
  public static final String WIZARD_ICON              = 
    "iconImage";
    
  public static final String WIZARD_HELP_JAR          = 
    "helpJarName";
    
  public static final String WIZARD_SHOW_WELCOME_PAGE = 
    "showWelcomePage";
    
  public static final String WIZARD_HELP_HS_FILE_NAME = 
    "helpHsFileName";
    
  public static final String WIZARD_BORDER_INSET      = 
    "BORDER_INSET";
    
  /**
   * These hold "GradientType"-style values, not the upper-case strings of GRADIENT_TYPE,
   * GRADIENT_COLOR1 and GRADIENT_COLOR2 further down, so the two sets are not interchangeable.
   */
  public static final String WIZARD_GRADIENT_TYPE     = 
    "GradientType";
    
  public static final String WIZARD_GRADIENT_COLOR1   = 
    "GradientColor1";
    
  public static final String WIZARD_GRADIENT_COLOR2   = 
    "GradientColor2";
    
  /**
   * The six button ids are distinct lower-case strings, so one switch or map on the id can tell
   * every button apart.
   */
  public static final String WIZARD_BUTTON_HELP_ID    = 
    "help";
    
  public static final String WIZARD_BUTTON_FINISH_ID  = 
    "finish";
    
  public static final String WIZARD_BUTTON_BACK_ID    = 
    "back";
    
  public static final String WIZARD_BUTTON_NEXT_ID    = 
    "next";
    
  public static final String WIZARD_BUTTON_CANCEL_ID  = 
    "cancel";
    
  public static final String WIZARD_BUTTON_INSTALL_ID = 
    "install";
    
  /**
   * Same string as WIZARD_WIDTH, and WELCOMEPAGE_HEIGHT equals WIZARD_HEIGHT, so by value the
   * pairs cannot be told apart.
   */
  public static final String WELCOMEPAGE_WIDTH        = 
    "width";
    
  public static final String WELCOMEPAGE_HEIGHT       = 
    "height";
    
  public static final String WELCOMEPAGE_IMAGE        = 
    "welcomepageImage";
    
  public static final String WELCOMEPAGE_PROGRESSBAR_COLOR = 
    "progressbarColor";
    
  public static final String WELCOMEPAGE_ALWAYS_ON_TOP = 
    "alwaysOnTop";
    
  public static final String FONT_DEFAULT              = 
    "default";
    
  public static final String FONT_ASIAN_DEFAULT        = 
    "defaultAsian"; 
    
  public static final String FONT_SCREEN_HEADER        = 
    "ScreenHeader";
    
  public static final String FONT_TREE_DEFAULT_TEXT    = 
    "TreeDefaultText";
    
  /**
   * Each of the three icon groups starts with a type name (NavigationTree, SelectionTree,
   * SummaryPageTree) followed by its icon keys.
   */
  public static final String NAVIGATION_TREE_ICONS_TYPE = 
    "NavigationTree";
    
  public static final String NAVIGATION_TREE_ROOT_ICON = 
    "rootIcon";
    
  public static final String NAVIGATION_TREE_NODE_ICON = 
    "nodeIcon";
    
  public static final String NAVIGATION_TREE_LEAF_ICON = 
    "leafIcon";
    
  public static final String NAVIGATION_TREE_DISABLED_LEAF_ICON 
    = "disabledLeafIcon";
    
  public static final String NAVIGATION_TREE_CLOSED_ICON = 
    "closedIcon";
    
  public static final String NAVIGATION_TREE_SELECTED_LEAF_ICON
    = "selectedLeafIcon";
    
  public static final String NAVIGATION_TREE_DISABLED_NODE_ICON
    = "disabledNodeIcon";
    
  public static final String SELECTION_TREE_ICONS_TYPE = 
    "SelectionTree";
    
  /**
   * rootIcon, nodeIcon and leafIcon repeat across the navigation, selection and summary-page
   * groups with identical values, so the key alone does not say which tree it belongs to.
   */
  public static final String SELECTION_TREE_ROOT_ICON  = 
    "rootIcon";
    
  public static final String SELECTION_TREE_NODE_ICON  = 
    "nodeIcon";
    
  public static final String SELECTION_TREE_LEAF_ICON  = 
    "leafIcon";
    
  public static final String SELECTION_TREE_EXPANDED_ICON 
    = "expandedIcon";
  
  public static final String SELECTION_TREE_COLLAPSED_ICON 
    = "collapsedIcon";
    
  public static final String SELECTION_TREE_DISABLED_ICON = 
    "disabledIcon";
  
  public static final String SUMMARYPAGE_TREE_ICONS_TYPE =
    "SummaryPageTree"; 

  public static final String SUMMARYPAGE_TREE_ROOT_ICON =
    "rootIcon";

  public static final String SUMMARYPAGE_TREE_NODE_ICON =
    "nodeIcon";
  
  public static final String SUMMARYPAGE_TREE_LEAF_ICON =
    "leafIcon";
  
  /**
   * Unlike the three keys above, this is an image file name rather than a key.
   */
  public static final String SUMMARYPAGE_TREE_DEFAULT_ICON =
    "12gc_okind_status.png";
  
  
  // Default images for Configuration tree
  public static final String SELECTION_TREE_DEFAULT_ROOT_ICON = "rootIcon.png";
  
  /**
   * The SELECTION_TREE_DEFAULT_* names pair one to one with the SELECTION_TREE_* icon keys above
   * (root, node, leaf, expanded, collapsed, disabled); they mix .png and .gif files, so extensions
   * must be kept as written.
   */
  public static final String SELECTION_TREE_DEFAULT_NODE_ICON = 
    "icon_suitcase.png";
  
  public static final String SELECTION_TREE_DEFAULT_LEAF_ICON = 
    "leafIcon.png";
  
  public static final String SELECTION_TREE_DEFAULT_EXPANDED_ICON = 
    "treeex.gif"; 
  
  public static final String SELECTION_TREE_DEFAULT_COLLAPSED_ICON = 
    "treecol.gif"; 
  
  public static final String SELECTION_TREE_DEFAULT_DISABLED_ICON = 
    "icon_trainDisabled.png";
  
  public static final String CONTENT_HOLDER_PANEL_GRADIENT_IMAGE
    = "ContentHolderPanelGradientImage";
    
  public static final String CONTENT_HOLDER_PANEL_CONFIG_WIZARD_GRADIENT_IMAGE
    = "ContentHolderPanelConfigWizardGradientImage";  
  
  /**
   * These four values repeat their constants' own names.
   */
  public static final String PRESENTATION_MODULE = 
    "PRESENTATION_MODULE";
  
  public static final String DYNAMIC_WIZARD      = 
    "DYNAMIC_WIZARD";
    
  public static final String MESSAGE_PANE        = 
    "MESSAGE_PANE";
    
  public static final String WELCOME_WINDOW      = 
    "WELCOME_WINDOW";
  
  /**
   * Lower-case page kinds; COMP_PREREQ alone is camel case.
   */
  public static final String PROGRESS            = 
    "progress";
  
  public static final String DEINSTALL           = 
    "deinstall";
  
  public static final String SUMMARY             = 
    "summary";
  
  public static final String CONFIGURATION       = 
    "configuration";
  
  public static final String PREREQ              = 
    "prereq";
  
  public static final String COMP_PREREQ         = 
    "compPrereq";
  
  public static final String WELCOME             = 
    "welcome";
  
  public static final String PATCH               = 
    "patch";
  
  public static final String WIZARD_TITLE_KEY   = 
    "wizardTitle";
  
  public static final String WELCOME_PAGE_IMAGE_FILE_KEY = 
    "welcomePageImageFile";
  
  public static final String WELCOME_WINDOW_TEXT_1_KEY = 
    "welcomeWindowText1";
  
  public static final String WELCOME_WINDOW_TEXT_2_KEY = 
    "welcomeWindowText2";
  
  public static final String WELCOME_WINDOW_TEXT_3_KEY = 
    "welcomeWindowText3";
  
  public static final String ROADMAP_BACKGROUND_COLOR = 
    "roadmapBackGroundColor";
  
  /**
   * Lower-case ISO 639 two-letter codes, the form Locale.getLanguage returns for Japanese, Korean
   * and Chinese.
   */
  public static final String[] ASIANLANGS = {"ja","ko","zh"};
  
  public static final String DEFAULT_FONT = 
    "defaultFont";
  
  public static final String DEFAULT_FONT_COLOR = 
    "defaultFontColor";

  /**
   * Holds a space, while the three checkpoint types below are single lower-case words;
   * INSTALL_MODULE_CHECKPOINT_TYPE equals WIZARD_BUTTON_INSTALL_ID by value.
   */
  public static final String PRESENTATION_MODULE_CHECKPOINT_NAME = 
    "Presentation Layer";
  
  public static final String PRESENTATION_MODULE_CHECKPOINT_TYPE = 
    "interview";

  public static final String INSTALL_MODULE_CHECKPOINT_TYPE      = 
    "install";
  
  public static final String CONFIGURATION_MODULE_CHECKPOINT_TYPE = 
      "config";

  public static final String WIZARD_FRAME = 
    "WIZARD_FRAME";
    
  public static final String STANDALONE_PRE_REQ =
    "StandAlonePrereq";
  
  public static final String STANDALONE_PRE_REQ_AND_VALIDATIONS =
    "StandAlonePrereqValidation";
  
  public static final String HELP_CUSTOM_DIALOG =
    "oracle.as.install.engine.help.custom.dialog";
  
  /**
   * Each of these three values repeats its constant's name.
   */
  public static final String GRADIENT_COLOR1 =
	  "GRADIENT_COLOR1";
  
  public static final String GRADIENT_COLOR2 =
	  "GRADIENT_COLOR2";
  
  public static final String GRADIENT_TYPE =
	  "GRADIENT_TYPE";
  
  public static final String SHOW_CUSTOM_INSTALL_TYPE_OPTION = 
		  "oracle.as.install.engine.ui.show.custom.install.type.option";
}
