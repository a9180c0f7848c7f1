/*
 * Supplies Brazilian Portuguese text for ROOT-1001 and ROOT-1002; because of the
 * language-and-country suffix, lookup uses it for locales with language pt and country BR.
 */
package oracle.as.install.engine.modules.root.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This is the locale class for Unix Root Module.
 */
public class UnixRootModuleResources_pt_BR extends ListResourceBundle implements MessageIdKeyResourceBundle  {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * ROOT-1001 is split across two literals that concatenate at compile time into one value.
     */
    static final Object[][] contents =  {
        { "ROOT-1001", "Um script de configuração precisa ser executado como root para que a instalação possa prosseguir. Deixando esta janela " + "aberta, abra outra janela e execute ''{0}'' como root." }, 
        { "ROOT-1002", "O Arquivo Raiz Já existe. Novo conteúdo de raiz será anexado." },
    };

}
