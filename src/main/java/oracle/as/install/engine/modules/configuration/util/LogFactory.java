package oracle.as.install.engine.modules.configuration.util;

import java.util.logging.Logger;

/**
 * Provides a shared anonymous logger for the configuration module.
 */
public class LogFactory 
{
    /**
     * One anonymous logger for the whole module; it has no name, so name-based logging
     * configuration does not apply to it.
     */
    private static Logger logger = Logger.getAnonymousLogger();
    public static Logger getLogger() 
    {
        return logger;
    }
}
