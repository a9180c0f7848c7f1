/*
 * A non-modal dialog that lists three update-server steps, shows a 0 to 100 progress bar and
 * offers Stop and Cancel. Worker code drives it through displayDialog, setProgPercent and doNext.
 * Each of these queues its change on the Swing event thread, so the step counter is only touched
 * there. Button presses go straight to the progress control listener: Cancel asks it to cancel,
 * and Stop toggles between suspend and resume. After the third doNext the dialog disposes itself.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import oracle.sysman.oii.oiif.oiifb.OiifbProgressControlListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Shows, at exit, the progress of the requests to the update servers: sending the registration,
 * uploading the inventory and checking for patches. Each doNext marks the current step done.
 * The user may stop (suspend or resume) or cancel the work.
 */
public class OiifdExitDlg extends JDialog implements ActionListener
{
    private OiifbProgressControlListener m_listener;
    private JProgressBar m_progress;
    private JLabel[] m_steps;
    private int m_nCurStep = 0;
    private JButton m_stopButton;
    private JButton m_cancelButton;
    private boolean m_bSuspended = false;

    public OiifdExitDlg(Frame owner, boolean bCheckPatches, boolean bRegForNotifs,
                        OiifbProgressControlListener listener)
    {
        super(owner, OiixResourceBundle.getString("S_EXIT"), false);
        m_listener = listener;

        JPanel stepPanel = new JPanel(new GridLayout(0, 1));
        // The first and third labels depend on the two flags, while the middle step is always the
        // inventory upload.
        m_steps = new JLabel[] {
            new JLabel(bRegForNotifs ? "Sending the registration" : "Contacting the update servers"),
            new JLabel("Uploading the inventory"),
            new JLabel(bCheckPatches ? "Checking for patches" : "Checking for notifications") };
        for (int i = 0; i < m_steps.length; i++)
        {
            // Only the first step starts enabled, and doNext enables the others one at a time.
            m_steps[i].setEnabled(i == 0);
            stepPanel.add(m_steps[i]);
        }
        m_progress = new JProgressBar(0, 100);
        m_progress.setStringPainted(true);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        m_stopButton = new JButton("Stop");
        m_cancelButton = new JButton("Cancel");
        m_stopButton.addActionListener(this);
        m_cancelButton.addActionListener(this);
        buttons.add(m_stopButton);
        buttons.add(m_cancelButton);

        getContentPane().setLayout(new BorderLayout(10, 10));
        getContentPane().add(stepPanel, BorderLayout.NORTH);
        getContentPane().add(m_progress, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    public void displayDialog()
    {
        // The change is queued on the event thread so that a worker thread may call this;
        // setProgPercent and doNext do the same.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                setVisible(true);
            }
        });
    }

    public void setProgPercent(final int nPercent)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                m_progress.setValue(nPercent);
            }
        });
    }

    /**
     * The current step is done; the next one starts, and after the last the dialog closes.
     */
    public void doNext()
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Trace with three steps: the first call marks step 0 done and enables step 1. The
                // third call marks step 2 done, the counter reaches 3 and the dialog is disposed.
                if (m_nCurStep < m_steps.length)
                {
                    m_steps[m_nCurStep].setText(m_steps[m_nCurStep].getText() + " - done");
                }
                m_nCurStep++;
                if (m_nCurStep < m_steps.length)
                {
                    m_steps[m_nCurStep].setEnabled(true);
                }
                else
                {
                    dispose();
                }
            }
        });
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_cancelButton)
        {
            // Cancel only informs the listener; the dialog itself stays open.
            m_listener.cancelProgress();
        }
        else if (e.getSource() == m_stopButton)
        {
            // The flag starts false, so the first press suspends and relabels the button Resume,
            // and the next press resumes and restores Stop.
            m_bSuspended = !m_bSuspended;
            if (m_bSuspended)
            {
                m_listener.suspendProgress();
                m_stopButton.setText("Resume");
            }
            else
            {
                m_listener.resumeProgress();
                m_stopButton.setText("Stop");
            }
        }
    }
}
