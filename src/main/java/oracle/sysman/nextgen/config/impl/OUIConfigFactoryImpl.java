package oracle.sysman.nextgen.config.impl;

import oracle.sysman.nextgen.config.OUIConfig;

/**
 * Gives the one OUIConfig of the run: every caller (the command line installer, the API sessions,
 * the engine) fills and reads the same settings.
 */
public class OUIConfigFactoryImpl
{
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final OUIConfigFactoryImpl s_instance = new OUIConfigFactoryImpl();

    private OUIConfig m_config = null;

    private OUIConfigFactoryImpl()
    {
    }

    public static OUIConfigFactoryImpl getInstance()
    {
        return s_instance;
    }

    /**
     * The settings of the run, made empty (a Distribution install) on the first call.
     */
    public synchronized OUIConfig getOUIConfig()
    {
        // Synchronized so that concurrent first calls create only one config.
        if (m_config == null)
            m_config = new OUIConfigImpl();
        return m_config;
    }
}
