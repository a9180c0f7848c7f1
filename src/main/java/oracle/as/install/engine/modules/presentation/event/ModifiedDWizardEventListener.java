/*
 * Callback invoked with a ModifiedDWizardEvent when one is dispatched to it.
 */
package oracle.as.install.engine.modules.presentation.event;

public abstract interface ModifiedDWizardEventListener
{
  public abstract void executeModifiedDWizardEvent(ModifiedDWizardEvent event);
}
