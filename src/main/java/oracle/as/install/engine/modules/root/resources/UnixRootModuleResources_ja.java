/*
 * Supplies Japanese text for ROOT-1001 and ROOT-1002, selected by ResourceBundle for Japanese
 * locales.
 */
package oracle.as.install.engine.modules.root.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This is the locale class for Unix Root Module.
 */
public class UnixRootModuleResources_ja extends ListResourceBundle implements MessageIdKeyResourceBundle  {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * As in the base bundle, ''{0}'' puts single apostrophes around the argument after formatting.
     */
    static final Object[][] contents =  {
        { "ROOT-1001", "インストールを続行する前に、構成スクリプトをrootとして実行する必要があります。このウィンドウを開いた状態で別のウィンドウを開き、rootとして''{0}''を実行します。" }, 
        { "ROOT-1002", "ルート・ファイルはすでに存在しています。新しいルートのコンテンツが追加されます。" },
    };

}
