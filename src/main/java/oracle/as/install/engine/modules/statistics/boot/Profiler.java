/*
 * Keeps one shared Profiler that wraps the ProfileManager, exposing it and forwarding progress
 * start and profile writes to it. dispose clears the shared instance so the next getInstance
 * builds a new one.
 */
package oracle.as.install.engine.modules.statistics.boot;

import java.io.IOException;

import oracle.as.install.engine.modules.statistics.core.ProfileManager;
import oracle.as.install.engine.util.IDisposable;

/**
 * Holds the profile manager for an install session as a single shared
 * instance.
 */
public class Profiler implements IDisposable
{
    private ProfileManager m_profileManager;
    
    private static Profiler m_profiler;
    
    private Profiler(ProfileManager profileManager)
    {
        m_profileManager = profileManager;
    }
    
    /**
     * Only the first call after a dispose uses its argument; later calls return the existing
     * instance and ignore the manager passed in.
     */
    public static Profiler getInstance(ProfileManager profileManager)
    {
        if(m_profiler==null)
            m_profiler = new Profiler(profileManager);
        return m_profiler;
    }
    
    public void start()
    {
        m_profileManager.startInstallProgress();
    }

    public void writeProfile(String filePath) throws IOException
    {
        m_profileManager.writeProfile(filePath);
    }

    public ProfileManager getManager()
    {
        return m_profileManager;
    }

    @Override
    public void dispose()
    {

        m_profiler = null;
    }
}
