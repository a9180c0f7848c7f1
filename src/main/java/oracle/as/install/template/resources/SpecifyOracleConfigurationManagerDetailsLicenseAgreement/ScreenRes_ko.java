package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetailsLicenseAgreement;

import java.util.ListResourceBundle;

/**
 * This class contains the Resource strings for ASKIT with language as Korean.
 */
public class ScreenRes_ko extends ListResourceBundle {
  /**
   * Implements the abstract method of ListResourceBundle.{@inheritDoc}
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    // The same public static array is returned on every call, not a copy, so a change to it alters
    // what any bundle built later loads; ListResourceBundle reads the pairs once, on the first
    // lookup, and caches them in a map, so a change made after that point is not seen. Every pair
    // must have a String key and a non-null value, or loading fails with an exception; an empty
    // string, as used for the message pane details, is a valid value. If a key appears twice, the
    // later pair replaces the earlier one in that map. A key left out here is looked up in the
    // parent bundle for the same base name, so keys should match the base bundle's set exactly.
    // The TEXT_1 to TEXT_4 entries end with blank lines, presumably so they can be joined into one
    // license text.
    return contents;
  }

  /**
  * Array of table data(Keys and Values) used in creating a wizard page. 
  */
  public final static Object[][] contents ={
    /** key for main header of the wizard page */
    {"SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL", "Oracle Configuration Manager" },
    
    /** key for header that appears in tree */
    {"SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL", "Oracle Configuration Manager 세부 정보 지정" },
    
    /** key for message pane details */
    {"SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS", "" },
    
    /** key for label to enable OCM feature */
    {"SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT", "Oracle Configuration Manager 활성화(&E)" },

    /** key for information text */
    {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1", "지금 Oracle Configuration Manager를 활성화하지 않도록 선택한 경우 나중에 Oracle Configuration Manager Installation and Administration Guide를 참조하여 구성을 완료할 수 있습니다." },
    
    /** key for information text */
    {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2", "서비스 계약에 연관된 CSI 번호, My Oracle Support 계정 및 국가 코드를 제공하십시오. 정보를 확인하려면 \"등록 테스트\" 단추를 누르십시오." },
    
    /** key for information text */
    {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3", "네트워크에서 공용 인터넷에 접속할 때 프록시를 통해 접속해야 하는 경우, \"접속 설정\"을 사용하십시오."},
    
    /** key for information text */
    {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4", "Oracle Configuration Manager를 사용하면 My Oracle Support 계정에 구성 정보를 연관시킬 수 있습니다. Oracle에 서비스 요청을 기록할 경우 이 ORACLE_HOME에서 미리 수집된 구성 데이터를 사용하여 요청을 링크할 수 있습니다. Oracle Configuration Manager를 사용하려면 이 라이센스 계약서에 동의해야 합니다."},
    
    /** key for the license dialog */
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER", "Oracle Configuration Manager 라이센스"},
    
    /** key for the license dialog accept button */
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT", "라이센스 계약서에 동의(&A)"},
    
    /** key for the license dialog decline button */
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT", "라이센스 계약서에 동의 안함(&D)"},
    
    /** key for the license dialog description prompt */
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION", "Oracle Configuration Manager를 사용하려면 아래에 제시된 라이센스 계약서에 동의해야 합니다. \"라이센스 계약서 동의\"를 누르면 이 계약서에 대한 동의가 성립됩니다."},
    
    /** key for the license dialog contents (long) */
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1", "ORACLE 접속 툴 계약 \n\n소개 \n고객(이하 \"고객\" 또는 \"귀하\")은 Oracle Configuration Manager 및 Remote Diagnostic Agent를 비롯하여 Oracle의 기술 지원 웹 사이트에서 다운로드했거나 Oracle로부터 받은 Oracle의 실시간 접속 툴과 Oracle에서 해당 툴(총칭적으로 \"툴\") 접속을 위해 제공한 관련 서비스 사용에 대해 다음 조건에 동의합니다. 이 계약을 맺는 개인은 고객을 대신하여 이 계약을 맺을 수 있는 권한이 있음을 보증합니다.\n\n이러한 내용은 Oracle과의 라이센스 또는 배포 계약 내용 및 Oracle 기술 지원 정책의 내용을 보완합니다. 라이센스, 배포 계약 또는 기술 지원 정책과 다음 내용이 충돌하는 경우 아래의 관련 내용이 툴 사용에 우선 적용됩니다. \n\n"},
    
    /** key for the license dialog contents (long) */
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2", "Description of Tools: What Data is Collected와 How it is Stored and Used The Tools는 Oracle 환경 구성 및 Oracle 프로그램(예: 하드웨어, 데이터베이스, 애플리케이션 서버 및 응용 프로그램 구성 측정 단위, 오류 및 진단 추적 파일) 실행과 관련된 기술 정보(총칭적으로 \"구성 데이터\")를 수집하여 Oracle에 이러한 구성 데이터를 전달하는 것을 지원하기 위해 작성되었습니다. 요청 시 추가 구성 데이터 예제를 사용할 수 있습니다. 각 툴과 관련된 설명서에는 구성 데이터를 Oracle에 전달하는 데 사용되는 방법 설명을 비롯하여 설치 및 구성 지침이 포함되어 있습니다. 툴에서는 개인적으로 식별 가능한 정보(구성 데이터 전송 문제가 발생한 경우 필요한 현지 담당자 이름 제외) 또는 운용 환경에 상주하는 업무 데이터 파일에 액세스하거나 이를 수집하거나 저장하지 않습니다.\n\n"},
    
    /** key for the license dialog contents (long) */
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3", "Oracle에 전송된 구성 데이터는 암호로 보호되는 저장소에 저장되며 서비스 요청 및 기타 프로그램 관련 문제 해결을 지원하고 프로그램 구성 및/또는 배치와 관련된 권장 사항을 제공하며 제품 및 서비스를 계획하는 데 사용됩니다. 또한 최신 정보가 제공되므로 Oracle에서 라이센스 및 서비스 준수를 위해 Oracle 제품 포트폴리오 관리를 지원하며 Oracle이 제품 및 서비스 제공을 즉시 향상시키거나 사용자에게 새 제품 및 서비스를 권장하도록 하는 데 사용될 수 있습니다. Oracle은 서비스 수행에 따라 발효되는 개인 정보 보호 정책(www.oracle.com/html/privacy.html에서 확인 가능)을 준수합니다.\n\n라이센스 \n사용자는 Oracle에서 지원하는 라이센스를 보유함에 따라 권한이 부여된 Oracle 프로그램 사용을 지원하기 위해서만 툴을 사용할 것에 동의해야 합니다. 툴 사용 권한은 라이센스 종료 시 또는 소프트웨어 갱신 라이센스 및 지원 종료나 만료 시 종료됩니다. 라이센스 또는 Oracle과의 배포 계약에 특별히 명시되지 않은 경우 툴은 제3자에게 서비스를 제공하는 데 사용되거나 제3자와 공유하거나 제3자에 의해 액세스될 수 없습니다.\n\n"},
    
    /** key for the license dialog contents (long) */
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4", "보증 및 보증의 부인 \n툴에는 관련 서비스 보증을 비롯하여 라이센스 또는 사용자와 ORACLE 간의 배포 계약에 명시된 보상만 적용됩니다. ORACLE은 툴이 최신 버전이고 오류가 없으며 중단 없이 작동하고 완벽히 보안된다고 보증하지 않습니다. ORACLE은 법에 명시되거나 묵시된 것과 관계없이 기타 어떠한 보증(상품, 특정 목적에의 적합성에 대한 묵시적인 보증 포함)도 제공하지 않습니다. 라이센스 또는 ORACLE과의 계약 내용에 따라 툴은 프로그램이 아닙니다.\n\n수출법 준수 \n사용자는 미국 수출 관련 법을 모두 준수하며 직간접적으로 해당 법에 위반하여 툴을 수출하지 않는다는 조건에 동의해야 합니다.\n\nOracle Corporation \nWorld Headquarters \n100 Example Way \nSample City, CA 00000 \nUSA \n각국 공통 문의: \n전화 (+1) 555.010.0100 \n팩스 (+1) 555.010.0199\n\n"},
    /** tree data */
    {"TREE_DATA", "Oracle Configuration Manager"}
  };

}
