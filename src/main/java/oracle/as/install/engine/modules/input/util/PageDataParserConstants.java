package oracle.as.install.engine.modules.input.util;

/**
 * 
 * The constants for the PageDataParser
 *  
 */
public interface PageDataParserConstants 
{
  /** Tag to define root node */
  String PAGE_DATA                        = "pageData";
  /** Attribute to specify page name */
  String PAGE_NAME                        = "pageName";
  /** Attribute to specify resource bundle name */
  String RESOURCE_NAME                    = "resourceName";
  /** Attribute to specify whether message pane should be displayed */
  String SHOW_MESSAGE_PANE                = "showMessagePane";
  
  /** Tag to define the dataitems */
  String DATAITEMS                        = "dataItems";
  /** Attribute to define the name */
  String NAME                             = "name";
  /** Attribute to define the internal name */
  String INTERNAL_NAME                    = "internalName";
  /** Attribute to define the external name */
  String EXTERNAL_NAME                    = "externalName";
  /** Attribute to define the value */
  String VALUE                            = "value";
  /** Attribute to define the type */
  String TYPE                             = "type";
  /** Attribute to define the constant */
  String CONSTANTS                        = "constants";
  /** Attribute to define the individual constant */
  String CONSTANT                         = "constant";
  /** Attribute to define the variables */
  String VARIABLES                        = "variables";
  /** Attribute to define the individual variable */
  String VARIABLE                         = "variable";
  /** Attribute to define the selected flag for combo box items */
  String SELECTED                         = "selected";
  /** Attribute to define the default value of the variable */
  String DEFAULT                          = "default";
  /** Attribute to define if the values need to be stored securely */
  String SECURE                           = "secure";
  /** Attribute to determine if the data items Should be persisted in the response file */
  String ADD_TO_RESPONSE                  = "addToResponseFile";
  /** Attribute to define the variable description */
  String RESPONSE_FILE_VARIABLE_DESCRIPTION = "variableDescription";
  /** Attribute to determine if the data items value should be cleared on prev action */
  String CLEAR_VAL_ON_PREVIOUS            = "clearValOnPrevious";
  /** Attribute that specifies the response file group a variable belongs to */
  String RESPONSE_FILE_GROUP              = "respFileGroup";
  /** Attribute to define the component type */
  String COMPONENT_TYPE                   = "componentType";
  /** Tag to define the system property */
  String SYSTEM_PROPERTY                  = "systemProperty";
  //------ Rules related data item
  /** Tag to define the relationships */
  String RELATIONSHIPS                    = "RELATIONSHIPS";
  /** Tag to define the rules */
  String RULES                            = "RULES";
  /** Tag to define the rule */
  String RULE                             = "RULE";
  /** Tag to define the ruleset */
  String RULESET                          = "RULESET";
  /** Tag to define the ruleref */
  String RULEREF                          = "RULEREF";
  /** Tag to define the rulesetref */
  String RULESETREF                       = "RULESETREF";
  /** Tag to define the conditions */
  String CONDITIONS                       = "CONDITIONS";
  /** Tag to define the condition */
  String CONDITION                        = "CONDITION";
  /** Tag to define the conditionset */
  String CONDITIONSET                     = "CONDITIONSET";
  /** Tag to define the conditionref */
  String CONDITIONREF                     = "CONDITIONREF";
  /** Tag to define the conditionsetref */
  String CONDITIONSETREF                  = "CONDITIONSETREF";
  /** Attribute to define the rule/condition type */
  String DEFAULTTYPE                      = "SIMPLE";
  /**
   * Value for the rule/condition type attribute requiring that only one of the listed members
   * holds; the constant name and the string it carries differ, so match on the string
   * "MUTUALLYEXCLUSIVE" when reading files.
   */
  String ONLYONE                          = "MUTUALLYEXCLUSIVE";
  /**
   * Value for the rule/condition type attribute requiring at least one of the listed members to
   * hold, alongside the default "SIMPLE" type.
   */
  String ATLEASTONE                       = "ATLEASTONE";
  /** Variable reference, this is the variable for which the rule is defined */
  String VARIABLEREF                      = "VARIABLEREF";
  /** Attributes defining the variable */
  String VARIABLEREF_NAME                 = "NAME";
  /**
   * Shares the string "VALUE" with no other constant here, but differs in case from the lower-case
   * "value" attribute, so the two are not interchangeable.
   */
  String VARIABLEREF_VALUE                = "VALUE";
  /** Name tag */
  String NAMES                            = "NAMES";
  /**
   * Several constants map to the same string "NAME" (this one, the condition name and the variable
   * reference name); they stay separate so each element kind can be changed on its own without
   * affecting the others.
   */
  String RULE_NAME                        = "NAME";
  /**
   * Same string as the rule name; the enclosing element decides whether it names a rule or a
   * condition.
   */
  String CONDITION_NAME                   = "NAME";
  /**
   * Rule and condition types share the attribute "TYPE"; expected values are the default, mutually
   * exclusive and at-least-one constants above.
   */
  String RULE_TYPE                        = "TYPE";
  /**
   * Same string as the rule type; kept as its own constant so the condition attribute can diverge
   * independently.
   */
  String CONDITION_TYPE                   = "TYPE";
  /** Entry point for Rule/condition */
  String ENTRYPOINT                       = "ENTRYPOINT";
  /** Error id */
  String ERRID                            = "ERRID";
  //------------------------------
  /** Attribute to define the handler id */
  String HANDLER_ID                       = "id";
  /** Attribute to deinfe the handler reference*/
  String HANDLERREF                       = "handlerRef";
  /** Tag to define the handlers */
  String HANDLERS                         = "handlers";
  /** Tag to define the handler */
  String HANDLER                          = "handler";
  /** Tag to define the handler library */
  String LIRBARY                          = "library";
  /** Tag to define the inputs */
  String INPUT                            = "inputs";
  /** Tag to define the outputs */
  String OUTPUT                           = "outputs";
  /** Tag to define the input / output parameter */
  String PARAM                            = "param";
  /** Tag to define dependencies */
  String DEPENDS                          = "depends";
  /** Tag to define the display properties root node */
  String TAG_DISPLAY_PROPERTIES           = "displayProperties";
  /** Tag to define the component mapping root node */
  String TAG_COMPONENT_MAPPING            = "componentMapping";
  /** Tag to define the component group  */
  String TAG_COMPONENT_GROUP              = "componentGroup";
  /** Tag to define the component (leaf node of the tree) */
  String TAG_COMPONENT                    = "component";
  /** Tag to define the SummaryPageTreeData root node */
  String TAG_SUMMARY_PAGE_TREE_DATA       = "summaryPageTreeData";
  /** Tag to define the SummaryPageDataNode */
  String TAG_SUMMARY_PAGE_DATA_NODE       = "summaryPageDataNode";
  /** Tag to define the SummaryPageData */
  String TAG_SUMMARY_PAGE_DATA            = "summaryPageData";
  /** Attribute to define the reference id of a node */
  String REFERENCE                        = "reference";
  /** Attribute to specify the conditions for attribute display */
  String DISPLAY_CONDITION                = "condition";
  /** Attribute to specify the display flag */
  String DISPLAY_FLAG                     = "display";
  /** Attribute to specify if a particular component must be displayed with a checkbox */
  String SHOW_CHECKBOX                    = "showCheckbox";
  /** Attribute to specify if a particular component must be displayed with an icon */
  String SHOW_ICON                        = "showIcon";
  /** Attribute to specify name of the variable for attribute display */
  String VARIABLENAME                     = "variableName";
  /** Attribute to specify if the component is expanded or not */
  String EXPANDED                         = "expanded";
  /** Attribute to specify if the component is disabled or not */
  String DISABLED                         = "disabled";
  /** Attribute to specify if the component is visible or not */
  String VISIBLE                          = "visible";
  /** Attribute to specify the size of a text field component */
  String SIZE                             = "size";
  /** Path of fixed templates */
  String FIXED_TEMPLATE_XML_PATH          = "/oracle/as/install/template/config/";
}
