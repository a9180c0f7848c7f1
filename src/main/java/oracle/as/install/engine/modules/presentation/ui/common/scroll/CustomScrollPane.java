package oracle.as.install.engine.modules.presentation.ui.common.scroll;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

/**
 * A borderless, transparent scroll pane for the navigation tree of a panel.
 */
public class CustomScrollPane extends JScrollPane {

    public CustomScrollPane() {

        super();
        // An empty border, so the pane draws no frame.
        setBorder(BorderFactory.createEmptyBorder());
        setOpaque(false);
        // The viewport paints its own background, so it must be cleared as well for the panel to
        // show through.
        getViewport().setOpaque(false);
    }

    /**
     * Shows the given component in the pane, in place of the one shown before.
     */
    public void addComponent(
                    Component comp) {

        // The viewport holds one view, so the earlier component is dropped.
        setViewportView(comp);
    }
}
