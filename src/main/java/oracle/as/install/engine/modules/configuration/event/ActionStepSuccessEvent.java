package oracle.as.install.engine.modules.configuration.event;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;

/**
 * The action step success event is used by a task worker to notify other
 * listeners that a given step in a config action has succeeded.
 */
public class ActionStepSuccessEvent extends ConfigModuleEvent {

    private final ConfigAction _configAction;

    private final ActionStep _actionStep;

    /**
     * Sent when a step completes successfully; it pairs the step with its action.
     */
    public ActionStepSuccessEvent(Object source, ActionStep actionstep, ConfigAction action) {
        super(source, ACTION_STEP_SUCCESS_EVENT);
        _configAction = action;
        _actionStep = actionstep;
    }

    public ConfigAction getConfigAction() {
        return _configAction;
    }

    public ActionStep getConfigActionStep() {
        return _actionStep;
    }
}
