/*
 * Builds a DownloadProgressWindow when the object is created and shows it when run, so the window
 * can be displayed on another thread while callers fetch that same instance through the getter.
 */
package oracle.as.install.engine.standalone.ui;

public class ShowDownloadProgressWindow implements Runnable
{
    DownloadProgressWindow downloadProgressWindow=new DownloadProgressWindow();

    public ShowDownloadProgressWindow(){
    }

    public void run(){
        downloadProgressWindow.setVisible(true);
    }

    public DownloadProgressWindow getDownloadProgressWindow(){
        return downloadProgressWindow;
    }
}
