/*
 * Supplies simplified Chinese text for the deinstall messages through Java's ListResourceBundle.
 * ResourceBundle.getBundle selects this class for the zh_CN locale, calls getContents once on
 * first lookup, and then serves each message by its string key. Keys here must match the ones
 * callers ask for, because a key missing from this table is looked up in the parent bundle
 * instead.
 */
package oracle.as.install.engine.modules.deinstall.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix on the class name is what ties this table to its locale, so renaming the class
 * breaks locale lookup. ResourceBundle creates the class through the public no-argument
 * constructor that the compiler supplies.
 */
public class DeinstallResourceBundle_zh_CN extends ListResourceBundle
{
    // ~ Methods -----------------------------------------------------------------
    // -----------------------------

    /**
     * Returns the resource contents in the resource bundle.
     * @return the resource contents in the resource bundle.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself. ListResourceBundle copies its rows into its own
        // lookup map on first use and throws NullPointerException there if any key or value is
        // null.
        return contents;
    }

    // ~ Static Fields
    // ---------------------------------------------------------
    public static final Object[][] contents = new Object[][] {
             { "START_DEINSTALL", "正在开始无提示卸载..." }
             ,{ "PROCESSING_INPUT", "处理用户输入" }
             ,{ "START_OH_DEINSTALL", "正在开始 Oracle 主目录卸载..." } 
             ,{ "END_OH_DEINSTALL", "Oracle 主目录卸载已完成" }
             ,{ "CONNECTION_FAILED", "无法使用以下给定的身份证明连接到场: 主机 {0}, 端口 {1}" }
             ,{ "CONNECTION_SUCCESS","已成功连接到场。将继续进行场组件卸载" }
             ,{ "FARM_DEINSTALL_END", "场卸载已完成。将继续进行 Oracle 主目录卸载 (如果选择)" }
             ,{ "APP_DEINSTALL_SUCC", "已成功卸载位于 {0} 的 J2EE 应用程序" } 
             ,{ "COMP_DEINSTALL_SUCC", "已成功卸载位于 {0} 的系统组件" } 
             ,{ "INST_DEINSTALL_SUCC", "已成功卸载位于 {0} 的应用程序服务器实例" }
             ,{ "STOP_OH_DEINSTALL" ,"已完成 Oracle 主目录的卸载。"}
             ,{ "START_MANAGED_ASINSTANCE_DEINSTALL","正在开始卸载托管的 ASInstance..."}
             ,{ "STOP_MANAGED_ASINSTANCE_DEINSTALL" ,"已完成托管的 ASInstance 的卸载。"}
             ,{ "START_UNMANAGED_ASINSTANCE_DEINSTALL","正在开始卸载未托管的 ASInstance..."}
             ,{ "STOP_UNMANAGED_ASINSTANCE_DEINSTALL","已完成未托管的 ASInstance 的卸载。"} 
             ,{ "INTERNAL_ERROR", "内部操作失败; 有关详细信息, 请参阅日志。" }
             ,{ "CALL_ON_ASINSTANCE", "对实例 {0} 调用卸载操作" }
             ,{ "SUCCESS_ON_ASINSTANCE", "已成功卸载 {0}" }
             ,{ "COMPLETE_ON_ASINSTANCE", "实例卸载已成功完成。" }
             ,{ "HANDLE_ON_ASINSTANCE", "实例的句柄可用。"}
             ,{ "REMOVE_OPMN_BOTH_INSTANCE", "删除 opmn 服务。"}
             ,{ "UNMANANAGED_INSTANCE_OPMN_PROCESS", "实例 opmn 进程正在运行。"}
             ,{ "UNMANANAGED_INSTANCE_STOPPING_OPMN_PROCESS", "正在停止 opmn 进程..."}
             ,{ "UNMANANAGED_INSTANCE_STOPPED_OPMN_PROCESS", "Opmn 进程已成功停止。"}
             ,{ "UNMANANAGED_INSTANCE_REMOVING_DIR", "正在删除目录..."}
             ,{ "UNMANANAGED_INSTANCE_REMOVE_DIR", "目录已成功删除。"}
             ,{ "UNMANANAGED_INSTANCE_SUCCESS", "实例卸载已成功完成。"}
          };
}
