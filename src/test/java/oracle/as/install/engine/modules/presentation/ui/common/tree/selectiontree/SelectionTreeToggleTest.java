/*
 * Drives TreeNodeKeyListener with synthetic space-key presses. The first test builds a tree of
 * CustomCheckBoxNodes by hand: two presses on an enabled node check it and then clear it, and a
 * press on a disabled, already checked node leaves it checked. The second test builds a
 * CustomJTreeWithCheckNode from page data whose navigation and content are proxies. It sends one
 * press to each key listener the tree has and expects the root to end up checked, which a second
 * toggle would undo.
 */
package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Proxy;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.as.install.engine.modules.input.config.PageContentAndValidationData;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.navigation.PageNavigationData;
import oracle.as.install.engine.modules.input.config.pagedata.ComponentMapping;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;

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
        // Disabled after being checked, so the press below must leave it checked.
        samples.setDisabled(true);
        JTree tree = new JTree(new DefaultTreeModel(root));
        TreeNodeKeyListener listener = new TreeNodeKeyListener(tree);

        // Each press applies to the node at the selection path set just before it.
        tree.setSelectionPath(new TreePath(core.getPath()));
        listener.keyPressed(space(tree));
        assertTrue(core.isSelected());
        listener.keyPressed(space(tree));
        assertFalse(core.isSelected());

        tree.setSelectionPath(new TreePath(samples.getPath()));
        listener.keyPressed(space(tree));
        assertTrue(samples.isSelected());
    }

    @Test
    void spaceTogglesOnceAfterTheTreeIsBuiltFromPageData() {
        PageDataVariable features = new PageDataVariable("features", "features", "String", "false", false);
        PageNavigationData nav = (PageNavigationData) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { PageNavigationData.class }, (p, m, a) -> "ComponentPage");
        PageContentAndValidationData content = (PageContentAndValidationData) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { PageContentAndValidationData.class },
            (p, m, a) -> features);
        ComponentMapping mapping = new ComponentMapping();
        mapping.setVariableName("features");
        CustomJTreeWithCheckNode tree = new CustomJTreeWithCheckNode();
        tree.setPageData(new SinglePageData(nav, content));
        // The mapping names the features variable that the content proxy hands back.
        tree.buildTree(mapping);

        CustomCheckBoxNode root = (CustomCheckBoxNode) tree.getModel().getRoot();
        tree.setSelectionPath(new TreePath(root.getPath()));
        // getKeyListeners returns every registered listener, including any the look and feel
        // added, so each one sees the same press.
        for (KeyListener listener : tree.getKeyListeners()) {
            listener.keyPressed(space(tree));
        }
        assertTrue(root.isSelected());
    }

    private static KeyEvent space(JTree tree) {
        // A KEY_PRESSED event for VK_SPACE on the tree, with no modifiers and a time of zero.
        return new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_SPACE, ' ');
    }
}
