package oracle.sysman.oii.oiis;

import java.io.IOException;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiix.OiixDebug;

/**
 * The installation of a patch. Its context sees the variables of the component it patches (the
 * base context) and installs into that component's home.
 */
public class OiisPatchInstallation extends OiisCompInstallation
{
    private OiisCurBaseCompContext m_baseContext;
    private String m_sProdHomeLoc;

    public OiisPatchInstallation(OiicSessionContext sessionContext)
    {
        super(sessionContext);
    }

    public void setBaseContext(OiisCurBaseCompContext baseContext)
    {
        m_baseContext = baseContext;
    }

    public OiisCurBaseCompContext getBaseContext()
    {
        return m_baseContext;
    }

    /**
     * The home of the patched component, given to the patch context as its product home.
     */
    public void setProdHomeLoc(String sLoc)
    {
        m_sProdHomeLoc = sLoc;
        // Before a context exists, the home is only stored, and initContext applies it later. This
        // lets setProdHomeLoc and initContext be called in either order.
        if (m_context != null)
            applyProdHome();
    }

    public String getProdHomeLoc()
    {
        return m_sProdHomeLoc;
    }

    public void initContext() throws IOException
    {
        super.initContext();
        // The home is applied after the base initialization has run.
        if (m_sProdHomeLoc != null)
            applyProdHome();
    }

    private void applyProdHome()
    {
        try
        {
            m_context.setProdHome(m_sProdHomeLoc);
        }
        catch (OiisVarSettingException e)
        {
            // A home that the context rejects is only written to the debug log, and the call
            // returns normally.
            OiixDebug.debug("OiisPatchInstallation", "Cannot set the product home: " + e.getMessage());
        }
    }
}
