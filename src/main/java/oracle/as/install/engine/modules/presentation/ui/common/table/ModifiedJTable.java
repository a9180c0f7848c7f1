package oracle.as.install.engine.modules.presentation.ui.common.table;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * A table whose cells hold components (check boxes, labels, progress panels). The data is set a
 * column at a time on a DefaultTableModel, and each column gets a type that says how its cells
 * are drawn and whether they can be edited; a click on an enabled button cell clicks the button.
 */
public class ModifiedJTable extends JTable {

    /** Cells are plain values, drawn and edited by the table's defaults. */
    public static final int TYPE_TEXT      = 0;

    /** Cells are buttons (check boxes, radio buttons): drawn as they are and clicked on a click. */
    public static final int TYPE_BUTTON    = 1;

    /** Cells are components (labels) drawn as they are and cannot be edited. */
    public static final int TYPE_COMPONENT = 3;

    /** Cells are panels (progress panels) drawn as they are and cannot be edited. */
    public static final int TYPE_PANEL     = 4;

    /** The type of each column that was given one. */
    private Hashtable columnTypes = new Hashtable();

    public ModifiedJTable(
                    int numRows,
                    int numColumns) {

        // setHeader and setColumnData cast the model to DefaultTableModel. A model of any other
        // class set later makes them throw ClassCastException.
        super(new DefaultTableModel(numRows, numColumns));
        // Turn anti aliasing on for table font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // A click outside any cell gives -1 here, and clickButtonCell ignores it.
                clickButtonCell(rowAtPoint(e.getPoint()), columnAtPoint(e.getPoint()));
            }
        });
    }

    /**
     * @param header The names of the columns, in order.
     */
    public void setHeader(
                    Object[] header) {

        ((DefaultTableModel) getModel()).setColumnIdentifiers(header);
    }

    /**
     * Sets the cells of a column from the first row down; rows beyond the data are added.
     *
     * @param column The column number.
     * @param data   The values of the cells.
     */
    public void setColumnData(
                    int      column,
                    Object[] data) throws NegativeColumnNumberException,
                                          NullColumnDataException {

        // Checked before the model is touched, so a rejected call leaves the table unchanged.
        if (column < 0) {
            throw new NegativeColumnNumberException("Column number is negative: " + column);
        }
        if (data == null) {
            throw new NullColumnDataException("No data for column " + column);
        }
        DefaultTableModel model = (DefaultTableModel) getModel();
        // The model only grows. Setting column 4 on a 2-column table adds columns 2 to 4, and
        // their other cells stay null.
        if (column >= model.getColumnCount()) {
            model.setColumnCount(column + 1);
        }
        // Rows are never removed. Shorter data leaves the cells below it holding their earlier
        // values.
        if (data.length > model.getRowCount()) {
            model.setRowCount(data.length);
        }
        for (int row = 0; row < data.length; row++) {
            model.setValueAt(data[row], row, column);
        }
    }

    /**
     * Gives each column the drawing and editing of its type; columns without a type are taken as
     * component columns when their first cell is a component.
     */
    public void prepareTable() {

        for (int column = 0; column < getColumnCount(); column++) {
            // Types are keyed by model column index.
            Integer type = (Integer) columnTypes.get(Integer.valueOf(column));
            if (type != null) {
                applyColumnType(type.intValue(), column);
            } else if (getRowCount() > 0 && getModel().getValueAt(0, column) instanceof Component) {
                setColumnType(getModel().getValueAt(0, column) instanceof AbstractButton
                              ? TYPE_BUTTON : TYPE_COMPONENT, column);
            }
        }
    }

    /**
     * @param type   One of the TYPE_ constants.
     * @param column The column number.
     */
    public void setColumnType(
                    int type,
                    int column) {

        // Stored even for a column not yet in the table. prepareTable applies it once the column
        // exists.
        columnTypes.put(Integer.valueOf(column), Integer.valueOf(type));
        if (column < getColumnCount()) {
            applyColumnType(type, column);
        }
    }

    public boolean isCellEditable(
                    int row,
                    int column) {

        // The table passes view indexes and the types are keyed by model index, so the index is
        // converted first.
        Integer type = (Integer) columnTypes.get(Integer.valueOf(convertColumnIndexToModel(column)));
        if (type == null) {
            // An untyped cell holding a component is never edited, because the default editor
            // would turn it into text.
            return !(getValueAt(row, column) instanceof Component) && super.isCellEditable(row, column);
        }
        // Only text columns can be edited. Button columns react through clickButtonCell instead.
        return type.intValue() == TYPE_TEXT && super.isCellEditable(row, column);
    }

    /**
     * Clicks the button in a cell of a button column when it is enabled, so that its listeners
     * run, and draws the cell again.
     */
    private void clickButtonCell(
                    int row,
                    int column) {

        // -1 means the click fell outside the rows or columns.
        if (row < 0 || column < 0) {
            return;
        }
        Integer type = (Integer) columnTypes.get(Integer.valueOf(convertColumnIndexToModel(column)));
        Object value = getValueAt(row, column);
        // doClick(0) fires the button's listeners at once, with no pressed delay.
        if (type != null && type.intValue() == TYPE_BUTTON && value instanceof AbstractButton
            && ((AbstractButton) value).isEnabled()) {
            ((AbstractButton) value).doClick(0);
            // The table does not see the button change, so the cell is repainted to show its new
            // state.
            repaint(getCellRect(row, column, false));
        }
    }

    private void applyColumnType(
                    int type,
                    int column) {

        // The column must be present in the view. A hidden one converts to -1 and getColumn
        // throws.
        TableColumn tableColumn = getColumnModel().getColumn(convertColumnIndexToView(column));
        switch (type) {
            case TYPE_BUTTON:
            case TYPE_COMPONENT:
            case TYPE_PANEL:
                tableColumn.setCellRenderer(new ComponentCellRenderer());
                break;
            default:
                // With no column renderer, JTable falls back to the default renderer for the
                // column's class.
                tableColumn.setCellRenderer(null);
        }
    }

    /**
     * Draws a cell that holds a component with the component itself; other values are drawn by
     * the table's default renderer.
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
                Component comp = (Component) value;
                // The component is drawn as it is. Only its background follows the selection, and
                // it keeps that color after drawing.
                comp.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
                return comp;
            }
            // Lets a component column also hold plain values, such as an empty cell.
            return table.getDefaultRenderer(Object.class)
                        .getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }
}
