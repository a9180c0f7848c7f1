/*
 * Module implementation built on GroupNameVersionImpl that holds a parent module, an artifact
 * list, a dependency list and properties. All constructors funnel into the Version-based one,
 * which gives a blank type the default "xml". Setting artifacts or dependencies makes this module
 * their parent, copying items that belong elsewhere. Artifacts are kept at the module's version
 * both when they are set and on every later setVersion. getArtifact builds a fresh default
 * artifact from the module's own coordinates on each call.
 */
package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.Version;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ModuleImpl extends GroupNameVersionImpl implements Module {


  public ModuleImpl (String group, String name) {

    this(group, name, (Version)null);
  }


  public ModuleImpl (String group, String name, String version) {

    this(group, name, version, null);
  }


  public ModuleImpl (String group, String name, String version, String type) {

    this(group, name, version, type, (String[])null);
  }
  
  
  public ModuleImpl (String group, String name, String baseVersion, String type,
                     String ... qualifiers) {
  
    // A null base version gives a null Version; otherwise the factory combines the base string
    // with any qualifiers.
    this(group, name, (baseVersion != null) ?
                      DependencyManagementFactory.getInstance().getVersion(baseVersion, qualifiers) : 
                      null,
         type);
  }
  

  public ModuleImpl (String group, String name, Version version) {

    this(group, name, version, null);
  }


  public ModuleImpl (String group, String name, Version version, String type) {

    // A null or blank type becomes "xml", so getType never returns blank after construction.
    super(group, name, version, StringUtil.isNullOrEmpty(type, true) ? "xml" : type);
  }


  protected Module _parent;


  public Module getParent() {

    return _parent;
  }


  public void setParent(Module module) {

    _parent = module;
  }


  public boolean isVersionRequired() {

   //A module can be published without a version string.
    return false;
  }


  public Artifact getArtifact() {

    //Creates a new default artifact for this module on each call.
    return createDefaultArtifact();
  }


  public void setVersion(Version version) {

    // The superclass stores the version first, then getVersion() is read back so every artifact
    // gets exactly the stored value.
    super.setVersion(version);
    List<Artifact> artifacts = getArtifacts();
    if (artifacts != null && !artifacts.isEmpty()) {
      for (Artifact artifact : artifacts) {
        artifact.setVersion(getVersion());
      }
    }
  }


  protected List<Artifact> _artifacts;


  public List<Artifact> getArtifacts() {

    return _artifacts;
  }


  public void setArtifacts(List<Artifact> artifacts) {

    if (artifacts != null) {
      // A fresh list is built, so later changes to the caller's list do not affect this module.
      _artifacts = new ArrayList<Artifact>();

      for (Artifact artifact : artifacts) {

        Module parent = artifact.getParentModule();
        // Artifacts with no parent or another parent are copied before reparenting, leaving the
        // originals untouched; artifacts already owned by this module are reused in place.
        if (parent == null || !parent.equals(this)) {
          artifact = artifact.getArtifactCopy();
          artifact.setParentModule(this);
        }

        //Make sure the version is set to the module's version.
        artifact.setVersion(getVersion());

        _artifacts.add(artifact);
      }
    } else {

      // Null is kept as null rather than turned into an empty list.
      _artifacts = null;
    }
  }


  protected List<Dependency> _dependencies;


  public List<Dependency> getDependencies() {

    return _dependencies;
  }


  /**
   * Sets the list of dependencies for a module.
   *
   * @param dependencies List of dependencies.
   *                     Can be null or empty List.
   */
  public void setDependencies(List<Dependency> dependencies) {

    // Unlike setArtifacts, the result is always a non-null list, even for null input.
    _dependencies = new ArrayList<Dependency>();

    if (dependencies != null && !dependencies.isEmpty()) {

      for (Dependency dependency : dependencies) {

        Module parent = dependency.getParentModule();
        // An orphan dependency is adopted in place and thus mutated, while one owned by another
        // module is copied first; orphan artifacts are copied in both cases.
        if (parent == null) {
          dependency.setParentModule(this);
        } else if (!parent.equals(this)) {
          dependency = dependency.getDependencyCopy();
          dependency.setParentModule(this);
        }
        _dependencies.add(dependency);
      }
    }
  }


  public Module getModuleCopy() {

    // The copy gets group, name, version and type. Its artifact list is new but holds the same
    // artifact objects, still parented to this module. Dependencies and parent are not carried
    // over.
    ModuleImpl module = new ModuleImpl(this.getGroup(), this.getName(), this.getVersion(), this.getType());

    if (_artifacts != null) {
      module._artifacts = new ArrayList<Artifact>();
      for (Artifact artifact : _artifacts) {
        module._artifacts.add(artifact);
      }
    }
    if (_properties != null) {
      module._properties = new Properties();
      // stringPropertyNames includes names from the defaults, so inherited values are flattened
      // into the copy.
      for (String propertyName : _properties.stringPropertyNames()) {
        module._properties.setProperty(propertyName, _properties.getProperty(propertyName));
      }
    }
    return module;
  }


  protected Properties _properties;


  public Properties getProperties() {

    return _properties;
  }


  public void setProperties(Properties properties) {

    // The Properties object is stored by reference, not copied.
    _properties = properties;
  }


  private Artifact createDefaultArtifact() {

    // Uses the module's own coordinates and type, so a module built without a type yields an "xml"
    // artifact.
    Artifact artifact =
      DependencyManagementFactory.getInstance().getArtifact(this.getGroup(),
                                                            this.getName(),
                                                            this.getVersion(),
                                                            this.getType());

    //Make this module the artifact's parent.
    artifact.setParentModule(this);

    return artifact;
  }
}
