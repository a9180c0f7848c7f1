/*
 * Supplies the Simplified Chinese (zh_CN) text for one installer screen, its license dialog and a
 * tree entry, as a table of key-to-string pairs. Java's ResourceBundle lookup picks this class for
 * the zh_CN locale by its name suffix and calls getContents to read the pairs. Calling code then
 * fetches each string by key.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetailsLicenseAgreement;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only the pair array has to be supplied; key lookup and the
 * key set come from the base class.
 */
public class ScreenRes_zh_CN extends ListResourceBundle
{
	/**
	 * Hands back the shared static array itself, not a copy. ListResourceBundle reads it when it
	 * first needs a key and builds its own lookup map from it, so later lookups do not call this
	 * method again.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
   
	/**
	 * Each row is one pair with the key first and the text second. ListResourceBundle expects
	 * every key to be a String and every value to be non-null, and it throws NullPointerException
	 * when it meets a null. Keys must match the ones callers request exactly. The "\n" sequences
	 * inside the longer texts put line breaks into the displayed text.
	 */
	public static final Object[][] contents =
	{
		{"SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL", "Oracle Configuration Manager"},
		{"SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL", "指定 Oracle Configuration Manager 详细资料"},
		{"SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS", ""},
		{"SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT", "启用 Oracle Configuration Manager(&E)"},
		{"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1", "如果您选择不立即启用 Oracle Configuration Manager, 可以参阅 Oracle Configuration Manager Installation and Administration Guide, 以便在今后完成配置。"},
		{"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2", "请提供与您的服务协议关联的 CSI 编号, My Oracle Support 帐户和国家/地区代码。要验证您的信息, 请按 \"测试注册\" 按钮。"},
		{"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3", "如果网络到公共 Internet 的连接要求通过代理进行连接, 请使用 \"连接设置\"。"},
		{"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4", "使用 Oracle Configuration Manager 可以将您的配置信息与 My Oracle Support 帐户相关联。将服务请求记录到 Oracle 中时, 您可以将请求与此 ORACLE_HOME 中预收集的配置数据链接起来。要启用 Oracle Configuration Manager, 必须接受此许可协议"},
		{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER", "Oracle Configuration Manager 许可证"},
		{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT", "接受许可协议(&A)"},
		{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT", "拒绝许可协议(&D)"},
		{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION", "接受下面显示的许可协议之后, 方可使用 Oracle Configuration Manager。单击 \"接受许可协议\" 表示接受此协议。"},
		{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1", "Oracle 连接工具协议 \n\n简介 \n客户 (下文称为 \"客户\" 或 \"您\") 同意以下与使用 Oracle 的活动连接工具有关的条件, 包括您已从 Oracle 的技术支持网站下载或已从 Oracle 收到的 Oracle Configuration Manager 和 Remote Diagnostic Agent, 还包括 Oracle 随这些工具 (统称为 \"工具\") 一起提供的相关服务。签订本协议的个人保证他/她有权代表客户签订本协议。\n\n这些条款是对您与 Oracle 签订的许可协议或分销协议条款以及 Oracle 的技术支持政策的补充。当许可协议或分销协议或技术支持政策与以下条款冲突时, 下面的相关条款将规范您对这些工具的使用。\n\n "},
		{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2", "工具说明: 收集的数据, 存储数据的方式以及工具的使用方式均旨在收集与 Oracle 环境配置和 Oracle 程序性能相关的技术信息 (如硬件, 数据库, 应用程序服务器和应用程序配置度量; 错误和诊断跟踪文件) (统称为 \"配置数据\"), 并将配置数据转发给 Oracle。可以根据您的请求提供附加的配置数据示例。每个工具随附的文档包括安装说明和配置说明, 还包括用于将配置数据转发给 Oracle 的方法的说明。这些工具不会访问, 收集或存储任何个人身份信息 (本地联系人姓名除外, 在传输配置数据过程中出现问题时会需要此信息) 或生产环境中的业务数据文件。\n\n"},
		{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3", "配置数据一旦发送到 Oracle, 就会存储在受口令保护的资料档案库中, 并用于协助解决服务请求和其他程序问题, 从而提供与配置和/或部署程序有关的建议, 以及为产品和服务规划提供建议。另外, 由于提供的信息是正在使用中的, 因此 Oracle 还可以使用这些信息帮助您管理您的 Oracle 产品投资组合, 遵从许可证和服务, 使 Oracle 改进其产品并且/或者向您推荐新产品和服务。在提供服务时, Oracle 将有效地遵循其隐私政策, 您可以在 www.vendor.example/html/privacy.html 处获得隐私政策。\n\n许可证 \n您同意, 您仅为支持经对已获得Oracle支持许可的Oracle程序的授权使用而使用这些工具。当这些许可证终止或者软件更新许可证及技术支持终止或到期时, 您使用这些工具的权限也会随之终止。除非在 Oracle 与您的许可协议或分发协议中有专门规定, 否则不允许使用这些工具向第三方提供服务, 并且不允许与第三方共用这些工具, 也不允许第三方访问这些工具。\n\n"},
		{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4", "担保和免责声明 \n这些工具受您与 ORACLE 签订的本许可协议或分发协议中声明的相关服务担保和唯一补偿办法的限制。Oracle 不保证这些工具是最新版本, 无差错, 工作时无间断, 也不保证这些工具完全安全。无论明示或暗示，Oracle 不提供任何其他法律上的担保, 包括对商品可售性和适用于某特殊用的保证。这些工具不是受您与 Oracle 签订的许可协议或分销协议条款限制的程序。\n\n出口管制 \n您同意遵守美国的所有出口法律, 并且不会在违反此类法律的情况下直接或间接地出口这些工具。\n\nOracle Corporation \n全球总部 \n100 Example Street \nSpringfield, ST 00000 \nUSA \n全球咨询: \n电话 (+1) 555.010.0000 \n传真 (+1) 555.010.0001\n\n"},
		{"TREE_DATA", "Oracle Configuration Manager"},
	};
}
