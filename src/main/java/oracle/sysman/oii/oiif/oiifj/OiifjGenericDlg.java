package oracle.sysman.oii.oiif.oiifj;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * A dialog around a panel with a row of buttons: 1 OK, 2 Cancel (3 both). The button pressed is
 * kept in m_buttonPressed (the button's bit) and closes the dialog.
 */
public class OiifjGenericDlg extends JDialog implements ActionListener
{
    /**
     * Bits of the nButtons mask; m_buttonPressed holds one of them once a button is pressed.
     */
    public static final int OK = 1;
    public static final int CANCEL = 2;

    protected int m_buttonPressed;
    private JPanel m_panel;
    private JButton m_ok = new JButton(OiixResourceBundle.getString("S_OK_BUTTON"));
    private JButton m_cancel = new JButton(OiixResourceBundle.getString("S_CANCEL_BUTTON"));
    private String m_sHelpID;

    public OiifjGenericDlg(Frame owner, JPanel panel, boolean bModal, int nButtons)
    {
        super(owner, bModal);
        getContentPane().setLayout(new BorderLayout());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // OK is also the root pane's default button, so Enter presses it.
        if ((nButtons & OK) != 0)
        {
            buttons.add(m_ok);
            m_ok.addActionListener(this);
            getRootPane().setDefaultButton(m_ok);
        }
        if ((nButtons & CANCEL) != 0)
        {
            buttons.add(m_cancel);
            m_cancel.addActionListener(this);
        }
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // The buttons are added first, so setPanel only ever changes the CENTER region.
        setPanel(panel);
    }

    /**
     * Puts the panel in the dialog in place of the one it had.
     */
    public void setPanel(JPanel panel)
    {
        // The old panel is removed so it does not stay a child of the content pane.
        if (m_panel != null)
        {
            getContentPane().remove(m_panel);
        }
        m_panel = panel;
        getContentPane().add(panel, BorderLayout.CENTER);
    }

    /**
     * The help topic of the dialog.
     */
    public void setHelpID(String sHelpID)
    {
        m_sHelpID = sHelpID;
        getRootPane().putClientProperty("helpID", sHelpID);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Any source other than OK counts as CANCEL. Closing the window does not come through
        // here, so m_buttonPressed keeps its earlier value, 0 if no button was pressed.
        m_buttonPressed = (e.getSource() == m_ok) ? OK : CANCEL;
        // Hiding ends a modal show; the dialog is not disposed, so it can be shown again.
        setVisible(false);
    }
}
