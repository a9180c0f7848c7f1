package oracle.as.install.engine.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.util.URLUtils;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * EngineClassLoader is the class loader used by the install engine to 
 * load various modules. EngineClassLoader loads classes from a jar file 
 * specified in a list of directories
 */
public class EngineClassLoader
    extends ClassLoader
    implements IDisposable {

    /**
     * Searched in array order. The first location whose jar holds the class wins.
     */
    private String[] libDirs;
    /**
     * Tracks classes this loader defined, together with the jar name they came from. Lookups scan
     * it linearly.
     */
    private Vector<LoadedClassEntry> loadedClasses;
    private ClassLoader parent;

    private Logger logger = Logger.getLogger("oracle.install.engine.parser");

    public EngineClassLoader(String[] locations) {
        this(locations, null);
    }

    public EngineClassLoader(String[] locations,
                             ClassLoader parent) {
        libDirs = locations;
        loadedClasses = new Vector<>();
        this.parent = parent;
    }

    public static EngineClassLoader newInstance(String[] locations) {
        return new EngineClassLoader(locations, null);
    }

    public static EngineClassLoader newInstance(String location,
                                                ClassLoader parent) {
        String[] locations = new String[1];
        locations[0] = location;
        return new EngineClassLoader(locations, parent);
    }

    public static EngineClassLoader newInstance(String[] locations,
                                                ClassLoader parent) {
        return new EngineClassLoader(locations, parent);
    }

    /**
     * Loads a class <code>name</code> from <code>jarFile</code>
     *
     * @param name Name of the class to be loaded
     * @param checkCurrentLoaderForClassFirst If set to true, we first check for the class
     *                                        if it has already been loaded before delegating
     *                                        to a parent class loader
     * @param jarFile Name of the jar file from where the class needs to be loaded
     * @return Reference to the loaded class
     * @throws ClassNotFoundException if the class could not be loaded
     */
    public Class loadClass(String name,
                           boolean checkCurrentLoaderForClassFirst,
                           String jarFile) throws ClassNotFoundException {
        return loadClass(name, jarFile, libDirs, false, checkCurrentLoaderForClassFirst, false);
    }

    /**
     * Loads a class <code>name</code> from <code>jarFile</code>. This method
     * first checks if the class has already been loaded before trying to load
     * classes from any of the parent class loaders.
     *
     * @param name Name of the class to be loaded
     * @param jarFile Name of the jar file from where the class should be loaded
     * @return Reference to the loaded class
     * @throws ClassNotFoundException if the class could not be loaded
     */
    public Class loadClass(String name,
                           String jarFile) throws ClassNotFoundException {
        return loadClass(name, jarFile, libDirs, false, true, false);
    }

    /**
     * Loads a class <code>name</code> from <code>jarFile</code>. This method
     * first checks if the class has already been loaded before trying to load
     * classes from any of the parent class loaders.
     *
     * @param name Name of the class to be loaded
     * @param jarFile Name of the jar file from where the class should be loaded
     * @param resolve If set to true, this method resolves dependencies and links the
     *                class to the JVM. This is double edged sword, It saves the time needed
     *                to resolve the dependencies if it is done during class loading. On the
     *                downside, if all the dependencies aren't found then even this particular
     *                class would fail
     * @param checkCurrentLoaderForClassFirst If set to true, we first check for the class 
     *                                        if it has already been loaded before delegating 
     *                                        to a parent class loader
     * @return Reference to the loaded class
     * @throws ClassNotFoundException if the class could not be loaded
     */
    public Class loadClass(String name,
                           String jarFile,
                           boolean resolve,
                           boolean checkCurrentLoaderForClassFirst) throws ClassNotFoundException {
        return loadClass(name, jarFile, libDirs, resolve, checkCurrentLoaderForClassFirst, false);
    }

    /**
     * Loads a class <code>name</code> from <code>jarFile</code>. This method
     * first checks if the class has already been loaded before trying to load
     * classes from any of the parent class loaders.
     *
     * @param name Name of the class to be loaded
     * @param jarFile Name of the jar file from where the class should be loaded
     * @param resolve If set to true, this method resolves dependencies and links the
     *                class to the JVM. This is double edged sword, It saves the time needed
     *                to resolve the dependencies if it is done during class loading. On the
     *                downside, if all the dependencies aren't found then even this particular
     *                class would fail
     * @return Reference to the loaded class
     * @throws ClassNotFoundException if the class could not be loaded
     */
    public Class loadClass(String name,
                           String jarFile,
                           boolean resolve) throws ClassNotFoundException {
        return loadClass(name, jarFile, libDirs, resolve, true, false);
    }

    /**
     * Loads a class <code>name</code> from <code>jarFile</code>. This method
     * first checks if the class has already been loaded before trying to load
     * classes from any of the parent class loaders.
     *
     * @param name Name of the class to be loaded
     * @param jarFile Name of the jar file from where the class should be loaded
     * @return Reference to the loaded class
     * @throws ClassNotFoundException if the class could not be loaded
     */
    public Class loadClass(boolean doNotCheckCache,
                           String name,
                           String jarFile) throws ClassNotFoundException {
        return loadClass(name, jarFile, libDirs, false, true, doNotCheckCache);
    }

    /**
     * Loads a class <code>name</code> from <code>jarFile</code>. This method
     * first checks if the class has already been loaded before trying to load
     * classes from any of the parent class loaders.
     *
     * @param name Name of the class to be loaded
     * @param jarFile Name of the jar file from where the class should be loaded
     * @param locations Directories to look in for the jar files
     * @param resolve If set to true, this method resolves dependencies and links the
     *                class to the JVM. This is double edged sword, It saves the time needed
     *                to resolve the dependencies if it is done during class loading. On the
     *                downside, if all the dependencies aren't found then even this particular
     *                class would fail
     * @param checkCurrentLoaderForClassFirst If set to true, we first check for the class 
     *                                        if it has already been loaded before delegating 
     *                                        to a parent class loader
     * @param doNotCheckCache If set to true, we do not check for the class if it has
     *                        already been loaded
     * @return Reference to the loaded class
     * @throws ClassNotFoundException if the class could not be loaded
     */
    public Class loadClass(String name,
                           String jarFile,
                           String[] locations,
                           boolean resolve,
                           boolean checkCurrentLoaderForClassFirst,
                           boolean doNotCheckCache) throws ClassNotFoundException {
        if ((name != null) && (jarFile != null)) {
            Class loadedClass = null;
            // An early cache check runs only when the caller asks for it. Otherwise the parent and
            // the system loader take precedence over classes already defined here.
            if (checkCurrentLoaderForClassFirst && (doNotCheckCache == false)) {
                loadedClass = findLoadedClass(name, jarFile);
                if (loadedClass != null)
                    return loadedClass;
            }
            if (parent != null) {
                // A class that the parent or system loader can see is always returned from there,
                // even when a jar name is given.
                loadedClass = getClassFromParentClassLoader(name, resolve);
                if (loadedClass != null)
                    return loadedClass;
            }
            loadedClass = getClassFromSystemClassLoader(name, resolve);
            if (loadedClass != null)
                return loadedClass;

            // Don't check for the class being loaded
            // if checkCurrentLoaderForClassFirst is set to 
            // true or if doNotCheckCache is set to true
            if (!checkCurrentLoaderForClassFirst && !doNotCheckCache) {
                loadedClass = findLoadedClass(name, jarFile);
                if (loadedClass != null)
                    return loadedClass;
            }
            String className = getClassFromName(name);
            String jarPath = null;
            byte[] contents = null;
            // Iterate through the list of library locations and 
            // try to load the class from the jar defined in 
            // jarfile. We abandon as soon as we find the class
            int len = locations.length;
            for (int i = 0; i < len; ++i) {
                jarPath = getJarFilePath(locations[i], jarFile);
                if (isValidJavaArchive(jarPath)) {
                    try {
                        contents = readFromArchive(className, jarPath);
                        if (contents != null) {
                            // defineClass throws LinkageError if this loader has already defined
                            // the name. That is an Error rather than an Exception, so the catch
                            // below does not absorb it.
                            loadedClass =
                                defineClass(name, contents, 0, contents.length);
                            if (resolve)
                                resolveClass(loadedClass);
                            if (loadedClass != null)
                                addToLoadedClasses(loadedClass, jarFile);
                            // Returns on the first archive that contains the entry. A read failure
                            // is printed, and the search moves on to the next location.
                            return loadedClass;
                        }
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                }
                // Logged for every location where the class was not returned, including valid jars
                // that lack the entry.
                logger.log(ODLLevel.TRACE, "File: " + jarPath + " is not a valid jar/zip file.");
            }
            throw new ClassNotFoundException("Class Not found: " + name);
        }
        // Reached only when the name or the jar file name is null.
        throw new ClassNotFoundException("Class name: " + name + " not found in jar: " + jarFile);
    }

    /**
     * Called for a class that a class defined here refers to; it is looked for in the jars that
     * classes were defined from.
     */
    protected Class findClass(String name) throws ClassNotFoundException {
        for (int i = 0; i < loadedClasses.size(); i++) {
            try {
                return loadClass(name, loadedClasses.get(i).source, libDirs, false, true, false);
            } catch (ClassNotFoundException cnf) {}
        }
        return super.findClass(name);
    }

    /**
     * Check if the <code>file</code> is a valid jar or zip file
     *
     * @param file Jar or zip file name
     * @return Returns true if file is a valid jar or zip file
     */
    protected boolean isValidJavaArchive(String file) {
        ZipFile zip = null;
        boolean result = false;
        try {
            zip = new ZipFile(new File(file), ZipFile.OPEN_READ);
            // The finally block still closes the archive before true is returned. A failure during
            // that close does not change the returned value.
            return true;
        } catch (ZipException zipEx) {
            result = false;
        } catch (IOException ioEx) {
            result = false;
        } catch (java.lang.SecurityException secEx) {
            result = false;
        } finally {
            try {
                zip.close();
            } catch (IOException ioEx) {
                result = false;
            } catch (NullPointerException x) {
                // Reached when the open failed, leaving zip null.
                result = false;
            }
        }
        return result;
    }

    private String getClassFromName(String name) {
        // replace the '.' with '/' and append .class
        // this changes org.apache.log4j.Logger to
        // org/apache/log4j/Logger.class
        String className = name.replace('.', '/');
        className =
                className + '.' + "class"; 

        return className;
    }

    private String getJarFilePath(String dir,
                                  String jarFile) {
        return dir + File.separatorChar + jarFile;
    }

    private URL getURL(String jarFilePath) throws
        MalformedURLException {
        return URLUtils.stringToURL(jarFilePath);
    }

    public byte[] readFromArchive(String name,
                                  String jar) throws Exception {
        ZipFile zip = null;
        ZipEntry entry = null;
        byte[] bytes = null;
        try {
            logger.log(ODLLevel.TRACE, "Class name: " + name);
            logger.log(ODLLevel.TRACE, "Jar name: " + jar);
            
            zip = new ZipFile(jar);
            entry = zip.getEntry(name);
            if (entry == null)
                return null;

            InputStream entryStream = zip.getInputStream(entry);

            // Assumes the entry size is known. A size of -1 makes the array allocation in
            // readFromStream throw NegativeArraySizeException.
            bytes = readFromStream(entryStream, (int) entry.getSize());
            entryStream.close();
           
        } catch (ZipException zipEx) {
            throw new Exception(zipEx);
        } catch (IOException ioEx) {
            throw new Exception(ioEx);
        } catch (java.lang.SecurityException secEx) {
            throw new Exception(secEx);
        } finally {
            try {
                zip.close();
            } catch (IOException x) {
                throw new Exception(x);
            }
        }

        return bytes;
    }

    public byte[] readFromStream(InputStream s,
                                 int size) throws java.io.IOException {
        int offset = 0;
        int nRead = 0;

        try {
            byte[] array = new byte[size];
            // Loops until the expected size has been read or the stream ends. A short stream
            // leaves trailing zero bytes in the array.
            while ((size > 0) &&
                    (nRead = s.read(array, offset, size)) != -1) {
                offset += nRead;
                size -= nRead;
            }
            return array;
        } catch (IOException x) {
            throw x;
        }
    }

    private void addToLoadedClasses(Class loadedClass,
                                    String source) {

        LoadedClassEntry entry = new LoadedClassEntry();
        entry.loadedClass = loadedClass;
        entry.source = source;
        loadedClasses.add(entry);

    }

    private Class findLoadedClass(String className,
                                  String source) {
        Iterator i = loadedClasses.iterator();
        if (i != null) {
            LoadedClassEntry entry = null;
            while (i.hasNext()) {
                entry = (LoadedClassEntry) i.next();
                // Stops at the first entry with a matching name. If its jar differs, null is
                // returned even when a later entry matches the requested jar.
                if (className.equals(entry.loadedClass.getName())) {
                    if (source == null)
                        return entry.loadedClass;
                    return (source.equals(entry.source) ?
                            entry.loadedClass : null);
                }
            }
        }
        return null;
    }

    private Class getClassFromParentClassLoader(String className) {
        return getClassFromParentClassLoader(className, false);
    }

    private Class getClassFromParentClassLoader(String className,boolean resolve) {
        try {
            // Uses the parent's single-argument loadClass, so the class lands in the parent's
            // namespace, not this loader's.
            Class myClass = parent.loadClass(className);
            if (resolve)
                resolveClass(myClass);
            return myClass;
        } catch (ClassNotFoundException cnf) {}
        return null;
    }

    private Class getClassFromSystemClassLoader(String className) {
        return getClassFromSystemClassLoader(className,false);
    }

    private Class getClassFromSystemClassLoader(String className,boolean resolve) {
        try {
            ClassLoader systemLoader = getSystemClassLoader();
            Class loadedClass = systemLoader.loadClass(className);
            if (resolve)
                resolveClass(loadedClass);
            return loadedClass;
        } catch (ClassNotFoundException cnf) {}

        return null;
    }

    /**
     * This method is used to clean up resources
     */
    public void dispose() {
    }
    
    /**
     * Pairs a defined class with the jar name that was passed when it was loaded.
     */
    private class LoadedClassEntry {
        Class loadedClass;
        String source;
    }

    /**
     * This API sets the logger for logging purposes
     * @param newLogger
     */
    public void setLogger(Logger newLogger){

        if(newLogger != null) {
        	logger = newLogger;
       }
    }
    
    
    public static void main(String[] args) {
        try {
            String[] paths =
            { "D:\\engine_src\\Test1", "D:\\engine_src\\Test2",
              "D:/engine_src/Test/../Test" };
            
            EngineClassLoader l = new EngineClassLoader(paths);
            
            Class handler =
                l.loadClass("oracle1.test.TestClass", "handlers.jar");
            
            Object h = handler.newInstance();
            if(h == null) System.out.println("Handler is NULL");
            if (h instanceof BaseHandler) {
                BaseHandler b = (BaseHandler)h;
                System.out.println(b.getDescription());
                
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

}
