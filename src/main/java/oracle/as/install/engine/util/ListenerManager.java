package oracle.as.install.engine.util;

import java.awt.Event;

/**
 * ListenerManager interface provides a generic interface for subscribing to receive the notification
 * on events.
 * <p>
 * Each of the UI components that is interested in registering listeners would have to implement his interface.
 * </p>
 */
public interface ListenerManager
{
  /**
   * This method adds the listener.
   * @param listener Any object representing the class instance that would like to listen to 
   * notification        
   * @param event Object that represents the event for which a listener should get notified
   * @see #notifyListeners(Event)
   */
  public abstract void addListener(Object listener, Event event);

  /**
   * This method removes the listener given the event
   * @param listener Any object representing the class instance that would like to listen to 
   * notification        
   * @param event Object that represents the event for which a listener should get notified
   * @see #addListener(Object, Event)
   * @see #notifyListeners(Event)
   */
  public abstract void removeListener(Object listener, Event event);

  /**
   * This method remove the listener for all events.
   * @param listener Any object that implements this interface
   */
  public abstract void removeListener(Object listener);

  /**
   * This method would get called as soon as an event is fired.
   * This method accepts the event whose listener is to be notified.
   * <pre>
   * void notifyListeners(Event event)
   * {
   *   for (list : listenerList)
   *   {
   *     list.actionPerformed(event)
   *   }
   * }
   * </pre>
   * @param event Event describing the object
   */
  public abstract void notifyListeners(Event event);

}
