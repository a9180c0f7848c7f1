/*
 * Data-free event whose id is always CONFIG_MODULE_NO_ACTION_DEFINED, set by its only constructor.
 */
package oracle.as.install.engine.modules.configuration.event;

public class NoConfigurationDefinedEvent extends ConfigModuleEvent {

    public NoConfigurationDefinedEvent(Object source) {
        super(source, CONFIG_MODULE_NO_ACTION_DEFINED);
    }
}
