/*
 * Korean variant of the checkpoint module messages, picked by ResourceBundle for Korean locales,
 * with the same three ids and arguments.
 */
package oracle.as.install.engine.modules.checkpoint.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class CheckpointModuleResources_ko extends ListResourceBundle implements MessageIdKeyResourceBundle
{

 @Override
 protected Object[][] getContents() { return contents; }

  static final Object[][] contents =
  {
      {"INST-6001", "부적합한 체크포인트 파일: {0}."},
      {"INST-6002", "부적합한 체크포인트 파일: {0}. 체크포인트의 제품 릴리스 및/또는 버전이 현재 제품과 일치하지 않습니다. {1}."},
      {"INST-6003", "."}
  };
}
