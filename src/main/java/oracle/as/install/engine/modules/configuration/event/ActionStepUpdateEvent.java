package oracle.as.install.engine.modules.configuration.event;

import java.util.List;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;

/**
 * The action step update event is used by a task worker to notify other
 * listeners that an update of the list of steps for a given config action
 * is needed.
 */
public class ActionStepUpdateEvent extends ConfigModuleEvent {

    private final ConfigAction _configAction;

    private final List<ActionStep> _actionSteps;

    /**
     * The list is stored as given, so later changes to it by the caller are visible through the
     * event.
     */
    public ActionStepUpdateEvent(Object source, List<ActionStep> actionsteps, ConfigAction action) {
        super(source, ACTION_STEP_UPDATE_EVENT);
        _configAction = action;
        _actionSteps = actionsteps;
    }

    public ConfigAction getConfigAction() {
        return _configAction;
    }

    public List<ActionStep> getConfigActionSteps() {
        return _actionSteps;
    }
}
