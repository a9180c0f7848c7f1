package oracle.as.install.engine.modules.presentation.ui.common.configtable;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * The status cell of a row of the configuration table: a progress bar while the row's item runs,
 * or a text with an icon (such as the result of a step) where no bar is wanted.
 */
public class ConfigProgressPanel extends JPanel {

    /** The item is running. */
    public static final int STATUS_RUNNING     = 1;

    /** The item has not started or was stopped. */
    public static final int STATUS_NOT_STARTED = 2;

    /** The item is finished. */
    public static final int STATUS_FINISHED    = 3;

    /**
     * The range 0 to 100 lets the bar's value be read as a percentage.
     */
    private JProgressBar progressBar = new JProgressBar(0, 100);

    private JLabel label = new JLabel();

    private boolean isProgressBarNeeded;

    /**
     * Starts true, so only isProgressBarNeeded decides what shows until setProgressBarVisible is
     * called.
     */
    private boolean isProgressBarVisible = true;

    private int status;

    public ConfigProgressPanel(
                    int     status,
                    boolean stringPainted) {

        this(status, stringPainted, true, null);
    }

    public ConfigProgressPanel(
                    int     status,
                    boolean stringPainted,
                    boolean isProgressBarNeeded) {

        this(status, stringPainted, isProgressBarNeeded, null);
    }

    /**
     * @param status               The first status, one of the STATUS_ constants.
     * @param stringPainted        True to show the percentage on the bar.
     * @param isProgressBarNeeded  False to show the text in place of the bar.
     * @param text                 The text to show; may be null.
     */
    public ConfigProgressPanel(
                    int     status,
                    boolean stringPainted,
                    boolean isProgressBarNeeded,
                    String  text) {

        super(new BorderLayout());
        // Not opaque, so whatever lies behind the panel shows through around the bar or label.
        setOpaque(false);
        progressBar.setStringPainted(stringPainted);
        label.setText(text);
        label.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        add(progressBar, BorderLayout.CENTER);
        // The label sits at the left and the bar in the centre; showParts keeps only one of them
        // visible.
        add(label, BorderLayout.WEST);
        this.isProgressBarNeeded = isProgressBarNeeded;
        setStatus(status);
        showParts();
    }

    /**
     * @param status One of the STATUS_ constants; a finished item's bar is full, one not started
     *               is empty, and a running item's bar keeps its value.
     */
    public void setStatus(
                    int status) {

        this.status = status;
        // Any other status, STATUS_RUNNING included, leaves the bar's value as it was; use
        // setValue to move it.
        if (status == STATUS_FINISHED) {
            progressBar.setValue(100);
        } else if (status == STATUS_NOT_STARTED) {
            progressBar.setValue(0);
        }
    }

    public int getStatus() {

        return status;
    }

    /**
     * @param percent The part of the item done, from 0 to 100.
     */
    public void setValue(
                    int percent) {

        // The bar's model pulls values outside 0 to 100 into that range.
        progressBar.setValue(percent);
    }

    /**
     * @return The part of the item done, from 0 to 100.
     */
    public int getValue() {

        return progressBar.getValue();
    }

    public void setIsProgressBarNeeded(
                    boolean isProgressBarNeeded) {

        this.isProgressBarNeeded = isProgressBarNeeded;
        showParts();
    }

    public void setProgressBarVisible(
                    boolean isProgressBarVisible) {

        this.isProgressBarVisible = isProgressBarVisible;
        showParts();
    }

    public void setText(
                    String text) {

        label.setText(text);
    }

    public void setIcon(
                    Icon icon) {

        label.setIcon(icon);
    }

    private void showParts() {

        // The bar shows only when it is both needed and visible; otherwise the label shows, even
        // with null text.
        boolean showBar = isProgressBarNeeded && isProgressBarVisible;
        progressBar.setVisible(showBar);
        label.setVisible(!showBar);
    }
}
