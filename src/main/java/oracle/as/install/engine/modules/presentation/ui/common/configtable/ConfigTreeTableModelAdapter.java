package oracle.as.install.engine.modules.presentation.ui.common.configtable;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

import oracle.as.install.engine.modules.presentation.ui.common.treetable.navigation.TreeTableModel;

/**
 * Shows a tree table model as a table: the rows are the rows the tree shows now, so the table
 * changes when a node is opened or closed or the model's nodes change.
 */
public class ConfigTreeTableModelAdapter extends AbstractTableModel {

    private JTree tree;

    private TreeTableModel treeTableModel;

    public ConfigTreeTableModelAdapter(
                    TreeTableModel treeTableModel,
                    JTree          tree) {

        this.tree = tree;
        this.treeTableModel = treeTableModel;
        tree.addTreeExpansionListener(new TreeExpansionListener() {
            public void treeExpanded(TreeExpansionEvent event) {
                fireTableDataChanged();
            }

            public void treeCollapsed(TreeExpansionEvent event) {
                fireTableDataChanged();
            }
        });
        treeTableModel.addTreeModelListener(new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) {
                delayedFireTableDataChanged();
            }

            public void treeNodesInserted(TreeModelEvent e) {
                delayedFireTableDataChanged();
            }

            public void treeNodesRemoved(TreeModelEvent e) {
                delayedFireTableDataChanged();
            }

            public void treeStructureChanged(TreeModelEvent e) {
                delayedFireTableDataChanged();
            }
        });
    }

    public TreeTableModel getTreeTableModel() {

        return treeTableModel;
    }

    public int getColumnCount() {

        return treeTableModel.getColumnCount();
    }

    public String getColumnName(
                    int column) {

        return treeTableModel.getColumnName(column);
    }

    public Class getColumnClass(
                    int column) {

        return treeTableModel.getColumnClass(column);
    }

    public int getRowCount() {

        return tree.getRowCount();
    }

    /**
     * @return The node shown in the row, or null.
     */
    protected Object nodeForRow(
                    int row) {

        TreePath treePath = tree.getPathForRow(row);
        return treePath == null ? null : treePath.getLastPathComponent();
    }

    public Object getValueAt(
                    int row,
                    int column) {

        Object node = nodeForRow(row);
        return node == null ? null : treeTableModel.getValueAt(node, column);
    }

    public boolean isCellEditable(
                    int row,
                    int column) {

        return treeTableModel.isCellEditable(nodeForRow(row), column);
    }

    public void setValueAt(
                    Object value,
                    int    row,
                    int    column) {

        treeTableModel.setValueAt(value, nodeForRow(row), column);
    }

    /**
     * The tree updates its rows on the same event, so the table is told after that is done.
     */
    private void delayedFireTableDataChanged() {

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                fireTableDataChanged();
            }
        });
    }
}
