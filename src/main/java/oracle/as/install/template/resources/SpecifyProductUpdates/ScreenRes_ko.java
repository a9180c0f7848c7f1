/*
 * Provides the Korean strings for the product-updates screen, picked by getBundle for Korean
 * locales. The static table is read once by ListResourceBundle and holds all six keys of the base
 * bundle.
 */
package oracle.as.install.template.resources.SpecifyProductUpdates;

import java.util.ListResourceBundle;

public class ScreenRes_ko extends ListResourceBundle 
{
  /**
   * The constructor must stay public and parameterless so getBundle can instantiate it.
   */
  public ScreenRes_ko() {   
  }
  
  public Object[][] getContents() {
     return contents;
  }

   /**
    * The description here is a single literal, unlike the split form in the other bundles. The two
    * empty values still answer their keys with "" rather than a parent value.
    */
   public static final Object[][] contents = {

    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL, 
      "<html>제품 갱신</html>"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT, 
      "다음과 같은 새 제품 갱신이 발견되었습니다. Oracle은 설치의 일부로 해당 제품 갱신을 설치할 것을 권장합니다."
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT, 
      "소프트웨어 갱신 적용(&A)"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT,
      "" 
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT,
      "" 
    },

    { ResourceKeyConstants.TREE_DATA, 
      "제품 갱신" 
    }
    
    
    } ;
    
}
