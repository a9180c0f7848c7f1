package oracle.as.install.engine.modules.logging.event;

import oracle.as.install.engine.event.InstallEvent;

/**
 * Event carrying a requested change of the log level.
 */
public class LogLevelChangeEvent extends InstallEvent {

    /**
     * Base event ID for logging module events.
     */
    public static final int LOGGING_MODULE_BASE_EVENT = 2499;

    /**
     * Unique ID for the log level change operation
     */
    public static final int LOG_LEVEL_CHANGE_EVENT_ID = 
        LOGGING_MODULE_BASE_EVENT + 1;

    /**
     * Unique ID for the stop log level change operation
     */
    public static final int STOP_LOG_LEVEL_CHANGE_EVENT = 
        LOGGING_MODULE_BASE_EVENT + 2;


    /**
     * Constructs a LogLevelChangeEvent using the specified source object and
     * ID.
     * 
     * @param source The source of the event.
     * @param id The unique ID for this event.
     */
    public LogLevelChangeEvent(Object source, int id) {
        // The ID is expected to be LOG_LEVEL_CHANGE_EVENT_ID or STOP_LOG_LEVEL_CHANGE_EVENT, which
        // are 2500 and 2501 from the base of 2499.
        super(source, id);
    }

    /**
     * Sets the log level carried by this event.
     * 
     * @param str The log level carried by this event.
     */
    public void setData(String str) {
        // The level is stored as the generic event data, so getData can cast it back to String.
        super.setData(str);
    }

    /**
     * Returns the log level carried by this event.
     * 
     * @return The log level carried by this event.
     */
    public String getData() {
        // The cast fails with ClassCastException if the base data was set through the superclass
        // to a non-String.
        return (String) super.getData();
    }

}
