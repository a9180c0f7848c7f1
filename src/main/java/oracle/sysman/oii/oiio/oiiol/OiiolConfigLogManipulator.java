package oracle.sysman.oii.oiio.oiiol;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

/**
 * Reads the binary configuration log of earlier installers: OiiolConfigLogEntry objects
 * serialized one after the other.
 */
public class OiiolConfigLogManipulator
{
    private OiiolConfigLogManipulator()
    {
    }

    /**
     * The entries of the file; an unreadable file gives the entries read before the fault.
     */
    public static Vector readComponentToolEntries(String sFile)
    {
        Vector entries = new Vector();
        ObjectInputStream ois = null;
        try
        {
            ois = new ObjectInputStream(new FileInputStream(sFile));
            // The loop ends only through an exception; EOFException marks the normal end of the
            // file.
            while (true)
            {
                Object o = ois.readObject();
                if (o instanceof OiiolConfigLogEntry)
                    entries.addElement(o);
                else if (o instanceof Vector)
                    entries.addAll((Vector) o);
            }
        }
        catch (EOFException e)
        {
            // end of the log
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendText("Could not read the configuration log " + sFile + ": " + e.getMessage());
        }
        catch (ClassNotFoundException e)
        {
            OiiolTextLogger.appendText("Could not read the configuration log " + sFile + ": " + e.getMessage());
        }
        finally
        {
            try
            {
                if (ois != null)
                    ois.close();
            }
            catch (IOException e)
            {
            }
        }
        return entries;
    }
}
