/*
 * A wizard page that shows the choices of getChoices as one radio group and, when Next is pressed,
 * stores the id of the selected choice in the shared context.
 */
package com.oracle.cie.wizard.gui.tasks;

import com.oracle.cie.wizard.helpers.ChoiceTaskChoice;

import java.util.AbstractList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * A page that offers the choices of getChoices as radio buttons; on Next the id of the chosen one
 * is stored in the context under the task's class name.
 */
public abstract class ChoiceTask extends AbstractGUITask {

    /**
     * Keyed by choice id in display order; a repeated id replaces the earlier button here, so
     * selecting that earlier button stores nothing.
     */
    private final Map<String, JRadioButton> _buttons = new LinkedHashMap<String, JRadioButton>();

    protected abstract AbstractList getChoices();

    public JComponent createUI() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        ButtonGroup group = new ButtonGroup();
        // Cleared so that building the panel again drops the buttons of the previous panel.
        _buttons.clear();
        for (Object o : getChoices()) {
            ChoiceTaskChoice choice = (ChoiceTaskChoice)o;
            JRadioButton button = new JRadioButton(choice.getLabel(), choice.getIcon(), choice.isSelected());
            button.setToolTipText(choice.getDescription());
            button.setEnabled(choice.isEnabled());
            // The group allows one selection: when several choices start selected, the first one
            // added keeps it and later ones are deselected.
            group.add(button);
            panel.add(button);
            _buttons.put(choice.getId(), button);
        }
        return panel;
    }

    public boolean okNext() {
        for (Map.Entry<String, JRadioButton> entry : _buttons.entrySet()) {
            if (entry.getValue().isSelected()) {
                // Stored under the namespace and the concrete subclass's name, so configure must
                // have run first; with nothing selected okNext returns false and the page is kept.
                _context.storeObject(_namespace, getClass().getName(), entry.getKey());
                return true;
            }
        }
        return false;
    }

    public boolean okPrev() {
        return true;
    }
}
