/*
 * Manages an installer inventory area on disk. It finds and opens the central inventory and loads
 * the install inventory home by home, together with the inventories of composite homes. It saves
 * the inventory back with its platform file and home bookkeeping. The static initAreaControl
 * methods build the instance held in s_instAreaControl and s_invAreaControl, and they load the
 * install inventory, then the composite homes, then the file map, in that order, because each step
 * reads what the one before produced. When the supportBinaryInventory system property is set,
 * serialized inventory data is converted into the XML layout: first homes, then each home's
 * components, logs, contexts, resources and action libraries. Most of the other methods build file
 * locations for homes, components, libraries, logs and clone data, starting from the area root or
 * from a home's inventory directory.
 */
package oracle.sysman.oii.oiii;

import com.oracle.cie.nextgen.common.ini.IniFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolActionLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolConfigLogManipulator;
import oracle.sysman.oii.oiio.oiiol.OiiolInstallLog;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiiol.OiiolXMLConfigLog;
import oracle.sysman.oii.oiio.oiiol.OiiolXMLInstallLog;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixInvalidDataException;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceVariants;
import oracle.sysman.oii.oiix.OiixSet;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Extends OiiiTargetAreaControl. The inherited genFileSysLoc, genLogLoc, genLibLoc, getAreaRoot
 * and area-inventory accessors supply the base paths and the inventory object used throughout this
 * class.
 */
public class OiiiInstallAreaControl extends OiiiTargetAreaControl {

    /**
     * Private, so instances come only from initAreaControl(String, int), which also sets the
     * access level and loads the inventory.
     */
    private OiiiInstallAreaControl(String invLoc) throws IOException {
        super(invLoc);
    }

    /**
     * Cleared before the root-script reminder in writeOHInvLoc is printed, so further attach-home
     * calls in the same JVM print nothing.
     */
    public static boolean printFlag = true;
    public static final String PLATFORM_FILE_NAME = "install.platform";
    public static final String SECTION_NAME = "Platform";
    public static final String VARIABLE_NAME = "ID";
    /**
     * Space in bytes checked when a serialized write fails. writeObjToFile uses it as is (102400),
     * and writeInstallInv uses four times as much (409600) for the full inventory save.
     */
    public static final int INV_FILE_SIZE = 100 * 1024; // 100KB
    /**
     * Space in bytes (1024) requested when writing install.platform fails in writePlatformFile.
     */
    public static final int INV_PLATFORM_FILE_SIZE = 1024; // 1KB
    /**
     * Area control registered by setInventoryAreaControl. initAreaControl points it at the same
     * instance as s_instAreaControl, but any OiiiTargetAreaControl can be set here.
     */
    protected static OiiiTargetAreaControl s_invAreaControl;

    /**
     * Read once, when the class loads, from the oracle.installer.debug system property. It turns
     * on the OiixDebug traces and some extra stack traces.
     */
    private static final boolean s_debug =
            Boolean.getBoolean("oracle.installer.debug");
    private static final int s_debugCategory = 4096;

    public static final String INSTALL_INV_FILENAME = "install.inventory";
    /**
     * OracleHomesList, LibsList, and CompsList and PatchesList with the home index appended, are
     * object files. loadObject and writeObjToFile resolve them to <name>.ser under the Contents
     * directory, for example CompsList3.ser for home 3.
     */
    public static final String OHOME_FILENAME = "OracleHomesList";
    public static final String COMPS_LIST_FILENAME = "CompsList";
    public static final String PATCHES_LIST_FILENAME = "PatchesList";
    public static final String LIBS_FILENAME = "LibsList";
    /**
     * install.log, context.ser and config.log sit inside each component's binary location under
     * the area root. synchComp turns them into installlog.xml, context.xml and configlog.xml.
     */
    public static final String INSTALLOG_FILENAME = "install.log";
    public static final String COMPCONTEXT_FILENAME = "context.ser";
    public static final String CONFIGLOG_FILENAME = "config.log";

    public static final String RESOURCES_DIR = "resources";
    private static final String FILE_EXTENSION = ".ser";
    private static final String INV_LOC = "Contents";
    public static final String LOGS_DIR = "logs";
    private static final String LOCKS_DIR = "locks";
    private static final String CLUSTER_DIR = "cluster";
    public static final String INVENTORY_DIR = "inventory";
    public static final String INVENTORY_BACKUP_DIR = "backup";

    /**
     * In the XML layout, inventory.xml and each home's comps, libs and properties files live in a
     * ContentsXML directory. That directory is under the area root for home index 0 and under
     * <home>/inventory for the other homes.
     */
    public static final String XML_INSTALLLOG_FILENAME = "installlog.xml";
    public static final String XML_INVENTORY_FILENAME = "inventory.xml";
    private static final String XML_FILE_EXTENSION = "xml";
    public static final String XML_CONTENTS_DIR = "ContentsXML";
    public static final String XML_MAKE_DIR = "make";
    public static final String XML_COMPS_FILENAME = "comps.xml";
    public static final String XML_COMPS_NEW_FILENAME = "comps.new.xml";
    public static final String XML_COMPS_BACKUP_FILENAME = "comps.xml.bak";
    static final String XML_LIBS_FILENAME = "libs.xml";
    public static final String XML_OHINFO_FILENAME = "oraclehomeproperties.xml";
    private static final String XML_ACTIONS_DIR = "Actions21";
    private static final String XML_DIALOGS_DIR = "Dialogs21";
    private static final String XML_QUERIES_DIR = "Queries21";
    public static final String XML_COMPCONTEXT_FILENAME = "context.xml";
    public static final String XML_CONFIGLOG_FILENAME = "configlog.xml";
    public static final String XML_CONFIGTOOLS_FILENAME = "configtools.xml";
    public static final String XML_HOME_CENTRAL_INVENTORY = "central_inventory";
    public static final String XML_IP1_INSTALL_LOG_FILENAME = "installIP1Log.xml";
    public static final String XML_IP2_INSTALL_LOG_FILENAME = "installIP2Log.xml";
    public static final String XML_LINK_INSTALL_LOG_FILENAME = "installLinkLog.xml";
    /**
     * Language add-on logs are named prefix, separator and sequence number, as in
     * installLangAddonLog_3.xml. getLogFileForLangAddonInstall picks the next number, and
     * LangAddonLogFileComparator sorts by it.
     */
    public static final String XML_LANGADDON_INSTALL_LOG_FILENAME_PREFIX = "installLangAddonLog";
    public static final char XML_LANGADDON_INSTALL_LOG_FILENAME_SEPARATOR = '_';

    public static final String OH_LOG_DIR = "cfgtoollogs";
    public static final String CFGFW_LOG_DIR = "cfgfw";

    /**
     * Component, patch and patch set entries are kept under these directories for component types
     * 1, 2 and 4; see getXMLCollectionDir.
     */
    static final String XML_COMPONENTS_DIR = "Components21";

    static final String XML_PATCHES_DIR = "Patches21";
    static final String XML_PATCHSETS_DIR = "PatchSets21";
    static final String ONEOFFS_BINARY_FILENAME = "oneoffs";
    static final String ONEOFFS_BINARY_EXT = ".oo";
    static final String XML_ONEOFFS_DIR = "oneoffs";
    public static final String SCRIPTS_DIR = "Scripts";
    static final String PREREQS_DIR = "prereqs";
    static final String TEMPLATES_DIR = "Templates";
    static final String REMOVED_FILES_DIR = "RemovedFiles";
    public static final String COMPUTE_AT_CLONE_VARS_LIST =
            "computeAtCloneVars.txt";
    public static final String EXECUTE_TOOLS_AT_CLONE_LIST =
            "executeToolsAtClone.txt";
    public static final String CLONE_DIR = "Clone";
    private static final String CLONE_FILENAME = "clone.xml";
    private static final String ROOTSH_FILENAME = "root.sh";
    private static final String ORAINST_FILENAME = "oraInst.loc";
    private static final String GLOBALCONTEXT_FILENAME =
            "install/chainedInstall/globalcontext.xml";
    private static final String CONFIG_XML_DIR_RLT_PATH =
            "inventory/ContentsXML/ConfigXML/";
    private static final String OUI_CONFIG_VARIABLES_XML_FILE_NAME =
            "OuiConfigVariables";
    private static final String ADD_LANGUAGE_AGGREGATE_NAME = "AddLanguage";

    // Paths and file names related to the envVars.properties file
    private static final String ENV_VARS_PROPERTIES_FILENAME =
            "envVars.properties";
    private static final String ENV_VARS_PROPERTIES_FILE_RLT_LOC = "install/";


    /**
     * Only READ skips the XML synchronization on load and makes a missing inventory directory
     * fatal. saveInstallInventory refuses any level below READWRITE, so READ_LOCKLESS (2) can
     * still save.
     */
    public static final int    ACCESSLEVEL_READ             = 0;
    public static final int    ACCESSLEVEL_READWRITE        = 1;
    public static final int    ACCESSLEVEL_READ_LOCKLESS    = 2;
    
    
    /**
     * Set through setAccessLevel, which rejects anything other than the three levels above.
     */
    private int m_nAccessLevel = ACCESSLEVEL_READWRITE;

    /**
     * The instance returned by getInstallAreaControl. It is set during initAreaControl before the
     * inventory is loaded, and cleared by dispose.
     */
    private static OiiiInstallAreaControl s_instAreaControl = null;
    /**
     * Optional hook; its updateEnv runs after each save that reaches it.
     */
    private transient OiiiInventoryEnvUpdater m_invEnvUpdater = null;

    /**
     * Set by initInstallInv when the inventory is loaded home by home. saveInstallInventory then
     * rebuilds the version-independent form with getVerIndInv instead of reading
     * install.inventory.
     */
    private transient boolean m_bPartialLoad = false;
    /**
     * Library IDs collected from binary install logs while one home's components are synchronized.
     * synchComps creates the set, convertBinaryLogToXMLLog fills it, and synchLibs uses it and
     * resets it to null.
     */
    private OiixSet m_synchLibIDs = null;
    /**
     * Built by initFileMapInventory at the end of initAreaControl. It stays null when no install
     * inventory was loaded, and the file-map lookups below dereference it without a check.
     */
    private OiiiFileMapInventory m_fileMapInv = null;
    /**
     * Supplies the stage inventory returned by getSourceStageInventory; it is null until
     * setSourceStageProvider is called.
     */
    private OiiiSourceStageProvider m_sourceStageProvider = null;

    private boolean m_bDeinstallMode = false;
    private boolean m_bSaveCloneXMLInfo = false;
    /**
     * Composite home area controls gathered by both loadCompositeHomeInventory methods. Both
     * methods append to it and neither clears it; the setter can put another list in its place.
     */
    public static ArrayList CompAreaControlList = new ArrayList();

    /**
     * Sets no inventory when initInstallInv returns null, which happens when install.platform
     * names a different platform. Otherwise the inventory is bound to this control before it
     * becomes the area inventory.
     */
    public void loadInstallInventory() throws IOException {
        OiiiInstallInventory installInv = initInstallInv();
        if (installInv != null) {
            installInv.setAreaControl(this);
            setAreaInventory(installInv);
            // Synchronization needs an existing inventory.xml and a session that is not read-only.
            // An IOException is printed and a cancel is ignored, so the load still succeeds with
            // whatever was synchronized.
            if (xmlInventoryExists() && !isReadOnlySession())
            {
                try {
                    synchInstallInventory();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                } catch (oracle.sysman.oii.oiif.oiifb.OiifbCancelException ce) {
                    // do nothing.
                }
            }
        }
    }

    /**
     * For each composite home of the base inventory, opens that home's own inventory directory
     * through OiiiCompositeAreaControl. It reads only the home's homes list, partially loads it,
     * and merges those homes into the base inventory's home lists.
     */
    public void loadCompositeHomeInventory() throws IOException {
        OiiiInstallInventory installInv = getInstallInventory();

        if (installInv != null) {
            Vector compHomes = installInv.getCompositeHomes();
            int iSize = compHomes.size();

            for (int idx = 0; idx < iSize; idx++) {
                OiiiOracleHomeInfo homeInfo =
                        (OiiiOracleHomeInfo)compHomes.elementAt(idx);

                String invLoc = homeInfo.getLocation();
                // A composite home at /opt/ch has its inventory opened at /opt/ch/inventory.
                String fullInvLoc =
                        OiixPathOps.concatPath(invLoc, INVENTORY_DIR);
                // Each pass first initializes the composite area control for this home's inventory
                // directory and then fetches it through the static getInstallAreaControl.
                OiiiCompositeAreaControl.initAreaControl(fullInvLoc);

                OiiiCompositeAreaControl cac =
                        OiiiCompositeAreaControl.getInstallAreaControl();
                OiiiCompositeHomeInventory cinv =
                        cac.getInstallInventory();

                // Read only the XML homes file for the composite home
                cinv.readHomes();

                // Partial load the composite home immediately.
                cinv.initPartialLoad(cinv.getHomes().size());

                // Update the home lists of the base inventory from the
                // composite home inventory.
                installInv.updateHomeListsFromCompositeHomes(cinv.getAllHomes(),
                        invLoc, false);
                // The composite control is kept in the static list so that it can still be reached
                // after the loop moves on to the next home.
                CompAreaControlList.add(cac);
            }

            // Update the properties of the base home inventory after adding
            // the registration information of each composite home.
            installInv.updateCompositeHomeProperties();

            // Fill any holes in the OH vector with dummy homes so that the
            // OH indexes stay consistent.
            Vector vHomes = installInv.getAllHomes();
            boolean bAddedDummyHomes = installInv.fillInventoryHoles(vHomes);

            if (bAddedDummyHomes) {
                // Only if we have added any dummy homes, will we update the
                // home lists.
                installInv.updateHomeLists(vHomes);
            }
        }
    }

    /**
     * Loads a single composite home given by its location, with READWRITE access. It passes true
     * both to the composite init and to updateHomeListsFromCompositeHomes, where the full reload
     * above passes false. Unlike that method, it neither updates composite home properties nor
     * fills index holes.
     */
    public void loadCompositeHomeInventory(String compHomeLocation)
            throws IOException {
        OiiiInstallInventory installInv = getInstallInventory();

        if (installInv != null) {
            OiiiCompositeAreaControl.initAreaControl(OiixPathOps.concatPath(compHomeLocation,
                    INVENTORY_DIR), ACCESSLEVEL_READWRITE, 
                    true);

            OiiiCompositeAreaControl cac =
                    OiiiCompositeAreaControl.getInstallAreaControl();
            OiiiCompositeHomeInventory cinv =
                    cac.getInstallInventory();

            // Read only the XML homes file for the composite home
            cinv.readHomes();

            // Partial load the composite home immediately.
            cinv.initPartialLoad(cinv.getHomes().size());

            installInv.updateHomeListsFromCompositeHomes(cinv.getAllHomes(),
                    compHomeLocation, true);
            CompAreaControlList.add(cac);
        }
    }

    public static ArrayList getCompAreaControlList() {
        return CompAreaControlList;
    }

    public static void setCompAreaControlList(ArrayList compAreaControlList) {
        CompAreaControlList = compAreaControlList;
    }

    /**
     * Reads one serialized object from Contents/<fileName>.ser through OiiiObjectInputStream. Any
     * failure returns null, including a missing file, a corrupt stream or an unknown class, and
     * getVerIndInv treats null as an empty list.
     */
    public Object loadObject(String fileName) {
        String path = genFileInvLoc(fileName + FILE_EXTENSION);
        if (s_debug) {
            OiixDebug.debug("OiiiInstallAreaControl",
                    "***loading object from " + path);
        }

        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = new FileInputStream(path);
            ois = new OiiiObjectInputStream(fis);
            Object obj = ois.readObject();
            fis.close();
            return obj;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * The new inventory becomes the area inventory before its homes are read. initPartialLoad is
     * then given the number of homes read.
     */
    private OiiiInstallInventory loadPartialInstallInv()
            throws IOException {
        OiiiInstallInventory inv = new OiiiInstallInventory(this);
        setAreaInventory(inv);
        inv.readHomes();
        inv.initPartialLoad(inv.getHomes().size());
        return inv;
    }


    // based on whether partial load is supported;
    private boolean shouldPartialLoad() {
        // Always true, so initInstallInv takes the partial-load path whenever the platform check
        // passes.
        return true;
    }

    /**
     * Returns null, leaving the area without an inventory, when readPlatformFile rejects the area
     * root. With the binary inventory switched off, that check always passes.
     */
    private OiiiInstallInventory initInstallInv()
            throws IOException {
        // Do not use an inventory written for a different platform
        if (!readPlatformFile(getAreaRoot())) {
            return null;
        }

        OiiiInstallInventory retval = null;

        if (shouldPartialLoad()) {
            if (s_debug) {
                OiixDebug.debug("OiiiInstallAreaControl",
                        "**** Partial loading ***");
            }
            // Recorded before loading, so that saveInstallInventory later builds the
            // version-independent form from the per-home .ser files.
            m_bPartialLoad = true;
            retval = loadPartialInstallInv();
            return retval;
        }


        String invPath = genFileSysLoc(INSTALL_INV_FILENAME);
        try {
            FileInputStream fis = null;
            OiiiObjectInputStream ois = null;
            OiivVerIndObjectRep verIndInsInv = null;
            OiiiInstallInventory insInv = null;

            if (s_debug) {
                OiixDebug.debug("OiiiInstallAreaControl",
                        "Reading inventory from " + invPath);
            }

            fis = new FileInputStream(invPath);
            ois = new OiiiObjectInputStream(fis);

            Object obj = ois.readObject();
            if (obj instanceof OiivVerIndObjectRep) {
                verIndInsInv = (OiivVerIndObjectRep)obj;

                // get the version dependent form
                insInv =
                        (OiiiInstallInventory)verIndInsInv.getVerDepVersion();
                OiixDebug.printTime("OiiiInstallAreaControl",
                        "After conversion  ");
            } else if (obj instanceof OiiiInstallInventory) {
                // this is when we are still using the old inventory
                insInv = (OiiiInstallInventory)obj;
            } else
                throw new IOException(OiixResourceBundle.getString("S_UNKNOWN_CLASS"));
            ois.close();
            ois = null;
            fis.close();
            fis = null;

            Vector oraHomesInfo = insInv.getHomes();
            int numHomes = oraHomesInfo.size();
            int[] homeInds = new int[numHomes + 1];
            homeInds[0] = 0; // zeroth index - homeless/installation
            // components, no home
            for (int i = 0; i < numHomes; i++) {
                // need to get index
                homeInds[i + 1] =
                        (((OiiiOracleHomeInfo)oraHomesInfo.elementAt(i))).getIndex();
            }

            for (int i = 0; i <= numHomes; i++) {
                int oh = homeInds[i];
                Enumeration en = insInv.getAllComps(oh);
                while (en.hasMoreElements()) {
                    OiiiInstallCompInvEntry ice =
                            (OiiiInstallCompInvEntry)en.nextElement();
                    ice.setAreaControl(this);
                }

            }
            retval = insInv;
        } catch (Exception e) {
            if (!(e instanceof FileNotFoundException))
                e.printStackTrace();
            retval = new OiiiInstallInventory();
        }

        return retval;
    }


    /**
     * Builds the file map over the current homes and the area root. It needs the install
     * inventory, so initAreaControl calls it after both inventory loads.
     */
    private void initFileMapInventory() {
        OiiiInstallInventory installInv = getInstallInventory();
        if (installInv != null) {
            m_fileMapInv =
                    new OiiiFileMapInventory(installInv.getHomes(), getAreaRoot());
        }
    }

    public OiiiFileMapInventory getFileMapInventory() {
        return m_fileMapInv;
    }

    /**
     * Build the version independent representation of the install inventory from the saved
     * homes, comps, patches and libs lists, taking the comps of the unchanged homes from the
     * saved lists only for the homes that have been changed in memory.
     */
    public OiivVerIndObjectRep getVerIndInv() {
        // The result holds three name/value pairs, compOHsList, libsInfo and oracleHomes, tagged
        // with the class name of the in-memory inventory. oracleHomes comes from
        // OracleHomesList.ser and stays an empty vector when that file cannot be read.
        OiivVerIndObjectRep retRep = new OiivVerIndObjectRep();

        retRep.setClassName(getInstallInventory().getClass().getName());

        OiivVerIndObjectRep viHomes =
                (OiivVerIndObjectRep)loadObject(OHOME_FILENAME);
        Vector oracleHomes = new Vector();
        if (viHomes != null) {
            oracleHomes =
                    (Vector)viHomes.getObjectForName("oracleHomes");
        }

        // get all the Comps hashes

        // first get the No home comps
        Vector compOHsList = new Vector();
        // One slot for each saved home, plus slot 0 for components without a home. With 3 saved
        // homes the vector has 4 slots, indexes 0 to 3, and all of them are null until filled.
        int numOHsList = oracleHomes.size() + 1;
        compOHsList.setSize(numOHsList);

        Vector inMemoryOracleHomes = getInstallInventory().getHomes();

        // Slot 0 is always loaded. For any other index, the saved lists are reloaded only when the
        // in-memory home with that index is missing or dirty; a clean home is skipped and its slot
        // stays null.
        for (int ohInd = 0; ohInd < numOHsList; ohInd++) {
            if (ohInd != 0)
            // only for non global homes look in the oracle homes list
            {

                // Just continue if no changes have been made to that oracle home
                int idx =
                        OiixVectorOps.vectIndexOf(inMemoryOracleHomes, new Integer(ohInd));
                OiiiOracleHomeInfo oracleHomeInfo = null;
                if (idx != -1)// found the home
                    oracleHomeInfo =
                            (OiiiOracleHomeInfo)inMemoryOracleHomes.elementAt(idx);

                if (oracleHomeInfo == null || oracleHomeInfo.isDirty())
                // changes have been made to
                // the home
                {
                } else {
                    continue;
                }
            }
            // Reads CompsList<ohInd>.ser and PatchesList<ohInd>.ser, where a missing file gives an
            // empty vector. Both files store their vector under the name compsInfo.
            OiivVerIndObjectRep compsInfoObj =
                    (OiivVerIndObjectRep)loadObject(COMPS_LIST_FILENAME +
                    ohInd);
            Vector viCompsInfo = new Vector();
            if (compsInfoObj != null) {
                viCompsInfo =
                        (Vector)compsInfoObj.getObjectForName("compsInfo");
            }

            OiivVerIndObjectRep patchesInfoObj =
                    (OiivVerIndObjectRep)loadObject(PATCHES_LIST_FILENAME +
                    ohInd);
            Vector vipatchesInfo = new Vector();
            if (patchesInfoObj != null) {
                vipatchesInfo =
                        (Vector)patchesInfoObj.getObjectForName("compsInfo");
            }

            // The converted copies are only used to find patch IDs. The replacement below writes
            // into the version-independent vectors at the same positions, so both forms of each
            // list are indexed the same way.
            Vector compsInfo = OiivVerIndObjectRep.getVerDepFormOfVect(viCompsInfo);
            Vector patchesInfo =
                    OiivVerIndObjectRep.getVerDepFormOfVect(vipatchesInfo);

            // We have to merge the comps and patches info here with the patches being overridden
            // by the patches with latest information.
            int nSize = compsInfo.size();
            // Each comp entry of type 2 or 4 is replaced by the PatchesList entry with the same
            // install ID, when there is one; getXMLCollectionDir maps these two types to the patch
            // and patch set directories. For example, if comp i is a patch found at index 5 of the
            // patches list, viCompsInfo[i] becomes vipatchesInfo[5].
            for (int i = 0; i < nSize; i++) {
                OiiiCompInvEntry entry =
                        (OiiiCompInvEntry)compsInfo.elementAt(i);
                OiiiCompInstallID id = entry.getCompInstallID();

                // Check if its a patch or a patchset
                if (id.getCompType() == 2 ||
                        id.getCompType() ==
                        4) {
                    int nIndex = OiixVectorOps.vectIndexOf(patchesInfo, id);

                    // Found. we update the entry in Comps Info
                    if (nIndex != -1) {
                        viCompsInfo.setElementAt(
                                vipatchesInfo.elementAt(nIndex), i);
                    }
                }
            }

            // Unchanged homes stay null here. In partial mode, saveInstallInventory always passes
            // this representation to mergeVerIndRep together with the in-memory inventory.
            compOHsList.setElementAt(viCompsInfo, ohInd);
        }

        retRep.addNVPair("compOHsList", compOHsList);

        // LibsList.ser holds an array of vectors; if it cannot be read, null is stored under
        // libsInfo.
        Vector[] libsInfo = (Vector[])loadObject(LIBS_FILENAME);
        retRep.addNVPair("libsInfo", libsInfo);

        // We do not have to update the oracleHomes - it remains the same

        retRep.addNVPair("oracleHomes", oracleHomes);
        return retRep;
    }

    @Override
    public ResourceBundle getResourceBundle(OiiiCompInvEntry ce) {
        // Only install entries get a bundle. Other entry types get null, and so do install entries
        // with no matching properties file.
        ResourceBundle rb = null;
        if (ce instanceof OiiiInstallCompInvEntry) {
            OiiiInstallCompInvEntry ice = (OiiiInstallCompInvEntry)ce;
            String resourceBaseXML = null;
            // When the entry has a location in the XML inventory, the XML base is <inventory of
            // the entry's home>/<that location>/resources/CompID. The binary base is the entry's
            // log location plus resources/CompID.
            String sXMLInvLoc = ice.getLocationInXMLInventory();
            if (sXMLInvLoc != null) {
                resourceBaseXML =
                        OiixPathOps.concatPath(getInventoryLocForHome(ice.getOHIndex()),
                        sXMLInvLoc);
                resourceBaseXML =
                        OiixPathOps.concatPath(resourceBaseXML, RESOURCES_DIR);
                resourceBaseXML =
                        OiixPathOps.concatPath(resourceBaseXML, "CompID");
            }

            String resourceBase =
                    genLogLoc(OiixPathOps.concatPath(ice.getLocation(),
                    RESOURCES_DIR + "/CompID"));
            boolean foundResource = false;

            // Variants are tried in the set's iteration order. For a variant v, the XML file
            // <base>v.properties is checked first, and the binary one only if the XML file is
            // absent. The first file that exists is loaded, and the loop stops on its next pass.
            Set<String> vars = OiixResourceVariants.genResourceVariants();
            Iterator<String> itr = vars.iterator();
            while (itr.hasNext()) {
                String var = itr.next();
                if (foundResource)
                    break;

                String resLoc = null;
                String natResLoc = null;
                boolean bCheckXMLLoc = (resourceBaseXML != null) ? true : false;
                boolean bCheckBinLoc = true;
                if (bCheckXMLLoc) {
                    resLoc = resourceBaseXML + var + ".properties";
                    natResLoc = OiixPathOps.getNativeForm(resLoc);
                    foundResource = (new File(natResLoc)).exists();
                    bCheckBinLoc = !foundResource;
                }

                if (bCheckBinLoc) {
                    resLoc = resourceBase + var + ".properties";
                    natResLoc = OiixPathOps.getNativeForm(resLoc);
                    if ((new File(natResLoc)).exists()) {
                        foundResource = true;
                    } else
                        continue;
                }

                // foundResource is already true at this point. A load failure is printed and the
                // loop ends with rb still null; later variants are not tried.
                try {
                    FileInputStream is = new FileInputStream(natResLoc);
                    rb = new PropertyResourceBundle(is);
                    is.close();
                } catch (Exception exp) {
                    System.out.println("Cannot load resource for " + ice);
                    exp.printStackTrace();
                }

            }
            return rb;

        } else
            return rb;
    }


    public OiiiInstallInventory getInstallInventory() {
        return (OiiiInstallInventory)getAreaInventory();
    }

    /**
     * Returns whatever setInventoryAreaControl stored last. After initAreaControl this is the same
     * object that getInstallAreaControl returns.
     */
    public static OiiiTargetAreaControl getInventoryAreaControl() {
        return s_invAreaControl;
    }

    /**
     * Does nothing when no install inventory is loaded. Otherwise the inventory copies itself to
     * the listed nodes and may throw OiiiClusterException.
     */
    public void propagateInventoryToNodes(String oracleHome, String[] nodeList)
            throws OiiiClusterException {
        OiiiInstallInventory installInv = getInstallInventory();
        if (installInv != null) {
            installInv.propagateInventoryToNodes(oracleHome, nodeList);
        }
    }

    /**
     * Saves with no node list passed down to the inventory.
     */
    public void saveInstallInventory() throws IOException,
                                                       oracle.sysman.oii.oiif.oiifb.OiifbCancelException {
        saveInstallInventory(null);
    }


    /**
 * Save the install inventory, merging it with the previously saved version independent
 * representation, write the platform file and clear the dirty flag of each home.
 */
    public void saveInstallInventory(String[] nodeList) throws IOException,
                                                                        oracle.sysman.oii.oiif.oiifb.OiifbCancelException {
        OiiolTextLogger.appendText("Saving the install inventory which has the access of " +
                m_nAccessLevel);

        // check if one has write permission or not
        if (m_nAccessLevel < ACCESSLEVEL_READWRITE) {
            // Only ACCESSLEVEL_READ (0) is below READWRITE (1); READ_LOCKLESS (2) passes this
            // check.
            throw new IOException("Current access level does not allow writing to the inventory");
        }

        String invPath = genFileSysLoc(INSTALL_INV_FILENAME);
        invPath = OiixPathOps.getNativeForm(invPath);

        // delete the old inventory if any
        File oldInventoryFile = new File(invPath);
        // Any existing install.inventory is removed before the new representation is built and
        // written.
        if (oldInventoryFile.exists())
            oldInventoryFile.delete();

        OiiiInstallInventory installInv = null;
        OiivVerIndObjectRep verIndInstInv = null;

        // In partial mode the representation is rebuilt from the per-home .ser files. Otherwise it
        // is read from install.inventory, and any read failure, or an object of another class,
        // leaves it null.
        if (m_bPartialLoad) {
            verIndInstInv = getVerIndInv();

        } else {
            // get the version independent rep from the save file
            FileInputStream fis = null;
            OiiiObjectInputStream ois = null;
            try {
                fis = new FileInputStream(invPath);
                ois = new OiiiObjectInputStream(fis);
                Object obj = ois.readObject();
                if (obj instanceof OiivVerIndObjectRep)
                    verIndInstInv = (OiivVerIndObjectRep)obj;
            } catch (Exception e) {
            } finally {
                if (ois != null)
                    ois.close();
                ois = null;
                if (fis != null)
                    fis.close();
                fis = null;
            }
        }

        installInv = getInstallInventory();

        // A null representation is replaced by one built from the in-memory inventory. Otherwise
        // the saved representation is merged with the in-memory state.
        if (verIndInstInv == null)
            verIndInstInv = installInv.getVerIndRep();
        else {
            // merge with the previously saved representation
            verIndInstInv = installInv.mergeVerIndRep(verIndInstInv);
        }

        writeInstallInv(verIndInstInv, nodeList);
        // also write the platform ID to the install.platform file

        // Get the path from the entire install.inventory path
        invPath.indexOf(INSTALL_INV_FILENAME);
        // Strips the file name to get its directory. If invPath were /inv/install.inventory, the
        // 17-character name is removed and /inv/ remains, which is where install.platform is
        // written.
        String invPathLoc =
                invPath.substring(0, (invPath.length() - INSTALL_INV_FILENAME.length()));

        writePlatformFile(invPathLoc);

        // Runs only after writeInstallInv has returned without throwing.
        if (m_invEnvUpdater != null)
            m_invEnvUpdater.updateEnv(installInv);

        // Now log each home separately
        installInv.logInvToLogFile();

        // after home has been successfuly saved, set dirty to false
        Vector oracleHomes = installInv.getHomes();
        // Dirty flags are cleared last. A save that throws earlier leaves them set, so the next
        // partial save reloads those homes' lists in getVerIndInv.
        int nSize = oracleHomes != null ? oracleHomes.size() : 0;
        for (int i = 0; i < nSize; i++) {
            OiiiOracleHomeInfo ohi =
                    (OiiiOracleHomeInfo)oracleHomes.elementAt(i);
            ohi.setDirty(false);

        }
    }

    /**
 * Write the inventory to the disk, asking for more disk space and retrying while the write
 * fails for lack of space.
 */
    private void writeInstallInv(OiivVerIndObjectRep installInv,
                                 String[] nodeList) throws IOException,
                                                           oracle.sysman.oii.oiif.oiifb.OiifbCancelException {
        // The Contents directory is created only when the supportBinaryInventory system property
        // is true.
        OiiiInstallInventory verDepInstallInv = getInstallInventory();

        String sContentsDir = genFileSysLoc(INV_LOC);
        // Check if the Contents directory exists, if not create.
        File f = new File(sContentsDir);

        boolean bSaveRequired = true;

        if (!f.exists()) {
            boolean bSupportBinaryInv =
                Boolean.getBoolean("oracle.installer.supportBinaryInventory");
            if (bSupportBinaryInv) {
                OiixFileOps.mkdirs(f);
                // If mkdirs does not produce the directory, an IOException with the
                // S_INV_SETUP_ERR message is thrown.
                if (!f.exists()) {
                    String sMsg =
                        OiixResourceBundle.getString("S_INV_SETUP_ERR");
                    throw new IOException(sMsg);
                }
            }
        }

        // record the link status of location and name manually as these are not part of the install inventory file
        updateHomes(verDepInstallInv);

        // Retries the save for as long as each failure is down to space. With less than 409600
        // bytes free at the Contents path, validateDiskSpace is called and the save is tried
        // again; a cancel from it is rethrown. With enough space free, the IOException is
        // rethrown.
        while (bSaveRequired) {
            try {
                verDepInstallInv.saveInventory(installInv, nodeList);
                bSaveRequired = false;
            } catch (java.io.IOException ioe) {
                if (!OiipgFileSystem.isSpaceAvailable(INV_FILE_SIZE * 4,
                        sContentsDir)) {
                    try {
                        oracle.sysman.oii.oiix.OiixFileOps.validateDiskSpace(INV_FILE_SIZE *
                                4, sContentsDir,
                                false, true);
                    } catch (oracle.sysman.oii.oiif.oiifb.OiifbCancelException ce) {
                        // should we also delete inventory dir?
                        throw ce;
                    }
                    bSaveRequired = true;
                } else {
                    throw ioe;
                }
            }
        }
    }

    /**
     * Pushes pending home changes to the native registry through OiipgOracleHomes and rebuilds the
     * home list without removed homes. A renamed home only gets its name updated in this pass; if
     * it was also moved, its moved flag stays set.
     */
    private void updateHomes(OiiiInstallInventory instInv) {
        Vector vHomes = instInv.getAllOUIHomes();
        Vector vUpdatedHomes = new Vector(vHomes.size());
        for (int i = 0; i < vHomes.size(); i++) {
            OiiiOracleHomeInfo homeInfo =
                    (OiiiOracleHomeInfo)vHomes.elementAt(i);
            try {
                if (homeInfo.isRemoved()) {
                    OiipgOracleHomes.removeHome(homeInfo.getLocation(), homeInfo.getName());
                } else {
                    // A kept home is added before its native update, so a failed rename or move
                    // keeps the home in the list with its flag still set.
                    vUpdatedHomes.add(homeInfo);
                    if (homeInfo.isRenamed()) {
                        OiipgOracleHomes.updateHomeName(homeInfo.getOldName(),
                                homeInfo.getLocation(), homeInfo.getName());
                        homeInfo.setRenamed(false);
                    } else if (homeInfo.isMoved()) {
                        OiipgOracleHomes.updateHomePath(homeInfo.getName(),
                                homeInfo.getLocation());
                        homeInfo.setMoved(false);
                    }
                }
            } catch (OiilNativeException ne) {
                // A native failure is printed and the loop continues; a removed home is still left
                // out of the list.
                ne.printStackTrace();
            }
        }
        // The rebuilt list is the full getAllOUIHomes list minus the removed homes.
        instInv.setHomes(vUpdatedHomes);
    }

    /**
     * Serializes obj to Contents/<fileName>.ser, the same path loadObject reads. It retries while
     * a failure comes with less than 102400 bytes free. A cancel from validateDiskSpace, or a
     * failure with enough space free, is thrown to the caller.
     */
    public void writeObjToFile(String fileName, Object obj) throws IOException,
                                                                           oracle.sysman.oii.oiif.oiifb.OiifbCancelException {
        fileName = genFileInvLoc(fileName + FILE_EXTENSION);

        boolean bSaveRequired = true;
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        while (bSaveRequired) {
            try {
                fos = new FileOutputStream(fileName);
                oos = new ObjectOutputStream(fos);
                oos.writeObject(obj);
                oos.flush();
                bSaveRequired = false;
            } catch (java.io.IOException ioe) {
                if (!OiipgFileSystem.isSpaceAvailable(INV_FILE_SIZE,
                        fileName)) {
                    try {
                        oracle.sysman.oii.oiix.OiixFileOps.validateDiskSpace(INV_FILE_SIZE,
                                fileName,
                                false, true);
                    } catch (oracle.sysman.oii.oiif.oiifb.OiifbCancelException ce) {
                        // should we also delete inventory dir?
                        throw ce;
                    }
                    bSaveRequired = true;
                } else {
                    throw ioe;
                }
            } finally {
                // The object stream is closed after every attempt, whether it succeeded or not,
                // before a retry opens a new one.
                if (oos != null)
                    oos.close();
            }
        }
    }


    public void setInvEnvUpdater(OiiiInventoryEnvUpdater invEnvUpdater) {
        m_invEnvUpdater = invEnvUpdater;
    }


    OiiiStageInventory getSourceStageInventory() {
        OiiiStageInventory stageInv = null;
        if (m_sourceStageProvider != null) {
            stageInv = m_sourceStageProvider.getStageInventory();
        }
        return stageInv;
    }

    public void setSourceStageProvider(OiiiSourceStageProvider stageProvider) {
        m_sourceStageProvider = stageProvider;
    }

    /**
     * Returns the first free name install<n>.jar in the home's Scripts directory, counting up from
     * startIndex. With install1.jar and install2.jar present and startIndex 1, it returns
     * install3.jar. Only the name is returned, not the path.
     */
    public String getAvailableInstallJarName(int homeIndex, int startIndex) {
        String sScriptsLoc = getScriptsLoc(homeIndex);
        String sInstall = "install";
        String sDotJar = ".jar";
        String sRetVal = null;
        boolean bFound = false;

        int index = startIndex;
        while (!bFound) {
            String sCurName = sInstall + index + sDotJar;
            String sLoc = OiixPathOps.concatPath(sScriptsLoc, sCurName);
            sLoc = OiixPathOps.getNativeForm(sLoc);
            File f = new File(sLoc);

            if (!f.exists()) {
                sRetVal = sCurName;
                bFound = true;
            } else {
                index++;
            }
        }
        return sRetVal;
    }

    public static OiiiInstallAreaControl getInstallAreaControl() {
        return s_instAreaControl;
    }

    public static void setInstallAreaControl(OiiiInstallAreaControl instAreaControl) {
        s_instAreaControl = instAreaControl;
    }

    /**
     * Clears only the install area control; the inventory area control set by
     * setInventoryAreaControl keeps its value.
     */
    public static void dispose() {
        s_instAreaControl = null;
    }

    /**
     * Accepts only 0, 1 and 2. Any other value throws IllegalArgumentException and leaves the
     * level unchanged.
     */
    private void setAccessLevel(int nAccessLevel) {
        if (nAccessLevel == ACCESSLEVEL_READ ||
                nAccessLevel == ACCESSLEVEL_READWRITE ||
                nAccessLevel == ACCESSLEVEL_READ_LOCKLESS) {
            m_nAccessLevel = nAccessLevel;
        } else {
            throw new IllegalArgumentException("Invalid access level: " +
                    nAccessLevel);
        }
    }
    
    public int getAccessLevel(){
        return m_nAccessLevel;
    }
    
    /**
     * True only for ACCESSLEVEL_READ; by this test a READ_LOCKLESS session is not read-only.
     */
    public boolean isReadOnlySession(){
        return getAccessLevel() == OiiiInstallAreaControl.ACCESSLEVEL_READ;
    }

    public String getLogsLoc() {
        return genLogLoc(LOGS_DIR);
    }
    
    /**
     * Returns <area root>/locks.
     */
    public String getLocksDir(){
        return OiixPathOps.concatPath(getAreaRoot(), OiiiInstallAreaControl.LOCKS_DIR);
    }

    public static void setInventoryAreaControl(OiiiTargetAreaControl invAreaCtrl) {
        if (s_debug)
            OiixDebug.debug("OiiiInstallAreaControl",
                    "Setting inventory area control to " + invAreaCtrl);
        s_invAreaControl = invAreaCtrl;
    }

    /**
     * Resolves the central inventory location, checks it and opens it. In attach-home, remove-home
     * or update-node-list mode, the inventory_location property takes precedence over the location
     * file. In any other mode, a non-empty custom_inventory property takes precedence. An
     * IOException from the location loader is swallowed and treated as having no location.
     */
    public static void initAreaControl(int nAccessLevel) throws IOException,
                                                                         OiiiInventoryDoesNotExistException {
        String sInvLoc = null;

        try {
            if (Boolean.getBoolean("oracle.installer.attachHome") ||
                    Boolean.getBoolean("oracle.installer.removeHome") ||
                    Boolean.getBoolean("oracle.installer.updateNodeList")) {
                String locationFileLoc =
                    System.getProperty("oracle.installer.inventory_location");
                if (locationFileLoc != null) {
                    sInvLoc = locationFileLoc;
                } else {
                    OiipgPropertyLoader plaf = new OiipgPropertyLoader();
                    sInvLoc = plaf.getLocationFileLoc();
                }
            } else {
                // check if user is passing in a custom inventory
                String invLoc =
                    System.getProperty("oracle.installer.custom_inventory");
                if (invLoc != null && invLoc.length() > 0) {
                    sInvLoc = invLoc;
                } else {
                    OiipgPropertyLoader plaf = new OiipgPropertyLoader();
                    sInvLoc = plaf.getLocationFileLoc();
                }
            }

        } catch (IOException ioe) {
            // ignored; a missing location is handled below
        }

        // When there is no location, the three special modes fall back to the bootstrap default
        // and try to create an inventory there, ignoring failures. Any other mode throws
        // OiiiInventoryDoesNotExistException naming the pointer file location.
        if (sInvLoc == null) {
            if (Boolean.getBoolean("oracle.installer.attachHome") ||
                    Boolean.getBoolean("oracle.installer.removeHome") ||
                    Boolean.getBoolean("oracle.installer.updateNodeList")) {
                // use the one passed
                String locationFileLoc =
                    System.getProperty("oracle.installer.inventory_location");
                if (locationFileLoc != null)
                    sInvLoc = locationFileLoc;
                else {
                    OiipgBootstrap pg = new OiipgBootstrap();
                    sInvLoc = pg.getDefaultLocationFileLoc();
                }
                try {
                    createInventory(sInvLoc, null);
                } catch (IOException ioe) {
                } catch (OiiiInventoryException ioe) {
                }
            }
            else {
                OiipgPropertyLoader plaf = new OiipgPropertyLoader();
                String ptrLoc = plaf.getUnixPtrFileLoc();
                throw new OiiiInventoryDoesNotExistException(OiixResourceBundle.getString("S_ERROR_INVENTORY_PTR_NOT_EXIST",
                        new String[] { ptrLoc }));
            }
        }

        else if (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) ==
                OiixPlatform.MS_PLATS) {
            // On this platform group, try to create the inventory at the found location.
            try {
                // Failures are ignored, including the one createInventory raises when the machine
                // does not count as clean.
                createInventory(sInvLoc, null);
            } catch (IOException ioe) {
            } catch (OiiiInventoryException ioe) {
            }
        }

        // check if the inventory loc actually exists
        File oInvDir = new File(sInvLoc);
        // A missing directory is fatal only for READ access; for the other levels,
        // initAreaControl(String, int) creates it.
        if (!oInvDir.exists() && nAccessLevel == ACCESSLEVEL_READ) {
            throw new OiiiInventoryDoesNotExistException(OiixResourceBundle.getString("S_ERROR_INVENTORY_LOC_NOT_EXIST",
                    new String[] { sInvLoc }));
        }
        // The inventory location exists but cannot be read, e.g. when the
        // inventory_loc file was manually populated with an invalid location.
        else if (oInvDir.exists() &&
                (!oInvDir.canRead() || oInvDir.list() == null)) {
            String sMsg =
                OiixResourceBundle.getString("S_ERR_INV_LOC_NOT_READABLE",
                    new String[] { sInvLoc });
            throw new OiiiInstallInventoryReadException(sMsg);
        }

        initAreaControl(sInvLoc, nAccessLevel);
    }


    /**
     * Opens the location with READWRITE access.
     */
    public static void initAreaControl(String invLoc) throws IOException {
        initAreaControl(invLoc, ACCESSLEVEL_READWRITE);
    }

    /**
     * Builds the control, publishes it, and loads the install inventory, the composite inventories
     * and the file map. It then publishes the control again as both the install and the inventory
     * area control and names any unnamed homes. Only OiiiInstallInventoryReadException reaches the
     * caller; other failures are printed or leave the controls null.
     */
    public static void initAreaControl(String invLoc, int nAccessLevel) throws IOException {
        try {
            OiiiInstallAreaControl retval = null;
            if (s_debug)
                OiixDebug.debug("OiiiInstallAreaControl",
                        "In initAreaControl:: invLoc = " + invLoc);

            try {
                // check if the directory exists, if not, we'll make it
                File inFile = new File(invLoc);
                if (!inFile.exists())
                    OiixFileOps.mkdirs(inFile);
                retval = new OiiiInstallAreaControl(invLoc);
                // An invalid level throws IllegalArgumentException here, before s_instAreaControl
                // is set, and the outer catch only prints it.
                retval.setAccessLevel(nAccessLevel);
                OiiolTextLogger.appendText("Install area Control created with access level  " + nAccessLevel);
                // Set before loading, so getInstallAreaControl already returns this instance while
                // its inventory is being read.
                s_instAreaControl = retval;
                retval.loadInstallInventory();
                // load the composite home inventories
                retval.loadCompositeHomeInventory();

                // Runs last, because the file map is built from the homes that the two loads
                // produced.
                retval.initFileMapInventory();
            } catch (OiiiInstallInventoryReadException ioire) {
                throw ioire;
            } catch (IOException ioe) {
                // Any other IOException during construction or loading drops the control: retval
                // becomes null, and both static references are cleared below.
                if (s_debug)
                    ioe.printStackTrace();
                retval = null;
            }

            if (retval != null && s_debug) {
                OiixDebug.debug("OiiiInstallAreaControl",
                        "Inventory contents:: " + retval.getInstallInventory());
            }

            setInventoryAreaControl(retval);
            s_instAreaControl = retval;

            // Homes are named only after the control is published, because assignOracleHomeNames
            // reads the inventory through getInstallAreaControl.
            if (getInstallAreaControl().getInstallInventory() != null)
                assignOracleHomeNames();


        } catch (OiiiInstallInventoryReadException ioire) {
            throw ioire;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives each home without a name a generated ORACLE_HOME<n> name that no registered home uses,
     * ignoring case. The counter is shared across homes: with ORACLE_HOME1 already registered and
     * two unnamed homes, the first gets ORACLE_HOME2 and the second ORACLE_HOME3. If the
     * registered names cannot be read, no collision check is made.
     */
    private static void assignOracleHomeNames() {
        String[] homeNames = null;
        try {
            // OiilNativeException is ignored silently and other exceptions are printed; in both
            // cases homeNames stays null.
            homeNames = OiipgOracleHomes.getAllOracleHomeNames();
        } catch (oracle.sysman.oii.oiil.OiilNativeException ne) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        int runningCount = 1;

        Vector homes = getInstallAreaControl().getInstallInventory().getHomes();
        int nHomes = (homes != null) ? homes.size() : 0;
        for (int i = 0; i < nHomes; i++) {
            OiiiOracleHomeInfo homeInfo =
                    (OiiiOracleHomeInfo)homes.elementAt(i);
            String name = homeInfo.getName();

            if (name == null || name.equals("")) {
                // Assign an unique name
                do
                    name =
"ORACLE_HOME" +
                            runningCount++;
                while (isDuplicateName(name, homeNames));
                homeInfo.setName(name);
            }
        }
    }

    /**
     * The comparison ignores case, and a null array counts as having no duplicates.
     */
    private static boolean isDuplicateName(String name,
                                                   String[] homeNames) {
        if (homeNames == null)
            return false;
        for (int i = 0; i < homeNames.length; i++) {
            if (homeNames[i].equalsIgnoreCase(name))
                return true;
        }
        return false;
    }

    /**
     * Places an oraInst.loc in the given home, on Unix platforms only, by copying a file with mode
     * 0640. Nothing is done when there is no pointer file location, or when the pointer file is
     * the home's own oraInst.loc.
     */
    public static void writeOHInvLoc(String sOHLoc) {
        if (!OiixPlatform.isPlatInGroup(OiixPlatform.UNIX,
                OiixPlatform.getCurrentPlatform())) {
            // we don't use this for other plats
            return;
        }

        String sInvPtrLoc = OiipgPropertyLoader.getUnixPtrFileLoc();

        if (sInvPtrLoc == null)
            return;
        try {
            String fLoc = OiixPathOps.concatPath(sOHLoc, ORAINST_FILENAME);

            if (OiipgFileSystem.equalPathStrs(sInvPtrLoc, fLoc)) {
                // the two files are the same - return
                return;
            }
            // Sources are tried in order: the pointer file itself, then the oraInst.loc in the
            // inventory area. Only when neither exists is a new file written for the default
            // inventory location.
            File fInvPtrLocFile = new File(sInvPtrLoc);
            System.getProperty("oracle.installer.custom_inventory");
            if (fInvPtrLocFile.exists()) {

                // copy the existing oraInst.loc to the Oracle Home
                OiixFileOps.copyFile(sInvPtrLoc, fLoc,
                        true, // overWriteExisting flag
                        false, false, // doesnt really matter, because we have set the
                        // overwriteExisting flag to true
                        true, // applyAttrs flag, should always be turned on. Otherwise,
                        // you will be set with some permissions you dont want, like
                        // 0777
                        "0640", null, null,
                        null, false);
            } else {
                // use the one that OUI Bootstrap detected
                String invLoc =
                    getInstallAreaControl().genFileSysLoc(ORAINST_FILENAME);
                OiipgBootstrap bs = new OiipgBootstrap();

                if (new File(invLoc).exists()) {
                    OiixFileOps.copyFile(invLoc, fLoc,
                            true, false, false, true,
                            "0640", null, null,
                            null, false);
                } else {
                    OiiolTextLogger.appendText("Unsupported state reached. This can only happen if " +
                            "(sInvPtrLoc != fLoc) && !fInvPtrLocFile.exists() && !invLoc.exists(), " +
                            "which should never happen. Please contact the provider of the oraInst.loc file");
                    // get the default location
                    String sDefInvLoc = getDefaultInventoryLocation();
                    // write the inventory to the location, create the locations file if it doesnt exist
                    try {
                        // An IOException while recording the default location is ignored; the
                        // home's file is still written by modifyUnixInstallFile.
                        bs.updateInventoryLoc(null, sDefInvLoc, null);
                    } catch (java.io.IOException ioe) {
                    }
                    bs.modifyUnixInstallFile(sDefInvLoc, fLoc);
                }

                // for attach home, tell the user once to run the root script
                if (Boolean.getBoolean("oracle.installer.attachHome")) {
                    // printFlag is cleared before the reminder is built, so a later call stays
                    // silent even if the root script name turns out blank. The message goes to the
                    // console unless the setCustomNodelist option is set, and always goes to the
                    // log.
                    if (printFlag) {
                        printFlag = false;

                        String[] argV =
                        { OiipgBootstrap.S_UNIX_ROOT_SCRIPT_NAME };
                        // only if a root script name is known
                        if (!OiixUtil.isNullOrBlank(argV[0], true)) {
                            String sMsg =
                                OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                    "S_BS_EXEC_ROOTSH_ATTACHHOME", argV);

                            if (!OiixInstallUtil.isOptionSet("oracle.installer.setCustomNodelist"))
                                OiiolTextLogger.writeMessageToConsole(sMsg);
                            OiiolTextLogger.appendText(sMsg);
                        }
                    }
                }
            }

        } catch (IOException ioe) {
            // Errors are printed and never thrown, so a home can be left without an oraInst.loc.
            ioe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites <home>/oraInst.loc with a properties file holding the single key inventory_loc.
     * Properties.save escapes the value as in any .properties file and adds a date comment line.
     */
    public static void writeOraInstLocFile(String sOHLoc, String sInvLoc)
            throws IOException {
        String fLoc = OiixPathOps.concatPath(sOHLoc, ORAINST_FILENAME);
        FileOutputStream fOut = new FileOutputStream(fLoc);
        Properties propsout = new Properties();
        propsout.put("inventory_loc", sInvLoc);
        propsout.save(fOut, null);
        fOut.close();
    }


    /**
     * Records the current platform ID under [Platform] ID in install.platform. It is a no-op that
     * returns true unless the binary inventory is enabled. On a write failure it prompts for 1 KB
     * and retries; it returns false when space was not the problem or the prompt is cancelled.
     */
    public static boolean writePlatformFile(String location) {
        boolean bSupportBinaryInv =
            Boolean.getBoolean("oracle.installer.supportBinaryInventory");

        if (!bSupportBinaryInv)
            return true;

        String fLoc = OiixPathOps.concatPath(location, PLATFORM_FILE_NAME);

        Integer platId = new Integer(OiixPlatform.getCurrentPlatform());
        boolean bSaveRequired = true;
        // The file content is built in memory once, and each retry writes the same INI text.
        IniFile iFile = new IniFile(fLoc);
        iFile.setProfileString(SECTION_NAME, VARIABLE_NAME, platId.toString());

        while (bSaveRequired) {
            try {
                iFile.writeIniFile();
                bSaveRequired = false;
            } catch (java.io.IOException ioe) {
                if (!OiipgFileSystem.isSpaceAvailable(INV_PLATFORM_FILE_SIZE,
                        location)) {
                    try {
                        oracle.sysman.oii.oiix.OiixFileOps.validateDiskSpace(INV_PLATFORM_FILE_SIZE,
                                location,
                                false, true);
                    } catch (oracle.sysman.oii.oiif.oiifb.OiifbCancelException ce) {
                        // should we also delete inventory dir?
                        return false;
                    }
                    bSaveRequired = true;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Accepts the area when the binary inventory is off, when the process runs in WOW64 mode, or
     * when the file cannot be read. Otherwise the stored [Platform] ID must equal the current
     * platform ID, compared as text ignoring case.
     */
    public static boolean readPlatformFile(String location) {
        boolean bSupportBinaryInv =
            Boolean.getBoolean("oracle.installer.supportBinaryInventory");

        if (!bSupportBinaryInv)
            return true;

        String fLoc = OiixPathOps.concatPath(location, PLATFORM_FILE_NAME);

        Integer platId = new Integer(OiixPlatform.getCurrentPlatform());
        try {
            IniFile iFile = new IniFile(fLoc);
            String defValue = "";
            String pID =
                iFile.getProfileString(SECTION_NAME, VARIABLE_NAME, defValue);

            // The platform check is skipped when running in WOW64 mode.
            if(OiipgPropertyLoader.getWOW64()){
                // The WOW64 check comes after the read, so it only matters when the file was
                // readable.
                return true;
            }            
            if (pID.equalsIgnoreCase(platId.toString()))
                return true;
            else
                return false;
        } catch (IOException ioe) {
            // do nothing
        }
        return true;
    }

    /**
     * Writes the home's details to <home inventory>/invDetails.properties. A write failure is
     * printed, not thrown; only closing the stream can throw.
     */
    public void writeInvDetails(int homeIndex) throws IOException {
        OiiiHomeInvDetails invDetails =
                getInstallInventory().getInvDetails(homeIndex);

        String outFile =
                OiixPathOps.concatPath(getInventoryLocForHome(homeIndex),
                "invDetails.properties");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outFile);
            invDetails.write(fos);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            if (fos != null)
                fos.close();
        }
    }


    /**
     * Resolves relLoc under the area's Contents directory, where the .ser files live.
     */
    public String genFileInvLoc(String relLoc) {
        String sPath = genFileSysLoc(INV_LOC);
        return OiixPathOps.concatPath(sPath, relLoc);
    }

    /**
     * Builds the relative location <type dir>/<name>/<version>/. A component named comp at version
     * 1.0 of type 1 gives Components21/comp/1.0/.
     */
    public String getXMLCompRelativeLoc(OiiiCompInstallID cid, int homeIndex) {
        String sXMLLoc =
            getXMLCollectionDir(cid.getCompType()) + "/" + cid.getName() +
                "/" + cid.getVersion() + "/";
        return sXMLLoc;

    }


    /**
     * Prefixes the relative location with the home's inventory directory (the area root for index
     * 0), then directorifies it and converts it to standard form.
     */
    public String getXMLCompFullLoc(OiiiCompInstallID cid, int homeIndex) {
        String sLoc = getXMLCompRelativeLoc(cid, homeIndex);
        sLoc = OiixPathOps.concatPath(getInventoryLocForHome(homeIndex), sLoc);
        sLoc = OiixPathOps.directorify(sLoc);
        return OiixPathOps.getStandardForm(sLoc);
    }

    public String getXMLOneoffsLoc(int homeIndex) {
        String sLoc =
            OiixPathOps.concatPath(getInventoryLocForHome(homeIndex), "oneoffs");
        sLoc = OiixPathOps.directorify(sLoc);
        return OiixPathOps.getStandardForm(sLoc);
    }

    /**
     * Returns <home>/inventory in native form; the home path is put in standard form and
     * directorified before the join.
     */
    public String getOHInventoryLoc(String homeLoc) {
        String standardOHPath = OiixPathOps.getStandardForm(homeLoc);
        standardOHPath = OiixPathOps.directorify(standardOHPath);
        String invDir =
            OiixPathOps.concatPath(standardOHPath, INVENTORY_DIR);
        return OiixPathOps.getNativeForm(invDir);
    }


    public String getXMLHomeLogsDir(int homeIndex) {
        String sLoc = getInstallInventory().getHomeLocation(homeIndex);
        sLoc = OiixPathOps.concatPath(sLoc, OH_LOG_DIR);
        sLoc = OiixPathOps.directorify(sLoc);
        return OiixPathOps.getStandardForm(sLoc);
    }

    public String getOHClusterLoc(String homeLoc) {
        // prevent double addition of '/' at root
        String homeLocStandard = OiixPathOps.getStandardForm(homeLoc);
        homeLocStandard = OiixPathOps.directorify(homeLocStandard);

        // Built by plain string concatenation, so it relies on the directorified home path ending
        // in a separator. For example, /u01/oh gives /u01/oh/inventory/cluster before conversion
        // to native form.
        String clusterLocStandard =
                homeLocStandard + INVENTORY_DIR + '/' + CLUSTER_DIR;
        return OiixPathOps.getNativeForm(clusterLocStandard);
    }

    public String getOHClusterLoc(int homeIndex) {
        String sLoc =
            OiixPathOps.concatPath(getInventoryLocForHome(homeIndex), CLUSTER_DIR);
        sLoc = OiixPathOps.directorify(sLoc);
        return OiixPathOps.getStandardForm(sLoc);
    }


    /**
     * Returns oneoffs/<id>/, a location relative to a home's inventory; it contains no home
     * directory.
     */
    public String getXMLOneoffFullLoc(OiiiOneoffInstallID oid, int homeIndex) {
        // create path for Oneoff ID
        String sLoc = XML_ONEOFFS_DIR;
        sLoc = OiixPathOps.concatPath(sLoc, oid.getID());
        sLoc = OiixPathOps.directorify(sLoc);
        return OiixPathOps.getStandardForm(sLoc);
    }



    /**
     * Library type 0 maps to Actions21, 1 to Queries21 and 2 to Dialogs21; any other type throws.
     * A library named lib at version 2.0 of type 0 gives Actions21/lib/2.0/.
     */
    public String getXMLLibRelativeLoc(OiiiLibraryID lid, int type,
                                              int homeIndex) {
        String sDir = "";
        switch (type) {
        case 0:
            sDir = XML_ACTIONS_DIR;
            break;
        case 1:
            sDir = XML_QUERIES_DIR;
            break;
        case 2:
            sDir = XML_DIALOGS_DIR;
            break;
        default:
            throw new IllegalArgumentException("Unknown library type: " +
                    type);
        }
        String sXMLLoc = sDir + "/" + lid.getName() +
            "/" + lid.getVersion() + "/";
        return sXMLLoc;
    }

    /**
     * Maps component type 1 to Components21, 2 to Patches21 and 4 to PatchSets21. Any other type,
     * 3 included, throws IllegalArgumentException.
     */
    private String getXMLCollectionDir(int compType) {
        switch (compType) {
        case 1:
            return XML_COMPONENTS_DIR;
        case 2:
            return XML_PATCHES_DIR;
        case 4:
            return XML_PATCHSETS_DIR;
        default:
            throw new IllegalArgumentException("Unknown component type: " +
                    compType);
        }
    }

    // This is for OracleHomes
    public String getOracleHomesFileLoc() {
        // Location of OracleHomesList.ser; homesOutOfSynch compares its modification time with
        // that of inventory.xml.
        return genFileInvLoc(OHOME_FILENAME + FILE_EXTENSION);
    }


    /**
 * Get the location of the XML inventory file: the inventory location followed by the
 * "ContentsXML" directory and "inventory.xml".
 */
    public String getInventoryFileLoc(String invLoc) {
        // A null location falls back to this area's own inventory.xml.
        if (invLoc == null)
            return getInventoryFileLoc();

        String invFileLoc = OiixPathOps.getStandardForm(invLoc);
        invFileLoc = OiixPathOps.directorify(invFileLoc);

        // For /u01/app/inv the result is /u01/app/inv/ContentsXML/inventory.xml, in standard form;
        // whether it exists is not checked.
        invFileLoc =
                invFileLoc + XML_CONTENTS_DIR + '/' + XML_INVENTORY_FILENAME;
        return invFileLoc;
    }

    public String getInventoryFileLoc() {
        String sFileName = XML_INVENTORY_FILENAME;

        // the directory
        String sPath = getContentsDir(0);
        return OiixPathOps.concatPath(sPath, sFileName);

    }

    /**
     * Index 0 gives ContentsXML under the area root. Any other index gives
     * <home>/inventory/ContentsXML/, with the home location taken from the install inventory.
     */
    String getContentsDir(int homeIndex)
    // homeIndex: 0 - install components and 1...* are assigned indexes to homes
    {
        String sPath = "";
        if (homeIndex == 0) {
            sPath = genFileSysLoc(XML_CONTENTS_DIR);
        } else {
            OiiiInstallInventory installInv = getInstallInventory();
            sPath = installInv.getHomeLocation(homeIndex);
            sPath = OiixPathOps.concatPath(sPath, INVENTORY_DIR);
            sPath = OiixPathOps.concatPath(sPath, XML_CONTENTS_DIR);
            sPath = OiixPathOps.directorify(sPath);
        }
        return sPath;
    }

    /**
     * The file name is the comps file name given by the home's inventory details.
     */
    public String getXMLCompsFileLoc(int homeIndex)
    // homeIndex: 0 - installgdir 1...* are assigned indexes to homes
    {
        String sLoc = getContentsDir(homeIndex);

        OiiiHomeInvDetails invDetails =
                getInstallInventory().getInvDetails(homeIndex);
        sLoc = OiixPathOps.concatPath(sLoc, invDetails.getCompsFileName());
        sLoc = OiixPathOps.getStandardForm(sLoc);

        return sLoc;
    }

    /**
     * Static version for a home given by path. It reads <home>/inventory/invDetails.properties for
     * the comps file name and falls back to the default details when that file is missing or
     * unreadable. It returns <home>/inventory/ContentsXML/<name>.
     */
    public static String getXMLCompsFileLoc(String sHomeLoc) {
        String sLoc = OiixPathOps.concatPath(sHomeLoc, INVENTORY_DIR);

        // get invDetails.properties file
        String sDetailsLoc =
            OiixPathOps.concatPath(sLoc, "invDetails.properties");
        sDetailsLoc = OiixPathOps.getNativeForm(sDetailsLoc);
        OiiiHomeInvDetails invDetails = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(sDetailsLoc);
            invDetails = OiiiHomeInvDetails.load(fis);
        } catch (IOException ioe) {
            // put the default in
            invDetails = OiiiHomeInvDetails.getDefault();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ioe) {
                }
            }
        }
        sLoc = OiixPathOps.concatPath(sLoc, XML_CONTENTS_DIR);
        sLoc = OiixPathOps.concatPath(sLoc, invDetails.getCompsFileName());
        return sLoc;
    }
    
    /**
     * Returns <home>/cfgtoollogs/cfgfw.
     */
    public static String getConfigToolLogsLoc(String sHomeLoc) {
        String sConfigToolLogsLoc = OiixPathOps.concatPath(sHomeLoc, OH_LOG_DIR);
        return OiixPathOps.concatPath(sConfigToolLogsLoc, CFGFW_LOG_DIR);
    }

    /**
     * Same lookup as getXMLCompsFileLoc(String), but for the Oracle home properties file name; a
     * missing details file again gives the default name.
     */
    public static String getOHPropertiesFileLoc(String sHomeLoc) {
        String sOHPropertiesFileLoc = null;
        String sLoc = OiixPathOps.concatPath(sHomeLoc, INVENTORY_DIR);

        // get invDetails.properties file
        String sDetailsLoc =
            OiixPathOps.concatPath(sLoc, "invDetails.properties");
        sDetailsLoc = OiixPathOps.getNativeForm(sDetailsLoc);
        OiiiHomeInvDetails invDetails = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(sDetailsLoc);
            invDetails = OiiiHomeInvDetails.load(fis);
        } catch (IOException ioe) {
            // put the default in
            invDetails = OiiiHomeInvDetails.getDefault();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ioe) {
                }
            }
        }

        sOHPropertiesFileLoc = getContentsDirForHome(sHomeLoc);
        sOHPropertiesFileLoc =
                OiixPathOps.concatPath(sOHPropertiesFileLoc, invDetails.getOHPropsFileName());
        return sOHPropertiesFileLoc;
    }

    public String getOHPropertiesFileLoc(int homeIndex) {
        String sLoc = getContentsDir(homeIndex);

        OiiiHomeInvDetails invDetails =
                getInstallInventory().getInvDetails(homeIndex);
        sLoc = OiixPathOps.concatPath(sLoc, invDetails.getOHPropsFileName());
        sLoc = OiixPathOps.getStandardForm(sLoc);

        return sLoc;
    }

    private static String getContentsDirForHome(String sHomeLoc) {
        String sContentsXMLLoc = null;

        sContentsXMLLoc = OiixPathOps.concatPath(sHomeLoc, INVENTORY_DIR);
        sContentsXMLLoc = OiixPathOps.concatPath(sContentsXMLLoc, XML_CONTENTS_DIR);
        sContentsXMLLoc = OiixPathOps.directorify(sContentsXMLLoc);

        return sContentsXMLLoc;
    }

    /**
     * Returns <home>/inventory/make/, directorified.
     */
    public static String getMakeDirForHome(String sHomeLoc) {
        String sMakeXMLLoc = null;

        sMakeXMLLoc = OiixPathOps.concatPath(sHomeLoc, INVENTORY_DIR);
        sMakeXMLLoc = OiixPathOps.concatPath(sMakeXMLLoc, XML_MAKE_DIR);
        sMakeXMLLoc = OiixPathOps.directorify(sMakeXMLLoc);

        return sMakeXMLLoc;
    }
    
    /**
     * Returns Contents/CompsList<i>.ser, the file loadObject reads for home i; for example, home 2
     * gives CompsList2.ser. compsOutOfSynch tests whether this file exists.
     */
    public String getSerializedCompsFileLoc(int homeIndex) {
        String sLoc = COMPS_LIST_FILENAME + homeIndex + FILE_EXTENSION;
        sLoc = genFileInvLoc(sLoc);

        return sLoc;
    }

    public String getXMLLibsFileLoc(int homeIndex) {
        String sLoc = getContentsDir(homeIndex);
        OiiiHomeInvDetails invDetails =
                getInstallInventory().getInvDetails(homeIndex);

        sLoc = OiixPathOps.concatPath(sLoc, invDetails.getLibsFileName());

        sLoc = OiixPathOps.getStandardForm(sLoc);

        return sLoc;

    }



    /**
     * Returns Contents/LibsList.ser, the file getVerIndInv reads as libsInfo.
     */
    public String getSerializedLibsFileLoc() {
        return genFileInvLoc(LIBS_FILENAME + FILE_EXTENSION);
    }

    /**
     * Returns <home inventory>/Clone/clone.xml, where index 0 means the area root.
     */
    String getCloneFileLoc(int homeIndex) {
        // get the relative path for the home inventory
        String sLoc = getInventoryLocForHome(homeIndex);
        sLoc = OiixPathOps.concatPath(sLoc, CLONE_DIR);
        sLoc = OiixPathOps.concatPath(sLoc, CLONE_FILENAME);
        return sLoc;
    }

    /**
     * Same file for a home given by path: <home>/inventory/Clone/clone.xml.
     */
    String getCloneFileLoc(String sHomeLoc) {
        // get the relative path for the home inventory
        String sLoc = OiixPathOps.concatPath(sHomeLoc, INVENTORY_DIR);

        sLoc = OiixPathOps.concatPath(sLoc, CLONE_DIR);
        sLoc = OiixPathOps.concatPath(sLoc, CLONE_FILENAME);
        return sLoc;
    }

    // This is the directory for storing the prereqs for the product
    public String getPrereqsLoc(int homeIndex) {
        return OiixPathOps.concatPath(getInventoryLocForHome(homeIndex), PREREQS_DIR);
    }


    public String getScriptsLoc(int homeIndex) {
        return OiixPathOps.concatPath(getInventoryLocForHome(homeIndex), SCRIPTS_DIR);
    }

    /**
     * Returns <home inventory>/Scripts/computeAtCloneVars.txt.
     */
    String getComputeAtCloneFileLoc(int homeIndex) {
        String sLoc = getScriptsLoc(homeIndex);
        sLoc = OiixPathOps.concatPath(sLoc, COMPUTE_AT_CLONE_VARS_LIST);
        return sLoc;
    }

    public String getExecuteToolsAtCloneFileLoc(int homeIndex) {
        String sLoc = getScriptsLoc(homeIndex);
        sLoc = OiixPathOps.concatPath(sLoc, EXECUTE_TOOLS_AT_CLONE_LIST);
        return sLoc;
    }


    public String getTemplatesLoc(int homeIndex) {
        return OiixPathOps.concatPath(getInventoryLocForHome(homeIndex), TEMPLATES_DIR);
    }

    public String getRemovedFilesLoc(int homeIndex) {
        return OiixPathOps.concatPath(getInventoryLocForHome(homeIndex), REMOVED_FILES_DIR);
    }

    String getInvDetailsFileLoc(int homeIndex) {
        return OiixPathOps.concatPath(getInventoryLocForHome(homeIndex), "invDetails.properties");
    }

    /**
     * A home's stage inventory is kept as products.xml in its Scripts directory.
     */
    String getStageInventoryFileLoc(int homeIndex) {
        String sLoc = getScriptsLoc(homeIndex);
        sLoc = OiixPathOps.concatPath(sLoc, "products.xml");
        return sLoc;

    }

    public void setDeinstallMode(boolean mode) {
        m_bDeinstallMode = mode;
    }

    public boolean isDeinstallMode() {
        return m_bDeinstallMode;
    }


    public void setSaveCloneXMLInfo(boolean bSaveCloneXMLInfo) {
        m_bSaveCloneXMLInfo = bSaveCloneXMLInfo;
    }

    public boolean canSaveCloneXMLInfo() {
        return m_bSaveCloneXMLInfo;
    }



    /**
 * Get the Reader for a Home. If the Inventory for this particular Home is out of Synch, then the Serialized
 * Form of the Inventory must be read.
 */
    public OiiiInstallInventoryReader getReaderForHome(int homeIndex) {
        // A home whose components exist only in binary form is read with the serialized reader;
        // any other home is read with the XML reader.
        OiiiInstallInventoryReader reader = null;
        if (compsOutOfSynch(homeIndex)) {
            reader = OiiiInstallSerializedReader.getReader();
        } else {
            reader = OiiiReaderFactory.getInstallInvReader();
        }

        return reader;
    }

    public OiiiInstallInventoryReader getReaderForOracleHomes() {
        OiiiInstallInventoryReader reader = null;
        // Uses the serialized reader as long as OracleHomesList.ser is newer than inventory.xml.
        if (homesOutOfSynch()) {
            reader = OiiiInstallSerializedReader.getReader();
        } else {
            reader = OiiiReaderFactory.getInstallInvReader();
        }

        return reader;
    }

    /**
     * Converts binary inventory data to XML when the supportBinaryInventory property is set. Homes
     * go first, because synchComps looks homes up by index; then each home's components; then
     * index 0, the components without a home.
     */
    public void synchInstallInventory() throws IOException,
                                                        oracle.sysman.oii.oiif.oiifb.OiifbCancelException {
        // check for the binary inventory
        boolean bSupportBinaryInv = Boolean.getBoolean("oracle.installer.supportBinaryInventory");

        if (!bSupportBinaryInv)
            return;

        synchHomes();

        OiiiInstallInventory inventory = getInstallInventory();
        Vector homes = inventory.getHomes();
        for (int i = 0; i < homes.size(); i++) {
            OiiiOracleHomeInfo homeInfo =
                    (OiiiOracleHomeInfo)homes.elementAt(i);
            int homeIndex = homeInfo.getIndex();

            synchComps(homeIndex);
        }

        // Now synch the no home components

        synchComps(0);
    }

    /**
     * Acts only when OracleHomesList.ser is newer than inventory.xml. Homes are taken from memory
     * when they are loaded, otherwise read from the binary file, and are then written in XML form.
     */
    private void synchHomes() throws IOException {
        if (!homesOutOfSynch()) {
            // Homes have already been synched
            return;
        }

        OiiolTextLogger.appendText(OiixResourceBundle.getString("S_SYNCH_HOMES"));

        // read the homes from the binary format
        Vector homes = getInstallInventory().getHomes();
        if (homes == null) {
            // not synched
            homes = OiiiInstallSerializedReader.getReader().readHomes();
        }

        getInstallInventory().setHomes(homes);
        OiiiWriterFactory.getInstallInventoryWriter().writeHomes();

    }

    private void synchComps(int homeIndex) throws IOException,
                                                           oracle.sysman.oii.oiif.oiifb.OiifbCancelException {
        // Acts only for a home whose CompsList<i>.ser exists and whose XML comps file does not,
        // and whose directory exists and is not empty.
        if (!compsOutOfSynch(homeIndex)) {
            // nothing to do if the components are already in synch
            return;
        }

        // A home with no binary components needs no work, and a read failure counts as having
        // none.
        Vector serializedComps = null;
        try {
            OiiiInvHomeInfo oihi =
                    OiiiInstallSerializedReader.getReader().readComps(homeIndex);
            serializedComps = oihi.getCompsVect();
        } catch (IOException ioe) {
            serializedComps = new Vector();
        }

        if (serializedComps == null || serializedComps.isEmpty()) {
            // if no comps found at binary location, no work required.
            return;
        }


        // The library ID set must exist before syncCompsImpl runs, because converting each binary
        // log adds its library IDs to it for synchLibs.
        try {
            m_synchLibIDs =
                    new OiixSet("oracle.sysman.oii.oiii.OiiiLibraryID");
        } catch (OiixInvalidDataException ide) {
            ide.printStackTrace();
            m_synchLibIDs = null;
        }

        // write the synch header
        String sHomeName = null;
        if (homeIndex == 0)
            sHomeName =
                    OiixResourceBundle.getString("S_INDEP_PRODS_LABEL");
        else {
            OiiiOracleHomeInfo homeInfo =
                    getInstallInventory().getHomeInfo(homeIndex);
            sHomeName = homeInfo.getName();

            String sHomeLoc = homeInfo.getLocation();
            // A home the process cannot write to is skipped with a logged message and stays out of
            // synch, so the same check finds it again on the next load.
            try {
                // check your permissions
                OiipgFileSystem.checkWritablePath(sHomeLoc);
                OiipgFileSystem.checkWritablePath(getContentsDir(homeIndex));
            } catch (OiipgPathException pe) {
                // unable to write to home. return from here.
                Object[] args = { sHomeName, sHomeLoc };
                String sMsg =
                    OiixResourceBundle.getString("S_ERROR_SYNCH_PERMISSION",
                        args);
                OiiolTextLogger.appendText(sMsg);
                return;
            }

        }


        String sLogMsg =
            OiixResourceBundle.getString("S_SYNCH_COMPS", new String[] { sHomeName });
        OiiolTextLogger.appendText(sLogMsg);

        sLogMsg = OiixResourceBundle.getString("S_SYNCH_COMP");

        // Read the component entries from the XML inventory files 
        Vector xmlComps = null;
        Vector mergedComps = new Vector();
        // XML components already present for the home. A read failure counts as having none, so
        // every binary entry is then converted.
        try {
            OiiiInvHomeInfo xmlOihi =
                    OiiiReaderFactory.getInstallInvReader().readComps(homeIndex);
            xmlComps = xmlOihi.getCompsVect();
        } catch (IOException ioe) {
            xmlComps = new Vector();
        }

        if (s_debug) {
            OiixDebug.debug("OiiiInstallAreaControl",
                    "Synching comps for Home :" + homeIndex);
            OiixDebug.debug("OiiiInstallAreaControl",
                    "Comps in binary Inventory :" + serializedComps.size());
            OiixDebug.debug("OiiiInstallAreaControl",
                    "Comps in XML inventory   :" + xmlComps.size());
        }

        // if no comps found at ser or xml location, write out empty vector

        if ((serializedComps.size() == 0) && (xmlComps.size() == 0) &&
                homeIndex != 0) {
            OiiiInstallInventory inventory = getInstallInventory();
            inventory.setAllCompsVect(homeIndex, new Vector());
            return;
        }

        // Fills mergedComps, which then replaces the home's component list. References are
        // restored before the XML comps file is written.
        syncCompsImpl(serializedComps, xmlComps, mergedComps, homeIndex);



        OiiiInstallInventory inventory = getInstallInventory();
        inventory.setAllCompsVect(homeIndex, mergedComps);
        // "restore" data structure after serialized read - read by AreaControl
        inventory.setupRefsForVect(homeIndex);
        OiiiWriterFactory.getInstallInventoryWriter().writeComps(homeIndex);
        
        // now synch the libraries of this home
        sLogMsg =
            OiixResourceBundle.getString("S_SYNCH_LIBS", new String[] { sHomeName });
        OiiolTextLogger.appendText(sLogMsg);

        // Libraries are synchronized after the components, using the IDs their logs supplied.
        // Extra component directories of the home are removed afterwards.
        synchLibs(homeIndex);
        OiiiTargetAreaMap tam = new OiiiTargetAreaMap();
        tam.removeExtraCompDirsForHome(homeIndex);
    }


    /**
     * Builds the merged list in the order of the binary list. A component that is also in the XML
     * keeps its XML entry but takes its referencers, dependees, location and, for patch sets, its
     * patch list from the binary entry. A component that exists only in binary form is cloned,
     * given its XML location, and has its files converted. XML entries with no binary counterpart
     * are not added.
     */
    private void syncCompsImpl(Vector serializedComps, Vector xmlComps,
                               Vector mergedComps,
                               int homeIndex) throws IOException,
                                                               oracle.sysman.oii.oiif.oiifb.OiifbCancelException {
        String sLogMsg = OiixResourceBundle.getString("S_SYNCH_COMP");
        MessageFormat logMsgFormat = new MessageFormat(sLogMsg);
        for (int i = 0; i < serializedComps.size(); i++) {
            OiiiInstallCompInvEntry serInvEntry =
                    (OiiiInstallCompInvEntry)serializedComps.elementAt(i);
            serInvEntry.setAreaControl(this);
            
            OiiiInstallCompInvEntry xmlInvEntry = null;
            int idx =
                    OiixVectorOps.vectIndexOf(xmlComps,
                    serInvEntry.getCompInstallID());


            if (idx != -1) {
                xmlInvEntry =
                        (OiiiInstallCompInvEntry)xmlComps.elementAt(idx);
                // the XML should not contain anything more than the serialized inventory
                xmlInvEntry.setReferencers(serInvEntry.getReferencers());
                xmlInvEntry.setDependees(serInvEntry.getDependees());

                // just set the location of this. 
                xmlInvEntry.setLocation(serInvEntry.getLocation());

                // add the patch info for the patchset from the binary inventory.
                if (serInvEntry instanceof OiiiInstallPatchSetInvEntry &&
                        xmlInvEntry instanceof OiiiInstallPatchSetInvEntry) {
                    Vector patches =
                            ((OiiiInstallPatchSetInvEntry)serInvEntry).getPatches();
                    ((OiiiInstallPatchSetInvEntry)xmlInvEntry).setPatches(patches);
                }
            } else {
                // copy the logs, resources dir
                xmlInvEntry =
                        (OiiiInstallCompInvEntry)serInvEntry.clone();
                xmlInvEntry.setLocationInXMLInventory(getXMLCompRelativeLoc(xmlInvEntry.getCompInstallID(),
                        homeIndex));
                xmlInvEntry.setName(serInvEntry.getName());
                sLogMsg =
                        logMsgFormat.format(new String[] { xmlInvEntry.getFullDisplayName() });
                OiiolTextLogger.appendText(sLogMsg, 1);
                // file conversion required.
                synchComp(xmlInvEntry, homeIndex);
            }

            // Every merged entry is bound to this control and to the home index, whichever branch
            // produced it.
            xmlInvEntry.setAreaControl(this);
            xmlInvEntry.setOHIndex(homeIndex);
            mergedComps.addElement(xmlInvEntry);
        }
    }

    /**
     * Converts one binary component's files into its XML directory; the binary location lies under
     * the area root and the XML location under the home's inventory. It writes installlog.xml from
     * install.log, context.xml from context.ser, and configlog.xml when config.log exists, and it
     * copies the plain files of resources.
     */
    private void synchComp(OiiiInstallCompInvEntry invEntry, int homeIndex) throws IOException,
                                                                                   oracle.sysman.oii.oiif.oiifb.OiifbCancelException {
        try {
            // Get the entry similar to one obtained by XML reader
            // 1. Set the install location
            String sSerLoc = invEntry.getLocation();
            sSerLoc = OiixPathOps.concatPath(getAreaRoot(), sSerLoc);


            String sXMLLoc = getInventoryLocForHome(homeIndex);

            sXMLLoc =
                    OiixPathOps.concatPath(sXMLLoc, invEntry.getLocationInXMLInventory());

            // 1. Copy the log file
            // 1.1 convert the binary file
            String sSource =
                OiixPathOps.concatPath(sSerLoc, INSTALLOG_FILENAME);
            String sDest =
                OiixPathOps.concatPath(sXMLLoc, XML_INSTALLLOG_FILENAME);
            convertBinaryLogToXMLLog(sSource, sDest);


            // Context File
            String sBinaryContextFile = getContextLoc(invEntry.getLocation());
            String sXMLContextFile =
                    getXMLContextLoc(homeIndex, invEntry.getLocationInXMLInventory());

            sBinaryContextFile =
                    OiixPathOps.getNativeForm(sBinaryContextFile);
            sXMLContextFile = OiixPathOps.getNativeForm(sXMLContextFile);
            // Now convert the file
            convertBinaryContextFileToXML(sBinaryContextFile,
                    sXMLContextFile);


            // Config Log File
            String sBinaryConfigLogFile =
                getConfigLogLoc(invEntry.getLocation());
            sBinaryConfigLogFile =
                    OiixPathOps.getNativeForm(sBinaryConfigLogFile);
            if ((new File(sBinaryConfigLogFile)).exists()) {
                String sXMLConfigLogFile =
                        getXMLConfigLogLoc(homeIndex, invEntry.getLocationInXMLInventory());
                sXMLConfigLogFile =
                        OiixPathOps.getNativeForm(sXMLConfigLogFile);
                convertBinaryConfigLogToXML(sBinaryConfigLogFile,
                        sXMLConfigLogFile);
            }


            // 2. Copy the resource Dir
            // 2.1 Get name of the resource dir
            String sSourceResDir =
                OiixPathOps.concatPath(sSerLoc, RESOURCES_DIR);
            File fSourceResDir = new File(sSourceResDir);
            if (fSourceResDir.exists()) {
                // the res dir contains something
                String sDestResDir =
                    OiixPathOps.concatPath(sXMLLoc, RESOURCES_DIR);
                File fDestResDir =
                    new File(OiixPathOps.getNativeForm(sDestResDir));
                OiixFileOps.mkdirs(fDestResDir);

                // 2.2 copy the files one-by-one as we don't want to copy the 
                // sub-dir if any
                String[] resourceFiles = fSourceResDir.list();
                // Subdirectories of resources are skipped, and a null result from list() leaves
                // nothing to copy.
                if (resourceFiles != null) {
                    for (int i = 0; i < resourceFiles.length; i++) {
                        sSource =
                                OiixPathOps.concatPath(sSourceResDir, resourceFiles[i]);
                        sSource = OiixPathOps.getNativeForm(sSource);
                        File fSource = new File(sSource);
                        // only copy files

                        if (!fSource.isDirectory()) {
                            sDest =
                                    OiixPathOps.concatPath(sDestResDir, resourceFiles[i]);
                            sDest = OiixPathOps.getNativeForm(sDest);

                            OiixFileOps.copyFile(sSource, sDest, true,
                                    false);
                        }

                    }
                }
            }


        } catch (IOException ioe) {
            // A conversion failure is logged with the component's name and the error message, not
            // thrown, so the entry is still merged.
            String sComponent = invEntry.getFullDisplayName();
            String[] sArgs = { sComponent, ioe.getMessage() };
            String sErrLogMsg =
                OiixResourceBundle.getString("S_ERROR_SYNCH_COMP", sArgs);
            OiiolTextLogger.appendText(sErrLogMsg);
        }
    }

    /**
     * Only deinstall entries are copied into the XML log, but the library ID of every entry goes
     * into m_synchLibIDs for synchLibs.
     */
    private void convertBinaryLogToXMLLog(String srcFile, String destFile) throws IOException {
        OiiolInstallLog binaryLog = new OiiolInstallLog(srcFile);
        OiiolXMLInstallLog xmlLog = new OiiolXMLInstallLog(destFile);
        xmlLog.startWrite();
        Enumeration en = binaryLog.getEntries();
        // We save the library IDs which we have found in the log. These are used later on for
        // copying the associated Libraries
        while (en.hasMoreElements()) {
            OiiolActionLogEntry oEntry =
                    (OiiolActionLogEntry)en.nextElement();
            
            if (oEntry.getDeinstallFlag()) {
                // add the entry to the XML log if the entry is a deinstall entry
                xmlLog.addEntry(oEntry);
            }

            try {
                m_synchLibIDs.addElement(oEntry.getLibraryID());
            } catch (OiixInvalidDataException ide) {
                ide.printStackTrace();
            }
        }
        xmlLog.close();
    }

    /**
     * Variable-setting and class-loading errors while reading the binary context are printed, and
     * whatever context was read is still written as XML.
     */
    private void convertBinaryContextFileToXML(String sBinaryFile,
                                                       String sXMLFile) throws IOException {
        OiisCompContext oCompContext = new OiisCompContext();
        try {
            oCompContext.readContext(sBinaryFile);
        } catch (oracle.sysman.oii.oiis.OiisVarSettingException ve) {
            ve.printStackTrace();
        } catch (ClassNotFoundException ce) {
            ce.printStackTrace();
        }
        oCompContext.writeXMLContext(sXMLFile);
    }

    /**
     * Reads the component tool entries from the binary config log and writes them out as the XML
     * config log.
     */
    private void convertBinaryConfigLogToXML(String sBinaryFile,
                                             String sXMLFile) throws IOException {
        OiiolXMLConfigLog oXMLLog = new OiiolXMLConfigLog(sXMLFile);
        Vector vConfigEntries =
            OiiolConfigLogManipulator.readComponentToolEntries(sBinaryFile);
        oXMLLog.writeConfigLog(vConfigEntries);
    }


    /** Reads from the XML inventory and initializes the libsInfo object */
    private OiiiLibrariesInfo getXMLLibsInfo(int homeIndex) {
        // A read failure gives an empty libraries info, so every collected library is then looked
        // up in the binary registry.
        OiiiLibrariesInfo libInfo = null;
        try {
            Vector[] xmlLibs =
                    OiiiReaderFactory.getInstallInvReader().readLibs(homeIndex);
            libInfo = new OiiiLibrariesInfo(xmlLibs);
        } catch (IOException ioe) {
            libInfo = new OiiiLibrariesInfo();
        }

        return libInfo;
    }

    private OiiiLibrariesInfo getSerializedLibsInfo() {
        /* Reading serialized libs only for no home. */
        int homeIndex = 0;

        // A read failure gives an empty info, so no library can be copied from the binary
        // registry.
        OiiiLibrariesInfo libInfo = null;
        try {
            Vector[] serializedLibs =
                    OiiiInstallSerializedReader.getReader().readLibs(homeIndex);
            libInfo = new OiiiLibrariesInfo(serializedLibs);
        } catch (IOException ioe) {
            libInfo = new OiiiLibrariesInfo();
        }
        return libInfo;
    }

    private void synchLibs(int homeIndex) throws IOException,
                                                          oracle.sysman.oii.oiif.oiifb.OiifbCancelException {
        OiiiInstallInventory inventory = getInstallInventory();
        String sHomeInvDir = getInventoryLocForHome(homeIndex);

        // Get the current registered libs XML

        OiiiLibrariesInfo xmlLibsInfo = getXMLLibsInfo(homeIndex);

        Vector vLibIDs = m_synchLibIDs.elementsVect();

        OiiiLibrariesInfo serLibsInfo = getSerializedLibsInfo();

        // Only action libraries are synched.
        // Now go through the list of library IDs
        int libType = 0;

        String sLogMsg = OiixResourceBundle.getString("S_SYNCH_LIB");
        MessageFormat logMsgFormat = new MessageFormat(sLogMsg);
        for (int i = 0; i < vLibIDs.size(); i++) {
            OiiiLibraryID lid =
                    (OiiiLibraryID)vLibIDs.elementAt(i);

            lid.optimizePlatList();

            // Get the entry for the library from the XML registered libs. If it is there,
            // the lib has already been written.
            OiiiLibInvEntry xmlInvEntry =
                xmlLibsInfo.getLibInvEntry(lid, libType);
            if (xmlInvEntry == null) // Not found in the XML list
            {
                // check in the serialized libs registry for compatibility

                // We should get the current version of the installer
                OiiiVersion runningInstVer =
                    OiicInstVersion.getInstallerVersion();
                OiiiLibInvEntry serInvEntry =
                    serLibsInfo.getCompatLibInvEntry(lid, libType,
                        runningInstVer);

                if (serInvEntry != null) {
                    OiiiLibraryID foundID = serInvEntry.getLibraryID();

                    // copy the library From ser To xml.
                    String[] sLibName = { serInvEntry.getDisplayName() };
                    sLogMsg = logMsgFormat.format(sLibName);
                    OiiolTextLogger.appendText(sLogMsg, 1);

                    String sSourceLoc = serInvEntry.getLocation();

                    // The stored location is resolved through genLibLoc to get the source file.
                    sSourceLoc =
                            genLibLoc(sSourceLoc);
                    // concatenate the dest loc
                    String sRelativeDest =
                        getXMLLibRelativeLoc(foundID, libType, homeIndex);
                    sRelativeDest =
                            OiixPathOps.concatPath(sRelativeDest, OiixPathOps.getFileName(sSourceLoc));
                    String sDestLoc =
                        OiixPathOps.concatPath(sHomeInvDir, sRelativeDest);
                    OiixFileOps.copyFile(sSourceLoc, sDestLoc, true, true);

                    // Now register the library with the new information
                    xmlInvEntry =
                            new OiiiLibInvEntry(foundID, sRelativeDest);

                    xmlLibsInfo.addLibInvEntry(xmlInvEntry, libType);
                }
            }
        }

        // Now modify the library Info
        // set this library info for the home
        inventory.setAllCompsLibsInfo(homeIndex, xmlLibsInfo);

        //write to XML
        m_synchLibIDs = null;

        // The ID set was reset just above, and synchComps creates a new one for the next home.
        OiiiWriterFactory.getInstallInventoryWriter().writeLibs(homeIndex);
    }

    /**
 * checks if the given home index based Serialized Components Vector is out of synch with XML data. Note:
 * this definition is not valid for checking if the overall comps out of synch
 */
    private boolean compsOutOfSynch(int homeIndex) {
        // With the binary inventory enabled, a home is out of synch when CompsList<i>.ser exists
        // and canHomeBeSynched holds. For example, home 2 with CompsList2.ser present, no XML
        // comps file and a non-empty home directory is out of synch; once its XML comps file
        // exists, it is not.
        boolean bSupportBinaryInv =
            Boolean.getBoolean("oracle.installer.supportBinaryInventory");
        if (!bSupportBinaryInv)
            return false;
        // components are out of synch if the serialized(binary) file exists and the home can be synched

        File fSerializedCompsFile =
                new File(getSerializedCompsFileLoc(homeIndex));
        boolean bBin = fSerializedCompsFile.exists();
        boolean bHomeCheck = canHomeBeSynched(homeIndex);

        if (bBin && bHomeCheck) {
            OiiolTextLogger.appendText("Only Binary inventory exists for the Home :" +
                    homeIndex);
        }

        return (bBin && (bHomeCheck));
    }

    /**
     * False when the XML comps file already exists, when the home location is unknown, or when the
     * directory is missing, empty or unreadable. Index 0 uses the area root.
     */
    private boolean canHomeBeSynched(int homeIndex) {
        File fXMLCompsFile = new File(getXMLCompsFileLoc(homeIndex));
        boolean bXML = fXMLCompsFile.exists();
        if (bXML)
            return false;

        getInstallInventory();
        String sHome = null;
        if (homeIndex == 0)
            sHome = this.getAreaRoot();
        else
            sHome = getInstallInventory().getHomeLocation(homeIndex);

        if (sHome == null)
            return false;

        File fHome = new File(sHome);
        if (!fHome.exists())
            return false;

        String[] list = fHome.list();
        if (list == null || list.length == 0)
            return false;
        return true;
    }

    // it could happen that XMLInventory exists, but homes are out of synch.

    private boolean homesOutOfSynch() {
        // File.lastModified returns 0 for a missing file. A missing inventory.xml with an existing
        // OracleHomesList.ser therefore counts as out of synch, and a missing binary file never
        // does.
        boolean bSupportBinaryInv =
            Boolean.getBoolean("oracle.installer.supportBinaryInventory");
        if (!bSupportBinaryInv)
            return false;
        String sXMLFile = getInventoryFileLoc();
        File fXMLFile = new File(sXMLFile);
        String sBinaryFile = getOracleHomesFileLoc();
        File fBinaryFile = new File(sBinaryFile);
        return (fBinaryFile.lastModified() > fXMLFile.lastModified());
    }

    public String getContextLoc(String sCompLoc) {
        String sContextLoc = OiixPathOps.concatPath(getAreaRoot(), sCompLoc);
        return OiixPathOps.concatPath(sContextLoc, COMPCONTEXT_FILENAME);
    }

    public String getConfigLogLoc(String sCompLoc) {
        String sConfigLogLoc =
            OiixPathOps.concatPath(getAreaRoot(), sCompLoc);
        return OiixPathOps.concatPath(sConfigLogLoc, CONFIGLOG_FILENAME);
    }

    public String getBinaryLogLoc(String compLoc) {
        String sLogLoc = OiixPathOps.concatPath(getAreaRoot(), compLoc);
        return OiixPathOps.concatPath(sLogLoc, INSTALLOG_FILENAME);
    }


    /**
     * Returns installlog.xml in the component's XML location; see getXMLInvFileLoc.
     */
    public String getXMLLogLoc(int homeIndex, String compLoc) {
        return getXMLInvFileLoc(homeIndex, compLoc, XML_INSTALLLOG_FILENAME);
    }
    
    // Log file location for a given install phase
    public String getXMLLogLoc(int homeIndex, String compLoc, int phase) {
        // Phase 1 maps to installIP1Log.xml, 2 to installLinkLog.xml and 8 to installIP2Log.xml;
        // any other phase passes a null file name on.
        String sFileName = null;
        switch (phase) {
            case 1:
                sFileName = XML_IP1_INSTALL_LOG_FILENAME;
                break;
            case 2:
                sFileName = XML_LINK_INSTALL_LOG_FILENAME;
                break;
            case 8:
                sFileName = XML_IP2_INSTALL_LOG_FILENAME;
                break;
            default: break;
        }

        return getXMLInvFileLoc(homeIndex, compLoc, sFileName);
    }
    
    /**
     * Returns the path for the component's next language add-on log. The directory is under
     * genLogLoc for index 0 and under <home>/inventory/<compLoc> otherwise, and the file name
     * comes from getLogFileForLangAddonInstall.
     */
    public String getLangAddonXMLLogLoc(int nHomeIndex, String sCompLoc) {
        String sFileName = null;

        String sPath = "";
        if (nHomeIndex == 0) {
            sPath = genLogLoc(sCompLoc);
        } else {
            OiiiInstallInventory installInv = getInstallInventory();
            sPath = installInv.getHomeLocation(nHomeIndex);
            sPath = OiixPathOps.concatPath(sPath, INVENTORY_DIR);
            sPath = OiixPathOps.concatPath(sPath, sCompLoc);
        }

        File installLogParentDir = new File(sPath);
        sFileName = getLogFileForLangAddonInstall(installLogParentDir);
        sPath = OiixPathOps.directorify(sPath);
        sPath = OiixPathOps.concatPath(sPath, sFileName);
        return sPath;
    }
    
    /**
     * Picks the next sequence number. With installLangAddonLog_1.xml and installLangAddonLog_2.xml
     * present it returns installLangAddonLog_3.xml; with none, or with a missing directory, it
     * returns installLangAddonLog_1.xml. The sequence is the text between the last '_' and the
     * first '.', and Integer.decode also accepts hex prefixes and reads a leading 0 as octal.
     */
    private String getLogFileForLangAddonInstall(File directoryLocation) {
        File[] allLogFiles = directoryLocation.listFiles();
        int maxSequence = 0;
        int currentSequence = 0;
        String logFileName;
        String sequenceString;

        // a missing directory has no previous logs
        if (allLogFiles == null)
            allLogFiles = new File[0];

        for (int i = 0; i < allLogFiles.length; i++) {
            logFileName = allLogFiles[i].getName();
            if (logFileName.indexOf(XML_LANGADDON_INSTALL_LOG_FILENAME_PREFIX) >
                    -1) {
                sequenceString =
                        logFileName.substring(logFileName.lastIndexOf(XML_LANGADDON_INSTALL_LOG_FILENAME_SEPARATOR) +
                        1, logFileName.indexOf('.'));
                try {
                    currentSequence = Integer.decode(sequenceString);
                    if (currentSequence > maxSequence)
                        maxSequence = currentSequence;
                } catch (NumberFormatException nfe) {
                    // A non-numeric sequence is logged at the detailed level and otherwise
                    // ignored.
                    if (OiiolTextLogger.getLogLevel() >=
                            OiiolTextLogger.LOG_DETAILED)
                        OiiolTextLogger.appendText("Invalid lang addon log file name encountered" +
                                nfe.getMessage(),
                                OiiolTextLogger.LOG_DETAILED);
                }
            }
        }

        String newInstallLogFile =
            XML_LANGADDON_INSTALL_LOG_FILENAME_PREFIX +
                XML_LANGADDON_INSTALL_LOG_FILENAME_SEPARATOR + (maxSequence +
                1) + "." + XML_FILE_EXTENSION;
        return newInstallLogFile;
    }

    /**
     * Returns full paths of the component's language add-on logs, highest sequence first. Returns
     * null when the directory cannot be listed or holds no such logs.
     */
    public String[] getLangAddonXMLLogLocationsForDeinstall(int nHomeIndex,
                                                            String sCompLoc) {
        String sFileName = null;

        String sPath = "";
        if (nHomeIndex == 0) {
            sPath = genLogLoc(sCompLoc);
        } else {
            OiiiInstallInventory installInv = getInstallInventory();
            sPath = installInv.getHomeLocation(nHomeIndex);
            sPath = OiixPathOps.concatPath(sPath, INVENTORY_DIR);
            sPath = OiixPathOps.concatPath(sPath, sCompLoc);
        }

        File installLogParentDir = new File(sPath);
        String[] fNames =
            getLangAddonLogFilesForDeinstall(installLogParentDir);
        String[] logFilesWithPath = null;

        // if there are no lang addon log files. We should not continue with
        // this part of the deinstallation.
        if (fNames == null) {
            return null;
        }

        logFilesWithPath = new String[fNames.length];
        for (int i = 0; i < logFilesWithPath.length; i++) {
            sPath = OiixPathOps.directorify(sPath);
            logFilesWithPath[i] = OiixPathOps.concatPath(sPath, fNames[i]);
        }
        return logFilesWithPath;
    }

    /**
     * Returns the names that contain the prefix anywhere, sorted highest sequence first. Returns
     * null when nothing matches or the directory cannot be listed.
     */
    public String[] getLangAddonLogFilesForDeinstall(File directoryLocation) {
        File[] allLogFiles = directoryLocation.listFiles();
        if (allLogFiles == null)
            return null;
        Vector langAddonLogFiles = new Vector();
        String logFileName;
        int j = 0;

        // Check all the log files to see if there is any lang_addon_log files
        for (int i = 0; i < allLogFiles.length; i++) {
            logFileName = allLogFiles[i].getName();
            if (logFileName.indexOf(XML_LANGADDON_INSTALL_LOG_FILENAME_PREFIX) >
                    -1) {
                langAddonLogFiles.add(logFileName);
            }
        }

        String[] langAddonLogFilesArray = null;
        if (langAddonLogFiles.size() > 0) {
            // With exactly one match the one-slot array is filled directly; with more, toArray
            // allocates a new array of the right size.
            String[] dummy = new String[1];
            langAddonLogFilesArray =
                    (String[])langAddonLogFiles.toArray(dummy);
            // A sequence that is not a number makes the comparator throw ClassCastException, which
            // propagates out of this method.
            Arrays.sort(langAddonLogFilesArray,
                    new LangAddonLogFileComparator());
        }
        return langAddonLogFilesArray;
    }


    public String getXMLContextLoc(int homeIndex, String compLoc) {
        return getXMLInvFileLoc(homeIndex, compLoc, XML_COMPCONTEXT_FILENAME);
    }

    public String getXMLConfigLogLoc(int homeIndex, String compLoc) {
        return getXMLInvFileLoc(homeIndex, compLoc, XML_CONFIGLOG_FILENAME);
    }

    /**
     * Returns configtools.xml, a fixed name, under the home's ContentsXML directory;
     * getXMLConfigFileLoc below takes the name from the inventory details instead.
     */
    public String getXMLConfigToolsLoc(int homeIndex) {
        String contentDir = getContentsDir(homeIndex);
        return OiixPathOps.concatPath(contentDir,
                XML_CONFIGTOOLS_FILENAME);
    }

    public String getXMLConfigFileLoc(int homeIndex) {
        String sLoc = getContentsDir(homeIndex);

        OiiiHomeInvDetails invDetails =
                getInstallInventory().getInvDetails(homeIndex);
        sLoc =
                OiixPathOps.concatPath(sLoc, invDetails.getConfigToolsFileName());
        sLoc = OiixPathOps.getStandardForm(sLoc);

        return sLoc;
    }


    private String getXMLInvFileLoc(int nHomeIndex, String sCompLoc,
                                    String sFileName) {
        String sPath = "";
        if (nHomeIndex == 0) {
            sCompLoc = OiixPathOps.concatPath(sCompLoc, sFileName);
            sPath = genLogLoc(sCompLoc);
        } else {
            OiiiInstallInventory installInv = getInstallInventory();
            sPath = installInv.getHomeLocation(nHomeIndex);
            sPath = OiixPathOps.concatPath(sPath, INVENTORY_DIR);
            sPath = OiixPathOps.concatPath(sPath, sCompLoc);
            sPath = OiixPathOps.directorify(sPath);
            sPath = OiixPathOps.concatPath(sPath, sFileName);
        }
        return sPath;
    }


    /**
     * Index 0 is the area root itself, and home n is <home n location>/inventory.
     */
    public String getInventoryLocForHome(int homeIndex) {
        String sLoc = null;
        if (homeIndex == 0) {
            sLoc = getAreaRoot();
        } else {
            sLoc = getInstallInventory().getHomeLocation(homeIndex);
            sLoc = OiixPathOps.concatPath(sLoc, INVENTORY_DIR);
        }
        return sLoc;
    }

    /**
     * Checks for ContentsXML/inventory.xml under the area root.
     */
    private boolean xmlInventoryExists() {
        String sInvFileLoc = getInventoryFileLoc();
        File fInvFile = new File(sInvFileLoc);
        return fInvFile.exists();
    }

    /**
 * No-op; always returns null.
 */

    public OiiiFileMapFileEntry registerFile(String sHomePath,
                                             String sFilePath,
                                             OiiiCompInstallID cid) {
        return null;
    }


    /**
 * No-op; always returns null.
 */
    public OiiiFileMapFileEntry registerFile(String sHomePath,
                                             String sParentPath,
                                             String sChildPath,
                                             OiiiCompInstallID cid) {
        return null;
    }

    /**
 * No-op; always returns null.
 */
    public OiiiFileMapFileEntry registerFile(String sHomePath,
                                             String sFilePath,
                                             OiiiOneoffInstallID oid) throws OiiiOneoffException {
        return null;
    }


    /**
 * No-op; always returns null.
 */
    public OiiiFileMapFileEntry registerFile(String sHomePath,
                                             String sParentPath,
                                             String sChildPath,
                                             OiiiOneoffInstallID oid) throws OiiiOneoffException {
        return null;
    }


    /**
 * No-op.
 */
    public void deregisterFile(String sHomePath, String sFilePath,
                                       OiiiCompInstallID cid) {
    }


    /**
 * No-op.
 */
    public void deregisterFile(String sHomePath, String sFilePath,
                                       OiiiOneoffInstallID oid) {
    }

    /**
     * Does nothing, like the other deregisterFile overloads.
     */
    public void deregisterFile(String sHomePath,
                                       String sParentPath,
                                       String sChildPath,
                                       OiiiCompInstallID cid) {
    }

    /**
     * Does nothing.
     */
    public void deregisterFile(String sHomePath,
                                       String sParentPath,
                                       String sChildPath,
                                       OiiiOneoffInstallID oid) {
    }

    /**
     * The file map inventory must have been set up by initAreaControl, or this throws
     * NullPointerException. A path not in the map gives an entry without referencers.
     */
    public Vector getReferencerComponentsForFile(String sHomePath,
                                                 String sFilePath) {
        // Returns null when the home has no file map loaded.
        OiiiFileMap fileMap = m_fileMapInv.getFileMapForHome(sHomePath);
        Vector vComps = null;
        if (fileMap != null) {
            OiiiFileMapFileEntry fileEntry =
                fileMap.getFileEntry(sFilePath);
            vComps = fileEntry.getReferencerComponents();
        }
        return vComps;
    }

    public Vector getReferencerOneoffsForFile(String sHomePath,
                                              String sFilePath) {
        // Same lookup for one-off referencers, again null when the home has no file map loaded.
        OiiiFileMap fileMap = m_fileMapInv.getFileMapForHome(sHomePath);
        Vector vComps = null;
        if (fileMap != null) {
            OiiiFileMapFileEntry fileEntry =
                fileMap.getFileEntry(sFilePath);
            vComps = fileEntry.getReferencerOneoffs();
        }
        return vComps;
    }

    public Vector getReferencerComponentsForFile(String sHomePath,
                                                 String sParentPath,
                                                 String sChildPath) {
        // Two-step lookup: the parent path's entry first, then the child within it. Returns null
        // only when the home has no file map.
        OiiiFileMap fileMap = m_fileMapInv.getFileMapForHome(sHomePath);
        Vector vComps = null;
        if (fileMap != null) {
            OiiiFileMapFileEntry parentEntry =
                fileMap.getFileEntry(sParentPath);
            OiiiFileMapFileEntry childEntry =
                parentEntry.getFileEntry(sChildPath);
            vComps = childEntry.getReferencerComponents();
        }
        return vComps;
    }

    public Vector getReferencerOneoffsForFile(String sHomePath,
                                              String sParentPath,
                                              String sChildPath) {
        OiiiFileMap fileMap = m_fileMapInv.getFileMapForHome(sHomePath);
        Vector vComps = null;
        if (fileMap != null) {
            OiiiFileMapFileEntry parentEntry =
                fileMap.getFileEntry(sParentPath);
            OiiiFileMapFileEntry childEntry =
                parentEntry.getFileEntry(sChildPath);
            vComps = childEntry.getReferencerOneoffs();
        }
        return vComps;
    }

    /**
 * clean up the home and all of its contents: the home inventory, the config tool logs, root.sh,
 * oraInst.loc, globalcontext.xml, the platform file and finally the home directory.
 */
    void cleanupHomeDir(OiiiOracleHomeInfo homeInfo) throws IOException {
        // Nothing is removed when the home directory is missing.
        int nHomeIndex = homeInfo.getIndex();
        String sHomeLoc = getInstallInventory().getHomeLocation(nHomeIndex);
        File ohFile = new File(sHomeLoc);

        // if the home doesnt exist, there is nothing to do here
        if (!ohFile.exists())
            return;

        // path of the inventory
        String sInvLoc = getInventoryLocForHome(nHomeIndex);
        // The home's inventory directory is removed first, then the cfgtoollogs directory, which
        // is removed only outside NextGen.
        OiixFileOps.cleanupdelete(new File(sInvLoc));

        // The config tool logs are only removed outside NextGen.
        if (!OiixNextGenUtil.isNextGen()) {
            String sCfgToolsLogDir = getXMLHomeLogsDir(nHomeIndex);
            OiixFileOps.cleanupdelete(new File(sCfgToolsLogDir));
        }
        // delete the root.sh created in this home, if any
        String sRootSHLoc = OiixPathOps.concatPath(sHomeLoc, ROOTSH_FILENAME);
        File fRootSH = new File(sRootSHLoc);
        // File.delete just returns false for a missing file, so these deletes need no existence
        // check.
        fRootSH.delete();

        // delete the oraInst.loc created in this home, if any
        String sOraInstLoc =
            OiixPathOps.concatPath(sHomeLoc, ORAINST_FILENAME);
        File fOraInst = new File(sOraInstLoc);
        fOraInst.delete();

        // delete the globalcontext.xml created in this home, if any
        String sGlobalContextLoc =
            OiixPathOps.concatPath(sHomeLoc, GLOBALCONTEXT_FILENAME);
        File fGlobalContext = new File(sGlobalContextLoc);
        fGlobalContext.delete();

        OiixFileOps.deleteParentDirs(sGlobalContextLoc);

        // remove the platform install file
        String sPlatFileLoc =
            OiixPathOps.concatPath(homeInfo.getLocation(), PLATFORM_FILE_NAME);
        File f = new File(sPlatFileLoc);
        // The home directory is deleted only once its platform file is absent or deleted.
        // File.delete succeeds on a directory only when it is empty, so a home that still holds
        // files stays in place.
        if (!f.exists() || (f.exists() && f.delete())) {
            // delete the Oracle Home provided the platform file for the
            // Oracle Home has been deleted. Otherwise the Home directory
            // is left as is with the Inventory removed.
            f = new File(homeInfo.getLocation());
            f.delete();
        }
    }

    /**
     * Returns null when the home has no file map.
     */
    public OiiiFileMapFileEntry getFileMapFileEntry(String sHomePath,
                                                    String sFilePath) {
        OiiiFileMap fileMap = m_fileMapInv.getFileMapForHome(sHomePath);
        OiiiFileMapFileEntry fileEntry = null;
        if (fileMap != null) {
            fileEntry = fileMap.getFileEntry(sFilePath);
        }

        return fileEntry;
    }

    /**
     * Does nothing when the home has no file map.
     */
    public void loadFiles(String sHomePath, String sDirPath) {
        OiiiFileMap fileMap = m_fileMapInv.getFileMapForHome(sHomePath);
        if (fileMap != null)
            fileMap.loadFileMapDir(sDirPath);
    }

    public void loadFiles(String sHomePath, String sDirPath,
                                  String sChildFile) {
        OiiiFileMap fileMap = m_fileMapInv.getFileMapForHome(sHomePath);
        if (fileMap != null)
            fileMap.loadFileMapDir(sDirPath, sChildFile);
    }

    /**
 * Check if the user has write permissions to the given location.
 */
    private static boolean hasWritePermissions(String sLoc) {
        // Any exception from the check, not only a path error, counts as not writable.
        boolean bRetval = true;
        try {
            OiipgFileSystem.checkWritablePath(sLoc);
        } catch (Exception ex) {
            bRetval = false;
        }

        return bRetval;
    }

    /** 
 * checks the location to see if it contains a valid oracle inventory, by checking its platform file.
 */
    private static boolean isValidInventory(String sInvLoc) {
        // Delegates to readPlatformFile, so it is true whenever the binary inventory is off, the
        // file cannot be read, or the platform matches.
        return readPlatformFile(sInvLoc);
    }

    /**
 * Creates the specified location and writes the platform file to it.
 * 
 * @param sInvLoc
 *            inventory location
 * @return true on success and false on failure.
 */
    private static boolean writeInventoryPlatformFile(String sInvLoc) {
        // create the folder
        File f = new File(sInvLoc);
        // The result of directory creation is not checked. The method returns writePlatformFile's
        // result, which is true when the binary inventory is off.
        OiixFileOps.mkdirs(f);

        return writePlatformFile(sInvLoc);
    }

    /**
 * Creates an oracle inventory on the specified location. Throws an OiiiInventoryException if an
 * inventory already exists on the machine, if the location is not writable or if it holds an
 * inventory of another platform.
 */
    public static void createInventory(String sInvLoc,
                                       String sGroup) throws OiiiInventoryException,
                                                             IOException {


        // A null location means the bootstrap default location.
        if (sInvLoc == null)
            sInvLoc = getDefaultInventoryLocation();
        OiipgBootstrap pg = new OiipgBootstrap();

        // Error code 1 when the bootstrap does not report a clean machine.
        if (!pg.isCleanMachine()) {
            // trying to create an inventory where there already is one.
            Object[] args = { sInvLoc };
            String sErrorString =
                OiixResourceBundle.getString("S_INV_CREATE_API_ERR", args);
            throw new OiiiInventoryException(sErrorString,
                    1);
        }

        String errString = null;
        // only if write permissions are present on the given location
        if (hasWritePermissions(sInvLoc)) {

            // Error code 2 for a location that is not writable, and code 3 when the location holds
            // a platform file for another platform. On success the platform file is written and
            // the location is recorded with the optional group.
            if (isValidInventory(sInvLoc)) {
                // add the platform ID to the file.
                writeInventoryPlatformFile(sInvLoc);
                pg.updateInventoryLoc(null, sInvLoc, sGroup);
            } else {
                errString = OiixResourceBundle.getString("S_INV_LOC_PLATFORM_ERR");
                throw new OiiiInventoryException(errString,
                        3);
            }
        } else {
            Object[] args = { sInvLoc };

            errString = OiixResourceBundle.getString("S_INV_LOC_RECOV_ERR", args);
            throw new OiiiInventoryException(errString,
                    2);
        }


    }

    public static boolean isCleanMachine() {
        OiipgBootstrap pg = new OiipgBootstrap();
        return pg.isCleanMachine();
    }


    private static String getDefaultInventoryLocation() {
        OiipgBootstrap pg = new OiipgBootstrap();
        String locationFileLoc = pg.getDefaultLocationFileLoc();
        // If canonicalizing fails, the raw default location is returned.
        try {
            // resolving env var to obtain the absolute inventory location path, if any
            locationFileLoc = OiixPathOps.getUnexpandedCanonicalPath(locationFileLoc);
        } catch (Exception exp) {

        }
        return locationFileLoc;
    }

    public static String getConfigXMLDirRltPath(){
       return CONFIG_XML_DIR_RLT_PATH; 
    }
    
    public static String getOuiConfigVariablesXMLFileName(){
       return OUI_CONFIG_VARIABLES_XML_FILE_NAME; 
    }
  
    public static String getAddLanguageAggregateName() {
      return ADD_LANGUAGE_AGGREGATE_NAME;
      }
    
    public static String getEnvVarsPropertiesFileName() {
        return ENV_VARS_PROPERTIES_FILENAME;
    }
    
    public static String getEnvVarsPropertiesFileRltLoc() {
        return ENV_VARS_PROPERTIES_FILE_RLT_LOC;
    }
    
    public static String getOraInstFileName() {
        return ORAINST_FILENAME;
    }

    /**
     * Orders language add-on log names by their numeric sequence, highest first. Names without the
     * prefix, or whose sequence is not a number, make it throw ClassCastException.
     */
    private class LangAddonLogFileComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            String logFileName1 = (String)o1;
            String logFileName2 = (String)o2;
            String sequenceString1 = "";
            String sequenceString2 = "";
            int value1 = -3;
            int value2 = -4;

            // if file name is invalid, throw an exception
            // Validate name1
            if (logFileName1.indexOf(XML_LANGADDON_INSTALL_LOG_FILENAME_PREFIX) >
                    -1) {
                sequenceString1 =
                        logFileName1.substring(logFileName1.lastIndexOf(XML_LANGADDON_INSTALL_LOG_FILENAME_SEPARATOR) +
                        1, logFileName1.indexOf('.'));
            } else {
                throw new ClassCastException("Invalid log file name :" +
                        logFileName1);
            }
            // Validate name2
            if (logFileName2.indexOf(XML_LANGADDON_INSTALL_LOG_FILENAME_PREFIX) >
                    -1) {
                sequenceString2 =
                        logFileName2.substring(logFileName2.lastIndexOf(XML_LANGADDON_INSTALL_LOG_FILENAME_SEPARATOR) +
                        1, logFileName2.indexOf('.'));
            } else {
                throw new ClassCastException("Invalid log file name" +
                        logFileName2);
            }

            try {
                value1 = Integer.decode(sequenceString1).intValue();
                value2 = Integer.decode(sequenceString2).intValue();
                // Descending order: comparing _3 against _10, 3 < 10 gives 1, so _10 sorts before
                // _3; equal sequences give 0.
                return (value1 > value2 ? -1 : (value1 == value2 ? 0 : 1));
            } catch (NumberFormatException nfe) {
                throw new ClassCastException("Invalid sequence number in log file " +
                        nfe.getMessage());
            }
        }
    }

    /**
     * Opens a standard READWRITE inventory session and asks the install inventory to propagate one
     * home to two cluster nodes. Errors from the session init are ignored, and propagation errors
     * are printed.
     */
    public static void main(String[] args) {
        OiicStandardInventorySession invSession =
            new OiicStandardInventorySession("wrapper",
                "10.1.0.0.0");

        try {
            invSession.initSession(ACCESSLEVEL_READWRITE);
        } catch (Exception e) {

        }
        // we will read the inventory to install areacontrol by now.
        OiiiInstallAreaControl iac =
            invSession.getInstallAreaControl();

        iac.getInstallInventory();

        // We will now execute the propagate inventory to nodes here
        String[] nodes = { "starwars1", "starwars2" };
        try {
            iac.propagateInventoryToNodes("/private/jdoe/yy1", nodes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
