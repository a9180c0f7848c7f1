/*
 * Traditional Chinese variant for the zh_TW locale, picked by ResourceBundle, with the same three
 * message ids and arguments.
 */
package oracle.as.install.engine.modules.checkpoint.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class CheckpointModuleResources_zh_TW extends ListResourceBundle implements MessageIdKeyResourceBundle
{

 @Override
 protected Object[][] getContents() { return contents; }

  static final Object[][] contents =
  {
      {"INST-6001", "無效的檢查點檔案: {0}."},
      {"INST-6002", "無效的檢查點檔案: {0}. 檢查點檔案中的產品版次和 (或) 版本與目前的產品不同. {1}."},
      {"INST-6003", "."}
  };
}
