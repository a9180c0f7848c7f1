/*
 * Immutable event pairing a ConfigAction with a log message, tagged with the
 * CONFIG_ACTION_LOG_EVENT id inherited from ConfigModuleEvent.
 */
package oracle.as.install.engine.modules.configuration.event;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public class ConfigActionLogEvent extends ConfigModuleEvent {

    private final String _message;

    private final ConfigAction _configAction;

    public ConfigActionLogEvent(Object source, ConfigAction action, String message) {
        // Callers cannot choose the event id; this constructor always sets
        // CONFIG_ACTION_LOG_EVENT.
        super(source, CONFIG_ACTION_LOG_EVENT);
        _configAction = action;
        _message = message;
    }

    public String getMessage() {
        return _message;
    }

    public ConfigAction getConfigAction() {
        return _configAction;
    }
}
