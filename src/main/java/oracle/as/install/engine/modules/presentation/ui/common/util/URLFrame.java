/*
 * Shows an HTML page from a URL in a read-only, scrollable Swing window, where clicking a link
 * loads the target into the same pane. The constructor stores the URL and then builds the window,
 * so the page is fetched during construction. Any failure while building or loading is only
 * printed, and closing the window disposes it. main opens one such frame on a fixed local file
 * URL.
 */
package oracle.as.install.engine.modules.presentation.ui.common.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class URLFrame extends JFrame {
    private JScrollPane scrlEditor = new JScrollPane();
    private JEditorPane editorPane = new JEditorPane();
    private URL url;
    
    public URLFrame(URL _url) {
        url = _url;
        try {
            // A failed first page load also lands here, so the constructor still returns a frame,
            // which may be empty.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        scrlEditor.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrlEditor.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        editorPane.addHyperlinkListener(new HyperlinkListener() {
                public void hyperlinkUpdate(HyperlinkEvent event) {  
                    // Only clicks (ACTIVATED) navigate, and hover events (ENTERED, EXITED) are
                    // ignored.
                    if(event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                        try {
                           // The linked page replaces the current one in the same pane, and no
                           // history is kept.
                           editorPane.setPage(event.getURL());
                       } catch (IOException e) {
                           e.printStackTrace();
                       }
                    }
                }
            });
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(scrlEditor, BorderLayout.CENTER);
        setSize(new Dimension(650,515));
        addWindowListener(new WindowAdapter() {
                public void windowClosed(WindowEvent e) {
                    this_windowClosed(e);
                }
            });
        scrlEditor.getViewport().add(editorPane);
        
        // JEditorPane fires hyperlink events only when it is not editable, so the link listener
        // depends on this call.
        editorPane.setEditable(false);
        // The page loads after the listener and layout are in place.
        editorPane.setPage(url);
    }
    
    private void this_windowClosed(WindowEvent e) {
        dispose();
    }

    public static void main(String[] args) {
        try {
          (new URLFrame(new URL("file:///C:/user/jdev1013latest/jdev/install.html"))).setVisible(true);
        } catch (Exception e) {
          e.printStackTrace();
        }
    }
}
