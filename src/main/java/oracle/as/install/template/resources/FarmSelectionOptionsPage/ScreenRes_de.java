/*
 * Supplies German text for the farm selection page under the same keys as the default ScreenRes
 * bundle. ResourceBundle.getBundle picks this class when the requested locale's language is
 * German, because its name is the base name plus the _de suffix. A lookup checks this class's
 * contents first. Any key missing here is taken from the parent ScreenRes, so a key added only to
 * the default bundle shows English text in a German session instead of throwing.
 */
package oracle.as.install.template.resources.FarmSelectionOptionsPage;

import java.util.ListResourceBundle;

/**
 * The name must stay the base class name, an underscore, then the language code; if it is renamed,
 * German lookups no longer find this class and are answered by another candidate bundle.
 */
public class ScreenRes_de extends ListResourceBundle
{
  /**
   * Same contract as the default bundle: the shared array is returned without copying and is
   * turned into a key-to-value map on the first lookup.
   */
  public Object[][] getContents()
  {
      // Every key and value in the rows must be non-null, or building that map fails with a
      // NullPointerException.
      return contents;
     
  }
  
  /**
   * Each '&' sits on a letter of the German word, so its position changes with the translation:
   * "Create &Farm" becomes "&Farm erstellen". The option keys are the spaced strings "CREATE NEW
   * FARM" and "JOIN EXISTING FARM". TREE_DATA repeats the join option's text, "Farm beitreten".
   * The escaped quotes around AdminServer put literal quote marks into the message. The umlauts
   * are written as literal characters, so the source must be compiled with the encoding it is
   * saved in.
   */
  public static final Object[][] contents =
  {

          {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL,
          "Farm auswählen"},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL,
            "&Farm erstellen"},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL,
            "Farm &beitreten"},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL,
            "Kennwort des A&dministrators:"},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL,
              "&Benutzername des Administrators:"},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL,
                "Kennwort be&stätigen:"},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL,
                "Geben Sie die Administrationsdetails der Farm an"},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL,
                "H&ostname:"},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL,
         "&Port:"},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL,
            "&Administratorkennwort:"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE,
            ""},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE,
            "Erstellen Sie eine neue Farm."},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE,
          "Treten Sie einer vorhandenen Farm bei. Um einer vorhandenen Farm beizutreten, muss die Farm hochgefahren und aktiv sein."},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE,
            "Gültige Kennwörter sind 5 bis 30 Zeichen lang, beginnen mit einem Buchstaben und beinhalten nur alphanumerische Zeichen, den Unterstrich (_), das Dollar- ($)  und das Nummernzeichen (#). Sie enthalten mindestens eine Ziffer."},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE, 
            ""},
        {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL,
            "F&armname:"},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE,
            ""},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE,
            ""},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE,
            ""},  
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM,
            "Farm erstellen"},
        {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM,
            "Farm beitreten"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT,
            "Neue Details für Farm erstellen"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT,
            "Vorhandener Farm beitreten (Details)"},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE,
          "Ein Farm-Name darf nur alphanumerische Zeichen, den Unterstrich (_) und den Bindestrich (-) beinhalten. Er darf nicht \"AdminServer\" lauten."},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE,
          ""},
         {ResourceKeyConstants.FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE,
          ""},
         {ResourceKeyConstants.INVALID_TEXT_CHAR_MSG_STRING,
          "Der Wert darf nur Buchstaben, Unterstriche (_) oder Bindestriche (-) enthalten."},
         {ResourceKeyConstants.INVALID_CHAR_MSG_STRING,
          "Gültige Kennwörter sind 5 bis 30 Zeichen lang, beginnen mit einem Buchstaben und beinhalten nur alphanumerische Zeichen, den Unterstrich (_), das Dollar- ($)  und das Nummernzeichen (#). Sie enthalten mindestens eine Ziffer."},
         {ResourceKeyConstants.TREE_DATA,
          "Farm beitreten"}
  };
}
