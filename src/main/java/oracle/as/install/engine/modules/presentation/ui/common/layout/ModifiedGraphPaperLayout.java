package oracle.as.install.engine.modules.presentation.ui.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;

import java.util.Hashtable;

/**
 * Lays components out on a sheet of graph paper: the container is seen as a grid of the given
 * number of columns and rows, each component is added with a Rectangle in grid units, and the
 * grid is stretched over the container's space when it is laid out. The preferred size of the
 * container is one pixel per grid unit.
 */
public class ModifiedGraphPaperLayout implements LayoutManager2 {

    /** The number of columns (width) and rows (height) of the grid. */
    private Dimension gridSize;

    /** The grid rectangle of each component. */
    private Hashtable compTable = new Hashtable();

    /**
     * @param gridSize The number of grid columns (width) and rows (height).
     */
    public ModifiedGraphPaperLayout(
                    Dimension gridSize) {

        // A zero size would make layoutContainer divide by zero when it works out the scale.
        if (gridSize.width <= 0 || gridSize.height <= 0) {
            throw new IllegalArgumentException("dimensions must be greater than zero");
        }
        // Copied so later changes to the caller's Dimension do not move the components.
        this.gridSize = new Dimension(gridSize);
    }

    public void addLayoutComponent(
                    Component comp,
                    Object    constraints) {

        // A null constraint is accepted but stores nothing, so that component is never placed by
        // this layout.
        if (constraints instanceof Rectangle) {
            compTable.put(comp, new Rectangle((Rectangle) constraints));
        } else if (constraints != null) {
            throw new IllegalArgumentException("cannot add to layout: constraint must be a Rectangle");
        }
    }

    /**
     * Components added by name get no rectangle and are never placed.
     */
    public void addLayoutComponent(
                    String    name,
                    Component comp) {
    }

    public void removeLayoutComponent(
                    Component comp) {

        compTable.remove(comp);
    }

    public Dimension preferredLayoutSize(
                    Container parent) {

        // The preferred and minimum sizes are both one pixel per grid unit plus the insets.
        return withInsets(parent, gridSize.width, gridSize.height);
    }

    public Dimension minimumLayoutSize(
                    Container parent) {

        return withInsets(parent, gridSize.width, gridSize.height);
    }

    public Dimension maximumLayoutSize(
                    Container target) {

        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(
                    Container target) {

        return 0.5f;
    }

    public float getLayoutAlignmentY(
                    Container target) {

        return 0.5f;
    }

    public void invalidateLayout(
                    Container target) {
    }

    /**
     * Places each component that has a grid rectangle; the scale of a grid unit follows the
     * space the container gives, so the layout grows and shrinks with it.
     */
    public void layoutContainer(
                    Container parent) {

        synchronized (parent.getTreeLock()) {
            Insets insets = parent.getInsets();
            int width = parent.getWidth() - insets.left - insets.right;
            int height = parent.getHeight() - insets.top - insets.bottom;
            // With no space to fill, the components keep their previous bounds.
            if (width <= 0 || height <= 0) {
                return;
            }
            double xScale = (double) width / gridSize.width;
            double yScale = (double) height / gridSize.height;
            int count = parent.getComponentCount();
            for (int i = 0; i < count; i++) {
                Component comp = parent.getComponent(i);
                Rectangle rect = (Rectangle) compTable.get(comp);
                if (rect == null) {
                    continue;
                }
                int x = (int) Math.round(rect.x * xScale);
                int y = (int) Math.round(rect.y * yScale);
                // The far edges are rounded rather than the widths, so neighbouring cells share an
                // edge. With 100 pixels over 3 columns, column 1 runs from round(33.3)=33 to
                // round(66.7)=67, which gives a width of 34.
                int w = (int) Math.round((rect.x + rect.width) * xScale) - x;
                int h = (int) Math.round((rect.y + rect.height) * yScale) - y;
                comp.setBounds(insets.left + x, insets.top + y, w, h);
            }
        }
    }

    /**
     * @return The grid rectangle the component was added with, or null.
     */
    public Rectangle getConstraints(
                    Component comp) {

        Rectangle rect = (Rectangle) compTable.get(comp);
        // A copy, so callers cannot change the stored constraint.
        return rect == null ? null : new Rectangle(rect);
    }

    private Dimension withInsets(
                    Container parent,
                    int       width,
                    int       height) {

        Insets insets = parent.getInsets();
        return new Dimension(width + insets.left + insets.right,
                             height + insets.top + insets.bottom);
    }
}
