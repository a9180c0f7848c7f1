/*
 * Provides the Brazilian Portuguese strings for the product-updates screen, so getBundle uses them
 * for the pt_BR locale before trying pt and then the base bundle. ListResourceBundle indexes the
 * rows from getContents on first lookup.
 */
package oracle.as.install.template.resources.SpecifyProductUpdates;

import java.util.ListResourceBundle;

/**
 * The Brazilian Portuguese resource bundle
 */
public class ScreenRes_pt_BR extends ListResourceBundle 
{
  /**
   * getBundle creates the bundle reflectively, which needs this public no-argument constructor.
   */
  public ScreenRes_pt_BR() {   
  }
  
  /**
   * Returns the static table directly, and ListResourceBundle builds its lookup from it.
   */
  public Object[][] getContents() {
     return contents;
  }

   /**
    * Every key from ResourceKeyConstants appears exactly once. Removing a row would make that key
    * resolve from a less specific bundle, or throw MissingResourceException if no bundle has it.
    */
   public static final Object[][] contents = {

    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL, 
      "<html>Atualizações do Produto</html>"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT, 
      "As atualizações de produtos novos a seguir foram encontradas. "+
      "A Oracle recomenda que você as instale como parte de sua instalação."
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT, 
      "&Aplicar Atualizações de Software"
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT,
      "" 
    },
    
    { ResourceKeyConstants.SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT,
      "" 
    },

    { ResourceKeyConstants.TREE_DATA, 
      "Atualizações de Produtos" 
    }

    } ;
}
