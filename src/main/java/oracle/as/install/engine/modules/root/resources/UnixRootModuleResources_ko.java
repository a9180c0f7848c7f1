/*
 * Supplies Korean text for ROOT-1001 and ROOT-1002; the keys must match the base bundle exactly,
 * or lookups fall back to the English text.
 */
package oracle.as.install.engine.modules.root.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This is the locale class for Unix Root Module.
 */
public class UnixRootModuleResources_ko extends ListResourceBundle implements MessageIdKeyResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Only ROOT-1001 takes an argument, {0}; ROOT-1002 is a fixed sentence.
     */
    static final Object[][] contents =  {
        { "ROOT-1001", "설치를 계속하려면 먼저 구성 스크립트를 루트로 실행해야 합니다. 이 창을 열어둔 채 다른 창을 열고 ''{0}''을(를) 루트로 실행하십시오." }, 
        { "ROOT-1002", "루트 파일이 이미 존재합니다. 새 루트 콘텐츠가 추가됩니다." },
    };

}
