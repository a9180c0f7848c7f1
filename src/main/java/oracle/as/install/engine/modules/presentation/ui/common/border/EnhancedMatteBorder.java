/*
 * Paints a border as up to four filled strips inside the given bounds, one per side, and gives the
 * side widths as insets so the component lays out its content inside them. The side colors come
 * from the EnhancedMatteBorderColor passed in.
 */
package oracle.as.install.engine.modules.presentation.ui.common.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * A matte border whose sides each have their own width and color; a side without a color is
 * left unpainted.
 */
public class EnhancedMatteBorder extends AbstractBorder {

    private int top;

    private int left;

    private int bottom;

    private int right;

    private EnhancedMatteBorderColor colors;

    public EnhancedMatteBorder(
                    int                      top,
                    int                      left,
                    int                      bottom,
                    int                      right,
                    EnhancedMatteBorderColor colors) {

        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.colors = colors;
    }

    public void paintBorder(
                    Component c,
                    Graphics  g,
                    int       x,
                    int       y,
                    int       width,
                    int       height) {

        // The caller's color is saved and set again at the end, so later painting with the same
        // Graphics is not tinted by the last side drawn.
        Color oldColor = g.getColor();
        fill(g, colors.getTopLineColor(), x, y, width, top);
        fill(g, colors.getLeftLineColor(), x, y, left, height);
        // The bottom and right strips are measured from the far edge: with y 0, height 40 and
        // bottom 3, the bottom strip covers rows 37 to 39. Strips overlap at the corners, and the
        // one drawn later covers the earlier one.
        fill(g, colors.getBottomLineColor(), x, y + height - bottom, width, bottom);
        fill(g, colors.getRightLineColor(), x + width - right, y, right, height);
        g.setColor(oldColor);
    }

    public Insets getBorderInsets(
                    Component c) {

        return new Insets(top, left, bottom, right);
    }

    public Insets getBorderInsets(
                    Component c,
                    Insets    insets) {

        insets.top = top;
        insets.left = left;
        insets.bottom = bottom;
        insets.right = right;
        return insets;
    }

    /**
     * Returns false because a side with no color leaves its area unpainted.
     */
    public boolean isBorderOpaque() {

        return false;
    }

    private static void fill(
                    Graphics g,
                    Color    color,
                    int      x,
                    int      y,
                    int      width,
                    int      height) {

        // A null color, or a width or height of zero or less, skips that side, so a side of width
        // 0 draws nothing.
        if (color != null && width > 0 && height > 0) {
            g.setColor(color);
            g.fillRect(x, y, width, height);
        }
    }
}
