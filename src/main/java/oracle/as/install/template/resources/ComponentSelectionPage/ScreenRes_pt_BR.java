/*
 * Supplies the Brazilian Portuguese text for the component selection screen as key/value pairs,
 * through the ListResourceBundle mechanism. It carries the same key set as the Korean bundle
 * beside it, so switching locale changes only the displayed strings. ResourceBundle.getBundle
 * chooses this class only when the locale has language pt and country BR. A plain pt locale does
 * not match the _pt_BR suffix and resolves to other candidates. Callers read values through
 * getString, which ListResourceBundle serves from the getContents table. Keys missing here fall
 * through to parent bundles, and a key found nowhere raises MissingResourceException.
 */
package oracle.as.install.template.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with an accessible no-argument constructor, since getBundle instantiates it
 * reflectively from the name built from the base name and the _pt_BR suffix.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{

  /**
   * Hands back the static contents array directly, so the rows the bundle sees are exactly those
   * declared below, in their declared order.
   */
  public Object[][] getContents()
  {
    // No copy is made. Each call returns the same array object shared by all instances of this
    // class.
    return contents;
  }
   /**
    * Rows are {key, value}, with each key a String matched exactly and case-sensitively by
    * getString. For example, getString("ADMINISTRATION_CONSOLE") yields "Console de
    * Administração". Every feature name key has a _DESC partner used for its description, such as
    * WEBLOGIC_SCA and WEBLOGIC_SCA_DESC. Longer descriptions split paragraphs with \n\n, and
    * embedded double quotes are escaped as \". The header label wraps the TREE_DATA wording in
    * <html> tags. TREE_DATA_DEINSTALL supplies the wording for the deinstall case, and
    * COMPONENT_SELECTION_ROOT is the final key, mapped to "raiz".
    */
   public static final Object[][] contents =
    {
         {"TREE_DATA", "Recursos a Instalar"},
         {"TREE_DATA_DEINSTALL", "Recursos a Desinstalar"},
         {"COMPONENT_SELECTION_PAGE_HEADER_LABEL", "<html>Recursos a Instalar</html>"},
         {"WEBLOGIC_SERVER_GROUP", "WebLogic Server"},
         {"CORE_APPLICATION_SERVER", "Servidor de Aplicações Central"},
         {"ADMINISTRATION_CONSOLE", "Console de Administração"},
         {"CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK", "Assistente de Configuração e o Upgrade Framework"},
         {"WEB_2_HTTP_PUB_SUB_SERVER", "Servidor Web 2.0 HTTP Pub-Sub"},
         {"WEBLOGIC_SCA", "WebLogic SCA"},
         {"WEBLOGIC_JDBC_DRIVERS", "Drivers do JDBC WebLogic"},
         {"THIRDPARTY_JDBC_DRIVERS", "Drivers JDBC de Terceiros"},
         {"WEBLOGIC_SERVER_CLIENTS", "Clientes do WebLogic Server"},
         {"WEBLOGIC_WEB_SERVER_PLUGINS", "Plug-ins do Servidor Web do WebLogic"},
         {"UDDI_AND_XQUERY_SUPPORT", "Suporte do UDDI e do XQuery"},
         {"SERVER_EXAMPLES", "Exemplos do Servidor"},
         {"EVALUATION_DATABASE", "Banco de Dados de Avaliação"},
         {"ORACLE_COHERENCE_GROUP", "Oracle Coherence"},
         {"COHERENCE_PRODUCT_FILES", "Arquivos de Produto do Coherence"},
         {"COHERENCE_EXAMPLES", "Exemplos do Coherence"},
         {"CORE_APPLICATION_SERVER_DESC", 
			"Completa o servidor de aplicações Java compatível com o WebLogic Server JEE5. Não inclui ferramentas de administração e tecnologias add-on.\n\nPara desenvolvimento, também selecione o Assistente de Configuração e o Upgrade Framework, que são necessários para criar os domínios do WebLogic."}, 
         {"WEBLOGIC_SERVER_GROUP_DESC", 
			"Implementa as tecnologias JEE, Serviços Web e outros padrões líderes da internet, para fornecer um framework confiável para aplicações altamente seguras, escalonáveis e disponíveis."}, 
         {"ADMINISTRATION_CONSOLE_DESC", 
			"Uma interface gráfica do usuário, baseada em Web browser, usada para gerenciar um domínio do WebLogic Server."}, 
         {"CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC", 
			"Ferramentas para criar domínios do Weblogic e modelos de domínio e fazer upgrade de domínios criados para releases anteriores do WebLogic."}, 
         {"WEB_2_HTTP_PUB_SUB_SERVER_DESC", 
			"Um mecanismo de publicação/assinatura baseado em canal para clientes baseados na web para enviar e receber mensagens assíncronas por HTTP.\n\nOs desenvolvedores devem selecionar \"Server Examples\" para instalar a amostra de HTTP Pub-Sub."}, 
         {"WEBLOGIC_SCA_DESC", 
			"Um container Spring, com base na Especificação de Implementação do Componente Spring SCA, para implantar aplicações Java que contenham POJOs ligados com semântica SCA."}, 
         {"WEBLOGIC_JDBC_DRIVERS_DESC", 
			"Um conjunto de ferramentas e Drivers JDBC que pode ser usado opcionalmente para estabelecer conexão com um banco de dados e para diagnosticar problemas em conexões de bancos de dados. Os bancos de dados suportados incluem DB2, Informix, Oracle, SQL Server e Sybase."}, 
         {"THIRDPARTY_JDBC_DRIVERS_DESC", 
			"Drivers JDBC de fornecedores terceirizados que podem ser usados opcionalmente para estabelecer conexão com um banco de dados."}, 
         {"WEBLOGIC_SERVER_CLIENTS_DESC", 
			"Jars de thin client necessários para estabelecer conexão entre um cliente remoto e um WebLogic Server, incluindo clientes RMI, clientes WSEE e clientes JMS."}, 
         {"WEBLOGIC_WEB_SERVER_PLUGINS_DESC", 
			"Os Plug-ins de Web Service do WebLogic Server usados como proxy e para balancear a carga das solicitações HTTP de um servidor Web para o WebLogic Server."}, 
         {"UDDI_AND_XQUERY_SUPPORT_DESC", 
			"Inclui a implementação de UDDI do WebLogic e uma aplicação do UDDI Explorer que permite que os usuários autorizados publiquem Web Services em registros privados da UDDI do WebLogic Server. Esta opção também inclui a implementação do WebLogic para o padrão Xquery."}, 
         {"SERVER_EXAMPLES_DESC", 
			"Inclui exemplos de aplicações que demonstram os principais recursos do WebLogic Server e uma amostra de servidor de banco de dados."}, 
         {"EVALUATION_DATABASE_DESC", 
			"O Banco de Dados de Avaliação permite que você execute exemplos de código com um servidor do banco de dados funcional. O Derby que é um banco de dados relacional de origem aberta implementado totalmente no Java está incluído. O Derby foi incluído apenas para fins de demonstração."}, 
         {"ORACLE_COHERENCE_GROUP_DESC", 
			"O Coherence fornece serviços confiáveis de gerenciamento e cache de dados distribuídos na memória na parte superior de um protocolo de cluster ponto a ponto altamente escalonável."}, 
         {"COHERENCE_PRODUCT_FILES_DESC", 
			"A solução de grade de dados na memória do Oracle Coherence é uma infraestrutura compartilhada que combina a localidade de dados com o processamento local para executar a análise de dados em tempo real, cálculos de grade na memória e transação paralela e processamento de eventos."}, 
         {"COHERENCE_EXAMPLES_DESC", 
			"Os Oracle Coherence Examples demonstram como usar os recursos do Coherence em todas as linguagens suportadas (Java, .NET e C++), são organizados como conjuntos de códigos que mostram como usar um ou mais recursos, fornecem uma única forma comum (por linguagem) de criar e executar todos os exemplos, inclusive o código fonte dos exemplos."}, 
         {"COMPONENT_SELECTION_ROOT" , "raiz"}
    };

}
