package oracle.as.install.engine.util;

import java.io.IOException;

/**
 *  ProcessManager.java 
 *  Creates Process and submits calls back to the requestor.
 *  <p>
 *  Calling unit can define the buffer to collect out data from stdout and stderr.
 *  Threads used internally to collect out and err and uses waiting thread to monitor time out.
 * <p>
 */
public class ProcessManager
{
    private ProcessManager()
    {
    }
    

    /**
     *  This method creates Process and executes the command passed, the method exits 
     *  either on completion of the "command execution", or in case of TimeOut.
     *  
     *  @param command The Command that is passed in the array.
     *  @param timeOut The time out value after it, the execution should terminate.
     *  @param sbStdout  Buffer containing standard output resulting from process execution.
     *  @param sbStderr  Buffer containing error output resulting from process execution.
     *  @return After execution, process is collected of the results and passed to calling method.
     *  @throws IOException Exception that is thrown while creating the process
     **/
    public static int exec(String[] command, long timeOut, 
                                     StringBuffer sbStdout, 
                                     StringBuffer sbStderr) throws IOException
    {
        Runtime      runtime;
        
        if(command == null)
            throw new IllegalArgumentException("NULL Command");
        
        if(command.length == 0)
            throw new IllegalArgumentException("Empty Command");
        
        // Zero or negative means no limit; Long.MAX_VALUE keeps the sleep effectively unbounded.
        if (timeOut <= 0)
            timeOut = Long.MAX_VALUE;
        
        runtime = Runtime.getRuntime();
        Process p = runtime.exec(command);

        // Blocks until the process exits or the timeout passes; on timeout a RuntimeException
        // comes out instead of a return value.
        return waitForCompletion(p, timeOut, sbStdout, sbStderr); 
        
    }
    
    /**
     *  waitForCompletion
     *  Function waits for the process completion. If timeOut occurs it throws runtime 
     *  exception.
     *  
     *  @param process The process thats been created and is running.
     *  @param timeOut Time after which the process should terminate. if it is not complete we need to throw the exception
     *  @param sbStdout Buffer to the standard output get.
     *  @param sbStderr Buffer to the error stream get
     *  @return Once process completes, the value will be returned that is returned as part of the completion
     *  @throws RuntimeException 
     */
    public static int waitForCompletion(Process process, long timeOut, 
                                     StringBuffer sbStdout, 
                                     StringBuffer sbStderr)
    {
        Thread       stdoutThread, stderrThread, mainThread;
        boolean      timedOut;
        int          retVal;        
        
        if(process == null)
            throw new IllegalArgumentException("process cannot be null");
        
        if (timeOut <= 0)
            timeOut = Long.MAX_VALUE;
        
        // Stays -1 only if the sleep ends without interruption, and that path always throws.
        retVal = -1;
        mainThread = Thread.currentThread();

        // Only the stdout reader wakes this thread, so completion is signalled once stdout closes
        // and the process exits; stderr may still be draining.
        stdoutThread = new ProcessBufferThread(process, ProcessBufferThread.STDOUT, sbStdout, 
                                           mainThread);
        // Null means this reader never interrupts anyone; its output may land in sbStderr after
        // this method returns.
        stderrThread = new ProcessBufferThread(process, ProcessBufferThread.STDERR, sbStderr, 
                                           null);

        stdoutThread.start();
        stderrThread.start();
        
        timedOut = false;
        
        // The sleep is meant to be cut short by the stdout thread's interrupt; running to the end
        // means the timeout passed.
        long started = System.currentTimeMillis();
        long remaining = timeOut;
        boolean finished = false;
        while (!finished)
        {
            try
            {
                // Wait for specified amount of time before giving up
                Thread.sleep(remaining);
                timedOut = true;
                finished = true;
                
                // The process didn't finish, so kill it
                process.destroy();
            }
            catch (InterruptedException e)
            {
                // The wait was interrupted
                try
                {
                    retVal = process.exitValue();
                    finished = true;
                }
                catch (IllegalThreadStateException notDone)
                {
                    // This process is still running; keep waiting for the rest of the time
                    long elapsed = Math.max(0L, System.currentTimeMillis() - started);
                    remaining = Math.max(1L, timeOut - elapsed);
                }
            }
        }
        
        // We purposely destroyed the process, so let the caller know
        if (timedOut)
        {
            String msg = "Timed out (" + timeOut + " milliseconds) waiting for process to complete";
            // Thrown after destroy, so the caller never receives a partial exit code for a killed
            // process.
            throw new RuntimeException(msg);
        }
        
        return retVal;        
    }
    
    /**
     * Converts the command array into a string.
     */
    public static String commandArrayToString(String[] values)
    {
         // For example, {"a", null} gives [ "a" "" ] and an empty array gives "[  ]".
         if (values == null)
            return "[ null ]";
         
        StringBuffer sb = new StringBuffer();
        sb.append("[ ");
        
        for (int i = 0; i < values.length; i++)
        {
            if (i > 0)
                sb.append(' ');
            
            String value = values[i];
            
            sb.append('"');
            
            if (value != null)
                sb.append(value);
            
            sb.append('"');
        }
        
        sb.append(" ]");
        
        return sb.toString();
    }


    //------------------------------------------------------------------------------------------------
    // STATIC UTILITY METHOS
    //------------------------------------------------------------------------------------------------
    
    /**
     * Standalone test
     */
    public static void main(String[] args)
    {
        if (args.length == 0)
        {
            System.out.println("Usage: ProcessManager <command> [<args>]; e.g., \"ProcessManager foo.bat arg1 arg2\"");
            return;
        }
        
        StringBuffer sbStdout = new StringBuffer();
        StringBuffer sbStderr = new StringBuffer();
        
        try
        {
            // Execute the command
            ProcessManager.exec(args, 4000, sbStdout, sbStderr);
            
            System.out.println("\nSuccess!");
            System.out.println("    stdout=[" + sbStdout.toString() + "]");
            System.out.println("    stderr=[" + sbStderr.toString() + "]");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        
        System.out.println("\nExiting...");
    }
}
