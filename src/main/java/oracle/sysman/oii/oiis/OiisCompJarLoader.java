package oracle.sysman.oii.oiis;

import java.io.IOException;

import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixJarClassLoader;

/**
 * Loads the classes of a component from its install jar (context, actions, configuration tools),
 * and knows where its resource and help jars are.
 */
public class OiisCompJarLoader
{
    /**
     * The entry that fetchFastCopyLog extracts.
     */
    private static final String FASTCOPY_LOG_ENTRY = "fastCopyLog.xml";

    private String m_sJarLoc;
    private String m_sResLoc;
    private String m_sHelpLoc;
    /**
     * When false, the jar file is closed after each newInstance and fetchFastCopyLog call, so it
     * is not held open between loads.
     */
    private boolean m_bKeepOpen;
    private OiisCompJarInfo m_compJarInfo;
    private OiixJarClassLoader m_jarClassLoader;
    private OiisCompContext m_compContext;

    /**
     * The product home and prerequisite class names are made by swapping this suffix:
     * a.b.XCompContext gives a.b.XProdHome and a.b.XPreRequisite.
     */
    private static final String CONTEXT_CLASS_SUFFIX = "CompContext";
    private static final String PRODHOME_CLASS_SUFFIX = "ProdHome";
    private static final String PREREQ_CLASS_SUFFIX = "PreRequisite";

    public OiisCompJarLoader(String sJarLoc) throws IOException
    {
        this(sJarLoc, false);
    }

    /**
     * With bKeepOpen the jar stays open between reads of its entries.
     */
    public OiisCompJarLoader(String sJarLoc, boolean bKeepOpen) throws IOException
    {
        m_sJarLoc = sJarLoc;
        m_bKeepOpen = bKeepOpen;
        // Throws IOException when the jar cannot be opened, so no loader exists for a jar that
        // cannot be opened.
        m_jarClassLoader = OiixJarClassLoader.createLoader(sJarLoc);
    }

    public String getJarLoc()
    {
        return m_sJarLoc;
    }

    public void initResHelpLocs(String sResLoc, String sHelpLoc)
    {
        m_sResLoc = sResLoc;
        m_sHelpLoc = sHelpLoc;
    }

    public String getResLoc()
    {
        return m_sResLoc;
    }

    public String getHelpLoc()
    {
        return m_sHelpLoc;
    }

    public OiisCompJarInfo getCompJarInfo()
    {
        return m_compJarInfo;
    }

    public void setCompJarInfo(OiisCompJarInfo info)
    {
        m_compJarInfo = info;
    }

    public OiixJarClassLoader getJarClassLoader()
    {
        return m_jarClassLoader;
    }

    /**
     * A new instance of a class of the component jar; it needs a public no-argument constructor.
     */
    public Object newInstance(String sClassName)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        Class c = m_jarClassLoader.loadClass(sClassName);
        try
        {
            // getDeclaredConstructor also finds a non-public constructor. Calling one that is not
            // accessible throws IllegalAccessException, which passes to the caller.
            return c.getDeclaredConstructor().newInstance();
        }
        catch (NoSuchMethodException e)
        {
            // Reflection failures become InstantiationException, so callers handle only the
            // declared types. The constructor's own exception survives only in the message.
            throw new InstantiationException(sClassName + ": " + e.getMessage());
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw new InstantiationException(sClassName + ": " + e.getTargetException());
        }
        finally
        {
            if (!m_bKeepOpen)
                m_jarClassLoader.closeJarFile();
        }
    }

    /**
     * Makes the context of the component from the context class of its jar, once; with bReload
     * it is made again. A jar without a context class gives a plain context.
     */
    public OiisCompContext loadCompContext(boolean bReload, OiisCompProperties props)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        // A cached context is returned as is, and props is ignored unless bReload is set.
        if (m_compContext != null && !bReload)
            return m_compContext;
        // props.getCompJarInfo never returns null, so when props is given the loader's own jar
        // info is never used.
        OiisCompJarInfo info = (props != null) ? props.getCompJarInfo() : m_compJarInfo;
        String sClass = (info != null) ? info.getContextClass() : null;
        // A reloaded context lacks any product home or prerequisite variable set on the previous
        // one, so those loads must run again.
        m_compContext = (sClass != null) ? (OiisCompContext) newInstance(sClass) : new OiisCompContext();
        return m_compContext;
    }

    public OiisCompContext getCompContext()
    {
        return m_compContext;
    }

    /**
     * Gives the loaded context the product home variable of the component, whose class is in the
     * package of the context class with the name ending in ProdHome. A jar without one keeps the
     * plain variable.
     */
    public void loadProdHome(OiisCompJarInfo info)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        // Needs a loaded context first. Without one, loadContextVar gives null and nothing is set.
        OiisVariable var = loadContextVar(info, PRODHOME_CLASS_SUFFIX);
        if (var instanceof OiisProdHomeVar)
            m_compContext.setProdHome((OiisProdHomeVar) var);
    }

    /**
     * Gives the loaded context the prerequisite variable of the component, whose class ends in
     * PreRequisite.
     */
    public void loadPreRequisite(OiisCompJarInfo info)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        OiisVariable var = loadContextVar(info, PREREQ_CLASS_SUFFIX);
        if (var instanceof OiisPreRequisiteVar)
            m_compContext.setPreRequisite((OiisPreRequisiteVar) var);
    }

    private OiisVariable loadContextVar(OiisCompJarInfo info, String sSuffix)
        throws InstantiationException, IllegalAccessException
    {
        String sCtx = (info != null) ? info.getContextClass() : null;
        // Only a context class name ending in CompContext can give a derived name. Any other name
        // gives null.
        if (m_compContext == null || sCtx == null || !sCtx.endsWith(CONTEXT_CLASS_SUFFIX))
            return null;
        String sClass = sCtx.substring(0, sCtx.length() - CONTEXT_CLASS_SUFFIX.length()) + sSuffix;
        try
        {
            Class c = m_jarClassLoader.loadClass(sClass);
            // The variable class needs a public constructor taking an OiisVariableOwner, and the
            // context is passed as that owner.
            return (OiisVariable) c.getConstructor(new Class[] { OiisVariableOwner.class })
                .newInstance(new Object[] { m_compContext });
        }
        catch (ClassNotFoundException e)
        {
            // A missing class is not an error: the component simply has no such variable, and the
            // plain one stays.
            return null;
        }
        catch (NoSuchMethodException e)
        {
            throw new InstantiationException(sClass + ": " + e.getMessage());
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw new InstantiationException(sClass + ": " + e.getTargetException());
        }
    }

    /**
     * The configuration tool class of the component.
     */
    public OiisPostInstallTool loadConfigTool(String sClassName)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        return (OiisPostInstallTool) newInstance(sClassName);
    }

    /**
     * Extracts the component's fast copy log from its jar to sDest. A jar without one is left
     * as it is.
     */
    public void fetchFastCopyLog(OiisCompJarInfo info, String sDest)
    {
        try
        {
            // A false result means the jar has no such entry. That is only logged.
            if (!m_jarClassLoader.extractFile(FASTCOPY_LOG_ENTRY, sDest, true))
                OiixDebug.debug("OiisCompJarLoader", "No " + FASTCOPY_LOG_ENTRY + " in " + m_sJarLoc);
        }
        catch (IOException e)
        {
            // Extraction failures are logged and not passed to the caller.
            OiixDebug.debug("OiisCompJarLoader", "Cannot extract " + FASTCOPY_LOG_ENTRY + ": " + e.getMessage());
        }
        finally
        {
            if (!m_bKeepOpen)
                m_jarClassLoader.closeJarFile();
        }
    }
}
