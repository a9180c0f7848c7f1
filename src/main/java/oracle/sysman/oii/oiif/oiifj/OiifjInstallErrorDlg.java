package oracle.sysman.oii.oiif.oiifj;

import java.awt.Frame;

import javax.swing.JOptionPane;

import oracle.sysman.oii.oiic.OiicExitOps;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;

/**
 * The error dialog shown when an action of the installation fails: it offers the choices that
 * the button set allows (2 retry, 4 ignore, 16 stop) and returns the one taken. Closing the
 * dialog stops the installation; with exit on cancel the installer then exits.
 */
public class OiifjInstallErrorDlg implements OiifbIRetry
{
    private static final int RETRY = 2;
    private static final int IGNORE = 4;
    private static final int STOP = 16;

    private Frame m_parent;
    private String m_sMessage;
    private int m_nButtons;
    private boolean m_bExitOnCancel = false;

    public OiifjInstallErrorDlg(Frame parent, String sMessage, int nButtons)
    {
        m_parent = parent;
        m_sMessage = sMessage;
        m_nButtons = nButtons;
    }

    public void setExitOnCancel(boolean bExit)
    {
        m_bExitOnCancel = bExit;
    }

    public int doModal()
    {
        String[] labels = { "Retry", "Ignore", "Stop" };
        int[] codes = { RETRY, IGNORE, STOP };
        java.util.Vector shown = new java.util.Vector();
        java.util.Vector shownCodes = new java.util.Vector();
        for (int i = 0; i < labels.length; i++)
        {
            // Stop is always offered, whatever nButtons holds, so the list is never empty and
            // element 0 is a valid default.
            if (codes[i] == STOP || (m_nButtons & codes[i]) != 0)
            {
                shown.addElement(labels[i]);
                shownCodes.addElement(Integer.valueOf(codes[i]));
            }
        }
        int choice = JOptionPane.showOptionDialog(m_parent, m_sMessage, null, JOptionPane.DEFAULT_OPTION,
            JOptionPane.ERROR_MESSAGE, null, shown.toArray(), shown.elementAt(0));
        // A negative choice (the window closed) counts as STOP; otherwise the index maps back
        // through shownCodes. For example nButtons 4 shows Ignore and Stop, and choice 1 gives 16.
        int result = (choice < 0) ? STOP : ((Integer) shownCodes.elementAt(choice)).intValue();
        // Only STOP with exit on cancel ends the installer; otherwise the code is returned to the
        // caller.
        if (result == STOP && m_bExitOnCancel)
            OiicExitOps.getExitOps().exit();
        return result;
    }
}
