package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Library;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.ftr.FeatureLibrary;
import com.oracle.cie.gdr.dao.ftr.FeatureLibraryInclude;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class collects all library targets from the provided
 * component definitions while providing access to the dependent 
 * LibraryTargetHolder instances of the FeatureSet instance with which 
 * each holder instance is associated.
 * <p/>
 * It is used by the library handlers to handle both the LibraryTarget 
 * instances and the FeatureLibrary instances of the associated 
 * FeatureSet instance.
 * <p/>
 * The holder can be considered as a "container" for the following:<br />
 * <li />
 * All FeatureLibrary instances included in the associated FeatureSet instance,
 * keyed by their LibraryKey.<br />
 * <li />
 * All LibraryTarget instances of the given components, grouped by their 
 * LibraryKey.
 */
public class LibraryTargetHolder {

  // Used for printing log info and warning messages
  private static final Logger _log = Logger.getLogger(LibraryTargetHolder.class.getName());
  // The FeatureSet instance associated with this holder
  private FeatureSet _feature;
  // The set of all dependent LibraryTargetHolder instances within this holder instance
  private LinkedHashSet<LibraryTargetHolder> _dependencies;
  // The list of all Component instances for this holder
  private Collection<Component> _components;
  // The full map of all known LibraryTarget instances keyed by the LibraryKey with which
  // each is associated
  private Map<LibraryKey, List<LibraryTarget>> _targets;
  // The full map of all known FeatureLibrary instances, keyed by their corresponding
  // LibraryKey instances, included in the FeatureSet instance associated with this holder
  private Map<LibraryKey, FeatureLibrary> _featureKeys;
  // The map of all product homes for each FeatureLibrary instance included in the FeatureSet 
  // instance within this holder
  private Map<FeatureLibrary, String> _featureLibraryProductHomes;

  /**
   * Null dependencies and components are replaced by empty collections so later loops need no null
   * checks. The key maps are built eagerly here, but product homes are resolved later.
   */
  public LibraryTargetHolder(FeatureSet feature, LinkedHashSet<LibraryTargetHolder> dependencies,
          Collection<Component> components, DirectoryMap dirMap) {
    _feature = feature;
    _dependencies = (dependencies != null ? dependencies : new LinkedHashSet<LibraryTargetHolder>());
    _components = (components != null ? components : new ArrayList<Component>());
    // _dirMap must be assigned before buildLibraryTargets, because each LibraryTarget captures it
    // at construction.
    _dirMap = dirMap;
    buildLibraryTargets();
  }

  /**
   * Return the FeatureSet instance associated with this structure.
   * @return The FeatureSet instance associated with this structure
   */
  public FeatureSet getFeature() {
    return _feature;
  }

  /**
   * Return the set of dependent LibraryTargetHolder instances
   * for this holder.
   * @return The set of dependent LibraryTargetHolder instances
   * for this holder
   */
  public Set<LibraryTargetHolder> getDependencies() {
    return _dependencies;
  }

  /**
   * Using the list of Component instances of this holder, 
   * initialize a map which maps all known LibraryKey 
   * instances to the corresponding LibraryTarget instances, and a map
   * of the LibraryKey instances of the FeatureSet's FeatureLibrary
   * instances to those FeatureLibrary instances.
   */
  private void buildLibraryTargets() {
    // Start with empty maps which stay empty if no Components or libraries exist
    _targets = new LinkedHashMap<LibraryKey, List<LibraryTarget>>();
    _featureKeys = new LinkedHashMap<LibraryKey, FeatureLibrary>();
    if (_components != null && !_components.isEmpty()) {
      // Build list of all targets in the component instance
      for (Component component : _components) {
        List<Library> libraries = component.getLibraries();
        if (libraries != null && !libraries.isEmpty()) {
          for (Library library : libraries) {
            // Create Library target without scanning yet
            LibraryTarget target = new LibraryTarget(component, library, _dirMap);
            // Add the new LibraryTarget instance to the list for the given key
            // Note that there may be multiple entries, one for each distinct
            // component/library combination for which the library key applies
            List<LibraryTarget> targets = _targets.get(target.getKey());
            // Several component libraries can share one key; they are grouped in one list in
            // encounter order.
            if (targets == null) {
              targets = new ArrayList<LibraryTarget>();
              _targets.put(target.getKey(), targets);
            }
            targets.add(target);
          }
        }
      }
    }
    // Build map of FeatureLibrary instances keyed by their corresponding LibraryKey
    // instances
    if (_feature != null) {
      List<FeatureLibrary> featureLibraries = _feature.getLibraries();
      if (featureLibraries != null && !featureLibraries.isEmpty()) {
        for (FeatureLibrary flib : featureLibraries) {
          // The version value used here must be consistent with the usage in LibraryTarget
          // so use the shortened version when no library-specific version is set
          String version = flib.getVersion();
          if (StringUtil.isNullOrEmpty(version, true)) {
            // Mirrors the LibraryTarget version fallback so feature and component keys agree.
            version = ComponentHelper.getShortenedVersion(_feature.getVersion());
          }
          // Feature libraries with equal keys overwrite each other, and only the last one stays
          // mapped.
          _featureKeys.put(new LibraryKey(flib.getType(), flib.getName(), version, flib.getVisibility()), flib);
        }
      }
    }
  }

  /**
   * Return a list of all LibraryKey instances found in the components
   * of this holder.
   * @return The list of all LibraryKey instances found in the components
   * of this holder
   */
  public Collection<LibraryKey> getLibraryKeys() {
    // Returns a copy, so callers may modify it without affecting the map.
    return new ArrayList<LibraryKey>(_targets.keySet());
  }

  /**
   * Return a list of LibraryKey instances found in the components
   * of this holder which match the given type, name and version tuple.
   * @param type The LibraryType instance
   * @param name The name of the library
   * @param version The version of the Library
   * @return The list of matching LibraryKey instances (if any) found in the components
   * of this holder
   */
  public Collection<LibraryKey> getLibraryKeys(LibraryType type, String name, String version) {
    Collection<LibraryKey> keys = new ArrayList<LibraryKey>();

    // Return an empty collection if any entry is invalid
    if (type == null || name == null || version == null) {
      return keys;
    }

    // Add any LibraryKey instances matching the type, name and version
    // tuple to the return value.
    // Note that LibraryType.none keys also match any given type
    for (LibraryKey key : getLibraryKeys()) {
      // A none-typed component key matches any requested type. getFeatureLibraryKeys has no such
      // wildcard.
      if ((type == key.getType() || key.getType() == LibraryType.none) &&
              name.equals(key.getName()) && version.equals(key.getVersion())) {
        keys.add(key);
      }
    }

    return keys;
  }

  /**
   * Return a list of matching FeatureLibrary instance LibraryKey values
   * for the specified library type, name and version values.
   * @param type The type of library to search for
   * @param name The name of the library to search for
   * @param version The version of the library to search for
   * @return The full list (if any) of matching FeatureLibrary instance LibraryKey instances
   */
  public Collection<LibraryKey> getFeatureLibraryKeys(LibraryType type, String name, String version) {
    // Create a collection of LibraryKey instances for all matching FeatureLibrary instances
    Collection<LibraryKey> keys = new ArrayList<LibraryKey>();
    // Return empty collection if type, name or version are null
    if (type != null && name != null && version != null) {
      for (LibraryKey key : getFeatureLibraryKeys()) {
        // Add any LibraryKey instances with the given type, name and version
        if (type == key.getType() && name.equals(key.getName()) && version.equals(key.getVersion())) {
          keys.add(key);
        }
      }
    }
    return keys;
  }

  /**
   * Return a list of the LibraryKey instances of the FeatureLibrary instances
   * found in the associated FeatureSet instance.
   * @return The full list of all LibraryKey instances for those FeatureLibrary instances
   * included in the associated FeatureSet instance.
   */
  public Collection<LibraryKey> getFeatureLibraryKeys() {
    return new ArrayList<LibraryKey>(_featureKeys.keySet());
  }

  /**
   * Return the FeatureLibrary instance for the specified key.
   * @param key The LibraryKey instance mapped to the required FeatureLibrary
   * instance
   * @return The FeatureLibrary instance corresponding to the
   * key (if it exists) or null otherwise
   */
  public FeatureLibrary getFeatureLibrary(LibraryKey key) {
    return _featureKeys.get(key);
  }

  /**
   * Return the LibraryTarget instances matching 
   * the specified LibraryType, organized by their LibraryKey instances.
   * @param type The LibraryType to match
   * @return The map of matching LibraryKey instances 
   * and their corresponding LibraryTarget instance lists, empty if
   * the type is null
   */
  public Map<LibraryKey, List<LibraryTarget>> getLibraryTargets(LibraryType type) {
    Map<LibraryKey, List<LibraryTarget>> targets = new LinkedHashMap<LibraryKey, List<LibraryTarget>>();
    // Only build target list if type is not null
    if (type != null) {
      for (LibraryKey key : _targets.keySet()) {
        // Only include targets whose LibraryType matches
        if (type == key.getType()) {
          targets.put(key, _targets.get(key));
        }
      }
    } // ...else return empty map
    return targets;
  }

  /**
   * Return true if there are libraries of the given type 
   * in the LibraryTargets of this holder or in the FeatureLibrary 
   * instances of the associated FeatureSet instance. Dependencies
   * are not checked.
   * @param type The LibraryType instance to search for
   * @return True if the given type is included in the LibraryTarget 
   * or FeatureLibrary instances of this holder, false otherwise
   */
  public boolean hasLibraryTypes(LibraryType type) {
    // Unlike getLibraryKeys, none-typed keys do not match other types here.
    for (LibraryKey key : _targets.keySet()) {
      // Find any entry matching the given type and return true if found
      if (type == key.getType()) {
        return true;
      }
    }

    // Return true if any FeatureLibrary instances exist of the given type
    // This scenario occurs when a featureset contains no direct components
    // but contains libraries
    if (_feature != null) {
      List<FeatureLibrary> featureLibraries = _feature.getLibraries();
      if (featureLibraries != null && !featureLibraries.isEmpty()) {
        for (FeatureLibrary library : featureLibraries) {
          // Compares the raw type string with the type name. Unlike key construction, an unknown
          // type string does not throw here.
          if (library.getType().equals(type.getName())) {
            return true;
          }
        }
      }
    }

    // No library matching the given type is found in this holder
    return false;
  }

  /**
   * Return the list of all LibraryTarget instances for the 
   * specified LibraryKey instance if any exist or an empty list.
   * @param key The LibraryKey corresponding to each Library 
   * instance to be included in the return value
   * @return A new list of the LibraryTarget instances for the key.
   * An empty list is returned if no targets exist for it.
   */
  public List<LibraryTarget> getLibraryTargets(LibraryKey key) {
    List<LibraryTarget> targets = new ArrayList<LibraryTarget>();
    // Ignore null keys or keys that do not exist in the LibraryTarget map
    if (key != null && _targets.containsKey(key)) {
      // Copied into a new list so callers cannot alter the internal grouping.
      targets.addAll(_targets.get(key));
    }
    return targets;
  }

  // The DirectoryMap instance used to resolve symbols to root directories
  private DirectoryMap _dirMap;

  /**
   * Return the product home of the given FeatureLibrary instance, 
   * generating the product homes first if none are known yet.
   * @param feature The FeatureLibrary instance
   * @param mode The Mode instance used to determine the product homes
   * @return The product home, or null if none could be determined
   * @throws GdrException Thrown if the product homes cannot be generated
   */
  public String getProductHome(FeatureLibrary feature, Mode mode) throws GdrException {
    // An empty map counts as not generated, so a feature set without libraries regenerates on
    // every call.
    if (_featureLibraryProductHomes == null || _featureLibraryProductHomes.isEmpty()) {
      generateProductHomes(mode);
    }
    return _featureLibraryProductHomes.get(feature);
  }

  /**
   * Determine the product home value for each FeatureLibrary
   * instance of the FeatureSet instance for which this holder has
   * been constructed.
   * <p/>
   * The product home is taken from the library's symbol if set,
   * otherwise from the LibraryTarget instances of this holder, and
   * otherwise from the LibraryTarget instances of the dependencies
   * matching the library's includes. A warning is logged when the
   * targets belong to different product homes or when no product home
   * can be determined.
   * @param mode The Mode instance used to determine the product homes of
   * the LibraryTarget instances
   * @throws GdrException Thrown if there are any errors during processing of product 
   * home information for any LibraryTarget instances
   */
  protected void generateProductHomes(Mode mode) throws GdrException {
    _featureLibraryProductHomes = new LinkedHashMap<FeatureLibrary, String>();
    // Requires a non-null feature set; a holder built with null feature throws
    // NullPointerException here.
    List<FeatureLibrary> featureLibraries = _feature.getLibraries();
    if (featureLibraries != null && !featureLibraries.isEmpty()) {
      for (FeatureLibrary flib : featureLibraries) {
        String productHome = null;
        // Set the productHome value based on the symbol attribute of the feature library
        String symbol = flib.getSymbol();
        if (!StringUtil.isNullOrEmpty(symbol, true)) {
          Collection<String> rootDirs = DistributionHelper.getInstance().getRootDirsForSymbol(_dirMap, symbol);
          if (rootDirs.size() > 1) {
            _log.warning("The symbol " + symbol + " is mapped to more than one directory. " +
                    "Use a different symbol for the library " + flib.getName());
          }
          if (!rootDirs.isEmpty()) {
            productHome = rootDirs.iterator().next();
          }
        }
        // Otherwise use the product homes of the LibraryTarget instances
        // of this holder's components
        if (productHome == null) {
          // All targets of every key are considered, not only those matching this feature
          // library's type or name.
          List<LibraryKey> keys = new ArrayList<LibraryKey>(_targets.keySet());
          for (LibraryKey key : keys) {
            List<LibraryTarget> targets = _targets.get(key);
            for (LibraryTarget target : targets) {
              if (productHome == null) {
                // getProductHome on a target may trigger entry lookup and throw GdrException for
                // invalid entries.
                productHome = target.getProductHome(mode);
              }
              // Report warning if a different product home value is found for multiple targets
              if (productHome != null && !productHome.equals(target.getProductHome(mode))) {
                _log.warning("The components included belong to different product homes. Please use the " +
                        "\"symbol\" attribute on the library " + flib.getName() + " to set the correct product home");
                // The break leaves only the inner loop, so later keys can log the warning again.
                // The first found home is kept.
                break;
              }
            }
          }
        }

        // Otherwise use the product homes of the LibraryTarget instances of all
        // dependencies (at all levels) matching the includes of the feature library
        if (productHome == null && _dependencies != null && !_dependencies.isEmpty()) {
          List<FeatureLibraryInclude> includes = flib.getIncludes();
          // List of library targets (from dependencies) matching includes in flib
          List<LibraryTarget> dependencyTargets = new ArrayList<LibraryTarget>();
          for (FeatureLibraryInclude include : includes) {
            for (LibraryTargetHolder dep : _dependencies) {
              // getLibraryKey may return null when the feature library's own version is unset and
              // the match fails, making getIncludeVersion throw.
              getDependencyLibraryTargets(LibraryType.getLibraryType(flib.getType()),
                      include.getName(), getIncludeVersion(include, getLibraryKey(flib)), dep, dependencyTargets);
            }
          }
          for (LibraryTarget target : dependencyTargets) {
            if (productHome == null) {
              // Dependency targets are searched only when neither the symbol nor this holder's own
              // targets gave a home.
              productHome = target.getProductHome(mode);
            }
            // Report warning if a different product home value is found for multiple targets
            if (productHome != null && !productHome.equals(target.getProductHome(mode))) {
              _log.warning("The components included belong to different product homes. Please use the " +
                      "\"symbol\" attribute on the library " + flib.getName() + " to set the correct product home");
              break;
            }
          }
        }

        // Report a warning if no valid product home can be acquired but do not fail
        if (productHome == null) {
          // A null home is still stored, so lookups return null rather than triggering
          // regeneration while other libraries have entries.
          _log.warning("The product home for feature library " + flib.getName() +
                  " was not set. Please use the correct symbol or file map");
        }

        // Map the feature library to its product home
        _featureLibraryProductHomes.put(flib, productHome);
      }
    }
  }

  /**
   * Add all LibraryTarget instances of the given LibraryTargetHolder 
   * instance and, recursively, of its dependencies matching the
   * given type, name and version to the given dependencyTargets list.
   * Nothing is added if the type, name or version is null.
   * @param type The LibraryType to match
   * @param name The name of the library to match
   * @param version The version of the library to match
   * @param dep The dependent LibraryTargetHolder instance to search
   * @param dependencyTargets The list to which the matching LibraryTarget
   * instances are added
   */
  public void getDependencyLibraryTargets(LibraryType type, String name, String version,
          LibraryTargetHolder dep, List<LibraryTarget> dependencyTargets) {
    // Recursion has no visited set; a cyclic dependency graph would recurse without end, and
    // shared dependencies add their targets more than once.
    if (type != null && name != null && version != null) {
      // First find the matching keys in the current dependency
      Collection<LibraryKey> compKeys = dep.getLibraryKeys(type, name, version);
      // Add all corresponding LibraryTarget instances for those keys
      if (compKeys != null && !compKeys.isEmpty()) {
        for (LibraryKey compKey : compKeys) {
          dependencyTargets.addAll(dep.getLibraryTargets(compKey));
        }
      }
      // Then check the dependencies of the current dependency
      Set<LibraryTargetHolder> childDeps = dep.getDependencies();
      if (childDeps != null && !childDeps.isEmpty()) {
        for (LibraryTargetHolder childDep : childDeps) {
          getDependencyLibraryTargets(type, name, version, childDep, dependencyTargets);
        }
      }
    }
  }

  /**
   * Return the version of the specified FeatureLibraryInclude instance 
   * itself. If that value is not set directly, the version of the given
   * LibraryKey is used.
   * @param include The FeatureLibraryInclude for which the effective 
   * version is requested
   * @param key The LibraryKey of the parent FeatureLibrary which provides
   * the version number when the include entry's version is not explicitly
   * assigned
   * @return The effective version for the given include as described 
   * above
   */
  protected String getIncludeVersion(FeatureLibraryInclude include, LibraryKey key) {
    String version = include.getVersion();
    // A blank include version inherits the parent feature library key's version, which may be the
    // shortened feature set version.
    if (StringUtil.isNullOrEmpty(version, true)) {
      version = key.getVersion();
    }
    return version;
  }

  /**
   * Return the LibraryKey corresponding to the given FeatureLibrary
   * instance by finding the FeatureLibrary in the _featureKeys map 
   * that matches its type, name and version.
   * @param flib The FeatureLibrary instance to be tested
   * @return The matching LibraryKey, or null if none matches
   */
  public LibraryKey getLibraryKey(FeatureLibrary flib) {
    Set<LibraryKey> libKeys = _featureKeys.keySet();
    for (LibraryKey key : libKeys) {
      // Acquire the FeatureLibrary instance corresponding to the given key
      FeatureLibrary lib = _featureKeys.get(key);
      // Return the currently mapped LibraryKey on a tuple match check
      if (lib.matches(flib.getType(), flib.getName(), flib.getVersion())) {
        return key;
      }
    }
    // No key found
    return null;
  }

  /**
   * Determines whether this LibraryTargetHolder instance is identical to
   * another by confirming that their underlying FeatureSet instances are
   * equivalent.
   * @param o The other LibraryTargetHolder instance to compare
   * @return True if they are equivalent, false otherwise
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LibraryTargetHolder that = (LibraryTargetHolder) o;
    // Holders are equal when their feature sets are equal, regardless of components or
    // dependencies.
    return _feature != null ? _feature.equals(that._feature) : that._feature == null;
  }

  /**
   * Computes the hash code based on the hashCode() method for the
   * underlying FeatureSet instance.
   * @return The computed hash code
   */
  @Override
  public int hashCode() {
    return _feature != null ? _feature.hashCode() : 0;
  }

  /**
   * Return the toString() value for the underlying FeatureSet 
   * instance associated with this LibraryTargetHolder.
   * @return The toString() value for the underlying FeatureSet 
   * instance associated with this LibraryTargetHolder
   */
  @Override
  public String toString() {
    return _feature != null ? _feature.toString() : super.toString();
  }
  
  /**
   * Allows a LibraryHandler to check if the libraries of this holder
   * need to be regenerated. This is set by using the 
   * LibraryRegenerationHelper utility. The method checks the feature set
   * of this holder, all dependencies and all library targets.
   * @return True if the libraries should be regenerated, otherwise false.
   */
  public boolean needsRegeneration() {
    // Test the Feature set for this LibraryTargetHolder
    for (FeatureSet feature : LibraryRegenerationHelper.getInstance().getModifiedFeaturesets()) {
      if (feature.equals(_feature)) {
        return true;
      }
    }
    // Test all dependencies
    for (LibraryTargetHolder dependency : _dependencies) {
      if (dependency.needsRegeneration()) {
        return true;
      }
    }
    // Test all libraries
    for (LibraryKey key : _targets.keySet()) {
      List<LibraryTarget> targets = _targets.get(key);
      for (LibraryTarget target : targets) {
        if (target.needsRegeneration()) {
          return true;
        }
      }
    }
    return false;
  }
}
