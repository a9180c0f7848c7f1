package oracle.sysman.oii.oiic;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Wizard step that saves the session's variables and plan in the scratch directory once the
 * user has made his choices, so that the install phases can read them back.
 */
public class OiicSessionSettingSaveWCCE implements OiifbWizOperation
{
   private OiicSessionContext m_oContext;

   public OiicSessionSettingSaveWCCE(OiicSessionContext oContext)
   {
      m_oContext = oContext;
   }

   @Override
   public void initialize()
   {
      OiiolTextLogger.appendText("Initializing " + getClass().getName());
   }

   /**
    * @return 1 for a Back step, 0 once the settings are saved
    */
   @Override
   public int doOperation(boolean isBack) throws OiifbEndIterateException
   {
      // Going back saves nothing and reports 1 to the wizard.
      if (isBack)
      {
         return 1;
      }
      try
      {
         m_oContext.writeContext();
         // Outside an install session only the context is written, and the plan is skipped.
         if (m_oContext.getSession() != null)
         {
            OiicSessionPlan.writePlan(m_oContext.getSession());
         }
      }
      catch (IOException e)
      {
         OiiolTextLogger.appendException(e);
         // Any write failure ends the wizard with its message. The context may already be written
         // when the plan write then fails.
         throw new OiifbEndIterateException(e.getMessage());
      }
      return 0;
   }

   @Override
   public void dispose()
   {
      m_oContext = null;
   }
}
