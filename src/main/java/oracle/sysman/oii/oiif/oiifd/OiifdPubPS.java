/*
 * Lists the publishing server URLs of a source configuration in a dialog and lets the user remove
 * the selected ones. Each press of Remove drops the selected URLs from both the configuration and
 * the list. It then writes the configuration to its file when the configuration has a persist
 * location. Close disposes the dialog, and hasDeletion tells the caller afterwards whether
 * anything was removed.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import oracle.sysman.oii.oiig.OiigSourceConfigs;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The publishing servers the installer knows; the user may remove some of them, which is saved
 * with the source settings.
 */
public class OiifdPubPS implements ActionListener
{
    private OiigSourceConfigs m_srcCfgs;
    /**
     * Set by the first removal and never cleared; hasDeletion reports it.
     */
    private boolean m_bDeleted = false;
    private JDialog m_dlg;
    private JList<String> m_list;
    private DefaultListModel<String> m_model = new DefaultListModel<String>();
    private JButton m_remove = new JButton(OiixResourceBundle.getString("S_REMOVE_BUTTON"));
    private JButton m_close = new JButton(OiixResourceBundle.getString("S_CLOSE_BUTTON"));

    public OiifdPubPS(OiigSourceConfigs srcCfgs)
    {
        m_srcCfgs = srcCfgs;
    }

    /**
     * Shows the servers; with bModal it returns once the dialog is closed.
     */
    public void launchDialog(Component parent, boolean bModal)
    {
        // The dialog's owner is the nearest Frame that contains parent.
        Frame owner = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, parent);
        m_dlg = new JDialog(owner, OiixResourceBundle.getString("S_CHG_LOGIN_SETTINGS"), bModal);
        for (Object url : m_srcCfgs.getPubSvrURLs())
        {
            // Each URL is shown in its string form, and that same string is what actionPerformed
            // later passes to removeSvrConfig.
            m_model.addElement(String.valueOf(url));
        }
        m_list = new JList<String>(m_model);
        m_remove.addActionListener(this);
        m_close.addActionListener(this);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_remove);
        buttons.add(m_close);
        m_dlg.getContentPane().setLayout(new BorderLayout(5, 5));
        m_dlg.getContentPane().add(new JScrollPane(m_list), BorderLayout.CENTER);
        m_dlg.getContentPane().add(buttons, BorderLayout.SOUTH);
        m_dlg.setSize(400, 250);
        m_dlg.setLocationRelativeTo(parent);
        // When bModal is true, this call blocks until the dialog is disposed.
        m_dlg.setVisible(true);
    }

    /**
     * @return true when the user removed a server
     */
    public boolean hasDeletion()
    {
        return m_bDeleted;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_close)
        {
            m_dlg.dispose();
            return;
        }
        for (String url : m_list.getSelectedValuesList())
        {
            m_srcCfgs.removeSvrConfig(url);
            m_model.removeElement(url);
            m_bDeleted = true;
        }
        // Without a persist location the removal stays in memory only; a failed save is logged and
        // not shown to the user.
        if (m_bDeleted && m_srcCfgs.getPersistLoc() != null)
        {
            try
            {
                m_srcCfgs.saveToFile();
            }
            catch (IOException ex)
            {
                OiiolTextLogger.appendException(ex);
            }
        }
    }
}
