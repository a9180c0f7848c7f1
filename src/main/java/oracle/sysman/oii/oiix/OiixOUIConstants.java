/*
 * Holds shared installer constants: output stream and response names, file extensions, property
 * names and a readme path. DEFAULT_RECORD_FILE_DIR is built with the platform separator, for
 * example "inventory/response" on Unix.
 */
package oracle.sysman.oii.oiix;

import java.io.File;

public class OiixOUIConstants
{
  public static final String OUT_STREAM_NAME     = "oraInstall";
  public static final String RESPONSE            = "response";

  public static final String RESP_FILE_EXTN      = ".rsp";
  public static final String OUT_FILE_EXTN       = ".out";
  public static final String ERR_FILE_EXTN       = ".err";
  public static final String NO_VERSION          = "0.0.0.0.0";

  /**
   * This is the name of the system property to look up, not the separator itself.
   */
  public static final String LINE_SEPARATOR      = "line.separator";
  public static final String FILE_ACTIONS        = "fileActions";
  public static final String UNIX_ACTIONS        = "unixActions";
  // System property name for the installer session
  public static final String ORACLE_SYSMAN_INSTALLER_SESSION =
                                              "oracle.sysman.installer.session";

  public static final String INSTALL_README_LOC  = "install/readme.txt";

  // Inventory Constants
  public static final String DEFAULT_RECORD_FILE_DIR = "inventory" + File.separator + RESPONSE;

}
