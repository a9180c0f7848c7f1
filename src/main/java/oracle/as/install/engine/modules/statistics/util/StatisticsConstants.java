/*
 * Statistics module constants that also inherit those of GenericConstants. They hold the logger
 * name and resource bundle that LogFactory passes to Logger.getLogger, plus a profile file name.
 */
package oracle.as.install.engine.modules.statistics.util;

import oracle.as.install.engine.util.GenericConstants;

public interface StatisticsConstants extends GenericConstants {

    public final static String LOGGER_NAME =
            "oracle.as.install.engine.modules.statistics";

    public final static String MODULE_RESOURCE_BUNDLE =
            "oracle.as.install.engine.resources.EngineResources";
    public final static String PROFILE_FILE_NAME =
            "installProfile";
}
