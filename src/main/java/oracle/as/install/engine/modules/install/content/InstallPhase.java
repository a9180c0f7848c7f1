package oracle.as.install.engine.modules.install.content;

/**
 * Declared in the order the install phases run, with DEINSTALL kept apart.
 */
public enum InstallPhase {
  // Install specific phases
  COPY,
  LIBRARY_CREATION,
  STRINGSUBS,
  LINK,
  SETUP,
  SAVE_INVENTORY,
  
  // Deinstall specific phases
  DEINSTALL
}
