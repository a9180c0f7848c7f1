/*
 * Supplies the Korean text for the component selection screen as key/value pairs, through the
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class when the requested
 * locale's language is Korean and answers getString lookups from the table that getContents
 * returns. Keys absent here are resolved through parent bundles in the lookup chain. Each feature
 * key, such as ADMINISTRATION_CONSOLE, pairs with a key ending in _DESC that holds its longer
 * description. Separate tree labels cover installing and deinstalling.
 */
package oracle.as.install.template.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * Public with the implicit no-argument constructor, because ResourceBundle.getBundle creates
 * bundle classes by name, here the base name plus the _ko suffix.
 */
public class ScreenRes_ko extends ListResourceBundle
{

  /**
   * Returns the shared static array itself, not a copy, so every instance of this bundle hands
   * back the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
   /**
    * Each row is {key, value} with a String key. A key that some other locale class of this family
    * defines but this one lacks is looked up in a parent bundle instead. Description values use
    * \n\n to break paragraphs. COMPONENT_SELECTION_HEADER_LABEL repeats the TREE_DATA text inside
    * an <html> wrapper.
    */
   public static final Object[][] contents =
    {
         {"TREE_DATA", "설치할 기능"},
         {"TREE_DATA_DEINSTALL", "설치를 해제할 기능"},
         {"COMPONENT_SELECTION_PAGE_HEADER_LABEL", "<html>설치할 기능</html>"},
         {"WEBLOGIC_SERVER_GROUP", "WebLogic Server"},
         {"CORE_APPLICATION_SERVER", "핵심 응용 프로그램 서버"},
         {"ADMINISTRATION_CONSOLE", "관리 콘솔"},
         {"CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK", "구성 마법사 및 업그레이드 프레임워크"},
         {"WEB_2_HTTP_PUB_SUB_SERVER", "웹 2.0 HTTP 게시-가입 서버"},
         {"WEBLOGIC_SCA", "WebLogic SCA"},
         {"WEBLOGIC_JDBC_DRIVERS", "WebLogic JDBC 드라이버"},
         {"THIRDPARTY_JDBC_DRIVERS", "타사 JDBC 드라이버"},
         {"WEBLOGIC_SERVER_CLIENTS", "WebLogic Server 클라이언트"},
         {"WEBLOGIC_WEB_SERVER_PLUGINS", "WebLogic 웹 서버 플러그인"},
         {"UDDI_AND_XQUERY_SUPPORT", "UDDI 및 XQuery 지원"},
         {"SERVER_EXAMPLES", "서버 예제"},
         {"EVALUATION_DATABASE", "평가 데이터베이스"},
         {"ORACLE_COHERENCE_GROUP", "Oracle Coherence"},
         {"COHERENCE_PRODUCT_FILES", "Coherence 제품 파일"},
         {"COHERENCE_EXAMPLES", "Coherence 예제"},
         {"CORE_APPLICATION_SERVER_DESC", 
			"완벽한 WebLogic Server JEE5 규격 Java 응용 프로그램 서버입니다. 관리 툴 및 추가 기술은 포함하지 않습니다.\n\n개발 목적의 경우 WebLogic 도메인 생성에 필요한 [구성 마법사 및 업그레이드 프레임워크]도 선택하십시오."}, 
         {"WEBLOGIC_SERVER_GROUP_DESC", 
			"JEE 기술, 웹 서비스 및 기타 주요 인터넷 표준을 구현하여 가용성, 확장성 및 보안성이 우수한 응용 프로그램을 위한 신뢰할 수 있는 프레임워크를 제공합니다."}, 
         {"ADMINISTRATION_CONSOLE_DESC", 
			"WebLogic Server 도메인을 관리하는 데 사용되는 웹 브라우저 기반의 그래픽 사용자 인터페이스입니다."}, 
         {"CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC", 
			"WebLogic 도메인 및 도메인 템플리트를 생성하고 이전 WebLogic 릴리스를 위해 만든 도메인을 업그레이드하는 툴입니다."}, 
         {"WEB_2_HTTP_PUB_SUB_SERVER_DESC", 
			"HTTP를 통해 비동기 메시지를 주고받는 웹 기반 클라이언트를 위한 채널 기반의 게시/가입 방식입니다.\n\n개발자는 HTTP 게시-가입 샘플을 설치하기 위해 \"서버 예제\"를 선택해야 합니다."}, 
         {"WEBLOGIC_SCA_DESC", 
			"SCA Spring 구성 요소 구현 사양을 기반으로 하는 Spring 컨테이너로, SCA 의미와 연결된 POJO를 포함하는 Java 응용 프로그램의 배치에 사용됩니다."}, 
         {"WEBLOGIC_JDBC_DRIVERS_DESC", 
			"데이터베이스에 접속하고 데이터베이스 접속 문제를 해결하는 데 선택적으로 사용될 수 있는 JDBC 드라이버 및 툴 모음입니다. 지원되는 데이터베이스에는 DB2, Informix, Oracle, SQL Server 및 Sybase가 포함됩니다."}, 
         {"THIRDPARTY_JDBC_DRIVERS_DESC", 
			"데이터베이스에 접속하는 데 선택적으로 사용될 수 있는 타사 공급업체의 JDBC 드라이버입니다."}, 
         {"WEBLOGIC_SERVER_CLIENTS_DESC", 
			"WebLogic Server에 원격 클라이언트를 연결하는 데 필요한 Thin 클라이언트 jar(RMI 클라이언트, WSEE 클라이언트 및 JMS 클라이언트 포함)입니다."}, 
         {"WEBLOGIC_WEB_SERVER_PLUGINS_DESC", 
			"웹 서버에서 WebLogic Server로 보내는 HTTP 요청을 프록시 및 로드 균형 조정하는 데 사용되는 WebLogic Server 웹 서비스 플러그인입니다."}, 
         {"UDDI_AND_XQUERY_SUPPORT_DESC", 
			"인증된 사용자가 개인 WebLogic Server UDDI 레지스트리의 웹 서비스를 게시할 수 있는 UDDI 및 UDDI Explorer 응용 프로그램의 WebLogic 구현을 포함합니다. 이 옵션에는 Xquery 표준의 WebLogic 구현도 있습니다."}, 
         {"SERVER_EXAMPLES_DESC", 
			"WebLogic Server 및 샘플 데이터베이스 서버의 주요 기능을 보여주는 예제 응용 프로그램을 포함합니다."}, 
         {"EVALUATION_DATABASE_DESC", 
			"평가 데이터베이스에서는 기능적 데이터베이스 서버로 코드 예제를 실행할 수 있습니다. 여기에는 완전히 Java로 구현된 공개 소스 관계형 데이터베이스인 Derby가 포함됩니다. Derby는 데모 목적으로만 사용됩니다."}, 
         {"ORACLE_COHERENCE_GROUP_DESC", 
			"Coherence는 매우 확장성 높은 피어 투 피어 클러스터링 프로토콜 위에서 안정적인 분산 인메모리 데이터 관리 및 캐싱 서비스를 제공합니다."}, 
         {"COHERENCE_PRODUCT_FILES_DESC", 
			"Oracle Coherence 인메모리 데이터 그리드 솔루션은 데이터 로컬성과 로컬 처리 능력을 결합하여 실시간 데이터 분석, 인메모리 그리드 계산 및 병렬 트랜잭션과 이벤트 처리를 수행하는 공유 기반 구조입니다."}, 
         {"COHERENCE_EXAMPLES_DESC", 
			"Oracle Coherence 예제는 모든 지원 언어(Java, .NET 및 C++)로 Coherence의 기능을 사용하는 방법에 대해 소개하고, 하나 이상의 기능 사용 방법을 보여주는 코드 모음으로 구성되어 있으며, 모든 예제를 생성하고 실행하기 위한 단일 공통 방법(언어당)을 제공하며, 예제 소스 코드를 포함합니다."}, 
         {"COMPONENT_SELECTION_ROOT" , "루트"}
    };

}
