/*
 * Supplies the Brazilian Portuguese text for the same installer page as the Korean bundle:
 * choosing home and instance locations, naming the instance, an optional front-end URL, and a
 * warning dialog about FAT file systems. The data lives in one static table of key/value rows.
 * getContents exposes it to ListResourceBundle, which builds a key-to-string lookup from it.
 * ResourceBundle.getBundle picks this class by the _pt_BR suffix when the locale is Portuguese
 * with country Brazil. The lookup search can also reach a bundle for plain Portuguese, then the
 * base bundle. Missing keys resolve through that parent chain.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedLatest;

import java.util.ListResourceBundle;

// Brazilian Portuguese

public class ScreenRes_pt_BR extends ListResourceBundle {


     /**
      * Returns the shared array itself rather than a copy, so the rows below are exactly what the
      * bundle indexes when it first needs a key.
      */
     public Object[][] getContents() {
          return contents;
     }


     /**
      * Rows use the same keys, in the same order, as the Korean table, since code looks strings up
      * by key and only the values change per language. Here each "&" is placed inside a Portuguese
      * word, so the tagged letter depends on the translation. For example, the two browse buttons
      * use "P&rocurar" and "Pro&curar", which tag different letters of the same word. The
      * front-end hint keeps the http scheme but translates its placeholders to nomedodominio and
      * porta. A null entry makes loading throw NullPointerException.
      */
     public static final Object[][] contents = {

           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL", "Especificar Local da Instalação" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL", "Detalhes do Oracle Home e da Instância" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL", "Detalhes da Instância" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL", "&Localização do Home:" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL", "Localização da &Instância:" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL", "No&me da Instância:" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE", "" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE", "Informe o caminho absoluto da localização do Oracle Home. Este é o diretório onde residirão os binários do software; nenhum processo de runtime pode ser gravado neste diretório. O diretório especificado deve ser um diretório vazio ou conter um Oracle Home." },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE", "Informe o caminho absoluto da localização da Instância Oracle. Este é o local onde residirão os arquivos de configuração do software e processos de runtime. Os componentes de runtime serão gravados somente neste diretório." },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE", "O nome da Instância Oracle pode conter apenas caracteres alfanuméricos e sublinhado (_), deve começar com um caractere alfabético (a-z ou A-Z) e deve ter entre 4 e 30 caracteres de comprimento." },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "P&rocurar" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT", "Pro&curar" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER", "Informações sobre o URL de front-end" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL", "URL de &Front-end" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT", "A Farm do AS está configurada com o URL de Front-end fornecido. Esta é uma configuração opcional. Ela pode ser configurada após a instalação" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL", "[http://<host.nomedodominio>:<porta>]" },
           { "INVALID_CHAR_MSG_STRING", "O nome da instância pode conter apenas caracteres alfanuméricos e sublinhado (_); deve também começar com um caractere alfabético. Ele não pode começar com um caractere numérico ou com sublinhado (_). O nome da instância deve ter no mínimo quatro e no máximo 30 caracteres de comprimento" },
           { "TREE_DATA", "Especificar a Localização da Instalação" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "A Localização do Oracle Home é o FAT FileSystem"},
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "A Localização do Home da Instância é o FAT FileSystem"},
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "O sistema de arquivos Windows FAT permite que qualquer usuário crie, modifique e delete todos os arquivos de um sistema de arquivos. A Oracle recomenda o uso do NTFS em sistemas operacionais Windows, pois ele preserva restrições de permissão nos arquivos. "},
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "Deseja Continuar?" },
           { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT", "ADVERTÊNCIA: Sistema de Arquivos FAT" }
     };
}
