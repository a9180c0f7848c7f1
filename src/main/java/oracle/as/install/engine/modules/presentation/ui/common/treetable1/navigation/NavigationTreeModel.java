package oracle.as.install.engine.modules.presentation.ui.common.treetable1.navigation;

import java.util.Hashtable;

/**
 * Holds the table of parents that NavigationNode reads its children from.
 */
@Deprecated
public class NavigationTreeModel {

    /** Page name to a Vector of the NavigationTreeNodes under it; null when none was given. */
    static Hashtable hshParent;
}
