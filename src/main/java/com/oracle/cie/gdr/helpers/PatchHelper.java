package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 *  The PatchHelper handles reading and writing Patch objects and associated
 *  Patch documents.  It follows the singleton pattern so one should call
 *  the getInstance() method directly to retrieve the single instance.
 */
public class PatchHelper extends GdrHelper<Patch> {

  /**
   * Shared by every caller; java.util.logging loggers may be used from any thread.
   */
  private static final Logger _log = Logger.getLogger(PatchHelper.class.getName());

  public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/pch";
  public static final String PATCH_DEF = "patch-def";
  public static final String PATCHES_DIR = "patches";

  /**
   * Built eagerly when the class loads, so getInstance never returns null and needs no locking.
   */
  private static final PatchHelper _instance = new PatchHelper();

  public static PatchHelper getInstance() {
    return _instance;
  }

  private PatchHelper() {
    super(Patch.class);
  }

  /**
   * Create a patch using given patch name and components.
   *
   * @param patchName - Name of the patch, e.g. 5067654_10.3.2.0
   * @param compRefs - Components that are patched.
   *
   * @return - Patch instance.
   */
  public Patch createPatch(String patchName, Set<Reference> compRefs) {

    // patch name is used for both patch id and unique patch id
    Patch patch = new Patch(patchName);

    // convert set of component reference into patch component reference type
    List<ComponentReference> refs = new ArrayList<ComponentReference>();
    // The contains check compares a Reference against ComponentReference entries, so whether it
    // drops a duplicate rests on their equals; the input Set already keeps each Reference once.
    for (Reference ref : compRefs) {
      if (!refs.contains(ref)) {
        // Only name and version are carried over into the component entry.
        refs.add(new ComponentReference(ref.getName(), ref.getVersion()));
      }
    }
    // Order of the list follows the iteration order of the given set.
    patch.setComponents(refs);
    
    return patch;
  }

  /**
   *  Returns the name space used for the DAO objects.
   *  @return - Name space.
   */
  public String getNamespace() {
    return NAMESPACE;
  }

  /**
   *  Returns the local root element name for the DAO objects.
   *  @return - Local root element name.
   */
  @Override
  public String getRootElement() {
    return PATCH_DEF;
  }

  /**
   * Patches location within the component's meta-data directory.
   * @return - Relative directory path for patches.
   */
  @Override
  public String getPath() {
    return PATCHES_DIR;
  }

  /**
   * Convenience method to retrieve the Patch object for a given file.
   *
   * @param patchFile - File containing the patch definition.
   *
   * @return - Patch object.
   *
   * @throws IOException - Thrown if error reading file.
   * @throws DataHandlerException - Thrown if error encountered by handler.
   */
  public Patch getPatch(File patchFile)
      throws IOException, DataHandlerException, GdrException{
    // Stays null when patchFile is null, so callers may get null back without an exception.
    Patch patch = null;

    if (patchFile != null) {
      // Both ids are checked before the file name, because the expected name is built from the
      // patch id.
      patch = getRootWrapper(patchFile);
      if (patch.getPatchId() == null || patch.getUniquePatchId() == null){
        throw new GdrException("The patch id and the unique patch id are required for a patch.");
      }
      // A patch with id 9540415 must live in a file named 9540415.xml; any other name is rejected,
      // so renaming a file breaks loading.
      if (!patchFile.getName().equals(getPatchFileName(patch))){
        GdrException ex = new GdrException("The internal patch id is incorrect.  File name should be: " +
          getPatchFileName(patch) + " File name is: " + patchFile.getName());
        _log.throwing(PatchHelper.class.getName(), "getPatch", ex);
        throw ex;
      }
    }
    return patch;
  }

  /**
   * Throws if patch is null; the name comes only from the patch id, not the unique id.
   */
  public String getPatchFileName(Patch patch){
    return getPatchFileName(patch.getPatchId());
  }

  /**
   * Returns the file name for the patch that looks like id.ext, e.g. 9540415.xml
   *
   * @param patchId - Patch id.
   *
   * @return - Patch file name.
   */
  public String getPatchFileName(String patchId) {
    return getPatchBaseFileName(patchId) + ".xml";
  }

  /**
   * Returns the base file name for the patch, this is just the patch id.
   *
   * @param patchId - Patch id.
   *
   * @return Patch base file name.
   */
  public String getPatchBaseFileName(String patchId) {
    // The base name is the id unchanged, so a null id gives the text "null" in getPatchFileName.
    return patchId;
  }

  /**
  * Returns any patch files contained in the specified directory.
  *
  * @param metaDataDir - Directory to search for patch files.
  *
  * @return - List of patch files.
  */
  public List<File> getPatchFiles(File metaDataDir) {

    List<File> files = new ArrayList<File>();

    if (metaDataDir != null && metaDataDir.isDirectory()) {

      // Searches only under the relative "patches" directory of the meta-data directory.
      files.addAll(getFileLocatorService(metaDataDir).getFilesUnderPath(getPath()));

      Iterator<File> it = files.iterator();
      while (it.hasNext()) {
        File f = it.next();
        // Only xml files are kept, so only they are returned and later parsed by
        // getPatches.
        if (f.isFile() && !f.getName().endsWith(".xml")) {
          it.remove();
        }
      }
    }

    // Empty, never null, when the directory is null or not a directory.
    return files;
  }

  /**
   * Returns any patches contained in the specified directory.
   *
   * @param metaDataDir - Directory to search for patches.
   *
   * @return - Set of patches.
   *
   * @throws IOException - Thrown if error reading patches.
   * @throws DataHandlerException - Thrown if error encountered by handler.
   */
  public Set<Patch> getPatches(File metaDataDir)
    throws IOException, DataHandlerException, GdrException {

    // Keeps the file order and drops patches that compare equal.
    Set<Patch> patches = new LinkedHashSet<Patch>();

    if (metaDataDir != null && metaDataDir.isDirectory()) {

      List<File> files = getPatchFiles(metaDataDir);
      for (File f : files) {
        // One bad file stops the whole load; getPatch throws on a wrong file name or missing ids.
        patches.add(getPatch(f));
      }
    }
    return patches;
  }

  @Override
  public void save(Patch dao, File file) throws DataHandlerException {

    // Checked before writing so no patch file is saved without both ids that getPatch later
    // requires.
    if (dao.getPatchId() == null || dao.getUniquePatchId() == null){
      throw new DataHandlerException("The Patch Id and the Unique Patch Id are required for saving a patch.");
    }

    save(dao.getDataHandler(), file);
  }
}
