package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Wizard step that opens access objects of the session, once the earlier steps have named what
 * they open. A failure ends the wizard with its message.
 */
public abstract class OiicInstSetupWCCE implements OiifbWizOperation
{
   private OiisVariableOwner m_vo;
   private int               m_nextInd;

   protected OiicInstSetupWCCE(OiisVariableOwner vo, int nextInd)
   {
      m_vo = vo;
      m_nextInd = nextInd;
   }

   /**
    * Opens this step's access objects of the session.
    */
   protected abstract void setup(OiicPullSession oSession) throws Exception;

   @Override
   public void initialize()
   {
      OiiolTextLogger.appendText("Initializing " + getClass().getName());
   }

   /**
    * Does nothing on a Back step; otherwise opens the access objects of the session.
    * @return 1 for a Back step, 0 otherwise
    */
   @Override
   public int doOperation(boolean isBack) throws OiifbEndIterateException
   {
      // A Back step returns 1 at once and never calls setup, so nothing opened by the earlier
      // forward pass is opened a second time.
      if (isBack)
      {
         return 1;
      }
      // A session must already exist; without one the wizard ends with no message box and no exit
      // code set.
      OiicPullSession oSession = m_vo.getSession();
      if (oSession == null)
      {
         throw new OiifbEndIterateException("No installer session is running.");
      }
      try
      {
         setup(oSession);
      }
      catch (Exception e)
      {
         // Every failure of setup is logged, shown to the user and sets the exit code to -1, and
         // only then ends the wizard with the same message.
         OiiolTextLogger.appendException(e);
         OiifmAlert.displayError(e.getMessage());
         OiicExitCode.setExitCode(-1);
         throw new OiifbEndIterateException(e.getMessage());
      }
      return 0;
   }

   @Override
   public void dispose()
   {
      // doOperation must not run after dispose, because it reads the session through m_vo.
      m_vo = null;
   }

   public int getNext()
   {
      return m_nextInd;
   }
}
