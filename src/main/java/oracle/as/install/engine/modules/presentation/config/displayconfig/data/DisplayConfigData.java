/*
 * Lazily created shared instance that holds the display configuration as seven settings objects:
 * wizard, mode, dialog, welcome page, generic, screen and progress bar. All seven start null and
 * are filled only by their setters, so each getter returns null until its setter has run.
 * WizardHelpConfigAction, for example, reaches it through getInstance and reads
 * getWizardProperties. dispose drops the shared instance, so the next getInstance starts with
 * empty settings.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import oracle.as.install.engine.util.IDisposable;

public class DisplayConfigData implements IDisposable {
    /**
     * The single shared instance, which is null before the first getInstance call and again after
     * dispose.
     */
    private static DisplayConfigData displayConfigData = null;

    private WizardProperties wizardProperties = null;
    private ModeProperties modeProperties = null;
    private DialogProperties dialogProperties = null;
    private WelcomePageProperties welcomePageProperties = null;
    private GenericProperties genericProperties = null;
    private ScreenProperties screenProperties = null;
    private ProgressBarScreenProperties progressBarScreenProperties = null;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private DisplayConfigData() {
    }

    /**
     * Synchronized so that two threads calling at once cannot each create an instance and end up
     * holding different settings.
     */
    public static synchronized DisplayConfigData getInstance() {
        if (displayConfigData == null)
            displayConfigData = new DisplayConfigData();
        return displayConfigData;
    }

    public WizardProperties getWizardProperties() {
        return wizardProperties;
    }

    public void setWizardProperties(WizardProperties wizardProperties) {
        this.wizardProperties = wizardProperties;
    }

    public WelcomePageProperties getWelcomePageProperties() {
        return welcomePageProperties;
    }

    public void setWelcomePageProperties(WelcomePageProperties welcomePageProperties) {
        this.welcomePageProperties = welcomePageProperties;
    }

    public GenericProperties getGenericProperties() {
        return genericProperties;
    }

    public void setGenericProperties(GenericProperties genericProperties) {
        this.genericProperties = genericProperties;
    }

    public ScreenProperties getScreenProperties() {
        return screenProperties;
    }

    public void setScreenProperties(ScreenProperties screenProperties) {
        this.screenProperties = screenProperties;
    }

    public ProgressBarScreenProperties getProgressBarScreenProperties() {
        return progressBarScreenProperties;
    }

    public void setProgressBarScreenProperties(ProgressBarScreenProperties progressBarScreenProperties) {
        this.progressBarScreenProperties = progressBarScreenProperties;
    }

    public void setDialogProperties(DialogProperties dialogProperties) {
        this.dialogProperties = dialogProperties;
    }

    public DialogProperties getDialogProperties() {
        return dialogProperties;
    }

    /**
     * Clears only the static reference; code still holding this instance keeps its settings, while
     * later getInstance calls get a new, empty one.
     */
    @Override
    public void dispose() {
        displayConfigData = null;
    }

    public void setModeProperties(ModeProperties modeProperties) {
        this.modeProperties = modeProperties;
    }

    public ModeProperties getModeProperties() {
        return modeProperties;
    }
}
