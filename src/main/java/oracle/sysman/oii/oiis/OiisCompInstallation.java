package oracle.sysman.oii.oiis;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixLanguage;

/**
 * One component being installed in the session: its properties, the loader of its install jar,
 * and the context (variables) and actions that are made from the classes of that jar when first
 * asked for.
 */
public class OiisCompInstallation
{
    /** The serialized file map of the component in its install jar. */
    public static final String FILEMAP_ENTRY = "fileMap.ser";

    /**
     * The phase values are distinct powers of two (1, 2, 8). PHASE_INSTALL2 is the only one this
     * class tests for.
     */
    public static final int PHASE_INSTALL1 = 1;
    public static final int PHASE_LINK = 2;
    public static final int PHASE_INSTALL2 = 8;

    protected OiicSessionContext m_sessionContext;
    protected OiicPullSession m_pullSession;
    protected OiisCompJarLoader m_compJarLoader;
    protected OiisCompProperties m_properties;
    protected OiisCompContext m_context;
    protected OiisCompActions m_actions;
    protected OiisDepInfo m_depInfo;
    protected OiisFileMap m_fileMap;
    protected OiisFileSizeInfo m_fileSizeInfo;
    protected OiisPlatIndexMapping m_platIndexMapping;
    protected OiisLangIndexMapping m_langIndexMapping;
    protected OiisDestinationIndexMapping m_destIndexMapping;
    protected boolean m_bPre22Comp = false;
    protected boolean m_bPre20Comp = false;
    protected boolean m_bProdHomeCalcPresent = true;
    protected boolean m_bPreReqCalcPresent = true;
    private OiixJarClassLoader m_helpJarClassLoader;
    private OiiiStageCompInvEntry m_stageEntry;
    /**
     * -1 means no disk number was set. getDiskNumber then asks the stage entry, and uses disk 1
     * when there is none.
     */
    private int m_nDiskNumber = -1;

    public OiisCompInstallation(OiicSessionContext sessionContext)
    {
        m_sessionContext = sessionContext;
    }

    /**
     * A context or actions object that already exists is rebound to the new session here. Ones
     * made later are bound when they are made, in newContext and getActions.
     */
    public void setSession(OiicPullSession session)
    {
        m_pullSession = session;
        if (m_context != null)
            m_context.init(getCompInstallID(), session);
        if (m_actions != null)
            m_actions.init(session, this);
    }

    public OiicPullSession getSession()
    {
        return m_pullSession;
    }

    public OiiiCompInstallID getCompInstallID()
    {
        return (m_properties != null) ? m_properties.getCompInstallID() : null;
    }

    public OiisCompProperties getProperties()
    {
        return m_properties;
    }

    public void setProperties(OiisCompProperties props)
    {
        m_properties = props;
    }

    public OiisCompJarLoader getCompJarLoader()
    {
        return m_compJarLoader;
    }

    public void setCompJarLoader(OiisCompJarLoader loader)
    {
        m_compJarLoader = loader;
    }

    public OiisCompJarInfo getCompJarInfo()
    {
        return (m_properties != null) ? m_properties.getCompJarInfo() : null;
    }

    public OiisDepInfo getDepInfo()
    {
        return m_depInfo;
    }

    public void setDeps(OiisDepInfo depInfo)
    {
        m_depInfo = depInfo;
    }

    public void setPre22Comp(boolean b)
    {
        m_bPre22Comp = b;
    }

    public void setPre20Comp(boolean b)
    {
        m_bPre20Comp = b;
    }

    public void setFileSizeInfo(OiisFileSizeInfo info)
    {
        m_fileSizeInfo = info;
    }

    public void setProdHomeCalcPresent(boolean b)
    {
        m_bProdHomeCalcPresent = b;
    }

    public void setPreReqCalcPresent(boolean b)
    {
        m_bPreReqCalcPresent = b;
    }

    public void setPlatIndexMapping(OiisPlatIndexMapping m)
    {
        m_platIndexMapping = m;
    }

    public void setLangIndexMapping(OiisLangIndexMapping m)
    {
        m_langIndexMapping = m;
    }

    public void setDestIndexMapping(OiisDestinationIndexMapping m)
    {
        m_destIndexMapping = m;
    }

    /**
     * The context of the component, made from the context class of its jar on first use.
     */
    public OiisCompContext getContext()
    {
        if (m_context == null)
        {
            try
            {
                // When the jar's context class cannot be loaded, the error is logged and the
                // component gets a plain context. So getContext does not return null.
                initContext();
            }
            catch (IOException e)
            {
                OiixDebug.debug("OiisCompInstallation", e.getMessage());
                m_context = newContext(new OiisCompContext());
            }
        }
        return m_context;
    }

    /**
     * Loads the component's context (as getContext does) and gives it back.
     */
    public OiisCompContext loadCompContext()
    {
        return getContext();
    }

    /**
     * Makes the component's context from its jar, under the session context, bound to the
     * session; it fails with an IOException when the jar's context class cannot be loaded. A
     * component without a jar gets a plain context.
     */
    public void initContext() throws IOException
    {
        OiisCompContext ctx = null;
        if (m_compJarLoader != null)
        {
            try
            {
                // A context the loader already holds is reused, so a product home or prerequisite
                // variable that loadProdHome or loadPreRequisite gave it is kept. A new one is
                // made only when the loader holds none.
                ctx = m_compJarLoader.getCompContext();
                if (ctx == null)
                    ctx = m_compJarLoader.loadCompContext(false, m_properties);
            }
            catch (Exception e)
            {
                // Any failure is wrapped in the one exception type, including a class that does
                // not cast to OiisCompContext.
                throw new IOException("Cannot load the context of " + getCompInstallID() + ": " + e, e);
            }
        }
        m_context = newContext((ctx != null) ? ctx : new OiisCompContext());
    }

    /**
     * Every context, whether from the jar or plain, passes through here, so it always gets the
     * session context as parent and the component ID.
     */
    private OiisCompContext newContext(OiisCompContext ctx)
    {
        ctx.setParContext(m_sessionContext);
        if (m_compJarLoader != null)
            ctx.setCompInsJarLoc(m_compJarLoader.getJarLoc());
        if (m_properties != null && m_properties.getResBundle() != null)
            ctx.setResourceBundle(m_properties.getResBundle());
        ctx.setCompID(getCompInstallID());
        // m_pullSession may still be null here. setSession runs init again once the session is
        // set.
        ctx.init(getCompInstallID(), m_pullSession);
        return ctx;
    }

    /**
     * The actions of the component, made from the actions class of its jar on first use; null
     * when the jar has none.
     */
    public OiisCompActions getActions()
    {
        if (m_actions == null)
        {
            OiisCompJarInfo info = getCompJarInfo();
            String sClass = (info != null) ? info.getActionsClass() : null;
            // No actions class, or no jar, gives null without caching anything, so each call looks
            // again.
            if (sClass == null || m_compJarLoader == null)
                return null;
            try
            {
                m_actions = (OiisCompActions) m_compJarLoader.newInstance(sClass);
            }
            catch (Exception e)
            {
                OiixDebug.debug("OiisCompInstallation", "Cannot load the actions " + sClass + ": " + e);
                // A failed load is not cached either, so the next call tries the jar again.
                return null;
            }
            m_actions.init(m_pullSession, this);
        }
        return m_actions;
    }

    /**
     * The text with its variable references (%NAME%) replaced by the values of the component's
     * variables and constants.
     */
    public String instantiate(String s)
    {
        return OiisIdentifierOps.instantiateString(s, getContext());
    }

    public void setStageCompInvEntry(OiiiStageCompInvEntry sc)
    {
        m_stageEntry = sc;
    }

    /**
     * The stage entry of the component: the one set, else the one of the session's stage.
     */
    public OiiiStageCompInvEntry getStageCompInvEntry()
    {
        if (m_stageEntry != null)
            return m_stageEntry;
        // Without a session or its source access there is no stage to ask, and the result is null.
        if (m_pullSession == null || m_pullSession.getSourceAccess() == null)
            return null;
        return m_pullSession.getSourceAccess().getStageInventory().getStageCompInvEntry(getCompInstallID());
    }

    /**
     * The languages (Locale) the component is installed in: those selected for it, and English
     * when none is.
     */
    public Vector getLanguages()
    {
        OiiiStageCompInvEntry sc = getStageCompInvEntry();
        Vector langs = (sc != null) ? sc.getSelectedLanguages() : null;
        // A null selection and an empty one both give a new vector holding only English.
        if (langs == null || langs.isEmpty())
        {
            langs = new Vector();
            langs.addElement(OiixLanguage.ENGLISH);
        }
        return langs;
    }

    public void setDiskNumber(int nDisk)
    {
        m_nDiskNumber = nDisk;
    }

    public int getDiskNumber()
    {
        if (m_nDiskNumber != -1)
            return m_nDiskNumber;
        OiiiStageCompInvEntry sc = getStageCompInvEntry();
        // With no number set and no stage entry, the component is on disk 1.
        return (sc != null) ? sc.getDiskNumber() : 1;
    }

    /**
     * The file groups of the component, read from its install jar on first use.
     */
    public OiisFileMap getFileMap()
    {
        if (m_fileMap == null && m_compJarLoader != null)
        {
            try
            {
                InputStream in = m_compJarLoader.getJarClassLoader().getLocalResourceAsStream(FILEMAP_ENTRY);
                if (in != null)
                {
                    ObjectInputStream ois = new ObjectInputStream(in);
                    try
                    {
                        m_fileMap = (OiisFileMap) ois.readObject();
                    }
                    finally
                    {
                        ois.close();
                    }
                }
            }
            catch (IOException e)
            {
                OiixDebug.debug("OiisCompInstallation", "Cannot read the file map: " + e);
            }
            catch (ClassNotFoundException e)
            {
                OiixDebug.debug("OiisCompInstallation", "Cannot read the file map: " + e);
            }
            finally
            {
                // The jar file is closed after every attempt, whether it worked or not, and
                // whatever the loader's keep-open setting is.
                m_compJarLoader.getJarClassLoader().closeJarFile();
            }
        }
        // When the entry is missing or cannot be read, an empty map is cached. Later calls then do
        // not try the jar again until releaseFileMap.
        if (m_fileMap == null)
            m_fileMap = new OiisFileMap();
        return m_fileMap;
    }

    /**
     * Frees the file map; it is read again when needed.
     */
    public void releaseFileMap()
    {
        m_fileMap = null;
    }

    public void disposeUnusedObjects(int nPhase)
    {
        disposeUnusedObjects(nPhase, false);
    }

    /**
     * Frees what the phase that ended leaves unused: the file map after the copy phase, and the
     * actions and wizard elements once the second install phase is done (or after the first one
     * when no link phase follows and the component has no second phase).
     */
    public void disposeUnusedObjects(int nPhase, boolean bKeepForLink)
    {
        // The file map is freed after every phase. The wizard elements and actions are freed only
        // after PHASE_INSTALL2.
        releaseFileMap();
        if (nPhase == PHASE_INSTALL2 && m_context != null)
            m_context.disposeWizardElems();
        if (nPhase == PHASE_INSTALL2)
            m_actions = null;
    }

    /**
     * Frees everything the component holds. A later getContext or getActions makes those objects
     * again.
     */
    public void dispose()
    {
        releaseFileMap();
        m_actions = null;
        if (m_context != null)
            m_context.disposeVars();
        m_context = null;
        if (m_helpJarClassLoader != null)
            m_helpJarClassLoader.closeJarFile();
        m_helpJarClassLoader = null;
    }

    /**
     * The loader of the component's help jar, or null when it has none.
     */
    public OiixJarClassLoader getHelpJarClassLoader()
    {
        String sHelp = (m_compJarLoader != null) ? m_compJarLoader.getHelpLoc() : null;
        // The loader is made once. A failed open leaves it null, so the next call tries again.
        if (m_helpJarClassLoader == null && sHelp != null)
        {
            try
            {
                m_helpJarClassLoader = OiixJarClassLoader.createLoader(sHelp);
            }
            catch (IOException e)
            {
                OiixDebug.debug("OiisCompInstallation", "Cannot open the help jar " + sHelp + ": " + e);
            }
        }
        return m_helpJarClassLoader;
    }

    /**
     * The directory of the help files in the help jar: "help" followed by the language of the
     * session, for example "help/fr".
     */
    public String getHelpDir()
    {
        // Only the language part of the locale is used: fr_CA gives "help/fr".
        Locale l = OiixLanguage.getDefaultLocale();
        return "help/" + l.getLanguage();
    }
}
