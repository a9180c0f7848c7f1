package oracle.as.install.engine.modules.presentation.util;

/*
 * This interface will have a list of all the constants used by the wizard and
 * the subclasses
 */

public interface ConstantsDefinition {

  /**
   * config directory. 
   */
  public static final String CONFIG_DIR = "config";

  /**
   * config file for creating the wizard
   */
  public static final String CONFIG_FILE = "roadmap.xml";

  /**
   *location of the response mapping file.
   */
  public static final String RESPONSE_MAPPING_LOC ="response_mappings.xml";

  /** directory where the software is copied in the shiphome. */
  public static final String SHIPHOME_DIR = "/oracle";

  /** location of the images. */
  public static final String IMAGES_BASE_DIR = SHIPHOME_DIR + "/image";

  /** default width for the dialog */
  public static final int DIALOG_WIDTH = 835;

  /** default height for the dialog */
  public static final int DIALOG_HEIGHT = 600;

  /** Location of the image to be used in ouicore */
  public static final String OCC_BACKGROUND_IMAGE = 
    SHIPHOME_DIR + "/sysman/oii/oiir/images/bg.jpg";
  
  /** 
   * Icon image to be used in 
   * OCC 
   */
  public static final String OCC_ICON_IMAGE = 
    SHIPHOME_DIR + "/sysman/oii/oiir/images/instIcon.gif";
  
  /**
   * location of the first part of the top banner image
   */
  public static final String INSTALLER_BACKGROUND_IMAGE = IMAGES_BASE_DIR + "/topbanner1.png";

  /**
   * location of the second part of the top banner image
   */
  public static final String INSTALLER_BACKGROUND_IMAGE2 =  IMAGES_BASE_DIR + "/topbanner2.png";

  /**
   * images that will be displayed in the billboard panel
   */
  public static final String INSTALLER_BILLBOARD_IMAGE1 = IMAGES_BASE_DIR + "/pic1.jpg";

  /**
   * Every image path is built on IMAGES_BASE_DIR, which is SHIPHOME_DIR plus "/image", so this
   * resolves to "/oracle/image/p_oracle_mig.gif"; changing SHIPHOME_DIR moves every image.
   */
  public static final String INSTALLER_BILLBOARD_IMAGE2 = IMAGES_BASE_DIR + "/p_oracle_mig.gif";

  /**location of the icon for root node in config tree
   */
  public static final String INSTALLER_TREE_ROOTNODE_ICON =   IMAGES_BASE_DIR + "/rootIcon.png";

  /**
   * location of the icon for the subnode
   */
  public static final String INSTALLER_TREE_SUBNODE_ICON = IMAGES_BASE_DIR + "/icon_suitcase.png";

  /**
   * location of the icon for the leaf node ( like screens)
   */
  public static final String INSTALLER_TREE_LEAFNODE_ICON = IMAGES_BASE_DIR + "/leafIcon.png";

  // Tree Icon Related.
  
  /**
   * location of the icon for the leaf node ( like screens)
   */
  public static final String INSTALLER_TREE_LEAFNODE_ICON1 = IMAGES_BASE_DIR + "/icon_trainBlueDot.png";

  /**
   * location of the icon for the disabled leaf node ( like screens)
   */
  public static final String INSTALLER_TREE_LEAFNODE_DISABLEDICON1 = IMAGES_BASE_DIR + "/icon_trainGreyDot.png";

  /**
   * location of the icon for the selected leaf node ( like screens)
   */
  public static final String INSTALLER_TREE_LEAFNODE_SELECTEDICON1 = IMAGES_BASE_DIR + "/icon_trainRedDot.png";

  /**
   * location of the icon for the expanded node
   */
  public static final String INSTALLER_TREE_EXPANDED_NODE_ICON = IMAGES_BASE_DIR + "/treeex.gif";

  /**
   * location of the icon for the collapsed node
   */
  public static final String INSTALLER_TREE_COLLAPSED_NODE_ICON = IMAGES_BASE_DIR + "/treecol.gif";

  //Navigation Tree Icons.
  public static final String INSTALLER_NAVIGATION_TREE_ROOTNODE = IMAGES_BASE_DIR + "/icon_trainAt.png";

  /**
   * Paths start with "/", so they are absolute under SHIPHOME_DIR rather than relative to the
   * working directory.
   */
  public static final String INSTALLER_NAVIGATION_TREE_SUBNODE = IMAGES_BASE_DIR + "/icon_trainNext.png";

  /**
   * Completed and not-yet-visited subnodes share one file, so they look the same in the tree; give
   * this its own file to tell them apart.
   */
  public static final String INSTALLER_NAVIGATION_TREE_COMPLETED_SUBNODE = IMAGES_BASE_DIR + "/icon_trainNext.png";

  /**
   * Same file as the root node and selected node icons, so the selected subnode is drawn like the
   * root.
   */
  public static final String INSTALLER_NAVIGATION_TREE_SELECTED_SUBNODE = IMAGES_BASE_DIR + "/icon_trainAt.png";

  public static final String INSTALLER_GENERIC_PANEL_BACKGROUND_IMAGE = IMAGES_BASE_DIR + "/bg_contentGradient.png";

  /**
   * images that will be displayed in the new billboard panel
   */
  public static final String INSTALLER_BILLBOARD_NEW_IMAGE1 = IMAGES_BASE_DIR + "/billboard_sq1.png";

  public static final String INSTALLER_BILLBOARD_NEW_IMAGE2 = IMAGES_BASE_DIR + "/billboard_sq2.png";

  public static final String INSTALLER_BILLBOARD_NEW_IMAGE3 = IMAGES_BASE_DIR + "/billboard_sq3.png";

  public static final String INSTALLER_NAVIGATION_TREE_COMPLETED_NODE_ICON = IMAGES_BASE_DIR + "/icon_trainVisited.png";

  /**
   * Identical to INSTALLER_NAVIGATION_TREE_SELECTED_SUBNODE; changing one does not change the
   * other.
   */
  public static final String INSTALLER_NAVIGATION_TREE_SELECTED_NODE_ICON = IMAGES_BASE_DIR + "/icon_trainAt.png";

  public static final String INSTALLER_NAVIGATION_TREE_NOT_COMPLETED_NODE_ICON = IMAGES_BASE_DIR + "/icon_trainNext.png";

  public static final String INSTALLER_NAVIGATION_TREE_ENABLED_LEAF_ICON = IMAGES_BASE_DIR + "/icon_trainBlueDot.png";

  public static final String INSTALLER_NAVIGATION_TREE_SELECTED_LEAF_ICON = IMAGES_BASE_DIR + "/icon_trainRedDot.png";

  public static final String INSTALLER_NAVIGATION_TREE_DISABLED_LEAF_ICON = IMAGES_BASE_DIR + "/icon_trainGreyDot.png";

  public static final String INSTALLER_NAVIGATION_TREE_DISABLED_NODE_ICON = IMAGES_BASE_DIR + "/icon_trainDisabled.png";
  
  public static final String INSTALLER_NAVIGATION_TREE_COMPLETED_LEAF_ICON = IMAGES_BASE_DIR + "/icon_trainCompleted.png";

  public static final String INSTALLER_NAVIGATION_TREE_SCROLL_UP_ICON = IMAGES_BASE_DIR + "/Up.png";
  
  public static final String INSTALLER_NAVIGATION_TREE_SCROLL_DOWN_ICON = IMAGES_BASE_DIR +"/Down.png";

  public static final String INSTALLER_NAVIGATION_TREE_SCROLL_UP_ROLLOVER_ICON = IMAGES_BASE_DIR +"/Up_Rollover.png";
  
  public static final String INSTALLER_NAVIGATION_TREE_SCROLL_DOWN_ROLLOVER_ICON = IMAGES_BASE_DIR + "/Down_Rollover.png";

  public static final String INSTALLER_NAVIGATION_TREE_FAILED_NODE_ICON = IMAGES_BASE_DIR + "/title_error.png";

  /**
   * Failed leaves reuse the selected-leaf red dot, so a failed leaf and the selected leaf look
   * alike.
   */
  public static final String INSTALLER_NAVIGATION_TREE_FAILED_LEAF_ICON = IMAGES_BASE_DIR + "/icon_trainRedDot.png";
  
  public static final String INSTALLER_NAVIGATION_TREE_SUCCESS_NODE_ICON = IMAGES_BASE_DIR + "/okind_status.gif";

  /**
   * Successful leaves reuse the disabled-node image rather than a success image.
   */
  public static final String INSTALLER_NAVIGATION_TREE_SUCCESS_LEAF_ICON = IMAGES_BASE_DIR + "/icon_trainDisabled.png";
  
  /**
   * The message and suggestion icons are the same blue dot as enabled tree leaves.
   */
  public static final String INSTALLER_MESSAGE_PANE_MESSAGE_ICON = IMAGES_BASE_DIR + "/icon_trainBlueDot.png";

  public static final String INSTALLER_MESSAGE_PANE_ERROR_ICON = IMAGES_BASE_DIR + "/erroricon_active.gif";

  /**
   * Matches the failed-leaf and selected-leaf icons in the navigation tree.
   */
  public static final String INSTALLER_MESSAGE_PANE_ERROR_NODE_ICON = IMAGES_BASE_DIR + "/icon_trainRedDot.png";

  public static final String INSTALLER_MESSAGE_PANE_SUGGESTION_ICON = IMAGES_BASE_DIR + "/icon_trainBlueDot.png";

  /**
   * The only .jpg icon in this group; the loader must accept that format as well as png and gif.
   */
  public static final String INSTALLER_MESSAGE_PANE_INPROGRESS_ICON = IMAGES_BASE_DIR + "/greenDot.jpg";
 
  public static final String INSTALLER_MESSAGE_PANE_SUCCESS_ICON = IMAGES_BASE_DIR + "/okind_status.gif";

  public static final String INSTALLER_MESSAGE_PANE_WARNING_ICON = IMAGES_BASE_DIR + "/title_warning.png";
  
  /**
   * Abort and error messages use the same icon.
   */
  public static final String INSTALLER_MESSAGE_PANE_ABORT_ICON = IMAGES_BASE_DIR + "/erroricon_active.gif";
   
  public static final String TOP_BANNER_IMAGE =  IMAGES_BASE_DIR + "/logo_generic_400x50.png";

}
