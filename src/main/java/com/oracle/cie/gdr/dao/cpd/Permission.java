/*
 * A selection with a mode string and a source-perms flag. FileGroup and RepoDirectory keep these
 * as permission elements under a single file-perms child. The no-argument constructor builds a new
 * permission element.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

public class Permission extends Selection {

   public Permission(IDataHandler dataHandler)
   {
      super(dataHandler);
   }
   
   public Permission()
   {
      this(ComponentHelper.getInstance().create("permission"));
   }

   public String getMode()
   {
      return getStringAttribute("mode");
   }
   
   public void setMode(String mode)
   {
      setAttribute("mode", mode);
   }
   
   public boolean isSourcePerms()
   {
      return getBooleanAttribute("source-perms");
   }
   
   public void setSourcePerms(boolean sourcePerms)
   {
      setAttribute("source-perms", sourcePerms);
   }
}
