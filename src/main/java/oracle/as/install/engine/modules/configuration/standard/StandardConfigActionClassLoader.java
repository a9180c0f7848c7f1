package oracle.as.install.engine.modules.configuration.standard;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.as.install.engine.modules.configuration.client.ConfigActionClassLoader;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.xml.Action;

/**
 * Class loader for one config action. It reverses the usual lookup only in that a parent miss
 * falls through to this loader's own URLs, so a class present in both is always taken from the
 * parent.
 */
public class StandardConfigActionClassLoader extends ConfigActionClassLoader {

	/**
	 * Constructor
	 * @param urls
	 * @param parent
	 */
	protected StandardConfigActionClassLoader(
			ConfigActionManager mgr,
			Action element, URL[] urls, ClassLoader parent) {
		super(mgr, element, urls, parent);
	}

	/**
	 * Constructor
	 * @param urls
	 */
	protected StandardConfigActionClassLoader(ConfigActionManager mgr,
			Action element, URL[] urls) {
		super(mgr, element, urls);
	}
	/**
	 * Constructor
	 * @param parent
	 */
	protected StandardConfigActionClassLoader(ConfigActionManager mgr, Action element, ClassLoader parent) {
		// An empty URL array gives this loader nothing of its own to search, so every class must
		// come from the parent.
		super(mgr, element, new URL[0], parent);
	}

	/*
	 * (non-Javadoc)
	 * @see oracle.as.install.engine.modules.configuration.client.ConfigActionClassLoader#dispose()
	 */
	protected void dispose() {
		
    }

	/**
	 * Override to load a class from either its parent, if available, or this
	 * classloader.
	 * @param name Name of the class.
	 * @param resolve If true, then resolve the class.
	 * @exception ClassNotFoundException if the class is not available.
	 */
	protected Class loadClass(String name, boolean resolve)
	throws ClassNotFoundException {

		// The parent is asked through its public loadClass, so the resolve flag is not passed on
		// for classes it supplies.
		try {

			//
			// Check the parent first.
			//
			return getParent().loadClass(name);

		} catch (ClassNotFoundException cnfe) {

			//
			// Check this classloader second.
			//
			Class result = loadClass(name, resolve, this);

			// A null result means both findLoadedClass and findClass missed, and it is turned back
			// into ClassNotFoundException here.
			if (result != null) {
				return result;
			} else {
				throw new ClassNotFoundException(name);
            }
		}
	}

	/**
	 * Load the class through this class loader.
	 */
	private Class loadClass(String name, boolean resolve,
                            StandardConfigActionClassLoader requestor)
    throws ClassNotFoundException {

		// The requestor argument is not read; lookups always run against this loader.
		Class result = null;

		//
		// Try to load the class directly from its jar.
		//
		synchronized (this) {
			//
			// Check the specified class cache first.
			//
			result = findLoadedClass(name);

			// findLoadedClass returns a class only if this loader defined it before; resolving it
			// again when asked is harmless.
			if (result != null) {
				if (resolve)
					resolveClass(result);
				return result;
			}

			//
			// If it has been found already then try to resolve it.
			// Otherwise, try to load it for ourself.
			//
			try {

				// findClass failing is swallowed so the caller can report a single
				// ClassNotFoundException with just the name.
				result = findClass(name);

			} catch (ClassNotFoundException cnfe) {
				//
				// Not available through our loader.
				//
			}
		}

		return result;
    }


	/**
	 * Check if a resource is available.
	 */
	private boolean doesResourceExist(URL url) {

		//
		// Convert the url to a local file.
		//
		File file = StandardPathResolver.url2file(url);
		// A URL that maps to a local file counts as present only if it is readable, not merely if
		// it exists.
		if (file != null) {

			//
			// Check that the file exists and is readable.
			//
			return file.canRead();

		} else {

			//
			// Couldn't convert the URL to a local file, so try to open
			// a stream to the contents.
			//
			try {

				// Opening the stream is the existence test; the stream is closed at once and a
				// close failure does not change the answer.
				InputStream is = url.openStream();

				try {
					is.close();
				} catch (IOException ioe) {
				}

				return true;

			} catch (IOException ioe) {
			}
		}

		return false;
	}

	
	/**
	 * Generate a text representation of the structure.
	 */
	public String toString() {
		
		StringBuffer sb = new StringBuffer("");
		String configActionID = m_ConfigActionElement.getID();
		sb.append("[CLASSLOADER]\n");
		URL[] jars = getURLs();
		
		// One line per classpath URL, each tagged with the action ID, for example "[CLASSPATH]
		// [a1]: /x/lib.jar".
		for (int i = 0;i < jars.length;i++) {
			sb.append("[CLASSPATH] [" + configActionID + "]: " + jars[i].getPath() + "\n");
		}

		sb.append("\n");
		return sb.toString();
	}

	
}
