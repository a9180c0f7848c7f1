/*
 * Callback that lets a data update event trigger a fresh choice of wizard sequence.
 */
package oracle.as.install.engine.modules.presentation.util.sequence;

public interface DataUpdateEventListener {
    public void rechooseWizardSequence(DataUpdateEvent e);
}
