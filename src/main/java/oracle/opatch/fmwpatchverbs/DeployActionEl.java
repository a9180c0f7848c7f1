/*
 * Holds one deployment request as plain settable fields. There are five independent boolean flags,
 * all false until set, and four strings for file name, file path, composite name and revision, all
 * empty until set. The flags do not exclude one another, so several kinds can be set together.
 * Each setter stores its argument as given, so a setter handed null makes its getter return null.
 */
package oracle.opatch.fmwpatchverbs;

/**
 * A deployment an automation asks for: the file, its folder, the composite name and revision,
 * and flags for the kind of target.
 */
public class DeployActionEl
{
    private boolean m_soaComp = false;
    private boolean m_soaRb = false;
    private boolean m_bip = false;
    private boolean m_ldif = false;
    private boolean m_baseComposite = false;
    /**
     * The strings start as "" rather than null, so callers can test length or concatenate before
     * any setter has run.
     */
    private String m_fileName = "";
    private String m_filePath = "";
    private String m_compositeName = "";
    private String m_revision = "";

    public void setSOACompDeployFlag(boolean flag)
    {
        m_soaComp = flag;
    }

    public boolean getSOACompDeployFlag()
    {
        return m_soaComp;
    }

    public void setSOARbDeployFlag(boolean flag)
    {
        m_soaRb = flag;
    }

    public boolean getSOARbDeployFlag()
    {
        return m_soaRb;
    }

    public void setBIPDeployFlag(boolean flag)
    {
        m_bip = flag;
    }

    public boolean getBIPDeployFlag()
    {
        return m_bip;
    }

    public void setLDIFDeployFlag(boolean flag)
    {
        m_ldif = flag;
    }

    public boolean getLDIFDeployFlag()
    {
        return m_ldif;
    }

    public void setBaseCompositeDeployment(boolean flag)
    {
        m_baseComposite = flag;
    }

    public boolean isBaseCompositeDeployment()
    {
        return m_baseComposite;
    }

    public void setFileName(String name)
    {
        m_fileName = name;
    }

    public String getFileName()
    {
        return m_fileName;
    }

    public void setFilePath(String path)
    {
        m_filePath = path;
    }

    public String getFilePath()
    {
        return m_filePath;
    }

    public void setCompositeName(String name)
    {
        m_compositeName = name;
    }

    public String getCompositeName()
    {
        return m_compositeName;
    }

    public void setRevision(String revision)
    {
        m_revision = revision;
    }

    public String getRevision()
    {
        return m_revision;
    }
}
