package oracle.as.install.engine.standalone.ui;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Shows how far the download of the installer's scratch area has got: in a small window, or on
 * the console when there is no display.
 */
public class DownloadProgressWindow
{
    private JFrame frame;
    private JProgressBar progressBar;
    /**
     * Starts at -1 so that the first console update, 0% included, is always printed.
     */
    private int shownPercent = -1;

    public DownloadProgressWindow()
    {
        // When headless, frame and progressBar stay null. The other methods check frame and fall
        // back to the console or do nothing.
        if (!GraphicsEnvironment.isHeadless())
        {
            // The range 0 to 100 matches the percentage passed to updateProgressBarUI.
            progressBar = new JProgressBar(0, 100);
            progressBar.setStringPainted(true);
            frame = new JFrame();
            frame.getContentPane().setLayout(new BorderLayout(5, 5));
            frame.getContentPane().add(progressBar, BorderLayout.CENTER);
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.pack();
            frame.setLocationRelativeTo(null);
        }
    }

    public void setVisible(boolean visible)
    {
        if (frame != null)
            frame.setVisible(visible);
    }

    /**
     * Shows the given percentage; on the console each percentage is printed once.
     * @param percentComplete the percentage downloaded, 0 to 100
     */
    public void updateProgressBarUI(final int percentComplete)
    {
        if (frame == null)
        {
            if (percentComplete != shownPercent)
            {
                shownPercent = percentComplete;
                System.out.println(percentComplete + "%");
            }
            return;
        }
        // Swing components are changed only on the event dispatch thread, because this method is
        // called from worker threads.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                progressBar.setValue(percentComplete);
            }
        });
    }

    public void dispose()
    {
        if (frame != null)
            frame.dispose();
    }
}
