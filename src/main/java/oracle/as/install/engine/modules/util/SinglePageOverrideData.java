package oracle.as.install.engine.modules.util;

/**
 * Override data for a single installer page, grouped by variable name.
 */
public interface SinglePageOverrideData {
    
    /**
     * Returns the Source of the page, which is used in error-messages.
     */
    public String getSource();
    
    /** 
     * Returns the name of the page related with this Override-data
     */
    public String getName();
    
    /**
     * Returns the override for the named variable of this page.
     */
    public VariableOverride getVariableOverrideByName( String variableName );
}
