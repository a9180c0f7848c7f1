package oracle.sysman.oix.oixx;

import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An input stream that copies everything read from it to a log file, after a line naming what
 * is being read. The log is appended to and closed with the stream.
 */
public class OixxLoggingInputStream extends FilterInputStream
{
    private OutputStream m_log;

    public OixxLoggingInputStream(String sLogFile, String sTitle, InputStream in) throws IOException
    {
        super(in);
        // Opened for appending, so each stream adds to the log; the header line is written in
        // UTF-8.
        m_log = new FileOutputStream(sLogFile, true);
        m_log.write((System.getProperty("line.separator") + "==== " + sTitle + System.getProperty("line.separator"))
            .getBytes("UTF-8"));
    }

    /**
     * Only the two read methods copy to the log; bytes passed over with skip are not logged.
     */
    public int read() throws IOException
    {
        int c = super.read();
        if (c != -1)
            m_log.write(c);
        return c;
    }

    public int read(byte[] b, int off, int len) throws IOException
    {
        int n = super.read(b, off, len);
        // Nothing is logged at end of stream (-1) or for a read of 0 bytes.
        if (n > 0)
            m_log.write(b, off, n);
        return n;
    }

    public void close() throws IOException
    {
        try
        {
            super.close();
        }
        finally
        {
            // The log is closed even when closing the wrapped stream throws.
            m_log.close();
        }
    }
}
