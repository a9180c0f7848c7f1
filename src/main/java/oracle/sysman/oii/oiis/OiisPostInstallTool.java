package oracle.sysman.oii.oiis;

/**
 * A configuration tool that a component runs after its files are installed. The component jar
 * holds the subclass: it reads the tool's properties and builds the command that starts it.
 */
public abstract class OiisPostInstallTool
{
    private OiisCompContext m_compContext;
    /**
     * Required unless the subclass calls setRequired(false).
     */
    private boolean m_bRequired = true;

    public void setCompContext(OiisCompContext context)
    {
        // Null until set; subclasses read it through getCompContext.
        m_compContext = context;
    }

    public OiisCompContext getCompContext()
    {
        return m_compContext;
    }

    /**
     * False for an optional tool, which the user may choose not to run.
     */
    public boolean isRequired()
    {
        return m_bRequired;
    }

    protected void setRequired(boolean bRequired)
    {
        m_bRequired = bRequired;
    }

    /**
     * Reads the properties of the tool (such as whether it is required).
     */
    public abstract void initToolProperties();

    /**
     * The command line that starts the tool; nMode is 1 for a command that is run later by hand.
     */
    public abstract String constructCommandLine(int nMode);
}
