package oracle.as.install.engine.modules.install.updates;

import java.awt.Component;
import java.awt.Desktop;
import java.net.URI;

import javax.swing.JOptionPane;

/**
 * Opens a web page in the system browser.
 */
public class OpenBrowser {

    /**
     * Shows the given URL in the default browser; when no browser can be started, the URL is
     * shown in a message over the parent so the user can open it.
     * @param url the page to show
     * @param parent the component the message is shown over
     */
    public static void showInBrowser(String url, Component parent) {
        // Any exception from the support check or from browse, including a malformed URL, is only
        // logged, and control falls through to the message.
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
                return;
            }
        } catch (Exception e) {
            UpdateLoggingUtil.writeToLog("Unable to open the browser: " + e);
        }
        // Reached both when browsing is unsupported and after a failure; only a successful browse
        // returns early.
        JOptionPane.showMessageDialog(parent, url);
    }
}
