package oracle.as.install.template.resources.FarmSelectionOptionsPage;

/**
 * Key names shared by the ScreenRes bundles of this page. Each constant's value is the lookup key,
 * so a value changed here must be changed in no other place, but every ScreenRes locale needs an
 * entry under it or lookups for that locale fall back to the base bundle.
 */
public interface ResourceKeyConstants
{
  /* Name: FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL
     Purpose: Farm selection options page header message. */
  public static final String FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL =
    "FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL";    

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL
     Purpose     : Create New Farm */
  public static final String FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL =
    "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL
     Purpose     : Join Existing Farm */  
  public static final String FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL =
    "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL"; 

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL
     Purpose     : Administrator Password */  
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL = 
    "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL
     Purpose     : Administrator Username */
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL =
    "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL
     Purpose     : Confirm Administrator Password */
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL =
    "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL";
  
  /* Name        : FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL
     Purpose     : Description asking for the farm administration details */
  public static final String FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL =
    "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL
     Purpose     : Host Name */
  public static final String FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL =
    "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL
     Purpose     : Port */
  public static final String FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL =
    "FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL
     Purpose     : Administration  Password */
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL =
    "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL";
  
 
  /**
   * Lives in this page's bundles despite the SPECIFY_INSTALL_LOCATION_PAGE prefix. Its value is
   * the key string itself, so renaming the constant is safe but changing the string breaks no
   * compile error, only the lookup in each ScreenRes.
   */
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL=
    "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL";
  
  /* Name        : FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE
     Purpose     : Generic message */
  public static final String FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE =
    "FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE";

  /**
   * Declared here but no ScreenRes bundle shown has an entry for it, so asking any of them for
   * this key throws MissingResourceException.
   */
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE =
    "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE";

  /* Name        : FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE
     Purpose     : Infocus message while creation of new Farm */
  public static final String FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE =
    "FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE
     Purpose     : Infocus message while join dialog visible */
  public static final String FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE =
    "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE
     Purpose     : Infocus message while Administrator Password textfield is 
                   focused. */
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE =
    "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE
     Purpose     : Infocus message while Administrator Password Confirm 
                    textfield is focused. */
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE =
    "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE
     Purpose     : Infocus message while Host Name 
                    textfield is focused. */
  public static final String FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE =
    "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE
     Purpose     : Infocus message while Administrator User Name 
                    textfield is focused. */
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE =
    "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE";
  
  /**
   * Distinct from the ADMINISTRATOR_USER_NAME key above, with "ADMINISTRATION" against
   * "ADMINISTRATOR"; both have their own empty entries in every bundle, so mixing them up still
   * resolves but to a different entry.
   */
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE =
    "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE
     Purpose     : Infocus message while Port 
                    textfield is focused. */
  public static final String FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE =
    "FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE
     Purpose     : Infocus message while Administration Password 
                    textfield is focused. */
  public static final String FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE =
    "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM
     Purpose     : Key of the Create Farm option */
  public static final String FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM = 
    "CREATE NEW FARM";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM
     Purpose     : Key of the Join Farm option */  
  public static final String FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM =
    "JOIN EXISTING FARM";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT
     Purpose     : border text of Farm details panel for Create Farm 
                      option. */
  public static final String FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT = 
    "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT";

  /* Name        : FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT
     Purpose     : border text of Farm details panel for Join Farm 
                      option. */
  public static final String FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT = 
    "FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT";   
  
  /* Name        : FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE
     Purpose     : Infocus message while Farm Name 
                      textfield is focused. */
  public static final String FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE =
    "FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE";
  
  /**
   * Message for a value holding characters outside alphanumerics, underscore and hyphen, per the
   * English text.
   */
  public static final String INVALID_TEXT_CHAR_MSG_STRING = "INVALID_TEXT_CHAR_MSG_STRING";
  
  /**
   * Despite its name the English text for this key is the full password rule, identical to the
   * administrator password in-focus message.
   */
  public static final String INVALID_CHAR_MSG_STRING = "INVALID_CHAR_MSG_STRING";
  
  /**
   * Resolves to the same display text as the Join Farm option in every bundle shown.
   */
  public static final String TREE_DATA = "TREE_DATA";
}
