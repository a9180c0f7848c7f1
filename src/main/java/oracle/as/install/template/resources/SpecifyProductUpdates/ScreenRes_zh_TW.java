/*
 * Provides the Traditional Chinese texts for the product-updates screen, selected for the zh_TW
 * locale. The rows pair each ResourceKeyConstants name with its text and are indexed by
 * ListResourceBundle when the first lookup happens.
 */
package oracle.as.install.template.resources.SpecifyProductUpdates;

import java.util.ListResourceBundle;

public class ScreenRes_zh_TW extends ListResourceBundle 
{
  /**
   * The bundle loader instantiates this class through its public no-argument constructor.
   */
  public ScreenRes_zh_TW() {   
  }
  
  public Object[][] getContents() {
     return contents;
  }

    /**
     * The two description literals become one value at compile time. The space after the first
     * period is what separates the sentences.
     */
    public static final Object[][] contents = {

    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL, 
      "<html>產品更新</html>"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT, 
      "找到下列新產品更新. "+
      "Oracle 建議您在安裝時一起安裝這些更新項目."
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT, 
      "套用軟體更新(&A)"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT,
      "" 
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT,
      "" 
    },

    { ResourceKeyConstants.TREE_DATA, 
      "產品更新" 
    }

    } ;
}
