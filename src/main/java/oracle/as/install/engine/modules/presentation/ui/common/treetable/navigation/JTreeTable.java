package oracle.as.install.engine.modules.presentation.ui.common.treetable.navigation;

import oracle.as.install.engine.modules.presentation.ui.common.configtable.ConfigTreeTable;

/**
 * A table whose first column shows the tree of a tree table model.
 */
@Deprecated
public class JTreeTable extends ConfigTreeTable {

    public JTreeTable(TreeTableModel treeTableModel) {
        super(treeTableModel);
    }
}
