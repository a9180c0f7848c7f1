/*
 * Supplies Traditional Chinese text for ROOT-1001 and ROOT-1002, picked for locales with language
 * zh and country TW.
 */
package oracle.as.install.engine.modules.root.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This is the locale class for Unix Root Module.
 */
public class UnixRootModuleResources_zh_TW extends ListResourceBundle implements MessageIdKeyResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Both entries keep the same keys as the base bundle, and ROOT-1001 joins two literals into
     * one pattern.
     */
    static final Object[][] contents =  {
        { "ROOT-1001", "組態命令檔必須以具系統管理者權限的使用者身份執行, 才能繼續進行安裝. " + "請將此視窗維持開啟狀態, 然後開啟另一個視窗, 以具系統管理者權限的使用者身份執行 ''{0}''." }, 
        { "ROOT-1002", "根檔案已經存在. 新的根內容將會附加在後面." },
    };

}
