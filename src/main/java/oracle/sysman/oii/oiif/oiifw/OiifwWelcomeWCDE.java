/*
 * Decides during initialize whether the welcome page is shown, and for session type 1 with an
 * install session also loads home properties from the ship home props file in the stage directory
 * and resolves the session's access path against that directory. canShowWCDE reports the flag, so
 * initialize must run first because the flag starts true. getNext returns the index given to the
 * constructor.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfoXMLReader;
import oracle.sysman.oii.oiii.OiiiStageXMLReader;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * A wizard elem that displays the 'Welcome' screen for OUI
 */
public class OiifwWelcomeWCDE extends OiifbWizChainDlgElem
{
    private boolean m_bShow = true;
    /**
     * Read once, when the class loads, from the oracle.installer.debug system property.
     */
    private static final boolean s_debug =
            Boolean.getBoolean("oracle.installer.debug");
    private static final int s_debugCategory = 1024;
    public static final String s_panelClass =
            "oracle.sysman.oii.oiif.oiifp.OiifpWizIntroPanel";
    private int m_nextInd = 0;
    private OiisVariableOwner m_oVarOwner = null;

    public OiifwWelcomeWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo);
        setWizPanelClassName(s_panelClass);
        setHelpKey("OiifwWelcomeWCDE");

        // Sets the page ID field of the parent class so that this element is recorded as the
        // welcome page.
        m_wizardPageID = OiicInstallSession.WELCOME_IND;
        m_nextInd = nextInd;
        m_oVarOwner = vo;
    }


    public void dispose()
    {
    }


    public void initialize()
            throws OiifbEndIterateException
    {
        // The parent is initialized first. In the test that follows, && binds tighter than ||, so
        // silent mode hides the page even during a deinstall. Otherwise the page is hidden only
        // when the welcome property is "false" or the dialog is not to be shown, and the deinstall
        // property is not true.
        super.initialize();

        // only show in interactive mode, either when deinstalling or when the welcome
        // property is set (its default is false) and the page is to be shown
        if ( OiicPullSession.isSilentMode() ||
                (System.getProperty("oracle.installer.welcome", "false").equals("false") ||
                        !OiicSessionContext.isDlgToBeShown("SHOW_WELCOME_PAGE")) &&
                        !Boolean.getBoolean( "oracle.installer.deinstall"))
            m_bShow = false;
        else if( OiicPullSession.getSessionType() == 1 &&
                m_oVarOwner != null )
        {
            // This may be null or have no value, in which case nothing is loaded and the page
            // still shows.
            OiisVariable oFromLoc = m_oVarOwner.getVariable("FROM_LOCATION" );

            if (m_oVarOwner.getSession() instanceof OiicInstallSession)
            {
                OiicInstallSession oInstSession =
                        (OiicInstallSession) m_oVarOwner.getSession();
                String sPath = "";
                File fShipHomeFile = null;
            
                if( oFromLoc != null && oFromLoc.getValue() != null )
                {
                    // get the standard form of the path
                    String sFromLoc =
                            OiixPathOps.getStandardForm(oFromLoc.getValue().toString());
                    // The stage directory is the parent of the from location, so "/a/b/x" gives
                    // "/a/b".
                    String sParDir = OiixPathOps.getParentDir(sFromLoc);

                    sPath = OiiiStageXMLReader.getSHPropsFileName(sParDir);
                    fShipHomeFile = new File(sPath);

                    // load the home properties from the ship home props file
                    if( fShipHomeFile.exists() )
                    {
                        OiiiOracleHomeInfoXMLReader OHInfoReader =
                                OiiiOracleHomeInfoXMLReader.getOHInfoXMLReader();

                        // Updates the home properties from the props file only; a missing file
                        // skips this and the access path step.
                        OHInfoReader.updateHomeProperties( null, sPath );
                        // With no recorded access path there is nothing to resolve, so the method
                        // returns early.
                        if (oInstSession == null ||
                                oInstSession.getAccessFullPath() == null) return;

                        // resolve the access path relative to the stage directory
                        String sAccessPath = sParDir + File.separator +
                                oInstSession.getAccessFullPath();
                        // For example, stage "/a/b" and access path "c" give "/a/b/c". That path
                        // is kept only if it exists; otherwise the access path is cleared to null.
                        File fAccessFile = new File(sAccessPath);
                        if (fAccessFile.exists())
                            oInstSession.setAccessFullPath(sAccessPath);
                        else
                            oInstSession.setAccessFullPath(null);
                    }
                }
            }
        }
    }


    public String getDisplayName()
    {
        return OiixResourceBundle.getString(
                "S_WELCOME");
    }


    public int doOperation(boolean isBack)
            throws OiifbEndIterateException
    {
        return super.doOperation(isBack);
    }


    /**
     * Returns false, unlike onNext, which returns true.
     */
    public boolean onBack()
    {
        return false;
    }


    public boolean onNext()
    {
        return true;
    }


    public void onView(Vector vCompsList)
    {
    }


    public void onExit()
    {
    }


    public void onExitConfirm()
    {
    }


    public void onExitCancel()
    {
    }


    public int getNext()
    {
        return m_nextInd;
    }


    public boolean canShowWCDE()
    {
        return m_bShow;
    }
}
