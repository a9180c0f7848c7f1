package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.helpers.PatchHelper;
import com.oracle.cie.gdr.packaging.Packager;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Loads the patches in a meta-data home that apply to a given list of
 * components, such as the components of one distribution.
 */
public class PatchLoader {

  private static final Logger _log =
    Logger.getLogger(PatchLoader.class.getName());

  private Set<Patch> _patches;
  private List<ComponentReference> _components;
  protected MetaDataHome _metaDataHome;

  public PatchLoader(
    MetaDataHome metaDataHome,
    List<ComponentReference> components
  )
  throws GdrException, IOException, DataHandlerException {
    _metaDataHome = metaDataHome;
    _components = components;
    init();
  }

  protected void init()
    throws GdrException, IOException, DataHandlerException {
    if (_metaDataHome == null) {
      GdrException ex = new GdrException(
        "The meta-data home provided was null."
      );
      _log.throwing(PatchLoader.class.getName(), "init", ex);
      throw ex;
    }
    loadMetaData();
  }

  /**
   * Get a patch from this distribution.
   *
   * @param patchId
   *          The id of the patch.
   * @return The patch descriptor or null if not found.
   */
  public Patch getPatch(String patchId){
    if (!StringUtil.isNullOrEmpty(patchId)){
      for (Patch patch : getPatches()){
        if (patchId.equals(patch.getPatchId())){
          return patch;
        }
      }
    }
    return null;
  }

  /**
   * Get the patches included in this distribution.
   *
   * @return The patches.
   */
  public Set<Patch> getPatches(){
    return _patches;
  }

  /**
   * Loads the patches of the meta-data home that apply to
   * at least one of this loader's components.
   *
   * @throws IOException
   *          In case of IO errors.
   * @throws DataHandlerException
   *          In case of data related errors.
   * @throws GdrException
   *          In case of all other errors.
   */
  public void loadMetaData()
    throws IOException, DataHandlerException, GdrException{
    // Every patch in the registry meta-data directory is read on each load, and _patches is
    // replaced with a new set.
    Set<Patch> patches = PatchHelper.getInstance().getPatches(_metaDataHome.getGdrMetaDataHome());
    _patches = new HashSet<Patch>();
    for (Patch patch : patches) {
      List<ComponentReference> patchComponents = patch.getComponents();
      for (ComponentReference componentRef : patchComponents) {
        // A patch is kept when any of its components is in this loader's list; the contains check
        // on _patches keeps it from being added twice.
        if (_components.contains(componentRef) && !_patches.contains(patch)) {
          _patches.add(patch);
        }
      }
    }
  }
  
  /**
   * Saves all of the patch meta-data to the specified directory.
   *
   * @param dir
   *          The directory to save the patches to.
   * @throws DataHandlerException
   *          In case of data related errors.
   * @throws GdrException
   *          In case the directory is not a directory.
   */
  public void savePatches(File dir)
    throws DataHandlerException, GdrException {
    // A directory that cannot be created fails here; an existing path that is a plain file passes
    // this check and is rejected below.
    if (! dir.exists() && ! dir.mkdirs()){
      GdrException ex =
        new GdrException(
          "Directory specified did not exist and could not be created: " + dir
        );
      _log.throwing(Packager.class.getName(), "savePatches", ex);
      throw ex;
    }

    if (! dir.isDirectory()){
      GdrException ex =
        new GdrException(
          "Directory specified was not a directory: " + dir
        );
      _log.throwing(Packager.class.getName(), "savePatches", ex);
      throw ex;
    }

    Collection<Patch> patches = getPatches();
    for (Patch patch : patches){
      // Each patch is written to a file named by PatchHelper, so two patches that map to the same
      // name overwrite each other.
      PatchHelper.getInstance().save(
        patch, new File(dir, PatchHelper.getInstance().getPatchFileName(patch))
      );
    }
  }

  /**
   * Reloads the patches.
   *
   * @throws GdrException
   *          Thrown if there is a general error.
   * @throws IOException
   *          Thrown if there is an I/O error.
   * @throws DataHandlerException
   *          Thrown if there is an XML processing error.
   */
  public void refresh() throws IOException, DataHandlerException,
    GdrException {
    // load patches
    loadMetaData();
  }
}
