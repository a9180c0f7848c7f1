package oracle.sysman.oii.oiic;

import java.util.Enumeration;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * Hidden install step that prepares the configuration of the installed components: in a chain
 * of installs the secure variables of the session are kept for the configuration at its end;
 * outside a chain, what an earlier session left in the configuration context is dropped, so that
 * the configuration of this session starts afresh.
 */
public class OiicConfigInitializeWCCE implements OiifbWizOperation
{
   private OiicPullSession m_oSession;

   public OiicConfigInitializeWCCE(OiicPullSession oSession)
   {
      m_oSession = oSession;
   }

   @Override
   public void initialize()
   {
      OiiolTextLogger.appendText("Initializing " + getClass().getName());
   }

   /**
    * @return 1 for a Back step, 0 otherwise
    */
   @Override
   public int doOperation(boolean isBack) throws OiifbEndIterateException
   {
      // A Back step changes nothing, so whatever an earlier forward step kept or cleared stays as
      // it is.
      if (isBack)
      {
         return 1;
      }
      if (OiicConfigContext.isChainInstall(m_oSession))
      {
         keepSecureVariables();
      }
      else
      {
         // The context is shared across sessions. Its encapsulating aggregate name is left as it
         // was.
         OiicConfigContext oContext = OiicBaseApp.getConfigContext();
         oContext.saveCfwSession(null);
         oContext.savePlugInList(null);
         oContext.saveExitOnlyPlugInList(null);
         OiiolTextLogger.appendText("The configuration context starts afresh for this session.");
      }
      return 0;
   }

   /**
    * Keeps the secure variables of this session that have a value for the configuration of its
    * aggregate, which runs at the end of the chain.
    */
   private void keepSecureVariables()
   {
      String sAggrName = OiicBaseApp.getConfigContext().getCurrentTopLevelAggregateName(m_oSession);
      // Without a top-level component there is no aggregate name to file the variables under, so
      // nothing is kept.
      if (sAggrName == null)
      {
         return;
      }
      Enumeration oVars = m_oSession.getSessionContext().getAllVariables();
      while (oVars.hasMoreElements())
      {
         OiisVariable oVar = (OiisVariable) oVars.nextElement();
         // Secure variables with no value are skipped. Each kept variable is filed under this
         // session's aggregate name.
         if (oVar.isSecure() && oVar.isValueSet())
         {
            OiicGlobalContext.getGlobalContext().addGlobalSecureVar(sAggrName, oVar);
         }
      }
   }

   @Override
   public void dispose()
   {
      // doOperation must not run after dispose. In a chain install it would then fail on the null
      // session.
      m_oSession = null;
   }
}
