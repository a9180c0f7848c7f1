/*
 * Wizard step that builds the session's source access objects from the next-generation installer,
 * picking the install or patch session class by the session's patch mode. Failures are recorded,
 * shown as an alert, and rethrown from initialize. doOperation then reports 1 for an error or a
 * back move and 0 otherwise.
 */
package oracle.sysman.oii.oiic;

import com.oracle.cie.gdr.installation.Installer;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiicNextGenSourceAccessSetupWCCE implements OiifbWizOperation
{
   private OiisVariableOwner m_vo = null;
   private Exception m_errorOcc = null;
   private String m_errmsg = null;
   private int m_nextInd = -1;


   /**
    * The installer used is taken from the session during initialize.
    */
   public OiicNextGenSourceAccessSetupWCCE(Installer installer, OiisVariableOwner vo, int nextInd)
   {
      m_vo = vo;
      m_nextInd = nextInd;
   }


   @Override
   public void dispose()
   {

   }


   @Override
   public void initialize() throws OiifbEndIterateException
   {
      OiiolTextLogger.appendText("Initializing NextGen Source access object");

      // Cleared so a repeated initialize does not carry over an earlier error.
      m_errorOcc = null;
      m_errmsg = null;
      String sErrorCode = null;
      OiicPullSession pSession = m_vo.getSession();
      try
      {
         // The cast follows isPatchMode. A session of the wrong class throws ClassCastException,
         // which the general catch below reports under OUI-22002.
         if (!pSession.isPatchMode())
         {
            pSession.setupAccessObjects(((OiicNextGenInstallAPISession)pSession).getNextGenInstaller());
         }
         else
         {
            pSession.setupAccessObjects(((OiicNextGenPatchAPISession)pSession).getNextGenInstaller());
         }
      }
      catch (IOException ioException)
      {
         m_errmsg = ioException.getMessage();
         m_errorOcc = ioException;
      }
      catch (ClassNotFoundException notFoundException)
      {
         m_errmsg = notFoundException.getMessage();
         m_errorOcc = notFoundException;
         // Class and component loading failures, and any unexpected exception, get the OUI-22002
         // resource message. IO and lock failures keep only their own message.
         sErrorCode = "OUI-22002";
      }
      catch (OiisCompLoadingException loadingException)
      {
         m_errmsg = loadingException.getMessage();
         m_errorOcc = loadingException;
         sErrorCode = "OUI-22002";
      }
      catch (OiitTargetLockNotAvailableException lockException)
      {
         m_errmsg = lockException.getMessage();
         m_errorOcc = lockException;
      }
      catch (Exception e)
      {
         m_errmsg = e.getMessage();
         m_errorOcc = e;
         sErrorCode = "OUI-22002";
      }
      if (m_errorOcc != null)
      {
         if (sErrorCode != null)
         {
            if (OiicPullSession.isDebugMode())
            {
               OiiolTextLogger.appendException(m_errorOcc);
            }
            String sErrMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", sErrorCode);
            if (m_errmsg != null && m_errmsg.length() > 0)
            {
               // For example, the message "x" becomes the OUI-22002 text followed by " (x)".
               m_errmsg = sErrMsg + " (" + m_errmsg + ")";
            }
            else
            {
               m_errmsg = sErrMsg;
            }
         }
         // A failure with no message shows no alert, but it still throws below.
         if (m_errmsg != null && m_errmsg.length() > 0)
         {
            OiifmAlert.displayError(m_errmsg);
         }
      }
      else
      {
         pSession.resetSourceChangeStatus();
      }
      if (m_errorOcc != null)
      {
         // Thrown after the alert, so the user sees the message before the iteration ends.
         throw new OiifbEndIterateException(m_errorOcc);
      }
   }


   @Override
   public int doOperation(boolean isBack) throws OiifbEndIterateException
   {
      if (isBack)
      {
         return 1;
      }
      // Going back always yields 1; going forward yields 1 only when initialize recorded an error.
      return (m_errorOcc != null) ? 1 : 0;
   }


   public int getNext()
   {
      return m_nextInd;
   }

}
