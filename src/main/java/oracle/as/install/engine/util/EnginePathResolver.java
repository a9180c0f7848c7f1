package oracle.as.install.engine.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.Properties;

/**
 * Path resolver for resolving paths.
 */
public abstract class EnginePathResolver {
    
  public EnginePathResolver() {
    super();
  }

  /* Configures the path resolver with properties
   */
  public abstract void configure(Properties configuration);

  /* Resolve a path to find the actual resource 
   */
  public abstract URL resolvePath(String path)
                        throws MalformedURLException, IOException;

  /* Get the base URL
   */
  public abstract URL getBaseURL();

  /* Does the resource exist. This can fail/timeout 
   */
  public static boolean doesResourceExist(URL url) 
  {
    // A file URL is checked directly on disk; only other protocols fall back to opening a stream.
    File file = url2file(url);
    if (file != null) 
    {
      // A file that exists but cannot be read is reported as missing.
      return file.canRead();
    } 
    else 
    {
      try 
      {
        // Opening the stream can hang on network URLs, and any IOException counts as "does not
        // exist".
        InputStream is = url.openStream();
        try 
        {
          is.close();
        } 
        catch (IOException ioe) {
          // ignore
        }
        return true;
      } 
      catch (IOException ioe) 
      {
        return false;
      }
    }
  }

  // -----------------------------------------------------------------------
  //				Some useful utilities
  // -----------------------------------------------------------------------
  public static URL file2url(File file) throws MalformedURLException
  {
    return file.toURL();
  }

  public static File url2file(URL url) 
  {
    // Non-file protocols such as jar or http give null, and callers use that to choose a different
    // path.
    if ( !"file".equalsIgnoreCase(url.getProtocol()) )
    {
      return null;
    }
    else
    {
      // Only "%20" is decoded, so any other percent escapes stay in the resulting path.
      return new File(url.getFile().replaceAll("%20"," "));
    }
  }

  public static URL resolve(URL baseURL, String path)
    throws MalformedURLException, IOException
  {
    
    // An empty path or "/" returns the base URL unchanged, without checking that it exists.
    if ( "".equals(path) || "/".equals(path))
    {
      return baseURL;
    }
    else
    {
      try
      {
        // if base url is a file url that exists and is a .jar or .zip 
        // return a relative url 
        File file = url2file(baseURL);
        // When the base URL is an archive, the path is treated as an entry inside it rather than
        // as a relative file.
        if ( file != null && file.isFile() )
        {
          String fileName =
            file.getName().toLowerCase(Locale.getDefault());
    
          if ( fileName.endsWith(".jar") || fileName.endsWith(".zip") ) 
          {
            // filtering the path so that it doesn't start with "/"
            String filteredPath = path;
    
            // Every leading "/" is removed, so "//a/b" becomes the entry "a/b" after "!/".
            while (filteredPath.startsWith("/"))
            {
              filteredPath = filteredPath.substring(1);
            }
            URL url = new URL("jar:"+file2url(file).toExternalForm() + "!/"
                                  + filteredPath);
    
            // check if the jar file and resource in it exist
            // use Connection.connect() - there is no standard way to find 
            // out if a jar!/resource entry exists without parsing the jar file
            // this will throw FileNotFoundException which is subclass of IOException:
            // if jar file doesnot exist, 
            // entry in the jar file does not exist
            try
            {
              URLConnection urlConnection = url.openConnection();
              // connect() fails with FileNotFoundException when either the jar or the entry is
              // missing, which stops a URL that does not resolve from being returned.
              urlConnection.connect();
              return url;
            }
            catch(IOException ioEx)
            {
              throw ioEx;
            }
          }
        }
    
        // otherwise resolve the path as a file relative to the base
        File resolvedFile = new File(file, path);        
        
        if ( resolvedFile != null && resolvedFile.isFile() )
        {
          String fileName =
            resolvedFile.getName().toLowerCase(Locale.getDefault());
            
            return resolvedFile.toURL();
        }
        else
        {
          // Both a missing file and a directory are reported as MalformedURLException rather than
          // FileNotFoundException.
          throw new MalformedURLException("File:" + resolvedFile.getAbsolutePath() +
                                          " does not exist");
        }
      }
      catch (MalformedURLException mue) 
      {
        throw mue;
      }
    }
  }
}
