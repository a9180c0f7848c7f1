/*
 * Draws each navigation tree row as a transparent panel holding a spacer panel and a
 * NavigationTreeLabel, placed by hand because the layout manager is null. For each cell the tree
 * passes a NavigationNode. The renderer reads the wrapped NavigationTreeNode's leaf, completed,
 * selected and enabled flags and picks an icon, font and text colour from the fields set up in the
 * constructor. The same instance is returned for every cell, so each branch sets icon, font and
 * colour again; otherwise values from the previous row would carry over.
 */
package oracle.as.install.engine.modules.presentation.ui.common.treetable.navigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.plaf.ColorUIResource;
import javax.swing.tree.TreeCellRenderer;

import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

@Deprecated

public class NavigationTreeCellRenderer extends JPanel implements TreeCellRenderer {
    protected NavigationTreeLabel label;
    protected CustomDummyPanel dummyPanel;
    /**
     * Static, so all renderer instances share these icons, and each new instance loads them again.
     */
    protected static ImageIcon completedNodeIcon;
    protected static ImageIcon selectedNodeIcon;
    protected static ImageIcon nonCompletedNodeIcon;
    protected static ImageIcon enabledLeafIcon;
    protected static ImageIcon disabledLeafIcon;
    protected static ImageIcon selectedLeafIcon;
    protected Color foreGroundColor;


    // Background Color applied to selected Cell
    protected Color selectionBackGroundColor = new Color(207, 220, 235);
    // Background Color applied to non-selected Cell
    protected Color nonSelectedBackgroundColor = new Color(207, 220, 235);
    // Background Color applied to selected Cell
    protected Color selectedBackgroundColor = Color.WHITE;

    // Color of the text which shows the completed state
    protected Color completedTextColor = new Color(103, 0, 113);

    // Color of the text of a disabled leaf node
    protected Color disabledLeafTextColor = Color.gray;

    // Color of the text which shows that the node is not disabled
    protected Color enabledTextColor = new Color(0, 0, 144);

    // Color applied to Border
    protected Color borderColor = new Color(157, 171, 194);

    // Font for the selected node
    protected Font selectedFont = new Font("Dialog", Font.BOLD, 11);
    // Font for the non selcted node
    protected Font nonSelectedFont = new Font("Dialog", Font.PLAIN, 11);

    /**
     * The icons come from the class path. If any load throws, the message is printed. That icon
     * and the ones after it then keep their earlier values, which are null on the first
     * construction.
     */
    public NavigationTreeCellRenderer() {
        dummyPanel = new CustomDummyPanel(0, 1);
        dummyPanel.setOpaque(false);
        // With no layout manager, doLayout alone positions the spacer and the label.
        setLayout(null);
        add(dummyPanel);
        add(label = new NavigationTreeLabel());
        foreGroundColor = new Color(0, 42, 144);


        label.setOpaque(false);
        // A fully transparent colour, so the row behind shows through even if the label paints a
        // background.
        label.setBackground(new Color(0.0f, 0.0f, 0.0f, 0.0f));

        try {
            completedNodeIcon =

                    new ImageIcon(getClass().getResource("/oracle/image/icon_trainVisited.png"));
            selectedNodeIcon =
                    new ImageIcon(getClass().getResource("/oracle/image/icon_trainAt.png"));
            nonCompletedNodeIcon =
                    new ImageIcon(getClass().getResource("/oracle/image/icon_trainNext.png"));
            enabledLeafIcon =
                    new ImageIcon(getClass().getResource("/oracle/image/icon_trainBlueDot.png"));
            selectedLeafIcon =
                    new ImageIcon(getClass().getResource("/oracle/image/icon_trainRedDot.png"));
            disabledLeafIcon =
                    new ImageIcon(getClass().getResource("/oracle/image/icon_trainGreyDot.png"));
        } catch (Exception e) {
            System.out.println("Couldn't load images: " + e);
        }

        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }


    /**
     * The value must be a NavigationNode, or the cast fails. The JTree's selected and hasFocus
     * arguments only shape the text returned by convertValueToText. The row's look follows the
     * flags on the NavigationTreeNode instead.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                  boolean expanded, boolean leaf, int row,
                                                  boolean hasFocus) {
        String stringValue =
            tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus);

        NavigationNode navigationNode = (NavigationNode)value;

        NavigationTreeNode node = navigationNode.getNode();

        // Both the label's focus field and its selected state follow the node's selected flag.
        label.hasFocus = node.isSelected();
        label.setSelected(node.isSelected());

        // For parent nodes the completed check comes first, so a completed node that is also
        // selected still gets the visited icon and the plain font.
        if (!node.isLeaf()) {
            // Parent Node Handling
            if (node.isCompleted()) {
                label.setIcon(completedNodeIcon);
                label.setFont(nonSelectedFont);
                label.setForeground(completedTextColor);
            } else {
                if (node.isSelected()) {
                    label.setIcon(selectedNodeIcon);
                    label.setFont(selectedFont);
                    label.setForeground(enabledTextColor);
                } else {
                    label.setIcon(nonCompletedNodeIcon);
                    label.setFont(nonSelectedFont);
                    label.setForeground(enabledTextColor);
                }
            }

        }

        // Leaf node handling
        else {
            // For leaves selection is checked before enabled, so a selected leaf always gets the
            // red-dot icon and bold font, whatever its enabled flag.
            if (node.isSelected()) {
                label.setIcon(selectedLeafIcon);
                label.setFont(selectedFont);
                label.setForeground(enabledTextColor);
            } else if (node.isEnabled()) {
                label.setIcon(enabledLeafIcon);
                label.setFont(nonSelectedFont);
                label.setForeground(enabledTextColor);
            } else {
                label.setIcon(disabledLeafIcon);
                label.setFont(nonSelectedFont);
                label.setForeground(disabledLeafTextColor);
            }

        }

        label.setText(stringValue);
        label.setOpaque(false);
        // Opacity is cleared on every call so the tree's own background stays visible behind the
        // row.
        setOpaque(false);

        return this;


    }


    /**
     * Adds a two-pixel margin on each side to the combined width and to the label height. For
     * example, a 60x15 label beside a 10-pixel spacer gives 74x19. The spacer's height does not
     * count.
     */
    public Dimension getPreferredSize() {
        Dimension d_dummyPanel = dummyPanel.getPreferredSize();
        Dimension d_label = label.getPreferredSize();

        return new Dimension(d_label.width + d_dummyPanel.width + 2 + 2, d_label.height + 2 + 2);
    }

    /**
     * Puts the spacer at x 0 and the label right after it, both two pixels down. The label's width
     * is set to spacer width plus label width: with the numbers above, the label sits at x 10 with
     * width 70.
     */
    public void doLayout() {
        Dimension d_label = label.getPreferredSize();
        Dimension d_dummyPanel = dummyPanel.getPreferredSize();

        int y_label = 2;
        dummyPanel.setLocation(0, y_label);
        dummyPanel.setBounds(0, y_label, d_dummyPanel.width, d_dummyPanel.height);
        label.setLocation(d_dummyPanel.width, y_label);
        label.setBounds(d_dummyPanel.width, y_label, d_dummyPanel.width + d_label.width,
                        d_label.height);

    }

    /**
     * Look-and-feel colours (ColorUIResource) are turned into null, so the panel holds no
     * background of its own and AWT falls back to the parent's. Colours set explicitly pass
     * through.
     */
    public void setBackground(Color color) {
        if (color instanceof ColorUIResource)
            color = null;
        super.setBackground(color);
    }


}
