/*
 * Groups named child conditions in a map under a set name and type, and always reports itself as
 * composite. Both evaluate methods return false without reading the children, so this class holds
 * structure only. isReference is true while the map is empty, which
 * PageRuleManager.addToConditionSets uses to fill an earlier placeholder with a later definition.
 */
package oracle.as.install.engine.modules.input.config.pagedata.relation;

import java.util.HashMap;
import java.util.Iterator;

import oracle.as.install.engine.modules.util.SinglePageOverrideData;

public class ConditionSet implements ICondition {

    protected HashMap conditions;
    protected String name;
    protected String type;

    public ConditionSet(String newName, String newType) {
        conditions = new HashMap();
        name = newName;
        type = newType;
    }

    public void addCondition(String name, ICondition condition) {
        // Reusing a name replaces the earlier child, because HashMap.put overwrites.
        conditions.put(name, condition);
    }

    public void addCondition(String name) {
        // A name with a null condition is a placeholder entry. getContainedConditions returns
        // that null, and toString prints it as "null".
        addCondition(name, null);
    }

    public boolean evaluate() {
        return false;
    }
    
    public String getType(){
        return type;
    }

    public boolean evaluate(SinglePageOverrideData pageData) {

        return false;
    }

    public boolean isComposite() {
        return true;
    }

    public String getName() {
        return name;
    }

    public void setConditions(HashMap newConds) {
        // Replaces the map reference; a null map makes isReference, getContainedConditions and
        // toString throw.
        conditions = newConds;
    }

    public HashMap getConditions() {
        return conditions;
    }

    public boolean isReference() {
        // Empty means only a name was given, so the set counts as an unfilled reference.
        return conditions.isEmpty();
    }

    public HashMap getVariableMap() //return no generic conditions
    {
        return null;
    }

    public ICondition[] getContainedConditions() {
      // Array order follows HashMap iteration, not insertion order.
      return (ICondition[]) conditions.values().toArray(new ICondition[conditions.size()]);
    }

    public String toString() {
        String retString =
            "ConditionSet Name:" + getName() + "\n" + "Type:" + getType() +
            "\n";

        Iterator keys = conditions.keySet().iterator();
        while (keys.hasNext()) {
            String conName = (String)keys.next();
            ICondition condition = (ICondition)conditions.get(conName);
            retString += String.valueOf(condition) + "\n";
        }
        return retString + "\n\n";
    }

    public void setType(String newType) {
        type = newType;
    }

}
