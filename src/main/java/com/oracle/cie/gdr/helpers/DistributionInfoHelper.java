/*
 * Locates and reads the installer-info documents of a meta-data home's distributions. One shared
 * instance supplies the namespace, root element and directory that the inherited helper uses to
 * parse documents into InstallerInfo objects. File names are the formatted name and version plus
 * .xml, and paths are resolved by the file locator service of the given meta-data directory.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The installer information of each distribution of a meta-data home, kept under
 * distributions/info as name_version.xml.
 */
public class DistributionInfoHelper extends GdrHelper<InstallerInfo>
{
  /**
   * Relative to a meta-data root; getPath returns it.
   */
  public static final String DISTRIBUTION_INFO_DIR = DistributionHelper.DISTRIBUTIONS_DIR + "/info";

  /**
   * Built eagerly at class load, so getInstance needs no locking.
   */
  private static final DistributionInfoHelper _instance = new DistributionInfoHelper();

  public static DistributionInfoHelper getInstance()
  {
    return _instance;
  }

  private DistributionInfoHelper()
  {
    // Tells the base class which wrapper type parsed documents become.
    super(InstallerInfo.class);
  }

  public String getNamespace()
  {
    return InstallerInfoHelper.NAMESPACE;
  }

  @Override
  public String getRootElement()
  {
    return InstallerInfoHelper.EXTERNAL_DEPS;
  }

  @Override
  public String getPath()
  {
    return DISTRIBUTION_INFO_DIR;
  }

  public String getDistributionInfoFileName(String name, String version)
  {
    return getFormattedNameVersion(name, version) + ".xml";
  }

  public File getDistributionInfoFile(File metaDataDir, String name, String version) throws FileNotFoundException
  {
    // Any FileNotFoundException comes from the locator lookup.
    return getFileLocatorService(metaDataDir).getFile(getPath(), getDistributionInfoFileName(name, version));
  }

  /**
   * Every .xml file under the info directory.
   */
  public List<File> getDistributionInfoFiles(File metaDataDir)
  {
    // Copied into a new list so entries can be removed without touching the locator's collection.
    List<File> files = new ArrayList<File>(getFileLocatorService(metaDataDir).getFilesUnderPath(getPath()));
    Iterator<File> it = files.iterator();
    while (it.hasNext())
    {
      File f = it.next();
      // Drops directories and non-XML names; removing through the iterator avoids a
      // ConcurrentModificationException.
      if (!f.isFile() || !f.getName().endsWith(".xml"))
      {
        it.remove();
      }
    }
    return files;
  }

  public InstallerInfo getDistributionInfo(File file) throws IOException, DataHandlerException, GdrException
  {
    // Checked up front so a null or non-file argument raises GdrException before any parse is
    // tried.
    if (file == null || !file.isFile())
    {
      throw new GdrException("Distribution info file specified was invalid: " + file);
    }
    return getRootWrapper(file);
  }
}
