package oracle.as.install.engine.modules.presentation.ui.common.configtable;

/**
 * A row of the configuration table: an action, aggregate or step with the state of its run. Its
 * children are made by the ConfigSystemModel from the model's table of children.
 */
public class ConfigCheckBoxTreeNode {

    /** The item is running. */
    public static final int STATUS_IN_PROGRESS = 10000;

    /** The item failed. */
    public static final int STATUS_ERROR       = 10001;

    /** The item succeeded. */
    public static final int STATUS_SUCCESS     = 10002;

    private ConfigTreeNodeData data;

    /**
     * Null only for the root; nodeChanged follows these links up to build a node's path.
     */
    private ConfigCheckBoxTreeNode parent;

    /** The children made so far, in order. */
    ConfigCheckBoxTreeNode[] children = new ConfigCheckBoxTreeNode[0];

    /**
     * 0 is none of the STATUS_ constants and means the item hasn't run.
     */
    private int status = 0;

    public ConfigCheckBoxTreeNode(
                    ConfigTreeNodeData     data,
                    ConfigCheckBoxTreeNode parent) {

        this.data = data;
        this.parent = parent;
    }

    public String getConfigActionId() {

        // The id and name are read from the data each time, so a name set later shows in toString
        // at once.
        return data.getConfigActionId();
    }

    public String getConfigActionName() {

        return data.getConfigActionName();
    }

    public void setConfigActionName(
                    String configActionName) {

        data.setConfigActionName(configActionName);
    }

    public ConfigCheckBoxTreeNode getParent() {

        return parent;
    }

    /**
     * @return One of the STATUS_ constants, or 0 while the item hasn't run.
     */
    public int getStatus() {

        return status;
    }

    public void setStatus(
                    int status) {

        this.status = status;
    }

    public String toString() {

        return getConfigActionName();
    }
}
