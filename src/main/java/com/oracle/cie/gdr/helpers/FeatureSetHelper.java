package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.dao.ConditionalOp;
import com.oracle.cie.dependency.dao.Dependency;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.Components;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.nfo.InstallerComponentInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.deinstallation.DeInstallerComponentTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.installation.InstallerComponentTarget;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.packaging.PackagerComponentTarget;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.FileUtils;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper methods for use by the GDR framework to load/save/etc GDR meta-data
 * XML files which correspond to the com.oracle.cie.gdr.dao.ftr.FeatureSet XML
 * meta-data definitions. Provides additional methods related to GDR feature
 * set processing and management.
 *
 */
public class FeatureSetHelper extends GdrHelper<FeatureSet>
{
  private static final Logger _log =
    Logger.getLogger(FeatureSetHelper.class.getName());

  public static final String NAMESPACE =
    "http://xmlns.oracle.com/cie/gdr/ftr";
  public static final String FEATURE_SET_DEF = "feature-set-def";
  public static final String FEATURE_SETS_DIR = "featuresets";
  public static final String RESOURCE_BASENAME = "featureset";
  public static final String CHOICE_CONSTRAINT = "choice";

  private static final FeatureSetHelper _instance = new FeatureSetHelper();

  /**
   * Singleton access method.
   * @return Singleton instance.
   */
  public static FeatureSetHelper getInstance()
  {
    return _instance;
  }

  /**
   * Specific constructor for use as a singleton.
   */
  private FeatureSetHelper()
  {
    super(FeatureSet.class);
  }

  public String getNamespace()
  {
    return NAMESPACE;
  }

  @Override
  public String getRootElement()
  {
    return FEATURE_SET_DEF;
  }

  /**
   * Method to retrieve the path under which the feature set is contained.
   *
   * @return Path under which the feature set files are stored.
   */
  @Override
  public String getPath()
  {
    return FEATURE_SETS_DIR;
  }

  /**
   * Method to retrieve the default resource bundle basename for use by
   * the FeatureSetHelper to load resource bundle information.
   */
  @Override
  public String getDefaultResourceBundleBaseName()
  {
    return RESOURCE_BASENAME;
  }

  /**
   * Method to retrieve a feature set by name from the distribution inventory.
   *
   * @param metaDataDir Meta-Data directory.
   * @param ref Feature reference.
   *
   * @return FeatureSet from the meta-data environment.
   *
   * @throws IOException If there is a problem reading the meta-data.
   * @throws DataHandlerException If there is a problem deserializing the
   * feature.
   * @throws GdrException If there is a problem retrieving the feature.
   */
  public FeatureSet getFeatureSet(File metaDataDir, FeatureSetReference ref)
    throws IOException, DataHandlerException, GdrException
  {
    FeatureSet feature = getFeatureSet(metaDataDir, ref.getName(),
      ref.getVersion());
    feature.setFeatureRefAttributes(ref);

    return feature;
  }

  /**
   * Method to retrieve a feature set by name from the distribution inventory.
   *
   * @param metaDataDir Meta-Data directory.
   * @param name Feature set name.
   * @param version Feature set version.
   *
   * @return FeatureSet from the meta-data environment.
   *
   * @throws IOException If there is a problem reading the meta-data.
   * @throws DataHandlerException If there is a problem deserializing the
   * feature.
   * @throws GdrException If there is a problem retrieving the feature.
   */
  public FeatureSet getFeatureSet(File metaDataDir, String name,
    String version)
    throws IOException, DataHandlerException, GdrException
  {
    if (StringUtil.isNullOrEmpty(name, true))
    {
      GdrException gdre = new GdrException("The specified feature set" +
        " name was null or empty.");

      _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", gdre);
      throw gdre;
    }
    if (StringUtil.isNullOrEmpty(version, true))
    {
      GdrException gdre = new GdrException("The specified feature set" +
        " version was null or empty.");

      _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", gdre);
      throw gdre;
    }
    if (name.contains(" "))
    {
      GdrException gdre = new GdrException("The specified feature set" +
        " name was invalid.  Feature sets names may not contain spaces: \"" +
        name + "\"");

      _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", gdre);
      throw gdre;
    }

    File featureFile = getFileLocatorService(metaDataDir).getFile(
      getPath(), getFeatureSetFileName(name, version));
    FeatureSet feature = getRootWrapper(featureFile);
    feature.setFeatureSetFileLocation(featureFile);

    // The file is located by name and version, but its content must declare the same name and
    // version, otherwise the lookup fails.
    if (name.equals(feature.getName()) && version.equals(feature.getVersion()))
    {
      setResourcesBundleInfo(feature, metaDataDir);

      return feature;
    }
    else
    {
      GdrException gdre = new GdrException("The internal feature name" +
        " and version is incorrect.  Expected: " + name + " " + version +
        " Defined: " + feature.getName() + " " + feature.getVersion());

      _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", gdre);
      throw gdre;
    }
  }

  /**
   * Method to retrieve file handles for all of the feature set files available
   * in the given meta-data home directory.
   *
   * @param metaDataDir Meta-data home directory.
   * @return Collection of files for all feature sets in the given meta-data
   * directory, or empty.
   */
  public List<File> getFeatureSetFiles(File metaDataDir)
  {
    List<File> files = new ArrayList<File>();
    if ((metaDataDir != null) && metaDataDir.isDirectory())
    {
      files.addAll(getFileLocatorService(metaDataDir).
        getFilesUnderPath(getPath()));
      Iterator<File> it = files.iterator();
      while (it.hasNext())
      {
        File f = it.next();
        if (!(f.isFile() && f.getName().endsWith(".xml")))
        {
          it.remove();
        }
      }
    }

    return files;
  }

  /**
   * Method to load the given feature set file.
   *
   * @param featureSetFile Feature set file.
   * @return Loaded feature set.
   * @throws IOException If there is a problem reading the meta-data.
   * @throws DataHandlerException If there is a problem deserializing the
   * feature.
   * @throws GdrException If the name and version specified in the configuration
   * function does not match the properties of the actual feature.
   */
  public FeatureSet getFeatureSet(File featureSetFile)
    throws IOException, DataHandlerException, GdrException
  {
    if (featureSetFile != null)
    {
      FeatureSet featureSet = getRootWrapper(featureSetFile);
      featureSet.setFeatureSetFileLocation(featureSetFile);

      // The file name must equal the name derived from the feature set's own name and version, so
      // that the same file can be found again by getFeatureSet(dir, name, version).
      if (!featureSetFile.getName().equals(getFeatureSetFileName(featureSet)))
      {
        GdrException gdre = new GdrException("The internal feature name" +
          " and version is incorrect.  File name should be: " +
          getFeatureSetFileName(featureSet) + " File name is: " +
          featureSetFile.getName());

        _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", gdre);
        throw gdre;
      }
      if (featureSet.getName().contains(" "))
      {
        GdrException gdre = new GdrException("The feature set file " +
          featureSetFile + " contains an invalid name.  Feature sets names" +
          " may not contain spaces: \"" + featureSet.getName() + "\"");

        _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", gdre);
        throw gdre;
      }

      // The meta-data root is taken to be two levels above the file, that is, the parent of the
      // featuresets directory; it is null for a file with no parent.
      File metaDataRoot = featureSetFile.getParentFile();
      if (metaDataRoot != null)
      {
        metaDataRoot = metaDataRoot.getParentFile();
      }
      setResourcesBundleInfo(featureSet, metaDataRoot);

      return featureSet;
    }
    else
    {
      GdrException gdre = new GdrException("The specified feature set" +
        " file was null.");

      _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", gdre);
      throw gdre;
    }
  }

  /**
   * Method to load all of the feature sets from the given meta-data home
   * directory.
   *
   * @param metaDataDir Meta-data home directory.
   * @return Collection of feature sets in the given meta-data directory, or
   * empty.
   * @throws IOException If there is a problem reading the meta-data.
   * @throws DataHandlerException If there is a problem deserializing the
   * feature.
   * @throws GdrException If the name and version specified in the configuration
   * function does not match the properties of the actual feature.
   */
  public Set<FeatureSet> getFeatureSets(File metaDataDir)
    throws IOException, DataHandlerException, GdrException
  {
    return getFeatureSets(metaDataDir, false);
  }

  /**
   * Method to load all of the feature sets from the given meta-data home
   * directory.
   *
   * @param metaDataDir Meta-data home directory.
   * @param ignoreParsingFailures True to ignore load exceptions.
   *
   * @return Collection of feature sets in the given meta-data directory, or
   * empty.
   * @throws IOException If there is a problem reading the meta-data.
   * @throws DataHandlerException If there is a problem deserializing the
   * feature set.
   * @throws GdrException If the name and version specified in the configuration
   * function does not match the properties of the actual feature set.
   */
  public Set<FeatureSet> getFeatureSets(File metaDataDir,
    boolean ignoreParsingFailures)
    throws IOException, DataHandlerException, GdrException
  {
    Set<FeatureSet> featureSets = new LinkedHashSet<FeatureSet>();
    if ((metaDataDir != null) && metaDataDir.isDirectory())
    {
      for (File f : getFeatureSetFiles(metaDataDir))
      {
        FeatureSet feature;
        try
        {
          feature = getFeatureSet(f);
        }
        catch (DataHandlerException dhe)
        {
          // Only deserialization failures can be ignored; name and version mismatches
          // (GdrException) and IOException always propagate.
          if (ignoreParsingFailures)
          {
            _log.log(Level.WARNING, "Error parsing" +
              " feature set file " + f, dhe);
            continue;
          }
          else
          {
            throw dhe;
          }
        }

        featureSets.add(feature);
      }
    }

    return featureSets;
  }

  /**
   * Method to persist the given collection of feature set meta-data to
   * the directory specified.
   *
   * @param features Collection of feature set meta-data to persist.
   * @param directory Directory to which to save the given features.
   *
   * @throws GdrException If the given collections and/or directories are null
   *                      or invalid.
   * @throws DataHandlerException If there is a problem writing the feature
   *                              set schema data.
   * @throws IOException If there is a problem writing to the directory.
   */
  public void saveFeatureSets(Collection<FeatureSet> features,
    File directory)
      throws GdrException, DataHandlerException, IOException
  {
    if (features == null)
    {
      GdrException gdre = new GdrException("The features specified" +
        " were null.");

      _log.throwing(DistributionHelper.class.getName(), "saveFeatureSets",
        gdre);
      throw gdre;
    }
    if (directory == null)
    {
      GdrException gdre = new GdrException("The directory specified was null.");

      _log.throwing(DistributionHelper.class.getName(), "saveFeatureSets",
        gdre);
      throw gdre;
    }
    // Existing files pass this check, so the isDirectory test below is still needed.
    if (!directory.exists() && !directory.mkdirs())
    {
      GdrException gdre = new GdrException("The directory specified" +
        " did not exist and could not be created: " + directory);

      _log.throwing(FeatureSetHelper.class.getName(), "saveFeatureSets", gdre);
      throw gdre;
    }
    if (!directory.isDirectory())
    {
      GdrException gdre = new GdrException("The directory specified" +
        " was not a directory: " + directory);

      _log.throwing(FeatureSetHelper.class.getName(), "saveFeatureSets", gdre);
      throw gdre;
    }

    for (FeatureSet feature : features)
    {
      // write the feature set definition
      FeatureSetHelper.getInstance().save(feature, new File(directory,
        FeatureSetHelper.getInstance().getFeatureSetFileName(feature)));

      // copy resources to their final path
      ResourceBundleInfo rbi = feature.getResourceBundleInfo();
      if (rbi != null)
      {
        File resourceLocation = rbi.getResourceLocation();
        if (resourceLocation != null)
        {
          // Only an existing regular resource file is copied; a missing one is silently skipped.
          if (resourceLocation.exists() && resourceLocation.isFile())
          {
            File destLocation = new File(directory, FeatureSetHelper.
              getInstance().getResourceLocation(feature.getName(),
                feature.getVersion()));
            FileCopy.copy(resourceLocation, destLocation);
          }
        }
      }
    }
  }

  /**
   * Method to remove the specified feature sets.
   *
   * @param features Collection of feature set meta-data to delete.
   * @param metaDataRoot Root directory from which to remove the feature sets.
   */
  public void removeFeatureSets(Collection<FeatureSet> features,
    File metaDataRoot)
  {
    if (metaDataRoot != null)
    {
      File featuresDir = new File(metaDataRoot, FEATURE_SETS_DIR);
      if ((features != null) && !(features.isEmpty()))
      {
        for (FeatureSet feature : features)
        {
          File featureFile = new File(featuresDir, FeatureSetHelper.
            getInstance().getFeatureSetFileName(feature));
          if (featureFile.exists())
          {
            if(!featureFile.delete())
            {
              _log.warning("Unable to delete feature file " + featureFile);
              // An undeletable file is left for removal at JVM exit rather than failing the whole
              // removal.
              featureFile.deleteOnExit();
            }
          }

          File resourceJarLocation = new File(featuresDir,
            getResourceLocation(feature.getName(),feature.getVersion()));
          if (resourceJarLocation.exists())
          {
            // Fall back to deleting on exit if the resource cannot be
            // deleted now.
            if(!resourceJarLocation.delete())
            {
              resourceJarLocation.deleteOnExit();
            }
          }
        }
      }
   
      // Empty resource directories are removed bottom-up, so that the featuresets directory itself
      // can be deleted when nothing else remains; delete on a non-empty directory just fails.
      File f = new File(featuresDir, "resources" + File.separator +
        "modules");
      if (f.exists() && FileUtils.isDirectoryEmpty(f))
      {
        f.delete();
      }
      f = new File(featuresDir, "resources");
      if (f.exists() && FileUtils.isDirectoryEmpty(f))
      {
        f.delete();
      }

      // clean up featuresets
      featuresDir.delete();
    }
  }

  /**
   * Method to retrieve the correctly formatted feature set XML file name.
   *
   * @param feature FeatureSet instance.
   *
   * @return Correctly formatted name for the feature set XML file.
   */
  public String getFeatureSetFileName(FeatureSet feature)
  {
    return getFeatureSetFileName(feature.getName(), feature.getVersion());
  }

  /**
   * Method to retrieve the correctly formatted feature set XML file name.
   *
   * @param name Feature set name.
   * @param version Feature set version.
   *
   * @return Correctly formatted name for the feature set XML file.
   */
  public String getFeatureSetFileName(String name, String version)
  {
    return getFeatureSetBaseFileName(name, version) + ".xml";
  }

  /**
   * Method to retrieve the correctly formatted feature set XML basename,
   * which is used as the base name for the XML file and resource files
   * associated with a feature set.
   *
   * @param name Feature set name.
   * @param version Feature set version.
   *
   * @return Correctly formatted basename for the feature set XML file and
   * associated resource files.
   */
  public String getFeatureSetBaseFileName(String name, String version)
  {
    return getFormattedNameVersion(name, version);
  }

  /**
   * Method to retrieve the packager component map for non-native packaging.
   *
   * @param mode Distribution building mode.
   * @param featureSets Collection of FeatureSet instances.
   * @param labelMap Label map.
   * @param dirMap Directory map.
   * @param distributionInfo Distribution info.
   * @param serviceHolder Service holder.
   * @param metaDataHome Meta-data home.
   *
   * @return Map of feature sets to collections of Component instances.
   *
   * @throws IOException If there is a problem reading the meta-data.
   * @throws DataHandlerException If there is a problem deserializing the
   * feature set.
   * @throws GdrException If a component was in the dependency list but could
   * not be located.
   */
  public Map<FeatureSet, Collection<Component>> getPackagerComponentMap(
    Mode mode, Collection<FeatureSet> featureSets, LabelMap labelMap,
    DirectoryMap dirMap, InstallerDistributionInfo distributionInfo,
      ServiceHolder serviceHolder, MetaDataHome metaDataHome)
        throws IOException, DataHandlerException, GdrException
  {
    return getPackagerComponentMap(mode, featureSets, labelMap, dirMap,
      distributionInfo, serviceHolder, metaDataHome, null);
  }

  /**
   * Method to retrieve the packager component map for non-native packaging.
   *
   * @param mode Distribution building mode.
   * @param featureSets Collection of FeatureSet instances.
   * @param labelMap Label map.
   * @param dirMap Directory map.
   * @param distributionInfo Distribution info.
   * @param serviceHolder Service holder.
   * @param metaDataHome Meta-data home.
   * @param componentFilter If non-null, contains component references that
   * should be processed, all others will be ignored.
   *
   * @return Map of feature sets to collections of Component instances.
   *
   * @throws IOException If there is a problem reading the meta-data.
   * @throws DataHandlerException If there is a problem deserializing the
   * feature set.
   * @throws GdrException If a component was in the dependency list but could
   * not be located.
   */
  public Map<FeatureSet, Collection<Component>> getPackagerComponentMap(
    Mode mode, Collection<FeatureSet> featureSets, LabelMap labelMap,
    DirectoryMap dirMap, InstallerDistributionInfo distributionInfo,
      ServiceHolder serviceHolder, MetaDataHome metaDataHome,
        Set<Reference> componentFilter)
      throws IOException, DataHandlerException, GdrException
  {
    Map<FeatureSet, Collection<Component>> components =
      new LinkedHashMap<FeatureSet, Collection<Component>>();
    if ((featureSets != null) && !(featureSets.isEmpty()))
    {
      if (metaDataHome == null)
      {
        GdrException gdre = new GdrException("The meta-date home" +
          " provided was null.");

        _log.throwing(FeatureSetHelper.class.getName(),
          "getPackagerComponentMap", gdre);
        throw gdre;
      }
      // A label map is required only when the meta-data home is not a shiphome.
      if (!metaDataHome.isShiphome() && (labelMap == null))
      {
        GdrException gdre = new GdrException("LabelMap provided was null.");

        _log.throwing(FeatureSetHelper.class.getName(),
          "getPackagerComponentMap", gdre);
        throw gdre;
      }

      for (FeatureSet feature : featureSets)
      {
        Collection<Component> comps = new LinkedHashSet<Component>();
        components.put(feature, comps);

        List<Components> fsComps = feature.getComponents();
        if ((fsComps != null) && !(fsComps.isEmpty()))
        {
          for (Components fsComp : fsComps)
          {
            boolean choiceConstraint = CHOICE_CONSTRAINT.
              equalsIgnoreCase(fsComp.getConstraint());
            List<ComponentReference> refs = fsComp.getComponentReferences();
            if ((refs != null) && !(refs.isEmpty()))
            {
              for (int x = 0; x < refs.size(); ++x)
              {
                ComponentReference ref = refs.get(x);
                if ((componentFilter == null) || componentFilter.contains(ref))
                {
                  InstallerComponentInfo cinfo = InstallerInfoHelper.
                    getInstance().getInstallerComponentInfo(distributionInfo,
                      feature, ref);

                  //
                  // Skip any components which are defined not-packaged in the
                  // installer info, or are platform specific and we're not
                  // packaging them.
                  //
                  if ((!feature.isGeneric() &&
                    serviceHolder.getPlatformService().isGeneric()) ||
                    ( metaDataHome.isShiphome() && (cinfo != null) &&
                      !(cinfo.isPackaged())))
                  {
                    ref.setPackaged(false);
                    continue;
                  }

                  //
                  // Attempt to find the component.
                  //
                  Component baseComp;
                  try
                  {
                    baseComp = ComponentHelper.getInstance().getComponent(
                      metaDataHome, labelMap, ref, cinfo, mode);
                  }
                  catch (FileNotFoundException fnfe)
                  {
                    if (ref.isOptional())
                    {
                      _log.info("Skipping optional component because it" +
                        " was not found: " + ref);
                      ref.setPackaged(false);
                      continue;
                    }

                    //
                    // If the components are in a choice, and this is not the
                    // last one, then ignore if it is not found.
                    //
                    if (choiceConstraint && (x != (refs.size() - 1)))
                    {
                      _log.info("Skipping choice component because it" +
                        " was not found: " + ref);
                      ref.setPackaged(false);
                      continue;
                    }

                    //
                    // Re-throw, if the above conditions are not met.
                    //
                    throw fnfe;
                  }

                  if (baseComp != null)
                  {
                    // The same component resolved twice within one feature set is treated as an
                    // error rather than silently merged by the set.
                    if (comps.contains(baseComp))
                    {
                      GdrException gdre = new GdrException("Encountered" +
                        " duplicate components: " + baseComp);
                      _log.throwing(FeatureSetHelper.class.getName(),
                        "getPackagerComponentMap", gdre);
                      throw gdre;
                    }

                    Collection<ComponentTarget> targets =
                      getComponentTargets(mode, baseComp, dirMap, serviceHolder);
                    if ((targets != null) && !(targets.isEmpty()))
                    {
                      baseComp.setComponentTargets(targets);
                      comps.add(baseComp);
                    }
                    else
                    {
                      ref.setPackaged(false);
                    }

                    //
                    // If this is a "choice" constraint on the components, we
                    // just process the first one, and mark the rest not
                    // packaged.
                    //
                    if (choiceConstraint)
                    {
                      for (int y = (x + 1); y < refs.size(); ++y)
                      {
                        refs.get(y).setPackaged(false);
                      }
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    return components;
  }

  /**
   * Method to retrieve the installer component map for loading into an Oracle
   * Home.
   *
   * @param featureSets Collection of FeatureSet instances.
   * @param labelMap Label map.
   * @param dirMap Directory map.
   * @param distributionInfo Distribution info.
   * @param serviceHolder Service holder.
   * @param metaDataHome Meta-data home.
   *
   * @return Map of the feature sets to collections of Component instances.
   *
   * @throws IOException If there is a problem reading the meta-data.
   * @throws DataHandlerException If there is a problem deserializing the
   * feature set.
   * @throws GdrException If a component was in the dependency list but could
   * not be located.
   */
  public Map<FeatureSet, Collection<Component>> getInstallerComponentMap(
    Collection<FeatureSet> featureSets, LabelMap labelMap,
    DirectoryMap dirMap, InstallerDistributionInfo distributionInfo,
      ServiceHolder serviceHolder, MetaDataHome metaDataHome)
        throws IOException, DataHandlerException, GdrException
  {
    return getInstallerComponentMap(featureSets, labelMap, dirMap,
      distributionInfo, serviceHolder, metaDataHome, null);
  }

  /**
   * Method to retrieve the installer component map for loading into an Oracle
   * Home.
   *
   * @param featureSets Collection of FeatureSet instances.
   * @param labelMap Label map.
   * @param dirMap Directory map.
   * @param distributionInfo Distribution info.
   * @param serviceHolder Service holder.
   * @param metaDataHome Meta-data home.
   * @param componentFilter If non-null, contains component references that
   * should be processed, all others will be ignored.
   *
   * @return Map of the feature sets to collections of Component instances.
   *
   * @throws IOException If there is a problem reading the meta-data.
   * @throws DataHandlerException If there is a problem deserializing the
   * feature set.
   * @throws GdrException If a component was in the dependency list but could
   * not be located.
   */
  public Map<FeatureSet, Collection<Component>> getInstallerComponentMap(
    Collection<FeatureSet> featureSets, LabelMap labelMap,
    DirectoryMap dirMap, InstallerDistributionInfo distributionInfo,
      ServiceHolder serviceHolder, MetaDataHome metaDataHome,
        Set<Reference> componentFilter)
      throws IOException, DataHandlerException, GdrException
  {
    return getInstallerComponentMap(Mode.INSTALL, featureSets, labelMap, dirMap,
      distributionInfo, serviceHolder, metaDataHome, componentFilter);
  }

  public Map<FeatureSet, Collection<Component>> getInstallerComponentMap(Mode mode,
          Collection<FeatureSet> featureSets, LabelMap labelMap,
          DirectoryMap dirMap, InstallerDistributionInfo distributionInfo,
          ServiceHolder serviceHolder, MetaDataHome metaDataHome,
          Set<Reference> componentFilter)
  throws IOException, DataHandlerException, GdrException {
      Map<FeatureSet, Collection<Component>> components =
              new LinkedHashMap<FeatureSet, Collection<Component>>();
      if ((featureSets != null) && !(featureSets.isEmpty())) {
          if (metaDataHome == null) {
              GdrException gdre = new GdrException(
                      "The meta-data home provided was null.");

              _log.throwing(FeatureSetHelper.class.getName(),
                      "getInstallerComponentMap", gdre);
              throw gdre;
          }

          for (FeatureSet feature : featureSets) {
              Collection<Component> comps = new LinkedHashSet<Component>();
              components.put(feature, comps);

              List<Components> fsComps = feature.getComponents();
              if ((fsComps != null) && !(fsComps.isEmpty())) {
                  for (Components fsComp : fsComps) {
                      boolean choiceConstraint = CHOICE_CONSTRAINT.
                              equalsIgnoreCase(fsComp.getConstraint());
                      List<ComponentReference> refs = fsComp.getComponentReferences();
                      if ((refs != null) && !(refs.isEmpty())) {
                          for (int x = 0; x < refs.size(); ++x) {
                              ComponentReference ref = refs.get(x);

                              //
                              // Skip any components which are defined not-packaged in the
                              // installer info.
                              //

                              InstallerComponentInfo cinfo = InstallerInfoHelper.
                                      getInstance().getInstallerComponentInfo(distributionInfo,
                                      feature, ref);
                              // In this variant, not-packaged components are skipped before the
                              // filter is applied, so even filtered-out references are marked not
                              // packaged.
                              if ((cinfo != null) && !cinfo.isPackaged()) {
                                  ref.setPackaged(false);
                                  continue;
                              }

                              if ((componentFilter == null) || componentFilter.contains(ref)) {
                            //
                              // Attempt to find the component.
                              //

                              Component comp;
                              try {
                                  comp = ComponentHelper.getInstance().getComponent(
                                          metaDataHome, metaDataHome.isShiphome() ? null
                                          : labelMap, ref, cinfo, mode);
                              } catch (FileNotFoundException fnfe) {
                                  if (ref.isOptional()) {
                                      _log.info("Skipping optional component because it" +
                                              " was not found: " + ref);
                                      if (_log.isLoggable(Level.FINEST)) {
                                          _log.log(Level.FINEST, fnfe.getMessage(), fnfe);
                                      }
                                      ref.setPackaged(false);
                                      continue;
                                  }

                                  //
                                  // If the components are in a choice, and this is not the
                                  // last one, then ignore if it is not found.
                                  //
                                  if (choiceConstraint && (x != (refs.size() - 1))) {
                                      _log.info("Skipping choice component because it" +
                                              " was not found: " + ref);
                                      ref.setPackaged(false);
                                      continue;
                                  }

                                  //
                                  // Re-throw, if the above conditions are not met.
                                  //
                                  throw fnfe;
                              }

                              Collection<ComponentTarget> targets = getComponentTargets(mode, comp,
                                      dirMap, serviceHolder);
                              if ((targets != null) && !(targets.isEmpty())) {
                                  comp.setComponentTargets(targets);
                                  // The status is copied from the reference so that later install
                                  // steps see it.
                                  comp.setStatus(ref.getStatus());
                                  comps.add(comp);
                              } else {
                                  ref.setPackaged(false);
                              }

                              //
                              // If this is a "choice" constraint on the components, we
                              // just process the first one, and mark the rest not
                              // packaged.
                              //
                              if (choiceConstraint) {
                                  for (int y = (x + 1); y < refs.size(); ++y) {
                                      refs.get(y).setPackaged(false);
                                  }
                                  break;
                              }

                              }
                          }
                      }
                  }
              }
          }
      }

      return components;
  }

  /**
   * Method to retrieve the de-install component map from the store in the
   * given Oracle Home.
   *
   * @param featureSets Collection of FeatureSet instances.
   * @param dirMap Directory map.
   * @param serviceHolder Service holder.
   * @param deInstallInfo De-install info.
   * @param metaDataHome Meta-data home.
   *
   * @return Map of the feature sets to collections of Component instances.
   *
   * @throws IOException If there is a problem reading the meta-data.
   * @throws DataHandlerException If there is a problem deserializing the
   * feature set.
   * @throws GdrException If a component was in the dependency list but could
   * not be located.
   */
  public Map<FeatureSet, Collection<Component>> getDeInstallerComponentMap(
    Collection<FeatureSet> featureSets, DirectoryMap dirMap,
      ServiceHolder serviceHolder, DeInstallInfo deInstallInfo,
        MetaDataHome metaDataHome)
    throws IOException, DataHandlerException, GdrException
  {
    return getDeInstallerComponentMap(featureSets, dirMap, serviceHolder, deInstallInfo,
      metaDataHome, null);
  }

  /**
   * Method to retrieve the de-install component map from the store in the
   * given Oracle Home.
   *
   * @param featureSets Collection of FeatureSet instances.
   * @param dirMap Directory map.
   * @param serviceHolder Service holder.
   * @param deInstallInfo De-install info.
   * @param metaDataHome Meta-data home.
   * @param componentFilter If non-null, contains component references that
   * should be processed, all others will be ignored.
   *
   * @return Map of the feature sets to collections of Component instances.
   *
   * @throws IOException If there is a problem reading the meta-data.
   * @throws DataHandlerException If there is a problem deserializing the
   * feature set.
   * @throws GdrException If a component was in the dependency list but could
   * not be located.
   */
  public Map<FeatureSet, Collection<Component>> getDeInstallerComponentMap(
    Collection<FeatureSet> featureSets, DirectoryMap dirMap,
      ServiceHolder serviceHolder, DeInstallInfo deInstallInfo,
        MetaDataHome metaDataHome, Set<Reference> componentFilter)
          throws IOException, DataHandlerException, GdrException
  {
    Map<FeatureSet, Collection<Component>> components =
      new LinkedHashMap<FeatureSet, Collection<Component>>();
    if ((featureSets != null) && !(featureSets.isEmpty()))
    {
      if (metaDataHome == null)
      {
        GdrException gdre = new GdrException("The meta-data home" +
          " provided was null.");

        _log.throwing(FeatureSetHelper.class.getName(),
          "getDeInstallerComponentMap", gdre);
        throw gdre;
      }

      for (FeatureSet feature : featureSets)
      {
        Collection<Component> comps = new LinkedHashSet<Component>();
        components.put(feature, comps);

        List<ComponentReference> refs = feature.getComponentReferences();
        if ((refs != null) && !(refs.isEmpty()))
        {
          for (ComponentReference ref : refs)
          {
            //
            // Skip de-installation of any components which were not installed.
            //
            if (ref.getStatus().isNotInstalled())
            {
              continue;
            }

            if ((componentFilter == null) || componentFilter.contains(ref))
            {
              //
              // Attempt to find the component.
              //
              Component comp;
              try
              {
                comp = ComponentHelper.getInstance().getComponent(
                  metaDataHome, ref, Mode.DEINSTALL);
              }
              catch (FileNotFoundException fnfe)
              {
                if (ref.isOptional())
                {
                  _log.info("Skipping optional component because it" +
                    " was not found: " + ref);
                  if (_log.isLoggable(Level.FINEST))
                  {
                    _log.log(Level.FINEST, fnfe.getMessage(), fnfe);
                  }
                  ref.setPackaged(false);
                  continue;
                }

                //
                // Re-throw, if the above conditions are not met.
                //
                throw fnfe;
              }

              Collection<ComponentTarget> targets = getComponentTargets(
                Mode.DEINSTALL, comp, dirMap, serviceHolder, deInstallInfo);
              // Unlike install mode, an empty target list is still added here.
              comp.setComponentTargets(targets);
              comp.setStatus(ref.getStatus());
              comps.add(comp);
            }
          }
        }
      }
    }

    return components;
  }

  /**
   * Method to retrieve the component targets for managed installation of
   * the given component.
   *
   * @param mode Distribution building mode.
   * @param component Component to process.
   * @param dirMap Directory map.
   * @param serviceHolder Service holder for localization, etc.
   *
   * @return Collection of component targets.
   *
   * @throws GdrException If there is a problem creating the component target
   * instances or dependent instances.
   */
  public Collection<ComponentTarget> getComponentTargets(
    Mode mode, Component component, DirectoryMap dirMap,
      ServiceHolder serviceHolder)
    throws GdrException
  {
    return getComponentTargets(mode, component, dirMap, serviceHolder, null);
  }

  /**
   * Method to retrieve the component targets for managed installation of
   * the given component.
   *
   * @param mode Distribution building mode.
   * @param component Component to process.
   * @param dirMap Directory map.
   * @param serviceHolder Service holder for localization, etc.
   * @param deInstallInfo De-install info.
   *
   * @return Collection of component targets.
   *
   * @throws GdrException If there is a problem creating the component target
   * instances or dependent instances.
   */
  public Collection<ComponentTarget> getComponentTargets(
    Mode mode, Component component, DirectoryMap dirMap,
      ServiceHolder serviceHolder, DeInstallInfo deInstallInfo)
    throws GdrException
  {
    Collection<ComponentTarget> targets = new ArrayList<ComponentTarget>();

    targets.addAll(getComponentTargets(
      mode, component, component, dirMap, serviceHolder, deInstallInfo));

    if (component.hasComponentExtensions())
    {
      Collection<ComponentTarget> extTargets = new ArrayList<ComponentTarget>();
      for (Component extComponent : component.getComponentExtensions())
      {
        extTargets.addAll(getComponentTargets(mode, component,
          extComponent, dirMap, serviceHolder, deInstallInfo));
      }
      // Runs only after every extension target has been built, because the renumbering rewrites
      // the extension file-map sources that those targets were built from.
      adjustComponentSources(component);
      targets.addAll(extTargets);
    }

    return targets;
  }

  /**
   * Method to retrieve the component targets for managed installation of
   * the given component.
   *
   * @param mode Distribution building mode.
   * @param baseComponent Base component to process.
   * @param component Component to process.
   * @param dirMap Directory map.
   * @param serviceHolder Service holder for localization, etc.
   * @param deInstallInfo De-install info.
   *
   * @return Collection of component targets.
   *
   * @throws GdrException If there is a problem creating the component target
   * instances or dependent instances.
   */
  private Collection<ComponentTarget> getComponentTargets(
    Mode mode, Component baseComponent, Component component,
      DirectoryMap dirMap, ServiceHolder serviceHolder,
        DeInstallInfo deInstallInfo)
    throws GdrException
  {
    Collection<ComponentTarget> targets = new ArrayList<ComponentTarget>();

    // -1 means no symbol has been checked yet; a replicable component must map every symbol to the
    // same number of root dirs, and the first symbol sets that count.
    int componentRootDirsSize = -1;

    //
    // See what this particular component contains.
    //
    List<FileMap> fileMaps = component.getFileMaps();
    for (FileMap fileMap : fileMaps)
    {
      String symbol = fileMap.getSymbol();
      if (StringUtil.isNullOrEmpty(symbol))
      {
        GdrException gdre = new GdrException("File map in component " +
          component + " missing symbol: " + fileMap);
        _log.throwing(ComponentHelper.class.getName(),
          "getComponentTargets", gdre);
        throw gdre;
      }

      Collection<Mapping> componentRootDirs = null;
      if (dirMap != null)
      {
        componentRootDirs = DistributionHelper.getInstance().
          getRootDirsMappingsForSymbol(dirMap, symbol);
        if ((componentRootDirs == null) || componentRootDirs.isEmpty())
        {
          GdrException gdre = new GdrException("Unable to" +
            " locate directory mapping for component: " + component +
              " symbol: " + symbol);
          _log.throwing(ComponentHelper.class.getName(),
            "getComponentTargets", gdre);
          throw gdre;
        }

        if (component.isReplicable())
        {
          // For example, if one symbol maps to 2 dirs and a later one to 3, the targets could not
          // be paired per root dir, so this is an error.
          if ((componentRootDirsSize > -1) &&
            (componentRootDirsSize != componentRootDirs.size()))
          {
            GdrException gdre = new GdrException("Replicable" +
              " component has symbols which have not been consistently" +
                " mapped: " + component + " symbol: " + symbol);
            _log.throwing(ComponentHelper.class.getName(),
              "getComponentTargets", gdre);
            throw gdre;
          }
          componentRootDirsSize = componentRootDirs.size();
        }
        else if (componentRootDirs.size() > 1)
        {
          GdrException gdre = new GdrException("Component which is" +
            " not replicable has symbol mapped to multiple dirs: " +
              component + " symbol: " + symbol);
          _log.throwing(ComponentHelper.class.getName(),
            "getComponentTargets", gdre);
          throw gdre;
        }
      }
      else if (!mode.isPackagingMode() && !mode.isQueryInstallMode())
      {
        GdrException gdre = new GdrException("The directory" +
          " map may not be null when building component targets for" +
            " installation.");
        _log.throwing(ComponentHelper.class.getName(),
          "getComponentTargets", gdre);
        throw gdre;
      }

      //
      // Determine if this is platform specific or for this platform.
      //
      Set<String> fileMapPlatforms = fileMap.getPlatforms();
      if ((fileMapPlatforms != null) && !(fileMapPlatforms.isEmpty()))
      {
        boolean found = false;
        for (String platform : fileMapPlatforms)
        {
          if (serviceHolder.getPlatformService().containsName(platform))
          {
            found = true;
            break;
          }
        }
        // A file-map that names platforms is kept only if at least one of them is being built;
        // otherwise it is marked not packaged and yields no target.
        if (!found)
        {
          fileMap.setPackaged(false);
          continue;
        }
        else if (!(serviceHolder.getPlatformService().containsAllNames(
          fileMapPlatforms)) && _log.isLoggable(Level.FINE))
        {
          _log.fine("The following file-map was defined for multiple" +
            " platforms, but we are not building for all the platforms" +
              " it defines: " + fileMap);
        }
      }

      //
      // Determine if this file is locale specific and it is for this locale.
      //
      Set<String> fileMapLocales = fileMap.getLocales();
      if ((fileMapLocales != null) && !(fileMapLocales.isEmpty()))
      {
        boolean found = false;
        for (String locale : fileMapLocales)
        {
          if (serviceHolder.getLocaleService().contains(locale))
          {
            found = true;
            break;
          }
        }

        // The same rule applies to locales: at least one listed locale must be served, or the
        // file-map is skipped and marked not packaged.
        if (!found)
        {
          fileMap.setPackaged(false);
          continue;
        }
        else if (!(serviceHolder.getLocaleService().containsAll(
          fileMapLocales)) && _log.isLoggable(Level.FINE))
        {
          _log.fine("The following file-map was defined for multiple" +
            " locales, but we are not building for all the locales it" +
              " defines: " + fileMap);
        }
      }

      if (mode.isPackagingMode())
      {
        //
        // Handle non-native packaging.
        //
        if (componentRootDirs == null)
        {
          // A null componentRootDirs only reaches this point in packaging mode without a directory
          // map, so a single target is built with no root mapping.
          targets.add(new PackagerComponentTarget(baseComponent, component,
            fileMap, serviceHolder));
        }
        else
        {
          for (Mapping componentRootDir : componentRootDirs)
          {
            targets.add(new PackagerComponentTarget(baseComponent, component,
              fileMap, serviceHolder, componentRootDir));
          }
        }
      }
      else if (mode.isInstallMode())
      {
        if (mode.isQueryInstallMode())
        {
          if (componentRootDirs == null)
          {
            componentRootDirs = new ArrayList<Mapping>();
          }

          //
          // Handle GDR query installations.  We create a generic mapping
          // if none was given.
          //
          if (componentRootDirs.isEmpty())
          {
            // Query installs with no directory map get one generic mapping in the base component's
            // namespace, so every file-map still produces a target.
            componentRootDirs.add(new Mapping(baseComponent.getNamespace()));
          }
        }

        //
        // Handle Oracle Home installations.
        //
        for (Mapping componentRootDir : componentRootDirs)
        {
          targets.add(new InstallerComponentTarget(baseComponent,
            fileMap, serviceHolder, componentRootDir));
        }
      }
      else if (mode.isDeInstallMode())
      {
        //
        // Handle Oracle Home de-installations.
        //
        for (Mapping componentRootDir : componentRootDirs)
        {
          // componentRootDirs is non-null here only when a directory map was given; the earlier
          // check guarantees that for this mode.
          targets.add(new DeInstallerComponentTarget(baseComponent,
            fileMap, serviceHolder, componentRootDir, deInstallInfo));
        }
      }
    }

    // Targets built for an extension component read from the extension's own archive rather than
    // the base component's, so each target's archive location is overridden.
    if ((baseComponent != component) && (component.getArchiveLocation() != null))
    {
      for (ComponentTarget target : targets)
      {
        target.setArchiveLocation(component.getArchiveLocation());
        // The return value is discarded; only the call is needed, made after the archive location
        // has been set.
        target.getSourceFile();
      }
    }

    return targets;
  }

  /**
   * Method to renumber the component extension file-map sources so they do
   * not conflict with those of the base component.
   *
   * @param component Component instance.
   * @throws GdrException If the file-map source format is invalid.
   */
  private void adjustComponentSources(Component component)
    throws GdrException
  {
    if ((component != null) && component.hasComponentExtensions())
    {
      // Starts at 0, so if the base component has no numbered sources the extension sources are
      // numbered from 1.
      int highestJarNumber = 0;

      //
      // Determine the highest source jar number defined.
      //
      List<FileMap> fileMaps = component.getFileMaps();
      if ((fileMaps != null) && !(fileMaps.isEmpty()))
      {
        for (FileMap fileMap : fileMaps)
        {
          String source = fileMap.getSource();
          if (StringUtil.isNullOrEmpty(source, true))
          {
            continue;
          }

          int jarNumber = getSourceJarNumber(source);
          if (jarNumber > highestJarNumber)
          {
            highestJarNumber = jarNumber;
          }
        }
      }

      fileMaps = new ArrayList<FileMap>();
      for (Component extComponent : component.getComponentExtensions())
      {
        List<FileMap> extFileMaps = extComponent.getFileMaps();
        if ((extFileMaps != null) && !(extFileMaps.isEmpty()))
        {
          fileMaps.addAll(extFileMaps);
        }
      }

      //
      // Renumber all the component extension source attributes after the
      // highest base number.
      //
      for (FileMap fileMap : fileMaps)
      {
        String source = fileMap.getSource();
        if (StringUtil.isNullOrEmpty(source, true))
        {
          continue;
        }

        // Exactly one digit run is required so the number can be replaced in place; "src1.jar"
        // gives two parts, while a source with no digits or two digit runs is rejected.
        String[] split = source.split("\\d+");
        if (split.length != 2)
        {
          GdrException gdre = new GdrException("Encountered invalid" +
            " file-map source attribute format for component " + component);
          _log.throwing(ComponentHelper.class.getName(),
            "adjustComponentTargetSources", gdre);
          throw gdre;
        }

        // Extension sources are numbered after the highest base number, each one taking the next
        // value; with base sources up to 3 and two extension file-maps, they become 4 and 5. This
        // rewrites the extension file-maps themselves, so it must run after their targets have
        // been built.
        ++highestJarNumber;
        fileMap.setSource(split[0] + highestJarNumber + split[1]);
      }
    }  
  }

  /**
   * Method to retrieve the source file jar number from the file maps, that
   * defines which jar from the component archive should be used as the
   * installation source.
   *
   * @param source File map source from which to calculate the jar number.
   *
   * @return Source file jar number ("source1.jar" will return 1, an empty
   * source will return 0).
   *
   * @throws GdrException If there was an unexpected format in the source
   * encountered while processing.
   */
  public int getSourceJarNumber(String source)
    throws GdrException
  {
    int jarNumber = 0;

    if (!StringUtil.isNullOrEmpty(source, true))
    {
      String[] split = source.split("\\d+");
      try
      {
        // Length of the digit run between prefix and suffix; "source12.jar" splits to "source" and
        // ".jar", so i = 12 - (6 + 4) = 2 and "12" is parsed. A source with no trailing text after
        // the digits yields one split element, so split[1] throws and is reported as an invalid
        // format.
        int i = source.length() - (split[0].length() + split[1].length());
        jarNumber = Integer.parseInt(source.substring(split[0].length(),
          split[0].length() + i));
      }
      catch (Exception e)
      {
        GdrException gdre = new GdrException("Encountered invalid" +
          " file-map source attribute format " + source, e);
        _log.throwing(ComponentHelper.class.getName(),
          "getSourceJarNumber", gdre);
        throw gdre;
      }
    }

    return jarNumber;
  }

  /**
   * Method to retrieve the matching components between the source and
   * destination feature definitions.
   *
   * @param srcFeature Source feature.
   * @param destFeature Destination feature.
   *
   * @return Map of source components to destination components whose
   * reference definitions match.
   */
  public Map<ComponentReference, List<ComponentReference>>
    getMatchingComponents(FeatureSet srcFeature, FeatureSet destFeature)
  {
    List<Components> srcComponents = srcFeature.getComponents();
    List<Components> destComponents = destFeature.getComponents();
    boolean destFeatureInstalled = destFeature.getStatus().isInstalled();

    Map<ComponentReference, List<ComponentReference>> matchingComponents =
      new LinkedHashMap<ComponentReference, List<ComponentReference>>();

    for (Components srcComp : srcComponents)
    {
      // This comparison is case-sensitive, unlike the equalsIgnoreCase checks in the component map
      // methods.
      boolean srcChoice = CHOICE_CONSTRAINT.equals(srcComp.getConstraint());
      List<ComponentReference> srcComponentRefs =
        srcComp.getComponentReferences();

      //
      // Handle installed component override of a choice-of
      // set.  If an installed component is in the set, the set is skipped.
      //
      boolean equalsFound = false;
      // In a choice where the installed destination already has one of the source's members
      // installed, the whole choice set is skipped and produces no matches.
      if (srcChoice && destFeatureInstalled)
      {
        for (ComponentReference srcRef : srcComponentRefs)
        {
          for (Components destComp : destComponents)
          {
            List<ComponentReference> destComponentRefs =
              destComp.getComponentReferences();
            for (ComponentReference destRef : destComponentRefs)
            {
              if (destRef.getStatus().isInstalled())
              {
                if (srcRef.equals(destRef))
                {
                  equalsFound = true;
                  break;
                }
              }
            }

            if (equalsFound)
            {
              break;
            }
          }

          if (equalsFound)
          {
            break;
          }
        }
      }

      if (!equalsFound)
      {
        for (ComponentReference srcRef : srcComponentRefs)
        {
          for (Components destComp : destComponents)
          {
            boolean destChoice = CHOICE_CONSTRAINT.equals(
              destComp.getConstraint());
            List<ComponentReference> destComponentRefs =
              destComp.getComponentReferences();
            for (ComponentReference destRef : destComponentRefs)
            {
              //
              // Handle choice of.  We don't want this to "match" if the
              // destination feature is installed and the component is not
              // installed.
              //
              if (destChoice && destFeatureInstalled &&
                !(destRef.getStatus().isInstalled()))
              {
                continue;
              }

              if (srcRef.isMatching(destRef))
              {
                List<ComponentReference> matching =
                  matchingComponents.get(srcRef);
                if (matching == null)
                {
                  matching = new ArrayList<ComponentReference>();
                  matchingComponents.put(srcRef, matching);
                }
                matching.add(destRef);
              }
            }
          }
        }
      }
    }

    return matchingComponents;
  }

  /**
   * Method which retrieves a map of feature set groups to their corresponding
   * internal feature sets.
   *
   * @param featureGroups FeatureSet group instances.
   * @param features FeatureSet instances.
   *
   * @return Map of FeatureSetGroup instances to their internal FeatureSet member
   * instances.
   */
  public Map<FeatureSetGroup, List<FeatureSet>>
    getFeatureSetGroupMap(Collection<FeatureSetGroup> featureGroups,
      Collection<FeatureSet> features)
  {
    Map<FeatureSetGroup, List<FeatureSet>> featureSetGroupMap =
      new LinkedHashMap<FeatureSetGroup, List<FeatureSet>>();
    for (FeatureSetGroup group : featureGroups)
    {
      List<FeatureSet> groupFeatures = featureSetGroupMap.get(group);
      if (groupFeatures == null)
      {
        groupFeatures = new ArrayList<FeatureSet>();
        featureSetGroupMap.put(group, groupFeatures);
      }

      List<FeatureSetReference> refs = group.getFeatures();
      for (FeatureSetReference ref : refs)
      {
        //
        // External feature sets are not part of this map.
        //
        if (ref.isExternal())
        {
          _log.fine("Skipping external feature set " + ref);
          continue;
        }

        FeatureSet feature = null;
        for (FeatureSet f : features)
        {
          if (f.matchesReference(ref))
          {
            feature = f;
            break;
          }
        }
        if (feature != null)
        {
          groupFeatures.add(feature);
        }
        else
        {
          // Every non-external reference in a group must resolve to a supplied feature set; a
          // missing one is treated as a programming error.
          IllegalStateException ex = new IllegalStateException("Missing" +
            " feature set " + ref);
          _log.throwing(FeatureSetHelper.class.getName(),
            "getFeatureSetGroupMap", ex);
          throw ex;
        }
      }
    }

    return featureSetGroupMap;
  }

  public FeatureSet createFeatureSet(String featureName,
    String featureVersion, Set<Reference> compRefs)
  {
    FeatureSet feature =
      new FeatureSet(featureName, featureVersion);

    List<ComponentReference> refs = new ArrayList<ComponentReference>();
    // Only name and version are carried over to each new component reference.
    for (Reference ref : compRefs)
    {
      refs.add(new ComponentReference(ref.getName(), ref.getVersion()));
    }
    feature.setComponentReferences(refs);

    return feature;
  }

  public Set<FeatureSetReference> convertReferences(
    Set<Reference> references)
  {
    // This returns null for null input, as opposed to an empty set.
    Set<FeatureSetReference> featureRefs = null;
    if (references != null)
    {
      featureRefs =
        new LinkedHashSet<FeatureSetReference>();
      for (Reference ref : references)
      {
        if (ref instanceof FeatureSetReference)
        {
          featureRefs.add((FeatureSetReference) ref);
        }
        else
        {
          featureRefs.add(new FeatureSetReference(
            ref.getName(), ref.getVersion()));
        }
      }
    }
    return featureRefs;
  }

  public Set<FeatureSet> getSortedByReverseDependencyOrder(
    Set<FeatureSet> featureSets)
  {
    FeatureSelectionTarget target = FeatureSelectionTargetFactory.
      getFeatureSelectionTarget(featureSets, null);
    List<FeatureSet> ordered = target.getOrderedItems();

    return new LinkedHashSet<FeatureSet>(ordered);
  }

  public Set<FeatureSet> getSortedByDiskOrder(
    Set<FeatureSet> selectedFeatures,
      Map<FeatureSet, Collection<Component>> componentMap)
  {
    Map<Integer, List<FeatureSet>> map = new HashMap<Integer, List<FeatureSet>>();
    for (FeatureSet feature : selectedFeatures)
    {
      Collection<Component> components = ComponentHelper.getInstance().
        getSortedByDiskOrder(componentMap.get(feature));
      // The sort key is 100 times the first component's disk, plus the disk number of each later
      // component on a higher disk. For example, components on disks 1, 2 and 3 give 100 + 2 + 3 =
      // 105, which orders this feature after features entirely on disk 1 (100) and before those
      // starting on disk 2 (200). Disks below 1 count as disk 1.
      int disk = -1;
      if ((components != null) && !(components.isEmpty()))
      {
        for (Component component : components)
        {
          int d = component.getDisk();
          if (d < 1)
          {
            d = 1;
          }

          if (disk == -1)
          {
            disk = (d * 100);
          }
          else
          {
            if ((d * 100) > disk)
            {
              disk += d;
            }
          }
        }
      }
      else
      {
        //
        // Treat features without components as being on the first disk.
        //
        disk = 100;
      }

      List<FeatureSet> features = map.get(disk);
      if (features == null)
      {
        features = new ArrayList<FeatureSet>();
        map.put(disk, features);
      }
      features.add(feature);
    }

    Set<FeatureSet> ordered = new LinkedHashSet<FeatureSet>();
    // Keys are sorted numerically; features sharing a key keep their selection order.
    TreeSet<Integer> sortedSet = new TreeSet<Integer>(map.keySet());
    for (Integer i : sortedSet)
    {
      ordered.addAll(map.get(i));
    }

    return ordered;
  }

  /**
   * Method to retrieve the map of FeatureSet instances to their corresponding
   * LibraryTargetHolder instances.
   *
   * @param featureSets Feature set collection from which to retrieve
   * library targets.
   * @param home Oracle Home instance.
   * @param componentMap Component map.
   * @param serviceHolder Service holder.
   * @param dirMap Directory map.
   *
   * @return Map of feature sets to their library target instances.
   *
   * @throws DependencyException If there was a failure retrieving feature set
   * dependencies.
   * @throws IOException If there is a problem reading feature-set data.
   * @throws DataHandlerException If there is a problem reading feature-set
   * data.
   * @throws GdrException If there is a generic failure populating an object
   * when using GDR.
   */
  public Map<FeatureSet, LibraryTargetHolder> getLibraryTargets(
    Set<FeatureSet> featureSets, Home home,
      Map<FeatureSet, Collection<Component>> componentMap,
        ServiceHolder serviceHolder, DirectoryMap dirMap)
    throws DependencyException, IOException,
      DataHandlerException, GdrException
  {
    Map<FeatureSet, LibraryTargetHolder> libraryTargets =
      new LinkedHashMap<FeatureSet, LibraryTargetHolder>();

    //
    // Process the features in the selection target's order.
    //
    FeatureSelectionTarget selectionTarget = FeatureSelectionTargetFactory.
      getFeatureSelectionTarget(featureSets, null);
    List<FeatureSet> features = selectionTarget.getOrderedItems();
    for (FeatureSet feature : features)
    {
      // A feature may already be present because it was added earlier as a pre-installed
      // dependency.
      if (!libraryTargets.containsKey(feature))
      {
        //
        // Add in the dependencies calculated using this order.
        //
        LinkedHashSet<LibraryTargetHolder> depTargets =
          getLibraryTargetDependencies(selectionTarget,
            feature, home, serviceHolder, libraryTargets, dirMap);

        Collection<Component> components;
        if (componentMap.containsKey(feature))
        {
          components = componentMap.get(feature);
        }
        else
        {
          //
          // Not in the component map, so retrieve the feature's installed
          // components.
          //
          components = getInstalledComponents(
            feature, home, serviceHolder);
        }

        LibraryTargetHolder target = new LibraryTargetHolder(
          feature, depTargets, (components == null ? null :
            new LinkedHashSet<Component>(components)), dirMap);
        libraryTargets.put(feature, target);
      }
    }

    return libraryTargets;
  }

  private LinkedHashSet<LibraryTargetHolder> getLibraryTargetDependencies(
    FeatureSelectionTarget selectionTarget, FeatureSet feature, Home home,
      ServiceHolder serviceHolder,
        Map<FeatureSet, LibraryTargetHolder> libraryTargets,
          DirectoryMap dirMap)
    throws DependencyException, GdrException, IOException, DataHandlerException
  {
    LinkedHashSet<LibraryTargetHolder> depTargets = new LinkedHashSet<LibraryTargetHolder>();

    //
    // Reset the selection, then select only this feature and its
    // prerequisites.
    //
    selectionTarget.unselectAll();
    selectionTarget.selectWithPrerequisites(feature, true);
    List<FeatureSet> dependencies =
      selectionTarget.getSelectedDirectDependencies(feature);

    if (dependencies != null)
    {
      //
      // Reverse the dependency list.
      //
      Collections.reverse(dependencies);

      //
      // Remove the current feature from its dependency list, just in case.
      //
      dependencies.remove(feature);

      if (!(dependencies.isEmpty()))
      {
        for (FeatureSet dependency : dependencies)
        {
          LibraryTargetHolder target = libraryTargets.get(dependency);
          if (target != null)
          {
            depTargets.add(target);
            continue;
          }

          //
          // Could be a pre-installed dependency.
          //
          if (dependency.getStatus().isInstalled())
          {
            // A pre-installed dependency not yet seen gets its holder built recursively and cached
            // in libraryTargets, so it is created only once.
            Set<Component> components = getInstalledComponents(dependency, home, serviceHolder);

            target = new LibraryTargetHolder(dependency,
              getLibraryTargetDependencies(selectionTarget,
                dependency, home, serviceHolder,
                  libraryTargets, dirMap), components, dirMap);
            libraryTargets.put(dependency, target);
            depTargets.add(target);

            continue;
          }

          _log.warning("Unable to locate feature dependency " +
            dependency + " for feature " + feature);
        }
      }
    }

    return depTargets;
  }

  private Set<Component> getInstalledComponents(FeatureSet feature, Home home,
          ServiceHolder serviceHolder)
  throws GdrException, IOException, DataHandlerException {
      // This returns null, not an empty set, for a feature that is not installed; callers pass
      // that null to LibraryTargetHolder unchanged.
      LinkedHashSet<Component> components = null;
      if (feature.getStatus().isInstalled()) {
          Collection<DistributionTarget> distTargets = home.
                  getDistributionTargetsForFeature(feature);
          if ((distTargets == null) || distTargets.isEmpty()) {
              throw new GdrException("Unable to locate distribution for" + " installed feature: " + feature);
          }

          // Only the first distribution target's directory map is used to build the component
          // targets.
          Distribution distribution = distTargets.iterator().next().getDistribution();

          components = new LinkedHashSet<Component>();
          List<ComponentReference> compRefs = feature.getComponentReferences();
          if ((compRefs != null) && !compRefs.isEmpty()) {
              for (ComponentReference ref : compRefs) {
                  if (ref.getStatus().isInstalled()) {
                      File compDir = ComponentHelper.getInstance().
                              getComponentArchiveDir(home.getInventoryDirectory(), ref);
                      Component component = ComponentHelper.getInstance().
                              getRootWrapper(new File(compDir,
                              ComponentHelper.getComponentDefFileName()));
                      component.setComponentTargets(getInstance().
                              getComponentTargets(Mode.INSTALL, component,
                              distribution.getDirectoryMap(), serviceHolder));
                      components.add(component);
                  }
              }
          }
      }

      return components;
  }

  public Set<DependencyRef> getFeatureDependencies(FeatureSet feature)
  {
    // A HashSet, so duplicate references collapse and the order is not kept.
    Set<DependencyRef> deps = new HashSet<DependencyRef>();
    if (feature != null)
    {
      Dependency dependency = feature.getDependency();
      if (dependency != null)
      {
        DependencyRef dRef = dependency.getRequires();
        if (dRef != null)
        {
          deps.add(dRef);
        }

        getDependencies(deps, dependency.getAnd());
        getDependencies(deps, dependency.getOr());
      }
    }

    return deps;
  }

  private void getDependencies(Collection<DependencyRef> deps,
    ConditionalOp op)
  {
    // This walks the and/or tree depth first and flattens every required reference into deps; the
    // grouping logic is not kept.
    if (deps != null)
    {
      if (op != null)
      {
        List<DependencyRef> requires = op.getRequires();
        if ((requires != null) && !(requires.isEmpty()))
        {
          deps.addAll(requires);
        }

        List<ConditionalOp> ands = op.getAnd();
        if ((ands != null) && !(ands.isEmpty()))
        {
          for (ConditionalOp and : ands)
          {
            getDependencies(deps, and);
          }
        }

        List<ConditionalOp> ors = op.getOr();
        if ((ors != null) && !(ors.isEmpty()))
        {
          for (ConditionalOp or : ors)
          {
            getDependencies(deps, or);
          }
        }
      }
    }
  }
}
