/*
 * Stacks the given components in one transparent column, one per grid row, in array order;
 * GridLayout makes every row the same height.
 */
package oracle.as.install.engine.modules.presentation.ui.common.containers;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JPanel;

public class PanelGrid extends JPanel {

    private Component[] cmp;    

    public PanelGrid(Component[] _cmp) {
        super();
        cmp = _cmp;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null array fails at cmp.length before the layout is set, and the constructor prints the
     * exception, leaving an empty panel.
     */
    private void jbInit() throws Exception {
        this.setLayout(new GridLayout(cmp.length, 1));
        this.setOpaque(false);
        for (int i = 0; i < cmp.length; i++) {
            this.add(cmp[i]);
        }
    }
}
