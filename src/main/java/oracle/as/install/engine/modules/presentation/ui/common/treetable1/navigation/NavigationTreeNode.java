package oracle.as.install.engine.modules.presentation.ui.common.treetable1.navigation;

/**
 * A page of the navigation tree table, named by the text it shows.
 */
@Deprecated
public class NavigationTreeNode
    extends oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree.NavigationTreeNode {

    public NavigationTreeNode(String pageName) {
        super(pageName);
        setPageName(pageName);
    }

    public boolean HasFocus() {
        return hasFocus();
    }
}
