/*
 * Immutable event carrying only the ConfigAction it concerns, with its id fixed to
 * CONFIG_ACTION_PROGRESS_EVENT; any further detail must be read from that action.
 */
package oracle.as.install.engine.modules.configuration.event;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public class ConfigActionProgressEvent extends ConfigModuleEvent {

    private final ConfigAction _configAction;

    public ConfigActionProgressEvent(Object source, ConfigAction action) {
        super(source, CONFIG_ACTION_PROGRESS_EVENT);
        _configAction = action;
    }

    public ConfigAction getConfigAction() {
        return _configAction;
    }
}
