/*
 * Checks the configuration table's tree model against two tables. The parents table maps a node id
 * to a Vector of child data, and the progress table maps an id to its progress panel. The first
 * test shows the model reads the parents table live: children added after construction appear
 * under an existing node, and that node object is kept. It also checks that column 1 holds the
 * node's panel. The second test checks that nodeChanged sends one event whose path runs from the
 * root to the node.
 */
package oracle.as.install.engine.modules.presentation.ui.common.configtable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.jupiter.api.Test;

/**
 * The configuration page builds its table from a table of children that grows while the
 * configuration runs, and finds the rows of actions and steps by id.
 */
class ConfigSystemModelTest {

    @Test
    void followsGrowingChildrenTable() {
        Hashtable parents = new Hashtable();
        Hashtable progress = new Hashtable();
        Vector actions = new Vector();
        // Order in the Vector sets the child index, so agg is at index 0 and act at index 1.
        actions.add(new ConfigTreeNodeData("agg", "Aggregate"));
        actions.add(new ConfigTreeNodeData("act", "Action"));
        parents.put("root", actions);
        ConfigProgressPanel actPanel = new ConfigProgressPanel(1, false);
        // Only act has a panel, and getValueAt returns it for column 1.
        progress.put("act", actPanel);

        // The id "root" is the key under which the top-level children are found.
        ConfigSystemModel model = new ConfigSystemModel("root", parents, progress);
        Object root = model.getRoot();
        assertEquals(2, model.getChildCount(root));
        ConfigCheckBoxTreeNode act = model.getTreeNode("act");
        // Lookup by index and lookup by id return the same node object.
        assertSame(model.getChild(root, 1), act);
        assertSame(actPanel, model.getValueAt(act, 1));
        // An unknown id gives null rather than an exception.
        assertNull(model.getTreeNode("step"));

        // steps reported later appear under their action; the action row keeps its state
        act.setStatus(ConfigCheckBoxTreeNode.STATUS_IN_PROGRESS);
        Vector steps = new Vector();
        steps.add(new ConfigTreeNodeData("step", "First step"));
        // The steps are added after the model was built, with no call to the model.
        parents.put("act", steps);
        // The same node instance comes back, so it was not rebuilt, and its in-progress status
        // survives.
        assertSame(act, model.getTreeNode("act"));
        assertEquals(ConfigCheckBoxTreeNode.STATUS_IN_PROGRESS, act.getStatus());
        assertEquals("First step", model.getTreeNode("step").toString());
        assertSame(act, model.getTreeNode("step").getParent());
    }

    @Test
    void tellsListenersWhichNodeChanged() {
        Hashtable parents = new Hashtable();
        Vector actions = new Vector();
        actions.add(new ConfigTreeNodeData("act", "Action"));
        parents.put("root", actions);
        // The progress table is empty, so no node has a panel.
        ConfigSystemModel model = new ConfigSystemModel("root", parents, new Hashtable());
        final List<TreeModelEvent> events = new ArrayList<TreeModelEvent>();
        model.addTreeModelListener(new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) { events.add(e); }
            public void treeNodesInserted(TreeModelEvent e) { }
            public void treeNodesRemoved(TreeModelEvent e) { }
            public void treeStructureChanged(TreeModelEvent e) { }
        });

        ConfigCheckBoxTreeNode act = model.getTreeNode("act");
        model.nodeChanged(act);
        // Exactly one changed event is sent, and its path is root then node.
        assertEquals(1, events.size());
        Object[] path = events.get(0).getPath();
        assertSame(model.getRoot(), path[0]);
        assertSame(act, path[1]);
    }
}
