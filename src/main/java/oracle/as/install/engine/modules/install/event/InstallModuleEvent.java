package oracle.as.install.engine.modules.install.event;

import oracle.as.install.engine.event.InstallEvent;

/**
 * Event class to handle an Install Event State.
 */
public class InstallModuleEvent extends InstallEvent {

  /**
   * Event ID for PROGRESS ID list.
   */
  public static final int PROGRESS_UPDATE_BASE_ID = 2209;

  /**
   * Event ID to start the install operation.
   */
  public static final int START_INSTALL_OPERATION = 2210;

  /**
   * Event ID to stop the install operation.
   */
  public static final int STOP_INSTALL_OPERATION = 2211;

  /**
   * Event ID that indicates that install is not yet started.
   */
  public static final int PROGRESS_UPDATE_INSTALL_NOT_STARTED = 2212;

  /**
   * Event ID that indicates that install is in progress.
   */
  public static final int PROGRESS_UPDATE_INSTALL_STARTING = 2213;

  /**
   * Event ID that indicates that install is running.
   */
  public static final int PROGRESS_UPDATE_INSTALL_STARTED = 2214;

  /**
   * Event ID that indicates that the install continues.
   */
  public static final int PROGRESS_UPDATE_CONTINUE = 2215;

  /**
   * Event ID that indicates success of install.
   */
  public static final int PROGRESS_UPDATE_SUCCESS = 2216;

  /**
   * Event ID that indicates failure of install.
   */
  public static final int PROGRESS_UPDATE_FAILED = 2217;

  /**
   * Event ID that indicates success of a cancel install operation.
   */
  public static final int PROGRESS_UPDATE_ABORT_SUCCESS = 2218;

  /**
   * Event ID that indicates failure of a cancel install operation.
   */
  public static final int PROGRESS_UPDATE_ABORT_FAILED = 2219;

  /**
   * Event ID that indicates receipt of parsed install configuration.
   */
  public static final int PARSED_CONFIG = 2220;

  /**
   * Event ID that indicates an install percentage progress update.
   */
  public static final int PROGRESS_UPDATE_PERCENTAGE = 2221;

  /**
   * Event ID that indicates to log a message.
   */
  public static final int PROGRESS_UPDATE_LOG = 2222;

  /**
   * Event ID that indicates the start of an install phase.
   */
  public static final int PROGRESS_PHASE_CHANGE = 2223;

  /**
   * Event ID to start the deinstall operation.
   */
  public static final int START_DEINSTALL_OPERATION = 2224;

  /**
   * Event ID to pause the install operation.
   */
  public static final int PAUSE_OPERATION = 2225;

  /**
   * Event ID to resume the install operation.
   */
  public static final int RESUME_OPERATION = 2226;
  
  /**
   * Event ID that signals a disk change.
   */
  public static final int DISK_CHANGE_SIGNAL = 2227;
 

  /**
   * A constructor.
   *
   * @param source source
   * @param status status
   */
  public InstallModuleEvent(Object source, int status)  {
    // The status is handed straight to the base event; no check ties it to the ID constants
    // defined here.
    super(source,status);
  }

  /**
   * Mappings of the install event IDs to messages.
   */
  protected static Object[][] mappings = {
           {PROGRESS_UPDATE_INSTALL_NOT_STARTED, "Not started"},
           {PROGRESS_UPDATE_INSTALL_STARTED, "Started"},
           {PROGRESS_UPDATE_SUCCESS, "Success"},
           {PROGRESS_UPDATE_FAILED, "Failed"},
           {PROGRESS_UPDATE_ABORT_SUCCESS, "Stopped"},
           {PROGRESS_UPDATE_ABORT_FAILED, "Stopping Failed"},
           {PARSED_CONFIG, "Config"}
  };

  /**
   * Gets the message for the given status.
   *
   * @param status status
   * @return message
   */
  public static final String getMessage(int status) {
    Object[] array;

    // Linear scan in table order; the first matching ID wins, so the order matters if an ID is
    // ever listed twice.
    for (int i = 0; i < mappings.length; i++) {
      array = mappings[i];

      // Each row holds an autoboxed Integer at index 0 and a String at index 1; a row of any other
      // shape fails here with a ClassCastException.
      if (status == ((Integer)array[0]).intValue()) {
        return (String)array[1];
      }
    }

    // Unmapped IDs such as START_INSTALL_OPERATION or PROGRESS_UPDATE_PERCENTAGE fall back to "Not
    // started", the same text as PROGRESS_UPDATE_INSTALL_NOT_STARTED, so the result cannot tell
    // them apart.
    return "Not started";
  }

  /**
   * Gets the ID for the given status.
   *
   * @param status status
   * @return id
   */
  public static final int getId(String status) {
    Object[] array;

    for (int i = 0; i < mappings.length; i++) {
      array = mappings[i];

      // Comparison is exact and case-sensitive; a null status never matches because equals is
      // called on the table entry.
      if (((String)array[1]).equals(status)) {
        return ((Integer)array[0]).intValue();
      }
    }

    // Unknown or null text maps to 2212, so getId(getMessage(x)) returns x only for IDs present in
    // the mappings table.
    return PROGRESS_UPDATE_INSTALL_NOT_STARTED;
  }

}
