/*
 * Pushes the dependency modes chosen for the top-level components into the dependency engine, then
 * checks the result. initialize compares the current component list and mode ids with those saved
 * on its previous call and records what changed. doOperation rebuilds the engine if the inventory
 * changed, writes mode names for changed components, applies the modes and validates the tree. On
 * failure it alerts and returns 1 to hold the user back, or ends iteration when no one can
 * respond. initialize must run before doOperation, which reads the arrays and change list it
 * saves; getNext picks between two indexes by whether the engine has more questions.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodDepException;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Condition Executable to setup the dependency modes.
 */

public class OiifwPostDepModesWCCE implements OiifbCondWizOperation
{

    private final static boolean s_debug = false;
    private final static int s_debugCategory = 1024;

    // private members
    private OiiodDepEngine  m_depEngine;
    private OiisVariableOwner m_vo = null;
    private OiiiCompInstallID[] m_comps = null;
    // mode ids of the components in m_comps, by index
    private String[]        m_nModeIds = null;
    /**
     * True when the top-level component array differs from the one saved on the previous
     * initialize.
     */
    private boolean         m_compsChanged = false;
    private boolean         m_depModesChanged = false;
    /**
     * Set by the exception handler and cleared only after a successful validation; while set, mode
     * names are rewritten on the next forward pass even if nothing changed.
     */
    private boolean         m_validationFailed = false;
    /**
     * Indexes of components whose mode changed, tested with Integer values in doOperation;
     * recomputed only when the component arrays are equal.
     */
    private Vector          m_changedDepModes = null;

    private OiicInstallSession m_instSession;
    /**
     * Returned by getNext while the engine still has questions; m_noMoreQnsInd is returned
     * otherwise.
     */
    private int             m_moreQnsInd = -1;
    private int             m_noMoreQnsInd = -1;

    public OiifwPostDepModesWCCE(OiisVariableOwner vo, int moreQnsInd, int noMoreQnsInd)
    {
        m_vo = vo;
        m_comps = null;
        m_nModeIds = null;
        m_instSession = (OiicInstallSession) m_vo.getSession();
        m_depEngine = m_instSession.getDepEngine();
        m_moreQnsInd = moreQnsInd;
        m_noMoreQnsInd = noMoreQnsInd;
    }

    public void dispose()
    {
        m_instSession = null;
    }

    public String getName()
    {
        return this.getClass().getName();
    }

    /**
     * Records which components and dependency modes changed since the last call.
     */
    public void initialize()
    {
        m_compsChanged = false;
        m_depModesChanged = false;

        // get the change status.
        OiiiCompInstallID[] comps = m_instSession.getSelTopLevelCompIDs();
        // TLDepModes holds one mode id per top-level component, aligned by index with the
        // component array.
        String[] modeIDs = (String[]) m_vo.getVariable("TLDepModes").getValue();
        OiisVariable selVar = m_vo.getVariable("DEP_MODE");

        // If modeIDs is null, fall back to the single selected mode.
        if (modeIDs == null)
        {
            // Without per-component ids, the single DEP_MODE value becomes a one-element array.
            modeIDs = new String[1];
            modeIDs[0] = (String) selVar.getValue();
        }
        else
        {
            try
            {
                // The first per-component mode is copied into DEP_MODE with advice cleared; a
                // failure is printed and ignored.
                selVar.setValue(modeIDs[0], false);
                selVar.setAdvice(false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // The assignment records the comparison result and also serves as the test. A different
        // component list marks every mode as changed and leaves m_changedDepModes as it was.
        if (m_compsChanged = !OiixVectorOps.arraysEqual(m_comps, comps))
        {
            // If components changed, then mode has also changed as the Arrays
            // of components are not the same.
            m_depModesChanged = true;
        }
        else
        {
            m_changedDepModes = OiiodDepEngine.getChangedDepModes(m_comps, m_nModeIds, comps, modeIDs);
            m_depModesChanged = !m_changedDepModes.isEmpty();
        }

        // save the comps
        m_comps = comps;
        // Saved both for the next comparison and for doOperation to read.
        m_nModeIds = modeIDs;
    }

    /**
     * Marks validation as failed and shows the error. If exitOnPrereqFailure is exactly "true", it
     * sets exit code -3 and ends iteration. In silent mode, with a suppressed source, or with no
     * panel visible it also ends iteration. Otherwise it returns 1 so the wizard stays back.
     */
    private int handleOiiodDepException(OiiodDepException exp) throws OiifbEndIterateException
    {
        m_validationFailed = true;
        showAlert(OiixResourceBundle.getString("S_DEP_TITLE"), exp.getMessage(), false);
        if (System.getProperty("oracle.installer.exitOnPrereqFailure", "false").equals("true"))
        {
            OiicExitCode.setExitCode(-3);
            throw new OiifbEndIterateException("");
        }

        if (OiicInstallSession.isSilentMode() || m_instSession.isSuppressedSource() || !m_instSession.getWizardDialog().isAnyPanelVisible())
        {
            throw new OiifbEndIterateException("");
        }

        return 1;

    }

    /**
     * do Conditional action.
     * 
     * @return 1 to go back, 0 to go on
     * @throws OiifbEndIterateException
     */
    public final int doOperation(boolean isBack) throws OiifbEndIterateException 
    {
        // Going back returns 1 without touching the engine.
        if (isBack)
        {
            return 1;
        }
        else
        {
            if (m_instSession.isInvChanged())
            {
                try
                {
                    // After a successful rebuild every mode is treated as changed and the
                    // inventory flag is cleared. On failure the flag stays set, so the next
                    // forward pass rebuilds again.
                    m_depEngine.depBuild();
                }
                catch (OiiodDepException exp)
                {
                    return handleOiiodDepException(exp);
                }
                m_depModesChanged = true;
                m_instSession.setInvChanged(false);
            }
            if (m_depModesChanged || m_validationFailed)
            {
                int numComps = m_comps.length;
                for (int i = 0; i < numComps; i += 1)
                {
                    // When components changed, every index is rewritten; otherwise only listed
                    // indexes are. For example, with three components and only index 1 in the
                    // list, only m_comps[1] gets its mode name.
                    if (m_compsChanged || m_changedDepModes.contains(new Integer(i)))
                    {
                        // the mode of this comp changed, set it.
                        String modeID = m_nModeIds[i];
                        OiiiCompInstallID cid = m_comps[i];
                        // component types 4 and 2 are skipped
                        if (cid.getCompType() != 4 && cid.getCompType() != 2)
                        {
                            OiisDepInfo tlDInfo = m_instSession.getCompInstall(cid).getDepInfo();
                            tlDInfo.setDepModeName(modeID);
                        }
                    }
                }
            }

            try
            {
                // Modes are applied on every forward pass, whether or not anything changed; a
                // cancel during apply ends iteration.
                m_depEngine.depModeApply(true);
            }
            catch (OiiodDepException exp)
            {
                return handleOiiodDepException(exp);
            }
            catch (OiifbCancelException exp)
            {
                throw new OiifbEndIterateException(exp.getMessage());
            }

            int v_retValue = validateModes();
            if (v_retValue == -1)
            {
                // This conflict path checks the main frame's visibility, unlike the handler, which
                // checks for any visible panel.
                if (OiicInstallSession.isSilentMode() || m_instSession.isSuppressedSource() || !m_instSession.getMainFrame().isVisible())
                {
                    throw new OiifbEndIterateException("");
                }
                return 1;
            }
            // Cleared only once apply and validation both succeed.
            m_validationFailed = false;
        }
        // isBack is always false here, so this returns 0.
        return isBack ? 1 : 0;
    }

    /**
     * Validates the modes after the modes are applied . Advices mode variable if
     * there are conflicts in the mode selections.
     * 
     * Returns -1 if there are conflicts, else 0
     */
    public int validateModes()
    {
        // check for any conflict in mode selection
        Vector vIncorrectList = new Vector();
        // The engine fills vIncorrectList with conflicting nodes; an empty list means no conflict.
        m_depEngine.checkTreeCorrectness(vIncorrectList);

        if (vIncorrectList.size() > 0)
        {
            // there are conflicted nodes. Advice the mode variable
            OiisVariable oVar = m_vo.getVariable("DEP_MODE");
            oVar.setAdvice(false);

            // construct the error message.
            String msg = OiixResourceBundle.getString("S_DEP_CONFLICT_ERROR");
            // The list's string form fills the message's first placeholder.
            String[] arr = { vIncorrectList.toString() };
            msg = MessageFormat.format(msg, arr);
            showAlert(OiixResourceBundle.getString("S_DEP_CONFLICT"), msg, false);
            return -1;
        }

        return 0;
    }

    public int getNext()
    {
        if (m_depEngine.moreQuestions())
        {
            return m_moreQnsInd;
        }
        else
        {
            return m_noMoreQnsInd;
        }
    }

    /**
     * All calls in this class pass false, which shows a plain error dialog; true would show an
     * alert with a YES default.
     */
    public int showAlert(String sTitle, String sMessage, boolean bCancel)
    {
        if (bCancel)
        {
            return OiifmAlert.displayAlert(sTitle, sMessage, OiifmAlert.ERROR, 3, OiifmAlert.YES);
        }
        else
        {
            return OiifmAlert.displayError(sMessage, sTitle);
        }
    }

}
