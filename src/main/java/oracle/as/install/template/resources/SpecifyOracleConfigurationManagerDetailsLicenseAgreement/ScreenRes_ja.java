/*
 * Supplies Japanese display strings for an installer screen whose keys begin with
 * SPECIFY_OCM_DETAILS, covering its page headers, an enable option label, four information
 * paragraphs, a license dialog's header, buttons, description and agreement body, plus one
 * TREE_DATA entry. ResourceBundle picks this class by its _ja suffix when the Japanese locale is
 * requested. Keys absent here fall back to the parent bundle in the same family.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetailsLicenseAgreement;

import java.util.ListResourceBundle;

/**
 * The only override is getContents; ListResourceBundle does the key lookup and caching itself.
 */
public class ScreenRes_ja extends ListResourceBundle
{
  /**
   * Each row is a key followed by its value, and keys must match those used by the screen and by
   * sibling locale bundles exactly, since lookup is by string equality. The agreement body is
   * split across TEXT_1 to TEXT_4, so the dialog must join them in that order. TEXT_1 uses +
   * between string literals, which the compiler folds into one constant.
   */
  public static final Object[][] contents =
  {
    { "SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL",
    "Oracle Configuration Manager" },
    { "SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL",
    "Oracle Configuration Managerの詳細の指定" },
    { "SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS", "" },

    { "SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT",
    "Oracle Configuration Managerを有効にする(&E)" },

    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1",
    "ここでOracle Configuration Managerを有効にしない場合、Oracle Configuration Managerのインストールおよび管理ガイドを参照して、後で構成を完了することができます。" },

    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2",
    "サービス契約に関連するCSI番号、My Oracle Supportアカウントおよび国コードを指定してください。情報を確認するには、「登録のテスト」ボタンを押してください。" },

    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3",
    "ネットワークから公共インターネットへの接続にプロキシ経由の接続が必要な場合は、「接続文字列」を使用してください。" },

    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4",
    "Oracle Configuration Managerを使用すると、構成情報をMy Oracle Supportアカウントに関連付けることができます。サービス・リクエストをOracleに記録する際、このORACLE_HOMEにある事前収集済の構成データにリクエストをリンクできます。Oracle Configuration Managerを有効にするには、この使用許諾条項に同意する必要があります" },

    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER",
    "Oracle Configuration Managerライセンス" },
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT",
    "使用許諾条項に同意(&A)" },
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT",
    "使用許諾条項に同意しない(&D)" },
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION",
    "Oracle Configuration Managerを使用するには、次に表示される使用許諾条項を受諾する必要があります。「使用許諾条項に同意」をクリックすると、この契約の内容を受け入れたものとみなされます。" },
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1",
    "ORACLE CONNECTION TOOLS AGREEMENT \n\n概要 \nカスタマ(以後、\"カスタマ\"または\"ユーザー\"と表記)は、Oracle Configuration Managerおよび" +
        "Remote Diagnostic Agentを含む、オラクル社のテクニカル・サポートWebサイトからダウンロードしたか、オラクル社から受領した、Oracleの現在稼働中の接続ツール、およびこれらのツール(併せて\"Tools\"と呼ぶ)に関連してオラクル社から提供される関連サービスの使用に関する次の条件に同意します。この契約を締結しようとしている個人は、カスタマを代表してこの契約を締結する権限を持つことを保証します。\n\nこれらの条件は、オラクル社とのライセンス契約または配布契約の条件、およびオラクル社のテクニカル・サポート・ポリシーの条件を補足します。ライセンス契約、配布契約またはテクニカル・サポート・ポリシーと次の条件の間に矛盾が発生した場合、次の関連する条件によってユーザーによるToolsの使用が規制されます。\n\n " },

    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2",
    "Toolsの説明: 収集されるデータおよびその格納方法と使用方法\nToolsは、カスタマのOracle環境の構成およびOracleのプログラムのパフォーマンスに関する技術情報 (例: ハードウェア、データベース、アプリケーション・サーバーおよびアプリケーション構成メトリック、エラーおよび診断トレース・ファイル) (併せて\"構成データ\"と呼ぶ)を収集し、構成データをOracleに転送するよう設計されています。その他の構成データの例は、要請に応じてご提供いたします。各Toolsに付されるドキュメントには、インストールおよび構成手順や、構成データのOracleへの転送に使用するメソッドの説明が記載されています。Toolsは、個人を特定できる情報(構成データの転送時に問題が発生した場合のローカルの連絡先の氏名は除く)またはカスタマの本番環境にあるビジネス・データ・ファイルに対してはアクセス、収集または格納を行いません。\n\n" },

    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3",
    "構成データがOracleに送信されると、それはパスワードで保護されたリポジトリに格納され、サービス・リクエストやその他のプログラムの問題の解決に役立てるためや、プログラムの構成およびデプロイに関する推奨事項を提供するためや、製品およびサービス計画の目的のために使用されます。また、提供される情報は最新のものなので、ユーザーがライセンスおよびサービスの遵守のためにユーザーのOracle製品のポートフォリオを管理することを支援するよう、およびOracleが新規製品およびサービスを改良し、ユーザーに推奨できるよう、Oracleによって使用される場合もあります。Oracleは、サービスが提供される際に有効な自らのプライバシ・ポリシーに準拠します。これは、www.vendor.example/html/privacy.htmlで確認することができます。\n\nライセンス \nユーザーは、ユーザー自身がOracleから契約に基づくサポートを受けているライセンスを有するOracle製品/Oracleのプログラムの認可された使用を支援するためだけに、ユーザーがToolsを使用することに同意します。ユーザーがToolsを使用する権利は、それらのライセンスの終了、またはSoftware Update License & Supportの終了または有効期間満了により終了します。オラクル社とのライセンスまたは配布契約で特に指定されていないかぎり、第三者に対するサービスの提供の申し出またはサービスの提供のためにToolsを使用することはできませんし、第三者との間でToolsを共有したり第三者にToolsへアクセスさせたりすることもできません。\n\n" },

    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4",
    "保証および免責 \nToolsは、ユーザーとオラクル社の間のライセンス契約または配布契約に記載されている関連サービスの保証と排他的救済の対象となります。オラクル社は、Toolsが最新のバージョンであること、Toolsにエラーがないこと、Toolsが中断せずに機能すること、またはToolsが完全に安全であることの保証を行いません。オラクル社は、商品性または特定目的への適合性の黙示的な保証を含め、法律上のいかなる明示的または黙示的な保証も行いません。Toolsは、オラクル社とのライセンスまたは配布契約の条件に基づくプログラムではありません。\n\n輸出規制法令の遵守 \nユーザーは、米国の輸出規制法令を遵守し、Toolsがこれらの法令に違反して、直接間接を問わず輸出されないことに同意します。\n\nOracle Corporation \nWorld Headquarters \n100 Example Parkway \nSpringfield, CA 00000 \nUSA \nWorldwide Inquiries: \nPhone (+1) 555.010.0000 \nFax (+1) 555.010.0001\n\n" },

    { "TREE_DATA",
    "Oracle Configuration Manager" }
  };

  /**
   * ListResourceBundle calls this on first lookup and copies the rows into its own map, so later
   * edits to the array may not show up. A null key or value causes a NullPointerException at that
   * point.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy.
    return contents;
  }

}
