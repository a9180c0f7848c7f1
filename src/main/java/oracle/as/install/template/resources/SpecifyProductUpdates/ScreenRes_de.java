/*
 * Provides the German texts for the product-updates screen, which getBundle picks for German
 * locales. Its six rows mirror the keys of the base ScreenRes, and ListResourceBundle turns them
 * into its lookup map the first time it is used.
 */
package oracle.as.install.template.resources.SpecifyProductUpdates;

import java.util.ListResourceBundle;

public class ScreenRes_de extends ListResourceBundle 
{
  /**
   * Kept public and argument-free so the bundle loader can create it reflectively.
   */
  public ScreenRes_de() {   
  }
  
  public Object[][] getContents() {
     return contents;
  }

    /**
     * If a key were repeated, the later row would replace the earlier one. A null key or value
     * would make the first lookup throw NullPointerException.
     */
    public static final Object[][] contents = {

    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL, 
      "<html>Produktupdates</html>"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT, 
      "Die folgenden neuen Produktupdates wurden gefunden. "+
      "Oracle empfiehlt, dass Sie sie im Rahmen der Installation installieren."
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT, 
      "Softwareupdates &einspielen"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT,
      "" 
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT,
      "" 
    },

    { ResourceKeyConstants.TREE_DATA, 
      "Produktupdates" 
    }
    } ;
}
