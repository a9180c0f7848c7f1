/*
 * Supplies the default English text for the farm selection page as a java.util.ListResourceBundle:
 * each row of contents pairs a key string from ResourceKeyConstants with its display text, and
 * ResourceBundle.getBundle finds this class by its base name. The _de and _es classes in the same
 * package carry the same keys. When one of them is chosen for a locale, this class becomes its
 * parent, so a key that bundle lacks is looked up here before getString gives up with a
 * MissingResourceException.
 */
package oracle.as.install.template.resources.FarmSelectionOptionsPage;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep the implicit no-argument constructor, because ResourceBundle.getBundle
 * creates the bundle by reflection from its class name.
 */
public class ScreenRes extends ListResourceBundle
{
  /**
   * Returns resources.
   * @return a (key, value) pair Object array representing the resources
   **/
  public Object[][] getContents()
  {
      // Hands back the shared array itself, not a copy; ListResourceBundle reads it once, on the
      // first lookup, into a key-to-value map, and a null key or value in any row would raise a
      // NullPointerException at that point.
      return contents;
     
  }
  
  /**
   * Lookups match the key's string value, not the constant's name. Most keys equal their constant
   * name, but the two option keys are "CREATE NEW FARM" and "JOIN EXISTING FARM". So
   * getString(ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM) returns "Join
   * Farm", and TREE_DATA maps to that same text. Rows with empty text still count as present, so
   * their lookups succeed and do not throw. Row order has no effect on lookups.
   */
  public static final Object[][] contents =
  {
    {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL,
      "Select Farm"},
    {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL,
    	  "Create &Farm"},
    {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL,
        "&Join Farm"},
    {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL,
        "A&dministrator Password:"},
    {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL,
          "Administrator &User Name:"},
    {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL,
            "&Confirm Password:"},
    {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL,
              "Enter the farm administration details"},
    {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL,
            "H&ost Name:"},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL,
      "&Port:"},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL,
      "&Administrator Password:"},
      {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE,
      ""},
      
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE,
      "Create a new farm."},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE,
      "Join an existing farm. In order to join an existing farm, the farm must be up and running."},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE,
      "Valid passwords are 5 to 30 characters long, must begin with an alphabetic character, use only alphanumeric, underscore (_), dollar ($) or pound (#) characters and include at least one number."},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE,
      ""},
     {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL,
      "F&arm Name:"},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE,
      ""},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE, 
      ""},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE,
      ""},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM,
      "Create Farm"},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM,
      "Join Farm"},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT,
      "Create New Farm Details"},
     {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT,
      "Join Existing Farm Details"},
      {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE,
       "Farm name may only contain alphanumeric characters, or the underscore (_) or hyphen (-) characters. But it should not be \"AdminServer\"."},
      {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE,
       ""},
      {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE,
       ""},
      {ResourceKeyConstants.INVALID_TEXT_CHAR_MSG_STRING,
       "The value may only contain alphanumeric characters, or the underscore (_) or hyphen (-) characters."},
      {ResourceKeyConstants.INVALID_CHAR_MSG_STRING,
       "Valid passwords are 5 to 30 characters long, must begin with an alphabetic character, use only alphanumeric, underscore (_), dollar ($) or pound (#) characters and include at least one number."},
      {ResourceKeyConstants.TREE_DATA,
       "Join Farm"}
  };
}
