package oracle.as.install.engine.modules.presentation.ui.common.text;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * A text field with anti-aliased text whose whole text is selected when it gains the focus, so
 * that typing replaces it; the field listens to its own focus for that.
 */
public class ModifiedTextField extends JTextField implements FocusListener {

    public ModifiedTextField() {

        super();
        initializeAll();
    }

    /**
     * Runs because the field registers itself as its own focus listener. Focus by mouse or
     * keyboard both select the text.
     */
    public void focusGained(
                    FocusEvent e) {

        selectAll();
    }

    public void focusLost(
                    FocusEvent e) {

        // Leaves the caret where it is and drops the selection.
        select(getCaretPosition(), getCaretPosition());
    }

    private void initializeAll() {

        // Turn anti aliasing on for text field font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        // The field is its own listener, so the select-all behaviour needs no outside setup.
        addFocusListener(this);
    }
}
