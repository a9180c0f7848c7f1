/*
 * Supplies the Brazilian Portuguese texts for an installer screen that collects
 * configuration-manager registration details, along with its license dialog and proxy dialog. The
 * class is a ListResourceBundle. Java's ResourceBundle.getBundle picks it when the requested
 * locale is pt_BR, and the library builds its key lookup from getContents on first access. Callers
 * ask for a key string and get back the matching translated text. A key absent here is looked for
 * in the parent bundles of the same base name. If no bundle has it, getString or getObject throws
 * MissingResourceException.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetails;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what lets ResourceBundle.getBundle match this class to the Brazilian
 * Portuguese locale. The part of the fully qualified name before the suffix must equal the base
 * name the caller passes, or this bundle is never chosen and lookups fall back to a less specific
 * bundle. The superclass does all key handling, so this subclass only has to hand over its table.
 */
public class ScreenRes_pt_BR extends ListResourceBundle {
	/**
	 * Hands the library the shared contents table. ListResourceBundle walks the rows in array
	 * order and puts each key/value pair into a map. If two rows shared a key, the later row would
	 * replace the earlier one. A null key or a null value in any row makes that step throw
	 * NullPointerException. Because the lookup is built from this table, row order does not change
	 * which text a key returns, apart from that duplicate case.
	 */
	public Object[][] getContents() {
		return contents;
	}

	public static final Object[][] contents = {

			{ "SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL",
				"Detalhes do Oracle Configuration Manager" },
			{ "SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL",
				"Especificar Detalhes do Oracle Configuration Manager" },
				{ "SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS" , ""},
				{ "SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT",
				"&Ativar Oracle Configuration Manager" },
				{ "SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_TXT",
				"Customer Identification N&umber:" },
				{ "SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_IN_FOUCS_TXT", ""},
				{ "SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_TXT",
				"&Meu Nome de Usuário da Conta do My Oracle Support:" },
				{ "SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_IN_FOUCS_TXT", "" },
				{ "SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_TXT",
				"Código do &País:" },
				{ "SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_IN_FOUCS_TXT" , ""},
				{ "SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_TXT",
				"Definiçõe&s de Conexão" },
				{ "SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_IN_FOUCS_TXT",
				"Se sua conexão de rede à internet pública exige que você estabeleça conexão por meio de um Proxy, use as \"Definições de Conexão\"." },
				{ "SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_TXT",
				"&Testar Registro" },
				{ "SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_IN_FOUCS_TXT",
				"Forneça seu Número CSI, a Conta no My Oracle Support e o Código de País associado ao seu contrato de serviço. Para verificar suas informações, pressione o botão \"Testar Registro\"." },
				{ "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1",
				"O Oracle Configuration Manager permite associar suas informações de configuração à sua conta no My Oracle Support. Quando você registra sua solicitação de serviço na Oracle, pode vincular sua solicitação aos dados de configuração previamente coletados neste ORACLE_HOME. Se você optar por não ativar o Oracle Configuration Manager neste momento, poderá consultar o Oracle Configuration Manager Installation and Administration Guide para concluir a configuração futuramente." },
				{ "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2",
				"Forneça seu Número CSI, a Conta no My Oracle Support e o Código de País associado ao seu contrato de serviço. Para verificar suas informações, pressione o botão \"Testar Registro\"." },
				{ "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3",
				"Se sua conexão de rede à internet pública exige que você estabeleça conexão por meio de um Proxy, use as \"Definições de Conexão\"." },
				{ "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER",
				"Licença do Oracle Configuration Manager" },
				{ "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT",
				"&Aceitar Contrato de Licença" },
				{ "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT",
				"&Recusar Contrato de Licença" },
				{ "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION",
				"O uso de um Oracle Configuration Manager se baseia na aceitação do Contrato de Licença apresentado a seguir. Clicar no botão \"Aceitar Contrato de Licença\" constitui aceitação desse contrato." },
				{ "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1",
				"ACORDO PARA FERRAMENTAS DE CONEXÃO ORACLE \n\n"
						+ "Introdução \n"
						+ "O Cliente (aqui denominado \"Cliente\" ou \"você\") concorda com as condições a seguir, referentes ao uso de ferramentas de conexão on-line da Oracle, incluindo Oracle Configuration Manager e Remote Diagnostic Agent, que você obteve por download por meio do Web site de suporte técnico da Oracle ou que você recebeu da Oracle, bem como os respectivos serviços que a Oracle fornece com as ferramentas (chamadas em conjunto de as \"Ferramentas\"). O indivíduo que toma parte neste acordo declara que tem autoridade para fazê-lo em nome do Cliente.\n\n"
						+ "Essas condições prevalecem sobre os termos do seu contrato de licença e distribuição com a Oracle e os termos das Políticas de Suporte Técnico da Oracle. Caso haja um conflito entre seu contrato de licença e distribuição, as Políticas do Suporte Técnico e os termos a seguir, os termos descritos abaixo regularão o uso das Ferramentas.\n\n " },
				{ "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2",
				"Descrição das Ferramentas: Quais Dados são Coletados e Como eles são Armazenados e Usados. As Ferramentas foram projetadas para coletar informações técnicas referentes à configuração de seu ambiente Oracle e ao desempenho dos programas Oracle (por exemplo, hardware, banco de dados, servidor de aplicações e métricas de configuração de aplicações; arquivos de rastreamento de diagnóstico e erros, chamados em conjunto de \"Dados de Configuração\"), bem como para enviar os Dados de Configuração à Oracle. Outros Exemplos de Dados de Configuração  estão disponíveis mediante solicitação. A documentação que acompanha cada Ferramenta inclui as instruções de instalação e configuração, além de uma descrição do método usado para enviar Dados de Configuração à Oracle. As Ferramentas não acessarão, coletarão ou armazenarão qualquer informação pessoal identificável (com exceção do nome do contato local, em caso de problemas com a transmissão de Dados de Configuração) ou arquivos de dados comerciais armazenados em seu ambiente de produção.\n\n" },
				{ "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3",
				"Depois que os Dados de Configuração forem enviados à Oracle, eles serão armazenados em repositórios protegidos por senha e serão usados para auxiliar na resolução de Solicitações de Serviço e de outros problemas com os programas, além de fornecer recomendações para a configuração e/ou disponibilização dos programas e para o planejamento de produtos e serviços. Além disso, como as informações fornecidas serão atuais, elas também poderão ser usadas pela Oracle para auxiliá-lo no gerenciamento do seu portfólio de produtos Oracle, objetivando a  adequação de licenças e serviços, e para permitir que a Oracle aperfeiçoe e/ou recomende novas ofertas de serviço e de produtos a você. A Oracle seguirá sua Política de Privacidade em vigor disponível em www.oracle.com/html/privacy.html, à medida que os serviços forem executados.\n\n"
						+ "Licença \n"
						+ "Você concorda que as Ferramentas serão usadas exclusivamente por você com base no uso autorizado dos Programas Oracle, para os quais você possui uma licença de suporte da Oracle. Seu direito de usar as Ferramentas será encerrado ao término dessas licenças ou ao término ou expiração da Licença e do Suporte para Atualização do Software. A menos que estabelecido em seu contrato de licença ou distribuição com a Oracle, as Ferramentas não podem ser usadas para oferecer ou fornecer serviços a terceiros e não podem ser compartilhadas ou acessadas por terceiros.\n\n" },
				{ "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4",
				"GARANTIAS E ISENÇÕES DE RESPONSABILIDADE \n"
						+ "AS FERRAMENTAS ESTÃO SUJEITAS ÀS GARANTIAS DE SERVIÇOS APLICÁVEIS E RECURSOS EXCLUSIVOS INDICADOS NO CONTRATO DE LICENÇA ENTRE VOCÊ E A ORACLE. A ORACLE NÃO GARANTE QUE AS FERRAMENTAS TÊM A(S) VERSÃO(ÕES) MAIS RECENTE(S), QUE AS FERRAMENTAS ESTÃO ISENTAS DE ERROS, QUE AS FERRAMENTAS FUNCIONARÃO ININTERRUPTAMENTE OU QUE AS FERRAMENTAS SÃO COMPLETAMENTE SEGURAS. A ORACLE NÃO FORNECE QUALQUER OUTRA GARANTIA LEGAL, EXPRESSA OU IMPLÍCITA, INCLUINDO GARANTIAS DE COMERCIALIZAÇÃO E USO PARA UM PROPÓSITO ESPECÍFICO. AS FERRAMENTAS NÃO SÃO CONSIDERADAS PROGRAMAS NOS TERMOS DO SEU CONTRATO DE LICENÇA OU DE DISTRIBUIÇÃO COM A ORACLE.\n\n"
						+ "Conformidade de Exportação \n"
						+ "Você concorda que cumprirá todas as leis de exportação dos Estados Unidos e que nenhuma ferramenta será exportada, direta ou indiretamente, violando as leis em questão.\n\n"
						+ "Oracle do Brasil Sistemas Ltda \n"
						+ "Sede no Brasil \n"
						+ "Av. Alfredo Egydio de Souza Aranha, 100 \n"
						+ "São Paulo, SP \n"
						+ "CEP 04726-170 \n"
						+ "Brasil \n"
						+ "CNPJ: 59.456.277/0001-76\n\n"
				},

				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_HEADER",
				"Proxy para Upload da Configuração" },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_ENABLE_PROXT_TXT",
				"&Usar Proxy para acessar Internet" },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_SERVER_PROMPT",
				"Ser&vidor Proxy:" },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_PORT_PROMPT",
				"&Porta Proxy:" },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_USER_PROMPT",
				"Nome de Usuá&rio do Proxy:" },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_PASS_PROMPT", "&Senha:" },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_TEST_CONN_BTN_TXT",
				"&Testar Conexão" },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_OK_BTN_TXT", "&Ok" },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_CANCEL_BTN_TXT",
				"&Cancelar" },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_DESCRIPTION",
				"Os campos a seguir permitem que o Oracle Configuration Manager estabeleça comunicação com o Suporte Técnico Oracle por meio de uma conexão segura da Internet." },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_ADDITIONAL_TXT",
				"Deixe o nome de usuário e a senha em branco caso seu servidor proxy não requeira autenticação." },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_SUCCESS_MSG",
				"Teste de conexão bem-sucedido." },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_EMPTY_ERROR_TXT",
				"Forneça o servidor proxy e a porta." },
				{ "SPECIFY_OCM_DETAILS_PROXY_DIALOG_FAILURE_MSG",
				"A conexão não pode ser estabelecida com o Oracle Configuration Manager. Verifique as credenciais" },
				{ "SPECIFY_OCM_DETAILS_REGISTRATION_SUCCESS_MSG",
				"Teste de conexão bem-sucedido." },
				{ "SPECIFY_OCM_DETAILS_REGISTRATION_FAILURE_MSG",
				"A conexão não pode ser estabelecida com o Oracle Configuration Manager. Verifique as credenciais" },
				{ "SPECIFY_OCM_DETAILS_REGISTRATION_CSI_NULL_MSG",
				"Forneça um Número de Identificação do Cliente válido"},
				{ "SPECIFY_OCM_DETAILS_REGISTRATION_MY_ORACLE_SUPPORT_NULL_MSG",
				"Forneça um Meu Nome de Usuário válido para a Conta do My Oracle Support"},
				{ "SPECIFY_OCM_DETAILS_REGISTRATION_COUNTRY_NULL_MSG", "Forneça um Código de País válido"},
				{ "SPECIFY_OCM_DETAILS_CONT_WITHOUT_REGISTRATION_TEXT",
					"Você não forneceu todas as informações exigidas para configurar o Oracle Configuration Manager ou especificou entradas inválidas. Deseja prosseguir sem configurar o Oracle Configuration Manager?"
				}
						

								,

				{ "TREE_DATA", "Detalhes do Oracle Configuration Manager" }

	};
}
