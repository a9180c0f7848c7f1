package com.oracle.cie.gdr.tools;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.dbd.InstallType;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.ComponentMapping;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.DistributionInfoHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Given a gdr-meta-data home, this class will validate all the meta-data 
 * contained within the gdr-meta-data home.
 * 
 */
public class GdrMetaDataValidator 
{
  private static final Logger _log = Logger.getLogger(GdrMetaDataValidator.class.getName());
  
  private boolean _debug;
  
  private File _gdrMetaDataHome;
  
  private Map<File,String> _failedDistributions = 
    new LinkedHashMap<File,String>();
  
  private Map<File,String> _failedDistributionInfos = 
    new LinkedHashMap<File,String>();
  
  private Map<File,String> _failedFeatures = 
    new LinkedHashMap<File,String>();
  
  private Map<File,Collection<String>> _missingDistributionFeatures = 
    new LinkedHashMap<File,Collection<String>>();

  private Map<File,Collection<String>> _missingFeatureDependencies = 
    new LinkedHashMap<File, Collection<String>>();

  private Map<File,Collection<String>> _missingComponentMappings =
    new LinkedHashMap<File,Collection<String>>();

  private Collection<File> _missingDistributionInfos = 
    new ArrayList<File>();
  
  private Collection<File> _orphanedDistributionInfos = 
    new ArrayList<File>();
  
  private Collection<String> _missingFeatureResources = 
    new ArrayList<String>();
  
  private Collection<String> _missingDistributionResources = 
    new ArrayList<String>();

  private Map<File,Collection<String>> _missingFeatureResourceKeys = 
    new LinkedHashMap<File,Collection<String>>();

  private Map<File,Collection<String>> _missingDistributionResourceKeys = 
    new LinkedHashMap<File,Collection<String>>();
  
  private String _failedLabelMap;
  
  /**
   * Create a validator for the given gdr-meta-data home.
   * 
   * @param gdrMetaDataHome  the gdr-meta-data home.
   */
  public GdrMetaDataValidator(File gdrMetaDataHome)
  {
    _gdrMetaDataHome = gdrMetaDataHome;
  }
  
  /**
   * Return the gdr-meta-data home.
   * 
   * @return the gdr-meta-data home.
   */
  public File getGdrMetaDataHome()
  {
    return _gdrMetaDataHome;
  }
  
  /**
   * If set to true print the stack trace of any exceptions thrown when parsing the 
   * meta-data artifacts.
   * 
   * @param debug  true or false.
   */
  public void setDebug(boolean debug)
  {
    _debug = debug;
  }
  
  /**
   * Return a map containing any failed distributions.
   * The map consists of the distribution file and the exception message.
   * 
   * @return the map of any failed distributions.
   */
  public Map<File,String> getFailedDistributions()
  {
    return _failedDistributions;
  }
  
  /**
   * Return a map containing any failed distribution info's.
   * The map consists of the distribution info file and the exception message.
   * 
   * @return the map of any failed distribution info's.
   */
  public Map<File,String> getFailedDistributionInfos()
  {
    return _failedDistributionInfos;
  }
  
  /**
   * Return a map containing any failed features sets. 
   * The map consists of the feature set file and the exception message.
   * 
   * @return the map of any failed feature sets.
   */
  public Map<File,String> getFailedFeatures()
  {
    return _failedFeatures;
  }
  
  /**
   * Return a map containing any missing feature sets for each distribution.
   * The map consists of each distribution file and the feature sets they 
   * reference that could not be found.
   * 
   * @return the map of missing feature sets for each distribution.
   */
  public Map<File,Collection<String>> getMissingDistributionFeatures()
  {
    return _missingDistributionFeatures;
  }
  
  /**
   * Return a map containing any missing feature dependencies for each feature set.
   * The map consists of each feature set file and the feature dependencies
   * that could not be found.
   * 
   * @return the map of missing feature dependencies for each feature set. 
   */
  public Map<File,Collection<String>> getMissingFeatureDependencies()
  {
    return _missingFeatureDependencies;
  }

  /**
   * Return a map containing any component's missing a label map mapping for each feature set.
   * The map consists of each feature set file and the components
   * that have no label map group.
   *
   * @return the map missing label map mappings for each feature set.
   */
  public Map<File,Collection<String>> getMissingComponentMappings()
  {
    return _missingComponentMappings;
  }
  
  /**
   * Return any exception message that occurred when parsing the label map.
   * 
   * @return any exception message that occurred when parsing the label map.
   */
  public String getFailedLabelMap()
  {
    return _failedLabelMap;
  }
  
  /**
   * Return a collection of missing distribution info files.
   * 
   * @return the collection of missing distribution info files.
   */
  public Collection<File> getMissingDistributionInfos()
  {
    return _missingDistributionInfos;
  }
  
  /**
   * Return a collection of orphaned distribution info files.
   * 
   * @return the collection of orphaned distribution info files.
   */
  public Collection<File> getOrphanedDistributionInfos()
  {
    return _orphanedDistributionInfos;
  }
  
  /**
   * Return a collection of any missing feature set resources jars.
   * 
   * @return the collection of any missing feature set resources jars.
   */
  public Collection<String> getMissingFeatureResources()
  {
    return _missingFeatureResources;
  }
  
  /**
   * Return a collection of any missing distribution resources jars.
   * 
   * @return the collection of any missing distribution resources jars.
   */
  public Collection<String> getMissingDistributionResources()
  {
    return _missingDistributionResources;
  }

  /**
   * Return a map of any missing feature set resource keys.
   * 
   * @return a map of any missing feature set resource keys.
   */
  public Map<File,Collection<String>> getMissingFeatureResourceKeys()
  {
    return _missingFeatureResourceKeys;
  }
  
  /**
   * Return a map of any missing distribution resource keys.
   * 
   * @return a map of any missing distribution resource keys.
   */
  public Map<File,Collection<String>> getMissingDistributionResourceKeys()
  {
    return _missingDistributionResourceKeys;
  }
  
  /**
   * Return true if the validator encountered a failure.
   * Failures indicate critical issues with the gdr-meta-data home.
   * 
   * @return true if the validator encountered a failure.
   */
  public boolean hasFailure()
  {
    // Failures cover parse errors and unresolved references. Resource and distribution info
    // problems are left to hasWarning, so they never set a failing exit code.
    return
      !_failedDistributions.isEmpty() ||
      !_failedDistributionInfos.isEmpty() ||
      !_failedFeatures.isEmpty() ||
      !_missingDistributionFeatures.isEmpty() ||
      !_missingFeatureDependencies.isEmpty() ||
      !_missingComponentMappings.isEmpty() ||
      _failedLabelMap != null;
  }
  
  /**
   * Return true if the validator encountered a warning.
   * Warnings indicate non-critical issues with the gdr-meta-data home.
   * 
   * @return true if the validator encountered a warning.
   */
  public boolean hasWarning()
  {
    return
      !_missingDistributionInfos.isEmpty() ||
      !_orphanedDistributionInfos.isEmpty() ||
      !_missingFeatureResources.isEmpty() ||
      !_missingDistributionResources.isEmpty() ||
      !_missingFeatureResourceKeys.isEmpty() ||
      !_missingDistributionResourceKeys.isEmpty();
  }

  /**
   * Validates the GDR meta-data content and makes 
   * the validation failures/warnings available. 
   * 
   * @throws GdrException  if failed to perform the validation.
   */
  public void validate() throws GdrException
  {
    // Both checks throw before any state is touched, so the result maps stay empty when the home
    // is invalid.
    if(_gdrMetaDataHome == null)
    {
      GdrException ex = new GdrException("The GDR meta-data home was not specified.");
      // The logged method name is "getDistribution" even though the throw comes from validate.
      _log.throwing(GdrMetaDataValidator.class.getName(), "getDistribution", ex);
      throw ex;
    }
    if(!_gdrMetaDataHome.isDirectory())
    {
      GdrException ex = new GdrException("The GDR meta-data home did not exist or was not a directory.");
      _log.throwing(GdrMetaDataValidator.class.getName(), "getDistribution", ex);
      throw ex;
    }
    
    // load the label mapping file
    LabelMap labelMap = null;
    try
    {
      labelMap = LabelMapHelper.getInstance().getLabelMap(_gdrMetaDataHome);
    }
    catch(Exception e)
    {
      // track any parsing failures of the label map
      _log.log(Level.FINEST, "Failed to parse label map.", e);
      if(_debug) e.printStackTrace();
      // The message may be null. A null message leaves _failedLabelMap null, and hasFailure then
      // does not count this label map failure.
      _failedLabelMap = e.getMessage();
    }

    // process each feature set
    List<File> files = FeatureSetHelper.getInstance().getFeatureSetFiles(_gdrMetaDataHome);
    // The LinkedHashMap keeps feature sets in file order, so the dependency map and the report
    // list them in the order they were found. Only feature sets that parsed are added.
    Map<File,FeatureSet> featureSets = new LinkedHashMap<File,FeatureSet>();
    for(File file : files)
    {
      FeatureSet featureSet;
      try
      {
        featureSet = FeatureSetHelper.getInstance().getFeatureSet(file);
      }
      catch(Exception e)
      {
        // track any parsing failures of the feature set
        _log.log(Level.FINEST, "Failed to parse feature set " + file, e);
        if(_debug) e.printStackTrace();
        // Failed feature sets are skipped through continue, so none of the later checks see them.
        _failedFeatures.put(file, e.getMessage());
        continue;
      }
      
      // track the feature set parsed from the file
      featureSets.put(file, featureSet);
      
      String featureName = featureSet.getName();
      String featureVersion = featureSet.getVersion();
    
      // check the resource bundle
      File resourceLocation = FeatureSetHelper.getInstance().getResourceBundleFile(featureSet, _gdrMetaDataHome);
      // A missing bundle file, a file that does not exist, or a missing bundle info is treated as
      // one case: a warning keyed by the expected resource location, not by the feature file.
      if(resourceLocation == null || !resourceLocation.exists() || featureSet.getResourceBundleInfo() == null)
      {
        // track any missing feature resources
        _missingFeatureResources.add(
          FeatureSetHelper.getInstance().getResourceLocation(featureName, featureVersion));
      }
      else
      {
        ResourceBundle resourceBundle = featureSet.getResourceBundleInfo().getResourceBundle();
        if(resourceBundle == null)
        {
          // track any missing feature resources
          _missingFeatureResources.add(
            FeatureSetHelper.getInstance().getResourceLocation(featureName, featureVersion));
        }
        else
        {
          // collect the resource keys
          Enumeration<String> keys = resourceBundle.getKeys();
          List<String> resourceKeys = new ArrayList<String>();
          while(keys.hasMoreElements())
          {
            resourceKeys.add(keys.nextElement());
          }
          
          // verify the resource keys
          Collection<String> missingKeys = new ArrayList<String>();
          
          String displayNameKey = featureSet.getDisplayNameKey();
          // Blank or whitespace-only keys are skipped, assuming the second argument to
          // isNullOrEmpty trims. Only keys that are declared and absent from the bundle are
          // reported.
          if(!StringUtil.isNullOrEmpty(displayNameKey, true))
          {
            if(!resourceKeys.contains(displayNameKey))
            {
              missingKeys.add("<feature-set-def display-name-key=\"" + displayNameKey + "\"");
            }
          }
          String descriptionKey = featureSet.getDescriptionKey();
          if(!StringUtil.isNullOrEmpty(descriptionKey, true))
          {
            if(!resourceKeys.contains(descriptionKey))
            {
              missingKeys.add("<feature-set-def description-key=\"" + descriptionKey + "\"");
            }
          }
          if(!missingKeys.isEmpty())
          {
            // track the missing resource keys
            _missingFeatureResourceKeys.put(resourceLocation, missingKeys);
          }
        }
      }

      // check that each referenced component has a label map mapping
      if (labelMap != null)
      {
        List<ComponentReference> compRefs = featureSet.getComponentReferences();
        if (compRefs != null && !compRefs.isEmpty())
        {
          Collection<String> missing = new ArrayList<String>();
          for (ComponentReference compRef : compRefs)
          {
            Collection<ComponentMapping> mappings =
              LabelMapHelper.getInstance().getMappingsForComponent(labelMap, compRef);

            if (mappings == null || mappings.isEmpty())
            {
              missing.add(compRef.toString());
            }
          }
          if (!missing.isEmpty())
          {
            _missingComponentMappings.put(file, missing);
          }
        }
      }
    }
    
    // process each feature set dependency
    if(!featureSets.isEmpty())
    {
      for(File file : featureSets.keySet())
      {
        FeatureSet feature = featureSets.get(file);
        Collection<String> missing = new ArrayList<String>();
        // Dependencies are resolved only against feature sets that parsed. A dependency on a
        // feature set whose file failed to parse is reported as missing, in addition to the parse
        // failure.
        Set<DependencyRef> featureDependencies = FeatureSetHelper.getInstance().getFeatureDependencies(feature);
        for(DependencyRef dependencyRef : featureDependencies)
        {
          boolean found = false;
          for(FeatureSet featureSet : featureSets.values())
          {
            if(DistributionHelper.getInstance().isMatchingDependencyReference(featureSet.getName(), featureSet.getVersion(), dependencyRef))
            {
              found = true;
              break;
            }
          }
          if(!found)
          {
            missing.add(dependencyRef.toString());
          }
        }
        if(!missing.isEmpty())
        {
          _missingFeatureDependencies.put(file, missing);
        }
      }
    }
    
    // This list is changed further down. Entries are removed as distributions claim them, so it
    // has to be a mutable list and nothing may read it after validate expects the full set.
    List<File> distInfoFiles = DistributionInfoHelper.getInstance().getDistributionInfoFiles(_gdrMetaDataHome);
    
    // process each distribution info
    for(File file : distInfoFiles)
    {
      // validate the distribution info
      try
      {
        // The parsed result is thrown away. This call only records whether the info file parses.
        DistributionInfoHelper.getInstance().getDistributionInfo(file);
      }
      catch(Exception e)
      {
        // track any parsing failures of the distribution info
        _log.log(Level.FINEST, "Failed to parse distribution info " + file, e);
        if(_debug) e.printStackTrace();
        _failedDistributionInfos.put(file, e.getMessage());
      }
    }
    
    // process each distribution
    files = DistributionHelper.getInstance().getDistributionFiles(_gdrMetaDataHome);
    for(File file : files)
    {
      Distribution distribution;
      try
      {
        distribution = DistributionHelper.getInstance().getDistribution(file);
      }
      catch(Exception e)
      {
        // track any parsing failures of the distribution
        _log.log(Level.FINEST, "Failed to parse distribution " + file, e);
        if(_debug) e.printStackTrace();
        // A distribution that failed to parse skips the resource, info and feature checks, and its
        // info file ends up orphaned.
        _failedDistributions.put(file, e.getMessage());
        continue;
      }
     
      String distributionName = distribution.getName();
      String distributionVersion = distribution.getVersion();
      
      // check the resource bundle
      File resourceLocation = DistributionHelper.getInstance().getResourceBundleFile(distribution, _gdrMetaDataHome);
      if(resourceLocation == null || !resourceLocation.exists() || distribution.getResourceBundleInfo() == null)
      {
        // track any missing distribution resources
        _missingDistributionResources.add(
          DistributionHelper.getInstance().getResourceLocation(distributionName, distributionVersion));
      }
      else
      {
        ResourceBundle resourceBundle = distribution.getResourceBundleInfo().getResourceBundle();
        if(resourceBundle == null)
        {
          // track any missing distribution resources
          _missingDistributionResources.add(
            DistributionHelper.getInstance().getResourceLocation(distributionName, distributionVersion));
        }
        else
        {
          // collect the resource keys
          Enumeration<String> keys = resourceBundle.getKeys();
          List<String> resourceKeys = new ArrayList<String>();
          while(keys.hasMoreElements())
          {
            resourceKeys.add(keys.nextElement());
          }
          
          // verify the resource keys
          Collection<String> missingKeys = new ArrayList<String>();
          
          String externalNameKey = distribution.getExternalNameKey();
          if(!StringUtil.isNullOrEmpty(externalNameKey, true))
          {
            if(!resourceKeys.contains(externalNameKey))
            {
              missingKeys.add("<distribution external-name-key=\"" + externalNameKey + "\"");
            }
          }

          String externalShortNameKey = distribution.getExternalShortNameKey();
          if(!StringUtil.isNullOrEmpty(externalShortNameKey, true))
          {
            if(!resourceKeys.contains(externalShortNameKey))
            {
              missingKeys.add("<distribution external-shortname-key=\"" + externalShortNameKey + "\"");
            }
          }
          
          List<FeatureSetGroup> featureSetGroups = distribution.getFeatureSetGroups();
          if(featureSetGroups != null && !featureSetGroups.isEmpty())
          {
            for(FeatureSetGroup featureSetGroup : featureSetGroups)
            {
              String displayNameKey = featureSetGroup.getDisplayNameKey();
              if(!StringUtil.isNullOrEmpty(displayNameKey, true))
              {
                if(!resourceKeys.contains(displayNameKey))
                {
                  missingKeys.add("<feature-set-group display-name-key=\"" + displayNameKey + "\"");
                }
              }
              String descriptionKey = featureSetGroup.getDescriptionKey();
              if(!StringUtil.isNullOrEmpty(descriptionKey, true))
              {
                if(!resourceKeys.contains(descriptionKey))
                {
                  missingKeys.add("<feature-set-group description-key=\"" + descriptionKey + "\"");
                }
              }
            }
          }
          
          List<InstallType> installTypes = distribution.getInstallType();
          if(installTypes != null && !installTypes.isEmpty())
          {
            for(InstallType installType : installTypes)
            {
              String installTypeExternalNameKey = installType.getExternalNameKey();
              if(!StringUtil.isNullOrEmpty(installTypeExternalNameKey, true))
              {
                if(!resourceKeys.contains(installTypeExternalNameKey))
                {
                  missingKeys.add("<install-type external-name-key=\"" + installTypeExternalNameKey + "\"");
                }
              }
            }
          }
          
          if(!missingKeys.isEmpty())
          {
            // track the missing resource keys
            _missingDistributionResourceKeys.put(resourceLocation, missingKeys);
          }
        }
      }
      
      // get the distribution info for this distribution
      try
      {
        File distInfoFile = DistributionInfoHelper.getInstance().getDistributionInfoFile(_gdrMetaDataHome, distributionName, distributionVersion);
        // Each distribution info file matched to a parsed distribution is removed here, so
        // whatever stays in distInfoFiles at the end is reported as orphaned. Distributions that
        // failed to parse never reach this point, so their info files are also reported as
        // orphaned.
        distInfoFiles.remove(distInfoFile);
      }
      catch(FileNotFoundException e)
      {
        // track any missing distribution info files
        _missingDistributionInfos.add(new File(DistributionInfoHelper.getInstance().getPath(), 
          DistributionInfoHelper.getInstance().getDistributionInfoFileName(distributionName, distributionVersion)));
      }
      
      // validate the feature sets referenced by this distribution
      Set<FeatureSetReference> featureRefs = DistributionHelper.getInstance().getFeatureSetReferences(distribution);
      if(featureRefs != null && !featureRefs.isEmpty())
      {
        Collection<String> missing = new ArrayList<String>();
        for(FeatureSetReference featureRef : featureRefs)
        {
          String name = featureRef.getName();
          String version = featureRef.getVersion();
          boolean found = false;
          // The loop never breaks, so a match does not stop it and every parsed feature set is
          // still checked. Feature sets that failed to parse are not in featureSets, so references
          // to them show up as missing as well as failed.
          for(FeatureSet featureSet : featureSets.values())
          {
            // This is an exact equality test on name and version, while feature dependencies go
            // through isMatchingDependencyReference. A reference whose name or version is null
            // throws a NullPointerException here.
            if(name.equals(featureSet.getName()) && version.equals(featureSet.getVersion()))
            {
              found = true;
            }
          }
          if(!found)
          {
            missing.add(featureRef.toString());
          }
        }
        if(!missing.isEmpty())
        {
          _missingDistributionFeatures.put(file, missing);
        }
      }
    }
    
    // anything left in the distribution info list are orphaned.
    if(!distInfoFiles.isEmpty())
    {
      // These are info files that no parsed distribution claimed. They count only as a warning,
      // not a failure.
      _orphanedDistributionInfos.addAll(distInfoFiles);
    }
  }

  /**
   * Main entry point of the GdrMetaDataValidator.
   * Validates the given gdr-meta-data home and exits with a one for any failures.
   * 
   * @param args  command line args
   */
  public static void main(String[] args)
  {
    // Two arguments are accepted only in the form "-debug <gdr-home>". With one argument, a lone
    // "-debug" would make args[1] throw ArrayIndexOutOfBoundsException.
    if(args.length != 1 && args.length != 2)
    {
      System.out.println("Usage: GdrMetaDataValidator <gdr-home>");
      System.exit(1);
    }
    
    // Logging is off unless the GdrMetaDataValidator.log system property is set. The level
    // defaults to INFO.
    String log = System.getProperty("GdrMetaDataValidator.log", "disable");
    String logLevel = System.getProperty("GdrMetaDataValidator.logLevel", "INFO");

    boolean debug = false;
    File gdrMetaDataHome;
    // When two arguments are given but the first is not "-debug", the second argument is ignored.
    if(args[0].equals("-debug"))
    {
      gdrMetaDataHome = new File(args[1]);
      debug = true;
    }
    else
    {
      gdrMetaDataHome = new File(args[0]);
    }
    
    LogFactory.getFactory().setupLogging(log,  logLevel, new String[]{});
    
    try
    {
      GdrMetaDataValidator validator = new GdrMetaDataValidator(gdrMetaDataHome);
      validator.setDebug(debug);
      validator.validate();
      // Warnings alone print the report but still exit with status 0. Only failures, or a
      // GdrException, give exit code 1.
      if(validator.hasFailure() || validator.hasWarning())
      {
        printReport(validator);
      }
      if(validator.hasFailure())
      {
        System.exit(1);
      }
    }
    catch(GdrException e)
    {
      e.printStackTrace();
      System.exit(1);
    }
  }

  /**
   * Print a report of failures and warnings to System.out.
   * 
   * @param validator  the GdrMetaDataValidator. 
   */
  public static void printReport(GdrMetaDataValidator validator)
  {
    printReport(validator, null);
  }

  /**
   * Print a report of failures and warnings to the given PrintStream.
   * 
   * @param validator  the GdrMetaDataValidator. 
   * @param ps  a PrintStream - optional. System.out by default. 
   */
  public static void printReport(GdrMetaDataValidator validator, PrintStream ps)
  {
    // Passing null means System.out, which is how the one-argument overload prints.
    if(ps == null)
    {
      ps = System.out;
    }
    // The FAILED header appears only when hasFailure is true. The detail sections print on their
    // own, whether or not a header was printed.
    if(validator.hasFailure())
    {
      ps.println("Validation FAILED for " + validator.getGdrMetaDataHome() + ":\n");
    }
    
    // check for any failed label map parsing
    String labelMapFailed = validator.getFailedLabelMap();
    if(labelMapFailed != null)
    {
      ps.println("Failed to parse label-map.xml:\n" + labelMapFailed + "\n");
    }
    
    // check for any failed features
    Map<File,String> failedFeatures = validator.getFailedFeatures();
    if(!failedFeatures.isEmpty())
    {
      for(File f : failedFeatures.keySet())
      {
        ps.println("Failed to parse feature set " + f + ":\n" + failedFeatures.get(f) + "\n");
      }
    }

    // check for any missing label map mappings
    Map<File,Collection<String>> missingComponentMappings = validator.getMissingComponentMappings();
    if(!missingComponentMappings.isEmpty())
    {
      for(File f : missingComponentMappings.keySet())
      {
        ps.println("Label mapping(s) missing for components in feature set " + f + ":\n" +  missingComponentMappings.get(f) + "\n");
      }
    }

    // check for any missing feature dependencies
    Map<File,Collection<String>> missingFeatureDependencies = validator.getMissingFeatureDependencies();
    if(!missingFeatureDependencies.isEmpty())
    {
      for(File f : missingFeatureDependencies.keySet())
      {
        ps.println("Unable to locate feature dependency defined in feature set " + f + ":\n" +  missingFeatureDependencies.get(f) + "\n");
      }
    }
    
    // check for any failed distributions
    Map<File,String> failedDistributions = validator.getFailedDistributions();
    if(!failedDistributions.isEmpty())
    {
      for(File f : failedDistributions.keySet())
      {
        ps.println("Failed to parse distribution " + f + ":\n" + failedDistributions.get(f) + "\n");
      }
    }

    // check for any missing feature sets
    Map<File,Collection<String>> missingFeatures = validator.getMissingDistributionFeatures();
    if(!missingFeatures.isEmpty())
    {
      for(File f : missingFeatures.keySet())
      {
        ps.println("Feature set(s) did not exist for feature set referenced in distribution " + f + ":\n" +  missingFeatures.get(f) + "\n");
      }
    }
    
    // check for any failed distribution info's
    Map<File,String> failedDistributionInfos = validator.getFailedDistributionInfos();
    if(!failedDistributionInfos.isEmpty())
    {
      for(File f : failedDistributionInfos.keySet())
      {
        ps.println("Failed to parse distribution info " + f + ":\n" + failedDistributionInfos.get(f) + "\n");
      }
    }
    
    // Warning sections are printed after all the failure sections, under their own header.
    if(validator.hasWarning())
    {
      ps.println("Validation WARNINGS for " + validator.getGdrMetaDataHome() + ":\n");
    }
    
    // check for any missing distribution info files
    Collection<File> missingDistributionInfos = validator.getMissingDistributionInfos();
    if(!missingDistributionInfos.isEmpty())
    {
      for(File s : missingDistributionInfos)
      {
        ps.println("Unable to locate distribution info file " + s + "\n");
      }
    }
    
    // check for any orphaned distribution info files
    Collection<File> orphanedDistributionInfos = validator.getOrphanedDistributionInfos();
    if(!orphanedDistributionInfos.isEmpty())
    {
      for(File f : orphanedDistributionInfos)
      {
        ps.println("The following distribution info file did not have a corresponding distribution " + f + "\n");
      }
    }
    
    // check for any missing feature resources
    Collection<String> missingFeatureResources = validator.getMissingFeatureResources();
    if(!missingFeatureResources.isEmpty())
    {
      for(String s : missingFeatureResources)
      {
        ps.println("The following feature set resources jar did not exist or was empty " + s + "\n");
      }
    }
    
    // check for any missing distribution resources
    Collection<String> missingDistributionResources = validator.getMissingDistributionResources();
    if(!missingDistributionResources.isEmpty())
    {
      for(String s : missingDistributionResources)
      {
        ps.println("The following distribution resources jar did not exist or was empty " + s + "\n");
      }
    }

    // check for any missing feature resource keys
    Map<File,Collection<String>> missingFeatureResourceKeys = validator.getMissingFeatureResourceKeys();
    if(!missingFeatureResourceKeys.isEmpty())
    {
      for(File f : missingFeatureResourceKeys.keySet())
      {
        ps.println("Unable to locate feature set resource keys in resource jar " + f + ":\n" +  missingFeatureResourceKeys.get(f) + "\n");
      }
    }

    // check for any missing distribution resource keys
    Map<File,Collection<String>> missingDistributionResourceKeys = validator.getMissingDistributionResourceKeys();
    if(!missingDistributionResourceKeys.isEmpty())
    {
      for(File f : missingDistributionResourceKeys.keySet())
      {
        ps.println("Unable to locate distribution resource keys in resource jar " + f + ":\n" +  missingDistributionResourceKeys.get(f) + "\n");
      }
    }

  }
}
