package oracle.as.install.engine.modules.root.event;

import oracle.as.install.engine.event.InstallEvent;

/**
 * This class is the parent of all events related to the UnixRootFileService
 * baseId 13000
 */
public class UnixRootFileEvent extends InstallEvent {
    // 130XX
    public static final int UNIX_ROOT_EVENT_BASEID                               =  13000;  
    /**
     * Ids are offsets from the base so the whole family stays inside the 13000 block; a new event
     * takes the next free offset.
     */
    public static final int UNIX_ROOT_EVENT_PROCESS_ACTIONS                      =  UNIX_ROOT_EVENT_BASEID + 1;  // 13001
    /**
     * Must equal the id that UnixRootActionReportEvent passes to its constructor; changing it
     * changes how that event is recognised.
     */
    public static final int UNIX_ROOT_EVENT_ACTION_REPORT                        =  UNIX_ROOT_EVENT_BASEID + 2;  // 13002
        
    public UnixRootFileEvent(Object source, int id) {
        super(source, id);
    }
}
