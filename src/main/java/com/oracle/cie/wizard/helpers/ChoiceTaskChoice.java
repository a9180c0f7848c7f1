/*
 * An immutable description of one choice, which ChoiceTask turns into a radio button and whose id
 * it stores when the choice is taken.
 */
package com.oracle.cie.wizard.helpers;

import javax.swing.Icon;

/**
 * One choice of a choice page: its id, label, description, icon, and whether it starts selected
 * and can be chosen.
 */
public class ChoiceTaskChoice {

    private final String _id;
    private final String _label;
    private final String _description;
    private final Icon _icon;
    private final boolean _selected;
    private final boolean _enabled;

    /**
     * Values are kept as given, nulls included; a null description gives the button no tooltip,
     * and the id should be unique among a page's choices.
     */
    public ChoiceTaskChoice(String id, String label, String description, Icon icon,
                            boolean selected, boolean enabled) {
        _id = id;
        _label = label;
        _description = description;
        _icon = icon;
        _selected = selected;
        _enabled = enabled;
    }

    public String getId() {
        return _id;
    }

    public String getLabel() {
        return _label;
    }

    public String getDescription() {
        return _description;
    }

    public Icon getIcon() {
        return _icon;
    }

    public boolean isSelected() {
        return _selected;
    }

    public boolean isEnabled() {
        return _enabled;
    }
}
