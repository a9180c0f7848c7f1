package oracle.as.install.engine.util;

/**
 * This interfaces provides all the constants that the Parser and ModulePopulatorFactory need to exchange
 * or share.
 */
public interface ParserConstants {
    /**
     * Constants for Tag names of attributes in engine XML that is part of specification.
     */
    
    public static final String NAME     = "name";
    /**
     * These must match the attribute and tag spellings in the engine XML exactly.
     */
    public static final String CLASS    = "class";
    public static final String CONF_FILE = "confFile";
    public static final String TYPE      = "type";
    public static final String VALUE     = "value";
    
    /**
     * Constants for Tag names in engine XML that is part of specification
     */
    public static final String ENGINE_CONFIG = "engine-config";
    public static final String MODULES = "modules";
    public static final String MODULE = "module";
    public static final String METADATA = "metadata";
    public static final String PARSER = "parser";
    public static final String SOURCE = "source";
    public static final String PROPERTY = "property";
    
    public static final String OPERATIONS = "operations";
    public static final String OPERATION ="operation";
    
    public static final String SWITCH = "switch";
    public static final String DEFAULT = "default";
    public static final String MODE = "mode";
    public static final String NEXT ="next";
    
}
