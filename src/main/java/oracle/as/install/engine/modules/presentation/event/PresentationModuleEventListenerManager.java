/*
 * Registration contract for PresentationModuleEventListener instances, pairing add with remove;
 * dispatch is left to implementors.
 */
package oracle.as.install.engine.modules.presentation.event;

public abstract interface PresentationModuleEventListenerManager
{
  public abstract void addPresentationModuleEventListener(PresentationModuleEventListener listener);
  
  public abstract void removePresentationModuleEventListener(PresentationModuleEventListener listener);
}
