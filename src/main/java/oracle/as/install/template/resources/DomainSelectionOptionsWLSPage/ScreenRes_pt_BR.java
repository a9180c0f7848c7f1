/*
 * Supplies Brazilian Portuguese labels, hints and messages for a domain selection screen as
 * key/value rows for the standard ResourceBundle mechanism. It carries the same keys, in the same
 * order, as the Korean bundle, so a screen asking for a key under either locale finds a translated
 * value. ResourceBundle.getBundle picks this class from the pt_BR suffix of its name when that
 * locale is requested. The superclass calls getContents on the first lookup, stores the rows in a
 * map and answers every later lookup from that map.
 */
package oracle.as.install.template.resources.DomainSelectionOptionsWLSPage;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only lookup logic needed is the table returned by
 * getContents; getKeys and handleGetObject come from the superclass.
 */
public class ScreenRes_pt_BR extends ListResourceBundle {


       /**
        * Has to remain public with no parameters, since ResourceBundle.getBundle instantiates the
        * class reflectively.
        */
       public ScreenRes_pt_BR() {
           // Calls the ListResourceBundle constructor explicitly, with the same effect as the
           // implicit call a constructor gets without it.
           super();
          }

          /**
           * Called by the superclass when it first needs a value or the key set, not at
           * construction, so a bundle that is created but never queried never reads the table.
           */
          public Object[][] getContents() {
                 // Hands back the static array itself, so every instance of this bundle shares one
                 // table, and the superclass keeps its own map built from it.
                 return contents;
          }
    /**
     * Rows are key/value pairs with String keys. A null in either slot makes the superclass throw
     * NullPointerException when it builds its map, and a repeated key would overwrite the earlier
     * row. Empty values, such as most of the in-focus messages, resolve to empty text rather than
     * MissingResourceException. Keys containing spaces, like the three option display values, are
     * looked up verbatim with the spaces. The password and name texts only describe rules to the
     * user; nothing in this class checks any input.
     */
    public static final Object[][] contents = {

                     { "FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL",
                              "Selecionar Domínio" },
                     { "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL", "Criar Novo &Domínio" },
                     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL",
                              "Estender Domínio Existente" },
                     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "Senha do U&suário:" },
                     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL", "&Nome do Usuário:" },
                     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "Con&firmar Senha:" },
                     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL",
                              "Informe os detalhes da administração do domínio" },
                     { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL", "Nome do H&ost:" },
                     { "FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL", "P&orta:" },
                     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL", "Senha do Usuá&rio" },
                     { "FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE",
                     "" },
                     { "FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE",
                     "" },
                     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE",
                     "Para Usar um domínio existente, o domínio deve estar ativo e em execução." },
                     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
                     "As senhas válidas têm entre 8 e 30 caracteres de comprimento, devem começar com um caractere alfanumérico, usar apenas caracteres alfanuméricos, sublinhado (_), cifrão($) ou cerquilha (#) e incluir pelo menos um número." },
                     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",
                     "" },
                     { "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL",
                               "Nome do Do&mínio:" },
                     { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE",
                     "" },
                     { "FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE", "" },
                     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE", ""},
                     { "CREATE NEW FARM", "Criar Domínio" },
                     { "JOIN EXISTING FARM", "Usar Domínio Existente" },
                     { "NO DOMAIN", "Configurar sem Domínio" },
                     { "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT",
                     "Criar Detalhes do Novo Domínio" },
                     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT", "Usar Detalhes do Domínio Existente" },
                     { "FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE",
                     "O nome do domínio pode conter somente caracteres alfanuméricos, sublinhados (_) ou hifens (-)." },
                     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE",
                     "" },
                     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE",
                     "\nO valor Nome do Usuário só pode conter caracteres alfanuméricos e os caracteres sublinhado (_) ou hífen (-)." },
                     { "INVALID_TEXT_CHAR_MSG_STRING",
                     "O valor pode conter somente caracteres alfanuméricos ou sublinhados (_) ou hífen (-)." },
                     { "INVALID_CHAR_MSG_STRING",
                     "As senhas válidas têm entre 8 e 30 caracteres de comprimento, devem começar com um caractere alfanumérico, usar apenas caracteres alfanuméricos, sublinhado (_), cifrão($) ou cerquilha (#) e incluir pelo menos um número." },
                     { "TREE_DATA",
                              "Usar Domínio Existente" },
                     { "FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL",
                              "Configu&rar Sem um Domínio" },
                     { "FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE",
                     "" },
                     { "FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG",
                     "O WebLogic Server já deve estar instalado." },
                     { "FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN",
                     "O WebLogic Server já deve estar instalado e o domínio deve estar ativo e em execução." },
                         { "EXTEND_CLUSTER_LABEL_TEXT","Expandir Cl&uster"},
                     {  "EXTEND_CLUSTER_IN_FOCUS_TEXT", ""},
                         {  "EXPAND_CLUSTER_DISPLAY_VALUE", "Expandir Cluster"  },
                      { "WARNING_MESSAGE_INVALID_IDM_DOMAIN",
                                "O domínio selecionado não é um domínio válido do Gerenciamento de Identidades ou o instalador não pode determinar se esse é um domínio válido. Se você tiver criado o domínio usando o instalador do Gerenciamento de Identidades, é possível ignorar esta mensagem e continuar. Caso não tenha criado o domínio usando o instalador do Gerenciamento de Identidades, consulte a documentação do Gerenciamento para obter informações sobre como verificar se o domínio é válido. Escolha Sim para continuar ou Não para voltar à mesma tela e especificar os detalhes de um domínio diferente." }

     };
}
