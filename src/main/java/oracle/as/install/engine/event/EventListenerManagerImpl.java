/*
 * Keeps listeners in a Hashtable keyed by boxed event type, each key holding a Vector in
 * registration order. Every method is synchronized on the instance, so registration, removal and
 * lookups never interleave. The lookups hand back enumerations over copies, so listeners can
 * change while a caller walks the result.
 */
package oracle.as.install.engine.event;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class EventListenerManagerImpl
  implements EventListenerManager
{
  private Hashtable listeners = new Hashtable();

  public synchronized void addEventListener(InstallEventListener e, int type)
  {
    if (e == null) {
      return;
    }
    Integer eType = new Integer(type);

    Vector v = (Vector)this.listeners.get(eType);
    if (v == null) {
      v = new Vector();
      this.listeners.put(eType, v);
    }
    // No duplicate check: adding the same listener twice under one type lists it twice.
    v.add(e);
  }

  public synchronized void removeListener(InstallEventListener e)
  {
    if ((this.listeners.size() == 0) || (e == null)) {
      return;
    }
    Vector v = null;

    for (Enumeration n = this.listeners.elements(); n.hasMoreElements(); )
    {
      v = (Vector)n.nextElement();
      // removeElement drops only the first occurrence in each Vector, and Vectors left empty stay
      // in the table.
      v.removeElement(e);
    }
  }

  public synchronized Enumeration getListeners(int eventType)
  {
    if (this.listeners.size() == 0) {
      // Returns null, not an empty enumeration, when nothing is registered or the type has no
      // Vector.
      return null;
    }
    Vector v = (Vector)this.listeners.get(new Integer(eventType));
    if (v == null) {
      return null;
    }

    // Enumerating a clone keeps callers from seeing later adds and removes.
    return ((Vector)v.clone()).elements();
  }

  public synchronized Enumeration getAllListeners()
  {
    if (this.listeners.size() == 0) return null;

    // keys of this table are the distinct listeners
    Hashtable c_listeners = new Hashtable();

    Vector v = null;
    for (Enumeration e = this.listeners.elements(); e.hasMoreElements(); )
    {
      v = (Vector)e.nextElement();
      for (Iterator i = v.iterator(); i.hasNext(); ) {
        // Using listeners as keys collapses one registered under several types into a single
        // entry; the order is the Hashtable's, not registration order.
        c_listeners.put(i.next(), "");
      }
    }
    return c_listeners.keys();
  }
}
