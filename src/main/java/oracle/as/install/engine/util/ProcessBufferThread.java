package oracle.as.install.engine.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *  ProcessBufferThread.java 
 *  This simple class is intended to capture process output, on either stdout or stderr.
 *
 *  To use this class, you would  do something like this:
 *    StringBuffer sb1 = new StringBuffer();
 *    StringBuffer sb2 = new StringBuffer();
 *    process = runtime.exec(command);
 *    thread1 = new ProcessBufferThread(process, ProcessBufferThread.STDOUT, sb1, null);
 *    thread2 = new ProcessBufferThread(process, ProcessBufferThread.STDERR, sb2, Thread.currentThread());
 *    thread1.start();
 *    thread2.start();
 *    try
 *    {
 *        Thread.sleep(timeout);
 *    }
 *    catch (InterruptedException e)
 *    {
 *        // The wait was interrupted.
 *        retval = process.exitValue();
 *    }
 * <p>
 */
public class ProcessBufferThread extends Thread
{
    protected boolean m_debugLoggingEnabled = false;

    /**
     * All instances share this lock, so each thread gets a distinct ID even when several are built
     * at once from different threads.
     */
    protected static Object m_threadIDLock = new Object();
    protected static volatile int m_nextThreadID = 0;
    protected int m_threadID;

    protected Process m_process; // The process to capture I/O from
    protected int m_processOutputType; // The process output type; STDOUT or STDERR
    protected StringBuffer m_sbOut;
    protected Thread m_wakeupThread;

    /**
     *  Constructor.
     *  @param process The process to capture output from.
     *  @param processOutputType The process output type to capture; e.g., STDOUT, STDERR.
     *  @param sbOut The StringBuffer to append I/O from the specified process and input stream.
     *  @param wakeupThread Thread to interrupt (if any) when the thread is about to terminate.
     */
    public ProcessBufferThread(Process process, int processOutputType, StringBuffer sbOut, Thread wakeupThread)
    {
        super();

        if (process == null)
            throw new IllegalArgumentException("process cannot be null");

        // Only the two constants below are accepted; any other value would leave run() reading the
        // error stream by default.
        if (processOutputType != STDOUT && processOutputType != STDERR)
            throw new IllegalArgumentException("Invalid processOutputType value: " +
                                               processOutputType);

        m_process = process;
        m_processOutputType = processOutputType;
        m_sbOut = sbOut;
        m_wakeupThread = wakeupThread;

        synchronized (m_threadIDLock)
        {
            // Post-increment: the first thread built gets ID 0, the next 1, and so on.
            m_threadID = m_nextThreadID++;
        }
    }

    //------------------------------------------------------------------------------------------------
    // EXTENDED INTERFACE
    //------------------------------------------------------------------------------------------------

    /**
     * Run the thread.
     */
    public void run()
    {
        if (m_debugLoggingEnabled)
            synchronized (System.out) { System.out.println("ProcessBufferThread.run(" + m_threadID + "): thread starting: processOutputType=" + m_processOutputType); }

        // Get the specific process I/O pipe to read from
        InputStream is;

        // STDOUT maps to getInputStream because the child's standard output is an input stream
        // from this side.
        if (m_processOutputType == STDOUT)
            is = m_process.getInputStream();
        else
            is = m_process.getErrorStream();

        BufferedInputStream bufferStream = new BufferedInputStream(is);

        // Create buffer to read data into
        byte[] readBuffer = new byte[512];

        // Read process output until the end of the stream is reached
        try
        {
            int bytesRead;

            while (true)
            {
                bytesRead = bufferStream.read(readBuffer);

                // A return of -1 means the child closed this pipe; zero-length reads cannot end
                // the loop.
                if (bytesRead == -1)
                {
                    // End of stream; wait below until the process completely terminates.
                    break;
                }

                // Decodes with the platform default charset; a multi-byte character split across
                // two 512-byte reads may decode as two bad characters.
                String s = new String(readBuffer, 0, bytesRead);

                if (m_debugLoggingEnabled)
                    synchronized (System.out) { System.out.println("ProcessBufferThread.run(" + m_threadID + "): output (" + m_processOutputType + "): [" + s + "]"); }

                if (m_sbOut != null)
                {
                    // Locking the buffer lets a caller that also synchronizes on it read a
                    // consistent snapshot while output is still arriving.
                    synchronized (m_sbOut)
                    {
                        m_sbOut.append(s);
                    }
                }
            }
        }
        catch (IOException ex)
        {
            synchronized (System.out)
            {
                System.out.println("ERROR: ProcessBufferThread.run(" + m_threadID + "): " +
                                   "IOException reading process output (type=" + m_processOutputType +
                                   "): " + ex.getMessage() + ": thread exiting");
            }
        }

        // Wait until the process has really terminated.
        try
        {
            if (m_debugLoggingEnabled)
                synchronized (System.out) { System.out.println("ProcessBufferThread.run(" + m_threadID + "): waiting for process to finish terminating: processOutputType=" + m_processOutputType); }

            // The pipe can close before the process exits, so the wakeup below waits for the real
            // exit; otherwise the woken thread could call exitValue too early.
            m_process.waitFor();
        }
        catch (InterruptedException ex)
        {
            String msg = "ERROR: ProcessBufferThread.run(" + m_threadID + "): " +
                         "Unexpected timeout; process could not terminate after I/O pipe closed";
            synchronized (System.out)
            {
                System.out.println(msg);
            }
        }

        if (m_debugLoggingEnabled)
            synchronized (System.out) { System.out.println("ProcessBufferThread.run(" + m_threadID + "): thread exiting: processOutputType=" + m_processOutputType + ", wakeupThread=" + m_wakeupThread); }

        // Wake up the specified thread, if any
        if (m_wakeupThread != null)
            m_wakeupThread.interrupt();
    }

    //------------------------------------------------------------------------------------------------
    // CONSTANTS
    //------------------------------------------------------------------------------------------------

    public static final int STDOUT = 1;
    public static final int STDERR = 2;
}
