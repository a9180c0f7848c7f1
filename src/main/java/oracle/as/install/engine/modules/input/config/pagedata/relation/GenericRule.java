/*
 * A simple rule holding variables mapped to expected values, an optional condition, an error
 * message and an ordered, duplicate-free list of handler names. isApplicable hands off to the
 * condition's evaluate, so a condition has to be set first. An empty variable map makes the rule a
 * reference. PageRuleManager.addToRules fills such a reference from a later definition and merges
 * handler names through addHandler.
 */
package oracle.as.install.engine.modules.input.config.pagedata.relation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.as.install.engine.modules.silent.util.SilentModuleGenericResourceUtil;

public class GenericRule implements IRule {
    String name;
    String type;
    protected HashMap map; //holds the variableName and value pair
    protected ICondition condition;
    protected String errorMessage;
    /**
     * Handler names in the order they were first added, each at most once.
     */
    private ArrayList<String> handlers;
    public GenericRule(String newName, String newType) {
        name = newName;
        type = newType;
        map = new HashMap();
        condition = null;
        handlers = new ArrayList(2);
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

    public void addVariable(String name) {
        addVariable(name, __NOTNULL);
    }

    public void setCondition(ICondition newCondition) {
        condition = newCondition;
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

    public boolean isApplicable() {
        // Throws NullPointerException when no condition was set through setCondition or
        // addCondition.
        return condition.evaluate();
    }

    public void addCondition(String name) {
        // The new condition has no variables, so it counts as a reference; it replaces any
        // condition set before.
        GenericCondition condition = new GenericCondition(name, SIMPLE);
        setCondition(condition);
    }

    public ICondition getCondition() {
        return condition;
    }

    public boolean isReference() {
        return getVariableMap().isEmpty();
    }

    public void setType(String newType) {
        type = newType;
    }

    public String toString() {
        String retString =
            "Rule Name:" + getName() + "\n" + "Type:" + getType() + "\n";
        if (condition != null)
            retString += condition.toString() + "\n\n";

        Iterator keys = map.keySet().iterator();
        while (keys.hasNext()) {
            String variableName = (String)keys.next();
            String value = (String)map.get(variableName);
            retString += "Variable Name:" + variableName + "--Expected Value:" +
                value + "\n";
        }
        return retString;

    }

    public IRule[] getContainedRules() {
        // Always empty, because a generic rule has no child rules.
        return new IRule[0]; 
    }

    public String getErrorMessage() {
        if (errorMessage != null)
            return errorMessage;

        return null;
    }

    public void setErrorMessage(String newMessage) {
        errorMessage = newMessage;
    }

    public void setErrorID(String newID) {
        // When the resource lookup returns null, the current message is left unchanged.
        String tempErrMessage = SilentModuleGenericResourceUtil.getMessage(newID);
        if (tempErrMessage != null)
            setErrorMessage(tempErrMessage);
    }
    
    public void addHandler(String newHandler)
    {
        // A comma-separated value is split and each piece is added once; for example, a,b,a adds a
        // then b, giving [a, b]. Pieces are not trimmed, so 'a, b' yields 'a' and ' b'.
        if (newHandler.indexOf(",") == -1)
        {
            if(!handlers.contains(newHandler))
                handlers.add(newHandler);
        }
        else
        {
            String[] h = newHandler.split(",");
            for(int i=0;i<h.length;i++)
            {
                if (!handlers.contains(h[i]))
                handlers.add(h[i]);
            }
        }
            
    }
    
    public String[] getHandlers()
    {
        // Returns null rather than an empty array when no handlers were added, which
        // PageRuleManager checks before merging.
        if(handlers.size()==0)
            return null;
        return handlers.toArray(new String[handlers.size()]);
    }
}
