package oracle.as.install.engine.modules.deinstall.structure;

/**
 * A component of a server directory chosen for deinstall.
 */
public class DeinstallWeblogicComponent
{
    /**
     * Component name; null until setName is called.
     */
    private String name;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
