/*
 * Polls a shared download status holder once a second and pushes its percent complete into the
 * download window's progress bar, looping on whatever thread runs it. The loop continues until
 * stopRunning is called, which first disposes the window and then clears the running flag.
 */
package oracle.as.install.engine.standalone.ui;

import oracle.as.install.engine.modules.prereq.util.download.DownloadProgressStatusHolder;

public class RefreshProgressBar implements Runnable {

    /**
     * To create a RefreshBar object which is created for refreshing the progress bar which
     * reflects the downloading status
     */

    DownloadProgressWindow              downloadProgressWindow          = null ;
    DownloadProgressStatusHolder             downloadProgressStatusHolder    = null;

    private boolean bRunning=true;

    public RefreshProgressBar (DownloadProgressWindow dpw, DownloadProgressStatusHolder dpsh) {
        downloadProgressWindow = dpw;
        downloadProgressStatusHolder = dpsh;
    }

    public void run() {
        while (bRunning) {
            // A value of zero or less is skipped, so the bar is not updated before any progress
            // has been reported.
            if (downloadProgressStatusHolder.getPercentComplete()>0)
                downloadProgressWindow.updateProgressBarUI(downloadProgressStatusHolder.getPercentComplete());
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void stopRunning() {
        downloadProgressWindow.dispose();
        bRunning=false;
    }
}
