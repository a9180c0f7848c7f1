/*
 * Contract for receiving progress text while an add/remove entry is registered.
 */
package oracle.as.install.engine.modules.util.shortcututil.addremove;

public interface AddRemoveEntityProgressListener
{
	public void setProgressMessage(String message);
}
