/*
 * Holds the default English strings for the product-updates screen, keyed by the
 * ResourceKeyConstants names. It is the base bundle that the locale-suffixed ScreenRes classes
 * fall back to, so a key they lack is resolved here.
 */
package oracle.as.install.template.resources.SpecifyProductUpdates;

import java.util.ListResourceBundle;

public class ScreenRes extends ListResourceBundle 
{
  /**
   * getBundle needs a public no-argument constructor to instantiate this class.
   */
  public ScreenRes() {   
  }
  
  public Object[][] getContents() {
     return contents;
  }

    /**
     * The description is joined from two literals at compile time, and the trailing space in the
     * first literal separates the sentences. The two empty values keep their keys present, so
     * getString returns "" instead of throwing MissingResourceException.
     */
    public static final Object[][] contents = {

    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL, 
      "<html>Product Updates</html>"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT, 
      "The following new product updates are found. "+
      "Oracle recommends that you install them as part of your installation."
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT, 
      "&Apply Software Updates"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT,
      "" 
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT,
      "" 
    },

    { ResourceKeyConstants.TREE_DATA, 
      "Product Updates" 
    }

    } ;
}
