package oracle.as.install.engine.modules.deinstall.masrep;

/**
 * A J2EE application of a farm chosen for deinstall.
 */
public class DeinstallApp
{
    /**
     * Application name; null until setName is called.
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
