package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifj.OiifjRemoveDlg;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisPatchSetInstallation;

/**
 * Base of the sessions that remove software. They work on what the inventory records and have no
 * staged source, so the names of components come from the installed homes.
 */
public abstract class OiicDelSession implements OiicInstallTimeSession
{
   /** The dialog that chose what to remove, or null in silent mode. */
   protected OiifjRemoveDlg     m_remDlg;

   /**
    * Not set in this class. getSessionContext returns whatever it holds, null included.
    */
   protected OiicSessionContext m_sessionContext;

   /**
    * Starts as an empty plan, so getSessionPlan gives a plan before setSessionPlan is ever called.
    * setSessionPlan may still store null.
    */
   private OiicSessionPlan      m_sessionPlan = new OiicSessionPlan();

   protected OiicDelSession(OiifjRemoveDlg oRemDlg)
   {
      m_remDlg = oRemDlg;
   }

   /**
    * Starts the phase that removes the chosen software.
    */
   @Override
   public OiicSessionContext getSessionContext()
   {
      return m_sessionContext;
   }

   @Override
   public OiicSessionPlan getSessionPlan()
   {
      return m_sessionPlan;
   }

   @Override
   public void setSessionPlan(OiicSessionPlan oSessionPlan)
   {
      m_sessionPlan = oSessionPlan;
   }

   /**
    * Subclasses carry out the removal here.
    */
   public abstract void startInstall() throws OiifbEndIterateException;

   /**
    * @return the installation of a staged component, of which a removal has none
    */
   public abstract OiisCompInstallation getCompInstall(OiiiCompInstallID oCompID);

   /**
    * @return the installation of a staged patch set, of which a removal has none
    */
   public abstract OiisPatchSetInstallation getPSetInstall(OiiiPatchSetInstallID oPatchSetID);

   /**
    * @return false: as in the install sessions, a removal runs its actions forward only
    */
   @Override
   public boolean inRollbackMode()
   {
      return false;
   }

   /**
    * @return the name the inventory gives the component in the home of that index, or null
    */
   @Override
   public String getInstCompName(OiiiCompInstallID oCompID, int iHomeIndex)
   {
      OiiiInstallAreaControl oIac = OiiiInstallAreaControl.getInstallAreaControl();
      // Without an area control or an inventory no name can be looked up, so null is returned
      // instead.
      if (oIac == null || oIac.getInstallInventory() == null)
      {
         return null;
      }
      OiiiInstallCompInvEntry oEntry = oIac.getInstallInventory().getInstallCompInvEntry(oCompID, iHomeIndex);
      // A component not recorded in that home gives null.
      return (oEntry == null) ? null : oEntry.getName();
   }

   /**
    * @return the name of the component in the home the session works on; a removal has no stage
    */
   @Override
   public String getStgCompName(OiiiCompInstallID oCompID)
   {
      // Uses the index of the home this session works on, so the result is null in the same cases
      // as getInstCompName.
      return getInstCompName(oCompID, getOHIndex());
   }
}
