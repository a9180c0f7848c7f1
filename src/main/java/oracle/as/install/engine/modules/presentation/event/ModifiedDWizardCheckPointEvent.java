/*
 * AWT event whose constructor takes a CheckpointProvider as source and whose typed setter takes a
 * CheckpointUnit.
 */
package oracle.as.install.engine.modules.presentation.event;

import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;

public class ModifiedDWizardCheckPointEvent extends  ModifiedDWizardEvent
{
    public ModifiedDWizardCheckPointEvent(CheckpointProvider module, int id)
    {
        super(module, id);
    }

    /**
     * Overloads rather than overrides the Object setter, so setData(Object) on the base still
     * accepts any value.
     */
    public void setData(CheckpointUnit aggregate)
    {
        super.setData(aggregate);
    }

     
}
