/*
 * Defines numeric IDs for response-file write and read events, and an InstallEvent subclass that
 * carries one of them.
 */
package oracle.as.install.engine.modules.response.action;

import oracle.as.install.engine.event.InstallEvent;

public class ResponseEvent extends InstallEvent {

    /**
     * IDs count up from this base: write start is 21066, write error 21067, write complete 21068,
     * read start 21069, read error 21070 and read complete 21071.
     */
    public static final int RESPONSE_BASE_ID = 20965;
    public static final int RESPONSE_FILE_WRITE_START =
        RESPONSE_BASE_ID + 101;
    public static final int RESPONSE_FILE_WRITE_ERROR =
        RESPONSE_FILE_WRITE_START + 1;
    public static final int RESPONSE_FILE_WRITE_COMPLETE =
        RESPONSE_FILE_WRITE_ERROR + 1;
    /**
     * Complete plus 4 gives 21072, just past the read IDs, so it does not collide with them.
     */
    public static final int RESPONSE_FILE_FORCE_WRITE_START = RESPONSE_FILE_WRITE_COMPLETE + 4;
    public static final int RESPONSE_FILE_READ_START =
        RESPONSE_FILE_WRITE_COMPLETE + 1;
    public static final int RESPONSE_FILE_READ_ERROR =
        RESPONSE_FILE_READ_START + 1;
    public static final int RESPONSE_FILE_READ_COMPLETE =
        RESPONSE_FILE_READ_ERROR + 1;

    public ResponseEvent(Object source, int id) {
        super(source, id);
    }

}
