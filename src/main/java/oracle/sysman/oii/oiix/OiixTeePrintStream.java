package oracle.sysman.oii.oiix;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Copies everything written to standard output or standard error into a file as well, so that a
 * session keeps the output of its run in its logs.
 */
public class OiixTeePrintStream extends PrintStream
{
    /**
     * The console streams are captured only while unset, so a later tee wraps the first System.out
     * rather than an earlier tee.
     */
    private static PrintStream s_origOut = null;
    private static PrintStream s_origErr = null;
    private static OiixTeePrintStream s_outTee = null;
    private static OiixTeePrintStream s_errTee = null;
    private static String s_sOutFileLoc = null;
    private static String s_sErrFileLoc = null;

    private OutputStream m_file;

    private OiixTeePrintStream(PrintStream console, OutputStream file)
    {
        // Console writes go through the PrintStream superclass with autoflush on; file writes go
        // separately to m_file.
        super(console, true);
        m_file = file;
    }

    public void write(int b)
    {
        super.write(b);
        try
        {
            // Single bytes are not flushed to the file here, unlike the array write below, which
            // flushes after every call.
            m_file.write(b);
        }
        catch (IOException e)
        {
            // A failing file only sets the error flag seen by checkError; the console copy has
            // already been written.
            setError();
        }
    }

    public void write(byte[] buf, int off, int len)
    {
        super.write(buf, off, len);
        try
        {
            m_file.write(buf, off, len);
            m_file.flush();
        }
        catch (IOException e)
        {
            setError();
        }
    }

    private void closeFile() throws IOException
    {
        // Pending console bytes are pushed out before the file closes.
        flush();
        m_file.close();
    }

    /**
     * Starts copying standard output to the file.
     */
    public static synchronized void setOutputTee(String sFile) throws IOException
    {
        // A tee already in place is undone and its file closed first, so repeated calls never
        // stack tees or leave files open.
        resetOutputTee();
        if (s_origOut == null)
            s_origOut = System.out;
        // The file is opened in append mode, so earlier contents of the same log are kept.
        s_outTee = new OiixTeePrintStream(s_origOut, new FileOutputStream(sFile, true));
        s_sOutFileLoc = sFile;
        System.setOut(s_outTee);
    }

    /**
     * Starts copying standard error to the file.
     */
    public static synchronized void setErrorTee(String sFile) throws IOException
    {
        resetErrorTee();
        if (s_origErr == null)
            s_origErr = System.err;
        s_errTee = new OiixTeePrintStream(s_origErr, new FileOutputStream(sFile, true));
        s_sErrFileLoc = sFile;
        System.setErr(s_errTee);
    }

    /**
     * Stops copying standard output, closing its file.
     */
    public static synchronized void resetOutputTee() throws IOException
    {
        if (s_outTee != null)
        {
            // The console is put back before the file closes, so later System.out writes never
            // reach the closed file.
            System.setOut(s_origOut);
            s_outTee.closeFile();
            // s_sOutFileLoc is left as is, so getOutFileLoc still names the last file after a
            // reset.
            s_outTee = null;
        }
    }

    public static synchronized void resetErrorTee() throws IOException
    {
        if (s_errTee != null)
        {
            System.setErr(s_origErr);
            s_errTee.closeFile();
            s_errTee = null;
        }
    }

    /**
     * Gives back the original standard output; the file keeps its name for the messages that
     * point to it.
     */
    public static void restoreSystemOut() throws IOException
    {
        resetOutputTee();
    }

    public static void restoreSystemErr() throws IOException
    {
        resetErrorTee();
    }

    public static String getOutFileLoc()
    {
        return s_sOutFileLoc;
    }

    public static String getErrFileLoc()
    {
        return s_sErrFileLoc;
    }
}
