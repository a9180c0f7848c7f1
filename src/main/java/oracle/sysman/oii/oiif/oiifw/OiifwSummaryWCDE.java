/*
 * The summary page element, shown under the SHOW_SUMMARY_PAGE display control variable. getSummary
 * builds the lines: first "home name: home location", then one line per successful addition of the
 * session plan, each indented by two spaces. doOperation runs the base page step and writes those
 * lines to the log only when the step returns 0.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The summary page: the home and the components that the session is about to install, shown
 * before the installation starts and written to the log.
 */
public class OiifwSummaryWCDE extends OiifbWizChainDlgElem
{
    public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpSummaryPanel";
    /**
     * The one-argument constructor leaves this at -1, and getNext then returns -1.
     */
    private int m_nextInd = -1;

    public OiifwSummaryWCDE(OiisVariableOwner vo)
    {
        super(vo);
        setWizPanelClassName(s_panelClass);
        setHelpKey("OiifwSummaryWCDE");
        setDisplayControlVariable("SHOW_SUMMARY_PAGE");
    }

    public OiifwSummaryWCDE(OiisVariableOwner vo, int nextInd)
    {
        this(vo);
        m_nextInd = nextInd;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_SUMMARY");
    }

    /**
     * The summary lines: the home, then each component of the plan with its version.
     */
    public Vector getSummary()
    {
        Vector vLines = new Vector();
        // For example, ORACLE_HOME_NAME "home1" and ORACLE_HOME "/u01/oh" give "home1: /u01/oh".
        // An unset variable appears as the text "null" through string concatenation.
        vLines.addElement(m_varOwner.getVarValue("ORACLE_HOME_NAME") + ": " + m_varOwner.getVarValue("ORACLE_HOME"));
        Vector vAdds = m_session.getSessionPlan().getSuccessfulAdditions(0);
        for (int i = 0; vAdds != null && i < vAdds.size(); i++)
        {
            OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) vAdds.elementAt(i);
            // The line is the component id's string form, cast from each entry, so every addition
            // must be an OiiiInstallCompInvEntry.
            vLines.addElement("  " + icie.getCompInstallID());
        }
        return vLines;
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        int retVal = super.doOperation(isBack);
        // Going back returns 1 in these steps, so only a forward pass logs the summary.
        if (retVal == 0)
        {
            Vector vLines = getSummary();
            for (int i = 0; i < vLines.size(); i++)
            {
                OiiolTextLogger.appendText((String) vLines.elementAt(i));
            }
        }
        return retVal;
    }

    public int getNext()
    {
        return m_nextInd;
    }
}
