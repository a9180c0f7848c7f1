package oracle.as.install.engine.modules.handler.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import oracle.as.install.engine.modules.configuration.standard.StandardPathResolver;
import oracle.as.install.engine.modules.handler.config.lib.SingleLibraryInfo;

/**
 * Custom subclass of the URLClassLoader to enable finding the handler interface
 * class that may exist in the <code>LibraryInfo</code> passed in to this class
 * and reload the handler class from other libraries inside the <handlers-root>.
 */

public class URLHandlerClassLoader extends URLClassLoader {

  private SingleLibraryInfo m_libraryInfo;

  // ================================ Constructors ===================================

  /**
   * Constructor used to initialize this class with a parent class loader as well.
   * @param urls an array of URLs from which to load classes and resources
   * @param parent the parent class loader for delegation
   * @security NullPointerException if <code>urls</code> is
   *           <code>null</code>.
   * @security SecurityException if a security manager exists and its
   *           <code>checkCreateClassLoader</code> method doesn't allow
   *           creation of a class loader.
   */
  protected URLHandlerClassLoader(URL[] urls, ClassLoader parent) {
    super(urls, parent);
  }

  /**
   * Initializes the object with a URL array from which it is to load the classes.
   */
  protected URLHandlerClassLoader(URL[] urls) {
    super(urls);
  }

  /**
   * Initializes the object with a URL array from which it is to load the classes.
   * This method should be used construct class loader for the handler.
   * @param libraryInfo <SingleLibraryInfo> object for a handler.
   */
  public URLHandlerClassLoader(SingleLibraryInfo libraryInfo) {
    super(getUrls(libraryInfo));
  }

  /**
   * Set the handler library info.
   * @param libraryInfo
   */
  public void setSingleLibraryInfo(SingleLibraryInfo libraryInfo) {
    m_libraryInfo = libraryInfo;
    // Jars are appended after the URLs given to the constructor, so earlier entries win lookups.
    for (Iterator<URL> libraries = libraryInfo.getJarList().iterator(); libraries.hasNext();) {
      this.addURL(libraries.next());
    }
  }

  /**
   * Collects the URLs listed in the Class-Path attribute of the manifest of the
   * given jar, including those of the referenced jars.
   * @param baseJarURL URL of the jar whose manifest is read
   * @return the class path URLs, or <code>null</code> when the jar has no
   *         Class-Path attribute or cannot be read
   */
  public static List<URL> getMainfestClassPath(URL baseJarURL) {
    List<URL> classPath = null;
    JarFile jarfile = null;
    try {
      // Wrapping the jar URL as jar:...!/ lets JarURLConnection open the archive and read its
      // manifest.
      URL baseURL = new URL(baseJarURL, "jar:" + baseJarURL.toExternalForm() + "!/");

      jarfile = ((JarURLConnection)baseURL.openConnection()).getJarFile();
      Manifest manifest;
      Attributes attributes;
      String classPathString;
      if ((manifest = jarfile.getManifest()) != null &&
          (attributes = manifest.getMainAttributes()) != null &&
          (classPathString = attributes.getValue(Attributes.Name.CLASS_PATH)) != null) {
        classPath = new Vector<URL>();
        for (StringTokenizer st = new StringTokenizer(classPathString, " "); st.hasMoreElements(); ) {
          String token = st.nextToken();
          try {
            // Class-Path entries resolve relative to the jar that names them, and nested manifests
            // are followed recursively; two jars that list each other recurse without end.
            URL url = new URL(baseJarURL, token);
            classPath.add(url);
            List<URL> jarClassPath = getMainfestClassPath(url);
            if (jarClassPath != null) {
              classPath.addAll(jarClassPath);
            }
          }
          // malformed class-path entries are skipped
          catch (MalformedURLException ane) { }
        }
      }
    }
    // Errors for loading a JAR file - JAR file not found is not an error
    catch (IOException ioe) { }
    return classPath;
  }

  /**
   * This method overrides <code>URLClassLoader.loadClass</code> to
   * provide delegation to the parent, then look up the class in our own search path.
   * @param name as specified for ClassLoader, either fully qualified or
   *          primitive types (int, char, boolean, short, long, float, double).
   * @return Class instance for the class
   * @throws ClassNotFoundException if the class name is not found
   */
  protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
    try {
      // 1. Ask the parent first whether the class is loaded already or not.
      return getParent().loadClass(name);
    }
    catch (ClassNotFoundException cnfe) {

      Class result = loadClass(name, resolve, this);
      if (result != null) {
        return result;
      }
      else {
        throw new ClassNotFoundException(name);
      }
    }
  }

  /**
   * Load a class from the URLs of this class loader.
   *
   * @param name
   *          fully qualified name
   * @param resolve
   *          is true if the class has to be resolved
   * @param requestor requesting class loader (not used)
   * @return the class, or <code>null</code> if it is not found
   * @exception ClassNotFoundException
   *              if class is not found
   */
  private Class loadClass(String name, boolean resolve, URLHandlerClassLoader requestor) throws ClassNotFoundException {
    Class result = null;
    // Locking on this keeps two threads from defining the same class twice here.
    synchronized (this) {
      // Check existing classes
      result = findLoadedClass(name);
      if (result != null) {
        if (resolve) {
          resolveClass(result);
        }
        return result;
      }

      try {
        // Find the class from the local repository
        result = findClass(name);
      }
      catch (ClassNotFoundException cnfe) {
      }
      return result;
    }
  }

  // ============================= Static helper methods ===============================

  /**
   * Converts the <code>SingleLibraryInfo</code> object to an array of URLs.
   * @param libraryInfo <code>SingleLibraryInfo</code> object
   * @return Array of URLs created from the <code>SingleLibraryInfo</code>.
   */

  private static URL[] getUrls(SingleLibraryInfo libraryInfo) {
    List<URL> result = new LinkedList<URL>();

    for (Iterator<URL> it = libraryInfo.getJarList().iterator(); it.hasNext();) {
      URL url = it.next();
      // The result is ignored; missing jars are still added to the class path.
      doesResourceExist(url);
      result.add(url);
    }
    return result.toArray(new URL[result.size()]);
  }

  /**
   * Convenience method to check the existence of a URL after ensuring that a
   * connection to it can be established.
   * @param url URL to be checked
   * @return <code>true</code> when a connection to the resources pointed by the
   *         URL can be established without any errors. <code>false</code> otherwise
   */
  public static boolean doesResourceExist(URL url) {
    File file = StandardPathResolver.url2file(url);
    if (file != null) {
      return file.canRead();
    }
    try {
      InputStream is = url.openStream();
      try {
        is.close();
      }
      catch (IOException ioe) { /* Skip */ }
      return true;
    }
    catch (IOException ioe) {
      return false;
    }
  }
}
