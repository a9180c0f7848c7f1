package com.oracle.cie.gdr.libraries;

/**
 * Provides a unique identifier for Library instances
 * based on the library type, name, version and visibility attributes 
 * for each library. Used to cross-reference
 * Library instances across different component and feature set 
 * definitions.
 */ 
public class LibraryKey {
  // The library type
  private LibraryType _type;
  // The library name
  private String _name;
  // The library version
  private String _version;
  // The library visibility
  private LibraryVisibility _visibility;

  /** 
   * Constructs a new LibraryKey instance using the specified
   * library type, name, version and visibility. If this library key
   * is for a component definition, the type, name and visibility
   * values correspond to the same attribute values for the corresponding
   * Library instance and the version value is set either to the Library's
   * own version attribute or to the shortened version attribute of the 
   * corresponding Component. If this library 
   * key is for a feature set definition, the type, name and visibility
   * values correspond to the same attribute values for the corresponding
   * FeatureLibrary instance and the version value is set either to the 
   * FeatureLibrary's own version attribute or to the shortened version 
   * attribute of the FeatureSet.
   * @param type The library type
   * @param name The library name
   * @param version The library version
   * @param visibility The library visibility
   */
  LibraryKey(String type, String name, String version, String visibility) {
    // An unknown type string makes this throw IllegalArgumentException, so a key cannot be built
    // for an unrecognized type.
    _type = LibraryType.getLibraryType(type);
    _name = name;
    // The version is taken as given; callers must apply the same fallback to a shortened parent
    // version on both sides, or component and feature keys for the same library never compare
    // equal.
    _version = version;
    _visibility = LibraryVisibility.getLibraryVisibility(visibility); 
  }
  
  /**
   * Return the library name which corresponds to the value of the
   * "name" attribute either on the Library or FeatureLibrary
   * instance corresponding to this LibraryKey instance.
   * @return The library name
   */
  public String getName() {
    return _name;
  }

  /**
   * Return the library type which corresponds to the value of the
   * "type" attribute either on the Library or FeatureLibrary
   * instance corresponding to this LibraryKey instance.
   * @return The library type
   */
  public LibraryType getType() {
    return _type;
  }

  /**
   * Return the library version which is either the value of the
   * "version" attribute either on the Library or FeatureLibrary
   * instance corresponding to this LibraryKey instance, or 
   * the value of the "version" attribute on the Component or
   * FeatureSet instance corresponding to this LibraryKey's
   * Library or FeatureLibrary instance when that attribute is not set 
   * directly on the Library or FeatureLibrary instance.
   * @return The library version
   */
  public String getVersion() {
    return _version;
  }
  
  /**
   * Return the library visibility which corresponds to the value of the
   * "visibility" attribute either on the Library or FeatureLibrary
   * instance corresponding to this LibraryKey instance.
   * @return The library visibility
   */
  public LibraryVisibility getVisibility() {
    return _visibility;
  }
  
  /** 
   * Determines whether this LibraryKey instance is identical to
   * another by confirming that the name, type, version and visibility
   * attributes for each are the same.
   * @param o The other LibraryKey instance to compare
   * @return True if they are equivalent, false otherwise
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-circuit; the field checks below would also return true.
    if (this == o) {
      return true;
    }
    // Exact class comparison rather than instanceof, so a subclass key never equals a LibraryKey
    // and the symmetry of equals holds.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LibraryKey that = (LibraryKey) o;
    // Each field is compared with a null-safe check, so two keys with a null version are equal.
    // Type and visibility are enum-like values resolved by lookup, so equals on them amounts to
    // identity.
    return (_name != null ? _name.equals(that._name) : that._name == null) && 
           (_type != null ? _type.equals(that._type) : that._type == null) &&
           (_version != null ? _version.equals(that._version) : that._version == null) &&
            (_visibility != null ? _visibility.equals(that._visibility) : that._visibility == null);
  }
  
  /** 
   * Computes the hash code based on the hashCode() method for the
   * type, name, version and visibility attributes.
   * @return The computed hash code
   */
  @Override
  public int hashCode() {
    // Uses the same four fields as equals, as HashMap lookups in LibraryTargetHolder require. A
    // null field contributes 0.
    int result = _type != null ? _type.hashCode() : 0;
    // Standard 31-multiplier fold; for fields hashing to 1, 2, 3 and 4 the result is
    // ((1*31+2)*31+3)*31+4 = 31810.
    result = 31 * result + (_name != null ? _name.hashCode() : 0);
    result = 31 * result + (_version != null ? _version.hashCode() : 0);
    result = 31 * result + (_visibility != null ? _visibility.hashCode() : 0);
    return result;
  }
}
