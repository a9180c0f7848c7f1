/*
 * Fills a two-column ModifiedJTable with arrays of Swing components, one array per column, and
 * checks how it reports and draws them. It also checks how clicks act on the cells, and that a
 * negative column index or null column data is refused with the table's own exceptions.
 */
package oracle.as.install.engine.modules.presentation.ui.common.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

/**
 * The prerequisite and progress screens fill their tables a column at a time with components.
 */
class ModifiedJTableTest {

    @Test
    void fillsColumnsAndGrowsRows() throws Exception {
        // Built with one row, yet the row count asserted below is 2, which comes from the
        // two-element column arrays.
        ModifiedJTable table = new ModifiedJTable(1, 2);
        table.setHeader(new Object[] { "Check", "Status" });
        JCheckBox[] boxes = { new JCheckBox(), new JCheckBox() };
        JLabel[] labels = { new JLabel("a"), new JLabel("b") };
        table.setColumnData(0, boxes);
        table.setColumnData(1, labels);
        table.prepareTable();
        table.setColumnType(1, 0);
        table.setColumnType(3, 1);

        assertEquals(2, table.getRowCount());
        assertEquals("Status", table.getColumnName(1));
        assertSame(labels[1], table.getValueAt(1, 1));
        // the renderer draws the cell's own component
        assertSame(labels[0], table.getCellRenderer(0, 1).getTableCellRendererComponent(table, labels[0], false, false, 0, 1));

        // a click on an enabled button cell clicks the button; cells are never edited in place
        table.setSize(150, 40);
        // At the default column width of 75 and row height of 16, point (10, 5) is in row 0,
        // column 0, the check box.
        click(table, 10, 5);
        assertTrue(boxes[0].isSelected());
        boxes[0].setEnabled(false);
        // The box was disabled after the first click, so it must stay selected here; a disabled
        // button cell ignores the click.
        click(table, 10, 5);
        assertTrue(boxes[0].isSelected());
        // With x = 80, the click falls in column 1, a label, so nothing is toggled.
        click(table, 80, 5);
        assertFalse(table.isCellEditable(0, 0));
        assertFalse(table.isCellEditable(0, 1));
    }

    private static void click(ModifiedJTable table, int x, int y) {
        // A single MOUSE_CLICKED event with no modifiers goes straight to the table, so the table
        // need not be on screen.
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0L, 0, x, y, 1, false));
    }

    @Test
    void refusesBadColumnData() {
        ModifiedJTable table = new ModifiedJTable(1, 2);
        assertThrows(NegativeColumnNumberException.class, () -> table.setColumnData(-1, new Object[0]));
        assertThrows(NullColumnDataException.class, () -> table.setColumnData(0, null));
    }
}
