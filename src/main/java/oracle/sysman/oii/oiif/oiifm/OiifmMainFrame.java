/*
 * Builds the installer's frame around a single wizard, sized and centred on screen, and hands
 * window closing to the wizard.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;

/**
 * The window of the graphical installer: it holds the wizard. Closing it is the same as pressing
 * Cancel in the wizard.
 */
public class OiifmMainFrame extends JFrame
{
    private static final Dimension SIZE = new Dimension(760, 520);

    private OiifwWizDialog m_wizDialog;

    public OiifmMainFrame(String sTitle)
    {
        super(sTitle);
        // The frame does not close by itself; the close request goes to the wizard's onExit below.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        m_wizDialog = new OiifwWizDialog(this);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(m_wizDialog, BorderLayout.CENTER);
        setSize(SIZE);
        // A null reference centres the frame on the screen.
        setLocationRelativeTo(null);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                m_wizDialog.onExit();
            }
        });
    }

    public OiifwWizDialog getWizardDialog()
    {
        return m_wizDialog;
    }
}
