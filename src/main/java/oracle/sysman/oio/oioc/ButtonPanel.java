/*
 * Lays out three given push buttons: Help alone at the west edge and Next then Cancel at the east
 * edge.
 */
package oracle.sysman.oio.oioc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;

/**
 * The buttons of the one-click installer: Help on the left, Next and Cancel on the right.
 */
public class ButtonPanel extends LWContainer
{
    private PushButton m_help;
    private PushButton m_next;
    private PushButton m_cancel;

    public ButtonPanel(PushButton help, PushButton next, PushButton cancel)
    {
        m_help = help;
        m_next = next;
        m_cancel = cancel;
    }

    /**
     * The constructor only stores the buttons, so the panel stays empty until this runs. The
     * center of the border layout is left empty, so any extra width opens a gap between the two
     * groups.
     */
    public void createPanelElements()
    {
        setLayout(new BorderLayout());
        LWContainer left = new LWContainer(new FlowLayout(FlowLayout.LEFT));
        left.add(m_help);
        LWContainer right = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
        right.add(m_next);
        right.add(m_cancel);
        add(left, BorderLayout.WEST);
        add(right, BorderLayout.EAST);
    }
}
