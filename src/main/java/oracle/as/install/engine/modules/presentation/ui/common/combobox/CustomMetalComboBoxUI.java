package oracle.as.install.engine.modules.presentation.ui.common.combobox;

import javax.swing.JButton;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * The metal combo box look, with the arrow button drawn flat when the Ocean theme is in use so
 * that it matches the editable field beside it.
 */
public class CustomMetalComboBoxUI extends MetalComboBoxUI {

    protected JButton createArrowButton() {

        JButton button = super.createArrowButton();
        // Other metal themes keep the default filled arrow button.
        if (CustomMetalLookAndFeel.usingOcean()) {
            button.setContentAreaFilled(false);
        }
        return button;
    }
}
