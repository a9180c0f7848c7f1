/*
 * Resolves handler classes by name through three routes and caches what it loads. A singleton
 * pairs the handler library registry with an inner helper that asks an engine class loader over
 * the library search path and keeps each result in a list keyed by class name and jar. Library
 * lookups build a new URL class loader from the library's info on each call and fall back to this
 * class's own loader on ClassNotFoundException. A static list of OUI library loaders archives
 * loaded classes with platform and return type; loadLib with a handler name registers a loader
 * under its library name, which getOUIHandler needs first.
 */
package oracle.as.install.engine.modules.handler.util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.as.install.engine.modules.handler.config.handler.Handler;
import oracle.as.install.engine.modules.handler.config.handler.HandlerImplementation;
import oracle.as.install.engine.modules.handler.config.lib.AllHandlerLibraries;
import oracle.as.install.engine.modules.handler.config.lib.SingleLibraryInfo;
import oracle.as.install.engine.util.EngineClassLoader;
import oracle.as.install.engine.util.IDisposable;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilLibElemTable;
import oracle.sysman.oii.oiis.OiisLibraryLoader;
import oracle.sysman.oii.oiix.OiixPlatform;

public class HandlerClassLoader implements IDisposable {

    /**
     * Registry that getHandlerFromLibrary queries to turn a library name into its jar info.
     */
    private AllHandlerLibraries allLibs = null;
    /**
     * Field initializers run before the constructor body, so this path is set by the time the
     * ClassLoaderHelper constructor reads it.
     */
    private String[] searchPath = HandlerLibrarySearchPath.getInstance().getSearchPath();
    
    /**
     * Created eagerly at class initialization; after dispose clears it, getInstance builds a
     * replacement with an empty helper cache.
     */
    private static HandlerClassLoader pointer = new HandlerClassLoader();

    ClassLoaderHelper helper = null;

    private HandlerClassLoader() {

        allLibs = AllHandlerLibraries.getInstance();
        helper = new ClassLoaderHelper();

    }

    static public HandlerClassLoader getInstance() {

        if (pointer == null) {
            pointer = new HandlerClassLoader();
        }

        return pointer;

    }
    
    

    /**
     * Loads the handler's implementing class from the library's jars, then from this class's
     * loader, without storing the result. Null arguments raise NullPointerException and a missing
     * implementation raises Exception, both reaching the caller.
     */
    public void loadLib(SingleLibraryInfo handlerInfo, Handler handler)
                        throws Exception {
        try {

            if (handler == null || handlerInfo == null)
                throw new NullPointerException("Cannot load handler: " +
                                               handler);

            HandlerImplementation impl =
                handler.getImplementingClass();
            if (impl == null) {
                throw new Exception("Implementing class not found for handler: " +
                                    handler.getName());
            }

            String myClass = impl.getClassName();
            
            // A new loader is built on every call, so this route keeps nothing between calls.
            URLHandlerClassLoader urlClassLoaderHelper = new URLHandlerClassLoader(handlerInfo);
            
            try {
                urlClassLoaderHelper.loadClass(myClass);
            }catch (ClassNotFoundException cnfe){
                        
                getClass().getClassLoader().loadClass(myClass);
            
            }
            
          } catch (ClassNotFoundException x) {
            // Reached when the fallback loader also fails; the message goes to standard output and
            // the method returns normally.
            System.out.println(x.getMessage());
        }

    }

    /**
     * Registers an OUI loader for the library's first jar, names it after the library and loads
     * the named class for the current platform, archiving its record; getOUIHandler later finds it
     * by library name.
     */
    public void loadLib(SingleLibraryInfo handlerInfo, String handlerName)
                        throws Exception {
        try {

            if (handlerName == null || handlerInfo == null)
                throw new NullPointerException("Cannot load handler: " +
                                               handlerName);

            List<URL> jarList = handlerInfo.getJarList();
            // Only the first jar is used; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            String jarLoc = jarList.get(0).getFile();


            // Reuses the loader registered for this jar location, compared ignoring case, or
            // creates and registers one.
            OUIClassLoaderHelper ouiClassLoaderHelper =
                OUIClassLoaderHelper.getInstance(jarLoc);
            // Overwrites any earlier name, so a jar shared by two libraries is found only under
            // the last name set.
            ouiClassLoaderHelper.setLibraryName(handlerInfo.getLibName());

            ouiClassLoaderHelper.loadClass2(handlerName,
                                            OiixPlatform.getCurrentPlatform());


        } catch (Exception x) {
            throw x;
        }

    }


    /**
     * Returns jarFile unchanged if it exists; otherwise it tries each search entry joined with a
     * separator and stops at the first that exists. If none exists, the path from the last entry
     * is returned; e.g. 'h.jar' with '/a' and '/b' gives '/b' + separator + 'h.jar'.
     */
    private String getFileLocation(String jarFile, String[] searchPaths) {
       
        String fullPath = jarFile;
        java.io.File f;
        
         if(!new java.io.File(fullPath).exists() ) {
            
            for (int i = 0; i < searchPaths.length; i++){

                fullPath = searchPaths [i] + HandlerModuleConstants.FILE_SEPARATOR + jarFile;
                f = new java.io.File(fullPath);
                if (f.exists()) {
                    f = null;
                    break;
                }
            }
        }
        
        return fullPath;
    }

    /**
     * Passes a null jar, so only cache records stored with a null jar match before a fresh load.
     */
    public Class getHandler(String name) throws ClassNotFoundException {
    
        return getHandler(name,null);
    }

    /**
     * Finds the loader registered under lib and returns its archived record, loading on a miss. An
     * unregistered lib yields a null loader, and the NullPointerException becomes
     * ClassNotFoundException ending in lib.name; other failures become ClassNotFoundException
     * carrying their text.
     */
    public OUIClassLoaderHelper.HandlerRecord getOUIHandler(String lib,
                                                            String name) throws ClassNotFoundException {
      
        try {

            OUIClassLoaderHelper ouiHelper =
                OUIClassLoaderHelper.getInstanceForLibrary(lib);

            return ouiHelper.loadClass2(name);


        } catch (NullPointerException x) {
            throw new ClassNotFoundException(x.toString() + " : " + lib + "." +
                                             name);
        }catch (ClassNotFoundException x){
            throw x;
        }
        catch (Exception x) {
            throw new ClassNotFoundException(x.toString());
        }
    }

    public Class getHandler(String name, String jarFile) throws ClassNotFoundException {

        // Answered from the helper's cache when name and jar match a record; otherwise loaded and
        // cached.
        return helper.findClass(name, jarFile);

    }

    public Class getHandlerFromLibrary(String name, String libName) throws ClassNotFoundException {

        // Null or blank arguments fail with ClassNotFoundException before the registry is
        // consulted.
        if (name == null || name.trim().equals("") ||
            (libName == null || libName.trim().equals(""))) {
            throw new ClassNotFoundException("Class with name: " + name + " not found in library: " +
                                             libName);
        }

        SingleLibraryInfo libInfo = allLibs.getLibraryInfo(libName);
        URLHandlerClassLoader classLoader_ = null;

        if (libInfo == null) {
            throw new ClassNotFoundException("Handler library with name: " +
                                             libInfo + " was not found.");
        }

        classLoader_ = new URLHandlerClassLoader(libInfo);
        
            
        Class myClass = null;
        
        try {
            myClass = classLoader_.loadClass(name);
        }catch (ClassNotFoundException cnfe){
                
            // If this fallback also fails, its ClassNotFoundException goes to the caller.
            myClass = getClass().getClassLoader().loadClass(name);
                    
        }
        return myClass;


    }

    /**
     * Only the static reference is cleared; holders of this instance keep its caches, while the
     * next getInstance builds a new one.
     */
    public void dispose(){
        pointer = null;
    }

    /**
     * A non-static inner class, so it can read the outer searchPath when it creates its engine
     * loader.
     */
    private class ClassLoaderHelper {

        private EngineClassLoader classLoader = null;
        /**
         * Holds CacheRecord entries that are appended, searched linearly and never removed.
         */
        private Vector repos = null;

        ClassLoaderHelper() {

            // The loader that loaded this helper becomes the delegation parent.
            classLoader = EngineClassLoader.newInstance(searchPath, this.getClass().getClassLoader());
            repos = new Vector();
        }

        /**
         * Loads through the (name, jar, false) overload and caches only a non-null result; it
         * skips the cache check, so repeat calls append more records and findClass returns the
         * earliest.
         */
        void loadClass(String name, String jarFile) throws ClassNotFoundException {

            Class classRef = null;
            CacheRecord record = null;

            classRef = classLoader.loadClass(name, jarFile, false);

            if (classRef != null) {
                record = getCacheRecord(name, jarFile, classRef);
                repos.add(record);
            }
        }

        /**
         * Linear scan of the cache. A null jarFile matches only records cached with a null jarFile.
         */
        Class findClass(String name, String jarFile) throws ClassNotFoundException {

            Iterator i = repos.iterator();

            if (i != null) {

                CacheRecord r = null;
                while (i.hasNext()) {
                    r = (CacheRecord)i.next();
                    if (r.name.equals(name) && (r.jarFile == null ? jarFile == null : r.jarFile.equals(jarFile))) {
                        return r.classRef;
                    }

                }
            }

            return loadClass2(name, jarFile);

        }


        private Class loadClass2(String name, String jarFile) throws ClassNotFoundException {

            Class classRef = null;
            CacheRecord record = null;

            // Uses the (false, name, jar) overload and caches whatever comes back, null included.
            classRef = classLoader.loadClass(false, name, jarFile);

            record = getCacheRecord(name, jarFile, classRef);
            repos.add(record);

            return classRef;
        }


        private CacheRecord getCacheRecord(String name, String jarFile,
                                         Class classRef) {

            CacheRecord r = new CacheRecord();
            r.name = name;
            r.classRef = classRef;
            r.jarFile = jarFile;

            return r;

        }

        /**
         * Cache entry matched on class name plus jar.
         */
        private class CacheRecord {
            String name;
            Class classRef;
            String jarFile;
        }

    }

    /**
     * OUI library loader for one jar location. A static registry shared by every instance lets
     * factories reuse loaders by jar or library name, and each instance archives its loaded
     * classes as HandlerRecords.
     */
    public static class OUIClassLoaderHelper extends OiisLibraryLoader implements IDisposable {

        /**
         * Shared by all instances; getInstance(String) appends to it and getInstanceForLibrary
         * searches it in insertion order.
         */
        private static ArrayList classLoaders = new ArrayList();
        /**
         * Null until setLibraryName runs; getInstanceForLibrary never matches such a loader.
         */
        private String libName = null;
        /**
         * Per-loader archive of HandlerRecords, searched linearly by name.
         */
        private ArrayList repos = new ArrayList();


        /**
         * Private, so instances come only from the factories; an IOException from the base loader
         * propagates.
         */
        private OUIClassLoaderHelper(String jarLoc) throws IOException {

            super(jarLoc);

        }

        static OUIClassLoaderHelper getInstance(String jarFile, String libName) throws Exception {

            try {

                Iterator i = classLoaders.iterator();
                OUIClassLoaderHelper currentLoader = null;

                if (i == null) {

                    currentLoader = new OUIClassLoaderHelper(jarFile);
                    currentLoader.libName = libName;
                    classLoaders.add(currentLoader);


                }
                return currentLoader;

            } catch (Exception x) {
                throw x;
            }

        }

        /**
         * Returns the registered loader whose jar location equals jarFile ignoring case, e.g.
         * '/x/H.jar' matches '/x/h.jar'; otherwise it creates, registers and returns a new one.
         */
        static OUIClassLoaderHelper getInstance(String jarFile) throws Exception {

            try {

                Iterator i = classLoaders.iterator();
                OUIClassLoaderHelper currentLoader = null;

                if (i != null) {

                    String currentJarLoc = null;
                    while (i.hasNext()) {
                        currentLoader = (OUIClassLoaderHelper)i.next();
                        currentJarLoc = currentLoader.getJarLoc();
                        if (currentJarLoc.equalsIgnoreCase(jarFile)) {
                            return currentLoader;
                        }
                    }
                    currentLoader = new OUIClassLoaderHelper(jarFile);
                    classLoaders.add(currentLoader);
                }
                return currentLoader;

            } catch (Exception x) {
                throw x;
            }

        }

        /**
         * Returns the first registered loader whose library name equals lib ignoring case; null or
         * empty lib, no match, or any exception during the scan gives null.
         */
        static OUIClassLoaderHelper getInstanceForLibrary(String lib) {

            try {

                if (lib == null || lib.equals("")) {
                    return null;
                }

                Iterator i = classLoaders.iterator();

                if (i == null) {
                    return null;
                }

                OUIClassLoaderHelper loader = null;
                while (i.hasNext()) {
                    loader = (OUIClassLoaderHelper)i.next();
                    if (lib.equalsIgnoreCase(loader.getLibraryName())) {
                        return loader;
                    }
                }

                return null;

            } catch (Exception x) {
                return null;
            }
        }

        /**
         * Replaces any earlier name, so lookups by the old name stop matching this loader.
         */
        void setLibraryName(String libName) {

            this.libName = libName;
        }

        String getLibraryName() {

            return this.libName;
        }


        /**
         * On a cache miss the class is loaded and archived, and the new record is returned.
         */
        protected HandlerRecord loadClass2(String name) throws ClassNotFoundException {

            HandlerRecord cacheRecord = getArchivedClass(name);
            if (cacheRecord == null) {
                Class myClass = super.loadClass(name);
                OiilLibElemTable table = this.getLibraryMap();
                // The return type comes from the library map entry stored under the class name.
                OiilActionInfo libInfo = (OiilActionInfo)(Object)table.getTableElement(name);
                Class retType = libInfo.getReturnType();
                // This overload takes no platform, so the record stores the current one.
                int platform = oracle.sysman.oii.oiix.OiixPlatform.getCurrentPlatform();
                archiveLoadedClass(name, myClass, platform, retType);
                cacheRecord = getArchivedClass(name);
            }

            return cacheRecord;

        }


        /**
         * Like the single-argument form, but loads for the given platform. The first call for a
         * name returns null.
         */
        HandlerRecord loadClass2(String name, int platform) throws ClassNotFoundException, IOException,
                           OiifbCancelException {

            HandlerRecord cacheRecord = getArchivedClass(name);

            if (cacheRecord == null) {
                Class myClass = super.loadClass(name, platform);
                OiilLibElemTable table = this.getLibraryMap();
                OiilActionInfo libInfo = (OiilActionInfo)(Object)table.getTableElement(name);
                Class retType = libInfo.getReturnType();
                // Archives under the requested platform, not the current one.
                archiveLoadedClass(name, myClass, platform, retType);


            }

            return cacheRecord;
        }


        /**
         * The first record with an exactly equal name wins; platform is not compared, so a record
         * archived for one platform is returned for any other.
         */
        HandlerRecord getArchivedClass(String name) {

            Iterator i = repos.iterator();

            if (i == null)
                return null;

            HandlerRecord r = null;
            while (i.hasNext()) {
                r = (HandlerRecord)i.next();
                if (r.name.equals(name)) {
                    return r;
                }
            }

            return null;

        }

        /**
         * Appends without a duplicate check; both loadClass2 forms consult getArchivedClass first.
         */
        void archiveLoadedClass(String name, Class myClass, int platform,
                                Class returnType) {

            HandlerRecord record = new HandlerRecord();
            record.name = name;
            record.platform = platform;
            record.classRef = myClass;
            record.returnType = returnType;
            repos.add(record);
        }

        /**
         * Inner class of the loader; archiveLoadedClass fills its fields and callers read them
         * through the getters.
         */
        public class HandlerRecord {

            protected String name;
            protected int platform;
            protected Class classRef;
            protected Class returnType;


            public String getName() {

                return this.name;
            }

            public int getPlatform() {

                return this.platform;
            }

            public Class getClassReference() {

                return this.classRef;
            }

            public Class getReturnType() {

                return this.returnType;
            }

        }

        /**
         * Clears and drops the static registry, removing every loader's registration, not only
         * this one's.
         */
        public void dispose(){
            classLoaders.clear();
            classLoaders = null;
        }

    }

}
