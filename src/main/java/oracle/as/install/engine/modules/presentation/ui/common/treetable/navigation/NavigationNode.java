/*
 * Wraps a NavigationTreeNode so a tree can show it by page name and build its children only when
 * first asked. Child names come from the shared static map NavigationTreeModel.hshParent, keyed by
 * the parent's page name. Each name becomes a new NavigationTreeNode that is attached under this
 * node and wrapped in turn.
 */
package oracle.as.install.engine.modules.presentation.ui.common.treetable.navigation;

import java.util.Vector;

class NavigationNode {

    NavigationTreeNode navigationNode;
    Object[] children;


    public NavigationNode(NavigationTreeNode navigationNode) {
        this.navigationNode = navigationNode;
    }

    public String toString() {
        return navigationNode.getPageName();
    }


    public NavigationTreeNode getNode() {
        return navigationNode;
    }

    /**
     * Once built, the array is cached and returned as is. Only a non-null array is cached, so a
     * node with no map entry, or a call made while the map is null, returns null and repeats the
     * lookup on the next call. Any exception is printed and whatever array exists at that point is
     * returned.
     */
    protected Object[] getChildren() {
        if (children != null) {
            return children;
        }

        try {
            if (NavigationTreeModel.hshParent == null)
                return children;
            Vector vTemp =
                (Vector)NavigationTreeModel.hshParent.get(navigationNode.getPageName());
            if (vTemp != null) {
                children = new NavigationNode[vTemp.size()];
                for (int i = 0; i < vTemp.size(); i++) {
                    NavigationTreeNode childFile =
                        new NavigationTreeNode((String)vTemp.get(i));
                    navigationNode.add(childFile);
                    children[i] = new NavigationNode(childFile);
                }
            }
        } catch (SecurityException se) {
            se.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return children;

    }

}
