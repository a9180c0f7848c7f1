package oracle.as.install.engine.modules.deinstall.loader;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Logger;

/**
 * Class loader that tries the parent first and falls back to its own URLs.
 */

public class DeconfigClassLoader extends URLClassLoader
{

    protected Logger                logger   =
        Logger.getLogger (getClass ().getName ());

    public DeconfigClassLoader(URL[] urls) {
        super(urls);
    }

   /**
    * The parent is asked first, without resolve; only when it throws ClassNotFoundException are
    * this loader's own URLs searched.
    */
   @Override
    public Class loadClass(String name, boolean resolve)
                    throws ClassNotFoundException{
        try{
            return getParent().loadClass(name);
        }catch(ClassNotFoundException cnfe){
            Class result=loadClassmethod(name, resolve);
            if(result!=null){
                return result;
            }
            else{
                // A fresh exception is thrown here, so the parent's original exception is dropped.
                throw new ClassNotFoundException(name);
            }     
        }
    }
    /**
     * Looks in the classes this loader already defined, then its own URLs. It holds the lock on
     * this loader so that two threads do not define the same class twice. It returns null on a
     * SecurityException.
     */
    public Class loadClassmethod(String name, boolean resolve)
                    throws ClassNotFoundException{
        Class result=null;
        synchronized(this){
            result=findLoadedClass(name);
            if(result!=null){
                if(resolve){
                    resolveClass(result);
                }
                return result;
            }
            else{
                try{
                    // findClass throws ClassNotFoundException when the class is not found; that
                    // exception passes on to the caller.
                    result=findClass(name);
                }catch(SecurityException se){
                    // ignored, null is returned
                }
                return result;
            }        
        }
    }

    /**
     * Follows Class-Path manifest entries recursively and keeps duplicates. It returns null when
     * the jar cannot be read or has no Class-Path, and an empty list when the attribute is blank.
     * Two jars that list each other cause endless recursion.
     */
    public static List<URL> getMainfestClassPath(URL baseJarURL) {
        List<URL> classPath       = null;
        JarFile   jarfile = null;

        try {
            // first create URL to base jar.
            URL baseURL =
                new URL(baseJarURL, "jar:" + baseJarURL.toExternalForm() +
                        "!/");

            // get jarfile from base jar and get its manifest then the
            // Class-Path attribute
            jarfile =
                    ((JarURLConnection)baseURL.openConnection()).getJarFile();

            Manifest   manifest = null;
            Attributes attributes;
            String     classPathString;

            if (((manifest = jarfile.getManifest()) != null) &&
                ((attributes = manifest.getMainAttributes()) != null) &&
                ((classPathString =
                        attributes.getValue(Attributes.Name.CLASS_PATH)) !=
                 null)) {
                classPath = new Vector<URL>();

                // tokenize the classpath and add array entries, appending it
                // to the
                // baseJarURL
                StringTokenizer st = new StringTokenizer(classPathString, " ");

                // Turn each entry into a URL
                while (st.hasMoreElements()) {
                    // Each entry is resolved against the jar that lists it. For example,
                    // "lib/b.jar" listed in file:/x/a.jar becomes file:/x/lib/b.jar.
                    String e = st.nextToken();

                    try {
                        // try absolute ref first and baseJarURL as context
                        URL url = new URL(baseJarURL, e);

                        classPath.add(url);

                        // try for a manifest file and add these too.
                        List<URL> jarClassPath = getMainfestClassPath(url);
                        if(jarClassPath != null){
                            classPath.addAll(jarClassPath);
                        }
                    } catch (MalformedURLException xx) {
                        //MALFORMED URL exception.
                    }
                }
            }
        } catch (IOException ioe) {
            // don't bother handling at all - just returns null >classPath
        }
        return classPath;
    }

    /**
     * Same walk as above, but it appends to the given list and skips URLs already present, which
     * also ends any cycles.
     */
    public static void getMainfestClassPathAndAdd(URL baseJarURL, List<URL> result) {
        JarFile   jarfile = null;

        try {
            // first create URL to base jar.
            URL baseURL = new URL(baseJarURL, "jar:" + baseJarURL.toExternalForm() +"!/");

            // get jarfile from base jar and get its manifest then the
            // Class-Path attribute
            jarfile           = ((JarURLConnection) baseURL.openConnection()).getJarFile();

            Manifest manifest         = null;
            Attributes attributes         = null;
            String classPathString;

            if (((manifest          = jarfile.getManifest()          )!=null) &&
                ((attributes        = manifest.getMainAttributes()   )!=null) &&
                ((classPathString   = attributes.getValue(Attributes.Name.CLASS_PATH))!=null)) {
                // tokenize the classpath and add array entries, appending it
                // to the
                // baseJarURL
                StringTokenizer st = new StringTokenizer(classPathString, " ");

                // Turn each entry into a URL
                while (st.hasMoreElements()) {
                    String e = st.nextToken   ();
                    URL url;
                    try {
                        // try absolute ref first and baseJarURL as context
                        url = new URL(baseJarURL, e);
                        // The check comes before the recursion, so each jar is expanded at most
                        // once.
                        if(!checkIfClassPathContains(result,url)){
                            result.add(url);

                            // try for a manifest file and add these too.
                            getMainfestClassPathAndAdd(url, result);
                        }
                        
                    } catch (MalformedURLException xx) {
                    }
                }
            }
        } catch (IOException ioe) {
            // don't bother handling at all
        }
    }

    /**
     * URLs are compared by their string form, which avoids URL.equals and the host lookups it may
     * perform.
     */
    private static boolean checkIfClassPathContains(List<URL> classPath, URL url){

        if(classPath == null || url == null){
            return false;
        }
        Iterator<URL> iterator = classPath.iterator();
        while(iterator.hasNext()){
            URL tempURL = iterator.next();
            if(tempURL.toExternalForm().equals(url.toExternalForm())){
                return true;
            }
        }
        return false;
    }

}
