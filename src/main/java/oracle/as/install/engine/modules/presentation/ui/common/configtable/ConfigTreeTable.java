package oracle.as.install.engine.modules.presentation.ui.common.configtable;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreePath;

import oracle.as.install.engine.modules.presentation.ui.common.tree.StatusTree;
import oracle.as.install.engine.modules.presentation.ui.common.treetable.navigation.TreeTableModel;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * A table whose first column shows a tree (a click left of a node opens or closes it) and whose
 * other columns show the model's values for each node; on the configuration page the tree of
 * configuration items and the status cell of each item.
 */
public class ConfigTreeTable extends JTable {

    private static final int ROW_HEIGHT = 20;

    private TreeTableCellRenderer tree;

    public ConfigTreeTable(
                    TreeTableModel treeTableModel) {

        super();
        tree = new TreeTableCellRenderer(treeTableModel);
        setModel(new ConfigTreeTableModelAdapter(treeTableModel, tree));
        setDefaultRenderer(TreeTableModel.class, tree);
        setDefaultRenderer(ConfigProgressPanel.class, new ComponentCellRenderer());
        setShowGrid(false);
        setRowHeight(ROW_HEIGHT);
        tree.setRowHeight(ROW_HEIGHT);
        setOpaque(false);
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                toggleOnHandle(e);
            }
        });
    }

    /**
     * @return The tree drawn in the first column.
     */
    public JTree getTree() {

        return tree;
    }

    /**
     * Opens every item of the tree, the ones opened on the way included.
     */
    public void expandTreeTable() {

        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }

    public void updateUI() {

        super.updateUI();
        if (tree != null) {
            tree.updateUI();
        }
    }

    private void toggleOnHandle(
                    MouseEvent e) {

        int row = rowAtPoint(e.getPoint());
        if (row < 0 || convertColumnIndexToModel(columnAtPoint(e.getPoint())) != 0) {
            return;
        }
        Rectangle cell = getCellRect(row, 0, false);
        Rectangle bounds = tree.getRowBounds(row);
        TreePath path = tree.getPathForRow(row);
        if (bounds == null || path == null || e.getX() - cell.x >= bounds.x) {
            return;
        }
        if (tree.isExpanded(path)) {
            tree.collapsePath(path);
        } else {
            tree.expandPath(path);
        }
    }

    /**
     * The tree that draws the first column: it is as high as the whole table and is moved up so
     * that the row being drawn shows in the cell.
     */
    private class TreeTableCellRenderer extends JTree implements TableCellRenderer {

        private int visibleRow;

        TreeTableCellRenderer(
                        TreeTableModel model) {

            super(model);
            setRootVisible(true);
            setShowsRootHandles(true);
            setOpaque(false);
            setCellRenderer(new StatusCellRenderer());
        }

        public void setBounds(
                        int x,
                        int y,
                        int w,
                        int h) {

            super.setBounds(x, 0, w, ConfigTreeTable.this.getHeight());
        }

        public void paint(
                        Graphics g) {

            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(
                        JTable  table,
                        Object  value,
                        boolean isSelected,
                        boolean hasFocus,
                        int     row,
                        int     column) {

            visibleRow = row;
            return this;
        }
    }

    /**
     * Marks each item of the tree with the icon of its state.
     */
    private static class StatusCellRenderer extends StatusTree.StatusIconRenderer {

        private static Icon inProgressIcon = StatusTree.loadIcon("/oracle/image/status_inprogress.gif");

        private static Icon errorIcon      = StatusTree.loadIcon("/oracle/image/title_error.png");

        private static Icon successIcon    = StatusTree.loadIcon("/oracle/image/okind_status.gif");

        protected Icon getStatusIcon(
                        Object  value,
                        boolean selected) {

            if (!(value instanceof ConfigCheckBoxTreeNode)) {
                return getIcon();
            }
            switch (((ConfigCheckBoxTreeNode) value).getStatus()) {
                case ConfigCheckBoxTreeNode.STATUS_IN_PROGRESS:
                    return inProgressIcon;
                case ConfigCheckBoxTreeNode.STATUS_ERROR:
                    return errorIcon;
                case ConfigCheckBoxTreeNode.STATUS_SUCCESS:
                    return successIcon;
                default:
                    return null;
            }
        }
    }

    /**
     * Draws a status cell with the cell's own component.
     */
    private static class ComponentCellRenderer implements TableCellRenderer {

        public Component getTableCellRendererComponent(
                        JTable  table,
                        Object  value,
                        boolean isSelected,
                        boolean hasFocus,
                        int     row,
                        int     column) {

            if (value instanceof Component) {
                return (Component) value;
            }
            return table.getDefaultRenderer(Object.class)
                        .getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }
}
