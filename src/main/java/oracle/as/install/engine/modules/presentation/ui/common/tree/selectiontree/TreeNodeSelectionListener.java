package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * This is an utility class that toggles a node of a selection tree when its check box is
 * clicked, like the space bar does in TreeNodeKeyListener.
 */
public class TreeNodeSelectionListener extends MouseAdapter {

    JTree tree;

    public TreeNodeSelectionListener(JTree tree) {

        this.tree = tree;
    }

    public void mouseClicked(MouseEvent e) {

        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        // Clicks outside any row, or on nodes that are not CustomCheckBoxNode, are ignored.
        if (path == null || !(path.getLastPathComponent() instanceof CustomCheckBoxNode)) {
            return;
        }
        CustomCheckBoxNode node = (CustomCheckBoxNode) path.getLastPathComponent();
        // Disabled nodes and nodes without a visible check box cannot be toggled by mouse.
        if (node.isDisabled() || !node.isShowCheckBox()) {
            return;
        }
        // Only a click on the check box toggles the node; a click on the text just selects it.
        Rectangle bounds = tree.getPathBounds(path);
        TreeCellRenderer renderer = tree.getCellRenderer();
        // If the bounds are null or a different renderer is in use, a click anywhere on the row
        // toggles the node.
        if (bounds != null && renderer instanceof CustomCheckBoxTreeRenderer
            && e.getX() > bounds.x + ((CustomCheckBoxTreeRenderer) renderer).getCheckBoxWidth()) {
            return;
        }
        boolean isSelected = !node.isSelected();
        node.setSelected(isSelected);
        // In selection mode 1, checking a node also expands it; unchecking does not collapse it.
        if ((node.getSelectionMode() == 1) && isSelected) {
            tree.expandPath(path);
        }
        // The whole tree is passed from its root after each toggle, before the model is told that
        // this node changed.
        NextGenSelectionTreeUtil.loadUserObjectBasedSelection((CustomCheckBoxNode) tree.getModel().getRoot());
        ((DefaultTreeModel) tree.getModel()).nodeChanged(node);
        tree.revalidate();
        tree.repaint();
    }
}
