package oracle.sysman.oii.oiis;

import java.io.IOException;

import oracle.sysman.oii.oiic.OiicPullSession;

/**
 * The context of an installed base component of a patch, read from the context file saved in the
 * inventory when the base was installed.
 */
public class OiisSerBaseCompContext extends OiisCurBaseCompContext
{
    private OiicPullSession m_session;

    public OiisSerBaseCompContext(OiicPullSession session)
    {
        // No context is given here; a read method supplies it through bind.
        super(null);
        m_session = session;
    }

    /**
     * Reads the context from its XML file.
     */
    public void readXMLContext(String sFile) throws IOException
    {
        OiisCompContext ctx = OiisCompContext.readXMLContext(sFile);
        // A null result becomes an IOException that carries the file name.
        if (ctx == null)
            throw new IOException(sFile);
        bind(ctx);
    }

    /**
     * Reads the context from its serialized file.
     */
    public void readContext(String sFile) throws IOException, OiisVarSettingException, ClassNotFoundException
    {
        OiisCompContext ctx = new OiisCompContext();
        ctx.readContext(sFile);
        bind(ctx);
    }

    private void bind(OiisCompContext ctx)
    {
        // Ties the read context to the pull session under its own saved ID before it becomes
        // m_context.
        ctx.init(ctx.getCompInstallID(), m_session);
        m_context = ctx;
    }
}
