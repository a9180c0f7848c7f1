package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixUtil;

/**
 * The part of the install phases that depends on the platform: on Unix, the root script of the
 * home, which the actions of the session extend and which the user runs as root at the end. The
 * script as it was before the session is kept, so that it can be put back.
 */
public class OiipgActionsPhase
{
   private static final String ROOT_SCRIPT = "root.sh";
   private static final String SAVED_SUFFIX = ".orig";

   private OiicPullSession m_oSession;
   private File            m_oSavedRootSh = null;

   public OiipgActionsPhase(OiicPullSession oSession)
   {
      m_oSession = oSession;
   }

   private File getRootSh()
   {
      String sHome = (m_oSession.getSessionContext() == null) ? null
            : (String) m_oSession.getSessionContext().getVarValue("ORACLE_HOME");
      // Null when there is no session context or ORACLE_HOME has no value, and callers then skip
      // the script.
      return (sHome == null) ? null : new File(OiixPathOps.concatPath(sHome, ROOT_SCRIPT));
   }

   /**
    * Keeps a copy of the home's root script as it is before the session changes it.
    */
   public void initialize()
   {
      File oRootSh = getRootSh();
      // The copy is made only on Unix, and only when the script exists as a regular file.
      if (!OiixInstallUtil.isUnix() || oRootSh == null || !oRootSh.isFile())
      {
         return;
      }
      m_oSavedRootSh = new File(oRootSh.getPath() + SAVED_SUFFIX);
      try
      {
         // REPLACE_EXISTING overwrites a .orig copy left by an earlier session, and
         // COPY_ATTRIBUTES copies the file attributes along with the content.
         Files.copy(oRootSh.toPath(), m_oSavedRootSh.toPath(), StandardCopyOption.REPLACE_EXISTING,
               StandardCopyOption.COPY_ATTRIBUTES);
      }
      catch (IOException e)
      {
         OiiolTextLogger.appendException(e);
         // Without a saved copy, restoreRootSh does nothing.
         m_oSavedRootSh = null;
      }
   }

   /**
    * Puts back the root script kept by initialize, once the user has run the extended one.
    */
   public void restoreRootSh()
   {
      File oRootSh = getRootSh();
      if (m_oSavedRootSh == null || oRootSh == null || !m_oSavedRootSh.isFile())
      {
         return;
      }
      try
      {
         // Moving the file both puts back the original content and removes the .orig copy.
         Files.move(m_oSavedRootSh.toPath(), oRootSh.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      catch (IOException e)
      {
         OiiolTextLogger.appendException(e);
      }
      // The saved copy is dropped even when the move fails, so a restore is attempted only once.
      m_oSavedRootSh = null;
   }

   /**
    * @return false while repeated installs follow, which load the same libraries again
    */
   public boolean canClearLibLoaders()
   {
      // When the property is unset, this returns true.
      return !Boolean.getBoolean("oracle.installer.repeat");
   }

   /**
    * @return the step that asks the user to run the root script, or null when the platform has
    *         none or the session needs none
    */
   public OiifbWizOperation getPrivelegedOps()
   {
      if (!OiixInstallUtil.isUnix() || !m_oSession.isInstRootSHNeeded())
      {
         return null;
      }
      return new RootShStep();
   }

   public void dispose()
   {
      m_oSavedRootSh = null;
      m_oSession = null;
   }

   /**
    * Tells the user which root script to run, on this node or on all cluster nodes.
    */
   private class RootShStep implements OiifbWizOperation
   {
      @Override
      public void initialize()
      {
         OiiolTextLogger.appendText("Preparing the root script step.");
      }

      @Override
      public int doOperation(boolean bBack) throws OiifbEndIterateException
      {
         if (bBack)
         {
            // Going back returns 1 without showing the message. Going forward shows it and returns
            // 0.
            return 1;
         }
         File oRootSh = getRootSh();
         String[] asRemote = (String[]) m_oSession.getSessionContext().getVarValue("REMOTE_NODES");
         OiicSessionInterfaceManager oManager = OiicSessionInterfaceManager.getInterfaceManager();
         // The bare script name is shown when the home is unknown. The flag is true when remote
         // nodes are listed.
         String sMsg = oManager.getRootSHMessage(new Object[] { (oRootSh == null) ? ROOT_SCRIPT : oRootSh.getPath() },
               !OiixUtil.isEmpty(asRemote));
         oManager.showMessage(sMsg);
         return 0;
      }

      @Override
      public void dispose()
      {
      }
   }
}
