/*
 * Provides the Spanish strings for the product-updates screen under the _es suffix, so getBundle
 * tries them before the base ScreenRes for Spanish locales. getContents hands the static table to
 * ListResourceBundle, which indexes it once and answers later lookups from that index.
 */
package oracle.as.install.template.resources.SpecifyProductUpdates;

import java.util.ListResourceBundle;

public class ScreenRes_es extends ListResourceBundle 
{
  /**
   * This public no-argument form is what reflective loading requires.
   */
  public ScreenRes_es() {   
  }
  
  public Object[][] getContents() {
     return contents;
  }

    /**
     * The "&" is part of the returned text, so any stripping is left to the reader. The empty
     * values keep those keys present here, so they do not fall back to the parent bundle.
     */
    public static final Object[][] contents = {

    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL, 
      "<html>Actualizaciones de Producto</html>"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT, 
      "Se han encontrado las siguientes actualizaciones de producto nuevas. "+
      "Oracle recomienda que las instale como parte de la instalación."
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT, 
      "&Aplicar Actualizaciones de Software"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT,
      "" 
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT,
      "" 
    },

    { ResourceKeyConstants.TREE_DATA, 
      "Actualizaciones de Producto" 
    }

    // END OF MATERIAL TO LOCALIZE 
    } ;
}
