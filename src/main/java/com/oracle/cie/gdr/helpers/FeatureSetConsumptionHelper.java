/*
 * Loads feature-set consumption XML documents from the featuresets/restricted folder of a metadata
 * directory, and checks that each document's own name and version agree with its file name, which
 * has the form name_version_restricted.xml. Lookups by name and version build that file name, read
 * it through the inherited root-wrapper methods, then compare the parsed name and version with the
 * requested ones. Directory scans list the .xml files under the path and parse each one, checking
 * it against its file name, and collect the results into insertion-ordered sets. One shared
 * instance is reached through getInstance, since the constructor is private.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.fsc.FeatureSetConsumption;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class to deal with FeatureSetConsumption files.
 */
public class FeatureSetConsumptionHelper
    extends GdrHelper<FeatureSetConsumption>
{
  private static final Logger _log = Logger.getLogger(FeatureSetConsumptionHelper.class.getName());

  public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/fsc";
  public static final String FEATURE_SET_CONSUMPTION_DEF = "feature-set-consumption";
  public static final String FEATURE_SETS_CONSUMPTION_DIR = "restricted";
  public static final String RESTRICTED = "restricted";

  /**
   * Created eagerly at class load; the private constructor makes this the only instance.
   */
  private static final FeatureSetConsumptionHelper _instance = new FeatureSetConsumptionHelper();

  public static FeatureSetConsumptionHelper getInstance()
  {
    return _instance;
  }

  private FeatureSetConsumptionHelper()
  {
    super(FeatureSetConsumption.class);
  }

  public String getNamespace()
  {
    return NAMESPACE;
  }

  @Override
  public String getRootElement()
  {
    return FEATURE_SET_CONSUMPTION_DEF;
  }

  @Override
  public String getPath()
  {
    // Relative to the metadata root and built with the platform separator, e.g.
    // featuresets/restricted on Unix.
    return "featuresets" + File.separator +
           FEATURE_SETS_CONSUMPTION_DIR;
  }

  public FeatureSetConsumption getFeatureSetConsumption(File metaDataDir, FeatureSetReference ref) throws IOException, DataHandlerException, GdrException
  {
    return getFeatureSetConsumption(metaDataDir, ref.getName(), ref.getVersion());
  }

  /**
   * Example: name "core", version "1.0" reads core_1.0_restricted.xml; if that file declares
   * version "2.0" the mismatch raises GdrException instead of returning it.
   */
  public FeatureSetConsumption getFeatureSetConsumption(File metaDataDir, String name, String version) throws IOException, DataHandlerException, GdrException
  {
    FeatureSetConsumption feature = getRootWrapperFromMetaDataDir(
        metaDataDir,
        getFeatureSetConsumptionFileName(name, version)
    );
    if (name.equals(feature.getName()) && version.equals(feature.getVersion()))
    {
      return feature;
    }
    else
    {
      GdrException ex = new GdrException("The internal feature name and version is incorrect.  Expected: " + name +
              " " + version + " Defined: " + feature.getName() + " " + feature.getVersion());
      _log.throwing(FeatureSetConsumptionHelper.class.getName(), "getFeatureSetConsumption", ex);
      throw ex;
    }
  }

  /**
   * Gives an empty list, not an exception, when the directory is null or not a directory.
   */
  public List<File> getFeatureSetConsumptionFiles(File metaDataDir)
  {
    List<File> files = new ArrayList<>();
    if (metaDataDir != null && metaDataDir.isDirectory())
    {
      files.addAll(getFileLocatorService(metaDataDir).getFilesUnderPath(getPath()));
      Iterator<File> it = files.iterator();
      while (it.hasNext())
      {
        File f = it.next();
        // Drops directories and any entry not ending in .xml, so only regular XML files reach the
        // parser.
        if (!(f.isFile() && f.getName().endsWith(".xml")))
        {
          it.remove();
        }
      }
    }
    return files;
  }

  /**
   * A null file yields null rather than an error.
   */
  public FeatureSetConsumption getFeatureSetConsumption(File featureSetConsumptionFile) throws IOException, DataHandlerException, GdrException
  {
    FeatureSetConsumption consumption = null;
    if (featureSetConsumptionFile != null)
    {
      consumption = getRootWrapper(featureSetConsumptionFile);
      // The file name must equal the one rebuilt from the parsed content, e.g. a file named
      // core_1.0_restricted.xml whose content says core/2.0 is rejected.
      if (!featureSetConsumptionFile.getName().equals(
          getFeatureSetConsumptionFileName(
              consumption
          )
      ))
      {
        GdrException ex = new GdrException("The internal feature name and version is incorrect.  File name should be: " +
                getFeatureSetConsumptionFileName(consumption) + " File name is: " +
                featureSetConsumptionFile.getName());
        _log.throwing(FeatureSetConsumptionHelper.class.getName(), "getFeatureSetConsumption", ex);
        throw ex;
      }
    }

    return consumption;
  }

  public Set<FeatureSetConsumption> getFeatureSetConsumptions(File metaDataDir) 
    throws IOException, DataHandlerException, GdrException
  {
    return getFeatureSetConsumptions(metaDataDir, false);
  }

  /**
   * The flag covers only DataHandlerException: such files are logged and skipped, while a
   * GdrException from a name mismatch or an IOException still ends the whole scan.
   */
  public Set<FeatureSetConsumption> getFeatureSetConsumptions(File metaDataDir, boolean ignoreParsingFailures)
      throws IOException, DataHandlerException, GdrException
  {
    // Keeps the order of the file listing, and an element that equals one already added is not
    // added again.
    Set<FeatureSetConsumption> consumptions = new LinkedHashSet<>();

    if (metaDataDir != null)
    {
      if (metaDataDir.isDirectory())
      {
        for (File f : getFeatureSetConsumptionFiles(metaDataDir))
        {
          FeatureSetConsumption feature;
          try
          {
            feature = getFeatureSetConsumption(f);
          }
          catch (DataHandlerException dhe)
          {
            if (ignoreParsingFailures)
            {
              //some parsing failure, log and move on
              _log.log(Level.WARNING, "Error parsing feature set file " + f, dhe);
              continue;
            }
            else
            {
              throw dhe;
            }
          }
          consumptions.add(feature);
        }
      }
    }
    return consumptions;
  }

  /**
   * A null or empty collection gives an empty set; the first reference that cannot be loaded or
   * fails the name check aborts the call with no partial result.
   */
  public Set<FeatureSetConsumption> getFeatureSetsConsumptions(Collection<FeatureSetReference> featureRefs,
                                                        File metaDataDir)
      throws IOException, DataHandlerException, GdrException
  {
    Set<FeatureSetConsumption> featuresConsumptions = new LinkedHashSet<>();
    if (featureRefs != null && !featureRefs.isEmpty())
    {
      for (FeatureSetReference featureRef : featureRefs)
      {
        FeatureSetConsumption featureConsumption = getFeatureSetConsumption(metaDataDir, featureRef);
        featuresConsumptions.add(featureConsumption);
      }
    }
    return featuresConsumptions;
  }

  public String getFeatureSetConsumptionFileName(FeatureSetConsumption featureConsumption)
  {
    return getFeatureSetConsumptionFileName(featureConsumption.getName(), featureConsumption.getVersion());
  }

  public String getFeatureSetConsumptionFileName(String name, String version)
  {
    return getFeatureSetConsumptionBaseFileName(name, version) + ".xml";
  }

  public String getFeatureSetConsumptionBaseFileName(String name, String version)
  {
    // Example: name "core", version "1.0" gives core_1.0_restricted, with no space replacement.
    return name + "_" + version + "_" + RESTRICTED;
  }


}
