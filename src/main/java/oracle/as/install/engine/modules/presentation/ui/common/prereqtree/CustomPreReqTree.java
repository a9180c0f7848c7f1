/*
 * Draws prerequisite checks in a StatusTree, which hides the root, allows one selection and sizes
 * each row to its drawing. One renderer turns each node's state into an icon and reuses a single
 * PreReqTreeLabel for every row. A node's flags are tested in the order success, warning, error,
 * aborted, so the first set flag picks the icon.
 */
package oracle.as.install.engine.modules.presentation.ui.common.prereqtree;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

import oracle.as.install.engine.modules.presentation.ui.common.tree.StatusTree;

/**
 * The tree of prerequisite checks shown in the message pane: each check with the mark of its
 * last result and, under it, the messages of that run. The root is hidden.
 */
public class CustomPreReqTree extends StatusTree {

    public CustomPreReqTree(
                    CustomPrereqTreeNode root) {

        super(root, new PreReqTreeCellRenderer());
    }

    /**
     * Draws a node with the icon of its state through a PreReqTreeLabel.
     */
    private static class PreReqTreeCellRenderer implements TreeCellRenderer {

        private static Icon successIcon = loadIcon("/oracle/image/okind_status.gif");

        private static Icon warningIcon = loadIcon("/oracle/image/title_warning.png");

        private static Icon errorIcon   = loadIcon("/oracle/image/title_error.png");

        /**
         * Aborted checks show the same image as errors.
         */
        private static Icon abortIcon   = loadIcon("/oracle/image/title_error.png");

        /**
         * This one label draws every row, so each call must set all of its properties, or the
         * previous row's text, selection or icon would carry over.
         */
        private PreReqTreeLabel label = new PreReqTreeLabel();

        public Component getTreeCellRendererComponent(
                        JTree   tree,
                        Object  value,
                        boolean selected,
                        boolean expanded,
                        boolean leaf,
                        int     row,
                        boolean hasFocus) {

            label.setText(tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus));
            label.setFont(tree.getFont());
            label.setForeground(tree.getForeground());
            label.setSelected(selected);
            label.setFocus(hasFocus);
            Icon icon = null;
            // Values that are not CustomPrereqTreeNode, and nodes with no flag set, get a null
            // icon.
            if (value instanceof CustomPrereqTreeNode) {
                CustomPrereqTreeNode node = (CustomPrereqTreeNode) value;
                if (node.isSuccess()) {
                    icon = successIcon;
                } else if (node.isWarning()) {
                    icon = warningIcon;
                } else if (node.isError()) {
                    icon = errorIcon;
                } else if (node.isAborted()) {
                    icon = abortIcon;
                }
            }
            // Setting null here also clears the icon left from the previous row.
            label.setIcon(icon);
            return label;
        }
    }
}
