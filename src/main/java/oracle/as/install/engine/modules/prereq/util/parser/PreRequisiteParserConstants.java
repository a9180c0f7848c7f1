package oracle.as.install.engine.modules.prereq.util.parser;

/**
 * Constants used for parsing the prereqConfig.xml
 */
public interface PreRequisiteParserConstants 
{
  // root element
  public static final String PRE_REQUISITE = "prerequisite";
  // name of the enrtpoint
  public static final String ENTRY_POINT = "entrypoint";
  // entry point attributes..
  public static final String NAME = "name";
  
  /**
   * Shared by the entrypoint, home and component elements. It is evaluated as an expression, and a
   * false result excludes that element's space.
   */
  public static final String CONDITION = "condition";
  // entrypoint class name
  public static final String CLASS_NAME = "className";

  // generic element
  public static final String GENERIC = "generic";
  
  // componetn specific element  
  public static final String COMPONENT_SPECIFIC = "component-specific";
  
  //  diskspace-element
  public static final String DISK_SPACE_REQUIREMENTS = "diskspace-requirements";
  
  // Home element
  public static final String HOME = "home";
  
  //  componetn element
  public static final String COMPONENT = "component";
  
  // id 
  public static final String ID = "id";
  
  // fxed space
  public static final String FIXED_SPACE = "fixedSpace";
  
  // unit 
  public static final String UNIT = "unit";
  
  // space required
  public static final String SPACE_REQUIRED = "spaceRequired";
  
  // variable
  public static final String VARIABLE = "variable";
  
  // diskSpaceVariable
  public static final String DISK_SPACE_VARIABLE = "diskSpaceVariable";
}
