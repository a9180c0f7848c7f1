package oracle.as.install.engine.util;

import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class loader over a list of jar URLs, from which the engine loads the classes and
 * resources of the install kit; subclasses decide the search order of the jars.
 */
public abstract class EngineJarLoader extends URLClassLoader
{
  /**
   * Constructor.
   * @param urls the jars searched by this loader
   * @param parent the parent class loader
   */
  protected EngineJarLoader(URL[] urls, ClassLoader parent)
  {
    // URLClassLoader searches the jars in array order, after delegating to the parent by default;
    // a subclass that changes the search order has to override the lookup methods.
    super(urls, parent);
  }

  /**
   * Returns the URL of the named resource found on the parent's class path or in the jars.
   * @param name the resource name
   * @return the URL, or null when the resource is not found
   */
  public abstract URL getResourceFromClassPath(String name);

  /**
   * Opens the named resource found on the parent's class path or in the jars.
   * @param name the resource name
   * @return the stream, or null when the resource is not found
   */
  public abstract InputStream getResourceAsStreamFromClassPath(String name);
}
