package oracle.as.install.engine.modules.presentation.util.sequence;

import java.util.Enumeration;
import java.util.Vector;

/**
 * EventListenerManager is a simple helper class to manage the registering 
 * and unregistering of DataUpdateEventListeners.  It also provides a simple way of 
 * getting an Enumeration of DataUpdateEventListeners which may be 
 * used to notify the listeners of data update events.
 */
public class EventListenerManager
{
    private Vector _listeners = null;

    public EventListenerManager()
    {
        // Duplicate listeners are allowed and will be notified once per registration.
        _listeners = new Vector(2);
    }

    public synchronized void addListener(DataUpdateEventListener l)
    {  
       // Null listeners are ignored rather than stored, so enumeration never yields null.
       if (l == null)
         return;
       _listeners.add(l);
    }

    public synchronized void removeListener(DataUpdateEventListener l)
    {
       if (l == null)
         return;
       _listeners.remove(l);
    }

   /**
    * Get an enumeration of DataUpdateEventListeners.
    *
    * @return Returns an enumeration over a copy of the registered listeners,
    * or null if there is no listener list.
    */
   public synchronized Enumeration getListeners()
   {
      // Never true here since the constructor always creates the list.
      if (_listeners == null)
        return null;
      
       Vector  listeners = _listeners;
       // Cloning lets listeners add or remove themselves while the enumeration is being used.
       listeners = (Vector)listeners.clone ();
       
       return listeners.elements ();
   }
}
