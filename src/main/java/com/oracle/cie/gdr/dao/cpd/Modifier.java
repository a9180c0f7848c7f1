/*
 * A selection that adds a type attribute, read from its data handler.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.IDataHandler;

public class Modifier extends Selection {

   public Modifier(IDataHandler dataHandler)
   {
      super(dataHandler);
   }
   
   public String getType()
   {
      return getStringAttribute("type");
   }
}
