package oracle.as.install.engine.modules.install.util;

/**
 * Name and version of a component installed in a home.
 */
public class OUIComponentEntity
{
    /**
     * Both fields stay null until set; getTopLevelComponentDetails fills them from one inventory
     * entry each.
     */
    private String name;
    private String version;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
