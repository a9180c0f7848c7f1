/*
 * Keeps one shared installer or deinstaller session from the installer library in the fields of a
 * single instance reached through static methods, together with the shiphome path, Oracle home,
 * distribution reference and feature-set maps it was built from. getSession picks the session kind
 * from which paths are non-blank, and it reuses the cached session while those inputs match. The
 * query methods then read install types, feature selections and sizes from that session, and they
 * often switch its install type as a side effect. String helpers turn delimited name~version
 * lists, grouped per distribution, into Reference sets and back. A call with other paths replaces
 * the session that earlier results came from.
 */
package oracle.as.install.engine.modules.install.util;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.external.DeInstallerSession;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.external.OracleHomeInventory;
import com.oracle.cie.gdr.external.Session;
import com.oracle.cie.gdr.installation.DistributionInstallationSession;
import com.oracle.cie.gdr.selection.CommonSelectable;
import com.oracle.cie.gdr.selection.SelectableFeatureSet;
import com.oracle.cie.gdr.selection.SelectableFeatureSetGroup;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiix.OiixNextGenUtil;

/**
 * Every static method reads and writes the fields of the one instance in ngUtil. Two callers in
 * the same process that work on different homes or shiphomes therefore replace each other's
 * session and cached maps.
 */
public class NextGenOUIUtill {
    /**
     * DIST_NAME and DIST_VERSION are the names of system properties.
     * getSelectedDistributionLocalizedExternalName reads both to pick one distribution out of a
     * home's inventory.
     */
    public static final String DIST_NAME = "distributionName"; //$NON-NLS-1$
    public static final String DIST_VERSION = "distributionVersion"; //$NON-NLS-1$

    /**
     * Created when the class loads. Creating it is what runs the private constructor and so sets
     * the static logger.
     */
    private static NextGenOUIUtill ngUtil = new NextGenOUIUtill();
    /**
     * Holds either an InstallerSession or a DeInstallerSession. The query methods test it with
     * instanceof before casting, and they return null, 0 or a cached map when it is the other
     * kind.
     */
    private Session session = null;
    /**
     * The home the cached session is bound to. Calls compare it with equals to decide whether to
     * reuse the session, rebind it with setHomeDir, or rebuild it.
     */
    private String oracleHome = null;
    /**
     * Set to null whenever a deinstaller session is built. The next installer request then fails
     * the match and builds a fresh installer session.
     */
    private String shiphomeLoc = null;
    /**
     * Maps each installed distribution to its feature-set groups and their feature sets.
     * updateOracleHomeInSession refills it whenever the home changes, and it is set to null when a
     * new session is created.
     */
    private Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> mapInstalledDist = null;
    /**
     * Feature selection under the default install type. Only the
     * getDefaultInstallTypeFeatureSetInfo variants fill it. The display-name helpers read it, and
     * it is set to null whenever a new session is built.
     */
    private Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapDefaultFS = null;
    /**
     * Name and version of the distribution that the cached session is for. It serves as the key of
     * the single-entry maps built by getDefaultInstallTypeDistInfo and
     * getInstallTypeDistributionInfo.
     */
    private Reference refDist = null;
    /**
     * Reset to false each time either kind of session is built.
     */
    private boolean isDependencyValidated = false;

    /**
     * A feature list looks like "fsA~1.0;fsB~2.0;": ';' separates entries and '~' separates name
     * from version.
     */
    public static final String DEFAULT_DELIMITER_FS = ";"; //$NON-NLS-1$
    public static final String DEFAULT_DELIMITER_INFO = "~"; //$NON-NLS-1$
    /**
     * Whole distributions are written as "distX~12.2#fsA~1.0;||distY~1.0#fsC~3;". StringTokenizer
     * treats each character of a delimiter string as a separate delimiter and skips empty tokens.
     * So "||" splits on any single '|', exactly as "|" would.
     */
    public static final String DEFAULT_DELIMITER_DIST_INFO = "#"; //$NON-NLS-1$
    public static final String DEFAULT_DELIMITER_DIST = "||"; //$NON-NLS-1$
    public static final String ORACLE_HOME = "ORACLE_HOME"; //$NON-NLS-1$
    public static final String SELECTED_FEATURESET = "SELECTED_FEATURESET"; //$NON-NLS-1$
    public static final String SELECTED_DISTRIBUTION = "SELECTED_DISTRIBUTION"; //$NON-NLS-1$
    public static final String INSTALL_TYPE = "INSTALL_TYPE"; //$NON-NLS-1$
    /**
     * Read as a system property by getSession and both getInstallerSession overloads whenever they
     * are passed a null shiphome location.
     */
    public static final String SHIPHOME_STAGE_DIR = "SHIPHOME_STAGE_DIR"; //$NON-NLS-1$
    public static final String DEINSTALL_TYPE = "DEINSTALL_TYPE"; //$NON-NLS-1$
    public static final String DEINSTALL_TYPE_DIST = "DEINSTALL_TYPE_DIST"; //$NON-NLS-1$
    public static final String DEINSTALL_TYPE_FEATURE_SET = "DEINSTALL_TYPE_FEATURE_SET"; //$NON-NLS-1$
    /**
     * Both localized names are filled on their first successful lookup. After that they are
     * returned unchanged for the rest of the process, whatever shiphome later calls pass.
     */
    private static String    distributionLocalizedExternalName;
    private static String    distributionLocalizedExternalShortName;

    // Set by the constructor of the singleton above; no initializer so it is not reset afterwards
    private static Logger logger;

    /**
     * Private, so the instance in ngUtil is the only one.
     */
    private NextGenOUIUtill() {
        logger = LogFactory.getLogger(NextGenOUIUtill.class.getName());
    }

    /**
     * The returned object is the same instance whose fields every static method shares.
     */
    public static NextGenOUIUtill getInstance() {
      return ngUtil;
    }
  
    /**
     * Chooses the session kind by which inputs are non-blank after trimming. With shiphome
     * "/stage" and home "/u01/oh" it returns an installer session bound to that home. With a null
     * or blank shiphome and home "/u01/oh" it returns a deinstaller session for the first
     * distribution in that home. With shiphome "/stage" and no home it returns a shiphome-only
     * installer session. With neither it returns null.
     */
    public static Session getSession(String shiphomeLoc, String oracleHome) throws GdrException, DependencyException,
                                                                   IOException, DataHandlerException {
        // The fallback runs before any branch is chosen. If SHIPHOME_STAGE_DIR is set, a call that
        // passes only a home therefore gets an installer session rather than a deinstaller
        // session.
        if (shiphomeLoc == null)
        {
            shiphomeLoc = System.getProperty( SHIPHOME_STAGE_DIR );
        }
        // Checking the trimmed length makes a whitespace-only path count as absent, the same as
        // null.
        if (((null != shiphomeLoc) && (shiphomeLoc.trim().length() > 0)) && 
            ((null != oracleHome) && (oracleHome.trim().length() > 0)))
        {
            return getInstallerSession(shiphomeLoc, oracleHome);
        }
        else
            if ((((null != shiphomeLoc) && (shiphomeLoc.trim().length() == 0)) || (null == shiphomeLoc)) && 
                ((null != oracleHome) && (oracleHome.trim().length() > 0)))
            {
                return getDeinstallerSession(oracleHome);
            }
            else
                if (((null != shiphomeLoc) && (shiphomeLoc.trim().length() > 0)) && 
                    (((null != oracleHome) && (oracleHome.trim().length() == 0)) || (null == oracleHome)))
                {
                    return getInstallerSession(shiphomeLoc);
                }
                else
                    return null;
    }

    /**
     * Returns null unless both paths are non-blank after the shiphome fallback. Otherwise it makes
     * sure the cached session matches both paths and returns it. A new session is built when none
     * exists or the shiphome differs. When only the home differs, the existing session is rebound
     * to the new home.
     */
    public static InstallerSession getInstallerSession(String shiphomeLoc,
                                                       String oracleHome) throws GdrException, DependencyException,
                                                                                 IOException, DataHandlerException {
        InstallerSession session = null;
        if (shiphomeLoc == null)
        {
            shiphomeLoc = System.getProperty( SHIPHOME_STAGE_DIR );
        }

        if (((null != shiphomeLoc) && (shiphomeLoc.trim().length() > 0)) && 
                ((null != oracleHome) && (oracleHome.trim().length() > 0)))
            {
                // Fast path: if the cached session, shiphome and home all match the arguments,
                // none of the branches below runs and the cached session is returned as it is.
                if ((null == ngUtil.session) || (null == ngUtil.shiphomeLoc) ||
                  (!ngUtil.shiphomeLoc.equals(shiphomeLoc)) || (null == ngUtil.oracleHome) ||
                  (!ngUtil.oracleHome.equals(oracleHome)))
            {
                // First use: the session is built from the shiphome first and only then bound to
                // the home, because updateOracleHomeInSession casts and changes an existing
                // session.
                if (null == ngUtil.session)
                {
                    createSessionUsingShiphomeLoc(shiphomeLoc);
                    if (null != oracleHome)
                        updateOracleHomeInSession(oracleHome);
                }
                else
                  if ((null != ngUtil.shiphomeLoc) && (ngUtil.shiphomeLoc.equals(shiphomeLoc)))
                {
                    if ((null == ngUtil.oracleHome) || (!ngUtil.oracleHome.equals(oracleHome)))
                        updateOracleHomeInSession(oracleHome);
                }
                else
                {
                  // The shiphome differs, or a deinstaller session left shiphomeLoc null. Either
                  // way the whole session is rebuilt before the home is applied.
                  createSessionUsingShiphomeLoc(shiphomeLoc);
                  if (null != oracleHome)
                      updateOracleHomeInSession(oracleHome);
                }
            }
            // Building a deinstaller session sets shiphomeLoc to null, so the match above cannot
            // succeed on one. The session here was therefore built by
            // createSessionUsingShiphomeLoc, and the cast holds.
            session = (InstallerSession)ngUtil.session;
        }
        return session;
    }

    /**
     * Requires the cached session to be an InstallerSession. The home directory is set before
     * getInstalledDistributionInfo runs, so the map it returns describes the new home.
     */
    private static void updateOracleHomeInSession(String oracleHome) throws GdrException {
        File oracleHomeDir = new File(oracleHome);
        ((InstallerSession)ngUtil.session).setHomeDir(oracleHomeDir);
        // The home is recorded only after setHomeDir returns. If setHomeDir throws, the cached
        // home still names the previous directory.
        ngUtil.oracleHome = oracleHome;
        ngUtil.mapInstalledDist = InstallerConfig.getInstalledDistributionInfo(ngUtil.session);
    }

    /**
     * Replaces the cached session with a new installer session for the shiphome. First it sets
     * both feature-set maps to null, so no map from the previous session survives. Then it stores
     * the distribution reference that the shiphome's loader reports.
     */
    private static void createSessionUsingShiphomeLoc(String shiphomeLoc) throws GdrException, DataHandlerException,
                                                                          IOException, DependencyException {
        OiixNextGenUtil.setNextGen();
        ngUtil.shiphomeLoc = shiphomeLoc;
        ngUtil.mapInstalledDist = null;
        ngUtil.mapDefaultFS = null;
        File shiphomeDir = new File(shiphomeLoc);
        ngUtil.session = InstallerConfig.getInstallerSession(shiphomeDir);
        ngUtil.isDependencyValidated = false;
        // The cast relies on the library's installer session also being a
        // DistributionInstallationSession. That type exposes the loader naming the shiphome's
        // distribution and version.
        DistributionLoader distLoader =
            ((DistributionInstallationSession)ngUtil.session).getDistributionLoader();
        ngUtil.refDist =
                InstallerConfig.createReference(distLoader.getDistributionName(), 
                                                distLoader.getDistributionVersion());
    }

    /**
     * Builds or reuses a session that depends only on the shiphome. A cached session is kept as
     * long as the shiphome matches, even if it is bound to some home. Callers must pass a shiphome
     * or have SHIPHOME_STAGE_DIR set, because the value is trimmed without a null check. A blank
     * value returns null.
     */
    public static InstallerSession getInstallerSession(String shiphomeLoc) throws GdrException,
                                                                                 DependencyException, IOException,
                                                                                 DataHandlerException {
        InstallerSession session = null;
        if (shiphomeLoc == null)
        {
            shiphomeLoc = System.getProperty( SHIPHOME_STAGE_DIR );
        }
        if ((shiphomeLoc.trim().length() > 0))
            {
                if ((null == ngUtil.session) || (null == ngUtil.shiphomeLoc) ||
                (!ngUtil.shiphomeLoc.equals(shiphomeLoc)))
                    createSessionUsingShiphomeLoc(shiphomeLoc);
                session = (InstallerSession)ngUtil.session;
            }
        return session;
    }

    /**
     * Reads the name and version from the session's loader instead of the cached refDist. Any
     * failure, including a blank shiphome that yields no session, is logged at ERROR and turns
     * into null. This call also makes that shiphome the cached session.
     */
    public static Reference getShiphomeDistribution(String shiphomeLoc) {

        try {
            InstallerSession session = getInstallerSession(shiphomeLoc);
            DistributionLoader distLoader =
                ((DistributionInstallationSession)session).getDistributionLoader();
            return InstallerConfig.createReference(distLoader.getDistributionName(), 
                                                   distLoader.getDistributionVersion());
        } catch (Exception e) {
            logger.log(ODLLevel.ERROR, e.getMessage(), e);
            return null;
        }
    }

    /**
     * A thin pass-through with no caching: each call asks the library for a new deinstaller
     * session and leaves the shared fields untouched.
     */
    public static DeInstallerSession getDeinstallerSession(File oracleHomeDir,
                                                           Reference refDist) throws GdrException,
                                                                                 DependencyException, IOException,
                                                                                 DataHandlerException {
        return InstallerConfig.getDeInstallerSession(oracleHomeDir, refDist);
    }
  
    /**
     * Returns null without touching any shared state when the home is blank or refDist is null.
     * The cached session is reused only if it is a deinstaller session for the same home and a
     * distribution with the same name and version. Otherwise the cached paths and maps are reset
     * and a new session is built for refDist.
     */
    public static DeInstallerSession getDeinstallerSession(String oracleHome, Reference refDist) throws GdrException,
                                                                                 DependencyException, IOException,
                                                                                 DataHandlerException {
        DeInstallerSession session = null;
        if ((null != oracleHome) && (oracleHome.trim().length() > 0) && (null != refDist)) {
            // Compares the name and version strings one by one rather than calling
            // Reference.equals. A reference built by a different call still matches when both
            // strings agree.
            if ((null != ngUtil.session) && (ngUtil.session instanceof DeInstallerSession) && (null != ngUtil.oracleHome) &&
                (ngUtil.oracleHome.equals(oracleHome)) && (null != ngUtil.refDist) &&
                (refDist.getName().equals(ngUtil.refDist.getName())) &&
                (refDist.getVersion().equals(ngUtil.refDist.getVersion()))) {
                session = (DeInstallerSession)ngUtil.session;
            } else {
                // The cached home, shiphome and maps are overwritten before the inventory is read.
                // If the inventory read throws, the fields already describe the new home while the
                // session is still the old one.
                OiixNextGenUtil.setNextGen();
                ngUtil.oracleHome = oracleHome;
                ngUtil.shiphomeLoc = null;
                ngUtil.mapInstalledDist = null;
                ngUtil.mapDefaultFS = null;
                File oracleHomeDir = new File(oracleHome);
                OracleHomeInventory inventory = InventoryFactory.getOracleHomeInventory(oracleHomeDir);
                Iterator iteratorDist = inventory.getInstalledDistributions().iterator();
                // The inventory is only checked for holding at least one distribution. A home with
                // none keeps the previous session in ngUtil.session and returns null.
                if (iteratorDist.hasNext()) {
                    Distribution dist = (Distribution)iteratorDist.next();
                    ngUtil.refDist = refDist;
                    // The session and the cached refDist above both come from the caller's
                    // refDist, so they name the same distribution.
                    session = getDeinstallerSession(oracleHomeDir, refDist);
                    ngUtil.session = session;
                }
                ngUtil.isDependencyValidated = false;
            }
        }
        return session;
    }
  
  /**
   * Picks the first distribution that the home's inventory returns and delegates to the reference
   * overload, which may reuse the cached session. Any further installed distributions are ignored.
   * A null or blank home returns null.
   */
  public static DeInstallerSession getDeinstallerSession(String oracleHome) throws GdrException,
                                                                                 DependencyException, IOException,
                                                                                 DataHandlerException {
      DeInstallerSession session = null;
      if ((null == oracleHome) || (oracleHome.trim().length() <= 0))
          session = null;
      else
      {
          File oracleHomeDir = new File(oracleHome);
          OracleHomeInventory inventory = InventoryFactory.getOracleHomeInventory(oracleHomeDir);
          Iterator iteratorDist = inventory.getInstalledDistributions().iterator();
          if (iteratorDist.hasNext())
          {
              Distribution dist = (Distribution)iteratorDist.next();
              session = getDeinstallerSession(oracleHome, InstallerConfig.createReference(dist.getName(), dist.getVersion()));
          }
      }
      return session;
  }
  
  /**
   * Builds or reuses the session through getSession and validates it as an installation or a
   * de-installation, depending on its type. The result is always true, and what the validate call
   * reports is not inspected here. When no session can be built, nothing is validated and true is
   * still returned.
   */
  public static boolean validateDependency(String shiphomeLoc,
                                           String oracleHome) throws GdrException, DependencyException, IOException,
                                                                     DataHandlerException {
      getSession(shiphomeLoc, oracleHome);
      if (null != ngUtil.session)
      {
          if (ngUtil.session instanceof InstallerSession)
          {
              ((InstallerSession)ngUtil.session).validateInstallation();
          }
          else
          {
              ((DeInstallerSession)ngUtil.session).validateDeInstallation();
          }
      }
      return true;
    }
  
    /**
     * The map is recomputed only when the home differs from the cached one. Otherwise the cached
     * map comes back unchanged, even if it is null. For example, after a call with "/u01/oh", a
     * second call with "/u01/oh" neither touches the session nor rereads the inventory.
     */
    public static Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> getInstalledDistributionInfo(String shiphomeLoc,
                                          String oracleHome) throws GdrException, DependencyException, IOException,
                                                                    DataHandlerException {
        if ((null == ngUtil.oracleHome) || (!ngUtil.oracleHome.equals(oracleHome))) {
            getSession(shiphomeLoc, oracleHome);
            // A shiphome-only session has no home directory, so the map is left as it is rather
            // than read for a missing home.
            if ((null != ngUtil.session) && (null != ngUtil.session.getHomeDir())) {
                ngUtil.mapInstalledDist = InstallerConfig.getInstalledDistributionInfo(ngUtil.session);
            }
        }
        return ngUtil.mapInstalledDist;
    }

    /**
     * Opens a separate, uncached deinstaller session for each distribution in the home's
     * inventory. It keys each distribution's feature selection by its name and version. No shared
     * field is read or changed. The home must be non-null for the File constructor. A home with no
     * installed distributions gives null rather than an empty map.
     */
    public static Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> getSelectableInstalledDistributionInfo(String oracleHome)
            throws GdrException, DependencyException, IOException, DataHandlerException
    {
      Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> mapDist = new HashMap();
      Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> mapDistReadOnly = null;
      File oracleHomeDir = new File(oracleHome);
      OracleHomeInventory inventory = InventoryFactory.getOracleHomeInventory(oracleHomeDir);
      Iterator iteratorDist = inventory.getInstalledDistributions().iterator();
      while (iteratorDist.hasNext())
      {
        Distribution dist = (Distribution)iteratorDist.next();
        Reference refDist = InstallerConfig.createReference(dist.getName(), dist.getVersion());
        DeInstallerSession session = getDeinstallerSession(oracleHomeDir, refDist);
        if (null == mapDistReadOnly)
        {
          mapDistReadOnly = InstallerConfig.getInstalledDistributionInfo(session);
        }
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapFS = InstallerConfig.getFeatureSelectionWrappers(session);
        mapDist.put(refDist, mapFS);
      }
      // An empty result is turned into null, so callers test for null rather than for an empty
      // map.
      if (mapDist.size() > 0)
      {
        return mapDist;
      }
      mapDist = null;
      return mapDist;
    }
    /**
     * Refreshes the installed-distribution map for the home, then returns the entry whose key
     * equals the cached refDist, which is the shiphome's distribution. The result is null when
     * that distribution is not installed in the home or no map could be built.
     */
    public static Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getInstalledFeatureSets(String shiphomeLoc,
                                         String oracleHome) throws GdrException, DependencyException, IOException,
                                                                   DataHandlerException {
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapInstalledFS = null;
        getInstalledDistributionInfo(shiphomeLoc, oracleHome);
        if ((null != ngUtil.mapInstalledDist) && (ngUtil.mapInstalledDist.size() > 0)) {
            Reference distKey = null;
            Iterator distKeys = ngUtil.mapInstalledDist.keySet().iterator();
            while (distKeys.hasNext()) {
                distKey = (Reference)distKeys.next();
                // Reference.equals is used here, whereas getInstalledDistFS compares names and
                // versions as strings.
                if (distKey.equals(ngUtil.refDist)) {
                    mapInstalledFS = ngUtil.mapInstalledDist.get(distKey);
                }
            }
        }
        return mapInstalledFS;
    }

    /**
     * Lists the Reference.toString form of each feature set flagged as selected in the shiphome
     * distribution's installed entry. The result is an empty list, never null, when nothing is
     * installed or found.
     */
    public static List<String> getInstalledFeatureSetsList(String shiphomeLoc,
                                                                         String oracleHome) throws GdrException,
                                                                                                   DependencyException,
                                                                                                   IOException,
                                                                                                   DataHandlerException {
        List<String> lsInstalledFS = new ArrayList<String>();
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapInstalledFS =
            getInstalledFeatureSets(shiphomeLoc, oracleHome);
        if (null != mapInstalledFS) {
            Iterator<SelectableFeatureSetGroup> keys = mapInstalledFS.keySet().iterator();
            SelectableFeatureSetGroup sfsg = null;
            SelectableFeatureSet sfs = null;
            List<SelectableFeatureSet> lsFS = null;
            while (keys.hasNext()) {
                sfsg = keys.next();
                lsFS = mapInstalledFS.get(sfsg);

                for (int i = 0; i < lsFS.size(); i++) {
                    sfs = lsFS.get(i);
                    if (sfs.isSelected())
                        lsInstalledFS.add(sfs.getReference().toString());
                }
            }
        }
        return lsInstalledFS;
    }

    /**
     * Changes the shared session's install type to the default, by name through InstallerConfig,
     * and stores the resulting feature selection in mapDefaultFS. When the session is missing or
     * is a deinstaller session, the previous mapDefaultFS comes back unchanged, which may be null.
     */
    @Deprecated
    public static Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getDefaultInstallTypeFeatureSetInfo(String shiphomeLoc,
                                                   String oracleHome) throws GdrException, DependencyException,
                                                                             IOException, DataHandlerException {
        getSession(shiphomeLoc, oracleHome);
        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession)) {
            InstallerConfig.setInstallType((InstallerSession)ngUtil.session,
                                           InstallerConfig.getDefaultInstallType((InstallerSession)ngUtil.session));
            ngUtil.mapDefaultFS = InstallerConfig.getFeatureSelectionWrappers(ngUtil.session);
        }
        return ngUtil.mapDefaultFS;
    }

    /**
     * Does the same as the deprecated overload, but through InstallType objects that the session
     * returns directly instead of name strings.
     */
    public static Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getDefaultInstallTypeFeatureSetInfoNew(String shiphomeLoc,
                                                                                                String oracleHome) throws GdrException,
                                                                                                                          DependencyException,
                                                                                                                          IOException,
                                                                                                                          DataHandlerException {
        getSession(shiphomeLoc, oracleHome);
        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession)) {
            InstallerSession installerSession = (InstallerSession)ngUtil.session;
            installerSession.setInstallType(installerSession.getDefaultInstallType());
            ngUtil.mapDefaultFS = InstallerConfig.getFeatureSelectionWrappers(ngUtil.session);
        }
        return ngUtil.mapDefaultFS;
    }

    /**
     * Wraps the default feature selection in a one-entry map keyed by the distribution reference.
     */
    public static Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> getDefaultInstallTypeDistInfo(String shiphomeLoc,
                                                   String oracleHome) throws GdrException, DependencyException,
                                                                             IOException, DataHandlerException {
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapFS =
            getDefaultInstallTypeFeatureSetInfoNew(shiphomeLoc, oracleHome);
        Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> mapDist =
            new HashMap<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>>();
        // refDist is read after the feature lookup, which may have rebuilt the session and so
        // replaced refDist. The key therefore names the distribution the selection came from.
        mapDist.put(ngUtil.refDist, mapFS);
        return mapDist;
    }

    /**
     * Reads from whatever session is cached and never builds one. It gives null before an
     * installer session exists or while a deinstaller session is cached.
     */
    @Deprecated
    public static String getDefaultInstallType() throws GdrException, DependencyException, IOException,
                                                        DataHandlerException {
        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession)) {
            return InstallerConfig.getDefaultInstallType((InstallerSession)ngUtil.session);
        }
        return null;
    }

    /**
     * Returns the InstallType object instead of its name, with the same rule that null comes back
     * without an installer session.
     */
    public static InstallType getDefaultInstallTypeNew() throws GdrException, DependencyException, IOException,
            DataHandlerException
    {
        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession))
        {
            InstallerSession installerSession = (InstallerSession) ngUtil.session;
            return installerSession.getDefaultInstallType();
        }
        return null;
    }


    /**
     * Works on the cached session as it stands, without calling getSession, so callers must have
     * built an installer session first. Otherwise the stale or null mapDefaultFS comes back.
     */
    @Deprecated
    public static Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getDefaultInstallTypeFeatureSetInfo() throws GdrException,
                                                                                                  DependencyException,
                                                                                                  IOException,
                                                                                                  DataHandlerException {
        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession)) {
            InstallerConfig.setInstallType((InstallerSession)ngUtil.session,
                                           InstallerConfig.getDefaultInstallType((InstallerSession)ngUtil.session));
            ngUtil.mapDefaultFS = InstallerConfig.getFeatureSelectionWrappers(ngUtil.session);
        }
        return ngUtil.mapDefaultFS;
    }

    /**
     * Does the same as the no-argument deprecated overload, but through the session's own
     * InstallType methods.
     */
    public static Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getDefaultInstallTypeFeatureSetInfoNew() throws GdrException,
            DependencyException,
            IOException,
            DataHandlerException
    {
        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession))
        {
            InstallerSession installerSession = (InstallerSession) ngUtil.session;
            installerSession.setInstallType(installerSession.getDefaultInstallType());
            ngUtil.mapDefaultFS = InstallerConfig.getFeatureSelectionWrappers(ngUtil.session);
        }
        return ngUtil.mapDefaultFS;
    }

    /**
     * Switches the session to the named install type only if the name is one of its install types.
     * A name it does not know, or the lack of an installer session, gives a new empty map, and the
     * session's install type is left as it was.
     */
    @Deprecated
    public static Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getInstallTypeFeatureSetInfo(String shiphomeLoc,
                                                String oracleHome,
                                                String installType) throws GdrException, DependencyException,
                                                                           IOException, DataHandlerException {
        getSession(shiphomeLoc, oracleHome);
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapFSData = null;

        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession) &&
            (InstallerConfig.getInstallTypes((InstallerSession)ngUtil.session).contains(installType))) {
            InstallerConfig.setInstallType((InstallerSession)ngUtil.session, installType);
            mapFSData = InstallerConfig.getFeatureSelectionWrappers(ngUtil.session);
        } else
            mapFSData = new HashMap<SelectableFeatureSetGroup, List<SelectableFeatureSet>>();
        return mapFSData;
    }

    /**
     * Looks for the InstallType whose name equals installType, which is case-sensitive, so
     * "Typical" does not match "typical". Without an installer session the result is an empty map.
     * With an installer session but no matching name, mapFSData stays null, so the two misses give
     * different results.
     */
    public static Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getInstallTypeFeatureSetInfoNew(String shiphomeLoc,
                                                                                            String oracleHome,
                                                                                            String installType)
                                                                      throws GdrException, DependencyException,
                                                                             IOException, DataHandlerException {
        getSession(shiphomeLoc, oracleHome);
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapFSData = null;

        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession)) {
            InstallerSession installerSession = (InstallerSession)ngUtil.session;
            Set<InstallType> allInstallTypes = installerSession.getInstallTypes();
            for (InstallType tempInstallType : allInstallTypes) {
                if (tempInstallType.getName().equals(installType)) {
                    installerSession.setInstallType(tempInstallType);
                    mapFSData = InstallerConfig.getFeatureSelectionWrappers(installerSession);
                    break;
                }
            }
        } else
            mapFSData = new HashMap<SelectableFeatureSetGroup, List<SelectableFeatureSet>>();
        return mapFSData;
    }

    /**
     * Builds a one-entry map from the shared refDist to the feature selection for the named
     * install type. The value is null when the session has no install type of that name.
     */
    public static Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> getInstallTypeDistributionInfo(String shiphomeLoc,
                                                                       String oracleHome,
                                                                       String installType) throws GdrException,
                                                                                                  DependencyException,
                                                                                                  IOException,
                                                                                                  DataHandlerException {
        Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> mapData =
            new HashMap<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>>();
        mapData.put(ngUtil.refDist,
                    getInstallTypeFeatureSetInfoNew(shiphomeLoc, oracleHome, installType));
        return mapData;
    }

    /**
     * Sets the named install type and turns the library's total size into whole MiB by integer
     * division. For example, 1,572,864,000 bytes / 1,048,576 = 1500, and any total below 1,048,576
     * bytes gives 0. An unknown type name or no installer session gives 0.
     */
    @Deprecated
    public static long getDiskSpaceRequired(String shiphomeLoc, String oracleHome,
                                            String installType) throws GdrException, DependencyException, IOException,
                                                                       DataHandlerException {
        getSession(shiphomeLoc, oracleHome);

        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession) &&
            (InstallerConfig.getInstallTypes((InstallerSession)ngUtil.session).contains(installType))) {
            InstallerConfig.setInstallType((InstallerSession)ngUtil.session, installType);
            return InstallerConfig.getTotalInstallationSize((InstallerSession)ngUtil.session) / (1024 * 1024);
        }
        return 0;
    }

    /**
     * Matches the install type by name, as getInstallTypeFeatureSetInfoNew does, and leaves the
     * session set to that type. It returns 0 when the session is missing, is a deinstaller
     * session, or has no type with that name.
     */
    public static long getDiskSpaceRequiredNew(String shiphomeLoc, String oracleHome,
                                            String installType) throws GdrException, DependencyException, IOException,
                                                                       DataHandlerException
    {
        getSession(shiphomeLoc, oracleHome);

        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession))
        {
            InstallerSession installerSession = (InstallerSession)ngUtil.session;
            Set<InstallType> allInstallTypes = installerSession.getInstallTypes();
            for (InstallType tempInstallType : allInstallTypes)
            {
                if (tempInstallType.getName().equals(installType))
                {
                    installerSession.setInstallType(tempInstallType);
                    return InstallerConfig.getTotalInstallationSize((InstallerSession)ngUtil.session) / (1024 * 1024);
                }
            }
        }
        return 0;
    }

    /**
     * Sizes one feature set against the cached session only. It returns 0 while no installer
     * session exists, and the result is truncated to whole MiB.
     */
    public static long getDiskSpaceRequired(SelectableFeatureSet fs) {
        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession)) {
            return InstallerConfig.getFeatureSize((InstallerSession)ngUtil.session, fs.getReference()) / (1024 * 1024);
        }
        return 0;
    }

    /**
     * Adds up bytes first and divides once, so small features are not each rounded down to zero.
     * Two features of 629,146 bytes sum to 1,258,292 bytes, which gives 1 MiB. Dividing each one
     * first would give 0 + 0.
     */
    public static long getDiskSpaceRequired(Set<Reference> setRefFS) {
        long lnSize = 0;
        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession)) {
            Iterator<Reference> iRef = setRefFS.iterator();
            Reference reference;
            while (iRef.hasNext())
            {
                reference = iRef.next();
                lnSize += InstallerConfig.getFeatureSize((InstallerSession)ngUtil.session, reference);
            }
        }
        return (lnSize / (1024 * 1024));
    }

    /**
     * Only entries flagged as selected count, because the size is taken over the set built by
     * createReference.
     */
    public static long getDiskSpaceRequired(Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapFS) {
        return getDiskSpaceRequired(createReference(mapFS));
    }

    /**
     * Acts on the session passed in, not on the cached one. A null session is ignored without
     * error.
     */
    public static void setSelectedFeatureSet(InstallerSession session,
                                             Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapSelectedFS) throws GdrException,
                                                                                                            DependencyException {
        if (null != session) {
            InstallerConfig.setSelectedFeatures(session, createReference(mapSelectedFS));
        }
    }

    /**
     * Collects the references of selected feature sets, walking groups in the map's iteration
     * order and each group's list in order. LinkedHashSet keeps the first occurrence and drops
     * later duplicates. The map must not be null.
     */
    public static Set<Reference> createReference(Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapFS)
    {
        Set<Reference> setRef = new LinkedHashSet<Reference>();

        Iterator<SelectableFeatureSetGroup> keys = mapFS.keySet().iterator();
        SelectableFeatureSetGroup sfsg = null;
        SelectableFeatureSet sfs = null;
        List<SelectableFeatureSet> lsFS = null;
        while (keys.hasNext()) {
            sfsg = keys.next();
            lsFS = mapFS.get(sfsg);

            for (int i = 0; i < lsFS.size(); i++) {
                sfs = lsFS.get(i);
                if (sfs.isSelected())
                    setRef.add(sfs.getReference());
            }
        }
        return setRef;
    }

    /**
     * Parses "fsA~1.0;fsB;" into fsA with version 1.0 and fsB with a null version. StringTokenizer
     * skips empty tokens and leading delimiters, so ";;" yields nothing and "~1.0" yields name 1.0
     * with no version. Text after a second '~' is ignored.
     */
    public static Set<Reference> createReference(String strFS, String delimiterFS, String delimiterInfo) {
        Set<Reference> setRefFS = new LinkedHashSet<Reference>();
        StringTokenizer st = new StringTokenizer(strFS, delimiterFS);

        StringTokenizer stFS = null;
        String fsName = null;
        String fsVersion = null;

        while (st.hasMoreTokens()) {
            stFS = new StringTokenizer(st.nextToken(), delimiterInfo);
            fsName = null;
            fsVersion = null;
            if (stFS.hasMoreTokens()) {
                fsName = stFS.nextToken();
            }
            if (stFS.hasMoreTokens()) {
                fsVersion = stFS.nextToken();
            }
            setRefFS.add(InstallerConfig.createReference(fsName, fsVersion));
        }
        return setRefFS;
    }

    /**
     * Fills mapDefaultFS from the cached session when it is still null. A failure is only printed.
     * If the map stays null, the overload below falls back to the raw names without any filtering.
     */
    public static Set<Reference> createDisplayNameReference(String strFS, String delimiterFS, String delimiterInfo,
                                                            boolean isVisibilityCheckEnabled) {
        if (null == ngUtil.mapDefaultFS) {
            try {
                getDefaultInstallTypeFeatureSetInfoNew();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return createDisplayNameReference(strFS, ngUtil.mapDefaultFS, delimiterFS, delimiterInfo,
                                          isVisibilityCheckEnabled);
    }

    /**
     * Maps each name~version token to a reference holding the matching feature set's display name,
     * or the raw name when no display name is set. Tokens that match nothing, match a group, or
     * name a hidden feature set while the visibility check is on are dropped. With a null map, the
     * string is parsed with createReference instead.
     */
    public static Set<Reference> createDisplayNameReference(String strFS,
                                                            Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapFS,
                                                            String delimiterFS, String delimiterInfo,
                                                            boolean isVisibilityCheckEnabled) {
        if (null != mapFS) {
            Set<Reference> setRefFS = new LinkedHashSet<Reference>();
            StringTokenizer st = new StringTokenizer(strFS, delimiterFS);

            StringTokenizer stFS = null;
            String fsName = null;
            String fsVersion = null;

            SelectableFeatureSet sfs = null;
            CommonSelectable objCS = null;
            String strDisplayName = null;
            while (st.hasMoreTokens()) {
                stFS = new StringTokenizer(st.nextToken(), delimiterInfo);
                fsName = null;
                fsVersion = null;
                if (stFS.hasMoreTokens()) {
                    fsName = stFS.nextToken();
                }
                if (stFS.hasMoreTokens()) {
                    fsVersion = stFS.nextToken();
                }

                sfs = null;
                objCS = getSelectableFeatureSet(mapFS, fsName, fsVersion);
                // getSelectableFeatureSet may return a group, and a token that resolves to a group
                // produces no entry.
                if ((null != objCS) && (objCS instanceof SelectableFeatureSet)) {
                    sfs = (SelectableFeatureSet)objCS;
                }
                if ((null != sfs) &&
                    ((!isVisibilityCheckEnabled) || sfs.isVisible())) {
                    strDisplayName = sfs.getDisplayName();
                    if (null == strDisplayName) {
                        strDisplayName = fsName;
                    }
                    // The reference keeps the version parsed from the token, so only the name part
                    // is replaced by the display name.
                    setRefFS.add(InstallerConfig.createReference(strDisplayName, fsVersion));
                }

            }
            return setRefFS;
        } else
            return createReference(strFS, delimiterFS, delimiterInfo);
    }

    /**
     * A linear search in map iteration order that checks each group's own name and version before
     * its members, so a group shadows a member with the same name and version. The first hit is
     * returned. A null version from a name-only token never equals a non-null version, so such a
     * token finds nothing.
     */
    private static CommonSelectable getSelectableFeatureSet(Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapFS,
                                                            String name, String version) {
        if (null != mapFS) {

            Iterator<SelectableFeatureSetGroup> keys = mapFS.keySet().iterator();
            SelectableFeatureSetGroup sfsg = null;
            SelectableFeatureSet sfs = null;
            List<SelectableFeatureSet> lsFS = null;
            while (keys.hasNext()) {
                sfsg = keys.next();
                if (sfsg.getName().equals(name) && sfsg.getVersion().equals(version)) {
                    return sfsg;
                }

                lsFS = mapFS.get(sfsg);

                for (int i = 0; i < lsFS.size(); i++) {
                    sfs = lsFS.get(i);
                    if (sfs.getName().equals(name) && sfs.getVersion().equals(version)) {
                        return sfs;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Searches only mapDefaultFS and never fills it. It gives null until one of the
     * default-install-type methods has run. Groups and feature sets are both found.
     */
    public static String getDisplayName(String name, String version) {
        CommonSelectable objCS = getSelectableFeatureSet(ngUtil.mapDefaultFS, name, version);
        if (null != objCS) {
            return objCS.getDisplayName();
        }
        return null;
    }

    /**
     * The inverse of createReference(String): selected sets come out as "fsA~1.0;fsB~2.0;", with a
     * trailing ';'. A null map, or one with nothing selected, gives null rather than an empty
     * string.
     */
    public static String generateSelectedFSList(Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapFS) {
        String strFSList = null;
        if (null != mapFS) {

            Iterator<SelectableFeatureSetGroup> keys = mapFS.keySet().iterator();
            SelectableFeatureSetGroup sfsg = null;
            SelectableFeatureSet sfs = null;
            List<SelectableFeatureSet> lsFS = null;
            while (keys.hasNext()) {
                sfsg = keys.next();
                lsFS = mapFS.get(sfsg);

                for (int i = 0; i < lsFS.size(); i++) {
                    sfs = lsFS.get(i);
                    if (sfs.isSelected()) {
                        if (null == strFSList) {
                            strFSList = ""; //$NON-NLS-1$
                        }
                        strFSList +=
                                sfs.getName() + DEFAULT_DELIMITER_INFO + sfs.getVersion() + DEFAULT_DELIMITER_FS;
                    }
                }
            }
        }
        return strFSList;
    }

    public static Set<Reference> createDisplayNameReference(String strFS, boolean isVisibilityCheckEnabled) {
        return createDisplayNameReference(strFS, DEFAULT_DELIMITER_FS, DEFAULT_DELIMITER_INFO,
                                          isVisibilityCheckEnabled);
    }

    public static Set<Reference> createReference(String strFS) {
        return createReference(strFS, DEFAULT_DELIMITER_FS, DEFAULT_DELIMITER_INFO);
    }

    /**
     * Parses "distX~12.2#fsA~1.0;||distY~1.0#fsC~3;" into distX with {fsA 1.0} and distY with {fsC
     * 3}. Splitting is on any '|'. A distribution part with no '~', or with '~' first, gets no
     * reference. "distX~#..." gets version "". An entry with no '#' part is dropped. No entries at
     * all gives null.
     */
    public static Map<Reference, Set<Reference>> createReferenceMap(String strFS) {
        Map<Reference, Set<Reference>> refMap = new HashMap<Reference, Set<Reference>>();
        StringTokenizer st = new StringTokenizer(strFS, DEFAULT_DELIMITER_DIST);
        String distContent = null;
        StringTokenizer stDist = null;
        String strDist = null;
        Reference refDist = null;
        String strDistName = null;
        String strDistVersion = null;
        Set<Reference> setFS = null;
        int delimterIndex = -1;
        while (st.hasMoreTokens()) {
            distContent = st.nextToken();
            refDist = null;
            setFS = null;
            stDist = new StringTokenizer(distContent, DEFAULT_DELIMITER_DIST_INFO);
            if (stDist.hasMoreTokens()) {
                strDist = stDist.nextToken();
                // indexOf looks for the literal "~", unlike the tokenizers, which treat delimiter
                // strings as sets of characters.
                delimterIndex = strDist.indexOf(DEFAULT_DELIMITER_INFO);
                if (delimterIndex > 0) {
                    strDistName = strDist.substring(0, delimterIndex);
                    strDistVersion = ""; //$NON-NLS-1$
                    // When '~' is the last character, the version stays "", because substring
                    // would have nothing to take.
                    if (delimterIndex < strDist.length() - 1) {
                        strDistVersion = strDist.substring(delimterIndex + 1);
                    }
                    refDist = InstallerConfig.createReference(strDistName, strDistVersion);
                }
            }
            if (stDist.hasMoreTokens()) {
                setFS = createReference(stDist.nextToken(), DEFAULT_DELIMITER_FS, DEFAULT_DELIMITER_INFO);
            }
            if ((null != refDist) && (null != setFS)) {
                refMap.put(refDist, setFS);
            }
        }
        if (refMap.size() <= 0)
            refMap = null;
        return refMap;
    }

    /**
     * Splits on any '|' character and reads each piece as name~version, giving one reference per
     * distribution without its feature sets.
     */
    public static Set<Reference> createDistReference(String strFS) {
        return createReference(strFS, DEFAULT_DELIMITER_DIST, DEFAULT_DELIMITER_INFO);
    }

    /**
     * Returns the install type names of the session that getSession builds or reuses. Without an
     * installer session the result is null rather than an empty set.
     */
    public static Set<String> getInstallTypes(String shiphomeLoc, String oracleHome) throws GdrException,
                                                                                            DependencyException,
                                                                                            IOException,
                                                                                            DataHandlerException {
        Set<String> allInstallTypes = null;
        getSession(shiphomeLoc, oracleHome);
        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession)) {
            allInstallTypes = InstallerConfig.getInstallTypes((InstallerSession)ngUtil.session);
        }
        return allInstallTypes;
    }

    /**
     * Returns the session's InstallType objects instead of their names, with the same null result
     * when no installer session exists.
     */
    public static Set<InstallType> getInstallTypesNew(String shiphomeLoc, String oracleHome) throws GdrException,
            DependencyException,
            IOException,
            DataHandlerException
    {
        Set<InstallType> allInstallTypes = null;
        getSession(shiphomeLoc, oracleHome);
        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession))
        {
            InstallerSession installerSession = (InstallerSession) ngUtil.session;
            allInstallTypes = installerSession.getInstallTypes();
        }
        return allInstallTypes;
    }

    /**
     * Asks the library for the localized name of the named install type. The result is null when
     * the paths give no installer session.
     */
    public static String getLocalizedTextForInstallType(String installTypeName, String shiphomeLoc, String oracleHome) throws GdrException,
                                                                                           DependencyException,
                                                                                           IOException,
                                                                                           DataHandlerException {
    getSession(shiphomeLoc, oracleHome);
        if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession)) {
            return InstallerConfig.getInstallTypeLocalizedExternalName((InstallerSession)ngUtil.session, installTypeName);
        }
        return null;
    }

    public static String getDistributionLocalizedExternalName(String shiphomeLoc) throws GdrException,
                                                                        DependencyException,
                                                                        IOException, DataHandlerException
    {
        // A null cache means no lookup has succeeded yet. Passing a null home makes getSession
        // take its shiphome-only branch, which reuses the cached session while the shiphome
        // matches. Without a shiphome, null is returned and the next call tries again.
        if ( distributionLocalizedExternalName == null ) {
            getSession( shiphomeLoc, null );
            if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession)) {
                distributionLocalizedExternalName = InstallerConfig.getDistributionLocalizedExternalName(ngUtil.session);
                return  distributionLocalizedExternalName ;
            }
            else
            {
                return null;
            }
        }
        else
        {
            return  distributionLocalizedExternalName ;    
        }

    }

    /**
     * Reads the home's inventory directly, without the shared session. It returns the external
     * name of the first distribution whose name and version equal the DIST_NAME and DIST_VERSION
     * system properties. A null home, an unset property or no match gives null.
     */
    public static String getSelectedDistributionLocalizedExternalName(String oracleHomeLoc) throws GdrException,
                                                                                          DependencyException,
                                                                                          IOException,
                                                                                          DataHandlerException {
        if (oracleHomeLoc != null)
        {
            File oracleHomeDir = new File(oracleHomeLoc);
            OracleHomeInventory inventory = InventoryFactory.getOracleHomeInventory(oracleHomeDir);
            Iterator<Distribution> iteratorDist = inventory.getInstalledDistributions().iterator();
            while (iteratorDist.hasNext())
            {
                    Distribution dist = iteratorDist.next();
                    if (dist.getName().equals(System.getProperty(DIST_NAME))
                        && dist.getVersion().equals(System.getProperty(DIST_VERSION)))
                    {
                        return dist.getExternalName();
                    }
            }
        }
        return null;
    }

    /**
     * Returns the localized short name of the shiphome's distribution. The value is
     * looked up once and cached for later calls.
     * 
     * @param shiphomeLoc This is the shiphome location 
     * @return String  This is the distribution's localized shortname, or null if no installer session is available
     * 
     * @throws GdrException
     * @throws DependencyException
     * @throws IOException
     * @throws DataHandlerException
     */
    public static String getDistributionLocalizedExternalShortName(String shiphomeLoc) throws GdrException,
            DependencyException,
            IOException, DataHandlerException {
        // The same caching as getDistributionLocalizedExternalName: a null value, including a null
        // returned by the library, makes the next call look it up again.
        if (distributionLocalizedExternalShortName == null) {
            getSession(shiphomeLoc, null);
            if ((null != ngUtil.session) && (ngUtil.session instanceof InstallerSession)) {
                distributionLocalizedExternalShortName = InstallerConfig.getDistributionLocalizedExternalShortName(ngUtil.session);      
                return distributionLocalizedExternalShortName;
            } else {
                return null;
            }
        } else {
            return distributionLocalizedExternalShortName;
        }

    }
    /**
     * Returns null until a session has set refDist, for example before any getSession call.
     */
    public static String getDistributionText()
    {
        if ( null != ngUtil.refDist )
        {
            return ngUtil.refDist.toString();
        }
        return null;
    }

    /**
     * Returns the shared reference itself. It changes whenever a new session is built.
     */
    public static Reference getDistribution()
    {
        return ngUtil.refDist;
    }

    /**
     * Works only when both a shiphome and a home are cached, that is, after an installer session
     * has been bound to a home. After a deinstaller session, shiphomeLoc is null and the result is
     * false. It matches feature sets by exact name and version across every installed distribution
     * and group. Any exception is printed and gives false.
     */
    public static boolean isFeatureSetInsalled(String featureSet, String version) {
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapInstalledFS = null;
        try {

            if ( null != ngUtil.shiphomeLoc && null != ngUtil.oracleHome )
            {
              
                // Both the cached map and the session are cleared so the session lookup below
                // rebuilds them from disk for the cached shiphome and home.
                ngUtil.mapInstalledDist = null;
                ngUtil.session = null;
                // With the session null, getSession rebuilds through createSessionUsingShiphomeLoc
                // and then updateOracleHomeInSession, which refills mapInstalledDist. The rebuild
                // also sets mapDefaultFS to null and resets refDist for any later caller.
                getSession(ngUtil.shiphomeLoc, ngUtil.oracleHome);
                if ((null != ngUtil.mapInstalledDist) && (ngUtil.mapInstalledDist.size() > 0)) {
                    Reference distKey = null;
                    Iterator distKeys = ngUtil.mapInstalledDist.keySet().iterator();
                    SelectableFeatureSetGroup fsgKey = null;
                    List<SelectableFeatureSet> lsFS = null;
                    SelectableFeatureSet fs = null;
                    while (distKeys.hasNext()) {
                        distKey = (Reference)distKeys.next();
                        mapInstalledFS = ngUtil.mapInstalledDist.get(distKey);
                        Iterator fsgKeys = mapInstalledFS.keySet().iterator();
                        while (fsgKeys.hasNext()) {
                            fsgKey = (SelectableFeatureSetGroup)fsgKeys.next();
                            lsFS = mapInstalledFS.get(fsgKey);
                            for (int i = 0; i < lsFS.size(); i++) {
                                fs = lsFS.get(i);
                                // Only member feature sets are compared. A group whose name and
                                // version match does not count as installed.
                                if (fs.getName().equals(featureSet) && fs.getVersion().equals(version)) {
                                    return true;
                                }
                            }
                        }

                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Parses the format that createReferenceMap reads, but keeps every distribution. "distX" or
     * "~1.0" becomes a name with version "". A distribution that has a non-blank feature part gets
     * those names resolved to display names against its installed sets. One with no feature part
     * gets all its selected installed sets. The map is empty rather than null when nothing parses.
     */
    public static Map<Reference, Set<Reference>> createInstalledDistDisplayNameReferenceMap(String distFS,
                                                                 boolean isVisibilityCheckEnabled) {
        Map<Reference, Set<Reference>> mapDistDisplayNameRef = new HashMap<Reference, Set<Reference>>();
        StringTokenizer stDist = new StringTokenizer(distFS, DEFAULT_DELIMITER_DIST);
        Reference refDist = null;
        String strDistContent = null;
        StringTokenizer stDistInfo = null;
        String strDist = null;
        String strDistFS = null;
        String strFS = null;
        String distName = null;
        String distVersion = null;
        int delimIndex = -1;
        while (stDist.hasMoreTokens()) {
            refDist = null;
            strDistContent = stDist.nextToken();
            stDistInfo = new StringTokenizer(strDistContent, DEFAULT_DELIMITER_DIST_INFO);
            if (stDistInfo.hasMoreTokens()) {
                strDist = stDistInfo.nextToken();
                delimIndex = strDist.indexOf(DEFAULT_DELIMITER_INFO);
                if (delimIndex > 0) {
                    distName = strDist.substring(0, delimIndex);
                    distVersion = strDist.substring(delimIndex + 1);
                    refDist = InstallerConfig.createReference(distName, distVersion);
                } else {
                    // Without a '~' after the first character, the whole part becomes the name and
                    // the version is "". Unlike createReferenceMap, the entry is still kept.
                    refDist = InstallerConfig.createReference(strDist, ""); //$NON-NLS-1$
                }
            }
            if (null != refDist) {
                strFS = null;
                if (stDistInfo.hasMoreTokens()) {
                    strDistFS = stDistInfo.nextToken();
                    // A whitespace-only feature part counts as missing. So "distX~1.0#  " lists
                    // the installed sets instead of producing an empty set.
                    if (!strDistFS.trim().equals(""))
                        strFS = strDistFS;
                }
                if (null != strFS) {
                    mapDistDisplayNameRef.put(refDist,
                                              createDisplayNameReference(strFS, getInstalledDistFS(refDist),
                                                                         DEFAULT_DELIMITER_FS, DEFAULT_DELIMITER_INFO,
                                                                         isVisibilityCheckEnabled));
                } else
                    mapDistDisplayNameRef.put(refDist,
                                              createInstalledDistDisplayNameReference(refDist,
                                                                                      isVisibilityCheckEnabled));

            }
        }
        return mapDistDisplayNameRef;
    }

    /**
     * Fills mapInstalledDist from the cached paths when it is null, and only prints a failure. It
     * then finds the entry whose key has the same name and version strings as refDist. The result
     * is null when the distribution is not installed or no map exists.
     */
    public static Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getInstalledDistFS(Reference refDist)
    {
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> installedDistFS = null;
        if (null == ngUtil.mapInstalledDist)
        {
            try
            {
                getInstalledDistributionInfo(ngUtil.shiphomeLoc, ngUtil.oracleHome);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        if (null != ngUtil.mapInstalledDist)
        {
            Iterator<Reference> distKeys = ngUtil.mapInstalledDist.keySet().iterator();
            Reference keyDist = null;
            while (distKeys.hasNext())
            {
                keyDist = distKeys.next();
                if (keyDist.getName().equals(refDist.getName()) && keyDist.getVersion().equals(refDist.getVersion()))
                {
                    installedDistFS = ngUtil.mapInstalledDist.get(keyDist);
                    break;
                }
            }
        }
        return installedDistFS;
    }

    /**
     * Builds display-name references for the distribution's installed sets that are flagged as
     * selected, and, when the check is on, only for visible ones. Unlike
     * createDisplayNameReference, it does not fall back to the raw name when a display name is
     * missing. A distribution that is not installed gives an empty set.
     */
    public static Set<Reference> createInstalledDistDisplayNameReference(Reference refDist, boolean isVisibilityCheckEnabled) {
        Set<Reference> setRefFS = new LinkedHashSet<Reference>();
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapInstalledFS = getInstalledDistFS(refDist);
        if (null != mapInstalledFS) {

            Iterator<SelectableFeatureSetGroup> keys = mapInstalledFS.keySet().iterator();
            SelectableFeatureSetGroup sfsg = null;
            SelectableFeatureSet sfs = null;
            List<SelectableFeatureSet> lsFS = null;
            while (keys.hasNext()) {
                sfsg = keys.next();

                lsFS = mapInstalledFS.get(sfsg);

                for (int i = 0; i < lsFS.size(); i++) {
                    sfs = lsFS.get(i);
                    if (sfs.isSelected() &&
                        (!isVisibilityCheckEnabled || (isVisibilityCheckEnabled && sfs.isVisible())))
                        setRefFS.add(InstallerConfig.createReference(sfs.getDisplayName(), sfs.getVersion()));
                }
            }
        }
        return setRefFS;
    }
}
