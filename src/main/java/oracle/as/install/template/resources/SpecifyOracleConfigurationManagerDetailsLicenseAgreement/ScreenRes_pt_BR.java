/*
 * Supplies Brazilian Portuguese display texts, as key/value pairs, for an installer screen that
 * asks for support registration details and for the license dialog opened from that screen. The
 * standard ResourceBundle lookup picks this class by its _pt_BR name suffix. Through
 * ListResourceBundle it calls getContents once and then answers key queries from the table it
 * builds. The class holds no state besides its one static array.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetailsLicenseAgreement;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the superclass supplies
 * getObject, getString and getKeys on top of it. When a key is not found here, lookup continues up
 * the parent bundle chain that ResourceBundle.getBundle sets up. A MissingResourceException is
 * thrown only if no bundle in that chain has the key.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this, not the screen code, the first time it needs a key. It copies
   * every pair into a hash map, so a repeated key would keep only its last value, and a null key
   * or null text would raise a NullPointerException during that load. Each inner array must hold
   * the key at index 0 and the text at index 1.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy. The superclass reads it once to fill its
    // own map, so a change made to the array after that first lookup would not show up in later
    // lookups on the same bundle instance.
    return contents;
  }

  /**
   * Callers find each text only by its exact key string, so renaming a key here breaks any lookup
   * that still uses the old spelling. The Java compiler turns the backslash-u escapes into
   * accented characters, so the source stays ASCII while the strings carry Portuguese letters.
   * Inside a string, backslash-quote gives a literal quote mark and backslash-n gives a line
   * break. Each of the four numbered license text entries ends with line breaks, so shown one
   * after another they stay separate paragraphs.
   */
  public static final Object[][] contents =
  {
    {"SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL","Oracle Configuration Manager"},
    {"SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL","Especificar Detalhes do Oracle Configuration Manager"},
    {"SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS",""},
    {"SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT","&Ativar Oracle Configuration Manager"},
    {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1","Se voc\u00ea optar por n\u00e3o ativar o Oracle Configuration Manager agora, talvez voc\u00ea tenha que consultar o Oracle Configuration Manager Installation and Administration Guide para concluir a configura\u00e7\u00e3o posteriormente."},
    {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2","Forne\u00e7a seu N\u00famero CSI, a Conta no My Oracle Support e o C\u00f3digo de Pa\u00eds associado ao seu contrato de servi\u00e7o. Para verificar suas informa\u00e7\u00f5es, pressione o bot\u00e3o \"Testar Registro\"."},
    {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3","Se sua conex\u00e3o de rede \u00e0 internet p\u00fablica exige que voc\u00ea estabele\u00e7a conex\u00e3o por meio de um Proxy, use as \"Defini\u00e7\u00f5es de Conex\u00e3o\"."},
    {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4","O Oracle Configuration Manager permite associar suas informa\u00e7\u00f5es de configura\u00e7\u00e3o \u00e0 sua conta no My Oracle Support. Quando voc\u00ea registra sua solicita\u00e7\u00e3o de servi\u00e7o na Oracle, pode estabelecer um v\u00ednculo entre sua solicita\u00e7\u00e3o e os dados de configura\u00e7\u00e3o pr\u00e9-coletados neste ORACLE_HOME. Para ativar o Oracle Configuration Manager, \u00e9 necess\u00e1rio aceitar este Acordo de Licen\u00e7a"},
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER","Licen\u00e7a do Oracle Configuration Manager"},
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT","&Aceitar Contrato de Licen\u00e7a"},
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT","&Recusar Contrato de Licen\u00e7a"},
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION","O uso de um Oracle Configuration Manager se baseia na aceita\u00e7\u00e3o do Contrato de Licen\u00e7a apresentado a seguir. Clicar no bot\u00e3o \"Aceitar Contrato de Licen\u00e7a\" constitui aceita\u00e7\u00e3o desse contrato."},
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1","ACORDO PARA FERRAMENTAS DE CONEX\u00c3O ORACLE \n\nIntrodu\u00e7\u00e3o \nO Cliente (aqui denominado \"Cliente\" ou \"voc\u00ea\") concorda com as condi\u00e7\u00f5es a seguir, referentes ao uso de ferramentas de conex\u00e3o on-line da Oracle, incluindo Oracle Configuration Manager e Remote Diagnostic Agent, que voc\u00ea obteve por download por meio do Web site de suporte t\u00e9cnico da Oracle ou que voc\u00ea recebeu da Oracle, bem como os respectivos servi\u00e7os que a Oracle fornece com as ferramentas (chamadas em conjunto de as \"Ferramentas\"). O indiv\u00edduo que toma parte neste acordo declara que tem autoridade para faz\u00ea-lo em nome do Cliente.\n\nEssas condi\u00e7\u00f5es prevalecem sobre os termos do seu contrato de licen\u00e7a e distribui\u00e7\u00e3o com a Oracle e os termos das Pol\u00edticas de Suporte T\u00e9cnico da Oracle. Caso haja um conflito entre seu contrato de licen\u00e7a e distribui\u00e7\u00e3o, as Pol\u00edticas do Suporte T\u00e9cnico e os termos a seguir, os termos descritos abaixo regular\u00e3o o uso das Ferramentas.\n\n "},
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2","Descri\u00e7\u00e3o das Ferramentas: Quais Dados s\u00e3o Coletados e Como eles s\u00e3o Armazenados e Usados. As Ferramentas foram projetadas para coletar informa\u00e7\u00f5es t\u00e9cnicas referentes \u00e0 configura\u00e7\u00e3o de seu ambiente Oracle e ao desempenho dos programas Oracle (por exemplo, hardware, banco de dados, servidor de aplica\u00e7\u00f5es e m\u00e9tricas de configura\u00e7\u00e3o de aplica\u00e7\u00f5es; arquivos de rastreamento de diagn\u00f3stico e erros, chamados em conjunto de \"Dados de Configura\u00e7\u00e3o\"), bem como para enviar os Dados de Configura\u00e7\u00e3o \u00e0 Oracle. Outros Exemplos de Dados de Configura\u00e7\u00e3o  est\u00e3o dispon\u00edveis mediante solicita\u00e7\u00e3o. A documenta\u00e7\u00e3o que acompanha cada Ferramenta inclui as instru\u00e7\u00f5es de instala\u00e7\u00e3o e configura\u00e7\u00e3o, al\u00e9m de uma descri\u00e7\u00e3o do m\u00e9todo usado para enviar Dados de Configura\u00e7\u00e3o \u00e0 Oracle. As Ferramentas n\u00e3o acessar\u00e3o, coletar\u00e3o ou armazenar\u00e3o qualquer informa\u00e7\u00e3o pessoal identific\u00e1vel (com exce\u00e7\u00e3o do nome do contato local, em caso de problemas com a transmiss\u00e3o de Dados de Configura\u00e7\u00e3o) ou arquivos de dados comerciais armazenados em seu ambiente de produ\u00e7\u00e3o.\n\n"},
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3","Depois que os Dados de Configura\u00e7\u00e3o forem enviados \u00e0 Oracle, eles ser\u00e3o armazenados em reposit\u00f3rios protegidos por senha e ser\u00e3o usados para auxiliar na resolu\u00e7\u00e3o de Solicita\u00e7\u00f5es de Servi\u00e7o e de outros problemas com os programas, al\u00e9m de fornecer recomenda\u00e7\u00f5es para a configura\u00e7\u00e3o e/ou disponibiliza\u00e7\u00e3o dos programas e para o planejamento de produtos e servi\u00e7os. Al\u00e9m disso, como as informa\u00e7\u00f5es fornecidas ser\u00e3o atuais, elas tamb\u00e9m poder\u00e3o ser usadas pela Oracle para auxili\u00e1-lo no gerenciamento do seu portf\u00f3lio de produtos Oracle, objetivando a  adequa\u00e7\u00e3o de licen\u00e7as e servi\u00e7os, e para permitir que a Oracle aperfei\u00e7oe e/ou recomende novas ofertas de servi\u00e7o e de produtos a voc\u00ea. A Oracle seguir\u00e1 sua Pol\u00edtica de Privacidade em vigor dispon\u00edvel em www.vendor.example/html/privacy.html, \u00e0 medida que os servi\u00e7os forem executados.\n\nLicen\u00e7a \nVoc\u00ea concorda que as Ferramentas ser\u00e3o usadas exclusivamente por voc\u00ea com base no uso autorizado dos Programas Oracle, para os quais voc\u00ea possui uma licen\u00e7a de suporte da Oracle. Seu direito de usar as Ferramentas ser\u00e1 encerrado ao t\u00e9rmino dessas licen\u00e7as ou ao t\u00e9rmino ou expira\u00e7\u00e3o da Licen\u00e7a e do Suporte para Atualiza\u00e7\u00e3o do Software. A menos que estabelecido em seu contrato de licen\u00e7a ou distribui\u00e7\u00e3o com a Oracle, as Ferramentas n\u00e3o podem ser usadas para oferecer ou fornecer servi\u00e7os a terceiros e n\u00e3o podem ser compartilhadas ou acessadas por terceiros.\n\n"},
    {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4","GARANTIAS E ISEN\u00c7\u00d5ES DE RESPONSABILIDADE \nAS FERRAMENTAS EST\u00c3O SUJEITAS \u00c0S GARANTIAS DE SERVI\u00c7OS APLIC\u00c1VEIS E RECURSOS EXCLUSIVOS INDICADOS NO CONTRATO DE LICEN\u00c7A ENTRE VOC\u00ca E A ORACLE. A ORACLE N\u00c3O GARANTE QUE AS FERRAMENTAS T\u00caM A(S) VERS\u00c3O(\u00d5ES) MAIS RECENTE(S), QUE AS FERRAMENTAS EST\u00c3O ISENTAS DE ERROS, QUE AS FERRAMENTAS FUNCIONAR\u00c3O ININTERRUPTAMENTE OU QUE AS FERRAMENTAS S\u00c3O COMPLETAMENTE SEGURAS. A ORACLE N\u00c3O FORNECE QUALQUER OUTRA GARANTIA LEGAL, EXPRESSA OU IMPL\u00cdCITA, INCLUINDO GARANTIAS DE COMERCIALIZA\u00c7\u00c3O E USO PARA UM PROP\u00d3SITO ESPEC\u00cdFICO. AS FERRAMENTAS N\u00c3O S\u00c3O CONSIDERADAS PROGRAMAS NOS TERMOS DO SEU CONTRATO DE LICEN\u00c7A OU DE DISTRIBUI\u00c7\u00c3O COM A ORACLE.\n\nConformidade de Exporta\u00e7\u00e3o \nVoc\u00ea concorda que cumprir\u00e1 todas as leis de exporta\u00e7\u00e3o dos Estados Unidos e que nenhuma ferramenta ser\u00e1 exportada, direta ou indiretamente, violando as leis em quest\u00e3o.\n\nEmpresa Exemplo S.A. \nSede no Brasil \nRua Exemplo, 1 \nCidade Exemplo, UF \nCEP 00000-000 \nBrasil \nCNPJ: 00.000.000/0000-00\n\n"},
    {"TREE_DATA","Oracle Configuration Manager"}
  };


}
