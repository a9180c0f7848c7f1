// Stand-in for the JNLP launcher's service lookup; its basic service reports the code base set by jnlp.codebase, else the folder the application was loaded from.
package javax.jnlp;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Finds the host's services by name. Only javax.jnlp.BasicService is known; its codebase is the
 * URL in the system property jnlp.codebase (where the launch file was served from), else the
 * folder that holds this application's classes (the folder of the jar, or the classes folder).
 */
public final class ServiceManager
{
  private ServiceManager()
  {
  }

  public static Object lookup(String name)
  {
    // Unknown names throw IllegalArgumentException here, unlike JNLP, which throws
    // UnavailableServiceException.
    if (!BasicService.class.getName().equals(name))
      throw new IllegalArgumentException("No such service: " + name);
    return new BasicService()
    {
      public URL getCodeBase()
      {
        try
        {
          String codebase = System.getProperty("jnlp.codebase");
          if (codebase != null && !codebase.equals(""))
            return new URL(codebase);
          File location = new File(ServiceManager.class.getProtectionDomain().getCodeSource()
                                   .getLocation().toURI());
          File dir = location.isDirectory() ? location : location.getParentFile();
          return dir.toURI().toURL();
        }
        catch (URISyntaxException | MalformedURLException e)
        {
          throw new IllegalStateException(e);
        }
      }
    };
  }
}
