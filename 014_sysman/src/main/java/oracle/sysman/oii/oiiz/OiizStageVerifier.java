package oracle.sysman.oii.oiiz;
import com.oracle.cie.gdr.packaging.Packager;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiCompIDPool;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiLibraryIDPool;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodDepException;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * This class is used for verification of the whole staging area after the all components
 * have been added of removed from the stage. Further it also updates the components metadata
 * in the installation information of the staging area by querying all the components.
 *
 * Objects of the class will be instantiated after the addition or removal of any component from
 * the staging area.
 */
public class OiizStageVerifier
        implements OiicInstallTimeSession, OiiodIDepEngErrListener, OiiiInventoryEnvUpdater {
    /**
     * A common delimiter used as a separator inside a string.
     */
    private static final String DELIMITER = "::";

    private static final String QUOTES = "\"";
    private static final String OPENBRACE = "{";
    private static final String CLOSEBRACE = "}";
    private static final String COMMA = ",";
    private static final String COMPONENT = "component";
    private static final String PATCH = "patch";
    private static final String INTERNALNAME_DELIMITER = ".";
    private static final int SHORT_INTERNALNAME_SIZE = 3;

    /**
     * Name of the generated fastcopy metadata updated in the staarea.
     */
    public static final String S_FASTCOPY_METADATA = "fastcopy.xml";

    /**
     * Name of the fastcopy folder inside stage.
     */
    public static final String S_FASTCOPY_FOLDER = "fastcopy";

    /**
     * Name of the filemap folder inside stage.
     */
    public static final String S_FILEMAP_FOLDER = "filemap";

    /**
     * Name of the setperms script.
     */
    public static final String S_SETPERMS_SCRIPT_BASE = "setperms";

    /**
     * The setperms shell script extension.
     */
    public static final String S_SETPERMS_SCRIPT_EXT = ".sh";

    /**
     * Base name of the files map.
     */
    public static final String S_FILES_MAP = "files.map";

    /**
     * The suffix of the filemap jars. 
     */
    public static final String S_FILEMAP_JAR_SUFFIX = "_filemap.jar";

    /**
     * Name of the jar which contains the racfiles.
     */
    public static final String S_RACFILES_JAR = "racfiles.jar";
    
    /**
     * Max # of characters allowed on the command line, 
     */
    public static final int I_MAX_CMD_LINE_CHARS = 2047;

    /**
     * Max # of args allowed on command lines.
     */
    public static final int I_MAX_CMD_LINE_ARGS = 255;

    /**
     * Max number of chars allowed in a single arg.
     */
    public static final int I_MAX_CMD_LINE_ARG_LEN = 255;

    /**
     * Bit positions for the operation flags below. Each flag is 1 shifted left by its position,
     * e.g. bit 8 gives UPDATE_CONFIG_MASTER = 256. No flag uses bit 9, so MAKE_TEMPLATE is 1024.
     * Flags are combined with | and tested with &.
     */
    private static final int UPDATE_SIZES_BIT = 0;
    private static final int GENERATE_RESPONSE_FILE_BIT = 1;
    private static final int DELETE_COMPONENT_BIT = 2;
    private static final int ARRANGE_TOP_LEVEL_COMPS_BIT = 3;
    private static final int VALIDATE_STAGE_BIT = 4;
    private static final int REPORT_SUPERFUOUS_COMPS_BIT = 5;
    private static final int MERGE_STAGE_BIT = 6;
    private static final int GENERATE_CONFIG_MASTER_BIT = 7;
    private static final int UPDATE_CONFIG_MASTER_BIT = 8;
    private static final int MAKE_TEMPLATE_BIT = 10;

    /**
     * Constant to update the sizes of the top level components.
     */
    private static final int UPDATE_SIZES = 1 << UPDATE_SIZES_BIT;

    /**
     * Constant to enable generation of response files for the top level components.
     */
    private static final int GENERATE_RESPONSE_FILE = 1 << GENERATE_RESPONSE_FILE_BIT;

    /**
     * Constant to enable to delete a specified component.
     */
    private static final int DELETE_COMPONENT = 1 << DELETE_COMPONENT_BIT;

    /**
     * Constant to arrange all the top level components.
     */
    private static final int ARRANGE_TOP_LEVEL_COMPS = 1 << ARRANGE_TOP_LEVEL_COMPS_BIT;

    /**
     * Constant to enable verification of the overal staging area.
     */
    private static final int VALIDATE_STAGE = 1 << VALIDATE_STAGE_BIT;

    /**
     * Constant to report the superfluous components.
     */
    private static final int REPORT_SUPERFUOUS_COMPS = 1 << REPORT_SUPERFUOUS_COMPS_BIT;

    /**
     * Constant to merge stages.
     */
    private static final int MERGE_STAGE = 1 << MERGE_STAGE_BIT;

    /**
     * Constant to generate the configuration master information.
     */
    private static final int GENERATE_CONFIG_MASTER = 1 << GENERATE_CONFIG_MASTER_BIT;

    /**
     * Constant to update the configuration master information.
     */
    private static final int UPDATE_CONFIG_MASTER = 1 << UPDATE_CONFIG_MASTER_BIT;

    private OiizConfigMasterGenerator m_oConfigGenerator;

    /**
     * Constant to make a template.
     */
    private static final int MAKE_TEMPLATE = 1 << MAKE_TEMPLATE_BIT;

    /**
     * -1 has every bit set, so any flag tested with & against this initial value is non-zero.
     */
    private int m_iOperationsPerformed = -1;
    private boolean m_bStageModified = false;
    private boolean m_bDisposed = false;

    /**
     * Read once at class load; true only if the system property equals "true", ignoring case.
     */
    private static boolean s_debug = Boolean.getBoolean("oracle.installer.debug");

    private boolean m_bRespFileExists = false;

    private OiiiStageInventory m_stageInv;
    private Hashtable m_oIDsToInvEntriesTable;
    private String m_sInvLoc;
    private String m_sourceRoot;
    private String m_sStageLoc;
    private Hashtable m_IEsToComps;
    private Hashtable m_IDsToPSets;
    private static String sNewLine = System.getProperty("line.separator");
    /**
     * Looked up from the resource bundle each time an instance is created.
     */
    private String sCommentChar = OiizResourceBundle.getString("S_COMMENT_CHAR");

    private OiizCallback m_callBack;
    private OiixProgressListener m_progListener;
    private OiiiStageAreaControl m_oiStageControl;

    private OiiiSourceAccess m_oiSourceAccess;
    private Hashtable m_oCompLangIdxMap;
    private boolean m_bWarning;
    private boolean m_bError = false;

    static final String s_JRE = "oracle.swd.jre";
    static final String s_OUI = "oracle.swd.oui";

    private String m_sHeader = null;
    private int m_nResponseFiles = 0;
    private static String m_sRspDirName = "Response";
    private static String m_sRspExt = ".rsp";
    private static String m_sRspBakExt = ".bak";
    private Vector m_vGeneratedRSPFiles = null;

    // flags used to set the desired value of the generate fastcopy metadata

    // never generate the metadata
    private static final int NEVER_GENERATE_FASTCOPY = 0;

    // generate the metadata by default unless it is prohibited
    private static final int DEFAULT_GENERATE_FASTCOPY = 1;

    // flag for checking the staging area for the existence of the shiphome internal name property file
    private static boolean m_bCheckSHPropXML = true;

    // flag for checking the staging area for the existence of the buglist xml file
    private static boolean m_bCheckBugListXML = true;

    // name of the buglist xml file
    private static final String s_buglistXML = "buglist.xml";

    private HashMap m_TLDepModeSizes;
    private HashMap m_CompsSizes;
    private String S_TOPLEVEL_SIZES_FOLDER = "sizes";
    private HashMap m_TLInstallType;
    public static final String S_TOPLEVEL_INSTALLTYPE_FOLDER = "ComponentList";

    // file extension
    public static final String S_XML = ".xml";
    public static final String S_PRODUCT_LANGS_FILE = "productlanguages.properties";

    /**
     * Constructor for the OiizStageVerifier class.
     *
     * @param   invLoc  the invnetory location 
     * @param   bModify the flag to modify the components in the stage. 
     * @throws  IOException
     */
    public OiizStageVerifier(String invLoc, boolean bModify, OiizCallback cb,
            OiixProgressListener l)
    throws IOException {
        // Delegates with a null packager.
        this(invLoc, bModify, cb, l, null);
    }

    /**
     * Constructor for the OiizStageVerifier class.
     *
     * @param   invLoc  the invnetory location 
     * @param   bModify the flag to modify the components in the stage. 
     * @param   packager the packager.
     * @throws  IOException
     */
    public OiizStageVerifier(String invLoc, boolean bModify, OiizCallback cb,
            OiixProgressListener l, Packager packager)
    throws IOException {
        super();

        // The source root is taken from the standard form before the path is turned native. The
        // stage location comes from the native path's parent and is then converted back to
        // standard form.
        m_sInvLoc = OiixPathOps.getStandardForm(invLoc);
        m_sourceRoot = OiixPathOps.getParentDir(m_sInvLoc);
        m_sInvLoc = OiixPathOps.getNativeForm(m_sInvLoc);

        File f = new File(m_sInvLoc);

        m_sStageLoc = OiixPathOps.getStandardForm(f.getParent());
        m_callBack = cb;
        m_progListener = l;
        
        debug(m_sInvLoc);
        m_IEsToComps = new Hashtable();
        m_IDsToPSets = new Hashtable();
        m_bError = false;

        callBack(OiizResourceBundle.getString("S_LOADING_STAGE_INVENTORY"));
        // These pools are process-wide singletons. Building a verifier discards every component
        // and library ID that earlier loading put there.
        OiiiCompIDPool.getInstance().clearPool();
        OiiiLibraryIDPool.getInstance().clearPool();

        // A modifying verifier loads components with loadComponents; a read-only one uses
        // loadComponentsToRead.
        if (bModify) {
            loadComponents(m_sInvLoc);
        } else {
            loadComponentsToRead(m_sInvLoc);
        }
    }

    /**
     * Constructor to invoke the OiizStageVerifier with the location of the inventory
     * information of the staging area.
     *
     * @param   invLoc the location of the stage inventory file.
     * @param   bModify flag to indicate the whther any prevailing state gets modified or not.
     * @param   cb the callback to pass/show messages to the end user.
     * @throws      IOException 
     */
    public OiizStageVerifier(String invLoc, boolean bModify, OiizCallback cb)
    throws IOException {
        // Delegates with no progress listener.
        this(invLoc, bModify, cb, null);
    }

    /**
     * Constructor to invoke the OiizStageVerifier with the location of the inventory
     * information of the staging area.
     *
     * @param invLoc the location of the stage inventory file.
     * @param bModify flag to indicate the whther any prevailing state gets modified or not.
     * @throws      IOException 
     */
    public OiizStageVerifier(String invLoc, boolean bModify) throws IOException {
        // Delegates with no callback.
        this(invLoc, bModify, null);
    }

    /**
     * Constructor to invoke the OiizStageVerifier with the location of the inventory
     * information of the staging area.
     *
     * @param   invLoc   inventory location of the stage area.
     * @throws  IOException
     */
    public OiizStageVerifier(String invLoc) throws IOException {
        // Opens the stage in modifying mode.
        this(invLoc, true);
    }

    /**
     * Prints memory use (used = total minus free) and waits until a line is read. At end of input,
     * readLine returns at once.
     */
    public void waitForInput(BufferedReader consoleBuffReader) throws IOException {
        System.out.println("...Done. ");
        System.out.println("Total memory " + Runtime.getRuntime().totalMemory());
        System.out.println("Free memory " + Runtime.getRuntime().freeMemory());
        System.out.println("Used memory " + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime()
                .freeMemory()));
        System.out.println("Press Enter to continue. ");
        consoleBuffReader.readLine();
    }

    /**
     * Updates environment due to an inventory update.
     * @param instInv Inventory loaded from central install inventory
     */
    @Override
    public void updateEnv(OiiiInstallInventory instInv) {
    }

    /**
     * Returns the session plan specific to this session
     * @return session plan
     */
    @Override
    public OiicSessionPlan getSessionPlan() {
        // The session interface methods return fixed values: no plan, context, wizard, frame or
        // action library loader. Names are empty, home indexes are 0, and every mode check is
        // false.
        return null;
    }

    /**
     * Returns the session context, if any, specific to this session
     * @return session context
     */
    @Override
    public OiicSessionContext getSessionContext() {
        return null;
    }

    /**
     * Sets the session plan instance for this session
     * @param sessionPlan the session plan to set
     */
    @Override
    public void setSessionPlan(OiicSessionPlan sessionPlan) {
    }

    /**
     * Indicates whether the current session is in rollback mode.
     * @return true if currently executing in roll back mode; false otherwise
     */
    @Override
    public boolean inRollbackMode() {
        return false;
    }

    /**
     * Gets the action library loaders for the specified action library
     * @param lid id of the action library to load
     * @param homeIndex dest home to load it for
     * @return the action library loaded or null if not found
     * @throws IOException
     */
    @Override
    public OiisActionLibLoader getActionLibLoader(OiiiLibraryID lid, int homeIndex)
    throws IOException {
        return null;
    }

    /**
     * Gets the action library loaders for the specified action library for an already installed
     * component
     * @param cid id of action library provider component
     * @param lid id of the action library to load
     * @param homeIndex dest home to load it for
     * @return the action library loaded or null if not found
     * @throws IOException
     */
    @Override
    public OiisActionLibLoader getActionLibLoader(OiiiCompInstallID cid, OiiiLibraryID lid,
            int homeIndex)
    throws IOException {
        return null;
    }

    /**
     * Gets the installed component name for the specified action library provider in the specified
     * home
     * @param cid id of action library provider component
     * @param OHid index of the home
     * @return the installed component name
     */
    @Override
    public String getInstCompName(OiiiCompInstallID cid, int OHid) {
        return "";
    }

    /**
     * Gets the staged component name for the specified action library provider.
     * @param cid id of action library provider component
     * @return the staged component name
     **/
    @Override
    public String getStgCompName(OiiiCompInstallID cid) {
        return "";
    }

    /**
     * Gets the wizard dialog if the current session is wizard-based
     * @return wizard dialog or null if the session does not have a wizard user interface
     */
    @Override
    public OiifwWizDialog getWizardDialog() {
        return null;
    }

    /**
     * Gets the main frame if the current session is wizard-based
     * @return main frame or null if the session does not have a wizard user interface
     */
    @Override
    public OiifmMainFrame getMainFrame() {
        return null;
    }

    /**
     * Gets the oracle home index on which the current session is acting
     * @return the current oracle home index
     */
    @Override
    public int getOHIndex() {
        return 0;
    }

    /**
     * Gets the applcation top index on which the current session is acting
     * @return the current appltop index
     */
    @Override
    public int getAppltopIndex() {
        return 0;
    }

    /**
     * indicates whether the session is currently in install mode.
     * @return true if currently in install mode; false otherwise
     */
    @Override
    public boolean isInstallMode() {
        return false;
    }

    /**
     * indicates whether the session is currently in deinstall mode.
     * @return true if currently in deinstall mode; false otherwise
     */
    @Override
    public boolean isDeinstallMode() {
        return false;
    }

    /**
     * indicates whether the session is currently in clone mode.
     * @return true if currently in clone mode; false otherwise.
     */
    @Override
    public boolean isCloneMode() {
        return false;
    }

    /**
     * indicates whether the session is currently in add-node mode.
     * @return true if currently in add-node mode; false otherwise.
     */
    @Override
    public boolean isAddNodeMode() {
        return false;
    }

    /**
     * sets the callback to be used to pass information to the user.
     * @param cb the callback to set
     */
    public void setCallBack(OiizCallback cb) {
        m_callBack = cb;
    }

    /**
     * returns true if severe errors were encountered, false otherwise.
     * @return true if severe errors were encountered, false otherwise.
     */
    public boolean isError() {
        return m_bError;
    }
    
    /**
     * returns true if warning are present, false otherwise.
     * @return true if warnings are present, false otherwise.
     */
    public boolean isWarning() {
    	return m_bWarning;
    }

    /**
     * Gets the durectory of where the source lives.
     */
    public String getLocationDir() {
        return m_sStageLoc;
    }

    /**
     * Gets the location of the source inventory
     */
    public String getLocation() {
        return m_sInvLoc;
    }

    /**
     * The entry's own dep info is preferred. Otherwise it is read from the loaded component, which
     * may also be null.
     */
    private OiisDepInfo getDepInfo(OiiiStageCompInvEntry entry) {
        OiisDepInfo oDepInfo = null;
        OiiiCompInstallID id = entry.getCompInstallID();

        // Entries whose component type is 4 never get dependency info here; the result stays null,
        // and processDepGraph then treats them as having no install types.
        if (id.getCompType() != 4) {
            oDepInfo = entry.getDepInfo();

            if (oDepInfo == null) {
                OiisCompInstallation oComp = getCompInstall(id);

                if (oComp != null) {
                    oDepInfo = oComp.getDepInfo();
                }
            }
        }

        return oDepInfo;
    }

    /**
     * Unlike getDepInfo, there is no component type check here. It falls back to the loaded
     * component's properties, and null is possible.
     */
    private OiisCompProperties getCompProperties(OiiiStageCompInvEntry entry) {
        OiisCompProperties oCompProperties = null;
        OiiiCompInstallID id = entry.getCompInstallID();

        oCompProperties = entry.getCompProperties();

        if (oCompProperties == null) {
            OiisCompInstallation oComp = getCompInstall(id);

            if (oComp != null) {
                oCompProperties = oComp.getProperties();
            }
        }

        return oCompProperties;
    }

    /**
     * Initiates the individual installation modes.
     *
     * @param   iPlat   the platform index
     * @param   invEntry    the inventory entry
     */
    private void processDepGraph(int iOperation, OiiiStageCompInvEntry invEntry, int iPlat) {        
        OiiiCompInstallID id = invEntry.getCompInstallID();
        // we have a TL comp 

        callBack(OiizResourceBundle.getString("S_PROCESSING_DEPENDENCIES"));

        // Each top-level component gets a fresh engine, reused for all its install types. It is
        // given an empty install inventory, so only the stage inventory feeds the dependency tree.
        OiiodDepEngine depEngine = new OiiodDepEngine(this, true);
        depEngine.setErrListener(this);
        depEngine.setInventories(m_stageInv, new OiiiInstallInventory());

        depEngine.setCurrentPlatform(iPlat);
        depEngine.setExecutePreReq(false);

        OiiiCompInstallID ids[] = { id };
        // The tree is built for this single top-level ID only.
        depEngine.setCurrentTLIDs(ids);

        try {
            // If the tree cannot be built, the error goes to processError and no install type is
            // processed for this component.
            depEngine.buildCompArray();
        } catch (OiiodDepException exp) {
            processError(exp.getMessage(), null);

            return;
        }

        OiisDepInfo tlDInfo = getDepInfo(invEntry);
        OiisDeps oDeps = (tlDInfo == null) ? null : tlDInfo.getDeps();
        Vector vDepModes = (oDeps == null) ? null : oDeps.getDepModes();
        // A null mode list counts as one mode so the loop below runs once with a null mode, and an
        // empty list goes through the branch below with a null mode. Both cases lead to exactly
        // one performOperation call in "Custom" mode.
        int nModeSize = (vDepModes == null) ? 1 : vDepModes.size();

        if (nModeSize == 0) {
            performOperation(iOperation, invEntry, null, depEngine, tlDInfo, iPlat);
        } else {
            for (int j = 0; j < nModeSize; j++) {
                OiisDepMode oDepMode = (vDepModes == null) ? null
                        : (OiisDepMode) vDepModes.elementAt(j);
                performOperation(iOperation, invEntry, oDepMode, depEngine, tlDInfo, iPlat);
            }
        }
    }

    private void performOperation(int iOperation, OiiiStageCompInvEntry invEntry,
            OiisDepMode oDepMode, OiiodDepEngine depEngine, OiisDepInfo tlDInfo, int iPlat) {
        OiiiCompInstallID id = invEntry.getCompInstallID();
        // A null mode is named "Custom". That id is used in the size file name and set as the dep
        // mode name.
        String modeID = (oDepMode == null) ? "Custom" : oDepMode.getInternalName();

        if ((iOperation & UPDATE_SIZES) != 0) {
            String sDisplayName = invEntry.getFullDisplayName(false);
            String sPlat = OiixPlatform.getPlatformName(iPlat);
            Object[] objs = null;
            // A different message key is used when there is no install type, since there is no
            // mode name to show.
            String sKey = "S_SIZE_PROGRESS";

            if (oDepMode != null) {
                objs = new Object[] { sDisplayName, sPlat, oDepMode.getName() };
            } else {
                objs = new Object[] { sDisplayName, sPlat };
                sKey = "S_SIZE_PROGRESS_INSTALLTYPE_NONE";
            }

            callBack(OiizResourceBundle.getString(sKey, objs));
        }

        if ((iOperation & GENERATE_RESPONSE_FILE) != 0) {
            String sMsg;

            if (oDepMode != null) {
                String[] objs = { invEntry.getFullDisplayName(false), oDepMode.getName() };
                sMsg = OiizResourceBundle.getString("S_RESPONSE_FILE_PROGRESS");
                // The response file message uses "Custom" as the mode name when there is no
                // install type.
                sMsg = MessageFormat.format(sMsg, objs);
                objs = null;
            } else {
                String[] objs = { invEntry.getFullDisplayName(false), "Custom" };
                sMsg = OiizResourceBundle.getString("S_RESPONSE_FILE_PROGRESS");
                sMsg = MessageFormat.format(sMsg, objs);
                objs = null;
            }

            callBack(sMsg);
        }

        // The mode name is written into the shared top-level dep info, so each loop iteration
        // overwrites it and after the loop it holds the last mode processed.
        if (tlDInfo != null) {
            tlDInfo.setDepModeName(modeID);
        }

        try {
            depEngine.depModeApply(false);

            Vector vError = new Vector();
            depEngine.checkTreeCorrectness(vError);

            // Any correctness error stops only the current install type; all errors are passed to
            // processError as one string.
            if (vError.size() > 0) {
                processError(vError.toString(), null);

                return;
            }

            Vector vCompIds = depEngine.calcCompsToInstall();
            // UPDATE_SIZES is checked first, so if both bits are set only sizes are computed and
            // no response file is written, even though both progress messages were already sent.
            if ((iOperation & UPDATE_SIZES) != 0) {
            	
                // The key joins the component name and the mode id, e.g. "oracle.server" and mode
                // "EE" give "oracle.server_EE.xml". m_TLInstallType must be non-null whenever
                // UPDATE_SIZES is set. A repeated name and mode replaces the earlier component
                // list.
                String fileName = id.getName() + "_" + modeID + S_XML;
                m_TLInstallType.put(fileName, vCompIds);
                
                // Type 4 components still get their component list recorded, but no required space
                // is calculated.
                if (id.getCompType() != 4) {
                    calculateRequiredSpace(invEntry, vCompIds, new Integer(iPlat), modeID);
                }
            } else if ((iOperation & GENERATE_RESPONSE_FILE) != 0) {
                Vector vDepInfo = depEngine.getParticipatingCompsWithDependees();
                generateResponseFile(invEntry.getCompInstallID(), oDepMode, vDepInfo);
            }
        } catch (OiiodDepException exp) {
            // Cancellation and other failures are printed and reported, then processing goes on.
            exp.printStackTrace();

            // Dependency failures reach the callback only for entries already mapped in
            // m_IEsToComps. Other entries are just printed. No exception leaves this method, so
            // the caller goes on with the next install type.
            if (m_IEsToComps.containsKey(invEntry)) {
                callBack(exp);
            }
        } catch (OiifbCancelException exp) {
            exp.printStackTrace();
            callBack(exp);
        } catch (Exception exp) {
            exp.printStackTrace();
            callBack(exp);
        }
    }

    /**
     * Resolves the selection (or all top-level components) to stage inventory entries and hands
     * them to the generator.
     */
    public boolean generateConfigMaster(OiizStageVerifier oVerify, Vector vCompIDs,
            OiizCallback callbak) {
        Vector compsVector = generateConfigMasterTemp(oVerify, vCompIDs, callbak);

        if (m_oConfigGenerator != null) {
            return m_oConfigGenerator.generateConfigMaster(compsVector);
        }

        return false;
    }

    public boolean updateConfigMaster(OiizStageVerifier oVerify, Vector vCompIDs,
            OiizCallback callbak) {
        // This runs only when no generator exists yet and the selection is non-empty. After
        // generateConfigMaster or generateAndUpdateConfigMaster has created a generator, this
        // method only reports that nothing was selected and returns false.
        if ((null == m_oConfigGenerator) && (null != vCompIDs) && (vCompIDs.size() > 0)) {
            m_oConfigGenerator = new OiizConfigMasterGenerator(oVerify, callbak);

            Vector vInvComps = getAllComps();
            int invSize = vInvComps.size();

            // The generator has already been created here, so a later call with an empty stage
            // also takes the path that returns false.
            if (invSize == 0) {
                callBack("No components in the staging area.");

                return false;
            }

            Vector compsVector = new Vector();
            int iSize = vCompIDs.size();

            for (int i = 0; i < iSize; i++) {
                OiiiCompInstallID oID = (OiiiCompInstallID) vCompIDs.elementAt(i);
                invSize = vInvComps.size();

                for (int k = 0; k < invSize; k++) {
                    OiiiStageCompInvEntry oEntry = (OiiiStageCompInvEntry) vInvComps.elementAt(k);
                    OiiiCompInstallID oInvCompID = oEntry.getCompInstallID();

                    // Matching rule: an ID matches an entry ignoring platform only if neither has
                    // platforms; otherwise platforms must match too. The first matching entry
                    // wins, and a selected ID with no match is dropped without notice.
                    if ((oID.equalsNoPlat(oInvCompID, 0)) &&
                            (oID.getPlatforms().size() == 0) && (oInvCompID.getPlatforms().size() == 0)) {
                        compsVector.addElement(oEntry);

                        break;
                    } else if (oID.equalsWithPlatInt(oInvCompID)) {
                        compsVector.addElement(oEntry);

                        break;
                    }
                }
            }

            if (m_oConfigGenerator != null) {
                return m_oConfigGenerator.updateConfigMaster(compsVector, null);
            }

            return false;
        }

        callBack("No selected components for updation of configuration aggregates");

        return false;
    }

    private Vector generateConfigMasterTemp(OiizStageVerifier oVerify, Vector vCompIDs,
            OiizCallback callbak) {
        // The generator is created once. Later calls reuse it and ignore the oVerify and callbak
        // passed in.
        if (null == m_oConfigGenerator) {
            m_oConfigGenerator = new OiizConfigMasterGenerator(oVerify, callbak);
        }

        // no selection means all top level components
        if ((null == vCompIDs) || (vCompIDs.size() <= 0)) {
            vCompIDs = getTopLevelComps();
        }

        Vector vInvComps = getAllComps();
        int invSize = vInvComps.size();

        // An empty stage is only reported. The method goes on and returns an empty vector.
        if (invSize == 0) {
            callBack("No components in the staging area.");
        }

        Vector compsVector = new Vector();
        int iSize = vCompIDs.size();

        for (int i = 0; i < iSize; i++) {
            OiiiCompInstallID oID = (OiiiCompInstallID) vCompIDs.elementAt(i);
            invSize = vInvComps.size();

            for (int k = 0; k < invSize; k++) {
                OiiiStageCompInvEntry oEntry = (OiiiStageCompInvEntry) vInvComps.elementAt(k);
                OiiiCompInstallID oInvCompID = oEntry.getCompInstallID();

                if ((oID.equalsNoPlat(oInvCompID, 0)) &&
                        (oID.getPlatforms().size() == 0) && (oInvCompID.getPlatforms().size() == 0)) {
                    compsVector.addElement(oEntry);

                    break;
                } else if (oID.equalsWithPlatInt(oInvCompID)) {
                    compsVector.addElement(oEntry);

                    break;
                }
            }
        }

        return compsVector;
    }

    /**
     * Same selection rules as generateConfigMaster, but generates and updates in one step using
     * the given user property file.
     */
    public void generateAndUpdateConfigMaster(OiizStageVerifier oVerify, Vector vCompIDs,
            OiizCallback callbak, String sUserPropFile) {
        Vector compsVector = generateConfigMasterTemp(oVerify, vCompIDs, callbak);

        if (m_oConfigGenerator != null) {
            m_oConfigGenerator.generateAndUpdateConfigMaster(compsVector, sUserPropFile);
        }
    }

    /**
     * Starts updating the sizes in various platforms in the staging area.
     */
    public void updateSizes() {
        // Runs only the size operation.
        updateSizes(UPDATE_SIZES);
    }

    /**
     * The property named keyInProp overrides the default name, and parDir is then prefixed.
     * Example: parDir "/stage", property missing, default "files.map" gives "/stage/files.map".
     * When invDetails is null, the default is returned without parDir even if parDir is given.
     */
    private static String getFileName(String parDir, Properties invDetails, String keyInProp,
            String defFileName) {
        String sRetFileName = defFileName;

        if (invDetails != null) {
            String sNameInProp = invDetails.getProperty(keyInProp);

            if (sNameInProp != null) {
                sRetFileName = sNameInProp;
            }

            if (parDir != null) {
                sRetFileName = OiixPathOps.concatPath(parDir, sRetFileName);
            }
        }

        return sRetFileName;
    }

}
