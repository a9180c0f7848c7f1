/*
 * Supplies the Japanese text for the domain selection page, using the same keys in the same order
 * as the Italian table. ResourceBundle.getBundle picks this class for a Japanese locale by the
 * "_ja" suffix. getString then reads values from the table that getContents returns, and any key
 * missing here falls back to the parent bundle.
 */
package oracle.as.install.template.resources.DomainSelectionOptionsWLSPage;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor so that ResourceBundle can create it by
 * reflection. Key lookup is exact and case-sensitive.
 */
public class ScreenRes_ja extends ListResourceBundle 
{

  /**
   * This is called once per bundle instance when the first lookup builds the internal map.
   * Duplicate keys resolve to the last row, and null entries make that build throw
   * NullPointerException.
   */
  public  Object[][] getContents()
  {
    // Hands back the shared static array directly rather than a copy.
    return contents;
  }

  /**
   * Labels carry an ampersand and a Latin letter in parentheses after the Japanese text, while the
   * Italian table places the ampersand inside a word. Either way it is plain characters in the
   * returned value. Empty values still count as present keys, and the two password-rule keys share
   * identical text.
   */
  public static final Object[][] contents = { 
    { "FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL", "ドメインの選択" },
    { "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL", "新規ドメインの作成(&D)" },
    { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL", "既存のドメインの拡張(&X)" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "ユーザー・パスワード(&S):" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL", "ユーザー名(&A):" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "パスワードの確認(&C):" },
    { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL", "ドメイン管理の詳細の入力" },
    { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL", "ホスト名(&O):" },
    { "FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL", "ポート(&P):" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL", "ユーザー・パスワード(&R):" },
    { "FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE",
      "既存のドメインを使用するには、そのドメインが稼働している必要があります。" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
      "有効なパスワードは、8文字以上30文字以下で、アルファベットで始まり、英数字、アンダースコア(_)、ドル記号($)またはシャープ記号(#)のみを使用し、数字が1つ以上含まれている必要があります。" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", "" },
    { "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "ドメイン名(&M):" },
    { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE", "" },
    { "CREATE NEW FARM", "ドメインの作成" },
    { "JOIN EXISTING FARM", "既存のドメインの使用" },
    { "NO DOMAIN", "ドメインなしで構成" },
    { "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "新規ドメインの詳細の作成" },
    { "FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT", "既存のドメインの詳細の使用" },
    { "FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE",
      "ドメイン名に使用できるのは、英数字、アンダースコア(_)またはハイフン(-)のみです。" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE",
      "\nユーザー名の値に使用できるのは、英数字、アンダースコア(_)またはハイフン(-)のみです。" },
    { "INVALID_TEXT_CHAR_MSG_STRING", "値に使用できるのは、英数字、アンダースコア(_)またはハイフン(-)のみです。" },
    { "INVALID_CHAR_MSG_STRING",
      "有効なパスワードは、8文字以上30文字以下で、アルファベットで始まり、英数字、アンダースコア(_)、ドル記号($)またはシャープ記号(#)のみを使用し、数字が1つ以上含まれている必要があります。" },
    { "TREE_DATA", "既存のドメインの使用" },
    { "FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL", "ドメインなしで構成(&E)" },
    { "FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG", "WebLogicサーバーがあらかじめインストールされている必要があります。" },
    { "FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN", "WebLogicサーバーがあらかじめインストールされ、ドメインが稼働している必要があります。" },
    { "EXTEND_CLUSTER_LABEL_TEXT", "クラスタを開く(&U)" },
    { "EXTEND_CLUSTER_IN_FOCUS_TEXT", "" },
    { "EXPAND_CLUSTER_DISPLAY_VALUE", "クラスタを開く" },
    { "WARNING_MESSAGE_INVALID_IDM_DOMAIN",
      "選択したドメインが有効なアイデンティティ管理ドメインでないか、有効なドメインかどうかをインストーラが判別できません。アイデンティティ管理インストーラを使用してドメインを作成した場合は、このメッセージを無視して続行してください。アイデンティティ管理インストーラを使用してドメインを作成していない場合は、ドメインが有効かどうかを検証する方法についてアイデンティティ管理のマニュアルを参照してください。「はい」を選択して続行するか、「いいえ」を選択して同じ画面に戻り、別のドメインの詳細を指定します。" }
    };
}
