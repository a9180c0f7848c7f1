/*
 * Names the bundle keys of the domain selection page as String constants, so callers pass a symbol
 * to getString instead of repeating the literal. Every constant but three holds its own name as
 * its value. The three that hold spaced text (CREATE NEW FARM, JOIN EXISTING FARM, NO DOMAIN) are
 * used as keys in the ScreenRes table exactly as written. Fields of an interface are implicitly
 * public, static and final, so these are compile-time constants that javac copies into the classes
 * that use them, and changing a value means recompiling those classes.
 */
package oracle.as.install.template.resources.DomainSelectionOptionsWLSPage;

public interface ResourceKeyConstants
{
  public static final String FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL="FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL = "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL = "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL";
 
  
  /**
   * This key and ADMINISTRATION_PASSWORD_LABEL below differ only in ADMINISTRATOR versus
   * ADMINISTRATION, and they map to different rows in ScreenRes: U&ser Password: and Use&r
   * Password:.
   */
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL = "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL";

  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL = "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL = "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL";
 
  public static final String FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL = "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL";
  

  public static final String FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL = "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL = "FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL";
   
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL = "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL";
  
  /**
   * This key carries a SPECIFY_INSTALL_LOCATION prefix although it sits with this page's keys. Its
   * value must stay as written, since ScreenRes uses the same text as the key for Do&main Name:.
   */
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL = "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL";
   
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE = "FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE";
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE = "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE";
  /**
   * This name lacks the PAGE word that the neighbouring keys have, and lookups work only with this
   * exact spelling.
   */
  public static final String FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE = "FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE";
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE = "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE";
  public static final String FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE = "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE";
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE = "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE = "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE";
  public static final String FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE = "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE";
  /**
   * Differs from ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE above only by ADMINISTRATION. ScreenRes
   * maps this one to an empty string and the other to the user-name rule text.
   */
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE = "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE";
  
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE = "FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE";
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE = "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE";
  
  /**
   * Holds spaced text instead of its own name. ScreenRes uses this exact text as the key for
   * Create Domain, so changing it means changing every table that lists the key.
   */
  public static final String FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM = "CREATE NEW FARM";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM = "JOIN EXISTING FARM";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN = "NO DOMAIN";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT = "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT = "FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE = "FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE";
  
  public static final String INVALID_TEXT_CHAR_MSG_STRING = "INVALID_TEXT_CHAR_MSG_STRING";
  
  public static final String INVALID_CHAR_MSG_STRING = "INVALID_CHAR_MSG_STRING";
  
  /**
   * The same key string is used in the deinstall welcome bundles, but it does not clash because
   * each package has its own ScreenRes bundle family.
   */
  public static final String TREE_DATA = "TREE_DATA";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL = "FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE = "FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE";
  
  public static final String FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG="FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG";
  /**
   * Key for the longer prerequisite text, which adds that the domain must be up and running. The
   * value is split across two lines but is a single literal.
   */
  public static final String FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN=
            "FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN";
  
  /**
   * These names use EXTEND, while the texts they map to say Expand Cl&uster and Expand Cluster.
   */
  public static final String EXTEND_CLUSTER_LABEL_TEXT = "EXTEND_CLUSTER_LABEL_TEXT";
  public static final String EXTEND_CLUSTER_IN_FOCUS_TEXT = "EXTEND_CLUSTER_IN_FOCUS_TEXT";
  public static final String EXPAND_CLUSTER_DISPLAY_VALUE= "EXPAND_CLUSTER_DISPLAY_VALUE";
  public static final String WARNING_MESSAGE_INVALID_IDM_DOMAIN="WARNING_MESSAGE_INVALID_IDM_DOMAIN";
  

}
