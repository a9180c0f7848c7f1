/*
 * Builds install variables from an InstallData description. Scalar Param entries and named
 * ParamList groups are filtered by their conditions through the rule engine, and in the name-keyed
 * methods also by platform. Their values are then resolved through m_datastore. getVariables and
 * getVariablesWithNames merge scalars and lists into one raw map. parseTopComponentProperties
 * walks the name-keyed form to fill the source location, condition, percentage, root-file flag,
 * component name and version, dependent and reference homes, and ORACLE_HOME. The getters for
 * name, version and Oracle home run it lazily, with conditions disabled, until a component name
 * has been found.
 */
package oracle.as.install.engine.modules.install.content;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.install.util.InstallRuleEngine;
import oracle.as.install.engine.modules.install.util.InstallVariableEvaluationFactory;
import oracle.as.install.engine.modules.install.xml.InstallData;
import oracle.as.install.engine.modules.install.xml.Param;
import oracle.as.install.engine.modules.install.xml.ParamList;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

public class InstallDataModel {

  private Logger m_logger = LogFactory.getLogger();

  private InstallData m_installData;

  /**
   * Resolves raw Param values and reports whether a raw value is secure; used by every lookup and
   * by the second pass over values containing % in parseTopComponentProperties.
   */
  private InstallVariableEvaluationFactory m_datastore;

  /**
   * Evaluates the condition strings of Param and ParamList entries; isInstallDataToBeExecuted also
   * uses it for the condition field.
   */
  private InstallRuleEngine m_ruleEngine;

  private String sourceLoc = null;

  private String condition = null;

  private String percentage = null;

  private String oracleHome = null;

  /**
   * Also serves as the parsed-yet marker: the lazy getters rerun parseTopComponentProperties while
   * it is null, so if no COMP_NAME is found the parse repeats on each call.
   */
  private String topLevelComponentName = null;

  private String topLevelComponentVersion = null;
  
  private boolean createRootFile = false;

  /**
   * A value containing this character still holds a variable reference and is resolved through
   * m_datastore; a value without it is taken literally, or for SOURCE_LOC is prefixed with the
   * stage directory.
   */
  private String VARIABLE_ENCAPSULATOR = "%";

  /**
   * Filled only by parseTopComponentProperties, which replaces both lists with new ones when it
   * starts.
   */
  private List<String> dependentHomeList = new ArrayList<String>();

  private List<String> referenceHomeList = new ArrayList<String>();

  // Controls the evaluation of property conditions. It is cleared while the top component
  // properties are parsed, so that only unconditional properties are taken.
  private boolean blnConditionEnabled = true;

  /**
   * Upper-cased platform directory name, set once at class load and compared against upper-cased
   * platform attributes.
   */
  private static String platform = null;

  static {
    // getPlatformName also stores into the field itself; the upper-casing below matters because
    // attribute values are upper-cased before the equals comparison.
    platform = getPlatformName();
    if (platform != null)
      platform = platform.toUpperCase();
  }

  public InstallDataModel(InstallData installData) {
    m_installData = installData;
    m_datastore = new InstallVariableEvaluationFactory();
    m_ruleEngine = new InstallRuleEngine();
  }

  /**
   * Returns one entry per selected ParamList, keyed by its name and holding the resolved values of
   * its passing Params in document order. A list whose Params all fail still gets an empty array,
   * and a later list with the same name replaces an earlier one. No platform filtering is done
   * here, unlike getListVariablesWithNames.
   */
  public Map<String, String[]> getListVariables() {
    Map<String, String[]> retMap = new HashMap<String, String[]>(3);
    List<ParamList> listPropertyList = m_installData.getParamList();
    Iterator<ParamList> j = listPropertyList.iterator();
    while (j.hasNext()) {
      ParamList propertyList = j.next();
      String propertyListCondition = propertyList.getCondition();
      // With conditions enabled, a list is taken when it has no condition or its condition
      // evaluates true; with them disabled, only lists without a condition are taken.
      boolean blnDecision = false;
      if (blnConditionEnabled) {
        if (propertyListCondition != null) {
          blnDecision = m_ruleEngine.evaluateCondition(propertyListCondition);
        }
        else {
          blnDecision = true;
        }
      }
      else {
        if (propertyListCondition == null) {
          blnDecision = true;
        }
        else {
          blnDecision = false;
        }
      }
      if (blnDecision) {
        String[] retVars = getListVariables(propertyList);
        if (retVars != null && retVars.length != 0) {
          // Logging goes through the secure-tag variant, which resolves each value a second time
          // but prints <SECURE> for secure values so they stay out of the log.
          m_logger.log(ODLLevel.INFO, "ValueOf(" + propertyList.getName() + "):"
                                      + this.toString(this.getListVariablesWithSecureTags(propertyList)));
          retMap.put(propertyList.getName(), retVars);
        } else {
          m_logger.log(ODLLevel.INFO, "ValueOf(" + propertyList.getName() + "): {}");
          retMap.put(propertyList.getName(), new String[0]);
        }
      }
    }
    return retMap;
  }

  /**
   * Applies the same selection rule as getListVariables to top-level Params; the result maps each
   * taken Param name to its resolved value, and a repeated name keeps the last one.
   */
  public Map<String, String> getScalarVariables() {
    Map<String, String> retMap = new HashMap<String, String>(3);
    List<Param> listProperty = m_installData.getParam();
    Iterator<Param> j = listProperty.iterator();
    while (j.hasNext()) {
      Param property = j.next();
      String propertyCondition = property.getCondition();
      boolean blnDecision = false;
      if (blnConditionEnabled) {
        if (propertyCondition != null) {
          blnDecision = m_ruleEngine.evaluateCondition(propertyCondition);
        }
        else {
          blnDecision = true;
        }
      }
      else {
        if (propertyCondition == null) {
          blnDecision = true;
        }
        else {
          blnDecision = false;
        }
      }
      if (blnDecision) {
        String value = m_datastore.assignValue(property.getValue());
        // The check is made on the raw value, not the resolved one.
        if (m_datastore.hasSecureValue(property.getValue()))
          m_logger.log(ODLLevel.INFO, "ValueOf(" + property.getName() + "):<SECURE>");
        else
          m_logger.log(ODLLevel.INFO, "ValueOf(" + property.getName() + "):" + value);

        retMap.put(property.getName(), value);
      }
    }
    return retMap;
  }

  /**
   * Param conditions are always evaluated here, whatever blnConditionEnabled says, so even during
   * the lazy top-component parse a conditional Param inside an unconditional list can be dropped.
   * Example: Params a (no condition), b (false) and c (true) give the resolved values of a and c,
   * in that order.
   */
  private String[] getListVariables(ParamList propertyList) {
    List<String> retList = new ArrayList<String>(propertyList.getParam().size());
    List<Param> listProperty = propertyList.getParam();
    for (Iterator<Param> i = listProperty.iterator(); i.hasNext();) {
      Param property = i.next();
      String propertyCondition = property.getCondition();
      boolean propertyConditionCheck = true;
      if (propertyCondition != null) {
        propertyConditionCheck = m_ruleEngine.evaluateCondition(propertyCondition);
        if (!propertyConditionCheck) {
          continue;
        }
      }
      String value = m_datastore.assignValue(property.getValue());
      retList.add(value);
    }
    return retList.toArray(new String[retList.size()]);
  }

  /**
   * Mirrors getListVariables(ParamList) element for element, substituting <SECURE> for secure
   * values; its result is only written to the log.
   */
  private String[] getListVariablesWithSecureTags(ParamList propertyList) {
    List<String> retList = new ArrayList<String>(propertyList.getParam().size());
    List<Param> listProperty = propertyList.getParam();
    for (Iterator<Param> i = listProperty.iterator(); i.hasNext();) {
      Param property = i.next();
      String propertyCondition = property.getCondition();
      boolean propertyConditionCheck = true;
      if (propertyCondition != null) {
        propertyConditionCheck = m_ruleEngine.evaluateCondition(propertyCondition);
        if (!propertyConditionCheck) {
          continue;
        }
      }
      String value = m_datastore.assignValue(property.getValue());
      if(m_datastore.hasSecureValue(property.getValue()))
        retList.add("<SECURE>");
      else
        retList.add(value);
    }

    return retList.toArray(new String[retList.size()]);
  }

  /**
   * Scalars are copied first and lists second, so a list sharing a name with a scalar replaces it;
   * values are therefore either String or String[].
   */
  public Map getVariables() {
    Map retMap = new HashMap(5);
    Map<String, String> scalarVariableMap = getScalarVariables();

    // getting all the variables in string format
    for (Iterator<String> scalarKeyIterator = scalarVariableMap.keySet().iterator(); scalarKeyIterator.hasNext();) {
      String key = scalarKeyIterator.next();
      String value = scalarVariableMap.get(key);
      retMap.put(key, value);

    }

    // getting all the variables in Lists
    Map<String, String[]> vectorVariableMap = getListVariables();
    for (Iterator<String> vectorKeyIterator = vectorVariableMap.keySet().iterator(); vectorKeyIterator.hasNext();) {
      String key = vectorKeyIterator.next();
      String[] value = vectorVariableMap.get(key);
      retMap.put(key, value);
    }
    return retMap;
  }

  /**
   * Like getVariables, but list values are name-to-value HashMaps; parseTopComponentProperties
   * relies on this form to look up properties such as SOURCE_LOC by Param name.
   */
  public Map getVariablesWithNames() {
    Map retMap = new HashMap(5);

    // getting all the variables in string format
    Map<String, String> scalarVariableMap = getScalarVariables();
    for (Iterator<String> scalarKeyIterator = scalarVariableMap.keySet().iterator(); scalarKeyIterator.hasNext();) {
      String key = scalarKeyIterator.next();
      String value = scalarVariableMap.get(key);
      retMap.put(key, value);
    }

    // getting all the variables in Lists
    HashMap<String, HashMap<String, String>> vectorVariableMapWithNames = getListVariablesWithNames();
    for (Iterator<String> vectorKeyIteratorWithNames = vectorVariableMapWithNames.keySet().iterator(); vectorKeyIteratorWithNames.hasNext();) {
      String key = vectorKeyIteratorWithNames.next();
      HashMap<String, String> value = vectorVariableMapWithNames.get(key);
      retMap.put(key, value);
    }

    return retMap;
  }

  /**
   * Name-keyed counterpart of getListVariables that also skips a ParamList whose platform
   * attribute, upper-cased, differs from platform; a list without the attribute applies to every
   * platform. Example: an attribute of abc is kept when platform is ABC.
   */
  public HashMap<String, HashMap<String, String>> getListVariablesWithNames() {
    HashMap<String, HashMap<String, String>> retMap = new HashMap<String, HashMap<String, String>>(3);
    List<ParamList> listPropertyList = m_installData.getParamList();
    Iterator<ParamList> j = listPropertyList.iterator();
    while (j.hasNext()) {
      ParamList propertyList = j.next();
      String propertyListPlatform = propertyList.getPlatform();
      if (propertyListPlatform != null) {
        if (!platform.equals(propertyListPlatform.toUpperCase())) {
          continue;
        }
      }
      String propertyListCondition = propertyList.getCondition();

      boolean blnDecision = false;
      if (blnConditionEnabled) {
        if (propertyListCondition != null) {
          blnDecision = m_ruleEngine.evaluateCondition(propertyListCondition);
        }
        else {
          blnDecision = true;
        }
      }
      else {
        if (propertyListCondition == null) {
          blnDecision = true;
        }
        else {
          blnDecision = false;
        }
      }
      if (blnDecision) {
        HashMap<String, String> retVars = getListVariablesWithNames(propertyList);
        if (retVars != null && retVars.size() != 0) {
          m_logger.log(ODLLevel.INFO, "ValueOf(" + propertyList.getName() + "):"
                                      + this.getListVariablesWithNamesWithSecureTags(propertyList));
          retMap.put(propertyList.getName(), retVars);
        } else {
          m_logger.log(ODLLevel.INFO, "ValueOf(" + propertyList.getName() + "): {}");
          retMap.put(propertyList.getName(), new HashMap<String, String>());
        }
      }
    }
    return retMap;
  }

  /**
   * Filters each Param by platform and then by condition, and maps its name to its resolved value.
   * Params sharing a name within one list collapse to the last one, so the map can be smaller than
   * the Param list.
   */
  private HashMap<String, String> getListVariablesWithNames(ParamList propertyList) {
    HashMap<String, String> retList = new HashMap<String, String>(propertyList.getParam().size());
    List<Param> listProperty = propertyList.getParam();
    for (Iterator<Param> i = listProperty.iterator(); i.hasNext();) {
      Param property = i.next();
      String propertyListPlatform = property.getPlatform();
      if (propertyListPlatform != null) {
        if (!platform.equals(propertyListPlatform.toUpperCase())) {
          continue;
        }
      }
      String propertyCondition = property.getCondition();
      boolean propertyConditionCheck = true;
      if (propertyCondition != null) {
        propertyConditionCheck = m_ruleEngine.evaluateCondition(propertyCondition);
        if (!propertyConditionCheck) {
          continue;
        }
      }
      String value = m_datastore.assignValue(property.getValue());
      retList.put(property.getName(), value);
    }
    return retList;
  }

  /**
   * Applies the same filtering as getListVariablesWithNames(ParamList) but masks secure values as
   * <SECURE>; its map is only written to the log.
   */
  private HashMap<String, String> getListVariablesWithNamesWithSecureTags(ParamList propertyList) {
    HashMap<String, String> retList = new HashMap<String, String>(propertyList.getParam().size());
    List<Param> listProperty = propertyList.getParam();
    for (Iterator<Param> i = listProperty.iterator(); i.hasNext();) {
      Param property = i.next();
      String propertyListPlatform = property.getPlatform();
      if (propertyListPlatform != null) {
        if (!platform.equals(propertyListPlatform.toUpperCase())) {
          continue;
        }
      }
      String propertyCondition = property.getCondition();
      boolean propertyConditionCheck = true;
      if (propertyCondition != null) {
        propertyConditionCheck = m_ruleEngine.evaluateCondition(propertyCondition);
        if (!propertyConditionCheck) {
          continue;
        }
      }
      String value = m_datastore.assignValue(property.getValue());
      if(m_datastore.hasSecureValue(property.getValue()))
        retList.put(property.getName(), "<SECURE>");
      else
        retList.put(property.getName(), value);
    }

    return retList;
  }
  
  /**
   * Appends a comma after every element, including the last: the elements a and b give {a,b,}, and
   * an empty array gives {}.
   */
  public String toString(String[] strArray) {
    String retString = "{";
    for (int i = 0; i < strArray.length; i++) {
      retString += strArray[i] + ",";
    }
    retString += "}";
    return retString;
  }
  
  private void addDependentHome(String dependentHome) {
    dependentHomeList.add(dependentHome);
  }

  private void addReferenceHome(String referenceHome) {
    referenceHomeList.add(referenceHome);
  }

  /**
   * Returns the live list. parseTopComponentProperties replaces this list rather than clearing it,
   * so a reference taken before a later parse keeps the old entries.
   */
  public List<String> getDepHomeList() {
    return dependentHomeList;
  }

  public List<String> getRefHomeList() {
    return referenceHomeList;
  }

  /**
   * Reads the INSTALL_PROPERTIES, DEPENDENCY_PROPERTIES and TOPLEVEL_COMPONENT lists and the
   * ORACLE_HOME variable into fields, ignoring unknown keys inside these lists. Any exception is
   * caught and printed, and fields set before it keep their values.
   */
  public void parseTopComponentProperties() {
    try {
      // Fresh lists keep repeated parses from piling up duplicate homes.
      dependentHomeList = new ArrayList<String>();
      referenceHomeList = new ArrayList<String>();
      // getting all the variables with variable name property
      Map variableMapWithNames = getVariablesWithNames();
      for (Iterator<String> scalarKeyIteratorWithNames = variableMapWithNames.keySet().iterator(); scalarKeyIteratorWithNames.hasNext();) {
        String key = scalarKeyIteratorWithNames.next();
        if (key.equals("INSTALL_PROPERTIES")) {
          HashMap<String, String> topCompVariables =
            (HashMap<String, String>)variableMapWithNames.get(key);
          if(topCompVariables != null && topCompVariables.size() > 0){
            Set<String> keys =topCompVariables.keySet();
            for(Iterator<String> i = keys.iterator(); i.hasNext(); ) {
              String topPropKey = i.next();
              if(topPropKey.equals("SOURCE_LOC")) {
                String stageDir = System.getProperty("SHIPHOME_STAGE_DIR");
                String valueString = topCompVariables.get(topPropKey);
                // With no % in the value, the value is appended to the SHIPHOME_STAGE_DIR system
                // property; for example, a stage dir of /s and a value of /disk1 give /s/disk1.
                // With a %, the value is resolved again through m_datastore.
                int startPosition = valueString.indexOf(VARIABLE_ENCAPSULATOR);
                if (startPosition == -1) 
                  setSourceLoc(stageDir + topCompVariables.get(topPropKey));
                 else 
                  setSourceLoc(m_datastore.assignValue(valueString));
              }
              else if(topPropKey.equals("CONDITION")) {
                setCondition(topCompVariables.get(topPropKey));
              }
              else if(topPropKey.equals("PERCENTAGE")) {
                setPercentage(topCompVariables.get(topPropKey));
              }
              else if(topPropKey.equals("CREATE_ROOT_FILE")) {
                // Boolean.parseBoolean gives true only for true in any letter case; any other
                // value, null included, gives false.
                setCreateRootFile(Boolean.parseBoolean(topCompVariables.get(topPropKey)));
              }
            } 
          }
        }
        else if(key.equals("DEPENDENCY_PROPERTIES")) {
          HashMap<String, String> depPropVariables =
            (HashMap<String, String>)variableMapWithNames.get(key);
          if(depPropVariables != null && depPropVariables.size() > 0) {
            Set<String> keys =depPropVariables.keySet();
            for(Iterator<String> i = keys.iterator(); i.hasNext(); ) {
              String depPropKey = i.next();
              // The name-keyed map holds at most one REF_HOME and one DEP_HOME per list, so each
              // list adds at most one home of each kind.
              if(depPropKey.equals("REF_HOME")) {
                String valueString = depPropVariables.get(depPropKey);
                // These values were already resolved once; any that still contain % are resolved a
                // second time before being stored.
                int startPosition = valueString.indexOf(VARIABLE_ENCAPSULATOR);
                if (startPosition == -1) 
                  addReferenceHome(depPropVariables.get(depPropKey));
                else  
                  addReferenceHome(m_datastore.assignValue(valueString));
              }
              else if(depPropKey.equals("DEP_HOME")) {
                String valueString = depPropVariables.get(depPropKey);
                int startPosition = valueString.indexOf(VARIABLE_ENCAPSULATOR);
                if (startPosition == -1) 
                  addDependentHome(depPropVariables.get(depPropKey));
                else 
                  addDependentHome(m_datastore.assignValue(valueString));
              }
            } 
          }
        }
        else if(key.equals("TOPLEVEL_COMPONENT")) {
          HashMap<String, String> variables =
            (HashMap<String, String>)variableMapWithNames.get(key);
          if(variables != null && variables.size() > 0) {
            Set<String> keys =variables.keySet();
            for(Iterator<String> i = keys.iterator(); i.hasNext(); ) {
              String propKey = i.next();
              if(propKey.equals("COMP_NAME")) {
                setTopLevelComponentName(variables.get(propKey));
              }
              else if(propKey.equals("COMP_VERSION")) {
                setTopLevelComponentVersion(variables.get(propKey));
              }
            }
          }
        }
      }

      // Following code checks for the ORACLE_HOME variable
      // getting all the variables in normal fashion
      Map variableMap = getVariables();
      // ORACLE_HOME comes from getVariables, where a list of that name would replace a scalar; all
      // scalars and lists are evaluated again to build this second map.
      for (Iterator<String> scalarKeyIterator = variableMap.keySet().iterator(); scalarKeyIterator.hasNext();) {
        String key = scalarKeyIterator.next();
        if (key.equals("ORACLE_HOME")) {
          setOracleHome((String)variableMap.get(key));
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads GenericUtils.getPlatformDir only while the static field is still null, and stores the
   * result there as well as returning it.
   */
  private static String getPlatformName() {
    if (platform == null) {
      platform = GenericUtils.getPlatformDir();
    }
    return platform;
  }

  public void setSourceLoc(String sourceLoc) {
    this.sourceLoc = sourceLoc;
  }

  public String getSourceLoc() {
    return sourceLoc;
  }

  public void setCondition(String condition) {
    this.condition = condition;
  }

  public String getCondition() {
    return condition;
  }
  
  /**
   * Evaluates the stored condition, which only parseTopComponentProperties (from CONDITION) or
   * setCondition sets, so the result depends on whether one of them has run.
   */
  public boolean isInstallDataToBeExecuted() {
    return m_ruleEngine.evaluateCondition(getCondition());
  }

  public void setPercentage(String percentage) {
    this.percentage = percentage;
  }

  public String getPercentage() {
    return percentage;
  }

  public void setOracleHome(String oracleHome) {
    this.oracleHome = oracleHome;
  }

  public String getOracleHome() {
    // The parse runs only while no component name is known. Conditions are switched off for it so
    // that only unconditional lists and scalars feed the fields, then switched back on so later
    // lookups evaluate conditions again.
    if(null != m_installData && null != m_datastore && null == topLevelComponentName) {
      blnConditionEnabled = false;
      parseTopComponentProperties();
      blnConditionEnabled = true;
    }
    return oracleHome;
  }

  public void setCreateRootFile(boolean createRootFile) {
    this.createRootFile = createRootFile;
  }

  public boolean isCreateRootFile() {
    return createRootFile;
  }

  public String getTopLevelComponentName() {
    // Same lazy parse as getOracleHome; a name set earlier through setTopLevelComponentName
    // prevents it.
    if(null != m_installData && null != m_datastore && null == topLevelComponentName) {
      blnConditionEnabled = false;
      parseTopComponentProperties();
      blnConditionEnabled = true;
    }
    return topLevelComponentName;
  }

  public void setTopLevelComponentName(String topLevelComponentName) {
    this.topLevelComponentName = topLevelComponentName;
  }

  public String getTopLevelComponentVersion() {
    // The guard checks the component name, not the version, so a parse that found a name but no
    // COMP_VERSION leaves the version null without reparsing.
    if(null != m_installData && null != m_datastore && null == topLevelComponentName) {
      blnConditionEnabled = false;
      parseTopComponentProperties();
      blnConditionEnabled = true;
    }
    return topLevelComponentVersion;
  }

  public void setTopLevelComponentVersion(String topLevelComponentVersion) {
    this.topLevelComponentVersion = topLevelComponentVersion;
  }
}
