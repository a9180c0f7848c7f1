/*
 * Wizard dialog element for choosing the installation source location, whose panel field
 * SourceLocation is bound to the FROM_LOCATION variable. canShowWCDE decides once per session
 * whether the source comes from the oraparam SOURCE setting and hides the panel when it does.
 * getNext throws away the session plan when the user has changed the source interactively, then
 * always advances to the index given at construction. The private size helpers add up file sizes
 * under a staging directory.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;
import com.oracle.cie.nextgen.common.ini.OraparamIni;

import java.io.File;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifwSHLocWCDE extends OiifbWizChainDlgElem
{
    // members
    private static final boolean     s_debug         =  Boolean.getBoolean("oracle.installer.debug");
    private static final int         s_debugCategory =  1024;
    private        int               m_nextInd       = -1;
    private        String            m_sTitle = null;

    public static final String s_panelClass   =  "oracle.sysman.oii.oiif.oiifp.OiifpSHLocPanel";

    private static final String SOURCE_LOCATION = "SourceLocation";

    /**
     * nextInd is stored unchanged and returned by every call to getNext.
     */
    public OiifwSHLocWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo);

        // setup the dialog inputs/outputs
        m_dlgInOutElems.addElement(new OiisDlgInOutElem(SOURCE_LOCATION, "FROM_LOCATION"));

        // set the panel
        setWizPanelClassName(s_panelClass);
        setHelpKey("OiifwSHLocWCDE");

        m_nextInd = nextInd;
        m_sTitle = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SH_LOC");
    }

    /**
     * getDisplayName
     *
     * Return the display name of this dialog element.
     *
     * @return String this dialog's title
     *
     */


    public String getDisplayName()
    {
       return(m_sTitle);
    }

    public void setWizPanel()
    {
    }

    public void initialize() throws OiifbEndIterateException
    {
        super.initialize();
    }

    protected void setDialogProperties()
    {
        super.setDialogProperties();

        m_session.getWizardDialog().setEnabledButton(OiifwNavigationPanel.EXIT_BTN, true);
    }

    /**
     *  getNext:
     *
     *  Determine the next dialog element in the user interactive
     *  portion of the installer. This is also known as the chain.
     *
     * @return   index into chain for next element
     */

    public int getNext()
    {
       // The plan reset applies only in interactive, non-language-addon sessions whose source was
       // not taken from oraparam ('T'). Without it, a plan built from the old source location
       // would be reused after the user picked a new one.
       if ( !m_session.isSilentMode() &&
         !m_session.isLangAddonMode() &&
         m_session.getInstallFromCDStatus() != 'T' )
       {
           // Discard the current plan when the source location has changed
           if (m_session.hasSourceChanged() &&
               !Boolean.getBoolean("oracle.installer.ouiApiMode"))
           {
               // onBackIntoLocations is called before clearPlan, and the reset is skipped when the
               // system property oracle.installer.ouiApiMode is "true".
               m_session.onBackIntoLocations();
               m_session.getSessionPlan().clearPlan();
           }
       }

       return m_nextInd;
    }

    /**
     * getLibrariesSize
     *
     * Get the libraries size
     *
     ***********************************************************/
    private long getLibrariesSize(String sStageDir)
    {
        long         lDirsTotalSize = 0;
        File         fNew = null;
        String       sLoc;

        // Adds up, for each entry in LIBS_LOC joined onto the staging directory, the size that
        // getTotalFileSize reports with its flag set to true.
        for(int i=0; i< OiiiTargetAreaControl.LIBS_LOC.length;i++)
        {
            sLoc = OiixPathOps.concatPath(sStageDir,
                                        OiiiTargetAreaControl.LIBS_LOC[i]);
            fNew = new File(sLoc);

            lDirsTotalSize = lDirsTotalSize + OiixFileOps.getTotalFileSize(fNew, true);
        }

        return(lDirsTotalSize);
    }

    /**
     * getCompDefnSize
     *
     * Get the component definition size
     *
     ***********************************************************/
    private long getCompDefnSize(String sStageDir)
    {
        long         lSize;
        File         fRoot = null;

        fRoot = new File(sStageDir);
        // Unlike getLibrariesSize, this passes false as the flag and measures only the staging
        // directory itself.
        lSize = OiixFileOps.getTotalFileSize(fRoot, false);

        return(lSize);
    }

    public void dispose()
    {
        super.dispose();
    }

    protected boolean canShowWCDE()
    {
        char cInstallFromCDStatus = m_session.getInstallFromCDStatus();

        // 'N' means the status has not been decided yet: an empty SOURCE setting gives 'F' and any
        // other value gives 'T'. The result is stored in the session, so later calls skip the
        // lookup.
        if (cInstallFromCDStatus == 'N')
        {                     //get profile string and set the installFromCD

            String sSourceLocFromOraparamIni = DefaultOraparamIni.getOraparamProfileString("SOURCE", OraparamIni.SOURCE_KEY_DEFAULT_VAL);

            cInstallFromCDStatus =
                    StringUtil.isNullOrEmpty(sSourceLocFromOraparamIni) ?
                    'F' : 'T';

            m_session.setInstallFromCDStatus(cInstallFromCDStatus); //Setting this in a session
        }

        // When the source is fixed by oraparam ('T') the panel is never shown; otherwise the base
        // class decides.
        if(cInstallFromCDStatus ==  'T') //TRUE
        {
            return  false;
        }
        else
        {
            return super.canShowWCDE();
        }
    }
}
