/*
 * Profiles one step inside a configuration action. It reuses the parent's start and stop
 * timestamps and display formula, but takes its ID from the step, so the name combines the
 * action's ID with the step's.
 */
package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.configuration.core.IAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;

/**
 * Each Profile element corresponds on its own to a configure Step.
 */
public class ConfigStepProfileElement extends ConfigActionProfileElement
{
    ActionStep step;

    public ConfigStepProfileElement(IAction configAction, ActionStep step)
    {
        super(configAction);
        this.step = step;
    }

    public String getName()
    {
        // Reads action.getID() directly, because getID() is overridden here to return the step's
        // ID.
        return "ACTION(" + action.getID() + ") STEP." + getID();
    }

    public String getDescription()
    {
        return "Time Taken For Step: " + getID();
    }
    
    public String getDisplayValue()
    {
        return (endTime-startTime)/1000+" seconds.";
    }

    public String getID()
    {
        return step.getID();
    }

}
