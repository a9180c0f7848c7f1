/*
 * Supplies the Brazilian Portuguese strings for the farm selection page through the standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle resolves the base name ScreenRes with the
 * pt_BR suffix to this class. If pt_BR is absent, getBundle falls back to less specific
 * candidates. Every key here matches the Korean and Simplified Chinese tables exactly, so code
 * that reads these strings works the same in any of these languages.
 */
package oracle.as.install.template.resources.FarmSelectionOptionsPage;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix encodes both the language (pt) and the country (BR). A request for plain
 * Portuguese without a country does not choose this class, because getBundle only tries names made
 * from the requested locale and the default locale.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // This returns the public static contents array directly. ListResourceBundle loads it into its
    // internal map once, on the first lookup. Changes made to the array after that point are not
    // seen through getString.
    return contents;
  }

  /**
   * The table is a list of {key, value} rows. A key missing here is looked up in the parent bundle
   * chain. Keys present with an empty string value are found here and resolve to that empty value.
   * The labels keep an ampersand before one letter, placed inline in Portuguese, for example
   * "Criar &Farm" or "Con&firmar Senha:". The key strings, including those with spaces such as
   * "JOIN EXISTING FARM", must stay identical across the locale classes, or lookups for that key
   * will fall through to parent bundles.
   */
  public static final Object[][] contents = new Object[][] {new Object[] {"FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL", "Selecionar Farm"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL", "Criar &Farm"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL", "&Acessar  Farm"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "Senha do A&dministrador:"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL", "Nome de &Usuário do Administrador:"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "Con&firmar Senha:"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL", "Informe os detalhes de administração do farm"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL", "Nome do H&ost:"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL", "P&orta:"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL", "Senha do &Administrador:"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE", "Criar uma nova farm."}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE", "Participar de uma farm existente. Para que se possa acessar uma farm existente, a farm deve estar ativa e em execução."}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", "As senhas válidas têm entre 5 e 30 caracteres de comprimento, devem começar com um caractere alfanumérico, usar apenas caracteres alfanuméricos, sublinhado (_), cifrão ($) ou cerquilha (#) e incluir pelo menos um número."}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", ""}, new Object[] {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "Nome da F&arm:"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE", ""}, new Object[] {"CREATE NEW FARM", "Criar Farm"}, new Object[] {"JOIN EXISTING FARM", "Acessar  Farm"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Detalhes da Criação de uma Nova Farm"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT", "Detalhes da Participação em uma Farm Existente"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE", "O nome da farm pode conter apenas caracteres alfanuméricos, sublinhado (_) ou hífen (-). Entretanto, não pode ser \"AdminServer\"."}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE", ""}, new Object[] {"INVALID_TEXT_CHAR_MSG_STRING", "O valor pode conter somente caracteres alfanuméricos ou sublinhados (_) ou hífen (-)."}, new Object[] {"INVALID_CHAR_MSG_STRING", "As senhas válidas têm entre 5 e 30 caracteres de comprimento, devem começar com um caractere alfanumérico, usar apenas caracteres alfanuméricos, sublinhado (_), cifrão ($) ou cerquilha (#) e incluir pelo menos um número."}, new Object[] {"TREE_DATA", "Acessar  Farm"}};

}
