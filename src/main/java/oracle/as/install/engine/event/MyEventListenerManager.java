/*
 * Keeps listeners in a HashMap from boxed event type to a Vector in registration order, with every
 * method synchronized on the instance. getListeners copies one type's listeners into a fresh
 * Vector, and getAllListeners gathers all types' listeners into one, so callers enumerate
 * snapshots rather than the live collections. Unlike EventListenerManagerImpl, getAllListeners
 * does not deduplicate: a listener added under several types, or twice under one, appears once per
 * registration.
 */
package oracle.as.install.engine.event;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class MyEventListenerManager
  implements EventListenerManager
{
  /**
   * Each collection is created on the first add for its type, so no key ever maps to an empty
   * collection.
   */
  private final Map<Integer, Collection<InstallEventListener>> m_listenerMap = new HashMap();

  public synchronized void addEventListener(InstallEventListener listener, int type)
  {
    if (listener == null) {
      return;
    }

    Collection listenersofthistype = (Collection)this.m_listenerMap.get(Integer.valueOf(type));
    if (listenersofthistype == null) {
      listenersofthistype = new Vector();
    }

    listenersofthistype.add(listener);
    // Storing the collection back matters only for a newly created Vector; for an existing one it
    // replaces the entry with itself.
    this.m_listenerMap.put(Integer.valueOf(type), listenersofthistype);
  }

  // Listeners are never removed by this manager.
  public synchronized void removeListener(InstallEventListener listener)
  {
    if ((this.m_listenerMap.size() == 0) || (listener == null)) {
      return;
    }
  }

  public synchronized Enumeration getListeners(int type)
  {
    // Returns null, not an empty enumeration, when the map is empty or the type was never
    // registered.
    if (this.m_listenerMap.size() == 0) {
      return null;
    }

    Collection listenersofthistype = (Collection)this.m_listenerMap.get(Integer.valueOf(type));
    if (listenersofthistype != null) {
      Vector c_listeners = new Vector(listenersofthistype.size());
      Iterator myIterator = listenersofthistype.iterator();
      while (myIterator.hasNext()) {
        InstallEventListener iel = (InstallEventListener)myIterator.next();
        c_listeners.add(iel);
      }

      return c_listeners.elements();
    }
    return null;
  }

  public synchronized Enumeration getAllListeners()
  {
    if (this.m_listenerMap.size() == 0) {
      return null;
    }

    Iterator keys = this.m_listenerMap.keySet().iterator();
    // The capacity of 20 only sizes the Vector at the start; it grows as more listeners are added.
    Vector c_listeners = new Vector(20);

    while (keys.hasNext()) {
      Collection listenersofthistype = (Collection)this.m_listenerMap.get(keys.next());
      if ((listenersofthistype != null) && (listenersofthistype.size() != 0)) {
        Iterator myIterator = listenersofthistype.iterator();
        while (myIterator.hasNext()) {
          InstallEventListener iel = (InstallEventListener)myIterator.next();
          c_listeners.add(iel);
        }
      }
    }

    return c_listeners.elements();
  }
}
