/*
 * Gives an installer read access to a staging area, which is either a local directory or a
 * location reached over http or https. The constructor works out the source root from the
 * inventory path, can take a reader lock on that root, and creates the primary file loader, which
 * also serves as disk 1. The fetch methods copy inventory files, component jars, help and resource
 * jars, scripts and property files into m_tempLoc through that loader or through per-disk loaders.
 * The stage inventory is loaded lazily by getStageInventoryImpl through loadStageInventory, which
 * for XML stages first copies the companion files that later steps read from the temp directory.
 * Component install-jar loaders are cached by stage path. dispose releases the loaders, the lock
 * and the cache, and the instance is not usable afterwards.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.net.ssl.SSLHandshakeException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisCompJarLoader;
import oracle.sysman.oii.oiit.OiitConflictResolver;
import oracle.sysman.oii.oiit.OiitDefaultConflictResolver;
import oracle.sysman.oii.oiit.OiitLockHeartbeat;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiit.OiitTargetLocker;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceVariants;

public class OiiiSourceAccess
  implements OiiiSourceStageProvider
{
  protected static final boolean s_debug = false;
  private static final int s_debugCategory = 4096;
  protected OiiiStageInventory m_stageInv;
  protected String m_tempLoc;
  protected String m_sourceRoot;
  protected OiiofFileLoader m_fileLoader;
  /**
   * Loaders keyed by disk number. The constructor seeds key 1 with m_fileLoader, and
   * createFileLoader adds each further disk once; the component fetch methods choose their loader
   * here by the entry's disk number.
   */
  protected Hashtable<Integer, OiiofFileLoader> m_dataFileLoaders;
  /**
   * Builds the stage inventory. It is created on the first loadStageInventory and reused until
   * disposeStageInventory sets it back to null; restoreStageInventory also hands it to the XML
   * reader.
   */
  protected OiiiStageInvLoader m_stgLoader;
  /**
   * Local path of the copied inventory file, set by loadStageInventory. It stays null until then,
   * and getLocalStgInvLoc reports that as an empty string.
   */
  protected String m_stgLoc;
  /**
   * Path given to the constructor. It may name the inventory file itself, in which case
   * m_sourceRoot is its parent, or a directory, which then is the root.
   */
  protected String m_sourceInvLoc;
  protected OiixProgressListener m_progressListener;
  /**
   * Reader-lock heartbeat taken by the constructor. It stays null when no lock was requested or
   * the lock location was not writable, and dispose releases it.
   */
  protected OiitLockHeartbeat m_lockHb;
  /**
   * When set on a next-gen install, getStageInventoryImpl makes an empty inventory instead of
   * loading one from the stage.
   */
  protected boolean m_bHomeStageMode;
  /**
   * Install-jar loaders keyed by install-definition location joined with the jar name, so each
   * install jar is copied at most once per instance.
   */
  protected Hashtable<String, OiisCompJarLoader> m_installJarCache;
  public static final boolean S_KEEP_INSTALL_JAR_OPEN = true;
  public static final boolean S_DONOT_KEEP_INSTALL_JAR_OPEN = false;
  /**
   * Passed to every OiisCompJarLoader created in getLoaderFromCache.
   */
  protected boolean m_bKeepInstallJarOpen = false;
  private static final String S_STAGE_INV_FILENAME = "stageInventory.ser";
  private static final String LOCKS_DIR_NAME = "locks";
  /**
   * Source root for each extra disk registered by createFileLoader. Disk 1 is never stored here,
   * so getDiskSourceRoot falls back to m_sourceRoot for it.
   */
  protected Hashtable<Integer, String> m_hDiskSources;
  private static final String s_sDefaultExtn = ".txt";
  private static final String s_sConnector = "_";
  /**
   * When true on a UNIX-group platform, getLocalCopyToDest changes the permission of each copy it
   * makes.
   */
  protected boolean m_bSecure = false;
  /**
   * Read once when the class loads. It only gates extra logging of failures that the fetch methods
   * swallow.
   */
  protected static boolean debug = Boolean.getBoolean("oracle.installer.debug");

  public OiiiSourceAccess(String sourceInvLoc, String tempLoc)
    throws IOException, OiitTargetLockNotAvailableException
  {
    // Delegates with no progress listener and, through the next constructor, with default flags.
    this(sourceInvLoc, tempLoc, null);
  }

  public OiiiSourceAccess(String sourceInvLoc, String tempLoc, OiixProgressListener l)
    throws IOException, OiitTargetLockNotAvailableException
  {
    // Install jars are not kept open by default.
    this(sourceInvLoc, tempLoc, l, false);
  }

  public OiiiSourceAccess(String sourceInvLoc, String tempLoc, boolean bRetainPerm)
    throws IOException, OiitTargetLockNotAvailableException
  {
    // Passes the caller's permission flag through, with no listener and install jars not kept
    // open.
    this(sourceInvLoc, tempLoc, bRetainPerm, null, false);
  }

  public OiiiSourceAccess(String sourceInvLoc, String tempLoc, OiixProgressListener l, boolean bKeepJarsOpen)
    throws IOException, OiitTargetLockNotAvailableException
  {
    // Retains file permissions by default.
    this(sourceInvLoc, tempLoc, true, l, bKeepJarsOpen);
  }

  public OiiiSourceAccess(String sourceInvLoc, String tempLoc, boolean bRetainPerm, OiixProgressListener l, boolean bKeepJarsOpen)
    throws IOException, OiitTargetLockNotAvailableException
  {
    // Locks the source by default.
    this(sourceInvLoc, tempLoc, bRetainPerm, l, bKeepJarsOpen, true);
  }

  public OiiiSourceAccess(String sourceInvLoc, String tempLoc, boolean bRetainPerm, OiixProgressListener l, boolean bKeepJarsOpen, boolean bLockSource)
    throws IOException, OiitTargetLockNotAvailableException
  {
    // Secure mode is off by default.
    this(sourceInvLoc, tempLoc, bRetainPerm, l, bKeepJarsOpen, bLockSource, false);
  }

  /**
   * Every other constructor ends here. It sets up the root, the optional reader lock, the primary
   * loader and the empty caches. Only this constructor decides whether a lock is taken.
   */
  public OiiiSourceAccess(String sourceInvLoc, String tempLoc, boolean bRetainPerm, OiixProgressListener l, boolean bKeepJarsOpen, boolean bLockSource, boolean bSecure)
    throws IOException, OiitTargetLockNotAvailableException
  {
    // A path that is not an existing directory, such as an inventory file or an http URL, is
    // treated as a file and its parent becomes the root. For example,
    // /stage/Disk1/stage/products.xml gives the root /stage/Disk1/stage.
    if (!new File(sourceInvLoc).isDirectory()) {
      this.m_sourceRoot = OiixPathOps.getParentDir(sourceInvLoc);
    }
    else
      this.m_sourceRoot = sourceInvLoc;

    this.m_sourceInvLoc = sourceInvLoc;
    this.m_progressListener = l;
    this.m_bKeepInstallJarOpen = bKeepJarsOpen;
    this.m_bSecure = bSecure;

    // Writability is tested on the locks subdirectory when it exists and on the root otherwise.
    // The lock itself is always taken on m_sourceRoot.
    String targetLocksDir = OiixPathOps.concatPath(this.m_sourceRoot, "locks");
    String targetLocksRoot = targetLocksDir;

    File fTargetLocks = new File(targetLocksDir);

    if (!fTargetLocks.exists()) {
      targetLocksRoot = this.m_sourceRoot;
    }
    if (bLockSource)
    {
      // When the location is not writable, no lock is taken and m_lockHb stays null, so dispose
      // has nothing to release.
      if (OiiofFileLoaderFactory.isWriteableSource(targetLocksRoot))
      {
        OiitConflictResolver cl = new OiitDefaultConflictResolver();

        OiitTargetLocker tl = new OiitTargetLocker(this.m_sourceRoot, cl);

        this.m_lockHb = tl.getReaderLock();
      }
    }
    // The primary loader for the root. It is the only loader that receives the bRetainPerm flag.
    this.m_fileLoader = OiiofFileLoaderFactory.createFileLoader(this.m_sourceRoot, tempLoc, bRetainPerm);
    this.m_stageInv = null;

    this.m_tempLoc = tempLoc;
    this.m_dataFileLoaders = new Hashtable(10);
    // Registers the primary loader as disk 1, so components on disk 1 find a loader without a
    // createFileLoader call.
    this.m_dataFileLoaders.put(new Integer(1), this.m_fileLoader);
    this.m_installJarCache = new Hashtable(5);

    this.m_hDiskSources = new Hashtable(3);
  }

  public void setHomeStageMode(boolean bHomeStageMode)
  {
    this.m_bHomeStageMode = bHomeStageMode;
  }

  public boolean isHomeStageMode()
  {
    return this.m_bHomeStageMode;
  }

  /**
   * Tells whether a staging area exists at a path. products.xml is appended unless the path
   * already ends with it, so /stage checks /stage/products.xml. The check goes through the loader
   * factory, so it is not limited to local files.
   */
  public static boolean stgAreaExists(String path)
  {
    path = OiixPathOps.getStandardForm(path);
    if (!path.endsWith("products.xml")) {
      path = OiixPathOps.concatPath(path, "products.xml");
    }

    return OiiofFileLoaderFactory.pathExists(path);
  }

  /**
   * Trims the path and returns its canonical form when it exists locally. Errors during that
   * lookup are ignored, and in every other case, http URLs and missing paths included, the trimmed
   * input comes back unchanged.
   */
  public static String getCanonicalForm(String path)
  {
    String testStr = path.trim();

    String retStr = null;
    try
    {
      File f = new File(testStr);
      if (f.exists())
        retStr = OiixPathOps.getFileCanonicalPath(testStr);
    }
    catch (Exception e) {
    }
    if ((retStr == null) && 
      (testStr.startsWith("http:"))) {
      retStr = testStr;
    }

    if (retStr == null) {
      retStr = testStr;
    }
    return retStr;
  }

  /**
   * Works like getCanonicalForm, but existing local paths are resolved with the unexpanded
   * canonical form instead.
   */
  public static String getAbsoluteForm(String path)
  {
    String testStr = path.trim();

    String retStr = null;
    try
    {
      File f = new File(testStr);
      if (f.exists())
        retStr = OiixPathOps.getUnexpandedCanonicalPath(testStr);
    }
    catch (Exception e) {
    }
    if ((retStr == null) && 
      (testStr.startsWith("http:"))) {
      retStr = testStr;
    }

    if (retStr == null) {
      retStr = testStr;
    }
    return retStr;
  }

  /**
   * Does nothing, so cleanup depends entirely on explicit dispose and disposeStageInventory calls.
   */
  protected void finalize()
  {
  }

  /**
   * Drops the inventory and its loader, so the next getStageInventoryImpl call reloads from
   * m_sourceInvLoc.
   */
  public void disposeStageInventory()
  {
    if (this.m_stgLoader != null)
    {
      this.m_stgLoader.dispose();
      this.m_stgLoader = null;
    }
    this.m_stageInv = null;
  }

  /**
   * Frees the primary loader, every per-disk loader, the reader lock and the install-jar cache,
   * then the stage inventory. Each field is nulled afterwards, so later fetch calls on this
   * instance cannot work.
   */
  public void dispose()
  {
    if (this.m_fileLoader != null)
    {
      this.m_fileLoader.dispose();
      this.m_fileLoader = null;
    }

    if (this.m_dataFileLoaders != null) {
      for (OiiofFileLoader fl : this.m_dataFileLoaders.values()) {
        fl.dispose();
      }
      this.m_dataFileLoaders.clear();
      this.m_dataFileLoaders = null;
    }

    if (this.m_lockHb != null)
    {
      // Releasing here ends the reader lock taken in the constructor.
      this.m_lockHb.releaseLock();
      this.m_lockHb = null;
    }

    if (this.m_installJarCache != null) {
      for (OiisCompJarLoader cj : this.m_installJarCache.values()) {
        // Each cached jar's class loader is forgotten by its jar location. Null entries are
        // skipped.
        if (cj != null)
          OiixJarClassLoader.forgetLoader(cj.getJarLoc());
      }
      this.m_installJarCache.clear();
      this.m_installJarCache = null;

      // Help resources are disposed only when the silent-install system property is not true.
      if (!Boolean.getBoolean("oracle.installer.silent")) {
        OiixHelp.dispose();
      }
    }
    disposeStageInventory();
  }

  /**
   * Recomputed on every call. Local roots come back canonical, and http roots come back as given.
   */
  public String getSourceRoot()
  {
    return getCanonicalForm(this.m_sourceRoot);
  }

  public String getAbsoluteSourceRoot()
  {
    return getAbsoluteForm(this.m_sourceRoot);
  }

  /**
   * Registers a loader and a source root for one disk. A disk that already has a loader is left as
   * it is, even if a different root is passed. The new loader is made without the
   * permission-retention flag.
   */
  public void createFileLoader(String sourceRoot, int nDisk)
    throws IOException
  {
    if (this.m_dataFileLoaders.get(new Integer(nDisk)) == null)
    {
      OiiofFileLoader fileLoader = OiiofFileLoaderFactory.createFileLoader(sourceRoot, this.m_tempLoc);

      Integer iDisk = new Integer(nDisk);
      this.m_dataFileLoaders.put(iDisk, fileLoader);
      this.m_hDiskSources.put(iDisk, sourceRoot);
    }
  }

  /**
   * Returns the root recorded for the disk, or m_sourceRoot for disk 1 and for any disk never
   * registered.
   */
  public String getDiskSourceRoot(int nDisk)
  {
    String retVal = this.m_hDiskSources.get(new Integer(nDisk));

    if (retVal == null) {
      retVal = this.m_sourceRoot;
    }
    return retVal;
  }

  /**
   * Copies a stage path through the primary loader and returns the path the loader reports. In
   * secure mode on a UNIX-group platform the copy's permission is changed, and a native failure is
   * only printed, so the path is still returned.
   */
  public String getLocalCopyToDest(String jarName, String localLoc)
    throws IOException, OiifbCancelException
  {
    String retLoc = this.m_fileLoader.getLocalCopyToDest(jarName, localLoc);

    if ((this.m_bSecure) && (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.UNIX))
    {
      try
      {
        // 504 == 0770: restrict the copy to owner and group
        OiipuUnixOps.changePermission(retLoc, 504);
      }
      catch (OiilNativeException e) {
        e.printStackTrace();
      }
    }
    return retLoc;
  }

  /**
   * Copies the inventory file into the temp area and, for XML stages with a temp directory, copies
   * its companion files too. It then builds the inventory through m_stgLoader and fetches the
   * per-component aggregate XMLs. Any failure is rethrown as an IOException, except an SSL
   * handshake failure, which keeps its own type.
   */
  protected OiiiStageInventory loadStageInventory(String invPath, OiixProgressListener l)
    throws IOException
  {
    try
    {
      String jarName = OiixPathOps.getFileName(invPath);
      String localLoc = null;
      // A stale copy is deleted first. Without a temp directory localLoc stays null, and the
      // loader chooses the destination.
      if (this.m_tempLoc != null) {
        localLoc = OiixPathOps.concatPath(this.m_tempLoc, jarName);
        File fLocal = new File(localLoc);
        fLocal.delete();
      }

      // Only the file name of invPath is passed, so the loader resolves it relative to the source
      // root.
      String localInv = getLocalCopyToDest(jarName, localLoc);
      String sSHPropTmpLoc = null;
      // Companion files are copied only for XML stages with a temp directory. Binary stages skip
      // straight to building the inventory.
      if ((OiiiStageInventory.isXMLStage(invPath)) && (this.m_tempLoc != null)) {
        String parDir = OiixPathOps.getParentDir(invPath);
        String filePath = OiiiStageXMLReader.getReleaseNotesFileName(parDir);
        // fetchStageFile skips a local file that does not exist and logs a failed http copy, so
        // optional companion files may be absent.
        fetchStageFile(filePath);
        parDir = OiixPathOps.getParentDir(invPath);
        filePath = OiiiStageXMLReader.getTopLevelUserActionsPropsName(parDir);
        if (debug) {
          OiiolTextLogger.appendText("copying Top Level Properties to :" + filePath);
        }
        fetchStageFile(filePath);
        String fileName = OiixPathOps.getFileName(filePath);
        String localFile = OiixPathOps.concatPath(this.m_tempLoc, fileName);

        File fFileIntemp = new File(localFile);
        // Each property value is a user-actions file path relative to the inventory directory,
        // fetched under the same relative path in temp. Its MakeActionsXML property lists
        // comma-separated files relative to that file's own directory. For example, the value
        // ua/a.properties with MakeActionsXML "m1.xml, m2.xml" also fetches ua/m1.xml and
        // ua/m2.xml.
        if (fFileIntemp.exists()) {
          Properties properties = new Properties();
          try {
            properties.load(new FileInputStream(fFileIntemp));
            OiiolTextLogger.appendText("Loading Properties From File" + fFileIntemp);

            Enumeration e = properties.propertyNames();

            while (e.hasMoreElements()) {
              String ret = (String)e.nextElement();

              String uaprops_loc = properties.getProperty(ret).trim();
              ret = fetchUserActions(parDir, uaprops_loc);
              // If fetchUserActions returned null, readMakeDepsLoc fails inside its own catch and
              // yields null, so no make files are fetched for that entry.
              String s_MakeDepsLoc = readMakeDepsLoc(ret);
              File f = new File(uaprops_loc);
              if (s_MakeDepsLoc != null) {
                StringTokenizer parser = new StringTokenizer(s_MakeDepsLoc, ",");
                while (parser.hasMoreTokens())
                {
                  String xmlLoc = parser.nextToken().trim();
                  if (debug) {
                    OiiolTextLogger.appendText("copying Make Dependencies File From :" + xmlLoc);
                  }

                  ret = fetchUserActions(parDir, OiixPathOps.concatPath(f.getParent(), xmlLoc));
                }
              }
            }
          } catch (Exception e) {
            if (debug) {
              OiiolTextLogger.appendException(e);
            }
          }
        }
        parDir = OiixPathOps.getParentDir(invPath);
        filePath = OiiiStageXMLReader.getConfigFileName(parDir);
        fetchStageFile(filePath);
        parDir = OiixPathOps.getParentDir(invPath);
        filePath = OiiiStageXMLReader.getLibsFileName(parDir);
        fetchStageFile(filePath);
        parDir = OiixPathOps.getParentDir(invPath);
        filePath = OiiiStageXMLReader.getOUIConfigVarFileName(parDir);
        fetchStageFile(filePath);
        parDir = OiixPathOps.getParentDir(invPath);
        filePath = OiiiStageXMLReader.getInvDetailsFileName(parDir);
        fetchStageFile(filePath);
        parDir = OiixPathOps.getParentDir(invPath);
        String sSHPropLoc = OiiiStageXMLReader.getSHPropsFileName(parDir);
        // The local copy's path is stored on the inventory once it is loaded.
        sSHPropTmpLoc = fetchShiphomePropXML(sSHPropLoc);

        parDir = OiixPathOps.getParentDir(invPath);
        // Every file in the buglist directory beside the inventory is copied to temp/buglist. The
        // directory is probed as a local File, so for an http stage it is not found and this step
        // is skipped.
        parDir = OiixPathOps.concatPath(parDir, "buglist");
        File bugDir = new File(parDir);
        if (bugDir.exists()) {
          File[] xmlfiles = bugDir.listFiles();
          if (xmlfiles != null) {
            for (int i = 0; i < xmlfiles.length; ++i) {
              filePath = xmlfiles[i].getPath();
              fetchBugListXML(filePath);
            }
          }
        }

        parDir = OiixPathOps.getParentDir(invPath);
        filePath = OiixPathOps.concatPath("globalvariables", "variable.properties");
        // The fixed relative path lies inside m_tempLoc, so the returned local path is not null
        // here.
        String localfile = fetchUserActions(parDir, filePath);

        File fVar = new File(localfile);
        if (fVar.exists()) {
          Properties props = new Properties();
          props.load(new FileInputStream(localfile));
          // variables_xmls is a comma-separated list of names under globalvariables. For example,
          // "a.xml, b.xml" fetches globalvariables/a.xml and globalvariables/b.xml.
          String sVarFiles = props.getProperty("variables_xmls");
          String[] saVarFile = OiixFunctionOps.explodeString(sVarFiles, ",");
          for (int i = 0; i < saVarFile.length; ++i) {
            filePath = OiixPathOps.concatPath("globalvariables", saVarFile[i].trim());
            OiiolTextLogger.appendText("Going to copy file " + filePath, OiiolTextLogger.LOG_DETAILED);

            fetchUserActions(parDir, filePath);
          }
        }
        parDir = OiixPathOps.getParentDir(invPath);
        filePath = OiixPathOps.concatPath(parDir, "instantiate.xml");
        fetchStageFile(filePath);

        parDir = OiixPathOps.getParentDir(invPath);
        filePath = OiixPathOps.concatPath(parDir, "desktopactions.xml");
        fetchStageFile(filePath);
      }
      // m_stgLoc is recorded before the loader is built. backupStageInventory and
      // restoreStageInventory use it to tell XML stages apart.
      this.m_stgLoc = localInv;
      // The loader is reused if one exists. It is rebuilt only after disposeStageInventory.
      if (this.m_stgLoader == null) {
        this.m_stgLoader = new OiiiStageInvLoader(this.m_stgLoc, l, this, null);
      }
      OiiiStageInventory stageInv = this.m_stgLoader.getStageInventory();
      stageInv.setSHPropLoc(sSHPropTmpLoc);
      // The aggregates need the loaded inventory's top-level components, so they can only be
      // fetched after it is built.
      if ((OiiiStageInventory.isXMLStage(invPath)) && (this.m_tempLoc != null)) {
        fetchConfigAggregates(invPath, stageInv);

      }

      return stageInv;
    } catch (Exception e) {
      if ((e instanceof SSLHandshakeException)) {
        // A new SSLHandshakeException is thrown with only the message, so callers can still tell a
        // handshake failure apart from other IO errors.
        throw new SSLHandshakeException(e.getMessage());
      }
      IOException ioe;
      if (!(e instanceof IOException)) {
        // Other checked and runtime failures become a plain IOException with the same message.
        ioe = new IOException(e.getMessage());
      }
      else
      {
        // An IOException is replaced by a localized message chosen from the local state of
        // invPath: missing, a directory, or otherwise corrupt. An http path does not exist as a
        // local file, so it always gets the not-found message.
        String[] sArgs = { invPath };
        File f = new File(invPath);
        String sMsgID;
        if (!f.exists())
          sMsgID = "S_ERROR_JARFILE_NOT_FOUND";
        else if (f.isDirectory())
          sMsgID = "S_ERROR_JARFILE_DIRECTORY";
        else {
          sMsgID = "S_ERROR_JARFILE_CORRUPT";
        }
        ioe = new IOException(OiixResourceBundle.getString(sMsgID, sArgs));
      }
      throw ioe;
    }
  }

  /**
   * Fetches, for each top-level component, an aggregate file named after the component, with the
   * dots of its version turned into underscores, from the inventory directory. For example,
   * component a.b at version 1.2.0 gives a.b.1_2_0.xml.
   */
  private void fetchConfigAggregates(String invPath, OiiiStageInventory oStageInv)
    throws IOException, OiifbCancelException
  {
    Vector vTopLevelComps = oStageInv.getTopLevelComps();

    String sParDir = OiixPathOps.getParentDir(invPath);
    String sTopAggXML = "";
    for (int iCompCnt = 0; iCompCnt < vTopLevelComps.size(); ++iCompCnt)
    {
      OiiiCompInstallID oCompID = (OiiiCompInstallID)vTopLevelComps.elementAt(iCompCnt);
      String sCompVersion = oCompID.getVersion().getVerString();
      sCompVersion = sCompVersion.replace('.', '_');
      sTopAggXML = oCompID.getName().concat(".").concat(sCompVersion).concat(".xml");

      sTopAggXML = OiixPathOps.concatPath(sParDir, sTopAggXML);

      fetchStageFile(sTopAggXML);
    }
  }

  /**
   * Returns the MakeActionsXML value from a properties file. It returns null when the file is
   * missing, unreadable or lacks that key, and a failure is logged.
   */
  protected String readMakeDepsLoc(String sFilePath)
  {
    Properties properties = new Properties();
    String ret = null;
    try {
      properties.load(new FileInputStream(sFilePath));
      OiiolTextLogger.appendText("Loading Properties From File :" + sFilePath);
      ret = properties.getProperty("MakeActionsXML");
    } catch (FileNotFoundException e) {
      OiiolTextLogger.appendException(e);
    } catch (Exception e) {
      OiiolTextLogger.appendException(e);
    }
    return ret;
  }

  /**
   * Copies a path relative to InvLoc into m_tempLoc under the same relative path. Existence is
   * checked under InvLoc, but the copy itself hands sFilePath to the loader. It returns the
   * computed local path whether or not a copy happened, and null only when that path falls outside
   * m_tempLoc.
   */
  protected String fetchUserActions(String InvLoc, String sFilePath)
    throws IOException, OiifbCancelException
  {
    String localFile = null;
    try {
      localFile = OiixPathOps.concatPath(this.m_tempLoc, sFilePath);
      localFile = localFile.trim();
      // Rejects relative paths that resolve outside temp. With temp /tmp/t, the path ../../x
      // canonicalizes outside it, so nothing is copied and null is returned.
      if (!isWithinDir(this.m_tempLoc, localFile)) {
        OiiolTextLogger.appendText("Source file not copied :" + sFilePath);
        return null;
      }
      File fFileIntemp = new File(localFile);
      // The old copy is removed, so a failed fetch leaves no stale file behind for callers to
      // read.
      if (fFileIntemp.exists()) {
        fFileIntemp.delete();
      }

      String completePath = OiixPathOps.concatPath(InvLoc, sFilePath);
      completePath = completePath.trim();
      // An http source cannot be probed locally, so the copy is attempted and a failure is only
      // logged.
      if (isHttpStage()) {
        try {
          getLocalCopyToDest(sFilePath, localFile);
          OiiolTextLogger.appendText("User Action File copied to:" + localFile);
        }
        catch (IOException ioe) {
          OiiolTextLogger.appendText("Source file not copied :" + completePath);
          if (debug) {
            OiiolTextLogger.appendText(ioe.getMessage());
          }
        }
        catch (OiifbCancelException ex) {
          OiiolTextLogger.appendText("Source file not copied :" + completePath);
          if (debug) {
            OiiolTextLogger.appendText(ex.getMessage());
          }
        }
      } else {
        File srcFile = new File(completePath);
        if (srcFile.exists()) {
          this.m_fileLoader.getLocalCopyToDest(sFilePath, localFile);

          OiiolTextLogger.appendText("User Action File copied to:" + localFile);
        }
      }
    } catch (Exception ex) {
      OiiolTextLogger.appendException(ex);
    }
    return localFile;
  }

  /**
   * Compares canonical paths and adds a trailing separator to the base. Without it, /tmp/ab would
   * count as inside /tmp/a. A null base means the empty path, which resolves to the current
   * directory.
   */
  private static boolean isWithinDir(String baseDir, String path)
    throws IOException
  {
    String base = new File(baseDir == null ? "" : baseDir).getCanonicalPath();
    String target = new File(path).getCanonicalPath();
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    return target.equals(base) || target.startsWith(prefix);
  }

  /**
   * Copies a path relative to the source root into temp under its bare file name. For a local
   * stage the copy is made only if the file exists under getSourceRoot, and for http a failed copy
   * is only logged.
   */
  protected void fetchFileFromStage(String sFilePath)
    throws IOException, OiifbCancelException
  {
    String fileName = OiixPathOps.getFileName(sFilePath);

    String localFile = OiixPathOps.concatPath(this.m_tempLoc, fileName);
    File fFileIntemp = new File(localFile);
    if (fFileIntemp.exists()) {
      fFileIntemp.delete();
    }

    OiiolTextLogger.appendText("trying to fetch file : " + sFilePath, OiiolTextLogger.LOG_DETAILED);

    if (isHttpStage()) {
      try {
        getLocalCopyToDest(sFilePath, localFile);
      }
      catch (IOException ioe) {
        OiiolTextLogger.appendText("Source file not copied :" + fileName);
        if (debug)
          OiiolTextLogger.appendText(ioe.getMessage());
      }
      catch (OiifbCancelException ex) {
        OiiolTextLogger.appendText("Source file not copied :" + fileName);
        if (debug)
          OiiolTextLogger.appendText(ex.getMessage());
      }
    }
    else {
      String fullPath = OiixPathOps.concatPath(getSourceRoot(), sFilePath);
      File srcFile = new File(fullPath);
      if (srcFile.exists())
        getLocalCopyToDest(sFilePath, localFile);
    }
  }

  /**
   * Takes a full stage path but passes only its file name to the loader, copying to temp under
   * that name. Two stage files with the same name therefore overwrite each other. For local stages
   * the full path must exist, and for http a failed copy is only logged.
   */
  protected void fetchStageFile(String sFilePath)
    throws IOException, OiifbCancelException
  {
    String fileName = OiixPathOps.getFileName(sFilePath);

    String localFile = OiixPathOps.concatPath(this.m_tempLoc, fileName);

    File fFileIntemp = new File(localFile);
    if (fFileIntemp.exists()) {
      fFileIntemp.delete();
    }
    boolean bHttpStage = isHttpStage();
    if (bHttpStage) {
      try {
        OiiolTextLogger.appendText("fetching stage file " + sFilePath, OiiolTextLogger.LOG_DETAILED);

        getLocalCopyToDest(fileName, localFile);
      }
      catch (IOException ioe) {
        OiiolTextLogger.appendText("Source file not copied :" + fileName);
        if (debug)
          OiiolTextLogger.appendText(ioe.getMessage());
      }
      catch (OiifbCancelException ex) {
        OiiolTextLogger.appendText("Source file not copied :" + fileName);
        if (debug)
          OiiolTextLogger.appendText(ex.getMessage());
      }
    } else {
      File srcFile = new File(sFilePath);
      if (srcFile.exists())
        getLocalCopyToDest(fileName, localFile);
    }
  }

  /**
   * Copies fastcopy.xml from the stage root. On failure the precomputed temp path, or null without
   * a temp directory, is returned, so callers must check that the file exists.
   */
  public String fetchFastCopyXML()
  {
    String localLoc = null;
    try {
      if (this.m_tempLoc != null) {
        localLoc = OiixPathOps.concatPath(this.m_tempLoc, "fastcopy.xml");
        File fLocal = new File(localLoc);
        fLocal.delete();
      }
      localLoc = getLocalCopyToDest("fastcopy.xml", localLoc);
    } catch (Exception ex) {
      if (debug) {
        ex.printStackTrace();
      }
    }
    return localLoc;
  }

  /**
   * Returns the temp path named after sFilePath's file name, even when the source was missing. It
   * returns null only if fetchStageFile throws, which can happen for a local stage.
   */
  public String fetchShiphomePropXML(String sFilePath) {
    String localLoc = null;
    try {
      String fileName = OiixPathOps.getFileName(sFilePath);
      String localFile = OiixPathOps.concatPath(this.m_tempLoc, fileName);
      File fFileIntemp = new File(localFile);
      if (fFileIntemp.exists()) {
        fFileIntemp.delete();
      }
      fetchStageFile(sFilePath);
      localLoc = localFile;
    } catch (Exception ex) {
    }
    return localLoc;
  }

  /**
   * Copies into temp/buglist under the file's name, handing the loader the relative path
   * buglist/<name>. It returns null when the source is not a local file or any step fails.
   */
  public String fetchBugListXML(String sFilePath) {
    String localLoc = null;
    try {
      String fileName = OiixPathOps.getFileName(sFilePath);
      fileName = OiixPathOps.concatPath("buglist", fileName);
      String localFile = OiixPathOps.concatPath(this.m_tempLoc, fileName);
      File fFileIntemp = new File(localFile);
      if (fFileIntemp.exists()) {
        fFileIntemp.delete();
      }

      File srcFile = new File(sFilePath);
      if (srcFile.exists())
        localLoc = this.m_fileLoader.getLocalCopyToDest(fileName, localFile);
    }
    catch (Exception ex) {
    }
    return localLoc;
  }

  /**
   * Fetches the shiphome info properties, then reads the local copy to fetch the pre-copy and
   * post-copy scripts. Errors are printed and logged, never thrown.
   */
  public void fetchSHInfoProps()
  {
    try {
      String filePath = OiiiStageXMLReader.getShipHomeInfoPropertiesFileName(getSourceRoot());
      OiiolTextLogger.appendText("fetch the file: " + filePath);
      fetchStageFile(filePath);

      String fileName = OiixPathOps.getFileName(filePath);
      String localFile = OiixPathOps.concatPath(this.m_tempLoc, fileName);

      OiiolTextLogger.appendText("fetching the pre copy and post copy script files if they exist");
      fetchPreCopyScript(localFile);
      fetchPostCopyScript(localFile);
      OiiolTextLogger.appendText("Done fetching the ship home info properties");
    } catch (Exception err) {
      err.printStackTrace(System.out);
      OiiolTextLogger.appendText(err.getMessage());
    }
  }

  /**
   * Publishes the script settings from the properties file as system properties and copies the
   * script, named relative to the source root, into temp by its file name. The location property
   * is set only after the copy succeeds, and to an empty string when the properties file is
   * missing. The suppress property leaves every property untouched.
   */
  private void fetchPreCopyScript(String pathToPropsFile)
  {
    if (Boolean.getBoolean("oracle.installer.suppressPreCopyScript")) {
      return;
    }

    OiiolTextLogger.appendText("Is the file " + pathToPropsFile + " exists?", OiiolTextLogger.LOG_DETAILED);

    if (!new File(pathToPropsFile).exists()) {
      OiiolTextLogger.appendText("the " + pathToPropsFile + " doesnt exists");
      System.setProperty("preCopyScript.install.loc", "");
      return;
    }
    try
    {
      Properties props = new Properties();
      FileInputStream fos = new FileInputStream(pathToPropsFile);
      props.load(fos);

      String sPreCopyScriptName = props.getProperty("preCopyScript.install.loc");
      // When no script is named, the runAsRoot, instantiate and shellPath properties are not set
      // either.
      if (null == sPreCopyScriptName) {
        return;
      }
      String sRunAsRoot = props.getProperty("preCopyScript.install.runAsRoot");
      if (sRunAsRoot != null) {
        System.setProperty("preCopyScript.install.runAsRoot", sRunAsRoot);
      }

      String sInstantiate = props.getProperty("preCopyScript.install.instantiate");
      if (sInstantiate != null) {
        System.setProperty("preCopyScript.install.instantiate", sInstantiate);
      }
      String sShellPath = props.getProperty("preCopyScript.install.shellPath");
      if (sShellPath != null) {
        System.setProperty("preCopyScript.install.shellPath", sShellPath);
      }
      // filePath is only logged. The copy uses the relative script name.
      String filePath = OiixPathOps.concatPath(getSourceRoot(), sPreCopyScriptName);
      OiiolTextLogger.appendText("fetching file: " + filePath);

      String localfile = OiixPathOps.concatPath(this.m_tempLoc, OiixPathOps.getFileName(sPreCopyScriptName));

      OiiolTextLogger.appendText("fetching file: " + sPreCopyScriptName + " to " + localfile, OiiolTextLogger.LOG_DETAILED);

      getLocalCopyToDest(sPreCopyScriptName, localfile);
      System.setProperty("preCopyScript.install.loc", localfile);
    }
    catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    catch (IOException e) {
      OiiolTextLogger.appendText(e.getMessage());
    }
    catch (OiifbCancelException e) {
      OiiolTextLogger.appendText(e.getMessage());
    }
  }

  /**
   * Mirrors fetchPreCopyScript for the postCopyScript keys, with the same suppress, missing-file
   * and set-after-copy rules.
   */
  private void fetchPostCopyScript(String pathToPropsFile)
  {
    if (Boolean.getBoolean("oracle.installer.suppressPostCopyScript")) {
      OiiolTextLogger.appendText("suppress Post copy script set to true ");
      return;
    }

    OiiolTextLogger.appendText("Is the file " + pathToPropsFile + " exists?", OiiolTextLogger.LOG_DETAILED);

    if (!new File(pathToPropsFile).exists()) {
      OiiolTextLogger.appendText("the " + pathToPropsFile + " doesnt exists");
      System.setProperty("postCopyScript.install.loc", "");
      return;
    }
    try
    {
      Properties props = new Properties();

      FileInputStream fos = new FileInputStream(pathToPropsFile);
      props.load(fos);

      String sPostCopyScriptName = props.getProperty("postCopyScript.install.loc");
      if (null == sPostCopyScriptName) {
        return;
      }
      String sRunAsRoot = props.getProperty("postCopyScript.install.runAsRoot");
      if (sRunAsRoot != null) {
        System.setProperty("postCopyScript.install.runAsRoot", sRunAsRoot);
      }

      String sInstantiate = props.getProperty("postCopyScript.install.instantiate");
      if (sInstantiate != null) {
        System.setProperty("postCopyScript.install.instantiate", sInstantiate);
      }
      String sShellPath = props.getProperty("postCopyScript.install.shellPath");
      if (sShellPath != null) {
        System.setProperty("postCopyScript.install.shellPath", sShellPath);
      }

      String localfile = OiixPathOps.concatPath(this.m_tempLoc, OiixPathOps.getFileName(sPostCopyScriptName));

      OiiolTextLogger.appendText("fetching file: " + sPostCopyScriptName + " to " + localfile, OiiolTextLogger.LOG_DETAILED);

      getLocalCopyToDest(sPostCopyScriptName, localfile);
      System.setProperty("postCopyScript.install.loc", localfile);
      OiiolTextLogger.appendText("postCopyScript.install.loc is set to " + localfile);
    }
    catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    catch (IOException e) {
      OiiolTextLogger.appendText(e.getMessage());
    }
    catch (OiifbCancelException e) {
      OiiolTextLogger.appendText(e.getMessage());
    }
  }

  /**
   * Copies a shiphome properties file to temp, naming it after the part of sPathVar before
   * "_properties". For example, foo_properties gives temp/foo.properties, and a_properties_x gives
   * a.properties. It returns null when the marker is missing or an error escapes. A failed http
   * copy still returns the path and triggers the script fetches.
   */
  public String fetchShiphomeProperties(String sPathVar, String sPathVal)
  {
    try
    {
      sPathVal = sPathVal.trim();
      String invPath = getSourceRoot();
      String filePath = OiixPathOps.concatPath(invPath, sPathVal);
      int index = sPathVar.indexOf("_properties");
      if (index == -1) {
        return null;
      }
      String localFile = sPathVar.substring(0, index);

      localFile = localFile + ".properties";
      localFile = OiixPathOps.concatPath(this.m_tempLoc, localFile);
      // The level check means the message string is built only when detailed logging is on.
      if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
        OiiolTextLogger.appendText("copy " + filePath + " to " + localFile, OiiolTextLogger.LOG_DETAILED);
      }

      File fFileIntemp = new File(localFile);
      if (fFileIntemp.exists()) {
        fFileIntemp.delete();
      }
      boolean bHttpStage = isHttpStage();
      if (bHttpStage) {
        OiiolTextLogger.appendText("shiphome properties file " + sPathVal, OiiolTextLogger.LOG_DETAILED);

        try {
          getLocalCopyToDest(sPathVal, localFile);
        }
        catch (IOException ioe) {
          OiiolTextLogger.appendText("Source file not copied :" + filePath);
          if (debug)
            OiiolTextLogger.appendText(ioe.getMessage());
        }
        catch (OiifbCancelException ex) {
          OiiolTextLogger.appendText("Source file not copied :" + filePath);
          if (debug)
            OiiolTextLogger.appendText(ex.getMessage());
        }
      }
      else {
        OiiolTextLogger.appendText("non http file copy " + filePath + " to " + localFile, OiiolTextLogger.LOG_DETAILED);

        // Local stages are copied straight from the filesystem rather than through the loader.
        OiixFileOps.copyFile(filePath, localFile, true, true);
      }
      OiiolTextLogger.appendText("Going to copy both pre copy and post copy files " + localFile);
      fetchPreCopyScript(localFile);
      fetchPostCopyScript(localFile);
      return localFile;
    } catch (Exception err) {
      OiiolTextLogger.appendText(err.getMessage());
    }return null;
  }

  /**
   * Copies a deletion file via fetchFileFromStage. Failures are logged as not found and never
   * thrown, and fullPath is used only in the message.
   */
  public void fetchDeletionFile(String sFilePath)
  {
    String fullPath = OiixPathOps.concatPath(getSourceRoot(), sFilePath);
    try {
      fetchFileFromStage(sFilePath);
    }
    catch (IOException ioe) {
      OiiolTextLogger.appendText("The file " + fullPath + " was not found");
      if (debug)
        OiiolTextLogger.appendText(ioe.getMessage());
    }
    catch (OiifbCancelException e) {
      OiiolTextLogger.appendText("The file " + fullPath + " was not found");
      if (debug)
        OiiolTextLogger.appendText(e.getMessage());
    }
  }

  /**
   * Copies a localized summary file, trying file_lang_country+extn, then file_lang+extn, then
   * file+extn. For example, notes with locale fr_CA tries notes_fr_CA.txt, notes_fr.txt and
   * notes.txt, with .txt as the default extension. An empty country gives notes_fr_.txt as the
   * first try. Candidates are probed as local files, so an http root returns null.
   */
  public String fetchSummaryFile(String dir, String file, String extn)
  {
    try
    {
      if ((file == null) || (file.length() == 0)) {
        return null;
      }

      if (dir == null) {
        dir = "";
      }
      if (extn == null) {
        extn = ".txt";
      }
      dir = dir.trim();
      file = file.trim();
      extn = extn.trim();

      String destDir = OiixPathOps.concatPath(getSourceRoot(), dir);
      Locale locale = OiixLanguage.getDefaultLocale();

      String lang = locale.getLanguage();
      String country = locale.getCountry();

      String filename = file + "_" + lang + "_" + country + extn;

      // With no language there are no variants, so only file+extn is tried.
      if (lang.equals("")) {
        filename = file + extn;
      }
      else {
        File srcFile = new File(OiixPathOps.concatPath(destDir, filename));
        if (!srcFile.exists()) {
          filename = file + "_" + lang + extn;
          srcFile = new File(OiixPathOps.concatPath(destDir, filename));

          if (!srcFile.exists()) {
            filename = file + extn;
          }
        }
      }

      File srcFile = new File(OiixPathOps.concatPath(destDir, filename));
      if (!srcFile.exists()) {
        return null;
      }
      String localFile = OiixPathOps.concatPath(this.m_tempLoc, filename);
      filename = OiixPathOps.concatPath(destDir, filename);
      OiiolTextLogger.appendText("copying " + filename + " to " + localFile);

      OiixFileOps.copyFile(filename, localFile, true, true);
      return localFile;
    } catch (Exception err) {
      OiiolTextLogger.appendText(err.getMessage());
    }return null;
  }

  /**
   * Returns null when loading fails, and the error is dropped.
   */
  public OiiiStageInventory getStageInventory()
  {
    OiiiStageInventory stageInv = null;
    try {
      stageInv = getStageInventory(false);
    }
    catch (IOException ioe) {
    }
    return stageInv;
  }

  /**
   * With bThrow the load error propagates. Otherwise its message goes to standard error and null
   * is returned.
   */
  public OiiiStageInventory getStageInventory(boolean bThrow)
    throws IOException
  {
    OiiiStageInventory stageInv = null;
    try {
      stageInv = getStageInventoryImpl();
    }
    catch (IOException ioe) {
      if (bThrow) {
        throw ioe;
      }
      System.err.println(ioe.getMessage());
    }
    return stageInv;
  }

  /**
   * Loads once and caches the result. A failed load leaves m_stageInv null, so the next call tries
   * again.
   */
  public OiiiStageInventory getStageInventoryImpl()
    throws IOException
  {
    if (this.m_stageInv == null) {
      if ((OiixNextGenUtil.isNextGen()) && (this.m_bHomeStageMode))
        this.m_stageInv = new OiiiStageInventory();
      else {
        this.m_stageInv = loadStageInventory(this.m_sourceInvLoc, this.m_progressListener);
      }
    }
    return this.m_stageInv;
  }

  /**
   * When isMinInstVersionPreX("2.0") is false, the cached single install jar is used. Otherwise
   * the compIns, CompRes and help jars are copied separately and wrapped in a new uncached loader
   * on every call.
   */
  public OiisCompJarLoader getCompJarLoader(OiiiStageCompInvEntry scie)
    throws IOException, OiifbCancelException
  {
    OiisCompJarLoader compJarLoader = null;
    if (!scie.isMinInstVersionPreX("2.0")) {
      compJarLoader = getLoaderFromCache(scie);
    }
    else {
      String compJarLoc = fetchCompInsJar(scie, null);

      String compResLoc = fetchCompResJar(scie, null);

      String compHelpLoc = fetchCompHelpJar(scie, null);

      compJarLoader = new OiisCompJarLoader(compJarLoc);
      compJarLoader.initResHelpLocs(compResLoc, compHelpLoc);
    }

    return compJarLoader;
  }

  /**
   * Keyed by stage path. On a miss the jar is copied into temp under its jar name, and the same
   * copy serves as the resource and help location. The component's CompJarInfo is applied on every
   * call, cache hits included, replacing what was set before.
   */
  protected OiisCompJarLoader getLoaderFromCache(OiiiStageCompInvEntry scie)
    throws IOException, OiifbCancelException
  {
    OiisCompJarLoader compJarLoader = null;
    String compJarLoc = OiixPathOps.concatPath(scie.getInstallDefnLoc(), scie.getJarName());

    if (this.m_installJarCache.containsKey(compJarLoc)) {
      compJarLoader = this.m_installJarCache.get(compJarLoc);
    }
    else {
      String sLocalLoc = null;
      if (this.m_tempLoc != null) {
        sLocalLoc = OiixPathOps.concatPath(this.m_tempLoc, scie.getJarName());
        File fLocal = new File(sLocalLoc);
        fLocal.delete();
      }
      String compJarTempLoc = fetchCompInstallJar(scie, sLocalLoc);

      compJarLoader = new OiisCompJarLoader(compJarTempLoc, this.m_bKeepInstallJarOpen);
      compJarLoader.initResHelpLocs(compJarTempLoc, compJarTempLoc);

      this.m_installJarCache.put(compJarLoc, compJarLoader);
    }

    OiisCompJarInfo cji = scie.getCompProperties().getCompJarInfo();
    if (cji != null) {
      compJarLoader.setCompJarInfo(cji);
    }

    return compJarLoader;
  }

  /**
   * When the osp.properties.file property is set, permission retention on the primary loader is
   * switched off for this and all later fetches. The copy goes through getLocalCopyToDest, so
   * secure mode applies.
   */
  protected String fetchCompInstallJar(OiiiStageCompInvEntry scie, String localLoc)
    throws IOException, OiifbCancelException
  {
    String compJarLoc = OiixPathOps.concatPath(scie.getInstallDefnLoc(), scie.getJarName());

    if (System.getProperty("osp.properties.file") != null) {
      this.m_fileLoader.setRetainPermission(false);
    }
    return getLocalCopyToDest(compJarLoc, localLoc);
  }

  public String fetchCompInsJar(OiiiCompInstallID cid, String localLoc)
    throws IOException, OiifbCancelException
  {
    // Uses the current platform list.
    return fetchCompInsJar(cid, OiiiAreaInventory.getCurPlatVect(), localLoc);
  }

  public String fetchCompInsJar(OiiiCompInstallID cid, Vector plats, String localLoc)
    throws IOException, OiifbCancelException
  {
    OiiiStageCompInvEntry scie = getStageInventory().getStageCompInvEntry(cid, plats);

    return fetchCompInsJar(scie, localLoc);
  }

  /**
   * Calls the primary loader directly, so the secure-mode permission change in getLocalCopyToDest
   * is not applied.
   */
  public String fetchCompInsJar(OiiiStageCompInvEntry scie, String localLoc)
    throws IOException, OiifbCancelException
  {
    String compLoc = scie.getLocation();

    String compJarLoc = OiixPathOps.concatPath(compLoc, "compIns.jar");

    return this.m_fileLoader.getLocalCopyToDest(compJarLoc, localLoc);
  }

  public void releaseCompInsJar(String localLoc)
  {
    this.m_fileLoader.releaseTempFile(localLoc);
  }

  public String fetchCompHelpJar(OiiiCompInstallID cid, String localLoc)
    throws IOException
  {
    OiiiStageCompInvEntry scie = getStageInventory().getStageCompInvEntry(cid);

    return fetchCompHelpJar(scie, localLoc);
  }

  /**
   * Tries CompHelp<variant>.jar under help for each resource variant in order, and the first copy
   * that exists as a file wins. If none does, the last attempt's result is returned, or null if it
   * threw.
   */
  public String fetchCompHelpJar(OiiiStageCompInvEntry scie, String localLoc) throws IOException {
    String helpLoc = null;
    String retLoc = null;

    String helpPath = OiixPathOps.concatPath(scie.getLocation(), "help");

    for (String res : OiixResourceVariants.genResourceVariants())
    {
      helpLoc = "CompHelp" + res + ".jar";

      helpLoc = OiixPathOps.concatPath(helpPath, helpLoc);

      try
      {
        retLoc = this.m_fileLoader.getLocalCopyToDest(helpLoc, localLoc);
        if (new File(retLoc).exists())
          break;
      }
      catch (Exception e) {
        retLoc = null;
      }
    }
    return retLoc;
  }

  public void releaseCompHelpJar(String localLoc)
  {
    this.m_fileLoader.releaseTempFile(localLoc);
  }

  public String fetchCompResJar(OiiiCompInstallID cid, String localLoc)
    throws IOException
  {
    return fetchCompResJar(cid, OiiiAreaInventory.getCurPlatVect(), localLoc);
  }

  public String fetchCompResJar(OiiiCompInstallID cid, Vector plats, String localLoc)
    throws IOException
  {
    OiiiStageCompInvEntry scie = getStageInventory().getStageCompInvEntry(cid, plats);

    return fetchCompResJar(scie, localLoc);
  }

  /**
   * Copies resources/CompRes.jar from the component location. Any failure yields null.
   */
  public String fetchCompResJar(OiiiStageCompInvEntry scie, String localLoc)
  {
    String loc = null;
    String compResLoc = OiixPathOps.concatPath(scie.getLocation(), "resources");

    compResLoc = OiixPathOps.concatPath(compResLoc, "CompRes.jar");
    try
    {
      loc = this.m_fileLoader.getLocalCopyToDest(compResLoc, localLoc);
    }
    catch (Exception ioe) {
      loc = null;
    }
    return loc;
  }

  public void releaseCompResJar(String localLoc)
  {
    this.m_fileLoader.releaseTempFile(localLoc);
  }

  public String fetchCompFilesJar(OiiiCompInstallID cid, String groupJarName, String localLoc)
    throws IOException, OiifbCancelException
  {
    return fetchCompFilesJar(cid, OiiiAreaInventory.getCurPlatVect(), groupJarName, localLoc);
  }

  /**
   * Chooses the loader by the component's disk number and copies groupFilesLoc/groupJarName. A
   * disk other than 1 with no createFileLoader call throws the localized S_LOADER_NOT_FOUND
   * IOException.
   */
  public String fetchCompFilesJar(OiiiCompInstallID cid, Vector plats, String groupJarName, String localLoc)
    throws IOException, OiifbCancelException
  {
    OiiiStageCompInvEntry scie = getStageInventory().getStageCompInvEntry(cid, plats);

    int nDisk = scie.getDiskNumber();
    OiiofFileLoader fileLoader = this.m_dataFileLoaders.get(new Integer(nDisk));

    if (fileLoader == null)
    {
      String sMsg = OiixResourceBundle.getString("S_LOADER_NOT_FOUND");
      throw new IOException(sMsg);
    }
    String groupsLoc = scie.getGroupFilesLoc();

    String groupJarLoc = OiixPathOps.concatPath(groupsLoc, groupJarName);

    return fileLoader.getLocalCopyToDest(groupJarLoc, localLoc);
  }

  public String fetchCompFileForExpandedGroup(OiiiCompInstallID cid, String groupRelLoc, String fileLocWithinGrp, String localLoc)
    throws IOException
  {
    return fetchCompFileForExpandedGroup(cid, OiiiAreaInventory.getCurPlatVect(), groupRelLoc, fileLocWithinGrp, localLoc);
  }

  /**
   * A cancellation is turned into an IOException carrying its message.
   */
  public String fetchCompFileForExpandedGroup(OiiiCompInstallID cid, Vector plats, String groupRelLoc, String fileLocWithinGrp, String localLoc)
    throws IOException
  {
    String sLoc = "";
    try {
      sLoc = fetchCompFileForExpandedGroup(cid, plats, groupRelLoc, fileLocWithinGrp, localLoc, true);

      return sLoc;
    }
    catch (OiifbCancelException ie) {
      throw new IOException(ie.getMessage());
    }
  }

  /**
   * Builds groupFilesLoc/Expanded/groupRelLoc/fileLocWithinGrp and copies it through the
   * component's disk loader. The missing-loader rule is the same as for fetchCompFilesJar.
   */
  public String fetchCompFileForExpandedGroup(OiiiCompInstallID cid, Vector plats, String groupRelLoc, String fileLocWithinGrp, String localLoc, boolean bThrow)
    throws IOException, OiifbCancelException
  {
    OiiiStageCompInvEntry scie = getStageInventory().getStageCompInvEntry(cid, plats);

    int nDisk = scie.getDiskNumber();
    OiiofFileLoader fileLoader = this.m_dataFileLoaders.get(new Integer(nDisk));

    if (fileLoader == null)
    {
      String sMsg = OiixResourceBundle.getString("S_LOADER_NOT_FOUND");
      throw new IOException(sMsg);
    }
    String groupsLoc = scie.getGroupFilesLoc();

    String groupAbsoLoc = OiixPathOps.concatPath(groupsLoc, "Expanded");

    groupAbsoLoc = OiixPathOps.concatPath(groupAbsoLoc, groupRelLoc);

    String fileAbsoLoc = OiixPathOps.concatPath(groupAbsoLoc, fileLocWithinGrp);

    return fileLoader.getLocalCopyToDest(fileAbsoLoc, localLoc);
  }

  /**
   * Resolves the expanded group directory on the component's disk as above, then lets that loader
   * fetch the DLL. A cancellation becomes an IOException.
   */
  public String fetchCompDllFileForExpandedGroup(OiiiCompInstallID cid, String groupRelLoc, String dllFileLocWithinGrp)
    throws IOException
  {
    String retFile = null;
    try {
      Vector plats = OiiiAreaInventory.getCurPlatVect();
      OiiiStageCompInvEntry scie = getStageInventory().getStageCompInvEntry(cid, plats);

      int nDisk = scie.getDiskNumber();
      OiiofFileLoader fileLoader = this.m_dataFileLoaders.get(new Integer(nDisk));
      if (fileLoader == null)
      {
        String sMsg = OiixResourceBundle.getString("S_LOADER_NOT_FOUND");
        throw new IOException(sMsg);
      }
      String groupsLoc = scie.getGroupFilesLoc();

      String groupAbsoLoc = OiixPathOps.concatPath(groupsLoc, "Expanded");

      groupAbsoLoc = OiixPathOps.concatPath(groupAbsoLoc, groupRelLoc);

      retFile = fileLoader.fetchDllFile(groupAbsoLoc, dllFileLocWithinGrp);
      return retFile;
    }
    catch (OiifbCancelException oce)
    {
      throw new IOException(oce.getMessage()); }
  }

  /**
   * Releases through the primary loader only. The overload below uses the component's disk loader.
   */
  public void releaseCompFilesJar(String localLoc) {
    this.m_fileLoader.releaseTempFile(localLoc);
  }

  /**
   * Looks up the loader by the component's disk number and does nothing when that disk has no
   * loader.
   */
  public void releaseCompFilesJar(OiiiCompInstallID id, String localLoc) {
    OiiiStageCompInvEntry scie = getStageInventory().getStageCompInvEntry(id);
    int nDisk = scie.getDiskNumber();
    OiiofFileLoader fileLoader = this.m_dataFileLoaders.get(new Integer(nDisk));

    if (fileLoader != null)
      fileLoader.releaseTempFile(localLoc);
  }

  public String fetchLibJar(OiiiLibraryID lid, String localLoc, int libType)
    throws IOException, OiifbCancelException
  {
    return fetchLibJar(null, lid, localLoc, libType);
  }

  /**
   * The library location is used as it is, or relative to the component's install-definition
   * location when cid is given.
   */
  public String fetchLibJar(OiiiCompInstallID cid, OiiiLibraryID lid, String localLoc, int libType)
    throws IOException, OiifbCancelException
  {
    OiiiLibInvEntry lie = getStageInventory().getLibInvEntry(lid, libType);

    String libJarLoc = lie.getLocation();

    if (cid != null) {
      OiiiStageCompInvEntry scie = getStageInventory().getStageCompInvEntry(cid);

      libJarLoc = OiixPathOps.concatPath(scie.getInstallDefnLoc(), libJarLoc);
    }

    return this.m_fileLoader.getLocalCopyToDest(libJarLoc, localLoc);
  }

  /**
   * Passes straight to the primary loader, so no secure-mode permission change is made.
   */
  public String fetchSourceFile(String remFile, String localLoc) throws IOException, OiifbCancelException
  {
    return this.m_fileLoader.getLocalCopyToDest(remFile, localLoc);
  }

  public String getLocalStgInvLoc()
  {
    if (this.m_stgLoc != null) {
      return this.m_stgLoc;
    }
    return "";
  }

  /**
   * Serializes the current inventory to stageInventory.ser in temp, overwriting any earlier
   * backup. XML stages are skipped because restoreStageInventory re-reads their XML instead.
   */
  public void backupStageInventory()
    throws IOException
  {
    if (OiiiStageInventory.isXMLStage(this.m_stgLoc))
    {
      return;
    }

    String sFileLoc = OiixPathOps.concatPath(this.m_tempLoc, "stageInventory.ser");

    sFileLoc = OiixPathOps.getNativeForm(sFileLoc);

    FileOutputStream fos = new FileOutputStream(sFileLoc);
    ObjectOutputStream oos = new ObjectOutputStream(fos);
    try {
      oos.writeObject(this.m_stageInv);
    }
    finally
    {
      oos.close();
      fos.close();
    }
  }

  /**
   * XML stages are re-parsed from the local inventory copy with the existing loader. Others are
   * deserialized from the file written by backupStageInventory, which must have run first. A
   * ClassNotFoundException is printed and leaves m_stageInv as it was.
   */
  public void restoreStageInventory() throws IOException
  {
    if (OiiiStageInventory.isXMLStage(this.m_stgLoc))
    {
      String sFileLoc = OiixPathOps.getStandardForm(this.m_stgLoc);
      OiiiStageXMLReader reader = OiiiStageXMLReader.getReader();
      this.m_stageInv = reader.readInventory(sFileLoc, null, this.m_stgLoader);
      return;
    }

    String sFileLoc = OiixPathOps.concatPath(this.m_tempLoc, "stageInventory.ser");

    sFileLoc = OiixPathOps.getNativeForm(sFileLoc);

    FileInputStream fis = new FileInputStream(sFileLoc);
    ObjectInputStream ois = new ObjectInputStream(fis);
    try {
      this.m_stageInv = ((OiiiStageInventory)ois.readObject());
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    finally
    {
      ois.close();
      fis.close();
    }
  }

  /**
   * The prefix test is case-sensitive and uses m_sourceRoot, which for a URL input is the URL's
   * parent, so the scheme prefix is kept.
   */
  public boolean isHttpStage()
  {
    if ((this.m_sourceRoot.startsWith("http:")) || (this.m_sourceRoot.startsWith("https:")))
    {
      return true;
    }
    return false;
  }
}
