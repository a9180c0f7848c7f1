package oracle.as.install.engine.modules.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Turns file paths into URLs.
 */
public class URLUtils
{
  /**
   * Converts a file path, absolute or relative to the working directory, to a file URL.
   * @param file the path
   * @return the URL of the file
   * @throws MalformedURLException if the path gives no valid URL
   */
  public static URL stringToURL(String file) throws MalformedURLException
  {
    // Going through toURI percent-encodes characters such as spaces, and an existing directory
    // gets a trailing slash.
    return new File(file).getAbsoluteFile().toURI().toURL();
  }
}
