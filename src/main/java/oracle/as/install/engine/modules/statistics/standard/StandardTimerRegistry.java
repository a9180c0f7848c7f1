/*
 * Tracks timed model elements by id and tells listeners when one starts, completes or changes its
 * estimate. loadTimers fills the map. Each mark method throws IllegalArgumentException for an
 * unknown id; otherwise it updates the element and then calls the matching fire helper. Each
 * helper snapshots the listener list and calls every listener in registration order. One shared
 * instance comes from getInstance, and dispose clears it.
 */
package oracle.as.install.engine.modules.statistics.standard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.as.install.engine.modules.statistics.core.TimedModelElement;
import oracle.as.install.engine.modules.statistics.core.TimerRegistry;
import oracle.as.install.engine.util.IDisposable;

/**
 * A TimerRegistry implementation.
 */

public final class StandardTimerRegistry implements TimerRegistry, IDisposable
{
	/**
	 * Map containing all the registered model elements keyed by their id
	 */
	private Map<String, TimedModelElement> m_elementMap = new HashMap<String, TimedModelElement>(5);

	/**
	 * Lazily created by getInstance and reset to null by dispose.
	 */
	private static StandardTimerRegistry m_registry = null;

	/**
	 * Holds listeners in registration order, with no duplicates: an equal listener is rejected on
	 * add.
	 */
	private List<TimerRegistryChangeListener> m_listeners = new ArrayList<TimerRegistryChangeListener>(2);

	private StandardTimerRegistry()
	{
		// do nothing
	}

	/**
	 * Returns the same registry until dispose, after which a new, empty one is created.
	 */
	public static StandardTimerRegistry getInstance()
	{
		if (m_registry == null)
		{
			m_registry = new StandardTimerRegistry();
		}
		return m_registry;
	}
        /**
         * Returns the map's live values view, so elements loaded later show up in it.
         */
        @Override
	public Collection<TimedModelElement> getManagedElements()
	{
		return m_elementMap.values();
	}
        @Override
	public boolean isStarted(String elementID)
	{
		// Unknown ids throw here, unlike getManagedElement, which returns null.
		if (!m_elementMap.containsKey(elementID))
			throw new IllegalArgumentException("Element:" + elementID + " not found in the Timer Registry.");
		else
		{
			TimedModelElement element = m_elementMap.get(elementID);
			return element.isStarted();
		}
	}
        @Override
	public boolean isCompleted(String elementID)
	{
		if (!m_elementMap.containsKey(elementID))
			throw new IllegalArgumentException("Element:" + elementID + " not found in the Timer Registry.");
		else
		{
			TimedModelElement element = m_elementMap.get(elementID);
			return element.isCompleted();
		}
	}
        @Override
	public boolean isRunning(String elementID)
	{
		if (!m_elementMap.containsKey(elementID))
			throw new IllegalArgumentException("Element:" + elementID + " not found in the Timer Registry.");
		else
		{
			TimedModelElement element = m_elementMap.get(elementID);
			return element.isRunning();
		}
	}
        @Override
	public void markStart(String elementID)
	{

		if (!m_elementMap.containsKey(elementID))
			throw new IllegalArgumentException("Element:" + elementID + " not found in the Timer Registry.");
		else
		{
			TimedModelElement element = m_elementMap.get(elementID);
			// The element is started before listeners are called, so they already see it as
			// started.
			element.start();
			fireElementStart(element);
		}
	}
        @Override
	public void markComplete(String elementID)
	{

		if (!m_elementMap.containsKey(elementID))
			throw new IllegalArgumentException("Element:" + elementID + " not found in the Timer Registry.");
		else
		{
			TimedModelElement element = m_elementMap.get(elementID);
			// The element is ended before onComplete runs, so listeners observe the completed
			// state.
			element.end();
			fireElementEnd(element);
		}
	}
        @Override
	public void markEstimatedTimeChange(String elementID, long milliseconds)
	{

		if (!m_elementMap.containsKey(elementID))
			throw new IllegalArgumentException("Element:" + elementID + " not found in the Timer Registry.");
		else
		{
			TimedModelElement element = m_elementMap.get(elementID);
			// The new estimate is stored before listeners are told, so they can read it from the
			// element.
			element.setEstimatedTimeToCompletion(milliseconds);
			fireElementEstimationChange(element);
		}
	}
        @Override
	public void addRegistryChangeListener(TimerRegistryChangeListener listener)
	{
		// The check uses equals. Adding the same listener twice throws instead of producing double
		// notifications.
		if (m_listeners.contains(listener))
			throw new IllegalArgumentException("Listener " + listener + " already registered");
		else
			m_listeners.add(listener);
	}
        @Override
	public void removeRegistryChangeListener(TimerRegistryChangeListener listener)
	{
		// remove returns false for a listener that was never added, and that case throws.
		if (!m_listeners.remove(listener))
			throw new IllegalArgumentException("Unknown listener " + listener);
	}

	/**
	 * Callbacks run against an array snapshot, so a listener added or removed during a callback
	 * only affects later events. An exception thrown by a listener skips the listeners after it.
	 */
	private synchronized void fireElementStart(TimedModelElement element)
	{
		if (m_listeners.isEmpty())
			return;
		else
		{
			TimerRegistryChangeListener listenerArray[] = m_listeners.toArray(new TimerRegistryChangeListener[m_listeners.size()]);
			for (int i = 0; i < listenerArray.length; i++)
			{
				listenerArray[i].onStart(element);
			}
		}
	}

	private synchronized void fireElementEnd(TimedModelElement element)
	{
		if (m_listeners.isEmpty())
			return;
		else
		{
			TimerRegistryChangeListener listenerArray[] = m_listeners.toArray(new TimerRegistryChangeListener[m_listeners.size()]);
			for (int i = 0; i < listenerArray.length; i++)
			{
				listenerArray[i].onComplete(element);
			}
		}
	}

	private synchronized void fireElementEstimationChange(TimedModelElement element)
	{
		if (m_listeners.isEmpty())
			return;
		else
		{
			TimerRegistryChangeListener listenerArray[] = m_listeners.toArray(new TimerRegistryChangeListener[m_listeners.size()]);
			for (int i = 0; i < listenerArray.length; i++)
			{
				listenerArray[i].onEstimatedTimeChange(element);
			}
		}
	}

        /**
         * Entries with an existing id replace the old element; the last one in the array wins, and
         * earlier entries stay. A null array throws NullPointerException.
         */
        @Override
	public void loadTimers(TimedModelElement[] elements)
	{
		for (int i = 0; i < elements.length; i++)
		{
			m_elementMap.put(elements[i].getID(), elements[i]);
		}
	}
        @Override
	public TimedModelElement getManagedElement(String elementID)
	{
		// Returns null for an unknown id rather than throwing.
		return m_elementMap.get(elementID);
	}
        @Override
        public void dispose ()
        {
            // Clears only the static reference, so the next getInstance starts with no elements
            // and no listeners.
            m_registry = null; //safe disposal
        }
}
