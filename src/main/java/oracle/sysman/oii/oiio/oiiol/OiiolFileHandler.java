package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.ErrorManager;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

/**
 * Writes the records of an OiiolLogger to one log file and remembers whether a write failed.
 */
public class OiiolFileHandler extends StreamHandler
{
    private String m_sLogFileName = null;
    private boolean m_bError = false;

    /**
     * Opens the file for appending, creating its directory when needed.
     */
    public OiiolFileHandler(String sLogFileName, Formatter formatter) throws IOException
    {
        m_sLogFileName = sLogFileName;
        File f = new File(sLogFileName);
        File par = f.getAbsoluteFile().getParentFile();
        if(par != null && !par.exists())
        {
            par.mkdirs();
        }
        setFormatter(formatter);
        // Set before setOutputStream, so the writer for the file is built with UTF-8.
        setEncoding("UTF-8");
        setErrorManager(new ErrorManager()
        {
            public synchronized void error(String msg, Exception ex, int code)
            {
                // The flag is never cleared, so one failed write keeps checkError true for the
                // life of this handler.
                m_bError = true;
            }
        });
        // Opened in append mode, so an existing file keeps its content.
        setOutputStream(new FileOutputStream(sLogFileName, true));
    }

    public String getLogFileName()
    {
        return m_sLogFileName;
    }

    public synchronized void publish(LogRecord record)
    {
        super.publish(record);
        // Flushed after each record so that every message is on disk even if the process stops
        // abruptly.
        flush();
    }

    /**
     * True when a write or flush failed since the handler was opened.
     */
    public boolean checkError()
    {
        return m_bError;
    }
}
