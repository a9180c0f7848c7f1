package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Sets the cursor of the window that holds a component, such as the wait cursor while a panel
 * works.
 */
public class OiifmCursorUtil
{
    private OiifmCursorUtil()
    {
    }

    public static void setCursor(Cursor cursor, Component comp)
    {
        // A window sets its own cursor. Any other component sets its window's cursor, or its own
        // when it is not yet in a window.
        Window w = (comp instanceof Window) ? (Window) comp : SwingUtilities.getWindowAncestor(comp);
        if (w != null)
        {
            w.setCursor(cursor);
        }
        else if (comp != null)
        {
            comp.setCursor(cursor);
        }
    }
}
