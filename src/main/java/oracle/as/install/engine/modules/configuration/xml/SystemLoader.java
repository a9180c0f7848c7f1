package oracle.as.install.engine.modules.configuration.xml;

/**
 * Interface to implement aggregate and action loader apis
 *
 */
public interface SystemLoader {

    /**
     * Get the JAXB type for the aggregates and actions loaded
     *
     * @return JAXB type for loaded   resources
     */
    public ConfigTools getConfigTools();
}
