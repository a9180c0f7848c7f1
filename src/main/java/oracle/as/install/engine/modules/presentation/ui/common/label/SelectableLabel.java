package oracle.as.install.engine.modules.presentation.ui.common.label;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JLabel;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * A see-through label that draws a list or tree item: a selected item gets a light blue
 * background behind its text, and the item with the focus a frame around it.
 */
public class SelectableLabel extends JLabel {

    private static final Color selectionBackGroundColor = new Color(207, 220, 235);

    private static final Color focusBorderColor         = new Color(0, 42, 144);

    private boolean isSelected = false;

    private boolean hasFocus   = false;

    public SelectableLabel() {

        super();
        setOpaque(false);
        // Turn anti aliasing on for label font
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

    /**
     * @return Where the background and frame start: after the icon, where the text starts.
     */
    protected int getSelectionX() {

        // For example, a 16-pixel icon with a 4-pixel gap starts the highlight at x=20. Without an
        // icon it starts at 0.
        return getIcon() == null ? 0 : getIcon().getIconWidth() + getIconTextGap();
    }

    protected void paintComponent(
                    Graphics g) {

        int textX = getSelectionX();
        if (isSelected) {
            g.setColor(selectionBackGroundColor);
            g.fillRect(textX, 0, getWidth() - textX, getHeight());
        }
        if (hasFocus) {
            g.setColor(focusBorderColor);
            // drawRect covers width+1 by height+1 pixels, so 1 is taken off each to keep the frame
            // inside the label.
            g.drawRect(textX, 0, getWidth() - textX - 1, getHeight() - 1);
        }
        // Painted last so the text lands on top of the fill. As the label is not opaque, super
        // does not clear it.
        super.paintComponent(g);
    }
}
