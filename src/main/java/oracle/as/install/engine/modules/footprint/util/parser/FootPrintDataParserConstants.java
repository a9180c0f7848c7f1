/*
 * Holds the element and attribute names of the footprint XML as string constants. MemorySetting
 * reads its attributes by these names, while the parser's XPath queries spell the element names
 * out as literals.
 */
package oracle.as.install.engine.modules.footprint.util.parser;

public interface FootPrintDataParserConstants {
    public static final String MEM_FOOTPRINT="memory_footprint";
    public static final String MEM_SETTING="memory_setting";
    public static final String NAME="name";
    public static final String CONDITION ="condition";
    public static final String UNIT="unit";
    /**
     * Both range bounds are numbers in the setting's unit, and an absent end bound leaves the
     * range open upward.
     */
    public static final String MEM_RANGE_START="mem_range_start";
    public static final String MEM_RANGE_END="mem_range_end";
    public static final String DEFAULT="default";
    public static final String CONFIG_TYPE="configtype";
    public static final String COMPONENT="component";
    public static final String TYPE="type";
    public static final String MIN_AVAILABLE_MEMORY="min_available_memory";
    public static final String VALUE="value";
    public static final String PARAM="param";
    public static final String JVM_PARAM="jvm_param";
    public static final String SYMBOL="symbol";
  }
