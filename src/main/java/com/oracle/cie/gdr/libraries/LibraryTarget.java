package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Library;
import com.oracle.cie.gdr.dao.cpd.LibraryEntry;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class is the primary means of accessing library entry contents 
 * and metadata from component definitions which is used by the library 
 * handlers. 
 * <p/>
 * For each component definition library element, a LibraryTarget instance 
 * is created that encapsulates the information required for a library 
 * handler to process that library.
 * <p/>
 * The LibraryTarget provides the following:<br />
 * <li />
 * The Component, Library and LibraryEntry instances associated
 * with the library<br />
 * <li />
 * The LibraryKey metadata based on the library's type, name, version
 * and visibility, using the component's version when the library
 * has no version<br />
 * <li />
 * The list of library entry locations for all library entries
 * found in the component's targets<br />
 * <li />
 * The product home for the library, either set explicitly using the 
 * "symbol" attribute on the library element or taken from the 
 * library entry locations
 * <p/>
 * LibraryTarget instances are typically assembled via a LibraryTargetHolder 
 * instance.
 */
public class LibraryTarget {

  // Logger instance used for reporting
  private static final Logger _log = Logger.getLogger(LibraryTarget.class.getName());

  // The owning Component instance
  private Component _component;

  // The Library instance for which this LibraryTarget is created
  private Library _library;

  // The LibraryKey instance created based Library and Component information
  private LibraryKey _key;

  // The set of library entry locations created based on entries in the Library instance
  // and the component targets of the owning Component instance
  private Set<LibraryEntryLocation> _libraryEntryLocations;

  // The product home from which all entries within the library are sourced
  // This value may be explicitly set using the "symbol" attribute on the library element
  // Otherwise, it is set to the product home of the first LibraryEntryLocation instance
  // included in the _libraryEntryLocations set
  private String _productHome;

  // The DirectoryMap instance used to resolve symbols to root directories
  private DirectoryMap _dirMap;

  /**
   * Constructs a new LibraryTarget instance using the specified Component
   * and associated Library instances. Entry locations and the product home
   * are computed lazily.
   * @param component The owning component instance
   * @param library The library instance for which this target is created
   * @param dirMap The DirectoryMap instance used to resolve the library symbol
   */
  LibraryTarget(Component component, Library library, DirectoryMap dirMap) {
    // Construction does no file lookup; entry locations and the product home are filled in on
    // first request.
    _component = component;
    _library = library;

    String type = library.getType();
    String name = library.getName();
    String version = library.getVersion();
    // First try the version value on the Library
    // If the value has not been set on the Library itself
    // use the shortened component version to be consistent with references
    // in feature set definitions
    if (StringUtil.isNullOrEmpty(version, true)) {
      // The fallback uses the shortened component version, the same rule LibraryTargetHolder
      // applies to feature libraries, so the two keys can match.
      version = ComponentHelper.getShortenedVersion(component.getVersion());
    }
    _key = new LibraryKey(type, name, version, library.getVisibility());

    // LinkedHashSet keeps entry order, which decides the default product home taken from the first
    // location.
    _libraryEntryLocations = new LinkedHashSet<LibraryEntryLocation>();
    _dirMap = dirMap;
  }

  /**
   * Acquires the library entry location for each LibraryEntry instance 
   * included in the Library instance by locating the file target matching
   * the name attribute of the LibraryEntry instance in the component's
   * targets for the given mode.
   * <p/>
   * Note that only direct entries are acceptable. Wildcard entries or 
   * regex-based entries are never permitted and reported as errors.
   * @param mode The mode used to locate each entry location
   * @throws com.oracle.cie.gdr.utils.GdrException Thrown if any library entry 
   * source file or directory cannot be located, or there are any invalid
   * entry definitions (empty name, wildcard or regex present)
   */
  private void generateEntryLocations(Mode mode) throws GdrException {
    // A library with null or no entries leaves the location set empty. getEntryLocations then
    // regenerates it on every call.
    List<LibraryEntry> entries = getEntries();
    if (entries != null && !entries.isEmpty()) {
      Collection<ComponentTarget> compTargets = getComponent().getComponentTargets();
      for (LibraryEntry entry : entries) {
        // No wildcard or regex can be used in library definitions
        if (!StringUtil.isNullOrEmpty(entry.getWildcard(), true) ||
                !StringUtil.isNullOrEmpty(entry.getRegex(), true)) {
          // The wildcard and regex checks come before the name check, so an entry with both
          // problems is reported as a wildcard or regex error.
          GdrException ex = new LibraryHandlerException("Unexpected wildcard " +
                  "or regex values for entry " + entry + " in component " +
                  getComponent());
          _log.throwing(LibraryTarget.class.getName(), "getEntryLocations", ex);
          throw ex;
        }

        // Ensure entry has a defined name
        if (StringUtil.isNullOrEmpty(entry.getName(), true)) {
          GdrException ex = new LibraryHandlerException("Empty name value for " +
                  "<entry> element in component " + getComponent());
          _log.throwing(LibraryTarget.class.getName(), "getEntryLocations", ex);
          throw ex;
        }

        // Attempt to locate the given entry location matching the entry name
        // Reports an error if the entry cannot be located in any of the current
        // ComponentTarget instances loaded via the parent Component
        String path = entry.getName();
        // With no component targets every entry is skipped with a fine log rather than an error,
        // so the set stays empty.
        if (compTargets != null && !compTargets.isEmpty()) {
          String productHome = null;
          String originalSource = null;

          // Locate the first file or directory corresponding to the entry name
          // and acquire its source
          for (ComponentTarget compTarget : compTargets) {
            FileTarget fileTarget = compTarget.locateFileTarget(path, mode);
            if (fileTarget != null) {
              productHome = compTarget.getLocation();
              originalSource = fileTarget.getSource();
              break;
            }
          }

          // Report error if no file target matching the entry can be found
          if (productHome == null) {
            GdrException ex = new LibraryHandlerException("Unable to locate file " +
                    "or directory corresponding to library entry \"" + path +
                    "\" in component " + getComponent());
            _log.throwing(LibraryTarget.class.getName(), "getEntryLocations", ex);
            throw ex;
          }

          // Log the entry location at fine level of logging only
          _log.fine("Using product home location " + productHome +
                  " for " + path + " in component definition " + getComponent());

          // Add the located library entry location to the _libraryEntryLocations set
          // for later processing
          _libraryEntryLocations.add(new LibraryEntryLocation(entry, this, 
                  path, originalSource, productHome));
        } else {
          _log.fine("Skipping component library processing since no file maps exist in component: " +
                  getComponent());
        }
      }
    }
  }

  /**
   * Return the Component instance to which this LibraryTarget belongs.
   * @return The Component instance to which this LibraryTarget belongs
   */
  public Component getComponent() {
    return _component;
  }

  /**
   * Return the Library instance for which this LibraryTarget is created.
   * @return The Library instance for which this LibraryTarget is created
   */
  public Library getLibrary() {
    return _library;
  }

  /**
   * Return the list of LibraryEntry instances included in the 
   * Library instance for which this LibraryTarget is created.
   * @return The list of LibraryEntry instances included in the 
   * Library instance for which this LibraryTarget is created
   */
  public List<LibraryEntry> getEntries() {
    return _library.getEntries();
  }

  /**
   * Return the LibraryKey instance corresponding to the Library
   * contained within this LibraryTarget instance.
   * @return The LibraryKey instance corresponding to the Library
   * contained within this LibraryTarget instance
   */
  public LibraryKey getKey() {
    return _key;
  }

  /**
   * Return the LibraryType instance corresponding to the Library
   * contained within this LibraryTarget instance.
   * @return The LibraryType instance corresponding to the Library
   * contained within this LibraryTarget instance
   */
  public LibraryType getType() {
    return getKey().getType();
  }

  /**
   * Return the library name corresponding to the Library
   * contained within this LibraryTarget instance.
   * @return The library name corresponding to the Library
   * contained within this LibraryTarget instance
   */
  public String getName() {
    return getKey().getName();
  }

  /**
   * Return the library version corresponding to the Library
   * contained within this LibraryTarget instance or, if
   * the "version" attribute is not set directly on the Library,
   * the shortened version of the parent Component.
   * @return The library version corresponding to the Library
   * contained within this LibraryTarget instance or the shortened version
   * of the parent Component when it is not set on the Library
   */
  public String getVersion() {
    return getKey().getVersion();
  }
  
  /**
   * Return the LibraryVisibility instance of the Library contained 
   * within this LibraryTarget instance.
   * @return The LibraryVisibility instance of the Library contained 
   * within this LibraryTarget instance
   */
  public LibraryVisibility getVisibility() {
    return getKey().getVisibility();
  }

  /**
   * Return the set of LibraryEntryLocation instances corresponding
   * to the Library contained within this LibraryTarget instance. 
   * The set is generated on first use while it is empty.
   * @param mode The mode used to locate each entry location
   * @return The set of LibraryEntryLocation instances corresponding
   * to the Library contained within this LibraryTarget instance,
   * which may be empty
   * @throws GdrException Thrown if the entry locations cannot be generated
   */
  public Set<LibraryEntryLocation> getEntryLocations(Mode mode) throws GdrException {
    // Empty is used as the not-yet-generated signal; the mode of the first successful call fixes
    // the result for later calls with another mode.
    if (_libraryEntryLocations.isEmpty()) {
      generateEntryLocations(mode);
    }
    return _libraryEntryLocations;
  }

  /**
   * Return the product home corresponding to all entries in the Library 
   * instance based on the value assigned using the "symbol" attribute on 
   * the library element. If the "symbol" attribute has not been 
   * set on the Library itself, attempt to resolve the product home 
   * based on the LibraryEntryLocation instances included in this 
   * LibraryTarget instance.
   * <p/>
   * Note that this method calls generateProductHome() if the current 
   * _productHome property is null or empty.
   * @param mode The Mode instance used to acquire the entry locations (if needed)
   * @return The product home from which all entries within the library are sourced
   * @throws GdrException Thrown if the entry locations cannot be generated
   */
  public String getProductHome(Mode mode) throws GdrException {
    // A null or blank home triggers regeneration each time, so an unresolvable home is recomputed
    // on every call.
    if (StringUtil.isNullOrEmpty(_productHome, true)) {
      generateProductHome(mode);
    }
    return _productHome;
  }

  /**
   * Attempts to determine the _productHome value based on 
   * the symbol attribute set on the library's <library> element. 
   * If that attribute is not set or resolves to no directory, it 
   * is taken from the product home of the first LibraryEntryLocation 
   * instance returned by getEntryLocations(). Otherwise it stays null.
   * @param mode The mode used to acquire the entry locations
   * @throws GdrException Thrown if the entry locations cannot be generated
   */
  protected void generateProductHome(Mode mode) throws GdrException {
    // Set the _productHome value based on the symbol attribute on the <library> element
    String symbol = _library.getSymbol();
    // An explicit symbol takes priority over entry locations. If it resolves to several
    // directories, the first one returned is used with a warning.
    if (!StringUtil.isNullOrEmpty(symbol, true)) {
      Collection<String> rootDirs = DistributionHelper.getInstance().getRootDirsForSymbol(_dirMap, symbol);
      if (rootDirs.size() > 1) {
        _log.warning("The symbol " + symbol + " is mapped to more than one directory. " +
                "Use a different symbol for the library " + _library.getName());
      }
      if (!rootDirs.isEmpty()) {
        _productHome = rootDirs.iterator().next();
      }
    }

    // Else set the _productHome value based on all acquired entry locations
    if (_productHome == null) {
      // Using the LibraryEntryLocation instance for each entry included
      // in the Library element, determine the common product home for 
      // all of the component definition's entries.
      Set<LibraryEntryLocation> entryLocations = getEntryLocations(mode);
      if (entryLocations != null && !entryLocations.isEmpty()) {
        // Default product home is that for the first library entry
        _productHome = entryLocations.iterator().next().getProductHome();
        // Report a warning for every entry that belongs to a different product home
        for (LibraryEntryLocation entryLocation : entryLocations) {
          // The warning is logged once per differing entry, and the first entry's home is kept
          // regardless.
          if (!_productHome.equals(entryLocation.getProductHome())) {
            _log.warning("The entries included belong to different product homes. " +
                    "Please use the \"symbol\" attribute on the library " +
                    _library.getName() + " to set the correct product home");
          }
        }
      }
    }
  }

  /**
   * Attempts to provide a default product location for this
   * library target based on the component's targets:<br />
   * <li />
   * If a locationPrefix is set, the location of the first component
   * target in which a file target for the prefix exists.
   * <li />
   * Otherwise, the location of the first component target that is
   * neither platform- nor locale-specific.
   * <li />
   * Otherwise, the location of the first component target.
   * <p/>
   * If the component has no targets, null is returned.
   * @param locationPrefix The location prefix to look up, or null
   * @return The default product location, or null if it cannot be determined
   * @throws GdrException Thrown if the file targets cannot be located
   */
  protected String getDefaultProductLocation(String locationPrefix) throws GdrException {
    String location = null;
    Collection<ComponentTarget> compTargets = getComponent().getComponentTargets();
    if (compTargets != null && !compTargets.isEmpty()) {
      // Attempt to use the location prefix value
      if (locationPrefix != null) {
        for (ComponentTarget compTarget : compTargets) {
          if (compTarget.locateFileTarget(locationPrefix) != null) {
            location = compTarget.getLocation();
            break;
          }
        }
      }
      // If location still not set, attempt to use the first component 
      // target that is not platform- or locale-specific
      if (location == null) {
        for (ComponentTarget compTarget : compTargets) {
          // Prefers a target that is neither platform- nor locale-specific, since that applies to
          // all platforms and locales.
          if (compTarget.getPlatforms().isEmpty() && compTarget.getLocales().isEmpty()) {
            location = compTarget.getLocation();
            break;
          }
        }
      }
      // Finally, just use the first ComponentTarget instance
      if (location == null) {
        // Last resort; the collection is known to be non-empty here.
        location = compTargets.iterator().next().getLocation();
      }
    } else {
      _log.fine("Cannot determine default product location since there are " +
              "no file maps being installed for component " + getComponent());
    }
    return location;

  }
  
  /**
   * Allows a LibraryHandler to check if the component
   * associated with this LibraryTarget needs to have
   * its library contents regenerated. This 
   * is set by using the LibraryRegenerationHelper utility.
   * @return True if the component library should be regenerated, otherwise false.
   */
  public boolean needsRegeneration() {
    // Uses Component equality rather than identity against the helper's modified list.
    for (Component comp : LibraryRegenerationHelper.getInstance().getModifiedComponents()) {
      if (comp.equals(_component)) {
        return true;
      }
    }
    return false;
  }  
}
