package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.sysman.oii.oiix.OiixUtilityOps;

/**
 * A named logger that writes to one log file at a time. The level comes from the system property
 * oracle.installer.logLevel (a level name such as INFO or FINEST).
 */
public class OiiolLogger
{
    private static final String LOG_LEVEL_PROP = "oracle.installer.logLevel";

    /**
     * Free space, in bytes, below which the log directory counts as full.
     */
    private static final long MIN_FREE_SPACE = 1024 * 1024;

    private Logger m_logger = null;
    private OiiolFileHandler m_handler = null;

    private OiiolLogger(String sName, String sResourceBundle)
    {
        // Loggers are shared by name, so every OiiolLogger with the same name drives the same
        // Logger. Creating one resets that Logger's level from the property.
        m_logger = (sResourceBundle == null) ? Logger.getLogger(sName) : Logger.getLogger(sName, sResourceBundle);
        // With parent handlers off, records reach only the file handler set here and not the
        // console.
        m_logger.setUseParentHandlers(false);
        m_logger.setLevel(getLogLevel(System.getProperty(LOG_LEVEL_PROP)));
    }

    /**
     * Returns null when the logger cannot be created, for example for a resource bundle that does
     * not exist.
     */
    public static OiiolLogger getOiiolLogger(String sName, String sResourceBundle)
    {
        try
        {
            return new OiiolLogger(sName, sResourceBundle);
        }
        catch(RuntimeException e)
        {
            return null;
        }
    }

    /**
     * Closes and detaches the current log file.
     */
    public synchronized void resetLogger()
    {
        if(m_handler != null)
        {
            // Only this wrapper's handler is removed. Handlers added through another wrapper of
            // the same name stay attached.
            m_logger.removeHandler(m_handler);
            m_handler.close();
            m_handler = null;
        }
    }

    /**
     * Logs to logLoc/logName&lt;session timestamp&gt;logExtension.
     */
    public Handler setLogLocationWithTimestamp(String sLogLoc, String sLogName, String sLogExtension)
    {
        return setLogLocationWithTimestamp(sLogLoc, sLogName, sLogExtension, null, null);
    }

    public Handler setLogLocationWithTimestamp(String sLogLoc, String sLogName, String sLogExtension, Level level, Formatter formatter)
    {
        return openLogFile(sLogLoc + File.separatorChar + sLogName + OiixUtilityOps.getSessionTimeStamp() + sLogExtension, level, formatter);
    }

    /**
     * Logs to logLoc/logName logExtension.
     */
    public Handler setLogLocation(String sLogLoc, String sLogName, String sLogExtension)
    {
        return openLogFile(sLogLoc + File.separatorChar + sLogName + sLogExtension, null, null);
    }

    private synchronized Handler openLogFile(String sFileName, Level level, Formatter formatter)
    {
        resetLogger();
        if(level != null)
        {
            // An explicit level replaces the logger's level for all later records.
            m_logger.setLevel(level);
        }
        try
        {
            m_handler = new OiiolFileHandler(sFileName, (formatter != null) ? formatter : new OiiolPlainFormatter());
        }
        catch(IOException e)
        {
            // On failure the previous file is already closed, so the logger is left with no
            // handler.
            return null;
        }
        // The handler takes the logger's level as of now. A later change to the logger level does
        // not change it.
        m_handler.setLevel(m_logger.getLevel());
        m_logger.addHandler(m_handler);
        return m_handler;
    }

    public void log(Level level, String sMessage)
    {
        m_logger.log(level, sMessage);
    }

    /**
     * Logs the message after the current date and time, with the stack trace of t if given.
     */
    public void writeLogWithTimestamp(Level level, String sMessage, Throwable t)
    {
        // Formatted in the default locale, so month names and the AM/PM marker follow it.
        String sTime = new SimpleDateFormat("MMM d, yyyy h:mm:ss a").format(new Date());
        if(t == null)
        {
            m_logger.log(level, sTime + " " + sMessage);
        }
        else
        {
            m_logger.log(level, sTime + " " + sMessage, t);
        }
    }

    public void flushHandlers()
    {
        Handler[] handlers = m_logger.getHandlers();
        for(int i = 0; i < handlers.length; i++)
        {
            handlers[i].flush();
        }
    }

    /**
     * True when writing to the current log file failed.
     */
    public boolean checkError()
    {
        return (m_handler != null && m_handler.checkError());
    }

    /**
     * False when the directory of the current log file has less than 1 MB free.
     */
    public boolean isDiskSpaceSufficient()
    {
        if(m_handler == null)
        {
            // With no file open there is nothing to fill up, so writing is allowed.
            return true;
        }
        File dir = new File(m_handler.getLogFileName()).getAbsoluteFile().getParentFile();
        // A missing directory also counts as sufficient.
        return (dir == null || !dir.exists() || dir.getUsableSpace() >= MIN_FREE_SPACE);
    }

    /**
     * Maps the levels of OiiolTextLogger (-3 SEVERE to 3 TRACE) to logging levels; any other value
     * is INFO.
     */
    public static Level convertIntToLevel(int logLevel)
    {
        switch(logLevel)
        {
        case -3:
            return Level.SEVERE;
        case -2:
            return Level.WARNING;
        case -1:
            return Level.CONFIG;
        case 1:
            return Level.FINE;
        case 2:
            return Level.FINER;
        case 3:
            return Level.FINEST;
        default:
            // 0 and every value outside -3..3 map here.
            return Level.INFO;
        }
    }

    /**
     * The level set by oracle.installer.logLevel as an OiiolTextLogger level.
     */
    public static int getLogLevel()
    {
        Level level = getLogLevel(System.getProperty(LOG_LEVEL_PROP));
        // Maps back through convertIntToLevel. A level with no match, such as ALL or OFF, gives 0.
        for(int i = -3; i <= 3; i++)
        {
            if(convertIntToLevel(i).equals(level))
            {
                return i;
            }
        }
        return 0;
    }

    /**
     * Parses a level name or number; a missing or unknown one gives INFO.
     */
    public static Level getLogLevel(String sLogLevel)
    {
        if(sLogLevel == null || sLogLevel.trim().length() == 0)
        {
            return Level.INFO;
        }
        try
        {
            // Level.parse takes names and numbers. For example, "finest " becomes FINEST and "500"
            // becomes FINE.
            return Level.parse(sLogLevel.trim().toUpperCase());
        }
        catch(IllegalArgumentException e)
        {
            return Level.INFO;
        }
    }

    /**
     * Writes each message as it is, ending it with a line separator when it has none.
     */
    private static class OiiolPlainFormatter extends Formatter
    {
        public String format(LogRecord record)
        {
            String sMsg = formatMessage(record);
            StringBuffer sb = new StringBuffer(sMsg == null ? "" : sMsg);
            // Only "\n" is checked, so a message that ends in "\r\n" gets no second separator.
            if(!sb.toString().endsWith("\n"))
            {
                sb.append(System.getProperty("line.separator"));
            }
            if(record.getThrown() != null)
            {
                java.io.StringWriter sw = new java.io.StringWriter();
                record.getThrown().printStackTrace(new java.io.PrintWriter(sw));
                sb.append(sw.toString());
            }
            return sb.toString();
        }
    }
}
