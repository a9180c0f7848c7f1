package oracle.as.install.engine.modules.install.updates;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
 * The purpose of this class is to provide a non editable extension to the
 * JTextField 
 * 
 */
public class UnEditableJTextField extends JTextField {

    /**
     * The constructor of UnEditableJTextField sets the 
     * non editable appearence of textfield
     */
    public UnEditableJTextField() {
        /* Set the text as non editable */
        setEditable(false);
        /* Make it non opaque */
        setOpaque(false);
        /* Set empty border */
        setBorder(BorderFactory.createEmptyBorder());
    }

}
