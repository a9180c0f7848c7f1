package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/**
 * The space bar checks or clears the selected node of a selection tree; disabled nodes keep
 * their state.
 */
class SelectionTreeToggleTest {

    @Test
    void spaceTogglesEnabledNodesOnly() {
        CustomCheckBoxNode root = new CustomCheckBoxNode("Features");
        CustomCheckBoxNode core = new CustomCheckBoxNode("Core");
        CustomCheckBoxNode samples = new CustomCheckBoxNode("Samples");
        root.add(core);
        root.add(samples);
        samples.setSelected(true);
        // Set before disabling, so the node is checked yet cannot be changed.
        samples.setDisabled(true);
        JTree tree = new JTree(new DefaultTreeModel(root));
        // The listener is called directly below; it acts on the tree's current selection.
        TreeNodeKeyListener listener = new TreeNodeKeyListener(tree);

        tree.setSelectionPath(new TreePath(core.getPath()));
        listener.keyPressed(space(tree));
        assertTrue(core.isSelected());
        // A second space clears the node again.
        listener.keyPressed(space(tree));
        assertFalse(core.isSelected());

        tree.setSelectionPath(new TreePath(samples.getPath()));
        // The disabled node stays checked.
        listener.keyPressed(space(tree));
        assertTrue(samples.isSelected());
    }

    private static KeyEvent space(JTree tree) {
        return new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_SPACE, ' ');
    }
}
