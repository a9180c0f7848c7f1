/*
 * Single-method callback that takes an InstallEvent to handle.
 */
package oracle.as.install.engine.event;

public abstract interface InstallEventListener
{
  public abstract void processEvent(InstallEvent event);
}
