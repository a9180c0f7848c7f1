package oracle.sysman.oii.oiif.oiifb;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisDlgInElem;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * A wizard page in a chain of wizard operations. Its in/out elements bind the fields of its panel
 * to session variables. doOperation hands the page to the interface manager of the run: the
 * graphical manager shows the panel and waits for Next or Back, the silent manager checks that
 * every bound variable is set.
 */
public abstract class OiifbWizChainDlgElem implements OiifbCondWizOperation
{
    protected OiisVariableOwner m_varOwner;
    protected OiicPullSession m_session;
    /** The panel fields bound to variables (OiisDlgInOutElem). */
    protected Vector m_dlgInOutElems = new Vector();
    /** Read-only values handed to the panel (OiisDlgInElem). */
    protected Vector m_dlgInElems = new Vector();
    /** The page's place in the session's wizard, or -1. */
    protected int m_wizardPageID = -1;

    private String m_sWizPanelClassName;
    private String m_sHelpKey;
    private String m_sDisplayControlVar;
    private boolean m_bDisplayed = false;

    public OiifbWizChainDlgElem(OiisVariableOwner vo)
    {
        m_varOwner = vo;
        // The session may still be null here; initialize looks it up again.
        if (vo != null)
        {
            m_session = vo.getSession();
        }
    }

    public void initialize() throws OiifbEndIterateException
    {
        if (m_session == null && m_varOwner != null)
        {
            m_session = m_varOwner.getSession();
        }
    }

    /**
     * Shows the page through the interface manager, unless it is not to be shown; a page that is
     * not shown passes the move on unchanged (0 forward, 1 back).
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        // A skipped page is only logged at trace level and is never marked displayed.
        if (!canShowWCDE())
        {
            OiiolTextLogger.appendText("OiifbWizChainDlgElem: skipping the page " + getClass().getName(),
                    OiiolTextLogger.LOG_TRACE);
            return isBack ? 1 : 0;
        }
        // The manager decides the code returned to the iterator.
        return OiicSessionInterfaceManager.getInterfaceManager().doWizardPageOperation(this, isBack);
    }

    public void dispose()
    {
        // After this, validate returns true and getAllUnInitializedElems returns null, and
        // addInElem must not be called.
        m_dlgInOutElems = null;
        m_dlgInElems = null;
    }

    /**
     * Whether the page is shown: not when its display control variable (SHOW_... ) says no.
     */
    protected boolean canShowWCDE()
    {
        // Without a control variable the page is always shown.
        return m_sDisplayControlVar == null || OiicSessionContext.isDlgToBeShown(m_sDisplayControlVar);
    }

    /**
     * Called by the manager that shows the page, before it is shown; sets up the buttons.
     */
    protected void setDialogProperties()
    {
        // A subclass overriding this must call super, or isWCDEDisplayed stays false.
        m_bDisplayed = true;
    }

    /**
     * Lets the manager that shows the page set up its dialog.
     */
    public void prepareDialog()
    {
        setDialogProperties();
    }

    /**
     * @return true once the page has been shown to the user
     */
    public boolean isWCDEDisplayed()
    {
        return m_bDisplayed;
    }

    /**
     * Called when the user presses Next; false keeps the page.
     */
    public boolean onNext() throws OiifbCancelException
    {
        try
        {
            return validate();
        }
        catch (OiifbEndIterateException e)
        {
            // Ending the iteration becomes a cancel; only the message is passed on, not the
            // exception.
            throw new OiifbCancelException(e.getMessage(), false);
        }
    }

    /**
     * Called when the user presses Back; false keeps the page.
     */
    public boolean onBack()
    {
        return true;
    }

    /**
     * Checks the values of the page's variables.
     * @return false when the page must stay for the user to correct them
     */
    public boolean validate() throws OiifbCancelException, OiifbEndIterateException
    {
        // Null after dispose, and a disposed page passes.
        if (m_dlgInOutElems == null)
        {
            return true;
        }
        for (Enumeration e = m_dlgInOutElems.elements(); e.hasMoreElements();)
        {
            OiisDlgInOutElem elem = (OiisDlgInOutElem) e.nextElement();
            // Checks only that each bound variable exists; a variable without a value passes here
            // and is caught by getAllUnInitializedElems.
            OiisVariable v = m_varOwner.getVariable(elem.getVarName());
            if (v == null)
            {
                // An unknown variable throws a cancel rather than returning false to keep the
                // page.
                throw new OiifbCancelException("The variable " + elem.getVarName() + " is not known.", false);
            }
        }
        return true;
    }

    /**
     * The elements whose variables have no value yet.
     */
    public Vector getAllUnInitializedElems()
    {
        // Returns null, not an empty vector, after dispose.
        if (m_dlgInOutElems == null)
        {
            return null;
        }
        Vector vNotSet = new Vector(m_dlgInOutElems.size());
        for (Enumeration e = m_dlgInOutElems.elements(); e.hasMoreElements();)
        {
            OiisDlgInOutElem elem = (OiisDlgInOutElem) e.nextElement();
            OiisVariable v = m_varOwner.getVariable(elem.getVarName());
            // A variable the owner does not know counts as not set.
            if (v == null || !v.isValueSet())
            {
                vNotSet.addElement(elem);
            }
        }
        return vNotSet;
    }

    public void addInElem(OiisDlgInElem elem)
    {
        m_dlgInElems.addElement(elem);
    }

    public Vector getInElems()
    {
        return m_dlgInElems;
    }

    public Vector getInOutElems()
    {
        return m_dlgInOutElems;
    }

    public OiisVariableOwner getVarOwner()
    {
        return m_varOwner;
    }

    public void setWizPanelClassName(String sClassName)
    {
        m_sWizPanelClassName = sClassName;
    }

    public String getWizPanelClassName()
    {
        return m_sWizPanelClassName;
    }

    public void setHelpKey(String sHelpKey)
    {
        m_sHelpKey = sHelpKey;
    }

    public String getHelpKey()
    {
        return m_sHelpKey;
    }

    public void setDisplayControlVariable(String sVarName)
    {
        m_sDisplayControlVar = sVarName;
    }

    public void setWizardPageID(int id)
    {
        m_wizardPageID = id;
    }

    public int getWizardPageID()
    {
        return m_wizardPageID;
    }

    /**
     * The class name, so two pages of one class share a name.
     */
    public String getName()
    {
        return getClass().getName();
    }

    public String getDisplayName()
    {
        return getName();
    }

    /**
     * The index of the next operation of a conditional chain, -1 to end it.
     */
    public int getNext()
    {
        // By default the page ends a conditional chain.
        return -1;
    }
}
