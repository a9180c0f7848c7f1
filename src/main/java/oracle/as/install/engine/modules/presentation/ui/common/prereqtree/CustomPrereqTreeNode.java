package oracle.as.install.engine.modules.presentation.ui.common.prereqtree;

import oracle.as.install.engine.modules.presentation.ui.common.tree.StatusTreeNode;

/**
 * A node of the prerequisite tree: a check with the state of its last run (a plain message while
 * it hasn't run), or a message line under a check. The node's text is its user object.
 */
public class CustomPrereqTreeNode extends StatusTreeNode {

    /**
     * An extra state beside the four kept by StatusTreeNode. The prerequisite renderer checks it
     * last.
     */
    private boolean isAborted = false;

    public CustomPrereqTreeNode(
                    String text) {

        super(text);
    }

    /**
     * Clears the state of the node, so that the next state set is the only one.
     */
    public void resetNode() {

        // The base flags are cleared first, then this one, so a reset leaves no state at all.
        super.resetNode();
        isAborted = false;
    }

    public boolean isAborted() {

        return isAborted;
    }

    public void setIsAborted(
                    boolean isAborted) {

        this.isAborted = isAborted;
    }
}
