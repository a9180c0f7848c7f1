package oracle.sysman.oii.oiis;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * The list of variables that are computed again when a home is cloned, read from a text file
 * with one variable a line: "component VARIABLE" for a variable computed at clone time, or
 * "component VARIABLE false" for one that keeps its installed value. Lines starting with # are
 * comments.
 */
public class OiisComputeAtCloneVars
{
    /**
     * Each entry is {component, variable, Boolean}, in file order.
     */
    private Vector m_entries = new Vector();

    public OiisComputeAtCloneVars(String sFile) throws IOException
    {
        BufferedReader br = new BufferedReader(new FileReader(sFile));
        try
        {
            String line;
            while ((line = br.readLine()) != null)
            {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#"))
                    continue;
                // Fields are split on any whitespace. A one-field line is skipped, and fields
                // after the third are ignored.
                String[] parts = line.split("\\s+");
                if (parts.length < 2)
                    continue;
                // A missing third field means computed at clone. Any third value other than "true"
                // (any case), such as "yes", means false.
                boolean bCompute = parts.length < 3 || Boolean.valueOf(parts[2]).booleanValue();
                m_entries.addElement(new Object[] { parts[0], parts[1], Boolean.valueOf(bCompute) });
            }
        }
        finally
        {
            br.close();
        }
    }

    /**
     * The names of the variables of the component listed with the given flag.
     */
    public Iterator getComputeAtCloneVariables(OiiiCompInstallID cid, boolean bComputeAtClone)
    {
        Vector names = new Vector();
        for (int i = 0; i < m_entries.size(); i++)
        {
            Object[] e = (Object[]) m_entries.elementAt(i);
            // Component names match ignoring case. Duplicate lines give duplicate names.
            if (((String) e[0]).equalsIgnoreCase(cid.getName())
                && ((Boolean) e[2]).booleanValue() == bComputeAtClone)
                names.addElement(e[1]);
        }
        return names.iterator();
    }
}
