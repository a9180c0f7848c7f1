package oracle.as.install.engine.modules.presentation.ui.common.configtree;

import java.awt.Component;
import java.awt.Dimension;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * The tree of configuration messages shown in the message pane of the configuration page: each
 * action with the mark of its state, and its steps, log and errors below it. The root is hidden
 * and the tree is kept no wider than its maximum width.
 */
public class CustomConfigTree extends JTree {

    /** The widest the tree may be, in pixels; 0 leaves it as wide as its rows. */
    private int maxWidth = 0;

    public CustomConfigTree(
                    CustomConfigTreeNode root) {

        super(root);
        setRootVisible(false);
        setShowsRootHandles(true);
        setEditable(false);
        setOpaque(false);
        setRowHeight(0);
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        setCellRenderer(new ConfigTreeCellRenderer());
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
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
    private static class ConfigTreeCellRenderer extends DefaultTreeCellRenderer {

        private static Icon successIcon    = loadIcon("/oracle/image/okind_status.gif");

        private static Icon inProgressIcon = loadIcon("/oracle/image/status_inprogress.gif");

        private static Icon warningIcon    = loadIcon("/oracle/image/title_warning.png");

        private static Icon errorIcon      = loadIcon("/oracle/image/title_error.png");

        ConfigTreeCellRenderer() {

            setBackgroundNonSelectionColor(null);
        }

        public Component getTreeCellRendererComponent(
                        JTree   tree,
                        Object  value,
                        boolean selected,
                        boolean expanded,
                        boolean leaf,
                        int     row,
                        boolean hasFocus) {

            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            Icon icon = null;
            if (value instanceof CustomConfigTreeNode) {
                CustomConfigTreeNode node = (CustomConfigTreeNode) value;
                if (node.isError() || node.isErrorNode() || node.isErrorMsg()) {
                    icon = errorIcon;
                } else if (node.isWarning()) {
                    icon = warningIcon;
                } else if (node.isInProgress()) {
                    icon = inProgressIcon;
                } else if (node.isSuccess() || node.isComplete()) {
                    icon = successIcon;
                }
            }
            setIcon(icon);
            return this;
        }

        private static Icon loadIcon(
                        String path) {

            URL url = CustomConfigTree.class.getResource(path);
            return url == null ? null : new ImageIcon(url);
        }
    }
}
