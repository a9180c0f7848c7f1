package com.oracle.cie.gdr.libraries;

import java.lang.reflect.InvocationTargetException;

/**
 * Enumeration of all supported library types.
 * <p/>
 * For each type, the corresponding LibraryHandler class to be 
 * activated for the library type is defined by 
 * prepending the type's class prefix to 
 * "LibraryHandler" (e.g. "ManifestLibraryHandler"). This 
 * class is loaded from this package and instantiated by the 
 * LibraryProcessor.
 */
public enum LibraryType {
  // A runtime jar library type
  manifest("runtime", "Manifest"),
  // A manifest jar library type
  manifest2("manifest", "Manifest2"),
  // An interface jar library type
  manifest_intf("interface", "ManifestIntf"),
  // Client library type
  client("client", "Client"),
  // Merged jar library type
  mergedJar("mergedJar", "MergedJar"),
  // No-op library type
  none("none", "None"),
  ;

  // The name of the LibraryType corresponding to 
  // the value used in the "type" attribute on the 
  // <library> element
  private String _name;

  // The class-prefix used in the LibraryHandler subclass
  // used to process libraries for the given LibraryType
  // by concatenating the class prefix with "LibraryHandler"
  private String _classPrefix;

  /**
   * Return the LibraryType whose name corresponds to the given
   * name. This procedure returns the first found match. An
   * exception is thrown if the given name is not a valid library
   * type
   * @param name The name of the LibraryType to look up
   * @return The found LibraryType corresponding to the given name
   * value
   */
  public static LibraryType getLibraryType(String name) {
    for (LibraryType type : LibraryType.values()) {
      // Lookup is by the attribute name, not the constant name; manifest maps to "runtime" and
      // manifest2 to "manifest". A null name yields no match and an exception.
      if (type.getName().equals(name)) {
        return type;
      }
    }
    // The message text includes the client type's name rather than the enum name.
    throw new IllegalArgumentException("No enum constant " + client.getName() + " for " + name);
  }

  /**
   * Constructs a new LibraryType instance with the
   * specified name and class prefix string which
   * corresponds to a LibraryHandler name minus the
   * "LibraryHandler" text
   * @param name The name used for each entry into
   * the LibraryType enumeration list
   * @param classPrefix The prefix used to prepend
   * to "LibraryHandler" so that the corresponding
   * class name of a library handler can be dynamically
   * loaded.
   */
  LibraryType(String name, String classPrefix) {
    _name = name;
    _classPrefix = classPrefix;
  }

  /**
   * Return the name of this LibraryType as used in the
   * "type" attribute of a library.
   * @return The name of this LibraryType
   */
  public String getName() {
    return _name;
  }

  /**
   * Return the classPrefix used in the LibraryHandler subclass
   * used to process libraries for the given LibraryType
   * by concatenating the class prefix with "LibraryHandler".
   * @return The class prefix used to process libraries for the given 
   * LibraryType
   */
  public String getClassPrefix() {
    return _classPrefix;
  }

  /**
   * Return the dynamically-loaded Class instance corresponding
   * to the LibraryHandler subclass matching the given
   * LibraryType.
   * @return The dynamically-loaded Class instance corresponding
   * to the LibraryHandler subclass matching the given
   * LibraryType
   * @throws ClassNotFoundException Thrown if the class corresponding
   * to the LibraryHandler subclass matching the given
   * LibraryType cannot be found
   */
  public Class<?> getHandlerClass() throws ClassNotFoundException {
    // Builds the name from the package and prefix, so "MergedJar" loads MergedJarLibraryHandler in
    // this package. Renaming a handler class breaks the lookup at runtime only.
    return Class.forName(LibraryType.class.getPackage().getName() + '.' +
            getClassPrefix() + LibraryHandler.class.getSimpleName());
  }

  /**
   * Return a new instance of the LibraryHandler subclass matching the 
   * given LibraryType, created with its no-argument constructor.
   * @return The new LibraryHandler subclass instance
   * @throws ClassNotFoundException Thrown if the Class instance corresponding
   * to the LibraryHandler subclass matching the given LibraryType 
   * cannot be found
   * @throws NoSuchMethodException Thrown if the no-argument constructor 
   * for the Class instance matching the given library type cannot be found
   * @throws InvocationTargetException Thrown if an exception occurred 
   * during invocation of the constructor of the handler Class
   * @throws IllegalAccessException Thrown if the no-argument constructor
   * for the Class instance matching the given library type cannot be
   * accessed
   * @throws InstantiationException Thrown if the handler class cannot 
   * be instantiated
   */
  public LibraryHandler getHandler() throws ClassNotFoundException, NoSuchMethodException,
          InvocationTargetException, IllegalAccessException, InstantiationException {
    // Each call creates a new instance, so handler state such as observers never carries over
    // between calls.
    return (LibraryHandler) getHandlerClass().getConstructor().newInstance();
  }
  
  /**
   * Returns true if this library type is a no-op.
   * @return True if this library type is a no-op, false otherwise
   */
  public boolean isNone() {
    // none is skipped by LibraryProcessor before any NoneLibraryHandler class lookup.
    return this == none;
  }
}
