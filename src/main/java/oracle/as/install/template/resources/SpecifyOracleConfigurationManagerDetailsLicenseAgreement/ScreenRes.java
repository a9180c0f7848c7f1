/*
 * Supplies the default English strings for the Oracle Configuration Manager details page and its
 * license dialog as a Java resource bundle. The contents table pairs each ResourceKeyConstants key
 * with its text, and ListResourceBundle reads that table through getContents to answer getString
 * and getObject calls. ResourceBundle.getBundle uses this class as the base bundle for the
 * ScreenRes base name. It therefore serves any locale that has no more specific class, and it is
 * the parent that locale classes such as ScreenRes_de fall back to for keys they lack.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetailsLicenseAgreement;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, which needs the class to be public
 * and to have an accessible no-argument constructor; the implicit default constructor meets that,
 * so a constructor taking parameters alone would stop the bundle from loading. ListResourceBundle
 * turns the rows into a map on the first lookup, where every key must be a non-null String and
 * every value non-null or that lookup throws, and where a key that appears twice keeps the later
 * row. Asking for a key with no row here and no parent entry throws MissingResourceException.
 */
public class ScreenRes extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this when it builds its lookup map, not on every lookup, so the
	 * table is read once per bundle instance, and each row must be a two-element array of key then
	 * value. The English values keep their escaped quotes, embedded newline characters and the
	 * ampersands inside the label texts, all of which reach the caller exactly as written.
	 */
	public Object[][] getContents() {
		// Returns the shared public static array itself rather than a copy. Any code that writes
		// into contents before the first lookup therefore changes what every ScreenRes instance
		// serves, while writes made after an instance has built its map are not seen by that
		// instance. The four license text rows hold the agreement in blocks ordered TEXT_1 to
		// TEXT_4.
		return contents;
	}

	/* --------------------------- ORACLE TEMPLATE RESOURCE CONTENT  --------------------------- */
	public static final Object[][] contents = {
			// Specify Oracle configuration Manager Details
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL, "Oracle Configuration Manager"},			
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL, "Specify Oracle Configuration Manager Details"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS, ""}, 
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT, "&Enable Oracle Configuration Manager"}, 
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1, "If you choose not to enable Oracle Configuration Manager now, you may refer to the Oracle Configuration Manager Installation and Administration Guide to complete the configuration later."},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2, "Provide your CSI Number, My Oracle Support Account and Country Code associated with your service agreement. To verify your information, press \"Test Registration\" button."},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3, "If a connection from your network to the public internet requires you to connect through a Proxy, use \"Connection Settings\"."},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4, "Oracle Configuration Manager allows you to associate your configuration information with your My Oracle Support account. When you log your service request with Oracle, you can link your request with the pre-collected configuration data in this ORACLE_HOME. To enable Oracle Configuration Manager, it is necessary to accept this License Agreement"},
			// OCM License Agreement
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER, "Oracle Configuration Manager License"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT, "&Accept License Agreement"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT, "&Decline License Agreement"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION, "The use of an Oracle Configuration Manager is predicated on acceptance of Licensing Agreement presented below. By clicking the \"Accept License Agreement\" constitues an acceptance of this agreement."},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1, "ORACLE CONNECTION TOOLS AGREEMENT \n\nIntroduction \nCustomer (hereafter \"Customer\" or \"you\") agrees to the following conditions regarding the use of Oracle's live connection tools, including Oracle Configuration Manager and Remote Diagnostic Agent, that you have either downloaded from Oracle's technical support web site or which you received from Oracle, and the related services that Oracle provides in connection with those tools (collectively, the \"Tools\"). The individual entering into this  agreement certifies that he/she has authority to enter into this agreement on Customer's behalf.\n\nThese terms supplement the terms of your licensing or distribution agreement with Oracle and the terms of Oracle's Technical Support Policies. In the event of a conflict between your licensing or distribution agreement or the Technical Support Policies and the following terms, the relevant terms below will control your use of the Tools.\n\n "},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2, "Description of Tools: What Data is Collected and How it is Stored and Used The Tools are designed to collect technical information regarding the configuration of your Oracle environment and the performance of the Oracle programs (e.g., hardware, database, application server and applications configuration metrics; error and diagnostic trace files) (collectively, \"Configuration Data\") and forward the Configuration Data to Oracle.  Additional Configuration Data examples are available upon request.  The documentation that accompanies each Tool includes installation and configuration instructions, as well as a description of the method used to forward Configuration Data to Oracle. The Tools will not access, collect or store any personally identifiable information (with the exception of a local contact name in case of problems with the transmission of Configuration Data) or business data files residing in your production environment.\n\n"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3, "Once Configuration Data is sent to Oracle, it is stored in password-protected repositories and is used to assist in resolving Service Requests and other issues with the programs, to provide recommendations regarding configuration and/or deployment of the programs, and for product and service planning purposes.  In addition, because the information provided will be current, it may also be used by Oracle to assist you in managing your Oracle product portfolio, for license and services compliance and to enable Oracle to improve upon and/or recommend new product and service offerings to you.  Oracle will comply with its Privacy Policy in effect as services are performed, which is available at www.vendor.example/html/privacy.html.\n\nLicense \nYou agree that the Tools will be used by you solely in support of your authorized use of the Oracle Programs for which you hold a supported license from Oracle.  Your right to use the Tools will terminate upon termination of those licenses or upon termination or expiration of Software Update License & Support.  Unless specifically provided in your licensing or distribution agreement with Oracle, the Tools may not be used to offer or provide services for or to third parties and may not be shared with or accessed by third parties.\n\n"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4, "WARRANTIES AND DISCLAIMERS \nTHE TOOLS ARE SUBJECT TO THE RELEVANT SERVICES WARRANTIES AND EXCLUSIVE REMEDIES STATED IN THE LICENSING OR DISTRIBUTION AGREEMENT BETWEEN YOU AND ORACLE.   ORACLE DOES NOT WARRANT THAT THE TOOLS ARE THE MOST RECENT VERSION(S), THAT THE TOOLS ARE ERROR FREE, THAT THE TOOLS WILL WORK WITHOUT INTERRUPTION, OR THAT THE TOOLS ARE COMPLETELY SECURE.  ORACLE DOES NOT PROVIDE ANY OTHER WARRANTIES, WHETHER EXPRESSED OR IMPLIED IN LAW, INCLUDING THE IMPLIED WARRANTIES OF MERCHANTABILITY OR FITNESS FOR A PARTICULAR PURPOSE.THE TOOLS ARE NOT PROGRAMS UNDER THE TERMS OF YOUR LICENSE OR DISTRIBUTION AGREEMENT(S) WITH ORACLE.\n\nExport Compliance \nYou agree that you will comply with all United States export laws and that none of the Tools will be exported, directly or indirectly, in violation of such laws.\n\nOracle Corporation \nWorld Headquarters \n100 Sample Street \nSpringfield, ST 00000 \nUSA \nWorldwide Inquiries: \nPhone (+1) 555.010.0000 \nFax (+1) 555.010.0001\n\n"},
			// Tree Data
			{ResourceKeyConstants.TREE_DATA, "Oracle Configuration Manager"}, 
	};
}
