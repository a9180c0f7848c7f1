package oracle.sysman.oip.oipc.oipcp;

import java.util.Vector;

import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;
import oracle.sysman.oip.oipf.oipfc.OipfcSilentModePrereqException;
import oracle.sysman.oip.oipf.oipfc.OipfcSilentModeProgress;

/**
 * Follows the progress of a prerequisite session: counts the checks still to verify, remembers
 * whether the session was cancelled, and lets a caller wait for the session to end. The silent
 * mode subclass prints the progress on the console.
 */
public class OipcpPrereqProgress implements OipcpIPrereqListener
{
   /** Session mode whose progress is printed on the console */
   public static final int S_SILENT_MODE = 0;

   private OipcpIProgressUIListener m_oUIListener;

   private OipcpIPrereqChecker      m_oChecker;

   private int                      m_iGUIMode;

   private int                      m_iRemaining;

   private boolean                  m_bCancelled;

   /** thread that runs the session, while checks are being verified */
   private Thread                   m_oSessionThread;

   /**
    * @param iMode    S_SILENT_MODE for console output, any other mode for plain tracking
    * @param oUIListener the checker's listener for stop and retry requests
    */
   public static OipcpPrereqProgress getPrereqProgress(int iMode, OipcpIProgressUIListener oUIListener)
   {
      OipcpPrereqProgress oProgress;
      // Only mode 0 chooses the console subclass; every other value gives plain tracking.
      if (iMode == S_SILENT_MODE)
         oProgress = new OipfcSilentModeProgress();
      else
         oProgress = new OipcpPrereqProgress();
      oProgress.m_oUIListener = oUIListener;
      return oProgress;
   }

   public void setGUIMode(int iMode)
   {
      m_iGUIMode = iMode;
   }

   public void setPrereqCheckerObj(OipcpIPrereqChecker oChecker)
   {
      m_oChecker = oChecker;
   }

   public void registerChecker(OipcpIPrereqChecker oChecker)
   {
      m_oChecker = oChecker;
   }

   public OipcpIProgressUIListener getProgressUIListener()
   {
      return m_oUIListener;
   }

   /**
    * Starts a new session: nothing remains to verify and nothing is cancelled.
    */
   public synchronized void initialize(OipcuPrereqProps oProps)
   {
      m_iRemaining = 0;
      m_bCancelled = false;
      m_oSessionThread = null;
   }

   public synchronized void onPrereqEvent(OipcpPrereqEvent oEvent)
   {
      switch (oEvent.getID()) {
         case 0:
         case 4:
            // Events 0 and 4 carry the Vector of checks about to run. Its size resets the count,
            // and the current thread becomes the thread that waitForSessionEnd waits on.
            m_iRemaining = ((Vector) oEvent.getEventInfo()).size();
            m_bCancelled = false;
            m_oSessionThread = Thread.currentThread();
            break;
         case 3:
            // Keeps the count at zero when more end events arrive than checks were announced.
            if (m_iRemaining > 0)
               m_iRemaining--;
            break;
         case 8:
            m_bCancelled = true;
            m_iRemaining = 0;
            break;
         case 1:
         case 5:
            m_iRemaining = 0;
            m_oSessionThread = null;
            // Wakes waiters at once instead of at their next 100 ms poll.
            notifyAll();
            break;
         default:
            break;
      }
   }

   /**
    * @return the number of checks of the running session that have not ended yet
    */
   public synchronized int getRemainingVerificationCount()
   {
      return m_iRemaining;
   }

   /**
    * Waits while the session thread is still verifying checks.
    */
   public void waitForSessionEnd()
         throws OipfcSilentModePrereqException
   {
      waitForSessionEnd(false);
   }

   public synchronized void waitForSessionEnd(boolean isBack)
   {
      // Returns at once when called on the session thread itself, which would otherwise wait for
      // its own end. It also returns when that thread has died without an end event.
      while (m_oSessionThread != null && m_oSessionThread != Thread.currentThread() && m_oSessionThread.isAlive()) {
         try {
            // The timed wait lets a dead session thread be noticed even when no notifyAll comes.
            wait(100);
         } catch (InterruptedException e) {
            return;
         }
      }
   }

   /**
    * @return 0 when the session was cancelled, 1 to go on
    */
   public synchronized int getNext()
   {
      return m_bCancelled ? 0 : 1;
   }

   /**
    * Prints the summary of each remote node's checks.
    */
   public void callPaintRemoteUI()
   {
      // Nothing is printed without a checker or without remote nodes.
      if (m_oChecker == null || m_oChecker.getRemoteNodes() == null)
         return;
      String[] asNodes = m_oChecker.getRemoteNodes();
      for (int i = 0; i < asNodes.length; i++) {
         OipcpIPrereqResultsSummary oSummary = m_oChecker.getPrereqResultObj(asNodes[i]);
         System.out.println("Remote node " + asNodes[i] + ": "
               + (oSummary == null ? "Prerequisite Execution Failed." : oSummary.getSummaryText()));
      }
   }
}
