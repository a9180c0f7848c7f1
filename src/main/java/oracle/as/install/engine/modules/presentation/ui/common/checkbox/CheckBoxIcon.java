package oracle.as.install.engine.modules.presentation.ui.common.checkbox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;

/**
 * The box of a check box: a white square with a dark frame and, when the box is selected, a
 * check mark; a half selected ModifiedCheckBox gets a bar instead. Disabled boxes are grey.
 */
public class CheckBoxIcon implements Icon {

    private static final int SIZE = 13;

    private static final Color FRAME_COLOR          = new Color(80, 80, 80);

    private static final Color DISABLED_FRAME_COLOR = new Color(160, 160, 160);

    private static final Color MARK_COLOR           = new Color(0, 42, 144);

    public void paintIcon(
                    Component c,
                    Graphics  g,
                    int       x,
                    int       y) {

        boolean enabled = c.isEnabled();
        boolean selected = false;
        // Components that aren't buttons always show as unselected.
        if (c instanceof AbstractButton) {
            ButtonModel model = ((AbstractButton) c).getModel();
            selected = model.isSelected();
        }
        Color oldColor = g.getColor();
        g.setColor(enabled ? Color.WHITE : new Color(235, 235, 235));
        // The fill and the frame both use SIZE - 1, but drawRect spans one pixel more than its
        // size, so the 12 pixel frame covers all 13 pixels of the icon.
        g.fillRect(x, y, SIZE - 1, SIZE - 1);
        g.setColor(enabled ? FRAME_COLOR : DISABLED_FRAME_COLOR);
        g.drawRect(x, y, SIZE - 1, SIZE - 1);
        g.setColor(enabled ? MARK_COLOR : DISABLED_FRAME_COLOR);
        // The half selected state is checked first, so it shows the bar even when the model is
        // selected.
        if (c instanceof ModifiedCheckBox
            && ((ModifiedCheckBox) c).isCurrentState(ModifiedCheckBox.STATE_HALF_SELECTED)) {
            // With SIZE 13 the bar is 7 pixels wide and 3 tall, from x + 3 to x + 9 and rows y + 5
            // to y + 7.
            g.fillRect(x + 3, y + 5, SIZE - 6, 3);
        } else if (selected) {
            // Two strokes, each two pixels thick: down to the bottom, then up to the right.
            for (int i = 0; i < 2; i++) {
                g.drawLine(x + 3, y + 5 + i, x + 5, y + 7 + i);
                g.drawLine(x + 5, y + 7 + i, x + 9, y + 3 + i);
            }
        }
        g.setColor(oldColor);
    }

    public int getIconWidth() {

        return SIZE;
    }

    public int getIconHeight() {

        return SIZE;
    }
}
