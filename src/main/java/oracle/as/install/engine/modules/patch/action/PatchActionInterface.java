/*
 * Contract for a loaded patch implementation; PatchAction calls setManager before executeEvent.
 */
package oracle.as.install.engine.modules.patch.action;

import oracle.as.install.engine.event.InstallEvent;

public interface  PatchActionInterface {   
    public abstract void executeEvent(InstallEvent event);
    public abstract void setManager(PatchAction action);
}
