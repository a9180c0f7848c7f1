/*
 * Provides the Italian texts for the product-updates screen, used for Italian locales. The keys
 * are the same six that the base ScreenRes defines, so each lookup is answered here without
 * reaching the fallback.
 */
package oracle.as.install.template.resources.SpecifyProductUpdates;

import java.util.ListResourceBundle;

public class ScreenRes_it extends ListResourceBundle 
{
  /**
   * A public no-argument constructor lets getBundle create the bundle by reflection.
   */
  public ScreenRes_it() {   
  }
  
  public Object[][] getContents() {
     return contents;
  }

    /**
     * The description sentence is split across two literals, and the space at the end of
     * "riportati di " keeps "di seguito" apart once they are joined. A missing space there would
     * run the words together.
     */
    public static final Object[][] contents = {

    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL, 
      "<html>Aggiornamenti di prodotto</html>"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT, 
      "Trovati i nuovi aggiornamenti di prodotto riportati di "+
      "seguito. Oracle consiglia di installarli come parte dell'installazione."
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT, 
      "&Applica aggiornamenti software"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT,
      "" 
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT,
      "" 
    },

    { ResourceKeyConstants.TREE_DATA, 
      "Aggiornamenti di prodotto" 
    }

    // END OF MATERIAL 
    } ;
}
