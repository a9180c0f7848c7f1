/*
 * Supplies Simplified Chinese (zh_CN) text for the installer's database-check error messages as a
 * java.util.ListResourceBundle. Each message code is stored under three string keys that share one
 * prefix: -ERR holds the short error, -CAUSE the reason and -ACTION what the user should do.
 * ResourceBundle.getBundle finds this class by the _zh_CN suffix on its base name and creates it
 * through the public no-argument constructor. On the first lookup, ListResourceBundle calls
 * getContents once and copies the pairs into its own map. A key not found here falls through to
 * the parent bundle chain that getBundle builds for the locale.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix in the class name is what binds this bundle to that locale. Renaming the
 * class, or moving it out of the package that holds the shared base name, stops getBundle from
 * finding it, so lookups quietly get another locale's text instead.
 */
public class DBQueriesResourceBundle_zh_CN extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle instantiates bundle
   * classes reflectively. A non-public constructor, or one with parameters, makes loading this
   * class fail for the locale.
   */
  public DBQueriesResourceBundle_zh_CN()
  {
  }
  
  /**
   * Returns the shared table itself, not a copy. ListResourceBundle calls this lazily, on the
   * first getObject or getString for this bundle, and caches what it builds, so changes to the
   * table after that point are not seen through the bundle. Every row must be a two-element array
   * with a String key and a non-null value, or ListResourceBundle throws while building its map.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are looked up by key, so their order does not matter; the 07119 to 07122 group sits
   * before 07110, for example. A key spelled differently from the one the calling code asks for is
   * never found here. Some texts hold java.text.MessageFormat placeholders, which the bundle
   * returns unformatted, so whoever formats them must pass the arguments. 07068, 07115, 07226,
   * 07227 and 07239 take a schema or repository name in {0}. 07285 uses {0} for the schema name
   * and {1} for the schema type. 07306 uses {0} in its cause and as its entire action text.
   */
  public static final Object[][] contents = 
  {
    {
    "INST-07062-ERR",
    "连接到数据库时出错"
    },
    
    {
    "INST-07062-CAUSE",
    "尝试连接到数据库时出现意外错误"
    },
    
    {
    "INST-07062-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07063-ERR",
    "连接到数据库时出错。缺少连接字符串"
    },
    
    {
    "INST-07063-CAUSE",
    "缺少连接字符串"
    },
    
    {
    "INST-07063-ACTION",
    "请为连接字符串提供有效值"
    },
    
    {
    "INST-07064-ERR",
    "连接到数据库时出错"
    },
    
    {
    "INST-07064-CAUSE",
    "无法使用给定的身份证明连接到数据库"
    },
    
    {
    "INST-07064-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07065-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07065-CAUSE",
    "尝试连接到数据库时出现意外错误"
    },
    
    {
    "INST-07065-ACTION",
    "再次尝试并检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07066-ERR",
    "验证数据库详细资料时出错。缺少方案类型"
    },
    
    {
    "INST-07066-CAUSE",
    "缺少方案类型"
    },
    
    {
    "INST-07066-ACTION",
    "请为方案类型提供有效值"
    },
    
    {
    "INST-07067-ERR",
    "验证数据库详细资料时出错。缺少方案名"
    },
    
    {
    "INST-07067-CAUSE",
    "缺少方案"
    },
    
    {
    "INST-07067-ACTION",
    "提供方案名的有效值"
    },
    
    
    {
    "INST-07068-ERR",
    "验证数据库详细资料时出错。方案无效"
    },
    
    {
    "INST-07068-CAUSE",
    "指定的 {0} 方案在给定数据库中不存在"
    },
    
    {
    "INST-07068-ACTION",
    "检查方案名和数据库身份证明"
    },
    
    {
    "INST-07074-ERR",
    "验证数据库详细资料时出错。空值"
    },
    
    {
    "INST-07074-CAUSE",
    "缺少用户名"
    },
    
    {
    "INST-07074-ACTION",
    "提供具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07075-ERR",
    "验证数据库详细资料时出错。用户无效"
    },
    
    {
    "INST-07075-CAUSE",
    "用户没有 DBA 权限"
    },
    
    {
    "INST-07075-ACTION",
    "提供具有 DBA 权限的用户"
    },
    
    {
    "INST-07076-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07076-CAUSE",
    "尝试连接到数据库时出现意外错误"
    },
    
    {
    "INST-07076-ACTION",
    "再次尝试并检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07119-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07119-CAUSE",
    "无法使用给定身份证明连接到数据库。监听程序可能已关闭"
    },
    
    {
    "INST-07119-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07120-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07120-CAUSE",
    "无法使用给定身份证明连接到数据库。用户名/口令无效"
    },
    
    {
    "INST-07120-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },

    {
    "INST-07121-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07121-CAUSE",
    "无法使用给定身份证明连接到数据库。用户不是 SYSDBA"
    },
    
    {
    "INST-07121-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07122-ERR",
    "验证数据库详细资料时出错"
    },

    {
    "INST-07122-CAUSE",
    "无法使用给定身份证明连接到数据库。数据库可能已关闭"
    },
    
    {
    "INST-07122-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07110-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07110-CAUSE",
    "无法使用给定身份证明连接到数据库。服务 ID 无效"
    },
    
    {
    "INST-07110-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07111-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07111-CAUSE",
    "无法使用给定身份证明连接到数据库。服务名无效"
    },
    
    {
    "INST-07111-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07112-ERR",
    "获取方案详细资料时出错"
    },
    
    {
    "INST-07112-CAUSE",
    "尝试获取方案详细资料时出现意外错误"
    },
    
    {
    "INST-07112-ACTION",
    "尝试再次执行并检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07113-ERR",
    "获取方案详细资料时出错"
    },
    
    {
    "INST-07113-CAUSE",
    "验证方案详细资料时出错。无法从数据库提取方案详细资料"
    },
    
    {
    "INST-07113-ACTION",
    "尝试再次执行并检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07114-ERR",
    "获取方案详细资料时出错"
    },
    
    {
    "INST-07114-CAUSE",
    "验证方案详细资料时出错。方案注册表不存在"
    },
    
    {
    "INST-07114-ACTION",
    "提供加载了方案的数据库"
    },
    
    
    {
    "INST-07115-ERR",
    "验证 {0} 方案详细资料时出错"
    },
    
    {
    "INST-07115-CAUSE",
    "验证 {0} 方案详细资料时出现意外错误"
    },
    
    {
    "INST-07115-ACTION",
    "再次尝试并检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。输入具有 DBA 权限的有效用户名"
    },
    
    {
    "INST-07221-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07221-CAUSE",
    "指定的连接字符串格式不正确"
    },
    
    {
    "INST-07221-ACTION",
    "按以下格式提供值。格式: hostname:port:servicename, 对于 Real Application Cluster 数据库: hostname1:port1^hostname2:port2@servicename"
    },
    
    {
    "INST-07222-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07222-CAUSE",
    "指定的连接字符串格式不正确"
    },
    
    {
    "INST-07222-ACTION",
    "按以下格式提供值。格式: hostname:port:sid, 对于 Real Application Cluster 数据库, 使用 hostname1:port1^hostname2:port2@servicename"
    },
    
    {
    "INST-07223-ERR",
    "获取工作资料档案库详细资料时出错"
    },
    
    {
    "INST-07223-CAUSE",
    "工作资料档案库表不存在"
    },
    
    {
    "INST-07223-ACTION",
    "请提供加载了资料档案库的数据库"
    },
    
    {
    "INST-07224-ERR",
    "获取工作资料档案库详细资料时出错"
    },
    
    {
    "INST-07224-CAUSE",
    "获取工作资料档案库详细资料时出错。无法从数据库中提取资料档案库详细资料"
    },
    
    {
    "INST-07224-ACTION",
    "尝试再次执行并检查值。请确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。"
    },
    
    {
    "INST-07225-ERR",
    "验证工作资料档案库详细资料时出错"
    },
    
    {
    "INST-07225-CAUSE",
    "验证工作资料档案库详细资料时出现意外错误"
    },
    
    {
    "INST-07225-ACTION",
    "再次尝试并检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。"
    },
    
    {
    "INST-07226-ERR",
    "验证数据库详细资料时出错。工作资料档案库无效"
    },
    
    {
    "INST-07226-CAUSE",
    "指定的 {0} 资料档案库在给定数据库中不存在"
    },
    
    {
    "INST-07226-ACTION",
    "检查 {0} 资料档案库名称和数据库身份证明"
    },
    
    {
    "INST-07227-ERR",
    "验证工作资料档案库详细资料时出错"
    },
    
    {
    "INST-07227-CAUSE",
    "提供有效的 {0} 资料档案库名称"
    },
    
    {
      "INST-07227-ACTION",
      ""
    },
    
    {
    "INST-07228-ERR",
    "连接到数据库时出错"
    },
    
    {
    "INST-07228-CAUSE",
    "无法使用给定的身份证明连接到数据库"
    },
    
    {
    "INST-07228-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确。"
    },
    
    {
    "INST-07229-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07229-CAUSE",
    "无法使用给定身份证明连接到数据库。监听程序可能已关闭"
    },
    
    {
    "INST-07229-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确"
    },
    
    {
    "INST-07230-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07230-CAUSE",
    "无法使用给定身份证明连接到数据库。用户名/口令无效"
    },
    
    {
    "INST-07230-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确"
    },

    {
    "INST-07231-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07231-CAUSE",
    "无法使用给定身份证明连接到数据库。用户不是 SYSDBA"
    },
    
    {
    "INST-07231-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确"
    },
    
    {
    "INST-07232-ERR",
    "验证数据库详细资料时出错"
    },

    {
    "INST-07232-CAUSE",
    "无法使用给定身份证明连接到数据库。数据库可能已关闭"
    },
    
    {
    "INST-07232-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确"
    },
    
    {
    "INST-07233-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07233-CAUSE",
    "无法使用给定身份证明连接到数据库。服务 ID 无效"
    },
    
    {
    "INST-07233-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确"
    },
    
    {
    "INST-07234-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07234-CAUSE",
    "无法使用给定身份证明连接到数据库。服务名无效"
    },
    
    {
    "INST-07234-ACTION",
    "检查值。确保数据库已启动且正在运行, 并且连接字符串, 用户名和口令正确"
    },
        
    {
      "INST-07239-ERR",
      "验证数据库详细资料时出错。方案无效"
    },
    
    {
      "INST-07239-CAUSE",
      "无法连接到指定的 {0} 方案"
    },
    
    {
      "INST-07239-ACTION",
      "检查方案名和数据库身份证明"
    },
    
    {
      "INST-07285-ERR",
      "验证数据库详细资料时出错。方案无效"
    },
    
    {
      "INST-07285-CAUSE",
      "方案名 {0} 和方案类型 {1} 不匹配"
    },
    
    {
      "INST-07285-ACTION",
      "请为 {1} 提供有效的方案名"
    },
    
    {
    "INST-07306-ERR",
    "验证数据库详细资料时出错。不支持 RAC 数据库"
    },
    
    {
    "INST-07306-CAUSE",
    "{0} 不支持 RAC 数据库"
    },
    
    {
    "INST-07306-ACTION",
    "{0}"
    },
    
    {
    "INST-07310-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07310-CAUSE",
    "指定的连接字符串格式不正确"
    },
    
    {
    "INST-07310-ACTION",
    "请按以下格式提供值。格式: hostname:port:servicename"
    },
    
    
    {
    "INST-07311-ERR",
    "验证数据库详细资料时出错"
    },
    
    {
    "INST-07311-CAUSE",
    "指定的连接字符串格式不正确"
    },
    
    {
    "INST-07311-ACTION",
    "请按以下格式提供值。格式: hostname:port:sid"
    }
    
  };
    
}
