package oracle.sysman.oii.oiis;

/**
 * The context of the component a patch applies to, as the patch sees it: the variables of the
 * base component's context.
 */
public class OiisCurBaseCompContext
{
    protected OiisCompContext m_context;

    public OiisCurBaseCompContext(OiisCompContext context)
    {
        m_context = context;
    }

    public OiisCompContext getContext()
    {
        return m_context;
    }

    /**
     * The variable of the base component, or null.
     */
    public OiisVariable getVariable(String sName)
    {
        // With no base context, every lookup gives null.
        return (m_context != null) ? m_context.getVariable(sName) : null;
    }
}
