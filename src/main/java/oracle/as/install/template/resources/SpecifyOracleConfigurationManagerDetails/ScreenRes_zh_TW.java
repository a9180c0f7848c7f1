/*
 * Supplies Traditional Chinese (Taiwan) text for an installer screen that collects
 * configuration-manager registration details, as key/value pairs served by the standard
 * ListResourceBundle machinery. ResourceBundle.getBundle selects this class when the requested
 * locale is zh_TW and creates it through its public no-argument constructor. On the first lookup
 * it calls getContents and builds a cached lookup table from the pairs. The keys cover page
 * labels, informational text, a license dialog, a proxy dialog and validation messages, and
 * callers fetch them with getString by exact, case-sensitive key. A key not listed here is looked
 * up in the parent bundles for the same base name, if any exist.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetails;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix on the class name, together with this package, is how getBundle matches the
 * class to the base name ScreenRes and the zh_TW locale. Renaming the class or moving it to
 * another package stops it from being found, and lookups then fall back to a less specific bundle.
 */
public class ScreenRes_zh_TW extends ListResourceBundle {
  /**
   * This constructor must stay public and take no parameters, because getBundle creates the bundle
   * reflectively. If it were made private or given parameters, loading this locale would fail and
   * the lookup would fall back or throw MissingResourceException.
   */
  public ScreenRes_zh_TW() {
  }

  /**
   * ListResourceBundle turns each row into a map entry, with column 0 cast to String as the key
   * and column 1 as the value. A non-String key causes a ClassCastException, and a null key or
   * value causes a NullPointerException, when that table is first built. If a key appears twice,
   * the later row replaces the earlier one. Every value here is a String, so getString works for
   * every key.
   */
  public Object[][] getContents() {
    // Returns the shared public static array itself rather than a copy. Because the lookup table
    // is built from it only once and then cached, changes made to the array after the first lookup
    // are not seen through this bundle. Those changes are still visible to any code that reads
    // contents directly.
    return contents;
  }

  /**
   * The contents array has the key/value pairs for this resource.
   */
  public static final Object[][] contents = {
        {"SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL",          "Oracle Configuration Manager 詳細資訊"},
        {"SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL",          "指定 Oracle Configuration Manager 詳細資訊"},
        {"SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS",       ""},
        {"SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT",       "啟用 Oracle Configuration Manager(&E)"},
        {"SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_TXT",              "客戶識別號碼(&U):"},
        {"SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_IN_FOUCS_TXT",     ""},
        {"SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_TXT",         "My Oracle Support 帳戶使用者名稱(&M):"},
        {"SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_IN_FOUCS_TXT",""},
        {"SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_TXT",     "國碼(&C):"},
        {"SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_IN_FOUCS_TXT",""},
        {"SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_TXT","連線設定值(&S)"},
        {"SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_IN_FOUCS_TXT","如果您的網路連線需要透過「代理主機」才能夠連接網際網路, 請使用「連線設定值」."},
        {"SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_TXT","測試註冊(&T)"},
        {"SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_IN_FOUCS_TXT","提供您服務合約中的「客戶識別號碼」 , My Oracle Support 帳戶和國碼. 若要驗證您的資訊, 請按「測試註冊」按鈕."},
        {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1",                "您可以透過 Oracle Configuration Manager, 讓您的組態資訊與您的 My Oracle Support 帳戶產生關聯. 當您在 Oracle 記錄服務要求時, 可以將您的要求與此 ORACLE_HOME 中預先收集的組態資料連結在一起. 如果您現在選擇不啟用 Oracle Configuration Manager, 稍後您可以參考 Oracle Configuration Manager Installation and Administration Guide, 完成此組態設定."},
        {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2","提供您服務合約中的「客戶識別號碼」 , My Oracle Support 帳戶和國碼. 若要驗證您的資訊, 請按「測試註冊」按鈕."},
        {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3","如果您的網路連線需要透過「代理主機」才能夠連接網際網路, 請使用「連線設定值」."},
        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER",           "Oracle Configuration Manager 授權"},
        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT","接受授權合約(&A)"},
        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT","拒絕授權合約(&D)"},
        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION",      "您必須接受下方的「授權合約」, 才能夠使用 Oracle Configuration Manager. 按一下「接受授權合約」即代表接受此合約."},
        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1",           "ORACLE 連線工具合約 \n\n引言 \n用戶 (以下稱為「用戶」或「您」) 對於使用 Oracle 的即時連線工具, 包括 Oracle Configuration Manager 和 Remote Diagnostic Agent (不論是從 Oracle 的技術支援網站下載或從 Oracle 取得), 以及 Oracle 隨這些工具 (統稱為「工具」) 提供的相關服務, 同意遵守下列條款. 簽署此合約的個體即表示有權代表「用戶」簽署此合約.\n\n這些條款是用來補充您與 Oracle 的授權或散佈合約的條款, 以及「Oracle 技術支援政策」的條款. 如果與您的授權合約, 散佈合約或「技術支援政策」及下列條款發生衝突, 將會由以下相關條款來控制您對「工具」的使用.\n\n "},
        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2","Description of Tools: What Data is Collected and How it is Stored and Used The Tools are designed to collect technical information regarding the configuration of your Oracle environment and the performance of the Oracle programs (e.g., hardware, database, application server and applications configuration metrics; error and diagnostic trace files) (collectively, \"Configuration Data\") and forward the Configuration Data to Oracle. Additional Configuration Data examples are available upon request. The documentation that accompanies each Tool includes installation and configuration instructions, as well as a description of the method used to forward Configuration Data to Oracle. The Tools will not access, collect or store any personally identifiable information (with the exception of a local contact name in case of problems with the transmission of Configuration Data) or business data files residing in your production environment.\n\n"},
        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3",	"Once Configuration Data is sent to Oracle, it is stored in password-protected repositories and is used to assist in resolving Service Requests and other issues with the programs, to provide recommendations regarding configuration and/or deployment of the programs, and for product and service planning purposes. In addition, because the information provided will be current, it may also be used by Oracle to assist you in managing your Oracle product portfolio, for license and services compliance and to enable Oracle to improve upon and/or recommend new product and service offerings to you. Oracle will comply with its Privacy Policy in effect as services are performed, which is available at www.privacy-policy.example/html/privacy.html.\n\nLicense \nYou agree that the Tools will be used by you solely in support of your authorized use of the Oracle Programs for which you hold a supported license from Oracle. Your right to use the Tools will terminate upon termination of those licenses or upon termination or expiration of Software Update License & Support. Unless specifically provided in your licensing or distribution agreement with Oracle, the Tools may not be used to offer or provide services for or to third parties and may not be shared with or accessed by third parties.\n\n"},
        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4",	"WARRANTIES AND DISCLAIMERS \nTHE TOOLS ARE SUBJECT TO THE RELEVANT SERVICES WARRANTIES AND EXCLUSIVE REMEDIES STATED IN THE LICENSING OR DISTRIBUTION AGREEMENT BETWEEN YOU AND ORACLE. ORACLE DOES NOT WARRANT THAT THE TOOLS ARE THE MOST RECENT VERSION(S), THAT THE TOOLS ARE ERROR FREE, THAT THE TOOLS WILL WORK WITHOUT INTERRUPTION, OR THAT THE TOOLS ARE COMPLETELY SECURE. ORACLE DOES NOT PROVIDE ANY OTHER WARRANTIES, WHETHER EXPRESSED OR IMPLIED IN LAW, INCLUDING THE IMPLIED WARRANTIES OF MERCHANTABILITY OR FITNESS FOR A PARTICULAR PURPOSE.THE TOOLS ARE NOT PROGRAMS UNDER THE TERMS OF YOUR LICENSE OR DISTRIBUTION AGREEMENT(S) WITH ORACLE.\n\nExport Compliance \nYou agree that you will comply with all United States export laws and that none of the Tools will be exported, directly or indirectly, in violation of such laws.\n\nOracle Corporation \nWorld Headquarters \n100 Example Way \nSample City, CA 00000 \nUSA \nWorldwide Inquiries: \nPhone (+1) 555.010.0000 \nFax (+1) 555.010.0001\n\n"},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_HEADER",             "透過代理主機上傳組態"},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_ENABLE_PROXT_TXT",   "使用代理主機存取網際網路(&U)"},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_SERVER_PROMPT",      "代理主機伺服器(&V):"},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_PORT_PROMPT",        "代理主機連接埠(&P):"},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_USER_PROMPT",        "代理主機使用者名稱(&R):"},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_PASS_PROMPT",        "密碼(&W):"},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_TEST_CONN_BTN_TXT",  "測試連線(&T)"},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_OK_BTN_TXT",         "確定(&O)"},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_CANCEL_BTN_TXT",     "取消(&C)"},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_DESCRIPTION",        "Oracle Configuration Manager 可以使用下列欄位的資訊, 透過安全的網際網路連線與「Oracle 客戶服務部」通訊."},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_ADDITIONAL_TXT",     "如果您的代理主機伺服器不需要認證, 請將使用者名稱與密碼留白."},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_SUCCESS_MSG",        "連線測試成功."},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_EMPTY_ERROR_TXT",    "您必須輸入代理主機伺服器和連接埠."},
        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_FAILURE_MSG",        "無法建立 Oracle Configuration Manager 連線. 請檢查證明資料."},
        {"SPECIFY_OCM_DETAILS_REGISTRATION_SUCCESS_MSG",        "連線測試成功."},
        {"SPECIFY_OCM_DETAILS_REGISTRATION_FAILURE_MSG",        "無法建立 Oracle Configuration Manager 連線. 請檢查證明資料."},
        {"SPECIFY_OCM_DETAILS_REGISTRATION_CSI_NULL_MSG",       "提供有效的「客戶識別號碼」"},
        {"SPECIFY_OCM_DETAILS_REGISTRATION_MY_ORACLE_SUPPORT_NULL_MSG","提供有效的 My Oracle Support 帳戶使用者名稱"},
        {"SPECIFY_OCM_DETAILS_REGISTRATION_COUNTRY_NULL_MSG",   "提供有效的「國碼」"},
        {"SPECIFY_OCM_DETAILS_CONT_WITHOUT_REGISTRATION_TEXT",  "未提供設定 Oracle Configuration Manager 所需的全部必要資訊, 或者指定的輸入無效. 要繼續但不設定 Oracle Configuration Manager 嗎?"},
        {"TREE_DATA",                                           "Oracle Configuration Manager 詳細資訊"}
        };
}
