/*
 * Maps install-phase bit flags to dense phase indexes and uses those indexes to build
 * resource-bundle keys for pending, in-progress and done messages. Callers pass a flag such as
 * LINK; getPhaseIndex turns it into a position, that position selects a suffix from
 * s_asPhaseSuffix, and the suffix is appended to a key prefix before lookup in OiixResourceBundle.
 * The flag values and the index values follow different orders, so the two must not be mixed up.
 */
package oracle.sysman.oii.oiif.oiifr;

import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Stores information about the install phases and the resource
 * strings describing their progress.
 */
public class OiifrProgressPhases 
{
  /**
   * Each flag is a distinct power of two, the form passed to getPhaseIndex and the string getters.
   */
  public static final int DEINSTALL = 0x001;
  public static final int INSTALL   = 0x002;
  public static final int LINK      = 0x004;
  public static final int INSTALLPHASE2 = 0x008;
  public static final int SAVE_INVENTORY = 0x010;
  public static final int CLUSTER   = 0x020;
  public static final int POSTINSTALLPHASE = 0x040;
  public static final int ADD_NODE_INSTANTIATE = 0x80;
  public static final int ADD_NODE_COPY = 0x100;
  public static final int ADD_NODE_HOME_SETUP = 0x200;
  public static final int ADD_NODE_SAVE_INV = 0x400;
  public static final int ADD_NODE_ROOT_SH = 0x800;
  public static final int STRINGSUBS = 0x1000;
  public static final int POST_FEATURE_INSTALL = 0x2000;

  /**
   * Incremented once per phase index below during class initialization, so it ends at 14, one past
   * the last index; static initializers run in textual order, which fixes the indexes at 0 to 13.
   */
  public static int NUM_PHASES = 0;

  public static final int DEINSTALL_PHASE         = NUM_PHASES++;
  public static final int INSTALL_PHASE           = NUM_PHASES++;
  public static final int LINK_PHASE              = NUM_PHASES++;
  public static final int INSTALL_PHASE2          = NUM_PHASES++;
  public static final int CLUSTER_PHASE           = NUM_PHASES++;
  public static final int POSTINSTALL_PHASE       = NUM_PHASES++;
  public static final int ADD_NODE_INSTANTIATE_PHASE  = NUM_PHASES++;
  public static final int ADD_NODE_COPY_PHASE     = NUM_PHASES++;
  public static final int ADD_NODE_HOME_SETUP_PHASE  = NUM_PHASES++;
  public static final int ADD_NODE_SAVE_INV_PHASE = NUM_PHASES++;
  public static final int ADD_NODE_ROOT_SH_PHASE  = NUM_PHASES++;
  public static final int SAVE_INVENTORY_PHASE    = NUM_PHASES++;
  public static final int STRINGSUBS_PHASE        = NUM_PHASES++;
  public static final int POST_FEATURE_PHASE      = NUM_PHASES++;


  // keep this in sync with the NUM_PHASES etc definitions above so lookups work..
  private static String[] s_asPhaseSuffix = {
    "DEINSTALL",
    "INSTALL",
    "LINK",
    "SETUP",
    "CLUSTER",
    "POSTINSTALL",
    "ADD_NODE_INSTANTIATE",
    "ADD_NODE_COPY",
    "ADD_NODE_HOME_SETUP",
    "ADD_NODE_SAVE_INV",
    "ADD_NODE_ROOT_SH",
    "SAVE_INVENTORY",
    "STRINGSUBS",
    "POST_FEATURE_INSTALL",
  };
  
  
  public static int getPhaseIndex(int phase)
  {
    // A flag with no case, including a combination of several flags, leaves 0 and so resolves to
    // the DEINSTALL entries.
    int iPhaseIdx = 0;
    
    switch (phase)
    {
      case DEINSTALL:
        iPhaseIdx = DEINSTALL_PHASE;
        break;
      case INSTALL:
        iPhaseIdx = INSTALL_PHASE;
        break;
      case LINK:
        iPhaseIdx = LINK_PHASE;
        break;
      case INSTALLPHASE2:
        iPhaseIdx = INSTALL_PHASE2;
        break;
      case SAVE_INVENTORY:
        iPhaseIdx = SAVE_INVENTORY_PHASE;
        break;
      case CLUSTER:
        iPhaseIdx = CLUSTER_PHASE;
        break;
      case POSTINSTALLPHASE:
        iPhaseIdx = POSTINSTALL_PHASE;
        break;
      case ADD_NODE_INSTANTIATE:
        iPhaseIdx = ADD_NODE_INSTANTIATE_PHASE;
        break;
      case ADD_NODE_COPY:
        iPhaseIdx = ADD_NODE_COPY_PHASE;
        break;
      case ADD_NODE_HOME_SETUP:
        iPhaseIdx = ADD_NODE_HOME_SETUP_PHASE;
        break;
      case ADD_NODE_SAVE_INV:
        iPhaseIdx = ADD_NODE_SAVE_INV_PHASE;
        break;
      case ADD_NODE_ROOT_SH:
        iPhaseIdx = ADD_NODE_ROOT_SH_PHASE;
        break;
      case STRINGSUBS:
        iPhaseIdx = STRINGSUBS_PHASE;
        break;
      case POST_FEATURE_INSTALL:
        iPhaseIdx = POST_FEATURE_PHASE;
        break;
    }
    
    return iPhaseIdx;
  }
  
  
  private static final String S_PHASE_PENDING = "S_PHASE_PENDING_";
  private static final String S_PHASE_INPROGRESS = "S_PHASE_INPROGRESS_";
  private static final String S_PHASE_DONE = "S_PHASE_DONE_";
  private static final String S_COMP_INPROGRESS = "S_COMP_INPROGRESS_";
    

  public static String getPhasePendingString(int phase)
  {
    // Example: LINK (0x004) gives index 2 and the key S_PHASE_PENDING_LINK.
    return OiixResourceBundle.getString(S_PHASE_PENDING + s_asPhaseSuffix[getPhaseIndex(phase)]);
    
  }

  public static String getPhaseInProgressString(int phase)
  {
    return OiixResourceBundle.getString(S_PHASE_INPROGRESS + s_asPhaseSuffix[getPhaseIndex(phase)]);
  }

  public static String getPhaseDoneString(int phase)
  {
    return OiixResourceBundle.getString(S_PHASE_DONE + s_asPhaseSuffix[getPhaseIndex(phase)]);
  }

  public static String getComponentInProgressString(int phase,  Object[] arr)
  {
    // The array is handed along with the key to the two-argument getString overload of
    // OiixResourceBundle.
    return OiixResourceBundle.getString(S_COMP_INPROGRESS + s_asPhaseSuffix[getPhaseIndex(phase)], arr);
  }
}
