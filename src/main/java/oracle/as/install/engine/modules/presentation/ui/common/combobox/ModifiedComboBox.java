package oracle.as.install.engine.modules.presentation.ui.common.combobox;

import javax.swing.JComboBox;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * A combo box whose list shows the selected item in bold, with anti-aliased text.
 */
public class ModifiedComboBox extends JComboBox {

    public ModifiedComboBox() {

        super();
        // The selected item is drawn in bold by this renderer, not by the combo box.
        setRenderer(new ModifiedComboboxListCellRenderer());
        // Turn anti aliasing on for combo box font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }
}
