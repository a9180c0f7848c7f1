package oracle.as.install.engine.modules.configuration.xml;

import java.net.URL;

/*
 * Interface to implement possible driver scripts.
 *
 */
public interface DriverManager {
    /**
     * Load specified XML file to initialize the aggregates and actions
     *
     * @param configTools uri for the input XML file to load and parse
     */
    public void loadConfigurations(final URL configTools);

    /**
     * Get the JAXB type for the aggregates and actions loaded
     *
     * @return JAXB type for loaded   resources
     */
    public ConfigTools getConfigTools();
}
