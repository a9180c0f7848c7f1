package oracle.as.install.engine.modules.configuration.event;

import oracle.as.install.engine.event.InstallEvent;

/**
 * Base of all configuration module events; the id field tells the event kind apart.
 */
public class ConfigModuleEvent extends InstallEvent {

    /**
     * Set of events pertaining to module execution life cycle.
     */
    // The master id.
    public static final int CONFIG_BASE_ID = 12199;

    // The parent event is used by the parent module as an
    // initialization event.
    public static final int CONFIG_MODULE_INIT = CONFIG_BASE_ID + 1;

    // The parent event acknowledge is sent by the parent
    // module to confirm module initialization.
    public static final int CONFIG_MODULE_INIT_ACK = CONFIG_BASE_ID + 2;

    // The parent event is used by the parent module as a
    // start event. 
    public static final int CONFIG_MODULE_START = CONFIG_BASE_ID + 3;

    // Indicates that the configmodule completed the execute 
    // phase of all the actions.
    public static final int CONFIG_MODULE_FINISH_ACTIONS_SUCCESS = CONFIG_BASE_ID + 4;

    // Indicates that the configmodule completed the execute 
    // phase of all the actions but at least one action failed
    // (hence, the configuration phase might have not been completed)
    public static final int CONFIG_MODULE_FINISH_ACTIONS_ERROR = CONFIG_BASE_ID + 5;

    // Indicates that a given action is to be executed (started)
    public static final int CONFIG_MODULE_ACTION_START = CONFIG_BASE_ID + 6;

    // Indicates that a given action has completed successfully
    public static final int CONFIG_MODULE_ACTION_COMPLETE_SUCCESS = CONFIG_BASE_ID + 7;

    /* Based event on task completion. */

    // Indicates that a given action has failed
    public static final int CONFIG_ACTION_FAIL_EVENT = CONFIG_BASE_ID + 8;

    // The action log event is a state-less event that's used to emit messages in the 
    // install log.
    public static final int CONFIG_ACTION_LOG_EVENT = CONFIG_BASE_ID + 9;

    // A generic question asked to the user/
    public static final int CONFIG_ACTION_QUESTION = CONFIG_BASE_ID + 10;

    // Generic progress indicator emitted by a config action.
    public static final int CONFIG_ACTION_PROGRESS_EVENT = CONFIG_BASE_ID + 11;

    // Generated when an atomic step is start for a given config action
    public static final int ACTION_STEP_START_EVENT = CONFIG_BASE_ID + 12;

    //Generated when an atomic step has completed successfully for a given config action
    public static final int ACTION_STEP_SUCCESS_EVENT = CONFIG_BASE_ID + 13;

    // Generated when an atomic step has failed for a given config action.
    public static final int ACTION_STEP_FAIL_EVENT = CONFIG_BASE_ID + 14;

    // Generated when an update of the list of steps for a given config action
    // is needed
    public static final int ACTION_STEP_UPDATE_EVENT = CONFIG_BASE_ID + 15;

    /** The parent module can query the configmodule about its completion state. */
    public static final int CONFIG_MODULE_FINISH = CONFIG_BASE_ID + 16;

    /** 
     * An error at the module initialization occurred. 
     * This is a non-blocking state event.
     */
    public static final int CONFIG_MODULE_INIT_ERR = CONFIG_BASE_ID + 17;

    /**
     * Sent when there are no configuration actions to run.
     */
    public static final int CONFIG_MODULE_NO_ACTION_DEFINED = CONFIG_BASE_ID + 18;

    /**
     * Sent when the module's run is aborted.
     */
    public static final int CONFIG_MODULE_ABORT = CONFIG_BASE_ID + 19;

    public ConfigModuleEvent(Object source, int id) {
        super(source, id);
    }
}
