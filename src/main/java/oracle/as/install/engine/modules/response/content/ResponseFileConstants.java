/*
 * Shared constant strings for the response file feature. They cover attribute and element names
 * for mapping data, group names, the tokens of .ini syntax, placeholder text written in place of
 * values, and property keys for the read and write file locations. Referencing the interface also
 * brings in the GenericConstants members.
 */
package oracle.as.install.engine.modules.response.content;

import oracle.as.install.engine.util.GenericConstants;

/**
 * This interface defines the constants that are consumed by
 * the response file feature.
 */

public interface ResponseFileConstants extends GenericConstants {
    // ******************************************************************
    // Constants (attributes of various elements)
    // ******************************************************************
  String UNKNOWN = "unknown";
  String HEADER = "response_file_mappings";
  String DATAITEM = "dataItem";
  String DATA = "dataItems";
  String INTERNAL_NAME = "internalName";
  String EXTERNAL_NAME = "externalName";
  String RESPONSE_FILE_GROUP = "respFileGroup";
  String SECURE = "secure";
  String PAGEDATA_FILE = "pageData_file";
  String HANDLER_FILE = "handler_file";
  String PAGENAME = "pageName";
  String DESCRIPTION = "description";

  String GENERIC = "GENERIC";
  String APPLICATIONS = "APPLICATIONS";
  String SYSTEM = "SYSTEM";
  String RELATIONSHIPS = "RELATIONSHIPS";
  String ENGINE = "ENGINE";

  String SECTION_NAME_START = "[";
  String SECTION_NAME_END = "]";
  String EQUAL_TO = "=";
  String SINGLE_LINE_COMMENT_START = "#";

  /**
   * Read once when the interface initializes, so it follows the JVM's line.separator property, for
   * example "\r\n" on Windows.
   */
  String NEWLINE = System.getProperty("line.separator");
  String DONOTCHANGE = "DO NOT CHANGE THIS.";
  String VERSION = "Response File Version";

  String TEMPLATEVALUE = "<Specify value here>";
  String SECUREVALUE = "<Secure Value>";

  String DEFAULT_MODEL_NAME = "Model Template";

  String RESPONSEMAPPINGS = "mappings";

  /**
   * Built by concatenation, so these are "mappings_software" and "mappings_basic".
   */
  String RESPONSEMAPPINGS_SOFTWARE = RESPONSEMAPPINGS+"_software";
  String RESPONSEMAPPINGS_BASIC    = RESPONSEMAPPINGS+"_basic";

  String RESPONSEFILE = "response";
    
  String RESPONSE_WRITE_LOC = "oracle.install.engine.response.writefile"; 
  String RESPONSE_READ_LOC = "oracle.install.engine.response.readfile";
  /**
   * Aliases VERSION, so the version line name is the same string that
   * ResponseFileModel.setVariable exempts from strict validation.
   */
  String RESPONSE_FILE_VERSION = VERSION;
}
