package oracle.opatch.opatchlogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Output of the patch tool: messages go to the console (unless it is turned off) and to the log
 * file of the run, debug and verbose text to the log file only (and to the console when
 * OPatch.DEBUG is "true"). The log file is opened by openLogFile under the home's
 * cfgtoollogs/opatch folder; until then log-only text is dropped.
 */
public class OLogger
{
    private static final String RES_BUNDLE = "oracle.opatch.opatchlogger.OLoggerRes";

    /**
     * Stays null until openLogFile succeeds. While it is null, log() drops the text.
     */
    private static PrintWriter s_log = null;
    private static String s_logFileName = null;
    private static boolean s_consoleEnabled = true;
    private static ResourceBundle s_bundle = null;

    private static boolean isDebug()
    {
        // The property is read on every call, so changing it mid-run takes effect at once. Any
        // case of "true" counts.
        return "true".equalsIgnoreCase(System.getProperty("OPatch.DEBUG"));
    }

    /**
     * Synchronized with open and close, so a line is never written to a closed writer. Each line
     * is flushed so the log holds everything written before the process ends.
     */
    private static synchronized void log(String text)
    {
        if (s_log != null)
        {
            s_log.println("[" + getCurrentTimeString() + "] " + text);
            s_log.flush();
        }
    }

    public static void debug(StringBuffer msg)
    {
        debug(msg.toString());
    }

    public static void debug(String msg)
    {
        log(msg);
        if (isDebug())
            System.out.println(msg);
    }

    /**
     * Verbose text names the class of the object that sent it.
     */
    public static void verbose(Object sender, StringBuffer msg)
    {
        debug(sender.getClass().getName() + ": " + msg);
    }

    public static void println(String msg)
    {
        // Turning the console off only silences System.out; the text is still logged.
        if (s_consoleEnabled)
            System.out.println(msg);
        log(msg);
    }

    public static void printlnOnError(String msg)
    {
        // Errors reach stderr even while console output is disabled.
        System.err.println(msg);
        log("ERROR: " + msg);
    }

    public static void printlnOnLog(String msg)
    {
        log(msg);
    }

    public static void printlnres(String key, Object[] args)
    {
        println(getString(key, args));
    }

    public static void printStackTrace(Throwable t)
    {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        log(sw.toString());
        if (isDebug())
            t.printStackTrace();
    }

    public static void disableConsoleOutput()
    {
        s_consoleEnabled = false;
    }

    public static void enableConsoleOutput()
    {
        s_consoleEnabled = true;
    }

    public static String getString(String key)
    {
        return getString(key, null);
    }

    /**
     * The text of the message key with its arguments filled in; an unknown key gives the key.
     */
    public static String getString(String key, Object[] args)
    {
        String text = key;
        try
        {
            // The bundle is loaded on first use and then kept.
            if (s_bundle == null)
                s_bundle = ResourceBundle.getBundle(RES_BUNDLE);
            text = s_bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
            // A missing key comes back unformatted, even with args. For example, getString("X",
            // args) gives "X".
            return key;
        }
        // With args, MessageFormat treats single quotes as escapes: "Home {0}" with {"a"} gives
        // "Home a", but "can't" loses its quote. Without args, the text is returned unchanged.
        return (args == null) ? text : MessageFormat.format(text, args);
    }

    /**
     * Opens opatch&lt;timestamp&gt;.log under &lt;home&gt;/cfgtoollogs/opatch; a home that cannot
     * be written leaves the run without a log file.
     */
    public static synchronized void openLogFile(String oracleHome)
    {
        // Only the first call opens a file. Later calls, even for another home, keep logging to
        // it.
        if (s_log != null)
            return;
        File dir = new File(new File(new File(oracleHome), "cfgtoollogs"), "opatch");
        // The stamp is to the second, so two runs in the same second share a file name. Append
        // mode makes the second run add to that file, not replace it.
        String stamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());
        try
        {
            // The result of mkdirs is ignored. A folder that cannot be made shows up as the
            // IOException from FileWriter.
            dir.mkdirs();
            File f = new File(dir, "opatch" + stamp + ".log");
            s_log = new PrintWriter(new FileWriter(f, true));
            s_logFileName = f.getAbsolutePath();
        }
        catch (IOException e)
        {
            // The run goes on without a log, and s_logFileName stays null.
            s_log = null;
        }
    }

    static String getLogFileName()
    {
        return s_logFileName;
    }

    static synchronized void closeLogFile()
    {
        if (s_log != null)
        {
            s_log.close();
            s_log = null;
        }
    }

    static String getCurrentTimeString()
    {
        // A 12-hour clock with an AM/PM marker, in the default locale.
        return new SimpleDateFormat("MMM d, yyyy h:mm:ss a").format(new Date());
    }
}
