package oracle.as.install.engine.modules.presentation.ui.common.scroll;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * A scroll pane that paints nothing of its own, so the panel behind it shows through; the view
 * port is transparent too, and a view set later keeps that.
 */
public class TransparentScrollPane extends JScrollPane {

    public TransparentScrollPane() {

        super();
        // All four constructors end with the same setup, so each way of building gives a
        // see-through pane.
        initializeAll();
    }

    public TransparentScrollPane(
                    Component view) {

        super(view);
        initializeAll();
    }

    public TransparentScrollPane(
                    int vsbPolicy,
                    int hsbPolicy) {

        super(vsbPolicy, hsbPolicy);
        initializeAll();
    }

    public TransparentScrollPane(
                    Component view,
                    int       vsbPolicy,
                    int       hsbPolicy) {

        super(view, vsbPolicy, hsbPolicy);
        initializeAll();
    }

    /**
     * Only the pane and its viewport are made transparent, not the view itself. A view set later
     * sits in the same viewport, so it stays see-through behind the view.
     */
    private void initializeAll() {

        setOpaque(false);
        getViewport().setOpaque(false);
    }
}
