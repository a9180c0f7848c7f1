/*
 * Registration contract for ModifiedDWizardEventListener instances; implementors decide how
 * dispatch and duplicate registrations are handled.
 */
package oracle.as.install.engine.modules.presentation.event;

public abstract interface ModifiedDWizardEventListenerManager
{
  public abstract void addModifiedDWizardEventListener(ModifiedDWizardEventListener listener);
  
  public abstract void removeModifiedDWizardEventListener(ModifiedDWizardEventListener listener);
}
