/*
 * Supplies Brazilian Portuguese texts for installer presentation errors, keyed by message id,
 * through the standard java.util.ResourceBundle lookup. Each error code from INST-03000 to
 * INST-03029 has three entries that share one prefix and differ only in suffix: a headline, a
 * -CAUSE text and an -ACTION text. The class holds no state except one static table. getContents
 * hands that table to ListResourceBundle, which turns it into its key lookup on first use. The
 * texts carry MessageFormat-style {n} placeholders that are filled in wherever the text is
 * formatted.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested base name is
 * PresentationModuleResourceBundle in this package and the locale is pt_BR, because the class name
 * is that base name plus _pt_BR. It builds the bundle through the public no-argument constructor
 * that Java supplies when none is declared. A key missing from this table is looked for in the
 * parent bundle that getBundle links in, and a MissingResourceException arises only if no bundle
 * in that chain has it. Implementing MessageIdKeyResourceBundle lets the bundle be passed wherever
 * that type is required.
 */
public class PresentationModuleResourceBundle_pt_BR extends ListResourceBundle implements MessageIdKeyResourceBundle
{
    /**
     * ListResourceBundle calls this when the first key is looked up, copies each pair into a hash
     * map and answers later lookups from that map, so changes to the array after that first load
     * are not seen. Every row must be a two-element pair with a String key and a non-null value. A
     * null key or value makes that first load fail with a NullPointerException, and when a key
     * appears twice the later row wins.
     */
    protected Object[][] getContents()
    {
        // The static array itself goes back, not a copy, so every instance and every locale lookup
        // that reaches this class reads the same rows.
        return contents;
    }
    
        /**
         * Rows come in blocks of three per code: headline, then -CAUSE, then -ACTION. Headlines of
         * 03003 to 03019 end in -INT and the rest end in -ERR, so a lookup must use the suffix
         * that matches the code. The headlines and causes of 03000 to 03003 take {0} as a page or
         * class name, and 03029-CAUSE takes the schema type. Each ACTION from 03000 to 03019 takes
         * {0} and {1}. For example, a.log and b.xml give the request line, a blank line, then
         * "a.log" and "b.xml" in quotes on lines of their own. ACTION texts from 03020 on take no
         * arguments.
         */
        public static final Object[][] contents = 
        {
          
   {"INST-03000-ERR", "Erro: O ClassName está em branco no arquivo de roteiro da página: {0}"},
   {"INST-03000-CAUSE", "O ClassName fornecido para a página chamada {0} é nulo, vazio ou a classe não existe."},
   {"INST-03000-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03001-ERR", "Erro: O ClassName é nulo ou não foi fornecido no arquivo de roteiro da página: {0}"},
   {"INST-03001-CAUSE", "O ClassName fornecido para a página chamada {0} é nulo, vazio ou a classe não existe."},
   {"INST-03001-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03002-ERR", "Erro: A classe {0} não foi encontrada."},
   {"INST-03002-CAUSE", "A Classe {0} não está presente, tem um formato inválido ou foi compilada com uma versão diferente do compilador java."},
   {"INST-03002-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03003-INT", "Erro Interno: Ocorreu um erro de runtime ao carregar a página : {0}"},
   {"INST-03003-CAUSE", "Ocorreu um erro ao carregar a classe da página {0}"},
   {"INST-03003-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03004-INT", "Erro Interno: O nome da Chave do Recurso fornecido está em branco"},
   {"INST-03004-CAUSE", "O nome da Chave do Recurso fornecido está em branco"},
   {"INST-03004-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03005-INT", "Erro Interno: Ocorreu uma exceção ao construir a Árvore de Navegação"},
   {"INST-03005-CAUSE", "Erro ao construir a Árvore de Navegação"},
   {"INST-03005-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03006-INT", "Erro Interno: Ocorreu uma exceção ao preparar a Fila de Ações"},
   {"INST-03006-CAUSE", "Ocorreu um erro ao preparar a Fila de Ações"},
   {"INST-03006-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03007-INT", "Erro Interno: Ocorreu uma exceção ao carregar os arquivos da ajuda."},
   {"INST-03007-CAUSE", "Os arquivos da ajuda estão danificados ou não estão presentes."},
   {"INST-03007-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03008-INT", "Erro Interno: Ocorreu uma exceção ao fazer parse do arquivo displayConfig.xml"},
   {"INST-03008-CAUSE", "O formato do displayConfig.xml está danificado."},
   {"INST-03008-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03009-INT", "Erro Interno: Ocorreu uma exceção ao abrir a janela de boas vindas."},
   {"INST-03009-CAUSE", "Ocorreu um erro ao abrir a janela de boas vindas"},
   {"INST-03009-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03010-INT", "Erro Interno: Ocorreu uma exceção ao abrir o Assistente."},
   {"INST-03010-CAUSE", "Ocorreu um erro ao abrir o Assistente"},
   {"INST-03010-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03011-INT", "Erro Interno: Ocorreu uma exceção ao definir as propriedades default da IU."},
   {"INST-03011-CAUSE", "Ocorreu um erro ao definir as propriedades default da IU"},
   {"INST-03011-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03012-INT", "Erro Interno: Ocorreu uma Exceção Desconhecida."},
   {"INST-03012-CAUSE", "Ocorreu uma exceção desconhecida durante a instalação."},
   {"INST-03012-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03013-INT", "Erro Interno: Exceção ao criar a Sequência do Assistente"},
   {"INST-03013-CAUSE", "A sequência fornecida em roadmap.xml não está correta."},
   {"INST-03013-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03014-INT", "Erro Interno: Ocorreu uma exceção ao criar a árvore de validação"},
   {"INST-03014-CAUSE", "Ocorreu um erro ao criar a árvore de validação"},
   {"INST-03014-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03015-INT", "Erro Interno: Ocorreu uma exceção ao selecionar a próxima página."},
   {"INST-03015-CAUSE", "Ocorreu um erro ao selecionar a próxima página"},
   {"INST-03015-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03016-INT", "Erro Interno: Ocorreu uma exceção durante a atualização do modelo de dados com dados especificados pelo usuário"},
   {"INST-03016-CAUSE", "Ocorreu um erro ao atualizar o modelo de dados com dados especificados pelo usuário"},
   {"INST-03016-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03017-INT", "Erro Interno: Ocorreu uma exceção ao restaurar os dados do ponto de verificação."},
   {"INST-03017-CAUSE", "Os dados de checkpoint estão danificados."},
   {"INST-03017-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03018-INT", "Erro Interno: Ocorreu uma exceção ao reduzir a imagem."},
   {"INST-03018-CAUSE", "A imagem está corrompida ou a máquina não tem memória suficiente para executar a operação."},
   {"INST-03018-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03019-INT", "Erro Interno: Ocorreu uma exceção ao extrair a imagem."},
   {"INST-03019-CAUSE", "A imagem não está presente ou está corrompida."},
   {"INST-03019-ACTION", "Forneça os seguintes arquivos aos Serviços de Suporte da Oracle: \n\n\"{0}\"\n\"{1}\""},
   {"INST-03020-ERR", "Erro ao estabelecer conexão com o Banco de Dados. A string de conexão não foi encontrada"},
   {"INST-03020-CAUSE", "String de Conexão não encontrada"},
   {"INST-03020-ACTION", "Forneça um valor válido"},
   {"INST-03021-ERR", "Erro ao estabelecer conexão com o Banco de Dados"},
   {"INST-03021-CAUSE", "Não é possível conectar-se ao Banco de Dados com as credenciais fornecidas."},
   {"INST-03021-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA."},
   {"INST-03022-ERR", "Erro na validação dos detalhes do Banco de Dados. Tipo de Esquema não encontrado"},
   {"INST-03022-CAUSE", "Tipo de Esquema não encontrado"},
   {"INST-03022-ACTION", "Forneça um valor válido"},
   {"INST-03023-ERR", "Erro ao validar os detalhes do Banco de Dados"},
   {"INST-03023-CAUSE", "Não é possível estabelecer conexão com o  Banco de Dados utilizando as credencias fornecidas. O listener pode estar inativo."},
   {"INST-03023-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA."},
   {"INST-03024-ERR", "Erro ao validar os detalhes do Banco de Dados"},
   {"INST-03024-CAUSE", "Não é possível estabelecer conexão com o Banco de Dados com as credenciais fornecidas. Nome do usuário/senha inválidos."},
   {"INST-03024-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA."},
   {"INST-03025-ERR", "Erro ao validar os detalhes do Banco de Dados"},
   {"INST-03025-CAUSE", "Não é possível estabelecer conexão com o Banco de Dados utilizando as credenciais fornecidas. O usuário não é um SYSDBA"},
   {"INST-03025-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA."},
   {"INST-03026-ERR", "Erro ao validar os detalhes do Banco de Dados"},
   {"INST-03026-CAUSE", "Não e possível estabelecer conexão com o Banco de Dados utilizando as credenciais fornecidas. O banco de dados pode estar desativado"},
   {"INST-03026-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA."},
   {"INST-03027-ERR", "Erro ao validar os detalhes do Banco de Dados"},
   {"INST-03027-CAUSE", "Não é possível estabelecer conexão do Banco de Dados com as credenciais fornecidas. Id de serviço inválido"},
   {"INST-03027-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA."},
   {"INST-03028-ERR", "Erro ao validar os detalhes do Banco de Dados"},
   {"INST-03028-CAUSE", "Não é possível estabelecer conexão com o Banco de Dados utilizando as credenciais fornecidas. Nome do serviço inválido"},
   {"INST-03028-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA."},
   {"INST-03029-ERR", "Erro ao validar os detalhes do Banco de Dados"},
   {"INST-03029-CAUSE", "Não foi possível encontrar o Esquema do tipo {0} no Banco de Dados"},
   {"INST-03029-ACTION", "Verifique os valores. Certifique-se de que o Banco de Dados está ativo e em execução e string de conexão, nome do usuário e senha estão corretos. Informe um nome de usuário válido com privilégios de DBA."},
        };
}
