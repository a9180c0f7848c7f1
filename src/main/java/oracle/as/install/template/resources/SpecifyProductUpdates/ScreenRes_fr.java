/*
 * Provides the French strings for the product-updates screen, selected by getBundle for French
 * locales. Each row pairs a ResourceKeyConstants name with its translation, and keys not listed
 * would resolve through the base ScreenRes.
 */
package oracle.as.install.template.resources.SpecifyProductUpdates;

import java.util.ListResourceBundle;

public class ScreenRes_fr extends ListResourceBundle 
{
  /**
   * getBundle instantiates the class through this public no-argument constructor.
   */
  public ScreenRes_fr() {   
  }
  
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it while building
   * its key map.
   */
  public Object[][] getContents() {
     return contents;
  }

    /**
     * The description literals are concatenated at compile time into a single value. The trailing
     * space after "trouvées." is what separates the two sentences.
     */
    public static final Object[][] contents = {

    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL, 
      "<html>Mises à jour de produit</html>"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT, 
      "Les nouvelles mises à jour de produit suivantes ont été trouvées. "+
      "Oracle vous recommande de les installer dans le cadre de votre installation."
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT, 
      "&Appliquer les mises à jour logicielles"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT,
      "" 
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT,
      "" 
    },

    { ResourceKeyConstants.TREE_DATA, 
      "Mises à jour de produit" 
    }
    } ;
}
