package oracle.as.install.engine.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * <B>ShiphomeJarLoader.java</B>
 * <p>
 * This class loads the jars listed in the configuration property into its classpath.
 * Reads the classpath in the sequence in which the jars are present.
 * </p>
 */

public class ShiphomeJarLoader extends EngineJarLoader implements IDisposable
{
    /**
     * Lazily created, shared instance; dispose() clears it so the next getInstance() builds a new
     * loader.
     */
    private static ShiphomeJarLoader  _loader;

    /**
     * Keeps the jar URLs in given order; findResource searches them in that order.
     */
    protected Vector<URL> _urlClasspath;

    private Logger m_logger  = Logger.getLogger("oracle.as.install.engine") ;
    
    private ShiphomeJarLoader(EnginePathResolver[] pathResolver, String shiphomeJar) 
            throws MalformedURLException 
    {
        this(pathResolver, new String[] { shiphomeJar });
    }
        
    private ShiphomeJarLoader(EnginePathResolver[] pathResolver, String[] shiphomeJars) 
                throws MalformedURLException 
    {
    
        // The parent is the loader that loaded this class, which loadClass asks first.
        this(getURL(pathResolver, shiphomeJars), ShiphomeJarLoader.class.getClassLoader());
    }

    /**
     * Constructor. Loads all the jars into its classloader.
     * @param url array of JAR URLs required to be loaded.
     * @param parent parent classloader of this loader.
     */
    private ShiphomeJarLoader(URL [] url, ClassLoader parent)
    {
        super(url,parent);
        _urlClasspath = new  Vector<URL>(2);
        
        //log the contents of the fileset 
        
        for (int i = 0; i < url.length; i++)
        {
            m_logger.log(ODLLevel.INFO , 
                    GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle" , 
                        "ADDING_TO_CLASSPATH") + url[i]);
            _urlClasspath.add(url[i]);
        }
        
    }
    
    /**
     * Returns the instance of this class. 
     * @return instance of this class
     * @throws MalformedURLException exception when creating the underlying jars.
     */
    public static ShiphomeJarLoader getInstance() throws MalformedURLException 
    {

        // No synchronization: two threads calling this at the same moment could each build a
        // loader.
        if(_loader == null)
        {
            URL[] url = null;
            ConfigurationStore configStore = ConfigurationStore.getInstance();

            // The plugin location will be given if the plugins are loaded from other locations.
            String shiphomeJarEntry = configStore.getProperty("oracle.install.engine.shiphome.jar");
            // An empty value, or one not ending in ".jar", falls back to the single default jar
            // name.
            if(shiphomeJarEntry == null || shiphomeJarEntry.equals("")
                    || (! shiphomeJarEntry.endsWith(".jar")))// write check for .jar.
            {
                shiphomeJarEntry = "shiphome.jar";
            }
            
            // Several jars may be given, separated by semicolons; only the whole string's ending
            // is checked, so earlier entries need not end in ".jar".
            String [] shiphomeJar = shiphomeJarEntry.split(";");

            /*
             * Search sequence: a. configured path property b. $scratchPath extension path
             * (or the central inventory location) c. OUI location
             */
            url = getURL(new EnginePathResolver[] 
                    { getPropertyPathResolver(), getExtPathResolver(), getOUIPathResolver() }, shiphomeJar);
            _loader =  new ShiphomeJarLoader(url,
                    ShiphomeJarLoader.class.getClassLoader());
        }
        
        return _loader;
    }
    
    /**
     * Returns one URL per jar name, in the same order; resolution failures in any single resolver
     * are skipped.
     */
    private static URL [] getURL(EnginePathResolver [] pathResolver , String [] jar) 
    throws MalformedURLException
    {
        URL []  result = new URL[jar.length];
        int resolvedURLs = 0;
        for (int i = 0; i < jar.length; i++)
        {
            for (int j = 0; j < pathResolver.length; j++)
            {
                // The resolver factories return null when their directory is missing, so those
                // entries are skipped.
                if (pathResolver[j] == null)
                {
                    continue;
                }
                URL url = null;
                try
                {
                    url = pathResolver[j].resolvePath(jar[i]);
                } catch (MalformedURLException mfue)
                {
                    continue;
                } catch (IOException ioEx)
                {
                    continue;
                }
                
                if (EnginePathResolver.doesResourceExist(url))
                {
                    result[i] = url;
                    resolvedURLs++;                    
                    break;
                }
            }
        }
        
        // Every jar must resolve somewhere; even one missing name fails the whole load rather than
        // leaving a null in the classpath.
        if (resolvedURLs != jar.length)
        {
            throw new IllegalStateException( 
                    GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle" , 
                            "ALL_SH_JARS_NOT_LOADED_MSG" )
                    );
        }
        
        return result;
    }
        
    /**
     * returns a pathResolver for the directory given by the shiphome jar path property.
     * @return the resolver, or null if the directory does not exist
     * @throws MalformedURLException
     */
    private static EnginePathResolver getPropertyPathResolver()
    throws MalformedURLException
    {
        
        EnginePathResolver pathResolver = null;
        URL scratchURL = null;
        String shiphomePathEntry = "";
        File dir = null;
        
        // get property value.
        ConfigurationStore configStore = ConfigurationStore.getInstance();
        shiphomePathEntry = configStore.getProperty("oracle.install.engine.shiphomejar.path");
        
        if(shiphomePathEntry != null)
        {
            dir = new File(shiphomePathEntry);
            // A missing or non-directory path gives null, so this location is simply left out of
            // the search.
            if(null != dir && dir.exists() && dir.isDirectory())
            {
                scratchURL = dir.toURL();
                // create pathresolver.
                pathResolver = new StandardEnginePathResolver(scratchURL);
                return pathResolver;
            }
        }
        return null;
    }

    /**
     * returns a pathResolver for the extension path under the bootstrap directory.
     * @return the resolver, or null if the directory does not exist
     * @throws MalformedURLException
     */
    private static EnginePathResolver getExtPathResolver()
    throws MalformedURLException
    {
        
        EnginePathResolver pathResolver = null;
        URL scratchURL = null;
        String configDirPath = "";
        File dir = null;
        
        // get property value.
        String scratchPathDir = System.getProperty("BOOTSTRAP_DIR");
        // BOOTSTRAP_DIR is required; without it this throws rather than returning null, so
        // getInstance fails.
        if(scratchPathDir == null)
        {
            //throw exception.
            throw new IllegalStateException( 
                    GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle" , 
                            "INVALID_SESSION_SCRATHCPATH_NOT_LOADED" )
                    );
        }
        
        /*
         * Searching the jar in the following order
         *  a. scratchpath extension path
         *  b. central inventory location(oracle home(from install properties file)
         */
        
        configDirPath =  scratchPathDir + File.separator + EngineConstants.SHIPHOMEJAR_EXTPATH;
        
        // When the extension directory does not exist, the install properties file's parent
        // directory is used instead.
        if(!(new File(configDirPath)).exists())
        {
            //Get from the Central Inventory location(oracle home) from the install.properties            
          configDirPath =  GenericUtils.getInstallPropertiesFileParentLocation();
        }
        
        dir = new File(configDirPath);
        
        if(null != dir && dir.exists() && dir.isDirectory())
        {
            scratchURL = dir.toURL();
            // create pathresolver.
            pathResolver = new StandardEnginePathResolver(scratchURL);
            return pathResolver;
        }
        return null;
    }

    /**
     * return oui location pathresolver
     * 
     * @return the resolver, or null if the directory does not exist
     * @throws MalformedURLException
     */
    private static EnginePathResolver getOUIPathResolver() 
        throws MalformedURLException
    {
        
        EnginePathResolver pathResolver = null;
        URL scratchURL = null;
        String configDirPath = "";
        File dir = null;
        
        // get property value.
        String scratchPathDir = System.getProperty("BOOTSTRAP_DIR");
        if(scratchPathDir == null)
        {
            //throw exception.
            throw new IllegalStateException( 
                    GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle" , 
                            "INVALID_SESSION_SCRATHCPATH_NOT_LOADED" )
                    );
        }
        
        // Search the jar in the OUI path under the bootstrap directory.
        configDirPath =  scratchPathDir + File.separator + EngineConstants.SHIPHOMEJAR_OUIPATH;
        
        dir = new File(configDirPath);
        
        // The resolver is returned only when the path exists as a directory; otherwise null.
        if(null != dir && dir.exists() && dir.isDirectory())
        {
            scratchURL = dir.toURL();
            // create pathresolver.
            pathResolver = new StandardEnginePathResolver(scratchURL);
            return pathResolver;
        }
        return null;
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.util.EngineJarLoader#findResource(java.lang.String)
     */
    public URL findResource(String name)
    {
        // Returns the first entry that resolves, without checking that the resource actually
        // exists there.
        Enumeration classpath = _urlClasspath.elements();
        while(classpath.hasMoreElements())
        {
              URL baseURL = (URL) classpath.nextElement();
              try
              {
                  return EnginePathResolver.resolve(baseURL, name);
              }
              catch(IOException e)
              {
                  // try the next classpath entry
              }
        }
        return null;
        
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.util.EngineJarLoader#getResource(java.lang.String)
     */
    public URL getResource(String name)
    {
        // Searches only this loader's jars, not the parent, unlike the usual getResource order.
        return findResource(name);
    }

    /* 
     * Delegates to the parent first, then searches the shiphome jars.
     * (non-Javadoc)
     * @see oracle.as.install.engine.util.EngineJarLoader#loadClass(java.lang.String, boolean)
     */
    protected synchronized Class loadClass(String name, boolean resolve)
        throws ClassNotFoundException
    {
        try
        {
            return getParent().loadClass(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            // Do nothing
        }
        
        // A null result here means neither the parent nor these jars have the class.
        Class result = loadClass(name, resolve, this);
        
        if (result != null)
            return result;

        throw new ClassNotFoundException(name);
    }

    /* (non-Javadoc)
     * @see oracle.as.install.engine.util.EngineJarLoader#getResourceAsStreamFromClassPath(java.lang.String)
     */
    public InputStream getResourceAsStreamFromClassPath(String name)
    {
        URL url = getResourceFromClassPath(name);
       
        // Parent and own jars are searched first, then the own jars again through getResource.
        if (url == null)
        {
            url = getResource(name);
        }
        
        try
        {
            // An unreadable URL returns null, the same as a missing resource.
            return (url!= null) ? url.openStream() : null;
        }
        catch (IOException e)
        {
            return null;
        }
    }

    /* (non-Javadoc)
     * @see oracle.as.install.engine.util.EngineJarLoader#getResourceFromClassPath(java.lang.String)
     */
    public URL getResourceFromClassPath(String name)
    {
        URL url = getParent().getResource(name);
        
        if (url == null)
        {
            url = findResource(name);
        }
        
        return url;
    }


    
    /* 
     * Returns an already loaded class or looks it up in this loader's own jars;
     * returns null if it is not found.
     */
    protected Class loadClass(String name, boolean resolve, ShiphomeJarLoader requestor)
    throws ClassNotFoundException
    {
    Class result = null;

        // Locking makes the check and the definition one step, so the same class is not defined
        // twice by this loader.
        synchronized (this)
        {
            result = findLoadedClass(name);
            if (result != null)
            {
                if (resolve)
                {
                    resolveClass(result);
                }
                return result;
            }

            try
            {
                result = findClass(name);
            }
            catch (ClassNotFoundException cnfe)
            {
                // Do nothing
            }
            // Returns null rather than throwing, so the caller can decide what a miss means.
            return result;
        }
    }

	/* (non-Javadoc)
	 * @see oracle.as.install.engine.util.IDisposable#dispose()
	 */
	public void dispose()
	{
		// nullify the static loader
		_loader = null;		
	}
}
