/*
 * Extends TreeModel with table-style column access. A cell is addressed by a tree node object and
 * a column index instead of a row number, so one model serves both the tree and its columns.
 */
package oracle.as.install.engine.modules.presentation.ui.common.treetable.navigation;

import javax.swing.tree.TreeModel;

/**
 * An interface of a TreeTable model.
 *
 * Java SWING treetable components.
 *
 */

public interface TreeTableModel extends TreeModel {


     int getColumnCount();
        String getColumnName(int column);
        Class getColumnClass(int column);
        Object getValueAt(Object node, int column);
        boolean isCellEditable(Object node, int column);
        void setValueAt(Object value, Object node, int column);


    }
