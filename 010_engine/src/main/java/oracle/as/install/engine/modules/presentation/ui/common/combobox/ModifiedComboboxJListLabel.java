package oracle.as.install.engine.modules.presentation.ui.common.combobox;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JLabel;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * An item of a combo box list: a selected item gets a light blue background, and the item with
 * the focus a frame around it.
 */
public class ModifiedComboboxJListLabel extends JLabel {

    private static final Color selectionBackGroundColor = new Color(207, 220, 235);

    private static final Color focusBorderColor         = new Color(0, 42, 144);

    private boolean isSelected = false;

    private boolean hasFocus   = false;

    public ModifiedComboboxJListLabel() {

        super();
        setOpaque(false);
        // Turn anti aliasing on for list item font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }

    public void setSelected(
                    boolean isSelected) {

        this.isSelected = isSelected;
    }

    public void setFocus(
                    boolean hasFocus) {

        this.hasFocus = hasFocus;
    }

    protected void paintComponent(
                    Graphics g) {

        if (isSelected) {
            g.setColor(selectionBackGroundColor);
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        if (hasFocus) {
            g.setColor(focusBorderColor);
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
        super.paintComponent(g);
    }
}
