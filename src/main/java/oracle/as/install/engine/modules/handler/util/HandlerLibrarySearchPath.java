package oracle.as.install.engine.modules.handler.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import oracle.as.install.engine.util.IDisposable;

/**
 * Singleton Context Object that holds the paths to be searched for the handler
 * libraries.
 */

public class HandlerLibrarySearchPath implements IDisposable {

  /**
   * Created lazily by getInstance and cleared by dispose; getInstance has no locking, so first use
   * from two threads at once could create two instances.
   */
  private static HandlerLibrarySearchPath instance = null;

  private ArrayList<String> pathsToSearch;

  private HandlerLibrarySearchPath() {
    pathsToSearch = new ArrayList<String>();
  }

  /**
   * Gets the instance
   * @return Instance of this singleton.
   */
  public static HandlerLibrarySearchPath getInstance() {
    if (instance == null) {
      instance = new HandlerLibrarySearchPath();
    }
    return instance;
  }

  /**
   * Add the path to the list of paths to be searched for the handler libraries.
   * @param sPath Path to be searched.
   * @throws Exception Thrown when the path passed does not exist, cannot be
   *           read, or is not a directory path.
   * @throws NullPointerException Thrown when the path passed in is
   *           <code>null</code>.
   */
  public void addPaths(String sPath) throws Exception {
    if (sPath == null) {
      throw new NullPointerException("Null specified as search path." + sPath);
    }
    File fSearchPath = new File(sPath);
    // Any single failed check lands here, and the nested checks pick the message in order: missing
    // first, then unreadable, then a plain file.
    if (!(fSearchPath.exists()) || !(fSearchPath.canRead()) || !(fSearchPath.isDirectory())) {
      if (!fSearchPath.exists()) {
        throw new Exception("Path specified does not exist: " + sPath);
      }
      else if (!fSearchPath.canRead()) {
        throw new Exception("Cannot read from the path specified: " + sPath);
      }
      else if (fSearchPath.isFile()) {
        throw new Exception("File specified where path was expected: " + sPath);
      }
      else {
        throw new Exception("Invalid path specified: " + sPath);
      }
    }
    // Duplicates are not filtered, so adding the same directory twice yields two identical entries
    // in both getter results.
    this.pathsToSearch.add(sPath);
  }

  /**
   * Get the paths to search for the handler libraries. Each path corresponds to
   * a different URL for any URL class loader that may be later used along with
   * the jars located inside those paths.
   * @return Array of url objects of the directories. This can be <code>null</code>
   *         if no path was specified.
   * @throws Exception Thrown when there is an error creating the URL from the
   *           path passed.
   */
  public URL[] getSearchPathURLs() throws Exception {
    int nPaths = this.pathsToSearch.size();
    // An empty list gives null rather than an empty array, so callers must check for null before
    // building a class loader.
    if (nPaths == 0) {
      return null;
    }
    URL[] paths = new URL[nPaths];
    String temp = null;
    for (int i = 0; i < this.pathsToSearch.size(); i++) {
      temp = this.pathsToSearch.get(i);
      try {
        // Going through toURI gives directory URLs a trailing slash when the directory exists,
        // which URLClassLoader needs to treat the entry as a directory.
        paths[i] = new File(temp).toURI().toURL();
      }
      catch (MalformedURLException urlEx) // should not happen.
      {
        throw new Exception(urlEx);
      }
    }
    return paths;
  }

  /**
   * Get the paths to search for the handler libraries.
   * @return Array of strings of the directories. This can be <code>null</code>
   *         if no path was specified.
   */
  public String[] getSearchPath() {
    int nPaths = this.pathsToSearch.size();
    if (nPaths == 0) {
      return null;
    }
    String[] paths = new String[nPaths];
    // The array is pre-sized to the list size, so toArray fills it in place and keeps the
    // insertion order.
    paths = this.pathsToSearch.toArray(paths);
    return paths;
  }

  /**
   * Clean up objects used in this service.
   */
  public void dispose() {
    // Only the static reference is dropped; a caller still holding the old instance keeps its
    // paths, while the next getInstance starts with an empty list.
    instance = null;
  }
}
