/*
 * Install event for the handler module that carries a HandlerDataTag as its data and uses one of
 * the module's IDs. The constructor only passes the source and ID to InstallEvent. The typed
 * getter and setter narrow the data held by the base event.
 */
package oracle.as.install.engine.modules.handler.event;

import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.modules.handler.data.HandlerDataTag;

public class HandlerLaunchEvent extends InstallEvent {
    /**
     * Each ID is an offset from this base, so BEGIN_INPUT_VALIDATION is 2299 + 1 = 2300 and
     * INTERMEDIATE_VALIDATION_OPERATION is 2307; changing the base shifts all eight.
     */
    public static final int HANDLER_MODULE_BASE_EVENT          = 2299;
    public static final int BEGIN_INPUT_VALIDATION             = HANDLER_MODULE_BASE_EVENT + 1;
    public static final int END_INPUT_VALIDATION               = HANDLER_MODULE_BASE_EVENT + 2;
    public static final int LAUNCH_INPUT_HANDLERS              = HANDLER_MODULE_BASE_EVENT + 3;
    public static final int FINISHED_INPUT_HANDLERS            = HANDLER_MODULE_BASE_EVENT + 4;
    public static final int LAUNCH_EXTERNAL_HANDLERS           = HANDLER_MODULE_BASE_EVENT + 5;
    public static final int FINISHED_EXTERNAL_HANDLERS         = HANDLER_MODULE_BASE_EVENT + 6;
    public static final int END_VALIDATION_MODULE              = HANDLER_MODULE_BASE_EVENT + 7;
    public static final int INTERMEDIATE_VALIDATION_OPERATION  = HANDLER_MODULE_BASE_EVENT + 8;

    public HandlerLaunchEvent(Object source, int id) {
        super(source, id);

    }

    /**
     * Casts whatever the base event holds, so data of any other type throws ClassCastException
     * here.
     */
    public HandlerDataTag getData() {
        return (HandlerDataTag)super.getData();
    }

    public void setData(HandlerDataTag data) {
        super.setData(data);
    }
}
