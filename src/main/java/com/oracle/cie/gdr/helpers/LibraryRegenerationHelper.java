package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.external.OracleHomeInventory;
import com.oracle.cie.gdr.installation.InstallationValidator;
import com.oracle.cie.gdr.libraries.LibraryException;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class tracks the inventory components and featuresets modified by a patch, keeps backups of them for
 * rollback, and records the libraries to be regenerated.
 */
public class LibraryRegenerationHelper
{
  private static final Logger _log = Logger.getLogger(LibraryRegenerationHelper.class.getName());
  private Set<Component> modifiedComponents;
  private Set<FeatureSet> modifiedFeaturesets;
  private List<File> modifiedFiles;
  public static final String PATCH_DIR = "patches";
  public static final String TEMPINVENTORY_DIR = "tempInventory";

  private static final String FS = File.separator;
  private static final String KS = "~";
  private static LibraryRegenerationHelper _instance = null;
  private boolean _queryMode = false;
  private Set<File> librariesToRegenerate;

  private LibraryRegenerationHelper()
  {
    modifiedComponents = new LinkedHashSet<Component>();
    modifiedFeaturesets = new LinkedHashSet<FeatureSet>();
    librariesToRegenerate = new LinkedHashSet<File>();
  }

  /**
   * returns the singleton instance of the LibraryRegenerationHelper.
   * 
   * @return the singleton instance
   */
  public static LibraryRegenerationHelper getInstance()
  {
    // Lazy creation is not synchronized, so concurrent first calls could each create an instance.
    if (_instance == null)
    {
      _instance = new LibraryRegenerationHelper();
    }
    return _instance;
  }

  /**
   * Two important functions of this method is to modify the inventory components and features, and also
   * make a backup copy of the modified file so that it can be restored when rollBack of the patch is needed.
   * 
   * @param oracleHome
   * @param patchID
   * @throws IOException
   * @throws DataHandlerException
   * @throws GdrException
   */
  public void updateMetadata(File oracleHome, String patchID) throws IOException, DataHandlerException, GdrException
  {
    File oraInventory = new File(oracleHome, "inventory");
    File componentDir = new File(oraInventory, "Components");
    File featuresDir = new File(oraInventory, "featuresets");
    List<File> modifiedComponentFiles = new ArrayList<File>();
    List<File> tempModifiedFiles = new ArrayList<File>();
    // Both modified sets are reset on each call, so they reflect only the current patch's files.
    modifiedFeaturesets.clear();
    modifiedComponents.clear();
    // Throws NullPointerException if setModifiedFiles was never called, since modifiedFiles starts
    // null.
    if (!getModifiedFiles().isEmpty())
    {
      for (File mFile : getModifiedFiles())
      {
        if (mFile.getName().equals("compDef.xml"))
        {
          // Modified file paths are relative; they are resolved against the Oracle home before
          // loading.
          modifiedComponentFiles.add(new File(oracleHome, mFile.getPath()));
        }
        else
        {
          tempModifiedFiles.add(mFile);
        }
      }
      for (File sourceComponentFile : modifiedComponentFiles)
      {
        Component sourceComponent = ComponentHelper.getInstance().getRootWrapper(sourceComponentFile);
        File destComponentFile = new File(componentDir,
                                          sourceComponent.getName() + FS + sourceComponent.getVersion() + FS + "compDef.xml");
        // Only components already installed are updated; a modified compDef for an unknown
        // component is silently skipped.
        if (destComponentFile.exists())
        {
          Component destComponent = ComponentHelper.getInstance().getRootWrapper(destComponentFile);
          File sourceLocation = destComponent.getCompDefLocation();
          // The current installed file is backed up before the new content is saved over it, so
          // rollback can restore it.
          backupFile(sourceLocation, new File(sourceLocation.getParent(), PATCH_DIR), patchID, destComponent.getDataHandler());
          sourceComponent.setCompDefLocation(destComponent.getCompDefLocation());
          modifiedComponents.add(sourceComponent);
          sourceComponent.getDataHandler().save(destComponent.getCompDefLocation());
        }
      }
      if (featuresDir.exists())
      {
        for (File featuresetDef : featuresDir.listFiles())
        {
          // The lookup depends on File.equals, so the entry in the modified list must have exactly
          // this relative path for a match.
          File modifiedFeatureFile = new File(TEMPINVENTORY_DIR + FS + "featuresets" + FS + featuresetDef.getName());
          if (getModifiedFiles().contains(modifiedFeatureFile))
          {
            File sourceFeatureFile = getModifiedFiles().get(getModifiedFiles().indexOf(modifiedFeatureFile));
            FeatureSet sourceFeatureset = FeatureSetHelper.getInstance()
                                                          .getFeatureSet(new File(oracleHome, sourceFeatureFile.getPath()));
            File destFeaturesetFile = new File(featuresDir,
                                               FeatureSetHelper.getInstance().getFeatureSetFileName(sourceFeatureset));
            FeatureSet destFeatureset = FeatureSetHelper.getInstance().getFeatureSet(destFeaturesetFile);
            File backupDir = new File(featuresDir,
                                      PATCH_DIR + FS + sourceFeatureset.getName() + KS + sourceFeatureset.getVersion());
            backupFile(destFeatureset.getFeatureSetFileLocation(), backupDir, patchID, destFeatureset.getDataHandler());
            sourceFeatureset.setFeatureSetFileLocation(destFeatureset.getFeatureSetFileLocation());
            modifiedFeaturesets.add(sourceFeatureset);
            sourceFeatureset.getDataHandler().save(destFeatureset.getFeatureSetFileLocation());
            // Handled featureset files are removed so that the list stored afterwards holds only
            // files not processed here.
            tempModifiedFiles.remove(sourceFeatureFile);
          }
        }
      }
      validateFeaturesetDependencies(oracleHome);
      // Replacing the list also clears the libraries to regenerate.
      setModifiedFiles(tempModifiedFiles);
    }

  }

  /**
   * This method makes the backup of the file which is currently present in the oracleHome but being
   * modified by this patch with the recent sequence.
   * 
   * @param sourceLocation
   * @param patchDir
   * @param patchID
   * @param xmlFile
   * @throws DataHandlerException
   */
  private void backupFile(File sourceLocation, File patchDir, String patchID, IDataHandler xmlFile) throws DataHandlerException
  {
    int sequenceNumber = 0;
    patchDir.mkdirs();
    for (File patchFile : patchDir.listFiles())
    {
      // Backup names have the form patchID~sequence~fileName; any other name in this directory
      // makes split or parseInt fail.
      String[] patchFileElements = patchFile.getName().split(KS);
      // An older backup of the same file from the same patch is replaced, so each patch keeps one
      // backup per file.
      if (patchFileElements[0].equals(patchID) && patchFileElements[2].equals(sourceLocation.getName()))
      {
        patchFile.delete();

      }
      else if (sequenceNumber < Integer.parseInt(patchFileElements[1]))
      {
        sequenceNumber = Integer.parseInt(patchFileElements[1]);
      }
    }
    // The new backup gets one above the highest sequence from other patches, for example 3 when
    // existing backups use 1 and 2.
    sequenceNumber += 1;
    xmlFile.save(new File(patchDir, patchID + KS + sequenceNumber + KS + sourceLocation.getName()));
  }

  /**
   * This is rollback method to restore the latest backup file to the oracleHome.
   * Finds the backup files of the patch in the given patches folder, copies them to the folder of the backed-up file,
   * and deletes later backups.
   * 
   * @param patchDir
   * @param patchID
   * @throws LibraryException
   */
  private void restoreFile(File patchDir, String patchID) throws LibraryException
  {
    if (patchDir.exists())
    {
      int sequenceNumber = 0;
      for (File backup : patchDir.listFiles())
      {
        // The separator after the ID keeps patch IDs that merely begin with this ID from matching.
        if (backup.getName().startsWith(patchID + KS))
        {
          try
          {
            String[] backupName = backup.getName().split(KS);
            File restoreDir = patchDir.getParentFile();
            if (PATCH_DIR.equals(restoreDir.getName()))
            {
              restoreDir = restoreDir.getParentFile();
            }
            File restoredFile = new File(restoreDir, backupName[2]);
            FileCopy.copy(new File(backup.getPath()), new File(restoredFile.getPath()));
            if (sequenceNumber < Integer.parseInt(backupName[1]))
            {
              sequenceNumber = Integer.parseInt(backupName[1]);
            }
            backup.delete();
          }
          catch (IOException e)
          {
            _log.throwing(getClass().getName(), "restoreFile", e);
            throw new LibraryException(e);
          }
        }
      }
      // Backups with a higher sequence than the restored one came from later patches and are
      // discarded after the restore.
      for (File backupDep : patchDir.listFiles())
      {
        String[] backupName = backupDep.getName().split(KS);
        if (sequenceNumber > 0 && sequenceNumber < Integer.parseInt(backupName[1]))
        {
          backupDep.delete();
        }
      }
      // The patch directory is removed once empty so later rollbacks see no stale directory.
      if (patchDir.list().length == 0)
      {
        patchDir.delete();
      }
    }
  }

  /**
   * This method helps to validate the Featuresets updated as part of the patch against the dependent featuresets present
   * in the oracleHome.
   * 
   * @param myHome
   */
  public void validateFeaturesetDependencies(File myHome) throws LibraryException
  {
    try
    {
      OracleHomeInventory invHome = InventoryFactory.getOracleHomeInventory(myHome);
      Home home = Home.getHome(myHome);
      MetaDataHome metaDataHome = new MetaDataHome(home.getInventoryDirectory());
      Collection<Distribution> dists = invHome.getInstalledDistributions();
      for (Distribution dist : dists)
      {
        QuickReference distReference = new QuickReference(dist.getName(), dist.getVersion());
        DistributionLoader distributionLoader = DistributionLoaderFactory.getDistributionLoader(metaDataHome,
                                                                                               distReference.getName(),
                                                                                               distReference.getVersion());
        // Each installed distribution's featuresets are checked against the home; any failure is
        // wrapped as a LibraryException.
        InstallationValidator instVal = new InstallationValidator(distributionLoader, distributionLoader.getFeatureSets(), home);
        instVal.validateDependencies();
      }
    }
    catch (Exception e)
    {
      _log.throwing(getClass().getName(), "validateFeaturesetDependencies", e);
      throw new LibraryException(e);
    }

  }

  /**
   * This collection gives the components that are modified in the oracleHome which is passed along with the patch,
   * and to be packaged into the library.
   * 
   * @return modified components
   */
  public Set<Component> getModifiedComponents()
  {
    return modifiedComponents;
  }

  /**
   * This collection gives the featureset objects that are modified in the oracleHome which is passed along with the patch.
   * and to be packaged into the library.
   * 
   * @return modified featuresets
   */
  public Set<FeatureSet> getModifiedFeaturesets()
  {
    return modifiedFeaturesets;
  }

  /**
   * This list gives the component and featuresets files that are modified as part of the patch in the oracleHome.
   * Clears the libraries to be regenerated.
   * 
   * @param modifiedFiles
   */
  public void setModifiedFiles(List<File> modifiedFiles)
  {
    librariesToRegenerate.clear();
    this.modifiedFiles = modifiedFiles;
  }

  /**
   * This List gives the component and featuresets files that are modified as part of the patch in the oracleHome.
   * 
   * @return modified files
   */
  public List<File> getModifiedFiles()
  {
    return modifiedFiles;
  }

  /**
   * This method goes to the patch directory and restores all the modified components or featuresets files to the
   * oracleHome, resulting in restoration of oracleHome to its previous state.
   * @param oracleHome
   * @param patchID
   * @throws LibraryException
   */
  public void rollBackLibraries(File oracleHome, String patchID) throws LibraryException
  {
    File inventoryDir = new File(oracleHome, "inventory");
    File componentDir = new File(inventoryDir, "Components");
    File featuresetDir = new File(inventoryDir, "featuresets");
    File featuresetPatchDir = new File(featuresetDir, PATCH_DIR);
    File patchDir = null;
    if (componentDir.exists())
    {
      // Walks every component name and version directory, since backups sit in a patches folder
      // beside each compDef.
      for (File componentNameDir : componentDir.listFiles())
      {
        for (File compVersion : componentNameDir.listFiles())
        {
          patchDir = new File(compVersion, PATCH_DIR);
          restoreFile(patchDir, patchID);
        }
      }
    }

    if (featuresetPatchDir.exists())
    {
      // Featureset backups are kept in one subdirectory per featureset name and version under the
      // shared patches folder.
      for (File patchedFeature : featuresetPatchDir.listFiles())
      {
        restoreFile(patchedFeature, patchID);
      }
    }
  }

  public boolean getQueryMode()
  {
    return _queryMode;
  }

  public void setQueryMode(boolean queryMode)
  {
    _queryMode = queryMode;
  }

  /**
   * Returns a collection of libraries which are targets of regeneration, depending on the modifications that the
   * patch has made to the contained Oracle home.
   *
   * @return Collection<File> Libraries to be regenerated.
   */
  public Set<File> getLibrariesToRegenerate()
  {
    return this.librariesToRegenerate;
  }

  /**
   * Add to the list of libraries to be regenerated.
   *
   * @param library Library to add for regeneration.
   */
  public void addLibraryToRegenerate(File library)
  {
    this.librariesToRegenerate.add(library);
  }
}
