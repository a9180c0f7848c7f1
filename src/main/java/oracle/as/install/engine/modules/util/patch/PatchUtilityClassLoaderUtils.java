/*
 * Puts extra jars on a class path, either by installing a new context class loader for the current
 * thread or by adding them to the system class loader through reflection. loadJars saves the
 * current context loader in parent and replaces it with a URLClassLoader over the given paths.
 * resetClassLoader puts the saved loader back, so it has an effect only after loadJars has run on
 * the same instance. loadDefaultJars passes a fixed list of six jars under a given home directory
 * to loadJars.
 */
package oracle.as.install.engine.modules.util.patch;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

public class PatchUtilityClassLoaderUtils 
{
    /**
     * Stays null until loadJars runs; each later call overwrites it with whatever context loader
     * was current at that time.
     */
    private ClassLoader parent = null;

    /**
     * An empty list installs a loader with no URLs. Paths are not checked for existence, and
     * relative paths resolve against the working directory. A second call saves the first
     * URLClassLoader as parent, so resetClassLoader then goes back only one level.
     */
    public void loadJars(List<String> jarList) throws MalformedURLException 
    {
        if (jarList == null)
        {
            throw new IllegalArgumentException("Jar List can not be null");
        }
        parent = Thread.currentThread().getContextClassLoader();

        URLClassLoader classLoader = null;
        URL[] urlArray = new URL[jarList.size()];

        for (int i = 0; i < jarList.size(); i++)
        {
            urlArray[i] = new File(jarList.get(i)).toURI().toURL();
        }

        classLoader = new URLClassLoader(urlArray, parent);
        Thread.currentThread().setContextClassLoader(classLoader);
    }
    
    public boolean addJarsToSystemClassLoader(List<String> jarList)
    {
        boolean status = true;
        
        // Null or empty input returns false, because status is still true here.
        if (jarList == null || jarList.isEmpty())
            return !status;
        
        try
        {
            // This depends on the system class loader being a URLClassLoader and on access to the
            // protected addURL method. Otherwise invoke or setAccessible throws, the catch blocks
            // turn that into false, and any jars already added stay added.
            Method method = URLClassLoader.class.getDeclaredMethod("addURL", new Class[] {URL.class });
            method.setAccessible(true);
            
            for (String jarPath : jarList)
            {
                URL url = new File(jarPath).toURI().toURL();
                method.invoke(ClassLoader.getSystemClassLoader(), new Object[] { url });
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            status = false;
        }
        catch(NoSuchMethodException mex)
        {
            mex.printStackTrace();
            status = false;
        }
        catch(IllegalAccessException ile)
        {
            ile.printStackTrace();
            status = false;
        }
        catch(InvocationTargetException ie)
        {
            ie.printStackTrace();
            status = false;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            status = false;
        }
        
        return status;
    }

    public void loadDefaultJars(String middlewareHome) throws MalformedURLException 
    {
        if (middlewareHome == null)
        {
            throw new IllegalArgumentException("Middleware home can not be null");
        }

        List<String> jarList = new ArrayList<String>();

        // Paths are joined with "/", so the home directory should not end with a separator.
        jarList.add(middlewareHome + "/modules/com.bea.cie.paf-client_6.8.0.0.jar");
        jarList.add(middlewareHome + "/modules/com.bea.cie.gpr_3.0.0.0.jar");
        jarList.add(middlewareHome + "/modules/com.bea.cie.paf_1.1.0.0.jar");
        jarList.add(middlewareHome + "/modules/com.bea.cie.comdev_6.1.0.0.jar");
        jarList.add(middlewareHome + "/modules/com.bea.core.xml.xmlbeans_2.2.0.0.jar");
        jarList.add(middlewareHome + "/modules/com.bea.cie.xmldh_2.4.0.0.jar");

        loadJars(jarList);
    }

    /**
     * Does nothing unless loadJars has run on this instance.
     */
    public void resetClassLoader()
    {
        if(parent != null)
        {
            Thread.currentThread().setContextClassLoader(parent);
        }
    }
}
