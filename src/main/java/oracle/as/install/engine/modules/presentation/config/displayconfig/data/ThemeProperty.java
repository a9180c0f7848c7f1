package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

/**
 * A named look and feel theme and the class that implements it.
 */
public class ThemeProperty {
    private String name;
    private String classname;

    /**
     * Both values are stored as given; the class name is neither checked nor loaded here.
     */
    public ThemeProperty(String name, String classname) {
        this.name = name;
        this.classname = classname;
    }

    public String getName() {
        return name;
    }

    public String getClassname() {
        return classname;
    }
}
