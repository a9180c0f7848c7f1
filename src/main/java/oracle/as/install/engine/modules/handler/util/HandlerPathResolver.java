package oracle.as.install.engine.modules.handler.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.EngineConstants;
import oracle.as.install.engine.util.IDisposable;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This class is used to resolve the relative file paths that occur in the handler
 * library configuration to absolute paths. The handlerDir attribute of engine
 * properties is used to determine which sub-folder to look for
 * the resources in <shiphome> directory.
 */

public class HandlerPathResolver implements IDisposable {

  private Logger m_logger = LogFactory.getLogger(HandlerPathResolver.class.getName());

  private URL m_baseURL;

  private static HandlerPathResolver resolver;

  private HandlerPathResolver() throws MalformedURLException {
    this.m_baseURL = getHandlerDirectory();
    // When no handler directory is found, the base falls back to the BOOTSTRAP_DIR property joined
    // with SHIPHOMEJAR_OUIPATH; this fallback is not checked for existence.
    if (m_baseURL == null) {
      m_logger.log(ODLLevel.WARNING, GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "HANDLER_DIR_NOT_PRESENT"));
      m_logger.log(ODLLevel.INFO, GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "SETTING_OUI_HANDLER_DIR"));
      String scratchPathDir = System.getProperty("BOOTSTRAP_DIR") + File.separator + EngineConstants.SHIPHOMEJAR_OUIPATH;
      this.m_baseURL = file2url(new File(scratchPathDir));
    }
  }

  /**
   * Gets the singleton instance
   * @return the singleton instance.
   * @throws java.net.MalformedURLException
   */
  public static HandlerPathResolver getInstance() throws MalformedURLException {
    if (resolver == null) {
      resolver = new HandlerPathResolver();
    }
    return resolver;
  }

  /**
   * Get the absolute path for the relative path taking the <shiphome> directory
   * specified for handler properties into account.
   * @param relativeFilePath Relative path to be resolved against the base URL.
   * @return URL object created resolving the relative path.
   * @throws MalformedURLException Thrown when the relative path could not be
   *           resolved against the base URL or the resolved file does not exist.
   */
  public URL resolvePath(String relativeFilePath) throws MalformedURLException {
    // Fails with MalformedURLException when the resolved file is missing, not only when the URL is
    // malformed.
    return resolve(this.m_baseURL, relativeFilePath);
  }

  /**
   * Get the absolute path as a File object.
   * @param relativeFilePath Path relative to the handler root.
   * @return an absolute file that represents <code>relativeFilePath</code> with 
   * respect to handler root, or <code>null</code> when the handler root is not found.
   */
  public File getAbsolutePath(String relativeFilePath) {
    // This looks the handler directory up again on every call rather than reusing the base URL,
    // and the lookup throws IllegalStateException when BOOTSTRAP_DIR is unset or empty.
    String baseHandlerDirPath = getHandlerDirectoryAsSimplePath();
    if (baseHandlerDirPath != null) {
      return new File(getHandlerDirectoryAsSimplePath() + File.separator + relativeFilePath);
    }
    return null;
  }

  /**
   * Returns the base URL used in the resolution operations.
   * @return Base URL
   */
  public URL getBaseURL() {
    return this.m_baseURL;
  }

  /**
   * Convenience method to check the existence of a URL after ensuring that a
   * connection to it can be established.
   * @param url URL to be checked
   * @return <code>true</code> when a connection to the resources pointed by
   *         the URL can be established without any errors.
   *         <code>false</code> otherwise
   */
  public static boolean doesResourceExist(URL url) {
    // A file URL is judged only by readability; any other protocol counts as present when a stream
    // can be opened.
    File file = url2file(url);
    if (file != null) {
      return file.canRead();
    }
    try {
      InputStream is = url.openStream();
      try {
        is.close();
      }
      catch (IOException ioe) {
        // Skip
      }
      return true;
    }
    catch (IOException ioe) {
      return false;
    }
  }

  /**
   * Returns the URL for the File specified.
   * @param file File object for which the URL is returned.
   * @return URL specified.
   * @throws MalformedURLException Thrown when the URL cannot be created in a
   *           platform-independent way.
   * @exception IllegalArgumentException Thrown when the <code>null</code>
   *              value is passed as file
   */
  public static URL file2url(File file) throws MalformedURLException {
    if (file == null) {
      throw new IllegalArgumentException(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "NULL_FILE"));
    }
    try {
      return file.toURL();
    }
    catch (MalformedURLException mue) {
      throw mue;
    }
  }

  /**
   * Returns the file for a file URL. The following standards violations are
   * ignored:
   * <ul>
   * <li>If the host name is specified and the system cannot reference to it,
   * then it is ignored.</li>
   * </ul>
   * @param url File URL to be converted to a file object.
   * @return File object represented by the URL. <code>null</code> is returned
   *         when the URL is not a file URL.
   */
  public static File url2file(URL url) {
    // Any non-file protocol, such as jar or http, gives null instead of a path.
    if (!"file".equalsIgnoreCase(url.getProtocol())) {
      // ??? Ideally we should check what kind of URLs can be converted to a
      // local path automatically
      return null;
    }
    // Only %20 is decoded; other percent escapes stay in the file name as they are.
    return new File(url.getFile().replaceAll("%20", " "));
  }

  /**
   * Resolves a path against a URL. This is similar to the
   * <code>java.net.URL.URL(URL,String)</code> method except that it supports
   * relative paths ending in a slash or periods, as well as paths that are
   * absolute on the current platform, even when these are non conforming to
   * standards.
   * @param baseURL the URL against which to resolve the path, must be a
   *          directory URL
   * @param path the path to resolve; this can be relative, absolute on the
   *          current platform, or a URL without scheme.
   * @return a URL resolved against the base URL. This will be the base URL if
   *         path is "" or "/".
   * @exception MalformedURLException Thrown when the (potentially) resolved
   *              path is not a valid URL.
   */
  public static URL resolve(URL baseURL, String path) throws MalformedURLException {
    // The empty path and the single slash both return the base unchanged, with no existence check.
    if ("".equals(path) || "/".equals(path)) {
      return baseURL;
    }
    try {
      // Check whether the baseURL is resolving to a jar/zip File
      // if so return a "jar:" URL that has that File
      // as the archive
      File file = url2file(baseURL);
      // An archive base turns the path into an entry inside it; for example base.jar with path
      // a/b.xml gives jar:file:.../base.jar!/a/b.xml, and that entry is not checked.
      if ((file != null) && file.isFile()) {
        String fileName = file.getName().toLowerCase(Locale.getDefault());
        if (fileName.endsWith(".jar") || fileName.endsWith(".zip")) {
          return new java.net.URL("jar:" + file2url(file).toExternalForm() + "!/" + path);
        }
      }
      // A non-file base makes file null, so the path is then resolved against the working
      // directory.
      File resolvedFile = new File(file, path);
      // Only an existing regular file is accepted; a directory path ends in the exception below.
      if (resolvedFile != null && resolvedFile.isFile()) {
        resolvedFile.getName().toLowerCase(Locale.getDefault());
        return resolvedFile.toURL();
      }
      String message = StringUtilities.msgFormat(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "FILE_DOES_NOT_EXISTS"),
          new String[] {resolvedFile.getAbsolutePath()});
      throw new MalformedURLException(message);
    }
    catch (MalformedURLException mue) {
      throw mue;
    }
  }

  /**
   * Returns the <shiphome> directory used in resolving the new relative
   * paths.
   * @throws MalformedURLException Thrown when the URL to the base directory is
   *           invalid.
   * @return URL for the directory specified for handler, or <code>null</code>
   *         when no such directory is found
   */
  private static URL getHandlerDirectory() throws MalformedURLException {
    String configDirPath = "";
    File dir = null;
    // BOOTSTRAP_DIR is required; without it the constructor fails with IllegalStateException
    // instead of reaching the fallback.
    String scratchPathDir = System.getProperty("BOOTSTRAP_DIR");
    if (scratchPathDir == null || scratchPathDir.equals("")) {
      throw new IllegalStateException(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "SCRATCH_PATH_NOT_LOADED"));
    } // End of if (scratchPathDir == null || scratchPathDir.equals(""))
    // Pickup handlerDir from Engine properties file
    configDirPath = scratchPathDir + File.separator + EngineConstants.SHIPHOMEJAR_EXTPATH + File.separator
        + (ConfigurationStore.getInstance()).getProperty("oracle.as.install.engine.validation.handlerDir");
    dir = new File(configDirPath);
    // The directory is tried first under the extracted ship home, then under common/framework/jlib
    // two levels above the install properties location.
    if ((null != dir) && (dir.exists()) && (dir.isDirectory())) {
      return dir.toURL();
    } // End of if ((null != dir) && (dir.exists()) && (dir.isDirectory()))

    // Check other option
    // This path comes from the assumption that handler root is placed at
    // <install properties location>/../../common/framework/jlib

    StringBuilder newHandlerDirPath = new StringBuilder(GenericUtils.getInstallPropertiesFileParentLocation());
    newHandlerDirPath.append(File.separator);
    newHandlerDirPath.append("..");
    newHandlerDirPath.append(File.separator);
    newHandlerDirPath.append("..");
    newHandlerDirPath.append(File.separator);

    newHandlerDirPath.append("common");
    newHandlerDirPath.append(File.separator);

    newHandlerDirPath.append("framework");
    newHandlerDirPath.append(File.separator);

    newHandlerDirPath.append("jlib");
    newHandlerDirPath.append(File.separator);

    newHandlerDirPath.append((ConfigurationStore.getInstance()).getProperty("oracle.as.install.engine.validation.handlerDir"));
    dir = new File(newHandlerDirPath.toString());

    if ((null != dir) && (dir.exists()) && (dir.isDirectory())) {
      return dir.toURL();
    }
    else {
      return null;
    }
  }

  /**
   * Returns the path for the <shiphome> directory used in resolving the new
   * relative paths. This method is used in getAbsolutePath()
   * @return Absolute path for the directory specified for handler, or
   *         <code>null</code> when no such directory is found
   */
  private static String getHandlerDirectoryAsSimplePath() {
    String configDirPath = "";
    File dir = null;
    String scratchPathDir = System.getProperty("BOOTSTRAP_DIR");
    if (scratchPathDir == null || scratchPathDir.equals("")) {
      throw new IllegalStateException(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "SCRATCH_PATH_NOT_LOADED"));
    } // End of if (scratchPathDir == null || scratchPathDir.equals(""))

    // Pickup handlerDir from Engine properties file
    configDirPath = scratchPathDir + File.separator + EngineConstants.SHIPHOMEJAR_EXTPATH + File.separator
        + (ConfigurationStore.getInstance()).getProperty("oracle.as.install.engine.validation.handlerDir");
    dir = new File(configDirPath);
    // Unlike getHandlerDirectory, this accepts any existing path, even one that is not a
    // directory.
    if (dir.exists()) {
      return dir.getAbsolutePath();
    }
    // Check other option
    // This path comes from the assumption that handler root is placed at
    // <install properties location>/../../common/framework/jlib
    StringBuilder newHandlerDirPath = new StringBuilder(GenericUtils.getInstallPropertiesFileParentLocation());
    newHandlerDirPath.append(File.separator);
    newHandlerDirPath.append("..");
    newHandlerDirPath.append(File.separator);
    newHandlerDirPath.append("..");
    newHandlerDirPath.append(File.separator);

    newHandlerDirPath.append("common");
    newHandlerDirPath.append(File.separator);

    newHandlerDirPath.append("framework");
    newHandlerDirPath.append(File.separator);

    newHandlerDirPath.append("jlib");
    newHandlerDirPath.append(File.separator);

    newHandlerDirPath.append((ConfigurationStore.getInstance()).getProperty("oracle.as.install.engine.validation.handlerDir"));
    dir = new File(newHandlerDirPath.toString());

    if (dir.exists()) {
      return dir.getAbsolutePath();
    }
    else {
      return null;
    }
  }

  /**
   * Clean up objects used.
   */
  public void dispose() {
    resolver = null;
  }
}
