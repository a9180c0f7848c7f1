package oracle.as.install.engine.modules.util;

/**
 * An interface containing properties that are common to all modules or used by all modules.
 */
public interface CommonModuleProperties
{
    /**
     * These are shared key names; their string values must stay unchanged, because modules look
     * data up by them.
     */
    public static final String PAGE_SEQUENCE_DATA = "PAGE_SEQUENCE_DATA";
    public  static final String CUMULATIVE_PAGE_DATA     = "CUMULATIVE_PAGE_DATA";
    public static final String CUMULATIVE_VALIDATION_DATA = "CUMULATIVE_VALIDATION_DATA";

    public static final String ROADMAP_DATA  =  "ROADMAP_DATA";

    public static final String RESPONSE_FILE_DATA  =  "RESPONSE_FILE_DATA";

    public static final String CHECKPOINT_DATA  =  "CHECKPOINT_DATA";

    public static final String INSTALL_DATA_INI = "INSTALL_DATA_INI";
}
