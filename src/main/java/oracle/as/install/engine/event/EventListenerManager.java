/*
 * Contract for registering a listener under an integer event type and for removing a listener.
 */
package oracle.as.install.engine.event;

public abstract interface EventListenerManager
{
  public abstract void addEventListener(InstallEventListener listener, int type);

  public abstract void removeListener(InstallEventListener listener);
}
