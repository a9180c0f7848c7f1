package oracle.as.install.engine.modules.input.config.pagedata.relation;

import java.util.HashMap;

/**
 * Condition contract. getType returns one of SIMPLE, AND, OR or NOT.
 */
public interface ICondition {

    //It will evaluate the variables given in the map against the responses
    public boolean evaluate();

    public static final String SIMPLE = "SIMPLE";
    public static final String AND = "AND";
    public static final String OR ="OR";
    public static final String NOT = "NOT";
    /**
     * A marker meaning the variable only needs to be non-null, with no specific value.
     */
    public static final String __NOTNULL = "__NOTNULL";

    public String getType();

    //composite conditions will return true and simple conditions will return false
    public boolean isComposite();

    //get the name of condition
    public String getName();

    //variable name, expected value
    public HashMap getVariableMap();

    public ICondition[] getContainedConditions();

}
