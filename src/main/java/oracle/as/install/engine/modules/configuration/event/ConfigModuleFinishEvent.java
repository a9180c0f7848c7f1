package oracle.as.install.engine.modules.configuration.event;

import java.util.HashSet;
import java.util.Set;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.core.IConfigurationTracker;

/**
 * Reports the final sets of successful and failed actions.
 */
public class ConfigModuleFinishEvent extends ConfigModuleEvent {

    /** The set of successful configuration actions. */
    private Set<ConfigAction> m_successActionSet = null;

    /** The set of failed configuration actions. */
    private Set<ConfigAction> m_failedActionSet = null;

    /**
     * Creates the finish event from the given sets of successful and failed actions.
     */
    public ConfigModuleFinishEvent(Object source, Set<ConfigAction> successActionSet,
                                   Set<ConfigAction> failedActionSet) {
        super(source, CONFIG_MODULE_FINISH);
        // The sets are stored as given, without copying, so they can be null.
        setSuccessActionSet(successActionSet);
        setFailedActionSet(failedActionSet);
    }

    /**
     * Takes the sets straight from the tracker, so they are the tracker's own sets.
     */
    public ConfigModuleFinishEvent(Object source, IConfigurationTracker tracker) {
        super(source, CONFIG_MODULE_FINISH);

        // With no tracker, both sets are empty rather than null.
        if (tracker != null) {
            setSuccessActionSet(tracker.getSuccessActionSet());
            setFailedActionSet(tracker.getFailedActionSet());
        } else {
            setSuccessActionSet(new HashSet<ConfigAction>());
            setFailedActionSet(new HashSet<ConfigAction>());
        }
    }

    /**
     * Set the successful events.
     * 
     * @param successActionSet The successful events as a ConfigAction set.
     */
    public void setSuccessActionSet(Set<ConfigAction> successActionSet) {
        m_successActionSet = successActionSet;
    }

    /**
     * Obtains the successful events.
     * 
     * @return - The successful events as a ConfigAction set.
     */
    public Set<ConfigAction> getSuccessActionSet() {
        return m_successActionSet;
    }

    /**
     * Set the failed events.
     * 
     * @param failedActionSet The failed events as a ConfigAction 
     * set.
     */
    public void setFailedActionSet(Set<ConfigAction> failedActionSet) {
        m_failedActionSet = failedActionSet;
    }

    /**
     * Obtains the failed events.
     * 
     * @return - The failed events as a ConfigAction set.
     */
    public Set<ConfigAction> getFailedActionSet() {
        return m_failedActionSet;
    }
}
