package oracle.as.install.engine.modules.presentation.ui.common.combobox;

import oracle.as.install.engine.modules.presentation.ui.common.label.SelectableLabel;

/**
 * An item of a combo box list: a selected item gets a light blue background, and the item with
 * the focus a frame around it, both over the whole item, icon included.
 */
public class ModifiedComboboxJListLabel extends SelectableLabel {

    /**
     * An offset of 0 starts the selection background and the focus frame at the item's left edge,
     * so the icon is covered too.
     */
    protected int getSelectionX() {

        return 0;
    }
}
