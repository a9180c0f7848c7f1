package oracle.sysman.oii.oiix;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;
import oracle.sysman.oii.oiip.oiipg.OiipgSpawn;

/**
 * This class is a utility routine for spawning external processes and gathering 
 * their outputs. Processes are created through Java Runtime.getRuntime().exec.
 * This class also provides other methods for initiating the processes
 * asynchronously and killing the spawned process.
 *
 * <p>By default, any <code>OiixSpawner</code> instance will report by throwing an
 *       <code>OiixSpawnException</code> any problems that it encounters.
 */

public final class OiixSpawner
{
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 16777216;
    private static final int CHUNK_LENGTH = 512;
    private static final int PROCESS_FAILURE = -1;
    private List m_resultOut = null;
    private List m_resultErr = null;
    private ByteArrayOutputStream m_baErrStream = null;
    private int m_resultCode = PROCESS_FAILURE;

    private Process m_process = null;

    StreamReader m_outputReader = null;
    StreamReader m_errorReader = null;

    Thread m_outputThread = null;
    Thread m_errorThread = null;
    
    //Set when a modified command line was spawned
    private boolean m_modifiedCmdExec = false;

    private static final String S_LOG_DELIMITER = "----------------------------------";
    
    private boolean m_bLogOutput = true;

    /**
     * Constructs an OiixSpawner object where the spawned process's output is redirected to the specified streams.
     * @param outStream The output stream to which the spawned process's output is also redirected.
     * @param errStream The output stream to which the spawned process's error messages are also redirected.
     */
    public OiixSpawner(OutputStream outStream, OutputStream errStream) 
    {
		// A one-element list is made here so that both constructors leave the spawner holding a
		// list of listener streams.
		m_resultOut = new ArrayList(1);
        m_resultOut.add(outStream);
		m_resultErr = new ArrayList(1);
        m_resultErr.add(errStream);
    }

    /**
     * Constructs an OiixSpawner object where spawned process's output is redirected to the specified collection of streams.
     * @param outStreams The output stream to which the spawned process's output is also redirected.
     * @param errStreams The output stream to which the spawned process's error messages are also redirected.
     */
    public OiixSpawner(List outStreams, List errStreams) 
    {
		// The caller's lists are kept as given. The error list can grow when a modified command
		// runs, because m_baErrStream is appended to it.
		m_resultOut = outStreams;
		m_resultErr = errStreams;
    }

    /**
     * Constructs an OiixSpawner object where the spawned process's output is redirected to System.out and its error messages to System.err.
     */
     public OiixSpawner() 
    {
    	this(System.out, System.err);
     }
     
    /**
     * This affects only runs started after the call. Each reader copies the flag when
     * startCollectingProcessResult builds it.
     */
    public void setLogOutput(boolean bLogOutput) {
    	m_bLogOutput = bLogOutput;
    }
	
    /**
     * Class to facilitate reading from a spawned process's output or error streams.  Output and error
     * streams must each have a thread essentially continuously reading from the process in order to
     * maintain synchronization of the content when two distinct streams are being processed and similarly,
     * to keep the process from blocking.  Each thread is captured using a reader/writer pair.
     */
    private class StreamReader implements Runnable
    {
        private Process m_proc = null;
        private Exception m_e = null;
        private boolean m_readErr = false;
        private OutputStream[] m_writeStreams = null;
        private boolean m_bLog;
        
        /**
         * Constructs a <code>StreamReader</code> object.
         * 
         * @param p The process for which output and/or error streams are to be read.
         * @param readErr Indicates if the error or output is to be read.
         * @param writeStreams The output stream to which the output or error is redirected.
         * @param bLog Indicates if the read text is also written to the log.
         */
        StreamReader(Process p,boolean readErr, OutputStream[] writeStreams, boolean bLog)
        {
            m_proc = p;
            m_readErr = readErr;
            m_writeStreams = writeStreams;
            m_bLog = bLog;
        }

        /**
         * Retrieves the exceptions on any thread used for reading from stream during spawning.
         * @return The exceptions thrown due to any thread used for stream I/O.
         */
        public Exception getException() {
            return m_e;
        }

        public void run()
        {
            // Output is read in chunks of at most 512 chars. A chunk can end partway through a
            // line, so a line may reach the listeners and the log in two pieces.
            char[] chunk = new char[OiixSpawner.CHUNK_LENGTH];
            try
            {
                // The streams are decoded with the platform default charset, and str.getBytes()
                // encodes with it again, so bytes that don't map to that charset are changed.
                InputStreamReader localizedInputStream = new InputStreamReader(m_readErr ? 
                                                                               m_proc.getErrorStream() : 
                                                                               m_proc.getInputStream());
                int count;                                               
                // read returns -1 at end of stream, and that ends the loop. A count of 0 just
                // produces an empty string.
                while ((count = localizedInputStream.read(chunk, 0, chunk.length)) >= 0)
                {
                    String str = new String(chunk, 0, count);

                    for (int i = 0; i < m_writeStreams.length; i++)
                    {
                        // Null entries in the stream list are skipped, so a caller can leave out
                        // either listener by passing null.
                        if (m_writeStreams[i] != null)
                        {
                            // OiixBufferOutputStream takes the decoded String directly, so those
                            // buffers never see the bytes re-encoded.
                            if (m_writeStreams[i] instanceof OiixBufferOutputStream)
                            {
                                OiixBufferOutputStream bufStream = (OiixBufferOutputStream) m_writeStreams[i];
                                bufStream.write(str);
                            }
                            else
                            {
								m_writeStreams[i].write(str.getBytes());
                            }
                        }
                    }
                    
                    if (m_bLog) {
                    	OiiolTextLogger.appendRawText(str);
                    }
                }
            }
            catch (Exception e)
            {
                m_e = e;
            }
        }
    }

    /**
     * Initializes the result code.
     */
    private final void init()
    {
        // Clearing m_process here is what allows beginExecute to accept a new command. The result
        // code goes back to -1 until waitFor completes.
        m_process = null;
        m_resultCode = PROCESS_FAILURE;
        m_modifiedCmdExec = false;
        if (m_baErrStream != null) {
            m_resultErr.remove(m_baErrStream);
            m_baErrStream = null;
        }
    }

    /**
     * Sets the return code of the spawned process.
     * @param resultCode The return code of the spawned process.
     */
    private void setResultCode(int resultCode)
    {
        m_resultCode = resultCode;
    }

    /**
     * Indicates whether or not the spawned process failed during process initialization.
     * @return <code>true</code> if the spawned process failed during initialization, <code>false</code> otherwise.
     */
 
    public boolean isPresentStatusFailed()
    {
        // This is true both before any run finishes and after a failed one, because m_resultCode
        // stays -1 until awaitCompletion calls setResultCode.
        return m_resultCode == PROCESS_FAILURE;
    }
	
	/**
	 * Sends the given command as input to a given process. 
	 * This method will write the command followed by a newline to the process's
	 * outputstream. Final action performed by this method is flushing the output stream. 
	 * 
	 * @param proc process to which the command needs to be sent.
	 * @param cmd the command to send as an input.
	 * @throws OiixSpawnException is thrown for any exceptional error.
	 */
	 public void sendInputToProcess(Process proc, String cmd) throws OiixSpawnException
	 {
		try 
		{
			// Each call wraps the process stdin in a new writer and never closes it, so the
			// process still gets input after the call. flush is what sends the line.
			BufferedWriter bufferedWriter = new BufferedWriter( new OutputStreamWriter(proc.getOutputStream())); 
			bufferedWriter.write(cmd); 
			bufferedWriter.newLine();
			bufferedWriter.flush(); 
		}
		catch (Exception e) 
		{
			throw new OiixSpawnException(e.toString());
		}     
	 }

	/**
	 * Starts the threads that redirect the spawned process's output and error to the listener streams.
	 * 
	 * @throws OiixSpawnException is thrown for any exceptional error.
	 */
    private void startCollectingProcessResult() throws OiixSpawnException
    {
    	if (m_bLogOutput) {
    		OiiolTextLogger.appendRawText(OiiolTextLogger.NEW_LINE);
    		OiiolTextLogger.appendText(OiixResourceBundle.getString("S_START_SPAWN_LOG"));
    		OiiolTextLogger.appendText(S_LOG_DELIMITER);  
    		OiiolTextLogger.appendRawText(OiiolTextLogger.NEW_LINE);
    	}

        // Reader threads must start right after exec. If nobody drains stdout and stderr, the
        // child can block once its pipe buffer fills.
        OutputStream[] outStreams = new OutputStream[m_resultOut.size()];
        m_outputReader = new StreamReader(m_process, false, (OutputStream[])m_resultOut.toArray(outStreams), m_bLogOutput);
        m_outputThread = new Thread(m_outputReader);
        m_outputThread.start();

        // After a fallback spawn, stderr is also copied into m_baErrStream so awaitCompletion can
        // check it for errors.
        if (m_modifiedCmdExec) {
            m_resultErr.add(m_baErrStream);
        }
        OutputStream[] errStreams = new OutputStream[m_resultErr.size()];
        m_errorReader = new StreamReader(m_process, true, (OutputStream[])m_resultErr.toArray(errStreams), m_bLogOutput);
        m_errorThread = new Thread(m_errorReader);
        m_errorThread.start();
    }

	/**
	 * Waits until all the spawned process's output and error messages 
	 * streams have been collected.
	 * @throws OiixSpawnException is thrown for any error conditions encountered during stream I/O.
	 */
    private void completeCollectingProcessResult() throws OiixSpawnException
    {
        try
        {
            // Both readers are joined before waitFor. Each join returns only when its stream hits
            // end of file, so all output has been delivered before the exit code is read.
            if (m_outputThread != null)  m_outputThread.join();
        }
        catch (InterruptedException e)
        {
            throw new OiixSpawnException(e.toString());
        }

        try
        {
            if (m_errorThread != null)   m_errorThread.join();
        }
        catch (InterruptedException e)
        {
            throw new OiixSpawnException(e.toString());
        }

		if (m_bLogOutput) {
			OiiolTextLogger.appendText(OiixResourceBundle.getString("S_END_SPAWN_LOG"));
	    	OiiolTextLogger.appendText(S_LOG_DELIMITER);
		}
        
        Exception threadExcep;
        // Only the first reader failure is reported. When both threads failed, the stdout error is
        // thrown and the stderr error is dropped.
        if (m_outputReader != null)
        {
            threadExcep = m_outputReader.getException();

            if (threadExcep != null)
            {
                throw new OiixSpawnException(threadExcep.toString());
            }
        }

        if (m_errorReader != null)
        {
            threadExcep = m_errorReader.getException();

            if (threadExcep != null)
            {
                throw new OiixSpawnException(threadExcep.toString());
            }
        }
    }

    /**
     * Executes the external process asynchronously.
     * @param cmd The command to be executed. The command is passed exactly as specified.
     * @throws OiixSpawnException throws this for any exceptional error.
     */
    public synchronized void asyncExec(String cmd) throws OiixSpawnException
    {
        // This path only resets state. The process is started by OiipgSpawn, so m_process stays
        // null and no output is collected here.
        init();
        OiipgSpawn pgSp = new OiipgSpawn();
        try
        {
            try {
                pgSp.asyncExec(cmd);
            }
            catch (IOException ioe) {
                //if IOException received retry with a modified command line
                OiipgSpawn pg = new OiipgSpawn();
                String modCmd = pg.modifyCmdLine(cmd);
                // If modifyCmdLine returns the command unchanged there is nothing new to try, so
                // the original IOException is rethrown.
                if (modCmd.equals(cmd)) {
                    throw ioe;
                }

                pgSp.asyncExec(modCmd);
            }
        }
        catch (Exception e)
        {
            throw new OiixSpawnException(e.toString());
        }
    }

    /**
     * Executes the external process on the platform using the specified command. The external process
     * inherits the environment and current directory of the Java process.
     * @param cmd The command to be executed.
     * @throws OiixSpawnException throws this for any exceptional error.
     **/
    public void execute(String cmd) throws OiixSpawnException
    {
        execute(cmd, null, null);
    }

    /**
     * Executes the external process on the platform using the specified command and arguments. The
     * external process inherits the environment and current directory of the Java process.
     * @param cmd The command to be executed.
     * @param cmdLineArgs The command's arguments.
     * @param envp Optional environment
     * @throws OiixSpawnException throws this for any exceptional error.
     **/
    public synchronized void execute(String cmd, String[] cmdLineArgs, String[] envp) throws OiixSpawnException
    {
        execute(cmd, cmdLineArgs, envp, false);
    }

    /**
     * Executes the external process on the platform using the specified command and arguments. The
     * external process inherits the environment and current directory of the Java process.
     * @param cmd The command to be executed.
     * @param cmdLineArgs The command's arguments.
     * @param envp Optional environment
     * @param execAsCmdArray Create the process using Runtime.getRuntime().exec(String[], ...)?
     * @throws OiixSpawnException throws this for any exceptional error.
     **/
    synchronized void execute(String cmd, String[] cmdLineArgs, String[] envp, boolean execAsCmdArray) throws OiixSpawnException
    {
        beginExecute(cmd, cmdLineArgs, envp, execAsCmdArray);
        awaitCompletion();
    }


    /**
     * Executes the command passed in as the first element of the command. 
     * This is a convenience method to allow for the command to be passed in as a
     * String array, with the elements of the string array preserved across the
     * separate method invocations.
     * @param cmd The command to be executed.
     * @throws OiixSpawnException throws this for any exceptional error.
     **/
    public synchronized void execute(String[] cmd) throws OiixSpawnException
    {
        // cmd must have at least one element. An empty array throws ArrayIndexOutOfBoundsException
        // before anything is spawned.
        String sCmd = cmd[0];
        String[] sCmdArgs = null;
        int len = cmd.length;
        if (len > 1) {
            sCmdArgs = new String[len-1];
            //Transfer the remaining elements of cmd to sCmdArgs
            System.arraycopy(cmd, 1, sCmdArgs, 0, len - 1);
        }

        // execAsCmdArray is true, so each element stays one argument even if it contains spaces.
        execute(sCmd, sCmdArgs, null, true);
    }

    /**
     * Executes the external process asynchronously on the platform using the specified command. The
     * external process inherits the environment and current directory of the Java process.
     * @param cmd The command to be executed.
     * @throws OiixSpawnException Throws this for any exceptional error.
     **/
    public void beginExecute(String cmd) throws OiixSpawnException
    {
        beginExecute(cmd, null, null);
    }

    /**
     * Executes the external process asynchronously on the platform using the specified command. The
     * external process inherits the environment and current directory of the Java process.
     * @param cmd The command to be executed.
     * @param cmdLineArgs The command's arguments.
     * @throws OiixSpawnException Throws this for any exceptional error.
     **/
    public void beginExecute(String cmd, String[] cmdLineArgs) throws OiixSpawnException
    {
        beginExecute(cmd, cmdLineArgs, null);
    }

    /**
     * Executes the external process asynchronously on the platform using the specified command. 
     *
     * @param cmd The command to be executed.
     * @param cmdLineArgs The command's arguments.
     * @param envp Optional environment
     * @throws OiixSpawnException Throws this for any exceptional error.
     **/
    public void beginExecute(String cmd, String[] cmdLineArgs, String[] envp) throws OiixSpawnException
    {
        beginExecute(cmd, cmdLineArgs, envp, false);
    }

    /**
     * Executes the external process asynchronously on the platform using the specified command. 
     *
     * @param cmd The command to be executed.
     * @param cmdLineArgs The command's arguments.
     * @param envp Optional environment
     * @param execAsCmdArray Create the process using Runtime.getRuntime().exec(String[], ...)?
     * @throws OiixSpawnException Throws this for any exceptional error.
     **/
    public void beginExecute(String cmd, String[] cmdLineArgs, String[] envp, boolean execAsCmdArray) throws OiixSpawnException
    {
        //a spawner runs only one process at a time
        if (m_process != null) {
            String errString = OiixResourceBundle.getString("S_SPAWNER_ALREADY_IN_USE");
            throw new OiixSpawnException(MessageFormat.format(errString, new String[] {cmd}));
        }

        init();

        try
        {
            Runtime.getRuntime();
            try {
                execRunTime(cmd, cmdLineArgs, envp, execAsCmdArray);
            }
            catch (IOException ioe) {
		OiiolTextLogger.appendText("Exception occured during spawning :" + ioe.getMessage());
                // The fallback tries a rewritten command line. If one is built and spawned, the
                // original IOException is dropped.
                boolean bModSuccess = modifyAndExecCommand(cmd, cmdLineArgs, envp);
                if (!bModSuccess) {
                    throw ioe;
                }
            }

            startCollectingProcessResult();
        }
        catch (Exception e)
        {
            // Clearing m_process after a failure lets the spawner be used again. A process that
            // was already started is not destroyed here.
            m_process = null;
            throw new OiixSpawnException(e.toString());
        }
    }

    /**
     * Builds a modified command line for a command that failed to spawn and executes it.
     *
     * @param cmd
     * @param cmdLineArgs
     * @param envp
     * @return <code>true</code> if a modified command was spawned, <code>false</code> otherwise.
     * @throws IOException
     * @throws OiilNativeException
     */
    private boolean modifyAndExecCommand(String cmd, String[] cmdLineArgs, String[] envp)
                                         throws IOException, OiilNativeException
    {
        boolean bRet = true;

        String modCmd = "";
        OiipgSpawn pg = new OiipgSpawn();

        // With no args, the fallback first tries the command associated with cmd. If that gives
        // back cmd unchanged, it uses modifyCmdLine.
        if (cmdLineArgs == null) {
            modCmd  = OiipgSpawn.getAssociatedCommand(cmd);
            if (modCmd.equals(cmd)) {
                modCmd = pg.modifyCmdLine(cmd);
            }
        }
        else {

            // A single argument that names an existing file gets its associated command. Quotes
            // are stripped only for the existence check.
            if ( cmdLineArgs.length == 1) {
                File f = new File(OiixPathOps.stripQuotes(cmdLineArgs[0]));
                if(f.exists()) {
                    modCmd = OiipgSpawn.getAssociatedCommand(cmdLineArgs[0]);
                }
            }

            // When no associated command is found, the full command line, cmd plus space-joined
            // args, is rewritten instead.
            if (modCmd.equals("") || modCmd.equals(cmdLineArgs[0])) {
                modCmd = pg.modifyCmdLine(getCommand(cmd,cmdLineArgs));
            }
        }
        if(!modCmd.equals("")) {
            OiiolTextLogger.appendText("Spawning the modified command :" + modCmd);
            // The modified command always runs as a single string, inherits any given envp, and
            // has no separate args.
            execRunTime(modCmd, null, envp, false);
            m_modifiedCmdExec = true ;
            m_baErrStream =new ByteArrayOutputStream();
        }
        else {
            bRet = false;
        }

        return bRet;
    }

    /**
     * Joins sCmd and sArgs into a single command line.
     *
     * @param sCmd
     * @param sArgs
     * @return
     */
    private String getCommand(String sCmd, String sArgs[])
    {
        //Construct command line from sCmd and sArgs
        String cmdLine = sCmd;

        // The args are joined with single spaces and no quoting. For example, "run" with {"a
        // b","c"} gives "run a b c", which Runtime.exec then splits into four tokens.
        if(sArgs != null){
            for (int i =0; i < sArgs.length; i++) {
                cmdLine +=" " + sArgs[i];
            }
        }

        return cmdLine;
    }

    /**
     * Return sCmd and sArgs just as String[].
     *
     * @param sCmd
     * @param sArgs
     * @return
     */
    private String[] getCommandArray(String sCmd, String sArgs[])
    {
        String[] cmdArray = null;

        //Construct command line from sCmd and sArgs
        int iLen = 1;
        // One slot is for sCmd plus one per arg. For example, "run" with {"a","b"} gives a
        // 3-element array ["run","a","b"].
        iLen += sArgs == null ? 0 : sArgs.length;

        cmdArray = new String[iLen];
        cmdArray[0] = sCmd;

        if(sArgs != null)
        {
            int len = sArgs.length;
            System.arraycopy(sArgs, 0, cmdArray,1,len);
        }

        return cmdArray;
    }

    /**
     * This method is wrapper around Runtime.exec(String, String[], File) and
     * Runtime.exec(String[], String[], File).
     * Depending upon values of sCmd, sArgs, envp, this method will construct the right
     * arguments and call right method of Runtime. This is a convenience wrapper so that 
     * we do not have to write exhaustive conditional code at different places.
     * @param cmd 
     * @param cmdLineArgs
     * @param envp
     * @param useCommandArray
     * @throws java.io.IOException
     */
    private void execRunTime(String cmd, String[] cmdLineArgs, String[] envp, boolean useCommandArray)
            throws IOException
    {
        Runtime rt = Runtime.getRuntime();
        // With no envp, the child gets the current environment minus JAVA_HOME. An explicit envp
        // is passed through unchanged.
        if (envp == null){
            //use the current environment without JAVA_HOME
            Map<String, String> env = new HashMap(OiipgEnvironment.getEnvMap());
            env.remove("JAVA_HOME");
            envp = OiipgEnvironment.getEnvArr(env);
        }
        String dirName;  
        try
        {
            dirName = OiipgEnvironment.getCurrentWorkingDir();
        }
        catch(OiilNativeException ne)
        {
            // If the native lookup of the working directory fails, the JVM's user.dir is used
            // instead.
            dirName = System.getProperty("user.dir");
        }

        File dir = new File(dirName);

        if(useCommandArray)
        {
            m_process = rt.exec(getCommandArray(cmd, cmdLineArgs), envp, dir);
        }
        else
        {
            m_process = rt.exec(getCommand(cmd, cmdLineArgs), envp, dir);
        }
    }

    /**
     * Method used for synchronization on asynchronous processes. This method will wait for the
     * spawned process to complete. Unless the calling code needs to wait
     * for the process to complete, this method should not be used and the caller
     * should use beginExecute.
     * @throws OiixSpawnException throws this for any exceptional error.
     */
    public void awaitCompletion() throws OiixSpawnException
    {
        try
        {
            //completeCollectingProcessResult has a call to thread.join which provides the synchronization
            completeCollectingProcessResult();
	    try
            {
		// waitFor runs after the readers are joined, so the exit code is read only after all
		// output has been collected.
		int ret = m_process.waitFor();
		if (m_modifiedCmdExec)
		{
		    OiipgSpawn pgs = new OiipgSpawn();
		    // For a fallback spawn, error text captured on stderr makes the run fail even when the
		    // exit code is 0, and the result code is left at -1.
		    if (pgs.checkForErr(m_baErrStream.toString()))
		    throw new OiixSpawnException();
		}
		setResultCode(ret);
            }
            catch (Exception e) 
            {
                // Exceptions thrown here, including the no-message one above, are rethrown with
                // e.getMessage(), which may be null.
                throw new OiixSpawnException(e.getMessage());   
 	    }
        }
        finally {
            // m_process is cleared even on failure so the next beginExecute is not rejected as
            // already in use.
            m_process = null;
        }
    }

    /**
     * Method used to kill spawned processes.
     */
    public void killProcess() {
        // This does nothing when no process is active, for example after awaitCompletion has
        // cleared m_process.
        if (m_process != null)
            m_process.destroy();
    }
    /**
     * A method to retrieve the result of execution of a spawned process.
     * @return The return code maintained by the spawner associated with this method. A return of -1 (PROCESS_FAILURE), indicates failure in process initialization. 
     */
    public synchronized int getResultCode()
    {
        return m_resultCode;
    }

    /**
     * Spawns the given command without waiting for it.
     *
     * @param sCommand
     * @return the exit value if the process has already terminated, 0 otherwise
     */
    public int asyncRuntimeExec(String sCommand[])
    {
        int retVal = 0;
        try 
        {
            Runtime rt = Runtime.getRuntime();
            // exitValue throws IllegalThreadStateException while the process is still running.
            // That exception is caught below, so a running process returns 0.
            Process p = rt.exec(sCommand, OiipgEnvironment.getEnvArr(), new File(OiipgEnvironment.getCurrentWorkingDir()));
            if (p != null)
                retVal = p.exitValue();
        }
        catch (Exception e)
        {
        }
        return retVal;
    }
    
    /**
     * Starts a thread that kills the spawned process after the given number of milliseconds.
     */
    private void killAfter(int msecs) {
        // The killer thread is not a daemon. It keeps running until the sleep ends and then kills
        // whatever process the spawner holds at that moment.
        new Thread(new ProcessKiller(this, msecs)).start();
    }

    /**
     * Runnable that kills the spawned process after a given number of milliseconds.
     */
    private class ProcessKiller implements Runnable
    {
        private OiixSpawner m_spawner;
        private int m_runTime;

        /**
         * Constructs a <code>ProcessKiller</code> object that waits for the given number of
         * milliseconds and then kills the spawner's process.
         * @param spawner
         * @param runTime
         */
        ProcessKiller(OiixSpawner spawner, int runTime)
        {
            m_spawner = spawner;
            m_runTime = runTime;
        }
        
        /**
        * Waits for the timeout and kills the process.
        */
        public void run()
        {
            try
            {
                // An interrupt cuts the wait short, and the process is still killed right away.
                Thread.currentThread().sleep(m_runTime);
            }
            catch(InterruptedException ie)
            {
            }
            
            m_spawner.killProcess();
            System.out.println("Killed process");
        }
    }
}
