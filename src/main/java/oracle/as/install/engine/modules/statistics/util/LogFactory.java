/*
 * Holds one shared Logger, created once at class load with the statistics logger name and the
 * engine resource bundle.
 */
package oracle.as.install.engine.modules.statistics.util;

import java.util.logging.Logger;

public class LogFactory {

    private static Logger logger =
            Logger.getLogger(StatisticsConstants.LOGGER_NAME,
                    StatisticsConstants.MODULE_RESOURCE_BUNDLE);

    public static Logger getLogger() {
        return logger;
    }
}
