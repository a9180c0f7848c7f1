package oracle.as.install.engine.modules.presentation.pages;

import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;

/**
 * <p>Description: This interfaces exposes all methods necessary so that user interface can be implemented
 *                for each observer</p>
 *
 */

public interface WizardPageObserver {


    /**
     * Called with the wizard so that each observer can refresh its user interface from the wizard
     * state.
     */
    void updateData(ModifiedDWizard wizard);

}
