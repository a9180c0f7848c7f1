/*
 * Shows HTML text in a read-only, transparent pane that listens to its own link events. A link
 * that is clicked and has a URL opens through the desktop browser, and a failure to open it is
 * logged rather than thrown.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.Desktop;
import java.net.URI;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * A label whose text (HTML) holds links; a link clicked opens in the browser of the desktop.
 */
public class JHyperlinkLabel extends JEditorPane implements HyperlinkListener
{
    public JHyperlinkLabel(String sText)
    {
        super("text/html", sText);
        setEditable(false);
        setOpaque(false);
        addHyperlinkListener(this);
    }

    public void hyperlinkUpdate(HyperlinkEvent e)
    {
        // Hover events (ENTERED, EXITED) are ignored, as are links whose href gave no URL.
        if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED || e.getURL() == null)
        {
            return;
        }
        try
        {
            // Without desktop support a click does nothing and nothing is logged.
            if (Desktop.isDesktopSupported())
            {
                Desktop.getDesktop().browse(new URI(e.getURL().toString()));
            }
        }
        catch (Exception ex)
        {
            // Errors such as a bad URI or a failing browse are written to the text log.
            OiiolTextLogger.appendText("The link " + e.getURL() + " cannot be opened: " + ex);
        }
    }
}
