package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Lays out the buttons of a wizard's navigation bar in one row by the names they are added
 * with: Help and View on the left, Back, Next, Install and Cancel on the right.
 */
public class OiifmNavigationBarLayout implements LayoutManager2
{
    private static final String[] LEFT = { "Help", "View" };
    private static final String[] RIGHT = { "Back", "Next", "Install", "Cancel" };
    private static final int GAP = 5;

    private int m_vgap;
    private Map<String, Component> m_slots = new HashMap<String, Component>();

    public OiifmNavigationBarLayout(int vgap)
    {
        m_vgap = vgap;
    }

    public void addLayoutComponent(Component comp, Object constraints)
    {
        if (constraints instanceof String)
        {
            m_slots.put((String) constraints, comp);
        }
    }

    public void addLayoutComponent(String name, Component comp)
    {
        addLayoutComponent(comp, name);
    }

    public void removeLayoutComponent(Component comp)
    {
        m_slots.values().remove(comp);
    }

    private Dimension size(String[] names)
    {
        int w = 0;
        int h = 0;
        for (String s : names)
        {
            Component c = m_slots.get(s);
            if (c != null && c.isVisible())
            {
                Dimension d = c.getPreferredSize();
                w += d.width + GAP;
                h = Math.max(h, d.height);
            }
        }
        return new Dimension(w, h);
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        Dimension l = size(LEFT);
        Dimension r = size(RIGHT);
        Insets in = parent.getInsets();
        return new Dimension(l.width + r.width + 4 * GAP + in.left + in.right,
                Math.max(l.height, r.height) + 2 * m_vgap + in.top + in.bottom);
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
        int y = in.top + m_vgap;
        int x = in.left + GAP;
        for (String s : LEFT)
        {
            x = place(s, x, y);
        }
        x = parent.getWidth() - in.right - size(RIGHT).width;
        for (String s : RIGHT)
        {
            x = place(s, x, y);
        }
    }

    private int place(String sName, int x, int y)
    {
        Component c = m_slots.get(sName);
        if (c == null || !c.isVisible())
        {
            return x;
        }
        Dimension d = c.getPreferredSize();
        c.setBounds(x, y, d.width, d.height);
        return x + d.width + GAP;
    }

    public float getLayoutAlignmentX(Container target)
    {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target)
    {
        return 0.5f;
    }

    public void invalidateLayout(Container target)
    {
    }
}
