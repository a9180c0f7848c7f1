package oracle.sysman.oii.oiiz;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * Keeps the configuration aggregate of a stage: one entry per staged component (its version),
 * in the file configmaster.properties of the stage directory. User properties given to an update
 * are laid over the entries.
 */
public class OiizConfigMasterGenerator
{
    public static final String S_CONFIG_MASTER = "configmaster.properties";

    private OiizStageVerifier m_verifier;
    private OiizCallback m_callBack;

    public OiizConfigMasterGenerator(OiizStageVerifier verifier, OiizCallback callBack)
    {
        m_verifier = verifier;
        m_callBack = callBack;
    }

    private File getConfigMasterFile()
    {
        // The aggregate lives in the stage location directory of the verifier.
        return new File(m_verifier.getLocationDir(), S_CONFIG_MASTER);
    }

    private void message(String sMsg)
    {
        if (m_callBack != null)
            m_callBack.appendToMessage(sMsg);
    }

    private static void addComps(Properties props, Vector vComps)
    {
        for (int i = 0; i < vComps.size(); i++)
        {
            OiiiStageCompInvEntry oEntry = (OiiiStageCompInvEntry) vComps.elementAt(i);
            // The key is the component name, so two entries with the same name leave the version
            // of the later one.
            props.setProperty(oEntry.getName(), String.valueOf(oEntry.getVersion()));
        }
    }

    private boolean write(Properties props)
    {
        OutputStream out = null;
        try
        {
            out = new FileOutputStream(getConfigMasterFile());
            // With a null comment Properties.store writes only the date line before the entries.
            props.store(out, null);
            return true;
        }
        catch (IOException e)
        {
            // A failed write is reported through the callback and turned into false.
            message(e.getMessage());
            return false;
        }
        finally
        {
            if (out != null)
            {
                // A failure while closing is ignored; the write result has already been set.
                try { out.close(); } catch (IOException e) { }
            }
        }
    }

    private static void load(Properties props, File file) throws IOException
    {
        InputStream in = new FileInputStream(file);
        try
        {
            props.load(in);
        }
        finally
        {
            // The stream is closed even when loading fails, and the exception then reaches the
            // caller.
            in.close();
        }
    }

    /**
     * Writes the aggregate anew from the given stage entries.
     */
    public boolean generateConfigMaster(Vector vComps)
    {
        // An empty selection is refused without touching the existing file.
        if (vComps == null || vComps.isEmpty())
        {
            message("No components for the configuration aggregate.");
            return false;
        }
        Properties props = new Properties();
        addComps(props, vComps);
        return write(props);
    }

    /**
     * Adds or replaces the entries of the given stage entries in the existing aggregate, then lays
     * the user property file (if any) over it.
     */
    public boolean updateConfigMaster(Vector vComps, String sUserPropFile)
    {
        Properties props = new Properties();
        try
        {
            File master = getConfigMasterFile();
            // Without an existing aggregate the update starts from an empty set.
            if (master.exists())
                load(props, master);
            // Stage entries replace existing entries of the same name.
            if (vComps != null)
                addComps(props, vComps);
            // The user file is loaded last, so its values override both the old aggregate and the
            // stage entries.
            if (sUserPropFile != null)
                load(props, new File(sUserPropFile));
        }
        catch (IOException e)
        {
            message(e.getMessage());
            return false;
        }
        return write(props);
    }

    public boolean generateAndUpdateConfigMaster(Vector vComps, String sUserPropFile)
    {
        // The aggregate is first written anew from vComps, then reloaded and overlaid with the
        // user file. The second call passes null so the entries are not added twice, and it is
        // skipped when the first call fails.
        return generateConfigMaster(vComps) && updateConfigMaster(null, sUserPropFile);
    }
}
