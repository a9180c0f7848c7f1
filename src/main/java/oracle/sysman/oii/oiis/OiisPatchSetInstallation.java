package oracle.sysman.oii.oiis;

/**
 * The installation of a patch set: the jar and properties of the set and the patches it holds.
 */
public class OiisPatchSetInstallation extends OiisCompInstallation
{
    private OiisPatchSetContents m_contents;

    public OiisPatchSetInstallation()
    {
        // No session context is passed, unlike the component installations built in
        // OiisStagedCompHelper.
        super(null);
    }

    public OiisPatchSetContents getContents()
    {
        return m_contents;
    }

    public void setContents(OiisPatchSetContents contents)
    {
        m_contents = contents;
    }
}
