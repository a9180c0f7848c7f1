package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * The file map of a home: which components and one-offs placed each file. It is read from the
 * home's inventory/filemap/files.map, a tab separated line per file reference:
 * path (relative to the home), then either a component name and version or "oneoff" and a
 * patch id. Directories are loaded on demand.
 */
public class OiiiFileMap
{
    static final String FILEMAP_DIR = "filemap";
    static final String FILES_MAP = "files.map";

    private String m_sHomePath;
    private Hashtable<String, OiiiFileMapFileEntry> m_entries = new Hashtable<String, OiiiFileMapFileEntry>();
    private Vector<String> m_vLoadedDirs = new Vector<String>();
    private List<String> m_lines;

    OiiiFileMap(String sHomePath)
    {
        m_sHomePath = sHomePath;
    }

    /**
     * Turns a path into one relative to the home, with '/' separators and no leading slash. A
     * relative path is taken against the home. For example, with home /u01/oh, both
     * "/u01/oh/bin/x" and "bin/x" give "bin/x", and the home itself gives "".
     */
    private String relative(String sPath)
    {
        String sHome = new File(m_sHomePath).getAbsolutePath();
        String sAbs = new File(sPath).isAbsolute() ? new File(sPath).getAbsolutePath() : new File(sHome, sPath).getAbsolutePath();
        String sRel = sAbs.startsWith(sHome) ? sAbs.substring(sHome.length()) : sAbs;
        sRel = sRel.replace(File.separatorChar, '/');
        while (sRel.startsWith("/"))
            sRel = sRel.substring(1);
        return sRel;
    }

    private List<String> getLines()
    {
        // The map file is read once and cached for the life of this object, so later changes to it
        // are not seen. A missing or unreadable file gives an empty list, and every lookup then
        // finds no referencers.
        if (m_lines == null)
        {
            File f = new File(new File(new File(m_sHomePath, OiiiInstallAreaControl.INVENTORY_DIR), FILEMAP_DIR), FILES_MAP);
            try
            {
                m_lines = f.exists() ? Files.readAllLines(f.toPath()) : new Vector<String>();
            }
            catch (IOException e)
            {
                OiiolTextLogger.appendText("Could not read the file map " + f.getPath() + ": " + e.getMessage());
                m_lines = new Vector<String>();
            }
        }
        return m_lines;
    }

    /**
     * Loads the references of the files of the directory.
     */
    public void loadFileMapDir(String sDirPath)
    {
        loadFileMapDir(sDirPath, null);
    }

    /**
     * Loads the references of the files of the directory, or of its file sChildFile only.
     */
    public void loadFileMapDir(String sDirPath, String sChildFile)
    {
        String sDir = relative(sDirPath);
        String sKey = (sChildFile == null) ? sDir : sDir + "/" + sChildFile;
        // Returns early when this exact key or the whole directory was already loaded. A
        // whole-directory load after a single-file load still runs. addComponent and addOneoff
        // drop repeats, so the rescan does not duplicate referencers.
        if (m_vLoadedDirs.contains(sKey) || m_vLoadedDirs.contains(sDir))
            return;
        m_vLoadedDirs.addElement(sKey);
        List<String> lines = getLines();
        for (int i = 0; i < lines.size(); i++)
        {
            // Lines with fewer than three tab-separated fields are skipped, and fields after the
            // third are ignored.
            String[] fields = lines.get(i).split("\t");
            if (fields.length < 3)
                continue;
            String sPath = fields[0];
            int slash = sPath.lastIndexOf('/');
            // A path with no slash lies directly in the home, whose relative directory is "".
            String sParent = (slash < 0) ? "" : sPath.substring(0, slash);
            if (!sParent.equals(sDir) || (sChildFile != null && !sPath.substring(slash + 1).equals(sChildFile)))
                continue;
            OiiiFileMapFileEntry entry = getEntry(sPath);
            // The literal "oneoff" in the second field marks a one-off line, whose third field is
            // a patch id rather than a version.
            if (fields[1].equals("oneoff"))
                entry.addOneoff(new OiiiOneoffInstallID(fields[2]));
            else
                entry.addComponent(new OiiiCompInstallID(fields[1], new OiiiVersion(fields[2]), new Vector()));
        }
    }

    private OiiiFileMapFileEntry getEntry(String sRelPath)
    {
        // Creates and caches an entry on first lookup, so a path the map never mentions still gets
        // an entry, one without referencers.
        OiiiFileMapFileEntry entry = m_entries.get(sRelPath);
        if (entry == null)
        {
            entry = new OiiiFileMapFileEntry(sRelPath);
            m_entries.put(sRelPath, entry);
        }
        return entry;
    }

    /**
     * The entry of the file, its directory loaded first.
     */
    public OiiiFileMapFileEntry getFileEntry(String sFilePath)
    {
        String sRel = relative(sFilePath);
        int slash = sRel.lastIndexOf('/');
        // The parent is passed as home plus relative directory. relative() turns that back into
        // the same relative directory, so the load key matches the one used for the map lines.
        loadFileMapDir(new File(m_sHomePath, (slash < 0) ? "" : sRel.substring(0, slash)).getPath());
        return getEntry(sRel);
    }
}
