package oracle.sysman.oii.oiio.oiioz;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisAdvisedValue;

/**
 * The response file of a session with the files it includes (a relative include is taken from
 * the directory of the file that names it). A variable is looked up in the files in order; each
 * further request for the same variable goes on with the next file that has a value for it.
 */
public class OiiozResponseFileManager
{
    private Vector<OiiozResponseFile> m_vFiles = new Vector<OiiozResponseFile>();
    private Hashtable<String, Integer> m_nextFile = new Hashtable<String, Integer>();

    public OiiozResponseFileManager(String sFileName) throws IOException
    {
        addFile(new OiiozResponseFile(sFileName), new Vector<String>());
    }

    private void addFile(OiiozResponseFile rf, Vector<String> seen) throws IOException
    {
        String sName = new File(rf.getResponseFileName()).getAbsolutePath();
        // The canonical path is the key, so a file reached by two different paths or links is
        // added only once, and an include cycle stops here.
        String sKey = new File(sName).getCanonicalPath();
        if (seen.contains(sKey))
            return;
        seen.addElement(sKey);
        m_vFiles.addElement(rf);
        Vector includes = rf.getIncludedResponseFiles();
        for (int i = 0; includes != null && i < includes.size(); i++)
        {
            File inc = new File(String.valueOf(includes.elementAt(i)));
            if (!inc.isAbsolute())
                inc = new File(new File(sName).getParentFile(), inc.getPath());
            if (!inc.exists())
            {
                OiiolTextLogger.appendText("Included response file " + inc.getPath() + " not found");
                continue;
            }
            // Includes are added depth first, so an included file and its own includes are
            // searched before the next include of the same parent.
            addFile(new OiiozResponseFile(inc.getPath()), seen);
        }
    }

    public Vector<OiiozResponseFile> getResponseFiles()
    {
        return m_vFiles;
    }

    /**
     * The next value of the variable for the component; bFirst starts again from the first
     * file. Null when no further file has a value.
     */
    public OiisAdvisedValue getValue(String sVarName, OiiiCompInstallID cid, boolean bFirst)
    {
        // The position is kept per variable and component, so each component steps through the
        // files on its own; a null cid uses the key "NAME@".
        String sKey = sVarName + "@" + ((cid == null) ? "" : cid.getName() + ":" + cid.getVersion());
        int i = 0;
        if (!bFirst && m_nextFile.containsKey(sKey))
            i = m_nextFile.get(sKey).intValue();
        for (; i < m_vFiles.size(); i++)
        {
            OiisAdvisedValue value = m_vFiles.elementAt(i).getValue(sVarName, cid);
            if (value != null)
            {
                // The next call without bFirst resumes with the file after this one.
                m_nextFile.put(sKey, Integer.valueOf(i + 1));
                return value;
            }
        }
        // Once the files are used up, later calls without bFirst return null until a call with
        // bFirst starts over.
        m_nextFile.put(sKey, Integer.valueOf(m_vFiles.size()));
        return null;
    }
}
