/*
 * Adapts a response file model into a prioritized data source that notifies registered listeners
 * about variable changes. The constructor copies only the model's name, and variable lookups and
 * removal come from the inherited response file model. Priority starts at the normal level.
 */
package oracle.as.install.engine.modules.silent.config;

import java.util.Iterator;
import java.util.Vector;

import oracle.as.install.engine.modules.response.content.ResponseFileModel;
import oracle.as.install.engine.modules.response.content.SinglePageDataResponseFile;

public class ResponseFileDataSource extends ResponseFileModel implements
		IDataSource {

	private Vector listeners;

	private int priority = IDataSource.NORM_PRIORITY;

	public ResponseFileDataSource(ResponseFileModel model) {
		super.setName(model.getName());
		listeners = new Vector();
	}

	public void registerListener(IDataSourceListener listener) {
		// Null listeners are dropped here, so the notification loops never call a null listener.
		if (null != listener)
			listeners.add(listener);
	}

	public void unregisterListener(IDataSourceListener listener) {
		listeners.remove(listener);
	}

	public void fireAddEvent(String variable) {
		if (listeners != null) {
			Iterator listenerIterator = listeners.iterator();
			while (listenerIterator.hasNext()) {
				IDataSourceListener listener = (IDataSourceListener) listenerIterator
						.next();
				listener.onDataAdd(variable, this);
			}
		}
	}

	public void fireDeleteEvent(String variable) {
		if (listeners != null) {
			Iterator listenerIterator = listeners.iterator();
			while (listenerIterator.hasNext()) {
				IDataSourceListener listener = (IDataSourceListener) listenerIterator
						.next();
				listener.onDataRemove(variable, this);
			}
		}
	}

	/**
	 * Priority of the data source, clamped by setPriority to the range
	 * MIN_PRIORITY..MAX_PRIORITY.
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * Out-of-range values are clamped rather than rejected: setPriority(0) stores 1,
	 * setPriority(42) stores 10 and setPriority(7) stores 7.
	 */
	public void setPriority(int priority) {
		if (priority < IDataSource.MIN_PRIORITY)
			this.priority = IDataSource.MIN_PRIORITY;
		else if (priority > IDataSource.MAX_PRIORITY)
			this.priority = IDataSource.MAX_PRIORITY;
		else
			this.priority = priority;
	}

	public boolean containsVariable(String pageName, String variableName) {
		return super.containsVariable(pageName, variableName);
	}

	public void removeVariable(String pageName, String variableName) {
		super.removeVariable(pageName, variableName);
		// The delete event fires only after the model removal returns, so an exception from the
		// model skips the notification; listeners are called in registration order.
		fireDeleteEvent(variableName);
	}
		
	public SinglePageDataResponseFile getDataByPageName(String pageName)
	{
		return super.getDataByPageName(pageName);
	}

}
