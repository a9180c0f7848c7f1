/*
 * Implements the add/remove progress listener by printing each message to standard output.
 */
package oracle.as.install.engine.modules.util.shortcututil.addremove;

public class StandardAddRemoveEntityProgressListener implements AddRemoveEntityProgressListener
{
	public void setProgressMessage(String message)
	{
		System.out.println(message);
	}
}
