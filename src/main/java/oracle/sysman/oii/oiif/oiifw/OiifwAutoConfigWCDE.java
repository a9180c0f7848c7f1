package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstPostActionsPhase;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;

/**
 * The configuration assistants page: the interface manager runs the configuration tools of the
 * sessions (OiifbConfigToolInfoPerSession) and shows or logs how they end.
 */
public class OiifwAutoConfigWCDE implements OiifbWizOperation
{
    private OiicInstPostActionsPhase m_phase;
    private Vector m_pluginList;
    private boolean m_bCanSuppress;
    private OiicPullSession m_session;

    public OiifwAutoConfigWCDE(OiicInstPostActionsPhase phase, Vector pluginList, boolean bCanSuppress,
                               OiicPullSession session)
    {
        m_phase = phase;
        m_pluginList = pluginList;
        m_bCanSuppress = bCanSuppress;
        m_session = session;
    }

    public OiicPullSession getInstallSession()
    {
        return m_session;
    }

    public void initialize() throws OiifbEndIterateException
    {
    }

    /**
     * Going back never reaches the interface manager. Going forward, the manager's result is what
     * this step returns.
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            // The tools have run; the user may not go back past them.
            return m_bCanSuppress ? 1 : 0;
        }
        return OiicSessionInterfaceManager.getInterfaceManager().processConfigTools(this, isBack, m_phase,
                m_pluginList);
    }

    /**
     * m_session is kept, so getInstallSession still returns it after dispose.
     */
    public void dispose()
    {
        m_phase = null;
        m_pluginList = null;
    }
}
