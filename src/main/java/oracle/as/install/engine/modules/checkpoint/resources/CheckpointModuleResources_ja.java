/*
 * Japanese variant of the checkpoint module messages, picked by ResourceBundle for Japanese
 * locales, with the same three ids and arguments.
 */
package oracle.as.install.engine.modules.checkpoint.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class CheckpointModuleResources_ja extends ListResourceBundle implements MessageIdKeyResourceBundle
{

 @Override
 protected Object[][] getContents() { return contents; }

  static final Object[][] contents =
  {
      {"INST-6001", "無効なチェックポイント・ファイル: {0}。"},
      {"INST-6002", "無効なチェックポイント・ファイル: {0}。チェックポイントにおける製品のリリースまたはバージョン、あるいはその両方が、現在の製品と一致しません。{1}。"},
      {"INST-6003", "."}
  };
}
