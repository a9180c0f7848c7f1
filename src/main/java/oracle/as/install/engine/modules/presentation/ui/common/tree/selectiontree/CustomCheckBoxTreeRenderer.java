package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

import oracle.as.install.engine.modules.presentation.ui.common.checkbox.ModifiedCheckBox;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * Draws a node of a selection tree as a check box in front of the node's text; the box shows
 * the node's check state, is greyed for a disabled node and left out when the node shows none.
 */
public class CustomCheckBoxTreeRenderer extends JPanel implements TreeCellRenderer {

    private ModifiedCheckBox checkBox = new ModifiedCheckBox();

    private DefaultTreeCellRenderer label = new DefaultTreeCellRenderer();

    public CustomCheckBoxTreeRenderer() {

        super(new BorderLayout());
        setOpaque(false);
        checkBox.setOpaque(false);
        label.setBackgroundNonSelectionColor(new Color(0, 0, 0, 0));
        add(checkBox, BorderLayout.WEST);
        add(label, BorderLayout.CENTER);
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }

    public Component getTreeCellRendererComponent(
                    JTree   tree,
                    Object  value,
                    boolean selected,
                    boolean expanded,
                    boolean leaf,
                    int     row,
                    boolean hasFocus) {

        label.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        if (value instanceof CustomCheckBoxNode) {
            CustomCheckBoxNode node = (CustomCheckBoxNode) value;
            checkBox.setVisible(node.isShowCheckBox());
            checkBox.setSelected(node.isSelected());
            checkBox.setEnabled(!node.isDisabled() && tree.isEnabled());
            label.setEnabled(!node.isDisabled() && tree.isEnabled());
            if (!node.isShowIcon()) {
                label.setIcon(null);
            }
        } else {
            checkBox.setVisible(false);
        }
        return this;
    }

    /**
     * @return The width of the check box, so that a click can be told to fall on it.
     */
    public int getCheckBoxWidth() {

        return checkBox.getPreferredSize().width;
    }
}
