package oracle.sysman.oii.oiif.oiifm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;

/**
 * Joins the Stop and Cancel buttons of a progress dialog to the actions phase that it shows:
 * Stop suspends the phase (or resumes it when pressed again), Cancel cancels the whole session.
 */
public class OiifmProgressCancelHandler implements ActionListener
{
    public static final String STOP = "stop";
    public static final String CANCEL = "cancel";

    private OiifwActionsPhaseWCDE m_actionsPhase;
    /**
     * Starts false, so the first Stop suspends and the next resumes. A Cancel does not reset it.
     */
    private boolean m_bSuspended = false;

    public OiifmProgressCancelHandler(OiifwActionsPhaseWCDE actionsPhase)
    {
        m_actionsPhase = actionsPhase;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Commands other than CANCEL and STOP, null included, are ignored.
        if (CANCEL.equals(e.getActionCommand()))
        {
            // The session is marked cancelled before the cancel is confirmed to the progress
            // control.
            m_actionsPhase.setSessionCancelled(true);
            m_actionsPhase.getProgressControl().confirmCancel(Boolean.TRUE);
        }
        else if (STOP.equals(e.getActionCommand()))
        {
            m_bSuspended = !m_bSuspended;
            if (m_bSuspended)
                m_actionsPhase.getProgressControl().suspend();
            else
                m_actionsPhase.getProgressControl().resume();
        }
    }
}
