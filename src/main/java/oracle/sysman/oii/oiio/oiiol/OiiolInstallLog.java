/*
 * Reads a binary action log into memory when it is constructed. Objects are read from the stream
 * until it ends: action log entries are kept one by one, and vectors are added whole. getEntries
 * then enumerates the collected entries in file order.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The binary action log of earlier installers: OiiolActionLogEntry objects serialized one after
 * the other.
 */
public class OiiolInstallLog
{
    private Vector m_vEntries = new Vector();

    public OiiolInstallLog(String sFile) throws IOException
    {
        ObjectInputStream ois = new ObjectInputStream(new FileInputStream(sFile));
        try
        {
            // The loop ends when reading past the last object raises EOFException. Objects of any
            // other type are skipped, and any other IOException propagates after the stream is
            // closed.
            while (true)
            {
                Object o = ois.readObject();
                if (o instanceof OiiolActionLogEntry)
                    m_vEntries.addElement(o);
                else if (o instanceof Vector)
                    m_vEntries.addAll((Vector) o);
            }
        }
        catch (EOFException e)
        {
            // end of the log
        }
        catch (ClassNotFoundException e)
        {
            throw new IOException("Could not read " + sFile + ": " + e.getMessage());
        }
        finally
        {
            ois.close();
        }
    }

    public Enumeration getEntries()
    {
        return m_vEntries.elements();
    }
}
