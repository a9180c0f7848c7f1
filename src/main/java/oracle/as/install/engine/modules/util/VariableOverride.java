/*
 * Declares a name and value pair, both read as strings.
 */
package oracle.as.install.engine.modules.util;

public interface VariableOverride {
    
    public String getName();
    public String getValue();
    
}
