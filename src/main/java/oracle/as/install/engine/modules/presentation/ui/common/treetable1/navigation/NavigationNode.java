/*
 * Wraps a NavigationTreeNode for display in a tree and builds its children on first request. Here
 * the shared map NavigationTreeModel.hshParent, keyed by the parent's page name, must hold
 * NavigationTreeNode objects rather than names. The stored nodes themselves are attached under
 * this node. toString shows the node's user object instead of its page name.
 */
package oracle.as.install.engine.modules.presentation.ui.common.treetable1.navigation;

import java.util.Vector;

class NavigationNode {

    NavigationTreeNode navigationTreeNode;
    Object[] children;


    public NavigationNode(final NavigationTreeNode navigationNode) {
        this.navigationTreeNode = navigationNode;
    }

    public String toString() {
        return navigationTreeNode.getUserObject().toString();
    }


    public NavigationTreeNode getNode() {
        return navigationTreeNode;
    }

    /**
     * The array is cached once built. A null result is not cached, so a missing map entry is
     * looked up again on every call. Entries that are not NavigationTreeNode instances leave null
     * slots: a list holding a node and then a String gives a two-element array whose second slot
     * is null.
     */
    protected Object[] getChildren() {
        if (children != null) {
            return children;
        }

        try {
            if (NavigationTreeModel.hshParent == null)
                return children;
            final Vector vTemp =
                (Vector) NavigationTreeModel.hshParent.get(navigationTreeNode.getPageName());
            if (vTemp != null) {
                children = new NavigationNode[vTemp.size()];
                for (int i = 0; i < vTemp.size(); i++) {
                    if (vTemp.get(i) instanceof NavigationTreeNode) {
                        final NavigationTreeNode childFile =
                            (NavigationTreeNode) vTemp.get(i);
                        // The node stored in the map is attached directly, not a copy.
                        navigationTreeNode.add(childFile);
                        children[i] = new NavigationNode(childFile);
                    }
                }
            }
        } catch (final SecurityException se) {
            se.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return children;

    }

}
