package oracle.as.install.engine.modules.presentation.ui.common.tree;

import java.awt.Component;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * A tree of status messages shown in a message pane: the root is hidden, one node at a time can
 * be selected and each row is as high as its node's drawing.
 */
public class StatusTree extends JTree {

    public StatusTree(
                    TreeNode         root,
                    TreeCellRenderer renderer) {

        super(root);
        setRootVisible(false);
        // Handles are shown even though the root is hidden, so top-level items can still be
        // expanded.
        setShowsRootHandles(true);
        setEditable(false);
        setOpaque(false);
        // A height of 0 lets each row take its renderer's preferred height, so multi-line nodes
        // are not clipped.
        setRowHeight(0);
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        setCellRenderer(renderer);
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }

    /**
     * @param path The absolute path of an image on the class path.
     * @return The image, or null when there is none at the path.
     */
    public static Icon loadIcon(
                    String path) {

        URL url = StatusTree.class.getResource(path);
        // A missing image gives null rather than an error, and the caller then draws no icon.
        return url == null ? null : new ImageIcon(url);
    }

    /**
     * Draws a node as the default renderer does, with no background while it is not selected, and
     * with the icon of its state.
     */
    public abstract static class StatusIconRenderer extends DefaultTreeCellRenderer {

        public StatusIconRenderer() {

            // A null color leaves unselected cells unpainted, so the tree's transparent background
            // shows.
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

            // The default renderer runs first to set the text and colors. Only the icon is then
            // replaced.
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            setIcon(getStatusIcon(value, selected));
            return this;
        }

        /**
         * Called after the default drawing is set up, so the colors may still be changed here.
         *
         * @return The icon of the node's state, or null for none.
         */
        protected abstract Icon getStatusIcon(
                        Object  value,
                        boolean selected);
    }
}
