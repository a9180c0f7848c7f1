package oracle.as.install.engine.modules.presentation.ui.common.configtree;

import oracle.as.install.engine.modules.presentation.ui.common.tree.StatusTreeNode;

/**
 * A node of the configuration message tree: a configuration action or one of its steps with the
 * state of its run, the log node and error node under it, or a message line. The node's text is
 * its user object.
 */
public class CustomConfigTreeNode extends StatusTreeNode {

    private boolean inProgress  = false;

    private boolean isComplete  = false;

    private boolean isErrorNode = false;

    private boolean isErrorMsg  = false;

    private CustomConfigTreeNode logNode;

    private CustomConfigTreeNode errorNode;

    private CustomConfigTreeNode[] configActionStepNodes;

    public CustomConfigTreeNode(
                    String text) {

        super(text);
    }

    /**
     * @return The text of the node.
     */
    public String getText() {

        return String.valueOf(getUserObject());
    }

    /**
     * Clears the state of the node, so that the next state set is the only one; the log and error
     * nodes stay.
     */
    public void resetNode() {

        super.resetNode();
        inProgress = false;
        isComplete = false;
        isErrorNode = false;
        isErrorMsg = false;
    }

    public boolean isInProgress() {

        return inProgress;
    }

    public void setInProgress(
                    boolean inProgress) {

        this.inProgress = inProgress;
    }

    public boolean isComplete() {

        return isComplete;
    }

    public void setIsComplete(
                    boolean isComplete) {

        this.isComplete = isComplete;
    }

    public boolean isErrorNode() {

        return isErrorNode;
    }

    public void setIsErrorNode(
                    boolean isErrorNode) {

        this.isErrorNode = isErrorNode;
    }

    public boolean isErrorMsg() {

        return isErrorMsg;
    }

    public void setIsErrorMsg(
                    boolean isErrorMsg) {

        this.isErrorMsg = isErrorMsg;
    }

    public CustomConfigTreeNode getLogNode() {

        return logNode;
    }

    public void setLogNode(
                    CustomConfigTreeNode logNode) {

        this.logNode = logNode;
    }

    public CustomConfigTreeNode getErrorNode() {

        return errorNode;
    }

    public void setErrorNode(
                    CustomConfigTreeNode errorNode) {

        this.errorNode = errorNode;
    }

    public CustomConfigTreeNode[] getConfigActionStepNodes() {

        return configActionStepNodes;
    }

    public void setConfigActionStepNodes(
                    CustomConfigTreeNode[] configActionStepNodes) {

        this.configActionStepNodes = configActionStepNodes;
    }
}
