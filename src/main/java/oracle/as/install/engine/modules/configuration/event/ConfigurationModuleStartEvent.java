/*
 * Final event class carrying the IConfigurationTracker for a module run; unlike its sibling
 * events, the event id is supplied by the caller rather than fixed.
 */
package oracle.as.install.engine.modules.configuration.event;

import oracle.as.install.engine.modules.configuration.core.IConfigurationTracker;

public final class ConfigurationModuleStartEvent extends ConfigModuleEvent {
    
    private final IConfigurationTracker _tracker;
    
    public ConfigurationModuleStartEvent(Object source, int eventId, IConfigurationTracker ctx) {
        super(source, eventId);
        _tracker = ctx;
    }
    
    public IConfigurationTracker getTracker() {
        return _tracker;
    }
}
