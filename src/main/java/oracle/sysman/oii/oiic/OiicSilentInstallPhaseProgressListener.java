package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Shows the progress of a silent session on the console: the titles of the steps, and while the
 * install phases run, the share of the work of all phases done, in steps of ten percent. In the interview phase,
 * before anything is installed, only the log records the statuses.
 */
public class OiicSilentInstallPhaseProgressListener implements OiifrProgressActionListener
{
   private boolean m_bIvwPhase     = false;
   private boolean m_bShowPercent  = false;
   private int     m_iPhases       = 1;
   private int     m_iLastPhase    = 0;
   private long    m_lTotal        = 0;
   private long    m_lDone         = 0;
   /**
    * Starts below 0 so that "0% Done." can be printed once.
    */
   private int     m_iLastShown    = -1;
   /** The phase running, counted from 0; each new total starts the next phase. */
   private int     m_iPhase        = -1;

   public OiicSilentInstallPhaseProgressListener()
   {
   }

   /**
    * @param bShowPercent true to show the share of work done
    * @param iPhases the number of phases the session runs
    * @param iLastPhase the index of the last phase
    */
   public OiicSilentInstallPhaseProgressListener(boolean bShowPercent, int iPhases, int iLastPhase)
   {
      m_bShowPercent = bShowPercent;
      // A phase count of zero or less becomes 1, so showPercent never divides by zero.
      m_iPhases = (iPhases > 0) ? iPhases : 1;
      m_iLastPhase = iLastPhase;
   }

   /**
    * @param bIvwPhase true while the session asks for its settings and installs nothing yet
    */
   public void setIvwPhase(boolean bIvwPhase)
   {
      m_bIvwPhase = bIvwPhase;
   }

   @Override
   public void setTitle(String sTitle)
   {
      if (sTitle == null)
      {
         return;
      }
      if (m_bIvwPhase)
      {
         OiiolTextLogger.appendText(sTitle);
      }
      else
      {
         OiiolTextLogger.writeMessageToConsole(sTitle);
      }
   }

   @Override
   public void setStatus(String sStatus)
   {
      if (sStatus != null)
      {
         OiiolTextLogger.appendText(sStatus);
      }
   }

   @Override
   public void setTotalBytes(long lTotal)
   {
      m_lTotal = lTotal;
      m_lDone = 0;
      // Each new total starts the next phase, but the index never passes m_iLastPhase, and a
      // negative last phase keeps it at 0. For example, with m_iLastPhase 2, four totals give
      // phases 0, 1, 2 and 2.
      m_iPhase = Math.min(m_iPhase + 1, Math.max(m_iLastPhase, 0));
   }

   @Override
   public void addBytes(int iBytes)
   {
      m_lDone += iBytes;
      showPercent();
   }

   @Override
   public void removeBytes(int iBytes)
   {
      m_lDone = Math.max(0, m_lDone - iBytes);
   }

   @Override
   public void onDoneProgress()
   {
      m_lDone = m_lTotal;
      showPercent();
   }

   /**
    * The phase's title goes to the console, like a step's title.
    */
   @Override
   public void onStartPhase(int iPhase)
   {
      setTitle(OiifrProgressPhases.getPhaseInProgressString(iPhase));
   }

   @Override
   public void onDonePhase(int iPhase)
   {
      OiiolTextLogger.appendText(OiifrProgressPhases.getPhaseDoneString(iPhase));
   }

   @Override
   public void onCurrentComponent(String sComponentName)
   {
      setStatus(sComponentName);
   }

   @Override
   public void onStartDeinstall()
   {
      setTitle(OiifrProgressPhases.getPhaseInProgressString(OiifrProgressPhases.DEINSTALL));
   }

   @Override
   public void onDoneDeinstall()
   {
      onDoneProgress();
   }

   @Override
   public void onSuspend()
   {
      OiiolTextLogger.appendText("The installation is suspended.");
   }

   @Override
   public void onResume()
   {
      OiiolTextLogger.appendText("The installation is resumed.");
   }

   /**
    * @return true while no byte total is known, so the phases report percentages instead
    */
   @Override
   public boolean isNewProgressUsed()
   {
      return m_lTotal <= 0;
   }

   /**
    * A share of the current phase is done, in percent of the phase.
    */
   @Override
   public void addPercentage(int iPercentage)
   {
      if (m_lTotal <= 0)
      {
         // Without a byte total, 100 stands for the whole phase and the percentages are added as
         // parts of it.
         m_lTotal = 100;
      }
      // For example, with a total of 200, adding 30 percent gives 60 done. The sum is capped at
      // the total.
      m_lDone = Math.min(m_lTotal, m_lDone + iPercentage * m_lTotal / 100);
      showPercent();
   }

   private void showPercent()
   {
      if (!m_bShowPercent || m_bIvwPhase || m_lTotal <= 0)
      {
         return;
      }
      int iPhasePercent = (int) Math.min(100, (m_lDone * 100) / m_lTotal);
      // The phases count as equal shares of the run. For example, with 3 phases, halfway through
      // phase 1 gives (1 * 100 + 50) / 3 = 50.
      int iPercent = Math.min(100, (Math.max(m_iPhase, 0) * 100 + iPhasePercent) / m_iPhases);
      int iStep = (iPercent / 10) * 10;
      // Only a whole ten above the last one shown is printed. Each step therefore appears once,
      // and the shown figure never falls, even when a new phase resets m_lDone to 0.
      if (iStep > m_iLastShown)
      {
         m_iLastShown = iStep;
         OiiolTextLogger.writeMessageToConsole(iStep + "% Done.");
      }
   }
}
