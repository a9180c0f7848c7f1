/*
 * Gathers installer helpers that keep no mutable state: resolving the local host name, running a
 * command and collecting its standard output, turning the installer's current platform code into a
 * directory name, rendering a throwable with its causes as text, and finding install.properties.
 * The install.properties search tries the shiphome extract path first, then a system property,
 * then metadata directories under a base path, and for installs launched from an Oracle Home the
 * same base path beside the OUI location. getInstallPropertiesFileParentLocation builds on that
 * search, and getPlatformDir relies on getOutput to run uname on generic Linux.
 */
package oracle.as.install.engine.modules.util.others;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.as.install.engine.modules.install.util.InstallUtils;
import oracle.as.install.engine.util.EngineConstants;
import oracle.sysman.oii.oiix.OiixPlatform;

public class GenericUtils
{

  /**
   * Split on single spaces into {"uname", "-a"} before getPlatformDir hands it to getOutput, since
   * exec with an array does no shell parsing.
   */
  private static final String command = "uname -a";

  /**
   * Returns the canonical host name of the local machine.
   *
   * @return the host name, or "localhost" if it cannot be resolved
   */
  public final static String getCurrentHostName() {
    try {
      InetAddress addr = InetAddress.getLocalHost();
      // getCanonicalHostName gives the fully qualified name, or the textual IP address when the
      // reverse lookup cannot supply one.
      return addr.getCanonicalHostName();
    } catch (UnknownHostException e) {
      e.printStackTrace();
    }
    return "localhost";
  }

  /**
   * Runs the command array with the parent's environment and working directory (both null
   * arguments) and reads standard output only; standard error is never read and the exit status is
   * not consulted, so a failing command yields whatever it wrote to stdout.
   */
  public static String getOutput(String[] commandArray) throws IOException,
                                                               InterruptedException {
    Runtime runtime = Runtime.getRuntime();
    Process process = runtime.exec(commandArray, null, null);
    BufferedReader outputReader =
      new BufferedReader(new InputStreamReader(process.getInputStream()));
    // Reading starts only after waitFor returns, so the result is the output already buffered when
    // the process exits.
    process.waitFor();
    StringBuffer buffer = new StringBuffer();
    // Lines are joined with '\n' and no trailing newline: output "a\nb\n" becomes "a\nb"; if
    // nothing is ready the result is the empty string.
    if (outputReader.ready()) {
      buffer.append(outputReader.readLine());
      while (outputReader.ready()) {
        buffer.append('\n' + outputReader.readLine());
      }
    }
    return buffer.toString();
  }

  /**
   * Maps OiixPlatform.getCurrentPlatform() to a directory name; several codes share one name
   * (WINDOWS_95, WINDOWS_98 and WINDOWS_NT all give "win"; WINDOWS_64 and WINDOWS_AMD64 give
   * "win64"), and a code with no case returns null, so callers must handle null.
   */
  public static String getPlatformDir() {
    String platform_dir = null;

    switch (OiixPlatform.getCurrentPlatform()) {
    case OiixPlatform.HP_UX: {
      platform_dir = "hpunix";
      break;
    }
    case OiixPlatform.NETWARE_411: {
      platform_dir = "NetWare_411";
      break;
    }
    case OiixPlatform.SOLARIS_SPARC64: {
      platform_dir = "solaris_sparc64";
      break;
    }
    case OiixPlatform.OS_390: {
      platform_dir = "IBM_MVS";
      break;
    }
    // Generic LINUX runs uname -a and picks linux64 when the output contains x86_64 in any letter
    // case, else linux; if the command throws, temp stays null and the result is linux. Example:
    // output ending "x86_64 GNU/Linux" gives linux64.
    case OiixPlatform.LINUX: {
      String temp = null;
      platform_dir = "linux";
      try {
        temp = getOutput(command.split(" "));
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (temp != null && temp.toLowerCase().indexOf("x86_64") != -1) {
        platform_dir = "linux64";
      } else {
        platform_dir = "linux";
      }
      break;
    }
    case OiixPlatform.WINDOWS_98: {
      platform_dir = "win";
      break;
    }
    case OiixPlatform.HP_UX64: {
      platform_dir = "hpunix_parisc64";
      break;
    }
    case OiixPlatform.DIGITAL_UNIX: {
      platform_dir = "decunix";
      break;
    }
    case OiixPlatform.HITACHI: {
      platform_dir = "Hitachi_UX";
      break;
    }
    case OiixPlatform.LINUX_IA64: {
      platform_dir = "ia64";
      break;
    }
    case OiixPlatform.NEC_UX_4800: {
      platform_dir = "nec";
      break;
    }
    case OiixPlatform.DATA_GENERAL: {
      platform_dir = "DG_UX";
      break;
    }
    case OiixPlatform.SGI: {
      platform_dir = "Iris";
      break;
    }
    case OiixPlatform.SOLARIS_INTEL: {
      platform_dir = "intelsolaris32";
      break;
    }
    case OiixPlatform.HP_IA64: {
      platform_dir = "hpia64";
      break;
    }
    case OiixPlatform.SEQUENT: {
      platform_dir = "sequent";
      break;
    }
    case OiixPlatform.WINDOWS_64: {
      platform_dir = "win64";
      break;
    }
    case OiixPlatform.LINUX_S390_64: {
      platform_dir = "linuxS390";
      break;
    }
    case OiixPlatform.LINUX_S390: {
      platform_dir = "linuxS390_31";
      break;
    }
    case OiixPlatform.AIX_PPC64: {
      platform_dir = "aix_ppc64";
      break;
    }
    case OiixPlatform.LINUX_ITANIUM: {
      platform_dir = "linux_ia64";
      break;
    }
    // LINUX_AMD64 reaches the same linux64 name directly, without running uname.
    case OiixPlatform.LINUX_AMD64: {
      platform_dir = "linux64";
      break;
    }
    case OiixPlatform.LINUX_PPC: {
      platform_dir = "linuxppc64";
      break;
    }
    case OiixPlatform.WINDOWS_AMD64: {
      platform_dir = "win64";
      break;
    }
    case OiixPlatform.LINUX_LOP: {
      platform_dir = "linux_ppc64";
      break;
    }
    case OiixPlatform.SOLARIS_INTEL64: {
      platform_dir = "intelsolaris";
      break;
    }
    case OiixPlatform.MAC_OS_IN: {
      platform_dir = "osx";
      break;
    }
    case OiixPlatform.SIEMENS_PYRAMID: {
      platform_dir = "ReliantUNIX_M";
      break;
    }
    case OiixPlatform.MACOSX: { //Mac OS X
      platform_dir = "mac_osx";
      break;
    }
    case OiixPlatform.SOLARIS: {
      platform_dir = "solaris";
      break;
    }
    case OiixPlatform.SIEMENS_NIXDORF: {
      platform_dir = "SINIX_Y";
      break;
    }
    case OiixPlatform.MAC_OS_IN64: {
      platform_dir = "osx64";
      break;
    }
    case OiixPlatform.DEC_ALPHA_NT: {
      platform_dir = "win32_alpha";
      break;
    }
    case OiixPlatform.AIX: {
      platform_dir = "aix";
      break;
    }
    case OiixPlatform.WINDOWS_95: {
      platform_dir = "win";
      break;
    }
    case OiixPlatform.NCOS: {
      platform_dir = "NCOS";
      break;
    }
    case OiixPlatform.WINDOWS_NT: {
      platform_dir = "win";
      break;
    }
    case OiixPlatform.DEC_ALPHA_VMS: {
      platform_dir = "openVMS";
      break;
    }
    case OiixPlatform.UNIXWARE: {
      platform_dir = "unixware";
      break;
    }
    case OiixPlatform.NETWARE_500: {
      platform_dir = "NetWare_500";
      break;
    }
    }
    return platform_dir;
  }

  /**
   * Builds text in the printStackTrace layout: the throwable's toString, one "\tat frame" line per
   * element, then each cause through appendCause. Frames shared with the enclosing trace are
   * printed in full rather than folded into "... n more".
   */
  public static String getStackTrace(Throwable throwable) {
    StringBuilder sBuilder = new StringBuilder();
    sBuilder.append(throwable.toString());
    sBuilder.append("\n");
    StackTraceElement[] trace = throwable.getStackTrace();
    for (int i = 0; i < trace.length; i++) {
      sBuilder.append("\tat " + trace[i]);
      sBuilder.append("\n");
    }

    if (throwable.getCause() != null) {
      appendCause(throwable.getCause(), sBuilder);
    }
    return sBuilder.toString();
  }

  /**
   * Recurses down getCause until it is null, so each cause in the chain is printed in order,
   * headed by "Caused by: " and its toString.
   */
  private static void appendCause(Throwable throwable, StringBuilder sBuilder) {
    sBuilder.append("Caused by: " + throwable);
    StackTraceElement[] trace = throwable.getStackTrace();
    if (trace != null) {
      sBuilder.append("\n");
      for (int i = 0; i < trace.length; i++) {
        sBuilder.append("\tat " + trace[i]);
        sBuilder.append("\n");
      }
    }
    if (throwable.getCause() != null) {
      appendCause(throwable.getCause(), sBuilder);
    }
  }

  /**
   * Gets the location of install.properties. It checks the following locations:
   * 1. BOOTSTRAP_DIR/SHIPHOMEJAR_EXTPATH/install.properties
   * 2. The system property oracle.as.install.engine.install.properties.location
   * 3. BOOTSTRAP_DIR/INSTALL_PROPERTIES_BASE_PATH/&lt;dir&gt;/metadata/install.properties
   * 4. When launched from the Oracle Home, the same base path under the parent of the OUI location
   * @return the install.properties file
   */
  public static File getInstallPropertiesFile() {
    // The first candidate is BOOTSTRAP_DIR/SHIPHOMEJAR_EXTPATH/install.properties; if the
    // BOOTSTRAP_DIR system property is unset, the StringBuilder constructor throws
    // NullPointerException before any fallback runs.
    String installpropertyFileName = "install.properties";
    StringBuilder sBuilder =
      new StringBuilder(System.getProperty("BOOTSTRAP_DIR"));
    sBuilder.append(File.separator);
    sBuilder.append(EngineConstants.SHIPHOMEJAR_EXTPATH);
    sBuilder.append(File.separator);
    sBuilder.append(installpropertyFileName);
    File installPropertyFile = new File(sBuilder.toString());
    if (!installPropertyFile.exists()) {
      String installPropertyFileLocation =
        determineInstallPropertiesLocation(installpropertyFileName);
      // The method never returns null: a path comes back only after exists() succeeded on it, and
      // a failed search throws IllegalArgumentException.
      if (installPropertyFileLocation == null) {
        throw new IllegalArgumentException("Unable to determine install.properties location");
      }
      installPropertyFile = new File(installPropertyFileLocation);
    }
    return installPropertyFile;
  }

  /**
   * Determines the install.properties location when it is not found under
   * the shiphome jar extract path.
   * @return - install.properties location, or null if not found
   */
  private static String determineInstallPropertiesLocation(String installpropertyFileName) {
    // A non-blank system property wins outright: if its file is missing, the method returns null
    // without searching any directory. Only an absent or blank property leads to the directory
    // scans.
    String installPropertiesLocation =
      System.getProperty("oracle.as.install.engine.install.properties.location");
    if (installPropertiesLocation != null &&
        !installPropertiesLocation.trim().equals("")) {
      File installPropertiesFile = new File(installPropertiesLocation);
      if (installPropertiesFile.exists()) {
        return installPropertiesLocation;
      }

    } else {
      // Fall back on searching the metadata directories under the base path
      StringBuilder sBuilder =
        new StringBuilder(System.getProperty("BOOTSTRAP_DIR"));
      sBuilder.append(File.separator);
      sBuilder.append(EngineConstants.INSTALL_PROPERTIES_BASE_PATH);
      File baseDirectory = new File(sBuilder.toString());
      // Each entry of the base directory is tried as base/entry/metadata/install.properties and
      // the first that exists wins; File.list gives no ordering guarantee, so with several matches
      // the choice depends on the file system.
      if (baseDirectory.exists()) {
        String[] dirList = baseDirectory.list();
        for (String dirName : dirList) {
          // Copied so every candidate starts from the unchanged base path held in sBuilder.
          StringBuilder tempBuilder = new StringBuilder(sBuilder);
          tempBuilder.append(File.separator);
          tempBuilder.append(dirName);
          tempBuilder.append(File.separator);
          tempBuilder.append("metadata");
          tempBuilder.append(File.separator);
          tempBuilder.append(installpropertyFileName);
          File installPropertiesFile = new File(tempBuilder.toString());
          if (installPropertiesFile.exists()) {
            return tempBuilder.toString();
          }
        }
      } else if (InstallUtils.isLaunchedFromOH()) {
        String ouiDir = System.getProperty("oracle.installer.oui_loc");
        sBuilder = new StringBuilder(new File(ouiDir).getParent());
        sBuilder.append(File.separator);
        sBuilder.append(EngineConstants.INSTALL_PROPERTIES_BASE_PATH);
        baseDirectory = new File(sBuilder.toString());
        if (baseDirectory.exists()) {
          String[] dirList = baseDirectory.list();
          for (String dirName : dirList) {
            StringBuilder tempBuilder = new StringBuilder(sBuilder);
            tempBuilder.append(File.separator);
            tempBuilder.append(dirName);
            tempBuilder.append(File.separator);
            tempBuilder.append("metadata");
            tempBuilder.append(File.separator);
            tempBuilder.append(installpropertyFileName);
            File installPropertiesFile = new File(tempBuilder.toString());
            if (installPropertiesFile.exists()) {
              return tempBuilder.toString();
            }
          }
        }
      }
    }
    // Reached when the property names a missing file, when no candidate under a scanned base
    // exists, or when neither base directory is searched.
    return null;
  }

  /**
   * getInstallPropertiesFile throws IllegalArgumentException instead of returning null, so a
   * failed search propagates from here rather than producing null; on success this is the
   * directory holding install.properties.
   */
  public static String getInstallPropertiesFileParentLocation() {
    File installPropertiesFile = getInstallPropertiesFile();
    if (installPropertiesFile != null) {
      return installPropertiesFile.getParent();
    }
    return null;
  }

}
