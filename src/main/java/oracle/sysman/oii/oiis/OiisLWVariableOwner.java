package oracle.sysman.oii.oiis;

import java.util.Enumeration;
import java.util.Map;

/**
 * Something that holds installer variables by name.
 */
public interface OiisLWVariableOwner
{
    public OiisVariable getVariable(String sName);

    public void addVariable(OiisVariable v);

    public Enumeration getAllVariables();

    public void setVariablesMap(Map oMap);

    public Map getVariablesMap();

    /**
     * The value of the named variable, or null when there is no such variable.
     */
    public default Object getVarValue(String sName)
    {
        // A variable that exists but has no value also gives null, so a null result does not prove
        // that the variable is missing.
        OiisVariable oVar = getVariable(sName);
        return (oVar != null) ? oVar.getValue() : null;
    }
}
