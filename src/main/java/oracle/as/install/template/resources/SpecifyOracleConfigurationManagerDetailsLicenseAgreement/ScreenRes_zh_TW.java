/*
 * Supplies the Traditional Chinese text for a Configuration Manager setup page and its license
 * dialog as a fixed table of key and string pairs. ResourceBundle.getBundle picks this class by
 * its _zh_TW suffix when asked for the zh_TW locale and builds it through the public no-argument
 * constructor. It then answers getString calls from the pairs that getContents hands back. Keys
 * absent here are looked up in whatever parent bundle getBundle chains behind this one.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetailsLicenseAgreement;

import java.util.ListResourceBundle;

/**
 * This is a ListResourceBundle for SpecifyOracleConfigurationManagerDetails template in
 * Traditional Chinese
 */
public class ScreenRes_zh_TW extends ListResourceBundle {
    /**
     * Constructor
     */
    public ScreenRes_zh_TW() {
        // Does nothing beyond the superclass constructor, so construction stays cheap, because
        // ListResourceBundle reads getContents only on the first key lookup and caches the pairs.
        // getBundle creates the class reflectively, which requires this public no-argument form.
        super();
    }

    /**
     * Returns the contents of the ResourceBundle.
     * @return Object[][]
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy. ListResourceBundle copies
        // the pairs into its own map once, so a bundle that has already answered a lookup does not
        // see later edits to the array.
        return contents;
    }

    /**
     * Each inner pair is a key followed by its text, and lookup matches the key exactly, so a key
     * renamed here must be renamed wherever callers ask for it. Order does not matter for lookup.
     * If a key were listed twice, the later pair would overwrite the earlier one in the cached
     * map, and a null key or value would make the first lookup throw. The four license dialog
     * texts end in newlines, so shown one after another from TEXT_1 to TEXT_4 their sections stay
     * apart. Ampersand marks in the button and label texts are returned exactly as stored.
     */
    public static final Object[][] contents =
    {
        {
            "SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL",
            "Oracle Configuration Manager"
        },
        {
            "SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL",
            "指定 Oracle Configuration Manager 詳細資訊"
        },
        {
            "SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS",
            ""
        },
        {
            "SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT",
            "啟用 Oracle Configuration Manager(&E)"
        },
        {
            "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1",
            "如果您選擇不要現在啟用 Oracle Configuration Manager, 可於稍後參考 Oracle Configuration Manager Installation and Administration Guide 來完成組態設定."
        },
        {
            "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2",
            "提供您服務合約中的「客戶識別號碼」 , My Oracle Support 帳戶和國碼. 若要驗證您的資訊, 請按「測試註冊」按鈕."
        },
        {
            "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3",
            "如果您的網路連線需要透過「代理主機」才能連接網際網路, 請使用「連線設定值」."
        },
        {
            "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4",
            "您可以透過 Oracle Configuration Manager, 讓您的組態資訊與您的 My Oracle Support 帳戶產生關聯. 當您在 Oracle 記錄服務要求時, 可以將您的要求與此 ORACLE_HOME 中預先收集的組態資料連結在一起. 若要啟用 Oracle Configuration Manager, 您必須接受此「授權合約」."
        },
        {
            "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER",
            "Oracle Configuration Manager 授權"
        },
        {
            "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT",
            "接受授權合約(&A)"
        },
        {
            "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT",
            "拒絕授權合約(&D)"
        },
        {
            "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION",
            "您必須接受下方的「授權合約」, 才能夠使用 Oracle Configuration Manager. 按一下「接受授權合約」即代表接受此合約."
        },
        {
            "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1",
            "ORACLE 連線工具合約 \n\n引言 \n用戶 (以下稱為「用戶」或「您」) 對於使用 Oracle 的即時連線工具, 包括 Oracle Configuration Manager 和 Remote Diagnostic Agent (不論是從 Oracle 的技術支援網站下載或從 Oracle 取得), 以及 Oracle 隨這些工具 (統稱為「工具」) 提供的相關服務, 同意遵守下列條款. 簽署此合約的個體即表示有權代表「用戶」簽署此合約.\n\n這些條款是用來補充您與 Oracle 的授權或散佈合約的條款, 以及「Oracle 技術支援政策」的條款. 如果與您的授權合約, 散佈合約或「技術支援政策」及下列條款發生衝突, 將會由以下相關條款來控制您對「工具」的使用.\n\n "
        },
        {
            "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2",
            "Description of Tools: What Data is Collected and How it is Stored and Used The Tools are designed to collect technical information regarding the configuration of your Oracle environment and the performance of the Oracle programs (e.g., hardware, database, application server and applications configuration metrics; error and diagnostic trace files) (collectively, \"Configuration Data\") and forward the Configuration Data to Oracle. Additional Configuration Data examples are available upon request. The documentation that accompanies each Tool includes installation and configuration instructions, as well as a description of the method used to forward Configuration Data to Oracle. The Tools will not access, collect or store any personally identifiable information (with the exception of a local contact name in case of problems with the transmission of Configuration Data) or business data files residing in your production environment.\n\n"
        },
        {
            "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3",
            "Once Configuration Data is sent to Oracle, it is stored in password-protected repositories and is used to assist in resolving Service Requests and other issues with the programs, to provide recommendations regarding configuration and/or deployment of the programs, and for product and service planning purposes. In addition, because the information provided will be current, it may also be used by Oracle to assist you in managing your Oracle product portfolio, for license and services compliance and to enable Oracle to improve upon and/or recommend new product and service offerings to you. Oracle will comply with its Privacy Policy in effect as services are performed, which is available at www.privacy-policy.example/html/privacy.html.\n\nLicense \nYou agree that the Tools will be used by you solely in support of your authorized use of the Oracle Programs for which you hold a supported license from Oracle. Your right to use the Tools will terminate upon termination of those licenses or upon termination or expiration of Software Update License & Support. Unless specifically provided in your licensing or distribution agreement with Oracle, the Tools may not be used to offer or provide services for or to third parties and may not be shared with or accessed by third parties.\n\n"
        },
        {
            "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4",
            "WARRANTIES AND DISCLAIMERS \nTHE TOOLS ARE SUBJECT TO THE RELEVANT SERVICES WARRANTIES AND EXCLUSIVE REMEDIES STATED IN THE LICENSING OR DISTRIBUTION AGREEMENT BETWEEN YOU AND ORACLE. ORACLE DOES NOT WARRANT THAT THE TOOLS ARE THE MOST RECENT VERSION(S), THAT THE TOOLS ARE ERROR FREE, THAT THE TOOLS WILL WORK WITHOUT INTERRUPTION, OR THAT THE TOOLS ARE COMPLETELY SECURE. ORACLE DOES NOT PROVIDE ANY OTHER WARRANTIES, WHETHER EXPRESSED OR IMPLIED IN LAW, INCLUDING THE IMPLIED WARRANTIES OF MERCHANTABILITY OR FITNESS FOR A PARTICULAR PURPOSE.THE TOOLS ARE NOT PROGRAMS UNDER THE TERMS OF YOUR LICENSE OR DISTRIBUTION AGREEMENT(S) WITH ORACLE.\n\nExport Compliance \nYou agree that you will comply with all United States export laws and that none of the Tools will be exported, directly or indirectly, in violation of such laws.\n\nOracle Corporation \nWorld Headquarters \n100 Example Road \nExample City, CA 00000 \nUSA \nWorldwide Inquiries: \nPhone (+1) 555.010.0000 \nFax (+1) 555.010.0001\n\n"
        },
        {
            "TREE_DATA",
            "Oracle Configuration Manager"
        }
    };
}
