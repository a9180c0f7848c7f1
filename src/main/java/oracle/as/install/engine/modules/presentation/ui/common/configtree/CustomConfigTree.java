package oracle.as.install.engine.modules.presentation.ui.common.configtree;

import java.awt.Dimension;

import javax.swing.Icon;

import oracle.as.install.engine.modules.presentation.ui.common.tree.StatusTree;

/**
 * The tree of configuration messages shown in the message pane of the configuration page: each
 * action with the mark of its state, and its steps, log and errors below it. The root is hidden
 * and the tree is kept no wider than its maximum width.
 */
public class CustomConfigTree extends StatusTree {

    /** The widest the tree may be, in pixels; 0 leaves it as wide as its rows. */
    private int maxWidth = 0;

    public CustomConfigTree(
                    CustomConfigTreeNode root) {

        super(root, new ConfigTreeCellRenderer());
    }

    public void setMaxWidth(
                    int maxWidth) {

        this.maxWidth = maxWidth;
        revalidate();
    }

    public Dimension getPreferredSize() {

        Dimension size = super.getPreferredSize();
        if (maxWidth > 0 && size.width > maxWidth) {
            size.width = maxWidth;
        }
        return size;
    }

    /**
     * Marks each node with the icon of its state.
     */
    private static class ConfigTreeCellRenderer extends StatusIconRenderer {

        private static Icon successIcon    = loadIcon("/oracle/image/okind_status.gif");

        private static Icon inProgressIcon = loadIcon("/oracle/image/status_inprogress.gif");

        private static Icon warningIcon    = loadIcon("/oracle/image/title_warning.png");

        private static Icon errorIcon      = loadIcon("/oracle/image/title_error.png");

        protected Icon getStatusIcon(
                        Object  value,
                        boolean selected) {

            if (value instanceof CustomConfigTreeNode) {
                CustomConfigTreeNode node = (CustomConfigTreeNode) value;
                if (node.isError() || node.isErrorNode() || node.isErrorMsg()) {
                    return errorIcon;
                } else if (node.isWarning()) {
                    return warningIcon;
                } else if (node.isInProgress()) {
                    return inProgressIcon;
                } else if (node.isSuccess() || node.isComplete()) {
                    return successIcon;
                }
            }
            return null;
        }
    }
}
