/*
 * A non-modal deinstall progress dialog with a status label, a 0 to 100 progress bar, and Stop and
 * Cancel buttons. Callers register ActionListeners through addProgressUIListener. Each listener is
 * attached to both buttons and tells them apart by the action command.
 */
package oracle.sysman.oii.oiif.oiifj;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import oracle.sysman.oii.oiif.oiifm.OiifmProgressCancelHandler;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The progress of a deinstall: the component being removed and Stop and Cancel buttons, whose
 * presses go to the listeners added with addProgressUIListener (commands "stop" and "cancel").
 */
public class OiifjRemoveDlg extends JDialog
{
    /**
     * Starts as a single space so the label keeps a line's height before any status is set.
     */
    private JLabel m_status = new JLabel(" ");
    private JProgressBar m_progress = new JProgressBar(0, 100);
    private JButton m_stop = new JButton("Stop");
    private JButton m_cancel = new JButton(OiixResourceBundle.getString("S_CANCEL_BUTTON"));

    public OiifjRemoveDlg(Frame owner)
    {
        super(owner, OiixResourceBundle.getString("S_DEINSTALL_DLG_TITLE"), false);
        // The commands come from OiifmProgressCancelHandler, so a handler can compare
        // getActionCommand with its own STOP and CANCEL constants.
        m_stop.setActionCommand(OiifmProgressCancelHandler.STOP);
        m_cancel.setActionCommand(OiifmProgressCancelHandler.CANCEL);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_stop);
        buttons.add(m_cancel);
        getContentPane().setLayout(new BorderLayout(10, 10));
        getContentPane().add(m_status, BorderLayout.NORTH);
        getContentPane().add(m_progress, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }

    public void addProgressUIListener(ActionListener listener)
    {
        m_stop.addActionListener(listener);
        m_cancel.addActionListener(listener);
    }
}
