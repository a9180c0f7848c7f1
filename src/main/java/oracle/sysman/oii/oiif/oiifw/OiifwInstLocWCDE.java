package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.File;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifp.OiifpWizLocPanel;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Oiifw:  File locations wizard installation dialog element.
 * Counterpart to OiifpWizLocPanel
 *
 */
public class OiifwInstLocWCDE extends OiifbWizChainDlgElem
{
    private static final boolean s_debug         = Boolean.getBoolean("oracle.installer.debug");

    private static final int     s_debugCategory = 0x400;
    private boolean              m_bNeedLogin    = false;
    private int                  m_nextInd       = -1;

    private boolean              m_bInvLocSet    = false;
    private String[]             m_nodeList      = null;
	public static final String   s_panelClass    = "oracle.sysman.oii.oiif.oiifp.OiifpWizLocPanel";
	private static final String  SOURCE_LOCATION = "SourceLocation";
    private static final String  ORACLE_HOME     = "OracleHome";
	private static final String  ORACLE_HOME_NAME = "OracleHomeName";
	private boolean m_bShowAppltop    = false;

    /**
     * Object constructor
     *
     * @param vo a variable owner.
     * @param nextInd the next page index.
     */
    public OiifwInstLocWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo);
        // Each element maps a panel field to the session variable of the same role, such as
        // SourceLocation to FROM_LOCATION.
        m_dlgInOutElems.addElement(new OiisDlgInOutElem(SOURCE_LOCATION,"FROM_LOCATION"));
        m_dlgInOutElems.addElement(new OiisDlgInOutElem(ORACLE_HOME,"ORACLE_HOME"));
        m_dlgInOutElems.addElement(new OiisDlgInOutElem(ORACLE_HOME_NAME, "ORACLE_HOME_NAME"));
        setWizPanelClassName(s_panelClass);
        m_bShowAppltop = DefaultOraparamIni.isApplTopStage();
        setHelpKey("OiifwInstLocWCDE");       // DOCUMENT REFERENCE
        // The APPLTOP pair and its help key are added only for an APPLTOP stage; its help key
        // replaces the one set above.
        if(m_bShowAppltop)
        {
        	m_dlgInOutElems.addElement(new OiisDlgInOutElem("AppltopLocation", "APPLTOP"));
        	m_dlgInOutElems.addElement(new OiisDlgInOutElem("AppltopName", "APPLTOP_NAME"));
        	setHelpKey("OiifwInstLocWCDE_Appltop");
        }
        m_nextInd = nextInd;
    }

    /**
     * Get display name.
     */
    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_FILE_LOC");
    }

    /**
     * Does nothing; no default panel is created here.
     */
    public void setWizPanel() {
    }

    /**
     * called when wizard first comes to this dialog element
     * @throws OiifbEndIterateException 
     */
    public void initialize() throws OiifbEndIterateException
    {
        super.initialize();
        OiisVariable oInvLoc = m_varOwner.getVariable("INVENTORY_LOCATION");
        m_bInvLocSet = oInvLoc.getAdvice();
        initHomeVariables();
    }

    /**
     * Initializes the Oracle home's name and location variables,
     * and the APPLTOP ones when they are shown.
     */
    private void initHomeVariables()
	{
    	// Type 0 handles ORACLE_HOME and ORACLE_HOME_NAME; type 1 handles APPLTOP and
    	// APPLTOP_NAME.
    	initHomeVariables(0);
    	if(m_bShowAppltop)
        	initHomeVariables(1);		
	}
    
    private void initHomeVariables(int nHomeType)
    {
        // Initialize the oracle home name and location variables.
        OiisVariable oOhName;
        OiisVariable oOhLoc;
        String sHomeLoc = null;
        String sHomeName = null;
        String sName = null;
        
        if(nHomeType == 1)
        {
        	sHomeName = "APPLTOP_NAME";
        	sHomeLoc = "APPLTOP";
        }
        else if(nHomeType == 0)
        {
        	sHomeName = "ORACLE_HOME_NAME";
        	sHomeLoc = "ORACLE_HOME";
        }

        oOhLoc = m_varOwner.getVariable(sHomeLoc);
        oOhName = m_varOwner.getVariable(sHomeName);

        boolean bLocSet = oOhLoc.isValueSet();
        boolean bNameSet = oOhName.isValueSet();
        String sOhName = (String) oOhName.getValue();
        String sOhLoc = (String) oOhLoc.getValue();
        
        // Only a half-set pair is completed from the inventory; when both or neither are set,
        // nothing changes.
        if (bLocSet && !bNameSet) {

            // 2: look up the home name by location
            sName = getHomeValue(sOhName, sOhLoc, 2, nHomeType);

            // Failures while setting the value are ignored, so the field just stays empty.
            if (!StringUtil.isNullOrEmpty(sName)){
                try
                {
                    // If the name was in the inventory but was empty,
                    // set the name.
                    oOhName.setValue(sName, false);
                }
                catch (Exception e)
                {}
            }
        
            // The default name is used only when no inventory home matched (null, not just empty)
            // and the system property oracle.installer.defaultHomeName is true.
            if ((sName == null) && (Boolean.getBoolean("oracle.installer.defaultHomeName")))
            {
                try
                {
                    oOhName.setValue(getDefaultHomeName(), true);
                }
                catch (OiifbCancelException oice)
                {}
                catch (OiisVarSettingException oisve)
                {}
            }
        } else if (!bLocSet && bNameSet) {

            // 1: look up the home location by name
            String sLoc = getHomeValue(sOhName, sOhLoc, 1, nHomeType);

            if (!StringUtil.isNullOrEmpty(sLoc)){
                try
                {
                    // If the location was in the inventory but was
                    // empty, set the location.
                    oOhLoc.setValue(sLoc, false);
                }
                catch (Exception e)
                {}
            }
        }
    }

    /**
     * Returns a default value for Oracle home name that is unique in
     * the home inventory. It suffixes the default home name with the
     * lowest number n, starting at 1, such that the combination of the
     * default name and n is unique in the home inventory.
     *
     * @return a default home name that is unique in the home inventory
     * @see OiiiOracleHomeInfo#getDefHomeName
     */
    private String getDefaultHomeName()
    {
        OiiiInstallAreaControl oAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
        OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
        // Tries the base name with 1, 2, ... appended. If base1 and base2 already exist in the
        // inventory, it returns base3.
        String name = OiiiOracleHomeInfo.getDefHomeName(oInventory, 0);
        int idx = 1;
        boolean bNameExists = true;

        while (bNameExists) {
            String sName = name + idx;

            bNameExists = (oInventory.getHomeWithName(sName) != null);

            if (bNameExists) {
                idx++;
            }
        }

        return name + idx;
    }

    /**
     * This routine is called to check whether a certain key (Name or loc)
     * is already present in inventory. If present, it returns the "value" of
     * the key. If not, it just returns null.
     *
     * @param sName the value to check with
     * @param sLoc the oracle home location
     * @param nCheck parameter that determines the value to search and the value to return.
     * If 2, it'll search the value sLoc and return the home name.
     * If 1, it'll search the value sName and return its location.
     * @param nHomeType   parameter that specifies which homes value should be returned.
     * It can be either Appltop or rdbms
     * @return the home name/home loc if it exists in the inventory.
     * Returns null if not found.
     */
    private String getHomeValue(String sName, String sLoc, int nCheck, int nHomeType) {
        String sRet = null;
        OiiiInstallAreaControl oAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
        OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();

        // Returns null when there is no inventory or no home of the requested type matches. The
        // first match wins.
        if (oInventory != null) {
            Vector vHomes = oInventory.getHomes();
            int nHomeCount = vHomes.size();
            OiiiOracleHomeInfo oInfo;
            String sHomeName;
            String sHomeLoc;
            String sAbsHomeLoc;
            OiipgFileSystem oFileOps = new OiipgFileSystem();

            if (sLoc != null) {
                // Both sides are made absolute before comparing, so a relative location can still
                // match. A null location compares as "".
                sAbsHomeLoc = OiixPathOps.getAbsolutePath(sLoc);
            } else {
                sAbsHomeLoc = "";
            }

            for (int i = 0; i < nHomeCount; i++) {
                oInfo = (OiiiOracleHomeInfo) vHomes.elementAt(i);
                sHomeLoc = OiixPathOps.getAbsolutePath(oInfo.getLocation());
                sHomeName = oInfo.getName();
                int nExistingHomeType = oInfo.getHomeType(); 
                // the home type specified must match the type here
                if((nHomeType == nExistingHomeType))	// else skip this home
                {
                	if (nCheck == 1) {
                		// Match by name
                		if (sName.equals(sHomeName)) {
                			sRet = sHomeLoc;
                			break;
                		}
                	} else if (nCheck == 2) {
                		// Match by location
                		if (oFileOps.areLocsSame(sHomeLoc, sAbsHomeLoc)) {
                			sRet = sHomeName;
                			break;
                		}
                	}
                }
            }
        }

        return sRet;
    }

    /**
     * Override to set up properties of the dialog
     */
    protected void setDialogProperties()
    {
        super.setDialogProperties();
        m_session.getWizardDialog().setEnabledButton(OiifwNavigationPanel.EXIT_BTN, true);
    }

	/**
	 *
	 * Return index of the next dialog element in the iteration
	 */
    public int getNext()
    {
		// When the locations panel was changed, notify the session.
		if (!OiicPullSession.isSilentMode())
		{
            OiifpWizLocPanel v_wizPanel = (OiifpWizLocPanel) m_session.getWizardDialog().getWizardPanel();
	        if(v_wizPanel != null && v_wizPanel.isPanelDirty())
	            m_session.onBackIntoLocations();
		}

        return m_nextInd;
    }

    /**
     * Return the size of all the libraries in the stage
     * @param sStageDir Directory to be checked.
     * @return The total size of the libraries.
     */
    private long getLibrariesSize(String sStageDir)
    {
        long lDirsTotalSize = 0;
        for(int i=0; i<OiiiTargetAreaControl.LIBS_LOC.length; i++)
        {
            String sLoc = OiixPathOps.concatPath(sStageDir, OiiiTargetAreaControl.LIBS_LOC[i]);
            File fNew = new File(sLoc);
            lDirsTotalSize += OiixFileOps.getTotalFileSize(fNew, true);
        }
        return lDirsTotalSize;
    }
    /**
     * Return the size of all the files in the stage
     *
     * @param sStageDir Directory to be checked.
     * @return The total size of the stage
     */
    private long getCompDefnSize(String sStageDir)
    {
        return OiixFileOps.getTotalFileSize(new File(sStageDir), false);
    }


    /**
     * Disposes of the object. After a dispose is done, object can be removed and
     * used for garbage collection by the program.
     */
    public void dispose()
    {
        super.dispose();
        m_varOwner = null;
    }
    
    public boolean isShowApplTop()
    {
    return m_bShowAppltop;	
    }

}
