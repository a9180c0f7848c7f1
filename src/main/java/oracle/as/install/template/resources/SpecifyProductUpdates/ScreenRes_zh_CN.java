/*
 * Provides the Simplified Chinese texts for the product-updates screen, used for the zh_CN locale.
 * It has the same six keys as the base bundle, which ListResourceBundle reads into its map on
 * first access.
 */
package oracle.as.install.template.resources.SpecifyProductUpdates;

import java.util.ListResourceBundle;

public class ScreenRes_zh_CN extends ListResourceBundle 
{
  /**
   * This public no-argument constructor is needed for reflective creation by getBundle.
   */
  public ScreenRes_zh_CN() {   
  }
  
  public Object[][] getContents() {
     return contents;
  }

    /**
     * The description is one literal. The "(&A)" suffix stays in the returned label text exactly
     * as written.
     */
    public static final Object[][] contents = {

    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL, 
      "<html>产品更新</html>"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT, 
      "发现以下新产品更新。Oracle 建议在安装过程中安装这些更新。"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT, 
      "应用软件更新(&A)"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT,
      "" 
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT,
      "" 
    },

    { ResourceKeyConstants.TREE_DATA, 
      "产品更新" 
    }
    
    } ;
}
