package oracle.as.install.engine.modules.configuration.event;

/**
 * Sent when the configuration module cannot initialize; carries the error message. It uses the
 * CONFIG_MODULE_INIT_ERR id.
 */
public class ConfigModuleInitializationFailedEvent extends ConfigModuleEvent {

    private String errorMessage;

    /**
     * The message is stored as given, without a null check, and getErrorMessage returns the same
     * reference.
     */
    public ConfigModuleInitializationFailedEvent(Object source, String errorMessage) {
        super(source, CONFIG_MODULE_INIT_ERR);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
