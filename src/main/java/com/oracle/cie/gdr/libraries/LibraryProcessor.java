package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.Observer;

/**
 * Class used to process library files by handling all library types
 * using the library handler associated with each type.
 */
public class LibraryProcessor {
  /**
   * Processes all library types in the library target holder. 
   * <p/>
   * This method simply calls {@link #process(LibraryType, LibraryTargetHolder, Home, Installer, Mode)}
   * for each library type, thereby allowing a
   * specific library handler to handle the libraries of its type.
   * @param holder The LibraryTargetHolder instance containing all LibraryTarget
   * instances
   * @param home The Home instance passed to each library handler
   * @param installer The Installer instance passed to each library handler
   * @param mode The Mode instance for processing the library target holder and all of its
   * contents
   * @throws GdrException Thrown if running the library handlers fails for any reason 
   */
  public static void process(LibraryTargetHolder holder, Home home, Installer installer, Mode mode) throws GdrException {
    // A null observer means the handler ends up with no observers, because the full overload
    // clears them first.
    LibraryProcessor.process(holder, home, installer, mode, (Observer) null);
  }

  /**
   * Processes all library types in the library target holder. 
   * <p/>
   * The Observer instance, if any, is registered with each library handler
   * so that it is notified by the handler.
   * <p/>
   * This method simply calls {@link #process(LibraryType, LibraryTargetHolder, Home, Installer, Mode, Observer)}
   * for each library type, thereby allowing a
   * specific library handler to handle the libraries of its type.
   * @param holder The LibraryTargetHolder instance containing all LibraryTarget
   * instances
   * @param home The Home instance passed to each library handler
   * @param installer The Installer instance passed to each library handler
   * @param mode The Mode instance for processing the library target holder and all of its
   * contents
   * @param observer The Observer instance registered with each library handler, or null
   * @throws GdrException Thrown if running the library handlers fails for any reason 
   */
  public static void process(LibraryTargetHolder holder, Home home, Installer installer, Mode mode, Observer observer) throws GdrException {
    // Process all library types using their handler classes
    // Note that the order in which the library types are
    // processed is based on the declaration order of the LibraryType
    // enum
    for (LibraryType type : LibraryType.values()) {
      // One pass per enum constant, so handlers run in declaration order: manifest, manifest2,
      // manifest_intf, client, mergedJar, none. Reordering the enum changes processing order. A
      // failure in one type stops the later types.
      LibraryProcessor.process(type, holder, home, installer, mode, observer);
    }
  }

  /**
   * Processes all libraries of the specified library type in the library target holder. 
   * @param type The LibraryType to use when processing one or more LibraryTarget
   * instances
   * @param holder The LibraryTargetHolder instance containing all LibraryTarget
   * instances
   * @param home The Home instance passed to the library handler
   * @param installer The Installer instance passed to the library handler
   * @param mode The Mode instance for processing the library target holder and all of its
   * contents
   * @throws GdrException Thrown if running the library handler fails for any reason 
   */
  public static void process(LibraryType type, LibraryTargetHolder holder, Home home, Installer installer, Mode mode) throws GdrException {
    // Delegates with a null observer, so any observers previously added to the handler are removed
    // and none are added.
    process(type, holder, home, installer, mode, (Observer) null);
  }

  /**
   * Processes all libraries of the specified library type in the library target holder. 
   * Nothing is done for the "none" type or when the holder contains no
   * libraries of the given type.
   * <p/>
   * The Observer instance, if any, is registered with the library handler
   * so that it is notified by the handler.
   * @param type The LibraryType to use when processing one or more LibraryTarget
   * instances
   * @param holder The LibraryTargetHolder instance containing all LibraryTarget
   * instances
   * @param home The Home instance passed to the library handler
   * @param installer The Installer instance passed to the library handler
   * @param mode The Mode instance for processing the library target holder and all of its
   * contents
   * @param observer The Observer instance registered with the library handler, or null
   * @throws GdrException Thrown if running the library handler fails for any reason 
   */
  public static void process(LibraryType type, LibraryTargetHolder holder, Home home, Installer installer, Mode mode, Observer observer) throws GdrException {
    // The none type and types absent from this holder are skipped before any handler class is
    // loaded, so no handler instance is created for them.
    if (!type.isNone() && holder.hasLibraryTypes(type)) {
      // Every failure, including reflection errors from loading the handler and GdrExceptions from
      // handle, is wrapped in LibraryHandlerException.
      try {
        // Call each handler's handle method to handle library contents
        final LibraryHandler libHandler = type.getHandler();
        ((JarLibraryHandler) libHandler).setHome(home);
        ((JarLibraryHandler) libHandler).setInstaller(installer);
        ((JarLibraryHandler) libHandler).setMode(mode);
        // Initially delete any observers from the library handler's internal list
        libHandler.deleteObservers();
        // Add the specified observer (if any)
        if (observer != null) {
          libHandler.addObserver(observer);
        }
        // Handle the library target holder
        libHandler.handle(holder);
      } catch (Exception e) {
        // Wrapping here also catches the ClassCastException raised when a handler is not a
        // JarLibraryHandler.
        throw new LibraryHandlerException(e);
      }
    }
  }
}
