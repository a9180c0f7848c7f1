/*
 * Models a component definition. Name, version, description, type and flags are attributes of a
 * wrapped data handler, and file maps, permissions, variables, libraries and string substitutions
 * are nested elements. Targets, extensions, patches, file locations, install status, disk, bundle
 * info and repository service are held only in Java fields that the handler never sees. Identity
 * is name plus version. copy duplicates the handler and hands the same field objects to the new
 * component.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.services.RepositoryService;

import java.util.Collection;
import java.util.List;

public class Component extends AbstractDataHandlerWrapper implements ResourceBundleInfoHolder
{
  public Component(IDataHandler datahandler)
  {
    super(datahandler);
  }

  public Component(String name, String version)
  {
    // Creates a fresh "component-def" element through the ComponentHelper singleton, then sets the
    // two identity attributes on it.
    this(ComponentHelper.getInstance().create("component-def"));
    setName(name);
    setVersion(version);
  }

  public List<FileMap> getFileMaps()
  {
    return getComplexValueWrappedList("file-map", FileMap.class);
  }

  public void setFileMaps(List<FileMap> fileMaps)
  {
    setComplexValueWrappedList("file-map", fileMaps);
  }

  public void addFileMap(com.oracle.cie.gdr.dao.cpd.FileMap filemap)
  {    
    // Appends one more file-map element to the handler from the given wrapper.
    getDataHandler().addComplexValue("file-map", filemap.getDataHandler());
  }

  public List<Patch> getPatches()
  {
    // Patches live only in this field, not in the handler, and stay null until setPatches is
    // called.
    return _cachedPatchWrappers;
  }

  public void setPatches(List<Patch> patches)
  {
    _cachedPatchWrappers = patches;
  }

  public List<Permission> getPermissions()
  {
    return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("file-perms"), "permission", Permission.class);
  }

  public void setPermissions(List<Permission> permissions)
  {
    DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("file-perms", true), "permission", permissions);
  }

  public List<Variable> getVariables()
  {
      return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("variables"), "variable", Variable.class);
  }

  public void setVariables(List<Variable> variables)
  {
      DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("variables"), "variable", variables);
  }

  public List<Library> getLibraries()
  {
    return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("libraries"), "library", Library.class);
  }

  public void setLibraries(List<Library> library)
  {
    DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("libraries"), "library", library);
  }

  public Stringsubs getStringsubs()
  {
    return (Stringsubs)getSingleOccuranceComplexValueWrapped("stringsubs", Stringsubs.class);
  }

  public void setStringsubs(Stringsubs stringsubs)
  {
    setSingleOccuranceComplexValueWrapped("stringsubs", stringsubs);
  }

  public boolean hasStringsubs()
  {
    // True when a stringsubs element is present.
    return getStringsubs() != null;
  }

  @Override
  public String getName()
  {
    return getStringAttribute("name");
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  @Override
  public String getVersion()
  {
    return getStringAttribute("version");
  }

  public void setVersion(String version)
  {
    setAttribute("version", version);
  }

  public String getDescription()
  {
    return getStringAttribute("description");
  }

  public void setDescription(String description)
  {
    setAttribute("description", description);
  }

  public String getDescriptionKey()
  {
    return  getStringAttribute("description-key");
  }

  public void setDescriptionKey(String descriptionKey)
  {
    setAttribute("description-key", descriptionKey);
  }

  public String getLocalizedDescription()
  {
    // Looks up the description key through the bundle info. If there is no bundle info or no key,
    // it uses the plain description, and then the empty string, so the result is never null.
    return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getDescriptionKey(), getDescription());
  }

  public boolean isReplicable()
  {
    return getBooleanAttribute("replicable");
  }

  public void setReplicable(boolean replicable)
  {
    setAttribute("replicable", replicable);
  }

  public String getType()
  {
    return getStringAttribute("type");
  }

  public void setType(String type)
  {
    setAttribute("type", type);
  }

  public Collection<ComponentTarget> getComponentTargets()
  {
    // Targets, extensions and the other plain fields below are held by reference, so a caller that
    // mutates the returned collection changes this component.
    return _targets;
  }

  public void setComponentTargets(Collection<ComponentTarget> targets)
  {
    _targets = targets;
  }

  public Collection<Component> getComponentExtensions()
  {
    return _componentExtensions;
  }

  public void setComponentExtensions(Collection<Component> componentExtensions)
  {
    _componentExtensions = componentExtensions;
  }

  public boolean hasComponentExtensions()
  {
    // False for both a null collection and an empty one.
    return(_componentExtensions != null && (!_componentExtensions.isEmpty()));
  }

  public java.io.File getArchiveLocation()
  {
    return _archiveLocation;
  }

  public void setArchiveLocation(java.io.File archiveLocation)
  {
    _archiveLocation = archiveLocation;
  }

  public boolean isComponentArchive()
  {
    // A component counts as an archive exactly when an archive location has been set.
    return _archiveLocation != null;
  }
  
  public java.io.File getCompDefLocation()
  {
    return _compDefLocation;
  }

  public void setCompDefLocation(java.io.File compDefLocation)
  {
    _compDefLocation = compDefLocation;
  }

  public Status getStatus()
  {
    return _status;
  }

  public void setStatus(Status status)
  {
    _status = status;
  }

  public int getDisk()
  {
    return _disk;
  }

  public void setDisk(int disk)
  {
    _disk = disk;
  }

  /**
   * Returns if this component is fully installed.
   */
  public boolean isFullyInstalled()
  {
    return isFullyInstalled;
  }

  public void setFullyInstalled(boolean fullyInstalled)
  {
    isFullyInstalled = fullyInstalled;
  }

  /**
   * Determine if this Component is an extension of another Component.
   * @return true if this is an extension of another component
   */
  public boolean isExtension()
  {
    return _extension;
  }

  /**
   * Set the extension flag for this Component.
   * @param extension true if this is an extension of another component
   */
  public void setExtension(boolean extension)
  {
    _extension = extension;
  }

  @Override
  public ResourceBundleInfo getResourceBundleInfo()
  {
    return _resourceBundleInfo;
  }

  @Override
  public void setResourceBundleInfo(ResourceBundleInfo resourceBundleInfo)
  {
    _resourceBundleInfo = resourceBundleInfo;
  }


  @Override
  public boolean equals(Object o)
  {
     if (this == o)
     {
       return true;
     }
     // Requires the exact same class, so a subclass instance never equals a Component. Name and
     // version compare with null equal only to null.
     if (o == null || getClass() != o.getClass())
     {
       return false;
     }

     Component that = (Component)o;

     String thisName = getName();
     String thisVersion = getVersion();
     String thatName = that.getName();
     String thatVersion = that.getVersion();

     return
       (((thisName != null) ? thisName.equals(thatName) : thatName == null) &&
        ((thisVersion != null) ? thisVersion.equals(thatVersion) : thatVersion == null));
  }

  @Override
  public int hashCode()
  {
    String thisName = getName();
    String thisVersion = getVersion();

    // Uses only name and version, the same as equals.
    int result = (((thisName != null)) ? thisName.hashCode() : 0);
    result = 31 * result + (((thisVersion != null) ? thisVersion.hashCode() : 0));
    return result;
  }


  @Override
  public String toString()
  {
    // An unset attribute prints as "null", for example "null 1.0".
    return getName() + " " + getVersion();
  }

  public String getNamespace()
  {
    // Joins name and version with an underscore: name "core" and version "1.2" give "core_1.2".
    return getName() + "_" + getVersion();
  }

  public com.oracle.cie.gdr.dao.cpd.Component copy()
  {
    // The handler is copied through its own copy method, while targets, extensions, locations,
    // status, disk, bundle info and repository service are the same objects. Patches, the
    // fully-installed flag and the extension flag are not set, so the copy has null patches and
    // both flags false.
    com.oracle.cie.gdr.dao.cpd.Component copy = new com.oracle.cie.gdr.dao.cpd.Component(getDataHandler().copy());
    copy.setComponentTargets(getComponentTargets());
    copy.setComponentExtensions(getComponentExtensions());
    copy.setCompDefLocation(getCompDefLocation());
    copy.setArchiveLocation(getArchiveLocation());
    copy.setStatus(getStatus());
    copy.setDisk(getDisk());
    copy.setResourceBundleInfo(getResourceBundleInfo());
    copy.setRepositoryService(getRepositoryService());
    return copy;
  }

  public RepositoryService getRepositoryService()
  {
    return _repositoryService;
  }

  public void setRepositoryService(RepositoryService repositoryService)
  {
    _repositoryService = repositoryService;
  }

  private Collection<ComponentTarget> _targets;
  private Collection<Component> _componentExtensions;
  private List<Patch> _cachedPatchWrappers;
  private java.io.File _compDefLocation;
  private java.io.File _archiveLocation;
  /**
   * A new component starts as notinstalled on disk 1.
   */
  private Status _status = Status.notinstalled;
  private int _disk = 1;
  private boolean isFullyInstalled;
  private ResourceBundleInfo _resourceBundleInfo;
  private boolean _extension;
  private RepositoryService _repositoryService;
}
