/*
 * Registers rules, rule sets, conditions and condition sets, each in its own map keyed by name,
 * plus the name of an entry-point rule. Each addTo method stores an unseen name as is. When the
 * name is already stored and the stored item is a reference, it copies the new definition into the
 * stored object instead, so anything already holding the placeholder sees the full definition.
 * Every addTo returns the object in the map, which is the earlier placeholder rather than the
 * argument when one existed. getRule looks in rule sets before rules, and getEntryPointRule
 * resolves the entry point through it.
 */
package oracle.as.install.engine.modules.input.config.pagedata.relation;

import java.util.HashMap;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.silent.exception.SilentInstallException;
import oracle.core.ojdl.logging.ODLLevel;

public class PageRuleManager {

    private String entryPoint;
    /**
     * Values are cast to RuleSet when read here and to IRule in getRule.
     */
    private HashMap RuleSets;
    private HashMap ConditionSets;
    private HashMap Rules;
    private HashMap Conditions;
    /**
     * Records duplicate definitions and a missing entry point at TRACE level.
     */
    private Logger logger = Logger.getLogger(getClass().getName());

    public PageRuleManager(String newEntryPoint) {
        entryPoint = newEntryPoint;
        RuleSets = new HashMap();
        ConditionSets = new HashMap();
        Rules = new HashMap();
        Conditions = new HashMap();
    }

    public void setEntryPoint(String newEntryPoint) {
        entryPoint = newEntryPoint;
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    /**
     * Replaces the whole map; the addTo methods and lookups then work on the new map.
     */
    public void setRuleSets(HashMap newRuleSets) {
        RuleSets = newRuleSets;
    }

    public HashMap getRuleSets() {
        return RuleSets;
    }

    public void setConditionSets(HashMap newConditionSets) {
        ConditionSets = newConditionSets;
    }

    public HashMap getConditionSets() {
        return ConditionSets;
    }

    public void setRules(HashMap newRules) {
        Rules = newRules;
    }

    public HashMap getRules() {
        return Rules;
    }

    public void setConditions(HashMap newConditions) {
        Conditions = newConditions;
    }

    public HashMap getConditions() {
        return Conditions;
    }

    public RuleSet addToRuleSets(RuleSet ruleSet) {
        // When both the stored and the new rule set are full definitions, the stored one is kept
        // and, unlike rules and condition sets, nothing is logged.
        if (RuleSets.containsKey(ruleSet.getName())) {
            RuleSet existingSet = (RuleSet)RuleSets.get(ruleSet.getName());
            if (existingSet.isReference()) {
                // Rules, condition and type are overwritten, while handlers are merged into the
                // stored set through addHandler rather than replaced.
                existingSet.setRules(ruleSet.getRules());
                existingSet.setCondition(ruleSet.getCondition());
                existingSet.setType(ruleSet.getType());
                String[] handlersArray = ruleSet.getHandlers();
                if(handlersArray!=null)
                {
                    for(int i=0;i<handlersArray.length;i++)
                    {
                        existingSet.addHandler(handlersArray[i]);
                    }
                }
            } else if (ruleSet.isReference()) 
            {
                //reference, hence leaving the definition
            } 
           
        } else {
            RuleSets.put(ruleSet.getName(), ruleSet);
        }
        // Example: adding a placeholder set r1 first and then a full r1 makes the second call
        // return the first object, now holding the full rules.
        return (RuleSet)RuleSets.get(ruleSet.getName());
    }

    public GenericRule addToRules(GenericRule rule) {
        if (Rules.containsKey(rule.getName())) {
            GenericRule existingRule = (GenericRule)Rules.get(rule.getName());
            if (existingRule.isReference()) {
                existingRule.setVariables(rule.getVariableMap());
                existingRule.setCondition(rule.getCondition());
                existingRule.setType(rule.getType());
                // The error message is copied as given, so a definition without one leaves the
                // stored rule with null.
                existingRule.setErrorMessage(rule.getErrorMessage());
                String[] handlersArray = rule.getHandlers();
                if(handlersArray!=null)
                {
                    for(int i=0;i<handlersArray.length;i++)
                    {
                        existingRule.addHandler(handlersArray[i]);
                    }
                }
                
            } else if (rule.isReference()) 
            {
                //reference, hence leaving the definition
            }
            else 
            {
                // With two full definitions, the first stays registered and the second is only
                // logged.
                logger.log(ODLLevel.TRACE,
                           "Duplicate Definition:" + rule.getName());
            }
        } else {
            Rules.put(rule.getName(), rule);
        }
        return (GenericRule)Rules.get(rule.getName());
    }

    public ConditionSet addToConditionSets(ConditionSet conditionSet) {
        if (ConditionSets.containsKey(conditionSet.getName())) {
            ConditionSet existingSet =
                (ConditionSet)ConditionSets.get(conditionSet.getName());
            if (existingSet.isReference()) {
                // The stored set takes the new definition's map object itself, not a copy.
                existingSet.setConditions(conditionSet.getConditions());
                existingSet.setType(conditionSet.getType());
            } else if (conditionSet.isReference()) {
            } else 
            {
                logger.log(ODLLevel.TRACE,
                           "Duplicate Definition:" + conditionSet.getName());
            }
        } else {
            ConditionSets.put(conditionSet.getName(), conditionSet);
        }
        return (ConditionSet)ConditionSets.get(conditionSet.getName());
    }

    public GenericCondition addToConditions(GenericCondition condition) {
        if (Conditions.containsKey(condition.getName())) {
            GenericCondition existingCondition =
                (GenericCondition)Conditions.get(condition.getName());
            // Only a stored placeholder is filled, by taking the new variable map and type.
            if (existingCondition.isReference()) {
                existingCondition.setVariables(condition.getVariableMap());
                existingCondition.setType(condition.getType());
            } else if (condition.isReference()) {
                logger.log(ODLLevel.TRACE,
                           "Duplicate Definition:" + condition.getName());
            }
        } else {
            Conditions.put(condition.getName(), condition);
        }
        return (GenericCondition)Conditions.get(condition.getName());
    }

    public IRule getEntryPointRule() throws SilentInstallException {

        // Fails with SilentInstallException when no entry point is set, or when neither a rule set
        // nor a rule has that name.
        if (entryPoint == null)
            throw new SilentInstallException("Entry Point is null");
        IRule rule = getRule(entryPoint);
        if (rule == null)
            throw new SilentInstallException("Entry Point not found");

        return rule;
    }

    public IRule getRule(String ruleName) {
        IRule rule = null;
        // A rule set wins over a rule of the same name, since rule sets are checked first.
        rule = (IRule)RuleSets.get(ruleName);
        if (rule == null) {
            rule = (IRule)Rules.get(ruleName);
        }
        return rule;

    }

    public String toString() {
        String retString = "";
        if (entryPoint != null)
            retString = "Entry Point:" + entryPoint + "\n";

        IRule rule = null;
        // Repeats getRule's lookup; when it finds nothing, the method logs and returns null
        // instead of a string.
        rule = (IRule)RuleSets.get(entryPoint);
        if (rule == null) {
            rule = (IRule)Rules.get(entryPoint);
        }
        if (rule == null) {
            logger.log(ODLLevel.TRACE,
                       "Entry Point:" + entryPoint + " not found");

            return null;
        }
        return retString + rule.toString() + "\n";

    }
}
