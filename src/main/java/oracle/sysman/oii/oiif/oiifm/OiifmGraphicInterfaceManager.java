/*
 * Serves a graphical installer session. One main frame, built lazily on the Swing event thread,
 * holds the wizard that shows pages and progress. Alerts, retry dialogs, the licence text and disk
 * choosers all open over that frame. Each alert is logged with a severity prefix before its dialog
 * opens. Progress reaches the wizard as a percentage worked out from bytes or from summed
 * percentages. After dispose, a later getMainFrame builds a new frame.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import oracle.sysman.oii.oiic.OiicSilentInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifd.OiifdTextFileDlg;
import oracle.sysman.oii.oiif.oiifj.OiifjAlertHandler;
import oracle.sysman.oii.oiif.oiifj.OiifjInstallErrorDlg;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwAddNodePhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The interface manager of the graphical installer: pages are shown in the wizard of the main
 * frame, alerts and questions in dialogs, and the installation's progress in the wizard. The
 * frame is made when it is first needed. What needs no user (logging, running the configuration
 * tools) is done as in a silent run.
 */
public class OiifmGraphicInterfaceManager extends OiicSilentInterfaceManager
{
    /**
     * Null until getMainFrame first runs, and null again after dispose.
     */
    private OiifmMainFrame m_mainFrame;

    public OiifmGraphicInterfaceManager()
    {
    }

    /**
     * The main frame, made on the first call.
     */
    public synchronized OiifmMainFrame getMainFrame()
    {
        if (m_mainFrame == null)
        {
            // A one-element array carries the frame out of the anonymous Runnable, which can only
            // capture final locals. runOnUI builds the frame on the event thread and waits for it.
            // If that wait is interrupted the slot may still be null, so null is returned and the
            // next call tries again.
            final OiifmMainFrame[] frame = new OiifmMainFrame[1];
            runOnUI(new Runnable()
            {
                public void run()
                {
                    frame[0] = new OiifmMainFrame(OiixResourceBundle.getString("S_INSTALLER_TITLE"));
                }
            });
            m_mainFrame = frame[0];
        }
        return m_mainFrame;
    }

    public OiifwWizDialog getWizardDialog()
    {
        return getMainFrame().getWizardDialog();
    }

    public int doWizardPageOperation(OiifbWizChainDlgElem wizardElem, boolean isBack) throws OiifbEndIterateException
    {
        return getWizardDialog().showPage(wizardElem, isBack);
    }

    public int displayAlert(String title, String msg, int alertType, int userChoices, int defaultChoice,
                            int severity, boolean bSelectable)
    {
        // Only the message is logged, not the title, prefixed SEVERE:, WARNING: or INFO: by
        // severity. Each call then makes a new handler owned by the main frame and returns the bit
        // of the button chosen.
        OiiolTextLogger.appendText(OiifmAlert.formatAlertMessageForLog(severity, msg));
        return new OiifjAlertHandler(getMainFrame()).displayAlert(title, msg, alertType, userChoices,
                defaultChoice, severity, bSelectable);
    }

    public int displayAlert(String title, String msg, int alertType, int userChoices, int defaultChoice,
                            int severity)
    {
        return displayAlert(title, msg, alertType, userChoices, defaultChoice, severity, false);
    }

    public OiifbIRetry getRetryHandler(String msg, int flags, int type)
    {
        return new OiifjInstallErrorDlg(getMainFrame(), msg, flags);
    }

    public OiifbIRetry getRetryHandler(String title, String msg, int flags, int type, boolean bCancel)
    {
        OiifjInstallErrorDlg dlg = new OiifjInstallErrorDlg(getMainFrame(), msg, flags);
        // Passes bCancel to the dialog's exit-on-cancel setting; the first overload leaves that
        // setting at the dialog's default.
        dlg.setExitOnCancel(bCancel);
        return dlg;
    }

    /**
     * Shows the licence that oraparam.ini names and asks whether it is accepted.
     */
    public boolean processLicenceDialog() throws OiifbEndIterateException
    {
        String sLic = getLicenceFileName();
        // With no licence file named, nothing is shown and the licence counts as accepted.
        if (sLic == null)
        {
            return true;
        }
        // The licence text comes first, then a Yes/No question whose default is No; only a Yes
        // answer returns true.
        new OiifdTextFileDlg(getMainFrame(), new File(sLic), OiixResourceBundle.getString("S_LICENSE"), sLic).doModal();
        return displayAlert(OiixResourceBundle.getString("S_LICENSE"), OiixResourceBundle.getString("S_ACCEPT_LICENSE"),
                OiifmAlert.INFORMATION, OiifmAlert.YES | OiifmAlert.NO, OiifmAlert.NO,
                OiifmAlert.SEVERITY_NORMAL) == OiifmAlert.YES;
    }

    /**
     * Asks the user where the next disk of the stage is.
     */
    public String getDiskLocation(final String sDefaultLoc, String sLabel, int iDiskNumber)
        throws OiiiDiskNotFoundException
    {
        Object[] args = { sLabel };
        JFileChooser chooser = new JFileChooser(sDefaultLoc);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // The title joins label and number, so label "Disk" and number 2 give "Disk (2)". The
        // chooser starts at sDefaultLoc and accepts directories only.
        chooser.setDialogTitle(sLabel + " (" + iDiskNumber + ")");
        // Any result other than approve raises OiiiDiskNotFoundException, with a message from the
        // runtime bundle that takes the label as its argument.
        if (chooser.showOpenDialog(getMainFrame()) != JFileChooser.APPROVE_OPTION)
        {
            throw new OiiiDiskNotFoundException(OiixResourceBundle.getString(
                    "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_USER_CANCEL_DISK_FIND", args));
        }
        return chooser.getSelectedFile().getPath();
    }

    public void showError(String sMsg) throws OiifbEndIterateException
    {
        OiifmAlert.displayError(sMsg);
    }

    /**
     * @return true when the user goes on after the warning
     */
    public boolean showWarning(String sMsg)
    {
        // Yes and No are offered with Yes as the default; only a Yes answer returns true.
        return displayAlert(OiixResourceBundle.getString("S_WARNING"), sMsg, OiifmAlert.WARNING,
                OiifmAlert.YES | OiifmAlert.NO, OiifmAlert.YES, OiifmAlert.SEVERITY_NORMAL) == OiifmAlert.YES;
    }

    public OiixProgressListener getProgressListener()
    {
        // Made on the first call and reused while the field stays set.
        if (m_progressListener == null)
        {
            m_progressListener = new WizardProgressListener(getWizardDialog());
        }
        return m_progressListener;
    }

    public void setupInstallProgress(OiifwActionsPhaseWCDE installStatus, int phases, int lastPhase)
    {
        // A new listener each time means the byte and percentage counts start again from zero for
        // this phase.
        setProgressListener(new WizardProgressListener(getWizardDialog()));
    }

    public void setupAddNodeProgress(OiifwAddNodePhaseWCDE addNodeStatus, int phases, int lastPhase)
    {
        setProgressListener(new WizardProgressListener(getWizardDialog()));
    }

    public void hideSplashScr()
    {
        getWizardDialog().hideSplashScr();
    }

    public void dispose()
    {
        if (m_mainFrame != null)
        {
            // Copied to a final local because the field is cleared before the queued Runnable
            // runs.
            final OiifmMainFrame frame = m_mainFrame;
            // invokeLater does not wait, so the frame is disposed on the event thread after this
            // method returns. Clearing the field at once makes a later getMainFrame build a new
            // frame.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    frame.dispose();
                }
            });
            m_mainFrame = null;
        }
        super.dispose();
    }

    private static void runOnUI(Runnable r)
    {
        // invokeAndWait cannot be called from the event thread itself, so code already on that
        // thread runs directly.
        if (SwingUtilities.isEventDispatchThread())
        {
            r.run();
            return;
        }
        try
        {
            SwingUtilities.invokeAndWait(r);
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag and returns without waiting, so r may not have run yet.
            Thread.currentThread().interrupt();
        }
        catch (InvocationTargetException e)
        {
            // An exception thrown by r is rethrown in the calling thread as an unchecked exception
            // carrying that cause.
            throw new IllegalStateException(e.getCause());
        }
    }

    /**
     * Shows the progress of the phases in the wizard: bytes done of the total, or the
     * percentages that the phases add.
     */
    private static class WizardProgressListener implements OiifrProgressActionListener
    {
        private OiifwWizDialog m_dlg;
        /**
         * Zero or less means no byte total is known, so percent() falls back to the summed
         * percentages in m_nPercent.
         */
        private long m_lTotal = 0;
        private long m_lDone = 0;
        private int m_nPercent = 0;

        WizardProgressListener(OiifwWizDialog dlg)
        {
            m_dlg = dlg;
        }

        private int percent()
        {
            // With a byte total, the share done is rounded down and capped: 500 of 2000 bytes
            // gives 25, and 2500 of 2000 gives 100. Without one, the summed percentages are
            // capped, so 40 plus 70 gives 100.
            if (m_lTotal > 0)
                return (int) Math.min(100, m_lDone * 100 / m_lTotal);
            return Math.min(100, m_nPercent);
        }

        public void setTitle(String sTitle)
        {
            // -1 is passed in place of a computed percentage when only the title changes.
            m_dlg.showProgress(sTitle, null, -1);
        }

        public void setStatus(String sStatus)
        {
            m_dlg.showProgress(null, sStatus, percent());
        }

        public void setTotalBytes(long lTotal)
        {
            m_lTotal = lTotal;
            // Resets the bytes done but not m_nPercent, which applies again if the total is later
            // set to zero.
            m_lDone = 0;
        }

        public void addBytes(int nBytes)
        {
            m_lDone += nBytes;
            m_dlg.showProgress(null, null, percent());
        }

        public void removeBytes(int nBytes)
        {
            // Floored at zero, so removing more bytes than were added gives 0 percent.
            m_lDone = Math.max(0, m_lDone - nBytes);
            m_dlg.showProgress(null, null, percent());
        }

        public void onDoneProgress()
        {
            m_dlg.showProgress(null, null, 100);
        }

        public void onStartPhase(int nPhase)
        {
            m_dlg.showProgress(OiifrProgressPhases.getPhaseInProgressString(nPhase), null, percent());
        }

        public void onDonePhase(int nPhase)
        {
            m_dlg.showProgress(null, null, percent());
        }

        public void onCurrentComponent(String sComponentName)
        {
            m_dlg.showProgress(null, sComponentName, percent());
        }

        public void onStartDeinstall()
        {
            m_dlg.showProgress(OiixResourceBundle.getString("S_DEINSTALL_DLG_TITLE"), null, 0);
        }

        public void onDoneDeinstall()
        {
            m_dlg.showProgress(null, null, 100);
        }

        public void onSuspend()
        {
            m_dlg.showProgress(null, OiixResourceBundle.getString("S_SUSPENDED"), percent());
        }

        public void onResume()
        {
            // An empty status follows the suspended text that onSuspend set.
            m_dlg.showProgress(null, "", percent());
        }

        public boolean isNewProgressUsed()
        {
            // True only while the byte total is exactly zero, that is before setTotalBytes is
            // called or after it was given zero.
            return m_lTotal == 0;
        }

        public void addPercentage(int nPercentage)
        {
            m_nPercent += nPercentage;
            m_dlg.showProgress(null, null, percent());
        }
    }
}
