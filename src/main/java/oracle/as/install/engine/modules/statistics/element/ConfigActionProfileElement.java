/*
 * Profiles one configuration action with wall-clock timing. start and stop record millisecond
 * timestamps, the display value reports their difference in whole seconds, and the ID comes from
 * the wrapped action.
 */
package oracle.as.install.engine.modules.statistics.element;

import java.util.Date;

import oracle.as.install.engine.modules.configuration.core.IAction;
import oracle.as.install.engine.modules.statistics.core.ProfileElement;

/**
 * Each Profile element corresponds on its own to a configure action.
 */
public class ConfigActionProfileElement implements ProfileElement
{
    IAction action;
    long startTime,endTime;

    public ConfigActionProfileElement(IAction configAction)
    {
        action = configAction;
    }

    public String getName()
    {
        return "ACTION." + getID();
    }

    public void start()
    {
        startTime = new Date().getTime();
    }
    
    public void stop()
    {
        endTime = new Date().getTime();
    }

    public String getDescription()
    {
        return "Time Taken For ConfigAction:" + getID();
    }
    
    public String getDisplayValue()
    {
        // Integer division truncates, so a 2999 ms gap shows as "0 seconds." and 61500 ms shows as
        // "61 seconds.".
        return (endTime-startTime)/1000+" seconds.";
    }

    public String getID()
    {
        return action.getID();
    }

}
