package oracle.sysman.oii.oiio.oiiol;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiix.OiixCFOps;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oii.oiix.OiixUtilityOps;

/**
 * This class provides methods for maintaining actions log file text. What all events need to be logged to the logfile and
 * what does not need to be logged this functionality is implemented in the class. It also maintains all the configuration tools
 * originally executed and the skipped configuration tools.
 *
 * This class is designed to implement the functionalities in singleton pattern.
 *
 */
public class OiiolTextLogger
{
    public static final  String S_INSTALLACTIONS = "installActions";
    public static final  String S_LOG_EXTN       = ".log";
    public static final  String S_LINE           = "-----------------------------------------------------------------------------";
    private static final String S_OUI_MSG_TAG    = "OUI-";
    private static final String OUI_CONFIG       = "OUI-CONFIG";
    private static final String SILENT_INSTALL = "silentInstall";
    private static String m_logLoc = null;
    private static String m_configLogLoc = null;
    private static String m_sSilentLogLoc = null;
    private static String m_logErrFile ;
    private static String m_errLogLoc ;
    private static boolean m_logErrorStart = false;
    private static OiiolLogger m_errLogger = null;
    private static OiiolLogger m_logger = null;

    private static String sTmpDir = "OraInstall";
    private static OiiolLogger m_configLogger = null;
    private static OutputStream m_configFOS = null;
    private static PrintWriter m_memlogStream = null;
    private static PrintWriter m_dulogStream = null;
    private static PrintWriter m_timelogStream = null;
    private static Vector<String> m_backUp = null;
    private static Vector<String> m_configBackUp = null;

    private static String[] m_envVars =
    {
        "ORACLE_HOME",
        "PATH",
        "CLASSPATH"
    };

    private static String m_sLogName = S_INSTALLACTIONS;
    private static String m_sMemLogName = "memory";           // MOC logging
    private static String m_sDiskUsageLogName = "diskusage";  // MOC logging
    private static String m_sTimeLogName = "time";            // MOC logging
    private static String m_sLogExtension = S_LOG_EXTN;
    private static String m_cLogExtension = S_LOG_EXTN;
    private static String m_sSilentErrLogName = SILENT_INSTALL;
    private static String m_sSilentErrLogExtension = S_LOG_EXTN;
    private static boolean m_bEnabled = true;
    private static boolean m_bConfigEnabled = true;
    private static String m_cLogName = "configtools";

    public static String s_sConfigToolCommands = "configToolAllCommands";
    public static String s_sConfigToolFailedCommand = "configToolFailedCommands";

    /**
     * This sentinel makes appendText skip range clamping. convertIntToStr maps it to an empty
     * string.
     */
    public static int LOG_WITHOUT_LEVEL = Integer.MAX_VALUE;
    
    public static int LOG_SEVERE  = -3;               // At this level, log all exceptions and expected
                                                      // errors.

    public static int LOG_WARNING = -2;               // At this level, log all warnings and tracking user
                                                      // activity information so that if an installation error
                                                      // happens the log files can be used as systems dump

    public static int LOG_CONFIG  = -1;               // At this level, log information such as events relevant
                                                      // to configuration.

    public static int LOG_BASIC   = 0;                // At this level, log information such as major components
                                                      // in a pre-screen or screen etc.

    public static int LOG_GENERAL = 1;                // At this level, log information such as the jobs getting
                                                      // queued, jobs various stages etc.

    public static int LOG_DETAILED= 2;                // At this level, log information pertaining to errors,
                                                      // messages by the native utilities etc.

    public static int LOG_TRACE   = 3;                // At this level, log all information or events. Events such
                                                      // as entry and exit of subroutines, threads, name of routines etc.

    public static String STR_LOG_SEVERE  = "SEVERE";
    public static String STR_LOG_WARNING = "WARNING";
    public static String STR_LOG_CONFIG  = "CONFIG";
    public static String STR_LOG_BASIC   = "INFO";
    public static String STR_LOG_GENERAL = "FINE";
    public static String STR_LOG_DETAILED= "FINER";
    public static String STR_LOG_TRACE   = "FINEST";

    public static String NEW_LINE = System.getProperty("line.separator");

    /**
     * This is read once when the class loads, so later changes inside OiiolLogger are not seen
     * through getLogLevel or isLogLevelTrace.
     */
    private static int    m_nLogLevel  = OiiolLogger.getLogLevel();
    private static String m_sLogLevel  = convertIntToStr(m_nLogLevel);
    private static List<OiiolCopyLogInfo> m_lCopyLogInfoObjs;
    private static Level m_oLevel = null;
    private static Formatter m_oFormatter = null;
    
    /**
     * This method is used to register the parent node/jvm to save the logs on
     * GUIClient Node.
     * 
     * @param copyInfo
     *            OiiolCopyLogInfo object containing information about source and
     *            destination to save the logs.
     */
    public static void registerCopyLogInfo(OiiolCopyLogInfo copyInfo) 
    {
        // The list is created lazily, and duplicate registrations are kept, so the same logs may
        // be copied twice.
        if(m_lCopyLogInfoObjs == null) 
        {
            m_lCopyLogInfoObjs = new ArrayList<OiiolCopyLogInfo>();
        }
        m_lCopyLogInfoObjs.add(copyInfo);
    }
    
    /**
     * This method can be used to set the location of the installActions log file.
     * This method should be called as early as possible and would be considered
     * as hook to be used for starting the text log functionality at the time of
     * the beginning of an installation session.
     *
     * @param logDir Location where the log file should be created.
     */
    public synchronized static void setLogLoc(String logDir)
    {
        // On failure the location is reset to null only when no logger exists yet. Later writes
        // are then buffered instead of going to a log that was never created.
        try
        {
            setLogLoc(logDir, S_INSTALLACTIONS);
        }
        catch(IOException exIO)
        {
            if(m_logger == null)
            {
                m_logLoc = null;        // Reset to null if it could not be initialized
            }
            exIO.printStackTrace();
        }
    }

    /**
     * This method can be used to set the location of the installActions log file.
     * This method should be called as early as possible and would be considered
     * as hook to kick start the text logging functionality at the time of
     * the beginning of an installation session.
     *
     * @param logDir Location where the log file should be created.
     */
    public synchronized static void setLogLoc(String logDir, String logName) throws IOException
    {
        setLogLoc(logDir, logName, S_LOG_EXTN);
    }

    public static synchronized String getLogDir()
    {
       return m_logLoc;
    }

    /**
     * This method can be used to set the location of the installActions log file.
     * This method should be called as early as possible and would be considered
     * as hook to kick start the text logging functionality at the time of
     * the beginning of an installation session.
     *
     * @param logDir Location where the log file should be created.
     */
    public synchronized static void setLogLoc(String logDir, String logName, String extension) throws IOException
    {
        setLogLoc(logDir, logName, extension, null, null);
    }

    /**
     * This method can be used to set the location of the installActions log file.
     * This method should be called as early as possible and would be considered
     * as hook to kick start the text logging functionality at the time of
     * the beginning of an installation session.
     *
     * @param logDir Location where the log file should be created.
     */
    public synchronized static void setLogLoc(String logDir, String logName, String extension, Level level, Formatter formatter) throws IOException
    {
        m_logLoc = logDir;
        m_sLogName = logName;
        m_sLogExtension = extension;
        m_oLevel = level;
        m_oFormatter = formatter;
        m_bEnabled = true;       // While resetting log dir, the log must be enabled on all occasions

        clearLog();              // Clear the installActions log file
    }

    /**
     * This method can be used to set the location of the configtools log file.
     * This method should be called as early as possible and would be trigerred
     * the moment any pre-configuration task have to be done. Still during installation.
     *
     * @param oraHome Oracle home under which the configtools log directory is located.
     */
    public synchronized static void setConfigLogLoc(String oraHome) throws IOException
    {
        // A null or blank home is ignored, so the earlier config location stays in effect.
        // Otherwise the config logs go to <oraHome>/cfgtoollogs. Only the open config log is
        // closed here; it is reopened on the next write.
        if(OiixUtil.isNullOrBlank(oraHome, true))
        {
            return;
        }
        m_configLogLoc = oraHome + File.separator + "cfgtoollogs";
        clearConfigLog();
    }

    /**
     * This method is used to create the file to communicate messages to parent jvm/nodes
     * 
     * @param loc
     *            Path where the silentInstall.log is to be created
     */
    public synchronized static void setSilentInstallErrLog(String loc)
    {
        setSilentInstallErrLog(loc, SILENT_INSTALL);
    }

    /**
     * This method is used to create the file to communicate messages to parent jvm/nodes
     * 
     * @param loc
     *            Path where the log file is to be created
     * @param logName
     *            Name of the log file
     */
    public synchronized static void setSilentInstallErrLog(String loc, String logName)
    {
        // The session timestamp is appended to the name, so each session writes its own file. For
        // example, "silentInstall" becomes "silentInstall" followed by the timestamp, plus ".log".
        String stLogName = logName + OiixUtilityOps.getSessionTimeStamp();
        setSilentInstallErrLog(loc, stLogName, S_LOG_EXTN);
    }

    /**
     * This method can be used to set the location of the log file.
     * This method should be called as early as possible and would be considered
     * as hook to kick start the text logging functionality at the time of
     * the beginning of an installation session.
     *
     * @param logDir Location where the log file should be created.
     */
    public synchronized static void setSilentInstallErrLog(String logDir, String logName, String extension)
    {
        // The path is normalised to standard form before it is joined, and converted to native
        // form afterwards. Clearing m_logErrorStart makes the next appendErrorText call recreate
        // the error log at this new location.
        m_sSilentErrLogName = logName;
        m_sSilentErrLogExtension = extension;
        logDir = OiixPathOps.getStandardForm(logDir);
        m_errLogLoc = logDir;
        m_logErrFile = OiixPathOps.concatPath(logDir, logName + extension);
        m_logErrFile = OiixPathOps.getNativeForm(m_logErrFile);
        m_logErrorStart = false;
    }

    /**
     * This also switches the config log, but setConfigLogEnabled alone leaves the actions log as
     * it is.
     */
    public synchronized static void setEnabled(boolean bEnabled)
    {
        m_bEnabled = bEnabled;
        setConfigLogEnabled(bEnabled); // Apply the same setting to the config tools log
    }

    public synchronized static boolean isEnabled()
    {
        return m_bEnabled;
    }

    public static void setConfigLogEnabled(boolean cEnabled)
    {
        m_bConfigEnabled = cEnabled;
    }

    public static boolean isConfigLogEnabled()
    {
        return m_bConfigEnabled;
    }

    public static OiiolLogger getTextLogger()
    {
        return m_logger;
    }

    public static void setTextLogger(OiiolLogger logger)
    {
        m_logger = logger;
    }

    public static OiiolLogger getConfigLogWriter()
    {
        return m_configLogger;
    }

    public static OutputStream getConfigLogStream()
    {
        return m_configFOS;
    }

    /**
     * Builds the prefix for a level: a line separator followed by one '#' per level and a space
     * when the level is positive. For example, 2 gives NEW_LINE + "## ". Zero or negative levels
     * give just NEW_LINE.
     */
    public static String getLogLevelStr(int logLevel)
    {
        String levelStr = NEW_LINE;
        for(int i = 0; i < logLevel; i++)
        {
            levelStr += "#";
        }
        if(logLevel > 0)
        {
            levelStr += " ";
        }
        return levelStr;
    }

    /**
     * Joins the given strings into a single buffer.
     *
     * @param val Strings to join.
     * @return The <code>StringBuffer</code> containing the strings separated by ",".
     */
    public static StringBuffer StringArrayToStringBuf(String[] val)
    {
        return new StringBuffer(OiixFunctionOps.implodeList(val, ","));
    }

    /**
     * Works out the name used to back up an existing log. The first non-blank line of curFile is
     * used as the name when it has the current log name prefix and extension. Otherwise a name is
     * built from the file's modification time, for example
     * installActions2024-01-05_03-12-45PM.log. The method returns null when curFile is null, when
     * no log location is set, or when reading fails.
     */
    public static String getBackUpLogFileName(String curFile)
    {
        if(curFile == null)
        {
            return null;
        }
        try
        {
            FileInputStream is = new FileInputStream(curFile);
            BufferedReader f = new BufferedReader(new InputStreamReader(is));

            // Getting the name of the existing log file
            String str;
            // Read first line and extract the name of previous log file
            do
            {
                str = f.readLine();
            }
            while(str != null && str.trim().equals(""));                // Skip the blank lines at the beginning of the file
            f.close();

            if(str == null || !str.startsWith(m_sLogName) || !str.endsWith(m_sLogExtension))            // If there is no log file specified in the file to be used
            {
                // Obtain time stamp and generate a log file
                File l = new File(curFile);
                Date d = new Date(l.lastModified());
                // English is fixed so that the AM/PM marker stays the same regardless of the
                // default locale.
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ssa", OiixLanguage.ENGLISH);
                str = m_sLogName + s.format(d) + m_sLogExtension;
            }
            if(m_logLoc == null)
            {
                return null;
            }
            str = OiixPathOps.getNativeForm(m_logLoc + File.separatorChar + str.trim());
            return str;
        }
        catch(IOException f)
        {
            f.printStackTrace();
        }
        return null;
    }

    public static String getLogFileName(String sLogName, String sTimeStamp, String sLogExtension)
    {
        String s = null;
        if(m_logLoc != null)
        {
            s = OiixPathOps.getNativeForm(m_logLoc + File.separatorChar + sLogName + sTimeStamp + sLogExtension);
            s.replace("\"" + File.separatorChar + File.separatorChar + "\"", "\"" + File.separatorChar + "\"");
        }
        return s;
    }

   /**
    * Renames only this session's actions log in logLoc, keeping the timestamp and extension. For
    * example, installActions<ts>.log becomes <rename><ts>.log. Nothing happens if the file is
    * absent, and the result of renameTo is not checked.
    */
   public static void renameInstallActionsLog(String logLoc, String rename) 
    {
      String src =OiixPathOps.getNativeForm(logLoc + File.separatorChar + m_sLogName +
                                                        OiixUtilityOps.getSessionTimeStamp() +
                                                        m_sLogExtension);
    if (new File(src).exists()) {
      String des = OiixPathOps.getNativeForm(logLoc + File.separatorChar + rename +
                                                        OiixUtilityOps.getSessionTimeStamp() +
                                                        m_sLogExtension);
       new File(src).renameTo(new File(des)) ;     
    }    
   }
    public static String getCurLogFileName()
    {
        return getLogFileName(m_sLogName, OiixUtilityOps.getSessionTimeStamp(), m_sLogExtension);
    }

    private static String getCurConfigLogFileName()
    {
        String s = null;
        if(m_configLogLoc != null)
        {
            s = OiixPathOps.getNativeForm(m_configLogLoc + File.separatorChar + m_cLogName + OiixUtilityOps.getSessionTimeStamp() + m_cLogExtension);
        }
        return s;
    }

    public static String getConfigToolCommandsFileName()
    {
        String s = null;
        if(m_configLogLoc != null)
        {
            s = OiixPathOps.concatPath(m_configLogLoc, s_sConfigToolCommands);
            s = OiixPathOps.getNativeForm(s);
        }
        return s;
    }

    public static String getFailedConfigToolCommandsFileName()
    {
        String s = null;
        if(m_configLogLoc != null)
        {
            s = OiixPathOps.concatPath(m_configLogLoc, s_sConfigToolFailedCommand);
            s = OiixPathOps.getNativeForm(s);
        }
        return s;
    }


    // MOC logging
    public static String getMemoryLogFileName()
    {
        String s = null;
        if(m_logLoc != null)
        {
            s = OiixPathOps.getNativeForm(m_logLoc + File.separatorChar + m_sMemLogName + OiixUtilityOps.getSessionTimeStamp() + m_sLogExtension);
        }
        return s;
    }

    // MOC logging
    public static String getDiskUsageLogFileName()
    {
        String s = null;
        if(m_logLoc != null)
        {
            s = OiixPathOps.getNativeForm(m_logLoc + File.separatorChar + m_sDiskUsageLogName + OiixUtilityOps.getSessionTimeStamp() + m_sLogExtension);
        }
        return s;
    }

    // MOC logging
    public static String getTimeLogFileName()
    {
        String s = null;
        if(m_logLoc != null)
        {
            s = OiixPathOps.getNativeForm(m_logLoc + File.separatorChar + m_sTimeLogName + OiixUtilityOps.getSessionTimeStamp() + m_sLogExtension);
        }
        return s;
    }

    /**
     * When no explicit location was set, the error log goes into the parent of the scratch path
     * directory. This also fills m_errLogLoc, which appendErrorText needs to build the logger. The
     * result is cached in m_logErrFile, so the path is resolved only once unless
     * setSilentInstallErrLog resets it.
     */
    public static String getErrorLogFileName()
    {
        if(m_logErrFile == null)
        {
            String sPath = System.getProperty("oracle.installer.scratchPath");
            sPath = OiixPathOps.getStandardForm(sPath);
            sPath = OiixPathOps.getParentDir(sPath);
            m_errLogLoc = OiixPathOps.getNativeForm(sPath);
            sPath = OiixPathOps.concatPath(sPath, m_sSilentErrLogName + m_sSilentErrLogExtension);
            sPath = OiixPathOps.getNativeForm(sPath);
            m_logErrFile = sPath;
        }
        return m_logErrFile;
    }

    /**
     * Closes and reopens all session logs at m_logLoc. This does nothing while logging is disabled
     * or no location is set. The debug streams are closed and set to null before initializeTextLog
     * reopens only those turned on in OiixDebug.
     */
    public static void clearLog() throws IOException
    {
        if(!m_bEnabled)
        {
            return;                   // If logging is not enabled it is disabled. Return form here
        }

        if(m_logLoc != null)
        {
            if(m_logger != null)
            {
                m_logger.resetLogger();
            }

// Streams are set to null after closing so that closeLog does not close them a second time.
if(m_memlogStream != null)                   // MOC logging
        {
            m_memlogStream.close();
            m_memlogStream = null;
        }

        if(m_dulogStream != null)                   // MOC logging
        {
            m_dulogStream.close();
            m_dulogStream = null;
        }

        if(m_timelogStream != null)                   // MOC logging
        {
            m_timelogStream.close();
            m_timelogStream = null;
        }

        if(m_errLogger != null)                 // MOC logging
        {
            m_errLogger.resetLogger();
        }
            initializeTextLog();
        }
    }

    public static void clearConfigLog() throws IOException
    {
        if(!m_bConfigEnabled)
        {
            return;                   // If logging is not enabled it is disabled. Return form here
        }

        if(m_configLogLoc != null)
        {
            closeConfigLog();
        }
    }

    /**
     * Must not throw, because it is called from a finally block. Loggers are reset rather than
     * discarded, so getTextLogger still returns the same object afterwards.
     */
    public static void closeLog()                    // called from finally. No IOExceptin must be generated.
    {
        if(m_logger != null)
        {
            m_logger.resetLogger();
        }

        if(m_memlogStream != null)                   // MOC logging
        {
            m_memlogStream.close();
            m_memlogStream = null;
        }

        if(m_dulogStream != null)                    // MOC logging
        {
            m_dulogStream.close();
            m_dulogStream = null;
        }

        if(m_timelogStream != null)                  // MOC logging
        {
            m_timelogStream.close();
            m_timelogStream = null;
        }

        if(m_errLogger != null)
        {
            m_errLogger.resetLogger();
        }
        closeConfigLog();
    }

    /**
     * A failure while closing is swallowed. In that case m_configFOS is not set to null, and a
     * later call tries to close it again.
     */
    public static void closeConfigLog()              // called from finally. No IOExceptin must be generated.
    {
        if(m_configLogger != null)
        {
            m_configLogger.resetLogger();
        }

        if(m_configFOS != null)
        {
            try
            {
                m_configFOS.close();
                m_configFOS = null;
            }
            catch(IOException e)                     // Handling exception from here
            {
                ;
            }
        }
    }

    private synchronized static void initializeTextLog() throws IOException
    {
        initializeInstallActionLog();

        if(OiixDebug.PRINT_MEMORY)
        {
            initializeMemoryLog();              // MOC logging
        }

        if(OiixDebug.PRINT_DISKUSAGE)
        {
            initializeDiskUsageLog();           // MOC logging
        }

        if(OiixDebug.PRINT_TIME)
        {
            initializeTimeLog();              // MOC logging
        }
    }

    // MOC logging
    private synchronized static void initializeMemoryLog() throws IOException
    {
        String curLogFileName = getMemoryLogFileName();

        m_memlogStream = getPrintWriter(curLogFileName, false);
        OiixDebug.setMemoryLogFile(m_memlogStream);      // Set it with OiixDebug
        OiixDebug.printMemoryHdr();           // Print the MEMTRACE header
    }

    // MOC logging
    private synchronized static void initializeDiskUsageLog() throws IOException
    {
        String curLogFileName = getDiskUsageLogFileName();

        m_dulogStream = getPrintWriter(curLogFileName, false);
        OiixDebug.setDiskUsageLogFile(m_dulogStream);    // Set it with OiixDebug
        OiixDebug.initDiskUsageDebug();
    }

    // MOC logging
    private synchronized static void initializeTimeLog() throws IOException
    {
        String curLogFileName = getTimeLogFileName();

        m_timelogStream = getPrintWriter(curLogFileName, true);                   // Enable appending
        OiixDebug.setTimeLogFile(m_timelogStream);        // Set it with OiixDebug
        OiixDebug.printTimeHdr();             // Print the time log header
    }

    /**
     * Opens a writer for a debug log. If a file with the same name exists under the scratch path
     * and is a different file, it is copied over the target first. In append mode that copy is
     * kept; otherwise the new FileWriter truncates it.
     */
    private synchronized static PrintWriter getPrintWriter(String logFileName, boolean append) throws IOException
    {
        String scratch_path = System.getProperty("oracle.installer.scratchPath");
        if(!OiixUtil.isNullOrBlank(scratch_path, true))
        {
            String fileName = OiixPathOps.getFileName(logFileName);
            String scratch_file = OiixPathOps.concatPath(scratch_path, fileName);
            if(!OiixUtil.equals(scratch_file, logFileName) && OiixUtil.isFileExists(scratch_file))             // Current log file is different from the scratch log file
            {
                appendText("Copying the log file " + scratch_file + " to " + logFileName);
                OiixFileOps.copyFileAsText(scratch_file, logFileName);
            }
        }

        File f = new File(logFileName);
        File par = new File(f.getParent());
        OiixFileOps.mkdirs(par);

        // Auto-flush on the PrintWriter means each println reaches the file without an explicit
        // flush.
        FileWriter fw = append ? new FileWriter(logFileName, true) : new FileWriter(logFileName);

        return new PrintWriter(fw, true);             // Auto-flush enabled
    }

    /**
     * Creates the actions log file and restricts its permissions. It then attaches its handler to
     * the "com.oracle.cie" logger as well, so that messages from that package land in the same
     * file. The header follows in a fixed order: the scratch copy, the environment variables, the
     * user name and then any buffered messages.
     */
    private synchronized static void initializeInstallActionLog() throws IOException
    {
        String curLogFileName = getCurLogFileName();

        File f = new File(curLogFileName);
        File par = new File(f.getParent());
        OiixFileOps.mkdirs(par);
        f.createNewFile();

        // Owner can read and write the log file, group can read it.
        if(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.UNIX)
        {
            try
            {
                OiipuUnixOps.changePermission(curLogFileName, 0640);
                OiipuUnixOps.changePermission(f.getParent(), 0770);
            }
            catch(OiilNativeException natEx)
            {
                natEx.printStackTrace();
            }
        }

        // A null logger or handler ends setup early. m_backUp is then left in place, so buffered
        // messages survive for a later initialization.
        m_logger = OiiolLogger.getOiiolLogger("OUI", null);
        if(m_logger == null)
        {
            return;
        }
        m_logger.resetLogger();
        Handler handler = m_logger.setLogLocationWithTimestamp(m_logLoc, m_sLogName, m_sLogExtension, m_oLevel, m_oFormatter);
        if(handler == null)
        {
            return;
        }
        // Added this block of code to pick up the log file in cie package.
        Logger logger = Logger.getLogger("com.oracle.cie");
        logger.addHandler(handler);
        // The level of the shared logger is taken from the handler so that it does not filter out
        // records the handler would accept.
        logger.setLevel(handler.getLevel());

        // Copy the scratch path file onto this machine
        String sPath = System.getProperty("oracle.installer.scratchPath");
        if(sPath != null)
        {
            sPath = OiixPathOps.getStandardForm(sPath);
            sPath = OiixPathOps.getParentDir(sPath);
            sPath = OiixPathOps.concatPath(sPath, sTmpDir + OiixUtilityOps.getSessionTimeStamp());
            sPath = OiixPathOps.concatPath(sPath, m_sLogName + OiixUtilityOps.getSessionTimeStamp() + m_sLogExtension);
            sPath = OiixPathOps.getNativeForm(sPath);
            File ff = new File(sPath);

            boolean bContinueCopy = true;

            // Test if the log file and the scratch log file are same
            if(null != sPath && null != getCurLogFileName() && OiipgFileSystem.equalPathStrs(sPath, getCurLogFileName()))
            {
                bContinueCopy = false;
            }

            if(ff.exists() && bContinueCopy == true)
            {
                FileInputStream is = new FileInputStream(sPath);
                BufferedReader fScratch = new BufferedReader(new InputStreamReader(is));
                String s;

                while((s = fScratch.readLine()) != null)
                {
                    m_logger.log(Level.INFO, s);
                }
                fScratch.close();
            }
        }

        m_logger.log(Level.INFO, OiixResourceBundle.getString("S_LOG_ENV_VARS") + NEW_LINE);
        for(int i = 0; i < m_envVars.length; i++)
        {
            m_logger.log(Level.INFO, "\t" + m_envVars[i] + " = " + OiipgEnvironment.getEnv(m_envVars[i]) + NEW_LINE);
        }
        m_logger.log(Level.INFO, OiixResourceBundle.getString("S_LOG_USER_NAME") + System.getProperty("user.name") + NEW_LINE);

        if(!OiixUtil.isEmpty(m_backUp))
        {
            for(String msg : m_backUp)
            {
                m_logger.log(Level.INFO, msg + NEW_LINE);
            }
        }
        m_logger.flushHandlers();
        // The buffer is cleared only after replay and flush. Messages buffered later start a new
        // Vector.
        m_backUp = null;
    }

    /**
     * Opens m_configFOS and the config logger for the current config log file. This method is
     * called lazily by writeToConfigLog. Buffered config messages are replayed and then discarded,
     * but only when both the logger and the handler could be built.
     */
    private synchronized static void initializeConfigLog() throws IOException
    {
        String curLogFileName = getCurConfigLogFileName();

        File f = new File(curLogFileName);
        File par = new File(f.getParent());
        OiixFileOps.mkdirs(par);

        // Create a handler
        m_configFOS = new FileOutputStream(curLogFileName);

        m_configLogger = OiiolLogger.getOiiolLogger(OUI_CONFIG, null);
        if(m_configLogger == null)
        {
            return;
        }
        m_configLogger.resetLogger();
        Handler handler = m_configLogger.setLogLocationWithTimestamp(m_configLogLoc, m_cLogName, m_cLogExtension);
        if(handler == null)
        {
            return;
        }
        if(!OiixUtil.isEmpty(m_configBackUp))
        {
            for(String msg : m_configBackUp)
            {
                m_configLogger.log(Level.INFO, msg + NEW_LINE);
            }
        }
        m_configLogger.flushHandlers();
        m_configBackUp = null;
    }

    /**
     * This method can be used to append a message to the existing action log file.
     * If the logger is not available yet, the message will be cached to a Vector object and
     * written to the logFile as soon as the file is created.
     */
    public static void appendText(String message)
    {
        appendText(message, LOG_BASIC);
    }

    private static String constructMessageFromIdArgs(String sMessageID, Object[] args)
    {
        String sMsg = null;
        if(args != null)
        {
            sMsg = OiixResourceBundle.getString(sMessageID, args);
        }
        else
        {
            sMsg = OiixResourceBundle.getString(sMessageID);
        }
        return sMsg;
    }

                      // Construct the message from the id
    public static void appendText(String sMessageID, Object[] args)
    {
        String sMsg = constructMessageFromIdArgs(sMessageID, args);
        appendText(sMsg, LOG_BASIC);
    }

    public static void appendText(String message, int logLevel)
    {
	// LOG_WITHOUT_LEVEL skips range clamping so that the value reaches the logger unchanged. Every
	// other level outside -3..3 becomes LOG_BASIC. For example, 7 or -5 both log at INFO.
	if(logLevel  != LOG_WITHOUT_LEVEL)                   // Specific routine just to support the existing log levels

        {
            // Ensure that the loglevel is within bounds
            if((logLevel < LOG_SEVERE) || (logLevel > LOG_TRACE))
            {
                logLevel = LOG_BASIC;
            }
            // Detail levels above BASIC are raised to BASIC for messages that already start with
            // "OUI-", so tagged messages show at the default level even when finer levels are
            // filtered. For example, "OUI-10001 ..." at LOG_TRACE is logged at LOG_BASIC.
            if((logLevel > LOG_BASIC) && (message != null) && (message.startsWith(S_OUI_MSG_TAG)))
            {
                // If message already has the tag, log as it is
                logLevel = LOG_BASIC;
            }
        }
        // Log to the actions log file
        appendTextImpl(m_logger, message, logLevel, false, m_bEnabled, false);
    }

    public static void appendRawText(String sText)
    {
        appendTextImpl(m_logger, sText, LOG_BASIC, true, m_bEnabled, false);
    }

    /**
     * This method can be used to append a message to the existing configtools log file.
     * The config log is initialized on first use.
     */
    public static void writeToConfigLog(String sText)
    {
        if(m_configLogger == null)
        {
            try
            {
                initializeConfigLog();
            }
            catch(IOException e)
            {
                appendText(OiixResourceBundle.getString("S_CONFIG_LOG_INIT_ERROR", new Object[] { m_configLogLoc }), LOG_SEVERE);
                e.printStackTrace();
            }
        }
        appendTextImpl(m_configLogger, sText, LOG_CONFIG, false, m_bConfigEnabled, true);
    }

    /**
     * Writes the given text to the config tool commands file, replacing its contents.
     *
     * @throws IOException if the file could not be written.
     */
    public static void writeToConfigToolCommandsFile(String sText) throws IOException
    {
        boolean bErrorOccured = false;
        String sConfigCommandFileName = getConfigToolCommandsFileName();
        File configToolCmds = new File(sConfigCommandFileName);
        File parent = new File(configToolCmds.getParent());

        OiixFileOps.mkdirs(parent);

        PrintWriter writer = null;
        try
        {
            writer = new PrintWriter(new FileOutputStream(configToolCmds));
            writer.println(sText);
            writer.flush();
        }
        catch(IOException e)
        {
            e.printStackTrace();
            bErrorOccured = true;
        }

        // checkError flushes and reports any write error that PrintWriter swallowed. If the stream
        // could not be opened, the writer is null and this branch is taken because of the
        // exception flag.
        if(!bErrorOccured && !writer.checkError())
        {
            writer.close();
            OiipgFileSystem.changePermission(sConfigCommandFileName, 0754);
        }
        else
        {
            Object[] args = new Object[] { sConfigCommandFileName, getCurLogFileName() };
            String sExceptionString = OiixResourceBundle.getString("S_ERR_WRITE_SKIPPED_TOOLS_FILE", args);
            throw new IOException(sExceptionString); // expected to handled by the caller
        }
    }

    /**
     * Converts an int logLevel to its String name.
     * @param level int logLevel.
     * @return String logLevel.
     */
    private static String convertIntToStr(int level)
    {
        String logLevel;
        switch(level)
        {
        case -3:
            logLevel = STR_LOG_SEVERE;
            break;
        case -2:
            logLevel = STR_LOG_WARNING;
            break;
        case -1:
            logLevel = STR_LOG_CONFIG;
            break;
        case 0:
            logLevel = STR_LOG_BASIC;
            break;
        case 1:
            logLevel = STR_LOG_GENERAL;
            break;
        case 2:
            logLevel = STR_LOG_DETAILED;
            break;
        case 3:
            logLevel = STR_LOG_TRACE;
            break;
        case  2147483647:         
            logLevel = "";
            break;    
         default:
            logLevel = STR_LOG_BASIC;
            break;
        }
        return logLevel;
    }

    /**
     * Writes one message to the given logger, or buffers it when the logger is missing or reports
     * too little disk space. A disabled log drops the message entirely, so nothing is buffered for
     * it. Buffered config messages go to m_configBackUp and all others to m_backUp; the matching
     * initialize method replays and then discards that buffer.
     */
    private static void appendTextImpl(OiiolLogger logger, String message, int logLevel, boolean bRaw, boolean isEnabled, boolean isConfigLog)
     {
       boolean bLogged;
        if(isEnabled == false)
        {
            return;
        }
        if(logger != null && logger.isDiskSpaceSufficient() == true)
        {
            bLogged = false;

            // Loop till the time log can be written or disk space is no longer sufficient
            while(bLogged == false)
            {
                if(bRaw == false)
                {
                    Level level = OiiolLogger.convertIntToLevel(logLevel);
                    logger.log(level, message);
                }
                else
                {
                    logger.log(Level.INFO, message);
                }

                // The error is read right after the write, so it reflects the state left by this
                // message.
                if(logger.checkError() == true)
                {
                    if(logger.isDiskSpaceSufficient() == true)
                    {
                        logger.resetLogger();
                        return;
                    }
                    // Else try again with a new log file
                    logger.resetLogger();
                    if(isConfigLog == true)
                    {
                        try
                        {
                            // This reopens the config stream in append mode so that what was
                            // already written to the current config log file is kept. A missing
                            // file or directory is ignored here; the logger rebuild that follows
                            // decides whether writing goes on.
                            m_configFOS = new FileOutputStream(getCurConfigLogFileName(), true);
                        }
                        catch(FileNotFoundException err)
                        {
                        };
                        // m_configLogger and m_logger are replaced here rather than the local
                        // parameter. The next loop pass still writes through the old logger
                        // reference passed in, after it has been reset.
                        m_configLogger = OiiolLogger.getOiiolLogger(OUI_CONFIG, null);
                        if(m_configLogger == null)
                        {
                            return;
                        }
                        Handler handler = m_configLogger.setLogLocationWithTimestamp(m_configLogLoc, m_cLogName, m_cLogExtension);
                        if(handler == null)
                        {
                            return;
                        }
                    }
                    else
                    {
                        m_logger = OiiolLogger.getOiiolLogger("OUI", null);
                        if(m_logger == null)
                        {
                            return;
                        }
                        Handler handler = m_logger.setLogLocationWithTimestamp(m_logLoc, m_sLogName, m_sLogExtension);
                        if(handler == null)
                        {
                            return;
                        }
                    }
                }
                else
                {
                    bLogged = true;
                }
            }
        }
        else
        {
            if(isConfigLog == true)
            {
                if(m_configBackUp == null)
                {
                    m_configBackUp = new Vector<String>();
                }
                m_configBackUp.addElement(message);
            }
            else
            {
                if(m_backUp == null)
                {
                    m_backUp = new Vector<String>();
                }
                m_backUp.addElement(message);
            }
        }
    }

    /**
     * This method can be used to append an Exception info to the existing action log file.
     * It can only be used when the log has already been initiated.
     */
    public static void appendException(Throwable e)
    {
        // The stack trace is captured as text and logged at SEVERE. If capturing fails, a null
        // message is passed on.
        if(m_bEnabled == false)
        {
            return;              // If logging is not enabled, it is disabled. Return from here
        }
        String message = null;
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            PrintWriter p = new PrintWriter(bos);
            e.printStackTrace(p);
            p.flush();
            message = bos.toString();
            p.close();
            bos.close();
        }
        catch(IOException ioe)                   // No mean to handle this exception
        {
            ioe.printStackTrace();
        }
        appendText(message, LOG_SEVERE);  // No error should be generated at this stage
    }

    /**
     * This method can be used to add a separator to the existing log file.
     */
    public static void addSeparatorToLogFile()
    {
        if(m_bEnabled == false)
        {
            return;       // If logging is not enabled, it is disabled. Return from here
        }
        appendText(NEW_LINE + "******************************************", LOG_BASIC);
    }

    public static void appendErrorText(String message)
    {
        appendErrorText(message, true, LOG_WITHOUT_LEVEL);
    }

    public static void appendErrorText(String message, boolean writeToInstallActions)
    {
        appendErrorText(message, writeToInstallActions, LOG_WITHOUT_LEVEL);
    }

    public static void appendErrorText(String message, int loglevel)
    {
        appendErrorText(message, true, loglevel);
    }

    public static void appendErrorText(String message, boolean writeToInstallActions, int loglevel)
    {
        if(m_bEnabled == false || message == null)
        {
            return;               // If logging is not enabled it is disabled. Return from here
        }

        Level level = OiiolLogger.convertIntToLevel(loglevel);

        // The first call opens the error log. It deletes any existing file, creates an empty one,
        // builds the logger and writes the log's own name as the first line, followed by the
        // message. Later calls only append. Only those later calls copy the message into the
        // actions log; the first message goes to the error log alone.
        if(m_logErrorStart == false)
        {
            m_logErrFile = getErrorLogFileName();
            File ff = new File(m_logErrFile);
            File par = new File(ff.getParent());
            OiixFileOps.mkdirs(par);
            ff.delete();

            try
            {
                ff.createNewFile();
            }
            catch(IOException ioe)
            {
                ;
            }

            // The logger name combines the tag with a suffix, giving "OUI-SILENT".
            m_errLogger = OiiolLogger.getOiiolLogger(S_OUI_MSG_TAG + "SILENT", null);
            if(m_errLogger == null)
            {
                // If the logger or handler cannot be built, m_logErrorStart stays false, so the
                // next call tries the whole setup again, including deleting the file.
                return;
            }
            m_errLogger.resetLogger();
            Handler handler = m_errLogger.setLogLocation(m_errLogLoc, m_sSilentErrLogName, m_sSilentErrLogExtension);
            if(handler == null)
            {
                return;
            }
            // This cast assumes setLogLocation returns an OiiolFileHandler. The actual file name
            // it chose is kept for getSilentInstallLogLoc.
            OiiolFileHandler ofh = (OiiolFileHandler) handler;
            m_sSilentLogLoc = ofh.getLogFileName();
            // A platform group of -1 takes the Unix permission path. The file becomes readable
            // only by owner and group, and its directory becomes accessible to owner and group.
            if(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.UNIX)
            {
                try
                {
                    OiipuUnixOps.changePermission(m_logErrFile, 0640);
                    File f = new File(m_logErrFile);
                    OiipuUnixOps.changePermission(f.getParent(), 0770);
                }
                catch(OiilNativeException natEx)
                {
                    natEx.printStackTrace();
                }
            }
            m_errLogger.log(level, m_sSilentErrLogName + m_sSilentErrLogExtension);
            m_errLogger.log(level, message);
            m_logErrorStart = true;
        }
        else
        {
            m_errLogger.log(level, message);
            if(writeToInstallActions)
            {
                appendText(message, loglevel);
            }
        }
    }

    public static void writeMessageToStdErr(String sMessage)
    {
        System.err.println(sMessage);
    }

    public static void writeMessageToConsole(String sMessage)
    {
        System.out.println(sMessage);
    }

    public static void writeMessageToConsole(String sMessageID, Object[] args)
    {
        String sMsg = constructMessageFromIdArgs(sMessageID, args);
        System.out.println(sMsg);
    }

    public static void writeToLogAndConsole(String sMessageID, Object[] args)
    {
        String sMsg = constructMessageFromIdArgs(sMessageID, args);
        writeToLogAndConsole(sMsg);
    }

    public static void writeToLogAndConsole(String sText)
    {
        appendText(sText);
        writeMessageToConsole(sText);
    }

    /**
     * When no logger exists yet, the text is buffered with a formatted timestamp and written out
     * once the actions log is initialized.
     */
    public static void writeLogWithTimeAndTrace(String sText, String sLogLevel)
    {
        if(m_logger != null)
        {
            Level logLevel = OiiolLogger.getLogLevel(sLogLevel);
            m_logger.writeLogWithTimestamp(logLevel, sText, null);
        }
        else // write to backup store
        {
            if(m_backUp == null)
            {
                m_backUp = new Vector<String>();
            }
            m_backUp.addElement(getCurrentFormattedDateTime() + " : " + sText);
        }
    }

    public static int getLogLevel()
    {
        return m_nLogLevel;
    }

    public static String getLogLevelString()
    {
        return m_sLogLevel;
    }

    public static boolean isLogLevelTrace()
    {
        return (m_nLogLevel == LOG_TRACE);
    }

    public static String getCurrentFormattedDateTime()
    {
        // Get the current date and time
        Date dateNow = new Date();
        // Formats the date and time of day.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG);

        return df.format(dateNow);
    }

    public static String getSilentInstallLogLoc()
    {
        return m_sSilentLogLoc;
    }

    /**
     * Writes plug-in commands to <oraHome>/cfgtoollogs/configToolAllCommands, or to
     * configToolFailedCommands when bFailed is set. If bOverwrite is set, the existing file is
     * backed up to a .bak file and then truncated. Otherwise the commands are appended.
     */
    public static void writePlugInCommands(String oraHomeLoc, String plugInCommands, boolean bFailed, boolean bOverwrite) throws IOException
    {
        String allToolcommandLog = null;

        if(bFailed)
            allToolcommandLog = OiixPathOps.getStandardForm(oraHomeLoc) + "/" + "cfgtoollogs" + "/" + s_sConfigToolFailedCommand;
        else
            allToolcommandLog = OiixPathOps.getStandardForm(oraHomeLoc) + "/" + "cfgtoollogs" + "/" + s_sConfigToolCommands;

        boolean bErrorOccured = false;
        String sConfigCommandFileName = OiixPathOps.getNativeForm(allToolcommandLog);
        File configToolCmds = new File(sConfigCommandFileName);
        File parent = new File(configToolCmds.getParent());

        OiixFileOps.mkdirs(parent);

        if(!configToolCmds.exists())
        {
            configToolCmds.createNewFile();
            appendText("Created a new file " + configToolCmds.getAbsolutePath());
        }

        OiixFileOps.createFileWithPermissions(configToolCmds.getAbsolutePath(), OiixCFOps.S_PERMS_FOR_CFW_DIR);

        String[] sArgs = new String[] { OiicInstVersion.getCopyrightCurrentYear() };
        String sCommentForCopyRight = "# "; // Default is Unix
        // Choose the comment prefix for the platform
        boolean bAddCopyRight = false;
        // Platform group -3 uses "rem " as its comment prefix; every other platform uses "# ".
        if(OiixPlatform.isPlatInGroup(OiixPlatform.MS_PLATS, OiixPlatform.getCurrentPlatform()))
        {
            sCommentForCopyRight = "rem ";
        }
        String copyRightHeader = sCommentForCopyRight + OiixResourceBundle.getString("S_COPYRIGHT", sArgs) + "\n";

        if(bOverwrite == true && null != configToolCmds && configToolCmds.exists())
        {
            appendText("Since the option is to overwrite the existing " + sConfigCommandFileName + " file, backing it up");

            String sBackupFilename = OiixFileOps.backUpFile(sConfigCommandFileName, sConfigCommandFileName + ".bak");

            appendText("The backed up file name is " + sBackupFilename);

            bAddCopyRight = true;
        }

        if(null != configToolCmds && !configToolCmds.exists())
        {
            bAddCopyRight = true;
        }

        BufferedWriter writer = null;

        // Set the file write permissions only on the current file, and not on any  backup file.
        OiixFileOps.createFileWithPermissions(configToolCmds.getAbsolutePath(), "700");

        try
        {
            // Append mode is the inverse of bOverwrite.
            writer = new BufferedWriter(new FileWriter(configToolCmds, !bOverwrite));
            // FileWriter needs a boolean argument to indicate append mode
            if(bAddCopyRight)
            {
                writer.write(copyRightHeader);
            }
            writer.write(plugInCommands);
            writer.flush();
        }
        catch(IOException e)
        {
            bErrorOccured = true;
        }

        if(bErrorOccured)
        {
            Object[] args = new Object[] { sConfigCommandFileName, getCurLogFileName() };
            String sExceptionString = OiixResourceBundle.getString("S_ERR_WRITE_SKIPPED_TOOLS_FILE", args);
            throw new IOException(sExceptionString); // expected to handled by the caller
        }
        writer.close();
    }

    public static final String s_logLocRelToOH = "cfgtoollogs/oui/";
    public static final String s_invLogLoc     = "logs/";

    /**
     * Copies the logs stored in the different temporary locations due to possible failure in 
     * specified default log location or the operation was done across in the different jvm. 
     */
    public static void copyLogs()
    {
        if(!OiixUtil.isEmpty(m_lCopyLogInfoObjs))
        {
            
            for (OiiolCopyLogInfo copyInfo : m_lCopyLogInfoObjs)
            {
                String source = copyInfo.getSourceLoc();
                String dest = copyInfo.getDestLoc();
                
                String timestamp = copyInfo.getTimestamp();
                String nodename = copyInfo.getNodename();
                
                String sSourceDir = OiixPathOps.concatPath(OiixPathOps.getStandardForm(source), s_invLogLoc);
                String sDestDir = OiixPathOps.concatPath(OiixPathOps.getStandardForm(dest), s_logLocRelToOH);
                
                File f = new File(OiixPathOps.getNativeForm(dest));
                if (f.exists())
                    copyLogs(sSourceDir, sDestDir, timestamp, nodename);                
            }
        }
    }
    
    public static void copyLogs(String sourceDir, String destinationDir)
    {
        String timestamp = OiixUtilityOps.getSessionTimeStamp();
        copyLogs(sourceDir, destinationDir, timestamp, null);
    }

    /**
     * Copies only the files whose names contain the timestamp. An empty timestamp would match
     * every file. When a node name is given, it is appended after a dot. Every failure is
     * swallowed and is reported only when trace is enabled.
     */
    private static void copyLogs(String sourceDir, String destinationDir, String sTimestamp, String nodename)
    {
        try
        {
            String destDir = null;

            if((sourceDir != null) && (destinationDir != null))
            {
                sourceDir = OiixPathOps.getStandardForm(sourceDir);
                destinationDir = OiixPathOps.getStandardForm(destinationDir);
                File f = new File(OiixPathOps.getNativeForm(destinationDir));
                // If the directory cannot be created, nothing is copied.
                if(!f.exists())
                    OiixFileOps.mkdirs(f);

                if((f.exists()) && (f.isDirectory()))
                    destDir = destinationDir;
            }

            if(destDir != null)
            {
                File fSrcLoc = new File(OiixPathOps.getNativeForm(sourceDir));

                String[] listofFiles = fSrcLoc.list();

                int nCount = (listofFiles == null) ? 0 : listofFiles.length;

                String node = (nodename == null) ? "" : ("." + nodename);

                for(int i = 0; i < nCount; i++)
                {
                    if(listofFiles[i].indexOf(sTimestamp) != -1)
                    {
                        String source = OiixPathOps.getNativeForm(OiixPathOps.concatPath(sourceDir, listofFiles[i]));
                        String dest   = OiixPathOps.getNativeForm(OiixPathOps.concatPath(destDir, listofFiles[i] + node));
                        if(getLogLevel() >= LOG_TRACE)
                        {
                            System.out.println("copying " + source + " to " + dest);
                        }
                        OiixFileOps.copyFile(source, dest, true, false);
                    }
                }
            }
        }
        catch(Exception err)
        {
            if(getLogLevel() >= LOG_TRACE)
            {
                System.out.println("Error in copying the logs from " + sourceDir + " to " + destinationDir);
            }
        }
    }
}
