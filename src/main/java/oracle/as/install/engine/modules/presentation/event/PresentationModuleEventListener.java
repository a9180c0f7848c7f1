/*
 * Callback invoked with a PresentationModuleEvent, whose id identifies the kind of event.
 */
package oracle.as.install.engine.modules.presentation.event;

public abstract interface PresentationModuleEventListener
{
  public abstract void executeEvent(PresentationModuleEvent event);
}
