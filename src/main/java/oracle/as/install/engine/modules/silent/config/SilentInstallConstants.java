/*
 * Shared string keys and names for the silent install module: keys such as the page data
 * dispenser, page sequence and missing variables, the FCFS and PRIORITY names, and the reserved
 * page names summary and progress. It also holds the logger name and resource bundle name, and
 * implementers inherit the generic constants it extends.
 */
package oracle.as.install.engine.modules.silent.config;

import oracle.as.install.engine.util.GenericConstants;

public interface SilentInstallConstants extends GenericConstants{

    public static final String PAGE_DATA_DISPENSER = "PAGE_DATA_DISPENSER";
    public static final String PAGE_SEQUENCE = "PAGE_SEQUENCE";
    public static final String MISSING_VARIABLES = "MISSING_VARIABLES";
    public static final String DUPLICATE_FILTER_RULE = "DUPLICATE_FILTER_RULE";
    public static final String FCFS = "FCFS";
    public static final String PRIORITY = "PRIORITY";
    public static final String SUMMARY_PAGE = "summary";
    public static final String PROGRESS_PAGE = "progress";
    
    public static final String IS_PREGRESS_PAGE_PRESENT = "IS_PREGRESS_PAGE_PRESENT";
    
    public static final String LOGGER_NAME = "oracle.as.install.engine.modules.silent";
    /**
     * Name of the module's resource bundle.
     */
    final static String MODULE_RESOURCE_BUNDLE = "oracle.as.install.engine.modules.silent.resources.SilentInstallResourceBundle";
    
}
