package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmDiskChangeHandler;

/**
 * The interface manager of sessions run through the installer API: it behaves as the silent
 * manager, except that the questions of a failed step go to the cancel and retry handlers that
 * the calling program registered.
 */
public class OiicAPISessionInterfaceManager extends OiicSilentInterfaceManager
{
   /**
    * Each handler stays null until the caller registers one, and null means the silent manager's
    * answer is used.
    */
   private OiicInstallCancelHandler m_oCancelHandler = null;
   private OiifbIRetry              m_oRetryHandler  = null;
   private OiifmAlertHandler        m_oAlertHandler  = null;
   private OiifmDiskChangeHandler   m_oDiskHandler   = null;

   public OiicAPISessionInterfaceManager()
   {
   }

   public void setInstallCancelHandler(OiicInstallCancelHandler oHandler)
   {
      m_oCancelHandler = oHandler;
   }

   public void setRetryHandler(OiifbIRetry oHandler)
   {
      m_oRetryHandler = oHandler;
   }

   public void setAlertHandler(OiifmAlertHandler oHandler)
   {
      m_oAlertHandler = oHandler;
   }

   public void setDiskChangeHandler(OiifmDiskChangeHandler oHandler)
   {
      m_oDiskHandler = oHandler;
   }

   /**
    * @return the caller's cancel handler, or the silent one when the caller registered none
    */
   @Override
   public OiicInstallCancelHandler getInstallCancelHandler(int iFlags, String sMsg, int iType)
   {
      // The caller's handler is returned whatever the flags, message and type; they only reach the
      // silent manager's lookup.
      return (m_oCancelHandler != null) ? m_oCancelHandler : super.getInstallCancelHandler(iFlags, sMsg, iType);
   }

   /**
    * @return the caller's retry handler, or the silent one when the caller registered none
    */
   @Override
   public OiifbIRetry getRetryHandler(String sMsg, int iFlags, int iType)
   {
      return (m_oRetryHandler != null) ? m_oRetryHandler : super.getRetryHandler(sMsg, iFlags, iType);
   }

   /**
    * Same choice as the three-argument form; the title and the cancel flag matter only when
    * falling back to the silent manager.
    */
   @Override
   public OiifbIRetry getRetryHandler(String sTitle, String sMsg, int iFlags, int iType, boolean bCancel)
   {
      return (m_oRetryHandler != null) ? m_oRetryHandler : super.getRetryHandler(sTitle, sMsg, iFlags, iType, bCancel);
   }
}
