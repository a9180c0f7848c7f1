package oracle.as.install.engine.modules.presentation.ui.common.table;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * A transparent panel holding a progress bar that shows the state of one table row: running
 * (the bar moves to and fro), not started, or finished (the bar is full).
 */
public class ProgressBarJPanel extends JPanel {

    /** The row's work is running. */
    public static final int STATUS_RUNNING     = 1;

    /** The row's work has not started or was stopped. */
    public static final int STATUS_NOT_STARTED = 2;

    /** The row's work is finished. */
    public static final int STATUS_FINISHED    = 3;

    /**
     * Range 0 to 100, so 100 is full and 0 is empty.
     */
    private JProgressBar progressBar = new JProgressBar(0, 100);

    private int status;

    /**
     * @param status         The first status, one of the STATUS_ constants.
     * @param stringPainted  True to show the percentage on the bar.
     */
    public ProgressBarJPanel(
                    int     status,
                    boolean stringPainted) {

        super(new BorderLayout());
        setOpaque(false);
        progressBar.setStringPainted(stringPainted);
        add(progressBar, BorderLayout.CENTER);
        // Called after the bar is added, so the first status is shown at once.
        setStatus(status);
    }

    /**
     * @param status One of the STATUS_ constants; any other value is taken as not started.
     */
    public void setStatus(
                    int status) {

        // The raw value is kept, so getStatus returns an unknown value as given even though it is
        // shown as not started.
        this.status = status;
        switch (status) {
            case STATUS_RUNNING:
                // The value is left as it was and only shows again when the bar turns determinate.
                progressBar.setIndeterminate(true);
                break;
            case STATUS_FINISHED:
                progressBar.setIndeterminate(false);
                // Set after leaving indeterminate mode, so the bar shows full.
                progressBar.setValue(100);
                break;
            default:
                progressBar.setIndeterminate(false);
                progressBar.setValue(0);
        }
    }

    public int getStatus() {

        return status;
    }
}
