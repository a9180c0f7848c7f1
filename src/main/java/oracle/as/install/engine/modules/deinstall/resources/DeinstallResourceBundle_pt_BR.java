/*
 * Holds the Brazilian Portuguese wording for the deinstall messages. ResourceBundle.getBundle
 * picks this class for a pt_BR locale but not for a plain pt locale, since only the
 * language-plus-country name matches. Lookups for missing keys continue to the parent bundles,
 * from a pt bundle if one exists down to the base bundle.
 */
package oracle.as.install.engine.modules.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_pt_BR extends ListResourceBundle {

    /**
     * Hands back the shared array rather than a copy; ListResourceBundle loads it once per bundle
     * instance into a hash table keyed by the first element of each row.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are key and text pairs, and each row is put into the table in order, so a duplicate key
     * would let the later row win. Placeholders like {0} in APP_DEINSTALL_SUCC are stored
     * literally, so a caller that formats the text with MessageFormat and a path argument gets
     * that path in their place.
     */
    public static final Object[][] contents = {
    		{"START_DEINSTALL", "Iniciando desinstalação silenciosa..."},
        	{"PROCESSING_INPUT", "Processando entrada do usuário"},
        	{"START_OH_DEINSTALL", "Iniciando desinstalação do Oracle Home..."},
        	{"END_OH_DEINSTALL", "Desinstalação do Oracle Home concluída"},
        	
        	{"CONNECTION_FAILED", "Não é possível conectar-se ao farm com a credencial fornecida: Host {0} Porta {1}"},
        	{"CONNECTION_SUCCESS", "Conexão bem-sucedida com o farm. Continuando a desinstalação do componente do farm"},
        	{"FARM_DEINSTALL_END", "Desinstalação do farm concluída. Continuando com a desinstalação do Oracle Home, se for selecionado"},
        	
        	{"APP_DEINSTALL_SUCC", "Desinstalação bem-sucedida da Aplicação J2EE presente em {0}"},
        	{"COMP_DEINSTALL_SUCC", "Desinstalação bem-sucedida do Componente do Sistema presentes em {0}"},
        	{"INST_DEINSTALL_SUCC", "Desinstalação bem-sucedida da Instância do Servidor de Aplicações presentes em {0}"},
        	{"STOP_OH_DEINSTALL", "Desinstalação concluída do Oracle Home."},
        	
        	{"START_MANAGED_ASINSTANCE_DEINSTALL", "Iniciando desinstalação de Instâncias do AS gerenciadas..."},
        	{"STOP_MANAGED_ASINSTANCE_DEINSTALL", "Desinstalação de Instâncias do AS gerenciadas concluída."},
        	{"START_UNMANAGED_ASINSTANCE_DEINSTALL", "Iniciando desinstalação de Instâncias do AS não gerenciadas..."},
        	{"STOP_UNMANAGED_ASINSTANCE_DEINSTALL", "Desinstalação de Instâncias do AS não gerenciadas concluída."},
        	
        	{"INTERNAL_ERROR", "Falha em uma operação interna. Consulte os logs para obter mais detalhes."},
        	
        	{"CALL_ON_ASINSTANCE", "Chamando operação de desinstalação na Instância {0} "},
        	{"SUCCESS_ON_ASINSTANCE", "Desinstalação bem-sucedida de {0}"},
        	{"COMPLETE_ON_ASINSTANCE", "Desinstalação da Instância concluída com sucesso."},
        	{"HANDLE_ON_ASINSTANCE", "O handle da Instância está disponível."},
        	
        	{"REMOVE_OPMN_BOTH_INSTANCE", "Removendo o serviço do opmn."},
        	{"UNMANANAGED_INSTANCE_OPMN_PROCESS", "O processo opmn da instância está em execução."},
        	{"UNMANANAGED_INSTANCE_STOPPING_OPMN_PROCESS", "Interrompendo o processo do opmn..."},
        	{"UNMANANAGED_INSTANCE_STOPPED_OPMN_PROCESS", "Processo do Opmn interrompido com sucesso."},
        	{"UNMANANAGED_INSTANCE_REMOVING_DIR", "Removendo diretórios..."}, 
        	{"UNMANANAGED_INSTANCE_REMOVE_DIR", "Diretórios removidos com sucesso."}, 
        	{"UNMANANAGED_INSTANCE_SUCCESS", "Desinstalação da Instância concluída com sucesso."},
		};

}
