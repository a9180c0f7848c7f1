/*
 * Sorts components into a left and a right list by their constraint text and places them at their
 * preferred sizes in one row at the top margin. The left group runs from the left margin; the
 * right group is placed so that it ends at the right margin. Hidden components take no space, and
 * the preferred width adds both groups with one gap between them.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays components out in one row, each at the side its constraint names ("Top Left" or
 * "Top Right"; any other places it on the left), with a gap between neighbours.
 */
public class OiifbStackLayout implements LayoutManager2
{
    private int m_nMargin;
    private int m_nVMargin;
    private int m_nGap;
    private List<Component> m_left = new ArrayList<Component>();
    private List<Component> m_right = new ArrayList<Component>();

    public OiifbStackLayout(int nMargin, int nGap)
    {
        this(nMargin, nMargin, nGap);
    }

    /**
     * @param nMargin the margin left and right of the row
     * @param nVMargin the margin above and below the row
     */
    protected OiifbStackLayout(int nMargin, int nVMargin, int nGap)
    {
        m_nMargin = nMargin;
        m_nVMargin = nVMargin;
        m_nGap = nGap;
    }

    public void addLayoutComponent(Component comp, Object constraints)
    {
        // Any constraint whose text holds "right" in any case goes right, so "Top Right" or
        // "RIGHT" both do; null or any other text goes left.
        if (constraints != null && constraints.toString().toLowerCase().indexOf("right") >= 0)
            m_right.add(comp);
        else
            m_left.add(comp);
    }

    public void addLayoutComponent(String name, Component comp)
    {
        addLayoutComponent(comp, name);
    }

    public void removeLayoutComponent(Component comp)
    {
        m_left.remove(comp);
        m_right.remove(comp);
    }

    /**
     * The components of one side, in the order they are placed from the left.
     */
    protected List<Component> getRow(boolean bRight)
    {
        return bRight ? m_right : m_left;
    }

    private Dimension rowSize(List<Component> comps)
    {
        int w = 0;
        int h = 0;
        for (Component c : comps)
        {
            if (!c.isVisible())
                continue;
            Dimension d = c.getPreferredSize();
            // The gap comes only between visible components, so widths 40 and 60 with gap 5 give
            // 105; a zero-width first component gets no gap after it.
            w += (w > 0 ? m_nGap : 0) + d.width;
            h = Math.max(h, d.height);
        }
        return new Dimension(w, h);
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        Dimension l = rowSize(getRow(false));
        Dimension r = rowSize(getRow(true));
        Insets in = parent.getInsets();
        // With left row 105, right row 50, gap 5, margin 10 and no insets the width is 105 + 50 +
        // 5 + 20 = 180; the height is the taller row plus both vertical margins.
        return new Dimension(l.width + r.width + m_nGap + 2 * m_nMargin + in.left + in.right,
                Math.max(l.height, r.height) + 2 * m_nVMargin + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container target)
    {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public void layoutContainer(Container parent)
    {
        Insets in = parent.getInsets();
        // Every component shares this top edge and keeps its own preferred height, so shorter ones
        // are not centred.
        int y = in.top + m_nVMargin;
        int x = in.left + m_nMargin;
        for (Component c : getRow(false))
            x = place(c, x, y);
        List<Component> right = getRow(true);
        // With parent width 300, no insets, margin 10 and a right row of 50, the right group
        // starts at x = 240.
        x = parent.getWidth() - in.right - m_nMargin - rowSize(right).width;
        for (Component c : right)
            x = place(c, x, y);
    }

    private int place(Component c, int x, int y)
    {
        if (!c.isVisible())
            return x;
        Dimension d = c.getPreferredSize();
        c.setBounds(x, y, d.width, d.height);
        // The returned x includes the trailing gap, matching rowSize, so the right group ends
        // exactly at the margin.
        return x + d.width + m_nGap;
    }

    public float getLayoutAlignmentX(Container target)
    {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target)
    {
        return 0.5f;
    }

    /**
     * Nothing is cached; sizes are worked out again on each call.
     */
    public void invalidateLayout(Container target)
    {
    }
}
