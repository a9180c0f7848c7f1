package oracle.as.install.engine.standalone.ui;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Small window that shows how far the download of the installer's scratch area has got.
 */
public class DownloadProgressWindow extends JFrame
{
    private JProgressBar progressBar = new JProgressBar(0, 100);

    public DownloadProgressWindow()
    {
        progressBar.setStringPainted(true);
        getContentPane().setLayout(new BorderLayout(5, 5));
        getContentPane().add(progressBar, BorderLayout.CENTER);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Shows the given percentage on the progress bar.
     * @param percentComplete the percentage downloaded, 0 to 100
     */
    public void updateProgressBarUI(final int percentComplete)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                progressBar.setValue(percentComplete);
            }
        });
    }
}
