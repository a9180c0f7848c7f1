package oracle.as.install.engine.modules.presentation.ui.common.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

/**
 * The screens place every component in grid units; the grid is stretched over the panel.
 */
class ModifiedGraphPaperLayoutTest {

    @Test
    void stretchesGridOverPanel() {
        // The grid is 442 by 250 units.
        JPanel panel = new JPanel(new ModifiedGraphPaperLayout(new Dimension(442, 250)));
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        JLabel label = new JLabel("Location");
        JLabel free = new JLabel("not placed");
        panel.add(label, new Rectangle(10, 75, 160, 22));
        panel.add(free);

        // one pixel per grid unit, plus the border
        assertEquals(new Dimension(452, 260), panel.getPreferredSize());

        // Inside the 5-pixel border the panel is 884 by 500, twice the grid, so one unit is 2
        // pixels.
        panel.setSize(894, 510);
        panel.doLayout();
        // From (10, 75, 160, 22): x = 5 + 10*2 = 25, y = 5 + 75*2 = 155, width 320, height 44.
        assertEquals(new Rectangle(25, 155, 320, 44), label.getBounds());
        // a component added without a rectangle is left where it is
        assertEquals(new Rectangle(0, 0, 0, 0), free.getBounds());

        panel.remove(label);
        // Removing a component drops its rectangle.
        assertEquals(null, ((ModifiedGraphPaperLayout) panel.getLayout()).getConstraints(label));
    }

    @Test
    void refusesOtherConstraints() {
        JPanel panel = new JPanel(new ModifiedGraphPaperLayout(new Dimension(10, 10)));
        // Only Rectangle constraints are accepted.
        assertThrows(IllegalArgumentException.class, () -> panel.add(new JLabel(), "North"));
        // A grid with a zero side is refused.
        assertThrows(IllegalArgumentException.class,
                     () -> new ModifiedGraphPaperLayout(new Dimension(0, 10)));
    }
}
