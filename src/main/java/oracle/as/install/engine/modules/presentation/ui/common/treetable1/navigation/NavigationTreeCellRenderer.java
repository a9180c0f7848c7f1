/*
 * Paints each navigation tree row as a transparent panel with a spacer panel, built with arguments
 * 5 and 1, followed by a NavigationTreeLabel. The two children are positioned by hand. For every
 * cell the tree passes a NavigationNode, whose NavigationTreeNode supplies the leaf, completed,
 * selected, enabled and focus flags. Those flags choose the icon, font and text colour from the
 * fields set up in the constructor. One instance is handed back for all cells, so each call resets
 * every visual property it uses.
 */
package oracle.as.install.engine.modules.presentation.ui.common.treetable1.navigation;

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
     * These icons are static and shared across instances; each constructor reloads them.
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
     * Each icon is loaded by class-path lookup. If a load throws, the message is printed and the
     * remaining icons keep their previous values, which are null the first time.
     */
    public NavigationTreeCellRenderer() {
        dummyPanel = new CustomDummyPanel(5, 1);
        dummyPanel.setOpaque(false);
        // No layout manager; doLayout places the spacer and the label.
        setLayout(null);
        add(dummyPanel);
        add(label = new NavigationTreeLabel());
        foreGroundColor = new Color(0, 42, 144);


        label.setOpaque(false);
        // Fully transparent, so the label never hides what is behind the row.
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
        } catch (final Exception e) {
            System.out.println("Couldn't load images: " + e);
        }

        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }


    /**
     * The value is cast to NavigationNode, so the model must supply those. The JTree's own
     * selection and focus arguments feed only convertValueToText; icons, fonts and colours follow
     * the NavigationTreeNode's flags.
     */
    @Override
    public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean selected,
                                                  final boolean expanded, final boolean leaf, final int row,
                                                  final boolean hasFocus) {
        final String stringValue =
            tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus);

        final NavigationNode navigationNode = (NavigationNode) value;

        final NavigationTreeNode node = navigationNode.getNode();

        // The label's focus comes from the node's HasFocus, separate from its selected state.
        label.hasFocus = node.HasFocus();
        label.setSelected(node.isSelected());

        // For non-leaf nodes completed is tested first, so a node that is completed and selected
        // shows the visited icon in the plain font.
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
            // For leaves selected is tested before enabled, so a selected leaf gets the red-dot
            // icon and bold font even when it is not enabled.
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
        // Non-opaque on every call, so the tree's background shows behind each row.
        setOpaque(false);

        return this;


    }


    /**
     * Width is label plus spacer plus two pixels on each side; height is the label's plus two on
     * each side. For example, a 60x15 label and a 10-pixel spacer give 74x19. The spacer's height
     * is ignored.
     */
    @Override
    public Dimension getPreferredSize() {
        final Dimension d_dummyPanel = dummyPanel.getPreferredSize();
        final Dimension d_label = label.getPreferredSize();

        return new Dimension(d_label.width + d_dummyPanel.width + 2 + 2, d_label.height + 2 + 2);
    }

    /**
     * The spacer is placed at x 0 and the label at the spacer's width, both at y 2. The label is
     * given a width of spacer width plus its own, so with a 10-pixel spacer and a 60-pixel label
     * it spans 70 pixels from x 10.
     */
    @Override
    public void doLayout() {
        final Dimension d_label = label.getPreferredSize();
        final Dimension d_dummyPanel = dummyPanel.getPreferredSize();

        final int y_label = 2;
        dummyPanel.setLocation(0, y_label);
        dummyPanel.setBounds(0, y_label, d_dummyPanel.width, d_dummyPanel.height);
        label.setLocation(d_dummyPanel.width, y_label);
        label.setBounds(d_dummyPanel.width, y_label, d_dummyPanel.width + d_label.width,
                        d_label.height);

    }

    /**
     * A ColorUIResource from the look and feel becomes null, leaving the panel with no own
     * background so AWT uses the parent's. Any other colour is kept.
     */
    @Override
    public void setBackground(Color color) {
        if (color instanceof ColorUIResource)
            color = null;
        super.setBackground(color);
    }


}
