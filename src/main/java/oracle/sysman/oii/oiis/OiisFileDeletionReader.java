package oracle.sysman.oii.oiis;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Reads the list of files to delete from a home after an install: one path a line, where
 * %ORACLE_HOME% stands for the home; empty lines and lines starting with # are skipped.
 */
public class OiisFileDeletionReader
{
    private static final String OH_TOKEN = "%ORACLE_HOME%";

    private String m_sFile;
    private String m_sHomeLoc;
    private ArrayList m_files = new ArrayList();

    public OiisFileDeletionReader(String sFile, String sHomeLoc)
    {
        m_sFile = sFile;
        m_sHomeLoc = sHomeLoc;
    }

    public void loadFromFile() throws IOException
    {
        // Reset first, so a second load replaces the list instead of adding to it.
        m_files = new ArrayList();
        BufferedReader br = new BufferedReader(new FileReader(m_sFile));
        try
        {
            String line;
            while ((line = br.readLine()) != null)
            {
                // Trimmed before the checks, so an indented # still marks a comment and lines
                // holding only spaces are skipped.
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#"))
                    continue;
                // The home is put in before the native form is taken, so the whole path ends up in
                // one form.
                m_files.add(OiixPathOps.getNativeForm(OiisIdentifierOps.replaceAll(line, OH_TOKEN, m_sHomeLoc)));
            }
        }
        finally
        {
            // Closed even when a read throws; the lines read before the failure stay in the list.
            br.close();
        }
    }

    /**
     * The paths read (String), in file order.
     */
    public ArrayList getFilesToDelete()
    {
        return m_files;
    }
}
