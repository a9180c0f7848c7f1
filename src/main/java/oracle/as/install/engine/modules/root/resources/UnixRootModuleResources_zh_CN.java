/*
 * Supplies Simplified Chinese text for ROOT-1001 and ROOT-1002, used for the zh_CN locale.
 */
package oracle.as.install.engine.modules.root.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This is the locale class for Unix Root Module.
 */
public class UnixRootModuleResources_zh_CN extends ListResourceBundle implements MessageIdKeyResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * ''{0}'' is the MessageFormat argument, shown inside single quotes.
     */
    static final Object[][] contents =  {
        { "ROOT-1001", "只有在以 root 用户身份运行配置脚本后, 才能继续安装。" + "请使此窗口保持打开状态, 打开另一窗口并以 root 用户身份运行 ''{0}''。" }, 
        { "ROOT-1002", "根文件已存在。将在其中附加新的根内容。" },
    };

}
