/*
 * Simplified Chinese variant for the zh_CN locale, picked by ResourceBundle, with the same three
 * message ids and arguments.
 */
package oracle.as.install.engine.modules.checkpoint.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class CheckpointModuleResources_zh_CN extends ListResourceBundle implements MessageIdKeyResourceBundle
{

 @Override
 protected Object[][] getContents() { return contents; }

  static final Object[][] contents =
  {
      {"INST-6001", "检查点文件无效: {0}。"},
      {"INST-6002", "检查点文件无效: {0}。检查点中产品的发行版和/或版本与当前产品不匹配。{1}。"},
      {"INST-6003", "."}
  };
}
