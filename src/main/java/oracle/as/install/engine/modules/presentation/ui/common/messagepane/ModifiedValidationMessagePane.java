package oracle.as.install.engine.modules.presentation.ui.common.messagepane;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JScrollPane;

import oracle.bali.ewt.validate.ValidationMessagePane;

/**
 * The wizard's message pane: the validation messages of the pages, with access to the component
 * that shows them (a tree in tree mode).
 */
public class ModifiedValidationMessagePane extends ValidationMessagePane {

    public ModifiedValidationMessagePane() {

        super();
    }

    /**
     * @return The first component in the pane's scrolled view (the message tree in tree mode, the
     *         first message line in list mode), or the view itself when it shows nothing.
     */
    public Component getMessageComponentObj() {

        // Relies on the pane's first child being a JScrollPane; any other child makes this cast
        // throw ClassCastException.
        JScrollPane scroll = (JScrollPane) getComponent(0);
        Component view = scroll.getViewport().getView();
        if (view instanceof Container && ((Container) view).getComponentCount() > 0) {
            return ((Container) view).getComponent(0);
        }
        // Also reached when the viewport has no view, in which case null is returned.
        return view;
    }
}
