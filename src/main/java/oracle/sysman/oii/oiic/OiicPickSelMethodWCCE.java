package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Wizard step that chooses how the components to install are picked: from the staged source,
 * or, when the session installs from a published-software server, from the list that server
 * publishes. The wizard goes on at the step of that choice.
 */
public class OiicPickSelMethodWCCE implements OiifbCondWizOperation
{
   private OiicInstallSession m_oSession;
   private int                m_iStageInd;
   private int                m_iPubInvInd;
   private int                m_iNext;

   /**
    * @param iStageInd the step that picks from the staged source
    * @param iPubInvInd the step that picks from the published list
    */
   public OiicPickSelMethodWCCE(OiicInstallSession oSession, int iStageInd, int iPubInvInd)
   {
      m_oSession = oSession;
      m_iStageInd = iStageInd;
      m_iPubInvInd = iPubInvInd;
      m_iNext = iStageInd;
   }

   @Override
   public void initialize()
   {
      // Without a forward step, getNext gives the staged-source step, the same as right after
      // construction.
      m_iNext = m_iStageInd;
   }

   /**
    * @return 1 for a Back step, 0 otherwise
    */
   @Override
   public int doOperation(boolean isBack) throws OiifbEndIterateException
   {
      if (isBack)
      {
         // A Back step leaves m_iNext as it was, so getNext still names the step chosen on the
         // last forward pass.
         return 1;
      }
      // The choice is made again on every forward step, so a server configuration set or cleared
      // since the last pass changes the step that follows.
      boolean bPublished = (m_oSession.getCurServerConfig() != null);
      m_iNext = bPublished ? m_iPubInvInd : m_iStageInd;
      OiiolTextLogger.appendText("Components are picked from " + (bPublished ? "the published list" : "the staged source"));
      return 0;
   }

   @Override
   public void dispose()
   {
      m_oSession = null;
   }

   @Override
   public String getName()
   {
      return getClass().getName();
   }

   @Override
   public int getNext()
   {
      return m_iNext;
   }
}
