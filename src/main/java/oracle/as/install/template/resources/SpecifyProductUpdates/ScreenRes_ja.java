/*
 * Provides the Japanese texts for the product-updates screen, chosen by getBundle for Japanese
 * locales. ListResourceBundle reads the static rows once and serves each key from them.
 */
package oracle.as.install.template.resources.SpecifyProductUpdates;

import java.util.ListResourceBundle;

public class ScreenRes_ja extends ListResourceBundle 
{
  /**
   * Required public no-argument form for reflective loading.
   */
  public ScreenRes_ja() {   
  }
  
  public Object[][] getContents() {
     return contents;
  }

    /**
     * The description is joined with no separator, so "インストール" and "すること" read as one continuous
     * phrase. Keep it that way when editing either piece.
     */
    public static final Object[][] contents = {

    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL, 
      "<html>製品の更新</html>"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT, 
      "次の新規製品の更新が見つかりました。インストールの一部としてこれらをインストール"+
      "することをお薦めします。"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT, 
      "ソフトウェア更新の適用(&A)"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT,
      "" 
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT,
      "" 
    },

    { ResourceKeyConstants.TREE_DATA, 
      "製品の更新" 
    }

    } ;
}
