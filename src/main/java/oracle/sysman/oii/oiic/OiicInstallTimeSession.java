package oracle.sysman.oii.oiic;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiis.OiisActionLibLoader;

/**
 * A session that installs, removes, clones or extends homes, as seen by the phases and actions
 * that run inside it.
 */
public interface OiicInstallTimeSession
{
   public OiicSessionPlan getSessionPlan();

   public void setSessionPlan(OiicSessionPlan oSessionPlan);

   public OiicSessionContext getSessionContext();

   public boolean inRollbackMode();

   /**
    * Both overloads may throw IOException or OiifbCancelException, so every caller has to handle a
    * load that fails or is cancelled.
    */
   public OiisActionLibLoader getActionLibLoader(OiiiLibraryID oLibID, int iHomeIndex)
      throws IOException, OiifbCancelException;

   public OiisActionLibLoader getActionLibLoader(OiiiCompInstallID oCompID, OiiiLibraryID oLibID, int iHomeIndex)
      throws IOException, OiifbCancelException;

   /**
    * The installed name takes a home index, while the staged name from getStgCompName depends only
    * on the component.
    */
   public String getInstCompName(OiiiCompInstallID oCompID, int iHomeIndex);

   public String getStgCompName(OiiiCompInstallID oCompID);

   /**
    * @return the wizard dialog, or null when the session has no wizard
    */
   public OiifwWizDialog getWizardDialog();

   /**
    * @return the main frame, or null when the session has no wizard
    */
   public OiifmMainFrame getMainFrame();

   public int getOHIndex();

   public int getAppltopIndex();

   /**
    * isPatchMode has a default of false, so these four mode checks are the ones every
    * implementation must answer itself.
    */
   public boolean isInstallMode();

   public boolean isDeinstallMode();

   public boolean isCloneMode();

   public boolean isAddNodeMode();

   /**
    * @return true when the session applies a patch; a session that does not say so does not
    */
   public default boolean isPatchMode()
   {
      return false;
   }
}
