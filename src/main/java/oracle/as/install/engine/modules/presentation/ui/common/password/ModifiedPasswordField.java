package oracle.as.install.engine.modules.presentation.ui.common.password;

import javax.swing.JPasswordField;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * A password field with anti-aliased text.
 */
public class ModifiedPasswordField extends JPasswordField {

    /**
     * Each text-showing widget in this package sets the same anti-aliasing client property in its
     * constructor.
     */
    public ModifiedPasswordField() {

        super();
        // Turn anti aliasing on for password field font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }

    /**
     * @return The typed password as a string.
     */
    public String getPasswordText() {

        // The result is a new String of the typed characters. An empty field gives an empty
        // string, never null.
        return new String(getPassword());
    }
}
