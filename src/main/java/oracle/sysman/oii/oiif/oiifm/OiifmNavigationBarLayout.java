package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.oii.oiif.oiifb.OiifbStackLayout;

/**
 * Lays out the buttons of a wizard's navigation bar in one row by the names they are added
 * with: Help and View on the left, Back, Next, Install and Cancel on the right.
 */
public class OiifmNavigationBarLayout extends OiifbStackLayout
{
    private static final String[] LEFT = { "Help", "View" };
    private static final String[] RIGHT = { "Back", "Next", "Install", "Cancel" };
    private static final int GAP = 5;

    /**
     * One button per name: adding again under the same name replaces the earlier button. A
     * component added without a String name is not kept and never laid out.
     */
    private Map<String, Component> m_slots = new HashMap<String, Component>();

    public OiifmNavigationBarLayout(int vgap)
    {
        super(GAP, vgap, GAP);
    }

    public void addLayoutComponent(Component comp, Object constraints)
    {
        if (constraints instanceof String)
        {
            m_slots.put((String) constraints, comp);
        }
    }

    public void removeLayoutComponent(Component comp)
    {
        // Removes only one entry of the component, if it was added under two names.
        m_slots.values().remove(comp);
    }

    /**
     * The buttons added under the names of one side, in the order of those names.
     */
    protected List<Component> getRow(boolean bRight)
    {
        List<Component> row = new ArrayList<Component>();
        for (String s : bRight ? RIGHT : LEFT)
        {
            if (m_slots.get(s) != null)
            {
                row.add(m_slots.get(s));
            }
        }
        return row;
    }

    /**
     * The bar asks for a gap after each shown button and for four gaps more.
     */
    public Dimension preferredLayoutSize(Container parent)
    {
        Dimension d = super.preferredLayoutSize(parent);
        Insets in = parent.getInsets();
        // The superclass width is replaced and only its height is kept. With no insets and visible
        // buttons 80 and 90 wide: 4*5 + 85 + 95 = 200.
        d.width = 4 * GAP + in.left + in.right;
        List<Component> row = getRow(false);
        row.addAll(getRow(true));
        for (Component c : row)
        {
            if (c.isVisible())
            {
                d.width += c.getPreferredSize().width + GAP;
            }
        }
        return d;
    }
}
