/*
 * Supplies Brazilian Portuguese texts for the installer's database and schema validation messages
 * as a java.util resource bundle. Each message code has three entries, keyed with the suffixes
 * -ERR, -CAUSE and -ACTION, which hold a short error title, the reason, and the advice shown to
 * the user. The static contents table is the only data source. getContents hands that table to the
 * ListResourceBundle machinery, which reads it when a key is first looked up. Callers reach these
 * texts through ResourceBundle.getBundle with this package's base name and a pt_BR locale, not by
 * constructing the class themselves.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix lets ResourceBundle.getBundle pick this class for the Portuguese (Brazil)
 * locale. Keys this bundle lacks are looked up in parent bundles of the same base name, if any
 * exist. A key missing from the whole chain ends in a MissingResourceException. If the class is
 * renamed or moved to another package, the locale match is lost without any error, and lookups
 * quietly fall back to the parent texts.
 */
public class DBQueriesResourceBundle_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method to build its key-to-value lookup once per bundle
   * instance, on the first lookup rather than at construction. Each row must be a two-element
   * array holding a String key and a value. A null key or a null value makes building the lookup
   * throw a NullPointerException. Every value shown is a String, so getString can read any of
   * these keys without a ClassCastException.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy, so every instance of this bundle
    // reads the same rows. Lookup is by key, so row order has no effect on results. For example,
    // codes listed out of numeric order, such as 07110 after 07122, are still found.
    return contents;
  }

  /**
   * Rows are grouped by message code, in the order ERR, CAUSE, ACTION. A caller builds a full
   * message by fetching all three keys for one code, for example INST-07068-ERR, INST-07068-CAUSE
   * and INST-07068-ACTION. Texts with {0} or {1}, as in 07068, 07115, 07226, 07285 and 07306, come
   * back with the braces unchanged, because this class substitutes nothing; the caller must fill
   * them in. For example, 07285 takes a schema name for {0} and a schema type for {1}. A misspelt
   * key is not reported as an error; the lookup just falls back to a parent bundle's text, if one
   * exists.
   */
  public static final Object[][] contents =
  { { "INST-07062-ERR", "Erro ao estabelecer conexão com o Banco de Dados" },
    { "INST-07062-CAUSE", "Ocorreu um erro inesperado ao tentar estabelecer conexão com o Banco de Dados." },
    { "INST-07062-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA." },
   
    { "INST-07063-ERR", "Erro ao estabelecer conexão com o Banco de Dados. A String de Conexão não foi encontrada" },
    { "INST-07063-CAUSE", "String de conexão não encontrada" },
    { "INST-07063-ACTION", "Forneça um valor válido para a String de Conexão" },
   
    { "INST-07064-ERR", "Erro ao estabelecer conexão com o Banco de Dados" },
    { "INST-07064-CAUSE", "Não é possível conectar-se ao Banco de Dados com as credenciais fornecidas." },
    { "INST-07064-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA." },
   
    { "INST-07065-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07065-CAUSE", "Ocorreu um erro inesperado ao tentar estabelecer conexão com o Banco de Dados." },
    { "INST-07065-ACTION", "Tente novamente e verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome do usuário válido com privilégios de DBA." },
   
    { "INST-07066-ERR", "Erro na validação dos detalhes do Banco de Dados. Tipo de Esquema não encontrado" },
    { "INST-07066-CAUSE", "Tipo de esquema não encontrado" },
    { "INST-07066-ACTION", "Forneça um valor válido para o Tipo de Esquema" },
   
    { "INST-07067-ERR", "Erro na validação de detalhes do Banco de Dados. O nome do esquema não foi encontrado" },
    { "INST-07067-CAUSE", "Esquema não encontrado" },
    { "INST-07067-ACTION", "Forneça um valor válido para o Nome do Esquema" },
   
    { "INST-07068-ERR", "Erro ao validar os detalhes do Banco de Dados. Esquema Inválido" },
    { "INST-07068-CAUSE", "O esquema {0} especificado não existe no Banco de Dados fornecido" },
    { "INST-07068-ACTION", "Verifique o nome do esquema e as credenciais do Banco de Dados" },
   
    { "INST-07074-ERR", "Erro ao validar os detalhes do Banco de Dados. Valor Nulo." },
    { "INST-07074-CAUSE", "Nome do usuário não encontrado" },
    { "INST-07074-ACTION", "Forneça um nome de usuário válido com privilégios de DBA" },
   
    { "INST-07075-ERR", "Erro ao validar os detalhes do Banco de Dados. Usuário Inválido." },
    { "INST-07075-CAUSE", "O usuário não tem privilégios de DBA" },
    { "INST-07075-ACTION", "Forneça um usuário com privilégios de DBA" },
   
    { "INST-07076-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07076-CAUSE", "Ocorreu um erro inesperado ao tentar estabelecer conexão com o Banco de Dados." },
    { "INST-07076-ACTION", "Tente novamente e verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome do usuário válido com privilégios de DBA." },
   
    { "INST-07119-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07119-CAUSE", "Não é possível estabelecer conexão com o  Banco de Dados utilizando as credencias fornecidas. O listener pode estar inativo." },
    { "INST-07119-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA." },

    { "INST-07120-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07120-CAUSE", "Não é possível estabelecer conexão com o Banco de Dados com as credenciais fornecidas. Nome do usuário/senha inválidos." },
    { "INST-07120-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA." },

    { "INST-07121-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07121-CAUSE", "Não é possível estabelecer conexão com o Banco de Dados utilizando as credenciais fornecidas. O usuário não é um SYSDBA" },
    { "INST-07121-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA." },

    { "INST-07122-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07122-CAUSE", "Não e possível estabelecer conexão com o Banco de Dados utilizando as credenciais fornecidas. O banco de dados pode estar desativado" },
    { "INST-07122-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA." },

    { "INST-07110-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07110-CAUSE", "Não é possível estabelecer conexão do Banco de Dados com as credenciais fornecidas. Id de serviço inválido" },
    { "INST-07110-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA." },

    { "INST-07111-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07111-CAUSE", "Não é possível estabelecer conexão com o Banco de Dados utilizando as credenciais fornecidas. Nome do serviço inválido" },
    { "INST-07111-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA." },
   
    { "INST-07112-ERR", "Erro ao obter os detalhes do esquema" },
    { "INST-07112-CAUSE", "Ocorreu um erro inesperado ao tentar obter os detalhes do esquema" },
    { "INST-07112-ACTION", "Tente executar novamente e verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome do usuário válido com privilégios de DBA." },
   
    { "INST-07113-ERR", "Erro ao obter os detalhes do esquema" },
    { "INST-07113-CAUSE", "Erro ao validar os detalhes do esquema. Não foi possível extrair os detalhes do banco de dados" },
    { "INST-07113-ACTION", "Tente executar novamente e verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome do usuário válido com privilégios de DBA." },
   
    { "INST-07114-ERR", "Erro ao obter os detalhes do esquema" },
    { "INST-07114-CAUSE", "Erro ao validar os detalhes do esquema. A tabela de Registro do Esquema não existe" },
    { "INST-07114-ACTION", "Forneça um Banco de Dados que tiver os esquemas carregados" },
    { "INST-07115-ERR", "Erro ao validar os detalhes do esquema {0}" },
    { "INST-07115-CAUSE", "Ocorreu um erro inesperado ao validar os detalhes do esquema  {0}" },
    { "INST-07115-ACTION", "Tente novamente e verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome do usuário válido com privilégios de DBA." },

    { "INST-07221-ERR", "Erro ao validar os detalhes do banco de dados" },
    { "INST-07221-CAUSE", "A string de conexão especificada não está em um formato válido" },
    { "INST-07221-ACTION", "Forneça o valor no seguinte formato. Formato: hostname:port:servicename , Para Real Application Cluster Database hostname1:port1^hostname2:port2@servicename" },

    { "INST-07222-ERR", "Erro ao validar os detalhes do banco de dados" },
    { "INST-07222-CAUSE", "A string de conexão especificada não está em um formato válido" },
    { "INST-07222-ACTION", "Forneça o valor no seguinte formato. Formato: hostname:port:sid , Para um Real Application Cluster Database, use hostname1:port1^hostname2:port2@servicename" },

    { "INST-07223-ERR", "Erro ao obter os detalhes do repositório de trabalho" },
    { "INST-07223-CAUSE", "A tabela do repositório de trabalho não existe" },
    { "INST-07223-ACTION", "Forneça um Banco de Dados que tenha repositórios carregados" },
   
    { "INST-07224-ERR", "Erro ao obter os detalhes do repositório de trabalho" },
    { "INST-07224-CAUSE", "Erro ao obter detalhes do repositório de trabalho. Não foi possível extrair detalhes do repositório do banco de dados" },
    { "INST-07224-ACTION", "Tente executar novamente e verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos." },   

    { "INST-07225-ERR", "Erro ao validar os detalhes do repositório de trabalho." },
    { "INST-07225-CAUSE", "Erro inesperado ao validar os detalhes do repositório." },
    { "INST-07225-ACTION", "Tente novamente e verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e se a  string de conexão, nome do usuário e senha estão corretos." },   

    { "INST-07226-ERR", "Erro ao validar os detalhes do Banco de Dados. Repositório de Trabalho Inválido" },
    { "INST-07226-CAUSE", "O repositório especificado {0} não existe no Banco de Dados fornecido" },
    { "INST-07226-ACTION", "Verifique o nome do repositório {0} e as credenciais do Banco do Banco de Dados" },   

    { "INST-07227-ERR", "Erro ao validar os detalhes do repositório de trabalho." },
    { "INST-07227-CAUSE", "Forneça um nome de repositório {0} válido" },   
    { "INST-07227-ACTION", "" },   

    { "INST-07228-ERR", "Erro ao estabelecer conexão com o Banco de Dados" },
    { "INST-07228-CAUSE", "Não é possível conectar-se ao Banco de Dados com as credenciais fornecidas." },
    { "INST-07228-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e se a string de conexão, nome do usuário e senha estão corretos." },
   
    { "INST-07229-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07229-CAUSE", "Não é possível estabelecer conexão com o  Banco de Dados utilizando as credencias fornecidas. O listener pode estar inativo." },
    { "INST-07229-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e se a string de conexão, nome do usuário e senha estão corretos" },

    { "INST-07230-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07230-CAUSE", "Não é possível estabelecer conexão com o Banco de Dados com as credenciais fornecidas. Nome do usuário/senha inválidos." },
    { "INST-07230-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e se a string de conexão, nome do usuário e senha estão corretos" },

    { "INST-07231-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07231-CAUSE", "Não é possível estabelecer conexão com o Banco de Dados utilizando as credenciais fornecidas. O usuário não é um SYSDBA" },
    { "INST-07231-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e se a string de conexão, nome do usuário e senha estão corretos" },

    { "INST-07232-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07232-CAUSE", "Não e possível estabelecer conexão com o Banco de Dados utilizando as credenciais fornecidas. O banco de dados pode estar desativado" },
    { "INST-07232-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e se a string de conexão, nome do usuário e senha estão corretos" },

    { "INST-07233-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07233-CAUSE", "Não é possível estabelecer conexão do Banco de Dados com as credenciais fornecidas. Id de serviço inválido" },
    { "INST-07233-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e se a string de conexão, nome do usuário e senha estão corretos" },

    { "INST-07234-ERR", "Erro ao validar os detalhes do Banco de Dados" },
    { "INST-07234-CAUSE", "Não é possível estabelecer conexão com o Banco de Dados utilizando as credenciais fornecidas. Nome do serviço inválido" },
    { "INST-07234-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e se a string de conexão, nome do usuário e senha estão corretos" },

    { "INST-07239-ERR", "Erro ao validar os detalhes do Banco de Dados. Esquema Inválido" },
    { "INST-07239-CAUSE", "Não é possível conectar-se ao Esquema {0} especificado" },
    { "INST-07239-ACTION", "Verifique o nome do esquema e as credenciais do Banco de Dados" },   

    { "INST-07285-ERR", "Erro ao validar os detalhes do Banco de Dados. Esquema Inválido" },
    { "INST-07285-CAUSE", "O nome do esquema {0} e o tipo de esquema {1} não são correspondentes" },
    { "INST-07285-ACTION", "Forneça um nome de esquema válido para {1}" },   

    { "INST-07306-ERR", "Erro na validação de detalhes do Banco de Dados. O Banco de Dados RAC não é suportado" },
    { "INST-07306-CAUSE", "O Banco de Dados RAC não é suportado para {0}" },   
    { "INST-07306-ACTION", "{0}" },   

    { "INST-07310-ERR", "Erro ao validar os detalhes do banco de dados" },
    { "INST-07310-CAUSE", "A string de conexão especificada não está em um formato válido" },
    { "INST-07310-ACTION", "Forneça o valor no seguinte formato. Formato: hostname:port:servicename" },

    { "INST-07311-ERR", "Erro ao validar os detalhes do banco de dados" },
    { "INST-07311-CAUSE", "A string de conexão especificada não está em um formato válido" },    
    { "INST-07311-ACTION", "Forneça o valor no seguinte formato. Formato: hostname:port:sid" }
  };
}
