/*
 * AWT event type that carries a data-changed id, numbered just past AWT's reserved range.
 */
package oracle.as.install.engine.modules.presentation.util.sequence;

import java.awt.AWTEvent;

public class DataUpdateEvent extends AWTEvent {
    /**
     * AWTEvent.RESERVED_ID_MAX marks the top of the ids AWT keeps for itself, so adding one gives
     * an id that cannot clash with a built-in AWT event.
     */
    final public static int DATA_UPDATED = AWTEvent.RESERVED_ID_MAX +1;
    
    public DataUpdateEvent(Object source, int id){
        super(source, id);
    }
}
