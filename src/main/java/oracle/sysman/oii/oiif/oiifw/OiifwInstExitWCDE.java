/*
 * Last page of the session's wizard. It shows the exit panel and, after the base operation returns
 * 0, logs whether the session succeeded.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The last page of a session's wizard: it reports how the session ended and ends the chain.
 */
public class OiifwInstExitWCDE extends OiifbWizChainDlgElem
{
    public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpWizExitPanel";

    public OiifwInstExitWCDE(OiisVariableOwner vo)
    {
        super(vo);
        setWizPanelClassName(s_panelClass);
        setHelpKey("OiifwInstExitWCDE");
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_EXIT");
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        // The base operation runs first, and its result is returned unchanged. The log line is
        // written only for a result of 0 and when a session exists.
        int retVal = super.doOperation(isBack);
        if (retVal == 0 && m_session != null)
        {
            OiiolTextLogger.appendText("The session ended "
                    + (m_session.isSuccessfullInstallation() ? "successfully." : "without success."));
        }
        return retVal;
    }
}
