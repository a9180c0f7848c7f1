/*
 * Loads, validates, saves and removes distribution definition XML files kept under a
 * "distributions" subdirectory of a meta-data directory, and works with the directory maps and
 * feature set references those definitions hold. A loaded Distribution passes through
 * validateDistribution, which requires its file name to match the name computed from its own name
 * and version, before its file location and resource bundle information are set. The class is a
 * singleton reached through getInstance, and several methods call getInstance() to compute file
 * names. Directory maps can be built from a plain map of directory to symbols, merged across
 * several distributions, and searched for the directories that carry a given symbol.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.dao.tree.TreeDataHandlerSpiImpl;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.VersionHelper;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.dao.VersionRange;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.dbd.InstallType;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.dao.dbd.RootMapping;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.utils.FileUtils;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DistributionHelper extends GdrHelper<Distribution> {
  private static final Logger _log = Logger.getLogger(DistributionHelper.class.
                                                     getName());
  /**
   * A name space constant for distribution.xml file
   */
  public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/dbd";
  /**
   * A root element constant for distribution.xml file
   */
  public static final String DISTRIBUTION = "distribution";
  /**
   * A relative path constant to the location of distribution metadata files
   */
  public static final String DISTRIBUTIONS_DIR = "distributions";
  /**
   * A default distribution install type
   */
  public static final String DEFAULT_INSTALL_TYPE = "Typical";

  /**
   * Single shared instance, created eagerly when the class loads; the private constructor stops
   * any other instance from being made.
   */
  private static final DistributionHelper _instance = new DistributionHelper();

  public static DistributionHelper getInstance() {
    return _instance;
  }

  private DistributionHelper() {
    // Passing Distribution.class tells the generic parent which wrapper type it reads and writes.
    super(Distribution.class);
  }

  /* (non-Javadoc)
   * @see com.oracle.cie.gdr.helpers.GdrHelper#getNamespace()
   */
  public String getNamespace() {
    return NAMESPACE;
  }

  /* (non-Javadoc)
   * @see com.oracle.cie.gdr.helpers.GdrHelper#getRootElement()
   */
  @Override
  public String getRootElement() {
    return DISTRIBUTION;
  }

  /* (non-Javadoc)
   * @see com.oracle.cie.gdr.helpers.GdrHelper#getPath()
   */
  @Override
  public String getPath() {
    return DISTRIBUTIONS_DIR;
  }

  /**
   * The file name used both to find a distribution on disk and to check that a loaded file matches
   * its contents comes from getFormattedNameVersion plus ".xml".
   */
  public String getDistributionFileName(Distribution distribution) {
    return getDistributionFileName(distribution.getName(),
                                   distribution.getVersion());
  }

  public String getDistributionFileName(String name, String version) {
    return getFormattedNameVersion(name, version) + ".xml";
  }

  /**
   * Checks for a null home before dereferencing it, then delegates with the GDR meta-data
   * directory taken from that home.
   */
  public Distribution getDistribution(MetaDataHome metaDataHome, String name,
                                      String version)
    throws IOException, DataHandlerException, GdrException {

    if (metaDataHome == null) {
      GdrException ex = new GdrException("The meta-data home provided was null.");
      _log.throwing(DistributionHelper.class.getName(), "getDistribution", ex);
      throw ex;
    }

    return getDistribution(metaDataHome.getGdrMetaDataHome(), name, version);
  }

  /**
   * Name, version and directory are each checked before any file lookup, so a bad argument raises
   * a GdrException naming that argument instead of failing later.
   */
  public Distribution getDistribution(File metaDataDir, String name,
                                      String version)
    throws IOException, DataHandlerException, GdrException {

    if (StringUtil.isNullOrEmpty(name)) {
      GdrException ex = new GdrException("The distribution name provided was invalid: " +
                                         name);
      _log.throwing(DistributionHelper.class.getName(), "getDistribution", ex);
      throw ex;
    }

    if (StringUtil.isNullOrEmpty(version)) {
      GdrException ex = new GdrException("The distribution version provided was invalid: " +
                                         version);
      _log.throwing(DistributionHelper.class.getName(), "getDistribution", ex);
      throw ex;
    }

    if (metaDataDir == null) {
      GdrException ex = new GdrException("The meta-data directory provided was null.");
      _log.throwing(DistributionHelper.class.getName(), "getDistribution", ex);
      throw ex;
    }

    // Create the expected name of the distribution file
    String distFileName = getDistributionFileName(name, version);

    // Get the distribution file
    File distributionFile =
      getFileLocatorService(metaDataDir).getFile(getPath(), distFileName);

    return getDistribution(distributionFile);
  }

  /**
   * Returns an empty list when the directory is null or not a directory. Otherwise it keeps only
   * regular files whose names end in lower-case ".xml", dropping subdirectories and other files.
   */
  public List<File> getDistributionFiles(File metaDataDir) {
    List<File> files = new ArrayList<File>();
    if (metaDataDir != null && metaDataDir.isDirectory()) {
      files.addAll(getFileLocatorService(metaDataDir).getFilesUnderPath(getPath()));
      // Removal goes through the iterator so the list can be filtered while it is being walked.
      Iterator<File> it = files.iterator();
      while (it.hasNext()) {
        File f = it.next();
        if (!f.isFile() || !f.getName().endsWith(".xml"))
          it.remove();
      }
    }
    return files;
  }

  /**
   * Parses the file, validates it against its own file name, records where it came from and
   * attaches resource bundle information. A null file raises a GdrException instead of being
   * parsed.
   */
  public Distribution getDistribution(File distributionFile) throws IOException,
                                                                    DataHandlerException,
                                                                    GdrException {
    if (distributionFile != null) {
      Distribution distribution = getRootWrapper(distributionFile);

      // Validation runs before the location is stored, so a distribution whose name and version do
      // not match its file name is never returned.
      validateDistribution(distribution, distributionFile);
      distribution.setDistributionFileLocation(distributionFile);
      // The meta-data root is two levels above the file; for example,
      // meta/distributions/app_1.0.xml gives meta. It stays null if the file has no parent.
      File metaDataRoot = distributionFile.getParentFile();
      if (metaDataRoot != null)
        metaDataRoot = metaDataRoot.getParentFile();
      setResourcesBundleInfo(distribution, metaDataRoot);
      return distribution;
    }

    GdrException ex =
      new GdrException("The distribution file provided was null.");
    _log.throwing(DistributionHelper.class.getName(), "getDistribution", ex);
    throw ex;
  }

  /**
   * Strict form: the first file that fails to parse aborts the whole load.
   */
  public Set<Distribution> getDistributions(File metaDataDir) throws IOException,
                                                                     DataHandlerException,
                                                                     GdrException {
    return getDistributions(metaDataDir, false);
  }


  /**
   * Loads every distribution XML file under the directory in file-list order. The LinkedHashSet
   * keeps that order and collapses distributions that are equal.
   */
  public Set<Distribution> getDistributions(File metaDataDir,
                                          boolean ignoreParsingFailures) throws IOException,
                                                                     DataHandlerException,
                                                                     GdrException {
    Set<Distribution> distributions = new LinkedHashSet<Distribution>();
    if (metaDataDir != null && metaDataDir.isDirectory()) {
          for (File f : getDistributionFiles(metaDataDir)) {
          Distribution distribution;
              try {
                  distribution = getDistribution(f);
              } catch (DataHandlerException dhe) {
                  if(ignoreParsingFailures) {
                      _log.log(Level.WARNING, "Error parsing distribution file " + f, dhe);
                      continue;
                  }
                  else {
                      throw dhe;
                  }
              }
              distributions.add(distribution);
          }      
    }
    return distributions;
  }

  /**
   * Checks the arguments and creates the target directory if it is missing. It then writes the XML
   * under the name computed from the distribution's name and version, and copies its resource
   * bundle file next to it when one exists.
   */
  public void saveDistribution(Distribution distribution, File directory) throws DataHandlerException,
                                                                                 GdrException,
                                                                                 IOException {

    if (distribution == null) {
      GdrException ex = new GdrException("The distribution specified was null.");
      _log.throwing(DistributionHelper.class.getName(), "saveDistribution", ex);
      throw ex;
    }

    if (directory == null) {
      GdrException ex = new GdrException("The directory specified was null.");
      _log.throwing(DistributionHelper.class.getName(), "saveDistribution", ex);
      throw ex;
    }

    // mkdirs is tried only when the directory does not exist; a failed creation raises a
    // GdrException instead of letting the write fail later.
    if (!directory.exists() && !directory.mkdirs()) {
      GdrException ex =
        new GdrException("The directory specified did not exist and could not be created: " +
                         directory);
      _log.throwing(DistributionHelper.class.getName(), "saveDistribution", ex);
      throw ex;
    }

    // Catches a path that exists but is a regular file, which the exists check above lets through.
    if (!directory.isDirectory()) {
      GdrException ex = new GdrException("The directory specified was not a directory: " +
                                         directory);
      _log.throwing(DistributionHelper.class.getName(), "saveDistribution", ex);
      throw ex;
    }
    save(distribution,
         new File(directory, getInstance().getDistributionFileName(distribution)));
    //write resource bundle jar file if present
    ResourceBundleInfo rbi = distribution.getResourceBundleInfo();
    if (rbi != null) {
      File resourceLocation = rbi.getResourceLocation();
      // The copy is skipped when the bundle has no location or the location is not an existing
      // regular file, so a directory or a stale path is ignored.
      if (resourceLocation != null && resourceLocation.exists() &&
          resourceLocation.isFile()) {
        File destLocation =
          new File(directory, getResourceLocation(distribution.getName(),distribution.getVersion()));
        FileCopy.copy(resourceLocation, destLocation);
      }
    }
  }

  /**
   * Deletes the distribution XML and its resource file from the distributions directory under the
   * given root, then prunes directories left empty. A null root does nothing.
   */
  public void removeDistribution(Distribution distribution, File metaDataRoot) {
    if (metaDataRoot != null) {
      File distributionsDir = new File(metaDataRoot, DISTRIBUTIONS_DIR);
      File distributionFile =
        new File(distributionsDir, getInstance().getDistributionFileName(distribution));
      if (distributionFile.exists()) {
        // When a file cannot be deleted now, it is scheduled for deletion when the JVM exits so
        // removal still happens eventually.
        if (!distributionFile.delete()) {
          _log.warning("Unable to delete distribution file " + distributionFile);
          distributionFile.deleteOnExit();
        }
      }

      File resourceJarLocation =
        new File(distributionsDir, getResourceLocation(distribution.getName(),
                                                       distribution.
                                                       getVersion()));
      if (resourceJarLocation.exists()) {
        if (!resourceJarLocation.delete()) {
          resourceJarLocation.deleteOnExit();
        }
      }

      // The deepest directory goes first: resources/modules must be removed before resources can
      // become empty.
      File f =
        new File(distributionsDir, "resources" + File.separator + "modules");
      if (f.exists() && FileUtils.isDirectoryEmpty(f)) {
        f.delete();
      }
      f = new File(distributionsDir, "resources");
      if (f.exists() && FileUtils.isDirectoryEmpty(f)) {
        f.delete();
      }
      // File.delete removes a directory only when it is empty, so this drops the distributions
      // directory only when nothing else is left in it.
      distributionsDir.delete();
    }
  }

  /**
   * Collects the references from every feature set group in group order. The LinkedHashSet drops
   * references repeated across groups and keeps the first one seen. A null distribution, or null
   * or empty groups, yields an empty set.
   */
  public Set<FeatureSetReference>getFeatureSetReferences(Distribution distribution) {
      Set<FeatureSetReference> featureRefs = new LinkedHashSet<FeatureSetReference>();
      if (distribution != null) {
          List<FeatureSetGroup> groups = distribution.getFeatureSetGroups();
          if(groups != null && ! groups.isEmpty()) {
              for(FeatureSetGroup group : groups) {
                  List<FeatureSetReference> refs = group.getFeatures();
                  if(refs != null && ! refs.isEmpty()) {
                      featureRefs.addAll(refs);
                  }
              }
          
          }
      }
      return featureRefs;
  }
  
  /**
   * Builds one name and version reference per feature set in the collection's iteration order. A
   * list is used, so equal feature sets give repeated references, and a null or empty collection
   * gives an empty list.
   */
  public List<FeatureSetReference> getFeatureSetReferences(Collection<FeatureSet> features) {
      List<FeatureSetReference> featureRefs = new ArrayList<FeatureSetReference>();
      if (features != null && ! features.isEmpty()) {
          for(FeatureSet feature : features) {
              featureRefs.add(new FeatureSetReference(feature.getName(),feature.getVersion()));
          }
      }
      return featureRefs;
  }

  /**
   * A null reference never matches; otherwise its name and version are checked against the
   * dependency.
   */
  public boolean isMatchingDependencyReference(Reference ref,
                                               DependencyRef dependency) {
    if (null != ref) {
      return isMatchingDependencyReference(ref.getName(), ref.getVersion(),
                                           dependency);
    }
    return false;
  }

  /**
   * Matches when the names are equal and either the exact dependency version equals the given
   * version or the version falls within one of the dependency's version ranges. For example,
   * version "1.2" matches a dependency with version "1.2", or one with no version whose ranges
   * include 1.2. Any null argument gives false.
   */
  public boolean isMatchingDependencyReference(String name, String version,
                                               DependencyRef dependency) {
    if (name != null && version != null && dependency != null) {

      if (dependency.getName().equals(name)) {

        String depVersion = dependency.getVersion();
        List<VersionRange> ranges = dependency.getVersionRanges();
        Version refVersion = new Version(version);

        // Versions are compared as Version objects rather than strings, so the exact check follows
        // Version.equals and not character equality.
        if ((depVersion != null && refVersion.equals(new Version(depVersion))) ||
            ((ranges != null && !ranges.isEmpty()) &&
             VersionHelper.isVersionWithinRanges(refVersion, ranges))) {
          return true;
        }

      }
    }

    return false;
  }

  /**
   * Gathers the feature set references from all groups of the distribution and has FeatureLoader
   * resolve them against the meta-data directory. A null distribution logs a warning and returns
   * an empty set.
   */
  public Set<FeatureSet> getFeatureSets(Distribution distribution,
                                        File metaDataDir) throws IOException,
                                                                 DataHandlerException,
                                                                 GdrException {

    Set<FeatureSet> featureSets = new LinkedHashSet<FeatureSet>();

    if (distribution != null) {
        // A HashSet is used here, so a feature referenced by several groups is requested only
        // once.
        Set<FeatureSetReference> featureRefs = new HashSet<FeatureSetReference>();
        List<FeatureSetGroup> groups = distribution.getFeatureSetGroups();
        for (FeatureSetGroup group : groups) {
          featureRefs.addAll(group.getFeatures());
        }

        featureSets =
            new FeatureLoader(metaDataDir, featureRefs).getFeatureSets();
    }
    else {
     _log.warning("Distribution was null, no feature sets returned.");

    }
    
    return featureSets;
  }

  /**
   * Reduces the matching mappings to their directory names. The HashSet removes repeats, and a
   * root-mapping match appears as the empty string.
   */
  public Collection<String> getRootDirsForSymbol(DirectoryMap dirMap,
                                                 String symbol) throws
                                                                GdrException {
    Collection<Mapping> mappings =
      getRootDirsMappingsForSymbol(dirMap, symbol);
    Collection<String> dirs = new HashSet<String>();
    if (mappings != null && !mappings.isEmpty()) {
      for (Mapping mapping : mappings) {
        dirs.add(mapping.getDirectory());
      }
    }

    return dirs;
  }

  /**
   * Returns every mapping whose symbols include the given symbol, with the root mapping
   * represented by a new Mapping whose directory is "". A null map or null symbol raises a
   * GdrException. An empty symbol matches nothing, so it gives an empty collection.
   */
  public Collection<Mapping> getRootDirsMappingsForSymbol(DirectoryMap dirMap,
                                                          String symbol) throws
                                                                         GdrException {
    if (dirMap == null) {
      GdrException ex =
        new GdrException("DirectoryMap provided was null.");
      _log.throwing(DistributionHelper.class.getName(), "getRootDirForSymbol",
                    ex);
      throw ex;
    }

    if (symbol == null) {
      GdrException ex =
        new GdrException("The symbol provided was null.");
      _log.throwing(DistributionHelper.class.getName(), "getRootDirForSymbol",
                    ex);
      throw ex;
    }

    Collection<Mapping> dirs = new ArrayList<Mapping>();

    RootMapping rootMapping = dirMap.getRootMapping();

    if (containsSymbol(rootMapping, symbol)) {
      // The empty directory name stands for the root itself, so callers that join it to a base
      // path get the root directory.
      dirs.add(new Mapping(""));
    }

    List<Mapping> mappings = dirMap.getMappings();

    for (Mapping mapping : mappings) {
      // Passing a Mapping to containsSymbol, which takes a RootMapping, compiles only because
      // Mapping is a RootMapping subtype, so one symbol test serves both.
      if (containsSymbol(mapping, symbol)) {
        dirs.add(mapping);
      }
    }

    return dirs;
  }

  /**
   * Tests whether the symbol appears exactly, with case-sensitive equals, among the mapping's
   * symbols. A null mapping or a null or empty symbol gives false.
   */
  private boolean containsSymbol(RootMapping mapping, String symbol) {
    if (mapping != null && !StringUtil.isNullOrEmpty(symbol)) {
      String[] symbols = mapping.getSymbols();
      for (String sym : symbols) {
        if (symbol.equals(sym)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Same as the two-argument form with no modes, so every mapping gets a null mode.
   */
  public DirectoryMap createDirectoryMap(Map<String, Set<String>> dirMap) {
    return createDirectoryMap(dirMap, null);
  }

  /**
   * Builds a DirectoryMap from a directory-to-symbols map. The key "ORACLE_HOME" becomes the root
   * mapping and every other key becomes a named mapping. Modes are looked up by the same directory
   * key, and a missing key or null modes map gives a null mode.
   */
  public DirectoryMap createDirectoryMap(Map<String, Set<String>> dirMap,
                                         Map<String, String> modes) {
    DirectoryMap directoryMap = new DirectoryMap();
    if (dirMap != null && !dirMap.isEmpty()) {
      for (String dir : dirMap.keySet()) {
        Set<String> symbols = dirMap.get(dir);
        if ("ORACLE_HOME".equals(dir)) {
          RootMapping rootMapping = new RootMapping();
          rootMapping.setSymbols(symbols.toArray(new String[symbols.size()]));
          directoryMap.setRootMapping(rootMapping);
          rootMapping.setMode(modes != null ? modes.get(dir) : null);
        } else {
          // addMapping both creates the mapping and attaches it to the map, so the setters below
          // fill in an entry that is already part of the result.
          Mapping mapping = directoryMap.addMapping();
          mapping.setDirectory(dir);
          mapping.setSymbols(symbols.toArray(new String[symbols.size()]));
          mapping.setMode(modes != null ? modes.get(dir) : null);
        }
      }
    }

    return directoryMap;
  }

  /**
   * Merges the directory maps of several distributions. Mappings with the same directory name are
   * combined into one whose symbols are the union of all of them, and all root mappings are
   * combined in the same way. For example, "bin" with {A} and "bin" with {B, A} give one "bin"
   * mapping with {A, B}.
   */
  public DirectoryMap mergeDirectoryMaps(Collection<Distribution> distributions) {

    DirectoryMap directoryMap = new DirectoryMap();
    if (distributions != null && !distributions.isEmpty()) {
      RootMapping rootMapping = null;
      // Keyed by directory name. The LinkedHashMap keeps mappings in the order their directory was
      // first seen across the distributions.
      Map<String, Mapping> directoryMappings =
        new LinkedHashMap<String, Mapping>();
      DirectoryMap dm = null;
      RootMapping rm = null;
      List<Mapping> mappings = null;
      for (Distribution distribution : distributions) {
        dm = distribution.getDirectoryMap();
        mappings = dm.getMappings();
        for (Mapping mapping : mappings) {
          Mapping existing = directoryMappings.get(mapping.getDirectory());
          if (existing != null) {
            // The merged mapping is the first distribution's own Mapping object, so replacing its
            // symbols here also changes that distribution's directory map. Symbol order after the
            // union follows HashSet iteration, not input order.
            String[] symbolArray = existing.getSymbols();
            Set<String> symbols = new HashSet<String>();
            if (symbolArray != null) {
              symbols.addAll(Arrays.asList(symbolArray));
            }
            symbolArray = mapping.getSymbols();
            symbols.addAll(Arrays.asList(symbolArray));
            existing.setSymbols(symbols.toArray(new String[symbols.size()]));
          } else {
            directoryMappings.put(mapping.getDirectory(), mapping);
          }
        }
        rm = dm.getRootMapping();
        if(rm != null) {
          if(rootMapping == null) {
            // The first root mapping found is reused as the merged root, and later root mappings
            // add their symbols into it.
            rootMapping = rm;          
          }
          else {
            String[] symbolArray = rootMapping.getSymbols();
            Set<String> symbols = new HashSet<String>();
            if (symbolArray != null) {
              symbols.addAll(Arrays.asList(symbolArray));
            }
            symbolArray = rm.getSymbols();
            symbols.addAll(Arrays.asList(symbolArray));
            rootMapping.setSymbols(symbols.toArray(new String[symbols.size()]));                        
          }
        }
      }
      // Mappings and the root mapping are set only when present, so an empty or null input yields
      // an empty DirectoryMap.
      if(! directoryMappings.isEmpty()) {
        directoryMap.setMappings(new ArrayList<Mapping>(directoryMappings.values()));
      }
      if(rootMapping != null) {
        directoryMap.setRootMapping(rootMapping);
      }
            
    }

    return directoryMap;
  }

  /**
   * Builds name and version references for the given feature sets. The HashSet drops repeated
   * references, unlike the list-returning getFeatureSetReferences, and gives no particular order.
   */
  public Set<FeatureSetReference> createFeatureSetReferences(Set<FeatureSet> features) {
      Set<FeatureSetReference> featureRefs = new HashSet<FeatureSetReference>();
      for(FeatureSet feature : features) {
          featureRefs.add(new FeatureSetReference(feature.getName(), feature.getVersion()));
      }      
      return featureRefs;
  }
  
  /**
   * The default install type is named "Typical" and flagged as the default.
   */
  public InstallType createDefaultInstallType() {
    InstallType installType = createInstallType(DEFAULT_INSTALL_TYPE);
    installType.setDefault(true);
    return installType;
  }

  public InstallType createInstallType(String name) {
    return new InstallType(name);
  }

  /**
   * Finds the single distribution XML file in the home's distributions directory and returns a
   * name and version reference for it. Zero files or more than one raises a GdrException. The name
   * and version are read from the XML and, if that fails, parsed from the file name.
   */
  public Reference locateDistribution(MetaDataHome metaDataHome) throws
                                                                 GdrException {
    if (metaDataHome == null) {
      GdrException ex =
        new GdrException("The meta-data home was null.");
      _log.throwing(DistributionHelper.class.getName(),
                    "getShipHomeDistributionInfo", ex);
      throw ex;
    }

    File distributionDir =
      new File(metaDataHome.getGdrMetaDataHome(), getInstance().getPath());
    // Unlike getDistributionFiles, this filter ignores the case of the extension, so ".XML" is
    // also accepted. listFiles returns null when the directory is missing, which is handled as "no
    // file found".
    File[] files = distributionDir.listFiles(new FileFilter() {
        @Override
        public boolean accept(File pathname) {
          return pathname != null && pathname.isFile() &&
          pathname.getName().toLowerCase().endsWith(".xml");
        }
    });
    if (files == null || files.length == 0) {
      GdrException ex =
        new GdrException("Unable to find distribution xml file in distributions directory " +
        metaDataHome.getGdrMetaDataHome());
      _log.throwing(DistributionHelper.class.getName(),
                    "locateDistribution", ex);
      throw ex;
    } else if (files.length > 1) {
      GdrException ex =
        new GdrException("Encountered multiple xml files in distributions directory " +
        Arrays.asList(files));
      _log.throwing(DistributionHelper.class.getName(),
                    "locateDistribution", ex);
      throw ex;
    }
      
    Reference reference = null;
    try {
      // The file is read directly through a tree data handler, without the file-name validation
      // that getDistribution applies.
      IDataHandler dataHandler = new TreeDataHandlerSpiImpl().create(NAMESPACE, DISTRIBUTION, files[0]);
      Distribution distribution = new Distribution(dataHandler);
      reference = InstallerConfig.createReference(distribution.getName(), distribution.getVersion());
    } catch (Exception e) {
      _log.log(Level.WARNING, "Error getting distribution name and version from " + files[0], e);
    }
      
    if (reference == null) {
      String filename = files[0].getName();
      // Strips the extension and splits at the last underscore. For example, "foo_bar_1.0.xml"
      // becomes "foo_bar_1.0", and the last "_" at index 7 gives name "foo_bar" and version "1.0".
      int index = filename.lastIndexOf(".");
      if (index > -1)
        filename = filename.substring(0, index);
      index = filename.lastIndexOf("_");
      // Rejects names with no underscore (index -1) or with the underscore as the first character
      // (index 0), which would leave an empty name.
      if (index < 1 || index + 1 > filename.length()) {
        GdrException ex =
          new GdrException("Distribution definition xml file name format incorrect " +
          files[0]);
        _log.throwing(DistributionHelper.class.getName(),
                      "locateDistribution", ex);
        throw ex;
      }
      // The distribution name and version can be extracted from the
      // name of the distribution definition xml file
      String name = filename.substring(0, index);
      String version = filename.substring(index + 1);
      return InstallerConfig.createReference(name, version);
    }
    return reference;
  }

  /**
   * Enforces two rules on a loaded distribution. Its file name must equal the name computed from
   * its own name and version, and every directory mapping must name a single path element.
   */
  private void validateDistribution(Distribution distribution,
                                    File distributionFile) throws GdrException {

    if (distributionFile == null || distribution == null) {
      GdrException ex =
        new GdrException("Distribution object and file source should not have null values");
      _log.throwing(DistributionHelper.class.getName(), "getDistribution",
                    ex);
      throw ex;
    }

    // A file renamed after it was written, or one whose contents were edited to a different name
    // or version, fails here. The message reports both the expected and the actual file name.
    if (!distributionFile.getName().equals(getDistributionFileName(distribution))) {
      GdrException ex =
        new GdrException("The internal distribution name and version is incorrect.  File name should be: " +
                         getDistributionFileName(distribution) +
                         " File name is: " + distributionFile.getName());
      _log.throwing(DistributionHelper.class.getName(), "getDistribution",
                    ex);
      throw ex;
    }

    if (distribution.getDirectoryMap() != null) {
      // Checks for either separator so that a value such as "lib/ext" or "lib\ext" is rejected on
      // any platform, while "bin" passes. A null directory is rejected as well.
      for (Mapping mapping : distribution.getDirectoryMap().getMappings()) {
        // A mapping directory must be set and must be a single path element
        if (mapping.getDirectory() == null ||
            mapping.getDirectory().contains("/") ||
            mapping.getDirectory().contains("\\")) {
          GdrException ex =
            new GdrException("The mapping directory " + mapping.getDirectory() +
                             " contains " +
                             "invalid subdirectories ");
          _log.throwing(DistributionHelper.class.getName(), "getDistribution",
                        ex);
          throw ex;
        }
      }
    }
  }
}
