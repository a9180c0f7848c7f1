package oracle.as.install.engine.modules.silent.config;

/**
 *  The IInstallVariable interface is implemented by a variable.
 */
public interface IInstallVariable
{
    /**
     * Get the variable value.
     */
    public String getValue();
    /**
     * Page and internal name together identify the variable, as in the data source lookups.
     */
    public String getPageName();
    public String getInternalName();
    public boolean isSecure();
}
