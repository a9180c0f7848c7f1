/*
 * Runs an external command without a shell and returns its exit code, together with everything it
 * wrote to standard output and standard error as text, in an ExecReturn. runtimeExec reads
 * standard output on the calling thread while a second thread drains standard error, so neither
 * pipe can fill up and stall the child. Both readers go through copy.
 */
package oracle.opatch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

import oracle.opatch.opatchlogger.OLogger;

/**
 * Runs a command line and collects what it prints.
 */
public class SystemCall
{
    /**
     * The outcome of a command: its exit code and its standard output and error texts.
     */
    public static class ExecReturn
    {
        private final int m_exitCode;
        private final String m_normal;
        private final String m_error;

        ExecReturn(int exitCode, String normal, String error)
        {
            m_exitCode = exitCode;
            m_normal = normal;
            m_error = error;
        }

        public boolean isOK()
        {
            return m_exitCode == 0;
        }

        public int getExitCode()
        {
            return m_exitCode;
        }

        public String getNormalMessage()
        {
            return m_normal;
        }

        public String getErrorMessage()
        {
            return m_error;
        }
    }

    /**
     * Runs the command, split on blanks; a command that cannot start gives exit code -1 and the
     * reason as its error text.
     */
    public static ExecReturn runtimeExec(String cmd)
    {
        // Splits on whitespace with no quoting, so an argument containing blanks, such as a path
        // with a space, becomes two arguments.
        StringTokenizer st = new StringTokenizer(cmd);
        String[] argv = new String[st.countTokens()];
        for (int i = 0; i < argv.length; i++)
            argv[i] = st.nextToken();
        try
        {
            // ProcessBuilder is given the whole argument array, so the first token must name an
            // executable that can be found on its own.
            final Process p = new ProcessBuilder(argv).start();
            final ByteArrayOutputStream err = new ByteArrayOutputStream();
            Thread errReader = new Thread()
            {
                public void run()
                {
                    copy(p.getErrorStream(), err);
                }
            };
            errReader.start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(p.getInputStream(), out);
            int code = p.waitFor();
            // The join comes after waitFor, so the error buffer is complete before it is turned
            // into text.
            errReader.join();
            // Both byte buffers become text through the platform's default charset.
            return new ExecReturn(code, out.toString(), err.toString());
        }
        catch (IOException e)
        {
            // A command that cannot start gets exit code -1, which isOK reports as failure just
            // like a nonzero exit.
            return new ExecReturn(-1, "", e.getMessage());
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return new ExecReturn(-1, "", "interrupted: " + cmd);
        }
    }

    private static void copy(InputStream in, ByteArrayOutputStream out)
    {
        byte[] buf = new byte[4096];
        try
        {
            int n;
            while ((n = in.read(buf)) > 0)
                out.write(buf, 0, n);
        }
        catch (IOException e)
        {
            // A read error stops the copy but keeps what was read so far, so the result can hold
            // partial output instead of an exception.
            OLogger.debug("SystemCall: " + e.getMessage());
        }
    }
}
