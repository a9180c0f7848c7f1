package oracle.sysman.oii.oiij;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Installs the files of the selected components by extracting the jars fastcopy.xml lists for
 * each disk straight into the home. After the last disk the RAC files are instantiated when the
 * home is shared.
 */
public class OiijFastCopyPhase
{
    private static final int BUFF_SIZE = 64 * 1024;

    private OiijFastCopyData m_data;
    private int m_nMode;
    private String m_sOracleHome;
    private String m_sSourceStage;
    private String m_sTLDepMode;
    private boolean m_bInstantiateRAC;
    private OiifwActionsPhaseWCDE m_actionsWCDE;
    private HashMap m_selectedComps;
    /**
     * One buffer is shared by every extracter this phase makes, so two extractions must not run at
     * once.
     */
    private byte[] m_buffer;

    public OiijFastCopyPhase(OiijFastCopyData data, int nMode, String sOracleHome, String sSourceStage, String sTLDepMode,
                             boolean bInstantiateRAC)
    {
        m_data = data;
        m_nMode = nMode;
        m_sOracleHome = sOracleHome;
        m_sSourceStage = sSourceStage;
        m_sTLDepMode = sTLDepMode;
        m_bInstantiateRAC = bInstantiateRAC;
    }

    public void setActionsWCDE(OiifwActionsPhaseWCDE actionsWCDE)
    {
        m_actionsWCDE = actionsWCDE;
    }

    /**
     * The components selected for install, by name; jars of other components are skipped.
     */
    public void setSelectedComps(HashMap selectedComps)
    {
        m_selectedComps = selectedComps;
    }

    public void setMode(int nMode)
    {
        m_nMode = nMode;
    }

    /**
     * @throws IOException when the stage to copy from is not there
     */
    public void setSourceStage(String sSourceStage) throws IOException
    {
        if (sSourceStage == null || !new java.io.File(sSourceStage).isDirectory())
            throw new IOException("The stage " + sSourceStage + " cannot be read.");
        m_sSourceStage = sSourceStage;
    }

    /**
     * Checks that there is data for the selected top level component and makes the copy buffer.
     */
    public void initialize() throws OiifbEndIterateException
    {
        if (m_data == null || m_data.getFCCompDetails(m_sTLDepMode) == null)
            throw new OiifbEndIterateException("No fast copy data for " + m_sTLDepMode);
        // Also serves as the first-use marker that doFastModeOperations checks.
        m_buffer = new byte[BUFF_SIZE];
        OiiolTextLogger.appendText("Fast copy of " + m_sTLDepMode + " into " + m_sOracleHome
                                   + ((m_actionsWCDE != null) ? " with logged actions" : ""));
    }

    /**
     * Extracts the jars of the disk into the home.
     */
    public void doFastModeOperations(int nDisk) throws OiifbEndIterateException
    {
        if (m_buffer == null)
            initialize();
        Hashtable<Integer, Vector<String[]>> disks = m_data.getFCCompDetails(m_sTLDepMode);
        // A disk with no jars listed extracts nothing but is still marked done.
        Vector<String[]> jars = disks.get(Integer.valueOf(nDisk));
        // One loader per disk, disposed in the finally even when an extraction fails.
        OiiofFileLoader loader = OiiofFileLoaderFactory.createFileLoader(m_sSourceStage,
                                                                         System.getProperty("oracle.installer.scratchPath"));
        try
        {
            for (int i = 0; jars != null && i < jars.size(); i++)
            {
                String[] jar = jars.elementAt(i);
                // Jars with an empty COMP, and all jars when no selection is set, are always
                // extracted.
                if (m_selectedComps != null && jar[1].length() > 0 && !m_selectedComps.containsKey(jar[1]))
                    continue;
                OiijFastJarExtracter extracter =
                    new OiijFastJarExtracter(OiixPathOps.concatPath(m_sSourceStage, jar[0]), m_sOracleHome, true);
                extracter.setBufferInfo(m_buffer, BUFF_SIZE);
                extracter.setFileLoader(loader);
                extracter.extract();
            }
        }
        catch (IOException e)
        {
            // The first failing jar stops the disk, which is then not marked done.
            throw new OiifbEndIterateException(e);
        }
        finally
        {
            loader.dispose();
        }
        m_data.setFastCopyDone(nDisk);
        // RAC files are instantiated only on a disk whose mode carries the last disk bit, after
        // that disk's jars are in.
        if ((m_nMode & OiijFastCopyConstants.MODE_LAST_DISK) != 0 && m_bInstantiateRAC)
            new OiijRACFileInstantiator(m_sSourceStage, m_sTLDepMode, m_sOracleHome).instantiateList();
    }
}
