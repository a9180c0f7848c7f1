/*
 * A single, non-composite condition that maps variable names to expected string values. evaluate
 * returns false without reading the map. An empty map makes isReference true, marking a name-only
 * placeholder. PageRuleManager.addToConditions later fills such a placeholder with another
 * condition's map and type. getContainedConditions returns a one-element array holding just this
 * condition.
 */
package oracle.as.install.engine.modules.input.config.pagedata.relation;

import java.util.HashMap;
import java.util.Iterator;

public class GenericCondition implements ICondition {

    String name;
    protected HashMap map; //holds the variableName and value pair
    String type;

    public GenericCondition(String newName, String newType) {
        name = newName;
        map = new HashMap();
        type = newType;
    }

    public boolean evaluate() {
        return false;
    }

    public HashMap getVariableMap() {
        return map;
    }

    public void setVariables(HashMap newMap) {
        map = newMap;
    }

    public void addVariable(String name, String value) {
        map.put(name, value);
    }
    public void addVariable(String name)
    {
        // A name given alone is stored with the __NOTNULL marker as its expected value.
        addVariable(name, __NOTNULL);
    }
    public String getName() {
        return name;
    }

    public void setName(String newName) {
        name = newName;
    }

    public boolean isComposite() {
        return false;
    }

    public String getType() {
        return type;
    }

    public boolean isReference()
    {
      return getVariableMap().isEmpty();
    }
    public ICondition[] getContainedConditions() {
      return new ICondition[]{this};
    }


    public String toString() {
      
      String retString =
          "Condition Name:" + getName() + "\n" + "Type:" + getType() + "\n";
      
      Iterator keys = map.keySet().iterator();
      while (keys.hasNext()) {
          String variableName = (String)keys.next();
          // Values are cast to String, so a map passed to setVariables that holds other value
          // types makes this throw ClassCastException.
          String value = (String)map.get(variableName);
          retString += "Variable Name:" + variableName + "--Condition Value:" +
              value + "\n";                
      }
      return retString + "\n\n";
    }

    public void setType(String newType) {
      type = newType;
    }
}
