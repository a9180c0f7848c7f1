/*
 * Binds Escape and F1 on a root component to named actions. At key time each action reports a
 * press of the cancel or help button to one listener. Buttons and listener can be set or changed
 * after construction.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Turns keys pressed anywhere in a window into presses of its buttons: Escape presses the cancel
 * button and F1 the help button; the presses go to the action listener.
 */
public class OiifmKeyActionConverter
{
    private ActionListener m_listener;
    private Object m_cancelButton;
    private Object m_helpButton;

    public OiifmKeyActionConverter(JComponent root)
    {
        bind(root, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel", true);
        bind(root, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "help", false);
    }

    private void bind(JComponent root, KeyStroke key, String sName, final boolean bCancel)
    {
        // WHEN_IN_FOCUSED_WINDOW makes the key work wherever focus is in the root's window, not
        // only on the root.
        root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, sName);
        root.getActionMap().put(sName, new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                Object button = bCancel ? m_cancelButton : m_helpButton;
                // Nothing is sent while no listener or button is set, or while the button is a
                // disabled Component. A button that is not a Component always passes.
                if (m_listener != null && button != null
                        && (!(button instanceof java.awt.Component) || ((java.awt.Component) button).isEnabled()))
                {
                    // The button is the event source so the listener can tell the two keys apart;
                    // the command string is null.
                    m_listener.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null));
                }
            }
        });
    }

    public void setActionListener(ActionListener listener)
    {
        m_listener = listener;
    }

    public void setCancelButton(Object button)
    {
        m_cancelButton = button;
    }

    public void setHelpButton(Object button)
    {
        m_helpButton = button;
    }
}
