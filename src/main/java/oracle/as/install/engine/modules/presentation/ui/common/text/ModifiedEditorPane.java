package oracle.as.install.engine.modules.presentation.ui.common.text;

/**
 * A read-only, transparent pane for the messages of the dialogs; it takes styled text like
 * ModifiedTextPane.
 */
public class ModifiedEditorPane extends ModifiedTextPane {

    /**
     * Adds nothing of its own; it behaves exactly as ModifiedTextPane.
     */
    public ModifiedEditorPane() {

        super();
    }
}
