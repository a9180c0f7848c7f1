/*
 * Collects string constants for the configuration XML: upper-case item names, two file names and a
 * placeholder text. Each name constant holds its own name as its value, so PROPERTYREF is
 * "PROPERTYREF", and a comparison made with equals must use the same case.
 */
package oracle.as.install.engine.modules.configuration.standard;

import oracle.as.install.engine.util.GenericConstants;

/**
 * Because it extends GenericConstants, any class implementing it also gets those constants in
 * scope.
 */
public interface ConfigXMLConstants extends GenericConstants{

  public static final String CONFIGDEFINITIONS = "CONFIGDEFINITIONS";

  public static final String CONFIGACTION = "CONFIGACTION";

  public static final String STEP = "STEP";

  public static final String WEIGHT = "WEIGHT";

  public static final String AGGREGATEACTION = "AGGREGATEACTION";

  public static final String ID = "ID";

  public static final String CLASS = "CLASS";

  public static final String DESCRIPTIONID = "DESCRIPTIONID";

  public static final String PLATFORMS = "PLATFORMS";

  public static final String VERSION = "VERSION";

  public static final String PRIORITY = "PRIORITY";

  public static final String SEVERITY = "SEVERITY";

  public static final String CONFIGURATIONDATA = "CONFIGURATIONDATA";

  public static final String PROPERTY = "PROPERTY";

  public static final String NAME = "NAME";

  public static final String VALUE = "VALUE";

  public static final String DEFAULT = "DEFAULT";

  public static final String AGGREGATE = "AGGREGATE";

  public static final String TYPE = "TYPE";

  public static final String PROPERTYREF = "PROPERTYREF";

  public static final String AGGREGATEREF = "AGGREGATEREF";

  public static final String ROLE = "ROLE";

  public static final String RESOURCES = "RESOURCES";

  public static final String LIBRARIES = "LIBRARIES";

  public static final String REPOSITORY =  "REPOSITORY";

  public static final String JARREF = "JARREF";

  public static final String XMLREF = "XMLREF";

  public static final String ACTION = "ACTION";

  /**
   * Holds a plain file name with no directory part.
   */
  public static final String REPOSITORY_XML = "ConfigRepository.xml";

  /**
   * Holds the four-letter text "NULL", not a null reference, so it equals only a string made of
   * those characters.
   */
  public static final String UNKNOWN = "NULL";

  public static final String CONFIG_DATA = "ConfigData.xml";

}
