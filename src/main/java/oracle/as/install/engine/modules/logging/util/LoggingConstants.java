/*
 * Holds the property key that names the log level setting.
 */
package oracle.as.install.engine.modules.logging.util;

public interface LoggingConstants {
    public static final String LOG_LEVEL = "log.level";
}
