/*
 * Builds a table of a library jar's elements in the constructor. It reads the map entry as
 * properties, and readMap turns them into the library ID and one OiilActionInfo per element name.
 * Later calls look an element up by name and platform and load its class through the jar class
 * loader made in the constructor; newElement also creates an instance. unload closes the jar and
 * the loader, so it comes after the last load.
 */
package oracle.sysman.oii.oiis;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilLibElemTable;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Loads the elements (actions, queries or dialogs) of a library jar. The jar describes itself in
 * its entry LIBRARY_MAP_ENTRY, a properties file:
 * <pre>
 *   name=fileActions
 *   version=10.2.0.1.0
 *   platforms=-1,-3                 (optional: the platforms or groups, by id or common name)
 *   element.removeDir=removeDir     (the class of an element on every platform)
 *   element.setenv.-1=sssetenvux    (its class on a platform or platform group)
 *   returnType.getDLLVersion=java.lang.String
 * </pre>
 * The classes are loaded from the jar, and else from the installer's own class path.
 */
public class OiisLibraryLoader
{
    public static final String LIBRARY_MAP_ENTRY = "libraryMap.properties";

    private static final String ELEMENT_PREFIX = "element.";
    private static final String RETURN_TYPE_PREFIX = "returnType.";

    private String m_sJarLoc;
    private OiixJarClassLoader m_jcl;
    private OiilLibElemTable m_table = new OiilLibElemTable();
    private OiiiLibraryID m_lid;

    public OiisLibraryLoader(String sJarLoc) throws IOException
    {
        m_sJarLoc = sJarLoc;
        m_jcl = OiixJarClassLoader.createLoader(sJarLoc, false, true);
        InputStream in = m_jcl.getLocalResourceAsStream(LIBRARY_MAP_ENTRY);
        m_jcl.closeJarFile();
        // A jar without the map entry cannot be used as a library, so the constructor fails here.
        if (in == null)
            throw new IOException(LIBRARY_MAP_ENTRY + " not found in " + sJarLoc);
        Properties props = new Properties();
        try
        {
            props.load(in);
        }
        finally
        {
            // The stream is closed whether or not the properties parse.
            in.close();
        }
        readMap(props);
    }

    private void readMap(Properties props)
    {
        Vector platforms = new Vector();
        String sPlats = props.getProperty("platforms");
        if (sPlats != null)
        {
            String[] ids = sPlats.split(",");
            for (int i = 0; i < ids.length; i++)
            {
                // Blank pieces are skipped, so "-1,,-3" yields the two ids -1 and -3; each piece
                // is trimmed in toPlatID.
                if (ids[i].trim().length() > 0)
                    platforms.addElement(Integer.valueOf(toPlatID(ids[i])));
            }
        }
        // Without a version the library is 1.0, and without a name it is named by its jar
        // location; the same version is given to both version arguments.
        String sVersion = props.getProperty("version", "1.0");
        m_lid = new OiiiLibraryID(props.getProperty("name", m_sJarLoc), new OiiiVersion(sVersion), platforms,
            new OiiiVersion(sVersion));

        // Property order is not fixed, so an element's returnType key may come before its element
        // keys; getInfo creates the entry on whichever comes first.
        Enumeration keys = props.propertyNames();
        while (keys.hasMoreElements())
        {
            String key = (String) keys.nextElement();
            if (key.startsWith(ELEMENT_PREFIX))
            {
                String rest = key.substring(ELEMENT_PREFIX.length());
                String sPlat = null;
                // Only the first dot splits name from platform: element.setenv.-1 gives name
                // setenv and platform -1, while a name beginning with a dot (dot 0) is taken whole
                // with no platform.
                int dot = rest.indexOf('.');
                if (dot > 0)
                {
                    sPlat = rest.substring(dot + 1);
                    rest = rest.substring(0, dot);
                }
                OiilActionInfo info = getInfo(rest);
                if (sPlat == null)
                    info.setDefaultClassName(props.getProperty(key).trim());
                else
                    info.addPlatformClassName(toPlatID(sPlat), props.getProperty(key).trim());
            }
            else if (key.startsWith(RETURN_TYPE_PREFIX))
            {
                OiilActionInfo info = getInfo(key.substring(RETURN_TYPE_PREFIX.length()));
                try
                {
                    // Class.forName resolves the type through the loader of this class, not the
                    // library jar; an unknown type falls back to Object instead of failing the
                    // load.
                    info.setReturnType(Class.forName(props.getProperty(key).trim()));
                }
                catch (ClassNotFoundException e)
                {
                    info.setReturnType(Object.class);
                }
            }
        }
    }

    private OiilActionInfo getInfo(String sName)
    {
        OiilActionInfo info = m_table.getTableElement(sName);
        if (info == null)
        {
            info = new OiilActionInfo(sName);
            m_table.addTableElement(info);
        }
        return info;
    }

    /**
     * A numeric id is used as is, e.g. " -3 " gives -3; other text is looked up as a platform or
     * group common name.
     */
    private static int toPlatID(String s)
    {
        s = s.trim();
        try
        {
            return Integer.parseInt(s);
        }
        catch (NumberFormatException e)
        {
            return OiixPlatform.getPlatOrGroupIDFromCommonName(s);
        }
    }

    public String getJarLoc()
    {
        return m_sJarLoc;
    }

    public OiiiLibraryID getLibraryID()
    {
        return m_lid;
    }

    public OiilLibElemTable getLibraryMap()
    {
        return m_table;
    }

    /**
     * True when the library has the element for the platform.
     */
    public boolean isActionAvailable(String sName, int nPlatform)
    {
        OiilActionInfo info = m_table.getTableElement(sName);
        // Both an entry for the name and a class for the platform are needed.
        return info != null && info.getClassName(nPlatform) != null;
    }

    /**
     * The class of the element for the current platform.
     */
    public Class loadClass(String sName) throws ClassNotFoundException
    {
        return loadElementClass(sName, OiixPlatform.getCurrentPlatform());
    }

    /**
     * The class of the element for the platform.
     */
    public Class loadClass(String sName, int nPlatform) throws ClassNotFoundException, IOException, OiifbCancelException
    {
        return loadElementClass(sName, nPlatform);
    }

    private Class loadElementClass(String sName, int nPlatform) throws ClassNotFoundException
    {
        OiilActionInfo info = m_table.getTableElement(sName);
        String sClass = (info != null) ? info.getClassName(nPlatform) : null;
        // A name with no entry and one with no class for the platform both end here, reported with
        // the platform's name.
        if (sClass == null)
            throw new ClassNotFoundException(sName + " (" + OiixPlatform.getPlatformName(nPlatform) + ")");
        return m_jcl.loadClass(sClass);
    }

    /**
     * A new instance of the element for the platform, or null when the library does not have it
     * there.
     */
    protected Object newElement(String sName, int nPlatform)
        throws IOException, ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        // An element the library lacks on the platform gives null here rather than an exception.
        if (!isActionAvailable(sName, nPlatform))
            return null;
        Class c = loadElementClass(sName, nPlatform);
        try
        {
            // The class needs a no-argument constructor; a missing one, or one that throws, is
            // rewrapped as InstantiationException naming the class.
            return c.getDeclaredConstructor().newInstance();
        }
        catch (NoSuchMethodException e)
        {
            throw new InstantiationException(c.getName() + ": " + e.getMessage());
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw new InstantiationException(c.getName() + ": " + e.getTargetException());
        }
    }

    /**
     * Releases the library jar.
     */
    public void unload()
    {
        m_jcl.closeJarFile();
        try
        {
            // An IOException on close is ignored, so unload does not fail.
            m_jcl.close();
        }
        catch (IOException e)
        {
            // the loader is dropped anyway
        }
    }
}
