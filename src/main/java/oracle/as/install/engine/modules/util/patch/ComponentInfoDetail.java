package oracle.as.install.engine.modules.util.patch;

/**
 * Name and version of a top level component whose patches are applied or removed.
 */
public class ComponentInfoDetail
{
    private String componentName;
    private String componentVersion;

    /**
     * Both values are stored as given, with no checks. When passed through PatchUtils.main,
     * neither may contain ';'.
     */
    public ComponentInfoDetail(String componentName, String componentVersion)
    {
        this.componentName = componentName;
        this.componentVersion = componentVersion;
    }

    public String getComponentName()
    {
        return componentName;
    }

    public String getComponentVersion()
    {
        return componentVersion;
    }
}
