/*
 * Supplies the display text for an installer screen that collects configuration-manager
 * registration details, along with its license-agreement and proxy-settings dialogs, as a Java
 * ListResourceBundle. Callers load it through ResourceBundle.getBundle under this class's name and
 * fetch each label, prompt, error message or license paragraph by its String key. The bundle
 * framework calls getContents when it first needs the data and builds its lookup table from the
 * key-value rows. The only shared state is the single static table, so a caller only has to load
 * the bundle before reading any key. When a locale-specific variant of this bundle exists, its
 * keys are tried first and missing ones fall back to the values here.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetails;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the base class does the
 * key lookup, key enumeration and fallback to a parent bundle. A key that is found in neither this
 * bundle nor any parent makes getString throw MissingResourceException, so any key the screen code
 * asks for has to exist in the table below.
 */
public class ScreenRes extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates the bundle by reflection and needs a public constructor with
   * no arguments. Removing this constructor, or adding another one with parameters without keeping
   * this one, would stop the class from being found as a bundle. Lookup would then fail for this
   * base name.
   */
  public ScreenRes() {
  }

  /**
   * The base class calls this method when it builds its lookup map, and after that it answers
   * every query from that map. So the rows are read once per loaded bundle instance rather than on
   * each getString call.
   */
  public Object[][] getContents() {
    // The shared static array is returned as it is, with no copy made. Every bundle instance
    // therefore reads the same rows.
    return contents;
  }

  /**
   * Each row is a two-element array holding a String key and its value. ListResourceBundle throws
   * NullPointerException for a null key or value, and fails if a key is not a String. If a key
   * appeared twice, the later row would replace the earlier one. Keys whose value is an empty
   * string are still present, so looking them up returns that value and does not throw. Some
   * values repeat the text of other keys, but each key is looked up on its own, so changing one
   * entry leaves the other unchanged. The long license paragraphs are built from adjacent literals
   * joined with +, which the compiler folds into one constant string each, and their \n escapes
   * become real line breaks in the text shown.
   */
  public static final Object[][] contents = {
      {"SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL","Oracle Configuration Manager Details"},
      {"SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL","Specify Oracle Configuration Manager Details"},
      {"SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS",""},
      {"SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT","&Enable Oracle Configuration Manager"},
      
      {"SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_TXT","Customer Identification N&umber:"},
      {"SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_IN_FOUCS_TXT",""},
	  {"SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_TXT","&My Oracle Support Account User name:"},
	  {"SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_IN_FOUCS_TXT",""},
	  {"SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_TXT","&Country Code:"},
      {"SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_IN_FOUCS_TXT",""},
      {"SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_TXT","Connection &Settings"},
	  {"SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_IN_FOUCS_TXT","If a connection from your network to the public internet requires you to connect through a Proxy, use \"Connection Settings\"."},
	  {"SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_TXT","&Test Registration"},
	  {"SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_IN_FOUCS_TXT","Provide your CSI Number, My Oracle Support Account and Country Code associated with your service agreement. To verify your information, press \"Test Registration\" button."},
      {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1","Oracle Configuration Manager allows you to associate your configuration information with your My Oracle Support account. When you log your service request with Oracle, you can link your request with the pre-collected configuration data in this ORACLE_HOME. If you choose not to enable Oracle Configuration Manager now, you may refer to the Oracle Configuration Manager Installation and Administration Guide to complete the configuration later."},
      {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2","Provide your CSI Number, My Oracle Support Account and Country Code associated with your service agreement. To verify your information, press \"Test Registration\" button."},
	  {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3","If a connection from your network to the public internet requires you to connect through a Proxy, use \"Connection Settings\"."},
      {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER","Oracle Configuration Manager License"},
      {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT","&Accept License Agreement"},
      {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT","&Decline License Agreement"},
      {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION","The use of an Oracle Configuration Manager is predicated on acceptance of Licensing Agreement presented below. By clicking the \"Accept License Agreement\" constitues an acceptance of this agreement."},
      {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1","ORACLE CONNECTION TOOLS AGREEMENT \n\nIntroduction \nCustomer " +
            "(hereafter \"Customer\" or \"you\") agrees to the following conditions regarding the use of Oracle's " +
            "live connection tools, including Oracle Configuration Manager and Remote Diagnostic Agent, that you " +
            "have either downloaded from Oracle's technical support web site or which you received from Oracle, " +
            "and the related services that Oracle provides in connection with those tools (collectively, the " +
            "\"Tools\"). The individual entering into this  agreement certifies that he/she has authority to " +
            "enter into this agreement on Customer's behalf.\n\nThese terms supplement the terms of your licensing " +
            "or distribution agreement with Oracle and the terms of Oracle's Technical Support Policies. In the " +
            "event of a conflict between your licensing or distribution agreement or the Technical Support " +
            "Policies and the following terms, the relevant terms below will control your use of the " +
            "Tools.\n\n "},
      {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2","Description of Tools: What Data is Collected and How it is " +
            "Stored and Used The Tools are designed to collect technical information regarding the configuration " +
            "of your Oracle environment and the performance of the Oracle programs (e.g., hardware, database, " +
            "application server and applications configuration metrics; error and diagnostic trace files) " +
            "(collectively, \"Configuration Data\") and forward the Configuration Data to Oracle.  Additional " +
            "Configuration Data examples are available upon request.  The documentation that accompanies each " +
            "Tool includes installation and configuration instructions, as well as a description of the method " +
            "used to forward Configuration Data to Oracle. The Tools will not access, collect or store any " +
            "personally identifiable information (with the exception of a local contact name in case of problems " +
            "with the transmission of Configuration Data) or business data files residing in your production " +
            "environment.\n\n"},
      {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3","Once Configuration Data is sent to Oracle, it is stored in " +
            "password-protected repositories and is used to assist in resolving Service Requests and other " +
            "issues with the programs, to provide recommendations regarding configuration and/or deployment " +
            "of the programs, and for product and service planning purposes.  In addition, because the " +
            "information provided will be current, it may also be used by Oracle to assist you in managing " +
            "your Oracle product portfolio, for license and services compliance and to enable Oracle to " +
            "improve upon and/or recommend new product and service offerings to you.  Oracle will comply " +
            "with its Privacy Policy in effect as services are performed, which is available at " +
            "www.vendor.example/html/privacy.html.\n\nLicense \nYou agree that the Tools will be used by you " +
            "solely in support of your authorized use of the Oracle Programs for which you hold a supported " +
            "license from Oracle.  Your right to use the Tools will terminate upon termination of those " +
            "licenses or upon termination or expiration of Software Update License & Support.  Unless " +
            "specifically provided in your licensing or distribution agreement with Oracle, the Tools " +
            "may not be used to offer or provide services for or to third parties and may not be shared " +
            "with or accessed by third parties.\n\n"},
      {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4","WARRANTIES AND DISCLAIMERS \nTHE TOOLS ARE SUBJECT TO THE " +
            "RELEVANT SERVICES WARRANTIES AND EXCLUSIVE REMEDIES STATED IN THE LICENSING OR DISTRIBUTION " +
            "AGREEMENT BETWEEN YOU AND ORACLE.   ORACLE DOES NOT WARRANT THAT THE TOOLS ARE THE MOST " +
            "RECENT VERSION(S), THAT THE TOOLS ARE ERROR FREE, THAT THE TOOLS WILL WORK WITHOUT " +
            "INTERRUPTION, OR THAT THE TOOLS ARE COMPLETELY SECURE.  ORACLE DOES NOT PROVIDE ANY " +
            "OTHER WARRANTIES, WHETHER EXPRESSED OR IMPLIED IN LAW, INCLUDING THE IMPLIED WARRANTIES " +
            "OF MERCHANTABILITY OR FITNESS FOR A PARTICULAR PURPOSE.THE TOOLS ARE NOT PROGRAMS " +
            "UNDER THE TERMS OF YOUR LICENSE OR DISTRIBUTION AGREEMENT(S) WITH ORACLE.\n\nExport " +
            "Compliance \nYou agree that you will comply with all United States export laws and " +
            "that none of the Tools will be exported, directly or indirectly, in violation of " +
            "such laws.\n\nOracle Corporation \nWorld Headquarters \n100 Example Road " +
            "\nAnytown, ST 00000 \nUSA \nWorldwide Inquiries: \nPhone (+1) 555.010.0100 " +
            "\nFax (+1) 555.010.0199\n\n"},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_HEADER","Proxy for Configuration Upload"},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_ENABLE_PROXT_TXT","&Use Proxy to access Internet"},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_SERVER_PROMPT","Proxy Ser&ver:"},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_PORT_PROMPT","Proxy &Port:"},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_USER_PROMPT","Proxy Use&r name:"},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_PASS_PROMPT","Pass&word:"},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_TEST_CONN_BTN_TXT","&Test Connection"},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_OK_BTN_TXT","&Ok"},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_CANCEL_BTN_TXT","&Cancel"},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_DESCRIPTION","The following fields enable Oracle Configuration Manager " +
            "to communicate with Oracle Support via a secure Internet connection."},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_ADDITIONAL_TXT","Leave user name and password blank if your proxy " +
            "server requires no authentication."},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_SUCCESS_MSG","Connection test succeeded."},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_EMPTY_ERROR_TXT","You must provide both the proxy server and port."},
      {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_FAILURE_MSG","The connection can not be established to Oracle Configuration Manager. Verify the credentials"},
      {"SPECIFY_OCM_DETAILS_REGISTRATION_SUCCESS_MSG","Connection test succeeded."},
      {"SPECIFY_OCM_DETAILS_REGISTRATION_FAILURE_MSG","The connection can not be established to Oracle Configuration Manager. Verify the credentials"},
      {"SPECIFY_OCM_DETAILS_REGISTRATION_CSI_NULL_MSG","Provide a valid Customer Identification Number"},
      {"SPECIFY_OCM_DETAILS_REGISTRATION_MY_ORACLE_SUPPORT_NULL_MSG","Provide a valid My Oracle Support Account User name"},
      {"SPECIFY_OCM_DETAILS_REGISTRATION_COUNTRY_NULL_MSG","Provide a valid Country Code"},
      {"SPECIFY_OCM_DETAILS_CONT_WITHOUT_REGISTRATION_TEXT","You have not provided all required information to configure Oracle Configuration Manager or specified invalid entries. Do you want to continue without configuring Oracle Configuration Manager?"},
      {"TREE_DATA","Oracle Configuration Manager Details"}
  };
}
