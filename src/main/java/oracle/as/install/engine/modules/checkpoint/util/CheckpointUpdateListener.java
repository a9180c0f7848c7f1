package oracle.as.install.engine.modules.checkpoint.util;

import oracle.as.install.engine.event.InstallEvent;

/**
 * Listener for checkpoint data updates. 
 */
public interface CheckpointUpdateListener {
   /**
    * Is triggered when a Checkpoint data update is done.
    * 
    * @param event - <code>InstallEvent</code> object 
    */
   public void processEvent (InstallEvent event);  
}
