package oracle.as.install.engine.modules.presentation.ui.common.tree;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of a tree of status messages: an item with the state of its last run, or a message line.
 * The node's text is its user object.
 */
public class StatusTreeNode extends DefaultMutableTreeNode {

    /**
     * The flags are independent. A setter does not clear the others, so resetNode must come before
     * a new state.
     */
    private boolean isMessage = false;

    private boolean isSuccess = false;

    private boolean isWarning = false;

    private boolean isError   = false;

    public StatusTreeNode(
                    String text) {

        super(text);
    }

    /**
     * Clears the state of the node, so that the next state set is the only one.
     */
    public void resetNode() {

        // All four flags are cleared. A subclass with more flags calls this and then clears its
        // own.
        isMessage = false;
        isSuccess = false;
        isWarning = false;
        isError = false;
    }

    public boolean isMessage() {

        return isMessage;
    }

    public void setIsMessage(
                    boolean isMessage) {

        this.isMessage = isMessage;
    }

    public boolean isSuccess() {

        return isSuccess;
    }

    public void setIsSuccess(
                    boolean isSuccess) {

        this.isSuccess = isSuccess;
    }

    public boolean isWarning() {

        return isWarning;
    }

    public void setIsWarning(
                    boolean isWarning) {

        this.isWarning = isWarning;
    }

    public boolean isError() {

        return isError;
    }

    public void setIsError(
                    boolean isError) {

        this.isError = isError;
    }
}
