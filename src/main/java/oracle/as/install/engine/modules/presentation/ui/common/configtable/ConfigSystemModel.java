package oracle.as.install.engine.modules.presentation.ui.common.configtable;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import oracle.as.install.engine.modules.presentation.ui.common.treetable.navigation.TreeTableModel;

/**
 * The model of the configuration table: a tree of configuration items and, beside each, its
 * status cell. The tree is read from a table of children (item id to a Vector of
 * ConfigTreeNodeData), and the status cells from a table of ConfigProgressPanels by item id.
 * Both tables may grow while the model is shown; a node's children follow its entry.
 */
public class ConfigSystemModel implements TreeTableModel {

    private static final String[] COLUMN_NAMES = { "Name", "Status" };

    private ConfigCheckBoxTreeNode root;

    private Hashtable hshParent;

    private Hashtable hshProgress;

    private EventListenerList listenerList = new EventListenerList();

    /**
     * @param rootName    The id and name of the root item.
     * @param hshParent   The children of each item, by item id.
     * @param hshProgress The status cell of each item, by item id.
     */
    public ConfigSystemModel(
                    String    rootName,
                    Hashtable hshParent,
                    Hashtable hshProgress) {

        // The root uses rootName as both id and name, so the top items must be listed in the table
        // of children under rootName.
        this.root = new ConfigCheckBoxTreeNode(new ConfigTreeNodeData(rootName, rootName), null);
        this.hshParent = hshParent;
        this.hshProgress = hshProgress;
    }

    public Object getRoot() {

        return root;
    }

    public int getChildCount(
                    Object node) {

        // Each count may rebuild the node's children from the table of children.
        return getChildren((ConfigCheckBoxTreeNode) node).length;
    }

    public Object getChild(
                    Object node,
                    int    index) {

        // An index beyond the children made so far throws an ArrayIndexOutOfBoundsException.
        return getChildren((ConfigCheckBoxTreeNode) node)[index];
    }

    public boolean isLeaf(
                    Object node) {

        return getChildCount(node) == 0;
    }

    public int getIndexOfChild(
                    Object parent,
                    Object child) {

        ConfigCheckBoxTreeNode[] children = getChildren((ConfigCheckBoxTreeNode) parent);
        for (int i = 0; i < children.length; i++) {
            // Compares by identity, which holds because getChildren keeps the nodes it made
            // before; -1 when the node isn't a child.
            if (children[i] == child) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Empty because no cell is editable.
     */
    public void valueForPathChanged(
                    TreePath path,
                    Object   newValue) {
    }

    public int getColumnCount() {

        return COLUMN_NAMES.length;
    }

    public String getColumnName(
                    int column) {

        return COLUMN_NAMES[column];
    }

    public Class getColumnClass(
                    int column) {

        // Matches getValueAt: column 0 holds the node itself, column 1 its status cell.
        return column == 0 ? TreeTableModel.class : ConfigProgressPanel.class;
    }

    public Object getValueAt(
                    Object node,
                    int    column) {

        if (column == 0) {
            return node;
        }
        // Null for an item without a status cell or without an id.
        return getProgressBar(((ConfigCheckBoxTreeNode) node).getConfigActionId());
    }

    public boolean isCellEditable(
                    Object node,
                    int    column) {

        return false;
    }

    public void setValueAt(
                    Object value,
                    Object node,
                    int    column) {
    }

    /**
     * @return The node of the item with the given id, or null when the tree has none.
     */
    public ConfigCheckBoxTreeNode getTreeNode(
                    String configActionId) {

        // Searches depth first from the root and makes the children of every node it visits; if
        // ids repeat, the first found in that order is returned.
        return findNode(root, configActionId);
    }

    /**
     * @return The status cell of the item with the given id, or null.
     */
    public ConfigProgressPanel getProgressBar(
                    String configActionId) {

        // Hashtable throws a NullPointerException on a null key, so a null id is answered with
        // null here.
        if (configActionId == null) {
            return null;
        }
        return (ConfigProgressPanel) hshProgress.get(configActionId);
    }

    /**
     * Tells the views that the node's state or name changed.
     */
    public void nodeChanged(
                    ConfigCheckBoxTreeNode node) {

        Vector path = new Vector();
        // Builds the path from the root down: a step under an aggregate under the root gives
        // [root, aggregate, step].
        for (ConfigCheckBoxTreeNode n = node; n != null; n = n.getParent()) {
            path.add(0, n);
        }
        TreeModelEvent event = new TreeModelEvent(this, path.toArray());
        Object[] listeners = listenerList.getListenerList();
        // EventListenerList stores pairs of class and listener; walking it backwards calls the
        // listener added last first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == TreeModelListener.class) {
                ((TreeModelListener) listeners[i + 1]).treeNodesChanged(event);
            }
        }
    }

    public void addTreeModelListener(
                    TreeModelListener l) {

        listenerList.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(
                    TreeModelListener l) {

        listenerList.remove(TreeModelListener.class, l);
    }

    /**
     * Makes the node's children from its entry in the table of children; children made before
     * keep their state, and items added to the entry since are added.
     */
    private ConfigCheckBoxTreeNode[] getChildren(
                    ConfigCheckBoxTreeNode node) {

        // An item without an entry in the table has no children and is shown as a leaf.
        Vector entries = (Vector) hshParent.get(node.getConfigActionId());
        int size = entries == null ? 0 : entries.size();
        // Children are rebuilt only when the entry's size differs from the count made so far; an
        // entry of the same size keeps its nodes.
        if (size != node.children.length) {
            ConfigCheckBoxTreeNode[] children = new ConfigCheckBoxTreeNode[size];
            for (int i = 0; i < size; i++) {
                ConfigTreeNodeData data = (ConfigTreeNodeData) entries.get(i);
                ConfigCheckBoxTreeNode old = findChild(node.children, data);
                // Nodes are matched by id, so a status or name set on a child survives the
                // rebuild; a new item gets a new node with this node as its parent.
                children[i] = old != null ? old : new ConfigCheckBoxTreeNode(data, node);
            }
            node.children = children;
        }
        return node.children;
    }

    private static ConfigCheckBoxTreeNode findChild(
                    ConfigCheckBoxTreeNode[] children,
                    ConfigTreeNodeData       data) {

        for (int i = 0; i < children.length; i++) {
            // Compares ids with equals, so every child made so far needs a non-null id.
            if (children[i].getConfigActionId().equals(data.getConfigActionId())) {
                return children[i];
            }
        }
        return null;
    }

    private ConfigCheckBoxTreeNode findNode(
                    ConfigCheckBoxTreeNode node,
                    String                 configActionId) {

        // A node with a null id never matches, not even a null id asked for.
        if (node.getConfigActionId() != null && node.getConfigActionId().equals(configActionId)) {
            return node;
        }
        ConfigCheckBoxTreeNode[] children = getChildren(node);
        for (int i = 0; i < children.length; i++) {
            ConfigCheckBoxTreeNode found = findNode(children[i], configActionId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
