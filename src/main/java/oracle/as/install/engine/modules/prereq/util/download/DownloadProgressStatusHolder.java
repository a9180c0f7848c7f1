/*
 * Holds the progress of one download for other code to read: bytes received so far, a percentage,
 * and the total size, plus a flag that says whether the server reported that total. downloadFile
 * in DownloadUtils writes these fields while it streams the file.
 */
package oracle.as.install.engine.modules.prereq.util.download;

public class DownloadProgressStatusHolder {
    private int  percentComplete;
    /**
     * downloadFile adds each chunk to the value already here, so a holder that is reused without
     * being reset keeps counting from its old total.
     */
    private int  bytesDownloaded;
    /**
     * Set to true only when the connection reports a content length; while it stays false,
     * downloadFile never updates percentComplete.
     */
    private boolean isContentLengthAvailable;
    private int  totalSizeInBytes;


    {
        percentComplete = 0;
        bytesDownloaded = 0;
        isContentLengthAvailable = false;
        totalSizeInBytes = 0;
    }


    public int getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(int percentComplete) {
        this.percentComplete = percentComplete;
    }

    public int getBytesDownloaded() {
        return bytesDownloaded;
    }

    public void setBytesDownloaded(int bytesDownloaded) {
        this.bytesDownloaded = bytesDownloaded;
    }

    public boolean isContentLengthAvailable() {
        return isContentLengthAvailable;
    }

    public void setContentLengthAvailable(boolean contentLengthAvailable) {
        isContentLengthAvailable = contentLengthAvailable;
    }

    public int getTotalSizeInBytes() {
        return totalSizeInBytes;
    }

    public void setTotalSizeInBytes(int totalSizeInBytes) {
        this.totalSizeInBytes = totalSizeInBytes;
    }
}
