package oracle.as.install.engine.modules.handler.definition;

import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;

/**
 * Listener registration that every BaseHandler supports.
 */
public interface StatusNotifier
{
  /**
   * This method adds a listener to the handler
   * which will be notified when various events happen in the system.
   * 
   * @param l A listener which will be notified when an event happens.
   * 
   */
  public void addListener(HandlerProgressListener l);
  
  /**
   * This method remove a listener which has have been added from the handler
   * and then will not receive any notifications from the system.
   *  
   * @param l A listener which has been removed from the system.
   */
  public void removeListener(HandlerProgressListener l);
  
}
