package oracle.sysman.oii.oiix;

import java.io.OutputStream;

/**
 * An output stream that keeps what is written as text, for output of a spawned process that is
 * shown or logged afterwards.
 */
public class OiixBufferOutputStream extends OutputStream
{
    private StringBuffer m_buffer = new StringBuffer();

    public OiixBufferOutputStream()
    {
    }

    public synchronized void write(int b)
    {
        // Each byte becomes the char of the same value (0 to 255), so bytes written singly read as
        // ISO-8859-1.
        m_buffer.append((char) (b & 0xff));
    }

    public synchronized void write(byte[] b, int off, int len)
    {
        // Decoded with the platform's default charset.
        m_buffer.append(new String(b, off, len));
    }

    /**
     * Adds text that is already decoded.
     */
    public synchronized void write(String s)
    {
        m_buffer.append(s);
    }

    public synchronized String toString()
    {
        return m_buffer.toString();
    }
}
