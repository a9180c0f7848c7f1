package oracle.as.install.engine.modules.presentation.ui.common.treetable.navigation;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * The label of a navigation tree cell: a selected page gets a white background behind its text,
 * and the page with the focus a frame around it.
 */
@Deprecated
public class NavigationTreeLabel extends JLabel {

    /** True when the page is drawn with the focus frame. */
    public boolean hasFocus = false;

    private boolean isSelected = false;

    // Color of the focus frame
    protected Color borderColor = new Color(157, 171, 194);

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    protected void paintComponent(Graphics g) {
        int textX = getIcon() == null ? 0 : getIcon().getIconWidth() + getIconTextGap();
        if (isSelected) {
            g.setColor(Color.WHITE);
            g.fillRect(textX, 0, getWidth() - textX, getHeight());
        }
        if (hasFocus) {
            g.setColor(borderColor);
            g.drawRect(textX, 0, getWidth() - textX - 1, getHeight() - 1);
        }
        super.paintComponent(g);
    }
}
