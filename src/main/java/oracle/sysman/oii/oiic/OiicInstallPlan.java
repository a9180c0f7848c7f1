package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;

/**
 * The plan of an install session: an entry added as top level counts as chosen by the user, so
 * that the inventory marks it top level once it is installed.
 */
public class OiicInstallPlan extends OiicSessionPlan
{
   private static final long serialVersionUID = 1L;

   public OiicInstallPlan()
   {
   }

   /**
    * Adds an entry to install; a top-level entry is also recorded as chosen.
    */
   @Override
   public void addAddition(OiiiCompInstallID oCompID, OiiiInstallCompInvEntry oEntry)
   {
      super.addAddition(oCompID, oEntry);
      // A null entry still goes to the base plan, but it never counts as top level.
      if (oEntry != null && oEntry.isTopLevel())
      {
         addToTopLevelList(oCompID);
      }
   }
}
