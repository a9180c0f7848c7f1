package oracle.as.install.engine.modules.presentation.ui.common.treetable.navigation;

import java.util.Hashtable;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * The model of the navigation tree table: the pages under "Root", and under each page the pages
 * the table of parents lists for its name. The table is shared with NavigationNode, which reads
 * it when it makes its children.
 */
@Deprecated
public class NavigationTreeModel implements TreeTableModel {

    /** Page name to a Vector of the names of the pages under it. */
    static Hashtable hshParent;

    private NavigationNode root;

    public NavigationTreeModel(Hashtable hshParent) {
        NavigationTreeModel.hshParent = hshParent;
        root = new NavigationNode(new NavigationTreeNode("Root"));
    }

    public Object getRoot() {
        return root;
    }

    public int getChildCount(Object node) {
        Object[] children = ((NavigationNode)node).getChildren();
        return children == null ? 0 : children.length;
    }

    public Object getChild(Object node, int index) {
        return ((NavigationNode)node).getChildren()[index];
    }

    public boolean isLeaf(Object node) {
        return getChildCount(node) == 0;
    }

    public int getIndexOfChild(Object parent, Object child) {
        for (int i = 0; i < getChildCount(parent); i++) {
            if (getChild(parent, i) == child) {
                return i;
            }
        }
        return -1;
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public void addTreeModelListener(TreeModelListener l) {
    }

    public void removeTreeModelListener(TreeModelListener l) {
    }

    public int getColumnCount() {
        return 1;
    }

    public String getColumnName(int column) {
        return "Page";
    }

    public Class getColumnClass(int column) {
        return TreeTableModel.class;
    }

    public Object getValueAt(Object node, int column) {
        return node;
    }

    public boolean isCellEditable(Object node, int column) {
        return false;
    }

    public void setValueAt(Object value, Object node, int column) {
    }
}
