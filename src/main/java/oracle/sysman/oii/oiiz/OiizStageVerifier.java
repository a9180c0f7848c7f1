/*
 * Loads a staging area's inventory, either through a writable stage area control or through a
 * read-only source access as chosen in the constructor, and runs checks and metadata jobs over it.
 * Most jobs walk the top-level components. For each one they build a dependency engine per
 * platform, with this object as both session and error listener, and then record sizes and
 * component lists, write response files, build fastcopy lists, or write make-order templates.
 * Problems flow through processError, processWarning and the callBack methods, which set m_bError
 * and m_bWarning; most static entry points read isError after dispose to return 0 or 1. Several
 * jobs that change the stage finish with updateStageInventory(true), which rewrites the inventory
 * and drops stale fastcopy output.
 */
package oracle.sysman.oii.oiiz;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.packaging.Packager;
import com.oracle.cie.nextgen.common.ini.IniComment;
import com.oracle.cie.nextgen.common.ini.IniFile;
import com.oracle.cie.nextgen.common.ini.IniPair;
import com.oracle.cie.nextgen.common.ini.IniParsingException;
import com.oracle.cie.nextgen.common.ini.IniRawText;
import com.oracle.cie.nextgen.common.ini.IniSection;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiii.OiiiCompIDPool;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiLibraryIDPool;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiStagePatchInvEntry;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiim.OiimCompInfo;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodDepException;
import oracle.sysman.oii.oiio.oiiod.OiiodDepNode;
import oracle.sysman.oii.oiio.oiiod.OiiodDepRuleNode;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileWriter;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiis.OiisFileEntry;
import oracle.sysman.oii.oiis.OiisFileGroup;
import oracle.sysman.oii.oiis.OiisFileMap;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisLangIndexMapping;
import oracle.sysman.oii.oiis.OiisMakeDeps;
import oracle.sysman.oii.oiis.OiisMakeDepsReader;
import oracle.sysman.oii.oiis.OiisPatchInstallation;
import oracle.sysman.oii.oiis.OiisPatchSetContents;
import oracle.sysman.oii.oiis.OiisPatchSetInstallation;
import oracle.sysman.oii.oiis.OiisRelinkInfo;
import oracle.sysman.oii.oiis.OiisSize;
import oracle.sysman.oii.oiis.OiisStagedCompHelper;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixJarModifier;
import oracle.sysman.oii.oiix.OiixJarModifierPool;
import oracle.sysman.oii.oiix.OiixJarModifyException;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oix.oixs.OixsXMLConstants;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
 * This class is used for verification of the whole staging area after the all components
 * have been added of removed from the stage. Further it also updates the components metadata
 * in the installation information of the staging area by querying all the components.
 *
 * Objects of the class will be instantiated after the addition or removal of any component from
 * the staging area.
 *
 * Verifies a stage under m_sourceRoot and writes stage metadata (sizes, component lists, fastcopy
 * data, language list) into that root.
 *
 * Collects, from the fast copy logs in the staged install jars, the files, expanded files and
 * archive jars of each component, and writes chmod lines to per-disk permission scripts.
 *
 * Passes itself to each dependency engine as both the install-time session and the error listener.
 *
 * Builds the fastcopy metadata for a staged top-level component. Every list, map and jar it writes
 * goes under m_sourceRoot/fastcopy, and an existing file of the same name is overwritten.
 *
 * This class is used to verify the stage against the dependency engine to
 * see if there are any problems in the stage.
 *
 * Merges staged patches into the staged components they update, and writes response files for
 * top-level components.
 *
 * Verifies a stage and works on it: writes response files, updates product sizes, merges stages
 * and builds CD staging areas. The static entry points return 0 on success and 1 when an exception
 * is caught or the verifier records an error.
 *
 * Verifies a staging area. Among other things it creates a multi-disk CD
 * staging area, prints inventory and dependency details for a staged product,
 * and routes error and warning messages to the callback.
 */
public class OiizStageVerifier
        implements OiicInstallTimeSession, OiiodIDepEngErrListener, OiiiInventoryEnvUpdater {
    /**
     * A common delimiter used as a separator inside a string.
     */
    private static final String DELIMITER = "::";

    /**
     * QUOTES, OPENBRACE, CLOSEBRACE, COMMA and DELIMITER are the pieces of one files-map entry.
     * createFileMapEntry writes the same characters as literals, producing entries such as
     * tool::{"component","A","1.0"}, with a trailing comma so that further owners of the same file
     * can be appended directly after it.
     */
    private static final String QUOTES = "\"";
    private static final String OPENBRACE = "{";
    private static final String CLOSEBRACE = "}";
    private static final String COMMA = ",";
    /**
     * COMPONENT and PATCH are the type words written into files-map entries. The fastcopy builders
     * use equal string literals: component for type 1 IDs, and patch for type 2 IDs and for every
     * entry handled by createMetaDataForPatchset.
     */
    private static final String COMPONENT = "component";
    private static final String PATCH = "patch";
    /**
     * INTERNALNAME_DELIMITER and SHORT_INTERNALNAME_SIZE describe, as constants, the split that
     * getShorterInternalName performs with literals: the name is cut at each period and every part
     * keeps at most three characters.
     */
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
     * Bit positions in m_iOperationsPerformed; each mask below is 1 shifted by its bit, so
     * UPDATE_SIZES is 1, GENERATE_RESPONSE_FILE 2, VALIDATE_STAGE 16, REPORT_SUPERFUOUS_COMPS 32
     * and MAKE_TEMPLATE 1024. updateSizes passes the literal 1 and generateResponseFile the
     * literal 2 to processDepGraph, which are the first two masks and select the branch in
     * performOperation.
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

    /**
     * Created lazily by the config-master methods with the verifier and callback given at first
     * use. Later calls reuse the same generator, so a different callback passed on a later call is
     * not taken up.
     */
    private OiizConfigMasterGenerator m_oConfigGenerator;

    /**
     * Constant to make a template.
     */
    private static final int MAKE_TEMPLATE = 1 << MAKE_TEMPLATE_BIT;
    /**
     * Starts at -1, with every bit set. updateSizes, generateResponseFile, checkStageValidity and
     * checkForSuperfluousEntries each clear their own bit (0, 1, 4 and 5) once they have run; the
     * hexadecimal masks used there, 0xffffffef and 0xffffffdf, equal ~VALIDATE_STAGE and
     * ~REPORT_SUPERFUOUS_COMPS.
     */
    private int m_iOperationsPerformed = -1;
    /**
     * m_bStageModified takes the argument of updateStageInventory and is reset by dispose;
     * m_bDisposed makes the cleanup in dispose run only once per instance.
     */
    private boolean m_bStageModified = false;
    private boolean m_bDisposed = false;
	/**
	 * @variable s_debug			Used to do debug message printing
	 */
    private static boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
  /**
   * Records whether the response file being prepared already existed on disk.
   * getResponseFileObject and generateResponseFile set it before deciding between a new file and a
   * backup or rewrite; it is reset to false when an unreadable file is replaced.
   */
  private boolean m_bRespFileExists      = false;
	/**
	 * @variable m_stageInv			Used to store the stage inventory object
	 */
    // Instance Variables
	private OiiiStageInventory m_stageInv  = null;
    private Hashtable m_oIDsToInvEntriesTable;
    /**
     * Kept in native form after the constructor, so it can be handed straight to File; the
     * Response folder and the CD label file are looked up in its parent directory.
     */
    private String m_sInvLoc;                     // location of the stage inventory
	/**
	 * @variable m_sourceRoot		Used to store directory structure of source location
	 */
	private String m_sourceRoot = null;
    /**
     * Standard form of the inventory file's parent directory, which is the same directory as
     * m_sourceRoot. Install definition jars are resolved against it when the stage's validity is
     * checked.
     */
    private String m_sStageLoc;
    /**
     * Cache of component installations keyed by stage inventory entry, filled only by
     * createCompInstall when loading succeeds. performOperation and makeTemplateStage show a
     * dependency exception only for entries that have a cached installation.
     */
    private Hashtable m_IEsToComps;
    /**
     * Cache of patch-set installations keyed by patch-set ID, filled by getPSetInstall.
     * getPSetContents can return contents only for IDs that are already in this table.
     */
    private Hashtable m_IDsToPSets;
    /**
     * sNewLine and sCommentChar are used by updateNewLine to start each continued description line
     * in a response file with the comment character.
     */
    private static String sNewLine = System.getProperty("line.separator");
    private String sCommentChar = OiizResourceBundle.getString("S_COMMENT_CHAR");
    /**
     * Receives every user message. When it is null, callBack(String) drops the text, but the error
     * and warning flags are still set by processError, processWarning and callBack(Exception).
     */
    private OiizCallback m_callBack;
  /**
   * Handed to the stage area control or the source access when the inventory is loaded, and to the
   * source access opened later by makeTemplateStage or mergeStage.
   */
  private OiixProgressListener   m_progListener;
	/**
	 * Set only when the constructor runs in modify mode. updateStageInventory, dispose and
	 * copyLibrary work through it; in read mode it stays null.
	 */
	private OiiiStageAreaControl m_oiStageControl = null;
  /**
   * Set when the stage is opened in read mode, or opened lazily by makeTemplateStage and
   * mergeStage. When present, createCompInstall and getPSetInstall load components through it
   * rather than from m_sourceRoot.
   */
  private OiiiSourceAccess     m_oiSourceAccess;
    /**
     * Holds one language-index map per staged entry, created lazily by getInterCompLangIdxMap and
     * replaced when the same entry is mapped against a different top-level component.
     */
    private Hashtable m_oCompLangIdxMap;
  //true if warning occurred
  private boolean m_bWarning;
  //true if error occurred
  private boolean m_bError = false;

    /**
     * checkForSuperfluousEntries compares the names of unused components with these two values;
     * matches get an extra mark and one of two summary messages, depending on whether one or more
     * matched.
     */
    static final String s_JRE = "oracle.swd.jre";
    static final String s_OUI = "oracle.swd.oui";

    private String m_sHeader = null;
    /**
     * Counts response files written by this instance; generateRSPFile reports it through
     * getResponseFilesGeneratedCount.
     */
    private int m_nResponseFiles = 0;
    /**
     * A response file goes to Response/<component>.<install type>.rsp next to the inventory file,
     * and an existing file is renamed with .bak appended, for example db.Custom.rsp becomes
     * db.Custom.rsp.bak after any older backup is deleted.
     */
    private static String m_sRspDirName = "Response";
    private static String m_sRspExt = ".rsp";
    private static String m_sRspBakExt = ".bak";
    /**
     * Paths already written by this instance. A second request for the same path returns at once,
     * so each top-level component and install type gets one file per run; created on first use.
     */
    private Vector m_vGeneratedRSPFiles = null;

    // flags used to set the desired value of the generate fastcopy metadata

    // never generate the metadata
    private static final int NEVER_GENERATE_FASTCOPY = 0;

    // generate the metadata by default unless it is prohibited
    private static final int DEFAULT_GENERATE_FASTCOPY = 1;
    // flag for checking the staging area for the existence of the shiphome internal name property file
  
	
	// variables that determine which checks to perform
    private static boolean m_bCheckSHPropXML = true;
    // flag for checking the staging area for the existence of the buglist xml file
	private static boolean m_bCheckBugListXML = true;

    // name of the buglist xml file
    private static final String s_buglistXML = "buglist.xml";
    // sizes per component and mode for the required space estimation
    private HashMap m_TLDepModeSizes;
    /**
     * m_CompsSizes maps "<top-level name>.<version>" to properties "<component>_<platform>"
     * holding summed rollup sizes, and m_TLDepModeSizes maps name, version and install type to the
     * top-level totals. updateSizes rebuilds both for each top-level component and writes them
     * with writeTLSizes.
     */
    private HashMap m_CompsSizes;
    /**
     * Size properties are written to m_sourceRoot/sizes; writeTLSizes creates that folder,
     * replacing a plain file of the same name.
     */
    private String S_TOPLEVEL_SIZES_FOLDER = "sizes";
    /**
     * Maps "<top-level name>_<install type>.xml" to the IDs that install type pulls in, for
     * example db_Custom.xml; writeTLInstallType writes one XML file per key under the
     * ComponentList folder.
     */
    private HashMap m_TLInstallType;
    /**
     * writeTLInstallType uses the same folder name as a literal.
     */
    public static final String S_TOPLEVEL_INSTALLTYPE_FOLDER = "ComponentList";

    // file extension
    public static final String S_XML = ".xml";
    /**
     * generateProductLanguages writes a file of this name in m_sourceRoot, using an equal literal.
     */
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

        // The path is put in standard form first, so getParentDir can find the stage root;
        // afterwards m_sInvLoc is kept in native form for use with File.
        m_sInvLoc = OiixPathOps.getStandardForm(invLoc);
        m_sourceRoot = OiixPathOps.getParentDir(m_sInvLoc);
        m_sInvLoc = OiixPathOps.getNativeForm(m_sInvLoc);

        File f = new File(m_sInvLoc);

        m_sStageLoc = OiixPathOps.getStandardForm(f.getParent());
        // The callback is stored before loading starts, so loading messages and errors reach it.
        m_callBack = cb;
        m_progListener = l;
        
        debug(m_sInvLoc);
        m_IEsToComps = new Hashtable();
        m_IDsToPSets = new Hashtable();
        // m_bError is reset here, so it reflects only problems found while loading and during
        // later calls on this instance.
        m_bError = false;

        callBack(OiizResourceBundle.getString("S_LOADING_STAGE_INVENTORY"));
        // Both ID pools are shared instances returned by getInstance. Clearing them before loading
        // means IDs pooled for an earlier stage are not reused for this one.
        OiiiCompIDPool.getInstance().clearPool();
        OiiiLibraryIDPool.getInstance().clearPool();

        // Modify mode opens the stage through a writable stage area control, which
        // updateStageInventory needs and whose writer lock dispose releases. Read mode opens a
        // source access only, which is enough for response files and printing.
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
        // No progress listener: loading reports only through the callback.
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
        // No callback: loading messages are dropped, although errors still set m_bError.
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
        // A stage given only by its inventory location is opened in modify mode.
        this(invLoc, true);
    }

    /**
     * Prints total, free and used heap figures from Runtime, then blocks until one line is read
     * from the given reader, which must not be null.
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
        // The verifier is handed to each dependency engine as its install-time session. It has no
        // session plan, session context, wizard, action libraries or home of its own, so these
        // methods return null, empty names, index 0 or false.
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
        // Reports no rollback; together with the install, deinstall, clone and add-node queries
        // below, every session mode reads as false.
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
        // No action library loader is ever provided; both overloads return null whatever ID or
        // home index is asked for.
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
        // An empty string, not null, is returned for any component and home index.
        return "";
    }

    /**
     * Gets the staged component name for the specified action library provider.
     * @param cid id of action library provider component
     * @return the staged component name
     **/
    @Override
    public String getStgCompName(OiiiCompInstallID cid) {
        // As with installed names, an empty string is returned for every staged component.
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
        // Both home index queries answer 0.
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
        // The static entry points call this after construction, so messages raised while loading
        // go to the constructor's callback, or nowhere when none was given.
        m_callBack = cb;
    }

    /**
     * returns true if severe errors were encountered, false otherwise.
     * @return true if severe errors were encountered, false otherwise.
     */
    public boolean isError() {
        // True once processError or callBack(Exception) has run. Nothing clears it after the
        // constructor, so it covers every job run on this instance so far.
        return m_bError;
    }
    
    /**
     * returns true if warning are present, false otherwise.
     * @return true if warnings are present, false otherwise.
     */
    public boolean isWarning() {
    	// True once processWarning has run; warnings never change the 0 or 1 result of the static
    	// entry points.
    	return m_bWarning;
    }

    /**
     * Gets the durectory of where the source lives.
     */
    public String getLocationDir() {
        // Standard form of the stage directory, the parent of the inventory file.
        return m_sStageLoc;
    }

    /**
     * Gets the location of the source inventory
     */
    public String getLocation() {
        // Native form of the inventory file path given to the constructor.
        return m_sInvLoc;
    }

    /**
     * Patch sets (type 4) have no dependency info here and give null. For other types the entry's
     * own info is used, falling back to the loaded component installation; that load reports an
     * error through createCompInstall when it fails.
     */
    private OiisDepInfo getDepInfo(OiiiStageCompInvEntry entry) {
        OiisDepInfo oDepInfo = null;
        OiiiCompInstallID id = entry.getCompInstallID();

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
     * Unlike getDepInfo, patch sets are not excluded here. The entry's properties are preferred,
     * and the component installation is loaded only when the entry carries none.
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
        // Builds a fresh dependency engine for one top-level component on one platform, with the
        // stage inventory and an empty install inventory and prerequisite checks off, then runs
        // performOperation once per install type of that component.
        OiiiCompInstallID id = invEntry.getCompInstallID();
        // we have a TL comp 

        callBack(OiizResourceBundle.getString("S_PROCESSING_DEPENDENCIES"));

        // The verifier is both the engine's session and its error listener, so errors raised by
        // the engine arrive in processError and set m_bError.
        OiiodDepEngine depEngine = new OiiodDepEngine(this, true);
        depEngine.setErrListener(this);
        depEngine.setInventories(m_stageInv, new OiiiInstallInventory());

        depEngine.setCurrentPlatform(iPlat);
        depEngine.setExecutePreReq(false);

        OiiiCompInstallID ids[] = { id };
        depEngine.setCurrentTLIDs(ids);

        try {
            // A failure to build the component array is reported as an error and ends processing
            // for this component and platform; no install type runs.
            depEngine.buildCompArray();
        } catch (OiiodDepException exp) {
            processError(exp.getMessage(), null);

            return;
        }

        OiisDepInfo tlDInfo = getDepInfo(invEntry);
        OiisDeps oDeps = (tlDInfo == null) ? null : tlDInfo.getDeps();
        Vector vDepModes = (oDeps == null) ? null : oDeps.getDepModes();
        // A missing dependency info, deps object or mode vector counts as one pass with a null
        // mode, which performOperation treats as Custom. An empty vector also leads to that single
        // null pass. A component with Typical and Custom modes gets two calls.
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
        // A null mode stands for the Custom tree, so sizes and file names use "Custom" as the mode
        // ID.
        String modeID = (oDepMode == null) ? "Custom" : oDepMode.getInternalName();

        // With UPDATE_SIZES the progress message names the component, platform and install type,
        // or uses the key without an install type when the mode is null.
        if ((iOperation & UPDATE_SIZES) != 0) {
            String sDisplayName = invEntry.getFullDisplayName(false);
            String sPlat = OiixPlatform.getPlatformName(iPlat);
            Object[] objs = null;
            String sKey = "S_SIZE_PROGRESS";

            if (oDepMode != null) {
                objs = new Object[] { sDisplayName, sPlat, oDepMode.getName() };
            } else {
                objs = new Object[] { sDisplayName, sPlat };
                sKey = "S_SIZE_PROGRESS_INSTALLTYPE_NONE";
            }

            callBack(OiizResourceBundle.getString(sKey, objs));
        }

        // With GENERATE_RESPONSE_FILE the progress message names the component and install type,
        // with "Custom" filled in for a null mode.
        if ((iOperation & GENERATE_RESPONSE_FILE) != 0) {
            String sMsg;

            if (oDepMode != null) {
                String[] objs = { invEntry.getFullDisplayName(false), oDepMode.getName() };
                sMsg = OiizResourceBundle.getString("S_RESPONSE_FILE_PROGRESS");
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

        // The mode name is set on the top-level dependency info before depModeApply, so the engine
        // applies the tree of this install type.
        if (tlDInfo != null) {
            tlDInfo.setDepModeName(modeID);
        }

        try {
            depEngine.depModeApply(false);

            Vector vError = new Vector();
            // Any tree error ends this install type with one processError carrying the whole error
            // list; nothing is sized or written for it.
            depEngine.checkTreeCorrectness(vError);

            if (vError.size() > 0) {
                processError(vError.toString(), null);

                return;
            }

            // calcCompsToInstall lists the IDs this install type installs. With UPDATE_SIZES they
            // are stored under "<name>_<mode>.xml", for example db_Custom.xml, for
            // writeTLInstallType, and sized unless the top-level component is a patch set.
            Vector vCompIds = depEngine.calcCompsToInstall();
            if ((iOperation & UPDATE_SIZES) != 0) {
            	
                String fileName = id.getName() + "_" + modeID + S_XML;
                m_TLInstallType.put(fileName, vCompIds);
                
                if (id.getCompType() != 4) {
                    calculateRequiredSpace(invEntry, vCompIds, new Integer(iPlat), modeID);
                }
            } else if ((iOperation & GENERATE_RESPONSE_FILE) != 0) {
                // This branch runs only when UPDATE_SIZES is clear, since both flags share one
                // if-else chain; the participating components come with their dependees for the
                // DEPENDENCY_LIST values.
                Vector vDepInfo = depEngine.getParticipatingCompsWithDependees();
                generateResponseFile(invEntry.getCompInstallID(), oDepMode, vDepInfo);
            }
        } catch (OiiodDepException exp) {
            // Every exception here is printed to standard error. Dependency exceptions reach the
            // user only for entries with a cached installation; shown exceptions pass through
            // callBack(Exception), which sets m_bError.
            exp.printStackTrace();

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

    public boolean generateConfigMaster(OiizStageVerifier oVerify, Vector vCompIDs,
            OiizCallback callbak) {
        // Resolves the IDs to stage entries, with all top-level components used when the vector is
        // null or empty, then hands them to the generator and returns its result.
        Vector compsVector = generateConfigMasterTemp(oVerify, vCompIDs, callbak);

        if (m_oConfigGenerator != null) {
            return m_oConfigGenerator.generateConfigMaster(compsVector);
        }

        return false;
    }

    public boolean updateConfigMaster(OiizStageVerifier oVerify, Vector vCompIDs,
            OiizCallback callbak) {
        // Works only when no generator exists yet and at least one ID is given. A second call on
        // the same instance, or an empty selection, ends in the no-selection message and false.
        if ((null == m_oConfigGenerator) && (null != vCompIDs) && (vCompIDs.size() > 0)) {
            m_oConfigGenerator = new OiizConfigMasterGenerator(oVerify, callbak);

            Vector vInvComps = getAllComps();
            int invSize = vInvComps.size();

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

                    // An ID matches an entry when both carry no platforms and they are equal
                    // ignoring platform, or when equalsWithPlatInt holds. The first matching entry
                    // is taken, and IDs without a match are left out of the result.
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

    /**
     * Shared by generateConfigMaster and generateAndUpdateConfigMaster: creates the generator on
     * first use and turns the selected IDs into stage entries.
     */
    private Vector generateConfigMasterTemp(OiizStageVerifier oVerify, Vector vCompIDs,
            OiizCallback callbak) {
        if (null == m_oConfigGenerator) {
            m_oConfigGenerator = new OiizConfigMasterGenerator(oVerify, callbak);
        }

        // no selection means all top level components
        if ((null == vCompIDs) || (vCompIDs.size() <= 0)) {
            // With no selection every top-level component is taken, so an empty call configures
            // the whole stage.
            vCompIDs = getTopLevelComps();
        }

        Vector vInvComps = getAllComps();
        int invSize = vInvComps.size();

        // An empty stage is reported but not treated as fatal: the loops below find nothing and an
        // empty vector is returned.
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

                // Same matching rule as updateConfigMaster: platform-less equality when neither
                // side has platforms, else equality including platforms; the first match wins.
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

    public void generateAndUpdateConfigMaster(OiizStageVerifier oVerify, Vector vCompIDs,
            OiizCallback callbak, String sUserPropFile) {
        // Same selection as generateConfigMaster, followed by one generator call that also takes
        // the user property file; its outcome is not returned.
        Vector compsVector = generateConfigMasterTemp(oVerify, vCompIDs, callbak);

        if (m_oConfigGenerator != null) {
            m_oConfigGenerator.generateAndUpdateConfigMaster(compsVector, sUserPropFile);
        }
    }

    /**
     * Starts updating the sizes in various platforms in the staging area.
     */
    public void updateSizes() {
        // Passes UPDATE_SIZES, value 1, as the fastcopy argument, and 1 is the value that makes
        // updateSizes(int) generate fastcopy metadata.
        updateSizes(UPDATE_SIZES);
    }

    /**
     * Returns the value of keyInProp from the inventory details, or defFileName when the key is
     * absent, joined to parDir. When invDetails is null the default is returned as given, without
     * parDir. With key SHPropsXML absent and root /s the result is /s/shiphomeproperties.xml.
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

    /**
     * When stage is created, store stage related information (sizes, install
     * types) for top level components
     *
     * @param iGenFastCopyMetaData : 1 generates fastcopy metadata, 0 deletes
     *            existing fastcopy information
     */
    public void updateSizes(int iGenFastCopyMetaData) {
       // Without an inventory nothing is sized and no files are written.
       if(m_stageInv == null)
           return;

        // Verify stage.
        if ((m_iOperationsPerformed & ~1) != -1) {
            // verifyStage runs the validity and superfluous-component checks first; any error they
            // set stops sizing below.
            verifyStage();
        } else {
            return;
        }

        // Continue only if verification was successful.
        if (m_bError) {
            // On errors the operation bit is still cleared, so the operation counts as done
            // although nothing was sized.
            String sMsg = OiizResourceBundle.getString("S_ERRORS_IN_STAGE_SKIP_UPDATE_SIZE");

            callBack(sMsg);
            // Clear the corresponding flag for this operation.
            m_iOperationsPerformed &= ~1;
            return;
        }


        // An enumeration can be walked only once, so a new one is fetched before the second pass
        // below.
        Enumeration vAllComps = m_stageInv.getAllComps(0);
        // Construct the condition for skipping comps with higher inv installer version
        OiiiVersion oInstVer = OiicInstVersion.getCompatibleInstallerVersion();
        // The compatible installer version string is the limit: top-level components staged for a
        // later version are skipped with a warning.
        String sInstVer = oInstVer.getVerString();

        String sDir = m_sourceRoot + File.separator + S_TOPLEVEL_SIZES_FOLDER;
        File oSizesFolder = new File(OiixPathOps.getNativeForm(sDir));
        if (!oSizesFolder.exists())
            oSizesFolder.delete();
        // Fastcopy metadata is generated only when at least one top-level component was seen.
        boolean bHaveTopLevelComponents = false;

        while (vAllComps.hasMoreElements()) {

            OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry) vAllComps.nextElement();
            if (!invEntry.isTopLevel())
                continue;

            bHaveTopLevelComponents = true;

            // If component is created with higher inv installer version, then skip size calculation of the component
            if (invEntry.isStageVersionPostX(sInstVer)) {
                // The warning names the stage version, or the lowest installer version listed for
                // the entry when no stage version is recorded.
                OiiiVersion oVersion = invEntry.getStageVersion();
                if (oVersion == null) {
                    OiiiVersion[] aoVersions = invEntry.getInstVersionsArray();
                    oVersion = getMinVersion(aoVersions);
                }
                OiiiCompInstallID cid = invEntry.getCompInstallID();
                String[] sArgs = {cid.getName(), cid.getVersion().toString(), oVersion.toString()};
                String sMsg = OiizResourceBundle.getString("S_SKIPPING_HIGHER_INST_VER_COMP", sArgs);
                processWarning(sMsg, null);
                continue;
            }

            // Each platform the component is staged for is processed separately; the size keys
            // carry the platform number.
            Vector vPlat = invEntry.getPlatforms();

            invEntry.resetSize();

            // Iterate through the vector and update size and bitmap for the
            // comp.
            int nSize = vPlat.size();
            // The three maps are rebuilt for each top-level component and written right after its
            // platforms are processed, so each component's size files and component lists hold
            // only its own runs; files for earlier components stay on disk because their keys
            // differ.
            m_TLDepModeSizes = new HashMap();
            m_TLInstallType = new HashMap();
            m_CompsSizes = new HashMap();

            // looping for all the platforms.
            for (int i = 0; i < nSize; i++) {
                // Process the entire dependency graph for the
                // component-platform pair under consideration.

                Integer nPlat = (Integer) vPlat.elementAt(i);

                // 1 is UPDATE_SIZES. Each platform runs every install type, so two platforms with
                // Typical and Custom modes give four performOperation calls.
                processDepGraph(1, invEntry, nPlat.intValue());
            }
            // Top-level totals and per-component sizes go to the same folder; their keys differ in
            // form, name plus version plus mode against name.version.
            this.writeTLSizes(m_TLDepModeSizes);
            this.writeTLSizes(m_CompsSizes);
            this.writeTLInstallType(m_TLInstallType);
        }

        // before updating inv, having inv installer entry having higher inst
        // version will throw errors
        vAllComps = m_stageInv.getAllComps(0);
        OiicInstVersion.getCompatibleInstallerVersion();
        String sInstVersion = oInstVer.getVerString();
        // Every entry for which isStageVersionPreX holds against the compatible installer version
        // is reported as an error; the steps below still run.
        while (vAllComps.hasMoreElements()) {
            OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry) vAllComps.nextElement();
            if (invEntry.isStageVersionPreX(sInstVersion)) {
                String sMsg = OiizResourceBundle.getString("S_INVALID_STG_VERSION");
                processError(sMsg, null);
            }
        }

        // The inventory is written marked dirty before fastcopy work. That rewrite marks
        // components unordered and removes the fastcopy output found under Disk1/stage of the
        // stage's grandparent; the block below then regenerates it for 1 or deletes it for 0, and
        // any other value leaves it as the rewrite left it.
        updateStageInventory(true);
        // Code that generates metadata for the fastcopy support.
        if (iGenFastCopyMetaData == 1 && (bHaveTopLevelComponents == true))
            generateDefaultFilesMetaData();
        else if(iGenFastCopyMetaData == 0) 
            deleteFastCopyInformation();

        // Verify the requirement for shiphomeproperties.xml. We expect this
        // file to be created by stage creaators. Here we check if this file is
        // present. If it is not present then we give an error.
        if (m_bCheckSHPropXML) {
            // The shiphome properties file is named by the SHPropsXML key of the inventory
            // details, defaulting to shiphomeproperties.xml under m_sourceRoot; a missing file is
            // an error.
            Properties invDetails = OiiiStageInventory.readInvDetailsProps(m_sourceRoot);
            String sSHPropLoc = getFileName(m_sourceRoot, invDetails, "SHPropsXML","shiphomeproperties.xml");
            File oSHPropFile = new File(sSHPropLoc);
            if (!oSHPropFile.exists()) {
                Object args[] = {m_sourceRoot};
                String sMsg = (OiizResourceBundle.getString("S_MISSING_SHPROPERTIES_XML", args));
                processError(sMsg, null);
            }
        }

        // Verification of buglist.xmls
        if (m_bCheckBugListXML) {

            // Only patch sets (type 4) need a buglist file, named
            // buglist/<name>_<version>_buglist.xml; a patch set ps.db at version 1.0 needs
            // ps.db_1.0_buglist.xml, and each missing one is an error.
            String parDir = OiixPathOps.concatPath(m_sourceRoot, "buglist");
            Vector id = getTopLevelComps();
            for (int i = 0; i < id.size(); i++) {
                OiiiCompInstallID cid = (OiiiCompInstallID) id.elementAt(i);
                if (cid.getCompType() != 4) continue; // only
                                                      // patch-sets
                                                      // require
                                                      // buglist.xml.
                String fileName = cid.getName() + "_" + cid.getVersion().getVerString() + "_" + "buglist.xml";
                String loc = OiixPathOps.concatPath(parDir, fileName);
                File f = new File(loc);
                if (!f.exists()) {
                    Object[] args = {fileName, parDir};
                    String sMsg = (OiizResourceBundle.getString("S_MISSING_BUGLIST_XML", args));
                    processError(sMsg, null);
                }
            }
        }

        // generate productlangauges.properties
        generateProductLanguages();
        
        // The configuration-variables XML is named by the OUIConfigVarXML key, defaulting to
        // OuiConfigVariables.xml; when it is missing only a warning is raised.
        Properties invDetails = OiiiStageInventory.readInvDetailsProps(m_sourceRoot);
        String sOUIXMLLoc=getFileName(m_sourceRoot, invDetails, "OUIConfigVarXML","OuiConfigVariables.xml");
        File oOUIXMLFile = new File(sOUIXMLLoc);
        if( !oOUIXMLFile.exists()) {
            
            Object[] args={m_sourceRoot};
            String sMsg = (OiizResourceBundle.getString("S_MISSING_OUICONFIGVARIABLES_XML",args));
            //No need of abort the verification
            processWarning(sMsg,null);
        }
        
        // Clear the corresponding flag for this operation.
        m_iOperationsPerformed &= ~1;
    }

    /**
     * Writes each map entry as m_sourceRoot/sizes/<key>.sizes.properties with an empty header
     * comment; key db1.0Custom gives db1.0Custom.sizes.properties. A plain file named sizes is
     * replaced by the folder, and write failures are ignored.
     */
    private void writeTLSizes(HashMap sizes) {
        String sDir = m_sourceRoot + File.separator + S_TOPLEVEL_SIZES_FOLDER;
        File oSizesFolder = new File(OiixPathOps.getNativeForm(sDir));
        if (!oSizesFolder.exists())
            oSizesFolder.mkdir();
        else if (!oSizesFolder.isDirectory()) {
            oSizesFolder.delete();
            oSizesFolder.mkdir();
        }

        Iterator iter = sizes.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            Properties p = (Properties) sizes.get(key);
            FileOutputStream fp;
            try {
                fp = new FileOutputStream(sDir + File.separator + key + ".sizes.properties");
                if (null != fp) {
                    p.store(fp, "");
                    fp.close();
                }
            } catch (IOException e) {

            }
        }

    }

    /**
     * Writes each key as an XML file in m_sourceRoot/ComponentList, with the XML directive, the
     * standard header and a COMPS_LIST holding name and version of every ID in the vector. Keys
     * already end in .xml, so no extension is added; a failed write is printed and the loop goes
     * on.
     */
    private void writeTLInstallType(HashMap installTypes) {
        String sDir = m_sourceRoot + File.separator + "ComponentList";
        File oCompsFolder = new File(OiixPathOps.getNativeForm(sDir));
        if (!oCompsFolder.exists())
            oCompsFolder.mkdir();
        else if (!oCompsFolder.isDirectory()) {
            oCompsFolder.delete();
            oCompsFolder.mkdir();
        }
        Iterator iter = installTypes.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            Vector ids = (Vector) installTypes.get(key);
            BufferedWriter out = null;
            PrintWriter pw = null;
            try {
                out = new BufferedWriter(new FileWriter(sDir + File.separator + key));
                pw = new PrintWriter(out);
                pw.println(OixsXMLOps.createXMLDirective(true));
                pw.println(OixsXMLOps.getStandardHeader());
                pw.println("<COMPS_LIST>");
                for (int i = 0; i < ids.size(); i++) {
                    OiiiCompInstallID cid = (OiiiCompInstallID) ids.get(i);
                    OiimCompInfo ci = new OiimCompInfo(cid.getName(), cid.getVersion().getVerString());
                    ci.writeXML(pw);
                }
                pw.println("</COMPS_LIST>");
                out.close();
                pw.close();
            } catch (IOException e) {
                e.printStackTrace(System.out);
            }
            System.out.println("Generated file " + sDir + File.separator + key);

        }

    }

    /**
     * Collects the default-file information of all components in the stage
     * and writes the fastcopy metadata for the top level components that are
     * attached to at most one platform.
     */
    private void generateDefaultFilesMetaData() {
        // Everything below runs only with an inventory; any exception skips the remaining steps
        // and is reported through callBack(Exception), which sets m_bError.
        try {
            if (m_stageInv != null) {
                // Keyed by component ID: default files, expanded (source, destination) pairs and
                // archive jars of ordinary components; the two overlay tables hold jars and
                // expanded pairs of overlay patches. oTLComps maps each eligible top-level entry
                // to the one platform its metadata is built for.
                Hashtable oCompDefFiles = new Hashtable(101);
                Hashtable oCompExpDefFiles = new Hashtable(101);
                Hashtable oCompDefJars = new Hashtable(101);

                Hashtable oOvlyPatchDefJars = new Hashtable(51);
                Hashtable oOvlyPatchExpDefFiles = new Hashtable(51);

                Hashtable oTLComps = new Hashtable(5);

                // The fastcopy folder is emptied first, so lists from earlier runs cannot be
                // picked up when fastcopy.xml records which list files exist.
                ensureFastCopyDirCreated();
    
                boolean bGenerateFastcopy = false;

                // One permission-script slot per disk; readCompDefFilesInfo opens a script the
                // first time a file on that disk has permissions, and all are closed at the end of
                // this method.
                int iDiscs = m_stageInv.getDiskCount();
                PrintWriter[] oSetPermsScriptWriters = new PrintWriter[iDiscs];

                Vector vAllComps = m_stageInv.getAllCompsVect(0);
                // Sized at four thirds of the component count so the set holds every name without
                // rehashing at the default load factor; 30 components give a capacity of 40.
                HashSet oAllCompsSet = new HashSet((vAllComps.size() * 4) / 3);
                Hashtable oAllPatchsetsInfo = new Hashtable();

                Enumeration oAllCompsEnum = vAllComps.elements();

                while (oAllCompsEnum.hasMoreElements()) {
                    OiiiStageCompInvEntry oInvEntry = (OiiiStageCompInvEntry) oAllCompsEnum.nextElement();
                    OiiiCompInstallID oInstallID = oInvEntry.getCompInstallID();

                    // Lowercased type 1 names let isOverlayPatch match a patch to a staged
                    // component regardless of case.
                    if (oInstallID.getCompType() == 1) {
                        oAllCompsSet.add((oInstallID.getName()).toLowerCase());
                    }

                    // patchsets
                    if (oInstallID.getCompType() == 4) {
                        // Records each patch set's contained IDs, so patches listed there are also
                        // filed as overlay patches. getContainedPatches returns more than the
                        // patch-set ID itself only when the patch-set installation is already
                        // cached.
                        Vector oPatches = getContainedPatches(oInstallID);
                        oAllPatchsetsInfo.put(oInstallID, oPatches);
                    }
                }

                oAllCompsEnum = vAllComps.elements();
                while (oAllCompsEnum.hasMoreElements()) {
                    OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry) oAllCompsEnum.nextElement();
                    int iCompType = invEntry.getCompInstallID().getCompType();

                    // We dont read deffiles from patchsets, as this info
                    // is generated when we process patches inside of it.
                    if (iCompType != 4) {
                        readCompDefFilesInfo(invEntry, oCompDefFiles, oCompExpDefFiles, oCompDefJars,
                                oSetPermsScriptWriters, oOvlyPatchDefJars, oOvlyPatchExpDefFiles, oAllCompsSet, oAllPatchsetsInfo);
                    }

                    if (invEntry.isTopLevel()) {

                        // A top-level component staged for several platforms is only reported and
                        // gets no fastcopy metadata; one platform is used as is, and a component
                        // with none is recorded with platform 0.
                        Vector vPlats = invEntry.getPlatforms();
                        if(vPlats.size() > 1) {
                        	   OiiiCompInstallID oCompID = invEntry.getCompInstallID();            
                        	   Object[] objs = {oCompID.getName()};
                        	   callBack(OiizResourceBundle.getString("S_DEFAULT_OPTION_FASTCOPY", objs));
                        } else if (vPlats.size() == 1) {
                        	oTLComps.put(invEntry, vPlats.elementAt(0));
                        	bGenerateFastcopy = true;
                        } else if(vPlats.size() == 0) {
                        	//we allow to generate fastcopy with no platforms attached to top Level.
                        	Integer iPlatId = 0;
                        	oTLComps.put(invEntry, iPlatId);
                        	bGenerateFastcopy = true;
                        }
                    }
                }

                // writeOutMetaDataForDefaultFiles itself returns without writing when no jars or
                // expanded files were collected.
                if(bGenerateFastcopy) {
                	callBack(OiizResourceBundle.getString("S_GATHERING_FASTCOPY_INFORMATION"));
                	writeOutMetaDataForDefaultFiles(oTLComps,  oCompDefJars, oCompExpDefFiles, oCompDefFiles, oOvlyPatchDefJars, oOvlyPatchExpDefFiles);
                } 
                
                oTLComps.clear();
                oCompDefJars.clear();
                oCompExpDefFiles.clear();
                oCompDefFiles.clear();
                oOvlyPatchDefJars.clear();
                oOvlyPatchExpDefFiles.clear();
                
                for(int i=0; i<oSetPermsScriptWriters.length; i++) {
                	if(oSetPermsScriptWriters[i] != null) { 
                		oSetPermsScriptWriters[i].close();
                	}
                }
                
            }
        } catch (Exception e) {
            // The stack trace is printed only when s_debug is set, while the message always goes
            // to the callback.
            if (OiizStageVerifier.s_debug) {
                e.printStackTrace();
            }

            callBack(e);
        }
    }

    private void deleteFastCopyInformation() {
    	 // Both messages are sent even though this method only deletes: the fastcopy folder, or a
    	 // plain file of that name, and fastcopy.xml in m_sourceRoot.
    	 callBack(OiizResourceBundle.getString("S_NO_FASTCOPY_MULTI_PLATFORM_COMPONENT"));
         callBack(OiizResourceBundle.getString("S_DELETE_FASTCOPY_INFORMATION"));
    	//Delete the old fastcopy directory and fastcopy.xml
         File oFastCopyFolder = new File(OiixPathOps.getNativeForm(m_sourceRoot + File.separator + "fastcopy"));
         if(oFastCopyFolder.exists()) {
        	 if(!oFastCopyFolder.isDirectory())
        		   oFastCopyFolder.delete();
        	 else
        	     OiixFileOps.recdelete(oFastCopyFolder);
         }
         
         File oFastCopyFile = new File(OiixPathOps.getNativeForm(m_sourceRoot + File.separator + "fastcopy.xml"));
         if(oFastCopyFile.exists())
        	 oFastCopyFile.delete();
    }
    
    /**
     * Leaves an empty fastcopy folder under m_sourceRoot whatever was there: a plain file of that
     * name is replaced, and an existing folder is deleted recursively and recreated.
     */
    private void ensureFastCopyDirCreated() {
    	//Recreate an empty fastcopy directory
        File oFastCopyFolder = new File(OiixPathOps.getNativeForm(m_sourceRoot + File.separator + "fastcopy"));
        if(oFastCopyFolder.exists()) {
        	 if(!oFastCopyFolder.isDirectory()) {
        		    oFastCopyFolder.delete();
        		    oFastCopyFolder.mkdir();
        	 } 
        	 else
        		OiixFileOps.recdelete(oFastCopyFolder);
        } 
        oFastCopyFolder.mkdir();
    }
    
    /**
     * Writes productlanguages.properties in m_sourceRoot with one line "<name>_languages=<list>"
     * per top-level component; with no top-level components no file is written, and any failure
     * becomes a warning.
     */
    private void generateProductLanguages() {
        Vector vTopComps = getTopLevelComps();
        int nSize = vTopComps.size();
        if(nSize == 0) return;
        try {
            File oFile = new File(OiixPathOps.concatPath(m_sourceRoot, "productlanguages.properties"));
            PrintWriter pWriter = new PrintWriter(new FileOutputStream(oFile));
            for(int i=0; i<nSize; i++) {
                OiiiCompInstallID cid = (OiiiCompInstallID) vTopComps.elementAt(i);
                Vector vLangs = m_stageInv.getStageCompInvEntry(cid).getLanguages();
                String[] saLangs = OiixVectorOps.langVect2StrArr(vLangs);
                String sLangs = OiixFunctionOps.implodeList(saLangs, " ");
                // The three replacements run in order: "::" is removed, ": " becomes a space and
                // any remaining ":" becomes "_". An input such as "en:: fr:CA::" ends as "en
                // fr_CA".
                sLangs = sLangs.replaceAll("::", "");
                sLangs = sLangs.replaceAll(": ", " ");
                sLangs = sLangs.replaceAll(":", "_");
                pWriter.println(cid.getName()+"_languages="+sLangs);
            }
            pWriter.close();
        } catch(Exception e) {
            processWarning(e.getMessage(), null);
        }
    }
    

    /**
     * Creates fastcopy/setperms<n>.sh for disk n, 1-based, starting with a shell interpreter line
     * and a blank line. Returns null after reporting when the file cannot be opened.
     */
    private PrintWriter createSetPermsScript(int iDiscNum) {
    	PrintWriter oRetWriter = null;
    	
    	try {
    		File oSetPermsFile = new File(OiixPathOps.getNativeForm(m_sourceRoot + File.separator + "fastcopy" + File.separator + "setperms" + iDiscNum + ".sh"));
            oRetWriter = new PrintWriter(new FileOutputStream(oSetPermsFile));

            oRetWriter.print("#!/bin/sh\n");
            oRetWriter.print("\n");
            
        }
        catch(IOException ioe) {
        	if (s_debug) 
                ioe.printStackTrace();
            callBack(ioe);
        }
        return oRetWriter;

    }


    /**
     * Reads the fast copy log of a component and records its files, expanded
     * files and archive jars, writing chmod lines to the permission script.
     *
     * @param   invEntry                component to be considered
     * @param   oCompDefFiles           component/files map
     * @param   oCompExpDefFiles        component/expanded files map
     * @param   oCompDefJars            component/archive jars map
     * @param   oSetPermsScriptWriters  permission script writers, one per disk
     * @param   oOvlyPatchDefJars       overlay patch/archive jars map
     * @param   oOvlyPatchExpDefFiles   overlay patch/expanded files map
     * @param   oAllCompsSet            set of all component names
     * @param   oAllPatchsetsInfo       patch set/applied patches map
     */
    private void readCompDefFilesInfo(
                                        OiiiStageCompInvEntry       invEntry
                                      , Hashtable                   oCompDefFiles
                                      , Hashtable                   oCompExpDefFiles
                                      , Hashtable                   oCompDefJars
                                      , PrintWriter []              oSetPermsScriptWriters
                                      , Hashtable                   oOvlyPatchDefJars
                                      , Hashtable                   oOvlyPatchExpDefFiles
                                      , HashSet                     oAllCompsSet
                                      , Hashtable                   oAllPatchsetsInfo
                                      )
    {
        // Disk numbers are 1-based, so disk 1 uses script slot 0; the install jar lives at
        // m_sourceRoot plus the entry's jar name.
        int         iScrIdx         = invEntry.getDiskNumber() - 1;
        String      sInstallJarName = m_sourceRoot + File.separator + invEntry.getJarName();

        sInstallJarName             = OiixPathOps.getNativeForm(sInstallJarName);

        try
        {
            OiisCompProperties      oCompProps      = invEntry.getCompProperties();
            OiisCompJarInfo         oCompJarInfo    = oCompProps.getCompJarInfo();
            // The fast copy log is an entry inside the component's install jar, named by the
            // component's jar info; components without it are skipped before the jar is opened.
            String                  sEntryName      = oCompJarInfo.getFastCopyLogXML();

            if (sEntryName == null)
            {
                /*
                 * No fast copy log entry for this component.
                 */
                return;
            }

            /*
             * Skip components that cannot be defaultified.
             */
            if (invEntry.canDefaultify() == false)
                return;

            // A missing log entry leaves the tables untouched, and the jar is closed either way on
            // the normal path.
            ZipFile                 oInstallJar     = new ZipFile(sInstallJarName);
            ZipEntry                oEntry          = oInstallJar.getEntry(sEntryName);

            /**
             * Collect the files of the component and store them in the given
             * hashtables.
             */
            if (oEntry != null)
            {
                /*
                 * Files of the component as listed in the log
                 */
               Vector                  vCompFiles         = new Vector(20);
               /*
                * Pairs of expanded source location and relative file
                */
               Vector                  vCompExpFiles      = null;
               Vector                  vPatchExpFiles     = null;
                /*
                 * Archive jar files of the component's file groups
                 */
                Vector                  vCompJars      = null;
                Vector                  vPatchJars     = null;

               OiiiCompInstallID       oCompId        = invEntry.getCompInstallID();

               /**
                * Check if it is an overlay patch set. If so, its files / jars go to
                * the overlay patch set hashtables
                */
               boolean bOverlayPatch = isOverlayPatch(oCompId, oAllCompsSet);
               /**
                * Otherwise check if the component is a patch applied on one of the patch sets.
                * If so, it is treated as an overlay patch as well
                */
               if(bOverlayPatch == false) {
                   Enumeration patchsetKeys = oAllPatchsetsInfo.keys();

                   while(patchsetKeys.hasMoreElements() )
                   {
                       OiiiCompInstallID oTempPatchsetID = (OiiiCompInstallID)patchsetKeys.nextElement();
                       Vector oAllPatches   = (Vector) oAllPatchsetsInfo.get(oTempPatchsetID);

                       if( oAllPatches.contains(oCompId) ) {
                           bOverlayPatch = true;
                           break;
                       }
                   }
               }

               // Only trimmed lines starting with the FILE or FILEGROUP tag matter. Attributes are
               // found by counting double quotes, so their order is fixed: stage location and
               // optional permissions for FILE; name, archived flag, optional location and
               // permissions for FILEGROUP.
               BufferedReader          oLogReader     = new BufferedReader(new InputStreamReader(oInstallJar.getInputStream(oEntry)));
               String                  sLine          = null;
               // sCurrPerms holds the current group's permissions; a FILE line with its own
               // permissions overrides them for that one file.
               String                  sCurrPerms     = null;
               // Files of archived groups are copied from the group jar, so they get no expanded
               // entry.
               boolean                 bCurrGroupArchived = false;

                // Sized for 256 arguments of 255 characters each; it holds one pending chmod line
                // at a time.
                StringBuffer                sChmodCmdLine = new StringBuffer(256 * 255);

               int                         iNumChmodArgs = 0;

                // sLastSeenPerms decides whether a file can join the pending chmod line.
                // sUnArchivedLocation keeps the last non-archived group's location when a later
                // group gives none.
                String               sLastSeenPerms = null;
                String               sUnArchivedLocation = null;
                
               while ((sLine = oLogReader.readLine()) != null)
               {
                  /*
                   * Process the FILE and FILEGROUP lines of the fast copy log.
                   */
                  sLine = sLine.trim();

                  if(sLine.startsWith("<FILE STAGE_LOCATION=\""))
                  {
                    // The stage location is the text between the first two double quotes of the
                    // line.
                    int iStgLocStart = sLine.indexOf("\"");
                    int iStgLocEnd = sLine.indexOf("\"", iStgLocStart+1);
                    String sStageLoc = sLine.substring(iStgLocStart+1, iStgLocEnd);

                    /*
                     * Current directory format is as below.
                     *
                     * <FILE STAGE_LOCATION="oc4j\apps\em\doc\jsdk">%ORACLE_HOME%\oc4j\apps\em\doc\jsdk\index.html|</FILE>
                     */
                    String sFileGrpPerms = sCurrPerms;
                    // A further quoted value after the stage location is this file's own
                    // permissions; the group's value is saved first so it can be restored after
                    // use.
                    int iPermsStart;
                    if((iPermsStart = sLine.indexOf('\"', iStgLocEnd+1)) > 0)
                    {
                        int iPermsEnd = sLine.indexOf('\"', iPermsStart+1);
                        sCurrPerms = sLine.substring(iPermsStart+1, iPermsEnd);
                    }

                    // The file path is the text between the first '>' and the following '<'.
                    int gtIdx = sLine.indexOf('>');
                    int ltIdx = sLine.indexOf('<', gtIdx);
                    String sFile = sLine.substring(gtIdx+1, ltIdx).trim();

                    /*
                     * Strip the %ORACLE_HOME% prefix and separator to get the relative path
                     */
                    String sRelFile = sFile.substring("%ORACLE_HOME%".length()+1);

                    // The full path, still carrying the home-variable prefix, is kept for the
                    // racfiles list. The relative form drops that 13-character prefix plus one
                    // separator, so <prefix>/bin/tool becomes bin/tool.
                    vCompFiles.addElement(sFile);

                    /*
                     * If the file is not part of an archive, record its source in
                     * the expanded staging area.
                     */
                    if(bCurrGroupArchived == false)
                    {
                        // The vectors are created on first need, so a component with no such files
                        // leaves no table entry.
                        if(bOverlayPatch && vPatchExpFiles == null) {
                            vPatchExpFiles  = new Vector(20);
                        }
                        else if(vCompExpFiles == null) {
                            vCompExpFiles  = new Vector(20);
                        }

                        // The source of a non-archived file is <group files
                        // location>/Expanded/<group location>/<stage location>. It is stored with
                        // the relative destination as a pair, so readers take two elements per
                        // file.
                        String sTmpPath1 = OiixPathOps.concatPath(invEntry.getGroupFilesLoc(), "Expanded");
                        String sTmpPath2 = OiixPathOps.concatPath(sUnArchivedLocation, sStageLoc);
                        String sSrcFile = OiixPathOps.concatPath(sTmpPath1, sTmpPath2);

                        if(bOverlayPatch)
                        {
                            vPatchExpFiles.addElement(sSrcFile);
                            vPatchExpFiles.addElement(sRelFile);
                        }
                        else
                        {
                            vCompExpFiles.addElement(sSrcFile);
                            vCompExpFiles.addElement(sRelFile);
                        }
                    }

                    // Files without permissions get no chmod entry, and no script is opened for a
                    // disk that has none.
                    if(sCurrPerms != null) {
                        // Create the permission script for this disk on first use
                        if (oSetPermsScriptWriters[iScrIdx] == null)
                        {
                            oSetPermsScriptWriters[iScrIdx] = createSetPermsScript(iScrIdx + 1);
                        }

                        // Files with the same permissions share a line of up to
                        // I_MAX_CMD_LINE_ARGS names; 300 such files give one line with 255 names
                        // and one with 45.
                        if (sCurrPerms.equals(sLastSeenPerms) == true) {
                            if(iNumChmodArgs == I_MAX_CMD_LINE_ARGS) {
                                oSetPermsScriptWriters[iScrIdx].print(sChmodCmdLine.toString() + "\n");
                                sChmodCmdLine.setLength(0);
                                sChmodCmdLine.append("chmod " + sCurrPerms);
                                iNumChmodArgs = 0;
                            }
                        } else {
                            // A change of permissions flushes the pending line, when there is one,
                            // and starts a new chmod line for the new mode.
                            if(sChmodCmdLine.length() > 0) {
                                oSetPermsScriptWriters[iScrIdx].print(sChmodCmdLine.toString() + "\n");
                            }

                            sChmodCmdLine.setLength(0);
                            sChmodCmdLine.append("chmod ").append(sCurrPerms);
                            // remember the sCurrPerms
                            sLastSeenPerms = sCurrPerms;
                            iNumChmodArgs = 0;
                        }
                        sChmodCmdLine.append(" ").append(sRelFile);
                        // Restores the group's permissions after a per-file override, so the next
                        // file of the group uses them again.
                        sCurrPerms = sFileGrpPerms;
                        iNumChmodArgs++;
                    }
                  }
                  else if(sLine.startsWith("<FILEGROUP NAME=\""))
                  {
                    // The group name sits in the first pair of quotes, and the archived flag in
                    // the second.
                    int iNameStart = sLine.indexOf('\"');
                    int iNameEnd = sLine.indexOf('\"', iNameStart+1);
                    String sFileGroup = sLine.substring(iNameStart+1, iNameEnd);

                    int iArchStart = sLine.indexOf('\"', iNameEnd+1);
                    int iArchEnd = sLine.indexOf('\"', iArchStart+1);
                    String sArchived = sLine.substring(iArchStart+1, iArchEnd);
                    // Boolean.valueOf gives true only for "true" in any letter case; any other
                    // value counts as not archived.
                    bCurrGroupArchived = Boolean.valueOf(sArchived).booleanValue();

                    if(bCurrGroupArchived == true)
                    {
                        if(bOverlayPatch && vPatchJars == null) {
                            vPatchJars     = new Vector(5);
                        }
                        else if(vCompJars == null) {
                            vCompJars     = new Vector(5);
                        }

                        // The jar path is the group files location followed directly by
                        // <group>.jar; no separator is added here.
                        String sDefJar = invEntry.getGroupFilesLoc()+sFileGroup+".jar";

                        if(bOverlayPatch) {
                            vPatchJars.addElement(sDefJar);
                        }
                        else {
                            vCompJars.addElement(sDefJar);
                        }
                    }
                    else
                    {
                        int iLocStart;
                        // A non-archived group may give a third quoted value, its location under
                        // Expanded; iArchEnd moves past it so the permissions lookup below reads
                        // the next value.
                        if((iLocStart = sLine.indexOf('\"', iArchEnd+1)) > 0)
                        {
                            int iLocEnd = sLine.indexOf('\"', iLocStart+1);
                            sUnArchivedLocation = sLine.substring(iLocStart+1, iLocEnd);
                            iArchEnd = iLocEnd;
                        }
                    }

                    int iPermsStart;
                    // The group's permissions, or null when absent, replace sCurrPerms, so files
                    // of a group without permissions get no chmod entry unless they carry their
                    // own.
                    if((iPermsStart = sLine.indexOf('\"', iArchEnd+1)) > 0)
                    {
                        int iPermsEnd = sLine.indexOf('\"', iPermsStart+1);
                        sCurrPerms = sLine.substring(iPermsStart+1, iPermsEnd);
                    }
                    else
                    {
                        sCurrPerms = null;
                    }
                  }
               }

                // The last pending chmod line of the component is flushed; a non-empty buffer
                // means a script for this disk was opened above.
                if (sChmodCmdLine.length() > 0)
                {
                    oSetPermsScriptWriters[iScrIdx].print(sChmodCmdLine.toString() + "\n");
                    sChmodCmdLine.setLength(0);
                    iNumChmodArgs = 0;
                }

               oLogReader.close();

               /**
                * Depending upon overlay patch or not, store entry in apt. hashtables
                */
               if(bOverlayPatch && vPatchJars != null) {
                   oOvlyPatchDefJars.put(oCompId, vPatchJars);
               }
               else if(vCompJars != null){
                   oCompDefJars.put(oCompId, vCompJars);
               }

               if(bOverlayPatch && vPatchExpFiles != null) {
                   oOvlyPatchExpDefFiles.put(oCompId, vPatchExpFiles);
               }
               else if(vCompExpFiles != null) {
                   oCompExpDefFiles.put(oCompId, vCompExpFiles);
               }

               oCompDefFiles.put(oCompId, vCompFiles);
            } // end of if (oEntry != null)

           oInstallJar.close();
        } // end of try..
        catch (IOException ioe)
        {
            if (s_debug)
                ioe.printStackTrace();

            // The failure is reported through callBack(Exception), which sets m_bError; the next
            // component is still processed by the caller.
            this.callBack(ioe);
        }
    } // end of readCompDefFilesInfo

    /**
     * Determines whether the patch set is an overlay patch set,
     * i.e. a patch set whose name is among the components to install.
     *
     * @param oPatchId      Oracle Install ID of the patch set
     * @param oAllCompsSet  set of all the components to install
     */
    private boolean isOverlayPatch(OiiiCompInstallID oPatchId, HashSet oAllCompsSet) {
        // True only for type 2 IDs whose lowercased name is among the type 1 names, for example a
        // patch named DB.Core when a component db.core is staged.
        boolean bRetVal = false;

        // component type 2 denotes a patch set
        if(oPatchId != null &&
                oPatchId.getCompType() == 2 &&
                oAllCompsSet.contains(oPatchId.getName().toLowerCase()) == true) {
            bRetVal = true;
        }

        return bRetVal;
    } // end of isOverlayPatch

	/**
	 * This function writes out the fastcopy.xml metadata file in the source root. For each
	 * top-level component and each of its install types it creates the fastcopy metadata
	 * and lists the per-disk list files that exist in the fastcopy folder, followed by the
	 * set-permission scripts and the RAC files jar.
	 *
	 * @method					writeOutMetaDataForDefaultFiles
	 * @param oTLComps				The hashtable of the top-level component entries (with their
	 * platform tokens as the values)
	 * @param oCompDefJars			Used to store the hashtable of default jars
	 * @param oCompExpDefFiles		Used to store the information of expanded default jar files
	 * @param oCompDefFiles			Used to store the information of default files
	 * @param oOvlyPatchDefJars		Used to store the information of default patch jars
	 * @param oOvlyPatchExpDefFiles	Used to store the hashtable of expanded default patch files
	 */
	private void writeOutMetaDataForDefaultFiles(Hashtable oTLComps, Hashtable oCompDefJars, Hashtable oCompExpDefFiles, Hashtable oCompDefFiles, Hashtable oOvlyPatchDefJars, Hashtable oOvlyPatchExpDefFiles)
	{
		// oCompDefFiles is not checked, so a stage with file lists but no archive jars or expanded
		// files gets no fastcopy.xml at all.
		if (oCompDefJars.size() == 0 && oCompExpDefFiles.size() == 0 && oOvlyPatchDefJars.size() == 0 && oOvlyPatchExpDefFiles.size() == 0)
		{
			return;
		}

		try
		{
			File
			    oFastCopyFolder = new File(
			        OiixPathOps.getNativeForm(m_sourceRoot + File.separator + "fastcopy"));

			int iDiscs = m_stageInv.getDiskCount();

			// fastcopy.xml lives in m_sourceRoot, next to the fastcopy folder, and is written in
			// US-ASCII, replacing any earlier copy.
			String sMetaMetaData = OiixPathOps.getNativeForm(m_sourceRoot + File.separator +
			        "fastcopy.xml");

			FileOutputStream fos = new FileOutputStream(sMetaMetaData, false);

			OutputStreamWriter osw = new OutputStreamWriter(fos, "US-ASCII");

			PrintWriter oMetaMetaDataWriter = new PrintWriter(osw);

			Object []
			    oXMLDirArgs = {"US-ASCII", "yes"};

			String sXMLDir = MessageFormat.format(
			        "<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
			oMetaMetaDataWriter.println(sXMLDir);

			// The header template is filled with the current calendar year.
			Object []
			    oXMLHdrArgs = {new Integer(Calendar.getInstance().get(Calendar.YEAR))};

			String sXMLHdr = MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
			oMetaMetaDataWriter.println(sXMLHdr);

			oMetaMetaDataWriter.println("");

			// The root element records the disk count, the fastcopy folder name and a fixed format
			// version.
			oMetaMetaDataWriter.println("<FASTCOPY DISKS=\"" + iDiscs + "\" " + "DIR=\"" +
			                            "fastcopy" + "\" " +
			                            "VERSION=\"10.2\"" + " >");
			oMetaMetaDataWriter.println("");

			// Names of the racfiles lists written below; they are packed into racfiles.jar once
			// all top-level components are done.
			Vector
			    vRACFilesListFiles = new Vector(10);

			Enumeration oTLKeys = oTLComps.keys();

			while (oTLKeys.hasMoreElements())
			{
				OiiiStageCompInvEntry
				    oCompInvEntry = (OiiiStageCompInvEntry)oTLKeys.nextElement();

				// The platform recorded in generateDefaultFilesMetaData: the component's only
				// platform, or 0 when it has none.
				int
				    iTokenPlat = (Integer)oTLComps.get(oCompInvEntry);

				String
				    sPlat = OiixPlatform.getPlatformCommonName(iTokenPlat);

				OiiiCompInstallID
				    oCompId = oCompInvEntry.getCompInstallID();

				String
				    sTLCompName = oCompId.getName();

				int
				    iCompType = oCompId.getCompType();

				// Same engine setup as processDepGraph, for the recorded platform.
				OiiodDepEngine
				    oDepEngine = new OiiodDepEngine(this, true);

				oDepEngine.setErrListener(this);
				oDepEngine.setInventories(m_stageInv, new OiiiInstallInventory());
				oDepEngine.setCurrentPlatform(iTokenPlat);

				oDepEngine.setExecutePreReq(false);

				OiiiCompInstallID
				    []oaCompIds = {oCompId};

				oDepEngine.setCurrentTLIDs(oaCompIds);
				// A build failure leaves through the catch at the end of the method, so no later
				// top-level component is processed.
				oDepEngine.buildCompArray();

				OiisDepInfo
				    oTLDepInfo = getDepInfo(oCompInvEntry);

				OiisDeps
				    oDeps = oTLDepInfo == null ? null : oTLDepInfo.getDeps();

				Vector
				    vDepModes = oDeps == null ? null : oDeps.getDepModes();

				// A null mode vector gives one Custom pass. An empty vector gives no pass, so such
				// a component gets no metadata here.
				int
				    iModeSize = vDepModes == null ? 1 : vDepModes.size();

				for (int i = 0; i < iModeSize; i++)
				{
					OiisDepMode
					    oDepMode = vDepModes == null ? null : (OiisDepMode)vDepModes.elementAt(i);

					// Without a dep mode, the tlcomp is treated as having a 'Custom' deptree
					// whose internal name is 'Custom'.
					String
					    sInstallType = oDepMode == null ? "Custom" : oDepMode.getInternalName();

					// A null mode or a custom mode means no install-type selection: the list is
					// every component and patch node the engine built, or for a patch set its
					// contained patch IDs.
					boolean
					    bCustomMode = oDepMode == null || oDepMode.isCustomMode();

					if (oTLDepInfo != null)
					    oTLDepInfo.setDepModeName(sInstallType);

					oDepEngine.depModeApply(false);

					Vector
					    vCompDepNodes;

					if (!bCustomMode)
					{
						// For a fixed install type only the participating components are listed,
						// taken from the first element of each dependency record.
						Vector
						    vDepInfo = oDepEngine.getParticipatingCompsWithDependees();

						vCompDepNodes = getCompsToInstallDepNodes(vDepInfo);
					}
					else
					{
						// Component type 4 is a patchset
						if (iCompType == 4)
							vCompDepNodes = getContainedPatches(oCompId);
						else
						{
							Vector
							    vCompNodes = oDepEngine.getDepNodes();

							Vector
							    vPatchNodes = oDepEngine.getDepPatchNodes();

							vCompDepNodes = OiixVectorOps.concat(vCompNodes, vPatchNodes);
						}
					}

					String
					    sShortName = "";

					// Names over 45 characters are shortened; a 40-character name with install
					// type Custom gives 47 and triggers shortening.
					String
					    sTLNameIT = sTLCompName + "_" + sInstallType;

					if (checkLength(sTLNameIT))
					{
						// The short form is used in list file names only; messages, fastcopy.xml
						// and the racfiles list keep the full name.
						sShortName = getShorterInternalName(sTLCompName);

						Object []
						    sArgs =
						{sTLCompName, sInstallType};

						String
						    sMsg =OiizResourceBundle.getString("TLCOMPNAME_INSTALLTYPE_TOO_LONG", sArgs);
						
						processWarning(sMsg, null);
						// A second warning is raised when even the shortened name with its install
						// type is too long; the short name is used anyway.
						if (checkLength(sShortName+"_"+sInstallType))
						{
							String
								sMessage =OiizResourceBundle.getString("TLNAME_IT_SHORTNAME_TOO_BIG", sArgs);

							processWarning(sMessage, null);
						}

					}
					else
						sShortName = sTLCompName;

					// Ordinary components get lists named with the install type, and their
					// racfiles list uses the full name, for example db_Typical_racfiles.lst.
					if (iCompType != 4)
					{
						Object []
						    aoMsgArgs =
						{sTLCompName, sPlat, sInstallType};

						String sMsg = MessageFormat.format(OiizResourceBundle.getString(
						        "S_CREATE_FASTCOPY_METADATA"), aoMsgArgs);

						callBack(sMsg);

						createMetaDataForInstallType(sTLCompName, sInstallType, vCompDepNodes,
						                             oCompDefJars, oCompExpDefFiles,
						                             oCompDefFiles, oOvlyPatchDefJars,
						                             oOvlyPatchExpDefFiles, sShortName);

						String
						    sRACFilesListFile = sTLCompName + "_" + sInstallType +
						                        "_racfiles.lst";

						vRACFilesListFiles.addElement(sRACFilesListFile);

						oMetaMetaDataWriter.println("  <TOPLEVEL_COMPONENT NAME=\"" + sTLCompName +
						                            "\" INSTALL_TYPE=\"" + sInstallType +
						                            "\" PLATFORM=\"" + sPlat + "\">");

						// Each disk is checked by file name, with disks numbered from 1; only list
						// files that were actually written appear in fastcopy.xml.
						for (int j = 0; j < iDiscs; j++)
						{
							String
							    sDefJarsList = sShortName + "_" + sInstallType + "_" + (j + 1) +
							                   ".xml";

							File
							    oDefJarsListFile = new File(oFastCopyFolder, sDefJarsList);

							if (oDefJarsListFile.exists())
							{
								oMetaMetaDataWriter.println("    <DEFAULT_JARS_LIST DISK=\"" + (j+1) +
								                            "\"> " + sDefJarsList +
								                            " </DEFAULT_JARS_LIST>");
							}

							String
							    sExpFilesList = sShortName + "_" + sInstallType + "_exp_" + (j + 1) +
							                    ".xml";

							File
							    oExpFilesListFile = new File(oFastCopyFolder, sExpFilesList);

							if (oExpFilesListFile.exists())
							{
								oMetaMetaDataWriter.println(
								        "    <EXPANDED_FILES_LIST DISK=\"" + (j+1) + "\"> " +
								        sExpFilesList + " </EXPANDED_FILES_LIST>");
							}

							String
							    sPatchDefJarsList = sShortName + "_" + sInstallType + "_patches_" +
							                        (j + 1) + ".xml";

							File
							    oPatchDefJarsListFile = new File(oFastCopyFolder, sPatchDefJarsList);

							if (oPatchDefJarsListFile.exists())
							{
								oMetaMetaDataWriter.println(
								        "    <DEFAULT_PATCH_JARS_LIST DISK=\"" + (j+1) + "\"> " +
								        sPatchDefJarsList + " </DEFAULT_PATCH_JARS_LIST>");
							}

							String
							    sPatchExpFilesList = sShortName + "_" + sInstallType + "_patches_exp_" +
							                         (j + 1) +
							                         ".xml";

							File
							    oPatchExpFilesListFile = new File(oFastCopyFolder, sPatchExpFilesList);

							if (oPatchExpFilesListFile.exists())
							{
								oMetaMetaDataWriter.println(
								        "    <EXPANDED_PATCH_FILES_LIST DISK=\"" + (j+1) + "\"> " +
								        sPatchExpFilesList + " </EXPANDED_PATCH_FILES_LIST>");
							}
						}

						String
						    sDirsList = sShortName + "_" + sInstallType +
						                "_dirs.lst";

						File
						    oDirsListFile = new File(oFastCopyFolder, sDirsList);

						if (oDirsListFile.exists())
						{
							oMetaMetaDataWriter.println("    <DIRS_LIST> " + sDirsList +
							                            " </DIRS_LIST>");
						}

						// The filemap jar name is built the same way generatePreProcFilesMap names
						// it.
						String
						    sPreProcFileMapJar = sShortName + "_" + sInstallType +
						                         "_filemap.jar";

						File
						    oPreProcFileMapJarFile = new File(oFastCopyFolder, sPreProcFileMapJar);

						if (oPreProcFileMapJarFile.exists())
						{
							oMetaMetaDataWriter.println("    <PREPROC_FILEMAP> " + sPreProcFileMapJar +
							                            " </PREPROC_FILEMAP>");
						}

						oMetaMetaDataWriter.println("  </TOPLEVEL_COMPONENT>");
						oMetaMetaDataWriter.println("");
					}
					else
					{
						// Patch sets get one set of lists named without install type, such as
						// <short>_1.xml and <short>_exp_1.xml, and a racfiles list
						// <name>_racfiles.lst; only the filemap jar keeps the install type,
						// because generatePreProcFilesMap adds it.
						Object []
						    aoMsgArgs =
						{sTLCompName};

						String sMsg = MessageFormat.format(OiizResourceBundle.getString(
						        "S_CREATE_FASTCOPY_PATCHSET_METADATA"), aoMsgArgs);

						callBack(sMsg);

						createMetaDataForPatchset(sTLCompName, sInstallType, vCompDepNodes,
						                          oCompDefFiles, oOvlyPatchDefJars,
						                          oOvlyPatchExpDefFiles, sShortName);

						String
						    sRACFilesListFile = sTLCompName +
						                        "_racfiles.lst";

						vRACFilesListFiles.addElement(sRACFilesListFile);

						oMetaMetaDataWriter.println("  <TOPLEVEL_COMPONENT NAME=\"" + sTLCompName +
						                            "\" PATCHSET=\"TRUE\">");

						for (int j = 0; j < iDiscs; j++)
						{
							String
							    sDefJarsList = sShortName + "_" + (j + 1) +
							                   ".xml";

							File
							    oDefJarsListFile = new File(oFastCopyFolder, sDefJarsList);

							if (oDefJarsListFile.exists())
							{
								oMetaMetaDataWriter.println(
								        "    <DEFAULT_JARS_LIST DISK=\"" + (j+1) + "\"> " +
								        sDefJarsList + " </DEFAULT_JARS_LIST>");
							}

							String
							    sExpFilesList = sShortName + "_exp_" + (j + 1) +
							                    ".xml";

							File
							    oExpFilesListFile = new File(oFastCopyFolder, sExpFilesList);

							if (oExpFilesListFile.exists())
							{
								oMetaMetaDataWriter.println(
								        "    <EXPANDED_FILES_LIST DISK=\"" + (j+1) + "\"> " +
								        sExpFilesList + " </EXPANDED_FILES_LIST>");
							}
						}

						String
						    sDirsList = sShortName + "_dirs.lst";

						File
						    oDirsListFile = new File(oFastCopyFolder, sDirsList);

						if (oDirsListFile.exists())
						{
							oMetaMetaDataWriter.println("    <DIRS_LIST> " + sDirsList +
							                            " </DIRS_LIST>");
						}

						String
						    sPreProcFileMapJar = sShortName + "_" + sInstallType +
						                         "_filemap.jar";

						File
						    oPreProcFileMapJarFile = new File(oFastCopyFolder, sPreProcFileMapJar);

						if (oPreProcFileMapJarFile.exists())
						{
							oMetaMetaDataWriter.println("    <PREPROC_FILEMAP> " + sPreProcFileMapJar +
							                            " </PREPROC_FILEMAP>");
						}

						oMetaMetaDataWriter.println("  </TOPLEVEL_COMPONENT>");
						oMetaMetaDataWriter.println("");
					}
				}
			}

			/* The metadata about the existence of the set-perm scripts is included
			 * in the fastcopy.xml file.
			 */

			boolean
			    bSetPermsTagWritten = false;

			// The SETPERMS element is opened only when at least one disk has a script, so a stage
			// without permissions writes none.
			for (int i = 0; i < iDiscs; i++)
			{
				String
				    sSetPerms = "setperms" + (i + 1) +
				                ".sh";

				File
				    oSetPermsFile = new File(oFastCopyFolder, sSetPerms);

				if (oSetPermsFile.exists())
				{
					if (!bSetPermsTagWritten)
					{
						oMetaMetaDataWriter.println("  <SETPERMS>");
						bSetPermsTagWritten = true;
					}

					oMetaMetaDataWriter.println("    <SCRIPT DISK=\"" + (i+1) + "\"> " +
					                            sSetPerms + " </SCRIPT>");
				}
			}

			if (bSetPermsTagWritten)
			{
				oMetaMetaDataWriter.println("  </SETPERMS>");
				oMetaMetaDataWriter.println("");
			}

			// An existing racfiles.jar is deleted, each list file still on disk is added under its
			// own name and then removed, and the jar is saved; the RACFILES element is written
			// even if no list file was found.
			if (vRACFilesListFiles.size() > 0)
			{
				String
				    sRACFilesJarFile = OiixPathOps.getNativeForm(m_sourceRoot + File.separator +
				        "fastcopy" + File.separator + "racfiles.jar");

				File
				    oRACFilesJarFile = new File(sRACFilesJarFile);

				if (oRACFilesJarFile.exists())
					oRACFilesJarFile.delete();

				// Adds the files to the jar file.
				OiixJarModifierPool
				    oJMPool = OiixJarModifierPool.getJarModifierPool();

				OiixJarModifier
				    oJarModifier = oJMPool.get(sRACFilesJarFile);

				// The jar modifier is put into edit state before entries are added and into save
				// state afterwards.
				oJarModifier.setState(OiixJarModifier.STATE_EDIT);

				Enumeration
				    oAllRACFilesLists = vRACFilesListFiles.elements();

				while (oAllRACFilesLists.hasMoreElements())
				{
					String
					    sRACFilesList = (String)oAllRACFilesLists.nextElement();

					File
					    oFile = new File(OiixPathOps.getNativeForm(m_sourceRoot + File.separator +
					        "fastcopy" + File.separator + sRACFilesList));

					if (oFile.exists())
					{
						oJarModifier.insertEntryFromStream(oFile, sRACFilesList);
						oFile.delete();
					}
				}

				vRACFilesListFiles.clear();

				oJarModifier.setState(OiixJarModifier.STATE_SAVE);

				oMetaMetaDataWriter.println("  <RACFILES> racfiles.jar </RACFILES>");
				oMetaMetaDataWriter.println("");
			}

			// The root element is closed last, after the component, script and racfiles entries.
			oMetaMetaDataWriter.println("</FASTCOPY>");

			oMetaMetaDataWriter.close();
		}
		catch (Exception e)
		{
			if (s_debug)
			    e.printStackTrace();

			callBack(e);
		}
	}

    /*
  * This method creates the actual metadata for each install type of the top level component. 
  * 
  * @param sTLCompName		top-level component name
  * @param sInstallType		install type for which metadata is to be created
  * @param vCompDepNodes	vector containing the dependency nodes of the component to be installed
  * @param oCompDefJars		hashtable of the default JARs for all the components involved
  * @param oCompExpDefFiles	hashtable of the default expandable files for all the components involved
  * @param oCompDefFiles	hashtable of all the default files for all the components involved
  * @param oOvlyPatchDefJars hashtable of the default overlay PATCH JARs
  * @param oOvlyPatchExpDefFiles hashtable of the default overlay expandable PATCH files
  * @param sShortTLCompName	short top-level component name
  */
    private void createMetaDataForInstallType(
        String sTLCompName,
        String sInstallType,
        Vector vCompDepNodes,
        Hashtable oCompDefJars,
        Hashtable oCompExpDefFiles,
        Hashtable oCompDefFiles,
        Hashtable oOvlyPatchDefJars,
        Hashtable oOvlyPatchExpDefFiles,
        String sShortTLCompName)
        throws IOException {
        // Writers per disk for the four list kinds, each opened on the first component on that
        // disk that has such data; disks without data get no file.
        int iDiscs = m_stageInv.getDiskCount();
        PrintWriter[] oDefJarsListWriters = new PrintWriter[iDiscs];
        PrintWriter[] oExpFilesListWriters = new PrintWriter[iDiscs];
        PrintWriter[] oOvlyPatchDefJarsListWriters = new PrintWriter[iDiscs];
        PrintWriter[] oOvlyPatchExpFilesListWriters = new PrintWriter[iDiscs];

        // The racfiles list receives every default file of every listed component, with full paths
        // including the home-variable prefix.
        String sRACFilesList =
            OiixPathOps.getNativeForm(
                m_sourceRoot
                    + File.separator
                    + "fastcopy"
                    + File.separator
                    + sTLCompName
                    + "_"
                    + sInstallType
                    + "_racfiles.lst");
        PrintWriter oRACFilesListWriter = new PrintWriter(new FileWriter(sRACFilesList, false));
        // This 14-character prefix is cut from file paths before they go into the files map.
        String sOraHomePath = "%ORACLE_HOME%/";
        int iOraHomePathLen = sOraHomePath.length();

        // Unique directories found in the RAC files list
        TreeSet oDirs = new TreeSet();

        // Hashtable used to track files and directories
        Hashtable oFilesMap = new Hashtable(101);

        // Enumerate dependency nodes and create required metadata
        Enumeration oCompDeps = vCompDepNodes.elements();
        // sCompType keeps its previous value for types other than 1 and 2.
        String sCompType = "";
        while (oCompDeps.hasMoreElements()) {
            OiiodDepNode oDepNode = (OiiodDepNode) oCompDeps.nextElement();
            OiiiCompInstallID oCompId = oDepNode.getCompInstallID();
            int iCompType = oCompId.getCompType();
            // 1 = component, 2 = patch
            if (iCompType == 1) {
                sCompType = "component";
            } else if (iCompType == 2) {
                sCompType = "patch";
            }
            OiiiStageCompInvEntry oInvEntry = oDepNode.getStageInvEntry();
            // The component's own disk decides which per-disk list it goes into; slot iDiscNum -
            // 1, as disks are numbered from 1.
            int iDiscNum = oInvEntry.getDiskNumber();
            String sCompName = oCompId.getName();
            String sCompVer = (oCompId.getVersion()).getVerString();
            String sCompTag = "COMP";
            if (iCompType == 1) {
                sCompTag = "COMP";
            } else {
                sCompTag = "PATCH";
            }

            // write out the default archives file if one is there
            Vector vDefJars = (Vector) oCompDefJars.get(oCompId);
            // The first component on a disk creates <short>_<type>_<disk>.xml with the XML
            // directive, a header stamped with the current year and an open FILE_LIST; each
            // component then adds its own element.
            if (vDefJars != null) {
                if (oDefJarsListWriters[iDiscNum - 1] == null) {
                    // create a new writer here
                    String sDefJarsList =
                        OiixPathOps.getNativeForm(
                            m_sourceRoot
                                + File.separator
                                + "fastcopy"
                                + File.separator
                                + sShortTLCompName
                                + "_"
                                + sInstallType
                                + "_"
                                + iDiscNum
                                + ".xml");
                    FileOutputStream fos = new FileOutputStream(sDefJarsList, false);
                    OutputStreamWriter osw =
                        new OutputStreamWriter(fos, "US-ASCII");
                    oDefJarsListWriters[iDiscNum - 1] = new PrintWriter(osw);

                    // write header
                    Object[] oXMLDirArgs =
                        { "US-ASCII", "yes" };
                    String sXMLDir =
                        MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
                    oDefJarsListWriters[iDiscNum - 1].println(sXMLDir);
                    Object[] oXMLHdrArgs = { new Integer(Calendar.getInstance().get(Calendar.YEAR))};
                    String sXMLHdr =
                        MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
                    oDefJarsListWriters[iDiscNum - 1].println(sXMLHdr);
                    oDefJarsListWriters[iDiscNum - 1].println("");
                    oDefJarsListWriters[iDiscNum - 1].println("<FILE_LIST>");
                }
                Enumeration oJars = vDefJars.elements();
                oDefJarsListWriters[iDiscNum - 1].println(
                    " <" + sCompTag + " NAME=\"" + sCompName + "\"" + " VERSION=\"" + sCompVer + "\" >");
                while (oJars.hasMoreElements()) {
                    oDefJarsListWriters[iDiscNum - 1].println("  <FILE> " + oJars.nextElement() + " </FILE>");
                }
                oDefJarsListWriters[iDiscNum - 1].println(" </" + sCompTag + ">");
            }

            // write out the default expandable files file if one is there
            Vector vExpDefFiles = (Vector) oCompExpDefFiles.get(oCompId);
            // Expanded entries come as (source, destination) pairs, so two elements are read for
            // each FILE written.
            if (vExpDefFiles != null) {
                if (oExpFilesListWriters[iDiscNum - 1] == null) {
                    // create a new writer here
                    String sExpFilesList =
                        OiixPathOps.getNativeForm(
                            m_sourceRoot
                                + File.separator
                                + "fastcopy"
                                + File.separator
                                + sShortTLCompName
                                + "_"
                                + sInstallType
                                + "_exp_"
                                + iDiscNum
                                + ".xml");
                    FileOutputStream fos = new FileOutputStream(sExpFilesList, false);
                    OutputStreamWriter osw =
                        new OutputStreamWriter(fos, "US-ASCII");
                    oExpFilesListWriters[iDiscNum - 1] = new PrintWriter(osw);

                    // write header
                    Object[] oXMLDirArgs =
                        { "US-ASCII", "yes" };
                    String sXMLDir =
                        MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
                    oExpFilesListWriters[iDiscNum - 1].println(sXMLDir);
                    Object[] oXMLHdrArgs = { new Integer(Calendar.getInstance().get(Calendar.YEAR)) };
                    String sXMLHdr =
                        MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
                    oExpFilesListWriters[iDiscNum - 1].println(sXMLHdr);
                    oExpFilesListWriters[iDiscNum - 1].println("");
                    oExpFilesListWriters[iDiscNum - 1].println("<FILE_LIST>");
                }
                oExpFilesListWriters[iDiscNum - 1].println(
                    " <" + sCompTag + " NAME=\"" + sCompName + "\"" + " VERSION=\"" + sCompVer + "\" >");
                Enumeration oExpFiles = vExpDefFiles.elements();
                while (oExpFiles.hasMoreElements()) {
                    String sSrc = (String) oExpFiles.nextElement();
                    String sDest = (String) oExpFiles.nextElement();
                    oExpFilesListWriters[iDiscNum - 1].println("  <FILE>");
                    oExpFilesListWriters[iDiscNum - 1].println("    <SOURCE> " + sSrc + " </SOURCE>");
                    oExpFilesListWriters[iDiscNum - 1].println("    <DEST> " + sDest + " </DEST>");
                    oExpFilesListWriters[iDiscNum - 1].println("  </FILE>");
                }
                oExpFilesListWriters[iDiscNum - 1].println(" </" + sCompTag + ">");
            }

            // write out the files list for RAC and create files map
            Vector vDefFiles = (Vector) oCompDefFiles.get(oCompId);
            // Every default file is written to the racfiles list and then entered into oFilesMap,
            // which maps a folder to a map from file name to its files-map entry.
            if (vDefFiles != null) {
                Enumeration oFiles = vDefFiles.elements();
                while (oFiles.hasMoreElements()) {
                    String sFile = (String) oFiles.nextElement();
                    oRACFilesListWriter.println(sFile);

                    // strip off the leading %ORACLE_HOME% substitution variable
                    if (sFile.startsWith(sOraHomePath)) {
                        sFile = sFile.substring(iOraHomePathLen);
                    }

                    // isolate names of directory and the file itself
                    String sFileFolder = null;
                    String sFileName = null;
                    // The split needs a slash after position 0. bin/tool gives folder bin and file
                    // tool; lib/ gives folder lib with an empty name, which records the folder but
                    // no file; a path without a slash goes to the home root token.
                    int iLastSlashAt = sFile.lastIndexOf('/');
                    if (iLastSlashAt > 0) {
                        sFileFolder = sFile.substring(0, iLastSlashAt);
                        sFileName = sFile.substring(iLastSlashAt + 1);
                        oDirs.add(sFileFolder);
                    } else {
                        sFileFolder = "%ORACLE_HOME%";
                        sFileName = sFile;
                    }
                    boolean bEmptyFolder = true;
                    if (!StringUtil.isNullOrEmpty(sFileName)) {
                        bEmptyFolder = false;
                    }

                    // do stuff to create the files map
                    HashMap oFilesMapForDir = (HashMap) oFilesMap.get(sFileFolder);
                    // The first file of a folder creates the folder's map; a folder-only path
                    // still creates it, so the folder gets its own files.map.
                    if (oFilesMapForDir == null) {
                        // no directory yet
                        oFilesMapForDir = new HashMap(11);
                        // if we got only a dir name then don't add a file entry
                        if (!bEmptyFolder) {
                            oFilesMapForDir.put(
                                sFileName,
                                createFileMapEntry(sFileName, sCompType, sCompName, sCompVer));
                        }
                        oFilesMap.put(sFileFolder, oFilesMapForDir);
                    } else {
                        // directory exists in the files map
                        String sFileMapEntries = (String) oFilesMapForDir.get(sFileName);
                        // A file seen before gets the new owner appended without the name prefix,
                        // giving for example tool::{"component","A","1.0"},{"patch","P","2.0"},.
                        if (sFileMapEntries != null) {
                            // we have already seen this file and there is an entry in the files map
                            oFilesMapForDir.put(
                                sFileName,
                                sFileMapEntries + createFileMapEntry(null, sCompType, sCompName, sCompVer));
                        } else {
                            // first occurence of a file in the directory
                            // only do this if there was actually a file name
                            if (!bEmptyFolder) {
                                oFilesMapForDir.put(
                                    sFileName,
                                    createFileMapEntry(sFileName, sCompType, sCompName, sCompVer));
                            }
                        }
                    }
                }
            }

            // handle patch artifacts
            // write out the default archives file if one is there
            Vector vPatchDefJars = (Vector) oOvlyPatchDefJars.get(oCompId);
            // Overlay patch jars go to <short>_<type>_patches_<disk>.xml, with the same header and
            // element layout as the component jar lists.
            if (vPatchDefJars != null) {
                if (oOvlyPatchDefJarsListWriters[iDiscNum - 1] == null) {
                    // create a new writer here
                    String sPatchDefJarsList =
                        OiixPathOps.getNativeForm(
                            m_sourceRoot
                                + File.separator
                                + "fastcopy"
                                + File.separator
                                + sShortTLCompName
                                + "_"
                                + sInstallType
                                + "_patches_"
                                + iDiscNum
                                + ".xml");
                    FileOutputStream fos = new FileOutputStream(sPatchDefJarsList, false);
                    OutputStreamWriter osw =
                        new OutputStreamWriter(fos, "US-ASCII");
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1] = new PrintWriter(osw);

                    // write header
                    Object[] oXMLDirArgs =
                        { "US-ASCII", "yes" };
                    String sXMLDir =
                        MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(sXMLDir);
                    Object[] oXMLHdrArgs = { new Integer(Calendar.getInstance().get(Calendar.YEAR)) };
                    String sXMLHdr =
                        MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(sXMLHdr);
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1].println("");
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1].println("<FILE_LIST>");
                }
                oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(
                    " <"
                        + sCompTag
                        + " NAME=\""
                        + sCompName
                        + "\""
                        + " VERSION=\""
                        + sCompVer
                        + "\" >");
                Enumeration oPatchJars = vPatchDefJars.elements();
                while (oPatchJars.hasMoreElements()) {
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(
                        "  <FILE> " + oPatchJars.nextElement() + " </FILE>");
                }
                oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(" </" + sCompTag + ">");
            }

            // write out the default expandable files file if one is there
            Vector vPatchExpDefFiles = (Vector) oOvlyPatchExpDefFiles.get(oCompId);
            // Overlay patch expanded pairs go to <short>_<type>_patches_exp_<disk>.xml and are
            // read two elements at a time.
            if (vPatchExpDefFiles != null) {
                if (oOvlyPatchExpFilesListWriters[iDiscNum - 1] == null) {
                    // create a new writer here
                    String sPatchExpFilesList =
                        OiixPathOps.getNativeForm(
                            m_sourceRoot
                                + File.separator
                                + "fastcopy"
                                + File.separator
                                + sShortTLCompName
                                + "_"
                                + sInstallType
                                + "_patches_exp_"
                                + iDiscNum
                                + ".xml");
                    FileOutputStream fos = new FileOutputStream(sPatchExpFilesList, false);
                    OutputStreamWriter osw =
                        new OutputStreamWriter(fos, "US-ASCII");
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1] = new PrintWriter(osw);

                    // write header
                    Object[] oXMLDirArgs =
                        { "US-ASCII", "yes" };
                    String sXMLDir =
                        MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(sXMLDir);
                    Object[] oXMLHdrArgs = { new Integer(Calendar.getInstance().get(Calendar.YEAR)) };
                    String sXMLHdr =
                        MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(sXMLHdr);
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("");
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("<FILE_LIST>");
                }
                oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
                    " <"
                        + sCompTag
                        + " NAME=\""
                        + sCompName
                        + "\""
                        + " VERSION=\""
                        + sCompVer
                        + "\" >");
                Enumeration oPatchExpFiles = vPatchExpDefFiles.elements();
                while (oPatchExpFiles.hasMoreElements()) {
                    String sSrc = (String) oPatchExpFiles.nextElement();
                    String sDest = (String) oPatchExpFiles.nextElement();
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("  <FILE>");
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("    <SOURCE> " + sSrc + " </SOURCE>");
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("    <DEST> " + sDest + " </DEST>");
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("  </FILE>");
                }
                oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(" </" + sCompTag + ">");
            }
        }

        // finish off all the files list that we created 
        for (int i = 0; i < iDiscs; i++) {
            // Each list that was opened gets its closing FILE_LIST tag before it is closed;
            // unopened slots are skipped.
            if (oExpFilesListWriters[i] != null) {
                oExpFilesListWriters[i].println("</FILE_LIST>");
                oExpFilesListWriters[i].close();
            }
            if (oDefJarsListWriters[i] != null) {
                oDefJarsListWriters[i].println("</FILE_LIST>");
                oDefJarsListWriters[i].close();
            }
            if (oOvlyPatchExpFilesListWriters[i] != null) {
                oOvlyPatchExpFilesListWriters[i].println("</FILE_LIST>");
                oOvlyPatchExpFilesListWriters[i].close();
            }
            if (oOvlyPatchDefJarsListWriters[i] != null) {
                oOvlyPatchDefJarsListWriters[i].println("</FILE_LIST>");
                oOvlyPatchDefJarsListWriters[i].close();
            }
        }
        oRACFilesListWriter.close();

        // write out unique directories to a .lst file (if there were files that were present in the RAC files list)
        if (oDirs.size() > 0) {
            String sDirsList =
                OiixPathOps.getNativeForm(
                    m_sourceRoot
                        + File.separator
                        + "fastcopy"
                        + File.separator
                        + sShortTLCompName
                        + "_"
                        + sInstallType
                        + "_dirs.lst");
            PrintWriter oDirsListWriter = new PrintWriter(new FileWriter(sDirsList, false));
            for (Iterator oDirsElements = oDirs.iterator(); oDirsElements.hasNext();) {
                String sDir = (String) oDirsElements.next();
                oDirsListWriter.println(sDir);

            }

            oDirs.clear();
            oDirsListWriter.close();
        }

        // create the files.map file for each directory and generate filemap.jar
        generatePreProcFilesMap(sShortTLCompName, sInstallType, oFilesMap);
        oFilesMap.clear();
    }

    // creates files map entry (all required information contained within the entry)
    private String createFileMapEntry(String sFileName, String sCompType, String sCompName, String sCompVersion) {
        // Builds "<name>::{"<type>","<component>","<version>"}," or, with a null name, only the
        // braced part, so further owners can be appended to an existing entry.
        StringBuffer sMapEntry = new StringBuffer();
        if (sFileName != null) {
            sMapEntry.append(sFileName);
            sMapEntry.append("::");
        }
        // create data
        sMapEntry.append("{");
        sMapEntry.append("\"");
        sMapEntry.append(sCompType);
        sMapEntry.append("\"");
        sMapEntry.append(",");
        sMapEntry.append("\"");
        sMapEntry.append(sCompName);
        sMapEntry.append("\"");
        sMapEntry.append(",");
        sMapEntry.append("\"");
        sMapEntry.append(sCompVersion);
        sMapEntry.append("\"");
        sMapEntry.append("}");
        sMapEntry.append(",");
        return sMapEntry.toString();
    }

    // generate the pre processed files map jar + recursive dir structure
    private void generatePreProcFilesMap(String sTLCompName, String sInstallType, Hashtable oFilesMap) {
        // Writes one files.map per folder key under fastcopy/filemap, mirroring the folder path,
        // packs them into <short>_<type>_filemap.jar with entry names relative to filemap, then
        // deletes the filemap folder, so every call starts from an empty tree.
        try {
            String sFilesMapBaseDir =
                OiixPathOps.getNativeForm(
                    m_sourceRoot
                        + File.separator
                        + "fastcopy"
                        + File.separator
                        + "filemap");
            File oFilesMapBaseDir = new File(sFilesMapBaseDir);
            oFilesMapBaseDir.mkdir();

            // store the created file maps in a vector
            Vector vCreatedFilesMaps = new Vector(31);
            for (Enumeration oDirsKeys = oFilesMap.keys(); oDirsKeys.hasMoreElements();) {
                String sDir = (String) oDirsKeys.nextElement();
                String sFilesMapDir = null;

                // files mapped to the root dir (%ORACLE_HOME%) are stored in the base directory
                if ("%ORACLE_HOME%".equals(sDir)) {
                    // Files directly under the home root go into filemap/files.map, stored in the
                    // jar as plain files.map.
                    sFilesMapDir = sFilesMapBaseDir;
                    vCreatedFilesMaps.addElement("files.map");
                } else {
                    // dir structure, create recursively
                    sFilesMapDir = OiixPathOps.getNativeForm(sFilesMapBaseDir + File.separator + sDir);
                    new File(sFilesMapDir).mkdirs();
                    // Jar entry names use the platform separator, for example bin followed by the
                    // separator and files.map.
                    vCreatedFilesMaps.addElement(sDir + File.separator + "files.map");
                }

                // Opened in append mode, but each folder key occurs once per call and the tree is
                // removed at the end, so every file holds only this call's entries.
                PrintWriter oFilesMapWriter =
                    new PrintWriter(
                        new FileWriter(sFilesMapDir + File.separator + "files.map", true));

                // ok now that we have the directory write all the files out
                HashMap oFilesMapFiles = (HashMap) oFilesMap.get(sDir);
                if (oFilesMapFiles != null)
                {
                    // Entries are written in HashMap order, not sorted by file name.
                    Set oFilesMapKeys = oFilesMapFiles.keySet();
                    for (Iterator oFilesMapEntries = oFilesMapKeys.iterator(); oFilesMapEntries.hasNext();) {
                        String sFileName = (String) oFilesMapEntries.next();
                        oFilesMapWriter.println((String) oFilesMapFiles.get(sFileName));
                    }
                }
                oFilesMapWriter.close();
            }

            // jar up the created files maps, if any
            if (vCreatedFilesMaps.size() > 0) {
                String sFileMapJar =
                    OiixPathOps.getNativeForm(
                        m_sourceRoot
                            + File.separator
                            + "fastcopy"
                            + File.separator
                            + sTLCompName
                            + "_"
                            + sInstallType
                            + "_filemap.jar");
                File oFileMapJarFile = new File(sFileMapJar);
                // Any earlier jar of the same name is removed, so the jar holds only this call's
                // maps.
                if (oFileMapJarFile.exists()) {
                    oFileMapJarFile.delete();
                }
                OiixJarModifierPool oJMPool = OiixJarModifierPool.getJarModifierPool();
                OiixJarModifier oJarModifier = oJMPool.get(sFileMapJar);
                // open the jar for modification
                oJarModifier.setState(OiixJarModifier.STATE_EDIT);

                // enumerate the created file maps and jar them!
                for (Enumeration oCreatedFiles = vCreatedFilesMaps.elements(); oCreatedFiles.hasMoreElements();) {
                    String sFilesMapFile = (String) oCreatedFiles.nextElement();
                    File oFile =
                        new File(
                            OiixPathOps.getNativeForm(sFilesMapBaseDir + File.separator + sFilesMapFile));
                    oJarModifier.insertEntryFromStream(oFile, sFilesMapFile);
                }

                // close the file
                oJarModifier.setState(OiixJarModifier.STATE_SAVE);
            }

            // recursively delete the files map base directory
            OiixFileOps.recdelete(oFilesMapBaseDir);

        } catch (Exception e) {
            if (s_debug) {
                e.printStackTrace();
            }
            callBack(e);
        }
    }

    /**
    * Gets a vector of OiiodDepNode objects from a vector of Object array 
    * which contains OiiodDepNode objects.
    * @param vDepInfo vector of object array containing the dependency info. 
    * @return Vector of OiiodDepNode objects.
    */
    private Vector getCompsToInstallDepNodes(Vector vDepInfo) {
        // Takes the dependency node from element 0 of each record and keeps their order; a null
        // input gives an empty vector.
        Vector vCompsToInstallDepNodes = new Vector(10, 10);
        if (vDepInfo != null) {
            Enumeration oDeps = vDepInfo.elements();
            while (oDeps.hasMoreElements()) {
                Object[] oaDepInfo = (Object[]) oDeps.nextElement();
                OiiodDepNode oDepNode = (OiiodDepNode) oaDepInfo[0];
                vCompsToInstallDepNodes.addElement(oDepNode);
            }
        }
        return vCompsToInstallDepNodes;
    }

    //here we check whether the comps to be installed are known comps
    private Vector getKnownComps(Vector vComps) {
        // Keeps entries whose lowest listed installer version is not later than the compatible
        // installer version, and entries with no version list; null input gives null.
        Vector vKnownComps = null;

        if (vComps != null) {
            int nSize = vComps.size();
            vKnownComps = new Vector(nSize);

            for (int i = 0; i < nSize; i++) {
                OiiiStageCompInvEntry scie = (OiiiStageCompInvEntry) vComps.elementAt(i);
                OiiiVersion[] aoVersions = scie.getInstVersionsArray();
                OiiiVersion oInstVer = OiicInstVersion.getCompatibleInstallerVersion();

                if (aoVersions != null) {
                    OiiiVersion oVersion = getMinVersion(aoVersions);
                    if (!oVersion.laterThan(oInstVer)) {
                        vKnownComps.addElement(scie);
                    }

                } else {
                    vKnownComps.addElement(scie);
                }
            }
        }

        return vKnownComps;
    }


    private void fileExists(String sFile)
    {
        // A missing file is an error naming its absolute path; nothing is returned, the outcome
        // shows in m_bError.
        File f = new File(OiixPathOps.getNativeForm(sFile));
        if(!f.exists())
        {
            Object args[] = {
                f.getAbsolutePath()
            };
            String sMsg = OiizResourceBundle.getString("S_FILE_NOT_FOUND", args);
            processError(sMsg, null);
        }
    }

    private void checkInstallDefnFileExistence(OiiiStageCompInvEntry scie)
    {
        // The display name falls back to the internal name for the progress message.
        String sName = scie.getName();
        sName = sName != null ? sName : scie.getCompInstallID().getName();
        Object args[] = {
            sName
        };
        String sMsg = OiizResourceBundle.getString("S_CHECKING_INSTALL_DEFN_FILES", args);
        callBack(sMsg);
        // Stages older than 2.0 keep compIns.jar and resources/CompRes.jar under the component
        // location; newer ones keep one jar under the install definition location, both relative
        // to m_sStageLoc.
        if(scie.isStageVersionPreX("2.0"))
        {
            String compInsPath = OiixPathOps.concatPath(scie.getLocation(), "compIns.jar");
            compInsPath = OiixPathOps.concatPath(m_sStageLoc, compInsPath);
            fileExists(compInsPath);
            String compResPath = OiixPathOps.concatPath(scie.getLocation(), "resources/CompRes.jar");
            compResPath = OiixPathOps.concatPath(m_sStageLoc, compResPath);
            fileExists(compResPath);
        } else
        {
            String sJarName = scie.getJarName();
            String sJarPath = OiixPathOps.concatPath(m_sStageLoc, scie.getInstallDefnLoc());
            sJarPath = OiixPathOps.concatPath(sJarPath, sJarName);
            fileExists(sJarPath);
        }
    }

    private void checkFileGroupValidity(OiiiStageCompInvEntry scie)
    {
    }

    private void checkStageValidity()
    {
        // 0xffffffef is ~VALIDATE_STAGE; bit 4 is cleared once every component's install
        // definition files have been checked.
        if((m_iOperationsPerformed & 0xffffffef) != -1)
        {
            Vector vComps = m_stageInv.getAllCompsVect(0);
            int nSize = vComps.size();
            for(int i = 0; i < nSize; i++)
            {
                OiiiStageCompInvEntry scie = (OiiiStageCompInvEntry)vComps.elementAt(i);
                checkInstallDefnFileExistence(scie);
                checkFileGroupValidity(scie);
            }

            m_iOperationsPerformed &= 0xffffffef;
        }
    }

    public void verifyStage()
    {
        // Validity runs first so that errors it finds make checkForSuperfluousEntries skip its
        // report.
        checkStageValidity();
        checkForSuperfluousEntries();
    }

    private void checkForSuperfluousEntries()
    {
        // 0xffffffdf is ~REPORT_SUPERFUOUS_COMPS; bit 5 is cleared after reporting or after the
        // skip message.
        if((m_iOperationsPerformed & 0xffffffdf) != -1)
        {
            if(!m_bError)
            {
                // Superfluous components are those not reached from any top-level component by the
                // dependency engine, or every component when there is no top-level one.
                Vector vUnusedComps = getSuperfluousComps();
                getKnownComps(vUnusedComps);
                if(vUnusedComps != null)
                {
                    int nUnusedComps = vUnusedComps.size();
                    if(nUnusedComps > 0)
                    {
                        Vector vTopComps = getTopLevelComps();
                        if(vTopComps == null || vTopComps.size() == 0)
                        {
                            String sMsg = OiizResourceBundle.getString("S_TOP_LEVEL_COMPS_ABSENT");
                            processWarning(sMsg, null);
                        }
                        String sMsg;
                        // More than one unused component gives the counted message; exactly one
                        // gives the single-component message; the list of names follows either
                        // way.
                        if(nUnusedComps > 1)
                        {
                            String asElems[] = {
                                String.valueOf(nUnusedComps)
                            };
                            sMsg = MessageFormat.format(OiizResourceBundle.getString("S_UNUSED_COMPS_LIST"), ((Object [] )(asElems)));
                            asElems = null;
                        } else
                        {
                            sMsg = OiizResourceBundle.getString("S_UNUSED_COMPONENT_LIST");
                        }
                        processWarning(sMsg, null);
                        int nSWDComps = 0;
                        String sMarkSWDComps = OiizResourceBundle.getString("S_UNUSED_SWD_COMPS_MARK");
                        for(int i = 0; i < nUnusedComps; i++)
                        {
                            OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry)vUnusedComps.elementAt(i);
                            OiiiCompInstallID oCID = invEntry.getCompInstallID();
                            String sName = oCID.getName();
                            // The two reserved names get an extra mark, and one of two summary
                            // messages follows, for one or for several of them.
                            if(sName.equals("oracle.swd.jre") || sName.equals("oracle.swd.oui"))
                            {
                                callBack(invEntry.getFullDisplayName(false) + sMarkSWDComps);
                                nSWDComps++;
                            } else
                            {
                                callBack(invEntry.getFullDisplayName(false));
                            }
                        }

                        if(nSWDComps == 1)
                            callBack(OiizResourceBundle.getString("S_UNUSED_SWD_COMP"));
                        else
                        if(nSWDComps > 1)
                            callBack(OiizResourceBundle.getString("S_UNUSED_SWD_COMPS"));
                    }
                }
            } else
            {
                callBack(OiizResourceBundle.getString("S_ERRORS_IN_STAGE_SKIP_REPORT_SUPERFLUOUS_COMPS"));
            }
            m_iOperationsPerformed &= 0xffffffdf;
        }
    }

    /**
     * Read-mode load: a source access with scratch files under the scratch path system property,
     * and no stage area control.
     */
    private void loadComponentsToRead(String invLoc)
        throws IOException
    {
        IOException exp = null;
        Vector vProducts = new Vector(2, 2);
        try
        {
            String sInvLoc = OiixPathOps.getStandardForm(invLoc);
            String tempLoc = System.getProperty("oracle.installer.scratchPath");
            m_oiSourceAccess = new OiiiSourceAccess(sInvLoc, tempLoc, m_progListener, true);
            m_stageInv = m_oiSourceAccess.getStageInventory();
        }
        catch(StreamCorruptedException e)
        {
            // Each load failure is reported, sets m_bError, and is rethrown as an IOException
            // after the null check below; the IOException case is rethrown unchanged.
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        catch(OptionalDataException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        catch(IOException e)
        {
            callBack(e);
            exp = e;
            if(s_debug)
                e.printStackTrace();
        }
        catch(OiitTargetLockNotAvailableException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        // A missing inventory is reported as an error even when an exception was already reported
        // for it.
        if(m_stageInv == null)
        {
            String sMsg = OiizResourceBundle.getString("S_INVREAD_ERROR");
            processError(sMsg, null);
        }
        if(exp != null)
            throw exp;
        else
            return;
    }

    /**
     * Modify-mode load through a stage area control. A null inventory is an error but returns
     * normally, while exceptions are rethrown as IOException carrying only their message.
     */
    private void loadComponents(String invLoc)
        throws IOException
    {
        IOException exp = null;
        try
        {
            m_oiStageControl = new OiiiStageAreaControl(invLoc, m_progListener);
            m_stageInv = m_oiStageControl.getStageInventory();
            if(m_stageInv == null)
            {
                String sMsg = OiizResourceBundle.getString("S_INVREAD_ERROR");
                processError(sMsg, null);
                return;
            }
        }
        catch(StreamCorruptedException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        catch(OptionalDataException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        catch(IOException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        catch(OiitTargetLockNotAvailableException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        if(exp != null)
            throw exp;
        else
            return;
    }

    /**
     * Returns the latest version in the array, or null for a null or empty array.
     */
    private OiiiVersion getMaxVersion(OiiiVersion aoVersions[])
    {
        OiiiVersion oVersion = null;
        if(aoVersions != null)
        {
            for(int i = 0; i < aoVersions.length; i++)
                if(oVersion == null || aoVersions[i] != null && aoVersions[i].laterThan(oVersion))
                    oVersion = aoVersions[i];

        }
        return oVersion;
    }

    /**
     * Returns the earliest version in the array, or null for a null or empty array.
     */
    private OiiiVersion getMinVersion(OiiiVersion aoVersions[])
    {
        OiiiVersion oVersion = null;
        if(aoVersions != null)
        {
            for(int i = 0; i < aoVersions.length; i++)
                if(oVersion == null || oVersion.laterThan(aoVersions[i]))
                    oVersion = aoVersions[i];

        }
        return oVersion;
    }

    private OiisCompInstallation createCompInstall(OiiiStageCompInvEntry scie)
    {
        OiisCompInstallation ci = null;
        if(!m_IEsToComps.containsKey(scie))
        {
            try
            {
                // Loads through the source access when one is open, otherwise straight from
                // m_sourceRoot.
                if(m_oiSourceAccess == null)
                    ci = OiisStagedCompHelper.createCompInstall(scie, m_sourceRoot, null);
                else
                    ci = OiisStagedCompHelper.createCompInstall(scie, m_oiSourceAccess, null);
                // Only successful loads are cached, so a failing entry is retried and reported
                // again on every call.
                if(ci != null)
                    m_IEsToComps.put(scie, ci);
            }
            catch(Exception exp)
            {
                System.err.println(exp.getMessage());
                if(s_debug)
                    exp.printStackTrace();
                ci = null;
            }
        } else
        {
            ci = (OiisCompInstallation)m_IEsToComps.get(scie);
        }
        // The message explains the failure: a later installer is needed when the lowest required
        // version is newer than this installer, compIns cannot be read for stages before 2.0,
        // otherwise the install definition cannot be read.
        if(ci == null)
        {
            String sMsg = "";
            OiiiCompInstallID cid = scie.getCompInstallID();
            OiiiVersion aoVersions[] = scie.getInstVersionsArray();
            OiiiVersion oVersion = getMinVersion(aoVersions);
            if(oVersion.laterThan(OiicInstaller.getInstallerVersion()))
            {
                String sArgs[] = {
                    cid.getName(), cid.getVersion().toString(), oVersion.toString()
                };
                sMsg = OiizResourceBundle.getString("S_REQUIRE_HIGHER_INST_VER", sArgs);
            } else
            if(scie.isStageVersionPreX("2.0"))
            {
                String sArgs[] = {
                    cid.getName(), cid.getVersion().toString()
                };
                sMsg = OiizResourceBundle.getString("S_CANNOT_ACCESS_COMPINS", sArgs);
            } else
            {
                String sArgs[] = {
                    cid.getName(), cid.getVersion().toString()
                };
                sMsg = MessageFormat.format(OiizResourceBundle.getString("S_CANNOT_ACCESS_INSTALL_DEFN"), ((Object [] )(sArgs)));
            }
            processError(sMsg, null);
        }
        return ci;
    }

    public OiisCompInstallation getCompInstall(OiiiCompInstallID cid)
    {
        OiisCompInstallation ci = null;
        String sName = null;
        String sVersion = null;
        // Finds the stage entry for the ID, then loads or reuses its installation through
        // createCompInstall.
        OiiiStageCompInvEntry scie = m_stageInv.getStageCompInvEntry(cid, new Vector());
        ci = createCompInstall(scie);
        // A null ID is reported only when no installation came back either.
        if(ci == null && cid == null)
        {
            String sMsg = OiizResourceBundle.getString("S_NULL_COMPID_PASSED");
            processError(sMsg, null);
        }
        return ci;
    }

    /**
     * Synchronized because it reads and fills the shared patch-set cache. An ID missing from the
     * stage or failing to load gives null and an error message.
     */
    public synchronized OiisPatchSetInstallation getPSetInstall(OiiiPatchSetInstallID psid)
    {
        OiisPatchSetInstallation psi = null;
        if(!m_IDsToPSets.containsKey(psid))
        {
            OiiiStageCompInvEntry scie = m_stageInv.getStageCompInvEntry(psid);
            if(scie != null)
                try
                {
                    if(m_oiSourceAccess == null)
                        psi = OiisStagedCompHelper.createPatchSetInstall(scie, m_sourceRoot);
                    else
                        psi = OiisStagedCompHelper.createPatchSetInstall(scie, m_oiSourceAccess);
                    // The installation is cached under the ID even when it came back null, so a
                    // later call answers from the cache.
                    m_IDsToPSets.put(psid, psi);
                }
                catch(Exception exp)
                {
                    System.err.println(exp.getMessage());
                    if(s_debug)
                        exp.printStackTrace();
                    psi = null;
                }
        } else
        {
            psi = (OiisPatchSetInstallation)m_IDsToPSets.get(psid);
        }
        if(psi == null)
        {
            String sMsg;
            if(psid != null)
            {
                String sArgs[] = {
                    psid.getName(), psid.getVersion().toString()
                };
                sMsg = MessageFormat.format(OiizResourceBundle.getString("S_CANNOT_ACCESS_COMPINS"), ((Object [] )(sArgs)));
            } else
            {
                sMsg = OiizResourceBundle.getString("S_NULL_COMPID_PASSED");
            }
            processError(sMsg, null);
        }
        return psi;
    }

    /**
     * Returns contents only when getPSetInstall has already cached this ID and the entry has
     * patch-set contents; otherwise null, which makes getContainedPatches list only the patch set
     * itself.
     */
    private synchronized OiisPatchSetContents getPSetContents(OiiiPatchSetInstallID psid)
    {
        if(m_IDsToPSets.containsKey(psid))
        {
            OiiiStageCompInvEntry scie = m_stageInv.getStageCompInvEntry(psid);
            if(scie == null)
                return null;
            if(scie.getPatchSetContents() != null)
            {
                OiisPatchSetInstallation oPSetInstall = getPSetInstall(psid);
                if(oPSetInstall != null)
                    return oPSetInstall.getContents();
            }
        }
        return null;
    }

    public OiiiStageInventory getStageInv()
    {
        return m_stageInv;
    }

    public void updateStageInventory()
    {
        // Writes the inventory without marking it dirty, so components keep their order and
        // fastcopy output is kept.
        updateStageInventory(false);
    }

    public void updateStageInventory(boolean bMarkDirty)
    {
        // The flag is stored before the write so that dispose and later checks see the latest
        // state.
        m_bStageModified = bMarkDirty;
        try
        {
            if(m_stageInv == null)
            {
                System.err.println("Stage inv. is null");
                return;
            }
            // The write goes through the stage area control, which exists only in modify mode.
            m_oiStageControl.updateInventory();
            if(m_bStageModified)
            {
                // A dirty write marks components unordered and removes fastcopy output under
                // Disk1/stage of the stage's grandparent; a root /w/Disk1/stage resolves to /w,
                // and /w/Disk1/stage/fastcopy is removed.
                m_stageInv.setCompsOrdered(false);
                File oStageDir = new File(m_sourceRoot);
                removeFastCopyMetaData(oStageDir.getParentFile().getParent());
            }
        }
        catch(OiifbCancelException e)
        {
            e.printStackTrace();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        catch(OiixJarModifyException ie)
        {
            debug("Exception while staging component");
            debug(ie.getMessage());
        }
    }

    public void dispose()
    {
        // Cleans the inventory directory, releases the writer lock and disposes the control in
        // that order, then disposes any source access; repeated calls do nothing.
        if(!m_bDisposed)
        {
            if(m_oiStageControl != null)
            {
                m_oiStageControl.cleanUpInvDir();
                m_oiStageControl.releaseWriterLock();
                m_oiStageControl.dispose();
            }
            if(m_oiSourceAccess != null)
                m_oiSourceAccess.dispose();
            m_bStageModified = false;
            m_bDisposed = true;
        }
    }

    private Enumeration getSuperfluousLibs(int iLibType)
    {
        // Starts from every library of the type and removes each one a non-patch-set component
        // depends on, resolved to its compatible entry; what remains is unused.
        Hashtable oSuperfluousLibs = new Hashtable();
        Vector vLibs = m_stageInv.getAllLibsVect(iLibType);
        int nLibs = vLibs.size();
        for(int i = 0; i < nLibs; i++)
        {
            OiiiLibInvEntry libEnv = (OiiiLibInvEntry)vLibs.elementAt(i);
            oSuperfluousLibs.put(libEnv, libEnv);
        }

        Vector vAllComps = m_stageInv.getAllCompsVect(0);
        int nComps = vAllComps.size();
        for(int i = 0; i < nComps; i++)
        {
            OiiiCompInvEntry oCompInvEntry = (OiiiCompInvEntry)vAllComps.elementAt(i);
            OiiiCompInstallID oCID = oCompInvEntry.getCompInstallID();
            // Patch sets declare no library dependencies, so they are skipped.
            if(oCID.getCompType() == 4)
                continue;
            OiisCompProperties ocp = getCompProperties((OiiiStageCompInvEntry)oCompInvEntry);
            if(ocp != null)
            {
                vLibs = ocp.getLibraryDeps(iLibType);
                if(vLibs != null)
                {
                    nLibs = vLibs.size();
                    for(int j = 0; j < nLibs; j++)
                    {
                        OiiiLibraryID lid = (OiiiLibraryID)vLibs.elementAt(j);
                        // Dependencies are resolved to the compatible library entry for the
                        // installer version the dependency names; unresolved ones are printed and
                        // keep nothing alive.
                        OiiiLibInvEntry lie = m_stageInv.getCompatLibEntry(lid, iLibType, lid.getInstVer());
                        if(lie != null)
                        {
                            if(oSuperfluousLibs.containsKey(lie))
                                oSuperfluousLibs.remove(lie);
                        } else
                        {
                            System.err.println("Library entry not found for " + lid);
                        }
                    }

                }
            } else
            {
                System.err.println("Error: could not load the component properties");
            }
        }

        return oSuperfluousLibs.elements();
    }

    private int removeLibraries(Enumeration oLibs, int iLibType)
    {
        // Removes every library in the enumeration from the inventory and returns how many were
        // removed; null gives 0.
        int nLibsRemoved = 0;
        if(oLibs != null)
        {
            for(; oLibs.hasMoreElements(); nLibsRemoved++)
            {
                OiiiLibInvEntry libEnv = (OiiiLibInvEntry)oLibs.nextElement();
                OiiiLibraryID lid = libEnv.getLibraryID();
                m_stageInv.removeLibInvEntry(lid, iLibType);
            }

        }
        return nLibsRemoved;
    }

    private int removeSuperfluousLibs()
    {
        // Library types 0, 1 and 2 pair with the action, query and dialog messages; the return
        // value is the total removed over all three.
        int iLibTypes[] = {
            0, 1, 2
        };
        String sLibTypeMsg[] = {
            "S_REMOVE_SUPERFLUOUS_ACTION_LIBS", "S_REMOVE_SUPERFLUOUS_QUERY_LIBS", "S_REMOVE_SUPERFLUOUS_DIALOG_LIBS"
        };
        int nLibsRemoved = 0;
        for(int i = 0; i < iLibTypes.length; i++)
        {
            callBack(OiizResourceBundle.getString(sLibTypeMsg[i]));
            Enumeration oLibs = getSuperfluousLibs(iLibTypes[i]);
            nLibsRemoved += removeLibraries(oLibs, iLibTypes[i]);
        }

        return nLibsRemoved;
    }

    private void calculateRequiredSpace(OiiiStageCompInvEntry invEntry, Vector v, Integer nPlat, String sModeId)
    {
        // Stages before 2.2.0.3.0 get a single total per install type; newer ones get per-language
        // rollups mapped into the top-level component's language sets.
        if(invEntry.isStageVersionPreX("2.2.0.3.0"))
        {
            calculateRequiredSpace2x(invEntry, v, nPlat, sModeId);
        } else
        {
            int nSize = v.size();
            for(int i = 0; i < nSize; i++)
            {
                OiiiCompInstallID id = (OiiiCompInstallID)v.elementAt(i);
                // Each installed ID is resolved to its compatible entry for this platform; entries
                // without extended size info add nothing.
                OiiiStageCompInvEntry oEntry = (OiiiStageCompInvEntry)m_stageInv.getCompatCompEntry(id, 0, nPlat.intValue());
                OiisFileSizeInfo oSize = oEntry.getFileSizeInfoEx();
                if(oSize != null)
                {
                    OiisCompInstallation oCompInstall = createCompInstall(oEntry);
                    if(oCompInstall != null)
                    {
                        oCompInstall.setFileSizeInfo(oSize);
                        OiisCompContext oContext = oCompInstall.loadCompContext();
                        oSize.setCompContext(oContext);
                    }
                    // The map translates the component's language indexes into the top-level
                    // component's language sets, so sizes from different components add up slot by
                    // slot.
                    OiizInterCompLangIdxMap oLangIdxMap = getInterCompLangIdxMap(oEntry, invEntry);
                    oSize.computeFileSizesForRollup();
                    long lSizes[] = oSize.getSizesForRollup(nPlat);
                    if(null != lSizes && lSizes.length > 0)
                    {
                        // Sizes are remapped before they are added to the top-level entry; with no
                        // sizes for the platform only a message is sent.
                        lSizes = computeMappedSizesForRollup(lSizes, oLangIdxMap);
                        invEntry.updateSize(nPlat, sModeId, lSizes);
                    } else
                    {
                        String sPlatname = OiixPlatform.getPlatformName(nPlat);
                        String sMsg = OiizResourceBundle.getString("S_UPDATE_SIZE_NO_PLAT_INFO", new String[] {
                            sPlatname
                        });
                        callBack(sMsg);
                    }
                    long lsz = oSize.getLargestFileGroupJar(nPlat);
                    
                    // Per-component sizes are recorded whether or not rollup sizes were found;
                    // missing sizes count as 0.
                    calculatePerComponentSizes(nPlat, invEntry.getCompInstallID(),id.getName(),lSizes);
                    

                    invEntry.updateLargestJarSize(nPlat, sModeId, lsz);
                }
            }

        }
        // The top-level size properties are refreshed after every install type, from the sizes the
        // entry has gathered so far.
        setSizeProperties(invEntry, nPlat, sModeId);
    }

    // Records the summed rollup size of a component per platform, grouped under its top-level component
    private void calculatePerComponentSizes(int nPlat, OiiiCompInstallID topId,
			String compName, long[] lSizes) {
		// Keys: file "<top-level name>.<version>" and property "<component>_<platform>". The first
		// value per component and platform wins within one top-level component's runs, so later
		// install types do not overwrite it.
		String fileKey = topId.getName() + "." +topId.getVersion().getVerString();
		Properties p = (Properties) m_CompsSizes.get(fileKey);
		
		String compKey =compName + "_" + nPlat;
		if (p == null) {
			p = new Properties();
		} else {
			if(p.containsKey(compKey)) {
				return;
			}
		}
		
		// The stored value is the sum of all slots; {100, 200, 50} is stored as "350".
		long size = 0;
		if (lSizes != null) {
			for (int i = 0; i < lSizes.length; i++) {
				size += lSizes[i];
			}
		}
		
		p.setProperty(compKey, size + "");
		m_CompsSizes.put(fileKey, p);
	}

    private void setSizeProperties(OiiiStageCompInvEntry invEntry, Integer nPlat, String sModeId) {
      // Key is name, version and install type run together, for example db1.0Custom, which
      // writeTLSizes turns into db1.0Custom.sizes.properties.
      String key = invEntry.getCompInstallID().getName();
      key= key + invEntry.getCompInstallID().getVersion().getVerString();
      if (null != sModeId) {
        key = key + sModeId;
      }
      Properties p = (Properties)m_TLDepModeSizes.get(key);
      if (p == null) {
        p = new Properties();
      }
      OiisSize sz = invEntry.getSizeInfo();
      // The entry's language mapping is applied to its size info before sizes are read, so
      // language-set queries see the right slots.
      sz.setLangIndexMapping(invEntry.getLangIndexMapping());
      p.setProperty ("ALL_LANGUAGES_"+nPlat, sz.getSize(nPlat, sModeId).toString());

      Vector v = new Vector(1,1);
      v.add(Locale.ENGLISH);
      // ENGLISH_<platform> is the size with only English selected, next to
      // ALL_LANGUAGES_<platform>.
      p.setProperty ("ENGLISH_"+nPlat, sz.getSize(nPlat, sModeId, v).toString());
      m_TLDepModeSizes.put(key, p); //storing sizes against the key.
    } // setSizeProperties


    /**
     * This will compute the required space list for a given top level mode.
     * @param invEntry Inventory entry of the top level comp.
     * @param v A vector containing the install IDs of all participating
     *          comps for a given mode.
     * @param nPlat Platform ID.
     * @param sModeId Mode ID.
     */
    private void calculateRequiredSpace2x(OiiiStageCompInvEntry invEntry,
                                          Vector v, Integer nPlat, String sModeId) {
        // Sums, for every installed component, the extended size on this one platform, then stores
        // the total for the install type and reports it.
        int nSize = v.size();
        long totalSize = 0;
        // calculate the total size for all the participating comp in that dep
        // tree.
        for (int i = 0; i < nSize; i++) {
            OiiiCompInstallID id = (OiiiCompInstallID) v.elementAt(i);
            OiiiStageCompInvEntry oEntry = (OiiiStageCompInvEntry)
                m_stageInv.getCompatCompEntry(id, 0, nPlat.intValue());

            long nFileSize=0;
            // size of the file across the platforms
            OiisFileSizeInfo oSize = oEntry.getFileSizeInfoEx();
            if (oSize != null) {
                OiisCompInstallation oCompInstall = createCompInstall(oEntry);
                oCompInstall.setFileSizeInfo(oSize);
                if (oCompInstall != null) {
                    OiisCompContext oContext  = oCompInstall.loadCompContext();
                    oSize.setCompContext(oContext);
                }
                Vector plat= new Vector();
                plat.addElement(nPlat);
                nFileSize = oSize.getSizeEx(null, plat);
            }
            totalSize = totalSize + nFileSize;
        }

        String sMsg = OiizResourceBundle.getString("S_SIZE_UPDATE");
        String[] s = { "" + totalSize};
        sMsg = MessageFormat.format(sMsg, s);
        callBack(sMsg);
        // The total replaces any earlier size for this platform and install type.
        invEntry.setSize(nPlat, sModeId, new Long(totalSize));

        return;
    }

    private OiizInterCompLangIdxMap getInterCompLangIdxMap(OiiiStageCompInvEntry e1, OiiiStageCompInvEntry e2)
    {
        // One cached map per component entry; it is reused only when built against the same
        // top-level entry object and rebuilt otherwise.
        if (m_oCompLangIdxMap == null)
            m_oCompLangIdxMap = new Hashtable();

        if (m_oCompLangIdxMap.containsKey(e1))
        {
            OiizInterCompLangIdxMap iclim = (OiizInterCompLangIdxMap)m_oCompLangIdxMap.get(e1);

            if (iclim.getMappingComponent() == e2)
                return iclim;
            else
                m_oCompLangIdxMap.remove(e1);
        }

        OiizInterCompLangIdxMap iclim = new OiizInterCompLangIdxMap(e1, e2);
        m_oCompLangIdxMap.put(e1, iclim);

        return (OiizInterCompLangIdxMap)m_oCompLangIdxMap.get(e1);
    }

    private long[] computeMappedSizesForRollup(long[] alSizes, OiizInterCompLangIdxMap oLangIdxMap)
    {
        // The size array has a size corresponding to each language. There is an additional id n+1 (n == unicode)
        OiisLangIndexMapping lim  = oLangIdxMap.getTargetLangIndexMapping();

        Vector vLangSets = lim.getLangSets();

        int nLangSets = vLangSets.size();
        // One slot per target language set plus a final slot copied from the last input slot.
        long[] alMappedSizes = new long[nLangSets + 1];

        for (int i=0; i<nLangSets; ++i)
        {
            alMappedSizes[i] = 0;                                               // initialize
        }

        alMappedSizes[nLangSets] = 0;

        for (int i=0; i<(alSizes.length - 1); ++i)
        {
            // Each input slot except the last goes to the set index the map gives; with {10, 20,
            // 5}, two sets and the map 0 to 1, 1 to 0, the result is {20, 10, 5}. A later slot
            // mapped to the same set replaces the earlier value.
            alMappedSizes[oLangIdxMap.getLangSetIdxMap(i)] = alSizes[i];
        }

        if (alSizes.length > 0)
            alMappedSizes[nLangSets] = alSizes[alSizes.length - 1];

        return alMappedSizes;
    }


   public static int makeTemplateStage(String stageLocation,
                                       OiizCallback callback) throws IOException
   {
        OiizStageVerifier verifier = null;

        // get the location of prod.jar
        stageLocation = getProdJarLocation(stageLocation);
        // Opened in modify mode; returns 1 when an exception escapes or an error was recorded,
        // else 0, after disposing.
        verifier = new OiizStageVerifier(stageLocation);
        verifier.setCallBack(callback);
        try
        {
            verifier.makeTemplateStage();
        }
        catch (Exception e)
        {
            System.err.println("Error "+e.getMessage());
            verifier.dispose();
            return 1;
        }
        verifier.dispose();

        if (verifier.isError())
            return 1;
        else
            return 0;
    }

    /**
     * Writes a reference make order file for each top level component of
     * the stage, listing the make targets and the components that use them.
     */
    public void makeTemplateStage()
    {
        if (m_stageInv == null)
           return;

       // Templates go to a ReferenceMakeOrder folder under m_sourceRoot, which must be writable
       // and is created if needed.
       String sLocMakeTemplate = m_sourceRoot+File.separatorChar+"ReferenceMakeOrder";
       File oParent = new File(sLocMakeTemplate);
       try {
           OiipgFileSystem.checkWritablePath(sLocMakeTemplate);
           OiipgFileSystem.mkdirs(oParent);
       } catch (OiipgPathException ie){
           callBack(ie);
           return;
       }

       // A source access is opened when the stage was loaded in modify mode; failure is reported
       // but the run continues.
       if (m_oiSourceAccess == null) {
          String sInvLoc = OiixPathOps.getStandardForm(m_sInvLoc);
          String tempLoc = System.getProperty("oracle.installer.scratchPath");
          try {
              m_oiSourceAccess = new OiiiSourceAccess(sInvLoc, tempLoc, true, m_progListener, false, false);
          } catch (OiitTargetLockNotAvailableException elock) {
              callBack(elock);
          } catch (IOException io) {
              callBack(io);
          }
       }

       // Stage validity must hold; with errors the whole template step is skipped with a message.
       checkStageValidity();

       if (!m_bError) {
           Enumeration vAllComps = m_stageInv.getAllComps(0);


           OiiiVersion oInstVer = OiicInstVersion.getCompatibleInstallerVersion();
           String sInstVer = oInstVer.getVerString();
           OiiiStageCompInvEntry invTopEntry;
           OiiiVersion oVersion;
           String[] sArgs;
           String sMsg;

           while (vAllComps.hasMoreElements()) {
               invTopEntry = (OiiiStageCompInvEntry)vAllComps.nextElement();
               if (!invTopEntry.isTopLevel())
                  continue;
               OiiiCompInstallID idTop = invTopEntry.getCompInstallID();
               // Components staged for a later installer are skipped with a warning, as in
               // updateSizes.
               if (invTopEntry.isStageVersionPostX(sInstVer)) {
                  oVersion = invTopEntry.getStageVersion();
                  if (oVersion == null) {
                      // get the minimum version from the instversion array
                      OiiiVersion[] aoVersions = invTopEntry.getInstVersionsArray();
                      oVersion = getMinVersion(aoVersions);
                  }
                  sArgs = new String[]
                       {idTop.getName(), idTop.getVersion().toString(), oVersion.toString()};
                  sMsg = OiizResourceBundle.getString("S_SKIPPING_HIGHER_INST_VER_COMP", sArgs);
                  processWarning(sMsg, null);
                  continue;
              }
              callBack(OiizResourceBundle.getString("S_PROCESSING_DEPENDENCIES"));
              // Template generation uses platform 0 and the Custom tree for every top-level
              // component.
              OiiodDepEngine depEngine = new OiiodDepEngine(this, true);
              depEngine.setErrListener(this);
              depEngine.setInventories(m_stageInv, new OiiiInstallInventory());
              depEngine.setCurrentPlatform(0);
              depEngine.setExecutePreReq(false);
              OiiiCompInstallID[] ids = { idTop };
              depEngine.setCurrentTLIDs(ids);
              String modeID;
              try {
                  depEngine.buildCompArray();
                  modeID = "Custom";
              } catch(OiiodDepException exp) {
                  // A build failure is reported and ends the whole method, so later top-level
                  // components get no template.
                  processError(exp.getMessage(), null);
                  return;
              }
              try {
                  // depModeApply runs both before and after the Custom mode name is set on the
                  // dependency info.
                  depEngine.depModeApply(false);

                  OiisDepInfo tlDInfo = getDepInfo( invTopEntry);
                  if (tlDInfo != null)
                      tlDInfo.setDepModeName(modeID);
                  depEngine.depModeApply(false);

                  Vector vError = new Vector();
                  depEngine.checkTreeCorrectness(vError);
                  if (vError.size() <= 0)
                  {
                      // make deps processing starts from here
                      Vector vDepInfo = depEngine.getParticipatingCompsWithDependees();

                      Vector vCompsToInstall = null;
                      boolean bGenerateForPatchset = false;

                      // component type 4 is a patch set
                      if (idTop.getCompType() == 4) {
                          // Patch sets use their contained patch IDs; other components use the
                          // participating IDs from the engine.
                          vCompsToInstall = getContainedPatches(idTop);
                          bGenerateForPatchset = true;
                      } else {
                          vCompsToInstall = getCompsToInstall(vDepInfo);
                          bGenerateForPatchset = false;
                      }

                      int nCompsToInstall = vCompsToInstall.size();

                      Vector vPlats = new Vector(0);

                      OiisMakeDeps oMakeDeps;

                      // relink info mapped to the components that use it
                      HashMap targetMap = new HashMap();

                      // list to store comps staged before 10.2
                      ArrayList vOldComps = new ArrayList();

                      for (int k = 0; k < nCompsToInstall; k++) {
                          // Each ID is resolved through getCompInvEntry with an empty platform
                          // vector.
                          OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry)m_stageInv.getCompInvEntry((OiiiCompInstallID)vCompsToInstall.elementAt(k), 0, vPlats);
                          OiiiCompInstallID id = invEntry.getCompInstallID();
                          if (id.getCompType() == 4){
                              // do nothing as this will be in patch set
                          } else {
                              OiisCompProperties oCompProps = invEntry.getCompProperties();
                              // Components staged before 10.2 have no make information read; they
                              // are listed in the template as comments.
                              if (invEntry.isStageVersionPreX("10.2")){
                                  vOldComps.add(id);
                              } else {

                              OiisCompJarInfo oCompJarInfo = oCompProps.getCompJarInfo();
                              // Make dependency files are among the component's action-phase class
                              // entries.
                              String[] makedeps = oCompJarInfo.getActionPhaseClasses();

                              String sInstallJarName = OiixPathOps.getNativeForm(m_sourceRoot
                                      + File.
                                      separator + invEntry.getJarName());

                              ZipFile oInstallJar = new ZipFile(sInstallJarName);
                              if (makedeps != null) {
                                  for (int j = 0; j < makedeps.length; j++)
                                  {
                                      String makedep = makedeps[j];
                                      String makeFileName = OiixPathOps.getStandardForm(makedep);
                                      makeFileName = OiixPathOps.getFileName(makedep);

                                      // Only entries whose file name starts with makedeps are
                                      // read.
                                      if (makeFileName.startsWith("makedeps"))
                                      {

                                          ZipEntry oEntry = oInstallJar.getEntry(makedep);

                                          // The copy goes to MakeDeps.xml under the directory
                                          // named by the SCRATCH_PATH_LOCATION system property,
                                          // overwriting any earlier copy.
                                          String scratch = System.getProperty("SCRATCH_PATH_LOCATION");

                                              try  {
                                                  BufferedReader omakeReader = new
                                                      BufferedReader(new InputStreamReader( oInstallJar.getInputStream(oEntry)));
                                                  File newFile = new File(scratch + File.separatorChar + "MakeDeps.xml");
                                                  // Recreate the file if it exists
                                                  if(newFile.exists()){
                                                      newFile.delete();
                                                      newFile.createNewFile();
                                                  }
                                                  FileWriter fw = new FileWriter(newFile);
                                                  PrintWriter pw = new PrintWriter(fw);
                                                 String sLine = null;
                                                  // Lines are copied trimmed up to and including the
                                                  // closing MAKE_LIST tag; anything after it is
                                                  // dropped.
                                                  while ((sLine = omakeReader.readLine())!=null){
                                                      sLine = sLine.trim();
                                                      pw.println(sLine);
                                                      if (sLine.startsWith("</ohmd:MAKE_LIST")) {
                                                          break;
                                                      }
                                                  }
                                                  pw.close();
                                                  fw.close();
                                                  omakeReader.close();
                                                  // loading from filesystem
                                                  OiisMakeDepsReader mdr = new OiisMakeDepsReader(scratch + File.separatorChar + "MakeDeps.xml",
                                                                                                "", true);
                                                  mdr.loadFromFile();
                                              }
                                                  catch (Exception expAny) {
                                                      // A failure to copy or load skips this makedeps
                                                      // entry with a message.
                                                      callBack("Error in loading " + oEntry.getName());
                                                      continue;
                                                  }

                                                  // getTable is a static table holding what the reader
                                                  // just loaded; clearCommandTable empties it after
                                                  // use, so each file starts clean.
                                                  ArrayList ret = OiisMakeDeps.getTable();
                                                  Iterator it = ret.iterator();
                                                  while (it.hasNext()) {
                                                      oMakeDeps = (OiisMakeDeps)it.next();
                                                      OiisRelinkInfo ri = oMakeDeps.getRelinkInfo();
                                                      ArrayList stored = null;
                                                      OiisRelinkInfo riI = null;
                                                      boolean found = false;
                                                      // Relink entries are grouped by make file name and
                                                      // target. Two components naming the same file and
                                                      // target end up under one key, the first entry seen,
                                                      // with both IDs in its list.
                                                      Iterator iter = targetMap.keySet().iterator();
                                                      while (iter.hasNext()) {
                                                          riI = (OiisRelinkInfo)iter.next();
                                                          if (riI.getMakeFileName().equals(ri.getMakeFileName())
                                                              &&
                                                              riI.getTarget().equals(ri.getTarget())) {
                                                              stored = (ArrayList)targetMap.get(riI);
                                                              found = true;
                                                              break;
                                                          }
                                                      }
                                                      if (!found) {
                                                          riI = ri;
                                                      }

                                                      if (stored == null) {
                                                          // null  no entry for this link
                                                          stored = new ArrayList();
                                                      }
                                                      stored.add(oCompProps.getCompInstallID());
                                                      targetMap.put(riI, stored);
                                                  }
                                                  OiisMakeDeps.clearCommandTable();
                                          } // end if
                                      } // end for

                                      oInstallJar.close();
                                  }
                              } // end if
                              }

                              // end for comps to process
                      }
                      // One template file per top-level component, written after all its
                      // components are collected.
                      writeTemplateMakeDeps(sLocMakeTemplate, idTop, targetMap, vOldComps);

                  } else {
                        // Tree errors are reported together and end the whole method.
                        processError(vError.toString(), null);
                      return;
                  }
              } catch (OiiodDepException exp) {
                  exp.printStackTrace();
                  if (m_IEsToComps.containsKey(invTopEntry))
                      callBack(exp);
              } catch(OiifbCancelException exp) {
                  exp.printStackTrace();
                  callBack(exp);
              } catch(Exception exp) {
                  exp.printStackTrace();
                  callBack(exp);
              }
            }
       } else {
           callBack(OiizResourceBundle.getString("S_ERRORS_IN_STAGE_SKIP_MAKE_TEMPLATE"));
       }
   }

    /**
     * create a make deps file
     *
     * @param Location directory the file is written to
     * @param id install ID of the top level component
     * @param targetMap relink info mapped to the components that use it
     * @param vOldComps components that have no make targets listed
     */
    private void writeTemplateMakeDeps(String Location,
                                       OiiiCompInstallID id,
                                       HashMap targetMap,
                                       ArrayList vOldComps) {
        FileWriter fWriter = null;
        PrintWriter pWriter = null;

        try {

            // The file is <top-level name>_MakeDeps.xml in the given folder, replacing any earlier
            // one.
            fWriter = new FileWriter(Location+File.separatorChar+id.getName()+"_MakeDeps.xml");
            pWriter = new PrintWriter(fWriter);
            //Set XDirective
            pWriter.println(OixsXMLOps.createXMLDirective(true));
            //Set standard header
            pWriter.println(OixsXMLOps.getStandardHeader());
            //Root node created
            pWriter.println("<ohmd:MAKE_LIST xmlns:ohmd=\"make_desc.xsd\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"make_desc.xsd make_desc.xsd\">");

            // to store the make deps structure
            StringBuffer sMakedeps = new StringBuffer();

            String makePath = null;
            String fileName = null;
            String actionType = null;

            Iterator iter = targetMap.keySet().iterator();
            while (iter.hasNext()) {
                // make element
                OiisRelinkInfo ri = (OiisRelinkInfo)iter.next();
                ArrayList comps = (ArrayList)targetMap.get(ri);
                // Each key becomes a MAKE element with optional MAKEPATH and FILENAME, holding one
                // TARGET with its name, optional action type, inputs and component list; attribute
                // values except the target name are escaped.
                sMakedeps.append("\n<").append("ohmd:MAKE");
                //Add attributes
                makePath = ri.getMakePath();
                if (!StringUtil.isNullOrEmpty(makePath)){
                    sMakedeps.append(" MAKEPATH");
                    sMakedeps.append("=\"").append(OixwXmlWriterOps.encodeSplChars(makePath));
                    sMakedeps.append("\"");
                }
                fileName = ri.getMakeFileName();
                if (!StringUtil.isNullOrEmpty(fileName)){
                    sMakedeps.append(" ").append("FILENAME");
                    sMakedeps.append("=\"").append(OixwXmlWriterOps.encodeSplChars(fileName));
                    sMakedeps.append("\">");
                }

                // target element
                sMakedeps.append("\n<").append("ohmd:TARGET");
                //Set the Target Name
                sMakedeps.append(" ").append("TARGETNAME").append("=");
                sMakedeps.append("\"").append(ri.getTarget()). append("\" ");;
                //set the ActionTpe
                actionType = ri.getActionType();
                if(!StringUtil.isNullOrEmpty(actionType)){
                    sMakedeps.append("ACTIONTYPE").append("=");
                    sMakedeps.append("\"").append(OixwXmlWriterOps.encodeSplChars(actionType)).append("\" ");
                }
                sMakedeps.append(">");
                // Parameter arguments are preferred; plain arguments are used when none exist.
                String[] args = ri.getParamArguments();
                if (args == null)
                    args = ri.getArguments();
                if (args != null) {
                    String expStr;
                    if (args.length > 0){// creat input_list only when there are args
                        sMakedeps.append("\n<ohmd:INPUT_LIST>");
                    }
                    for (int i = 0; i < args.length; i++) {
                        expStr = args[i];
                        sMakedeps.append("\n<").append("ohmd:INPUT");
                        sMakedeps.append(" ").append("VAL").append("=");
                        sMakedeps.append("\"").append(OixwXmlWriterOps.encodeSplChars(expStr)).append("\"/>");
                    }
                    if (args.length > 0){
                        sMakedeps.append("\n</");
                    }
                    sMakedeps.append("ohmd:INPUT_LIST").append(">");
                }
                sMakedeps.append("\n<").append("ohmd:COMP_LIST").append(">");
                Iterator ite = comps.iterator();
                while (ite.hasNext()) {
                    // Patches (type 2) are listed as PATCH elements and all other types as COMP.
                    OiiiCompInstallID compId = (OiiiCompInstallID)ite.next();
                    sMakedeps.append("\n<");
                    // component type 2 is a patch
                    if (compId.getCompType() == 2){
                        sMakedeps.append("ohmd:PATCH");
                    }
                    else {
                        sMakedeps.append("ohmd:COMP");
                    }
                    sMakedeps.append(" ").append("NAME").append("=");
                    sMakedeps.append("\"");
                    sMakedeps.append(compId.getName()).append("\"").append(" ");
                    sMakedeps.append("VERSION").append("=").append("\"");
                    sMakedeps.append(compId.getVersion().getVerString()).append("\"/>");
                }
                sMakedeps.append("\n</").append("ohmd:COMP_LIST").append(">");
                sMakedeps.append("\n</").append("ohmd:TARGET").append(">");
                sMakedeps.append("\n</").append("ohmd:MAKE").append(">");

            }
            pWriter.println(sMakedeps.toString());
            OiiiCompInstallID compId;
           // Components without make information are written as XML comments after the make
           // elements.
           for ( int g = 0; g <vOldComps.size(); g++)  {
               compId = (OiiiCompInstallID) vOldComps.get(g);
               pWriter.println("\n<!-- Pre 11.1 component, please add targets, COMP = " + compId.getName() +
                               " VERSION = " + compId.getVersion().getVerString() + " -->");


           }

            pWriter.println("</ohmd:MAKE_LIST>");

        } catch (IOException io) {
        } finally {

            try {
                if (pWriter != null) {
                    pWriter.close();
                }
                if (fWriter != null) {
                    fWriter.close();
                }
            } catch (Exception e) {
                callBack("Error in closing " + Location);
            }
        }

    } //writeTemplateMakeDeps()

  public void mergeStage()
  {
    boolean bStgInvModified = false;
    if (m_stageInv == null)
    {
      return;
    }
    // Patches are taken from the inventory; a source access is opened when the stage was loaded in
    // modify mode.
    Vector vAllPatches = m_stageInv.getAllPatches(0);
    if (m_oiSourceAccess == null)
    {
      // If oiSourceAccess not set ...
      String sInvLoc, tempLoc;
      sInvLoc = OiixPathOps.getStandardForm(m_sInvLoc);
      tempLoc = System.getProperty("oracle.installer.scratchPath");
      try
      {
        m_oiSourceAccess = new OiiiSourceAccess(sInvLoc, tempLoc, true, m_progListener, false, false);
      }
      catch (OiitTargetLockNotAvailableException elock)
      {
        callBack(elock);
      }
      catch (java.io.IOException io)
      {
        callBack(io);
      }
    }
    // Merge each patch that is not merged yet into its staged components
    int nPatSize = vAllPatches.size();
    for (int i=0; i < nPatSize; i++)
    {
      OiiiStagePatchInvEntry oEntry = (OiiiStagePatchInvEntry)vAllPatches.elementAt(i);
      OiiiPatchInstallID oPatchID = (OiiiPatchInstallID)oEntry.getCompInstallID();
      OiiiStageCompInvEntry entry;
      // A patch is considered when it is not merged, when its component has no compatible entry,
      // or when that entry is not merged.
      if (!oEntry.isMerged() || 
          ((entry = (OiiiStageCompInvEntry)m_stageInv.getCompatCompEntry(oPatchID.getCompInstallID())) == null) 
          || !entry.isMerged())
      {
        OiiiCompInstallID oPatCompID = oPatchID.getCompInstallID();
        // If Higher version of patch available, do not merge this
        boolean bMerge = true;  // This patch can be merged ?
        // A patch is skipped when another staged patch of a compatible component has a later
        // version; only the latest patch is merged.
        for (int j=0; j<nPatSize; j++)
        {
          if (j == i) 
          {
            continue;
          }
          OiiiStagePatchInvEntry oHigherEntry = (OiiiStagePatchInvEntry)vAllPatches.elementAt(j);
          OiiiPatchInstallID oHigherPatchID = (OiiiPatchInstallID)oHigherEntry.getCompInstallID();
          OiiiCompInstallID oHigherPatCompID = oHigherPatchID.getCompInstallID();
          if (oPatCompID != null && oHigherPatCompID != null && oPatCompID.isCompatible(oHigherPatCompID) && 
               oHigherPatchID.getVersion().laterThan(oPatchID.getVersion()))
          {
            Object args[] = { oEntry.getFullDisplayName() };
            callBack(OiizResourceBundle.getString("S_HIGHER_PATCH_AVBL", args));
            bMerge = false;
            break;
          }
        }
        if (!bMerge)
        {
          continue;
        }
        OiisPatchInstallation oPat = null;
        try
        {
          // A cancel while loading the patch is ignored.
          oPat = (OiisPatchInstallation)OiisStagedCompHelper.createCompInstall(oEntry, m_oiSourceAccess);
        }
        catch (OiifbCancelException eCreatePat) { }
        OiisFileMap oPatFileMap = oPat.getFileMap();
        // Collect all file entries in patch along with lang and plat info
        ArrayList aListOfPatchFiles = new ArrayList();
        Enumeration ePat = oPatFileMap.getFileGroupNames();
        while (ePat.hasMoreElements())
        {
          String sGroupName = (String)ePat.nextElement();
          OiisFileGroup fg =  oPatFileMap.getFileGroup(sGroupName);
          Vector fileEntries = fg.getEntries();
          for (int z=0; z < fileEntries.size(); z++)
          {
            OiisFileEntry fl = (OiisFileEntry)fileEntries.elementAt(z);
            aListOfPatchFiles.add(fl);
          }
        }
        if (aListOfPatchFiles.size() > 0)    // If there are some files in the patch ...
        {
          Vector vAllComps = m_stageInv.getAllCompsVect(0);
          int nComps = vAllComps.size();

          for (int j=0; j < nComps; j++)
          {
            OiiiCompInstallID oid = null;
            OiiiStageCompInvEntry osEntry = (OiiiStageCompInvEntry)vAllComps.elementAt(j);
            // Only ordinary components (type 1) are merged into; patches and patch sets are
            // skipped.
            if (osEntry == null || 
                (oid = osEntry.getCompInstallID()).getCompType() != 1)
            {
              continue;
            }
            // Merging needs a component compatible with the patched one and older than the patch
            // version.
            if ((oid != null) && (oid.isCompatible(oPatCompID)) 
               && (oPatchID.getVersion().laterThan(oid.getVersion())))
            {
              boolean bCompModified = false;
              OiisCompInstallation oComp = null;
              try
              {
                oComp = OiisStagedCompHelper.createCompInstall(osEntry, m_oiSourceAccess);
              }
              catch (OiifbCancelException e) { }
              OiisFileMap oFileMap = oComp.getFileMap();
              // Examine each file group
              Enumeration e = oFileMap.getFileGroupNames();
              while (e.hasMoreElements())
              {
                String sGroupName = (String)e.nextElement();
                OiisFileGroup fg =  oFileMap.getFileGroup(sGroupName);
                String jarFile = null;
                try
                {
                  // The group's files jar path is fetched once per group; failures are ignored.
                  jarFile = m_oiSourceAccess.fetchCompFilesJar(oid, osEntry.getPlatforms(), sGroupName, null);
                }
                catch (OiifbCancelException e1) 
                {
                } catch (java.io.IOException eio) { }
                Vector fileEntries = fg.getEntries();
                //Hashtable to contain jar and file entries in that jar TBM
                Hashtable jarsToModify = new Hashtable(10);
                for (int z=0; z < fileEntries.size(); z++)
                {
                  OiisFileEntry fl = (OiisFileEntry)fileEntries.elementAt(z);
                  // check if fl entry present in Patch
                  Iterator iterator = aListOfPatchFiles.iterator();
                  while (iterator.hasNext())
                  {
                    OiisFileEntry flPat = (OiisFileEntry)iterator.next();
                    // Component files are matched to patch files by destination.
                    if (flPat.getDestination().equals(fl.getDestination()))
                    {
                      // If Component entry is a directory entry, ignore
                      if (fl.isDirectoryEntry())
                      {
                        continue;
                      }
                      Vector vPatLang = OiixVectorOps.arrayToVect(flPat.getLanguages());
                      Vector vPatPlat = OiixVectorOps.arrayToVect(flPat.getPlatforms());
                      Vector vLang = OiixVectorOps.arrayToVect(fl.getLanguages());
                      Vector vPlat = OiixVectorOps.arrayToVect(fl.getPlatforms());
                      if(OiixVectorOps.vectorSubset(vPlat, vPatPlat) &&
                          !OiixVectorOps.vectorSubset(vLang, vPatLang))
                      {
                        // Nothing is changed here; the patch file keeps its own languages and platforms
                      }
                      try
                      {
                        String groupRelLoc;
                        String fileLoc;
                        File oFile;
                        // A file of a non-archived group is truncated: deleted and recreated as an
                        // empty file in the expanded area.
                        if (fg.isGroupArchived() == false)
                        {
                          groupRelLoc = fg.getGroupLocation();
                          fileLoc = m_oiSourceAccess.fetchCompFileForExpandedGroup(oid, groupRelLoc,
                            fl.getSource(), null);
                          oFile = new File(fileLoc);
                          oFile.delete();
                          oFile.createNewFile();
                          continue;
                        }
                        else
                        {
                          // Record the file under the jar that holds it
                          int pBitPos = fl.getPlatBitSetRefPos();
                          int lBitPos = fl.getLangBitSetRefPos();
                          String groupJarName = jarFile;
                          // The jar name adds the language and platform positions when both are
                          // known; base /s/g with positions 0 and 2 gives /s/g.0.2.jar, otherwise
                          // /s/g.jar.
                          if ((pBitPos >= 0) && (lBitPos >= 0))
                          {
                            groupJarName += ("." + lBitPos + "." + pBitPos);
                          }
                          groupJarName += ".jar";
                          Vector files = null;
                          if (jarsToModify.containsKey(groupJarName))
                          {
                            files = (Vector)jarsToModify.get(groupJarName);
                          }
                          else
                          {
                            files = new Vector(5, 5);
                          }
                          if (files != null)
                          {
                            files.add(fl);
                            jarsToModify.put(groupJarName, files);
                          }
                        
                          // The file's size is subtracted from the component's size info and set
                          // to 0, and both component and patch are marked merged, the component
                          // with the patch version.
                          osEntry.getFileSizeInfoEx().updateSize(lBitPos, pBitPos, 
                               fl.getTargetVolume(), -fl.getSizeEx());
                          fl.setSizeEx(0);
                          osEntry.setMerged(true);
                          osEntry.setMergedVersion(oPatchID.getVersion());
                          oEntry.setMerged(true);
                          bStgInvModified = true;
                          bCompModified = true;
                        }
                      }
                      catch (Exception jarModExp)
                      {
                        if (s_debug)
                        {
                          jarModExp.printStackTrace();
                        }
                        callBack(jarModExp);
                      }
                    }  
                  }
                }
                // modify jars
                Enumeration eJars = jarsToModify.keys();
                // Each touched jar is copied entry by entry to <jar>.new, then the old jar is
                // deleted and the new one renamed into its place.
                while (eJars.hasMoreElements())
                {
                  try
                  {
                    java.util.zip.ZipInputStream zis;
                    java.util.zip.ZipOutputStream targetStream;
                    String groupJarName = (String)eJars.nextElement();
                    String groupJarNameNew = groupJarName + ".new";
                    File oNewFile = new File(groupJarNameNew);
                    if (oNewFile.exists())
                    {
                      oNewFile.delete();
                    }
                    FileInputStream fis = new FileInputStream(groupJarName);
                    zis = new java.util.zip.ZipInputStream(new java.io.BufferedInputStream(fis));
                    FileOutputStream fos = new FileOutputStream(groupJarNameNew);
                    targetStream = new java.util.zip.ZipOutputStream(fos);
                    targetStream.setMethod(ZipOutputStream.DEFLATED);
                    targetStream.setLevel(9);
                    ZipEntry ze;
                    while ((ze = zis.getNextEntry())!= null)
                    {
                      // Name, method, comment and time of every entry are kept.
                      ZipEntry nze = new ZipEntry(ze.getName());
                      nze.setMethod(ze.getMethod());
                      if (ze.getComment() != null)
                      {
                        nze.setComment(ze.getComment());
                      }
                      nze.setTime(ze.getTime());
                      // if entry in TBM file entry's list, set size to 0
                      int idx = 0;
                      String sFullNameZE = ze.getName(); 
                      String sNameZE = sFullNameZE;
                      if ((idx= sNameZE.lastIndexOf("/")) != -1)
                      {
                        sNameZE = sNameZE.substring(idx+1);
                      }
                      Vector files = (Vector)jarsToModify.get(groupJarName);
                      int sz = files.size();
                      boolean merge = false;
                      for (int count=0; count < sz; count++)
                      {
                        OiisFileEntry fl = (OiisFileEntry)files.elementAt(count);
                        // An entry matches when its base name equals the file's source and the
                        // file's destination ends with the entry's full name; entry bin/tool
                        // matches source tool with destination ending bin/tool.
                        if (sNameZE.equals(fl.getSource()) && fl.getDestination().endsWith(sFullNameZE))
                        {
                          merge = true;
                          break;
                        }
                      }
                      // Matched entries are kept as empty entries of size 0 with no data copied.
                      if (merge)
                      {
                        nze.setSize(0);
                        nze.setCompressedSize(0);
                      }
                      // copy to target
                      targetStream.putNextEntry(nze);
                      if (!merge)
                      {
//                        Copy from source to target
                        int readD;
                        byte[] data = new byte[2048];
                        while ((readD = zis.read(data, 0, data.length)) != -1)
                        {
                          targetStream.write(data, 0, readD);
                        }
                      }
                    }
                    zis.close();
                    targetStream.close();
                    // Delete old jar
                    File oJarFile = new File(groupJarName);
                    oJarFile.delete();
                    // Rename new jar file
                    File oJarNewFile = new File(groupJarNameNew);
                    oJarNewFile.renameTo(oJarFile);
                  }
                  catch (Exception jarExcpns)
                  {
                    if (s_debug)
                    {
                      jarExcpns.printStackTrace();
                    }
                    callBack(jarExcpns);
                  }
                }
              }
              // The merge message names both the component and the patch.
              if (bCompModified)
              {
                Object []objs = {osEntry.getFullDisplayName(),  oEntry.getFullDisplayName()};
                String sKey = "S_MERGING_COMP";
                callBack(OiizResourceBundle.getString(sKey, objs));
              }
              
            }
          }
        }
      }
    }
    // The inventory is rewritten marked dirty only when some component was merged.
    try
    {
    // Update stage inventory
      if (bStgInvModified)
      {
      	updateStageInventory(true);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace(System.out);
    }
    
  }

  /**
   * Applied to variable descriptions so that each continued line of the description in the
   * response file starts with the comment character.
   */
  private String updateNewLine(String sStr)
  {
    String sReplacee = "\n";
    String sReplacer = sNewLine+sCommentChar;
    String sVar = OiixFunctionOps.replaceStr(sStr, sReplacer, sReplacee);
    sVar = OiixFunctionOps.replaceStr(sVar, sReplacee, sReplacer);
    if (sStr.endsWith(sReplacee) && sVar.endsWith(sReplacer))
    {
      sVar = sVar.substring(0, sVar.length()-1);
    }
    return sVar;
  }

  /**
   * The value is the variable's initial value, or one of two placeholder texts depending on
   * whether a calculation method exists; comments list name, type, description and possible
   * values.
   */
  private void generateVariableBlock(IniSection oSection, OiisVariable oVar) throws IOException
  {
    String sVarName = oVar.getName();
    int nType = oVar.getType();
    // Get initial value of variable
    OiisAdvisedValue oVal = oVar.getInitialValue();
    String sValue;
    if (oVal != null)
    {
      sValue = (String)oVal.getValue();
    }
    else if (oVar.isCalcMethodPresent())
    {
      sValue = OiizResourceBundle.getString("S_RSP_DEF_VAL1");
    }
    else
    {
      sValue = OiizResourceBundle.getString("S_RSP_DEF_VAL2");
    }
    Vector vComments = new Vector(4);
    // Section contains Variable-specific comments
    vComments.addElement(sCommentChar+OiizResourceBundle.getString("S_RSP_PARAM_STR")+sVarName);
    vComments.addElement(sCommentChar+OiizResourceBundle.getString("S_RSP_TYPE_STR")+OiisVariable.getTypeString(nType));
    String sVarDesc = oVar.getDescription();
    if (sVarDesc != null)
    {
      sVarDesc = updateNewLine(sVarDesc);
    }
    if (sVarDesc != null)
    {
      vComments.addElement(sCommentChar+OiizResourceBundle.getString("S_RSP_DESC_STR")+sVarDesc);
    }
    String sAllValues = oVar.getAllValueList();
    if (sAllValues != null)
    {
      vComments.addElement(sAllValues);
    }
    String []asComments = new String[vComments.size()];
    vComments.copyInto(asComments);
    updateSection(oSection, sVarName, sValue, asComments);
  }

  /**
   * Path: Response/<component>.<install type or Custom>.rsp next to the inventory file. A new file
   * gets the header; an unreadable existing file is deleted and started over.
   */
  private IniFile getResponseFileObject(OiiiCompInstallID oCompID, OiisDepMode oDepMode)
  {
    File file        = new File(this.m_sInvLoc);
    String sDir      = file.getParent() + File.separator + "Response";
    String sRespLocation = sDir + File.separator + oCompID.getName() + "." + (oDepMode != null ? oDepMode.getInternalName() : "Custom") +
                           ".rsp";
    File   oParent = new File(sDir);
    try
    {
      OiipgFileSystem.checkWritablePath(sDir);
      OiipgFileSystem.mkdirs(oParent);
    }
    catch (OiipgPathException ie)
    {
      callBack(ie);
      return null;
    }
    IniFile oIniFile = new IniFile(sRespLocation, true);
    File f = new File(sRespLocation);
    m_bRespFileExists = f.exists();
    if (!m_bRespFileExists)
    {
      setHeader(oIniFile);
    }
    else
    {
      try
      {
        oIniFile.readFile();
      }
      catch (IniParsingException e)
      {
        oIniFile = null;
        f.delete();
        oIniFile = new IniFile(sRespLocation, true);
        m_bRespFileExists = false;
      }
    }
    setGeneralSection(oIniFile);
    return oIniFile;
  }

  private void updateSection(IniSection oSection, String sName, String sValue, String asComments[])
  {
    // Add comment lines to section
    int i;
    // A new name gets its comment block and the pair followed by a blank line. An existing pair is
    // only filled in when its value is empty, so values already in the file are kept.
    IniPair oPair    = oSection.getPair(sName);
    if (oPair == null)
    {
      if (asComments != null && asComments.length > 0)
      {
        i = 0;
        String sHdr = asComments[i];
        IniComment oComment = new IniComment(sHdr);
        // The comment block is added only when there is more than one comment line.
        if (asComments.length > 1)
        {
          for (i=1; i<asComments.length; i++)
          {
            oComment.addLine(asComments[i]);
          }
          oSection.addItem(oComment);
        }
      }
      try
      {
        oPair = new IniPair(sName, sValue);
        oSection.addItem(oPair);
        oSection.addItem(new IniRawText(sNewLine));
      }
      catch (IniParsingException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      String sOrigVal = oPair.getValue();
      if (sValue != null && sOrigVal != null && oPair.getValue().equals(""))
      {
        try
        {
          oPair.setValue(sValue);
        }
        catch (IniParsingException e)
        {
          e.printStackTrace();
        }
      }
    }
  }

  private void setGeneralSection(IniFile oIniFile)
  {
    // The general section carries only the response file version pair, with no comments.
    String sSection = OiizResourceBundle.getString("S_RSP_GENERAL");
    IniSection oSection = oIniFile.addSection(sSection);
    String []asComments = new String[0];

    updateSection(oSection, OiizResourceBundle.getString("S_RSP_VERSTR"),
                  OiizResourceBundle.getString("S_RSP_VERSION"), asComments );
  }

  public void generateResponseFile()
  {
    if (m_stageInv == null)
    {
      return;
    }
    // The default locale is set to English for the whole process before any text is generated.
    Locale.setDefault(OiixLanguage.ENGLISH);
    if ((m_iOperationsPerformed & ~2) == -1)
    {
      return;
    }
    // Validity must hold; with errors nothing is written and bit 1 is cleared.
    checkStageValidity();
    if (m_bError)
    {
      callBack(OiizResourceBundle.getString("S_ERRORS_IN_STAGE_SKIP_GENERATE_RESP_FILE"));
      m_iOperationsPerformed &= ~2;
      return;
    }
    Enumeration vAllComps = m_stageInv.getAllComps(0);
    OiiiVersion oInstVer = OiicInstVersion.getCompatibleInstallerVersion();
    String sInstVer = oInstVer.getVerString();
    while (vAllComps.hasMoreElements())
    {
      OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry)vAllComps.nextElement();
      // Only top-level components get a response file
      if (!invEntry.isTopLevel())
      {
        continue;
      }
      // Check for compatibility of version with installer version
      // (Only responsible for generating a response file for inst-compatible version
      // of component.)
      if (invEntry.isStageVersionPostX(sInstVer))
      {
        // Components staged for a later installer get no response file and a warning naming the
        // version.
        OiiiVersion oVersion = invEntry.getStageVersion();
        if (oVersion == null)
        {
          OiiiVersion [] aoVersions = invEntry.getInstVersionsArray();
          oVersion = getMinVersion(aoVersions);
        }
        OiiiCompInstallID cid = invEntry.getCompInstallID();
        String sArgs[] = { cid.getName(), cid.getVersion().toString(), oVersion.toString() };
        String sMsg = OiizResourceBundle.getString("S_SKIPPING_HIGHER_INST_VER_COMP", sArgs);
        processWarning(sMsg, null);
        continue;
      }
      // 2 is GENERATE_RESPONSE_FILE; response files use platform 0 and every install type of the
      // component.
      processDepGraph(2, invEntry, 0);
    }
    m_iOperationsPerformed &= ~2;
  }

  private void setHeader(IniFile oIniFile)
  {
    IniComment oComment;
    String sHdr;
    int i = 1;
    // The header is the 24 lines S_RSP_HEADING1 to S_RSP_HEADING24 as one comment block.
    sHdr = OiizResourceBundle.getString("S_RSP_HEADING"+i);
    oComment = new IniComment(sHdr);
    for (i=2; i<25; i++)
    {
      oComment.addLine(OiizResourceBundle.getString("S_RSP_HEADING"+i));
    }
    oIniFile.addItem(oComment);
  }



  private boolean customizeDependeeList(OiisVariable oVar, OiiiCompInstallID oCompID, Vector vDepNodes)
  {
    String sVal = "";
    int nDepNodes = vDepNodes.size();
    String sDepList = "";
    String sMsg = "";
    boolean bRetVal = true;
    // All dependees but the last use the first format and the last uses the second; three
    // dependees give two of the first and one of the second.
    for (int i = 0; i < nDepNodes; i++)
    {
      OiiodDepNode oDepNode = (OiiodDepNode)vDepNodes.elementAt(i);
      OiiiCompInstallID oCID = oDepNode.getCompInstallID();
      String[] sData = { oCID.getName(), oCID.getVersion().getVerString() };
      if (i < nDepNodes -1)
      {
        sMsg = MessageFormat.format(OiixResourceBundle.getString("S_DEPENDEE_FORMAT1"), sData);
      }
      else
      {
        sMsg = MessageFormat.format(OiixResourceBundle.getString("S_DEPENDEE_FORMAT2"), sData);
      }
      sDepList += sMsg;
    }
    // An empty list marks the variable as calculated and returns false, which keeps it out of the
    // response file.
    if (!sDepList.equals(""))
    {
      sDepList = OiixResourceBundle.getString("S_DEPENDEE_LIST_FORMAT", new String[] {sDepList} );
      oVar.setInitialValue(new OiisAdvisedValue(sDepList, false));
    }
    else
    {
      oVar.setCalcMethodPresent(true);
      bRetVal = false;
    }
    return bRetVal;
  }

    public int getResponseFilesGeneratedCount() {
        return m_nResponseFiles;
    }

    private void generateResponseFile(OiiiCompInstallID oCompID, OiisDepMode oDepMode, Vector vDepInfo)
                                            throws OiifbCancelException {

        if (m_stageInv == null)
            return;

        File file = new File(m_sInvLoc);
        String sDir = file.getParent() + File.separator + m_sRspDirName;
        // An inventory at /s/stage/products.xml with component db and mode Typical gives
        // /s/stage/Response/db.Typical.rsp.
        String sRespLocation = sDir + File.separator + oCompID.getName() + "." +
                                     (oDepMode != null ? oDepMode.getInternalName() : "Custom")  + m_sRspExt;

        if (m_vGeneratedRSPFiles == null)
            m_vGeneratedRSPFiles = new Vector();
        if (m_vGeneratedRSPFiles.contains(sRespLocation))
        {
            return;
        }

        File oParent = new File(sDir);
        File f = new File(sRespLocation);
        try {
            OiipgFileSystem.checkWritablePath(sDir);
            OiipgFileSystem.mkdirs(oParent);
        }
        catch(OiipgPathException ie)
        {
            callBack(ie);
            return; // with error
        }
        FileOutputStream fStream = null;

        PrintWriter out = null;
        m_bRespFileExists = f.exists();
        // An existing file is renamed to the backup name after any older backup is deleted, so one
        // earlier version is kept.
        if(m_bRespFileExists) {
            String strBakLoc = sRespLocation + m_sRspBakExt;
            //renaming the response file as <resp_filename>.bak
            File fBak = new File(strBakLoc);
            if (fBak.exists()) {
                fBak.delete();
            }
            File foriginal = new File(sRespLocation);
            foriginal.renameTo(fBak);
        }
        try {
            fStream = new FileOutputStream(f);
            out = new PrintWriter (fStream);
        }catch (FileNotFoundException e) {
            callBack(e);
            return;
        }catch (IOException e) {
            callBack(e);
            return;
        }


        m_stageInv.getAllComps(0);


        // The writer object collects variables and writes them in one go at the end; the header
        // and version line are written first.
        OiiozResponseFileWriter oRespWriter = new OiiozResponseFileWriter();
        oRespWriter.setHeader(out);
        out.println();
        out.println();

        out.println(OiizResourceBundle.getString("S_RSP_VERSTR") + "=" + OiizResourceBundle.getString("S_RSP_VERSION_2.2.1"));

        // Session variables of the stage and global variables of the inventory come first, before
        // component variables.
        Vector varsSession = OiicSessionContext.getSessionVariablesList(m_stageInv);
        varsSession.addAll(OiicSessionContext.getGlobalVariablesList(m_sInvLoc));

        int nVarsSize = varsSession.size();
        callBack (OiizResourceBundle.getString("S_RSP_PROG_MSG1"));

        Object toplevelObj[] = {oCompID.getName(), oCompID.getVersion().toString()};
        String toplevelComp = OiixResourceBundle.getString("S_TOPLEVEL_COMP_FORMAT", toplevelObj);
        Vector vVarnames = new Vector();

        OiisVariable oVarApplTop = null;
        OiisVariable oVarApplTopName = null;

        int i;
        for (i = 0; i < nVarsSize; i++) {
            OiisVariable oVar = (OiisVariable)varsSession.elementAt(i);
            // APPLTOP and APPLTOP_NAME are written here only for top-level components of the
            // appltop home type; otherwise they are held and written before the first appltop
            // component.
            if ((!oVar.getName().equals("APPLTOP") && !oVar.getName().equals("APPLTOP_NAME"))
                || oCompID.getHomeType() == OiiiCompInstallID.S_APPLTOP) {
                // TOPLEVEL_COMPONENT and DEINSTALL_LIST both get the top-level name and version in
                // the configured format.
                if (oVar.getName().equals("TOPLEVEL_COMPONENT")) {
                    oVar.setInitialValue(new OiisAdvisedValue(toplevelComp, false));
                }

                if (oVar.getName().equals("DEINSTALL_LIST")) {
                    oVar.setInitialValue(new OiisAdvisedValue(toplevelComp, false));
                }
                // The CD label is read from the stage directory; a missing or unreadable label
                // leaves the default value.
                if (oVar.getName().equals("FROM_LOCATION_CD_LABEL")) {
                    OiiiCdLabel oCDLabel = new OiiiCdLabel();
                    try {
                        File fileTmp = new File(m_sInvLoc);
                        String sDirTmp = fileTmp.getParent();
                        oCDLabel.readLabelFile(sDirTmp);
                        Object[] args = {oCDLabel.getLabel()};
                        String sInitialValue = OiixResourceBundle.getString("S_STR_FROMAT", args);
                        oVar.setInitialValue(new OiisAdvisedValue(sInitialValue, false));
                    }
                    catch (java.lang.NumberFormatException nfe) {
                    }
                    catch (IOException ioe) {
                    }
                }

                oRespWriter.writeVariableBlock(out, oVar, false);
            }
            else {
                if (oVar.getName().equals("APPLTOP")) {
                    oVarApplTop = oVar;
                }
                if (oVar.getName().equals("APPLTOP_NAME")) {
                    oVarApplTopName = oVar;
                }
            }
        }

        //Get all the components to be installed
        Vector vCompsToInstall = null;
        boolean bGenerateForPatchset = false;
        // Patch sets list their contained patches; other components use the participating IDs in
        // the engine's order.
        if (oCompID.getCompType() == 4) {
            vCompsToInstall = getContainedPatches(oCompID);
            bGenerateForPatchset = true;
        }
        else {
            vCompsToInstall = getCompsToInstall(vDepInfo);
            bGenerateForPatchset = false;
        }

        int nCompsToInstall = vCompsToInstall.size();

        boolean bApplTopPrinted = false; // whether the APPLTOP variables have been written

        Vector vPlats = new Vector(0);

        // Each component's progress is reported before any skipping; patch sets contribute no
        // variables.
        for (i = 0; i < nCompsToInstall; i++) {
            OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry)m_stageInv.getCompInvEntry((OiiiCompInstallID)vCompsToInstall.elementAt(i), 0, vPlats);
            OiiiCompInstallID id = invEntry.getCompInstallID();

            Object obj[] = {invEntry.getFullDisplayName(false)};
            String sMsg = OiizResourceBundle.getString("S_RSP_PROG_MSG2", obj);
            callBack(sMsg);
            if (id.getCompType() == 4) {
                continue;
            }



            Object aoDepInfo[] = null;
            OiiodDepNode oDepNode = null;
            // For ordinary top-level components the dependency record is taken at the same index,
            // since getCompsToInstall keeps the engine's order.
            if (!bGenerateForPatchset) {
                aoDepInfo = (Object[])vDepInfo.elementAt(i);
                oDepNode = (OiiodDepNode)aoDepInfo[0];
            }

            OiisCompInstallation oCompInstall = createCompInstall(invEntry);

            if (id.getOracleHomeType() == OiiiCompInstallID.S_APPLTOP) {
                if (!bApplTopPrinted) {
                    if (oVarApplTop != null) {
                        oRespWriter.writeVariableBlock(out, oVarApplTop,false);
                    }
                    if (oVarApplTopName != null) {
                        oRespWriter.writeVariableBlock(out, oVarApplTopName,false);
                    }
                    bApplTopPrinted = true;
                }
            }

            if (oCompInstall != null) {
                OiisCompContext oContext = oCompInstall.loadCompContext();

                // The top-level component's own variables are added once; custom is assumed for
                // patch sets and for a null mode.
                if (id.equals(oCompID)) {
                    boolean bCustom = true;
                    if (!bGenerateForPatchset && oDepMode != null) {
                        bCustom = oDepMode.getInternalName().equalsIgnoreCase("Custom");
                    }


                    Vector vVars = OiicSessionContext.getToplevelCompVarsList(invEntry, bCustom);
                    Enumeration topVarsEnum = vVars.elements();

                    //Write the selected languages variable ahead of the top-level variables
                    try
                    {
                        // The selected-languages variable is written directly ahead of the
                        // top-level variables; failures are ignored.
                        OiisVariable selLangsVar = OiicSessionContext.getSelLangsVar(invEntry);
                        oRespWriter.writeVariableBlock(out, selLangsVar, false, true);
                    }
                    catch(Exception ex)
                    {
                        //Ignored
                    }

                    while (topVarsEnum.hasMoreElements()) {
                        OiisVariable oVar = (OiisVariable)topVarsEnum.nextElement();

                        // INSTALL_TYPE receives the mode's internal name, or Custom.
                        if (oVar.getName().equalsIgnoreCase("INSTALL_TYPE")) {
                            Object[] args = {oDepMode == null ? "Custom" : oDepMode.getInternalName()};
                            String sInitialValue = OiixResourceBundle.getString("S_STR_FROMAT", args);
                            oVar.setInitialValue(new OiisAdvisedValue(sInitialValue, false));
                        }
                        oRespWriter.addToVarTable(oVar, id, false);
                        if(!vVarnames.contains(oVar.getName().toLowerCase()))
                            vVarnames.add(oVar.getName().toLowerCase());

                    }
                }

                // Only exported read-only variables are added; DEPENDENCY_LIST is replaced by the
                // component's dependees and left out when there are none.
                Vector vVars = OiisCompContext.getROVariablesList(m_stageInv, oCompInstall);
                Enumeration roVarsEnum = vVars.elements();
                while (roVarsEnum.hasMoreElements()) {
                    OiisVariable oVar = (OiisVariable)roVarsEnum.nextElement();
                    if (!oVar.getExported())
                        continue;
                    boolean bGenerateVar = true;

                    if (oVar.getName().equalsIgnoreCase("DEPENDENCY_LIST")) {
                        oDepNode.hasVisbileDependees();
                        bGenerateVar = customizeDependeeList(oVar, id, (Vector)aoDepInfo[1]);
                    }

                    if (bGenerateVar) {
                        oRespWriter.addToVarTable(oVar, id, false);
                    }

                    if(!vVarnames.contains(oVar.getName().toLowerCase()))
                        vVarnames.add(oVar.getName().toLowerCase());
                }

                // Context variables are added when marked both for response files and exported.
                roVarsEnum = oContext.getAllVariables();

                while (roVarsEnum.hasMoreElements()) {
                    oracle.sysman.oii.oiis.OiisVariable oVar = (oracle.sysman.oii.oiis.OiisVariable)roVarsEnum.nextElement();
                    if(oVar.getGenerateRSP() && oVar.getExported())
                    {
                        oRespWriter.addToVarTable(oVar, id, false);
                        if(!vVarnames.contains(oVar.getName().toLowerCase()))
                            vVarnames.add(oVar.getName().toLowerCase());
                    }
                }

            }
        }

        // Names are gathered in lowercase with duplicates dropped, then written in one block.
        oRespWriter.generateRSPVariables(out,vVarnames);

        try
        {
            out.flush();
            fStream.close();
            out.close();
        }catch(FileNotFoundException ie) {
            callBack(ie);
            return;
        }catch(IOException ie) {
            callBack(ie);
            return;
        }

        out.flush();
        out.close();
        // The count and the list of written paths change only after a successful close.
        m_nResponseFiles++;
        m_vGeneratedRSPFiles.addElement(sRespLocation);
    }

    private Vector getCompsToInstall(Vector vDepInfo) {
        // Takes the ID of the node in element 0 of each record, keeping order; null gives an empty
        // vector.
        Vector vCompsToInstall = new Vector(5,5);

        if (vDepInfo != null) {
            int nDeps = vDepInfo.size();
            for(int i = 0; i < nDeps; i++) {
                Object[] aoDepInfo = (Object[])vDepInfo.elementAt(i);
                OiiodDepNode oDepNode = (OiiodDepNode)aoDepInfo[0];
                vCompsToInstall.addElement(oDepNode.getCompInstallID());
            }
        }
        return vCompsToInstall;
    }

    private Vector getContainedPatches(OiiiCompInstallID oCompID) {
        // The patch-set ID comes first, then contained patches that have a stage entry; any other
        // component type gives an empty vector.
        Vector vCompsToInstall = new Vector(5,5);

        if (oCompID.getCompType() == 4) {
            vCompsToInstall.addElement(oCompID);
            OiisPatchSetContents oPSetContents = getPSetContents((OiiiPatchSetInstallID)oCompID);
            if (oPSetContents != null) {
                Vector vPatches = oPSetContents.getContainedPatches();
                int nSize = vPatches.size();
                for (int i = 0; i < nSize; i++) {
                    OiiiPatchInstallID pID = (OiiiPatchInstallID)vPatches.elementAt(i);
                    Vector oMatchingEntry = m_stageInv.getCompInvEntries(pID);
                    if (oMatchingEntry.size() > 0)
                        vCompsToInstall.addElement(pID);
                }
            }
        }
        return vCompsToInstall;
    }



    /**
     * This method returns a vector of OiiiCompInstallID. These are the top level comps after the stage location has been specified.
     * @return Vector
     *
     */
    public Vector getTopLevelComps() {
        // Uses argument 0 as all other inventory queries here; null without an inventory.
        if (m_stageInv == null)
            return null;
        return m_stageInv.getTopLevelComps(0);
    }

    /**
     * This method returns a vector of all comps to be installed. In case there is not stage location setup, null is returned.
     * @return Vector
     *
     */
    public Vector getAllComps() {
        if (m_stageInv == null)
            return null;
        return m_stageInv.getAllCompsVect(0);
    }

    /**
     * This method returns the full display name of the given component in the stage.
     * @return String
     *
     */
    public String getStgCompDisplayName (OiiiCompInstallID cid ) {
        // The display name comes from the stage entry found with an empty platform vector.
        OiiiCompInvEntry cie = m_stageInv.getStageCompInvEntry (cid, new Vector());
        return cie.getFullDisplayName(false);
    }


    /**
     * This method reoders the components present in the stage location such that all top-level components are arranged at the start
     * of the components vector in the order specified in the incoming vector. This vector should have top-level comps only.
     * This method assumes that the stage inventory has already been loaded and refers to the current stage being worked upon.
     * If any of the components specified is not present in the stage, an error is printed but the process continues, ignoring the
     * the specified component.
     */
    public void modifyToplevelCompsOrder(Vector vTopLevelComps)  {
        // IDs are moved to the front from last to first; with input [A, B, C] and stage [X, C, Y,
        // A, B] the result is [A, B, C, X, Y]. Entries that are not top-level stay in place.
        Vector v = m_stageInv.getAllCompsVect(0);
        int nSize = vTopLevelComps.size();

        for(int i = nSize - 1; i >= 0; i--) {
            OiiiCompInstallID id = (OiiiCompInstallID)vTopLevelComps.elementAt(i);
            int nIndex = OiixVectorOps.vectIndexOf(v, id);
            if(nIndex != -1) {
                OiiiCompInvEntry ie = (OiiiCompInvEntry)v.elementAt(nIndex);
                if(ie.isTopLevel()) {
                    v.removeElementAt(nIndex);
                    v.insertElementAt(ie, 0);
                }
            }
            else {
                System.err.println("Component:" + id.getName() + " ," +
                "version : " + id.getVersion().getVerString() + " is not present in the staging area.");
            }
        }

        debug("Top level components ordered in " + v);
        // The inventory is written without marking it dirty and the components are then marked
        // unordered.
        updateStageInventory(false);
        m_stageInv.setCompsOrdered(false);



    }


    /**
     * This method returns the products file location for the input stage location
     */
    public static String getProdJarLocation(String sLoc) {
        // A path already ending in products.jar, stgInv.jar or products.xml is only converted to
        // native form; any other path is turned into a stage location with products.xml appended.
        String sPath = OiixPathOps.getStandardForm(sLoc);
        String sTempPath = sPath;

        if (!sTempPath.endsWith("products.jar") && !sTempPath.endsWith("stgInv.jar") && !sTempPath.endsWith("products.xml")) {
            sPath = OiiiTargetAreaControl.genStageLocation(sTempPath);
            sPath = sPath + "products.xml";
        }

        return OiixPathOps.getNativeForm(sPath);
    }


    public static void validateProdJarLocation(String location) throws IOException {
        // An empty location and a missing or directory path each raise an IOException with their
        // own message.
        if (location.length() == 0)
            throw new IOException(OiizResourceBundle.getString("S_STAGE_LOCATION_EMPTY"));
        File path = new File(location);
        if (!path.exists() || path.isDirectory())
            throw new IOException(OiizResourceBundle.getString("S_STAGE_LOCATION_ERROR"));
    }

    public static int generateRSPFile(String stageLocation, OiizCallback callback) throws IOException {
        OiizStageVerifier verifier = null;

        stageLocation = getProdJarLocation(stageLocation);

        try {

            validateProdJarLocation(stageLocation);

            // Opened in read mode, since writing response files does not rewrite the inventory.
            verifier = new OiizStageVerifier(stageLocation,false);
            verifier.setCallBack(callback);
            File file = new File(stageLocation);
            file.getParent();
            verifier.generateResponseFile();

            int respCount = verifier.getResponseFilesGeneratedCount();

            File fl = new File(stageLocation);
            String rspFilesPath = fl.getParent() + File.separator + "Response";

            Object ms[] = {String.valueOf(respCount), rspFilesPath};


            String sMsg = OiizResourceBundle.getString("S_RSP_SUCCESS", ms);
            // The success message gives the count and the Response folder; the callback must not
            // be null here.
            callback.appendToMessage(sMsg);
        }
        catch (IOException ie) {
            throw ie;
        }
        catch (Exception e) {
            if (OiizStageVerifier.s_debug)
                e.printStackTrace();
            System.err.println("Error " + e.getMessage());
            verifier.dispose();
            return 1;
        }

        verifier.dispose();
        if (verifier.isError())
            return 1;
        else
            return 0;

    }



    public static int updateProductSizes(String stageLocation, OiizCallback callback) throws IOException {
        // Default 1 generates fastcopy metadata after the sizes are updated.
        return updateProductSizes(stageLocation, callback, 1);
    }

    public static int updateProductSizes(String stageLocation, OiizCallback callback, int iGenFastCopyMetaData) throws IOException {
        OiizStageVerifier verifier = null;

        stageLocation = getProdJarLocation(stageLocation);

        // Opened in modify mode so that sizes can be written to the inventory.
        verifier = new OiizStageVerifier(stageLocation);
        verifier.setCallBack(callback);
        try {
            verifier.updateSizes(iGenFastCopyMetaData);
        }
        catch (Exception e) {
            System.err.println("Error " + e.getMessage());
            verifier.dispose();
            return 1;
        }
        verifier.dispose();
        if (verifier.isError())
            return 1;
        else
            return 0;
    }

    public static int mergeStage(String stageLocation, OiizCallback callback) throws IOException {


        OiizStageVerifier verifier = null;

        stageLocation = getProdJarLocation(stageLocation);

        // Opened in modify mode so that merged flags and sizes can be written back.
        verifier = new OiizStageVerifier(stageLocation);
        verifier.setCallBack(callback);
        try {
            verifier.mergeStage();
        }
        catch (Exception e) {
            System.err.println("Error " + e.getMessage());
            verifier.dispose();
            return 1;
        }
        verifier.dispose();
        if (verifier.isError())
            return 1;
        else
            return 0;
    }

    public static void validateCDStageInput(String sText, float nDiskSpace, float nReservedDiskSpace) throws IOException {
        // All failed checks are collected into one message, one per line; an empty label, size 0
        // and reserve -1 give three lines.
        String sError = "";
        boolean bRet = true;

        if (StringUtil.isNullOrEmpty(sText, true)) {
                sError += OiizResourceBundle.getString("S_CD_LABEL_EMPTY");
                bRet = false;
             }
        if (nDiskSpace == 0) {
            if (!bRet)
                sError += "\n";
            sError += OiizResourceBundle.getString("S_CD_SIZE_ZERO");
            bRet = false;
        }
        if (nDiskSpace < 0) {
            if (!bRet)
                sError += "\n";
            sError += OiizResourceBundle.getString("S_CD_SIZE_NEGATIVE");
            bRet = false;
        }
        if (nReservedDiskSpace < 0) {
            if (!bRet)
                sError += "\n";
            sError += OiizResourceBundle.getString("S_CD_RESERVE_SIZE_NEGATIVE");
            bRet = false;
                     }
        // A disk no larger than its reserve is rejected; 650 against 700 fails.
        if (nDiskSpace > 0 && nReservedDiskSpace >= 0 && nDiskSpace <= nReservedDiskSpace) {
            if (!bRet)
                sError += "\n";
            sError += OiizResourceBundle.getString("S_FIRST_CD_SIZE");
            bRet = false;
                     }
        if (!bRet)
            throw new IOException(sError);
    }

    public static int createCDStagingArea(String stageLocation, String sLabel, float nDiskSize, float nReservedDiskSize,
     int iGenFastCopyMetaData , OiizCallback callback) {
        return createCDStagingArea(stageLocation, sLabel, nDiskSize, nReservedDiskSize, null, iGenFastCopyMetaData, callback);
    }

    public static int createCDStagingArea(String stageLocation, String sLabel, float nDiskSize, float nReservedDiskSize,
      String[] sBootStrapcomp, int iGenFastCopyMetaData , OiizCallback callback) {
        return createCDStagingArea(stageLocation, sLabel, nDiskSize, nReservedDiskSize, sBootStrapcomp, iGenFastCopyMetaData, callback, null);
    }

    public static int createCDStagingArea(String stageLocation, String sLabel, float nDiskSize, float nReservedDiskSize,
                                          String[] sBootStrapcomp, int iGenFastCopyMetaData , OiizCallback callback, Packager packager) {
        Hashtable oTable = new Hashtable(10);
        int nDisk = 0;
        // No packager means nothing can be updated, so 1 is returned at once.
        if (packager == null )
                 {
                    return 1;
                 }

        try {
            stageLocation = getProdJarLocation(stageLocation);
            validateProdJarLocation(stageLocation);


            // The disk count is not returned; success gives 0 and an IOException gives 1.
            nDisk = createCDStagingArea(stageLocation, sLabel, nDiskSize, nReservedDiskSize, sBootStrapcomp, oTable, null,
                             callback, iGenFastCopyMetaData, packager );
        } catch (IOException ie) {
            System.err.println("Error " + ie.getMessage());
            return 1;
        }
        return 0;
    }


    OiiiVersion getMinInstVersion ()
    {

    // Returns the latest of every entry's latest required installer version, or null when the
    // stage is empty.
    Vector v = m_stageInv.getAllCompsVect(0);
        int nSize = v.size ();

        OiiiVersion[] aoVersions = new OiiiVersion[nSize];

        for(int i = 0; i < nSize; i++) {
        OiiiStageCompInvEntry ie = (OiiiStageCompInvEntry)v.elementAt(i);
        OiiiVersion[] aoScieVersions = ie.getInstVersionsArray();

        aoVersions[i]   = getMaxVersion(aoScieVersions);
         }
         return getMaxVersion (aoVersions);

    }


     public static int createCDStagingArea(String stageLocation, String sLabel, float nDiskSize, float nReservedDiskSize,
                                          String[] sBootStrapcomp, java.util.Hashtable oDepInfo, OiixProgressListener okeepAliveListen,
                                          OiizCallback callback , int iGenFastCopyMetaData ) throws IOException
                                          {
        // Passes no packager, which the full overload rejects.
        return createCDStagingArea (stageLocation, sLabel, nDiskSize, nReservedDiskSize, sBootStrapcomp, oDepInfo, okeepAliveListen, callback,
                iGenFastCopyMetaData, null);
    }

  /**
   * Creates a multi-disk staging area given the single disk staging area.
   *
   * @param sStageLocation  The stage location.
   * @param sLabel          Label to use on each CD images.
   * @param nDiskSize       The size of each CD images.
   * @param nReservedDiskSize  Reserved size on each disk.
   * @param sBootStrapcomp  Array of comp names that needs to be bootstrap installed.
   * @param oTable          Table passed on to the space allotment.
   * @return                Total # of disks needed.
   * @exception IOException
   */
  public static int createCDStagingArea(String sStageLocation,
                                        String sLabel,
                                        float nDiskSize,
                                        float nReservedDiskSize,
                                        String[] sBootStrapcomp,
                                        Hashtable oTable,
                                        OiixProgressListener l,
                                        OiizCallback callBack,
                                        int iGenFastCopyMetaData,
                                        Packager packager) throws IOException
  {
    if (s_debug)
    {
      System.out.println("createCDStagingArea" +
                         " stageLocation=" + sStageLocation +
                         " sLabel=" + sLabel +
                         " nDiskSize=" + nDiskSize +
                         " nReservedDiskSize=" + nReservedDiskSize);
    }

    OiizStageVerifier verifier = null;
    int nDisk = 0;
    String sMsg;

    // A null bootstrap list is treated as empty.
    if (sBootStrapcomp == null)
    {
      sBootStrapcomp = new String[0];
    }

    try
    {
      if (packager == null) {
        throw new IOException("packager is null");
      }

      if (l != null)
      {
        l.setStatus(OiizResourceBundle.getString("S_LOADING_COMPS_LIST"));
        l.setTotalBytes(5L);
      }  // end if

      // Load the component list
      verifier = new OiizStageVerifier(sStageLocation, true, callBack, l, packager);
      // Any error while loading the stage stops the run.
      if (verifier.isError())
      {
        throw new IOException(OiizResourceBundle.getString("S_STAGE_LOCATION_ERROR"));
      }  // end if

      // Check if the installer runtime meets minimum requirements
      OiiiVersion oVersion = verifier.getMinInstVersion();
      // The stage cannot be split when any component needs a later installer than this one.
      if (oVersion != null &&
          oVersion.laterThan(OiicInstaller.getInstallerVersion()))
      {
        Object[] args = {oVersion.getVerString()};
        throw new IOException(OiizResourceBundle.getString("S_CD_REQUIRES_HIGHER_INSTALLER_VER", args));
      }

      // Check validity of the stage
      verifier.checkStageValidity();

      // Check if no errors so far. We don't want to proceed if we already
      // have errors.
      if(!verifier.isError())
      {
        // OK, no errors so far.

        // Now perform the resource allocation & load balancing
        OiizCDStager oCDStager = new OiizCDStager(verifier, callBack);

        // Verify the disks that already exist in the stage.
        oCDStager.verifyExistingDisks();

        verifier.callBack(OiizResourceBundle.getString("S_PROCESSING_DEPENDENCIES"));
        if (l != null)
        {
          Vector v = verifier.getStageInv().getAllCompsVect(0);
          int nSize = v.size();
          l.setTotalBytes(nSize+5);
          l.setStatus(OiizResourceBundle.getString("S_PROCESSING_DEPENDENCIES"));
          l.addBytes(1);
        }

        // The given bootstrap names and the packager's bootstrap components are joined into one
        // set, so duplicates count once.
        Set<String> bootStrapComps = new HashSet<>(Arrays.asList(sBootStrapcomp));

        for (Component bootComp : ComponentHelper.getInstance().getBootstrapComponents(packager.getComponents())) {
          bootStrapComps.add(bootComp.getName());
        }

        // The ordering is written into the inventory before space is allotted.
        Vector vOrder = oCDStager.calculateOrdering(bootStrapComps.toArray(new String[bootStrapComps.size()]));

        // Update the staged components inventory with the generated order.
        verifier.updateStageInvOrder(vOrder);

        // Collects the components that have to be moved to another disk
        Vector vChangeComps = new Vector();

        // Disk sizes are given in MB
        long nRestSize = (long)((double)nDiskSize*1024.0*1024.0);
        // Sizes are in MB: 650 with 50 reserved gives 681574400 as the rest size and 629145600 as
        // the start size.
        long nStartSize = nRestSize - (long)((double)nReservedDiskSize*1024.0*1024.0);

        verifier.callBack(OiizResourceBundle.getString("S_CALCULATING_SPACE_REQUIREMENTS"));
        if (l != null)
        {
          l.setStatus(OiizResourceBundle.getString("S_CALCULATING_SPACE_REQUIREMENTS"));
          l.addBytes(1);
        }  // end if

        // Returns the number of disks used and fills vChangeComps with components that must move.
        nDisk = oCDStager.allotSpace(nStartSize, nRestSize, vOrder, oTable, vChangeComps);

        verifier.callBack(OiizResourceBundle.getString("S_REARRANGING_COMPS"));
        if (l != null)
        {
          l.setStatus(OiizResourceBundle.getString("S_REARRANGING_COMPS"));
          l.addBytes(1);
        }  // end if

        File f = new File(sStageLocation);
        String sRoot = f.getParent();
        String sNewLoc = sRoot;

        // Finally, physically distribute components to appropriate disks
        if (s_debug)
        {
          System.out.println("vChangeComps.size="+vChangeComps.size());
        }  // end if

        // Moving components gives a new stage location, and the inventory is written and released
        // before the packager is updated.
        if (vChangeComps.size() > 0)
        {
          // we have some components to shuffle around, move'em now
          sNewLoc = oCDStager.rearrangeComps(vChangeComps, nDisk);
          String sNewJarLoc = sNewLoc + "/" + "products.xml";

          sNewJarLoc = OiixPathOps.getNativeForm(sNewJarLoc);

          // Update inventory
          // We can now regenerate staged components inventory file
          verifier.updateStageInventory();
          verifier.dispose();

          // Now update the Packager information with the new disk information
          Map<FeatureSet, Collection<Component>> componentMap = packager.getComponentsMap();
          Iterator<OiizCDCompInfo> iter = ((Vector<OiizCDCompInfo>) vChangeComps).iterator();

          while(iter.hasNext()) {
            OiizCDCompInfo compInfo = iter.next();
            OiiiStageCompInvEntry comp = compInfo.getInvEntry();
            String name = comp.getName();
            String ver = comp.getVersion().getVerString();
            boolean found = false;

            for (Collection<Component> comps : componentMap.values()) {

              for (Component pkgComp : comps) {
                // Components are matched by name and version in every feature set, and each match
                // takes the new disk number.
                if(pkgComp.getName().equals(name) && pkgComp.getVersion().equals(ver)) {
                  pkgComp.setDisk(compInfo.getNewDiskNumber());
                  found = true;
                }
              }
            }

            if (found == false) {
              System.err.println("Could not locate component for " + name + " version " + ver);
            }
          }

          // Write out the installer information, then move products.xml
          // to its new location.
          packager.updateInstallerInfo(f.getParentFile());

          // products.xml is moved to the new location; failure stops the run with an error.
          if(!f.renameTo(new File(sNewJarLoc)))
          {
            String[] args = {sStageLocation, sNewJarLoc};
            sMsg = OiizResourceBundle.getString("S_ERROR_MOVING_COMPS",args);
            throw new IOException(sMsg);
          } else {
            // Now see if the old location differs from the new one

            OiipgFileSystem fs = new OiipgFileSystem();

            if (!fs.areLocsSame(sNewJarLoc, sStageLocation)) {
              verifier.callBack(OiizResourceBundle.getString("S_UPDATING_INV"));

              if (l != null)
              {
                l.setStatus(OiizResourceBundle.getString("S_UPDATING_INV"));
                l.addBytes(1);
              }  // end if

              // When the location changed, the old locks file is deleted and the old root folder
              // removed if it is now empty.
              String sLocks = sRoot + "/locks";

              sLocks = OiixPathOps.getNativeForm(sLocks);

              // First remove the old locks file.
              f = new File(sLocks);
              f.delete();

              // Now try to delete the old top level folder.
              f = new File(sRoot);
              f.delete();

            } // end if
          } // end if
        } else {
          // we don't have any components to shuffle around, only update
          // the inventory
          verifier.updateStageInventory();
          verifier.dispose();
        } // end if

        // Fastcopy metadata is built or deleted after the inventory has been written; values other
        // than 0 and 1 leave it alone.
        if (iGenFastCopyMetaData == 1) { // i.e. generate
          // Generate default FastCopy Info.
          verifier.generateDefaultFilesMetaData();

        } else if(iGenFastCopyMetaData == 0) { // i.e. delete
          // Delete all FastCopyInfo.
          verifier.deleteFastCopyInformation();
        }


        // Now let's generate disk labels...
        for(int j=1; j <= nDisk; j++)
        {
          // One label per disk, numbered from 1, with the same text, size and reserve.
          OiiiCdLabel label = new OiiiCdLabel();
          label.setLabel(sLabel);
          label.setDiskNumber(j);
          label.setSize(nDiskSize);
          label.setReservedSize(nReservedDiskSize);

          String sDiskLoc = OiiiTargetAreaControl.getDefaultDiskLocation(sNewLoc, j);

          if (l != null)
          {
            String[] args = {sDiskLoc};
            sMsg = OiizResourceBundle.getString("S_WRITING_DISK_LABEL",args);
            l.setStatus(sMsg);
            verifier.callBack(sMsg);
          }  // end if

          label.writeLabelFile(sDiskLoc);
        }  // end for

        verifier.callBack(OiizResourceBundle.getString("S_CD_REARRANGE_COMPLETE"));
        if (l != null)
        {
          l.setStatus(OiizResourceBundle.getString("S_CD_REARRANGE_COMPLETE"));
          l.addBytes(1);
          l.onDoneProgress();
        }  // end if
      }  // end if
      else
      {
        verifier.callBack(OiizResourceBundle.getString(
                            "S_ERRORS_IN_STAGE_SKIP_CREATE_MULTIDISK_STAGE"));
      }

    }  // end try
    catch(Exception ie)
    {
      // Progress is closed and the verifier released before the error is rethrown with the error
      // prefix.
      if (l != null)
      {
        l.onDoneProgress();
      }  // end if

      if (verifier != null)
      {
        verifier.dispose();
      }

      if (s_debug)
      {
        ie.printStackTrace();
      }

      sMsg = OiizResourceBundle.getString("S_ERROR") + ie.getMessage();
      System.err.println(sMsg);
      throw new IOException(sMsg);
    }  // end try, catch

    return nDisk;
  }

  // Updates Stage Inventory according to the Order specified by
  // Vector of OiiiCompInstallIDs.
  private void updateStageInvOrder(Vector vCompIDs)
  {
    // The component vector is rebuilt in the given ID order with every entry of each ID; IDs
    // without entries are left out.
    Vector vOrderedComps = new Vector(vCompIDs.size());
    OiiiCompInstallID cid;
    OiiiStageCompInvEntry invEntry;
    Vector vInvEntries;

    for (int i = 0; i < vCompIDs.size(); i++)
    {
      cid = (OiiiCompInstallID) vCompIDs.elementAt(i);
      vInvEntries = m_stageInv.getCompInvEntries(cid);

      if (vInvEntries != null)
      {
        for (int j = 0; j < vInvEntries.size(); j++)
        {
          invEntry = (OiiiStageCompInvEntry) vInvEntries.elementAt(j);
          vOrderedComps.addElement(invEntry);
        }
      }
    }

    m_stageInv.setAllCompsVect(0, vOrderedComps);
    // The inventory is marked ordered so that the order is kept.
    m_stageInv.setCompsOrdered(true);
  }

  /**
   * Prints the contents of the staging area. Can be used to verify that
   * an export worked.
   */
  public static void printInvContents(String stageLocation)
  throws IOException
  {
    OiizStageVerifier verifier = null;

    stageLocation = getProdJarLocation(stageLocation);
    // Opened in read mode; output goes to standard output.
    verifier = new OiizStageVerifier(stageLocation, false);

    try
    {
      OiiiStageInventory stageInv = verifier.getStageInv();
      if(stageInv == null)
      {
        System.out.println("Could not read Stage Inventory at " +
                           stageLocation);
        return;
      }

      System.out.println("Components List : ");
      Enumeration vAllComps = stageInv.getAllComps(0);
      OiiiStageCompInvEntry invEntry;
      Integer plat;
      while(vAllComps.hasMoreElements())
      {
        invEntry = (OiiiStageCompInvEntry)(vAllComps.nextElement());
        System.out.println("\t Name : " + invEntry.getFullDisplayName(false));
        System.out.println("\t Internal Name : " +
                           invEntry.getCompInstallID().getName());

        System.out.print("\t Platforms staged for : ");
        Vector vPlatforms = invEntry.getPlatforms();
        int nSize = vPlatforms.size();
        for (int i=0; i < nSize; i++)
        {
          plat = (Integer) vPlatforms.elementAt(i);
          // Platform names are printed with a comma after each, including the last.
          System.out.print(OiixPlatform.getPlatformName(plat.intValue()) + ",");
        }  // end for
        System.out.println("");
      }  // end while

    }
    catch (Exception ie) {}
  }

  private Vector getSuperfluousComps()
  {
    // No inventory gives an empty vector; with no top-level components every component counts as
    // unused.
    Vector vUnusedComps = new Vector(5, 5);
    if(m_stageInv == null)
    {
      System.out.println("Could not read Stage Inventory.");
      return vUnusedComps;
    }

    Vector vTopComps = getTopLevelComps();
    int nSize = vTopComps.size();
    if (nSize > 0)
    {
      OiiiCompInstallID[] ids = new OiiiCompInstallID[nSize];
      vTopComps.copyInto(ids);
      OiiodDepEngine depEngine = new OiiodDepEngine(this, true);
      depEngine.setErrListener(this);
      depEngine.setInventories(m_stageInv, new OiiiInstallInventory());
      depEngine.setCurrentPlatform(0);
      depEngine.setExecutePreReq(false);
      depEngine.setCurrentTLIDs(ids);

      try
      {
        // Build failures are ignored, so components the engine could not reach are listed as
        // unused.
        depEngine.buildCompArray();
      }
      catch (OiiodDepException exp) {}

      Enumeration vAllComps = m_stageInv.getAllComps(0);
      OiiiStageCompInvEntry invEntry = null;
      OiiodDepNode oNode = null;
      while(vAllComps.hasMoreElements())
      {
        invEntry = (OiiiStageCompInvEntry)(vAllComps.nextElement());
        // 1 = component, 2 = patch, 4 = patch set
        switch(invEntry.getCompInstallID().getCompType())
        {
          // The lookup is chosen by type: components, patches and patch sets each have their own
          // node table in the engine.
          case 1:
            oNode = depEngine.getDepNode(invEntry.getCompInstallID());
            break;
          case 2:
            oNode = depEngine.getDepPatchNode(invEntry.getCompInstallID());
            break;
          case 4:
            oNode = depEngine.getPatchSetNode(invEntry.getCompInstallID());
            break;
        }  // end switch

        if (oNode == null)
        {
          vUnusedComps.addElement(invEntry);
        }  // end if
      }  // end for
    }  // end if
    else
    {
      Enumeration vAllComps = m_stageInv.getAllComps(0);
      while(vAllComps.hasMoreElements())
      {
        vUnusedComps.addElement(vAllComps.nextElement());
      }  // end while
    }  // end if

    return vUnusedComps;
  }

  /**
   * Prints the dependency graph of the stage.
   */
  public static void printDepGraph(String sLoc) throws IOException
  {
    OiizStageVerifier verifier = null;

    sLoc = getProdJarLocation(sLoc);
    // Opened in read mode; every top-level component's graph is printed from platform 0.
    verifier = new OiizStageVerifier(sLoc, false);
    OiiiStageInventory stageInv = verifier.getStageInv();
    if(stageInv == null)
    {
      System.out.println("Could not read Stage Inventory at " +sLoc);
      return;
    }
    Vector vTopComps = verifier.getTopLevelComps();
    int nSize = vTopComps.size();
    if (nSize > 0)
    {
      OiiiCompInstallID[] ids = new OiiiCompInstallID[nSize];
      vTopComps.copyInto(ids);
      OiiodDepEngine depEngine = new OiiodDepEngine(verifier, true);
      depEngine.setErrListener(verifier);
      depEngine.setInventories(stageInv, new OiiiInstallInventory());
      depEngine.setCurrentPlatform(0);
      depEngine.setExecutePreReq(false);
      depEngine.setCurrentTLIDs(ids);

      try
      {
        depEngine.buildCompArray();
      }
      catch (OiiodDepException exp) {}

      for (int i=0; i < nSize; i++)
      {
        OiiodDepNode oNode = depEngine.getDepNode(ids[i]);
        System.out.println("Dependency Graph for " + oNode);
        printDepGraph("",oNode);
      }  // end for

      // Components with no component node are listed afterwards; patches and patch sets are looked
      // up the same way.
      Enumeration vAllComps = stageInv.getAllComps(0);
      OiiiStageCompInvEntry invEntry = null;
      OiiodDepNode oNode = null;
      System.out.println("The following comps are not referred by any components ");
      while(vAllComps.hasMoreElements())
      {
        invEntry = (OiiiStageCompInvEntry)(vAllComps.nextElement());
        oNode = depEngine.getDepNode(invEntry.getCompInstallID());
        if (oNode == null)
        {
          System.out.println(invEntry.getFullDisplayName(false));
        }  // end if
      }  // end for

    }  // end if

  }

  private static void printDepGraph(String sTab, OiiodDepNode oNode)
  {
    // Indent grows by two spaces per level: rules of a top-level node print at 2 spaces, its
    // children at 4, their rules at 6.
    sTab += "  ";
    Vector vNodes = oNode.getRules();
    int nNodes = vNodes.size();
    for (int i=0; i < nNodes; i++)
    {
      OiiodDepRuleNode oRule = (OiiodDepRuleNode) vNodes.elementAt(i);
      System.out.println(sTab + oRule.toString());
      Vector vComps = oRule.getDepNodes();
      int nComps = vComps.size();
      for (int j=0; j < nComps; j++)
      {
        OiiodDepNode oChildNode = (OiiodDepNode) vComps.elementAt(j);
        System.out.println(sTab + "  " + oChildNode.toString());
        printDepGraph(sTab+"  ", oChildNode);
      }
    }
  }

  /**
   * Prints a list of all the platforms and languages under FileGroups
   * of each comp
   */
  public static void printPlatformListInFileGroups(String sLoc)
  throws OiifbCancelException, IOException
  {
    OiizStageVerifier verifier = null;
    sLoc = getProdJarLocation(sLoc);
    verifier = new OiizStageVerifier(sLoc, false);
    OiiiStageInventory stageInv = verifier.getStageInv();
    if(stageInv == null)
    {
      System.out.println("Could not read Stage Inventory at " +
                         sLoc);
      return;
    }

    Enumeration vAllComps = stageInv.getAllComps(0);
    OiiiStageCompInvEntry invEntry = null;

    while(vAllComps.hasMoreElements())
    {
      invEntry = (OiiiStageCompInvEntry)(vAllComps.nextElement());

      System.out.println("Component Languages : \n" + invEntry.getLanguages());
      System.out.println("Component Platforms : \n" + invEntry.getPlatforms());

      System.out.println("File map Entries for " + invEntry.getFullDisplayName(false));
      // Needs the source access of a read-mode verifier.
      OiisCompInstallation oComp = OiisStagedCompHelper.createCompInstall(invEntry, verifier.getSourceAccess());
      OiisFileMap oFileMap = oComp.getFileMap();
      Enumeration e = oFileMap.getFileGroupNames();
      while (e.hasMoreElements())
      {
        OiisFileGroup fg;
        String sGroupName = (String) e.nextElement();
        fg = oFileMap.getFileGroup(sGroupName);
        System.out.println("Group Name : " + sGroupName);
        System.out.println("Platform list : \n" + fg.getPlatforms());
        System.out.println("Languages list : \n" + fg.getLanguages());
      }
    }
  }

  private OiiiSourceAccess getSourceAccess()
  {
    return m_oiSourceAccess;
  }

  /**
   * Callback method for dep engine errors.
   */
  @Override
  public void processError(String errmsg, Vector v)
  {
    // Every reported error sets m_bError, which the static entry points turn into result 1.
    m_bError = true;
    String sMsg = OiizResourceBundle.getString("S_LOG_ALERT_ERROR");
    callBack(sMsg + errmsg);

    // Print a stack trace when no message is given
    if (errmsg == null)
    {
      // With no message a stack trace is printed to standard error to show where it came from.
      new Throwable().printStackTrace(System.err);
    }
  }

  /**
   * Callback method for dep engine warnings.
   */
  @Override
  public int processWarning(String warningmsg, Vector v)
  {
    // Warnings never stop processing; 0 is always returned to the engine.
    m_bWarning = true;
    String sMsg = OiizResourceBundle.getString("S_WARNING");
    callBack(sMsg + warningmsg);
    return 0;
  }

  private void callBack(Exception exp)
  {
    String sError = OiizResourceBundle.getString("S_ERROR");
    // Every exception routed here counts as an error; with no message only its stack trace is
    // printed.
    m_bError = true;
    if (exp.getMessage() != null)
    {
      callBack(sError + exp.getMessage());
    }  // end if
    else
    {
      exp.printStackTrace();
    }  // end if
  }

  private void callBack(String msg)
  {
    // Messages are dropped when no callback is set.
    if(m_callBack != null)
    {
      m_callBack.appendToMessage(msg);
    }
  }

  private static void debug(String msg)
  {
    // Only with the debug system property set; output goes to standard error.
    if(s_debug == true)
    {
      System.err.println("OiizStageVerifier::" + msg);
    }
  }
	
	/**
	 * Deletes components and their corresponding entry from the inventory
	 */

	public void deleteComponents(Vector vCompIDs, OiizCallback callbak)
	{
		this.setCallBack(callbak);
		
		// Nothing to delete and no stage are reported without touching the inventory.
		if(vCompIDs == null || vCompIDs.size() == 0)
 		{
			callBack("No Components to delete");
			return;
 		}

          if (m_stageInv == null)
          {
               callBack("Staging area is invalid");
               return;
          }

		Vector vInvComps = getAllComps();
		int invSize = vInvComps.size();
		if(invSize == 0)
 		{
			callBack("No components in the staging area.");
			return;
 		}

		OiiiCompInstallID oID, oInvCompID;
		OiiiStageCompInvEntry oEntry;

		int iSize = vCompIDs.size();
		
		boolean bDelete;
		for(int i=0; i<iSize; i++)
 		{
			oID = (OiiiCompInstallID) vCompIDs.elementAt(i);
			invSize = vInvComps.size();
			bDelete = false;
			for(int k=0; k<invSize; k++)
 			{
				oEntry = (OiiiStageCompInvEntry) vInvComps.elementAt(k);
				oInvCompID = oEntry.getCompInstallID();
				// compare without platforms when neither ID carries platforms
				if((oID.equalsNoPlat(oInvCompID, 0) &&
					(oID.getPlatforms().size() == 0 &&
						oInvCompID.getPlatforms().size() == 0)))
 				{
					// Merged entries other than ordinary components cannot be deleted.
					if(oEntry.isMerged() && oInvCompID.getCompType() != 1 )
 					{
						callBack("Unable to delete Component : " 
										+ oID 
										+ ", "
										+ "Component is merged in stage."
								);
					}
					else
 					{
						// so this component is one
						// that we need to delete
						OiiiVersion pVer = oEntry.getMergedVersion();
						// When the entry was merged with a patch, the patch entry of that version
						// is marked unmerged so that it can be merged again.
						OiiiCompInstallID pID = null;
						if(pVer != null)
 						{
							pID =  new OiiiCompInstallID(oID.getName(), pVer, oID.getPlatforms());
							OiiiStageCompInvEntry pEntry = this.getStageInv().getStageCompInvEntry(pID);
							if(pEntry != null)
 								pEntry.setMerged(false);
 						}
						callBack("Deleted Component :" + oID);
						// Only the first matching entry is removed for each ID.
						vInvComps.removeElementAt(k);
						bDelete = true;
 					}
					break;
 				}
				else
 				{
					if(oID.equalsWithPlatInt(oInvCompID))
 					{
						Vector stagePlats = oEntry.getPlatforms();
						Vector idPlats = oID.getPlatforms();
						// With platforms, the IDs must match and share at least one platform.
						boolean checkPlats = OiixVectorOps.checkIntersection(stagePlats, idPlats);
						if(checkPlats)
						{
							if(oEntry.isMerged() && oInvCompID.getCompType() != 1 )
								callBack("Unable to delete Component : " 
										+ oID 
										+ ", "
									  	+ "Component is merged in stage."
								);
							else
 							{
								OiiiVersion pVer = oEntry.getMergedVersion();
								OiiiCompInstallID pID = null;
								if(pVer != null)
								{
									pID =  new OiiiCompInstallID(oID.getName(), pVer, oID.getPlatforms());
									OiiiStageCompInvEntry pEntry = this.getStageInv().getStageCompInvEntry(pID);
									if(pEntry != null)
 										pEntry.setMerged(false);
 								}

								callBack("Deleted Component :" + oID);
								vInvComps.removeElementAt(k);
								bDelete = true;
 							}
							break;
						}
					}
				}
 			}
			// IDs with no deletable match are reported and the rest still run.
			if(!bDelete)
 			{
				// will not throw any exception from here
				callBack("Unable to delete Component : " + oID + ", "
							+ "Component is not in stage.");
 			}
 		}

		// deleting an entry from invnetory should set inventory as dirty
		// mark the dirty flag
		updateStageInventory(true);

		// The inventory is written marked dirty, so fastcopy output is removed.
		callBack("Delete Operation over.");
		return;
  	}
	
	public void copyLibrary(String sSourceLibLoc, OiiiLibraryID oiLid, int iLibType) 
	{
	   String sStgCannonPath = null;
	   String sStgCannonDir = null;
	   String sTargetLibLoc = null; 
	   
	   try
	   {
		// The target location is relative to the stage directory.
		sTargetLibLoc = m_oiStageControl.genLibLocation(oiLid, iLibType);
	   }
	   catch(IOException e)
	   {
		callBack(e.getMessage());
	   }
	   
	   // Standardize the library paths 
	   if(!sTargetLibLoc.endsWith("/"))
	   {
		sTargetLibLoc = sTargetLibLoc + "/";
	   }
	   
	   // Paths are normalized to forward slashes before being joined.
	   sSourceLibLoc = sSourceLibLoc.replace('\\', '/');
	   
	   // Form the target library path
	   File oFile = new File(sSourceLibLoc);
	   String sFileName = oFile.getName();
	   sTargetLibLoc = sTargetLibLoc + sFileName;

	   try
	   {
		sStgCannonPath = (new File(this.getLocation())).getCanonicalPath();
	   }
	   catch (IOException e)
	   {
		sStgCannonPath = sTargetLibLoc;
	   }
	   
	   sStgCannonPath = sStgCannonPath.replace('\\', '/');
       sStgCannonDir = sStgCannonPath.substring(0,sStgCannonPath.lastIndexOf('/')+1);
	   
	   // Inventory at /s/stage/products.xml and target lib/x/ with file a.jar give
	   // /s/stage/lib/x/a.jar; the inventory records lib/x/a.jar.
	   String sDestLoc = sStgCannonDir + sTargetLibLoc.replace('\\', '/');
	   
	   try
	   {
		// The copy uses mode 0644; the library is added to the inventory only when the copy
		// succeeds.
		OiixFileOps.copyFile(sSourceLibLoc, sDestLoc, true, true, true, "0644", null, null);
		OiiiLibInvEntry oLie = new OiiiLibInvEntry(oiLid, sTargetLibLoc);
	        m_stageInv.addLibInvEntry(oLie, iLibType);
	   }
	   catch (java.io.IOException e)
	   {
		callBack("IOException occured while copying " + sSourceLibLoc + " to "+ sDestLoc);
	   }
	}
	
	/**
	 * Removes the fast copy meta-data from stage directory
	 * @param sStageLocation, location of the staging area
       * @return void 
	 */

	public static void removeFastCopyMetaData(String sStageLocation)
	{
		
		// The fastcopy folder and fastcopy.xml are removed from <location>/Disk1/stage; /w gives
		// /w/Disk1/stage/fastcopy.
		String sFastCopyBaseDir = 
			OiixPathOps.getNativeForm(OiixPathOps.concatPath(sStageLocation, 
										OiixPathOps.getStandardForm("Disk1" + File.separator +
										 "stage")));

		File oFastCopyFolder = 
			new File(sFastCopyBaseDir + File.separator + "fastcopy");
		if(oFastCopyFolder.exists())
			OiixFileOps.recdelete(oFastCopyFolder);	
		File oFastCopyFile =	
			new File(sFastCopyBaseDir + File.separator + "fastcopy.xml");
		if(oFastCopyFile.exists())
			oFastCopyFile.delete();	
	}
	
	/**
	 * Sets the flag used to determine whether to do deep check of the SHIPHOME_PROP XML or not
	 * @param bCheckSHPropXML, boolean
       * @return void 
	 */
	public static void setSHPropXMLCheck(boolean bCheckSHPropXML)
	{
		// Static, so the setting applies to every verifier in the process.
		m_bCheckSHPropXML = bCheckSHPropXML;
	}
	
	/**
	 * Sets the flag used to determine whether to do deep check of the bugList.XML or not
	 * @param bCheckBugListXML, boolean
	 * @return void 
	 */
	public static void setBugListXMLCheck(boolean bCheckBugListXML)
	{
		// Static, so the setting applies to every verifier in the process.
		m_bCheckBugListXML = bCheckBugListXML;
	}
	
	/**
	 * Creates the patch set meta-data files for fast-copy 
     * @param sTLCompName, top-level composite name
     * @param sInstallType, install type
     * @param vCompDepNodes, vector of OiiiCompInstallID with all component dependencies
     * @param oCompDefFiles, hashtable of component vs. files that the component owns
     * @param oOvlyPatchDefJars, hastable of patched component id vs. the jars defined for it
     * @param oOvlyPatchExpDefFiles, hashtable of patch comp id vs. patch expansion files
	 * @param sShortTLCompName, shortened form of the top-level component name
     * @return void 
	 */
	private void createMetaDataForPatchset(String sTLCompName,
											String sInstallType,
											Vector vCompDepNodes,
											Hashtable oCompDefFiles,
											Hashtable oOvlyPatchDefJars,
											Hashtable oOvlyPatchExpDefFiles,
											String sShortTLCompName
				)
			throws IOException
	{
		// structures to hold onto data required for merged comps in jars
		int iDiscs = m_stageInv.getDiskCount();
		// Only the two overlay lists are written per disk for patch sets, with names without
		// install type.
		PrintWriter[] oOvlyPatchDefJarsListWriters = new PrintWriter[iDiscs];
		PrintWriter[] oOvlyPatchExpFilesListWriters = new PrintWriter[iDiscs];
		
	    String sRACFilesList = 
			OiixPathOps.getNativeForm(m_sourceRoot
	    										+ File.separator
	    										+ "fastcopy" + File.separator
	    										+ sTLCompName
	    										+ "_racfiles.lst");
	
	    // The racfiles list for a patch set is named without install type.
	    PrintWriter oRACFilesListWriter = new PrintWriter(new FileWriter(sRACFilesList,false));
	    
	    String sOraHomePath = "%ORACLE_HOME%/";
	    int iOraHomePathLen = sOraHomePath.length();
	    
	    // keep the names of directories that needs to be created 
	    TreeSet oDirs = new TreeSet();
	
	    // =============================================================
	    // Create the files to hold dependency specific files (RAC files)
	    // =============================================================
	    Hashtable oFilesMap = new Hashtable(101);

	    OiiiCompInstallID oCompId;
	    String sCompName,sCompVer;

	    String sCompType = "patch";
	    
	    String sCompTag = "PATCH";
	    
	    OiiiStageCompInvEntry oInvEntry;
	    
	    Enumeration oCompDeps = vCompDepNodes.elements();
	
		// Reset for each file, as in createMetaDataForInstallType.
		boolean bEmptyFolder = true;
	    while (oCompDeps.hasMoreElements())
	    {
			// get the stage inventory entry for the patch
			oCompId = (OiiiCompInstallID) oCompDeps.nextElement();
			oCompId.getCompType();
			// IDs with no stage entry are skipped with a message; otherwise the first entry is
			// used.
			Vector oMatchingEntry = m_stageInv.getCompInvEntries(oCompId);
			if(oMatchingEntry.size() == 0)
			{
				System.out.println("No stage Enry for :" + oCompId.toString());
				continue;
			}
			else
			{
				oInvEntry = (OiiiStageCompInvEntry) oMatchingEntry.elementAt(0);
			}
			
			int iDiscNum = oInvEntry.getDiskNumber();
			sCompName = oCompId.getName(); 
			sCompVer = oCompId.getVersion().getVerString();
	
			Vector vDefFiles = (Vector) oCompDefFiles.get(oCompId);
			
			if (vDefFiles != null)
			{
				Enumeration oFiles = vDefFiles.elements();
				while(oFiles.hasMoreElements())
				{
					String sFile = (String)oFiles.nextElement();
	
					// ============================================================
					//	Write the file in the RAC files list
					// ===========================================================
					oRACFilesListWriter.println(sFile);

					if(sFile.startsWith(sOraHomePath))
					{
						sFile = sFile.substring(iOraHomePathLen);
					}

					// split the path at the last slash into folder and file name
					String sFileFolder = null;
					String sFileName = null;
					int iLastSlashAt = sFile.lastIndexOf('/');
					if(iLastSlashAt > 0)
					{
						sFileFolder = sFile.substring(0, iLastSlashAt);

						sFileName = sFile.substring(iLastSlashAt + 1);
							
						oDirs.add(sFileFolder);
					}
					else
					{
						sFileFolder = "%ORACLE_HOME%";
						sFileName = sFile;
					}
					
					// an entry without a file name only names a folder
					bEmptyFolder = true;
					
					if(!StringUtil.isNullOrEmpty(sFileName)) 
					{
						bEmptyFolder = false;
					}
					
					// ===========================================================
					// keep entries for the file picked from components in mem
					// ===========================================================
					HashMap oFilesMapForDir = 
									(HashMap) oFilesMap.get(sFileFolder);
					if(oFilesMapForDir == null)
					{
						// create a new map
						oFilesMapForDir = new HashMap(11);
						if(!bEmptyFolder)
						{
							oFilesMapForDir.put(sFileName, 
								createFileMapEntry(sFileName,
													sCompType,
													sCompName,
													sCompVer));
						}
						oFilesMap.put(sFileFolder, oFilesMapForDir);
					}
					else
					{
						String sFileMapEntries = (String) oFilesMapForDir.get(sFileName);
						if(sFileMapEntries != null)
						{
							// append the last on to this
							oFilesMapForDir.put(sFileName, 
										sFileMapEntries +
										createFileMapEntry(	null,
												sCompType,
												sCompName,
												sCompVer));
						}
						else
						{
							if(!bEmptyFolder){
								oFilesMapForDir.put(sFileName, 
									createFileMapEntry(sFileName,
														sCompType,
														sCompName,
														sCompVer));
							}
						}
					}				
				}
			}
			
			// -------------------------------------------------------------
			// get the list of jars defined for this component 
			// -------------------------------------------------------------
			Vector vPatchDefJars = (Vector) oOvlyPatchDefJars.get(oCompId);
			// The jar list for a disk is opened on first use with the XML directive, header and
			// open FILE_LIST.
			if (vPatchDefJars != null)
			{
				if(oOvlyPatchDefJarsListWriters[iDiscNum - 1] == null)
				{
					// -------------------------------------------------------------
					// this means we have to open the list and write intial stuff
					// -------------------------------------------------------------
				    String sPatchDefJarsList = 
						OiixPathOps.getNativeForm(m_sourceRoot
				    										+ File.separator
				    										+ "fastcopy" + File.separator
				    										+ sShortTLCompName
															+ "_"
															+ iDiscNum
															+ ".xml");
					
				    FileOutputStream fos = 
					    new FileOutputStream(sPatchDefJarsList, false);
					OutputStreamWriter osw =
						new OutputStreamWriter(fos, "US-ASCII");
				    oOvlyPatchDefJarsListWriters[iDiscNum - 1] = 
						new PrintWriter(osw);

					// now write the XML body
					Object[] oXMLDirArgs = {"US-ASCII", "yes"};
					String sXMLDir = 
						MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
					oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(sXMLDir);

					// write the second line for the XML file
					Object[] oXMLHdrArgs = {new Integer(Calendar.getInstance().get(Calendar.YEAR))};
					String sXMLHdr = 
						MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
					oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(sXMLHdr);
					oOvlyPatchDefJarsListWriters[iDiscNum - 1].println("");
					oOvlyPatchDefJarsListWriters[iDiscNum - 1].println("<FILE_LIST>");
				}

				oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(
					" <" + sCompTag + " NAME=\"" + sCompName + "\" "
					   		+ "VERSION=\"" + sCompVer + "\" >");
				Enumeration oPatchJars = vPatchDefJars.elements();
				while(oPatchJars.hasMoreElements())
				{
					oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(
						"  <FILE> " +
									oPatchJars.nextElement() + 
						  			" </FILE>");
				}
				oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(
					" </" + sCompTag + ">");
			}
						
			// -------------------------------------------------------------
			// get the list of expansion files defined for this component 
			// -------------------------------------------------------------
			Vector vPatchExpDefFiles = (Vector) 
				oOvlyPatchExpDefFiles.get(oCompId);
			// Expanded patch files are written as pairs, two elements per file.
			if(vPatchExpDefFiles != null)
			{
				if(oOvlyPatchExpFilesListWriters[iDiscNum - 1] == null)
				{
					// -------------------------------------------------------------
					// this means we have to open the list and write intial stuff
					// -------------------------------------------------------------
					String sPatchExpFilesList = 
						OiixPathOps.getNativeForm(m_sourceRoot
				    										+ File.separator
				    										+ "fastcopy" + File.separator
				    										+ sShortTLCompName
															+ "_exp_"
															+ iDiscNum
															+ ".xml");
			
					FileOutputStream fos = 
						new FileOutputStream(sPatchExpFilesList, false);
					OutputStreamWriter osw =
						new OutputStreamWriter(fos, "US-ASCII");
					oOvlyPatchExpFilesListWriters[iDiscNum - 1] = 
						new PrintWriter(osw);
					   
					// now write the XML body
					Object[] oXMLDirArgs = {"US-ASCII", "yes"};
					String sXMLDir = 
						MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(sXMLDir);
					
					// write the second line for the XML file
					Object[] oXMLHdrArgs = {new Integer(Calendar.getInstance().get(Calendar.YEAR))};
					String sXMLHdr = 
						MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(sXMLHdr);
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("");
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("<FILE_LIST>");
				}
	
				oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
					" <" + sCompTag + " NAME=\"" + sCompName + "\" "
							   + "VERSION=\"" + sCompVer + "\" >");
				Enumeration oPatchExpFiles = vPatchExpDefFiles.elements();
				while(oPatchExpFiles.hasMoreElements())
				{
					String sSrc = (String)oPatchExpFiles.nextElement();
					String sDest = (String)oPatchExpFiles.nextElement();
					
					// we have to write the source and dest tags separately
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
						"  <FILE>");
	
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
						"    <SOURCE> " +
									   sSrc + " </SOURCE>");
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
						"    <DEST> " +
									   sDest + " </DEST>");
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
						"  </FILE>");
				}
				oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
							" </" + sCompTag + ">");
			}
		}
		
	    // for each, chekc is file writetr is opened, if yes close it
	    // writting the ending tag
		for(int i=0; i<iDiscs; i++)
		{
			// Every opened list is closed with its closing FILE_LIST tag.
			if(oOvlyPatchExpFilesListWriters[i] != null)
			{
				oOvlyPatchExpFilesListWriters[i].println("</FILE_LIST>");
				oOvlyPatchExpFilesListWriters[i].close();
	
			}
			
			if(oOvlyPatchDefJarsListWriters[i] != null)
			{
				oOvlyPatchDefJarsListWriters[i].println("</FILE_LIST>");
				oOvlyPatchDefJarsListWriters[i].close();
			}
		}
		oRACFilesListWriter.close();
		
	
	    // ===============================================================
	    // write the dirs to a file ( need not have to be written RAC part
	    // ===============================================================
		if(oDirs.size() > 0)
		{
			// Folders are written sorted and without duplicates.
			String sDirsList = 
				OiixPathOps.getNativeForm(m_sourceRoot
																	+ File.separator
		    														+ "fastcopy" + File.separator
		    														+ sShortTLCompName
		    														+ "_dirs.lst");
		
		    PrintWriter oDirsListWriter = new PrintWriter(new FileWriter(sDirsList,false));
		    Iterator oDirsElements = oDirs.iterator();
		    String sDir;
		    while(oDirsElements.hasNext())
		    {
		    	sDir = (String) oDirsElements.next();
				oDirsListWriter.println(sDir);
		    }
		    oDirs.clear();
		    oDirsListWriter.close();
		    
		}
	
	    // ====================================================
	    // now we basically have the map of files vs components
	    // now we have to write it depending on the diretcory
	    // ===================================================
		generatePreProcFilesMap(sShortTLCompName,
											sInstallType,
						        			oFilesMap);
			
	    // The map is cleared after the filemap jar has been written.
	    oFilesMap.clear();
	}
	
	private boolean checkLength(String data)
	{
		// True only for strings over 45 characters; null gives false.
		boolean bLargeFileName = false;
		if(data != null)
		{
			// we cannot support more than 45 chars
			if(data.length() > 45)
			{
				bLargeFileName = true;
			}
		}
		
		return bLargeFileName;
	}
	
	private String getShorterInternalName(String sIntName)
	{
		// Each part keeps at most three characters: abcd.ef.ghijk becomes abc.ef.ghi, and a name
		// without periods, such as abcdef, becomes abc.
		String sShortName = "";

		// split the internal name to use period as a delimiter
		StringTokenizer tokenizer = new StringTokenizer(sIntName, ".");			
		if(tokenizer.countTokens() == 1)
		{
			// no need to club it take only the first three
			if(sIntName.length() >= 3)
			{
				sShortName = sIntName.substring(0, 3);
			}
			else
			{
				sShortName = sIntName;
			}
		}
		else
		{
			while(tokenizer.hasMoreTokens())
			{
				String token = tokenizer.nextToken();
				// take the first three char of each token and club them
				if(token.length() >= 3)
				{
					sShortName += token.substring(0, 3);
				}
				else
				{
					sShortName += token;
				}
				sShortName += ".";
		   }

			// make sure we have no . at the end
			if(sShortName != null)
			{
				sShortName = sShortName.substring(0, sShortName.length() - 1);
			}		
		}
		
		return sShortName;
	}
	
    /**
     * Examines if we are in patch mode.
     * @return boolean true if we are in Patch mode, false otherwise
	 */
     @Override
     public boolean isPatchMode()
    {
	 	// Never in patch mode.
	 	return false;
	}
	
	public static void main(String[] args) throws Exception
	{	
		// With no arguments the usage is printed and the process exits with 0.
		if(args.length == 0)
 		{
			System.out.println(
		"Usage : OiizStageVerifier stagingAreaLocation [-print, -depGraph] "
							);
	    
			System.exit(0);
		}

		// The options of the usage: -print lists the stage's contents, and is the default when no
		// option follows the stage; -depGraph prints its dependency graph.
		boolean bPrint = (args.length == 1);
		// With only the stage given, the contents are printed; -print and -depGraph can be
		// combined.
		boolean bDepGraph = false;
		for (int i = 1; i < args.length; i++)
		{
			if (args[i].equals("-print"))
				bPrint = true;
			else if (args[i].equals("-depGraph"))
				bDepGraph = true;
		}
		if (bPrint)
			printInvContents(args[0]);
		if (bDepGraph)
			printDepGraph(args[0]);
			
		// TEST DELETE METHOD
		Vector plat ;
		plat = new Vector();
		plat.addElement(new Integer(912));
		OiiiCompInstallID oID = new OiiiCompInstallID("noh", new OiiiVersion("1"), plat);

		Vector vIDs = new Vector();
		vIDs.addElement(oID);

		// The process exits with 0 after the requested output.
		System.exit(0);			
	}

}
