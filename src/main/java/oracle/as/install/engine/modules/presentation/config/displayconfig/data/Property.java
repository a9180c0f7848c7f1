package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

/**
 * A name and value pair read from a property element of the display configuration.
 */
public class Property {
    private String name;
    private String value;

    /**
     * Neither argument is checked, so a null name or value is kept as given.
     */
    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
