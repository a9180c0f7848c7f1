/*
 * Korean usage text keyed like InputGroupingsUsage and chosen through the _ko suffix. The keys
 * must stay identical to the base bundle, because InputGroupings and InputOptions fetch the text
 * by raw option name.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ListResourceBundle;

public class InputGroupingsUsage_ko extends ListResourceBundle
{
  /**
   * Default constructor
   */
  public InputGroupingsUsage_ko() {}

  static final Object[][] contents = 
  {
    {InputOptions.RESPONSE_FILE_FLAG,"<응답 파일>"},    
    {"clone","<복제 작업 시작>"},      
    {"install","<설치를 시작하는 데 사용>"},
    {InputOptions.DEINSTALL,"<설치를 해제하는 데 사용>"},
    {"validateRespFile","<응답 파일을 검증하는 데 사용>"},
    {"generateRespFile","<응답 파일 템플리트를 생성하는 데 사용>"},
    {"prereq","<필요 조건을 실행하는 데 사용>"},
    {"upgrade","<업그레이드 모드로 실행하는 데 사용>"},
    {InputOptions.VALUES,"[variable1=value1,variable2=value2]"},
  };

  /**
   * returns the contents in an array
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}
