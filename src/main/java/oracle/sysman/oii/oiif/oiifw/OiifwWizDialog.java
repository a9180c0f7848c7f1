package oracle.sysman.oii.oiif.oiifw;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifj.OiifjAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmKeyActionConverter;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The wizard of the main frame: the page of the current wizard element above the navigation
 * bar. showPage shows a page and waits, on the thread that runs the session, until the user
 * leaves it with Next or Back; during the installation the wizard shows the progress instead.
 */
public class OiifwWizDialog extends LWContainer
{
    /**
     * Card names of m_cards; the strings passed to show() must match the ones given to add() in
     * the constructor.
     */
    private static final String PAGE = "page";
    private static final String PROGRESS = "progress";

    /** What the user chose on the page shown. */
    private static final int NONE = -1;
    /**
     * NEXT and BACK are what showPage returns. EXIT never leaves showPage as a value; it is turned
     * into an exception there.
     */
    private static final int NEXT = 0;
    private static final int BACK = 1;
    private static final int EXIT = 2;

    private Frame m_frame;
    private OiifwNavigationPanel m_navPanel;
    private LWContainer m_cards = new LWContainer(new CardLayout());
    private LWContainer m_pageHolder = new LWContainer(new BorderLayout());
    private OiifpWizPanel m_curPanel;
    private OiifbWizChainDlgElem m_curElem;
    private JLabel m_progressTitle = new JLabel(" ");
    private JLabel m_progressStatus = new JLabel(" ");
    private JProgressBar m_progressBar = new JProgressBar(0, 100);
    /**
     * Guards m_nChoice, which choose() writes on the event thread while showPage waits on it from
     * the session thread.
     */
    private final Object m_lock = new Object();
    private int m_nChoice = NONE;
    private boolean m_bViewOnly = false;
    /**
     * Only showPage counts pages, so a panel given to addWizardPanel keeps Back disabled on the
     * first element page.
     */
    private int m_nPagesShown = 0;

    public OiifwWizDialog(Frame frame)
    {
        m_frame = frame;
        setLayout(new BorderLayout());
        m_navPanel = new OiifwNavigationPanel(this);
        m_navPanel.setKeyActionConverter(new OiifmKeyActionConverter(this));
        LWContainer progress = new LWContainer(new BorderLayout(0, 10));
        LWContainer texts = new LWContainer(new BorderLayout());
        texts.add(m_progressTitle, BorderLayout.NORTH);
        texts.add(m_progressStatus, BorderLayout.SOUTH);
        progress.add(texts, BorderLayout.NORTH);
        m_progressBar.setStringPainted(true);
        progress.add(m_progressBar, BorderLayout.CENTER);
        LWContainer progressHolder = new LWContainer(new BorderLayout());
        progressHolder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        progressHolder.add(progress, BorderLayout.NORTH);
        m_cards.add(m_pageHolder, PAGE);
        m_cards.add(progressHolder, PROGRESS);
        add(m_cards, BorderLayout.CENTER);
        add(m_navPanel, BorderLayout.SOUTH);
    }

    public Frame getFrame()
    {
        return m_frame;
    }

    public OiifpWizPanel getWizardPanel()
    {
        return m_curPanel;
    }

    /**
     * @return true once a page has been shown to the user
     */
    public boolean isAnyPanelVisible()
    {
        return m_nPagesShown > 0 && m_frame.isVisible();
    }

    /**
     * Shows a panel that belongs to no wizard element, such as the welcome page before a
     * deinstall.
     */
    public void addWizardPanel(final OiifpWizPanel panel)
    {
        // Runs at once on the event thread; from any other thread it waits until the panel is
        // shown.
        runOnUI(new Runnable()
        {
            public void run()
            {
                panel.setWizDialog(OiifwWizDialog.this);
                panel.createPanelElements();
                setPanel(panel);
            }
        });
    }

    private void setPanel(OiifpWizPanel panel)
    {
        // Showing the same panel again neither removes nor disposes it. Only a different panel
        // replaces the old one, which is then disposed.
        if (m_curPanel != null && m_curPanel != panel)
        {
            m_pageHolder.remove(m_curPanel);
            m_curPanel.dispose();
        }
        m_curPanel = panel;
        m_pageHolder.add(panel, BorderLayout.CENTER);
        ((CardLayout) m_cards.getLayout()).show(m_cards, PAGE);
        m_frame.setTitle(panel.getTitle());
        m_pageHolder.revalidate();
        m_pageHolder.repaint();
        // The frame is first made visible by the first panel shown.
        if (!m_frame.isVisible())
        {
            m_frame.setVisible(true);
        }
    }

    /**
     * Shows the page of the element and waits until the user leaves it.
     * @return 0 for Next, 1 for Back
     * @throws OiifbEndIterateException when the user exits the installer
     */
    public int showPage(final OiifbWizChainDlgElem elem, final boolean isBack) throws OiifbEndIterateException
    {
        // The page class is loaded and built on the calling thread, before the event thread is
        // involved.
        final OiifpWizPanel panel = createPanel(elem);
        synchronized (m_lock)
        {
            // Cleared before the page goes up, so a choice left over from the previous page cannot
            // end this wait at once.
            m_nChoice = NONE;
        }
        runOnUI(new Runnable()
        {
            public void run()
            {
                m_curElem = elem;
                // The default buttons come first, so that a page that sets buttons while it is
                // built keeps its choice.
                setNavButtonState(OiifwNavigationPanel.BACK_BTN, m_nPagesShown > 0);
                setNavButtonState(OiifwNavigationPanel.NEXT_BTN, true);
                setNavButtonState(OiifwNavigationPanel.EXIT_BTN, true);
                setNavButtonState(OiifwNavigationPanel.VIEW_BTN, false);
                setNavButtonState(OiifwNavigationPanel.INSTALL_BTN, false);
                panel.setWizElem(elem);
                panel.setWizDialog(OiifwWizDialog.this);
                panel.createPanelElements();
                panel.updatePanel();
                setPanel(panel);
                m_navPanel.restoreButtons();
                elem.prepareDialog();
                // Counted only after the page is built, so the first page has just seen 0 and
                // keeps Back disabled.
                m_nPagesShown++;
            }
        });
        int nChoice;
        synchronized (m_lock)
        {
            // Loops so that a wakeup without a choice goes back to waiting; only choose() ends the
            // wait.
            while (m_nChoice == NONE)
            {
                try
                {
                    m_lock.wait();
                }
                catch (InterruptedException e)
                {
                    // An interrupt ends the wizard like an exit, with the interrupt flag set again
                    // for the caller.
                    Thread.currentThread().interrupt();
                    throw new OiifbEndIterateException(e);
                }
            }
            nChoice = m_nChoice;
        }
        // Callers only ever get 0 or 1; Exit leaves through the exception.
        if (nChoice == EXIT)
        {
            throw new OiifbEndIterateException(new OiifbUserEndException(OiixResourceBundle.getString("S_USER_EXIT")));
        }
        return nChoice;
    }

    /**
     * The page that the element names, or a plain page when that class cannot be made.
     */
    private OiifpWizPanel createPanel(OiifbWizChainDlgElem elem)
    {
        String sClass = elem.getWizPanelClassName();
        if (sClass != null)
        {
            try
            {
                // The class needs a no-argument constructor. A class that builds but is no
                // OiifpWizPanel falls through to the plain page without a log entry.
                Object o = Class.forName(sClass).getDeclaredConstructor().newInstance();
                if (o instanceof OiifpWizPanel)
                {
                    return (OiifpWizPanel) o;
                }
            }
            catch (Exception e)
            {
                // Any failure here, such as an unknown class or a throwing constructor, is logged
                // and gives the plain page.
                OiiolTextLogger.appendText("The page " + sClass + " is shown as a plain page: " + e);
            }
        }
        return new OiifpWizPanel(elem.getDisplayName());
    }

    private void choose(int nChoice)
    {
        synchronized (m_lock)
        {
            m_nChoice = nChoice;
            // Wakes the session thread waiting in showPage.
            m_lock.notifyAll();
        }
    }

    /**
     * Next: the values of the page go into the variables, and the page is left when they are
     * valid.
     */
    public void onNext()
    {
        // A panel from addWizardPanel (no element) or a view-only page stays up; only the buttons
        // come back.
        if (m_curElem == null || m_bViewOnly)
        {
            m_navPanel.restoreButtons();
            return;
        }
        try
        {
            // The page's values are saved first, so the element's onNext checks what the user
            // entered.
            m_curPanel.savePanel();
            if (m_curElem.onNext())
            {
                choose(NEXT);
                return;
            }
        }
        catch (OiifbCancelException e)
        {
            // A cancel shows only its message; any other exception is logged and shown in full.
            showError(e.getMessage());
        }
        catch (Exception e)
        {
            OiiolTextLogger.appendException(e);
            showError(e.toString());
        }
        // Reached when the element refuses Next or throws: the page stays and can be edited again.
        m_curPanel.updateEnabledComponentsStatus(true);
        m_navPanel.restoreButtons();
    }

    public void onBack()
    {
        if (m_curElem != null && m_curElem.onBack())
        {
            choose(BACK);
            return;
        }
        m_curPanel.updateEnabledComponentsStatus(true);
        m_navPanel.restoreButtons();
    }

    /**
     * Cancel: asks for a confirmation, then ends the installation.
     */
    public void onExit()
    {
        int nAnswer = new OiifjAlertHandler(m_frame).displayAlert(OiixResourceBundle.getString("S_EXIT"),
                OiixResourceBundle.getString("S_CONFIRM_EXIT"), OiifmAlert.WARNING,
                OiifmAlert.YES | OiifmAlert.NO, OiifmAlert.NO, OiifmAlert.SEVERITY_NORMAL);
        if (nAnswer == OiifmAlert.YES)
        {
            // No showPage page has been up yet, so the frame is closed here.
            if (m_curElem == null)
            {
                m_frame.dispose();
            }
            choose(EXIT);
            return;
        }
        // Before any page there is no panel to re-enable.
        if (m_curPanel != null)
        {
            m_curPanel.updateEnabledComponentsStatus(true);
        }
        m_navPanel.restoreButtons();
    }

    /**
     * Shows the homes and components of the inventory.
     */
    public void onView()
    {
        oracle.sysman.oii.oiif.oiifj.OiifjInventoryDialog dlg =
                new oracle.sysman.oii.oiif.oiifj.OiifjInventoryDialog(m_frame, true, false, false, false);
        dlg.doModal(true);
        dlg.dispose();
        m_navPanel.restoreButtons();
    }

    public void onAbout(boolean bDetails)
    {
        String sMsg = OiixResourceBundle.getString("S_ABOUT_BUTTON");
        if (bDetails)
        {
            sMsg += "\n" + System.getProperty("java.version") + ", " + System.getProperty("os.name");
        }
        new OiifjAlertHandler(m_frame).displayAlert(OiixResourceBundle.getString("S_ABOUT_BUTTON"), sMsg,
                OiifmAlert.INFORMATION, OiifmAlert.YES, OiifmAlert.YES, OiifmAlert.SEVERITY_LOW);
        m_navPanel.restoreButtons();
    }

    /**
     * Shows the help of the page: the help key of its wizard element.
     */
    public void onHelp()
    {
        String sKey = (m_curElem == null) ? null : m_curElem.getHelpKey();
        // With no help key only the page's display name is shown.
        String sText = (sKey == null) ? "" : OiixResourceBundle.getString(sKey);
        new OiifjAlertHandler(m_frame).displayAlert(OiixResourceBundle.getString("S_HELP_NAV_BUTTON"),
                (m_curElem == null ? "" : m_curElem.getDisplayName() + "\n") + sText,
                OiifmAlert.INFORMATION, OiifmAlert.YES, OiifmAlert.YES, OiifmAlert.SEVERITY_LOW);
    }

    /**
     * Shows a text file of the page, such as the accessibility notes.
     */
    public void onAccess(String sFile)
    {
        // A missing path or a directory shows nothing, but the buttons are still restored.
        if (sFile != null && new java.io.File(sFile).isFile())
        {
            new oracle.sysman.oii.oiif.oiifd.OiifdTextFileDlg(m_frame, new java.io.File(sFile), sFile, "").doModal();
        }
        m_navPanel.restoreButtons();
    }

    private void showError(String sMsg)
    {
        new OiifjAlertHandler(m_frame).displayAlert(OiixResourceBundle.getString("S_ERROR"), sMsg,
                OiifmAlert.ERROR, OiifmAlert.YES, OiifmAlert.YES, OiifmAlert.SEVERITY_NORMAL);
    }

    /**
     * With view only set, the page only shows values and Next does nothing.
     */
    public void setViewOnly(boolean bViewOnly)
    {
        m_bViewOnly = bViewOnly;
    }

    /**
     * Sets the button's state and its enabled flag; the result is the navigation panel's.
     */
    public boolean setEnabledButton(int nButton, boolean bEnabled)
    {
        setNavButtonState(nButton, bEnabled);
        return m_navPanel.setEnabledButton(nButton, bEnabled);
    }

    public void setNavButtonState(int nButton, boolean bState)
    {
        m_navPanel.setNavButtonState(nButton, bState);
    }

    public void disableButtons()
    {
        m_navPanel.disableButtons();
    }

    /**
     * The wizard has no splash screen of its own; the main frame takes its place.
     */
    public void hideSplashScr()
    {
        m_frame.toFront();
    }

    /**
     * Shows the progress of the installation instead of a page.
     */
    public void showProgress(final String sTitle, final String sStatus, final int nPercent)
    {
        // Does not wait, so it can be called from any thread; queued updates apply in call order.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Null texts and a negative percent keep their current value, so
                // showProgress(null, "Copying", -1) changes only the status line.
                if (sTitle != null)
                    m_progressTitle.setText(sTitle);
                if (sStatus != null)
                    m_progressStatus.setText(sStatus);
                if (nPercent >= 0)
                    m_progressBar.setValue(nPercent);
                ((CardLayout) m_cards.getLayout()).show(m_cards, PROGRESS);
                // The buttons stay disabled while the progress is shown.
                m_navPanel.disableButtons();
            }
        });
    }

    private static void runOnUI(Runnable r)
    {
        // invokeAndWait cannot be called on the event thread, so the task runs directly there.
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
            // Returns without knowing whether the task ran; the interrupt flag is set again.
            Thread.currentThread().interrupt();
        }
        catch (InvocationTargetException e)
        {
            OiiolTextLogger.appendException(e);
            // A failure inside the task is logged and rethrown, with its cause, on the caller's
            // thread.
            throw new RuntimeException(e.getCause());
        }
    }
}
