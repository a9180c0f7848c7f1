/*
 * Supplies the Brazilian Portuguese texts for installer validation and lookup messages through
 * Java's standard ResourceBundle mechanism. Each message code appears as up to three keys, with
 * -ERR, -CAUSE and -ACTION suffixes, for the short error, its cause and the suggested remedy. The
 * class keeps all its data in one static two-column table. Its only method hands that table to
 * ListResourceBundle, which turns it into a key-to-string map the first time any key is requested.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what lets ResourceBundle.getBundle pick this class when the requested
 * locale is Portuguese (Brazil). A key missing here is then looked for in the parent bundles of
 * the fallback chain (for example _pt, then the base bundle); if no bundle in the chain has it,
 * the lookup throws MissingResourceException.
 */
public class GenericQueriesResourceBundle_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when the first key is looked up. It copies every row into an
   * internal map, so later getString calls read that map and do not call this method again. Every
   * key and every value must be non-null, or that first load throws NullPointerException.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself on every call, so the bundle's messages are exactly
    // the rows of contents as they stand when the first lookup happens.
    return contents;
  }
  /**
   * Each row is a pair: a String key first, then its String value. The row order has no effect,
   * because the rows are loaded into a map and found by key. That is why codes such as 07132 or
   * 07295 can sit after higher numbers without harm. A key that appears more than once keeps the
   * value of its last row. Rows whose value is an empty string still return "" from getString
   * rather than failing. The placeholders {0} and {1} are left as text here, and the caller fills
   * them in. For example, INST-07100-CAUSE with argument 8001 becomes "A porta 8001 é duplicada".
   */
  public static final Object[][] contents = { 
     {"INST-07010-ERR", "Erro ao validar o URL do Front End"}
    , {"INST-07010-CAUSE", "O valor do URL do Front End é nulo ou contém caracteres inválidos"}
    , {"INST-07010-ACTION", "Forneça um URL válido no formato [http://host.domainname:port]"}

    , {"INST-07011-ERR", "Falha na validação do URL do Front End. Valor Nulo"}
    , {"INST-07011-CAUSE", "Forneça um valor válido para o URL do Front End"}
    , {"INST-07011-ACTION", ""}

    , {"INST-07012-ERR", "Falha na validação do URL do Front End. Protocolo Inválido"}
    , {"INST-07012-CAUSE", "Falha na Validação do URL do Front End. O protocolo inserido não é válido"}
    , {"INST-07012-ACTION", "Forneça um protocolo válido. A lista de protocolos válidos é {0}"}

    , {"INST-07013-ERR", "Falha na validação do Nome de host. Host Inválido"}
    , {"INST-07013-CAUSE", "O nome de host informado não é válido"}
    , {"INST-07013-ACTION", "Forneça um nome de host válido"}

    , {"INST-07014-ERR", "Falha na validação do valor da porta. Porta inválida"}
    , {"INST-07014-CAUSE", "A porta informada não é válida"}
    , {"INST-07014-ACTION", "Forneça um número de porta válida"}

    , {"INST-07015-ERR", "Falha na validação do URL do Front End. Formato inválido."}
    , {"INST-07015-CAUSE", "Falha na validação do URL do Front End. O URL do front end informado não é válido"}
    , {"INST-07015-ACTION", "Forneça um URL válido no formato [http://host.domainname:port]"}

    , {"INST-07016-ERR", "Erro ao validar o URL do Front End"}
    , {"INST-07016-CAUSE", "Ocorreu um erro inesperado ao validar o URL do Front End"}
    , {"INST-07016-ACTION", "Forneça um valor válido"}

    , {"INST-07017-ERR", "Erro ao obter o espaço livre"}
    , {"INST-07017-CAUSE", "Erro ao obter espaço livre. O valor do nome da unidade contém caracteres inválidos"}
    , {"INST-07017-ACTION", "Forneça um valor válido"}

    , {"INST-07018-ERR", "Erro ao obter o espaço livre. Valor Nulo"}
    , {"INST-07018-CAUSE", "Erro ao obter o espaço livre. O valor do nome da unidade é nulo"}
    , {"INST-07018-ACTION", "Forneça um valor válido"}

    , {"INST-07019-ERR", "Erro ao obter o espaço livre"}
    , {"INST-07019-CAUSE", "Ocorreu um erro inesperado ao calcular o espaço livre disponível"}
    , {"INST-07019-ACTION", "Forneça um valor válido"}

    , {"INST-07061-ERR", "Erro ao obter a localização do arquivo da porta default"}
    , {"INST-07061-CAUSE", "Ocorreu um erro inesperado ao obter a localização do arquivo da porta default"}
    , {"INST-07061-ACTION", "Forneça um valor válido"}

    , {"INST-07078-ERR", "Erro ao validar as credenciais de LDAP"}
    , {"INST-07078-CAUSE", "Ocorreu um erro inesperado ao validar as credenciais de LDAP"}
    , {"INST-07078-ACTION", "Forneça um valor válido"}

    , {"INST-07079-ERR", "Erro ao validar as credenciais de LDAP"}
    , {"INST-07079-CAUSE", "Não foi possível estabelecer conexão com o LDAP utilizando as credenciais fornecidas."}
    , {"INST-07079-ACTION", "Verifique as credenciais. Certifique-se de que o nome do host, porta e senha estão corretas"}

    , {"INST-07080-ERR", "Erro ao validar o espaço em disco disponível"}
    , {"INST-07080-CAUSE", "O espaço necessário não foi encontrado ou não é um valor válido"}
    , {"INST-07080-ACTION", "Forneça um valor válido"}

    , {"INST-07081-ERR", "Erro ao validar o espaço em disco disponível"}
    , {"INST-07081-CAUSE", "Espaço insuficiente para instalar os componentes selecionados"}
    , {"INST-07081-ACTION", "Especifique um Oracle home diferente ou aumente o espaço em disco."}

    , {"INST-07082-ERR", "Erro ao validar o espaço em disco disponível"}
    , {"INST-07082-CAUSE", "Ocorreu um erro inesperado ao validar o espaço em disco disponível"}
    , {"INST-07082-ACTION", "Forneça um valor válido"}

    , {"INST-07083-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07083-CAUSE", "O local do arquivo da porta especificada não foi encontrado"}
    , {"INST-07083-ACTION", "Forneça um valor válido"}

    , {"INST-07084-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07084-CAUSE", "O arquivo da porta especificada é inválida"}
    , {"INST-07084-ACTION", "Especifique um arquivo válido"}

    , {"INST-07085-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07085-CAUSE", "O arquivo da porta especificada não existe"}
    , {"INST-07085-ACTION", "Especifique um arquivo válido"}
	   
    , {"INST-07086-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07086-CAUSE", "Ocorreu um erro inesperado ao fazer parse do arquivo da porta"}
    , {"INST-07086-ACTION", "Verifique o arquivo. Verifique se os valores foram fornecidos no formato apropriado. Deve haver pelo menos uma seção no arquivo."}

    , {"INST-07087-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07087-CAUSE", "Ocorreu um erro inesperado ao validar o arquivo da porta"}
    , {"INST-07087-ACTION", "Forneça um valor válido. Verifique se os valores foram fornecidos no formato apropriado. Deve haver pelo menos uma seção no arquivo."}

    , {"INST-07093-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07093-CAUSE", "As chaves {0} não tem valores adequados"}
    , {"INST-07093-ACTION", "Forneça valores válidos. Certifique-se de que a porta está livre, é válida e não está sendo usada por outro Oracle home"}

    , {"INST-07094-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07094-CAUSE", "As portas {0} não estão livres ou não são válidas"}
    , {"INST-07094-ACTION", "Certifique-se de que a porta está livre, válida, e de que não está sendo usada por nenhum outro Oracle home. Se as portas forem especificadas usando um arquivo, verifique se os valores apropriados são fornecidos para a chave."}

    , {"INST-07095-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07095-CAUSE", "A chave {0} não tem valor adequado"}
    , {"INST-07095-ACTION", "Forneça um valor válido"}

    , {"INST-07100-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07100-CAUSE", "A porta {0} é duplicada"}
    , {"INST-07100-ACTION", "Forneça portas diferentes"}

    , {"INST-07101-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07101-CAUSE", "As portas {0} são duplicadas"}
    , {"INST-07101-ACTION", "Forneça portas diferentes"}

    , {"INST-07102-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07102-CAUSE", "A porta {0} já está sendo usada por Oracle homes existentes"}
    , {"INST-07102-ACTION", "Forneça uma porta que seja válida e livre"}

    , {"INST-07103-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07103-CAUSE", "As portas {0} já foram usadas pelos Oracle homes existentes"}
    , {"INST-07103-ACTION", "Forneça valores de porta que são válidos e livres"}

    , {"INST-07104-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07104-CAUSE", "A chave {0} não deve ser especificada como uma faixa"}
    , {"INST-07104-ACTION", "Forneça uma porta única que seja válida e livre"}

    , {"INST-07105-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07105-CAUSE", "A chave {0} não deve ser especificada como uma faixa"}
    , {"INST-07105-ACTION", "Forneça valores de porta únicos que sejam válidos e livres"}

    , {"INST-07106-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07106-CAUSE", "A porta {0} não está livre ou não é válida"}
    , {"INST-07106-ACTION", "Verifique se a porta (um número entre 0 e 65535 ) está livre e não está sendo usada por nenhum outro Oracle home. Se as portas forem especificadas usando um arquivo, verifique se os valores apropriados foram fornecidos para a chave"}

    , {"INST-07107-ERR", "Erro ao validar o valor da porta"}
    , {"INST-07107-CAUSE", "Ocorreu um erro inesperado ao validar o valor da porta"}
    , {"INST-07107-ACTION", "Forneça um valor válido"}

    , {"INST-07108-ERR", "Erro ao validar os componentes selecionados para configuração"}
    , {"INST-07108-CAUSE", "Ocorreu um erro inesperado ao processar o handler"}
    , {"INST-07108-ACTION", "Selecione componentes válidos"}

    , {"INST-07109-ERR", "Erro ao validar os componentes selecionados para configuração"}
    , {"INST-07109-CAUSE", "Pelo menos um componente deve ser selecionado para configuração"}
    , {"INST-07109-ACTION", "Selecione pelo menos um componente para configuração"}

    , {"INST-07123-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07123-CAUSE", "O arquivo especificado está vazio ou não contém entradas válidas"}
    , {"INST-07123-ACTION", "Forneça um arquivo válido"}

    , {"INST-07150-ERR", "Erro ao validar o valor jpsRootDN"}
    , {"INST-07150-CAUSE", "O valor de DN para Root de JPS especificado não é válido"}
    , {"INST-07150-ACTION", "Forneça um valor válido. Verifique se o DN raiz fornecido é um contêiner vazio."}

    , {"INST-07151-ERR", "Erro ao validar o valor jpsRootDN"}
    , {"INST-07151-CAUSE", "Forneça um valor válido para DN para Root de JPS"}
    , {"INST-07151-ACTION", ""}

    , {"INST-07152-ERR", "Erro ao obter o Host LDAP"}
    , {"INST-07152-CAUSE", "Ocorreu um erro inesperado ao processar o handler"}
    , {"INST-07152-ACTION", "Forneça um valor válido"}

    , {"INST-07153-ERR", "Erro ao obter a Porta LDAP"}
    , {"INST-07153-CAUSE", "Ocorreu um erro inesperado ao processar o handler"}
    , {"INST-07153-ACTION", "Forneça um valor válido"}

    , {"INST-07154-ERR", "Erro ao obter binddn de LDAP"}
    , {"INST-07154-CAUSE", "Ocorreu um erro inesperado ao processar o handler"}
    , {"INST-07154-ACTION", "Forneça um valor válido"}
    
    , {"INST-07155-ERR", "Erro ao obter bindpass de LDAP"}
    , {"INST-07155-CAUSE", "Ocorreu um erro inesperado ao processar o handler"}
    , {"INST-07155-ACTION", "Forneça um valor válido"}

    , {"INST-07132-ERR", "Erro ao validar o valor jpsRootDN"}
    , {"INST-07132-CAUSE", "O(s) usuário(s) {0} não está presente no LDAP especificado"}
    , {"INST-07132-ACTION", "Os usuários \"fmwadmin\" e \"systemuser\" devem estar presentes. O usuário também deve ter privilégios para criar usuários e grupos"}
    
    , {"INST-07133-ERR", "Erro ao obter bindpass de LDAP"}
    , {"INST-07133-CAUSE", "O usuário {0} não tem permissão para criar {1}."}
    , {"INST-07133-ACTION", "Os usuários \"fmwadmin\" e \"systemuser\" devem estar presentes. O usuário também deve ter privilégios para criar usuários e grupos"}
    
    , {"INST-07134-ERR", "Erro ao validar as credenciais de Serviço do Oracle Configuration Manager"}
    , {"INST-07134-CAUSE", "O Número de Identificação do Cliente não foi encontrado ou é inválido"}
    , {"INST-07134-ACTION", "Forneça um valor válido para o Número de Identificação do Cliente"}
 
    , {"INST-07135-ERR", "Erro ao validar as credenciais de Serviço do Oracle Configuration Manager"}
    , {"INST-07135-ACTION", "Forneça um valor válido para o Nome do Usuário no My Oracle Support"}

    , {"INST-07136-ERR", "Erro ao validar as credenciais de Serviço do Oracle Configuration Manager"}
    , {"INST-07136-CAUSE", "O valor do Código de País está incorreto"}
    , {"INST-07136-ACTION", "Forneça um valor válido para o Código do País"}

    , {"INST-07137-ERR", "Erro ao validar as credenciais de Serviço do Oracle Configuration Manager"}
    , {"INST-07137-CAUSE", "Não foi possível estabelecer conexão com o Serviço do Oracle Configuration Manager utilizando as credenciais especificadas"}
    , {"INST-07137-ACTION", "Verifique os valores. Certifique-se de que o Número de Identificação do Cliente, o Nome do Usuário no My Oracle Support e o código do país estão corretos."}
 
    , {"INST-07138-ERR", "Erro ao validar as credenciais de Serviço do Oracle Configuration Manager"}
    , {"INST-07138-CAUSE", "Ocorreu um erro inesperado ao validar as credenciais de Serviço do Oracle Configuration Manager"}
    , {"INST-07138-ACTION", "Verifique os valores e tente novamente"}
    
    , {"INST-07139-ERR", "Erro ao validar as credenciais de Serviço do Oracle Configuration Manager"}
    , {"INST-07139-CAUSE", "Forneça um valor válido para o Número de Identificação do Cliente"}
    , {"INST-07139-ACTION", "O número CSI deve conter somente caracteres numéricos"}
    
    , {"INST-07156-ERR", "Erro ao validar o URL"}
    , {"INST-07156-CAUSE", "Forneça um valor válido para o URL"}
    , {"INST-07156-ACTION", ""}

    , {"INST-07157-ERR", "Erro ao validar o URL"}
    , {"INST-07157-CAUSE", "O URL {0} não é válido"}
    , {"INST-07157-ACTION", "Forneça um URL válido no formato [hostname.domainname:port] e verifique se o URL fornecido é acessível"}

    , {"INST-07158-ERR", "Erro ao validar o URL"}
    , {"INST-07158-CAUSE", "O URL {0} não é acessível."}
    , {"INST-07158-ACTION", "Forneça um URL válido que seja acessível."}

    , {"INST-07159-ERR", "Erro ao validar o URL"}
    , {"INST-07159-CAUSE", "Ocorreu um erro inesperado ao validar o URL"}
    , {"INST-07159-ACTION", "Verifique os valores e tente novamente"}

    , {"INST-07144-ERR", "Erro ao validar as Credenciais de LDAP"}
    , {"INST-07144-CAUSE", "Tipo LDAP especificado ( {0} ) inválido"}
    , {"INST-07144-ACTION", "Os valores válidos são \"{0}\". Informe o tipo LDAP válido"}

    , {"INST-07169-ERR","Erro ao validar o arquivo da porta"}
    , {"INST-07169-CAUSE","O intervalo da porta {0} não é válido. O intervalo inicial é maior que o intervalo final"}
    , {"INST-07169-ACTION","Forneça uma faixa de porta válida"}

    , {"INST-07172-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07172-CAUSE", "A chave {0} não foi encontrada na seção [{1}]"}
    , {"INST-07172-ACTION", "Forneça um valor para a chave"}

    , {"INST-07173-ERR","Erro ao validar o arquivo da porta"}
    , {"INST-07173-CAUSE","As chaves {0} não foram encontradas na seção [{1}]"}
    , {"INST-07173-ACTION","Forneça valores válidos para as chaves"}

    , {"INST-07174-ERR","Erro ao validar o arquivo da porta"}
    , {"INST-07174-CAUSE","A chave {0} não é válida na seção [{1}]"}
    , {"INST-07174-ACTION","As chaves válidas da seção [{0}] são {1}"}

    , {"INST-07175-ERR","Erro ao validar o arquivo da porta"}
    , {"INST-07175-CAUSE","As chaves {0} não eram válidas na seção [{1}]"}
    , {"INST-07175-ACTION","As chaves válidas da seção [{0}] são {1}"}

    , {"INST-07176-ERR","Erro ao validar o arquivo da porta"}
    , {"INST-07176-CAUSE","A chave {0} é duplicada"}
    , {"INST-07176-ACTION","Remover as entradas duplicadas"}

    , {"INST-07177-ERR","Erro ao validar o arquivo da porta"}
    , {"INST-07177-CAUSE","As chaves {0} são duplicadas"}
    , {"INST-07177-ACTION","Remover as entradas duplicadas"} 

    , {"INST-07179-ERR","Erro ao validar o arquivo da porta"}
    , {"INST-07179-CAUSE","Intervalo de portas {0} não é válido. O intervalo inicial é maior que o intervalo final"}
    , {"INST-07179-ACTION","Forneça uma faixa de porta válida"}    

    , {"INST-07180-ERR","Erro ao validar o arquivo da porta"}
    , {"INST-07180-CAUSE","A faixa de portas especificada {0} não tem porta livre."}
    , {"INST-07180-ACTION","Forneça uma faixa diferente. Verifique se a mesma faixa foi mencionada mais de uma vez no arquivo."}

    , {"INST-07181-ERR","Erro ao obter o valor da chave de registro."}
    , {"INST-07181-CAUSE","Ocorreu um erro ao obter o valor de uma chave de registro"}
    , {"INST-07181-ACTION","Forneça um valor válido para a Chave de Registro"}

    , {"INST-07182-ERR","Erro ao obter o valor da chave de registro."}
    , {"INST-07182-CAUSE","Ocorreu um erro ao obter o valor de uma chave de registro"}
    , {"INST-07182-ACTION","Forneça um valor válido para a Subchave do Registro"}
  
    , {"INST-07183-ERR","Erro ao obter o valor da chave de registro."}
    , {"INST-07183-CAUSE","Ocorreu um erro ao obter o valor de uma chave de registro"}
    , {"INST-07183-ACTION","Forneça um valor válido para o Nome da Propriedade do Registro"}

    , {"INST-07184-ERR","Erro ao obter o valor da chave de registro."}
    , {"INST-07184-CAUSE","Ocorreu um erro inesperado ao obter o valor da chave de registro"}
    , {"INST-07184-ACTION","Verifique os valores e tente novamente"}
   
    , {"INST-07185-ERR","Erro ao validar credenciais de proxy"}
    , {"INST-07185-CAUSE","Forneça um valor válido para o Servidor de Proxy"}
    , {"INST-07185-ACTION",""}
  
    , {"INST-07186-ERR","Erro ao validar credenciais de proxy"}
    , {"INST-07186-CAUSE","Forneça um valor válido para a Porta de Proxy"}
    , {"INST-07186-ACTION",""}
 	
    , {"INST-07187-ERR","Erro ao validar credenciais de proxy"}
    , {"INST-07187-CAUSE","A porta de proxy especificada não é um valor válido"}
    , {"INST-07187-ACTION","Forneça um número válido para a Porta de Proxy"}	
 	
    , {"INST-07188-ERR","Erro ao validar credenciais de proxy"}
    , {"INST-07188-CAUSE","Não foi possível estabelecer conexão com as credenciais de proxy especificadas"}
    , {"INST-07188-ACTION","Verifique os valores. Certifique-se de que os valores do servidor de proxy, porta do proxy estão corretos."}

    , {"INST-07189-ERR","Erro ao validar credenciais de proxy"}
    , {"INST-07189-CAUSE","Ocorreu um erro inesperado ao obter o valor da chave de registro"}
    , {"INST-07189-ACTION","Verifique os valores e tente novamente"}
    
    , {"INST-07202-ERR","Erro ao validar o nome do contêiner"}
    , {"INST-07202-CAUSE","Forneça um valor válido para o nome do container"}
    , {"INST-07202-ACTION",""}

    , {"INST-07203-ERR","Erro ao validar o nome do contêiner"}
    , {"INST-07203-CAUSE","O valor especificado é uma palavra-chave reservada."}
    , {"INST-07203-ACTION","Forneça o valor diferente de {0}"}

    , {"INST-07204-ERR", "Erro ao validar o nome do contêiner"}
    , {"INST-07204-CAUSE","Ocorreu um erro inesperado ao validar o URL"}
    , {"INST-07204-ACTION", "Verifique os valores e tente novamente"}
    
    , {"INST-07205-ERR","Erro ao validar o arquivo da porta"}
    , {"INST-07205-CAUSE","A porta {0} é duplicada para as chaves {1}"}
    , {"INST-07205-ACTION","Forneça portas diferentes"}

    , {"INST-07206-ERR","Erro ao validar o arquivo da porta"}
    , {"INST-07206-CAUSE","A porta {0} (Nº da Porta JMX + 1 ) não está livre"}
    , {"INST-07206-ACTION","O Nº da Porta JMX + 1 será usado como Nº da Porta Local do Cache do Objeto Java. Especifique um valor para a chave de Nº da Porta Local do Cache do Objeto Java ou forneça um Nº de Porta JMX que também tem (Nº da Porta JMX + 1 ) livre"}
 
    , {"INST-07207-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07207-CAUSE", "A porta {0} (Nº da Porta JMX + 2 ) não está livre"}
    , {"INST-07207-ACTION","O Nº da Porta JMX + 2 será usado como Nº da Porta Remota do Cache do Objeto Java. Especifique um valor para a chave de Nº da Porta Remota do Cache do Objeto Java ou forneça um Nº da Porta JMX que também tem (Nº da Porta JMX + 2 ) livre"}

    , {"INST-07208-ERR","Erro ao validar o arquivo da porta"}
    , {"INST-07208-CAUSE","As portas reservadas não são permitidas na seção [{0}]. A Chave {1} tem entradas da porta reservada do Sistema Operacional."}
    , {"INST-07208-ACTION","Forneça porta(s) diferente(s)"}
    
    , {"INST-07210-ERR", "Erro ao obter as informações de SSO 10g"}
    , {"INST-07210-CAUSE","Ocorreu um erro inesperado ao obter as informações de SSO 10g"}
    , {"INST-07210-ACTION", "Verifique as credenciais do LDAP. Certifique-se de que o nome de host, porta, binddn, senha estão corretas"}
 
    , {"INST-07211-ERR", "Erro ao obter a versão do Oracle Internet Directory"}
    , {"INST-07211-CAUSE", "Ocorreu um erro inesperado ao processar o handler"}
    , {"INST-07211-ACTION", "Forneça um valor válido"}
  
    , {"INST-07212-ERR","Erro ao verificar a versão do Oracle Internet Directory"}
    , {"INST-07212-CAUSE","A versão do Oracle Internet Directory fornecida não é {0}"}
    , {"INST-07212-ACTION","Forneça um local alternativo do Oracle Internet Directory"}

    , {"INST-07213-ERR", "Erro ao verificar a versão do Oracle Internet Directory"}
    , {"INST-07213-CAUSE", "Um erro inesperado ocorreu ao verificar a versão do Oracle Internet Directory"}
    , {"INST-07213-ACTION", "Verifique as credenciais do LDAP. Certifique-se de que o nome de host, porta, binddn, senha estão corretas"}

    , {"INST-07214-ERR","Erro ao validar o URL"}
    , {"INST-07214-CAUSE","O URL especificado não é válido"}
    , {"INST-07214-ACTION","Forneça um valor válido para o URL"}

    , {"INST-07215-ERR","Erro ao validar o URL"}
    , {"INST-07215-CAUSE","O URL especificado não está no formato correto"}
    , {"INST-07215-ACTION","Forneça um URL válido"}

    , {"INST-07216-ERR","Erro ao validar o URL"}
    , {"INST-07216-CAUSE","O URL especificado não está acessível"}
    , {"INST-07216-ACTION","Forneça um URL válido"}

    , {"INST-07217-ERR","Erro ao validar o URL"}
    , {"INST-07217-CAUSE","O URL especificado não está acessível"}
    , {"INST-07217-ACTION","Forneça um URL válido"}
 	
   , {"INST-07274-ERR","Erro ao validar o valor da porta"}
   , {"INST-07274-CAUSE","A porta {0} não é válida. As portas privilegiadas não são permitidas"}
   , {"INST-07274-ACTION","Forneça um valor diferente"}

    , {"INST-07293-ERR","Erro na validação das credenciais SSO"}
    , {"INST-07293-CAUSE","O OID fornecido não tem um SSO adequado."}
    , {"INST-07293-ACTION","Forneça um OID com um SSO de 10g."}

    , {"INST-07294-ERR", "Erro na validação das credenciais SSO"}
    , {"INST-07294-CAUSE","Não foi possível recuperar as informações do SSO com as credenciais fornecidas."}
    , {"INST-07294-ACTION","Verifique as credenciais. Certifique-se de que o nome do host, porta e senha estão corretas"}

    , {"INST-07300-ERR", "Erro na validação da Localização do Instalador do UCM"}
    , {"INST-07300-CAUSE", "A Localização do Instalador do UCM não foi encontrada"}
    , {"INST-07300-ACTION", "Forneça um valor válido para a Localização do Instalador do UCM"}

    , {"INST-07301-ERR", "Erro na validação da Localização do Instalador do UCM"}
    , {"INST-07301-CAUSE", "A Localização do Instalador do UCM Especificada está vazia"}
    , {"INST-07301-ACTION", "Forneça um valor válido para a Localização do Instalador do UCM."}

    , {"INST-07295-ERR", "Erro na validação da Localização do Instalador do UCM"}
    , {"INST-07295-CAUSE", "A Localização do Instalador do UCM Especificada não é válida"}
    , {"INST-07295-ACTION", "Forneça um valor válido para a Localização do Instalador do UCM."}

    , {"INST-07296-ERR", "Erro na validação da Localização do Instalador do UCM"}
    , {"INST-07296-CAUSE", "Ocorreu um erro inesperado ao processar o handler"}
    , {"INST-07296-ACTION", "Forneça um valor válido"}

    , {"INST-07297-ERR", "Erro na validação do Endereço HTTP do Servidor Web"}
    , {"INST-07297-CAUSE", "O Endereço do Servidor Web HTTP não foi encontrado"}
    , {"INST-07297-ACTION", "Forneça um valor válido para o Endereço do Servidor Web HTTP"}

    , {"INST-07298-ERR", "Erro na validação do Endereço HTTP do Servidor Web"}
    , {"INST-07298-CAUSE", "O Endereço do Servidor Web HTTP Especificado não é válido"}
    , {"INST-07298-ACTION", "O Endereço do Servidor Web HTTP deve estar no formato http(s)://[host]:[port]?/[webroot]"}

    , {"INST-07299-ERR", "Erro na validação do Endereço HTTP do Servidor Web"}
    , {"INST-07299-CAUSE", "Ocorreu um erro inesperado ao processar o handler"}
    , {"INST-07299-ACTION", "Forneça um valor válido"}

    , {"INST-07304-ERR", "A Validação do Nome do Usuário falhou. Nome do Usuário Inválido"}
    , {"INST-07304-CAUSE", "O nome de usuário informado não é válido"}
    , {"INST-07304-ACTION", "Forneça um nome de usuário válido"}
 
    , {"INST-07305-ERR", "A validação do valor da senha falhou. Senha inválida"}
    , {"INST-07305-CAUSE", "A senha informada não é válida"}
    , {"INST-07305-ACTION", "Forneça uma senha válida"}


    , {"INST-07314-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07314-CAUSE", "A porta {0} não é válida"}
    , {"INST-07314-ACTION", "Forneça um número de porta válido ( um número entre {0} )"}

    , {"INST-07315-ERR", "Erro ao validar o valor da porta"}
    , {"INST-07315-CAUSE", "Ocorreu um erro inesperado ao validar o valor da porta"}
    , {"INST-07315-ACTION", "Forneça um valor válido"}

    , {"INST-07316-ERR", "Erro ao validar o arquivo da porta"}
    , {"INST-07316-CAUSE", "A porta {0} não está livre ou não é válida"}
    , {"INST-07316-ACTION", "Verifique se a porta (um número entre 1024 e 65535) está livre e não está sendo usada por nenhum outro Oracle home. Se as portas forem especificadas usando um arquivo, verifique se os valores apropriados foram fornecidos para a chave."}


	, {"INST-07409-ERR", "Erro ao validar o nome da instância"}
	, {"INST-07409-CAUSE", "Ocorreu um erro inesperado ao validar o nome da instância"}
	, {"INST-07409-ACTION", "Certifique-se de que os valores estão corretos"}
	
	, {"INST-07410-ERR", "Erro ao validar o nome da instância"}
	, {"INST-07410-CAUSE", "O nome da instância especificado não é válido, um serviço do windows com o nome da instância especificado já existe"}
	, {"INST-07410-ACTION", "Forneça outro nome de instância"}
	
	, {"INST-07411-ERR", "Erro ao validar o oracle home"}
	, {"INST-07411-CAUSE", "Forneça uma valor válido para o Diretório do Oracle Home."}
	, {"INST-07411-ACTION", ""}
	
	, {"INST-07412-ERR", "Erro ao validar o oracle home"}
	, {"INST-07412-CAUSE", "O nome do Diretório do Oracle Home não pode ser oracle_common."}
	, {"INST-07412-ACTION", "Forneça um valor diferente para o Diretório do Oracle Home."}
	
	, {"INST-07413-ERR", "Erro ao validar o oracle home"}
	, {"INST-07413-CAUSE", "Erro inesperado ao validar o Diretório do Oracle Home"}
	, {"INST-07413-ACTION", "Certifique-se de que os valores estão corretos"}

	, {"INST-07420-ERR", "Erro ao validar o oracle home"}
	, {"INST-07420-CAUSE", "O nome do Diretório do Oracle Home não pode ser {0}."}
	, {"INST-07420-ACTION", "Forneça um valor diferente para o Diretório do Oracle Home."}

	, {"INST-07421-ERR", "Erro ao executar fluxo de atualização do software"}
	, {"INST-07421-CAUSE", "Ocorreu um erro ao validar os valores para as atualizações de software."}
	, {"INST-07421-ACTION", "Certifique-se de que os valores estão corretos"}

	, {"INST-07422-ERR", "Erro na biblioteca de validação"}
	, {"INST-07422-CAUSE", "A biblioteca {0} não existe na localização fornecida"}
	, {"INST-07422-ACTION", "Certifique-se de que a biblioteca {0} existe na localização fornecida"}
	
	, {"INST-07423-ERR", "Erro na biblioteca de validação"}
	, {"INST-07423-CAUSE", "A biblioteca {0} não existe na localização fornecida"}
	, {"INST-07423-ACTION", "Certifique-se de que a biblioteca {0} existe na localização fornecida"}

	, {"INST-07424-ERR", "Erro na biblioteca de validação"}
	, {"INST-07424-CAUSE", "A versão da biblioteca na localização especificada não é a que se esperava"}
	, {"INST-07424-ACTION", "Certifique-se de que a versão da biblioteca na localização especificada esteja correta"}

    , {"INST-07425-ERR", "Erro ao verificar a versão do Servidor de Aplicações"}
    , {"INST-07425-CAUSE", "Não foi possível acessar o script versionInfo no Diretório do Servidor de Aplicações fornecido"}
    , {"INST-07425-ACTION", "Certifique-se de que o diretório do Servidor de Aplicações tem o script versionInfo na pasta bin"}

    , {"INST-07426-ERR", "Erro ao verificar a versão do Servidor de Aplicações"}
    , {"INST-07426-CAUSE", "A versão do Servidor de Aplicações não é válida"}
    , {"INST-07426-ACTION", "Certifique-se de que a versão do Servidor de Aplicações seja pelo menos {0}"}

	, {"INST-07427-ERR", "Erro ao verificar o Servidor de Aplicações"}
	, {"INST-07427-CAUSE", "O Diretório do Servidor de Aplicações não faz referência ao WebSphere Application Server"}
	, {"INST-07427-ACTION", "Forneça a localização do diretório do WebSphere Application Server"}
	
	, {"INST-07440-ERR", "Erro ao validar o Tipo de Servidor de Aplicações"}
	, {"INST-07440-CAUSE", "Falha na Validação do Tipo de Servidor de Aplicações. Os Tipos de Servidores de Aplicações suportados são WLS e WAS."}
	, {"INST-07440-ACTION", "Especificar um Tipo de Servidor de Aplicações válido. Os Tipos de Servidor de Aplicações Suportados são WLS e WAS."}

	, {"INST-07441-ERR", "Erro ao validar o Tipo de Servidor de Aplicações"}
	, {"INST-07441-CAUSE", "Falha na Validação do Tipo de Servidor de Aplicações. O Tipo de Servidor de Aplicações Especificado não corresponde ao Servidor de Aplicações detectado no Home do Middleware."}
	, {"INST-07441-ACTION", "Especificar um Tipo de Servidor de Aplicações válido."}

	, {"INST-07535-ERR", "Erro ao obter o nome de host"}
	, {"INST-07535-CAUSE", "Ocorreu um erro inesperado durante a recuperação do nome de host"}
	, {"INST-07535-ACTION", "Forneça um valor válido"}	

	, {"INST-07538-ERR", "Os processos do OPMN estão atualmente em execução."}
	, {"INST-07538-CAUSE", "Não é possível fazer a instalação enquanto os processos do OPMN estão em execução."}
	, {"INST-07538-ACTION", "Certifique-se de que o comando opmnctl stopall seja executado antes da instalação."}

	, {"INST-07939-ERR", "Erro ao validar tipos de instalação "}
	, {"INST-07939-CAUSE", "Erro inesperado ao validar tipos de instalação"}
	, {"INST-07939-ACTION", "Certifique-se de que os valores estão corretos"}

	, {"INST-07940-ERR", "Erro ao validar tipos de instalação "}
	, {"INST-07940-CAUSE", "Não é possível fazer este tipo de instalação, pois o Oracle home selecionado contém o Oracle Fusion Middleware Infrastructure."}
	, {"INST-07940-ACTION", "Para obter mais informações sobre os pré-requisitos para este tipo de instalação, consulte Installing and Configuring Oracle HTTP Server na biblioteca de documentação do Oracle Fusion Middleware."}

	, {"INST-07941-ERR", "Erro ao validar tipos de instalação "}
	, {"INST-07941-CAUSE", "Não é possível fazer este tipo de instalação, pois o Oracle Fusion Middleware Infrastructure não está instalado no Oracle home selecionado."}
	, {"INST-07941-ACTION", "Para obter mais informações sobre os pré-requisitos para este tipo de instalação, consulte Installing and Configuring Oracle HTTP Server na biblioteca de documentação do Oracle Fusion Middleware."}
    };//contents[][]
};//GenericQueriesResourceBundle_pt_BR
