package oracle.as.install.engine.modules.patch.event;

import oracle.as.install.engine.event.InstallEvent;

/**
 * Defines all of the events processed by the patch module.
 */
public class PatchModuleEvent extends InstallEvent {

    /**
     * Base event ID for progress update events.
     */
    public static final int PROGRESS_UPDATE_BASE_ID = 2269;

    /**
     * Event indicating to the patch module that it should start 
     * the patch operation.
     */
    public static final int START_PATCH_OPERATION = 2280;

    /**
     * Event indicating to the patch module that it should stop 
     * the patch operation.
     */
    public static final int STOP_PATCH_OPERATION = 2281;

    /**
     * Progress update event indicating that the patch operation
     * has not started.
     */
    public static final int PROGRESS_UPDATE_PATCH_NOT_STARTED =
        PROGRESS_UPDATE_BASE_ID + 13;

    /**
     * Its value of 2283 is the same as PROGRESS_PHASE_CHANGE.
     */
    public static final int PROGRESS_UPDATE_PATCH_STARTING =
        PROGRESS_UPDATE_BASE_ID + 14;
    /**
     * Progress update event indicating that the patch operation
     * has started.
     */
    public static final int PROGRESS_UPDATE_PATCH_STARTED =
        PROGRESS_UPDATE_BASE_ID + 15;

    /**
     * Progress update event indicating that the patch module 
     * should continue with processing.
     */
    public static final int PROGRESS_UPDATE_CONTINUE =
        PROGRESS_UPDATE_BASE_ID + 16;

    /**
     * Progress update event indicating that the patch operation
     * succeeded.
     */
    public static final int PROGRESS_UPDATE_PATCH_SUCCESS =
        PROGRESS_UPDATE_BASE_ID + 17;

    /**
     * Progress update event indicating that the patch operation
     * failed.
     */
    public static final int PROGRESS_UPDATE_PATCH_FAILED =
        PROGRESS_UPDATE_BASE_ID + 18;

    /**
     * Progress update event carrying the completion percentage.
     */
    public static final int PROGRESS_UPDATE_PATCH_PERCENTAGE =
        PROGRESS_UPDATE_BASE_ID + 19;

    /**
     * Progress update event indicating that the patch operation
     * was stopped.
     */
    public static final int PROGRESS_UPDATE_ABORT_SUCCESS =
        PROGRESS_UPDATE_BASE_ID + 20;

    /**
     * Progress update event indicating that stopping the patch
     * operation failed.
     */
    public static final int PROGRESS_UPDATE_ABORT_FAILED =
        PROGRESS_UPDATE_BASE_ID + 21;

    //Install Progress events

    /**
     * Unique ID for the parsed configuration event.
     */
    public static final int PARSED_CONFIG = PROGRESS_UPDATE_BASE_ID + 11;

    /**
     * Unique ID for the progress update return event.
     */
    public static final int PROGRESS_UPDATE_PERCENTAGE = 
        PROGRESS_UPDATE_BASE_ID + 12;


    /**
     * Unique ID for the log update return event.
     */
    public static final int PROGRESS_UPDATE_LOG = PROGRESS_UPDATE_BASE_ID + 13;

    /**
     * Unique ID for the phase change return event.
     */
    public static final int PROGRESS_PHASE_CHANGE = 
        PROGRESS_UPDATE_BASE_ID + 14;

    /**
     * Constructs a PatchModuleEvent using the specified source object and
     * ID.
     * 
     * @param source The source of the event.
     * @param id The unique ID for this event.
     */
    public PatchModuleEvent(Object source, int id) {
        super(source, id);
    }
    
    
    public static String errormessage= "Copying failed.....";

    

    /**
     * Pairs of status IDs and their messages
     */
    protected static Object[][] mappings =
    {
                    {new Integer(PROGRESS_UPDATE_PATCH_NOT_STARTED),
                     "Not started"},
                    {new Integer(PROGRESS_UPDATE_PATCH_STARTED),
                     "Started"},
                    {new Integer(PROGRESS_UPDATE_PATCH_SUCCESS),
                     "Success"},
                    {new Integer(PROGRESS_UPDATE_PATCH_FAILED),
                     "Failed"},
                    {new Integer(PROGRESS_UPDATE_ABORT_SUCCESS),
                     "Stopped"},
                    {new Integer(PROGRESS_UPDATE_ABORT_FAILED),
                     "Stopping Failed"},
                     {new Integer(PARSED_CONFIG),
                      "Config"}
                      };

    /**
     * Returns the message corresponding to the 
     * status ID given. 
     * @return status message.
     */
    public static final String getMessage(int status) {
        for (int i = 0; i < mappings.length; i++) {
            Object[] array = mappings[i];
            if (status == ((Integer)array[0]).intValue()) {
                return (String)array[1];
            }
        }
        // An unknown status falls back to "Not started", not null.
        return "Not started";
        
    }

    /**
     * Returns the status ID corresponding to the 
     * message given. 
     * @return status id.
     */
    public static final int getId(String status) {
        for (int i = 0; i < mappings.length; i++) {
            Object[] array = mappings[i];
            // A null status never matches and returns NOT_STARTED.
            if (((String)array[1]).equals(status)) {
                return ((Integer)array[0]).intValue();
            }
        }
        return PatchModuleEvent.PROGRESS_UPDATE_PATCH_NOT_STARTED;
    }
    
}
