package oracle.sysman.oii.oiim;

/**
 * The progress of a download running in the background. Status: 0 = not started,
 * 1 = downloading, 2 = a file finished, 3 = all done, 4 = failed.
 */
public class OiimDownloadProgressStatusHolder
{
    public static final int NOT_STARTED = 0;
    public static final int IN_PROGRESS = 1;
    public static final int FILE_DONE = 2;
    public static final int DONE = 3;
    public static final int FAILED = 4;

    private volatile int m_nStatus = NOT_STARTED;
    private volatile long m_lBytesDownloaded = 0;
    private volatile long m_lTotalSize = 0;

    public int getStatus()
    {
        return m_nStatus;
    }

    void setStatus(int nStatus)
    {
        m_nStatus = nStatus;
    }

    public long getBytesDownloaded()
    {
        return m_lBytesDownloaded;
    }

    void addBytesDownloaded(long lBytes)
    {
        m_lBytesDownloaded += lBytes;
    }

    public long getTotalSizeInBytes()
    {
        return m_lTotalSize;
    }

    void addTotalSize(long lBytes)
    {
        m_lTotalSize += lBytes;
    }

    /**
     * The share downloaded, 0 to 100; 100 once done.
     */
    public int getPercentComplete()
    {
        // DONE reports 100 even when the byte counts disagree or no total size was ever added.
        if (m_nStatus == DONE)
            return 100;
        if (m_lTotalSize <= 0)
            return 0;
        // Example: 250 of 1000 bytes gives 25. Bytes beyond the total are capped at 100, and a
        // total of 0 or less gives 0.
        return (int) Math.min(100, (m_lBytesDownloaded * 100) / m_lTotalSize);
    }
}
