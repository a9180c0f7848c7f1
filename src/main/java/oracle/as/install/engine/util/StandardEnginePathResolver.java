package oracle.as.install.engine.util;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

/**
 * This class extends {@link EnginePathResolver} and represents generic file
 * resolver. This class is capable of resolving files given with or without
 * file:// extention. This not a generic resolver. But can be used for files
 * of any type with out extending.
 * 
 */

public class StandardEnginePathResolver extends EnginePathResolver
{
    private URL m_baseURL; ///< root path

    
    /**
     * Constructor.
     * Sets the rootPath for the resolvePath methos of this class.
     * @param url  
     */
    public StandardEnginePathResolver(URL url)
    {
        // Kept as given; resolvePath treats names as relative to this base.
        m_baseURL = url;
    }

    /**
     * Constructor. Create a standard file resolver for the given path.
     * @param baseDir base path for all calls to resolver.
     * @throws MalformedURLException
     */
    public StandardEnginePathResolver(File baseDir) throws MalformedURLException
    {
        // File.toURL adds a trailing slash for an existing directory, so relative names resolve
        // inside it.
        m_baseURL = baseDir.toURL();
    }

    /**
     * {@inheritDoc}. 
     */
    public void configure(Properties configuration)
    {
        // Do nothing
    }

    /**
     * @return m_baseURL The root base path of this class.
     */
    public URL getBaseURL()
    {
        return m_baseURL;
    }

    /**
     * {@inheritDoc}
     */
    public URL resolvePath(String relativeFilePath) throws MalformedURLException,IOException
    {
        // Delegates to the shared resolve, so this resolver and ShiphomeJarLoader.findResource
        // resolve paths the same way.
        return EnginePathResolver.resolve(m_baseURL, relativeFilePath);
    }
}
