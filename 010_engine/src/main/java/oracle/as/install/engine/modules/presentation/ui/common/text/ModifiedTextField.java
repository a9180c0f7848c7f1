package oracle.as.install.engine.modules.presentation.ui.common.text;

import javax.swing.JTextField;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * A text field with anti-aliased text.
 */
public class ModifiedTextField extends JTextField {

    public ModifiedTextField() {

        super();
        initializeAll();
    }

    private void initializeAll() {

        // Turn anti aliasing on for text field font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }
}
