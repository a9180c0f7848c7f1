/*
 * Drives one installer run. main gets the single OiicInstaller, and runInstaller parses the
 * command line into system properties, picks a session type, then calls getInterfaceManager, init
 * and run in that order before dispose and the optional exit operations. init builds the static
 * OiicSessionWrapper and registers it with OiicSessionProvider, and run then drives that wrapper
 * through initialize and doOperation. updateHome reuses the same instance and call order for a
 * clone session that is driven by a caller-supplied variable map rather than by a command line.
 * The outcome is kept in OiicExitCode, which exitSession hands to System.exit.
 */
package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiix.OiixCipher;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;

/**
     * This is the main entry point from which installer starts up.
     * It sets up the global properties, based on the input command line
     * and property file, and then runs the installer session.
     */
public class OiicInstaller extends OiicBaseApp
{
    /**
     * Session-type names; processCommandLine stores one of these values in the session-type system
     * property, which run later logs at trace level.
     */
    public static final String STAGE_SESSION = "Stage";
    public static final String INSTALL_SESSION = "Install";
    public static final String DEINSTALL_SESSION = "DeInstall";
    public static final String CLONE_SESSION = "Clone";
    public static final String ADDNODE_SESSION = "AddNode";
    public static final String LANGADDON_SESSION = "LangAddon";
    public static final String UPGRADE_SESSION = "Upgrade";
    
    /**
     * Set by setDebugProps from the debug system property; in the shown code it only gates the
     * extra debug message in processCommandLine.
     */
    private static boolean s_debug = false;
    /**
     * Static so getSessionWrapper can hand it out without an instance; each init call replaces it
     * and dispose disposes it.
     */
    private static OiicSessionWrapper m_sessionWrapper;
    
    /**
     * Null until getInterfaceManager runs; dispose and init check for null before using it.
     */
    private OiicSessionInterfaceManager m_oSessionInterfaceManager = null;
    /**
     * Created on the first getOiicInstallerInstance call; getHandleToOiicInstaller returns it
     * without creating it, so that method can return null before then.
     */
    private static OiicInstaller s_oiicInstaller = null;
    private static final String appName = "oui";
    
    OiifbLinearIterator iter;
    /**
     * Private, so instances come only from getOiicInstallerInstance; passes the application name
     * to the base class.
     */
    private OiicInstaller () 
    {
        super( appName );
    }
    
    public static OiicInstaller getOiicInstallerInstance () 
    {
        if (s_oiicInstaller == null)
        {
            s_oiicInstaller = new OiicInstaller ();
        }
        
        return s_oiicInstaller;
    }
    
    public static OiicInstaller getHandleToOiicInstaller()
    { 
        return s_oiicInstaller;
    }
    
    /**
     * Copies every parsed command-line property into the JVM system properties, so later
     * Boolean.getBoolean and System.getProperty lookups see them. The same keys are dropped from
     * the overridden defaults, so a key present in both ends up with only its command-line value.
     */
    private void putCmdArgsIntoSystemProperty ()
    {
        Properties props = getCmdProps();
        Properties defProps = getDefaultsOverriden();
    
        Properties sysProps = System.getProperties();
        for (String propName : props.stringPropertyNames()) {
            sysProps.put(propName, props.get(propName));
            
            // The command line value takes precedence over the defaults.
            defProps.remove(propName);
        }
    }
    
    /**
     * Reads the debug switches from system properties, so it must run after the command line has
     * been copied there. Verbose timing implies plain timing: with only the verbose-time flag
     * true, both PRINT_VERBOSETIME and PRINT_TIME become true.
     */
    public static void setDebugProps ()
    {
        OiixDebug.PRINT_MEMORY = Boolean.getBoolean("oracle.installer.printmemory");
        OiixDebug.PRINT_DISKUSAGE = Boolean.getBoolean("oracle.installer.printdiskusage");
        OiixDebug.PRINT_VERBOSETIME = Boolean.getBoolean("oracle.installer.printtimeverbose");
        OiixDebug.PRINT_TIME = Boolean.getBoolean("oracle.installer.printtime") || Boolean.getBoolean("oracle.installer.printtimeverbose");
        
        s_debug = Boolean.getBoolean("oracle.installer.debug");
    }//End of setDebugProps

    /**
     * Caches the manager on first use, so later calls and dispose share one instance.
     */
    public OiicSessionInterfaceManager getInterfaceManager ()
    {
        if (m_oSessionInterfaceManager == null)
        {
            m_oSessionInterfaceManager = OiicSessionInterfaceManager.getInterfaceManager ();
        }
        
        return m_oSessionInterfaceManager;
    }
    
    /**
     * Rejects the run when the parsed arguments held invalid entries, raising an
     * OiifbEndIterateException with the localized list of them. Otherwise it builds a new session
     * wrapper for this installer with the repeat flag, sets up its duplicated streams and
     * registers it as the session proxy. Any OiifbEndIterateException raised here is reported
     * before being passed on.
     */
    void init (boolean bRepeat) throws OiifbEndIterateException
    {
        OiicInstaller o_oiicInstaller = OiicInstaller.getOiicInstallerInstance ();
        
        try
        {
            if (o_oiicInstaller.anyInvalidArgsFound())
            {
                // The splash screen is hidden only when the interface manager has been set;
                // runInstaller calls getInterfaceManager before init for that reason.
                if (m_oSessionInterfaceManager != null)
                {
                    m_oSessionInterfaceManager.hideSplashScr();
                }
                Object[] args = { o_oiicInstaller.getInvalidCommandLineArgsList() };
                String sMessage = OiixResourceBundle.getString ("S_INVALID_COMMANDLINE_ARGS",args);
                throw new OiifbEndIterateException (sMessage);
            }
            
            // The wrapper must exist before its streams are set up and it is registered; run later
            // dereferences this static field, so init has to succeed first.
            m_sessionWrapper = new OiicSessionWrapper (this, bRepeat);
            m_sessionWrapper.setupDuplicateStreams();
            
            // Register session wrapper
            OiicSessionProvider.setSessionProxy (m_sessionWrapper);
        }
        catch (OiifbEndIterateException fe)
        {
            // In silent mode the message is also written to the console; the error alert below is
            // shown in either mode.
            if (OiicPullSession.isSilentMode())
            {
                OiiolTextLogger.writeMessageToConsole(fe.getMessage());
            } 
            
                OiifmAlert.displayError( fe.getMessage());

            // The exception is passed on to the caller.
                throw fe;
        }
    }
    
    public static OiicSessionWrapper getSessionWrapper()
    {
        return m_sessionWrapper;
    }
    
    /**
     * Initializes the registered wrapper, logs the session type when the log level reaches trace,
     * then runs the session forward with isBack false. An OiifbEndIterateException from either
     * call ends the session without further handling.
     */
    void run() 
	{
		try 
		{
			m_sessionWrapper.initialize();
			if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
				OiiolTextLogger.writeLogWithTimeAndTrace("The current session type is :"
						+ System.getProperty("oracle.installer.sessionType"),
						OiiolTextLogger.STR_LOG_TRACE);
			m_sessionWrapper.doOperation(false);
		} 
		catch (OiifbEndIterateException eie)
		{
			// The session ends here; nothing more to do.
		}
	} // End of run

    /**
     * The null checks let this run even when init was never reached, as in the finally block of
     * runInstaller.
     */
    public void dispose()
    {
        if (m_oSessionInterfaceManager != null)
        {
            m_oSessionInterfaceManager.dispose();
        }
        
        if (m_sessionWrapper != null)
        {
            m_sessionWrapper.dispose();
        }
    }   
    
    /**
     * Overrides the base-class prefix; every system property key read in this class begins with
     * it.
     */
    @Override
    protected String getSystemPropertyPrefix()
    {
        return "oracle.installer.";
    }
    
    /**
     * Parses the arguments in the base class, copies them into system properties, optionally loads
     * an alternate install-properties file, then derives the session type and debug flags. The
     * order matters, because every Boolean.getBoolean call below reads the copied properties.
     */
    @Override
    public void processCommandLine(String[] command_line) 
    {
        super.processCmdLine(command_line);
        putCmdArgsIntoSystemProperty();
                
        String location = System.getProperty("oracle.installer.installprops");
        // Trims the path in place; a blank value counts as absent, and altInstallProps is set only
        // when loading the file succeeds.
        if ((location != null) && ((location = location.trim()).length() != 0) 
                && (loadInstallPropertiesFile(location)))
        {
            altInstallProps = true;
        }
        
        setAdditionalProperties();
        setDebugProps();
        
        boolean bDeinstall = Boolean.getBoolean("oracle.installer.deinstall");
        boolean bClone = Boolean.getBoolean("oracle.installer.clone");
        boolean bAddNode = Boolean.getBoolean("oracle.installer.addNode");
        boolean bLangAddon = Boolean.getBoolean("oracle.installer.addLangs");
        String sessionType;
        
        // The first set flag wins, in the order deinstall, clone, add-node, add-languages; for
        // example, with both deinstall and clone true the type is DeInstall. With none set it
        // falls back to Install.
        if(bDeinstall) 
        {
            sessionType = DEINSTALL_SESSION;
        }
        else if(bClone) 
        {
            sessionType = CLONE_SESSION;
        }
        else if(bAddNode) 
        {
            sessionType = ADDNODE_SESSION;
        }
        else if(bLangAddon) 
        {
            sessionType = LANGADDON_SESSION;
        }
        else 
        {
            if(s_debug) 
            {
                OiixDebug.debug("OiicInstaller", "Setting sessionType to "+INSTALL_SESSION);
            }
            sessionType = INSTALL_SESSION;
        }
        
        System.setProperty("oracle.installer.sessionType", sessionType);
        
        // Decode the encoded passwords
        boolean bOneClick = Boolean.getBoolean("oracle.installer.oneclick");
        // Password decoding runs only for one-click runs, and any failure, Errors included, is
        // printed and ignored so that command-line processing still completes.
        if(bOneClick) 
        {
            try 
            {
                processOneclickPasswords();
            }
            catch (Throwable t) 
            {
                t.printStackTrace();
            }
        }
    }//End of processCommandLine
    
    /**
     * On platforms in the UNIX group it exits at once with the stored exit code. Elsewhere, when
     * silent mode and the wait flag are both set, it prints a prompt and blocks for one byte of
     * standard input, ignoring read failures, before exiting.
     */
    public void exitSession()
    {
        if (OiixPlatform.isPlatInGroup (OiixPlatform.UNIX, 
                                             OiixPlatform.getCurrentPlatform ()))
        {
            System.exit (OiicExitCode.getExitCode());
        }
        // Only wait if executed on command line so one can view the messages
        // printed to the console.
        if (OiicPullSession.isSilentMode() && Boolean.getBoolean("oracle.installer.wait"))
        {
            OiiolTextLogger.writeMessageToConsole(OiixResourceBundle.getString("S_EXIT_CONTINUE"));
            try
            {
                System.in.read();
            }
            catch (Exception e)
            {
                // Do nothing.
            }
        }
        System.exit(OiicExitCode.getExitCode());
    }//End of exitSession
    
    /**
     * Runs a complete clone session in-process and returns its exit code instead of exiting. It
     * sets silent mode from bSilent, turns console mode on only if it is unset, and merges each
     * cloneVars entry into the command-line table. It then forces the Clone session type with no
     * splash, prepares the scratch location from the clone session's output file name, and calls
     * init, run and dispose. A null cloneVars adds nothing, and an IOException from the scratch
     * setup is wrapped in OiifbEndIterateException.
     */
    public static int updateHome(HashMap<String, String> cloneVars, boolean bSilent) throws OiifbEndIterateException
    {
        if (bSilent)
        {
            System.setProperty ("oracle.installer.silent", "true");
        } 
        else
        {
            System.setProperty ("oracle.installer.silent", "false");
        }
        
        String sConsole = System.getProperty ("oracle.installer.console");
        
        if (sConsole == null)
        {
            System.setProperty ("oracle.installer.console", "true");
        }
        
        OiicInstaller installer = OiicInstaller.getOiicInstallerInstance ();
        
        // Add the cloneVars to the oui props
        if (cloneVars != null)
        {
            // Put the keys and values of the clone vars into the command line table
            for (String sKey : cloneVars.keySet ())
            {
                String sValue = cloneVars.get (sKey);
                installer.addToCommandLineTable (sKey, sValue);
            }
        }
        
        System.setProperty ("oracle.installer.sessionType", "Clone");
        System.setProperty ("oracle.installer.splash", "false");
        installer.setAdditionalProperties();
        
        try
        {
            OiipgBootstrap.initScratchLoc (OiicCloneSession.getOutStreamFileName());
        } 
        catch (IOException e1)
        {
            throw new OiifbEndIterateException(e1);
        }
        // Initialize the Oiic Installer
        // Since we are not trying repeatable installations we pass boolean value
        // false.
        installer.init (false);
        //Running the OUI in the clone mode
        installer.run ();
        installer.dispose ();
        return OiicExitCode.getExitCode ();
    }
    
    /**
      * This is a driver of Installer. 
      * It runs the installer and then exits the session.
      * @param String[] args - command line options
      */
    public static void main(String[] args) 
    {
        // If runInstaller throws, exitSession is skipped and only the stack trace is printed.
        OiicInstaller o_oiicInstaller = OiicInstaller.getOiicInstallerInstance();
        try 
        {
            o_oiicInstaller.runInstaller(args);
            // Exit the session; this will return the proper exit code to the
            // shell.            
            o_oiicInstaller.exitSession();
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    } // end of main
    
    /**
     * Performs a full installer run and returns the exit code. It parses the arguments, sets the
     * JRE scratch directories and shows the banner. It then shows help, fails with exit code -1
     * when a required response file is missing, or queues the scratch directory for deletion and
     * calls getInterfaceManager, init and run. Every caught failure sets the exit code to -1; an
     * unexpected Throwable also shows an abnormal-termination alert naming the log, error and
     * output files.
     */
    public int runInstaller(String[] args)
    {
        try 
        {
                //processCommand line takes the parameters given by the user
                //and validate those.
                processCommandLine(args);
                setJREScratchDirectories();
            displayBanner();
            // Returning here still runs the finally block's dispose but skips the cleanup-on-exit
            // step below.
            if(isHelpOptionSpecified())
            {
                displayHelp();
                return OiicExitCode.getExitCode();
            }
            
            if (isResponseFileRequired() && !isResponseFileSpecified())
            {
                OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString("S_RSP_FILE_NOT_SPECIFIED"));
                OiicExitCode.setExitCode(-1);
            } 
            else
            {
                // Mark the scratch path such that it is deleted at the end of
                // any exit operations.
                String sTempLoc = System.getProperty("oracle.installer.scratchPath");
                // The scratch path is converted to native form before it is handed to the exit
                // operations.
                String sCleanLoc = OiixPathOps.getNativeForm(sTempLoc);
                OiicExitOps.getExitOps().addDelDir(sCleanLoc);
                
                boolean bRepeat = Boolean.getBoolean ("oracle.installer.repeat");
                getInterfaceManager();
                init(bRepeat);
                run ();
            }
            
        } 
        catch(OiicInterfaceManagerCreationError ex)
        {
            OiiolTextLogger.writeToLogAndConsole (ex.getMessage ());
            OiicExitCode.setExitCode(-1);
            
        } 
        catch (OiifbEndIterateException ex)
        {
            // In runInstaller this exception can only come from init, which has already shown its
            // message, so only the exit code is set here.
            OiicExitCode.setExitCode (-1);
        } 
        catch(Throwable e) 
        {
            System.err.println ("Exception " + e + " occurred..");
            e.printStackTrace ();
            // Errors are caught as well, so no assumptions can be made
            // about the contents of e.getMessage().
            OiicExitCode.setExitCode(-1);
            
            String sUnknown = OiixResourceBundle.getString("S_LOG_UNKNOWN");
            String sLogLoc = OiiolTextLogger.getCurLogFileName();
            // Each location falls back to the localized unknown text when null or empty, so none
            // of the three message placeholders is left blank; with no log file name, sLogLoc
            // becomes the S_LOG_UNKNOWN string.
            sLogLoc = ((sLogLoc != null) && !sLogLoc.equals(""))? sLogLoc : sUnknown;
            
            String sErrLoc = OiixTeePrintStream.getErrFileLoc();
            sErrLoc = ((sErrLoc != null) && !sErrLoc.equals(""))? sErrLoc : sUnknown;
            
            String sOutLoc = OiixTeePrintStream.getOutFileLoc();
            sOutLoc = ((sOutLoc != null) && !sOutLoc.equals(""))? sOutLoc: sUnknown;
            
            String sMsg = OiixResourceBundle.getString("S_CALL_SUPPORT");
            sMsg = MessageFormat.format(sMsg, sLogLoc, sErrLoc, sOutLoc);
            sMsg = OiixResourceBundle.getString("S_ABNORMAL_TERMINATION_MSG") + " " + sMsg;
            
            OiifmAlert.displayError(sMsg, OiixResourceBundle.getString("S_ABNORMAL_TERMINATION_TITLE"));
            
        } 
        finally
        {
            // Disposes the manager and wrapper on every path out of the try block, including the
            // help return.
            if(getOiicInstallerInstance() != null)
            {
                dispose();
            }
        }
        
        //Clean up the files from the TMP location only when requested.
        if (Boolean.getBoolean("oracle.installer.cleanUpOnExit"))
        {
            // Runs the queued exit operations, which include the scratch directory added above,
            // only when the clean-up flag is set.
            OiicExitOps.getExitOps().doExitOperations ();
        }
        
        return OiicExitCode.getExitCode();
    
    }
    /**
     * Reads OCPWDVAL from the command-line table and decodes it once with OiixCipher. The result
     * is written under every variable name listed in OCSTRPVARS, and the same result wrapped in
     * braces under every name in OCSTRLISTPVARS. Names are split on braces and commas, so a list
     * written as {A,B} yields A and B. Nothing changes when OCPWDVAL is absent or empty.
     */
    private void processOneclickPasswords() 
    {
        Hashtable<String,String> hArgs = this.getCommandLineArgsTable(); 
        String sStrPwdVars = hArgs.get("OCSTRPVARS");
        String sStrListPwdVars = hArgs.get("OCSTRLISTPVARS");
        String sObfsPwdVal = hArgs.get("OCPWDVAL");
        if ((sObfsPwdVal != null) && (sObfsPwdVal.length() != 0)) 
        {
            OiixCipher oCipher = new OiixCipher(sObfsPwdVal);
            String sPwd = oCipher.decode().toString();
            
            StringTokenizer strTok = new StringTokenizer(sStrPwdVars,"{,}");
            while (strTok.hasMoreTokens()) 
            {
                String sVar = strTok.nextToken();
                // put replaces any value already held under that name in the table.
                hArgs.put(sVar, sPwd);                
            }
            StringTokenizer strlistTok = new StringTokenizer(sStrListPwdVars,"{,}");
            while (strlistTok.hasMoreTokens()) 
            {
                String sVar = strlistTok.nextToken();
                // List-typed variables get brace syntax; a decoded value P is stored as {P}.
                hArgs.put(sVar, "{"+sPwd+"}");  
            }
        }
 
    }
    
    
}
