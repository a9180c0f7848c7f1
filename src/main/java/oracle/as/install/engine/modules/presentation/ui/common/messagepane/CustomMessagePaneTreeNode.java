package oracle.as.install.engine.modules.presentation.ui.common.messagepane;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A line of the message pane's tree: an error, a warning, a success with a message, or a
 * suggestion how to mend the line above it. The node's text is its user object.
 */
public class CustomMessagePaneTreeNode extends DefaultMutableTreeNode {

    /**
     * The four flags are independent, and none is cleared when another is set. A node may carry
     * several flags or none, and a node with none gets no icon in CustomMessagePaneTree.
     */
    private boolean isError              = false;

    private boolean isWarning            = false;

    private boolean isSuccessWithMessage = false;

    private boolean isSuggestion         = false;

    public CustomMessagePaneTreeNode(
                    String text) {

        // The text becomes the user object, which convertTreeToString appends.
        super(text);
    }

    public boolean isError() {

        return isError;
    }

    public void setIsError(
                    boolean isError) {

        this.isError = isError;
    }

    public boolean isWarning() {

        return isWarning;
    }

    public void setIsWarning(
                    boolean isWarning) {

        this.isWarning = isWarning;
    }

    public boolean isSuccessWithMessage() {

        return isSuccessWithMessage;
    }

    public void setIsSuccessWithMessage(
                    boolean isSuccessWithMessage) {

        this.isSuccessWithMessage = isSuccessWithMessage;
    }

    public boolean isSuggestion() {

        return isSuggestion;
    }

    public void setIsSuggestion(
                    boolean isSuggestion) {

        this.isSuggestion = isSuggestion;
    }
}
