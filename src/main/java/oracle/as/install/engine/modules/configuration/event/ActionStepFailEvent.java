package oracle.as.install.engine.modules.configuration.event;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;

/**
 * The action step fail event is used by a task worker to notify other
 * listeners that a given step in a config action has failed.
 */
public class ActionStepFailEvent extends ConfigModuleEvent {

    /**
     * Fields are final and set once in the constructor.
     */
    private final ConfigAction _configAction;

    private final ActionStep _actionStep;

    private final String _message;

    /**
     * Carries the failed step, its action and the return message for listeners.
     */
    public ActionStepFailEvent(Object source, ActionStep actionstep, ConfigAction action, String message) {
        super(source, ACTION_STEP_FAIL_EVENT);
        _configAction = action;
        _actionStep = actionstep;
        _message = message;
    }

    public ConfigAction getConfigAction() {
        return _configAction;
    }

    public ActionStep getConfigActionStep() {
        return _actionStep;
    }

    public String getMessage() {
        return _message;
    }
}
