package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Answers the question of a failed step in silent mode, where no user can answer: the message
 * goes to the console and log, and the answer is the one silent mode gives its alerts. The
 * choices offered are the bits of the flags: 1 stop, 2 stop and keep what was done, 4 go on.
 */
public class OiicSilentModeCancelHandler implements OiicInstallCancelHandler
{
   /**
    * Each choice is a single bit, so the flags can offer several at once; flags 3 offer stopping
    * and stopping while keeping what was done.
    */
   public static final int STOP      = 1;
   public static final int STOP_KEEP = 2;
   public static final int CONTINUE  = 4;

   private OiicSilentInterfaceManager m_oManager;
   private int                        m_iFlags;
   private String                     m_sMessage;
   /** 1 for the question of an error, which goes to the error stream; others are warnings. */
   private int                        m_iType;

   public OiicSilentModeCancelHandler(OiicSilentInterfaceManager oManager, int iFlags, String sMessage, int iType)
   {
      m_oManager = oManager;
      m_iFlags = iFlags;
      m_sMessage = sMessage;
      m_iType = iType;
   }

   @Override
   public int doCancelOperation()
   {
      return doCancelOperation(m_sMessage);
   }

   @Override
   public int doCancelOperation(String sMessage)
   {
      // no one answers an error in silent mode: whatever goes on, the session has not succeeded
      OiicISession oSession = OiicSessionProvider.getCurrentSession();
      // Only the question of an error marks the pull session as failed; a warning leaves its
      // result as it is.
      if (m_iType == 1 && oSession instanceof OiicPullSession)
      {
         ((OiicPullSession) oSession).setSuccessfullInstallation(false);
      }
      // A null or empty message is written nowhere, but a choice is still returned.
      if (sMessage != null && sMessage.length() > 0)
      {
         if (m_iType == 1)
         {
            OiiolTextLogger.writeMessageToStdErr(sMessage);
            OiiolTextLogger.appendText(sMessage);
         }
         else
         {
            m_oManager.logMessage(sMessage);
         }
      }
      return getChoice();
   }

   /**
    * @param bExit true when the session ends after the question either way
    */
   @Override
   public int doCancelOperation(boolean bExit)
   {
      // bExit does not change the answer.
      return doCancelOperation(m_sMessage);
   }

   /**
    * @return the choice silent mode takes, as for its alerts: going on when offered, else
    *         stopping and keeping what was done, else stopping
    */
   private int getChoice()
   {
      // Going on wins over keeping, and keeping wins over stopping: flags 7 give 4, flags 3 give
      // 2, and flags 0 give 1 even though stopping was not offered.
      if ((m_iFlags & CONTINUE) != 0)
      {
         return CONTINUE;
      }
      if ((m_iFlags & STOP_KEEP) != 0)
      {
         return STOP_KEEP;
      }
      return STOP;
   }

   @Override
   public void dispose()
   {
      m_oManager = null;
   }
}
